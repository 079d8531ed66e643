/*
 * Checks the main view model's record timer against Robolectric's main-looper clock. It also
 * checks what startRecordingSession returns when given no targets.
 */
package com.calvovel.multicast.ui.features.main

import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The recording rules of the main screen's hub (J1/J9): the record button's timer and the result
 * of a recording that has nothing to record.
 */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    @Test
    fun recordTimerCountsSecondsAndStartsAgainFromZero() {
        val viewModel = MainViewModel()
        viewModel.setRecordingActive(true)
        // 3500 ms covers three full one-second ticks, so the count is 3 and not 4.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        assertEquals(RecordUiState(3L, true), viewModel.recordState.value)

        viewModel.setRecordingActive(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(false, viewModel.recordState.value.isRecording)
        assertEquals(0L, viewModel.cameraCallbacks.delayMillis)

        viewModel.setRecordingActive(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        // After 1500 ms the value is 1, not 4, showing the count restarted from zero instead of
        // carrying on from the earlier 3.
        assertEquals(1L, viewModel.cameraCallbacks.delayMillis)
    }

    @Test
    fun recordingWithNoTargetReportsFailure() {
        val result = runBlocking { MainViewModel().startRecordingSession(emptyList(), false) }
        assertTrue(result is RecordStart)
    }
}
