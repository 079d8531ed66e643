/*
 * Supplies a RecyclerView with a global-volume header row followed by one row per audio source
 * device, or a single placeholder row when the device list is empty. While the header is shown,
 * device rows are shifted by one position to index the device list. Header and device rows share
 * one item binding and differ only in what onBindViewHolder wires to the title, mute checkbox,
 * gain seek bar and level bar. Device rows push gain and mute into each device's media player,
 * while the header drives SourcesManager. updateSelection changes which source is audible and has
 * its controls enabled.
 */
package app.audio.source;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calvovel.multicast.R;
import com.calvovel.multicast.databinding.ItemAudioSourceBinding;
import com.calvovel.multicast.databinding.ItemNoAudioBinding;
import com.calvovel.multicast.ui.activity.SeekBarListener;
import com.calvovel.multicast.ui.fragment.AudioSourceFragment;
import com.calvovel.multicast.ui.jni.DeviceBundle;
import com.calvovel.multicast.ui.jni.SourcesManager;

import kotlin.jvm.internal.Intrinsics;
import app.signin.ProgressLambda;
import util.DimensionUtils;
import viewholder.AudioSourceItem;

import java.util.List;

public final class AudioSourceAdapter extends RecyclerView.Adapter {
    /**
     * The devices are read as DeviceBundle. The adapter keeps the caller's list reference and adds
     * a header row on top of it.
     */
    public final List devices;
    /**
     * Set to true in the constructor and final, so whenever devices exist, row 0 is the global
     * header.
     */
    public final boolean showHeader;
    /**
     * Must be set before the header's mute checkbox has any effect, because
     * AudioCheckChangeListener kind 0 checks it for null.
     */
    public AudioSourceFragment fragment;
    /**
     * The holder of the row whose source is currently audible, recorded in onBindViewHolder.
     */
    public AudioSourceItem selectedHolder;

    public AudioSourceAdapter(List deviceList) {
        Intrinsics.checkNotNullParameter(deviceList, "deviceList");
        this.devices = deviceList;
        this.showHeader = true;
    }

    // Deselects and mutes the first holder's source, then selects and unmutes the second one's.
    public final void updateSelection(AudioSourceItem audioSourceItem, AudioSourceItem audioSourceItem2) {
        // Either argument may be null, so one call can only deselect, only select, or swap. The
        // old row's label, seek bar and level bar are switched off before the new row's are
        // switched on.
        if (audioSourceItem != null) {
            ItemAudioSourceBinding binding = (ItemAudioSourceBinding) audioSourceItem.binding;
            if (binding != null) {
                CheckedTextView checkedLabel = binding.checkedLabel;
                if (checkedLabel != null) {
                    checkedLabel.setChecked(false);
                }
            }
        }
        if (audioSourceItem != null) {
            ItemAudioSourceBinding binding = (ItemAudioSourceBinding) audioSourceItem.binding;
            if (binding != null) {
                View seekBar = binding.seekBar;
                if (seekBar != null) {
                    seekBar.setEnabled(false);
                }
            }
        }
        if (audioSourceItem != null) {
            ItemAudioSourceBinding binding = (ItemAudioSourceBinding) audioSourceItem.binding;
            if (binding != null) {
                View progressBar = binding.progressBar;
                if (progressBar != null) {
                    progressBar.setEnabled(false);
                }
            }
        }
        // Precondition: the holder must still be bound, because its binding adapter position is
        // used directly as the index into devices.
        Integer position = audioSourceItem != null ? Integer.valueOf(audioSourceItem.getBindingAdapterPosition()) : null;
        List list = this.devices;
        // Selection goes through the media player's setAudioMuteOnly. It is separate from the
        // per-device mute checkbox path, which calls setAudioMute.
        if (position != null) {
            ((DeviceBundle) list.get(position.intValue())).getMediaPlayer().setAudioMuteOnly(true);
        }
        if (audioSourceItem2 != null) {
            ItemAudioSourceBinding binding = (ItemAudioSourceBinding) audioSourceItem2.binding;
            if (binding != null) {
                CheckedTextView checkedLabel = binding.checkedLabel;
                if (checkedLabel != null) {
                    checkedLabel.setChecked(true);
                }
            }
        }
        if (audioSourceItem2 != null) {
            ItemAudioSourceBinding binding = (ItemAudioSourceBinding) audioSourceItem2.binding;
            if (binding != null) {
                View seekBar = binding.seekBar;
                if (seekBar != null) {
                    seekBar.setEnabled(true);
                }
            }
        }
        if (audioSourceItem2 != null) {
            ItemAudioSourceBinding binding = (ItemAudioSourceBinding) audioSourceItem2.binding;
            if (binding != null) {
                View progressBar = binding.progressBar;
                if (progressBar != null) {
                    progressBar.setEnabled(true);
                }
            }
        }
        Integer positionInteger = audioSourceItem2 != null ? Integer.valueOf(audioSourceItem2.getBindingAdapterPosition()) : null;
        if (positionInteger != null) {
            ((DeviceBundle) list.get(positionInteger.intValue())).getMediaPlayer().setAudioMuteOnly(false);
        }
    }

