package app.util

import android.view.View
import android.view.inputmethod.InputMethodManager
import java.lang.reflect.Field

/**
 * Reaches the hidden fields of InputMethodManager that InputMethodCleanupObserver needs: the lock
 * (mH), the view that holds the input focus (mServedView) and the view queued to take it next
 * (mNextServedView). When a field is missing on this platform, every member answers null or false.
 */
open class InputHelper {
    open fun getLock(imm: InputMethodManager): Any? = null
    open fun getFocusedView(imm: InputMethodManager): View? = null
    /** Clears the queued view; true when it was cleared. */
    open fun shouldHideInput(imm: InputMethodManager): Boolean = false
}

private class FieldInputHelper(
    private val lockField: Field,
    private val servedViewField: Field,
    private val nextServedViewField: Field
) : InputHelper() {
    override fun getLock(imm: InputMethodManager): Any? = try {
        lockField.get(imm)
    } catch (e: IllegalAccessException) {
        null
    }

    override fun getFocusedView(imm: InputMethodManager): View? = try {
        servedViewField.get(imm) as View?
    } catch (e: IllegalAccessException) {
        null
    } catch (e: ClassCastException) {
        null
    }

    override fun shouldHideInput(imm: InputMethodManager): Boolean = try {
        nextServedViewField.set(imm, null)
        true
    } catch (e: IllegalAccessException) {
        false
    }
}

/** Creates the InputHelper once, looking the three fields up by reflection. */
class InputHelperFactory private constructor() : () -> InputHelper {
    override fun invoke(): InputHelper = try {
        val immClass = InputMethodManager::class.java
        val servedViewField = immClass.getDeclaredField("mServedView").apply { isAccessible = true }
        val nextServedViewField = immClass.getDeclaredField("mNextServedView").apply { isAccessible = true }
        val lockField = immClass.getDeclaredField("mH").apply { isAccessible = true }
        FieldInputHelper(lockField, servedViewField, nextServedViewField)
    } catch (e: NoSuchFieldException) {
        InputHelper()
    }

    companion object {
        @JvmField
        val INSTANCE = InputHelperFactory()
    }
}
