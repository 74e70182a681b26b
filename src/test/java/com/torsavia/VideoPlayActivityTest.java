/*
 * Starts VideoPlayActivity with three string extras and reads them back from the matching text
 * views.
 */
package com.torsavia;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {

    @Test
    public void showsTheLampItWasGiven() {
        Intent intent = new Intent().setClassName("com.torsavia", VideoPlayActivity.class.getName())
                .putExtra("title", "标题").putExtra("context", "简介").putExtra("str", "正文\n\n第二段");
        Activity activity = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        assertEquals("标题", text(activity, R.id.title));
        assertEquals("简介", text(activity, R.id.context));
        assertEquals("正文\n\n第二段", text(activity, R.id.str));
    }

    /**
     * Reads a text view's text as a plain String for the comparisons.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
