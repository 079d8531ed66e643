package app.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the player's settings list (media3's exo_styled_settings_list_item, mode 1 of
 * {@link DownloadAdapter}): its label {@link #u}, subtitle {@link #v} and icon {@link #w}.
 */
public final class SettingViewHolder extends RecyclerView.ViewHolder {
    public final PlayerControlView controlView;
    public final TextView u;
    public final TextView v;
    public final ImageView w;

    public SettingViewHolder(PlayerControlView controlView, View itemView) {
        super(itemView);
        this.controlView = controlView;
        this.u = itemView.findViewById(androidx.media3.ui.R.id.exo_main_text);
        this.v = itemView.findViewById(androidx.media3.ui.R.id.exo_sub_text);
        this.w = itemView.findViewById(androidx.media3.ui.R.id.exo_icon);
    }
}
