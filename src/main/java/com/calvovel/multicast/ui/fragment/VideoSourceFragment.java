package com.calvovel.multicast.ui.fragment;

import runtime.UnmatchedBranchException;

import launcher.TransitionViewSets;

import app.audio.source.ConfirmAction;
import app.audio.source.DeviceActionFunction;
import app.audio.source.DeviceListAdapter;

import app.auth.ToastUtil;

import app.ui.dialog.AlertDialogBuilder;

import app.decoration.PaddedSpacingDecoration;

import utils.PackageInfoUtils;

import providers.RetrofitBuilder;

import core.LazyBundle;
import core.Lazy;
import core.LazyMode;
import core.Pair;

import collections.CollectionOps;
import collections.IterableOps;
import collections.EmptyList;
import collections.ListUtils;

import app.director2.DirectorViewModel;
import app.director2.CameraIdsLoader;
import app.director2.CyviTorSaver;

import internal.ClassReflection;
import internal.KotlinClass;

import app.permission.PermissionDialogFragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;

import androidx.lifecycle.Y_2;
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
import com.calvovel.multicast.ui.features.main.HolderAdapter;
import com.calvovel.multicast.ui.features.main.MainViewModel;
import com.calvovel.multicast.ui.jni.DeviceBundle;
import com.calvovel.multicast.ui.jni.DeviceManager;
import com.calvovel.multicast.ui.jni.SourcesManager;

import util.sequences.FilteredSequence;
import util.sequences.SequenceBuilders;
import util.sequences.IdentityTransform;
import util.sequences.TransformedSequence;
import sequences.Sequence;
import sequences.TakeSequence;
import sequences.SequenceIterator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.asset.loader.ResultCallback;

import flow.ZippedFlow;
import flow.Flow;
import flow.StateFlow;
import flow.FlowBuilders;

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

import rx.Single;
import rx.Scheduler;

import app.lazy.LazyDeviceServices;

import app.popup.ActionFunction;

import app.flow.SubscribeOnSource;
import rxops.CollectingObserver;

import scheduling.WorkerScheduler;

import rxschedulers.IoSchedulers;

import singles.MappedSource;

import uithread.Schedulers;

import errorutil.ErrorUtils;

import async.Concurrency;

/**
 * Lists the device bundles and turns setup events into dialogs or a device setup launch. Lint's
 * missing-permission check is suppressed for the whole class.
 */
@SuppressLint("MissingPermission")
public final class VideoSourceFragment extends BaseFragment<FragmentVideoSourceBinding> {
    /** 用于跳转到添加设备页面的 */
    public TransitionViewSets deviceSetupLauncher;
    /**
     * Despite its name, this resolves a DeviceSetupViewModel. Read it through
     * getVideoSourceViewModel.
     */
    public final RetrofitBuilder videoSourceViewModel = new RetrofitBuilder(ClassReflection.getKotlinClass(DeviceSetupViewModel.class), new ViewModelStoreProvider(this, 0), new ComponentFactory(27), new ViewModelStoreProvider(this, 1));
    public final RetrofitBuilder mainViewModel = new RetrofitBuilder(ClassReflection.getKotlinClass(MainViewModel.class), new FragmentLambda(this, 0), new FragmentLambda(this, 1), new FragmentLambda(this, 2));
    /**
     * Resolves a DirectorViewModel. It is assigned in the constructor because its store and
     * default-args lambdas share one LazyBundle.
     */
    public final RetrofitBuilder sourcesViewModel;
    /**
     * The adapter is built over this same reference. Removals through DeviceManager are reported
     * to it by position in removeDevices.
     */
    public final List<DeviceBundle> deviceBundles;
    public final PermissionDialogFragment stateHolder;
    public final DeviceListAdapter adapter;
    public final Lazy liveDataHolder;
    public final Lazy eventHolder;


