package ui.player;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a player control view's option list (media3's exo_styled_sub_settings_list_item, as
 * SelectionAdapter kind 1 inflates it): the option's label and the check mark of the selected one.
 */
public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public final TextView optionLabel;
    public final View checkIcon;

    public OptionViewHolder(View itemView) {
        super(itemView);
        this.optionLabel = itemView.findViewById(androidx.media3.ui.R.id.exo_text);
        this.checkIcon = itemView.findViewById(androidx.media3.ui.R.id.exo_check);
    }
}
