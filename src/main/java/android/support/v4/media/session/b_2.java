package android.support.v4.media.session;

/** The app's log tag helper (R8 placed it in this package): the simple name of the object's class. */
public final class b_2 {
    private b_2() {
    }

    public static String j(Object owner) {
        return owner.getClass().getSimpleName();
    }
}
