/*
 * Reads the auto-director parameters as JSON from a preference store, reconciles their per-device
 * unify and single item states against a given list of device ids, and writes parameters back as
 * JSON under the same key. mergeItemStates throws IllegalStateException when c_2.l is false. It
 * does not save its result; a caller that wants the merged states kept passes them to
 * saveCyviTorParams.
 */
package app.director

import com.calvovel.multicast.constants.bean.CyviTorParams
import com.google.gson.Gson
import com.google.gson.Gson as l_2

class CyviTorSync {

    // Adds a default item state for every device in the list that has none yet, and drops states of other devices.
    suspend fun mergeItemStates(list: List<String>): CyviTorParams {
        if (!com.bumptech.glide.c_2.l) {
            throw IllegalStateException("get err: has not inited")
        }
        val json = com.bumptech.glide.c_2.l().getString(
            "pref_key_auto_director_params",
            ""
        ) as String

        // An empty string or JSON that Gson cannot parse falls back to a default CyviTorParams, so
        // stored data that is missing or unreadable never makes the merge throw.
        val params = if (json.isNotEmpty()) {
            runCatching {
                Gson().fromJson(json, CyviTorParams::class.java)
            }.getOrElse {
                CyviTorParams()
            }
        } else {
            CyviTorParams()
        }

        // Stored states keep their stored order, and states for devices not in list are dropped
        // here; new states are appended after them in list order.
        val unifyInList = params.unifyStates.filter { it.deviceId in list }.toList()
        val singleInList = params.singleStates.filter { it.deviceId in list }.toList()

        // Example: list [A, B] with unify states for A and C gives A's stored state, then a new
        // state for B using the stored unifyDuration; C is dropped.
        val unifySyncItem = list.filterNot {
            it in unifyInList.map { it.deviceId }.toSet()
        }.map {
            CyviTorParams.ItemState(it, true, params.unifyDuration)
        }.toList()

        val singleSync = list.filterNot {
            it in singleInList.map { it.deviceId }.toSet()
        }.map {
            // Single states created for devices that have none get a duration of 30, not the
            // stored unifyDuration.
            CyviTorParams.ItemState(it, true, 30)
        }.toList()

        return CyviTorParams(
            params.mode, params.unifyDuration, unifyInList + unifySyncItem,
            singleInList + singleSync
        )
    }

    // Keeps the parameters for the next start, under the key mergeItemStates reads.
    suspend fun saveCyviTorParams(params: CyviTorParams) {
        com.bumptech.glide.c_2.x(Gson().toJson(params), "pref_key_auto_director_params")
    }
}
