/*
 * Builds the list of Facebook targets for one account passed in through the intent: the user's own
 * timeline, then pages and open groups fetched asynchronously. initData resets the list, adds the
 * timeline entry and makes sure the timeline has a condition entry. It then starts the page and
 * group requests, whose callbacks append entries and refresh the lazily created adapter. Choosing
 * a target opens the settings screen under request code 109, and the account that screen returns
 * replaces the current one. Leaving the screen always hands the account back as the result.
 */
package com.calvovel.multicast.ui.activity;

import android.content.Intent;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.auth.DesCipher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import defaults.DisposableHolder;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.lazy.LazyDeviceServices;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.seekbar.util.SwitchSupplier;
import app.audio.source.ClickDispatcher;
import app.stream.api.FacebookRepository;

import com.calvovel.multicast.base.BaseActivity;
import com.calvovel.multicast.databinding.ActivityFacebookAccountBinding;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import kotlin.LazyKt;

public final class FacebookAccountActivity extends BaseActivity<ActivityFacebookAccountBinding> {
   /**
    * Created on the first getValue, which initData triggers when it attaches the adapter to the
    * list. The group callback reads the same instance to refresh it.
    */
   public final Lazy adapter;
   /**
    * Shared with the callbacks. It is null when the intent carried no account, and then initData
    * adds nothing and starts no request.
    */
   public LivePlatformBean.AccountBean account;
   public static final int DEFAULT_CODE = 0;

   public FacebookAccountActivity() {
      SwitchSupplier adapterSupplier = new SwitchSupplier(13, this);
      this.adapter = LazyKt.lazy(adapterSupplier);
   }

