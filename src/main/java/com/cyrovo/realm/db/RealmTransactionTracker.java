/*
 * Transaction logging hooks; logStart and logEnd both ignore their count.
 */
package com.cyrovo.realm.db;

public class RealmTransactionTracker {

    public static void logStart(int transactionCount) {
        // no op
    }

    public static void logEnd(int transactionCount) {
        // no op
    }
}
