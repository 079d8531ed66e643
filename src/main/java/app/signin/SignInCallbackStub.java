/*
 * Receives sign-in callback transactions and routes them by code: 102 goes to onSignOut and 103 to
 * onRevokeAccess, each with the Status taken from the incoming parcel. switchingField picks which
 * callback an instance serves: 0 serves onSignOut, 1 serves onRevokeAccess, and any other value
 * serves neither. A callback the instance does not serve throws UnsupportedOperationException. A
 * served callback passes its Status on to DialogDismissClickListener.B.
 */
package app.signin;

import K4.c_2;
import K4.d_2;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class SignInCallbackStub extends c_2 implements SignInCallbacks {
  public SignInCallbackStub(final DialogDismissClickListener callback, final int switchingField) {
    super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks", 0);
    this.switchingField = switchingField;
    this.callback = callback;
  }

  @Override
  public final boolean j(final int code, final Parcel data, final Parcel reply) {
    // Unknown codes return false and leave reply untouched. Handled codes fall through to write
    // the no-exception header and return true.
    switch (code) {
      case 101:
        final var account = (GoogleSignInAccount) d_2.a(data, GoogleSignInAccount.CREATOR);
        final var status = (Status) d_2.a(data, Status.CREATOR);
        d_2.b(data);
        throw new UnsupportedOperationException();
      case 102:
        final var status3 = (Status) d_2.a(data, Status.CREATOR);
        d_2.b(data);
        onSignOut(status3);
        break;
      case 103:
        final var status2 = (Status) d_2.a(data, Status.CREATOR);
        d_2.b(data);
        onRevokeAccess(status2);
        break;
      default:
        return false;
    }
    reply.writeNoException();
    return true;
  }

  @Override
  public void onSignOut(final Status status) {
    switch (switchingField) {
      case 0:
        this.callback.B(status);
        break;
      default:
        throw new UnsupportedOperationException();
    }
  }

  @Override
  public void onRevokeAccess(final Status status) {
    switch (switchingField) {
      case 1:
        this.callback.B(status);
        break;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public final DialogDismissClickListener callback;
  public final int switchingField;
}
