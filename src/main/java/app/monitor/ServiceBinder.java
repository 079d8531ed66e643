/*
 * Plain Binder subclass that adds no fields or methods of its own.
 */
package app.monitor;

import android.os.Binder;

public final class ServiceBinder extends Binder {
}
