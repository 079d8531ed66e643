/*
 * Turns each emitted CyviTorParams value into a fresh list of CyviTorItem entries on the unified
 * fragment, one per device bundle that DeviceManager holds, then shows the shared unify duration
 * on the fragment's seekbar. The coroutine runtime calls create to bind the emitted value to a new
 * instance, and invokeSuspend reads it, rebuilds the items and updates the view. Cameras without a
 * saved unified state get the shared duration as their default.
 */
package app.ui.binding;

import kotlin.coroutines.Continuation;

import cyvitor.CyviTorItem;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import com.calvovel.multicast.constants.bean.CyviTorParams;
import com.calvovel.multicast.databinding.FragmentCyviTorUnifiedBinding;
import com.calvovel.multicast.ui.features.autodirect.CyviTorUnifiedFragment;
import com.calvovel.multicast.ui.jni.DeviceBundle;
import com.calvovel.multicast.ui.jni.DeviceManager;

import java.util.Iterator;
import java.util.List;

/** Rebuilds the unified-mode auto director items from the emitted params and shows the shared duration. */
public final class CyviTorUnifiedSync extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The value emitted to this block, stored by create and read as CyviTorParams in
     * invokeSuspend.
     */
    public Object params;
    public final CyviTorUnifiedFragment fragment;

    public CyviTorUnifiedSync(CyviTorUnifiedFragment cyviTorUnifiedFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = cyviTorUnifiedFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CyviTorUnifiedSync cyviTorUnifiedSync = new CyviTorUnifiedSync(this.fragment, continuation);
        cyviTorUnifiedSync.params = value;
        return cyviTorUnifiedSync;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Runs the body at once and returns Unit; nothing in the body suspends, so the work is
        // done when this call returns.
        CyviTorUnifiedSync cyviTorUnifiedSync = (CyviTorUnifiedSync) create((CyviTorParams) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        cyviTorUnifiedSync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result before any list or view changes.
        ResultKt.throwOnFailure(result);
        CyviTorParams cyviTorParams = (CyviTorParams) this.params;
        List<CyviTorParams.ItemState> unifyStates = cyviTorParams.getUnifyStates();
        List<DeviceBundle> deviceBundles = DeviceManager.INSTANCE.getDeviceBundles();
        CyviTorUnifiedFragment cyviTorUnifiedFragment = this.fragment;
        // Clearing first drops cameras that are no longer present, so the items reflect only the
        // current bundles.
        cyviTorUnifiedFragment.items.clear();
        Iterator<DeviceBundle> iterator = deviceBundles.iterator();
        while (iterator.hasNext()) {
            DeviceBundle deviceBundle = iterator.next();
            String cameraId = deviceBundle.getCameraDevice().getCameraId();
            CyviTorParams.ItemState itemState = null;
            // First state whose device id equals the camera id wins; a later duplicate id is never
            // reached.
            Iterator<CyviTorParams.ItemState> stateIterator = unifyStates.iterator();
            while (true) {
                if (!stateIterator.hasNext()) {
                    break;
                }
                CyviTorParams.ItemState next = stateIterator.next();
                if (Intrinsics.areEqual(next.getDeviceId(), cameraId)) {
                    itemState = next;
                    break;
                }
            }
            CyviTorParams.ItemState resolvedState = itemState;
            // A camera with no saved state gets the shared duration: with a unify duration of
            // 12.5, a new camera's item starts at 12.5, built from the camera id and true.
            if (resolvedState == null) {
                resolvedState = new CyviTorParams.ItemState(cameraId, true, cyviTorParams.getUnifyDuration());
            }
            cyviTorUnifiedFragment.items.add(new CyviTorItem(cameraId, resolvedState.getDuration(), resolvedState.isChecked(), deviceBundle));
        }
        // The seekbar is set after the list is rebuilt and always from the unify duration, even
        // when every camera had its own saved state.
        FragmentCyviTorUnifiedBinding binding = (FragmentCyviTorUnifiedBinding) cyviTorUnifiedFragment.getBinding();
        float unifyDuration = cyviTorParams.getUnifyDuration();
        binding.seekbarPreference.setValue(unifyDuration);
        return Unit.INSTANCE;
    }
}
