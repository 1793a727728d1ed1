/*
 * Part of the stand-in API server (see StandInServer): the one routes table, mapping each path the
 * app posts to (the UrlUtils values) to an operation on a table of Db. Sorted by path.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.stream.Collectors;

import static stubserver.Db.add;
import static stubserver.Db.detail;
import static stubserver.Db.edit;
import static stubserver.Db.list;
import static stubserver.Db.page;
import static stubserver.Db.first;
import static stubserver.Db.str;

public class Routes {

    static final Map<String, StandInServer.Handler> TABLE = new TreeMap<>();

    static {
        TABLE.put("/aliyun/upload/php/get.php", Routes::uploadSlot);        // updataFile
        TABLE.put("/appports/Adagency/SpeedOfProgress", Routes::stockRight);    // StockRightSpeed
        TABLE.put("/appports/Adagency/addOrder", Routes::addOrderAdv);          // AddOrderAdv
        TABLE.put("/appports/Adagency/getOneNickName", Routes::oneNickName);    // OneNickName
        TABLE.put("/appports/Adagency/notOpenShowPrice", list("starprices"));   // StarPriceListNo
        TABLE.put("/appports/Adagency/starDy", pageSearch("advdynamics", "names")); // AdvbusinessDynamics
        TABLE.put("/appports/Adagency/starpricelist", pageSearch("starprices", "names")); // StarPriceList
        TABLE.put("/appports/Adagency/taskList", Routes::taskList);             // AllTaskList
        TABLE.put("/appports/Adagency/upNickName", Routes::upNickName);         // QueNickName
        TABLE.put("/appports/Apppush/getAdContent", first("ads"));          // QiDongGuangGao
        TABLE.put("/appports/Apppush/getContent", list("pushes"));          // WordTuisong
        TABLE.put("/appports/Listranking/rankinglist", page("rankings"));   // Rankinglist
        TABLE.put("/appports/Uploadapk/lists", page("apks"));               // ApkList
        TABLE.put("/appports/hotkeys/lists", page("hotkeys"));              // HotKeys
        TABLE.put("/appports/index/caselists", pageTotalPage("cases"));     // CaseList
        TABLE.put("/appports/index/datadictslist", Routes::dataDict);       // DataListUrl
        TABLE.put("/appports/index/homepagedata", Routes::hotHome);         // HotHome
        TABLE.put("/appports/message/delmsgs", edit("news", "id"));         // DelectNews
        TABLE.put("/appports/message/editread", edit("news", "id"));       // EditRead
        TABLE.put("/appports/message/lookmsgs", Routes::newsList);          // NewsList
        TABLE.put("/appports/starsnews/addgive", add("likes", "snid", "wxopenid")); // AddDianZan
        TABLE.put("/appports/starsnews/addleaveinfo", add("comments", "snid", "uid", "evelcon")); // AddPingLun
        TABLE.put("/appports/starsnews/lists", pageTotalPage("starnews"));  // MessageUrl
        TABLE.put("/appports/starsnews/listsleaveinfo", pageTotalPage("comments")); // PingLun
        TABLE.put("/appports/starsnews/lookgive", Routes::liked);           // DianZi
        TABLE.put("/search/appsearch.php", Routes::searchAndScreen);        // SearchAndScreen
        TABLE.put("/search/searcharr.php", Routes::starTezhi);              // StarTeZhi
        TABLE.put("/starlibrary/Casebase/appcasedetail", detail("cases", "id"));    // CaseLiabryDetial
        TABLE.put("/starlibrary/starsnews/appnewsdetail", detail("starnews", "id")); // MessageDetail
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

    // ---- start, home and discovery ----

    /** A copy of the request without the named fields (fields a handler matches itself). */
    static StandInServer.Req without(StandInServer.Req req, String... names) {
        StandInServer.Req copy = new StandInServer.Req(req.path, req.server);
        copy.params.putAll(req.params);
        for (String n : names) {
            copy.params.remove(n);
        }
        return copy;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    static List<JsonObject> rows(Db db, String table, String field, String value) {
        return db.table(table).stream().filter(r -> value.equals(str(r, field))).collect(Collectors.toList());
    }

    /** Rows matching the request, the posted param taken as a part of the row's field. */
    static List<JsonObject> search(String table, String param, String field, StandInServer.Req req) {
        String part = req.get(param);
        return req.server.db.filter(table, without(req, param)).stream()
                .filter(r -> str(r, field).contains(part)).collect(Collectors.toList());
    }

    /** page(table), matching the posted field as a part of the name. */
    static StandInServer.Handler pageSearch(String table, String field) {
        return req -> Db.paged(search(table, field, field, req), req);
    }

    /** page(table), answered with totalPage too: the key the star news, comment and case beans read. */
    static StandInServer.Handler pageTotalPage(String table) {
        return req -> {
            JsonObject out = Db.paged(req.server.db.filter(table, req), req);
            out.addProperty("totalPage", out.get("totalpage").getAsInt());
            return out;
        };
    }

    /** The posted uid's enterprise info (bid, advertising member level and its end), or null. */
    static JsonElement userinfo(StandInServer.Req req) {
        List<JsonObject> mine = rows(req.server.db, "userinfo", "uid", req.get("uid"));
        return mine.isEmpty() ? JsonNull.INSTANCE : mine.get(0);
    }

    static int priceswitch(Db db) {
        return db.table("settings").stream().mapToInt(r -> r.get("priceswitch").getAsInt()).findFirst().orElse(0);
    }

    /** DataListUrl: the dictionary entries of the posted types ("0": of every kind), paged. */
    static Object dataDict(StandInServer.Req req) {
        return Db.paged(req.server.db.filter("datadicts", "0".equals(req.get("types")) ? without(req, "types") : req), req);
    }

    /**
     * HotHome: the banners, the star news titles of column 1, the hot and today's recommended stars
     * of the star index, the first five of both rankings (types 2 commercial value, 1 selling
     * power), the uid's enterprise info and the price switch.
     */
    static Object hotHome(StandInServer.Req req) {
        Db db = req.server.db;
        JsonObject out = new JsonObject();
        out.add("adsinfo", array(db.table("banners")));
        out.add("snewinfo", array(rows(db, "starnews", "position", "1")));
        JsonArray hot = new JsonArray();
        JsonArray recom = new JsonArray();
        for (JsonObject star : db.table("starindex")) {
            JsonObject item = new JsonObject();
            item.add("id", star.get("sid"));
            item.add("names", star.get("names"));
            item.add("imgs", star.get("img"));
            item.add("exclusive_A", star.get("prix"));
            item.add("rank", star.get("rank"));
            item.add("tract_type", star.get("tract_type"));
            if ("1".equals(str(star, "hot"))) {
                hot.add(item);
            }
            if ("1".equals(str(star, "recom"))) {
                recom.add(item);
            }
        }
        out.add("hotinfo", hot);
        out.add("recominfo", recom);
        List<JsonObject> business = rows(db, "rankings", "types", "2");
        List<JsonObject> bringgoods = rows(db, "rankings", "types", "1");
        out.add("business", array(business.subList(0, Math.min(5, business.size()))));
        out.add("bringgoods", array(bringgoods.subList(0, Math.min(5, bringgoods.size()))));
        out.add("userinfo", userinfo(req));
        out.addProperty("priceswitch", priceswitch(db));
        return out;
    }

    /**
     * NewsList: one page of the recuid's messages (ifdel 1) of the posted types, with that user's
     * counts of every type: msgtypeone… all, unreadnumone… unread (ifread 1), unreadnum all unread.
     */
    static Object newsList(StandInServer.Req req) {
        JsonObject out = Db.paged(req.server.db.filter("news", req), req);
        List<JsonObject> mine = req.server.db.filter("news", without(req, "types"));
        String[] kinds = {"one", "two", "three", "four", "five"};
        for (int t = 1; t <= kinds.length; t++) {
            String type = String.valueOf(t);
            out.addProperty("msgtype" + kinds[t - 1], mine.stream().filter(r -> type.equals(str(r, "types"))).count());
            out.addProperty("unreadnum" + kinds[t - 1], mine.stream().filter(r -> type.equals(str(r, "types")) && "1".equals(str(r, "ifread"))).count());
        }
        out.addProperty("unreadnum", mine.stream().filter(r -> "1".equals(str(r, "ifread"))).count());
        return out;
    }

    /** DianZi: "1" when the user (wxopenid) has liked the news item (snid), else "0". */
    static Object liked(StandInServer.Req req) {
        return req.server.db.filter("likes", req).isEmpty() ? "0" : "1";
    }

    /** AddOrderAdv: a new membership order of the posted fields; data: its id. */
    static Object addOrderAdv(StandInServer.Req req) {
        return ((JsonObject) add("advorders", "uid", "pid", "money").handle(req)).get("id");
    }

    /** Done share of a task kind ("task" or "money") of an enterprise, e.g. "60%". */
    static String percent(JsonObject biz, String kind) {
        long target = biz.get(kind + "_target").getAsLong();
        return (target == 0 ? 0 : biz.get(kind + "_complete").getAsLong() * 100 / target) + "%";
    }

    /** The enterprises by done amount ("money") or done share ("task"), best first. */
    static List<JsonObject> ranked(Db db, String kind) {
        List<JsonObject> out = new ArrayList<>(db.table("bizinfo"));
        Comparator<JsonObject> by = "money".equals(kind)
                ? Comparator.comparingLong(r -> r.get("money_complete").getAsLong())
                : Comparator.comparingDouble(r -> r.get("task_complete").getAsDouble() / Math.max(1, r.get("task_target").getAsDouble()));
        out.sort(by.reversed());
        return out;
    }

    static JsonArray ranking(List<JsonObject> ranked, String kind) {
        JsonArray out = new JsonArray();
        for (JsonObject biz : ranked) {
            JsonObject item = new JsonObject();
            item.add("nickname", biz.get("nickname"));
            item.addProperty("percentage", percent(biz, kind));
            out.add(item);
        }
        return out;
    }

    /** AllTaskList: the enterprises' ranking, type 1 by done amount, 2 by done share. */
    static Object taskList(StandInServer.Req req) {
        String kind = "1".equals(req.get("type")) ? "money" : "task";
        return ranking(ranked(req.server.db, kind), kind);
    }

    static JsonObject progress(JsonObject biz, String kind) {
        JsonObject out = new JsonObject();
        out.addProperty("complete", str(biz, kind + "_complete"));
        out.addProperty("target", str(biz, kind + "_target"));
        out.addProperty("percentage", percent(biz, kind));
        return out;
    }

    /**
     * StockRightSpeed: the equity task of the enterprise bid: its nickname, its amount and task
     * progress, its signed stars and signings, and its places in both rankings of all enterprises.
     */
    static Object stockRight(StandInServer.Req req) {
        Db db = req.server.db;
        String bid = req.need("bid");
        JsonObject biz = db.find("bizinfo", "bid", bid);
        List<JsonObject> byTask = ranked(db, "task");
        List<JsonObject> byMoney = ranked(db, "money");
        JsonObject out = new JsonObject();
        out.addProperty("tranking", String.valueOf(byTask.indexOf(biz) + 1));
        out.addProperty("overtask", percent(biz, "task"));
        out.addProperty("mranking", String.valueOf(byMoney.indexOf(biz) + 1));
        out.add("overmoney", biz.get("money_complete"));
        JsonObject bizinfo = new JsonObject();
        bizinfo.add("nickname", biz.get("nickname"));
        bizinfo.add("nickisexist", biz.get("nickisexist"));
        out.add("bizinfo", bizinfo);
        JsonObject money = progress(biz, "money");
        money.addProperty("integral", str(biz, "integral"));
        out.add("money", money);
        out.add("task", progress(biz, "task"));
        out.add("statrs", array(rows(db, "stockstars", "bid", bid)));
        out.add("sigin", array(rows(db, "stocksigns", "bid", bid)));
        out.add("overtasklist", ranking(byTask, "task"));
        out.add("overmonrylist", ranking(byMoney, "money"));
        return out;
    }

    /** The nicknames no enterprise has taken. */
    static List<JsonObject> freeNicknames(Db db) {
        Set<String> taken = db.table("bizinfo").stream().map(r -> str(r, "nickname")).collect(Collectors.toSet());
        return db.table("nicknames").stream().filter(r -> !taken.contains(str(r, "nickname"))).collect(Collectors.toList());
    }

    /** OneNickName: one nickname, picked at random among the free ones. */
    static Object oneNickName(StandInServer.Req req) {
        List<JsonObject> free = freeNicknames(req.server.db);
        if (free.isEmpty()) {
            throw new StandInServer.Fail("暂无可用昵称");
        }
        return array(Collections.singletonList(free.get(new Random().nextInt(free.size()))));
    }

    /** QueNickName: the enterprise bid takes the free nickname nid. */
    static Object upNickName(StandInServer.Req req) {
        Db db = req.server.db;
        JsonObject biz = db.find("bizinfo", "bid", req.need("bid"));
        JsonObject nick = db.find("nicknames", "id", req.need("nid"));
        if (!freeNicknames(db).contains(nick)) {
            throw new StandInServer.Fail("昵称已被使用");
        }
        biz.add("nickname", nick.get("nickname"));
        return biz;
    }

    /** One option of the filter drawer: its label and the value the search takes. */
    static JsonObject option(String names, String values) {
        JsonObject out = new JsonObject();
        out.addProperty("names", names);
        out.addProperty("values", values);
        return out;
    }

    /**
     * StarTeZhi, bare: the filter drawer's options: professions (dictionary types 7) as vocation,
     * top industries (types 5, fid 0) as trade, and the figure traits of each kind.
     */
    static Object starTezhi(StandInServer.Req req) {
        Db db = req.server.db;
        JsonArray vocation = new JsonArray();
        JsonArray trade = new JsonArray();
        for (JsonObject d : db.table("datadicts")) {
            if ("7".equals(str(d, "types"))) {
                vocation.add(option(str(d, "values"), str(d, "sid")));
            } else if ("5".equals(str(d, "types")) && "0".equals(str(d, "fid"))) {
                trade.add(option(str(d, "values"), str(d, "sid")));
            }
        }
        JsonObject figure = new JsonObject();
        for (String kind : new String[]{"hot_value", "image_character", "type_work"}) {
            JsonArray options = new JsonArray();
            rows(db, "figures", "kind", kind).forEach(f -> options.add(option(str(f, "names"), str(f, "values"))));
            figure.add(kind, options);
        }
        JsonObject out = new JsonObject();
        out.add("vocation", vocation);
        out.add("trade", trade);
        out.add("figure", figure);
        return new StandInServer.Raw(out);
    }

    /**
     * SearchAndScreen, bare {"status": "OK", "result": ...}: the stars of the star index matching
     * the posted fields (keys a part of the name; iid, jid and tid any of their listed values),
     * sorted by sortvar (2 most viewed, 3 cheapest, 4 dearest first), page of hits stars, with
     * the uid's enterprise info and the price switch.
     */
    static Object searchAndScreen(StandInServer.Req req) {
        String[] lists = {"iid", "jid", "tid"};
        List<JsonObject> stars = search("starindex", "keys", "names", without(req, lists));
        for (String field : lists) {
            if (!req.get(field).isEmpty()) {
                List<String> wanted = Arrays.asList(req.get(field).split(","));
                stars.removeIf(r -> Collections.disjoint(wanted, Arrays.asList(str(r, field).split(","))));
            }
        }
        int sortvar = req.num("sortvar", 1);
        if (sortvar == 2) {
            stars.sort(Comparator.comparingInt((JsonObject r) -> r.get("views").getAsInt()).reversed());
        } else if (sortvar == 3 || sortvar == 4) {
            Comparator<JsonObject> byPrice = Comparator.comparingDouble(r -> r.get("prix").getAsDouble());
            stars.sort(sortvar == 3 ? byPrice : byPrice.reversed());
        }
        int hits = Math.max(1, req.num("hits", 10));
        int page = Math.max(1, req.num("page", 1));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * hits; i < Math.min(stars.size(), page * hits); i++) {
            JsonObject item = new JsonObject();
            item.add("fields", stars.get(i));
            items.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("total", stars.size());
        result.add("items", items);
        result.add("userinfo", userinfo(req));
        result.addProperty("priceswitch", priceswitch(req.server.db));
        JsonObject out = new JsonObject();
        out.addProperty("status", "OK");
        out.add("result", result);
        return new StandInServer.Raw(out);
    }
}
