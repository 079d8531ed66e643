/*
 * Serves as a two-argument Kotlin callback whose branch is chosen by kind, with the three Object
 * fields cast to whatever that branch needs. Kind 0 checks a record-quality pick against the saved
 * input quality. It either stores the pick or shows a notice that can't be cancelled, and returns
 * a Boolean. Kind 1 applies a server pick to the push-configure screen and closes its popup. Any
 * other kind toggles a live-stream account, recounts the active streams and saves the list.
 * Callers must pass field objects of the types the chosen branch casts to, or invoke fails with a
 * ClassCastException.
 */
package app.ui.dialog;

import app.audio.source.QualityProfile;

import app.seekbar.util.DialogActionListener;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.c_2;

import android.content.Context;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.calvovel.multicast.R;
import com.calvovel.multicast.databinding.ActivityDevicePushConfigureBinding;
import com.calvovel.multicast.databinding.DialogSetQualityNotAvailableBinding;
import com.calvovel.multicast.ui.activity.AccountListAdapter;
import com.calvovel.multicast.ui.activity.LiveAccountAdapter;
import com.calvovel.multicast.ui.activity.LiveActivity;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;
import com.calvovel.multicast.ui.dialog.CustomDialog;
import com.calvovel.multicast.ui.dialog.DeviceRecordQualityDialog;
import com.calvovel.multicast.ui.features.devicepush.DevicePushConfigureActivity;
import com.calvovel.multicast.ui.features.devicepush.platforminfo.PlatformInfo;
import com.calvovel.multicast.ui.features.devicepush.platforms.CommonPlatform;

