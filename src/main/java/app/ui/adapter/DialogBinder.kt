/*
 * Sets up the views of several dialog layouts, choosing the layout by [kind] and reading [extra]
 * and [target] as whatever that branch needs, usually a Context or host screen and the owning
 * dialog object. Each call gets a view binding and a CustomDialog, then wires click, text and
 * dismiss listeners, and for list dialogs it also attaches an adapter, a layout manager and an
 * inset divider. Kind 2 is not a layout setup but a selection callback: kind 1 stores a new binder
 * of kind 2 as the time list adapter's payload. Kinds 6 and the default branch take the dialog
 * first and the binding second, while the others take the binding first.
 */
package app.ui.adapter

import app.audio.source.AudioCheckChangeListener
import app.audio.source.AutoTurnOffItem
import app.audio.source.ClickDispatcher
import app.audio.source.ClickHandler
import app.audio.source.ConfirmAction
import app.download.VideoDownloadTask
import app.seekbar.util.ListItem
import app.ui.dialog.AsciiLengthFilter
import app.ui.dialog.DismissListener2
import app.ui.dialog.TextChangeWatcher
import app.util.DimensionUtils
import app.videolibrary.ui.VideoItemClickListener

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.text.InputFilter
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DividerItemDecoration

import com.calvovel.multicast.R
import com.calvovel.multicast.connectivity.tcp.model.enums.PowerLineFrequency
import com.calvovel.multicast.databinding.DialogAutoTurnoffTimeSelectBinding
import com.calvovel.multicast.databinding.DialogChooseAntiFlickerModeBinding
import com.calvovel.multicast.databinding.DialogGraphicDeleteComfirmBinding
import com.calvovel.multicast.databinding.DialogInputWifiPasswordBinding
import com.calvovel.multicast.databinding.DialogLanguageSelectBinding
import com.calvovel.multicast.databinding.DialogNormalLoginBinding
import com.calvovel.multicast.databinding.DialogSelectAccessPointChannelAreaBinding
import com.calvovel.multicast.databinding.DialogVideoDownloadDeleteVideoConfirmBinding
import com.calvovel.multicast.databinding.DialogVideoLibraryDownloadVideoConfirmBinding
import com.calvovel.multicast.ui.activity.ImageAdjustmentsActivity
import com.calvovel.multicast.ui.activity.PowerFrequencyClickListener
import com.calvovel.multicast.ui.activity.RtmpPlatformSearchActivity
import com.calvovel.multicast.ui.activity.settings.dialog.LanguageSelectDialog
import com.calvovel.multicast.ui.adapter.bean.GraphicItem
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean
import com.calvovel.multicast.ui.dialog.AutoTurnoffTimeSelectDialog
import com.calvovel.multicast.ui.dialog.CustomDialog
import com.calvovel.multicast.ui.dialog.InputWifiPasswordDialog
import com.calvovel.multicast.ui.dialog.SelectAccessPointChannelAreaDialog
import com.calvovel.multicast.ui.features.videolibrary.VideoDownloadActivity
import com.calvovel.multicast.ui.features.videolibrary.VideoLibraryItemsActivity
import com.calvovel.multicast.ui.features.videolibrary.adapter.`VideoLibraryItemAdapter$VideoItem` as VideoItem
import com.calvovel.multicast.ui.fragment.GraphicSourceFragment
import com.calvovel.multicast.ui.jni.CameraDevice

