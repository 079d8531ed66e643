package app.netstate

/** A network of the phone, as the setup screens' network flows carry it. */
typealias NetworkEvent = netstate.NetworkEntry
