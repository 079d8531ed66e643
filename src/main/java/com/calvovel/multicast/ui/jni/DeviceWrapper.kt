/*
 * Binds one camera's control socket, its media player and its CameraDevice record together.
 * connect and connectAndStartStream open the socket, send the device a stream resolution read from
 * preferences and hand the stream URL to the player, retrying every 3 s until a timeout. After a
 * successful connect, getInitialDeviceState installs one sent-message listener that turns each
 * query reply or acknowledged setter into a fresh copy of cameraDevice.deviceState, then fires the
 * queries whose replies fill that state. observeSocketMessage then handles socket timeouts by
 * reconnecting, multicast online notices and pushed TCP notices, and these also rewrite
 * deviceState. Each deviceState or connectState update here is followed by onStateChanged, rarer
 * happenings go out as DeviceEvent values, and release tears everything down once.
 */
package com.calvovel.multicast.ui.jni

import android.util.Log
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.calvovel.multicast.base.BaseApplication
import com.calvovel.multicast.connectivity.tcp.model.CommonResp
import com.calvovel.multicast.connectivity.tcp.model.GetActionOnPowerButtonResp
import com.calvovel.multicast.connectivity.tcp.model.GetAutoFilpResp
import com.calvovel.multicast.connectivity.tcp.model.GetBlackLightResp
import com.calvovel.multicast.connectivity.tcp.model.GetBrightnessResp
import com.calvovel.multicast.connectivity.tcp.model.GetContrastResp
import com.calvovel.multicast.connectivity.tcp.model.GetDeviceDirectLiveStateResp
import com.calvovel.multicast.connectivity.tcp.model.GetDeviceInfoResp
import com.calvovel.multicast.connectivity.tcp.model.GetDeviceLedBrightnessResp
import com.calvovel.multicast.connectivity.tcp.model.GetDeviceLedModeResp
import com.calvovel.multicast.connectivity.tcp.model.GetExposureMeteringResp
import com.calvovel.multicast.connectivity.tcp.model.GetFilterResp
import com.calvovel.multicast.connectivity.tcp.model.GetHdrResp
import com.calvovel.multicast.connectivity.tcp.model.GetHorizontalFilpResp
import com.calvovel.multicast.connectivity.tcp.model.GetHueResp
import com.calvovel.multicast.connectivity.tcp.model.GetMicInfoResp
import com.calvovel.multicast.connectivity.tcp.model.GetMuteStateResp
import com.calvovel.multicast.connectivity.tcp.model.GetOpenStreamStateResp
import com.calvovel.multicast.connectivity.tcp.model.GetPowerLineFrequencyResp
import com.calvovel.multicast.connectivity.tcp.model.GetPowerModeResp
import com.calvovel.multicast.connectivity.tcp.model.GetSaturationResp
import com.calvovel.multicast.connectivity.tcp.model.GetSharpnessResp
import com.calvovel.multicast.connectivity.tcp.model.GetVersionInfoResp
import com.calvovel.multicast.connectivity.tcp.model.GetVerticalFilpResp
import com.calvovel.multicast.connectivity.tcp.model.GetWhiteBalanceModeResp
import com.calvovel.multicast.connectivity.tcp.model.GetWhiteBalanceResp
import com.calvovel.multicast.connectivity.tcp.model.enums.BoolState
import com.calvovel.multicast.connectivity.tcp.model.enums.EnableState
import com.calvovel.multicast.connectivity.tcp.model.enums.FilterType
import com.calvovel.multicast.connectivity.tcp.model.enums.LedIndex
import com.calvovel.multicast.connectivity.tcp.model.enums.LiveState
import com.calvovel.multicast.connectivity.tcp.model.enums.Metering
import com.calvovel.multicast.connectivity.tcp.model.enums.MicType
import com.calvovel.multicast.connectivity.tcp.model.enums.NetworkType
import com.calvovel.multicast.connectivity.tcp.model.enums.OpenStreamState
import com.calvovel.multicast.connectivity.tcp.model.enums.PowerLineFrequency
import com.calvovel.multicast.connectivity.tcp.model.enums.PowerOnAction
import com.calvovel.multicast.connectivity.tcp.model.enums.Protocol
import com.calvovel.multicast.connectivity.tcp.model.enums.RecordState
import com.calvovel.multicast.connectivity.tcp.model.enums.WhiteBalanceMode
import com.calvovel.multicast.connectivity.tcp.model.notice.DeviceInfoChanged
import com.calvovel.multicast.connectivity.tcp.model.notice.StatusChangedNotice
import com.calvovel.multicast.connectivity.tcp.service.Callback
import com.calvovel.multicast.connectivity.udp.JsonMsg
import com.calvovel.multicast.connectivity.udp.asValue
import com.calvovel.multicast.connectivity.udp.msg.OnlineNotice
import app.multicast.MessageListener
import app.multicast.MulticastHub
import resolution.ResolutionHelper
import device.session.ControlServiceWrapper
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds the device record, the control socket wrapper and the player for one camera. connect
 * reports CONNECTING through onStateChanged before any attempt, so listeners should be set before
 * connecting or they miss that first report.
 */
