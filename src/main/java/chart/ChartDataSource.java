/*
 * Declares what a chart source supplies: an item list, a way to build a Series and an enabled
 * flag.
 */
package chart;

import app.ads.Series;

import java.util.List;

public interface ChartDataSource {
    List getItems();
    Series createSeries();
    boolean isEnabled();
}
