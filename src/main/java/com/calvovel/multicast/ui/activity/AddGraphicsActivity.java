/*
 * Sets up a screen with six preference views, each given an AddGraphicsClickListener with a
 * distinct index. A result callback is registered with EventBus when the listeners are set and
 * unregistered in onDestroy.
 */
package com.calvovel.multicast.ui.activity;

import app.auth.EventBus;

import app.seekbar.util.SwitchSupplier;

import com.calvovel.multicast.base.BaseActivity;
import com.calvovel.multicast.databinding.ActivityAddGraphicsBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AddGraphicsActivity extends BaseActivity<ActivityAddGraphicsBinding> {
    public static final int DEFAULT_INDEX = 0;
    public static final int INSTANCE = 0;
    /**
     * Because the value is lazy, registration and unregistration get the same callback object, so
     * onDestroy removes the one initListener added.
     */
    public final Lazy registrationLazy = LazyKt.lazy(new SwitchSupplier(9, this));

    @Override
    public final void initListener() {
        ((ActivityAddGraphicsBinding) getBinding()).secondPreference.setOnClickListener(new AddGraphicsClickListener(this, 0));
        ((ActivityAddGraphicsBinding) getBinding()).sixthPreference.setOnClickListener(new AddGraphicsClickListener(this, 1));
        ((ActivityAddGraphicsBinding) getBinding()).fourthPreference.setOnClickListener(new AddGraphicsClickListener(this, 2));
        ((ActivityAddGraphicsBinding) getBinding()).firstPreference.setOnClickListener(new AddGraphicsClickListener(this, 3));
        ((ActivityAddGraphicsBinding) getBinding()).fifthPreference.setOnClickListener(new AddGraphicsClickListener(this, 4));
        ((ActivityAddGraphicsBinding) getBinding()).thirdPreference.setOnClickListener(new AddGraphicsClickListener(this, 5));
        String tag = EventBus.TAG;
        EventBus.registerCallback((AddGraphicsResultCallback) this.registrationLazy.getValue());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        String tag = EventBus.TAG;
        // Unregistering here pairs with the registration in initListener, so the bus drops this
        // activity's callback once the activity is destroyed.
        EventBus.unregisterCallback((AddGraphicsResultCallback) this.registrationLazy.getValue());
    }
}
