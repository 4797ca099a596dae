/*
 * Builds fixed catalogue data as nested string-keyed maps, with every picture or song URL made
 * from base plus "/static/" and a name. The constructor fills three games, the third flagged as
 * apk_enable 1 and h5_enable 0, along with two music rows, four library images, three regions of
 * two child nodes each and report reasons for types 1 to 3. game(id) throws ApiError with
 * NOT_FOUND for an unknown id, and templates, skins and materials call it first, so a bad id fails
 * before any rows are built. config builds new maps on each call, and every file descriptor goes
 * into a defaultValue as a JSON string through Community.GSON.
 */
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static server.Community.map;

/**
 * The stand-in server's fixed data (part of stubs/server, see CommunityServer): the games with
 * their editable configs, templates, skins and official materials, the music and image
 * libraries, the region tree, report reasons and banners. Pictures and songs it names are plain
 * placeholders that CommunityServer draws (a solid PNG each) or writes (a silent WAV).
 */
class Seed {
    final String base;
    final List<Map<String, Object>> games = new ArrayList<>();
    final List<Map<String, Object>> music = new ArrayList<>();
    final List<Map<String, Object>> images = new ArrayList<>();
    final String regionVersion = "1";
    final List<Map<String, Object>> regions = new ArrayList<>();
    final Map<Integer, List<String>> reportReasons = new HashMap<>();

    Seed(String base) {
        this.base = base;
        games.add(game("1", "JumpHero", "Tap to jump over the gaps", 1));
        games.add(game("2", "SkyRacer", "Steer through the clouds", 2));
        // a game the server builds as an app (APK) rather than a web page
        Map<String, Object> apkGame = game("3", "TankWar", "Drive the tank home", 1);
        apkGame.put("apk_enable", 1);
        apkGame.put("h5_enable", 0);
        games.add(apkGame);
        music.add(map("id", "m1", "name", "Morning Run", "singer", "Studio One", "song_time", "0:30", "cover", png("music1"), "path", mp3("music1")));
        music.add(map("id", "m2", "name", "Night Drive", "singer", "Studio Two", "song_time", "1:05", "cover", png("music2"), "path", mp3("music2")));
        for (int i = 1; i <= 4; i++) {
            images.add(map("id", "i" + i, "name", "Picture " + i, "cover", png("library" + i), "path", png("library" + i), "score", i));
        }
        regions.add(region("Beijing", region("Dongcheng"), region("Haidian")));
        regions.add(region("Guangdong", region("Guangzhou"), region("Shenzhen")));
        regions.add(region("Shanghai", region("Pudong"), region("Xuhui")));
        reportReasons.put(1, Arrays.asList("Spam or advertising", "Pornographic content", "Violence", "Infringement", "Other"));
        reportReasons.put(2, Arrays.asList("Fake account", "Harassment", "Spam or advertising", "Other"));
        reportReasons.put(3, Arrays.asList("The game does not work", "Infringement", "Other"));
    }

    String png(String name) {
        return base + "/static/" + name + ".png";
    }

    String mp3(String name) {
        return base + "/static/" + name + ".mp3";
    }

    String wav(String name) {
        return base + "/static/" + name + ".wav";
    }

    private static Map<String, Object> region(String name, Object... nodes) {
        return map("name", name, "node", nodes.length == 0 ? null : Arrays.asList(nodes));
    }

    private Map<String, Object> game(String id, String name, String desc, int screen) {
        return map("id", id, "name", name, "title", name, "sub_title", desc, "desc", desc, "icon", png("game" + id + "_icon"),
                "screen_type", screen, "apk_enable", 0, "h5_enable", 1, "game_url", base + "/game/" + id);
    }

    Map<String, Object> game(String id) {
        for (Map<String, Object> g : games) {
            if (g.get("id").equals(id)) {
                return g;
            }
        }
        throw new Community.ApiError(Community.NOT_FOUND, "No such game");
    }

    private String file(String url, String mime, int width, int height, long score) {
        return Community.GSON.toJson(map("url", url, "mimeType", mime, "width", width, "height", height, "size", 0, "score", score));
    }

