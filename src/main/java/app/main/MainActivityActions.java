/*
 * Runs one of ten actions for a MainActivity, picked by the kind set at construction: building
 * dialogs or a popup window, starting LiveActivity or LanviVexActivity for a result, showing
 * toasts, creating a callback, or building a file path. Branches that create an object return it;
 * the side-effect branches 3 through 7 return Unit.INSTANCE. The go-live branch copies the
 * adapter's platform list, then either fills the push-error dialog with that copy and shows it, or
 * passes the copy to LiveActivity in the intent.
 */
package app.main;

import android.content.Context;
import android.content.Intent;
import android.transition.Slide;
import android.widget.TextView;

import com.calvovel.multicast.MainActivity;
import com.calvovel.multicast.databinding.ActivityMainBinding;
import com.calvovel.multicast.databinding.DialogLiveConfirmErrorBinding;
import com.calvovel.multicast.databinding.DialogStopLiveConfirmBinding;
import com.calvovel.multicast.databinding.PopupTransitionDurationSettingsBinding;
import com.calvovel.multicast.ui.activity.LiveActivity;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;
import com.calvovel.multicast.ui.dialog.CustomDialog;
import com.calvovel.multicast.ui.dialog.CustomLoadingDialog;
import com.calvovel.multicast.ui.dialog.CustomPopupWindow;
import com.calvovel.multicast.ui.dialog.PushErrorConfirmDialog;
import com.calvovel.multicast.ui.features.localrecord.LanviVexActivity;
import com.calvovel.multicast.ui.features.main.RecordUiState;
import com.calvovel.multicast.ui.features.main.dialog.TransitionDurationSettingsPopupWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.audio.source.LivePlatformIconAdapter;
import app.auth.ToastUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import app.popup.ActionFunction;
import app.seekbar.util.DialogActionListener;
import app.ui.dialog.AlertDialogBuilder;
import app.ui.dialog.DialogBinder;
import app.ui.dialog.PushErrorClickListener;
import kotlin.sequences.SequencesKt;

public final class MainActivityActions implements Function0 {
    /**
     * Values 0 to 8 are handled explicitly; any other value takes the default branch and builds
     * the filter image path.
     */
    public final int kind;
    public final MainActivity activity;

