package holder;

import android.app.Application;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import bluetooth2.UpdateViewModel;

/**
 * The factory a screen's view models are made by, chosen by kind. Kind 5: the firmware update
 * screens' model, for the camera the screen's extras name. (The other kinds' screens add theirs.)
 */
public final class TypedHolder implements ViewModelProvider.Factory {
    public final int kind;

    public TypedHolder(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        switch (kind) {
            case 5:
                return (T) new UpdateViewModel(extras.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY),
                        SavedStateHandleSupport.createSavedStateHandle(extras));
            default:
                throw new IllegalArgumentException("no view model of kind " + kind);
        }
    }
}
