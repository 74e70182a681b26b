/*
 * Starts MainActivity before each test and keeps the search_tj list from the Layout2 fragment. The
 * tests then check the page: every lamp is listed unstarred; typed terms, history terms and hot
 * terms each open Search with the term in the game extra; stars and row taps act on the listed
 * lamp. The search widgets are reached by child index, following the view trees that SearchLayout
 * and SearchList build.
 */
package com.torsavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The search page (Layout2) as MainActivity shows it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ListView list;

    @Before
    public void start() {
        // By the time setup returns, the activity has been run to resumed and the fragment added
        // in onCreate is attached, so its views can be found through the activity.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.search_tj);
    }

    @Test
    public void showsAllLampsOnTheSearchPage() {
        // The search page lists all 24 lamps. Row 3 is the first 松下 lamp.
        assertEquals(24, list.getAdapter().getCount());
        View row = Rows.row(list, 3);
        assertEquals("松下AA级护眼台灯", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals(((Strategy) list.getAdapter().getItem(3)).getContext(),
                ((TextView) row.findViewById(R.id.context)).getText().toString());
        assertNotNull(row.findViewById(R.id.image));
        // A tag of "0" marks a lamp that is not starred. After a star is tapped, Rows.assertStar
        // expects "1".
        assertEquals("0", row.findViewById(R.id.sc).getTag());
    }

    @Test
    public void typedSearchOpensSearchAndItsHistoryTermOpensItAgain() {
        ViewGroup searchLayout = activity.findViewById(R.id.search_layout);
        ((EditText) searchLayout.getChildAt(0)).setText("松下");
        searchLayout.getChildAt(1).performClick();
        assertSearch("松下", Rows.nextStarted());

        // After the search, the history row holds exactly the one term, and tapping it repeats the
        // search.
        ViewGroup history = termRow(1);
        assertEquals(1, history.getChildCount());
        history.getChildAt(0).performClick();
        assertSearch("松下", Rows.nextStarted());
    }

    @Test
    public void hotTermsShowIconsAndOpenSearch() {
        ViewGroup hot = termRow(0);
        // Index 0 of getCompoundDrawables is the left drawable, so every hot term must show its
        // icon. The hot term at index 2 is 三星.
        assertEquals(8, hot.getChildCount());
        for (int i = 0; i < 8; i++) {
            assertNotNull(((TextView) hot.getChildAt(i)).getCompoundDrawables()[0]);
        }
        hot.getChildAt(2).performClick();
        assertSearch("三星", Rows.nextStarted());
    }

    @Test
    public void starWorksOnAFreshStartAndUnstarringKeepsTheLamp() throws Exception {
        // Stars row 5 and row 0, then unstars row 0. The page still lists all 24 lamps, so
        // unstarring does not remove a lamp from this list.
        Rows.checkStarToggle(list, 5, 0);
        assertEquals(24, list.getAdapter().getCount());
    }

    @Test
    public void rowTapRecordsHistoryAndOpensTheLamp() throws Exception {
        Rows.checkRowTap(list, 7);
    }

    /**
     * The search_list child at index 0 holds the hot terms and the one at index 1 holds the
     * history terms. Each child is a scroll view that wraps the LinearLayout of terms returned
     * here.
     */
    private ViewGroup termRow(int index) {
        ViewGroup searchList = activity.findViewById(R.id.search_list);
        return (ViewGroup) ((ViewGroup) searchList.getChildAt(index)).getChildAt(0);
    }

    /**
     * Search reads its query from the "game" extra.
     */
    private static void assertSearch(String query, Intent intent) {
        assertEquals(Search.class.getName(), intent.getComponent().getClassName());
        assertEquals(query, intent.getStringExtra("game"));
    }
}
