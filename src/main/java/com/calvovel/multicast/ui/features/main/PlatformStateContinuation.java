/*
 * Keeps the suspended state of MainViewModel.stopRecordingSession, including the resume result and
 * a push list saved across suspension.
 */
package com.calvovel.multicast.ui.features.main;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlatformStateContinuation extends ContinuationImpl {
    public final MainViewModel viewModel;
    public int resumeFlags;

    public Object result;
    public ArrayList pushList;

    public PlatformStateContinuation(MainViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the resume by setting the sign bit, then hands this same object back to
        // stopRecordingSession.
        this.resumeFlags |= Integer.MIN_VALUE;
        Object res = this.viewModel.stopRecordingSession(this);
        return res;
    }
}
