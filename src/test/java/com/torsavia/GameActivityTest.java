/*
 * Drives GameActivity through Robolectric with id and name extras and checks its list llv. A brand
 * id lists that brand's lamps under the title of the name plus 攻略. Id 99 lists the rows tapped so
 * far, oldest first, or shows a toast when there are none. The star on a row toggles that lamp's
 * favourite. Row taps and star toggles are checked through the shared helpers in Rows.
 */
package com.torsavia;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    /**
     * Names the activity by class in an explicit intent. setup runs the activity through create,
     * start and resume, so the list is filled before the test reads it.
     */
    private static GameActivity open(String id, String name) {
        Intent intent = new Intent().setClassName("com.torsavia", GameActivity.class.getName())
                .putExtra("id", id).putExtra("name", name);
        return Robolectric.buildActivity(GameActivity.class, intent).setup().get();
    }

    @Test
    public void brandIdListsThatBrandsThreeLamps() {
        GameActivity activity = open("2", "松下");
        assertEquals("松下攻略", activity.getTitle().toString());
        ListView list = activity.findViewById(R.id.llv);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("松下AA级护眼台灯", Rows.title(list, 0));
        assertEquals("松下学习专用写字灯", Rows.title(list, 2));

        // Id 42 matches no brand, so the new screen's list is empty.
        ListView other = open("42", "无").findViewById(R.id.llv);
        assertEquals(0, other.getAdapter().getCount());
        // The first screen, still in the back stack, keeps its own lamps.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("松下AA级护眼台灯", Rows.title(list, 0));
    }

    @Test
    public void historyIsEmptyUntilRowsAreTappedThenListsThemOldestFirst() throws Exception {
        // Robolectric gives each test a fresh application and fresh preferences, so the history
        // starts empty here.
        GameActivity history = open("99", "");
        assertEquals("历史记录", history.getTitle().toString());
        assertEquals("还没有浏览历史哦~", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) history.findViewById(R.id.llv)).getAdapter().getCount());

        ListView brand = open("4", "孩视宝").findViewById(R.id.llv);
        // Taps row 2, then row 0. The history keeps tap order, so the later list shows row 2's
        // lamp (孩视宝创意荧光学习台灯) first and row 0's (孩视宝阅读灯) second.
        Rows.checkRowTap(brand, 2);
        Rows.checkRowTap(brand, 0);

        // A new history screen is opened so that the list is built again from the stored history
        // and includes the two taps.
        ListView list = open("99", "").findViewById(R.id.llv);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("孩视宝创意荧光学习台灯", Rows.title(list, 0));
        assertEquals("孩视宝阅读灯", Rows.title(list, 1));
    }

    @Test
    public void starTogglesTheFavouriteOfThatRow() throws Exception {
        ListView list = open("1", "飞利浦").findViewById(R.id.llv);
        // Stars rows 2 and 1, then unstars 1, so only row 2's lamp stays saved.
        Rows.checkStarToggle(list, 2, 1);
    }
}
