/*
 * Checks that the profile photo on the settings tab can be replaced from the album or the camera,
 * and that cancelling leaves it unchanged. Each test signs in, taps the head image and chooses a
 * row of the popup AppHost reports. It then finds the intent the screen started for a result and
 * answers it through Robolectric's shadow activity. Pictures are single-colour PNGs, so success is
 * judged by sampling the centre pixel of the image view's drawable until it turns red or blue.
 */
package com.telvadex.teacherwork.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.MainActivity;
import com.telvadex.teacherwork.overall.OverallData;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** Change the profile photo from the album or the camera. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HeadImageTest extends AccountTestBase {

    @Before
    public void newFolders() throws Exception {
        forgetFileProviderFolders();
    }

    @Test
    public void aPictureFromTheAlbumBecomesTheHeadImage() throws Exception {
        MainActivity main = AppHost.signIn();
        View page = settingsTab(main);

        page.findViewById(R.id.iv_head_portrait).performClick();
        // In the popup, tv_1 starts the album picker (ACTION_PICK).
        popup().getContentView().findViewById(R.id.tv_1).performClick();
        Intent pick = started(main, Intent.ACTION_PICK);
        File picture = picture(Color.RED);
        // The result carries only a data Uri for a file, the way a gallery pick hands one over.
        // The file is a red PNG written to the cache directory by picture().
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        AppHost.waitUntil(() -> "修改成功".equals(AppHost.latestToast()));
        // The stored user holds the picture's local path.
        assertTrue(OverallData.getUserInfo().getUserHeadImageUrl().startsWith(main.getExternalFilesDir("head").getPath()));
        ImageView head = page.findViewById(R.id.iv_head_portrait);
        // The image loads after the toast, so the drawable is polled rather than read once.
        // centreColour returns 0 while nothing is shown.
        AppHost.waitUntil(() -> centreColour(head.getDrawable()) == Color.RED);
    }

    @Test
    public void aPhotoFromTheCameraBecomesTheHeadImage() throws Exception {
        MainActivity main = AppHost.signIn();
        View page = settingsTab(main);

        page.findViewById(R.id.iv_head_portrait).performClick();
        // In the popup, tv_2 starts the camera (ACTION_IMAGE_CAPTURE).
        popup().getContentView().findViewById(R.id.tv_2).performClick();
        Intent capture = started(main, MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes its photo where the app asked.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test plays the camera's part: it writes a blue PNG through the content resolver to
        // the output Uri the app supplied. It then reports RESULT_OK with no data, because the
        // photo is already at that Uri.
        try (OutputStream out = main.getContentResolver().openOutputStream(output)) {
            bitmap(Color.BLUE).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, null);

        AppHost.waitUntil(() -> "修改成功".equals(AppHost.latestToast()));
        ImageView head = page.findViewById(R.id.iv_head_portrait);
        AppHost.waitUntil(() -> centreColour(head.getDrawable()) == Color.BLUE);
    }

    @Test
    public void cancelOrNoPictureChangesNothing() throws Exception {
        MainActivity main = AppHost.signIn();
        View page = settingsTab(main);
        String before = OverallData.getUserInfo().getUserHeadImageUrl();

        page.findViewById(R.id.iv_head_portrait).performClick();
        PopupWindow popup = popup();
        // tv_3 only dismisses the popup; no intent is started for it.
        popup.getContentView().findViewById(R.id.tv_3).performClick();
        assertFalse(popup.isShowing());

        page.findViewById(R.id.iv_head_portrait).performClick();
        popup().getContentView().findViewById(R.id.tv_1).performClick();
        // A cancelled pick returns RESULT_CANCELED with no data. idle() drains pending work, so a
        // toast or a change of the stored URL would show up in the checks below.
        shadowOf(main).receiveResult(started(main, Intent.ACTION_PICK), Activity.RESULT_CANCELED, null);
        AppHost.idle();

        assertNull(AppHost.latestToast());
        assertEquals(before, OverallData.getUserInfo().getUserHeadImageUrl());
    }

    /** What the screen started for a result with this action; the permission requests are passed over. */
    private static Intent started(Activity activity, String action) {
        // Consumes the started-for-result queue in order and skips entries with other actions,
        // such as the permission requests. It fails once the queue is empty. Skipped entries are
        // gone, so a later call cannot find them.
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            if (action.equals(next.intent.getAction())) {
                return next.intent;
            }
        }
        throw new AssertionError("not started: " + action);
    }

    private static PopupWindow popup() {
        PopupWindow popup = AppHost.popup();
        assertTrue(popup.isShowing());
        return popup;
    }

    private static Bitmap bitmap(int colour) {
        // A 120 by 90 bitmap filled with one colour, so any crop or scale the app applies still
        // leaves that colour in the centre.
        Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(colour);
        return bitmap;
    }

    /** A picture in the album, as a file the picker hands over. */
    private static File picture(int colour) throws Exception {
        // The file name is fixed, so each call overwrites the same album.png in the cache
        // directory.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap(colour).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The colour in the middle of what the image view shows, rounded to pure red, blue or other. */
    private static int centreColour(Drawable drawable) {
        if (drawable == null) {
            return 0;
        }
        // The drawable is redrawn into a 64 by 64 bitmap and the pixel at 32,32 is sampled, so the
        // result does not depend on the view's size or scale type.
        Bitmap shown = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 64, 64);
        drawable.draw(new Canvas(shown));
        int pixel = shown.getPixel(32, 32);
        // Thresholds tolerate scaling and compression. Red, green, blue 230,20,20 gives RED;
        // 20,20,230 gives BLUE; 180,0,0 fails the red test (not above 200) and so returns 0.
        if (Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.blue(pixel) < 60) {
            return Color.RED;
        } else if (Color.blue(pixel) > 200 && Color.red(pixel) < 60 && Color.green(pixel) < 60) {
            return Color.BLUE;
        }
        return 0;
    }
}
