/*
 * Holds the suspended state of MainViewModel.startRecordingSession between suspension points. It
 * keeps the saved list and flag that the method is re-entered with, plus other values kept across
 * the pause.
 */
package com.calvovel.multicast.ui.features.main;

import app.auth.StreamFileInfo;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LiveStateContinuation extends ContinuationImpl {
    public final MainViewModel viewModel;
    public int resumeFlags;

    public Object savedValue;
    public List savedList;
    public StreamFileInfo savedFileInfo;
    public boolean savedFlag;
    public int savedIndex;
    public Object result;

    public LiveStateContinuation(MainViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of resumeFlags and keeps the lower bits, marking this entry as a
        // resume rather than a first call.
        this.resumeFlags |= Integer.MIN_VALUE;
        Object res = this.viewModel.startRecordingSession(this.savedList, this.savedFlag, this);
        return res;
    }
}
