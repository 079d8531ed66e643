package app.video;

import android.graphics.Bitmap;

import androidx.viewbinding.ViewBinding;

import com.calvovel.multicast.databinding.ItemVideoLibraryVideoListAdapterBinding;

public final class ResolutionListener {
  public ResolutionListener(final ViewBinding binding) {
    this.binding = binding;
  }

  /**
   * Shows the bitmap height with a "p" suffix, e.g. 1080 → "1080p". resource must be a Bitmap and
   * binding must be the video-list binding, or the casts throw. dataSource and model are not used.
   */
  public final void showResolution(
      final Object resource, final int dataSource, final Object model) {
    final var bitmap = (Bitmap) resource;
    ((ItemVideoLibraryVideoListAdapterBinding) binding).textView2.setText(bitmap.getHeight() + "p");
  }

  public final ViewBinding binding;
}
