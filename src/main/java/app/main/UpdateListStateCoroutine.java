/*
 * Suspend lambda that applies each LiveState2 to the main screen: the live button's state and tick
 * time, the visibility of secondGroup, and the items of the LivePlatformIconAdapter. Each invoke
 * creates a fresh instance with the state and runs its body at once without suspending.
 */
package app.main;

import android.view.View;

import com.calvovel.multicast.MainActivity;
import com.calvovel.multicast.databinding.ActivityMainBinding;
import com.calvovel.multicast.ui.features.main.LiveState2;

import java.util.List;

import app.audio.source.LivePlatformIconAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class UpdateListStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    /**
     * Holds the LiveState2 passed to create until invokeSuspend casts it.
     */
    public Object state;

    public UpdateListStateCoroutine(MainActivity mainActivity, Continuation completion) {
        super(2, completion);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        UpdateListStateCoroutine updateListStateCoroutine =
                new UpdateListStateCoroutine(this.activity, completion);
        updateListStateCoroutine.state = obj;
        return updateListStateCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LiveState2 liveState2 = (LiveState2) this.state;
        int i = MainActivity.DEFAULT_STATE;
        // All updates read the same state. secondGroup is VISIBLE while living and GONE otherwise,
        // so it takes no layout space when not living.
        MainActivity mainActivity = this.activity;
        ((ActivityMainBinding) mainActivity.getBinding())
                .liveButton.setLiveState(liveState2.living);
        ((ActivityMainBinding) mainActivity.getBinding())
                .liveButton.setTickTime(liveState2.livingSeconds);
        ((ActivityMainBinding) mainActivity.getBinding())
                .secondGroup.setVisibility(liveState2.living ? View.VISIBLE : View.GONE);
        // getValue() creates the adapter on first access if it does not exist yet.
        LivePlatformIconAdapter livePlatformIconAdapter =
                (LivePlatformIconAdapter) mainActivity.lazyDeviceListAdapter.getValue();
        List list = liveState2.livePlatformBeans;
        livePlatformIconAdapter.getClass();
        // A null livePlatformBeans list throws here before items is touched, so the old rows stay
        // shown.
        Intrinsics.checkNotNullParameter(list, "newItems");
        // Clearing and then adding replaces the contents in place, so an empty list leaves the
        // adapter with no rows.
        livePlatformIconAdapter.items.clear();
        livePlatformIconAdapter.items.addAll(list);
        // No finer change is reported, so every row is rebound.
        livePlatformIconAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LiveState2 liveState2 = (LiveState2) obj;
        Continuation completion = (Continuation) obj2;
        UpdateListStateCoroutine updateListStateCoroutine =
                (UpdateListStateCoroutine) create(liveState2, completion);
        Unit unitValue = Unit.INSTANCE;
        updateListStateCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }
}
