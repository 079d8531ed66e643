package app.jni;

import com.calvovel.emffmpegcommon.jni.CommonJni;

public final class JniHolder {
    public static final CommonJni jni = new CommonJni();

    public static final CommonJni commonJni = jni;

    public static volatile JniHolder instance;

    /**
     * Lazy creation with double-checked locking; the field is volatile so other threads never see
     * a half-built instance.
     */
    public static JniHolder getInstance() {
        if (instance == null) {
            synchronized (JniHolder.class) {
                if (instance == null) {
                    instance = new JniHolder();
                }
            }
        }
        return instance;
    }

    /** Tells the native engine the input resolution the cameras stream at. */
    public boolean setCurResolution(int width, int height) {
        return jni.setCurResolution(width, height);
    }

    /** The native engine, read from Kotlin as JniHolder.getInstance().jni. */
    public CommonJni getJni() {
        return jni;
    }
}
