/*
 * Serves many main-screen callbacks through one single-argument Kotlin function; actionId picks
 * the branch and decides what type the argument is cast to, so a mismatched argument throws
 * ClassCastException. Branches send graphic-item events, launch LiveActivity, turn a relative crop
 * into a pixel target view for the native layer, feed rectangles to the mask views, fill a
 * screen-location array and react to dialog buttons. They read and write fields of the held
 * MainActivity, such as tempRect, isInitialized and isMenuVisible, and every branch returns Unit.
 */
package app.main;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.RectF;

import com.calvovel.emffmpegcommon.jni.CommonJni;
import com.calvovel.multicast.MainActivity;
import com.calvovel.multicast.databinding.ActivityMainBinding;
import com.calvovel.multicast.ui.activity.LiveActivity;
import com.calvovel.multicast.ui.adapter.bean.GraphicItem;
import com.calvovel.multicast.ui.dialog.CommonDialog;
import com.calvovel.multicast.ui.jni.CameraDevice;
import com.calvovel.multicast.ui.jni.DeviceBundle;
import com.calvovel.multicast.ui.jni.DeviceManager;
import com.calvovel.multicast.ui.jni.SourcesManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.auth.EventBus;
import app.jni.JniHolder;
import app.system.PackageInfoUtils;
import app.util.DimensionUtils;
import face.tracking.FaceTracker;
import face.tracking.TargetRect;

public final class MainCallbacks implements Function1 {

    public final int actionId;

    public final MainActivity activity;

