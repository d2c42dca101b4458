/*
 * Opens the page's replay in PlayPenActivity and reads its state from the play button's icon: play
 * means ended or paused, stop means running. Ink pixel counts show how much has been drawn. play()
 * picks the fastest speed so replays end quickly. The second test checks that a paused and resumed
 * replay ends with the same ink as an uninterrupted one, and that a page without strokes opens no
 * replay.
 */
package com.telvadex.teacherwork.marking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;

import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.CheckWorkItemActivity;
import com.telvadex.teacherwork.mvp.view.PlayPenActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Replaying the student's handwriting of the page in PlayPenActivity. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlaybackTest extends MarkingTestBase {

    @Test
    public void replayDrawsTheStrokesAtTheChosenSpeed() throws Exception {
        CheckWorkItemActivity work = openWork(DAILY_301, "张一鸣");
        AppHost.waitUntil(() -> inkPixels(work.binding.workView) > 0);
        tap(work, R.id.iv_playback);
        PlayPenActivity play = AppHost.next(work);
        // Wall-clock start for the time bound below, which only the fast speed can meet.
        long start = System.currentTimeMillis();
        play.findViewById(R.id.tv_beisu3).performClick();
        // The chosen speed is shown in white and the others are not.
        assertEquals(Color.WHITE, play.binding.tvBeisu3.getCurrentTextColor());
        assertTrue(play.binding.tvBeisu1.getCurrentTextColor() != Color.WHITE);
        // The icon turning back to play marks the end of the replay.
        AppHost.waitUntil(() -> icon(play) == R.mipmap.play);
        // Six strokes: at 1000 ms a stroke this takes 6 s, at 200 ms about 1.2 s.
        assertTrue(System.currentTimeMillis() - start < 5000);
        assertTrue(inkPixels(play.binding.workView) > 0);
        AppHost.screenshot(play, "marking-playback");

        // Once it has ended, one tap plays it again.
        play.findViewById(R.id.iv_play).performClick();
        assertEquals(R.mipmap.stop, icon(play));
        AppHost.waitUntil(() -> icon(play) == R.mipmap.play);
    }

    @Test
    public void pausedReplayLosesNoStrokeAndAPageWithoutStrokesIsRefused() throws Exception {
        CheckWorkItemActivity work = openWork(DAILY_301, "张一鸣");
        AppHost.waitUntil(() -> inkPixels(work.binding.workView) > 0);
        PlayPenActivity full = play(work);
        AppHost.waitUntil(() -> icon(full) == R.mipmap.play);
        // Ink of a finished replay, the reference for the resumed one below.
        int all = inkPixels(full.binding.workView);
        full.onBackPressed();
        assertTrue(full.isFinishing());

        PlayPenActivity play = play(work);
        // A tap right after opening pauses the replay, so the icon shows play.
        play.findViewById(R.id.iv_play).performClick();
        assertEquals(R.mipmap.play, icon(play));
        AppHost.idle();
        int paused = inkPixels(play.binding.workView);
        // Real time passes; if the ink is unchanged afterwards, the paused replay drew nothing.
        Thread.sleep(1500);
        AppHost.idle();
        assertEquals(paused, inkPixels(play.binding.workView));
        play.findViewById(R.id.iv_play).performClick();
        assertEquals(R.mipmap.stop, icon(play));
        AppHost.waitUntil(() -> icon(play) == R.mipmap.play);
        // The resumed replay ends with as much ink as the full one, so no stroke was lost.
        assertEquals(all, inkPixels(play.binding.workView));

        // Page 3 has no strokes.
        tap(work, R.id.iv_right);
        // Two taps from page 1 reach page 3.
        tap(work, R.id.iv_right);
        tap(work, R.id.iv_playback);
        assertEquals("当前没有笔迹数据", AppHost.latestToast());
        Intent next;
        // Every started intent still queued is checked; none may target PlayPenActivity.
        while ((next = shadowOf(work).getNextStartedActivity()) != null) {
            assertTrue(next.getComponent() == null || !next.getComponent().getClassName().equals(PlayPenActivity.class.getName()));
        }
    }

    /** Opens the replay of the page and picks the fastest speed. */
    static PlayPenActivity play(CheckWorkItemActivity work) {
        tap(work, R.id.iv_playback);
        PlayPenActivity play = AppHost.next(work);
        play.findViewById(R.id.tv_beisu3).performClick();
        return play;
    }

    static int icon(PlayPenActivity play) {
        // getCreatedFromResId gives the resource the drawable came from, which is compared with
        // R.mipmap.play or R.mipmap.stop.
        return shadowOf(play.binding.ivPlay.getDrawable()).getCreatedFromResId();
    }
}
