// Stand-in for the app's REST server, which can't be had here: a small HTTP server on this machine that
// answers the paths the app calls. Its state starts from stubs/apistub/seed.json and every answer is
// computed from that state and the request; amounts are in thousandths of a unit, as the app expects.
// Errors answer an HTTP error status with {"message": ...}. Run on its own: java apistub.ApiServer [port].
package apistub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class ApiServer {

    private static final int PAGE_SIZE = 10;

    private final HttpServer server;
    private JSONObject db;
    private final Map<String, JSONObject> sessions = new HashMap<>();
    /** The day the stand-in takes as today; a test may move it on. */
    public LocalDate today = LocalDate.now();

    private ApiServer(int port, JSONObject seed) throws IOException {
        db = seed;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts on 127.0.0.1 at the port (0: any free one) with the seed file named by the property
     * api.seed, stubs/apistub/seed.json by default.
     */
    public static ApiServer start(int port) throws IOException {
        String seed = new String(Files.readAllBytes(Paths.get(System.getProperty("api.seed", "stubs/apistub/seed.json"))), StandardCharsets.UTF_8);
        return new ApiServer(port, JSON.parseObject(seed));
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in on " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Goes back to the seed's state and forgets every session. */
    public void reset() throws IOException {
        synchronized (this) {
            db = JSON.parseObject(new String(Files.readAllBytes(Paths.get(System.getProperty("api.seed", "stubs/apistub/seed.json"))), StandardCharsets.UTF_8));
            sessions.clear();
            today = LocalDate.now();
        }
    }

    /** The stand-in's state, for a test to read what the server now holds. */
    public JSONObject state() {
        return db;
    }

    private static final class Page {
        final String html;

        Page(String html) {
            this.html = html;
        }
    }

    private static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
            Map<String, String> params = new HashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                params.put("upload_bytes", String.valueOf(body.length));
            } else {
                parse(new String(body, StandardCharsets.UTF_8), params);
            }
            synchronized (this) {
                answer = route(exchange.getRequestMethod(), path, params, user(exchange));
            }
        } catch (Fail fail) {
            status = fail.status;
            answer = message(fail.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            answer = message(String.valueOf(e));
        }
        // A page the app opens by its address is plain HTML; every other answer is JSON.
        boolean page = answer instanceof Page;
        byte[] body = (page ? ((Page) answer).html : JSON.toJSONString(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (page ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parse(String form, Map<String, String> into) {
        if (form == null || form.isEmpty() || form.startsWith("{")) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private JSONObject user(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null) {
            return null;
        }
        return sessions.get(auth.trim().replaceFirst("(?i)^bearer\\s+", ""));
    }

    private static JSONObject message(String text) {
        JSONObject message = new JSONObject();
        message.put("message", text);
        return message;
    }

    private static JSONObject need(JSONObject user) {
        if (user == null) {
            throw new Fail(401, "请先登录");
        }
        return user;
    }

    private static JSONArray page(JSONArray all, Map<String, String> params) {
        int page = Math.max(1, Integer.parseInt(params.getOrDefault("page", "1")));
        JSONArray result = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            result.add(all.get(i));
        }
        return result;
    }

    private static JSONArray list(JSONObject owner, String key) {
        JSONArray list = owner.getJSONArray(key);
        if (list == null) {
            list = new JSONArray();
            owner.put(key, list);
        }
        return list;
    }

    private String now() {
        return today + " " + new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * A task group as the user sees it today: each task's progress out of its total (completed_num),
     * whether it is finished, and for bubbles how many are left to show.
     */
    private JSONArray tasks(String group, JSONObject user) {
        JSONArray done = list(state(user), "tasks_done_" + today);
        JSONArray marked = new JSONArray();
        for (Object o : db.getJSONObject("tasks").getJSONArray(group)) {
            JSONObject task = (JSONObject) ((JSONObject) o).clone();
            long hits = done.stream().filter(task.getString("id")::equals).count();
            task.put("is_finish", hits >= Math.max(1, task.getIntValue("completed_num")) ? 1 : 0);
            task.put("accomplish_num", Math.min(hits, task.getIntValue("completed_num")));
            if (task.containsKey("show_red_num")) {
                task.put("show_red_num", Math.max(0, task.getIntValue("show_red_num") - hits));
            }
            marked.add(task);
        }
        return marked;
    }

    /** The first task of any group whose field holds the value, or null. */
    private JSONObject task(String key, String value) {
        for (Object group : db.getJSONObject("tasks").values()) {
            for (Object o : group instanceof JSONArray ? (JSONArray) group : new JSONArray()) {
                if (value.equals(((JSONObject) o).getString(key))) {
                    return (JSONObject) o;
                }
            }
        }
        return null;
    }

    /** A thousandths amount in units, as "6.789" or "45". */
    private static String units(long thousandths) {
        return java.math.BigDecimal.valueOf(thousandths, 3).stripTrailingZeros().toPlainString();
    }

    /** Adds an amount to a balance of the user and writes the record the wallet lists show. */
    private void credit(JSONObject user, String balance, long amount, String name, int type) {
        user.put(balance, user.getLongValue(balance) + amount);
        if ("foodstamp".equals(balance)) {
            user.getJSONObject("currency").put("sum", user.getLongValue("foodstamp"));
        }
        JSONObject record = new JSONObject();
        record.put("name", name);
        record.put("reward_name", name);
        // Its readers show these as they come: the amount in units, its sign apart or in the text.
        record.put("amount", units(Math.abs(amount)));
        record.put("symbol", amount >= 0 ? "+" : "-");
        record.put("mark", amount >= 0 ? "+" : "-");
        record.put("text", (amount >= 0 ? "+" : "-") + units(Math.abs(amount)));
        record.put("created_at", now());
        record.put("type", type);
        list(user, "records").add(0, record);
    }

    private JSONObject publicUser(JSONObject user) {
        JSONObject copy = (JSONObject) user.clone();
        copy.remove("password");
        copy.remove("records");
        copy.remove("state");
        JSONObject wallet = new JSONObject();
        wallet.put("balance", user.getLongValue("balance"));
        wallet.put("foodstamp_balance", user.getLongValue("foodstamp"));
        copy.put("wallet", wallet);
        return copy;
    }

    private JSONObject state(JSONObject user) {
        JSONObject state = user.getJSONObject("state");
        if (state == null) {
            state = new JSONObject();
            user.put("state", state);
        }
        return state;
    }

    private boolean signedToday(JSONObject user) {
        return today.toString().equals(state(user).getString("last_sign"));
    }

    private Object route(String method, String path, Map<String, String> params, JSONObject user) {
        if (method.equals("GET") && db.getJSONObject("pages").containsKey(path)) {
            JSONObject shown = db.getJSONObject("pages").getJSONObject(path);
            return new Page("<html><head><meta charset=\"utf-8\"><title>" + shown.getString("title") + "</title></head><body><h1>"
                    + shown.getString("title") + "</h1>" + shown.getString("body") + "</body></html>");
        }
        JSONObject config = db.getJSONObject("config");
        String[] part = path.split("/");
        switch (method + " " + path) {
            case "POST api/v2/auth/login": {
                for (Object o : db.getJSONArray("users")) {
                    JSONObject candidate = (JSONObject) o;
                    if (candidate.getString("phone").equals(params.get("login"))
                            && candidate.getString("password").equals(params.get("password"))) {
                        return login(candidate);
                    }
                }
                throw new Fail(422, "账号或密码错误");
            }
            case "POST api/v2/auth/refresh":
                sessions.values().remove(need(user));
                return login(user);
            case "GET api/v2/user":
                return publicUser(need(user));
            case "POST api/v2/files": {
                need(user);
                JSONObject file = new JSONObject();
                file.put("node", UUID.randomUUID().toString());
                file.put("uri", url() + "files/" + file.getString("node"));
                file.put("bytes", Long.parseLong(params.get("upload_bytes")));
                list(db, "files").add(file);
                return file;
            }
            case "GET api/v2/insurance/apply": {
                JSONObject insurance = db.getJSONObject("insurance");
                JSONObject apply = new JSONObject();
                apply.put("health", need(user).getIntValue("insured_amount"));
                apply.put("explain", insurance.getString("explain"));
                apply.put("list", insurance.getJSONArray("faq"));
                apply.put("rule_url", url() + insurance.getString("rule_url"));
                boolean underWay = false;
                for (Object claim : list(user, "claims")) {
                    underWay |= ((JSONObject) claim).getIntValue("audit_status") == 0;
                }
                apply.put("is_has", underWay ? 1 : 0);
                return apply;
            }
            case "GET api/v2/insurance/claim-type": {
                JSONObject insurance = db.getJSONObject("insurance");
                JSONObject types = new JSONObject();
                types.put("is_auth", need(user).getIntValue("is_auth"));
                types.put("realname", user.getString("real_name"));
                types.put("url", url() + insurance.getString("rule_url"));
                types.put("hospital", insurance.getJSONArray("hospital"));
                types.put("illness", insurance.getJSONArray("illness"));
                return types;
            }
            case "GET api/v2/insurance/claims":
                return list(need(user), "claims");
            case "POST api/v2/insurance/claims": {
                need(user);
                for (String key : new String[]{"realname", "disease", "hospital", "phone"}) {
                    if (params.getOrDefault(key, "").isEmpty()) {
                        throw new Fail(422, "请输入必填信息");
                    }
                }
                JSONObject claim = new JSONObject(new java.util.LinkedHashMap<>(params));
                claim.put("id", String.valueOf(list(user, "claims").size() + 1));
                claim.put("claim_type", "2".equals(params.get("claim_type")) ? "住院医疗" : "重大疾病");
                claim.put("id_card_no", user.getString("id_card_no"));
                claim.put("audit_status", 0);
                claim.put("audit_status_name", "审核中");
                claim.put("created_at", now());
                claim.put("updated_at", now());
                list(user, "claims").add(0, claim);
                return claim;
            }
            case "POST api/v2/user/verification/face-id": {
                need(user);
                if (params.getOrDefault("name", "").isEmpty() || !params.getOrDefault("id_card", "").matches("\\d{17}[\\dXx]")) {
                    throw new Fail(422, "请填写正确的姓名和身份证号");
                }
                JSONObject face = new JSONObject();
                face.put("faceId", UUID.randomUUID().toString());
                face.put("order_no", "FACE" + System.currentTimeMillis());
                face.put("nonce", UUID.randomUUID().toString().replace("-", ""));
                face.put("user_id", user.getString("user_id"));
                face.put("sign", Integer.toHexString((face.getString("faceId") + face.getString("nonce")).hashCode()));
                // The order passes only when the face check reports it passed, which never happens
                // here: the face SDK's licence is refused.
                state(user).put("face_order", new JSONObject().fluentPut("order_no", face.getString("order_no")).fluentPut("passed", false));
                return face;
            }
            case "GET api/v2/user/verification": {
                if (need(user).getIntValue("is_auth") != 1) {
                    throw new Fail(404, "尚未实名认证");
                }
                JSONObject info = new JSONObject();
                info.put("real_name", user.getString("real_name"));
                info.put("id_card", user.getString("id_card_no"));
                info.put("status", 1);
                return info;
            }
            case "POST api/v2/user/verification": {
                JSONObject order = state(need(user)).getJSONObject("face_order");
                if (order == null || !order.getBooleanValue("passed")) {
                    throw new Fail(422, "人脸核身未通过");
                }
                user.put("is_auth", 1);
                user.put("real_name", params.get("name"));
                user.put("id_card_no", params.get("id_card"));
                return message("认证成功");
            }
            case "GET api/v2/user/notification-settings": {
                JSONObject settings = need(user).getJSONObject("notification_settings");
                return settings == null ? db.getJSONObject("notification_settings") : settings;
            }
            case "GET api/v2/user/notifications": {
                JSONArray notices = new JSONArray();
                for (Object o : list(need(user), "notifications")) {
                    if (((JSONObject) o).getString("type").equals(params.get("type"))) {
                        notices.add(o);
                    }
                }
                return notices;
            }
            case "GET api/v2/bootstrappers":
                return db.getJSONObject("bootstrappers");
            case "POST api/v2/system/feedback": {
                need(user);
                if (params.getOrDefault("content", "").isEmpty()) {
                    throw new Fail(422, "请输入反馈内容");
                }
                JSONObject feedback = new JSONObject();
                feedback.put("content", params.get("content"));
                feedback.put("contact", params.get("contact"));
                feedback.put("created_at", now());
                list(user, "feedbacks").add(feedback);
                return message("反馈成功");
            }
            case "POST api/v2/user/checkin": {
                need(user);
                if (signedToday(user)) {
                    throw new Fail(422, "今天已经签到过了");
                }
                JSONObject state = state(user);
                int day = today.minusDays(1).toString().equals(state.getString("last_sign")) ? state.getIntValue("sign_day") % config.getJSONArray("sign_rewards").size() + 1 : 1;
                long reward = config.getJSONArray("sign_rewards").getLongValue(day - 1);
                state.put("last_sign", today.toString());
                state.put("sign_day", day);
                credit(user, "foodstamp", reward, "签到奖励", 2);
                JSONObject result = message("签到成功");
                result.put("get_integral", reward);
                result.put("currency_name", config.getString("currency_name"));
                return result;
            }
            case "GET api/v2/sign/detail": {
                need(user);
                JSONObject state = state(user);
                boolean signed = signedToday(user);
                int day = signed ? state.getIntValue("sign_day")
                        : today.minusDays(1).toString().equals(state.getString("last_sign")) ? state.getIntValue("sign_day") % config.getJSONArray("sign_rewards").size() : 0;
                JSONArray days = new JSONArray();
                JSONArray rewards = config.getJSONArray("sign_rewards");
                for (int i = 0; i < rewards.size(); i++) {
                    JSONObject info = new JSONObject();
                    info.put("day", i + 1);
                    info.put("value", rewards.getLongValue(i));
                    info.put("currency_type_id", 2);
                    days.add(info);
                }
                JSONObject detail = new JSONObject();
                detail.put("is_sign", signed ? 1 : 0);
                detail.put("sign_day", day);
                detail.put("is_view", today.toString().equals(state.getString("sign_ad")) ? 1 : 0);
                detail.put("list", days);
                detail.put("tomorrow_reward", rewards.getLongValue(day % rewards.size()));
                detail.put("currency_name", config.getString("currency_name"));
                return detail;
            }
            case "GET api/v2/pensions/signin-ad": {
                need(user);
                if (today.toString().equals(state(user).getString("sign_ad"))) {
                    throw new Fail(422, "今天已经领取过了");
                }
                state(user).put("sign_ad", today.toString());
                credit(user, "foodstamp", config.getLongValue("sign_ad_reward"), "签到看视频奖励", 2);
                return message("领取成功");
            }
            case "GET api/v2/wallet": {
                need(user);
                JSONObject wallet = new JSONObject();
                wallet.put("balance", user.getLongValue("balance"));
                wallet.put("foodstamp_balance", String.valueOf(user.getLongValue("foodstamp")));
                return wallet;
            }
            case "GET api/v2/wallet/options": {
                need(user);
                JSONObject options = new JSONObject();
                // Each option's tasks with the user's progress: the days signed in a row, the friends
                // invited.
                JSONObject state = state(user);
                int signed = today.toString().equals(state.getString("last_sign")) || today.minusDays(1).toString().equals(state.getString("last_sign"))
                        ? state.getIntValue("sign_day") : 0;
                JSONArray list = new JSONArray();
                for (Object o : config.getJSONArray("withdraw_options")) {
                    JSONObject option = (JSONObject) ((JSONObject) o).clone();
                    option.put("has_sign_day", Math.min(signed, option.getIntValue("sign_day")));
                    option.put("has_invite_num", Math.min(list(user, "invitees").size(), option.getIntValue("invite_num")));
                    list.add(option);
                }
                options.put("list", list);
                options.put("is_bind", user.getIntValue("is_bindAli"));
                options.put("is_certification", user.getIntValue("is_auth"));
                // The confirmation reads the fee in whole yuan.
                options.put("fee", list(user, "withdrawals").isEmpty() ? 0 : config.getIntValue("withdraw_fee") / 1000);
                // Status 1 greys the button out after the day's withdrawal; a tip would stop the tap.
                options.put("status", withdrewToday(user) ? 1 : 0);
                options.put("status_tip", "");
                options.put("text", config.getString("withdraw_text"));
                options.put("precaution", config.getString("withdraw_precaution"));
                return options;
            }
            case "GET api/v2/wallet/withdraw-list":
                return page(list(need(user), "withdrawals"), params);
            case "GET api/v2/wallet/show-ali": {
                JSONObject ali = new JSONObject();
                ali.put("account", need(user).getString("ali_name"));
                return ali;
            }
            case "POST api/v2/wallet/bind-ali":
                if (need(user).getIntValue("is_auth") != 1) {
                    throw new Fail(422, "请先实名认证");
                }
                user.put("ali_name", params.get("account"));
                user.put("is_bindAli", 1);
                return message("绑定成功");
            case "GET api/v2/wallet/reward":
            case "GET api/v2/pensions/foodstamp/reward": {
                // The wallet's reward list is the allowance's records (type 5), whichever of its
                // kinds the app asks; the others are the records of the type asked.
                int type = path.startsWith("api/v2/wallet") ? 5 : Integer.parseInt(params.getOrDefault("type", "0"));
                JSONArray records = new JSONArray();
                for (Object o : list(need(user), "records")) {
                    if (((JSONObject) o).getIntValue("type") == type) {
                        records.add(o);
                    }
                }
                return page(records, params);
            }
            case "GET api/v2/pensions/card":
            case "GET api/v2/user/verification/level": {
                need(user);
                JSONObject card = new JSONObject();
                card.put("is_auth", user.getIntValue("is_auth"));
                card.put("real_name", user.getString("real_name"));
                card.put("name", user.getString("real_name"));
                card.put("pension_balance", String.valueOf(user.getLongValue("pension")));
                card.put("pension_level", user.getString("level_name"));
                card.put("pension_level_int", user.getIntValue("level"));
                card.put("created_at", user.getString("created_at"));
                card.put("id_card_no", user.getString("id_card_no"));
                card.put("level", user.getIntValue("level"));
                card.put("level_name", user.getString("level_name"));
                card.put("pension_card_no", user.getString("pension_card_no"));
                card.put("foodstamp_balance", units(user.getLongValue("foodstamp")));
                card.put("created_time", user.getString("created_at"));
                card.put("day_num", user.getIntValue("active_days"));
                card.put("inviter_count", list(user, "invitees").size());
                card.put("vip_description", db.getJSONArray("card_levels"));
                card.put("remain_day_num", db.getJSONArray("card_levels").getJSONObject(user.getIntValue("level") - 1).getIntValue("remain_day_num"));
                return card;
            }
            case "GET api/v2/pensions/red-limit": {
                need(user);
                JSONObject tasks = (JSONObject) db.getJSONObject("tasks").clone();
                for (String group : new String[]{"tiro", "daily", "limit", "ads", "redenvelope"}) {
                    tasks.put(group, tasks(group, user));
                }
                tasks.put("is_certification", user.getIntValue("is_auth"));
                tasks.put("is_sign", signedToday(user) ? 1 : 0);
                tasks.put("foodstamp", user.getLongValue("foodstamp"));
                tasks.put("pension", user.getLongValue("pension"));
                tasks.put("expire_time", today.plusDays(1).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond());
                return tasks;
            }
            case "GET api/v2/pensions/tasks/new":
                return tasks("tiro", need(user));
            case "GET api/v2/pensions/tasks/daily":
                return tasks("daily", need(user));
            case "GET api/v2/pensions/hit-red":
            case "GET api/v2/pensions/browse": {
                need(user);
                // A content page's reward counts for the task whose row gives the page its rounds:
                // an article's (type 2) for the reading task (type 9), a video's for the video task (8).
                JSONObject task = params.containsKey("mission_id") ? task("id", params.get("mission_id"))
                        : task("type", "2".equals(params.get("type")) ? "9" : "8");
                String id = task == null ? params.getOrDefault("mission_id", "browse-" + params.get("type")) : task.getString("id");
                JSONArray done = list(state(user), "tasks_done_" + today);
                // A bubble task rewards once for each bubble it shows a day, any other task as many
                // times as its total; a content page with no task of its kind up to three times a day.
                int limit = task == null ? (params.containsKey("mission_id") ? 1 : 3)
                        : task.containsKey("show_red_num") ? task.getIntValue("show_red_num") : Math.max(1, task.getIntValue("completed_num"));
                if (done.stream().filter(id::equals).count() >= limit) {
                    throw new Fail(422, "今天已经领取过了");
                }
                done.add(id);
                credit(user, "foodstamp", config.getLongValue("task_reward"), "任务奖励", 2);
                return message("领取成功");
            }
            case "GET api/v2/pensions/demand-deposit": {
                need(user);
                JSONObject deposit = new JSONObject();
                deposit.put("pension_balance", user.getLongValue("pension"));
                deposit.put("interest", user.getLongValue("interest"));
                deposit.put("annual_interest_rate", config.getString("annual_interest_rate"));
                deposit.put("rule", config.getString("pension_rule"));
                long extractable = extractable(user);
                deposit.put("extractable", extractable);
                deposit.put("is_auth", user.getIntValue("is_auth"));
                deposit.put("status", extractable > 0 ? 0 : 1);
                deposit.put("status_tip", extractable > 0 ? "" : extractRefusal(user));
                deposit.put("liveness", String.valueOf(user.getIntValue("liveness")));
                deposit.put("liveness_text", "健康指数" + user.getIntValue("liveness"));
                return deposit;
            }
            case "GET api/v2/pensions/list": {
                // The changes of the current health money, each with its signed amount in yuan.
                JSONArray changes = new JSONArray();
                for (Object o : list(need(user), "records")) {
                    JSONObject record = (JSONObject) o;
                    if (record.getIntValue("type") == 3) {
                        changes.add(new JSONObject().fluentPut("name", record.getString("name"))
                                .fluentPut("created_at", record.getString("created_at")).fluentPut("amount", record.getString("text")));
                    }
                }
                return page(changes, params);
            }
            case "GET api/v2/pensions/extract": {
                need(user);
                long amount = extractable(user);
                if (user.getIntValue("is_auth") != 1) {
                    throw new Fail(422, "请先实名认证");
                }
                if (amount <= 0) {
                    throw new Fail(422, extractRefusal(user));
                }
                state(user).put("extracted", today.toString());
                credit(user, "pension", -amount, "提取健康金", 3);
                credit(user, "balance", amount, "健康金提取", 4);
                return message("提取成功");
            }
            case "GET api/v2/pensions/pension": {
                need(user);
                JSONObject pension = new JSONObject();
                pension.put("pension_balance", String.valueOf(user.getLongValue("pension")));
                pension.put("rule", config.getString("pension_rule"));
                pension.put("rule_url", url() + "rules/pension");
                pension.put("liveness", user.getIntValue("liveness"));
                pension.put("liveness_text", "健康指数" + user.getIntValue("liveness"));
                return pension;
            }
            case "GET api/v2/pensions/foodstamp": {
                need(user);
                JSONObject stamp = new JSONObject();
                stamp.put("foodstamp_balance", user.getLongValue("foodstamp"));
                stamp.put("pension", user.getLongValue("foodstamp") * config.getDoubleValue("foodstamp_rate"));
                stamp.put("rule", config.getString("foodstamp_rule"));
                stamp.put("rule_url", url() + "rules/foodstamp");
                stamp.put("description", config.getString("foodstamp_rule"));
                return stamp;
            }
            case "GET api/v2/ads/flow": {
                JSONObject flow = new JSONObject();
                flow.put("task_id", params.get("type"));
                flow.put("ads", ads(params.get("type")));
                return flow;
            }
            case "GET api/v2/ads/list":
                return ads(params.get("type"));
            case "GET api/v2/allowance":
            case "GET api/v2/allowances":
                return redBags(path.endsWith("allowances") ? need(user) : null);
            case "POST api/v2/allowances/open-allowance":
            case "POST api/v2/allowances/open-gold": {
                if (need(user).getIntValue("is_auth") != 1) {
                    throw new Fail(422, "请先实名认证");
                }
                // An ordinary bag (type 2), then an ad bag of the type asked, or else an advanced
                // one; a higher stage (the user's level) opens a larger amount.
                String type = params.getOrDefault("type", "2");
                String[] kinds = path.endsWith("gold") ? new String[]{"gold_red"} : "2".equals(type) ? new String[]{"ordinary_red", "ads_red"} : new String[]{"ads_red", "advanced_red"};
                JSONArray opened = list(state(user), "bags_opened_" + today);
                JSONObject bag = null;
                for (String kind : kinds) {
                    for (Object o : db.getJSONObject("red_bags").getJSONArray(kind)) {
                        boolean typed = !kind.equals("ads_red") || type.equals(((JSONObject) o).getString("type"));
                        if (bag == null && typed && !opened.contains(((JSONObject) o).getString("currency_type_id"))) {
                            bag = (JSONObject) o;
                        }
                    }
                }
                if (bag == null) {
                    throw new Fail(422, "红包已领完");
                }
                opened.add(bag.getString("currency_type_id"));
                int stage = Math.max(1, Integer.parseInt(params.getOrDefault("stage", "1")));
                long amount = db.getJSONObject("red_bags").getLongValue("amount") * stage;
                credit(user, "allowance", amount, bag.getString("name"), 5);
                JSONObject open = new JSONObject();
                open.put("description", "第" + stage + "阶段红包，已存入津贴");
                JSONArray got = new JSONArray();
                for (Object o : list(user, "records")) {
                    JSONObject record = (JSONObject) o;
                    if (record.getIntValue("type") == 5 && record.getString("created_at").startsWith(today.toString())) {
                        got.add(new JSONObject().fluentPut("name", record.getString("name"))
                                .fluentPut("created_at", record.getString("created_at")).fluentPut("amount", record.getString("amount")));
                    }
                }
                open.put("list", got);
                open.put("type", bag.getIntValue("type") == 15 ? 15 : 1);
                open.put("red_amount", units(amount));
                open.put("addition_text", bag.getString("name"));
                open.put("text", "看视频翻倍");
                open.put("title", bag.getString("name"));
                return open;
            }
            case "GET api/v2/allowances/mine": {
                need(user);
                JSONObject bonus = new JSONObject();
                bonus.put("allowance", String.valueOf(user.getLongValue("allowance") / 1000.0));
                bonus.put("extractable", user.getLongValue("allowance") / 1000.0);
                bonus.put("desc", config.getString("allowance_desc"));
                bonus.put("rule_url", url() + "rules/allowance");
                return bonus;
            }
            case "POST api/v2/allowances/extract": {
                long amount = need(user).getLongValue("allowance");
                if (amount <= 0) {
                    throw new Fail(422, "暂无可提取金额");
                }
                credit(user, "allowance", -amount, "津贴提取", 5);
                credit(user, "balance", amount, "津贴提取", 4);
                return message("提取成功");
            }
            case "GET api/v2/allowances/active-list":
                return page(list(need(user), "invitees"), params);
            case "GET api/v2/allowances/invite-info": {
                need(user);
                JSONObject info = new JSONObject();
                int active = 0;
                for (Object o : list(user, "invitees")) {
                    active += ((JSONObject) o).getIntValue("is_active");
                }
                info.put("count", list(user, "invitees").size());
                info.put("liveness_count", active);
                info.put("invite_addition", active * 5 + "%");
                info.put("rule", config.getString("invite_rule"));
                return info;
            }
            case "GET api/v2/user/invite-info": {
                JSONObject qr = new JSONObject();
                qr.put("invite_code", need(user).getString("invite_code"));
                qr.put("url", url() + "invite?code=" + user.getString("invite_code"));
                return qr;
            }
            case "GET api/v2/user/invite": {
                need(user);
                JSONObject invite = new JSONObject();
                invite.put("invite_code", user.getString("invite_code"));
                invite.put("invite_num", list(user, "invitees").size());
                invite.put("title", config.getString("invite_title"));
                invite.put("tips1", config.getString("invite_tips1"));
                invite.put("tips2", config.getString("invite_tips2"));
                invite.put("rule", config.getString("invite_rule"));
                // The invite page shows these as they come: in units.
                invite.put("foodstamp_balance", units(user.getLongValue("foodstamp")));
                invite.put("pension_balance", units(user.getLongValue("pension")));
                return invite;
            }
            case "GET api/v2/message/roll-list":
                return db.getJSONArray("notices");
            case "GET api/v2/message/list":
            case "GET api/v2/notices/list": {
                // The messages and the system announcements are two lists, each with its read flags.
                boolean system = path.startsWith("api/v2/notices");
                JSONArray read = list(state(need(user)), system ? "announcements_read" : "read");
                JSONArray notices = new JSONArray();
                for (Object o : db.getJSONArray(system ? "announcements" : "notices")) {
                    JSONObject notice = (JSONObject) ((JSONObject) o).clone();
                    notice.put("is_read", read.contains(notice.getString("id")) ? 1 : 0);
                    notices.add(notice);
                }
                return page(notices, params);
            }
            case "POST api/v2/read-all": {
                JSONArray read = list(state(need(user)), "read");
                for (Object o : db.getJSONArray("notices")) {
                    String id = ((JSONObject) o).getString("id");
                    if (!read.contains(id)) {
                        read.add(id);
                    }
                }
                return message("全部已读");
            }
            case "GET api/v2/ipo": {
                JSONObject ipo = (JSONObject) db.getJSONObject("ipo").clone();
                long left = java.time.LocalDateTime.parse(ipo.getString("listing_time")).atZone(java.time.ZoneId.systemDefault()).toEpochSecond()
                        - java.time.ZonedDateTime.now().toEpochSecond();
                ipo.put("countdown", Math.max(0, left));
                ipo.remove("listing_time");
                return ipo;
            }
            case "GET api/v2/ipo/hold": {
                need(user);
                JSONObject ipo = db.getJSONObject("ipo");
                long shares = user.getLongValue("hold_stock");
                double price = ipo.getDoubleValue("price");
                JSONObject hold = new JSONObject();
                hold.put("hold_stock", String.valueOf(shares));
                hold.put("user_value", String.format(Locale.CHINA, "%.2f", shares * price));
                hold.put("value_tip", "按当前估价计算");
                hold.put("price", ipo.getString("price"));
                hold.put("price_inc", ipo.getString("price_inc"));
                hold.put("day_inc", ipo.getIntValue("day_inc"));
                hold.put("kline_tip", ipo.getString("desc"));
                hold.put("questions", db.getJSONArray("hold_questions"));
                return hold;
            }
            default:
                break;
        }
        if (path.startsWith("api/v2/infos") || path.startsWith("api/v2/feeds/") || path.startsWith("api/v2/search/") || path.startsWith("api/v2/users/")
                || path.startsWith("api/v2/user/followings") || path.startsWith("api/v2/user/center")) {
            return feed(method, path, part, params, user);
        }
        if (method.equals("GET") && path.startsWith("api/v2/news/")) {
            JSONObject news = find(db.getJSONArray("news"), "id", part[3]);
            JSONArray comments = list(news, "comments");
            if (part.length == 4) {
                JSONObject shown = (JSONObject) news.clone();
                shown.remove("comments");
                shown.put("comment_count", comments.size());
                return shown;
            }
            long after = Long.parseLong(params.getOrDefault("after", "0"));
            int limit = Integer.parseInt(params.getOrDefault("limit", "15"));
            JSONArray older = new JSONArray();
            for (Object o : comments) {
                if ((after <= 0 || ((JSONObject) o).getLongValue("id") < after) && older.size() < limit) {
                    older.add(o);
                }
            }
            return older;
        }
        if (method.equals("PUT") && path.equals("api/v2/user/retrieve-password") || method.equals("POST") && path.equals("api/v2/verifycodes")) {
            JSONObject account = null;
            for (Object o : db.getJSONArray("users")) {
                if (((JSONObject) o).getString("phone").equals(params.get("phone"))) {
                    account = (JSONObject) o;
                }
            }
            if (account == null) {
                throw new Fail(404, "该手机号未注册");
            }
            if (method.equals("POST")) {
                // No SMS gateway here: the code "sent" to the phone is printed and kept in the user's state.
                String code = String.format(Locale.ROOT, "%04d", new java.security.SecureRandom().nextInt(10000));
                state(account).put("verify_code", code);
                System.out.println("SMS to " + account.getString("phone") + ": verification code " + code);
                return message("验证码已发送");
            }
            if (!params.getOrDefault("verifiable_code", "").equals(state(account).getString("verify_code"))) {
                throw new Fail(422, "验证码错误");
            }
            if (params.getOrDefault("password", "").length() < 6) {
                throw new Fail(422, "密码至少6位");
            }
            state(account).remove("verify_code");
            account.put("password", params.get("password"));
            return message("密码已重置");
        }
        if (method.equals("POST") && path.startsWith("api/v2/socialite/")) {
            return socialite(part, params);
        }
        if (method.equals("POST") && path.startsWith("api/v2/announcement/read/")) {
            find(db.getJSONArray("announcements"), "id", part[4]);
            if (!list(state(need(user)), "announcements_read").contains(part[4])) {
                list(state(user), "announcements_read").add(part[4]);
            }
            return message("已读");
        }
        if (method.equals("POST") && part.length == 4 && path.startsWith("api/v2/read/")) {
            JSONObject notice = find(db.getJSONArray("notices"), "id", part[3]);
            if (user != null && !list(state(user), "read").contains(part[3])) {
                list(state(user), "read").add(part[3]);
            }
            JSONObject detail = new JSONObject();
            detail.put("content", notice.getString("content"));
            return detail;
        }
        if (method.equals("POST") && path.startsWith("api/v2/wallet/withdraw/")) {
            return withdraw(need(user), part[4], params, false);
        }
        if (method.equals("POST") && path.startsWith("api/v2/wallet/quick-withdraw/")) {
            return withdraw(need(user), part[4], params, true);
        }
        if (method.equals("POST") && path.startsWith("api/v2/insurance/materials/")) {
            JSONObject claim = find(list(need(user), "claims"), "id", part[4]);
            if (params.getOrDefault("id_card_front", "[]").equals("[]") || params.getOrDefault("id_card_back", "[]").equals("[]")) {
                throw new Fail(422, "请上传身份证照片");
            }
            JSONObject materials = new JSONObject();
            for (String key : new String[]{"id_card_front", "id_card_back", "fee_bill", "discharge_summary", "pathological_report", "admission_note", "other_data", "diagnosis"}) {
                materials.put(key, JSON.parseArray(params.getOrDefault(key, "[]")));
            }
            claim.put("materials", materials);
            claim.put("updated_at", now());
            return message("提交成功");
        }
        if (method.equals("GET") && path.startsWith("api/v2/insurance/claims/")) {
            return find(list(need(user), "claims"), "id", part[4]);
        }
        if (method.equals("GET") && path.startsWith("api/v2/pensions/list/")) {
            params.put("type", part[4]);
            return route("GET", "api/v2/pensions/foodstamp/reward", params, user);
        }
        throw new Fail(404, "没有这个接口: " + method + " " + path);
    }

    /**
     * The feed: category tabs, pages of contents per tab, a content with its comments, following
     * authors, collecting contents and the author pages. Follows and collections are kept per user.
     */
    private Object feed(String method, String path, String[] part, Map<String, String> params, JSONObject user) {
        JSONArray infos = db.getJSONArray("infos");
        if (path.equals("api/v2/search/hots")) {
            return db.getJSONArray("hot_searches");
        }
        if (path.equals("api/v2/feeds/tabs")) {
            return db.getJSONArray("tabs");
        }
        if (path.equals("api/v2/infos")) {
            long category = Long.parseLong(params.getOrDefault("category_id", "-2"));
            String keyword = params.getOrDefault("keyword", "");
            JSONArray follows = user == null ? new JSONArray() : list(state(user), "followings");
            JSONArray shown = new JSONArray();
            for (Object o : infos) {
                JSONObject info = (JSONObject) o;
                // -2 (recommend) and 0 (a search) take every category.
                boolean inTab = category == -2 || category == 0 || (category == -1 && follows.contains(info.getString("author_id")))
                        || (category == -3 && info.getJSONObject("video") != null) || String.valueOf(category).equals(info.getString("category_id"));
                // The video list (type "video") takes the contents with a video only.
                boolean kind = !"video".equals(params.get("type")) || info.getJSONObject("video") != null;
                if (inTab && kind && info.getString("title").contains(keyword)) {
                    shown.add(listed(info, user));
                }
            }
            int limit = Integer.parseInt(params.getOrDefault("limit", "10"));
            int page = Math.max(1, Integer.parseInt(params.getOrDefault("page", "1")));
            return new JSONArray(shown.subList(Math.min(shown.size(), (page - 1) * limit), Math.min(shown.size(), page * limit)));
        }
        if (method.equals("GET") && part.length == 4 && path.startsWith("api/v2/infos/")) {
            JSONObject info = listed(find(infos, "info_id", part[3]), user);
            JSONArray recommend = new JSONArray();
            for (Object o : infos) {
                JSONObject other = (JSONObject) o;
                if (recommend.size() < 3 && other.getString("category_id").equals(info.getString("category_id"))
                        && !other.getString("info_id").equals(part[3])) {
                    recommend.add(listed(other, user));
                }
            }
            JSONObject detail = new JSONObject();
            detail.put("detail", info);
            detail.put("recommend", recommend);
            return detail;
        }
        if (part.length == 5 && part[4].equals("comments")) {
            JSONObject info = find(infos, "info_id", part[3]);
            JSONArray comments = list(info, "comments");
            if (method.equals("POST")) {
                need(user);
                String body = params.getOrDefault("body", "").trim();
                if (body.isEmpty()) {
                    throw new Fail(422, "评论内容不能为空");
                }
                JSONObject comment = new JSONObject();
                comment.put("id", comments.size() + 1);
                comment.put("user_id", String.valueOf(user.getLongValue("user_id")));
                comment.put("name", user.getString("name"));
                comment.put("avatar", user.getJSONObject("avatar"));
                comment.put("is_verification", user.getIntValue("is_auth"));
                comment.put("time", now());
                comment.put("body", body);
                comments.add(0, comment);
                return message("评论成功");
            }
            return page(comments, params);
        }
        if (part.length == 5 && path.startsWith("api/v2/feeds/") && part[4].equals("collections")) {
            find(infos, "info_id", part[3]);
            JSONArray collected = list(state(need(user)), "collections");
            collected.remove(part[3]);
            if (method.equals("POST")) {
                collected.add(part[3]);
                return message("收藏成功");
            }
            return message("已取消收藏");
        }
        if (path.startsWith("api/v2/user/followings")) {
            JSONArray follows = list(state(need(user)), "followings");
            if (method.equals("GET")) {
                JSONArray users = new JSONArray();
                for (Object id : follows) {
                    users.add(publicUser(find(db.getJSONArray("users"), "user_id", (String) id)));
                }
                return users;
            }
            find(db.getJSONArray("users"), "user_id", part[4]);
            follows.remove(part[4]);
            if (method.equals("PUT")) {
                follows.add(part[4]);
                return message("关注成功");
            }
            return message("已取消关注");
        }
        if (path.startsWith("api/v2/users/") && part.length == 5) {
            JSONArray users = new JSONArray();
            for (Object o : db.getJSONArray("users")) {
                JSONObject other = (JSONObject) o;
                JSONArray theirs = list(state(other), "followings");
                boolean fan = theirs.contains(part[3]);
                boolean followed = list(state(find(db.getJSONArray("users"), "user_id", part[3])), "followings")
                        .contains(other.getString("user_id"));
                if (part[4].equals("followers") ? fan : followed) {
                    users.add(publicUser(other));
                }
            }
            return users;
        }
        if (path.startsWith("api/v2/user/center")) {
            JSONObject author = find(db.getJSONArray("users"), "user_id", params.getOrDefault("user_id", ""));
            String authorId = author.getString("user_id");
            // A certified author's page has tabs: all (1), articles (2), videos (3).
            String tab = params.getOrDefault("tab", "1");
            JSONArray footer = new JSONArray();
            for (Object o : infos) {
                JSONObject info = (JSONObject) o;
                boolean video = info.getJSONObject("video") != null;
                if (authorId.equals(info.getString("author_id")) && (tab.equals("1") || tab.equals("3") == video)) {
                    JSONObject item = new JSONObject();
                    item.put("id", info.getIntValue("info_id"));
                    item.put("category_id", info.getIntValue("category_id"));
                    item.put("author_id", info.getIntValue("author_id"));
                    item.put("title", info.getString("title"));
                    item.put("body", info.getString("summary"));
                    item.put("created_at", info.getString("created_at"));
                    item.put("comments_count", list(info, "comments").size());
                    item.put("images", info.getJSONArray("images"));
                    item.put("video", info.getJSONObject("video"));
                    footer.add(item);
                }
            }
            int fans = 0;
            for (Object o : db.getJSONArray("users")) {
                fans += list(state((JSONObject) o), "followings").contains(authorId) ? 1 : 0;
            }
            JSONObject personal = new JSONObject();
            personal.put("name", author.getString("name"));
            personal.put("avatar", author.getJSONObject("avatar"));
            personal.put("bio", author.getString("bio") == null ? "" : author.getString("bio"));
            personal.put("info_count", footer.size());
            personal.put("folowers_count", fans);
            personal.put("followings_count", list(state(author), "followings").size());
            personal.put("is_myself", user != null && user == author ? 1 : 0);
            personal.put("is_followed", user != null && list(state(user), "followings").contains(authorId) ? 1 : 0);
            // 2: a certified author, whose page shows its tabs; 1: an ordinary one.
            personal.put("is_attestation", author.getIntValue("is_attestation") == 2 ? 2 : 1);
            personal.put("attestation_name", author.getString("attestation_name"));
            JSONObject center = new JSONObject();
            center.put("personalInfo", personal);
            int page = Math.max(1, Integer.parseInt(params.getOrDefault("page", "1")));
            center.put("footerInfo", new JSONArray(footer.subList(Math.min(footer.size(), (page - 1) * PAGE_SIZE), Math.min(footer.size(), page * PAGE_SIZE))));
            return center;
        }
        throw new Fail(404, "没有这个接口: " + method + " " + path);
    }

    /**
     * A content as a list shows it: its author's name and avatar, its comment count, and whether
     * the reader follows the author and has collected it.
     */
    private JSONObject listed(JSONObject info, JSONObject reader) {
        JSONObject shown = (JSONObject) info.clone();
        shown.remove("comments");
        JSONObject author = find(db.getJSONArray("users"), "user_id", info.getString("author_id"));
        shown.put("name", author.getString("name"));
        shown.put("bio", author.getString("bio"));
        shown.put("avatar", author.getJSONObject("avatar"));
        shown.put("comments_count", String.valueOf(list(info, "comments").size()));
        int collectors = 0;
        for (Object o : db.getJSONArray("users")) {
            collectors += list(state((JSONObject) o), "collections").contains(info.getString("info_id")) ? 1 : 0;
        }
        shown.put("favorites_count", String.valueOf(collectors));
        shown.put("is_followed", reader != null && list(state(reader), "followings").contains(info.getString("author_id")) ? 1 : 0);
        shown.put("is_favorites", reader != null && list(state(reader), "collections").contains(info.getString("info_id")) ? 1 : 0);
        shown.put("invite_url", "h5/#/invite?code=" + (reader == null ? "" : reader.getString("invite_code")));
        return shown;
    }

    /** The ad waterfall of a placement (a task id, the splash, the feed), or the default one. */
    private JSONArray ads(String placement) {
        JSONObject ads = db.getJSONObject("ads");
        return ads.containsKey(placement) ? ads.getJSONArray(placement) : ads.getJSONArray("default");
    }

    /**
     * Today's bags not opened yet, with the time to the next batch; a guest sees them all.
     */
    private JSONObject redBags(JSONObject user) {
        JSONObject config = db.getJSONObject("red_bags");
        JSONArray opened = user == null ? new JSONArray() : list(state(user), "bags_opened_" + today);
        JSONObject lists = new JSONObject();
        for (String kind : new String[]{"ordinary_red", "ads_red", "advanced_red", "gold_red"}) {
            JSONArray bags = new JSONArray();
            for (Object o : config.getJSONArray(kind)) {
                if (!opened.contains(((JSONObject) o).getString("currency_type_id"))) {
                    bags.add(o);
                }
            }
            lists.put(kind, bags);
        }
        JSONObject answer = new JSONObject();
        answer.put("list", lists);
        answer.put("time", config.getLongValue("next_batch_seconds"));
        answer.put("stage", user == null ? 0 : user.getIntValue("level"));
        answer.put("is_auth", user == null ? 0 : user.getIntValue("is_auth"));
        answer.put("level_name", user == null ? "" : user.getString("level_name"));
        answer.put("avatar", user == null ? "" : user.getJSONObject("avatar").getString("url"));
        return answer;
    }

    private boolean withdrewToday(JSONObject user) {
        for (Object o : list(user, "withdrawals")) {
            if (((JSONObject) o).getString("created_at").startsWith(today.toString())) {
                return true;
            }
        }
        return false;
    }

    private boolean extractedToday(JSONObject user) {
        return today.toString().equals(state(user).getString("extracted"));
    }

    private String extractRefusal(JSONObject user) {
        return extractedToday(user) ? "今日已提取，明天再来" : "暂无可提取的健康金";
    }

    private long extractable(JSONObject user) {
        if (extractedToday(user)) {
            return 0;
        }
        return Math.min(user.getLongValue("pension"), db.getJSONObject("config").getLongValue("daily_extract_limit"));
    }

    private static JSONObject find(JSONArray items, String key, String value) {
        for (Object o : items) {
            if (value.equals(((JSONObject) o).getString(key))) {
                return (JSONObject) o;
            }
        }
        throw new Fail(404, "内容不存在");
    }

    /**
     * A withdrawal to Alipay, one a day: needs a bound account and a verified name; the first one
     * is free, later ones pay the fee out of the amount, which the balance gives. An amount over the
     * quick limit asks for a second confirmation (need_pop).
     */
    private Object withdraw(JSONObject user, String optionId, Map<String, String> params, boolean confirmed) {
        JSONObject config = db.getJSONObject("config");
        JSONObject option = find(config.getJSONArray("withdraw_options"), "id", optionId);
        if (user.getIntValue("is_bindAli") != 1) {
            throw new Fail(422, "请先绑定支付宝");
        }
        if (user.getIntValue("is_auth") != 1) {
            throw new Fail(422, "请先实名认证");
        }
        if (withdrewToday(user)) {
            throw new Fail(422, "今日已提现，明天再来");
        }
        long amount = option.getLongValue("amount");
        long fee = list(user, "withdrawals").isEmpty() ? 0 : config.getLongValue("withdraw_fee");
        if (user.getLongValue("balance") < amount || amount <= fee) {
            throw new Fail(422, "余额不足");
        }
        if (!confirmed && amount >= config.getLongValue("quick_withdraw_limit")) {
            JSONObject pop = message("请确认提现");
            pop.put("need_pop", 1);
            pop.put("desc", "提现" + units(amount) + "元");
            pop.put("tips", "确认提现到支付宝？");
            return pop;
        }
        credit(user, "balance", -amount, "提现", 6);
        JSONObject record = new JSONObject();
        record.put("id", UUID.randomUUID().toString());
        record.put("amount", String.valueOf(amount));
        record.put("type", params.getOrDefault("type", "alipay"));
        record.put("created_at", now());
        record.put("status", "提现成功");
        list(user, "withdrawals").add(0, record);
        JSONObject result = message("提现成功");
        // The second step's reader takes code 0 as done.
        result.put("code", 0);
        result.put("amount", units(amount));
        result.put("need_pop", 0);
        result.put("desc", "已提现" + units(amount) + "元");
        result.put("tips", "预计24小时内到账");
        return result;
    }

    /**
     * Sign-in with a third-party account's token (its identity here): a bound one signs in, an
     * unknown one answers 404; binding ties it to the phone's user, made new when the phone is.
     */
    private Object socialite(String[] part, Map<String, String> params) {
        String provider = part[3];
        String token = params.get("access_token");
        if (token == null || token.isEmpty()) {
            throw new Fail(422, "缺少授权信息");
        }
        JSONArray users = db.getJSONArray("users");
        if (part.length == 4) {
            for (Object o : users) {
                if (token.equals(((JSONObject) o).getString(provider))) {
                    return login((JSONObject) o);
                }
            }
            throw new Fail(404, "该账号未绑定手机号");
        }
        String phone = params.get("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Fail(422, "手机号格式不正确");
        }
        JSONObject user = null;
        for (Object o : users) {
            if (phone.equals(((JSONObject) o).getString("phone"))) {
                user = (JSONObject) o;
            }
        }
        if (user == null) {
            user = new JSONObject();
            long id = users.size() + 1;
            user.put("user_id", id);
            user.put("phone", phone);
            user.put("password", params.get("password"));
            user.put("name", params.getOrDefault("name", phone));
            user.put("invite_code", "QM" + (1000 + id));
            user.put("level", 1);
            user.put("level_name", "普通会员");
            user.put("currency", new JSONObject());
            users.add(user);
        } else if (!user.getString("password").equals(params.get("password"))) {
            throw new Fail(422, "密码错误");
        }
        user.put(provider, token);
        return login(user);
    }

    private JSONObject login(JSONObject user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        JSONObject auth = new JSONObject();
        auth.put("token", token);
        auth.put("user_id", user.getLongValue("user_id"));
        auth.put("user", publicUser(user));
        return auth;
    }
}
