/*
 * Part of the stand-in API server (see StandInServer): the one routes table, mapping each path the
 * app posts to (the UrlUtils values) to an operation on a table of Db. Sorted by path.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.stream.Collectors;

import static stubserver.Db.add;
import static stubserver.Db.delete;
import static stubserver.Db.edit;
import static stubserver.Db.list;
import static stubserver.Db.page;
import static stubserver.Db.paged;
import static stubserver.Db.first;
import static stubserver.Db.str;

public class Routes {

    static final Map<String, StandInServer.Handler> TABLE = new TreeMap<>();

    static {
        TABLE.put("/aliyun/upload/php/get.php", Routes::uploadSlot);        // updataFile
        TABLE.put("/appports/Apppush/getAdContent", first("ads"));          // QiDongGuangGao
        TABLE.put("/appports/Listranking/commercialValue", first("values"));  // BusinessValue
        TABLE.put("/appports/Starworks/addAuthWork", add("works", "names", "types"));  // StarWorkAdd
        TABLE.put("/appports/Starworks/delWork", delete("works", "id"));    // StarWorkDelete
        TABLE.put("/appports/Starworks/details", Routes::workDetail);       // StarWorkDetail
        TABLE.put("/appports/Starworks/edithWork", edit("works", "id"));    // StarWorkEdit
        TABLE.put("/appports/Starworks/lists", Routes::works);              // StarWork
        TABLE.put("/appports/Uploadapk/lists", page("apks"));               // ApkList
        TABLE.put("/appports/evaluation/evallist", page("evaluations"));    // EvaluateList
        TABLE.put("/appports/index/artistdetails", Routes::starDetail);     // StarDetail
        TABLE.put("/appports/starsbus/busadds", add("business", "brand", "prod"));  // AddStarBussiness
        TABLE.put("/appports/starsbus/busedit", edit("business", "id"));    // EditBussiness
        TABLE.put("/appports/starsbus/buslists", req -> paged(kept("business", req), req));  // StarBusinessList
        TABLE.put("/appports/starscalendar/getcalendar", Routes::calendar); // CalendarList
        TABLE.put("/appports/starsdynamic/dyadds", Routes::dynamicAdd);     // DongtaiAdd
        TABLE.put("/appports/starsdynamic/dylists", Routes::dynamics);      // StarDongtai
        TABLE.put("/appports/starsdynamic/dyupds", Routes::dynamicEdit);    // DongtaiAlter
        TABLE.put("/appports/starsmedia/addworks", add("works", "names", "types"));  // AddWork
        TABLE.put("/appports/starsmedia/editworks", edit("works", "id"));   // EditWorks
        TABLE.put("/appports/starsmedia/workslist", Routes::works);         // StarZuopinList
        TABLE.put("/appports/users/addcollect", add("collections", "uid", "pid"));  // CollectionAdd
        TABLE.put("/appports/users/delcollect", Routes::collectionDelete);  // DelectCollection
    }

    /**
     * updataFile: a new object name for the caller's upload. The app PUTs the image to the OSS
     * bucket as dir/fname.jpg and shows it from domain/dir/fname.jpg, which this server serves.
     */
    static Object uploadSlot(StandInServer.Req req) {
        JsonObject slot = new JsonObject();
        slot.addProperty("domain", req.server.url() + "/oss");
        slot.addProperty("dir", "uploads/" + req.need("uid"));
        slot.addProperty("fname", UUID.randomUUID().toString().replace("-", ""));
        return slot;
    }

    /**
     * The rows of a table that match the request, less those deleted by an edit (isdel 2). A posted
     * value listing several with commas (types "1,2,4") matches any of them; a field of anyIfZero
     * posted as "0" (states, show_state: every state) does not filter.
     */
    static List<JsonObject> kept(String table, StandInServer.Req req, String... anyIfZero) {
        StandInServer.Req filters = new StandInServer.Req(req.path, req.server);
        Map<String, List<String>> anyOf = new HashMap<>();
        req.params.forEach((k, v) -> {
            if (v.contains(",")) {
                anyOf.put(k, Arrays.asList(v.split(",")));
            } else if (!("0".equals(v) && Arrays.asList(anyIfZero).contains(k))) {
                filters.params.put(k, v);
            }
        });
        return req.server.db.filter(table, filters).stream()
                .filter(r -> !"2".equals(str(r, "isdel")))
                .filter(r -> anyOf.entrySet().stream().allMatch(e -> !r.has(e.getKey()) || e.getValue().contains(str(r, e.getKey()))))
                .collect(Collectors.toList());
    }

    /** StarWork, StarZuopinList: a page of the works of a star (sid) or user (uid), of the posted types. */
    static Object works(StandInServer.Req req) {
        return paged(kept("works", req), req);
    }

    /** StarWorkDetail: the work (id) and star_list, the stars of every work of that name and type. */
    static Object workDetail(StandInServer.Req req) {
        Db db = req.server.db;
        JsonObject work = db.find("works", "id", req.need("id")).deepCopy();
        JsonArray stars = new JsonArray();
        for (JsonObject w : db.table("works")) {
            if (str(w, "names").equals(str(work, "names")) && str(w, "types").equals(str(work, "types")) && !"2".equals(str(w, "isdel"))) {
                for (JsonObject star : db.table("stars")) {
                    if (str(star, "id").equals(str(w, "sid"))) {
                        JsonObject s = new JsonObject();
                        s.addProperty("sid", str(star, "id"));
                        s.addProperty("names", str(star, "names"));
                        s.addProperty("img", str(star, "head"));
                        s.addProperty("rolename", str(w, "rolename"));
                        stars.add(s);
                    }
                }
            }
        }
        work.add("star_list", stars);
        return work;
    }

    /** StarDetail: the star (sid) and whethercollect, how many times the user (uid) collected it. */
    static Object starDetail(StandInServer.Req req) {
        Db db = req.server.db;
        String sid = req.need("sid");
        JsonObject star = db.find("stars", "id", sid).deepCopy();
        star.addProperty("whethercollect", db.table("collections").stream()
                .filter(c -> req.get("uid").equals(str(c, "uid")) && sid.equals(str(c, "pid")) && "4".equals(str(c, "types"))).count());
        return star;
    }

    /** DelectCollection: removes the user's (uid) collections of pid of the posted types. */
    static Object collectionDelete(StandInServer.Req req) {
        String uid = req.need("uid");
        String pid = req.need("pid");
        if (!req.server.db.table("collections").removeIf(c -> uid.equals(str(c, "uid")) && pid.equals(str(c, "pid"))
                && (req.get("types").isEmpty() || req.get("types").equals(str(c, "types"))))) {
            throw new StandInServer.Fail("记录不存在");
        }
        return pid;
    }

    /** StarDongtai: a page of a star's dynamics (states "0": every state), each with the star's name and head. */
    static Object dynamics(StandInServer.Req req) {
        Db db = req.server.db;
        List<JsonObject> rows = kept("dynamics", req, "states").stream().map(d -> {
            JsonObject out = d.deepCopy();
            db.table("stars").stream().filter(s -> str(s, "id").equals(str(d, "sid"))).findFirst().ifPresent(s -> {
                out.addProperty("names", str(s, "names"));
                out.addProperty("head", str(s, "head"));
            });
            return out;
        }).collect(Collectors.toList());
        return paged(rows, req);
    }

    /** DongtaiAdd: a new dynamic of the posted fields, posted now; img "a;b" becomes a list of addresses. */
    static Object dynamicAdd(StandInServer.Req req) {
        JsonObject row = (JsonObject) add("dynamics", "titles").handle(req);
        row.addProperty("instime", System.currentTimeMillis() / 1000);
        return images(row);
    }

    /** DongtaiAlter: sets the posted fields on the dynamic (id); isdel 2 deletes it. */
    static Object dynamicEdit(StandInServer.Req req) {
        return images((JsonObject) edit("dynamics", "id").handle(req));
    }

    static JsonObject images(JsonObject row) {
        JsonElement img = row.get("img");
        if (img != null && img.isJsonPrimitive()) {
            JsonArray list = new JsonArray();
            Arrays.stream(img.getAsString().split(";")).filter(u -> !u.isEmpty()).forEach(list::add);
            row.add("img", list);
        }
        return row;
    }

    /**
     * CalendarList: the star's (sid) or user's (uid) calendar entries (show_state "0": public and
     * private) that overlap the posted day (yyyy-MM-dd) or month (yyyy-MM), times in seconds.
     */
    static Object calendar(StandInServer.Req req) {
        ZoneId zone = ZoneId.systemDefault();
        long from = Long.MIN_VALUE;
        long to = Long.MAX_VALUE;
        if (!req.get("day").isEmpty()) {
            LocalDate day = LocalDate.parse(req.get("day"));
            from = day.atStartOfDay(zone).toEpochSecond();
            to = day.plusDays(1).atStartOfDay(zone).toEpochSecond();
        } else if (!req.get("month").isEmpty()) {
            YearMonth month = YearMonth.parse(req.get("month"));
            from = month.atDay(1).atStartOfDay(zone).toEpochSecond();
            to = month.plusMonths(1).atDay(1).atStartOfDay(zone).toEpochSecond();
        }
        long start = from;
        long end = to;
        return paged(kept("calendars", req, "show_state").stream()
                .filter(c -> c.get("sdate").getAsLong() < end && c.get("edate").getAsLong() >= start)
                .collect(Collectors.toList()), req);
    }
}
