/*
 * Ties a pending network wait to the lifecycle of one of two fragments: kind 0 expects a
 * ConfigureDeviceNetworkSuccessFragment, any other kind expects a ConfigureFailedFragment, and a
 * mismatch fails on the cast. Pausing sets pendingFlag and hides the fragment's loading dialog.
 * The next resume acts only if the flag is still set: it clears the flag, shows the dialog again
 * and launches a timeout coroutine in the producer scope, passing it both flags, the fragment, the
 * callback and the scope. The remaining lifecycle callbacks do nothing.
 */
package app.devicesetup;

import android.net.ConnectivityManager;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.channels.ProducerScope;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlinx.coroutines.BuildersKt;
import app.devicesetup3.NetworkCallbackTimeout;
import com.calvovel.multicast.base.BaseFragment;
import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureDeviceNetworkSuccessFragment;
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureFailedFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class NetworkCallbackLifecycleObserver implements DefaultLifecycleObserver {
    public final int kind;
    /**
     * Shared by reference with the coroutine launched on resume; true means a pause has happened
     * and the next resume must launch the timeout coroutine again.
     */
    public final BooleanRef pendingFlag;
    public final BaseFragment fragment;
    /**
     * Launch scope for the timeout coroutine, which makes that coroutine a child cancelled along
     * with the scope.
     */
    public final ProducerScope scope;
    /**
     * Passed to the timeout coroutine only; this class never reads or writes it.
     */
    public final BooleanRef retryFlag;
    /**
     * Must be a NetworkBindingCallback, since onResume casts it to that type.
     */
    public final ConnectivityManager.NetworkCallback callback;

    public NetworkCallbackLifecycleObserver(BooleanRef connectedState, BaseFragment baseFragment, ProducerScope channelScope, BooleanRef connectedState2, ConnectivityManager.NetworkCallback networkCallback, int i) {
        this.kind = i;
        this.pendingFlag = connectedState;
        this.fragment = baseFragment;
        this.scope = channelScope;
        this.retryFlag = connectedState2;
        this.callback = networkCallback;
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        int i = this.kind;
        BaseFragment baseFragment = this.fragment;
        BooleanRef connectedState = this.pendingFlag;
        switch (i) {
            case 0:
                ConfigureDeviceNetworkSuccessFragment configureDeviceNetworkSuccessFragment = (ConfigureDeviceNetworkSuccessFragment) baseFragment;
                // The flag is set before the dialog is dismissed, so the next onResume knows to
                // launch the coroutine again.
                connectedState.element = true;
                configureDeviceNetworkSuccessFragment.getLoadingDialog().dismiss();
                return;
            default:
                ConfigureFailedFragment configureFailedFragment = (ConfigureFailedFragment) baseFragment;
                connectedState.element = true;
                configureFailedFragment.getLoadingDialog().dismiss();
                return;
        }
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        int i = this.kind;
        BaseFragment baseFragment = this.fragment;
        BooleanRef connectedState = this.pendingFlag;
        switch (i) {
            case 0:
                // A resume with the flag clear does nothing.
                if (connectedState.element) {
                    // Clearing the flag before launching means a second resume without a pause in
                    // between starts no second coroutine.
                    connectedState.element = false;
                    ((ConfigureDeviceNetworkSuccessFragment) baseFragment).getLoadingDialog().show();
                    NetworkBindingCallback networkBindingCallback = (NetworkBindingCallback) this.callback;
                    BooleanRef connectedState2 = this.retryFlag;
                    ProducerScope channelScope = this.scope;
                    // Both flags are passed by reference, so the coroutine sees later changes made
                    // by onPause.
                    BuildersKt.launch(channelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NetworkUnregisterTimeout(connectedState2, connectedState, (ConfigureDeviceNetworkSuccessFragment) baseFragment, networkBindingCallback, channelScope, null));
                    return;
                }
                return;
            default:
                if (connectedState.element) {
                    connectedState.element = false;
                    ((ConfigureFailedFragment) baseFragment).getLoadingDialog().show();
                    NetworkBindingCallback networkBindingCallback2 = (NetworkBindingCallback) this.callback;
                    BooleanRef connectedState3 = this.retryFlag;
                    ProducerScope channelScope2 = this.scope;
                    // Same sequence as kind 0, using NetworkCallbackTimeout for the failed-screen
                    // fragment.
                    BuildersKt.launch(channelScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NetworkCallbackTimeout(connectedState3, connectedState, (ConfigureFailedFragment) baseFragment, networkBindingCallback2, channelScope2, null));
                    return;
                }
                return;
        }
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
