// Part of the stand-in for the app's own server: the account endpoints.
package appserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * Login by password or SMS code, registration, password reset, SMS codes (kept in table smsCodes and printed
 * as the SMS they stand for), the user's account and home counts. Users are rows of table users.
 */
class AccountApi {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(AppServer server) {
        Store store = server.store;

        server.route("/mobile/sms/loginCode", req -> {
            String mobile = req.str("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                throw new AppServer.Fail("手机号码格式错误");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            JsonObject row = store.find("smsCodes", "mobile", mobile);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("mobile", mobile);
                store.table("smsCodes").add(row);
            }
            row.addProperty("code", code);
            System.out.println("SMS to " + mobile + ": 验证码 " + code);
            req.message = "验证码已发送";
            return null;
        });

        server.route("/mobile/user/login", req -> {
            String mobile = req.str("mobile");
            JsonObject user = store.find("users", "mobile", mobile);
            if (req.num("loginType", 0) == 0) {
                if (user == null || !user.get("password").getAsString().equals(req.str("password"))) {
                    throw new AppServer.Fail("手机号或密码错误");
                }
            } else {
                useCode(store, mobile, req.str("loginCode"));
                if (user == null) {
                    throw new AppServer.Fail("该手机号未注册");
                }
            }
            user.addProperty("token", UUID.randomUUID().toString());
            req.message = "登录成功";
            return account(user);
        });

        server.route("/mobile/user/register", req -> {
            String mobile = req.str("mobile");
            if (mobile == null) {
                throw new AppServer.Fail("请先获取验证码");
            }
            if (store.find("users", "mobile", mobile) != null) {
                throw new AppServer.Fail("该手机号已注册");
            }
            useCode(store, mobile, req.str("loginCode"));
            JsonObject user = new JsonObject();
            user.addProperty("mobile", mobile);
            user.addProperty("password", password(req));
            user.addProperty("nickName", "车主" + mobile.substring(mobile.length() - 4));
            user.addProperty("userHead", "");
            user.addProperty("isAgency", false);
            store.insert("users", user);
            req.message = "注册成功";
            return null;
        });

        server.route("/mobile/user/restPwd", req -> {
            String mobile = req.str("mobile");
            if (mobile == null) {
                throw new AppServer.Fail("请先获取验证码");
            }
            JsonObject user = store.find("users", "mobile", mobile);
            if (user == null) {
                throw new AppServer.Fail("该手机号未注册");
            }
            useCode(store, mobile, req.str("loginCode"));
            user.addProperty("password", password(req));
            req.message = "修改成功";
            return null;
        });

        server.route("/mobile/user/fresh", req -> account(req.user()));

        // indentNum counts the user's policies (table baodans), carNum the user's cars (table cars): rows
        // with the user's id as userId. Without a token the counts are 0.
        server.route("/mobile/user/home", req -> {
            JsonObject user = req.optionalUser();
            String id = user == null ? "" : user.get("id").getAsString();
            JsonObject home = new JsonObject();
            home.addProperty("indentNum", store.count("baodans", "userId", id));
            home.addProperty("carNum", store.count("cars", "userId", id));
            home.addProperty("shareUrl", server.url() + "/share?mobile=" + (user == null ? "" : user.get("mobile").getAsString()));
            return home;
        });
    }

    /** The SMS code last sent to the number, used up; a wrong or missing one is refused. */
    private static void useCode(Store store, String mobile, String code) {
        JsonObject row = store.find("smsCodes", "mobile", mobile);
        if (row == null || code == null || !code.equals(row.get("code").getAsString())) {
            throw new AppServer.Fail("验证码错误");
        }
        store.table("smsCodes").remove(row);
    }

    private static String password(AppServer.Req req) {
        String password = req.str("password");
        if (password == null || password.length() < 6) {
            throw new AppServer.Fail("密码不能少于6位");
        }
        return password;
    }

    /** The account fields the app reads. */
    private static JsonObject account(JsonObject user) {
        JsonObject account = new JsonObject();
        for (String field : new String[]{"token", "mobile", "nickName", "userHead", "isAgency"}) {
            account.add(field, user.get(field));
        }
        return account;
    }
}
