/*
 * Binds a list of TransitionItem entries to rows that show each entry's description and image and
 * put a border around the selected ones. Taps are reported through itemClickListener with the
 * row's current adapter position and its item.
 */
package com.calvovel.multicast.ui.activity.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvovel.multicast.R
import com.calvovel.multicast.databinding.ItemTransitionTypeBinding
import app.seekbar.util.ListItemSelection

class TransitionTypeAdapter(val itemList: List<TransitionItem>) :
    RecyclerView.Adapter<ListItemSelection>() {

    @JvmField var itemClickListener: ((Int, TransitionItem) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ListItemSelection {
        return ListItemSelection(
            ItemTransitionTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ListItemSelection, position: Int) {
        val item = itemList[position]
        (holder.binding as ItemTransitionTypeBinding).apply {
            textView.text = item.desc
            imageView.setImageResource(item.imgResId)
            if (item.selected) {
                root.setBackgroundResource(R.drawable.border)
            } else {
                // Recycled rows may still carry the border of an earlier selected item, so it must
                // be cleared here.
                root.background = null
            }
            root.setOnClickListener {
                // The position is read at click time and can be NO_POSITION once the row is
                // removed, while item is the one captured at bind.
                itemClickListener?.run { invoke(holder.bindingAdapterPosition, item) }
            }

        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
