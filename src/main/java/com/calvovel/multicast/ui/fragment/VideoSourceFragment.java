/*
 * Shows the video-source devices held by DeviceManager, sends newly found devices to
 * DeviceSetupActivity and removes devices after a confirmation dialog. initView wires the
 * RecyclerView, the setup launcher and the flow and LiveData subscriptions, and initData fetches
 * the firmware version once. handleSetupEvent maps each kind of setup event to a dialog, a toast
 * or a launch of the setup activity. showRemoveDialog asks for confirmation, picking a stronger
 * warning while streaming or recording. removeDevices drops each chosen bundle from
 * DeviceRegistry, DeviceManager and the adapter, then starts two DirectorViewModel coroutines. The
 * device list instance is shared by the fragment and its adapter, and initView must run before
 * handleSetupEvent can start the setup activity.
 */
package com.calvovel.multicast.ui.fragment;

import kotlin.NoWhenBranchMatchedException;

import launcher.TransitionViewSets;

import app.audio.source.ConfirmAction;
import app.audio.source.DeviceActionFunction;
import app.audio.source.DeviceListAdapter;

import app.auth.ToastUtil;

import app.ui.dialog.AlertDialogBuilder;

import app.decoration.PaddedSpacingDecoration;


import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.director2.DirectorViewModel;
import app.director2.CameraIdsLoader;
import app.director2.CyviTorSaver;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.permission.PermissionDialogFragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;

import androidx.lifecycle.Z_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.devicesetup2.DeviceSetupViewModel;

import com.calvovel.common.model.firmware.FirmwareVersion;
import com.calvovel.multicast.base.BaseFragment;
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;
import com.calvovel.multicast.databinding.FragmentVideoSourceBinding;
import com.calvovel.multicast.ui.activity.ComponentFactory;
import com.calvovel.multicast.ui.features.devicesetup.DeviceSetupActivity;
import com.calvovel.multicast.ui.features.devicesetup.dialog.AccessPasswordInputDialog;
import app.graphic.LatestFirmwareConsumer;
import com.calvovel.multicast.ui.features.main.MainViewModel;
import com.calvovel.multicast.ui.jni.DeviceBundle;
import com.calvovel.multicast.ui.jni.DeviceManager;
import com.calvovel.multicast.ui.jni.SourcesManager;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.result.ResultCallback;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import app.graphic.VideoSourceDialogLambda;
import app.graphic.VideoSourceDialogHandler;
import app.graphic.PasswordInputHandler;
import app.graphic.VideoSourceConnectHandler;
import app.graphic.VideoSourceObserver;
import app.graphic.SortComparator;
import app.graphic.PipSourceUpdateCoroutine;
import app.graphic.ResumedStateCollector;
import app.graphic.LoadingStateCoroutine;
import app.graphic.ViewModelStoreProvider;
import app.graphic.ViewModelStoreLambda;

import app.devicesetup.FlowCollectorWrapper;

import app.ble.gatt.ScanResultsEvent;
import app.ble.gatt.ScanIdleEvent;
import app.ble.gatt.ScanStartedEvent;
import app.ble.gatt.ScanEvent;
import app.ble.gatt.DeviceConnectedEvent;
import app.ble.gatt.ScanResultsAddedEvent;
import app.ble.gatt.DeviceDisconnectedEvent;
import app.ble.gatt.SetupEvent;
import app.ble.gatt.DeviceRegistry;

import lambdas.FragmentLambda;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;

import app.lazy.LazyDeviceServices;

import app.popup.ActionFunction;

import io.reactivex.rxjava3.core.Completable;


import io.reactivex.rxjava3.schedulers.Schedulers;


import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.exceptions.Exceptions;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.Lifecycle;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * The three ViewModelLazy fields resolve their view models only on the first getValue call, so
 * constructing the fragment touches no ViewModelStore.
 */
