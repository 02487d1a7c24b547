/* A stand-in for the unserved com.github.jalvitra.klinechart K-line chart library, written for this project. */
package com.github.jalvitra.klinechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.jalvitra.klinechart.base.IValueFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * K-line chart: candles (or the time-share line of closes) with the main indicator (MA 5/10/20 or
 * BOLL 20,2), an optional volume pane and the sub indicator (MACD 12,26,9 / KDJ 9,3,3 / RSI 14 /
 * WR 14), all computed from the entries it is given. Dragging sideways scrolls back through
 * history; reaching the oldest entry calls the load-more listener once until loadMoreComplete().
 */
public class KLineChartView extends View {

    public enum MainState { MA, BOLL, NONE }

    public enum SubState { MACD, KDJ, RSI, WR, NONE }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public static class Entry {
        public final long time;
        public final float open, high, low, close, volume;

        public Entry(long time, float open, float high, float low, float close, float volume) {
            this.time = time;
            this.open = open;
            this.high = high;
            this.low = low;
            this.close = close;
            this.volume = volume;
        }
    }

    private static final int[] LINE_COLORS = {0xFFF5A623, 0xFF9B59B6, 0xFF3D7BF7};
    private static final int TEXT_COLOR = 0xFF8A8A8A;
    private static final int GRID_COLOR = 0x338A8A8A;
    private static final IValueFormatter SUB_FORMAT = v -> String.format(Locale.US, "%.2f", v);
    private static final IValueFormatter VOL_FORMAT = v -> String.valueOf(Math.round(v));

    private final List<Entry> entries = new ArrayList<>();
    private float[] closes, vols, ma5, ma10, ma20, bollUp, bollDn, dif, dea, macd, k, d, j, rsi, wr;
    private MainState mainState = MainState.MA;
    private SubState subState = SubState.MACD;
    private boolean volumeVisible, timeShare, loadingMore;
    private int riseColor = 0xFFE84A4A, fallColor = 0xFF1DB36B;
    private IValueFormatter formatter = SUB_FORMAT;
    private OnLoadMoreListener loadMoreListener;
    /** Entries hidden to the right of the view; 0 shows the latest. */
    private int scrollOffset;
    private int downOffset;
    private float downX;
    private float paneTop, paneHeight, paneMin, paneMax;
    private final float candleWidth, textSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public KLineChartView(Context context) {
        this(context, null);
    }

