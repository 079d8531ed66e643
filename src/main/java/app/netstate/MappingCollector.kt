package app.netstate

/** The collector FlowAdapter puts behind the flows it adapts: ForwardingCollector of that kind. */
typealias MappingCollector = netstate.ForwardingCollector
