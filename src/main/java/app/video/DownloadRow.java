package app.video;

import app.download.VideoDownloadTask;

import com.calvovel.multicast.databinding.ItemVideoDownloadTaskBinding;

/**
 * Ties one bound holder's views to its task. While the holder is bound it sits in the task's
 * listeners, and recycling removes it.
 */
public final class DownloadRow {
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
}
