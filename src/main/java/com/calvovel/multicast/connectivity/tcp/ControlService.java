/*
 * Declares a device control interface as annotated method signatures only. Five push declarations
 * take no arguments and each return the project's Observable of a notice model. Every request
 * declaration carries a message name and a numeric msgValue, and returns the project's Callable of
 * a response model. Every set method answers with the shared CommonResp, while each get method has
 * its own response class. Each argument is keyed by its @Param name, not its Java name: the flip
 * setters send their Java parameter type as "state" and videoType as "type", and startUpgrade and
 * reset send transparentNum as "type".
 */
package com.calvovel.multicast.connectivity.tcp;

import com.calvovel.multicast.connectivity.tcp.model.CheckDeviceResp;
import com.calvovel.multicast.connectivity.tcp.model.CommonResp;
import com.calvovel.multicast.connectivity.tcp.model.GetActionOnPowerButtonResp;
import com.calvovel.multicast.connectivity.tcp.model.GetAutoFilpResp;
import com.calvovel.multicast.connectivity.tcp.model.GetAutoWideShotResp;
import com.calvovel.multicast.connectivity.tcp.model.GetBlackLightResp;
import com.calvovel.multicast.connectivity.tcp.model.GetBrightnessResp;
import com.calvovel.multicast.connectivity.tcp.model.GetContrastResp;
import com.calvovel.multicast.connectivity.tcp.model.GetDeviceDirectLiveStateResp;
import com.calvovel.multicast.connectivity.tcp.model.GetDeviceInfoResp;
import com.calvovel.multicast.connectivity.tcp.model.GetDeviceLedBrightnessResp;
import com.calvovel.multicast.connectivity.tcp.model.GetDeviceLedModeResp;
import com.calvovel.multicast.connectivity.tcp.model.GetExposureMeteringResp;
import com.calvovel.multicast.connectivity.tcp.model.GetFileListResp;
import com.calvovel.multicast.connectivity.tcp.model.GetFilterResp;
import com.calvovel.multicast.connectivity.tcp.model.GetHdrResp;
import com.calvovel.multicast.connectivity.tcp.model.GetHorizontalFilpResp;
import com.calvovel.multicast.connectivity.tcp.model.GetHueResp;
import com.calvovel.multicast.connectivity.tcp.model.GetMicInfoResp;
import com.calvovel.multicast.connectivity.tcp.model.GetMuteStateResp;
import com.calvovel.multicast.connectivity.tcp.model.GetOpenStreamStateResp;
import com.calvovel.multicast.connectivity.tcp.model.GetPowerLineFrequencyResp;
import com.calvovel.multicast.connectivity.tcp.model.GetPowerModeResp;
import com.calvovel.multicast.connectivity.tcp.model.GetSaturationResp;
import com.calvovel.multicast.connectivity.tcp.model.GetSharpnessResp;
import com.calvovel.multicast.connectivity.tcp.model.GetVersionInfoResp;
import com.calvovel.multicast.connectivity.tcp.model.GetVerticalFilpResp;
import com.calvovel.multicast.connectivity.tcp.model.GetWhiteBalanceModeResp;
import com.calvovel.multicast.connectivity.tcp.model.GetWhiteBalanceResp;
import com.calvovel.multicast.connectivity.tcp.model.enums.BoolState;
import com.calvovel.multicast.connectivity.tcp.model.enums.EnableState;
import com.calvovel.multicast.connectivity.tcp.model.enums.FilterType;
import com.calvovel.multicast.connectivity.tcp.model.enums.LatencyLevel;
import com.calvovel.multicast.connectivity.tcp.model.enums.LedIndex;
import com.calvovel.multicast.connectivity.tcp.model.enums.LiveQuality;
import com.calvovel.multicast.connectivity.tcp.model.enums.Metering;
import com.calvovel.multicast.connectivity.tcp.model.enums.OpenStreamState;
import com.calvovel.multicast.connectivity.tcp.model.enums.PowerLineFrequency;
import com.calvovel.multicast.connectivity.tcp.model.enums.PowerOnAction;
import com.calvovel.multicast.connectivity.tcp.model.enums.Protocol;
import com.calvovel.multicast.connectivity.tcp.model.enums.RecordState;
import com.calvovel.multicast.connectivity.tcp.model.enums.WhiteBalanceMode;
import com.calvovel.multicast.connectivity.tcp.model.notice.DeviceInfoChanged;
import com.calvovel.multicast.connectivity.tcp.model.notice.DeviceMicMuteStateChanged;
import com.calvovel.multicast.connectivity.tcp.model.notice.MicChanged;
import com.calvovel.multicast.connectivity.tcp.model.notice.ShutdownNotice;
import com.calvovel.multicast.connectivity.tcp.model.notice.StatusChangedNotice;
import com.calvovel.multicast.connectivity.tcp.service.Callable;
import com.calvovel.multicast.connectivity.tcp.service.Observable;

