/*
 * Part of the stand-in API server (see StandInServer): the one routes table, mapping each path the
 * app posts to (the UrlUtils values) to an operation on a table of Db. Sorted by path.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import static stubserver.Db.list;
import static stubserver.Db.page;
import static stubserver.Db.first;

public class Routes {

    static final Map<String, StandInServer.Handler> TABLE = new TreeMap<>();

    static {
        TABLE.put("/aliyun/upload/php/get.php", Routes::uploadSlot);        // updataFile
        TABLE.put("/appports/Apppush/getAdContent", first("ads"));          // QiDongGuangGao
        TABLE.put("/appports/Uploadapk/lists", page("apks"));               // ApkList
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
}
