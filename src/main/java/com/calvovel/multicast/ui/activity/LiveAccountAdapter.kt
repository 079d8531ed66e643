/*
 * Shows one platform as a single row with its logo, its name and a nested list of its accounts.
 * Each bind builds a fresh AccountListAdapter over the platform's account list. It stores that
 * adapter in the activity's platformAdapter map under the platform id, replacing any earlier
 * entry, and wires the adapter's page and item click handlers back to this adapter.
 */
package com.calvovel.multicast.ui.activity

import app.ui.dialog.ActionHandler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvovel.multicast.databinding.ItemMultiLiveAccountAdapterBinding
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean
import common.BindingViewHolder
import java.util.HashMap
import app.audio.source.ClickDispatcher

class LiveAccountAdapter(
    val activity: LiveActivity,
    @JvmField
    val platform: LivePlatformBean
) : RecyclerView.Adapter<BindingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(
            ItemMultiLiveAccountAdapterBinding.inflate(
                LayoutInflater.from(activity),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // The cast relies on the holder having been made by onCreateViewHolder above; a holder
        // with any other binding would throw ClassCastException.
        val viewBinding = holder.binding as ItemMultiLiveAccountAdapterBinding
        viewBinding.apply {

            viewBinding.iconDisplay.setImageResource(LivePlatformBean.getLogoResId(platform.id))
            viewBinding.statusDisplay.setText(platform.name)
            val context = root.context
            // A new layout manager is made on each bind, because a layout manager can be attached
            // to only one RecyclerView.
            val layoutManager = LinearLayoutManager(context)
            recyclerView.apply {
                setLayoutManager(layoutManager)
                this@LiveAccountAdapter.platform.accountList.let { list ->
                    val adapter = AccountListAdapter(activity, list, this@LiveAccountAdapter.platform)
                    setAdapter(adapter)
                    (activity.platformAdapter.value as HashMap<Int, AccountListAdapter>)[platform.id] = adapter
                    // The position here is always 0, since getItemCount returns 1.
                    adapter.pageAdapter = LogoutPlatformAction(activity, this@LiveAccountAdapter, adapter, position)
                    adapter.itemClickListener = ActionHandler(activity, this@LiveAccountAdapter, adapter, 2)
                }
            }

            viewBinding.nameText.apply {
                setOnClickListener(ClickDispatcher(14, this@LiveAccountAdapter))
            }
        }
    }

    /**
     * Always exactly one row, for the single platform this adapter was built with.
     */
    override fun getItemCount() = 1
}
