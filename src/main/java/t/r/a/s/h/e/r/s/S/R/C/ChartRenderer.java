package t.r.a.s.h.e.r.s.S.R.C;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws a line chart of Double values with fixed margins plus an extra 25 px strip for labels.
 */
class ChartRenderer {

    private int width = 800;
    private int height = 400;
    private final int marginX = 25;
    private final int marginY = 25;
    private final Color lineColor = SplitColors.glassGreen;
    private final Color pointColor = SplitColors.glassBlue;
    private final Color gridColor = SplitColors.glassGray;
    private static final Stroke lineStroke = new BasicStroke(2f);
    private final int tickLength = 4;
    private final int tickCount = 10;

    private List values;

    /**
     * The list must hold Double values; width and height are the chart's size in pixels.
     */
    ChartRenderer( List values, int width, int height ) {
        this.values = values;
	this.width = width;
	this.height = height;
        }

    public void draw( Graphics2D g2 ) {
        g2.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );

        // Horizontal spacing per point, e.g. width 800 with 30 values gives (800-50-25)/29 = 25
        // px.
        double xScale = (( double ) width - 2 * marginX - 25) / ( values.size() - 1);
        // The minimum is fixed at 0 and the maximum is never below 100, so this never divides by
        // zero; defaults give 325/100 = 3.25 px per unit.
        double yScale = (( double ) height - 2 * marginY - 25) / (maxValue() - minValue());

        List points = new ArrayList();
        for (int i = 0; i < values.size(); i++) {
            int x1 = ( int ) (i * xScale + marginX + 25);
            // Screen y grows downward, so the largest value lands at marginY.
            int y1 = ( int ) (( maxValue() - ( Double ) values.get(i)) * yScale + marginY );
            points.add(new Point( x1, y1 ));
            }

        // draw white background
        g2.setColor(Color.WHITE);
        g2.fillRect( 2 * marginX, marginY, width - 2 * marginX - 25, height - 2 * marginY - 25);
        g2.setColor(Color.BLACK);

        // y axis ticks, grid lines and labels
        for (int i = 0; i < tickCount + 1; i++) {
            // Rows count up from the bottom axis: with height 400, i=0 gives 350 and i=10 gives
            // 25.
            int y = height - ( i * ( height - 2 * marginY - 25) / tickCount + marginX + 25);

            if (values.size() > 0) {
                g2.setColor( gridColor );
                g2.drawLine( 2 * marginX + 5, y, width - marginX, y);
                g2.setColor(Color.BLACK);

                // Labels are truncated to two decimals, e.g. range 0 to 100 at i=3 gives 30.0.
                String yLabel = (( int )((( minValue() + ( maxValue() - minValue()) * (( i * 1.0) / tickCount )) * 100 ))) / 100.0 + "";
                FontMetrics metrics = g2.getFontMetrics();
                int labelWidth = metrics.stringWidth( yLabel );
                g2.drawString( yLabel, 2 * marginX - labelWidth - 5, y + ( metrics.getHeight() / 2 ) - 3 );
                }

            g2.drawLine( 2 * marginX, y, 2 * marginX + tickLength, y);
            }

        // x axis ticks, grid lines and labels
        for (int i = 0; i < values.size(); i++) {
            if (values.size() > 1) {
                int x0 = i * (width - 2 * marginX - 25) / (values.size() - 1) + marginX + 25;
                int y0 = height - marginY - 25;
                int y1 = y0 - tickLength;

                // Labels every (size/20 + 1)th point to keep about 20 labels at most, e.g. 45
                // values label every 3rd.
                if (i % (( int )( values.size() / 20.0 ) + 1 ) == 0) {
                    g2.setColor( gridColor );
                    g2.drawLine( x0, height - marginY - 25 - 1 - tickLength, x0, marginY );
                    g2.setColor(Color.BLACK);

                    String xLabel = "Gear " + ( i + 1 );
                    FontMetrics metrics = g2.getFontMetrics();
                    int labelWidth = metrics.stringWidth(xLabel);
                    g2.drawString(xLabel, x0 - labelWidth / 2, y0 + metrics.getHeight() + 3);
                    }

                g2.drawLine( x0, y0, x0, y1 );
                }
            }

        // draw axes
        g2.drawLine( 2 * marginX, height - marginY - 25, 2 * marginX, marginY );
        g2.drawLine( 2 * marginX, height - marginY - 25, width - marginX, height - marginY - 25);

        // drawing chart
        Stroke oldStroke = g2.getStroke();
        g2.setColor(lineColor);
        g2.setStroke(lineStroke);
        // Joins consecutive points, so zero or one value draws no line.
        for (int i = 0; i < points.size() - 1; i++) {
            int x1 = (( Point ) points.get(i)).x;
            int y1 = (( Point ) points.get(i)).y;
            int x2 = (( Point ) points.get(i + 1)).x;
            int y2 = (( Point ) points.get(i + 1)).y;
            g2.drawLine(x1, y1, x2, y2);
            }

        // The stroke is restored before the markers, but the color is left as pointColor.
        g2.setStroke(oldStroke);
        g2.setColor(pointColor);
        for (int i = 0; i < points.size(); i++) {
            int x = (( Point )points.get(i)).x - 2;
            int y = (( Point )points.get(i)).y - 2;
            int ovalWidth = 4;
            int ovalHeight = 4;
            g2.fillOval( x, y, ovalWidth, ovalHeight );
            }
        }

    /**
     * The lower bound of the y axis is always 0.
     */
    private double minValue() {
        return 0;
        }

    /**
     * Starts at 100, so the axis spans at least 0 to 100 even for small values.
     */
    private double maxValue() {
        double max = 100d;
        // Unchecked cast; a non-Double entry throws ClassCastException here.
        for ( Double value : ( List<Double> ) values ) {
            max = Math.max( max, value );
            }
        return max;
        }

    /**
     * Replaces the stored list, so later draw calls use these values.
     */
    void drawValues( List values, Graphics2D g ) {
        this.values = values;
        draw( g );
        }

}
