package app.ui.devicepush;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** A live platform row of the direct-push list; the item view is the binding's root. */
public final class LivePlatformViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public LivePlatformViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
