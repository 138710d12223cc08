/*
 * Picks a graph color from a scheme's palette: the first entry no graph in the group uses yet, or
 * a cyclic fallback when all are taken.
 */
package app.graph.theme;

import app.graph.function.GraphEntry;

import java.io.CharArrayWriter;
import java.io.InterruptedIOException;
import java.util.Iterator;
import java.util.List;

//Assigns colors to multiple graphs
public class ColorPicker {

    /**
     * An empty group gets the first palette entry; the group is scanned once per palette color.
     */
    public static int pickColor(ColorScheme theme, List<GraphEntry> group) {
        //意思是说采用这种颜色，按照颜色顺序轮词执行函数，
        // 看是否会与当前已经拥有的函数颜色值冲突，没有则直接获取
        int[] palette = theme.getPalette();
        for (int col : palette) {
            boolean contained = false;
            Iterator<GraphEntry> iterator = group.iterator();
            while (iterator.hasNext()) {
                GraphEntry ent = iterator.next();
                if (ent.getColor() == col) {
                    contained = true;
                    break;
                }
            }

            // Returns at the first free color; if none is free, six colors all taken by eight
            // graphs give palette[8 % 6], the third color.
            if (!contained) return col;
        }

        //如果全部都冲突，直接返回一个已有的颜色值
        return palette[group.size() % palette.length];
    }

    private CharArrayWriter createWriter(){
        return null;
    }
    private InterruptedIOException ioError;
    private NoSuchFieldException createFieldError(){
        return null;
    }
    public LinkageError lastError(){
        return null;
    }
    private Short sentinel;


}
