// Part of the stand-in for the app's own server: the home pages' endpoints.
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The user's place (/mobile/user/setXY: x = longitude, y = latitude), kept on the user's row; the home
 * page's ads (/mobile/v2/ad/list, seed homeAds {type "1" grid / "0" brand row, logo, title, link, jump}).
 */
class HomeApi {

    static void register(AppServer server) {
        // Without a token there is nobody whose place to keep: the call succeeds and keeps nothing.
        server.route("/mobile/user/setXY", req -> {
            JsonObject user = req.optionalUser();
            double x = req.num("x", Double.NaN);
            double y = req.num("y", Double.NaN);
            if (Double.isNaN(x) || Double.isNaN(y)) {
                throw new AppServer.Fail("位置信息错误");
            }
            if (user != null) {
                user.addProperty("x", x);
                user.addProperty("y", y);
            }
            return null;
        });

        server.route("/mobile/v2/ad/list", req -> {
            JsonArray ads = new JsonArray();
            for (JsonElement row : server.store.table("homeAds")) {
                if (row.getAsJsonObject().get("type").getAsString().equals(req.str("type"))) {
                    ads.add(row);
                }
            }
            return ads;
        });
    }
}
