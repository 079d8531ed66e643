/*
 * Holds a channel-area row binding, giving it to the base holder and exposing it so the adapter
 * can reach the row's checked text view.
 */
package app.ui.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.calvovel.multicast.databinding.ItemSelectAccessPointChanelAreaBinding;

public final class ChannelAreaViewHolder extends common.BindingViewHolder {

    public final ItemSelectAccessPointChanelAreaBinding binding;

    public ChannelAreaViewHolder(ItemSelectAccessPointChanelAreaBinding binding) {
        super(binding);
        this.binding = binding;
    }
}
