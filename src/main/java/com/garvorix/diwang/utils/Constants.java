/*
 * Keeps the server base address, one full external address and a long list of relative endpoint
 * paths as static String fields, plus a few fixed int and String values. A caller turns a path
 * into a request URL with getServerHost, which prepends whatever SERVER holds at that moment; for
 * example, URL_LOGINOUT becomes the base followed by /user/loginOut.json. SERVER and most paths
 * are public and non-final, so code anywhere can reassign them, and every URL built afterwards
 * follows the new value. Final fields are compile-time constants that the compiler copies into
 * callers. No call order is required other than setting SERVER before building URLs that should
 * use it.
 */
package com.garvorix.diwang.utils;

/**
 * Every member is static, so callers reach the paths and getServerHost as Constants.X without
 * creating an instance.
 */
public class Constants {
    private static final String TAG = HttpUtils.class.getSimpleName();

    /**
     * Unlike the relative paths below, this is a complete address with its own host and an .action
     * suffix, so it is used as it stands rather than passed through getServerHost. It is final, so
     * the compiler copies the literal into each caller.
     */
    public static final String YSZQ =  "http://webapi.shop.example/dw/yszq.action";
    /**
     * Base address for every relative path. It is public and non-final, so reassigning it at
     * runtime redirects all URLs built afterwards, while strings already built keep the old host.
     * It has no trailing slash because each path begins with one; adding a slash here would
     * produce a double slash.
     */
    public static String SERVER = "https://xcx.shop.example";
    /**
     * Returns SERVER as it is at call time, so it reflects any reassignment made earlier.
     */
    public static String getSERVER() {
        return SERVER;
    }

    public static String getServerHost(String url) {
        return SERVER + url;
    }

