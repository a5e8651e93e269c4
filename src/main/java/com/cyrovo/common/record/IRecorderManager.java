package com.cyrovo.common.record;

/**
 * voice recorder create manager.
 */
public interface IRecorderManager {

    /**
     * create a recorder to record sound.
     */
    public IRecorder obtainRecorder();

    public void release();

    /**
     * Directory for recorder files; the base RecoderManager returns null.
     */
    public String getRecordersDir();

}
