/*
 * Fills two lists. presetPlatforms is added into platformBeans, and allPlatforms lazily loads a
 * custom entry plus the asset's services into platforms. PlatformSearchTextWatcher reacts to each
 * change of the search input. Sign-in runs through PlatformAuthManager, which is given this
 * activity. onActivityResult handles the result of each page started from here: 103 and 104 carry
 * the YouTube and Twitch sign-in data, and 107 and 108 carry a manual RTMP target. Any other
 * request code goes to the Facebook login callback. showError and finishWithAccount switch to the
 * UI thread, so they can be called from any thread; both dismiss the loading dialog first.
 */
package com.calvovel.multicast.ui.activity;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvovel.multicast.base.BaseActivity;
import com.calvovel.multicast.databinding.ActivityRtmpPlatformSearchBinding;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;
import com.calvovel.multicast.ui.dialog.CustomLoadingDialog;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.auth.DesCipher;
import app.auth.PlatformAuthManager;
import app.auth.ToastUtil;
import app.auth.TwitchLoginErrorForwarder;
import app.auth.TwitchUserInfoCallback;
import app.auth.YoutubeTokenCallback;
import app.auth.YoutubeTokenErrorCallback;
import app.lazy.LazyDeviceServices;
import app.stream.api.TwitchApiHolder;
import app.stream.api.YoutubeApiHolder;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Adds a live target (request 106 from LiveActivity): the platforms one signs in to on top, the
 * RTMP services of asset json/platforms.json below, both filtered by the search text. It returns
 * intent_key_type 0 with an RTMPUrlBean, or 1 with an AccountBean, in intent_key_info.
 */
public final class RtmpPlatformSearchActivity extends BaseActivity<ActivityRtmpPlatformSearchBinding> {
    public static final int DEFAULT_MODE = 0;
    public static final int MARKER = 0;

    /** How long the sign-in loading dialog may show before it closes by itself (ms). */
    public final long loadingDelay = 30000L;

    /** The platforms one signs in to; platformBeans (also named platformList) is the shown part. */
    public final ArrayList presetPlatforms = new ArrayList();
    /**
     * platformBeans is filled from presetPlatforms in initData; platformList names the same list
     * object, so a change through either name is seen through both.
     */
    public final ArrayList platformBeans = new ArrayList();
    public final ArrayList platformList = platformBeans;

    /** Every RTMP service, and the ones the search shows. */
    public final Lazy allPlatforms = LazyKt.lazy(this::loadPlatforms);
    /**
     * The services the search currently shows; initData fills it with the result of allPlatforms.
     * getPlatformList and getPlatforms both return this list.
     */
    private final ArrayList platforms = new ArrayList();

    /**
     * Each factory receives this activity and a distinct index from 0 to 3. Nothing is built until
     * the first getValue, and each Lazy caches what it built.
     */
    public final Lazy accountAdapter = LazyKt.lazy(new RtmpPlatformSearchFactory(this, 0));
    public final Lazy platformAdapter = LazyKt.lazy(new RtmpPlatformSearchFactory(this, 1));
    public final Lazy loadingDialog = LazyKt.lazy(new RtmpPlatformSearchFactory(this, 2));
    public final Lazy viewModel = LazyKt.lazy(new RtmpPlatformSearchFactory(this, 3));

    public final ArrayList getPlatformList() {
        return platforms;
    }

    public final ArrayList getPlatforms() {
        return platforms;
    }

    /**
     * The first call creates the view model; the cast fails unless index 3 of the factory yields a
     * PlatformAuthManager.
     */
    public final PlatformAuthManager getViewModel() {
        return (PlatformAuthManager) viewModel.getValue();
    }

