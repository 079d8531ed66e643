package session

/** An event of a camera session that ForwardingCollector passes on (kinds 4 and 16). */
interface SessionEvent
