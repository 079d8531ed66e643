/*
 * Download list row holder that keeps the generated binding, so DownloadAdapter can reach its
 * views, and uses the binding's root as itemView.
 */
package app.video;

import androidx.recyclerview.widget.RecyclerView;

import com.calvovel.multicast.databinding.ItemVideoDownloadTaskBinding;

public final class DownloadTaskViewHolder extends RecyclerView.ViewHolder {
  public DownloadTaskViewHolder(final ItemVideoDownloadTaskBinding binding) {
    super(binding.rootView);
    this.binding = binding;
  }

  public final ItemVideoDownloadTaskBinding binding;
}
