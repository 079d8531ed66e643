package app.director2

import com.calvovel.multicast.constants.bean.CyviTorParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CyviTorSaver(private val owner: DirectorViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The casts throw unless the state is a MutableStateFlow whose value is an
        // CyviTorParams.
        owner.repository.paramsStore.saveCyviTorParams(
            (owner.paramsState as MutableStateFlow<*>).value as CyviTorParams
        )
    }
}
