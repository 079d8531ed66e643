package lanvivex

import com.calvovel.multicast.ui.dialog.CustomLoadingDialog
import com.calvovel.multicast.ui.features.localrecord.LanviVexActivity
import kotlin.coroutines.Continuation

/** The loading dialog of LanviVexActivity follows the view model's loading state. */
class LanviVexStateJob(private val activity: LanviVexActivity, completion: Continuation<*>?) : suspend (Boolean) -> Unit {
    override suspend fun invoke(show: Boolean) {
        val dialog = activity.sdcardDialogLazy.value as CustomLoadingDialog
        if (show) dialog.show() else dialog.dismiss()
    }
}
