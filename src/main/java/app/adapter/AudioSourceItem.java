package app.adapter;

import androidx.viewbinding.ViewBinding;

import app.seekbar.util.ListItemSelection;

/** The binding view holder (ListItemSelection) under the name these callers use. */
public class AudioSourceItem extends ListItemSelection {
    public AudioSourceItem(ViewBinding binding) {
        super(binding);
    }
}
