/*
 * Generic row holder for the video list that keeps a view binding and uses its root as itemView.
 */
package app.video;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class VideoListViewHolder extends RecyclerView.ViewHolder {
  public VideoListViewHolder(final ViewBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

  public final ViewBinding binding;
}