    /**
     * From here on, paths are relative, begin with a slash and give a controller segment, then an
     * action. They are non-final unless marked final, so they are read at runtime and can be
     * reassigned. Field names mix cases freely, so read the string rather than the name to learn
     * the exact path.
     */
    public static String URL_GETSMSCODE = "/system/getSmsCode.json";
    public static String URL_REGIST = "/user/regist.json";
    public static String URL_LOGINOUT = "/user/loginOut.json";
    public static String URL_USER_OPENLOGIN = "/user/openLogin.json";
    public static String URL_USER_OPERINFO = "/user/operInfo.json";
    public static String URL_USER_UPDATEUSER = "/user/updateUser.json";
    public static String URL_BANNER_BANNERLIST = "/banner/bannerList.json";
    public static String URL_USER_BINDMOBILE = "/user/bindMobile.json";
    public static String URL_USER_verifySmsCode= "/user/verifySmsCode.json";
    public static String URL_USER_verifyIdCard = "/user/verifyIdCard.json";
    public static String URL_USER_SETUSERDETAILS = "/user/setUserDetails.json";
    public static String URL_TEN_SIGNATURE = "/ten/signature.json";
    public static String URL_USERACTION_SAVETEXT = "/userAction/saveText.json";
    public static String URL_USERACTION_SAVEVIDEO = "/userAction/saveVideo.json";
    public static String URL_USERACTION_SAVEIMG = "/userAction/saveImg.json";
    public static String URL_USERACTION_ACTIONLIST = "/userAction/actionList.json";
    public static String URL_USERACTION_MYLIST = "/userAction/myList.json";
    public static String URL_USERACTIONCOMMENT_LIST = "/userActionComment/list.json";
    public static String URL_USERACTIONCOMMENT_COMMENTLIST = "/userActionComment/commentList.json";
    public static String URL_USERACTIONCOMMENT_SAVETEXT = "/userActionComment/saveText.json";
    /**
     * Has the same action name as URL_USERACTION_SAVEZAN below, but under the userActionComment
     * segment; the two are different endpoints, so choose by segment, not by the saveZan suffix.
     */
    public static String URL_USERACTIONCOMMENT_SAVEZAN = "/userActionComment/saveZan.json";
    public static String URL_USERACTION_SAVEZAN = "/userAction/saveZan.json";
    public static String URL_USERREPORT_REPORTLIST = "/userReport/reportList.json";
    /**
     * Holds the same path as url_userReport_saveReport further down; the two fields are separate,
     * so changing one leaves the other unchanged.
     */
    public static String URL_USERREPORT_SAVEREPORT = "/userReport/saveReport.json";
    /**
     * Same path as url_userCollect_saveCollect; likewise, URL_USERCOLLECT_COLLECTLIST and
     * URL_USERCOLLECT_DELCOLLECT repeat url_userCollect_collectList and
     * url_userCollect_delCollect.
     */
    public static String URL_USERCOLLECT_SAVECOLLECT = "/userCollect/saveCollect.json";
    public static String URL_USERACTION_DELMYACTION = "/userAction/delMyAction.json";
    public static String URL_USERFOLLOW_SAVEFOLLOW = "/userFollow/saveFollow.json";
    /**
     * Same path as URL_userAction_saveWatch; editing one field leaves the other on the old path.
     */
    public static String URL_USERACTION_SAVEWATCH = "/userAction/saveWatch.json";
    public static String URL_INDEXFIND_GETACCESS = "/indexFind/getAccess.json";
    public static String URL_USERCOMMAUTH_REALNAME = "/userCommAuth/realName.json";
    public static String URL_USER_FEEDBACK = "/user/feedBack.json";
    public static String URL_USERROLESRECORD_QUERYMYROLES = "/userRolesRecord/queryMyRoles.json";
    public static String URL_USERROLESRECORD_REPLACEROLE = "/userRolesRecord/replaceRole.json";
    public static String URL_USERROLESRECORD_PROTECTROLE = "/userRolesRecord/protectRole.json";
    public static String URL_USERFOLLOW_MYFANSLIST= "/userFollow/myFansList.json";
    public static String URL_USERACTION_BEIZANLIST= "/userAction/beiZanList.json";
    /**
     * Spelled mylist with a lowercase l, unlike URL_USERACTION_MYLIST; each string is sent exactly
     * as written.
     */
    public static String URL_USERACTIONCOMMENT_MYLIST= "/userActionComment/mylist.json";
    public static String URL_userFollow_followList= "/userFollow/followList.json";
    public static String URL_user_queryByUserNameOne= "/user/queryByUserNameOne.json";
    public static String URL_BANNER_QUERYALLLIST= "/banner/queryAllList.json";
    public static String URL_COUNTFIND_LIST= "/countFind/list.json";
    public static String URL_INDEXFIND_USERRECOMMENDLIST= "/indexFind/userRecommendlist.json";
    public static String URL_TOWNRECOMMEND_LIST= "/townRecommend/list.json";
    public static String URL_TOWNRECOMMEND_SAVETOWNFOLLOW= "/townRecommend/saveTownFollow.json";
    public static String URL_TOWNRECOMMEND_ACTIONLIST= "/townRecommend/actionList.json";
    public static String URL_LOCATIONUSER_SAVE = "/locationUser/save.json";
    public static String URL_LOCATIONUSER_SHARECONTEXT= "/locationUser/shareContext.json";
    public static String URL_LOCATIONUSER_EQUALLIST= "/locationUser/equalList.json";
    public static String URL_LOCATIONUSER_WEEKRANKLIST= "/locationUser/weekRankList.json";
    public static String URL_TOWNRECOMMEND_TOPICLIST= "/townRecommend/topicList.json";
    public static String URL_GOOD_OPENSELLLIST= "/good/openSellList.json";
    /**
     * payGold and the payMoney path below share the openGoodRecord segment and differ only in the
     * action name.
     */
    public static String URL_OPENGOODRECORD_PAYGOLD= "/openGoodRecord/payGold.json";
    public static String URL_GOOD_ADDGOOD= "/good/addGood.json";
    public static String URL_GOOD_GOODDETAIL= "/good/goodDetail.json";
    public static String URL_OPENGOODRECORD_PAYMONEY= "/openGoodRecord/payMoney.json";
    public static String URL_GOODCOMMENT_LIST= "/goodComment/list.json";
    public static String URL_GOODCOMMENT_COMMENTLIST= "/goodComment/commentList.json";
    public static String URL_GOODCOMMENT_SAVETEXT= "/goodComment/saveText.json";
    public static String URL_GOODCOMMENT_SAVEZAN= "/goodComment/saveZan.json";
    public static String URL_GODOPERATION_SAVECOLLECT= "/godOperation/saveCollect.json";
    public static String URL_GODOPERATION_SAVEZAN= "/godOperation/saveZan.json";
    public static String URL_GOOD_OPERATEGOOD= "/good/operateGood.json";
    public static String URL_GOOD_upGood = "/good/upGood.json";
    public static String URL_GOOD_QUERYBYME = "/good/queryByMe.json";
    public static String URL_GOOD_queryByMyUserId="/good/queryByMyUserId.json";
    public static String URL_GOOD_upperShelfGoodList="/good/upperShelfGoodList.json";
    public static String URL_buyAndSellGood_buyGoodList="/buyAndSellGood/buyGoodList.json";
    public static String URL_GOOD_QUERYBYOTHERS = "/good/queryByOthers.json";
    public static String URL_GOOD_MOVEUPGOOD = "/good/moveUpGood.json";
    public static String URL_USERCOLLECT_COLLECTLIST = "/userCollect/collectList.json";
    public static String URL_USERCOLLECT_DELCOLLECT = "/userCollect/delCollect.json";
    /**
     * One of two payment paths; the other payment controller's path is URL_aliPay_gatewayapi.
     */
    public static String URL_WEIXINPAY_TRADEH5API = "/weixinPay/tradeh5api.json";
    /**
     * Not a path: it has no leading slash and no .json suffix, so getServerHost would join it to
     * SERVER with no separator. It is final and inlined into callers.
     */
    public static final String URL_ALPAY = "alpay";
    public static String URL_USERACCOUNTDETAILED_LIST = "/userAccountDetailed/list.json";
    public static String URL_GOODSHOPCAR_CONFIRMORDER = "/goodShopcar/confirmOrder.json";
    /**
     * Despite the GOODSHOPCAR name, this holds the openGoodRecord path, identical to
     * URL_OPENGOODRECORD_PAYMONEY; the goodShopcar payMoney path is URL_goodShopcar_payMoney.
     */
    public static String URL_GOODSHOPCAR_PAYMONEY = "/openGoodRecord/payMoney.json";
    /**
     * The spelling withdrawalDetial is sent as written; the same holds for orderDeatail, detials
     * and myDetial further down.
     */
    public static String URL_userWithdrawal_withdrawalDetial="/userWithdrawal/withdrawalDetial.json";
    public static String URL_GOODSHOPCAR_DELBYIDS = "/goodShopcar/delByIds.json";
    public static String URL_goodShopcar_clearShopCar = "/goodShopcar/clearShopCar.json";
    public static String URL_GOODSHOPCAR_QUERYSHOPCARLIST = "/goodShopcar/queryShopCarList.json";
    public static String URL_ser_payPwd = "/user/payPwd.json";
    public static String URL_user_updatePayPwd = "/user/updatePayPwd.json";
    public static String URL_aliPay_gatewayapi = "/aliPay/gatewayapi.json";
    public static String URL_GIFT_GIFTLIST = "/gift/giftList.json";
    /**
     * Same path as URL_imGroup_groupGoodList below; the two are independent copies of one literal.
     */
    public static String URL_IMGROUP_GROUPGOODLIST = "/imGroup/groupGoodList.json";
    public static String URL_USER_SETHEADPORTRAITTWO = "/user/setHeadPortraitTwo.json";
    public static String URL_imGroup_sendGroupMsgByGood = "/imGroup/sendGroupMsgByGood.json";
    /**
     * Repeats URL_IMGROUP_GROUPGOODLIST; a change to the endpoint has to be made in both fields.
     */
    public static String URL_imGroup_groupGoodList = "/imGroup/groupGoodList.json";
    public static String URL_userAccount_accJewel = "/userAccount/accJewel.json";
    public static String URL_imGroup_onlineMemberList = "/imGroup/onlineMemberList.json";
    public static String URL_imGroup_list = "/imGroup/list.json";
    public static String URL_imGroup_addGroupNotice = "/imGroup/addGroupNotice.json";
    public static String URL_groupGoodMsg_sellList = "/groupGoodMsg/sellList.json";
    public static String URL_groupGoodMsg_buyList = "/groupGoodMsg/buyList.json";
    /**
     * The buyAndSellGood paths are spread through the file rather than kept together, so search by
     * segment name when that controller changes.
     */
    public static String URL_buyAndSellGood_list = "/buyAndSellGood/list.json";
    public static String URL_buyAndSellGood_businessCircleList= "/buyAndSellGood/businessCircleList.json";
    public static String URL_buyAndSellGood_priceList= "/buyAndSellGood/priceList.json";
    public static String URL_buyAndSellGood_payMoney = "/buyAndSellGood/payMoney.json";
    public static String URL_buyAndSellGood_addBuyGood = "/buyAndSellGood/addBuyGood.json";
    public static String URL_buyAndSellGood_addGood = "/buyAndSellGood/addGood.json";
    public static String URL_buyAndSellGood_details = "/buyAndSellGood/details.json";
    public static String URL_good_shelvesGoodList = "/good/shelvesGoodList.json";
    public static String URL_goodShopcar_addGoodShopcar = "/goodShopcar/addGoodShopcar.json";
    public static String URL_userReceiveAddress_addressList = "/userReceiveAddress/addressList.json";
    public static String URL_userReceiveAddress_addReceiveAddress = "/userReceiveAddress/addReceiveAddress.json";
    public static String URL_userReceiveAddress_updateReceiveAddress = "/userReceiveAddress/updateReceiveAddress.json";
    public static String URL_userReceiveAddress_delAddress = "/userReceiveAddress/delAddress.json";
    public static String URL_buyAndSellGood_endRun = "/buyAndSellGood/endRun.json";
    public static String URL_buyAndSellGood_goRun = "/buyAndSellGood/goRun.json";
    public static String URL_system_queryStart = "/system/queryStart.json";
    /**
     * The goodShopcar segment's own payMoney action, distinct from URL_GOODSHOPCAR_PAYMONEY above.
     */
    public static String URL_goodShopcar_payMoney = "/goodShopcar/payMoney.json";
    /**
     * Under buyGood, not buyAndSellGood; it differs from URL_buyAndSellGood_buyGoodList only in
     * the segment.
     */
    public static String URL_buyGood_buyGoodList = "/buyGood/buyGoodList.json";
    /**
     * The field name says saleGood, but the path segment is sellGood.
     */
    public static String URL_saleGood_saleGoodList = "/sellGood/sellGoodList.json";
    public static String URL_buyGood_getQrCode = "/buyGood/getQrCode.json";
    public static String URL_buyGood_orderDeatail = "/buyGood/orderDeatail.json";
    public static String URL_sellGood_takeCode = "/sellGood/takeCode.json";
    public static String URL_buyGood_remindShopUser = "/buyGood/remindShopUser.json";
    public static String URL_buyGood_confirmGood = "/buyGood/confirmGood.json";
    public static String URL_sellGood_money = "/sellGood/money.json";
    public static String URL_buyGood_logisticsInformation = "/buyGood/logisticsInformation.json";
    /**
     * Named buyGood, but the path sits under the sellGood segment.
     */
    public static String URL_buyGood_saveOrderNumber = "/sellGood/saveOrderNumber.json";
    public static String URL_godOperation_delCollect = "/godOperation/delCollect.json";
    public static String URL_countFind_sysNoticelist = "/countFind/sysNoticelist.json";
    public static String URL_countFind_rechargelist = "/countFind/rechargelist.json";
    public static String URL_noticeSetting_noticeSetList = "/noticeSetting/noticeSetList.json";
    public static String URL_noticeSetting_saveSetting = "/noticeSetting/saveSetting.json";
    public static String URL_system_contactUs = "/system/contactUs.json";
    public static String URL_good_myVerifyGoods = "/good/myVerifyGoods.json";
    public static String URL_userPullBack_savePullback = "/userPullBack/savePullback.json";
    public static String URL_godOperation_collectGoodList = "/godOperation/collectGoodList.json";
    public static String URL_userAccountDetailed_detials = "/userAccountDetailed/detials.json";
    public static String URL_buyAndSellGood_buyGoodDetail = "/buyAndSellGood/buyGoodDetail.json";
    public static String URL_buyAndSellGood_shopList = "/buyAndSellGood/shopList.json";
    public static String URL_system_shareContext = "/system/shareContext.json";
    public static String URL_system_queryAppVersion = "/system/queryAppVersion.json";
    /**
     * Repeats URL_USERACTION_SAVEWATCH.
     */
    public static String URL_userAction_saveWatch = "/userAction/saveWatch.json";
    public static String URL_buyAndSellGood_shopFloorList = "/buyAndSellGood/shopFloorList.json";
    public static String URL_buyAndSellGood_selectShopList = "/buyAndSellGood/selectShopList.json";
    public static String URL_buyAndSellGood_rulesImgUrl = "/buyAndSellGood/rulesImgUrl.json";
    public static String URL_task_imgUrl = "/task/imgUrl.json";
    public static String URL_townRecommend_talentList = "/townRecommend/talentList.json";
    public static String URL_countFind_isPushPrivateLetter = "/countFind/isPushPrivateLetter.json";
    public static String URL_userAction_downloadUrl = "/userAction/downloadUrl.json";
    public static String URL_countFind_guideUrl = "/countFind/guideUrl.json";
    public static String URL_userAction_actionId = "/userAction/actionId.json";
    public static String URL_buyGood_delGoodOrder = "/buyGood/delGoodOrder.json";
    public static String URL_sellGood_remindUserSign = "/sellGood/remindUserSign.json";
    public static String URL_userReceiveAddress_queryDefaultAddress = "/userReceiveAddress/queryDefaultAddress.json";
    public static String URL_task_dailyList = "/task/dailyList.json";
    public static String URL_task_weekList = "/task/weekList.json";
    public static String URL_task_receivePrize = "/task/receivePrize.json";
    /**
     * Lowercase field name, while the path keeps the camel-case segment buyAndSellGood.
     */
    public static String url_buyandsellgood_mydetial = "/buyAndSellGood/myDetial.json";
    //直播招聘
    //招聘列表
    public static String url_userApplyJob_list = "/userApplyJob/list.json";
    //我的招聘信息
    public static String url_hrWork_list = "/hrWork/list.json";
    //查看招聘详情
    public static String url_hrWork_detail = "/hrWork/detail.json";
    //查看我的招聘详情
    public static String url_userApplyJob_detail = "/userApplyJob/detail.json";
    //收藏
    public static String url_userCollect_saveCollect = "/userCollect/saveCollect.json";
    //取消收藏
    public static String url_userCollect_delCollect = "/userCollect/delCollect.json";
    //举报
    public static String url_userReport_saveReport = "/userReport/saveReport.json";
    //查看是否办理营业执照
    public static String url_hrWork_isBank = "/hrWork/isBank.json";
    //发布个人招聘
    public static String url_userApplyJob_addUserApplyJob = "/userApplyJob/addUserApplyJob.json";
    //发布企业招聘
    public static String url_hrWork_addHrWork = "/hrWork/addHrWork.json";
    //我的企业招聘
    public static String url_hrWork_myList = "/hrWork/myList.json";
    //我的个人招聘
    public static String url_userApplyJob_myList = "/userApplyJob/myList.json";
    //删除企业招聘信息
    public static String url_hrWork_delHrWork = "/hrWork/delHrWork.json";
    //删除个人招聘信息
    public static String url_userApplyJob_delUserApplyJob = "/userApplyJob/delUserApplyJob.json";
    //我的收藏
    public static String url_userCollect_collectList = "/userCollect/collectList.json";
    //福利大放送
    public static String url_buyAndSellGood_titleList = "/buyAndSellGood/titleList.json";
    //我的优惠券
    public static String url_ticket_mylist = "/ticket/mylist.json";
    /**
     * Final copy of url_ticket_mylist's path, so this one is inlined into callers while that one
     * can be reassigned at runtime.
     */
    public static final String URL_TICK_MYLIST = "/ticket/mylist.json";
    //优惠券列表
    public static String url_buyAndSellGood_ticket="/buyAndSellGood/ticket.json";

