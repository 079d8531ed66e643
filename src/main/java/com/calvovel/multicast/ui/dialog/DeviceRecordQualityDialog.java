/*
 * Bottom-sheet dialog for choosing the quality of recording to the device. It builds four quality
 * profiles and wraps them in a QualityChooserAdapter. It reads two saved indexes from
 * PreferenceStorage, the record-to-device index and the input index, and clamps the record index
 * against the input index. Both indexes go to a RecordQualityBinder together with this dialog and
 * the context.
 */
package com.calvovel.multicast.ui.dialog;

import app.audio.source.DeviceActionFunction;
import app.audio.source.QualityChooserAdapter;
import app.audio.source.QualityProfile;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import app.ui.dialog.RecordQualityBinder;

import java.util.List;

import kotlin.jvm.functions.Function2;

import android.content.Context;

import com.bumptech.glide.ListBuilders;
import com.bumptech.glide.PreferenceStorage;
import com.calvovel.multicast.databinding.DialogChooseRecordQualityBinding;

public final class DeviceRecordQualityDialog extends CustomDialog<DialogChooseRecordQualityBinding>{
    public static final int DEFAULT_INDEX = 0;
    public final QualityChooserAdapter adapter;
    public final List qualities;
    public Function2 listener;

    public DeviceRecordQualityDialog(Context context) {
        super(context);

        Intrinsics.checkNotNullParameter(context, "context");

        List qualityList = ListBuilders.createList();
        // Profiles are listed from highest to lowest resolution, so each profile's first argument
        // equals its list index and matches the stored preference indexes.
        qualityList.add(new QualityProfile(0, "1080p", 1920, 1080, 4.5f, 1));
        qualityList.add(new QualityProfile(1, "720p", 1280, 720, 3.5f, 1));
        qualityList.add(new QualityProfile(2, "480p", 864, 480, 1.5f, 1));
        qualityList.add(new QualityProfile(3, "360p", 640, 360, 1.0f, 1));
        this.qualities = ListBuilders.build(qualityList);
        this.adapter = new QualityChooserAdapter(this.qualities);
        this.listener = new DeviceActionFunction(6);

        // The IntRef boxes are mutable, so the binder shares these values rather than holding
        // copies.
        IntRef streaming_quality_index = new IntRef();
        // PreferenceStorage must be initialized before this dialog is built; otherwise
        // construction throws IllegalStateException.
        if (!PreferenceStorage.initialized) {
            throw new IllegalStateException("get err: has not inited");
        }
        // When nothing is saved, the index defaults to 1, the 720p profile.
        streaming_quality_index.element = PreferenceStorage.getPreferences().getInt("pref_key_record_to_device_quality_index", 1);
        IntRef input_quality_index = new IntRef();
        if (!PreferenceStorage.initialized) {
            throw new IllegalStateException("get err: has not inited");
        }
        input_quality_index.element = PreferenceStorage.getPreferences().getInt("pref_key_input_quality_index", 1);
        // a higher index means a lower resolution, so the recording never exceeds the input quality
        streaming_quality_index.element = Math.max(streaming_quality_index.element, input_quality_index.element);

        DeviceRecordQualityDialog$special$$inlined$Builder$1 binding = new DeviceRecordQualityDialog$special$$inlined$Builder$1();
        CustomDialog.BindingBuilder<DialogChooseRecordQualityBinding> builder = new CustomDialog.BindingBuilder(context, binding.type);
        builder.onBind = new RecordQualityBinder(this, context, streaming_quality_index, input_quality_index);
        builder.width = -1;
        builder.height = -2;
        builder.windowAnimations = android.R.style.Animation_InputMethod;
        // Dims the content behind the dialog to half.
        builder.dimAmount = 0.5f;
        builder.gravity = 80;
        builder.applyTo(this);
    }
}
