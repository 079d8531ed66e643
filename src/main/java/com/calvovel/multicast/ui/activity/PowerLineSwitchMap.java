/*
 * Lookup tables that turn PowerLineFrequency and Metering ordinals into fixed case numbers
 * starting at 1. Switches that use them stay correct even if the enum constants are reordered.
 * Both tables are filled once in the static initializer, and any ordinal without an entry stays 0.
 */
package com.calvovel.multicast.ui.activity;

import com.calvovel.multicast.connectivity.tcp.model.enums.Metering;
import com.calvovel.multicast.connectivity.tcp.model.enums.PowerLineFrequency;

// Maps enum ordinals to the case numbers used by switches over these enums
public abstract class PowerLineSwitchMap {
    public static final int[] $SwitchMap$com$calvovel$multicast$connectivity$tcp$model$enums$PowerLineFrequency;
    public static final int[] $SwitchMap$com$calvovel$multicast$connectivity$tcp$model$enums$Metering;

    static {
        int[] frequencyMap = new int[PowerLineFrequency.values().length];
        // Each entry sits in its own try, so a constant missing from the enum at run time leaves
        // only its own slot unset. For example, without Auto, Q50Hz, Q60Hz and None would still
        // map to 1, 2 and 4.
        try {
            frequencyMap[PowerLineFrequency.Q50Hz.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            frequencyMap[PowerLineFrequency.Q60Hz.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            frequencyMap[PowerLineFrequency.Auto.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            frequencyMap[PowerLineFrequency.None.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calvovel$multicast$connectivity$tcp$model$enums$PowerLineFrequency = frequencyMap;
        int[] meteringMap = new int[Metering.values().length];
        try {
            meteringMap[Metering.Average.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            meteringMap[Metering.Center.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            meteringMap[Metering.Spot.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calvovel$multicast$connectivity$tcp$model$enums$Metering = meteringMap;
    }
}