import v2.Param;
import v2.Request;
import v2.Push;

/**
 *{@link ControlService} 是用于管理设备并响应设备等事件的控制器
 */
public interface ControlService {

    /**
     * Push declarations differ from requests in three visible ways: they take no arguments, their
     * annotation gives only a message name and no msgValue, and they return Observable rather than
     * Callable. Both wrapper types are imported from this project's own service package. They are
     * not java.util.concurrent.Callable or a reactive library's Observable, so their behavior has
     * to be read in that package. The annotation string, not the Java method name, names the
     * message here: renaming statusChangedNotice leaves status_changed_notice unchanged, while
     * editing the string changes which message is declared.
     */
    @Push(msg = "status_changed_notice")
    Observable<StatusChangedNotice> statusChangedNotice();

    /**
     * The mic_changed push yields MicChanged, a model class separate from the GetMicInfoResp
     * returned by the get_mic_info request below. Code that keeps microphone details from both the
     * push and the request has to map two classes, and a field added to one does not appear in the
     * other. The pair_microphone request (11020) declared further down returns only the shared
     * CommonResp.
     */
    @Push(msg = "mic_changed")
    Observable<MicChanged> micChanged();

    /**
     * This push takes no arguments. The requests get_mute_state (2034) and set_mute_state (2035)
     * each send an int under the key type. set_mute_state also sends its EnableState, Java-named
     * mute, under the key state. Those two codes sit in the 2000 range, apart from the 6000-range
     * image settings that take the same trailing type argument. A maintainer searching by code
     * range will therefore not find them beside the other type-taking requests.
     */
    @Push(msg = "device_mic_mute_state_changed")
    Observable<DeviceMicMuteStateChanged> deviceMicMuteStateChanged();

    /**
     * device_info_changed yields DeviceInfoChanged, while get_device_info returns
     * GetDeviceInfoResp. These are distinct model classes, so code that builds one view of the
     * device from both has to convert each separately. A field added to one class is not carried
     * by the other.
     */
    @Push(msg = "device_info_changed")
    Observable<DeviceInfoChanged> deviceInfoChanged();

    @Push(msg = "shutdown_notice")
    Observable<ShutdownNotice> shutdownNotice();

    @Request(msg = "check_device", msgValue = 11002)
    Callable<CheckDeviceResp> checkDevice(@Param(name = "tag") String tag,
                                          @Param(name = "os") String os,
                                          @Param(name = "timezone") String timezone);

    @Request(msg = "get_device_info", msgValue = 11003)
    Callable<GetDeviceInfoResp> getDeviceInfo();

    /**
     * get_mic_info uses 12012, so it falls inside the 12000 range used by the stream and recording
     * settings. That range includes set_stream_resolution 12002, set_record_resolution 12003,
     * set_sd_record_state 12004, set_video_source_latency 12011 and set_stream_bitrate 12015. It
     * does not share the 11000 range of the device queries declared around it. It takes no
     * arguments and returns GetMicInfoResp.
     */
    @Request(msg = "get_mic_info", msgValue = 12012)
    Callable<GetMicInfoResp> getMicInfo();

    /**
     * Codes do not follow declaration order. get_version_info uses 11011, while heartbeat,
     * declared after it, uses 11010, and reboot uses 11014. In the image settings a set code is
     * usually its get code plus one, as with get_brightness 6001 and set_brightness 6002. That
     * pattern does not hold everywhere: for LED mode the getter is 15002 and the setter 15003, for
     * power-button action the setter is 11007 and the getter 11008, and for auto wide shot the
     * setter is 12099 and the getter 12100. Every code therefore has to be read from its own
     * annotation and not inferred from a neighbor.
     */
    @Request(msg = "get_version_info", msgValue = 11011)
    Callable<GetVersionInfoResp> getVersionInfo();

