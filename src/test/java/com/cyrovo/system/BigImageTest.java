/*
 * Opens the full-screen image viewer directly with every image id in the test server's store and a
 * start index. It checks the pager's page count and start page, and that tapping the pager's
 * parent closes the screen.
 */
package com.cyrovo.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cyrovo.healthbase.R;
import com.cyrovo.healthbase.activity.BigImageActivity;
import com.cyrovo.server.AppDriver;
import com.cyrovo.server.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;

/** The full-screen pictures show the images named and close on a tap. */
@RunWith(AppRunner.class)
public class BigImageTest {

    @Test
    public void picturesShowAndATapCloses() throws Exception {
        AppDriver.launchLoggedIn();
        ArrayList<String> ids = new ArrayList<>(Host.server().store.images.keySet());
        Activity pictures = AppDriver.start(new Intent(Host.app(), BigImageActivity.class)
                .putStringArrayListExtra("IMAGES", ids).putExtra("INDEX", 1));
        ViewPager pager = pictures.findViewById(R.id.vp_content);
        assertEquals(ids.size(), pager.getAdapter().getCount());
        // INDEX 1 opens the second image, so the store must hold at least two images.
        assertEquals(1, pager.getCurrentItem());
        ((View) pager.getParent()).performClick();
        // A tap on the pager's parent view finishes the viewer.
        assertTrue(pictures.isFinishing());
    }
}
