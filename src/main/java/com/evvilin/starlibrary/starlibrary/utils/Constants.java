package com.evvilin.starlibrary.starlibrary.utils;

/**
 * The keys of the stored settings (SpTools), paging sizes, request codes, the e-signing template
 * ids and the OSS settings.
 */
public class Constants {

    // SpTools keys: the logged-in user
    public static String IsLogin = "IsLogin";
    public static String UserId = "UserId";
    public static String UserPhone = "UserPhone";
    public static String UserPassword = "UserPassword";
    /**
     * 1 enterprise, 2 artist, 3 agent.
     */
    public static String EnterpriseOrArtist = "EnterpriseOrArtist";
    public static String UserAd = "UserAd";
    public static String AdvLevel = "AdvLevel";
    public static String EnterpriseInfo = "EnterpriseInfo";
    public static String ArtistInfo = "ArtistInfo";
    public static String AgentInfo = "AgentInfo";
    public static String AgreeList = "AgreeList";
    public static String BID = "BID";
    public static String CID = "CID";
    public static String OID = "OID";
    public static String PayFangshi = "PayFangshi";
    public static String FirstLoding = "FirstLoding";

    // SpTools keys: a tab reloads once when its flag is set
    public static String IsReloaCalanderA = "IsReloaCalanderA";
    public static String IsReloaCaseE = "IsReloaCaseE";
    public static String IsReloaHotAD = "IsReloaHotAD";
    public static String IsReloaHotE = "IsReloaHotE";
    public static String IsReloaLibraryA = "IsReloaLibraryA";
    public static String IsReloaLibraryE = "IsReloaLibraryE";
    public static String IsReloaLibraryG = "IsReloaLibraryG";
    public static String IsReloaMessageA = "IsReloaMessageA";
    public static String IsReloaMineA = "IsReloaMineA";
    public static String IsReloaMineE = "IsReloaMineE";
    public static String IsReloaMineG = "IsReloaMineG";
    public static String IsReloaOrderG = "IsReloaOrderG";

    // ACache key of the search history
    public static String HISTORY = "HISTORY";

    public static int PageSize = 20;
    public static int PageSize10 = 10;
    public static int PageSize15 = 15;

    // request code of the login screen opened for a result
    public static int FLAG11 = 11;

    // e-signing template ids: 合作代理, 商务签约, 信息登记 for a studio, an agency, an artist
    public static String HZDL_GZS = "HZDL_GZS";
    public static String HZDL_JJGS = "HZDL_JJGS";
    public static String HZDL_WSYR = "HZDL_WSYR";
    public static String SWQY_GZS = "SWQY_GZS";
    public static String SWQY_JJGS = "SWQY_JJGS";
    public static String SWQY_WSYR = "SWQY_WSYR";
    public static String XXDJ_GZS = "XXDJ_GZS";
    public static String XXDJ_JJGS = "XXDJ_JJGS";
    public static String XXDJ_WSYR = "XXDJ_WSYR";

    // OSS: endpoint, bucket and keys
    public static String endpoint = "https://oss.starlib.example";
    public static String bucketName = "starlibrary";
    public static String accessKey = "YOUR_OSS_ACCESS_KEY";
    public static String secretKey = "YOUR_OSS_SECRET_KEY";
}
