/*
 * Holds seven on/off chart flags (grid, axes, auto-scale, smoothing, legend, labels, animation)
 * and a CalcMode data set. Each setter stores its value and returns the same instance, so options
 * can be set in one chained expression, and each getter reads the stored value back. The flags
 * start false and the data set starts null until a setter runs. Nothing here checks or combines
 * the flags; callers read them one by one.
 */
package app.display;

import app.base.mode.CalcMode;

import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.Buffer;

public class ChartOptions {
    protected UnsupportedClassVersionError versionError;
    public ThreadDeath threadDeath;
    private boolean showGrid;
    private boolean showAxes;
    private boolean autoScale;
    private boolean smoothing;
    private boolean legend;
    private boolean labels;
    private boolean animated;
    private CalcMode dataSet;
    private Void nothing;
    private Buffer buffer;
    private InputStreamReader getReader() {
        return null;
    }
    /**
     * Null is stored without a check, and getDataSet then returns null, so readers must handle a
     * chart with no data set.
     */
    public ChartOptions setDataSet(CalcMode dataSet) {
        this.dataSet = dataSet;
        return this;
    }
    public ChartOptions setShowGrid(boolean showGrid) {
        this.showGrid = showGrid;
        return this;
    }
    public boolean isShowGrid() {
        return showGrid;
    }
    public ChartOptions setShowAxes(boolean showAxes) {
        this.showAxes = showAxes;
        return this;
    }
    public boolean isShowAxes() {
        return showAxes;
    }
    public ChartOptions setAutoScale(boolean autoScale) {
        this.autoScale = autoScale;
        return this;
    }
    public boolean isAutoScale() {
        return autoScale;
    }
    public ChartOptions setSmoothing(boolean smoothing) {
        this.smoothing = smoothing;
        return this;
    }
    public boolean isSmoothing() {
        return smoothing;
    }
    public ChartOptions setLegend(boolean legend) {
        this.legend = legend;
        return this;
    }
    public boolean isLegend() {
        return legend;
    }
    public ChartOptions setLabels(boolean labels) {
        this.labels = labels;
        return this;
    }
    public boolean isLabels() {
        return labels;
    }
    public ChartOptions setAnimated(boolean animated) {
        this.animated = animated;
        return this;
    }
    public CalcMode getDataSet() {
        return dataSet;
    }
    public boolean isAnimated() {
        return animated;
    }
    protected StringBuilder getBuilder() {
        return null;
    }
    public DataOutputStream createStringReader() {
        return null;
    }
    protected StringReader getStringReader() {
        return null;
    }
}
