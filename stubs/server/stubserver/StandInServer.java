/*
 * Stand-in for the app's HTTP API server, which can't be had here (and for the Aliyun OSS bucket
 * the app uploads images to). Not the real service: a small server on 127.0.0.1 that answers the
 * app's paths (the UrlUtils values, see Routes) from an in-memory database loaded from the JSON
 * files in stubs/server/data (one file a table: a JSON array of records). Every answer is computed
 * from the tables and the request, in the app's envelope {"status": ..., "msg": ..., "data": ...}.
 *
 * Requests: POST form (urlencoded or multipart, file parts in Req.files) to a path of Routes;
 * PUT /<bucket>/<key> stores an OSS object (the OSS client goes path-style on an IP endpoint) and
 * GET /oss/<key> serves it back; GET /files/<name> serves stubs/server/data/files/<name> (images,
 * pages, PDFs). "${server}" in a data file stands for this server's address.
 *
 * Run alone: java -cp target/test-classes:<gson jar> stubserver.StandInServer [port] [dataDir]
 * (README gives the Maven command). Tests and the start run it in-process.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StandInServer {

    /** Answered with status "0" (or the status given) and this message. */
    public static class Fail extends RuntimeException {
        final String status;

        public Fail(String msg) {
            this("0", msg);
        }

        public Fail(String status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** One request: the posted fields, and the uploaded file parts by field name. */
    public static class Req {
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final StandInServer server;

        Req(String path, StandInServer server) {
            this.path = path;
            this.server = server;
        }

        public String get(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        /** The field's value; a missing or empty one fails the request. */
        public String need(String name) {
            String v = get(name);
            if (v.isEmpty()) {
                throw new Fail("缺少参数 " + name);
            }
            return v;
        }

        public int num(String name, int dflt) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return dflt;
            }
        }
    }

    /** An answer sent as it is, without the envelope: the search service's paths answer so. */
    public static class Raw {
        final JsonElement body;

        public Raw(JsonElement body) {
            this.body = body;
        }
    }

    /** A web page sent as text/html, without the envelope: the pages the app shows in a WebView answer so. */
    public static class Html {
        final String page;

        public Html(String page) {
            this.page = page;
        }
    }

    /** An answer whose fields also stand at the envelope's top level, beside status and msg (UploadStamp answers so). */
    public static class Top {
        final JsonObject fields;

        public Top(JsonObject fields) {
            this.fields = fields;
        }
    }

    public interface Handler {
        /** Returns the answer's data (a Gson tree, or any object Gson writes), or throws Fail. */
        Object handle(Req req);
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public final Db db;
    final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final File dataDir;
    private final HttpServer http;

    public StandInServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.db = new Db(dataDir, url());
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
    }

    public StandInServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** "http://127.0.0.1:PORT": what UrlUtils.BaseUrl and the OSS endpoint are set to. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        try {
            if ("PUT".equals(method) && path.indexOf('/', 1) > 0) {
                // PUT /<bucket>/<key>: kept under /oss/<key>, the address updataFile's domain gives
                objects.put("/oss" + path.substring(path.indexOf('/', 1)), ex.getRequestBody().readAllBytes());
                reply(ex, 200, "application/xml", new byte[0]);
                return;
            }
            if ("GET".equals(method) && objects.containsKey(path)) {
                reply(ex, 200, "image/jpeg", objects.get(path));
                return;
            }
            if ("GET".equals(method) && path.startsWith("/files/")) {
                File f = new File(dataDir, "files/" + path.substring("/files/".length()).replace("..", ""));
                if (f.isFile()) {
                    String type = f.getName().endsWith(".pdf") ? "application/pdf"
                            : f.getName().endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
                    reply(ex, 200, type, Files.readAllBytes(f.toPath()));
                    return;
                }
            }
            Handler h = Routes.TABLE.get(path);
            if (h == null) {
                reply(ex, 404, "text/plain", ("no route " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req req = new Req(path, this);
            readParams(ex, req);
            JsonObject out = new JsonObject();
            try {
                JsonElement data;
                Object answer;
                synchronized (db) {
                    answer = h.handle(req);
                    data = answer instanceof Html ? null : answer instanceof Raw ? ((Raw) answer).body
                            : GSON.toJsonTree(answer instanceof Top ? ((Top) answer).fields : answer);
                }
                if (answer instanceof Html) {
                    System.out.println("[stand-in] " + path + " " + req.params.keySet() + " -> html");
                    reply(ex, 200, "text/html; charset=utf-8", ((Html) answer).page.getBytes(StandardCharsets.UTF_8));
                    return;
                }
                if (answer instanceof Raw) {
                    System.out.println("[stand-in] " + path + " " + req.params.keySet() + " -> raw");
                    reply(ex, 200, "application/json; charset=utf-8", GSON.toJson(data).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                out.addProperty("status", "1");
                out.addProperty("msg", "成功");
                if (answer instanceof Top) {
                    data.getAsJsonObject().entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
                }
                out.add("data", data);
            } catch (Fail f) {
                out.addProperty("status", f.status);
                out.addProperty("msg", f.getMessage());
            }
            System.out.println("[stand-in] " + path + " " + req.params.keySet() + " -> " + out.get("status").getAsString());
            reply(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void reply(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static void readParams(HttpExchange ex, Req req) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            urlencoded(query, req.params);
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), req);
        } else {
            urlencoded(new String(body, StandardCharsets.UTF_8), req.params);
        }
    }

    private static void urlencoded(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Parts separated by --boundary; a part with a filename goes to files, the rest to params. */
    private static void multipart(byte[] body, String boundary, Req req) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                req.files.put(name.group(1), bytes);
            } else {
                req.params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File data = new File(args.length > 1 ? args[1] : "stubs/server/data");
        StandInServer s = new StandInServer(port, data).start();
        System.out.println("stand-in API server on " + s.url() + " (data: " + data + ")");
    }
}
