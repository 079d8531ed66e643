/*
 * Returns, on each invoke, one value chosen by code and built from targetObj. targetObj must be of
 * the type that branch casts to, or a ClassCastException is thrown. Most branches return a new
 * object, such as a loading dialog, an adapter, an event handler, a view binding, a fragment list
 * or latency ListItems. Others act, by starting an activity or posting a task, and return Unit.
 * The class holds no state beyond its two constructor values, so repeated calls repeat the work.
 */
package app.seekbar.util

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.audio.source.WifiDeviceAdapter
import app.auth.HotspotChecker
import app.graphic.PipSourceAdapter
import app.ui.dialog.SalePointSelectDialog
import app.videolibrary.ui.VideoLibraryTask
import com.calvovel.multicast.R
import com.calvovel.multicast.connectivity.ble.setup.Mc2Device
import com.calvovel.multicast.connectivity.tcp.model.enums.LatencyLevel
import com.calvovel.multicast.databinding.ActivityVideoLibraryItemsBinding
import com.calvovel.multicast.databinding.LayoutCustomSeekbarPreferenceBinding
import com.calvovel.multicast.ui.activity.AboutAppActivity
import com.calvovel.multicast.ui.activity.AddGraphicsActivity
import com.calvovel.multicast.ui.activity.AddGraphicsResultCallback
import com.calvovel.multicast.ui.activity.AddNdiGraphicActivity
import com.calvovel.multicast.ui.activity.AudioSettingsActivity
import com.calvovel.multicast.ui.activity.DeviceInfoActivity
import com.calvovel.multicast.ui.activity.FacebookAccountActivity
import com.calvovel.multicast.ui.activity.FacebookAccountAdapter
import com.calvovel.multicast.ui.activity.FullscreenGraphicsActivity
import com.calvovel.multicast.ui.activity.FullscreenGraphicsEventHandler
import com.calvovel.multicast.ui.activity.ImageAdjustmentsActivity
import com.calvovel.multicast.ui.activity.NdiGraphicAdapter
import com.calvovel.multicast.ui.activity.PipGraphicsActivity
import com.calvovel.multicast.ui.activity.RtspAddressActivity
import com.calvovel.multicast.ui.activity.SetupWirelessMicrophoneActivity
import com.calvovel.multicast.ui.activity.SmallPicEventHandler
import com.calvovel.multicast.ui.activity.SmallPicGraphicsActivity
import com.calvovel.multicast.ui.activity.TemplateGraphicsActivity
import com.calvovel.multicast.ui.activity.TextGraphicsActivity
import com.calvovel.multicast.ui.activity.TextGraphicsEventHandler
import com.calvovel.multicast.ui.activity.settings.GeneraSettingsActivity
import com.calvovel.multicast.ui.activity.settings.LatencySettingsActivity
import com.calvovel.multicast.ui.activity.settings.TransitionTypeAdapter
import com.calvovel.multicast.ui.activity.settings.TransitionTypeListManager
import com.calvovel.multicast.ui.activity.settings.TransitionItem
import com.calvovel.multicast.ui.activity.settings.dialog.LanguageSelectDialog
import com.calvovel.multicast.ui.custom.CustomPreference
import com.calvovel.multicast.ui.custom.CustomSalePointSelector
import com.calvovel.multicast.ui.custom.CustomSeekbarPreference
import com.calvovel.multicast.ui.custom.CustomSingleRadioPreferenceGroup
import com.calvovel.multicast.ui.dialog.CustomLoadingDialog
import com.calvovel.multicast.ui.features.devicepush.DevicePushConfigureActivity
import com.calvovel.multicast.ui.features.devicesetup.DeviceSetupActivity
import com.calvovel.multicast.ui.features.devicesetup.dialog.BaseDialog
import com.calvovel.multicast.ui.features.devicesetup.fragment.SelectUseDeviceAsAccessPointFragment
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureSpWifiFragment
import com.calvovel.multicast.ui.features.devicesetup.mock.SetupViaSpApFragment
import com.calvovel.multicast.ui.features.deviceupdate.DeviceUpdateActivity
import com.calvovel.multicast.ui.features.feekback.FeedbackActivity
import com.calvovel.multicast.ui.features.videolibrary.VideoLibraryItemsActivity
import com.calvovel.multicast.ui.fragment.GraphicPositionSetFragment
import com.calvovel.multicast.ui.fragment.PipSourceFragment
import com.calvovel.multicast.ui.fragment.template.ChurchTemplateFragment
import com.calvovel.multicast.ui.fragment.template.FoodTemplateFragment
import com.calvovel.multicast.ui.fragment.template.OutdoorTemplateFragment
import com.calvovel.multicast.ui.fragment.template.SportTemplateFragment
import com.calvovel.multicast.ui.jni.DeviceBundle
import com.calvovel.multicast.ui.jni.DeviceWrapper
import java.lang.reflect.ParameterizedType

