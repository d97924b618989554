// Stand-in for the cloud page user.php that relays the device's state.
// Used by the app's tests and by hand: java cloud.CloudStub [port user password temperature humidity]
package cloud;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import device.DeviceState;

import static device.DeviceStub.send;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CloudStub {
    private record Account(String password, DeviceState state) {}

    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final HttpServer server;

    public CloudStub(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/user.php", ex -> {
            try {
                handle(ex);
            } finally {
                ex.close();
            }
        });
    }

    /** Adds an account and returns its device state. */
    public DeviceState addAccount(String user, String password, double temperature, double humidity) {
        DeviceState state = new DeviceState(temperature, humidity);
        accounts.put(user, new Account(password, state));
        return state;
    }

    public void start() { server.start(); }

    public void stop() { server.stop(0); }

    public int port() { return server.getAddress().getPort(); }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        Map<String, String> params;
        if (method.equals("GET")) {
            params = parseForm(ex.getRequestURI().getRawQuery());
        } else if (method.equals("POST")) {
            params = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        } else {
            send(ex, 405, "Method Not Allowed");
            return;
        }
        Account account = accounts.get(params.getOrDefault("user_name", ""));
        if (account == null || !account.password().equals(params.get("user_password"))) {
            send(ex, 403, "Wrong user name or password");
            return;
        }
        if (method.equals("GET")) {
            send(ex, 200, account.state().fields());
            return;
        }
        String dataIn = params.get("data_in");
        String[] p = dataIn == null ? new String[0] : dataIn.split("\\|", -1);
        if (p.length != 8) {
            send(ex, 400, "Bad data_in");
            return;
        }
        try {
            account.state().setSettings(Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim()),
                    Integer.parseInt(p[2].trim()), Integer.parseInt(p[3].trim()),
                    Integer.parseInt(p[4].trim()), Integer.parseInt(p[5].trim()),
                    Double.parseDouble(p[6].trim()), Double.parseDouble(p[7].trim()));
        } catch (NumberFormatException e) {
            send(ex, 400, "Bad data_in");
            return;
        }
        send(ex, 200, "OK");
    }

    private static Map<String, String> parseForm(String s) {
        Map<String, String> map = new HashMap<>();
        if (s == null || s.isEmpty()) return map;
        for (String pair : s.split("&")) {
            String[] kv = pair.split("=", 2);
            String value = kv.length > 1 ? kv[1] : "";
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8082;
        String user = args.length > 1 ? args[1] : "demo";
        String password = args.length > 2 ? args[2] : "demo";
        double temperature = args.length > 3 ? Double.parseDouble(args[3]) : 20.0;
        double humidity = args.length > 4 ? Double.parseDouble(args[4]) : 50.0;
        CloudStub stub = new CloudStub(port);
        stub.addAccount(user, password, temperature, humidity);
        stub.start();
        System.out.println("Cloud stub listening on http://127.0.0.1:" + stub.port() + "/ (page: user.php)");
    }
}
