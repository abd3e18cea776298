// API stand-in server for the app's backend (not the real one): routes path -> handler, answering
// from the seed and from the state the app saved (follows, likes, tickets, records...) in memory.
package com.garvorix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Backend {
    /** An answer with a non-"1" res_code. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail bad(String msg) {
        return new Fail("0", msg);
    }

    /** One request: its parameters (query, form or JSON body) and token; msg is the success msg. */
    static final class Req {
        final Map<String, List<String>> params;
        final String token;
        String msg = "成功";

        Req(Map<String, List<String>> params, String headerToken) {
            this.params = params;
            String t = headerToken == null || headerToken.trim().isEmpty() ? null : headerToken.trim();
            this.token = t != null ? t : any("accessToken", "access_token", "token");
        }

        String param(String k) {
            List<String> v = params.get(k);
            String s = v == null || v.isEmpty() ? "" : v.get(0).trim();
            return s.isEmpty() ? null : s;
        }

        String any(String... keys) {
            for (String k : keys) {
                if (param(k) != null) return param(k);
            }
            return null;
        }

        String need(String k, String msg) {
            String v = param(k);
            if (v == null) throw bad(msg);
            return v;
        }

        int num(String k, int def) {
            String v = param(k);
            try {
                return v == null ? def : new BigDecimal(v).intValueExact();
            } catch (RuntimeException e) {
                throw bad("参数" + k + "格式不正确");
            }
        }

        /** A list parameter: repeated, "k[]", a JSON array string or comma separated. */
        List<String> list(String k) {
            List<String> out = new ArrayList<>();
            List<String> all = new ArrayList<>(params.getOrDefault(k, Collections.<String>emptyList()));
            all.addAll(params.getOrDefault(k + "[]", Collections.<String>emptyList()));
            for (String v : all) {
                v = v.trim();
                if (v.startsWith("[")) {
                    for (JsonElement e : JsonParser.parseString(v).getAsJsonArray()) out.add(e.getAsString());
                } else {
                    for (String s : v.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
                }
            }
            return out;
        }
    }

    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";
    private static final String[] NOTICE_TYPES = {"actionNotice", "actionZan", "actionComment", "actionZhuan", "actionFoucs", "privateLetter", "goodMsg", "actionUser"};

    private final JsonObject seed;
    private final Map<String, Function<Req, JsonElement>> routes = new HashMap<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> items = new LinkedHashMap<>();
    private final Map<String, JsonObject> shops = new LinkedHashMap<>();
    private final JsonArray dynamics, tickets, useRecords, histories, recharges, trades;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Set<String> follows = new HashSet<>(), likes = new HashSet<>(), reminded = new HashSet<>(),
            collects = new HashSet<>(), blocks = new HashSet<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final Map<String, Integer> lastSeen = new HashMap<>(), textTurn = new HashMap<>();
    private final Map<String, JsonObject> orders = new HashMap<>();
    private final Map<String, byte[]> objects = new LinkedHashMap<>();
    private int nextId = 10000;

    Backend(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            users.put(string(u, "userId"), u);
            if (u.has("token")) tokens.put(string(u, "token"), string(u, "userId"));
        }
        for (JsonElement e : seed.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            int id = it.get("id").getAsInt();
            def(it, "dwIcon", "{base}/files/dw_" + id + ".png");
            def(it, "isRecommend", "0");
            def(it, "isTeach", "1");
            def(it, "teachUrl", "{base}/page/teach");
            def(it, "remindUrl", "{base}/page/remind");
            def(it, "htmlUrl", "");
            def(it, "forwardUrl", "");
            def(it, "isForward", "0");
            def(it, "isHidden", "0");
            def(it, "feeInstructions", "查询成功后按次扣费");
            if (!it.has("sortOrder")) it.addProperty("sortOrder", id);
            if (!it.has("createDate")) it.addProperty("createDate", 1704067200000L);
            items.put(id, it);
        }
        for (JsonElement e : seed.getAsJsonArray("shops")) shops.put(string(e.getAsJsonObject(), "shopId"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("follows")) follows.add(e.getAsJsonArray().get(0).getAsString() + ">" + e.getAsJsonArray().get(1).getAsString());
        for (JsonElement e : seed.getAsJsonArray("likes")) likes.add(e.getAsJsonArray().get(0).getAsString() + ":" + e.getAsJsonArray().get(1).getAsString());
        dynamics = seed.getAsJsonArray("dynamics");
        for (JsonElement e : dynamics) {
            JsonObject d = e.getAsJsonObject();
            if (!d.has("imgList")) d.add("imgList", new JsonArray());
            for (String k : new String[]{"videoUrl", "coverUrl"}) def(d, k, "");
            def(d, "isShow", "1");
        }
        tickets = seed.getAsJsonArray("tickets");
        useRecords = seed.getAsJsonArray("useRecords");
        histories = seed.getAsJsonArray("histories");
        recharges = seed.getAsJsonArray("recharges");
        trades = seed.getAsJsonArray("trades");
        routes();
    }

    boolean hasRoute(String path) {
        return routes.containsKey(path);
    }

    /** The envelope {"res_hd":{"res_code","msg"},"res_bd":...} for an API path. */
    synchronized String answer(String path, Map<String, List<String>> params, String token) {
        Req r = new Req(params, token);
        JsonObject hd = new JsonObject(), out = new JsonObject();
        JsonElement bd;
        try {
            bd = routes.get(path).apply(r);
            hd.addProperty("res_code", "1");
            hd.addProperty("msg", r.msg);
        } catch (Fail f) {
            bd = new JsonObject();
            hd.addProperty("res_code", f.code);
            hd.addProperty("msg", f.getMessage());
        }
        out.add("res_hd", hd);
        out.add("res_bd", bd == null ? new JsonObject() : bd);
        return out.toString();
    }

    synchronized void putObject(String key, byte[] data) {
        objects.put(key, data);
    }

    /** An uploaded object by its key, with or without the bucket in front. */
    private byte[] object(String key) {
        // Unlike OSS, where a GET must name the exact bucket and key, any stored key here also
        // matches when either string ends with "/" plus the other, so the first overlapping object
        // in upload order answers, whichever bucket it was put in.
        key = key.replaceFirst("^/+", "");
        for (Map.Entry<String, byte[]> e : objects.entrySet()) {
            String k = e.getKey();
            if (k.equals(key) || k.endsWith("/" + key) || key.endsWith("/" + k)) return e.getValue();
        }
        return null;
    }

    /** GET answers: pages (String), payments (String), uploaded objects and generated files (bytes), else null. */
    synchronized Object get(String path, Map<String, List<String>> params) {
        Req r = new Req(params, null);
        if (seed.getAsJsonObject("pages").has(path)) return string(seed.getAsJsonObject("pages"), path);
        if (path.equals("/pay/wx.htm")) {
            JsonObject o = orders.get(r.param("orderNo"));
            if (o == null) return "<p>订单不存在</p>";
            if (o.has("paid")) return "<p>订单已支付</p>";
            o.addProperty("paid", true);
            return "<p>" + credit(users.get(string(o, "userId")), o.get("amount").getAsInt(), "微信") + "</p>";
        }
        if (path.equals("/aliPay/pay.action")) {
            JsonObject u = userOpt(r);
            String a = r.param("amount");
            int amount = a != null && a.matches("\\d{1,9}") ? Integer.parseInt(a) : 0;
            if (u == null || amount <= 0) return "<p>支付参数错误</p>";
            return "<p>" + credit(u, amount, "支付宝") + "</p>";
        }
        byte[] stored = object(path);
        if (stored != null) return stored;
        if (!path.startsWith("/files/")) return null;
        if (path.endsWith(".png") || path.endsWith(".jpg")) return Base64.getDecoder().decode(PNG);
        if (path.endsWith(".pdf")) return pdf(1);
        // The only release served is the file that the seed's appVersion names.
        boolean apk = path.equals(string(seed.getAsJsonObject("appVersion"), "file"));
        if (path.endsWith(".mp4") || apk) {
            byte[] b = new byte[apk ? 256 * 1024 : 64 * 1024];
            byte[] head = (apk ? "PK\3\4" : "\0\0\0\30ftypmp42").getBytes(StandardCharsets.ISO_8859_1);
            System.arraycopy(head, 0, b, 0, head.length);
            return b;
        }
        return null;
    }

    private String credit(JsonObject u, int cents, String channel) {
        BigDecimal money = new BigDecimal(cents).movePointLeft(2);
        u.addProperty("balance", balance(u).add(money).toPlainString());
        record(u, "1", money, channel + "充值到账" + money + "元");
        return "支付成功，已到账" + money + "元";
    }

    // ------------------------------------------------------------------ routes

    private void routes() {
        // sign-in
        routes.put("/system/getSmsCode.json", this::smsCode);
        routes.put("/userApi/login.htm", this::phoneLogin);
        routes.put("/user/openLogin.json", this::openLogin);
        routes.put("/user/operInfo.json", r -> {
            JsonObject u = user(r);
            String id = r.param("userId");
            if (id != null && !users.containsKey(id)) throw bad("用户不存在");
            return obj("user", userInfo(id == null ? u : users.get(id)));
        });
        routes.put("/user/loginOut.json", r -> {
            user(r);
            tokens.remove(r.token);
            return new JsonObject();
        });
        // home tools
        routes.put("/dwdata/index.action", r -> {
            JsonObject o = seed.getAsJsonObject("index").deepCopy();
            for (JsonObject it : items.values()) {
                if (string(it, "isRecommend").equals("1") && !o.has("rec")) o.add("rec", pub(it));
            }
            String[] lists = {"mfList", "ffList", "dcList", "phList", "zxList"};
            for (int t = 0; t < lists.length; t++) {
                JsonArray list = toolsOf(String.valueOf(t), -1);
                o.add(lists[t], list);
                o.addProperty(lists[t] + "Size", list.size());
            }
            return o;
        });
        routes.put("/dwdata/indexList.action", r -> {
            JsonArray list = toolsOf(r.need("dwType", "缺少分类参数dwType"), -1);
            if (list.size() == 0) throw bad("该分类不存在");
            return obj("list", list);
        });
        routes.put("/dwdata/indexListTwo.action", r -> {
            // "others are playing": dwType "0" the other free tools, "1" the other paid ones of every kind
            String type = r.need("dwType", "缺少分类参数dwType");
            int except = item(r).get("id").getAsInt();
            JsonArray list = new JsonArray();
            for (String t : type.equals("1") ? new String[]{"1", "2", "3", "4"} : new String[]{type}) list.addAll(toolsOf(t, except));
            return obj("list", list);
        });
        routes.put("/dwmf/list.action", r -> {
            String id = item(r).get("id").getAsString();
            JsonArray texts = seed.getAsJsonObject("texts").getAsJsonArray(id);
            if (texts == null || texts.size() == 0) throw bad("该项目暂无文案");
            int turn = textTurn.merge(id, 1, Integer::sum) - 1;
            return obj("content", texts.get(turn % texts.size()).getAsString());
        });
        routes.put("/dwmf/sy.action", this::removeLogo);
        routes.put("/jzy/typeList.json", r -> obj("list", seed.getAsJsonArray("carTypes")));
        for (final String q : seed.getAsJsonObject("queries").keySet()) routes.put(q, r -> query(q, r));
        routes.put("/toPdf/pdf.json", this::toPdf);
        routes.put("/userAccount/accJewel.json", r -> obj("jewel", balance(user(r)).toPlainString()));
        routes.put("/dwUserRemindRecord/isRemind.action", r -> {
            JsonObject it = item(r);
            boolean seen = reminded.contains(string(user(r), "userId") + ":" + it.get("id"));
            return obj("isOpen", seen ? "0" : "1", "url", string(it, "remindUrl"));
        });
        routes.put("/dwUserRemindRecord/save.action", r -> {
            reminded.add(string(user(r), "userId") + ":" + item(r).get("id"));
            return new JsonObject();
        });
        routes.put("/dwdata/historyRecord.action", r -> {
            String uid = string(user(r), "userId");
            String itemId = item(r).get("id").getAsString();
            List<JsonElement> mine = new ArrayList<>();
            for (JsonObject h : mine(histories, uid)) {
                if (string(h, "dwDataId").equals(itemId)) {
                    JsonObject o = pick(h, "id", "dwDataId", "title", "date", "isStatus");
                    o.addProperty("dwDataIcon", string(items.get(h.get("dwDataId").getAsInt()), "dwIcon"));
                    mine.add(o);
                }
            }
            return paged(mine, r, 10);
        });
        routes.put("/dwdata/historyDetial.action", r -> obj("data", own(histories, user(r), r.need("id", "缺少记录id"), "记录不存在").get("data")));
        routes.put("/dwdata/userRecord.action", r -> {
            String uid = string(user(r), "userId");
            List<JsonElement> mine = new ArrayList<>();
            for (JsonObject u : mine(useRecords, uid)) mine.add(useRecordOut(u));
            return paged(mine, r, Integer.MAX_VALUE);
        });
        routes.put("/dwdata/detial.action", r -> {
            JsonObject rec = useRecordOut(own(useRecords, user(r), r.need("id", "缺少记录id"), "记录不存在"));
            rec.addProperty("createDate", time(string(rec, "createDateStr")));
            return obj("dwUserRecord", rec);
        });
        routes.put("/dwdata/del.action", r -> {
            removeOwn(useRecords, user(r), r.list("ids"), "请选择要删除的记录", "记录不存在", null);
            return obj("code", 1);
        });
        // wallet, OSS, update
        routes.put("/indexFind/getAccess.json", r -> {
            JsonObject o = seed.getAsJsonObject("oss").deepCopy();
            o.addProperty("endpoint", "{base}");
            o.addProperty("expiration", stamp(System.currentTimeMillis() + 3600000L));
            return o;
        });
        routes.put("/weixinPay/tradeh5api.json", r -> {
            JsonObject u = user(r);
            int amount = r.num("amount", 0);
            if (amount <= 0) throw bad("充值金额不正确");
            String no = "WX" + System.currentTimeMillis() + (nextId++);
            orders.put(no, obj("userId", string(u, "userId"), "amount", amount));
            return obj("orderNo", no, "mwebUrl", "{base}/pay/wx.htm?orderNo=" + no);
        });
        routes.put("/system/queryAppVersion.json", r -> {
            JsonObject v = seed.getAsJsonObject("appVersion");
            JsonObject info = pick(v, "version_num", "version_content");
            info.addProperty("version_url", "{base}" + string(v, "file"));
            return obj("status", string(v, "status"), "ver_info", info);
        });
        // stalls and trades
        routes.put("/good/myVerifyGoods.json", r -> {
            JsonElement stall = user(r).get("stall");
            if (stall == null || stall.isJsonNull()) return obj("code", "0", "msg", "您还没有摊位，请先购买摊位", "openId", "");
            JsonObject st = stall.getAsJsonObject();
            return obj("code", "1", "msg", "您的摊位【" + string(st, "shareTitle") + "】可以上架商品，是否去添加商品？", "openId", string(st, "openId"));
        });
        routes.put("/buyAndSellGood/list.json", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject u : users.values()) {
                JsonElement st = u.get("stall");
                if (st != null && st.isJsonObject() && st.getAsJsonObject().get("running").getAsBoolean()) {
                    JsonObject o = pick(st.getAsJsonObject(), "openId", "shareTitle", "img");
                    o.add("userId", u.get("userId"));
                    o.add("userName", u.get("userName"));
                    o.add("userSex", u.get("userSex"));
                    list.add(o);
                }
            }
            return obj("groupId", string(seed, "stallGroupId"), "onlineMemberNum", String.valueOf(new HashSet<>(tokens.values()).size()), "list", list);
        });
        routes.put("/buyAndSellGood/goRun.json", r -> {
            JsonElement stall = user(r).get("stall");
            if (stall == null || stall.isJsonNull()) return obj("code", 1, "msg", "参与摆摊需先购买摊位");
            JsonObject st = stall.getAsJsonObject();
            if (st.get("running").getAsBoolean()) return obj("code", 3, "msg", "您的摊位已在出摊中");
            st.addProperty("running", true);
            r.msg = "出摊成功";
            return obj("code", 2, "msg", r.msg);
        });
        routes.put("/countFind/guideUrl.json", r -> obj("guideUrl", string(seed, "guideUrl")));
        routes.put("/buyAndSellGood/businessCircleList.json", r -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject t : newestFirst(trades)) list.add(withAuthor(t.deepCopy(), null));
            return paged(list, r, 10);
        });
        // cash-back shops and tickets
        routes.put("/userCashBack/list.json", this::shopList);
        routes.put("/userCashBack/shopDetail.json", r -> {
            JsonObject shop = shop(r);
            JsonObject d = shop.deepCopy();
            d.remove("foods");
            return obj("shopDetail", d);
        });
        routes.put("/userCashBack/foodList.json", r -> {
            List<JsonElement> foods = new ArrayList<>();
            for (JsonElement f : shop(r).getAsJsonArray("foods")) foods.add(f);
            return paged(foods, r, 10);
        });
        routes.put("/userCashBack/receiveList.json", this::receiveList);
        routes.put("/userCashBack/receiveTicket.json", r -> {
            JsonObject u = user(r), shop = shop(r);
            if (activeTicket(u, string(shop, "shopId")) != null) throw bad("您已领取该店小票，请先上传消费小票");
            boolean old = false;
            for (JsonElement e : tickets) {
                JsonObject t = e.getAsJsonObject();
                old |= string(t, "userId").equals(string(u, "userId")) && string(t, "shopId").equals(string(shop, "shopId"));
            }
            JsonObject t = obj("id", nextId++, "userId", string(u, "userId"), "shopId", string(shop, "shopId"), "isStatus", "0",
                    "cashMoney", shop.get("cashMoney").getAsInt(), "isOld", old ? "2" : "1", "receiveDateStr", stamp(System.currentTimeMillis()));
            tickets.add(t);
            r.msg = "领取成功";
            return obj("id", t.get("id").getAsInt());
        });
        routes.put("/userCashBack/uploadTicket.json", r -> {
            JsonObject t = own(tickets, user(r), r.need("id", "缺少小票id"), "小票不存在");
            String img = r.need("imgUrl", "请上传小票图片");
            if (!string(t, "isStatus").equals("0")) throw bad("该小票已上传，请勿重复上传");
            if (!img.startsWith("http") && object(img) == null) throw bad("小票图片未上传成功，请重新上传");
            t.addProperty("ticketUrl", img.startsWith("http") ? img : "{base}/" + img.replaceFirst("^/+", ""));
            t.addProperty("isStatus", "1");
            r.msg = "上传成功";
            return new JsonObject();
        });
        routes.put("/userCashBack/myList.json", this::myTickets);
        routes.put("/userCashBack/del.json", r -> {
            removeOwn(tickets, user(r), r.list("ids"), "请选择要删除的小票", "小票不存在", "只能删除已返现的小票");
            return obj("code", 1);
        });
        // feed and users
        routes.put("/userAction/actionList.json", this::actionList);
        routes.put("/userAction/saveZan.json", r -> {
            JsonObject u = user(r), post = post(r);
            String key = string(u, "userId") + ":" + string(post, "id");
            String type = r.need("zanType", "缺少点赞类型zanType");
            if (type.equals("0")) {
                if (!likes.add(key)) throw bad("您已经点过赞了");
                post.addProperty("zanCount", post.get("zanCount").getAsInt() + 1);
            } else if (type.equals("1")) {
                if (!likes.remove(key)) throw bad("您还没有点赞");
                post.addProperty("zanCount", post.get("zanCount").getAsInt() - 1);
            } else {
                throw bad("点赞类型不正确");
            }
            return obj("zanCount", post.get("zanCount").getAsInt(), "isZan", likes.contains(key) ? 1 : 0);
        });
        routes.put("/userFollow/saveFollow.json", r -> {
            String me = string(user(r), "userId"), other = otherUser(r);
            String status = r.need("isStatus", "缺少关注状态isStatus");
            if (status.equals("0")) follows.add(me + ">" + other);
            else if (status.equals("1")) follows.remove(me + ">" + other);
            else throw bad("关注状态不正确");
            r.msg = status.equals("0") ? "关注成功" : "已取消关注";
            return obj("isFollow", status.equals("0") ? 1 : 0);
        });
        routes.put("/banner/specialService.json", r -> seed.getAsJsonObject("special"));
        routes.put("/indexFind/userRecommendlist.json", r -> {
            JsonObject me = userOpt(r);
            String myId = me == null ? "" : string(me, "userId");
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject u : users.values()) {
                String id = string(u, "userId");
                if (id.equals(myId) || blocks.contains(myId + ">" + id)) continue;
                JsonObject o = pick(u, "userId", "userName", "userSex", "age", "userSign");
                o.addProperty("icoImg", icon(u));
                o.addProperty("isFollow", follows.contains(myId + ">" + id) ? 1 : 0);
                list.add(o);
            }
            return paged(list, r, 10);
        });
        routes.put("/userCollect/saveCollect.json", r -> {
            if (!collects.add(string(user(r), "userId") + ":" + string(post(r), "id"))) throw bad("您已收藏过该动态");
            return new JsonObject();
        });
        routes.put("/userReport/saveReport.json", r -> {
            JsonObject u = user(r), p = post(r);
            reports.add(obj("userId", string(u, "userId"), "actionId", string(p, "id"), "reportContent", r.need("reportContent", "请选择举报原因")));
            return new JsonObject();
        });
        routes.put("/userPullBack/savePullback.json", r -> {
            blocks.add(string(user(r), "userId") + ">" + otherUser(r));
            return new JsonObject();
        });
        // messages and settings
        routes.put("/countFind/list.json", this::counts);
        routes.put("/banner/bannerList.json", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement b : seed.getAsJsonArray("banners")) {
                if (r.param("banType") == null || string(b.getAsJsonObject(), "banType").equals(r.param("banType"))) list.add(b);
            }
            return obj("list", list);
        });
        routes.put("/countFind/isPushPrivateLetter.json", r -> {
            JsonObject u = user(r);
            String push = r.param("isPush");
            if (push != null && !push.equals("0") && !push.equals("1")) throw bad("推送状态不正确");
            if (push != null) u.addProperty("pushState", push);
            return obj("pushState", u.has("pushState") ? string(u, "pushState") : "1");
        });
        routes.put("/countFind/rechargelist.json", r -> paged(mine(recharges, string(user(r), "userId")), r, 10));
        routes.put("/noticeSetting/noticeSetList.json", r -> obj("noticeSet", noticeSet(user(r))));
        routes.put("/noticeSetting/saveSetting.json", r -> {
            JsonObject set = noticeSet(user(r));
            int type = r.num("type", -1);
            String status = r.need("isStatus", "缺少开关状态isStatus");
            if (type < 0 || type >= NOTICE_TYPES.length) throw bad("设置类型不正确");
            if (!status.equals("0") && !status.equals("1")) throw bad("开关状态不正确");
            set.addProperty(NOTICE_TYPES[type], status);
            return obj("noticeSet", set);
        });
    }

    // ------------------------------------------------------------------ handlers

    private JsonElement smsCode(Req r) {
        String phone = phone(r);
        smsCodes.put(phone, string(seed, "smsCode"));
        r.msg = "验证码已发送";
        return new JsonObject();
    }

    private JsonElement phoneLogin(Req r) {
        String phone = phone(r);
        String code = r.any("code", "smsCode", "verifyCode");
        if (code == null) throw bad("请输入验证码");
        String sent = smsCodes.get(phone);
        if (sent == null) throw bad("请先获取验证码");
        if (!sent.equals(code)) throw bad("验证码错误");
        smsCodes.remove(phone);
        JsonObject u = null;
        for (JsonObject x : users.values()) if (string(x, "userMobile").equals(phone)) u = x;
        if (u == null) u = newUser(phone, "地网用户" + phone.substring(7), "1", null);
        r.msg = "登录成功";
        return login(u, "1");
    }

    private JsonElement openLogin(Req r) {
        String type = r.param("openType"), openId = r.param("openId");
        if (type == null || openId == null) throw bad("授权信息不完整，请重新授权");
        JsonObject u = null;
        for (JsonObject x : users.values()) {
            if (openId.equals(string(x.getAsJsonObject("openIds"), type))) u = x;
        }
        if (u == null) {
            u = newUser("", r.param("nickName") == null ? "微信用户" : r.param("nickName"), r.param("userSex"), r.param("icoImg"));
            u.getAsJsonObject("openIds").addProperty(type, openId);
        }
        r.msg = "登录成功";
        return login(u, type);
    }

    private JsonElement removeLogo(Req r) {
        JsonObject u = user(r);
        String content = r.need("content", "请输入解析内容");
        Matcher m = Pattern.compile("https?://[^\\s\"'，。]+").matcher(content);
        if (!m.find()) throw bad("未识别到分享链接，请粘贴完整的分享内容");
        String link = m.group().replaceAll("/+$", "");
        for (JsonElement e : seed.getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject();
            if (string(v, "share").replaceAll("/+$", "").equals(link)) {
                JsonObject it = items.get(1);
                useRecord(u, it);
                JsonArray data = new JsonArray();
                data.add(row("1", "视频标题", string(v, "title")));
                data.add(row("2", "视频封面", string(v, "cover")));
                data.add(row("3", "无水印视频", string(v, "video")));
                return obj("data", data);
            }
        }
        throw bad("解析失败，暂不支持该链接");
    }

    /** The paid queries: look the record up by the params, charge, keep history and use record. */
    private JsonElement query(String path, Req r) {
        JsonObject u = user(r), it = tool(r, path), q = seed.getAsJsonObject("queries").getAsJsonObject(path);
        for (String k : q.getAsJsonObject("need").keySet()) r.need(k, string(q.getAsJsonObject("need"), k));
        afford(u, it);
        JsonObject found = null;
        for (JsonElement e : seed.getAsJsonArray(string(q, "source"))) {
            JsonObject rec = e.getAsJsonObject();
            boolean ok = matches(rec, q.getAsJsonObject("match"), r, true);
            if (ok && q.has("optional")) ok = matches(rec, q.getAsJsonObject("optional"), r, false);
            if (ok) found = rec;
        }
        String title = string(it, "dwName") + "：" + r.param(q.getAsJsonObject("match").keySet().iterator().next());
        if (found == null) {
            history(u, it, title, "0", new JsonArray());
            throw bad(string(q, "notFound"));
        }
        JsonArray data = new JsonArray();
        for (JsonElement f : it.getAsJsonArray("fields")) {
            String field = f.getAsString();
            data.add(row(field.endsWith("Img") ? "2" : "1", string(seed.getAsJsonObject("labels"), field), string(found, field)));
        }
        return paid(u, it, title, data);
    }

    private static boolean matches(JsonObject rec, JsonObject spec, Req r, boolean required) {
        for (String k : spec.keySet()) {
            String v = r.param(k);
            if (v == null && !required) continue;
            if (v == null || !v.equalsIgnoreCase(string(rec, string(spec, k)))) return false;
        }
        return true;
    }

    private JsonElement toPdf(Req r) {
        JsonObject u = user(r), it = tool(r, "/toPdf/pdf.json");
        List<String> imgs = r.list("imgList");
        if (imgs.isEmpty()) throw bad("请上传图片");
        for (String img : imgs) if (object(img) == null) throw bad("图片未上传成功：" + img);
        afford(u, it);
        String key = "pdf/" + string(u, "userId") + "/" + (nextId++) + ".pdf";
        objects.put(key, pdf(imgs.size()));
        JsonArray data = new JsonArray();
        data.add(row("4", "PDF文件（" + imgs.size() + "页）", "{base}/" + key));
        return paid(u, it, string(it, "dwName") + "：" + imgs.size() + "张图片", data);
    }

    private JsonElement shopList(Req r) {
        Double lat = coord(r.param("lat")), lng = coord(r.param("lng"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject shop : shops.values()) {
            JsonObject o = shop.deepCopy();
            for (String k : new String[]{"foods", "licenseImgList", "shopServiceItem", "cashMoney"}) o.remove(k);
            double km = lat == null || lng == null ? -1 : km(lat, lng, shop.get("earthLat").getAsDouble(), shop.get("earthLng").getAsDouble());
            o.addProperty("km", km);
            o.addProperty("distance", km < 0 ? "" : km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.US, "%.1fkm", km));
            list.add(o);
        }
        list.sort((a, b) -> Double.compare(a.get("km").getAsDouble(), b.get("km").getAsDouble()));
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject o : list) {
            o.remove("km");
            out.add(o);
        }
        return paged(out, r, 10);
    }

    private JsonElement receiveList(Req r) {
        JsonObject shop = shop(r), me = userOpt(r);
        List<JsonElement> given = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject t : newestFirst(tickets)) {
            if (!string(t, "shopId").equals(string(shop, "shopId")) || !string(t, "isStatus").equals("2")) continue;
            JsonObject u = users.get(string(t, "userId"));
            given.add(obj("userName", string(u, "userName"), "icoImg", icon(u), "cashMoney", string(t, "cashMoney"),
                    "giveDateStr", string(t, "giveDateStr"), "isOld", string(t, "isOld")));
            sum = sum.add(new BigDecimal(string(t, "cashMoney")));
        }
        JsonObject o = paged(given, r, 10);
        o.addProperty("desc", "已返人数" + given.size() + "  已返金额" + sum + "元");
        JsonObject mine = me == null ? null : activeTicket(me, string(shop, "shopId"));
        o.addProperty("isReceive", mine == null ? "0" : string(mine, "isStatus").equals("0") ? "1" : "2");
        o.addProperty("id", mine == null ? "" : string(mine, "id"));
        o.addProperty("ticketUrl", mine == null ? "" : string(mine, "ticketUrl"));
        return o;
    }

    private JsonElement myTickets(Req r) {
        String uid = string(user(r), "userId");
        List<JsonElement> mine = new ArrayList<>();
        int fan = 0;
        BigDecimal cash = BigDecimal.ZERO;
        for (JsonObject t : mine(tickets, uid)) {
            JsonObject shop = shops.get(string(t, "shopId"));
            JsonObject o = pick(shop, "shopId", "shopName", "shopAddress", "telephone", "cashDesc", "stratDate", "shopImgList");
            o.addProperty("endDateStr", string(shop, "endDate"));
            o.addProperty("earthLng", string(shop, "earthLng"));
            for (String k : new String[]{"id", "isStatus", "cashMoney", "isOld"}) o.add(k, t.get(k));
            o.addProperty("ticketUrl", string(t, "ticketUrl"));
            String st = string(t, "isStatus");
            o.addProperty("desc", st.equals("0") ? "已领取，上传消费小票即可返现" : st.equals("1") ? "小票已上传，等待返现"
                    : "已返现" + string(t, "cashMoney") + "元  " + string(t, "giveDateStr"));
            if (st.equals("2")) {
                fan++;
                cash = cash.add(new BigDecimal(string(t, "cashMoney")));
            }
            mine.add(o);
        }
        JsonObject out = paged(mine, r, 10);
        out.addProperty("fanCount", String.valueOf(fan));
        out.addProperty("cashMoeny", cash.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        return out;
    }

    private JsonElement actionList(Req r) {
        JsonObject me = userOpt(r);
        int type = r.num("actionType", 0);
        if (type == 9 && me == null) user(r);
        String myId = me == null ? "" : string(me, "userId");
        List<JsonElement> list = new ArrayList<>();
        int newest = 0, unread = 0, seen = lastSeen.getOrDefault(myId, 0);
        for (JsonObject d : newestFirst(dynamics)) {
            String author = string(d, "userId");
            if (blocks.contains(myId + ">" + author) || (type == 9 && !follows.contains(myId + ">" + author))) continue;
            int id = d.get("id").getAsInt();
            newest = Math.max(newest, id);
            if (id > seen) unread++;
            JsonObject o = withAuthor(d.deepCopy(), users.get(author));
            o.addProperty("isZan", likes.contains(myId + ":" + id) ? 1 : 0);
            o.addProperty("isFollow", follows.contains(myId + ">" + author) ? "1" : "0");
            list.add(o);
        }
        JsonObject page = paged(list, r, 10);
        if (r.num("page", 1) == 1) lastSeen.put(myId, Math.max(seen, newest));
        return obj("actionType", type, "count", list.size(), "unreadCount", r.num("page", 1) == 1 ? unread : 0, "list", page.get("list"));
    }

    private JsonElement counts(Req r) {
        JsonObject u = user(r);
        String me = string(u, "userId");
        int zan = 0;
        for (String l : likes) {
            String[] p = l.split(":");
            JsonObject post = find(dynamics, p[1]);
            if (!p[0].equals(me) && post != null && string(post, "userId").equals(me)) zan++;
        }
        List<JsonObject> notices = newestFirst(seed.getAsJsonArray("notices")), mine = mine(recharges, me);
        JsonObject c = obj("zanCount", zan, "pingCount", u.get("pingCount").getAsInt(), "fansCount", fansOf(me),
                "sysNoticeCount", notices.size(), "rechargeCount", mine.size());
        c.addProperty("sysNoticeTitle", notices.isEmpty() ? "" : string(notices.get(0), "title"));
        c.addProperty("sysNoticeDate", notices.isEmpty() ? "" : string(notices.get(0), "createDateStr"));
        c.addProperty("rechargeTitle", mine.isEmpty() ? "" : string(mine.get(0), "title"));
        c.addProperty("rechargeDate", mine.isEmpty() ? "" : string(mine.get(0), "createDateStr"));
        return obj("countFind", c);
    }

    // ------------------------------------------------------------------ helpers

    private JsonObject user(Req r) {
        if (r.token == null) throw new Fail("-1", "请先登录");
        String id = tokens.get(r.token);
        if (id == null) throw new Fail("-1", "登录已失效，请重新登录");
        return users.get(id);
    }

    private JsonObject userOpt(Req r) {
        return r.token == null ? null : users.get(tokens.get(r.token));
    }

    private String phone(Req r) {
        String phone = r.any("mobile", "phone", "userMobile", "operMobile");
        if (phone == null) throw bad("请输入手机号");
        if (!phone.matches("1\\d{10}")) throw bad("手机号格式不正确");
        return phone;
    }

    private JsonObject newUser(String mobile, String name, String sex, String ico) {
        int id = 1001;
        while (users.containsKey(String.valueOf(id))) id++;
        JsonObject u = obj("userId", String.valueOf(id), "userMobile", mobile, "userName", name, "userSex", sex == null ? "1" : sex,
                "age", "", "city", "", "userAdd", "", "userBirthday", "", "userRoles", 1, "userSign", "", "earthLat", 0, "earthLng", 0,
                "balance", "0.00", "pingCount", 0, "taskCount", "0", "goodCount", 0, "stall", JsonNull.INSTANCE, "openIds", new JsonObject());
        if (ico != null) u.addProperty("icoImg", ico);
        users.put(String.valueOf(id), u);
        return u;
    }

    private JsonObject login(JsonObject u, String type) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, string(u, "userId"));
        return obj("accessToken", token, "operId", string(u, "userId"), "operMobile", string(u, "userMobile"), "type", type,
                "tenSige", "sig-" + string(u, "userId"));
    }

    private JsonObject userInfo(JsonObject u) {
        String id = string(u, "userId");
        JsonObject o = pick(u, "userId", "userName", "userSex", "age", "userAdd", "userBirthday", "userMobile", "userRoles",
                "earthLat", "earthLng", "taskCount", "goodCount", "city", "userSign");
        o.addProperty("icoImg", icon(u));
        o.addProperty("umpMoney", balance(u).toPlainString());
        o.addProperty("roleContent", string(u, "userSign"));
        o.addProperty("userRolesImg", "{base}/files/role_" + string(u, "userRoles") + ".png");
        o.addProperty("isShow", "1");
        o.addProperty("distance", "0km");
        int posts = 0, following = 0, zan = 0;
        for (JsonElement d : dynamics) if (string(d.getAsJsonObject(), "userId").equals(id)) {
            posts++;
            zan += d.getAsJsonObject().get("zanCount").getAsInt();
        }
        for (String f : follows) if (f.startsWith(id + ">")) following++;
        o.addProperty("actionCount", posts);
        o.addProperty("countFollow", following);
        o.addProperty("countFans", fansOf(id));
        o.addProperty("countZan", zan);
        return o;
    }

    private int fansOf(String id) {
        int fans = 0;
        for (String f : follows) if (f.endsWith(">" + id)) fans++;
        return fans;
    }

    private static String icon(JsonObject u) {
        return u.has("icoImg") ? string(u, "icoImg") : "{base}/files/avatar_" + string(u, "userId") + ".png";
    }

    private JsonObject withAuthor(JsonObject o, JsonObject author) {
        JsonObject u = author != null ? author : users.get(string(o, "userId"));
        for (String k : new String[]{"userName", "userSex", "age", "city"}) o.add(k, u.get(k));
        o.addProperty("userRoles", string(u, "userRoles"));
        o.addProperty("icoImg", icon(u));
        return o;
    }

    private static BigDecimal balance(JsonObject u) {
        return new BigDecimal(string(u, "balance")).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /** A non-"1" answer when u's balance is short of the price of paid tool it. */
    private static void afford(JsonObject u, JsonObject it) {
        if (balance(u).compareTo(new BigDecimal(string(it, "dwPrice"))) < 0) throw bad("余额不足，请先充值");
    }

    /** A paid tool's answer: charges u, keeps the use record and a done history entry of data. */
    private JsonObject paid(JsonObject u, JsonObject it, String title, JsonArray data) {
        BigDecimal price = new BigDecimal(string(it, "dwPrice"));
        if (price.signum() > 0) {
            u.addProperty("balance", balance(u).subtract(price).toPlainString());
            record(u, "2", price.negate(), string(it, "dwName") + " 消费" + price.setScale(2, BigDecimal.ROUND_HALF_UP) + "元");
        }
        useRecord(u, it);
        history(u, it, title, "1", data);
        return obj("data", data);
    }

    private void record(JsonObject u, String moneyType, BigDecimal money, String title) {
        recharges.add(obj("id", nextId++, "userId", string(u, "userId"), "moneyType", moneyType,
                "money", money.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString(), "title", title, "createDateStr", stamp(System.currentTimeMillis())));
    }

    private void useRecord(JsonObject u, JsonObject it) {
        it.addProperty("useCount", it.get("useCount").getAsInt() + 1);
        useRecords.add(obj("id", nextId++, "userId", string(u, "userId"), "dwDataId", it.get("id").getAsInt(), "num", "1",
                "createDateStr", stamp(System.currentTimeMillis())));
    }

    private JsonObject useRecordOut(JsonObject rec) {
        JsonObject it = items.get(rec.get("dwDataId").getAsInt());
        JsonObject o = pick(rec, "id", "num", "createDateStr");
        o.addProperty("dwName", string(it, "dwName"));
        o.addProperty("dwDataIcon", string(it, "dwIcon"));
        return o;
    }

    private void history(JsonObject u, JsonObject it, String title, String status, JsonArray data) {
        histories.add(obj("id", nextId++, "userId", string(u, "userId"), "dwDataId", it.get("id").getAsInt(), "title", title,
                "isStatus", status, "date", stamp(System.currentTimeMillis()), "data", data));
    }

    /** Items of a dwType for the app (without the server's api/fields), leaving out one id. */
    private JsonArray toolsOf(String type, int except) {
        JsonArray out = new JsonArray();
        for (JsonObject it : items.values()) {
            if (string(it, "dwType").equals(type) && it.get("id").getAsInt() != except) out.add(pub(it));
        }
        return out;
    }

    private static JsonObject pub(JsonObject it) {
        JsonObject o = it.deepCopy();
        o.remove("api");
        o.remove("fields");
        return o;
    }

    private JsonObject item(Req r) {
        String id = r.need("dwListId", "缺少查询项目dwListId");
        JsonObject it = id.matches("\\d+") ? items.get(Integer.parseInt(id)) : null;
        if (it == null) throw bad("查询项目不存在");
        return it;
    }

    /** The item of r, or a non-"1" answer when it is not the paid tool at path. */
    private JsonObject tool(Req r, String path) {
        JsonObject it = item(r);
        if (!path.equals(string(it, "api"))) throw bad("查询项目与接口不匹配");
        return it;
    }

    private JsonObject shop(Req r) {
        JsonObject shop = shops.get(r.need("shopId", "缺少店铺shopId"));
        if (shop == null) throw bad("店铺不存在");
        return shop;
    }

    private JsonObject post(Req r) {
        JsonObject post = find(dynamics, r.need("actionId", "缺少动态actionId"));
        if (post == null) throw bad("动态不存在或已删除");
        return post;
    }

    private String otherUser(Req r) {
        String other = r.need("beiUserId", "缺少用户beiUserId");
        if (!users.containsKey(other)) throw bad("用户不存在");
        if (other.equals(string(user(r), "userId"))) throw bad("不能对自己操作");
        return other;
    }

    private JsonObject activeTicket(JsonObject u, String shopId) {
        for (JsonElement e : tickets) {
            JsonObject t = e.getAsJsonObject();
            if (string(t, "userId").equals(string(u, "userId")) && string(t, "shopId").equals(shopId) && !string(t, "isStatus").equals("2")) return t;
        }
        return null;
    }

    private JsonObject noticeSet(JsonObject u) {
        if (!u.has("noticeSet")) {
            JsonObject set = new JsonObject();
            for (String k : NOTICE_TYPES) set.addProperty(k, "1");
            u.add("noticeSet", set);
        }
        return u.getAsJsonObject("noticeSet");
    }

    private static JsonObject find(JsonArray arr, String id) {
        for (JsonElement e : arr) if (string(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** The user's own entry of arr by id, or a non-"1" answer with msg. */
    private static JsonObject own(JsonArray arr, JsonObject u, String id, String msg) {
        JsonObject o = find(arr, id);
        if (o == null || !string(o, "userId").equals(string(u, "userId"))) throw bad(msg);
        return o;
    }

    /** Deletes the user's entries with these ids (all or none); onlyDone: entries must have isStatus "2". */
    private static void removeOwn(JsonArray arr, JsonObject u, List<String> ids, String empty, String missing, String onlyDone) {
        if (ids.isEmpty()) throw bad(empty);
        List<JsonObject> gone = new ArrayList<>();
        for (String id : ids) {
            JsonObject o = own(arr, u, id, missing);
            if (onlyDone != null && !string(o, "isStatus").equals("2")) throw bad(onlyDone);
            gone.add(o);
        }
        for (JsonObject o : gone) arr.remove(o);
    }

    private static List<JsonObject> newestFirst(JsonArray arr) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr) out.add(0, e.getAsJsonObject());
        return out;
    }

    /** The entries of arr with this userId, newest first. */
    private static List<JsonObject> mine(JsonArray arr, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : newestFirst(arr)) if (string(o, "userId").equals(uid)) out.add(o);
        return out;
    }

    /** {"count": total, "list": page} for "page" (from 1) and "count" (page size). */
    private static JsonObject paged(List<? extends JsonElement> all, Req r, int defCount) {
        int page = r.num("page", 1), count = r.num("count", defCount);
        if (page < 1 || count < 1) throw bad("分页参数不正确");
        JsonArray list = new JsonArray();
        for (long k = (long) (page - 1) * count; k < Math.min(all.size(), (long) page * count); k++) list.add(all.get((int) k));
        return obj("count", all.size(), "list", list);
    }

    private static JsonObject row(String type, String desc, String value) {
        return obj("typeStr", type, "descStr", desc, "valueStr", value);
    }

    private static Double coord(String v) {
        try {
            return v == null ? null : Double.valueOf(v);
        } catch (NumberFormatException e) {
            throw bad("经纬度格式不正确");
        }
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** A one-page PDF naming the number of pictures it was made from. */
    private static byte[] pdf(int pages) {
        String text = "BT /F1 18 Tf 72 760 Td (PDF of " + pages + " image(s)) Tj ET";
        return ("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>endobj\n"
                + "4 0 obj<</Length " + text.length() + ">>stream\n" + text + "\nendstream endobj\n"
                + "5 0 obj<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String stamp(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(ms));
    }

    private static long time(String stamp) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(stamp).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    static String string(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static void def(JsonObject o, String k, String v) {
        if (!o.has(k)) o.addProperty(k, v);
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (from.has(k)) o.add(k, from.get(k).deepCopy());
        return o;
    }

    /** A JSON object from key, value pairs (String, Number, Boolean or JsonElement values). */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            o.add((String) kv[k], v instanceof JsonElement ? (JsonElement) v : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(String.valueOf(v)));
        }
        return o;
    }
}
