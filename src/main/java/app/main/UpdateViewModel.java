package app.main;

import androidx.lifecycle.e0_2;

import app.flow.FlowBuilders;
import app.flow.MutableFlow;
import app.flow.ReadonlyFlow;
import app.holder.ContextHolder;
import app.typed.TypedHolder;

public final class UpdateViewModel extends e0_2 {
    /**
     * One shared instance, which DefaultValueProvider kind 2 returns.
     */
    public static final TypedHolder DEFAULT_FACTORY = new TypedHolder(7);
    public final ContextHolder appContext;
    public final MutableFlow updateState;
    public final ReadonlyFlow updateFlow;

    public UpdateViewModel(ContextHolder contextHolder) {
        this.appContext = contextHolder;
        MutableFlow mutableFlow = FlowBuilders.create();
        this.updateState = mutableFlow;
        // Read-only wrapper over updateState for observers. Writes go through updateState only.
        this.updateFlow = new ReadonlyFlow(mutableFlow);
    }
}
