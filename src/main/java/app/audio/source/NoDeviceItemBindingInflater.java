/*
 * Kotlin function reference to ItemNoDeviceBinding.inflate, kept as one shared Function3 instance
 * that callers invoke to inflate that binding.
 */
package app.audio.source;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calvovel.multicast.databinding.ItemNoDeviceBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

public final class NoDeviceItemBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The arity of 3 and the signature string name the static inflate(LayoutInflater, ViewGroup,
     * boolean) being referenced.
     */
    public static final NoDeviceItemBindingInflater INSTANCE = new NoDeviceItemBindingInflater(3, ItemNoDeviceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/calvovel/multicast/databinding/ItemNoDeviceBinding;", 0);

    public NoDeviceItemBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * Casts the three arguments and requires a non-null inflater. The parent and attach flag pass
     * through unchanged, and a null flag fails on unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ItemNoDeviceBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }
}
