/*
 * Redraws the device search screen for each DeviceSearchState it receives. create copies the state
 * into a new instance, and invoke runs invokeSuspend on that instance directly. Nothing in it
 * suspends, so each state is applied in full before invoke returns. The view flags come from
 * searchState and from whether any result was found.
 */
package app.devicesetup;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.devicesetup2.DeviceSearchState;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import com.calvovel.multicast.base.BaseFragment;
import com.calvovel.multicast.databinding.FragmentDeviceSearchBinding;
import com.calvovel.multicast.ui.features.devicesetup.fragment.DeviceSearchFragment;

public final class DeviceSearchUiUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the DeviceSearchState passed to create; invokeSuspend reads it back with a cast.
     */
    public Object state;
    public final DeviceSearchFragment fragment;

    public DeviceSearchUiUpdater(DeviceSearchFragment deviceSearchFragment, Continuation completionCallback) {
        super(2, completionCallback);
        this.fragment = deviceSearchFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completionCallback) {
        DeviceSearchUiUpdater deviceSearchUiUpdater = new DeviceSearchUiUpdater(this.fragment, completionCallback);
        deviceSearchUiUpdater.state = obj;
        return deviceSearchUiUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeviceSearchUiUpdater deviceSearchUiUpdater = (DeviceSearchUiUpdater) create((DeviceSearchState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        deviceSearchUiUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DeviceSearchState deviceSearchState = (DeviceSearchState) this.state;
        BaseFragment baseFragment = this.fragment;
        baseFragment.getClass();
        // z3 is true only while searchState is 1, and it turns the search animation on.
        boolean z3 = deviceSearchState.searchState == 1;
        // z marks a search that is not running and found nothing.
        if (deviceSearchState.searchState == 1 || deviceSearchState.searchResult.isEmpty() == false) {
            z = false;
        } else {
            z = true;
        }
        // Example: searchState 3 with no results makes z and z4 true, picks the first title string
        // and the second findCount string, hides hasResultCount (8 is GONE), stops the animation
        // and shows hasResultSearch (0 is VISIBLE). searchState 1 gives the second title string,
        // the same second findCount string, a visible hasResultCount, a running animation and a
        // hidden hasResultSearch.
        int searchState = deviceSearchState.searchState;
        // The status text is shown in state 2 or when nothing was found.
        boolean z4 = searchState == 2 || z;
        ((FragmentDeviceSearchBinding) baseFragment.getBinding()).discoveryTitle.setText(z ? 2131886432 : 2131886433);
        ((FragmentDeviceSearchBinding) baseFragment.getBinding()).findCount.setText(searchState != 1 && searchState != 3 ? 2131886377 : 2131886378);
        ((FragmentDeviceSearchBinding) baseFragment.getBinding()).hasResultCount.setVisibility(searchState == 1 ? 0 : 8);
        ((FragmentDeviceSearchBinding) baseFragment.getBinding()).discoveryViewLookingFor.setAnimationState(z3);
        ((FragmentDeviceSearchBinding) baseFragment.getBinding()).hasResultSearch.setVisibility(z4 ? 0 : 8);
        return Unit.INSTANCE;
    }
}