    /**
     * 心跳，检测设备是否可用
     */
    @Request(msg = "heartbeat", msgValue = 11010)
    Callable<CommonResp> heartbeat();

    /**
     * 设备重启
     */
    @Request(msg = "reboot", msgValue = 11014)
    Callable<CommonResp> reboot();

    /**
     * 开始升级
     *
     * @param kernelVersion  kernel 版本编号
     * @param kernelUrl      kernel Url 下载地址
     * @param kernelMd5      kernel md5 校验码
     * @param appVersion     app 版本编号
     * @param appUrl         app Url 下载地址
     * @param appMd5         app md5 校验码
     * @param mcuVersion     mcu 版本编号
     * @param mcuUrl         mcu Url 下载地址
     * @param mcuMd5         mcu md5 校验码
     * @param transparentNum type 参数
     */
    @Request(msg = "start_upgrade", msgValue = 3001)
    Callable<CommonResp> startUpgrade(@Param(name = "kernel_version") String kernelVersion,
                                      @Param(name = "kernel_url") String kernelUrl,
                                      @Param(name = "kernel_md5") String kernelMd5,
                                      @Param(name = "app_version") String appVersion,
                                      @Param(name = "app_url") String appUrl,
                                      @Param(name = "app_md5") String appMd5,
                                      @Param(name = "mcu_version") String mcuVersion,
                                      @Param(name = "mcu_url") String mcuUrl,
                                      @Param(name = "mcu_md5") String mcuMd5,
                                      @Param(name = "type") int transparentNum);

    /**
     * 恢复出厂设置
     */
    @Request(msg = "reset", msgValue = 2020)
    Callable<CommonResp> reset(@Param(name = "type") int transparentNum);

    /**
     * 获取设备直播状态信息
     */
    @Request(msg = "get_device_direct_live_state", msgValue = 11030)
    Callable<GetDeviceDirectLiveStateResp> getDeviceDirectLiveState();

    /**
     * 开始直播
     *
     * @param liveUrl  直播地址
     * @param liveCode 直播码
     * @param quality  直播的质量
     */
    @Request(msg = "start_device_direct_live", msgValue = 11028)
    Callable<CommonResp> startDeviceDirectLive(@Param(name = "liveUrl") String liveUrl,
                                               @Param(name = "liveCode") String liveCode,
                                               @Param(name = "quality") LiveQuality quality);

    /**
     * 停止直播
     */
    @Request(msg = "stop_device_direct_live", msgValue = 11029)
    Callable<CommonResp> stopDeviceDirectLive();

    /**
     * 设置设备的密码
     */
    @Request(msg = "set_device_password", msgValue = 11006)
    Callable<CommonResp> setDevicePassword(@Param(name = "needPassword") BoolState needPassword,
                                           @Param(name = "password") String password);

    /**
     * 设置设备上电时的行为
     */
    @Request(msg = "set_action_on_power_button", msgValue = 11007)
    Callable<CommonResp> setActionOnPowerButton(@Param(name = "action") PowerOnAction status);

    /**
     * 获取设备上电时的行为
     */
    @Request(msg = "get_action_on_power_button", msgValue = 11008)
    Callable<GetActionOnPowerButtonResp> getActionOnPowerButton();

    /**
     * 格式化 SD 卡
     */
    @Request(msg = "format_sd_card", msgValue = 11009)
    Callable<CommonResp> formatSdCard();

    /**
     * 设置 LED 灯的模式
     *
     * @param ledIndex 灯口序号
     * @param mode     模式，关闭或开启
     */
    @Request(msg = "set_device_led_mode", msgValue = 15003)
    Callable<CommonResp> setDeviceLedMode(@Param(name = "ledIndex") LedIndex ledIndex,
                                          @Param(name = "mode") EnableState mode);

    /**
     * 获取 LED 灯的模式
     *
     * @param ledIndex 灯口序号
     */
    @Request(msg = "get_device_led_mode", msgValue = 15002)
    Callable<GetDeviceLedModeResp> getDeviceLedMode(@Param(name = "ledIndex") LedIndex ledIndex);

