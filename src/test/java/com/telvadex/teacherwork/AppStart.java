package com.telvadex.teacherwork;

import android.app.Activity;

import com.telvadex.teacherwork.mvp.view.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.pen.StandInPen;

/**
 * The app's start on this machine (mvn -B test -Dtest=AppStart): the backend stand-in, the MQTT
 * broker with the recognition stand-in and the stand-in pen come up, Robolectric launches the
 * launcher activity with BaseApplication, and each screen the app opens is saved as a picture in
 * target/screens/. The start agrees to the protocol and logs in with the seeded teacher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppHost.backend();
        AppHost.mqtt();
        StandInPen.switchOn(RuntimeEnvironment.getApplication());
        LaunchActivity launch = AppHost.start(LaunchActivity.class);
        AppHost.screenshot(launch, "1-launch");
        Activity login = AppHost.agree(launch);
        AppHost.screenshot(login, "2-login");
        AppHost.screenshot(AppHost.logIn(login), "3-main");
    }
}
