/*
 * Shows a horizontal row of color swatches from a list of ColorItem values and replaces that list
 * through a DiffUtil pass. Each bound row shows one of two layouts depending on whether the item
 * is selected. Each row's click is handed to ClickDispatcher2 together with the item and this
 * adapter.
 */
package com.calvovel.multicast.ui.custom

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.audio.source.ClickDispatcher2
import app.audio.source.ConfirmAction
import app.seekbar.util.ListItemSelection
import com.calvovel.multicast.databinding.ItemColorSelectorBinding

class ColorAdapter : RecyclerView.Adapter<ListItemSelection>() {

    var items: ArrayList<SlideableColorSelector.ColorItem> = ArrayList()
    var colorChangeListener:  ConfirmAction? = null
    fun submitList(newItems: List<SlideableColorSelector.ColorItem>) {
        // The diff is computed against the old contents before items is cleared, because
        // calculateDiff reads both lists synchronously; clearing first would make every new row
        // look like an insertion into an empty list.
        val diffResult = DiffUtil.calculateDiff(ListDiffCallback(items, newItems))
        items.clear()
        items.addAll(newItems)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemSelection {
        val binding = ItemColorSelectorBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ListItemSelection(binding)
    }

    override fun onBindViewHolder(holder: ListItemSelection, position: Int) {
        val binding = holder.binding as ItemColorSelectorBinding
        val item = items[holder.getBindingAdapterPosition()]

        // Both swatches get the same color, so whichever layout is visible shows the item's color;
        // parseColor throws IllegalArgumentException on a string it cannot read.
        binding.secondSwatch.setBackgroundColor(Color.parseColor(item.colorStr))
        binding.firstSwatch.setBackgroundColor(Color.parseColor(item.colorStr))
        binding.firstLayout.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        binding.secondLayout.visibility = if (item.isSelected) View.GONE else View.VISIBLE

        binding.root.setOnClickListener(ClickDispatcher2(item, 4, this))
    }
}
