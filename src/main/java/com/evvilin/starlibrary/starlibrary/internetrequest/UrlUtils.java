/*
 * Holds the server addresses the app refers to, as public static strings built once when the class
 * is first loaded. Most entries are relative paths made by prefixing AppPath or PathYxk to a fixed
 * route. Some start at the root with a PHP script path, and three are complete https addresses
 * that end in a query parameter still waiting for its value. BaseUrl is kept apart as a bare host
 * with no path. No field is final, so any code can reassign one, but a derived path keeps the
 * prefix it was built with, so a later change to AppPath or PathYxk does not reach fields that are
 * already set.
 */
package com.evvilin.starlibrary.starlibrary.internetrequest;

/**
 * Every member is static and is read through the class name, so no instance is needed to get an
 * address.
 */
public class UrlUtils {

    /**
     * Prefix for most routes below. Java rejects a forward reference by simple name in a static
     * initializer, so this must stay declared above every field that concatenates it. For example,
     * LoginUrl is "/appports" + "/users/aulogin" = "/appports/users/aulogin".
     */
    public static String AppPath = "/appports";

    /**
     * Production host; the relative paths below carry no host of their own. Its text matches
     * zhengshiUrl, but it is a separate literal, so editing one does not change the other.
     */
    public static String BaseUrl = "https://api.starlib.example"; //正式环境

    /**
     * Second prefix; the same ordering rule as AppPath applies. For example, LibraryUrl is
     * "/yxkapiinterface" + "/caches/indexappget" = "/yxkapiinterface/caches/indexappget".
     */
    public static String PathYxk = "/yxkapiinterface";

    /**
     * Private, so it cannot be read from outside this class; unlike the two hosts that follow, it
     * uses plain http.
     */
    private static String ceshiUrl = "http://demo.api.starlib.example";

    /**
     * Private copy of the production host text; no path in this class is built from it.
     */
    private static String zhengshiUrl = "https://api.starlib.example";

    //登录
    public static String LoginUrl = AppPath+"/users/aulogin";   //登录

    /**
     * Root-level script path with no AppPath prefix, unlike LoginUrl above it; the /aliyun,
     * /signpact and /search entries further down follow the same pattern.
     */
    public static String LoginCode = "/aliyun/regcode.php";     //登录验证码

    public static String RegisterUrl = AppPath+"/users/auregister";    //注册

    public static String UserDetail = AppPath+"/users/auserdetail";    //个人信息

    public static String EnterpriseDetail = AppPath+"/biz/lookbizinfo";    //企业详情

    public static String ArtistDetail = AppPath+"/stars/startinfolook";    //艺人认证详情

    public static String QuickLogonCode = "/aliyun/userlogin.php";   //快速登录验证码

    public static String ResetCode = "/aliyun/updpasscode.php";   //重置密码验证码

    /**
     * Resolves to "/appports/users/auseredit", the same string as AlterUserDetailInfo; the two
     * fields are independent, so editing one does not update the other.
     */
    public static String AlterUserInfo = AppPath+"/users/auseredit";   //修改个人信息

    public static String updataFile = "/aliyun/upload/php/get.php";   //上传文件

    public static String FeedBackUrl = AppPath+"/feedback/adds";   //意见反馈

    public static String EnterpriseAdd = AppPath+"/biz/addbizinfo";   //企业添加

    /**
     * Not the same route as LoginCode: this one lives under AppPath at /index/sendChit, while
     * LoginCode is a root-level script.
     */
    public static String LoginCodeing = AppPath+"/index/sendChit";   //用户注册登录验证码

    //首页

    public static String LibraryUrl = PathYxk+"/caches/indexappget";   //进入app首页接口

    public static String LunBoUrl = PathYxk+"/index/getadsinfo";   //进入app首页轮播图接口

    /**
     * Root-level search script, so the result is "/search/index.php" with no prefix.
     */
    public static String StarSearchUrl = "/search/index.php";   //艺人检索

