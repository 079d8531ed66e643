/*
 * Gson type token for reading a JSON value as a plain String.
 */
package com.calvovel.multicast.ui.jni

import com.google.gson.reflect.TypeToken

class HeadValueStringTypeToken : TypeToken<String>()