    //兑换优惠券
    public static String url_openGoodRecord_tkList="/openGoodRecord/tkList.json";

    //支付兑换优惠券
    public static String url_openGoodRecord_payTicket = "/openGoodRecord/payTicket.json";

    //退货退款
    public static String url_buyGood_refundMoneyAndGood = "/buyGood/refundMoneyAndGood.json";

    //退款
    public static String url_buyGood_refundMoney = "/buyGood/refundMoney.json";
    //同意退款退货
    public static String url_sellGood_agreeRefused = "/sellGood/agreeRefused.json";
    //退款退货详情
    public static String url_sellGood_refusedDetails = "/sellGood/refusedDetails.json";
    //确认退款
    public static String url_sellGood_confirmGood = "/sellGood/confirmGood.json";
    //不同意退款退货
    public static String url_sellGood_disagreeRefused = "/sellGood/disagreeRefused.json";
    //商铺列表
    public static String url_building_list = "/building/list.json";
    /**
     * Relative path under the serviceForPeople segment, resolved against SERVER like the others.
     */
    public static String url_serviceForPeople_list = "/serviceForPeople/list.json";

    //超值大馈赠
    public static String URL_USERCASHBACK_FOODLIST = "/userCashBack/foodList.json";
    //一站式服务
    public static final String URL_SPECIAL_SERVICE = "/banner/specialService.json";
    //超值大馈赠
    public static String url_userCashBack_receiveList = "/userCashBack/receiveList.json";

