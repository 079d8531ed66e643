/*
 * Makes a span of the privacy dialog's text clickable. The url field holds a code, "0" or "1", and
 * each code opens PackageInfoUtils.showDialog with its own pair of string resources read through
 * the dialog's context.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.info.PackageInfoUtils;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.activity.WebviewActivity;

public final class LinkSpan extends ClickableSpan {
    /**
     * Any value other than "0" or "1" makes a click do nothing.
     */
    public final String url;
    public final PrivacyProtocolDialog dialog;

    public LinkSpan(String url, PrivacyProtocolDialog dialog) {
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        String url = this.url;
        boolean isTerms = Intrinsics.areEqual(url, "0");
        Dialog dialog = this.dialog;
        if (isTerms) {
            int flag = WebviewActivity.DEFAULT_VALUE;
            Context context = dialog.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // Passes main_text_516 as the first string and text_515 as the second; code "1" passes
            // main_text_578 and text_577 in the same order.
            PackageInfoUtils.showDialog(context, dialog.getContext().getString(R.string.main_text_516), dialog.getContext().getString(R.string.text_515));
        } else if (Intrinsics.areEqual(url, "1")) {
            int flag = WebviewActivity.DEFAULT_VALUE;
            Context context = dialog.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            PackageInfoUtils.showDialog(context, dialog.getContext().getString(R.string.main_text_578), dialog.getContext().getString(R.string.text_577));
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // super applies the standard link colour and turns the underline on, so the underline must
        // be switched off after it.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
