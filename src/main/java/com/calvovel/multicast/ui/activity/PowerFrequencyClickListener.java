package com.calvovel.multicast.ui.activity;

import com.calvovel.multicast.connectivity.tcp.model.enums.PowerLineFrequency;
import com.calvovel.multicast.ui.dialog.CustomDialog;
import app.collections.KotlinIntrinsics;
import app.seekbar.util.ItemClickListener;
import app.seekbar.util.ListItem;
import app.core.UnitValue;
import app.netstate.FlowAdapter;
import app.async.DispatcherHolder;
import app.scheduling.BackgroundDispatcher;
import app.scheduling.DefaultDispatcher;
import app.flow.DispatchedFlow;
import app.flow.FlowBuilders;
import app.flow.HandledFlow;
import app.flow.TransformedFlow;
import app.flow.ZippedFlow;

/**
 * Dismisses the choice dialog, then sends the chosen power line frequency to the camera through a
 * flow.
 */
public final class PowerFrequencyClickListener implements ItemClickListener {
    public final CustomDialog dialog;

    public final ImageAdjustmentsActivity activity;

    public PowerFrequencyClickListener(CustomDialog customDialog, ImageAdjustmentsActivity imageAdjustmentsActivity) {
        this.dialog = customDialog;
        this.activity = imageAdjustmentsActivity;
    }

    @Override
    public final void onItemClick(ListItem listItem, int i) {
        KotlinIntrinsics.checkNotNullParameter(listItem, "item");
        // The dialog closes before the request starts, whatever the outcome.
        this.dialog.dismiss();
        // Index 1 maps to 60 Hz. Index 0 and any other index map to 50 Hz.
        PowerLineFrequency frequency = i != 0 ? i != 1 ? PowerLineFrequency.Q50Hz : PowerLineFrequency.Q60Hz : PowerLineFrequency.Q50Hz;
        UnitValue unitValue = UnitValue.INSTANCE;
        FlowAdapter flowAdapter = new FlowAdapter(2, unitValue);
        ImageAdjustmentsActivity imageAdjustmentsActivity = this.activity;
        // Chain the frequency update flow and launch it in the activity's lifecycle scope.
        TransformedFlow frequencyFlow = FlowBuilders.onEach(new PowerLineFrequencyCoroutine2(imageAdjustmentsActivity, frequency, null), flowAdapter);
        FunctionIterator functionIterator = new FunctionIterator(2, null);
        ZippedFlow zippedFlow = new ZippedFlow(frequencyFlow, functionIterator, 4);
        TransformedFlow loadingFlow = FlowBuilders.onEach(new ShowLoadingCoroutine(imageAdjustmentsActivity, null), zippedFlow);
        DefaultDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
        DispatchedFlow dispatchedFlow = FlowBuilders.flowOn(loadingFlow, BackgroundDispatcher.INSTANCE);
        ImageAdjustmentsActionHandler firstHandler = new ImageAdjustmentsActionHandler(imageAdjustmentsActivity, null, 1);
        ZippedFlow handledFlow = new ZippedFlow(dispatchedFlow, firstHandler);
        ImageAdjustmentsCoroutine adjustmentsCoroutine = new ImageAdjustmentsCoroutine(imageAdjustmentsActivity, null);
        ZippedFlow startedFlow = new ZippedFlow(adjustmentsCoroutine, handledFlow);
        ImageAdjustmentsActionHandler secondHandler = new ImageAdjustmentsActionHandler(imageAdjustmentsActivity, null, 2);
        // The chain is launched in the activity's lifecycle scope, so its lifetime follows the
        // activity. The loading and handler stages wrap the frequency update.
        FlowBuilders.launchIn(new HandledFlow(startedFlow, secondHandler), imageAdjustmentsActivity.getLifecycleScope(imageAdjustmentsActivity));
    }
}
