package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's community server, which can't be had here (stubs/server: this class,
 * Community, Seed). A JDK HTTP server on 127.0.0.1 that answers the API under /v2/ (api/*Api and
 * api/*API), the upload token (/upload/token) and upload (/upload/s) URLs, and serves uploaded
 * files (/files/), placeholder pictures and songs (/static/), and plain pages for the web
 * config, games and share links. Requests are checked for SignInterceptor's signature.
 * Run: mvn -q compile exec:java -Dexec.mainClass=server.CommunityServer [-Dcommunity.port=8080], or
 * java -cp target/classes:gson.jar server.CommunityServer [port]; the app then runs with
 * -Dcommunity.server=http://127.0.0.1:port. Tests: start(0), getUrl(), smsCode(mobile), publishApp(...),
 * addAccount(...), setSwitch(...), reports(), pushToken(accessToken).
 */
public class CommunityServer {
    static final int BAD_SIGN = 40001;
    private final Map<String, byte[]> placeholders = new HashMap<>();
    final Community community;

    private CommunityServer(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        community = new Community("http://127.0.0.1:" + http.getAddress().getPort());
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on the port (0 picks a free one). */
    public static CommunityServer start(int port) throws IOException {
        return new CommunityServer(port);
    }

    public String getUrl() {
        return community.base;
    }

    /** The SMS code the server last sent to the phone, as the phone would show it; null when none is pending. */
    public String smsCode(String mobile) {
        synchronized (community) {
            return community.smsCodes.get(mobile);
        }
    }

    /** Publishes a newer app build: app/init then offers it (version, notes, download URL). */
    public void publishApp(int version, String notes, byte[] apk) {
        synchronized (community) {
            String name = "app-" + version + ".apk";
            community.files.put(name, new Community.Stored(apk, "application/vnd.android.package-archive"));
            community.apkUrl = community.base + "/files/" + name;
            community.appVersion = version;
            community.appNotes = notes;
        }
    }

    /** Turns one of the app's feature switches (app_switch_config) on (1) or off (0). */
    public void setSwitch(String name, int value) {
        synchronized (community) {
            community.switches.put(name, value);
        }
    }

    /** An account made before a phone was required (none bound): signing in to it asks for one. */
    public void addAccount(String uname, String password) {
        synchronized (community) {
            community.addUser(uname, password);
        }
    }

    /** The reports the server took (report/add bodies as JSON), oldest first, as its staff would read them. */
    public List<String> reports() {
        synchronized (community) {
            return community.reports.stream().map(Community.GSON::toJson).collect(Collectors.toList());
        }
    }

    /** The push token the app registered for its session (app/pushToken), null when none. */
    public String pushToken(String accessToken) {
        synchronized (community) {
            Community.Session s = community.sessions.get(accessToken);
            return s == null ? null : s.pushToken;
        }
    }

    public static void main(String[] args) throws IOException {
        CommunityServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("community.port", 8080));
        System.out.println("[server] community stand-in on " + server.getUrl()
                + "; start the app with -Dcommunity.server=" + server.getUrl());
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/v2/")) {
                api(ex, path.substring(4));
            } else if (path.equals("/upload/token")) {
                api(ex, "upload/token");
            } else if (path.equals("/upload/s")) {
                upload(ex);
            } else if (path.startsWith("/files/")) {
                Community.Stored f;
                synchronized (community) {
                    f = community.files.get(path.substring(7));
                }
                send(ex, f == null ? 404 : 200, f == null ? "text/plain" : f.mime, f == null ? new byte[0] : f.bytes);
            } else if (path.startsWith("/static/")) {
                send(ex, 200, path.endsWith(".wav") ? "audio/wav" : path.endsWith(".mp3") ? "audio/mpeg" : "image/png",
                        placeholder(path.substring(8)));
            } else if (path.startsWith("/game/")) {
                page(ex, community.gamePage(path.substring(6), query(ex).get("skin")));
            } else if (path.startsWith("/share/")) {
                page(ex, community.sharePage(path.substring(7)));
            } else if (path.startsWith("/web/")) {
                String name = Community.escape(path.substring(5));
                page(ex, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>"
                        + name + "</h1></body></html>");
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        } catch (Community.ApiError e) {
            send(ex, 404, "text/plain", e.getMessage().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        Map<String, String> params = query(ex);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            decode(new String(read(ex.getRequestBody()), StandardCharsets.UTF_8), params);
        }
        answer(ex, path, () -> {
            if (!sign(params).equals(params.get("sign"))) {
                throw new Community.ApiError(BAD_SIGN, "Bad signature");
            }
            return community.handle(path, params);
        });
    }

    /** The work of one call; an ApiError it throws is the code and message the app is told. */
    private interface Call {
        Object run() throws IOException;
    }

    /** Sends the call's answer in the API's envelope: code, message and data. */
    private void answer(HttpExchange ex, String name, Call call) throws IOException {
        Object data = null;
        int code = Community.OK;
        String message = "ok";
        try {
            data = call.run();
        } catch (Community.ApiError e) {
            code = e.code;
            message = e.getMessage();
        }
        System.out.println("[server] " + name + " -> " + code);
        send(ex, 200, "application/json; charset=utf-8", Community.GSON.toJson(Community.map("code", code, "message", message,
                "data", data)).getBytes(StandardCharsets.UTF_8));
    }

    /** The app's request signature: md5 of the lower-cased sorted "k=v&..." of all fields plus the secret. */
    static String sign(Map<String, String> params) {
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (!e.getKey().equals("sign")) {
                b.append(b.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
            }
        }
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest((b + "&your_sign_secret").toLowerCase()
                    .getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, md5));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void upload(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = read(ex.getRequestBody());
        answer(ex, "upload", () -> {
            int at = type == null ? -1 : type.indexOf("boundary=");
            if (at < 0) {
                throw new Community.ApiError(Community.BAD_PARAM, "Missing files");
            }
            byte[] delimiter = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
            String fileName = null, mime = null;
            byte[] bytes = null;
            for (int start = indexOf(body, delimiter, 0); start >= 0; ) {
                int next = indexOf(body, delimiter, start + delimiter.length);
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (next < 0 || headerEnd < 0 || headerEnd > next) {
                    break;
                }
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                if (headers.contains("name=\"files\"") || headers.contains("name=\"file\"")) {
                    fileName = between(headers, "filename=\"", "\"");
                    mime = between(headers, "Content-Type: ", "\r\n");
                    bytes = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
                }
                start = next;
            }
            return community.upload(query(ex).get("token"), fileName == null ? null : URLDecoder.decode(fileName, "UTF-8"), mime, bytes);
        });
    }

    private static String between(String s, String from, String to) {
        int a = s.indexOf(from);
        if (a < 0) {
            return null;
        }
        int b = (s + to).indexOf(to, a + from.length());
        return s.substring(a + from.length(), Math.min(b, s.length())).trim();
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** A placeholder picture (a solid PNG, its colour from the name) or song (a second of silence, WAV or MP3). */
    private synchronized byte[] placeholder(String name) throws IOException {
        byte[] bytes = placeholders.get(name);
        if (bytes == null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (name.endsWith(".wav")) {
                int rate = 8000;
                out.write("RIFF".getBytes(StandardCharsets.US_ASCII));
                writeInt(out, 36 + rate);
                out.write("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
                writeInt(out, 16);
                out.write(new byte[]{1, 0, 1, 0});
                writeInt(out, rate);
                writeInt(out, rate);
                out.write(new byte[]{1, 0, 8, 0});
                out.write("data".getBytes(StandardCharsets.US_ASCII));
                writeInt(out, rate);
                for (int i = 0; i < rate; i++) {
                    out.write(128);
                }
            } else if (name.endsWith(".mp3")) {
                // MPEG-1 layer III frames (128 kbit/s, 44.1 kHz) with empty side info: silence
                for (int i = 0; i < 38; i++) {
                    out.write(new byte[]{(byte) 0xff, (byte) 0xfb, (byte) 0x90, 0x64});
                    out.write(new byte[413]);
                }
            } else {
                BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
                int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.6f, 0.85f);
                for (int y = 0; y < 64; y++) {
                    for (int x = 0; x < 64; x++) {
                        image.setRGB(x, y, rgb);
                    }
                }
                ImageIO.write(image, "png", out);
            }
            bytes = out.toByteArray();
            placeholders.put(name, bytes);
        }
        return bytes;
    }

    private static void writeInt(OutputStream out, int v) throws IOException {
        out.write(new byte[]{(byte) v, (byte) (v >> 8), (byte) (v >> 16), (byte) (v >> 24)});
    }

    private static Map<String, String> query(HttpExchange ex) throws UnsupportedEncodingException {
        Map<String, String> params = new HashMap<>();
        decode(ex.getRequestURI().getRawQuery(), params);
        return params;
    }

    private static void decode(String form, Map<String, String> into) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void page(HttpExchange ex, String html) throws IOException {
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            ex.getResponseBody().write(body);
        }
    }
}
