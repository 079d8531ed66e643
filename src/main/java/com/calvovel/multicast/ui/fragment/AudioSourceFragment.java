/*
 * Fragment that lists the device bundles in a vertical list with padded spacing and observes
 * DeviceManager's device live data. The adapter is built in the constructor from the bundles
 * present at that moment. initView links the adapter back to this fragment, adds the decoration,
 * layout manager and adapter, and then registers the observer.
 */
package com.calvovel.multicast.ui.fragment;

import app.audio.source.AudioSourceAdapter;

import app.decoration.PaddedSpacingDecoration;

import app.ui.binding.DeviceStateObserver;

import android.content.Context;
import android.graphics.RectF;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvovel.multicast.base.BaseFragment;
import com.calvovel.multicast.databinding.FragmentAudioSourceBinding;
import com.calvovel.multicast.ui.jni.DeviceBundle;
import com.calvovel.multicast.ui.jni.DeviceManager;

import java.util.List;

public final class AudioSourceFragment extends BaseFragment<FragmentAudioSourceBinding> {
    public final AudioSourceAdapter sourceAdapter;

    public AudioSourceFragment() {
        // Read once at construction, so the adapter's first list is whatever DeviceManager held
        // when the fragment was created.
        List<DeviceBundle> deviceBundles = DeviceManager.INSTANCE.getDeviceBundles();
        this.sourceAdapter = new AudioSourceAdapter(deviceBundles);
    }

    @Override
    public final void initView() {
        AudioSourceAdapter audioSourceAdapter = this.sourceAdapter;
        audioSourceAdapter.fragment = this;
        Context context = requireContext();
        // The same 16 is given for all four sides of the RectF, alongside the decoration's
        // separate 8 value.
        RectF rectF = new RectF(16.0f, 16.0f, 16.0f, 16.0f);
        PaddedSpacingDecoration decoration = new PaddedSpacingDecoration(context, 8.0f, rectF);
        ((FragmentAudioSourceBinding) getBinding()).audioSourceList.addItemDecoration(decoration);
        FragmentAudioSourceBinding fragmentAudioSourceBinding = (FragmentAudioSourceBinding) getBinding();
        requireContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        fragmentAudioSourceBinding.audioSourceList.setLayoutManager(linearLayoutManager);
        ((FragmentAudioSourceBinding) getBinding()).audioSourceList.setAdapter(audioSourceAdapter);
        DeviceManager.INSTANCE.getDeviceLiveData().observer(this, new DeviceStateObserver(8, this));
    }
}
