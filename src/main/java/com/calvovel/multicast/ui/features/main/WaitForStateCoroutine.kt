/*
 * Emits a single IdleState on eventFlow and returns without suspending further.
 */
package com.calvovel.multicast.ui.features.main

/**
 * 发送空闲状态事件，delaySeconds 与 retryCount 当前未使用
 */
suspend fun MainViewModel.waitForStateCoroutine(delaySeconds: Double, retryCount: Int) {
    eventFlow.emit(IdleState())
}
