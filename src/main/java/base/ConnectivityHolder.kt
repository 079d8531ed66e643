package base

/** The source of the phone's network state, under the name the network watcher takes it by. */
typealias ConnectivityHolder = network.NetworkSource
