package app.cyvitor

import androidx.lifecycle.viewModelScope
import app.director2.DirectorViewModel
import app.director2.UpdateItemCoroutine
import app.seekbar.util.RangeSeekBar
import app.seekbar.util.SeekBarChangeCallback
import com.calvovel.multicast.ui.features.autodirect.CyviTorSingleFragment
import cyvitor.CyviTorItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * The duration seek bar of one camera row on the per-camera page: the row keeps the seconds set,
 * and once the drag (or the typed value) stops they go to the page's parameters, as a click on the
 * row does with its on/off state.
 */
class CyviTorSeekBarListener(
    private val item: CyviTorItem,
    private val adapter: CyviTorAdapter,
) : SeekBarChangeCallback() {

    override fun onSeekChanged(rangeSeekBar: RangeSeekBar, f: Float, z: Boolean) {
        item.level = f.roundToInt()
    }

    override fun onSeekStop(rangeSeekBar: RangeSeekBar) {
        item.level = rangeSeekBar.value.roundToInt()
        val fragment = adapter.listener?.fragment as? CyviTorSingleFragment ?: return
        val viewModel = fragment.viewModel.value as DirectorViewModel
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(
            block = UpdateItemCoroutine(viewModel, item.selected, item.level, item.itemId, null)
                as suspend CoroutineScope.() -> Unit
        )
    }
}
