package com.calvovel.multicast.ui.activity;

import android.content.Intent;
import android.util.Patterns;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.calvovel.multicast.databinding.ActivityAddRtmpUrlBinding;
import com.calvovel.multicast.databinding.DialogStreamKeyExistsBinding;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;
import com.calvovel.multicast.ui.dialog.CustomDialog;

import app.audio.source.DeviceActionFunction;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.UUID;

import kotlin.text.StringsKt;

import app.auth.FormatUtils;

public final class AddRtmpUrlClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 means back, and every other value means save.
     */
    public final int action;
    public final AddRtmpUrlActivity activity;

    public AddRtmpUrlClickListener(AddRtmpUrlActivity add, int i) {
        this.action = i;
        this.activity = add;
    }

    // ── switch 分发 onClick 事件：将点击逻辑按 action 分支执行 ──
    @Override
    public final void onClick(View it) {
        final AddRtmpUrlActivity guideClickActivity = this.activity;
        switch (action) {
            case 0:
                int i = AddRtmpUrlActivity.DEFAULT_INT;
                guideClickActivity.onBackPressed();
                break;
            default:
                int i2 = AddRtmpUrlActivity.DEFAULT_INT;
                boolean flag = true;
                String id;
                String urlStr = String.valueOf(((ActivityAddRtmpUrlBinding) guideClickActivity.getBinding()).editText2.getText());
                String s4 = String.valueOf(((ActivityAddRtmpUrlBinding) guideClickActivity.getBinding()).editText3.getText());
                // Only the subtitle field editText1 and the URL field editText2 must be non-blank;
                // the stream key in editText3 may be empty. Blank input shows a toast and leaves
                // before any URL check runs.
                if (StringsKt.isBlank(String.valueOf(((ActivityAddRtmpUrlBinding) guideClickActivity.getBinding()).editText1.getText()))
                        || StringsKt.isBlank(urlStr)) {
                    Toast.makeText(guideClickActivity, 2131886120, 0).show();
                    break;
                }
                // Every failed check in this labelled block breaks out to the invalid-URL toast
                // after it. The success and duplicate paths leave the switch with a plain break,
                // so they skip that toast.
                checkUrl:
                {
                    if (StringsKt.startsWith(urlStr, "rtmp://", false)
                            || StringsKt.startsWith(urlStr, "rtmps://", false)) {
                        // ── 将 rtmp/rtmps 协议头替换为 http，便于按网址格式校验 ──
                        int index = StringsKt.indexOf(urlStr, ":", 0, false);
                        if (index != -1) {
                            urlStr = StringsKt.replaceRange(urlStr, 0, index, "http").toString();
                        }
                        try {
                            new URL(urlStr);
                            if (!URLUtil.isValidUrl(urlStr)) {
                                break checkUrl;
                            } else if (!Patterns.WEB_URL.matcher(urlStr).matches()) {
                                break checkUrl;
                            }
                            // The duplicate check reads editText2 again, so it uses the URL as
                            // typed rather than the rewritten one, together with the stream key.
                            if (FormatUtils.isPushUrlAdded(FormatUtils.buildPushUrl(String.valueOf(((ActivityAddRtmpUrlBinding) guideClickActivity.getBinding()).editText2.getText()), s4))) {
                                CustomDialog.BindingBuilder binding2 = new CustomDialog.BindingBuilder<>(guideClickActivity, DialogStreamKeyExistsBinding.class);
                                binding2.onBind = new DeviceActionFunction(9);
                                binding2.cancelable = false;
                                binding2.build().show();
                                break;
                            } else {
                                Intent intent = new Intent();
                                LivePlatformBean.RTMPUrlBean rtmpUrl = guideClickActivity.rtmpUrl;
                                // Editing an existing entry keeps its id; a new entry, or one
                                // whose id is null, gets a random UUID.
                                if (rtmpUrl == null || (id = rtmpUrl.getId()) == null) {
                                    id = UUID.randomUUID().toString();
                                }
                                LivePlatformBean.RTMPUrlBean bean = new LivePlatformBean.RTMPUrlBean(id, null, null, null, false, 0, null, null, false, null, false, 2046, null);
                                bean.setPlatfromName(guideClickActivity.getResources().getString(2131887114));
                                bean.setSubtitle(String.valueOf(((ActivityAddRtmpUrlBinding) guideClickActivity.getBinding()).editText1.getText()));
                                // The saved URL is the raw field text with its rtmp or rtmps
                                // scheme, not the http form used for checking.
                                bean.setUrl(String.valueOf(((ActivityAddRtmpUrlBinding) guideClickActivity.getBinding()).editText2.getText()));
                                bean.setStreamKey(String.valueOf(((ActivityAddRtmpUrlBinding) guideClickActivity.getBinding()).editText3.getText()));
                                LivePlatformBean.RTMPUrlBean rtmpUrl2 = guideClickActivity.rtmpUrl;
                                // flag starts true and is cleared unless the entry being edited
                                // exists and was selected, so a new entry is always returned
                                // unselected.
                                if (!(rtmpUrl2 != null && rtmpUrl2.isSelected())) {
                                    flag = false;
                                }
                                bean.setSelected(flag);
                                intent.putExtra("intent_key_info", bean);
                                // -1 is Activity.RESULT_OK; the bean travels back under the
                                // "intent_key_info" extra.
                                guideClickActivity.setResult(-1, intent);
                                guideClickActivity.finish();
                                break;
                            }
                        } catch (MalformedURLException e) {
                            break checkUrl;
                        }
                    }
                }
                // Reached through every break checkUrl: a missing rtmp/rtmps prefix, a
                // MalformedURLException, or a failed URLUtil or WEB_URL match.
                Toast.makeText(guideClickActivity, 2131886121, 0).show();
                break;
        }
    }
}