    /**
     * Reading allPlatforms here runs loadPlatforms once; later reads return the cached list, so
     * re-running initData appends the same services again.
     */
    @Override
    public void initData() {
        LivePlatformBean.Companion c = LivePlatformBean.Companion;
        // Every preset starts unselected, with two empty lists, an empty string, false flags and
        // zero; only the id, the images, the display name and the foreign or domestic type differ.
        presetPlatforms.add(new LivePlatformBean(c.getID_FACEBOOK(), c.getIMG_ID_FACEBOOK(), c.getSMALL_IMG_ID_FACEBOOK(), "Facebook", c.getTYPE_FOREIGN(), false, new ArrayList<>(), new ArrayList<>(), false, "", false, false, 0));
        presetPlatforms.add(new LivePlatformBean(c.getID_YOUTUBE(), c.getIMG_ID_YOUTUBE(), c.getSMALL_IMG_ID_YOUTUBE(), "YouTube", c.getTYPE_FOREIGN(), false, new ArrayList<>(), new ArrayList<>(), false, "", false, false, 0));
        presetPlatforms.add(new LivePlatformBean(c.getID_LINKED_IN(), c.getIMG_ID_LINKED_IN(), c.getSMALL_IMG_ID_LINKED_IN(), "LinkedIn", c.getTYPE_FOREIGN(), false, new ArrayList<>(), new ArrayList<>(), false, "", false, false, 0));
        presetPlatforms.add(new LivePlatformBean(c.getID_TWITCH(), c.getIMG_ID_TWITCH(), c.getSMALL_IMG_ID_TWITCH(), "Twitch", c.getTYPE_FOREIGN(), false, new ArrayList<>(), new ArrayList<>(), false, "", false, false, 0));
        // Kuaishou is the only preset typed domestic, and it is shown under its Chinese name.
        presetPlatforms.add(new LivePlatformBean(c.getID_KUAISHOU(), c.getIMG_ID_KUAISHOU(), c.getSMALL_IMG_ID_KUAISHOU(), "快手", c.getTYPE_DOMESTIC(), false, new ArrayList<>(), new ArrayList<>(), false, "", false, false, 0));
        platformBeans.addAll(presetPlatforms);
        platforms.addAll((List) allPlatforms.getValue());
        PlatformAuthManager authManager = getViewModel();
        // The manager gets this screen before its Kwai SDK setup and Facebook callback
        // registration run.
        authManager.activity = this;
        authManager.initKwaiSdk();
        authManager.registerFacebookCallback();
    }

    @Override
    public void initView() {
        getBinding().platformList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().platformList.setAdapter((PlatformListAdapter) platformAdapter.getValue());
        getBinding().searchResultList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().searchResultList.setAdapter((RtmpPlatformSearchAdapter) accountAdapter.getValue());
    }

    @Override
    public void initListener() {
        getBinding().searchInput.addTextChangedListener(new PlatformSearchTextWatcher(this));
    }

    /** A "custom" entry (opens AddRtmpUrlActivity), then the services of the asset. */
    private List<PlatformInfoBean> loadPlatforms() {
        // The custom RTMP entry is added before the asset is read, so it heads the list and is
        // still there if reading fails; the result is never empty.
        ArrayList<PlatformInfoBean> list = new ArrayList<>();
        list.add(new PlatformInfoBean("RTMP", true, "", "custom", new ArrayList<>(), new ArrayList<>(), null, 0, false, 0));
        // try-with-resources closes the asset stream whether parsing succeeds or throws.
        try (InputStream in = getAssets().open("json/platforms.json")) {
            // Only the services array of the top-level object is used. It is turned back into a
            // JSON string so that Gson can map it with the @SerializedName keys declared below.
            String services = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("services").toString();
            // The anonymous TypeToken keeps the element type, so Gson builds PlatformInfoBeans
            // rather than maps. Gson creates each bean through its private no-arg constructor, so
            // keys missing from the JSON leave the declared defaults, such as empty strings and
            // lists.
            list.addAll((List<PlatformInfoBean>) new Gson().fromJson(services, new TypeToken<ArrayList<PlatformInfoBean>>() {}.getType()));
        } catch (Exception e) {
            Log.e(getTAG(), "parse platforms.json error: " + e);
        }
        return list;
    }

