/*
 * Callback pair the sign-in stub implements, each receiving the resulting Status.
 */
package app.signin;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface SignInCallbacks extends IInterface {
  void onSignOut(Status status);

  void onRevokeAccess(Status status);
}
