/*
 * Coroutine body that reads the installed version code and version name through PackageInfoUtils
 * and returns both in an AppInfo. Either part is null when no PackageInfo is found. create passes
 * the same ContextHolder to each new instance, and invoke runs that instance at once with Unit.
 */
package app.main;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.holder.ContextHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.pm.PackageInfoUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class VersionInfoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContextHolder appContext;

    public VersionInfoLoader(ContextHolder contextHolder, Continuation continuation) {
        super(2, continuation);
        this.appContext = contextHolder;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new VersionInfoLoader(this.appContext, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((VersionInfoLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Reads the installed package's version code and version name.
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before reading anything.
        ResultKt.throwOnFailure(obj);
        ContextHolder holder = this.appContext;
        Application application = (Application) holder.application;
        Intrinsics.checkNotNullParameter(application, "context");
        // A null PackageInfo leaves versionCode null rather than throwing.
        PackageInfo packageInfo = PackageInfoUtils.getPackageInfo(application);
        Long versionCode = null;
        // API 28 and later use getLongVersionCode; older versions widen the int versionCode, so 42
        // becomes 42L.
        if (Build.VERSION.SDK_INT >= 28) {
            if (packageInfo != null) {
                versionCode = packageInfo.getLongVersionCode();
            }
        } else if (packageInfo != null) {
            versionCode = (long) packageInfo.versionCode;
        }
        Application nameApplication = (Application) holder.application;
        Intrinsics.checkNotNullParameter(nameApplication, "context");
        // The package info is fetched a second time for the name, so the code and the name come
        // from separate lookups.
        PackageInfo nameInfo = PackageInfoUtils.getPackageInfo(nameApplication);
        return new AppInfo(versionCode, nameInfo != null ? nameInfo.versionName : null);
    }
}
