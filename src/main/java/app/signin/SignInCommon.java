package app.signin;

import com.google.android.gms.common.logging.Logger;

import android.content.Context;

import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.GoogleApiManager;

abstract public class SignInCommon {
  public static final Logger logger = new Logger("GoogleSignInCommon", new String[0]);
  /**
   * Clears the stored sign-in state, then posts message 10 to the front of the shared
   * instance's handler queue if that instance exists.
   */
  public static void clearSignInState(final Context context) {
    Storage.getInstance(context).clear();
    // The store is already cleared before this check, even when the branch below throws.
    final var iterator = GoogleApiClient.getAllClients().iterator();
    if (iterator.hasNext()) {
      ((GoogleApiClient) iterator.next()).getClass();
      throw new UnsupportedOperationException();
    } else {
      // Under the manager's lock; without a manager instance nothing is posted.
      GoogleApiManager.reportSignOut();
    }
  }
}
