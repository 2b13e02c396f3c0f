package com.pelnolin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the product's REST backend and push service, which can't be had. It serves the
 * paths the app calls (Login, Password, Target, TargetInfo, Signal, AuthorityList, Authority,
 * NotifcationLog and PushService) on 127.0.0.1, from data loaded out of a seed file and kept in
 * memory. Requests are routed by the last path segment, so any base path works, e.g.
 * http://127.0.0.1:port/api/ for the API and http://127.0.0.1:port/PushService/ for the push base.
 * Dates in the seed are day offsets from today, so the data stays recent as time passes.
 */
public class BackendServer {
    private static final String[] FLAGS = {"Operation", "Monitor", "EventLog", "Master_Arm",
            "Area1_link_Master", "Area2_link_Master", "Area3_link_Master",
            "Area1_Arm", "Area2_Arm", "Area3_Arm"};
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy/MM/dd");
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm");
    private static final DateTimeFormatter SECOND = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Site> sites = new LinkedHashMap<>();
    private final List<Note> notes = new ArrayList<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> pushTokens = new LinkedHashMap<>();
    private String pushApiKey;
    private HttpServer server;
    private ExecutorService executor;

    static class User {
        String account, password, name;

        User(String account, String password, String name) {
            this.account = account;
            this.password = password;
            this.name = name;
        }
    }

    static class Member {
        String account, name;
        boolean admin;
        int card;
        LocalDate expire;
        Map<String, Boolean> flags = new LinkedHashMap<>();
    }

    static class Sig { LocalDateTime at; String kind, content, trigger; }

    static class Site {
        String id, uid, gw, mno, name;
        int is2S;
        List<Member> members = new ArrayList<>();
        List<Sig> signals = new ArrayList<>();
    }

