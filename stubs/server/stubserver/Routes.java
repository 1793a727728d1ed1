/*
 * Part of the stand-in API server (see StandInServer): the one routes table, mapping each path the
 * app posts to (the UrlUtils values) to an operation on a table of Db. Sorted by path.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.stream.Collectors;

import static stubserver.Db.add;
import static stubserver.Db.delete;
import static stubserver.Db.detail;
import static stubserver.Db.edit;
import static stubserver.Db.list;
import static stubserver.Db.page;
import static stubserver.Db.first;

public class Routes {

    static final Map<String, StandInServer.Handler> TABLE = new TreeMap<>();

    static {
        TABLE.put("/aliyun/upload/php/get.php", Routes::uploadSlot);        // updataFile
        TABLE.put("/appports/Apppush/getAdContent", first("ads"));          // QiDongGuangGao
        TABLE.put("/appports/Relationset/edit", edit("relationsets", "id"));    // RelationsetEdit
        TABLE.put("/appports/Relationset/lists", page("relationsets"));     // RelationsetList
        TABLE.put("/appports/Uploadapk/lists", page("apks"));               // ApkList
        TABLE.put("/appports/bizpact/lookpacttemp", detail("pacttemps", "template_id"));    // LookPacttemp
        TABLE.put("/appports/starscalendar/addcalendar", Routes::calendarAdd);    // CalendarAdd
        TABLE.put("/appports/starscalendar/addcalentypes", add("calentypes", "typename"));    // CalendartypeAdd
        TABLE.put("/appports/starscalendar/delscaltype", delete("calentypes", "id"));    // CalendartypeDelect
        TABLE.put("/appports/starscalendar/editcalendar", Routes::calendarAlter);    // CalendarAlter
        TABLE.put("/appports/starscalendar/getcalentypes", Routes::calendarTypes);    // CalendarType
        TABLE.put("/appports/starsconaward/addagree", add("agrees", "sid", "types"));    // AddAgree
        TABLE.put("/appports/starsconaward/editagree", edit("agrees", "id"));    // AlterAgree
        TABLE.put("/signpact/beginsign.php", Routes::beginSign);            // Beginsign
        TABLE.put("/signpact/downpact.php", Routes::downPact);              // XiazaiHetong
        TABLE.put("/signpact/genpact.php", Routes::genPact);                // Genpact
        TABLE.put("/signpact/signing.php", Routes::signPact);               // Qianshuhetong
        TABLE.put("/signpact/uploadstamp.php", Routes::uploadStamp);        // UploadStamp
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

    /** An entry's typename is that of the calendar type its scatypeid names ("" for none). */
    static JsonObject typename(StandInServer.Req req, JsonObject entry) {
        String type = Db.str(entry, "scatypeid");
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

    /** Qianshuhetong: signer uid stamps the document docid (sent out for signing) with stamps. */
    static Object signPact(StandInServer.Req req) {
        JsonObject doc = req.server.db.find("signdocs", "id", req.need("docid"));
        String uid = req.need("uid");
        req.need("stamps");
        if ("1".equals(Db.str(doc, "states"))) {
            throw new StandInServer.Fail("合同未发起签署");
        }
        String signed = Db.str(doc, "signed");
        if (("," + signed + ",").contains("," + uid + ",")) {
            throw new StandInServer.Fail("您已签署该合同");
        }
        doc.addProperty("signed", signed.isEmpty() ? uid : signed + "," + uid);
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
}
