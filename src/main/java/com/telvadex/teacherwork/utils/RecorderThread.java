package com.telvadex.teacherwork.utils;

import android.media.MediaRecorder;

import com.telvadex.teacherwork.overall.OverallData;

import java.io.File;

/**
 * Records one voice note from the microphone into an AAC file. start() begins recording into a new
 * file whose path is voicePath; stopRecording() ends it. isRecording is true in between.
 */
public class RecorderThread extends Thread {
    public volatile boolean isRecording;
    public String voicePath;
    private MediaRecorder recorder;

    @Override
    public void run() {
        File dir = new File(OverallData.app.getExternalFilesDir(null), "voice");
        dir.mkdirs();
        String path = new File(dir, System.currentTimeMillis() + ".aac").getAbsolutePath();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
            voicePath = path;
            isRecording = true;
        } catch (Exception e) {
            LogUtils.i("RecorderThread", e.getMessage() + "");
            release();
        }
    }

    public void stopRecording() {
        try {
            // run() only sets the recorder up; waiting for it means a quick release still stops it.
            join(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (recorder != null && isRecording) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                LogUtils.i("RecorderThread", e.getMessage() + "");
            }
        }
        release();
    }

    private void release() {
        isRecording = false;
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
