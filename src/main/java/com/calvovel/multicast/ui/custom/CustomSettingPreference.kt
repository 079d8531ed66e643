/*
 * Builds a settings row from styled attributes. The init block reads AttrIdGroups.attrIdsThird by
 * index, inflates the row layout once through the lazy binding, and styles the background, title,
 * summary and icons. It then adds the root to this RelativeLayout. A row shows either a right icon
 * or a switch. In switch mode a tap anywhere on the row flips the switch, and the switch's
 * listener forwards to checkChangedListener unless interceptCallback is true. The public methods
 * only change views that init has already built.
 */
package com.calvovel.multicast.ui.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.calvovel.multicast.R
import com.calvovel.multicast.databinding.CustomSettingPreferenceBinding
import app.main.AttrIdGroups
import androidx.appcompat.content.res.AppCompatResources

/* The views of custom_setting_preference under the names this class uses. */
private val CustomSettingPreferenceBinding.titleText get() = customSettingPreferenceTitle
private val CustomSettingPreferenceBinding.summaryText get() = customSettingPreferenceTitleDesc
private val CustomSettingPreferenceBinding.rightIcon get() = image
private val CustomSettingPreferenceBinding.switchView get() = rightSwitchOption
private val CustomSettingPreferenceBinding.container get() = rightOptionContainer

