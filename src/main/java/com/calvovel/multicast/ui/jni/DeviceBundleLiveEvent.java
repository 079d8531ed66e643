/*
 * Delivers one-shot device events through a MutableLiveData that rests at NoneEvent between
 * events. notifyEvent stores an event. The observer wrapper forwards every value, NoneEvent
 * included, then puts NoneEvent back so an observer that becomes active later does not receive the
 * old event again. The event kinds are a NoneEvent singleton and four classes carrying a
 * DeviceBundle, a bundle plus an int, or a boolean.
 */
package com.calvovel.multicast.ui.jni;

import kotlin.jvm.internal.Intrinsics;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class DeviceBundleLiveEvent {
    public interface DeviceBundleEvent {

        /**
         * The private constructor leaves INSTANCE as the only object. equals accepts any
         * NoneEvent, so the reset check in observer matches it.
         */
        final class NoneEvent implements DeviceBundleEvent {

            public static final NoneEvent INSTANCE = new NoneEvent();
            private NoneEvent() {  }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof NoneEvent)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                return 1720316320;
            }

            @Override
            public String toString() {
                return "NoneEvent";
            }
        }

        /**
         * shutDownType is stored and returned unchanged; nothing here interprets it.
         */
        final class ShutdownNotice implements DeviceBundleEvent {
            private final DeviceBundle deviceBundle;

            private final int shutDownType;

            public ShutdownNotice(
                    DeviceBundle deviceBundle,
                    int shutDownType
            ) {
                this.deviceBundle = deviceBundle;
                this.shutDownType = shutDownType;
            }

            public final DeviceBundle getDeviceBundle() {
                return deviceBundle;
            }

            public final int getShutDownType() {
                return shutDownType;
            }
        }

        final class ReconnectFailed implements DeviceBundleEvent {
            private final DeviceBundle deviceBundle;

            public ReconnectFailed(DeviceBundle deviceBundle) {
                this.deviceBundle = deviceBundle;
            }

            public final DeviceBundle getDeviceBundle() {
                return deviceBundle;
            }
        }

        final class DeviceOnlineEvent implements DeviceBundleEvent {
            private final DeviceBundle deviceBundle;

            public DeviceOnlineEvent(DeviceBundle deviceBundle) {
                this.deviceBundle = deviceBundle;
            }

            public final DeviceBundle getDeviceBundle() {
                return deviceBundle;
            }
        }

        /**
         * Carries only the boolean from its constructor; unlike the others it holds no
         * DeviceBundle.
         */
        final class SdCardStateChanged implements DeviceBundleEvent {
            private final boolean sdcardExist;

            public SdCardStateChanged(boolean sdcardExist) {
                this.sdcardExist = sdcardExist;
            }

            public final boolean getSdcardExist() {
                return sdcardExist;
            }
        }
    }

    /**
     * Starting at NoneEvent means a first observer receives NoneEvent rather than an empty value.
     */
    private final MutableLiveData liveEvent = new MutableLiveData(DeviceBundleEvent.NoneEvent.INSTANCE);

    /**
     * From a background thread, postValue keeps only the latest value until the main thread runs
     * it. Two events posted back to back can therefore reach observers as one.
     */
    public final void notifyEvent(DeviceBundleEvent event) {
        // set directly on the main thread, post from any other thread
        if (Intrinsics.areEqual(Thread.currentThread(), Looper.getMainLooper().getThread())) {
            liveEvent.setValue(event);
        } else {
            liveEvent.postValue(event);
        }
    }

    public final void observer(LifecycleOwner owner, Observer observer) {
        // The caller's observer is wrapped, and it must ignore NoneEvent because that value is
        // forwarded like any other.
        liveEvent.observe(owner, value -> {
            DeviceBundleEvent event = (DeviceBundleEvent) value;
            observer.onChanged(event);
            // reset to NoneEvent so each event is delivered only once
            if (!event.equals(DeviceBundleEvent.NoneEvent.INSTANCE)) {
                // This runs inside dispatch on the main thread, so notifyEvent takes the setValue
                // branch and the reset is immediate. The NoneEvent it produces skips this branch,
                // which ends the cycle.
                notifyEvent(DeviceBundleEvent.NoneEvent.INSTANCE);
            }
        });
    }
}
