/*
 * Wraps a voice-note icon that records through a RecorderThread and plays the recording back with
 * a MediaPlayer. Callers start and end recording with start() and end(). The recorded file path
 * lives on the recorder thread and is read by clickVoice() and getVoicePath(). clickVoice() cycles
 * playback through three states held in isPlay (0 idle, 1 playing, 2 paused) and switches the icon
 * image to match. A touch held for more than 500 ms is reported to an OnLongClickEndListener when
 * the finger lifts.
 */
package com.telvadex.teacherwork.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.interfaces.OnLongClickEndListener;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.RecorderThread;

public class DrawVoiceView extends RelativeLayout {

    private OnLongClickEndListener onLongClickEndListener;
    private ImageView iv_icon;
    /**
     * Replaced by a new instance in start() on every recording, so getVoicePath() and
     * setVoicePath() afterwards act on the new instance's path.
     */
    public RecorderThread recorderThread;
    private MediaPlayer mediaPlayer;
    private long playTime;
    /**
     * Playback state: 0 idle or released, 1 playing, 2 paused; starts at 0.
     */
    private int isPlay;
    /**
     * Written only by playVoice(); getVoicePath() reads the recorder's path instead of this field.
     */
    private String voicePath = "";

    public DrawVoiceView(Context context) {
        super(context);
        recorderThread = new RecorderThread();
        init();
    }

    public DrawVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recorderThread = new RecorderThread();
        init();
    }

    public DrawVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recorderThread = new RecorderThread();
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View inflate = inflater.inflate(R.layout.draw_voice_layout, this);
        iv_icon = inflate.findViewById(R.id.iv_icon);

    }
    private float upX;

    public float getUpX() {
        return upX;
    }

    public void setUpX(float upX) {
        this.upX = upX;
    }

    public float getUpY() {
        return upY;
    }

    public void setUpY(float upY) {
        this.upY = upY;
    }

    private  float upY;



    public void start() {
        recorderThread = new RecorderThread();
        recorderThread.start();
    }


    public void end() {

        recorderThread.stopRecording();

    }


    /**
     * Acts on isPlay. From 0 it plays the recorded path, or shows a toast when there is no path
     * yet. From 1 it pauses. From 2 it resumes the same player without preparing it again.
     */
    public void clickVoice() {
        if (isPlay == 0) {
            if (TextUtils.isEmpty(recorderThread.voicePath)) {
                Toast.makeText(OverallData.app, "请长按录音", Toast.LENGTH_SHORT).show();
            } else {
                playVoice(recorderThread.voicePath);
            }
        } else if (isPlay == 1) {
            pauseVoice();
        } else if (isPlay == 2) {
            iv_icon.setImageResource(R.mipmap.play_voice_backgound);
            mediaPlayer.start();
            isPlay = 1;
        }
    }

    /**
     * 开始播放
     */
    public void playVoice(String voicePath) {
        // A player still held is reused; stopVoice() nulls it, so after a stop a fresh one is
        // built here. Starting, setting isPlay to 1 and stamping playTime happen in the prepared
        // callback. Completion routes to stopVoice(), which releases the player and returns to
        // state 0.
        iv_icon.setImageResource(R.mipmap.play_voice_backgound);
        this.voicePath = voicePath;
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            mediaPlayer.setDataSource(voicePath);
            mediaPlayer.prepare();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    isPlay = 1;
                    playTime = System.currentTimeMillis();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopVoice();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(OverallData.app, "播放出错: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 暂停播放
     */
    public void pauseVoice() {
        // The icon changes even when no player exists, but isPlay only moves to 2 when there is a
        // player to pause.
        iv_icon.setImageResource(R.mipmap.voice_start);
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            isPlay = 2;
        }
    }

    /**
     * 停止播放
     */
    public void stopVoice() {
        iv_icon.setImageResource(R.mipmap.voice_start);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            isPlay = 0;
            mediaPlayer = null;
        }
    }

    public String getVoicePath(){
        return recorderThread.voicePath;
    }
    public void setVoicePath(String path){
        recorderThread.voicePath = path;
    }

    private long downTime;
    private long time;

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {

        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            downTime = System.currentTimeMillis();
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // Held duration in ms. A down at 1000 and an up at 1600 give 600, which exceeds 500
            // and fires the listener; exactly 500 does not.
            time = System.currentTimeMillis() - downTime;
            if (time > 500&&onLongClickEndListener!=null){
                onLongClickEndListener.onLongClickEnd(this);
            }
        }


        // ACTION_UP only reaches this method when the down event was consumed, which depends on
        // what the superclass returns here.
        return super.onTouchEvent(motionEvent);
    }

    public void setOnLongClickEndListener(OnLongClickEndListener onLongClickEndListener) {
        this.onLongClickEndListener = onLongClickEndListener;
    }
}
