package com.calvovel.multicast.ui.activity;

import app.functions.CheckFunction;

public final class FacebookAgeAreaProvider implements CheckFunction {

    public final int index;

    public final FacebookSelectAgeOrAreaActivity activity;

    public FacebookAgeAreaProvider(FacebookSelectAgeOrAreaActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object get() {
        // Index 0 gives the age adapter; any other value gives the area adapter.
        switch (index) {
            case 0:
                return FacebookSelectAgeOrAreaActivity.createAgeAdapter(activity);
            default:
                return FacebookSelectAgeOrAreaActivity.createAreaAdapter(activity);
        }
    }

}