    public static String MessageUrl = AppPath+"/starsnews/lists";   //资讯订阅

    public static String CaseList = AppPath+"/index/caselists";   //案例库

    /**
     * Complete address ending in "id=", so callers append the id directly; an id of 42 gives the
     * detail page with "?id=42". BaseUrl does not apply to it.
     */
    public static String MessageDetail = "https://www.starlib.example/starlibrary/starsnews/appnewsdetail?id=";   //消息详情

    public static String DianZi = AppPath+"/starsnews/lookgive";   //点赞是否已经操作

    public static String AddDianZan = AppPath+"/starsnews/addgive";   //添加点赞

    public static String PingLun = AppPath+"/starsnews/listsleaveinfo";   //评论列表

    public static String AddPingLun = AppPath+"/starsnews/addleaveinfo";   //添加评论

    public static String HotKeys = AppPath+"/hotkeys/lists";   //热搜关键字

    public static String DataListUrl = AppPath+"/index/datadictslist";   //数据字典

    /**
     * Same value as AlterUserInfo; both are built from AppPath when the class loads.
     */
    public static String AlterUserDetailInfo = AppPath+"/users/auseredit";   //个人信息修改

    /**
     * Complete address with type fixed at 2 and the uid left last, so appending a user id finishes
     * the query string.
     */
    public static String ShareUrl = "https://www.starlib.example/index/mobilereg/reg?type=2&uid=";   //微信分享

    public static String CollectionUrl = AppPath+"/users/collectlist";   //收藏列表

    public static String DelectCollection = AppPath+"/users/delcollect";   //取消收藏

    public static String ProductUrl = AppPath+"/bizproduct/bprolist";   //商品服务列表

    public static String BizimgList = AppPath+"/bizimg/listbimg";   //企业相册列表

    public static String BizimgDelect = AppPath+"/bizimg/delbimg";   //删除相册

    public static String BizimgAdd = AppPath+"/bizimg/addbimg";   //添加相册

    public static String AddProduct = AppPath+"/bizproduct/addbpro";   //添加商品服务

    public static String EditProduct = AppPath+"/bizproduct/editbpro";   //修改商品服务

    public static String DelectProduct = AppPath+"/bizproduct/delbpro";   //删除商品服务

    public static String NewsList = AppPath+"/message/lookmsgs";   //消息列表

    public static String DelectNews = AppPath+"/message/delmsgs";   //删除消息

    public static String AlterEnterprise = AppPath+"/biz/editbizinfo";   //修改企业信息

    /**
     * Resolves to "/appports/stars/startinfoedit", the same string as ArtistAlter further down.
     */
    public static String AlterArtist = AppPath+"/stars/startinfoedit";   //修改艺人信息

    public static String ShengAndShi = AppPath+"/index/regioninfo";   //省市

    public static String GuoAndCity = AppPath+"/index/countryquery";   //国家和城市

    public static String NeedsList = AppPath+"/needs/lists";   //需求单列表

    public static String NeedsAlter = AppPath+"/needs/upds";   //需求单修改

    public static String NeedsAdd = AppPath+"/needs/adds";   //需求单添加

    public static String OrderList = AppPath+"/order/orderlist";   //订单列表

    public static String Orderdetail = AppPath+"/order/lookodet";   //订单详情

    public static String StarDongtai = AppPath+"/starsdynamic/dylists";   //艺人动态

    /**
     * The /signpact entries from here on are root-level scripts, so a change to AppPath does not
     * move them.
     */
    public static String RegbizWenqian = "/signpact/regbiz.php";   //企业入驻协议

    public static String RegArtistWenqian = "/signpact/regperson.php";   //艺人入驻协议

    public static String QianZhangUrl = "/signpact/genbizstamp.php";   //生成企业印章

    public static String QianZhangArtistUrl = "/signpact/genpersonstamp.php";   //生成个人印章

    public static String DianziQiangzhang = "/signpact/downstamp.php";   //下载电子印章

