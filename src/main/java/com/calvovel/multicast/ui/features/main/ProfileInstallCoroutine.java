/*
 * Coroutine body that starts watching audio focus for the view model: it builds a callback flow
 * from the view model's audioFocusRepository and launches it in the given scope, with
 * AudioPlaybackCoroutine handling each emission. create copies the coroutine with its scope,
 * invoke runs that copy, and invokeSuspend does the work without suspending.
 */
package com.calvovel.multicast.ui.features.main;

import android.os.Build;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;


public final class ProfileInstallCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final MainViewModel viewModel;

    public ProfileInstallCoroutine(MainViewModel mainViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ProfileInstallCoroutine profileInstallCoroutine = new ProfileInstallCoroutine(this.viewModel, continuation);
        profileInstallCoroutine.scope = value;
        return profileInstallCoroutine;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        // invoke requires a CoroutineScope and a Continuation; each call works on a fresh copy, so
        // this instance's scope field is left unchanged.
        ProfileInstallCoroutine profileInstallCoroutine = (ProfileInstallCoroutine) create((kotlinx.coroutines.CoroutineScope) input, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        profileInstallCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before any flow is built.
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        AudioFocusController holderAdapter = this.viewModel.audioFocusRepository;
        holderAdapter.getClass();
        Flow flow;
        // API level 26 and later use AudioFocusRequestCoroutine; older versions use
        // AudioFocusCompatCoroutine.
        if (Build.VERSION.SDK_INT >= 26) {
            flow = FlowKt.callbackFlow(new AudioFocusRequestCoroutine(holderAdapter, null));
        } else {
            flow = FlowKt.callbackFlow(new AudioFocusCompatCoroutine(holderAdapter, null));
        }
        // launchIn returns at once, and collection goes on as a job of the scope until that scope
        // is cancelled.
        FlowKt.launchIn(FlowKt.onEach(flow, new AudioPlaybackCoroutine(2, null)), coroutineScope);
        return kotlin.Unit.INSTANCE;
    }
}
