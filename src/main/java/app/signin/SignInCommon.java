package app.signin;

import com.google.android.gms.common.logging.Logger;

import android.content.Context;

import q4.d_2;

abstract public class SignInCommon {
  public static final Logger logger = new Logger("GoogleSignInCommon", new String[0]);
  /**
   * Clears the stored sign-in state, then posts message 10 to the front of the shared
   * instance's handler queue if that instance exists.
   */
  public static void clearSignInState(final Context context) {
    SignInStore.getInstance(context).clear();
    // The store is already cleared before this check, even when the branch below throws.
    final var iterator = p4.h_2.a().iterator();
    if (iterator.hasNext()) {
      ((p4.h_2) iterator.next()).getClass();
      throw new UnsupportedOperationException();
    } else {
      // d_2.r is read and used under d_2.q's lock. When it is null, nothing is posted.
      synchronized (d_2.q) {
        final var impl = d_2.r;
        if (impl != null) {
          // The counter is incremented before message 10 is queued.
          impl.i_2.incrementAndGet();
          final var handler = impl.m;
          handler.sendMessageAtFrontOfQueue(handler.obtainMessage(10));
        }
      }
    }
  }
}
