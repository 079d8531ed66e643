/*
 * Lists the linked Facebook accounts held by FacebookAccountActivity, one row per entry in its
 * account bean list, showing name, type and an avatar loaded by Glide. Tapping a row makes it the
 * only selected entry, redraws the list and hands off to the activity. Tapping the subtitle checks
 * that entry's token and starts authorization when the check fails. The adapter keeps no data of
 * its own and reads the activity's account on every bind.
 */
package com.calvovel.multicast.ui.activity

import app.seekbar.util.ListItemSelection
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calvovel.multicast.R
import com.calvovel.multicast.databinding.ItemFacebookAccountBinding
import app.auth.DesCipher

class FacebookAccountAdapter(val activity: FacebookAccountActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = activity.account?.facebookAccountBean?.size!!

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bind = holder as ListItemSelection
        val binding = bind.binding as ItemFacebookAccountBinding
        val nameText =
            activity.account?.facebookAccountBean?.get(position)?.name
        binding.nameText.text = nameText
        val subTitle =
            activity.account?.facebookAccountBean?.get(position)?.type
        binding.statusText.text = subTitle
        val accessToken =
            activity.account?.token?.let { DesCipher.decrypt(it) }
        val pictureUrl = "https://graph.facebook.com/v18.0/${
            activity.account?.facebookAccountBean?.get(position)?.id
        }/picture?access_token=$accessToken"
        Glide.with(activity)
            .load(pictureUrl)
            .into(binding.avatar)
        binding.root.run {
            if (activity.account?.facebookAccountBean?.get(position)?.selected == true)
                setBackgroundResource(R.drawable.shap_selecte10)
            else setBackgroundResource(R.drawable.shap_selecte9)
            setOnClickListener {
                // Clearing every entry first keeps at most one selected, so tapping row 2 after
                // row 0 leaves only row 2 marked.
                activity.account?.facebookAccountBean?.forEach {
                    it.selected = false
                }
                activity.account?.facebookAccountBean?.get(position)?.selected = true
                // Posting moves the full rebind to a later pass of the main message loop instead
                // of running it inside this click.
                activity.binding.recyclerview.post(kotlinx.coroutines.Runnable {
                    notifyDataSetChanged()
                })
                activity.startHandleFacebookActivity()
            }
            binding.subtitleText.setOnClickListener {
                activity.account?.checkFacebookTokenAsync(position) {
                    if (!it){
                        activity.startFacebookAuthorization()
                    }
                }

            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemFacebookAccountBinding.inflate(
            LayoutInflater.from(activity), parent, false
        )
        return ListItemSelection(binding)
    }
}
