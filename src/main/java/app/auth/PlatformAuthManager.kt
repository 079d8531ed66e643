/*
 * Starts the login flow for one of four live-streaming platforms, chosen by an integer platform
 * id, and reports Twitch API failures to an attached search activity. Kuaishou goes through the
 * Kwai auth SDK with a lazily built listener. YouTube and Twitch open webview activities that load
 * an authorization URL and return with request codes 103 and 104. Facebook goes through the SDK's
 * LoginManager. initKwaiSdk configures the shared kwaiApi before a Kuaishou login, and
 * registerFacebookCallback must run before facebookLoginCallback is read.
 */
package app.auth

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import app.facebook.FacebookPermissions
import app.auth.KuaishouLoginListener as KwaiLoginListener
import app.auth.KwaiResponseListener as KwaiEventListener
import retrofit2.HttpException
import retrofit2.Response
import com.calvovel.multicast.R
import com.calvovel.multicast.ui.activity.RtmpPlatformSearchActivity
import com.calvovel.multicast.ui.activity.auth.TwitchAuthWebviewActivity
import com.calvovel.multicast.ui.activity.auth.YoutubeAuthWebviewActivity
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean
import com.facebook.AccessToken
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.DefaultAudience
import com.facebook.login.LoginManager
import com.kwai.auth.ILoginListener
import com.kwai.auth.KwaiAuthAPI
import com.kwai.auth.login.kwailogin.KwaiAuthRequest
import com.kwai.opensdk.sdk.model.base.OpenSdkConfig
import com.kwai.opensdk.sdk.openapi.KwaiOpenAPI
import org.json.JSONException
import org.json.JSONObject

class PlatformAuthManager(@JvmField val context: Context) {
    /**
     * While this is null, messages built by showTwitchLoginError are dropped.
     */
    @JvmField var activity: RtmpPlatformSearchActivity? = null
    @JvmField val logTag: String = this.javaClass.simpleName
    /**
     * Lazy, so the Kwai API object is only built on first access, for example from initKwaiSdk.
     */
    val kwaiApi: KwaiOpenAPI by lazy {
        KwaiOpenAPI(context)
    }

    val kwaiLoginListener: ILoginListener by lazy {
        KwaiLoginListener(this)
    }

