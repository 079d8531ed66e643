/*
 * Keeps only the ViewPager2's current page fragment resumed. After finding the fragment stored
 * under the current item, it caps every other added fragment at STARTED, raises the current one to
 * RESUMED and shows the menu on that one alone, all in one transaction committed immediately.
 * viewPager must be set before an update runs. selectedItemId remembers the last page applied, so
 * repeat calls do nothing unless forced. Event lists gathered per fragment are dispatched after
 * the commit.
 */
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

import androidx.collection.LongSparseArray;

public final class FragmentMaxLifecycleEnforcer {

    public final FragmentStateAdapter fragmentAdapter;
    public PageChangeCallback pageChangeCallback;
    public AdapterChangeObserver adapterDataObserver;
    public LifecycleCallback lifecycleObserver;
    public ViewPager2 viewPager;
    /**
     * Starts at -1, which no pager position equals, so the first eligible update always proceeds.
     */
    public long selectedItemId;

    public FragmentMaxLifecycleEnforcer(FragmentStateAdapter fragmentStateAdapter) {
        this.fragmentAdapter = fragmentStateAdapter;
        this.selectedItemId = -1;
    }

    /**
     * Only a direct ViewPager2 parent is accepted; any other parent, null included, throws.
     */
    public static ViewPager2 getViewPager(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
    }

    public final void updateFragmentMaxLifecycle(boolean force) {
        FragmentStateAdapter fragmentStateAdapter = this.fragmentAdapter;
        if (fragmentStateAdapter.fragmentManager.P()) {
            return;
        }
        // Nothing happens unless the scroll state is 0, so updates wait until the pager is idle.
        if (this.viewPager.getScrollState() != 0) {
            return;
        }
        LongSparseArray fragments = fragmentStateAdapter.fragments;
        // Returns without change when no fragments are stored, the adapter is empty, or the
        // current item is past its count.
        if (fragments.size() != 0 && fragmentStateAdapter.getItemCount() != 0) {
            int currentItem = this.viewPager.getCurrentItem();
            if (currentItem < fragmentStateAdapter.getItemCount()) {
                // The pager position itself is the key into fragments.
                long itemId = currentItem;
                if (itemId != this.selectedItemId || force) {
                    Fragment currentFragment = (Fragment) fragments.get(itemId);
                    // A missing or not yet added fragment leaves selectedItemId unchanged, so a
                    // later call tries again.
                    if (currentFragment == null || !currentFragment.isAdded()) {
                        return;
                    }
                    // Recorded before the loop, which compares each key with it.
                    this.selectedItemId = itemId;
                    FragmentManager fragmentManager = fragmentStateAdapter.fragmentManager;
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    Fragment toResume = null;
                    ArrayList postEvents = new ArrayList();
                    // With added fragments under keys 0, 1 and 2 and current item 1, keys 0 and 2
                    // are capped at STARTED, key 1 becomes RESUMED, and only key 1 keeps its menu
                    // visible.
                    for (int index = 0; index < fragments.size(); index++) {
                        long key = fragments.keyAt(index);
                        Fragment fragment = (Fragment) fragments.valueAt(index);
                        if (fragment.isAdded()) {
                            if (key != this.selectedItemId) {
                                transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
                                FragmentEventDispatcher dispatcher = fragmentStateAdapter.tracker;
                                ArrayList events = new ArrayList();
                                Iterator iterator = dispatcher.callbacks.iterator();
                                if (iterator.hasNext()) {
                                    throw HashingUtil.unexpectedElement(iterator);
                                }
                                postEvents.add(events);
                            } else {
                                toResume = fragment;
                            }
                            boolean isPrimary = key == this.selectedItemId;
                            // Only the selected fragment ends with its menu visible.
                            if (fragment.isMenuVisible() != isPrimary) {
                                fragment.setMenuVisibility(isPrimary);
                            }
                        }
                    }
                    if (toResume != null) {
                        transaction.setMaxLifecycle(toResume, Lifecycle.State.RESUMED);
                        FragmentEventDispatcher dispatcher = fragmentStateAdapter.tracker;
                        ArrayList events = new ArrayList();

                        Iterator iterator = dispatcher.callbacks.iterator();
                        if (iterator.hasNext()) {
                            throw HashingUtil.unexpectedElement(iterator);
                        }
                        postEvents.add(events);
                    }
                    if (transaction.isEmpty()) {
                        return;
                    }
                    // Commits at once; it throws if the transaction was added to the back stack.
                    transaction.commitNow();
                    // Reversing puts the selected fragment's list, which was added last, first in
                    // dispatch order.
                    Collections.reverse(postEvents);
                    for (List events : (ArrayList<List>) postEvents) {
                        FragmentEventDispatcher.dispatchEvents(events);
                    }
                }
            }
        }
    }
}
