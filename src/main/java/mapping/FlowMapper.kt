package mapping

/** The setup's network-list flow wrapper, under the name FlowAdapter knows it by. */
typealias FlowMapper = app.mapping.FlowMapper
