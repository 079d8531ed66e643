/*
 * Gathers the push targets for a multi-platform live stream and returns them as PushBean parcels.
 * initData loads saved RTMP URLs and platform accounts from stored JSON, falling back to built-in
 * platform entries, and initView and onResume build account lists and count selections into
 * currentStreamSize. When streaming starts, selected RTMP URLs become PushBeans directly, while
 * selected accounts go to a DownloadRunnable thread that uses the per-platform request methods and
 * callbacks. returnResult merges selectedPushUrls into the list and finishes with result code
 * 1103. Account edits arrive through onActivityResult and are written back with saveRtmpUrlList
 * and saveLiveItemList.
 */
package com.calvovel.multicast.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.DesCipher
import app.auth.FormatUtils
import app.auth.PlatformAuthManager
import app.audio.source.AudioCheckChangeListener
import app.audio.source.DeviceDialogCallback
import com.calvovel.multicast.base.BaseActivity
import com.calvovel.multicast.databinding.ActivityLiveBinding
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean
import com.calvovel.multicast.ui.dialog.CustomDialog
import com.calvovel.multicast.ui.dialog.CustomLoadingDialog
import com.calvovel.multicast.ui.jni.SourcesManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kwai.opensdk.sdk.openapi.KwaiOpenAPI
import app.ui.dialog.AlertDialogBuilder
import app.monitor.ObjectFactory
import app.lazy.LazyDeviceServices
import app.seekbar.util.ListItem
import io.reactivex.rxjava3.schedulers.Schedulers
import task.DownloadRunnable
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.Timer
import java.util.concurrent.CountDownLatch
import kotlin.properties.Delegates
import org.json.JSONObject

@SuppressLint("SetTextI18n")
class LiveActivity : BaseActivity<ActivityLiveBinding>() {
    /**
     * Built on first use, so onDestroy creates it if nothing touched it earlier.
     */
    private val kwaiApi: KwaiOpenAPI by lazy { LiveComponentFactory(this, 2).invoke() as KwaiOpenAPI }
    @JvmField var dialog: CustomDialog<*>? = null
    /**
     * Becomes true only when the launching intent carries a non-empty live bean list; initData
     * then drops unselected entries and flags failed ones.
     */
    @JvmField var isFromIntent: Boolean = false
    private val rtmpListAdapter: RtmpListAdapter by lazy { LiveComponentFactory(this, 3).invoke() as RtmpListAdapter }
    /**
     * Index into qualityOptions; initData reads it and raises it to at least the input quality
     * index.
     */
    private var qualityIndex: Int = 0
    val rtmpUrlAdapter: MultiRtmpAdapter by lazy { LiveComponentFactory(this, 4).invoke() as MultiRtmpAdapter }
    val platformAdapter = lazy { ObjectFactory(26).invoke() as HashMap<Int, AccountListAdapter> }
    val platformViews: HashMap<Int, RecyclerView> by lazy { ObjectFactory(27).invoke() as HashMap<Int, RecyclerView> }
    val qualityOptions: List<ListItem> by lazy { ObjectFactory(24).invoke() as List<ListItem> }
    /**
     * The beans passed in by the launching intent; their url and isShowError mark saved entries as
     * failed.
     */
    private var liveBeans: ArrayList<LivePlatformBean> = ArrayList()
    @JvmField var rtmpUrls: MutableList<LivePlatformBean.RTMPUrlBean> = mutableListOf()
    @JvmField var platforms: MutableList<LivePlatformBean> = mutableListOf()
    @JvmField var currentUrl: String = ""
    /**
     * Every timer here is cancelled and the list cleared in onDestroy.
     */
    val timers: MutableList<Timer> = ArrayList()
    @JvmField val requestCodeBase: Int = 102
    /**
     * Shown as the denominator of the "n/4" label; nothing in this class blocks selections above
     * it.
     */
    @JvmField val maxStreamCount: Int = 4
    /**
     * Cleared at the start of each streaming attempt and merged into the push list by
     * returnResult.
     */
    val selectedPushUrls: ArrayList<String> by lazy { ObjectFactory(25).invoke() as ArrayList<String> }
    /**
     * Drives the enabled state of thirdText: it is enabled only when the count rises from zero or
     * below to above zero, and disabled only when it falls from above zero to zero or below.
     * Changes that stay on one side leave it alone. The label is rewritten on every set, for
     * example "2/4".
     */
    var currentStreamSize: Int by Delegates.observable(0) { _, oldCount, newCount ->
        if (oldCount <= 0 && newCount > 0) {
            getBinding().thirdText.setEnabled(true)
        } else {
            if (oldCount > 0 && newCount <= 0) {
                getBinding().thirdText.setEnabled(false)
            }
        }

        getBinding().label.setText(newCount.toString() + "/" + maxStreamCount)
    }
    /** The stream count and push quality as the Java click handlers read and set them. */
    fun getCurrentStreamSize2(): Int = currentStreamSize

