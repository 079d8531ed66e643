package app.devicesetup2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import channels.ChannelDefaults;
import channels.ChannelFactory;

import com.bumptech.glide.DurationConversions;
import com.calvovel.multicast.connectivity.ble.setup.BleSetupManager;
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;
import com.calvovel.multicast.connectivity.ble.setup.WifiItem;

import coroutines.ActiveCoroutine;
import coroutines.BaseCoroutine;
import coroutines.CoroutineBuilders;
import coroutines.DispatcherRegistry;
import coroutines.LazyCoroutine;

import flows.CompletionFlow;
import flows.EachFlow;
import flows.EventFlow;
import flows.FlowOps;
import flows.FlowSource;
import flows.FlowStream;
import flows.MutableStateHolder;
import flows.ReadOnlyEvents;
import flows.ReadOnlyState;
import flows.SharingLauncher;
import flows.SharingStarts;
import flows.SuspendFlow;
import flows.TransformFlow;
import flows.WhileSubscribed;

import app.ble.gatt.DeviceRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;

import app.netstate.DeviceFlowMapper;
import app.netstate.FlowAdapter;
import netstate.NetworkListFlow;

import network.NetworkSource;

import scanning.DeviceSetupFlow;
import scanning.ScanTimeoutTask;
import scanning.SetupRepository;
import scanning.TeeFlow;

import scheduling.IoScheduler;
import scheduling.SharedScheduler;

import sharing.SharingConfig;

import time.Durations;

import wifi.WifiRecord;

/**
 * Holds the search, operation and Wi-Fi state for device setup, plus one-shot event streams, all
 * scoped to the view model.
 */
public final class DeviceSetupViewModel extends ViewModel {
    public final SetupRepository repository;

    public final BleSetupManager bleConnectRepository;

    public final ReadOnlyState devicesFlow;

    public final MutableStateHolder searchState;

    public final ReadOnlyState searchStateFlow;

    public final EventFlow operationEvents;

    public final ReadOnlyEvents operationEventsFlow;

    public final MutableStateHolder operationState;

    public final ReadOnlyState operationStateFlow;

    public final EventFlow wifiEvents;

    public final ReadOnlyEvents wifiEventsFlow;

    public final MutableStateHolder wifiListState;

    public final ReadOnlyState wifiListStateFlow;

    public final EventFlow scanEvents;

    public final ReadOnlyEvents scanEventsFlow;

    public final EventFlow connectEvents;

    public final ReadOnlyEvents connectEventsFlow;

    public final EventFlow passwordEvents;

    public final ReadOnlyEvents passwordEventsFlow;

    public final EventFlow resultEvents;

    public final ReadOnlyEvents resultEventsFlow;

    public final EventFlow errorEvents;

    public final ReadOnlyEvents errorEventsFlow;

    public ActiveCoroutine scanJob;

