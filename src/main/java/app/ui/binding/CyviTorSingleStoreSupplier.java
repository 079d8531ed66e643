package app.ui.binding;

import Y6.k_2;

import X6.a_2;

import com.calvovel.multicast.ui.features.autodirect.CyviTorSingleFragment;

/** Supplies a view model store (variant 0) or the default view model creation extras. */
public final class CyviTorSingleStoreSupplier extends k_2 implements a_2 {
    public final int variant;
    public final CyviTorSingleFragment fragment;

    /**
     * The variant is the second argument here. Only 0 selects the store.
     */
    public CyviTorSingleStoreSupplier(CyviTorSingleFragment cyviTorSingleFragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = cyviTorSingleFragment;
    }

    @Override
    public final Object b() {
        // Only 0 returns the view model store. Every other value returns the creation extras, not
        // just 1.
        switch (this.variant) {
            case 0:
                return this.fragment.H().getViewModelStore();
            default:
                return this.fragment.H().getDefaultViewModelCreationExtras();
        }
    }
}
