/*
 * Form for a custom RTMP destination with three fields: editText1 for the name, editText2 for the
 * URL and editText3 for the stream key. It is prefilled from an intent bean when editing, or given
 * a generated default name when the entry is new. One text watcher and one touch listener serve
 * all three fields. textView2 starts enabled only when the name and URL are both filled, and the
 * back button reports cancellation.
 */
package com.calvovel.multicast.ui.activity;

import android.os.SystemClock;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.dialog.TextChangeWatcher;
import kotlin.jvm.internal.Intrinsics;
import touch.TouchListener;

import com.calvovel.multicast.base.BaseActivity;
import com.calvovel.multicast.databinding.ActivityAddRtmpUrlBinding;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;

public final class AddRtmpUrlActivity extends BaseActivity<ActivityAddRtmpUrlBinding> {

    public static final int DEFAULT_INT = 0;

    /** The same marker under the name the stream-key dialog reads. */
    public static final int DEFAULT_VALUE = DEFAULT_INT;

    /**
     * Shared by all three edit fields, as is the text watcher below.
     */
    public final TouchListener touchListener = new TouchListener(2);

    public final TextChangeWatcher textWatcher = new TextChangeWatcher(3, this);

    /**
     * Null when adding a new entry; it is set in initView from the intent extra.
     */
    public LivePlatformBean.RTMPUrlBean rtmpUrl;

    /**
     * textView1 and textView2 clicks use selectors 0 and 1 of the same listener class.
     */
    @Override
    public final void initListener() {
        ((ActivityAddRtmpUrlBinding) getBinding()).editText1.addTextChangedListener(textWatcher);
        ((ActivityAddRtmpUrlBinding) getBinding()).editText2.addTextChangedListener(textWatcher);
        ((ActivityAddRtmpUrlBinding) getBinding()).editText3.addTextChangedListener(textWatcher);
        ((ActivityAddRtmpUrlBinding) getBinding()).editText1.setOnTouchListener(touchListener);
        ((ActivityAddRtmpUrlBinding) getBinding()).editText2.setOnTouchListener(touchListener);
        ((ActivityAddRtmpUrlBinding) getBinding()).editText3.setOnTouchListener(touchListener);
        ((ActivityAddRtmpUrlBinding) getBinding()).textView1.setOnClickListener(new AddRtmpUrlClickListener(this, 0));
        ((ActivityAddRtmpUrlBinding) getBinding()).textView2.setOnClickListener(new AddRtmpUrlClickListener(this, 1));
    }

    @Override
    public final void initView() {
        this.rtmpUrl = (LivePlatformBean.RTMPUrlBean) getIntent().getParcelableExtra("intent_key_info");
        // A new entry gets a default name made of a resource string, "-", and milliseconds since
        // boot, for example "...-123456", so names generated at different times differ.
        if (this.rtmpUrl == null) {
            ((ActivityAddRtmpUrlBinding) getBinding()).editText1.setText(getResources().getString(2131887114) + "-" + SystemClock.elapsedRealtime());
            ((ActivityAddRtmpUrlBinding) getBinding()).editText1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231075, 0);
        } else {
            TextView textView = ((ActivityAddRtmpUrlBinding) getBinding()).editText1;
            LivePlatformBean.RTMPUrlBean urlBean = this.rtmpUrl;
            kotlin.jvm.internal.Intrinsics.checkNotNull(urlBean);
            textView.setText(urlBean.getSubtitle());
            TextView textView2 = ((ActivityAddRtmpUrlBinding) getBinding()).editText2;
            LivePlatformBean.RTMPUrlBean urlBean2 = this.rtmpUrl;
            kotlin.jvm.internal.Intrinsics.checkNotNull(urlBean2);
            textView2.setText(urlBean2.getUrl());
            TextView textView3 = ((ActivityAddRtmpUrlBinding) getBinding()).editText3;
            LivePlatformBean.RTMPUrlBean urlBean3 = this.rtmpUrl;
            kotlin.jvm.internal.Intrinsics.checkNotNull(urlBean3);
            textView3.setText(urlBean3.getStreamKey());
            CharSequence text = ((ActivityAddRtmpUrlBinding) getBinding()).editText1.getText();
            // The end drawable is shown only on fields that received non-empty text.
            if (text != null && text.length() != 0) {
                ((ActivityAddRtmpUrlBinding) getBinding()).editText1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231075, 0);
            }
            CharSequence text2 = ((ActivityAddRtmpUrlBinding) getBinding()).editText2.getText();
            if (text2 != null && text2.length() != 0) {
                ((ActivityAddRtmpUrlBinding) getBinding()).editText2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231075, 0);
            }
            CharSequence text3 = ((ActivityAddRtmpUrlBinding) getBinding()).editText3.getText();
            if (text3 != null && text3.length() != 0) {
                ((ActivityAddRtmpUrlBinding) getBinding()).editText3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231075, 0);
            }
        }
        // textView2 is enabled only when both the name and the URL have text; the stream key is
        // not required here.
        CharSequence text4 = ((ActivityAddRtmpUrlBinding) getBinding()).editText1.getText();
        if (text4 != null && text4.length() > 0) {
            CharSequence text5 = ((ActivityAddRtmpUrlBinding) getBinding()).editText2.getText();
            if (text5 != null && text5.length() > 0) {
                ((ActivityAddRtmpUrlBinding) getBinding()).textView2.setEnabled(true);
            }
        }
        // The cursor goes to the end of each field, or to 0 when a field's text is null.
        EditText editText = ((ActivityAddRtmpUrlBinding) getBinding()).editText1;
        CharSequence text6 = ((ActivityAddRtmpUrlBinding) getBinding()).editText1.getText();
        editText.setSelection(text6 != null ? text6.length() : 0);
        EditText editText2 = ((ActivityAddRtmpUrlBinding) getBinding()).editText2;
        CharSequence text7 = ((ActivityAddRtmpUrlBinding) getBinding()).editText2.getText();
        editText2.setSelection(text7 != null ? text7.length() : 0);
        EditText editText3 = ((ActivityAddRtmpUrlBinding) getBinding()).editText3;
        CharSequence text8 = ((ActivityAddRtmpUrlBinding) getBinding()).editText3.getText();
        editText3.setSelection(text8 != null ? text8.length() : 0);
        // The span covers offsets 0 to 1, so only the leading asterisk is coloured.
        SpannableString firstLabel = new SpannableString(Intrinsics.stringPlus("*  ", getResources().getString(2131886973)));
        firstLabel.setSpan(new ForegroundColorSpan(getResources().getColor(2131100538, getTheme())), 0, 1, 17);
        ((ActivityAddRtmpUrlBinding) getBinding()).textView3.setText(firstLabel);
        SpannableString secondLabel = new SpannableString(Intrinsics.stringPlus("*  ", getResources().getString(2131886975)));
        secondLabel.setSpan(new ForegroundColorSpan(getResources().getColor(2131100538, getTheme())), 0, 1, 17);
        ((ActivityAddRtmpUrlBinding) getBinding()).textView4.setText(secondLabel);
        ((ActivityAddRtmpUrlBinding) getBinding()).editText2.requestFocus();
        // Mode 4 is WindowManager's SOFT_INPUT_STATE_VISIBLE, which shows the keyboard for
        // editText2, the field focused just above.
        getWindow().setSoftInputMode(4);
    }
    @Override
    public final void onBackPressed() {
        // Leaves with RESULT_CANCELED (0) and does not call the superclass method.
        setResult(0);
        finish();
    }
}
