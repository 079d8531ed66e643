/*
 * Member-less sub-interface of SetupEvent, implemented by ScanIdleEvent, ScanResultsEvent and
 * ScanStartedEvent.
 */
package app.ble.gatt;

public interface ScanEvent extends SetupEvent {
}
