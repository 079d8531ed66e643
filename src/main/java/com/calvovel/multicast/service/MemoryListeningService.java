/*
 * A Service that, on its first start command, schedules a repeating MonitorTask on its own Timer
 * and cancels that timer when destroyed. Every bind returns one ServiceBinder that is created
 * lazily. The service also holds four fixed quality profiles and the device bundle list read from
 * DeviceManager when the service object is built.
 */
package com.calvovel.multicast.service;

import app.audio.source.QualityProfile;

import app.monitor.MonitorTask;
import app.monitor.ObjectFactory;
import app.monitor.ServiceBinder;

import kotlin.Lazy;


import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.bumptech.glide.d_2;
import com.calvovel.multicast.ui.jni.DeviceManager;

import java.util.List;
import java.util.Timer;
import kotlin.LazyKt;

public final class MemoryListeningService extends Service {
    public static final int DEFAULT_ID = 0;
    public final String TAG = "MemoryListeningService";
    /**
     * Kotlin's lazy builds the binder on the first onBind and hands the same instance to every
     * later bind.
     */
    public final Lazy binderLazy = LazyKt.lazy(new ObjectFactory(0));
    public final List qualityPresets;
    public final List deviceBundles = DeviceManager.INSTANCE.getDeviceBundles();
    public final Timer timer = new Timer();
    /**
     * Only this instance's first start command schedules the task; later onStartCommand calls skip
     * scheduling.
     */
    private boolean monitoring;

    public MemoryListeningService() {
        List list = d_2.n();
        // The profiles are added from the highest resolution to the lowest, with ids 0 to 3 and
        // sizes from 1920x1080 down to 640x360. The filled list goes through d_2.a and that result
        // is what gets stored.
        list.add(new QualityProfile(0, "1080p", 1920, 1080, 20.0f, 2));
        list.add(new QualityProfile(1, "720p", 1280, 720, 10.0f, 2));
        list.add(new QualityProfile(2, "480p", 864, 480, 4.5f, 2));
        list.add(new QualityProfile(3, "360p", 640, 360, 2.5f, 2));
        this.qualityPresets = d_2.a(list);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return (ServiceBinder) this.binderLazy.getValue();
    }

    @Override
    public final void onDestroy() {
        // A cancelled java.util.Timer rejects new tasks, so this service instance cannot resume
        // monitoring once destroyed.
        this.timer.cancel();
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String str = this.TAG;
        Log.d(str, "onStartCommand");
        // The first run is after 1 s, then every 10 s. Only the first start command adds the
        // repeating task to the shared timer.
        if (!this.monitoring) {
            this.monitoring = true;
            this.timer.schedule(new MonitorTask(0, this), 1000L, 10000L);
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
