/*
 * Delays a suspend action until at least 3000 ms have passed since lastInvokeTime, then runs it;
 * createFlow wraps this invoker in a ThrottledFlow.
 */
package app.seek

import app.devicesetup.ReconnectSavedNetwork
import app.flow.ThrottledFlow
import kotlinx.coroutines.delay

class ThrottledInvoker() {

    @JvmField
    var lastInvokeTime: Long = 0 // 起始时间戳
    private val throttle = 3000L

    constructor(mode: Int) : this() {
        // Mode 3 starts from 0, so the first call runs at once; any other mode starts from now, so
        // the first call waits about 3000 ms.
        lastInvokeTime = when (mode) {
            3 -> 0L
            else -> System.currentTimeMillis()
        }
    }

    suspend fun throttleInvoke(action: ReconnectSavedNetwork): Any? {
        val currentTime = System.currentTimeMillis()

        // 检查距离上次调用的时间
        val timeSinceLastInvoke = currentTime - lastInvokeTime
        if (timeSinceLastInvoke < throttle) {
            delay(throttle - timeSinceLastInvoke)
        }

        // 执行实际操作
        return (action as suspend () -> Any?).invoke()
    }

    fun createFlow(): ThrottledFlow {
        return ThrottledFlow(this);
    }
}