    /**
     * Final, while the neighbouring url_userCashBack fields are not; only the non-final ones can
     * be reassigned at runtime.
     */
    public static final String URL_USERCASHBACK = "/userCashBack/list.json";
    //我发布的超值
    public static final String URL_USERCASHBACK_MYLIST = "/userCashBack/myList.json";
    //保存超值大馈赠
    public static String url_userCashBack_uploadTicket = "/userCashBack/uploadTicket.json";
    //用户领取超值大馈赠
    public static String url_userCashBack_receiveTicket = "/userCashBack/receiveTicket.json";
    //删除超值大馈赠
    public static final String URL_USERCASHBACK_DEL = "/userCashBack/del.json";
    //兑换超值大馈赠
    public static final String URL_TICK_EXCHANGELIST = "/ticket/exchangeList.json";
    //代水工圈
    public static final String URL_USERCASHBACK_RECOM = "/userCashBack/recommendList.json";
    //兑换精选商品详情
    public static final String URL_USERCASHBACK_SHOPDETAIL = "/userCashBack/shopDetail.json";
    //超值大馈赠兑换券（删除）
    public static final String URL_TICK_DEL = "/ticket/del.json";

    //获取系统配置金币数据
    public static final String URL_UMPGOLD = "/userGold/umpGold.json";
    //签到
    public static final String URL_RECEIVEGOLDDETAIL = "/userSign/receiveGoldDetail.json";
    //签到记录
    public static final String URL_USEGOLDDETAIL = "/userSign/useGoldDetail.json";
    //导出chat聊天记录pdf
    public static final String URL_PDF_QUERY = "/toPdf/pdf.json";

