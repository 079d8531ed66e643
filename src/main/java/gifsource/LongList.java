package gifsource;

import android.content.Context;

import loader.COptions;

/** An animated image read from one of the app's resources (COptions under the name these views use). */
public final class LongList extends COptions {
    public LongList(Context context, int resId) {
        super(context, resId);
    }
}
