/*
 * Shared base for plot grids: the constructor builds the axis, grid and label paints and measures
 * label text, and render recolors them from the plot's color scheme. LinearGrid and PolarGrid call
 * super.render first, space their lines with stepSize, format labels with formatLabel, and end
 * with drawAxes so the axes sit over the grid.
 */
package app.graph.grid;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.graph.theme.ColorScheme;

import com.soltavik.common.utils.DialogHelper;
import com.solriria.calc.casio.tavern.graph.GraphView;
import com.solriria.calc.casio.tavern.graph.PlotView;

import java.nio.MappedByteBuffer;
import java.text.DecimalFormat;

import org.matheclipse.core.expression.F;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * 网格基础类，实现Grid接口
 */
public abstract class GridBase implements Grid {

    // 创建常量数值格式化实例，在formatLabel方法中通过此实例来进行实际格式化操作
    private static DecimalFormat sci  = new DecimalFormat("0.##E0");
    private static DecimalFormat fine = new DecimalFormat("0.###");
    /**
     * Used for steps of 1 or more: all integer digits and at most two decimals, so 1234.567 prints
     * as 1234.57.
     */
    private static DecimalFormat coarse=new DecimalFormat("###.##");

    protected ThreadLocal threadLocal;
    public NoSuchMethodException methodError;
    public MappedByteBuffer mappedBuffer;

    final boolean showLines;
    final boolean showAxes;
    final boolean showLabels;
    /**
     * Step multipliers scaled by a power of ten in stepSize; the search starts at index 1, so 1.0
     * is never picked.
     */
    private final double[] WAYS = {1.0, 2.0, 2.5, 5.0, 10, 20, 25, 50, 100};
    /**
     * Ascent-to-descent text height; a label drawn at a clamped top plus this height stays fully
     * inside the view.
     */
    float labelHeight;
    float spaceWidth;
    Paint gridPaint;
    Paint labelPaint;
    //画坐标轴时候的画笔
    private Paint axisPaint;

    //Formats floating point numbers for grid labels
    public static String formatLabel(double num, double grad) {
        if (F.isZero(num)) return "0";
        // Precision follows the step, not num, so all labels of one grid share a format; a step of
        // 0.0005 gives scientific form.
        double increment = Math.abs(grad);
        DecimalFormat formatter;
        //根据增量选择不同的格式化实例
        if (increment < 0.001) {
            formatter = sci;
        } else if (increment < 1) {
            formatter = fine;
        } else {
            formatter = coarse;
        }
        // 使用格式化实例来进行格式化操作格式化
        return formatter.format(num);
    }

    GridBase(boolean lines, boolean axes, boolean labels) {
        showLines = lines;
        showAxes = axes;
        showLabels = labels;

        //构建外部x与y轴的画笔内部的网格线画笔属性
        axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisPaint.setColor(Color.GRAY);
        //设置为空心
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setStrokeWidth(2f * DialogHelper.density);

        // Copies the axis paint, then lowers alpha to 100 of 255 and halves the stroke width.
        gridPaint = new Paint(axisPaint);
        gridPaint.setAlpha(100);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(1f * DialogHelper.density);

        //构建坐标点文字（数值）的画笔
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //设置数字颜色为灰色
        labelPaint.setColor(Color.GRAY);
        labelPaint.setTextSize(GraphView.labelTextSize);
        Paint.FontMetrics metrics = labelPaint.getFontMetrics();
        //计算label的高度
        labelHeight = metrics.descent - metrics.ascent;
        // Padding between the y axis and its labels.
        spaceWidth = labelPaint.measureText(" ");
    }

    //获取最合适的刻度值
    double stepSize(double max, double min, int screenSize) {
        // Compute graph range & preferred step size. We want `STEP_PX` px between steps
        //根据当前像素密度来粗略计算刻度的个数，计算方式为每个大刻度相隔120像素点
        final float STEP_PX = 120;
        float preferredStepCount = screenSize / (STEP_PX * DialogHelper.density);

        // From this compute preferred step size by using round(log10(range)) - 2 as a base
        //计算表达式的值的范围，这里用最大值减去最小值
        double range = max - min;
        //Round digits on a logarithmic scale
        double pow = Math.pow(10, Math.round(Math.log10(range) - 2));
        int w;
        //根据下一个刻度算出的刻度个数与推荐的刻度个数进行对比，算出最合适的刻度
        for (w = 1; w + 1 < WAYS.length && range / (WAYS[w + 1] * pow) > preferredStepCount; w++) ;
        // Example: 1080 px at density 3 wants 3 steps; range 20 gives pow 0.1, and the loop stops
        // at 50 because 100 would leave only 2 steps, so the result is 5.
        return pow * WAYS[w];
    }

    @Override
    public int getColor() {
        return 0;
    }

    //画坐标轴（x轴和y轴）网格
    void drawAxes(PlotView p, Canvas c) {
        int width = p.getWidth(), height = p.getHeight();

        //画水平和竖直坐标轴
        if (showAxes) {
            int xpos = (int) p.toScreenX(0);
            int ypos = (int) p.toScreenY(0);
            //Vertical axis line
            c.drawLine(xpos, 0, xpos, height, axisPaint);
            //Horizontal axis line
            c.drawLine(0, ypos, width, ypos, axisPaint);
        }
    }

    //更新画笔的颜色值，子类在此之后绘制网格
    @Override
    public void render(PlotView p, Canvas c, boolean inLandscape) {
        ColorScheme scheme = p.getTheme();
        labelPaint.setColor(scheme.getHighlight());
        axisPaint.setColor(scheme.getAxisColor());
        gridPaint.setColor(scheme.getAxisColor());
        // setColor also replaces alpha, so the grid's translucency must be set again after it.
        gridPaint.setAlpha(100);
    }

    @Override
    public void writeXml(Document doc, Element root) {

    }

    public ClassCircularityError getErrorValue(){
        return null;
    }

    /**
     * Hands out the live paint, so recoloring done in render reaches callers too.
     */
    @Override
    public Paint getAxisPaint(){
        return axisPaint;
    }

   private Class lookupClass(){
        return null;
   }

}
