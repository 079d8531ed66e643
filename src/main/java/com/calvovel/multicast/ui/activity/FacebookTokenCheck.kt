package com.calvovel.multicast.ui.activity

import app.auth.DesCipher
import app.lazy.LazyDeviceServices
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Asks the Graph API whether the token of the page, group or timeline at [position] is still
 * accepted, and tells [onResult] on the main thread. A page (type code "1") carries its own page
 * token; the others use the account's DES-encrypted user token.
 */
fun LivePlatformBean.AccountBean.checkFacebookTokenAsync(position: Int, onResult: (Boolean) -> Unit) {
    val bean = facebookAccountBean.getOrNull(position) ?: return onResult(false)
    val token = if (bean.typeCode == "1") "${bean.accountPageToken}" else DesCipher.decrypt(this.token)
    LazyDeviceServices.getDeviceInfo().api.getAccounts(userId, token)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ onResult(true) }, { onResult(false) })
}
