/*
 * Lets the user pick either a minimum age or a set of countries for one condition of a passed-in
 * account bean, then returns that bean as the activity result. The launch extra chooses the mode.
 * In age mode, five fixed ages form a single-choice list, and each tap writes the age straight
 * into the condition. In area mode, a country list is read from an asset JSON file, pre-marked
 * from the condition's saved country codes, and toggled in memory. On back, from the title bar or
 * the system, the area selection is copied into the condition's country list and the bean is
 * returned with RESULT_OK.
 */
package com.calvovel.multicast.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvovel.multicast.R
import com.calvovel.multicast.base.BaseActivity
import com.calvovel.multicast.databinding.ActivityFacebookSelectAgeAreaBinding
import com.calvovel.multicast.databinding.ItemSelectAgeAreaBinding
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean
import com.google.gson.Gson
import app.seekbar.util.FacebookSettingListener
import app.seekbar.util.ListItemSelection

class FacebookSelectAgeOrAreaActivity : BaseActivity<ActivityFacebookSelectAgeAreaBinding>() {
    /**
     * Mode read from the launch extra; only "minage" and "area" change what initView builds.
     */
    private var type: String = ""
    /**
     * Stays null in age mode, which is how both back handlers tell the modes apart; in area mode
     * it holds the parsed asset file.
     */
    var countryBeans: CountryBean? = null

    /**
     * Shape of the country asset JSON, filled by Gson through field names, so property names must
     * match the file's keys.
     */
    data class CountryBean(
        val data: ArrayList<Data>,
        val paging: Paging
    )

    /**
     * One country; select is its only mutable field and holds the in-memory choice that the back
     * handlers turn into saved country codes.
     */
    data class Data(
        val country_code: String,
        val key: String,
        val name: String,
        val supports_city: Boolean,
        val supports_region: Boolean,
        val type: String,
        var select:Boolean
    )

    data class Paging(
        val cursors: Cursors,
        val next: String
    )

    data class Cursors(
        val after: String,
        val before: String
    )

    /**
     * The account passed in and handed back; age and area choices are written into its condition
     * entry for conditionId.
     */
    private var itemBean: LivePlatformBean.AccountBean? = null
    private val ageAdapter:AgeAdapter by lazy { AgeAdapter() }
    private val areaAdapter:AreaAdapter by lazy {  AreaAdapter() }
    /**
     * Filled once in initView and never resized, so positions captured by row click listeners stay
     * valid.
     */
    private var ageBeans:ArrayList<AgeBean> = ArrayList()

    override fun initView() {

        // A missing extra becomes the text "null", which matches neither mode, so the list gets no
        // adapter.
        type = intent.getStringExtra("type").toString()
        itemBean = intent.getParcelableExtra("intent_key_info")
        // Each age is marked when it equals the condition's saved minAge string; for example, a
        // saved "18" marks only the third row, and no match leaves every row unmarked.
        if (type =="minage"){
            ageBeans.add(AgeBean("13", itemBean?.conditionBeanMap?.get(itemBean?.conditionId)?.minAge == "13"))
            ageBeans.add(AgeBean("15", itemBean?.conditionBeanMap?.get(itemBean?.conditionId)?.minAge == "15"))
            ageBeans.add(AgeBean("18", itemBean?.conditionBeanMap?.get(itemBean?.conditionId)?.minAge == "18"))
            ageBeans.add(AgeBean("21", itemBean?.conditionBeanMap?.get(itemBean?.conditionId)?.minAge == "21"))
            ageBeans.add(AgeBean("25", itemBean?.conditionBeanMap?.get(itemBean?.conditionId)?.minAge == "25"))
            binding.recyclerList.layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
            binding.recyclerList.adapter = ageAdapter
        }else if (type== "area"){

            binding.titleBar.setTitle(resources.getString(R.string.area))
            // Reads the whole asset as text; use closes the reader even if reading throws.
            val json = assets.open("json/country.json").bufferedReader().use { it.readText() }
            val gson = Gson()
            countryBeans = gson.fromJson(json, CountryBean::class.java)
            // Pre-selects each country whose country_code appears among the condition's saved
            // codes, comparing every country against every saved code.
            countryBeans!!.data.forEach {item ->
                itemBean?.conditionBeanMap?.get(itemBean?.conditionId)?.countries?.geo_locations?.countries!!.let {
                    it.forEach {cc->
                        if (item.country_code == cc){
                            item.select = true
                        }
                    }
                }
            }
            binding.recyclerList.layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
            binding.recyclerList.adapter = areaAdapter
        }
    }
    /**
     * One row of the age list; select decides which icon the row shows.
     */
    data class AgeBean(
        val age:String,
        var select:Boolean
    )

