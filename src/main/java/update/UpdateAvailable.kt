package update

/** An app update state that says a newer version is available (ForwardingCollector kind 14). */
interface UpdateAvailable