    public static String FaPiaoList = AppPath+"/invoice/invoicelist";   //发票列表

    public static String FapiaoDetail = AppPath+"/invoice/lookinvoice";   //发票详情

    public static String AddFapiao = AppPath+"/invoice/addinvoice";   //添加开票

    public static String ContractList = AppPath+"/bizpact/pactlist";   //合同列表

    public static String OrderAlter = AppPath+"/order/editorder";   //编辑订单

    public static String OrderPingja = AppPath+"/evaluation/addeval";   //添加评价

    public static String HetongAlter = AppPath+"/bizpact/editpact";   //编辑合同

    public static String XiazaiHetong = "/signpact/downpact.php";   //下载合同

    public static String ZhifuList = AppPath+"/pays/payslist";   //支付列表

    public static String ZhifuAlter = AppPath+"/pays/editpays";   //编辑支付

    public static String ZhifuAdd = AppPath+"/pays/addpays";   //录入已支付数据

    public static String PhotoList = AppPath+"/ordersimg/starimglist";   //登录后使用的艺人相册列表

    public static String PhotoCheckList = AppPath+"/ordersimg/sellist";   //登录后使用的艺人相册列表搜索

    public static String ChoosePhoto = AppPath+"/ordersimg/addimg";   //艺人选片

    public static String PingjiaDetail = AppPath+"/evaluation/lookeval";   //评价详情

    public static String HuifuPinglun = AppPath+"/evaluation/evalreply";   //回复评论

    public static String Qianshuhetong = "/signpact/signing.php";   //签署合同

    public static String StarDetail = AppPath+"/index/artistdetails";   //登录后使用的艺人详情

    /**
     * Built on PathYxk as "/yxkapiinterface/Starprice/lookstarprice"; it is a different route from
     * StarPriceList, which sits under AppPath.
     */
    public static String StarPrice = PathYxk+"/Starprice/lookstarprice";   //艺人价格

    public static String CollectionAdd = AppPath+"/users/addcollect";   //收藏添加

    public static String StarHangye = PathYxk+"/star/proindus";   //艺人详情中的行业

    public static String StarPhotoList = PathYxk+"/star/lookstarsimg";   //登录后使用的找明星相册列表

    public static String StarZuopinList = AppPath+"/starsmedia/workslist";   //登录后使用的找明星作品列表

    public static String StarBusinessList = AppPath+"/starsbus/buslists";   //艺人商务需求列表

    public static String EvaluateList = AppPath+"/evaluation/evallist";   //艺人评价列表

    /**
     * Routes are concatenated verbatim, so the capital in "/appports/Purchase/calculating_price"
     * is kept exactly as written.
     */
    public static String GoumaiPrice = AppPath+"/Purchase/calculating_price";   //艺人购买计算价格

    public static String AddOrder = AppPath+"/Purchase/generate_order";   //生成订单添加

    public static String CalendarList = AppPath+"/starscalendar/getcalendar";   //日历列表

    /**
     * EnList and EnList2 share the /biz folder under PathYxk but end in different routes:
     * bizinfolist and getbizid.
     */
    public static String EnList = PathYxk+"/biz/bizinfolist";   //企业列表

    public static String EnList2 = PathYxk+"/biz/getbizid";   //企业签约条件列表

    /**
     * Shares the "/index/userlist" tail with ShareList but not the prefix: this gives
     * "/yxkapiinterface/index/userlist", while ShareList gives "/appports/index/userlist".
     */
    public static String UserList = PathYxk+"/index/userlist";   //用户禁言列表

    public static String ApkList = AppPath+"/Uploadapk/lists";   //版本更新列表

    public static String AddContonct = AppPath+"/mobiledirec/addmsgs";   //添加联系人

    public static String AddArtist = AppPath+"/stars/starinfoadd";   //添加艺人

    public static String ArtistList = PathYxk+"/star/startlist";   //艺人列表

