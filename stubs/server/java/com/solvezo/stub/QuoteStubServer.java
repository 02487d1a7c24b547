/*
 * A stand-in quote server written for this project (the real REST and WebSocket servers cannot be
 * had). It answers every call of com.solvezo.gold.data.api.ApiService and the quote WebSocket on
 * 127.0.0.1, computing each answer from its data file quotes.json (stubs/server/resources) and the
 * request: quotes, seeded price history, K-lines with indicators and stats, home quotes, brand
 * prices, trend symbols, app version and a served APK.
 *   In-process: QuoteStubServer.shared() starts one server for the whole test JVM and sets the app's
 *   settings gold.baseUrl / gold.wsUrl to it (call it before the Application is created); start()
 *   makes a private one. Then baseUrl(), wsUrl(), setPrice(code, price), setListed(code, listed),
 *   subscribers(topic), shutdown(). On its own: main([tickMillis]) prints both URLs and runs until
 *   killed, moving a random quote every tickMillis when given.
 *   HTTP: POST /stub/quote?code=X&price=Y changes a quote (pushed to the socket's subscribers);
 *   &listed=false drops it from the quote list, &listed=true brings it back.
 */
package com.solvezo.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class QuoteStubServer {
    private static final double OZ = 31.1034768;
    private static final long MIN = 60_000L, HOUR = 60 * MIN, DAY = 24 * HOUR, WEEK = 7 * DAY, TZ = 8 * HOUR;
    private static final long[] SCALES = {5 * MIN, HOUR, DAY, WEEK, 30 * DAY, 180 * DAY};
    private static final Pattern PERIOD = Pattern.compile("(\\d+)(min|hour|day|week)");
    private static final Gson GSON = new Gson();

    private static final class Quote {
        JsonObject def;
        String symbol;
        double p0, price;
        long ts;
    }

    private final MockWebServer server = new MockWebServer();
    private final JsonObject data;
    private final long seed, t0;
    private final Map<String, Quote> quotes = new LinkedHashMap<>();
    private final Set<String> homeSymbols = new HashSet<>();
    private final Set<String> unlisted = new HashSet<>();
    private static QuoteStubServer shared;
    private final Map<String, Set<WebSocket>> topics = new ConcurrentHashMap<>();

    private QuoteStubServer(JsonObject data) {
        this.data = data;
        seed = data.get("seed").getAsLong();
        t0 = System.currentTimeMillis() / MIN * MIN;
        for (JsonElement e : data.getAsJsonArray("instruments")) {
            Quote q = new Quote();
            q.def = e.getAsJsonObject();
            q.symbol = str(q.def, "symbol");
            q.p0 = q.price = q.def.get("price").getAsDouble();
            q.ts = t0;
            quotes.put(q.symbol, q);
        }
        homeSymbols.add(str(data, "fxSymbol"));
        for (JsonElement e : data.getAsJsonArray("home")) {
            JsonObject c = e.getAsJsonObject();
            homeSymbols.add(str(c, "primary"));
            homeSymbols.add(str(c, "premiumRef"));
            for (JsonElement s : c.getAsJsonArray("secondary")) homeSymbols.add(s.getAsString());
        }
    }

    /** Starts on a free port of 127.0.0.1 with quotes.json from the class path, or the file named by -Dstub.data. */
    public static QuoteStubServer start() throws Exception {
        String file = System.getProperty("stub.data");
        InputStream in = file != null ? Files.newInputStream(Paths.get(file))
                : QuoteStubServer.class.getResourceAsStream("/quotes.json");
        QuoteStubServer s;
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            s = new QuoteStubServer(JsonParser.parseReader(r).getAsJsonObject());
        }
        s.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return s.handle(request);
            }
        });
        s.server.start(InetAddress.getByName("127.0.0.1"), 0);
        return s;
    }

    public static synchronized QuoteStubServer shared() throws Exception {
        if (shared == null) {
            shared = start();
            System.setProperty("gold.baseUrl", shared.baseUrl());
            System.setProperty("gold.wsUrl", shared.wsUrl());
        }
        return shared;
    }

    public static void main(String[] args) throws Exception {
        QuoteStubServer s = start();
        System.out.println("base URL: " + s.baseUrl());
        System.out.println("WS URL:   " + s.wsUrl());
        if (args.length > 0) {
            long tick = Long.parseLong(args[0]);
            Random rnd = new Random(s.seed);
            Thread t = new Thread(() -> {
                while (true) {
                    try { Thread.sleep(tick); } catch (InterruptedException e) { return; }
                    synchronized (s) {
                        List<Quote> all = new ArrayList<>(s.quotes.values());
                        Quote q = all.get(rnd.nextInt(all.size()));
                        s.setPrice(q.symbol, q.price * (1 + rnd.nextGaussian() * q.def.get("vol").getAsDouble() / 20));
                    }
                }
            });
            t.setDaemon(true);
            t.start();
        }
        new CountDownLatch(1).await();
    }

    public String baseUrl() { return "http://127.0.0.1:" + server.getPort() + "/"; }

    public String wsUrl() { return "ws://127.0.0.1:" + server.getPort() + "/ws"; }

    public void shutdown() throws Exception { server.shutdown(); }

    /** Number of open sockets subscribed to a topic. */
    public int subscribers(String topic) {
        Set<WebSocket> s = topics.get(topic);
        return s == null ? 0 : s.size();
    }

    /** Changes a quote and pushes it to the subscribers of every topic it touches. */
    public synchronized boolean setPrice(String code, double price) {
        Quote q = quotes.get(code);
        if (q == null || !(price > 0)) return false;
        q.price = round(price, prec(q));
        q.ts = Math.max(System.currentTimeMillis(), q.ts + 1);
        long now = q.ts;
        push("AllSymbolsEvent", quoteDto(q, now));
        if (homeSymbols.contains(code)) push("HomeQuotesEvent", home("CNY", now));
        String prefix = "KlineEvent_" + code + "_";
        for (String topic : topics.keySet()) {
            long len = periodMs(topic.startsWith(prefix) ? topic.substring(prefix.length()) : "");
            if (len > 0) push(topic, candle(q, topic.substring(prefix.length()), bucket(now, len), len, now));
        }
        return true;
    }

    /** Drops a quote from (or brings it back to) the quotes the server lists and answers for. */
    public synchronized void setListed(String code, boolean listed) {
        if (listed) unlisted.remove(code); else unlisted.add(code);
    }

    // ---------------- HTTP ----------------

    private MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath(), method = request.getMethod();
        if (path.equals("/ws")) return new MockResponse().withWebSocketUpgrade(wsListener);
        if (path.equals("/stub/app.apk")) return apk();
        synchronized (this) {
            long now = System.currentTimeMillis();
            String code = q(url, "code");
            Quote qt = unlisted.contains(code) ? null : quotes.get(code);
            switch (path) {
                case "/api/quotes": {
                    List<Object> list = new ArrayList<>();
                    for (Quote q : quotes.values()) if (!unlisted.contains(q.symbol)) list.add(quoteDto(q, now));
                    return ok(m("quotes", list));
                }
                case "/api/quote":
                    return qt == null ? err(404, "unknown code " + code) : ok(quoteDto(qt, now));
                case "/api/klines":
                case "/api/trend": {
                    long len = periodMs(q(url, "period"));
                    if (qt == null || len <= 0) return err(400, "unknown code or period");
                    int limit = (int) Math.max(1, Math.min(1000, num(url, "limit", 200)));
                    long end = num(url, "end", now);
                    end = end <= 0 ? now : end < 100_000_000_000L ? end * 1000 : end;
                    return ok(klines(qt, q(url, "period"), len, limit, Math.min(end, now), now, path.equals("/api/klines")));
                }
                case "/api/brand-prices":
                    return ok(brandPrices(Boolean.parseBoolean(q(url, "refresh")), now));
                case "/api/home-quotes":
                    return ok(home(q(url, "unit"), now));
                case "/api/trend-symbols": {
                    List<Object> list = new ArrayList<>();
                    for (Quote q : quotes.values()) {
                        if (str(q.def, "category").equalsIgnoreCase(q(url, "category"))) {
                            list.add(m("symbol", q.symbol, "name", str(q.def, "name")));
                        }
                    }
                    return ok(list);
                }
                case "/api/app-version": {
                    JsonObject app = data.getAsJsonObject("app").deepCopy();
                    app.addProperty("downloadUrl", baseUrl() + "stub/app.apk");
                    return ok(app);
                }
                case "/stub/quote":
                    if (!method.equals("POST") || !quotes.containsKey(code)) return err(400, "POST a known code");
                    if (url.queryParameter("listed") != null) setListed(code, Boolean.parseBoolean(q(url, "listed")));
                    if (url.queryParameter("price") != null && !setPrice(code, num(url, "price"))) return err(400, "bad price");
                    return ok(quoteDto(quotes.get(code), System.currentTimeMillis()));
                default:
                    return new MockResponse().setResponseCode(404);
            }
        }
    }

    private MockResponse apk() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            // The download is a zip whose only entry, AndroidManifest.xml, holds the plain UTF-8
            // text "stub apk" and the version name from the data file. A real Android package
            // carries a compiled binary manifest, code and a signature, so Android's package
            // installer will reject this file. Only the Content-Type header and the download URL
            // that /api/app-version returns behave like a real package download.
            zip.write(("stub apk " + str(data.getAsJsonObject("app"), "versionName")).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
                .setBody(new Buffer().write(bytes.toByteArray()));
    }

    private static MockResponse ok(Object body) {
        return json(m("code", 0, "message", "success", "data", body));
    }

    private static MockResponse err(int code, String message) {
        return json(m("code", code, "message", message));
    }

    private static MockResponse json(Object body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(GSON.toJson(body));
    }

    // ---------------- WebSocket ----------------

    private final WebSocketListener wsListener = new WebSocketListener() {
        @Override
        public void onMessage(WebSocket ws, String text) {
            JsonObject msg;
            try {
                msg = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                return;
            }
            String topic = str(msg, "topic");
            switch (str(msg, "action").toLowerCase(Locale.ROOT)) {
                case "ping":
                    ws.send("{\"action\":\"pong\"}");
                    break;
                case "subscribe":
                    if (!topic.isEmpty()) topics.computeIfAbsent(topic, k -> ConcurrentHashMap.newKeySet()).add(ws);
                    break;
                case "unsubscribe":
                    if (topics.containsKey(topic)) topics.get(topic).remove(ws);
                    break;
            }
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            drop(ws);
            ws.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            drop(ws);
        }
    };

    private void drop(WebSocket ws) {
        for (Set<WebSocket> s : topics.values()) s.remove(ws);
    }

    private void push(String topic, Object payload) {
        Set<WebSocket> s = topics.get(topic);
        if (s == null || s.isEmpty()) return;
        String text = GSON.toJson(m("topic", topic, "data", payload));
        for (WebSocket ws : s) ws.send(text);
    }

    // ---------------- prices ----------------

    /** Hash of (a, b) to [-1, 1). */
    private static double hash(long a, long b) {
        long x = a * 0x9E3779B97F4A7C15L ^ b * 0xC2B2AE3D27D4EB4FL;
        x = (x ^ (x >>> 31)) * 0xBF58476D1CE4E5B9L;
        x = (x ^ (x >>> 29)) * 0x94D049BB133111EBL;
        x ^= x >>> 32;
        return (x >>> 11) * 0x1.0p-52 - 1;
    }

    /** Log-price noise: smoothed value noise at several time scales, scaled like a random walk. */
    private double noise(Quote q, long t) {
        double v = 0, vol = q.def.get("vol").getAsDouble();
        long k = seed * 31 + q.symbol.hashCode();
        for (int i = 0; i < SCALES.length; i++) {
            double x = (double) t / SCALES[i];
            long f = (long) Math.floor(x);
            double u = x - f, a = hash(k + i, f), b = hash(k + i, f + 1);
            u = u * u * (3 - 2 * u);
            v += (a + (b - a) * u) * vol * Math.sqrt((double) SCALES[i] / DAY);
        }
        return v;
    }

    /** The seeded price history, equal to the data file's price at server start. */
    private double path(Quote q, long t) {
        return q.p0 * Math.exp(noise(q, t) - noise(q, t0));
    }

    /** {open, high, low, close, volume} of [b, b + len); the candle holding now closes at the live price. */
    private double[] ohlc(Quote q, long b, long len, long now) {
        long e = Math.min(b + len, now);
        double o = path(q, b), c = b + len > now ? q.price : path(q, e), h = Math.max(o, c), l = Math.min(o, c);
        for (int i = 1; i < 12; i++) {
            double p = path(q, b + (e - b) * i / 12);
            h = Math.max(h, p);
            l = Math.min(l, p);
        }
        double vol = q.def.get("volume").getAsDouble() * (e - b) / HOUR * (1.1 + hash(seed + q.symbol.hashCode(), b));
        return new double[]{o, h, l, c, Math.round(vol)};
    }

    private Map<String, Object> candle(Quote q, String period, long b, long len, long now) {
        double[] c = ohlc(q, b, len, now);
        int p = prec(q);
        return m("time", b, "symbol", q.symbol, "period", period, "openPrice", round(c[0], p),
                "highestPrice", round(c[1], p), "lowestPrice", round(c[2], p), "closePrice", round(c[3], p),
                "count", (long) (c[4] / 3), "volume", c[4], "turnover", round(c[4] * c[3], 2), "amount", round(c[4] * c[3], 2));
    }

    private Map<String, Object> klines(Quote q, String period, long len, int limit, long end, long now, boolean full) {
        int warm = full ? 120 : 0, n = limit + warm;
        long last = bucket(end, len);
        List<Map<String, Object>> all = new ArrayList<>();
        double[] close = new double[n];
        for (int i = 0; i < n; i++) {
            all.add(candle(q, period, last - (long) (n - 1 - i) * len, len, now));
            close[i] = (double) all.get(i).get("closePrice");
        }
        Map<String, Object> out = m("code", q.symbol, "period", period, "klines", all.subList(warm, n));
        if (!full) return out;
        int p = prec(q);
        double[] ema12 = ema(close, 12), ema26 = ema(close, 26), dif = new double[n];
        for (int i = 0; i < n; i++) dif[i] = ema12[i] - ema26[i];
        double[] dea = ema(dif, 9);
        List<Double> ma5 = new ArrayList<>(), ma10 = new ArrayList<>(), ma30 = new ArrayList<>();
        List<Double> difs = new ArrayList<>(), deas = new ArrayList<>(), macd = new ArrayList<>();
        for (int i = warm; i < n; i++) {
            ma5.add(round(ma(close, i, 5), p));
            ma10.add(round(ma(close, i, 10), p));
            ma30.add(round(ma(close, i, 30), p));
            difs.add(round(dif[i], 4));
            deas.add(round(dea[i], 4));
            macd.add(round(2 * (dif[i] - dea[i]), 4));
        }
        out.put("indicators", m("ma", m("ma5", ma5, "ma10", ma10, "ma30", ma30), "macd", m("dif", difs, "dea", deas, "macd", macd)));
        Calendar year = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        year.setTimeInMillis(now);
        year.set(year.get(Calendar.YEAR), 0, 1, 0, 0, 0);
        year.set(Calendar.MILLISECOND, 0);
        out.put("stats", m("24h", stat(q, now - DAY, p), "7d", stat(q, now - WEEK, p), "30d", stat(q, now - 30 * DAY, p),
                "3mo", stat(q, now - 90 * DAY, p), "ytd", stat(q, year.getTimeInMillis(), p)));
        return out;
    }

    private Map<String, Object> stat(Quote q, long from, int p) {
        double past = path(q, from);
        return m("change", round(q.price - past, p), "changePct", round((q.price - past) / past * 100, 2));
    }

    private static double ma(double[] v, int i, int n) {
        double s = 0;
        for (int j = i - n + 1; j <= i; j++) s += v[j];
        return s / n;
    }

    private static double[] ema(double[] v, int n) {
        double[] out = new double[v.length];
        for (int i = 0; i < v.length; i++) out[i] = i == 0 ? v[0] : out[i - 1] + (v[i] - out[i - 1]) * 2 / (n + 1);
        return out;
    }

    private Map<String, Object> quoteDto(Quote q, long now) {
        long day = bucket(now, DAY);
        double open = path(q, day), high = Math.max(open, q.price), low = Math.min(open, q.price), volume = 0;
        for (long b = day; b < now; b += HOUR) {
            double[] c = ohlc(q, b, HOUR, now);
            high = Math.max(high, c[1]);
            low = Math.min(low, c[2]);
            volume += c[4];
        }
        int p = prec(q);
        double half = Math.max(q.price * 0.0002, Math.pow(10, -p));
        String status = q.def.has("status") ? str(q.def, "status") : "OPEN";
        return m("symbol", q.symbol, "name", str(q.def, "name"), "category", str(q.def, "category"),
                "unit", str(q.def, "unit"), "price", q.price, "change", round(q.price - open, p),
                "changePct", round((q.price - open) / open * 100, 2), "high", round(high, p), "low", round(low, p),
                "open", round(open, p), "prevClose", round(open, p), "volume", volume,
                "askPrice", round(q.price + half, p), "bidPrice", round(q.price - half, p), "timestamp", q.ts,
                "status", status, "isExternal", q.def.has("external") && q.def.get("external").getAsBoolean(),
                "pricePrecision", p, "statusTime", t0,
                "nextTradeTime", status.equals("CLOSED") ? day + DAY + 9 * HOUR : 0L);
    }

    // ---------------- home, brands ----------------

    /** A metal value in CNY per gram (usd false) or USD per ounce; other instruments keep their own unit. */
    private double in(Quote q, double v, boolean usd, double fx) {
        String cur = q.def.has("cur") ? str(q.def, "cur") : "";
        if (cur.equals("USD") && !usd) return v * fx / OZ;
        if (cur.equals("CNY") && usd) return v * OZ / fx;
        return v;
    }

    private String unitOf(Quote q, boolean usd) {
        return !q.def.has("cur") ? str(q.def, "unit") : usd ? "美元/盎司" : "元/克";
    }

    private Map<String, Object> home(String unit, long now) {
        boolean usd = "USD".equalsIgnoreCase(unit);
        double fx = quotes.get(str(data, "fxSymbol")).price;
        long update = 0;
        List<Object> categories = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("home")) {
            JsonObject c = e.getAsJsonObject();
            Quote pq = quotes.get(str(c, "primary")), ref = quotes.get(str(c, "premiumRef"));
            Map<String, Object> d = quoteDto(pq, now);
            double ask = (double) d.get("askPrice"), bid = (double) d.get("bidPrice"), chg = (double) d.get("change");
            double premium = pq.price - in(ref, ref.price, pq.def.get("cur").getAsString().equals("USD"), fx);
            int p = prec(pq);
            Map<String, Object> primary = m("name", d.get("name"), "brandKey", pq.symbol, "unit", unitOf(pq, usd),
                    "price", round(in(pq, pq.price, usd, fx), p), "priceUSD", round(in(pq, pq.price, true, fx), p),
                    "askPrice", round(in(pq, ask, usd, fx), p), "bidPrice", round(in(pq, bid, usd, fx), p),
                    "askPriceUSD", round(in(pq, ask, true, fx), p), "bidPriceUSD", round(in(pq, bid, true, fx), p),
                    "premium", round(in(pq, premium, usd, fx), p), "premiumUSD", round(in(pq, premium, true, fx), p),
                    "change", round(in(pq, chg, usd, fx), p), "changeUSD", round(in(pq, chg, true, fx), p),
                    "changePct", d.get("changePct"), "taxRate", c.get("taxRate"), "status", d.get("status"),
                    "statusTime", d.get("statusTime"), "quoteTime", pq.ts, "pricePrecision", p);
            List<Object> secondary = new ArrayList<>();
            for (JsonElement s : c.getAsJsonArray("secondary")) {
                Quote sq = quotes.get(s.getAsString());
                Map<String, Object> sd = quoteDto(sq, now);
                double sc = (double) sd.get("change");
                int sp = prec(sq);
                update = Math.max(update, sq.ts);
                secondary.add(m("name", sd.get("name"), "brandKey", sq.symbol, "unit", unitOf(sq, usd),
                        "price", round(in(sq, sq.price, usd, fx), sp), "change", round(in(sq, sc, usd, fx), sp),
                        "priceUSD", round(in(sq, sq.price, true, fx), sp), "changeUSD", round(in(sq, sc, true, fx), sp),
                        "changePct", sd.get("changePct"), "status", sd.get("status"), "statusTime", sd.get("statusTime"),
                        "imageUrl", "", "pricePrecision", sp));
            }
            update = Math.max(update, pq.ts);
            categories.add(m("key", str(c, "key"), "name", str(c, "name"), "status", d.get("status"),
                    "statusTime", d.get("statusTime"), "primary", primary, "secondary", secondary));
        }
        return m("updateTime", update, "usdcnh", fx, "categories", categories);
    }

    private Map<String, Object> brandPrices(boolean refresh, long now) {
        Map<String, Object> categories = new LinkedHashMap<>();
        long update = 0;
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("brands").entrySet()) {
            JsonObject b = e.getValue().getAsJsonObject();
            Quote base = quotes.get(str(b, "base"));
            List<Object> list = new ArrayList<>();
            for (JsonElement item : b.getAsJsonArray("items")) {
                list.add(m("name", item.getAsJsonArray().get(0).getAsString(),
                        "price", round(base.price + item.getAsJsonArray().get(1).getAsDouble(), 2)));
            }
            update = Math.max(update, base.ts);
            categories.put(e.getKey(), list);
        }
        return m("updateTime", refresh ? now : update, "categories", categories);
    }

    // ---------------- helpers ----------------

    /** Bucket start in Beijing time; weeks start on Monday. */
    private static long bucket(long t, long len) {
        long origin = len == WEEK ? 4 * DAY - TZ : -TZ;
        return Math.floorDiv(t - origin, len) * len + origin;
    }

    private static long periodMs(String period) {
        Matcher mt = PERIOD.matcher(period == null ? "" : period);
        if (!mt.matches()) return 0;
        long unit = mt.group(2).equals("min") ? MIN : mt.group(2).equals("hour") ? HOUR : mt.group(2).equals("day") ? DAY : WEEK;
        return Long.parseLong(mt.group(1)) * unit;
    }

    private static int prec(Quote q) { return q.def.get("prec").getAsInt(); }

    private static double round(double v, int p) {
        return BigDecimal.valueOf(v).setScale(p, RoundingMode.HALF_UP).doubleValue();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String q(HttpUrl url, String name) {
        String v = url.queryParameter(name);
        return v == null ? "" : v;
    }

    private static long num(HttpUrl url, String name, long def) {
        try { return Long.parseLong(q(url, name)); } catch (NumberFormatException e) { return def; }
    }

    private static double num(HttpUrl url, String name) {
        try { return Double.parseDouble(q(url, name)); } catch (NumberFormatException e) { return 0; }
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }
}
