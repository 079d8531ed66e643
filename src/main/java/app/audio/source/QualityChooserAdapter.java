/*
 * Lists quality profiles as radio rows so one can be chosen. selectedPosition is the single record
 * of the choice: onBindViewHolder checks the row whose position equals it and stores that holder
 * in selectedHolder. getSelectedProfile reads the profile at that same index. Each radio button's
 * click goes to a ClickHandler built with kind 2, the holder, this adapter and the row binding.
 */
package app.audio.source;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.calvovel.multicast.databinding.ItemQualityChooseBinding;

import java.util.List;
import app.ui.dialog.ActionHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import holders.AudioSourceItem;
import kotlin.jvm.internal.Intrinsics;

public final class QualityChooserAdapter extends RecyclerView.Adapter {
    public AudioSourceItem selectedHolder;
    /**
     * Starts at 0, so the first profile is selected until something changes it.
     */
    public int selectedPosition;
    public Function0 onSelected;
    public ActionHandler onItemSelected;
    public Function2 onDismiss;
    public final List qualityProfiles;

    public QualityChooserAdapter(List qualityProfiles) {
        super();
        Intrinsics.checkNotNullParameter(qualityProfiles, "qualityProfiles");
        this.qualityProfiles = qualityProfiles;
    }

    /**
     * Throws IndexOutOfBoundsException when the list is empty or selectedPosition is past its end.
     */
    public final QualityProfile getSelectedProfile() {
        return (QualityProfile) qualityProfiles.get(selectedPosition);
    }

    /**
     * Gives the same result as getSelectedProfile.
     */
    public final QualityProfile getProfile() {
        return getSelectedProfile();
    }

    @Override
    public final int getItemCount() {
        return qualityProfiles.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AudioSourceItem audioSourceItem = (AudioSourceItem) holder;
        Intrinsics.checkNotNullParameter(audioSourceItem, "holder");
        QualityProfile qualityProfile = (QualityProfile) qualityProfiles.get(position);

        ItemQualityChooseBinding binding = (ItemQualityChooseBinding) audioSourceItem.binding;

        CheckedTextView tvQualityName = binding.checkedTextView2;
        tvQualityName.setText(qualityProfile.label);

        CheckedTextView tvVideoRate = binding.checkedTextView3;
        tvVideoRate.setText(qualityProfile.label);

        // Formats frameRate with two decimals in the default locale, e.g. 6 gives
        // "Video：6.00Mbps".
        String videoText = String.format("Video：%.2fMbps", (float) qualityProfile.frameRate);
        CheckedTextView tvVideoLabel = binding.checkedTextView4;
        tvVideoLabel.setText(videoText);

        // The audio line is the same for every profile: 128.0f cast to int gives "Audio：128kbps
        // Stereo".
        String audioText = String.format("Audio：%dkbps Stereo", (int) 128.0f);
        CheckedTextView tvAudioLabel = binding.checkedTextView1;
        tvAudioLabel.setText(audioText);

        // All five views in the row are checked or unchecked together, so a recycled holder never
        // keeps the state of the row it showed before.
        boolean isSelected = position == this.selectedPosition;
        RadioButton radioButton = binding.radioButton;

        if (isSelected) {
            tvVideoRate.setChecked(true);
            radioButton.setChecked(true);
            tvQualityName.setChecked(true);
            tvAudioLabel.setChecked(true);
            tvVideoLabel.setChecked(true);

            // Only the selected row updates this, so after a full bind it holds the holder
            // currently showing the selection.
            this.selectedHolder = audioSourceItem;
        } else {
            tvVideoRate.setChecked(false);
            radioButton.setChecked(false);
            tvQualityName.setChecked(false);
            tvAudioLabel.setChecked(false);
            tvVideoLabel.setChecked(false);
        }

        // A fresh ClickHandler is attached on every bind, tied to this holder and binding.
        radioButton.setOnClickListener(new ClickHandler(audioSourceItem, this, binding, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemQualityChooseBinding binding = ItemQualityChooseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new AudioSourceItem(binding);
    }
}
