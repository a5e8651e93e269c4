/*
 * Defines the contract for a voice recorder that records to a file and plays it back, reporting
 * progress through two listener interfaces. Recording statuses run from 0 to 5 and playback
 * statuses from 0 to 1, so the same number means a different state depending on which listener
 * receives it.
 */
package com.cyrovo.common.record;

/**
 * Describe:语音录制器接口
 */
public interface IRecorder {

    //-------------------录音状态-------------------
    int RECORD_IDEL = 0x00;//还未开始录制
    int RECORDING = 0x01;//录音中
    int RECORD_SAVING = 0x02;//保存录音文件中
    int RECORD_SUCCESSED = 0x03;//保存完之后的返回值
    int RECORD_CANCEL = 0x04;//取消录音
    int RECORD_FAILED = 0x05;

    //-------------------播放状态-------------------
    int PLAY_IDEL = 0x00;//无音频播放
    int PLAY_ING = 0x01;//播放中

    /**
     * 录音事件监听器
     */
    public interface OnRecordListener {

        void OnRecording(long time);

        /**
         * newStatus is one of the RECORD_ constants; e carries the cause when the implementation
         * supplies one.
         */
        void OnRecordStatusChanged(int newStatus, Exception e);

    }

    /**
     * 播放事件的监听器
     */
    public interface OnPlayListener {
        void OnPlayStatusChanged(int newStatus, Exception e);

    }

    /**
     * 初始化录音器
     */
    public void init();

    public void setRecordListener(OnRecordListener listener);

    /**
     * 开始录音
     */
    public void startRecord();

    /**
     * 暂停录音
     */
    public void pauseRecord();

    /**
     * 停止录音
     */
    public void stopRecord();

    /**
     * 音频文件路径
     */
    public String filePath();

    /**
     * 播放语音
     */
    public void playSound(int duration);

    /**
     * 暂停播放
     */
    public void pauseSound();

    /**
     * 停止播放
     */
    public void stopSound();

    public void setPlayListener(OnPlayListener listener);

    public void release();
}
