package widgets;

import app.seekbar.util.ServerUrlCallback;

import java.util.Locale;

/**
 * How an editable seek bar writes its value: a whole number, or one decimal when decimals are
 * allowed, followed by the unit (for example "30S") when asked for.
 */
public final class UnitConfig extends ServerUrlCallback {
    public final String unit;
    public final boolean allowDecimal;

    public UnitConfig(String unit, boolean allowDecimal) {
        this.unit = unit;
        this.allowDecimal = allowDecimal;
    }

    public String format(float value, boolean withUnit) {
        String number = allowDecimal ? String.format(Locale.US, "%.1f", value) : String.valueOf(Math.round(value));
        return withUnit ? number + unit : number;
    }

    @Override
    public Object invoke(Object value, Object withUnit) {
        return format(((Number) value).floatValue(), Boolean.TRUE.equals(withUnit));
    }
}
