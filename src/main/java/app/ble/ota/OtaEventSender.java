package app.ble.ota;

import app.bluetooth2.CompleteEvent;
import app.bluetooth2.FailureEvent;
import app.bluetooth2.ProgressEvent;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * The OTA run's listener in BleConnectTask (kind 7): it sends the updater's progress into the
 * producer of the run's event flow ({@code target}), and its end (the device took the file, or it
 * failed) as the last event, closing the producer.
 */
public final class OtaEventSender implements OtaListener {
    public final int kind;
    public Object target;

    public OtaEventSender(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onProgress(long transferred, long total) {
        ChannelsKt.trySendBlocking((ProducerScope) this.target, new ProgressEvent(transferred, total));
    }

    @Override
    public void onFailure() {
        ChannelsKt.trySendBlocking((ProducerScope) this.target, FailureEvent.INSTANCE);
        ((ProducerScope) this.target).close(null);
    }

    @Override
    public void onComplete() {
        ChannelsKt.trySendBlocking((ProducerScope) this.target, CompleteEvent.INSTANCE);
        ((ProducerScope) this.target).close(null);
    }
}
