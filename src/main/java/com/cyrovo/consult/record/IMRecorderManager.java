/*
 * Records voice clips to AAC files and plays the latest one back. The manager creates one inner
 * Recorder lazily and keeps it until release. The Recorder holds a MediaRecorder while recording
 * and a MediaPlayer while playing, and starting a recording first stops any playback. While
 * recording, a main-thread runnable reports elapsed milliseconds each second, and recording and
 * playback status changes go to optional listeners.
 */
package com.cyrovo.consult.record;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.cyrovo.common.record.IRecorder;
import com.cyrovo.common.record.RecoderManager;

import java.io.File;
import java.io.IOException;

/**
 * 语音消息录音: 录成 aac 文件, 可回放; 录音中每秒报一次已录时长(毫秒)
 */
public class IMRecorderManager extends RecoderManager {
    private final Context context;
    /**
     * Null until obtainRecorder; release clears it, so the next call builds and inits a fresh one.
     */
    private Recorder recorder;

    public IMRecorderManager(Context context) {
        this.context = context;
    }

    @Override
    public IRecorder obtainRecorder() {
        if (recorder == null) {
            recorder = new Recorder();
            recorder.init();
        }
        return recorder;
    }

    @Override
    public void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    @Override
    public String getRecordersDir() {
        // A "record" folder under the app cache directory.
        return new File(context.getCacheDir(), "record").getAbsolutePath();
    }

    private class Recorder implements IRecorder {
        /**
         * Bound to the main looper, so ticks run on the main thread whichever thread started
         * recording.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());
        private OnRecordListener recordListener;
        private OnPlayListener playListener;
        private MediaRecorder mediaRecorder;
        private MediaPlayer player;
        private File file;
        /**
         * Taken from elapsedRealtime, so reported durations ignore wall-clock changes.
         */
        private long start;

        private final Runnable tick = new Runnable() {
            @Override
            public void run() {
                // Rescheduling stops once mediaRecorder is null or no listener is set; otherwise
                // reports come near 1000, 2000, 3000 ms and so on.
                if (mediaRecorder != null && recordListener != null) {
                    recordListener.OnRecording(SystemClock.elapsedRealtime() - start);
                    handler.postDelayed(this, 1000);
                }
            }
        };

        @Override
        public void init() {
            // The mkdirs result is ignored; a directory that already exists just returns false.
            new File(getRecordersDir()).mkdirs();
        }

        @Override
        public void setRecordListener(OnRecordListener listener) {
            recordListener = listener;
        }

        @Override
        public void startRecord() {
            // Any playback and any earlier recording are stopped first; stopRecord also reports
            // the earlier recording's saving and result.
            stopSound();
            stopRecord();
            // A timestamped name gives each recording its own file. The field is set before
            // prepare, so filePath names this new path even if starting fails.
            file = new File(getRecordersDir(), "record_" + System.currentTimeMillis() + ".aac");
            mediaRecorder = new MediaRecorder();
            try {
                // Source, format, encoder and output file are set in this order before prepare, as
                // MediaRecorder requires.
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                mediaRecorder.setOutputFile(file.getAbsolutePath());
                mediaRecorder.prepare();
                mediaRecorder.start();
            } catch (IOException | RuntimeException e) {
                mediaRecorder.release();
                mediaRecorder = null;
                recordStatus(RECORD_FAILED, e);
                return;
            }
            // The start time is taken only after start succeeds, and the first tick is posted one
            // second later.
            start = SystemClock.elapsedRealtime();
            recordStatus(RECORDING, null);
            handler.postDelayed(tick, 1000);
        }

        @Override
        public void pauseRecord() {
            if (mediaRecorder != null) {
                // Only the recorder pauses; the tick is not removed, so reported times still count
                // from start.
                mediaRecorder.pause();
            }
        }

        @Override
        public void stopRecord() {
            if (mediaRecorder == null) {
                return;
            }
            // Ticks are removed before stopping, so no progress report follows the saving status.
            handler.removeCallbacks(tick);
            recordStatus(RECORD_SAVING, null);
            try {
                // MediaRecorder.stop throws a RuntimeException when no valid audio was captured,
                // for example when stopped right after start; that case reports RECORD_FAILED, and
                // finally releases the recorder either way.
                mediaRecorder.stop();
                recordStatus(RECORD_SUCCESSED, null);
            } catch (RuntimeException e) {
                recordStatus(RECORD_FAILED, e);
            } finally {
                mediaRecorder.release();
                mediaRecorder = null;
            }
        }

        private void recordStatus(int status, Exception e) {
            if (recordListener != null) {
                recordListener.OnRecordStatusChanged(status, e);
            }
        }

        @Override
        public String filePath() {
            // Null until the first startRecord.
            return file == null ? null : file.getAbsolutePath();
        }

        /**
         * 从 duration 毫秒处开始播放
         */
        @Override
        public void playSound(int duration) {
            // Any current player is released first, which reports PLAY_IDEL before the new
            // playback starts.
            stopSound();
            if (file == null) {
                return;
            }
            player = new MediaPlayer();
            try {
                player.setDataSource(file.getAbsolutePath());
                // On completion stopSound releases the player and reports PLAY_IDEL.
                player.setOnCompletionListener(mp -> stopSound());
                player.prepare();
                // The position is in milliseconds; 0 plays from the beginning.
                player.seekTo(duration);
                player.start();
                playStatus(PLAY_ING, null);
            } catch (IOException | RuntimeException e) {
                // Failure releases the partly set-up player and reports PLAY_IDEL with the cause.
                player.release();
                player = null;
                playStatus(PLAY_IDEL, e);
            }
        }

        @Override
        public void pauseSound() {
            // Pauses only an active player and keeps it, unlike stopSound, which releases it.
            if (player != null && player.isPlaying()) {
                player.pause();
            }
        }

        @Override
        public void stopSound() {
            if (player != null) {
                player.release();
                player = null;
                playStatus(PLAY_IDEL, null);
            }
        }

        private void playStatus(int status, Exception e) {
            if (playListener != null) {
                playListener.OnPlayStatusChanged(status, e);
            }
        }

        @Override
        public void setPlayListener(OnPlayListener listener) {
            playListener = listener;
        }

        @Override
        public void release() {
            // Unlike stopRecord, this skips stop and status reports and only releases the
            // recorder, then stops playback.
            if (mediaRecorder != null) {
                handler.removeCallbacks(tick);
                mediaRecorder.release();
                mediaRecorder = null;
            }
            stopSound();
        }
    }
}
