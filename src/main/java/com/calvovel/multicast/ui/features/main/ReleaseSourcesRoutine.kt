/*
 * Releases resources on Dispatchers.IO and sends the result to sourceFlow, with platformErrorFlow
 * true during the work.
 */
package com.calvovel.multicast.ui.features.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.releaseSourcesRoutine() {
    platformErrorFlow.emit(true)
    sourceFlow.emit(withContext(Dispatchers.IO) { releaseResourcesRoutine() })
    platformErrorFlow.emit(false)
}
