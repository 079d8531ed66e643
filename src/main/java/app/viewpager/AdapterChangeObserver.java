/*
 * Forwards adapter change notifications to its FragmentMaxLifecycleEnforcer. onItemRangeChanged,
 * c, d and e all call a, which runs updateFragmentMaxLifecycle with force set, so fragments are
 * re-evaluated even when the current page is unchanged.
 */
package app.viewpager;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterChangeObserver extends RecyclerView.AdapterDataObserver {

    public final FragmentMaxLifecycleEnforcer owner;

    public AdapterChangeObserver(FragmentMaxLifecycleEnforcer fragmentMaxLifecycleEnforcer) {
        this.owner = fragmentMaxLifecycleEnforcer;
    }

    @Override
    public void a() {
        this.owner.updateFragmentMaxLifecycle(true);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        a();
    }

    @Override
    public void c(int positionStart, int itemCount) {
        a();
    }

    @Override
    public void d(int positionStart, int itemCount) {
        a();
    }

    @Override
    public void e(int positionStart, int itemCount) {
        a();
    }
}
