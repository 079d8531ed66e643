package gms;

/** The Google Play services settings a ReceiverHost holds (nothing of it is read in this app). */
public class GmsSettings {
}
