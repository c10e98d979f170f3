// Stand-in for the AMap search SDK's GeocodeSearch (the SDK and its online search can't be had): a forward
// geocoder over a small gazetteer of mainland China's provincial capitals and major cities (city, adcode,
// city code, centre). Each getFromLocationNameAsyn answers once, on the main thread, with rCode 1000 and the
// city whose name the query's name holds (within the query's city, when one is given), or an empty list.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    /** AMap's result code for a search that was answered. */
    private static final int CODE_OK = 1000;

    /** City, adcode, city code (the telephone area code), latitude, longitude of its centre. */
    private static final String[] CITIES = {
            "北京市|110000|010|39.904989|116.405285", "天津市|120000|022|39.125596|117.190182",
            "上海市|310000|021|31.231706|121.472644", "重庆市|500000|023|29.533155|106.504962",
            "石家庄市|130100|0311|38.045474|114.502461", "唐山市|130200|0315|39.635113|118.175393",
            "保定市|130600|0312|38.867657|115.482331", "太原市|140100|0351|37.857014|112.549248",
            "呼和浩特市|150100|0471|40.842585|111.670801", "包头市|150200|0472|40.658168|109.840405",
            "沈阳市|210100|024|41.796767|123.429096", "大连市|210200|0411|38.914003|121.618622",
            "长春市|220100|0431|43.886841|125.3245", "哈尔滨市|230100|0451|45.756967|126.642464",
            "南京市|320100|025|32.041544|118.767413", "无锡市|320200|0510|31.574729|120.301663",
            "徐州市|320300|0516|34.261792|117.184811", "常州市|320400|0519|31.772752|119.946973",
            "苏州市|320500|0512|31.299379|120.619585", "南通市|320600|0513|32.016212|120.864608",
            "杭州市|330100|0571|30.287459|120.153576", "宁波市|330200|0574|29.868388|121.549792",
            "温州市|330300|0577|28.000575|120.672111", "嘉兴市|330400|0573|30.762653|120.750865",
            "绍兴市|330600|0575|29.997117|120.582112", "金华市|330700|0579|29.089524|119.649506",
            "台州市|331000|0576|28.656386|121.428599", "合肥市|340100|0551|31.86119|117.283042",
            "芜湖市|340200|0553|31.326319|118.376451", "福州市|350100|0591|26.075302|119.306239",
            "厦门市|350200|0592|24.490474|118.11022", "莆田市|350300|0594|25.431011|119.007558",
            "三明市|350400|0598|26.265444|117.635001", "泉州市|350500|0595|24.908853|118.589421",
            "漳州市|350600|0596|24.510897|117.661801", "南平市|350700|0599|26.635627|118.178459",
            "龙岩市|350800|0597|25.091603|117.02978", "宁德市|350900|0593|26.65924|119.527082",
            "南昌市|360100|0791|28.682892|115.892151", "赣州市|360700|0797|25.85097|114.940278",
            "济南市|370100|0531|36.675807|117.000923", "青岛市|370200|0532|36.082982|120.355173",
            "烟台市|370600|0535|37.539297|121.391382", "潍坊市|370700|0536|36.70925|119.107078",
            "临沂市|371300|0539|35.065282|118.326443", "郑州市|410100|0371|34.757975|113.665412",
            "洛阳市|410300|0379|34.663041|112.434468", "武汉市|420100|027|30.584355|114.298572",
            "宜昌市|420500|0717|30.702636|111.290843", "襄阳市|420600|0710|32.042426|112.144146",
            "长沙市|430100|0731|28.19409|112.982279", "广州市|440100|020|23.125178|113.280637",
            "深圳市|440300|0755|22.547|114.085947", "珠海市|440400|0756|22.270715|113.576726",
            "汕头市|440500|0754|23.37102|116.708463", "佛山市|440600|0757|23.028762|113.122717",
            "惠州市|441300|0752|23.079404|114.412599", "东莞市|441900|0769|23.046237|113.746262",
            "中山市|442000|0760|22.521113|113.382391", "南宁市|450100|0771|22.82402|108.320004",
            "桂林市|450300|0773|25.274215|110.299121", "海口市|460100|0898|20.044001|110.198293",
            "三亚市|460200|0898|18.247872|109.508268", "成都市|510100|028|30.659462|104.065735",
            "绵阳市|510700|0816|31.46402|104.741722", "贵阳市|520100|0851|26.578343|106.713478",
            "昆明市|530100|0871|25.040609|102.712251", "拉萨市|540100|0891|29.660361|91.132212",
            "西安市|610100|029|34.263161|108.948024", "兰州市|620100|0931|36.058039|103.823557",
            "西宁市|630100|0971|36.623178|101.778916", "银川市|640100|0951|38.46637|106.278179",
            "乌鲁木齐市|650100|0991|43.825592|87.616848",
    };

    public interface OnGeocodeSearchListener {

        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    /**
     * The context is unused: every answer comes from the table above, whereas the SDK sends each
     * query to AMap's online service.
     */
    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * At most one address comes back, always with rCode 1000, even when nothing matched; the SDK
     * can return several addresses and reports network or key failures through other rCode values.
     */
    public void getFromLocationNameAsyn(GeocodeQuery query) {
        final GeocodeResult result = new GeocodeResult(find(query));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGeocodeSearched(result, CODE_OK);
                }
            }
        });
    }

    /**
     * The city whose name (with or without "市") stands earliest in the query's name, the longest one on a
     * tie, among the cities that the query's city allows; an empty list when none does.
     */
    private static List<GeocodeAddress> find(GeocodeQuery query) {
        List<GeocodeAddress> found = new ArrayList<>();
        String name = query == null ? null : query.locationName;
        if (TextUtils.isEmpty(name)) {
            return found;
        }
        String[] best = null;
        int bestAt = -1;
        int bestLength = 0;
        // Only city names are looked for in the query: a street address gives its city's centre,
        // while the SDK resolves it to the place itself.
        for (String line : CITIES) {
            String[] city = line.split("\\|");
            String shortName = city[0].substring(0, city[0].length() - 1);
            int at = name.indexOf(shortName);
            if (at < 0 || !within(city, query.city)) {
                continue;
            }
            if (best == null || at < bestAt || (at == bestAt && shortName.length() > bestLength)) {
                best = city;
                bestAt = at;
                bestLength = shortName.length();
            }
        }
        if (best != null) {
            LatLonPoint point = new LatLonPoint(Double.parseDouble(best[3]), Double.parseDouble(best[4]));
            found.add(new GeocodeAddress(best[0], best[1], point));
        }
        return found;
    }

    /** True when the query's city is empty or names this city by name, adcode or city code. */
    private static boolean within(String[] city, String limit) {
        if (TextUtils.isEmpty(limit)) {
            return true;
        }
        String text = limit.trim();
        return text.equals(city[0]) || text.equals(city[0].substring(0, city[0].length() - 1))
                || text.equals(city[1]) || text.equals(city[2]);
    }
}
