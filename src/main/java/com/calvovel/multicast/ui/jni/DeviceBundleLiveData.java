/*
 * Publishes one mutable DeviceBundleState to lifecycle-aware observers through a MutableLiveData.
 * Callers change that state in place, through setSelectedIndex or the list from getDeviceBundles,
 * then call notifyState to push the same instance again. Observers registered through observer run
 * only while their owner is active.
 */
package com.calvovel.multicast.ui.jni;

import kotlin.jvm.internal.Intrinsics;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;

public final class DeviceBundleLiveData {

    private final DeviceBundleState deviceBundleState;

    public DeviceBundleLiveData(DeviceBundleState deviceBundleState) {
        this.deviceBundleState = deviceBundleState;
        // Seeding the LiveData with the state means an observer receives the current state as soon
        // as it becomes active, before any notifyState call.
        this.liveData = new MutableLiveData(deviceBundleState);
    }

    /**
     * Shared by reference with every observer. getDeviceBundles returns the held list itself, so
     * edits through it change what observers read.
     */
    public final static class DeviceBundleState {
        private final ArrayList<DeviceBundle> deviceBundles;
        private int selectedIndex;

        public DeviceBundleState(
                ArrayList<DeviceBundle> deviceBundles,
                int selectedIndex
        ) {
            this.deviceBundles = deviceBundles;
            this.selectedIndex = selectedIndex;
        }

        public final ArrayList<DeviceBundle> getDeviceBundles() {
            return deviceBundles;
        }

        public final int getSelectedIndex() {
            return selectedIndex;
        }

        public final void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
        }
    }

    private final MutableLiveData liveData;

    /**
     * Every call re-sets the very same object, so observers get an identical reference each time
     * and must re-read its fields. Off the main thread, several calls before the posted task runs
     * produce one dispatch.
     */
    public final void notifyState() {
        // set directly on the main thread, post from any other thread
        if (Intrinsics.areEqual(Thread.currentThread(), Looper.getMainLooper().getThread())) {
            liveData.setValue(deviceBundleState);
        } else {
            liveData.postValue(deviceBundleState);
        }
    }
    public final void observer(LifecycleOwner owner, Observer observer) {
        liveData.observe(owner, observer);
    }
}