   @Override
   public final void initData() throws IOException, JSONException {
      super.initData();
      ((ActivityFacebookAccountBinding)this.getBinding()).recyclerList.setLayoutManager(new LinearLayoutManager(this));
      ((ActivityFacebookAccountBinding)this.getBinding()).recyclerList.setAdapter((FacebookAccountAdapter)this.adapter.getValue());
      this.account = (LivePlatformBean.AccountBean)this.getIntent().getParcelableExtra("intent_key_info");
      LivePlatformBean.AccountBean account = this.account;
      if (account != null) {
         ArrayList<LivePlatformBean.FacebookAccountBean> accounts = account.getFacebookAccountBean();
         if (accounts != null) {
            // Cleared first so that a parcelled account that already holds entries does not get
            // them duplicated.
            accounts.clear();
         }
      }

      account = this.account;
      if (account != null) {
         ArrayList<LivePlatformBean.FacebookAccountBean> accounts = account.getFacebookAccountBean();
         if (accounts != null) {
            String userName = String.valueOf(account.getUserName());
            String userId = String.valueOf(account.getUserId());
            String label = this.getString(2131886591);
            Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
            // The timeline starts selected when the account's accountId equals the user's own id.
            boolean selected = Intrinsics.areEqual(account.getAccountId(), account.getUserId());
            accounts.add(new LivePlatformBean.FacebookAccountBean(userName, userId, label, "0", "", selected, null, 64, null));
         }
      }

      // Adds a condition entry for the user's own account when it is missing
      account = this.account;
      if (account != null) {
         Map<String, LivePlatformBean.FacebookConditionBean> conditionBeanMap = account.getConditionBeanMap();
         if (conditionBeanMap == null || !conditionBeanMap.containsKey(account.getUserId())) {
            account = this.account;
            if (account != null) {
               conditionBeanMap = account.getConditionBeanMap();
               if (conditionBeanMap != null) {
                  LivePlatformBean.FacebookConditionBean bean = conditionBeanMap.put(String.valueOf(account.getUserId()),
                        new LivePlatformBean.FacebookConditionBean(null, null, null, null, null, null, 63, null));
               }
            }
         }
      }

      account = this.account;
      // Subscribing with a container adds each request's disposable to this shared composite, so
      // disposing the composite cancels both requests.
      CompositeDisposable disposables = DisposableHolder.disposables;
      if (account != null) {
         // Both requests need a non-empty stored token and user id. The token is kept encrypted
         // and is decrypted before each request.
         if (account.getToken().length() != 0 && account.getUserId().length() != 0) {
            String token = DesCipher.decrypt(account.getToken());
            FacebookRepository repository = LazyDeviceServices.getDeviceInfo();
            String userId = account.getUserId();
            // The call runs on the IO scheduler and delivers on the main thread, because the
            // callbacks modify the adapter's list.
            Single observable = repository.service.getPages(userId, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            FacebookPageCallback pageCallback = new FacebookPageCallback(this, account);
            // Page-request errors go to ThrowableConsumer. Group-request errors below go to
            // IgnoreErrorCallback and leave the list as it is.
            observable.subscribe(pageCallback, ThrowableConsumer.INSTANCE, disposables);
         } else {
            Log.e(this.getTAG(), "requestYoutubeRtmpUrl failed: token or userId is empty");
         }
      }

      account = this.account;
      if (account != null) {
         if (account.getToken().length() != 0 && account.getUserId().length() != 0) {
            String token = DesCipher.decrypt(account.getToken());
            FacebookRepository repository = LazyDeviceServices.getDeviceInfo();
            String userId = account.getUserId();
            Single observable = repository.service.getGroups(userId, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            FacebookGroupCallback groupCallback = new FacebookGroupCallback(this, account);
            observable.subscribe(groupCallback, IgnoreErrorCallback.INSTANCE, disposables);
         } else {
            Log.e(this.getTAG(), "requestYoutubeRtmpUrl failed: token or userId is empty");
         }
      }

   }

   @Override
   public final void initListener() {
      ((ActivityFacebookAccountBinding)this.getBinding()).emptyText.setOnClickListener(new ClickDispatcher(13, this));
      ((ActivityFacebookAccountBinding)this.getBinding()).titleBar.setOnItemClickListener(new AccountBackListener(this));
   }

   @Override
   public final void initView() {
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only results from the settings screen started with code 109 are handled.
      if (requestCode == 109) {
         LivePlatformBean.AccountBean result;
         if (data != null) {
            result = (LivePlatformBean.AccountBean)data.getParcelableExtra("intent_key_info");
         } else {
            result = null;
         }

         // A missing result, as when no data comes back, keeps the current account.
         if (result != null) {
            this.account = result;
         }
      }

   }

   /**
    * Opens the live settings (privacy, audience) of the selected page, group or timeline; they
    * come back under request code 109.
    */
   public final void startHandleFacebookActivity() {
      if (account == null) {
         return;
      }
      // Only the first selected entry is used. Its id is stored as the account's condition id
      // before the account is sent along with the entry's type.
      for (LivePlatformBean.FacebookAccountBean bean : account.getFacebookAccountBean()) {
         if (bean.getSelected()) {
            account.setConditionId(bean.getId());
            Intent intent = new Intent(this, FacebookSettingActivity.class);
            intent.putExtra("type", bean.getType());
            intent.putExtra("intent_key_info", account);
            startActivityForResult(intent, 109);
            return;
         }
      }
   }

   /**
    * The Facebook token is no longer accepted: the account goes back to the live screen marked in
    * error, to be signed in again from the platform list.
    */
   public final void startFacebookAuthorization() {
      if (account != null) {
         account.setShowError(true);
         account.setSelected(false);
      }
      // Reuses onBackPressed so the error-marked account is returned to the caller as the result.
      onBackPressed();
   }

   @Override
   public final void onBackPressed() {
      Intent intent = new Intent();
      intent.putExtra("intent_key_info", this.account);
      // -1 is Activity.RESULT_OK. The account is sent even when it is null.
      this.setResult(-1, intent);
      this.finish();
   }
}
