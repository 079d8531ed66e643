/*
 * Lets one class serve many roles, each picked by the int kind that a constructor sets, with
 * delegate holding the object that role works on. Examples are an InputStream for byte reading, a
 * ContentProviderClient, a ContentInfo, a Toolbar or ActionMenuView, a TypeAdapter or another
 * Converter, an item pool and a view-model helper. Each method casts delegate to the type its role
 * needs, so a method from another role fails with ClassCastException. build, toString, the menu
 * callbacks and convert also branch on kind. getInstance shares one lazily built kind-0 instance.
 */
package app.ui;

import app.auth.ToastUtil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.ClassReference;

import app.observers.MediaComponentFactory;

import app.seekbar.util.FacebookSettingListener;

import accessibility.LegacyNodeProvider;
import accessibility.ModernNodeProvider;
import accessibility.NodeInfo;
import accessibility.ViewCommand;

import buffers.PooledItem;

import cached.CachedDataLoader;

import callbacks.CallbackDispatcher;

import calls.CallFuture;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;


import contentquery.ContentQueryWrapper;

import engine.EngineCore;
import engine.JobPool;

import executors.TaskExecutor;

import androidx.lifecycle.viewmodel.CreationExtras;

import okhttp3.ResponseBody;

import imageheader.ByteReader;
import imageheader.EndOfStreamException;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import lazy.LazySupplier;

import links.KnownAction;
import com.facebook.internal.ServerProtocol;
import com.facebook.internal.Utility;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import loaders.SizedCache;
import com.bumptech.glide.load.model.UriLoader;

import menu.MenuCallback;
import menu.MenuModel;

import provider.SettingsItemClickListener;

import com.facebook.FacebookSdk;


import supply.InstanceSupplier;

import textview.TextViewHelper;

import viewcompat.ContentInfoSource;
import viewcompat.MenuEntryProvider;
import viewcompat.ViewRegistry;

import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.i1_2;
import androidx.fragment.app.P_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.calvovel.multicast.connectivity.tcp.model.CommonResp;
import com.calvovel.multicast.connectivity.tcp.service.Callback;
import com.calvovel.multicast.ui.activity.AddNdiGraphicActivity;
import com.calvovel.multicast.ui.dialog.CustomLoadingDialog;
import com.calvovel.multicast.ui.features.devicepush.DevicePushConfigureActivity;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.io.Reader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

