package app.download

/**
 * Where a video download stands. The download rows show by ordinal: 1 downloading, 2 done,
 * 3 failed (app.video.DownloadAdapter.bindStatusVisibility).
 */
enum class DownloadStatus { Waiting, Downloading, Completed, Failed }
