package counters;

/**
 * Consecutive heartbeat misses of one connection.
 */
public final class RetryCounter {
    public int count;
}
