package common;

import androidx.viewbinding.ViewBinding;

import app.seekbar.util.ListItemSelection;

/** The binding view holder (ListItemSelection) under the name these callers use. */
public class BindingViewHolder extends ListItemSelection {
    public BindingViewHolder(ViewBinding binding) {
        super(binding);
    }
}
