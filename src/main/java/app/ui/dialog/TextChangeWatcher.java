/*
 * Drives form and preview widgets from text edits across several screens. Kind decides which type
 * the target is cast to and which callback does the work. afterTextChanged serves kinds 0 to 5:
 * the Wi-Fi password dialog, the device push search list, the live-account and RTMP-URL forms, the
 * Facebook condition text and the fullscreen graphics title. onTextChanged serves kind 5 again,
 * plus kind 6 and any higher kind, for the graphics previews. A kind outside a callback's cases
 * leaves that callback doing nothing, and a target of the wrong type fails with a
 * ClassCastException.
 */
package app.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import com.calvovel.multicast.R;
import com.calvovel.multicast.base.BaseActivity;
import com.calvovel.multicast.databinding.ActivityAddLiveAccountBinding;
import com.calvovel.multicast.databinding.ActivityAddRtmpUrlBinding;
import com.calvovel.multicast.databinding.ActivityDevicePushBinding;
import com.calvovel.multicast.databinding.ActivityFacebookSettingBinding;
import com.calvovel.multicast.databinding.ActivityFullscreenGraphicsBinding;
import com.calvovel.multicast.databinding.ActivitySmallPicGraphicsBinding;
import com.calvovel.multicast.databinding.ActivityTextGraphicsBinding;
import com.calvovel.multicast.databinding.DialogInputWifiPasswordBinding;
import com.calvovel.multicast.ui.activity.AddPlatformRtmpActivity;
import com.calvovel.multicast.ui.activity.AddRtmpUrlActivity;
import com.calvovel.multicast.ui.activity.FacebookSettingActivity;
import com.calvovel.multicast.ui.activity.FullscreenGraphicsActivity;
import com.calvovel.multicast.ui.activity.SmallPicGraphicsActivity;
import com.calvovel.multicast.ui.activity.TextGraphicsActivity;
import com.calvovel.multicast.ui.activity.TextTruncateListener;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;
import com.calvovel.multicast.ui.features.devicepush.DevicePushActivity;


