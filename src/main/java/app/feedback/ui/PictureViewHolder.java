/*
 * Keeps the binding of one picture row so the list adapter can reach its views; the binding's root
 * becomes the holder's item view.
 */
package app.feedback.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.calvovel.multicast.databinding.ItemFeedbackPicturesBinding;

public final class PictureViewHolder extends RecyclerView.ViewHolder {
    public final ItemFeedbackPicturesBinding binding;

    public PictureViewHolder(ItemFeedbackPicturesBinding itemFeedbackPicturesBinding) {
        super(itemFeedbackPicturesBinding.getRoot());
        this.binding = itemFeedbackPicturesBinding;
    }
}
