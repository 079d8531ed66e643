package ui.player;

import android.view.View;

import app.ui.dialog.SelectionAdapter;

/**
 * A tap on a row of SelectionAdapter's option list (kind 1): the tapped option becomes the
 * selected one and the rows are bound again, so its check mark shows.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final SelectionAdapter adapter;
    public final int position;

    public OptionClickListener(SelectionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (position != adapter.selectedIndex) {
            adapter.selectedIndex = position;
            adapter.notifyDataSetChanged();
        }
    }
}
