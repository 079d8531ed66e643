/*
 * Builds a dialog whose content is an inflated common dialog binding, with a public flag and item
 * list that a builder fills after construction. When a window is present it gets the standard
 * dialog animation, an added window flag and a 0.5 dim amount, all before the content view is set.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.calvovel.multicast.databinding.DialogCommonBinding;

import java.util.ArrayList;

public final class BindingDialog extends Dialog {
    public boolean flag;
    public final ArrayList items;
    public final DialogCommonBinding binding;

    public BindingDialog(Context context) {
        super(context, 2131952064);
        this.items = new ArrayList<>();
        DialogCommonBinding inflated = DialogCommonBinding.inflate(LayoutInflater.from(context));
        this.binding = inflated;

        Window w1 = getWindow();
        if (w1 != null) {
            w1.setWindowAnimations(android.R.style.Animation_Dialog);
        }

        Window w2 = getWindow();
        if (w2 != null) {
            w2.addFlags(2);
        }

        Window w3 = getWindow();
        if (w3 != null) {
            w3.setDimAmount(0.5f);
        }

        setContentView(inflated.root);
    }
}
