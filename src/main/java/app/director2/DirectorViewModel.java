package app.director2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.calvovel.multicast.constants.bean.CyviTorParams;

import coroutines.Concurrency;

import data.CastRepository;

import stateflow.MutableValueFlow;
import stateflow.ReadOnlyValueFlow;

/**
 * Holds the params state shared by the coroutines that edit it.
 */
public final class DirectorViewModel extends ViewModel {
  public final CastRepository repository;
  public final MutableValueFlow paramsState;
  public final ReadOnlyValueFlow paramsHolder;

  public DirectorViewModel(CastRepository mycastrepository) {
    this.repository = mycastrepository;
    CyviTorParams cyviTorParams = new CyviTorParams(0, 0, null, null, 15, null);
    this.paramsState = new MutableValueFlow(cyviTorParams);
    // The read-only view wraps the same flow, so readers see every update made through
    // paramsState.
    this.paramsHolder = new ReadOnlyValueFlow(paramsState);
    // Both flows are set before this launch, so the loader never sees them unset. The job ends
    // when the ViewModel is cleared.
    Concurrency.launch(ViewModelKt.getViewModelScope(this), null, null, new CameraIdsLoader(this, null), 3);
  }
}
