/*
 * Recycler adapter for choosing a picture-in-picture source from the fragment's device list. It
 * reads the list from the fragment on every call instead of holding a copy, so the fragment owns
 * the data and must notify the adapter after changes. An empty list shows one placeholder row.
 * Otherwise each row shows the device's live player, camera id and selection state, and a tap goes
 * to a ClickHandler.
 */
package app.graphic;

import app.audio.source.ClickHandler;
import app.seekbar.util.DialogActionListener;
import app.seekbar.util.ListItemSelection;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.calvovel.multicast.R;
import com.calvovel.multicast.databinding.ItemNoGraphicBinding;
import com.calvovel.multicast.databinding.ItemPipSourceAdapterBinding;
import com.calvovel.multicast.ui.fragment.PipSourceFragment;

public final class PipSourceAdapter extends RecyclerView.Adapter {
    public final PipSourceFragment fragment;
    public DialogActionListener selectionListener;

    public PipSourceAdapter(PipSourceFragment pipSourceFragment) {
        super();
        this.fragment = pipSourceFragment;
    }
    @Override
    public final int getItemCount() {
        // Never less than 1, because an empty list still needs the placeholder row: 0 devices give
        // 1 row, and 3 devices give 3.
        return Math.max(1, this.fragment.getDeviceList().size());
    }
    @Override
    public final int getItemViewType(int i) {
        // Type 2 is the placeholder and type 1 a device row. The type depends only on whether the
        // list is empty, not on the position.
        return this.fragment.getDeviceList().isEmpty() ? 2 : 1;
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ListItemSelection listItemSelection = (ListItemSelection) viewHolder;
        ViewBinding viewBinding = listItemSelection.binding;
        // The branch follows the holder's binding class, which onCreateViewHolder fixed from the
        // view type.
        boolean z = viewBinding instanceof ItemPipSourceAdapterBinding;
        PipSourceFragment pipSourceFragment = this.fragment;
        if (z) {
            PipSourceItem pipSourceItem = (PipSourceItem) pipSourceFragment.getDeviceList().get(i);
            ItemPipSourceAdapterBinding itemPipSourceAdapterBinding = (ItemPipSourceAdapterBinding) viewBinding;
            itemPipSourceAdapterBinding.rendererView.setCurrentPlayer(pipSourceItem.bundle.getMediaPlayer());
            String cameraId = pipSourceItem.bundle.getCameraDevice().getCameraId();
            itemPipSourceAdapterBinding.textView.setText(cameraId);
            boolean z2 = pipSourceItem.isSelected;
            CompoundButton radioButton = itemPipSourceAdapterBinding.radioButton;
            View view = itemPipSourceAdapterBinding.getRoot();
            // Both states set the border and the radio button explicitly, because a reused holder
            // may still show the other state.
            if (z2) {
                view.setBackgroundResource(R.mipmap.border_white_and_alpha_four_dp);
                radioButton.setChecked(true);
            } else {
                view.setBackgroundResource(R.mipmap.border_transparent_and_alpha_four_dp);
                radioButton.setChecked(false);
            }
            // A new ClickHandler, given tag 14, replaces the previous listener on every bind.
            view.setOnClickListener(new ClickHandler(this, listItemSelection, pipSourceFragment, 14));
            return;
        }
        if (viewBinding instanceof ItemNoGraphicBinding) {
            ((ItemNoGraphicBinding) viewBinding).textView.setText(pipSourceFragment.getString(R.string.no_split_screen_view));
        }
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Any view type other than 1 inflates the placeholder layout.
        if (i == 1) {
            LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
            ItemPipSourceAdapterBinding itemPipSourceAdapterBindingInflate = ItemPipSourceAdapterBinding.inflate(layoutInflaterFrom, parent, false);
            return new ListItemSelection(itemPipSourceAdapterBindingInflate);
        }
        LayoutInflater layoutInflaterFrom2 = LayoutInflater.from(parent.getContext());
        ItemNoGraphicBinding itemNoGraphicBindingInflate = ItemNoGraphicBinding.inflate(layoutInflaterFrom2, parent, false);
        return new ListItemSelection(itemNoGraphicBindingInflate);
    }
}