// Multi-purpose delegate: {@code kind} selects which role an instance plays and what {@code delegate} holds.
public class TypedDelegate
    implements ContentQueryWrapper, CallAdapter, Converter, InstanceSupplier, LazySupplier, ContentInfoSource,
    ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, UriLoader.LocalUriFetcherFactory, Callback, ByteReader,
    ViewCommand, MenuCallback, FacebookSettingListener {

    /**
     * Role selector; the code uses 0, 1, 4, 5, 6, 7, 9, 10, 12, 13, 14, 15, 16, 20, 21, 23, 25 and
     * 28. Kinds 4, 13, 15 and 23 get a matching delegate only through the (int, Object)
     * constructor. The field is public and mutable, so changing it later switches branches without
     * changing delegate.
     */
    public int kind;
    /**
     * Role payload. It stays null for int-constructor styles that have no case, and for kind 7
     * when no provider matches the Uri.
     */
    public Object delegate;

    /**
     * volatile so that the double-checked locking in getInstance never hands out an instance whose
     * constructor writes are not yet visible.
     */
    public static volatile TypedDelegate instance;

    /**
     * Does no checks: the caller must pair kind with a delegate of the type that the role's
     * methods cast to.
     */
    public TypedDelegate(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    // === Integer helpers ===
    @Override
    public int readUInt16() throws IOException {
        // Big-endian, with the first byte high: bytes 0x12 then 0x34 give 0x1234, which is 4660.
        // End of stream on either byte surfaces as EndOfStreamException from readUInt8.
        int b = readUInt8() << 8;
        return b | readUInt8();
    }

    // === ContentProvider ===
    @Override
    public Cursor query(Uri uri, String[] projection, String[] selection) {
        // Provider query for kind 7. The third array is passed as the arguments for the fixed
        // clause "query = ?", and sort order and cancellation are null.
        ContentProviderClient client = (ContentProviderClient) delegate;
        // No client, meaning no provider was found for the Uri, yields null.
        if (client == null) {
            return null;
        }
        try {
            return client.query(uri, projection, "query = ?", selection, null, null);
        } catch (RemoteException e) {
            // A RemoteException is logged and also yields null, so callers cannot tell a dead
            // provider from a missing one.
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    public TypedDelegate(TextView self) {
        // Kind 21 wraps the given view in a TextViewHelper.
        kind = 21;
        delegate = new TextViewHelper(self);
    }

    /**
     * The second null check inside the lock stops two racing threads from both creating an
     * instance.
     */
    public static TypedDelegate getInstance() {
        if (instance == null) {
            synchronized (TypedDelegate.class) {
                if (instance == null) {
                    // Style 0 has no case in the int constructor, so the shared instance's
                    // delegate is null.
                    instance = new TypedDelegate(0);
                }
            }
        }
        return instance;
    }

    /**
     * Never handles a result and always returns false.
     */
    public boolean handleResult(int requestCode, int resultCode, Bundle data) {
        return false;
    }

    public TypedDelegate(Bundle bundle, String action) {
        kind = 6;
        Uri uri;
        // A null bundle becomes an empty one, so the Uri parameters are never null.
        Bundle params = (bundle == null ? new Bundle() : bundle);

        // The list of known action values is rebuilt from KnownAction on every call.
        List<String> known = new ArrayList<>();
        for (KnownAction v : KnownAction.values()) {
            known.add(v.value);
        }

        // Known actions use the fixed host with the action after the dialog segment. Any other action goes
        // to the dialog authority under the API version path.
        if (known.contains(action)) {
            FacebookSdk s = FacebookSdk.INSTANCE;
            // Formatting with "%s" returns the host text unchanged.
            String authority = String.format("%s", new Object[]{"fb.gg"});
            uri = Utility.buildUri(authority, "/dialog/" + action, params);
        } else {
            // The version string is joined directly onto "/dialog/"; no separator is added here.
            uri = Utility.buildUri(ServerProtocol.getDialogAuthority(), FacebookSdk.getGraphApiVersion() + "/dialog/" + action, params);
        }

        // The built Uri is the only state this role keeps.
        delegate = uri;
    }

    @Override
    public Type responseType() {
        // Adapter role: delegate must be a java.lang.reflect.Type, or the cast fails.
        return (Type) delegate;
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory key) {
        // The factory argument is ignored. Kind 13 loads assets with delegate as an AssetManager
        // and this as the fetcher factory. Kind 15 uses this as the Uri fetcher factory, so
        // build(Uri) then needs a ContentResolver delegate. Every other kind needs a TypedDelegate
        // delegate, as kind 16 gets from the int constructor.
        if (kind != 13) {
            if (kind != 15) {
                return new CachedDataLoader((TypedDelegate) delegate);
            }
            return new UriLoader(this);
        }
        return new AssetUriLoader((AssetManager) delegate, this);
    }

    @Override
    public short readUInt8() throws IOException {
        // Returns 0 to 255. The stream's -1 becomes EndOfStreamException, so callers never see -1.
        int c = ((InputStream) delegate).read();
        if (c == -1) {
            throw new EndOfStreamException();
        }
        return (short) c;
    }

    @Override
    public int read(byte[] buf, int len) throws IOException {
        // Keeps reading until len bytes fill buf from index 0 or the stream ends, because one
        // InputStream.read may return fewer bytes.
        int off = 0;
        int c = 0;
        while (off < len && (c = ((InputStream) delegate).read(buf, off, len - off)) != -1) {
            off += c;
        }
        // Throws only when nothing was read before end of stream; a partial fill returns its
        // count. Example: len 4 with reads returning 3 then -1 gives 3. With len 0 the loop never
        // runs and 0 is returned.
        if (off == 0 && c == -1) {
            throw new EndOfStreamException();
        }
        return off;
    }

    @Override
    public ClipData getClip() {
        // Kind 9: delegate is an android.view.ContentInfo, a platform class from API 31.
        return ((ContentInfo) delegate).getClip();
    }

    @Override
    public Object provide() {
        // Builds a new EngineCore on every call from seven values of the delegate holder: four
        // cast to TaskExecutor, two to JobPool and one to SettingsItemClickListener. Nothing is
        // cached here.
        Object shared = EngineCore.sharedState;
        i1_2 holder = (i1_2) delegate;
        TaskExecutor first = (TaskExecutor) holder.a;
        JobPool firstPool = (JobPool) holder.e;
        JobPool secondPool = (JobPool) holder.f;
        TaskExecutor second = (TaskExecutor) holder.b;
        TaskExecutor third = (TaskExecutor) holder.c;
        TaskExecutor fourth = (TaskExecutor) holder.d;
        SettingsItemClickListener settings = (SettingsItemClickListener) holder.g;
        return new EngineCore(first, second, third, fourth, firstPool, secondPool, settings);
    }

    public PooledItem acquire() {
        PooledItem item;
        // Kind 10 pool. Items are taken from the deque head under the deque's own lock, and an
        // empty pool makes a new PooledItem, so acquire never returns null.
        synchronized ((ArrayDeque) delegate) {
            item = (PooledItem) ((ArrayDeque) delegate).poll();
        }
        return item == null ? new PooledItem() : item;
    }

    public void release(PooledItem item) {
        synchronized ((ArrayDeque) delegate) {
            // Keeps at most 10 pooled items, so an item released while 10 are held is dropped. A
            // null item makes ArrayDeque.offer throw NullPointerException.
            if (((ArrayDeque) delegate).size() < 10) {
                ((ArrayDeque) delegate).offer(item);
            }
        }
    }

    @Override
    public long skip(long n) throws IOException {
        // A negative count skips nothing and returns 0.
        if (n < 0) {
            return 0L;
        }
        long remaining = n;
        while (remaining > 0) {
            InputStream in = (InputStream) delegate;
            long s = in.skip(remaining);
            // InputStream.skip may return 0 before the end. Reading one byte tells a stall apart
            // from end of stream and still moves one byte forward.
            if (s <= 0) {
                if (in.read() == -1) {
                    break;
                }
                remaining--;
            } else {
                remaining -= s;
            }
        }
        // Returns the bytes actually skipped. Example: n is 10 and skip returns 6; then skip
        // returns 0 and read returns -1, so the loop stops with 4 remaining and the result is 6.
        return n - remaining;
    }

    @Override
    public String toString() {
        // Only kind 9 gets custom text, which embeds the ContentInfo's own toString.
        if (kind != 9) {
            return super.toString();
        }
        return "ContentInfoCompat{" + delegate + "}";
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        // Other kinds treat delegate as a Toolbar and forward the item to its menu callback when set.
        if (kind != 23) {
            CallbackDispatcher cb = ((Toolbar) delegate).O;
            return cb != null && cb.onMenuItemSelected(menu, item);
        }
        // Kind 23: delegate is an ActionMenuView whose listener must be a CallbackDispatcher with
        // a Toolbar target, or the casts fail. No listener means false.
        ActionMenuView.OnMenuItemClickListener listener = ((ActionMenuView) delegate).A;
        boolean handled = false;
        if (listener != null) {
            Toolbar toolbar = (Toolbar) ((CallbackDispatcher) listener).target;
            boolean consumed;
            // When toolbar.G.a() returns true, the item counts as consumed without reaching the
            // click listener. Otherwise the toolbar's click listener decides, and with no listener
            // the result is false.
            if (toolbar.G.a()) {
                consumed = true;
            } else {
                Toolbar.OnMenuItemClickListener clickListener = toolbar.I;
                consumed = clickListener != null ? clickListener.onMenuItemClick(item) : false;
            }
            if (consumed) {
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
        if (kind != 23) {
            // When the toolbar's ActionMenuView is absent or mv.k() is false, each entry in
            // toolbar.G.b is cast to P_2 and its a.t() is called. The CopyOnWriteArrayList
            // iterator works on a snapshot, so entries added during the loop are skipped this
            // time.
            Toolbar toolbar = (Toolbar) delegate;
            androidx.appcompat.widget.ActionMenuView mv = toolbar.a.t;
            if (mv == null || !mv.k()) {
                for (MenuEntryProvider entry : (CopyOnWriteArrayList<MenuEntryProvider>) toolbar.G.b) {
                    ((P_2) entry).a.t();
                }
            }
            // The toolbar's own callback, if set, runs after the entries.
            CallbackDispatcher cb = toolbar.O;
            if (cb != null) {
                cb.onMenuModeChange(menu);
            }
        } else {
            // Kind 23 forwards only to the ActionMenuView's callback, and only when one is set.
            MenuCallback p = ((ActionMenuView) delegate).v;
            if (p != null) {
                p.onMenuModeChange(menu);
            }
        }
    }

    @Override
    public int getFlags() {
        // Kind 9 accessors read straight from the wrapped ContentInfo.
        return ((ContentInfo) delegate).getFlags();
    }

    @Override
    public void close() {
        // Kind 7: releases the provider client and skips a null one. delegate is not cleared
        // afterwards.
        ContentProviderClient client = (ContentProviderClient) delegate;
        if (client != null) {
            client.release();
        }
    }

    @Override
    public ContentInfo getContentInfo() {
        // Returns the wrapped object itself, not a copy.
        return (ContentInfo) delegate;
    }

    @Override
    public Object adapt(Call call) {
        // Returns a CallFuture at once while the call runs asynchronously; a kind-3
        // CallbackDispatcher holding the future is the enqueue callback. A Retrofit Call can be
        // enqueued only once.
        CallFuture holder = new CallFuture(call);
        call.enqueue(new CallbackDispatcher(3, holder));
        return holder;
    }

    @Override
    public DataFetcher build(Uri uri) {
        // Kind 15 fetcher: reads the Uri through delegate as a ContentResolver.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) delegate, uri, 1);
    }

    @Override
    public DataFetcher buildFetcher(AssetManager manager, String path) {
        // Uses the manager passed in and does not read delegate.
        return new com.bumptech.glide.load.data.j_2(manager, path, 1);
    }

    public TypedDelegate(int style) {
        // Kind equals style. Only the listed styles get a delegate; all others, including 0, 13
        // and 15, leave it null.
        kind = style;
        switch (style) {
            case 1:
                delegate = new MediaComponentFactory(14);
                break;
            case 10:
                delegate = new ArrayDeque();
                break;
            case 12:
                // API 26 and later get ModernNodeProvider and older versions get
                // LegacyNodeProvider. Both receive this while construction is still running, with
                // kind already set.
                if (Build.VERSION.SDK_INT >= 26) {
                    delegate = new ModernNodeProvider(this);
                } else {
                    delegate = new LegacyNodeProvider(this);
                }
                break;
            case 14:
                delegate = new SizedCache(500L);
                break;
            case 16:
                // Kind 16 wraps a kind-14 instance holding a 500 SizedCache, so build returns a
                // CachedDataLoader over that instance.
                delegate = new TypedDelegate(14);
                break;
            case 20:
                delegate = new Bundle();
                break;
            case 28:
                delegate = new HashMap();
                break;
        }
    }

    /**
     * No default node factory; always returns null.
     */
    public NodeInfo getDefaultFactory(int code) {
        return null;
    }

    /**
     * No fallback node factory either; always returns null.
     */
    public NodeInfo getFallbackFactory(int code) {
        return null;
    }

    public ViewModel createViewModelKey(ClassReference kclass) {
        String key;
        // Derives the default ViewModel key from the class. Example: pkg.Foo gives
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:pkg.Foo".
        Class jClass = (Class) kclass.getJClass();
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        if (!jClass.isAnonymousClass() && !jClass.isLocalClass()) {
            if (jClass.isArray()) {
                Class comp = jClass.getComponentType();
                // Arrays of primitives use the Kotlin name plus "Array", so int[] gives
                // "kotlin.IntArray". Every array of objects shares "kotlin.Array".
                String name = comp.isPrimitive() ? ClassReference.Companion.getClassQualifiedName(comp) : null;
                if (name != null) {
                    key = name + "Array";
                } else {
                    key = "kotlin.Array";
                }
            } else {
                String name = ClassReference.Companion.getClassQualifiedName(jClass);
                // Falls back to the Java canonical name when Kotlin has no mapped name.
                if (name == null) {
                    name = jClass.getCanonicalName();
                }
                key = name;
            }
        } else {
            key = null;
        }
        // Local and anonymous classes get no key, so they are rejected.
        if (key == null) {
            throw new IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels");
        }
        String asType = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(key);
        // Kind 25: delegate must be the SettingsItemClickListener made by the store constructor,
        // which receives both the class and this key.
        return ((SettingsItemClickListener) delegate).getViewModel(kclass, asType);
    }

    @Override
    public boolean perform(View view) {
        SwipeDismissBehavior sdb = (SwipeDismissBehavior) delegate;
        // When sdb.r(view) is false, the view is left alone and false is returned.
        if (!sdb.r(view)) {
            return false;
        }
        WeakHashMap wm = ViewRegistry.views;
        boolean rtl = view.getLayoutDirection() == 1;
        int sd = sdb.d;
        boolean left = false;
        // sdb.d of 0 in a right-to-left layout, or 1 in a left-to-right layout, moves the view by
        // minus its width; any other combination moves it by plus its width. Example: width 300, d
        // 1, left-to-right gives -300.
        if ((sd == 0 && rtl) || (sd == 1 && !rtl)) {
            left = true;
        }
        int width = view.getWidth();
        if (left) {
            width = -width;
        }
        // The view is shifted a full width and made transparent before the listener, if any, gets
        // onDismiss; true means the command was handled.
        view.offsetLeftAndRight(width);
        view.setAlpha(0f);
        if (sdb.getListener() != null) {
            sdb.getListener().onDismiss(view);
        }
        return true;
    }

    @Override
    public int getSource() {
        return ((ContentInfo) delegate).getSource();
    }

    public TypedDelegate(Context ctx, Uri uri) {
        kind = 7;
        // Kind 7: an unstable client, which is null when no provider matches the Uri; it must be
        // given back through close().
        delegate = ctx.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public TypedDelegate(ViewModelStore store, ViewModelProvider.Factory factory) {
        // Same as the three-argument form, with empty creation extras.
        this(store, factory, CreationExtras.Empty.INSTANCE);
    }

    public TypedDelegate(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        kind = 25;
        // Store and extras are null-checked; factory is not.
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(extras, "defaultCreationExtras");
        delegate = new SettingsItemClickListener(store, factory, extras);
    }

    public TypedDelegate(Gson serializer, TypeAdapter type) {
        // Kind 5: the Gson instance is not kept, and convert uses only the adapter.
        kind = 5;
        delegate = type;
    }

    @Override
    public void onDoneClick() {
        // Done and back both leave the activity through onBackPressed.
        AddNdiGraphicActivity a = (AddNdiGraphicActivity) delegate;
        a.onBackPressed();
    }

    @Override
    public void onFailure(Throwable t) {
        // Failure closes the loading dialog first, then shows an error toast.
        Intrinsics.checkNotNullParameter(t, "t");
        int i = DevicePushConfigureActivity.mode;
        ((CustomLoadingDialog) ((DevicePushConfigureActivity) delegate).loadingDialog.getValue()).dismiss();
        ToastUtil.showErrorResId(2131886369);
    }

    @Override
    public void onBackClick() {
        AddNdiGraphicActivity a = (AddNdiGraphicActivity) delegate;
        a.onBackPressed();
    }

    @Override
    public void onSuccess(Object result) {
        Intrinsics.checkNotNullParameter((CommonResp) result, "result");
        int i = DevicePushConfigureActivity.mode;
        // On success the dialog is closed and a success toast shown. Then RESULT_OK (-1) is set
        // before finish so that the calling activity receives it.
        DevicePushConfigureActivity a = (DevicePushConfigureActivity) delegate;
        ((CustomLoadingDialog) a.loadingDialog.getValue()).dismiss();
        ToastUtil.showSuccessResId(2131886370);
        a.setResult(-1);
        a.finish();
    }

    /**
     * Right icon clicks are ignored.
     */
    @Override
    public void onRightIconClick() {
    }

    @Override
    public Object convert(Object o) throws IOException {
        // Kind 4 wraps another Converter's result in Optional, so a null result becomes
        // Optional.empty and closing the body is left to that converter. Every other kind parses
        // strictly, with delegate as a TypeAdapter.
        if (kind != 4) {
            ResponseBody src = (ResponseBody) o;
            Reader reader = src.charStream();

            JsonReader jr = new JsonReader(reader);
            jr.setLenient(false);
            try {
                Object result = ((TypeAdapter) delegate).read(jr);
                // The adapter must consume the whole body; any further token gives
                // JsonIOException.
                if (jr.peek() == JsonToken.END_DOCUMENT) {
                    return result;
                }
                throw new JsonIOException("JSON document was not fully consumed.");
            } finally {
                // The body is closed even when reading or the check fails.
                src.close();
            }
        } else {
            ResponseBody src = (ResponseBody) o;
            return Optional.ofNullable(
                    ((Converter) delegate).convert(src));
        }
    }

    public TypedDelegate(ContentInfo info) {
        kind = 9;
        // getClass() makes a null argument fail with NullPointerException before kind 9 keeps it.
        info.getClass();
        delegate = info;
    }
}