@SuppressLint("MissingPermission")
public final class VideoSourceFragment extends BaseFragment<FragmentVideoSourceBinding> {
    /** 用于跳转到添加设备页面的 */
    public TransitionViewSets deviceSetupLauncher;
    public final ViewModelLazy videoSourceViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DeviceSetupViewModel.class), new ViewModelStoreProvider(this, 0), new ComponentFactory(27), new ViewModelStoreProvider(this, 1));
    /**
     * Same lazy lookup for MainViewModel; initView reads its bgImageFlow.
     */
    public final ViewModelLazy mainViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new FragmentLambda(this, 0), new FragmentLambda(this, 1), new FragmentLambda(this, 2));
    public final ViewModelLazy sourcesViewModel;
    /**
     * The exact list instance returned by DeviceManager is also passed to the adapter in the
     * constructor, so both refer to the same object.
     */
    public final List<DeviceBundle> deviceBundles;
    public final PermissionDialogFragment stateHolder;
    public final DeviceListAdapter adapter;
    public final Lazy liveDataHolder;
    public final Lazy eventHolder;


    public VideoSourceFragment() {
        ViewModelStoreProvider vmProvider = new ViewModelStoreProvider(this, 2);
        // NONE mode gives the lazy no locking, so it must only be read from a single thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        Z_2 lambda = new Z_2(1, vmProvider);
        Lazy lazyBundle = LazyKt.lazy(mode, lambda);
        ComponentFactory component = new ComponentFactory(26);


        KClass viewModelClass = Reflection.getOrCreateKotlinClass(DirectorViewModel.class);

        ViewModelStoreLambda storeLambda = new ViewModelStoreLambda(lazyBundle, 0);
        ViewModelStoreLambda defaultArgsLambda = new ViewModelStoreLambda(lazyBundle, 1);
        // lazyBundle is evaluated at most once and feeds both the store producer and the
        // creation-extras producer, while ComponentFactory supplies the factory.
        sourcesViewModel = new ViewModelLazy(viewModelClass, storeLambda, component, defaultArgsLambda);

        List<DeviceBundle> devices = DeviceManager.INSTANCE.getDeviceBundles();
        deviceBundles = devices;

        DeviceListAdapter adapter = new DeviceListAdapter(deviceBundles);
        this.adapter = adapter;

        PermissionDialogFragment holder = new PermissionDialogFragment();
        stateHolder = holder;

        VideoSourceDialogLambda handler = new VideoSourceDialogLambda(this, 1);
        Lazy lazy = LazyKt.lazy(handler);
        liveDataHolder = lazy;

        VideoSourceDialogLambda handler2 = new VideoSourceDialogLambda(this, 2);
        Lazy events = LazyKt.lazy(handler2);
        eventHolder = events;
    }

    /**
     * Static and given the fragment explicitly. Each SetupEvent subtype leads to exactly one UI
     * reaction, and an unknown subtype throws NoWhenBranchMatchedException, so any new event type
     * needs its own branch here.
     */
    public static final void handleSetupEvent(VideoSourceFragment videoSourceFragment, SetupEvent setupEvent) {
        if (setupEvent instanceof ScanResultsAddedEvent) {
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(videoSourceFragment.requireContext());
            alertDialogBuilder.style = 1;

            Collection<Mc2Device> collection = ((ScanResultsAddedEvent) setupEvent).scanResults;
            // Pre-sized to the collection's size, which is known here because the scan results are
            // a Collection; each device name is then copied in.
            ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection, 10));

            for (Mc2Device mc2Device : collection) {
                names.add(mc2Device.getDeviceName());
            }

            // A limit of -1 means no limit, so every name is joined and the "..." marker never
            // appears; devices named A and B give "A, B".
            String device = CollectionsKt.joinToString(names, ", ", "", "", -1, "...", null);
            // The joined names fill the single format argument of the string resource.
            alertDialogBuilder.message = videoSourceFragment.getString(2131886265, new Object[]{device});

            VideoSourceDialogHandler callback = new VideoSourceDialogHandler(videoSourceFragment, 4);
            alertDialogBuilder.onNegative = callback;

            VideoSourceDialogHandler callback2 = new VideoSourceDialogHandler(videoSourceFragment, 5);
            alertDialogBuilder.onPositive = callback2;
            alertDialogBuilder.create().show();

        } else if (setupEvent instanceof DeviceConnectedEvent) {
            // A connected device gets the access-password dialog with PasswordInputHandler mode 1,
            // which also receives the event itself.
            AccessPasswordInputDialog accessPasswordInputDialog = new AccessPasswordInputDialog(videoSourceFragment.requireContext());

            PasswordInputHandler callback = new PasswordInputHandler(videoSourceFragment, setupEvent, 1);
            accessPasswordInputDialog.accessStateListener = callback;

            VideoSourceDialogHandler callback2 = new VideoSourceDialogHandler(videoSourceFragment, 0);
            accessPasswordInputDialog.wifiSubmitListener = callback2;

            accessPasswordInputDialog.show();
        } else if (setupEvent instanceof DeviceDisconnectedEvent) {
            // Disconnection first shows an error toast and then the same password dialog, but with
            // handler mode 0 and dialog handler 1, so the callbacks can tell the two cases apart.
            ToastUtil.showErrorText(videoSourceFragment.getString(2131886423));

            AccessPasswordInputDialog accessPasswordInputDialog = new AccessPasswordInputDialog(videoSourceFragment.requireContext());

            PasswordInputHandler callback = new PasswordInputHandler(videoSourceFragment, setupEvent, 0);
            accessPasswordInputDialog.accessStateListener = callback;

            VideoSourceDialogHandler callback2 = new VideoSourceDialogHandler(videoSourceFragment, 1);
            accessPasswordInputDialog.wifiSubmitListener = callback2;

            accessPasswordInputDialog.show();
        } else if (setupEvent instanceof ScanIdleEvent) {
            // An idle scan only shows a toast; no dialog or navigation follows.
            ToastUtil.showErrorText(videoSourceFragment.getString(2131886412));
        } else {
            // Only scan-results and scan-started events may reach this point; both carry a
            // scanResults collection that is forwarded to the setup activity.
            if (!(setupEvent instanceof ScanResultsEvent) && !(setupEvent instanceof ScanStartedEvent)) {
                throw new NoWhenBranchMatchedException();
            }

            ScanEvent scanEvent = (ScanEvent) setupEvent;
            Collection<Mc2Device> devices;
            if (scanEvent instanceof ScanResultsEvent) {
                devices = ((ScanResultsEvent) setupEvent).scanResults;
            } else if (scanEvent instanceof ScanStartedEvent) {
                devices = ((ScanStartedEvent) setupEvent).scanResults;
            } else {
                devices = EmptyList.INSTANCE;
            }

            Context context = videoSourceFragment.requireContext();
            // Copied into an ArrayList so the extra goes through putExtra's Serializable overload
            // under the key targetDevices.
            ArrayList<Object> extras = new ArrayList<>(devices);

            Intent intent = new Intent(context, DeviceSetupActivity.class);
            intent.putExtra("targetDevices", extras);

            // The launcher is created only in initView. Before that, this branch builds the intent
            // but starts nothing.
            TransitionViewSets launcher = videoSourceFragment.deviceSetupLauncher;
            if (launcher != null) {
                androidx.fragment.app.U_2 contract = new androidx.fragment.app.U_2(4);
                ResultCallback startCallback = new ResultCallback(1);
                launcher.launch(contract, intent, startCallback);
            }
        }
    }

    /**
     * Fetches the MC2 firmware version once. The request is subscribed on the IO scheduler, and a
     * successful value is delivered to LatestFirmwareConsumer on the main thread.
     */
    @Override
    public final void initData() {
        // 获取固件版本信息
        Single<FirmwareVersion> i = LazyDeviceServices.getFirmwareService().getMc2FirmwareVersion();
        Scheduler bundle = AndroidSchedulers.mainThread();
        Single singleMapSource = i.observeOn(bundle);
        LatestFirmwareConsumer adapter = new LatestFirmwareConsumer(this);
        Single singleMapSource2 = singleMapSource.doOnSuccess(adapter);

        // ignoreElement plus onErrorComplete turn the call into a Completable that never reports
        // an error, so a failed lookup just leaves LatestFirmwareConsumer uncalled.
        Completable singleSingleSource = singleMapSource2.ignoreElement().onErrorComplete();
        Scheduler scheduler = Schedulers.io();
        Objects.requireNonNull(scheduler, "scheduler is null");
        // 订阅失败时包装成 NullPointerException 抛出
        try {
            singleSingleSource.subscribeOn(scheduler).subscribe();
        } catch (NullPointerException e) {
            // A NullPointerException is rethrown unchanged. Other throwables pass through
            // throwIfFatal first, so VM-level fatal errors escape unwrapped.
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
    }

    @Override
    public final void initView() {
        // Must exist before handleSetupEvent reaches its setup-activity branch, which skips the
        // launch without notice while this field is null.
        deviceSetupLauncher = new TransitionViewSets(this);

        // Gives the adapter a back-reference to this fragment.
        adapter.fragment = this;

        Context context = requireContext();
        RectF padding = new RectF(16.0f, 16.0f, 16.0f, 16.0f);
        // Items are spaced by 8, with 16 on every side; both values are passed as-is to
        // PaddedSpacingDecoration.
        getBinding().suggestionList.addItemDecoration(new PaddedSpacingDecoration(context, 8.0f, padding));

        FragmentVideoSourceBinding binding = getBinding();
        requireContext();
        binding.suggestionList.setLayoutManager(new LinearLayoutManager(context));
        getBinding().suggestionList.setAdapter(adapter);

        VideoSourceDialogLambda containInThisView = new VideoSourceDialogLambda(this, 0);
        com.bumptech.glide.c_2.A(getBinding().descTitle, containInThisView);

        // 主界面的
        Flow bgImageFlow = ((MainViewModel) mainViewModel.getValue()).bgImageFlow;
        FlowCollectorWrapper collectorWrapper = new FlowCollectorWrapper(bgImageFlow, 8);
        PipSourceUpdateCoroutine PipSourceUpdateCoroutine = new PipSourceUpdateCoroutine(this, null);
        int variant = 4;
        // Each background-image emission runs PipSourceUpdateCoroutine. This flow and the
        // wifi-event flow below are launched without flowWithLifecycle, so they keep collecting
        // for as long as the scope lives, even below STARTED.
        Flow update = FlowKt.onEach(collectorWrapper, PipSourceUpdateCoroutine);
        FlowKt.launchIn(update, getLifecycleScope(this));

        DeviceSetupViewModel setupViewModel = getVideoSourceViewModel();
        ResumedStateCollector collector2 = new ResumedStateCollector(this, null);
        Flow wifiEventsFlow = setupViewModel.wifiEventsFlow;
        // Every wifi event from DeviceSetupViewModel is passed to ResumedStateCollector.
        Flow zippedFlow2 = FlowKt.onEach(wifiEventsFlow, collector2);
        FlowKt.launchIn(zippedFlow2, getLifecycleScope(this));

        DeviceSetupViewModel setupViewModel2 = getVideoSourceViewModel();
        LoadingStateCoroutine collector3 = new LoadingStateCoroutine(this, null);
        StateFlow operationStateFlow = setupViewModel2.operationStateFlow;
        Flow zippedFlow3 = FlowKt.onEach(operationStateFlow, collector3);
        androidx.lifecycle.Lifecycle lifecycle = getLifecycle();
        // Only the operation-state flow is gated: flowWithLifecycle cancels collection when the
        // lifecycle falls below STARTED and restarts it on return, and as a StateFlow it then
        // re-delivers its current value.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(zippedFlow3, lifecycle, Lifecycle.State.STARTED), getLifecycleScope(this));


        // Both DeviceManager streams are observed with this fragment as owner, using observer
        // variant 0 for the device data and variant 1 for the device events.
        DeviceManager.INSTANCE.getDeviceLiveData().observer(this, new VideoSourceObserver(this, 0));
        DeviceManager.INSTANCE.getDeviceLiveEvent().observer(this, new VideoSourceObserver(this, 1));

    }
    /**
     * Resolves the lazily created DeviceSetupViewModel; the cast is needed because the
     * ViewModelLazy value is untyped here.
     */
    public final DeviceSetupViewModel getVideoSourceViewModel() {
        return (DeviceSetupViewModel) videoSourceViewModel.getValue();
    }

    /**
     * Wraps the given list in a one-element sequence, flattens it with ActionFunction 4, maps each
     * element through handler 2 and keeps those accepted by handler 3. The survivors are Pairs of
     * a DeviceBundle and the adapter position used for its removal notice.
     */
    public final void removeDevices(List<DeviceBundle> bundles) {
        Object[] deviceBunds = new List[] { bundles };
        Sequence sequence = SequencesKt.sequenceOf(deviceBunds);



        ActionFunction sourcePredicate = new ActionFunction(4);


        Sequence voiceLayerSequence = SequencesKt.flatMapIterable(sequence, sourcePredicate);

        VideoSourceDialogHandler toInt = new VideoSourceDialogHandler(this, 2);
        Sequence numOfLayerSequence = SequencesKt.map(voiceLayerSequence, toInt);
        VideoSourceDialogHandler count = new VideoSourceDialogHandler(this, 3);
        Sequence takeSequence = SequencesKt.filter(numOfLayerSequence, count);


        // The comparator sets the order in which bundles are removed and their positions are
        // reported to the adapter.
        DeviceActionFunction comparatorFun = new DeviceActionFunction(18);
        SortComparator comparator = new SortComparator(0, comparatorFun);


        // The lazy sequence is drained into a mutable list, because sortWith sorts in place and
        // needs every element.
        ArrayList devicesToRemove = new ArrayList<>();
        for (Iterator iterator = takeSequence.iterator(); iterator.hasNext();) {
            devicesToRemove.add(iterator.next());
        }

        // 对移除列表进行排序
        CollectionsKt.sortWith(devicesToRemove, comparator);

        Iterator it = devicesToRemove.iterator();
        while (it.hasNext()) {
            Pair device = (Pair) it.next();

            // A snapshot of DeviceRegistry.devices is iterated, so removeDevice can change the
            // registry without disturbing this lazy iteration.
            ArrayList sourceRegistry = new ArrayList<>(DeviceRegistry.devices);
            Sequence pairs = SequencesKt.sequenceOf(new ArrayList[]{sourceRegistry});

            ActionFunction idPredicate = new ActionFunction(5);
            Sequence filteredSequence = SequencesKt.flatMapIterable(pairs, idPredicate);
            // ConfirmAction 17 holds the current pair and selects which registry entries are
            // dropped for it.
            ConfirmAction predicate = new ConfirmAction(17, device);
            Sequence itemSequence = SequencesKt.filter(filteredSequence, predicate);

            Iterator iterator = itemSequence.iterator();
            while (iterator.hasNext()) {
                DeviceRegistry.INSTANCE.removeDevice((Mc2Device) iterator.next());
            }
            // The bundle (first) is removed from DeviceManager, and its stored position (second)
            // is reported to the adapter, one item at a time.
            DeviceManager.INSTANCE.removeDevice((DeviceBundle) device.getFirst());
            adapter.notifyItemRemoved(((Number) device.getSecond()).intValue());
        }

        // After every pair is handled, two coroutines are launched in the DirectorViewModel's own
        // scope, so their lifetime is tied to that view model rather than to this fragment.
        DirectorViewModel viewModel = (DirectorViewModel) sourcesViewModel.getValue();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CameraIdsLoader(viewModel, null));

        DirectorViewModel viewModel2 = (DirectorViewModel) sourcesViewModel.getValue();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CyviTorSaver(viewModel2, null));
    }

    public final void showRemoveDialog(DeviceBundle deviceBundle) {
        // 只剩一个设备且正在推流或录制，或该设备正在录制时，弹出警告提示
        boolean living = SourcesManager.INSTANCE.isLiving();
        boolean showWarning = true;
        // The warning is cleared only when this bundle's camera is not recording and either
        // nothing is live or recording, or the device count is not one. Example: two devices,
        // live, camera idle gives the plain message; a single device while live gives the warning.
        if ((!living && !SourcesManager.INSTANCE.isRecording() || DeviceManager.INSTANCE.getDeviceBundles().size() != 1)
                && !SourcesManager.INSTANCE.isCameraRecording(deviceBundle)) {
            showWarning = false;
        }

        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(requireContext());
        alertDialogBuilder.style = 3;
        alertDialogBuilder.setMessage(showWarning ? 2131886481 : 2131886264);
        // The confirm handler receives showWarning along with the bundle, so the positive path
        // knows which message was shown.
        alertDialogBuilder.onPositive = new VideoSourceConnectHandler(showWarning, this, deviceBundle);
        alertDialogBuilder.create().show();
    }
}
