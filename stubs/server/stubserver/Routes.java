/*
 * Part of the stand-in API server (see StandInServer): the one routes table, mapping each path the
 * app posts to (the UrlUtils values) to an operation on a table of Db. Sorted by path.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.stream.Collectors;

import static stubserver.Db.add;
import static stubserver.Db.delete;
import static stubserver.Db.detail;
import static stubserver.Db.edit;
import static stubserver.Db.list;
import static stubserver.Db.page;
import static stubserver.Db.paged;
import static stubserver.Db.first;
import static stubserver.Db.str;

public class Routes {

    static final Map<String, StandInServer.Handler> TABLE = new TreeMap<>();

    /** The data dictionary (DataListUrl's table): rows {types, sid, values}. */
    static final String DICTS = "datadicts";

    static {
        TABLE.put("/aliyun/notice.php", add("notices"));                    // Notice
        TABLE.put("/aliyun/upload/php/get.php", Routes::uploadSlot);        // updataFile
        TABLE.put("/appports/Adagency/SpeedOfProgress", Routes::stockRight);    // StockRightSpeed
        TABLE.put("/appports/Adagency/addInvoice", Routes::advInvoiceAdd);   // AddInvoiceAdv
        TABLE.put("/appports/Adagency/addOrder", Routes::addOrderAdv);          // AddOrderAdv
        TABLE.put("/appports/Adagency/getOneNickName", Routes::oneNickName);    // OneNickName
        TABLE.put("/appports/Adagency/notOpenShowPrice", list("starprices"));   // StarPriceListNo
        TABLE.put("/appports/Adagency/orderLevelList", pageWhere("advorders", "types", "1", "state", "6"));  // OrderLevelList
        TABLE.put("/appports/Adagency/orderdet", detail("advorders", "oid"));  // OrderDetailAdv
        TABLE.put("/appports/Adagency/pptList", pageWhere("advorders", "types", "2", "state", "6"));  // PPTList
        TABLE.put("/appports/Adagency/starDy", pageSearch("advdynamics", "names")); // AdvbusinessDynamics
        TABLE.put("/appports/Adagency/starpricelist", pageSearch("starprices", "names")); // StarPriceList
        TABLE.put("/appports/Adagency/taskList", Routes::taskList);             // AllTaskList
        TABLE.put("/appports/Adagency/upNickName", Routes::upNickName);         // QueNickName
        TABLE.put("/appports/Adagency/upOrder", edit("advorders", "id"));    // EidtOrderAdv
        TABLE.put("/appports/Agent/details", req -> only(req, "agents", "id"));  // AgentInfo
        TABLE.put("/appports/Agent/edit", edit("agents", "id"));            // AgentEdit
        TABLE.put("/appports/Apppush/addSign", edit("users", "uid"));       // GetuiGroup
        TABLE.put("/appports/Apppush/getAdContent", first("ads"));          // QiDongGuangGao
        TABLE.put("/appports/Apppush/getContent", list("pushes"));          // WordTuisong
        TABLE.put("/appports/Listranking/commercialValue", first("values"));  // BusinessValue
        TABLE.put("/appports/Listranking/rankinglist", page("rankings"));   // Rankinglist
        TABLE.put("/appports/Purchase/calculating_price", Routes::orderPrice);  // GoumaiPrice
        TABLE.put("/appports/Purchase/generate_order", Routes::orderAdd);   // AddOrder
        TABLE.put("/appports/Relationset/edit", edit("relationsets", "id"));    // RelationsetEdit
        TABLE.put("/appports/Relationset/lists", page("relationsets"));     // RelationsetList
        TABLE.put("/appports/Starworks/addAuthWork", add("works", "names", "types"));  // StarWorkAdd
        TABLE.put("/appports/Starworks/delWork", delete("works", "id"));    // StarWorkDelete
        TABLE.put("/appports/Starworks/details", Routes::workDetail);       // StarWorkDetail
        TABLE.put("/appports/Starworks/edithWork", edit("works", "id"));    // StarWorkEdit
        TABLE.put("/appports/Starworks/lists", Routes::works);              // StarWork
        TABLE.put("/appports/Uploadapk/lists", page("apks"));               // ApkList
        TABLE.put("/appports/Wxplayapp/weChatplay", Routes::weChatPay);     // WeChatPlay
        TABLE.put("/appports/biz/addbizinfo", Routes::enterpriseAdd);       // EnterpriseAdd
        TABLE.put("/appports/biz/editbizinfo", Routes::enterpriseEdit);     // AlterEnterprise
        TABLE.put("/appports/biz/lookbizinfo", Routes::enterprise);         // EnterpriseDetail
        TABLE.put("/appports/bizimg/addbimg", add("bizimgs", "img", "names"));  // BizimgAdd
        TABLE.put("/appports/bizimg/delbimg", delete("bizimgs", "id"));     // BizimgDelect
        TABLE.put("/appports/bizimg/listbimg", list("bizimgs"));            // BizimgList
        TABLE.put("/appports/bizpact/editpact", edit("bizpacts", "id"));    // HetongAlter
        TABLE.put("/appports/bizpact/lookpacttemp", detail("pacttemps", "template_id"));    // LookPacttemp
        TABLE.put("/appports/bizpact/pactlist", page("bizpacts"));          // ContractList
        TABLE.put("/appports/bizproduct/addbpro", Routes::productAdd);      // AddProduct
        TABLE.put("/appports/bizproduct/bprolist", Routes::productList);    // ProductUrl
        TABLE.put("/appports/bizproduct/delbpro", delete("products", "id"));  // DelectProduct
        TABLE.put("/appports/bizproduct/editbpro", edit("products", "id")); // EditProduct
        TABLE.put("/appports/evaluation/addeval", Routes::evaluationAdd);   // OrderPingja
        TABLE.put("/appports/evaluation/evallist", page("evaluations"));    // EvaluateList
        TABLE.put("/appports/evaluation/evalreply", edit("evaluations", "id"));  // HuifuPinglun
        TABLE.put("/appports/evaluation/lookeval", Routes::evaluation);     // PingjiaDetail
        TABLE.put("/appports/feedback/adds", add("feedbacks", "uid", "conts"));  // FeedBackUrl
        TABLE.put("/appports/hotkeys/lists", page("hotkeys"));              // HotKeys
        TABLE.put("/appports/index/adddatadicts", add(DICTS, "types", "sid", "values"));  // Adddatadicts
        TABLE.put("/appports/index/artistdetails", Routes::starDetail);     // StarDetail
        TABLE.put("/appports/index/caselists", pageTotalPage("cases"));     // CaseList
        TABLE.put("/appports/index/countryquery", list("countries"));       // GuoAndCity
        TABLE.put("/appports/index/datadictslist", Routes::dataDict);       // DataListUrl
        TABLE.put("/appports/index/homepagedata", Routes::hotHome);         // HotHome
        TABLE.put("/appports/index/regioninfo", Routes::provinces);         // ShengAndShi
        TABLE.put("/appports/index/sendChit", Routes::sendCode);            // LoginCodeing
        TABLE.put("/appports/index/userlist", page("users"));               // ShareList
        TABLE.put("/appports/invoice/addinvoice", add("invoices", "orderid", "titles"));  // AddFapiao
        TABLE.put("/appports/invoice/invoicelist", Routes::invoiceList);    // FaPiaoList
        TABLE.put("/appports/message/delmsgs", edit("news", "id"));         // DelectNews
        TABLE.put("/appports/message/editread", edit("news", "id"));       // EditRead
        TABLE.put("/appports/message/lookmsgs", Routes::newsList);          // NewsList
        TABLE.put("/appports/needs/adds", req -> stamped(req, add("needs", "uid", "titles"), "isdel", "1", "instime", now()));  // NeedsAdd
        TABLE.put("/appports/needs/lists", page("needs"));                  // NeedsList
        TABLE.put("/appports/needs/upds", edit("needs", "id"));             // NeedsAlter
        TABLE.put("/appports/order/editorder", edit("orders", "id"));       // OrderAlter
        TABLE.put("/appports/order/lookodet", list("orderdets"));           // Orderdetail
        TABLE.put("/appports/order/orderlist", Routes::orderList);          // OrderList
        TABLE.put("/appports/ordersimg/addimg", Routes::photoChoose);       // ChoosePhoto
        TABLE.put("/appports/ordersimg/sellist", pageWhere("orderimgs", "ifsel", "1", null, null));  // PhotoCheckList
        TABLE.put("/appports/ordersimg/starimglist", page("orderimgs"));    // PhotoList
        TABLE.put("/appports/pays/addpays", req -> stamped(req, add("pays", "orderid", "proof"), "states", "1", "instime", now()));  // ZhifuAdd
        TABLE.put("/appports/pays/editpays", edit("pays", "id"));           // ZhifuAlter
        TABLE.put("/appports/pays/payslist", page("pays"));                 // ZhifuList
        TABLE.put("/appports/starneeds/anadd", req -> stamped(req, add("starneeds", "uid", "title"), "isdel", "1", "inserttime", now()));  // AddArtistNeed
        TABLE.put("/appports/starneeds/andetails", Routes::artistNeed);     // AristNeedsDetail
        TABLE.put("/appports/starneeds/anedit", edit("starneeds", "id"));   // EditArtistNeeds
        TABLE.put("/appports/starneeds/anlists", req -> paged(kept("starneeds", req), req));  // ArtistNeedList
        TABLE.put("/appports/stars/starinfoadd", Routes::artistAdd);        // AddArtist
        TABLE.put("/appports/stars/startinfoedit", edit("artists", "id"));  // AlterArtist, ArtistAlter
        TABLE.put("/appports/stars/startinfolook", Routes::artist);         // ArtistDetail
        TABLE.put("/appports/starsbus/busadds", add("business", "brand", "prod"));  // AddStarBussiness
        TABLE.put("/appports/starsbus/busedit", edit("business", "id"));    // EditBussiness
        TABLE.put("/appports/starsbus/buslists", req -> paged(kept("business", req), req));  // StarBusinessList
        TABLE.put("/appports/starscalendar/addcalendar", Routes::calendarAdd);    // CalendarAdd
        TABLE.put("/appports/starscalendar/addcalentypes", add("calentypes", "typename"));    // CalendartypeAdd
        TABLE.put("/appports/starscalendar/delscaltype", delete("calentypes", "id"));    // CalendartypeDelect
        TABLE.put("/appports/starscalendar/editcalendar", Routes::calendarAlter);    // CalendarAlter
        TABLE.put("/appports/starscalendar/getcalendar", Routes::calendar); // CalendarList
        TABLE.put("/appports/starscalendar/getcalentypes", Routes::calendarTypes);    // CalendarType
        TABLE.put("/appports/starsconaward/addagree", add("agrees", "sid", "types"));    // AddAgree
        TABLE.put("/appports/starsconaward/agreelist", Routes::agreements);  // AgreeList
        TABLE.put("/appports/starsconaward/editagree", edit("agrees", "id"));    // AlterAgree
        TABLE.put("/appports/starsdynamic/dyadds", Routes::dynamicAdd);     // DongtaiAdd
        TABLE.put("/appports/starsdynamic/dylists", Routes::dynamics);      // StarDongtai
        TABLE.put("/appports/starsdynamic/dyupds", Routes::dynamicEdit);    // DongtaiAlter
        TABLE.put("/appports/starsmedia/addworks", add("works", "names", "types"));  // AddWork
        TABLE.put("/appports/starsmedia/editworks", edit("works", "id"));   // EditWorks
        TABLE.put("/appports/starsmedia/workslist", Routes::works);         // StarZuopinList
        TABLE.put("/appports/starsnews/addgive", add("likes", "snid", "wxopenid")); // AddDianZan
        TABLE.put("/appports/starsnews/addleaveinfo", add("comments", "snid", "uid", "evelcon")); // AddPingLun
        TABLE.put("/appports/starsnews/lists", pageTotalPage("starnews"));  // MessageUrl
        TABLE.put("/appports/starsnews/listsleaveinfo", pageTotalPage("comments")); // PingLun
        TABLE.put("/appports/starsnews/lookgive", Routes::liked);           // DianZi
        TABLE.put("/appports/users/addcollect", add("collections", "uid", "pid"));  // CollectionAdd
        TABLE.put("/appports/users/aulogin", Routes::login);                // LoginUrl
        TABLE.put("/appports/users/auregister", Routes::register);          // RegisterUrl
        TABLE.put("/appports/users/auserdetail", Routes::user);             // UserDetail
        TABLE.put("/appports/users/auseredit", Routes::userEdit);           // AlterUserInfo
        TABLE.put("/appports/users/cancellation", delete("users", "uid"));  // ZhuXiao
        TABLE.put("/appports/users/collectlist", Routes::collections);      // CollectionUrl
        TABLE.put("/appports/users/delcollect", Routes::collectionDelete);  // DelectCollection
        TABLE.put("/search/appsearch.php", Routes::searchAndScreen);        // SearchAndScreen
        TABLE.put("/search/searcharr.php", Routes::starTezhi);              // StarTeZhi
        TABLE.put("/signpact/beginsign.php", Routes::beginSign);            // Beginsign
        TABLE.put("/signpact/downpact.php", Routes::downPact);              // XiazaiHetong
        TABLE.put("/signpact/downstamp.php", detail("stamps", "stampid"));  // DianziQiangzhang
        TABLE.put("/signpact/genbizstamp.php", Routes::stamp);              // QianZhangUrl
        TABLE.put("/signpact/genpact.php", Routes::genPact);                // Genpact
        TABLE.put("/signpact/genpersonstamp.php", Routes::stamp);           // QianZhangArtistUrl
        TABLE.put("/signpact/regbiz.php", add("signers", "bizid"));         // RegbizWenqian
        TABLE.put("/signpact/regperson.php", add("signers", "uid"));        // RegArtistWenqian
        TABLE.put("/signpact/signing.php", Routes::signPact);               // Qianshuhetong
        TABLE.put("/signpact/uploadstamp.php", Routes::uploadStamp);        // UploadStamp
        TABLE.put("/starlibrary/Casebase/appcasedetail", webPage("cases", "cover"));    // CaseLiabryDetial
        TABLE.put("/starlibrary/starsnews/appnewsdetail", webPage("starnews", "picurl", "videothumburl")); // MessageDetail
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

    // ---- orders, products and needs ----

    /** The service kinds of an order list (Goumai), by the types of their items (1..5). */
    static final String[] KINDS = {"肖像照片", "商演活动", "形象代言", "自媒体", "直播"};

    /** Seconds since 1970, as the time fields of the records hold them. */
    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The first row of a table of settings, e.g. payaccounts (the WeChat merchant). */
    static JsonObject settings(StandInServer.Req req, String table) {
        List<JsonObject> rows = req.server.db.table(table);
        return rows.isEmpty() ? new JsonObject() : rows.get(0);
    }

    /** Runs an add, then sets the given fields (name, value, …) on the new row: defaults the app doesn't post. */
    static Object stamped(StandInServer.Req req, StandInServer.Handler add, Object... fields) {
        JsonObject row = (JsonObject) add.handle(req);
        for (int i = 0; i < fields.length; i += 2) {
            if (fields[i + 1] instanceof Number) {
                row.addProperty((String) fields[i], (Number) fields[i + 1]);
            } else {
                row.addProperty((String) fields[i], (String) fields[i + 1]);
            }
        }
        return row;
    }

    /**
     * page(table) of the matching rows whose field keep holds keepValue (when keep is given), less
     * those whose field hide holds hideValue (rows the app deleted, or that belong to another list).
     */
    static StandInServer.Handler pageWhere(String table, String keep, String keepValue, String hide, String hideValue) {
        return req -> paged(req.server.db.filter(table, req).stream()
                .filter(r -> keep == null || keepValue.equals(str(r, keep)))
                .filter(r -> hide == null || !hideValue.equals(str(r, hide)))
                .collect(Collectors.toList()), req);
    }

    /**
     * OrderList: the orders that match the posted fields as kept() matches them (types "1,4": any
     * of them; states "0": every state), less the deleted ones (states 5); usertype only tells who
     * asks. data also carries priceswitch.
     */
    static Object orderList(StandInServer.Req req) {
        JsonObject page = paged(kept("orders", req, "states").stream()
                .filter(o -> !"5".equals(str(o, "states"))).collect(Collectors.toList()), req);
        page.addProperty("priceswitch", priceswitch(req.server.db));
        return page;
    }

    /**
     * GoumaiPrice: prices the posted order list (orderlist, a Goumai) for star sid from table
     * orderprices (price1..price5, one a service kind): each item costs its kind's price; a kind
     * without one makes the order an inquiry (ifxunjia). data: {priceswitch, ifxunjia, showpice,
     * showpicestr, orderlist (the items with their prices)}.
     */
    static Object orderPrice(StandInServer.Req req) {
        JsonObject star = req.server.db.find("orderprices", "sid", req.need("sid"));
        JsonObject list = JsonParser.parseString(req.need("orderlist")).getAsJsonObject();
        long total = 0;
        boolean inquiry = false;
        int items = 0;
        for (Map.Entry<String, JsonElement> kind : list.entrySet()) {
            for (JsonElement e : kind.getValue().getAsJsonArray()) {
                String price = str(star, "price" + str(e.getAsJsonObject(), "types"));
                inquiry |= price.isEmpty();
                e.getAsJsonObject().addProperty("price", price.isEmpty() ? 0 : Long.parseLong(price));
                total += price.isEmpty() ? 0 : Long.parseLong(price);
                items++;
            }
        }
        if (items == 0) {
            throw new StandInServer.Fail("请选择产品类型");
        }
        JsonObject out = new JsonObject();
        out.addProperty("priceswitch", priceswitch(req.server.db));
        out.addProperty("ifxunjia", String.valueOf(inquiry));
        out.addProperty("showpice", inquiry ? "0" : String.valueOf(total));
        out.addProperty("showpicestr", inquiry ? "询价" : "￥" + total);
        out.addProperty("orderlist", list.toString());
        return out;
    }

    /**
     * AddOrder: a new order of user uid for star sid and product pid from the order list that
     * GoumaiPrice priced (an inquiry keeps its price details instead of money), each item a row
     * of orderdets; it waits for the platform to accept the signing (states 7).
     */
    static Object orderAdd(StandInServer.Req req) {
        JsonObject star = req.server.db.find("orderprices", "sid", req.need("sid"));
        JsonObject product = req.server.db.find("products", "id", req.need("pid"));
        JsonObject list = JsonParser.parseString(req.need("orderlist")).getAsJsonObject();
        List<JsonObject> orders = req.server.db.table("orders");
        List<JsonObject> dets = req.server.db.table("orderdets");
        int id = Db.nextId(orders);
        Set<String> kinds = new LinkedHashSet<>();
        for (Map.Entry<String, JsonElement> kind : list.entrySet()) {
            for (JsonElement e : kind.getValue().getAsJsonArray()) {
                JsonObject det = new JsonObject();
                det.addProperty("id", Db.nextId(dets));
                det.addProperty("oid", id);
                for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                    String v = f.getValue().getAsString();
                    if ("types2dnum".equals(f.getKey()) || "price".equals(f.getKey()) || !v.matches("\\d*")) {
                        det.addProperty(f.getKey(), v);
                    } else {
                        det.addProperty(f.getKey(), v.isEmpty() ? 0 : Long.parseLong(v));
                    }
                }
                dets.add(det);
                kinds.add(KINDS[det.get("types").getAsInt() - 1]);
            }
        }
        boolean inquiry = "true".equals(req.get("ifxunjia"));
        String money = inquiry ? "0" : req.need("showpice");
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("ordernumber", "SO" + now() + id);
        order.addProperty("uid", req.need("uid"));
        order.addProperty("bid", str(product, "bid"));
        order.addProperty("sid", str(star, "sid"));
        order.addProperty("pid", str(product, "id"));
        order.addProperty("iid", req.get("iid"));
        order.addProperty("money", money);
        order.addProperty("price_details", inquiry ? req.get("showpicestr") : "");
        order.addProperty("paytype", Long.parseLong(money) >= 100000 ? 2 : 1);
        order.addProperty("states", 7);
        order.addProperty("types", 1);
        order.addProperty("ifcomm", 1);
        order.addProperty("eval_switch", 2);
        order.addProperty("flagphoto", kinds.contains(KINDS[0]) ? 1 : 0);
        order.addProperty("instime", now());
        order.addProperty("s_names", str(star, "s_names"));
        order.addProperty("s_imgs", str(star, "s_imgs"));
        order.addProperty("biz_prodt_name", str(product, "names"));
        order.addProperty("ordertypes", String.join("/", kinds));
        orders.add(0, order);
        return order;
    }

    /**
     * WeChatPlay: the parameters the app hands to the WeChat SDK to pay advertising order oid (an
     * unpaid one, state 1): the merchant's appid and partnerid (table payaccounts), a new prepay id,
     * nonce and time, and their MD5 sign. No payment can be made here: the order stays unpaid.
     */
    static Object weChatPay(StandInServer.Req req) {
        JsonObject order = req.server.db.find("advorders", "id", req.need("oid"));
        if (!"1".equals(str(order, "state"))) {
            throw new StandInServer.Fail("订单状态不可支付");
        }
        Map<String, String> p = new TreeMap<>();
        p.put("appid", str(settings(req, "payaccounts"), "appid"));
        p.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        p.put("package", "Sign=WXPay");
        p.put("partnerid", str(settings(req, "payaccounts"), "partnerid"));
        p.put("prepayid", "wx" + now() + str(order, "id"));
        p.put("timestamp", String.valueOf(now()));
        JsonObject out = new JsonObject();
        p.forEach(out::addProperty);
        out.addProperty("sign", md5(p.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue())
                .collect(Collectors.joining("&"))).toUpperCase());
        return out;
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** AddInvoiceAdv: an invoice request (审核中) for advertising order orderid, which then has one (isinvo 2). */
    static Object advInvoiceAdd(StandInServer.Req req) {
        JsonObject order = req.server.db.find("advorders", "id", req.need("orderid"));
        Object invoice = stamped(req, add("advinvoices", "titles", "addrs", "mobile"), "states", "1", "instime", now());
        order.addProperty("isinvo", 2);
        return invoice;
    }

    /** FaPiaoList: page("invoices") with priceswitch; status 10 while the order has no invoice. */
    static Object invoiceList(StandInServer.Req req) {
        JsonObject page = (JsonObject) page("invoices").handle(req);
        if (page.getAsJsonArray("data").size() == 0) {
            throw new StandInServer.Fail("10", "暂无发票");
        }
        page.addProperty("priceswitch", priceswitch(req.server.db));
        return page;
    }

    /** A product with its images: the bizimgs rows named in imgid (ids joined by ","), as img [{id, img}]. */
    static JsonObject withImages(StandInServer.Req req, JsonObject product) {
        JsonObject out = product.deepCopy();
        JsonArray img = new JsonArray();
        for (String id : str(product, "imgid").split(",")) {
            for (JsonObject q : req.server.db.table("bizimgs")) {
                if (id.equals(str(q, "id"))) {
                    JsonObject i = new JsonObject();
                    i.addProperty("id", id);
                    i.addProperty("img", str(q, "img"));
                    img.add(i);
                }
            }
        }
        out.add("img", img);
        return out;
    }

    /** ProductUrl: page("products"), each product with its images. */
    static Object productList(StandInServer.Req req) {
        JsonObject page = (JsonObject) page("products").handle(req);
        JsonArray rows = new JsonArray();
        page.getAsJsonArray("data").forEach(e -> rows.add(withImages(req, e.getAsJsonObject())));
        page.add("data", rows);
        return page;
    }

    /** AddProduct: a new product of the posted fields (name and brand needed), with its images. */
    static Object productAdd(StandInServer.Req req) {
        return withImages(req, (JsonObject) stamped(req, add("products", "names", "brands"), "instime", now()));
    }

    /**
     * OrderPingja: a new evaluation of order orderid (conts needed); a follow-up names the first in
     * fid. It is of the order's product, by its enterprise unless usertype says; the order keeps
     * the id of its first evaluation (evalid).
     */
    static Object evaluationAdd(StandInServer.Req req) {
        JsonObject order = req.server.db.find("orders", "id", req.need("orderid"));
        JsonObject eval = (JsonObject) stamped(req, add("evaluations", "conts"), "instime", now());
        if (req.get("pid").isEmpty()) {
            eval.addProperty("pid", str(order, "pid"));
        }
        if (req.get("usertype").isEmpty()) {
            eval.addProperty("usertype", 1);
        }
        if (req.get("fid").isEmpty()) {
            order.addProperty("evalid", str(eval, "id"));
        }
        return eval;
    }

    /** PingjiaDetail: the evaluation id with its follow-ups (the evaluations whose fid is id) as additionaldiscuss. */
    static Object evaluation(StandInServer.Req req) {
        JsonObject eval = req.server.db.find("evaluations", "id", req.need("id")).deepCopy();
        JsonArray more = new JsonArray();
        req.server.db.table("evaluations").stream().filter(e -> str(eval, "id").equals(str(e, "fid"))).forEach(more::add);
        eval.add("additionaldiscuss", more);
        return eval;
    }

    /** ChoosePhoto: marks photo imgid of order oid as picked (ifsel 1); six at most. */
    static Object photoChoose(StandInServer.Req req) {
        String oid = req.need("oid");
        JsonObject img = req.server.db.find("orderimgs", "id", req.need("imgid"));
        if (!oid.equals(str(img, "oid"))) {
            throw new StandInServer.Fail("照片不属于该订单");
        }
        if ("1".equals(str(img, "ifsel"))) {
            throw new StandInServer.Fail("已选择该照片");
        }
        if (req.server.db.table("orderimgs").stream().filter(r -> oid.equals(str(r, "oid")) && "1".equals(str(r, "ifsel"))).count() >= 6) {
            throw new StandInServer.Fail("只能选择6张照片");
        }
        img.addProperty("ifsel", 1);
        return img;
    }

    /** AristNeedsDetail: the artist need id, its industry (names joined by ";", "/" kept as "?") as a list of names. */
    static Object artistNeed(StandInServer.Req req) {
        JsonObject need = req.server.db.find("starneeds", "id", req.need("id")).deepCopy();
        JsonArray industry = new JsonArray();
        for (String name : str(need, "industry").split(";")) {
            if (!name.isEmpty()) {
                industry.add(name.replace("?", "/"));
            }
        }
        need.add("industry", industry);
        return need;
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

    /**
     * StarDetail: the star (sid), whethercollect, how many times the user (uid) collected it, and
     * userinfo, that user's account (null when none is logged in).
     */
    static Object starDetail(StandInServer.Req req) {
        Db db = req.server.db;
        String sid = req.need("sid");
        JsonObject star = db.find("stars", "id", sid).deepCopy();
        star.add("userinfo", rows(db, "users", "id", req.get("uid")).stream().findFirst().map(u -> (JsonElement) u).orElse(JsonNull.INSTANCE));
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

    /** CalendarAdd: a new calendar entry of the posted fields, with the name of its type. */
    static Object calendarAdd(StandInServer.Req req) {
        return typename(req, (JsonObject) add("calendars", "titles", "sdate", "edate").handle(req));
    }

    /** CalendarAlter: sets the posted fields on the entry id, or removes it when isdel is 2. */
    static Object calendarAlter(StandInServer.Req req) {
        if ("2".equals(req.get("isdel"))) {
            return delete("calendars", "id").handle(req);
        }
        return typename(req, (JsonObject) edit("calendars", "id").handle(req));
    }

    /**
     * An entry's typename is that of the calendar type its scatypeid names; an entry posted without
     * a type has scatypeid "0" and typename "" (the list parses scatypeid as a number).
     */
    static JsonObject typename(StandInServer.Req req, JsonObject entry) {
        String type = Db.str(entry, "scatypeid");
        if (type.isEmpty()) {
            entry.addProperty("scatypeid", "0");
        }
        entry.addProperty("typename", req.server.db.table("calentypes").stream()
                .filter(t -> type.equals(Db.str(t, "id"))).map(t -> Db.str(t, "typename")).findFirst().orElse(""));
        return entry;
    }

    /**
     * CalendarType: the common types (rows with neither sid nor uid: 商演活动, 形象代言, 空闲, 已定),
     * then the custom types of the posted sid or uid, by id.
     */
    static Object calendarTypes(StandInServer.Req req) {
        String sid = req.get("sid");
        String uid = req.get("uid");
        return req.server.db.table("calentypes").stream()
                .filter(t -> Db.str(t, "sid").isEmpty() && Db.str(t, "uid").isEmpty()
                        || !sid.isEmpty() && sid.equals(Db.str(t, "sid")) || !uid.isEmpty() && uid.equals(Db.str(t, "uid")))
                .sorted(Comparator.comparingInt(t -> t.get("id").getAsInt()))
                .collect(Collectors.toList());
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
        return Db.paged(req.server.db.filter(DICTS, "0".equals(req.get("types")) ? without(req, "types") : req), req);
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

    /**
     * CaseLiabryDetial, MessageDetail (pages the app shows in a WebView): the record of the posted id
     * as a plain HTML page of its title, date (instime), body (content) and images (the fields named).
     */
    static StandInServer.Handler webPage(String table, String... images) {
        return req -> {
            JsonObject r = req.server.db.find(table, "id", req.need("id"));
            StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                    .append(html(str(r, "title"))).append("</title></head><body><h1>").append(html(str(r, "title")))
                    .append("</h1><p>").append(java.time.Instant.ofEpochSecond(r.get("instime").getAsLong())
                            .atZone(ZoneId.systemDefault()).toLocalDateTime().toString().replace('T', ' '))
                    .append("</p><p>").append(html(str(r, "content"))).append("</p>");
            for (String image : images) {
                if (!str(r, image).isEmpty()) {
                    page.append("<img src=\"").append(html(str(r, image))).append("\" style=\"width:100%\">");
                }
            }
            return new StandInServer.Html(page.append("</body></html>").toString());
        };
    }

    static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** DianZi: "1" when the user (wxopenid) has liked the news item (snid), else "0". */
    static Object liked(StandInServer.Req req) {
        return req.server.db.filter("likes", req).isEmpty() ? "0" : "1";
    }

    /** AddOrderAdv: a new membership order of the posted fields, unpaid (state 1) and without invoice (isinvo 1); data: its id. */
    static Object addOrderAdv(StandInServer.Req req) {
        return ((JsonObject) stamped(req, add("advorders", "uid", "pid", "money"), "state", 1, "isinvo", 1, "instime", now())).get("id");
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
        for (JsonObject d : db.table(DICTS)) {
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

    // ---- the e-signing service (/signpact/): a contract document per signing, in table signdocs,
    // its states 1 made from a template, 2 sent out for signing, 3 signed ----

    /** Genpact: a new document from the template temid filled with vars; data {docid}. */
    static Object genPact(StandInServer.Req req) {
        JsonObject template = req.server.db.find("pacttemps", "id", req.need("temid"));
        List<JsonObject> docs = req.server.db.table("signdocs");
        JsonObject doc = new JsonObject();
        doc.addProperty("id", "D" + (docs.size() + 1));
        doc.addProperty("temid", Db.str(template, "id"));
        doc.addProperty("vars", req.need("vars"));
        doc.addProperty("yxkuid", req.need("yxkuid"));
        doc.addProperty("fname", Db.str(template, "fileurl"));
        doc.addProperty("states", 1);
        docs.add(doc);
        JsonObject out = new JsonObject();
        out.addProperty("docid", Db.str(doc, "id"));
        return out;
    }

    /** Beginsign: sends the document docid out for signing by twouid. */
    static Object beginSign(StandInServer.Req req) {
        JsonObject doc = req.server.db.find("signdocs", "id", req.need("docid"));
        if (!"1".equals(Db.str(doc, "states"))) {
            throw new StandInServer.Fail("合同已发起签署");
        }
        doc.addProperty("twouid", req.need("twouid"));
        doc.addProperty("docname", req.get("docname"));
        doc.addProperty("exptime", req.get("exptime"));
        doc.addProperty("states", 2);
        return doc;
    }

    /** Qianshuhetong: signer uid stamps the document docid (sent out for signing) with stamps, kept on it. */
    static Object signPact(StandInServer.Req req) {
        JsonObject doc = req.server.db.find("signdocs", "id", req.need("docid"));
        String uid = req.need("uid");
        String stamps = req.need("stamps");
        if ("1".equals(Db.str(doc, "states"))) {
            throw new StandInServer.Fail("合同未发起签署");
        }
        String signed = Db.str(doc, "signed");
        if (("," + signed + ",").contains("," + uid + ",")) {
            throw new StandInServer.Fail("您已签署该合同");
        }
        doc.addProperty("signed", signed.isEmpty() ? uid : signed + "," + uid);
        doc.addProperty("stamps", stamps);
        doc.addProperty("states", 3);
        return doc;
    }

    /** XiazaiHetong: data {fname}, the address of the document's PDF. */
    static Object downPact(StandInServer.Req req) {
        req.need("uid");
        JsonObject doc = req.server.db.find("signdocs", "id", req.need("docid"));
        JsonObject out = new JsonObject();
        out.addProperty("fname", Db.str(doc, "fname"));
        return out;
    }

    /**
     * UploadStamp: keeps the uploaded stamp image (file part) of user yxkuid, served at its fname,
     * in table stamps; answers stampid at the envelope's top level.
     */
    static Object uploadStamp(StandInServer.Req req) {
        String uid = req.need("yxkuid");
        byte[] image = req.files.get("file");
        if (image == null || image.length == 0) {
            throw new StandInServer.Fail("请上传印章图片");
        }
        List<JsonObject> stamps = req.server.db.table("stamps");
        String id = "S" + (stamps.size() + 1);
        String key = "/oss/stamps/" + id + ".jpg";
        req.server.objects.put(key, image);
        JsonObject stamp = new JsonObject();
        stamp.addProperty("id", id);
        stamp.addProperty("uid", uid);
        stamp.addProperty("fname", req.server.url() + key);
        stamps.add(stamp);
        JsonObject out = new JsonObject();
        out.addProperty("stampid", id);
        return new StandInServer.Top(out);
    }

    // ---- sign-in: a stand-in for the SMS gateway and the accounts service, over the users table ----

    /**
     * LoginCodeing: "sends" the code the app made for this phone (printed to the log) and keeps it
     * as the phone's last code for its purpose (types: login, register, updpass). A register code
     * needs a new phone, the others a registered one.
     */
    static Object sendCode(StandInServer.Req req) {
        String mobile = req.need("mobile");
        String types = req.need("types");
        boolean known = req.server.db.table("users").stream().anyMatch(u -> mobile.equals(str(u, "mobile")));
        if (known == "register".equals(types)) {
            throw new StandInServer.Fail(known ? "该手机号已注册" : "该账号未注册");
        }
        List<JsonObject> codes = req.server.db.table("codes");
        codes.removeIf(c -> mobile.equals(str(c, "mobile")));
        JsonObject code = new JsonObject();
        req.params.forEach(code::addProperty);
        codes.add(code);
        System.out.println("[stand-in] SMS to +" + req.get("areacode") + " " + mobile + ": " + req.need("authcode"));
        JsonObject out = new JsonObject();
        out.addProperty("mobile", mobile);
        return out;
    }

    /** Uses up the phone's last code, which must have been sent for this purpose. */
    static JsonObject takeCode(StandInServer.Req req, String types) {
        String mobile = req.need("mobile");
        for (JsonObject c : req.server.db.table("codes")) {
            if (mobile.equals(str(c, "mobile")) && types.equals(str(c, "types"))) {
                req.server.db.table("codes").remove(c);
                return c;
            }
        }
        throw new StandInServer.Fail("请先获取验证码");
    }

    /** UserDetail: the user of the posted mobile, else of the posted uid. */
    static JsonObject user(StandInServer.Req req) {
        String mobile = req.get("mobile");
        for (JsonObject u : req.server.db.table("users")) {
            if (mobile.isEmpty() ? str(u, "id").equals(req.get("uid")) : mobile.equals(str(u, "mobile"))) {
                return u;
            }
        }
        throw new StandInServer.Fail("该账号未注册");
    }

    /** LoginUrl: istype 1 checks the stored password, 2 the phone's login code; a frozen user (notlogin 1) gets status 15. */
    static Object login(StandInServer.Req req) {
        req.need("mobile");
        JsonObject u = user(req);
        if ("2".equals(req.get("istype"))) {
            takeCode(req, "login");
        } else if (!str(u, "pass").equals(req.need("pass"))) {
            throw new StandInServer.Fail("账号或密码错误");
        }
        if ("1".equals(str(u, "notlogin"))) {
            throw new StandInServer.Fail("15", "账号已被冻结");
        }
        return u;
    }

    /** RegisterUrl: a new user of a new phone that was sent a register code; no details record yet. */
    static Object register(StandInServer.Req req) {
        req.need("mobile");
        if (req.server.db.table("users").stream().anyMatch(u -> req.get("mobile").equals(str(u, "mobile")))) {
            throw new StandInServer.Fail("该手机号已注册");
        }
        JsonObject code = takeCode(req, "register");
        JsonObject u = (JsonObject) add("users", "mobile", "pass", "usertype").handle(req);
        u.addProperty("areacode", str(code, "areacode"));
        u.addProperty("bid", "");
        u.addProperty("ad", 1);
        u.addProperty("notlogin", 0);
        u.addProperty("instime", System.currentTimeMillis() / 1000);
        return u;
    }

    /** AlterUserInfo: sets the posted fields on the user (of mobile or uid); a new password needs the phone's updpass code. */
    static Object userEdit(StandInServer.Req req) {
        JsonObject u = user(req);
        if (req.params.containsKey("pass")) {
            takeCode(req, "updpass");
        }
        req.params.forEach((k, v) -> {
            if (!k.equals("uid")) {
                u.addProperty(k, v);
            }
        });
        return u;
    }

    // ---- details records of the roles ----

    /** The one row of a table whose field equals the posted field; none is status 3 (no record yet). */
    static JsonObject only(StandInServer.Req req, String table, String field) {
        String value = req.get(field);
        for (JsonObject r : req.server.db.table(table)) {
            if (!value.isEmpty() && value.equals(str(r, field))) {
                return r;
            }
        }
        throw new StandInServer.Fail("3", "暂无数据");
    }

    /** A new details record of the posted uid (not yet certified unless posted), which becomes the user's bid. */
    static JsonObject addRecord(StandInServer.Req req, String table) {
        JsonObject r = (JsonObject) add(table, "uid").handle(req);
        if (!r.has("ifauth")) {
            r.addProperty("ifauth", 1);
        }
        r.addProperty("instime", System.currentTimeMillis() / 1000);
        for (JsonObject u : req.server.db.table("users")) {
            if (str(u, "id").equals(req.get("uid"))) {
                u.addProperty("bid", str(r, "id"));
            }
        }
        return r;
    }

    /** Another enterprise of the posted name is status 3. */
    static void uniqueName(StandInServer.Req req, String id) {
        for (JsonObject e : req.server.db.table("enterprises")) {
            if (!req.get("names").isEmpty() && req.get("names").equals(str(e, "names")) && !str(e, "id").equals(id)) {
                throw new StandInServer.Fail("3", "企业名已存在");
            }
        }
    }

    static Object enterpriseAdd(StandInServer.Req req) {
        uniqueName(req, null);
        return addRecord(req, "enterprises");
    }

    static Object enterpriseEdit(StandInServer.Req req) {
        uniqueName(req, req.need("id"));
        return edit("enterprises", "id").handle(req);
    }

    /** EnterpriseDetail: the user's enterprise with the names of its region, industry and kind. */
    static Object enterprise(StandInServer.Req req) {
        JsonObject e = only(req, "enterprises", "uid").deepCopy();
        JsonObject prov = province(req.server.db, str(e, "provid"));
        e.addProperty("provname", prov == null ? "" : str(prov, "province"));
        e.addProperty("cityname", prov == null ? "" : named(prov.getAsJsonArray("cityinfo"), "cityid", str(e, "cityid"), "city"));
        e.addProperty("cateonename", dict(req.server.db, 5, str(e, "cateone")));
        e.addProperty("propername", named(req.server.db.table("propers"), "id", str(e, "proper"), "names"));
        return e;
    }

    static Object artistAdd(StandInServer.Req req) {
        JsonObject a = addRecord(req, "artists");
        a.addProperty("perfect_data", 1);
        return a;
    }

    /**
     * ArtistDetail: the artist of the posted uid (else id), with the dictionary sids it keeps
     * (nationality, constellation, school) as their names, its lists of sids (traits tid, hobbies
     * hid, jobs) as {sid: name}, and the birthplace as "country-province-city".
     */
    static Object artist(StandInServer.Req req) {
        Db db = req.server.db;
        JsonObject a = (req.get("uid").isEmpty() ? db.find("artists", "id", req.need("id")) : only(req, "artists", "uid")).deepCopy();
        a.addProperty("country", dict(db, 8, str(a, "country")));
        a.addProperty("astr", dict(db, 1, str(a, "astr")));
        a.addProperty("graduinst", dict(db, 3, str(a, "graduinst")));
        String[] keyed = {"tid", "hid", "jobs"};
        int[] types = {2, 4, 7};
        for (int i = 0; i < keyed.length; i++) {
            if (!str(a, keyed[i]).isEmpty()) {
                JsonObject names = new JsonObject();
                for (String sid : str(a, keyed[i]).split(",")) {
                    names.addProperty(sid, dict(db, types[i], sid));
                }
                a.add(keyed[i], names);
            }
        }
        for (JsonObject c : db.table("countries")) {
            if (str(c, "id").equals(str(a, "countryid"))) {
                JsonObject prov = null;
                for (JsonElement p : c.getAsJsonArray("proinfo")) {
                    prov = str(p.getAsJsonObject(), "provinceid").equals(str(a, "provincesid")) ? p.getAsJsonObject() : prov;
                }
                String place = str(c, "country");
                if (prov != null && !str(prov, "province").isEmpty()) {
                    place += "-" + str(prov, "province");
                    String city = named(prov.getAsJsonArray("cityinfo"), "cityid", str(a, "birthplace"), "city");
                    place += city.isEmpty() ? "" : "-" + city;
                }
                a.addProperty("birthplacestr", place);
            }
        }
        return a;
    }

    /** The value of a dictionary entry of the type, or the text itself when it is no sid there. */
    static String dict(Db db, int types, String sid) {
        for (JsonObject d : db.table(DICTS)) {
            if (str(d, "types").equals(String.valueOf(types)) && !sid.isEmpty() && sid.equals(str(d, "sid"))) {
                return str(d, "values");
            }
        }
        return sid;
    }

    /** The field of the row whose key equals value, or "". */
    static String named(Iterable<? extends JsonElement> rows, String key, String value, String field) {
        for (JsonElement r : rows) {
            if (!value.isEmpty() && value.equals(str(r.getAsJsonObject(), key))) {
                return str(r.getAsJsonObject(), field);
            }
        }
        return "";
    }

    /** The province (with its cities) of any country of the countries table. */
    static JsonObject province(Db db, String provinceid) {
        for (JsonObject c : db.table("countries")) {
            for (JsonElement p : c.getAsJsonArray("proinfo")) {
                if (!provinceid.isEmpty() && provinceid.equals(str(p.getAsJsonObject(), "provinceid"))) {
                    return p.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** ShengAndShi: the provinces of 中国 in the countries table, each with its cities. */
    static Object provinces(StandInServer.Req req) {
        for (JsonObject c : req.server.db.table("countries")) {
            if ("中国".equals(str(c, "country"))) {
                return c.getAsJsonArray("proinfo");
            }
        }
        throw new StandInServer.Fail("暂无数据");
    }

    // ---- lists ----

    /** A page as Db.page answers it (also as totalPage), or status 10 when it is empty (no data, or all loaded). */
    static JsonObject pageOr10(List<JsonObject> rows, StandInServer.Req req) {
        JsonObject out = paged(rows, req);
        if (out.getAsJsonArray("data").size() == 0) {
            throw new StandInServer.Fail("10", "暂无数据");
        }
        out.add("totalPage", out.get("totalpage"));
        return out;
    }

    /** AgreeList: the signing agreements of the artist sid. */
    static Object agreements(StandInServer.Req req) {
        req.need("sid");
        return pageOr10(req.server.db.filter("agrees", req), req);
    }

    /** CollectionUrl: the artists the user collected (collections rows uid, pid, types), with the price switch of the settings. */
    static Object collections(StandInServer.Req req) {
        Db db = req.server.db;
        List<JsonObject> stars = new ArrayList<>();
        for (JsonObject c : db.table("collections")) {
            if (str(c, "uid").equals(req.need("uid")) && (req.get("types").isEmpty() || req.get("types").equals(str(c, "types")))) {
                db.table("artists").stream().filter(a -> str(a, "id").equals(str(c, "pid"))).forEach(stars::add);
            }
        }
        JsonObject out = pageOr10(stars, req);
        out.addProperty("priceswitch", priceswitch(db));
        return out;
    }

    // ---- e-signing: a stand-in for the signing service ----

    /**
     * QianZhangUrl, QianZhangArtistUrl: a new stamp (ids as UploadStamp's) of a registered signer
     * (RegbizWenqian bizid, RegArtistWenqian uid); data.stamp is its id, DianziQiangzhang gives its fname.
     */
    static Object stamp(StandInServer.Req req) {
        String uid = req.need("uid");
        if (req.server.db.table("signers").stream().noneMatch(s -> uid.equals(str(s, "uid")) || uid.equals(str(s, "bizid")))) {
            throw new StandInServer.Fail("签约用户未注册");
        }
        List<JsonObject> stamps = req.server.db.table("stamps");
        JsonObject s = new JsonObject();
        s.addProperty("id", "S" + (stamps.size() + 1));
        s.addProperty("uid", uid);
        s.addProperty("stamp", str(s, "id"));
        s.addProperty("fname", req.server.url() + "/files/stamp.png");
        stamps.add(s);
        return s;
    }
}
