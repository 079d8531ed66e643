/*
 * Shows one themed graphic thumbnail for each entry of a lazily built list of pairs.
 * onCreateViewHolder inflates the item binding with the fragment's context, and onBindViewHolder
 * tints the thumbnail from the color string in the pair's first value and attaches a click
 * listener.
 */
package app.template.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.main.DefaultValueProvider
import app.qualano.NavigationClickListener
import app.seekbar.util.ListItemSelection
import com.calvovel.multicast.databinding.ItemGraphicTemplateAdapterBinding
import com.calvovel.multicast.ui.fragment.template.ChurchTemplateFragment

class ChurchTemplateAdapter(private val ctx: ChurchTemplateFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is built the first time getItemCount or a bind reads it, and is then reused.
     */
    private val arrayLST: Lazy<List<Pair<String, *>>> = lazy(DefaultValueProvider(3) as () -> List<Pair<String, *>>)

    override fun getItemCount(): Int = arrayLST.value.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // get_binding
        val holders = holder as ListItemSelection
        val rebind = holders.binding as ItemGraphicTemplateAdapterBinding
        // parseColor accepts strings such as "#FF3366" and throws IllegalArgumentException on any
        // other format.
        val color = ColorStateList.valueOf(Color.parseColor(arrayLST.value.get(position).first))
        rebind.thumbnail.setBackgroundTintList(color)
        // A new listener is set on every bind, so a recycled view never keeps one from its earlier
        // position.
        rebind.root.setOnClickListener(NavigationClickListener(2))
    }

    override fun onCreateViewHolder(rci: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // requireContext throws IllegalStateException if the fragment is not attached when
        // RecyclerView asks for a holder.
        val inflateer = LayoutInflater.from(ctx.requireContext())
        val bindDin = ItemGraphicTemplateAdapterBinding.inflate(inflateer, rci, false)
        return ListItemSelection(bindDin)
    }
}
