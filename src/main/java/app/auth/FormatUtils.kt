/*
 * Collects stateless helpers for colour strings, byte and second counts shown as text, push URLs
 * built from an address and a stream key, and copying a bundled asset to disk. The resolution
 * lookup and the RTMP duplicate check both read JSON from preferences reached through c_2 and
 * parse it with Gson. Missing data makes the resolution lookup return a default and makes the
 * duplicate check return false.
 */
package app.auth

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Log
import app.time.TimeFormats
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.calvovel.multicast.ui.activity.settings.InputQualityActivity
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean
import com.google.gson.Gson
import com.google.gson.Gson as l_2
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.time.Duration
import java.time.LocalTime

/**
 * Helpers for byte/duration formatting, color math, URL handling, asset copy
 * and resolution lookup.
 */
internal object FormatUtils {
    val TAG: String = "c"

    // ==================== color ===================

    fun convertArgbToRgba(oriColorStr: String): String {
        if (oriColorStr.isEmpty()) return ""
        return "#" + oriColorStr.substring(3) + oriColorStr.substring(1, 3)
    }

    @JvmStatic
    fun formatBytes(bytes: Long): String {
        val kb = 1024L
        val mb = 1024L * kb
        val gb = 1024L * mb
        // Picks the largest unit the value reaches, and MB and KB values above 100 drop the
        // decimal. So 157286400 bytes prints "150 MB" and 1572864 prints "1.5 MB". Negative counts
        // fall through to the byte branch, and format uses the default locale's decimal separator.
        return when {
            bytes >= gb -> "%.1f GB".format(bytes.toFloat() / gb)
            bytes >= mb -> {
                val value = bytes.toFloat() / mb
                if (value > 100) "%.0f MB".format(value) else "%.1f MB".format(value)
            }
            bytes > kb -> {
                val value = bytes.toFloat() / kb
                if (value > 100) "%.0f KB".format(value) else "%.1f KB".format(value)
            }
            else -> "%d B".format(bytes)
        }
    }

    @JvmStatic
    fun formatDuration(timeSeconds: Long): String {
        // Under one day the text comes from TimeFormats.timeFormatter(), and the next day is
        // prefixed "1 day". Beyond that, Duration.toDays gives the day count and the remainder
        // modulo 86400 gives the clock part, so 200000 seconds prints "2 days 07:33:20".
        return when {
            timeSeconds in 0 until 86400 -> {
                val localTime = LocalTime.ofSecondOfDay(timeSeconds)
                TimeFormats.timeFormatter().format(localTime)
            }
            timeSeconds in 86400 until 86400 * 2 -> {
                val localTime = LocalTime.ofSecondOfDay(timeSeconds % 86400)
                "1 day %02d:%02d:%02d".format(
                    localTime.hour, localTime.minute, localTime.second
                )
            }
            else -> {
                val duration = Duration.ofSeconds(timeSeconds)
                val localTime = LocalTime.ofSecondOfDay(timeSeconds % 86400)
                "%d days %02d:%02d:%02d".format(
                    duration.toDays(),
                    localTime.hour, localTime.minute, localTime.second
                )
            }
        }
    }

    /**
     * @param colorStr  color, eg: #AARRGGBB
     * @param alphaStr  new alpha, eg: AA
     * @return new color ,eg: #AARRGGBB
     */
    @JvmStatic
    fun replaceAlpha(colorStr: String, alphaStr: String): String {
        // Otherwise characters 1 and 2 are overwritten, so colorStr needs at least three
        // characters and alphaStr at least two. Any extra alpha characters are ignored.
        if (colorStr.isEmpty() || alphaStr.isEmpty()) {
            return colorStr
        }
        val colorCharArray = colorStr.toCharArray()
        val alphaCharArray = alphaStr.toCharArray()
        colorCharArray[1] = alphaCharArray[0]
        colorCharArray[2] = alphaCharArray[1]
        return String(colorCharArray)
    }

    fun colorToHex(color: Int): String {
        val a = Color.alpha(color)
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        // Each 0..255 channel becomes one or two hex digits, padded to two and uppercased, so
        // 0x0AFF8000 yields "#0AFF8000".
        val aHex = a.toString(16).zeroPad().uppercase()
        val rHex = r.toString(16).zeroPad().uppercase()
        val gHex = g.toString(16).zeroPad().uppercase()
        val bHex = b.toString(16).zeroPad().uppercase()
        return "#$aHex$rHex$gHex$bHex"
    }

    fun String.zeroPad(): String {
        return if (this.length == 1) "0$this" else this
    }

    fun joinUrlKey(url: String, key: String): String {
        if (key.isBlank()) {
            return url
        }
        // A slash is added only when neither side already supplies a separator. An address ending
        // in "=" takes the key directly as a query value, and a key starting with "/" is appended
        // as is.
        return if (url.endsWith("/") || url.endsWith("=") || key.startsWith("/")) {
            url + key
        } else {
            "$url/$key"
        }
    }

    /** The push address of a url and stream key (Java callers' name for joinUrlKey). */
    @JvmStatic
    fun buildPushUrl(url: String, key: String): String = joinUrlKey(url, key)

    /** Whether a saved RTMP target already pushes to this address (isRtmpUrlRepeated). */
    @JvmStatic
    fun isPushUrlAdded(url: String): Boolean = isRtmpUrlRepeated(url)

    // ==================== subResolution ===================

