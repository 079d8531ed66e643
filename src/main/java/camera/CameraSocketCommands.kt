@file:JvmName("CameraSocketCommands")

package camera

import android.net.wifi.WifiConfiguration
import com.calvovel.multicast.connectivity.tcp.ControlService
import com.calvovel.multicast.connectivity.tcp.model.CommonResp
import com.calvovel.multicast.connectivity.tcp.service.Callable

/*
 * The camera's image controls as one-argument calls: every image parameter of the main stream is
 * sent with type 6, the type the image screen and the connect-time queries use. Beside them, the
 * Wi-Fi name helpers the setup screens share.
 */

/** The type of the image parameters of the camera's main stream. */
private const val IMAGE_TYPE = 6

fun ControlService.setBrightness(value: Int): Callable<CommonResp> = setBrightness(value, IMAGE_TYPE)

fun ControlService.setContrast(value: Int): Callable<CommonResp> = setContrast(value, IMAGE_TYPE)

fun ControlService.setHue(value: Int): Callable<CommonResp> = setHue(value, IMAGE_TYPE)

fun ControlService.setSaturation(value: Int): Callable<CommonResp> = setSaturation(value, IMAGE_TYPE)

fun ControlService.setSharpness(value: Int): Callable<CommonResp> = setSharpness(value, IMAGE_TYPE)

fun ControlService.setWhiteBalance(value: Int): Callable<CommonResp> = setWhiteBalance(value, IMAGE_TYPE)

fun ControlService.setBlackLight(value: Int): Callable<CommonResp> = setBlackLight(value, IMAGE_TYPE)

/** Backlight compensation: the black-light value under the name the image-state copy uses. */
fun ControlService.setLightCompensation(value: Int): Callable<CommonResp> = setBlackLight(value)

/** A Wi-Fi name or key as the system stores it ("\"name\"") equals the plain one. */
fun isSameString(stored: String?, plain: String?): Boolean = unquote(stored) == unquote(plain)

fun isSameSsid(ssid: String?, other: String?): Boolean = isSameString(ssid, other)

fun matches(ssid: String?, targetName: String?): Boolean = isSameString(ssid, targetName)

/** A WPA-PSK network for [ssid], or an open one when [password] is empty. */
@Suppress("DEPRECATION")
fun createWifiConfiguration(ssid: String, password: String): WifiConfiguration =
    WifiConfiguration().apply {
        SSID = "\"$ssid\""
        if (password.isEmpty()) {
            allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
        } else {
            preSharedKey = "\"$password\""
            allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
        }
    }

private fun unquote(text: String?): String? =
    if (text != null && text.length >= 2 && text.startsWith("\"") && text.endsWith("\"")) {
        text.substring(1, text.length - 1)
    } else {
        text
    }
