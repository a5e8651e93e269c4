/*
 * Robolectric test of the countdown button. It builds the button with a label, presses it, then
 * advances the main looper twice: once to check the running count and once to check the end of the
 * countdown.
 */
package com.cyrovo.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The SMS-code button of login, registration and password reset counts 60 s down, then frees itself. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyrovo.common.widget", application = android.app.Application.class)
public class VerifyCodeButtonTest {

    @Test
    public void pressCountsDownThenRestoresText() {
        VerifyCodeButton button = new VerifyCodeButton(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "获取验证码").build());
        button.setLayoutParams(new ViewGroup.LayoutParams(200, 80));
        // events[0] counts starts and events[1] counts finishes. They are held in an array so that
        // the anonymous listener can change them.
        int[] events = new int[2];
        button.setListener(new VerifyCodeButton.OnVerifyCodeListener() {
            @Override public void onVerifyCodeFinished() { events[1]++; }
            @Override public void onVerifyCodeStart() { events[0]++; }
        });
        button.setPressed(true);
        // The press-and-release pair is expected to produce exactly one start.
        button.setPressed(false);
        assertEquals("a running countdown ignores further presses", 1, events[0]);

        // 10.5 s into the 60 s count the drawn value is 50s, and the button is still disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10_500));
        assertFalse(button.isEnabled());
        assertEquals("50s", drawnText(button));

        // 51 more seconds bring the total to 61.5 s, past the end, so the finish callback has run
        // once and the label is restored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));
        assertEquals(1, events[1]);
        assertTrue(button.isEnabled());
        assertEquals("获取验证码", drawnText(button));
    }

    private static String drawnText(VerifyCodeButton button) {
        // Draws onto a 10x10 bitmap before reading the text, so any text the button sets while
        // drawing is included.
        button.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
        return button.getText().toString();
    }
}
