/*
 * Builds a Series whose type is chosen by kind2, from the value list held by ResultFlowSource.
 */
package chart;

import app.ads.AreaSeries;
import app.ads.LineSeries;
import app.ads.PieSeries;
import app.ads.Series;

import app.result.ResultFlowSource;

import java.util.List;

public final class SeriesFactory extends ResultFlowSource {

    public final int kind2;

    public SeriesFactory(List values, int kind) {
        super(values);
        kind2 = kind;
    }

    @Override
    public final Series createSeries() {
        // 0 and 2 give a LineSeries with second argument 0 and 1, while 1, 3 and 4 give an
        // AreaSeries with 0, 1 and 2. 5 gives a PieSeries and any other kind a LineSeries with 2.
        // Every new series gets the same list.
        switch (kind2) {
            case 0:
                return new LineSeries((List) values, 0);
            case 1:
                return new AreaSeries((List) values, 0);
            case 2:
                return new LineSeries((List) values, 1);
            case 3:
                return new AreaSeries((List) values, 1);
            case 4:
                return new AreaSeries((List) values, 2);
            case 5:
                return new PieSeries((List) values);
            default:
                return new LineSeries((List) values, 2);
        }
    }
}
