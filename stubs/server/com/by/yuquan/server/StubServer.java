/*
 * Stand-in for the app's backend, which cannot be had: a small HTTP server (JDK httpserver) on
 * 127.0.0.1 answering exactly the calls of com.by.yuquan.app.service, with state in memory and
 * seed data from server.properties beside it. Its SMS gateway prints each code to stdout.
 */
package com.by.yuquan.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs an in-memory HTTP backend on 127.0.0.1. start() loads seed users from the "user.<uid>"
 * properties, which have nine pipe-separated fields, and binds one handler for all paths that
 * counts each request by path. Paths under /static/ are served from resource files. For other
 * paths, the JSON body (an empty or unparsable body gives an empty object) and the user matched by
 * the "token" header go to answer() under the object's lock, which guards users and smsCodes.
 * Replies take the form {code, msg, data}, with code 0 for success and 1 for refusal. Paths in the
 * first switch need no login; paths in the second need a known header token. SMS codes are
 * single-use, kept per mobile and type.
 */
public class StubServer {

    static class User {
        int uid;
        String mobile, nickname, token, referrer, createdAt, wx;
        BigDecimal balance, withdrawable, inWithdrawal;
    }

    private final Properties conf = new Properties();
    private final Map<Integer, User> users = new TreeMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Integer> counts = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        try (Reader r = new InputStreamReader(StubServer.class.getResourceAsStream("server.properties"), StandardCharsets.UTF_8)) {
            s.conf.load(r);
        }
        for (String key : s.conf.stringPropertyNames()) {
            if (!key.startsWith("user.")) continue;
            String[] f = s.conf.getProperty(key).split("\\|", -1);
            User u = new User();
            u.uid = Integer.parseInt(key.substring(5));
            u.mobile = f[0]; u.nickname = f[1]; u.token = f[2]; u.referrer = f[3];
            u.balance = new BigDecimal(f[4]); u.withdrawable = new BigDecimal(f[5]); u.inWithdrawal = new BigDecimal(f[6]);
            u.createdAt = f[7]; u.wx = f[8];
            s.users.put(u.uid, u);
        }
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized String lastSmsCode(String mobile, String type) {
        return smsCodes.get(mobile + "|" + type);
    }

