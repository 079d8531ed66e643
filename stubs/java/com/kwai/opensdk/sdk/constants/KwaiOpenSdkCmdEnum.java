package com.kwai.opensdk.sdk.constants;

/** Stand-in for the Kwai OpenSDK's KwaiOpenSdkCmdEnum (not served): the kind of an SDK command. */
public enum KwaiOpenSdkCmdEnum {
    CMD_SHARE_MESSAGE, CMD_SHARE_MESSAGE_TO_BUDDY, CMD_SHOW_PROFILE, CMD_SINGLE_VIDEO_PUBLISH
}
