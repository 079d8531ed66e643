/*
 * One class serving several unrelated callback and factory interfaces, where kind changes only how
 * n writes data to a file. Its subtitle methods share one list of eight MIME types: s accepts
 * them, q groups them into 1 or 2, and k builds a parser for each, while q and k throw on any
 * other type. r creates, configures and starts a MediaCodec from a configuration object and
 * releases it if any step fails. The network callbacks show toasts, and onItemClick sends a
 * latency level to every device and stores it; many other members do nothing.
 */
package app.observers

import B0.J_2
import B0.W
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Looper
import android.os.Trace
import android.util.Log
import android.view.Surface
import app.asset.loader.ResultCallback
import app.auth.ToastUtil
import app.popup.ActionFunction
import app.seekbar.util.ItemClickListener
import app.seekbar.util.ListItem
import com.calvovel.multicast.R
import com.calvovel.multicast.connectivity.tcp.model.CommonResp
import com.calvovel.multicast.connectivity.tcp.model.enums.LatencyLevel
import com.calvovel.multicast.connectivity.tcp.service.Callback
import com.calvovel.multicast.ui.activity.GenericDispatcher
import com.calvovel.multicast.ui.features.main.HolderAdapter
import com.calvovel.multicast.ui.jni.DeviceManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable

class MediaComponentFactory(val kind: Int) :
    N1.l_2, c2.m_2, Callback<CommonResp>,
    ItemClickListener, f1.h_2, k2.a_2, ResultCallback,
    kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element>, N1.b_2, v0.g_2, x0.k_2 {

    /**
     * Any type outside this list returns false, so calling s first keeps q and k from throwing.
     */
    override fun s(format: androidx.media3.common.b_2): Boolean = when (format.n_3) {
        "text/x-ssa", "text/vtt", "application/x-mp4-vtt", "application/x-subrip",
        "application/x-quicktime-tx3g", "application/pgs", "application/dvbsubs",
        "application/ttml+xml" -> true
        else -> false
    }

    override fun e(dispatcher: J_2, format: androidx.media3.common.b_2): v0.f_2 =
        v0.f_2.a

    /**
     * Returns 1 when format.r is set and 0 otherwise; b uses the same test, so 0 here always pairs
     * with a null from b.
     */
    override fun d(format: androidx.media3.common.b_2): Int =
        if (format.r != null) 1 else 0

    override fun b(dispatcher: J_2, format: androidx.media3.common.b_2): HolderAdapter? =
        if (format.r != null) HolderAdapter(v0.c_2(6001, v0.i())) else null

    override fun release() = Unit
    override fun c() = Unit

    override fun onFailure(t: Throwable) {
        ToastUtil.showErrorResId(R.string.reset_default_request_failed)
    }

    override fun onSuccess(result: CommonResp) {
        ToastUtil.showSuccessResId(R.string.reset_default_request_finished)
    }

    override fun a(looper: Looper, playerId: t0.k_2) = Unit
    override fun j() = Unit

    override fun i(options: N1.i): Int = 1

    /**
     * Write failures return false instead of throwing, but a data object of the wrong type for
     * this kind still throws ClassCastException.
     */
    override fun n(data: Any, file: File, options: N1.i): Boolean = when (kind) {
        4 -> {
            val gifDrawable = (data as P1.z_2<*>).get() as a2.b_2
            try {
                // asReadOnlyBuffer gives a view with its own position, so writing it out leaves
                // the source buffer's position unchanged.
                j2.b_2.d(
                    (gifDrawable.a.b as a2.g_2).a.d.asReadOnlyBuffer(),
                    file
                )
                true
            } catch (e: IOException) {
                if (Log.isLoggable("GifEncoder", 5)) {
                    Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
                }
                false
            }
        }
        else -> {
            val bitmap = data as Bitmap
            runCatching {
                // compress returns false when it cannot encode, runCatching turns an exception
                // such as an unopenable file into false, and use closes the stream in both cases.
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }.getOrDefault(false)
        }
    }

    /**
     * Only the eight types accepted by s get a value; any other type throws, as k does.
     */
    override fun q(format: androidx.media3.common.b_2): Int = when (format.n_3) {
        "application/dvbsubs", "application/pgs", "application/x-mp4-vtt",
        "application/x-quicktime-tx3g" -> 2
        "text/vtt", "text/x-ssa", "application/x-subrip", "application/ttml+xml" -> 1
        else -> throw IllegalArgumentException("Unsupported MIME type: ${format.n_3}")
    }

    /**
     * Three of these parsers take format.q, and the others are built without any data from the
     * format.
     */
    override fun k(format: androidx.media3.common.b_2): f1.j_2 =
        when (format.n_3) {
            "text/vtt" -> a0.a_2(19)
            "text/x-ssa" -> j1.a_2(format.q)
            "application/x-mp4-vtt" -> GenericDispatcher(11)
            "application/x-subrip" -> k1.a_2()
            "application/x-quicktime-tx3g" -> m1.a_2(format.q)
            "application/pgs" -> W(6)
            "application/dvbsubs" -> h1.h_2(format.q)
            "application/ttml+xml" -> l1.d_2()
            else -> throw IllegalArgumentException("Unsupported MIME type: ${format.n_3}")
        }

    /**
     * Returns a new empty list on every call, so callers never share it.
     */
    override fun w(): Any = ArrayList<Any>()

    override fun onResult(index: Int, value: Serializable) = Unit

    /**
     * item.custom must hold a LatencyLevel or the cast throws; the level is saved to the
     * preference even when no device bundle exists.
     */
    override fun onItemClick(item: ListItem, i1: Int) {
        val latencyLevel = item.custom as LatencyLevel
        DeviceManager.getDeviceBundles().forEach {
            it.socketClient.setVideoSourceLatency(latencyLevel).call(ActionFunction(11))
        }
        com.bumptech.glide.c_2.x(latencyLevel.getValue(), "pref_key_source_latency_index")
    }

    /**
     * On an IOException or RuntimeException from any step, a codec that was already created is
     * released before the exception is rethrown.
     */
    override fun r(c: I2.c_2): x0.l_2 {
        var mediaCodec: MediaCodec? = null
        try {
            mediaCodec = createCodec(c)
            Trace.beginSection("configureCodec")
            val surface = c.e as Surface?
            // without an output surface, use detached-surface mode where supported
            val flags = if (
                surface == null &&
                (c.b as x0.o_2).h &&
                o0.u_2.a >= 35
            ) 8 else 0

            // The format, surface and crypto casts all accept null, so a missing value is passed
            // through rather than failing here.
            mediaCodec.configure(c.c as MediaFormat?, surface, c.f as MediaCrypto?, flags)
            Trace.endSection()
            Trace.beginSection("startCodec")
            mediaCodec.start()
            Trace.endSection()
            return q0.u_2(mediaCodec, c.g as q.d_2?)
        } catch (e: IOException) {
            mediaCodec?.release()
            throw e
        } catch (e: RuntimeException) {
            mediaCodec?.release()
            throw e
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed; signatures
     * on the result can be null.
     */
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? =
        manager.getPackageInfo(packageName, 64).signatures

    companion object {
        var instance: MediaComponentFactory? = null

        /**
         * The name comes from c.b; if creation throws, r has no codec to release because its
         * variable is still null.
         */
        fun createCodec(c: I2.c_2): MediaCodec {
            val name = (c.b as x0.o_2).a_3
            Trace.beginSection("createCodec:$name")
            val mediaCodec = MediaCodec.createByCodecName(name)
            Trace.endSection()
            return mediaCodec
        }
    }
}
