/*
 * Connects to the sign-in service and prepares the GoogleSignInOptions it will use. The
 * constructor copies any given options into a b_2 builder, or starts from an empty one. It then
 * stamps the builder with fresh random bytes, merges in the client settings' scopes, adjusts the
 * scope set and builds the final options field. The overrides supply the service interface and
 * start-action strings and wrap the service binder in a SignInServiceProxy.
 */
package app.signin;

import I2.c_2;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.a_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import m4.b_2;

import q4.m_2;

public final class SignInClient extends a_2 {
  public SignInClient(
      final Context context, final Looper looper, final c_2 clientSettings,
      final GoogleSignInOptions options, final m_2 connectCallback,
      final m_2 connectErrorCallback) {
    super(context, looper, 91, clientSettings, connectCallback, connectErrorCallback);

    final b_2 builder;
    if (options != null) {
      builder = new b_2();
      builder.a = new HashSet<>();
      builder.h = new HashMap<>();
      builder.a = new HashSet<>(options.b);
      builder.b = options.e;
      builder.c = options.f;
      builder.d = options.d;
      builder.e = options.g;
      builder.f = options.c;
      builder.g = options.h;
      builder.h = GoogleSignInOptions.r(options.i);
      builder.i = options.j;
    } else {
      builder = new b_2();
      builder.a = new HashSet<>();
      builder.h = new HashMap<>();
    }
    // Sixteen bytes from K4.b_2.a are Base64-encoded with flags 11, which means URL-safe, no
    // padding and no line wrap. The result replaces any builder.i copied from options above.
    final var bytes = new byte[16];
    K4.b_2.a.nextBytes(bytes);
    builder.i = Base64.encodeToString(bytes, 11);
    // The cast is unchecked, so clientSettings.e must hold a Set of Scope. Adding to the HashSet
    // drops scopes that are already present.
    Set<Scope> scopes = (Set<Scope>) clientSettings.e;
    if (!scopes.isEmpty()) {
      for (final var scope : scopes) {
        final var extraScopes = new Scope[0];
        final var builderScopes = builder.a;
        builderScopes.add(scope);
        builderScopes.addAll(Arrays.asList(extraScopes));
      }
    }

    Scope gameSignInScope = GoogleSignInOptions.n;
    Set<Scope> optionScopes = builder.a;
    // Scope m is removed only when scope n is also in the set.
    if (optionScopes.contains(gameSignInScope)) {
      Scope gamesLiteSignInScope = GoogleSignInOptions.m;
      if (optionScopes.contains(gamesLiteSignInScope)) {
        optionScopes.remove(gamesLiteSignInScope);
      }
    }

    // Scope l is added only when builder.d is set and either builder.f is null or the scope set is
    // non-empty.
    if (builder.d && (builder.f == null || !optionScopes.isEmpty())) {
      builder.a.add(GoogleSignInOptions.l);
    }

    // The set is copied into a new list, so later changes to builder.a do not reach options.
    this.options =
        new GoogleSignInOptions(
            3, new ArrayList<Scope>(builder.a), builder.f, builder.d, builder.b, builder.c,
            builder.e, builder.g, builder.h, builder.i);
  }

  @Override
  public final String r() {
    return "com.google.android.gms.auth.api.signin.internal.ISignInService";
  }

  @Override
  public final String s() {
    return "com.google.android.gms.auth.api.signin.service.START";
  }

  @Override
  public final int l() {
    return 12451000;
  }

  @Override
  public final IInterface n(final IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    final var localInterface =
        iBinder.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
    // queryLocalInterface returns an object only when the binder lives in this process. A
    // SignInServiceProxy found there is reused; otherwise the binder is wrapped in a new proxy.
    return localInterface instanceof SignInServiceProxy ? (SignInServiceProxy) localInterface : new SignInServiceProxy(iBinder, "com.google.android.gms.auth.api.signin.internal.ISignInService", 0);
  }

  public final GoogleSignInOptions options;
}
