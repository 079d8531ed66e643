/*
 * Handles clicks on the screen that adds or edits an RTMP push target, with the type given to the
 * constructor choosing the action. Types 0 to 6 toggle preset parameters, hide or toggle the
 * platform list, open the platform's links, start a platform login or go back; any other type
 * saves the entry. All state is read from and written to the AddPlatformRtmpActivity passed in.
 * The save path builds a new RTMPUrlBean, or updates the existing one, from the text fields. It
 * stops with a dialog if FormatUtils reports the push URL as already added; otherwise it returns
 * the bean as an OK result and finishes.
 */
package com.calvovel.multicast.ui.activity;

import android.content.Intent;
import android.view.View;

import com.calvovel.multicast.databinding.ActivityAddLiveAccountBinding;
import com.calvovel.multicast.databinding.DialogStreamKeyExistsBinding;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;
import com.calvovel.multicast.ui.dialog.CustomDialog;

import java.util.UUID;

import app.auth.FormatUtils;
import app.auth.PlatformAuthManager;
import app.dialog.DialogBindingCallbacks;

public final class AddPlatformClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 to 6 each have their own case, and every other value falls
     * into the save branch.
     */
    public final int type;
    /**
     * Every read and write in onClick goes to this activity's fields, binding and intent.
     */
    public final AddPlatformRtmpActivity activity;

    public AddPlatformClickListener(AddPlatformRtmpActivity addPlatformRtmpActivity, int type) {
        this.type = type;
        this.activity = addPlatformRtmpActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // keepSelected is never changed, so the selection ternaries below only copy an existing
        // bean's selected flag.
        boolean keepSelected = true;
        AddPlatformRtmpActivity activity = this.activity;
        switch (this.type) {
            case 0:
                {
                    // The old value is read before the flip, so the first image resource shows
                    // when preset params have just been switched on and the second when they have
                    // just been switched off.
                    boolean usePresetParams = activity.usePresetParams;
                    activity.usePresetParams = !usePresetParams;
                    if (!usePresetParams) {
                        ((ActivityAddLiveAccountBinding) activity.getBinding()).imageView.setImageResource(2131231200);
                    } else {
                        ((ActivityAddLiveAccountBinding) activity.getBinding()).imageView.setImageResource(2131231173);
                    }
                    // The new flag, not the old one, is passed to c_2.x together with the key
                    // string.
                    com.bumptech.glide.c_2.x(activity.usePresetParams, "pref_key_is_use_preset_params_for_live");
                    return;
                }
            case 1:
                {
                    // Hides the platform list; 8 is View.GONE.
                    int defaultValue = AddPlatformRtmpActivity.DEFAULT_VALUE;
                    ((ActivityAddLiveAccountBinding) activity.getBinding()).recyclerView.setVisibility(8);
                    return;
                }
            case 2:
                {
                    int defaultValue = AddPlatformRtmpActivity.DEFAULT_VALUE;
                    // Toggles the list: GONE (8) becomes VISIBLE (0), and any other state,
                    // INVISIBLE included, becomes GONE.
                    if (((ActivityAddLiveAccountBinding) activity.getBinding()).recyclerView.getVisibility() == 8) {
                        ((ActivityAddLiveAccountBinding) activity.getBinding()).recyclerView.setVisibility(0);
                    } else {
                        ((ActivityAddLiveAccountBinding) activity.getBinding()).recyclerView.setVisibility(8);
                    }
                    return;
                }
            case 3:
                {
                    RtmpPlatformSearchActivity.PlatformInfoBean platformInfoBean = activity.platformInfo;
                    // Without platform info the click does nothing.
                    if (platformInfoBean != null) {
                        // The match is case-sensitive (ignoreCase false). A stream-key link
                        // containing bilibili.com opens in BiliBiliWebviewActivity, with the
                        // platform name as title; any other link goes to FormatUtils.openUrl.
                        if (kotlin.text.StringsKt.contains(platformInfoBean.getStreamKeyLink(), "bilibili.com", false)) {
                            String name = platformInfoBean.getName();
                            String streamKeyLink = platformInfoBean.getStreamKeyLink();
                            Intent intent = new Intent(activity, (Class<?>) BiliBiliWebviewActivity.class);
                            intent.putExtra("intent_key_webview_title", name);
                            intent.putExtra("intent_key_webview_url", streamKeyLink);
                            activity.startActivity(intent);
                        } else {
                            FormatUtils.openUrl(activity, platformInfoBean.getStreamKeyLink());
                        }
                    }
                    return;
                }
            case 4:
                {
                    RtmpPlatformSearchActivity.PlatformInfoBean platformInfoBean = activity.platformInfo;
                    // The more-info link opens only when platform info is present.
                    if (platformInfoBean != null) {
                        FormatUtils.openUrl(activity, platformInfoBean.getMoreInfoLink());
                    }
                    return;
                }
            case 5:
                {
                    // The auth manager is the activity's lazyFlag value. The id passed to it comes
                    // from the platform name below.
                    PlatformAuthManager platformAuthManager = (PlatformAuthManager) activity.lazyFlag.getValue();
                    RtmpPlatformSearchActivity.PlatformInfoBean platformInfoBean = activity.platformInfo;
                    int platformId;
                    if (platformInfoBean == null) {
                        platformId = LivePlatformBean.Companion.getID_NULL();
                    } else {
                        String name = platformInfoBean.getName();
                        // Case-insensitive substring tests run in this order and the first hit
                        // wins, so "YouTube Live" gives ID_YOUTUBE. A name matching none of the
                        // five gives ID_NULL, which is still passed to loginPlatform.
                        platformId = kotlin.text.StringsKt.contains(name, "facebook", true) ? LivePlatformBean.Companion.getID_FACEBOOK()
                                : kotlin.text.StringsKt.contains(name, "youtube", true) ? LivePlatformBean.Companion.getID_YOUTUBE()
                                : kotlin.text.StringsKt.contains(name, "linkedin", true) ? LivePlatformBean.Companion.getID_LINKED_IN()
                                : kotlin.text.StringsKt.contains(name, "twitch", true) ? LivePlatformBean.Companion.getID_TWITCH()
                                : kotlin.text.StringsKt.contains(name, "kuaishou", true) ? LivePlatformBean.Companion.getID_KUAISHOU()
                                : LivePlatformBean.Companion.getID_NULL();
                    }
                    platformAuthManager.loginPlatform(platformId);
                    return;
                }
            case 6:
                {
                    int defaultValue = AddPlatformRtmpActivity.DEFAULT_VALUE;
                    activity.onBackPressed();
                    return;
                }
            default:
                {
                    int defaultValue = AddPlatformRtmpActivity.DEFAULT_VALUE;
                    Intent intent = new Intent();
                    // isEditing chooses between updating the activity's rtmpUrlBean in place and
                    // building a new bean. text starts empty and is later reused as the stream key
                    // (edit) or as the server URL (new).
                    boolean booleanValue = (Boolean) activity.isEditing.getValue();
                    String text = "";
                    if (booleanValue) {
                        // There are three input layouts. In customUrlMode, editText2 holds the
                        // server URL and editText1 the key. With serverUrlEmpty, editText1 holds
                        // the whole URL and the key is empty. Otherwise the URL comes from the
                        // selected server and editText1 holds the key.
                        if (activity.customUrlMode) {
                            LivePlatformBean.RTMPUrlBean rtmpUrlBean = activity.rtmpUrlBean;
                            // Each write is skipped when the activity has no rtmpUrlBean; the
                            // intent_key_info extra put below is then null.
                            if (rtmpUrlBean != null) {
                                rtmpUrlBean.setUrl(((ActivityAddLiveAccountBinding) activity.getBinding()).editText2.getText().toString());
                            }
                            LivePlatformBean.RTMPUrlBean rtmpUrlBean1 = activity.rtmpUrlBean;
                            if (rtmpUrlBean1 != null) {
                                rtmpUrlBean1.setStreamKey(((ActivityAddLiveAccountBinding) activity.getBinding()).editText1.getText().toString());
                            }
                        } else if (activity.serverUrlEmpty) {
                            LivePlatformBean.RTMPUrlBean rtmpUrlBean = activity.rtmpUrlBean;
                            if (rtmpUrlBean != null) {
                                rtmpUrlBean.setUrl(((ActivityAddLiveAccountBinding) activity.getBinding()).editText1.getText().toString());
                            }
                            LivePlatformBean.RTMPUrlBean rtmpUrlBean1 = activity.rtmpUrlBean;
                            if (rtmpUrlBean1 != null) {
                                rtmpUrlBean1.setStreamKey("");
                            }
                        } else {
                            LivePlatformBean.RTMPUrlBean rtmpUrlBean = activity.rtmpUrlBean;
                            if (rtmpUrlBean != null) {
                                RtmpPlatformSearchActivity.ServerBean serverBean = activity.selectedServer;
                                String url;
                                // No selected server, or a server without a URL, leaves the URL
                                // empty.
                                if (serverBean == null || (url = serverBean.getUrl()) == null) {
                                    url = "";
                                }
                                rtmpUrlBean.setUrl(url);
                            }
                            LivePlatformBean.RTMPUrlBean rtmpUrlBean1 = activity.rtmpUrlBean;
                            if (rtmpUrlBean1 != null) {
                                rtmpUrlBean1.setStreamKey(((ActivityAddLiveAccountBinding) activity.getBinding()).editText1.getText().toString());
                            }
                        }
                        LivePlatformBean.RTMPUrlBean rtmpUrlBean = activity.rtmpUrlBean;
                        if (rtmpUrlBean != null) {
                            rtmpUrlBean.setUsePresetParams(activity.usePresetParams);
                        }
                        LivePlatformBean.RTMPUrlBean rtmpUrlBean1 = activity.rtmpUrlBean;
                        if (rtmpUrlBean1 != null) {
                            // Because keepSelected is true, this writes back the bean's current
                            // selected flag unchanged.
                            rtmpUrlBean1.setSelected(!rtmpUrlBean1.isSelected() ? false : keepSelected);
                        }
                        // The extra is set before the duplicate check. On a duplicate the method
                        // returns before setResult, so this intent is discarded.
                        intent.putExtra("intent_key_info", activity.rtmpUrlBean);
                        LivePlatformBean.RTMPUrlBean rtmpUrlBean2 = activity.rtmpUrlBean;
                        String url;
                        // url and text are read back from the bean, each defaulting to empty, so
                        // the check below uses exactly what was just stored.
                        if (rtmpUrlBean2 == null || (url = rtmpUrlBean2.getUrl()) == null) {
                            url = "";
                        }
                        LivePlatformBean.RTMPUrlBean rtmpUrlBean3 = activity.rtmpUrlBean;
                        if (rtmpUrlBean3 != null) {
                            String streamKey = rtmpUrlBean3.getStreamKey();
                            if (streamKey != null) {
                                text = streamKey;
                            }
                        }
                        // Combines URL and key and asks FormatUtils whether that push URL is
                        // already added. If it is, a non-cancelable DialogStreamKeyExistsBinding
                        // dialog appears and the screen stays open.
                        if (FormatUtils.isPushUrlAdded(FormatUtils.buildPushUrl(url, text))) {
                            CustomDialog.BindingBuilder bindingBuilder = new CustomDialog.BindingBuilder<>(activity,
                                    DialogStreamKeyExistsBinding.class);
                            bindingBuilder.onBind = new DialogBindingCallbacks(8);
                            bindingBuilder.cancelable = false;
                            bindingBuilder.build().show();
                            return;
                        }
                    } else {
                        // The new bean is built with a fresh random UUID string as its first
                        // argument.
                        String uuid = UUID.randomUUID().toString();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                        LivePlatformBean.RTMPUrlBean bean = new LivePlatformBean.RTMPUrlBean(uuid, null, null, null,
                                false, 0, null, null, false, null, false, 2046, null);
                        // Uses the same three input layouts as the edit path, applied to the new
                        // bean.
                        if (activity.customUrlMode) {
                            bean.setUrl(((ActivityAddLiveAccountBinding) activity.getBinding()).editText2.getText().toString());
                            bean.setStreamKey(((ActivityAddLiveAccountBinding) activity.getBinding()).editText1.getText().toString());
                        } else if (activity.serverUrlEmpty) {
                            bean.setUrl(((ActivityAddLiveAccountBinding) activity.getBinding()).editText1.getText().toString());
                            bean.setStreamKey("");
                        } else {
                            RtmpPlatformSearchActivity.ServerBean serverBean = activity.selectedServer;
                            if (serverBean != null) {
                                String url = serverBean.getUrl();
                                if (url != null) {
                                    text = url;
                                }
                            }
                            bean.setUrl(text);
                            bean.setStreamKey(((ActivityAddLiveAccountBinding) activity.getBinding()).editText1.getText().toString());
                        }
                        // The platform name comes from the title bar. The subtitle prefers the
                        // selected server's name and falls back to that same title.
                        bean.setPlatfromName(((ActivityAddLiveAccountBinding) activity.getBinding()).titleBar.getTitle());
                        RtmpPlatformSearchActivity.ServerBean serverBean = activity.selectedServer;
                        String name;
                        if (serverBean == null || (name = serverBean.getName()) == null) {
                            name = ((ActivityAddLiveAccountBinding) activity.getBinding()).titleBar.getTitle();
                        }
                        bean.setSubtitle(name);
                        bean.setUsePresetParams(activity.usePresetParams);
                        RtmpPlatformSearchActivity.PlatformInfoBean platformInfoBean = activity.platformInfo;
                        // Both the recommended config and the platform info are null when the
                        // activity has no platform info.
                        bean.setRecommandConfBean(platformInfoBean != null ? platformInfoBean.getRecommandBean() : null);
                        bean.setPlatformInfoBean(activity.platformInfo);
                        LivePlatformBean.RTMPUrlBean rtmpUrlBean = activity.rtmpUrlBean;
                        // Copies the selected flag of the activity's existing rtmpUrlBean, or
                        // false when there is none.
                        bean.setSelected(rtmpUrlBean == null || !rtmpUrlBean.isSelected() ? false : keepSelected);
                        // Same duplicate check as the edit path, run before the new bean goes into
                        // the result.
                        if (FormatUtils.isPushUrlAdded(FormatUtils.buildPushUrl(bean.getUrl(), bean.getStreamKey()))) {
                            CustomDialog.BindingBuilder bindingBuilder = new CustomDialog.BindingBuilder<>(activity,
                                    DialogStreamKeyExistsBinding.class);
                            bindingBuilder.onBind = new DialogBindingCallbacks(8);
                            bindingBuilder.cancelable = false;
                            bindingBuilder.build().show();
                            return;
                        }
                        intent.putExtra("intent_key_info", bean);
                        // Only a new entry carries intent_key_type 0; an edit result carries only
                        // intent_key_info.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(intent.putExtra("intent_key_type", 0));
                    }
                    // -1 is Activity.RESULT_OK. This line is reached only when no duplicate was
                    // found.
                    activity.setResult(-1, intent);
                    activity.finish();
                    return;
                }
        }
    }
}
