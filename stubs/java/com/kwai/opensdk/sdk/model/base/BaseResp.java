package com.kwai.opensdk.sdk.model.base;

import com.kwai.opensdk.sdk.constants.KwaiOpenSdkCmdEnum;

/** Stand-in for the Kwai OpenSDK's BaseResp (not served): the outcome of one SDK command. */
public class BaseResp {
    public int errorCode;
    public String errorMsg;
    public String transaction;
    public String platform;
    private KwaiOpenSdkCmdEnum command;

    public KwaiOpenSdkCmdEnum getCommand() {
        return command;
    }
}
