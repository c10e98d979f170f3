/*
 * Sets the server base address once, when the class loads. The build-type tests compare fixed
 * literals, so the final branch always sets the secure default. A set app.server system property
 * then replaces it.
 */
package com.zalnovex.xiamendada.http;

public class UrlBase {
    public static String URL_PREFIX;

    static {
        //判断编译环境：alpha内网测试地址，beta公网测试地址
        if("release".equals("alpha")||"release".equals("beta")){
            if("release".equals("alpha")){
                URL_PREFIX = "http://service.example";
            } else {
                URL_PREFIX = "http://service.example";
            }
        }else{
            URL_PREFIX = "https://service.example";
        }
        URL_PREFIX = System.getProperty("app.server", URL_PREFIX);
    }
}