    /**
     * 设置 LED 灯的亮度
     *
     * @param ledIndex   灯口序号
     * @param brightness 亮度
     */
    @Request(msg = "set_device_led_brightness", msgValue = 15005)
    Callable<CommonResp> setDeviceLedBrightness(@Param(name = "ledIndex") LedIndex ledIndex,
                                                @Param(name = "brightness") int brightness);

    /**
     * 获取 LED 灯的亮度
     *
     * @param ledIndex 灯口序号
     */
    @Request(msg = "get_device_led_brightness", msgValue = 15004)
    Callable<GetDeviceLedBrightnessResp> getDeviceLedBrightness(@Param(name = "ledIndex") LedIndex ledIndex);

    /**
     * 获取亮度
     */
    @Request(msg = "get_brightness", msgValue = 6001)
    Callable<GetBrightnessResp> getBrightness(@Param(name = "type") int type);

    /**
     * 设置亮度
     *
     * @param value 亮度值
     */
    @Request(msg = "set_brightness", msgValue = 6002)
    Callable<CommonResp> setBrightness(@Param(name = "value") int value,
                                       @Param(name = "type") int type);

    /**
     * 获取对比度
     */
    @Request(msg = "get_contrast", msgValue = 6003)
    Callable<GetContrastResp> getContrast(@Param(name = "type") int type);

    /**
     * 设置对比度
     *
     * @param value 对比度
     */
    @Request(msg = "set_contrast", msgValue = 6004)
    Callable<CommonResp> setContrast(@Param(name = "value") int value,
                                     @Param(name = "type") int type);

    /**
     * 获取色相
     */
    @Request(msg = "get_hue", msgValue = 6005)
    Callable<GetHueResp> getHue(@Param(name = "type") int type);

    /**
     * 设置色相
     *
     * @param value 色相
     */
    @Request(msg = "set_hue", msgValue = 6006)
    Callable<CommonResp> setHue(@Param(name = "value") int value,
                                @Param(name = "type") int type);

    /**
     * 获取饱和度
     */
    @Request(msg = "get_saturation", msgValue = 6007)
    Callable<GetSaturationResp> getSaturation(@Param(name = "type") int type);

    /**
     * 设置饱和度
     *
     * @param value 饱和度
     */
    @Request(msg = "set_saturation", msgValue = 6008)
    Callable<CommonResp> setSaturation(@Param(name = "value") int value,
                                       @Param(name = "type") int type);


    /**
     * 获取白平衡
     */
    @Request(msg = "get_white_balance", msgValue = 6011)
    Callable<GetWhiteBalanceResp> getWhiteBalance(@Param(name = "type") int type);

    /**
     * 设置白平衡
     *
     * @param value 白平衡值
     */
    @Request(msg = "set_white_balance", msgValue = 6012)
    Callable<CommonResp> setWhiteBalance(@Param(name = "value") int value,
                                         @Param(name = "type") int type);


    /**
     * 获取黑光灯
     */
    @Request(msg = "get_black_light", msgValue = 6013)
    Callable<GetBlackLightResp> getBlackLight(@Param(name = "type") int type);

    /**
     * 设置黑光灯
     *
     * @param value 黑光灯
     */
    @Request(msg = "set_black_light", msgValue = 6014)
    Callable<CommonResp> setBlackLight(@Param(name = "value") int value,
                                       @Param(name = "type") int type);


    /**
     * 获取电源频率
     */
    @Request(msg = "get_power_line_frequency", msgValue = 6015)
    Callable<GetPowerLineFrequencyResp> getPowerLineFrequency(@Param(name = "type") int type);

    /**
     * 设置电源频率
     *
     * @param value 电源频率
     */
    @Request(msg = "set_power_line_frequency", msgValue = 6016)
    Callable<CommonResp> setPowerLineFrequency(@Param(name = "value") PowerLineFrequency value,
                                               @Param(name = "type") int type);


    /**
     * 获取白平衡预设
     */
    @Request(msg = "get_white_balance_mode", msgValue = 6043)
    Callable<GetWhiteBalanceModeResp> getWhiteBalanceMode(@Param(name = "type") int type);

    /**
     * 设置白平衡预设
     *
     * @param mode 白平衡预设
     */
    @Request(msg = "set_white_balance_mode", msgValue = 6044)
    Callable<CommonResp> setWhiteBalanceMode(@Param(name = "mode") WhiteBalanceMode mode,
                                             @Param(name = "type") int type);


