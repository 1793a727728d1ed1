/*
 * Part of the stand-in API server (see StandInServer): the in-memory tables, loaded from
 * stubs/server/data/<table>.json, and the operations the routes table maps paths to.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class Db {

    /** Fields of a request that page a list instead of filtering it. */
    static final Set<String> PAGING = new HashSet<>(Arrays.asList("page", "showrow"));

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();

    Db(File dir, String serverUrl) throws IOException {
        File[] files = dir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) {
            throw new IOException("no data folder " + dir);
        }
        for (File f : files) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).replace("${server}", serverUrl)).getAsJsonArray()) {
                rows.add(e.getAsJsonObject());
            }
            tables.put(f.getName().substring(0, f.getName().length() - 5), rows);
        }
    }

    /** The rows of a table (an empty table when no data file holds it); changes are seen by later reads. */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    static String str(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /**
     * Rows whose fields equal the posted fields. A posted field filters only when it is not empty,
     * not a paging field, and some row of the table has it.
     */
    public List<JsonObject> filter(String name, StandInServer.Req req) {
        List<JsonObject> rows = table(name);
        Map<String, String> filters = new LinkedHashMap<>();
        for (Map.Entry<String, String> p : req.params.entrySet()) {
            if (!p.getValue().isEmpty() && !PAGING.contains(p.getKey())
                    && rows.stream().anyMatch(r -> r.has(p.getKey()))) {
                filters.put(p.getKey(), p.getValue());
            }
        }
        return rows.stream()
                .filter(r -> filters.entrySet().stream().allMatch(f -> f.getValue().equals(str(r, f.getKey()))))
                .collect(Collectors.toList());
    }

    /** The row whose field equals the value, or Fail. */
    public JsonObject find(String name, String field, String value) {
        for (JsonObject r : table(name)) {
            if (value.equals(str(r, field))) {
                return r;
            }
        }
        throw new StandInServer.Fail("记录不存在");
    }

    /** One page (page from 1, showrow rows; no page field: all rows) as a JSON array. */
    static JsonArray slice(List<JsonObject> rows, StandInServer.Req req) {
        int showrow = Math.max(1, req.num("showrow", 10));
        int page = Math.max(1, req.num("page", 1));
        JsonArray out = new JsonArray();
        int from = req.params.containsKey("page") ? (page - 1) * showrow : 0;
        int to = req.params.containsKey("page") ? Math.min(rows.size(), from + showrow) : rows.size();
        for (int i = from; i < to; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    /** One more than the highest id of the rows. */
    static int nextId(List<JsonObject> rows) {
        return rows.stream().mapToInt(r -> r.has("id") ? r.get("id").getAsInt() : 0).max().orElse(0) + 1;
    }

    // ---- the operations a route maps a path to ----

    /** data: the matching rows, paged when the request pages. */
    public static StandInServer.Handler list(String table) {
        return req -> slice(req.server.db.filter(table, req), req);
    }

    /** data: {total, totalpage, currentPage, data: [the page's rows]}. */
    public static StandInServer.Handler page(String table) {
        return req -> paged(req.server.db.filter(table, req), req);
    }

    static JsonObject paged(List<JsonObject> rows, StandInServer.Req req) {
        int showrow = Math.max(1, req.num("showrow", 10));
        JsonObject out = new JsonObject();
        out.addProperty("total", rows.size());
        out.addProperty("totalpage", (rows.size() + showrow - 1) / showrow);
        out.addProperty("currentPage", String.valueOf(Math.max(1, req.num("page", 1))));
        out.add("data", slice(rows, req));
        return out;
    }

    /** data: the row whose id equals the posted field param. */
    public static StandInServer.Handler detail(String table, String param) {
        return req -> req.server.db.find(table, "id", req.need(param));
    }

    /** data: the first matching row (filters as list), or Fail when none. */
    public static StandInServer.Handler first(String table) {
        return req -> {
            List<JsonObject> rows = req.server.db.filter(table, req);
            if (rows.isEmpty()) {
                throw new StandInServer.Fail("暂无数据");
            }
            return rows.get(0);
        };
    }

    /** Adds a row of the posted fields (the required ones must not be empty) with a new id, first in the table; data: the row. */
    public static StandInServer.Handler add(String table, String... required) {
        return req -> {
            for (String r : required) {
                req.need(r);
            }
            List<JsonObject> rows = req.server.db.table(table);
            JsonObject row = new JsonObject();
            row.addProperty("id", nextId(rows));
            req.params.forEach(row::addProperty);
            rows.add(0, row);
            return row;
        };
    }

    /** Sets the posted fields on the row whose id equals the posted field param; data: the row. */
    public static StandInServer.Handler edit(String table, String param) {
        return req -> {
            JsonObject row = req.server.db.find(table, "id", req.need(param));
            req.params.forEach((k, v) -> {
                if (!k.equals(param)) {
                    row.addProperty(k, v);
                }
            });
            return row;
        };
    }

    /** Removes the rows whose ids are in the posted field param (comma separated); data: how many. */
    public static StandInServer.Handler delete(String table, String param) {
        return req -> {
            Set<String> ids = new HashSet<>(Arrays.asList(req.need(param).split(",")));
            List<JsonObject> rows = req.server.db.table(table);
            int before = rows.size();
            rows.removeIf(r -> ids.contains(str(r, "id")));
            if (rows.size() == before) {
                throw new StandInServer.Fail("记录不存在");
            }
            return before - rows.size();
        };
    }
}
