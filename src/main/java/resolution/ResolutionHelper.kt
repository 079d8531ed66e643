package resolution

import android.content.Context
import com.bumptech.glide.c_2
import com.google.gson.Gson
import com.google.gson.JsonParser

/**
 * The stream settings a camera is asked for (set_stream_resolution) at an input-quality index
 * 0..3 (1080p, 720p, 480p, 360p): the "realtime" (bizType 0) or "record" (1) table of the stream
 * JSON kept in pref_key_default_stream_json_str, else of assets json/default_stream.json. It reads
 * the table as FormatUtils.getSubResolution does for the settings screens (whose bean class lives
 * in InputQualityActivity); a missing entry gives the same default, 864x486 at 1500 kbps.
 */
object ResolutionHelper {

    data class SubResolution(
        val videoBitrate: Int = 1500,
        val videoWidth: Int = 864,
        val videoHeight: Int = 486,
        val videoFrameRate: Int = 30,
        val audioBitrate: Int = 128,
        val audioChannelCount: Int = 1,
    )

    fun getSubResolution(context: Context, currentResolution: Int, bizType: Int): SubResolution {
        val stored = if (c_2.l) c_2.l().getString("pref_key_default_stream_json_str", "").orEmpty() else ""
        val json = stored.ifEmpty { context.assets.open("json/default_stream.json").use { String(it.readBytes()) } }
        val key = listOf("1080p", "720p", "480p", "360p").getOrNull(currentResolution) ?: return SubResolution()
        return runCatching {
            val table = JsonParser.parseString(json).asJsonObject.getAsJsonObject(if (bizType == 0) "realtime" else "record")
            Gson().fromJson(table.get(key), SubResolution::class.java)
        }.getOrNull() ?: SubResolution()
    }
}
