package com.calvovel.multicast.ui.features.main;

import android.os.Build;

import l7.l0_2;

public final class ProfileInstallCoroutine extends Q6.h_2 implements X6.p_2 {
    public Object scope;
    public final MainViewModel viewModel;

    public ProfileInstallCoroutine(MainViewModel mainViewModel, O6.f_2 continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final O6.f_2 create(Object value, O6.f_2 continuation) {
        // Each call gets a fresh instance holding its own scope.
        ProfileInstallCoroutine profileInstallCoroutine = new ProfileInstallCoroutine(this.viewModel, continuation);
        profileInstallCoroutine.scope = value;
        return profileInstallCoroutine;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        ProfileInstallCoroutine profileInstallCoroutine = (ProfileInstallCoroutine) create((i7.r_2) input, (O6.f_2) continuation);
        K6.o_2 unit = K6.o_2.a;
        // Runs the body once, right away; its return value is dropped and unit is returned.
        profileInstallCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        P6.a_2 suspended = P6.a_2.COROUTINE_SUSPENDED;
        U3.b_2.A(result);
        i7.r_2 coroutineScope = (i7.r_2) this.scope;
        HolderAdapter holderAdapter = this.viewModel.cameraRepository;
        holderAdapter.getClass();
        l7.c_2 flow;
        // AudioFocusRequest exists only from API 26, so older versions take the compat path.
        if (Build.VERSION.SDK_INT >= 26) {
            flow = l0_2.f(new AudioFocusRequestCoroutine(holderAdapter, null));
        } else {
            flow = l0_2.f(new AudioFocusCompatCoroutine(holderAdapter, null));
        }
        // The combined flow is started in the scope passed to this coroutine.
        l0_2.u(new l7.B_2(flow, new AudioPlaybackCoroutine(2, null), 4), coroutineScope);
        return K6.o_2.a;
    }
}
