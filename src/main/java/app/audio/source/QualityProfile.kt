/*
 * Holds one video quality option as a value type with size, frame rate and bitrate fields plus a
 * derived videoBitrate. Equality and hashing are written out by hand over the constructor fields.
 */
package app.audio.source

class QualityProfile(
    @JvmField
    val level: Int,
    @JvmField
    val label: String,
    @JvmField
    val width: Int,
    @JvmField
    val height: Int,
    @JvmField
    val frameRate: Float,
    @JvmField
    val bitrate: Int
) {
    /** The video bitrate in Mbps: the value given as frameRate. */
    @JvmField
    val videoBitrate: Float = frameRate

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only exact QualityProfile instances compare equal, so a subclass never matches;
        // videoBitrate is left out because it always equals frameRate.
        if (javaClass != other?.javaClass) return false
        other as QualityProfile
        if (level != other.level) return false
        if (label != other.label) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (frameRate != other.frameRate) return false
        return bitrate == other.bitrate
    }

    override fun hashCode(): Int {
        var result = level
        result = 31 * result + label.hashCode()
        result = 31 * result + width
        result = 31 * result + height
        // The constant term adds the same amount to every hash, so profiles that are equal under
        // equals still hash alike.
        result = 31 * result + frameRate.hashCode()
        // the hash also mixes in a constant 128f component
        result = 31 * result + 128f.hashCode()
        result = 31 * result + bitrate
        return result
    }
}