class CustomSettingPreference constructor(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    /**
     * Inflated with attachToRoot false, so the root gets RelativeLayout.LayoutParams from this
     * parent but is not added yet; init edits those params and calls addView at the end. In this
     * class, container.container reaches the binding's right option container through the
     * extension above.
     */
    private val container by lazy { CustomSettingPreferenceBinding.inflate(LayoutInflater.from(context), this, false) }
    /**
     * Receives the CompoundButton and the new checked state on every switch change, including
     * changes made through setSwitchCheck, unless interceptCallback is true.
     */
    var checkChangedListener: Function2<Any?, Any?, Any?>? = null
    var interceptCallback = false
    /**
     * Converts dp to pixels: on a density of 3.0 this is 48px. Used as the start and end margin
     * when index 5 is absent.
     */
    private val DEFAULT_HORI_MARGIN by lazy { (16//dp
            * context.resources.displayMetrics.density) }
    private val DEFAULT_HEIGHT_VALUE by lazy { (56//dp
            * context.resources.displayMetrics.density) }
    init {
        val attributes = context.obtainStyledAttributes(attrs, AttrIdGroups.attrIdsThird, 0, 0)
        // Index 14 is read both as a resource id and as a literal string, so a referenced resource
        // or a color string both work; the resource wins when present.
        val colorRes = attributes.getResourceId(14, -1)
        val colorString = attributes.getString(14)
        if (colorRes!=-1) container.root.setBackgroundResource(colorRes) else {
            // 判断取值不为null，且不是空字符串
            if (!colorString.isNullOrEmpty()) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so construction fails on such input.
                container.root.setBackgroundColor(Color.parseColor(colorString))
            }
        }
        val marginDimen = attributes.getDimension(5, DEFAULT_HORI_MARGIN)
        val heightDimen = attributes.getDimension(4, DEFAULT_HEIGHT_VALUE)
        // The cast depends on the root having been inflated against this RelativeLayout. Writing
        // the params back applies height and margins before addView.
        container.root.apply root@{
            (this.layoutParams as LayoutParams).apply {
                this.height = heightDimen.toInt()
                this.marginStart = marginDimen.toInt()
                this.marginEnd = marginDimen.toInt()
                this@root.layoutParams = this
            }
        }
        // Runs after the index 14 background, so a resource at index 0 replaces it.
        attributes.getResourceId(0, -1).takeIf { res->res!=-1 }?.let {
            container.root.setBackgroundResource(it)
        }
        attributes.getResourceId(13, -1).takeIf { res->res!=-1 }?.let {
            container.leftIcon.setImageResource(it)
        }
        val visibility = attributes.getBoolean(9, true)
        if (!visibility){
            container.leftIcon.visibility = GONE
        }
        attributes.getResourceId(16, -1).takeIf { res->res!=-1 }?.let {
            container.rightIcon.setImageResource(it)
        }
        val rightIconTintRes = attributes.getResourceId(15, -1)
        val rightTintColor = attributes.getString(15)
        if (rightIconTintRes!=-1){
            // A resource tint takes priority over a literal color string at the same index; the
            // left icon and title color below follow the same order.
            container.rightIcon.imageTintList = ColorStateList.valueOf(resources.getColor(rightIconTintRes, context.theme))
        } else if (!rightTintColor.isNullOrEmpty()){
            container.rightIcon.imageTintList = ColorStateList.valueOf(Color.parseColor(rightTintColor))
        }
        val leftIconTintRes = attributes.getResourceId(12, -1)
        val leftIconTintColor = attributes.getString(12)
        if (leftIconTintRes!=-1){
            container.leftIcon.imageTintList = ColorStateList.valueOf(resources.getColor(leftIconTintRes, context.theme))
        } else if (!leftIconTintColor.isNullOrEmpty()){
            container.leftIcon.imageTintList = ColorStateList.valueOf(Color.parseColor(leftIconTintColor))
        }
        attributes.getString(1).let {
            container.titleText.text = it
        }
        attributes.getResourceId(2, -1).apply {
            val labelTextColor = attributes.getString(2)
            if (this!=-1){
                container.titleText.setTextColor(resources.getColor(this, context.theme))
            } else if (!labelTextColor.isNullOrEmpty()) {
                container.titleText.setTextColor(Color.parseColor(labelTextColor))
            }
        }
        attributes.getResourceId(3, -1).let {
            if (it!=-1){
                val drawable = AppCompatResources.getDrawable(context, it)
                // Places the drawable at the end of the title with 10dp padding (30px at density
                // 3.0); setIcon can later replace or clear it.
                container.titleText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    drawable,
                    null,
                )
                container.titleText.compoundDrawablePadding = (10//dp
                    *context.resources.displayMetrics.density
                        ).toInt()
            }
        }
        val switch = attributes.getBoolean(11, false)
        val isChecked = attributes.getBoolean(7, false)
        // The initial checked state is set before the listener is attached, so it never reaches
        // checkChangedListener.
        if (switch) {
            container.rightIcon.visibility = View.GONE
            container.switchView.visibility = View.VISIBLE
            container.switchView.isChecked = isChecked
            container.switchView.setOnCheckedChangeListener { buttonView, checked ->
                if (!interceptCallback) {
                    checkChangedListener?.invoke(buttonView, checked)
                }
            }
            // 点击整行时切换开关状态
            container.root.setOnClickListener {
                // Toggling isChecked fires the listener above, so row taps also reach
                // checkChangedListener.
                container.switchView.isChecked = !container.switchView.isChecked
            }
        } else {
            container.rightIcon.visibility = View.VISIBLE
            container.switchView.visibility = View.GONE
        }
        // Applied after the switch branch, so false at index 10 hides the right icon even in icon
        // mode.
        val rightVisible = attributes.getBoolean(10, true)
        if (!rightVisible){
            container.rightIcon.visibility = GONE
        }
        attributes.getString(6).let {
            // An empty or missing summary hides the view rather than leaving a blank line.
            if (!it.isNullOrEmpty()){
                container.summaryText.text=it
            }else {
                container.summaryText.visibility = GONE
            }
        }
        // 是否使用按钮样式
        val useButtonStyle = attributes.getBoolean(8, false)
        // Hides the right option container and restyles the summary as a button with a trailing
        // arrow. It does not unhide a summary hidden above.
        if (useButtonStyle) {
            // 使用按钮样式
            container.container.visibility = View.GONE
            container.summaryText.setBackgroundResource(R.drawable.shape_custom_setting_pref_button_bg)
            // 文字末尾添加一个图标, 图标为R.drawable.right_arrow
            container.summaryText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.right_arrow,
                0,
            )
            // 设置图标和文字之间的间距
            container.summaryText.compoundDrawablePadding = (9//dp
                    * context.resources.displayMetrics.density).toInt()
            container.summaryText.setPadding(
                (16//dp
                        * context.resources.displayMetrics.density).toInt(),
                (6//dp
                        * context.resources.displayMetrics.density).toInt(),
                (16//dp
                        * context.resources.displayMetrics.density).toInt(),
                (6//dp
                        * context.resources.displayMetrics.density).toInt(),
            )
            container.summaryText.setTextColor(Color.WHITE)
            // 文字居中
            container.summaryText.gravity = Gravity.CENTER
            // 距离parent右侧margin 15dp
            container.summaryText.layoutParams = (container.summaryText.layoutParams as LayoutParams).run {
                // 以parent为参照, 对齐右侧
                addRule(RelativeLayout.ALIGN_PARENT_END, -1)
                // 移除END_OF规则
                removeRule(RelativeLayout.END_OF)
                this
            }.apply {
                marginEnd =  (15//dp
                        * context.resources.displayMetrics.density).toInt()
            }
        }
        // Recycled only after every read; addView comes last, so the fully styled row is attached
        // once.
        attributes.recycle()
        addView(container.root)
    }

    /**
     * 设置右侧icon
     */
    fun setIcon(needReset:Boolean=false,resIcon:Int?=-1){
        // When needReset is false, every compound drawable of the title is cleared. When it is
        // true and the id is null or -1, the method returns and keeps the current drawable.
        // Otherwise the resource goes at the end, like the index 3 drawable in init.
        if (!needReset){
            container.titleText.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null,
            )
        } else {
            if (resIcon==null || resIcon==-1) return
            val drawable = AppCompatResources.getDrawable(context, resIcon)
            container.titleText.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                drawable,
                null,
            )
        }
    }
    /**
     * 获取开关状态
     */
    fun getSwitchCheckState():Boolean{
        return container.switchView.isChecked
    }
    /**
     * 设置副文本内容
     */
    fun setInfo(info:String){
        // Sets text only; a summary hidden in init stays hidden.
        container.summaryText.text = info
    }
    fun setOnCheckChangedListener(listener:Function2<Any?, Any?, Any?>){
        this.checkChangedListener = listener
    }
    fun setSwitchCheck(check:Boolean){
        // Fires checkChangedListener when the state actually changes, unless interceptCallback is
        // true.
        container.switchView.isChecked = check
    }
}