    public final void refreshState() {
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new StateCollectContinuation(this, null), 3);
    }

    public final void scanDevicesOnIo() {
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        SharedScheduler defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        // Device scanning runs on IoScheduler rather than the scope's default dispatcher.
        CoroutineBuilders.launch(viewModelScope, IoScheduler.INSTANCE, null, new ScanDevicesContinuation(this, null), 2);
    }

    public final void disconnectAllDevices() {
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new DisconnectAllDevices(this, null), 3);
    }

    public final void stopScan() {
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new PartitionDevices(this, null), 3);
    }

    public final void connectDevices(List devices) {
        Intrinsics.checkNotNullParameter(devices, "devices");
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new SaveWifiList(this, devices, null), 3);
    }

    public final void reset() {
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new FetchStatus(this, null), 3);
    }

    public final void addWifiRecord(WifiRecord wifiRecord) {
        Intrinsics.checkNotNullParameter(wifiRecord, "wifiRecord");
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new ForwardResult(this, wifiRecord, null), 3);
    }

    public DeviceSetupViewModel(SetupRepository setupRepository, BleSetupManager bleSetupManager, NetworkSource networkSource) {
        // Only bleSetupManager is null-checked. A null repository fails later when a scan starts.
        Intrinsics.checkNotNullParameter(bleSetupManager, "bleConnectRepository");
        super();
        this.repository = setupRepository;
        this.bleConnectRepository = bleSetupManager;
        // Shares the debounced network list as a state flow in the view model's scope.
        FlowSource networkUpdates = FlowOps.flowFrom(new FlowAdapter(networkSource, null));
        int durationBase = Durations.baseValue;
        // Network updates that arrive within 50 ms of each other collapse into the last one.
        FlowStream debouncedUpdates = FlowOps.debounce(networkUpdates, DurationConversions.toDuration(50, DurationUnit.MILLISECONDS));
        DeviceFlowMapper deviceFlowMapper = new DeviceFlowMapper(debouncedUpdates, networkSource, 0);
        NetworkListFlow networkListFlow = new NetworkListFlow(0, deviceFlowMapper);
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        WhileSubscribed started = new WhileSubscribed(0L, Long.MAX_VALUE);
        EmptyList emptyList = EmptyList.INSTANCE;
        ChannelDefaults.factory.getClass();
        ChannelFactory channelFactory = ChannelFactory.INSTANCE;
        BufferOverflow bufferOverflow = BufferOverflow.SUSPEND;
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        SharingConfig sharingConfig = new SharingConfig(networkListFlow, 18, emptyContext);
        // Subscribers see an empty network list until the first mapped update arrives.
        MutableStateHolder networksState = new MutableStateHolder(emptyList);
        CoroutineStart coroutineStart;
        // started is never the eager strategy here, so the sharing coroutine starts UNDISPATCHED
        // and the LAZY branch below is never taken.
        if (started.equals(SharingStarts.eagerly)) {
            coroutineStart = CoroutineStart.DEFAULT;
        } else {
            coroutineStart = CoroutineStart.UNDISPATCHED;
        }
        FlowStream upstream = (FlowStream) sharingConfig.upstream;
        SharingLauncher sharingLauncher = new SharingLauncher(started, upstream, networksState, null);
        CoroutineContext context = CoroutineBuilders.newCoroutineContext(viewModelScope, (CoroutineContext) sharingConfig.context);
        BaseCoroutine coroutine;
        if (coroutineStart == CoroutineStart.LAZY) {
            coroutine = new LazyCoroutine(context, sharingLauncher);
        } else {
            coroutine = new ActiveCoroutine(context, true);
        }
        coroutine.start(coroutineStart, coroutine, sharingLauncher);
        this.devicesFlow = new ReadOnlyState(networksState);
        // The search state holds the shared registry list itself, and copy() always keeps it, so
        // connected devices track the registry.
        CopyOnWriteArrayList connectedDevices = DeviceRegistry.connectedDevices;
        ArrayList searchResult = new ArrayList<>();
        ArrayList devicesAvailable = new ArrayList<>();
        ArrayList devicesUnAvailable = new ArrayList<>();
        ArrayList devicesConnectable = new ArrayList<>();
        // The initial search state is 0 with every list empty.
        MutableStateHolder searchStateHolder = new MutableStateHolder(new DeviceSearchState(0, searchResult, devicesAvailable, devicesUnAvailable, connectedDevices, devicesConnectable));
        this.searchState = searchStateHolder;
        this.searchStateFlow = new ReadOnlyState(searchStateHolder);
        EventFlow operationEventFlow = FlowOps.eventFlow();
        this.operationEvents = operationEventFlow;
        this.operationEventsFlow = new ReadOnlyEvents(operationEventFlow);
        // All flags start false with no Wi-Fi item.
        MutableStateHolder operationStateHolder = new MutableStateHolder(new BleOperationState(false, false, false, false, null));
        this.operationState = operationStateHolder;
        this.operationStateFlow = new ReadOnlyState(operationStateHolder);
        EventFlow wifiEventFlow = FlowOps.eventFlow();
        this.wifiEvents = wifiEventFlow;
        this.wifiEventsFlow = new ReadOnlyEvents(wifiEventFlow);
        MutableStateHolder wifiListStateHolder = new MutableStateHolder(emptyList);
        this.wifiListState = wifiListStateHolder;
        this.wifiListStateFlow = new ReadOnlyState(wifiListStateHolder);
        EventFlow scanEventFlow = FlowOps.eventFlow();
        this.scanEvents = scanEventFlow;
        this.scanEventsFlow = new ReadOnlyEvents(scanEventFlow);
        EventFlow connectEventFlow = FlowOps.eventFlow();
        this.connectEvents = connectEventFlow;
        this.connectEventsFlow = new ReadOnlyEvents(connectEventFlow);
        EventFlow passwordEventFlow = FlowOps.eventFlow();
        this.passwordEvents = passwordEventFlow;
        this.passwordEventsFlow = new ReadOnlyEvents(passwordEventFlow);
        EventFlow resultEventFlow = FlowOps.eventFlow();
        this.resultEvents = resultEventFlow;
        this.resultEventsFlow = new ReadOnlyEvents(resultEventFlow);
        EventFlow errorEventFlow = FlowOps.eventFlow();
        this.errorEvents = errorEventFlow;
        this.errorEventsFlow = new ReadOnlyEvents(errorEventFlow);
    }

    public final void scanDevices(boolean forceRefresh) {
        Job job = this.scanJob;
        // A call made while a scan job is active is ignored, even if forceRefresh is true.
        if (job != null && job.isActive()) {
            return;
        }
        SetupRepository setupRepository = this.repository;
        setupRepository.getClass();
        DeviceSetupFlow deviceSetupFlow = new DeviceSetupFlow(setupRepository, forceRefresh, null);
        SuspendFlow setupFlow = new SuspendFlow(deviceSetupFlow);
        EmitStartState emitStartState = new EmitStartState(this, null);
        // These flags are Ref cells so the timeout task can update them across emissions.
        // pendingStart starts true and emitted starts false.
        Ref.BooleanRef pendingStart = new Ref.BooleanRef();
        pendingStart.element = true;
        Ref.BooleanRef emitted = new Ref.BooleanRef();
        FlowSource scanFlow = FlowOps.flowFrom(new ScanTimeoutTask(setupFlow, pendingStart, emitted, emitStartState, 750L, null));
        RefreshDeviceState refreshDeviceState = new RefreshDeviceState(this, null);
        // The pipeline runs in this order: scan results, then RefreshDeviceState, then
        // ScanStartStep, then ScanUpdateStep for each emission, then TeeFlow, then ScanFinishStep
        // on completion.
        TransformFlow refreshedFlow = new TransformFlow(scanFlow, refreshDeviceState, 4);
        ScanStartStep scanStartStep = new ScanStartStep(this, null);
        TransformFlow startedFlow = new TransformFlow(scanStartStep, refreshedFlow);
        ScanUpdateStep scanUpdateStep = new ScanUpdateStep(this, null);
        EachFlow updatedFlow = new EachFlow(startedFlow, scanUpdateStep);
        TeeFlow teeFlow = new TeeFlow(this, null, 1);
        TransformFlow teedFlow = new TransformFlow(updatedFlow, teeFlow);
        ScanFinishStep scanFinishStep = new ScanFinishStep(this, null);
        CompletionFlow completedFlow = new CompletionFlow(teedFlow, scanFinishStep);
        SharedScheduler defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        // The whole chain runs on IoScheduler. The job is kept after it finishes, and the isActive
        // check above allows a new scan once it has ended.
        this.scanJob = FlowOps.launchIn(FlowOps.flowOn(completedFlow, IoScheduler.INSTANCE), ViewModelKt.getViewModelScope(this));
    }

    public final void setDevicePassword(Mc2Device device, String password) {
        // Only password is checked. A null device fails later inside SetDevicePassword.
        Intrinsics.checkNotNullParameter(password, "password");
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new SetDevicePassword(this, device, password, null), 3);
    }

    public final void replaceDevices(List list) {
        // The list is not checked, so a null list fails inside ReplaceDevices after the sessions
        // are torn down.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new ReplaceDevices(this, list, null), 3);
    }

    public final void connectWifi(WifiItem wifiItem) {
        Intrinsics.checkNotNullParameter(wifiItem, "wifiItem");
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new SubmitWifi(this, wifiItem, null), 3);
    }
}