    /**
     * Goes through the observable delegate, so the label and thirdText state follow the new value.
     */
    fun updateStreamCount(count: Int) {
        currentStreamSize = count
    }

    fun getPushQualityIndex(): Int = qualityIndex

    fun setPushQualityIndex(index: Int) { qualityIndex = index }

    lateinit var facebookListener: DeviceDialogCallback
    val streamController: PlatformAuthManager by lazy { LiveComponentFactory(this, 0).invoke() as PlatformAuthManager }
    val loadingDialog: CustomLoadingDialog by lazy { LiveComponentFactory(this, 1).invoke() as CustomLoadingDialog }

    /**
     * The built-in platform entries, used when no saved list exists or the saved one has no image
     * resources; only the Facebook entry passes the extra true argument.
     */
    fun addDefaultPlatforms() {
        val companion: LivePlatformBean.Companion = LivePlatformBean.Companion

        platforms.add(LivePlatformBean(
            companion.ID_FACEBOOK, 
            companion.IMG_ID_FACEBOOK, 
            companion.SMALL_IMG_ID_FACEBOOK, 
            "Facebook", 
            companion.TYPE_FOREIGN, 
            true, 
            isShowError = false
        ))

        platforms.add(LivePlatformBean(
            companion.ID_YOUTUBE, 
            companion.IMG_ID_YOUTUBE, 
            companion.SMALL_IMG_ID_YOUTUBE, 
            "YouTube", 
            companion.TYPE_FOREIGN, 
            isShowError = false
        ))

        platforms.add(LivePlatformBean(
            companion.ID_LINKED_IN, 
            companion.IMG_ID_LINKED_IN, 
            companion.SMALL_IMG_ID_LINKED_IN, 
            "LinkedIn", 
            companion.TYPE_FOREIGN, 
            isShowError = false
        ))

        platforms.add(LivePlatformBean(
            companion.ID_TWITCH, 
            companion.IMG_ID_TWITCH, 
            companion.SMALL_IMG_ID_TWITCH, 
            "Twitch", 
            companion.TYPE_FOREIGN, 
            isShowError = false
        ))

        platforms.add(LivePlatformBean(
            companion.ID_KUAISHOU, 
            companion.IMG_ID_KUAISHOU, 
            companion.SMALL_IMG_ID_KUAISHOU, 
            "快手", 
            companion.TYPE_DOMESTIC, 
            isShowError = false
        ))
    }