    /**
     * Unlike the paths, these are ints. As static final constants they are inlined, so callers
     * compiled against old values keep those values until they are rebuilt.
     */
    public final static int REQUEST_CAMERA = 1008;
    public final static int REQUEST_PHOTO = 1009;

    /**
     * These are fields, not methods, despite the get prefix: final Strings read directly and
     * inlined like the other final constants.
     */
    public static final String getUserAdd = "100";
    public static final String getAreaAdd = "2";
    public static final String getDeviceCode = "123123123";


//----------------------------------------------掉网模块---------------------------------------------------
    //掉网地址
    public static String URL_DW_INDEX = "/dwdata/index.action";
    //掉网页面
    public static String URL_DW_INDEXLIST = "/dwdata/indexList.action";
    /**
     * Paths in this section mostly end in .action, while some, such as URL_TYC_QY, end in .json;
     * the suffix is part of the string, so copy it exactly.
     */
    public static String URL_DW_INDEXLIST_TWO = "/dwdata/indexListTwo.action";
    //客服列表
    public static String URL_DWMF = "/dwmf/list.action";
    //客服首页
    public static String URL_DWMF_SY = "/dwmf/sy.action";
    //使用记录
    public static String URL_DATA_USE_RECORD = "/dwdata/userRecord.action";

