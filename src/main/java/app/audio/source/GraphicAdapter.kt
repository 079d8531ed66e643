/*
 * Feeds a RecyclerView of graphic overlay entries, each drawn as a small preview card whose look
 * depends on the entry's type: subtitle text over a colour fill or image thumbnail, a caption in a
 * rounded colour box, a label over a colour box or image badge, or a RendererView handed a
 * device's media player. When the list is empty, the adapter reports one row of a second view type
 * and inflates a placeholder layout, which binding leaves untouched. The companion helpers
 * applyStyle, applyShadow and gravityOf are shared by the branches to copy an entry's text styling
 * and 3x3 position onto the preview views. Taps on a card, its preview and its icon go to
 * ItemClickListener with codes 0, 1 and 2.
 */
package app.audio.source

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.graphic.GraphicSourceHolder
import com.bumptech.glide.Glide
import com.calvovel.multicast.databinding.ItemGraphicSourceBinding
import com.calvovel.multicast.databinding.ItemNoGraphicBinding
import com.calvovel.multicast.ui.adapter.bean.GraphicItem
import com.calvovel.multicast.ui.jni.DeviceManager
import com.calvovel.multicast.ui.jni.RendererView
import holder.AudioSourceItem
import util.DimensionUtils

class GraphicAdapter(var graphicList: ArrayList<GraphicItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Divisor applied to the preview paddings so they come out smaller than the unscaled values;
     * the padding lines below show a worked case.
     */
    val textScale = 2.2f

    /**
     * Type 2 is only produced while the list is empty, when getItemCount reports a single row;
     * otherwise every row is type 1.
     */
    override fun getItemViewType(index: Int) = if (graphicList.isEmpty()) 2 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 1 gets the placeholder layout, and both kinds are wrapped in
        // the same holder class.
        val binding: ViewBinding = if (viewType == 1) {
            ItemGraphicSourceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        } else {
            ItemNoGraphicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        return AudioSourceItem(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        val holder = holder as AudioSourceItem
        val binding = holder.binding
        if (binding is ItemGraphicSourceBinding) {
            // Bound holders are kept out of the recycled pool, because the branches below show
            // views without resetting the others: for example, label is made visible by type 2 and
            // hidden by no branch, and the stub can be inflated only once. Reusing a holder across
            // types would carry that state over.
            holder.setIsRecyclable(false)
            // The item is looked up by the holder's current binding position rather than by the
            // index argument.
            val item = graphicList[holder.getBindingAdapterPosition()]
            binding.root.setBackgroundResource(if (item.selected) 2131231504 else 2131231400)
            binding.run {
                // Types outside 0..3 set no title, style or preview, but they still get the click
                // listeners below.
                when (item.type) {
                    0 -> {
                        title.setCompoundDrawablesWithIntrinsicBounds(2131755077, 0, 0, 0)
                        title.setText(2131886641)
                        applyStyle(item, subtitle)
                        // bgMode 0 fills the preview with bgColor and hides the thumbnail, and 1
                        // loads imgUri into the thumbnail with Glide over a transparent container;
                        // any other mode leaves both as they were.
                        when (item.bgMode) {
                            0 -> {
                                container.setBackgroundColor(Color.parseColor(item.bgColor))
                                thumbnail.visibility = View.GONE
                            }
                            1 -> {
                                thumbnail.visibility = View.VISIBLE
                                Glide.with(root.context).load(item.imgUri).into(thumbnail)
                                container.setBackgroundColor(Color.TRANSPARENT)
                            }
                        }
                        // The subtitle is placed in its FrameLayout parent by the entry's grid
                        // position, and the params are assigned back so the view requests a new
                        // layout.
                        val gravity = gravityOf(item.position)
                        var lp = subtitle.layoutParams as FrameLayout.LayoutParams
                        lp.gravity = gravity
                        subtitle.layoutParams = lp
                    }
                    1 -> {
                        subtitle.visibility = View.VISIBLE
                        title.setCompoundDrawablesWithIntrinsicBounds(2131755080, 0, 0, 0)
                        title.setText(2131887080)
                        val c = root.context
                        // With density 3, hPadding is 20*3/2.2 = 27.27, truncated to 27 px;
                        // vPadding first truncates 5*3 = 15 to an Int, then 15/2.2 = 6.8 truncates
                        // to 6 px.
                        val hPadding = (20f * c.resources.displayMetrics.density / this@GraphicAdapter.textScale).toInt()
                        val vPadding = ((c.resources.displayMetrics.density * 5f).toInt() / this@GraphicAdapter.textScale).toInt()
                        subtitle.setPadding(hPadding, vPadding, hPadding, vPadding)
                        applyStyle(item, subtitle)
                        container.setBackgroundResource(2131755151)
                        // A new drawable with a 2 dp corner radius is built on each bind so the
                        // caption box takes the entry's bgColor; a colour string that can't be
                        // parsed makes Color.parseColor throw.
                        subtitle.background = GradientDrawable().also {
                            it.setCornerRadius(c.resources.displayMetrics.density * 2f)
                            it.setColor(Color.parseColor(item.bgColor))
                        }
                        val gravity = gravityOf(item.position)
                        var lp = subtitle.layoutParams as FrameLayout.LayoutParams
                        lp.gravity = gravity
                        subtitle.layoutParams = lp
                    }
                    2 -> {
                        val c = root.context
                        val hPadding = (20f * c.resources.displayMetrics.density / this@GraphicAdapter.textScale).toInt()
                        // Same padding arithmetic as in type 1, applied to the label instead of
                        // the subtitle.
                        val vPadding = ((c.resources.displayMetrics.density * 5f).toInt() / this@GraphicAdapter.textScale).toInt()
                        label.setPadding(hPadding, vPadding, hPadding, vPadding)
                        label.visibility = View.VISIBLE
                        title.setCompoundDrawablesWithIntrinsicBounds(2131755079, 0, 0, 0)
                        title.setText(2131887023)
                        applyStyle(item, label)
                        container.setBackgroundResource(2131755151)
                        // Here bgMode 0 colours the overlay box and hides the badge, while 1 shows
                        // imgUri in the badge and clears the overlay; the overlay, not the label,
                        // is what gets positioned.
                        when (item.bgMode) {
                            0 -> {
                                overlay.background = GradientDrawable().also {
                                    it.setCornerRadius(c.resources.displayMetrics.density * 2f)
                                    it.setColor(Color.parseColor(item.bgColor))
                                }
                                badge.visibility = View.GONE
                            }
                            1 -> {
                                badge.visibility = View.VISIBLE
                                Glide.with(c).load(item.imgUri).into(badge)
                                overlay.setBackgroundColor(Color.TRANSPARENT)
                            }
                        }
                        val gravity = gravityOf(item.position)
                        var lp = overlay.layoutParams as FrameLayout.LayoutParams
                        lp.gravity = gravity
                        overlay.layoutParams = lp
                    }
                    3 -> {
                        title.setCompoundDrawablesWithIntrinsicBounds(2131755078, 0, 0, 0)
                        title.setText(2131886911)
                        // The stub can only be inflated once; afterwards the renderer is looked up by id
                        val renderer = (runCatching { stub.inflate() }.getOrNull()
                            ?: root.findViewById<View>(2131362692)) as RendererView
                        // The player is null when DeviceManager has no bundle for deviceId, and
                        // that null is passed on to the renderer as it is.
                        renderer.setCurrentPlayer(DeviceManager.getDeviceBundle(item.deviceId)?.mediaPlayer)
                        container.setBackgroundResource(2131755151)
                        val gravity = gravityOf(item.position)
                        var lp = renderer.layoutParams as FrameLayout.LayoutParams
                        lp.gravity = gravity
                        renderer.layoutParams = lp
                        // Only with a known device is the player's native handle stored in
                        // createdTime before the item goes to DimensionUtils.applyGraphic; the
                        // bundle is looked up again on each of these calls.
                        if (DeviceManager.getDeviceBundle(item.deviceId) != null) {
                            item.createdTime = DeviceManager.getDeviceBundle(item.deviceId)!!.mediaPlayer.nativeHandle
                            DimensionUtils.applyGraphic(item)
                        }
                    }
                }
                // Each card installs three listeners on the same holder, told apart by code 0 for
                // the whole row, 1 for preview and 2 for icon.
                root.setOnClickListener(ItemClickListener(this@GraphicAdapter, holder, 0))
                preview.setOnClickListener(ItemClickListener(this@GraphicAdapter, holder, 1))
                icon.setOnClickListener(ItemClickListener(this@GraphicAdapter, holder, 2))
            }
        }
    }

    /**
     * Reports one row for an empty list so the placeholder type from getItemViewType has a slot.
     */
    override fun getItemCount() = if (graphicList.isEmpty()) 1 else graphicList.size
    var listener: GraphicSourceHolder? = null

    /** The shown list, under the name the graphics page sets it by. */
    var items: ArrayList<GraphicItem>
        get() = graphicList
        set(value) {
            // Only the reference is swapped; the RecyclerView redraws only after the caller sends
            // one of the adapter's notify calls.
            graphicList = value
        }

    companion object {
        /**
         * Text, colour and outline are copied first: FILL_AND_STROKE with the given stroke width
         * thickens the glyphs, and the paint takes the font colour so the outline matches.
         * fontStyle 0, 1 and 2 clear any shadow and pick normal, bold or italic, 3 hands off to
         * applyShadow for normal weight plus a shadow, and any other value leaves the previous
         * typeface and shadow.
         */
        fun applyStyle(item: GraphicItem, textView: TextView) {
            textView.text = item.text
            textView.setTextColor(Color.parseColor(item.fontColor))
            textView.paint.strokeWidth = item.fontStrokeWidth
            textView.paint.setStyle(Paint.Style.FILL_AND_STROKE)
            textView.paint.color = Color.parseColor(item.fontColor)
            textView.invalidate()
            when (item.fontStyle) {
                0 -> {
                    applyShadow(textView, item.fontColor, false)
                    textView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                }
                1 -> {
                    applyShadow(textView, item.fontColor, false)
                    textView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                }
                2 -> {
                    applyShadow(textView, item.fontColor, false)
                    textView.setTypeface(Typeface.DEFAULT, Typeface.ITALIC)
                }
                3 -> applyShadow(textView, item.fontColor, enable = true)
            }
        }

        fun applyShadow(textView: TextView, color: String?, enable: Boolean) {
            // With no text nothing changes, so for style 3 even the typeface stays as it was, and
            // for styles 0 to 2 an earlier shadow stays in place.
            if (TextUtils.isEmpty(textView.text)) return
            if (enable) {
                textView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                // The shadow has radius 5 and is offset 5 px right and down; an empty colour falls
                // back to black, otherwise the shadow takes the font colour.
                if (TextUtils.isEmpty(color)) {
                    textView.setShadowLayer(5f, 5f, 5f, Color.BLACK)
                } else {
                    textView.setShadowLayer(5f, 5f, 5f, Color.parseColor(color))
                }
            } else {
                // A zero radius removes the shadow layer.
                textView.setShadowLayer(0f, 0f, 0f, 0)
            }
        }

        // Maps a position index (0..8, row by row over a 3x3 grid) to a layout gravity
        private fun gravityOf(position: Int): Int = when (position) {
            // Index 0 is the top-left cell, and 5, for instance, is row 1, column 2, so vertically
            // centred at the end edge; indexes outside 0..8 fall back to the centre, as 4 does.
            0 -> Gravity.TOP or Gravity.START
            1 -> Gravity.TOP or Gravity.CENTER_HORIZONTAL
            2 -> Gravity.TOP or Gravity.END
            3 -> Gravity.CENTER_VERTICAL or Gravity.START
            4 -> Gravity.CENTER
            5 -> Gravity.CENTER_VERTICAL or Gravity.END
            6 -> Gravity.BOTTOM or Gravity.START
            7 -> Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            8 -> Gravity.BOTTOM or Gravity.END
            else -> Gravity.CENTER
        }
    }
}
