/*
 * A single RecyclerView adapter whose fixed type picks the row layout: 0 is a sale-point
 * checklist, 1 a list of live-platform names, 2 a camera list and 3 a video list, the last two
 * with a no-data row. Rows live in list, which items also refers to; updateList and
 * updateListAndNotify replace its contents in place and dispatch a DiffUtil result. For types 2
 * and up, getItemCount and getItemViewType report one placeholder row when the list is empty.
 * onCreateViewHolder and onBindViewHolder then choose the binding by those view types, and clicks
 * are wired through ClickDispatcher2 with a number and the bound item.
 */
package app.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.audio.source.ClickDispatcher2
import app.glide.ImageUrlModel
import app.ui.callback.CallbackRunnable
import app.ui.devicepush.LivePlatformViewHolder
import app.ui.diff.ItemDiffCallback
import app.video.LibraryViewHolder
import app.video.ResolutionListener
import app.video.VideoListViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.calvovel.multicast.R
import com.calvovel.multicast.databinding.ItemDirectlyPushLivePlatformsBinding
import com.calvovel.multicast.databinding.ItemNoDataBinding
import com.calvovel.multicast.databinding.ItemSalePointSelectBinding
import com.calvovel.multicast.databinding.ItemVideoLibraryCameraListBinding
import com.calvovel.multicast.databinding.ItemVideoLibraryVideoListAdapterBinding
import com.calvovel.multicast.ui.features.devicepush.platforminfo.LivePlatform
import com.calvovel.multicast.ui.features.videolibrary.adapter.`VideoLibraryItemAdapter$VideoItem` as VideoItem
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.util.glide.GlobalGlideModule
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Each override branches on type; values other than 0, 1 and 2 take the same create and bind
 * branches as 3.
 */
