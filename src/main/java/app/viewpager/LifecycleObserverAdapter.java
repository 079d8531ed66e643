/*
 * Implements several lifecycle observers in one class, chosen by kind. One asks the adapter to
 * place a page holder's fragment, and another cancels a pending runnable on destroy. A third fans
 * events out to a DefaultLifecycleObserver and an optional second observer, and a fourth runs an
 * action on the first start. The last dispatches for a wrapped observer through per-class info.
 * Kinds 0 and 4 have their own constructors; the others use the general one.
 */
package app.viewpager;

import app.pager.PendingRunnable;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleObserver;

import app.observers.StartAction;
import app.ui.binding.FragmentStateAdapter;

import java.util.HashMap;
import java.util.List;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {

    // Selects which of the observer behaviours below this instance performs.
    public final int kind;
    /**
     * target and extra are cast per kind: holder and adapter for 0, handler and runnable for 1,
     * observer and optional event observer for 2, lifecycle and action for 3, wrapped observer and
     * per-class info otherwise.
     */
    public final Object target;
    public final Object extra;

    public LifecycleObserverAdapter(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Object data = target;
        Object dataExtra = extra;
        switch (kind) {
            case 0:
                FragmentStateAdapter adapter = (FragmentStateAdapter) dataExtra;
                // Unless fragmentManager.P() is true, the first event removes this observer. The
                // fragment is placed only if the holder's view is attached, so a detached view
                // ends with no placement and no observer.
                if (!adapter.fragmentManager.P()) {
                    source.getLifecycle().removeObserver(this);
                    PageViewHolder holder = (PageViewHolder) data;
                    View container = (FrameLayout) holder.itemView;
                    if (container.isAttachedToWindow()) {
                        adapter.placeFragmentInViewHolder(holder);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Every other event is ignored; on destroy the pending runnable is cancelled and
                // the observer unregisters.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ((Handler) data).removeCallbacks((PendingRunnable) dataExtra);
                    source.getLifecycle().removeObserver(this);
                    return;
                }
                return;
            case 2: {
                androidx.lifecycle.DefaultLifecycleObserver observer = (androidx.lifecycle.DefaultLifecycleObserver) data;
                // The matching DefaultLifecycleObserver method runs before the optional second
                // observer sees the same event; ON_ANY throws before either.
                switch (event) {
                    case ON_CREATE:
                        observer.onCreate(source);
                        break;
                    case ON_START:
                        observer.onStart(source);
                        break;
                    case ON_RESUME:
                        observer.onResume(source);
                        break;
                    case ON_PAUSE:
                        observer.onPause(source);
                        break;
                    case ON_STOP:
                        observer.onStop(source);
                        break;
                    case ON_DESTROY:
                        observer.onDestroy(source);
                        break;
                    case ON_ANY: {
                        throw new IllegalArgumentException("ON_ANY must not been send by anybody");
                    }
                }
                LifecycleEventObserver eventObserver = (LifecycleEventObserver) dataExtra;
                if (eventObserver != null) {
                    eventObserver.onStateChanged(source, event);
                    return;
                }
                return;
            }
            case 3:
                // Only the first ON_START acts: it unregisters from the lifecycle held in target
                // before performing the action.
                if (event == Lifecycle.Event.ON_START) {
                    ((Lifecycle) data).removeObserver(this);
                    ((StartAction) dataExtra).perform();
                    return;
                }
                return;
            default: {
                HashMap handlers = ((androidx.lifecycle.b_2) dataExtra).a;
                // The ON_ANY entry is handled after the event's own entry, each with the same
                // source, event and wrapped observer.
                List list = (List) handlers.get(event);
                LifecycleObserver wrapped = (LifecycleObserver) data;
                androidx.lifecycle.b_2.a(list, source, event, wrapped);
                androidx.lifecycle.b_2.a((List) handlers.get(Lifecycle.Event.ON_ANY), source, event, wrapped);
                return;
            }
        }
    }

    public LifecycleObserverAdapter(LifecycleObserver defaultLifecycleObserver) {
        this.kind = 4;
        this.target = defaultLifecycleObserver;
        androidx.lifecycle.d_2 cache = androidx.lifecycle.d_2.c;
        Class observerClass = defaultLifecycleObserver.getClass();
        // Reuses the entry stored for the observer's class; on a miss, the result of
        // cache.a(observerClass, null) is used instead.
        androidx.lifecycle.b_2 info = (androidx.lifecycle.b_2) cache.a.get(observerClass);
        this.extra = info == null ? cache.a(observerClass, null) : info;
    }

    public LifecycleObserverAdapter(FragmentStateAdapter adapter, PageViewHolder viewHolder) {
        this.kind = 0;
        this.extra = adapter;
        this.target = viewHolder;
    }
}