    /** How many requests reached path (e.g. "/api/user/tokenExpireStatus"). */
    public int requestCount(String path) {
        return counts.getOrDefault(path, 0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        counts.merge(path, 1, Integer::sum);
        if (path.startsWith("/static/")) {
            // Images the config answers name (the loading image), from the files beside this class.
            try (InputStream in = StubServer.class.getResourceAsStream(path.substring(8))) {
                byte[] file = in == null ? new byte[0] : in.readAllBytes();
                ex.sendResponseHeaders(in == null ? 404 : 200, file.length == 0 ? -1 : file.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(file);
                }
            }
            return;
        }
        JSONObject req;
        try (Reader r = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
            StringBuilder sb = new StringBuilder();
            char[] buf = new char[4096];
            for (int n; (n = r.read(buf)) > 0; ) sb.append(buf, 0, n);
            req = sb.length() == 0 ? new JSONObject() : JSON.parseObject(sb.toString());
        } catch (RuntimeException e) {
            req = new JSONObject();
        }
        String reply;
        synchronized (this) {
            reply = JSON.toJSONString(answer(path, req, byToken(ex.getRequestHeaders().getFirst("token"))));
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Map<String, Object> answer(String path, JSONObject req, User me) {
        String mobile = req.getString("mobile");
        switch (path) {
            case "/api/sms/getCode": {
                String type = req.getString("type");
                if (mobile == null || !mobile.matches("1[3-9]\\d{9}")) return refuse("手机号格式错误");
                if (!Arrays.asList("login", "bind", "cancellation").contains(type)) return refuse("验证码类型错误");
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(mobile + "|" + type, code);
                System.out.println("[SMS] " + mobile + " (" + type + "): 验证码 " + code);
                return ok(null, "验证码已发送");
            }
            case "/api/login/wx": {
                String code = req.getString("code");
                if (code == null || !code.startsWith("wx-") || code.length() == 3) return refuse("微信授权失败");
                String name = code.substring(3);
                for (User u : users.values()) if (name.equals(u.wx)) return ok(user(u), "登录成功");
                User u = newUser("", name, "");
                u.wx = name;
                return ok(user(u), "登录成功");
            }
            case "/api/login/mobile": {
                if (!useSmsCode(mobile, "login", req.getString("sms_code"))) return refuse("验证码错误");
                User u = byMobile(mobile);
                if (u == null) {
                    String inv = req.getString("invitation_code");
                    String referrer = inv != null && users.containsKey(toInt(inv)) ? String.valueOf(toInt(inv)) : "";
                    u = newUser(mobile, "用户" + mobile.substring(7), referrer);
                }
                return ok(user(u), "登录成功");
            }
            case "/api/login/bindMobile": {
                User u = byToken(req.getString("token"));
                if (u == null) return refuse("登录已失效");
                if (!useSmsCode(mobile, "bind", req.getString("sms_code"))) return refuse("验证码错误");
                User other = byMobile(mobile);
                if (other != null && other != u) return refuse("该手机号已绑定其他账号");
                u.mobile = mobile;
                return ok(user(u), "绑定成功");
            }
            case "/api/user/getInfoByMobile": {
                User u = byMobile(mobile);
                return u == null ? refuse("用户不存在") : ok(user(u), "success");
            }
            case "/api/user/tokenExpireStatus": {
                String token = req.getString("token");
                boolean valid = byToken(token) != null;
                if (!valid && !conf.containsKey("expired." + token)) return refuse("token不存在");
                return ok(map("status", valid ? "valid" : "expired"), "success");
            }
            case "/api/user/serviceQrcode":
                return ok(map("openday", conf.getProperty("service.openday"), "opentime", conf.getProperty("service.opentime"),
                        "wechat", conf.getProperty("service.wechat")), "success");
            case "/api/config/searchGuide":
                return ok(map("content", conf.getProperty("search_guide").replace("{server}", url())), "success");
            case "/api/config/userConfig": {
                Map<String, Object> data = new LinkedHashMap<>();
                for (String key : conf.stringPropertyNames())
                    if (key.startsWith("config.")) data.put(key.substring(7), conf.getProperty(key));
                return ok(data, "success");
            }
            case "/api/config/hotWords":
                return ok(map("list", Arrays.asList(conf.getProperty("hot_words").split(","))), "success");
            case "/api/config/agreement": {
                String type = req.getString("type");
                if (!conf.containsKey("agreement." + type + ".title")) return refuse("协议不存在");
                return ok(map("title", conf.getProperty("agreement." + type + ".title"),
                        "content", conf.getProperty("agreement." + type + ".content")), "success");
            }
            case "/api/config/appVersion": {
                String version = conf.getProperty("version");
                return ok(map("version", version, "url", url() + "/download/app-" + version + ".apk"), "success");
            }
            case "/api/goods/search":
                return ok(map("list", goods(req)), "success");
        }
        if (me == null) return refuse("请先登录");
        switch (path) {
            case "/api/user/invitation": {
                int ref = toInt(req.getString("referrer"));
                if (me.referrer.isEmpty() && ref != me.uid && users.containsKey(ref)) me.referrer = String.valueOf(ref);
                return ok(user(me), "success");
            }
            case "/api/wallet/balance":
                return ok(balance(me), "success");
            case "/api/wallet/withdraw": {
                BigDecimal amount;
                try {
                    amount = new BigDecimal(req.getString("amount"));
                } catch (RuntimeException e) {
                    return refuse("请输入正确的金额");
                }
                if (amount.signum() <= 0 || amount.scale() > 2) return refuse("请输入正确的金额");
                if (amount.compareTo(me.withdrawable) > 0) return refuse("可提现余额不足");
                if (!Arrays.asList("alipay", "wechat").contains(req.getString("account_type"))) return refuse("请选择提现账户");
                me.balance = me.balance.subtract(amount);
                me.withdrawable = me.withdrawable.subtract(amount);
                me.inWithdrawal = me.inWithdrawal.add(amount);
                return ok(balance(me), "提现申请已提交");
            }
            case "/api/fans/list":
                return ok(fans(me, req), "success");
            case "/api/wallet/profit":
                return ok(profit(me), "success");
        }
        return refuse("接口不存在");
    }

    /** The goods of platform "type" whose title holds "keyword", in the data file's order or sorted by "sort_type". */
    private List<Map<String, Object>> goods(JSONObject req) {
        String keyword = req.getString("keyword") == null ? "" : req.getString("keyword").trim();
        String prefix = "goods." + req.getIntValue("type") + ".";
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 1; conf.containsKey(prefix + i); i++) {
            String[] f = conf.getProperty(prefix + i).split("\\|");
            if (!f[0].contains(keyword)) continue;
            String couponPrice = new BigDecimal(f[1]).subtract(new BigDecimal(f[2])).toPlainString();
            list.add(map("title", f[0], "price", f[1], "coupon", f[2], "coupon_price", couponPrice,
                    "commission_rate", f[3], "sales", Integer.parseInt(f[4])));
        }
        Object key = map("xl", "sales", "yjbl", "commission_rate", "qhj", "coupon_price").get(req.getString("sort_type"));
        if (key != null) {
            Comparator<Map<String, Object>> by = Comparator.comparing(m -> new BigDecimal(String.valueOf(m.get(key))));
            list.sort("asc".equals(req.getString("sort")) ? by : by.reversed());
        }
        return list;
    }

    /** 累计收益 and 未结算 summed over the platforms (0 淘宝, 1 京东, 2 拼多多), 可提现 as the balance call has it. */
    private Map<String, Object> profit(User me) {
        String[] names = {"sum_price", "unliquidated", "last_month_settlement", "thismonth_settlement", "last_month_payment",
                "today_payment", "today_payment_share", "yesterday_payment", "yesterday_share"};
        BigDecimal sum = BigDecimal.ZERO, unsettled = BigDecimal.ZERO;
        List<Map<String, Object>> platforms = new ArrayList<>();
        for (int p = 0; p < 3; p++) {
            String[] f = conf.getProperty("profit." + me.uid + "." + p, "0|0|0|0|0|0|0|0|0").split("\\|");
            Map<String, Object> figures = new LinkedHashMap<>();
            for (int i = 0; i < names.length; i++) figures.put(names[i], new BigDecimal(f[i]).setScale(2).toPlainString());
            sum = sum.add(new BigDecimal(f[0]));
            unsettled = unsettled.add(new BigDecimal(f[1]));
            platforms.add(figures);
        }
        return map("sum_price", sum.setScale(2).toPlainString(), "withdraw", me.withdrawable.setScale(2).toPlainString(),
                "unliquidated", unsettled.setScale(2).toPlainString(), "platforms", platforms);
    }

    private Map<String, Object> fans(User me, JSONObject req) {
        int level = req.getIntValue("level"), sortType = req.getIntValue("sort_type"), sort = req.getIntValue("sort");
        String keyword = req.getString("keyword");
        List<Map<String, Object>> list = new ArrayList<>();
        int direct = 0, indirect = 0;
        for (User u : users.values()) {
            User ref = users.get(toInt(u.referrer));
            String kind = ref == me ? "direct" : ref != null && users.get(toInt(ref.referrer)) == me ? "indirect" : null;
            if ("direct".equals(kind)) direct++;
            else if (kind != null) indirect++;
            if (kind == null || (level == 1 && !"direct".equals(kind)) || (level == 2 && !"indirect".equals(kind))) continue;
            if (keyword != null && !keyword.isEmpty() && !u.nickname.contains(keyword) && !u.mobile.contains(keyword)) continue;
            list.add(map("uid", u.uid, "nickname", u.nickname, "mobile", u.mobile, "level", kind,
                    "fans_count", fansCount(u), "created_at", u.createdAt));
        }
        Comparator<Map<String, Object>> byTime = Comparator.comparing(m -> (String) m.get("created_at"));
        Comparator<Map<String, Object>> byFans = Comparator.comparing(m -> (Integer) m.get("fans_count"));
        if ((sortType == 1 && sort == 1) || (sortType == 2 && sort == 1)) list.sort(byTime.reversed());
        else if (sortType == 2 && sort == 2) list.sort(byTime);
        else if ((sortType == 1 && sort == 2) || (sortType == 3 && sort == 3)) list.sort(byFans.reversed());
        else if (sortType == 3 && sort == 4) list.sort(byFans);
        return map("list", list, "direct_count", direct, "indirect_count", indirect);
    }

    private int fansCount(User of) {
        int n = 0;
        for (User u : users.values()) if (String.valueOf(of.uid).equals(u.referrer)) n++;
        return n;
    }

    private boolean useSmsCode(String mobile, String type, String code) {
        String key = mobile + "|" + type;
        if (code == null || !code.equals(smsCodes.get(key))) return false;
        smsCodes.remove(key);
        return true;
    }

    private User newUser(String mobile, String nickname, String referrer) {
        User u = new User();
        u.uid = users.isEmpty() ? 1 : Collections.max(users.keySet()) + 1;
        u.mobile = mobile; u.nickname = nickname; u.referrer = referrer; u.wx = "";
        u.token = "token-" + u.uid + "-" + Long.toHexString(random.nextLong());
        u.balance = new BigDecimal("0.00"); u.withdrawable = new BigDecimal("0.00"); u.inWithdrawal = new BigDecimal("0.00");
        u.createdAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        users.put(u.uid, u);
        return u;
    }

    private User byToken(String token) {
        for (User u : users.values()) if (u.token.equals(token)) return u;
        return null;
    }

    private User byMobile(String mobile) {
        for (User u : users.values()) if (!u.mobile.isEmpty() && u.mobile.equals(mobile)) return u;
        return null;
    }

    private Map<String, Object> user(User u) {
        boolean bind = u.mobile.isEmpty() && "1".equals(conf.getProperty("wx.mustBindMobile"));
        return map("token", u.token, "uid", u.uid, "nickname", u.nickname, "mobile", u.mobile.isEmpty() ? null : u.mobile, "referrer", u.referrer,
                "mustBindMobile", bind ? "1" : "0", "biz_id", Integer.parseInt(conf.getProperty("biz_id")),
                "push_tags", Arrays.asList(conf.getProperty("push_tags").split(",")));
    }

    private Map<String, Object> balance(User u) {
        return map("balance", u.balance.setScale(2).toPlainString(), "withdrawable", u.withdrawable.setScale(2).toPlainString(),
                "in_withdrawal", u.inWithdrawal.setScale(2).toPlainString());
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> ok(Object data, String msg) {
        return map("code", 0, "msg", msg, "data", data);
    }

    private static Map<String, Object> refuse(String msg) {
        return map("code", 1, "msg", msg, "data", null);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("StubServer listening on " + server.url());
    }
}
