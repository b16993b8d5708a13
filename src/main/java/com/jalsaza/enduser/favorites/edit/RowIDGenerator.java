package com.jalsaza.enduser.favorites.edit;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Generates increasing row ids, unique within the running process.
 */
public class RowIDGenerator {
    /**
     * Starts at zero, so the first id handed out is 1.
     */
    private static AtomicLong id = new AtomicLong();

    public static long next() {
        return id.incrementAndGet();
    }
}
