package app.director2;

import lang.UnitValue;

import collections.CollectionOps;
import collections.IterableOps;

import lambdas.SuspendBlock;

import functions.BindingApplier;

import com.calvovel.multicast.constants.bean.CyviTorParams;

import continuations.Continuation;

import coroutines.Scope;

import java.util.ArrayList;
import java.util.List;

import stateflow.MutableValueFlow;
import stateflow.ReadOnlyValueFlow;

import suspension.CoroutineSingletons;

/**
 * Applies the given int to every unify state and to the params, then publishes the result.
 */
public final class ClearItemsCoroutine extends SuspendBlock implements BindingApplier {
  public final DirectorViewModel collector;
  public final int owner;

  public ClearItemsCoroutine(DirectorViewModel collector, int owner, Continuation owner2) {
    super(2, owner2);
    this.collector = collector;
    this.owner = owner;

  }

  @Override
  
  public Continuation create(Object obj, Continuation owner) {
    return new ClearItemsCoroutine(this.collector, this.owner, owner);
  }

  @Override
  public Object invoke(Object scope, Object owner) {
    return ((ClearItemsCoroutine) create((Scope) scope, (Continuation) owner)).invokeSuspend(UnitValue.INSTANCE);
  }

  @Override
  public Object invokeSuspend(Object object) {
    CoroutineSingletons owner = CoroutineSingletons.COROUTINE_SUSPENDED;
    U3.b_2.A(object);
    DirectorViewModel directorViewModel = collector;
    ReadOnlyValueFlow stateFlow1 = directorViewModel.paramsHolder;
    Object value1 = ((MutableValueFlow) stateFlow1.flow).getValue();
    Iterable unifyStates = ((CyviTorParams) value1).getUnifyStates();
    // The list is presized from the source's size where it can be known.
    ArrayList arrayList = new ArrayList(IterableOps.sizeOrDefault(unifyStates));
    // An empty unify list yields an empty list, and the params are still published with the new
    // int.
    for (Object item : unifyStates) {
      CyviTorParams.ItemState itemState = (CyviTorParams.ItemState) item;

      arrayList.add(CyviTorParams.ItemState.copy$default(itemState,
          false, this.owner, 3));
    }
    List<CyviTorParams.ItemState> list = CollectionOps.toList(arrayList);
    Object value = ((MutableValueFlow) stateFlow1.flow).getValue();
    // The same int goes to each item state and to the params.
    CyviTorParams newParams = CyviTorParams.copy$default((CyviTorParams) value, 0, this.owner, list, null, 9);
    MutableValueFlow stateFlow = directorViewModel.paramsState;
    stateFlow.getClass();
    stateFlow.updateState(null, newParams);
    return UnitValue.INSTANCE;
  }
}
