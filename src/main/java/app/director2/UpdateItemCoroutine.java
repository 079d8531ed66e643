/*
 * Sets one single item state by device id, mirroring SetItemCoroutine but on getSingleStates: the
 * first state whose device id equals owner3 is replaced by a copy carrying owner and owner2, or a
 * new ItemState(owner3, owner, owner2) is appended, and a params copy holding that list as its
 * single states goes into paramsState. create and invoke rebuild and run the lambda with the same
 * captured values; nothing suspends.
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

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UpdateItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final DirectorViewModel collector;
  public final boolean owner;
  public final int owner2;
  public final String owner3;

  public UpdateItemCoroutine(DirectorViewModel viewModel, boolean flag, int value, String deviceId, Continuation owner) {
    super(2, owner);
    this.collector = viewModel;
    this.owner = flag;
    this.owner2 = value;
    this.owner3 = deviceId;
  }

  @Override
  
  public Continuation create(Object obj, Continuation owner) {
    return new UpdateItemCoroutine(this.collector, this.owner, this.owner2, this.owner3, owner);
  }

  @Override
  public Object invoke(Object scope, Object owner) {
    return ((UpdateItemCoroutine) create((CoroutineScope) scope, (Continuation) owner)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public Object invokeSuspend(Object object) {
    CoroutineSingletons owner = CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(object);
    DirectorViewModel directorViewModel = collector;
    CyviTorParams currentParams = (CyviTorParams) directorViewModel.paramsHolder.getValue();
    // A fresh ArrayList, so the single states in the current params stay untouched.
    List<CyviTorParams.ItemState> mutableList = new ArrayList<>(
        currentParams.getSingleStates());
    Iterator it = mutableList.iterator();
    int index = 0;
    // Position of the state for this device id, or -1 when there is none.
    while (true) {
      if (!it.hasNext()) {
        index = -1;
        break;
      }
      // Null-safe comparison; with ids [x, y, z] and owner3 z, index ends at 2.
      if (Intrinsics.areEqual(((CyviTorParams.ItemState) it.next()).getDeviceId(), this.owner3)) {
        break;
      }
      index++;
    }
    // An index of -1 yields null here, sending an unknown device id to the append branch.
    CyviTorParams.ItemState itemState = (CyviTorParams.ItemState) CollectionsKt.getOrNull(mutableList, index);
    if (itemState != null) {
      // Only the first match changes; duplicates of the id further on keep their values.
      mutableList.set(index, CyviTorParams.ItemState.copy$default(itemState,
          this.owner, this.owner2, 1));
    } else {
      mutableList.add(new CyviTorParams.ItemState(this.owner3, this.owner, this.owner2));
    }
    // The list is passed in the single-states position, leaving the unify states out of this
    // update.
    CyviTorParams newParams = CyviTorParams.copy$default(
        (CyviTorParams) directorViewModel.paramsHolder.getValue(), 0, 0, null, mutableList, 7);
    MutableStateFlow stateFlow = directorViewModel.paramsState;
    stateFlow.getClass();
    stateFlow.setValue(newParams);
    return Unit.INSTANCE;
  }
}
