/*
 * Opens the camera menu popup for one device row when the row's control is clicked. The popup is
 * filled from the device's live-camera state and the showMore flag, and its item clicks go to a
 * PopupClickDelegate in mode 2. It is then shown against the row's signalIcon with its animation
 * style cleared, while a runnable posted to the popup's root view receives the original style.
 */
package app.audio.source;

import android.content.Context;
import android.util.Size;
import android.view.View;

import com.calvovel.multicast.R;
import com.calvovel.multicast.databinding.ItemDeviceListBinding;
import com.calvovel.multicast.databinding.PopupCameraMenuBinding;
import com.calvovel.multicast.ui.jni.DeviceBundle;
import com.calvovel.multicast.ui.jni.SourcesManager;
import com.calvovel.multicast.ui.popup.CameraMenuPopupWindow;

import kotlin.jvm.internal.Intrinsics;
import app.util.DispatchRunnable;
import callbacks.PopupClickDelegate;
import viewholder.AudioSourceItem;

public final class CameraMenuClickListener implements View.OnClickListener {
    public final AudioSourceItem viewHolder;
    /**
     * Sets textView3 in the popup to VISIBLE (0) when true and to GONE (8) when false.
     */
    public final boolean showMore;
    public final DeviceBundle deviceBundle;
    public final ItemDeviceListBinding binding;
    public final DeviceListAdapter holder;
    public final Context context;

    public CameraMenuClickListener(AudioSourceItem audioSourceItem, boolean z, DeviceBundle deviceBundle, ItemDeviceListBinding itemDeviceListBinding, DeviceListAdapter deviceListAdapter, Context context2) {
        this.viewHolder = audioSourceItem;
        this.showMore = z;
        this.deviceBundle = deviceBundle;
        this.binding = itemDeviceListBinding;
        this.holder = deviceListAdapter;
        this.context = context2;
    }

    @Override
    public final void onClick(View view) {
        Context context2 = this.viewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        CameraMenuPopupWindow cameraMenuPopupWindow = new CameraMenuPopupWindow(context2);
        SourcesManager sourcesManager = SourcesManager.INSTANCE;
        DeviceBundle deviceBundle2 = this.deviceBundle;
        // One reading of the live state drives the checked mark, switches the label between the
        // disable and enable video input strings, and goes to setMenuShowing, so all three agree.
        boolean isCameraLiving = sourcesManager.isCameraLiving(deviceBundle2);
        ((PopupCameraMenuBinding) cameraMenuPopupWindow.getBinding()).textView3.setVisibility(this.showMore ? 0 : 8);
        ((PopupCameraMenuBinding) cameraMenuPopupWindow.getBinding()).checkedTextView.setChecked(isCameraLiving);
        ((PopupCameraMenuBinding) cameraMenuPopupWindow.getBinding()).checkedTextView.setText(isCameraLiving ? R.string.disable_video_input : R.string.enable_video_input);
        cameraMenuPopupWindow.deviceBundle = deviceBundle2;
        cameraMenuPopupWindow.setMenuShowing(isCameraLiving);
        Context context3 = this.context;
        DeviceListAdapter deviceListAdapter = this.holder;
        // The delegate is built from the adapter and the listener's own context field, not the
        // context of the row view used to create the popup.
        cameraMenuPopupWindow.popupDelegate = new PopupClickDelegate(deviceListAdapter, 2, context3);
        View signalIcon = this.binding.signalIcon;
        Context context4 = signalIcon.getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
        Size screenSize = CameraMenuPopupWindow.getScreenSize(context4);
        // The style is read before it is set to 0 so that the posted DispatchRunnable (mode 4)
        // still gets the original value. Because post only queues the runnable, it runs after this
        // method, including showAtLocation, has returned.
        int animationStyle = cameraMenuPopupWindow.getAnimationStyle();
        ((PopupCameraMenuBinding) cameraMenuPopupWindow.getBinding()).rootView.post(new DispatchRunnable(cameraMenuPopupWindow, animationStyle, signalIcon, 4));
        cameraMenuPopupWindow.setAnimationStyle(0);
        // 8388659 is Gravity.TOP | Gravity.START, so the width and height from getScreenSize act
        // as x and y offsets from the top-start corner.
        cameraMenuPopupWindow.showAtLocation(signalIcon, 8388659, screenSize.getWidth(), screenSize.getHeight());
    }
}
