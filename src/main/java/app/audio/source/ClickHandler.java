/*
 * Routes clicks from list rows and dialog buttons to one of sixteen branches, chosen by a kind
 * code fixed at construction. Up to three operands are cast per kind when the click arrives. The
 * branches cover row selection in several adapters, a device power switch guarded by a
 * confirmation dialog, Wi-Fi password and RIST URL entry, platform login and selection, cancelling
 * downloads, removing library videos and saved graphics, and the stop-live confirmation. Selection
 * kinds read the adapter's current state on each click, update it, refresh rows and then call the
 * adapter's optional callbacks. Kind 0 hands an ActionLambda to an interceptor so the selection
 * can be applied later.
 */
package app.audio.source;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.ui.adapter.OptionAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import com.calvovel.multicast.MainActivity;
import com.calvovel.multicast.R;
import com.calvovel.multicast.connectivity.ble.setup.WifiItem;
import com.calvovel.multicast.connectivity.tcp.model.enums.OpenStreamState;
import com.calvovel.multicast.databinding.DialogInputTargetFullRistUrlBinding;
import com.calvovel.multicast.databinding.DialogInputWifiPasswordBinding;
import com.calvovel.multicast.databinding.DialogLoadingBinding;
import com.calvovel.multicast.databinding.DialogStopLiveConfirmBinding;
import com.calvovel.multicast.databinding.ItemDeviceListBinding;
import com.calvovel.multicast.databinding.ItemDevicePushPlatformServerBinding;
import com.calvovel.multicast.databinding.ItemQualityChooseBinding;
import com.calvovel.multicast.ui.activity.AddNdiGraphicActivity;
import com.calvovel.multicast.ui.activity.AddPlatformRtmpActivity;
import com.calvovel.multicast.ui.activity.AddRtmpUrlActivity;
import com.calvovel.multicast.ui.activity.NdiGraphicAdapter;
import com.calvovel.multicast.ui.activity.RtmpPlatformSearchAdapter;
import com.calvovel.multicast.ui.activity.RtmpPlatformSearchActivity;
import com.calvovel.multicast.ui.activity.RtspAddressActivity;
import com.calvovel.multicast.ui.adapter.bean.GraphicItem;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;
import com.calvovel.multicast.ui.dialog.CustomDialog;
import com.calvovel.multicast.ui.dialog.CustomLoadingDialog;
import com.calvovel.multicast.ui.dialog.InputWifiPasswordDialog;
import com.calvovel.multicast.ui.features.devicepush.platforminfo.PlatformInfo;
import com.calvovel.multicast.ui.features.devicesetup.DeviceSetupActivity;
import com.calvovel.multicast.ui.features.main.MainViewModel;
import com.calvovel.multicast.ui.features.main.StopLiveBlock;
import com.calvovel.multicast.ui.features.videolibrary.VideoDownloadActivity;
import com.calvovel.multicast.ui.features.videolibrary.VideoLibraryItemsActivity;
import com.calvovel.multicast.ui.fragment.GraphicSourceFragment;
import com.calvovel.multicast.ui.fragment.PipSourceFragment;
import com.calvovel.multicast.ui.jni.DeviceBundle;
import com.calvovel.multicast.ui.jni.SourcesManager;
import com.calvovel.multicast.util.GraphicHelper$getTypeToken$1;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import common.BindingViewHolder;
import kotlinx.coroutines.BuildersKt;
import download.VideoDownloadManager;
import app.download.VideoDownloadTask;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import helpers.GraphicJsonAdapter;
import helpers.GraphicNotifier;
import app.auth.ToastUtil;
import tasks.DownloadRunnable;
import kotlin.jvm.functions.Function1;

import app.graphic.PipSourceAdapter;
import storage.GraphicStore;
import tasks.DelayedAction;
import kotlin.text.StringsKt;
import app.ui.dialog.AlertDialogBuilder;
import app.ui.adapter.OptionAdapter;


