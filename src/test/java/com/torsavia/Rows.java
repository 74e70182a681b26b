/*
 * Shared helpers for the three list tests. They build a row through the adapter, read the
 * favourites ("sc") and the history ("his") that are stored as JSON in the spUtils shared
 * preferences, and take the next activity started. checkStarToggle and checkRowTap combine these:
 * they click a freshly built row, then assert on the toast, the stored JSON and, for a tap, the
 * intent for the detail screen.
 */
package com.torsavia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the tests of the three lists share: rows as the adapter builds them, and the store. */
final class Rows {
    private Rows() {
    }

    static View row(ListView list, int position) {
        // A null convertView makes the adapter build a new row on every call. So a row read after
        // a click shows the current state, as assertStar relies on.
        return list.getAdapter().getView(position, null, list);
    }

    static String title(ListView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.title)).getText().toString();
    }

    static JSONArray stored(String key) throws Exception {
        String json = RuntimeEnvironment.getApplication()
                .getSharedPreferences("spUtils", Context.MODE_PRIVATE).getString(key, "{\"" + key + "\":[]}");
        return new JSONObject(json).getJSONArray(key);
    }

    static Intent nextStarted() {
        // Each call takes one started intent from Robolectric's queue, so successive calls return
        // successive starts in order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Stars the lamp at first, then at second, then unstars second, the one saved second. */
    static void checkStarToggle(ListView list, int first, int second) throws Exception {
        toggle(list, first, "收藏成功");
        toggle(list, second, "收藏成功");
        // A second click on the same star removes that favourite again.
        toggle(list, second, "取消成功");
        JSONArray sc = stored("sc");
        assertEquals(1, sc.length());
        assertEquals(title(list, first), sc.getJSONObject(0).getString("title"));
        // A starred row carries tag "1" and the sc_ok image. An unstarred row carries tag "0" and
        // the sc image.
        assertStar(list, first, "1", R.mipmap.sc_ok);
        assertStar(list, second, "0", R.mipmap.sc);
    }

    private static void toggle(ListView list, int position, String toast) {
        ImageView star = row(list, position).findViewById(R.id.sc);
        star.performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static void assertStar(ListView list, int position, String tag, int image) {
        ImageView star = row(list, position).findViewById(R.id.sc);
        assertEquals(tag, star.getTag());
        // getCreatedFromResId tells which resource the shown drawable was loaded from.
        assertEquals(image, shadowOf(star.getDrawable()).getCreatedFromResId());
    }

    /** Taps the row and checks that it opened the detail screen for it and recorded it in "his". */
    static void checkRowTap(ListView list, int position) throws Exception {
        String title = title(list, position);
        // Counting first lets the check pass whatever history earlier taps in the same test left
        // behind.
        int before = stored("his").length();
        row(list, position).performClick();
        Intent intent = nextStarted();
        assertEquals(VideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        Strategy lamp = (Strategy) list.getAdapter().getItem(position);
        assertEquals(lamp.getContext(), intent.getStringExtra("context"));
        assertEquals(lamp.getStr(), intent.getStringExtra("str"));
        JSONArray his = stored("his");
        assertEquals(before + 1, his.length());
        // The new entry sits at index before, the end of the array, which keeps the history oldest
        // first.
        assertEquals(title, his.getJSONObject(before).getString("title"));
    }
}