    /**
     * 获取 HDR
     */
    @Request(msg = "get_hdr", msgValue = 6029)
    Callable<GetHdrResp> getHdr(@Param(name = "type") int type);

    /**
     * 设置 HDR
     *
     * @param state hdr 开关
     */
    @Request(msg = "set_hdr", msgValue = 6030)
    Callable<CommonResp> setHdr(@Param(name = "state") EnableState state,
                                @Param(name = "type") int type);

    /**
     * 获取静音状态
     */
    @Request(msg = "get_mute_state", msgValue = 2034)
    Callable<GetMuteStateResp> getMuteState(@Param(name = "type") int type);

    /**
     * 设置静音状态
     *
     * @param mute 是否静音
     */
    @Request(msg = "set_mute_state", msgValue = 2035)
    Callable<CommonResp> setMuteState(@Param(name = "state") EnableState mute,
                                      @Param(name = "type") int type);


    /**
     * 设置滤镜类型
     *
     * @param filter 滤镜类型
     */
    @Request(msg = "set_filter", msgValue = 6040)
    Callable<CommonResp> setFilter(@Param(name = "filterType") FilterType filter,
                                   @Param(name = "type") int type);


    /**
     * 获取滤镜类型
     */
    @Request(msg = "get_filter", msgValue = 6039)
    Callable<GetFilterResp> getFilter(@Param(name = "type") int type);

    /**
     * 获取锐度
     */
    @Request(msg = "get_sharpness", msgValue = 6041)
    Callable<GetSharpnessResp> getSharpness(@Param(name = "type") int type);

    /**
     * 设置锐度
     *
     * @param value 锐度
     */
    @Request(msg = "set_sharpness", msgValue = 6042)
    Callable<CommonResp> setSharpness(@Param(name = "value") int value,
                                      @Param(name = "type") int type);

    /// 翻转类
    // 设置水平翻转
    @Request(msg = "set_horizontal_flip", msgValue = 6052)
    Callable<CommonResp> setHorizontalFlip(@Param(name = "state") EnableState type,
                                           @Param(name = "type") int videoType);

    // 获取水平翻转
    @Request(msg = "get_horizontal_flip", msgValue = 6051)
    Callable<GetHorizontalFilpResp> getHorizontalFlip(@Param(name = "type") int type);

    // 设置垂直翻转
    @Request(msg = "set_vertical_flip", msgValue = 6054)
    Callable<CommonResp> setVerticalFlip(@Param(name = "state") EnableState type,
                                         @Param(name = "type") int videoType);

    // 获取垂直翻转
    @Request(msg = "get_vertical_flip", msgValue = 6053)
    Callable<GetVerticalFilpResp> getVerticalFlip(@Param(name = "type") int type);

    // 设置自动翻转
    @Request(msg = "set_auto_flip", msgValue = 6122)
    Callable<CommonResp> setAutoFlip(@Param(name = "state") EnableState state,
                                     @Param(name = "type") int videoType);

    // 获取自动翻转
    @Request(msg = "get_auto_flip", msgValue = 6121)
    Callable<GetAutoFilpResp> getAutoFlip(@Param(name = "type") int type);

    /**
     * 获取测光设置
     */
    @Request(msg = "get_exposure_metering", msgValue = 6109)
    Callable<GetExposureMeteringResp> getExposureMetering(@Param(name = "type") int type);

    /**
     * 设置测光设置
     *
     * @param metering 测光参数
     */
    @Request(msg = "set_exposure_metering", msgValue = 6110)
    Callable<CommonResp> setExposureMetering(@Param(name = "metering") Metering metering,
                                             @Param(name = "type") int type);


    // 开关直播
    @Request(msg = "set_live_state", msgValue = 11025)
    Callable<CommonResp> setLiveState(@Param(name = "liveState") BoolState liveState);


    // 设置 openstream 状态
    @Request(msg = "set_open_stream_state", msgValue = 11023)
    Callable<CommonResp> setOpenStreamState(@Param(name = "openStreamState") OpenStreamState openStreamState, @Param(name = "openStreamAddress") String openStreamAddress);