import app.devicesetup.coroutines.WifiPasswordDialogState;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * The operands are final and read only inside onClick, so each row or dialog needs its own
 * instance. Wrong operand types surface as ClassCastException on the first click, not at
 * construction.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 14 pick a branch; any other value runs the stop-live confirmation in the default
     * branch.
     */
    public final int kind;
    public final Object target;
    public final Object source;
    public final Object extra;

    /**
     * Takes source before the holder, which becomes target. The other constructor takes target
     * first, so mixing the two up swaps the casts each kind performs.
     */
    public ClickHandler(Object source, BindingViewHolder holder, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = holder;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        Object extra = this.extra;
        Object source = this.source;
        Object target = this.target;
        // kind selects which of the merged click listeners runs
        switch (this.kind) {
            case 0:
                BindingViewHolder holder = (BindingViewHolder) target;
                OptionAdapter turnOffAdapter = (OptionAdapter) source;
                // A click on the row that is already selected does nothing. Otherwise an
                // interceptor stored in the adapter's payload receives the item and a kind 0
                // ActionLambda, and the row becomes selected only if the interceptor invokes that
                // lambda.
                if (holder.getBindingAdapterPosition() != turnOffAdapter.selectedPosition) {
                    Function2 interceptor = (Function2) turnOffAdapter.payload;
                    if (interceptor != null) {
                        interceptor.invoke((AutoTurnOffItem) extra, new ActionLambda(turnOffAdapter, 0, holder));
                        return;
                    } else {
                        turnOffAdapter.setSelectedPosition(holder.getBindingAdapterPosition());
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                ItemDeviceListBinding itemDeviceListBinding = (ItemDeviceListBinding) target;
                DeviceBundle deviceBundle = (DeviceBundle) extra;
                // If the switch reads unchecked, it is toggled back, and turning off is left to
                // the confirmation dialog's DeviceDialogCallback. A checked switch enables
                // rendering at once.
                if (!itemDeviceListBinding.powerSwitch.isChecked()) {
                    itemDeviceListBinding.powerSwitch.toggle();
                    Context context = (Context) source;
                    AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(context);
                    dialogBuilder.style = 2;
                    dialogBuilder.title = context.getResources().getString(R.string.dialog_title_stop_live_to_preview);
                    dialogBuilder.confirmListener = new DeviceDialogCallback(itemDeviceListBinding, 0, deviceBundle);
                    dialogBuilder.build().show();
                    return;
                }
                itemDeviceListBinding.powerSwitch.setChecked(true);
                deviceBundle.getDeviceWrapper().setRenderState(true);
                return;
            case 2:
                QualityChooserAdapter qualityAdapter = (QualityChooserAdapter) source;
                holders.AudioSourceItem qualityHolder = (holders.AudioSourceItem) target;
                // Compares holder objects, not positions; clicking the holder that is already
                // selected does nothing.
                if (!Objects.equals(qualityHolder, qualityAdapter.selectedHolder)) {
                    List options = qualityAdapter.qualityProfiles;
                    // getOrNull means either option can be null when the stored index or
                    // holder.getBindingAdapterPosition() falls outside the item list. Callbacks must accept null for both.
                    QualityProfile previousOption = (QualityProfile) CollectionsKt.getOrNull(options, qualityAdapter.selectedPosition);
                    QualityProfile newOption = (QualityProfile) CollectionsKt.getOrNull(options, qualityHolder.getBindingAdapterPosition());
                    Function2 canSelect = qualityAdapter.onItemSelected;
                    boolean allowed = true;
                    if (canSelect != null) {
                        // onItemSelected acts as a veto and is called with (new, previous);
                        // without it every change is allowed.
                        allowed = ((Boolean) canSelect.invoke(newOption, previousOption)).booleanValue();
                    }
                    ItemQualityChooseBinding qualityBinding = (ItemQualityChooseBinding) extra;
                    if (allowed) {
                        // The five blocks below clear every check view in the previously selected
                        // row's binding. Each block re-reads and null-checks selectedHolder and
                        // its binding.
                        if (qualityAdapter.selectedHolder != null) {
                            ItemQualityChooseBinding oldBinding = (ItemQualityChooseBinding) qualityAdapter.selectedHolder.binding;
                            if (oldBinding != null) {
                                oldBinding.checkedTextView3.setChecked(false);
                            }
                        }
                        if (qualityAdapter.selectedHolder != null) {
                            ItemQualityChooseBinding oldBinding = (ItemQualityChooseBinding) qualityAdapter.selectedHolder.binding;
                            if (oldBinding != null) {
                                oldBinding.radioButton.setChecked(false);
                            }
                        }
                        if (qualityAdapter.selectedHolder != null) {
                            ItemQualityChooseBinding oldBinding = (ItemQualityChooseBinding) qualityAdapter.selectedHolder.binding;
                            if (oldBinding != null) {
                                oldBinding.checkedTextView2.setChecked(false);
                            }
                        }
                        if (qualityAdapter.selectedHolder != null) {
                            ItemQualityChooseBinding oldBinding = (ItemQualityChooseBinding) qualityAdapter.selectedHolder.binding;
                            if (oldBinding != null) {
                                oldBinding.checkedTextView1.setChecked(false);
                            }
                        }
                        if (qualityAdapter.selectedHolder != null) {
                            ItemQualityChooseBinding oldBinding = (ItemQualityChooseBinding) qualityAdapter.selectedHolder.binding;
                            if (oldBinding != null) {
                                oldBinding.checkedTextView4.setChecked(false);
                            }
                        }
                        // The selection fields are updated before the new row's views are checked
                        // and before onDismiss runs, so that callback sees the adapter already
                        // pointing at the new row.
                        qualityAdapter.selectedHolder = qualityHolder;
                        qualityAdapter.selectedPosition = qualityHolder.getBindingAdapterPosition();
                        qualityBinding.checkedTextView3.setChecked(true);
                        qualityBinding.radioButton.setChecked(true);
                        qualityBinding.checkedTextView2.setChecked(true);
                        qualityBinding.checkedTextView1.setChecked(true);
                        qualityBinding.checkedTextView4.setChecked(true);
                        Function2 onQualityChanged = qualityAdapter.onDismiss;
                        if (onQualityChanged != null) {
                            // Runs only for allowed changes, with the same (new, previous) order
                            // as the veto.
                            onQualityChanged.invoke(newOption, previousOption);
                        }
                    } else {
                        // On a veto only the clicked row's radio button is unchecked; the old row
                        // keeps its checks and the stored selection stays unchanged.
                        qualityBinding.radioButton.setChecked(false);
                    }
                    // onSelected runs after every click on an unselected row, whether the change
                    // was allowed or vetoed.
                    Function0 onSelectionChanged = qualityAdapter.onSelected;
                    if (onSelectionChanged != null) {
                        onSelectionChanged.invoke();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                int passwordMarker = InputWifiPasswordDialog.DEFAULT_VALUE;
                // Whitespace around the password is trimmed, so a blank entry counts as empty. An
                // empty entry shows the hint toast and leaves the dialog open.
                String password = StringsKt.trim(((DialogInputWifiPasswordBinding) target).passwordInput.getText().toString()).toString();
                if (password.length() == 0) {
                    Handler toastHandler = ToastUtil.mainHandler;
                    ToastUtil.showInfoText(((Context) source).getString(R.string.device_input_wifi_password_hint));
                    return;
                }
                InputWifiPasswordDialog inputWifiPasswordDialog = (InputWifiPasswordDialog) extra;
                WifiPasswordDialogState passwordListener = inputWifiPasswordDialog.getState();
                // Every index value takes the same steps: the password is set on the state's
                // WifiItem, then connectWifi runs. With no state the password is dropped, but the
                // dialog still closes.
                if (passwordListener != null) {
                    int listenerKind = passwordListener.index;
                    switch (listenerKind) {
                        case 0:
                            WifiItem wifiItem = passwordListener.wifiItem;
                            wifiItem.setPassword(password);
                            int setupMarker = DeviceSetupActivity.DEFAULT_RESULT;
                            passwordListener.activity.getViewModel().connectWifi(wifiItem);
                            break;
                        default:
                            WifiItem defaultWifiItem = passwordListener.wifiItem;
                            defaultWifiItem.setPassword(password);
                            int defaultSetupMarker = DeviceSetupActivity.DEFAULT_RESULT;
                            passwordListener.activity.getViewModel().connectWifi(defaultWifiItem);
                            break;
                    }
                }
                inputWifiPasswordDialog.dismiss();
                return;
            case 4:
                app.ui.dialog.SelectionAdapter optionAdapter = (app.ui.dialog.SelectionAdapter) source;
                int oldPosition = optionAdapter.selectedIndex;
                BindingViewHolder optionHolder = (BindingViewHolder) target;
                int position = optionHolder.getBindingAdapterPosition();
                Object optionItem = extra;
                // Clicking the selected row only calls the view callback; no row is redrawn and
                // the frequencies callback is skipped.
                if (oldPosition == position) {
                    Function1 clickAction = (Function1) optionAdapter.view;
                    if (clickAction != null) {
                        clickAction.invoke(optionItem);
                        return;
                    }
                    return;
                }
                // Both the old and the new positions are notified, so the old row clears and the
                // new one redraws. The view callback then runs, followed by frequencies.
                int previousPosition = optionAdapter.selectedIndex;
                optionAdapter.selectedIndex = optionHolder.getBindingAdapterPosition();
                optionAdapter.notifyItemChanged(previousPosition);
                optionAdapter.notifyItemChanged(optionAdapter.selectedIndex);
                Function1 selectAction = (Function1) optionAdapter.view;
                if (selectAction != null) {
                    selectAction.invoke(optionItem);
                }
                Function1 selectionCallback = (Function1) optionAdapter.frequencies;
                if (selectionCallback != null) {
                    selectionCallback.invoke(optionItem);
                    return;
                }
                return;
            // Kinds 5 (a push server list) and 10 (a settings list) belonged to adapters that are not built with
            // this listener: the push server list selects its row itself (ServerListAdapter), and no settings list
            // uses these kinds, so they do nothing.
            case 5:
                return;
            case 6:
                // Without a getItemFlow callback the click is ignored. The holder's position both
                // goes to the callback and indexes the activity's lazily built item list;
                // RecyclerView reports -1 for a holder that is no longer bound, and get would then
                // throw.
                Function2 graphicClick = ((NdiGraphicAdapter) source).getItemFlow();
                if (graphicClick != null) {
                    BindingViewHolder graphicHolder = (BindingViewHolder) target;
                    Integer graphicPosition = graphicHolder.getBindingAdapterPosition();
                    int graphicMarker = AddNdiGraphicActivity.INITIAL_INDEX;
                    graphicClick.invoke(graphicPosition, ((List) ((AddNdiGraphicActivity) extra).itemsLazy.getValue()).get(graphicHolder.getBindingAdapterPosition()));
                    return;
                }
                return;
            case 7:
                int searchMarker = RtmpPlatformSearchActivity.MARKER;
                ((CustomDialog) target).dismiss();
                LivePlatformBean livePlatformBean = (LivePlatformBean) source;
                RtmpPlatformSearchActivity searchActivity = (RtmpPlatformSearchActivity) extra;
                // Only the id equal to getID_LINKED_IN() skips the loading dialog. loginPlatform
                // runs for every platform, and the confirmation dialog is closed first in both
                // cases.
                if (livePlatformBean.getId() != LivePlatformBean.Companion.getID_LINKED_IN()) {
                    CustomLoadingDialog customLoadingDialog = (CustomLoadingDialog) searchActivity.loadingDialog.getValue();
                    DialogLoadingBinding loadingBinding = (DialogLoadingBinding) customLoadingDialog.getBinding();
                    loadingBinding.messageText.setText(customLoadingDialog.getContext().getString(R.string.rtmp_server_add_loading));
                    customLoadingDialog.show();
                    // A DelayedAction is posted on the loading dialog's own handler after
                    // loadingDelay milliseconds.
                    customLoadingDialog.handler.postDelayed(new DelayedAction(7, customLoadingDialog), searchActivity.loadingDelay);
                }
                searchActivity.getViewModel().loginPlatform(livePlatformBean.getId());
                return;
            case 8:
                int listMarker = RtmpPlatformSearchActivity.MARKER;
                RtmpPlatformSearchActivity platformActivity = (RtmpPlatformSearchActivity) source;
                // Finds the first platform marked selected and clears it before the clicked one is
                // marked, so clicking the selected row leaves it selected. Only that first match
                // is cleared.
                Iterator platformIterator = platformActivity.getPlatforms().iterator();
                Object selectedPlatform = null;
                while (platformIterator.hasNext()) {
                    Object next = platformIterator.next();
                    if (((RtmpPlatformSearchActivity.PlatformInfoBean) next).isSelected()) {
                        selectedPlatform = next;
                        break;
                    }
                }
                RtmpPlatformSearchActivity.PlatformInfoBean previousPlatform = (RtmpPlatformSearchActivity.PlatformInfoBean) selectedPlatform;
                if (previousPlatform != null) {
                    previousPlatform.setSelected(false);
                }
                RtmpPlatformSearchActivity.PlatformInfoBean clickedPlatform = (RtmpPlatformSearchActivity.PlatformInfoBean) platformActivity.getPlatforms().get(((BindingViewHolder) target).b());
                clickedPlatform.setSelected(true);
                ((RtmpPlatformSearchAdapter) extra).notifyDataSetChanged();
                // A more-info link equal to "custom" opens manual URL entry with request code 107.
                // Any other platform opens the platform screen with the bean under
                // "intent_key_info" and code 108, so the result handler can tell the two apart by
                // code.
                if (clickedPlatform.getMoreInfoLink().equals("custom")) {
                    platformActivity.startActivityForResult(new Intent(platformActivity, AddRtmpUrlActivity.class), 107);
                    return;
                }
                Intent intent = new Intent(platformActivity, AddPlatformRtmpActivity.class);
                intent.putExtra("intent_key_info", clickedPlatform);
                platformActivity.startActivityForResult(intent, 108);
                return;
            case 9:
                int rtspMarker = RtspAddressActivity.MARKER;
                String ristUrl = StringsKt.trim(((DialogInputTargetFullRistUrlBinding) target).urlInput.getText().toString()).toString();
                RtspAddressActivity rtspActivity = (RtspAddressActivity) source;
                if (!Pattern.compile("rist://@?(\\d{1,3}\\.){3}\\d{1,3}:\\d{1,5}/?").matcher(ristUrl).matches()) {
                    Handler errorHandler = ToastUtil.mainHandler;
                    ToastUtil.showErrorText(rtspActivity.getString(R.string.multicast_rist_ip_address_invaid));
                    return;
                }
                // the optional "@" after the scheme is dropped before sending
                String normalizedUrl = StringsKt.replace(ristUrl, "rist://@", "rist://", false);
                ((CustomDialog) extra).dismiss();
                OpenStreamState openStreamState = OpenStreamState.RIST;
                ((CustomLoadingDialog) rtspActivity.getLazyDialog().getValue()).show();
                ((DeviceBundle) rtspActivity.deviceBundle.getValue()).getSocketClient().setOpenStreamState(openStreamState, normalizedUrl).call((com.calvovel.multicast.connectivity.tcp.service.Callback) new ConfirmAction(9, rtspActivity));
                return;
            case 10:
                return;
            case 11:
                VideoDownloadActivity videoDownloadActivity = (VideoDownloadActivity) target;
                VideoDownloadTask downloadTask = (VideoDownloadTask) source;
                // The task's running flag is cleared before the task leaves the shared
                // VideoDownloadManager list. The adapter receives a toList copy, so later edits to
                // the shared list do not change the shown items until the next update.
                downloadTask.running.set(false);
                List downloadTasks = VideoDownloadManager.tasks;
                downloadTasks.remove(downloadTask);
                videoDownloadActivity.downloadAdapter.updateItems(CollectionsKt.toList(downloadTasks));
                ((CustomDialog) extra).dismiss();
                return;
            case 12:
                int libraryMarker = VideoLibraryItemsActivity.INITIAL_INDEX;
                List selectedVideos = (List) source;
                VideoLibraryItemsActivity videoLibraryItemsActivity = (VideoLibraryItemsActivity) target;
                // The DownloadRunnable runs on the activity's work executor with the videos and a
                // kind 10 DeviceDialogCallback. The dialog closes right after submission, without
                // waiting for the work.
                DeviceDialogCallback removeCallback = new DeviceDialogCallback(selectedVideos, 10, videoLibraryItemsActivity);
                videoLibraryItemsActivity.getWorkExecutor().execute(new DownloadRunnable(selectedVideos, videoLibraryItemsActivity, removeCallback, 8));
                ((CustomDialog) extra).dismiss();
                return;
            case 13:
                GraphicItem graphicItem = (GraphicItem) target;
                GraphicSourceFragment graphicSourceFragment = (GraphicSourceFragment) source;
                // A selected graphic lowers checkedCount, so the count keeps matching the
                // selections that remain.
                if (graphicItem.selected) {
                    graphicSourceFragment.checkedCount -= 1;
                }
                // Only stored graphics are rewritten. The first saved entry whose id equals the
                // item's id is removed, and two null ids also count as equal. The rest is
                // serialized to JSON with the graphic type adapter and passed on with the
                // pref_key_graphic_item_list key.
                if (GraphicStore.contains(graphicItem)) {
                    ArrayList savedItems = GraphicStore.loadAll();
                    Iterator savedIterator = savedItems.iterator();
                    int index = 0;
                    while (true) {
                        if (!savedIterator.hasNext()) {
                            index = -1;
                            break;
                        } else if (Objects.equals(((GraphicItem) savedIterator.next()).id, graphicItem.id)) {
                            break;
                        } else {
                            index++;
                        }
                    }
                    savedItems.remove(index);
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.registerTypeAdapterFactory(new GraphicJsonAdapter());
                    Gson gson = gsonBuilder.create();
                    Type type = new GraphicHelper$getTypeToken$1().getType();
                    com.bumptech.glide.c_2.x(gson.toJson(savedItems, type), "pref_key_graphic_item_list");
                }
                // The index is taken before removal, so notifyItemRemoved gets the row's old
                // position; remove drops the first equal entry.
                int indexOf = graphicSourceFragment.graphicList.indexOf(graphicItem);
                graphicSourceFragment.graphicList.remove(graphicItem);
                graphicSourceFragment.getAdapter().notifyItemRemoved(indexOf);
                String notifierTag = GraphicNotifier.TAG;
                GraphicNotifier.notifyChange(graphicSourceFragment.I(), 15, graphicItem);
                ((CustomDialog) extra).dismiss();
                return;
            case 14:
                Function2 pipClick = ((PipSourceAdapter) source).selectionListener;
                if (pipClick != null) {
                    BindingViewHolder pipHolder = (BindingViewHolder) target;
                    // Follows the same pattern as kind 6. Without selectionListener the click is
                    // ignored, and the holder's position both goes to the callback and indexes the
                    // fragment's device list.
                    pipClick.invoke(Integer.valueOf(pipHolder.getBindingAdapterPosition()), ((PipSourceFragment) extra).getDeviceList().get(pipHolder.getBindingAdapterPosition()));
                    return;
                }
                return;
            default:
                // Any kind outside 0 to 14 confirms stopping the live stream. The dialog closes
                // and StopLiveBlock is launched in the view model's scope. Recording is stopped
                // only if a recording is active and dontShowAgainCheckBox is checked, and this
                // check runs right after launch returns, not after the stop finishes.
                int mainMarker = MainActivity.DEFAULT_STATE;
                ((CustomDialog) target).dismiss();
                MainActivity mainActivity = (MainActivity) source;
                MainViewModel mainViewModel = mainActivity.getMainViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StopLiveBlock(mainViewModel, null));
                SourcesManager sourcesManager = SourcesManager.INSTANCE;
                if ((sourcesManager.isAnyCameraRecording() || sourcesManager.isRecording()) && ((DialogStopLiveConfirmBinding) extra).dontShowAgainCheckBox.isChecked()) {
                    mainActivity.getMainViewModel().stopRecording();
                    return;
                }
                return;
        }
    }

    /**
     * Takes target first, so the first argument becomes the object each kind casts as target.
     */
    public ClickHandler(Object target, Object source, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.extra = extra;
    }
}
