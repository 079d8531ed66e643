/*
 * Builds the object that goes with an integer token and a context object. Tokens 0 to 3 each wrap
 * a template fragment in its matching RecyclerView adapter. Any other token treats the context as
 * a popup window: the popup's view-binding class is inflated by reflection, its root becomes the
 * popup's content view, and the binding is returned. A token that does not match the runtime type
 * of the context fails with a ClassCastException.
 */
package app.template.adapter

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.calvovel.multicast.ui.fragment.template.ChurchTemplateFragment
import com.calvovel.multicast.ui.fragment.template.FoodTemplateFragment
import com.calvovel.multicast.ui.fragment.template.OutdoorTemplateFragment
import com.calvovel.multicast.ui.fragment.template.SportTemplateFragment
import com.calvovel.multicast.ui.popup.CommonPopupWindow
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

class AdapterFactory(private val token: Int, private val ctx: Any) : () -> Any {
    override fun invoke(): Any {
        return when (token) {
            1 -> FoodTemplateAdapter(ctx as FoodTemplateFragment)
            2 -> OutdoorTemplateAdapter(ctx as OutdoorTemplateFragment)
            3 -> SportTemplateAdapter(ctx as SportTemplateFragment)
            0 -> ChurchTemplateAdapter(ctx as ChurchTemplateFragment)
            else -> {
                // Inflates the popup's binding type (its superclass type argument) and uses it as the content view
                val popup = ctx as CommonPopupWindow<*>
                val c = popup.context
                val gs = popup.javaClass.genericSuperclass as ParameterizedType
                val clz = gs.actualTypeArguments[0] as Class<*>

                // Only the first type argument of the popup's direct superclass is read, so the
                // popup class must extend CommonPopupWindow with a concrete binding type itself;
                // otherwise one of the casts above fails.
                val inflateMethod: Method = try {
                    clz.getMethod("inflate", LayoutInflater::class.java)
                } catch (e: Exception) {
                    // getMethod only sees public methods, so the declared methods are searched for
                    // a one-LayoutInflater overload; if there is none, first throws
                    // NoSuchElementException.
                    clz.declaredMethods.first {
                        it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java))
                    }
                }

                // The null receiver works because generated inflate methods are static.
                val binding = inflateMethod.invoke(null, LayoutInflater.from(c)) as ViewBinding
                popup.setContentView(binding.getRoot())
                binding
            }
        }
    }
}