    /** Shows a sign-in failure; the screen stays open. */
    public final void showError(String message) {
        runOnUiThread(() -> {
            ((CustomLoadingDialog) loadingDialog.getValue()).dismiss();
            // A null or empty message closes the dialog without a toast.
            if (message != null && message.length() > 0) {
                ToastUtil.showErrorText(message);
            }
        });
    }

    /** Returns the signed-in account to LiveActivity. */
    public final void finishWithAccount(LivePlatformBean.AccountBean account) {
        // Type 1 tells the caller that intent_key_info holds an AccountBean; -1 is
        // Activity.RESULT_OK.
        runOnUiThread(() -> {
            ((CustomLoadingDialog) loadingDialog.getValue()).dismiss();
            Intent intent = new Intent();
            intent.putExtra("intent_key_type", 1);
            intent.putExtra("intent_key_info", account);
            setResult(-1, intent);
            finish();
        });
    }

    /**
     * Builds an account that starts selected, with the name looked up from platformId. The token
     * is stored after DesCipher.encrypt; checkFacebookTokenAsync runs DesCipher.decrypt on an
     * account's token before use.
     */
    private LivePlatformBean.AccountBean newAccount(int platformId, int resId, String token) {
        LivePlatformBean.AccountBean account = new LivePlatformBean.AccountBean();
        account.setPlatformId(platformId);
        account.setPlatformName(LivePlatformBean.Companion.getPlatformName(platformId));
        account.setResId(resId);
        account.setToken(DesCipher.encrypt(token));
        account.setSelected(true);
        return account;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PlatformAuthManager authManager = getViewModel();
        LivePlatformBean.Companion c = LivePlatformBean.Companion;
        // The sign-in pages report success with result code 1, not RESULT_OK, and must return
        // data. A 103 or 104 that fails either check falls to the last branch, which only
        // dismisses the loading dialog. The YouTube account is created with an empty token before
        // the exchange and handed to YoutubeTokenCallback together with the manager.
        if (requestCode == 103 && resultCode == 1 && data != null) {
            // YouTube: the code from the sign-in page is traded for the tokens, then the user.
            String code = data.getStringExtra("intent_key_code");
            LivePlatformBean.AccountBean account = newAccount(c.getID_YOUTUBE(), c.getSMALL_IMG_ID_YOUTUBE(), "");
            ((YoutubeApiHolder) LazyDeviceServices.deviceLazy.getValue()).api
                    .getYoutubeToken("YOUR_GOOGLE_CLIENT_ID", code, "authorization_code", "com.calvovel.multicast:/oauth2redirect")
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new YoutubeTokenCallback(authManager, account), new YoutubeTokenErrorCallback(authManager));
        } else if (requestCode == 104 && resultCode == 1 && data != null) {
            // Twitch: the page hands over the token itself; the user, stream key and ingest follow.
            String token = data.getStringExtra("intent_key_token");
            // Twitch's token is known at this point, so it is stored encrypted on the account at
            // once. The raw token also goes out in the Bearer header and to
            // TwitchUserInfoCallback.
            LivePlatformBean.AccountBean account = newAccount(c.getID_TWITCH(), c.getSMALL_IMG_ID_TWITCH(), token);
            ((TwitchApiHolder) LazyDeviceServices.connectionLazy.getValue()).api
                    .getTwitchUserInfo("Bearer " + token, "YOUR_TWITCH_CLIENT_ID")
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TwitchUserInfoCallback(account, token, authManager), new TwitchLoginErrorForwarder(authManager));
        } else if ((requestCode == 107 || requestCode == 108) && resultCode == -1 && data != null) {
            // A manual RTMP target from AddRtmpUrlActivity or AddPlatformRtmpActivity.
            Intent intent = new Intent();
            // The bean from the add page is forwarded as received, under the same key, with
            // RESULT_OK (-1).
            intent.putExtra("intent_key_type", 0);
            intent.putExtra("intent_key_info", (LivePlatformBean.RTMPUrlBean) data.getParcelableExtra("intent_key_info"));
            setResult(-1, intent);
            finish();
        } else if (requestCode != 103 && requestCode != 104) {
            // The Facebook login screen: its result goes to the login callback.
            CallbackManager callbackManager = CallbackManager.Factory.create();
            LoginManager.getInstance().registerCallback(callbackManager, authManager.facebookLoginCallback);
            callbackManager.onActivityResult(requestCode, resultCode, data);
        } else {
            ((CustomLoadingDialog) loadingDialog.getValue()).dismiss();
        }
    }

    /** One ingest server of a platform. */
    public static final class ServerBean implements Parcelable {
        /**
         * ServerBeanCreator has to read name, url and the selected int in the order that
         * writeToParcel writes them.
         */
        public static final Parcelable.Creator<ServerBean> CREATOR = new ServerBeanCreator();

        @SerializedName("name")
        private String name = "";
        @SerializedName("url")
        private String url = "";
        private boolean selected;

        public ServerBean(String name, String url, boolean selected) {
            this.name = name;
            this.url = url;
            this.selected = selected;
        }

        private ServerBean() {
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(url);
            dest.writeInt(selected ? 1 : 0);
        }
    }

    /** The push settings a platform recommends. */
    public static final class RecommandConfBean implements Parcelable {
        /**
         * Reads the fields in exactly the order that writeToParcel writes them. resolutions comes
         * back through createStringArray to match writeStringArray.
         */
        public static final Parcelable.Creator<RecommandConfBean> CREATOR = new Parcelable.Creator<RecommandConfBean>() {
            @Override
            public RecommandConfBean createFromParcel(Parcel p) {
                RecommandConfBean bean = new RecommandConfBean();
                bean.keyInt = p.readInt();
                bean.maxVideoBitrate = p.readInt();
                bean.maxAudioBitrate = p.readInt();
                bean.x264Opts = p.readString();
                bean.output = p.readString();
                bean.profile = p.readString();
                bean.bFrames = p.readInt();
                bean.resolutions = p.createStringArray();
                bean.maxFps = p.readInt();
                return bean;
            }

            @Override
            public RecommandConfBean[] newArray(int size) {
                return new RecommandConfBean[size];
            }
        };

        /**
         * Several keys contain spaces, which a Java field name cannot, so each field names its
         * JSON key explicitly.
         */
        @SerializedName("keyint")
        private int keyInt;
        @SerializedName("max video bitrate")
        private int maxVideoBitrate;
        @SerializedName("max audio bitrate")
        private int maxAudioBitrate;
        @SerializedName("x264opts")
        private String x264Opts = "";
        @SerializedName("output")
        private String output = "";
        @SerializedName("profile")
        private String profile = "";
        @SerializedName("bframes")
        private int bFrames;
        /**
         * Starts as an empty array, so a missing key leaves zero resolutions rather than null.
         */
        @SerializedName("supported resolutions")
        private String[] resolutions = new String[0];
        @SerializedName("max fps")
        private int maxFps;

        public int getKeyInt() {
            return keyInt;
        }

        public int getMaxVideoBitrate() {
            return maxVideoBitrate;
        }

        public int getMaxAudioBitrate() {
            return maxAudioBitrate;
        }

        public String getX264Opts() {
            return x264Opts;
        }

        public String getOutput() {
            return output;
        }

        public String getProfile() {
            return profile;
        }

        public int getBFrames() {
            return bFrames;
        }

        public String[] getResolutions() {
            return resolutions;
        }

        public int getMaxFps() {
            return maxFps;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(keyInt);
            dest.writeInt(maxVideoBitrate);
            dest.writeInt(maxAudioBitrate);
            dest.writeString(x264Opts);
            dest.writeString(output);
            dest.writeString(profile);
            dest.writeInt(bFrames);
            dest.writeStringArray(resolutions);
            dest.writeInt(maxFps);
        }

        @Override
        public String toString() {
            // Shows only the numeric limits and resolutions; x264Opts, output, profile and bFrames
            // are left out.
            return "RecommandConfBean(keyInt=" + keyInt + ", maxVideoBitrate=" + maxVideoBitrate + ", maxAudioBitrate="
                    + maxAudioBitrate + ", resolutions=" + Arrays.toString(resolutions) + ", maxFps=" + maxFps + ")";
        }
    }

    /** One RTMP service: its servers, links and recommended settings. */
    public static final class PlatformInfoBean implements Parcelable {
        /**
         * PlatformInfoBeanCreator has to mirror writeToParcel below, including the server count
         * and the flag in front of the recommended settings.
         */
        public static final Parcelable.Creator<PlatformInfoBean> CREATOR = new PlatformInfoBeanCreator();

        @SerializedName("name")
        private String name = "";
        @SerializedName("common")
        private boolean common;
        @SerializedName("stream_key_link")
        private String streamKeyLink = "";
        @SerializedName("more_info_link")
        private String moreInfoLink = "";
        @SerializedName("servers")
        private ArrayList<ServerBean> serverList = new ArrayList<>();
        @SerializedName("alt_names")
        private ArrayList<String> altNames = new ArrayList<>();
        @SerializedName("recommended")
        private RecommandConfBean recommandBean;
        @SerializedName("custom_url")
        private int customUrl;
        /**
         * selected and selectedServerIndex have no JSON key annotation and start as false and 0.
         */
        private boolean selected;
        private int selectedServerIndex;

        public PlatformInfoBean(String name, boolean common, String streamKeyLink, String moreInfoLink,
                                ArrayList<ServerBean> serverList, ArrayList<String> altNames,
                                RecommandConfBean recommandBean, int customUrl, boolean selected, int selectedServerIndex) {
            this.name = name;
            this.common = common;
            this.streamKeyLink = streamKeyLink;
            this.moreInfoLink = moreInfoLink;
            this.serverList = serverList;
            this.altNames = altNames;
            this.recommandBean = recommandBean;
            this.customUrl = customUrl;
            this.selected = selected;
            this.selectedServerIndex = selectedServerIndex;
        }

        private PlatformInfoBean() {
        }

        public String getName() {
            return name;
        }

        public String getStreamKeyLink() {
            return streamKeyLink;
        }

        public String getMoreInfoLink() {
            return moreInfoLink;
        }

        public ArrayList<ServerBean> getServerList() {
            return serverList;
        }

        public RecommandConfBean getRecommandBean() {
            return recommandBean;
        }

        public int getCustomUrl() {
            return customUrl;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getSelectedServerIndex() {
            return selectedServerIndex;
        }

        public void setSelectedServerIndex(int selectedServerIndex) {
            this.selectedServerIndex = selectedServerIndex;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /** The order PlatformInfoBeanCreator reads back. */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeInt(common ? 1 : 0);
            dest.writeString(streamKeyLink);
            dest.writeString(moreInfoLink);
            // Servers are written as a count followed by each server's own fields, not as a typed
            // list. For example, two servers write 2 and then name, url and selected twice. The
            // reader must loop over that count.
            dest.writeInt(serverList.size());
            for (ServerBean server : serverList) {
                server.writeToParcel(dest, flags);
            }
            dest.writeStringList(altNames);
            // A 0 or 1 flag comes before the optional recommended settings. A null recommandBean
            // writes only 0, so the reader must check the flag before reading the settings.
            dest.writeInt(recommandBean == null ? 0 : 1);
            if (recommandBean != null) {
                recommandBean.writeToParcel(dest, flags);
            }
            dest.writeInt(customUrl);
            dest.writeInt(selected ? 1 : 0);
            dest.writeInt(selectedServerIndex);
        }
    }
}
