/*
 * Dispatches the buttons of LiveActivity by an action code fixed at construction. 0 opens the RTMP
 * platform search for a result, 1 shows a bottom sheet for choosing push quality, 2 starts
 * streaming after a storage-permission check, and any other code stops the live session and
 * assembles the push targets to return. That last path reads the activity's manual RTMP urls, its
 * platforms' selected accounts and its selected-url list. It hands each selected account to a
 * per-platform request method along with a shared latch and the target list, waits on the latch,
 * then finishes with the collected PushBean list.
 */
package com.calvovel.multicast.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.auth.FormatUtils;
import app.callback.RequestCallback;
import kotlin.jvm.internal.Intrinsics;
import app.common.PermissionRequester;
import app.permission.PermissionRequest;

import com.bumptech.glide.PreferenceUtil;
import com.calvovel.multicast.databinding.ActivityLiveBinding;
import com.calvovel.multicast.databinding.DialogChoosePushQualityBinding;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;
import com.calvovel.multicast.ui.dialog.CustomDialog;
import com.calvovel.multicast.ui.jni.SourcesManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import androidx.core.content.ContextCompat;

public final class LiveClickListener implements View.OnClickListener {

    public final int action;

    public final LiveActivity activity;

    public LiveClickListener(LiveActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LiveActivity activity = this.activity;

        switch (action) {

            case 0:
                // The reply arrives in the activity's onActivityResult tagged with request code
                // 106.
                activity.startActivityForResult(new Intent(activity, RtmpPlatformSearchActivity.class), 106);
                break;

            case 1:
                // The quality dialog is built once and cached on the activity; later taps reuse
                // it.
                if (activity.dialog == null) {
                    CustomDialog.BindingBuilder builder2 = new CustomDialog.BindingBuilder<>(activity, DialogChoosePushQualityBinding.class);
                    builder2.onBind = new LiveQualityDialogCallback(activity, 0);
                    // Gravity 80 is Gravity.BOTTOM; with width -1 (MATCH_PARENT) and height -2
                    // (WRAP_CONTENT) this gives a full-width sheet at the bottom that animates
                    // like the input method window.
                    builder2.gravity = 80;
                    builder2.windowAnimations = android.R.style.Animation_InputMethod;
                    builder2.height = -2;
                    builder2.width = -1;
                    activity.dialog = builder2.build();
                }

                CustomDialog dialog = activity.dialog;
                if (dialog == null) {
                    // Only reachable if build() returned null; reports it the way an unset Kotlin
                    // lateinit property would.
                    Intrinsics.throwUninitializedPropertyAccessException("chooseQualityDialog");
                    throw null;
                }
                dialog.show();
                return;

            case 2:
                activity.getLoadingDialog().show();
                // Both preference reads need PreferenceUtil to be initialised earlier; otherwise
                // the tap shows the loading dialog and then throws.
                if (!PreferenceUtil.initialized) {
                    throw new IllegalStateException("get err: has not inited");
                }
                // Recording to the device defaults to on, and recording itself defaults to off.
                boolean recordToDevice = PreferenceUtil.getPreferences().getBoolean("pref_key_is_record_to_device", true);
                if (!PreferenceUtil.initialized) {
                    throw new IllegalStateException("get err: has not inited");
                }
                // Permission is asked only when recording is on, goes to the device, the system is
                // below API 29 and WRITE_EXTERNAL_STORAGE is not granted (checkSelfPermission
                // returns 0 when granted); every other case starts streaming at once.
                if (PreferenceUtil.getPreferences().getBoolean("pref_key_is_record_open", false) && recordToDevice
                        && Build.VERSION.SDK_INT < 29
                        && ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    LiveActivityCallback callback = new LiveActivityCallback(activity, 0);
                    PermissionRequester requester = new PermissionRequester(29, false);
                    requester.host = activity;
                    PermissionRequest request = requester.permissions("android.permission.WRITE_EXTERNAL_STORAGE");
                    // The explanation and settings callbacks both go to LiveActivityListHandler,
                    // and the outcome goes to LiveActivityCallback wrapped in RequestCallback.
                    request.explainFirst = true;
                    request.explainCallback = new LiveActivityListHandler(activity);
                    request.settingsCallback = new LiveActivityListHandler(activity);
                    request.request(new RequestCallback(8, callback));
                } else {
                    activity.startLiveStreaming();
                }
                return;

            default:
                activity.getLoadingDialog().show();
                // The live session is stopped first; the loading dialog stays up until the list is
                // either returned or found empty.
                SourcesManager.INSTANCE.stopLive();
                Intent resultIntent = new Intent();
                ArrayList pushBeans = new ArrayList();
                // The list is cleared before any platform request, so the merge loop further down
                // sees only urls added to it after this point.
                if (!activity.getSelectedPushUrls().isEmpty()) {
                    activity.getSelectedPushUrls().clear();
                }

                // Each selected manual RTMP entry becomes a PushBean whose url joins the entry's
                // url and stream key through FormatUtils.buildPushUrl.
                Iterator iterator = activity.rtmpUrls.iterator();
                ArrayList selectedAccounts;
                while (iterator.hasNext()) {
                    LivePlatformBean.RTMPUrlBean rtmpUrl = (LivePlatformBean.RTMPUrlBean) iterator.next();
                    if (rtmpUrl.isSelected()) {
                        pushBeans.add(new LiveActivity.PushBean(rtmpUrl.isUsePresetParams(), rtmpUrl.getRecommandConfBean(), FormatUtils.buildPushUrl(rtmpUrl.getUrl(), rtmpUrl.getStreamKey()), null, 8));
                    }
                }

                // Selected accounts are gathered from every platform before any request starts, so
                // the latch below can be sized to their count.
                selectedAccounts = new ArrayList();
                iterator = activity.platforms.iterator();
                while (iterator.hasNext()) {
                    LivePlatformBean platform = (LivePlatformBean) iterator.next();
                    Iterator<LivePlatformBean.AccountBean> accountIterator = platform.getAccountList().iterator();
                    while (accountIterator.hasNext()) {
                        LivePlatformBean.AccountBean account = accountIterator.next();
                        if (account.isSelected()) {
                            selectedAccounts.add(account);
                        }
                    }
                }

                if (!selectedAccounts.isEmpty()) {
                    // The latch holds one count per selected account, and each request method
                    // receives it along with the shared pushBeans list. With no selected accounts
                    // the wait is skipped entirely.
                    CountDownLatch latch = new CountDownLatch(selectedAccounts.size());
                    iterator = selectedAccounts.iterator();
                    while (iterator.hasNext()) {
                        LivePlatformBean.AccountBean account = (LivePlatformBean.AccountBean) iterator.next();
                        int platformId = account.getPlatformId();
                        LivePlatformBean.Companion companion = LivePlatformBean.Companion;
                        if (platformId == companion.getID_FACEBOOK()) {
                            activity.requestFacebookRtmpUrl(account, latch, pushBeans);
                        } else if (platformId == companion.getID_YOUTUBE()) {
                            activity.requestYoutubeRtmpUrl(account, latch, pushBeans);
                        } else if (platformId == companion.getID_TWITCH()) {
                            activity.requestTwitchRtmpUrl(account, latch, pushBeans);
                        } else if (platformId == companion.getID_KUAISHOU()) {
                            activity.requestKuaishouRtmpUrl(account, latch, pushBeans);
                        }
                    }
                    try {
                        // Blocks this thread until the count reaches zero.
                        latch.await();
                    } catch (InterruptedException e) {
                        // An interrupt is rethrown unchanged through the unchecked helper below,
                        // since onClick cannot declare it.
                        throw rethrow(e);
                    }
                }

                // The recording toggle's state travels with the result.
                resultIntent.putExtra("intent_key_is_open_record", ((ActivityLiveBinding) activity.getBinding()).toggle.isChecked());

                Iterator urlIterator = activity.getSelectedPushUrls().iterator();
                Intrinsics.checkNotNullExpressionValue(urlIterator, "iterator(...)");

                // Each non-empty selected url that is not already some push target's url is added
                // as a bare target. A url that matches is skipped.
                while (urlIterator.hasNext()) {
                    Object next = urlIterator.next();
                    Intrinsics.checkNotNullExpressionValue(next, "next(...)");

                    String selectedUrl = (String) next;
                    Object matched = null;
                    Iterator pushIterator = pushBeans.iterator();
                    while (pushIterator.hasNext()) {
                        Object candidate = pushIterator.next();
                        if (Intrinsics.areEqual(((LiveActivity.PushBean) candidate).url, selectedUrl)) {
                            matched = candidate;
                            break;
                        }
                    }

                    if (matched == null && selectedUrl.length() != 0) {
                        pushBeans.add(new LiveActivity.PushBean(false, null, selectedUrl, null, 10));
                    }
                }

                // With no targets at all, the activity stays open and only the loading dialog
                // closes; otherwise the list is returned with LiveActivity.resultCode.
                if (pushBeans.isEmpty()) {
                    activity.getLoadingDialog().dismiss();
                } else {
                    resultIntent.putExtra("intent_key_push_bean_list", pushBeans);
                    activity.setResult(LiveActivity.resultCode, resultIntent);
                    activity.getLoadingDialog().dismiss();
                    activity.finish();
                }
                break;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
