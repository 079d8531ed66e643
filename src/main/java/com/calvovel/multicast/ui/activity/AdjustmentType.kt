package com.calvovel.multicast.ui.activity

/** The custom image parameter the image screen's slider edits. */
enum class AdjustmentType {
    Brightness, Contrast, Hue, Saturation, Sharpness, BlackLight, WhiteBalance
}
