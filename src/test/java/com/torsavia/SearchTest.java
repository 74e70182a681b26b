/*
 * Opens Search with a query in the game extra and checks its result list sgv. The list holds the
 * lamps whose titles contain the query, under the title 搜索结果: plus the query. Row taps open the
 * matching lamp, stars save it, and item clicks open a brand screen.
 */
package com.torsavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * The class name is set on the intent so that it names Search explicitly, as an app start
     * would.
     */
    private static Search search(String query) {
        Intent intent = new Intent().putExtra("game", query);
        return Robolectric.buildActivity(Search.class, intent.setClassName("com.torsavia", Search.class.getName()))
                .setup().get();
    }

    @Test
    public void listsTheLampsWhoseTitleContainsTheQuery() {
        Search search = search("松下");
        assertEquals("搜索结果:松下", search.getTitle().toString());
        ListView list = search.findViewById(R.id.sgv);
        assertEquals(3, list.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            // Each of the three matches must start with 松下, which rules out rows from other
            // brands.
            assertTrue(Rows.title(list, i).startsWith("松下"));
        }
        // A query that matches no title gives an empty list.
        ListView none = search("不存在").findViewById(R.id.sgv);
        assertEquals(0, none.getAdapter().getCount());
        // The first results screen, still in the back stack, keeps its own matches.
        assertEquals(3, list.getAdapter().getCount());
    }

    @Test
    public void rowTapOpensTheMatchingLamp() throws Exception {
        ListView list = search("松下").findViewById(R.id.sgv);
        assertEquals("松下led护眼台灯", Rows.title(list, 1));
        // Row 1 is 松下led护眼台灯, and the tap must open the detail screen with that lamp's texts.
        Rows.checkRowTap(list, 1);
    }

    @Test
    public void starActsOnTheLampShown() throws Exception {
        ListView list = search("松下").findViewById(R.id.sgv);
        // Stars rows 2 and 0, then unstars 0, so only row 2's lamp stays saved.
        Rows.checkStarToggle(list, 2, 0);
    }

    @Test
    public void itemClickOpensTheBrandAtThatPosition() {
        ListView list = search("松下").findViewById(R.id.sgv);
        // Position 1 must open GameActivity with id "2" and name 松下/Panasonic. So the list's item
        // click leads to a brand, not to the lamp's detail screen.
        list.performItemClick(Rows.row(list, 1), 1, 1);
        Intent intent = Rows.nextStarted();
        assertEquals(GameActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("id"));
        assertEquals("松下/Panasonic", intent.getStringExtra("name"));
    }
}
