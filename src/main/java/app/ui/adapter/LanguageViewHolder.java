/*
 * Keeps a row's view binding alongside the holder, whose item view is that binding's root view.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.calvovel.multicast.databinding.ItemLanguageSelectBinding;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
	public final ItemLanguageSelectBinding binding;

	public LanguageViewHolder(ItemLanguageSelectBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}
}
