/*
 * Runs one kind of setup and teardown from Android lifecycle callbacks, with the kind fixed by the
 * constructor. The constructors store the object acted on in target and a kind-specific partner in
 * state. onCreate acquires with them and onDestroy releases through the same target and state, so
 * both read the same objects. onResume acts only for kind 0 and then detaches itself, and onStart,
 * onPause and onStop do nothing for any kind.
 */
package app.observers

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import androidx.emoji2.text.EmojiCompatInitializer
import androidx.lifecycle.DefaultLifecycleObserver as e_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle as r_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleOwner as z_2
import app.devicesetup3.BluetoothConnectionReceiver
import app.main.PrefChangeListener
import app.util.DimensionUtils
import com.bumptech.glide.c_2
import com.calvovel.multicast.MainActivity
import com.calvovel.multicast.ui.features.devicesetup.mock.SelectSetupWayNewFragment

/**
 * Lifecycle observer whose work depends on [kind]: 0 posts a delayed task on the main thread and
 * stops observing, 1 registers a Bluetooth state receiver, 2 holds a wake lock, and any other kind
 * applies the zoom preferences to the main screen and listens for their changes.
 */
class LifecycleHelper : e_2 {
    /**
     * The object acted on: the activity for the MainActivity constructor, the initializer for kind
     * 0 and the Bluetooth receiver for kind 1.
     */
    val target: Any
    /**
     * Kind-specific partner: the lifecycle to leave for kind 0, the fragment whose context holds
     * the receiver for kind 1, the wake lock after onCreate for kind 2, the preference listener
     * for kind 3, otherwise null.
     */
    var state: Any?
    val kind: Int

    /**
     * Takes kind from the caller; only kind 3 gets a PrefChangeListener here, while kind 2 leaves
     * state null until onCreate stores the wake lock.
     */
    public constructor(
        activity: MainActivity,
        kind: Int,
    ) {
        this.kind = kind
        target = activity
        state =
            when (kind) {
                3 -> PrefChangeListener(activity)
                else -> null
            }
    }

    /**
     * Fixes kind 0 and keeps the lifecycle so onResume can remove this observer from it.
     */
    constructor(
        initializer: EmojiCompatInitializer,
        lifecycle: r_2,
    ) {
        kind = 0
        target = initializer
        this.state = lifecycle
    }

    /**
     * Fixes kind 1; the fragment goes into state and the receiver into target, the reverse of the
     * argument order.
     */
    public constructor(
        fragment: SelectSetupWayNewFragment,
        receiver: BluetoothConnectionReceiver,
    ) {
        kind = 1
        target = receiver
        this.state = fragment
    }

    private fun initializerCreateNoOp(owner: z_2) {}

    private fun initializerStartNoOp(owner: z_2) {}

    private fun initializerPauseNoOp(owner: z_2) {}

    private fun initializerStopNoOp(owner: z_2) {}

    private fun initializerDestroyNoOp(owner: z_2) {}

    private fun receiverCreateNoOp(owner: z_2) {}

    private fun receiverStartNoOp(owner: z_2) {}

    private fun receiverPauseNoOp(owner: z_2) {}

    private fun receiverStopNoOp(owner: z_2) {}

    private fun wakeLockCreateNoOp(owner: z_2) {}

    private fun wakeLockStartNoOp(owner: z_2) {}

    private fun wakeLockPauseNoOp(owner: z_2) {}

    private fun wakeLockStopNoOp(owner: z_2) {}

    private fun preferencesCreateNoOp(owner: z_2) {}

    private fun preferencesStartNoOp(owner: z_2) {}

    private fun preferencesPauseNoOp(owner: z_2) {}

    private fun preferencesStopNoOp(owner: z_2) {}

    /**
     * For kind 0, posts DelayedTask(0) on the main looper 500 ms later and then removes itself, so
     * later resumes post nothing. From API 28 an asynchronous handler is used, whose messages are
     * not held back by synchronization barriers.
     */
    override fun onResume(owner: LifecycleOwner) {
        when (kind) {
            0 -> {
                (
                    if (Build.VERSION.SDK_INT >= 28) {
                        Handler.createAsync(Looper.getMainLooper())
                    } else {
                        Handler(
                            Looper.getMainLooper(),
                        )
                    }
                ).postDelayed(
                    DelayedTask(0),
                    500,
                )
                (state as Lifecycle).removeObserver(this)
            }
            else -> {}
        }
    }

