/*
 * Runs androidx.startup Initializer classes listed in a metadata Bundle and keeps one result per
 * class. discoverInitializers picks the keys whose value matches a string resource. doInitialize
 * then creates each one after its dependencies, caches results in instances, and tracks classes
 * still being built so it can detect cycles. getInstance gives one shared object per process,
 * built from the first Context passed.
 */
package app.startup;


import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static final Object LOCK = new Object();
    public final Context appContext;
    public final HashSet initializers;
    public final HashMap instances;
    public static volatile AppInitializer instance = null;

    public AppInitializer(Context context) {
        // The application context is kept rather than the caller's, so the singleton does not hold
        // on to a shorter-lived context.
        this.appContext = context.getApplicationContext();
        this.initializers = new HashSet();
        this.instances = new HashMap();
    }

    public final void discoverInitializers(Bundle bundle) {
        String string = this.appContext.getString(2131886129);
        if (bundle != null) {
            try {
                HashSet hashSet = new HashSet();
                // A key that fails Class.forName ends the whole pass with a StartupException,
                // while classes that are not Initializers are skipped.
                for (String str : bundle.keySet()) {
                    if (string.equals(bundle.getString(str, null))) {
                        Class<?> cls = Class.forName(str);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.initializers.add(cls);
                        }
                    }
                }
                // One in-progress set is shared across the pass. The initializers field
                // accumulates across calls, so classes from earlier calls are visited again but
                // come back from the cache.
                Iterator it = this.initializers.iterator();
                while (it.hasNext()) {
                    doInitialize((Class) it.next(), hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object doInitialize(Class cls, HashSet set) {
        Object b;
        boolean tracing = androidx.tracing.Trace.isEnabled();
        try {
            if (tracing) {
                androidx.tracing.Trace.beginSection(cls.getSimpleName());
            }
            // A class already in the set is still being built further up the call chain. At the
            // top level this IllegalStateException escapes as is, but from a dependency it is
            // caught below and wrapped in a StartupException.
            if (set.contains(cls)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
            }
            if (this.instances.containsKey(cls)) {
                return this.instances.get(cls);
            }
            set.add(cls);
            try {
                Initializer serverUrlCallback = (Initializer) cls.getDeclaredConstructor(null).newInstance(null);
                List dependencies = serverUrlCallback.dependencies();
                if (!dependencies.isEmpty()) {
                    for (Class dependency : (List<Class>) dependencies) {
                        // Dependencies are built depth first, before create, so their results are
                        // already in instances when this create runs.
                        if (!this.instances.containsKey(dependency)) {
                            doInitialize(dependency, set);
                        }
                    }
                }
                b = serverUrlCallback.create(this.appContext);
                set.remove(cls);
                this.instances.put(cls, b);
                return b;
            } catch (Throwable th) {
                throw new StartupException(th);
            }
        } finally {
            Trace.endSection();
        }
    }

    public static AppInitializer getInstance(Context context) {
        // This is double-checked locking on the volatile field, and later calls ignore the Context
        // they pass.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }
}
