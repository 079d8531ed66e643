/*
 * Lazily supplies an adapter to FacebookSelectAgeOrAreaActivity: index 0 yields its age adapter
 * and any other index its area adapter, each invoke calling the activity's static factory again.
 */
package com.calvovel.multicast.ui.activity;

import kotlin.jvm.functions.Function0;

public final class FacebookAgeAreaProvider implements Function0 {

    public final int index;

    public final FacebookSelectAgeOrAreaActivity activity;

    public FacebookAgeAreaProvider(FacebookSelectAgeOrAreaActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return FacebookSelectAgeOrAreaActivity.createAgeAdapter(activity);
            default:
                return FacebookSelectAgeOrAreaActivity.createAreaAdapter(activity);
        }
    }

}
