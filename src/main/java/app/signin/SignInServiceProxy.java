/*
 * Hands binder, interface descriptor and mode straight to the K4.a_2 base; SignInClient.n creates
 * these.
 */
package app.signin;

import K4.a_2;

import android.os.IBinder;

public final class SignInServiceProxy extends a_2 {
  public SignInServiceProxy(IBinder binder, String interfaceDescription, int mode) {
    super(binder, interfaceDescription, mode);
  }
}
