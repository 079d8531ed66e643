/*
 * PushCallback for a live push that turns stream errors and low bitrate reports into coroutines on
 * the view model's scope. An error launches LiveUrlErrorCoroutine with the failing url, the push
 * list and the resolution index. A low bitrate level launches WaitForStateCoroutine, throttled by
 * lastNotifyTime.
 */
package com.calvovel.multicast.ui.features.main;

import android.util.Log;

import com.calvovel.emffmpegcommon.components.PushCallback;
import com.calvovel.multicast.ui.activity.LiveActivity;

import java.util.ArrayList;

import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

public final class MainViewModel$startLive$1$1 implements PushCallback {
    /**
     * Starts at 0, so the first qualifying bitrate report always passes the interval check.
     */
    private long lastNotifyTime = 0L;
    final MainViewModel viewModel;
    final ArrayList<LiveActivity.PushBean> pushBeanList;
    final int resolutionIndex;

    public MainViewModel$startLive$1$1(MainViewModel viewModel, ArrayList<LiveActivity.PushBean> pushBeanList, int resolutionIndex) {
        this.viewModel = viewModel;
        this.pushBeanList = pushBeanList;
        this.resolutionIndex = resolutionIndex;
    }

    @Override
    public void onPushError(String url, int code, String message) {
        Log.e("TAG", "onPushError: " + url + " " + code + " " + message);
        // Only complete reports are acted on. A null or blank url or message, or a code of 0, is
        // logged and then dropped.
        if (url != null && !StringsKt.isBlank(url) && code != 0 && message != null && !StringsKt.isBlank(message)) {
            MainViewModel mainViewModel = this.viewModel;
            ArrayList<LiveActivity.PushBean> list = this.pushBeanList;
            int index = this.resolutionIndex;
            mainViewModel.getClass();
            kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(mainViewModel);
            LiveUrlErrorCoroutine coroutine = new LiveUrlErrorCoroutine(this.viewModel, url, list, index, null);
            // Runs on the view model's executorDispatcher rather than the scope's default
            // dispatcher, and is cancelled with the view model's scope.
            BuildersKt.launch(scope, mainViewModel.executorDispatcher, CoroutineStart.DEFAULT, coroutine);
        }
    }

    @Override
    public void onRegisterBitrateListenCallback(String url, double bitrate, int level) {
        // Levels of 15 and above are ignored; only lower levels can trigger a notice.
        if (level >= 15) {
        } else {
            long currentTime = System.currentTimeMillis();
            // Notify at most once every 30 seconds
            if (currentTime - this.lastNotifyTime > 30000L) {
                // Example: a notice at 100000 ms blocks one at 130000 ms, because the gap must be
                // strictly greater than 30000. A report at 130001 ms goes through.
                this.lastNotifyTime = currentTime;
                kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this.viewModel);
                WaitForStateCoroutine coroutine = new WaitForStateCoroutine(this.viewModel, bitrate, level, null);
                // EmptyCoroutineContext adds nothing, so the coroutine keeps the scope's own
                // dispatcher.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
            }

        }
    }
}
