/*
 * A coroutine step that takes a device setup state and chooses the flow to continue with. It picks
 * a password-check flow when the device has an access password and setup is not finished, and
 * otherwise a FlowAdapter wrapping the same state.
 */
package com.calvovel.multicast.connectivity.ble.setup;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ble.gatt.AccessPasswordCheck;
import app.ble.gatt.DeviceSetupState;
import kotlin.coroutines.Continuation;
import app.netstate.FlowAdapter;

import kotlinx.coroutines.flow.Flow;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowKt;

public final class BleSetupStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    public BleSetupStateLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Every call builds a fresh instance holding its own argument, so separate invocations
        // share no input.
        BleSetupStateLambda bleSetupStateLambda = new BleSetupStateLambda(2, completion);
        bleSetupStateLambda.input = value;
        return bleSetupStateLambda;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        return ((BleSetupStateLambda)create((DeviceSetupState) state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed result carries a failure; with no suspension point, the chosen
        // flow is returned directly.
        ResultKt.throwOnFailure(result);
        DeviceSetupState deviceSetupState = (DeviceSetupState)this.input;
        return deviceSetupState.device.getDeviceState().getHasAccessPwd() && !deviceSetupState.finished ? FlowKt.flow(new AccessPasswordCheck(deviceSetupState, null)) : new FlowAdapter(2, deviceSetupState);
    }
}
