/*
 * Drives a background-settings panel with two tab labels (titleText and subtitleText), a color
 * selector, a seekbar, a row layout and an image view. The tab labels are hidden entirely when the
 * hasImgBgSet argument is false. initListener gives each view's listener this fragment plus an
 * index. updateTabStyle restyles the tabs, swaps which controls are visible and records the active
 * tab in currentMode, while setBgMode toggles the seekbar and broadcasts the mode on the event
 * bus. Callers push values in through setAlphaHex, setColorHex and loadImage. Picture is a
 * parcelable value type describing one image.
 */
package com.calvovel.multicast.ui.fragment;

import util.HashingUtil;
import util.PermissionBuilder;

import transition.TransitionViewSets;

import app.audio.source.ConfirmAction;

import app.seekbar.util.SeekBarDispatcher;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import android.Manifest;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import permission.PermissionRequest;

import com.bumptech.glide.Glide;
import com.calvovel.multicast.base.BaseFragment;
import com.calvovel.multicast.databinding.FragmentGraphicBgSetBinding;

import app.auth.EventBus;

import app.graphic.GraphicBgClickListener;
import app.graphic.GraphicBgSetCallback;

public final class GraphicBgSetFragment extends BaseFragment<FragmentGraphicBgSetBinding> {

    public final TransitionViewSets presenter = new TransitionViewSets(this);

    /**
     * Built from the hasImgBgSet key with true passed alongside; initView casts it to Lazy and
     * unwraps a Boolean, so it must only be read once the fragment's arguments are available.
     */
    public final Object hasImageBgSet;

    public final Object isEdit;

    /**
     * Index last passed to updateTabStyle, starting at 0 to match the call in initView; any int is
     * stored, including values that caused no restyling.
     */
    public int currentMode = 0;

    public int pendingWidth;

    public int pendingHeight;

    public GraphicBgSetFragment() {

        hasImageBgSet = argumentOf("hasImgBgSet", true);
        argumentOf("notifyDefaultBgColor", true);

        isEdit = argumentOf("isEdit", false);
    }

    @Override
    public void initListener() {

        // Indices 0 to 4 tell these five views apart inside the shared listener type, and index 5
        // is used for actionIcon below.
        getBinding().subtitleText.setOnClickListener(new GraphicBgClickListener(this, 0));
        getBinding().titleText.setOnClickListener(new GraphicBgClickListener(this, 1));
        getBinding().contentFrame.setOnClickListener(new GraphicBgClickListener(this, 2));
        getBinding().summaryText.setOnClickListener(new GraphicBgClickListener(this, 3));
        getBinding().valueText.setOnClickListener(new GraphicBgClickListener(this, 4));

        getBinding().colorSelector.setOnColorSelectedListener(new ConfirmAction(14, this));
        getBinding().seekbar.setSeekBarListener(new SeekBarDispatcher(2, this));

        getBinding().actionIcon.setOnClickListener(new GraphicBgClickListener(this, 5));
    }

    @Override
    public void initView() {
        // Hiding both tab labels does not skip updateTabStyle(0), so the color selector and action
        // icon still become visible.
        if(!((Boolean) ((Lazy) hasImageBgSet).getValue())) {

            getBinding().titleText.setVisibility(View.GONE);
            getBinding().subtitleText.setVisibility(View.GONE);
        }

        updateTabStyle(0);
    }

    public void requestImagePermission() {
        // READ_MEDIA_IMAGES exists only from API 33 (TIRAMISU); earlier releases cover image
        // access with READ_EXTERNAL_STORAGE, so the permission string is chosen at runtime.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;

        PermissionBuilder builder = new PermissionBuilder(29, false);
        builder.fragment = this;
        PermissionRequest request = builder.permission(permission);
        // The rationale flag and both result handlers are set before request() runs, so they are
        // in place when a result comes back.
        request.rationale = true;
        request.onGranted = new GraphicBgSetCallback(this);
        request.onDenied = new GraphicBgSetCallback(this);
        request.request(new GraphicBgSetCallback(this));
    }

