/*
 * Waits for one fragment's view to be created, then unregisters itself from the fragment manager.
 * It then hands the new view and the stored container to
 * FragmentStateAdapter.placeFragmentInContainer. Creation events for other fragments are ignored
 * and keep it registered.
 */
package app.viewpager;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.M;

import app.dispatch.CallbacksDispatcher;
import app.ui.binding.FragmentStateAdapter;

import java.util.concurrent.CopyOnWriteArrayList;

public final class FragmentViewCreatedListener extends FragmentManager.FragmentLifecycleCallbacks {

    public final FragmentStateAdapter owner;
    public final Fragment fragment;
    public final FrameLayout container;

    public FragmentViewCreatedListener(FragmentStateAdapter adapter, Fragment fragment, FrameLayout frameLayout) {
        this.owner = adapter;
        this.fragment = fragment;
        this.container = frameLayout;
    }

    @Override
    public final void onFragmentViewCreated(FragmentManager fm, Fragment createdFragment, View view, Bundle savedInstanceState) {
        Fragment expected = this.fragment;
        if (createdFragment == expected) {
            // Unregister this one-shot callback from the fragment manager.
            CallbacksDispatcher dispatcher = fm.o;
            // The scan runs under the holders lock and removes only the first entry whose a is
            // this listener; if none matches, nothing is removed and placement still happens.
            synchronized (dispatcher.holders) {
                int size = ((CopyOnWriteArrayList) dispatcher.holders).size();
                int index = 0;
                while (true) {
                    if (index >= size) {
                        break;
                    }
                    if (((M) ((CopyOnWriteArrayList) dispatcher.holders).get(index)).a == this) {
                        ((CopyOnWriteArrayList) dispatcher.holders).remove(index);
                        break;
                    }
                    index++;
                }
            }
            FrameLayout container = this.container;
            // The view passed in by the callback is the one placed, not one looked up from the
            // fragment.
            FragmentStateAdapter.placeFragmentInContainer(view, container);
        }
    }
}
