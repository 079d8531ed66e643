/*
 * A BooleanSupplier that reports true on every call, for use where a condition must always pass.
 */
package app.seekbar.util;

import com.calvovel.multicast.ui.custom.CustomPasswordEditText;

import java.util.function.BooleanSupplier;

public final class AlwaysTrueSupplier implements BooleanSupplier {
    @Override
    public final boolean getAsBoolean() {
        int i = CustomPasswordEditText.DEFAULT_MODE;
        return true;
    }
}
