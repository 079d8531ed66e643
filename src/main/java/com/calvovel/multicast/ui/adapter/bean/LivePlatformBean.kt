/*
 * Models a streaming destination so that it can be rebuilt after crossing an Android Parcel. The
 * outer bean holds the platform id, the category type, image ints, its RTMP address entries, its
 * signed-in accounts and several boolean flags. Nested beans carry each RTMP entry, each account
 * with its tokens, and the page, audience and privacy settings tied to a Facebook account. Every
 * Parcelable type writes its fields in one fixed order in writeToParcel, and its CREATOR reads
 * them back in exactly that order, so the two sides must always be edited together. Lists and maps
 * go out as a count followed by each element, and nullable nested objects go out as a 0/1 flag
 * followed by the object only when the flag is 1.
 */
package com.calvovel.multicast.ui.adapter.bean

import android.os.Parcel
import android.os.Parcelable
import com.calvovel.multicast.ui.activity.RtmpPlatformSearchActivity
import java.util.UUID

/**
 * A no-argument instance is a blank RTMP destination: ID_NULL for the id and image ints, TYPE_RTMP
 * for type, and empty lists. rtmpCount is stored and parcelled on its own and is not derived from
 * rtmpUrlList.size.
 */
data class LivePlatformBean(
    var id: Int = ID_NULL,
    var imgRes: Int = ID_NULL,
    var smallImgRes: Int = ID_NULL,
    var name: String = "",
    var type: Int = TYPE_RTMP, var isSelected: Boolean = false,
    var rtmpUrlList: MutableList<RTMPUrlBean> = mutableListOf(),
    var accountList: MutableList<AccountBean> = mutableListOf(),
    var hasLogin: Boolean = false,
    var url: String = "",
    var isShowEdge: Boolean = false,
    var isShowError: Boolean = false,
    /**rtmp 的数量**/
    var rtmpCount: Int = 0
) : Parcelable {

    companion object {

        /**
         * 根据平台ID获取平台名称
         */
        fun getPlatformName(id: Int): String {
            // Matches the id against the platform constants. ID_RTMP, ID_NULL and any unlisted
            // number all fall to the else branch and get "RTMP". Example: getPlatformName(22)
            // returns "Bilibili", and getPlatformName(41) returns "RTMP".
            return when (id) {
                ID_FACEBOOK -> "Facebook"
                ID_YOUTUBE -> "YouTube"
                ID_INSTAGRAM -> "Instagram"
                ID_LINKED_IN -> "LinkedIn"
                ID_VIMEO -> "Vimeo"
                ID_TWITCH -> "Twitch"
                ID_TIKTOK -> "TikTok"
                ID_DOUYIN -> "抖音"
                ID_TAOBAO -> "淘宝"
                ID_BILIBILI -> "Bilibili"
                ID_DOUYU -> "斗鱼"
                ID_KUAISHOU -> "快手"
                ID_WEISHI -> "微视"
                ID_HUYA -> "虎牙"
                else -> "RTMP"
            }
        }

        /**
         * Returns only SMALL_IMG_ID_* values and never an IMG_ID_* one. Any unlisted id, including
         * ID_NULL and ID_RTMP, gets SMALL_IMG_ID_RTMP. Example: getLogoResId(27) matches ID_DOUYIN
         * and yields SMALL_IMG_ID_TIKTOK.
         */
        fun getLogoResId(platformId: Int): Int {
            return when (platformId) {
                ID_FACEBOOK -> SMALL_IMG_ID_FACEBOOK
                ID_YOUTUBE -> SMALL_IMG_ID_YOUTUBE
                ID_INSTAGRAM -> SMALL_IMG_ID_INSTAGRAM
                ID_LINKED_IN -> SMALL_IMG_ID_LINKED_IN
                ID_VIMEO -> SMALL_IMG_ID_VIMEO
                ID_TWITCH -> SMALL_IMG_ID_TWITCH
                // Two ids share one logo value, so the returned int alone cannot tell these two
                // platforms apart.
                ID_TIKTOK, ID_DOUYIN -> SMALL_IMG_ID_TIKTOK
                ID_TAOBAO -> SMALL_IMG_ID_TAOBAO
                ID_BILIBILI -> SMALL_IMG_ID_BILIBILI
                ID_DOUYU -> SMALL_IMG_ID_DOUYU
                ID_KUAISHOU -> SMALL_IMG_ID_KUAISHOU
                ID_WEISHI -> SMALL_IMG_ID_WEISHI
                ID_HUYA -> SMALL_IMG_ID_HUYA
                else -> SMALL_IMG_ID_RTMP
            }
        }

        // 国内平台
        val ID_TAOBAO = 21            //淘宝
        /**
         * With ID_TAOBAO these ids run 21 to 27, the foreign ids run 0 to 6, and ID_RTMP is 41.
         * The ranges never overlap, so each branch in the lookups above matches exactly one id.
         */
        val ID_BILIBILI = 22          //Bilibili
        val ID_DOUYU = 23             //斗鱼
        val ID_KUAISHOU = 24          //快手
        val ID_WEISHI = 25            //微视
        val ID_HUYA = 26              //虎牙
        val ID_DOUYIN = 27            //抖音

        /**
         * -1 lies outside every platform id range, so a bean left at its default id is always
         * labelled "RTMP" by the lookups above.
         */
        val ID_NULL = -1; //空

        val ID_FACEBOOK = 0 // facebook

        val ID_YOUTUBE = 1 // YouTube

        val ID_INSTAGRAM = 2 // Instagram

        val ID_LINKED_IN = 3 // linkedIn

        val ID_VIMEO = 4 // Vimeo

        val ID_TWITCH = 5 // Twitch

        val ID_TIKTOK = 6 // TikTok

        val ID_RTMP = 41 // RTMP

        /**
         * Type values are a separate axis from platform ids. Numerically, 0 and 1 equal
         * ID_FACEBOOK and ID_YOUTUBE, so passing a type where an id is expected still matches a
         * platform and gives a wrong name with no error.
         */
        val TYPE_FOREIGN = 0 // 国外平台

        val TYPE_DOMESTIC = 1    //国内平台

        val TYPE_RTMP = 2        // RTMP平台

        val TYPE_CUSTOMRTMP = 3  // 创建RTMP平台

        /**
         * Must stay paired with writeToParcel below, since this creator reads the outer bean's
         * fields in the same sequence.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LivePlatformBean> = object :
            Parcelable.Creator<LivePlatformBean> {
            override fun createFromParcel(source: Parcel): LivePlatformBean {
                // Arguments are positional and follow the write order: id, imgRes, smallImgRes,
                // name, type, isSelected, RTMP list, account list, hasLogin, url, isShowEdge,
                // isShowError, rtmpCount. Booleans come back as readInt() != 0, so any nonzero int
                // reads as true.
                return LivePlatformBean(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readInt(),
                    source.readInt() != 0,
                    mutableListOf<RTMPUrlBean>().apply {
                        // The size prefix tells the loop how many RTMPUrlBean records to consume
                        // before the account list's size is read. Reading one too many or too few
                        // shifts every later field. A size of 0 runs the loop zero times and
                        // yields an empty list.
                        val size = source.readInt()
                        repeat(size) {
                            add(
                                RTMPUrlBean.CREATOR.createFromParcel(
                                    source
                                )
                            )
                        }
                    },
                    mutableListOf<AccountBean>().apply {
                        // Same pattern for accounts. Each AccountBean record is read inline,
                        // including its nested Facebook lists and map, before hasLogin is read.
                        val size = source.readInt()
                        repeat(size) {
                            add(
                                AccountBean.CREATOR.createFromParcel(
                                    source
                                )
                            )
                        }
                    },
                    source.readInt() != 0, source.readString()!!,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt(),
                )
            }

            // Returns an array of size nulls, as the Parcelable.Creator contract allows.
            override fun newArray(size: Int): Array<LivePlatformBean?> = arrayOfNulls(size)
        }
        /**
         * Each platform gets a pair of image ints. getLogoResId returns only the SMALL_IMG_ID_*
         * member of each pair.
         */
        val IMG_ID_FACEBOOK = 2131231121    // Facebook
        val SMALL_IMG_ID_FACEBOOK = 2131231122

        val IMG_ID_YOUTUBE = 2131231143      // youtube
        val SMALL_IMG_ID_YOUTUBE = 2131231144

        val IMG_ID_INSTAGRAM = 2131231125  // instagram
        val SMALL_IMG_ID_INSTAGRAM = 2131231126

        val IMG_ID_LINKED_IN = 2131231129   // LinkedIn
        val SMALL_IMG_ID_LINKED_IN = 2131231130

        val IMG_ID_VIMEO = 2131231139          // Vimeo
        val SMALL_IMG_ID_VIMEO = 2131231140

        val IMG_ID_TWITCH = 2131231137        // Twitch
        val SMALL_IMG_ID_TWITCH = 2131231138

        val IMG_ID_TIKTOK = 2131231135        // tiktok
        val SMALL_IMG_ID_TIKTOK = 2131231136

        val IMG_ID_TAOBAO = 2131231133        // 淘宝
        val SMALL_IMG_ID_TAOBAO = 2131231134


        val IMG_ID_BILIBILI = 2131231117    // bilibili
        val SMALL_IMG_ID_BILIBILI = 2131231118

        val IMG_ID_DOUYU = 2131231119          // 斗鱼
        val SMALL_IMG_ID_DOUYU = 2131231120


        val IMG_ID_KUAISHOU = 2131231127    // 快手
        val SMALL_IMG_ID_KUAISHOU = 2131231128

        val IMG_ID_WEISHI = 2131231141        // 微视
        val SMALL_IMG_ID_WEISHI = 2131231142


        val IMG_ID_HUYA = 2131231123            // 虎牙
        val SMALL_IMG_ID_HUYA = 2131231124


        val IMG_ID_RTMP = 2131231131            // RTMP
        val SMALL_IMG_ID_RTMP = 2131231132

    }

    /**
     * Returning 0 declares that the parcel contains no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * This order defines the layout that CREATOR reads. Adding a field means adding a write here
     * and a read at the same position there. Booleans are stored as 1 or 0 ints.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(imgRes)
        dest.writeInt(smallImgRes)
        dest.writeString(name)
        dest.writeInt(type)
        dest.writeInt(if (isSelected) 1 else 0)
        // Elements are written inline through their own writeToParcel, not with writeParcelable,
        // so no class name goes into the parcel. The reader therefore calls the nested CREATOR
        // directly and must know the element type.
        dest.writeInt(rtmpUrlList.size)
        rtmpUrlList.forEach { item -> item.writeToParcel(dest, flags) }
        dest.writeInt(accountList.size)
        accountList.forEach { item -> item.writeToParcel(dest, flags) }
        dest.writeInt(if (hasLogin) 1 else 0)
        dest.writeString(url)
        dest.writeInt(if (isShowEdge) 1 else 0)
        dest.writeInt(if (isShowError) 1 else 0)
        dest.writeInt(rtmpCount)
    }

    /**
     * id defaults to a fresh random UUID string for each instance. Two entries built separately
     * with the same url therefore differ in id and are not equal under data-class equals, while
     * parcelling keeps the id. In the Java form below, defaults = 6 (2 + 4) resets url and
     * subtitle to "". A null url, subtitle or streamKey passed with its bit clear also becomes "".
     */
    data class RTMPUrlBean(
        val id: String = UUID.randomUUID().toString(),
        var url: String = "", var subtitle: String = "",
        var streamKey: String = "",
        var isSelected: Boolean = false,
        var tagIndex: Int = NON_TAG_INDEX,
        var platfromName: String? = "",
        var recommandConfBean: RtmpPlatformSearchActivity.RecommandConfBean? = null,
        var isUsePresetParams: Boolean = false, //是否使用预设置参数
        var platformInfoBean: RtmpPlatformSearchActivity.PlatformInfoBean? = null,
        var isShowError: Boolean = false
    ) : Parcelable {
        /**
         * The form Java callers use: each set bit of [defaults] (bit 1 for url up to bit 10 for
         * isShowError) leaves that argument at its default; [marker] is not read.
         */
        constructor(
            id: String, url: String?, subtitle: String?, streamKey: String?, isSelected: Boolean,
            tagIndex: Int, platfromName: String?, recommandConfBean: RtmpPlatformSearchActivity.RecommandConfBean?,
            isUsePresetParams: Boolean, platformInfoBean: RtmpPlatformSearchActivity.PlatformInfoBean?,
            isShowError: Boolean, defaults: Int, marker: Any?
        ) : this(
            id,
            if (defaults and 2 != 0) "" else url ?: "",
            if (defaults and 4 != 0) "" else subtitle ?: "",
            if (defaults and 8 != 0) "" else streamKey ?: "",
            defaults and 16 == 0 && isSelected,
            if (defaults and 32 != 0) NON_TAG_INDEX else tagIndex,
            if (defaults and 64 != 0) "" else platfromName,
            if (defaults and 128 != 0) null else recommandConfBean,
            defaults and 256 == 0 && isUsePresetParams,
            if (defaults and 512 != 0) null else platformInfoBean,
            defaults and 1024 == 0 && isShowError
        )

        override fun describeContents(): Int = 0

        /**
         * Order: id, url, subtitle, streamKey, isSelected, tagIndex, platfromName, flag then
         * recommandConfBean, isUsePresetParams, flag then platformInfoBean, isShowError.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(url)
            dest.writeString(subtitle)
            dest.writeString(streamKey)
            dest.writeInt(if (isSelected) 1 else 0)
            dest.writeInt(tagIndex)
            // platfromName is nullable. writeString accepts null, and the reader uses readString()
            // without !!, so a null value survives the round trip.
            dest.writeString(platfromName)
            // The presence flag is written first, and the nested object follows only when it is
            // non-null. apply on writeInt's Unit result simply runs the block after the flag. A
            // null here writes just the 0, and the reader skips the nested creator.
            dest.writeInt(if (recommandConfBean == null) 0 else 1).apply {
                recommandConfBean?.writeToParcel(dest, flags)
            }
            dest.writeInt(if (isUsePresetParams) 1 else 0)
            dest.writeInt(if (platformInfoBean == null) 0 else 1).apply {
                platformInfoBean?.writeToParcel(dest, flags)
            }
            dest.writeInt(if (isShowError) 1 else 0)
        }

        /**
         * Replaces the data-class toString and prints url, subtitle (labelled title), streamKey,
         * isSelected and tagIndex. id, platfromName, the nested beans and the other flags are left
         * out.
         */
        override fun toString(): String {
            return "RTMPUrlBean(url='$url', title='$subtitle', streamKey='$streamKey', isSelected=$isSelected, tagIndex=$tagIndex)"
        }


        companion object CREATOR : Parcelable.Creator<RTMPUrlBean> {

            const val NON_TAG_INDEX: Int = -1
            override fun createFromParcel(parcel: Parcel): RTMPUrlBean {
                // The !! on id, url, subtitle and streamKey throws NullPointerException if a null
                // string is read. writeToParcel only ever writes these as non-null, so the round
                // trip holds.
                return RTMPUrlBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString(),
                    (if (parcel.readInt() == 0) null else {
                        // Reached only when the flag read just before is nonzero. Otherwise the
                        // argument is null and nothing more is consumed for it.
                        RtmpPlatformSearchActivity.RecommandConfBean.CREATOR.createFromParcel(parcel)
                    }),
                    parcel.readInt() != 0,
                    (if (parcel.readInt() == 0) null else {
                        RtmpPlatformSearchActivity.PlatformInfoBean.CREATOR.createFromParcel(parcel)
                    }),
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<RTMPUrlBean?> = arrayOfNulls(size)
        }

    }

    /**
     * An account entry. Like RTMPUrlBean, its id defaults to a random UUID string. expireIn
     * defaults to -1. conditionBeanMap is a val, so its entries can change but the map reference
     * cannot.
     */
    data class AccountBean(
        val id: String = UUID.randomUUID().toString(),
        var platformId: Int = ID_NULL,
        var platformName: String? = "",
        var resId: Int = ID_NULL,
        var url: String = "",
        var token: String = "",
        var refreshToken: String = "",
        var expireIn: Int = -1,
        var expireDate: String = "",
        var isSelected: Boolean = false,
        var userName: String = "",
        var userId: String = "",
        var accountId: String = "",
        var accountName: String = "",
        var isShowError: Boolean = false, //是否显示错误导航条
        var accountType: String? = "0",
        var accountPageToken: String? = "",//主页token
        var facebookAccountBean: ArrayList<FacebookAccountBean> = ArrayList(), // 主页列表
        val conditionBeanMap: MutableMap<String, FacebookConditionBean> = HashMap(),
        var conditionId: String = "", // facebook选中的视频源
        var facebookPermalinkUrl: String = "", // facebook 查看直播地址
        var facebookLiveViews: String = "0", // facebook 直播观众数量
        var facebookVideoId: String = ""//facebook video id
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * platformName, accountType and accountPageToken may be null. They are written as they are
         * and read back with readString() without !!. Every other string field is read with !!.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeInt(platformId)
            dest.writeString(platformName)
            dest.writeInt(resId)
            dest.writeString(url)
            dest.writeString(token)
            dest.writeString(refreshToken)
            dest.writeInt(expireIn)
            dest.writeString(expireDate)
            dest.writeInt(if (isSelected) 1 else 0)
            dest.writeString(userName)
            dest.writeString(userId)
            dest.writeString(accountId)
            dest.writeString(accountName)
            dest.writeInt(if (isShowError) 1 else 0)
            dest.writeString(accountType)
            dest.writeString(accountPageToken)
            dest.writeInt(facebookAccountBean.size)
            facebookAccountBean.forEach { item -> item.writeToParcel(dest, flags) }
            // The map goes out as its size, then for each entry the key string followed by the
            // condition bean inline. The map's own iteration order decides the write order.
            dest.writeInt(conditionBeanMap.size)
            conditionBeanMap.entries.forEach {
                dest.writeString(it.key)
                it.value.writeToParcel(dest, flags)
            }
            dest.writeString(conditionId)
            dest.writeString(facebookPermalinkUrl)
            dest.writeString(facebookLiveViews)
            dest.writeString(facebookVideoId)

        }

        companion object CREATOR : Parcelable.Creator<AccountBean> {
            override fun createFromParcel(parcel: Parcel): AccountBean {
                // Arguments follow the constructor order, which matches the write order. For
                // example, the sixteenth and seventeenth reads are accountType and
                // accountPageToken, the two nullable strings near the end.
                return AccountBean(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    arrayListOf<FacebookAccountBean>().apply {
                        // parcel.readInt() is evaluated once as the repeat count, before any
                        // FacebookAccountBean is read.
                        repeat(parcel.readInt()) {
                            add(
                                FacebookAccountBean.CREATOR.createFromParcel(
                                    parcel
                                )
                            )
                        }
                    },
                    linkedMapOf<String, FacebookConditionBean>().apply {
                        // For each entry the key is read before its bean, matching the write loop.
                        // The rebuilt map is a LinkedHashMap, so it keeps the parcel order rather
                        // than HashMap ordering.
                        repeat(parcel.readInt()) {
                            put(
                                parcel.readString()!!, FacebookConditionBean.CREATOR.createFromParcel(
                                    parcel
                                )
                            )
                        }
                    },
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<AccountBean?> = arrayOfNulls(size)
        }
    }


    /**
     * This and the following classes up to FacebookAccountBean are not Parcelable, so they cannot
     * be carried inside the parcelled beans above.
     */
    data class Category(
        val id: String,
        val name: String
    )

    data class PageData(
        val access_token: String,
        val category: String,
        val category_list: List<Category> = listOf(),
        val id: String,
        val name: String,
        val tasks: List<String> = listOf()
    )

    data class Paging(
        val cursors: Cursors
    )

    data class Cursors(
        val after: String,
        val before: String
    )

    /**
     * data defaults to an empty list, but paging has no default, so a Paging must always be
     * supplied.
     */
    data class FacebookPageBean(
        val data: List<PageData> = listOf(),
        val paging: Paging
    )

    /**
     * selected has no default even though it follows defaulted parameters. Kotlin callers
     * therefore name it or pass every argument before it. In the Java form, defaults = 20 (4 + 16)
     * gives type "" and accountPageToken "" and keeps typeCode. Bit 64 replaces a missing
     * condition with a fresh FacebookConditionBean().
     */
    data class FacebookAccountBean(
        val name: String,
        val id: String,
        val type: String = "",
        val typeCode: String = "",
        var accountPageToken: String? = "",
        var selected: Boolean,
        var facebookConditionBean: FacebookConditionBean = FacebookConditionBean()
    ) : Parcelable {
        /**
         * The form Java callers use: each set bit of [defaults] leaves its argument at the default
         * (4: type, 8: typeCode, 16: accountPageToken, 64: facebookConditionBean).
         */
        constructor(
            name: String, id: String, type: String?, typeCode: String?, accountPageToken: String?,
            selected: Boolean, facebookConditionBean: FacebookConditionBean?, defaults: Int, marker: Any?
        ) : this(
            name, id, if (defaults and 4 != 0) "" else type!!, if (defaults and 8 != 0) "" else typeCode!!,
            if (defaults and 16 != 0) "" else accountPageToken, selected,
            if (defaults and 64 != 0) FacebookConditionBean() else facebookConditionBean!!
        )

        override fun describeContents(): Int = 0

        /**
         * The condition bean is written inline with no presence flag, so the reader always expects
         * a full FacebookConditionBean block right after selected.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(id)
            dest.writeString(type)
            dest.writeString(typeCode)
            dest.writeString(accountPageToken)
            dest.writeInt(if (selected) 1 else 0)
            facebookConditionBean.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<FacebookAccountBean> {
            override fun createFromParcel(parcel: Parcel): FacebookAccountBean {
                // type and typeCode are read with !!, while accountPageToken may come back null.
                // The nested condition is read in place, consuming its countries block too.
                return FacebookAccountBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    FacebookConditionBean.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<FacebookAccountBean?> = arrayOfNulls(size)
        }
    }

    data class FacebookGroupBean(
        val data: List<GroupData> = listOf(),
        val paging: GroupPaging
    )

    /**
     * age_min is non-null, so writeStringList always writes a list, and the !! on
     * createStringArrayList holds.
     */
    data class AgeMins(
        val age_min: ArrayList<String> = arrayListOf(),
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<AgeMins> {
            override fun createFromParcel(parcel: Parcel): AgeMins {
                return AgeMins(
                    parcel.createStringArrayList()!!,
                )
            }

            override fun newArray(size: Int): Array<AgeMins?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeStringList(age_min)
        }
    }

    /**
     * age_min defaults to the string "13". geo_locations is written inline right after age_min and
     * read back in the same position.
     */
    data class Countries(
        var age_min: String = "13",
        val geo_locations: GeoLocations = GeoLocations()
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Countries> {
            override fun createFromParcel(parcel: Parcel): Countries {
                return Countries(
                    parcel.readString()!!,
                    GeoLocations.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Countries?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(age_min)
            geo_locations.writeToParcel(dest, flags)
        }
    }

    data class GeoLocations(
        val countries: ArrayList<String> = arrayListOf()
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<GeoLocations> {
            override fun createFromParcel(parcel: Parcel): GeoLocations {
                return GeoLocations(
                    parcel.createStringArrayList()!!,
                )
            }

            override fun newArray(size: Int): Array<GeoLocations?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeStringList(countries)
        }
    }

    /**
     * privacy, minAge and allowEmbedding default to the strings "EVERYONE", "13" and "true".
     * minAge is a separate field from countries.age_min; both default to "13", but nothing here
     * keeps them equal. In the Java form, defaults = 5 (1 + 4) gives type "" and privacy
     * "EVERYONE". Any argument whose bit is clear must be non-null, or its !! throws.
     */
    data class FacebookConditionBean(//直播视频源
        var type: String = "",
        var describe: String = "",
        var privacy: String = "EVERYONE",
        var minAge: String = "13",
        var countries: Countries = Countries(),
        var allowEmbedding: String = "true",//是否允许其他人嵌入您的视频源
    ) : Parcelable {
        /**
         * The form Java callers use: each set bit of [defaults] (1: type, 2: describe, 4: privacy,
         * 8: minAge, 16: countries, 32: allowEmbedding) leaves that argument at its default.
         */
        constructor(
            type: String?, describe: String?, privacy: String?, minAge: String?, countries: Countries?,
            allowEmbedding: String?, defaults: Int, marker: Any?
        ) : this(
            if (defaults and 1 != 0) "" else type!!, if (defaults and 2 != 0) "" else describe!!,
            if (defaults and 4 != 0) "EVERYONE" else privacy!!, if (defaults and 8 != 0) "13" else minAge!!,
            if (defaults and 16 != 0) Countries() else countries!!,
            if (defaults and 32 != 0) "true" else allowEmbedding!!
        )

        companion object CREATOR : Parcelable.Creator<FacebookConditionBean> {
            override fun createFromParcel(parcel: Parcel): FacebookConditionBean {
                return FacebookConditionBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    Countries.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<FacebookConditionBean?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Order: type, describe, privacy, minAge, the countries block (age_min, then the country
         * list), then allowEmbedding. FacebookAccountBean and AccountBean's map both consume this
         * whole block in place.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type)
            dest.writeString(describe)
            dest.writeString(privacy)
            dest.writeString(minAge)
            countries.writeToParcel(dest, flags)
            dest.writeString(allowEmbedding)
        }
    }

    /**
     * This and the two types after it are plain, non-Parcelable data. GroupCursors has the same
     * shape as Cursors but is a distinct type, so the two are not interchangeable.
     */
    data class GroupData(
        val id: String,
        val name: String,
        val privacy: String
    )

    data class GroupPaging(
        val cursors: GroupCursors
    )

    data class GroupCursors(
        val after: String,
        val before: String
    )
}
