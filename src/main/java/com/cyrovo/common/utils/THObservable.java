/*
 * Observable whose notifications are never suppressed: hasChanged always answers true, and each
 * notifyObservers call marks the object changed before notifying.
 */
package com.cyrovo.common.utils;

import java.io.Serializable;
import java.util.Observable;

public class THObservable extends Observable implements Serializable {
    @Override
    public boolean hasChanged() {
        return true;
    }

    // Observable.notifyObservers reads its own changed flag, not hasChanged().
    @Override
    public void notifyObservers(Object arg) {
        setChanged();
        super.notifyObservers(arg);
    }
}
