/*
 * Holds six untyped slots whose meaning depends on kind, which is fixed by whichever constructor
 * ran. Kind 0 collects dialog texts and denied permissions for buildDialog, 1 keeps arrays of
 * drawable ids for getTintForId, 2 stores permission sets with a no-op policy, 3 holds a request's
 * url, method, headers, body and tags, 4 tracks timeline periods for fillDisplayItems, 5 bundles
 * codec setup objects, and 6 keeps a task queue with a platform default. Instance methods cast
 * slots to the types their kind stored, so calling one on a holder of another kind fails. Static
 * helpers build tints and drawables and match playback periods.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.appcompat.widget.ThemeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import codec.CodecInfo;

import collect.FlowUtilsKt;
import collect.ItemBuilder;
import collect.ItemDefaults;
import collect.ItemList;
import collect.TimedFlow;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;



import kotlin.Pair;

import graphics.ColorBlend;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

import app.media.ExoPlayerWrapper;

import platform.PlatformProvider;

import player.PlayerBase;
import player.Timeline;
import player.TimelineWindow;

import policy.NoOpPolicy;

import render.FrameReleaseHelper;


import kotlin.jvm.internal.Intrinsics;

import source.PeriodItem;

import support.HashingUtil;

import tasks.TaskQueue;

import androidx.media3.common.util.Util;
import androidx.appcompat.content.res.AppCompatResources;

public final class MultiStateHolder {
    // kind selects which role the shared fields below play
    public final int kind;
    /**
     * Each constructor fills only some of these slots; the rest stay null.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;

    /**
     * Dialog-builder role: first is the Context that the setters use to resolve strings, and sixth
     * is the list that addDeniedPermissions grows. second to fifth stay null until the title,
     * message, negative and positive setters fill them.
     */
    public MultiStateHolder(Context context) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(context, "context");
        this.first = context;
        this.sixth = new ArrayList<>();
    }

    /**
     * Tint-lookup role: fixed arrays of drawable resource ids. getTintForId scans only second,
     * fifth and sixth with containsValue.
     */
    public MultiStateHolder() {
        this.kind = 1;
        this.first = new int[]{2131230864, 2131230862, 2131230788};
        this.second = new int[]{2131230812, 2131230847, 2131230819, 2131230814, 2131230815, 2131230818, 2131230817};
        this.third = new int[]{2131230861, 2131230863, 2131230805, 2131230857, 2131230858, 2131230859, 2131230860};
        this.fourth = new int[]{2131230837, 2131230803, 2131230836};
        this.fifth = new int[]{2131230855, 2131230865};
        this.sixth = new int[]{2131230791, 2131230797, 2131230792, 2131230798};
    }

    /**
     * Period-tracking role: first keeps the window, second starts as the empty item list that
     * fillDisplayItems checks, and third starts as the empty lookup that addItem queries for a
     * period's Timeline. fourth, fifth and sixth stay null here, and addItem skips null periods.
     */
    public MultiStateHolder(TimelineWindow value) {
        this.kind = 4;
        this.first = value;
        TimedFlow defaultFlow = ItemList.DEFAULT;
        this.second = ItemDefaults.EMPTY;
        this.third = FlowUtilsKt.EMPTY;
    }

    /**
     * Codec role: stores the six arguments in order, without checks.
     */
    public MultiStateHolder(CodecInfo codecInfo, MediaFormat mediaFormat, androidx.media3.common.b_2 format, Surface surface, MediaCrypto crypto, FrameReleaseHelper frameReleaseHelper) {
        this.kind = 5;
        this.first = codecInfo;
        this.second = mediaFormat;
        this.third = format;
        this.fourth = surface;
        this.fifth = crypto;
        this.sixth = frameReleaseHelper;
    }

    /**
     * Rebuilds third as a map from PeriodItem to its Timeline. When the item list is empty it adds
     * fifth, then sixth unless it equals fifth, then fourth unless it equals either, so no period
     * is added twice. Otherwise it adds every listed item and appends fourth only when the list
     * lacks it. Example: with an empty list, fifth equal to sixth and a different fourth, the map
     * gets two entries.
     */
    public void fillDisplayItems(Timeline subtitleGroupAlwaysRetainTimeline) {
        ItemBuilder l = new ItemBuilder(4, 0);
        ItemList itemList1 = (ItemList)this.second;
        if (itemList1.isEmpty()) {
            addItem(l, (PeriodItem)this.fifth, subtitleGroupAlwaysRetainTimeline);
            if (!Intrinsics.areEqual((PeriodItem)this.sixth, (PeriodItem)this.fifth)) {
                addItem(l, (PeriodItem)this.sixth, subtitleGroupAlwaysRetainTimeline);
            }
            if (!Intrinsics.areEqual((PeriodItem)this.fourth, (PeriodItem)this.fifth) && !Intrinsics.areEqual((PeriodItem)this.fourth, (PeriodItem)this.sixth)) {
                addItem(l, (PeriodItem)this.fourth, subtitleGroupAlwaysRetainTimeline);
            }
        } else {
            for (int i = 0; i < itemList1.size(); i++) {
                addItem(l, (PeriodItem)itemList1.get(i), subtitleGroupAlwaysRetainTimeline);
            }
            if (!itemList1.contains((PeriodItem)this.fourth)) {
                addItem(l, (PeriodItem)this.fourth, subtitleGroupAlwaysRetainTimeline);
            }
        }

        // addItem reads the previous third while the builder fills, so the new map replaces it
        // only after every period has been looked up.
        this.third = l.build();
    }

    /**
     * Skips a null period. If the given timeline contains the period's uid, the period maps to
     * that timeline; otherwise it falls back to the timeline recorded for it in third, and it is
     * dropped when none is recorded.
     */
    public void addItem(ItemBuilder itemsBuilder, PeriodItem period, Timeline subtitleGroupAlwaysRetainTimeline) {
        if (period == null) {
            return;
        }
        if (subtitleGroupAlwaysRetainTimeline.getIndexOfPeriod(period.periodUid) != -1) {
            itemsBuilder.put(period, subtitleGroupAlwaysRetainTimeline);
        } else {
            Timeline decoderInitializedTimeline = (Timeline)((FlowUtilsKt)this.third).get(period);
            if (decoderInitializedTimeline != null) {
                itemsBuilder.put(period, decoderInitializedTimeline);
            }
        }
    }
    /**
     * Stores the positive button text from a fixed string resource in fifth; needs the Context in
     * first, so only the kind 0 role can call it.
     */
    public void setPositiveText() {
        this.fifth = ((Context)this.first).getString(2131886279);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3: {
                StringBuilder request = new StringBuilder("Request{method=");
                request.append((String)this.second);
                request.append(", url=");
                request.append((HttpUrl)this.third);

                Headers headers = (Headers)this.fourth;
                if (headers.size() != 0) {
                    request.append(", headers=[");
                    int index = 0;
                    for (Iterator iterator = headers.iterator(); iterator.hasNext(); ) {
                        Object item = iterator.next();
                        int i = index + 1;
                        // index counts the headers already written; a negative value means the int
                        // counter overflowed, which the Kotlin helper reports by throwing.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Pair pair = (Pair) item;
                        String name = (String) pair.getFirst();
                        String value = (String) pair.getSecond();
                        // The separator goes before every header except the first.
                        if (index > 0) {
                            request.append(", ");
                        }
                        request.append(name).append(':').append(value);
                        index = i;
                    }

                    request.append(']');
                }

                Map tags = (Map)this.sixth;
                if (!tags.isEmpty()) {
                    request.append(", tags=").append(tags);
                }

                request.append('}');

                String requestStr = request.toString();
                Intrinsics.checkNotNullExpressionValue(requestStr, "StringBuilder().apply(builderAction).toString()");
                return requestStr;
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Request role: url and method must be non-null. toString and toRequestBuilder call methods on
     * headers and tags, so both need to be non-null as well.
     */
    public MultiStateHolder(HttpUrl url, String method, Headers headers, RequestBody body, Map tags) {
        this.kind = 3;
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(method, "method");
        this.third = url;
        this.second = method;
        this.fourth = headers;
        this.fifth = body;
        this.sixth = tags;
    }

    /**
     * Permission role: a null set becomes an empty set, otherwise an unmodifiable view of it.
     * fourth gets an unmodifiable copy made through a HashSet, so later changes to the caller's
     * set show through first but not through fourth.
     */
    public MultiStateHolder(Set permission, String action, String value) {
        this.kind = 2;
        NoOpPolicy policy = NoOpPolicy.INSTANCE;
        Set set;
        if (permission == null) {
            set = Collections.emptySet();
        } else {
            set = Collections.unmodifiableSet(permission);
        }

        this.first = set;

        Map map = Collections.emptyMap();

        this.second = action;
        this.third = value;
        this.fifth = policy;
        HashSet copy = new HashSet<>(set);
        Iterator iterator = map.values().iterator();
        if (iterator.hasNext()) {
            throw HashingUtil.createException(iterator);
        }

        this.fourth = Collections.unmodifiableSet(copy);
    }

    /**
     * Linear scan over the array; returns false for an empty array.
     */
    public static boolean containsValue(int[] checkId, int id) {
        for (int i : checkId) {
            if (i == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a four-state ColorStateList: the first state gets a themed color, the next two get
     * the theme highlight color composited with accentColor, and the last gets accentColor itself.
     * States and colors pair by index, and ColorStateList uses the first state that matches, so
     * their order matters.
     */
    public static ColorStateList createCheckableTint(Context context, int accentColor) {
        int[] colors = new int[4];
        int highlightColor = ThemeUtils.c(context, 2130968837);
        colors[0] = ThemeUtils.b(context, 2130968834);
        colors[1] = ColorBlend.composite(highlightColor, accentColor);
        colors[2] = ColorBlend.composite(highlightColor, accentColor);
        colors[3] = accentColor;
        int[][] states = {ThemeUtils.b, ThemeUtils.d, ThemeUtils.c, ThemeUtils.f};
        return new ColorStateList(states, colors);
    }

    /**
     * Builds a three-layer progress drawable. Layer 0, the background, is the first source
     * drawable; layer 1, secondary progress, is the second; layer 2, progress, is a new
     * BitmapDrawable over the background's bitmap that repeats horizontally. A source that is
     * already a BitmapDrawable of exactly dimen by dimen pixels is reused; any other is drawn into
     * a new square ARGB_8888 bitmap. A dimension of 0 makes Bitmap.createBitmap throw.
     */
    public static LayerDrawable createProgressDrawable(ResourceManagerInternal appCompatDrawableManager, Context context, int dimensionRes) {
        int dimen = context.getResources().getDimensionPixelSize(dimensionRes);
        Drawable background = appCompatDrawableManager.f(context, 2131230851);
        Drawable progress = appCompatDrawableManager.f(context, 2131230852);
        BitmapDrawable bg;
        BitmapDrawable tiled;
        if (background instanceof BitmapDrawable && background.getIntrinsicWidth() == dimen && background.getIntrinsicHeight() == dimen) {
            bg = (BitmapDrawable) background;
            // A separate BitmapDrawable over the same bitmap lets the progress layer tile without
            // changing the background layer.
            tiled = new BitmapDrawable(bg.getBitmap());
        } else {
            Bitmap tileBitmap = Bitmap.createBitmap(dimen, dimen, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(tileBitmap);
            background.setBounds(0, 0, dimen, dimen);
            background.draw(canvas);
            bg = new BitmapDrawable(tileBitmap);
            tiled = new BitmapDrawable(tileBitmap);
        }
        tiled.setTileModeX(Shader.TileMode.REPEAT);

        BitmapDrawable progresss;
        if (progress instanceof BitmapDrawable && progress.getIntrinsicWidth() == dimen && progress.getIntrinsicHeight() == dimen) {
            progresss = (BitmapDrawable) progress;
        } else {
            Bitmap tileBitmap = Bitmap.createBitmap(dimen, dimen, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(tileBitmap);
            progress.setBounds(0, 0, dimen, dimen);
            progress.draw(canvas);
            progresss = new BitmapDrawable(tileBitmap);
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{bg, progresss, tiled});
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    /**
     * A period matches when its uid equals periodUid and, during an ad, its ad group and ad index
     * equal the ones playing, or, outside an ad, it is a content period (adGroupIndex -1) whose
     * nextAdGroupIndex equals nextAdIndexToPlay. A null periodUid never matches. Example: a
     * content period with nextAdGroupIndex 2 matches when no ad plays and nextAdIndexToPlay is 2.
     */
    public static boolean matchesItem(
            PeriodItem period,
            Object periodUid,
            boolean isInAdInPeriod,
            int adGroupIndex,
            int adIndexInAdGroup,
            int nextAdIndexToPlay) {
        if (!period.periodUid.equals(periodUid)) {
            return false;
        } else {
            return (isInAdInPeriod && period.adGroupIndex == adGroupIndex && period.adIndexInAdGroup == adIndexInAdGroup)
                    || (!isInAdInPeriod && period.adGroupIndex == -1 && period.nextAdGroupIndex == nextAdIndexToPlay);
        }
    }

    /**
     * Mutates the drawable first so the filter does not spread to other drawables sharing its
     * state; a null mode falls back to v_2.b.
     */
    public static void applyColorFilter(Drawable drawable, int color, PorterDuff.Mode mode) {
        drawable.mutate()
                .setColorFilter(androidx.appcompat.widget.v_2.c(color,
                mode == null ? androidx.appcompat.widget.v_2.b : mode));
    }

    /**
     * Finds the item for the player's current position; player must be an ExoPlayerWrapper. The
     * current period uid is null for an empty timeline. While content plays on a non-empty
     * timeline, result is filled with the current period, and the ad group after the content
     * position is looked up, converted from ms to microseconds and offset by positionInWindowUs.
     * Otherwise nextAdIndexToPlay is -1. The first matching item wins, fallbackPeriod is tried
     * only when items is empty, and null means no match.
     */
    public static PeriodItem findCurrentItem(PlayerBase player, ItemList items, PeriodItem fallbackPeriod, TimelineWindow result) {
        ExoPlayerWrapper exoPlayerWrapper = (ExoPlayerWrapper) player;
        Timeline timeline = exoPlayerWrapper.getCurrentTimeline();
        int periodIndex = exoPlayerWrapper.getCurrentPeriodIndex();
        Object periodUid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(periodIndex);
        int nextAdIndexToPlay;
        if (!exoPlayerWrapper.isPlayingAd() && !timeline.isEmpty()) {
            TimelineWindow period = timeline.getPeriod(periodIndex, result, false);
            long contentPositionUs = Util.msToUs(exoPlayerWrapper.getContentPosition());
            nextAdIndexToPlay = period.getAdGroupIndexAfterPositionUs(contentPositionUs - result.positionInWindowUs);
        } else {
            nextAdIndexToPlay = -1;
        }
        for (int i = 0; i < items.size(); i++) {
            PeriodItem period = (PeriodItem) items.get(i);
            if (matchesItem(period, periodUid, exoPlayerWrapper.isPlayingAd(), exoPlayerWrapper.getCurrentAdGroupIndex(), exoPlayerWrapper.getCurrentAdIndexInAdGroup(), nextAdIndexToPlay)) {
                return period;
            }
        }
        if (items.isEmpty() && fallbackPeriod != null && matchesItem(fallbackPeriod, periodUid, exoPlayerWrapper.isPlayingAd(), exoPlayerWrapper.getCurrentAdGroupIndex(), exoPlayerWrapper.getCurrentAdIndexInAdGroup(), nextAdIndexToPlay)) {
            return fallbackPeriod;
        }
        return null;
    }

    /**
     * Maps a drawable id to its tint. Some fixed ids map to color resources, three build lists
     * through createCheckableTint, and ids in the second, fifth or sixth array share a tint per
     * array. Unknown ids get null. Ids are tested in order, so an id both named here and found in
     * an array gets the named tint. This needs the kind 1 holder, since it casts those slots to
     * int arrays.
     */
    public ColorStateList getTintForId(Context context, int id) {
        if (id == 2131230808) {
            return AppCompatResources.getColorStateList(context, 2131099669);
        }
        if (id == 2131230854) {
            return AppCompatResources.getColorStateList(context, 2131099672);
        }
        if (id == 2131230853) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList baseTint = ThemeUtils.d(context, 2130968888);

            // With a stateful attribute list, the first and last colors come from that list.
            // Otherwise both are resolved from the same attribute through ThemeUtils.b and ThemeUtils.c.
            if (baseTint != null && baseTint.isStateful()) {
                states[0] = ThemeUtils.b;
                colors[0] = baseTint.getColorForState(states[0], 0);
                states[1] = ThemeUtils.e;
                colors[1] = ThemeUtils.c(context, 2130968836);
                states[2] = ThemeUtils.f;
                colors[2] = baseTint.getDefaultColor();
            } else {
                states[0] = ThemeUtils.b;
                colors[0] = ThemeUtils.b(context, 2130968888);
                states[1] = ThemeUtils.e;
                colors[1] = ThemeUtils.c(context, 2130968836);
                states[2] = ThemeUtils.f;
                colors[2] = ThemeUtils.c(context, 2130968888);
            }
            return new ColorStateList(states, colors);
        }

        if (id == 2131230796) {
            return createCheckableTint(context, ThemeUtils.c(context, 2130968834));
        }
        if (id == 2131230790) {
            // An accent of 0 is passed straight through, so the last state's color is 0.
            return createCheckableTint(context, 0);
        }
        if (id == 2131230795) {
            return createCheckableTint(context, ThemeUtils.c(context, 2130968832));
        }
        if (id == 2131230849 || id == 2131230850) {
            return AppCompatResources.getColorStateList(context, 2131099671);
        }
        if (containsValue((int[])this.second, id)) {
            return ThemeUtils.d(context, 2130968838);
        }
        if (containsValue((int[])this.fifth, id)) {
            return AppCompatResources.getColorStateList(context, 2131099668);
        }
        if (containsValue((int[])this.sixth, id)) {
            return AppCompatResources.getColorStateList(context, 2131099667);
        }
        if (id == 2131230846) {
            return AppCompatResources.getColorStateList(context, 2131099670);
        }
        return null;
    }

    /**
     * Task role: the queue must be non-null and is kept in sixth, with the platform default in
     * fifth.
     */
    public MultiStateHolder(TaskQueue taskQueue) {
        this.kind = 6;
        Intrinsics.checkNotNullParameter(taskQueue, "taskRunner");
        this.sixth = taskQueue;
        this.fifth = PlatformProvider.DEFAULT;
    }

    /**
     * Appends to the kind 0 list in the given order and keeps duplicates.
     */
    public void addDeniedPermissions(List deniedPermissions) {
        Intrinsics.checkNotNullParameter(deniedPermissions, "deniedPermissions");
        ((ArrayList)this.sixth).addAll(deniedPermissions);
    }

    /**
     * Resolves the string resource through the Context in first and stores it in third, which
     * buildDialog uses as the message.
     */
    public void setMessageRes(int messageId) {
        this.third = ((Context)this.first).getString(messageId);
    }

    /**
     * Stores the title text in second from a fixed string resource.
     */
    public void setTitleFromRes() {
        this.second = ((Context)this.first).getString(2131886281);
    }

    /**
     * Setting fourth also makes buildDialog set the dialog's flag.
     */
    public void setNegativeText() {
        this.fourth = ((Context)this.first).getString(2131886277);
    }

    /**
     * Creates a new BindingDialog on each call: second goes to the title, third to the message,
     * fifth to the positive button and fourth to the negative button, and unset texts are passed
     * as null. flag is true only when fourth is non-null. The permission list is copied, so later
     * addDeniedPermissions calls do not reach a dialog that is already built.
     */
    public BindingDialog buildDialog() {
        BindingDialog dialog = new BindingDialog((Context)this.first);
        dialog.binding.title.setText((String)this.second);
        dialog.binding.message.setText((String)this.third);
        dialog.binding.positiveButton.setText((String)this.fifth);
        dialog.binding.negativeButton.setText((String)this.fourth);
        dialog.flag = (String)this.fourth != null;
        dialog.items.addAll((ArrayList) this.sixth);
        return dialog;
    }

    /**
     * Prefills a Request.Builder from the request role, with url, method and body copied as
     * references. tags become a new mutable map, empty or a copy of the stored tags, so changes to
     * the builder do not reach this holder. headers become a fresh Headers.Builder.
     */
    public Request.Builder toRequestBuilder() {
        Request.Builder builder = new Request.Builder();
        builder.tags = new LinkedHashMap<>();
        builder.url = (HttpUrl)this.third;
        builder.method = (String)this.second;
        builder.body = (RequestBody)this.fifth;

        Map tags = (Map)this.sixth;
        builder.tags = tags.isEmpty() ? new LinkedHashMap<>() : MapsKt.toMutableMap(tags);
        builder.headers = ((Headers)this.fourth).newBuilder();
        return builder;
    }
}