    static class Note { LocalDateTime at; String account, title, content; }

    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    public static BackendServer start(int port, InputStream seedJson) {
        BackendServer backend = new BackendServer();
        backend.load(seedJson);
        try {
            backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        backend.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        backend.server.setExecutor(backend.executor);
        backend.server.createContext("/", backend::handle);
        backend.server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * The FCM token last registered with PushService under the given tag (account + TargetId).
     */
    public synchronized String pushToken(String tag) {
        return pushTokens.get(tag);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        InputStream in = args.length > 1 ? new FileInputStream(args[1])
                : BackendServer.class.getResourceAsStream("seed.json");
        BackendServer backend = start(port, in);
        System.out.println("API:  http://127.0.0.1:" + backend.port() + "/api/");
        System.out.println("Push: http://127.0.0.1:" + backend.port() + "/PushService/");
    }

    // ---- seed data ----

    private void load(InputStream in) {
        JsonObject root = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        LocalDate today = LocalDate.now();
        pushApiKey = str(root, "pushApiKey");
        for (JsonElement e : root.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User(str(o, "account"), str(o, "password"), str(o, "name"));
            users.put(u.account, u);
        }
        for (JsonElement e : root.getAsJsonArray("sites")) {
            JsonObject o = e.getAsJsonObject();
            Site s = new Site();
            s.id = str(o, "TargetId");
            s.uid = str(o, "TUTK_uid");
            s.gw = str(o, "gw");
            s.mno = str(o, "mno");
            s.name = str(o, "TargetName");
            s.is2S = o.get("is2S").getAsInt();
            for (JsonElement me : o.getAsJsonArray("members")) {
                JsonObject mo = me.getAsJsonObject();
                Member m = new Member();
                m.account = str(mo, "account");
                m.name = mo.has("Name") ? str(mo, "Name") : users.get(m.account).name;
                m.admin = mo.has("IsAdmin") && mo.get("IsAdmin").getAsBoolean();
                m.card = mo.get("Card").getAsInt();
                m.expire = str(mo, "expireDay") == null ? null : today.plusDays(mo.get("expireDay").getAsInt());
                List<String> granted = new ArrayList<>();
                if (mo.has("flags")) {
                    for (JsonElement f : mo.getAsJsonArray("flags")) granted.add(f.getAsString());
                }
                for (String f : FLAGS) m.flags.put(f, m.admin || granted.contains(f));
                s.members.add(m);
            }
            for (JsonElement ge : o.getAsJsonArray("signals")) {
                JsonObject go = ge.getAsJsonObject();
                Sig g = new Sig();
                g.at = at(go, today);
                g.kind = str(go, "kind");
                g.content = str(go, "SignalContent");
                g.trigger = str(go, "Trigger");
                s.signals.add(g);
            }
            s.signals.sort(Comparator.comparing(g -> g.at));
            sites.put(s.id, s);
        }
        for (JsonElement e : root.getAsJsonArray("notifications")) {
            JsonObject o = e.getAsJsonObject();
            Note n = new Note();
            n.account = str(o, "account");
            n.at = at(o, today);
            n.title = str(o, "Title");
            n.content = str(o, "Content");
            notes.add(n);
        }
        notes.sort(Comparator.comparing(n -> n.at));
    }

    private static LocalDateTime at(JsonObject o, LocalDate today) {
        return today.plusDays(o.get("day").getAsInt()).atTime(LocalTime.parse(str(o, "time")));
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JsonElement body;
        try {
            String path = ex.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (this) {
                body = route(ex.getRequestMethod(), name, query, raw, ex.getRequestHeaders());
            }
        } catch (ApiError e) {
            code = e.code;
            body = msg(e.getMessage());
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
            code = 400;
            body = msg("資料格式錯誤");
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            body = msg("伺服器發生錯誤");
        }
        byte[] out = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonElement route(String method, String name, Map<String, String> q, String raw, Headers h) {
        switch (method + " " + name) {
            case "POST Login": return login(form(raw));
            case "PUT Password": return password(h, json(raw));
            case "GET Target": return targets(h, q);
            case "GET TargetInfo": return targetInfo(h, q);
            case "GET Signal": return signals(h, q);
            case "GET AuthorityList": return authorityList(h, q);
            case "GET Authority": return getAuthority(h, q);
            case "PUT Authority": return putAuthority(h, json(raw));
            case "POST Authority": return postAuthority(h, json(raw));
            case "DELETE Authority": return deleteAuthority(h, json(raw));
            case "GET NotifcationLog": return notifications(h, q);
            case "POST PushService": return push(form(raw));
            default: throw new ApiError(404, "查無此服務");
        }
    }

    // ---- endpoints ----

    private JsonElement login(Map<String, String> f) {
        String account = f.get("userAccount");
        String pwd = f.get("userPwd");
        if (empty(account) || empty(pwd)) throw new ApiError(400, "請輸入帳號及密碼");
        User u = users.get(account);
        if (u == null || !u.password.equals(pwd)) throw new ApiError(401, "帳號或密碼錯誤");
        String token = new BigInteger(130, random).toString(32);
        tokens.put(token, account);
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("name", u.name);
        JsonArray targets = new JsonArray();
        for (Site s : sites.values()) {
            Member m = member(s, account);
            if (m != null && !expired(m)) targets.add(siteJson(s, m, true, true));
        }
        o.add("targets", targets);
        return o;
    }

    private JsonElement password(Headers h, JsonObject b) {
        User u = users.get(caller(h, str(b, "username")));
        String oldPwd = str(b, "oPassword");
        String newPwd = str(b, "nPassword");
        if (empty(oldPwd) || empty(newPwd)) throw new ApiError(400, "請輸入現有密碼及新密碼");
        if (!u.password.equals(oldPwd)) throw new ApiError(400, "現有密碼錯誤");
        if (newPwd.equals(oldPwd)) throw new ApiError(400, "新密碼不可與現有密碼相同");
        u.password = newPwd;
        return msg("密碼修改成功");
    }

    private JsonElement targets(Headers h, Map<String, String> q) {
        String account = caller(h, q.get("username"));
        JsonArray list = new JsonArray();
        for (Site s : sites.values()) {
            Member m = member(s, account);
            if (m != null && !expired(m)) list.add(siteJson(s, m, true, false));
        }
        JsonObject o = new JsonObject();
        o.add("TargetList", list);
        return o;
    }

    private JsonElement targetInfo(Headers h, Map<String, String> q) {
        String account = caller(h, q.get("username"));
        Site s = site(q.get("TargetId"));
        return siteJson(s, access(s, account), false, true);
    }

    private JsonElement signals(Headers h, Map<String, String> q) {
        String account = caller(h, q.get("QueryData.username"));
        Site s = site(q.get("QueryData.targetId"));
        if (!access(s, account).flags.get("EventLog")) throw new ApiError(403, "您沒有查看事件紀錄的權限");
        LocalDate from = day(q.get("QueryData.startDate"), LocalDate.MIN);
        LocalDate to = day(q.get("QueryData.endDate"), LocalDate.MAX);
        if (from.isAfter(to)) throw new ApiError(400, "開始日期不可晚於結束日期");
        Map<LocalDate, JsonArray> byDay = new TreeMap<>(Comparator.reverseOrder());
        for (int i = s.signals.size() - 1; i >= 0; i--) {
            Sig g = s.signals.get(i);
            LocalDate d = g.at.toLocalDate();
            if (d.isBefore(from) || d.isAfter(to)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("SettingTime", g.at.format(TIME));
            row.addProperty("SignalContent", g.content);
            row.addProperty("Trigger", g.trigger);
            byDay.computeIfAbsent(d, k -> new JsonArray()).add(row);
        }
        if (byDay.isEmpty()) throw new ApiError(404, "查無資料");
        JsonArray out = new JsonArray();
        for (Map.Entry<LocalDate, JsonArray> e : byDay.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("SettingDate", e.getKey().format(DAY));
            o.add("SettingData", e.getValue());
            out.add(o);
        }
        return out;
    }

    private JsonElement authorityList(Headers h, Map<String, String> q) {
        String account = caller(h, q.get("userName"));
        Site s = site(q.get("TargetId"));
        admin(s, account);
        JsonArray out = new JsonArray();
        for (Member m : s.members) {
            if (m.account.equals(account)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("Name", m.name);
            o.addProperty("AsignAccount", m.account);
            o.addProperty("ExpireDate", expireText(m));
            o.addProperty("AuthorityName", m.admin ? "管理者" : "一般使用者");
            o.addProperty("Card", m.card);
            out.add(o);
        }
        if (out.size() == 0) throw new ApiError(404, "查無授權使用者");
        return out;
    }

    private JsonElement getAuthority(Headers h, Map<String, String> q) {
        String account = caller(h, q.get("userName"));
        Site s = site(q.get("TargetId"));
        String asign = q.get("AsignAccount");
        if (empty(asign)) throw new ApiError(400, "缺少授權帳號");
        if (asign.equals(account)) access(s, account);
        else admin(s, account);
        Member m = member(s, asign);
        if (m == null) throw new ApiError(404, "查無此使用者的授權");
        JsonObject o = authorityJson(m);
        o.addProperty("AsignUserAccount", m.account);
        o.addProperty("AsignUserName", m.name);
        o.addProperty("TargetId", s.id);
        o.addProperty("UserName", account);
        return o;
    }

    private JsonElement putAuthority(Headers h, JsonObject b) {
        String account = caller(h, str(b, "UserName"));
        Site s = site(str(b, "TargetId"));
        admin(s, account);
        Member m = member(s, str(b, "AsignUserAccount"));
        if (m == null) throw new ApiError(404, "查無此使用者的授權");
        String expire = str(b, "ExpireDate");
        if (expire != null) m.expire = expireDate(expire);
        if (!empty(str(b, "AsignUserName"))) m.name = str(b, "AsignUserName");
        for (String f : FLAGS) {
            if (b.has(f)) m.flags.put(f, b.get(f).getAsBoolean());
        }
        return msg("授權修改成功");
    }

    private JsonElement postAuthority(Headers h, JsonObject b) {
        String account = caller(h, str(b, "UserName"));
        Site s = site(str(b, "TargetId"));
        admin(s, account);
        String asign = str(b, "AsignUserAccount");
        String pwd = str(b, "AsignUserPwd");
        String name = str(b, "AsignUserName");
        if (empty(asign)) throw new ApiError(400, "請輸入授權帳號");
        if (member(s, asign) != null) throw new ApiError(409, "此帳號已在授權名單中");
        if (str(b, "ExpireDate") == null) throw new ApiError(400, "請選擇授權期限");
        LocalDate expire = expireDate(str(b, "ExpireDate"));
        User u = users.get(asign);
        if (u == null) {
            if (empty(pwd)) throw new ApiError(400, "請輸入密碼");
            u = new User(asign, pwd, empty(name) ? asign : name);
            users.put(asign, u);
        } else if (!u.password.equals(pwd)) {
            throw new ApiError(400, "此帳號已存在，密碼不符");
        }
        Member m = new Member();
        m.account = asign;
        m.name = empty(name) ? u.name : name;
        m.expire = expire;
        for (Member other : s.members) m.card = Math.max(m.card, other.card);
        m.card++;
        for (String f : FLAGS) m.flags.put(f, b.has(f) && b.get(f).getAsBoolean());
        s.members.add(m);
        return msg("授權新增成功");
    }

    private JsonElement deleteAuthority(Headers h, JsonObject b) {
        String account = caller(h, str(b, "UserName"));
        Site s = site(str(b, "TargetId"));
        admin(s, account);
        String asign = str(b, "AsignUserAccount");
        if (account.equals(asign)) throw new ApiError(400, "不可刪除自己的授權");
        Member m = member(s, asign);
        if (m == null) throw new ApiError(404, "查無此使用者的授權");
        s.members.remove(m);
        pushTokens.remove(asign + s.id);
        return msg("授權刪除成功");
    }

    private JsonElement notifications(Headers h, Map<String, String> q) {
        String account = caller(h, q.get("username"));
        JsonArray out = new JsonArray();
        for (int i = notes.size() - 1; i >= 0; i--) {
            Note n = notes.get(i);
            if (!n.account.equals(account)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("Title", n.title);
            o.addProperty("Content", n.content);
            o.addProperty("PushTime", n.at.format(SECOND));
            out.add(o);
        }
        return out;
    }

    private JsonElement push(Map<String, String> f) {
        if (!pushApiKey.equals(f.get("APIKEY"))) throw new ApiError(401, "APIKEY 錯誤");
        if (!"register".equals(f.get("action"))) throw new ApiError(400, "不支援的動作");
        if (empty(f.get("token")) || empty(f.get("tag"))) throw new ApiError(400, "缺少推播 token 或標籤");
        pushTokens.put(f.get("tag"), f.get("token"));
        return msg("推播註冊成功");
    }

    // ---- helpers ----

    /**
     * The account the bearer token was issued to, which must be the account the request names.
     */
    private String caller(Headers h, String username) {
        String auth = h.getFirst("Authorization");
        String token = auth != null && auth.regionMatches(true, 0, "bearer ", 0, 7) ? auth.substring(7).trim() : "";
        String account = tokens.get(token);
        if (account == null) throw new ApiError(401, "登入逾時，請重新登入");
        if (empty(username)) throw new ApiError(400, "缺少使用者帳號");
        if (!account.equals(username)) throw new ApiError(403, "帳號與登入身分不符");
        return account;
    }

    private Site site(String id) {
        Site s = id == null ? null : sites.get(id);
        if (s == null) throw new ApiError(404, "查無此案場");
        return s;
    }

    private static Member member(Site s, String account) {
        for (Member m : s.members) {
            if (m.account.equals(account)) return m;
        }
        return null;
    }

    private static Member access(Site s, String account) {
        Member m = member(s, account);
        if (m == null) throw new ApiError(403, "您沒有此案場的權限");
        if (expired(m)) throw new ApiError(403, "您的授權已過期");
        return m;
    }

    private static Member admin(Site s, String account) {
        Member m = access(s, account);
        if (!m.admin) throw new ApiError(403, "您沒有管理權限");
        return m;
    }

    private static boolean expired(Member m) {
        return m.expire != null && m.expire.isBefore(LocalDate.now());
    }

    private static String expireText(Member m) {
        return m.expire == null ? "永久" : expired(m) ? "已過期" : m.expire.format(DAY);
    }

    /**
     * "" means forever, otherwise a yyyy/MM/dd date from today on.
     */
    private static LocalDate expireDate(String text) {
        if (text.isEmpty()) return null;
        LocalDate d = day(text, null);
        if (d.isBefore(LocalDate.now())) throw new ApiError(400, "授權期限不可早於今天");
        return d;
    }

    private static LocalDate day(String text, LocalDate fallback) {
        if (empty(text)) return fallback;
        try {
            return LocalDate.parse(text, DAY);
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "日期格式錯誤");
        }
    }

    private JsonObject siteJson(Site s, Member m, boolean gateway, boolean info) {
        Sig last = null;
        Sig lastEvent = null;
        for (Sig g : s.signals) {
            if (g.kind.equals("arm") || g.kind.equals("disarm")) last = g;
            if (!g.kind.equals("info")) lastEvent = g;
        }
        JsonObject o = new JsonObject();
        o.addProperty("TargetId", s.id);
        o.addProperty("mno", s.mno);
        o.addProperty("TargetName", s.name);
        o.addProperty("SecurityStatus", last == null ? 0 : last.kind.equals("arm") ? 1 : 2);
        o.addProperty("LastSecurityTime", last == null ? "" : last.at.format(MINUTE));
        o.addProperty("Description", last == null ? "" : last.trigger + " " + last.content);
        if (gateway) {
            o.addProperty("TUTK_uid", s.uid);
            o.addProperty("gw", s.gw);
            o.addProperty("card", m.card);
            o.addProperty("is2S", s.is2S);
            o.addProperty("isAlert", lastEvent != null && lastEvent.kind.equals("alarm"));
        }
        if (info) {
            o.addProperty("IsAdmin", m.admin);
            o.addProperty("ArmHour", armHours(s));
            o.add("UserAuthority", authorityJson(m));
        }
        return o;
    }

    /**
     * Hours spent armed, summed over the arm/disarm signals kept for the site.
     */
    private static int armHours(Site s) {
        Duration total = Duration.ZERO;
        LocalDateTime since = null;
        for (Sig g : s.signals) {
            if (g.kind.equals("arm") && since == null) {
                since = g.at;
            } else if (g.kind.equals("disarm") && since != null) {
                total = total.plus(Duration.between(since, g.at));
                since = null;
            }
        }
        if (since != null) total = total.plus(Duration.between(since, LocalDateTime.now()));
        return (int) total.toHours();
    }

    private static JsonObject authorityJson(Member m) {
        JsonObject o = new JsonObject();
        o.addProperty("ExpireDate", expireText(m));
        for (String f : FLAGS) o.addProperty(f, m.flags.get(f));
        return o;
    }

    private JsonObject json(String raw) {
        JsonObject o = raw.trim().isEmpty() ? null : gson.fromJson(raw, JsonObject.class);
        return o == null ? new JsonObject() : o;
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String key = i < 0 ? pair : pair.substring(0, i);
            String value = i < 0 ? "" : pair.substring(i + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static JsonObject msg(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("msg", text);
        return o;
    }
}
