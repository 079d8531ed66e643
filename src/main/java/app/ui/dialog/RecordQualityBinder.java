/*
 * Binds the device record quality chooser into a CustomDialog once the dialog and its binding
 * exist. It works out the preselected row from the dialog's qualities and the first IntRef, wires
 * the adapter's selection, item and dismiss callbacks, and sets up the RecyclerView with a
 * vertical layout and a divider. The second IntRef goes to ActionHandler for handling a picked
 * item.
 */
package app.ui.dialog;

import app.audio.source.QualityChooserAdapter;
import app.audio.source.ConfirmAction;
import app.audio.source.ResultMapper;

import app.seekbar.util.DialogActionListener;

import app.ui.adapter.DialogDismissListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;


import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.calvovel.multicast.databinding.DialogChooseRecordQualityBinding;
import com.calvovel.multicast.ui.dialog.CustomDialog;
import com.calvovel.multicast.ui.dialog.DeviceRecordQualityDialog;

import java.util.List;

import kotlin.jvm.functions.Function2;


import kotlin.Unit;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class RecordQualityBinder implements Function2 {
    public final DeviceRecordQualityDialog dialog;
    public final Context context;
    /**
     * Both IntRefs are mutable ints shared with the caller: the first feeds the preselection
     * filter, and the second is handed to ActionHandler.
     */
    public final IntRef firstCallback;
    public final IntRef secondCallback;

    public RecordQualityBinder(DeviceRecordQualityDialog deviceRecordQualityDialog, Context context, IntRef selectionCallback, IntRef selectionCallback2) {
        this.dialog = deviceRecordQualityDialog;
        this.context = context;
        this.firstCallback = selectionCallback;
        this.secondCallback = selectionCallback2;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        CustomDialog customDialog = (CustomDialog) first;
        DialogChooseRecordQualityBinding dialogBinding = (DialogChooseRecordQualityBinding) second;
        int i = DeviceRecordQualityDialog.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(customDialog, "dialog");
        Intrinsics.checkNotNullParameter(dialogBinding, "dialogBinding");
        DeviceRecordQualityDialog deviceRecordQualityDialog = this.dialog;
        // A lazy pipeline over the single qualities list: it is flattened with ResultMapper(3),
        // filtered by ConfirmAction(3) using the first IntRef, mapped by ConfirmAction(4) to an
        // Integer, and the first result is taken. Nothing runs until firstOrNull, which stops at
        // the first element that passes.
        Sequence sequenceOfIndexed = SequencesKt.sequenceOf(new List[]{deviceRecordQualityDialog.qualities});
        ResultMapper resultMapper = new ResultMapper(3);
        Sequence sequenceOfNonNullOrNull = SequencesKt.flatMapIterable(sequenceOfIndexed, resultMapper);
        ConfirmAction confirmAction = new ConfirmAction(3, this.firstCallback);
        Sequence sequenceOfNonNullOrNull2 = SequencesKt.filter(sequenceOfNonNullOrNull, confirmAction);
        ConfirmAction confirmAction2 = new ConfirmAction(4, deviceRecordQualityDialog);
        Sequence filterMap = SequencesKt.map(sequenceOfNonNullOrNull2, confirmAction2);
        Integer firstOrNull = (Integer) SequencesKt.firstOrNull(filterMap);
        // When no quality passes the filter, row 1 is preselected rather than row 0; for example,
        // an empty qualities list gives selectedPosition 1.
        int intValue = firstOrNull != null ? firstOrNull.intValue() : 1;
        QualityChooserAdapter adapter = deviceRecordQualityDialog.adapter;
        adapter.selectedPosition = intValue;
        // Every row is redrawn so that the new selection shows.
        adapter.notifyDataSetChanged();
        // DismissAction kind 0 makes the adapter's onSelected callback dismiss customDialog.
        DismissAction dismissAction = new DismissAction(customDialog, 0);
        adapter.onSelected = dismissAction;
        ActionHandler actionHandler = new ActionHandler(this.secondCallback, deviceRecordQualityDialog, this.context, 0);
        adapter.onItemSelected = actionHandler;
        adapter.onDismiss = new DialogActionListener(2, deviceRecordQualityDialog);
        RecyclerView recyclerView = dialogBinding.recyclerView;
        recyclerView.setAdapter(adapter);
        customDialog.getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        recyclerView.setLayoutManager(linearLayoutManager);
        Resources resources = this.context.getResources();
        Drawable drawable = resources.getDrawable(2131231495, null);
        DividerItemDecoration decoration = new DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL);
        // The divider drawable is required: if getDrawable returns null the method throws
        // IllegalArgumentException, after the adapter and layout manager are already set but
        // before the icon image gets its DialogDismissListener.
        if (drawable != null) {
            decoration.setDrawable(drawable);
            recyclerView.addItemDecoration(decoration);
            DialogDismissListener listener = new DialogDismissListener(customDialog, 3);
            dialogBinding.iconImage.setOnClickListener(listener);
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("Required value was null.");
    }
}
