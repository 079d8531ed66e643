package keystore;

import java.io.IOException;
import java.io.InputStream;

import provider.ContextProvider;

/**
 * The app's client key and certificate for the camera's TLS link: a BKS store (password
 * "client") in assets/keystore/client.bks. SecureConnectTask loads it for the key managers.
 */
public final class ClientKeyStore {
    private ClientKeyStore() {
    }

    public static InputStream open() throws IOException {
        return ContextProvider.get().getAssets().open("keystore/client.bks");
    }
}
