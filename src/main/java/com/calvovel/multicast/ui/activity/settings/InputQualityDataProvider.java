/*
 * Supplies either of two objects to InputQualityActivity, depending on the position given at
 * construction. Position 0 builds a new CustomLoadingDialog. Any other position builds the fixed
 * list of four input qualities. Each item carries a label, formatted bitrate and frame rate texts,
 * unselected and selected icons, and a Resolution value.
 */
package com.calvovel.multicast.ui.activity.settings;

import app.seekbar.util.ListItem;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.dialog.CustomLoadingDialog;

public final class InputQualityDataProvider implements Function0 {
    public final int position;
    public final InputQualityActivity activity;

    public InputQualityDataProvider(
            InputQualityActivity activity, int position
    ) {
        this.position = position;
        this.activity = activity;
    }

    // position 0 builds the loading dialog, any other the list of input qualities
    @Override
    public final Object invoke() {
        // All strings are resolved through this activity's resources, so they follow its current
        // locale.
        InputQualityActivity context = this.activity;
        // Every call builds a new object, so sharing one result depends on the caller, for example
        // a lazy wrapper.
        switch (this.position) {
            // Position 0 returns a loading dialog bound to the activity as its context.
            case 0:
                return new CustomLoadingDialog(context);
            // Every position other than 0 returns the quality list.
            default:
                // Items are ordered from 1080p down to 360p, and all four start unselected. Each
                // passes its own bitrate figure (4.5, 3.5, 1.5 or 1.0) into the same format
                // string, with 128 as the frame rate argument. Every Resolution is 16:9; for
                // example, 864 / 16 = 54 and 54 × 9 = 486. The third value runs 4, 3, 2, 1 from
                // largest to smallest.
                return CollectionsKt.listOf(new ListItem[]{
                        new ListItem(
                                "1080p",
                                context.getResources().getString(R.string.bitrate_value_format, 4.5),
                                context.getResources().getString(R.string.framerate_value_format, 128),
                                false,
                                R.mipmap.item_input_quality_dialog_n,
                                R.mipmap.item_input_quality_dialog_s,
                                new InputQualityActivity.Resolution(
                                        1920, 1080, 4
                                )
                        ),
                        new ListItem(
                                "720p",
                                context.getResources().getString(R.string.bitrate_value_format, 3.5),
                                context.getResources().getString(R.string.framerate_value_format, 128),
                                false,
                                R.mipmap.item_input_quality_dialog_n,
                                R.mipmap.item_input_quality_dialog_s,
                                new InputQualityActivity.Resolution(
                                        1280, 720, 3
                                )
                        ),
                        new ListItem(
                                "480p",
                                context.getResources().getString(R.string.bitrate_value_format, 1.5),
                                context.getResources().getString(R.string.framerate_value_format, 128),
                                false,
                                R.mipmap.item_input_quality_dialog_n,
                                R.mipmap.item_input_quality_dialog_s,
                                new InputQualityActivity.Resolution(
                                        864, 486, 2
                                )
                        ),
                        new ListItem(
                                "360p",
                                context.getResources().getString(R.string.bitrate_value_format, 1.0),
                                context.getResources().getString(R.string.framerate_value_format, 128),
                                false,
                                R.mipmap.item_input_quality_dialog_n,
                                R.mipmap.item_input_quality_dialog_s,
                                new InputQualityActivity.Resolution(
                                        640, 360, 1
                                )
                        )
                });
        }
    }
}
