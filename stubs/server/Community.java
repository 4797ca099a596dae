/*
 * Answers the app's API calls from maps held in memory, so accounts, posts, uploads, plays and
 * packages last only as long as the process and start again from the Seed data on each run.
 * Nothing leaves the process: SMS codes go to the console, app builds are placeholder files and a
 * game link opens a static page. handle, upload, gamePage and sharePage are synchronized on the
 * instance, so requests change this shared state one at a time.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.ToLongFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * The stand-in server's state and its endpoints (part of stubs/server, see CommunityServer): users,
 * sessions, SMS codes, topics, comments, likes, follows, messages, game packages, music and
 * uploaded files, all in memory and built only by earlier requests on top of the Seed data.
 */
class Community {
    static final int OK = 0, EXPIRED = 44309, BAD_PARAM = 40002, BAD_CODE = 40003, BAD_PASSWORD = 40004,
            TAKEN = 40005, NOT_FOUND = 40006, FORBIDDEN = 40007, BAD_TOKEN = 40008, NO_ENDPOINT = 40400;
    static final int PAGE = 20;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern TAG = Pattern.compile("#([^#\\s]{1,11})#");

    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class Session {
        String token, pushToken, openid;
    }

    static class U {
        String openid, mobile, codeArea, uname, upass, nick, icon, intro, birth, location, label, realname, idCard;
        String loginToken;
        int labelChanged, certified;
        long seq, lastRead;
        final Map<String, Long> following = new LinkedHashMap<>(), followers = new LinkedHashMap<>();
    }

    static class T {
        String id, openid, attachTopic, gameId;
        int type, status = 1, isShow = 1, shares;
        long seq, createTime, updateTime, deleteTime;
        JsonObject body;
        final Set<String> likes = new LinkedHashSet<>();
        final List<C> comments = new ArrayList<>();
    }

    static class C {
        String id, tid, openid, text;
        long seq, createTime;
        final Set<String> likes = new LinkedHashSet<>();
    }

    static class P {
        String id, openid, gameId, name, icon;
        int isShow = 1, status = 1;
        long seq, createTime;
        final Map<String, JsonObject> changes = new LinkedHashMap<>();
    }

    static class M {
        String id, to, from, social, tid, text, preview;
        int type, tidType;
        long seq, time;
    }

    static class Music {
        String id, openid, name, singer, songTime, cover, path;
        long seq;
        JsonObject info;
    }

    static class Stored {
        final byte[] bytes;
        final String mime;

        Stored(byte[] bytes, String mime) {
            this.bytes = bytes;
            this.mime = mime;
        }
    }

    final String base;
    final Seed seed;
    private final SecureRandom random = new SecureRandom();
    private long seq;
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, U> users = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new HashMap<>(), resetSigns = new HashMap<>();
    final Map<String, T> topics = new LinkedHashMap<>();
    final Map<String, C> comments = new HashMap<>();
    final Map<String, P> packages = new LinkedHashMap<>();
    final List<M> messages = new ArrayList<>();
    final Map<String, Music> music = new LinkedHashMap<>();
    final Map<String, Set<String>> collected = new HashMap<>();
    final Map<String, Stored> files = new HashMap<>();
    final Set<String> uploadTokens = new LinkedHashSet<>();
    final Map<String, Integer> plays = new HashMap<>();
    final List<JsonElement> reports = new ArrayList<>(), feedbacks = new ArrayList<>();
    /** The newest app build offered (139 is the app's own); apkUrl is set once one is published. */
    int appVersion = 139;
    String apkUrl, appNotes = "";
    /** The app's feature switches (app_switch_config of app/init): all on until changed. */
    final Map<String, Object> switches = map("post_switch", 1, "hot_switch", 1, "more_switch", 1, "feedback_switch", 1,
            "report_switch", 1, "personal_setting_switch", 1, "social_contact_switch", 1, "game_portal_switch", 1,
            "bottom_bar_switch", 1, "game_text_entrance_switch", 1);

    Community(String base) {
        this.base = base;
        this.seed = new Seed(base);
        for (Map<String, Object> m : seed.music) {
            Music item = new Music();
            item.id = (String) m.get("id");
            item.name = (String) m.get("name");
            item.singer = (String) m.get("singer");
            item.songTime = (String) m.get("song_time");
            item.cover = (String) m.get("cover");
            item.path = (String) m.get("path");
            // the uploaded file, as music added through music/add carries it
            item.info = new JsonObject();
            item.info.addProperty("url", item.path);
            item.info.addProperty("mimeType", "audio/mpeg");
            item.seq = ++seq;
            music.put(item.id, item);
        }
    }

    private String newId() {
        return String.valueOf(++seq);
    }

