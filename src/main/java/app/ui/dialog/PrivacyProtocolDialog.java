/*
 * Shows a non-cancelable, centred confirmation dialog whose body text mixes formatted HTML with
 * two in-app links. The constructor does all the work: it lazily inflates the binding and fills
 * the service text from a format string. It then swaps each parsed link for a LinkSpan plus a
 * colour span, wires the title and privacy buttons, and styles the window before setting the
 * content view. getBinding is the way to reach the views, and its first call triggers inflation.
 */
package app.ui.dialog;

import app.seekbar.util.BindingInflater;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.calvovel.multicast.databinding.DialogPrivacyProtocolAndServiceProtocolConfirmBinding;

import java.util.Arrays;

import kotlin.Lazy;
import java.util.Iterator;
import util.HashingUtil;
import kotlin.math.MathKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import androidx.core.text.HtmlCompat;

public final class PrivacyProtocolDialog extends Dialog {
    /**
     * Inflated on the first getValue through BindingInflater in mode 2; every view access here
     * goes through getBinding.
     */
    public final Lazy bindingLazy;
    public androidx.recyclerview.widget.b_2 adapter;

    public PrivacyProtocolDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.bindingLazy = LazyKt.lazy(new BindingInflater(context, 2));
        TextView textView = getBinding().serviceText;
        String string = getContext().getString(2131886134);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String serviceUrl = getContext().getString(2131886138);
        // The hrefs are the literal markers 0 and 1, not web addresses, and each reaches LinkSpan
        // unchanged as its url argument.
        String str = HashingUtil.concat("<a href=\"0\">", serviceUrl, "</a>");
        String privacyUrl = getContext().getString(2131886139);
        String str2 = HashingUtil.concat("<a href=\"1\">", privacyUrl, "</a>");
        String string2 = getContext().getString(2131886136);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // The format string receives the two anchors and the third string, in that order. The
        // result is parsed in legacy mode, which turns each anchor into a URLSpan.
        CharSequence fromHtml = HtmlCompat.fromHtml(String.format(string, Arrays.copyOf(new Object[]{str, str2, string2}, 3)), HtmlCompat.FROM_HTML_MODE_LEGACY);
        Intrinsics.checkNotNullExpressionValue(fromHtml, "fromHtml(...)");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fromHtml);
        // getSpans returns an array, so the loop can remove and add spans on the builder without
        // disturbing its own iteration.
        URLSpan[] oldSpans = (URLSpan[]) spannableStringBuilder.getSpans(0, fromHtml.length(), URLSpan.class);
        Iterator it = kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[]) oldSpans);
        // Replace each plain link with a clickable, coloured span over the same range
        while (it.hasNext()) {
            URLSpan span = (URLSpan) it.next();
            String url = span.getURL().toString();
            int start = spannableStringBuilder.getSpanStart(span);
            int end = spannableStringBuilder.getSpanEnd(span);
            int flags = spannableStringBuilder.getSpanFlags(span);
            android.text.style.CharacterStyle linkSpan = new LinkSpan(url, this);
            // Start, end and flags were read before this removal because they are lost once the
            // span is gone. Removing the URLSpan leaves only the new spans over the range, so a
            // tap is handled by LinkSpan alone.
            spannableStringBuilder.removeSpan(span);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getColor(2131100528));
            spannableStringBuilder.setSpan(linkSpan, start, end, flags);
            spannableStringBuilder.setSpan(colorSpan, start, end, flags);
        }
        textView.setText(spannableStringBuilder);
        // A transparent highlight hides the pressed-link background, and LinkMovementMethod is
        // what routes taps in the text to the clickable spans.
        getBinding().serviceText.setHighlightColor(0);
        getBinding().serviceText.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        // Both buttons share one listener class, told apart by the second argument.
        getBinding().titleText.setOnClickListener(new DialogClickListener(this, 0));
        getBinding().privacyText.setOnClickListener(new DialogClickListener(this, 1));
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.addFlags(2);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            window3.setWindowAnimations(0);
        }
        Window window4 = getWindow();
        if (window4 != null) {
            window4.setGravity(17);
        }
        Window window5 = getWindow();
        if (window5 != null) {
            window5.setDimAmount(0.5f);
        }
        Window window6 = getWindow();
        if (window6 != null) {
            window6.addFlags(67108864);
        }
        Window window7 = getWindow();
        View view = window7 != null ? window7.getDecorView() : null;
        Window window8 = getWindow();
        android.view.WindowManager.LayoutParams layoutParams = window8 != null ? window8.getAttributes() : null;
        if (layoutParams != null) {
            // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT, set on the attributes
            // captured before setContentView.
            layoutParams.width = -1;
        }
        if (layoutParams != null) {
            layoutParams.height = -2;
        }
        // Neither the back key nor a touch outside closes the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(getBinding().root);
        // applyDimension with unit 1 converts 24 dp to pixels, then rounds; at a density of 3 this
        // gives 72. The value becomes the decor view's left and right padding, so the full-width
        // window keeps side margins.
        int paddingPx = MathKt.roundToInt(android.util.TypedValue.applyDimension(1, 24.0f, getContext().getResources().getDisplayMetrics()));
        if (view != null) {
            view.setPadding(paddingPx, 0, paddingPx, 0);
        }
    }

    public final DialogPrivacyProtocolAndServiceProtocolConfirmBinding getBinding() {
        return (DialogPrivacyProtocolAndServiceProtocolConfirmBinding) bindingLazy.getValue();
    }
}
