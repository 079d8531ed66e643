/*
 * Packs many two-argument Kotlin callbacks into one Function2 whose invoke casts both arguments
 * and branches on kind. Kinds 0 and 1 are the default onSelect and onAction of
 * DeviceSearchAdapter2. Kinds 3 to 7 likewise only check that their arguments are non-null and
 * return Unit. Kind 2 maps a color item by position, and kinds 8 to 10 attach click handlers to
 * dialog bindings. Kinds 11 to 17 are fold steps over coroutine context elements, while kind 18
 * and every other kind are comparators. Callers must pass arguments whose types match the kind, or
 * the casts throw ClassCastException.
 */
package app.audio.source;

import android.graphics.RectF;
import android.widget.PopupWindow;

import androidx.viewbinding.ViewBinding;

import app.audio.holder.AudioSourceItem;
import app.dialog.DialogClickListener;
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;
import com.calvovel.multicast.databinding.DialogConfigSucceedBinding;
import com.calvovel.multicast.databinding.DialogStreamKeyExistsBinding;
import com.calvovel.multicast.ui.activity.AddPlatformRtmpActivity;
import com.calvovel.multicast.ui.activity.AddRtmpUrlActivity;
import com.calvovel.multicast.ui.activity.ImageAdjustmentsActivity;
import com.calvovel.multicast.ui.custom.SlideableColorSelector;
import com.calvovel.multicast.ui.dialog.CustomDialog;
import com.calvovel.multicast.ui.dialog.DeviceRecordQualityDialog;
import com.calvovel.multicast.ui.dialog.SdcardRecordQualityDialog;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.ThreadContextElement;


/* Two-argument callbacks; the behaviour is chosen by kind. */
public final class DeviceActionFunction implements Function2 {
    /**
     * Set once in the constructor; any value outside 0 to 18 selects the RectF comparison in the
     * default branch.
     */
    public final int kind;