    public MainActivityActions(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    /**
     * Dispatches on kind against the held activity; unitValue is the shared result of branches 3
     * through 7.
     */
    @Override
    public final Object invoke() {
        MainActivity mainActivity = this.activity;
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return new CustomLoadingDialog(mainActivity);
            case 1:
                int i = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(mainActivity, "context");
                TransitionDurationSettingsPopupWindow transitionDurationSettingsPopupWindow = new TransitionDurationSettingsPopupWindow(mainActivity);
                // Sequences are lazy, so the two ActionFunction steps given to onEach run on the
                // single new Slide only when first() pulls it, and first() then returns that same
                // Slide after both have run.
                Slide slide = (Slide) SequencesKt.first(SequencesKt.onEach(SequencesKt.onEach(SequencesKt.sequenceOf(new Slide[]{new Slide()}), new ActionFunction(0)), new ActionFunction(1)));
                // Same pattern for the exit transition, with ActionFunction 2 and 3.
                Slide exitSlide = (Slide) SequencesKt.first(SequencesKt.onEach(SequencesKt.onEach(SequencesKt.sequenceOf(new Slide[]{new Slide()}), new ActionFunction(2)), new ActionFunction(3)));
                // The builder's fields are filled below and then given to the popup by applyTo, so
                // any further setting has to be assigned before that call.
                CustomPopupWindow.BindingBuilder bindingBuilder = new CustomPopupWindow.BindingBuilder(mainActivity, PopupTransitionDurationSettingsBinding.class);
                bindingBuilder.onBind = new DialogBinder(new DialogActionListener(14, transitionDurationSettingsPopupWindow), 1);
                Intrinsics.checkNotNullParameter(exitSlide, "exitTransition");
                bindingBuilder.enterTransition = slide;
                bindingBuilder.exitTransition = exitSlide;
                bindingBuilder.focusable = false;
                bindingBuilder.width = CustomPopupWindow.BindingBuilder.dpToPx(mainActivity, 357.0f);
                bindingBuilder.height = -2;
                bindingBuilder.applyTo(transitionDurationSettingsPopupWindow);
                return transitionDurationSettingsPopupWindow;
            case 2:
                return new PushErrorConfirmDialog(mainActivity);
            case 3:
                // An unchecked live button starts LiveActivity with an empty platform list; a
                // checked one builds and shows the stop-live confirmation dialog instead.
                if (!((ActivityMainBinding) mainActivity.getBinding()).liveButton.isChecked()) {
                    Intent intent = new Intent(mainActivity, LiveActivity.class);
                    intent.putParcelableArrayListExtra("intent_key_live_bean", new ArrayList());
                    // The result comes back under the activity's requestCode, which branches 3, 4
                    // and 5 all use.
                    mainActivity.startActivityForResult(intent, mainActivity.requestCode);
                } else {
                    CustomDialog.BindingBuilder dialogBuilder = new CustomDialog.BindingBuilder(mainActivity, DialogStopLiveConfirmBinding.class);
                    dialogBuilder.onBind = new DialogBinder(new MainDialogBinder(mainActivity, 0), 0);
                    dialogBuilder.build().show();
                }
                return unitValue;
            case 4:
                // The current recordState value decides: when not recording, LanviVexActivity
                // opens for a result; when recording, an alert with MainCallbacks kind 7 as its
                // listener is shown.
                if (!((RecordUiState) mainActivity.getMainViewModel().recordState.getValue()).isRecording) {
                    mainActivity.startActivityForResult(new Intent(mainActivity, LanviVexActivity.class), mainActivity.requestCode);
                } else {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(mainActivity);
                    alertDialogBuilder.style = 3;
                    alertDialogBuilder.title = mainActivity.getString(2131887054);
                    alertDialogBuilder.setMessage(2131887053);
                    alertDialogBuilder.listener = new MainCallbacks(mainActivity, 7);
                    alertDialogBuilder.build().show();
                }
                return unitValue;
            case 5:
                // toList and then new ArrayList give a list separate from the adapter's items, so
                // later changes to the adapter's list do not change what the dialog or the intent
                // receives; the beans themselves are the same objects.
                List list = CollectionsKt.toList(((LivePlatformIconAdapter) mainActivity.lazyDeviceListAdapter.getValue()).items);
                ArrayList arrayList = new ArrayList(list);
                // A platform flagged with an error shows the confirmation dialog instead of going live.
                boolean hasError = false;
                for (Object item : arrayList) {
                    if (((LivePlatformBean) item).isShowError()) {
                        hasError = true;
                        break;
                    }
                }
                if (hasError) {
                    // The dialog's items are cleared and refilled so they hold exactly the current
                    // copy and nothing from an earlier call.
                    PushErrorConfirmDialog pushErrorConfirmDialog = (PushErrorConfirmDialog) mainActivity.lazyPushErrorDialog.getValue();
                    ArrayList items = pushErrorConfirmDialog.items;
                    items.clear();
                    items.addAll(arrayList);
                    Object match = null;
                    // Takes the first flagged bean; with beans A (no error), B and C (both
                    // flagged) the dialog describes only B.
                    for (Object item : items) {
                        if (((LivePlatformBean) item).isShowError()) {
                            match = item;
                            break;
                        }
                    }
                    LivePlatformBean livePlatformBean = (LivePlatformBean) match;
                    if (livePlatformBean == null) {
                        livePlatformBean = (LivePlatformBean) CollectionsKt.firstOrNull(items);
                    }
                    // For the chosen bean the texts are set by its type, and new click listeners
                    // replace any earlier ones on the title and message before the dialog is
                    // shown.
                    if (livePlatformBean != null) {
                        LivePlatformBean.Companion companion = LivePlatformBean.Companion;
                        // Types equal to TYPE_FOREIGN or TYPE_DOMESTIC get one pair of detail and
                        // action strings; every other type gets the second pair.
                        boolean contains = ArraysKt.asList(new Integer[]{companion.getTYPE_FOREIGN(), companion.getTYPE_DOMESTIC()}).contains(livePlatformBean.getType());
                        Context context = pushErrorConfirmDialog.context;
                        if (contains) {
                            TextView detailText = ((DialogLiveConfirmErrorBinding) pushErrorConfirmDialog.binding()).detailText;
                            // The format string receives one argument, the bean's name, in the
                            // one-element array from Arrays.copyOf.
                            detailText.setText(String.format(context.getString(2131886358), Arrays.copyOf(new Object[]{livePlatformBean.getName()}, 1)));
                            ((DialogLiveConfirmErrorBinding) pushErrorConfirmDialog.binding()).actionText.setText(context.getString(2131886355));
                        } else {
                            TextView detailText = ((DialogLiveConfirmErrorBinding) pushErrorConfirmDialog.binding()).detailText;
                            detailText.setText(String.format(context.getString(2131886359), Arrays.copyOf(new Object[]{livePlatformBean.getName()}, 1)));
                            ((DialogLiveConfirmErrorBinding) pushErrorConfirmDialog.binding()).actionText.setText(context.getString(2131886357));
                        }
                        ((DialogLiveConfirmErrorBinding) pushErrorConfirmDialog.binding()).titleText.setOnClickListener(new PushErrorClickListener(pushErrorConfirmDialog, 0));
                        ((DialogLiveConfirmErrorBinding) pushErrorConfirmDialog.binding()).messageText.setOnClickListener(new PushErrorClickListener(pushErrorConfirmDialog, 1));
                    }
                    ((PushErrorConfirmDialog) mainActivity.lazyPushErrorDialog.getValue()).show();
                } else {
                    // With no flagged platform, LiveActivity gets the copied list under the same
                    // extra key kind 3 uses.
                    Intent intent = new Intent(mainActivity, LiveActivity.class);
                    intent.putParcelableArrayListExtra("intent_key_live_bean", arrayList);
                    mainActivity.startActivityForResult(intent, mainActivity.requestCode);
                }
                return unitValue;
            case 6:
                // Kinds 6 and 7 each show a toast built from a string resource and do nothing
                // else.
                ToastUtil.show(0, mainActivity.getResources().getString(2131886576));
                return unitValue;
            case 7:
                ToastUtil.show(0, mainActivity.getResources().getString(2131886575));
                return unitValue;
            case 8:
                // A new ServerUrlCallback bound to the activity is built on each call.
                return new ServerUrlCallback(mainActivity);
            default:
                // getExternalFilesDir can return null; absolutePath is then null and string
                // concatenation writes it as the text null, giving null/filterImg/filter.png,
                // while a directory of /data/files gives /data/files/filterImg/filter.png. Only
                // the path is built; the file is neither created nor checked.
                File externalFilesDir = mainActivity.getExternalFilesDir(null);
                String absolutePath = externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null;
                return absolutePath + File.separator + "filterImg" + File.separator + "filter.png";
        }
    }
}
