/*
 * Bundles many unrelated callback roles behind one public, mutable target field. Each method casts
 * target to the type its role needs, so the object a caller passes, or the constructor kind it
 * picks, decides which methods may be called; any other call fails with ClassCastException. Roles
 * include navigation menu selection, firmware updates for a device list, profile-install result
 * logging, media codec input queueing, success and failure callbacks, route removal, event logging
 * and driving a SmartRefreshLayout. For the layout, moveContent places content, header and footer
 * for a new spinner offset and requests states through applyRefreshState, which commits or defers
 * each one, while setIndicatorState sets the colours that moveContent reads to decide on redraws.
 */
package com.calvovel.multicast.ui.features.main;

import android.animation.ValueAnimator;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.calvovel.common.model.firmware.FirmwareVersion;
import com.calvovel.multicast.connectivity.tcp.service.Callback;
import com.calvovel.multicast.ui.fragment.VideoSourceFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.audio.source.DeviceListAdapter;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import com.facebook.FacebookSdk;
import com.google.android.material.navigation.NavigationBarView;
import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import io.reactivex.rxjava3.functions.Consumer;
import okhttp3.Route;

public final class HolderAdapter implements n.i, f1.d_2, Consumer, s1.c_2, Callback, x0.m_2 {
    /**
     * Because the field is untyped, a wrong object only shows up as a ClassCastException at the
     * first call that casts it, and a null one as a NullPointerException at its first use.
     */
    public Object target;

    public HolderAdapter(Object target) {
        this.target = target;
    }

    @Override
    public boolean i(n.k_2 menu, MenuItem menuItem) {
        NavigationBarView.OnItemSelectedListener listener = ((X4.f_2) this.target).e;
        // Returns true only when a listener is set and it returns false for the item; with no
        // listener, or with a listener that accepts the item, the result is false.
        return (listener == null || listener.onNavigationItemSelected(menuItem)) ? false : true;
    }

    @Override
    public void k(n.k_2 menu) {
    }