import config.ItemConfig;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ActionHandler implements Function2 {
    /**
     * Selects the branch: 0 for the quality check, 1 for the server pick, any other value for
     * account toggling.
     */
    public final int kind;
    /**
     * Kind 0 expects an IntRef that receives the saved input index, kind 1 a CommonPlatform whose
     * rank is set, and any other kind the LiveActivity whose stream count is rebuilt.
     */
    public final Object state;
    /**
     * Kind 0 holds the DeviceRecordQualityDialog, kind 1 the DevicePushConfigureActivity whose
     * binding shows the server, and any other kind the LiveAccountAdapter whose platform accounts
     * are searched.
     */
    public final Object owner;
    /**
     * Kind 0 holds the Context for the notice dialog, kind 1 the PopupWindow to dismiss, and any
     * other kind the AccountListAdapter refreshed at the end.
     */
    public final Object host;

    public ActionHandler(Object state, Object owner, Object host, int kind) {
        this.kind = kind;
        this.state = state;
        this.owner = owner;
        this.host = host;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        Object host = this.host;
        Object owner = this.owner;
        boolean result = false;
        Object state = this.state;
        switch (this.kind) {
            case 0: {
                QualityProfile profile = (QualityProfile) p0;
                QualityProfile otherProfile = (QualityProfile) p1;
                int defaultIndex = DeviceRecordQualityDialog.DEFAULT_INDEX;
                // Nothing is read until c_2.l is set; otherwise the call ends in an
                // IllegalStateException and no quality is stored.
                if (!c_2.l) {
                    throw new IllegalStateException("get err: has not inited");
                }
                // Falls back to 1 when no input index was saved, and the value is also written
                // into the shared IntRef so the caller sees the index the check used.
                int savedIndex = c_2.l().getInt("pref_key_input_quality_index", 1);
                IntRef intRef = (IntRef) state;
                intRef.element = savedIndex;
                Intrinsics.checkNotNull(profile);
                int currentIndex = intRef.element;
                // Example: a saved input index of 2 with profile level 1 gives 1 < 2, so the
                // notice appears and false is returned; level 2 or 3 is stored and true is
                // returned.
                int qualityIndex = profile.level;
                // A record quality below the input quality is not available
                if (qualityIndex < currentIndex) {
                    ((DeviceRecordQualityDialog) owner).getClass();
                    Context context;
                    CustomDialog.BindingBuilder builder = new CustomDialog.BindingBuilder<>(
                            (context = (Context) host), DialogSetQualityNotAvailableBinding.class);
                    builder.onBind = new DialogActionListener(3, context);
                    builder.cancelable = false;
                    builder.build().show();
                } else {
                    // Only accepted levels reach storage; the rejected path leaves the saved
                    // record quality unchanged.
                    c_2.x(qualityIndex, "pref_key_record_to_device_quality_index");
                    result = true;
                }
                return Boolean.valueOf(result);
            }
            case 1: {
                Integer integer = (Integer) p0;
                integer.getClass();
                PlatformInfo.Server server = (PlatformInfo.Server) p1;
                int requestCode = DevicePushConfigureActivity.REQUEST_CODE;
                // p0 becomes the platform's rank, and the label shows name then URL with one space
                // between, so a server named A at URL B reads "A B".
                Intrinsics.checkNotNullParameter(server, "server");
                ((CommonPlatform) state).rank = integer;
                ((ActivityDevicePushConfigureBinding) ((DevicePushConfigureActivity) owner).getBinding()).valueText.setText(String.format(
                        Locale.getDefault(), "%s %s", Arrays.copyOf(new Object[]{server.getName(), server.getUrl()}, 2)));
                ((PopupWindow) host).dismiss();
                // Closing the popup ends the pick; this branch always yields Unit.
                return unit;
            }
            default: {
                ((Integer) p0).getClass();
                LivePlatformBean.AccountBean bean = (LivePlatformBean.AccountBean) p1;
                Intrinsics.checkNotNullParameter(bean, "item");
                ItemConfig config = LiveActivity.LOG_TAG;
                LiveActivity activity = (LiveActivity) state;
                // A pick is refused only when the stream count already equals maxStreamCount and
                // the bean is unselected, so deselecting always works. Example: with max 3 and
                // count 3, an unselected bean goes to the toast, while a selected bean is toggled
                // off.
                if (activity.getCurrentStreamSize2() != activity.maxStreamCount || bean.isSelected()) {
                    // Finds the first selected account in the adapter's platform, or null when
                    // none is selected.
                    Iterator<LivePlatformBean.AccountBean> iterator = ((LiveAccountAdapter) owner).platform.getAccountList().iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!((LivePlatformBean.AccountBean) found).isSelected());
                    LivePlatformBean.AccountBean bean1 = (LivePlatformBean.AccountBean) found;
                    // The first other selected account is cleared, so picking a new account
                    // replaces the old one; clicking the already selected bean skips this and just
                    // flips it off.
                    if (!Intrinsics.areEqual(bean1, bean) && bean1 != null) {
                        bean1.setSelected(false);
                    }
                    bean.setSelected(!bean.isSelected());
                    // The stream count is rebuilt from zero. Selected RTMP URLs are added first,
                    // then the selected accounts of every platform, each added onto what
                    // getCurrentStreamSize2() reports.
                    activity.updateStreamCount(0);
                    List urls = activity.rtmpUrls;
                    int urlCount;
                    // An empty URL list counts as 0 without iterating.
                    if (urls instanceof Collection && urls.isEmpty()) {
                        urlCount = 0;
                    } else {
                        Iterator iterator1 = urls.iterator();
                        urlCount = 0;
                        while (iterator1.hasNext()) {
                            // If the int counter wraps negative, counting stops with
                            // CollectionsKt.throwCountOverflow, so the throw null after it is
                            // never reached.
                            if (((LivePlatformBean.RTMPUrlBean) iterator1.next()).isSelected() && ++urlCount < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    activity.updateStreamCount(activity.getCurrentStreamSize2() + urlCount);
                    if (!activity.platforms.isEmpty()) {
                        for (LivePlatformBean platformBean : (List<LivePlatformBean>) activity.platforms) {
                            List<LivePlatformBean.AccountBean> accountList = platformBean.getAccountList();
                            int selectedCount;
                            if (accountList instanceof Collection && accountList.isEmpty()) {
                                selectedCount = 0;
                            } else {
                                Iterator<LivePlatformBean.AccountBean> iterator1 = accountList.iterator();
                                selectedCount = 0;
                                while (iterator1.hasNext()) {
                                    if (iterator1.next().isSelected() && ++selectedCount < 0) {
                                        CollectionsKt.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            }
                            // Example: 1 selected URL and platforms with 2 and 0 selected accounts
                            // end at 0 + 1 + 2 + 0 = 3.
                            activity.updateStreamCount(activity.getCurrentStreamSize2() + selectedCount);
                        }
                    }
                    ((AccountListAdapter) host).notifyDataSetChanged();
                    // The adapter refresh and the save happen only on the accepted path; the
                    // refused path changes nothing.
                    activity.saveLiveItemList();
                    return unit;
                }
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activity, activity.getResources().getString(R.string.main_text_323), 0).show();
                return unit;
            }
        }
    }
}