    @Override
    public final int getItemCount() {
        List list = this.devices;
        if (!list.isEmpty()) {
            return this.showHeader ? list.size() + 1 : list.size();
        }
        return 1;
    }

    @Override
    public final int getItemViewType(int position) {
        List<DeviceBundle> deviceBundles = this.devices;
        if (deviceBundles.isEmpty()) {
            return 2;
        }
        return (this.showHeader && position == 0) ? 3 : 1;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        AudioSourceItem holder2 = (AudioSourceItem) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        int viewType = holder2.getItemViewType();
        // The type is checked together with the binding class, so the placeholder's
        // ItemNoAudioBinding falls through both branches and is left unbound.
        final ViewBinding viewBinding = holder2.binding;
        if (viewType == 1 && viewBinding instanceof ItemAudioSourceBinding) {
            ItemAudioSourceBinding binding = (ItemAudioSourceBinding) viewBinding;
            binding.actionButton.setVisibility(View.VISIBLE);
            boolean showHeader = this.showHeader;
            // Example: with the header shown, adapter position 1 reads devices[0] and position 3
            // reads devices[2].
            int pos = showHeader ? position - 1 : position;
            final DeviceBundle deviceData = (DeviceBundle) this.devices.get(pos);
            if (!showHeader) {
                if (!deviceData.getMediaPlayer().getAudioMuteOnly()) {
                    this.selectedHolder = holder2;
                    updateSelection(null, holder2);
                } else if (deviceData.getMediaPlayer().getAudioMuteOnly()) {
                    updateSelection(holder2, null);
                }

                binding.checkedLabel.setOnClickListener(new ClickDispatcher2(this, 0, holder2));
            }

            String name = deviceData.getCameraDevice().getCameraId();
            binding.titleText.setText(name);

            // Each bind gives the device a new volume callback built around this row's binding.
            deviceData.getMediaPlayer().setVolumeCallback(new ProgressLambda(3, viewBinding));

            CompoundButton checkBox = binding.checkBox;
            // A new listener is installed before setChecked so that the programmatic state change
            // cannot reach a device listener left on a recycled view.
            checkBox.setOnCheckedChangeListener(new SettingsCheckListener(0));
            checkBox.setChecked(deviceData.getCameraDevice().getDeviceState().isMute());

            // The stored mute state is applied to the player directly, because the listener that
            // would apply it is attached only on the next line.
            deviceData.getMediaPlayer().setAudioMute(deviceData.getCameraDevice().getDeviceState().isMute());
            checkBox.setOnCheckedChangeListener(new DeviceCheckListener(deviceData, 0));

            SeekBar seekBar = binding.seekBar;
            // The bar holds gain in tenths across 0 to 100. A gain of 3.5 becomes 35.0 before
            // roundGain, and the seek handler divides the progress by 10 again.
            seekBar.setMax(100);
            seekBar.setProgress(DimensionUtils.roundGain(deviceData.getMediaPlayer().getAudioGain() * 10.0F));
            SourceActionHandler seekBarListener = new SourceActionHandler(deviceData, 0, viewBinding);
            seekBar.setOnSeekBarChangeListener(new SeekBarListener(2, seekBarListener));

            binding.actionButton.setOnClickListener(new ClickDispatcher2(this, 1, deviceData));

        } else if (viewType == 3 && viewBinding instanceof ItemAudioSourceBinding) {
            ItemAudioSourceBinding binding = (ItemAudioSourceBinding) viewBinding;
            // INVISIBLE, rather than GONE, keeps the header row laid out like the device rows.
            binding.actionButton.setVisibility(View.INVISIBLE);
            binding.titleText.setText(R.string.global_volume);

            SourcesManager manager = SourcesManager.INSTANCE;
            // The global level callback averages the two stereo channels into this row's progress
            // bar.
            manager.setGlobalVolumeCallback(new StereoVolumeConsumer(viewBinding));

            SeekBar seekBar = binding.seekBar;
            seekBar.setMax(100);
            seekBar.setProgress(DimensionUtils.roundGain(manager.getAudioGain() * 10.0F));

            GlobalAudioActionHandler handler = new GlobalAudioActionHandler(0, viewBinding);
            seekBar.setOnSeekBarChangeListener(new SeekBarListener(2, handler));

            // Kind 0 makes this checkbox toggle the global mute through SourcesManager, but only
            // once fragment is set.
            binding.checkBox.setOnCheckedChangeListener(new AudioCheckChangeListener(0, this));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        AudioSourceItem holder;

        // Only types 1 and 3 get the audio source layout. Every other type, including placeholder
        // type 2, gets the no-audio layout.
        if (viewType != 1) {
            if (viewType != 3) {
                ItemNoAudioBinding noAudioBinding = ItemNoAudioBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(noAudioBinding, "inflate(...)");
                holder = new AudioSourceItem(noAudioBinding);
            } else {
                ItemAudioSourceBinding headerBinding = ItemAudioSourceBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(headerBinding, "inflate(...)");
                holder = new AudioSourceItem(headerBinding);
            }
        } else {
            ItemAudioSourceBinding sourceBinding = ItemAudioSourceBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(sourceBinding, "inflate(...)");
            holder = new AudioSourceItem(sourceBinding);
        }

        return holder;
    }
}
