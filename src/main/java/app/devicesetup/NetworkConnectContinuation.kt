/*
 * Requests a Wi-Fi network matching the SSID and WPA2 passphrase, with the internet capability
 * removed, and suspends until the producer's channel closes. A binding callback, a lifecycle
 * observer and a timeout coroutine share the two result flags. The request and the callback go to
 * the timeout block, and the observer is unregistered when the channel closes.
 */
package app.devicesetup

import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiNetworkSpecifier
import com.calvovel.multicast.ui.features.devicesetup.fragment.ConfigureDeviceNetworkSuccessFragment
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * 请求连接指定 SSID/密码的 WiFi，直到通道关闭
 */
internal suspend fun ConfigureDeviceNetworkSuccessFragment.connectNetwork(
    scope: ProducerScope<Pair<Network, Boolean>>,
    ssid: String,
    password: String
) {
    // 构建 NetworkSpecifier
    val specifier = WifiNetworkSpecifier.Builder()
        .setSsid(ssid)
        .setWpa2Passphrase(password)
        .build()

    // 构建 NetworkRequest
    val request = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .setNetworkSpecifier(specifier)
        .build()

    // 回调之间共享的状态
    val result = Ref.BooleanRef()
    val resultReceiver = Ref.BooleanRef()

    // 构建 NetworkCallback
    val callback = NetworkBindingCallback(result, scope, this, 0)

    val observer = NetworkCallbackLifecycleObserver(resultReceiver, this, scope, result, callback, 0)

    // Launched as a child of the producer scope, so cancelling that scope also cancels the timeout
    // block.
    scope.launch(block = NetworkRequestTimeout(this, request, callback, result, resultReceiver, scope))

    lifecycle.addObserver(observer)

    // 等待通道关闭后移除观察者
    scope.awaitClose { lifecycle.removeObserver(observer) }
}
