/*
 * Makes 64-bit ids that grow with time: each call packs the elapsed milliseconds, the datacenter
 * and worker ids, and a counter that restarts every millisecond. The lock gives concurrent calls
 * on one instance distinct values.
 */
package com.cyrovo.eventtracker.utils;

/**
 * Snowflake ids: milliseconds since 2018-01-01 (41 bits), datacenter (5), worker (5) and a
 * per-millisecond sequence (12).
 */
public class IdWorker {
    private static final long EPOCH = 1514764800000L;
    private final long workerId;
    private final long datacenterId;
    private long sequence = 0L;
    private long lastTimestamp = -1L;

    public IdWorker(long workerId, long datacenterId) {
        this.workerId = workerId;
        this.datacenterId = datacenterId;
    }

    /**
     * Throws when the clock has gone back since the last id.
     */
    public synchronized long nextId() {
        long timestamp = System.currentTimeMillis();
        if (timestamp < lastTimestamp) {
            throw new IllegalStateException("Clock moved backwards by " + (lastTimestamp - timestamp) + " ms");
        }
        if (timestamp == lastTimestamp) {
            // The mask keeps 12 bits, so the 4097th id in one millisecond wraps to 0; the loop
            // then waits for the next millisecond, where 0 has not yet been used.
            sequence = (sequence + 1) & 0xFFF;
            if (sequence == 0) {
                while (timestamp <= lastTimestamp) {
                    timestamp = System.currentTimeMillis();
                }
            }
        } else {
            sequence = 0L;
        }
        lastTimestamp = timestamp;
        return ((timestamp - EPOCH) << 22) | (datacenterId << 17) | (workerId << 12) | sequence;
    }
}
