/*
 * Glide request listener that writes a loaded frame's pixel height into a video list row as a
 * resolution label. For example, a frame 1080 pixels tall shows as 1080p. The binding must be an
 * ItemVideoLibraryVideoListAdapterBinding, or showResolution fails on the cast.
 */
package app.video;

import android.graphics.Bitmap;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.calvovel.multicast.databinding.ItemVideoLibraryVideoListAdapterBinding;

public final class ResolutionListener implements RequestListener<Bitmap> {
  public ResolutionListener(final ViewBinding binding) {
    this.binding = binding;
  }

  public final void showResolution(
      final Object resource, final int dataSource, final Object model) {
    final var bitmap = (Bitmap) resource;
    ((ItemVideoLibraryVideoListAdapterBinding) binding).textView2.setText(bitmap.getHeight() + "p");
  }

  /** The clip's frame is in: its height shows as the resolution; Glide still sets the frame. */
  @Override
  public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource,
      boolean isFirstResource) {
    showResolution(resource, dataSource.ordinal(), model);
    return false;
  }

  @Override
  public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
    // Returning false lets Glide run its usual failure handling, and the row's label is left as it
    // was.
    return false;
  }

  public final ViewBinding binding;
}
