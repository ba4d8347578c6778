/*
 * Stands in for the outside servers the app talks to, reached as an HTTP proxy
 * (http.proxyHost=127.0.0.1, http.proxyPort=<port>), so the app's addresses stay as they are:
 * - the weather service (GET http://t.weather.sojson.com/api/weather/city/<id>): a forecast from
 *   today on, computed from the per-city table below and the date;
 * - the IP-location service (GET http://iplocation.7654.com/v1): the city of the caller's address
 *   from the table below;
 * - the app's charge-station API (POST <any root>/question/charge_station/area_list and .../list):
 *   areas and pages of stations from stubs/stations.tsv (read from the working directory).
 */
package com.gl.sfxing.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class StubServer {
    /** Weather: city code, name, usual high in January and in July, day-night spread (℃). */
    private static final String[] WEATHER = {
            "101010100 北京 2 31 10", "101030100 天津 3 31 9", "101020100 上海 8 32 6", "101040100 重庆 10 34 6",
            "101090101 石家庄 3 32 10", "101100101 太原 2 29 12", "101080101 呼和浩特 -5 28 13",
            "101070101 沈阳 -6 29 10", "101070201 大连 0 27 7", "101060101 长春 -10 28 11",
            "101050101 哈尔滨 -13 28 11", "101190101 南京 7 32 7", "101190401 苏州 8 32 6", "101190201 无锡 8 32 7",
            "101210101 杭州 9 33 7", "101210401 宁波 10 32 6", "101220101 合肥 7 32 7", "101230101 福州 15 34 7",
            "101230201 厦门 17 32 6", "101240101 南昌 9 34 7", "101120101 济南 4 32 9", "101120201 青岛 3 28 6",
            "101180101 郑州 5 32 9", "101200101 武汉 8 33 7", "101250101 长沙 9 34 7", "101280101 广州 18 33 7",
            "101280601 深圳 20 32 6", "101281601 东莞 18 33 7", "101280800 佛山 18 33 7", "101300101 南宁 18 33 7",
            "101310101 海口 22 33 6", "101270101 成都 10 30 7", "101260101 贵阳 8 28 7", "101290101 昆明 16 24 10",
            "101110101 西安 6 33 9", "101160101 兰州 2 30 12", "101150101 西宁 1 24 13", "101170101 银川 0 30 13",
            "101130101 乌鲁木齐 -7 30 10", "101320101 香港 19 31 5", "101330101 澳门 19 31 5"};
    private static final String[] TYPES = {"晴", "多云", "阴", "小雨", "多云", "晴", "阵雨"};
    /** IP location: caller's address → city. */
    private static final Map<String, String> IP_CITY = new HashMap<>();

    static {
        IP_CITY.put("127.0.0.1", "上海");
    }

    private final HttpServer server;
    private final List<String[]> stations = new ArrayList<>();

    private StubServer(HttpServer server) {
        this.server = server;
    }

    public static StubServer start(int port) throws IOException {
        StubServer stub = new StubServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        for (String line : Files.readAllLines(Paths.get("stubs", "stations.tsv"), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                stub.stations.add(line.split("\t", -1));
            }
        }
        stub.server.createContext("/", stub::handle);
        stub.server.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String answer;
        int status = 200;
        if (path.startsWith("/api/weather/city/")) {
            answer = weather(path.substring("/api/weather/city/".length()));
        } else if (path.equals("/v1")) {
            String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
            // Only addresses put in IP_CITY get a city field; any other caller gets back just its
            // own ip, whereas a real IP-location service looks addresses up in its own data rather
            // than in one fixed entry.
            String city = IP_CITY.get(ip);
            answer = "{\"ip\":" + str(ip) + (city == null ? "" : ",\"city\":" + str(city)) + "}";
        } else if (path.endsWith("/question/charge_station/area_list")) {
            answer = ok(areas(form(body)));
        } else if (path.endsWith("/question/charge_station/list")) {
            answer = ok(stationPage(form(body)));
        } else {
            status = 404;
            answer = "{\"code\":404,\"msg\":\"not found\"}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String weather(String id) {
        for (int c = 0; c < WEATHER.length; c++) {
            String[] row = WEATHER[c].split(" ");
            if (!row[0].equals(id)) {
                continue;
            }
            int jan = Integer.parseInt(row[2]), jul = Integer.parseInt(row[3]), spread = Integer.parseInt(row[4]);
            LocalDate today = LocalDate.now();
            StringBuilder days = new StringBuilder();
            String wendu = "";
            for (int d = 0; d < 5; d++) {
                LocalDate day = today.plusDays(d);
                long n = day.toEpochDay();
                // 0 in mid-January, 1 in mid-July
                double season = (1 - Math.cos(2 * Math.PI * (day.getDayOfYear() - 15) / 365.25)) / 2;
                // A real weather service reports forecasts for the actual weather, but each high
                // here is made up: the city's curve between its January and July values, plus an
                // offset of -2 to +2 taken from the epoch day and the city's row, so a given city
                // and date always give the same numbers.
                int high = (int) Math.round(jan + (jul - jan) * season) + (int) ((n * 7 + c * 3) % 5) - 2;
                int low = high - spread + (int) ((n + c) % 3) - 1;
                String type = TYPES[(int) ((n + c * 2) % TYPES.length)];
                if (high <= 0 && type.contains("雨")) {
                    type = "小雪";
                }
                if (d == 0) {
                    wendu = String.valueOf((high + low) / 2);
                }
                days.append(d == 0 ? "" : ",")
                        .append("{\"date\":").append(str(String.format("%02d", day.getDayOfMonth())))
                        .append(",\"high\":").append(str("高温 " + high + "℃"))
                        .append(",\"low\":").append(str("低温 " + low + "℃"))
                        .append(",\"ymd\":").append(str(day.toString()))
                        .append(",\"week\":").append(str(day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.CHINA)))
                        .append(",\"type\":").append(str(type)).append("}");
            }
            return "{\"message\":\"success\",\"status\":200,\"date\":" + str(today.toString().replace("-", ""))
                    + ",\"cityInfo\":{\"city\":" + str(row[1]) + ",\"citykey\":" + str(id) + "}"
                    + ",\"data\":{\"wendu\":" + str(wendu) + ",\"forecast\":[" + days + "]}}";
        }
        return "{\"status\":403,\"message\":" + str("no weather for city " + id) + "}";
    }

    /** type 1: provinces; 2: cities of parent_name; 3: counties of parent_name (none for a city without). */
    private String areas(Map<String, String> form) {
        String type = form.getOrDefault("type", "");
        String parent = form.getOrDefault("parent_name", "");
        LinkedHashSet<String> names = new LinkedHashSet<>();
        for (String[] s : stations) {
            if (type.equals("1")) {
                names.add(s[0]);
            } else if (type.equals("2") && s[0].equals(parent)) {
                names.add(s[1]);
            } else if (type.equals("3") && s[1].equals(parent) && !s[2].isEmpty()) {
                names.add(s[2]);
            }
        }
        StringBuilder data = new StringBuilder();
        for (String name : names) {
            data.append(data.length() == 0 ? "" : ",").append("{\"name\":").append(str(name)).append("}");
        }
        return data.toString();
    }

    private String stationPage(Map<String, String> form) {
        List<String[]> found = new ArrayList<>();
        for (String[] s : stations) {
            if (s[0].equals(form.get("province_name")) && s[1].equals(form.get("city_name"))
                    && s[2].equals(form.get("district_name"))) {
                found.add(s);
            }
        }
        int size = Integer.parseInt(form.getOrDefault("page_size", "10"));
        int from = Math.min(Math.max(0, (Integer.parseInt(form.getOrDefault("page", "1")) - 1) * size), found.size());
        StringBuilder data = new StringBuilder();
        for (String[] s : found.subList(from, Math.min(from + size, found.size()))) {
            data.append(data.length() == 0 ? "" : ",")
                    .append("{\"cdz_addr\":").append(str(s[4])).append(",\"cdz_name\":").append(str(s[3]))
                    .append(",\"cdz_num\":").append(s[5]).append(",\"city_name\":").append(str(s[1]))
                    .append(",\"district_name\":").append(str(s[2])).append(",\"province_name\":").append(str(s[0]))
                    .append("}");
        }
        return data.toString();
    }

    private static String ok(String data) {
        return "{\"code\":0,\"msg\":\"ok\",\"data\":[" + data + "]}";
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    /** A JSON string literal. */
    private static String str(String s) {
        StringBuilder out = new StringBuilder("\"");
        for (char ch : s.toCharArray()) {
            if (ch == '"' || ch == '\\') {
                out.append('\\').append(ch);
            } else if (ch < 0x20) {
                out.append(String.format("\\u%04x", (int) ch));
            } else {
                out.append(ch);
            }
        }
        return out.append('"').toString();
    }
}
