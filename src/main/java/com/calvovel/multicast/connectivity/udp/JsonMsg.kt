/*
 * Holds a JSON message as an ordered map of top-level members, with a "head" object carrying keyed
 * values. setHeadValue creates the head on first use and stores values converted by Gson.
 * getHeadIntValue and getHeadStringValue read those values back, returning null when the head, the
 * key or the conversion is missing. Parceling goes through the JSON text: writeToParcel writes
 * toJson() and the Parcel constructor parses it back into members. Equality and hashing depend
 * only on members.
 */
package com.calvovel.multicast.connectivity.udp

import app.multicast.JsonMsgCreator
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Type

class JsonMsg(val members: LinkedTreeMap<String, JsonElement> = LinkedTreeMap()) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = JsonMsgCreator()

        /**
         * One default-configured Gson, shared by every conversion here and by the Parcel
         * constructor.
         */
        @JvmField
        val gson = GsonBuilder().create()

        fun fromJson(json: String): JsonMsg = JsonMsgCreator.fromJson(json)
    }

    /** The head value under key as T, or null when it is missing or is no T. */
    inline fun <reified T> getHeadValue(key: String): T? =
        runCatching { (members["head"] as JsonObject?)?.get(key)?.asValue<T>() }.getOrNull()

    /**
     * A head that exists but is not a JSON object makes the cast throw, while a missing head or
     * key returns null.
     */
    fun getHeadIntValue(key: String): Int? {
        val any = ((members["head"] as JsonObject?)?.get(key)) ?: return null;


        // An array such as [1] cannot be read as one Int, so Gson throws, runCatching catches it
        // and the result is null.
        val result: Int? = when (any) {
            is JsonArray -> {
                val type: Type = object : TypeToken<Int?>() {}.type
                runCatching {
                    gson.fromJson<Int?>(any.toString(), type)
                }.getOrNull()
            }

            is JsonObject -> {
                return runCatching {
                    gson.fromJson(any.toString(), Int::class.java)
                }.getOrNull()
            }

            is JsonPrimitive -> {
                // Only the branch matching the requested type is ever taken
                when (Int::class) {
                    Int::class -> any.asJsonPrimitive.asInt
                    String::class -> any.asJsonPrimitive.asString as Int
                    Boolean::class -> any.asJsonPrimitive.asBoolean as Int
                    Char::class -> any.asJsonPrimitive.asCharacter as Int
                    Double::class -> any.asJsonPrimitive.asDouble as Int
                    Float::class -> any.asJsonPrimitive.asFloat as Int
                    Long::class -> any.asJsonPrimitive.asLong as Int
                    Byte::class -> any.asJsonPrimitive.asByte as Int
                    Short::class -> any.asJsonPrimitive.asByte as Int
                    else -> null
                }
            }

            is JsonNull -> {
                null
            }

            else -> {
                null
            }
        }

        return result
    }

    /**
     * Same lookup as getHeadIntValue, and objects and arrays fail conversion and yield null.
     */
    fun getHeadStringValue(key: String): String? {
        val any = ((members["head"] as JsonObject?)?.get(key)) ?: return null;


        val result: String? = when (any) {
            is JsonArray -> {
                val type: Type = object : TypeToken<String?>() {}.type
                runCatching {
                    gson.fromJson<String?>(any.toString(), type)
                }.getOrNull()
            }

            is JsonObject -> {
                return runCatching {
                    gson.fromJson(any.toString(), String::class.java)
                }.getOrNull()
            }

            is JsonPrimitive -> {
                // Only the branch matching the requested type is ever taken
                when (String::class) {
                    Int::class -> any.asJsonPrimitive.asInt as String
                    String::class -> any.asJsonPrimitive.asString
                    Boolean::class -> any.asJsonPrimitive.asBoolean as String
                    Char::class -> any.asJsonPrimitive.asCharacter as String
                    Double::class -> any.asJsonPrimitive.asDouble as String
                    Float::class -> any.asJsonPrimitive.asFloat as String
                    Long::class -> any.asJsonPrimitive.asLong as String
                    Byte::class -> any.asJsonPrimitive.asByte as String
                    Short::class -> any.asJsonPrimitive.asByte as String
                    else -> null
                }
            }

            is JsonNull -> {
                null
            }

            else -> {
                null
            }
        }

        return result
    }


    /**
     * Adds the head to members before writing into it, so later reads find it, and an existing key
     * is replaced. Returns this so calls chain, e.g. setHeadValue("code", 7) then
     * getHeadStringValue("code") gives "7".
     */
    fun setHeadValue(key: String, value: Any): JsonMsg {
        val head = (members["head"] as JsonObject?) ?: JsonObject().also {
            members["head"] = it
        }
        val node = gson.toJsonTree(value) ?: JsonNull.INSTANCE

        head.add(key, node)

        return this
    }


    fun toJson(): String {
        return gson.toJson(members)
    }


    override fun toString(): String {
        return "JsonMsg(members=$members)"
    }


    override fun describeContents(): Int {
        return 0
    }


    /**
     * The parcel carries only the JSON text, and flags are not used.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(toJson())
    }

    /**
     * Mirror of writeToParcel: this() makes an empty map, the type token tells Gson to build a
     * LinkedTreeMap of JsonElement, and its entries are copied in.
     */
    constructor(p: Parcel) : this() {
        val json = p.readString()
        val type = JsonMsgCreatorFromJsonType().type
        val map: LinkedTreeMap<String, JsonElement> = gson.fromJson(json, type)
        members.putAll(map)
    }

    /**
     * Compares members only, matching hashCode, so two messages parsed from the same JSON are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JsonMsg) return false

        if (members != other.members) return false

        return true
    }

    override fun hashCode(): Int {
        return members.hashCode()
    }

}
