/*
 * Rewrites the director params in one step inside a coroutine: every unify item state is rebuilt
 * through copy$default with false and the captured int, and a params copy carrying that int and
 * the new list replaces the value in the view model's paramsState. create rebuilds the lambda with
 * the same view model and int for a new continuation, and invoke runs it at once; nothing here
 * suspends, so the update ends within one call.
 */
package app.director2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import com.calvovel.multicast.constants.bean.CyviTorParams;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ClearItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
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
    return ((ClearItemsCoroutine) create((CoroutineScope) scope, (Continuation) owner)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public Object invokeSuspend(Object object) {
    CoroutineSingletons owner = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows when the resume value holds a failure; otherwise that value is not used.
    kotlin.ResultKt.throwOnFailure(object);
    DirectorViewModel directorViewModel = collector;
    StateFlow stateFlow1 = directorViewModel.paramsHolder;
    Object value1 = stateFlow1.getValue();
    Iterable unifyStates = ((CyviTorParams) value1).getUnifyStates();
    // Sized from the collection's size, or 10 when unifyStates is not a Collection.
    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(unifyStates, 10));
    for (Object item : unifyStates) {
      CyviTorParams.ItemState itemState = (CyviTorParams.ItemState) item;

      arrayList.add(CyviTorParams.ItemState.copy$default(itemState,
          false, this.owner, 3));
    }
    // toList gives a separate list, so the new params does not share the ArrayList built above.
    List<CyviTorParams.ItemState> list = CollectionsKt.toList(arrayList);
    // paramsHolder mirrors paramsState, so this is the same current value the items came from.
    Object value = stateFlow1.getValue();
    CyviTorParams newParams = CyviTorParams.copy$default((CyviTorParams) value, 0, this.owner, list, null, 9);
    MutableStateFlow stateFlow = directorViewModel.paramsState;
    stateFlow.getClass();
    stateFlow.setValue(newParams);
    return Unit.INSTANCE;
  }
}