    // 获取 openstream 状态
    @Request(msg = "get_open_stream_state", msgValue = 11022)
    Callable<GetOpenStreamStateResp> getOpenStreamState();

    // 设置 USB 电源
    @Request(msg = "set_power_external_usb_devices", msgValue = 16004)
    Callable<CommonResp> setPowerExternalUsbDevices(@Param(name = "on") BoolState on);

    // 设置 USB 开机
    @Request(msg = "set_startup_by_usb_cable", msgValue = 16005)
    Callable<CommonResp> setStartupByUsbCable(@Param(name = "on") BoolState on);

    // 设置自动关机时间
    @Request(msg = "set_auto_turn_off", msgValue = 16003)
    Callable<CommonResp> setAutoTurnOff(@Param(name = "on") BoolState on, @Param(name = "standbyTime") int standbyTime);


    // 获取电源设置
    @Request(msg = "get_power_mode", msgValue = 16002)
    Callable<GetPowerModeResp> getPowerMode();

    // 分页获取文件列表
    @Request(msg = "get_file_list", msgValue = 17001)
    Callable<GetFileListResp> getFileList(@Param(name = "page") int page);

    // 删除文件
    @Request(msg = "delete_file", msgValue = 17003)
    Callable<CommonResp> deleteFile(@Param(name = "fileName") String fileName);


    // 配对麦克风
    @Request(msg = "pair_microphone", msgValue = 11020)
    Callable<CommonResp> pairMicrophone();


    /**
     * 视频流设置
     *
     * @param videoBitrate 视频码率
     * @param videoWidth   视频宽度
     * @param videoHeight  视频高度
     * @param frameRate    视频帧率
     * @param audioBitrate 音频码率
     * @param channelCount 音频的声道数
     */
    @Request(msg = "set_stream_resolution", msgValue = 12002)
    Callable<CommonResp> setStreamResolution(@Param(name = "videoBitrate") int videoBitrate,
                                             @Param(name = "videoWidth") int videoWidth,
                                             @Param(name = "videoHeight") int videoHeight,
                                             @Param(name = "videoFrameRate") int frameRate,
                                             @Param(name = "audioBitrate") int audioBitrate,
                                             @Param(name = "audioChannelCount") int channelCount,
                                             @Param(name = "protocol") Protocol protocol,
                                             @Param(name = "ristUrl") String ristUrl);


    /**
     * 视频录制设置
     *
     * @param videoBitrate 视频码率
     * @param videoWidth   视频宽度
     * @param videoHeight  视频高度
     * @param frameRate    视频帧率
     * @param audioBitrate 音频码率
     * @param channelCount 音频的声道数
     */
    @Request(msg = "set_record_resolution", msgValue = 12003)
    Callable<CommonResp> setRecordResolution(@Param(name = "videoBitrate") int videoBitrate,
                                             @Param(name = "videoWidth") int videoWidth,
                                             @Param(name = "videoHeight") int videoHeight,
                                             @Param(name = "videoFrameRate") int frameRate,
                                             @Param(name = "audioBitrate") int audioBitrate,
                                             @Param(name = "audioChannelCount") int channelCount);


    /**
     * 设置视频流码率
     *
     * @param videoBitrate 视频码率
     */
    @Request(msg = "set_stream_bitrate", msgValue = 12015)
    Callable<CommonResp> setStreamBitrate(@Param(name = "videoBitrate") int videoBitrate);


    /**
     * sd 录像开关
     *
     * @param state 录像状态
     */
    @Request(msg = "set_sd_record_state", msgValue = 12004)
    Callable<CommonResp> setSdRecordState(@Param(name = "state") RecordState state);


    /**
     * 视频延时补偿设置
     *
     * @param level 补偿等级
     */
    @Request(msg = "set_video_source_latency", msgValue = 12011)
    Callable<CommonResp> setVideoSourceLatency(@Param(name = "level") LatencyLevel level);


    /**
     * auto wide shot
     *
     * @param on 开关
     */
    @Request(msg = "set_auto_wide_shot", msgValue = 12099)
    Callable<CommonResp> setAutoWideShot(@Param(name = "on") BoolState on);

    /**
     * 获取 auto wide shot 状态
     */
    @Request(msg = "get_auto_wide_shot", msgValue = 12100)
    Callable<GetAutoWideShotResp> getAutoWideShot();
}
