/*
 * Checks that BarData resolves a highlight by the entry's x value. A two-entry set at x 2020 and
 * 2021 must return the 2021 entry for a highlight at x 2021, even though the set has no position
 * 2021.
 */
package app.chart;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.chart.highlight.Highlight;
import app.chart.interfaces.BarDataSetContract;

@RunWith(RobolectricTestRunner.class)
public class BarDataTest {

    /**
     * The smallest bar data set the test needs; its highlight color is fixed at 0.
     */
    static class Bars extends BarLineScatterDataSet<Entry> implements BarDataSetContract {
        Bars(Entry... entries) {
            super(Arrays.asList(entries), "sales");
        }

        @Override
        public int getHighLightColor() {
            return 0;
        }
    }

    @Test
    public void highlightPicksTheEntryAtItsXValueNotAtThatPosition() {
        Entry y2020 = new Entry(2020f, 5f);
        Entry y2021 = new Entry(2021f, 7f);
        BarData data = new BarData();
        data.getDataSets().add(new Bars(y2020, y2021));

        assertSame(y2021, data.getEntryForHighlight(new Highlight(2021f, 0)));
    }
}
