package app.bluetooth

import app.auth.ToastUtil
import com.calvovel.multicast.ui.activity.AboutAppActivity
import com.calvovel.multicast.ui.dialog.CustomLoadingDialog
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * What the About screen's update check does when the check fails: the loading dialog it showed goes
 * away and the user is told that the check did not work.
 */
class ErrorHandlerCoroutine(
    private val activity: AboutAppActivity,
    completion: Continuation<*>?,
    private val arity: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        (activity.lazyHolder.value as CustomLoadingDialog).dismiss()
        ToastUtil.showDefaultError()
    }
}
