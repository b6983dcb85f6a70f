/*
 * A plain stand-in for the app's backend, which cannot be had here. It serves, on this machine,
 * only the records that a run or a test hands it, in the envelope that the app's converter reads:
 * {"state": 0 | 5 | 8 | other, "message": "...", "ext": ...}. Sign-in is a stand-in as well:
 * accounts and verify codes are data handed in, and a wrong password or code is refused.
 */
package com.zenvevel.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * An endpoint is named by its path without the host, and for "JiJianTong" by its op too:
 * "JiJianTong?op=Login", "pe/homepage/getKeySearch". A full URL from the app's services is
 * accepted as a name and reduced to that form.
 */
public class Backend {
    /** ServerStatus.OK and ServerStatus.ERROR_PARAMAR of the app. */
    static final int OK = 0, REFUSED = 2;
    private static final String[] PAGE_FIELDS = {"page", "page_num"};
    private static final String[] SIZE_FIELDS = {"page_size", "pageSize", "size"};

    private final MockWebServer server = new MockWebServer();
    private final Map<String, JsonElement> records = new ConcurrentHashMap<>();
    private final Map<String, JsonArray> lists = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> failures = new ConcurrentHashMap<>();
    private final List<JsonObject> accounts = new CopyOnWriteArrayList<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Each list's first page (by endpoint and page size): the page number of the first request that asks it. */
    private final Map<String, Integer> firstPages = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> asked = new ConcurrentHashMap<>();

