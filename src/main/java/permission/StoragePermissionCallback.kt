package permission

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import launcher.TransitionViewSets

/**
 * Asks for a runtime permission (the video screens' storage permission below API 29) at any time of
 * the screen's life, through the activity's result registry, and runs the callback once it is
 * granted; a refusal runs nothing.
 */
class StoragePermissionCallback(activity: ComponentActivity) : TransitionViewSets(activity) {

    fun requestPermission(contract: ActivityResultContract<Any, Any>, permission: String, onGranted: () -> Any?) {
        launch(contract, permission) { granted -> if (granted == true) onGranted() }
    }
}
