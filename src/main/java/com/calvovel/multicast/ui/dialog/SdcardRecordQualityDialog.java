/*
 * Bottom-sheet dialog for choosing the quality of recording to the SD card. It builds the same
 * four resolutions as the device dialog, with different third and last profile arguments. It reads
 * one saved index and hands it, with this dialog and the context, to a ConfirmDialogBinder. Unlike
 * the device dialog, it does not clamp the index against the input quality.
 */
package com.calvovel.multicast.ui.dialog;

import app.audio.source.DeviceActionFunction;
import app.audio.source.QualityChooserAdapter;
import app.audio.source.QualityProfile;
import kotlin.jvm.internal.Intrinsics;
import app.ui.dialog.ConfirmDialogBinder;

import java.util.List;

import kotlin.jvm.functions.Function2;

import android.content.Context;

import com.bumptech.glide.ListBuilders;
import com.bumptech.glide.PreferenceStorage;
import com.calvovel.multicast.databinding.DialogChooseRecordQualityBinding;

public final class SdcardRecordQualityDialog extends CustomDialog<DialogChooseRecordQualityBinding> {
    public static final int DEFAULT_INDEX = 0;
    public final QualityChooserAdapter adapter;
    public final List qualities;
    public Function2 listener;

    public SdcardRecordQualityDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        List qualityList = ListBuilders.createList();
        // Index 0 is the highest resolution, matching the stored preference index.
        qualityList.add(new QualityProfile(0, "1080p", 1920, 1080, 20.0f, 2));
        qualityList.add(new QualityProfile(1, "720p", 1280, 720, 10.0f, 2));
        qualityList.add(new QualityProfile(2, "480p", 864, 480, 4.5f, 2));
        qualityList.add(new QualityProfile(3, "360p", 640, 360, 2.5f, 2));
        this.qualities = ListBuilders.build(qualityList);
        this.adapter = new QualityChooserAdapter(this.qualities);
        this.listener = new DeviceActionFunction(7);

        // Construction throws IllegalStateException if PreferenceStorage has not been initialized.
        if (!PreferenceStorage.initialized) {
            throw new IllegalStateException("get err: has not inited");
        }
        // The index defaults to 1 (720p) when unset and is passed as a plain int, so the binder
        // gets a copy.
        int streaming_quality_index = PreferenceStorage.getPreferences().getInt("pref_key_record_to_sdcard_quality_index", 1);

        SdcardRecordQualityDialog$special$$inlined$Builder$1 binding = new SdcardRecordQualityDialog$special$$inlined$Builder$1();
        CustomDialog.BindingBuilder<DialogChooseRecordQualityBinding> builder = new CustomDialog.BindingBuilder(context, binding.type);
        builder.onBind = new ConfirmDialogBinder(this, context, streaming_quality_index);
        builder.width = -1;
        builder.height = -2;
        builder.windowAnimations = android.R.style.Animation_InputMethod;
        builder.dimAmount = 0.5f;
        builder.gravity = 80;
        builder.applyTo(this);
    }
}
