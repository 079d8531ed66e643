package com.calvovel.multicast.connectivity.ble.setup;

import K6.o_2;

import X6.p_2;

import Q6.h_2;

import app.ble.gatt.AccessPasswordCheck;
import app.ble.gatt.DeviceSetupState;
import O6.f_2;
import app.netstate.FlowAdapter;

import l7.g0_2;

import U3.b_2;

import P6.a_2;

public final class BleSetupStateLambda extends h_2 implements p_2 {
    public Object input;

    public BleSetupStateLambda(int arity, f_2 completion) {
        super(arity, completion);
    }

    @Override
    public final f_2 create(Object value, f_2 completion) {
        BleSetupStateLambda bleSetupStateLambda = new BleSetupStateLambda(2, completion);
        bleSetupStateLambda.input = value;
        return bleSetupStateLambda;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        return ((BleSetupStateLambda)create((DeviceSetupState) state, (f_2) continuation)).invokeSuspend(o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        b_2.A(result);
        DeviceSetupState deviceSetupState = (DeviceSetupState)this.input;
        return deviceSetupState.device.getDeviceState().hasAccessPwd() && !deviceSetupState.finished ? new g0_2(new AccessPasswordCheck(deviceSetupState, null)) : new FlowAdapter(2, deviceSetupState);
    }
}