    //使用记录详情
    public static String URL_DATA_USE_RECORD_DETAIL = "/dwdata/detial.action";
    //查天眼查
    public static String URL_TYC_QY = "/tyc/qy.json";
    //历史记录
    public static String URL_HISTORY_RECORD = "/dwdata/historyRecord.action";
    //历史记录
    public static String URL_HISTORY_RECORD_DETAIL = "/dwdata/historyDetial.action";
    //查车
    public static String URL_CHE = "/aliyunChe/vinTwo.json";
    //车型
    public static String URL_CHE_type = "/jzy/typeList.json";
    //车类简要
    public static String URL_CHE_CLLP = "/jzy/cllp.json";
    //外形变化
    public static String URL_CHE_WXBY ="/jzy/wxby.json";
    //车型明细
    public static String URL_CHE_WXBY_record = "/jzy/wxbyvin.json";
    //车类简要2
    public static String URL_CHE_CLLP_VIN = "/jzy/cllpVin.json";
    //车名称型号
    public static String URL_CARINAME = "/jzy/carNameType.json";

    //口分接口(Query)
    public static String URL_KOU_FEN = "/aliyunChe/jsz.json";

    //是否提醒
    public static String URL_ISREMIND = "/dwUserRemindRecord/isRemind.action";

    //保存提醒
    public static String URL_REMIN_SAVE = "/dwUserRemindRecord/save.action";

    //电器分析
    public static String URL_DQFX = "/jzy/dqfxzh.json";

    //手机黑名单
    public static String URL_MOBILE_INFO = "/mobile/information.json";
    //手机浏览信息
    public static String URL_MOBILE_QUERY = "/mobile/queryonline.json";
    //手机黑名单
    public static String URL_MOBILE_ONLINE = "/mobile/mobileonline.json";
    //删除掉网记录
    public static String URL_DEL = "/dwdata/del.action";
}
