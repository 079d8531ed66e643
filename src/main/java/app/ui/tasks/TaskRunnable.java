/*
 * Dispatches a set of unrelated deferred actions through a single Runnable. Each instance holds a
 * type code, a target and a payload, and run() switches on the code to cast the two objects and
 * perform one action on them. The actions include analytics and indexing uploads, player surface
 * and video-size updates, download status fan-out, dialog and error text updates, and building the
 * main screen's first-run guide. Several branches share static state held elsewhere, such as the
 * pending event list and its flush counter, the scheduler's timer and last tree hash, and a lazily
 * created tip factory. Many branches run behind a crash guard that skips the work for a flagged
 * class and routes any throwable to that class's handler instead of letting it escape run().
 */
package app.ui.tasks;

import app.media.ActionHandler;
import app.media.LambdaTask;
import app.media.SessionKey;

import app.tracking.EventFilter;

import app.indexing.AnalyticsUploader;
import app.indexing.IndexingScheduler;

import app.jobs.IndexingTask;

import kotlin.jvm.functions.Function1;

import app.selection.IndexListener;

import app.batch.BatchProcessor;

import app.playback.PlayerHolder;

import app.fonts.FontCallback;

import app.surface.SurfaceHost;

import app.seek.SeekEvent;

import app.requests.IndexRequestFactory;

import app.gateway.EventChannel;
import app.gateway.EventPublisher;
import app.gateway.EventSender;

import app.adapter.BindingHolder;

import app.suggest.ButtonTracker;
import app.suggest.ClickLogger;

import kotlin.collections.CollectionsKt;

import app.hash.HashUtils;

import app.deferred.DeferredTask;

import app.crash.CrashShield;

import app.live.LiveActivityCompanion;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.calvovel.multicast.MainActivity;
import com.calvovel.multicast.connectivity.tcp.model.CommonResp;
import com.calvovel.multicast.databinding.ActivityMainBinding;
import com.calvovel.multicast.databinding.ActivityPipGraphicsBinding;
import com.calvovel.multicast.databinding.ActivityTextGraphicsBinding;
import com.calvovel.multicast.databinding.DialogChoosePushQualityBinding;
import com.calvovel.multicast.databinding.ItemMultiAccountFacebookLayoutBinding;
import com.calvovel.multicast.ui.activity.LiveActivity;
import com.calvovel.multicast.ui.activity.PipGraphicsActivity;
import com.calvovel.multicast.ui.activity.RtspAddressActivity;
import com.calvovel.multicast.ui.activity.TextGraphicsActivity;
import com.calvovel.multicast.ui.adapter.bean.GraphicItem;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;
import com.calvovel.multicast.ui.custom.PositionSelector;
import com.calvovel.multicast.ui.dialog.CustomLoadingDialog;
import com.calvovel.multicast.ui.features.videolibrary.VideoDownloadActivity;
import com.calvovel.multicast.ui.features.videolibrary.VideoLibraryItemsActivity;
import com.calvovel.multicast.ui.features.videolibrary.VideoReplayActivity;
import com.calvovel.multicast.ui.fragment.GraphicSourceFragment;
import com.facebook.AccessToken;
import com.google.android.material.datepicker.G_2;
import com.google.android.material.datepicker.i;
import com.google.android.material.textfield.TextInputLayout;

import app.util.BackCallback;
import app.util.ComponentActivityBase;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.text.Charsets;

import app.display.VideoSize;

import app.video.DownloadAdapter;
import app.video.DownloadRow;

import app.common.IndexSource;
import app.common.Platform;
import app.common.ValueConsumer;

import app.download.DownloadState;
import app.download.DownloadStatus;
import app.download.VideoDownloadTask;

import app.media.ExoPlayerWrapper;
import app.player.PlaybackCounters;
import app.player.PlayerListener;
import app.player.VideoSizeEvent;

import app.auth.EventBus;
import app.auth.ToastUtil;

import app.analytics.AnalyticsCollector;
import app.analytics.EventTime;

import app.onboarding.GuideController;

import app.guide.GuidePage;
import app.guide.HighlightOptions;

import app.context.AppContextHolder;

import app.tips.TipFactory;

import app.events.AppEvent;
import app.events.EventLogger;
import com.facebook.login.LoginLogger;

