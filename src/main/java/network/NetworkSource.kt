package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager

/** The phone's networks as the setup watches them: connectivity and the Wi-Fi the phone is on. */
class NetworkSource(context: Context) {
    val connectivityService: ConnectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val wifiService: WifiManager =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
}
