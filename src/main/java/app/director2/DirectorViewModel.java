/*
 * Holds the director params in a MutableStateFlow starting from a CyviTorParams built with its
 * default arguments, and exposes it read-only as paramsHolder; the coroutine classes in this
 * package read paramsHolder and write new copies into paramsState.
 */
package app.director2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.calvovel.multicast.constants.bean.CyviTorParams;

import kotlinx.coroutines.BuildersKt;

import data.CastRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DirectorViewModel extends ViewModel {
  public final CastRepository repository;
  public final MutableStateFlow paramsState;
  public final StateFlow paramsHolder;

  public DirectorViewModel(CastRepository mycastrepository) {
    this.repository = mycastrepository;
    CyviTorParams cyviTorParams = new CyviTorParams(0, 0, null, null, 15, null);
    this.paramsState = StateFlowKt.MutableStateFlow(cyviTorParams);
    this.paramsHolder = FlowKt.asStateFlow(paramsState);
    // Launched after both flows are assigned; running in viewModelScope, it is cancelled when the
    // view model is cleared.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CameraIdsLoader(this, null));
  }
}
