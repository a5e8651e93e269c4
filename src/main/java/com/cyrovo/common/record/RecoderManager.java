/*
 * Base recorder manager whose recorder directory is null unless a subclass overrides it.
 */
package com.cyrovo.common.record;

public abstract class RecoderManager implements IRecorderManager {

    @Override
    public String getRecordersDir() {
        return null;
    }
}
