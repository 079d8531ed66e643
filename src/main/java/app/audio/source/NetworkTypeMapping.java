/*
 * Switch lookup table mapping each NetworkType ordinal to a case number: Wireless gives 1, Ap
 * gives 2, Wired gives 3, and any other constant gives 0.
 */
package app.audio.source;

import com.calvovel.multicast.connectivity.tcp.model.enums.NetworkType;

public abstract class NetworkTypeMapping {
    public static final int[] $SwitchMap$com$calvovel$multicast$connectivity$tcp$model$enums$NetworkType;

    static {
        int[] iArr = new int[NetworkType.values().length];
        // Each NoSuchFieldError catch lets the table still load if that constant is absent at run
        // time, leaving its entry at 0.
        try {
            iArr[NetworkType.Wireless.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[NetworkType.Ap.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[NetworkType.Wired.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$calvovel$multicast$connectivity$tcp$model$enums$NetworkType = iArr;
    }
}
