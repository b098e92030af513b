// Stands in for the state of the app's REST back-end: drivers, orders, allocations, collected
// fees, delivery notes, tax invoices, v-money, codes, places, addresses and TRS groups. It is
// loaded from seed.json (day offsets there are counted from today) and kept while the server runs.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.gu.fns.onecall.data.local.User;
import com.gu.fns.onecall.data.remote.*;
import com.gu.fns.onecall.data.types.AreaType;
import com.gu.fns.onecall.data.types.Const;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps the whole back-end state in memory as Gson JsonObjects, seeded once in the constructor and
 * then changed by the request methods. Every request method is synchronized on the instance, so
 * one request's reads and writes never interleave with another's. Lookups are linear scans over
 * lists kept in insertion order. Nothing is written back to the seed source.
 */
public class BackendState {
    /**
     * Stored dates use DAY. Because yyyy-MM-dd sorts the same as the dates it names, the code
     * compares dates with compareTo and selects months and days with startsWith on these strings.
     */
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /**
     * The compact form the app sends for days, and the form used for invoice dates and serial
     * numbers.
     */
    static final DateTimeFormatter DAY8 = DateTimeFormatter.ofPattern("yyyyMMdd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    final Gson gson = new Gson();
    /**
     * Kept whole because codes, shippers, places, page size and withdrawal limits are read from it
     * on each request.
     */
    public final JsonObject seed;
    public final List<JsonObject> drivers = new ArrayList<>();
    public final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> vmoney = new ArrayList<>();
    final List<JsonObject> points = new ArrayList<>();
    final List<JsonObject> memberships = new ArrayList<>();
    /**
     * Delivery-note images keyed by order SEQ; a new upload for the same order replaces the old
     * bytes.
     */
    final Map<Integer, byte[]> notes = new HashMap<>();
    /**
     * At most one entry per order and type, because issue removes the previous one before adding.
     */
    final List<JsonObject> invoices = new ArrayList<>(); // Type 1 sales (the driver's), 2 purchase (to the driver)

    /**
     * Drivers must be loaded first: addOrder allocates seeded orders to them, and history derives
     * balances from their current totals.
     */
    public BackendState(Reader in) {
        seed = JsonParser.parseReader(in).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("Drivers")) drivers.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("Orders")) addOrder(e.getAsJsonObject());
        history(seed.getAsJsonArray("VMoney"), vmoney, "Money");
        history(seed.getAsJsonArray("Points"), points, "Mileage");
        for (JsonElement e : seed.getAsJsonArray("Memberships")) {
            JsonObject m = e.getAsJsonObject();
            // Month is an offset from this month and Day a day of that month. For example, Month
            // -1 and Day 25 give the 25th of last month. withDayOfMonth throws DateTimeException
            // for a day the month lacks, such as 31 in a 30-day month.
            LocalDate d = LocalDate.now().plusMonths(i(m, "Month")).withDayOfMonth(i(m, "Day"));
            m.addProperty("PayMonth", d.format(DateTimeFormatter.ofPattern("yyyy-MM")));
            m.addProperty("DepositDay", d.format(DAY));
            memberships.add(m);
        }
    }

    /** Adds an order given in the seed's form (day offsets, codes) and returns its SEQ. */
    public synchronized int addOrder(JsonObject o) {
        // A missing or zero SEQ becomes the highest SEQ so far plus one: with orders 3 and 7 it is
        // 8, and with no orders it is 1. A given SEQ is kept even if another order already has it.
        if (i(o, "SEQ") == 0) o.addProperty("SEQ", orders.stream().mapToInt(x -> i(x, "SEQ")).max().orElse(0) + 1);
        LocalDate loading = day(i(o, "LoadingDay"));
        o.addProperty("LoadingDate", loading.format(DAY));
        o.addProperty("AlightDate", day(i(o, "AlightDay")).format(DAY));
        // OperateDate is 18:00 on the day before loading plus SEQ mod 300 minutes. SEQ 305 gives
        // 18:05 and SEQ 299 gives 22:59.
        o.addProperty("OperateDate", loading.atStartOfDay().minusHours(6).plusMinutes(i(o, "SEQ") % 300).format(TIME));
        // Code group 1 holds vehicle types and group 2 weights. An unlisted code gives a null
        // name.
        o.addProperty("VehicleTypeName", codeName(1, i(o, "VehicleType")));
        o.addProperty("VehicleWeightName", codeName(2, i(o, "VehicleWeight")));
        // PayTypes and Methods are keyed by the code as a string. A missing key gives "" through
        // s.
        o.addProperty("PayTypeName", s(seed.getAsJsonObject("PayTypes"), "" + i(o, "PayType")));
        o.addProperty("LoadingMethodName", s(seed.getAsJsonObject("Methods"), "" + i(o, "LoadingMethod")));
        o.addProperty("AlightMethodName", s(seed.getAsJsonObject("Methods"), "" + i(o, "AlightMethod")));
        // An empty string here still gives open() a value to test against its round-trip filter.
        if (!o.has("RoundTrip")) o.addProperty("RoundTrip", "");
        if (!o.has("Urgent")) o.addProperty("Urgent", "");
        // An unknown shipper gives an empty object, so these fields become 0 or "".
        JsonObject sh = shipper(o);
        o.addProperty("ShipperOfficeSEQ", i(sh, "OfficeSEQ"));
        o.addProperty("ShipperID", s(sh, "ID"));
        o.addProperty("ShipperName", s(sh, "CompanyName"));
        o.addProperty("ShipperTelephone", s(sh, "Tel"));
        // Status 1 means open. assign on the next lines raises it to 2 when the seed names a
        // driver.
        o.addProperty("Status", 1);
        JsonObject d = driver(i(o, "DriverSEQ"));
        // Seeded allocations are stamped 10:00 on the day before loading.
        if (d != null) assign(o, d, loading.minusDays(1).atTime(10, 0));
        if (o.has("CollectDay")) o.addProperty("CollectDate", day(i(o, "CollectDay")).format(DAY));
        if (o.has("ApprovalDay")) o.addProperty("ApprovalDate", day(i(o, "ApprovalDay")).format(DAY));
        if (o.has("PaymentDay")) o.addProperty("PaymentDate", day(i(o, "PaymentDay")).format(DAY));
        // The order has to be in the list before issue runs, because issue's state step finds the
        // order again by SEQ.
        orders.add(o);
        // When no seeded driver is found, d is null and the provider fields of the invoice come
        // out "" through s.
        if (o.has("TaxDay")) issue(o, d, day(i(o, "TaxDay")).format(DAY8), s(o, "Goods"), null, day(i(o, "TaxDay")), 1);
        // the driver's purchase invoice: the commission, invoiced to the driver by the order's shipper
        if (o.has("CommissionTaxDay")) issue(o, d, day(i(o, "CommissionTaxDay")).format(DAY8), "운송 수수료", null, day(i(o, "CommissionTaxDay")), 2);
        return i(o, "SEQ");
    }

    /**
     * Rebuilds running balances that end at each driver's current total. First it subtracts all of
     * the driver's entries from the total to get the opening balance, then it adds them back in
     * list order. Example: Money 10000 with entries +5000 and -2000 gives an opening of 7000, then
     * Balances of 12000 and 10000. Entries always use the key Money, even for points.
     */
    private void history(JsonArray seedItems, List<JsonObject> into, String balanceKey) {
        for (JsonElement e : seedItems) {
            JsonObject h = e.getAsJsonObject();
            // Day is an offset from today; each seeded entry is stamped 10:00 on that day.
            h.addProperty("OperateDate", day(i(h, "Day")).atTime(10, 0).format(TIME));
            into.add(h);
        }
        for (JsonObject d : drivers) {
            int balance = i(d, balanceKey);
            for (JsonObject h : into) if (i(h, "DriverSEQ") == i(d, "DriverSEQ")) balance -= i(h, "Money");
            for (JsonObject h : into) {
                if (i(h, "DriverSEQ") != i(d, "DriverSEQ")) continue;
                balance += i(h, "Money");
                h.addProperty("Balance", balance);
            }
        }
    }

    // ---- account ----

    synchronized LoginResult login(String body) {
        LoginResult r = new LoginResult();
        // An empty body gets the generic failure message. A body that names no known phone gets
        // the not-registered message.
        JsonObject state = body.isEmpty() ? null : JsonParser.parseString(body).getAsJsonObject();
        // Cid holds the phone number encrypted; decrypt returns the text unchanged when it cannot
        // decrypt it.
        JsonObject d = state == null ? null : driverByPhone(decrypt(s(state, "Cid")));
        if (d == null) {
            r.setMessage(state == null ? "잘못된 요청입니다." : "등록되지 않은 전화번호입니다. 회원가입을 해 주세요.");
            return r;
        }
        // PushID and OrderPush are written onto the stored driver record, so later requests see
        // them.
        d.addProperty("PushID", s(state, "PushID"));
        if (state.has("setting")) d.addProperty("OrderPush", state.getAsJsonObject("setting").get("OrderPush").getAsBoolean());
        r.setResult(true);
        // User is filled from the driver JSON by Gson, so fields match by name.
        r.setUser(gson.fromJson(d, User.class));
        r.setAppVersion(gson.fromJson(seed.get("AppVersion"), AppVersion.class));
        r.setMaxNoticeSeq(i(seed, "MaxNoticeSeq"));
        return r;
    }

    synchronized Result join(MemberJoin m) {
        // decrypt returns null for a null CID, which the next check turns into a failure.
        String phone = decrypt(m.getCID());
        if (phone == null || phone.isEmpty()) return result(false, "전화번호를 확인해 주세요.", 0);
        // Each phone number may belong to one driver only; login finds drivers by this number.
        if (driverByPhone(phone) != null) return result(false, "이미 가입된 전화번호입니다.", 0);
        // deepCopy keeps the seed's NewDriver template unchanged from one join to the next.
        JsonObject d = seed.getAsJsonObject("NewDriver").deepCopy();
        // The new DriverSEQ is the highest existing one plus one, or 1 when there are no drivers.
        d.addProperty("DriverSEQ", drivers.stream().mapToInt(x -> i(x, "DriverSEQ")).max().orElse(0) + 1);
        d.addProperty("Phone", phone);
        d.addProperty("ID", phone);
        d.addProperty("Tel", phone);
        d.addProperty("Name", m.getName());
        d.addProperty("VehicleNumber", m.getVehicleNumber());
        d.addProperty("VehicleType", m.getVehicleType());
        d.addProperty("VehicleTypeName", codeName(1, m.getVehicleType()));
        d.addProperty("VehicleWeight", m.getVehicleWeight());
        d.addProperty("VehicleWeightName", codeName(2, m.getVehicleWeight()));
        d.addProperty("CompanyName", m.getCompanyName());
        d.addProperty("BusinessNumber", m.getBusinessNumber());
        // A zero office keeps whatever OfficeSEQ the template carries.
        if (m.getOfficeSEQ() != 0) d.addProperty("OfficeSEQ", m.getOfficeSEQ());
        d.addProperty("FirstLoginDay", LocalDate.now().format(DAY));
        drivers.add(d);
        return result(true, "회원가입이 완료되었습니다.", 0);
    }

    /** Stores the fields the app sent; the zeros and nulls of the fields it left unset are skipped. */
    synchronized Result saveMyInfo(int seq, JsonObject info) {
        JsonObject d = driver(seq);
        if (d == null) return result(false, "회원 정보가 없습니다.", 0);
        for (Map.Entry<String, JsonElement> e : info.entrySet()) {
            JsonElement v = e.getValue();
            // A JSON null or a numeric 0 counts as unset, so this call cannot clear a field or set
            // a number to 0. Strings, including empty ones, and booleans are stored.
            if (v.isJsonNull() || (v.getAsJsonPrimitive().isNumber() && v.getAsDouble() == 0)) continue;
            d.add(e.getKey(), v);
        }
        // The name is refreshed from code group 16 because the type may have changed. An unknown
        // type gives a null name.
        d.addProperty("DriverBusinessTypeName", codeName(16, i(d, "DriverBusinessType")));
        return result(true, "내 정보가 저장되었습니다.", 0);
    }

    synchronized Result setBusinessType(int seq, int type) {
        JsonObject d = driver(seq);
        // Only types listed in code group 16 are accepted.
        if (d == null || codeName(16, type) == null) return result(false, "차량사업자 구분을 확인해 주세요.", 0);
        d.addProperty("DriverBusinessType", type);
        d.addProperty("DriverBusinessTypeName", codeName(16, type));
        return result(true, "저장되었습니다.", 0);
    }

    synchronized Result setOrderPush(int seq, int status) {
        JsonObject d = driver(seq);
        if (d == null) return result(false, "회원 정보가 없습니다.", 0);
        // Status 1 turns order pushes on; any other value turns them off.
        d.addProperty("OrderPush", status == 1);
        return result(true, null, 0);
    }

    synchronized Result location(int seq, JsonObject loc) {
        JsonObject d = driver(seq);
        if (d == null) return result(false, "회원 정보가 없습니다.", 0);
        // The app's location object is stored as it is, replacing the last one.
        d.add("Location", loc);
        return result(true, null, 0);
    }

    // ---- orders ----

    synchronized JsonArray orderList(OrderListParam p) {
        List<JsonObject> found = new ArrayList<>();
        // Only orders that pass both the condition filter and the place filter are kept.
        for (JsonObject o : orders) if (open(o, p) && inArea(o, p)) found.add(o);
        // Newest first, by SEQ descending.
        found.sort((a, b) -> i(b, "SEQ") - i(a, "SEQ"));
        int size = i(seed, "PageSize");
        // A page of 0 or less returns everything. With PageSize 20 and 25 matches, page 2 is rows
        // 20 to 25 (5 rows), and page 3 clamps both ends to 25 and is empty.
        if (p.getPage() > 0) found = found.subList(Math.min(found.size(), (p.getPage() - 1) * size), Math.min(found.size(), p.getPage() * size));
        JsonArray out = new JsonArray();
        for (JsonObject o : found) out.add(toOrder(o));
        return out;
    }

    /** Counts the open orders per loading area, under every condition but the loading place. */
    synchronized List<AreaCount> areaCount(OrderListParam p) {
        List<AreaCount> out = new ArrayList<>();
        for (AreaType t : AreaType.values()) {
            // The 전국 and 경기 constants get no count of their own.
            if (t == AreaType.전국 || t == AreaType.경기) continue;
            AreaCount c = new AreaCount();
            c.setName(t.name());
            c.setCode(t.Code());
            // The loading side is matched only by area code, with no radius or detail. The alight
            // side uses the same near() rules as the list.
            c.setCount((int) orders.stream().filter(o -> i(o, "LoadingArea") == t.Code() && open(o, p)
                    && near(o, "Alight", p.getAlightArea(), p.getAlightAreaDetail(), p.getAlightRadius(), p.getAlightLatitude(), p.getAlightLongitude())).count());
            out.add(c);
        }
        return out;
    }

    private boolean open(JsonObject o, OrderListParam p) {
        String today = LocalDate.now().format(DAY), tomorrow = day(1).format(DAY);
        // An order is open when no driver holds it, it loads today or later, and its SEQ is above
        // MaxSEQ. Date filters: 0 is any, 1 is today, any other value is tomorrow. LoadingType 0
        // is any, 1 is single loads only (MultiLoading 0), and any other value is multi loads
        // only. RoundTrip 99 is any, 1 needs "왕복", and any other value excludes it. A null or
        // empty vehicle list accepts every code.
        return i(o, "DriverSEQ") == 0 && s(o, "LoadingDate").compareTo(today) >= 0 && i(o, "SEQ") > p.getMaxSEQ()
                && (p.getLoadingDate() == 0 || s(o, "LoadingDate").equals(p.getLoadingDate() == 1 ? today : tomorrow))
                && (p.getAlightDate() == 0 || s(o, "AlightDate").equals(p.getAlightDate() == 1 ? today : tomorrow))
                && (p.getLoadingType() == 0 || (i(o, "MultiLoading") == 0) == (p.getLoadingType() == 1))
                && (p.getPayType() == 0 || i(o, "PayType") == p.getPayType())
                && (p.getRoundTrip() == 99 || s(o, "RoundTrip").equals("왕복") == (p.getRoundTrip() == 1))
                && i(o, "Fee") >= p.getMinimunFee()
                && inList(p.getVehicleType(), i(o, "VehicleType")) && inList(p.getVehicleWeight(), i(o, "VehicleWeight"));
    }

    private boolean inArea(JsonObject o, OrderListParam p) {
        return near(o, "Loading", p.getLoadingArea(), p.getLoadingAreaDetail(), p.getRadius(), p.getLatitude(), p.getLongitude())
                && near(o, "Alight", p.getAlightArea(), p.getAlightAreaDetail(), p.getAlightRadius(), p.getAlightLatitude(), p.getAlightLongitude());
    }

    /**
     * A positive radius decides alone: the order qualifies within that many km of the given point,
     * and areas and detail are ignored. Otherwise detail must appear in the location or address
     * text. areas must be "0", empty, null or a comma list holding the order's area code; for
     * example "11,26" matches area 26.
     */
    private boolean near(JsonObject o, String side, String areas, String detail, int radius, double lat, double lng) {
        if (radius > 0) return km(lat, lng, d(o, side + "Latitude"), d(o, side + "Longitude")) <= radius;
        boolean inDetail = detail == null || detail.isEmpty()
                || s(o, side + "Location").contains(detail) || s(o, side + "Address").contains(detail);
        return inDetail && ("0".equals(areas) || inList(areas, i(o, side + "Area")));
    }

    synchronized OrderDetailResult orderDetail(int seq, OrderDetailRetrieveParam p) {
        OrderDetailResult r = new OrderDetailResult();
        JsonObject o = order(seq);
        // An order held by another driver is refused. The holding driver, or anyone when the order
        // is unallocated, gets the detail.
        if (o == null) r.setResult(result(false, "화물 정보가 없습니다.", 0));
        else if (i(o, "DriverSEQ") != 0 && i(o, "DriverSEQ") != p.getDriverSeq()) r.setResult(result(false, "이미 배차된 화물입니다.", 0));
        else {
            r.setResult(result(true, null, 0));
            r.setOrder(gson.fromJson(o, OrderDetail.class));
        }
        return r;
    }

    synchronized Result allocate(int seq, AllocationParam p) {
        JsonObject o = order(seq), d = driver(p.getDriverSEQ());
        // A missing driver is reported before a missing order.
        if (d == null) return result(false, "회원 정보가 없습니다.", 0);
        if (o == null) return result(false, "화물 정보가 없습니다.", 0);
        if (i(o, "DriverSEQ") != 0) return result(false, "이미 배차된 화물입니다.", 0);
        // The app sends back the fee, commission and vehicle it showed. Any difference from the
        // stored order is refused with code -10007, so the driver only takes the order on the
        // terms shown.
        if (p.getTransportFee() != i(o, "Fee") || p.getCommission() != i(o, "Commission")
                || p.getVehicleType() != i(o, "VehicleType") || p.getVehicleWeight() != i(o, "VehicleWeight"))
            return result(false, "화물정보가 변경되었습니다.", -10007);
        assign(o, d, LocalDateTime.now());
        return result(true, "배차되었습니다.", 0);
    }

    /**
     * Copies the driver's identity onto the order and marks it allocated (Status 2).
     */
    private void assign(JsonObject o, JsonObject d, LocalDateTime when) {
        o.addProperty("DriverSEQ", i(d, "DriverSEQ"));
        o.addProperty("DriverOfficeSEQ", i(d, "OfficeSEQ"));
        o.addProperty("DriverMemberID", s(d, "ID"));
        o.addProperty("DriverName", s(d, "Name"));
        o.addProperty("DriverTelephone", s(d, "Tel"));
        o.addProperty("AllocationDate", when.format(TIME));
        o.addProperty("Status", 2);
        // An existing TaxState is kept; otherwise it starts empty, meaning no invoice yet.
        if (!o.has("TaxState")) o.addProperty("TaxState", ""); // taken, no invoice yet
    }

    // ---- history ----

    synchronized List<HistoryGroup> historyGroups(int driverSeq, String yyyyMM) {
        // The TreeMap keys on yyyy-MM-dd, so the groups come out by loading day in ascending
        // order. Each group sums the count, fees and commissions of the driver's orders loading
        // that day.
        Map<String, HistoryGroup> days = new TreeMap<>();
        for (JsonObject o : taken(driverSeq, month(yyyyMM))) {
            HistoryGroup g = days.computeIfAbsent(s(o, "LoadingDate"), k -> new HistoryGroup());
            g.setLoadingDate(s(o, "LoadingDate"));
            g.setCount(g.getCount() + 1);
            g.setFee(g.getFee() + i(o, "Fee"));
            g.setCommission(g.getCommission() + i(o, "Commission"));
        }
        return new ArrayList<>(days.values());
    }

    synchronized JsonArray historyList(int driverSeq, String yyyyMMdd) {
        JsonArray out = new JsonArray();
        // The day comes in as yyyyMMdd and is turned into the stored form before matching. A
        // malformed day throws DateTimeParseException.
        for (JsonObject o : taken(driverSeq, LocalDate.parse(yyyyMMdd, DAY8).format(DAY))) out.add(toOrder(o));
        return out;
    }

    synchronized List<CardOrder> cardOrders(int driverSeq, String yyyyMM) {
        List<CardOrder> out = new ArrayList<>();
        for (JsonObject o : taken(driverSeq, month(yyyyMM)))
            if (i(o, "PayType") == 5) out.add(gson.fromJson(o, CardOrder.class));
        return out;
    }

    /**
     * Matches orders held by the driver whose loading date starts with the prefix; a yyyy-MM
     * prefix selects a month and a full date selects a day.
     */
    private List<JsonObject> taken(int driverSeq, String datePrefix) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders)
            if (i(o, "DriverSEQ") == driverSeq && s(o, "LoadingDate").startsWith(datePrefix)) out.add(o);
        return out;
    }

    synchronized OrderDetail historyDetail(int seq) {
        JsonObject o = order(seq);
        return o == null ? null : gson.fromJson(o, OrderDetail.class);
    }

    synchronized Shipper shipperOf(int orderSeq) {
        JsonObject o = order(orderSeq);
        // An unknown shipper becomes a Shipper built from an empty object.
        return o == null ? null : gson.fromJson(shipper(o), Shipper.class);
    }

    synchronized Result collect(CollectFee c, boolean save) {
        JsonObject o = order(c.getOrderSEQ());
        if (o == null || i(o, "DriverSEQ") != c.getDriverSEQ()) return result(false, "배차된 화물이 아닙니다.", 0);
        if (!save) {
            // Cancelling collection removes CollectDate; the order keeps its driver.
            o.remove("CollectDate");
            return result(true, "수금이 취소되었습니다.", 0);
        }
        // The app sends yyyyMMdd; the order stores yyyy-MM-dd like its other dates.
        o.addProperty("CollectDate", LocalDate.parse(c.getCollectDate(), DAY8).format(DAY));
        return result(true, "수금 처리되었습니다.", 0);
    }

    synchronized Result uploadNote(int orderSeq, byte[] image) {
        JsonObject o = order(orderSeq);
        // The image is kept only in memory. DeliveryNote records the file name as SEQ.jpg, and
        // note() serves the bytes. note() returns null for an order without a note.
        if (o == null || image == null) return result(false, "인수증을 등록하지 못했습니다.", 0);
        notes.put(orderSeq, image);
        o.addProperty("DeliveryNote", orderSeq + ".jpg");
        return result(true, "인수증이 등록되었습니다.", 0);
    }

    synchronized byte[] note(int orderSeq) {
        return notes.get(orderSeq);
    }

    // ---- tax invoices ----

    synchronized List<TaxInvoice> invoiceList(TaxInvoiceSearchListParam p) {
        List<TaxInvoice> out = new ArrayList<>();
        for (JsonObject t : invoices) {
            JsonObject o = order(i(t, "OrderSEQ"));
            String date = s(t, "PublicDate");
            // PublicDate is stored as yyyyMMdd, so the search bounds must use that form for the
            // string comparison. Both bounds are inclusive. The order's driver, not a field of the
            // invoice, decides whose invoice it is.
            if (i(t, "Type") == p.getType() && i(o, "DriverSEQ") == p.getMemberSEQ() && date.compareTo(p.getSearchStartDate()) >= 0 && date.compareTo(p.getSearchEndDate()) <= 0)
                out.add(view(t));
        }
        // Newest publish date first.
        out.sort((a, b) -> b.getPublicDate().compareTo(a.getPublicDate()));
        return out;
    }

    synchronized TaxInvoice invoice(int orderSeq, int type) {
        JsonObject t = find(orderSeq, type);
        return t == null ? null : view(t);
    }

    private JsonObject find(int orderSeq, int type) {
        // Returns the first invoice for the order and type, or null.
        for (JsonObject t : invoices) if (i(t, "OrderSEQ") == orderSeq && i(t, "Type") == type) return t;
        return null;
    }

    /** The prefill of a new invoice: the order, the driver as provider and the shipper as receiver. */
    synchronized TaxInvoice invoiceDraft(int orderSeq) {
        JsonObject o = order(orderSeq);
        // A null third argument makes draft take the receiver from the order's shipper.
        return o == null ? null : gson.fromJson(draft(o, driver(i(o, "DriverSEQ")), null), TaxInvoice.class);
    }

    synchronized Result createInvoice(TaxInvoiceSaveParam p) {
        JsonObject o = order(p.getOrderSEQ()), t = find(p.getOrderSEQ(), 1);
        if (o == null || i(o, "DriverSEQ") != p.getMemberSEQ()) return result(false, "배차된 화물이 아닙니다.", 0);
        if (i(o, "PayType") == 5) return result(false, "카드결제 화물은 세금계산서를 발행할 수 없습니다.", 0);
        // Only a live invoice (StateCode R) blocks a new one; a cancelled (S) or amended (A) one
        // is replaced by issue.
        if (t != null && s(t, "StateCode").equals("R")) return result(false, "이미 발행된 세금계산서가 있습니다.", 0);
        // The publish date is the one the app chose; the registry date is today, which later
        // decides whether the invoice counts as sent.
        issue(o, driver(p.getMemberSEQ()), p.getPublishDate(), p.getItemName(), p, LocalDate.now(), 1);
        return result(true, "세금계산서가 발행되었습니다.", 0);
    }

    synchronized Result cancelInvoice(TaxInvoiceProcParam p) {
        JsonObject t = find(p.getOrderSEQ(), 1);
        // The serial number must match the live invoice, and the caller must be the driver holding
        // the order.
        if (t == null || !s(t, "StateCode").equals("R") || !s(t, "SerialNum").equals(p.getSerialNum())
                || i(order(p.getOrderSEQ()), "DriverSEQ") != p.getMemberSEQ())
            return result(false, "취소할 세금계산서가 없습니다.", 0);
        // Only invoices registered today can be cancelled outright; older ones must go through
        // amendInvoice.
        if (sent(t)) return result(false, "국세청에 전송된 세금계산서는 수정발행으로 취소해 주세요.", 0);
        t.addProperty("StateCode", "S");
        return state(t, "계산서 취소");
    }

    synchronized Result amendInvoice(TaxInvoiceSaveParam p) {
        JsonObject t = find(p.getOrderSEQ(), 1);
        if (t == null || !s(t, "StateCode").equals("R") || i(order(p.getOrderSEQ()), "DriverSEQ") != p.getMemberSEQ())
            return result(false, "취소할 세금계산서가 없습니다.", 0);
        // The reverse of cancelInvoice: only invoices registered before today can be amended.
        if (!sent(t)) return result(false, "국세청 전송 전의 세금계산서는 취소로 처리해 주세요.", 0);
        t.addProperty("StateCode", "A");
        // DocType and ModifyCode are recorded as given here and read by nothing else in this
        // class.
        t.addProperty("DocType", "0203");
        t.addProperty("ModifyCode", "04");
        return state(t, "계산서 취소");
    }

    /** Type 1 is the driver's sales invoice to the receiver; 2 a purchase one, the shipper's to the driver for the commission. */
    private void issue(JsonObject o, JsonObject d, String publishDate, String item, TaxInvoiceSaveParam p, LocalDate registry, int type) {
        // For type 2 the provider and receiver blocks are swapped, so the shipper becomes the
        // provider and the driver the receiver.
        JsonObject t = draft(o, d, p);
        if (type == 2) for (String k : Arrays.asList("CompName", "CompNum", "CompCEO", "Address", "CompType", "BusinessCategory")) {
            JsonElement provider = t.get("Provider" + k);
            t.add("Provider" + k, t.get("Receiver" + k));
            t.add("Receiver" + k, provider);
        }
        int fee = i(o, type == 1 ? "Fee" : "Commission");
        t.addProperty("PublicDate", publishDate);
        t.addProperty("ItemDate", publishDate);
        t.addProperty("ItemName", item);
        t.addProperty("Price", fee);
        // Tax is a tenth of the fee with integer division. A fee of 55555 gives tax 5555 and a sum
        // of 61110.
        t.addProperty("Tax", fee / 10);
        t.addProperty("SumPrice", fee + fee / 10);
        t.addProperty("StateCode", "R");
        t.addProperty("DocType", "0101");
        t.addProperty("RegistryDate", registry.format(DAY8));
        // Serial is the registry day, the order SEQ and the invoice count plus one. The count is
        // taken before the old invoice is removed, so re-issuing still gives a new number. For
        // example, the fifth invoice for order 12 gets a serial ending in -12-5.
        t.addProperty("SerialNum", registry.format(DAY8) + "-" + i(o, "SEQ") + "-" + (invoices.size() + 1));
        // The memo arrives encrypted like the phone numbers and is stored decrypted.
        if (p != null && p.getMemo() != null) t.addProperty("Remark", decrypt(p.getMemo()));
        t.addProperty("Type", type);
        // find may return null; removing null from the ArrayList leaves it unchanged.
        invoices.remove(find(i(o, "SEQ"), type));
        invoices.add(t);
        // Only the sales invoice writes through to the order's TaxState.
        if (type == 1) state(t, "계산서 발행");
        else t.addProperty("State", "계산서 발행"); // the order's TaxState is the driver's own invoice
    }

    private JsonObject draft(JsonObject o, JsonObject d, TaxInvoiceSaveParam p) {
        JsonObject t = new JsonObject(), sh = shipper(o);
        // Copies the route, goods and commission values as JSON elements. Keys the order lacks are
        // not added.
        for (String k : Arrays.asList("LoadingLocation", "AlightLocation", "Goods", "Commission")) t.add(k, o.get(k));
        t.addProperty("OrderSEQ", i(o, "SEQ"));
        // Order dates are stored as yyyy-MM-dd; the invoice uses yyyyMMdd.
        t.addProperty("LoadingDate", s(o, "LoadingDate").replace("-", ""));
        t.addProperty("AlightDate", s(o, "AlightDate").replace("-", ""));
        t.addProperty("TransportFee", i(o, "Fee"));
        t.addProperty("VehicleType", s(o, "VehicleTypeName"));
        t.addProperty("VehicleWeight", s(o, "VehicleWeightName"));
        t.addProperty("MultiLoading", i(o, "MultiLoading") != 0);
        t.addProperty("PublicDate", LocalDate.now().format(DAY8));
        t.addProperty("ProviderCompName", s(d, "CompanyName"));
        t.addProperty("ProviderCompNum", s(d, "BusinessNumber"));
        t.addProperty("ProviderCompCEO", s(d, "CompanyCEO"));
        t.addProperty("ProviderAddress", (s(d, "BusinessAddress") + " " + s(d, "BusinessAddressDetail")).trim());
        t.addProperty("ProviderCompType", s(d, "BusinessType"));
        t.addProperty("ProviderBusinessCategory", s(d, "BusinessCategory"));
        t.addProperty("BankName", s(d, "Bank"));
        t.addProperty("BankAccount", s(d, "Account"));
        t.addProperty("BankAccountHolder", s(d, "AccountOwner"));
        // The shipper is the receiver when there are no parameters, or when PayType is 1 and
        // ShipperType is 1. In every other case the receiver comes from the app's parameters. For
        // example, PayType 2 with parameters bills the receiver named by the app.
        boolean toShipper = p == null || (i(o, "PayType") == 1 && i(o, "ShipperType") == 1);
        t.addProperty("ReceiverCompName", toShipper ? s(sh, "CompanyName") : p.getReceiverCompanyName());
        t.addProperty("ReceiverCompNum", toShipper ? s(sh, "BusinessNumber") : p.getReceiverBusinessNumber());
        t.addProperty("ReceiverCompCEO", toShipper ? s(sh, "CEO") : p.getReceiverCeoName());
        t.addProperty("ReceiverAddress", toShipper ? s(sh, "Address") : p.getReceiverAddress());
        t.addProperty("ReceiverCompType", toShipper ? s(sh, "BusinessType1") : p.getReceiverBusinessType1());
        t.addProperty("ReceiverBusinessCategory", toShipper ? s(sh, "BusinessType2") : p.getReceiverBusinessType2());
        return t;
    }

    /** An invoice is sent to the tax office the day after it is registered. */
    private boolean sent(JsonObject t) {
        // Registered today means not sent. Registered on any earlier day means sent.
        return s(t, "RegistryDate").compareTo(LocalDate.now().format(DAY8)) < 0;
    }

    private TaxInvoice view(JsonObject t) {
        // The flags are added to a copy, so the stored invoice never holds them and they are
        // worked out afresh on each read.
        JsonObject v = t.deepCopy();
        v.addProperty("NTSSendState", sent(t) ? "01" : "00");
        // Y only for a live invoice that has been sent, the same case amendInvoice accepts.
        v.addProperty("AmendableFlag", sent(t) && s(t, "StateCode").equals("R") ? "Y" : "N");
        return gson.fromJson(v, TaxInvoice.class);
    }

    private Result state(JsonObject t, String state) {
        t.addProperty("State", state);
        // Keeps the order's TaxState equal to its sales invoice's state. The message depends on
        // whether the state is the issuing one.
        order(i(t, "OrderSEQ")).addProperty("TaxState", state);
        return result(true, state.equals("계산서 발행") ? "세금계산서가 발행되었습니다." : "세금계산서가 취소되었습니다.", 0);
    }

    // ---- v-money, points, membership ----

    synchronized int balance(int driverSeq) {
        // An unknown driver gives 0, because i treats a null object as 0.
        return i(driver(driverSeq), "Money");
    }

    synchronized List<VMoneyHistory> vmoneyHistory(int driverSeq, String yyyyMM) {
        return monthOf(vmoney, driverSeq, yyyyMM, VMoneyHistory.class);
    }

    /** A driver's entries of a history list made in the month, in the app's class. */
    private <T> List<T> monthOf(List<JsonObject> history, int driverSeq, String yyyyMM, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (JsonObject h : history)
            if (i(h, "DriverSEQ") == driverSeq && s(h, "OperateDate").startsWith(month(yyyyMM))) out.add(gson.fromJson(h, type));
        return out;
    }

    synchronized VMoneyInfoForWithdrawal withdrawalInfo(int memberType, int driverSeq) {
        JsonObject d = driver(driverSeq), w = new JsonObject();
        if (d == null) return null;
        w.addProperty("MemberSeq", driverSeq);
        w.addProperty("MemberType", memberType);
        // BankCode is copied as a raw JSON element, so its type passes through unchanged.
        w.add("BankCode", d.get("BankCode"));
        w.addProperty("BankName", s(d, "Bank"));
        w.addProperty("Account", s(d, "Account"));
        w.addProperty("AccountOwner", s(d, "AccountOwner"));
        w.addProperty("Money", i(d, "Money"));
        // The fee the next withdrawal would cost, from this month's count so far.
        w.addProperty("Commission", withdrawalFee(driverSeq));
        w.addProperty("ThisMonthCount", withdrawals(driverSeq));
        w.addProperty("FreeCount", i(seed, "FreeWithdrawals"));
        return gson.fromJson(w, VMoneyInfoForWithdrawal.class);
    }

    synchronized Result withdraw(WithdrawalParam p) {
        JsonObject d = driver(p.getMemberSeq());
        if (d == null) return result(false, "회원 정보가 없습니다.", 0);
        int fee = withdrawalFee(p.getMemberSeq()), min = i(seed, "MinWithdrawal");
        if (p.getMoney() < min) return result(false, "출금은 " + min + "원 이상부터 신청할 수 있습니다.", 0);
        // The fee comes out of the balance too. With Money 10000 and a fee of 500, a request of
        // 9600 needs 10100 and is refused.
        if (p.getMoney() + fee > i(d, "Money")) return result(false, "출금 가능 금액을 초과했습니다.", 0);
        // The debit is the amount plus the fee. The Withdrawal flag lets withdrawals() count this
        // entry.
        addHistory(vmoney, d, "Money", -(p.getMoney() + fee), "출금 " + p.getAccount() + (fee > 0 ? " (수수료 " + fee + "원)" : "")).addProperty("Withdrawal", true);
        return result(true, "출금신청이 완료되었습니다.", 0);
    }

    private int withdrawals(int driverSeq) {
        String month = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM"));
        // Counts flagged entries of the current calendar month. Seeded entries count only if they
        // carry the Withdrawal key.
        return (int) vmoney.stream().filter(h -> i(h, "DriverSEQ") == driverSeq && h.has("Withdrawal") && s(h, "OperateDate").startsWith(month)).count();
    }

    private int withdrawalFee(int driverSeq) {
        // Withdrawals are free while this month's count is below FreeWithdrawals. With
        // FreeWithdrawals 3, the first three are free and the fourth costs WithdrawalFee.
        return withdrawals(driverSeq) < i(seed, "FreeWithdrawals") ? 0 : i(seed, "WithdrawalFee");
    }

    private JsonObject addHistory(List<JsonObject> list, JsonObject d, String balanceKey, int money, String memo) {
        JsonObject h = new JsonObject();
        // Moves the driver's stored total and records the new total on the entry. This keeps the
        // last entry's Balance equal to the total, as history() set it up.
        int balance = i(d, balanceKey) + money;
        d.addProperty(balanceKey, balance);
        h.addProperty("DriverSEQ", i(d, "DriverSEQ"));
        h.addProperty("Money", money);
        h.addProperty("Balance", balance);
        h.addProperty("Memo", memo);
        h.addProperty("OperateDate", LocalDateTime.now().format(TIME));
        list.add(h);
        return h;
    }

    synchronized List<PointHistory> pointHistory(int driverSeq, String yyyyMM) {
        return monthOf(points, driverSeq, yyyyMM, PointHistory.class);
    }

    synchronized List<MembershipHistory> membershipHistory(int driverSeq, String yyyyMM) {
        List<MembershipHistory> out = new ArrayList<>();
        for (JsonObject m : memberships)
            if (i(m, "DriverSEQ") == driverSeq && s(m, "PayMonth").equals(month(yyyyMM))) out.add(gson.fromJson(m, MembershipHistory.class));
        return out;
    }

    synchronized Result membershipDiscount(DiscountMembership p) {
        JsonObject d = driver(p.getDriverSEQ());
        if (d == null) return result(false, "회원 정보가 없습니다.", 0);
        // The points must be positive and no more than the driver's Mileage.
        if (p.getPoint() <= 0 || p.getPoint() > i(d, "Mileage")) return result(false, "포인트가 부족합니다.", 0);
        // Only the points are deducted; no membership record changes here.
        addHistory(points, d, "Mileage", -p.getPoint(), "회비 할인");
        return result(true, "회비 할인이 신청되었습니다.", 0);
    }

    // ---- codes, places, addresses, TRS ----

    synchronized List<Code> codes(int group) {
        List<Code> out = new ArrayList<>();
        // Groups are keyed by their number as a string. An unknown group gives an empty list.
        JsonArray list = seed.getAsJsonObject("Codes").getAsJsonArray("" + group);
        if (list != null) for (JsonElement e : list) out.add(gson.fromJson(e, Code.class));
        return out;
    }

    synchronized List<Location> places(String key) {
        List<Location> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("Places"))
            if (s(e.getAsJsonObject(), "Address").contains(key.trim())) out.add(gson.fromJson(e, Location.class));
        return out;
    }

    synchronized List<Address> addresses(String key) {
        List<Address> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("Addresses")) {
            JsonObject a = e.getAsJsonObject();
            // Matches the key against either the road or the lot-number address.
            if (s(a, "RoadAddress").contains(key.trim()) || s(a, "JibunAddress").contains(key.trim())) out.add(gson.fromJson(a, Address.class));
        }
        return out;
    }

    synchronized List<TRSGroup> trsGroups(int officeSeq) {
        List<TRSGroup> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("TrsGroups")) {
            if (i(e.getAsJsonObject(), "OfficeSEQ") != officeSeq) continue;
            TRSGroup g = new TRSGroup();
            g.setName(s(e.getAsJsonObject(), "Name"));
            // The onecall.trs.host and onecall.trs.port system properties override the defaults.
            // The port defaults to the seed's TrsPort, and a value that is not a number throws
            // NumberFormatException.
            g.setIP(System.getProperty("onecall.trs.host", "127.0.0.1"));
            g.setPort(Integer.parseInt(System.getProperty("onecall.trs.port", "" + i(seed, "TrsPort"))));
            out.add(g);
        }
        return out;
    }

    // ---- helpers ----

    JsonObject driver(int seq) {
        // First driver with the SEQ, or null.
        for (JsonObject d : drivers) if (i(d, "DriverSEQ") == seq) return d;
        return null;
    }

    /**
     * Phone numbers are compared exactly, as stored at join.
     */
    JsonObject driverByPhone(String phone) {
        for (JsonObject d : drivers) if (s(d, "Phone").equals(phone)) return d;
        return null;
    }

    JsonObject order(int seq) {
        for (JsonObject o : orders) if (i(o, "SEQ") == seq) return o;
        return null;
    }

    /**
     * Returns an empty object rather than null, so callers reading it through s and i get "" and
     * 0.
     */
    JsonObject shipper(JsonObject o) {
        for (JsonElement e : seed.getAsJsonArray("Shippers"))
            if (i(e.getAsJsonObject(), "ShipperSEQ") == i(o, "ShipperSEQ")) return e.getAsJsonObject();
        return new JsonObject();
    }

    /** The list row form of an order: codes are sent as their names there. */
    JsonElement toOrder(JsonObject o) {
        // Works on a copy, so the stored order keeps its numeric codes and the separate name
        // fields.
        JsonObject c = o.deepCopy();
        c.addProperty("VehicleType", s(o, "VehicleTypeName"));
        c.addProperty("VehicleWeight", s(o, "VehicleWeightName"));
        c.addProperty("PayType", s(o, "PayTypeName"));
        c.addProperty("LoadingMethod", s(o, "LoadingMethodName"));
        c.addProperty("AlightMethod", s(o, "AlightMethodName"));
        c.addProperty("MultiLoading", i(o, "MultiLoading") != 0);
        // Road distance rounded to a whole number of km, as text. 12.4 becomes "12".
        c.addProperty("Distance", String.format("%.0f", road(o)));
        // The round trip through Order keeps only the fields Order declares, since Gson drops
        // unknown keys when reading.
        JsonObject out = gson.toJsonTree(gson.fromJson(c, Order.class)).getAsJsonObject();
        out.remove("isNewFreight");
        return out;
    }

    String codeName(int group, int code) {
        // Reads the code group afresh on each call. An unknown code gives null.
        for (Code c : codes(group)) if (c.getCode() == code) return c.getName();
        return null;
    }

    static boolean inList(String list, int code) {
        // Null or empty means no filter. Entries are matched exactly and not trimmed, so "1,3"
        // matches 3 and "13" does not, while "1, 3" does not match 3.
        return list == null || list.isEmpty() || Arrays.asList(list.split(",")).contains("" + code);
    }

    static double road(JsonObject o) {
        // Straight-line distance between loading and alighting, scaled by
        // BackendServer.ROAD_FACTOR.
        return km(d(o, "LoadingLatitude"), d(o, "LoadingLongitude"), d(o, "AlightLatitude"), d(o, "AlightLongitude")) * BackendServer.ROAD_FACTOR;
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        // Haversine formula on a sphere of radius 6371 km. One degree of latitude comes to about
        // 111.2 km.
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Reverses OneCallUtil.Encrypt (AES/CBC, the app's key as key and IV); the app sends the plain text when its encryption fails. */
    static String decrypt(String text) {
        try {
            // The key is the first 16 UTF-8 bytes of Const.KEY, zero-filled when it is shorter,
            // and it also serves as the IV.
            byte[] key = Arrays.copyOf(Const.KEY.getBytes(StandardCharsets.UTF_8), 16);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
            return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure, including bad Base64, wrong padding or a null input, returns the input
            // as it is, so plain text passes through and null stays null.
            return text;
        }
    }

    static Result result(boolean ok, String message, int code) {
        Result r = new Result();
        r.setResult(ok);
        r.setMessage(message);
        r.setCode(code);
        return r;
    }

    /**
     * A negative offset gives a past day.
     */
    static LocalDate day(int offset) {
        return LocalDate.now().plusDays(offset);
    }

    static String month(String yyyyMM) {
        // "yyyyMM" becomes the "yyyy-MM" prefix used by the stored dates. A shorter string throws
        // StringIndexOutOfBoundsException.
        return yyyyMM.substring(0, 4) + "-" + yyyyMM.substring(4, 6);
    }

    static int i(JsonObject o, String k) {
        // A null object, a missing key or a JSON null all give 0.
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0;
    }

    static double d(JsonObject o, String k) {
        // A missing key gives 0.0.
        return o.has(k) ? o.get(k).getAsDouble() : 0;
    }

    static String s(JsonObject o, String k) {
        // A null object, a missing key or a JSON null all give "".
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }
}
