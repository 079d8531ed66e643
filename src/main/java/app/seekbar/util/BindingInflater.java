package app.seekbar.util;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.calvovel.multicast.databinding.DialogPrivacyProtocolAndServiceProtocolConfirmBinding;
import com.calvovel.multicast.databinding.DialogSalePointSelectBinding;

import kotlin.jvm.functions.Function0;

/**
 * Inflates a dialog's layout when its binding is first needed, picked by kind: 2 the privacy and
 * service protocol confirmation, 3 the sale point list.
 */
public final class BindingInflater implements Function0<ViewBinding> {
    public final Context context;
    public final int kind;

    public BindingInflater(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public ViewBinding invoke() {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (kind == 2) {
            return DialogPrivacyProtocolAndServiceProtocolConfirmBinding.inflate(inflater);
        }
        return DialogSalePointSelectBinding.inflate(inflater);
    }
}
