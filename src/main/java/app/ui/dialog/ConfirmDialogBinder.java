/*
 * Configures a custom dialog's content once the dialog and its view binding are passed to invoke,
 * in one of two layouts picked by the constructor used. The quality-chooser form preselects the
 * row whose quality level matches a code. It then wires the dialog's shared adapter into the list
 * with a divider and hooks up the icon's click handling. The delete-confirmation form attaches
 * click handlers to its two text buttons. Both forms return Unit, so the object can serve as a
 * Kotlin two-argument function.
 */
package app.ui.dialog;

import app.audio.source.QualityChooserAdapter;
import app.audio.source.ConfirmAction;
import app.audio.source.ResultMapper;
import app.audio.source.SelectableClickListener;

import app.seekbar.util.DialogActionListener;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.calvovel.multicast.databinding.DialogChooseRecordQualityBinding;
import com.calvovel.multicast.databinding.DialogDeleteRtmpUrlConfirmBinding;
import com.calvovel.multicast.ui.activity.LiveActivity;
import com.calvovel.multicast.ui.activity.MultiRtmpAdapter;
import com.calvovel.multicast.ui.dialog.CustomDialog;
import com.calvovel.multicast.ui.dialog.SdcardRecordQualityDialog;

import java.util.List;

import kotlin.Unit;
import app.config.ItemConfig;
import kotlin.jvm.functions.Function2;
import app.ui.adapter.DialogDismissListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class ConfirmDialogBinder implements Function2 {
    /**
     * Quality level to preselect in mode 0; in mode 1 it is passed unchanged to the second
     * button's listener.
     */
    public final int code;
    /**
     * Untyped holders whose real types depend on mode: context and quality dialog in mode 0,
     * adapter and activity in mode 1. Invoke casts them, so they must match the constructor that
     * set the mode.
     */
    public final Object extra;
    public final int mode;
    public final Object target;

    /**
     * Mode 0 constructor: target is the quality dialog, and extra is the context used to load the
     * divider drawable.
     */
    public ConfirmDialogBinder(SdcardRecordQualityDialog sdcardRecordQualityDialog, Context context, int i) {
        this.mode = 0;
        this.target = sdcardRecordQualityDialog;
        this.extra = context;
        this.code = i;
    }

    @Override
    public final Object invoke(Object dialog, Object obj) {
        switch (this.mode) {
            case 0:
                DialogChooseRecordQualityBinding dialogChooseRecordQualityBinding = (DialogChooseRecordQualityBinding) obj;
                CustomDialog customDialog = (CustomDialog) dialog;
                int i = SdcardRecordQualityDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(customDialog, "dialog");
                Intrinsics.checkNotNullParameter(dialogChooseRecordQualityBinding, "dialogBinding");
                SdcardRecordQualityDialog sdcardRecordQualityDialog = (SdcardRecordQualityDialog) this.target;
                // Find the position of the quality matching the current code, falling back to 2
                Sequence listSequence = SequencesKt.sequenceOf(new List[]{sdcardRecordQualityDialog.qualities});
                ResultMapper resultMapper = new ResultMapper(5);
                Sequence flattenedSequence = SequencesKt.flatMapIterable(listSequence, resultMapper);
                RecordQualityMatchPredicate qualityMatch = new RecordQualityMatchPredicate(this.code);
                Sequence predicateSequence = SequencesKt.filter(flattenedSequence, qualityMatch);
                ConfirmAction indexMapper = new ConfirmAction(5, sdcardRecordQualityDialog);
                // firstOrNull pulls the sequence lazily, so filtering stops at the first profile
                // whose level equals code. Only that profile is turned into an Integer position by
                // ConfirmAction.
                Integer num = (Integer) SequencesKt.firstOrNull(SequencesKt.map(predicateSequence, indexMapper));
                int intValue = num != null ? num.intValue() : 2;
                QualityChooserAdapter qualityChooserAdapter = sdcardRecordQualityDialog.adapter;
                // The position is set and notifyDataSetChanged called before the adapter is
                // attached, so the first bind already reflects the preselection.
                qualityChooserAdapter.selectedPosition = intValue;
                qualityChooserAdapter.notifyDataSetChanged();
                // Both callbacks are stored on the quality dialog's adapter, so each invoke
                // replaces whatever an earlier call left there.
                qualityChooserAdapter.onSelected = new DismissAction(customDialog, 1);
                qualityChooserAdapter.onDismiss = new DialogActionListener(5, sdcardRecordQualityDialog);
                RecyclerView recyclerView = dialogChooseRecordQualityBinding.recyclerView;
                recyclerView.setAdapter(qualityChooserAdapter);
                customDialog.getContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(customDialog.getContext()));
                Context context = (Context) this.extra;
                Resources resources = context.getResources();
                Drawable drawable = resources.getDrawable(2131231495, null);
                DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
                // A null divider drawable is rejected with IllegalArgumentException before it can
                // reach setDrawable.
                if (drawable == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                divider.setDrawable(drawable);
                recyclerView.addItemDecoration(divider);
                DialogDismissListener dialogDismissListener = new DialogDismissListener(customDialog, 5);
                dialogChooseRecordQualityBinding.iconImage.setOnClickListener(dialogDismissListener);
                return Unit.INSTANCE;
            default:
                // Mode 1: the first text gets a DialogDismissListener, and the second gets a
                // listener carrying the dialog, activity, code and adapter for the confirm action.
                DialogDeleteRtmpUrlConfirmBinding dialogDeleteRtmpUrlConfirmBinding = (DialogDeleteRtmpUrlConfirmBinding) obj;
                CustomDialog customDialog2 = (CustomDialog) dialog;
                ItemConfig itemConfig = LiveActivity.LOG_TAG;
                Intrinsics.checkNotNullParameter(customDialog2, "dialog");
                Intrinsics.checkNotNullParameter(dialogDeleteRtmpUrlConfirmBinding, "dBinding");
                DialogDismissListener dialogDismissListener2 = new DialogDismissListener(customDialog2, 18);
                dialogDeleteRtmpUrlConfirmBinding.firstText.setOnClickListener(dialogDismissListener2);
                SelectableClickListener selectableClickListener = new SelectableClickListener(customDialog2, (LiveActivity) this.target, this.code, (MultiRtmpAdapter) this.extra);
                dialogDeleteRtmpUrlConfirmBinding.secondText.setOnClickListener(selectableClickListener);
                return Unit.INSTANCE;
        }
    }

    /**
     * Mode 1 constructor: target is the activity and extra the MultiRtmpAdapter. Its arguments run
     * activity, code, adapter, in a different order from the mode 0 constructor.
     */
    public ConfirmDialogBinder(LiveActivity liveActivity, int i, MultiRtmpAdapter multiRtmpAdapter) {
        this.mode = 1;
        this.target = liveActivity;
        this.code = i;
        this.extra = multiRtmpAdapter;
    }
}
