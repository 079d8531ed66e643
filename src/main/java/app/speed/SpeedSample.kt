package app.speed

/** The last point a transfer's speed was measured from: the bytes done by then, and when. */
class SpeedSample(@JvmField var bytes: Long) {
    @JvmField var timestamp: Long = 0L
}
