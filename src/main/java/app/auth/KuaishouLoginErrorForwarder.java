package app.auth;

public final class KuaishouLoginErrorForwarder implements x6.a_2 {

    public final PlatformAuthManager authManager;

    public KuaishouLoginErrorForwarder(PlatformAuthManager manager) {
        this.authManager = manager;
    }

    @Override
    public void a(Object obj) {
        Throwable error = (Throwable) obj;
        Y6.j_2.e(error, "it");
        this.authManager.handleTwitchApiError(error);
    }
}