    /**
     * Asks for the permalink of pageId with the account's token and passes the result or error to
     * the Facebook callbacks; both subscribe and observe run on the RxJava IO scheduler, so the
     * callbacks run off the main thread.
     */
    fun checkAccountToken(
        pageId: String,
        bearer: LivePlatformBean.AccountBean
    ) {
        // Page accounts (type "1") use the page token as text, so a null page token becomes
        // "null"; any other type uses the decrypted user token.
        val token = if (bearer.accountType.equals("1", false)) "${bearer.accountPageToken}" else DesCipher.decrypt(bearer.token)
        val api = LazyDeviceServices.getDeviceInfo().api
        val observable = api.getPermalinkUrl(pageId, token)
        val subscribeOnScheduler = Schedulers.io()
        val observeOnScheduler = Schedulers.io()
        observable.subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler).subscribe(
            FacebookPermalinkCallback(this, bearer),
            PermalinkErrorCallback(this)
        )
    }

    /**
     * Fetches live view data for accountId with the same token rule as checkAccountToken,
     * reporting to VideoResponseCallback or VideoErrorCallback on an IO thread.
     */
    fun requestStreamInfo(
        accountId: String,
        token: LivePlatformBean.AccountBean
    ) {
        val pageToken = if (token.accountType.equals("1", false)) {
            "${token.accountPageToken}"
        } else {
            DesCipher.decrypt(token.token)
        }
        val liveViews = LazyDeviceServices.getDeviceInfo().api.getLiveViews(accountId, pageToken)
        val f = Schedulers.io()
        val f2 = Schedulers.io()
        liveViews.subscribeOn(f).observeOn(f2).subscribe(
            VideoResponseCallback(this, token),
            VideoErrorCallback(this)
        )
    }

    /**
     * Updates the live video's embedding flag from the account's condition entry keyed by its
     * accountId.
     */
    fun requestFacebookLive(
        accountId: String,
        token: LivePlatformBean.AccountBean
    ) {
        val request = token.conditionBeanMap?.get(token.accountId)
        val embeddable = request?.allowEmbedding
        // Only the exact string "false" gives "false"; a missing entry or null allowEmbedding
        // compares unequal and sends "true".
        val embedded = if (embeddable.equals("false", ignoreCase = false)) "false" else "true"
        val pageToken = if (token.accountType.equals("1", false)) {
            "${token.accountPageToken}"
        } else {
            DesCipher.decrypt(token.token)
        }
        val updateLiveVideo = LazyDeviceServices.getDeviceInfo().api.updateLiveVideo(accountId, embedded, pageToken)
        val f = Schedulers.io()
        val f2 = Schedulers.io()
        updateLiveVideo.subscribeOn(f).observeOn(f2).subscribe(
            SetEmbeddableCallback(this),
            LiveEmbedErrorLogger(this)
        )
    }

    override fun initData() {
        val intent: Intent = getIntent()
        // The launch intent must carry this extra: a missing list makes the non-null assertion
        // below throw.
        val places = intent.getParcelableArrayListExtra<LivePlatformBean>("intent_key_live_bean")
        liveBeans = places!!
        
        // A non-empty list hides the container (visibility 8) and shows secondText (visibility 0).
        if (liveBeans.isNotEmpty()) {
            getBinding().container.setVisibility(8)
            getBinding().secondText.setVisibility(0)
            isFromIntent = true
        }
        
        // Every stored-value read in this class is preceded by this same guard, which throws
        // IllegalStateException when c_2.l is false.
        if (!com.bumptech.glide.c_2.l) {
            throw IllegalStateException("get err: has not inited")
        }
        qualityIndex = com.bumptech.glide.c_2.l().getInt("pref_key_push_quality_index", 1)
        if (!com.bumptech.glide.c_2.l) {
            throw IllegalStateException("get err: has not inited")
        }
        // Both quality indexes default to 1 when unset.
        val inputQualityIndex = com.bumptech.glide.c_2.l().getInt("pref_key_input_quality_index", 1)
        
        // Push quality is never left below input quality: with push 0 and input 2, qualityIndex
        // becomes 2 and is passed back to c_2.x under the push quality key.
        if (qualityIndex < inputQualityIndex) {
            qualityIndex = inputQualityIndex
            com.bumptech.glide.c_2.x(qualityIndex, "pref_key_push_quality_index")
        }
        
        // qualityIndex must be a valid index into qualityOptions or these lookups throw.
        qualityOptions.get(qualityIndex).isSelected = true
        
        val titles = getBinding().preference
        val titleText: String = qualityOptions.get(qualityIndex).title
        titles.setInfo(titleText)
        
        streamController.initKwaiSdk()
        streamController.registerFacebookCallback()
        
        if (!com.bumptech.glide.c_2.l) {
            throw IllegalStateException("get err: has not inited")
        }
        val rtmpUrlListJson: String = com.bumptech.glide.c_2.l().getString("pref_key_rtmp_url_list", "") as String
        Log.d(getTAG(), "getDataFromCache: urlListStr=\n" + rtmpUrlListJson)
        
        // An empty string means no RTMP URLs were saved, and the list stays empty.
        if (rtmpUrlListJson.length > 0) {
            val type = object: TypeToken<MutableList<LivePlatformBean.RTMPUrlBean>>() {}.getType()
            rtmpUrls = Gson().fromJson<MutableList<LivePlatformBean.RTMPUrlBean>>(rtmpUrlListJson, type)
            
            // A list whose first entry lacks a platfromName is thrown away whole, and saving the
            // emptied list stores an empty string.
            if (!rtmpUrls.isEmpty() && rtmpUrls.get(0).platfromName.isNullOrEmpty()) {
                rtmpUrls.clear()
                saveRtmpUrlList()
            }
            
            // With intent data, unselected URLs are collected and removed after the loop, and a
            // selected one whose url matches a failed live bean gets isShowError.
            if (isFromIntent) {
                val errorRtmpUrls = ArrayList<LivePlatformBean.RTMPUrlBean>()
                
                for (rtmpUrl in rtmpUrls) {
                    if (!rtmpUrl.isSelected) {
                        errorRtmpUrls.add(rtmpUrl)
                    }
                    
                    for (bean in liveBeans) {
                        if (bean.isShowError && bean.url == rtmpUrl.url) {
                            rtmpUrl.isShowError = true
                        }
                    }
                }
                
                if (errorRtmpUrls.isNotEmpty()) {
                    rtmpUrls.removeAll(errorRtmpUrls)
                }
            }
        }
        
        if (!com.bumptech.glide.c_2.l) {
            throw IllegalStateException("get err: has not inited")
        }
        val liveItemListJson: String = com.bumptech.glide.c_2.l().getString("pref_key_live_item_list", "") as String
        Log.d(getTAG(), "getDataFromCache: liveItemListStr=\n" + liveItemListJson)
        
        // With no stored platform list, the else branch creates and saves the default entries.
        if (liveItemListJson.length > 0) {
            val type = object: TypeToken<MutableList<LivePlatformBean>>() {}.getType()
            platforms = Gson().fromJson<MutableList<LivePlatformBean>>(liveItemListJson, type)
            
            val firstPlatform = platforms.get(0)
            // Only the first entry is checked: if it has neither image resource above zero, the
            // whole list is replaced by the defaults and saved.
            if (firstPlatform.imgRes <= 0 && firstPlatform.smallImgRes <= 0) {
                platforms.clear()
                addDefaultPlatforms()
                saveLiveItemList()
            }
            
            if (isFromIntent) {
                // Collected across all platforms, so each platform's removeAll also removes
                // accounts gathered from earlier platforms, which it does not hold.
                val errorAccounts = ArrayList<LivePlatformBean.AccountBean>()
                
                for (platform in platforms) {
                    for (account in platform.accountList) {
                        if (!account.isSelected) {
                            errorAccounts.add(account)
                        }
                        
                        for (bean in liveBeans) {
                            // An account is flagged when some live bean shares its url and either
                            // side is already in error; for example, a clean account whose url
                            // matches a failed bean becomes flagged.
                            if (bean.isShowError || account.isShowError) {
                                if (bean.url == account.url) {
                                    account.isShowError = true
                                }
                            }
                        }
                    }
                    
                    if (errorAccounts.isNotEmpty()) {
                        platform.accountList.removeAll(errorAccounts)
                    }
                }
                
                if (errorAccounts.isEmpty()) {
                }
            }
        } else {
            addDefaultPlatforms()
            saveLiveItemList()
        }
    }

    override fun initListener() {
        // Each view gets a LiveClickListener with its own index; thirdText's enabled state is set
        // by currentStreamSize.
        getBinding().firstText.setOnClickListener(LiveClickListener(this, 0))
        getBinding().preference.setOnClickListener(LiveClickListener(this, 1))
        getBinding().toggle.setOnCheckedChangeListener(AudioCheckChangeListener(4, this))
        getBinding().thirdText.setOnClickListener(LiveClickListener(this, 2))
        getBinding().secondText.setOnClickListener(LiveClickListener(this, 3))
    }

    override fun initView() {
        // Starting from zero makes the observer see every change from an empty count.
        currentStreamSize = 0
        
        // The RTMP list is shown (visibility 0) only when saved URLs exist; each selected URL adds
        // one to the count.
        if (rtmpUrls.isNotEmpty()) {
            getBinding().recyclerView.setVisibility(0)
            val selectedCount = rtmpUrls.count { it.isSelected }
            currentStreamSize = currentStreamSize + selectedCount
        }
        
        getBinding().recyclerView.setLayoutManager(LinearLayoutManager(this))
        getBinding().recyclerView.setAdapter(rtmpListAdapter)
        
        if (platforms.isNotEmpty()) {
            // Each platform with at least one account gets its own RecyclerView in buttonBar,
            // registered in platformViews by platform id so later results can refresh it instead
            // of adding a second view.
            for (platform in platforms) {
                if (platform.accountList.isEmpty()) continue
                
                val recyclerView = RecyclerView(this@LiveActivity, null)
                recyclerView.setLayoutManager(LinearLayoutManager(this@LiveActivity))
                recyclerView.setAdapter(LiveAccountAdapter(this@LiveActivity, platform))
                
                getBinding().buttonBar.addView(recyclerView)
                platformViews[platform.id] = recyclerView
                
                val selectedAccountCount = platform.accountList.count { it.isSelected }
                currentStreamSize = currentStreamSize + selectedAccountCount
            }
        }
        
        getBinding().label.setText(currentStreamSize.toString() + "/" + maxStreamCount)
        
        // While SourcesManager reports recording, the toggle and its status text are made
        // invisible (4), keeping their space; otherwise they are visible.
        getBinding().toggle.setVisibility(if (SourcesManager.isRecording()) 4 else 0)
        getBinding().statusText.setVisibility(if (SourcesManager.isRecording()) 4 else 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results are told apart by request code; a null data intent matches no inner branch for
        // 106 and changes nothing for the others.
        when (requestCode) {
            106 -> {
                // Type 0 carries a new RTMP URL bean, type 1 a platform account bean.
                when (data?.getIntExtra("intent_key_type", 0)) {
                    0 -> {
                        val rtmpBean: LivePlatformBean.RTMPUrlBean? = data?.getParcelableExtra("intent_key_info")
                        if (rtmpBean != null) {
                            // The list may still be hidden if no URLs were saved at start.
                            if (getBinding().recyclerView.getVisibility() != 0) {
                                getBinding().recyclerView.setVisibility(0)
                            }
                            rtmpUrls.add(rtmpBean)
                            rtmpUrlAdapter.notifyItemInserted(rtmpUrls.size - 1)
                            saveRtmpUrlList()
                        }
                    }
                    1 -> {
                        val accountBean: LivePlatformBean.AccountBean? = data?.getParcelableExtra("intent_key_info")
                        if (accountBean != null) {
                            // Accounts whose platformId matches no platform are dropped.
                            val platformItem = platforms.find { it.id == accountBean.platformId }
                            if (platformItem != null) {
                                // A platform that already has a view only gets the account if no
                                // existing account has the same userName, and its list is
                                // refreshed either way.
                                if (platformViews.containsKey(platformItem.id)) {
                                    var accountExists = false
                                    
                                    for (account in platformItem.accountList) {
                                        if (account.userName == accountBean.userName) {
                                            accountExists = true
                                            break
                                        }
                                    }
                                    
                                    if (!accountExists) {
                                        platformItem.accountList.add(accountBean)
                                        saveLiveItemList()
                                    }
                                    
                                    platformViews.get(platformItem.id)?.adapter?.notifyDataSetChanged()
                                } else {
                                    // First account of a platform: the account is added without a
                                    // userName check, and a new list view is created, registered
                                    // and saved.
                                    platformItem.accountList.add(accountBean)
                                    
                                    val newRecyclerView = RecyclerView(this@LiveActivity, null)
                                    newRecyclerView.setLayoutManager(LinearLayoutManager(this@LiveActivity))
                                    newRecyclerView.setAdapter(LiveAccountAdapter(this@LiveActivity, platformItem))
                                    
                                    getBinding().buttonBar.addView(newRecyclerView)
                                    platformViews.put(platformItem.id, newRecyclerView)
                                    saveLiveItemList()
                                }
                            }
                        }
                    }
                }
            }
            // Replaces the stored URL whose id matches the returned bean, refreshes that row and
            // saves; with no match nothing changes.
            107 -> {
                val newRtmpBean: LivePlatformBean.RTMPUrlBean? = data?.getParcelableExtra("intent_key_info")
                var position: Int = -1

                for (i in 0..rtmpUrls.size - 1) {
                    val rtmpItem = rtmpUrls[i]
                    if (rtmpItem.id == newRtmpBean?.id) {
                        position = i
                        break
                    }
                }

                if (position >= 0) {
                    rtmpUrls[position] = newRtmpBean!!
                    rtmpUrlAdapter.notifyItemChanged(position)
                    saveRtmpUrlList()
                }
            }
            // Handled the same way as 106 type 0 edits: match by id, replace, refresh the row and
            // save.
            108 -> {
                val updatedRtmpBean: LivePlatformBean.RTMPUrlBean? = data?.getParcelableExtra("intent_key_info")
                var position: Int = -1

                for (i in 0..rtmpUrls.size - 1) {
                    val rtmpItem = rtmpUrls[i]
                    if (rtmpItem.id == updatedRtmpBean?.id) {
                        position = i
                        break
                    }
                }

                if (position >= 0) {
                    rtmpUrls[position] = updatedRtmpBean!!
                    rtmpUrlAdapter.notifyItemChanged(position)
                    saveRtmpUrlList()
                }
            }
            // facebookListener is lateinit and must be assigned before this result arrives, or
            // reading it throws.
            109 -> {
                data?.getParcelableExtra<LivePlatformBean.AccountBean>("intent_key_info")?.let {
                    facebookListener.invoke(it)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        
        // Dismisses the loading dialog if open, detaches the Kwai listener and stops all timers so
        // none outlive the activity.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss()
        }
        
        kwaiApi.removeKwaiAPIEventListerer()
        
        for (timer in timers) {
            timer.cancel()
        }
        
        timers.clear()
    }

    override fun onResume() {
        super.onResume()

        if (!com.bumptech.glide.c_2.l) {
            throw IllegalStateException("get err: has not inited")
        }
        val recordToDevice = com.bumptech.glide.c_2.l().getBoolean("pref_key_is_record_to_device", true)
        if (!com.bumptech.glide.c_2.l) {
            throw IllegalStateException("get err: has not inited")
        }
        val cameraRecord = com.bumptech.glide.c_2.l().getBoolean("pref_key_is_record_to_camera_device", true)
        if (!com.bumptech.glide.c_2.l) {
            throw IllegalStateException("get err: has not inited")
        }
        val recordOpen = com.bumptech.glide.c_2.l().getBoolean("pref_key_is_record_open", false)
        
        // Checked only when recording is open and at least one target is on: recordToDevice false,
        // cameraRecord true and recordOpen true gives checked; recordOpen false always gives
        // unchecked. The result is passed back under the record-open key.
        getBinding().toggle.setChecked(!(!recordToDevice && !cameraRecord || !recordOpen))
        com.bumptech.glide.c_2.x(getBinding().toggle.isChecked(), "pref_key_is_record_open")
        
        loadingDialog.dismiss()
        
        // Resetting then recounting fires the observer twice; with three selections it goes 3 to
        // 0, disabling thirdText, then 0 to 3, enabling it again, and the label ends at "3/4".
        currentStreamSize = 0
        
        if (rtmpUrls.isNotEmpty()) {
            val selectedCount = rtmpUrls.count { it.isSelected }
            currentStreamSize = currentStreamSize + selectedCount
        }
        
        if (platforms.isNotEmpty()) {
            for (platform in platforms) {
                val selectedCount = platform.accountList.count { it.isSelected }
                currentStreamSize = currentStreamSize + selectedCount
            }
        }
        
        getBinding().label.setText(currentStreamSize.toString() + "/" + maxStreamCount)
    }

    /**
     * Creates a Facebook live video for one account and hands the result to FacebookRtmpCallback
     * with the shared list and latch.
     */
    fun requestFacebookRtmpUrl(
        account: LivePlatformBean.AccountBean,
        countDownLatch: CountDownLatch,
        pushBeanList: ArrayList<PushBean>
    ) {
        val latch = countDownLatch
        
        // Counts the latch down at once, so the count still drops by one for this account even
        // though no request is made.
        if (account.token.isEmpty() || account.userId.isEmpty()) {
            Log.e(getTAG(), "requestYoutubeRtmpUrl failed: token or userId is empty")
            latch.countDown()
        } else {
            val actualToken: String
            val privacyValue: String
            
            if (account.accountType.equals("1", false)) {
                actualToken = "${account.accountPageToken}"
            } else {
                actualToken = DesCipher.decrypt(account.token)
            }
            
            // Privacy text by account type: type "0" wraps the condition's privacy in an object,
            // for example {"value":"EVERYONE"}; type "1" sends the countries list as JSON, for
            // example ["US","CA"]; other types send an empty string.
            if (account.accountType.equals("0", false)) {
                val json = JSONObject()
                val conditionBean: LivePlatformBean.FacebookConditionBean? = account.conditionBeanMap?.get(account.accountId)
                json.put("value", conditionBean?.privacy)
                privacyValue = json.toString()
            } else {
                if (account.accountType.equals("1", false)) {
                    val conditionBean: LivePlatformBean.FacebookConditionBean? = account.conditionBeanMap?.get(account.accountId)
                    privacyValue = Gson().toJson(conditionBean?.countries)
                } else {
                    privacyValue = ""
                }
            }
            
            Log.i(getTAG(), "requestFacebookRtmpUrl: " + privacyValue)
            
            val deviceServices = LazyDeviceServices.getDeviceInfo()
            val accountId = account.accountId
            val accountConditionBean = account.conditionBeanMap?.get(account.accountId)
            val description = accountConditionBean?.describe
            val accountType = account.accountType

            // Type "1" uses the targeted call with the privacy text, type "0" the call with
            // "LIVE_NOW" and privacy, and any other type the simple call, which takes no privacy.
            val observable = (if (accountType == "1") {
                deviceServices.api.createTargetedLiveVideo(accountId, description, privacyValue, actualToken)
            } else if (accountType == "0") {
                deviceServices.api.createLiveVideo(accountId, "LIVE_NOW", description, privacyValue, actualToken)
            } else {
                deviceServices.api.createSimpleLiveVideo(accountId, description, actualToken)
            }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            
            observable.subscribe(
                FacebookRtmpCallback(this@LiveActivity, account, pushBeanList, latch),
                RtmpUrlErrorCallback(this@LiveActivity, account, latch)
            )
        }
    }

    /**
     * Uploads a cover image with the decrypted Kuaishou token; KuaishouRtmpUrlCallback receives
     * the response, the shared list and the latch.
     */
    fun requestKuaishouRtmpUrl(
        accountBean: LivePlatformBean.AccountBean,
        countDownLatch: CountDownLatch,
        pushBeanList: ArrayList<PushBean>
    ) {
        val tokenDecrypted: String
        
        // An empty token makes no request and counts the latch down right away.
        if (accountBean.token.isEmpty()) {
            Log.e(getTAG(), "requestKuaishouRtmpUrl failed: token is empty")
            countDownLatch.countDown()
        } else {
            tokenDecrypted = DesCipher.decrypt(accountBean.token)
            val kuaishouService = LazyDeviceServices.sessionInfo
            // The cover comes from the app's external files directory; if it is missing it is
            // copied from assets, and if that copy fails an empty path is sent.
            val storageDir = getExternalFilesDir(null)?.getAbsolutePath() + java.io.File.separator + "imgs/kuaishou_live_default_cover.jpg"
            var f = ""
            
            val picExist = java.io.File(storageDir).exists()

            if (picExist || FormatUtils.copyAssetToStorage(this@LiveActivity, "imgs/kuaishou_live_default_cover.jpg", storageDir)) {
                f = storageDir
            }

            val fileName = f
            val follows = kuaishouService.uploadCover(tokenDecrypted, fileName)
            val uploadFollows = follows.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

            uploadFollows.subscribe(
                KuaishouRtmpUrlCallback(this@LiveActivity, accountBean, pushBeanList, countDownLatch),
                RequestErrorLogCallback(this@LiveActivity, countDownLatch)
            )
        }
    }

    /**
     * Asks Twitch for the stream key of userId with a Bearer header from the decrypted token;
     * TwitchRtmpUrlCallback receives the response with the list and latch.
     */
    fun requestTwitchRtmpUrl(
        accountBean: LivePlatformBean.AccountBean,
        countDownLatch: CountDownLatch,
        pushBeanList: ArrayList<PushBean>
    ) {
        // A missing token or user id skips the request and counts the latch down.
        if (accountBean.token.isEmpty() || accountBean.userId.isEmpty()) {
            Log.e(getTAG(), "requestTwitchRtmpUrl failed: token or userId is empty")
            countDownLatch.countDown()
        } else {
            val decryptedToken = DesCipher.decrypt(accountBean.token)
            val twitchService = LazyDeviceServices.liveInfo
            val userId = accountBean.userId
            val authorization = "Bearer " + decryptedToken
            val apiCall = twitchService.api.getStreamKey(authorization, "YOUR_TWITCH_CLIENT_ID", userId)

            val observable = apiCall.subscribeOn(Schedulers.io())
            observable.observeOn(Schedulers.io()).subscribe(
                TwitchRtmpUrlCallback(this@LiveActivity, accountBean, pushBeanList, countDownLatch),
                LiveErrorCallback(this@LiveActivity, countDownLatch)
            )
        }
    }

    /**
     * Refreshes a Google access token first; YoutubeTokenRefreshCallback receives the new token
     * with the account, list and latch.
     */
    fun requestYoutubeRtmpUrl(
        accountInfo: LivePlatformBean.AccountBean,
        countDownLatch: CountDownLatch,
        pushBeanList: ArrayList<PushBean>
    ) {
        // The check looks at token, while the request below uses the decrypted refreshToken.
        if (accountInfo.token.isEmpty()) {
            Log.e(getTAG(), "requestYoutubeRtmpUrl failed: token is empty")
            countDownLatch.countDown()
        } else {
            val decryptedToken = DesCipher.decrypt(accountInfo.refreshToken)
            Log.i(getTAG(), "requestYoutubeRtmpUrl: refreshing access token")
            
            val youtubeService = LazyDeviceServices.deviceList
            val refreshToken = youtubeService.api.refreshToken(
                "YOUR_GOOGLE_CLIENT_ID",
                "refresh_token",
                decryptedToken
            )

            refreshToken.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(
                YoutubeTokenRefreshCallback(this, accountInfo, pushBeanList, countDownLatch),
                YoutubeTokenErrorCallback(this, accountInfo, countDownLatch)
            )
        }
    }

    /**
     * An empty list is stored as an empty string, which initData treats as nothing saved and
     * answers with the default platforms.
     */
    fun saveLiveItemList() {
        if (platforms.isEmpty()) {
            com.bumptech.glide.c_2.x("", "pref_key_live_item_list")
        } else {
            val typeToken = object: TypeToken<MutableList<LivePlatformBean>>() {}
            val serializedList = Gson().toJson(platforms, typeToken.getType())
            com.bumptech.glide.c_2.x(serializedList, "pref_key_live_item_list")
        }
    }

    /**
     * An empty list is stored as an empty string, which initData reads as no saved URLs.
     */
    fun saveRtmpUrlList() {
        if (rtmpUrls.isEmpty()) {
            com.bumptech.glide.c_2.x("", "pref_key_rtmp_url_list")
        } else {
            val typeToken = object: TypeToken<MutableList<LivePlatformBean.RTMPUrlBean>>() {}
            val serializedList = Gson().toJson(rtmpUrls, typeToken.getType())
            com.bumptech.glide.c_2.x(serializedList, "pref_key_rtmp_url_list")
        }
    }

    /**
     * While any camera is live, only an alert is shown and nothing is collected.
     */
    fun startLiveStreaming() {
        if (SourcesManager.isAnyCameraLiving()) {
            val dialogBuilder = AlertDialogBuilder(this)
            dialogBuilder.type = 1
            dialogBuilder.message = getResources().getString(2131886080)
            dialogBuilder.build().show()
        } else {
            loadingDialog.show()

            // Selected RTMP URLs go straight into the push list, their url and streamKey joined by
            // FormatUtils.joinUrlKey.
            val pushBeanList = ArrayList<PushBean>()
            if (!selectedPushUrls.isEmpty()) {
                selectedPushUrls.clear()
            }

            for (rtmpUrl in rtmpUrls) {
                if (rtmpUrl.isSelected) {
                    val pushBean = PushBean(
                        rtmpUrl.isUsePresetParams,
                        rtmpUrl.recommandConfBean,
                        FormatUtils.joinUrlKey(rtmpUrl.url, rtmpUrl.streamKey),
                        null
                    )
                    pushBeanList.add(pushBean)
                }
            }

            val selectedAccounts = ArrayList<LivePlatformBean.AccountBean>()
            for (platform in platforms) {
                for (account in platform.accountList) {
                    if (account.isSelected) {
                        selectedAccounts.add(account)
                    }
                }
            }

            // Selected accounts are handed with the push list to DownloadRunnable on a new thread;
            // with none, the result is returned at once.
            if (selectedAccounts.isNotEmpty()) {
                Thread(DownloadRunnable(selectedAccounts, this@LiveActivity, pushBeanList, 5)).start()
            } else {
                returnResult(pushBeanList)
            }
        }
    }

    /**
     * Finishes with the push list, or dismisses the loading dialog and stays when there is nothing
     * to push.
     */
    fun returnResult(
        pushBeanList: ArrayList<PushBean>
    ) {
        val resultIntent = Intent()
        
        // URLs collected in selectedPushUrls that are not already in the list are added as plain
        // push beans. Empty strings are skipped.
        for (rtmpUrl in selectedPushUrls) {
            var foundAccount = false
            for (pushBean in pushBeanList) {
                if (pushBean.url == rtmpUrl) {
                    foundAccount = true
                    break
                }
            }
            if (!foundAccount && rtmpUrl.length != 0) {
                val pushBean = PushBean(false, null, rtmpUrl, null)
                pushBeanList.add(pushBean)
            }
        }
        
        if (pushBeanList.isEmpty()) {
            loadingDialog.dismiss()
        } else {
            resultIntent.putExtra("intent_key_is_open_record", getBinding().toggle.isChecked())
            resultIntent.putExtra("intent_key_push_bean_list", pushBeanList)
            // Uses the companion's resultCode of 1103, together with the record toggle state and
            // the list.
            setResult(resultCode, resultIntent)
            finish()
        }
    }

    /**
     * One push target: the URL to stream to, whether to use preset parameters, an optional
     * recommended configuration and an optional account id.
     */
    class PushBean(
        val isUsePresetParams: Boolean,
        val recommandConfBean: RtmpPlatformSearchActivity.RecommandConfBean? = null,
        @JvmField
        val url: String,
        val accountId: String? = null
    ) : Parcelable {
        /**
         * The form Java callers use: each set bit of [defaults] leaves its argument at the
         * default (2: recommandConfBean, 8: accountId).
         */
        constructor(
            isUsePresetParams: Boolean,
            recommandConfBean: RtmpPlatformSearchActivity.RecommandConfBean?,
            url: String,
            accountId: String?,
            defaults: Int
        ) : this(
            isUsePresetParams,
            if (defaults and 2 != 0) null else recommandConfBean,
            url,
            if (defaults and 8 != 0) null else accountId
        )

        /**
         * The write order here is int flag, presence int plus optional configuration, url, then
         * accountId; whatever CREATOR builds must read fields back in that same order.
         */
        override fun describeContents(): Int = 0
        
        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) = dest.run {
            writeInt(if (isUsePresetParams) 1 else 0)
            if (recommandConfBean == null) {
                writeInt(0)
            } else {
                writeInt(1)
                recommandConfBean.writeToParcel(dest, flags)
            }
            writeString(url)
            writeString(accountId)
        }
        
        override fun toString(): String =
            "PushBean(isUsePresetParams=$isUsePresetParams, recommandConfBean=$recommandConfBean, url=$url, accountId=$accountId)"
        
        /**
         * Booleans hash to 1231 or 1237 as in java.lang.Boolean, and the nullable fields use
         * Kotlin's nullable hashCode, giving 0 for null.
         */
        override fun hashCode(): Int = 31 * (
            31 * (
                31 * (if (isUsePresetParams) 1231 else 1237) + recommandConfBean.hashCode()
            ) + url.hashCode()
        ) + accountId.hashCode()
        
        /**
         * Equality covers all four fields, matching the fields used in hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PushBean) return false
            if (isUsePresetParams != other.isUsePresetParams) return false
            if (recommandConfBean != other.recommandConfBean) return false
            if (url != other.url) return false
            if (accountId != other.accountId) return false
            return true
        }
        
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PushBean> = PushBeanCreator() as Parcelable.Creator<PushBean>
        }
    }

    /**
     * The companion supplies the result code and static forwarders that call back into a given
     * activity instance.
     */
    companion object : config.ItemConfig(0), app.live.LiveActivityCompanion {
        /**
         * The code passed to setResult in returnResult.
         */
        const val resultCode = 1103

        /** The companion itself, as the live screen's request callbacks reach it. */
        @JvmField
        val LOG_TAG = this

        /**
         * The companion itself, exposed as a field for Java callers.
         */
        @JvmField
        val itemConfig = this

        /** The result code MainActivity checks for a push list. */
        val RESULT_CODE_LIVE get() = resultCode

        /** The Facebook follow-up requests of [activity] for a new live video, as its callbacks call them. */
        @JvmStatic
        fun requestFacebookLive(activity: LiveActivity, videoId: String, account: LivePlatformBean.AccountBean) =
            activity.requestFacebookLive(videoId, account)

        /**
         * Forwards to requestStreamInfo on the given activity.
         */
        @JvmStatic
        fun requestStreamInfo(activity: LiveActivity, videoId: String, account: LivePlatformBean.AccountBean) =
            activity.requestStreamInfo(videoId, account)

        /**
         * Forwards to checkAccountToken on the given activity.
         */
        @JvmStatic
        fun checkAccountToken(activity: LiveActivity, videoId: String, account: LivePlatformBean.AccountBean) =
            activity.checkAccountToken(videoId, account)
    }
}

/** The binding and log tag of BaseActivity, read in the Java form this file uses. */
private fun LiveActivity.getBinding(): ActivityLiveBinding = binding

private fun LiveActivity.getTAG(): String = TAG
