/*
 * Opens one of the graphics editor screens from AddGraphicsActivity, choosing the target by the
 * action code fixed at construction. Codes 0 to 4 start FullscreenGraphicsActivity,
 * TextGraphicsActivity, SmallPicGraphicsActivity, PipGraphicsActivity and TemplateGraphicsActivity
 * in that order, and any other code starts AddStreamGraphicActivity. Each click sends a plain
 * explicit Intent with no extras.
 */
package com.calvovel.multicast.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class AddGraphicsClickListener implements View.OnClickListener {
    public final int action;
    public final AddGraphicsActivity activity;

    public AddGraphicsClickListener(AddGraphicsActivity addGraphicsActivity, int n) {
        this.action = n;
        this.activity = addGraphicsActivity;
    }

    @Override
    public final void onClick(View view) {
        // The activity serves as the Context both for building each Intent and for starting it, so
        // the listener keeps the activity referenced for as long as the view holds the listener.
        Context context = this.activity;
        switch (this.action) {
            case 0: {
                int instance = AddGraphicsActivity.INSTANCE;
                context.startActivity(new Intent(context, FullscreenGraphicsActivity.class));
                return;
            }
            case 1: {
                int instance = AddGraphicsActivity.INSTANCE;
                context.startActivity(new Intent(context, TextGraphicsActivity.class));
                return;
            }
            case 2: {
                int instance = AddGraphicsActivity.INSTANCE;
                context.startActivity(new Intent(context, SmallPicGraphicsActivity.class));
                return;
            }
            case 3: {
                int instance = AddGraphicsActivity.INSTANCE;
                context.startActivity(new Intent(context, PipGraphicsActivity.class));
                return;
            }
            case 4: {
                int instance = AddGraphicsActivity.INSTANCE;
                context.startActivity(new Intent(context, TemplateGraphicsActivity.class));
                return;
            }
            // Every code outside 0 to 4 lands here, so an unexpected code still opens
            // AddStreamGraphicActivity instead of doing nothing.
            default: {
                int instance = AddGraphicsActivity.INSTANCE;
                context.startActivity(new Intent(context, AddStreamGraphicActivity.class));
                return;
            }
        }
    }
}