/**
 * Because it implements a no-argument function returning Any, an instance fits wherever a () ->
 * Any factory is expected. Callers must cast the result to the type they need.
 */
class SwitchSupplier(
    val code: Int,
    val targetObj: Any
) : () -> Any {

    @Suppress("UNCHECKED_CAST", "DEPRECATION", "LocalVariableName", "MISSING_DEPENDENCY_CLASS")
    override fun invoke(): Any = when (code) {

        // Converts 100 dp to pixels as a Float: a density of 2.0 gives 200f and 3.0 gives 300f.
        0 -> run {
            val view = targetObj as CustomPreference
            val metrics = view.context.resources.displayMetrics
            100f * metrics.density
        }

        1 -> run {
            val view = targetObj as CustomSalePointSelector
            SalePointSelectDialog(view.context)
        }

        // attachToRoot is true, so the inflated layout is added into the preference view itself,
        // and the returned binding points at views already inside it.
        2 -> run {
            val view = targetObj as CustomSeekbarPreference
            val inflater = LayoutInflater.from(view.context)
            LayoutCustomSeekbarPreferenceBinding.inflate(inflater, view, true)
        }

        // Codes 4, 5, 8, 15, 17 and 27 all build a new CustomLoadingDialog. They differ only in
        // the activity type they cast to.
        4 -> run {
            val activity = targetObj as DevicePushConfigureActivity
            CustomLoadingDialog(activity)
        }

        5 -> run {
            val activity = targetObj as DeviceSetupActivity
            CustomLoadingDialog(activity)
        }

        6 -> run {
            // The binding class is read from the first type argument of the dialog's direct
            // generic superclass, so a dialog declared as BaseDialog<SomeBinding> yields
            // SomeBinding. The concrete class must extend BaseDialog directly with a concrete
            // binding type, or one of the casts fails.
            val dialog = targetObj as BaseDialog<*>
            val ctx = dialog.context
            val gsc = dialog.javaClass.genericSuperclass
            val bindingClass = (gsc as ParameterizedType).actualTypeArguments[0] as Class<*>

            // Tries the public inflate(LayoutInflater) first, then any declared method taking
            // exactly that one parameter. first throws NoSuchElementException when nothing
            // matches.
            var inflateMethod = try {
                bindingClass.getMethod("inflate", LayoutInflater::class.java)
            } catch (_: Exception) {
                bindingClass.declaredMethods.first {
                    it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java))
                }
            }
            inflateMethod.isAccessible = true
            // The method is static, so invoke gets a null receiver, and the binding is inflated
            // with no parent.
            inflateMethod.invoke(null, LayoutInflater.from(ctx)) as ViewBinding
        }

        7 -> run {
            val fragment = targetObj as SelectUseDeviceAsAccessPointFragment
            // Forces the fragment's lazy target list and hands it to the adapter. The ArrayList
            // cast is unchecked, so a wrong element type only fails when an element is read.
            val devices = (fragment.targetList as Lazy<*>).value as ArrayList<Mc2Device>
            WifiDeviceAdapter(devices)
        }

        8 -> run {
            val activity = targetObj as AboutAppActivity
            CustomLoadingDialog(activity)
        }

        9 -> run {
            val activity = targetObj as AddGraphicsActivity
            AddGraphicsResultCallback(activity)
        }

        10 -> run {
            val activity = targetObj as AddNdiGraphicActivity
            NdiGraphicAdapter(activity)
        }

        11 -> run {
            val activity = targetObj as AudioSettingsActivity
            // Passes the deviceBundle extra on to the wireless microphone setup screen. If the
            // extra is absent, null is stored under the same key.
            val deviceBundle = activity.intent.getParcelableExtra<DeviceBundle>("deviceBundle")
            Intent(activity, SetupWirelessMicrophoneActivity::class.java).run {
                putExtra("deviceBundle", deviceBundle)
                activity.startActivity(this)
            }
            Unit
        }

        12 -> run {
            val activity = targetObj as DeviceInfoActivity
            val current = (activity.deviceBundle.value as DeviceBundle).cameraDevice.deviceState.firmwareVersion
            // The update screen opens only when both the device's installed firmware version and
            // the activity's online firmwareVersion are non-null; otherwise nothing happens.
            // Inside the inner let, "it" is still the installed version, so firmwareVersion gets
            // that value and onlineVersion gets the fetched one.
            current?.let {
                activity.firmwareVersion?.let { online ->
                    val deviceBundle = activity.deviceBundle.value as DeviceBundle
                    Intent(activity, DeviceUpdateActivity::class.java).run {
                        putExtra("deviceBundle", deviceBundle)
                        putExtra("firmwareVersion", it)
                        putExtra("onlineVersion", online)
                        activity.startActivity(this)
                    }
                }
            }
            Unit
        }

        13 -> run {
            val activity = targetObj as FacebookAccountActivity
            FacebookAccountAdapter(activity)
        }

        14 -> run {
            val activity = targetObj as FullscreenGraphicsActivity
            FullscreenGraphicsEventHandler(activity)
        }

        15 -> run {
            val activity = targetObj as ImageAdjustmentsActivity
            CustomLoadingDialog(activity)
        }

        16 -> run {
            val activity = targetObj as PipGraphicsActivity
            // The list is built in a fixed order, source fragment first and then position
            // fragment, and each lazy value is forced on this call.
            buildList {
                add(activity.sourceFragment.value as PipSourceFragment)
                add(activity.lazyViewModel.value as GraphicPositionSetFragment)
            }
        }

        17 -> run {
            val activity = targetObj as RtspAddressActivity
            CustomLoadingDialog(activity)
        }

        18 -> run {
            val activity = targetObj as SmallPicGraphicsActivity
            SmallPicEventHandler(activity)
        }

        19 -> run {
            val activity = targetObj as TemplateGraphicsActivity
            // Four template pages in fixed order (church, sport, outdoor, food), each forced from
            // its lazy holder.
            buildList {
                add(activity.pageOneHolder.value as ChurchTemplateFragment)
                add(activity.pageTwoHolder.value as SportTemplateFragment)
                add(activity.pageThreeHolder.value as OutdoorTemplateFragment)
                add(activity.pageFourHolder.value as FoodTemplateFragment)
            }
        }

        20 -> run {
            val activity = targetObj as TextGraphicsActivity
            TextGraphicsEventHandler(activity)
        }

        21 -> run {
            val activity = targetObj as GeneraSettingsActivity
            LanguageSelectDialog(activity)
        }

        22 -> run {
            val activity = targetObj as LatencySettingsActivity
            // Builds the three latency choices in low, medium, high order, each with localized
            // strings and its LatencyLevel. Both integer arguments are -1, the value
            // SingleRadioAdapter reads as no badge background.
            listOf(
                ListItem(
                    activity.resources.getString(R.string.low),
                    activity.resources.getString(R.string.low_latency_desc),
                    " ",
                    false,
                    -1, -1, LatencyLevel.Low
                ),
                ListItem(
                    activity.resources.getString(R.string.middle),
                    activity.resources.getString(R.string.middle_latency_desc),
                    " ",
                    false,
                    -1, -1, LatencyLevel.Medium
                ),
                ListItem(
                    activity.resources.getString(R.string.high),
                    activity.resources.getString(R.string.high_latency_desc),
                    " ",
                    false,
                    -1, -1, LatencyLevel.High
                )
            )
        }

        23 -> run {
            val manager = targetObj as TransitionTypeListManager
            // The item list is cast unchecked to List<TransitionItem>, so a wrong element type
            // surfaces only when the adapter reads that element.
            TransitionTypeAdapter(manager.getItems() as List<TransitionItem>)
        }

        // Returns whatever onSocketTimeout returns, so this branch's result type is set by that
        // call rather than here.
        24 -> DeviceWrapper.onSocketTimeout(targetObj as DeviceWrapper)

        25 -> run {
            val fragment = targetObj as ConfigureSpWifiFragment
            // Gets the location service through the application context, so the manager does not
            // hold the fragment's own context. requireContext throws IllegalStateException if the
            // fragment is not attached.
            fragment.requireContext().applicationContext
                .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        }

        26 -> run {
            val fragment = targetObj as SetupViaSpApFragment
            HotspotChecker(fragment.requireContext())
        }

        27 -> run {
            val activity = targetObj as FeedbackActivity
            CustomLoadingDialog(activity)
        }

        28 -> run {
            val activity = targetObj as VideoLibraryItemsActivity
            val recyclerView = (activity.binding as ActivityVideoLibraryItemsBinding).recyclerView
            // post queues the task on the view's message queue, so it runs after this call returns
            // rather than during it.
            recyclerView.post(VideoLibraryTask(0, recyclerView))
            Unit
        }

        else -> run {
            // Every code not matched above lands here, including 3 and any negative or larger
            // value, and it requires a PipSourceFragment.
            val fragment = targetObj as PipSourceFragment
            PipSourceAdapter(fragment)
        }
    }
}
