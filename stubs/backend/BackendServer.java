// Stands in for the app's REST back-end (BaseTask's Host + Path) and for the map directions
// service RouteTask calls: an HTTP server on 127.0.0.1 answering from BackendState.
// Start it with BackendServer.start(); it sets onecall.api.host and onecall.map.host to itself.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.gu.fns.onecall.data.remote.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    static final double ROAD_FACTOR = 1.3;    // road distance / straight distance
    static final double SPEED_KMH = 60;       // average truck speed
    static final Object NOT_FOUND = new Object();
    static final String SEED = "stubs/backend/seed.json";
    static final Pattern API = Pattern.compile("/(?:OneCall\\.Mobile/)?api/(.*)", Pattern.CASE_INSENSITIVE);

    interface Handler { Object on(Matcher m, byte[] body, HttpExchange ex) throws Exception; }

    public final BackendState state;
    public final int port;
    final HttpServer http;
    final Gson gson = new Gson();
    final List<Object[]> routes = new ArrayList<>();

    /** Binds 127.0.0.1 on the given port (0 = a free one) and serves the state of the seed file. */
    public static BackendServer start(int port, String seedFile) throws IOException {
        BackendServer s;
        try (Reader r = new InputStreamReader(Files.newInputStream(Paths.get(seedFile)), StandardCharsets.UTF_8)) {
            s = new BackendServer(new BackendState(r), port);
        }
        String host = "http://127.0.0.1:" + s.port;
        System.setProperty("onecall.api.host", host);
        System.setProperty("onecall.map.host", host);
        return s;
    }

    public static BackendServer start() throws IOException {
        return start(0, System.getProperty("onecall.seed", SEED));
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? args[1] : SEED);
        System.out.println("back-end on http://127.0.0.1:" + s.port);
        Thread.currentThread().join();
    }

    BackendServer(BackendState st, int port) throws IOException {
        state = st;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.port = http.getAddress().getPort();
        routes();
        http.createContext("/", this::handle);
        http.start();
    }

    private void routes() {
        post("v3/driver/login", (m, b, x) -> state.login(text(b)));
        post("driver/join", (m, b, x) -> state.join(json(b, MemberJoin.class)));
        post("driver/(\\d+)/SaveMyInfo", (m, b, x) -> state.saveMyInfo(n(m, 1), JsonParser.parseString(text(b)).getAsJsonObject()));
        post("driver/(\\d+)/driverBusinesstype", (m, b, x) -> state.setBusinessType(n(m, 1), form(b)));
        post("driver/(\\d+)/OrderPushStatus", (m, b, x) -> state.setOrderPush(n(m, 1), form(b)));
        post("driver/(\\d+)/location", (m, b, x) -> state.location(n(m, 1), JsonParser.parseString(text(b)).getAsJsonObject()));
        post("driver/orders", (m, b, x) -> state.orderList(json(b, OrderListParam.class)));
        post("driver/orders/areacount", (m, b, x) -> state.areaCount(json(b, OrderListParam.class)));
        post("driver/orders/(\\d+)/details", (m, b, x) -> state.orderDetail(n(m, 1), json(b, OrderDetailRetrieveParam.class)));
        post("driver/orders/(\\d+)/allocation", (m, b, x) -> state.allocate(n(m, 1), json(b, AllocationParam.class)));
        get("driver/orders/history/(\\d+)", (m, b, x) -> state.historyDetail(n(m, 1)));
        get("driver/(\\d+)/orders/month/(\\d{6})", (m, b, x) -> state.historyGroups(n(m, 1), m.group(2)));
        get("driver/(\\d+)/orders/date/(\\d{8})", (m, b, x) -> state.historyList(n(m, 1), m.group(2)));
        get("driver/(\\d+)/cardorders/month/(\\d{6})", (m, b, x) -> state.cardOrders(n(m, 1), m.group(2)));
        get("driver/shippers/(\\d+)", (m, b, x) -> state.shipperOf(n(m, 1)));
        post("driver/collect/save", (m, b, x) -> state.collect(json(b, CollectFee.class), true));
        post("driver/collect/cancel", (m, b, x) -> state.collect(json(b, CollectFee.class), false));
        post("driver/deliverynote/upload/(\\d+)", (m, b, x) -> state.uploadNote(n(m, 1), filePart(b, x.getRequestHeaders().getFirst("Content-Type"))));
        get("driver/deliverynote/download/(\\d+)/(\\d+)", (m, b, x) -> state.note(n(m, 1)));
        post("driver/tax/searchEDI", (m, b, x) -> state.invoiceList(json(b, TaxInvoiceSearchListParam.class)));
        get("driver/tax/searchTaxInvoiceDetail/(\\d+)/(\\d+)", (m, b, x) -> state.invoice(n(m, 1), n(m, 2)));
        get("driver/tax/searchEDIDetailOrder/(\\d+)", (m, b, x) -> state.invoiceDraft(n(m, 1)));
        post("driver/tax/createEDI", (m, b, x) -> state.createInvoice(json(b, TaxInvoiceSaveParam.class)));
        post("driver/tax/amendEDI", (m, b, x) -> state.amendInvoice(json(b, TaxInvoiceSaveParam.class)));
        post("driver/tax/cancelEDI", (m, b, x) -> state.cancelInvoice(json(b, TaxInvoiceProcParam.class)));
        get("driver/(\\d+)/vmoney", (m, b, x) -> Integer.toString(state.balance(n(m, 1))));
        get("driver/(\\d+)/vmoney/history/(\\d{6})", (m, b, x) -> state.vmoneyHistory(n(m, 1), m.group(2)));
        get("withdrawal/vmoneyinfo/(\\d+)/(\\d+)", (m, b, x) -> state.withdrawalInfo(n(m, 1), n(m, 2)));
        post("withdrawal/request", (m, b, x) -> state.withdraw(json(b, WithdrawalParam.class)));
        post("driver/membershipDiscount", (m, b, x) -> state.membershipDiscount(json(b, DiscountMembership.class)));
        get("driver/(\\d+)/membership/history/(\\d{6})", (m, b, x) -> state.membershipHistory(n(m, 1), m.group(2)));
        get("driver/(\\d+)/point/history/(\\d{6})", (m, b, x) -> state.pointHistory(n(m, 1), m.group(2)));
        get("driver/codes/(\\d+)", (m, b, x) -> state.codes(n(m, 1)));
        get("driver/places/(.+)", (m, b, x) -> state.places(m.group(1)));
        get("driver/address/(.+)", (m, b, x) -> state.addresses(m.group(1)));
        get("driver/TrsGroup/(\\d+)", (m, b, x) -> state.trsGroups(n(m, 1)));
    }

    private void get(String path, Handler h) {
        routes.add(new Object[]{"GET", Pattern.compile(path, Pattern.CASE_INSENSITIVE), h});
    }

    private void post(String path, Handler h) {
        routes.add(new Object[]{"POST", Pattern.compile(path, Pattern.CASE_INSENSITIVE), h});
    }

    private void handle(HttpExchange ex) throws IOException {
        Object reply = NOT_FOUND;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath();
            Matcher api = API.matcher(path);
            if (path.equalsIgnoreCase("/v5/api/dir/findcar")) reply = route(ex.getRequestURI().getRawQuery());
            else if (api.matches()) {
                for (Object[] r : routes) {
                    Matcher m = ((Pattern) r[1]).matcher(api.group(1));
                    if (r[0].equals(ex.getRequestMethod()) && m.matches()) {
                        reply = ((Handler) r[2]).on(m, body, ex);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            reply = BackendState.result(false, String.valueOf(e), 0);
        }
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        if (reply == NOT_FOUND || (reply == null && ex.getRequestURI().getPath().toLowerCase().contains("/deliverynote/download/"))) {
            status = 404;
            out = gson.toJson(BackendState.result(false, "잘못된 요청입니다.", 0)).getBytes(StandardCharsets.UTF_8);
        } else if (reply instanceof byte[]) {
            type = "image/jpeg";
            out = (byte[]) reply;
        } else if (reply instanceof String) {
            type = "text/plain; charset=utf-8";
            out = ((String) reply).getBytes(StandardCharsets.UTF_8);
        } else {
            out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** The map directions answer: road distance (m) and duration (ms) between start and goal ("lng,lat"). */
    private Object route(String query) {
        double[] start = null, goal = null;
        for (String kv : query.split("&")) {
            String[] p = kv.split("=", 2);
            if (p[0].equals("start")) start = Arrays.stream(p[1].split(",")).mapToDouble(Double::parseDouble).toArray();
            if (p[0].equals("goal")) goal = Arrays.stream(p[1].split(",")).mapToDouble(Double::parseDouble).toArray();
        }
        // Road distance here is only the great-circle distance times ROAD_FACTOR, and the duration
        // assumes a constant SPEED_KMH, unlike a real directions service, which routes along the
        // road network; for example, points 10 km apart give 13000 m and 780000 ms.
        double metres = BackendState.km(start[1], start[0], goal[1], goal[0]) * ROAD_FACTOR * 1000;
        JsonObject summary = new JsonObject(), first = new JsonObject(), route = new JsonObject(), answer = new JsonObject();
        summary.addProperty("distance", Math.round(metres));
        summary.addProperty("duration", Math.round(metres / (SPEED_KMH / 3.6) * 1000));
        first.add("summary", summary);
        JsonArray options = new JsonArray();
        options.add(first);
        route.add("traoptimal", options);
        answer.add("route", route);
        return answer;
    }

    /** The bytes of the first file part of a multipart/form-data body. */
    static byte[] filePart(byte[] body, String contentType) {
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(body, StandardCharsets.ISO_8859_1);    // one char per byte
        int part = text.indexOf("filename=");
        if (part < 0) return null;
        int start = text.indexOf("\r\n\r\n", part) + 4;
        int end = text.indexOf("\r\n" + boundary, start);
        return Arrays.copyOfRange(body, start, end);
    }

    <T> T json(byte[] body, Class<T> type) {
        return gson.fromJson(text(body), type);
    }

    static String text(byte[] body) {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** A `=value` form body. */
    static int form(byte[] body) {
        return Integer.parseInt(text(body).trim().replaceFirst("^=", ""));
    }

    static int n(Matcher m, int group) {
        return Integer.parseInt(m.group(group));
    }
}
