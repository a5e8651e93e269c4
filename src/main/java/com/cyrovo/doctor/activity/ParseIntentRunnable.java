/*
 * Runnable that, when run, reads the activity's current intent and passes it to parseIntent.
 */
package com.cyrovo.doctor.activity;

class ParseIntentRunnable implements Runnable {
    final MainActivity activity;

    ParseIntentRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.parseIntent(activity.getIntent());
    }
}
