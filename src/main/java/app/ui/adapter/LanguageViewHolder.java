package app.ui.adapter;

import androidx.recyclerview.widget.l0_2;

import com.calvovel.multicast.databinding.ItemLanguageSelectBinding;

/**
 * Holds the binding so the row's views need no lookups, and its root serves as the item view.
 */
public final class LanguageViewHolder extends l0_2 {
	public final ItemLanguageSelectBinding binding;

	public LanguageViewHolder(ItemLanguageSelectBinding binding) {
		super(binding.root);
		this.binding = binding;
	}
}
