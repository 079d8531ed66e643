package app.director2;

import lang.UnitValue;

import lambdas.SuspendBlock;

import functions.BindingApplier;

import com.calvovel.multicast.constants.bean.CyviTorParams;

import continuations.Continuation;

import coroutines.Scope;

import stateflow.MutableValueFlow;

import suspension.CoroutineSingletons;

/**
 * Replaces the params with a copy built from the given int, then publishes the copy to
 * paramsState.
 */
public final class SetModeCoroutine extends SuspendBlock implements BindingApplier {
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
    // Builds a fresh instance bound to the given continuation and runs it at once.
    return ((SetModeCoroutine) create((Scope) scope, (Continuation) owner)).invokeSuspend(UnitValue.INSTANCE);
  }

  @Override
  public Object invokeSuspend(Object object) {
    // Nothing in this block suspends, so one call always completes and returns Unit.
    CoroutineSingletons owner = CoroutineSingletons.COROUTINE_SUSPENDED;
    U3.b_2.A(object);
    DirectorViewModel directorViewModel = collector;
    CyviTorParams owner2 = (CyviTorParams) ((MutableValueFlow) directorViewModel.paramsHolder.flow).getValue();

    int time = this.owner;
    CyviTorParams newParams = CyviTorParams.copy$default(owner2, time, 0, null, null, 14);
    MutableValueFlow stateFlow = directorViewModel.paramsState;
    stateFlow.getClass();
    stateFlow.updateState(null, newParams);
    return UnitValue.INSTANCE;
  }
}
