package scanning

import kotlinx.coroutines.delay

/**
 * Waits for a quarter of 5000 ms.
 */
class DelayCoroutine {
    suspend operator fun invoke() {
        // 5000 × 0.25 = 1250.0, truncated to 1250 ms.
        val durationMs = (5000L * 0.25).toLong()
        delay(durationMs)
    }
}