    fun getSubResolution(
        context: Context,
        currentResolution: Int, // 0 ... 3
        bizType: Int            // 0: 实时推流; 1: 录播推流
    ): InputQualityActivity.SubResolutionBean {
        val defaultSubResolution = InputQualityActivity.SubResolutionBean(1500, 864, 486, 30, 128,
            1)
        val streamBean = try {
            if (c_2.l) {
                // Preference JSON is used first. When it is empty, the bundled
                // json/default_stream.json is read as UTF-8 and passed to c_2.x under the same key
                // before parsing.
                val json = c_2.l().getString("pref_key_default_stream_json_str", "") as String
                val jsonStr = if (json.isEmpty()) {
                    val defaultStreamStream = context.assets.open("json/default_stream.json")
                    String(d_2.G(defaultStreamStream), Charsets.UTF_8).also {
                        c_2.x(it, "pref_key_default_stream_json_str")
                    }
                } else {
                    json
                }
                Gson().fromJson(jsonStr, InputQualityActivity.StreamBean::class.java)
            } else {
                error("get err: has not inited")
            }
        } catch (e: IOException) {
            Log.e(TAG, "parse platforms.json error: $e")
            null
        } ?: return defaultSubResolution
        // bizType 0 selects realTimeBean, and any other value selects recordBean.
        val resolutionResolutionDetailBean = if (bizType == 0) {
            streamBean.realTimeBean
        } else {
            streamBean.recordBean
        } ?: return defaultSubResolution
        // Indexes 0..3 map to p1080Bean, p720Bean, p480Bean and p360Bean in that order. Any other
        // index, or a null bean, returns the default.
        val subResolutionBean = when (currentResolution) {
            0 -> resolutionResolutionDetailBean.p1080Bean
            1 -> resolutionResolutionDetailBean.p720Bean
            2 -> resolutionResolutionDetailBean.p480Bean
            3 -> resolutionResolutionDetailBean.p360Bean
            else -> return defaultSubResolution
        } ?: return defaultSubResolution
        return subResolutionBean
    }

    // ==================== rtmp ===================

    /**
     * 检测是否RTMP地址和串流密钥已存在配置列表中
     *
     * @param url    地址或被拼接的完整地址
     */
    fun isRtmpUrlRepeated(url: String): Boolean {
        // error() throws IllegalStateException when c_2.l is false, so this check cannot run
        // before that holds.
        val rtmpUrlListJson = if (c_2.l) {
            c_2.l().getString("pref_key_rtmp_url_list", "") as String
        } else {
            error("get err: has not inited")
        }
        if (rtmpUrlListJson.isNotEmpty()) {
            // Each stored entry's url and streamKey are joined with joinUrlKey, the same rule
            // buildPushUrl uses. A stored address therefore matches the full pushed address by
            // exact string equality.
            val list = Gson().fromJson<List<*>>(
                rtmpUrlListJson, object : TypeToken<List<LivePlatformBean.RTMPUrlBean>>() {}.type
            )
            val oldRtmpUrlBean = list.find {
                it as LivePlatformBean.RTMPUrlBean
                url == joinUrlKey(url = it.url, key = it.streamKey)
            }
            return oldRtmpUrlBean != null
        }
        return false
    }

    // ==================== 打开网页 ===================
    @JvmStatic
    fun openUrl(context: Context, url: String) {
        // The implicit VIEW intent lets the system choose the handler, and startActivity throws
        // ActivityNotFoundException when nothing can open the URI.
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        intent.data = Uri.parse(url)
        context.startActivity(intent)
    }

    /** The overlay editors' names: a colour with its alpha digits replaced, and a 0..100 opacity as hex. */
    @JvmStatic
    fun applyAlpha(colorStr: String, alphaStr: String): String = replaceAlpha(colorStr, alphaStr)

    @JvmStatic
    fun toAlphaHex(percent: Int): String = percentToHex(percent)

    // Converts a 0..100 percentage to a two-digit hex alpha value.
    @JvmStatic
    fun percentToHex(percent: Int): String {
        // Other values scale by 2.55 and truncate, so 50 gives 127, printed "7f", and 5 gives 12,
        // printed "0c". Digits are lowercase, unlike in colorToHex.
        return when (percent) {
            0 -> "00"
            100 -> "FF"
            else -> {
                val decValue = (percent * 2.55)
                decValue.toInt().toString(16).zeroPad()
            }
        }
    }

    // ==================== 拷贝asset资源到指定目录 ===================

    /**
     * @param assetsFilePath asset its path
     * @param targetPath target storage path
     */
    @JvmStatic
    fun copyAssetToStorage(context: Context, assetsFilePath: String, targetPath: String): Boolean {
        if (assetsFilePath.isEmpty() || targetPath.isEmpty()) {
            Log.e(TAG, "assetsFilePath or targetPath is empty")
            return false
        }
        try {
            context.assets.open(assetsFilePath).use { inputStream: InputStream ->
            val targetFile = File(targetPath)
            // Missing parent directories are created first so that FileOutputStream can open the
            // target.
            val parentDirPath = targetFile.parent
            parentDirPath?.let {
                val parentDir = File(parentDirPath)
                if (!parentDir.exists()) {
                    parentDir.mkdirs()
                }
            }
            // FileOutputStream truncates an existing file, and both use blocks close their streams
            // even when a read or write throws.
            FileOutputStream(targetFile).use { outputStream ->
            var eof = false
            val buf = ByteArray(1024)
            while (!eof) {
                // Copies in 1024-byte chunks until read returns -1, writing only the nLen bytes
                // actually read.
                val nLen = inputStream.read(buf, 0, 1024)
                eof = nLen == -1
                if (!eof) {
                    outputStream.write(buf, 0, nLen)
                }
            }
            }
            }
            return true
        } catch (e: Exception) {
            Log.e(TAG, "writeAssetsFile2ExternalStorage err: $e")
            return false
        }
    }

}
