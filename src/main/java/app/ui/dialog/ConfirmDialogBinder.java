package app.ui.dialog;

import app.audio.source.QualityChooserAdapter;
import app.audio.source.QualityIndexMapper;
import app.audio.source.ResultMapper;
import app.audio.source.SelectableClickListener;

import app.seekbar.util.DialogActionListener;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.s_2;

import com.calvovel.multicast.databinding.DialogChooseRecordQualityBinding;
import com.calvovel.multicast.databinding.DialogDeleteRtmpUrlConfirmBinding;
import com.calvovel.multicast.ui.activity.LiveActivity;
import com.calvovel.multicast.ui.activity.MultiRtmpAdapter;
import com.calvovel.multicast.ui.dialog.CustomDialog;
import com.calvovel.multicast.ui.dialog.SdcardRecordQualityDialog;

import java.util.List;

import app.core.UnitValue;
import app.config.ItemConfig;
import app.functions.BindingApplier;
import app.resources.ThreadLocalHolder;
import app.ui.adapter.DialogDismissListener;
import app.collections.KotlinIntrinsics;
import util.sequences.FilteredSequence;
import util.sequences.IdentityTransform;
import util.sequences.ListSequence;
import util.sequences.PredicateSequence;
import util.sequences.SequenceBuilders;
import util.sequences.TransformedSequence;

/**
 * Binds one of two dialog layouts, chosen by the constructor used. Mode 0 is the record-quality
 * chooser: code is the quality level to preselect and extra is a Context. Mode 1 is the
 * delete-RTMP-URL confirm: extra is a MultiRtmpAdapter.
 */
public final class ConfirmDialogBinder implements BindingApplier {
    public final int code;
    public final Object extra;
    public final int mode;
    public final Object target;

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
                KotlinIntrinsics.checkNotNullParameter(customDialog, "dialog");
                KotlinIntrinsics.checkNotNullParameter(dialogChooseRecordQualityBinding, "dialogBinding");
                SdcardRecordQualityDialog sdcardRecordQualityDialog = (SdcardRecordQualityDialog) this.target;
                // Find the position of the quality matching the current code, falling back to 2
                ListSequence listSequence = SequenceBuilders.of(new List[]{sdcardRecordQualityDialog.qualities});
                ResultMapper resultMapper = new ResultMapper(5);
                IdentityTransform identityTransform = IdentityTransform.INSTANCE;
                FilteredSequence flattenedSequence = new FilteredSequence(listSequence, resultMapper, identityTransform);
                RecordQualityMatchPredicate qualityMatch = new RecordQualityMatchPredicate(this.code);
                PredicateSequence predicateSequence = new PredicateSequence(flattenedSequence, true, qualityMatch);
                QualityIndexMapper indexMapper = new QualityIndexMapper(5, sdcardRecordQualityDialog);
                Integer num = (Integer) SequenceBuilders.firstOrNull(new TransformedSequence(predicateSequence, indexMapper, 2));
                // If no quality's level equals code, position 2 is selected.
                int intValue = num != null ? num.intValue() : 2;
                QualityChooserAdapter qualityChooserAdapter = sdcardRecordQualityDialog.adapter;
                // The position is set before notifyDataSetChanged so the rows rebind showing the
                // new selection.
                qualityChooserAdapter.selectedPosition = intValue;
                qualityChooserAdapter.notifyDataSetChanged();
                qualityChooserAdapter.onSelected = new DismissAction(customDialog, 1);
                qualityChooserAdapter.onDismiss = new DialogActionListener(5, sdcardRecordQualityDialog);
                RecyclerView recyclerView = dialogChooseRecordQualityBinding.recyclerView;
                recyclerView.setAdapter(qualityChooserAdapter);
                customDialog.getContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(1));
                Context context = (Context) this.extra;
                Resources resources = context.getResources();
                ThreadLocal typedValues = ThreadLocalHolder.typedValues;
                // If this drawable is null, an IllegalArgumentException is thrown before the
                // divider is added to the list.
                Drawable drawable = resources.getDrawable(2131231495, null);
                s_2 divider = new s_2(context);
                if (drawable == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                divider.a = drawable;
                recyclerView.i(divider);
                DialogDismissListener dialogDismissListener = new DialogDismissListener(customDialog, 5);
                dialogChooseRecordQualityBinding.iconImage.setOnClickListener(dialogDismissListener);
                return UnitValue.INSTANCE;
            default:
                // Mode 1: firstText gets a DialogDismissListener. secondText gets a
                // SelectableClickListener that carries the dialog, the activity, code and the
                // adapter.
                DialogDeleteRtmpUrlConfirmBinding dialogDeleteRtmpUrlConfirmBinding = (DialogDeleteRtmpUrlConfirmBinding) obj;
                CustomDialog customDialog2 = (CustomDialog) dialog;
                ItemConfig itemConfig = LiveActivity.LOG_TAG;
                KotlinIntrinsics.checkNotNullParameter(customDialog2, "dialog");
                KotlinIntrinsics.checkNotNullParameter(dialogDeleteRtmpUrlConfirmBinding, "dBinding");
                DialogDismissListener dialogDismissListener2 = new DialogDismissListener(customDialog2, 18);
                dialogDeleteRtmpUrlConfirmBinding.firstText.setOnClickListener(dialogDismissListener2);
                SelectableClickListener selectableClickListener = new SelectableClickListener(customDialog2, (LiveActivity) this.target, this.code, (MultiRtmpAdapter) this.extra);
                dialogDeleteRtmpUrlConfirmBinding.secondText.setOnClickListener(selectableClickListener);
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Mode 1 constructor. code is passed through unchanged to SelectableClickListener.
     */
    public ConfirmDialogBinder(LiveActivity liveActivity, int i, MultiRtmpAdapter multiRtmpAdapter) {
        this.mode = 1;
        this.target = liveActivity;
        this.code = i;
        this.extra = multiRtmpAdapter;
    }
}