    /**
     * Same string as AlterArtist; a change to one entry must be repeated on the other if both
     * should stay in step.
     */
    public static String ArtistAlter = AppPath+"/stars/startinfoedit";   //修改艺人

    public static String Adddatadicts = AppPath+"/index/adddatadicts";   //艺人标签添加

    public static String DelStarsImg = PathYxk+"/star/delstarsimg";   //相册删除

    public static String AddStarsImg = PathYxk+"/star/addstarsimg";   //相册添加

    public static String AddWork = AppPath+"/starsmedia/addworks";   //作品添加

    public static String EditWorks = AppPath+"/starsmedia/editworks";   //作品修改

    public static String AddStarBussiness = AppPath+"/starsbus/busadds";   //新增商务

    public static String EditBussiness = AppPath+"/starsbus/busedit";   //编辑商务

    public static String ArtistNeedList = AppPath+"/starneeds/anlists";   //艺人需求列表

    public static String AddArtistNeed = AppPath+"/starneeds/anadd";   //艺人需求添加

    public static String LookPacttemp = AppPath+"/bizpact/lookpacttemp";   //合同介绍

    public static String AgreeList = AppPath+"/starsconaward/agreelist";   //协议列表

    public static String AddAgree = AppPath+"/starsconaward/addagree";   //协议添加

    public static String AlterAgree = AppPath+"/starsconaward/editagree";   //协议修改

    /**
     * Another root-level /signpact script, alongside Genpact and Beginsign below.
     */
    public static String UploadStamp = "/signpact/uploadstamp.php";   //上传印章

    public static String Genpact = "/signpact/genpact.php";   //合同生成

    public static String Beginsign = "/signpact/beginsign.php";   //开始签名

    public static String DongtaiAdd = AppPath+"/starsdynamic/dyadds";   //添加动态

    public static String DongtaiAlter = AppPath+"/starsdynamic/dyupds";   //修改动态

    public static String CalendarType = AppPath+"/starscalendar/getcalentypes";   //日历类型列表

    public static String CalendartypeDelect = AppPath+"/starscalendar/delscaltype";   //日历类型删除

    public static String CalendartypeAdd = AppPath+"/starscalendar/addcalentypes";   //日历类型添加

    public static String CalendarAdd = AppPath+"/starscalendar/addcalendar";   //日历添加

    public static String CalendarAlter = AppPath+"/starscalendar/editcalendar";   //日历修改

    /**
     * Root-level script under /aliyun, like the login and reset code paths, not under AppPath.
     */
    public static String Notice = "/aliyun/notice.php";   //发送消息提示

    public static String AgentInfo = AppPath+"/Agent/details";   //经纪人详情

    public static String AgentEdit = AppPath+"/Agent/edit";   //经纪人修改

    public static String RelationsetList = AppPath+"/Relationset/lists";   //用户经纪人权限列表

    public static String RelationsetEdit = AppPath+"/Relationset/edit";   //用户经纪人权限修改

    /**
     * The securities and integral entries are all built on PathYxk, for example
     * "/yxkapiinterface/integral/listintegpro".
     */
    public static String SecurList = PathYxk+"/securities/listinusersecur";   //证件信息列表

    public static String Integpro = PathYxk+"/integral/listintegpro";   //积分兑换列表

    public static String ListInteglog = PathYxk+"/integral/listinteglog";   //赚取积分列表

    public static String Iintegquery = PathYxk+"/index/integquery";   //积分赚取和兑换规则

    public static String ShareList = AppPath+"/index/userlist";   //用户列表

    public static String CashExchangeDetial = PathYxk+"/integral/lookintegpro";   //现金兑换详情

    public static String AddDuihuanjilu = PathYxk+"/integral/addinteglog";   //添加兑换记录

    public static String Editintergpto = PathYxk+"/integral/editintegpro";   //修改兑换券状态

    public static String JifenHistoryAdd = PathYxk+"/index/integadd";   //积分更新

    public static String ListPrize = PathYxk+"/prize/listprize";   //奖品列表