/**
 * Each object carries one deferred action. The caller picks the type code and must supply a target
 * and payload of the types that code's branch casts to, or run() fails with a ClassCastException.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(). Codes 0 to 15, 17, 19 and 21 to 28 have their own case; every
     * other value, including 16, 18, 20 and negatives, reaches the default branch, which treats
     * the target as the main activity.
     */
    public final int taskType;
    /**
     * The receiver of the action; its runtime type depends on taskType.
     */
    public final Object target;
    /**
     * The argument of the action, such as a list, a bundle, a status value or a second receiver,
     * again decided by taskType.
     */
    public final Object payload;

    /**
     * Takes the target first and the type code second, which differs from the field order, so
     * callers must pass arguments in this order.
     */
    public TaskRunnable(Object target, int taskType, Object payload) {
        this.taskType = taskType;
        this.target   = target;
        this.payload  = payload;
    }

    /**
     * Handles type 9. It reads the playback counters from the payload and sends them to the
     * player's analytics collector as one event. That event is stamped with an event time built
     * for the period currently being read from the period queue.
     */
    private final void reportCounters() {
        PlayerHolder holder = (PlayerHolder) target;
        PlaybackCounters counters = (PlaybackCounters) payload;
        // waits for any thread still updating the counters
        synchronized (counters) {}
        PlayerListener listener = holder.listener;
        int sdkLevel = Platform.sdkLevel;
        AnalyticsCollector analytics = listener.player.analytics;
        EventTime eventTime = analytics.createEventTime((SessionKey) analytics.periodQueue.readingPeriod);
        analytics.sendEvent(eventTime, 1020, new LambdaTask(eventTime, counters, 23));
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                View view = (View) target;
                ViewScanner scanner = (ViewScanner) payload;
                // Crash-guard pattern used by most branches: when the class is already flagged the
                // branch does nothing, and any throwable inside the try is passed to the guard for
                // that class rather than propagating out of run().
                if (!CrashShield.isCrashing(ViewScanner.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(view, "$view");
                        Intrinsics.checkNotNullParameter(scanner, "this$0");
                        // Only text fields are handed to the scanner; any other view is ignored
                        // without error.
                        if (view instanceof EditText) {
                            scanner.observeEditText(view);
                        }
                    } catch (Throwable t) {
                        CrashShield.handleThrowable(t, ViewScanner.class);
                    }
                }
                break;
            }
            case 1: {
                ((ValueConsumer) target).accept(payload);
                break;
            }
            case 2: {
                ((ActionHandler) target).handleAction((SeekEvent) payload);
                break;
            }
            case 3: {
                List events = (List) payload;
                HashSet excluded = EventFilter.excludedCodes;
                Integer code = (Integer) target;
                // An event code is acted on only when it is absent from the excluded set and
                // present in the included set; any other code leaves the pending list and counter
                // untouched.
                if (!CollectionsKt.contains(excluded, code) && CollectionsKt.contains(EventFilter.includedCodes, code)) {
                    // The counter limits how many batches accumulate. Starting at 0, the first
                    // five calls each prepend their events and raise the counter to 5. The sixth
                    // call clears the whole list, dropping that call's events as well, and resets
                    // the counter to 0.
                    if (EventFilter.flushCount >= 5) {
                        EventFilter.pendingEvents().clear();
                        EventFilter.flushCount = 0;
                    } else {
                        // Inserting at index 0 puts the newest batch ahead of older ones while
                        // keeping the batch's own order.
                        EventFilter.pendingEvents().addAll(0, events);
                        EventFilter.flushCount++;
                    }
                }
                break;
            }
            case 4: {
                String eventName = (String) target;
                Bundle parameters = (Bundle) payload;
                if (!CrashShield.isCrashing(AnalyticsUploader.class)) {
                    try {
                        Context context = AppContextHolder.getContext();
                        // A new logger is created for every call, using the context from the
                        // holder.
                        new EventLogger(context, null).logEvent(parameters, eventName);
                    } catch (Throwable t) {
                        CrashShield.handleThrowable(t, AnalyticsUploader.class);
                    }
                }
                break;
            }
            case 5: {
                IndexingScheduler scheduler = (IndexingScheduler) target;
                IndexingTask task = (IndexingTask) payload;
                if (!CrashShield.isCrashing(IndexingScheduler.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(scheduler, "this$0");
                        try {
                            // Cancelling the previous timer first keeps at most one periodic
                            // indexing job running for this scheduler.
                            Timer oldTimer = scheduler.timer;
                            if (oldTimer != null) {
                                oldTimer.cancel();
                            }
                            // Clearing the stored hash means no hash computed in type 6 can match
                            // it, so the first tree after rescheduling is always sent.
                            scheduler.lastTreeHash = null;
                            Timer timer = new Timer();
                            // Runs the task at once and then every 1000 ms. java.util.Timer throws
                            // IllegalStateException if the same task was already scheduled or
                            // cancelled. The catch below logs that case, and the scheduler then
                            // keeps the cancelled old timer.
                            timer.scheduleAtFixedRate(task, 0L, 1000L);
                            scheduler.timer = timer;
                        } catch (Exception e) {
                            Log.e(IndexingScheduler.TAG, "Error scheduling indexing job", e);
                        }
                    } catch (Throwable t) {
                        CrashShield.handleThrowable(t, IndexingScheduler.class);
                    }
                }
                break;
            }
            case 6: {
                String tree = (String) target;
                IndexingScheduler scheduler = (IndexingScheduler) payload;
                if (!CrashShield.isCrashing(IndexingScheduler.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(scheduler, "this$0");
                        // The tree text is hashed as UTF-8 bytes with MD5, so an unchanged tree
                        // yields the same hash string across runs.
                        byte[] bytes = tree.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                        String hash = HashUtils.hash(bytes, "MD5");
                        Date expiration = AccessToken.l;
                        AccessToken token = AccessToken.getCurrentAccessToken();
                        // The request goes out when hashing produced no value or when the hash
                        // differs from the scheduler's stored one. For example, a tree whose hash
                        // equals the stored hash is skipped. The hash is passed along with the
                        // request.
                        if (hash == null || !hash.equals(scheduler.lastTreeHash)) {
                            String tag = IndexingScheduler.TAG;
                            // The request combines the tree, the current access token and the
                            // application id.
                            scheduler.sendIndex(IndexRequestFactory.create(tree, token, AppContextHolder.getApplicationId()), hash);
                        }
                    } catch (Throwable t) {
                        CrashShield.handleThrowable(t, IndexingScheduler.class);
                    }
                }
                break;
            }
            case 7: {
                BatchProcessor processor = (BatchProcessor) target;
                BatchCallback callback = (BatchCallback) payload;
                if (!CrashShield.isCrashing(BatchProcessor.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(processor, "this$0");
                        // The processor receives a new list copied from the pending items, so
                        // later changes to the pending list do not alter the list it was given.
                        processor.process(new ArrayList<>(processor.pendingItems), callback);
                    } catch (Throwable t) {
                        CrashShield.handleThrowable(t, BatchProcessor.class);
                    }
                }
                break;
            }
            case 8: {
                PlayerHolder holder = (PlayerHolder) target;
                int sdkLevel = Platform.sdkLevel;
                ExoPlayerWrapper player = holder.listener.player;
                // The new size is stored on the player before the event goes out, so a listener
                // that reads the player's field during the event sees the new size.
                VideoSize videoSize = player.videoSize = (VideoSize) payload;
                VideoSizeEvent event = new VideoSizeEvent(videoSize);
                player.listeners.sendEvent(25, event);
                break;
            }
            case 9: {
                reportCounters();
                break;
            }
            case 10: {
                ((FontCallback) target).onFontRetrieved((Typeface) payload);
                break;
            }
            case 11: {
                SurfaceHost host = (SurfaceHost) target;
                SurfaceTexture oldTexture = host.surfaceTexture;
                Surface oldSurface = host.surface;
                SurfaceTexture texture = (SurfaceTexture) payload;
                // A new Surface is wrapped around the incoming texture. The old texture and
                // surface were read first because the fields are overwritten next.
                Surface surface = new Surface(texture);
                host.surfaceTexture = texture;
                host.surface = surface;
                // Every listener's player is switched to the new surface before the old ones are
                // released, so no player is left pointing at a released surface. The copy-on-write
                // list also lets listeners be added or removed while this loop runs.
                for (PlayerListener listener : (CopyOnWriteArrayList<PlayerListener>) host.listeners) {
                    listener.player.setVideoSurface(surface);
                }
                // Either old object may be null on the first call, when no surface existed yet.
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                break;
            }
            case 12: {
                String applicationId = (String) target;
                AppEvent event = (AppEvent) payload;
                if (!CrashShield.isCrashing(EventPublisher.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                        Intrinsics.checkNotNullParameter(event, "$event");
                        // Errors are attributed to two classes. A failure while sending is handled
                        // as EventSender's and anything else in this block as EventPublisher's. A
                        // flagged EventSender skips only the send.
                        List events = com.bumptech.glide.d_2.C(event);
                        if (!CrashShield.isCrashing(EventSender.class)) {
                            try {
                                EventSender.instance.send(EventChannel.CUSTOM_APP_EVENTS, applicationId, events);
                            } catch (Throwable t) {
                                CrashShield.handleThrowable(t, EventSender.class);
                            }
                        }
                    } catch (Throwable t) {
                        CrashShield.handleThrowable(t, EventPublisher.class);
                    }
                }
                break;
            }
            case 13: {
                String buttonId = (String) target;
                String buttonText = (String) payload;
                Intrinsics.checkNotNullParameter(buttonText, "$buttonText");
                HashSet seenButtons = ButtonTracker.seenButtons;
                // The click is logged with the button id and text and an empty float array.
                ClickLogger.logClick(buttonId, buttonText, new float[0]);
                break;
            }
            case 14: {
                Runnable task = (Runnable) payload;
                androidx.appcompat.app.q_2 executor = (androidx.appcompat.app.q_2) target;
                try {
                    // The finally block calls a() on the target even when the task throws; the
                    // exception still propagates out of run().
                    task.run();
                } finally {
                    executor.a();
                }
                break;
            }
            case 15: {
                LiveActivityCompanion companion = LiveActivity.Companion;
                ((LiveActivity) target).handleResult((ArrayList) payload);
                break;
            }
            case 17: {
                ((DialogChoosePushQualityBinding) target).qualitySelector.setCurrentSelectedIndex(((LiveActivity) payload).getPushQualityIndex());
                break;
            }
            case 19: {
                int stable = RtspAddressActivity.$stable;
                ((CustomLoadingDialog) ((RtspAddressActivity) target).loadingDialog.getValue()).dismiss();
                CommonResp response = (CommonResp) payload;
                if (response == null || !response.isSuccess()) {
                    ToastUtil.showToast("Failed");
                }
                break;
            }
            case 21: {
                LoginLogger logger = (LoginLogger) target;
                Bundle bundle = (Bundle) payload;
                if (!CrashShield.isCrashing(LoginLogger.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(logger, "this$0");
                        Intrinsics.checkNotNullParameter(bundle, "$bundle");
                        // The bundle is passed on together with a fixed heartbeat event name.
                        logger.b.v(bundle, "fb_mobile_login_heartbeat");
                    } catch (Throwable t) {
                        CrashShield.handleThrowable(t, LoginLogger.class);
                    }
                }
                break;
            }
            case 22: {
                i watcher = (i) target;
                TextInputLayout inputLayout = watcher.a;
                Context context = inputLayout.getContext();
                String outOfRange = context.getString(2131886836);
                // The error text is three lines joined by newlines: a fixed message, the payload
                // text inserted into one format string, and today's date inserted into another.
                // Spaces in both inserted values become non-breaking spaces, so neither value
                // wraps at its spaces.
                String formatted = String.format(context.getString(2131886838), ((String) payload).replace(' ', '\u00a0'));
                String todayFormat = context.getString(2131886837);
                Date date = new Date(G_2.h().getTimeInMillis());
                inputLayout.setError(outOfRange + "\n" + formatted + "\n"
                        + String.format(todayFormat, watcher.c.format(date).replace(' ', '\u00a0')));
                watcher.a();
                break;
            }
            case 23: {
                // Registers the callback with the activity through the base class's accessor.
                ComponentActivityBase._access$addObserverForBackInvoker((androidx.fragment.app.FragmentActivity) target, (BackCallback) payload);
                break;
            }
            case 24: {
                int stable = VideoLibraryItemsActivity.$stable;
                ((Function1) target).invoke((ArrayList) payload);
                break;
            }
            case 25: {
                int stable = VideoReplayActivity.$stable;
                ((Function1) target).invoke((ArrayList) payload);
                break;
            }
            case 26: {
                // The index is read from the source when this runs, not when the task was created,
                // so the listener gets whatever index is current at that moment.
                int index = ((IndexSource) target).currentIndex();
                ((IndexListener) payload).onIndexSelected(index);
                break;
            }
            case 27: {
                VideoDownloadTask task = (VideoDownloadTask) target;
                DownloadState state = task.state;
                DownloadStatus status = (DownloadStatus) payload;
                // The task state is updated before the rows are notified, so any row that reads
                // the task state sees the new status.
                state.status = status;
                Iterator iterator = task.listeners.iterator();
                Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
                while (iterator.hasNext()) {
                    DownloadRow row = (DownloadRow) iterator.next();
                    DownloadAdapter adapter = row.adapter;
                    // Every registered row gets the status at its own position.
                    DownloadAdapter.updateStatus(row.position, status);
                    // On completion, each row whose adapter still has an activity shows a toast
                    // with the downloaded file's absolute path. With several rows, one toast is
                    // shown per row.
                    if (status == DownloadStatus.Completed) {
                        Context context = (VideoDownloadActivity) adapter.activity;
                        if (context != null) {
                            String message = context.getString(2131886505, row.record.download.file.getAbsolutePath());
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            Handler mainHandler = ToastUtil.mainHandler;
                            ToastUtil.showToastFor(1, message);
                        }
                    }
                }
                break;
            }
            case 28: {
                String tag = EventBus.TAG;
                // Posts the graphic item as a parcelable event built from the fragment's I()
                // result.
                EventBus.sendParcelableEvent(((GraphicSourceFragment) target).I(), 14, (GraphicItem) payload);
                break;
            }
            default: {
                // builds and shows the first-run guide of the main screen
                MainActivity activity = (MainActivity) target;
                // The payload list collects the views to highlight, in order. Starting from an
                // empty list, it gets the home fragment anchor when both the fragment view and the
                // anchor exist, then four binding views, three top-bar views, and the anchor
                // again. That gives 9 entries, or 7 when the anchor is absent.
                ArrayList targets = (ArrayList) payload;
                View fragmentView = activity.homeFragment.H;
                if (fragmentView != null) {
                    View anchor = fragmentView.findViewById(2131361874);
                    if (anchor != null) {
                        targets.add(anchor);
                    }
                }
                targets.add(((ActivityMainBinding) activity.getBinding()).platformsView);
                targets.add(((ActivityMainBinding) activity.getBinding()).sourcesView);
                targets.add(((ActivityMainBinding) activity.getBinding()).addButton);
                targets.add(((ActivityMainBinding) activity.getBinding()).graphicsView);
                targets.add(((ActivityMainBinding) activity.getBinding()).topBar.findViewById(2131362120));
                targets.add(((ActivityMainBinding) activity.getBinding()).topBar.findViewById(2131362467));
                targets.add(((ActivityMainBinding) activity.getBinding()).topBar.findViewById(2131361899));
                View fragmentView1 = activity.homeFragment.H;
                if (fragmentView1 != null) {
                    View anchor = fragmentView1.findViewById(2131361874);
                    if (anchor != null) {
                        targets.add(anchor);
                    }
                }
                // The factory singleton is created once under its lock; later passes reuse the
                // same instance.
                synchronized (TipFactory.LOCK) {
                    if (TipFactory.instance == null) {
                        TipFactory.instance = new TipFactory();
                    }
                    Intrinsics.checkNotNull(TipFactory.instance);
                }
                View parentView = ((ActivityMainBinding) activity.getBinding()).contentParent;
                Intrinsics.checkNotNullExpressionValue(parentView, "parent");
                ArrayList tips = new ArrayList<>();
                // The guide is built only with more than 7 targets. Starting from an empty list,
                // that means the anchor was found; with 7 targets nothing is shown and the branch
                // ends.
                if (targets.size() > 7) {
                    Iterator iterator = targets.iterator();
                    Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                        View targetView = (View) next;
                        // Each position gets its own text. Positions 4 and 5 pass their own number
                        // as the first argument to createTip and all others pass 0. Positions past
                        // 8 add no tip, so tips stays aligned with targets by index.
                        switch (index) {
                            case 0: {
                                String text = activity.getResources().getString(2131886690);
                                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                                tips.add(TipFactory.createTip(0, activity, text));
                                break;
                            }
                            case 1: {
                                String text = activity.getResources().getString(2131886693);
                                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                                tips.add(TipFactory.createTip(0, activity, text));
                                break;
                            }
                            case 2: {
                                String text = activity.getResources().getString(2131886694);
                                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                                tips.add(TipFactory.createTip(0, activity, text));
                                break;
                            }
                            case 3: {
                                String text = activity.getResources().getString(2131886689);
                                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                                tips.add(TipFactory.createTip(0, activity, text));
                                break;
                            }
                            case 4: {
                                String text = activity.getResources().getString(2131886695);
                                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                                tips.add(TipFactory.createTip(4, activity, text));
                                break;
                            }
                            case 5: {
                                String text = activity.getResources().getString(2131886691);
                                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                                tips.add(TipFactory.createTip(5, activity, text));
                                break;
                            }
                            case 6: {
                                String text = activity.getResources().getString(2131886692);
                                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                                tips.add(TipFactory.createTip(0, activity, text));
                                break;
                            }
                            case 7: {
                                String text = activity.getResources().getString(2131886688);
                                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                                tips.add(TipFactory.createTip(0, activity, text));
                                break;
                            }
                            case 8: {
                                String text = activity.getResources().getString(2131886687);
                                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                                tips.add(TipFactory.createTip(0, activity, text));
                                break;
                            }
                            default:
                                break;
                        }
                        index++;
                    }
                    // All pages share the same fade-in and fade-out animations, 200 ms each.
                    // Fill-after keeps the final alpha once each animation ends.
                    AlphaAnimation enterAnimation = new AlphaAnimation(0.0F, 1.0F);
                    enterAnimation.setDuration(200L);
                    enterAnimation.setFillAfter(true);
                    AlphaAnimation exitAnimation = new AlphaAnimation(1.0F, 0.0F);
                    exitAnimation.setDuration(200L);
                    exitAnimation.setFillAfter(true);
                    ArrayList pages = new ArrayList<>();
                    // The guide listener is built around the content parent view.
                    LambdaTask guideListener = new LambdaTask(28, parentView);
                    GuidePage page1 = GuidePage.newInstance();
                    page1.cancelable = false;
                    // Each page highlights the target at its own index, using the tip at the same
                    // index. It is not cancelable, uses its own layout, and shares one dismiss
                    // view id and an empty click-id array with the others.
                    page1.addHighlight((View) targets.get(0), 20, (HighlightOptions) tips.get(0));
                    int[] ids1 = new int[0];
                    page1.layoutId = 2131558606;
                    page1.clickIds = ids1;
                    page1.dismissViewId = 2131362993;
                    page1.enterAnimation = enterAnimation;
                    page1.exitAnimation = exitAnimation;
                    pages.add(page1);
                    GuidePage page2 = GuidePage.newInstance();
                    page2.cancelable = false;
                    page2.addHighlight((View) targets.get(1), 20, (HighlightOptions) tips.get(1));
                    int[] ids2 = new int[0];
                    page2.layoutId = 2131558607;
                    page2.clickIds = ids2;
                    page2.dismissViewId = 2131362993;
                    page2.enterAnimation = enterAnimation;
                    page2.exitAnimation = exitAnimation;
                    pages.add(page2);
                    GuidePage page3 = GuidePage.newInstance();
                    page3.cancelable = false;
                    page3.addHighlight((View) targets.get(2), 2, (HighlightOptions) tips.get(2));
                    int[] ids3 = new int[0];
                    page3.layoutId = 2131558608;
                    page3.clickIds = ids3;
                    page3.dismissViewId = 2131362993;
                    page3.enterAnimation = enterAnimation;
                    page3.exitAnimation = exitAnimation;
                    pages.add(page3);
                    GuidePage page4 = GuidePage.newInstance();
                    page4.cancelable = false;
                    page4.addHighlight((View) targets.get(3), 2, (HighlightOptions) tips.get(3));
                    int[] ids4 = new int[0];
                    page4.layoutId = 2131558609;
                    page4.clickIds = ids4;
                    page4.dismissViewId = 2131362993;
                    page4.enterAnimation = enterAnimation;
                    page4.exitAnimation = exitAnimation;
                    pages.add(page4);
                    GuidePage page5 = GuidePage.newInstance();
                    page5.cancelable = false;
                    page5.addHighlight((View) targets.get(4), 2, (HighlightOptions) tips.get(4));
                    int[] ids5 = new int[0];
                    page5.layoutId = 2131558610;
                    page5.clickIds = ids5;
                    page5.dismissViewId = 2131362993;
                    page5.enterAnimation = enterAnimation;
                    page5.exitAnimation = exitAnimation;
                    pages.add(page5);
                    GuidePage page6 = GuidePage.newInstance();
                    page6.cancelable = false;
                    // Pages 6 to 8 use a rectangular highlight with no numeric argument, unlike
                    // the others.
                    page6.addRectHighlight((View) targets.get(5), (HighlightOptions) tips.get(5));
                    int[] ids6 = new int[0];
                    page6.layoutId = 2131558611;
                    page6.clickIds = ids6;
                    page6.dismissViewId = 2131362993;
                    page6.enterAnimation = enterAnimation;
                    page6.exitAnimation = exitAnimation;
                    pages.add(page6);
                    GuidePage page7 = GuidePage.newInstance();
                    page7.cancelable = false;
                    page7.addRectHighlight((View) targets.get(6), (HighlightOptions) tips.get(6));
                    int[] ids7 = new int[0];
                    page7.layoutId = 2131558612;
                    page7.clickIds = ids7;
                    page7.dismissViewId = 2131362993;
                    page7.enterAnimation = enterAnimation;
                    page7.exitAnimation = exitAnimation;
                    pages.add(page7);
                    GuidePage page8 = GuidePage.newInstance();
                    page8.cancelable = false;
                    page8.addRectHighlight((View) targets.get(7), (HighlightOptions) tips.get(7));
                    int[] ids8 = new int[0];
                    page8.layoutId = 2131558613;
                    page8.clickIds = ids8;
                    page8.dismissViewId = 2131362993;
                    page8.enterAnimation = enterAnimation;
                    page8.exitAnimation = exitAnimation;
                    pages.add(page8);
                    // The ninth page sets only its highlight and animations, leaving layout, click
                    // ids and dismiss view as newInstance set them.
                    GuidePage page9 = GuidePage.newInstance();
                    page9.cancelable = false;
                    page9.addHighlight((View) targets.get(8), 20, (HighlightOptions) tips.get(8));
                    page9.enterAnimation = enterAnimation;
                    page9.exitAnimation = exitAnimation;
                    pages.add(page9);
                    if (TextUtils.isEmpty("anchor")) {
                        throw new IllegalArgumentException("the param 'label' is missing, please call setLabel()");
                    }
                    // The controller starts with child index -1 and holds the activity, the
                    // listener and the page list.
                    GuideController controller = new GuideController();
                    controller.childIndex = -1;
                    controller.activity = activity;
                    controller.listener = guideListener;
                    controller.pages = pages;
                    FrameLayout layout = new FrameLayout(activity);
                    ViewGroup parent = (ViewGroup) parentView.getParent();
                    // The index must be read before the view is removed, since afterwards it is no
                    // longer a child. The wrapper then takes the same slot and layout params, and
                    // the content is re-added inside it filling both dimensions (-1 is
                    // MATCH_PARENT).
                    int indexOfChild = parent.indexOfChild(parentView);
                    controller.childIndex = indexOfChild;
                    parent.removeView(parentView);
                    if (indexOfChild >= 0) {
                        parent.addView(layout, indexOfChild, parentView.getLayoutParams());
                    } else {
                        parent.addView(layout, parentView.getLayoutParams());
                    }
                    layout.addView(parentView, new ViewGroup.LayoutParams(-1, -1));
                    controller.container = layout;
                    // The count stored under this key in the guide preferences gates display: the
                    // guide is posted only when that value is below 1 and the controller is not
                    // yet marked shown.
                    int shownCount = (controller.preferences = activity.getSharedPreferences("NewbieGuide", 0)).getInt("anchor", 0);
                    if (shownCount < 1 && !controller.shown) {
                        // Setting the flag before posting marks the controller as shown at once,
                        // before the deferred task runs.
                        controller.shown = true;
                        DeferredTask showTask = new DeferredTask(controller, shownCount, 8);
                        // Posting runs the show task later from the container's message queue
                        // rather than within this call.
                        controller.container.post(showTask);
                    }
                }
                break;
            }
        }
    }
}