    override fun onStart(owner: z_2) {
        when (kind) {
            0 -> {
            }
            1 -> {
            }
            else -> {
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        when (kind) {
            0 -> {
            }
            1 -> {
                // The receiver is registered on the fragment's requireContext(). onDestroy unregisters it from
                // that same requireContext(), so both calls must target one object.
                with((state as SelectSetupWayNewFragment).requireContext()) {
                    val filter = IntentFilter()
                    filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
                    filter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)
                    filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
                    filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
                    this.registerReceiver((target as BluetoothConnectionReceiver), filter)
                }
            }
            // The partial wake lock is stored in state for onDestroy and times out on its own
            // after 10 * 60 * 1000 = 600000 ms, ten minutes, if never released.
            2 -> {
                (target as MainActivity).getSystemService(Context.POWER_SERVICE).let { pm ->
                    (pm as PowerManager).newWakeLock(
                        PowerManager.PARTIAL_WAKE_LOCK,
                        target.packageName + ":wake_tag",
                    ).apply {
                        state = this
                        this?.acquire(10 * 60 * 1000L)
                    }
                }
            }
            else -> {
                with(target as MainActivity) {
                    // Each check throws IllegalStateException with this message if c_2.l is false,
                    // before any value is read.
                    check(c_2.l) { "get err: has not inited" }
                    val durationScale = c_2.l().getFloat("pref_key_slow_zoom_value", 0.5f)
                    // With the default 0.5 this is 500, which DimensionUtils.toDuration converts
                    // for both masks; the transition value below is scaled the same way.
                    val slowZoomDurationValue = durationScale * 1000
                    binding.firstMask.setZoomDuration(
                        DimensionUtils.toDuration(
                            slowZoomDurationValue,
                        ),
                    )
                    binding.secondMask.setZoomDuration(
                        DimensionUtils.toDuration(
                            slowZoomDurationValue,
                        ),
                    )
                    check(c_2.l) { "get err: has not inited" }
                    val slowTransitionValue =
                        c_2.l().getFloat("pref_key_slow_transition_value", 0.5f)
                    binding.firstMask.setTranslateDuration(
                        DimensionUtils.toDuration(
                            slowTransitionValue * 1000,
                        ),
                    )
                    binding.secondMask.setTranslateDuration(
                        DimensionUtils.toDuration(
                            slowTransitionValue *
                                1000,
                        ),
                    )
                    check(c_2.l) { "get err: has not inited" }
                    val defaultZoom = c_2.l().getFloat("pref_key_default_zoom_value", 2.0f)
                    // Centered part of the frame that stays visible at the default zoom
                    val visible = 1.0f / defaultZoom
                    // For the default zoom 2.0, visible is 0.5 and the rect spans 0.25 to 0.75 on
                    // both axes, while zoom 1.0 gives the whole 0 to 1 range.
                    val start = (1.0f - visible) * 0.5f
                    val end = (visible + 1.0f) * 0.5f
                    cropRectBuffer.set(start, start, end, end)
                    // Registers the listener made in the constructor; onDestroy unregisters that
                    // same instance, so it must not be replaced in between.
                    c_2.l().registerOnSharedPreferenceChangeListener(state as PrefChangeListener)
                }
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        when (kind) {
            0 -> {
            }
            1 -> {
            }
            2 -> {
            }
            else -> {
            }
        }
    }

    override fun onStop(owner: z_2) {
        when (kind) {
            0 -> {
            }
            1 -> {
            }
            else -> {
            }
        }
    }

    /**
     * Undoes onCreate for kind 1, kind 2 and the preference kind; kind 0 has nothing left because
     * it removed itself in onResume.
     */
    override fun onDestroy(owner: z_2) {
        when (kind) {
            0 -> {
            }
            1 -> {
                (state as SelectSetupWayNewFragment).requireContext().unregisterReceiver(
                    target
                        as BluetoothConnectionReceiver,
                )
            }
            // The null-safe call skips release when no wake lock was stored, such as when onCreate
            // never ran.
            2 -> {
                (state as PowerManager.WakeLock?)?.release()
            }
            else -> {
                c_2.l().unregisterOnSharedPreferenceChangeListener(
                    state
                        as PrefChangeListener,
                )
            }
        }
    }
}
