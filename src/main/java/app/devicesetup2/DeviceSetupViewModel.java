/*
 * Backs the device setup screens. It turns updates from the network source into a shared list of
 * networks, keeps camera-search and BLE-operation snapshots in state flows, and offers several
 * event flows with no buffer. Most public actions launch one coroutine object in viewModelScope
 * that reads or rewrites that state or the BLE manager's device list, so the call returns before
 * the work is done. scanDevices instead builds a flow chain, runs it on Dispatchers.IO and keeps
 * its Job, so a second call while the first runs is ignored. Several short methods only forward to
 * another action under the name a screen expects.
 */
package app.devicesetup2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;


import com.calvovel.multicast.connectivity.ble.setup.BleSetupManager;
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;
import com.calvovel.multicast.connectivity.ble.setup.WifiItem;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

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
import app.netstate.NetworkCallbackSetup;

import network.NetworkSource;

import scanning.DeviceSetupFlow;
import scanning.ScanTimeoutTask;
import scanning.SetupRepository;
import scanning.TeeFlow;




import app.devicesetup.coroutines.WifiCredentials;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import app.devicesetup.FlowOperatorsKt;

public final class DeviceSetupViewModel extends ViewModel {
    /**
     * Source of the setup flow that scanDevices wraps. It is not null-checked, so a null value
     * fails at the getClass call in scanDevices.
     */
    public final SetupRepository repository;

    /**
     * Its devices list is emptied and refilled by ReplaceDevices, emptied by DisconnectAllDevices
     * and searched by SetDevicePassword.
     */
    public final BleSetupManager bleConnectRepository;

    /**
     * Current networks with their link properties and Wi-Fi info. RefreshDeviceState reads its
     * value to decide whether a BLE-only camera shares a network. Its value stays the empty list
     * until the upstream first emits.
     */
    public final StateFlow<List<netstate.NetworkEntry>> devicesFlow;

    /**
     * Changed by replacing the whole snapshot, as RefreshDeviceState does with setValue; screens
     * read it through searchStateFlow.
     */
    public final MutableStateFlow<DeviceSearchState> searchState;

    public final StateFlow<DeviceSearchState> searchStateFlow;

    public final MutableSharedFlow<Object> operationEvents;

    public final SharedFlow operationEventsFlow;

    public final MutableStateFlow<BleOperationState> operationState;

    public final StateFlow operationStateFlow;

    public final MutableSharedFlow<Object> wifiEvents;

    public final SharedFlow wifiEventsFlow;

    public final MutableStateFlow<List<WifiItem>> wifiListState;

    public final StateFlow wifiListStateFlow;

    public final MutableSharedFlow<Object> scanEvents;

    public final SharedFlow scanEventsFlow;

    public final MutableSharedFlow<Object> connectEvents;

    public final SharedFlow connectEventsFlow;

    public final MutableSharedFlow<Object> passwordEvents;

    public final SharedFlow passwordEventsFlow;

    public final MutableSharedFlow<Object> resultEvents;

    public final SharedFlow resultEventsFlow;

    public final MutableSharedFlow<Object> errorEvents;

    public final SharedFlow errorEventsFlow;

    public Job scanJob;

    /** The names the Wi-Fi screens read three of the flows above under. */
    public final StateFlow statusFlow;

    public final StateFlow resultFlow;

    public final SharedFlow eventFlow;

    /** Set while a camera search waits to be started (the video sources page clears it). */
    public boolean scanning;

    /** The network last chosen on the camera-joins-a-router screen; submit() sends it again. */
    public WifiItem selectedWifi;

    public final void setScanning(boolean scanning) {
        this.scanning = scanning;
    }

    /** Gives the chosen network to the cameras (as connectWifi does) and keeps it for submit(). */
    public final void selectWifi(WifiItem wifiItem) {
        // Stored before launching, so a submit() right after already sees this item.
        this.selectedWifi = wifiItem;
        connectWifi(wifiItem);
    }

    /**
     * Does nothing until selectWifi has stored a network; after that, each call launches another
     * SubmitWifi for the same item.
     */
    public final void submit() {
        if (this.selectedWifi != null) {
            connectWifi(this.selectedWifi);
        }
    }

    /** The cameras that took the network are connected, as connectDevices does. */
    public final void updateWifiList(List devices) {
        connectDevices(devices);
    }

    /** The nearby cameras the list screen hands over before connecting get their sessions. */
    public final void setNearbyDevices(List devices) {
        replaceDevices(devices);
    }

    /** Provisions the cameras with remembered Wi-Fi credentials, as addWifiRecord does. */
    public final void connect(WifiCredentials credentials) {
        addWifiRecord(credentials);
    }

