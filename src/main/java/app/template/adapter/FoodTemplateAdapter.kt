/*
 * Adapter for a RecyclerView of graphic template thumbnails. The item count and each item's tint
 * come from one list of pairs, built only once. View holders wrap an inflated item binding, and
 * binding a holder reuses that binding instead of looking views up.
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
import com.calvovel.multicast.ui.fragment.template.FoodTemplateFragment

class FoodTemplateAdapter(private val ctx: FoodTemplateFragment): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * The delegate calls the provider once, on first access, and caches the list for later counts
     * and binds.
     */
    private val arrayLST by lazy(DefaultValueProvider(4) as () -> List<Pair<String, *>>)


    override fun getItemCount(): Int = arrayLST.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /*WITH USING BINDING*/
        val holders = holder as ListItemSelection
        val rebind = holders.binding as ItemGraphicTemplateAdapterBinding

        // The first value of each pair must be a color string such as "#00AA00"; Color.parseColor
        // throws IllegalArgumentException on a malformed value.
        val color = ColorStateList.valueOf(Color.parseColor(arrayLST.get(position).first))

        rebind.thumbnail.setBackgroundTintList(color)

        rebind.root.setOnClickListener(NavigationClickListener(2))
    }

    override fun onCreateViewHolder(rci: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /*WITH USING BINDING*/
        val inflateer = LayoutInflater.from(ctx.requireContext())
        // attachToRoot is false because RecyclerView adds the item view to the parent itself;
        // attaching it here would throw when the view is added a second time.
        val bindDin = ItemGraphicTemplateAdapterBinding.inflate(inflateer,rci,false)
            return ListItemSelection(bindDin)
    }
}
