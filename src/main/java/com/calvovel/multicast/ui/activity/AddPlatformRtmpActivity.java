/*
 * Lets the user set up one RTMP streaming platform, either as a new entry or as an edit of a saved
 * one. initData picks the data source from the lazy isEditing flag and fills platformInfo,
 * rtmpUrlBean and usePresetParams. initView reads those fields to choose a layout: a typed custom
 * URL, a full URL in editText1 when the first server has no URL, or a server list plus stream key.
 * It marks the selected server and builds a recommended-settings summary. Clicks are routed
 * through AddPlatformClickListener by selector, and typing is routed through one shared text
 * watcher and touch listener.
 */
package com.calvovel.multicast.ui.activity;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.dialog.TextChangeWatcher;
import app.audio.source.ServerSelectTask;
import kotlin.jvm.internal.Intrinsics;
import touch.TouchListener;

import com.calvovel.multicast.base.BaseActivity;
import com.calvovel.multicast.databinding.ActivityAddLiveAccountBinding;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;

import java.util.Iterator;
import kotlin.LazyKt;

/**
 * rtmp平台详情页
 */
public final class AddPlatformRtmpActivity extends BaseActivity<ActivityAddLiveAccountBinding> {

    public static final int DEFAULT_INT = 0;

    /** The same marker under the name the click listener and supplier read. */
    public static final int DEFAULT_VALUE = DEFAULT_INT;

    /**
     * Platform being configured; on the edit path it comes from the saved URL bean, otherwise it
     * comes from the intent extra itself.
     */
    public RtmpPlatformSearchActivity.PlatformInfoBean platformInfo;
    /**
     * Server at the platform's selectedServerIndex, assigned in initView after that server is
     * flagged as selected.
     */
    public RtmpPlatformSearchActivity.ServerBean selectedServer;
    /**
     * Saved entry being edited; it stays null on the new-entry path, so every read of it in
     * initView is null-guarded.
     */
    public LivePlatformBean.RTMPUrlBean rtmpUrlBean;
    /**
     * Chooses the imageView icon in initView; it is taken from the saved bean when there is one,
     * otherwise from the stored preference.
     */
    public boolean usePresetParams;
    /**
     * Set when the platform's first server has an empty URL, the case where editText1 holds the
     * whole URL instead of a stream key.
     */
    public boolean serverUrlEmpty;
    /**
     * Set when the platform's custom-URL value is 1; it decides whether editText2 also gets the
     * watcher, the touch listener and the focus.
     */
    public boolean customUrlMode;

    /**
     * Read as a Boolean in initData and initView; the supplier with selector 0 computes it on the
     * first getValue call, not at construction.
     */
    public final kotlin.Lazy isEditing;
    /**
     * Computed by the same supplier class with selector 1, also on first access.
     */
    public final kotlin.Lazy lazyFlag;

    public AddPlatformRtmpActivity() {
        // Both lazies need this activity, so they are built in the constructor rather than in the
        // field initialisers.
        isEditing = LazyKt.lazy(new AddPlatformSupplier(this, 0));
        lazyFlag = LazyKt.lazy(new AddPlatformSupplier(this, 1));
    }

    /**
     * One watcher instance is shared by editText1 and, in custom-URL mode, editText2.
     */
    public final TextChangeWatcher textWatcher = new TextChangeWatcher(2, this);

    /**
     * Shared the same way as the text watcher: editText1 always, and editText2 only in custom-URL
     * mode.
     */
    public final TouchListener touchListener = new TouchListener(1);

    /**
     * Fills the fields that initView reads; the intent extra "intent_key_info" holds a saved URL
     * bean when editing and a platform bean otherwise.
     */
    @Override
    public final void initData() {
        if (((Boolean) isEditing.getValue()).booleanValue()) {
            this.rtmpUrlBean = (LivePlatformBean.RTMPUrlBean) getIntent().getParcelableExtra("intent_key_info");
            LivePlatformBean.RTMPUrlBean urlBean = this.rtmpUrlBean;
            this.platformInfo = urlBean != null ? urlBean.getPlatformInfoBean() : null;
            LivePlatformBean.RTMPUrlBean currentUrlBean = this.rtmpUrlBean;
            // A saved bean's own preset flag takes priority over the global preference.
            if (currentUrlBean != null) {
                this.usePresetParams = currentUrlBean.isUsePresetParams();
            } else {
                if (!com.bumptech.glide.c_2.l) {
                    throw new IllegalStateException("get err: has not inited");
                }
                // Without a saved bean, the stored preference is used with false as the default;
                // the guard above throws IllegalStateException first if its flag is unset.
                this.usePresetParams = com.bumptech.glide.c_2.l().getBoolean("pref_key_is_use_preset_params_for_live", false);
            }
            // Returns early so the new-entry assignments below do not overwrite the platform taken
            // from the saved bean.
            return;
        }
        this.platformInfo = (RtmpPlatformSearchActivity.PlatformInfoBean) getIntent().getParcelableExtra("intent_key_info");
        if (!com.bumptech.glide.c_2.l) {
            throw new IllegalStateException("get err: has not inited");
        }
        this.usePresetParams = com.bumptech.glide.c_2.l().getBoolean("pref_key_is_use_preset_params_for_live", false);
    }

