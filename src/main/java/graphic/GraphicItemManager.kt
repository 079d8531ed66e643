/*
 * getGraphicItems throws unless c_2.l is set. It then reads the JSON string stored under
 * pref_key_graphic_item_list, with "[]" when the key is absent. A Gson instance with a Uri adapter
 * turns that string into a list of GraphicItem. A fresh Gson is built on every call, and the
 * result is a new list each time.
 */
package graphic

import android.net.Uri
import com.bumptech.glide.c_2
import com.calvovel.multicast.ui.adapter.bean.GraphicItem
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The overlay graphics saved by the graphics pages (pref_key_graphic_item_list, a JSON list of
 * GraphicItem with each Uri as its string).
 */
object GraphicItemManager {

    @JvmStatic
    fun getGraphicItems(): ArrayList<GraphicItem> {
        if (!c_2.l) {
            throw IllegalStateException("get err: has not inited")
        }
        val json = c_2.l().getString("pref_key_graphic_item_list", "[]")
        // A hierarchy adapter is used because the runtime Uri objects are subclasses of the
        // abstract Uri.
        val gson = GsonBuilder().registerTypeHierarchyAdapter(Uri::class.java, UriAdapter).create()
        // Gson returns null for empty or "null" JSON, and the caller gets an empty list instead.
        return gson.fromJson(json, object : TypeToken<ArrayList<GraphicItem>>() {}.type) ?: ArrayList()
    }

    private object UriAdapter : TypeAdapter<Uri>() {
        override fun write(out: JsonWriter, value: Uri?) {
            if (value == null) out.nullValue() else out.value(value.toString())
        }

        /**
         * A JSON null becomes a null Uri. Any other value must be a string and is parsed with
         * Uri.parse.
         */
        override fun read(reader: JsonReader): Uri? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            return Uri.parse(reader.nextString())
        }
    }
}
