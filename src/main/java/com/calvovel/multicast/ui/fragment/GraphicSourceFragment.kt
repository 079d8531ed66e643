/*
 * Shows the shared list of graphic items from GraphicData in a RecyclerView, lets the user select
 * up to five of them, and opens either an item's editor screen or a delete confirmation dialog.
 * Row actions arrive through the lazily built listener object or through GraphicSourceHolder, and
 * both lead to openEditor and handleDeleteClick. checkedCount tracks how many items are selected
 * and is recounted from the list in initData. An editor sends its result back to onActivityResult,
 * which writes the edited item back into its original slot and refreshes the adapter. The EventBus
 * callback lives from initListener to onDestroyView, and every DeviceManager state change redraws
 * the list.
 */
package com.calvovel.multicast.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.RectF
import android.os.Parcelable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.audio.source.GraphicAdapter
import app.graphic.GraphicSourceEventListener
import app.graphic.GraphicSourceHolder
import app.graphic.GraphicSourceLambda
import com.bumptech.glide.c_2
import com.calvovel.multicast.base.BaseFragment
import com.calvovel.multicast.databinding.DialogGraphicDeleteComfirmBinding
import com.calvovel.multicast.databinding.FragmentGraphicSourceBinding
import com.calvovel.multicast.ui.activity.FullscreenGraphicsActivity
import com.calvovel.multicast.ui.activity.PipGraphicsActivity
import com.calvovel.multicast.ui.activity.SmallPicGraphicsActivity
import com.calvovel.multicast.ui.activity.TextGraphicsActivity
import com.calvovel.multicast.ui.adapter.bean.GraphicItem
import com.calvovel.multicast.ui.dialog.CustomDialog
import com.calvovel.multicast.ui.jni.DeviceManager
import data.GraphicData
import app.decoration.PaddedSpacingDecoration
import app.auth.EventBus
import app.ui.adapter.DialogBinder
import app.ui.tasks.GraphicEditedTask as TaskRunnable
import android.content.Context
import android.content.res.Resources

@SuppressLint("NotifyDataSetChanged")
class GraphicSourceFragment : BaseFragment<FragmentGraphicSourceBinding>() {
    /**
     * Request code for editor launches; onActivityResult ignores results that carry any other
     * code.
     */
    private val requestCode = 101
    @JvmField val itemViewCacheSize = 5
    /**
     * Upper bound that onCheckClicked enforces on how many items may be selected at the same time.
     */
    @JvmField val maxSelectCount = 5
    /**
     * Taken from GraphicData once, when the fragment is created; selection flags and edited items
     * are written into this list in place.
     */
    @JvmField val graphicList: ArrayList<GraphicItem> = GraphicData.getGraphicList()
    /**
     * Number of items whose selected flag is true; onCheckedChanged keeps it in step and initData
     * recounts it.
     */
    @JvmField var checkedCount = 0
    @JvmField var lastUpdateTime = 0L
    private val adapterLazy = lazy {
        GraphicAdapter(graphicList)
    }

    /**
     * Row callbacks that route edit and item clicks to openEditor, delete clicks to the dialog,
     * and check changes to the selection count.
     */
    private val listenerLazy = lazy {
        object : GraphicSourceHolder.Listener {
            override fun onEditClicked(position: Int) {
                openEditor(position)
            }

            override fun onCheckedChanged(isChecked: Boolean, position: Int) {
                // Positions outside the list are ignored, so the flag and the count stay
                // untouched.
                if (graphicList.size > position && position > -1) {
                    graphicList[position].selected = isChecked
                    checkedCount += if (isChecked) 1 else -1
                }
            }

            /**
             * Returning false refuses the click, and deselecting is never refused. Example: with
             * checkedCount 5, an unselected row returns false while a selected row returns true.
             */
            override fun onCheckClicked(position: Int, view: View): Boolean {
                val event = graphicList[position]
                // Selecting one more item is refused once the maximum is reached
                return if (!event.selected && checkedCount >= maxSelectCount) {
                    false
                } else {
                    true
                }
            }

            override fun onItemClicked(position: Int) {
                openEditor(position)
            }

            override fun onDeleteClicked(position: Int) {
                handleDeleteClick(position)
            }
        }
    }
    private val stateListenerLazy = lazy {
        GraphicSourceEventListener(this@GraphicSourceFragment)
    }

    /**
     * Recounts the selection from the items' own flags, so checkedCount matches selections already
     * stored in the list; an empty list leaves the count unchanged.
     */
    override fun initData() {
        if (graphicList.isNotEmpty()) {
            checkedCount = graphicList.count { it.selected }
        }
    }

