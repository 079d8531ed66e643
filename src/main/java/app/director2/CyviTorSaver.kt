package app.director2

import com.calvovel.multicast.constants.bean.CyviTorParams
import kotlinx.coroutines.flow.MutableStateFlow

class CyviTorSaver(private val owner: DirectorViewModel) {
    suspend fun save() {
        // The casts throw unless the state is a MutableStateFlow whose value is an
        // CyviTorParams.
        owner.repository.paramsStore.saveCyviTorParams(
            (owner.paramsHolder.state as MutableStateFlow<*>).value as CyviTorParams
        )
    }
}
