/*
 * Lays out one horizontal row of checkable items, one per icon and label. Each item is sized so
 * that columnCount items plus spacing fill the display width, less this view's padding and
 * margins. setItems rebuilds every child. In single mode a click checks only the clicked child and
 * records selectedIndex; in multi mode it toggles just that child. Every click reports index,
 * label and checked state to onItemSelectedListener, and setSelectedItem reuses that path.
 */
package com.calvovel.multicast.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import com.calvovel.multicast.databinding.ItemSingleSelectPrefGroupBinding
import app.main.AttrIdGroups
import androidx.appcompat.content.res.AppCompatResources

class CustomSingleSelectPreferenceGroup(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    private val logTag = "CustomSingleSelectPreferenceGroup"
    var initialIndex:Int = 0
    /**
     * Copied from initialIndex only in init; later writes to initialIndex do not change it.
     */
    private var selectedIndex:Int = initialIndex
    private val itemSpacing:Int
    /**
     * Only used to divide the width; all items stay in this single row whatever their count.
     */
    private var columnCount:Int = 3
    var onItemSelectedListener: Function3<Any?, Any?, Any?, Any?>? = null
    init {
        val attributes = context.obtainStyledAttributes(
            attrs,
            AttrIdGroups.attrIdsSixth,
        )
        initialIndex = attributes.getInt(1,0)
        selectedIndex = initialIndex
        itemSpacing = attributes.getDimension(
            2,
            8f*context.resources.displayMetrics.density,// 默认为8dp
        ).toInt()
        columnCount = attributes.getInt(0, 3)
        attributes.recycle()
        orientation = HORIZONTAL
    }

    /**
     * @param icons 每个单选项的icon
     * @param labels 每个单选项的标签
     */
    fun setItems(icons: IntArray, labels: Array<String>, isMul:Boolean, selectedIndexArray: IntArray) {
        removeAllViews()
        // Bad arrays leave the group empty, because children were already removed.
        if (icons.isEmpty()||labels.isEmpty()||icons.size!=labels.size){
            Log.e(logTag,"args error, please check them")
            return
        }
        // Brings an index left over from an earlier, longer list back into range.
        if (selectedIndex>=icons.size) {
            selectedIndex = 0
        }
        val wm = context
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getRealMetrics(metrics)
        // Uses the physical display width, not this view's measured width. Before layout params
        // exist, the margins count as 0.
        val actualAvailHorizontal = metrics.widthPixels- paddingStart - (layoutParams as? ViewGroup.MarginLayoutParams).let { layout-> layout?.run {
            marginStart
        }?:0 }- paddingEnd - (layoutParams as? ViewGroup.MarginLayoutParams).let { layout-> layout?.run {
            marginEnd
        }?:0 }
        // Example: 1080px available, 3 columns, 24px spacing gives (1080 - 48) / 3 = 344px per
        // item.
        val actualRealWidth = (actualAvailHorizontal - (columnCount-1)*itemSpacing)/columnCount
        for ((index,icon) in icons.withIndex()){
            val binding = ItemSingleSelectPrefGroupBinding.inflate(LayoutInflater.from(context), null, false)
            val drawable = AppCompatResources.getDrawable(context, icon)
                binding.checkedTextView.apply {
                    setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)
                    if (isMul){
                        // In multi mode an item is checked when its index appears in
                        // selectedIndexArray; single mode ignores that array.
                        this.isChecked = selectedIndexArray.toList().let { list->
                            val find = list.find { it== index }
                            find!=null
                        }
                    } else {
                        this.isChecked = index == selectedIndex
                    }
                    this.text = labels[index]
                    val dp40 = (40//dp
                            *context.resources.displayMetrics.density).toInt()
                    // Inside this apply, addView resolves to the group because a text view has
                    // none, while measure, padding and gravity act on the text view.
                    val params = LayoutParams(actualRealWidth, dp40)
                    if (index!=0){ // 第一个(最左边)的不需要添加margin
                        params.marginStart = itemSpacing
                    }
                    addView(binding.root,params)
                    //居中
                    this.measure(0,0)
                    val padding = (actualRealWidth - measuredWidth)/2
                    setPadding(padding,0,padding,0)
                    gravity = Gravity.CENTER
                }
                binding.root.tag = index
            binding.root.setOnClickListener { view ->
                val clickedIndex = view.tag as Int
                val clickedText = ItemSingleSelectPrefGroupBinding.bind(view).checkedTextView
                if (isMul) {
                    clickedText.isChecked = !clickedText.isChecked
                } else {
                    selectedIndex = clickedIndex
                    // Every child can be bound as an item because setItems removed all other views
                    // first.
                    for (childIndex in 0 until childCount) {
                        ItemSingleSelectPrefGroupBinding.bind(getChildAt(childIndex)).checkedTextView.isChecked =
                            childIndex == clickedIndex
                    }
                }
                onItemSelectedListener?.invoke(clickedIndex, labels[clickedIndex], clickedText.isChecked)
            }
            }
        }
    /**
     * 设置默认选中的项
     */
    fun setSelectedItem(index:Int){
        val childAt = getChildAt(index)
        // Goes through the click listener, so the listener fires; in multi mode this toggles the
        // item instead of setting it.
        childAt.performClick()
    }
}
