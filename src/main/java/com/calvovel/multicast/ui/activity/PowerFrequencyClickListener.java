/*
 * Handles a choice in the power line frequency list: it closes the dialog, maps the position to a
 * frequency and launches a flow that applies the frequency to the device. The flow shows loading
 * when it starts and runs its upstream work on the IO dispatcher. Errors go to
 * ImageAdjustmentsFailureHandler type 1, the flow then continues into ImageAdjustmentsCoroutine,
 * and handler type 2 runs on completion. The whole flow runs in the activity's lifecycle scope.
 */
package com.calvovel.multicast.ui.activity;

import com.calvovel.multicast.connectivity.tcp.model.enums.PowerLineFrequency;
import com.calvovel.multicast.ui.dialog.CustomDialog;
import kotlin.jvm.internal.Intrinsics;
import app.seekbar.util.ItemClickListener;
import app.seekbar.util.ListItem;
import kotlin.Unit;
import app.netstate.FlowAdapter;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.devicesetup.FlowOperatorsKt;

public final class PowerFrequencyClickListener implements ItemClickListener {
    public final CustomDialog dialog;

    public final ImageAdjustmentsActivity activity;

    public PowerFrequencyClickListener(CustomDialog customDialog, ImageAdjustmentsActivity imageAdjustmentsActivity) {
        this.dialog = customDialog;
        this.activity = imageAdjustmentsActivity;
    }

    @Override
    public final void onItemClick(ListItem listItem, int i) {
        Intrinsics.checkNotNullParameter(listItem, "item");
        // The dialog is dismissed before the update starts, so it closes even if the update fails.
        this.dialog.dismiss();
        // Position 1 gives 60 Hz; position 0 and every other position give 50 Hz, so 2 also maps
        // to 50 Hz.
        PowerLineFrequency frequency = i != 0 ? i != 1 ? PowerLineFrequency.Q50Hz : PowerLineFrequency.Q60Hz : PowerLineFrequency.Q50Hz;
        Unit unitValue = Unit.INSTANCE;
        // The chain starts from a FlowAdapter built with Unit, which flatMapConcat turns into the
        // frequency update.
        FlowAdapter flowAdapter = new FlowAdapter(2, unitValue);
        ImageAdjustmentsActivity imageAdjustmentsActivity = this.activity;
        // Chain the frequency update flow and launch it in the activity's lifecycle scope.
        Flow frequencyFlow = FlowKt.flatMapConcat(flowAdapter, new PowerLineFrequencyCoroutine2(imageAdjustmentsActivity, frequency, null));
        FunctionIterator functionIterator = new FunctionIterator(2, null);
        Flow zippedFlow = FlowKt.onEach(frequencyFlow, functionIterator);
        Flow loadingFlow = FlowKt.onStart(zippedFlow, new ShowLoadingCoroutine(imageAdjustmentsActivity, null));
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // flowOn affects only the operators above it, so the start hook, the update and onEach run
        // on IO, while catchError and the later steps run in the collector's context.
        Flow dispatchedFlow = FlowKt.flowOn(loadingFlow, Dispatchers.getIO());
        ImageAdjustmentsFailureHandler firstHandler = new ImageAdjustmentsFailureHandler(imageAdjustmentsActivity, null, 1);
        // Only errors raised upstream of this point reach handler type 1; errors from
        // ImageAdjustmentsCoroutine are not caught here.
        Flow handledFlow = FlowOperatorsKt.catchError(dispatchedFlow, firstHandler);
        ImageAdjustmentsCoroutine adjustmentsCoroutine = new ImageAdjustmentsCoroutine(imageAdjustmentsActivity, null);
        Flow startedFlow = FlowKt.flatMapConcat(handledFlow, adjustmentsCoroutine);
        ImageAdjustmentsFailureHandler secondHandler = new ImageAdjustmentsFailureHandler(imageAdjustmentsActivity, null, 2);
        // launchIn returns at once, so the click handler does not wait for the update.
        FlowKt.launchIn(FlowKt.onCompletion(startedFlow, secondHandler), imageAdjustmentsActivity.getLifecycleScope(imageAdjustmentsActivity));
    }
}
