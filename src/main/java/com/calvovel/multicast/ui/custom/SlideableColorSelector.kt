/*
 * A horizontal color picker that builds its swatch list in the constructor and leaves at most one
 * item selected after each update. The list comes from the JSON stored under
 * pref_key_color_selector_default_color_list, or from the built-in palette when that yields
 * nothing. addCustomColor puts a new color in front, caps the list, hands the JSON to c_2.x and
 * reports the selection. setCurrentColor selects a matching entry and reports it, while
 * resetSelection reapplies the stored list with the first entry selected. Every change reaches the
 * screen through ColorAdapter.submitList.
 */
package com.calvovel.multicast.ui.custom

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.audio.source.ConfirmAction
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

class SlideableColorSelector : RecyclerView {
    /**
     * Maximum number of swatches addCustomColor keeps; entries past this count are dropped.
     */
    val itemSize = 70
    private lateinit var adapter: ColorAdapter

    private var onColorSelectedListener: ((String) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        clipChildren = false
        // 初始化颜色列表
        val colors = mutableListOf<String>().apply {
            // 基础色
            add("#FF000000")
            add("#FF131313")
            add("#FF2E2E2E")
            add("#FF494949")
            add("#FF666666")
            add("#FF828282")
            add("#FFA8A8A8")
            add("#FFCBCBCB")
            add("#FFECECEC")
            add("#FFFFFFFF")

            // 红色系
            add("#FFED213E")
            add("#FFD72038")
            add("#FFF83B54")
            add("#FFFF6075")
            add("#FFFF8692")
            add("#FFFFB5BD")
            add("#FFFFD5DA")

            // 蓝色系
            add("#FF2271B6")
            add("#FF2081D6")
            add("#FF2D9DFF")
            add("#FF46A8FE")
            add("#FF6AB9FF")
            add("#FF8ECAFF")
            add("#FFA0D2FD")

            // 青色系
            add("#FF1090A3")
            add("#FF11ACC4")
            add("#FF1ABCD6")
            add("#FF3ACAE0")
            add("#FF3AD5ED")
            add("#FF52E5FC")
            add("#FFA8F1FC")

            // 绿色系
            add("#FF2BC726")
            add("#FF39D834")
            add("#FF45E840")
            add("#FF6EFA69")
            add("#FF76EF72")
            add("#FF97FF94")
            add("#FFA6EEA4")

            // 橙色系
            add("#FFD06802")
            add("#FFE7780A")
            add("#FFE78524")
            add("#FFF8932F")
            add("#FFFFA54B")
            add("#FFFFB66F")
            add("#FFFFC994")

            // 黄色系
            add("#FFA89305")
            add("#FFBBA308")
            add("#FFD8BB00")
            add("#FFE2C823")
            add("#FFEDD642")
            add("#FFFEE855")
            add("#FFFFF29F")

            // 紫色系
            add("#FF9005AD")
            add("#FFA906CB")
            add("#FFB302D7")
            add("#FFC304EA")
            add("#FFCA1BEE")
            add("#FFCB42E8")
            add("#FFDC4EFA")
        }
        // A non-empty stored list replaces the built-in palette entirely; an empty or unparseable
        // one yields the palette with nothing selected.
        val savedItems = loadColorItems()
        val initialItems = savedItems.ifEmpty {
            colors.map { ColorItem(it, false) } // 初始状态没有选中项
        }
        // Selection priority is the first stored selected item, then the white entry, then
        // DEFAULT_INDEX; with the built-in palette nothing is selected, so white at index 9 is
        // chosen.
        var selectedIndex = initialItems.indexOfFirst { it.isSelected }
        if (selectedIndex == -1) selectedIndex = initialItems.indexOfFirst { it.colorStr == "#FFFFFFFF" }
        if (selectedIndex == -1) selectedIndex = DEFAULT_INDEX // 兜底设置为第一个

        // Keeps a single selection: the chosen index is marked and every other selected item is
        // cleared, so a stored list with several selected entries ends with only the first one
        // selected.
        val updatedItems = initialItems.mapIndexed { index, item ->
            when {
                index == selectedIndex -> item.copy(isSelected = true)
                item.isSelected -> item.copy(isSelected = false) // 清理其他选中项
                else -> item
            }
        }
        adapter = ColorAdapter().apply { submitList(updatedItems) }
        adapter.colorChangeListener = ConfirmAction(2, this)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // 关闭动画
        setItemAnimator(null)
        setAdapter(adapter)
    }

