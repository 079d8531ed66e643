/*
 * Advances through a list of steps, each a Function1 called with this handler as its completion
 * callback, so every step's response comes back here. The shared counter is incremented on each
 * response. A success moves to the next step. A success after the last step sends an EmptyValue
 * into the producer channel held by the OtaEventSender taken from callback.name. A failure calls
 * callback.onFailure and ends the sequence.
 */
package app.ble.ota;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.IntRef;

import kotlin.jvm.internal.Intrinsics;

import events.EmptyValue;

import app.ble.gatt.BleResponse;



import kotlinx.coroutines.channels.ProducerScope;

import app.firmware.FirmwareInfo;

import java.util.List;
import kotlinx.coroutines.channels.ChannelsKt;

/* Runs the steps in order, advancing after each successful response. */
public final class ServiceSequenceHandler implements Function1 {
    /**
     * Must hold the position of the step already started, because it is incremented before the
     * next step is chosen.
     */
    public final IntRef index;
    public final List steps;
    public final FirmwareInfo callback;

    public ServiceSequenceHandler(IntRef index, List steps, FirmwareInfo callback) {
        this.index = index;
        this.steps = steps;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object result) {
        BleResponse resp = (BleResponse) result;
        Intrinsics.checkNotNullParameter(resp, "callback");
        index.element++;
        // Example with three steps and index 0: the first two responses move it to 1 and 2,
        // running steps 1 and 2. The third response makes it 3 and completes the sequence.
        if (resp.isSuccess() && index.element < steps.size()) {
            // Next step in sequence
            ((Function1) steps.get(index.element)).invoke(this);
        } else if (resp.isSuccess() && index.element >= steps.size()) {
            // All done
            OtaEventSender dispatcher = (OtaEventSender) this.callback.name;
            EmptyValue empty = EmptyValue.INSTANCE;
            // trySendBlocking blocks the calling thread until the channel accepts the value or is
            // closed.
            ChannelsKt.trySendBlocking(((ProducerScope) dispatcher.target), empty);
        } else {
            // Error
            this.callback.onFailure();
        }
        return Unit.INSTANCE;
    }
}
