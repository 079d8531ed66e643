/*
 * Turns a click on a transition list entry, given as a position and an item, into a selection on
 * one of four adapters of TransitionTypeActivity. The mode fixed at construction picks the
 * adapter, and the position is passed with it to TransitionTypeActivity.selectItem.
 */
package com.calvovel.multicast.ui.activity.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class TransitionTypeClickListener implements Function2 {
    public final int mode;
    public final TransitionTypeActivity activity;

    public TransitionTypeClickListener(TransitionTypeActivity transitionTypeActivity, int mode) {
        this.mode = mode;
        this.activity = transitionTypeActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        TransitionTypeActivity activity = this.activity;
        // The first argument must be a non-null Integer: null fails when unboxed, and any other
        // type fails the cast.
        int position = (Integer) obj;
        TransitionItem item = (TransitionItem) obj2;

        // Mode 0 selects in the move adapter, 1 in the rotate adapter and 2 in the zoom adapter.
        // Every other value, such as 3 or -1, falls to the blurry adapter. In each case the item
        // is null-checked first, so a null item throws before any selection.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(item, "item");
                TransitionTypeActivity.selectItem(activity.getMoveAdapter(),
                        position);

                break;
            case 1:
                Intrinsics.checkNotNullParameter(item, "item");
                TransitionTypeActivity.selectItem(activity.getRotateAdapter(),
                        position);

                break;
            case 2:
                Intrinsics.checkNotNullParameter(item, "item");
                TransitionTypeActivity.selectItem(activity.getZoomAdapter(),
                        position);
                break;
            default:
                Intrinsics.checkNotNullParameter(item, "item");
                TransitionTypeActivity.selectItem(activity.getBlurryAdapter(),
                        position);
                break;
        }

        // Unit.INSTANCE is what a Kotlin function type that returns nothing expects from invoke.
        return Unit.INSTANCE;
    }

}
