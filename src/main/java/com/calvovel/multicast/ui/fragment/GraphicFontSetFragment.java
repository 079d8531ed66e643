/*
 * Drives a font-settings panel with four tab labels, a color selector and two seekbars.
 * initListener gives each listener this fragment and an index. selectTab restyles the old and new
 * tabs through updateTabStyle, stores the new index and broadcasts it under event id 5.
 * setAlphaHex, setColorHex and setScaleProgress push incoming values into the controls, and the
 * lifecycle overrides only log each callback.
 */
package com.calvovel.multicast.ui.fragment;

import app.audio.source.ConfirmAction;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calvovel.multicast.base.BaseFragment;
import com.calvovel.multicast.databinding.FragmentGraphicFontSetBinding;

import app.graphic.GraphicFontClickListener;
import app.graphic.FontSizeSeekBarListener;

import app.auth.EventBus;

public final class GraphicFontSetFragment extends BaseFragment<FragmentGraphicFontSetBinding> {

    public final String emptyText = "";

    /**
     * Reference scale that maps to no seekbar change; setScaleProgress measures the offset from
     * this value in units of itself.
     */
    public final float baseScale = 4.0f;

    /**
     * Starts at 0, and only selectTab changes it.
     */
    public int selectedIndex = 0;

    @Override
    public void initListener() {

        getBinding().colorSelector.setOnColorSelectedListener(new ConfirmAction(15, this));

        // Indices 0 to 3 follow the same tab order that selectTab uses; index 4 goes to
        // actionIcon, which is not a tab there.
        getBinding().fontStyleText.setOnClickListener(new GraphicFontClickListener(this, 0));
        getBinding().fontNameText.setOnClickListener(new GraphicFontClickListener(this, 1));
        getBinding().fontSizeText.setOnClickListener(new GraphicFontClickListener(this, 2));
        getBinding().sampleText.setOnClickListener(new GraphicFontClickListener(this, 3));
        getBinding().sizeSeekbar.setSeekBarListener(new FontSizeSeekBarListener(this, 0));
        getBinding().weightSeekbar.setSeekBarListener(new FontSizeSeekBarListener(this, 1));
        getBinding().actionIcon.setOnClickListener(new GraphicFontClickListener(this, 4));
    }

    /**
     * Active and inactive tabs use the same two background and text-color pairs as the title and
     * subtitle labels in GraphicBgSetFragment.
     */
    public void updateTabStyle(TextView target, boolean active) {
        if (active) {

            target.setBackgroundResource(2131231460);
            target.setTextColor(requireContext().getColor(2131100544));
        } else {

            target.setBackgroundResource(2131231459);
            target.setTextColor(requireContext().getColor(2131100526));
        }
    }

    /**
     * Equal indices return at once, so reselecting the current tab neither restyles it nor sends
     * an event; indices outside 0 to 3 restyle nothing on that side but are still stored and
     * broadcast.
     */
    public void selectTab(int oldIndex, int newIndex) {
        if (oldIndex == newIndex) return;

        if (oldIndex == 0) {
            updateTabStyle(getBinding().fontStyleText, false);
        } else if (oldIndex == 1) {
            updateTabStyle(getBinding().fontNameText, false);
        } else if(oldIndex == 2) {
            updateTabStyle(getBinding().fontSizeText, false);
        } else if(oldIndex == 3) {
            updateTabStyle(getBinding().sampleText, false);
        }

        // 新选中
        if (newIndex == 0) {
            updateTabStyle(getBinding().fontStyleText, true);
        } else if (newIndex == 1) {
            updateTabStyle(getBinding().fontNameText, true);
        } else if(newIndex == 2) {
            updateTabStyle(getBinding().fontSizeText, true);
        } else if(newIndex == 3) {
            updateTabStyle(getBinding().sampleText, true);
        }

        selectedIndex = newIndex;

        EventBus.sendSerializableEvent(requireContext(), 5, selectedIndex);
    }

    /**
     * Same hex-to-percent conversion as in the background fragment: "40" is 64, 64 / 255.0 * 100
     * is about 25.1, truncated to 25. The result goes into sizeSeekbar.
     */
    public void setAlphaHex(String alphaStr) {

        if(alphaStr.length() == 0) return;

        // hex alpha (00-ff) to a percentage
        int alpha = (int)((Integer.parseInt(alphaStr, 16) / 255.d) * 100);
        getBinding().sizeSeekbar.setValue(alpha);
    }

    public void setColorHex(String colorStr) {

        getBinding().colorSelector.setCurrentColor(colorStr);
    }

    /**
     * 初始化最新的字体大小
     * */
    public void setScaleProgress(float scale) {

        // An exact match of 4.0 returns early, leaving weightSeekbar at whatever value it already
        // had rather than setting it to 0.
        if(scale == baseScale) {

            return;
        }

        // The offset from baseScale is a percentage of it: scale 6.0 gives (6 - 4) / 4 * 100 = 50,
        // scale 2.0 gives -50, and the int cast truncates toward zero.
        getBinding().weightSeekbar.setValue((int)(((scale - baseScale) / baseScale) * 100));
    }

    /**
     * Each lifecycle override calls super first, then logs at error level with the inherited tag.
     */
    @Override
    public void onStart() {
        super.onStart();
        Log.e(tag, "onStart: ");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(tag, "onResume: ");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(tag, "onPause: ");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e(tag, "onStop: ");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(tag, "onDestroy: ");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(tag, "onCreate: ");
    }
}
