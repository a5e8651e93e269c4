/*
 * Records one voice clip for a mass message and sends it. RecordViewModel drives the recorder and
 * the player and reports back through two listeners. The record listener updates the timer, stops
 * at MAX, keeps the recording flag in step with the recorder and measures duration. duration > 0
 * marks a usable clip: it shows the replay and re-record buttons and unlocks next. next either
 * sends the AudioMessage straight to the group or passes it to ChooseToSendActivity.
 */
package com.cyrovo.workshop.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.common.record.IRecorder;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.patient.activity.GroupUi;
import com.cyrovo.patient.studio.IStudioMessage;
import com.cyrovo.patient.viewmodel.RecordViewModel;
import com.cyrovo.workshop.R;
import com.cyrovo.workshop.databinding.ActivityRecordBinding;

import java.util.Locale;

/**
 * 群发语音: 点按录音(最长60秒), 可试听和重录. 无分组时下一步选择发送对象, 从分组进入时直接发给该组.
 * In: ID and NAME of the group, when sent from a group.
 */
public class RecordActivity extends HealthBaseActivity {
    /**
     * 60 * 1000 = 60,000 ms, the recording cap checked in OnRecording.
     */
    private static final long MAX = 60 * 1000;
    ActivityRecordBinding binding;
    /**
     * Returned by getModel and used for recording, playback and sending to a group.
     */
    RecordViewModel mViewModel = new RecordViewModel(this);
    /**
     * Read from the "ID" extra. 0 when it is missing, and any positive value sends straight to
     * that group.
     */
    private long groupId;
    /**
     * Follows the recorder status, so the record button acts as stop while true and start
     * otherwise.
     */
    private boolean recording;
    /**
     * Taken from elapsedRealtime, which is not affected by changes to the wall clock, so duration
     * stays correct.
     */
    private long start;
    /**
     * Length in ms of the last successful recording. It is reset to 0 when a new recording starts,
     * so a failed or unfinished retake leaves nothing to replay or send.
     */
    private long duration;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_record);
        groupId = getIntent().getLongExtra("ID", 0);
        GroupUi.title(this, groupId > 0 ? "群发语音(" + getIntent().getStringExtra("NAME") + ")" : "群发语音");
        binding.limitTip.setText("最长可录60秒");
        binding.chooseBtn.setText(groupId > 0 ? "发送" : "选择发送对象");
        mViewModel.setRecordListener(new IRecorder.OnRecordListener() {
            @Override
            public void OnRecording(long time) {
                // Minutes are time / 60000 and seconds time / 1000 % 60. For example, 65,000 ms
                // gives 1 and 5, shown as "01:05".
                binding.time.setText(String.format(Locale.CHINA, "%02d:%02d", time / 60000, time / 1000 % 60));
                // The stop happens on the first callback at or past 60,000 ms, so the clip can run
                // slightly longer depending on how often callbacks arrive.
                if (time >= MAX) {
                    mViewModel.stopRecord();
                }
            }

            @Override
            public void OnRecordStatusChanged(int newStatus, Exception e) {
                // Every status other than RECORDING, including success and failure, counts as not
                // recording.
                recording = newStatus == IRecorder.RECORDING;
                if (recording) {
                    start = SystemClock.elapsedRealtime();
                    duration = 0;
                    binding.recordStatus.setText("录音中");
                } else if (newStatus == IRecorder.RECORD_SUCCESSED) {
                    // Measured here instead of taken from the recorder. For example, a start at
                    // 10,000 ms and a success at 42,500 ms give 32,500 ms.
                    duration = SystemClock.elapsedRealtime() - start;
                    binding.recordStatus.setText("录音完成");
                } else if (newStatus == IRecorder.RECORD_FAILED) {
                    binding.recordStatus.setText("录音失败");
                }
                binding.btnRecord.setText(recording ? "停止" : "录音");
                // Playback cannot be running while the recording status changes, so the buttons
                // are drawn as not playing.
                showButtons(false);
            }
        });
        // The end-play button shows only while the player reports PLAY_ING; every other status
        // shows try-play.
        mViewModel.setPlayListener((newStatus, e) -> showButtons(newStatus == IRecorder.PLAY_ING));
        binding.btnRecord.setOnClickListener(v -> {
            if (recording) {
                mViewModel.stopRecord();
            } else {
                mViewModel.startRecord();
            }
        });
        // Re-recording is the same as starting. The RECORDING callback resets duration, which
        // hides the replay buttons until the new clip succeeds.
        binding.btnRecordAgain.setOnClickListener(v -> mViewModel.startRecord());
        binding.btnAttempToPlay.setOnClickListener(v -> mViewModel.playSound());
        binding.btnEndPlay.setOnClickListener(v -> mViewModel.stopSound());
        binding.chooseBtn.setOnClickListener(v -> next());
    }

    private void showButtons(boolean playing) {
        // Re-record shows whenever a clip exists; try-play and end-play then take turns according
        // to the playing state.
        boolean recorded = duration > 0;
        binding.layoutRecordAgain.setVisibility(recorded ? View.VISIBLE : View.GONE);
        binding.layoutAttempToPlay.setVisibility(recorded && !playing ? View.VISIBLE : View.GONE);
        binding.layoutEndPlay.setVisibility(recorded && playing ? View.VISIBLE : View.GONE);
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mViewModel;
    }

    private void next() {
        // This also blocks sending while recording, because duration goes back to 0 as soon as
        // recording starts.
        if (duration <= 0) {
            showMessage("请先录音");
            return;
        }
        // The message carries the view model's file path and duration in ms.
        IStudioMessage.AudioMessage message = new IStudioMessage.AudioMessage(mViewModel.filePath(), duration);
        if (groupId > 0) {
            // Closed by the view model once the message is sent.
            message.targetType = IStudioMessage.TARGET_TYPE_GROUP;
            mViewModel.sendToSigle(String.valueOf(groupId), IStudioMessage.TYPE_VOICE, message);
        } else {
            // The message goes under "data", and ChooseToSendActivity picks the recipients.
            startActivity(new Intent(this, ChooseToSendActivity.class).putExtra("data", message));
        }
    }
}