    /**
     * Each tappable view gets its own selector from 1 to 7; selector 0 is given to imageView in
     * initView.
     */
    @Override
    public final void initListener() {
        ((ActivityAddLiveAccountBinding) getBinding()).getRoot().setOnClickListener(new AddPlatformClickListener(this, 1));
        ((ActivityAddLiveAccountBinding) getBinding()).textView9.setOnClickListener(new AddPlatformClickListener(this, 2));
        ((ActivityAddLiveAccountBinding) getBinding()).textView3.setOnClickListener(new AddPlatformClickListener(this, 3));
        ((ActivityAddLiveAccountBinding) getBinding()).textView5.setOnClickListener(new AddPlatformClickListener(this, 4));
        ((ActivityAddLiveAccountBinding) getBinding()).textView4.setOnClickListener(new AddPlatformClickListener(this, 5));
        ((ActivityAddLiveAccountBinding) getBinding()).textView1.setOnClickListener(new AddPlatformClickListener(this, 6));
        ((ActivityAddLiveAccountBinding) getBinding()).textView2.setOnClickListener(new AddPlatformClickListener(this, 7));
    }

    /**
     * Everything except the listener setup on editText1 and the keyboard handling is skipped when
     * platformInfo is null.
     */
    @Override
    public final void initView() {
        RtmpPlatformSearchActivity.PlatformInfoBean platformInfoBean = this.platformInfo;
        if (platformInfoBean != null) {
            ((ActivityAddLiveAccountBinding) getBinding()).titleBar.setTitle(platformInfoBean.getName());
            ((ActivityAddLiveAccountBinding) getBinding()).textView7.setText(platformInfoBean.getName() + "-" + getResources().getString(2131886975));
            // Only the first character, the asterisk, is coloured, because the span covers offsets
            // 0 to 1.
            SpannableString serverLabel = new SpannableString(Intrinsics.stringPlus("*", getResources().getString(2131887058)));
            serverLabel.setSpan(new ForegroundColorSpan(getResources().getColor(2131100538, getTheme())), 0, 1, 17);
            ((ActivityAddLiveAccountBinding) getBinding()).textView8.setText(serverLabel);
            // In custom-URL mode the server picker textView9 is hidden (GONE), editText2 is shown
            // for the URL, and editText1 carries the stream key.
            if (platformInfoBean.getCustomUrl() == 1) {
                customUrlMode = true;
                SpannableString urlLabel = new SpannableString("*  " + platformInfoBean.getName() + "-" + getResources().getString(2131886975));
                urlLabel.setSpan(new ForegroundColorSpan(getResources().getColor(2131100538, getTheme())), 0, 1, 17);
                ((ActivityAddLiveAccountBinding) getBinding()).textView7.setText(urlLabel);
                ((ActivityAddLiveAccountBinding) getBinding()).textView9.setVisibility(8);
                ((ActivityAddLiveAccountBinding) getBinding()).editText2.setVisibility(0);
                TextView textView = ((ActivityAddLiveAccountBinding) getBinding()).editText2;
                LivePlatformBean.RTMPUrlBean urlBean = this.rtmpUrlBean;
                textView.setText(urlBean != null ? urlBean.getUrl() : null);
                // For a prefilled field, the cursor is moved to the end and an end drawable is
                // shown.
                if (((ActivityAddLiveAccountBinding) getBinding()).editText2.getText().length() > 0) {
                    ((ActivityAddLiveAccountBinding) getBinding()).editText2.setSelection(((ActivityAddLiveAccountBinding) getBinding()).editText2.length());
                    ((ActivityAddLiveAccountBinding) getBinding()).editText2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231075, 0);
                }
                TextView textView2 = ((ActivityAddLiveAccountBinding) getBinding()).editText1;
                LivePlatformBean.RTMPUrlBean keyBean = this.rtmpUrlBean;
                textView2.setText(keyBean != null ? keyBean.getStreamKey() : null);
            } else {
                // Reads index 0 without a size check, so an empty server list throws
                // IndexOutOfBoundsException here.
                if (((RtmpPlatformSearchActivity.ServerBean) platformInfoBean.getServerList().get(0)).getUrl().length() == 0) {
                    // With no server URL, the group is hidden and editText1 is filled with the
                    // saved full URL instead of a stream key.
                    serverUrlEmpty = true;
                    ((ActivityAddLiveAccountBinding) getBinding()).group.setVisibility(8);
                    SpannableString urlLabel = new SpannableString(Intrinsics.stringPlus("*  ", getResources().getString(2131886975)));
                    urlLabel.setSpan(new ForegroundColorSpan(getResources().getColor(2131100538, getTheme())), 0, 1, 17);
                    ((ActivityAddLiveAccountBinding) getBinding()).textView8.setText(urlLabel);
                    TextView textView3 = ((ActivityAddLiveAccountBinding) getBinding()).editText1;
                    LivePlatformBean.RTMPUrlBean urlBean = this.rtmpUrlBean;
                    textView3.setText(urlBean != null ? urlBean.getUrl() : null);
                } else {
                    TextView textView4 = ((ActivityAddLiveAccountBinding) getBinding()).editText1;
                    LivePlatformBean.RTMPUrlBean keyBean = this.rtmpUrlBean;
                    textView4.setText(keyBean != null ? keyBean.getStreamKey() : null);
                }
            }
            // Applied after either branch, so editText1 gets the end cursor and drawable whenever
            // it ended up with text.
            if (((ActivityAddLiveAccountBinding) getBinding()).editText1.getText().length() > 0) {
                ((ActivityAddLiveAccountBinding) getBinding()).editText1.setSelection(((ActivityAddLiveAccountBinding) getBinding()).editText1.length());
                ((ActivityAddLiveAccountBinding) getBinding()).editText1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231075, 0);
            }
            boolean custom = customUrlMode;
            // This code only enables textView2 and never disables it. In custom mode both fields
            // are required, so a URL with an empty key leaves it unchanged; otherwise editText1
            // alone is enough.
            if (custom && ((ActivityAddLiveAccountBinding) getBinding()).editText2.getText().length() > 0 && ((ActivityAddLiveAccountBinding) getBinding()).editText1.getText().length() > 0) {
                ((ActivityAddLiveAccountBinding) getBinding()).textView2.setEnabled(true);
            } else if (!custom && ((ActivityAddLiveAccountBinding) getBinding()).editText1.getText().length() > 0) {
                ((ActivityAddLiveAccountBinding) getBinding()).textView2.setEnabled(true);
            }
            ((ActivityAddLiveAccountBinding) getBinding()).textView9.setText(((RtmpPlatformSearchActivity.ServerBean) platformInfoBean.getServerList().get(platformInfoBean.getSelectedServerIndex())).getName() + " " + ((RtmpPlatformSearchActivity.ServerBean) platformInfoBean.getServerList().get(platformInfoBean.getSelectedServerIndex())).getUrl());
            // Clear the first previously selected server, then mark the one at the selected index
            Object obj = null;
            Iterator it = platformInfoBean.getServerList().iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (((RtmpPlatformSearchActivity.ServerBean) next).isSelected()) {
                        obj = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            RtmpPlatformSearchActivity.ServerBean serverBean = (RtmpPlatformSearchActivity.ServerBean) obj;
            if (serverBean != null) {
                serverBean.setSelected(false);
            }
            // The selected index must be within the server list; the same element is used for the
            // label above and the selection here.
            RtmpPlatformSearchActivity.ServerBean serverBean2 = (RtmpPlatformSearchActivity.ServerBean) platformInfoBean.getServerList().get(platformInfoBean.getSelectedServerIndex());
            this.selectedServer = serverBean2;
            if (serverBean2 != null) {
                serverBean2.setSelected(true);
            }
            // The stream-key link view is hidden when the platform has no such link; the more-info
            // view is handled the same way below.
            if (platformInfoBean.getStreamKeyLink().length() == 0) {
                ((ActivityAddLiveAccountBinding) getBinding()).textView3.setVisibility(8);
            }
            if (platformInfoBean.getMoreInfoLink().length() == 0) {
                ((ActivityAddLiveAccountBinding) getBinding()).textView5.setVisibility(8);
            }
            String name = platformInfoBean.getName();
            // textView4 stays visible only when kotlin.text.StringsKt.contains matches the name against one of the five
            // listed names and the screen is not editing.
            if ((!kotlin.text.StringsKt.contains(name, "facebook", true) && !kotlin.text.StringsKt.contains(name, "youtube", true) && !kotlin.text.StringsKt.contains(name, "linkedin", true) && !kotlin.text.StringsKt.contains(name, "twitch", true) && !kotlin.text.StringsKt.contains(name, "kuaishou", true)) || ((Boolean) isEditing.getValue()).booleanValue()) {
                ((ActivityAddLiveAccountBinding) getBinding()).textView4.setVisibility(8);
            }
            ((ActivityAddLiveAccountBinding) getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The adapter is given the same list whose selected flags were just adjusted, so its
            // rows start consistent with selectedServer.
            ServerUrlAdapter serverUrlAdapter = new ServerUrlAdapter(this, platformInfoBean.getServerList());
            ((ActivityAddLiveAccountBinding) getBinding()).recyclerView.setAdapter(serverUrlAdapter);
            // Server picks go through ServerSelectTask, which is given the platform, the adapter,
            // this activity and selector 1.
            serverUrlAdapter.selectionListener = new ServerSelectTask(platformInfoBean, serverUrlAdapter, this, 1);
            // Builds one line for each non-zero recommendation; for example, a maximum video
            // bitrate of 4500 is formatted with "4500 kbps". Only the first resolution is used,
            // and the fps line has no trailing newline. A null bean gives textView6 an empty
            // string.
            StringBuilder sb = new StringBuilder();
            RtmpPlatformSearchActivity.RecommandConfBean recommandBean = platformInfoBean.getRecommandBean();
            if (recommandBean != null) {
                if (recommandBean.getMaxVideoBitrate() != 0) {
                    sb.append(getResources().getString(2131886797, recommandBean.getMaxVideoBitrate() + " kbps"));
                    sb.append("\n");
                }
                if (recommandBean.getMaxAudioBitrate() != 0) {
                    sb.append(getResources().getString(2131886794, recommandBean.getMaxAudioBitrate() + " kbps"));
                    sb.append("\n");
                }
                if (recommandBean.getResolutions().length != 0) {
                    sb.append(getResources().getString(2131886796, recommandBean.getResolutions()[0]));
                    sb.append("\n");
                }
                if (recommandBean.getMaxFps() > 0) {
                    sb.append(getResources().getString(2131886795, recommandBean.getMaxFps() + ""));
                }
            }
            ((ActivityAddLiveAccountBinding) getBinding()).textView6.setText(sb.toString());
            // The icon shows the current preset flag, and tapping it is handled by selector 0.
            if (this.usePresetParams) {
                ((ActivityAddLiveAccountBinding) getBinding()).imageView.setImageResource(2131231200);
            } else {
                ((ActivityAddLiveAccountBinding) getBinding()).imageView.setImageResource(2131231173);
            }
            ((ActivityAddLiveAccountBinding) getBinding()).imageView.setOnClickListener(new AddPlatformClickListener(this, 0));
        }
        ((ActivityAddLiveAccountBinding) getBinding()).editText1.addTextChangedListener(textWatcher);
        ((ActivityAddLiveAccountBinding) getBinding()).editText1.setOnTouchListener(touchListener);
        // Only custom mode focuses editText2 and attaches the shared watcher and touch listener to
        // it; otherwise editText1 receives the focus.
        if (customUrlMode) {
            ((ActivityAddLiveAccountBinding) getBinding()).editText2.requestFocus();
            ((ActivityAddLiveAccountBinding) getBinding()).editText2.addTextChangedListener(textWatcher);
            ((ActivityAddLiveAccountBinding) getBinding()).editText2.setOnTouchListener(touchListener);
        } else {
            ((ActivityAddLiveAccountBinding) getBinding()).editText1.requestFocus();
        }
        // Mode 4 is WindowManager's SOFT_INPUT_STATE_VISIBLE, which asks for the keyboard to be
        // shown with the focused field.
        getWindow().setSoftInputMode(4);
    }

    @Override
    public final void onBackPressed() {
        // Reports RESULT_CANCELED (0) and finishes without calling the superclass method, so the
        // caller gets no entry data back.
        setResult(0);
        finish();
    }


}