    public DeviceActionFunction(int i10) {
        this.kind = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Integer integer = null;
        Object obj3 = null;
        // Shared result for the branches that produce nothing.
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            // Default onSelect of DeviceSearchAdapter2: until a caller assigns another callback,
            // invoking onSelect ends here after the null checks.
            case 0: {
                AudioSourceItem connectDeviceButton = (AudioSourceItem) obj;
                Mc2Device it = (Mc2Device) obj2;
                Intrinsics.checkNotNullParameter(connectDeviceButton, "<this>");
                Intrinsics.checkNotNullParameter(it, "it");
                return unitValue;
            }
            // Default onAction of DeviceSearchAdapter2, reached from the connect button through
            // DeviceTask kind 0.
            case 1: {
                AudioSourceItem connectDeviceButton2 = (AudioSourceItem) obj;
                Mc2Device it2 = (Mc2Device) obj2;
                Intrinsics.checkNotNullParameter(connectDeviceButton2, "<this>");
                Intrinsics.checkNotNullParameter(it2, "it");
                return unitValue;
            }
            case 2: {
                // Unboxing the position makes a null first argument throw NullPointerException.
                int intValue = (Integer) obj;
                SlideableColorSelector.ColorItem colorItem = (SlideableColorSelector.ColorItem) obj2;
                int i11 = SlideableColorSelector.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(colorItem, "colorItem");
                // Position 0 always comes back selected, and every other selected item comes back
                // deselected; unselected items elsewhere are returned as they are. With A
                // unselected at 0 and B selected at 1, A returns selected and B unselected, so
                // mapping a whole list leaves only position 0 selected.
                if (intValue == 0) {
                    colorItem = colorItem.copy(colorItem.getColorStr(), true);
                } else if (colorItem.isSelected()) {
                    colorItem = colorItem.copy(colorItem.getColorStr(), false);
                }
                return colorItem;
            }
            // Kinds 3 to 7 accept a binding, a dialog, a popup or two quality options, and return
            // Unit once the null checks pass.
            case 3: {
                ViewBinding viewBinding = (ViewBinding) obj;
                CustomDialog dialog = (CustomDialog) obj2;
                int i12 = CustomDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(viewBinding, "<unused var>");
                Intrinsics.checkNotNullParameter(dialog, "<unused var>");
                return unitValue;
            }
            case 4: {
                CustomDialog dialog2 = (CustomDialog) obj;
                ViewBinding viewBinding2 = (ViewBinding) obj2;
                Intrinsics.checkNotNullParameter(dialog2, "<unused var>");
                Intrinsics.checkNotNullParameter(viewBinding2, "<unused var>");
                return unitValue;
            }
            case 5: {
                PopupWindow popupWindow = (PopupWindow) obj;
                ViewBinding viewBinding3 = (ViewBinding) obj2;
                Intrinsics.checkNotNullParameter(popupWindow, "<unused var>");
                Intrinsics.checkNotNullParameter(viewBinding3, "<unused var>");
                return unitValue;
            }
            case 6: {
                QualityProfile option = (QualityProfile) obj;
                QualityProfile option2 = (QualityProfile) obj2;
                int i13 = DeviceRecordQualityDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(option, "<unused var>");
                Intrinsics.checkNotNullParameter(option2, "<unused var>");
                return unitValue;
            }
            case 7: {
                QualityProfile option3 = (QualityProfile) obj;
                QualityProfile option4 = (QualityProfile) obj2;
                int i14 = SdcardRecordQualityDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(option3, "<unused var>");
                Intrinsics.checkNotNullParameter(option4, "<unused var>");
                return unitValue;
            }
            case 8: {
                CustomDialog dialog3 = (CustomDialog) obj;
                DialogStreamKeyExistsBinding dBinding5 = (DialogStreamKeyExistsBinding) obj2;
                int i15 = AddPlatformRtmpActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(dialog3, "dialog");
                Intrinsics.checkNotNullParameter(dBinding5, "dBinding");
                // Click handling on the message text is delegated to DialogClickListener kind 11,
                // not to the inline dismiss used by kind 9.
                DialogClickListener listener = new DialogClickListener(dialog3, 11);
                dBinding5.messageText.setOnClickListener(listener);
                return unitValue;
            }
            case 9: {
                CustomDialog dialog5 = (CustomDialog) obj;
                DialogStreamKeyExistsBinding dBinding7 = (DialogStreamKeyExistsBinding) obj2;
                int i16 = AddRtmpUrlActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog5, "dialog");
                Intrinsics.checkNotNullParameter(dBinding7, "dBinding");
                // Tapping the message text closes the dialog.
                dBinding7.messageText.setOnClickListener(v -> dialog5.dismiss());
                return unitValue;
            }
            case 10: {
                CustomDialog dialog6 = (CustomDialog) obj;
                DialogConfigSucceedBinding dBinding8 = (DialogConfigSucceedBinding) obj2;
                int i17 = ImageAdjustmentsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog6, "dialog");
                Intrinsics.checkNotNullParameter(dBinding8, "dBinding");
                // Here the click target is the binding's text view, and DialogClickListener kind
                // 15 handles it.
                DialogClickListener listener3 = new DialogClickListener(dialog6, 15);
                dBinding8.text.setOnClickListener(listener3);
                return unitValue;
            }
            case 11: {
                Boolean result = (Boolean) obj;
                // Unboxing makes a null accumulator throw NullPointerException; the element is
                // ignored, so a fold returns its initial Boolean unchanged.
                result.booleanValue();
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                return result;
            }
            case 12:
                // Kinds 12 and 13 are the same merge step: folding elements into a context with
                // plus builds a combined context, and a later element replaces an earlier one with
                // the same key.
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);
            case 13:
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);
            case 14: {
                int count = (Integer) obj;
                CoroutineContext.Element element2 = (CoroutineContext.Element) obj2;
                // Counts the elements: folding three elements from 0 yields 3.
                return count + 1;
            }
            case 15: {
                CoroutineContext.Element element3 = (CoroutineContext.Element) obj2;
                // Only ThreadContextElement entries change the accumulator; other elements pass it
                // through.
                if (element3 instanceof ThreadContextElement) {
                    if (obj instanceof Integer) {
                        integer = (Integer) obj;
                        obj3 = integer;
                    }
                    int inCount;
                    // A non-Integer accumulator is an element kept by an earlier step, so it
                    // counts as 1.
                    if (obj3 != null) {
                        inCount = integer;
                    } else {
                        inCount = 1;
                    }
                    // Starting from 0, the first such element becomes the accumulator itself, and
                    // each later one turns it into a count. With three: 0 becomes E1, then 2, then
                    // 3. The result is the lone element when there is one and the count otherwise.
                    if (inCount == 0) {
                        obj = element3;
                    } else {
                        obj = inCount + 1;
                    }
                }
                return obj;
            }
            case 16: {
                // The accumulator must be null or a ThreadContextElement, or this cast throws.
                Object found = (ThreadContextElement) obj;
                CoroutineContext.Element element4 = (CoroutineContext.Element) obj2;
                // Keeps the first ThreadContextElement met; until one appears the result stays
                // null, since obj3 is still null in this branch.
                return found == null ? element4 instanceof ThreadContextElement ? (ThreadContextElement) element4 : obj3 : found;
            }
            case 17: {
                Object state = obj;
                CoroutineContext.Element element5 = (CoroutineContext.Element) obj2;
                // Passes the state through unchanged, ignoring the element.
                return state;
            }
            case 18: {
                Pair first = (Pair) obj;
                // Compares the second values in reversed order, so pairs sort from largest to
                // smallest: seconds 3 and 5 give compare(5, 3) = 1, which puts the pair holding 5
                // first.
                return Intrinsics.compare(((Number) ((Pair) obj2).getSecond()).intValue(), ((Number) first.getSecond()).intValue());
            }
            default: {
                RectF rect = (RectF) obj;
                RectF rect2 = (RectF) obj2;
                float width = rect2.width();
                float area2 = rect2.height() * width;
                float width1 = rect.width();
                // Second area minus first area, so larger rectangles sort first: a 2x3 and a 4x2
                // rectangle give 8 - 6 = 2. The cast truncates, so gaps under 1 count as equal,
                // and huge gaps saturate at the int limits.
                return (int) (area2 - rect.height() * width1);
            }
        }
    }
}
