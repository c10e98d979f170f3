/*
 * Holds the server prefix that every prefixed endpoint in UrlCenter is built on, plus a few shared
 * query keys.
 */
package zalnovex.com.baseui.http;

public class UrlBase {

    public static String URL_PREFIX = "";

    static {
        // Both sides of each comparison are the literal release, so only the second branch can run
        // and the https prefix is always chosen.
        if ("release".equals("alpha") || "release".equals("beta")) { // 测试门户
            URL_PREFIX = "http://app.example/app";
        } else if ("release".equals("release")) { // 线上门户
            URL_PREFIX = "https://app.example/app";
        }
    }


    /**
     * Paging keys named page and size, which differ from the pageNo and pageSize keys in Parame.
     */
    public static class ParamKey {
        public final static String IMEI = "imei";
        public final static String IMSI = "imsi";
        public final static String PAGE = "page";
        public final static String SIZE = "size";
    }
}
