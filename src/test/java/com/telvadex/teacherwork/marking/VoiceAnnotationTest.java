package com.telvadex.teacherwork.marking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.view.ViewConfiguration;

import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.CheckWorkItemActivity;
import com.telvadex.teacherwork.view.DrawVoiceView;
import com.telvadex.teacherwork.view.VoiceLayoutView;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** A voice annotation recorded by holding its marker, uploaded, and played by a tap. */
public class VoiceAnnotationTest extends MarkingTestBase {

    @Test
    public void heldMarkerRecordsUploadsAndPlays() throws Exception {
        CheckWorkItemActivity work = openWork(DAILY_302, "刘洋");
        int before = annotations(1012, DAILY_302, 2);
        DrawVoiceView voice = placeVoiceMarker(work);
        hold(voice, 700);
        AppHost.waitUntil(() -> annotations(1012, DAILY_302, 2) == before + 1);

        voice.performClick();
        assertEquals(R.mipmap.play_voice_backgound, shadowOf(((ImageView) voice.findViewById(R.id.iv_icon)).getDrawable()).getCreatedFromResId());
        assertTrue(new File(voice.getVoicePath()).exists());
    }

    @Test
    public void tapBeforeRecordingAndShortPressRecordNothing() throws Exception {
        CheckWorkItemActivity work = openWork(DAILY_302, "刘洋");
        int before = annotations(1012, DAILY_302, 2);
        DrawVoiceView voice = placeVoiceMarker(work);
        voice.performClick();
        assertEquals("请长按录音", AppHost.latestToast());
        hold(voice, 300);
        AppHost.idle();
        assertEquals(before, annotations(1012, DAILY_302, 2));
    }

    @Test
    public void aMarkerPlacedWhileARecordingUploadsIsDeletedOnItsOwn() throws Exception {
        CheckWorkItemActivity work = openWork(DAILY_302, "赵雷");
        VoiceLayoutView page = work.binding.voiceLayoutView;
        int before = annotations(1011, DAILY_302, 2);
        DrawVoiceView first = placeVoiceMarker(work);
        DrawVoiceView second;
        // The backend answers nothing while it is held, so the second marker is placed while the
        // first recording's upload is on its way.
        synchronized (AppHost.backend()) {
            hold(first, 700);
            tap(work, R.id.iv_voice);
            finger(page, 300, 500);
            second = (DrawVoiceView) page.getChildAt(page.getChildCount() - 1);
        }
        AppHost.waitUntil(() -> annotations(1011, DAILY_302, 2) == before + 1);
        hold(second, 700);
        AppHost.waitUntil(() -> annotations(1011, DAILY_302, 2) == before + 2);

        for (DrawVoiceView voice : new DrawVoiceView[]{second, first}) {
            voice.performLongClick();
            DeleteAnnotationTest.confirm();
        }
        AppHost.waitUntil(() -> annotations(1011, DAILY_302, 2) == before);
    }

    static DrawVoiceView placeVoiceMarker(CheckWorkItemActivity work) {
        tap(work, R.id.iv_check_work2);
        tap(work, R.id.iv_voice);
        finger(work.binding.voiceLayoutView, 540, 900);
        return StudentPagesTest.child(work.binding.voiceLayoutView, DrawVoiceView.class);
    }

    /**
     * A finger held on the marker for the time given: past the long-press time the recorder
     * starts, and the microphone's sound is stood in for by a few bytes in the recorder's file
     * (and the length Robolectric's player gives it).
     * The main looper runs only up to the long press and no further while the finger is down,
     * since Robolectric runs the recording's endless pulse animation without end.
     */
    static void hold(DrawVoiceView voice, long millis) throws Exception {
        long down = SystemClock.uptimeMillis();
        float x = voice.getWidth() / 2f;
        float y = voice.getHeight() / 2f;
        long start = System.currentTimeMillis();
        voice.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        if (millis > ViewConfiguration.getLongPressTimeout()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() - 1));
            shadowOf(Looper.getMainLooper()).runOneTask();
            voice.recorderThread.join(1000);
            Files.write(new File(voice.getVoicePath()).toPath(), new byte[]{1, 2, 3, 4});
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.getVoicePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        Thread.sleep(Math.max(0, millis - (System.currentTimeMillis() - start)));
        voice.dispatchTouchEvent(MotionEvent.obtain(down, down + millis, MotionEvent.ACTION_UP, x, y, 0));
        AppHost.idle();
    }
}