    /**
     * Mode 0 shows the seekbar and mode 1 hides it; any other value leaves its visibility alone
     * but is still broadcast under event id 0 with the raw mode.
     */
    public void setBgMode(int mode) {

        if(mode == 0) {
            getBinding().seekbar.setVisibility(View.VISIBLE);
        }else if(mode == 1){
            getBinding().seekbar.setVisibility(View.GONE);
        }

        EventBus.sendSerializableEvent(requireContext(), 0, mode);
    }

    /**
     * Tabs 1 and 0 swap the same two color and drawable resources between titleText and
     * subtitleText, so exactly one looks selected; other indices skip all styling but are still
     * stored. Only tab 1 in edit mode touches contentFrame and bottomLayout, and tab 0 does not
     * change them back.
     */
    public void updateTabStyle(int newIndex) {

        if(newIndex == 1){

            getBinding().titleText.setTextColor(requireContext().getColor(2131100544));
            // The tint resolves the same color id through the resources with the current theme, so
            // text and compound drawable match.
            getBinding().titleText.setCompoundDrawableTintList(ColorStateList.valueOf(getResources().getColor(2131100544, requireContext().getTheme())));
            getBinding().titleText.setBackground(requireContext().getDrawable(2131231460));

            getBinding().subtitleText.setTextColor(requireContext().getColor(2131100526));
            getBinding().subtitleText.setCompoundDrawableTintList(ColorStateList.valueOf(getResources().getColor(2131100526, requireContext().getTheme())));
            getBinding().subtitleText.setBackground(requireContext().getDrawable(2131231459));

            getBinding().colorSelector.setVisibility(View.GONE);
            getBinding().rowLayout.setVisibility(View.VISIBLE);
            getBinding().actionIcon.setVisibility(View.GONE);

            if((Boolean) ((Lazy) isEdit).getValue()) {
                getBinding().contentFrame.setVisibility(View.GONE);
                getBinding().bottomLayout.setVisibility(View.VISIBLE);
            }

        }else if(newIndex == 0){

            getBinding().titleText.setTextColor(requireContext().getColor(2131100526));
            getBinding().titleText.setCompoundDrawableTintList(ColorStateList.valueOf(getResources().getColor(2131100526, requireContext().getTheme())));
            getBinding().titleText.setBackground(requireContext().getDrawable(2131231459));

            getBinding().subtitleText.setTextColor(requireContext().getColor(2131100544));
            getBinding().subtitleText.setCompoundDrawableTintList(ColorStateList.valueOf(getResources().getColor(2131100544, requireContext().getTheme())));
            getBinding().subtitleText.setBackground(requireContext().getDrawable(2131231460));

            getBinding().colorSelector.setVisibility(View.VISIBLE);
            getBinding().rowLayout.setVisibility(View.GONE);
            getBinding().actionIcon.setVisibility(View.VISIBLE);
        }

        currentMode = newIndex;
    }

    /**
     * An empty string returns before parsing, and non-hex text makes Integer.parseInt throw
     * NumberFormatException. Example: "80" parses to 128, 128 / 255.0 is about 0.502, times 100 is
     * 50.2, and the int cast truncates it to 50; "ff" gives exactly 100.
     */
    public void setAlphaHex(String colorStr) {

        if(colorStr.length() == 0) return;

        // hex alpha (00-ff) to a percentage
        int alpha = (int)((Integer.parseInt(colorStr, 16) / 255.d) * 100);
        getBinding().seekbar.setValue(alpha);
    }

    /**
     * The string goes to the color selector unchanged, with no empty check unlike setAlphaHex.
     */
    public void setColorHex(String colorStr) {

        getBinding().colorSelector.setCurrentColor(colorStr);
    }

