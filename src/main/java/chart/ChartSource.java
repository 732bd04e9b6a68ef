/*
 * Bundles a chart model, a data source and seven series factories behind the ChartRenderer
 * contract; all of these are final and set only in the constructor.
 */
package chart;

import app.state.RenderContext;
import app.state.RenderProvider;

import model.ChartModel;
import model.ChartResult;

import render.ChartRenderer;

import options.RenderOptions;

public final class ChartSource implements ChartRenderer {

    public final ChartModel config;
    public final ChartDataSource source;
    public final SeriesFactory primaryFactory;
    public final SingleSeriesFactory secondaryFactory;
    public final SeriesFactory tertiaryFactory;
    public final SingleSeriesFactory overlayFactory;
    public final SingleSeriesFactory markerFactory;
    public final SingleSeriesFactory labelFactory;
    public final SingleSeriesFactory gridFactory;
    public boolean initialized;

    /**
     * Leaves every reference field null, so code using an instance built this way must not
     * dereference config, source or any factory.
     */
    public ChartSource() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Two factory types alternate: primary and tertiary are SeriesFactory, which chooses a series
     * type by kind, while the other five are SingleSeriesFactory, which always builds a
     * ScatterSeries.
     */
    public ChartSource(ChartModel config, ChartDataSource source, SeriesFactory primaryFactory,
            SingleSeriesFactory secondaryFactory, SeriesFactory tertiaryFactory,
            SingleSeriesFactory overlayFactory, SingleSeriesFactory markerFactory,
            SingleSeriesFactory labelFactory, SingleSeriesFactory gridFactory) {
        this.initialized = false;
        this.config = config;
        this.source = source;
        this.primaryFactory = primaryFactory;
        this.secondaryFactory = secondaryFactory;
        this.tertiaryFactory = tertiaryFactory;
        this.overlayFactory = overlayFactory;
        this.markerFactory = markerFactory;
        this.labelFactory = labelFactory;
        this.gridFactory = gridFactory;
    }

    @Override
    public final ChartResult createRenderer(RenderProvider provider, RenderContext context, RenderOptions options) {
        return null;
    }
}
