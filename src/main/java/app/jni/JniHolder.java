package app.jni;

import com.calvovel.emffmpegcommon.jni.CommonJni;

public final class JniHolder {
    public static final CommonJni jni = new CommonJni();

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
}
