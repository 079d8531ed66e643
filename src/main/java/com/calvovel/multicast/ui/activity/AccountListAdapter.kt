/*
 * Binds a list of streaming accounts for one platform into rows. The Facebook layout is used when
 * the platform name contains "Facebook", and the plain layout is used otherwise. Each row shows a
 * display name, a selection radio button and action icons, and their click listeners receive the
 * activity, the row position or holder, and the account. When the activity's isFromIntent flag is
 * set, Facebook rows also start a Timer that runs LiveVideoFetchTask every 30 seconds. rowTimers
 * keeps one timer per holder so that a rebind cancels the old timer, and the activity's timers
 * list holds each timer too. Facebook rows also load an avatar with Glide, using a token chosen by
 * account type.
 */
package com.calvovel.multicast.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.auth.DesCipher
import app.audio.source.DeviceDialogCallback as AdapterCallback
import core.DeviceHolder
import app.ui.dialog.ActionHandler
import app.seekbar.util.ListItemSelection
import com.bumptech.glide.Glide
import com.calvovel.multicast.R
import com.calvovel.multicast.databinding.ItemMultiAccountFacebookLayoutBinding
import com.calvovel.multicast.databinding.ItemMultiAccountNormalLayoutBinding
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean
import java.util.Timer
import kotlin.jvm.internal.Ref

/**
 * Every element of itemList is cast to LivePlatformBean.AccountBean when bound, so the list must
 * hold only those; the layout for all rows is picked from the first element.
 */