    public Backend() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                MockResponse stream = events(request);
                return stream != null ? stream : answer(request);
            }
        });
    }

    public void start() throws IOException {
        server.start();
    }

    public void start(int port) throws IOException {
        server.start(port);
    }

    /** The base URL to give the app as the system property app.backend. */
    public String url() {
        return server.url("/").toString();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** The data ("ext") that the endpoint answers with. */
    public void put(String path, JsonElement data) {
        records.put(name(path), data);
    }

    public void put(String path, String json) {
        put(path, JsonParser.parseString(json));
    }

    /** Records that the endpoint answers a page of, in the app's list wrappers. */
    public void putList(String path, JsonArray list) {
        lists.put(name(path), list);
    }

    /** Makes the endpoint answer this state and message (5 not logged in, 8 logged off, others errors). */
    public void fail(String path, int state, String message) {
        JsonObject failure = new JsonObject();
        failure.addProperty("state", state);
        failure.addProperty("message", message == null ? "" : message);
        failures.put(name(path), failure);
    }

    /** An account: "phone" and "password", an optional "login_key" (one-key or third-party login), and any LoginE fields. */
    public void putAccount(JsonObject account) {
        accounts.add(account);
    }

    public void putCode(String phone, String code) {
        codes.put(phone, code);
    }

    /** The parameters of each request that the endpoint was asked, in the order they came. */
    public List<JsonObject> asked(String path) {
        return asked.getOrDefault(name(path), new CopyOnWriteArrayList<>());
    }

    public void load(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            load(in);
        }
    }

    /** Reads {"paths": {name: data}, "lists": {name: [records]}, "accounts": [...], "codes": {phone: code}}. */
    public void load(InputStream in) throws IOException {
        Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
        JsonObject data = JsonParser.parseReader(reader).getAsJsonObject();
        if (data.has("paths")) {
            for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("paths").entrySet()) put(e.getKey(), e.getValue());
        }
        if (data.has("lists")) {
            for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("lists").entrySet()) putList(e.getKey(), e.getValue().getAsJsonArray());
        }
        if (data.has("accounts")) {
            for (JsonElement account : data.getAsJsonArray("accounts")) putAccount(account.getAsJsonObject());
        }
        if (data.has("codes")) {
            for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("codes").entrySet()) putCode(e.getKey(), e.getValue().getAsString());
        }
    }

    /** The start command: serves the data file given (or standin/start.json) on -Dbackend.port (or any free port). */
    public static void main(String[] args) throws IOException {
        Backend backend = new Backend();
        if (args.length > 0) {
            backend.load(new File(args[0]));
        } else {
            try (InputStream in = Backend.class.getResourceAsStream("/standin/start.json")) {
                backend.load(in);
            }
        }
        backend.start(Integer.getInteger("backend.port", 0));
        System.out.println(backend.url());
    }

    /**
     * A request for an event stream (Accept: text/event-stream) is answered with one "data:" line
     * per record handed to its path with putList, each as {"retcode": 0, "retmsg": "", "data":
     * record}, then the end of the answer, whose data is true; null for other requests.
     */
    private MockResponse events(RecordedRequest request) {
        String accept = request.getHeader("Accept");
        if (accept == null || !accept.contains("text/event-stream")) return null;
        HttpUrl url = request.getRequestUrl();
        String op = url.queryParameter("op");
        JsonArray records = lists.get(url.encodedPath().substring(1) + (op == null ? "" : "?op=" + op));
        JsonArray events = records == null ? new JsonArray() : records.deepCopy();
        events.add(true);
        StringBuilder body = new StringBuilder();
        for (JsonElement data : events) {
            JsonObject event = new JsonObject();
            event.addProperty("retcode", OK);
            event.addProperty("retmsg", "");
            event.add("data", data);
            body.append("data:").append(event).append("\n\n");
        }
        return new MockResponse().setHeader("Content-Type", "text/event-stream; charset=utf-8").setBody(body.toString());
    }

    static String name(String path) {
        String rest = path.replaceFirst("^https?://[^/]+", "").replaceFirst("^/+", "");
        int q = rest.indexOf('?');
        if (q < 0) return rest;
        HttpUrl url = HttpUrl.get("http://localhost/" + rest);
        String op = url.queryParameter("op");
        return op == null ? rest.substring(0, q) : rest.substring(0, q) + "?op=" + op;
    }

    private MockResponse answer(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String op = url.queryParameter("op");
        String name = url.encodedPath().substring(1) + (op == null ? "" : "?op=" + op);
        String body = request.getBody().readUtf8();
        JsonObject params = new JsonObject();
        for (String field : url.queryParameterNames()) params.addProperty(field, url.queryParameter(field));
        String type = request.getHeader("Content-Type");
        if (type != null && type.contains("x-www-form-urlencoded")) {
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) params.addProperty(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
        if (body.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) params.add(e.getKey(), e.getValue());
        }

        asked.computeIfAbsent(name, key -> new CopyOnWriteArrayList<>()).add(params);
        JsonObject failure = failures.get(name);
        if (failure != null) return envelope(failure.get("state").getAsInt(), failure.get("message").getAsString(), records.get(name));
        JsonObject signIn = signIn(op == null ? "" : op, params);
        if (signIn != null) return envelope(signIn.get("state").getAsInt(), signIn.get("message").getAsString(), signIn.get("ext"));
        if (records.containsKey(name)) return envelope(OK, "", records.get(name));
        JsonArray all = lists.containsKey(name) ? lists.get(name) : new JsonArray();
        // The app's screens count pages from 0 or from 1, each as its own first request asks; two
        // screens that share an endpoint (a list and its map) ask it with their own page sizes.
        // Page -1 asks the whole list, unpaged.
        Integer page = number(params, PAGE_FIELDS), size = number(params, SIZE_FIELDS);
        if (page != null && page == -1) page = size = null;
        String list = name + " " + size;
        if (page != null) firstPages.putIfAbsent(list, page);
        return envelope(OK, "", page(all, page, size, firstPages.getOrDefault(list, 0)));
    }

    /** One page under every key that the app's list wrappers read (NetListExt, DataListExt*, ListPageCount, ListTotal, ProjectList, FollowList, TunnelData). */
    static JsonObject page(JsonArray all, Integer page, Integer size, int firstPage) {
        int total = all.size();
        int perPage = size != null && size > 0 ? size : Math.max(total, 1);
        int index = page == null ? firstPage : page;
        int from = Math.min(total, Math.max(0, (index - firstPage) * perPage));
        JsonArray items = new JsonArray();
        for (int i = from; i < Math.min(total, from + perPage); i++) items.add(all.get(i));
        int pages = (total + perPage - 1) / perPage;
        JsonObject ext = new JsonObject();
        for (String key : new String[]{"total_count", "total", "count", "totalMessage"}) ext.addProperty(key, total);
        for (String key : new String[]{"total_pages", "pagecount", "pageCount", "totalPage"}) ext.addProperty(key, pages);
        ext.addProperty("page", index);
        ext.addProperty("page_size", perPage);
        for (String key : new String[]{"result", "list", "zidList", "projectList", "followList", "data"}) ext.add(key, items);
        return ext;
    }

    /** Password login, verify-code and one-key login, sending and checking verify codes; null for other ops. */
    private JsonObject signIn(String op, JsonObject params) {
        switch (op) {
            case "Login": {
                JsonObject account = account(text(params, "account"));
                String sent = text(params, "account_password");
                if (account == null || !(sent.equals(text(account, "password")) || sent.equals(md5(text(account, "password"))))) {
                    return refusal("wrong account or password");
                }
                return result(loginRecord(account));
            }
            case "SelfLogin": {
                String key = text(params, "login_key");
                JsonObject account = null;
                if ("1".equals(text(params, "self_login_type"))) {
                    if (!codeMatches(key, text(params, "self_login_pwd"))) return refusal("wrong verify code");
                    account = account(key);
                } else if (!key.isEmpty()) {
                    for (JsonObject a : accounts) if (key.equals(text(a, "login_key"))) account = a;
                }
                return account == null ? refusal("no such account") : result(loginRecord(account));
            }
            case "GetLoginSmsCode": {
                String phone = text(params, "account");
                if (!codes.containsKey(phone)) return refusal("no verify code for this phone");
                JsonObject account = account(phone);
                JsonObject sent = new JsonObject();
                sent.addProperty("account_id", account == null ? 0 : accountId(account));
                sent.addProperty("sms_code", "");
                sent.addProperty("exist", account == null ? 2 : 1);
                return result(sent);
            }
            case "VerifLoginSmsCode":
            case "SmsUpdatePassword":
            case "BindAccountLoginKey": {
                String phone = text(params, op.equals("BindAccountLoginKey") ? "login_key" : "account");
                if (!codeMatches(phone, text(params, "sms_code"))) return refusal("wrong verify code");
                JsonObject account = account(phone);
                if (op.equals("SmsUpdatePassword") && account != null) account.addProperty("password", text(params, "plaintext_password"));
                return reply(OK, "", new JsonObject());
            }
            default:
                return null;
        }
    }

    private boolean codeMatches(String phone, String code) {
        return codes.containsKey(phone) && codes.get(phone).equals(code);
    }

    private JsonObject account(String phone) {
        for (JsonObject a : accounts) {
            if (!phone.isEmpty() && (phone.equals(text(a, "phone")) || phone.equals(text(a, "account")))) return a;
        }
        return null;
    }

    private int accountId(JsonObject account) {
        return account.has("account_id") ? account.get("account_id").getAsInt() : accounts.indexOf(account) + 1;
    }

    /** The LoginE record: the account's own fields, with the ones that the app reads filled from its phone and password. */
    private JsonObject loginRecord(JsonObject account) {
        JsonObject record = account.deepCopy();
        record.remove("phone");
        record.remove("password");
        record.remove("login_key");
        String phone = text(account, "phone");
        int id = accountId(account);
        JsonObject defaults = new JsonObject();
        defaults.addProperty("account", phone);
        defaults.addProperty("phone_num", phone);
        defaults.addProperty("account_id", id);
        defaults.addProperty("userid", String.valueOf(id));
        defaults.addProperty("account_password", md5(text(account, "password")));
        defaults.addProperty("account_name", "");
        defaults.addProperty("account_nick_name", "");
        for (Map.Entry<String, JsonElement> e : defaults.entrySet()) if (!record.has(e.getKey())) record.add(e.getKey(), e.getValue());
        return record;
    }

    /** A list answer of one record, as the app's NetListExt reads it. */
    private static JsonObject result(JsonObject record) {
        JsonArray one = new JsonArray();
        one.add(record);
        return reply(OK, "", page(one, null, null, 0));
    }

    private static JsonObject refusal(String message) {
        return reply(REFUSED, message, null);
    }

    private static JsonObject reply(int state, String message, JsonElement ext) {
        JsonObject answer = new JsonObject();
        answer.addProperty("state", state);
        answer.addProperty("message", message);
        if (ext != null) answer.add("ext", ext);
        return answer;
    }

    private static MockResponse envelope(int state, String message, JsonElement ext) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("state", state);
        envelope.addProperty("message", message);
        if (ext != null) envelope.add("ext", ext);
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(envelope.toString());
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static Integer number(JsonObject params, String[] fields) {
        for (String field : fields) {
            try {
                if (params.has(field)) return params.get(field).getAsInt();
            } catch (RuntimeException notANumber) {
                // a blank or non-numeric field is read as absent
            }
        }
        return null;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
