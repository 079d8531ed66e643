package app.seekbar.util;

import kotlin.jvm.functions.Function2;

/**
 * Formats an editable seek bar's value for its text field: invoke(value, withUnit) gives the text
 * (widgets.UnitConfig is the one the seek bar binds).
 */
public abstract class ServerUrlCallback implements Function2<Object, Object, Object> {
}
