package app.devicesetup

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.timeout

/*
 * Two kotlinx flow operators under names Java can call: Flow.catch is a Java keyword, and
 * Flow.timeout takes a kotlin.time.Duration, so its JVM name is mangled.
 */

fun <T> Flow<T>.catchError(action: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> = catch(action)

@OptIn(FlowPreview::class)
fun <T> Flow<T>.timeoutMillis(millis: Long): Flow<T> = timeout(millis.milliseconds)
