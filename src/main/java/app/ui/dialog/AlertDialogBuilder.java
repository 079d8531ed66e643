package app.ui.dialog;

import android.content.Context;
import android.view.View;

import com.calvovel.multicast.R;
import com.calvovel.multicast.databinding.DialogCommonBinding;
import com.calvovel.multicast.ui.dialog.CommonDialog;
import com.calvovel.multicast.ui.dialog.CustomDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builds the app's common alert (CommonDialog): an optional title, a message, a confirm button
 * and, when the dialog asks for a choice (a confirm or cancel action, or a cancel text, is
 * given), a cancel button. A button dismisses the dialog, then runs its action with the dialog.
 * The callers name the same settings differently; each group below is one setting.
 */
public class AlertDialogBuilder {
    public final Context context;

    /** Dialog style (callers set one of these). */
    public int style;
    public int mode;
    public int type;
    public int theme;

    public String title;
    public String message;
    public String positiveText;
    public String confirmText;
    public String negativeText;
    public String cancelText;

    /** The confirm action. */
    public Function1<? super CommonDialog, ?> positiveListener;
    public Function1<? super CommonDialog, ?> positiveCallback;
    public Function1<? super CommonDialog, ?> positiveButton;
    public Function1<? super CommonDialog, ?> onConfirm;
    public Function1<? super CommonDialog, ?> confirmListener;
    public Function1<? super CommonDialog, ?> confirmAction;
    public Function1<? super CommonDialog, ?> listener;
    public Function1<? super CommonDialog, ?> onPositive;
    public Function1<? super CommonDialog, ?> firstCallback;

    /** The cancel action. */
    public Function1<? super CommonDialog, ?> negativeListener;
    public Function1<? super CommonDialog, ?> negativeCallback;
    public Function1<? super CommonDialog, ?> negativeButton;
    public Function1<? super CommonDialog, ?> cancelAction;
    public Function1<? super CommonDialog, ?> onNegative;
    public Function1<? super CommonDialog, ?> secondCallback;

    /** The value a choice dialog holds; DialogButtonClickListener closes the dialog when it is one of its values. */
    public Integer selectedValue;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public void setTitle(int resId) {
        title = context.getString(resId);
    }

    public void setMessage(int resId) {
        message = context.getString(resId);
    }

    public void setMessageResId(int resId) {
        setMessage(resId);
    }

    private static Function1<? super CommonDialog, ?> first(Function1<? super CommonDialog, ?>... actions) {
        for (Function1<? super CommonDialog, ?> action : actions) {
            if (action != null) {
                return action;
            }
        }
        return null;
    }

    private static String first(String a, String b, String fallback) {
        return a != null ? a : b != null ? b : fallback;
    }

    public CommonDialog build() {
        Function1<? super CommonDialog, ?> confirm = first(positiveListener, positiveCallback, positiveButton,
                onConfirm, confirmListener, confirmAction, listener, onPositive, firstCallback);
        Function1<? super CommonDialog, ?> cancel = first(negativeListener, negativeCallback, negativeButton, cancelAction, onNegative, secondCallback);
        boolean choice = confirm != null || cancel != null || negativeText != null || cancelText != null;
        String okText = first(positiveText, confirmText, context.getString(R.string.ok));
        String noText = first(negativeText, cancelText, context.getString(R.string.cancel));

        CommonDialog dialog = new CommonDialog(context);
        CustomDialog.BindingBuilder<DialogCommonBinding> builder =
                new CustomDialog.BindingBuilder<>(context, DialogCommonBinding.class);
        builder.setApplier((d, binding) -> {
            binding.titleText.setText(title);
            binding.titleText.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
            binding.messageText.setText(message);
            binding.positiveButton.setText(okText);
            binding.positiveButton.setOnClickListener(v -> {
                dialog.dismiss();
                if (confirm != null) {
                    confirm.invoke(dialog);
                }
            });
            binding.negativeButton.setText(noText);
            binding.negativeButton.setVisibility(choice ? View.VISIBLE : View.GONE);
            binding.negativeButton.setOnClickListener(v -> {
                dialog.dismiss();
                if (cancel != null) {
                    cancel.invoke(dialog);
                }
            });
            return Unit.INSTANCE;
        });
        builder.applyTo(dialog);
        return dialog;
    }

    public CommonDialog create() {
        return build();
    }
}
