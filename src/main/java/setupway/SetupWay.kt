package setupway

/** How the cameras get onto one network. */
enum class SetupWay {
    /** Each camera joins a Wi-Fi router. */
    USE_WIFI,

    /** One camera opens an access point and the others join it. */
    USE_CMR_AP,

    /** The cameras join the phone's hotspot. */
    USE_SP_AP,
}
