/*
 * Stand-in for the app's own HTTP backend (the server behind Constants.URL.MAIN). It answers every
 * endpoint the app's tasks post to, with the state kept in memory, in the reply envelope that
 * pub/utils/RespProcessor reads: {"code":200,"message":..,"data":..,"extra":..}. SMS codes are
 * written to stdout in place of an SMS gateway. Seed data: server/seed.json on the class path.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * The backend: accounts, SMS codes, tokens, rewards, wallet, withdrawals, bills, referrals,
 * notices, pop-up, white list, ban reports, version and uploads. Amounts are in points (gold);
 * integral_per_yuan points make one yuan.
 */
public class BackendServer {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    /** Withdrawal channels 1-3 (ReflectActivity): name and the pay-info field the payout needs. */
    private static final String[] CHANNEL_NAMES = {"", "银行卡", "支付宝", "微信"};
    private static final String[] CHANNEL_ACCOUNTS = {"", "bank_card", "ali_pay_account", "wechat_account"};
    private static final String[] PAY_FIELDS = {"nickname", "real_name", "bank_name", "bank", "bank_card",
            "bank_card_holder", "wechat_account", "wechat_name", "ali_pay_account", "ali_pay_name"};
    /** Withdrawal status as ReflectListActivity's tabs send it: 0 refused, 1 in review, 2 paid. */
    private static final int REFUSED = 0;
    private static final int REVIEW = 1;
    private static final int PAID = 2;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Set<String> transIds = new HashSet<>();
    private final List<Bill> bills = new ArrayList<>();
    private final List<Withdrawal> withdrawals = new ArrayList<>();
    private final List<String[]> banReports = new ArrayList<>();
    private HttpServer http;
    private Path uploadDir;
    private int uploadCount;

    static class User {
        String nickname, phone, salt, hash, invitationCode, filledCode = "", whitMsg;
        User upline;
        int balance, whitStatus;
        boolean popSeen;
        LocalDateTime time = LocalDateTime.now();
        Map<String, String> pay = new HashMap<>();
    }

    static class Bill {
        User user, from;
        String kind, msg, platform;
        int money, channel;
        boolean income;
        LocalDateTime time = LocalDateTime.now();
    }

    static class Withdrawal {
        User user;
        int id, channel, money, points, status = REVIEW;
        String msg = "审核中";
        boolean unread = true;
        LocalDateTime time = LocalDateTime.now();
    }

