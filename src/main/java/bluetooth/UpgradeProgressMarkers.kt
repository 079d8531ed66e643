package bluetooth

import bluetooth2.UpdateViewModel.FlowMarker

/**
 * One stage's percentages of a camera firmware update, per part: kernel (firmware type 1), app (2)
 * and MCU (3), as the camera's upgrade_progress_notice reports them.
 */
data class ChannelVolume(val progress1: Long = 0L, val progress2: Long = 0L, val progress3: Long = 0L) {
    /** This with the part of [firmwareType] at [percent]; another type leaves it as it is. */
    fun adjust(firmwareType: Int, percent: Int): ChannelVolume = when (firmwareType) {
        1 -> copy(progress1 = percent.toLong())
        2 -> copy(progress2 = percent.toLong())
        3 -> copy(progress3 = percent.toLong())
        else -> this
    }
}

/** The camera's download ([left]) and install ([right]) percentages of each part. */
data class StereoPair(@JvmField val left: ChannelVolume, @JvmField val right: ChannelVolume) : FlowMarker.Progress {
    override val progress: ChannelVolume get() = left
    override val installProgress: ChannelVolume get() = right
}

/** The camera reported that its update failed. */
object ConnectedState : FlowMarker.Failed

/** The camera reported that every part is installed. */
object DisconnectedState : FlowMarker.Finished
