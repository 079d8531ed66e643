package app.glide

/**
 * The Glide model of a clip's picture in the video library: the (encoded) URL of a clip on the
 * camera. [com.calvovel.multicast.util.glide.GlobalGlideModule] loads it as a frame of the clip.
 */
data class ImageUrlModel(val url: String)