    /** A failed request: its code and Chinese message go back in the envelope. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private BackendServer() throws IOException {
        seed = loadSeed();
        JsonObject account = seed.getAsJsonObject("account");
        newUser(account.get("nickname").getAsString(), account.get("phone").getAsString(),
                account.get("password").getAsString(), account.get("invitation_code").getAsString(), null);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = start(port);
        System.out.println("BackendServer listening on http://localhost:" + server.getPort() + "/");
    }

    /** Starts a server on the port (0 = a free one) and returns it running. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer();
        server.uploadDir = Files.createTempDirectory("backend-uploads");
        server.http = HttpServer.create(new InetSocketAddress(port), 0);
        server.http.setExecutor(Executors.newCachedThreadPool());
        server.http.createContext("/", server.new Handler());
        server.http.start();
        return server;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The last SMS code sent to the phone and not yet used, or null. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    private static JsonObject loadSeed() throws IOException {
        InputStream in = BackendServer.class.getClassLoader().getResourceAsStream("server/seed.json");
        if (in == null) {
            in = Files.newInputStream(Paths.get("stubs/server/seed.json"));
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    class Handler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/uploads/")) {
                serveUpload(exchange, path.substring("/uploads/".length()));
                return;
            }
            Map<String, Object> reply;
            try {
                Map<String, String> params = new HashMap<>();
                List<Object[]> files = new ArrayList<>();
                readParams(exchange, params, files);
                String host = exchange.getRequestHeaders().getFirst("Host");
                reply = dispatch(path.replaceAll("^/+", ""), params, files,
                        "http://" + (host != null ? host : "localhost:" + getPort()));
            } catch (Fail e) {
                reply = envelope(e.code, e.getMessage(), "", "");
            } catch (Exception e) {
                e.printStackTrace();
                reply = envelope(500, "服务器错误", "", "");
            }
            byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private synchronized Map<String, Object> dispatch(String api, Map<String, String> p, List<Object[]> files,
                                                      String base) throws IOException {
        reviewDue();
        switch (api) {
            case "send_sms":
                return sendSms(p);
            case "register":
                return register(p);
            case "login":
                return login(p);
            case "forgot_password":
                return forgotPassword(p);
            case "version":
                return ok(seed.get("version"));
            case "common/upload":
                return upload(files, base);
            default:
                break;
        }
        User u = tokens.get(p.get("token"));
        if (u == null) {
            throw new Fail(100, "登录已失效,请重新登录");
        }
        switch (api) {
            case "user/get_info":
                return ok(userModel(u, p.get("token")));
            case "user/update_password":
                setPassword(u, p);
                return envelope(200, "修改成功", "", "");
            case "user/pay_info":
                return ok(payInfo(u));
            case "user/submit_pay_info":
                return submitPayInfo(u, p);
            case "user/find_whit":
                return ok(map("status", u.whitStatus, "msg", u.whitMsg));
            case "user/ban":
                banReports.add(new String[]{u.phone, str(p, "msg"), LocalDateTime.now().format(TIME)});
                u.whitStatus = 3;
                u.whitMsg = "账号异常:" + str(p, "msg");
                return ok("");
            case "user/get_pop":
                return getPop(u);
            case "user/set_pop":
                u.popSeen = true;
                return ok("");
            case "advertisement/get_config":
                return getConfig(u, p);
            case "advertisement/index":
                return rewardVideo(u, p);
            case "wallet/get_withdrawal_config":
                return ok(map("balance", (double) u.balance, "rate_integral", rate()));
            case "wallet/submit_withdrawal":
                return submitWithdrawal(u, p);
            case "wallet/withdrawal_list":
                return withdrawalList(u, p);
            case "wallet/withdrawal_message":
                return withdrawalMessage(u);
            case "bill/list":
                return billList(u, p);
            case "bill/income":
                return ok(moneyModel(u, "video"));
            case "agent/info":
                return agentInfo(u);
            case "agent/revenue":
                return ok(moneyModel(u, "agent"));
            case "agent/subordinate":
                return subordinates(u, p);
            case "agent/links":
                return ok(seed.get("links"));
            case "notice/list":
                return ok(seed.get("notices"));
            case "notice/last":
                return lastNotice();
            default:
                throw new Fail(404, "接口不存在");
        }
    }

    // ---- accounts ----

    private Map<String, Object> sendSms(Map<String, String> p) {
        String phone = require(p, "phone", "请填写手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return envelope(200, "发送成功", "", "");
    }

    private Map<String, Object> register(Map<String, String> p) {
        String nickname = require(p, "nickname", "请填写用户名");
        String phone = require(p, "phone", "请填写手机号");
        checkPasswords(p);
        if (findUser(phone) != null) {
            throw new Fail(400, "该手机号已注册");
        }
        checkCode(phone, p.get("code"));
        User upline = null;
        for (User user : users) {
            if (user.invitationCode.equalsIgnoreCase(str(p, "invitation"))) {
                upline = user;
            }
        }
        if (upline == null) {
            throw new Fail(400, "邀请码不存在");
        }
        smsCodes.remove(phone);
        User u = newUser(nickname, phone, str(p, "password"), newInvitationCode(), upline);
        u.filledCode = upline.invitationCode;
        return envelope(200, "注册成功", userModel(u, newToken(u)), "");
    }

    private Map<String, Object> login(Map<String, String> p) {
        User u = findUser(str(p, "phone"));
        if (u == null || !u.hash.equals(hash(u.salt, str(p, "password")))) {
            throw new Fail(400, "账号或密码错误");
        }
        return envelope(200, "登录成功", userModel(u, newToken(u)), "");
    }

    private Map<String, Object> forgotPassword(Map<String, String> p) {
        String phone = require(p, "phone", "请填写手机号");
        User u = findUser(phone);
        if (u == null) {
            throw new Fail(400, "该手机号未注册");
        }
        checkCode(phone, p.get("code"));
        setPassword(u, p);
        smsCodes.remove(phone);
        return envelope(200, "设置密码成功", "", "");
    }

    private void checkCode(String phone, String code) {
        if (code == null || !code.trim().equals(smsCodes.get(phone))) {
            throw new Fail(400, "验证码错误");
        }
    }

    private void checkPasswords(Map<String, String> p) {
        String password = require(p, "password", "请填写密码");
        if (!password.equals(str(p, "password_confirm"))) {
            throw new Fail(400, "两次密码不一致");
        }
    }

    private void setPassword(User u, Map<String, String> p) {
        checkPasswords(p);
        u.salt = UUID.randomUUID().toString().replace("-", "");
        u.hash = hash(u.salt, str(p, "password"));
    }

    private User newUser(String nickname, String phone, String password, String code, User upline) {
        User u = new User();
        u.nickname = nickname;
        u.phone = phone;
        u.invitationCode = code;
        u.upline = upline;
        JsonObject whit = seed.getAsJsonObject("whit");
        u.whitStatus = whit.get("status").getAsInt();
        u.whitMsg = whit.get("msg").getAsString();
        u.salt = UUID.randomUUID().toString().replace("-", "");
        u.hash = hash(u.salt, password);
        users.add(u);
        return u;
    }

    private User findUser(String phone) {
        for (User u : users) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    private String newToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return token;
    }

    private String newInvitationCode() {
        while (true) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                code.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
            }
            boolean used = false;
            for (User u : users) {
                used |= u.invitationCode.equalsIgnoreCase(code.toString());
            }
            if (!used) {
                return code.toString();
            }
        }
    }

    private static String hash(String salt, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((salt + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private Map<String, Object> userModel(User u, String token) {
        return map("token", token, "phone", u.phone, "nickname", u.nickname, "money", (double) u.balance);
    }

    private Map<String, Object> payInfo(User u) {
        Map<String, Object> info = new LinkedHashMap<>();
        for (String field : PAY_FIELDS) {
            String value = field.equals("nickname") ? u.nickname : u.pay.get(field);
            info.put(field, value != null ? value : "");
        }
        return info;
    }

    /** Only the fields sent non-empty change; nickname is the account's nickname. */
    private Map<String, Object> submitPayInfo(User u, Map<String, String> p) {
        for (String field : PAY_FIELDS) {
            String value = str(p, field);
            if (value.isEmpty()) {
                continue;
            }
            if (field.equals("nickname")) {
                u.nickname = value;
            } else {
                u.pay.put(field, value);
            }
        }
        return envelope(200, "提交成功", "", "");
    }

