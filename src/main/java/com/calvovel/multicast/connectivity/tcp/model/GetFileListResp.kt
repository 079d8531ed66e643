/*
 * Models a JSON reply listing files: a head with status fields and total, plus a files array that
 * Gson turns into File objects.
 */
package com.calvovel.multicast.connectivity.tcp.model

import com.google.gson.annotations.SerializedName as b_2
import androidx.annotation.Keep

@Keep
data class GetFileListResp(
    @b_2("head")
    val head: Head,
    @b_2("files")
    val files: List<File>
) {
    @Keep
    data class Head(
        @b_2("msg")
        val msg: String,
        @b_2("fromId")
        val fromId: String,
        @b_2("code")
        val code: Int,
        @b_2("total")
        val total: Int
    )

    /**
     * One listed file; fileSize and duration use Long, and mp4Url and jpegUrl stay plain strings.
     */
    @Keep
    data class File(
        @b_2("fileName")
        val fileName:String,
        @b_2("fileSize")
        val fileSize:Long,
        @b_2("mp4Url")
        val mp4Url:String,
        @b_2("jpegUrl")
        val jpegUrl:String,
        @b_2("duration")
        val duration:Long,
        @b_2("width")
        val width:Int,
        @b_2("height")
        val height:Int
    )
}