    public VideoSourceFragment() {
        ViewModelStoreProvider vmProvider = new ViewModelStoreProvider(this, 2);
        LazyMode mode = LazyMode.NONE;
        Z_2 lambda = new Z_2(1, vmProvider);
        // One lazily created bundle feeds both lambdas below, so the store and the default args
        // for the DirectorViewModel come from the same owner.
        LazyBundle lazyBundle = PackageInfoUtils.createLazy(mode, lambda);
        ComponentFactory component = new ComponentFactory(26);


        KotlinClass viewModelClass = ClassReflection.getKotlinClass(DirectorViewModel.class);

        ViewModelStoreLambda storeLambda = new ViewModelStoreLambda(lazyBundle, 0);
        ViewModelStoreLambda defaultArgsLambda = new ViewModelStoreLambda(lazyBundle, 1);
        sourcesViewModel = new RetrofitBuilder(viewModelClass, storeLambda, component, defaultArgsLambda);

        List<DeviceBundle> devices = DeviceManager.INSTANCE.getDeviceBundles();
        deviceBundles = devices;

        DeviceListAdapter adapter = new DeviceListAdapter(deviceBundles);
        this.adapter = adapter;

        PermissionDialogFragment holder = new PermissionDialogFragment();
        stateHolder = holder;

        VideoSourceDialogLambda handler = new VideoSourceDialogLambda(this, 1);
        // Both holders are only wrapped here. The handler runs on first access, not during
        // construction.
        Lazy lazy = new Lazy(handler);
        liveDataHolder = lazy;

        VideoSourceDialogLambda handler2 = new VideoSourceDialogLambda(this, 2);
        Lazy events = new Lazy(handler2);
        eventHolder = events;
    }

