/*
 * Drives one RecyclerView that shows a language picker, an auto turn-off time picker or a grid of
 * feedback pictures with an add tile, chosen by the viewType fixed at construction. items holds
 * the rows, and selectedPosition marks the checked row for the pickers but caps the row count for
 * pictures. setItems and setSelectedPosition change this state and send the matching notify calls,
 * and every RecyclerView callback then branches on the same viewType.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.audio.source.AutoTurnOffItem
import app.audio.source.ClickDispatcher2
import app.audio.source.ClickHandler
import app.feedback.ui.FeedbackAttachClickListener
import app.feedback.ui.ImageAttachment
import app.feedback.ui.PictureViewHolder
import app.seekbar.util.ListItemSelection
import com.bumptech.glide.Glide
import com.calvovel.multicast.R
import com.calvovel.multicast.databinding.ItemAutoTurnofTimeSelectAdaperBinding
import com.calvovel.multicast.databinding.ItemFeedbackPicturesBinding
import com.calvovel.multicast.databinding.ItemLanguageSelectBinding
import java.util.Locale
import kotlin.math.min

// viewType picks the list: 0 languages, 1 auto turn-off times, 2 feedback pictures.
open class ChoiceListAdapter(val viewType: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds Language, AutoTurnOffItem or ImageAttachment objects, depending on viewType, as
     * onBindViewHolder casts them.
     */
    @JvmField
    val items: MutableList<Any>

    // Told of the language row the user picks (position, Language).
    @JvmField
    var onItemSelected: ((Int, Language) -> Any?)? = null

    // For feedback pictures this holds the upper bound on the item count.
    @JvmField
    var selectedPosition: Int
    @JvmField
    var payload: Any? = null

    /**
     * Any viewType other than 1 or 2, including 0, starts with the three fixed languages and no
     * checked row.
     */
    init {
        when (viewType) {
            1 -> {
                items = mutableListOf()
                selectedPosition = RecyclerView.NO_POSITION
            }

            2 -> {
                items = mutableListOf()
                // Starts the picture grid's row cap at nine; see getItemCount.
                selectedPosition = 9
            }

            else -> {
                items = mutableListOf(
                    Language("English", Locale.ENGLISH),
                    Language("日本語", Locale.JAPANESE),
                    Language("简体中文", Locale.SIMPLIFIED_CHINESE)
                )
                selectedPosition = RecyclerView.NO_POSITION
            }
        }
    }

    fun setItems(newItems: List<Any>) {
        // Copying first keeps the data when newItems is this same items list, which clear() would
        // otherwise empty before addAll.
        val oldItems = ArrayList(newItems)
        // Update the dataset
        items.clear()
        items.addAll(oldItems)

        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        // A repeated or out-of-range position changes nothing and sends no notification.
        if (position == selectedPosition) return

        if (position < 0 || position >= items.size) return

        val old = selectedPosition
        // The old row is redrawn only while it is a valid index, so NO_POSITION (-1) on the first
        // pick is skipped; then the new row is redrawn, and each row shows the right check state.
        if (old in 0 until items.size) notifyItemChanged(old)
        selectedPosition = position
        notifyItemChanged(selectedPosition)
    }

    /**
     * For pictures the count is the items plus one for the add tile, capped at selectedPosition: 3
     * items with cap 9 give min(4, 9) = 4 rows, and 9 items give min(10, 9) = 9, which drops the
     * add tile.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> items.size
            1 -> items.size
            else -> min(items.size + 1, selectedPosition)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when(viewType) {
            // Rows inside items are pictures (type 1), and the row past the end is the add tile
            // (type 2).
            2 -> {
                if (position < items.size) 1
                else 2
            }
            else -> {
                super.getItemViewType(position)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Picks the holder from the adapter's list kind, not the row type passed in, so both
        // picture row types share PictureViewHolder.
        return when (this.viewType) {
            0 -> LanguageViewHolder(
                ItemLanguageSelectBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            1 -> {
                ListItemSelection(
                    ItemAutoTurnofTimeSelectAdaperBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                val viewHolder =  PictureViewHolder(
                    ItemFeedbackPicturesBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
                viewHolder
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (viewType) {
            0 -> {
                // bindingAdapterPosition drives the item lookup, the check state and the click
                // listener, so all three refer to the same row.
                holder as LanguageViewHolder
                val item = items[holder.bindingAdapterPosition] as Language
                holder.binding.run {
                    languageName.text = item.description
                    val checked = selectedPosition == holder.bindingAdapterPosition
                    languageName.isChecked = checked
                    languageName.setOnClickListener(LanguageClickListener(holder.bindingAdapterPosition, this@ChoiceListAdapter, item, 0))
                }
            }

            1 -> {
                holder as ListItemSelection
                val item = items[holder.bindingAdapterPosition] as AutoTurnOffItem

                val binding = holder.binding as ItemAutoTurnofTimeSelectAdaperBinding
                binding.run {
                    val description = item.description
                    timeOption.text = description

                    val checked = selectedPosition == holder.bindingAdapterPosition
                    timeOption.isChecked = checked
                    timeOption.setOnClickListener(ClickHandler(holder, this@ChoiceListAdapter, item, 0))
                }
            }

            else -> {
                holder as PictureViewHolder

                // itemViewType comes from getItemViewType, so a picture row binds an attachment
                // and the add tile binds the add icon.
                when(holder.itemViewType) {
                    1 -> {
                        val item = items[holder.bindingAdapterPosition] as ImageAttachment
                        holder.binding.run {
                            Glide.with(root.context).load(item.uri).into(thumbnail);

                            // Each branch sets the remove button's visibility and the click
                            // listeners, so a reused holder carries nothing over from the row it
                            // showed before.
                            remove.visibility = View.VISIBLE
                            remove.setOnClickListener(ClickDispatcher2(this@ChoiceListAdapter, 17, item))
                            thumbnail.setOnClickListener(FeedbackAttachClickListener(this@ChoiceListAdapter as OptionAdapter, item))
                        }
                    }
                    2 -> {
                        holder.binding.run {
                            remove.visibility = View.INVISIBLE
                            thumbnail.setImageResource(R.drawable.ic_feedback_add_picture)
                            thumbnail.setOnClickListener(FeedbackAttachClickListener(this@ChoiceListAdapter as OptionAdapter))
                        }
                    }
                }
            }
        }
    }
}
