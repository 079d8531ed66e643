/*
 * Two-argument Kotlin callbacks for the main screen. Binder type 0 prepares the stop-live
 * confirmation dialog's views and click handlers. Any other type forwards an edited graphic item
 * and its position as event 24, and also calls the native modifyPip for items of type 3 while
 * sources are live or recording. Both branches return Unit.
 */
package app.main;

import com.calvovel.multicast.MainActivity;
import com.calvovel.multicast.databinding.DialogStopLiveConfirmBinding;
import com.calvovel.multicast.ui.adapter.bean.GraphicItem;
import com.calvovel.multicast.ui.dialog.CustomDialog;
import com.calvovel.multicast.ui.jni.SourcesManager;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.audio.source.ClickHandler;
import app.auth.EventBus;
import app.jni.JniHolder;
import app.ui.adapter.DialogDismissListener;
import app.util.DimensionUtils;

public final class MainDialogBinder implements Function2 {

    public final int binderType;

    public final MainActivity activity;

    public MainDialogBinder(MainActivity mainActivity, int binderType) {
        this.binderType = binderType;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MainActivity mainActivity = this.activity;
        Unit unitValue = Unit.INSTANCE;
        switch (this.binderType) {
            case 0:
                final DialogStopLiveConfirmBinding binding = (DialogStopLiveConfirmBinding) obj;
                CustomDialog dialog = (CustomDialog) obj2;
                Intrinsics.checkNotNullParameter(binding, "$this$bindApply");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                SourcesManager sourcesManager = SourcesManager.INSTANCE;
                // When any camera or the sources manager is recording, the hint becomes INVISIBLE
                // (still taking space) and the don't-show-again checkbox VISIBLE. Otherwise both
                // keep their layout defaults.
                if (sourcesManager.isAnyCameraRecording() || sourcesManager.isRecording()) {
                    binding.hintText.setVisibility(4);
                    binding.dontShowAgainCheckBox.setVisibility(0);
                }
                // The title dismisses the dialog through DialogDismissListener 28. The
                // description's handler receives the dialog, the activity and the binding.
                binding.titleText.setOnClickListener(new DialogDismissListener(dialog, 28));
                binding.descriptionText.setOnClickListener(new ClickHandler(dialog, mainActivity, binding, 15));
                break;
            default:
                GraphicItem item = (GraphicItem) obj;
                Integer position = (Integer) obj2;
                // Unboxing throws NullPointerException for a null position, before any event is
                // sent.
                position.intValue();
                Intrinsics.checkNotNullParameter(item, "item");
                DimensionUtils.getGraphicItems();
                // The event carries the item and its position together as a Pair.
                EventBus.sendSerializableEvent(mainActivity, 24, new Pair(item, position));
                SourcesManager sourcesManager2 = SourcesManager.INSTANCE;
                // The native call runs only while live or recording and only for type 3 items; in
                // every other case the event alone is sent.
                if ((sourcesManager2.isLiving() || sourcesManager2.isRecording()) && item.type == 3) {
                    JniHolder.getInstance();
                    JniHolder.jni.modifyPip(mainActivity.toNativeGraphicItem(item));
                    break;
                }
                break;
        }
        return unitValue;
    }
}