    /** MessagePopCallback shows the message only for status 0, so 1 means already seen. */
    private Map<String, Object> getPop(User u) {
        JsonElement pop = seed.get("pop");
        return ok(map("status", u.popSeen || pop == null ? 1 : 0, "info", pop));
    }

    // ---- rewards ----

    private JsonObject channel(int code) {
        for (JsonElement element : seed.getAsJsonArray("channels")) {
            if (element.getAsJsonObject().get("code").getAsInt() == code) {
                return element.getAsJsonObject();
            }
        }
        throw new Fail(400, "渠道不存在");
    }

    private int todayCount(User u, int channel) {
        int count = 0;
        for (Bill bill : bills) {
            if (bill.user == u && bill.kind.equals("video") && bill.channel == channel
                    && bill.time.toLocalDate().equals(LocalDate.now())) {
                count++;
            }
        }
        return count;
    }

    private Map<String, Object> getConfig(User u, Map<String, String> p) {
        JsonObject channel = channel(num(p, "code", 0));
        return ok(map("today", todayCount(u, channel.get("code").getAsInt()),
                "viewing_frequency", channel.get("viewing_frequency").getAsInt()));
    }

    /**
     * Credits a reward once per transaction id. The request names no channel (RecordFragment asks
     * get_config for all three channels at once, so the last of those says nothing about the row
     * tapped); the reward counts against the first channel, in seed order (31, 32, 33), that still
     * has room today, and is refused once all are full.
     */
    private Map<String, Object> rewardVideo(User u, Map<String, String> p) {
        String transId = str(p, "trans_id");
        if (transId.isEmpty() || transIds.contains(transId)) {
            throw new Fail(400, "该记录不存在或已派发");
        }
        for (JsonElement element : seed.getAsJsonArray("channels")) {
            JsonObject channel = element.getAsJsonObject();
            int code = channel.get("code").getAsInt();
            if (todayCount(u, code) < channel.get("viewing_frequency").getAsInt()) {
                transIds.add(transId);
                int gold = channel.get("gold").getAsInt();
                addBill(u, "video", "观看视频奖励", channel.get("name").getAsString(), gold, true, code, null);
                JsonObject share = seed.getAsJsonObject("share");
                User up = u.upline;
                String[] levels = {"direct", "indirect"};
                for (int i = 0; i < levels.length && up != null; i++, up = up.upline) {
                    int part = (int) (gold * share.get(levels[i]).getAsDouble());
                    if (part > 0) {
                        addBill(up, "agent", "推广收益", u.nickname, part, true, 0, u);
                    }
                }
                return envelope(200, "领取成功", map("gold", gold), "");
            }
        }
        throw new Fail(400, "今日观看次数已达上限");
    }

