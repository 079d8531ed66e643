/*
 * Sets one unify item state by device id: the coroutine copies the current unify states, replaces
 * the first state whose device id equals owner3 with a copy carrying owner and owner2, or appends
 * a new ItemState(owner3, owner, owner2) when none matches, and writes a params copy holding that
 * list into paramsState. create and invoke rebuild and run the lambda with the same captured
 * values, and nothing suspends.
 */
package app.director2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import com.calvovel.multicast.constants.bean.CyviTorParams;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SetItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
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
    return ((SetItemCoroutine) create((CoroutineScope) scope, (Continuation) owner)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(result);
    DirectorViewModel directorViewModel = collector;
    StateFlow stateFlow1 = directorViewModel.paramsHolder;
    Object value1 = stateFlow1.getValue();
    // A fresh ArrayList, so edits never reach the list inside the current params.
    List<CyviTorParams.ItemState> mutableList = new ArrayList<>(
        ((CyviTorParams) value1).getUnifyStates());
    Iterator it = mutableList.iterator();
    int index = 0;
    // Position of the state for this device id, or -1 when there is none.
    while (true) {
      if (!it.hasNext()) {
        index = -1;
        break;
      }
      // Null-safe equality: a null owner3 matches a state whose device id is null. With ids [a, b]
      // and owner3 b, the first pass moves index to 1 and the second breaks there.
      if (Intrinsics.areEqual(((CyviTorParams.ItemState) it.next()).getDeviceId(), this.owner3)) {
        break;
      }
      index++;
    }
    // getOrNull returns null for -1, which sends a missing device id to the append branch.
    CyviTorParams.ItemState itemState = (CyviTorParams.ItemState) CollectionsKt.getOrNull(mutableList, index);
    if (itemState != null) {
      // Only the first matching state is replaced; later states with the same id stay as they are.
      mutableList.set(index, CyviTorParams.ItemState.copy$default(itemState,
          this.owner, this.owner2, 1));
    } else {
      mutableList.add(new CyviTorParams.ItemState(this.owner3, this.owner, this.owner2));
    }
    Object value = stateFlow1.getValue();
    // The edited list becomes the unify states of the copy; the flow value read again is the same
    // one the list came from.
    CyviTorParams newParams = CyviTorParams.copy$default((CyviTorParams) value, 0, 0, mutableList, null, 11);
    MutableStateFlow stateFlow = directorViewModel.paramsState;
    stateFlow.getClass();
    stateFlow.setValue(newParams);
    return Unit.INSTANCE;
  }
}
