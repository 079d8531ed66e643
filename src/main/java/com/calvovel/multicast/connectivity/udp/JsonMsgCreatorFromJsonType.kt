/*
 * Type token that lets Gson parse a message's JSON text into a LinkedTreeMap of String to
 * JsonElement.
 */
package com.calvovel.multicast.connectivity.udp

import com.google.gson.JsonElement
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken

class JsonMsgCreatorFromJsonType : TypeToken<LinkedTreeMap<String, JsonElement>>()
