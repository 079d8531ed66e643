package holder;

import android.app.Application;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.bluetooth.BleHost;
import app.bluetooth.SearchClient;
import app.devicesetup2.DeviceSetupViewModel;
import app.director2.DirectorViewModel;
import app.holder.ContextHolder;
import bluetooth2.UpdateViewModel;
import com.calvovel.multicast.connectivity.ble.setup.BleSetupManager;
import data.CastRepository;
import network.NetworkSource;
import scanning.SetupRepository;

/**
 * The factory a screen's view models are made by, chosen by kind. Kind 0: the auto-director
 * model over its cast repository. Kind 3: the device setup model over the BLE and network search
 * clients. Kind 5: the firmware update screens' model, for the camera the screen's extras name.
 * Kind 7: the app update model (app.main.UpdateViewModel) over the application. Kind 4 (the main
 * screen's model, shared with the local record screen) and any other kind: the model class asked
 * for, built by the served saved-state factory from its own constructor.
 */
public final class TypedHolder implements ViewModelProvider.Factory {
    public final int kind;

    public TypedHolder(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        Application application = extras.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY);
        switch (kind) {
            case 0:
                return (T) new DirectorViewModel(new CastRepository());
            case 3:
                return (T) new DeviceSetupViewModel(new SetupRepository(new BleHost(application), new SearchClient()),
                        new BleSetupManager(application), new NetworkSource(application));
            case 5:
                return (T) new UpdateViewModel(application, SavedStateHandleSupport.createSavedStateHandle(extras));
            case 7:
                return (T) new app.main.UpdateViewModel(new ContextHolder(application));
            default:
                return new SavedStateViewModelFactory().create(modelClass, extras);
        }
    }
}
