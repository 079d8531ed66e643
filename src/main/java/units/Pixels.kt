package units

import kotlin.math.roundToInt

/** A dimension already converted to pixels (TypedValue.applyDimension), as whole pixels. */
val Float.pixels: Int
    get() = roundToInt()
