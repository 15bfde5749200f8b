/*
 * A small working replacement for the app's backend server, for tests and local runs: the in-memory
 * state (members, SMS codes, products, cart, addresses, orders, welfare log, messages, bluetooth
 * commands, ranging records) seeded from seed.json, and the work each endpoint does on it.
 * Callers hold the lock (BackendServer synchronises on this object).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

import backend.BackendServer.ApiError;
import backend.BackendServer.Ok;
import backend.BackendServer.Params;

final class BackendState {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Set<String> ORDER_STATUS = Set.of("un_pay", "pay", "un_check", "un_evaluation", "sale_after");

    static final class Member {
        String id, mobile, password, nickname, headImgUrl, inviteCode, agent, newRole, roleName, createdTime, upgradeTime;
        double balance, blockedbalance, superVipDeposit;
        int integral;
        Integer perfect;
        JsonObject eyeInfo;
    }

    static final class Attribute { int id, productId; String name, imageUrl; }

    static final class Product {
        int id, stock, sales;
        String name, description, mainImgUrl;
        double retailPrice;
        List<JsonObject> mainImgs, detailImgs;
        List<Attribute> attributes;
    }

    static final class CartLine {
        int id, productId, num;
        String memberId, productAttr, productName, productIcon;
        boolean checked;
        double productPrice;
    }

    static final class Address {
        int id;
        String memberId, name, mobile, province, city, country, areaCode, address, createdTime;
        boolean defaults;
    }

    static final class Order {
        int id, productId, num, addressId;
        String orderNo, memberId, productName, productIcon, productAttr, status, createdTime, remark, typePay;
        double amount;
    }

    static final class Welfare { int id; String type, title, createdTime; double amount; }

    static final class Message { int id, status; String memberId, type, title, content, createdTime; }

    static final class Seed {
        String wechatAppId, wechatKey, joinGroupOpen;
        Map<String, JsonObject> versions;
        List<Member> members;
        List<Product> products;
        List<Order> orders;
        List<Address> addresses;
        Map<String, List<Welfare>> welfare;
        Map<String, List<Message>> messages;
        Map<String, Map<String, String>> bluetooth;
    }

    private final Gson gson;
    private final String host;
    private final Seed seed;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Member> members = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<Integer, Product> products = new LinkedHashMap<>();
    private final List<CartLine> cart = new ArrayList<>();
    private final List<Address> addresses = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final Map<String, List<Welfare>> welfare = new HashMap<>();
    private final Map<String, List<Message>> messages = new HashMap<>();
    private final Map<String, Map<String, String>> bluetooth = new HashMap<>();
    private final List<JsonObject> ranging = new ArrayList<>();
    private int memberSeq, cartSeq, addressSeq, orderSeq, welfareSeq, messageSeq, rangingSeq;

    BackendState(Gson gson, String seedJson, String host) {
        this.gson = gson;
        this.host = host;
        seed = gson.fromJson(seedJson, Seed.class);
        for (Member m : seed.members) {
            members.put(m.id, m);
            memberSeq = Math.max(memberSeq, Integer.parseInt(m.id));
        }
        for (Product p : seed.products) {
            products.put(p.id, p);
            p.attributes.forEach(a -> a.productId = p.id);
        }
        orders.addAll(seed.orders);
        orders.forEach(o -> orderSeq = Math.max(orderSeq, o.id));
        addresses.addAll(seed.addresses);
        addresses.forEach(a -> addressSeq = Math.max(addressSeq, a.id));
        seed.welfare.forEach((k, list) -> list.forEach(w -> welfareSeq = Math.max(welfareSeq, w.id)));
        seed.messages.forEach((k, list) -> list.forEach(m -> messageSeq = Math.max(messageSeq, m.id)));
        for (Member m : seed.members) giveDefaults(m.id);
    }

    /** Copies the seed's per-member entries, or else its "default" entries, to a member. */
    private void giveDefaults(String memberId) {
        String now = now();
        List<Welfare> ws = new ArrayList<>();
        for (Welfare w : seed.welfare.getOrDefault(memberId, seed.welfare.get("default"))) {
            Welfare c = gson.fromJson(gson.toJson(w), Welfare.class);
            if (c.id == 0) c.id = ++welfareSeq;
            if (c.createdTime == null) c.createdTime = now;
            ws.add(c);
        }
        welfare.put(memberId, ws);
        List<Message> ms = new ArrayList<>();
        for (Message m : seed.messages.getOrDefault(memberId, seed.messages.get("default"))) {
            Message c = gson.fromJson(gson.toJson(m), Message.class);
            if (c.id == 0) c.id = ++messageSeq;
            if (c.createdTime == null) c.createdTime = now;
            c.memberId = memberId;
            ms.add(c);
        }
        messages.put(memberId, ms);
        bluetooth.put(memberId, new LinkedHashMap<>(seed.bluetooth.getOrDefault(memberId, seed.bluetooth.get("default"))));
    }

    static String now() { return LocalDateTime.now().format(TIME); }

    private Member member(String id) {
        Member m = id == null ? null : members.get(id);
        if (m == null) throw new ApiError(404, "用户不存在");
        return m;
    }

    private Member byMobile(String mobile) {
        return members.values().stream().filter(m -> m.mobile.equals(mobile)).findFirst().orElse(null);
    }

    private void checkCode(String mobile, String code) {
        if (code == null || !code.equals(codes.get(mobile))) throw new ApiError(400, "验证码错误");
    }

    private static String mask(String mobile) {
        return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    // ---- system ----

    Object latestVersion(Params p) {
        JsonObject v = seed.versions.get(p.need("type"));
        if (v == null) throw new ApiError(404, "暂无版本信息");
        JsonObject out = v.deepCopy();
        out.addProperty("type", p.get("type"));
        return out;
    }

    Object joinGroupOpen(Params p) { return seed.joinGroupOpen; }

    Object bluetooth(Params p) { return bluetooth.get(member(p.need("memberId")).id); }

    Object addRanging(Params p) {
        Member m = member(p.need("memberId"));
        JsonObject r = new JsonObject();
        r.addProperty("id", ++rangingSeq);
        r.addProperty("memberId", m.id);
        for (String k : List.of("bluetoothId", "mac", "ranging", "usage_mode", "head_temperature", "light_intensity",
                "remaining_capacity", "illuminance", "type", "light_enabled")) r.addProperty(k, p.get(k));
        r.addProperty("createdTime", now());
        ranging.add(r);
        return r;
    }

    Object getRanging(Params p) {
        String id = member(p.need("memberId")).id;
        return ranging.stream().filter(r -> id.equals(r.get("memberId").getAsString())).collect(Collectors.toList());
    }

    Object perfectUserInfo(Params p) {
        Member m = member(p.need("id"));
        JsonObject info = new JsonObject();
        p.map.forEach((k, v) -> { if (!k.equals("id")) info.addProperty(k, v.get(0)); });
        m.eyeInfo = info;
        m.perfect = 1;
        return new Ok("资料已保存", info);
    }

    // ---- members ----

    /** The MemberModelBean shape (snake_case where that class has it). */
    private JsonObject bean(Member m) {
        Member agent = m.agent == null ? null : members.get(m.agent);
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("mobile", m.mobile);
        o.addProperty("nickname", m.nickname);
        o.addProperty("name", m.nickname);
        o.addProperty("headImgUrl", m.headImgUrl);
        o.addProperty("inviteCode", m.inviteCode);
        o.addProperty("agent", m.agent);
        o.addProperty("agent_id", m.agent);
        o.addProperty("agent_invite_code", agent == null ? null : agent.inviteCode);
        o.addProperty("agent_mobile", agent == null ? null : agent.mobile);
        o.addProperty("agent_nickname", agent == null ? null : agent.nickname);
        o.addProperty("newRole", m.newRole);
        o.addProperty("roleName", m.roleName);
        o.addProperty("balance", m.balance);
        o.addProperty("blockedbalance", m.blockedbalance);
        o.addProperty("superVipDeposit", m.superVipDeposit);
        o.addProperty("integral", m.integral);
        o.addProperty("perfect", m.perfect);
        o.addProperty("created_time", m.createdTime);
        o.addProperty("upgrade_time", m.upgradeTime);
        o.addProperty("delete_flag", "0");
        return o;
    }

    /** The FansModel shape (camelCase). */
    private JsonObject fan(Member m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("nickName", m.nickname);
        o.addProperty("name", m.nickname);
        o.addProperty("mobile", mask(m.mobile));
        o.addProperty("agent", m.agent);
        o.addProperty("inviteCode", m.inviteCode);
        o.addProperty("headImgUrl", m.headImgUrl);
        o.addProperty("roleId", m.newRole);
        o.addProperty("role", m.roleName);
        o.addProperty("balance", m.balance);
        o.addProperty("integral", m.integral);
        o.addProperty("deleteFlag", "0");
        o.addProperty("createdTime", m.createdTime);
        o.addProperty("upgradeTime", m.upgradeTime);
        return o;
    }

    /** The phone's side of the SMS gateway: the last code sent to a mobile (for runs by hand). */
    Object smsInbox(Params p) {
        String code = codes.get(p.need("mobile"));
        if (code == null) throw new ApiError(404, "没有发给该手机的验证码");
        return code;
    }

    Object sendMsg(Params p) {
        String mobile = p.need("mobile");
        if (!mobile.matches("1\\d{10}")) throw new ApiError(400, "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile, code);
        JsonObject o = new JsonObject();
        o.addProperty("mobile", mobile);
        o.addProperty("content", code);
        return new Ok("验证码已发送", o);
    }

    private Member newMember(String mobile, String password, Member inviter) {
        Member m = new Member();
        m.id = String.valueOf(++memberSeq);
        m.mobile = mobile;
        m.password = password;
        m.nickname = "用户" + mobile.substring(mobile.length() - 4);
        m.headImgUrl = host + "/files/head-" + m.id + ".png";
        m.inviteCode = newInviteCode();
        m.agent = inviter == null ? null : inviter.id;
        m.newRole = "normal_role";
        m.roleName = "普通会员";
        m.createdTime = now();
        members.put(m.id, m);
        giveDefaults(m.id);
        return m;
    }

    private String newInviteCode() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 6; i++) b.append(chars.charAt(random.nextInt(chars.length())));
            String c = b.toString();
            if (members.values().stream().noneMatch(m -> c.equals(m.inviteCode))) return c;
        }
    }

    Object register(Params p) {
        String mobile = p.need("mobile"), password = p.need("password"), invite = p.get("inviteCode");
        checkCode(mobile, p.get("msgcode"));
        if (byMobile(mobile) != null) throw new ApiError(400, "该手机号已注册");
        Member inviter = null;
        if (invite != null && !invite.isBlank()) {
            inviter = members.values().stream().filter(m -> invite.trim().equalsIgnoreCase(m.inviteCode)).findFirst()
                    .orElseThrow(() -> new ApiError(400, "邀请码不存在"));
        }
        return new Ok("注册成功", bean(newMember(mobile, password, inviter)));
    }

    /** Logs in with an SMS code; an unknown mobile is registered on the spot (no password, no inviter). */
    Object mobileLogin(Params p) {
        String mobile = p.need("mobile");
        checkCode(mobile, p.get("msgcode"));
        Member m = byMobile(mobile);
        if (m == null) m = newMember(mobile, null, null);
        return new Ok("登录成功", bean(m));
    }

    Object passwordLogin(Params p) {
        Member m = byMobile(p.need("mobile"));
        if (m == null) throw new ApiError(404, "该手机号未注册");
        if (m.password == null || !m.password.equals(p.get("password"))) throw new ApiError(400, "手机号或密码错误");
        return new Ok("登录成功", bean(m));
    }

    Object idLogin(Params p) {
        Member m = member(p.need("id"));
        JsonObject member = bean(m);
        member.addProperty("cartNum", cart.stream().filter(c -> c.memberId.equals(m.id)).count());
        JsonObject all = bean(m);
        all.add("eyeInfo", m.eyeInfo);
        JsonObject o = new JsonObject();
        o.add("member", member);
        o.add("member_all", all);
        return o;
    }

    Object toVip(Params p) {
        Member m = member(p.need("id"));
        if (!"normal_role".equals(m.newRole)) throw new ApiError(400, "您已是VIP会员");
        m.newRole = "vip_role";
        m.roleName = "VIP会员";
        m.upgradeTime = now();
        return new Ok("升级成功", bean(m));
    }

    Object changePassword(Params p) {
        Member m = byMobile(p.need("mobile"));
        if (m == null) throw new ApiError(404, "该手机号未注册");
        m.password = p.need("password");
        return new Ok("密码设置成功", null);
    }

    Object resetPassword(Params p) {
        Member m = member(p.need("id"));
        String password = p.need("password");
        if (m.password == null || !m.password.equals(p.get("oldPassword"))) throw new ApiError(400, "原密码错误");
        if (!password.equals(p.get("rePassword"))) throw new ApiError(400, "两次输入的密码不一致");
        m.password = password;
        return new Ok("密码修改成功", null);
    }

    Object resetMobile(Params p) {
        Member m = member(p.need("id"));
        String mobile = p.need("mobile"), code = p.get("msgcode");
        checkCode(mobile, code);
        Member other = byMobile(mobile);
        if (other != null && other != m) throw new ApiError(400, "该手机号已被使用");
        m.mobile = mobile;
        JsonObject o = new JsonObject();
        o.addProperty("mobile", mobile);
        o.addProperty("content", code);
        return new Ok("手机号修改成功", o);
    }

    Object fans(Params p) {
        String id = member(p.need("id")).id;
        return members.values().stream().filter(m -> id.equals(m.agent)).map(this::fan).collect(Collectors.toList());
    }

    // ---- products and cart ----

    private Product product(String id) {
        Product p = null;
        try {
            p = products.get(Integer.valueOf(id));
        } catch (NumberFormatException | NullPointerException ignored) {
        }
        if (p == null) throw new ApiError(404, "商品不存在");
        return p;
    }

    Object allProducts(Params p) { return products.values(); }

    Object product(Params p) { return product(p.need("id")); }

    Object attributes(Params p) { return product(p.need("productId")).attributes; }

    private List<CartLine> cartOf(String memberId) {
        return cart.stream().filter(c -> c.memberId.equals(memberId)).collect(Collectors.toList());
    }

    private CartLine line(Params p) {
        String memberId = member(p.need("memberId")).id;
        int productId = product(p.need("productId")).id;
        String attr = p.get("productAttribute");
        return cart.stream().filter(c -> c.memberId.equals(memberId) && c.productId == productId && c.productAttr.equals(attr))
                .findFirst().orElseThrow(() -> new ApiError(404, "购物车中没有该商品"));
    }

    Object addCart(Params p) {
        Member m = member(p.need("memberId"));
        Product prod = product(p.need("productId"));
        String attr = p.need("productAttribute");
        int num = p.intOr("num", 1);
        if (num < 1) throw new ApiError(400, "数量不能小于1");
        if (prod.attributes.stream().noneMatch(a -> a.name.equals(attr))) throw new ApiError(400, "请选择正确的商品规格");
        CartLine c = cart.stream().filter(l -> l.memberId.equals(m.id) && l.productId == prod.id && l.productAttr.equals(attr))
                .findFirst().orElse(null);
        if (c == null) {
            c = new CartLine();
            c.id = ++cartSeq;
            c.memberId = m.id;
            c.productId = prod.id;
            c.productAttr = attr;
            c.productName = prod.name;
            c.productIcon = prod.mainImgUrl;
            c.productPrice = prod.retailPrice;
            cart.add(c);
        }
        c.num += num;
        return new Ok("已加入购物车", c);
    }

    Object cartList(Params p) { return cartOf(member(p.need("memberId")).id); }

    Object checkCart(Params p) {
        CartLine c = line(p);
        c.checked = Boolean.parseBoolean(p.need("check"));
        return cartOf(c.memberId);
    }

    Object updateCartNum(Params p) {
        CartLine c = line(p);
        int num = p.intOr("num", 0);
        if (num < 1) throw new ApiError(400, "数量不能小于1");
        c.num = num;
        return c;
    }

    Object deleteCart(Params p) {
        List<Integer> ids = new ArrayList<>();
        for (String v : p.all("cartIds"))
            for (String s : v.split(","))
                if (!s.isBlank()) ids.add(p.toInt("cartIds", s.trim()));
        if (ids.isEmpty()) throw new ApiError(400, "请选择要删除的商品");
        int before = cart.size();
        cart.removeIf(c -> ids.contains(c.id));
        return new Ok("删除成功", before - cart.size());
    }

    // ---- addresses ----

    Object addressList(Params p) {
        String id = member(p.need("memberId")).id;
        return addresses.stream().filter(a -> a.memberId.equals(id)).collect(Collectors.toList());
    }

    Object addAddress(Params p) {
        Member m = member(p.need("memberId"));
        Address a = new Address();
        a.id = ++addressSeq;
        a.memberId = m.id;
        a.name = p.need("name");
        a.mobile = p.need("mobile");
        a.province = p.need("province");
        a.city = p.need("city");
        a.country = p.get("country");
        a.areaCode = p.get("areaCode");
        a.address = p.need("addressDetail");
        a.createdTime = now();
        boolean first = addresses.stream().noneMatch(x -> x.memberId.equals(m.id));
        a.defaults = first || Boolean.parseBoolean(p.get("defaults"));
        if (a.defaults) addresses.stream().filter(x -> x.memberId.equals(m.id)).forEach(x -> x.defaults = false);
        addresses.add(a);
        return new Ok("地址添加成功", a);
    }

    Object defaultAddress(Params p) {
        String id = member(p.need("memberId")).id;
        return addresses.stream().filter(a -> a.memberId.equals(id) && a.defaults).findFirst().orElse(null);
    }

    Object addressById(Params p) {
        int id = p.intOr("addressId", 0);
        return addresses.stream().filter(a -> a.id == id).findFirst().orElseThrow(() -> new ApiError(404, "地址不存在"));
    }

    // ---- orders ----

    /** product/create/order: one product, or without productId the member's checked cart lines; cart/create/order: the cart. */
    Object createOrder(Params p, boolean fromCartOnly) {
        Member m = member(p.need("memberId"));
        int addressId = p.intOr("addressId", 0);
        Address address = addresses.stream()
                .filter(a -> a.memberId.equals(m.id) && (addressId == 0 ? a.defaults : a.id == addressId)).findFirst().orElse(null);
        if (address == null) throw new ApiError(400, addressId == 0 ? "请先添加收货地址" : "收货地址不存在");
        List<CartLine> lines = new ArrayList<>();
        String productId = fromCartOnly ? null : p.get("productId");
        if (productId != null && !productId.isBlank()) {
            Product prod = product(productId);
            String attr = p.need("productAttribute");
            if (prod.attributes.stream().noneMatch(a -> a.name.equals(attr))) throw new ApiError(400, "请选择正确的商品规格");
            CartLine c = new CartLine();
            c.productId = prod.id;
            c.productAttr = attr;
            c.productName = prod.name;
            c.productIcon = prod.mainImgUrl;
            c.productPrice = prod.retailPrice;
            c.num = p.intOr("num", 1);
            if (c.num < 1) throw new ApiError(400, "数量不能小于1");
            lines.add(c);
        } else {
            cartOf(m.id).stream().filter(c -> c.checked).forEach(lines::add);
            if (lines.isEmpty()) throw new ApiError(400, "请先在购物车中选择商品");
            cart.removeAll(lines);
        }
        String time = now();
        List<String> orderNos = new ArrayList<>();
        double total = 0;
        for (CartLine c : lines) {
            Order o = new Order();
            o.id = ++orderSeq;
            o.orderNo = "E" + time.replaceAll("\\D", "") + String.format("%06d", o.id);
            o.memberId = m.id;
            o.productId = c.productId;
            o.productName = c.productName;
            o.productIcon = c.productIcon;
            o.productAttr = c.productAttr;
            o.num = c.num;
            o.amount = Math.round(c.productPrice * c.num * 100) / 100.0;
            o.status = "un_pay";
            o.createdTime = time;
            o.remark = p.get("remark");
            o.typePay = p.get("typePay");
            o.addressId = address.id;
            orders.add(o);
            orderNos.add(o.orderNo);
            total += o.amount;
        }
        return prepay(orderNos, Math.round(total * 100) / 100.0);
    }

    /** WeChat app-pay fields, generated and signed locally; nothing is paid, the orders stay un_pay. */
    private JsonObject prepay(List<String> orderNos, double amount) {
        Map<String, String> f = new TreeMap<>();
        f.put("appid", seed.wechatAppId);
        f.put("noncestr", new BigInteger(128, random).toString(16));
        f.put("package", "Sign=WXPay");
        f.put("partnerid", "YOUR_PARTNER_ID");
        f.put("prepayid", "wx" + now().replaceAll("\\D", "") + new BigInteger(64, random).toString(16));
        f.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        String toSign = f.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"))
                + "&key=" + seed.wechatKey;
        JsonObject o = new JsonObject();
        o.addProperty("appid", f.get("appid"));
        o.addProperty("nonce_str", f.get("noncestr"));
        o.addProperty("package", f.get("package"));
        o.addProperty("prepay_id", f.get("prepayid"));
        o.addProperty("sign2", md5(toSign));
        o.addProperty("trade_type", "APP");
        o.addProperty("timestamp", f.get("timestamp"));
        o.add("orderNos", gson.toJsonTree(orderNos));
        o.addProperty("amount", amount);
        return o;
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    Object orderList(Params p) {
        String id = member(p.need("memberId")).id;
        String status = p.get("status") == null ? "all" : p.get("status");
        if (!status.equals("all") && !ORDER_STATUS.contains(status)) throw new ApiError(400, "订单状态不正确");
        return orders.stream().filter(o -> o.memberId.equals(id) && (status.equals("all") || o.status.equals(status)))
                .sorted(Comparator.comparingInt((Order o) -> o.id).reversed()).collect(Collectors.toList());
    }

    private static String ago(String time) {
        long min = Duration.between(LocalDateTime.parse(time, TIME), LocalDateTime.now()).toMinutes();
        return min < 1 ? "刚刚" : min < 60 ? min + "分钟前" : min < 1440 ? min / 60 + "小时前" : min / 1440 + "天前";
    }

    /** The ten most recent orders, then the most recent members while fewer than ten. */
    Object polling(Params p) {
        List<JsonObject> out = new ArrayList<>();
        orders.stream().sorted(Comparator.comparingInt((Order o) -> o.id).reversed()).limit(10).forEach(o -> {
            Member m = members.get(o.memberId);
            out.add(ticker(m, ago(o.createdTime) + "购买了" + o.productName));
        });
        members.values().stream().sorted(Comparator.comparingInt((Member m) -> Integer.parseInt(m.id)).reversed())
                .limit(Math.max(0, 10 - out.size())).forEach(m -> out.add(ticker(m, ago(m.createdTime) + "加入了会员")));
        return out;
    }

    private static JsonObject ticker(Member m, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("nickname", m.nickname);
        o.addProperty("mobile", mask(m.mobile));
        o.addProperty("randomStr", text);
        return o;
    }

    // ---- welfare and messages ----

    Object welfareLog(Params p) {
        List<Welfare> list = welfare.get(member(p.need("memberId")).id);
        double total = list.stream().mapToDouble(w -> "in_come".equals(w.type) ? w.amount : -w.amount).sum();
        JsonObject o = new JsonObject();
        o.addProperty("totalAmount", Math.round(total * 100) / 100.0);
        o.add("list", gson.toJsonTree(list));
        return o;
    }

    private List<Message> messagesOf(Params p) {
        return messages.get(member(p.need("member_id")).id).stream()
                .sorted(Comparator.comparing((Message m) -> m.createdTime).thenComparingInt(m -> m.id).reversed())
                .collect(Collectors.toList());
    }

    Object systemMessages(Params p) {
        String kw = p.get("keyword") == null ? "" : p.get("keyword").trim();
        return messagesOf(p).stream().filter(m -> "system".equals(m.type) && (m.title.contains(kw) || m.content.contains(kw)))
                .collect(Collectors.toList());
    }

    Object myMessages(Params p) {
        int page = Math.max(1, p.intOr("page", 1)), limit = Math.max(1, p.intOr("limit", 10));
        return messagesOf(p).stream().skip((long) (page - 1) * limit).limit(limit).collect(Collectors.toList());
    }

    Object readMessage(Params p) {
        int id = p.intOr("meId", 0);
        Message msg = messages.values().stream().flatMap(List::stream).filter(m -> m.id == id).findFirst()
                .orElseThrow(() -> new ApiError(404, "消息不存在"));
        msg.status = 1;
        return msg;
    }
}
