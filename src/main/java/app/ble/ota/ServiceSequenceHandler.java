package app.ble.ota;

import core.UnitValue;

import callbacks.Callback2;

import intrinsics.IndexRef;

import app.collections.KotlinIntrinsics;

import events.EmptyValue;

import app.ble.gatt.BleResponse;

import com.calvovel.multicast.ui.activity.GenericDispatcher;

import flows.DeviceStateHandler;

import completion.CompletionHandler;

import java.util.List;

/* Runs the steps in order, advancing after each successful response. */
public final class ServiceSequenceHandler implements Callback2 {
    public final IndexRef index;
    public final List steps;
    public final CompletionHandler callback;

    public ServiceSequenceHandler(IndexRef index, List steps, CompletionHandler callback) {
        this.index = index;
        this.steps = steps;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object result) {
        BleResponse resp = (BleResponse) result;
        KotlinIntrinsics.checkNotNullParameter(resp, "callback");
        index.value++;
        if (resp.isSuccess() && index.value < steps.size()) {
            // Next step in sequence
            ((Callback2) steps.get(index.value)).invoke(this);
        } else if (resp.isSuccess() && index.value >= steps.size()) {
            // All done
            GenericDispatcher dispatcher = (GenericDispatcher) this.callback.dispatcher;
            EmptyValue empty = EmptyValue.INSTANCE;
            ((DeviceStateHandler) dispatcher.state).update(empty);
        } else {
            // Error
            this.callback.onFailure();
        }
        return UnitValue.INSTANCE;
    }
}
