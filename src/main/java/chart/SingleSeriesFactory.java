/*
 * Wraps a value list from ResultFlowSource and builds a new ScatterSeries from it on each
 * createSeries call.
 */
package chart;

import app.ads.ScatterSeries;

import app.result.ResultFlowSource;

import java.util.List;

public final class SingleSeriesFactory extends ResultFlowSource {

    public SingleSeriesFactory(List values) {
        super(values);
    }

    @Override
    public final ScatterSeries createSeries() {
        return new ScatterSeries((List) values);
    }
}
