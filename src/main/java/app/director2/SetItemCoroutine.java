package app.director2;

import lang.UnitValue;

import collections.CollectionOps;

import lambdas.SuspendBlock;

import functions.BindingApplier;

import app.collections.KotlinIntrinsics;

import com.calvovel.multicast.constants.bean.CyviTorParams;

import continuations.Continuation;

import coroutines.Scope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stateflow.MutableValueFlow;
import stateflow.ReadOnlyValueFlow;

import suspension.CoroutineSingletons;

/**
 * Inserts or updates the unify state for one device id, then publishes params holding the new
 * list.
 */
public final class SetItemCoroutine extends SuspendBlock implements BindingApplier {
  public final DirectorViewModel collector;
  public final boolean owner;
  public final int owner2;
  public final String owner3;

  public SetItemCoroutine(DirectorViewModel collector, boolean owner, int owner2, String owner3, Continuation owner4) {
    super(2, owner4);
    this.collector = collector;
    this.owner = owner;
    this.owner2 = owner2;
    this.owner3 = owner3;
  }

  @Override
  
  public Continuation create(Object obj, Continuation owner) {
    return new SetItemCoroutine(this.collector, this.owner, this.owner2, this.owner3, owner);
  }

  @Override
  public Object invoke(Object scope, Object owner) {
    return ((SetItemCoroutine) create((Scope) scope, (Continuation) owner)).invokeSuspend(UnitValue.INSTANCE);
  }

  @Override
  public Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    U3.b_2.A(result);
    DirectorViewModel directorViewModel = collector;
    ReadOnlyValueFlow stateFlow1 = directorViewModel.paramsHolder;
    Object value1 = ((MutableValueFlow) stateFlow1.flow).getValue();
    // A copy is edited so the list inside the published params is never changed in place.
    List<CyviTorParams.ItemState> mutableList = new ArrayList<>(
        ((CyviTorParams) value1).getUnifyStates());
    // The search stops at the first match, so if several states share the id, only the first is
    // updated.
    Iterator it = mutableList.iterator();
    int index = 0;
    // Position of the state for this device id, or -1 when there is none.
    while (true) {
      if (!it.hasNext()) {
        index = -1;
        break;
      }
      if (KotlinIntrinsics.areEqual(((CyviTorParams.ItemState) it.next()).getDeviceId(), this.owner3)) {
        break;
      }
      index++;
    }
    // An index of -1 yields null here, which sends a missing device to the append branch.
    CyviTorParams.ItemState itemState = (CyviTorParams.ItemState) CollectionOps.getOrNull(index, mutableList);
    if (itemState != null) {
      // The state is replaced at its old index, so the list order is kept.
      mutableList.set(index, CyviTorParams.ItemState.copy$default(itemState,
          this.owner, this.owner2, 1));
    } else {
      // A device not found yet is added at the end of the list.
      mutableList.add(new CyviTorParams.ItemState(this.owner3, this.owner, this.owner2));
    }
    // The base params are read from the flow again, and only the unify list differs from them.
    Object value = ((MutableValueFlow) stateFlow1.flow).getValue();
    CyviTorParams newParams = CyviTorParams.copy$default((CyviTorParams) value, 0, 0, mutableList, null, 11);
    MutableValueFlow stateFlow = directorViewModel.paramsState;
    stateFlow.getClass();
    stateFlow.updateState(null, newParams);
    return UnitValue.INSTANCE;
  }
}
