/*
 * Shows styled toasts whose display is posted to a Handler on the main looper. Each public variant
 * picks an icon resource, a text colour and a duration, then calls showToast. showWithResId first
 * resolves a string resource through the application. From API 30 on, showToast posts a
 * DispatchRunnable built from the plain text. Below API 30 it builds a rounded, padded TextView
 * with the icon at its start edge and posts a DispatchRunnable built around that view.
 */
package app.auth;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import app.AppHolder;
import com.calvovel.multicast.R;
import com.calvovel.multicast.base.BaseApplication;
import display.DisplayUtils;
import app.util.DispatchRunnable;
import util.DimensionUtils;

public final class ToastUtil {

    /**
     * Main-looper handler that receives every toast post. handler refers to the same instance.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Handler handler = mainHandler;

    public static void showErrorResId(int stringRes) {
        showWithResId(2131755114, -46267, stringRes, 0);
    }

    public static void showErrorText(String text) {
        showToast(2131755114, -46267, 0, text);
    }

    public static void showInfoText(String text) {
        showToast(0, -13421773, 0, text);
    }

    public static void showSuccessText(int duration, String text) {
        showToast(2131755115, -14898409, duration, text);
    }

    public static void showSuccessResId(int stringRes) {
        showWithResId(2131755115, -14898409, stringRes, 0);
    }

    /**
     * stringRes must be a valid string id, otherwise getString throws Resources.NotFoundException.
     */
    public static void showWithResId(int iconRes, int textColor, int stringRes, int duration) {
        BaseApplication baseApplication = BaseApplication.instance;
        Application application = AppHolder.getApplication();
        String string = application.getResources().getString(stringRes);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        showToast(iconRes, textColor, duration, string);
    }

    public static void showToast(int iconRes, int textColor, int duration, String text) {
        BaseApplication baseApplication = BaseApplication.instance;
        Application application = AppHolder.getApplication();

        Handler handler = mainHandler;
        // From Android 11 on, the toast is shown without the custom view
        if (Build.VERSION.SDK_INT >= 30) {
            handler.post(new DispatchRunnable(application, text, duration, 6));
            return;
        }
        // Sizes are converted from dp so the toast looks the same across screen densities.
        // Vertical padding is zero, so the height comes from the 40dp minimum height set below.
        int verticalPadding = (int) DisplayUtils.dpToPx(application, 0.0f);
        int horizontalPadding = (int) DisplayUtils.dpToPx(application, 16.0f);
        int drawablePadding = (int) DisplayUtils.dpToPx(application, 8.0f);
        float cornerRadius = DisplayUtils.dpToPx(application, 20.0f);
        float minHeight = DisplayUtils.dpToPx(application, 40.0f);
        DimensionUtils.roundToInt(DisplayUtils.dpToPx(application, 101.0f));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(-419430401);
        gradientDrawable.setCornerRadius(cornerRadius);
        TextView textView = new TextView(application);
        textView.setText(text);
        textView.setTextSize(14.0f);
        // Gravity 17 is Gravity.CENTER, which centres the text in the view.
        textView.setGravity(17);
        textView.setBackground(gradientDrawable);
        textView.setCompoundDrawablePadding(drawablePadding);
        textView.setTextColor(textColor);
        textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        textView.setMinHeight(DimensionUtils.roundToInt(minHeight));
        // An iconRes of 0 sets no drawable, which is how the plain variants show text only.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
        handler.post(new DispatchRunnable(application, duration, textView, 7));
    }

    public static void showDefaultError() {
        // Uses the same icon and colour pair as showWarningText, with a fixed network_error
        // string.
        showWithResId(2131755116, -236267, R.string.network_error, 0);
    }

    /** A plain toast (no icon) of text, shown for duration (0 short, 1 long). */
    public static void show(int duration, String text) {
        showToast(0, -13421773, duration, text);
    }

    /** A plain toast (no icon) of text, shown for duration (0 short, 1 long). */
    public static void showToastFor(int duration, String text) {
        show(duration, text);
    }

    /** A plain, short toast (no icon) of text. */
    public static void showToast(String text) {
        show(0, text);
    }

    /**
     * Only this method null-checks its text. The other variants pass text through unchecked.
     */
    public static void showWarningText(String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        showToast(2131755116, -236267, 0, text);
    }
}