class DeviceWrapper(
    val cameraDevice: CameraDevice,
    val socketClient: ControlServiceWrapper,
    val mediaPlayer: MediaPlayer,
) {

    /**
     * Receives DeviceEvent values; while it is null, events are dropped. It is set through
     * setOnEventNotifiedListener.
     */
    private var onEventNotified: ((DeviceEvent) -> Unit)? = null
    /**
     * A single-thread scheduler used only for the delayed version refresh after a mic change.
     * release shuts it down.
     */
    private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    /**
     * The first release call sets this to true; getAndSet there lets the teardown run at most
     * once.
     */
    internal val isReleased = AtomicBoolean(false)

    /**
     * Called with no arguments after each state or connect-state change. It carries no data, so
     * the listener must read cameraDevice to get the new values.
     */
    internal var onStateChanged: (() -> Unit)? = null

    /**
     * 连接设备
     * @param isNewConnect 是否为新连接，新连接时先关闭直播
     * @param timeout   超时时间
     * @param onConnectFinished  连接结果回调
     * 连接成功后初始化设备状态
     */
    fun connect(
        isNewConnect: Boolean,
        timeout: Long = 0,
        onConnectFinished: (Boolean) -> Unit,
    ) {
        // CONNECTING is published once, before the first attempt, and stays in place through every
        // retry until success or timeout.
        cameraDevice.connectState = CameraDevice.ConnectState.CONNECTING
        onStateChanged?.invoke()
        val startTime = System.currentTimeMillis()
        // An object expression instead of a lambda, so the callback can pass itself as this back
        // into connectInternal. That self-reference is what forms the retry loop.
        connectInternal(object : (Boolean) -> Unit {
            override fun invoke(isSuccess: Boolean) {
                if (isSuccess) {
                    // CONNECTED is set and reported before the setup steps below. Listeners
                    // therefore see it before any device state has been queried.
                    cameraDevice.connectState = CameraDevice.ConnectState.CONNECTED
                    onStateChanged?.invoke()
                    if (isNewConnect) {
                        // On a new connection, the device's direct live is stopped first. That
                        // command is sent ahead of all the state queries.
                        handleConnectFirst()
                    }
                    // Order matters here. The state listener and its queries come first, then the
                    // notice listeners, and the caller hears true only after both have been set
                    // up.
                    getInitialDeviceState()
                    observeSocketMessage()
                    onConnectFinished.invoke(true)
                } else {
                    // Elapsed time counts from the first attempt and must strictly exceed timeout
                    // to stop. With timeout 10000, a failure at 2000 ms sleeps 3 s and retries,
                    // while one at 11000 ms gives DISCONNECTED and false. With the default 0, a
                    // failure normally ends everything at once, because elapsed is usually at
                    // least 1 ms.
                    if (System.currentTimeMillis() - startTime > timeout) {
                        cameraDevice.connectState = CameraDevice.ConnectState.DISCONNECTED
                        onStateChanged?.invoke()
                        onConnectFinished.invoke(false)
                    } else {
                        // wait 3s
                        Thread.sleep(3000)
                        // The retry starts only after a blocking 3 s sleep on the thread that
                        // delivered the failed result. That thread is held for the whole retry
                        // span.
                        connectInternal(this)
                    }
                }
            }
        })
    }

    /**
     * 连接设备并开启视频流
     * @param timeoutMillis 超时时间
     * @param onConnectFinished 连接结果回调
     */
    fun connectAndStartStream(
        timeoutMillis: Long = 0,
        onConnectFinished: (Boolean) -> Unit,
    ) {
        // Runs the same retry loop as connect, but it neither changes connectState nor installs
        // listeners. Callers such as the timeout handler do both themselves on success.
        val startTimeMillis = System.currentTimeMillis()
        connectAndStartStreamInternal(object : (Boolean) -> Unit {
            override fun invoke(isSuccess: Boolean) {
                // Success only means the player has its data source. The stream has not been
                // prepared at this point.
                if (isSuccess) {
                    onConnectFinished.invoke(true)
                } else {
                    if (System.currentTimeMillis() - startTimeMillis > timeoutMillis) {
                        // With the 15000 the timeout handler passes, attempts repeat roughly every
                        // 3 s plus socket time until 15 s have passed since the first one.
                        onConnectFinished.invoke(false)
                    } else {
                        Thread.sleep(3000)
                        connectAndStartStreamInternal(this)
                    }
                }
            }
        })
    }

    /**
     * Reports success as soon as the device accepts the stream resolution and the player has its
     * data source. Unlike connectInternal, it does not wait for the player to prepare.
     */
    internal fun connectAndStartStreamInternal(onConnectFinished: (Boolean) -> Unit) {
        socketClient.connect { result ->
            if (result == null) {
                // A null connect result counts as a failed attempt and goes straight to the
                // caller's retry logic.
                onConnectFinished.invoke(false)
                return@connect
            }
            // If c_2.l is false, this throws inside the connect callback. onConnectFinished is
            // then never called for that attempt, so no retry follows.
            if (!c_2.l) {
                throw IllegalStateException("get err: has not inited")
            }
            // The quality index comes from preferences, or 1 when unset. It picks the
            // sub-resolution whose video bitrate, size and frame rate and audio bitrate and
            // channel count go to the device.
            val index = c_2.l().getInt("pref_key_input_quality_index", 1)
            val bean =
                ResolutionHelper.getSubResolution(BaseApplication.instance, index, 0)
            // The player gets streamUrl unchanged. The copy sent to the device has every '@'
            // removed.
            val streamUrl = d_2.A(cameraDevice.ipAddress)
            // RIST is always the protocol in this call. The device answers with a CommonResp, or
            // null on failure.
            socketClient.setStreamResolution(
                bean.videoBitrate, bean.videoWidth, bean.videoHeight, bean.videoFrameRate,
                bean.audioBitrate, bean.audioChannelCount, Protocol.RIST, streamUrl.replace("@", "")
            ).call { resp: CommonResp? ->
                if (resp == null) {
                    // A null reply closes the socket before failure is reported, so the retry
                    // starts with a closed socket.
                    socketClient.close()
                    onConnectFinished.invoke(false)
                    return@call
                }
                // Only the data source is set here; preparing the player is left to whoever
                // handles success.
                mediaPlayer.setDataSource(streamUrl)
                onConnectFinished.invoke(true)
            }
        }
    }

    /**
     * Takes the same steps as connectAndStartStreamInternal. The difference is that success is
     * reported only after the player has prepared the stream.
     */
    private fun connectInternal(onConnectFinished: (Boolean) -> Unit) {
        socketClient.connect { result ->
            if (result == null) {
                onConnectFinished.invoke(false)
                return@connect
            }
            if (!c_2.l) {
                // Same precondition as in connectAndStartStreamInternal: when c_2.l is false, the
                // attempt throws and reports nothing.
                throw IllegalStateException("get err: has not inited")
            }
            val index = c_2.l().getInt("pref_key_input_quality_index", 1)
            val bean =
                ResolutionHelper.getSubResolution(BaseApplication.instance, index, 0)
            val streamUrl = d_2.A(cameraDevice.ipAddress)
            socketClient.setStreamResolution(
                bean.videoBitrate, bean.videoWidth, bean.videoHeight, bean.videoFrameRate,
                bean.audioBitrate, bean.audioChannelCount, Protocol.RIST, streamUrl.replace("@", "")
            ).call { resp: CommonResp? ->
                if (resp == null) {
                    // Closing on a null reply gives the next attempt, three seconds later, a
                    // closed socket to start from.
                    socketClient.close()
                    onConnectFinished.invoke(false)
                    return@call
                }
                mediaPlayer.setDataSource(streamUrl)
                // 播放器准备完成后回调连接成功
                mediaPlayer.setOnPreparedListener(ConnectPreparedListener(this, onConnectFinished))
                // prepareAsync returns at once. The listener set above holds this wrapper and
                // onConnectFinished, and the attempt's result comes from it, not from this lambda.
                mediaPlayer.prepareAsync()
            }
        }
    }

    /**
     * 格式化sd卡
     */
    fun formatSdCard(callback: Callback<CommonResp>? = null) {
        // Asks the device to format its card. A failure reaches callback unchanged, and no state
        // is touched.
        socketClient.service.formatSdCard().call(object : Callback<CommonResp> {
            override fun onFailure(t: Throwable) {
                callback?.onFailure(t)
            }

            override fun onSuccess(result: CommonResp) {
                // After a successful format, the device info is queried again so that the
                // sent-message listener can refresh the SD and space fields. A failure of this
                // query is ignored.
                socketClient.service.getDeviceInfo().call(object : Callback<GetDeviceInfoResp> {
                    override fun onFailure(t: Throwable) {
                    }

                    override fun onSuccess(result: GetDeviceInfoResp) {
                        // Only signals a refresh. The deviceState update itself comes from the
                        // sent-message listener, if getInitialDeviceState has installed it.
                        onStateChanged?.invoke()
                    }
                })
                // The caller hears success right away, without waiting for the refreshed device
                // info.
                callback?.onSuccess(result)
            }
        })
    }


    /**
     * 获取设备初始状态：
     * 设备信息、直播状态、静音状态、固件版本信息、麦克风信息、
     * 电源键动作、点灯亮度与模式、电源模式、推流状态及画面参数
     */
    private fun getInitialDeviceState() {
        // 根据已发送指令的结果同步设备状态
        socketClient.setSentMessageListener { msg, params, _, result ->
            when (msg) {
                "get_device_info" -> {
                    // Each branch casts result to the reply type of its message name, so a name
                    // must always arrive with that type or the cast throws. deviceState is never
                    // edited in place: each branch assigns a new copy and then calls
                    // onStateChanged.
                    val resp = result as GetDeviceInfoResp
                    // Wired wins whenever wiredIP is non-empty. Otherwise ap == 1 gives Ap, and
                    // any other value gives Wireless. For example, a non-empty wiredIP with ap 1
                    // still gives Wired.
                    val networkType = NetworkType.Wired.takeIf { resp.body.wiredIP.isNotEmpty() }
                        ?: NetworkType.Ap.takeIf { resp.body.ap == 1 }
                        ?: NetworkType.Wireless
                    // Integer flags become true only when they are exactly 1. Any other value, 2
                    // for example, reads as false.
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        isRecording = resp.body.recordState == 1,
                        isCharging = resp.body.charge == 1,
                        sdExisted = resp.body.sdExisted == 1,
                        battery = resp.body.battery,
                        networkType = networkType,
                        wifiSsid = resp.body.wifiSsid,
                        wifiMac = resp.body.wifiMac,
                        btMac = resp.body.btMac,
                        serialNum = resp.body.sN,
                        version = resp.body.version,
                        usedSpace = resp.body.usedSpace,
                        totalSpace = resp.body.totalSpace,
                        deviceName = resp.body.deviceName,
                        needPassword = resp.body.needPassword == 1,
                    )
                    onStateChanged?.invoke()
                }

                "get_device_direct_live_state" -> {
                    // Only LiveState.ON counts as pushing; every other live state clears
                    // isPushing.
                    val resp = result as GetDeviceDirectLiveStateResp
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        isPushing = resp.head.liveState == LiveState.ON
                    )
                    onStateChanged?.invoke()
                }

                "start_device_direct_live" -> {
                    // Setter branches change state only after a successful acknowledgement. They
                    // take the new value from the request params or a constant, never from the
                    // reply.
                    if (!(result as CommonResp).isSuccess) return@setSentMessageListener
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(isPushing = true)
                    onStateChanged?.invoke()
                }

                "stop_device_direct_live" -> {
                    if (!(result as CommonResp).isSuccess) return@setSentMessageListener
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(isPushing = false)
                    onStateChanged?.invoke()
                }

                "get_mute_state" -> {
                    val resp = result as GetMuteStateResp
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        isMute = resp.head.state == BoolState.True
                    )
                    onStateChanged?.invoke()
                }

                "set_mute_state" -> {
                    if (!(result as CommonResp).isSuccess) return@setSentMessageListener
                    // The 'state' param must be present and be an EnableState, or the cast fails.
                    // Only Enabled means muted.
                    val state = params["state"] as EnableState
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        isMute = state == EnableState.Enabled
                    )
                    onStateChanged?.invoke()
                }

                "set_sd_record_state" -> {
                    if (!(result as CommonResp).isSuccess) return@setSentMessageListener
                    // Only RecordState.ON marks recording. Any other requested state clears it
                    // once the device accepts the command.
                    val state = params["state"] as RecordState
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        isRecording = state == RecordState.ON
                    )
                    onStateChanged?.invoke()
                }

                "set_device_password" -> {
                    if (!(result as CommonResp).isSuccess) return@setSentMessageListener
                    // Here the param key is 'needPassword', not 'state'. Only BoolState.True sets
                    // the flag.
                    val state = params["needPassword"] as BoolState
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        needPassword = state == BoolState.True
                    )
                    onStateChanged?.invoke()
                }

                "get_version_info" -> {
                    val resp = result as GetVersionInfoResp
                    // The five version fields are passed in FirmwareVersion's constructor order:
                    // kernel, app, bt, mcu, then mic.
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        firmwareVersion = CameraDevice.FirmwareVersion(
                            resp.head.kernelVersion,
                            resp.head.appVersion,
                            resp.head.btVersion,
                            resp.head.mcuVersion,
                            resp.head.micVersion,
                        )
                    )
                    onStateChanged?.invoke()
                }

                "get_mic_info" -> {
                    val resp = result as GetMicInfoResp
                    // micType is copied from the reply's index field as it stands. Pushed
                    // mic_changed notices update the same field.
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(micType = resp.head.index)
                    onStateChanged?.invoke()
                }

                "get_action_on_power_button" -> {
                    val resp = result as GetActionOnPowerButtonResp
                    // The power-button action is taken from the reply as it stands;
                    // set_action_on_power_button below writes the same field from its 'action'
                    // param.
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(powerOnAction = resp.head.action)
                    onStateChanged?.invoke()
                }

                "set_action_on_power_button" -> {
                    if (!(result as CommonResp).isSuccess) return@setSentMessageListener
                    val action = params["action"] as PowerOnAction
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(powerOnAction = action)
                    onStateChanged?.invoke()
                }

                "get_device_led_brightness" -> {
                    val resp = result as GetDeviceLedBrightnessResp
                    // The request's ledIndex param picks the light to update. Any value other than
                    // Front updates the back light.
                    if (params["ledIndex"] as LedIndex == LedIndex.Front) {
                        cameraDevice.deviceState = cameraDevice.deviceState.copy(
                            frontLightState = cameraDevice.deviceState.frontLightState.copy(
                                lightBrightness = resp.head.brightness
                            )
                        )
                    } else {
                        cameraDevice.deviceState = cameraDevice.deviceState.copy(
                            backLightState = cameraDevice.deviceState.backLightState.copy(
                                lightBrightness = resp.head.brightness
                            )
                        )
                    }
                    onStateChanged?.invoke()
                }

                "set_device_led_brightness" -> {
                    if (!(result as CommonResp).isSuccess) return@setSentMessageListener
                    val index = params["ledIndex"] as LedIndex
                    // brightness must be stored in params as an Int for this cast to succeed, and
                    // ledIndex decides front or back as in the query branch.
                    val brightness = params["brightness"] as Int
                    if (index == LedIndex.Front) {
                        cameraDevice.deviceState = cameraDevice.deviceState.copy(
                            frontLightState = cameraDevice.deviceState.frontLightState.copy(lightBrightness = brightness)
                        )
                    } else {
                        cameraDevice.deviceState = cameraDevice.deviceState.copy(
                            backLightState = cameraDevice.deviceState.backLightState.copy(lightBrightness = brightness)
                        )
                    }
                    onStateChanged?.invoke()
                }

                "get_device_led_mode" -> {
                    val resp = result as GetDeviceLedModeResp
                    // Uses the same front/back split by request param as the brightness query. The
                    // reply's mode becomes the light's enableState.
                    if (params["ledIndex"] as LedIndex == LedIndex.Front) {
                        cameraDevice.deviceState = cameraDevice.deviceState.copy(
                            frontLightState = cameraDevice.deviceState.frontLightState.copy(enableState = resp.head.mode)
                        )
                    } else {
                        cameraDevice.deviceState = cameraDevice.deviceState.copy(
                            backLightState = cameraDevice.deviceState.backLightState.copy(enableState = resp.head.mode)
                        )
                    }
                    onStateChanged?.invoke()
                }

                "set_device_led_mode" -> {
                    if (!(result as CommonResp).isSuccess) return@setSentMessageListener
                    val index = params["ledIndex"] as LedIndex
                    // The requested EnableState is stored as the light's enableState once the
                    // device accepts it.
                    val mode = params["mode"] as EnableState
                    if (index == LedIndex.Front) {
                        cameraDevice.deviceState = cameraDevice.deviceState.copy(
                            frontLightState = cameraDevice.deviceState.frontLightState.copy(enableState = mode)
                        )
                    } else {
                        cameraDevice.deviceState = cameraDevice.deviceState.copy(
                            backLightState = cameraDevice.deviceState.backLightState.copy(enableState = mode)
                        )
                    }
                    onStateChanged?.invoke()
                }

                "get_power_mode" -> {
                    val resp = result as GetPowerModeResp
                    // The whole PowerState is replaced here. The three power setters below instead
                    // change one or two fields of the existing PowerState.
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        powerState = CameraDevice.PowerState(
                            resp.head.autoTurnOff,
                            resp.head.standbyTime,
                            resp.head.powerExternal,
                            resp.head.startupByUsbCable,
                        )
                    )
                    onStateChanged?.invoke()
                }

                "set_auto_turn_off" -> {
                    if (!(result as CommonResp).isSuccess) return@setSentMessageListener
                    // Both 'on' and 'standbyTime' are required params, and both are stored exactly
                    // as sent.
                    val on = params["on"] as BoolState
                    val standbyTime = params["standbyTime"] as Int
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        powerState = cameraDevice.deviceState.powerState.copy(
                            autoTurnOff = on,
                            standbyTime = standbyTime,
                        )
                    )
                    onStateChanged?.invoke()
                }

                "set_power_external_usb_devices" -> {
                    // Changes only powerExternal and keeps the other power fields from the last
                    // query or setter.
                    if (!(result as CommonResp).isSuccess) return@setSentMessageListener
                    val on = params["on"] as BoolState
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        powerState = cameraDevice.deviceState.powerState.copy(powerExternal = on)
                    )
                    onStateChanged?.invoke()
                }

                "set_startup_by_usb_cable" -> {
                    // Changes only startupByUsbCable and leaves autoTurnOff, standbyTime and
                    // powerExternal as they were.
                    if (!(result as CommonResp).isSuccess) return@setSentMessageListener
                    val on = params["on"] as BoolState
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        powerState = cameraDevice.deviceState.powerState.copy(startupByUsbCable = on)
                    )
                    onStateChanged?.invoke()
                }

                "get_open_stream_state" -> {
                    val resp = result as GetOpenStreamStateResp
                    // A null openStreamAddress in the reply is stored as an empty string, so this
                    // branch never stores a null address.
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        exStreamState = CameraDevice.ExternalStreamState(
                            resp.head.openStreamState,
                            resp.head.openStreamAddress ?: "",
                        )
                    )
                    onStateChanged?.invoke()
                }

                "set_open_stream_state" -> {
                    if (!(result as CommonResp).isSuccess) return@setSentMessageListener
                    // Both params are required. The state and address are stored exactly as
                    // requested, replacing the whole ExternalStreamState.
                    val state = params["openStreamState"] as OpenStreamState
                    val address = params["openStreamAddress"] as String
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        exStreamState = CameraDevice.ExternalStreamState(state, address)
                    )
                    onStateChanged?.invoke()
                }

                "get_power_line_frequency" -> {
                    val resp = result as GetPowerLineFrequencyResp
                    // Image settings live in the nested imageState. Each update therefore copies
                    // deviceState, imageState and, for ranged values, the option item inside it.
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        imageState = cameraDevice.deviceState.imageState.copy(powerLineFrequency = resp.head.value)
                    )
                    onStateChanged?.invoke()
                }

                "set_power_line_frequency" -> {
                    if (!(result as CommonResp).isSuccess) return@setSentMessageListener
                    // The requested PowerLineFrequency value is stored in imageState once the
                    // device accepts it.
                    val frequency = params["value"] as PowerLineFrequency
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        imageState = cameraDevice.deviceState.imageState.copy(powerLineFrequency = frequency)
                    )
                    onStateChanged?.invoke()
                }

                "get_exposure_metering" -> {
                    val resp = result as GetExposureMeteringResp
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        imageState = cameraDevice.deviceState.imageState.copy(metering = resp.head.metering)
                    )
                    onStateChanged?.invoke()
                }

                "set_exposure_metering" -> {
                    if (!(result as CommonResp).isSuccess) return@setSentMessageListener
                    // The metering mode comes from the 'metering' param, not from the reply.
                    val metering = params["metering"] as Metering
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        imageState = cameraDevice.deviceState.imageState.copy(metering = metering)
                    )
                    onStateChanged?.invoke()
                }

                "get_hdr" -> {
                    val resp = result as GetHdrResp
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        imageState = cameraDevice.deviceState.imageState.copy(hdr = resp.head.state)
                    )
                    onStateChanged?.invoke()
                }

                "set_hdr" -> {
                    if (!(result as CommonResp).isSuccess) return@setSentMessageListener
                    // HDR, auto flip and both flips share this shape: an EnableState from the
                    // 'state' param goes into the matching imageState field.
                    val state = params["state"] as EnableState
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        imageState = cameraDevice.deviceState.imageState.copy(hdr = state)
                    )
                    onStateChanged?.invoke()
                }

                "get_auto_flip" -> {
                    val resp = result as GetAutoFilpResp
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        imageState = cameraDevice.deviceState.imageState.copy(autoFlip = resp.head.state)
                    )
                    onStateChanged?.invoke()
                }

                "set_auto_flip" -> {
                    if (!(result as CommonResp).isSuccess) return@setSentMessageListener
                    val state = params["state"] as EnableState
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        imageState = cameraDevice.deviceState.imageState.copy(autoFlip = state)
                    )
                    onStateChanged?.invoke()
                }

                "get_horizontal_flip" -> {
                    val resp = result as GetHorizontalFilpResp
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        imageState = cameraDevice.deviceState.imageState.copy(horizontalFlip = resp.head.state)
                    )
                    onStateChanged?.invoke()
                }

                "set_horizontal_flip" -> {
                    if (!(result as CommonResp).isSuccess) return@setSentMessageListener
                    // The 'state' param is used for horizontal flip as well; the params of this
                    // message carry no 'horizontal' key.
                    val state = params["state"] as EnableState
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        imageState = cameraDevice.deviceState.imageState.copy(horizontalFlip = state)
                    )
                    onStateChanged?.invoke()
                }

                "get_vertical_flip" -> {
                    val resp = result as GetVerticalFilpResp
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        imageState = cameraDevice.deviceState.imageState.copy(verticalFlip = resp.head.state)
                    )
                    onStateChanged?.invoke()
                }

                "set_vertical_flip" -> {
                    if (!(result as CommonResp).isSuccess) return@setSentMessageListener
                    val state = params["state"] as EnableState
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        imageState = cameraDevice.deviceState.imageState.copy(verticalFlip = state)
                    )
                    onStateChanged?.invoke()
                }

                "get_filter" -> {
                    val resp = result as GetFilterResp
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        imageState = cameraDevice.deviceState.imageState.copy(filterType = resp.head.filterType)
                    )
                    onStateChanged?.invoke()
                }

                "set_filter" -> {
                    if (!(result as CommonResp).isSuccess) return@setSentMessageListener
                    // The filter type comes from the 'filterType' param and replaces the one from
                    // the last get_filter reply.
                    val filterType = params["filterType"] as FilterType
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        imageState = cameraDevice.deviceState.imageState.copy(filterType = filterType)
                    )
                    onStateChanged?.invoke()
                }

                "get_brightness" -> {
                    val resp = result as GetBrightnessResp
                    // Ranged settings arrive as value, default, minimum and maximum, and all four
                    // are kept in a FilterOptionItem.
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        imageState = cameraDevice.deviceState.imageState.copy(
                            brightness = CameraDevice.FilterOptionItem(
                                resp.head.value, resp.head.defaultValue, resp.head.minValue, resp.head.maxValue
                            )
                        )
                    )
                    onStateChanged?.invoke()
                }

                "set_brightness" -> {
                    if (!(result as CommonResp).isSuccess) return@setSentMessageListener
                    // On set, only value changes; default, min and max stay from the last get
                    // reply. For example, a get giving 50, 50, 0, 100 followed by a set to 70
                    // leaves 70, 50, 0, 100.
                    val value = params["value"] as Int
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        imageState = cameraDevice.deviceState.imageState.copy(
                            brightness = cameraDevice.deviceState.imageState.brightness.copy(value = value)
                        )
                    )
                    onStateChanged?.invoke()
                }

                "get_contrast" -> {
                    val resp = result as GetContrastResp
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        imageState = cameraDevice.deviceState.imageState.copy(
                            contrast = CameraDevice.FilterOptionItem(
                                resp.head.value, resp.head.defaultValue, resp.head.minValue, resp.head.maxValue
                            )
                        )
                    )
                    onStateChanged?.invoke()
                }

                "set_contrast" -> {
                    if (!(result as CommonResp).isSuccess) return@setSentMessageListener
                    val value = params["value"] as Int
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        imageState = cameraDevice.deviceState.imageState.copy(
                            contrast = cameraDevice.deviceState.imageState.contrast.copy(value = value)
                        )
                    )
                    onStateChanged?.invoke()
                }

                "get_hue" -> {
                    // Hue follows the same ranged pattern as brightness and contrast: the get
                    // replaces all four numbers and the set only the value.
                    val resp = result as GetHueResp
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        imageState = cameraDevice.deviceState.imageState.copy(
                            hue = CameraDevice.FilterOptionItem(
                                resp.head.value, resp.head.defaultValue, resp.head.minValue, resp.head.maxValue
                            )
                        )
                    )
                    onStateChanged?.invoke()
                }

                "set_hue" -> {
                    if (!(result as CommonResp).isSuccess) return@setSentMessageListener
                    val value = params["value"] as Int
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        imageState = cameraDevice.deviceState.imageState.copy(
                            hue = cameraDevice.deviceState.imageState.hue.copy(value = value)
                        )
                    )
                    onStateChanged?.invoke()
                }

                "get_saturation" -> {
                    val resp = result as GetSaturationResp
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        imageState = cameraDevice.deviceState.imageState.copy(
                            saturation = CameraDevice.FilterOptionItem(
                                resp.head.value, resp.head.defaultValue, resp.head.minValue, resp.head.maxValue
                            )
                        )
                    )
                    onStateChanged?.invoke()
                }

                "set_saturation" -> {
                    if (!(result as CommonResp).isSuccess) return@setSentMessageListener
                    val value = params["value"] as Int
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        imageState = cameraDevice.deviceState.imageState.copy(
                            saturation = cameraDevice.deviceState.imageState.saturation.copy(value = value)
                        )
                    )
                    onStateChanged?.invoke()
                }

                "get_white_balance_mode" -> {
                    // The white balance mode is kept apart from the ranged whiteBalance value
                    // below, and the two are queried and set separately.
                    val resp = result as GetWhiteBalanceModeResp
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        imageState = cameraDevice.deviceState.imageState.copy(whiteBalanceMode = resp.head.mode)
                    )
                    onStateChanged?.invoke()
                }

                "set_white_balance_mode" -> {
                    if (!(result as CommonResp).isSuccess) return@setSentMessageListener
                    val mode = params["mode"] as WhiteBalanceMode
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        imageState = cameraDevice.deviceState.imageState.copy(whiteBalanceMode = mode)
                    )
                    onStateChanged?.invoke()
                }

                "get_white_balance" -> {
                    // The ranged white balance value keeps its own default and limits, independent
                    // of whiteBalanceMode.
                    val resp = result as GetWhiteBalanceResp
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        imageState = cameraDevice.deviceState.imageState.copy(
                            whiteBalance = CameraDevice.FilterOptionItem(
                                resp.head.value, resp.head.defaultValue, resp.head.minValue, resp.head.maxValue
                            )
                        )
                    )
                    onStateChanged?.invoke()
                }

                "set_white_balance" -> {
                    if (!(result as CommonResp).isSuccess) return@setSentMessageListener
                    val value = params["value"] as Int
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        imageState = cameraDevice.deviceState.imageState.copy(
                            whiteBalance = cameraDevice.deviceState.imageState.whiteBalance.copy(value = value)
                        )
                    )
                    onStateChanged?.invoke()
                }

                "get_black_light" -> {
                    // The black light reply fills the blackLight item; its set counterpart below
                    // keeps that item's limits.
                    val resp = result as GetBlackLightResp
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        imageState = cameraDevice.deviceState.imageState.copy(
                            blackLight = CameraDevice.FilterOptionItem(
                                resp.head.value, resp.head.defaultValue, resp.head.minValue, resp.head.maxValue
                            )
                        )
                    )
                    onStateChanged?.invoke()
                }

                "set_black_light" -> {
                    if (!(result as CommonResp).isSuccess) return@setSentMessageListener
                    val value = params["value"] as Int
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        imageState = cameraDevice.deviceState.imageState.copy(
                            blackLight = cameraDevice.deviceState.imageState.blackLight.copy(value = value)
                        )
                    )
                    onStateChanged?.invoke()
                }

                "get_sharpness" -> {
                    // Sharpness is the last ranged setting; like the others, its limits come only
                    // from this get reply.
                    val resp = result as GetSharpnessResp
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        imageState = cameraDevice.deviceState.imageState.copy(
                            sharpness = CameraDevice.FilterOptionItem(
                                resp.head.value, resp.head.defaultValue, resp.head.minValue, resp.head.maxValue
                            )
                        )
                    )
                    onStateChanged?.invoke()
                }

                "set_sharpness" -> {
                    if (!(result as CommonResp).isSuccess) return@setSentMessageListener
                    val value = params["value"] as Int
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        imageState = cameraDevice.deviceState.imageState.copy(
                            sharpness = cameraDevice.deviceState.imageState.sharpness.copy(value = value)
                        )
                    )
                    onStateChanged?.invoke()
                }
            }
        }
        // The listener is installed before these queries so their replies update state. Each of
        // the 27 queries passes an empty callback, is fired without waiting for the previous one,
        // and updates deviceState only through that listener.
        socketClient.service.getDeviceInfo().call { }
        socketClient.service.getDeviceDirectLiveState().call { }
        // The 2 passed here is the same value setAudioMute sends with setMuteState.
        socketClient.service.getMuteState(2).call { }
        socketClient.service.getVersionInfo().call { }
        socketClient.service.getMicInfo().call { }
        socketClient.service.getActionOnPowerButton().call { }
        // Front and back LEDs are queried separately, and the listener routes each reply by the
        // ledIndex param.
        socketClient.getDeviceLedBrightness(LedIndex.Front).call { }
        socketClient.getDeviceLedBrightness(LedIndex.Back).call { }
        socketClient.getDeviceLedMode(LedIndex.Front).call { }
        socketClient.getDeviceLedMode(LedIndex.Back).call { }
        socketClient.service.getPowerMode().call { }
        socketClient.service.getOpenStreamState().call { }
        // Every image query from here down passes the same argument, 6.
        socketClient.service.getPowerLineFrequency(6).call { }
        socketClient.service.getExposureMetering(6).call { }
        socketClient.service.getHdr(6).call { }
        socketClient.service.getAutoFlip(6).call { }
        socketClient.service.getHorizontalFlip(6).call { }
        socketClient.service.getVerticalFlip(6).call { }
        socketClient.service.getFilter(6).call { }
        socketClient.service.getBrightness(6).call { }
        socketClient.service.getContrast(6).call { }
        socketClient.service.getHue(6).call { }
        socketClient.service.getSaturation(6).call { }
        socketClient.service.getWhiteBalance(6).call { }
        // This reply fills whiteBalanceMode, while getWhiteBalance above fills the ranged
        // whiteBalance value.
        socketClient.service.getWhiteBalanceMode(6)
            .call { }
        socketClient.service.getBlackLight(6).call { }
        socketClient.service.getSharpness(6).call { }
    }

    /**
     * 关闭直播
     */
    private fun handleConnectFirst() {
        // 新连接后首先关闭直播
        socketClient.service.stopDeviceDirectLive().call { }
    }

    /**
     * 监听设备消息：连接超时、online_notice 组播报文及设备通知
     */
    private fun observeSocketMessage() {
        // 超时断开后重连，失败时再重试一次
        socketClient.setOnTimeoutListener {
            Log.e("TAG", "observeSocketMessage: 超时断开，重连")
            // The player's reference is dropped and the socket closed before reconnecting, so each
            // new attempt starts from a closed connection.
            mediaPlayer.unRefRelease()
            socketClient.close()
            // First round: up to 15 s of attempts, spaced 3 s apart. On success, the state
            // listener, the notice listeners and the player are set up again.
            connectAndStartStream(15000L) { isSuccess ->
                if (isSuccess) {
                    // Same order as after connect, but without handleConnectFirst, so a reconnect
                    // does not stop the direct live.
                    getInitialDeviceState()
                    observeSocketMessage()
                    startScheduledMsgFetch()
                    mediaPlayer.reInitialize()
                    cameraDevice.connectState = CameraDevice.ConnectState.CONNECTED
                    onStateChanged?.invoke()
                    return@connectAndStartStream
                }
                // connectState turns CONNECTING only after the first round fails. One more 15 s
                // round follows.
                cameraDevice.connectState = CameraDevice.ConnectState.CONNECTING
                onStateChanged?.invoke()
                connectAndStartStream(15000L) { isRetrySuccess ->
                    if (isRetrySuccess) {
                        getInitialDeviceState()
                        observeSocketMessage()
                        startScheduledMsgFetch()
                        mediaPlayer.reInitialize()
                        cameraDevice.connectState = CameraDevice.ConnectState.CONNECTED
                        onStateChanged?.invoke()
                        return@connectAndStartStream
                    }
                    // After both rounds fail, about 30 s in all, the device is DISCONNECTED and
                    // ReconnectFailed is emitted. No further retries are started here.
                    cameraDevice.connectState = CameraDevice.ConnectState.DISCONNECTED
                    onStateChanged?.invoke()
                    onEventNotified?.invoke(DeviceEvent.ReconnectFailed)
                }
            }
        }
        // Listener for multicast text messages. Messages that fail to parse are logged and
        // dropped, and only online_notice is acted on.
        val messageListener = object : MessageListener {
            override fun onReceived(message: String) {
                val parseResult = runCatching { JsonMsg.fromJson(message) }
                if (parseResult.exceptionOrNull() != null) {
                    Log.e("UdpMessageReceive", "onReceived: $message")
                }
                val jsonMsg = parseResult.getOrNull() ?: return
                // A message whose 'msg' head value is missing or different falls through, and
                // nothing is done with it.
                val msgString = jsonMsg.getHeadValue<String>("msg")
                if (msgString == "online_notice") {
                    // The members are re-read as an OnlineNotice, and the !! makes a message that
                    // does not map to one throw here.
                    val onlineMsg = JsonMsg.gson.toJsonTree(jsonMsg.members).asValue<OnlineNotice>()!!
                    val devId = onlineMsg.head.deviceName
                    // The event carries no device id. Any online_notice from a device
                    // DeviceManager knows therefore raises DeviceOnlineEvent on this wrapper,
                    // whichever device sent it.
                    val deviceBundle = DeviceManager.getDeviceBundle(devId)
                    if (deviceBundle != null) {
                        onEventNotified?.invoke(DeviceEvent.DeviceOnlineEvent)
                    }
                }
            }
        }
        // The previous listener is removed before the new one is added. This keeps one multicast
        // listener per socketClient, even though observeSocketMessage runs again after each
        // reconnect.
        socketClient.multicastListener?.let { MulticastHub.receiver.removeListener(it) }
        socketClient.multicastListener = messageListener
        MulticastHub.receiver.addListener(messageListener)
        socketClient.setOnMessageListener { json ->
            val msg = JsonMsg.fromJson(json)
            val headMsg = msg.getHeadStringValue("msg")
            if (headMsg == "shutdown_notice") {
                // On any shutdown type, recording and pushing are both cleared; the notice's type
                // is then passed on in the event. shutdown_notice is checked before the when and
                // has no branch inside it.
                val notice = JsonMsg.gson.toJsonTree(msg.members)
                    .asValue<com.calvovel.multicast.connectivity.tcp.model.notice.ShutdownNotice>()!!
                cameraDevice.deviceState = cameraDevice.deviceState.copy(
                    isRecording = false,
                    isPushing = false,
                )
                onStateChanged?.invoke()
                onEventNotified?.invoke(DeviceEvent.ShutdownNotice(notice.head.type))
            }
            when (headMsg) {
                "mic_changed" -> {
                    // A missing index reads as 0, and an index matching no MicType falls back to
                    // Builtin. For example, index 7 with no entry of value 7 gives Builtin.
                    val index = msg.getHeadIntValue("index") ?: 0
                    val micType = MicType.entries.firstOrNull { it.value == index } ?: MicType.Builtin
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(micType = micType)
                    onStateChanged?.invoke()
                    // 麦克风切换后延时刷新版本信息
                    executor.schedule(Runnable {
                        // Runs on executor 5 s after the change. The reply reaches firmwareVersion
                        // through the sent-message listener, onSuccess only signals a refresh, and
                        // failures are ignored.
                        socketClient.service.getVersionInfo().call(object : Callback<GetVersionInfoResp> {
                            override fun onFailure(t: Throwable) {
                            }

                            override fun onSuccess(result: GetVersionInfoResp) {
                                onStateChanged?.invoke()
                            }
                        })
                    }, 5L, TimeUnit.SECONDS)
                }

                "device_mic_mute_state_changed" -> {
                    // A missing state reads as 0, so only an explicit 1 means muted.
                    val isMuted = (msg.getHeadIntValue("state") ?: 0) == 1
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(isMute = isMuted)
                    onStateChanged?.invoke()
                }

                "status_changed_notice" -> {
                    val notice = JsonMsg.gson.toJsonTree(msg.members).asValue<StatusChangedNotice>()!!
                    // Compared against the stored state. A notice with equal battery and charge
                    // and an rssi in the same 20-wide band is dropped without an update.
                    val deviceState = cameraDevice.deviceState
                    // 信号强度按 20 分档比较，无变化时不刷新
                    if (deviceState.battery == notice.head.battery &&
                        deviceState.isCharging == (notice.head.charge == 1) &&
                        deviceState.rssi / 20 * 20 == notice.head.rssi / 20 * 20
                    ) {
                        // Example: a stored rssi of 47 and a notice of 55 both give 40, so with
                        // equal battery and charge nothing changes. 59 against 61 gives 40 against
                        // 60, so the state updates and stores the exact 61. Division truncates
                        // toward zero, so -19 and 19 both fall in band 0.
                        return@setOnMessageListener false
                    }
                    cameraDevice.deviceState = cameraDevice.deviceState.copy(
                        isCharging = notice.head.charge == 1,
                        battery = notice.head.battery,
                        rssi = notice.head.rssi,
                    )
                    onStateChanged?.invoke()
                }

                "device_info_changed" -> {
                    // Each field of this notice is optional and handled on its own, so one notice
                    // can lead to several onStateChanged calls.
                    val changed = JsonMsg.gson.toJsonTree(msg.members).asValue<DeviceInfoChanged>()!!
                    if (changed.head.record != null) {
                        cameraDevice.deviceState = cameraDevice.deviceState.copy(
                            isRecording = changed.head.record == 1
                        )
                        onStateChanged?.invoke()
                    }
                    if (changed.head.sdExisted != null) {
                        val isSdCardExist = changed.head.sdExisted == 1
                        cameraDevice.deviceState = cameraDevice.deviceState.copy(sdExisted = isSdCardExist)
                        // With no card, used and total space are set to zero rather than keeping
                        // the old card's figures.
                        if (!isSdCardExist) {
                            cameraDevice.deviceState = cameraDevice.deviceState.copy(
                                usedSpace = 0.0,
                                totalSpace = 0.0,
                            )
                        }
                        onStateChanged?.invoke()
                        onEventNotified?.invoke(DeviceEvent.SdCardStateChanged(isSdCardExist))
                        // When a card is present, its space figures are fetched again, and the
                        // get_device_info reply updates them through the sent-message listener.
                        if (isSdCardExist) {
                            socketClient.service.getDeviceInfo().call { }
                        }
                    }
                    // Battery and rssi are stored exactly as pushed, without the 20-wide band
                    // check used for status_changed_notice.
                    changed.head.battery?.let { battery ->
                        cameraDevice.deviceState = cameraDevice.deviceState.copy(battery = battery)
                        onStateChanged?.invoke()
                    }
                    changed.head.rssi?.let { rssi ->
                        cameraDevice.deviceState = cameraDevice.deviceState.copy(rssi = rssi)
                        onStateChanged?.invoke()
                    }
                }
            }
            // The listener's Boolean result is false on every path, including messages that match
            // no branch.
            false
        }
    }

    private fun startScheduledMsgFetch() {
    }

    /**
     * 释放资源
     */
    fun release() {
        // The lock and the atomic flag together let only the first caller run the teardown; later
        // calls do nothing.
        synchronized(this) {
            if (!isReleased.getAndSet(true)) {
                // Teardown order: delayed tasks stop first, then the socket and its owner's
                // executor, and the player is stopped before it is released.
                executor.shutdown()
                socketClient.close()
                socketClient.owner.executor.shutdown()
                mediaPlayer.stop()
                mediaPlayer.release()
            }
        }
    }

    /**
     * The local mute flag is updated and reported before the device replies. A failed reply leaves
     * the local flag as set here, because set_mute_state changes state only on success.
     */
    fun setAudioMute(isOn: Boolean) {
        cameraDevice.deviceState = cameraDevice.deviceState.copy(
            isMute = isOn
        )
        onStateChanged?.invoke()
        // true sends Enabled and false sends Disabled, with the same 2 the mute query uses.
        socketClient.setMuteState(if (isOn) EnableState.Enabled else EnableState.Disabled, 2)
            .call { }
    }

    fun setRenderState(isOn: Boolean) {
        // Forwarded to the player. onStateChanged fires even though deviceState is unchanged.
        mediaPlayer.setRenderState(isOn)
        onStateChanged?.invoke()
    }

    fun setSdCardInsufficient(isInsufficientSpace: Boolean) {
        // This flag lives on cameraDevice, outside deviceState, so copies of deviceState do not
        // carry it.
        cameraDevice.sDCardInsufficient = isInsufficientSpace
        onStateChanged?.invoke()
    }

    /**
     * Replaces any earlier listener; passing null stops events from being delivered.
     */
    fun setOnEventNotifiedListener(onEventNotified: ((DeviceEvent) -> Unit)?) {
        this.onEventNotified = onEventNotified
    }

    /**
     * Has the same effect as assigning the internal onStateChanged var directly.
     */
    fun setOnStateChangedListener(onStateChanged: (() -> Unit)?) {
        this.onStateChanged = onStateChanged
    }

    /**
     * Events too rare for onStateChanged. ReconnectFailed comes after both reconnect rounds fail,
     * SdCardStateChanged from device_info_changed, ShutdownNotice from shutdown_notice and
     * DeviceOnlineEvent from a multicast online_notice.
     */
    sealed interface DeviceEvent {
        data object ReconnectFailed : DeviceEvent
        /**
         * sdcardExist is true only when the notice's sdExisted was 1.
         */
        class SdCardStateChanged(val sdcardExist: Boolean) : DeviceEvent
        /**
         * shutdownType is the notice's type value, passed on unchanged.
         */
        class ShutdownNotice(val shutdownType: Int) : DeviceEvent
        data object DeviceOnlineEvent : DeviceEvent
    }

    companion object {
        /** What the camera's socket does when it stops answering: the listener observeSocketMessage sets (SwitchSupplier's case 24). */
        @JvmStatic
        fun onSocketTimeout(wrapper: DeviceWrapper) {
            // When the owner has no heartbeatListener, this does nothing.
            wrapper.socketClient.owner.heartbeatListener?.onHeartbeatLost()
        }

        // The empty reply callbacks of the queries in getInitialDeviceState and
        // handleConnectFirst, under the names ResponseMapper calls them by. The replies reach
        // deviceState through the sent-message listener instead.
        @JvmStatic fun onColorSaturationAck(resp: GetSaturationResp): Any = Unit
        @JvmStatic fun onAutoWhiteBalanceAck(resp: GetWhiteBalanceResp): Any = Unit
        @JvmStatic fun onWhiteBalanceAck(resp: GetWhiteBalanceModeResp): Any = Unit
        @JvmStatic fun onBacklightAck(resp: GetBlackLightResp): Any = Unit
        @JvmStatic fun onSharpnessAck(resp: GetSharpnessResp): Any = Unit
        @JvmStatic fun onDirectStreamAck(resp: GetDeviceDirectLiveStateResp): Any = Unit
        @JvmStatic fun onAudioMuteAck(resp: GetMuteStateResp): Any = Unit
        @JvmStatic fun onFirmwareVersionAck(resp: GetVersionInfoResp): Any = Unit
        @JvmStatic fun onMicGainAck(resp: GetMicInfoResp): Any = Unit
        @JvmStatic fun onRecordButtonAck(resp: GetActionOnPowerButtonResp): Any = Unit
        @JvmStatic fun onLedBackAck(resp: GetDeviceLedBrightnessResp): Any = Unit
        @JvmStatic fun onLedBrightAck(resp: GetDeviceLedBrightnessResp): Any = Unit
        @JvmStatic fun onLedModeAck(resp: GetDeviceLedModeResp): Any = Unit
        @JvmStatic fun onConnectSuccess(resp: CommonResp): Any = Unit
        // The same empty reply callbacks under the names ResultMapper (cases 15 to 29) calls.
        @JvmStatic fun mapCommonResp(resp: CommonResp): Any = Unit
        @JvmStatic fun mapDeviceLedModeResp(resp: GetDeviceLedModeResp): Any = Unit
        @JvmStatic fun mapPowerModeResp(resp: GetPowerModeResp): Any = Unit
        @JvmStatic fun mapOpenStreamStateResp(resp: GetOpenStreamStateResp): Any = Unit
        @JvmStatic fun mapPowerLineFrequencyResp(resp: GetPowerLineFrequencyResp): Any = Unit
        @JvmStatic fun mapExposureMeteringResp(resp: GetExposureMeteringResp): Any = Unit
        @JvmStatic fun mapHdrResp(resp: GetHdrResp): Any = Unit
        @JvmStatic fun mapAutoFilpResp(resp: GetAutoFilpResp): Any = Unit
        @JvmStatic fun mapHorizontalFilpResp(resp: GetHorizontalFilpResp): Any = Unit
        @JvmStatic fun mapVerticalFilpResp(resp: GetVerticalFilpResp): Any = Unit
        @JvmStatic fun mapFilterResp(resp: GetFilterResp): Any = Unit
        @JvmStatic fun mapDeviceInfoResp(resp: GetDeviceInfoResp): Any = Unit
        @JvmStatic fun mapBrightnessResp(resp: GetBrightnessResp): Any = Unit
        @JvmStatic fun mapContrastResp(resp: GetContrastResp): Any = Unit
        @JvmStatic fun mapHueResp(resp: GetHueResp): Any = Unit
        /**
         * Takes the same GetDeviceInfoResp as mapDeviceInfoResp and, like every function here,
         * ignores its argument and returns Unit typed as Any.
         */
        @JvmStatic fun onMediaInfoAck(resp: GetDeviceInfoResp): Any = Unit
    }
}
