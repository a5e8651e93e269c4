/*
 * The start command (see README): the app under Robolectric against the server replacement.
 * Starts the launcher, follows the screens the app opens, prints what the last one shows and
 * saves it as target/screens/start.png.
 */
package com.cyrovo.server;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity screen = AppDriver.launch();
        System.out.println("Server replacement: " + DoctorServer.shared().base());
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : AppDriver.texts(screen)) {
            System.out.println("  " + text);
        }
        System.out.println("Picture: " + AppDriver.png(screen, "start").getAbsolutePath());
    }
}