    /**
     * Dispatches on the concrete event type. Any subtype not matched here throws
     * UnmatchedBranchException instead of being ignored.
     */
    public static final void handleSetupEvent(VideoSourceFragment videoSourceFragment, SetupEvent setupEvent) {
        if (setupEvent instanceof ScanResultsAddedEvent) {
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(videoSourceFragment.I());
            alertDialogBuilder.style = 1;

            Collection<Mc2Device> collection = ((ScanResultsAddedEvent) setupEvent).scanResults;
            // Presized from the collection, falling back to a default when no size is known.
            ArrayList names = new ArrayList(IterableOps.sizeOrDefault(collection));

            for (Mc2Device mc2Device : collection) {
                names.add(mc2Device.getDisplayName());
            }

            // All display names are joined into one string, which fills the single format argument
            // of the message.
            String device = CollectionOps.joinToString(names, null, null, null, null, 63);
            alertDialogBuilder.message = videoSourceFragment.j(new Object[]{device}, 2131886265);

            VideoSourceDialogHandler callback = new VideoSourceDialogHandler(videoSourceFragment, 4);
            alertDialogBuilder.onNegative = callback;

            VideoSourceDialogHandler callback2 = new VideoSourceDialogHandler(videoSourceFragment, 5);
            alertDialogBuilder.onPositive = callback2;
            alertDialogBuilder.create().show();

        } else if (setupEvent instanceof DeviceConnectedEvent) {
            AccessPasswordInputDialog accessPasswordInputDialog = new AccessPasswordInputDialog(videoSourceFragment.I());

            // The confirm handler receives the event itself. Variant 1 is for a fresh connection,
            // while the disconnect branch below uses variant 0.
            PasswordInputHandler callback = new PasswordInputHandler(videoSourceFragment, setupEvent, 1);
            accessPasswordInputDialog.onConfirm = callback;

            VideoSourceDialogHandler callback2 = new VideoSourceDialogHandler(videoSourceFragment, 0);
            accessPasswordInputDialog.onCancel = callback2;

            accessPasswordInputDialog.show();
        } else if (setupEvent instanceof DeviceDisconnectedEvent) {
            // After a disconnect the error toast comes first, then the password dialog reopens
            // with its own confirm and cancel variants.
            ToastUtil.showErrorText(videoSourceFragment.i(2131886423));

            AccessPasswordInputDialog accessPasswordInputDialog = new AccessPasswordInputDialog(videoSourceFragment.I());

            PasswordInputHandler callback = new PasswordInputHandler(videoSourceFragment, setupEvent, 0);
            accessPasswordInputDialog.onConfirm = callback;

            VideoSourceDialogHandler callback2 = new VideoSourceDialogHandler(videoSourceFragment, 1);
            accessPasswordInputDialog.onCancel = callback2;

            accessPasswordInputDialog.show();
        } else if (setupEvent instanceof ScanIdleEvent) {
            ToastUtil.showErrorText(videoSourceFragment.i(2131886412));
        } else {
            // Only scan-results and scan-started events may reach the launch below.
            if (!(setupEvent instanceof ScanResultsEvent) && !(setupEvent instanceof ScanStartedEvent)) {
                throw new UnmatchedBranchException();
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

            Context context = videoSourceFragment.I();
            // Copied into an ArrayList so the Serializable overload of putExtra accepts it. An
            // empty scan list still launches with an empty extra.
            ArrayList<Object> extras = new ArrayList<>(devices);

            Intent intent = new Intent(context, DeviceSetupActivity.class);
            intent.putExtra("targetDevices", extras);

            TransitionViewSets launcher = videoSourceFragment.deviceSetupLauncher;
            // The launcher is created in initView. Before that, this event is dropped without
            // starting DeviceSetupActivity.
            if (launcher != null) {
                androidx.fragment.app.U_2 contract = new androidx.fragment.app.U_2(4);
                ResultCallback startCallback = new ResultCallback(1);
                launcher.launch(contract, intent, startCallback);
            }
        }
    }

    /**
     * Fetches firmware info, maps the result on the main thread into a HolderAdapter for this
     * fragment, and subscribes on the IO scheduler.
     */
    @Override
    public final void initData() {
        // 获取固件版本信息
        Single<FirmwareVersion> i = LazyDeviceServices.getFirmwareService().getDeviceInfo();
        Scheduler bundle = Schedulers.mainThread();
        MappedSource singleMapSource = new MappedSource(i, bundle, 1);
        HolderAdapter adapter = new HolderAdapter(this);
        MappedSource singleMapSource2 = new MappedSource(singleMapSource, adapter, 0);

        SubscribeOnSource singleSingleSource = new SubscribeOnSource(singleMapSource2);
        WorkerScheduler scheduler = IoSchedulers.io;
        // Checked outside the try, so a missing scheduler fails with its own message and is not
        // wrapped as a subscribe failure.
        Objects.requireNonNull(scheduler, "scheduler is null");
        // 订阅失败时包装成 NullPointerException 抛出
        try {
            new SubscribeOnSource(singleSingleSource, scheduler).subscribeActual(new CollectingObserver());
        } catch (NullPointerException e) {
            // A NullPointerException from subscribing is rethrown unchanged. Only other throwables
            // get wrapped below, with the original kept as the cause.
            throw e;
        } catch (Throwable e) {
            ErrorUtils.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
    }

    @Override
    public final void initView() {
        // Must exist before any setup event arrives, or handleSetupEvent skips the launch.
        deviceSetupLauncher = new TransitionViewSets(this);

        // Item actions from the list are reported back to this fragment.
        adapter.listener = this;

        Context context = I();
        RectF padding = new RectF(16.0f, 16.0f, 16.0f, 16.0f);
        getBinding().sourceList.i(new PaddedSpacingDecoration(context, 8.0f, padding));

        FragmentVideoSourceBinding binding = getBinding();
        I();
        binding.sourceList.setLayoutManager(new LinearLayoutManager(1));
        getBinding().sourceList.setAdapter(adapter);

        VideoSourceDialogLambda containInThisView = new VideoSourceDialogLambda(this, 0);
        com.bumptech.glide.c_2.A(getBinding().headerText, containInThisView);

        // 主界面的
        Flow bgImageFlow = ((MainViewModel) mainViewModel.getValue()).bgImageFlow;
        FlowCollectorWrapper collectorWrapper = new FlowCollectorWrapper(bgImageFlow, 8);
        PipSourceUpdateCoroutine PipSourceUpdateCoroutine = new PipSourceUpdateCoroutine(this, null);
        // The same variant is used for all three zipped flows below.
        int variant = 4;
        ZippedFlow update = new ZippedFlow(collectorWrapper, PipSourceUpdateCoroutine, variant);
        FlowBuilders.launchIn(update, getLifecycleScope(this));

        DeviceSetupViewModel setupViewModel = getVideoSourceViewModel();
        ResumedStateCollector collector2 = new ResumedStateCollector(this, null);
        Flow wifiEventsFlow = setupViewModel.wifiEventsFlow;
        ZippedFlow zippedFlow2 = new ZippedFlow(wifiEventsFlow, collector2, variant);
        FlowBuilders.launchIn(zippedFlow2, getLifecycleScope(this));

        DeviceSetupViewModel setupViewModel2 = getVideoSourceViewModel();
        LoadingStateCoroutine collector3 = new LoadingStateCoroutine(this, null);
        StateFlow operationStateFlow = setupViewModel2.operationStateFlow;
        ZippedFlow zippedFlow3 = new ZippedFlow(operationStateFlow, collector3, variant);
        androidx.lifecycle.B_2 lifecycle = Q;
        // Unlike the two flows above, the operation-state flow is first bound to lifecycle Q
        // before launching.
        FlowBuilders.launchIn(Y_2.e(zippedFlow3, lifecycle), getLifecycleScope(this));


        // Both observers use this fragment as owner, so their delivery follows its lifecycle.
        DeviceManager.INSTANCE.getDeviceLiveData().observer(this, new VideoSourceObserver(this, 0));
        DeviceManager.INSTANCE.getDeviceLiveEvent().observer(this, new VideoSourceObserver(this, 1));

    }
    public final DeviceSetupViewModel getVideoSourceViewModel() {
        return (DeviceSetupViewModel) videoSourceViewModel.getValue();
    }

    /**
     * Builds (bundle, position) pairs from the given bundles. It removes each pair's registry
     * devices, the bundle and the adapter row, then refreshes the director state once.
     */
    public final void removeDevices(List<DeviceBundle> bundles) {
        Object[] deviceBunds = new List[] { bundles };
        Sequence sequence = SequenceBuilders.sequenceOf(deviceBunds);



        ActionFunction sourcePredicate = new ActionFunction(4);
        IdentityTransform selector = IdentityTransform.INSTANCE;


        FilteredSequence voiceLayerSequence = new FilteredSequence(sequence, sourcePredicate, selector);

        VideoSourceDialogHandler toInt = new VideoSourceDialogHandler(this, 2);
        TransformedSequence numOfLayerSequence = new TransformedSequence(voiceLayerSequence, toInt, 2);
        VideoSourceDialogHandler count = new VideoSourceDialogHandler(this, 3);
        TakeSequence takeSequence = new TakeSequence(numOfLayerSequence, true, count);


        DeviceActionFunction comparatorFun = new DeviceActionFunction(18);
        SortComparator comparator = new SortComparator(0, comparatorFun);


        ArrayList devicesToRemove = new ArrayList<>();
        for (Iterator iterator = takeSequence.iterator(); iterator.hasNext();) {
            devicesToRemove.add(iterator.next());
        }

        // 对移除列表进行排序
        ListUtils.sortWith(devicesToRemove, comparator);

        Iterator it = devicesToRemove.iterator();
        while (it.hasNext()) {
            Pair device = (Pair) it.next();

            // A snapshot of the registry is iterated, so DeviceRegistry.remove inside the loop
            // never changes the list being walked.
            ArrayList sourceRegistry = new ArrayList<>(DeviceRegistry.devices);
            Sequence pairs = SequenceBuilders.sequenceOf(new ArrayList[]{sourceRegistry});

            ActionFunction idPredicate = new ActionFunction(5);
            IdentityTransform selector1 = IdentityTransform.INSTANCE;
            FilteredSequence filteredSequence = new FilteredSequence(pairs, idPredicate, selector1);
            ConfirmAction predicate = new ConfirmAction(17, device);
            TakeSequence itemSequence = new TakeSequence(filteredSequence, true, predicate);

            SequenceIterator iterator = new SequenceIterator(itemSequence);
            while (iterator.hasNext()) {
                DeviceRegistry.remove((Mc2Device) iterator.next());
            }
            // In each pair, first is the DeviceBundle and second is its adapter position.
            DeviceManager.INSTANCE.removeDevice((DeviceBundle) device.first);
            adapter.notifyItemRemoved(((Number) device.second).intValue());
        }

        DirectorViewModel viewModel = (DirectorViewModel) sourcesViewModel.getValue();
        // Both jobs are launched only after every removal. Camera IDs are reloaded and the
        // auto-director state is saved as two independent coroutines.
        Concurrency.launch(Y_2.h(viewModel), null, null, new CameraIdsLoader(viewModel, null), 3);

        DirectorViewModel viewModel2 = (DirectorViewModel) sourcesViewModel.getValue();
        Concurrency.launch(Y_2.h(viewModel2), null, null, new CyviTorSaver(viewModel2, null), 3);
    }

    public final void showRemoveDialog(DeviceBundle deviceBundle) {
        // 只剩一个设备且正在推流或录制，或该设备正在录制时，弹出警告提示
        boolean living = SourcesManager.INSTANCE.isLiving();
        boolean showWarning = true;
        // With two bundles and live streaming on, no warning is shown unless this bundle's camera
        // is recording.
        if ((!living && !SourcesManager.INSTANCE.isRecording() || DeviceManager.INSTANCE.getDeviceBundles().size() != 1)
                && !SourcesManager.INSTANCE.isCameraRecording(deviceBundle)) {
            showWarning = false;
        }

        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(I());
        alertDialogBuilder.style = 3;
        alertDialogBuilder.setMessage(showWarning ? 2131886481 : 2131886264);
        // The confirm handler gets showWarning, so it can treat the warned and unwarned cases
        // differently.
        alertDialogBuilder.onPositive = new VideoSourceConnectHandler(showWarning, this, deviceBundle);
        alertDialogBuilder.create().show();
    }
}
