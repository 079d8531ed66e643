/*
 * Holds a table indexed by PowerOnAction ordinal, with None, Record, Live and WifiSignal mapped to
 * 1 to 4; the slot of any other constant stays 0.
 */
package com.calvovel.multicast.ui.activity;

import com.calvovel.multicast.connectivity.tcp.model.enums.PowerOnAction;

// Maps PowerOnAction ordinals to switch case indices.
public abstract class PowerOnActionSwitchMap {
    public static final int[] $SwitchMap$com$calvovel$multicast$connectivity$tcp$model$enums$PowerOnAction;

    static {
        // Sized from values(), so every ordinal has a slot; a NoSuchFieldError for a missing
        // constant is swallowed and leaves that slot at 0.
        int[] map = new int[PowerOnAction.values().length];
        try {
            map[PowerOnAction.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PowerOnAction.Record.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PowerOnAction.Live.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[PowerOnAction.WifiSignal.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calvovel$multicast$connectivity$tcp$model$enums$PowerOnAction = map;
    }
}
