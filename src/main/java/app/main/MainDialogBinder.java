package app.main;

import com.calvovel.multicast.MainActivity;
import com.calvovel.multicast.databinding.DialogStopLiveConfirmBinding;
import com.calvovel.multicast.ui.adapter.bean.GraphicItem;
import com.calvovel.multicast.ui.dialog.CustomDialog;
import com.calvovel.multicast.ui.jni.SourcesManager;

import K6.f_2;
import K6.o_2;
import X6.p_2;
import Y6.j_2;
import app.audio.source.ClickHandler;
import app.auth.EventBus;
import app.jni.JniHolder;
import app.ui.adapter.DialogDismissListener;
import app.util.DimensionUtils;

/**
 * Two-argument binder chosen by binderType. Type 0 configures the stop-live dialog; any other type
 * handles graphic item edits.
 */
public final class MainDialogBinder implements p_2 {

    public final int binderType;

    public final MainActivity activity;

    public MainDialogBinder(MainActivity mainActivity, int binderType) {
        this.binderType = binderType;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MainActivity mainActivity = this.activity;
        o_2 unitValue = o_2.a;
        switch (this.binderType) {
            case 0:
                final DialogStopLiveConfirmBinding binding = (DialogStopLiveConfirmBinding) obj;
                CustomDialog dialog = (CustomDialog) obj2;
                j_2.e(binding, "$this$bindApply");
                j_2.e(dialog, "dialog");
                SourcesManager sourcesManager = SourcesManager.INSTANCE;
                // While any recording is active, the hint is hidden (INVISIBLE keeps its space)
                // and the don't-show-again box is shown.
                if (sourcesManager.isAnyCameraRecording() || sourcesManager.isRecording()) {
                    binding.hintText.setVisibility(4);
                    binding.dontShowAgainCheckBox.setVisibility(0);
                }
                binding.titleText.setOnClickListener(new DialogDismissListener(dialog, 28));
                binding.descriptionText.setOnClickListener(new ClickHandler(dialog, mainActivity, binding, 15));
                break;
            default:
                GraphicItem item = (GraphicItem) obj;
                Integer position = (Integer) obj2;
                position.intValue();
                j_2.e(item, "item");
                DimensionUtils.getGraphicItems();
                // Event 24 carries the item together with its position as a pair.
                EventBus.sendSerializableEvent(mainActivity, 24, new f_2(item, position));
                SourcesManager sourcesManager2 = SourcesManager.INSTANCE;
                // The native picture-in-picture is updated only for type-3 items, and only while
                // living or recording.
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