    public KLineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KLineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        candleWidth = 7 * density;
        textSize = 10 * getResources().getDisplayMetrics().scaledDensity;
        paint.setTextSize(textSize);
        paint.setStrokeWidth(density);
        calculate();
    }

    public void setEntries(List<Entry> list, boolean scrollToEnd) {
        entries.clear();
        entries.addAll(list);
        scrollOffset = scrollToEnd ? 0 : Math.min(scrollOffset, maxOffset());
        calculate();
        invalidate();
    }

    /** Replaces the last entry when it has the same time, else appends; keepViewport keeps the shown entries in place. */
    public void applyRealtime(Entry entry, boolean keepViewport) {
        int last = entries.size() - 1;
        if (last >= 0 && entries.get(last).time == entry.time) {
            entries.set(last, entry);
        } else {
            entries.add(entry);
            scrollOffset = keepViewport && scrollOffset > 0 ? scrollOffset + 1 : 0;
        }
        calculate();
        invalidate();
    }

    public void setRiseFallColors(int rise, int fall) {
        riseColor = rise;
        fallColor = fall;
        invalidate();
    }

    public void setMainState(MainState state) {
        mainState = state;
        invalidate();
    }

    public void setSubState(SubState state) {
        subState = state;
        invalidate();
    }

    public void setVolumeVisible(boolean visible) {
        volumeVisible = visible;
        invalidate();
    }

    public void setTimeShare(boolean timeShare) {
        this.timeShare = timeShare;
        invalidate();
    }

    public void setValueFormatter(IValueFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void loadMoreComplete() {
        loadingMore = false;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public Entry getEntry(int index) {
        return entries.get(index);
    }

    public MainState getMainState() {
        return mainState;
    }

    public SubState getSubState() {
        return subState;
    }

    public boolean isVolumeVisible() {
        return volumeVisible;
    }

    public boolean isTimeShare() {
        return timeShare;
    }

    private int visibleCount() {
        return Math.max(1, (int) (getWidth() / candleWidth));
    }

    private int maxOffset() {
        return Math.max(0, entries.size() - visibleCount());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downOffset = scrollOffset;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > candleWidth) getParent().requestDisallowInterceptTouchEvent(true);
                int offset = Math.max(0, Math.min(maxOffset(), downOffset + Math.round(dx / candleWidth)));
                if (offset != scrollOffset) {
                    scrollOffset = offset;
                    invalidate();
                    if (offset > 0 && offset == maxOffset() && !loadingMore && loadMoreListener != null) {
                        loadingMore = true;
                        loadMoreListener.onLoadMore();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = entries.size();
        if (n == 0 || getWidth() == 0) return;
        int end = n - Math.min(scrollOffset, maxOffset());
        int start = Math.max(0, end - visibleCount());
        int weight = 3 + (volumeVisible ? 1 : 0) + (subState != SubState.NONE ? 1 : 0);
        float unit = getHeight() / (float) weight;
        drawMain(canvas, start, end, 0, 3 * unit);
        float top = 3 * unit;
        if (volumeVisible) {
            drawVolume(canvas, start, end, top, unit);
            top += unit;
        }
        if (subState != SubState.NONE) drawSub(canvas, start, end, top, unit);
    }

    private void drawMain(Canvas c, int start, int end, float top, float h) {
        float[][] lines = timeShare || mainState == MainState.NONE ? new float[0][]
                : mainState == MainState.MA ? new float[][]{ma5, ma10, ma20} : new float[][]{bollUp, ma20, bollDn};
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (int i = start; i < end; i++) {
            Entry e = entries.get(i);
            min = Math.min(min, timeShare ? e.close : e.low);
            max = Math.max(max, timeShare ? e.close : e.high);
            for (float[] s : lines) {
                if (Float.isNaN(s[i])) continue;
                min = Math.min(min, s[i]);
                max = Math.max(max, s[i]);
            }
        }
        float legend = textSize * 1.6f;
        beginPane(c, top, legend, h, min, max);
        if (timeShare) {
            drawSeries(c, closes, start, end, LINE_COLORS[2]);
        } else {
            for (int i = start; i < end; i++) {
                Entry e = entries.get(i);
                float x = x(i, start);
                paint.setColor(e.close >= e.open ? riseColor : fallColor);
                c.drawLine(x, y(e.high), x, y(e.low), paint);
                float bodyTop = y(Math.max(e.open, e.close));
                c.drawRect(x - candleWidth * 0.35f, bodyTop, x + candleWidth * 0.35f,
                        Math.max(y(Math.min(e.open, e.close)), bodyTop + 1), paint);
            }
        }
        for (int s = 0; s < lines.length; s++) drawSeries(c, lines[s], start, end, LINE_COLORS[s]);
        if (lines.length > 0) {
            String[] names = mainState == MainState.MA ? new String[]{"MA5", "MA10", "MA20"} : new String[]{"UP", "MB", "DN"};
            drawLegend(c, top, mainState == MainState.BOLL ? "BOLL(20,2)" : null, names, lines, end - 1, formatter);
        }
        paint.setColor(TEXT_COLOR);
        paint.setTextAlign(Paint.Align.RIGHT);
        c.drawText(formatter.format(paneMax), getWidth(), paneTop + textSize, paint);
        c.drawText(formatter.format(paneMin), getWidth(), paneTop + paneHeight - 2, paint);
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawVolume(Canvas c, int start, int end, float top, float h) {
        float max = 0;
        for (int i = start; i < end; i++) max = Math.max(max, vols[i]);
        beginPane(c, top, textSize * 1.6f, h, 0, max);
        for (int i = start; i < end; i++) {
            Entry e = entries.get(i);
            float x = x(i, start);
            paint.setColor(e.close >= e.open ? riseColor : fallColor);
            c.drawRect(x - candleWidth * 0.35f, y(vols[i]), x + candleWidth * 0.35f, y(0), paint);
        }
        drawLegend(c, top, null, new String[]{"VOL"}, new float[][]{vols}, end - 1, VOL_FORMAT);
    }

    private void drawSub(Canvas c, int start, int end, float top, float h) {
        String title;
        String[] names;
        float[][] lines;
        switch (subState) {
            case MACD:
                title = "MACD(12,26,9)";
                names = new String[]{"DIF", "DEA", "MACD"};
                lines = new float[][]{dif, dea, macd};
                break;
            case KDJ:
                title = "KDJ(9,3,3)";
                names = new String[]{"K", "D", "J"};
                lines = new float[][]{k, d, j};
                break;
            case RSI:
                title = "RSI(14)";
                names = new String[]{"RSI"};
                lines = new float[][]{rsi};
                break;
            default:
                title = "WR(14)";
                names = new String[]{"WR"};
                lines = new float[][]{wr};
        }
        boolean bars = subState == SubState.MACD;
        float min = bars ? 0 : Float.MAX_VALUE, max = bars ? 0 : -Float.MAX_VALUE;
        for (float[] s : lines) {
            for (int i = start; i < end; i++) {
                if (Float.isNaN(s[i])) continue;
                min = Math.min(min, s[i]);
                max = Math.max(max, s[i]);
            }
        }
        beginPane(c, top, textSize * 1.6f, h, min, max);
        if (bars) {
            for (int i = start; i < end; i++) {
                float x = x(i, start);
                paint.setColor(macd[i] >= 0 ? riseColor : fallColor);
                c.drawRect(x - candleWidth * 0.3f, Math.min(y(0), y(macd[i])), x + candleWidth * 0.3f,
                        Math.max(y(0), y(macd[i])), paint);
            }
        }
        for (int s = 0; s < (bars ? 2 : lines.length); s++) drawSeries(c, lines[s], start, end, LINE_COLORS[s]);
        drawLegend(c, top, title, names, lines, end - 1, SUB_FORMAT);
    }

    /** Sets the value range of the pane below a legend row, and draws its top border. */
    private void beginPane(Canvas c, float top, float legend, float h, float min, float max) {
        if (min > max) {
            min = 0;
            max = 1;
        } else if (min == max) {
            min -= 1;
            max += 1;
        }
        paneTop = top + legend;
        paneHeight = h - legend - textSize * 0.4f;
        paneMin = min;
        paneMax = max;
        paint.setColor(GRID_COLOR);
        c.drawLine(0, top, getWidth(), top, paint);
    }

    private float x(int i, int start) {
        return (i - start + 0.5f) * candleWidth;
    }

    private float y(float v) {
        return paneTop + (paneMax - v) / (paneMax - paneMin) * paneHeight;
    }

    private void drawSeries(Canvas c, float[] s, int start, int end, int color) {
        path.reset();
        boolean drawing = false;
        for (int i = start; i < end; i++) {
            if (Float.isNaN(s[i])) {
                drawing = false;
                continue;
            }
            if (drawing) path.lineTo(x(i, start), y(s[i]));
            else path.moveTo(x(i, start), y(s[i]));
            drawing = true;
        }
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        c.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
    }

    private void drawLegend(Canvas c, float top, String title, String[] names, float[][] series, int index,
                            IValueFormatter format) {
        float x = 0, baseline = top + textSize * 1.2f, gap = textSize * 0.8f;
        if (title != null) {
            paint.setColor(TEXT_COLOR);
            c.drawText(title, x, baseline, paint);
            x += paint.measureText(title) + gap;
        }
        for (int s = 0; s < names.length; s++) {
            float v = series[s][index];
            String text = names[s] + ":" + (Float.isNaN(v) ? "--" : format.format(v));
            paint.setColor(LINE_COLORS[s % LINE_COLORS.length]);
            c.drawText(text, x, baseline, paint);
            x += paint.measureText(text) + gap;
        }
    }

    private void calculate() {
        int n = entries.size();
        closes = new float[n];
        vols = new float[n];
        for (int i = 0; i < n; i++) {
            closes[i] = entries.get(i).close;
            vols[i] = entries.get(i).volume;
        }
        ma5 = ma(5);
        ma10 = ma(10);
        ma20 = ma(20);
        bollUp = new float[n];
        bollDn = new float[n];
        dif = new float[n];
        dea = new float[n];
        macd = new float[n];
        k = new float[n];
        d = new float[n];
        j = new float[n];
        rsi = new float[n];
        wr = new float[n];
        float ema12 = 0, ema26 = 0, kv = 50, dv = 50, upAvg = 0, absAvg = 0;
        for (int i = 0; i < n; i++) {
            float c = closes[i];
            float sd = 0;
            for (int m = i - 19; m >= 0 && m <= i; m++) sd += (closes[m] - ma20[i]) * (closes[m] - ma20[i]);
            sd = (float) Math.sqrt(sd / 20);
            bollUp[i] = ma20[i] + 2 * sd;
            bollDn[i] = ma20[i] - 2 * sd;

            ema12 = i == 0 ? c : (2 * c + 11 * ema12) / 13;
            ema26 = i == 0 ? c : (2 * c + 25 * ema26) / 27;
            dif[i] = ema12 - ema26;
            dea[i] = i == 0 ? dif[i] : (2 * dif[i] + 8 * dea[i - 1]) / 10;
            macd[i] = 2 * (dif[i] - dea[i]);

            float hh = highest(i, 9), ll = lowest(i, 9);
            float rsv = hh == ll ? 50 : (c - ll) / (hh - ll) * 100;
            kv = (2 * kv + rsv) / 3;
            dv = (2 * dv + kv) / 3;
            k[i] = kv;
            d[i] = dv;
            j[i] = 3 * kv - 2 * dv;

            hh = highest(i, 14);
            ll = lowest(i, 14);
            wr[i] = i < 13 ? Float.NaN : hh == ll ? 0 : (hh - c) / (hh - ll) * 100;

            float diff = i == 0 ? 0 : c - closes[i - 1];
            upAvg = (Math.max(diff, 0) + 13 * upAvg) / 14;
            absAvg = (Math.abs(diff) + 13 * absAvg) / 14;
            rsi[i] = i < 14 ? Float.NaN : absAvg == 0 ? 50 : upAvg / absAvg * 100;
        }
    }

    /** Moving average of closes; NaN until p entries are there. */
    private float[] ma(int p) {
        float[] out = new float[closes.length];
        float sum = 0;
        for (int i = 0; i < closes.length; i++) {
            sum += closes[i];
            if (i >= p) sum -= closes[i - p];
            out[i] = i >= p - 1 ? sum / p : Float.NaN;
        }
        return out;
    }

    private float highest(int i, int p) {
        float v = -Float.MAX_VALUE;
        for (int m = Math.max(0, i - p + 1); m <= i; m++) v = Math.max(v, entries.get(m).high);
        return v;
    }

    private float lowest(int i, int p) {
        float v = Float.MAX_VALUE;
        for (int m = Math.max(0, i - p + 1); m <= i; m++) v = Math.min(v, entries.get(m).low);
        return v;
    }
}