    fun addCustomColor(colorStr: String) {
        val addedColor = d_2.C(ColorItem(colorStr, true))
        // The result of d_2.C goes ahead of the current items, the joined sequence is cut to
        // itemSize entries, and only the entry at DEFAULT_INDEX stays selected; with 70 items
        // present and one item added, the last existing entry falls off.
        val newList = sequenceOf(addedColor, adapter.items)
            .flatten()
            .filterIndexed { index, _ -> index < itemSize }
            .mapIndexed { index, item -> item.copy(isSelected = index == DEFAULT_INDEX) }
            .toMutableList()
        val newListJson = Gson().toJson(
            newList,
            object : TypeToken<ArrayList<ColorItem>>() {}.type
        )
        // The JSON uses the SerializedName keys and goes to c_2.x with the same key that
        // loadColorItems reads.
        c_2.x(newListJson, "pref_key_color_selector_default_color_list")
        adapter.submitList(newList)
        scrollToPosition(DEFAULT_INDEX)
        // The elvis return skips the callback when no item is selected.
        onColorSelectedListener?.invoke(adapter.items.firstOrNull { it.isSelected }?.colorStr ?: return)
    }

    fun resetSelection() {
        // Reads the stored list instead of adapter.items, so an empty or unparseable stored list
        // leaves the adapter empty; no scroll or listener call follows.
        val currentItems = loadColorItems()  // 加载颜色列表
        val updatedItems = currentItems.mapIndexed { index, item ->
            when {
                index == DEFAULT_INDEX -> item.copy(isSelected = true)
                item.isSelected -> item.copy(isSelected = false)
                else -> item
            }
        }

        // 更新适配器
        adapter.submitList(updatedItems)
    }

    fun setCurrentColor(colorStr: String) {
        if (colorStr.isEmpty()) return
        // Forces full alpha before matching: "#80123456" (nine characters) and "#123456" both
        // become "#FF123456". Matching is exact and case-sensitive, so lowercase hex finds nothing
        // and falls back to DEFAULT_INDEX.
        val alphaStr = if (colorStr.length >= 9) {
            "#FF" + colorStr.substring(3)
        }  else {
            "#FF" + colorStr.substring(1)
        }
        val selectedIndex = adapter.items.indexOfFirst { it.colorStr == alphaStr }
            .takeIf { it >= 0 } ?: DEFAULT_INDEX
        val updatedItems = adapter.items.mapIndexed { index, item ->
            when {
                index == selectedIndex -> item.copy(isSelected = true)
                item.isSelected -> item.copy(isSelected = false)
                else -> item
            }
        }
        adapter.submitList(updatedItems)
        scrollToPosition(selectedIndex)
        onColorSelectedListener?.invoke(adapter.items.firstOrNull { it.isSelected }?.colorStr ?: return)
    }

    fun setOnColorSelectedListener(listener: (String) -> Unit) {
        this.onColorSelectedListener = listener
    }

    /**
     * These fields serialize as "first" and "second", so stored JSON must use those keys.
     */
    data class ColorItem(
        @SerializedName("first")val colorStr: String,
        @SerializedName("second")val isSelected: Boolean)

    companion object {
        const val DEFAULT_INDEX = 0

        fun loadColorItems(): ArrayList<ColorItem> {
            // check throws IllegalStateException with this message when c_2.l is false, and
            // nothing here catches it.
            check(c_2.l) { "get err: has not inited" }
            val jsonStr = c_2.l().getString("pref_key_color_selector_default_color_list", "[]") as String
            val colorItemsType = object : TypeToken<ArrayList<ColorItem>>() {}.type
            // Malformed JSON is caught and yields an empty list, which the constructor replaces
            // with the built-in palette.
            return runCatching {
                // 使用 GSON 将 json 转换为 ArrayList
                Gson().fromJson<ArrayList<ColorItem>>(jsonStr, colorItemsType)
            }.getOrDefault(ArrayList())
        }
    }
}
