/*
 * Supplies a value on demand, picked by an integer kind set at construction: a new holder, the
 * Unit singleton, a shared factory, a list of color pairs passed through a helper, a new receiver,
 * a new empty list or a new ViewModelStore. Each invoke call re-runs the chosen branch, so kinds
 * that construct objects give a new instance every time. Kinds 1, 2 and 7 give back the same
 * shared object on every call. Callers receive a plain Object and must cast it to what their kind
 * produces.
 */
package app.main;

import androidx.lifecycle.ViewModelStore;

import app.auth.EventBroadcastReceiver;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import holder.TypedHolder;

import com.calvovel.multicast.MainActivity;

import java.util.ArrayList;

public final class DefaultValueProvider implements Function0 {
    /**
     * Read only by invoke and never changed after construction; values 0 through 9 have their own
     * branches.
     */
    public final int kind;

    public DefaultValueProvider(int i) {
        this.kind = i;
    }

    /**
     * Takes no arguments; the switch on kind is the whole logic, and no branch reads instance
     * state other than kind.
     */
    @Override
    public final Object invoke() {
        Object obj = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                int i = MainActivity.DEFAULT_STATE;
                // Builds a new TypedHolder with the argument 4 on each call, so no two callers
                // share one.
                return new TypedHolder(4);
            }
            // Returns Unit.INSTANCE, the same object kind 7 returns, for callers that only need a
            // completion value.
            case 1: {
                int i = MainActivity.DEFAULT_STATE;
                return obj;
            }
            case 2: {
                int i = MainActivity.DEFAULT_STATE;
                // Returns the one static DEFAULT_FACTORY from UpdateViewModel, so every caller of
                // this kind shares the same TypedHolder(7) instance.
                return UpdateViewModel.DEFAULT_FACTORY;
            }
            // Color palette entries, none selected.
            case 3: {
                // Starts from the list that d_2.n() returns and appends 18 pairs, each a hex color
                // string with Boolean.FALSE, always in the order written here.
                List colors = com.bumptech.glide.d_2.n();
                colors.add(new Pair("#FFDADADA", Boolean.FALSE));
                colors.add(new Pair("#FFF4F4F4", Boolean.FALSE));
                colors.add(new Pair("#FFA93226", Boolean.FALSE));
                colors.add(new Pair("#FFFE852A", Boolean.FALSE));
                colors.add(new Pair("#FFFEBF00", Boolean.FALSE));
                colors.add(new Pair("#FFFFF62F", Boolean.FALSE));
                colors.add(new Pair("#FF94EE32", Boolean.FALSE));
                colors.add(new Pair("#FF30C148", Boolean.FALSE));
                colors.add(new Pair("#FF41DBC3", Boolean.FALSE));
                colors.add(new Pair("#FF01B4FF", Boolean.FALSE));
                colors.add(new Pair("#FF456AFF", Boolean.FALSE));
                colors.add(new Pair("#FF7B18CA", Boolean.FALSE));
                colors.add(new Pair("#FFC21DB7", Boolean.FALSE));
                colors.add(new Pair("#FFFF4FAF", Boolean.FALSE));
                colors.add(new Pair("#FFFEA690", Boolean.FALSE));
                colors.add(new Pair("#FFE4FE90", Boolean.FALSE));
                colors.add(new Pair("#FFBAFE90", Boolean.FALSE));
                colors.add(new Pair("#FF90FEF8", Boolean.FALSE));
                // The filled list goes to d_2.a and whatever that returns is the result;
                // reordering the adds reorders the entries passed to it.
                return com.bumptech.glide.d_2.a(colors);
            }
            // Kinds 4, 5 and 6 repeat the kind 3 steps with the same 18 pairs, so each call builds
            // its own list with equal content; to keep the four kinds alike, a palette change has
            // to be made in all four branches.
            case 4: {
                List colors = com.bumptech.glide.d_2.n();
                colors.add(new Pair("#FFDADADA", Boolean.FALSE));
                colors.add(new Pair("#FFF4F4F4", Boolean.FALSE));
                colors.add(new Pair("#FFA93226", Boolean.FALSE));
                colors.add(new Pair("#FFFE852A", Boolean.FALSE));
                colors.add(new Pair("#FFFEBF00", Boolean.FALSE));
                colors.add(new Pair("#FFFFF62F", Boolean.FALSE));
                colors.add(new Pair("#FF94EE32", Boolean.FALSE));
                colors.add(new Pair("#FF30C148", Boolean.FALSE));
                colors.add(new Pair("#FF41DBC3", Boolean.FALSE));
                colors.add(new Pair("#FF01B4FF", Boolean.FALSE));
                colors.add(new Pair("#FF456AFF", Boolean.FALSE));
                colors.add(new Pair("#FF7B18CA", Boolean.FALSE));
                colors.add(new Pair("#FFC21DB7", Boolean.FALSE));
                colors.add(new Pair("#FFFF4FAF", Boolean.FALSE));
                colors.add(new Pair("#FFFEA690", Boolean.FALSE));
                colors.add(new Pair("#FFE4FE90", Boolean.FALSE));
                colors.add(new Pair("#FFBAFE90", Boolean.FALSE));
                colors.add(new Pair("#FF90FEF8", Boolean.FALSE));
                return com.bumptech.glide.d_2.a(colors);
            }
            case 5: {
                List colors = com.bumptech.glide.d_2.n();
                colors.add(new Pair("#FFDADADA", Boolean.FALSE));
                colors.add(new Pair("#FFF4F4F4", Boolean.FALSE));
                colors.add(new Pair("#FFA93226", Boolean.FALSE));
                colors.add(new Pair("#FFFE852A", Boolean.FALSE));
                colors.add(new Pair("#FFFEBF00", Boolean.FALSE));
                colors.add(new Pair("#FFFFF62F", Boolean.FALSE));
                colors.add(new Pair("#FF94EE32", Boolean.FALSE));
                colors.add(new Pair("#FF30C148", Boolean.FALSE));
                colors.add(new Pair("#FF41DBC3", Boolean.FALSE));
                colors.add(new Pair("#FF01B4FF", Boolean.FALSE));
                colors.add(new Pair("#FF456AFF", Boolean.FALSE));
                colors.add(new Pair("#FF7B18CA", Boolean.FALSE));
                colors.add(new Pair("#FFC21DB7", Boolean.FALSE));
                colors.add(new Pair("#FFFF4FAF", Boolean.FALSE));
                colors.add(new Pair("#FFFEA690", Boolean.FALSE));
                colors.add(new Pair("#FFE4FE90", Boolean.FALSE));
                colors.add(new Pair("#FFBAFE90", Boolean.FALSE));
                colors.add(new Pair("#FF90FEF8", Boolean.FALSE));
                return com.bumptech.glide.d_2.a(colors);
            }
            case 6: {
                List colors = com.bumptech.glide.d_2.n();
                colors.add(new Pair("#FFDADADA", Boolean.FALSE));
                colors.add(new Pair("#FFF4F4F4", Boolean.FALSE));
                colors.add(new Pair("#FFA93226", Boolean.FALSE));
                colors.add(new Pair("#FFFE852A", Boolean.FALSE));
                colors.add(new Pair("#FFFEBF00", Boolean.FALSE));
                colors.add(new Pair("#FFFFF62F", Boolean.FALSE));
                colors.add(new Pair("#FF94EE32", Boolean.FALSE));
                colors.add(new Pair("#FF30C148", Boolean.FALSE));
                colors.add(new Pair("#FF41DBC3", Boolean.FALSE));
                colors.add(new Pair("#FF01B4FF", Boolean.FALSE));
                colors.add(new Pair("#FF456AFF", Boolean.FALSE));
                colors.add(new Pair("#FF7B18CA", Boolean.FALSE));
                colors.add(new Pair("#FFC21DB7", Boolean.FALSE));
                colors.add(new Pair("#FFFF4FAF", Boolean.FALSE));
                colors.add(new Pair("#FFFEA690", Boolean.FALSE));
                colors.add(new Pair("#FFE4FE90", Boolean.FALSE));
                colors.add(new Pair("#FFBAFE90", Boolean.FALSE));
                colors.add(new Pair("#FF90FEF8", Boolean.FALSE));
                return com.bumptech.glide.d_2.a(colors);
            }
            // Returns Unit.INSTANCE, like kind 1.
            case 7:
                return obj;
            case 8:
                // Only constructs the receiver; nothing in this branch registers it.
                return new EventBroadcastReceiver();
            case 9:
                // A new empty ArrayList per call, so callers never share one list.
                return new ArrayList();
            default:
                // Any kind not listed above, negative values and values above 9 included, yields a
                // new ViewModelStore.
                return new ViewModelStore();
        }
    }
}