    private Map<String, Object> image(String label, String title, String name, int width, int height, int x, int y, String arrow) {
        return map("label", label, "title", title, "type", "image", "width", width, "height", height, "x", x, "y", y,
                "arrow", arrow, "defaultUrl", png(name), "defaultValue", file(png(name), "image/png", width, height, 0),
                "mimeType", "image/png", "s_mimeType", Arrays.asList("image/png", "image/jpeg"), "tip", "Pick a picture for " + title);
    }

    private Map<String, Object> text(String label, String title, int x, int y) {
        return map("label", label, "title", title, "type", "text", "width", 300, "height", 60, "x", x, "y", y, "arrow", "top",
                "font_size", 32, "font_length", 10, "tip", "Type a new text");
    }

    /** A fresh copy of the game's editable config (GameConfig as the app reads it). */
    Map<String, Object> config(Map<String, Object> game) {
        String id = (String) game.get("id");
        String name = (String) game.get("name");
        Map<String, Object> icon = image("gameIcon", "Icon", "game" + id + "_icon", 144, 144, 0, 0, "bottom");
        Map<String, Object> background = image("aGameScene", "Start screen", "game" + id + "_start", 720, 1280, 0, 0, "right");
        background.put("background", true);
        background.put("material", Arrays.asList(image("hero", "Hero", "game" + id + "_hero", 160, 160, 280, 800, "bottom"),
                text("slogan", "Go " + name, 210, 300)));
        Map<String, Object> ending = image("end", "End screen", "game" + id + "_end", 720, 1280, 0, 0, "right");
        ending.put("material", Arrays.asList(image("trophy", "Trophy", "game" + id + "_trophy", 200, 200, 260, 500, "top")));
        return map("icon", icon,
                "gameName", map("label", "gameName", "title", name, "defaultValue", name, "tip", "Name your game", "minLength", 1, "maxLength", 10),
                "bgsound", map("label", "bgsound", "title", "Music", "song_time", 30, "fileSize", 10485760, "defaultUrl", wav("game" + id + "_music"),
                        "defaultValue", file(wav("game" + id + "_music"), "audio/wav", 0, 0, 0), "tip", "Pick the background music"),
                "scene", Arrays.asList(background, ending), "tips", base + "/web/changeGameHelp",
                "apk_enable", game.get("apk_enable"), "h5_enable", game.get("h5_enable"), "screen_type", game.get("screen_type"));
    }

    /** Ready-made pictures for one editable part of a game. */
    List<Map<String, Object>> templates(String gameId, String label) {
        game(gameId);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            rows.add(image(label, "Style " + i, "game" + gameId + "_" + label + "_" + i, 160, 160, 0, 0, "bottom"));
        }
        return rows;
    }

    List<Map<String, Object>> skins(String gameId) {
        game(gameId);
        List<Map<String, Object>> skins = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            skins.add(map("cover", png("game" + gameId + "_skin" + i), "game_id", gameId, "group_name", "Skin " + i, "score", i,
                    "body", Arrays.asList(image("aGameScene", "Start screen", "game" + gameId + "_skin" + i + "_start", 720, 1280, 0, 0, "right"),
                            image("hero", "Hero", "game" + gameId + "_skin" + i + "_hero", 160, 160, 280, 800, "bottom"))));
        }
        return skins;
    }

    /** Official pictures (OfficialUploadFile: the file as JSON in defaultValue, and its url). */
    List<Map<String, Object>> materials(String gameId, String label) {
        game(gameId);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 1; i <= 6; i++) {
            String url = png("game" + gameId + "_" + (label == null ? "material" : label) + "_official" + i);
            list.add(map("defaultValue", file(url, "image/png", 160, 160, i), "url", url));
        }
        return list;
    }

    List<Map<String, Object>> banners(long type) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            list.add(map("image", png("banner" + type + "_" + i), "url", base + "/web/banner" + type + "_" + i));
        }
        return list;
    }
}
