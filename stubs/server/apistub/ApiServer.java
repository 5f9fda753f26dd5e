/*
 * No executor is set, so every handler runs on the single thread that start() creates. Requests
 * are therefore answered one at a time, and a slow handler a test installs holds back every later
 * request. Meanwhile the test thread reads requests and edits data from outside.
 */
package apistub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * Stand-in for the company's API server, which can't be had here. It serves on 127.0.0.1 the four
 * calls the app makes, each answer {"code", "message", "data"} computed from a JSON data file of
 * banners, devices (status codes and readings) and messages, and the banner images beside it:
 * - businessBanner: the banners, each picUrl resolved against this server's address;
 * - getDeviceList: the devices, without their readings;
 * - deviceDataV1?deviceNo=: that device's readings and info, the status codes made labels
 *   ("报警" / "正常", online as a flag); an unknown number answers code 404;
 * - getMessages: the messages.
 * The data is read once; what is changed in {@link #data} shows in the next answers.
 */
public class ApiServer {
    public final JSONObject data;
    public final HttpServer http;
    /** The paths asked for, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final Path dir;

    public ApiServer(Path dataFile) throws IOException {
        data = JSON.parseObject(Files.readString(dataFile));
        dir = dataFile.toAbsolutePath().getParent();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/businessBanner", json(this::banners));
        http.createContext("/getDeviceList", json(this::deviceList));
        http.createContext("/deviceDataV1", json(this::deviceData));
        http.createContext("/getMessages", json(exchange -> ok(data.getJSONArray("messages"))));
        http.createContext("/files/", exchange -> {
            byte[] body = Files.readAllBytes(dir.resolve(exchange.getRequestURI().getPath().substring(1)).normalize());
            send(exchange, 200, "image/png", body);
        });
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private JSONObject banners(HttpExchange exchange) {
        JSONArray banners = new JSONArray();
        for (Object o : data.getJSONArray("banners")) {
            JSONObject banner = (JSONObject) ((JSONObject) o).clone();
            banner.put("picUrl", baseUrl() + banner.getString("picUrl"));
            banners.add(banner);
        }
        return ok(banners);
    }

    private JSONObject deviceList(HttpExchange exchange) {
        JSONArray devices = new JSONArray();
        for (Object o : data.getJSONArray("devices")) {
            JSONObject device = (JSONObject) ((JSONObject) o).clone();
            device.remove("deviceData");
            devices.add(device);
        }
        return ok(devices);
    }

    private JSONObject deviceData(HttpExchange exchange) {
        String query = exchange.getRequestURI().getRawQuery();
        String deviceNo = null;
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("deviceNo=")) {
                deviceNo = URLDecoder.decode(pair.substring("deviceNo=".length()), StandardCharsets.UTF_8);
            }
        }
        for (Object o : data.getJSONArray("devices")) {
            JSONObject device = (JSONObject) o;
            if (device.getString("deviceNo").equals(deviceNo)) {
                JSONObject status = device.getJSONObject("deviceStatus");
                JSONObject info = new JSONObject();
                for (String key : new String[]{"deviceNo", "deviceName", "useDay", "createTime", "iotCardNo", "iotCardTypeName"}) {
                    info.put(key, device.get(key));
                }
                info.put("alarmStatus", status.getIntValue("alarmStatus") == 0 ? "正常" : "报警");
                info.put("timeoutStatus", status.getIntValue("timeoutStatus") == 0 ? "正常" : "报警");
                info.put("online", status.getIntValue("onlineStatus") != 0);
                JSONObject detail = new JSONObject();
                detail.put("deviceData", device.getJSONObject("deviceData"));
                detail.put("deviceInfo", info);
                return ok(detail);
            }
        }
        return answer(404, "设备不存在: " + deviceNo, null);
    }

    private static JSONObject ok(Object body) {
        return answer(200, "成功", body);
    }

    public static JSONObject answer(int code, String message, Object body) {
        JSONObject answer = new JSONObject();
        answer.put("code", code);
        answer.put("message", message);
        answer.put("data", body);
        return answer;
    }

    /** A handler that logs the request and sends what the function computes for it, as JSON. */
    public HttpHandler json(Function<HttpExchange, JSONObject> answer) {
        return exchange -> {
            requests.add(exchange.getRequestURI().getPath());
            send(exchange, 200, "application/json; charset=utf-8",
                    answer.apply(exchange).toJSONString().getBytes(StandardCharsets.UTF_8));
        };
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
