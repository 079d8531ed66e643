/*
 * Turns each emitted CyviTorParams value into a fresh list of CyviTorItem entries on the single
 * fragment, one per device bundle that DeviceManager holds. The coroutine runtime calls create to
 * bind the emitted value to a new instance, and invokeSuspend then reads that value, clears the
 * fragment's items and rebuilds them. Each camera takes its saved single-mode state when one
 * matches its id, and a default state otherwise.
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
import com.calvovel.multicast.ui.features.autodirect.CyviTorSingleFragment;
import com.calvovel.multicast.ui.jni.DeviceBundle;
import com.calvovel.multicast.ui.jni.DeviceManager;

import java.util.Iterator;
import java.util.List;

/** Rebuilds the single-mode auto director items from the emitted params, one per connected device. */
public final class CyviTorSingleSync extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The value emitted to this block, stored by create and read as CyviTorParams in
     * invokeSuspend.
     */
    public Object params;
    public final CyviTorSingleFragment fragment;

    public CyviTorSingleSync(CyviTorSingleFragment cyviTorSingleFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = cyviTorSingleFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CyviTorSingleSync cyviTorSingleSync = new CyviTorSingleSync(this.fragment, continuation);
        cyviTorSingleSync.params = value;
        return cyviTorSingleSync;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Runs the body at once on the new instance and returns Unit; the body has no suspension
        // points, so it completes inside this call.
        CyviTorSingleSync cyviTorSingleSync = (CyviTorSingleSync) create((CyviTorParams) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        cyviTorSingleSync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any list is touched.
        ResultKt.throwOnFailure(result);
        CyviTorParams cyviTorParams = (CyviTorParams) this.params;
        List<CyviTorParams.ItemState> singleStates = cyviTorParams.getSingleStates();
        List<DeviceBundle> deviceBundles = DeviceManager.INSTANCE.getDeviceBundles();
        CyviTorSingleFragment cyviTorSingleFragment = this.fragment;
        // Clearing first means cameras that are gone since the last emission drop out, so the
        // items match only the bundles present now.
        cyviTorSingleFragment.items.clear();
        Iterator<DeviceBundle> iterator = deviceBundles.iterator();
        while (iterator.hasNext()) {
            DeviceBundle deviceBundle = iterator.next();
            String cameraId = deviceBundle.getCameraDevice().getCameraId();
            CyviTorParams.ItemState itemState = null;
            // Linear search in which the first state whose device id equals the camera id wins, so
            // a later duplicate id is ignored; areEqual also counts two nulls as equal.
            Iterator<CyviTorParams.ItemState> stateIterator = singleStates.iterator();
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
            // No saved state for this camera, such as one that just connected, so a default is
            // built from the camera id, true and 30.
            if (resolvedState == null) {
                resolvedState = new CyviTorParams.ItemState(cameraId, true, 30);
            }
            // Items follow the order of the device bundles, not the order of the saved states.
            cyviTorSingleFragment.items.add(new CyviTorItem(cameraId, resolvedState.getDuration(), resolvedState.isChecked(), deviceBundle));
        }
        return Unit.INSTANCE;
    }
}
