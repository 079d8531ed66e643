package app.flow

import app.devicesetup.ReconnectSavedNetwork
import app.seek.ThrottledInvoker

/** Runs the saved-network reconnects it is given through [invoker], so they keep its 3-second spacing. */
class ThrottledFlow(private val invoker: ThrottledInvoker) {
    suspend fun emit(action: ReconnectSavedNetwork): Any? = invoker.throttleInvoke(action)
}
