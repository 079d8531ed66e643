/*
 * Drives a RecyclerView list in one of two modes fixed at construction. Kind 0 shows a fixed list
 * of channel areas as checkable rows; kind 1 shows a string array of options for a player control
 * view, with a check icon on the selected row. items holds a List in mode 0 and a String[] in mode
 * 1, and every override casts it by kind. Clicks go to ClickHandler or OptionClickListener, each
 * given this adapter and the row.
 */
package app.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.source.ClickHandler;

import com.calvovel.multicast.databinding.ItemSelectAccessPointChanelAreaBinding;

import java.util.List;

import ui.player.OptionClickListener;
import ui.player.OptionViewHolder;

import java.io.Serializable;

public final class SelectionAdapter extends RecyclerView.Adapter {

    // 0: channel area list, 1: option list of a player control view.
    public final int kind;
    /**
     * Starts at 0, so the first row shows as selected until it is changed.
     */
    public int selectedIndex;
    public final Serializable items;
    /**
     * Only the kind 1 constructor sets view, and onCreateViewHolder needs it for that kind's
     * layout context.
     */
    public Object view;
    public Object frequencies;

    @Override
    public int getItemCount() {
        switch (kind) {
            case 0:
                return ((List) items).size();
            default:
                return ((String[]) items).length;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (kind) {
            case 0:
                ChannelAreaViewHolder channelAreaViewHolder = (ChannelAreaViewHolder) holder;
                // Uses the holder's current adapter position rather than the position argument,
                // for both the item lookup and the checked state.
                int holderPosition = channelAreaViewHolder.getBindingAdapterPosition();
                ChannelArea channelArea = (ChannelArea)((List) this.items).get(holderPosition);
                ItemSelectAccessPointChanelAreaBinding binding = channelAreaViewHolder.binding;
                CheckedTextView checkedTextView = binding.checkedTextView;
                checkedTextView.setText(channelArea.name);
                boolean isSelected = this.selectedIndex == channelAreaViewHolder.getBindingAdapterPosition();
                checkedTextView.setChecked(isSelected);

                checkedTextView.setOnClickListener(new ClickHandler(this, channelAreaViewHolder, channelArea, 4));
                return;
            default:
                OptionViewHolder optionViewHolder = (OptionViewHolder) holder;
                String[] options = (String[]) this.items;
                // A position past the array leaves the row's previous label in place; the
                // selection state is still applied.
                if (position < options.length) {
                    optionViewHolder.optionLabel.setText(options[position]);
                }

                if (position == this.selectedIndex) {
                    optionViewHolder.itemView.setSelected(true);
                    // The check icon is shown on the selected row and hidden otherwise, still
                    // keeping its space.
                    optionViewHolder.checkIcon.setVisibility(0);
                } else {
                    optionViewHolder.itemView.setSelected(false);
                    optionViewHolder.checkIcon.setVisibility(4);
                }
                optionViewHolder.itemView.setOnClickListener(new OptionClickListener(this, position));
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int  viewType) {
        switch (kind) {
            case 0:
                ItemSelectAccessPointChanelAreaBinding inflate = ItemSelectAccessPointChanelAreaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ChannelAreaViewHolder(inflate);
            default:
                // Inflates from the control view's context rather than the parent's.
                View viewInflate = LayoutInflater.from(((PlayerControlView) this.view).getContext()).inflate(2131558573, parent, false);
                return new OptionViewHolder(viewInflate);
        }
    }

    public SelectionAdapter() {
        super();
        this.kind = 0;
        List areas = com.bumptech.glide.d_2.n();
        // The Auto entry carries the same third argument as US, with index 0.
        areas.add(new ChannelArea("Auto", 0, "US"));
        areas.add(new ChannelArea("CN", 1, "CN"));
        areas.add(new ChannelArea("US", 2, "US"));
        areas.add(new ChannelArea("JP", 3, "JP"));
        areas.add(new ChannelArea("GB", 4, "GB"));
        areas.add(new ChannelArea("EU", 5, "EU"));
        this.items = (Serializable) com.bumptech.glide.d_2.a(areas);
    }

    public SelectionAdapter(PlayerControlView playerControlView, String[] options, float[] frequencies) {
        super();
        this.kind = 1;
        this.view = playerControlView;
        this.items = options;
        this.frequencies = frequencies;
    }
}
