/*
 * Shortens a TextView to a fixed number of lines, ending it with "...", once its layout is known.
 * The variant chosen at construction sets the limit: 0 keeps 5 lines, 1 keeps 3, and any other
 * value keeps 2.
 */
package com.calvovel.multicast.ui.activity;

import android.view.ViewTreeObserver;
import android.widget.TextView;

public final class TextTruncateListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int variant;
    public final TextView textView;

    public TextTruncateListener(TextView textView, int i) {
        this.variant = i;
        this.textView = textView;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.variant) {
            case 0:
                TextView textView = this.textView;
                ViewTreeObserver viewTreeObserver = textView.getViewTreeObserver();
                viewTreeObserver.removeGlobalOnLayoutListener(this);
                if (textView.getLineCount() > 5) {
                    // getLineEnd(4) is the offset just past the fifth line. Dropping one more
                    // character makes room for the ellipsis, so a fifth line ending at offset 120
                    // keeps characters 0 to 118.
                    int lineEnd = textView.getLayout().getLineEnd(4);
                    CharSequence text = textView.getText();
                    textView.setText(((Object) text.subSequence(0, lineEnd - 1)) + "...");
                    return;
                }
                return;
            case 1:
                TextView textView2 = this.textView;
                ViewTreeObserver viewTreeObserver2 = textView2.getViewTreeObserver();
                viewTreeObserver2.removeGlobalOnLayoutListener(this);
                if (textView2.getLineCount() > 3) {
                    // The same cut is made after the third line, at index 2.
                    int lineEnd2 = textView2.getLayout().getLineEnd(2);
                    CharSequence text2 = textView2.getText();
                    textView2.setText(((Object) text2.subSequence(0, lineEnd2 - 1)) + "...");
                    return;
                }
                return;
            default:
                TextView textView3 = this.textView;
                ViewTreeObserver viewTreeObserver3 = textView3.getViewTreeObserver();
                viewTreeObserver3.removeGlobalOnLayoutListener(this);
                if (textView3.getLineCount() > 2) {
                    // The same cut is made after the second line, at index 1.
                    int lineEnd3 = textView3.getLayout().getLineEnd(1);
                    CharSequence text3 = textView3.getText();
                    textView3.setText(((Object) text3.subSequence(0, lineEnd3 - 1)) + "...");
                    return;
                }
                return;
        }
    }
}
