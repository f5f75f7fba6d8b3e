/*
 * Stand-in for the game's backend server, which is not rebuilt here. A small HTTP server on
 * loopback that answers the app's register, gateway register, config, cip lookup and real-name
 * requests and collects the analytics events. Its answers are computed from each request and from
 * the settings below. Start it alone with: BackendServer <port>.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.CryptoUtil;

public class BackendServer {
    /** Devices (by udid) that registering marks as banned (user state 1). */
    public final Set<String> bannedUdids = Collections.synchronizedSet(new HashSet<String>());
    /** Client IPs whose real-name check answers RealName true. */
    public final Set<String> realNameIps = Collections.synchronizedSet(new HashSet<String>());
    /** Sent as Control on registering. */
    public volatile boolean control;
    /** Sent as RealName by the gateway. */
    public volatile boolean realName;
    /** When set, the gateway refuses to register and answers this Msg without a UserId. */
    public volatile String gatewayMsg;
    /** The next this many register requests fail with HTTP 500. */
    public volatile int failures;
    public volatile int inReview;
    public volatile int skipAdWarning;
    public volatile String skipAdTxt = "";
    /** The analytics events received, in order. */
    public final List<JsonObject> events = Collections.synchronizedList(new ArrayList<JsonObject>());

    private final HttpServer server;

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public BackendServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String path = ex.getRequestURI().getPath();
        String ip = ex.getRemoteAddress().getAddress().getHostAddress();
        int status = 200;
        String answer;
        try {
            switch (path) {
                case "/register":
                case "/gateway/register":
                    if (failures > 0) {
                        failures--;
                        status = 500;
                        answer = "register failed";
                    } else {
                        answer = register(JsonParser.parseString(body).getAsJsonObject(), ip, path.startsWith("/gateway")).toString();
                    }
                    break;
                case "/config":
                    answer = config();
                    break;
                case "/cip":
                    JsonObject cip = new JsonObject();
                    cip.addProperty("ip", URLDecoder.decode(ex.getRequestURI().getRawQuery().replaceFirst("^ip=", ""), "UTF-8"));
                    answer = cip.toString();
                    break;
                case "/realname":
                    answer = realName(JsonParser.parseString(body).getAsJsonObject()).toString();
                    break;
                case "/applog":
                    collect(JsonParser.parseString(body));
                    answer = "{\"code\":0}";
                    break;
                default:
                    status = 404;
                    answer = "not found";
            }
        } catch (Exception e) {
            status = 400;
            answer = String.valueOf(e);
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject register(JsonObject request, String ip, boolean gateway) {
        boolean banned = request.has("udid") && bannedUdids.contains(request.get("udid").getAsString());
        String id = UUID.randomUUID().toString();
        long now = System.currentTimeMillis();
        JsonObject json = new JsonObject();
        if (gateway) {
            if (gatewayMsg != null) {
                json.addProperty("Msg", gatewayMsg);
                return json;
            }
            json.addProperty("UserId", id);
            json.addProperty("UserState", banned ? 1 : 0);
            json.addProperty("RegisterTime", now);
            json.addProperty("RealName", realName);
            json.addProperty("Cip", ip);
        } else {
            json.addProperty("code", 0);
            json.addProperty("deviceId", id);
            json.addProperty("phoneId", UUID.randomUUID().toString());
            json.addProperty("registerTime", now);
            json.addProperty("userState", banned ? 1 : 0);
        }
        json.addProperty("Control", control);
        return json;
    }

    private String config() throws Exception {
        JsonObject json = new JsonObject();
        json.addProperty("InReview", inReview);
        json.addProperty("SkipAdWarning", skipAdWarning);
        json.addProperty("SkipAdTxt", skipAdTxt);
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(CryptoUtil.KEY.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(iv));
        byte[] data = cipher.doFinal(json.toString().getBytes(StandardCharsets.UTF_8));
        byte[] all = new byte[iv.length + data.length];
        System.arraycopy(iv, 0, all, 0, iv.length);
        System.arraycopy(data, 0, all, iv.length, data.length);
        return Base64.getEncoder().encodeToString(all);
    }

    private JsonObject realName(JsonObject lookup) {
        JsonObject data = new JsonObject();
        data.addProperty("RealName", realNameIps.contains(lookup.get("ip").getAsString()));
        JsonObject json = new JsonObject();
        json.addProperty("code", 0);
        json.add("data", data);
        return json;
    }

    private void collect(JsonElement body) {
        JsonArray list = body.isJsonArray() ? body.getAsJsonArray() : body.getAsJsonObject().getAsJsonArray("events");
        for (JsonElement e : list) {
            events.add(e.getAsJsonObject());
        }
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        new BackendServer(port).start();
        System.out.println("Backend stand-in on 127.0.0.1:" + port);
    }
}
