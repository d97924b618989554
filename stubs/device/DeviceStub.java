// Stand-in for the thermostat/humidistat device's HTTP interface.
// Used by the app's tests and by hand: java device.DeviceStub [port temperature humidity]
package device;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class DeviceStub {
    public final DeviceState state;
    public final Map<String, String> wifi = new LinkedHashMap<>();
    public int cloudModu = 0;
    public String baglantiAdresi = "", kullaniciAdi = "", kullaniciSifresi = "";

    private final HttpServer server;

    public DeviceStub(int port, double temperature, double humidity) {
        state = new DeviceState(temperature, humidity);
        wifi.put("ssid_adı", "HomeWiFi");
        wifi.put("ssid_şifresi", "12345678");
        wifi.put("ip_adresi", "192.168.1.50");
        wifi.put("port", "80");
        wifi.put("subnet", "255.255.255.0");
        wifi.put("gateway", "192.168.1.1");
        wifi.put("connection_mode_bit", "1");
        wifi.put("power_outage", "0");
        wifi.put("model", "T01");
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        route("/temperature", "GET", ex -> send(ex, 200, state.fields()));
        route("/config", "POST", this::config);
        route("/status", "GET", this::status);
        route("/setconfig", "POST", this::setConfig);
        route("/cloudget", "GET", this::cloudGet);
        route("/cloudset", "POST", this::cloudSet);
    }

    public void start() { server.start(); }

    public void stop() { server.stop(0); }

    public int port() { return server.getAddress().getPort(); }

    private void config(HttpExchange ex) throws IOException {
        JsonObject j = JsonParser.parseString(body(ex)).getAsJsonObject();
        state.setSettings(j.get("temperatureEnable").getAsInt(), j.get("temperatureMode").getAsInt(),
                j.get("humidityEnable").getAsInt(), j.get("humidityMode").getAsInt(),
                j.get("temperatureHysterisis").getAsInt(), j.get("humidityHysterisis").getAsInt(),
                Double.parseDouble(j.get("setTemperature").getAsString()),
                Double.parseDouble(j.get("setHumidity").getAsString()));
        send(ex, 200, "OK");
    }

    private void status(HttpExchange ex) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : wifi.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        send(ex, 200, sb.toString());
    }

    private void setConfig(HttpExchange ex) throws IOException {
        JsonObject j = JsonParser.parseString(body(ex)).getAsJsonObject();
        for (String key : wifi.keySet()) {
            if (!key.equals("model") && j.has(key)) wifi.put(key, j.get(key).getAsString());
        }
        send(ex, 200, "OK");
    }

    private void cloudGet(HttpExchange ex) throws IOException {
        JsonObject j = new JsonObject();
        j.addProperty("cloud_modu", cloudModu);
        j.addProperty("baglanti_adresi", baglantiAdresi);
        j.addProperty("kullanici_adi", kullaniciAdi);
        j.addProperty("kullanici_sifresi", kullaniciSifresi);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, 200, j.toString());
    }

    private void cloudSet(HttpExchange ex) throws IOException {
        JsonObject j = JsonParser.parseString(body(ex)).getAsJsonObject();
        int modu = j.get("cloud_modu").getAsInt();
        String adres = j.get("baglanti_adresi").getAsString();
        String adi = j.get("kullanici_adi").getAsString();
        String sifre = j.get("kullanici_sifresi").getAsString();
        cloudModu = modu;
        baglantiAdresi = adres;
        kullaniciAdi = adi;
        kullaniciSifresi = sifre;
        send(ex, 200, "OK");
    }

    /** Registers a handler; other methods get 405, bad input (any runtime exception) gets 400. */
    private void route(String path, String method, HttpHandler handler) {
        server.createContext(path, ex -> {
            try {
                if (!ex.getRequestMethod().equals(method)) {
                    send(ex, 405, "Method Not Allowed");
                } else {
                    try {
                        handler.handle(ex);
                    } catch (RuntimeException e) {
                        send(ex, 400, "Bad Request");
                    }
                }
            } finally {
                ex.close();
            }
        });
    }

    static String body(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    public static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        if (!ex.getResponseHeaders().containsKey("Content-Type")) {
            ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        }
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8081;
        double temperature = args.length > 1 ? Double.parseDouble(args[1]) : 21.5;
        double humidity = args.length > 2 ? Double.parseDouble(args[2]) : 45.0;
        DeviceStub stub = new DeviceStub(port, temperature, humidity);
        stub.start();
        System.out.println("Device stub listening on http://127.0.0.1:" + stub.port() + "/");
    }
}
