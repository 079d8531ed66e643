package app.main;

import androidx.lifecycle.h0_2;

import app.auth.EventBroadcastReceiver;
import app.builders.ListBuilder;
import app.core.DeviceResult;
import app.core.UnitValue;
import app.functions.CheckFunction;
import app.typed.TypedHolder;

import com.calvovel.multicast.MainActivity;

import java.util.ArrayList;

/**
 * Supplies default values by kind. Most kinds build a new object on each call. Kind 2 returns a
 * shared static instance, and kinds 1 and 7 return Unit.
 */
public final class DefaultValueProvider implements CheckFunction {
    public final int kind;

    public DefaultValueProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Object obj = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                int i = MainActivity.DEFAULT_STATE;
                return new TypedHolder(4);
            }
            case 1: {
                int i = MainActivity.DEFAULT_STATE;
                return obj;
            }
            case 2: {
                int i = MainActivity.DEFAULT_STATE;
                // Returns the same UpdateViewModel.DEFAULT_FACTORY instance on every call, never a
                // copy.
                return UpdateViewModel.DEFAULT_FACTORY;
            }
            // Color palette entries, none selected.
            case 3: {
                // Each call builds its own 18-entry list in this fixed order, and index positions
                // follow this order.
                ListBuilder colors = com.bumptech.glide.d_2.n();
                // The strings are #AARRGGBB with an FF alpha, so every entry is fully opaque. The
                // Boolean starts as FALSE for all of them.
                colors.add(new DeviceResult("#FFDADADA", Boolean.FALSE));
                colors.add(new DeviceResult("#FFF4F4F4", Boolean.FALSE));
                colors.add(new DeviceResult("#FFA93226", Boolean.FALSE));
                colors.add(new DeviceResult("#FFFE852A", Boolean.FALSE));
                colors.add(new DeviceResult("#FFFEBF00", Boolean.FALSE));
                colors.add(new DeviceResult("#FFFFF62F", Boolean.FALSE));
                colors.add(new DeviceResult("#FF94EE32", Boolean.FALSE));
                colors.add(new DeviceResult("#FF30C148", Boolean.FALSE));
                colors.add(new DeviceResult("#FF41DBC3", Boolean.FALSE));
                colors.add(new DeviceResult("#FF01B4FF", Boolean.FALSE));
                colors.add(new DeviceResult("#FF456AFF", Boolean.FALSE));
                colors.add(new DeviceResult("#FF7B18CA", Boolean.FALSE));
                colors.add(new DeviceResult("#FFC21DB7", Boolean.FALSE));
                colors.add(new DeviceResult("#FFFF4FAF", Boolean.FALSE));
                colors.add(new DeviceResult("#FFFEA690", Boolean.FALSE));
                colors.add(new DeviceResult("#FFE4FE90", Boolean.FALSE));
                colors.add(new DeviceResult("#FFBAFE90", Boolean.FALSE));
                colors.add(new DeviceResult("#FF90FEF8", Boolean.FALSE));
                return com.bumptech.glide.d_2.a(colors);
            }
            // Kinds 3 to 6 hold identical lists built separately. A palette change made in one is
            // not seen by the other three, so it must be repeated in each.
            case 4: {
                ListBuilder colors = com.bumptech.glide.d_2.n();
                colors.add(new DeviceResult("#FFDADADA", Boolean.FALSE));
                colors.add(new DeviceResult("#FFF4F4F4", Boolean.FALSE));
                colors.add(new DeviceResult("#FFA93226", Boolean.FALSE));
                colors.add(new DeviceResult("#FFFE852A", Boolean.FALSE));
                colors.add(new DeviceResult("#FFFEBF00", Boolean.FALSE));
                colors.add(new DeviceResult("#FFFFF62F", Boolean.FALSE));
                colors.add(new DeviceResult("#FF94EE32", Boolean.FALSE));
                colors.add(new DeviceResult("#FF30C148", Boolean.FALSE));
                colors.add(new DeviceResult("#FF41DBC3", Boolean.FALSE));
                colors.add(new DeviceResult("#FF01B4FF", Boolean.FALSE));
                colors.add(new DeviceResult("#FF456AFF", Boolean.FALSE));
                colors.add(new DeviceResult("#FF7B18CA", Boolean.FALSE));
                colors.add(new DeviceResult("#FFC21DB7", Boolean.FALSE));
                colors.add(new DeviceResult("#FFFF4FAF", Boolean.FALSE));
                colors.add(new DeviceResult("#FFFEA690", Boolean.FALSE));
                colors.add(new DeviceResult("#FFE4FE90", Boolean.FALSE));
                colors.add(new DeviceResult("#FFBAFE90", Boolean.FALSE));
                colors.add(new DeviceResult("#FF90FEF8", Boolean.FALSE));
                return com.bumptech.glide.d_2.a(colors);
            }
            case 5: {
                ListBuilder colors = com.bumptech.glide.d_2.n();
                colors.add(new DeviceResult("#FFDADADA", Boolean.FALSE));
                colors.add(new DeviceResult("#FFF4F4F4", Boolean.FALSE));
                colors.add(new DeviceResult("#FFA93226", Boolean.FALSE));
                colors.add(new DeviceResult("#FFFE852A", Boolean.FALSE));
                colors.add(new DeviceResult("#FFFEBF00", Boolean.FALSE));
                colors.add(new DeviceResult("#FFFFF62F", Boolean.FALSE));
                colors.add(new DeviceResult("#FF94EE32", Boolean.FALSE));
                colors.add(new DeviceResult("#FF30C148", Boolean.FALSE));
                colors.add(new DeviceResult("#FF41DBC3", Boolean.FALSE));
                colors.add(new DeviceResult("#FF01B4FF", Boolean.FALSE));
                colors.add(new DeviceResult("#FF456AFF", Boolean.FALSE));
                colors.add(new DeviceResult("#FF7B18CA", Boolean.FALSE));
                colors.add(new DeviceResult("#FFC21DB7", Boolean.FALSE));
                colors.add(new DeviceResult("#FFFF4FAF", Boolean.FALSE));
                colors.add(new DeviceResult("#FFFEA690", Boolean.FALSE));
                colors.add(new DeviceResult("#FFE4FE90", Boolean.FALSE));
                colors.add(new DeviceResult("#FFBAFE90", Boolean.FALSE));
                colors.add(new DeviceResult("#FF90FEF8", Boolean.FALSE));
                return com.bumptech.glide.d_2.a(colors);
            }
            case 6: {
                ListBuilder colors = com.bumptech.glide.d_2.n();
                colors.add(new DeviceResult("#FFDADADA", Boolean.FALSE));
                colors.add(new DeviceResult("#FFF4F4F4", Boolean.FALSE));
                colors.add(new DeviceResult("#FFA93226", Boolean.FALSE));
                colors.add(new DeviceResult("#FFFE852A", Boolean.FALSE));
                colors.add(new DeviceResult("#FFFEBF00", Boolean.FALSE));
                colors.add(new DeviceResult("#FFFFF62F", Boolean.FALSE));
                colors.add(new DeviceResult("#FF94EE32", Boolean.FALSE));
                colors.add(new DeviceResult("#FF30C148", Boolean.FALSE));
                colors.add(new DeviceResult("#FF41DBC3", Boolean.FALSE));
                colors.add(new DeviceResult("#FF01B4FF", Boolean.FALSE));
                colors.add(new DeviceResult("#FF456AFF", Boolean.FALSE));
                colors.add(new DeviceResult("#FF7B18CA", Boolean.FALSE));
                colors.add(new DeviceResult("#FFC21DB7", Boolean.FALSE));
                colors.add(new DeviceResult("#FFFF4FAF", Boolean.FALSE));
                colors.add(new DeviceResult("#FFFEA690", Boolean.FALSE));
                colors.add(new DeviceResult("#FFE4FE90", Boolean.FALSE));
                colors.add(new DeviceResult("#FFBAFE90", Boolean.FALSE));
                colors.add(new DeviceResult("#FF90FEF8", Boolean.FALSE));
                return com.bumptech.glide.d_2.a(colors);
            }
            case 7:
                return obj;
            case 8:
                // A new receiver instance on every call.
                return new EventBroadcastReceiver();
            case 9:
                // A new empty list on every call.
                return new ArrayList();
            default:
                return new h0_2();
        }
    }
}
