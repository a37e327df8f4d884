// A stand-in for the loyalty backend REST API, used by the run command and the tests: a small HTTP server on 127.0.0.1 over an in-memory store seeded from stubs/server/seed.json.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class StubServer {
    static final Gson GSON = new Gson();
    private static final boolean LOG = Boolean.getBoolean("stubs.server.log");

    private final HttpServer http;
    private final ExecutorService pool;
    private final List<Route> routes = new ArrayList<>();
    final Backend backend;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        backend = new Backend(readSeed().replace("{base}", url()), url());
        backend.routes(this);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    /** Starts the server on the port (0 picks a free one). */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    /** The store's records of a collection (for tests that must see a write). */
    public List<com.google.gson.JsonObject> store(String collection) { return backend.all(collection); }

    /** The requests answered so far, "METHOD uri", oldest first (for tests that count calls). */
    public final List<String> requests = java.util.Collections.synchronizedList(new ArrayList<>());

    /** While true, every request fails with 503, as while the backend is briefly down (for tests of failed loads). */
    public volatile boolean unavailable;

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.url());
    }

    private static String readSeed() throws IOException {
        String prop = System.getProperty("stubs.seed");
        Path p = Paths.get(prop != null ? prop : "stubs/server/seed.json");
        if (Files.exists(p)) return Files.readString(p);
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("seed.json not found: " + p.toAbsolutePath());
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    // ---- routing ----

    interface Handler { Object handle(Req r) throws Exception; }

    private record Route(String method, Pattern path, Handler handler) {}

    void on(String method, String pathRegex, Handler h) {
        routes.add(new Route(method, Pattern.compile(pathRegex, Pattern.CASE_INSENSITIVE), h));
    }

    /** A raw answer: status, content type and bytes. */
    record Raw(int status, String type, byte[] body) {}

    private void handle(HttpExchange ex) throws IOException {
        int status;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Req r = new Req(ex);
            if (unavailable) throw new ApiError(503, "Service unavailable");
            Object res = null;
            boolean pathKnown = false, done = false;
            for (Route rt : routes) {
                Matcher m = rt.path.matcher(r.path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!rt.method.equals(r.method)) continue;
                r.m = m;
                synchronized (backend) { res = rt.handler.handle(r); }
                done = true;
                break;
            }
            if (!done) throw new ApiError(pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "Not found: " + r.path);
            status = 200;
            if (res instanceof Raw raw) { status = raw.status; type = raw.type; out = raw.body; }
            else if (res instanceof String s) { type = "text/plain; charset=utf-8"; out = s.getBytes(StandardCharsets.UTF_8); }
            else out = GSON.toJson(res == null ? new JsonObject() : res).getBytes(StandardCharsets.UTF_8);
        } catch (ApiError e) {
            status = e.status;
            out = errors(e.getMessage());
        } catch (Exception e) {
            status = e instanceof NumberFormatException || e instanceof IllegalStateException
                    || e instanceof com.google.gson.JsonParseException ? 400 : 500;
            out = errors(status == 400 ? "Bad request: " + e.getMessage() : "Server error: " + e);
        }
        if (LOG) System.err.println("[stub] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        requests.add(ex.getRequestMethod() + " " + ex.getRequestURI());
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private static byte[] errors(String message) {
        JsonObject o = new JsonObject();
        com.google.gson.JsonArray a = new com.google.gson.JsonArray();
        a.add(message);
        o.add("errors", a);
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    /** One request: method, path without the leading '/', query, headers and body. */
    static final class Req {
        final String method, path;
        final Map<String, String> query = new HashMap<>();
        final HttpExchange ex;
        final byte[] body;
        Matcher m;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod().toUpperCase();
            path = ex.getRequestURI().getRawPath().replaceAll("/+", "/").replaceFirst("^/", "");
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (kv.isEmpty()) continue;
                query.put(decode(i < 0 ? kv : kv.substring(0, i)).toLowerCase(), i < 0 ? "" : decode(kv.substring(i + 1)));
            }
            try (InputStream in = ex.getRequestBody()) { body = in.readAllBytes(); }
        }

        static String decode(String s) { return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8); }

        String q(String name) { return query.get(name.toLowerCase()); }

        String seg(int group) { return decode(m.group(group)); }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        JsonObject json() {
            if (body.length == 0) throw new ApiError(400, "A request body is required");
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (!e.isJsonObject()) throw new ApiError(400, "The request body must be a JSON object");
            return e.getAsJsonObject();
        }

        /** The part called name of a multipart/form-data body: {content type, bytes}, or null. */
        Object[] part(String name) {
            String ct = header("Content-Type");
            Matcher bm = ct == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
            if (bm == null || !bm.find()) throw new ApiError(400, "A multipart/form-data body is required");
            byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length + 2;
                int next = indexOf(body, delim, start);
                if (next < 0 || start >= body.length) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd > 0 && headEnd < next) {
                    String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                    Matcher nm = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                    if (nm.find() && nm.group(1).equals(name)) {
                        Matcher tm = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
                        int end = next - 2;
                        byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
                        return new Object[]{tm.find() ? tm.group(1) : "application/octet-stream", data};
                    }
                }
                pos = next;
            }
            return null;
        }

        private static int indexOf(byte[] a, byte[] b, int from) {
            outer:
            for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
                for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
                return i;
            }
            return -1;
        }
    }

    // ---- images ----

    static Raw png(BufferedImage img) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bytes);
        return new Raw(200, "image/png", bytes.toByteArray());
    }

    /** A Code 128 barcode of text, black bars on white. */
    static Raw barcode(String text) throws IOException {
        BitMatrix bits = new Code128Writer().encode(text, BarcodeFormat.CODE_128, 600, 200);
        BufferedImage img = new BufferedImage(bits.getWidth(), bits.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < bits.getHeight(); y++)
            for (int x = 0; x < bits.getWidth(); x++) img.setRGB(x, y, bits.get(x, y) ? 0x000000 : 0xFFFFFF);
        return png(img);
    }

    /** A plain image in a colour taken from its name, for the catalogue's picture URLs. */
    static Raw picture(String name) throws IOException {
        int w = 320, h = 200, rgb = (name.hashCode() & 0x7F7F7F) | 0x404040;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, (x + y) % 40 < 20 ? rgb : rgb + 0x101010);
        return png(img);
    }
}
