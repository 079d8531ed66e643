/*
 * ViewModel that holds a ContextHolder and a shared flow; updateState is the writable side and
 * updateFlow is its read-only view for collectors.
 */
package app.main;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import app.holder.ContextHolder;
import holder.TypedHolder;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class UpdateViewModel extends ViewModel {
    public static final TypedHolder DEFAULT_FACTORY = new TypedHolder(7);
    public final ContextHolder appContext;
    public final MutableSharedFlow updateState;
    public final SharedFlow updateFlow;

    public UpdateViewModel(ContextHolder contextHolder) {
        this.appContext = contextHolder;
        // With no replay and no extra buffer, emit suspends until every current collector has
        // taken the value, and a value emitted while nobody collects is lost.
        MutableSharedFlow mutableFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.updateState = mutableFlow;
        this.updateFlow = FlowKt.asSharedFlow(mutableFlow);
    }
}