    /**
     * A null Uri shows a fixed drawable resource; a Uri with both sizes positive is loaded at
     * exactly width by height through override, and a zero or negative size on either axis loads
     * it at Glide's default target size.
     */
    public void loadImage(@Nullable Uri resource, int width, int height) {

        if (resource == null) {

            // This branch binds Glide to the context, while the Uri branches use Glide.with(this),
            // which ties those requests to the fragment's lifecycle.
            Glide.with(this.requireContext())
                    .load(2131231079)
                    .into(getBinding().iconImage);
        } else {

            if (width > 0 && height > 0) {

                Glide.with(this)
                        .load(resource)
                        .override(width, height)
                        .into(getBinding().iconImage);

            } else {

                Glide.with(this)
                        .load(resource)
                        .into(getBinding().iconImage);
            }
        }
    }

    /**
     * Value type with seven final fields; equals, hashCode and toString each cover all of them,
     * and CREATOR supplies the reading side of the parcel.
     */
    public static final class Picture implements Parcelable {

        public static final Parcelable.Creator<Picture> CREATOR = new PictureCreator();

        /**
         * Only path is declared non-null; uri, size and bitmap may be null, and equals and
         * hashCode both handle those nulls.
         */
        public Picture(long id,
                        @Nullable Uri uri,
                        @NonNull String path,
                        int width,
                        int height,
                        @Nullable String size,
                        @Nullable Bitmap bitmap) {

            this.id = id;
            this.uri = uri;
            this.path = path;

            this.width = width;
            this.height = height;
            this.size = size;

            this.bitmap = bitmap;
        }

        public final long id;

        public final Uri uri;

        public final String path;

        public final int width;

        public final int height;

        public final String size;

        public final Bitmap bitmap;

        @Override
        public int describeContents() {
            // 0 reports that the parcel contents include no file descriptors.
            return 0;
        }

        @Override
        public int hashCode() {
            // Folds the fields together in declaration order with multiplier 31, substituting 0
            // for a null uri, size or bitmap; id enters through Long.hashCode, and path is mixed
            // in by HashingUtil.hash, which receives the running value times 31, the constant 31
            // and path.
            return ((((((HashingUtil.hash((Long.hashCode(id) * 31 + (uri == null ? 0 : uri.hashCode())) * 31, 31, path) + width) * 31 + height) * 31 + (size == null ? 0 : size.hashCode())) * 31) + (bitmap == null ? 0 : bitmap.hashCode())));
        }

        @Override
        public boolean equals(Object other) {
            // Compares the same seven fields that hashCode uses; Intrinsics.areEqual treats two
            // nulls as equal and otherwise calls equals, so a null uri matches only another null
            // uri.
            if (this == other) return true;
            if (!(other instanceof GraphicBgSetFragment.Picture)) return false;
            GraphicBgSetFragment.Picture picture = (GraphicBgSetFragment.Picture)other;
            if (id != picture.id) return false;
            if (!Intrinsics.areEqual(uri, picture.uri)) return false;
            if (!Intrinsics.areEqual(path, picture.path)) return false;
            if (width != picture.width) return false;
            if (height != picture.height) return false;
            if (!Intrinsics.areEqual(size, picture.size)) return false;
            if (!Intrinsics.areEqual(bitmap, picture.bitmap)) return false;

            return true;
        }

        @Override
        public String toString() {
            return "Picture(id=" + id + ", uri=" + uri + ", path=" + path + ", width=" + width + ", height=" + height + ", size=" + size + ", bitmap=" + bitmap + ')';
        }

        /**
         * Parcel reads are positional, so whatever rebuilds a Picture must read long, Uri, String,
         * int, int, String, Bitmap in exactly this order; flags are forwarded to the nested Uri
         * and Bitmap writes.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeParcelable(this.uri, flags);
            dest.writeString(this.path);
            dest.writeInt(this.width);
            dest.writeInt(this.height);
            dest.writeString(this.size);
            dest.writeParcelable(this.bitmap, flags);
        }
    }
}
