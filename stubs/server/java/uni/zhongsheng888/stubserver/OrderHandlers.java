// Part of the stand-in for the app's backend (ApiUrl.URL), which can't be had: confirming and
// creating course orders, coupons and their prices, the order list and details, and the payment
// parameters of each channel. No payment service answers here, so an order is paid only through
// the test hook StubServer.markPaid.
package uni.zhongsheng888.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

class OrderHandlers {
    /** The stand-in's merchant accounts; the WeChat app id is the one the app registers (R.string.wx_app_id). */
    private static final String ALIPAY_APP_ID = "2021000000000000";
    private static final String WX_APP_ID = "wx0000000000000000";
    private static final String WX_PARTNER_ID = "1600000000";
    private static final String WX_API_KEY = "stand-in-wxpay-api-key-000000000";
    private static final DateTimeFormatter ORDER_NO = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private final StubServer server;
    private final Accounts accounts;
    /** The seed's courses by course_item_id (or id). */
    private final Map<String, JsonObject> courses = new LinkedHashMap<>();
    /** Every user's coupons as the seed writes them: id, user_id, expired_at, coupon{...}. */
    private final List<JsonObject> coupons = new ArrayList<>();
    /** The ids of the coupons an order has used. */
    private final Set<String> usedCoupons = new HashSet<>();
    /** All orders, oldest first. */
    private final List<Order> orders = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    OrderHandlers(StubServer server) {
        this.server = server;
        accounts = server.accounts();
        for (JsonElement element : server.seedArray("courses")) {
            JsonObject course = element.getAsJsonObject();
            courses.put(courseId(course), course);
        }
        for (JsonElement element : server.seedArray("coupons")) {
            coupons.add(element.getAsJsonObject());
        }
        server.register("/order/buy_sure_data", this::buySureData);
        server.register("/user_coupon/list", this::couponList);
        server.register("/user_coupon/coupon_price", this::couponPrice);
        server.register("/order/create", this::create);
        server.register("/order/list", this::list);
        server.register("/order/now_pay", this::nowPay);
        server.register("/order/info", this::info);
        server.registerPage("/help_pay", this::helpPayPage);
    }

    private static BigDecimal money(JsonElement value) {
        if (value == null || value.isJsonNull() || value.getAsString().trim().isEmpty()) {
            return BigDecimal.ZERO.setScale(2);
        }
        return new BigDecimal(value.getAsString().trim()).setScale(2, RoundingMode.HALF_UP);
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The courses of a comma-separated course_item_ids, each once. */
    private List<JsonObject> courses(Request req) {
        String ids = req.required("course_item_ids", "请选择课程");
        List<JsonObject> list = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject course = courses.get(id.trim());
            if (course == null) {
                throw ApiError.notFound("课程不存在");
            }
            if (!list.contains(course)) {
                list.add(course);
            }
        }
        return list;
    }

    private static BigDecimal goodsPrice(List<JsonObject> courses) {
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        for (JsonObject course : courses) {
            sum = sum.add(money(course.get("price")));
        }
        return sum;
    }

    private Object buySureData(Request req) {
        req.requireUser();
        List<JsonObject> list = courses(req);
        List<Map<String, Object>> products = new ArrayList<>();
        for (JsonObject course : list) {
            Map<String, Object> product = new LinkedHashMap<>();
            product.put("course_item_id", courseId(course));
            product.put("name", text(course, "name"));
            product.put("price", money(course.get("price")).toPlainString());
            product.put("course_hour", text(course, "course_hour"));
            products.add(product);
        }
        String price = goodsPrice(list).toPlainString();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("goods_price", price);
        data.put("pay_price", price);
        data.put("products", products);
        return data;
    }

    private static String courseId(JsonObject course) {
        return course.has("course_item_id") ? text(course, "course_item_id") : text(course, "id");
    }

    private static boolean expired(JsonObject coupon) {
        return text(coupon, "expired_at").compareTo(StubServer.now()) < 0;
    }

