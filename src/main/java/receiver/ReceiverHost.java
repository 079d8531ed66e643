package receiver;

/**
 * The owner of the package-change receiver (ScanResultReceiver kind 2): it holds the settings that
 * the receiver reads when Google Play services changes.
 */
public class ReceiverHost {
    public Object settings;
}
