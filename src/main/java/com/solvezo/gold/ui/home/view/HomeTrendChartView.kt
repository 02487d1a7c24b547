/*
 * Draws a trend chart of percentage changes for one or more series on a custom View. The chart has
 * a dashed horizontal grid with five Y labels, up to three date labels on the X axis, an optional
 * gradient fill under each series and smoothed lines drawn on top. setChartData requests a redraw,
 * and fillEnabled requests one only when its value changes. onDraw computes one Y range shared by
 * every series with at least two points. Each drawing helper maps points through seriesCoords,
 * which combines xOf and yOf over that range, so points are spaced evenly by index rather than by
 * timestamp.
 */
package com.solvezo.gold.ui.home.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.solvezo.base.R
import com.solvezo.gold.ui.home.model.HomeTrendChartData
import com.solvezo.gold.ui.home.model.HomeTrendSeries
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class HomeTrendChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * Converts the dp constants below to pixels, so on a density of 2 the labels are 20px tall.
     */
    private val density = resources.displayMetrics.density
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 10f * density
        color = ContextCompat.getColor(context, R.color.base_text_hint)
    }
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 1f * density
        color = ContextCompat.getColor(context, R.color.base_divider)
        pathEffect = DashPathEffect(floatArrayOf(6f * density, 4f * density), 0f)
    }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 1.5f * density
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val linePath = Path()
    private val fillPath = Path()
    /**
     * The 48dp start inset leaves room for the Y labels drawn to the left of the plot, and the
     * 24dp bottom inset holds the X labels.
     */
    private val paddingStartPx = 48f * density
    private val paddingEndPx = 8f * density
    private val paddingTopPx = 8f * density
    private val paddingBottomPx = 24f * density

    private var chartData: HomeTrendChartData = HomeTrendChartData()

    fun setChartData(data: HomeTrendChartData) {
        chartData = data
        invalidate()
    }

    var fillEnabled: Boolean = false
        set(value) {
            // Skipping an unchanged value avoids a redundant invalidate.
            if (field == value) return
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Series with fewer than two points are excluded from the Y range, the X-axis choice, the
        // fills and the lines.
        val activeSeries = chartData.series.filter { it.points.size >= 2 }
        val left = paddingStartPx
        val right = width - paddingEndPx
        val top = paddingTopPx
        val bottom = height - paddingBottomPx
        // Draws nothing when the view is smaller than its insets, for example a width under 56dp.
        if (right <= left || bottom <= top) return

        val (minPct, maxPct) = resolvePctRange(activeSeries)

        // With no drawable series, five zero values still produce five grid rows, but their labels
        // are hidden because showYLabels is false.
        val yLabels = if (activeSeries.isNotEmpty()) {
            buildYLabels(minPct, maxPct)
        } else {
            List(5) { 0.0 }
        }

        drawGridAndYLabels(canvas, left, right, top, bottom, yLabels, activeSeries.isNotEmpty())
        if (activeSeries.isEmpty()) return
        // The longest series supplies the X labels, and on a tie maxByOrNull keeps the first one.
        val axisSeries = activeSeries.maxByOrNull { it.points.size } ?: return
        drawXLabels(canvas, left, right, bottom, axisSeries)

        // All fills are drawn before any line, so no fill covers another series' line.
        if (fillEnabled) {
            activeSeries.forEach { series ->
                drawSeriesFill(canvas, series, left, right, top, bottom, minPct, maxPct)
            }
        }
        activeSeries.forEach { series ->
            drawSeriesLine(canvas, series, left, right, top, bottom, minPct, maxPct)
        }
    }

    /**
     * Any NaN point makes min or max NaN, which hits the fallback below. Values from -2 to 8 have
     * a range of 10 and a pad of 0.5, giving -2.5 to 8.5. A flat series at 3 gives -7 to 13.
     */
    private fun resolvePctRange(seriesList: List<HomeTrendSeries>): Pair<Double, Double> {
        var minPct = Double.POSITIVE_INFINITY
        var maxPct = Double.NEGATIVE_INFINITY
        seriesList.forEach { series ->
            series.points.forEach { point ->
                minPct = min(minPct, point.changePct)
                maxPct = max(maxPct, point.changePct)
            }
        }
        if (minPct.isInfinite() || minPct.isNaN() || maxPct.isInfinite() || maxPct.isNaN()) {
            return -30.0 to 90.0
        }
        val range = maxPct - minPct
        if (abs(range) < 0.0001) {
            return maxPct - 10.0 to maxPct + 10.0
        }
        val pad = range * 0.05
        return minPct - pad to maxPct + pad
    }

    private fun buildYLabels(minPct: Double, maxPct: Double): List<Double> {
        // 5 条均匀刻度
        val step = (maxPct - minPct) / 4.0
        // Labels descend from max to min, so index 0 belongs to the top row. For -2.5 to 8.5 the
        // step is 2.75, giving 8.5, 5.75, 3.0, 0.25 and -2.5.
        return (0..4).map { idx ->
            maxPct - idx * step
        }
    }

    private fun drawGridAndYLabels(
        canvas: Canvas,
        left: Float,
        right: Float,
        top: Float,
        bottom: Float,
        yLabels: List<Double>,
        showYLabels: Boolean,
    ) {
        val rows = yLabels.size
        if (rows <= 1) return
        // Rows are spaced evenly from top to bottom, matching the descending labels and the
        // mapping in yOf.
        yLabels.forEachIndexed { index, value ->
            val y = top + (bottom - top) * index.toFloat() / (rows - 1)
            canvas.drawLine(left, y, right, y, gridPaint)
            if (showYLabels) {
                val label = String.format(Locale.US, "%.2f%%", value)
                val textWidth = labelPaint.measureText(label)
                // Right-aligns each label 6dp left of the plot, and the textSize/3 offset moves
                // the baseline down so the text sits roughly centred on its grid line.
                canvas.drawText(label, left - textWidth - 6f * density, y + labelPaint.textSize / 3f, labelPaint)
            }
        }
    }

    private fun drawXLabels(
        canvas: Canvas,
        left: Float,
        right: Float,
        bottom: Float,
        axisSeries: HomeTrendSeries,
    ) {
        val points = axisSeries.points
        if (points.isEmpty()) return
        // distinct removes repeated indices: two points give [0, 1] and three give [0, 1, 2].
        val indices = listOf(0, points.lastIndex / 2, points.lastIndex).distinct()
        val pattern = if (chartData.is24h) "MM-dd HH:mm" else "yyyy-MM-dd"
        val formatter = SimpleDateFormat(pattern, Locale.getDefault())

        indices.forEachIndexed { labelIndex, pointIndex ->
            val point = points[pointIndex]
            val text = formatter.format(Date(point.time))
            val textWidth = labelPaint.measureText(text)
            // Uses the same ratio as xOf, so each label lines up with its point.
            val ratio = if (points.size == 1) 0f else pointIndex.toFloat() / (points.size - 1)
            val centerX = left + (right - left) * ratio
            // The first label is left-aligned and the last right-aligned so both stay inside the
            // plot, while a middle label is centred on its point.
            val drawX = when (labelIndex) {
                0 -> left
                indices.lastIndex -> right - textWidth
                else -> centerX - textWidth / 2f
            }
            canvas.drawText(text, drawX, bottom + labelPaint.textSize + 4f * density, labelPaint)
        }
    }

    private fun drawSeriesFill(
        canvas: Canvas,
        series: HomeTrendSeries,
        left: Float,
        right: Float,
        top: Float,
        bottom: Float,
        minPct: Double,
        maxPct: Double,
    ) {
        val coords = seriesCoords(series, left, right, top, bottom, minPct, maxPct)
        if (coords.size < 2) return
        fillPath.reset()
        appendSmoothCurve(fillPath, coords)
        // Drops down to the plot bottom at both ends so the closed area sits under the curve.
        fillPath.lineTo(coords.last().first, bottom)
        fillPath.lineTo(coords.first().first, bottom)
        fillPath.close()

        val colorInt = ContextCompat.getColor(context, series.colorRes)
        // Alpha fades from 38 to 3 out of 255 across the full plot height, not just from the
        // series' own peak.
        fillPaint.shader = LinearGradient(
            0f, top, 0f, bottom,
            Color.argb(38, Color.red(colorInt), Color.green(colorInt), Color.blue(colorInt)),
            Color.argb(3, Color.red(colorInt), Color.green(colorInt), Color.blue(colorInt)),
            Shader.TileMode.CLAMP,
        )
        canvas.drawPath(fillPath, fillPaint)
        // fillPaint is shared, so the shader is cleared once this series has been drawn.
        fillPaint.shader = null
    }

    private fun drawSeriesLine(
        canvas: Canvas,
        series: HomeTrendSeries,
        left: Float,
        right: Float,
        top: Float,
        bottom: Float,
        minPct: Double,
        maxPct: Double,
    ) {
        val coords = seriesCoords(series, left, right, top, bottom, minPct, maxPct)
        if (coords.size < 2) return
        linePath.reset()
        appendSmoothCurve(linePath, coords)
        // linePaint is shared, so its colour is set again for each series.
        linePaint.color = ContextCompat.getColor(context, series.colorRes)
        canvas.drawPath(linePath, linePaint)
    }

    private fun seriesCoords(
        series: HomeTrendSeries,
        left: Float,
        right: Float,
        top: Float,
        bottom: Float,
        minPct: Double,
        maxPct: Double,
    ): List<Pair<Float, Float>> {
        val points = series.points
        // An empty list makes both callers skip the series.
        if (points.size < 2) return emptyList()
        return points.mapIndexed { index, point ->
            xOf(index, points.size, left, right) to yOf(point.changePct, minPct, maxPct, top, bottom)
        }
    }

    /** Catmull-Rom → 三次贝塞尔平滑曲线。 */
    private fun appendSmoothCurve(path: Path, coords: List<Pair<Float, Float>>) {
        if (coords.isEmpty()) return
        path.moveTo(coords[0].first, coords[0].second)
        // Two points are joined with a straight segment, because the curve needs neighbours.
        if (coords.size == 2) {
            path.lineTo(coords[1].first, coords[1].second)
            return
        }
        // Each segment from p1 to p2 takes its control points from the neighbours' tangents
        // divided by 6. At the ends the missing neighbour is clamped to the endpoint itself. For
        // points at x=0, 10 and 20, the first segment's cp1x is 0 + (10 - 0)/6, about 1.67.
        for (i in 0 until coords.lastIndex) {
            val p0 = coords[max(0, i - 1)]
            val p1 = coords[i]
            val p2 = coords[i + 1]
            val p3 = coords[min(coords.lastIndex, i + 2)]
            val cp1x = p1.first + (p2.first - p0.first) / 6f
            val cp1y = p1.second + (p2.second - p0.second) / 6f
            val cp2x = p2.first - (p3.first - p1.first) / 6f
            val cp2y = p2.second - (p3.second - p1.second) / 6f
            path.cubicTo(cp1x, cp1y, cp2x, cp2y, p2.first, p2.second)
        }
    }

    private fun yOf(pct: Double, minPct: Double, maxPct: Double, top: Float, bottom: Float): Float {
        // Guards against dividing by zero even though resolvePctRange never returns a zero range.
        val range = (maxPct - minPct).takeIf { it != 0.0 } ?: 1.0
        // Clamps out-of-range values to the plot edges, so pct equal to maxPct maps to top and pct
        // equal to minPct maps to bottom.
        val normalized = ((maxPct - pct) / range).toFloat().coerceIn(0f, 1f)
        return top + (bottom - top) * normalized
    }

    private fun xOf(index: Int, size: Int, left: Float, right: Float): Float {
        // A single point is placed at the left edge instead of dividing by zero.
        if (size <= 1) return left
        return left + (right - left) * index.toFloat() / (size - 1)
    }
}
