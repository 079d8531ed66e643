package app.viewpager;

import app.helpers.HashingUtil;

import app.pager.FragmentEventDispatcher;

import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.observers.LifecycleCallback;
import app.ui.binding.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.sparse.LongSparseArray;

public final class FragmentMaxLifecycleEnforcer {

    public final FragmentStateAdapter fragmentAdapter;
    public PageChangeCallback pageChangeCallback;
    public AdapterChangeObserver adapterDataObserver;
    public LifecycleCallback lifecycleObserver;
    public ViewPager2 viewPager;
    public long selectedItemId;

    public FragmentMaxLifecycleEnforcer(FragmentStateAdapter fragmentStateAdapter) {
        this.fragmentAdapter = fragmentStateAdapter;
        // -1 means no selection has been applied yet.
        this.selectedItemId = -1;
    }

    /**
     * Throws unless the RecyclerView's direct parent is a ViewPager2.
     */
    public static ViewPager2 getViewPager(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
    }

    /**
     * Skipped while P() is true or while the pager is not idle (0). With force set, it applies the
     * lifecycles again even if the current item is unchanged.
     */
    public final void updateFragmentMaxLifecycle(boolean force) {
        FragmentStateAdapter fragmentStateAdapter = this.fragmentAdapter;
        if (fragmentStateAdapter.fragmentManager.P()) {
            return;
        }
        if (this.viewPager.getScrollState() != 0) {
            return;
        }
        LongSparseArray fragments = fragmentStateAdapter.fragments;
        if (fragments.size() != 0 && fragmentStateAdapter.getItemCount() != 0) {
            int currentItem = this.viewPager.getCurrentItem();
            if (currentItem < fragmentStateAdapter.getItemCount()) {
                // The item id used as the key is the adapter position itself.
                long itemId = currentItem;
                if (itemId != this.selectedItemId || force) {
                    Fragment currentFragment = (Fragment) fragments.get(itemId);
                    // Returns before updating selectedItemId, so a later call retries the same
                    // item.
                    if (currentFragment == null || !currentFragment.n()) {
                        return;
                    }
                    this.selectedItemId = itemId;
                    FragmentManager fragmentManager = fragmentStateAdapter.fragmentManager;
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                    Fragment toResume = null;
                    ArrayList postEvents = new ArrayList();
                    for (int index = 0; index < fragments.size(); index++) {
                        long key = fragments.keyAt(index);
                        Fragment fragment = (Fragment) fragments.valueAt(index);
                        if (fragment.n()) {
                            // Other fragments are capped at STARTED. The selected one is kept back
                            // so it gets RESUMED after the loop.
                            if (key != this.selectedItemId) {
                                transaction.l(fragment, Lifecycle.State.STARTED);
                                FragmentEventDispatcher dispatcher = fragmentStateAdapter.tracker;
                                ArrayList events = new ArrayList();
                                Iterator iterator = dispatcher.callbacks.iterator();
                                // Any registered tracker callback throws here, so each events list
                                // stays empty.
                                if (iterator.hasNext()) {
                                    throw HashingUtil.unexpectedElement(iterator);
                                }
                                postEvents.add(events);
                            } else {
                                toResume = fragment;
                            }
                            boolean isPrimary = key == this.selectedItemId;
                            // Only the selected fragment ends with E true.
                            if (fragment.E != isPrimary) {
                                fragment.E = isPrimary;
                            }
                        }
                    }
                    if (toResume != null) {
                        transaction.l(toResume, Lifecycle.State.RESUMED);
                        FragmentEventDispatcher dispatcher = fragmentStateAdapter.tracker;
                        ArrayList events = new ArrayList();

                        Iterator iterator = dispatcher.callbacks.iterator();
                        if (iterator.hasNext()) {
                            throw HashingUtil.unexpectedElement(iterator);
                        }
                        postEvents.add(events);
                    }
                    // An empty transaction is never committed.
                    if (transaction.a.isEmpty()) {
                        return;
                    }
                    if (transaction.g) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    // Commits directly through r.B after clearing h. It throws if g is already
                    // set.
                    transaction.h = false;
                    transaction.r.B(transaction, false);
                    // The lists are dispatched in reverse order, so the selected fragment's list,
                    // added last, goes first.
                    Collections.reverse(postEvents);
                    for (List events : (ArrayList<List>) postEvents) {
                        FragmentEventDispatcher.dispatchEvents(events);
                    }
                }
            }
        }
    }
}