    override fun initListener() {
        // The title is the add button: it opens the add screen unless the list is full.
        c_2.A(binding.titleText, GraphicSourceLambda(this, 0))
        getAdapter().listener = GraphicSourceHolder(this)
        // Paired with unregisterCallback in onDestroyView.
        EventBus.registerCallback(stateListenerLazy.value)
    }

    override fun initView() {
        binding.sourceList.setItemViewCacheSize(itemViewCacheSize)
        val rect = RectF(16f, 16f, 16f, 16f)
        val decoration = PaddedSpacingDecoration(requireContext(), 8f, rect)

        binding.sourceList.addItemDecoration(decoration)
        binding.sourceList.layoutManager = LinearLayoutManager(requireContext())
        binding.sourceList.adapter = getAdapter()
        // Turning off item animations means the full-list refreshes below redraw without any
        // animation.
        binding.sourceList.itemAnimator = null
        // Every notification of DeviceManager's device state redraws all rows.
        DeviceManager.deviceLiveData.observer(this) {
            getAdapter().notifyDataSetChanged()
        }
    }

    fun getAdapter(): GraphicAdapter {
        return adapterLazy.value
    }

    /**
     * Acts only on results of this fragment's request code that carry data; the item and its
     * position come back under the same keys that openEditor sent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && data != null) {
            val eventInfo = data.getParcelableExtra<Parcelable>("key_event_info") as GraphicItem
            val editIndex: Int = data.getIntExtra("key_graphic_edit_position", -1)
            // When the position is missing it reads as -1, and the result is dropped.
            if (editIndex >= 0) {
                // Runs 200 ms later, after the replacement below, and hands the edited item to
                // the main screen (event 14).
                binding.titleText.postDelayed(TaskRunnable(this, 28, eventInfo), 200L)
                graphicList[editIndex] = eventInfo
                // The list is handed to the adapter again before a full refresh, because the
                // content of the replaced row has changed.
                getAdapter().items = graphicList
                getAdapter().notifyDataSetChanged()
            }
        }
    }

    /**
     * Picks the editor by item type: 0 FullscreenGraphicsActivity, 1 TextGraphicsActivity, 2
     * SmallPicGraphicsActivity, 3 PipGraphicsActivity. The item and its position are passed along
     * so onActivityResult can put the edited item back in the same place. Any other type, or a
     * position outside the list, does nothing.
     */
    private fun openEditor(position: Int) {
        if (graphicList.size > position && position > -1) {
            val graphicItem = graphicList[position]
            when (graphicItem.type) {
                0 -> Intent(activity, FullscreenGraphicsActivity::class.java).apply {
                    putExtra("key_event_info", graphicItem)
                    putExtra("key_graphic_edit_position", position)
                    startActivityForResult(this, requestCode)
                }

                1 -> Intent(activity, TextGraphicsActivity::class.java).apply {
                    putExtra("key_event_info", graphicItem)
                    putExtra("key_graphic_edit_position", position)
                    startActivityForResult(this, requestCode)
                }

                2 -> Intent(activity, SmallPicGraphicsActivity::class.java).apply {
                    putExtra("key_event_info", graphicItem)
                    putExtra("key_graphic_edit_position", position)
                    startActivityForResult(this, requestCode)
                }

                3 -> Intent(activity, PipGraphicsActivity::class.java).apply {
                    putExtra("key_event_info", graphicItem)
                    putExtra("key_graphic_edit_position", position)
                    startActivityForResult(this, requestCode)
                }
            }
        }
    }

    /**
     * Shows the delete confirmation dialog for a valid position, and its binder receives the item
     * and this fragment; positions outside the list are ignored.
     */
    private fun handleDeleteClick(position: Int) {
        if (graphicList.size > position && position > -1) {
            val eventEntity = graphicList[position]
            CustomDialog.BindingBuilder(requireContext(), DialogGraphicDeleteComfirmBinding::class.java).apply {
                onBind = DialogBinder(eventEntity, 10, this@GraphicSourceFragment)
            }.build().show()
        }
    }

    /** The log tag, the context and the resources under the names the row and event handlers use. */
    val logTag: String
        get() = tag

    fun I(): Context = requireContext()

    fun h(): Resources = resources

    /**
     * Unregisters the same lazily created listener instance that initListener registered, so the
     * EventBus keeps no reference to it once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.unregisterCallback(stateListenerLazy.value)
    }

    companion object {
        /** The row and main-screen handlers open an item's editor and its delete dialog through these. */
        @JvmStatic
        fun openEditor(fragment: GraphicSourceFragment, position: Int) = fragment.openEditor(position)

        @JvmStatic
        fun showDeleteDialog(fragment: GraphicSourceFragment, position: Int) = fragment.handleDeleteClick(position)
    }
}