    /** Goes on with the cameras that took the settings when others did not. */
    public final void handleResult(List connected) {
        connectDevices(connected);
    }

    public final void refreshState() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateCollectContinuation(this, null));
    }

    public final void scanDevicesOnIo() {
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Device scanning runs on Dispatchers.IO rather than the scope's default dispatcher.
        BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ScanDevicesContinuation(this, null));
    }

    /**
     * Runs on viewModelScope's own dispatcher, since EmptyCoroutineContext adds nothing to it. The
     * same holds for the other single launches here apart from scanDevicesOnIo.
     */
    public final void disconnectAllDevices() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DisconnectAllDevices(this, null));
    }

    public final void stopScan() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PartitionDevices(this, null));
    }

    /**
     * A null list fails here on the caller's thread, before any coroutine starts. updateWifiList
     * and handleResult both end up here.
     */
    public final void connectDevices(List devices) {
        Intrinsics.checkNotNullParameter(devices, "devices");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveWifiList(this, devices, null));
    }

    public final void reset() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchStatus(this, null));
    }

    /**
     * Same early null check as connectDevices; connect() forwards here.
     */
    public final void addWifiRecord(WifiCredentials wifiRecord) {
        Intrinsics.checkNotNullParameter(wifiRecord, "wifiRecord");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ForwardResult(this, wifiRecord, null));
    }

    /**
     * Builds the network flow first and the three aliases last, because statusFlow, resultFlow and
     * eventFlow copy fields that must already be assigned; moving those lines up would leave them
     * null.
     */
    public DeviceSetupViewModel(SetupRepository setupRepository, BleSetupManager bleSetupManager, NetworkSource networkSource) {
        // Only the BLE manager is null-checked; the repository and network source are stored or
        // passed on unchecked.
        Intrinsics.checkNotNullParameter(bleSetupManager, "bleConnectRepository");
        this.repository = setupRepository;
        this.bleConnectRepository = bleSetupManager;
        // Shares the debounced network list as a state flow in the view model's scope.
        Flow networkUpdates = FlowKt.callbackFlow(new NetworkCallbackSetup(networkSource));
        kotlin.time.Duration.Companion durationBase = kotlin.time.Duration.Companion;
        // Network updates that arrive less than 50 ms apart collapse into the last one before the
        // list is rebuilt.
        Flow debouncedUpdates = FlowKt.debounce(networkUpdates, 50L);
        DeviceFlowMapper deviceFlowMapper = new DeviceFlowMapper(debouncedUpdates, networkSource, 0);
        FlowAdapter networkListFlow = new FlowAdapter(0, deviceFlowMapper);
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        // A stop timeout of 0 cancels the upstream as soon as the last collector leaves.
        // Long.MAX_VALUE keeps the last list as the value instead of resetting it to the initial
        // empty list.
        SharingStarted started = SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE);
        EmptyList emptyList = EmptyList.INSTANCE;
        this.devicesFlow = (StateFlow) FlowKt.stateIn((Flow) networkListFlow, viewModelScope, started, (Object) emptyList);
        // The registry's own list is passed, not a copy, so the search state's deviceConnected
        // reflects later changes to the registry.
        CopyOnWriteArrayList connectedDevices = DeviceRegistry.devices;
        ArrayList searchResult = new ArrayList<>();
        ArrayList devicesAvailable = new ArrayList<>();
        ArrayList devicesUnAvailable = new ArrayList<>();
        ArrayList devicesConnectable = new ArrayList<>();
        MutableStateFlow searchStateHolder = StateFlowKt.MutableStateFlow(new DeviceSearchState(0, searchResult, devicesAvailable, devicesUnAvailable, connectedDevices, devicesConnectable));
        this.searchState = searchStateHolder;
        this.searchStateFlow = FlowKt.asStateFlow(searchStateHolder);
        // No replay and no buffer: emit suspends until every current collector has taken the
        // event, and an event sent with no collector is lost. The other event flows below are
        // built the same way.
        MutableSharedFlow operationEventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.operationEvents = operationEventFlow;
        this.operationEventsFlow = FlowKt.asSharedFlow(operationEventFlow);
        // Starts with nothing in progress and no Wi-Fi item.
        MutableStateFlow operationStateHolder = StateFlowKt.MutableStateFlow(new BleOperationState(false, false, false, false, null));
        this.operationState = operationStateHolder;
        this.operationStateFlow = FlowKt.asStateFlow(operationStateHolder);
        MutableSharedFlow wifiEventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.wifiEvents = wifiEventFlow;
        this.wifiEventsFlow = FlowKt.asSharedFlow(wifiEventFlow);
        MutableStateFlow wifiListStateHolder = StateFlowKt.MutableStateFlow(emptyList);
        this.wifiListState = wifiListStateHolder;
        this.wifiListStateFlow = FlowKt.asStateFlow(wifiListStateHolder);
        MutableSharedFlow scanEventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.scanEvents = scanEventFlow;
        this.scanEventsFlow = FlowKt.asSharedFlow(scanEventFlow);
        MutableSharedFlow connectEventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.connectEvents = connectEventFlow;
        this.connectEventsFlow = FlowKt.asSharedFlow(connectEventFlow);
        MutableSharedFlow passwordEventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.passwordEvents = passwordEventFlow;
        this.passwordEventsFlow = FlowKt.asSharedFlow(passwordEventFlow);
        MutableSharedFlow resultEventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.resultEvents = resultEventFlow;
        this.resultEventsFlow = FlowKt.asSharedFlow(resultEventFlow);
        MutableSharedFlow errorEventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.errorEvents = errorEventFlow;
        this.errorEventsFlow = FlowKt.asSharedFlow(errorEventFlow);
        this.statusFlow = this.devicesFlow;
        this.resultFlow = this.wifiListStateFlow;
        this.eventFlow = this.resultEventsFlow;
    }

    public final void scanDevices(boolean forceRefresh) {
        Job job = this.scanJob;
        // A scan that is already running makes this call a no-op, even when forceRefresh is true.
        if (job != null && job.isActive()) {
            return;
        }
        SetupRepository setupRepository = this.repository;
        setupRepository.getClass();
        DeviceSetupFlow deviceSetupFlow = new DeviceSetupFlow(setupRepository, forceRefresh, null);
        Flow setupFlow = FlowKt.flow(deviceSetupFlow);
        EmitStartState emitStartState = new EmitStartState(this, null);
        // Both flags are mutable boxes handed to ScanTimeoutTask, so its callback can read and
        // change them between emissions; pendingStart starts out true and emitted starts out
        // false.
        Ref.BooleanRef pendingStart = new Ref.BooleanRef();
        pendingStart.element = true;
        Ref.BooleanRef emitted = new Ref.BooleanRef();
        Flow scanFlow = FlowKt.callbackFlow(new ScanTimeoutTask(setupFlow, pendingStart, emitted, emitStartState, 750L, null));
        RefreshDeviceState refreshDeviceState = new RefreshDeviceState(this, null);
        // Each emitted device list is first split into search-state lists by RefreshDeviceState
        // and then passed on to ScanUpdateStep.
        Flow refreshedFlow = FlowKt.onEach(scanFlow, refreshDeviceState);
        ScanStartStep scanStartStep = new ScanStartStep(this, null);
        // onStart sits after the refresh step, so ScanStartStep runs once before the upstream is
        // collected at all.
        Flow startedFlow = FlowKt.onStart(refreshedFlow, scanStartStep);
        ScanUpdateStep scanUpdateStep = new ScanUpdateStep(this, null);
        Flow updatedFlow = FlowKt.onEach(startedFlow, scanUpdateStep);
        TeeFlow teeFlow = new TeeFlow(this, null, 1);
        Flow teedFlow = FlowOperatorsKt.catchError(updatedFlow, teeFlow);
        ScanFinishStep scanFinishStep = new ScanFinishStep(this, null);
        // onCompletion runs ScanFinishStep when the chain ends normally, fails or is cancelled, so
        // the finish step also sees a stopped scan.
        Flow completedFlow = FlowKt.onCompletion(teedFlow, scanFinishStep);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The whole chain runs on Dispatchers.IO. The job is kept after it finishes, and the isActive
        // check above allows a new scan once it has ended.
        this.scanJob = FlowKt.launchIn(FlowKt.flowOn(completedFlow, Dispatchers.getIO()), ViewModelKt.getViewModelScope(this));
    }

    /**
     * Only the password is checked here. A null device is rejected inside the launched coroutine
     * instead, after this call has returned.
     */
    public final void setDevicePassword(Mc2Device device, String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetDevicePassword(this, device, password, null));
    }

    /**
     * No null check here: a null list fails only after ReplaceDevices has already torn down and
     * cleared the existing sessions.
     */
    public final void replaceDevices(List list) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReplaceDevices(this, list, null));
    }

    /**
     * A null item fails here, before SubmitWifi is launched.
     */
    public final void connectWifi(WifiItem wifiItem) {
        Intrinsics.checkNotNullParameter(wifiItem, "wifiItem");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitWifi(this, wifiItem, null));
    }
}