    private String secret(int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            b.append(random.nextInt(10));
        }
        return b.toString();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String req(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.trim().isEmpty()) {
            throw new ApiError(BAD_PARAM, "Missing " + key);
        }
        return v;
    }

    static long num(Map<String, String> p, String key) {
        String v = p.get(key);
        try {
            return v == null || v.isEmpty() ? 0 : Long.parseLong(v);
        } catch (NumberFormatException e) {
            throw new ApiError(BAD_PARAM, "Bad " + key);
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static <X> List<X> page(Collection<X> items, ToLongFunction<X> score, long cursor, int size) {
        return items.stream().filter(x -> cursor <= 0 || score.applyAsLong(x) < cursor)
                .sorted(Comparator.comparingLong(score).reversed()).limit(size).collect(Collectors.toList());
    }

    /** A page as the app's lists read it: the items as "feeds", and the users who made them as "users". */
    private <X> Map<String, Object> feeds(List<X> items, Function<X, Object> json, Function<X, String> author, U viewer) {
        Map<String, Object> users = new LinkedHashMap<>();
        for (X x : items) {
            String openid = author.apply(x);
            if (openid != null) {
                users.put(openid, userJson(this.users.get(openid), viewer, false));
            }
        }
        return map("feeds", items.stream().map(json).collect(Collectors.toList()), "users", new ArrayList<>(users.values()));
    }

    /** The answer to one API call; path is relative to the API root, p holds query and form fields. */
    synchronized Object handle(String path, Map<String, String> p) {
        Session s = sessions.get(p.get("access_token"));
        switch (path) {
            // app
            case "app/init": return init(p);
            case "app/getWebConfig": return map("feedback", base + "/web/feedback", "personalSet", base + "/web/personalSet",
                    "commonSet", base + "/web/commonSet", "report", base + "/web/report");
            case "app/pushToken": session(s).pushToken = req(p, "token"); return null;
            case "app/feedback": feedbacks.add(json(req(p, "body"))); return null;
            case "user/check_area": return map("is_update", !seed.regionVersion.equals(p.get("my_version")), "version", seed.regionVersion);
            case "user/get_area": return seed.regions;
            case "report/reportList": return reasons(p);
            case "report/add": reasons(p); reports.add(json(req(p, "body"))); return null;
            case "feed/notify": return notifications(me(s), num(p, "score"));
            case "feed/feedback": return played(p);
            case "upload/token": session(s); return uploadToken();
            // user
            case "sms/send": return sendCode(p);
            case "user/phone_login": return phoneLogin(s, p);
            case "user/phone_register": return register(p);
            case "user/account_login": return accountLogin(s, p);
            case "user/auto_login": return autoLogin(s, p);
            case "user/bindPhone": return bindPhone(me(s), p);
            case "user/get_loss_passd": return resetCode(p);
            case "user/edit_phone_passd": return resetPassword(p);
            case "user/set_password": return setPassword(me(s), p);
            case "user/loginout": me(s).loginToken = null; s.openid = null; return null;
            case "user/userInfo": return userJson(me(s), me(s), true);
            case "user/info": return userJson(user(req(p, "openid")), viewer(s), false);
            case "user/set_user_info": return setInfo(me(s), p);
            case "user/get_realinfo": { U u = me(s); return map("realname", u.realname, "id_card", u.idCard); }
            case "user/validate_name": return certify(me(s), p);
            case "topic/focus": return focus(me(s), p);
            case "topic/fansList": return follows(s, p, true);
            case "topic/focusList": return follows(s, p, false);
            // topics and comments
            case "feed/hot": return feed(s, p, t -> matches(t, p), Community::hotScore);
            case "feed/latest": return feed(s, p, t -> matches(t, p), t -> t.seq);
            case "feed/works": { String o = owner(s, p); return feed(s, p, t -> t.type == num(p, "type") && t.openid.equals(o), t -> t.seq); }
            case "feed/likeWorks": { String o = owner(s, p); return feed(s, p, t -> t.type == num(p, "type") && t.likes.contains(o), t -> t.seq); }
            case "feed/selectGame": return selectGame(s, p);
            case "feed/topicCreativeLatest": case "feed/gameLatest":
                return feed(s, p, t -> t.type == 2 && req(p, "gameId").equals(t.gameId) && !t.id.equals(p.get("pid")), t -> t.seq);
            case "feed/gameHot": return feed(s, p, t -> t.type == 2 && req(p, "gameId").equals(t.gameId), Community::hotScore);
            case "feed/detail": { T t = topic(p); return map("feeds", Arrays.asList(topicJson(t, viewer(s), t.seq)), "users", Arrays.asList(userJson(user(t.openid), viewer(s), false))); }
            case "feed/topicDetail": { T t = topic(p); return map("feeds", topicJson(t, viewer(s), t.seq), "users", userJson(user(t.openid), viewer(s), false)); }
            case "feed/themeDetail": return theme(p);
            case "feed/s": return search(p);
            case "feed/topicGameRecommend": return recommend(s, p);
            case "feed/getShareVideo": return shareVideo(topic(p));
            case "feed/comment_list": return commentList(s, p);
            case "topic/add": return addTopic(me(s), p);
            case "topic/topicDel": return deleteTopic(me(s), p);
            case "topic/like": return like(me(s), p);
            case "topic/share": topic(p).shares++; return null;
            case "topic/comment": return comment(me(s), p);
            case "topic/comment_like": return likeComment(me(s), p);
            case "topic/commentDel": return deleteComment(me(s), p);
            case "banner/get_banner": return seed.banners(num(p, "type"));
            // games and packages
            case "conf/gameList": return seed.games.stream().map(this::gameJson).collect(Collectors.toList());
            case "conf/gameDetail": return gameJson(seed.game(req(p, "game_id")));
            case "conf/diyConf": return config(p.get("game_id"), p.get("skin_id"));
            case "conf/getTemplate": return map("rows", seed.templates(req(p, "game_id"), req(p, "label")), "showNum", 4);
            case "conf/skinMaterialList": return page(seed.skins(req(p, "game_id")), m -> ((Number) m.get("score")).longValue(), num(p, "score"), PAGE);
            case "conf/materialList": return map("feeds", page(seed.materials(req(p, "game_id"), p.get("label")),
                    m -> GSON.fromJson((String) m.get("defaultValue"), JsonObject.class).get("score").getAsLong(), num(p, "score"), PAGE), "users", Arrays.asList());
            case "topic/diyGame": return diyGame(me(s), p);
            case "topic/myPackage": { U u = me(s); return packagePage(p, k -> k.openid.equals(u.openid), this::packageJson); }
            case "topic/getDiyConfig": { U u = me(s); return packagePage(p, k -> k.openid.equals(u.openid), this::gameConfigOf); }
            case "feed/packages": { String o = owner(s, p); U viewer = viewer(s); return packagePage(p, k -> k.openid.equals(o) && (k.isShow == 1 || viewer != null && o.equals(viewer.openid)), this::packageJson); }
            case "feed/packageCreativeLatest": return packagePage(p, k -> k.isShow == 1 && k.gameId.equals(req(p, "gameId")) && !k.id.equals(p.get("pid")), this::packageJson);
            case "topic/myPackageShow": { P k = myPackage(me(s), req(p, "pid")); k.isShow = "public".equals(req(p, "act")) ? 1 : 0; return null; }
            case "topic/myPackageRun": { P k = myPackage(me(s), req(p, "package_id")); k.status = 1; return null; }
            case "topic/myPackageDel": packages.remove(myPackage(me(s), req(p, "pid")).id); return null;
            // music and materials
            case "music/musicList": return mediaList(s, p, m -> true);
            case "music/myList": { U u = me(s); return mediaList(s, p, m -> u.openid.equals(m.openid)); }
            case "music/collectList": { Set<String> c = collected.getOrDefault(me(s).openid, new LinkedHashSet<>()); return mediaList(s, p, m -> c.contains(m.id)); }
            case "music/add": return addMusic(me(s), p);
            case "music/collect": return collect(me(s), p);
            case "music/del": { U u = me(s); Music m = music.get(req(p, "mid")); if (m == null || !u.openid.equals(m.openid)) throw new ApiError(FORBIDDEN, "Not your music"); music.remove(m.id); return null; }
            case "music/imageList": return map("feeds", page(seed.images, m -> ((Number) m.get("score")).longValue(), num(p, "score"), PAGE), "users", Arrays.asList());
            default: throw new ApiError(NO_ENDPOINT, "No such endpoint: " + path);
        }
    }

    static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Width and height of an image file; 0, 0 for what is no image (a video, a song). */
    static int[] imageSize(byte[] bytes) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
            if (image != null) {
                return new int[]{image.getWidth(), image.getHeight()};
            }
        } catch (IOException | RuntimeException ignored) {
        }
        return new int[]{0, 0};
    }

    static JsonElement json(String text) {
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw new ApiError(BAD_PARAM, "Bad JSON");
        }
    }

    /** What was looked up; an ApiError with the code and message when there is none. */
    private static <X> X found(X x, int code, String message) {
        if (x == null) {
            throw new ApiError(code, message);
        }
        return x;
    }

    /**
     * A session counts as expired only when its token is unknown, as after a restart: sessions are
     * never timed out or removed here, and user/loginout only clears the session's openid.
     */
    private Session session(Session s) {
        return found(s, EXPIRED, "Session expired, please sign in again");
    }

    private U me(Session s) {
        return found(session(s).openid == null ? null : users.get(s.openid), EXPIRED, "Please sign in");
    }

    private U viewer(Session s) {
        return s == null || s.openid == null ? null : users.get(s.openid);
    }

    private U user(String openid) {
        return found(users.get(openid), NOT_FOUND, "No such user");
    }

    private String owner(Session s, Map<String, String> p) {
        String o = p.get("openid");
        return o == null || o.isEmpty() ? me(s).openid : user(o).openid;
    }

    private T topic(Map<String, String> p) {
        return topic(req(p, "tid"));
    }

    private T topic(String tid) {
        return found(topics.get(tid), NOT_FOUND, "No such post");
    }

    private Map<String, Object> init(Map<String, String> p) {
        req(p, "uuid");
        Session s = new Session();
        s.token = UUID.randomUUID().toString();
        sessions.put(s.token, s);
        return map("access_token", s.token, "device", p.get("uuid"), "version", appVersion,
                "public_version", apkUrl == null ? p.get("sdk_version") : String.valueOf(appVersion),
                "content", appNotes, "type", apkUrl == null ? 1 : 2, "apk_url", apkUrl,
                "app_switch_config", new LinkedHashMap<>(switches),
                "share_config", map("wx_enable", 1, "wx_pyq_enable", 1, "qq_enable", 1, "qq_zone_enable", 1, "wb_sina_enable", 1,
                        "copy_link_enable", 1, "download_video_enable", 1, "delete_enable", 1),
                "push_config", map("xg_access_id", 2100000001L, "xg_access_key", "A7COMMUNITY1"),
                "mta_config", map("mta_appkey", "", "mta_channel", p.get("campaign_id")));
    }

    private List<String> reasons(Map<String, String> p) {
        List<String> r = seed.reportReasons.get((int) num(p, "type"));
        if (r == null) {
            throw new ApiError(BAD_PARAM, "Bad report type");
        }
        return r;
    }

    private Object played(Map<String, String> p) {
        T t = topic(req(p, "package_id"));
        if ("play_game".equals(p.get("act")) && t.gameId != null) {
            plays.merge(t.gameId, 1, Integer::sum);
        }
        return null;
    }

    private Map<String, Object> uploadToken() {
        String token = UUID.randomUUID().toString();
        uploadTokens.add(token);
        return map("uploadType", 1, "token", token);
    }

    /** Stores an upload made with a live token and answers it as the app's UploadFile. */
    synchronized Map<String, Object> upload(String token, String fileName, String mime, byte[] bytes) {
        // Upload tokens are never removed, so one token serves any number of uploads, and the
        // stored bytes are kept in memory only.
        if (token == null || !uploadTokens.contains(token)) {
            throw new ApiError(BAD_TOKEN, "Upload token is not valid");
        }
        if (bytes == null || bytes.length == 0) {
            throw new ApiError(BAD_PARAM, "Missing files");
        }
        String ext = fileName != null && fileName.lastIndexOf('.') > 0 ? fileName.substring(fileName.lastIndexOf('.')) : "";
        String name = newId() + ext.toLowerCase();
        if (mime == null || mime.equals("application/octet-stream")) {
            mime = URLConnection.guessContentTypeFromName(name);
        }
        files.put(name, new Stored(bytes, mime));
        int[] size = imageSize(bytes);
        return map("url", base + "/files/" + name, "filePath", "files/" + name, "mimeType", mime, "size", bytes.length,
                "width", size[0], "height", size[1]);
    }

    // ---- users

    private Object sendCode(Map<String, String> p) {
        String mobile = req(p, "mobile");
        if (!mobile.matches("\\d{5,15}")) {
            throw new ApiError(BAD_PARAM, "Bad phone number");
        }
        if (num(p, "type") == 2 && byMobile(mobile) == null) {
            throw new ApiError(NOT_FOUND, "This phone number has no account");
        }
        String code = secret(6);
        smsCodes.put(mobile, code);
        // No text message is sent: the code only goes to the server's console, where whoever runs
        // the server can read it.
        System.out.println("[server] SMS code for " + p.get("code_area") + " " + mobile + ": " + code);
        return null;
    }

    private void checkCode(String mobile, String code) {
        // Codes never expire here; a code stays valid until it is used or a new sms/send for the
        // same number replaces it.
        if (code == null || !code.equals(smsCodes.get(mobile))) {
            throw new ApiError(BAD_CODE, "Wrong verification code");
        }
        smsCodes.remove(mobile);
    }

    private U byMobile(String mobile) {
        for (U u : users.values()) {
            if (mobile.equals(u.mobile)) {
                return u;
            }
        }
        return null;
    }

    private U byName(String name) {
        for (U u : users.values()) {
            if (name.equals(u.uname) || name.equals(u.mobile)) {
                return u;
            }
        }
        return null;
    }

    private Map<String, Object> signIn(Session s, U u) {
        session(s).openid = u.openid;
        if (u.loginToken == null) {
            u.loginToken = UUID.randomUUID().toString();
        }
        Map<String, Object> m = userJson(u, u, true);
        m.put("access_token", s.token);
        return m;
    }

    private Object phoneLogin(Session s, Map<String, String> p) {
        String mobile = req(p, "mobile");
        String code = req(p, "code");
        U u = byMobile(mobile);
        if (u != null) {
            checkCode(mobile, code);
            return signIn(s, u);
        }
        // a new phone: the code stays pending for phone_register
        if (!code.equals(smsCodes.get(mobile))) {
            throw new ApiError(BAD_CODE, "Wrong verification code");
        }
        return map("is_first", 1, "mobile", mobile, "code_area", p.get("code_area"), "code", code, "uname", "u" + mobile, "phone_certificated", 1);
    }

    private Object register(Map<String, String> p) {
        String mobile = req(p, "mobile");
        String uname = req(p, "uname");
        String pass = req(p, "upass");
        if (byMobile(mobile) != null || byName(uname) != null) {
            throw new ApiError(TAKEN, "This account already exists");
        }
        if (pass.length() < 6) {
            throw new ApiError(BAD_PASSWORD, "The password needs at least 6 characters");
        }
        checkCode(mobile, req(p, "code"));
        U u = addUser(uname, pass);
        u.mobile = mobile;
        u.codeArea = p.get("code_area");
        u.loginToken = UUID.randomUUID().toString();
        return userJson(u, u, true);
    }

    /** A new account with the name as its nickname and ID, and no phone bound yet. */
    U addUser(String uname, String pass) {
        U u = new U();
        u.openid = UUID.randomUUID().toString().replace("-", "");
        u.uname = uname;
        u.upass = pass;
        u.nick = uname;
        u.label = uname;
        u.seq = ++seq;
        users.put(u.openid, u);
        return u;
    }

    private Object accountLogin(Session s, Map<String, String> p) {
        U u = byName(req(p, "uname"));
        if (u == null || !u.upass.equals(req(p, "upass"))) {
            throw new ApiError(BAD_PASSWORD, "Wrong account or password");
        }
        return signIn(s, u);
    }

    private Object autoLogin(Session s, Map<String, String> p) {
        String token = req(p, "login_token");
        for (U u : users.values()) {
            if (token.equals(u.loginToken)) {
                return signIn(s, u);
            }
        }
        throw new ApiError(EXPIRED, "Login expired, please sign in again");
    }

    private Object bindPhone(U u, Map<String, String> p) {
        String mobile = req(p, "mobile");
        U other = byMobile(mobile);
        if (other != null && other != u) {
            throw new ApiError(TAKEN, "This phone number is bound to another account");
        }
        checkCode(mobile, req(p, "code"));
        u.mobile = mobile;
        return null;
    }

    private Object resetCode(Map<String, String> p) {
        String phone = req(p, "phone");
        if (byMobile(phone) == null) {
            throw new ApiError(NOT_FOUND, "This phone number has no account");
        }
        checkCode(phone, req(p, "code"));
        String sign = UUID.randomUUID().toString();
        resetSigns.put(sign, phone);
        return map("sign", sign);
    }

    private Object resetPassword(Map<String, String> p) {
        String phone = req(p, "phone");
        String sign = req(p, "code");
        if (!phone.equals(resetSigns.get(sign))) {
            throw new ApiError(BAD_CODE, "Verification expired, please request a new code");
        }
        U u = byMobile(phone);
        newPassword(u, p);
        resetSigns.remove(sign);
        return null;
    }

    private void newPassword(U u, Map<String, String> p) {
        String pass = req(p, "upass");
        if (!pass.equals(p.get("reupass"))) {
            throw new ApiError(BAD_PASSWORD, "The passwords differ");
        }
        if (pass.length() < 6) {
            throw new ApiError(BAD_PASSWORD, "The password needs at least 6 characters");
        }
        u.upass = pass;
        // a new password ends the saved sign-ins
        u.loginToken = null;
    }

    private Object setPassword(U u, Map<String, String> p) {
        if (!u.upass.equals(p.get("old_upass"))) {
            throw new ApiError(BAD_PASSWORD, "Wrong password");
        }
        String token = u.loginToken;
        newPassword(u, p);
        u.loginToken = token;
        return null;
    }

    private Object setInfo(U u, Map<String, String> p) {
        String label = p.get("user_label");
        if (label != null && !label.equals(u.label)) {
            if (u.labelChanged == 1) {
                throw new ApiError(FORBIDDEN, "The ID can be changed only once");
            }
            for (U other : users.values()) {
                if (label.equals(other.label)) {
                    throw new ApiError(TAKEN, "This ID is taken");
                }
            }
            u.label = label;
            u.labelChanged = 1;
        }
        if (p.get("nickname") != null) u.nick = req(p, "nickname");
        if (p.get("birthday") != null) u.birth = p.get("birthday");
        if (p.get("location") != null) u.location = p.get("location");
        if (p.get("introduction") != null) u.intro = p.get("introduction");
        String head = p.get("headimgurl");
        if (head != null) {
            u.icon = head.startsWith("http") ? head : base + "/" + head;
        }
        return userJson(u, u, true);
    }

    private Object certify(U u, Map<String, String> p) {
        String name = req(p, "realname");
        String id = req(p, "id_card");
        // Only the number's shape is checked: 15 digits, or 17 digits and then a digit or X. The
        // name is taken as given, and the user counts as certified at once.
        if (!id.matches("\\d{15}|\\d{17}[\\dXx]")) {
            throw new ApiError(BAD_PARAM, "Bad ID card number");
        }
        u.realname = name;
        u.idCard = id;
        u.certified = 1;
        return map("realname", name, "id_card", id);
    }

    private Object focus(U u, Map<String, String> p) {
        U other = user(req(p, "openid"));
        if (other == u) {
            throw new ApiError(BAD_PARAM, "You cannot follow yourself");
        }
        if ("add".equals(p.get("act"))) {
            if (!u.following.containsKey(other.openid)) {
                long n = ++seq;
                u.following.put(other.openid, n);
                other.followers.put(u.openid, n);
                notify(other.openid, u.openid, 3, "followed you", 3, u.openid, null, u.icon);
            }
        } else {
            u.following.remove(other.openid);
            other.followers.remove(u.openid);
        }
        return null;
    }

    private Object follows(Session s, Map<String, String> p, boolean fans) {
        U u = user(owner(s, p));
        Map<String, Long> m = fans ? u.followers : u.following;
        U viewer = viewer(s);
        return page(m.keySet(), m::get, num(p, "score"), PAGE).stream().map(o -> {
            Map<String, Object> j = userJson(users.get(o), viewer, false);
            j.put("score", m.get(o));
            return j;
        }).collect(Collectors.toList());
    }

    Map<String, Object> userJson(U u, U viewer, boolean self) {
        int works = 0, likes = 0, liked = 0;
        for (T t : topics.values()) {
            if (t.status == 1 && t.openid.equals(u.openid)) {
                works++;
                likes += t.likes.size();
            }
            if (t.status == 1 && t.likes.contains(u.openid)) {
                liked++;
            }
        }
        Map<String, Object> m = map("openid", u.openid, "uname", u.uname, "nick", u.nick, "icon", u.icon, "intro", u.intro,
                "birth", u.birth, "location", u.location, "user_label", u.label, "user_label_change", u.labelChanged,
                "identityType", 0, "is_certification", u.certified, "score", u.seq,
                "focus", u.following.size(), "fans", u.followers.size(), "works", works, "likes", likes, "like_works", liked,
                "focused", viewer != null && viewer.following.containsKey(u.openid) ? 1 : 0,
                "myfans", viewer != null && u.following.containsKey(viewer.openid) ? 1 : 0);
        if (self) {
            long unread = messages.stream().filter(x -> x.to.equals(u.openid) && x.seq > u.lastRead).count();
            m.put("mobile", u.mobile);
            m.put("code_area", u.codeArea);
            m.put("login_token", u.loginToken);
            m.put("phone_certificated", u.mobile != null ? 1 : 0);
            m.put("is_first", 0);
            m.put("use_type", 1);
            m.put("realname", u.realname);
            m.put("new", unread > 0 ? 1 : 0);
            m.put("new_num", unread);
        }
        return m;
    }

    // ---- messages

    private void notify(String to, String from, int type, String social, int tidType, String tid, String text, String preview) {
        if (to.equals(from)) {
            return;
        }
        M x = new M();
        x.id = newId();
        x.seq = seq;
        x.to = to;
        x.from = from;
        x.type = type;
        x.social = social;
        x.tidType = tidType;
        x.tid = tid;
        x.text = text;
        x.preview = preview;
        x.time = now();
        messages.add(x);
    }

    private Object notifications(U u, long cursor) {
        List<M> mine = page(messages.stream().filter(x -> x.to.equals(u.openid)).collect(Collectors.toList()), x -> x.seq, cursor, PAGE);
        if (cursor <= 0 && !mine.isEmpty()) {
            u.lastRead = Math.max(u.lastRead, mine.get(0).seq);
        }
        return feeds(mine, x -> map("id", x.id, "type", x.type, "eventTime", x.time, "openid", x.from, "score", x.seq, "social", x.social,
                "target", map("tid_type", x.tidType, "tid", x.tid, "text", x.text, "preview", x.preview)), x -> x.from, u);
    }

    // ---- topics

    static long hotScore(T t) {
        return t.likes.size() * 1000000L + t.seq;
    }

    private boolean matches(T t, Map<String, String> p) {
        String tag = p.get("main_topic");
        return t.type == num(p, "type") && t.isShow == 1 && (tag == null || tag.isEmpty() || tag.equals(t.attachTopic));
    }

    private Object feed(Session s, Map<String, String> p, Predicate<T> filter, ToLongFunction<T> score) {
        U viewer = viewer(s);
        List<T> visible = topics.values().stream().filter(t -> t.status == 1 && filter.test(t)
                && (t.isShow == 1 || viewer != null && viewer.openid.equals(t.openid))).collect(Collectors.toList());
        return feeds(page(visible, score, num(p, "score"), PAGE), t -> topicJson(t, viewer, score.applyAsLong(t)), t -> t.openid, viewer);
    }

    private Object selectGame(Session s, Map<String, String> p) {
        long tab = num(p, "tab");
        if (tab == 3) {
            U u = me(s);
            return feed(s, p, t -> matches(t, p) && u.following.containsKey(t.openid), t -> t.seq);
        }
        return tab == 1 ? feed(s, p, t -> matches(t, p), Community::hotScore) : feed(s, p, t -> matches(t, p), t -> t.seq);
    }

    Map<String, Object> topicJson(T t, U viewer, long score) {
        return map("id", t.id, "openid", t.openid, "type", t.type, "status", t.status, "deleteTime", t.deleteTime,
                "createTime", t.createTime, "updateTime", t.updateTime, "score", score,
                "like", viewer != null && t.likes.contains(viewer.openid) ? 1 : 0,
                "friend", viewer != null && viewer.following.containsKey(t.openid) ? 1 : 0,
                "attachTopic", t.attachTopic,
                "record", map("likeCount", t.likes.size(), "commentCount", t.comments.size(), "shareCount", t.shares),
                "content", map("body", t.body), "user", userJson(users.get(t.openid), viewer, false),
                "shareUrl", base + "/share/" + t.id, "shareTitle", t.attachTopic != null ? "#" + t.attachTopic + "#" : "Community",
                "shareText", text(t), "shareIcon", cover(t));
    }

    private static String text(T t) {
        return t.body.has("text") && !t.body.get("text").isJsonNull() ? t.body.get("text").getAsString() : "";
    }

    /** The files a post carries. */
    private static JsonArray media(T t) {
        return t.body.has("media") && t.body.get("media").isJsonArray() ? t.body.getAsJsonArray("media") : new JsonArray();
    }

    /** Whether a file (as UploadFile has it) is of the kind: "image", "video". */
    private static boolean is(JsonObject file, String kind) {
        return file.has("mimeType") && file.get("mimeType").getAsString().startsWith(kind);
    }

    private static String cover(T t) {
        for (JsonElement e : media(t)) {
            JsonObject f = e.getAsJsonObject();
            if (is(f, "image") && f.has("url")) {
                return f.get("url").getAsString();
            }
        }
        return null;
    }

    private Object addTopic(U u, Map<String, String> p) {
        JsonElement body = json(req(p, "body"));
        if (!body.isJsonObject()) {
            throw new ApiError(BAD_PARAM, "Bad body");
        }
        T t = new T();
        t.body = body.getAsJsonObject();
        t.type = (int) num(p, "type");
        if (t.type != 1 && t.type != 2) {
            throw new ApiError(BAD_PARAM, "Bad type");
        }
        if (text(t).trim().isEmpty() && media(t).size() == 0) {
            throw new ApiError(BAD_PARAM, "Write something or add a picture");
        }
        t.id = newId();
        t.seq = seq;
        t.openid = u.openid;
        t.isShow = p.containsKey("is_show") ? (int) num(p, "is_show") : 1;
        t.createTime = t.updateTime = now();
        Matcher m = TAG.matcher(text(t));
        t.attachTopic = m.find() ? m.group(1) : null;
        if (t.body.has("gameConfig") && t.body.get("gameConfig").isJsonObject() && t.body.getAsJsonObject("gameConfig").has("gameId")) {
            t.gameId = t.body.getAsJsonObject("gameConfig").get("gameId").getAsString();
        }
        topics.put(t.id, t);
        return topicJson(t, u, t.seq);
    }

    private Object deleteTopic(U u, Map<String, String> p) {
        T t = topic(p);
        if (!t.openid.equals(u.openid)) {
            throw new ApiError(FORBIDDEN, "Only the author can delete this post");
        }
        t.status = 3;
        t.deleteTime = now();
        return null;
    }

    /** Adds the item when act is "add", else removes it; true when it was newly added. */
    private static boolean toggle(Set<String> set, String item, Map<String, String> p) {
        if ("add".equals(p.get("act"))) {
            return set.add(item);
        }
        set.remove(item);
        return false;
    }

    private Object like(U u, Map<String, String> p) {
        T t = topic(p);
        if (toggle(t.likes, u.openid, p)) {
            notify(t.openid, u.openid, 1, "liked your post", t.type, t.id, text(t), cover(t));
        }
        return null;
    }

    private Object comment(U u, Map<String, String> p) {
        T t = topic(p);
        String text = req(p, "text");
        C c = new C();
        c.id = newId();
        c.seq = seq;
        c.tid = t.id;
        c.openid = u.openid;
        c.text = text;
        c.createTime = now();
        t.comments.add(c);
        comments.put(c.id, c);
        notify(t.openid, u.openid, 2, "commented: " + text, t.type, t.id, text, cover(t));
        return map("commentDetail", commentJson(c, u), "userInfo", userJson(u, u, false));
    }

    private Map<String, Object> commentJson(C c, U viewer) {
        return map("id", c.id, "createTime", c.createTime, "tid", c.tid, "openid", c.openid, "text", c.text,
                "record", map("likeCount", c.likes.size()), "score", c.seq,
                "like", viewer != null && c.likes.contains(viewer.openid) ? 1 : 0);
    }

    private Object commentList(Session s, Map<String, String> p) {
        T t = topic(p);
        U viewer = viewer(s);
        return feeds(page(t.comments, c -> c.seq, num(p, "score"), PAGE), c -> commentJson(c, viewer), c -> c.openid, viewer);
    }

    private C commentOf(Map<String, String> p) {
        return found(comments.get(req(p, "cid")), NOT_FOUND, "No such comment");
    }

    private Object likeComment(U u, Map<String, String> p) {
        toggle(commentOf(p).likes, u.openid, p);
        return null;
    }

    private Object deleteComment(U u, Map<String, String> p) {
        C c = commentOf(p);
        T t = topics.get(c.tid);
        if (!u.openid.equals(c.openid) && !u.openid.equals(t.openid)) {
            throw new ApiError(FORBIDDEN, "You cannot delete this comment");
        }
        t.comments.remove(c);
        comments.remove(c.id);
        return null;
    }

    private Object theme(Map<String, String> p) {
        String tag = req(p, "main_topic");
        String icon = null;
        for (T t : topics.values()) {
            if (t.status == 1 && tag.equals(t.attachTopic) && cover(t) != null) {
                icon = cover(t);
            }
        }
        return map("title", tag, "icon", icon);
    }

    /** Hashtags in use, as {tag: topics of the type that carry it, newest first}. */
    private Map<String, List<T>> tags(long type) {
        Map<String, List<T>> tags = new TreeMap<>();
        List<T> newest = page(topics.values().stream().filter(t -> t.status == 1 && t.isShow == 1 && t.type == type
                && t.attachTopic != null).collect(Collectors.toList()), t -> t.seq, 0, Integer.MAX_VALUE);
        for (T t : newest) {
            tags.computeIfAbsent(t.attachTopic, k -> new ArrayList<>()).add(t);
        }
        return tags;
    }

    private Object search(Map<String, String> p) {
        String k = p.get("k") == null ? "" : p.get("k");
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map.Entry<String, List<T>> e : tags(num(p, "type")).entrySet()) {
            if (e.getKey().contains(k)) {
                List<T> ts = e.getValue();
                hits.add(map("title", e.getKey(), "icon", cover(ts.get(0)), "hot", String.valueOf(ts.size()),
                        "score", ts.size() * 1000000L + ts.get(0).seq));
            }
        }
        return map("feeds", page(hits, h -> (Long) h.get("score"), num(p, "score"), PAGE));
    }

    private Object recommend(Session s, Map<String, String> p) {
        U viewer = viewer(s);
        // the rows are game videos, whatever list type the app asks for
        List<Map.Entry<String, List<T>>> tags = new ArrayList<>(tags(2).entrySet());
        tags.sort((a, b) -> b.getValue().size() - a.getValue().size());
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, List<T>> e : tags.subList(0, Math.min(5, tags.size()))) {
            rows.add(map("attachTopic", e.getKey(), "joinCount", e.getValue().size(), "rows",
                    e.getValue().stream().limit(6).map(t -> topicJson(t, viewer, t.seq)).collect(Collectors.toList())));
        }
        return rows;
    }

    private Object shareVideo(T t) {
        for (JsonElement e : media(t)) {
            JsonObject f = e.getAsJsonObject();
            if (is(f, "video")) {
                return f.get("url").getAsString();
            }
        }
        throw new ApiError(NOT_FOUND, "This post has no video");
    }

    // ---- games

    private Map<String, Object> gameJson(Map<String, Object> g) {
        Map<String, Object> m = new LinkedHashMap<>(g);
        m.put("game_play_count", plays.getOrDefault((String) g.get("id"), 0));
        return m;
    }

    /** One page, newest first, of the packages that pass the filter. */
    private List<Map<String, Object>> packagePage(Map<String, String> p, Predicate<P> filter, Function<P, Map<String, Object>> json) {
        return page(packages.values().stream().filter(filter).collect(Collectors.toList()), k -> k.seq, num(p, "score"), PAGE)
                .stream().map(json).collect(Collectors.toList());
    }

    private P myPackage(U u, String id) {
        P k = packages.get(id);
        if (k == null || !k.openid.equals(u.openid)) {
            throw new ApiError(NOT_FOUND, "No such game package");
        }
        return k;
    }

    /** The game's config; for a package's skin, with the package's changes in place of the defaults. */
    private JsonObject config(String gameId, String skinId) {
        Map<String, Object> game = seed.game(gameId);
        JsonObject config = GSON.toJsonTree(seed.config(game)).getAsJsonObject();
        P k = skinId == null || skinId.isEmpty() ? null : packages.get(skinId);
        if (k == null) {
            return config;
        }
        for (Map.Entry<String, JsonObject> change : k.changes.entrySet()) {
            apply(config.getAsJsonObject("icon"), change);
            apply(config.getAsJsonObject("gameName"), change);
            apply(config.getAsJsonObject("bgsound"), change);
            for (JsonElement scene : config.getAsJsonArray("scene")) {
                apply(scene.getAsJsonObject(), change);
                for (JsonElement item : scene.getAsJsonObject().getAsJsonArray("material")) {
                    apply(item.getAsJsonObject(), change);
                }
            }
        }
        return config;
    }

    /** An editable item's file: the one chosen, else the default. */
    private static String url(JsonObject item) {
        return (item.has("url") ? item.get("url") : item.get("defaultUrl")).getAsString();
    }

    private static void apply(JsonObject item, Map.Entry<String, JsonObject> change) {
        if (!item.get("label").getAsString().equals(change.getKey())) {
            return;
        }
        JsonObject c = change.getValue();
        String value = c.get("value").getAsString();
        if ("text".equals(c.get("type").getAsString())) {
            item.addProperty("title", value);
        } else {
            JsonObject file = json(value).getAsJsonObject();
            item.addProperty(item.has("song_time") ? "defaultUrl" : "url", file.get("url").getAsString());
            item.addProperty("defaultValue", value);
        }
    }

    private Object diyGame(U u, Map<String, String> p) {
        Map<String, Object> game = seed.game(req(p, "game_id"));
        JsonElement changes = json(req(p, "game_config"));
        if (!changes.isJsonArray()) {
            throw new ApiError(BAD_PARAM, "Bad game_config");
        }
        P base = p.get("skin_id") == null ? null : packages.get(p.get("skin_id"));
        P k = new P();
        k.id = newId();
        k.seq = seq;
        k.openid = u.openid;
        k.gameId = (String) game.get("id");
        k.createTime = now();
        if (base != null) {
            k.changes.putAll(base.changes);
        }
        for (JsonElement e : changes.getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            if (!c.has("key") || !c.has("value") || !c.has("type")) {
                throw new ApiError(BAD_PARAM, "Bad change");
            }
            k.changes.put(c.get("key").getAsString(), c);
        }
        packages.put(k.id, k);
        JsonObject config = config(k.gameId, k.id);
        k.name = config.getAsJsonObject("gameName").get("title").getAsString();
        k.icon = url(config.getAsJsonObject("icon"));
        if (Integer.valueOf(1).equals(game.get("apk_enable"))) {
            // the build: a placeholder file, as no app can be built here
            files.put("skin" + k.id + ".apk", new Stored(("skin " + k.id + " of " + k.gameId + ": " + k.changes.keySet())
                    .getBytes(StandardCharsets.UTF_8), "application/vnd.android.package-archive"));
        }
        return gameConfigOf(k);
    }

    private Map<String, Object> gameConfigOf(P k) {
        Map<String, Object> game = seed.game(k.gameId);
        String apk = apkUrl(k);
        // an app game's url is its build, which the app downloads and installs (Topic.startGame)
        return map("gameId", k.gameId, "gameName", k.name, "gameIcon", k.icon, "skinId", k.id,
                "gameUrl", apk != null ? apk : game.get("game_url") + "?skin=" + k.id, "desc", game.get("desc"),
                "apk_enable", game.get("apk_enable"), "h5_enable", game.get("h5_enable"), "package_name", apk != null ? "com.jalvator.skin" + k.id : null,
                "size", apkSize(k), "screen_type", game.get("screen_type"), "score", k.seq);
    }

    /** Where the package's app build downloads from; null for a web game. */
    private String apkUrl(P k) {
        return files.containsKey("skin" + k.id + ".apk") ? base + "/files/skin" + k.id + ".apk" : null;
    }

    /** The size of the package's app build; 0 for a web game. */
    private int apkSize(P k) {
        Stored apk = files.get("skin" + k.id + ".apk");
        return apk == null ? 0 : apk.bytes.length;
    }

    private Map<String, Object> packageJson(P k) {
        Map<String, Object> game = seed.game(k.gameId);
        String url = game.get("game_url") + "?skin=" + k.id;
        String apk = apkUrl(k);
        return map("id", k.id, "name", k.name, "game_id", k.gameId, "status", k.status, "createTime", k.createTime, "size", apkSize(k),
                "download_url", apk, "package_name", apk != null ? "com.jalvator.skin" + k.id : null,
                "score", k.seq, "icon", k.icon, "package_fail", 0, "desc", game.get("desc"), "shareTitle", k.name,
                "shareIcon", k.icon, "shareUrl", url, "shareText", game.get("desc"), "gameUrl", url, "is_show", k.isShow,
                "apk_enable", game.get("apk_enable"), "h5_enable", game.get("h5_enable"));
    }

    /** The page a game link opens: the game with the package's name, icon and scene images. */
    synchronized String gamePage(String gameId, String skinId) {
        // No game runs here: the page shows only the name and one image per scene, taken from
        // config with the package's changes already applied.
        JsonObject config = config(gameId, skinId);
        String name = escape(config.getAsJsonObject("gameName").get("title").getAsString());
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>").append(name)
                .append("</title></head><body><h1>").append(name).append("</h1>");
        for (JsonElement scene : config.getAsJsonArray("scene")) {
            b.append("<img width=\"100%\" src=\"").append(escape(url(scene.getAsJsonObject()))).append("\">");
        }
        return b.append("</body></html>").toString();
    }

    /** The page a share link opens: the post's text and pictures. */
    synchronized String sharePage(String tid) {
        T t = topic(tid);
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><p>")
                .append(escape(text(t))).append("</p>");
        for (JsonElement e : media(t)) {
            JsonObject f = e.getAsJsonObject();
            boolean video = is(f, "video");
            b.append(video ? "<video controls src=\"" : "<img src=\"").append(escape(f.get("url").getAsString())).append(video ? "\"></video>" : "\">");
        }
        return b.append("</body></html>").toString();
    }

    // ---- music

    private Object mediaList(Session s, Map<String, String> p, Predicate<Music> filter) {
        U viewer = viewer(s);
        Set<String> mine = viewer == null ? new LinkedHashSet<>() : collected.getOrDefault(viewer.openid, new LinkedHashSet<>());
        List<Music> items = page(music.values().stream().filter(filter).collect(Collectors.toList()), m -> m.seq, num(p, "score"), PAGE);
        return feeds(items, m -> map("id", m.id, "openid", m.openid, "name", m.name, "singer", m.singer, "song_time", m.songTime,
                "duration", millis(m.songTime), "cover", m.cover, "path", m.path, "favorite", mine.contains(m.id) ? 1 : 0,
                "score", m.seq, "info", m.info), m -> m.openid, viewer);
    }

    /** "m:ss" in milliseconds; 0 when unknown. */
    private static long millis(String songTime) {
        if (songTime == null || !songTime.contains(":")) {
            return 0;
        }
        String[] part = songTime.split(":");
        return (Long.parseLong(part[0]) * 60 + Long.parseLong(part[1])) * 1000;
    }

    private Object addMusic(U u, Map<String, String> p) {
        JsonElement info = json(req(p, "info"));
        if (!info.isJsonObject() || !info.getAsJsonObject().has("url")) {
            throw new ApiError(BAD_PARAM, "Bad info");
        }
        Music m = new Music();
        m.id = newId();
        m.seq = seq;
        m.openid = u.openid;
        m.name = req(p, "name");
        m.singer = u.nick;
        m.info = info.getAsJsonObject();
        m.path = m.info.get("url").getAsString();
        music.put(m.id, m);
        return null;
    }

    private Object collect(U u, Map<String, String> p) {
        String mid = req(p, "mid");
        if (!music.containsKey(mid)) {
            throw new ApiError(NOT_FOUND, "No such music");
        }
        toggle(collected.computeIfAbsent(u.openid, k -> new LinkedHashSet<>()), mid, p);
        return null;
    }
}
