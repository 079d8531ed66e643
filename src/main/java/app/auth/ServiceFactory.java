package app.auth;

import com.kwai.opensdk.sdk.openapi.KwaiOpenAPI;

public final class ServiceFactory implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final PlatformAuthManager owner;

    public ServiceFactory(PlatformAuthManager manager, int kind) {
        this.kind = kind;
        this.owner = manager;
    }

    @Override
    public final Object invoke() {
        // kind 0 builds the Kwai open API client, any other kind the login listener
        switch (this.kind) {
            case 0:
                return new KwaiOpenAPI(this.owner.context.getApplicationContext());
            default:
                return new KuaishouLoginListener(this.owner);
        }
    }
}
