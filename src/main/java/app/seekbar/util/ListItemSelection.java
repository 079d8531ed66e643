package app.seekbar.util;

import androidx.viewbinding.ViewBinding;

import common.BindingViewHolder;

/** The binding view holder (common.BindingViewHolder) under the name these callers use. */
public class ListItemSelection extends BindingViewHolder {
    public ListItemSelection(ViewBinding binding) {
        super(binding);
    }
}
