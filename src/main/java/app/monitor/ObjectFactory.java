/*
 * Supplies a value chosen by the integer type given at construction. For most types, invoke builds
 * a new object on each call, such as empty lists and maps or Paint, Point, Path, TouchZone and
 * TypedHolder instances. Types 1 and 21 instead return the shared Unit.INSTANCE and
 * UpdateViewModel.DEFAULT_FACTORY. Any type not listed, including negatives, falls to the default
 * and gets a new PipSourceFragment.
 */
package app.monitor;

import java.util.List;

import kotlin.collections.CollectionsKt;

import graphic.ItemConfig;

import kotlin.jvm.functions.Function0;

import holder.TypedHolder;

import app.seekbar.util.ListItem;
import app.seekbar.util.TouchZone;

import app.main.UpdateViewModel;

import kotlin.Unit;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import com.calvovel.multicast.ui.activity.SelectableItem;
import com.calvovel.multicast.ui.fragment.GraphicFontSetFragment;
import com.calvovel.multicast.ui.fragment.GraphicPositionSetFragment;
import com.calvovel.multicast.ui.fragment.PipSourceFragment;

import java.util.ArrayList;
import java.util.HashMap;

public final class ObjectFactory implements Function0 {
    public final int type;

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return new ServiceBinder();
            case 1:
                return Unit.INSTANCE;
            case 2:
                return new ArrayList();
            case 3:
                return new ArrayList();
            case 4:
                return new Paint();
            case 5:
                return new Point();
            case 6:
                return new Path();
            case 7:
                return new Point();
            case 8:
                return new Point();
            case 9:
                return new Point();
            case 10:
                return new Point();
            case 11:
                return new TouchZone();
            case 12:
                return new TouchZone();
            case 13:
                return new ArrayList();
            case 14:
                return new Path();
            case 15:
                return new HashMap();
            case 16:
                // Types 16 to 18 pass 0 to TypedHolder, while types 19 and 20 pass 3, so the two
                // groups build holders with different arguments.
                return new TypedHolder(0);
            case 17:
                return new TypedHolder(0);
            case 18:
                return new TypedHolder(0);
            case 19:
                return new TypedHolder(3);
            case 20:
                return new TypedHolder(3);
            case 21:
                return UpdateViewModel.DEFAULT_FACTORY;
            case 22: {
                // Three SelectableItems are added in order and only the first is built with true,
                // so list position decides which one differs.
                List items = com.bumptech.glide.d_2.n();
                items.add(new SelectableItem(true));
                items.add(new SelectableItem(false));
                items.add(new SelectableItem(false));
                return com.bumptech.glide.d_2.a(items);
            }
            case 23: {
                List fragments = com.bumptech.glide.d_2.n();
                // The ItemConfig entry comes first, followed by the font and position fragments,
                // and this list order fixes their positions in the result.
                fragments.add(ItemConfig.newInstance(null, null, Boolean.TRUE, 3));
                fragments.add(new GraphicFontSetFragment());
                fragments.add(new GraphicPositionSetFragment());
                return com.bumptech.glide.d_2.a(fragments);
            }
            case 24:
                // Each call gives a new list of four fixed entries, from 1080p down to 360p, each
                // with a 128 kbps stereo audio label and the same remaining arguments.
                return CollectionsKt.listOf(new ListItem[]{new ListItem("1080p", "Video：4.5Mbps", "Audio：128kbps Stereo", false, 2131755081, 2131755082, null, 64), new ListItem("720p", "Video：3.5Mbps", "Audio：128kbps Stereo", false, 2131755081, 2131755082, null, 64), new ListItem("480p", "Video：1.5Mbps", "Audio：128kbps Stereo", false, 2131755081, 2131755082, null, 64), new ListItem("360p", "Video：1.0Mbps", "Audio：128kbps Stereo", false, 2131755081, 2131755082, null, 64)});
            case 25:
                return new ArrayList();
            case 26:
                return new HashMap();
            case 27:
                return new HashMap();
            case 28:
                // A new array is built on each call, so changes a caller makes do not carry into
                // later results.
                return new Integer[]{2131755103, 2131755101, 2131755104, 2131755102};
            default:
                return new PipSourceFragment();
        }
    }

    /**
     * The type is fixed for the life of the object, so each factory always yields the same kind of
     * value.
     */
    public ObjectFactory(int i) {
        this.type = i;
    }
}
