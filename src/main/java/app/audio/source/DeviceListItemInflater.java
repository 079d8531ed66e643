/*
 * Kotlin function reference to ItemDeviceListBinding.inflate, held as one shared Function3
 * instance so that callers expecting an inflate function can build device-row bindings.
 */
package app.audio.source;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calvovel.multicast.databinding.ItemDeviceListBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

public final class DeviceListItemInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The arity of 3 and the JVM signature string name the referenced static
     * inflate(LayoutInflater, ViewGroup, boolean).
     */
    public static final DeviceListItemInflater INSTANCE = new DeviceListItemInflater(3, ItemDeviceListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/calvovel/multicast/databinding/ItemDeviceListBinding;", 0);

    public DeviceListItemInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * Only the inflater is null-checked. The parent passes through as given, and a null Boolean
     * fails when it is unboxed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ItemDeviceListBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }
}
