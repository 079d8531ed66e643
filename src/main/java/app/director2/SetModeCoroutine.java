/*
 * Sets the director mode: the coroutine takes the current params from paramsHolder, builds a copy
 * through copy$default with the captured int as its first value, and stores it in paramsState so
 * collectors of paramsHolder see it. create and invoke rebuild and run the lambda with the same
 * view model and int; nothing suspends.
 */
package app.director2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import com.calvovel.multicast.constants.bean.CyviTorParams;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SetModeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final DirectorViewModel collector;
  public final int owner;

  public SetModeCoroutine(DirectorViewModel collector, int owner, Continuation owner2) {
    super(2, owner2);
    this.collector = collector;
    this.owner = owner;
  }

  @Override
  
  public Continuation create(Object obj, Continuation owner) {
    return new SetModeCoroutine(this.collector, this.owner, owner);
  }

  @Override
  public Object invoke(Object scope, Object owner) {
    return ((SetModeCoroutine) create((CoroutineScope) scope, (Continuation) owner)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public Object invokeSuspend(Object object) {
    CoroutineSingletons owner = CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(object);
    DirectorViewModel directorViewModel = collector;
    // Read through the read-only paramsHolder, which always reflects paramsState.
    CyviTorParams owner2 = (CyviTorParams) directorViewModel.paramsHolder.getValue();

    int time = this.owner;
    CyviTorParams newParams = CyviTorParams.copy$default(owner2, time, 0, null, null, 14);
    MutableStateFlow stateFlow = directorViewModel.paramsState;
    // getClass throws NullPointerException if paramsState is null, before any value is set.
    stateFlow.getClass();
    stateFlow.setValue(newParams);
    return Unit.INSTANCE;
  }
}
