/*
 * Keeps one bound download row in step with its task. DownloadAdapter adds it to the task's
 * listeners while the row is bound and removes it on recycle. Each callback redraws the row's
 * views through the binding, and none of them reads the video argument.
 */
package app.video;

import app.download.Callback;
import app.download.DownloadStatus;
import app.download.VideoDownloadTask;

import com.calvovel.multicast.databinding.ItemVideoDownloadTaskBinding;
import com.calvovel.multicast.ui.features.videolibrary.adapter.VideoLibraryItemAdapter$VideoItem;

public final class DownloadRow implements Callback {
  public DownloadRow(
      final DownloadAdapter adapter, final ItemVideoDownloadTaskBinding binding,
      final VideoDownloadTask item) {
    this.adapter = adapter;
    this.binding = binding;
    this.item = item;
  }

  public final DownloadAdapter adapter;
  public final ItemVideoDownloadTaskBinding binding;
  public final VideoDownloadTask item;

  @Override
  public void onStateUpdate(VideoLibraryItemAdapter$VideoItem video, DownloadStatus state) {
    // Reuses the adapter's visibility rules, so a live status change looks the same as a fresh
    // bind.
    DownloadAdapter.bindStatusVisibility(binding, state);
  }

  @Override
  public void onSpeedUpdate(VideoLibraryItemAdapter$VideoItem video, long speed) {
  }

  /** Progress in percent; the downloaded size in whole mebibytes, like the total. */
  @Override
  public void onProgressUpdate(VideoLibraryItemAdapter$VideoItem video, int progress, long downloaded, long total) {
    binding.progressBar.setProgress(progress);
    // For example, 3,145,728 bytes shows as 3M; the total argument is not read here.
    binding.textView2.setText((int) (downloaded / 1024.0 / 1024.0) + "M");
  }
}