    public MainCallbacks(MainActivity mainActivity, int actionId) {
        this.actionId = actionId;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        final MainActivity mainActivity = this.activity;
        Unit unitValue = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                final GraphicItem item = (GraphicItem) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                // Event 21 carries the item's index in DimensionUtils.getGraphicItems(), which is
                // -1 when the item is not in that list.
                EventBus.sendSerializableEvent(mainActivity, 21, DimensionUtils.getGraphicItems().indexOf(item));
                return unitValue;
            case 1:
                GraphicItem item2 = (GraphicItem) obj;
                Intrinsics.checkNotNullParameter(item2, "item");
                Intent intent = new Intent();
                intent.putExtra("key_event_info", item2);
                // The removal is handed over in an Intent under "key_event_info". The index for
                // event 23 is looked up only after onGraphicItemRemoved has run, so it reflects
                // the list as that call leaves it.
                mainActivity.onGraphicItemRemoved(intent);
                EventBus.sendSerializableEvent(mainActivity, 23, DimensionUtils.getGraphicItems().indexOf(item2));
                return unitValue;
            case 2:
                ArrayList it = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                Intent intent2 = new Intent(mainActivity, (Class<?>) LiveActivity.class);
                intent2.putParcelableArrayListExtra("intent_key_live_bean", it);
                // The result comes back to the activity under its requestCode field.
                mainActivity.startActivityForResult(intent2, mainActivity.requestCode);
                return unitValue;
            case 3:
                RectF curRectRelative = (RectF) obj;
                Intrinsics.checkNotNullParameter(curRectRelative, "curRectRelative");
                SourcesManager sourcesManager = SourcesManager.INSTANCE;
                int currentVideoWidth = sourcesManager.getCurrentVideoWidth();
                int currentVideoHeight = sourcesManager.getCurrentVideoHeight();
                // The divisor search below only terminates for a valid video size.
                if (currentVideoWidth <= 0 || currentVideoHeight <= 0) {
                    return unitValue;
                }
                // Greatest common divisor of the video dimensions.
                int divisor = Math.abs(currentVideoWidth);
                int otherDivisor = Math.abs(currentVideoHeight);
                // Euclid's algorithm by subtraction. For 1920 and 1080: 840/1080, 840/240,
                // 600/240, 360/240, 120/240, 120/120, which gives a divisor of 120.
                while (divisor != otherDivisor) {
                    if (divisor > otherDivisor) {
                        divisor -= otherDivisor;
                    } else {
                        otherDivisor -= divisor;
                    }
                }
                // Each step is the reduced aspect ratio doubled. For 1920x1080, 16:9 gives
                // widthStep 32 and heightStep 18, so every crop keeps the video's aspect and has
                // even sides.
                int widthStep = (currentVideoWidth / divisor) * 2;
                int heightStep = (currentVideoHeight / divisor) * 2;
                if (currentVideoWidth > 0 && currentVideoHeight > 0) {
                    int centerX = DimensionUtils.roundToInt(curRectRelative.centerX() * currentVideoWidth);
                    int centerY = DimensionUtils.roundToInt(curRectRelative.centerY() * currentVideoHeight);
                    float widthStepF = widthStep;
                    // Snap the target width to the aspect step and derive the height from it.
                    int targetWidth = DimensionUtils.roundToInt((curRectRelative.width() * currentVideoWidth) + (widthStepF / 2.0f)) / widthStep * widthStep;
                    // Adding half a step before the integer division rounds to the nearest step
                    // multiple. Width 0.5 of 1920 is 960; plus 16 gives 976; 976/32 is 30, times
                    // 32 gives 960. Height is then 30*18 = 540.
                    int targetHeight = (targetWidth / widthStep) * heightStep;
                    // Both sides are multiples of an even step, so halving them is exact. A centre
                    // of 0.5,0.5 on 1920x1080 gives 960,540 and the rect (480,270,1440,810), also
                    // saved in tempRect.
                    mainActivity.tempRect = new Rect(centerX - (targetWidth / 2), centerY - (targetHeight / 2), (targetWidth / 2) + centerX, centerY + (targetHeight / 2));
                    JniHolder jniHolder = JniHolder.getInstance();
                    Rect rect = mainActivity.tempRect;
                    jniHolder.getClass();
                    CommonJni commonJni = JniHolder.jni;
                    int left = rect.left;
                    int top = rect.top;
                    int width = rect.width();
                    int height = rect.height();
                    // The native target view takes left, top, width and height, not the two
                    // corners.
                    commonJni.setTargetView(left, top, width, height);
                    // Only with the fourth checkbox checked is the first mask's current rectangle
                    // also pushed to the selected camera device, if one exists. The mark is hidden
                    // in either orientation.
                    if (((ActivityMainBinding) mainActivity.getBinding()).fourthCheckBox.isChecked()) {
                        RectF curRectRelative2 = ((ActivityMainBinding) mainActivity.getBinding()).firstMask.getCurRectRelative();
                        DeviceManager deviceManager = DeviceManager.INSTANCE;
                        DeviceBundle selectedBundle = deviceManager.getSelectedBundle();
                        if (selectedBundle != null) {
                            CameraDevice cameraDevice = selectedBundle.getCameraDevice();
                            if (cameraDevice != null) {
                                cameraDevice.setCropRect(curRectRelative2);
                            }
                        }
                        // Requested orientation 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE; in
                        // landscape the renderer's crop area is left unchanged. Visibility 4 is
                        // View.INVISIBLE.
                        if (mainActivity.getRequestedOrientation() == 0) {
                            ((ActivityMainBinding) mainActivity.getBinding()).firstMark.setVisibility(4);
                        } else {
                            ((ActivityMainBinding) mainActivity.getBinding()).rendererView.setCropAreaRelative(curRectRelative2);
                            ((ActivityMainBinding) mainActivity.getBinding()).firstMark.setVisibility(4);
                        }
                    }
                }
                return unitValue;
            case 4:
                List<RectF> it2 = (List) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                ((ActivityMainBinding) mainActivity.getBinding()).firstMark.setRectRelativeList(it2);
                return unitValue;
            case 5:
                TargetRect generator = (TargetRect) obj;
                Intrinsics.checkNotNullParameter(generator, "generator");
                RectF curRectRelative3 = ((ActivityMainBinding) mainActivity.getBinding()).firstMask.getCurRectRelative();
                RectF rectF = generator.rect;
                Intrinsics.checkNotNullParameter(curRectRelative3, "sourceRectF");
                // The generator's rectangle is copied into the mask's rectangle, then shifted back
                // inside the unit square while its size is kept. For example, left -0.1 and right
                // 0.4 shift by 0.1 to become 0 and 0.5.
                curRectRelative3.set(rectF);
                float leftEdge = curRectRelative3.left;
                if (leftEdge < 0.0f) {
                    curRectRelative3.offset(0.0f - leftEdge, 0.0f);
                }
                float rightEdge = curRectRelative3.right;
                if (rightEdge > 1.0f) {
                    curRectRelative3.offset(1.0f - rightEdge, 0.0f);
                }
                float topEdge = curRectRelative3.top;
                if (topEdge < 0.0f) {
                    curRectRelative3.offset(0.0f, 0.0f - topEdge);
                }
                float bottomEdge = curRectRelative3.bottom;
                if (bottomEdge > 1.0f) {
                    curRectRelative3.offset(0.0f, 1.0f - bottomEdge);
                }
                // A rectangle at least as large as the frame on both axes cannot be shifted
                // inside, so it becomes exactly the full frame.
                if (curRectRelative3.width() >= 1.0f && curRectRelative3.height() >= 1.0f) {
                    curRectRelative3.set(0.0f, 0.0f, 1.0f, 1.0f);
                }
                // FaceTracker.instanceCount holds the time of the last accepted update. Updates
                // within 500 ms of it are dropped by nulling the rectangle, so the mask animates
                // at most about twice a second.
                if (System.currentTimeMillis() - FaceTracker.instanceCount > 500) {
                    FaceTracker.instanceCount = System.currentTimeMillis();
                    FaceTracker.instanceCount = System.currentTimeMillis();
                } else {
                    curRectRelative3 = null;
                }
                if (curRectRelative3 != null) {
                    ((ActivityMainBinding) mainActivity.getBinding()).firstMask.animateTo(curRectRelative3);
                }
                return unitValue;
            case 6:
                Intrinsics.checkNotNullParameter((CommonDialog) obj, "it");
                // Opens this app's settings screen.
                PackageInfoUtils.openAppSettings(mainActivity);
                return unitValue;
            case 7:
                Intrinsics.checkNotNullParameter((CommonDialog) obj, "it");
                mainActivity.getMainViewModel().stopRecording();
                return unitValue;
            case 8:
                int[] it3 = (int[]) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                ((ActivityMainBinding) mainActivity.getBinding()).fifthCheckBox.getLocationOnScreen(it3);
                return unitValue;
            case 9:
                Intrinsics.checkNotNullParameter((CommonDialog) obj, "it");
                // Clears isInitialized before asking the view model to stop recording; action 10
                // clears it without stopping.
                mainActivity.isInitialized = false;
                mainActivity.getMainViewModel().stopRecording();
                return unitValue;
            case 10:
                Intrinsics.checkNotNullParameter((CommonDialog) obj, "it");
                mainActivity.isInitialized = false;
                return unitValue;
            // The default branch handles every actionId not listed above, clearing isMenuVisible.
            default:
                Intrinsics.checkNotNullParameter((CommonDialog) obj, "it");
                mainActivity.isMenuVisible = false;
                return unitValue;
        }
    }
}
