/*
 * Shows the activity's lazily built items as radio rows. The count and the checked state both read
 * activity.itemsLazy.value, cast to a List whose elements are SelectableItem. Every row click goes
 * to a ClickHandler that gets this adapter, the holder and the activity.
 */
package com.calvovel.multicast.ui.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.audio.source.ClickHandler
import com.calvovel.multicast.databinding.ItemNdiGraphicAdapterBinding
import app.seekbar.util.DialogActionListener
import app.seekbar.util.ListItemSelection

class NdiGraphicAdapter(val activity: AddNdiGraphicActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var itemFlow: DialogActionListener? = null

    override fun getItemCount(): Int {
        // Reading itemsLazy.value builds the lazy list on first use. A value that is not a List
        // throws ClassCastException.
        return (activity.itemsLazy.value as List<*>).size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var holder1 = holder as ListItemSelection
        var binding = (holder1.binding as ItemNdiGraphicAdapterBinding)
        // isChecked is set on every bind, so a recycled row never keeps the previous item's
        // checked state.
        binding.radioButton.isChecked = ((activity.itemsLazy.value as List<*>)[position] as SelectableItem).isSelected
        binding.root.setOnClickListener(ClickHandler(this, holder1, activity, 6))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ListItemSelection(
                ItemNdiGraphicAdapterBinding.inflate(
                    LayoutInflater.from(
                        activity
                    ), parent, false
                )
            )
    }


}
