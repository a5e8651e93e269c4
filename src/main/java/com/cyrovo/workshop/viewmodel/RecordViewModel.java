/*
 * Gives screens voice recording and playback. Each call is forwarded to the recorder obtained from
 * an IM recorder manager created for the activity, and that manager is released in onDestroy.
 */
package com.cyrovo.workshop.viewmodel;

import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.record.IRecorder;
import com.cyrovo.common.record.IRecorderManager;
import com.cyrovo.consult.record.IMRecorderManager;
import com.cyrovo.healthbase.base.HealthBaseViewModel;

/**
 * 录音
 */
public class RecordViewModel extends HealthBaseViewModel {
   IRecorderManager recoderManager = null;

    public RecordViewModel(BaseActivity activity) {
        super(activity);
        // Built in the constructor, so every method below can use it until onDestroy releases it.
        recoderManager = new IMRecorderManager(getActivity());
    }

    @Override
    public void init() {

    }

    /**
     * Each call asks the manager for its recorder again instead of keeping one.
     */
    public void startRecord(){
        recoderManager.obtainRecorder().startRecord();
    }
    public void stopRecord(){
        recoderManager.obtainRecorder().stopRecord();
    }
    public void playSound(){
        recoderManager.obtainRecorder().playSound(0);
    }
    public void setPlayListener(IRecorder.OnPlayListener listener){
        recoderManager.obtainRecorder().setPlayListener(listener);
    }
    public void setRecordListener(IRecorder.OnRecordListener  listener){
        recoderManager.obtainRecorder().setRecordListener(listener);
    }
    public void stopSound(){
        recoderManager.obtainRecorder().stopSound();
    }
    /**
     * Returns the path the recorder reports.
     */
    public String filePath(){
        return recoderManager.obtainRecorder().filePath();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recoderManager.release();
    }
}
