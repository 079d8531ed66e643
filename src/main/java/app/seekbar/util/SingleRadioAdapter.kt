/*
 * Binds each entry of the parent group's item list to a radio row inflated from the single-radio
 * preference layout. All styling comes from the group: the background, the row height and the text
 * colors. All content comes from the ListItem at that position. The adapter only shows each item's
 * isSelected state and hands every row click to RadioRowClickListener along with the group and the
 * holder.
 */
package app.seekbar.util

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.audio.source.RadioRowClickListener
import com.calvovel.multicast.R
import com.calvovel.multicast.databinding.ItemSingleRadioPreferenceBinding
import com.calvovel.multicast.ui.custom.CustomSingleRadioPreferenceGroup

class SingleRadioAdapter(
    val parentGroup: CustomSingleRadioPreferenceGroup
) : RecyclerView.Adapter<ListItemSelection>() {

    override fun getItemCount(): Int = parentGroup.items.size

    override fun onBindViewHolder(holder: ListItemSelection, position: Int) {
        val binding = holder.binding as ItemSingleRadioPreferenceBinding
        val item = parentGroup.items[position] as ListItem
        val rootView = binding.getRoot()

        // background
        val styleResId = parentGroup.styleResId
        // A style resource wins. Only when it equals the group's noSelection value is the summary
        // string parsed as a color, such as "#FFFFFF". A null or empty summary leaves the
        // background untouched.
        if (styleResId != parentGroup.noSelection) {
            rootView.setBackgroundResource(styleResId)
        } else {
            val styleString = parentGroup.summary
            if (styleString != null && styleString.length != 0) {
                rootView.setBackgroundColor(Color.parseColor(styleString))
            }
        }

        // title
        val title = item.title
        binding.textView4.setText(title)

        // firstDescList/secondDescList
        val firstDescList = binding.textView1
        val secondDescList = binding.textView2
        val firstDesc = item.firstDesc
        val secondDesc = item.secondDesc

        // The two description lines show together or not at all. If firstDesc is "Fast" but
        // secondDesc is empty, both lines are hidden.
        if (firstDesc == null || firstDesc.length == 0 || secondDesc == null || secondDesc.length == 0) {
            firstDescList.setVisibility(View.GONE)
            secondDescList.setVisibility(View.GONE)
        } else {
            firstDescList.setVisibility(View.VISIBLE)
            secondDescList.setVisibility(View.VISIBLE)
            firstDescList.setText(firstDesc)
            secondDescList.setText(secondDesc)
        }

        // textColors
        val selected = item.isSelected
        // The third argument is true only for the title view, so the group can color the title
        // apart from the descriptions.
        CustomSingleRadioPreferenceGroup.applyTextColor(parentGroup, binding.textView4, true, selected)
        CustomSingleRadioPreferenceGroup.applyTextColor(parentGroup, firstDescList, false, selected)
        CustomSingleRadioPreferenceGroup.applyTextColor(parentGroup, secondDescList, false, selected)

        // selection badge and radio icon
        val imageView = binding.imageView
        val textView = binding.textView3
        val frameLayout = binding.frameLayout

        // The badge frame takes the background id for the current state and repeats the title
        // text. An id of -1 hides the frame. The radio icon is set in both branches, so a reused
        // row never keeps an old icon.
        if (item.isSelected) {
            val selectedId = item.selectedBgResId
            if (selectedId != -1) {
                frameLayout.setVisibility(View.VISIBLE)
                frameLayout.setBackgroundResource(selectedId)
                textView.setText(title)
            } else {
                frameLayout.setVisibility(View.GONE)
            }
            imageView.setImageResource(R.drawable.ic_radio_checked)
        } else {
            val deselectedId = item.unselectedBgResId
            if (deselectedId != -1) {
                frameLayout.setVisibility(View.VISIBLE)
                frameLayout.setBackgroundResource(deselectedId)
                textView.setText(title)
            } else {
                frameLayout.setVisibility(View.GONE)
            }
            imageView.setImageResource(R.drawable.ic_radio_unchecked)
        }

        // dividerInset layout height
        val dividerInset = parentGroup.dividerInset
        // A positive inset is truncated to whole pixels and used as the row height, so 48.7f gives
        // 48. Zero or a negative value keeps the inflated height.
        if (dividerInset > 0.0f) {
            val layoutParams = rootView.getLayoutParams() ?: throw NullPointerException(
                "null cannot be cast to non-null type android.view.ViewGroup.LayoutParams"
            )
            layoutParams.height = dividerInset.toInt()
            rootView.setLayoutParams(layoutParams)
        }

        // click listener
        rootView.setOnClickListener(RadioRowClickListener(parentGroup, holder))
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself. Passing the
     * parent still gives the row layout params for the height change in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemSelection {
        val binding = ItemSingleRadioPreferenceBinding.inflate(
            LayoutInflater.from(parentGroup.context),
            parent,
            false
        )
        return ListItemSelection(binding)
    }
}
