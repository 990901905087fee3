/*
 * Tests the ChooseSF category screen, reached from Login's register button. It waits for the
 * backend's categories to fill a RecyclerView, then checks the two-column layout, the single
 * selection and the Reg intent carrying the chosen category's name and id. A second case starts
 * the screen with the backend unreachable and expects the next button to reload the categories.
 */
package com.velvavan.sj.activity;

import static com.velvavan.sj.Screens.follow;
import static com.velvavan.sj.Screens.startOffline;
import static com.velvavan.sj.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.norralin.sj.R;
import com.velvavan.sj.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

public class ChooseSFTest extends AppTestBase {

    /** The grid's cells once the categories have arrived. */
    static List<TextView> cells(ChooseSF choose) {
        // Waits until the grid has children, then collects each shown row's choosed_tv. It is
        // called again after clicks so that the current child views are the ones read.
        final RecyclerView grid = (RecyclerView) choose.findViewById(R.id.recylists);
        waitFor("the categories", new Callable<Boolean>() {
            public Boolean call() {
                return grid.getChildCount() > 0;
            }
        });
        List<TextView> cells = new ArrayList<TextView>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            cells.add((TextView) grid.getChildAt(i).findViewById(R.id.choosed_tv));
        }
        return cells;
    }

    private static List<Boolean> selection(ChooseSF choose) {
        // Idling first lets click handling posted to the main looper finish before the selected
        // states are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<Boolean> selected = new ArrayList<Boolean>();
        for (TextView cell : cells(choose)) {
            selected.add(cell.isSelected());
        }
        return selected;
    }

    @Test
    public void theCategoriesFillATwoColumnGridAndTheChosenOneGoesToReg() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        tap(login, R.id.login_reg);
        ChooseSF choose = follow(login, ChooseSF.class);
        List<TextView> cells = cells(choose);
        RecyclerView grid = (RecyclerView) choose.findViewById(R.id.recylists);
        // Cells 0 and 1 share a top and cell 2 starts where cell 1 ends, which is the layout of
        // two columns.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());
        assertEquals(grid.getChildAt(1).getBottom(), grid.getChildAt(2).getTop());
        assertEquals("留学顾问", cells.get(0).getText().toString());
        assertEquals(4, grid.getAdapter().getItemCount());

        tap(choose, R.id.choosed_next);
        waitForToast("请先选择顾问类型");
        assertNull(nextStarted(choose));

        // Picking cell 2 and then cell 1 leaves only cell 1 selected, so a new choice replaces the
        // earlier one; that cell's name and id 2 then go to Reg.
        cells.get(2).performClick();
        cells(choose).get(1).performClick();
        assertEquals(Arrays.asList(false, true, false, false), selection(choose));
        tap(choose, R.id.choosed_next);
        Intent reg = shadowOf(choose).getNextStartedActivity();
        assertEquals(Reg.class.getName(), reg.getComponent().getClassName());
        assertEquals("移民顾问", reg.getStringExtra("type"));
        assertEquals(2, reg.getIntExtra("id", 0));
    }

    @Test
    public void nextReloadsWhenNoCategoriesCame() throws Exception {
        // The startup request failed, so the grid has no categories. The next button shows the
        // reload toast and fetches again from the backend, which startOffline has restored, giving
        // four cells.
        ChooseSF choose = startOffline(ChooseSF.class);
        tap(choose, R.id.choosed_next);
        waitForToast("正在重新加载数据...");
        assertEquals(4, cells(choose).size());
    }
}