    override fun initListener() {
        binding.titleBar.setOnItemClickListener(object : FacebookSettingListener {
            override fun onBackClick() {
                // Only area mode rebuilds the saved codes here; age choices were already written
                // on tap.
                if (countryBeans != null){
                    // Clearing first makes the saved list equal the current selection, in asset
                    // order; with nothing selected (the all row chosen) it ends empty.
                    itemBean?.conditionBeanMap?.get(itemBean?.conditionId)?.countries?.geo_locations?.countries?.clear()
                    countryBeans!!.data.forEach { data ->
                        if (data.select){
                            itemBean?.conditionBeanMap?.get(itemBean?.conditionId)?.countries?.geo_locations?.countries?.add(data.country_code)
                        }
                    }
                }
                // The bean is returned with RESULT_OK whether or not anything changed.
                val intent = Intent()
                intent.putExtra("intent_key_info",itemBean)
                setResult(Activity.RESULT_OK,intent)
                finish()
            }

            override fun onDoneClick() {
            }

            override fun onRightIconClick() {
            }

        })
    }

    inner class AgeAdapter: RecyclerView.Adapter<ListItemSelection>() {

        @SuppressLint("MissingPermission")
        override fun onBindViewHolder(holder: ListItemSelection, @SuppressLint("RecyclerView") position: Int) {

            val item = holder.binding as ItemSelectAgeAreaBinding
            val age = ageBeans[position].age
            item.textView.text = age

            // The last row hides its second image; with five ages, that is position 4.
            if (position == ageBeans.size-1){
                item.secondImageView.visibility = View.GONE
            }else{
                item.secondImageView.visibility = View.VISIBLE
            }
            ageBeans[position].let {
                item.firstImageView.also { imageView ->
                    if (it.select){
                        imageView.setImageResource(R.drawable.facebook_live_select_item_icon)
                    }else{
                        imageView.setImageResource(R.drawable.facebook_live_select_max_age_normal)
                    }
                }
            }

            // Single choice: clear every flag, set this one, and rebind so all icons update. Then
            // write the age into both the condition's minAge and its countries' age_min.
            holder.binding.root.setOnClickListener {
                ageBeans.forEach { item-> item.select = false }
                ageBeans[position].select = true
                notifyDataSetChanged()
                itemBean?.conditionBeanMap?.get(itemBean?.conditionId)?.minAge = ageBeans[position].age
                itemBean?.conditionBeanMap?.get(itemBean?.conditionId)?.countries?.age_min = ageBeans[position].age
            }
        }

        override fun getItemCount(): Int {
            return ageBeans.size
        }

        /** A row tapped (app.ui.adapter.ClickHandler's kind 5): what the row's own click listener does. */
        fun onAgeItemClick(activity: FacebookSelectAgeOrAreaActivity, position: Int, adapter: AgeAdapter, view: View) {
            ageBeans.forEach { item -> item.select = false }
            ageBeans[position].select = true
            // This refreshes the enclosing adapter instance, not the adapter argument.
            notifyDataSetChanged()
            itemBean?.conditionBeanMap?.get(itemBean?.conditionId)?.minAge = ageBeans[position].age
            itemBean?.conditionBeanMap?.get(itemBean?.conditionId)?.countries?.age_min = ageBeans[position].age
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemSelection {
            // Inflates with the activity as context and does not attach to parent, since
            // RecyclerView attaches rows itself.
            val inflater = LayoutInflater.from(this@FacebookSelectAgeOrAreaActivity)
            val binding = ItemSelectAgeAreaBinding.inflate(inflater, parent, false)
            return ListItemSelection(binding)
        }
    }

    // Row 0 is the "all" entry; country rows start at position 1.
    inner class AreaAdapter: RecyclerView.Adapter<ListItemSelection>() {

        @SuppressLint("MissingPermission")
        override fun onBindViewHolder(holder: ListItemSelection, @SuppressLint("RecyclerView") position: Int) {
            val item = holder.binding as ItemSelectAgeAreaBinding
            item.textView.also { view ->
                if (position==0){
                    view.text = "全部"
                }else {
                    // Country rows are shifted by one: position 5 shows data[4].
                    view.text = countryBeans?.data?.get(position - 1)?.name
                }
            }

            // The last row is position data.size; for example, 200 countries give rows 0 to 200,
            // so row 200 hides its second image.
            if (position == countryBeans!!.data.size){
                item.secondImageView.visibility = View.GONE
            }else{
                item.secondImageView.visibility = View.VISIBLE
            }
            item.firstImageView.also { imageView ->
                if (position==0){
                    if (countryBeans?.data?.any { it.select } == true){
                        imageView.setImageResource(R.drawable.facebook_live_select_item_normal_icon)
                    }else {
                        imageView.setImageResource(R.drawable.facebook_live_select_all_icon)
                    }
                }else {
                    if (countryBeans?.data?.get(position-1)?.select == true){
                        imageView.setImageResource(R.drawable.facebook_live_select_all_icon)
                    }else {
                        imageView.setImageResource(R.drawable.facebook_live_select_item_normal_icon)
                    }
                }
            }

            // Tapping the all row clears every country, while tapping a country toggles it. The
            // full rebind is needed because row 0's icon depends on every other row.
            holder.binding.root.setOnClickListener {
                if (position == 0){
                    countryBeans?.data!!.forEach {
                        it.select = false
                    }
                }else {
                    countryBeans?.data?.get(position-1)?.select = !countryBeans?.data?.get(position-1)?.select!!
                }
                notifyDataSetChanged()
            }

        }

        override fun getItemCount(): Int {
            // One extra row for the all entry at position 0.
            return countryBeans!!.data.size+1
        }

        /** A row tapped (app.ui.adapter.ClickHandler's area kind): what the row's own click listener does. */
        fun onAreaItemClick(position: Int, activity: FacebookSelectAgeOrAreaActivity, adapter: AreaAdapter, view: View) {
            if (position == 0) {
                countryBeans?.data!!.forEach { it.select = false }
            } else {
                countryBeans?.data?.get(position - 1)?.select = !countryBeans?.data?.get(position - 1)?.select!!
            }
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemSelection {
            val inflater = LayoutInflater.from(this@FacebookSelectAgeOrAreaActivity)
            val binding = ItemSelectAgeAreaBinding.inflate(inflater, parent, false)
            return ListItemSelection(binding)
        }
    }

    companion object {
        /** The lists' adapters, as FacebookAgeAreaProvider makes them. */
        @JvmStatic
        fun createAgeAdapter(activity: FacebookSelectAgeOrAreaActivity): AgeAdapter = activity.AgeAdapter()

        @JvmStatic
        fun createAreaAdapter(activity: FacebookSelectAgeOrAreaActivity): AreaAdapter = activity.AreaAdapter()
    }

    /**
     * Performs the same write-back and result as the title bar back button, so both exits return
     * the same bean.
     */
    override fun onBackPressed() {
        if (countryBeans != null){
            itemBean?.conditionBeanMap?.get(itemBean?.conditionId)?.countries?.geo_locations?.countries?.clear()
            countryBeans!!.data.forEach { data ->
                if (data.select){
                    itemBean?.conditionBeanMap?.get(itemBean?.conditionId)?.countries?.geo_locations?.countries?.add(data.country_code)
                }
            }
        }
        val intent = Intent()
        intent.putExtra("intent_key_info",itemBean)
        setResult(Activity.RESULT_OK,intent)
        finish()
    }

}