import app.filter.KeepAllPredicate;
import app.filter.KeywordPredicate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class TextChangeWatcher implements TextWatcher {
    /**
     * Fixed at construction, so one instance always takes the same branch in both callbacks.
     */
    public final int kind;
    /**
     * The binding or activity the branch writes to; it must match the type its kind casts it to.
     */
    public final Object target;

    public TextChangeWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void handleTextEventA(Editable editable) {
    }

    private final void handleTextEventB(Editable editable) {
    }

    private final void handleTextEventC(int p1, int p2, int p3, CharSequence p4) {
    }

    private final void handleTextEventD(int p1, int p2, int p3, CharSequence p4) {
    }

    private final void handleTextEventE(int p1, int p2, int p3, CharSequence p4) {
    }

    private final void handleTextEventF(int p1, int p2, int p3, CharSequence p4) {
    }

    private final void handleTextEventG(int p1, int p2, int p3, CharSequence p4) {
    }

    private final void handleTextEventH(int p1, int p2, int p3, CharSequence p4) {
    }

    private final void handleTextEventI(int p1, int p2, int p3, CharSequence p4) {
    }

    private final void handleTextEventJ(int p1, int p2, int p3, CharSequence p4) {
    }

    private final void handleTextEventK(int p1, int p2, int p3, CharSequence p4) {
    }

    private final void handleTextEventL(int p1, int p2, int p3, CharSequence p4) {
    }

    private final void handleTextEventM(int p1, int p2, int p3, CharSequence p4) {
    }

    private final void handleTextEventN(int p1, int p2, int p3, CharSequence p4) {
    }

    private final void handleTextEventO(int p1, int p2, int p3, CharSequence p4) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // enabled starts true and is cleared by the checks below; visible is View.VISIBLE, which
        // is 0.
        boolean enabled = true;
        int visible = 0;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                String wifiInput = String.valueOf(s);
                DialogInputWifiPasswordBinding binding = (DialogInputWifiPasswordBinding) target;
                // The hint is enabled only once the password reaches 8 characters: "abcdefg"
                // leaves it disabled and "abcdefgh" enables it.
                binding.hintText.setEnabled(wifiInput.length() < 8 ? false : enabled);
                // An empty field makes the eye icon INVISIBLE (4), which keeps its space in the
                // layout; any text makes it VISIBLE.
                binding.eyeIcon.setVisibility(wifiInput.length() == 0 ? 4 : visible);
                break;
            }
            case 1: {
                int requestCode = DevicePushActivity.REQUEST_CODE;
                DevicePushActivity activity = (DevicePushActivity) target;
                // Filters on the push content field itself, trimmed, not on s, so leading or
                // trailing spaces never change the match.
                String text = StringsKt.trim(((ActivityDevicePushBinding) activity.getBinding()).devicePushContent.getText().toString()).toString();
                int length = text.length();
                ArrayList items = activity.items;
                List list = items;
                // An empty query passes the activity's own items list to the adapter, while a
                // non-empty one builds a new list.
                if (length != 0) {
                    Sequence sequence = SequencesKt.sequenceOf(new ArrayList[]{items});
                    KeepAllPredicate keepAll = KeepAllPredicate.INSTANCE;
                    // The items list is wrapped in a sequence, flattened through KeepAllPredicate,
                    // then filtered by KeywordPredicate(0, text) and copied into a new list.
                    Sequence filtered = SequencesKt.flatMapIterable(sequence, keepAll);
                    KeywordPredicate keyword = new KeywordPredicate(0, text);
                    list = SequencesKt.toList(SequencesKt.filter(filtered, keyword));
                }
                // The filter reruns on every edit starting from the full items list, so deleting
                // characters widens the result again.
                activity.adapter.updateList(list);
                break;
            }
            case 2: {
                // A null Editable skips the form update entirely.
                if (s == null) {
                    break;
                } else {
                    int defaultInt = AddPlatformRtmpActivity.DEFAULT_INT;
                    AddPlatformRtmpActivity activity = (AddPlatformRtmpActivity) target;
                    TextView view;
                    // The edited field is found by comparing s with each field's text, and
                    // anything matching neither is treated as editText1.
                    if (s.equals(((ActivityAddLiveAccountBinding) activity.getBinding()).editText1.getText())) {
                        view = ((ActivityAddLiveAccountBinding) activity.getBinding()).editText1;
                    } else {
                        if (!s.equals(((ActivityAddLiveAccountBinding) activity.getBinding()).editText2.getText())) {
                            view = ((ActivityAddLiveAccountBinding) activity.getBinding()).editText1;
                        } else {
                            view = ((ActivityAddLiveAccountBinding) activity.getBinding()).editText2;
                        }
                    }
                    String input = s.toString();
                    // An empty field hides its delete drawable and disables textView2, whatever
                    // the other field holds.
                    if (input.length() == 0) {
                        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        ((ActivityAddLiveAccountBinding) activity.getBinding()).textView2.setEnabled(false);
                    } else {
                        // A non-empty field shows the delete drawable at its end, and the confirm
                        // state then depends on the mode.
                        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.delete, 0);
                        // In customUrlMode both fields must be non-empty, so editText1 "a" with an
                        // empty editText2 leaves confirm disabled. Outside that mode, one
                        // non-empty edited field is enough.
                        if (activity.customUrlMode) {
                            TextView confirmView = ((ActivityAddLiveAccountBinding) activity.getBinding()).textView2;
                            CharSequence text = ((ActivityAddLiveAccountBinding) activity.getBinding()).editText2.getText();
                            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                            if (text.length() > 0) {
                                CharSequence text1 = ((ActivityAddLiveAccountBinding) activity.getBinding()).editText1.getText();
                                Intrinsics.checkNotNullExpressionValue(text1, "getText(...)");
                                if (text1.length() <= 0) {
                                    enabled = false;
                                }
                            } else {
                                enabled = false;
                            }
                            confirmView.setEnabled(enabled);
                        } else {
                            ((ActivityAddLiveAccountBinding) activity.getBinding()).textView2.setEnabled(true);
                        }
                    }
                    break;
                }
            }
            case 3: {
                if (s == null) {
                    break;
                } else {
                    int defaultInt = AddRtmpUrlActivity.DEFAULT_INT;
                    BaseActivity activity = (AddRtmpUrlActivity) target;
                    TextView view;
                    // Text matching neither editText1 nor editText2 is attributed to editText3.
                    if (Intrinsics.areEqual(s, ((ActivityAddRtmpUrlBinding) activity.getBinding()).editText1.getText())) {
                        view = ((ActivityAddRtmpUrlBinding) activity.getBinding()).editText1;
                        Intrinsics.checkNotNullExpressionValue(view, "rtmpNameEditor");
                    } else {
                        if (!Intrinsics.areEqual(s, ((ActivityAddRtmpUrlBinding) activity.getBinding()).editText2.getText())) {
                            view = ((ActivityAddRtmpUrlBinding) activity.getBinding()).editText3;
                            Intrinsics.checkNotNullExpressionValue(view, "streamKeyEditor");
                        } else {
                            view = ((ActivityAddRtmpUrlBinding) activity.getBinding()).editText2;
                            Intrinsics.checkNotNullExpressionValue(view, "rtmpUrlEditor");
                        }
                    }
                    String input = s.toString();
                    // Only the edited field's delete drawable changes; the other fields keep
                    // theirs.
                    if (input.length() == 0) {
                        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    } else {
                        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.delete, 0);
                    }
                    // Confirm needs both a name and a URL
                    TextView confirmView = ((ActivityAddRtmpUrlBinding) activity.getBinding()).textView2;
                    CharSequence text = ((ActivityAddRtmpUrlBinding) activity.getBinding()).editText1.getText();
                    // editText3 plays no part here, so confirm turns on once editText1 and
                    // editText2 are filled, even if editText3 is empty.
                    if (text == null || text.length() <= 0) {
                        enabled = false;
                    } else {
                        CharSequence text1 = ((ActivityAddRtmpUrlBinding) activity.getBinding()).editText2.getText();
                        if (text1 == null || text1.length() <= 0) {
                            enabled = false;
                        }
                    }
                    confirmView.setEnabled(enabled);
                    break;
                }
            }
            case 4: {
                FacebookSettingActivity activity = (FacebookSettingActivity) target;
                LivePlatformBean.AccountBean account = activity.account;
                // Writes the account input's text into the condition stored under the account's
                // conditionId. A missing account, map or condition skips the write without any
                // notice.
                if (account != null) {
                    Map<String, LivePlatformBean.FacebookConditionBean> conditionBeanMap = account.getConditionBeanMap();
                    if (conditionBeanMap != null) {
                        LivePlatformBean.AccountBean currentAccount = activity.account;
                        LivePlatformBean.FacebookConditionBean condition = conditionBeanMap.get(currentAccount != null ? currentAccount.getConditionId() : null);
                        if (condition != null) {
                            // The text is read from accountInput, not from s.
                            condition.setDescribe(String.valueOf(((ActivityFacebookSettingBinding) activity.getBinding()).accountInput.getText()));
                        }
                    }
                }
                break;
            }
            case 5: {
                if (s == null) {
                    break;
                } else {
                    // Copies s into titleText as plain text; onTextChanged sets the same text for
                    // kind 5 as well.
                    int defaultIndex = FullscreenGraphicsActivity.defaultIndex;
                    ((ActivityFullscreenGraphicsBinding) ((FullscreenGraphicsActivity) target).getBinding()).titleText.setText(s.toString());
                    break;
                }
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int p1, int p2, int p3) {
        // No kind reacts before a change.
        int i = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence s, int p1, int p2, int p3) {
        Object target = this.target;
        switch (this.kind) {
            // Kinds 0 to 4 react only in afterTextChanged.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4: {
                break;
            }
            case 5: {
                if (s == null) {
                    break;
                } else {
                    int defaultIndex = FullscreenGraphicsActivity.defaultIndex;
                    BaseActivity activity = (FullscreenGraphicsActivity) target;
                    ((ActivityFullscreenGraphicsBinding) activity.getBinding()).titleText.setText(s.toString());
                    TextView titleView = ((ActivityFullscreenGraphicsBinding) activity.getBinding()).titleText;
                    // A new TextTruncateListener with argument 0 is added on every call, and it is
                    // invoked on the view tree's next global layout after the new text is set.
                    titleView.getViewTreeObserver().addOnGlobalLayoutListener(new TextTruncateListener(titleView, 0));
                    // The search input shows a delete drawable at its end only while s is
                    // non-empty, loaded through AppCompatResources with the activity as context.
                    if (s.length() == 0) {
                        ((ActivityFullscreenGraphicsBinding) activity.getBinding()).searchInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    } else {
                        ((ActivityFullscreenGraphicsBinding) activity.getBinding()).searchInput.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(activity, R.drawable.delete), null);
                    }
                    break;
                }
            }
            case 6: {
                if (s == null) {
                    break;
                } else {
                    // The preview gets s plus one trailing space, so "ab" becomes "ab ".
                    String text = s + " ";
                    int defaultValue = SmallPicGraphicsActivity.defaultValue;
                    BaseActivity activity = (SmallPicGraphicsActivity) target;
                    ((ActivitySmallPicGraphicsBinding) activity.getBinding()).emptyText.setText(text);
                    TextView emptyView = ((ActivitySmallPicGraphicsBinding) activity.getBinding()).emptyText;
                    // Uses the same global-layout hook as kind 5, here with argument 1.
                    emptyView.getViewTreeObserver().addOnGlobalLayoutListener(new TextTruncateListener(emptyView, 1));
                    if (s.length() == 0) {
                        ((ActivitySmallPicGraphicsBinding) activity.getBinding()).searchInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    } else {
                        ((ActivitySmallPicGraphicsBinding) activity.getBinding()).searchInput.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(activity, R.drawable.delete), null);
                    }
                    break;
                }
            }
            // Any kind above 6 is handled as the text graphics screen.
            default: {
                if (s == null) {
                    break;
                } else {
                    int defaultValue = TextGraphicsActivity.defaultValue;
                    BaseActivity activity = (TextGraphicsActivity) target;
                    ((ActivityTextGraphicsBinding) activity.getBinding()).titleText.setText(s.toString());
                    TextView titleView = ((ActivityTextGraphicsBinding) activity.getBinding()).titleText;
                    // This screen passes argument 2 to the listener.
                    titleView.getViewTreeObserver().addOnGlobalLayoutListener(new TextTruncateListener(titleView, 2));
                    // The same delete-drawable toggle, applied to textInput instead of
                    // searchInput.
                    if (s.length() == 0) {
                        ((ActivityTextGraphicsBinding) activity.getBinding()).textInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    } else {
                        ((ActivityTextGraphicsBinding) activity.getBinding()).textInput.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(activity, R.drawable.delete), null);
                    }
                    break;
                }
            }
        }
    }
}