    public static String ConintegAdd = PathYxk+"/index/conintegadd";   //查询积分

    /**
     * Both search entries here are root-level scripts, like StarSearchUrl, so neither prefix
     * applies.
     */
    public static String StarTeZhi = "/search/searcharr.php";   //搜索艺人标签

    public static String SearchAndScreen = "/search/appsearch.php";   //搜索跳转结合筛选

    public static String EditRead = AppPath+"/message/editread";   //阅读消息

    public static String HotHome = AppPath+"/index/homepagedata";   //热门推荐

    public static String EditArtistNeeds = AppPath+"/starneeds/anedit";   //修改艺人声明

    public static String AristNeedsDetail = AppPath+"/starneeds/andetails";   //艺人需求详情

    /**
     * Complete address ending in "id=", built like MessageDetail, so the case id is appended
     * directly.
     */
    public static String CaseLiabryDetial = "https://www.starlib.example/starlibrary/Casebase/appcasedetail?id=";   //案例库详情

    /**
     * The three Apppush routes share the "/appports/Apppush/" prefix and differ only in the final
     * segment.
     */
    public static String WordTuisong = AppPath+"/Apppush/getContent";   //文字推送

    public static String QiDongGuangGao = AppPath+"/Apppush/getAdContent";   //启动广告

    public static String GetuiGroup = AppPath+"/Apppush/addSign";   //修改推送组别

    public static String StarWork = AppPath+"/Starworks/lists";   //艺人作品列表

    public static String StarWorkAdd = AppPath+"/Starworks/addAuthWork";   //艺人作品添加

    public static String StarWorkDelete = AppPath+"/Starworks/delWork";   //艺人作品删除

    public static String StarWorkEdit = AppPath+"/Starworks/edithWork";   //艺人作品修改

    public static String StarWorkDetail = AppPath+"/Starworks/details";   //作品详情

    /**
     * The Adagency routes from here on keep their mixed-case final segments as written, for
     * example "/appports/Adagency/SpeedOfProgress".
     */
    public static String AdvbusinessDynamics = AppPath+"/Adagency/starDy";   //商务较中的动态

    public static String StarPriceList = AppPath+"/Adagency/starpricelist";   //艺人价格

    public static String StarPriceListNo = AppPath+"/Adagency/notOpenShowPrice";   //未开通服务显示价格

    public static String StockRightSpeed = AppPath+"/Adagency/SpeedOfProgress";   //出股权进度

    public static String AllTaskList = AppPath+"/Adagency/taskList";   //任务列表

    public static String OneNickName = AppPath+"/Adagency/getOneNickName";   //获取昵称

    public static String QueNickName = AppPath+"/Adagency/upNickName";   //修改昵称

    public static String PPTList = AppPath+"/Adagency/pptList";   //Ppt

    public static String OrderLevelList = AppPath+"/Adagency/orderLevelList";   //订单等级列表

    public static String AddInvoiceAdv = AppPath+"/Adagency/addInvoice";   //添加发票

    public static String EidtOrderAdv = AppPath+"/Adagency/upOrder";   //修改订单

    /**
     * The Wxplayapp routes sit under AppPath like their neighbours, giving
     * "/appports/Wxplayapp/weChatplay".
     */
    public static String WeChatPlay = AppPath+"/Wxplayapp/weChatplay";   //微信支付

    public static String AddOrderAdv = AppPath+"/Adagency/addOrder";   //添加订单

    public static String SearchChorderstate = AppPath+"/Wxplayapp/searchorderstate";   //查询订单状态

    public static String OrderDetailAdv = AppPath+"/Adagency/orderdet";   //订单详情

    public static String Rankinglist = AppPath+"/Listranking/rankinglist";   //排行榜

    public static String BusinessValue = AppPath+"/Listranking/commercialValue";   //商业价值

    /**
     * Last entry; built from AppPath as "/appports/users/cancellation".
     */
    public static String ZhuXiao = AppPath+"/users/cancellation";   //注销账户

}