    /** Adds a bill row (channel: the reward channel; from: the subordinate a referral share came from). */
    private void addBill(User u, String kind, String msg, String platform, int money, boolean income, int channel,
                         User from) {
        Bill bill = new Bill();
        bill.user = u;
        bill.kind = kind;
        bill.msg = msg;
        bill.platform = platform;
        bill.money = money;
        bill.income = income;
        bill.channel = channel;
        bill.from = from;
        bills.add(bill);
        u.balance += income ? money : -money;
    }

    // ---- wallet ----

    private int pointsPerYuan() {
        return seed.get("integral_per_yuan").getAsInt();
    }

    /** Yuan per point: ReflectInfoCallback shows balance * rate_integral as the money. */
    private double rate() {
        return 1.0 / pointsPerYuan();
    }

    /** money is in yuan (ReflectActivity sends at most balance * rate_integral). */
    private Map<String, Object> submitWithdrawal(User u, Map<String, String> p) {
        int channel = num(p, "channel", 0);
        int money = num(p, "money", 0);
        if (channel < 1 || channel > 3) {
            throw new Fail(400, "请选择提现方式");
        }
        if (money <= 0) {
            throw new Fail(400, "请输入提现金额");
        }
        long points = (long) money * pointsPerYuan();
        if (points > u.balance) {
            throw new Fail(400, "余额不够");
        }
        Withdrawal w = new Withdrawal();
        w.id = withdrawals.size() + 1;
        w.user = u;
        w.channel = channel;
        w.money = money;
        w.points = (int) points;
        withdrawals.add(w);
        addBill(u, "withdraw", "提现申请", CHANNEL_NAMES[channel], w.points, false, 0, null);
        return envelope(200, "提交申请成功", "", "");
    }

    /**
     * The review: review_seconds (seed) after submission a withdrawal is paid when the user has
     * filled in the account of its channel, else refused and its points returned.
     */
    private void reviewDue() {
        LocalDateTime due = LocalDateTime.now().minusSeconds(seed.get("review_seconds").getAsLong());
        for (Withdrawal w : withdrawals) {
            if (w.status != REVIEW || w.time.isAfter(due)) {
                continue;
            }
            String account = w.user.pay.get(CHANNEL_ACCOUNTS[w.channel]);
            if (account != null && !account.isEmpty()) {
                w.status = PAID;
                w.msg = "已打款";
            } else {
                w.status = REFUSED;
                w.msg = "已拒绝:未填写" + CHANNEL_NAMES[w.channel] + "账号";
                addBill(w.user, "refund", "提现退回", CHANNEL_NAMES[w.channel], w.points, true, 0, null);
            }
            w.unread = true;
        }
    }

