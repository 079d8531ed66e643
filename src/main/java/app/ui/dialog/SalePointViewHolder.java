/*
 * Row holder for the sale point list: it keeps the item's view binding and registers the binding's
 * root view with RecyclerView.
 */
package app.ui.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.calvovel.multicast.databinding.ItemSalePointSelectBinding;

public final class SalePointViewHolder extends RecyclerView.ViewHolder {
    public final ItemSalePointSelectBinding binding;

    public SalePointViewHolder(ItemSalePointSelectBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
