package graphic

import android.os.Bundle
import com.calvovel.multicast.ui.fragment.GraphicBgSetFragment

/**
 * The background page of the overlay editors. createFragment takes Kotlin's default-argument form:
 * each bit of mask set (1, 2, 4) leaves that argument at its default, false.
 */
object ItemConfig {
    @JvmStatic
    fun createFragment(notifyDefaultBgColor: Boolean?, isEdit: Boolean?, hasImgBgSet: Boolean?, mask: Int): GraphicBgSetFragment {
        val fragment = GraphicBgSetFragment()
        fragment.arguments = Bundle().apply {
            putBoolean("notifyDefaultBgColor", mask and 1 == 0 && notifyDefaultBgColor == true)
            putBoolean("isEdit", mask and 2 == 0 && isEdit == true)
            putBoolean("hasImgBgSet", mask and 4 == 0 && hasImgBgSet == true)
        }
        return fragment
    }

    /** The same page under the name the full-screen editor's page list calls. */
    @JvmStatic
    fun newInstance(notifyDefaultBgColor: Boolean?, isEdit: Boolean?, hasImgBgSet: Boolean?, mask: Int): GraphicBgSetFragment =
        createFragment(notifyDefaultBgColor, isEdit, hasImgBgSet, mask)
}