    private Map<String, Object> withdrawalList(User u, Map<String, String> p) {
        String status = str(p, "status");
        List<Object> rows = new ArrayList<>();
        for (int i = withdrawals.size() - 1; i >= 0; i--) {
            Withdrawal w = withdrawals.get(i);
            if (w.user == u && (status.isEmpty() || String.valueOf(w.status).equals(status))) {
                rows.add(map("order_sn", "TX" + w.time.format(DateTimeFormatter.ofPattern("yyyyMMdd")) + w.id,
                        "ctime", w.time.format(TIME), "rate", (double) pointsPerYuan(), "money", (double) w.points,
                        "pay_money", (double) w.money, "msg", w.msg));
            }
        }
        return page(rows, p);
    }

    /** Unread submissions and status changes; reading them marks them read. */
    private Map<String, Object> withdrawalMessage(User u) {
        int count = 0;
        for (Withdrawal w : withdrawals) {
            if (w.user == u && w.unread) {
                w.unread = false;
                count++;
            }
        }
        return ok(map("count", count));
    }

    // ---- bills and referrals ----

    /** status (optional): 1 = income, 2 = expense. */
    private Map<String, Object> billList(User u, Map<String, String> p) {
        String status = str(p, "status");
        List<Object> rows = new ArrayList<>();
        for (int i = bills.size() - 1; i >= 0; i--) {
            Bill b = bills.get(i);
            if (b.user == u && (status.isEmpty() || status.equals(b.income ? "1" : "2"))) {
                rows.add(map("msg", b.msg, "platform", b.platform, "ctime", b.time.format(TIME),
                        "money", (double) b.money, "type", b.income ? "收入" : "支出"));
            }
        }
        return page(rows, p);
    }

    /** today/month/all sum the bills of one kind (video rewards or referral revenue). */
    private Map<String, Object> moneyModel(User u, String kind) {
        double today = 0, month = 0, all = 0, income = 0, withdrawn = 0, review = 0;
        for (Bill b : bills) {
            if (b.user != u) {
                continue;
            }
            if (b.kind.equals(kind)) {
                all += b.money;
                month += YearMonth.from(b.time).equals(YearMonth.now()) ? b.money : 0;
                today += b.time.toLocalDate().equals(LocalDate.now()) ? b.money : 0;
            }
            income += b.kind.equals("video") || b.kind.equals("agent") ? b.money : 0;
        }
        for (Withdrawal w : withdrawals) {
            if (w.user == u) {
                withdrawn += w.status == PAID ? w.points : 0;
                review += w.status == REVIEW ? w.points : 0;
            }
        }
        return map("today", today, "month", month, "all", all, "rete_integral", rate(),
                "history_income", income, "history_withdrawal", withdrawn, "residue", (double) u.balance,
                "withdrawal_review", review);
    }

    private Map<String, Object> agentInfo(User u) {
        int direct = 0, indirect = 0;
        for (User user : users) {
            direct += user.upline == u ? 1 : 0;
            indirect += user.upline != null && user.upline.upline == u ? 1 : 0;
        }
        return ok(map("invitation_code", u.invitationCode, "parent_name", u.upline != null ? u.upline.nickname : "无",
                "subordinate_num", map("direct", direct, "indirect", indirect)));
    }

    /** type 1 = direct, 2 = indirect, anything else (AgentpeopleActivity sends "") = both. */
    private Map<String, Object> subordinates(User u, Map<String, String> p) {
        String type = str(p, "type");
        List<Object> rows = new ArrayList<>();
        for (int i = users.size() - 1; i >= 0; i--) {
            User s = users.get(i);
            int level = s.upline == u ? 1 : s.upline != null && s.upline.upline == u ? 2 : 0;
            if (level == 0 || (type.equals("1") || type.equals("2")) && !type.equals(String.valueOf(level))) {
                continue;
            }
            int gold = 0;
            for (Bill b : bills) {
                gold += b.user == u && b.from == s ? b.money : 0;
            }
            rows.add(map("nickname", s.nickname, "phone", s.phone, "invitation_code", s.filledCode,
                    "gold", gold, "ctime", s.time.format(TIME), "type", level));
        }
        return page(rows, p);
    }