/** Sets up the views of several dialogs; [kind] selects which dialog is bound. */
class DialogBinder(
    @JvmField val extra: Any?,
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds a kind 3 binder, putting the context in [extra] and the password dialog in [target],
     * so callers pass them in the opposite order to the primary constructor.
     */
    constructor(dialog: InputWifiPasswordDialog, context: Context) : this(context, 3, dialog)

    /**
     * Every cast below is unchecked, so if the arguments don't match the branch chosen by [kind],
     * the call throws ClassCastException before any listener is set.
     */
    override fun invoke(binding: Any?, dialog: Any?): Any? {
        when (kind) {
            0 -> {
                val b = binding as DialogLanguageSelectBinding
                val d = dialog as CustomDialog<*>
                b.closeIcon.setOnClickListener(DialogDismissListener(d, 0))
                b.languageList.setLayoutManager(LinearLayoutManager(extra as Context))
                val adapter = (target as LanguageSelectDialog).dismissHandler
                b.languageList.setAdapter(adapter)
                // The drawable is 1 px tall and gives no width (-1), so the divider spans the row
                // minus the insets set below.
                val height = GradientDrawable()
                height.setColor(-13548438)
                height.setSize(-1, 1)
                val fix = LayerDrawable(arrayOf(height))
                val dm = DisplayMetrics()
                val ctx = target.getContext()
                val wm = ctx.getSystemService("window") as WindowManager
                wm.defaultDisplay.getRealMetrics(dm)
                // Unit code 1 is dp in TypedValue, so on a screen with density 2.0 this gives an
                // inset of 32 px on each side.
                val px = TypedValue.applyDimension(1, 16f, dm).toInt()
                fix.setLayerInset(0, px, 0, px, 0)
                val dec = DividerItemDecoration(extra as Context, DividerItemDecoration.VERTICAL)
                dec.setDrawable(fix)
                b.languageList.addItemDecoration(dec)
            }
            1 -> {
                binding as DialogAutoTurnoffTimeSelectBinding
                val d = dialog as CustomDialog<*>
                val shape = ShapeDrawable()
                shape.setShape(RectShape())
                shape.getPaint().setColor(-13548438)
                // The height is truncated, not rounded: at density 3.0 the 1.5 becomes 1 px, and
                // at density 2.0 it is exactly 1 px.
                shape.setIntrinsicHeight((0.5f* (extra as Context).getResources().getDisplayMetrics().density).toInt())
                // This is the 16 dp side inset, worked out from the resources' density instead of
                // real display metrics: density 3.0 gives 48 px.
                val left = ((extra.getResources().getDisplayMetrics().density) * 16f).toInt()
                val divider = LayerDrawable(arrayOf(shape))
                val dm = divider
                divider.setLayerInset(0, left, 0, left, 0)
                val dec = DividerItemDecoration(extra, DividerItemDecoration.VERTICAL)
                dec.setDrawable(dm)
                val dlg = target as AutoTurnoffTimeSelectDialog
                val timeAdapter = dlg.wheelPicker
                val times = dlg.options
                // The adapter's items are replaced with the dialog's options, so opening the
                // dialog again does not add a second copy of the list.
                timeAdapter.items.clear()
                timeAdapter.items.addAll(times as List<Any>)
                // Notifies over the new item count, starting at position 0.
                timeAdapter.notifyItemRangeChanged(0, timeAdapter.items.size)
                // The time adapter gets a kind 2 binder that holds this dialog and the owner, so
                // picking an entry goes back into this class through branch 2.
                timeAdapter.payload = DialogBinder(d, 2, dlg)
                // The list is set up on the dialog's own binding
                (dlg.binding as DialogAutoTurnoffTimeSelectBinding).timeList.addItemDecoration(dec)
                (dlg.binding as DialogAutoTurnoffTimeSelectBinding).timeList.setLayoutManager(LinearLayoutManager(extra))
                (dlg.binding as DialogAutoTurnoffTimeSelectBinding).timeList.setAdapter(timeAdapter)
                (dlg.binding as DialogAutoTurnoffTimeSelectBinding).closeButton.setOnClickListener(DialogDismissListener(d, 1))
            }
            2 -> {
                // In this branch the arguments are a picked item and a function rather than a
                // binding and a dialog.
                val item = binding as AutoTurnOffItem
                val fn = dialog as Function0<*>
                (extra as CustomDialog<*>).dismiss()
                val t = target as AutoTurnoffTimeSelectDialog
                // If the owner has no callback set, the pick only closes the dialog.
                t.adapter?.invoke(item, fn)
            }
            3 -> {
                val b = binding as DialogInputWifiPasswordBinding
                val d = dialog as CustomDialog<*>
                val input = b.passwordInput
                // The password field gets only this one filter, and it replaces any filters set in
                // the layout.
                input.setFilters(arrayOf<InputFilter>(AsciiLengthFilter()))
                input.addTextChangedListener(TextChangeWatcher(0, b))
                b.rememberCheckBox.setOnCheckedChangeListener(AudioCheckChangeListener(2, b))
                input.setInputType(129)
                b.eyeIcon.setOnClickListener(ClickDispatcher(4, b))
                b.titleText.setOnClickListener(DialogDismissListener(d, 4))
                // The dismiss listener is tied to the owning password dialog, so it runs however
                // the dialog closes, whether by the title tap or otherwise.
                d.setOnDismissListener(DismissListener2(0, target as InputWifiPasswordDialog))
                // The hint click handler gets the binding, the context and the owning dialog, so
                // it can read the typed password and act for the owner.
                b.hintText.setOnClickListener(ClickHandler(b, extra as Context, target, 3))
            }
            4 -> {
                val b = binding as DialogSelectAccessPointChannelAreaBinding
                val d = dialog as CustomDialog<*>
                val ctx = extra as Context
                val wm = ctx.getSystemService("window") as WindowManager
                val dm = DisplayMetrics()
                wm.defaultDisplay.getRealMetrics(dm)
                // The 8 dp inset is rounded to the nearest pixel rather than truncated as in kind
                // 0.
                val px = DimensionUtils.roundToInt(TypedValue.applyDimension(1, 8f, dm))
                val dec = DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL)
                val colorDrawable = ColorDrawable(-13548438)
                val container = LayerDrawable(arrayOf(colorDrawable))
                val dm2 = container
                // Relative insets follow layout direction, so in right-to-left layouts the start
                // and end sides swap.
                container.setLayerInsetRelative(0, px, 0, px, 0)
                dec.setDrawable(dm2)
                val host = target as SelectAccessPointChannelAreaDialog
                val areaList = host.areaList
                // The area adapter gets a callback holding the dialog before it is attached to the
                // list.
                areaList.view = ConfirmAction(6, d)
                b.imageView.setOnClickListener(DialogDismissListener(d, 6))
                b.channelList.setAdapter(host.areaList)
                b.channelList.setLayoutManager(LinearLayoutManager(ctx))
                b.channelList.addItemDecoration(dec)
            }
            5 -> {
                val b = binding as DialogChooseAntiFlickerModeBinding
                val d = dialog as CustomDialog<*>
                b.iconImage.setOnClickListener(
                    DialogDismissListener(d, 13)
                )
                val state = extra as CameraDevice.ImageState
                // Each option is marked checked only when it matches the camera's current
                // power-line frequency. If the state holds neither value, both start unchecked.
                val firstItem = ListItem("50Hz", null, null, state.powerLineFrequency == PowerLineFrequency.Q50Hz, 0, 0, null, 118)
                val secondItem = ListItem("60Hz", null, null, state.powerLineFrequency == PowerLineFrequency.Q60Hz, 0, 0, null, 118)
                val list = arrayListOf(firstItem, secondItem)
                b.optionGroup.setItemList(list)
                // A tap on an option goes to a listener holding both the dialog and the activity,
                // so it can close the dialog and apply the frequency.
                b.optionGroup.setItemClickListener(PowerFrequencyClickListener(d, target as ImageAdjustmentsActivity))
            }
            6 -> {
                // The order is swapped here: the first argument is the dialog and the second is
                // the login binding.
                val d = binding as CustomDialog<*>
                val b = dialog as DialogNormalLoginBinding
                val platform = extra as LivePlatformBean
                b.subtitleText.setText(platform.name)
                // The platform name is placed into the formatted "go to website" string, so the
                // link text always names the same platform as the subtitle.
                b.registerText.setText(
                    (target as RtmpPlatformSearchActivity).getResources().getString(
                        R.string.go_to_website_fmt, platform.name
                    )
                )
                val register = b.registerText
                // The register click handler keeps the dialog, the platform and the activity
                // together for its action.
                register.setOnClickListener(
                    ClickHandler(d, platform, target, 7)
                )
                b.cancelText.setOnClickListener(
                    DialogDismissListener(d, 21)
                )
            }
            7 -> {
                val b = binding as DialogVideoDownloadDeleteVideoConfirmBinding
                val d = dialog as CustomDialog<*>
                val a = extra as VideoDownloadActivity
                // The delete confirmation texts come from the download activity's own resources.
                b.messageText.setText(a.getString(R.string.confirm_delete_videos))
                b.actionText.setText(a.getString(R.string.delete))
                b.titleText.setOnClickListener(DialogDismissListener(d, 24))
                val taskAdapter = target as VideoDownloadTask
                // Tapping the message runs the delete through a handler holding the activity, the
                // download task and the dialog.
                b.messageText.setOnClickListener(ClickHandler(a, taskAdapter, d, 11))
            }
            8 -> {
                val b = binding as DialogVideoLibraryDownloadVideoConfirmBinding
                val d = dialog as CustomDialog<*>
                val item = target as VideoItem
                val host = extra as VideoLibraryItemsActivity
                b.messageText.setOnClickListener(
                    VideoItemClickListener(host, item, d, 0)
                )
                b.titleText.setOnClickListener(
                    VideoItemClickListener(host, item, d, 1)
                )
            }
            9 -> {
                val b = binding as DialogVideoDownloadDeleteVideoConfirmBinding
                val d = dialog as CustomDialog<*>
                val a = extra as VideoLibraryItemsActivity
                b.messageText.setText(a.getString(R.string.confirm_delete_videos))
                // Uses the same layout as kind 7, but the action text comes from a numeric
                // resource ID instead of a named one.
                b.actionText.setText(a.getString(2131886485))
                b.titleText.setOnClickListener(DialogDismissListener(d, 25))
                val videos = target as List<*>
                // The handler gets the list of videos to delete along with the activity and the
                // dialog.
                b.messageText.setOnClickListener(ClickHandler(a, videos, d, 12))
            }
            else -> {
                // Every kind outside 0 to 9 ends up here, and like kind 6 it expects the dialog
                // first and the binding second.
                val d = binding as CustomDialog<*>
                val b = dialog as DialogGraphicDeleteComfirmBinding
                b.firstText.setOnClickListener(DialogDismissListener(d, 27))
                val a = extra as GraphicItem
                val host = target as GraphicSourceFragment
                // The second text's handler holds the graphic item, the fragment and the dialog,
                // so the confirmed action knows which item and host it concerns.
                b.secondText.setOnClickListener(ClickHandler(a, host, d, 13))
            }
        }
        // The function type needs a return value, and every branch returns Unit after setting up
        // the views.
        return Unit
    }
}