    @Override
    public void accept(Object obj) {
        // The cast and the null check both run before the adapter is touched, so a wrong or null
        // item leaves the list unchanged; the firmware is stored before notifyDataSetChanged so
        // every row that rebinds reads the new value.
        FirmwareVersion firmwareVersion = (FirmwareVersion) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firmwareVersion, "it");
        DeviceListAdapter deviceListAdapter = ((VideoSourceFragment) this.target).adapter;
        deviceListAdapter.latestFirmware = firmwareVersion;
        deviceListAdapter.notifyDataSetChanged();
    }

    @Override
    public int e(long time) {
        // Splits times at zero: e(-5) returns 0, while e(0) or any later time returns -1; l below
        // uses the same split.
        return time < 0 ? 0 : -1;
    }

    @Override
    public List l(long time) {
        // Returns the target list itself for any time from zero on and an empty list for negative
        // times, so the target must be a List whenever a non-negative time is asked for.
        return time >= 0 ? (List) this.target : Collections.emptyList();
    }

    public void reportAudioError(Exception error) {
        // The error is logged before dispatch, so it is recorded even when the dispatcher has no
        // handler; with a handler, the report is posted and runs later on that handler's thread
        // rather than inside this call.
        o0.k_2.o("MediaCodecAudioRenderer", "Audio sink error", error);
        G0.D_2 dispatcher = ((u0.w_2) this.target).P0;
        Handler handler = dispatcher.b;
        if (handler != null) {
            handler.post(new u0.g_2(dispatcher, error, 4));
        }
    }

    @Override
    public void g(int resultCode, Serializable extra) {
        String message;
        // Maps each known code to its name; 9 and every code not listed give an empty message,
        // which is still logged.
        switch (resultCode) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        // Only codes 6, 7 and 8 log as errors and cast extra to Throwable, so for them extra must
        // be a Throwable or null; every other code logs at debug level and ignores extra. After
        // logging, the code is handed on as the receiver's result code, whatever its value.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", message, (Throwable) extra);
        } else {
            Log.d("ProfileInstaller", message);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(resultCode);
    }

    @Override
    public void flush() {
    }

    @Override
    public void f() {
    }

    public int getVersion() {
        return 1;
    }

    public void logEvent(Bundle bundle, String name) {
        FacebookSdk sdk = FacebookSdk.INSTANCE;
        // Forwards the event to the target's f only when y3.D_2.c() returns true; otherwise the
        // bundle and name are dropped without notice.
        if (y3.D_2.c()) {
            ((z3.k_2) this.target).f(bundle, name);
        }
    }

    @Override
    public void j() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    public UUID getInstanceId() {
        // Returns the shared value l0.e_2.a, so every instance reports the same id.
        return l0.e_2.a;
    }

    @Override
    public void onFailure(Throwable t) {
        // A non-null throwable is required, yet the target function receives null in its place, so
        // the function can tell a failure from onSuccess's non-null result only by the null
        // argument.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
        ((kotlin.jvm.functions.Function1) this.target).invoke(null);
    }

    public void onPreview(B0.J_2 dispatcher) {
    }

    @Override
    public void onSuccess(Object result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        ((kotlin.jvm.functions.Function1) this.target).invoke(result);
    }

    /**
     * Leaves target null; methods that use it fail until it is assigned, while e, q, m and the
     * empty callbacks still work.
     */
    public HolderAdapter() {
    }

    // The kind selects which object this instance wraps
    public HolderAdapter(int kind) {
        // Every case returns, so the switch never falls through; kinds other than 11, 12, 17 and
        // 19 get a K7.a_2 built with 5, which is what updateSelection casts to.
        switch (kind) {
            case 11: {
                // Kind 11 builds a w7.l_2 from v7.d_2.h, with minutes as its time unit.
                TimeUnit unit = TimeUnit.MINUTES;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "timeUnit");
                this.target = new w7.l_2(v7.d_2.h, unit);
                return;
            }
            case 12:
                // The true flag selects access order, so iterating this map visits entries from
                // least to most recently accessed; capacity 0 and load factor 0.75 only size the
                // table.
                this.target = new LinkedHashMap<>(0, 0.75f, true);
                return;
            case 17:
                // Kind 17 makes the empty set that removeRoute later shrinks.
                this.target = new LinkedHashSet<>();
                return;
            case 19: {
                // Mode 0 opens the preferences file as private to the app; the not-null check
                // throws during construction if the lookup returns null.
                SharedPreferences sharedPreferences = FacebookSdk.getApplicationContext()
                        .getSharedPreferences("com.facebook.AuthenticationTokenManager.SharedPreferences", 0);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences,
                        "FacebookSdk.getApplicationContext()\n              .getSharedPreferences(\n                  AuthenticationTokenManager.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)");
                this.target = sharedPreferences;
                return;
            }
            default:
                this.target = new K7.a_2(5);
                return;
        }
    }

    @Override
    public void start() {
    }

    public r0.a_2 currentSource() {
        // Always reports no source.
        return null;
    }

    public ValueAnimator animateTo(int position) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
        // Returns the animator that the layout's m builds for position, passing 0 and the layout's
        // own z and f values.
        return smartRefreshLayout.m(position, 0, smartRefreshLayout.z, smartRefreshLayout.f);
    }

    public synchronized void removeRoute(Route route) {
        // synchronized locks this adapter, so concurrent removals through it run one at a time
        // even though LinkedHashSet itself is not thread-safe; removing a route that is not in the
        // set changes nothing.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(route, "route");
        ((LinkedHashSet) this.target).remove(route);
    }

    public void onDismiss(B0.J_2 dispatcher) {
    }

    public boolean matchesFilter(String value) {
        // Always false, so no value ever matches.
        return false;
    }

    public v0.c_2 getRenderer() {
        return (v0.c_2) this.target;
    }

    @Override
    public void shutdown() {
    }

    /**
     * Cases other than 0, 11, 12 and the default either commit the requested state through t or,
     * when the layout may not enter it yet, only record it with setViceState. Header states are
     * gated by q(B) and footer states by q(C), and both kinds are held back while J0.isOpening.
     */
    public void applyRefreshState(RefreshState state) {
        // Branches on the state's declaration order; states without a case are applied as they are
        switch (state.ordinal()) {
            case 0:
                // Asking for None while the offset b is not zero only animates back to 0 and
                // leaves the state as it is; when J0 is already None at offset 0 nothing happens;
                // otherwise None is committed. Example: J0 RefreshFinish with b 120 starts the
                // animation, while with b 0 it commits None.
                RefreshState current = ((SmartRefreshLayout) this.target).J0;
                RefreshState none = RefreshState.None;
                if (current == none || ((SmartRefreshLayout) this.target).b != 0) {
                    if (((SmartRefreshLayout) this.target).b != 0) {
                        animateTo(0);
                        return;
                    }
                    return;
                }
                ((SmartRefreshLayout) this.target).t(none);
                return;
            case 1:
                // Commits the state through t only when J0.isOpening is clear and q(B) holds; otherwise
                // only the vice state changes.
                if (((SmartRefreshLayout) this.target).J0.isOpening || !((SmartRefreshLayout) this.target).q(((SmartRefreshLayout) this.target).B)) {
                    ((SmartRefreshLayout) this.target).setViceState(RefreshState.PullDownToRefresh);
                    return;
                } else {
                    ((SmartRefreshLayout) this.target).t(RefreshState.PullDownToRefresh);
                    return;
                }
            case 2:
                // Footer pull states stay vice-only when q(C) fails, while J0 is opening or
                // finishing, or when T, H and U are all true; only otherwise is the state
                // committed.
                if (!((SmartRefreshLayout) this.target).q(((SmartRefreshLayout) this.target).C)) {
                    ((SmartRefreshLayout) this.target).setViceState(RefreshState.PullUpToLoad);
                    return;
                }
                if (((SmartRefreshLayout) this.target).J0.isOpening || ((SmartRefreshLayout) this.target).J0.isFinishing || (((SmartRefreshLayout) this.target).T && ((SmartRefreshLayout) this.target).H && ((SmartRefreshLayout) this.target).U)) {
                    ((SmartRefreshLayout) this.target).setViceState(RefreshState.PullUpToLoad);
                    return;
                } else {
                    ((SmartRefreshLayout) this.target).t(RefreshState.PullUpToLoad);
                    return;
                }
            case 5:
                if (((SmartRefreshLayout) this.target).J0.isOpening || !((SmartRefreshLayout) this.target).q(((SmartRefreshLayout) this.target).B)) {
                    ((SmartRefreshLayout) this.target).setViceState(RefreshState.ReleaseToRefresh);
                    return;
                } else {
                    ((SmartRefreshLayout) this.target).t(RefreshState.ReleaseToRefresh);
                    return;
                }
            case 3:
                if (((SmartRefreshLayout) this.target).J0.isOpening || !((SmartRefreshLayout) this.target).q(((SmartRefreshLayout) this.target).B)) {
                    ((SmartRefreshLayout) this.target).setViceState(RefreshState.PullDownCanceled);
                    return;
                } else {
                    ((SmartRefreshLayout) this.target).t(RefreshState.PullDownCanceled);
                    // Cancelling is transient: right after PullDownCanceled is committed, None is
                    // applied through case 0, which animates back to 0 if b is not zero.
                    applyRefreshState(RefreshState.None);
                    return;
                }
            case 4:
                // Unlike the other footer cases, this one ignores J0.isFinishing; with T, H and U
                // all true it stays vice-only, and a committed PullUpCanceled is followed at once
                // by None.
                if (((SmartRefreshLayout) this.target).q(((SmartRefreshLayout) this.target).C) && !((SmartRefreshLayout) this.target).J0.isOpening) {
                    if (((SmartRefreshLayout) this.target).T && ((SmartRefreshLayout) this.target).H && ((SmartRefreshLayout) this.target).U) {
                        ((SmartRefreshLayout) this.target).setViceState(RefreshState.PullUpCanceled);
                        return;
                    } else {
                        ((SmartRefreshLayout) this.target).t(RefreshState.PullUpCanceled);
                        applyRefreshState(RefreshState.None);
                        return;
                    }
                }
                ((SmartRefreshLayout) this.target).setViceState(RefreshState.PullUpCanceled);
                return;
            case 6:
                if (!((SmartRefreshLayout) this.target).q(((SmartRefreshLayout) this.target).C)) {
                    ((SmartRefreshLayout) this.target).setViceState(RefreshState.ReleaseToLoad);
                    return;
                }
                if (((SmartRefreshLayout) this.target).J0.isOpening || ((SmartRefreshLayout) this.target).J0.isFinishing || (((SmartRefreshLayout) this.target).T && ((SmartRefreshLayout) this.target).H && ((SmartRefreshLayout) this.target).U)) {
                    ((SmartRefreshLayout) this.target).setViceState(RefreshState.ReleaseToLoad);
                    return;
                } else {
                    ((SmartRefreshLayout) this.target).t(RefreshState.ReleaseToLoad);
                    return;
                }
            case 10:
                // LoadReleased is held back only by J0.isOpening or a failing q(C), not by
                // isFinishing or the T, H, U test that the pull-up states use.
                if (((SmartRefreshLayout) this.target).J0.isOpening || !((SmartRefreshLayout) this.target).q(((SmartRefreshLayout) this.target).C)) {
                    ((SmartRefreshLayout) this.target).setViceState(RefreshState.LoadReleased);
                    return;
                } else {
                    ((SmartRefreshLayout) this.target).t(RefreshState.LoadReleased);
                    return;
                }
            case 9:
                if (((SmartRefreshLayout) this.target).J0.isOpening || !((SmartRefreshLayout) this.target).q(((SmartRefreshLayout) this.target).B)) {
                    ((SmartRefreshLayout) this.target).setViceState(RefreshState.RefreshReleased);
                    return;
                } else {
                    ((SmartRefreshLayout) this.target).t(RefreshState.RefreshReleased);
                    return;
                }
            case 7:
                if (((SmartRefreshLayout) this.target).J0.isOpening || !((SmartRefreshLayout) this.target).q(((SmartRefreshLayout) this.target).B)) {
                    ((SmartRefreshLayout) this.target).setViceState(RefreshState.ReleaseToTwoLevel);
                    return;
                } else {
                    ((SmartRefreshLayout) this.target).t(RefreshState.ReleaseToTwoLevel);
                    return;
                }
            case 11:
                ((SmartRefreshLayout) this.target).setStateRefreshing(true);
                return;
            case 12:
                ((SmartRefreshLayout) this.target).setStateLoading(true);
                return;
            default:
                ((SmartRefreshLayout) this.target).t(state);
                return;
        }
    }

    /**
     * Sets the layout's offset b and then brings everything that depends on it up to date, in
     * order: the refresh state while dragging, the content position, and then the header and
     * footer views and their callbacks. Positive offsets belong to the header and negative ones to
     * the footer.
     */
    public void moveContent(int spinner, boolean dragging) {
        SmartRefreshLayout layout = (SmartRefreshLayout) this.target;
        // A call with the offset already in b is skipped unless the header's or footer's g()
        // returns true, so repeated events at one position do no work.
        if (layout.b == spinner) {
            RefreshHeader header = layout.D0;
            if (header == null || !((m6.a_2) header).g()) {
                RefreshFooter footer = layout.E0;
                if (footer == null || !((m6.a_2) footer).g()) {
                    return;
                }
            }
        }
        // The old offset is kept because later steps act on the change: content snaps back to 0,
        // redraws happen, and header or footer callbacks fire only when the value moved or crossed
        // zero.
        int oldSpinner = layout.b;
        layout.b = spinner;
        if (dragging) {
            RefreshState viceState = layout.K0;
            if (viceState.isDragging || viceState.isOpening) {
                float headerRate = layout.A0;
                // A rate below 10 is a multiple of the component height, otherwise a pixel count:
                // A0 1.5 with s0 200 gives a threshold of 300, while A0 150 gives 150. Past the
                // threshold ReleaseToRefresh is requested, unless J0 is ReleaseToTwoLevel.
                if (spinner > (headerRate < 10.0f ? headerRate * layout.s0 : headerRate)) {
                    if (layout.J0 != RefreshState.ReleaseToTwoLevel) {
                        layout.I0.applyRefreshState(RefreshState.ReleaseToRefresh);
                    }
                } else {
                    float footerRate = layout.B0;
                    // The footer checks mirror the header on the negative side and are skipped
                    // while T is true; a positive offset under the threshold falls through to
                    // PullDownToRefresh, and an offset of exactly 0 requests nothing.
                    if (-spinner > (footerRate < 10.0f ? footerRate * layout.u0 : footerRate) && !layout.T) {
                        layout.I0.applyRefreshState(RefreshState.ReleaseToLoad);
                    } else if (spinner < 0 && !layout.T) {
                        layout.I0.applyRefreshState(RefreshState.PullUpToLoad);
                    } else if (spinner > 0) {
                        layout.I0.applyRefreshState(RefreshState.PullDownToRefresh);
                    }
                }
            }
        }
        o6.a_2 content = layout.F0;
        SpinnerStyle translateStyle = SpinnerStyle.Translate;
        if (content != null) {
            int offset;
            boolean shouldMove;
            // From zero up, the content follows spinner only if r(F, D0) holds; otherwise it moves
            // to 0 only when the offset crossed up from below zero. From zero down, r(G, E0) may
            // override that, and crossing down from above zero moves it to 0. Example: old -80,
            // new 0, both tests false: the first branch sets offset 0 and marks a move, and the
            // second keeps that, so the content snaps back.
            if (spinner >= 0) {
                if (layout.r(layout.F, layout.D0)) {
                    offset = spinner;
                    shouldMove = true;
                } else if (oldSpinner >= 0) {
                    offset = 0;
                    shouldMove = false;
                } else {
                    offset = 0;
                    shouldMove = true;
                }
            } else {
                offset = 0;
                shouldMove = false;
            }
            if (spinner <= 0) {
                if (layout.r(layout.G, layout.E0)) {
                    offset = spinner;
                    shouldMove = true;
                } else if (oldSpinner > 0) {
                    offset = 0;
                    shouldMove = true;
                }
            }
            if (shouldMove) {
                layout.F0.b(offset, layout.s, layout.t);
                // With T, U and H all set, a translate-style footer that q(C) allows follows the
                // content, but only for downward offsets, because max(0, offset) clamps upward
                // moves to 0.
                if (layout.T && layout.U && layout.H) {
                    RefreshComponent footerView = layout.E0;
                    if (footerView instanceof RefreshFooter && footerView.getSpinnerStyle() == translateStyle && layout.q(layout.C)) {
                        layout.E0.getView().setTranslationY(Math.max(0, offset));
                    }
                }
                boolean headerEnabled = layout.D;
                SpinnerStyle drawStyle = SpinnerStyle.FixedBehind;
                RefreshComponent headerPart;
                boolean headerNeedsDraw;
                // A header needs a redraw if it is enabled, present and drawn fixed behind, or if
                // M0 holds a colour from setIndicatorState; the footer test below uses E, E0 and
                // N0 the same way.
                if ((!headerEnabled || (headerPart = layout.D0) == null || headerPart.getSpinnerStyle() != drawStyle) && layout.M0 == 0) {
                    headerNeedsDraw = false;
                } else {
                    headerNeedsDraw = true;
                }
                RefreshComponent footerPart;
                boolean footerNeedsDraw;
                if ((!layout.E || (footerPart = layout.E0) == null || footerPart.getSpinnerStyle() != drawStyle) && layout.N0 == 0) {
                    footerNeedsDraw = false;
                } else {
                    footerNeedsDraw = true;
                }
                // Redraws only when a side that needs drawing is or was exposed: an offset at or
                // above 0, or a move from above 0, for the header; an offset at or below 0, or a
                // move from below 0, for the footer.
                if (headerNeedsDraw && (offset >= 0 || oldSpinner > 0) || footerNeedsDraw && (offset <= 0 || oldSpinner < 0)) {
                    layout.invalidate();
                }
            }
        }
        // Header work also runs on the move that leaves positive offsets, so the header gets a
        // last update back to 0.
        if ((spinner >= 0 || oldSpinner > 0) && layout.D0 != null) {
            int headerOffset = Math.max(spinner, 0);
            int headerHeight = layout.s0;
            float dragRate = layout.y0;
            // The rates follow the same rule as above. Example: s0 200, y0 2.5 and A0 1 give a
            // maximum drag height of 500 and a trigger of 200, so an offset of 100 reports percent
            // 0.5.
            int maxDragHeight = (int) (dragRate < 10.0f ? dragRate * headerHeight : dragRate);
            float triggerRate = layout.A0;
            float percent = headerOffset * 1.0f / (triggerRate < 10.0f ? triggerRate * headerHeight : triggerRate);
            // Updates run only while q(B) allows the header, or while a finished refresh settles
            // without a drag.
            if (layout.q(layout.B) || layout.J0 == RefreshState.RefreshFinish && !dragging) {
                if (oldSpinner != layout.b) {
                    // A translate-style header is moved by b and may need a redraw when the layout
                    // paints its background; a style with c set is re-measured to b minus its
                    // vertical margins, never below 0, and laid out under the top margin plus w0.
                    if (layout.D0.getSpinnerStyle() == translateStyle) {
                        layout.D0.getView().setTranslationY(layout.b);
                        if (layout.M0 != 0 && layout.G0 != null && !layout.r(layout.F, layout.D0)) {
                            layout.invalidate();
                        }
                    } else if (layout.D0.getSpinnerStyle().c) {
                        View view = layout.D0.getView();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : SmartRefreshLayout.T0;
                        view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(Math.max((layout.b - marginLayoutParams.bottomMargin) - marginLayoutParams.topMargin, 0), 1073741824));
                        int left = marginLayoutParams.leftMargin;
                        int top = marginLayoutParams.topMargin + layout.w0;
                        view.layout(left, top, view.getMeasuredWidth() + left, view.getMeasuredHeight() + top);
                    }
                    ((m6.a_2) layout.D0).i(dragging, percent, headerOffset, headerHeight, maxDragHeight);
                }
                if (dragging && ((m6.a_2) layout.D0).g()) {
                    int offsetX = (int) layout.j;
                    int width = layout.getWidth();
                    // Dividing by 1 when the width is 0 keeps percentX finite before the first
                    // layout.
                    float percentX = layout.j / (width == 0 ? 1 : width);
                    ((m6.a_2) layout.D0).h(offsetX, percentX, width);
                }
            }
        }
        // The footer mirrors the header with the offset negated: an offset of -150 gives
        // footerOffset 150, and a re-measured footer is laid out upward from the layout's measured
        // height plus the top margin, less x0.
        if ((spinner <= 0 || oldSpinner < 0) && layout.E0 != null) {
            int footerOffset = -Math.min(spinner, 0);
            int footerHeight = layout.u0;
            float dragRate = layout.z0;
            int maxDragHeight = (int) (dragRate < 10.0f ? dragRate * footerHeight : dragRate);
            float triggerRate = layout.B0;
            float percent = footerOffset * 1.0f / (triggerRate < 10.0f ? triggerRate * footerHeight : triggerRate);
            if (layout.q(layout.C) || layout.J0 == RefreshState.LoadFinish && !dragging) {
                if (oldSpinner != layout.b) {
                    if (layout.E0.getSpinnerStyle() == translateStyle) {
                        layout.E0.getView().setTranslationY(layout.b);
                        if (layout.N0 != 0 && layout.G0 != null && !layout.r(layout.G, layout.E0)) {
                            layout.invalidate();
                        }
                    } else if (layout.E0.getSpinnerStyle().c) {
                        View view = layout.E0.getView();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : SmartRefreshLayout.T0;
                        view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(Math.max(((-layout.b) - marginLayoutParams.bottomMargin) - marginLayoutParams.topMargin, 0), 1073741824));
                        int left = marginLayoutParams.leftMargin;
                        int topMargin = marginLayoutParams.topMargin;
                        int bottom = (layout.getMeasuredHeight() + topMargin) - layout.x0;
                        view.layout(left, bottom - view.getMeasuredHeight(), view.getMeasuredWidth() + left, bottom);
                    }
                    ((m6.a_2) layout.E0).i(dragging, percent, footerOffset, footerHeight, maxDragHeight);
                }
                if (dragging && ((m6.a_2) layout.E0).g()) {
                    int offsetX = (int) layout.j;
                    int width = layout.getWidth();
                    float percentX = layout.j / (width == 0 ? 1 : width);
                    ((m6.a_2) layout.E0).h(offsetX, percentX, width);
                }
            }
        }
    }

    /**
     * Hands the bundle straight to setParameters on the wrapped codec.
     */
    @Override
    public void b(Bundle bundle) {
        ((MediaCodec) this.target).setParameters(bundle);
    }

    /**
     * Queues a secure buffer from offset 0, taking the codec's crypto info from cryptoData.i.
     */
    @Override
    public void c(int index, r0.b_2 cryptoData, long presentationTime, int flags) {
        ((MediaCodec) this.target).queueSecureInputBuffer(index, 0, cryptoData.i, presentationTime, flags);
    }

    /**
     * Always queues from offset 0, so the data must start at the beginning of the buffer at index.
     */
    @Override
    public void d(int index, int size, long presentationTime, int flags) {
        ((MediaCodec) this.target).queueInputBuffer(index, 0, size, presentationTime, flags);
    }

    public void updateSelection(int position, boolean selected) {
        K7.a_2 selection = (K7.a_2) this.target;
        // Selecting calls e with the position; deselecting changes nothing, and its getClass call
        // fails only if the target is null.
        if (selected) {
            selection.e(position);
        } else {
            selection.getClass();
        }
    }

    @Override
    public long m(int index) {
        // Passes whether index is 0 to o0.k_2.d, then returns 0 for every index; q reports 1.
        o0.k_2.d(index == 0);
        return 0L;
    }

    @Override
    public int q() {
        return 1;
    }

    public void setIndicatorState(m6.a_2 component, int color) {
        // A Paint is created once and only for a nonzero colour, so colour 0 never allocates one.
        // The colour goes to M0 if the component is the header and to N0 if it is the footer, and
        // is otherwise dropped; moveContent reads both to decide on redraws. component must not be
        // null, because equals is called on it.
        if (((SmartRefreshLayout) this.target).G0 == null && color != 0) {
            ((SmartRefreshLayout) this.target).G0 = new Paint();
        }
        if (component.equals(((SmartRefreshLayout) this.target).D0)) {
            ((SmartRefreshLayout) this.target).M0 = color;
        } else if (component.equals(((SmartRefreshLayout) this.target).E0)) {
            ((SmartRefreshLayout) this.target).N0 = color;
        }
    }
}