    /**
     * Reading this before registerFacebookCallback has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var facebookLoginCallback: FacebookLoginCallback

    fun handleTwitchApiError(throwable: Throwable) {
        Log.e(logTag, "handleTwitchApiError: $throwable")

        // Off the main thread, the error is posted to the UI thread only when context is an
        // Activity. Otherwise it is shown on the calling thread.
        if (Thread.currentThread() != context.mainLooper.thread && context is Activity) {
            context.runOnUiThread {
                showTwitchLoginError(throwable)
            }
        } else {
            showTwitchLoginError(throwable)
        }
    }

    fun showTwitchLoginError(e: Throwable) {
        // For an HTTP error, the JSON error body decides the text. A body of
        // {"status":400,"message":"bad"} yields "Twitch interface call failed: bad, please try
        // again.", and status 401 yields the expired-login text. A missing body gives an empty
        // string, which is still passed to showError.
        val errMsg =
            when (e) {
                is HttpException -> {
                    // string() reads the body stream, so the body can be read only once here.
                    val errBody = e.response() as Response<*>?
                    val error = errBody?.errorBody()?.string()
                    Log.e(logTag, "HttpException: $error")
                    if (error != null) {
                        try {
                            val errJson = JSONObject(error)
                            // If status or message is absent, getInt or getString throws
                            // JSONException, and the parse-error text is used instead.
                            val status = errJson.getInt("status")
                            val message = errJson.getString("message")
                            if (status == 401) "Twitch Login status has expired, Please login again."
                            else "Twitch interface call failed: $message, please try again."
                        } catch (e: JSONException) {
                            Log.e(logTag, "parse errBody err : $e")
                            "Login Twitch parse errBody err : $e"
                        }
                    } else {
                        ""
                    }
                }

                else -> {
                    "Twitch login failed, please try again."
                }
            }

        activity?.showError(errMsg)
    }

    fun registerFacebookCallback() {
        val callbackManager = CallbackManagerImpl()

        // Each call builds a new callback and replaces the previous one in the property.
        facebookLoginCallback = FacebookLoginCallback(this)
        LoginManager.getInstance().registerCallback(callbackManager,
            facebookLoginCallback)
    }

    fun initKwaiSdk() {
        // The SDK is initialised with the application context, so it does not hold this Activity.
        KwaiAuthAPI.init(context.applicationContext as Application)
        val config = OpenSdkConfig.Builder()
            .setGoToMargetAppNotInstall(true)
            .setGoToMargetAppVersionNotSupport(true)
            .setSetNewTaskFlag(true)
            .setSetClearTaskFlag(true)
            .setShowDefaultLoading(false)
            .build()
        kwaiApi.setOpenSdkConfig(config)
        kwaiApi.addKwaiAPIEventListerer(KwaiEventListener(this))
        // The app id is set last, after the config and the event listener are in place.
        kwaiApi.updateKwaiAppId("YOUR_KWAI_APP_ID")
    }


    fun loginPlatform(type: Int) {
        if (type == LivePlatformBean.ID_KUAISHOU) {
            val act = context
            // Each login branch does nothing at all when context is not an Activity; the Toast
            // below covers only unknown ids.
            if (act is Activity) {
                // Requests an authorization code rather than a token, limited to the kwai_app
                // platform. The result goes to kwaiLoginListener.
                val request = KwaiAuthRequest.Builder()
                    .setState("fromId")
                    .setAuthMode("code")
                    .setLoginType(1)
                    .setPlatformArray(arrayOf("kwai_app"))
                    .build()
                KwaiAuthAPI.getInstance().sendRequest(act, request, kwaiLoginListener)
            }
        } else if (type == LivePlatformBean.ID_YOUTUBE) {
            val activity = context
            if (activity is Activity) {
                val scopeArray = arrayOf(
                    "https://www.googleapis.com/auth/youtube",
                    "https://www.googleapis.com/auth/youtube.force-ssl",
                    "https://www.googleapis.com/auth/youtube.readonly",
                    "https://www.googleapis.com/auth/userinfo.profile",
                )
                // scopes are joined with an encoded space
                var strScope = ""
                // The separator is added after every scope but the last, so the four scopes give
                // "s1%20s2%20s3%20s4" with no trailing separator.
                for (i in scopeArray.indices) {
                    strScope += if (i == scopeArray.size - 1) scopeArray[i] else scopeArray[i] + "%20"
                }
                val googleAuthUrl =
                    "https://accounts.google.com/o/oauth2/v2/auth" +
                            "?client_id=" + "YOUR_GOOGLE_CLIENT_ID" +
                            "&redirect_uri=" + "com.calvovel.multicast" + "%3A%2Foauth2redirect" +
                            "&response_type=code" +
                            "&scope=" + strScope

                val authUrl = googleAuthUrl
                Log.d(logTag, "authUrl= $authUrl")
                val intent = Intent(activity, YoutubeAuthWebviewActivity::class.java)
                intent.putExtra("intent_key_webview_url", authUrl)
                // The webview result returns to this activity's onActivityResult with request code
                // 103.
                activity.startActivityForResult(intent, 103)
            }
        } else if (type == LivePlatformBean.ID_TWITCH) {
            val activity = context
            // Twitch uses response_type=token, so under OAuth the access token comes back in the
            // redirect itself rather than as a code.
            if (activity is Activity) {
                // create the url
                val url = "https://id.twitch.tv/oauth2/authorize" +
                        "?client_id=" + "YOUR_TWITCH_CLIENT_ID" +
                        "&redirect_uri=http://" + "localhost" +
                        "&response_type=token" +
                        "&scope=" + "channel:read:stream_key"

                Log.d(logTag, "loginTwitch: url=$url")
                val intent = Intent(activity, TwitchAuthWebviewActivity::class.java)
                intent.putExtra("intent_key_webview_url", url)
                // The webview result returns with request code 104, kept distinct from YouTube's
                // 103.
                activity.startActivityForResult(intent, 104)
            }

        } else if (type == LivePlatformBean.ID_FACEBOOK) {
            // The cached Facebook token is marked expired before logIn is called.
            AccessToken.expireCurrentAccessToken()
            if (context is Activity) {
                val loginManager = LoginManager.getInstance()
                loginManager.setDefaultAudience(DefaultAudience.EVERYONE)
                loginManager.loginBehavior
                loginManager.loginBehavior
                val act = context as Activity
                loginManager.logIn(act, FacebookPermissions.PERMISSIONS)
            }
        } else {
            // Reached only for an id that matches none of the four platforms.
            Toast.makeText(context, R.string.not_active_activity_warn, Toast.LENGTH_LONG)
                .show()
        }
    }
}