class MultiTypeListAdapter(@JvmField val type: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Always cleared and refilled rather than reassigned, so items and list keep pointing to the
     * same ArrayList.
     */
    @JvmField val list: ArrayList<Any> = ArrayList()
    @JvmField var anyData: Any? = null

    /** The rows, as the Java screens name them (the same list as [list]). */
    @JvmField val items: ArrayList<Any> = list

    /** The screen that handles the rows' clicks (kept in [anyData]). */
    fun setPayload(payload: Any?) {
        anyData = payload
    }

    /**
     * A null callback becomes a lambda that does nothing, so updateListAndNotify always receives a
     * non-null function.
     */
    fun replaceItemsWithCallback(list: List<Any>, callback: (() -> Any)?) {
        updateListAndNotify(list) { callback?.invoke() }
    }

    /**
     * Type 0 diffs with SalePointDiffCallback; every other type uses ItemDiffCallback with no
     * extra argument.
     */
    fun updateList(list: List<Any>) {
        when (type) {
            0 -> {
                // The old rows must be copied before clear(), because clear and addAll reuse the
                // same ArrayList; diffing against this.list afterwards would compare the new rows
                // with themselves and dispatch no changes.
                val oldList = this.list.toList()
                this.list.clear()
                this.list.addAll(list)
                // calculateDiff runs synchronously on the calling thread, and the list is already
                // replaced when the updates reach the adapter.
                DiffUtil.calculateDiff(SalePointDiffCallback(oldList, list, 0)).dispatchUpdatesTo(this)
            }
            else -> {
                val oldList = ArrayList(this.list)
                this.list.clear()
                this.list.addAll(list)
                DiffUtil.calculateDiff(ItemDiffCallback(oldList, list)).dispatchUpdatesTo(this)
            }
        }
    }


    /**
     * The diff is calculated from a copy before the list is replaced. Updates are dispatched to a
     * CallbackRunnable built from this adapter, 20 and the callback, not to the adapter itself.
     */
    fun updateListAndNotify(list: List<Any>, callback: () -> Unit) {
        val oldList = this.list.toMutableList()
        val diffResult = DiffUtil.calculateDiff(ItemDiffCallback(oldList, list, 2))

        this.list.clear()
        this.list.addAll(list)
        diffResult.dispatchUpdatesTo(CallbackRunnable(this, 20, callback))
    }

    /**
     * Types 0 and 1 report the exact size, so an empty list shows nothing. Other types never
     * report fewer than 1: 0 rows gives 1 (the no-data row) and 3 rows gives 3.
     */
    override fun getItemCount(): Int {
        return when (type) {
            0 -> list.size
            1 -> list.size
            2 -> {
                val size = list.size
                if (size < 1) 1 else size
            }
            else -> {
                val size = list.size
                if (size < 1) 1 else size
            }
        }
    }

    /**
     * Type 2 uses view type 2 for the empty state and 1 for data; type 3 uses 0 for empty and 1
     * for data. onCreateViewHolder relies on these same numbers.
     */
    override fun getItemViewType(position: Int): Int {
        return when (type) {
            2 -> {
                if (list.isEmpty()) 2 else 1
            }
            3 -> {
                if (list.isEmpty()) 0 else 1
            }
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Only type 3 registers GlobalGlideModule's components with the app's Glide registry. The flag
     * is checked before and again inside the lock, so an adapter attaching after it is set skips
     * registration.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        when (type) {
            3 -> {
                super.onAttachedToRecyclerView(recyclerView)
                val context = recyclerView.context
                if (!GlobalGlideModule.initialized) {
                    synchronized(GlobalGlideModule::class) {
                        if (!GlobalGlideModule.initialized) {
                            val glide = Glide.get(context)
                            val parsedGlide = GlobalGlideModule()
                            val glideContext = glide
                            val registry = glideContext.registry
                            parsedGlide.registerComponents(context, glide, registry)
                            GlobalGlideModule.initialized = true
                        }
                    }
                }
            }
            else -> {
                super.onAttachedToRecyclerView(recyclerView)
            }
        }
    }

    /**
     * Rows are read at getBindingAdapterPosition. Each cast needs the list to hold the class the
     * type expects, otherwise it throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0 -> {
                holder as SalePointViewHolder
                val bean = list[holder.getBindingAdapterPosition()] as SalePoint
                val binding = holder.binding
                binding.textView.text = bean.name
                binding.checkedTextView.isChecked = bean.selected
                val listener = ClickDispatcher2(this, 6, bean)
                binding.root.setOnClickListener(listener)
            }
            1 -> {
                holder as LivePlatformViewHolder
                val platform = list[holder.getBindingAdapterPosition()] as LivePlatform
                val binding = holder.binding as ItemDirectlyPushLivePlatformsBinding
                binding.name.text = platform.platformName
                val listener = ClickDispatcher2(this, 10, platform)
                binding.root.setOnClickListener(listener)
            }
            2 -> {
                holder as LibraryViewHolder
                val binding = holder.binding
                val context = binding.root.context
                // The same holder class wraps either layout, so the branch is chosen by the
                // binding's class and not by the list.
                if (binding is ItemNoDataBinding) {
                    val message = context.resources.getString(R.string.str_no_another_camera)
                    binding.messageText.text = message
                    var view = binding.messageText
                    var params = view.layoutParams as FrameLayout.LayoutParams
                    val resources = context.getResources()
                    val metrics = resources.getDisplayMetrics()
                    // Raises the message by 16 dp converted to pixels; at density 2.0 the top
                    // margin becomes -32 px.
                    params.topMargin = (-16.0f * metrics.density).toInt()
                    view.setLayoutParams(params)
                } else if (binding is ItemVideoLibraryCameraListBinding) {
                    val bundle = list[holder.getBindingAdapterPosition()] as DeviceBundle
                    // Attaches the device's media player to this row's renderer view, and the
                    // camera id is shown as the label.
                    binding.rendererView.setCurrentPlayer(bundle.mediaPlayer)
                    val cameraId = bundle.cameraDevice.cameraId
                    binding.textView.text = cameraId
                    val clickListener = ClickDispatcher2(this, 20, bundle)
                    binding.rootView.setOnClickListener(clickListener)
                }
            }
            else -> {
                holder as VideoListViewHolder
                val context = holder.itemView.context
                val binding = holder.binding
                // The video branch's no-data row is stretched to the display's real width, which
                // getRealMetrics gives including system-bar areas.
                if (binding is ItemNoDataBinding) {
                    binding.messageText.text = context.resources.getString(R.string.str_no_video)

                    val rootView = binding.root
                    val params = rootView.layoutParams

                    val service = context.getSystemService(Context.WINDOW_SERVICE)
                    val windowManager = service as WindowManager
                    val displayMetrics = DisplayMetrics()
                    val display = windowManager.defaultDisplay
                    display.getRealMetrics(displayMetrics)
                    val width = displayMetrics.widthPixels
                    params.width = width
                    rootView.setLayoutParams(params)

                    val view = binding.messageText
                    val layoutParams = view.layoutParams
                    val framePara = layoutParams as FrameLayout.LayoutParams
                    framePara.topMargin = (-16 * context.resources.displayMetrics.density).toInt()
                    view.setLayoutParams(framePara)
                    // Returning here keeps the video-row code below from running on the no-data
                    // binding.
                    return
                }
                // Any other binding is left unbound.
                if (binding !is ItemVideoLibraryVideoListAdapterBinding) {
                    return
                }
                binding as ItemVideoLibraryVideoListAdapterBinding
                val dataBean = list[holder.getBindingAdapterPosition()] as VideoItem

                val with = Glide.with(context)
                val bitmapReqBuilder = with.asBitmap()

                val urlEncode = dataBean.mp4Url
                // An empty URL stays empty. Otherwise Uri.encode escapes everything except the
                // listed characters, so slashes, colons and existing % escapes survive; for
                // example "a b/c.mp4" becomes "a%20b/c.mp4".
                val imageUrl = if (urlEncode.isEmpty()) "" else Uri.encode(urlEncode, "@#&=*+-_.,:!?()/~\'%")
                val imgModel = ImageUrlModel(imageUrl)
                val urlReqBuilder = bitmapReqBuilder.load(imgModel)

                val resolutionListener = ResolutionListener(binding)
                val listenReqBuilder = urlReqBuilder.listener(resolutionListener)

                val kitKatBuilder = listenReqBuilder.centerCrop() as RequestBuilder<Bitmap>

                // In Glide, Int.MIN_VALUE means the original size, so the bitmap is not
                // downsampled to the view.
                val sizeReqBuilder = kitKatBuilder.override(Int.MIN_VALUE, Int.MIN_VALUE) as RequestBuilder<Bitmap>
                val target = sizeReqBuilder

                // The placeholder shape is shown until the load finishes. ResolutionListener,
                // which was given the binding, is notified of the request's result.
                val drawable = context.resources.getDrawable(R.drawable.shape_common_placeholder, context.theme)

                var newestBuilder = target.placeholder(drawable).into(binding.imageView)

                val duration = dataBean.duration
                var timeFormatPattern = "mm:ss"
                // Duration is taken as seconds. Under one hour it shows minutes and seconds, so 75
                // shows "01:15"; from 3600 on it adds hours, so 3725 shows "01:02:05".
                if (duration >= 3600) {
                    timeFormatPattern = "HH:mm:ss"
                }

                @SuppressLint("SimpleDateFormat")
                val format = SimpleDateFormat(timeFormatPattern, Locale.ENGLISH)
                // UTC keeps the local time-zone offset from being added, so the epoch-based Date
                // formats as elapsed time.
                format.setTimeZone(TimeZone.getTimeZone("UTC"))
                val date = Date()
                date.setTime(duration * 1000)

                val dateFormat = format.format(date)
                var timeTextView = binding.textView1
                timeTextView.text = dateFormat

                val fileName = dataBean.fileName
                // Only the part after the last "/" is shown; a name with no "/" is shown whole.
                val name = fileName.substringAfterLast("/")
                binding.textView3.text = name

                val listener = ClickDispatcher2(this, 21, dataBean)
                binding.rootView.setOnClickListener(listener)

                // The check box reflects the item's isSelected flag each time the row is bound, so
                // a recycled view does not keep a stale state.
                val isChecked = dataBean.isSelected

                val checkedTextView = binding.checkedTextView
                checkedTextView.isChecked = isChecked

                // This listener is built from the item, 22 and the binding, not from the adapter
                // like the row's listener.
                checkedTextView.setOnClickListener(ClickDispatcher2(dataBean, 22, binding))
            }
        }
    }

    /**
     * Type 2 treats view type 2 as the no-data row and type 3 treats view type 0 that way,
     * matching getItemViewType. Both layouts of a type use the same holder class.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = viewGroup.context
        return when (type) {
            0 -> {
                val inflater = LayoutInflater.from(context)
                val binding = ItemSalePointSelectBinding.inflate(inflater, viewGroup, false)
                SalePointViewHolder(binding)
            }
            1 -> {
                val inflater = LayoutInflater.from(context)
                val binding = ItemDirectlyPushLivePlatformsBinding.inflate(inflater, viewGroup, false)
                LivePlatformViewHolder(binding)
            }
            2 -> {
                if (viewType == 2) {
                    val inflater = LayoutInflater.from(context)
                    val binding = ItemNoDataBinding.inflate(inflater, viewGroup, false)
                    LibraryViewHolder(binding)
                } else {
                    val inflater = LayoutInflater.from(context)
                    val binding = ItemVideoLibraryCameraListBinding.inflate(inflater, viewGroup, false)
                    LibraryViewHolder(binding)
                }
            }
            else -> {
                if (viewType == 0) {
                    val inflater = LayoutInflater.from(context)
                    val binding = ItemNoDataBinding.inflate(inflater, viewGroup, false)
                    VideoListViewHolder(binding)
                } else {
                    val inflater = LayoutInflater.from(context)
                    val binding = ItemVideoLibraryVideoListAdapterBinding.inflate(inflater, viewGroup, false)
                    VideoListViewHolder(binding)
                }
            }
        }
    }
}
