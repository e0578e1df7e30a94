/*
 * Replacement of the court server, which can't be had here: a small HTTP server on 127.0.0.1 that
 * answers the app's methods from stubs/court-data.json, keeps what the app submits in memory and
 * serves the pictures in stubs/images. Run alone: CourtServer [port] (0 or none: a free port).
 */
package cn.sh.gov.court.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

public class CourtServer implements HttpHandler {
    private static final JsonNodeFactory NODES = JsonNodeFactory.instance;
    /** Fields that hold links; a link in the data that starts with / is given this server's address. */
    private static final String[] LINKS = {"tp", "url", "xwdz", "fjdz"};

    private final ObjectMapper mapper = new ObjectMapper();
    private final ObjectNode data;
    private final File images;
    private final HttpServer http;
    private final Map<String, byte[]> uploads = new HashMap<String, byte[]>();
    private int nextId = 1000;
    /** Methods whose next call fails, with the message it answers. */
    private final Map<String, String> failures = new HashMap<String, String>();

    public CourtServer(File dataFile, File images, int port) throws IOException {
        this.data = (ObjectNode) mapper.readTree(dataFile);
        this.images = images;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this);
    }

    /** The server on its data in stubs/, started on the port given (0: a free one). */
    public static CourtServer start(int port) throws IOException {
        CourtServer server = new CourtServer(new File("stubs/court-data.json"), new File("stubs/images"), port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        CourtServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("court server on " + server.base());
    }

    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("POST".equals(ex.getRequestMethod())) {
                Map<String, byte[]> files = new HashMap<String, byte[]>();
                Map<String, String> form = readForm(ex, files);
                String query = ex.getRequestURI().getRawQuery();
                if (query != null) {
                    form.putAll(parseUrlEncoded(query));
                }
                JsonNode req = form.get("jsons") == null ? NODES.objectNode() : mapper.readTree(form.get("jsons"));
                ObjectNode answer;
                synchronized (this) {
                    answer = dispatch(form.get("method"), req, form, files);
                }
                send(ex, 200, "application/json; charset=utf-8", mapper.writeValueAsBytes(answer));
            } else if (path.startsWith("/images/") && new File(images, path.substring(8)).isFile()) {
                send(ex, 200, "image/png", Files.readAllBytes(new File(images, path.substring(8)).toPath()));
            } else if (path.startsWith("/files/") && uploads.containsKey(path.substring(7))) {
                send(ex, 200, "application/octet-stream", uploads.get(path.substring(7)));
            } else {
                String title = titleOf(path);
                if (title == null) {
                    send(ex, 404, "text/plain", "not found".getBytes("utf-8"));
                } else {
                    send(ex, 200, "text/html; charset=utf-8",
                            ("<html><body><h1>" + title + "</h1></body></html>").getBytes("utf-8"));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes("utf-8"));
        }
    }

    /** The next call of the method answers a non-zero status with the message, as when the court's system is down. */
    public synchronized void failNext(String method, String message) {
        failures.put(method, message);
    }

    private ObjectNode dispatch(String method, JsonNode req, Map<String, String> form, Map<String, byte[]> files) {
        if (failures.containsKey(method)) return fail(failures.remove(method));
        if ("getzdxx".equals(method)) return getzdxx(req);
        if ("getfyzx".equals(method)) return list(page(all("news", text(req, "zl")), req, "xsts"), "contentid", "bt", "fbsj", "tp", "url");
        if ("getggxx".equals(method)) return list(page(notices(req), req, "count"), "contentid", "bt", "xwdz");
        if ("getzxxx".equals(method)) return list(page(enforcement(req), req, "count"), "bzxr", "contentid", "bt", "xwdz");
        if ("getktgglb".equals(method)) return list(page(hearings(req, "hearings", "ktrq"), req, "count"), "contentid", "ah", "ktrq", "fymc", "ktxh", "aymc");
        if ("getktggxq".equals(method)) return getktggxq(req);
        if ("getqxktlb".equals(method)) return list(page(hearings(req, "cancelled", "yktsj"), req, "count"), "contentid", "ah", "yktdd", "yktsj", "fymc", "aymc");
        if ("getpcftlb".equals(method)) return list(where(array("venues"), "fydm", text(req, "fydm")), "classid", "classname");
        if ("getpcftxq".equals(method)) return getpcftxq(req);
        if ("getjsjg".equals(method)) return list(page(search(text(req, "jsnr")), req, "xsts"), "contentid", "bt", "fbsj", "ly", "url");
        if ("setwsla".equals(method)) return setwsla(req);
        if ("getscjg".equals(method)) return getscjg(req);
        if ("getsszxlm".equals(method)) return list(array("sszxlm"), "classid", "classname");
        if ("getsszxlb".equals(method)) return list(page(where(array("sszxlb"), "classid", text(req, "classid")), req, "count"), "newstitle", "url", "contentid");
        if ("setyyqxx".equals(method)) return store("letters", req);
        if ("setwsyy".equals(method)) return store("appointments", req);
        if ("getcllb".equals(method) || "getlxfglb".equals(method) || "getwssdlb".equals(method)) return caseList(method, req);
        if ("getclxxxx".equals(method)) return getclxxxx(req);
        if ("setclbj".equals(method)) return setclbj(req, form, files);
        if ("getlxfgxq".equals(method)) return getlxfgxq(req);
        if ("setlxfg".equals(method)) return setlxfg(req);
        if ("setwsqs".equals(method)) return setwsqs(req);
        if ("getxftslb".equals(method)) return getxftslb(req);
        if ("setxfts".equals(method)) return setxfts(req);
        if ("getxftsxq".equals(method)) return getxftsxq(req);
        if ("setyjjy".equals(method)) return setyjjy(req);
        return fail("未知的方法：" + method);
    }

    // ---- lookups, news and notices

    private ObjectNode getzdxx(JsonNode req) {
        String zl = text(req, "zl");
        if ("fydm".equals(zl)) {
            return list(array("courts"), "zdbm", "zdmc");
        }
        if ("wslafyjc".equals(zl)) {
            ArrayNode out = NODES.arrayNode();
            for (JsonNode court : where(array("courts"), "zdbm", text(req, "fydm"))) {
                out.add(with(NODES.objectNode(), "zdbm", court.path("wslafyjc").asText(), "zdmc", court.path("zdmc").asText()));
            }
            return list(out, "zdbm", "zdmc");
        }
        JsonNode lookup = data.path("lookups").get(zl == null ? "" : zl);
        if (lookup == null) {
            return fail("没有该字典：" + zl);
        }
        if (lookup.isObject()) {
            lookup = lookup.path(text(req, "fydm"));
        }
        return list(lookup, "zdbm", "zdmc");
    }

    private List<JsonNode> notices(JsonNode req) {
        List<JsonNode> out = new ArrayList<JsonNode>();
        for (JsonNode n : where(all("notices", text(req, "zl")), "fydm", text(req, "fydm"))) {
            if (contains(n, "bt", text(req, "bt")) && inRange(n.path("fbsj").asText(), text(req, "ksrq"), text(req, "jsrq"))) {
                out.add(n);
            }
        }
        return out;
    }

    private List<JsonNode> enforcement(JsonNode req) {
        List<JsonNode> out = new ArrayList<JsonNode>();
        for (JsonNode n : where(all("enforcement", text(req, "zl")), "fydm", text(req, "fydm"))) {
            if (contains(n, "ah", text(req, "ah")) && contains(n, "bzxr", text(req, "bzxr")) && contains(n, "sqzxr", text(req, "sqzxr"))) {
                out.add(n);
            }
        }
        return out;
    }

    private List<JsonNode> hearings(JsonNode req, String kind, String dateField) {
        List<JsonNode> out = new ArrayList<JsonNode>();
        for (JsonNode n : where(array(kind), "fydm", text(req, "fydm"))) {
            if (inRange(n.path(dateField).asText(), text(req, "ksrq"), text(req, "jsrq"))
                    && contains(n, "yg", text(req, "yg")) && contains(n, "bg", text(req, "bg"))) {
                out.add(n);
            }
        }
        return out;
    }

    private ObjectNode getktggxq(JsonNode req) {
        JsonNode n = first(array("hearings"), "ktxh", text(req, "ktxh"));
        return n == null ? fail("没有该开庭公告") : fields(ok(), n, "fymc", "ftmc", "ktrq", "ah", "aymc", "cbbmmc", "spzmc", "yg", "bg", "ktfs", "ktsl");
    }

    /** The app names a venue by its classid alone, so each venue has its own. */
    private ObjectNode getpcftxq(JsonNode req) {
        JsonNode n = first(array("venues"), "classid", text(req, "classid"));
        return n == null ? fail("没有该派出法庭") : fields(ok(), n, "dz", "zj", "yb", "pcft", "gzsj", "jtlx", "zb");
    }

    /** Titles containing the text, across news and notices. */
    private List<JsonNode> search(String text) {
        List<JsonNode> out = new ArrayList<JsonNode>();
        if (text == null || text.length() == 0) {
            return out;
        }
        String[][] sources = {{"news", "法院资讯"}, {"notices", "公告"}};
        for (String[] source : sources) {
            for (Iterator<JsonNode> kinds = data.path(source[0]).getElements(); kinds.hasNext(); ) {
                for (JsonNode n : kinds.next()) {
                    if (n.path("bt").asText().contains(text)) {
                        ObjectNode hit = copy(n);
                        hit.put("ly", source[1]);
                        if (!hit.has("url")) hit.put("url", n.path("xwdz").asText());
                        out.add(hit);
                    }
                }
            }
        }
        return out;
    }

    // ---- online filing

    private ObjectNode setwsla(JsonNode req) {
        if (first(array("courts"), "zdbm", text(req, "fydm")) == null) {
            return fail("法院代码有误");
        }
        if (!req.path("yg").getElements().hasNext() || !req.path("bg").getElements().hasNext()) {
            return fail("原告和被告不能为空");
        }
        ObjectNode filing = copy(req);
        filing.put("sqbh", String.valueOf(20160000 + nextId()));
        filing.put("scjg", "待审查");
        filing.put("hfnr", "");
        array("filings").add(filing);
        return with(ok(), "sqbh", filing.path("sqbh").asText(), "cxmm", text(req, "sqmm"));
    }

    private ObjectNode getscjg(JsonNode req) {
        for (JsonNode n : where(array("filings"), "sqbh", text(req, "cxbh"))) {
            if (n.path("sqmm").asText().equals(text(req, "sqmm"))) {
                return fields(ok(), n, "scjg", "hfnr");
            }
        }
        return fail("申请编号或查询密码错误");
    }

    // ---- cases: materials, messages to the judge, documents, complaints

    private JsonNode findCase(JsonNode req, String password) {
        for (JsonNode c : where(array("cases"), "fydm", text(req, "fydm"))) {
            if (c.path("ajbh").asText().equals(text(req, "ajbh")) && c.path(password).asText().equals(text(req, password))) {
                return c;
            }
        }
        return null;
    }

    private ObjectNode byAh(JsonNode req) {
        return (ObjectNode) first(array("cases"), "ah", text(req, "ah"));
    }

    private ObjectNode caseList(String method, JsonNode req) {
        JsonNode c = findCase(req, "cxmm");
        if (c == null) {
            return fail("案件编号或查询密码错误");
        }
        ObjectNode out;
        if ("getcllb".equals(method)) {
            out = list(c.path("materials"), "clid", "clsm", "scsj", "zt");
        } else if ("getlxfglb".equals(method)) {
            out = list(c.path("messages"), "xxid", "lysj", "zt", "lyxx");
        } else {
            out = list(c.path("documents"), "wsmc", "sdsj", "ah", "sdxh", "dsrmc", "url", "sdrq");
            for (JsonNode d : out.path("plist")) {
                with((ObjectNode) d, "ah", c.path("ah").asText(), "dsrmc", c.path("dsrmc").asText());
            }
            return out;
        }
        return with(out, "ah", c.path("ah").asText(), "dsrmc", c.path("dsrmc").asText());
    }

    private ObjectNode getclxxxx(JsonNode req) {
        ObjectNode c = byAh(req);
        JsonNode m = c == null ? null : first(c.path("materials"), "clid", text(req, "clid"));
        if (m == null) {
            return fail("没有该材料");
        }
        ObjectNode out = fields(ok(), m, "lxdh", "mail", "clsm", "scsj");
        out.put("fj", list(m.path("fj"), "fjid", "fjmc", "fjdz").path("plist"));
        return out;
    }

    private ObjectNode setclbj(JsonNode req, Map<String, String> form, Map<String, byte[]> files) {
        ObjectNode c = byAh(req);
        if (c == null) {
            return fail("没有该案件");
        }
        ObjectNode m = NODES.objectNode();
        m.put("clid", nextId());
        with(m, "clsm", text(req, "clsm"), "lxdh", text(req, "lxdh"), "mail", text(req, "mail"), "scsj", now(), "zt", "已提交");
        ArrayNode fj = m.putArray("fj");
        for (Map.Entry<String, String> e : form.entrySet()) {
            if (e.getKey().startsWith("fj:")) {
                String id = String.valueOf(nextId());
                with(fj.addObject(), "fjid", id, "fjmc", e.getValue(), "fjdz", "/files/" + id);
                uploads.put(id, files.get(e.getKey()));
            }
        }
        if (fj.size() == 0) {
            return fail("附件不能为空");
        }
        ((ArrayNode) c.path("materials")).insert(0, m);
        return ok();
    }

    private ObjectNode getlxfgxq(JsonNode req) {
        ObjectNode c = byAh(req);
        JsonNode m = c == null ? null : first(c.path("messages"), "xxid", text(req, "xxid"));
        return m == null ? fail("没有该留言") : fields(ok(), m, "lxdh", "mail", "lysj", "lyxx", "zt", "hfsj", "hfnr");
    }

    private ObjectNode setlxfg(JsonNode req) {
        ObjectNode c = byAh(req);
        if (c == null) {
            return fail("没有该案件");
        }
        ObjectNode m = with(NODES.objectNode(), "lysj", now(), "zt", "未回复", "lyxx", text(req, "lyxx"),
                "lxdh", text(req, "lxdh"), "mail", text(req, "mail"), "hfsj", "", "hfnr", "");
        m.put("xxid", nextId());
        ((ArrayNode) c.path("messages")).insert(0, m);
        return ok();
    }

    private ObjectNode setwsqs(JsonNode req) {
        ObjectNode c = byAh(req);
        ObjectNode d = c == null ? null : (ObjectNode) first(c.path("documents"), "sdxh", text(req, "sdxh"));
        if (d == null) {
            return fail("没有该文书");
        }
        if (!"1".equals(text(req, "czlx")) && !"2".equals(text(req, "czlx"))) {
            return fail("操作类型有误");
        }
        with(d, "sdsj", now(), "czlx", text(req, "czlx"));
        return ok();
    }

    private ObjectNode getxftslb(JsonNode req) {
        JsonNode c = findCase(req, "ssfwmm");
        return c == null ? fail("案件编号或诉讼服务密码错误") : list(c.path("complaints"), "xfbh", "xfsj", "ssfwmm");
    }

    private ObjectNode setxfts(JsonNode req) {
        JsonNode c = findCase(req, "ssfwmm");
        if (c == null) {
            return fail("案件编号或诉讼服务密码错误");
        }
        ObjectNode x = copy(req);
        String xfbh = String.valueOf(nextId());
        with(x, "xfbh", xfbh, "ndh", xfbh, "xfsj", now(), "lxsj", now(), "cbjg", "", "cbsj", "",
                "fymc", first(array("courts"), "zdbm", text(req, "fydm")).path("zdmc").asText());
        ((ArrayNode) c.path("complaints")).insert(0, x);
        return with(ok(), "xfbh", xfbh, "ssfwmm", text(req, "ssfwmm"));
    }

    private ObjectNode getxftsxq(JsonNode req) {
        for (JsonNode c : array("cases")) {
            JsonNode x = first(c.path("complaints"), "xfbh", text(req, "xfbh"));
            if (x != null && x.path("ssfwmm").asText().equals(text(req, "ssfwmm"))) {
                return fields(ok(), x, "fymc", "ndh", "xfrxm", "xfrdz", "xfryb", "xfrdh", "xfrsj", "xfrgx", "xfrdy",
                        "xfrsfbh", "fywt", "qtnr", "cbjg", "cbsj", "lxsj");
            }
        }
        return fail("没有该信访");
    }

    private ObjectNode setyjjy(JsonNode req) {
        return findCase(req, "ssfwmm") == null ? fail("案件编号或诉讼服务密码错误") : store("suggestions", req);
    }

    private ObjectNode store(String kind, JsonNode req) {
        ObjectNode copy = copy(req);
        copy.put("tjsj", now());
        array(kind).add(copy);
        return ok();
    }

    // ---- helpers

    /** All the data, as the server holds it now. */
    public ObjectNode data() {
        return data;
    }

    /** The list of a kind in the data (made empty when missing; what is submitted goes there). */
    public ArrayNode array(String kind) {
        JsonNode n = data.get(kind);
        return n == null ? data.putArray(kind) : (ArrayNode) n;
    }

    private JsonNode all(String group, String zl) {
        JsonNode n = data.path(group).get(zl == null ? "" : zl);
        return n == null ? NODES.arrayNode() : n;
    }

    /** Rows whose field equals the value; all rows when no value is given. */
    private static List<JsonNode> where(JsonNode rows, String field, String value) {
        List<JsonNode> out = new ArrayList<JsonNode>();
        for (JsonNode n : rows) {
            if (value == null || value.length() == 0 || n.path(field).asText().equals(value)) {
                out.add(n);
            }
        }
        return out;
    }

    private static JsonNode first(JsonNode rows, String field, String value) {
        for (JsonNode n : rows) {
            if (value != null && n.path(field).asText().equals(value)) {
                return n;
            }
        }
        return null;
    }

    /** contentid 0 (or none) is the first page, else the rows after that id; the page size defaults to 20. */
    private static List<JsonNode> page(Iterable<JsonNode> rows, JsonNode req, String sizeField) {
        int size = text(req, sizeField) == null ? 20 : req.get(sizeField).asInt();
        String after = text(req, "contentid");
        boolean taking = after == null || "0".equals(after);
        List<JsonNode> out = new ArrayList<JsonNode>();
        for (JsonNode n : rows) {
            if (taking && out.size() < size) {
                out.add(n);
            } else if (!taking && n.path("contentid").asText().equals(after)) {
                taking = true;
            }
        }
        return out;
    }

    private static boolean contains(JsonNode n, String field, String value) {
        return value == null || value.length() == 0 || n.path(field).asText().contains(value);
    }

    /** Dates as yyyy-MM-dd (a time after them is ignored); an empty bound is open. */
    private static boolean inRange(String date, String from, String to) {
        String day = date.length() > 10 ? date.substring(0, 10) : date;
        return (from == null || from.length() == 0 || day.compareTo(from) >= 0)
                && (to == null || to.length() == 0 || day.compareTo(to) <= 0);
    }

    private static String text(JsonNode req, String field) {
        JsonNode n = req.get(field);
        return n == null || n.isNull() ? null : n.asText();
    }

    private ObjectNode list(Iterable<JsonNode> rows, String... names) {
        ObjectNode out = ok();
        ArrayNode plist = out.putArray("plist");
        for (JsonNode n : rows) {
            fields(plist.addObject(), n, names);
        }
        return out;
    }

    private ObjectNode fields(ObjectNode out, JsonNode from, String... names) {
        for (String name : names) {
            JsonNode v = from.get(name);
            if (v != null && v.isTextual() && v.asText().startsWith("/") && isLink(name)) {
                out.put(name, base() + v.asText());
            } else {
                out.put(name, v == null ? NODES.textNode("") : v);
            }
        }
        return out;
    }

    private static boolean isLink(String name) {
        for (String link : LINKS) {
            if (link.equals(name)) return true;
        }
        return false;
    }

    /** The title of the news, notice, entry or a case's document whose page this is. */
    private String titleOf(String path) {
        for (Iterator<JsonNode> groups = data.getElements(); groups.hasNext(); ) {
            JsonNode group = groups.next();
            List<JsonNode> lists = new ArrayList<JsonNode>();
            if (group.isArray()) {
                lists.add(group);
                for (JsonNode n : group) lists.add(n.path("documents"));
            }
            for (Iterator<JsonNode> inner = group.isObject() ? group.getElements() : new ArrayList<JsonNode>().iterator(); inner.hasNext(); ) {
                lists.add(inner.next());
            }
            for (JsonNode l : lists) {
                for (JsonNode n : l) {
                    if (path.equals(n.path("url").asText()) || path.equals(n.path("xwdz").asText())) {
                        return n.has("bt") ? n.path("bt").asText() : n.has("wsmc") ? n.path("wsmc").asText() : n.path("newstitle").asText();
                    }
                }
            }
        }
        return path.startsWith("/weixin2/") ? "诉讼服务" : null;
    }

    private int nextId() {
        return ++nextId;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static ObjectNode ok() {
        return with(NODES.objectNode(), "status", "0", "message", "");
    }

    private static ObjectNode fail(String message) {
        return with(NODES.objectNode(), "status", "1", "message", message);
    }

    private static ObjectNode copy(JsonNode n) {
        ObjectNode copy = NODES.objectNode();
        copy.putAll((ObjectNode) n);
        return copy;
    }

    /** Puts the name-value pairs and gives the node back. */
    private static ObjectNode with(ObjectNode node, String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            node.put(pairs[i], pairs[i + 1]);
        }
        return node;
    }

    // ---- HTTP

    /** The form's fields; the files of a multipart form go into files by their "fj:N" key. */
    private Map<String, String> readForm(HttpExchange ex, Map<String, byte[]> files) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            return parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", ""), files);
        }
        return parseUrlEncoded(new String(body, "utf-8"));
    }

    private static Map<String, String> parseUrlEncoded(String body) throws IOException {
        Map<String, String> form = new HashMap<String, String>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "utf-8"), URLDecoder.decode(pair.substring(eq + 1), "utf-8"));
            }
        }
        return form;
    }

    /** Text parts by name; each file part as "fj:N" -> its file name, its bytes put in files. */
    private static Map<String, String> parseMultipart(byte[] body, String boundary, Map<String, byte[]> files) throws IOException {
        Map<String, String> form = new HashMap<String, String>();
        String text = new String(body, "ISO-8859-1");
        String[] parts = text.split("--" + java.util.regex.Pattern.quote(boundary));
        int count = 0;
        for (String part : parts) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4, Math.max(headEnd + 4, part.length() - 2));
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (name == null) continue;
            if (fileName != null) {
                String key = "fj:" + (count++);
                form.put(key, new String(fileName.getBytes("ISO-8859-1"), "utf-8"));
                files.put(key, content.getBytes("ISO-8859-1"));
            } else {
                form.put(name, new String(content.getBytes("ISO-8859-1"), "utf-8"));
            }
        }
        return form;
    }

    private static String attribute(String head, String attr) {
        int at = head.indexOf(" " + attr + "=\"");
        if (at < 0) at = head.indexOf(";" + attr + "=\"");
        if (at < 0) return null;
        int start = at + attr.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }
}
