/*
 * Mutable settings for a push to one URL: a flag for whether preset parameters are used, the URL,
 * and an optional nested bean of encoder limits and options. Both classes are plain getter/setter
 * holders with no validation. The outer toString embeds the nested bean's own toString.
 */
package com.calvovel.emffmpegcommon.components;

import java.util.Arrays;

public final class NativePushBean {
    /**
     * False until setUsePresetParams(true) is called; nothing in this class ties it to whether
     * recommandConfBean is set.
     */
    private boolean isUsePresetParams;
    /**
     * Starts null, so getRecommandConfBean returns null and toString prints recommandConfBean=null
     * until a bean is set.
     */
    private NativeRecommandConfBean recommandConfBean;
    /**
     * Starts as an empty string rather than null; setUrl stores whatever it is given, including
     * null.
     */
    private String url = "";

    public final NativeRecommandConfBean getRecommandConfBean() {
        return this.recommandConfBean;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean isUsePresetParams() {
        return this.isUsePresetParams;
    }

    public final void setRecommandConfBean(NativeRecommandConfBean nativeRecommandConfBean) {
        this.recommandConfBean = nativeRecommandConfBean;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setUsePresetParams(boolean usePresetParams) {
        this.isUsePresetParams = usePresetParams;
    }

    /**
     * Example: a new bean prints NativePushBean(isUsePresetParams=false, recommandConfBean=null,
     * url='').
     */
    @Override
    public String toString() {
        boolean usePresetParams = this.isUsePresetParams;
        NativeRecommandConfBean nativeRecommandConfBean = this.recommandConfBean;
        String url = this.url;
        StringBuilder sb = new StringBuilder("NativePushBean(isUsePresetParams=");
        sb.append(usePresetParams);
        sb.append(", recommandConfBean=");
        sb.append(nativeRecommandConfBean);
        sb.append(", url='");
        sb.append(url);
        sb.append("')");
        return sb.toString();
    }

    /**
     * Static nested, so it can be created without an outer NativePushBean. Its int fields start at
     * 0 and its String fields at empty strings.
     */
    public static final class NativeRecommandConfBean {
        private int bFrames;
        private int keyInt;
        private int maxAudioBitrate;
        private int maxFps;
        private int maxVideoBitrate;
        private String output = "";
        private String profile = "";
        /**
         * Starts as an empty array, not null, so callers can iterate it before any setter runs.
         */
        private String[] resolutions = new String[0];
        private String x264Opts = "";

        public final int getBFrames() {
            return this.bFrames;
        }

        public final int getKeyInt() {
            return this.keyInt;
        }

        public final int getMaxAudioBitrate() {
            return this.maxAudioBitrate;
        }

        public final int getMaxFps() {
            return this.maxFps;
        }

        public final int getMaxVideoBitrate() {
            return this.maxVideoBitrate;
        }

        public final String getOutput() {
            return this.output;
        }

        public final String getProfile() {
            return this.profile;
        }

        /**
         * Returns the stored array itself, so changes a caller makes to its elements show up in
         * this bean and in its toString.
         */
        public final String[] getResolutions() {
            return this.resolutions;
        }

        public final String getX264Opts() {
            return this.x264Opts;
        }

        public final void setBFrames(int bFrames) {
            this.bFrames = bFrames;
        }

        public final void setKeyInt(int keyInt) {
            this.keyInt = keyInt;
        }

        public final void setMaxAudioBitrate(int maxAudioBitrate) {
            this.maxAudioBitrate = maxAudioBitrate;
        }

        public final void setMaxFps(int maxFps) {
            this.maxFps = maxFps;
        }

        public final void setMaxVideoBitrate(int maxVideoBitrate) {
            this.maxVideoBitrate = maxVideoBitrate;
        }

        public final void setOutput(String output) {
            this.output = output;
        }

        public final void setProfile(String profile) {
            this.profile = profile;
        }

        /**
         * Keeps the caller's array reference as is, so later edits to that array change this bean;
         * null is accepted too.
         */
        public final void setResolutions(String[] resolutions) {
            this.resolutions = resolutions;
        }

        public final void setX264Opts(String x264Opts) {
            this.x264Opts = x264Opts;
        }

        /**
         * Fields are appended in an order that differs from declaration order. resolutions goes
         * through Arrays.toString so its elements are printed rather than the array's identity: a
         * two-element array prints as [first, second], and a null array prints as null.
         */
        @Override
        public String toString() {
            int keyInt = this.keyInt;
            int maxVideoBitrate = this.maxVideoBitrate;
            int maxAudioBitrate = this.maxAudioBitrate;
            String x264Opts = this.x264Opts;
            String output = this.output;
            String profile = this.profile;
            int bFrames = this.bFrames;
            String resolutionsText = Arrays.toString(this.resolutions);
            int maxFps = this.maxFps;
            StringBuilder sb = new StringBuilder("NativeRecommandConfBean(keyInt=");
            sb.append(keyInt);
            sb.append(", maxVideoBitrate=");
            sb.append(maxVideoBitrate);
            sb.append(", maxAudioBitrate=");
            sb.append(maxAudioBitrate);
            sb.append(", x264Opts='");
            sb.append(x264Opts);
            sb.append("', output='");
            sb.append(output);
            sb.append("', profile='");
            sb.append(profile);
            sb.append("', bFrames=");
            sb.append(bFrames);
            sb.append(", resolutions=");
            sb.append(resolutionsText);
            sb.append(", maxFps=");
            sb.append(maxFps);
            sb.append(")");
            return sb.toString();
        }
    }
}
