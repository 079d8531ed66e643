/*
 * A RelativeLayout that inflates a preference row and fills its icon, arrow image, title, summary
 * and height from the XML attributes. When no height is given, it falls back to a default height
 * dimension.
 */
package com.calvovel.multicast.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.calvovel.multicast.R
import com.calvovel.multicast.databinding.CustomPreferenceBinding

class CustomPreference(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0) {

    private val defaultHeight by lazy { resources.getDimension(R.dimen.settings_list_item_default_height) }

    init {

        // Passing this as parent with attachToRoot false gives the root
        // RelativeLayout.LayoutParams, which the cast below relies on; the root is added at the
        // end.
        val binding = CustomPreferenceBinding.inflate(LayoutInflater.from(context), this, false)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomPreference, 0, 0)
        // -1 marks a missing attribute, so the image keeps whatever the layout set.
        ta.getResourceId(R.styleable.CustomPreference_android_icon, -1).let {
            if (it != -1)
                binding.iconImage.setImageResource(it)
        }
        ta.getResourceId(R.styleable.CustomPreference_android_src, -1).let {
            if (it != -1)
                binding.arrowImage.setImageResource(it)
        }
        // A missing attribute yields null, which shows as empty text.
        ta.getString(R.styleable.CustomPreference_android_summary).let { binding.summaryText.text = it }
        ta.getString(R.styleable.CustomPreference_android_title).let { binding.titleText.text = it }
        ta.getDimension(R.styleable.CustomPreference_android_layout_height, defaultHeight).let {
            binding.root.apply {
                layoutParams = (layoutParams as RelativeLayout.LayoutParams).apply {
                    height = it.toInt()
                }
            }
        }

        // The attributes must be recycled only after every read above.
        ta.recycle()
        addView(binding.root)
    }
}
