/*
 * Builds a row with a title, an optional summary and a switch from AttrIdGroups.attrIdsSeventh,
 * inflating the layout directly into this ConstraintLayout. The title goes into the view this file
 * calls summaryText and the summary into titleText; setTitle and setSummary follow the same
 * mapping. The value property and both listener setters target the switch.
 */
package com.calvovel.multicast.ui.custom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvovel.multicast.databinding.CustomSwitchPreferenceBinding
import app.main.AttrIdGroups

/* The views of custom_switch_preference under the names this class uses. */
private val CustomSwitchPreferenceBinding.summaryText get() = customSettingPreferenceTitle
private val CustomSwitchPreferenceBinding.titleText get() = customSettingPreferenceTitleDesc
private val CustomSwitchPreferenceBinding.switchView get() = rightSwitchOption

class CustomSwitchPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    val binding: CustomSwitchPreferenceBinding = CustomSwitchPreferenceBinding.inflate(LayoutInflater.from(context), this, true)
    init {
        
        val typedArray = context.obtainStyledAttributes(attrs, AttrIdGroups.attrIdsSeventh)
        val title = typedArray.getString(2) ?: ""
        val subText = typedArray.getString(1) ?: ""
        // The switch starts checked when index 0 is absent.
        val isChecked = typedArray.getBoolean(0, true)

        val backgroundColorRes = typedArray.getResourceId(3, -1)
        // 如果没有设置背景资源，则使用颜色字符串
        val backgroundColorStr = typedArray.getString(3)
        // A background resource at index 3 wins; otherwise a non-empty literal at that index is
        // parsed as a color.
        backgroundColorRes.takeIf { it != -1 }?.let {
            binding.root.setBackgroundResource(it)
        }?: run {
            if (!backgroundColorStr.isNullOrEmpty()) {
                binding.root.setBackgroundColor(Color.parseColor(backgroundColorStr))
            }
        }
        binding.summaryText.text = title
        binding.titleText.text = subText
        binding.switchView.isChecked = isChecked
        // An empty summary collapses its view, so the title stands alone.
        if (subText.isEmpty()) {
            binding.titleText.visibility = View.GONE
        }
        typedArray.recycle()
    }
    var value: Boolean
        get() = binding.switchView.isChecked
        set(value) { binding.switchView.isChecked = value }
    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        binding.switchView.setOnCheckedChangeListener(listener)
    }

    /**
     * Registers the click on the switch, not on the whole row.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.switchView.setOnClickListener(listener)
    }

    fun setSummary(text: CharSequence) {
        binding.titleText.text = text
        // Visibility follows the text, so an empty string hides the summary and a non-empty one
        // shows it again after init hid it.
        binding.titleText.visibility = if (binding.titleText.text.isEmpty()) View.GONE else View.VISIBLE
    }
    // 动态设置summary是否可复制选择
    fun setSummarySelectable(selectable: Boolean) {
        binding.titleText.setTextIsSelectable(selectable)
        // Selectable mode anchors the switch's bottom to the top of the summary; -1 clears a
        // constraint. Both branches write into the existing params object.
        if (selectable) {
            // 调整switch按钮的约束, 以summary为锚点
            val layoutParams = binding.switchView.layoutParams as LayoutParams
            layoutParams.bottomToBottom = -1
            layoutParams.bottomToTop = binding.titleText.id
        } else {
            // 恢复switch按钮以父视图为锚点
            val layoutParams = binding.switchView.layoutParams as LayoutParams
            layoutParams.bottomToBottom = LayoutParams.PARENT_ID
            layoutParams.bottomToTop = -1
        }
    }

    fun setTitle(text: CharSequence) {
        binding.summaryText.text = text
    }

    fun setTitle(summary: Int) {
        // Takes a string resource id.
        binding.summaryText.setText(summary)
    }

    fun setSummary(summary: Int) {
        binding.titleText.setText(summary)
        binding.titleText.visibility = if (binding.titleText.text.isEmpty()) View.GONE else View.VISIBLE
    }

}