    private Map<String, Object> lastNotice() {
        JsonElement last = null;
        for (JsonElement notice : seed.getAsJsonArray("notices")) {
            if (last == null || notice.getAsJsonObject().get("ctime").getAsString()
                    .compareTo(last.getAsJsonObject().get("ctime").getAsString()) >= 0) {
                last = notice;
            }
        }
        if (last == null) {
            throw new Fail(400, "暂无公告");
        }
        return ok(last);
    }

    // ---- uploads ----

    /** Stores each file part and answers the stored files' addresses (comma separated). */
    private Map<String, Object> upload(List<Object[]> files, String base) throws IOException {
        if (files.isEmpty()) {
            throw new Fail(400, "请选择文件");
        }
        StringBuilder urls = new StringBuilder();
        for (Object[] file : files) {
            String name = (++uploadCount) + "_" + ((String) file[0]).replaceAll("[^A-Za-z0-9._-]", "_");
            Files.write(uploadDir.resolve(name), (byte[]) file[1]);
            urls.append(urls.length() > 0 ? "," : "").append(base).append("/uploads/").append(name);
        }
        return envelope(200, "上传成功", urls.toString(), "");
    }

    private void serveUpload(HttpExchange exchange, String name) throws IOException {
        Path file = uploadDir.resolve(name.replaceAll("[^A-Za-z0-9._-]", "_"));
        if (!Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file);
        String type = URLConnection.guessContentTypeFromName(name);
        exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- request and reply helpers ----

    /** Fills params from the query and the form or multipart body; file parts go to files. */
    private static void readParams(HttpExchange exchange, Map<String, String> params, List<Object[]> files)
            throws IOException {
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buffer.write(chunk, 0, n);
            }
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(buffer.toByteArray(), type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), params, files);
        } else {
            parseForm(new String(buffer.toByteArray(), StandardCharsets.UTF_8), params);
        }
    }

    private static void parseForm(String form, Map<String, String> params) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** Splits the body at the boundary; bytes are kept 1:1 by reading them as ISO-8859-1 text. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params,
                                       List<Object[]> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int start = text.indexOf(delimiter);
        while (start >= 0) {
            int headerStart = start + delimiter.length() + 2;
            int next = text.indexOf("\r\n" + delimiter, headerStart);
            int headerEnd = text.indexOf("\r\n\r\n", headerStart);
            if (next < 0 || headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = text.substring(headerStart, headerEnd);
            byte[] content = text.substring(headerEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            String name = headers.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=\"")) {
                files.add(new Object[]{headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"), content});
            } else {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next + 2;
        }
    }

    private static String str(Map<String, String> p, String key) {
        String value = p.get(key);
        return value != null ? value.trim() : "";
    }

    private static String require(Map<String, String> p, String key, String message) {
        String value = str(p, key);
        if (value.isEmpty()) {
            throw new Fail(400, message);
        }
        return value;
    }

    private static int num(Map<String, String> p, String key, int fallback) {
        String value = str(p, key);
        try {
            return value.isEmpty() ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new Fail(400, "参数错误:" + key);
        }
    }

    /** One page of rows (page from 1, limit default 10); extra holds the total row count. */
    private Map<String, Object> page(List<Object> rows, Map<String, String> p) {
        long limit = Math.max(1, num(p, "limit", 10));
        long from = Math.min(rows.size(), (Math.max(1, num(p, "page", 1)) - 1) * limit);
        int to = (int) Math.min(rows.size(), from + limit);
        return envelope(200, "成功", new ArrayList<>(rows.subList((int) from, to)), String.valueOf(rows.size()));
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static Map<String, Object> ok(Object data) {
        return envelope(200, "成功", data, "");
    }

    private static Map<String, Object> envelope(int code, String message, Object data, String extra) {
        return map("code", code, "message", message, "data", data, "extra", extra);
    }
}