class AccountListAdapter(val liveActivity: LiveActivity, @JvmField val itemList: List<*>, val accountBean: LivePlatformBean?) : RecyclerView.Adapter<ListItemSelection>() {
    /** The platform of these accounts, as the account callbacks read it. */
    @JvmField
    val platformBean: LivePlatformBean? = accountBean
    /**
     * Neither this field nor pageAdapter is read inside this class; both are public slots set from
     * outside.
     */
    @JvmField
    var itemClickListener: ActionHandler? = null
    @JvmField
    var pageAdapter: LogoutPlatformAction? = null
    /**
     * Maps each view holder to the fetch timer started at its last Facebook bind, so a recycled
     * holder stops polling its previous account before a new timer is scheduled.
     */
    private val rowTimers = HashMap<ListItemSelection, Timer>()

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ListItemSelection, position: Int) {
        // The branch follows the item at this position, while onCreateViewHolder picked the layout
        // from item 0, so the binding casts below assume both agree. A null platformName counts as
        // not containing "Facebook" through the extension at the end of the file.
        if ((itemList[position] as LivePlatformBean.AccountBean).platformName.contains("Facebook")) {
            // Shared with the periodic fetch task scheduled below
            val bindingRef = Ref.ObjectRef<ItemMultiAccountFacebookLayoutBinding>()
            bindingRef.element = holder.binding as ItemMultiAccountFacebookLayoutBinding
            val facebookBinding = bindingRef.element
            val listBean = itemList[position] as LivePlatformBean.AccountBean
            // The first row hides iconView and every other row shows it; both cases are set
            // because holders are reused.
            if (position == 0) {
                facebookBinding.iconView.visibility = View.GONE
            } else {
                facebookBinding.iconView.visibility = View.VISIBLE
            }
            // The cancel happens before the isFromIntent check, so a holder rebound without
            // polling also loses its old timer.
            rowTimers.remove(holder)?.cancel()
            if (liveActivity.isFromIntent) {
                facebookBinding.radioButton.visibility = View.INVISIBLE
                facebookBinding.icon5.visibility = View.VISIBLE
                facebookBinding.icon4.visibility = View.VISIBLE
                facebookBinding.titleText.visibility = View.VISIBLE
                facebookBinding.icon1.visibility = View.VISIBLE
                if (!listBean.isShowError) {
                    facebookBinding.icon5.setBackgroundResource(R.drawable.icon_status_complete)
                } else {
                    facebookBinding.icon5.background = null
                }
                val listVideo = Timer()
                // The first fetch runs after 1000 ms and then every 30000 ms on the Timer's own
                // thread; the task gets the activity, the account and a DeviceHolder wrapping the
                // binding.
                listVideo.schedule(LiveVideoFetchTask(liveActivity, listBean, DeviceHolder(bindingRef.element)), 1000L, 30000L)
                // The timer is recorded in the activity's timers list as well as in rowTimers,
                // which this adapter only uses to cancel on rebind.
                liveActivity.timers.add(listVideo)
                rowTimers[holder] = listVideo
            }
            facebookBinding.radioButton.isChecked = listBean.isSelected
            // The display name falls back from accountName to userName, then to the platform name
            // plus "-" and the current time in milliseconds, so an unnamed account's label changes
            // with each bind.
            if (listBean.accountName.isNullOrEmpty()) {
                val userName = listBean.userName
                facebookBinding.detailText.text = if (userName.isEmpty()) LivePlatformBean.getPlatformName(listBean.platformId) + "-" + System.currentTimeMillis() else userName
            } else {
                val accountName = listBean.accountName!!
                facebookBinding.detailText.text = if (accountName.isEmpty()) LivePlatformBean.getPlatformName(listBean.platformId) + "-" + System.currentTimeMillis() else accountName
            }
            if (listBean.accountName.isNullOrEmpty()) {
                facebookBinding.icon2.visibility = View.GONE
            }
            facebookBinding.icon2.setOnClickListener(AccountClickListener(liveActivity, position, listBean, 0))
            facebookBinding.icon3.setOnClickListener(ItemClickListener(this, holder, 0))
            facebookBinding.root.setOnClickListener(LiveItemClickListener(this, holder, liveActivity))
            val appContext = this.liveActivity

            facebookBinding.icon4.setOnClickListener(AccountClickListener(appContext, listBean))
            facebookBinding.subtitleText.text = listBean.accountName
            val accessToken: String?
            if (listBean.accountType.contains("0")) {
                accessToken = DesCipher.decrypt(listBean.token)
                facebookBinding.subtitleText.text = appContext.resources.getString(R.string.btn_select_facebook_channel)
            } else if (listBean.accountType.contains("1")) {
                accessToken = listBean.accountPageToken.toString()
                facebookBinding.subtitleText.text = appContext.resources.getString(R.string.title_facebook_multi_account_page)
            } else {
                accessToken = DesCipher.decrypt(listBean.token)
                facebookBinding.subtitleText.text = appContext.resources.getString(R.string.title_facebook_multi_account)
            }


            // The avatar address carries the account id in its path and the chosen token as a
            // query parameter.
            val pictureUrl = "https://graph.facebook.com/v18.0/" + listBean.accountId + "/picture?access_token=" + accessToken

            // Glide is bound to the activity, so the image load follows the activity's lifecycle.
            Glide.with(appContext)
                .load(pictureUrl)
                .into(facebookBinding.avatarImage)


            // This is reassigned on every Facebook row bind, so the activity holds the callback
            // from the most recent bind, pointing at this adapter.
            liveActivity.facebookListener = AdapterCallback(this, 7, liveActivity)
        } else {
            // This branch runs for any platform name without "Facebook", including null; it starts
            // no timer and loads no avatar.
            val normalBinding = holder.binding as ItemMultiAccountNormalLayoutBinding
            val listBean = itemList[position] as LivePlatformBean.AccountBean
            if (position == 0) {
                normalBinding.iconView.visibility = View.GONE
            } else {
                normalBinding.iconView.visibility = View.VISIBLE
            }
            if (liveActivity.isFromIntent) {
                normalBinding.radioButton.visibility = View.INVISIBLE
                normalBinding.icon3.visibility = View.VISIBLE
                if (!listBean.isShowError) {
                    normalBinding.icon3.setBackgroundResource(R.drawable.icon_status_complete)
                } else {
                    normalBinding.icon3.background = null
                }
            }
            normalBinding.radioButton.isChecked = listBean.isSelected
            if (listBean.accountName.isNullOrEmpty()) {
                val userName = listBean.userName
                normalBinding.titleText.text = if (userName.isEmpty()) LivePlatformBean.getPlatformName(listBean.platformId) + "-" + System.currentTimeMillis() else userName
            } else {
                val accountName = listBean.accountName!!
                normalBinding.titleText.text = if (accountName.isEmpty()) LivePlatformBean.getPlatformName(listBean.platformId) + "-" + System.currentTimeMillis() else accountName
            }
            val appContext = liveActivity

            if (listBean.accountName.isNullOrEmpty()) {
                normalBinding.icon1.visibility = View.GONE
            }
            normalBinding.icon1.setOnClickListener(AccountClickListener(appContext, position, listBean, 2))
            normalBinding.icon2.setOnClickListener(ItemClickListener(this, holder, 1))
            normalBinding.root.setOnClickListener(LiveItemClickListener(appContext, this, holder))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemSelection {
        // The layout comes from itemList[0] whatever viewType is, so every row in one adapter uses
        // the same layout.
        return if ((itemList[0] as LivePlatformBean.AccountBean).platformName.contains("Facebook")) {
            val facebookBinding = ItemMultiAccountFacebookLayoutBinding.inflate(LayoutInflater.from(liveActivity), parent, false)
            ListItemSelection(facebookBinding)
        } else {
            val normalBinding = ItemMultiAccountNormalLayoutBinding.inflate(LayoutInflater.from(liveActivity), parent, false)
            ListItemSelection(normalBinding)
        }
    }
}

/** Platform names and account types may be null in saved data: null contains nothing. */
private fun String?.contains(other: String): Boolean = this != null && this.indexOf(other) >= 0