    private boolean usable(JsonObject coupon) {
        return !usedCoupons.contains(text(coupon, "id")) && !expired(coupon);
    }

    /** type 1: the user's coupons not used and not expired; type 2: those that expired unused. */
    private Object couponList(Request req) {
        User user = req.requireUser();
        int type = req.intParam("type", 1);
        if (type != 1 && type != 2) {
            throw ApiError.bad("优惠券类型错误");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject coupon : coupons) {
            if (coupon.get("user_id").getAsInt() != user.id || usedCoupons.contains(text(coupon, "id"))) {
                continue;
            }
            if (expired(coupon) == (type == 2)) {
                JsonObject row = coupon.deepCopy();
                row.remove("user_id");
                list.add(row);
            }
        }
        return list;
    }

    /** The user's coupon of this id that can still be used; answers 400 otherwise. */
    private JsonObject usableCoupon(User user, String id) {
        for (JsonObject coupon : coupons) {
            if (text(coupon, "id").equals(id) && coupon.get("user_id").getAsInt() == user.id) {
                if (!usable(coupon)) {
                    throw ApiError.bad("优惠券已使用或已过期");
                }
                return coupon;
            }
        }
        throw ApiError.notFound("优惠券不存在");
    }

    /**
     * What the coupon takes off the price: full_reduce takes its value off an order of at least
     * result.full; reduce takes its value off any order (never below zero); discount charges
     * value tenths of the price (8.5 is 85%).
     */
    static BigDecimal discount(JsonObject coupon, BigDecimal price) {
        JsonObject rule = coupon.getAsJsonObject("coupon");
        BigDecimal value = money(rule.get("value"));
        JsonObject result = rule.getAsJsonObject("result");
        switch (text(result, "type")) {
            case "full_reduce":
                BigDecimal full = money(result.get("full"));
                if (price.compareTo(full) < 0) {
                    throw ApiError.bad("订单金额满" + full.stripTrailingZeros().toPlainString() + "元才可使用该优惠券");
                }
                return value.min(price);
            case "reduce":
                return value.min(price);
            case "discount":
                BigDecimal pay = price.multiply(value).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP);
                return price.subtract(pay);
            default:
                throw ApiError.bad("优惠券不可用");
        }
    }

    private Object couponPrice(Request req) {
        User user = req.requireUser();
        JsonObject coupon = usableCoupon(user, req.required("coupon_id", "请选择优惠券"));
        BigDecimal price;
        try {
            price = new BigDecimal(req.required("order_price", "订单金额不正确")).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw ApiError.bad("订单金额不正确");
        }
        BigDecimal off = discount(coupon, price);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("coupon_price", off.toPlainString());
        data.put("pay_price", price.subtract(off).toPlainString());
        return data;
    }

    private static String paymentCode(Request req) {
        String code = req.required("payment_code", "请选择支付方式");
        if (!code.equals("alipay") && !code.equals("wxpay") && !code.equals("help_pay")) {
            throw ApiError.bad("不支持的支付方式");
        }
        return code;
    }

    private Object create(Request req) {
        User user = req.requireUser();
        List<JsonObject> list = courses(req);
        String paymentCode = paymentCode(req);
        for (JsonObject course : list) {
            if (user.boughtCourses.contains(courseId(course))) {
                throw ApiError.bad("您已购买过" + text(course, "name"));
            }
        }
        BigDecimal goods = goodsPrice(list);
        BigDecimal off = BigDecimal.ZERO.setScale(2);
        String couponId = req.param("coupon_id", "");
        if (!couponId.isEmpty()) {
            off = discount(usableCoupon(user, couponId), goods);
        }
        Order order = new Order();
        order.order_no = LocalDateTime.now().format(ORDER_NO) + server.nextId();
        order.userId = user.id;
        order.payment_code = paymentCode;
        order.goods_price = goods.toPlainString();
        order.coupon_pmt = off.toPlainString();
        order.pay_price = goods.subtract(off).toPlainString();
        order.created_at = StubServer.now();
        for (JsonObject course : list) {
            Order.Item item = new Order.Item();
            item.course_item_id = courseId(course);
            item.name = text(course, "name");
            item.price = money(course.get("price")).toPlainString();
            item.course_hour = text(course, "course_hour");
            order.items.add(item);
        }
        if (!couponId.isEmpty()) {
            usedCoupons.add(couponId);
        }
        orders.add(order);
        return payAnswer(order);
    }

    private Map<String, Object> payAnswer(Order order) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("order_no", order.order_no);
        data.put("pay_price", order.pay_price);
        data.put("pay_params", payParams(order));
        return data;
    }

    private Map<String, Object> payParams(Order order) {
        Map<String, Object> params = new LinkedHashMap<>();
        switch (order.payment_code) {
            case "alipay":
                params.put("url", alipayOrderString(order));
                break;
            case "wxpay":
                TreeMap<String, String> wx = new TreeMap<>();
                wx.put("appid", WX_APP_ID);
                wx.put("partnerid", WX_PARTNER_ID);
                // The prepayid is formed here from the time and random hex, whereas WeChat Pay
                // issues prepay ids through its unified-order call, so the WeChat Pay service does
                // not know this id.
                wx.put("prepayid", "wx" + LocalDateTime.now().format(ORDER_NO) + hex(8));
                wx.put("package", "Sign=WXPay");
                wx.put("noncestr", hex(16));
                wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                wx.put("sign", digest("MD5", join(wx, false) + "&key=" + WX_API_KEY).toUpperCase());
                params.putAll(wx);
                break;
            default:
                String page = server.webUrl() + "help_pay?order_no=" + order.order_no;
                params.put("help_pay_url", page);
                params.put("qrcode", server.webUrl() + "help_pay/qrcode.png?order_no=" + order.order_no);
                break;
        }
        return params;
    }

    /**
     * The order string PayTask.payV2 takes. The stand-in holds no merchant private key, so sign is
     * a SHA-256 digest of the signed content where the service expects an RSA2 signature.
     */
    private String alipayOrderString(Order order) {
        StringBuilder subject = new StringBuilder();
        for (Order.Item item : order.items) {
            subject.append(subject.length() == 0 ? "" : ",").append(item.name);
        }
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", order.order_no);
        biz.addProperty("total_amount", order.pay_price);
        biz.addProperty("subject", subject.toString());
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        TreeMap<String, String> params = new TreeMap<>();
        params.put("app_id", ALIPAY_APP_ID);
        params.put("biz_content", biz.toString());
        params.put("charset", "utf-8");
        params.put("format", "JSON");
        params.put("method", "alipay.trade.app.pay");
        params.put("sign_type", "RSA2");
        params.put("timestamp", StubServer.now());
        params.put("version", "1.0");
        String sign = Base64.getEncoder().encodeToString(digestBytes("SHA-256", join(params, false)));
        return join(params, true) + "&sign=" + URLEncoder.encode(sign, StandardCharsets.UTF_8);
    }

    private static String join(TreeMap<String, String> params, boolean encode) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            text.append(text.length() == 0 ? "" : "&").append(entry.getKey()).append('=')
                    .append(encode ? URLEncoder.encode(entry.getValue(), StandardCharsets.UTF_8) : entry.getValue());
        }
        return text.toString();
    }

    private String hex(int bytes) {
        byte[] data = new byte[bytes];
        random.nextBytes(data);
        StringBuilder text = new StringBuilder();
        for (byte b : data) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }

    private static byte[] digestBytes(String algorithm, String text) {
        try {
            return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String digest(String algorithm, String text) {
        StringBuilder hex = new StringBuilder();
        for (byte b : digestBytes(algorithm, text)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** The user's orders, newest first; status "" all, 1 unpaid, 2 paid. */
    private Object list(Request req) {
        User user = req.requireUser();
        String status = req.param("status", "");
        List<Order> list = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order order = orders.get(i);
            if (order.userId == user.id && (status.isEmpty() || status.equals(String.valueOf(order.order_status)))) {
                list.add(order);
            }
        }
        return StubServer.page(list, req.page());
    }

    private Order own(Request req) {
        User user = req.requireUser();
        String orderNo = req.required("order_no", "订单号不能为空");
        for (Order order : orders) {
            if (order.order_no.equals(orderNo) && order.userId == user.id) {
                return order;
            }
        }
        throw ApiError.notFound("订单不存在");
    }

    /** Pays an unpaid order again, through the channel now chosen. */
    private Object nowPay(Request req) {
        Order order = own(req);
        String paymentCode = paymentCode(req);
        if (order.order_status != Order.UNPAID) {
            throw ApiError.bad("订单已支付");
        }
        order.payment_code = paymentCode;
        return payAnswer(order);
    }

    private Object info(Request req) {
        return own(req);
    }

    private Order byNumber(String orderNo) {
        for (Order order : orders) {
            if (order.order_no.equals(orderNo)) {
                return order;
            }
        }
        return null;
    }

    /** The user's orders, newest first. */
    List<Order> orders(User user) {
        List<Order> list = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (orders.get(i).userId == user.id) {
                list.add(orders.get(i));
            }
        }
        return list;
    }

    /**
     * Settles an unpaid order as the payment service's notice would: paid now, its courses bought
     * by the buyer, and its purchase agreement waiting to be signed. A friend's payment is recorded
     * as balancepay, the code the order details name for it.
     */
    void markPaid(String orderNo) {
        Order order = byNumber(orderNo);
        if (order == null) {
            throw new IllegalArgumentException("no order " + orderNo);
        }
        if (order.order_status == Order.PAID) {
            return;
        }
        order.order_status = Order.PAID;
        order.payed_at = StubServer.now();
        if (order.payment_code.equals("help_pay")) {
            order.payment_code = "balancepay";
        }
        User buyer = null;
        for (User user : accounts.users()) {
            if (user.id == order.userId) {
                buyer = user;
            }
        }
        if (buyer == null) {
            return;
        }
        JsonObject protocol = new JsonObject();
        protocol.addProperty("name", "课程服务协议");
        protocol.addProperty("protocol_no", "XY" + order.order_no);
        protocol.addProperty("order_no", order.order_no);
        protocol.addProperty("status", 0);
        protocol.addProperty("sign_at", "");
        JsonArray items = new JsonArray();
        for (Order.Item item : order.items) {
            buyer.boughtCourses.add(item.course_item_id);
            JsonObject name = new JsonObject();
            name.addProperty("name", item.name);
            items.add(name);
        }
        protocol.add("order_item", items);
        buyer.protocols.add(0, protocol);
    }

    /** The page a friend opens from the shared link: the order, its amount and whether it is paid. */
    private void helpPayPage(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String orderNo = null;
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("order_no=")) {
                    orderNo = URLDecoder.decode(pair.substring("order_no=".length()), StandardCharsets.UTF_8);
                }
            }
        }
        Order order = orderNo == null ? null : byNumber(orderNo);
        if (order == null || !(path.equals("/help_pay") || path.equals("/help_pay/qrcode.png"))) {
            StubServer.send(exchange, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String link = server.webUrl() + "help_pay?order_no=" + order.order_no;
        if (path.equals("/help_pay/qrcode.png")) {
            StubServer.send(exchange, 200, "image/png", QrCode.png(link, 6));
            return;
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>亲友代付</title></head>\n<body>\n");
        html.append("<h2>亲友代付</h2>\n<p>订单编号：").append(order.order_no).append("</p>\n");
        for (Order.Item item : order.items) {
            html.append("<p>").append(item.name.replace("&", "&amp;").replace("<", "&lt;")).append("</p>\n");
        }
        html.append("<p>应付金额：￥").append(order.pay_price).append("</p>\n")
                .append("<p>").append(order.order_status == Order.PAID ? "已支付" : "待支付").append("</p>\n</body></html>\n");
        StubServer.send(exchange, 200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }
}
