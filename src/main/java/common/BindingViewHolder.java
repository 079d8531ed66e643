package common;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** A list row: a ViewHolder that keeps the ViewBinding of its item view. */
public class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public BindingViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /** The row's position in its adapter. */
    public final int b() {
        return getBindingAdapterPosition();
    }
}
