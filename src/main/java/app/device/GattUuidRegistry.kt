package app.device

/** The GATT services a camera offers, each with the characteristics expected under it. */
object GattUuidRegistry {
    private val services = LinkedHashMap<String, List<String>>()

    /** Registers each service UUID with its characteristic UUIDs. */
    @JvmStatic
    fun register(vararg groups: Pair<String, List<String>>) {
        synchronized(services) { groups.forEach { (service, characteristics) -> services[service] = characteristics } }
    }

    /** The characteristic UUIDs registered under [service], empty when it is unknown. */
    @JvmStatic
    fun characteristicsOf(service: String): List<String> = synchronized(services) { services[service].orEmpty() }
}
