package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static stubserver.AppServer.arr;
import static stubserver.AppServer.array;
import static stubserver.AppServer.day;
import static stubserver.AppServer.decode;
import static stubserver.AppServer.encode;
import static stubserver.AppServer.money;
import static stubserver.AppServer.now;
import static stubserver.AppServer.num;
import static stubserver.AppServer.obj;
import static stubserver.AppServer.qty;
import static stubserver.AppServer.str;
import static stubserver.AppServer.sub;
import static stubserver.AppServer.today;

/**
 * The actions ({@code ywmk}) of the server replacement, one small method each, computed from the
 * records of {@link AppServer}. Document states: 0 未提交, 1 审核中, 3 已审核, 4 已驳回, 2 已出库.
 */
class Actions {

    private static final String[] STATES = {"未提交", "审核中", "已出库", "已审核", "已驳回"};

    private final AppServer s;

    Actions(AppServer s) {
        this.s = s;
        for (String table : new String[]{"xsdd", "xskd"}) {
            for (JsonObject d : s.table(table)) {
                calc(d);
            }
        }
    }

    JsonObject handle(AppServer.Req r) {
        try {
            return act(r);
        } catch (Refusal e) {
            return fail(e.getMessage());
        }
    }

    private JsonObject act(AppServer.Req r) {
        r.q = AppServer.parseQtcs(r.fields.get("qtcs"));
        switch (r.ywmk) {
            case "dataSorectTest": return ok("连接成功", new JsonObject());
            case "ztxx": return ok(array(s.table("ztxx")));
            case "yhdl": return yhdl(r);
            case "yzm": return yzm(r);
            case "Yzmdl": return yzmdl(r);
            case "exit":
                s.sessions.remove(r.field("token"));
                return ok("退出成功", new JsonObject());
            default:
        }
        r.me = s.sessions.get(r.field("token"));
        check(r.me != null, "登录超时,请重新登录");
        switch (r.ywmk) {
            case "dlxx": return dlxx(r);
            case "sydb": return sydb(r);
            case "getCdListBySjcd": return ok(obj("cdlist", arr(sub(s.seed, "cd"), r.field("SJCDMK"))));
            case "getpublicpagexx": return page(r);
            case "lcglXjBjSh_enter": return ok(new JsonObject());
            case "getFjList": return fjList(r);
            case "kfqlcLb": return ok(obj("rssp", sub(s.seed, "rssp"), "xzsp", array(s.table("lclx"))));
            case "lcglDshLb": case "lcglYshLb": case "lcglWdfqLb": return ok(page(r, oaList(r, r.ywmk)));
            case "khxxLb": return ok(page(r, rows(r, customers(r, "1".equals(str(r.q, "indexFlag"))))));
            case "xzkhLb": return ok(page(r, rows(r, customers(r, false))));
            case "khxxCk": return customer(r, false);
            case "khxxXjBj": return customer(r, true);
            case "khxxXjBj_save": return customSave(r);
            case "khxxSc": return customDelete(r);
            case "khxx_lxr_shdz_list": return contacts(r);
            case "zd_cs": return ok(cities(str(r.q, "sf")));
            case "jwjlLb": return recordList(r);
            case "jwjlXjBj_enter": return recordForm(r);
            case "jwjlXjBj_save": return recordSave(r);
            case "jwjlSc": return remove("jwjl", "jwjlid", str(r.q, "jwjlid"));
            case "spglLb": return goodsList(r);
            case "spglCk": return goods(r, false);
            case "spglXjBj_enter": return goods(r, true);
            case "spglXjBj_save": return goodsSave(r);
            case "spglSc": return goodsDelete(r);
            case "splbLb": return categories(r);
            case "xzspLb": return productPicker(r);
            case "xsddLb": return ok(page(r, docRows(r, "xsdd", str(r.q, "ddcx"))));
            case "xskdLb": return ok(page(r, docRows(r, "xskd", str(r.q, "kdcx"))));
            case "xsdd_djzt": return ok(states(false));
            case "xskd_djzt": return ok(states(true));
            case "xsddXjBj_enter": return docForm(r, "xsdd", str(r.q, "ddid"), "");
            case "xskdXjBj": return docForm(r, "xskd", str(r.q, "kdid"), str(r.q, "xtddid"));
            case "xsddXjBj_save": return docSave(r, "xsdd");
            case "xskdXjBj_save": return docSave(r, "xskd");
            case "xsddCkSh": return docDetail(r, "xsdd", str(r.q, "ddid"));
            case "xskdCkSh": return docDetail(r, "xskd", str(r.q, "kdid"));
            case "xsddSh": return docApprove(r, "xsdd", str(r.q, "ddid"));
            case "xskdSh": return docApprove(r, "xskd", str(r.q, "kdid"));
            case "xsddSc": return docDelete("xsdd", str(r.q, "ddid"));
            case "xskdSc": return docDelete("xskd", str(r.q, "kdid"));
            case "xsckLb": return ok(page(r, outRows(r)));
            case "xsCk": return outDetail(r);
            case "xsckCk": return ship(r);
            case "wqqd_Save": return signIn(r);
            case "wqqdLb": return signInList(r);
            case "rbLb": return ok(page(r, reportRows(r, "1".equals(str(r.q, "indexFlag")))));
            case "rbLx_enter": return reportForm(r);
            case "rbXjBj_save": return reportSave(r);
            case "rbSc": return reportDelete(r);
            case "xskdylb": return sellList(r);
            case "kcmxhzb": return stock(r, true);
            case "kcslhzb": return stock(r, false);
            case "xszeydbb": case "bmxsdbt": case "grxsdbt": return chart(r);
            case "bmLb": return departments(r);
            case "ryLb": return staffTree(r);
            default: return fail("未知业务模块");
        }
    }

    // ---------------------------------------------------------------- envelope and common helpers

    /** A business failure: the action answers status 0 with this message. */
    static class Refusal extends RuntimeException {
        Refusal(String msg) {
            super(msg);
        }
    }

    static <T> T need(T value, String msg) {
        check(value != null, msg);
        return value;
    }

    static void check(boolean ok, String msg) {
        if (!ok) {
            throw new Refusal(msg);
        }
    }

    static JsonObject ok(JsonElement data) {
        return ok("操作成功", data);
    }

    static JsonObject ok(String msg, JsonElement data) {
        return obj("status", 1, "msg", msg, "data", data);
    }

    static JsonObject fail(String msg) {
        JsonObject o = obj("status", 0, "msg", msg);
        o.add("data", null);
        return o;
    }

    /** One page of rows by PageNo (10 a page); everything when PageNo is not sent. */
    static JsonArray page(AppServer.Req r, List<JsonObject> rows) {
        String p = r.field("PageNo");
        if (p.isEmpty()) {
            return array(rows);
        }
        int from = (Integer.parseInt(p) - 1) * AppServer.PAGE_SIZE;
        return array(rows.subList(Math.min(from, rows.size()), Math.min(from + AppServer.PAGE_SIZE, rows.size())));
    }

    static boolean has(String text, String... values) {
        for (String v : values) {
            if (v.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private boolean right(AppServer.Req r, String key) {
        JsonObject own = sub(r.me, "sjqx");
        return "1".equals(own.has(key) ? str(own, key) : str(sub(sub(s.seed, "qx"), "sjqx"), key));
    }

    private static String flag(boolean b) {
        return b ? "1" : "0";
    }

    private JsonArray dict(String name) {
        return arr(sub(s.seed, "dict"), name);
    }

    /** The first object of a JSON array whose key holds the value, else null. */
    static JsonObject findIn(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private String dictName(String name, String dm) {
        return str(findIn(dict(name), "dm", dm), "mc");
    }

    /** A picker group {mc, value, list}; list items are {dm, mc} or renamed (e.g. bm/mc, ckbm/ckmc). */
    private JsonObject group(String name, String value, String codeKey, String nameKey) {
        JsonArray list = new JsonArray();
        for (JsonElement e : dict(name)) {
            list.add(obj(codeKey, str(e.getAsJsonObject(), "dm"), nameKey, str(e.getAsJsonObject(), "mc")));
        }
        return obj("mc", dictName(name, value), "value", value, "list", list);
    }

    private String staffName(String zybm) {
        return str(s.find("zy", "zybm", zybm), "zymc");
    }

    private JsonArray cities(String sf) {
        JsonArray list = new JsonArray();
        for (JsonElement e : dict("cs")) {
            if (str(e.getAsJsonObject(), "sf").equals(sf)) {
                list.add(obj("dm", str(e.getAsJsonObject(), "dm"), "mc", str(e.getAsJsonObject(), "mc")));
            }
        }
        return list;
    }

    /** Slot n of a field list configured in the seed: shown with its name, type and options, else hidden. */
    private JsonObject slot(String config, int n) {
        JsonArray cfg = arr(sub(s.seed, "zd"), config);
        JsonObject c = n <= cfg.size() ? cfg.get(n - 1).getAsJsonObject() : new JsonObject();
        return obj("mc", str(c, "mc"), "sfxs", flag(n <= cfg.size()), "lx", c.has("lx") ? str(c, "lx") : "input", "list", arr(c, "list"));
    }

    /** Custom fields zdyzd1..n with the record's values. */
    private JsonArray customFields(String config, JsonObject values, int n) {
        JsonArray out = new JsonArray();
        for (int i = 1; i <= n; i++) {
            JsonObject o = slot(config, i);
            o.addProperty("zd", "zdyzd" + i);
            o.addProperty("value", str(values, "zdyzd" + i));
            out.add(o);
        }
        return out;
    }

    /** Line reserved fields ylzd1..9 of documents. */
    private JsonArray lineFields() {
        JsonArray out = new JsonArray();
        for (int i = 1; i <= 9; i++) {
            JsonObject o = slot("ylzd", i);
            o.addProperty("sfbt", "0");
            o.addProperty("sfkxg", "1");
            out.add(o);
        }
        return out;
    }

    /** Attachments: the ones sent (the user may have removed some) and the uploaded cpfj1..4 files. */
    private JsonArray attachments(AppServer.Req r) {
        JsonArray fj = arr(r.q, "fj").deepCopy();
        for (AppServer.Part p : r.files) {
            if (p.name.startsWith("cpfj")) {
                fj.add(s.keep(p));
            }
        }
        return fj;
    }

    private JsonObject remove(String table, String key, String id) {
        s.table(table).remove(need(s.find(table, key, id), "记录不存在"));
        return ok("删除成功", new JsonObject());
    }

    // ---------------------------------------------------------------- session

    private JsonObject yhdl(AppServer.Req r) {
        for (JsonObject u : s.table("zy")) {
            if (!str(u, "yhmc").isEmpty() && str(u, "yhmc").equals(str(r.q, "yhmc"))
                    && str(u, "yhmm").equals(str(r.q, "yhmm")) && str(u, "ztid").equals(r.field("ztid"))) {
                return login(u, r);
            }
        }
        return fail("用户名或密码错误");
    }

    private JsonObject yzm(AppServer.Req r) {
        String sjhm = str(r.q, "sjhm");
        check(!sjhm.isEmpty() && s.find("zy", "sjhm", sjhm) != null, "该手机号未注册");
        String code = String.valueOf(100000 + s.random.nextInt(900000));
        s.codes.put(sjhm, new String[]{code, String.valueOf(System.currentTimeMillis() + 5 * 60 * 1000)});
        return ok("验证码已发送", obj("yzm", code));
    }

    private JsonObject yzmdl(AppServer.Req r) {
        String sjhm = str(r.q, "sjhm");
        String[] code = s.codes.get(sjhm);
        check(code != null && code[0].equals(str(r.q, "yzm")) && Long.parseLong(code[1]) >= System.currentTimeMillis(), "验证码错误或已过期");
        s.codes.remove(sjhm);
        return login(s.find("zy", "sjhm", sjhm), r);
    }

    private JsonObject login(JsonObject u, AppServer.Req r) {
        String token = s.newToken();
        s.sessions.put(token, u);
        JsonObject qx = sub(s.seed, "qx");
        JsonObject cdqx = sub(qx, "cdqx").deepCopy();
        JsonObject sjqx = sub(qx, "sjqx").deepCopy();
        sub(u, "cdqx").entrySet().forEach(e -> cdqx.add(e.getKey(), e.getValue()));
        sub(u, "sjqx").entrySet().forEach(e -> sjqx.add(e.getKey(), e.getValue()));
        return ok("登录成功", obj("token", token, "zybm", str(u, "zybm"), "zymc", str(u, "zymc"),
                "bbxx", str(u, "bbxx"), "appdownport", "", "version", str(u, "version"), "pageSize", AppServer.PAGE_SIZE,
                "ztid", r.field("ztid"), "dbStr", str(qx, "dbStr"), "mkStr", str(qx, "mkStr"), "cdqx", cdqx, "sjqx", sjqx));
    }

    private JsonObject dlxx(AppServer.Req r) {
        JsonObject info = sub(s.seed, "dlxx");
        JsonArray bbxx = new JsonArray();
        for (JsonElement e : arr(info, "bbxx")) {
            bbxx.add(obj("gxsj", encode(str(e.getAsJsonObject(), "gxsj")), "gxnr", encode(str(e.getAsJsonObject(), "gxnr"))));
        }
        return ok(obj("sfxs", "1", "ztmc", str(s.find("ztxx", "bm", str(r.me, "ztid")), "mc"), "dlmc", str(r.me, "zymc"),
                "qymc", str(info, "qymc"), "kfzmc", str(info, "kfzmc"), "about", str(info, "about"), "bbxx", bbxx,
                "cdqx", arr(info, "cdqx")));
    }

    private JsonObject sydb(AppServer.Req r) {
        String qdzt = "未签到";
        for (JsonObject q : s.table("wqqd")) {
            if (str(q, "zybm").equals(str(r.me, "zybm")) && str(q, "qdsj").startsWith(today())) {
                qdzt = "2".equals(str(q, "qdlx")) ? "已签退" : "已签到";
            }
        }
        r.q = obj("indexFlag", "1");
        JsonObject counts = obj("qdzt", qdzt, "kh", "" + customers(r, true).size(), "oa", "" + oaList(r, "lcglDshLb").size(),
                "rb", "" + reportRows(r, true).size(), "xsdd", "" + docRows(r, "xsdd", "").size(),
                "xskd", "" + docRows(r, "xskd", "").size(), "xsck", "" + outRows(r).size(),
                "homebtn", sub(sub(s.seed, "qx"), "homebtn"));
        for (String k : "xzsp qjsq wcsq jbsq xwck tzgg cgdd cgsh cgrk gcrw gctz sgxc gczjsy gcwh whzjys ccsq txsq lsb".split(" ")) {
            counts.addProperty(k, "0");
        }
        return ok(counts);
    }

    // ---------------------------------------------------------------- menus, pages, attachments, OA

    private JsonObject page(AppServer.Req r) {
        JsonObject p = need(s.find("page", "pageid", r.field("pageid")), "页面不存在");
        JsonObject out = obj("pagemc", str(p, "pagemc"), "pageurl", str(p, "pageurl"),
                "zdy1btnmc", str(p, "zdy1btnmc"), "zdy2btnmc", str(p, "zdy2btnmc"));
        for (String k : "savebtn sfaddbtn smbtn selectbtn submitbtn zdy1btn zdy2btn".split(" ")) {
            out.addProperty(k, p.has(k) ? str(p, k) : "0");
        }
        for (int i = 1; i <= 20; i++) {
            out.addProperty("par" + i, str(p, "par" + i));
        }
        return ok(out);
    }

    private JsonObject fjList(AppServer.Req r) {
        String id = str(r.q, "id");
        String[][] owners = {{"kh", "khid"}, {"xsdd", "ddid"}, {"xskd", "kdid"}, {"sp", "cpid"}};
        for (String[] t : owners) {
            JsonObject o = s.find(t[0], t[1], id);
            if (o != null) {
                return ok(obj("fj", arr(o, "fj")));
            }
        }
        return ok(obj("fj", new JsonArray()));
    }

    private List<JsonObject> oaList(AppServer.Req r, String kind) {
        String me = str(r.me, "zybm");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject lc : s.newest("lc")) {
            boolean in = kind.equals("lcglDshLb") ? "1".equals(str(lc, "zt")) && str(lc, "spr").equals(me)
                    : kind.equals("lcglYshLb") ? arr(lc, "ysp").contains(new JsonPrimitive(me))
                    : str(lc, "fqr").equals(me);
            if (in) {
                rows.add(obj("lcid", str(lc, "lcid"), "lcmc", str(lc, "lcmc"), "fqr", staffName(str(lc, "fqr")),
                        "fqsj", str(lc, "fqsj"), "lcwh", str(lc, "lcwh"), "ztmc", STATES[Integer.parseInt(str(lc, "zt"))]));
            }
        }
        return rows;
    }

    // ---------------------------------------------------------------- customers and contact records

    /** What a customer owes: its shipped billings (there is no payments module). */
    private double receivable(String khid) {
        return sum(s.table("xskd"), d -> str(d, "khid").equals(khid) && "2".equals(str(d, "djzt")));
    }

    private List<JsonObject> customers(AppServer.Req r, boolean pool) {
        String cx = str(r.q, "khcx");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject k : s.newest("kh")) {
            if ((!pool || str(k, "fzr").isEmpty()) && has(cx, str(k, "khmc"), str(k, "khbm"), str(k, "dh"), arr(k, "lxrxx").toString())) {
                rows.add(k);
            }
        }
        return rows;
    }

    private List<JsonObject> rows(AppServer.Req r, List<JsonObject> customers) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject k : customers) {
            JsonObject c = arr(k, "lxrxx").size() > 0 ? arr(k, "lxrxx").get(0).getAsJsonObject() : new JsonObject();
            rows.add(obj("khid", str(k, "khid"), "khmc", str(k, "khmc"), "khbm", str(k, "khbm"), "lxrmc", str(c, "lxrxm"),
                    "khsj", str(c, "lxrsj"), "khdh", str(k, "dh"), "khqk", money(receivable(str(k, "khid"))),
                    "bj", flag(right(r, "khbj")), "sc", flag(right(r, "khsc")), "lxrsj", str(c, "lxrsj"), "lxrdh", str(c, "lxrdh")));
        }
        return rows;
    }

    private JsonArray contactsOut(JsonObject k) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(k, "lxrxx")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject o = obj("lxrxb", dictName("lxrxb", str(c, "lxrxb")));
            for (String f : "lxrid lxrxm lxrsj lxrdh lxrzw lxrcz lxremail lxrqq lxrsr lxrbz".split(" ")) {
                o.addProperty(f, str(c, f));
            }
            for (int i = 1; i <= 20; i++) {
                o.addProperty("zdyzd" + i, str(c, "zdyzd" + i));
            }
            out.add(o);
        }
        return out;
    }

    /** Customer detail (khxxCk, names) or form data (khxxXjBj, picker groups; khid "" = new). */
    private JsonObject customer(AppServer.Req r, boolean form) {
        String khid = str(r.q, "khid");
        JsonObject k = need(form && khid.isEmpty() ? new JsonObject() : s.find("kh", "khid", khid), "客户不存在");
        String fzr = khid.isEmpty() ? str(r.me, "zybm") : str(k, "fzr");
        JsonObject out = obj("khid", khid, "khbmsfzd", "1", "sfxsfzr", "1", "khqk", money(receivable(khid)),
                "fzr", fzr, "fzrmc", staffName(fzr), "khjl", fzr, "khjlmc", staffName(fzr), "lxrxb_list", dict("lxrxb"),
                "zdyzd", customFields("khlxr", null, 20), "fj", arr(k, "fj"), "lxrxx", contactsOut(k));
        for (String f : "sf cs khlx khly hysx qyxz".split(" ")) {
            JsonObject g = group(f, str(k, f), "dm", "mc");
            if (f.equals("cs")) {
                g.add("list", cities(str(k, "sf")));
            }
            out.add(f, form ? g : g.get("mc"));
        }
        for (String f : "khmc khbm dh khcz wz qq qyms xxdz bz shdz1 shdz2 shdz3 shdz4".split(" ")) {
            out.addProperty(f, str(k, f));
        }
        return ok(out);
    }

    private JsonObject customSave(AppServer.Req r) {
        String khid = str(r.q, "khid");
        String khmc = str(r.q, "khmc").trim();
        check(!khmc.isEmpty(), "请填写客户名称");
        for (JsonObject o : s.table("kh")) {
            check(!str(o, "khmc").equals(khmc) || str(o, "khid").equals(khid), "客户名称已存在");
        }
        JsonObject k = need(khid.isEmpty() ? new JsonObject() : s.find("kh", "khid", khid), "客户不存在");
        if (khid.isEmpty()) {
            khid = s.newId("KH");
            k.addProperty("khid", khid);
            k.addProperty("khbm", khid);
            k.addProperty("cjr", str(r.me, "zybm"));
            k.addProperty("cjsj", now());
            s.table("kh").add(k);
        }
        String[][] keys = {{"khmc", "khmc"}, {"khdh", "dh"}, {"khcz", "khcz"}, {"khwz", "wz"}, {"fzr", "fzr"}, {"qq", "qq"},
                {"khsf", "sf"}, {"khcs", "cs"}, {"khlx", "khlx"}, {"khly", "khly"}, {"hysx", "hysx"}, {"qyxz", "qyxz"},
                {"qyms", "qyms"}, {"khdz", "xxdz"}, {"bz", "bz"}, {"shdz", "shdz1"}, {"shdzb", "shdz2"}, {"shdzc", "shdz3"}, {"shdzd", "shdz4"}};
        for (String[] key : keys) {
            k.addProperty(key[1], str(r.q, key[0]));
        }
        JsonArray lxr = new JsonArray();
        for (JsonElement e : arr(r.q, "lxrxx")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.remove("isShow");
            if (str(c, "lxrid").isEmpty()) {
                c.addProperty("lxrid", s.newId("LXR"));
            }
            lxr.add(c);
        }
        k.add("lxrxx", lxr);
        k.add("fj", attachments(r));
        return ok("保存成功", obj("khid", khid));
    }

    private JsonObject customDelete(AppServer.Req r) {
        String khid = str(r.q, "khid");
        check(right(r, "khsc"), "没有删除权限");
        check(s.find("xsdd", "khid", khid) == null && s.find("xskd", "khid", khid) == null, "客户已被单据引用，不能删除");
        s.table("jwjl").removeIf(j -> str(j, "khid").equals(khid));
        return remove("kh", "khid", khid);
    }

    private JsonObject contacts(AppServer.Req r) {
        JsonObject k = s.find("kh", "khid", str(r.q, "khid"));
        JsonArray lxr = new JsonArray();
        JsonArray shdz = new JsonArray();
        for (JsonElement e : arr(k, "lxrxx")) {
            lxr.add(obj("id", str(e.getAsJsonObject(), "lxrid"), "mc", str(e.getAsJsonObject(), "lxrxm")));
        }
        for (int i = 1; i <= 4; i++) {
            if (!str(k, "shdz" + i).isEmpty()) {
                shdz.add(obj("id", String.valueOf(i), "mc", str(k, "shdz" + i)));
            }
        }
        return ok(obj("lxr", lxr, "shdz", shdz));
    }

    private String contactName(JsonObject k, String lxrid) {
        return str(findIn(arr(k, "lxrxx"), "lxrid", lxrid), "lxrxm");
    }

    private JsonObject recordList(AppServer.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject j : s.newest("jwjl")) {
            if (str(j, "khid").equals(str(r.q, "khid"))) {
                rows.add(obj("jwjlid", str(j, "jwjlid"), "jwr", str(j, "jwr"),
                        "khlxr", contactName(s.find("kh", "khid", str(j, "khid")), str(j, "khlxr")),
                        "jwkssj", str(j, "jwkssj"), "jwjssj", str(j, "jwjssj"), "cjrq", str(j, "cjrq"), "jwnr", str(j, "jwnr"),
                        "bj", flag(right(r, "jwjlbj")), "sc", flag(right(r, "jwjlsc"))));
            }
        }
        return ok(page(r, rows));
    }

    private JsonObject recordForm(AppServer.Req r) {
        JsonObject j = need(s.find("jwjl", "jwjlid", str(r.q, "jwjlid")), "记录不存在");
        JsonObject k = s.find("kh", "khid", str(j, "khid"));
        return ok(obj("jwjlid", str(j, "jwjlid"), "khid", str(j, "khid"), "khmc", str(k, "khmc"), "khlxr", str(j, "khlxr"),
                "khlxrmc", contactName(k, str(j, "khlxr")), "jwkssj", str(j, "jwkssj"), "jwjssj", str(j, "jwjssj"), "jwnr", str(j, "jwnr")));
    }

    private JsonObject recordSave(AppServer.Req r) {
        check(s.find("kh", "khid", str(r.q, "khid")) != null, "请选择客户");
        check(day(str(r.q, "jwjssj")).compareTo(day(str(r.q, "jwkssj"))) >= 0, "结束时间不能早于开始时间");
        String id = str(r.q, "jwjlid");
        JsonObject j = need(id.isEmpty() ? obj("jwjlid", s.newId("JW"), "cjr", str(r.me, "zybm")) : s.find("jwjl", "jwjlid", id), "记录不存在");
        if (id.isEmpty()) {
            s.table("jwjl").add(j);
        }
        for (String f : "jwr khlxr khid jwkssj jwjssj jwnr".split(" ")) {
            j.addProperty(f, str(r.q, f));
        }
        j.addProperty("cjrq", now());
        return ok("保存成功", obj("jwjlid", str(j, "jwjlid")));
    }

    // ---------------------------------------------------------------- products

    private String categoryName(String lbid) {
        return str(s.find("splb", "lbid", lbid), "lbmc");
    }

    private JsonObject goodsList(AppServer.Req r) {
        String cx = str(r.q, "cpcx");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : s.table("sp")) {
            if (has(cx, str(p, "cpbm"), str(p, "cpmc"), str(p, "ggxh"))) {
                rows.add(obj("cpid", str(p, "cpid"), "cpbm", str(p, "cpbm"), "cpmc", str(p, "cpmc"), "ggxh", str(p, "ggxh"),
                        "cplb", categoryName(str(p, "cplb")), "jldw", dictName("jldw", str(p, "jldw")),
                        "bj", flag(right(r, "spbj")), "sc", flag(right(r, "spsc")), "cptp", arr(p, "cptp")));
            }
        }
        rows.sort((a, b) -> str(a, "cpbm").compareTo(str(b, "cpbm")));
        return ok(obj("cpbm_mc", "产品编码", "cpmc_mc", "产品名称", "ggxh_mc", "规格型号", "cpxx", page(r, rows)));
    }

    /** Product detail (spglCk, names) or form data (spglXjBj_enter, codes and lists; cpid "" = new). */
    private JsonObject goods(AppServer.Req r, boolean form) {
        String cpid = str(r.q, "cpid");
        JsonObject p = need(form && cpid.isEmpty() ? new JsonObject() : s.find("sp", "cpid", cpid), "商品不存在");
        boolean cost = form || right(r, "cbjck");
        JsonObject out = obj("cpid", cpid, "cpbmsfzd", "0", "cplb", form ? str(p, "cplb") : categoryName(str(p, "cplb")),
                "lbmc", categoryName(str(p, "cplb")), "cpmc", obj("mc", "产品名称", "value", str(p, "cpmc")),
                "cpbm", obj("mc", "产品编码", "value", str(p, "cpbm")), "ggxh", obj("mc", "规格型号", "value", str(p, "ggxh")),
                "jldw", form ? str(p, "jldw") : dictName("jldw", str(p, "jldw")), "jldwmc", dictName("jldw", str(p, "jldw")),
                "jldwlist", dict("jldw"), "sfkzzycx", form ? str(p, "sfkzzycx") : dictName("sfkzzycx", str(p, "sfkzzycx")),
                "sfkzzycxmc", dictName("sfkzzycx", str(p, "sfkzzycx")), "sfkzzycxlist", dict("sfkzzycx"),
                "ckcbj", cost ? str(p, "cbj") : "", "ckcbjckqx", flag(cost), "ckcsj", str(p, "csj"), "kcsx", str(p, "kcsx"),
                "kcxx", str(p, "kcxx"), "bz", str(p, "bz"), "cptp", arr(p, "cptp"), "fj", arr(p, "fj"));
        for (int i = 1; i <= 10; i++) {
            for (String f : i < 10 ? new String[]{"ylzd", "zdyzd"} : new String[]{"zdyzd"}) {
                JsonObject slot = slot("sp" + f, i);
                slot.addProperty(f + "_mc", str(slot, "mc"));
                slot.addProperty("value", str(p, f + i));
                out.add(f + i, slot);
            }
        }
        return ok(out);
    }

    private JsonObject goodsSave(AppServer.Req r) {
        String cpid = str(r.q, "cpid");
        String cpbm = str(r.q, "cpbm").trim();
        check(!str(r.q, "cpmc").trim().isEmpty() && !cpbm.isEmpty(), "请填写产品名称和产品编码");
        for (JsonObject o : s.table("sp")) {
            check(!str(o, "cpbm").equals(cpbm) || str(o, "cpid").equals(cpid), "产品编码已存在");
        }
        JsonObject p = need(cpid.isEmpty() ? obj("cpid", s.newId("SP"), "qcsl", "0") : s.find("sp", "cpid", cpid), "商品不存在");
        if (cpid.isEmpty()) {
            s.table("sp").add(p);
        }
        for (String f : "cpmc cplb cpbm jldw ggxh bz kcsx kcxx cbj csj".split(" ")) {
            p.addProperty(f, str(r.q, f));
        }
        p.addProperty("sfkzzycx", r.q.has("kscyzzcx") ? str(r.q, "kscyzzcx") : str(r.q, "sfkzzycx"));
        for (int i = 1; i <= 10; i++) {
            p.addProperty("zdyzd" + i, str(r.q, "zdyzd" + i));
            p.addProperty("ylzd" + i, str(r.q, "ylzd" + i));
        }
        JsonArray cptp = arr(r.q, "cptp").deepCopy();
        for (AppServer.Part part : r.files) {
            if (part.name.equals("cptp")) {
                cptp = new JsonArray();
                cptp.add(s.keep(part));
            }
        }
        p.add("cptp", cptp);
        p.add("fj", attachments(r));
        return ok("保存成功", obj("cpid", str(p, "cpid")));
    }

    private JsonObject goodsDelete(AppServer.Req r) {
        String cpid = str(r.q, "cpid");
        check(right(r, "spsc"), "没有删除权限");
        for (String t : new String[]{"xsdd", "xskd"}) {
            for (JsonObject d : s.table(t)) {
                check(!arr(d, "mxxx").toString().contains("\"cpid\":\"" + cpid + "\""), "商品已被单据引用，不能删除");
            }
        }
        return remove("sp", "cpid", cpid);
    }

    private JsonObject categories(AppServer.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : s.table("splb")) {
            if (str(c, "sjlbid").equals(str(r.q, "sjlbid"))) {
                rows.add(obj("lbid", str(c, "lbid"), "lbmc", str(c, "lbmc"), "sjlbid", str(c, "sjlbid"),
                        "node", flag(s.find("splb", "sjlbid", str(c, "lbid")) != null)));
            }
        }
        return ok(array(rows));
    }

    private JsonObject productPicker(AppServer.Req r) {
        String cx = str(r.q, "cpcx");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : s.table("sp")) {
            if (!has(cx, str(p, "cpbm"), str(p, "cpmc"), str(p, "ggxh"))) {
                continue;
            }
            String wsdj = str(p, "csj");
            String hsdj = money(num(wsdj) * 1.13);
            String table = "xskd".equals(str(r.q, "djlx")) ? "xskd" : "xsdd";
            for (JsonObject d : s.table(table)) {
                if (str(d, "khid").equals(str(r.q, "khid"))) {
                    for (JsonElement e : arr(d, "mxxx")) {
                        if (str(e.getAsJsonObject(), "cpid").equals(str(p, "cpid"))) {
                            wsdj = str(e.getAsJsonObject(), "wsdj");
                            hsdj = str(e.getAsJsonObject(), "hsdj");
                        }
                    }
                }
            }
            rows.add(obj("cpid", str(p, "cpid"), "cpbm", str(p, "cpbm"), "cpmc", str(p, "cpmc"), "cpxh", str(p, "ggxh"),
                    "hsdj", hsdj, "wsdj", wsdj, "slv", "13", "jldw", dictName("jldw", str(p, "jldw"))));
        }
        rows.sort((a, b) -> str(a, "cpbm").compareTo(str(b, "cpbm")));
        return ok(obj("cpxx", page(r, rows)));
    }

    // ---------------------------------------------------------------- sales orders and billings

    private static String idKey(String table) {
        return table.equals("xsdd") ? "ddid" : "kdid";
    }

    private static String noKey(String table) {
        return table.equals("xsdd") ? "dddh" : "kddh";
    }

    private static String lineKey(String table) {
        return table.equals("xsdd") ? "ddmxid" : "kdmxid";
    }

    private static String typeDict(String table) {
        return table.equals("xsdd") ? "ddlx" : "kdlx";
    }

    private static String state(JsonObject d) {
        return STATES[Integer.parseInt(str(d, "djzt"))];
    }

    /** Quantity of an order line taken into billings. */
    private double billed(String ddmxid) {
        double sum = 0;
        for (JsonObject d : s.table("xskd")) {
            for (JsonElement e : arr(d, "mxxx")) {
                if (str(e.getAsJsonObject(), "ddmxid").equals(ddmxid)) {
                    sum += num(str(e.getAsJsonObject(), "sl"));
                }
            }
        }
        return sum;
    }

    private boolean pushable(JsonObject d) {
        if (!"3".equals(str(d, "djzt"))) {
            return false;
        }
        for (JsonElement e : arr(d, "mxxx")) {
            JsonObject l = e.getAsJsonObject();
            if (num(str(l, "sl")) > billed(str(l, "ddmxid"))) {
                return true;
            }
        }
        return false;
    }

    /** Works out line prices and amounts and the document totals. */
    void calc(JsonObject d) {
        double zje = 0;
        for (JsonElement e : arr(d, "mxxx")) {
            JsonObject l = e.getAsJsonObject();
            String dj = "1".equals(str(d, "pricelx")) ? str(l, "wsdj") : str(l, "hsdj");
            if (dj.isEmpty()) {
                dj = str(l, "dj");
            }
            double je = Math.round(num(str(l, "sl")) * num(dj) * 100) / 100.0;
            l.addProperty("dj", dj);
            l.addProperty("je", money(je));
            zje += je;
        }
        double zk = str(d, "zdzk").isEmpty() ? 100 : num(str(d, "zdzk"));
        d.addProperty("zje", money(zje));
        d.addProperty("zkhje", money(zje * zk / 100));
    }

    private List<JsonObject> docRows(AppServer.Req r, String table, String cx) {
        String djzt = str(r.q, "djzt");
        boolean todo = "1".equals(str(r.q, "indexFlag"));
        boolean approver = right(r, table + "sh1");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : s.newest(table)) {
            String st = str(d, "djzt");
            boolean editable = st.equals("0") || st.equals("4");
            if (has(cx, str(d, noKey(table)), str(d, "khmc")) && (djzt.isEmpty() || djzt.equals(st))
                    && (!todo || st.equals("1") && approver)) {
                rows.add(obj(idKey(table), str(d, idKey(table)), noKey(table), str(d, noKey(table)), "khmc", str(d, "khmc"),
                        "zje", str(d, "zkhje"), "djzt", state(d), "cjr", str(d, "cjr"), "cjrmc", staffName(str(d, "cjr")),
                        "shqx", flag(st.equals("1") && approver), "shmc", "审核", "bj", flag(editable), "sc", flag(editable),
                        "xt", flag(table.equals("xsdd") && pushable(d))));
            }
        }
        return rows;
    }

    private JsonArray states(boolean billing) {
        JsonArray a = new JsonArray();
        a.add(obj("bm", "", "mc", "全部"));
        for (String code : (billing ? "0 1 3 2 4" : "0 1 3 4").split(" ")) {
            a.add(obj("bm", code, "mc", STATES[Integer.parseInt(code)]));
        }
        return a;
    }

    private JsonArray linesOut(JsonObject d) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(d, "mxxx")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            l.addProperty("mxcksfxs", "0");
            l.add("ck", obj("bm", str(l, "mxck"), "mc", dictName("ck", str(l, "mxck"))));
            l.addProperty("mxck", dictName("ck", str(l, "mxck")));
            out.add(l);
        }
        return out;
    }

    private JsonObject docForm(AppServer.Req r, String table, String id, String xtddid) {
        JsonObject from = xtddid.isEmpty() ? null : need(s.find("xsdd", "ddid", xtddid), "订单不存在");
        JsonObject d = from != null ? from : need(id.isEmpty() ? new JsonObject() : s.find(table, idKey(table), id), "单据不存在");
        JsonArray lines = new JsonArray();
        for (JsonElement e : linesOut(d)) {
            JsonObject l = e.getAsJsonObject();
            double left = num(str(l, "sl")) - billed(str(l, "ddmxid"));
            if (from != null && left > 0) {
                l.addProperty("sl", qty(left));
                l.addProperty("kdmxid", "");
            }
            if (from == null || left > 0) {
                lines.add(l);
            }
        }
        String type = from != null ? "" : str(d, "lx");
        String ywy = str(d, "ywy").isEmpty() ? str(r.me, "zybm") : str(d, "ywy");
        JsonObject ck = group("ck", str(d, "ck"), "ckbm", "ckmc");
        ck.addProperty("sfxs", "1");
        JsonObject out = obj("ddid", id, "kdlx", group(typeDict(table), type, "bm", "mc"), "fplx", group("fplx", str(d, "fplx"), "bm", "mc"),
                "dwtt", group("dwtt", str(d, "dwtt"), "bm", "mc"), "ck", ck, "pricelx", str(d, "pricelx").isEmpty() ? "2" : str(d, "pricelx"),
                "ywybm", ywy, "ywymc", staffName(ywy), "phsfxs", "0", "xlhsfxs", "0", "mxxx", lines,
                "fj", from != null ? new JsonArray() : arr(d, "fj"), "zdyzd", customFields("dd", d, 20), "ylzd", lineFields());
        for (String f : "khid khmc lxr lxrsj lxrdh skqx jhrq hth shdz zdzk bz".split(" ")) {
            out.addProperty(f, str(d, f));
        }
        return ok(out);
    }

    private JsonObject docSave(AppServer.Req r, String table) {
        JsonObject q = r.q;
        JsonObject kh = need(s.find("kh", "khid", str(q, "khid")), "请选择客户");
        check(arr(q, "mxxx").size() > 0, "请添加商品明细");
        for (JsonElement e : arr(q, "mxxx")) {
            JsonObject l = e.getAsJsonObject();
            check(num(str(l, "sl")) > 0 && !Double.isNaN(num(str(l, "hsdj")) + num(str(l, "wsdj")) + num(str(l, "dj"))), "商品数量或单价不正确");
        }
        String id = str(q, idKey(table));
        JsonObject d;
        if (id.isEmpty()) {
            id = s.newId(table.equals("xsdd") ? "DD" : "KD");
            d = obj(idKey(table), id, noKey(table), table.toUpperCase() + today().replace("-", "") + id.substring(2),
                    "cjr", str(r.me, "zybm"), "cjrq", today());
            s.table(table).add(d);
        } else {
            d = need(s.find(table, idKey(table), id), "单据不存在");
            check(str(d, "djzt").equals("0") || str(d, "djzt").equals("4"), "单据已提交，不能修改");
        }
        for (Map.Entry<String, JsonElement> e : q.entrySet()) {
            if (!e.getKey().matches("ddid|kdid|cjr|cjrq|flag|mxxx|fj|ddlx|kdlx") && e.getValue().isJsonPrimitive()) {
                d.add(e.getKey(), e.getValue());
            }
        }
        d.addProperty("lx", str(q, typeDict(table)));
        d.addProperty("khmc", str(kh, "khmc"));
        JsonArray lines = new JsonArray();
        for (JsonElement e : arr(q, "mxxx")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            if (str(l, lineKey(table)).isEmpty()) {
                l.addProperty(lineKey(table), s.newId("MX"));
            }
            lines.add(l);
        }
        d.add("mxxx", lines);
        d.add("fj", attachments(r));
        d.addProperty("djzt", "submit".equals(str(q, "flag")) ? "1" : "0");
        if (!d.has("spjl")) {
            d.add("spjl", new JsonArray());
        }
        calc(d);
        return ok("保存成功", obj(idKey(table), id));
    }

    private JsonObject docDetail(AppServer.Req r, String table, String id) {
        JsonObject d = need(s.find(table, idKey(table), id), "单据不存在");
        boolean pending = "1".equals(str(d, "djzt"));
        JsonArray splz = new JsonArray();
        if (pending && right(r, table + "sh1")) {
            splz.add(obj("lzfxdm", "1", "mc", "同意"));
            splz.add(obj("lzfxdm", "0", "mc", "驳回"));
        }
        String lx = dictName(typeDict(table), str(d, "lx"));
        JsonObject out = obj(idKey(table), id, noKey(table), str(d, noKey(table)), "ddlx", lx, "kdlx", lx,
                "fblx", dictName("fplx", str(d, "fplx")), "cksfxs", "1", "ck", dictName("ck", str(d, "ck")),
                "dwtt", dictName("dwtt", str(d, "dwtt")), "ywy", staffName(str(d, "ywy")), "cjr", staffName(str(d, "cjr")),
                "djzt", state(d), "mxxx", linesOut(d), "ylzd", lineFields(), "zdyzd", customFields("dd", d, 20),
                "cpph", obj("mc", "批号", "sfxs", "0"), "cpxlh", obj("mc", "序列号", "sfxs", "0"), "phmc", "批号", "xlhmc", "序列号",
                "phsfxs", "0", "xlhsfxs", "0", "blfs", "", "syqk", "", "yfje", "0", "skqxje", "0",
                "dqbzdm", pending ? "sh1" : "", "dqbz", pending ? "一级审核" : "", "splz", splz, "spjl", arr(d, "spjl"), "fj", arr(d, "fj"));
        for (String f : "khmc pricelx lxr lxrsj lxrdh skqx jhrq hth shdz cjrq zje zkhje zdzk bz".split(" ")) {
            out.addProperty(f, str(d, f));
        }
        return ok(out);
    }

    private JsonObject docApprove(AppServer.Req r, String table, String id) {
        JsonObject d = need(s.find(table, idKey(table), id), "单据不存在");
        check("1".equals(str(d, "djzt")) && "sh1".equals(str(r.q, "bzdm")), "单据不在待审核状态");
        check(right(r, table + "sh1"), "没有审核权限");
        boolean agree = "1".equals(str(r.q, "lzfxdm"));
        d.addProperty("djzt", agree ? "3" : "4");
        JsonArray spjl = arr(d, "spjl");
        spjl.add(obj("bzmc", "一级审核", "spr", str(r.me, "zymc"), "spsj", now(), "spjg", agree ? "同意" : "驳回", "spyj", str(r.q, "spyj")));
        d.add("spjl", spjl);
        return ok("审核成功", new JsonObject());
    }

    private JsonObject docDelete(String table, String id) {
        JsonObject d = need(s.find(table, idKey(table), id), "单据不存在");
        check(str(d, "djzt").equals("0") || str(d, "djzt").equals("4"), "单据已提交，不能删除");
        s.table(table).remove(d);
        return ok("删除成功", new JsonObject());
    }

    // ---------------------------------------------------------------- outbound

    private List<JsonObject> outRows(AppServer.Req r) {
        String djzt = str(r.q, "djzt");
        boolean todo = "1".equals(str(r.q, "indexFlag"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : s.newest("xskd")) {
            String st = str(d, "djzt");
            if ((st.equals("3") || st.equals("2") && !todo) && (djzt.isEmpty() || djzt.equals(st))
                    && has(str(r.q, "xsckcx"), str(d, "kddh"), str(d, "khmc"))) {
                rows.add(obj("kdid", str(d, "kdid"), "kddh", str(d, "kddh"), "khmc", str(d, "khmc"), "djzt", state(d)));
            }
        }
        return rows;
    }

    private JsonObject outDetail(AppServer.Req r) {
        JsonObject d = need(s.find("xskd", "kdid", str(r.q, "kdid")), "单据不存在");
        JsonObject out = obj("kdlx", dictName("kdlx", str(d, "lx")), "fblx", dictName("fplx", str(d, "fplx")),
                "dwtt", dictName("dwtt", str(d, "dwtt")), "ywy", staffName(str(d, "ywy")), "cjr", staffName(str(d, "cjr")),
                "fhqx", flag("3".equals(str(d, "djzt")) && right(r, "xsck")), "cksfxs", "1", "ck", dictName("ck", str(d, "ck")),
                "cpph", obj("mc", "批号", "sfxs", managed(d, "phgl"), "sfbt", managed(d, "phgl")),
                "cpxlh", obj("mc", "序列号", "sfxs", managed(d, "xlhgl"), "sfbt", managed(d, "xlhgl")),
                "zdyzd", customFields("dd", d, 20), "ylzd", lineFields(), "mxxx", linesOut(d), "djzt", state(d));
        for (String f : "khmc kddh lxrsj lxrdh bz jhrq skqx hth shdz cjrq fhrq".split(" ")) {
            out.addProperty(f, str(d, f));
        }
        return ok(out);
    }

    /** "1" when a line's goods are managed by batch ({@code phgl}) or serial number ({@code xlhgl}). */
    private String managed(JsonObject d, String flag) {
        for (JsonElement e : arr(d, "mxxx")) {
            if ("1".equals(str(s.find("sp", "cpid", str(e.getAsJsonObject(), "cpid")), flag))) {
                return "1";
            }
        }
        return "0";
    }

    private JsonObject ship(AppServer.Req r) {
        JsonObject d = s.find("xskd", "kdid", str(r.q, "kdid"));
        check(d != null && "3".equals(str(d, "djzt")), "单据不是待出库状态");
        check(right(r, "xsck"), "没有出库权限");
        JsonArray sent = r.q.has("mxxxBeanList") ? arr(r.q, "mxxxBeanList") : arr(r.q, "mxxx");
        List<JsonObject[]> shipped = new ArrayList<>();
        for (JsonElement e : sent) {
            JsonObject l = e.getAsJsonObject();
            JsonObject line = findIn(arr(d, "mxxx"), "kdmxid", str(l, "kdmxid"));
            double sl = num(str(l, "sl"));
            check(line != null && sl >= 0 && sl <= num(str(line, "sl")), "出库数量不正确");
            shipped.add(new JsonObject[]{l, line});
        }
        for (JsonObject[] pair : shipped) {
            pair[1].addProperty("sfsl", str(pair[0], "sl"));
            pair[1].addProperty("ph", str(pair[0], "ph"));
            pair[1].addProperty("cpxlh", str(pair[0], "xlh"));
            for (int i = 1; i <= 9; i++) {
                if (pair[0].has("ylzd" + i)) {
                    pair[1].addProperty("ylzd" + i, str(pair[0], "ylzd" + i));
                }
            }
            s.table("kcls").add(obj("cpid", str(pair[1], "cpid"), "rq", today(), "rksl", "0", "cksl", str(pair[0], "sl"), "kdid", str(d, "kdid")));
        }
        d.addProperty("djzt", "2");
        d.addProperty("fhrq", today());
        return ok("出库成功", new JsonObject());
    }

    // ---------------------------------------------------------------- sign-in and daily reports

    private JsonObject signIn(AppServer.Req r) {
        JsonArray tp = new JsonArray();
        for (AppServer.Part p : r.files) {
            tp.add(s.keep(p));
        }
        s.table("wqqd").add(obj("id", s.newId("QD"), "zybm", str(r.me, "zybm"), "qdlx", decode(str(r.q, "qdlx")),
                "qddd", decode(str(r.q, "qddd")), "bfkh", decode(str(r.q, "bfkh")), "bz", decode(str(r.q, "bz")), "qdsj", now(), "tp", tp));
        return ok("2".equals(decode(str(r.q, "qdlx"))) ? "签退成功" : "签到成功", new JsonObject());
    }

    private JsonObject signInList(AppServer.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject q : s.newest("wqqd")) {
            if (str(q, "zybm").equals(str(r.me, "zybm"))) {
                rows.add(obj("qdlx", "2".equals(str(q, "qdlx")) ? "签退" : "签到", "zymc", staffName(str(q, "zybm")),
                        "qddd", str(q, "qddd"), "bfkh", str(q, "bfkh"), "bz", str(q, "bz"), "qdsj", str(q, "qdsj"), "tp", arr(q, "tp")));
            }
        }
        return ok(page(r, rows));
    }

    private List<JsonObject> reportRows(AppServer.Req r, boolean others) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : s.newest("rb")) {
            if (str(b, "zybm").equals(str(r.me, "zybm")) != others) {
                rows.add(obj("id", str(b, "id"), "zymc", encode(staffName(str(b, "zybm"))), "rq", encode(str(b, "rq")),
                        "lx", encode(dictName("rblx", str(b, "lx"))), "nr", encode(str(b, "nr"))));
            }
        }
        return rows;
    }

    private JsonObject reportForm(AppServer.Req r) {
        String id = str(r.q, "id");
        JsonObject b = need(id.isEmpty() ? obj("zybm", str(r.me, "zybm"), "rq", today()) : s.find("rb", "id", id), "日报不存在");
        JsonArray list = new JsonArray();
        for (JsonElement e : dict("rblx")) {
            list.add(obj("dm", str(e.getAsJsonObject(), "dm"), "mc", encode(str(e.getAsJsonObject(), "mc"))));
        }
        return ok(obj("id", id, "zymc", staffName(str(b, "zybm")), "rq", str(b, "rq"), "nr", encode(str(b, "nr")),
                "lx", obj("bm", str(b, "lx"), "mc", encode(dictName("rblx", str(b, "lx"))), "list", list)));
    }

    private JsonObject reportSave(AppServer.Req r) {
        String id = decode(str(r.q, "id"));
        String nr = decode(str(r.q, "nr"));
        check(!nr.trim().isEmpty(), "请填写日报内容");
        JsonObject b = id.isEmpty() ? obj("id", s.newId("RB"), "zybm", str(r.me, "zybm"), "rq", today()) : s.find("rb", "id", id);
        check(b != null && str(b, "zybm").equals(str(r.me, "zybm")), "只能修改自己的日报");
        if (id.isEmpty()) {
            s.table("rb").add(b);
        }
        b.addProperty("lx", decode(str(r.q, "lx")));
        b.addProperty("nr", nr);
        return ok("保存成功", obj("id", str(b, "id")));
    }

    private JsonObject reportDelete(AppServer.Req r) {
        JsonObject b = need(s.find("rb", "id", str(r.q, "id")), "日报不存在");
        check(str(b, "zybm").equals(str(r.me, "zybm")), "只能删除自己的日报");
        s.table("rb").remove(b);
        return ok("删除成功", new JsonObject());
    }

    // ---------------------------------------------------------------- reports and charts

    private List<JsonObject> issued(String from, String to) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : s.table("xskd")) {
            String st = str(d, "djzt");
            if ((st.equals("3") || st.equals("2")) && str(d, "cjrq").compareTo(from) >= 0
                    && (to.isEmpty() || str(d, "cjrq").compareTo(to) <= 0)) {
                rows.add(d);
            }
        }
        return rows;
    }

    private void slotHeads(JsonObject out) {
        JsonArray cfg = lineFields();
        for (int i = 1; i <= 9; i++) {
            JsonObject c = cfg.get(i - 1).getAsJsonObject();
            out.add("ylzd" + i, obj("mc", str(c, "mc"), "sfxs", str(c, "sfxs")));
        }
    }

    private JsonObject sellList(AppServer.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : issued(day(str(r.q, "ksrq")), day(str(r.q, "jsrq")))) {
            JsonObject kh = s.find("kh", "khid", str(d, "khid"));
            for (JsonElement e : arr(d, "mxxx")) {
                JsonObject l = e.getAsJsonObject();
                JsonObject sp = s.find("sp", "cpid", str(l, "cpid"));
                String dyxsdddh = "";
                for (JsonObject o : s.table("xsdd")) {
                    if (!str(l, "ddmxid").isEmpty() && arr(o, "mxxx").toString().contains("\"ddmxid\":\"" + str(l, "ddmxid") + "\"")) {
                        dyxsdddh = str(o, "dddh");
                    }
                }
                JsonObject row = obj("cjrq", str(d, "cjrq"), "fhrq", str(d, "fhrq"), "kddh", str(d, "kddh"), "khmc", str(d, "khmc"),
                        "lxr", str(d, "lxr"), "lxdh", str(d, "lxrdh"), "dz", str(d, "shdz"), "khbm", str(kh, "khbm"),
                        "ywy", staffName(str(d, "ywy")), "zje", str(d, "zkhje"), "yfkje", "0", "yskje", "0",
                        "syqkje", str(d, "syqk").isEmpty() ? "0" : str(d, "syqk"), "yjskqx", str(d, "skqx"),
                        "jhrq", str(d, "jhrq"), "ck", dictName("ck", str(d, "ck")), "cpmc", str(l, "cpmc"), "cpbm", str(l, "cpbm"),
                        "ggxh", str(l, "ggxh"), "ph", str(l, "ph"), "xlh", str(l, "cpxlh"), "jldw", dictName("jldw", str(sp, "jldw")),
                        "wsdj", str(l, "wsdj"), "hsdj", str(l, "hsdj"), "sl", str(l, "sl"), "sfsl", str(l, "sfsl").isEmpty() ? "0" : str(l, "sfsl"),
                        "zdzk", str(d, "zdzk"), "xj", str(l, "je"), "zy", str(l, "zy"), "dyxsdddh", dyxsdddh, "hth", str(d, "hth"),
                        "wlgz", "", "wlfy", "0", "qtfy", "0", "fhdh", "", "cyf", "0", "fphm", "", "kpje", "0", "kpsl", "0");
                for (int i = 1; i <= 9; i++) {
                    row.addProperty("ylzd" + i, str(l, "ylzd" + i));
                }
                rows.add(row);
            }
        }
        JsonObject out = obj("cpph", obj("mc", "批号", "sfxs", "0"), "cpxlh", obj("mc", "序列号", "sfxs", "0"), "mxxx", page(r, rows));
        slotHeads(out);
        return ok(out);
    }

    private JsonObject stock(AppServer.Req r, boolean amounts) {
        String from = day(decode(str(r.q, "ksrq")));
        String to = day(decode(str(r.q, "jsrq")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : s.table("sp")) {
            if (!str(p, "cpbm").contains(decode(str(r.q, "cpbm"))) || !str(p, "cpmc").contains(decode(str(r.q, "cpmc")))
                    || !str(p, "ggxh").contains(decode(str(r.q, "ggxh")))) {
                continue;
            }
            double open = num(str(p, "qcsl"));
            double in = 0;
            double out = 0;
            for (JsonObject m : s.table("kcls")) {
                if (str(m, "cpid").equals(str(p, "cpid"))) {
                    String rq = str(m, "rq");
                    if (rq.compareTo(from) < 0) {
                        open += num(str(m, "rksl")) - num(str(m, "cksl"));
                    } else if (to.isEmpty() || rq.compareTo(to) <= 0) {
                        in += num(str(m, "rksl"));
                        out += num(str(m, "cksl"));
                    }
                }
            }
            double cost = num(str(p, "cbj"));
            JsonObject row = obj("cplb", categoryName(str(p, "cplb")), "cpmc", str(p, "cpmc"), "ggxh", str(p, "ggxh"), "cpbm", str(p, "cpbm"),
                    "jldw", dictName("jldw", str(p, "jldw")), "sqjcsl", qty(open), "bqsrsl", qty(in), "bqfcsl", qty(out),
                    "bqfccbdj", money(cost), "bqjcsl", qty(open + in - out));
            if (amounts) {
                row.addProperty("sqjcpjdj", money(cost));
                row.addProperty("sqjcje", money(open * cost));
                row.addProperty("bqsrcbdj", money(cost));
                row.addProperty("bqsrcbje", money(in * cost));
                row.addProperty("bqfccbje", money(out * cost));
                row.addProperty("bqjcpjdj", money(cost));
                row.addProperty("bqjcje", money((open + in - out) * cost));
            }
            for (int i = 1; i <= 9; i++) {
                row.addProperty("ylzd" + i, str(p, "ylzd" + i));
            }
            rows.add(row);
        }
        JsonObject result = obj("cpbm_mc", "产品编码", "cpmc_mc", "产品名称", "ggxh_mc", "规格型号", "mxxx", page(r, rows));
        slotHeads(result);
        return ok(result);
    }

    private boolean inDepartment(String zybm, String bmbm) {
        String bm = str(s.find("zy", "zybm", zybm), "bmbm");
        while (!bm.isEmpty()) {
            if (bm.equals(bmbm)) {
                return true;
            }
            bm = str(s.find("bm", "bmbm", bm), "sjbmbm");
        }
        return false;
    }

    /** Monthly sums of approved/shipped billings: all (xszeydbb), by department (bmxsdbt) or salesperson (grxsdbt). */
    private JsonObject chart(AppServer.Req r) {
        String from = day(str(r.q, "ksrq"));
        String to = day(str(r.q, "jsrq"));
        List<JsonObject> bills = issued(from.length() >= 7 ? from.substring(0, 7) : from, "");
        JsonArray out = new JsonArray();
        if (from.length() < 7 || to.length() < 7) {
            return ok(out);
        }
        int y = Integer.parseInt(from.substring(0, 4));
        int m = Integer.parseInt(from.substring(5, 7));
        String last = to.substring(0, 7);
        while (String.format("%04d-%02d", y, m).compareTo(last) <= 0) {
            final String month = String.format("%04d-%02d", y, m);
            if (r.ywmk.equals("xszeydbb")) {
                out.add(obj("yf", month, "je", money(sum(bills, d -> str(d, "cjrq").startsWith(month)))));
            } else {
                boolean bm = r.ywmk.equals("bmxsdbt");
                JsonArray parts = new JsonArray();
                for (JsonElement e : arr(r.q, bm ? "bm" : "zy")) {
                    String code = str(e.getAsJsonObject(), bm ? "bmbm" : "zybm");
                    if (code.isEmpty()) {
                        continue;
                    }
                    double je = sum(bills, d -> str(d, "cjrq").startsWith(month)
                            && (bm ? inDepartment(str(d, "ywy"), code) : str(d, "ywy").equals(code)));
                    parts.add(bm ? obj("bm", str(s.find("bm", "bmbm", code), "bmmc"), "je", money(je))
                            : obj("zy", staffName(code), "je", money(je)));
                }
                out.add(obj("yf", month, "bmje", parts));
            }
            if (++m > 12) {
                m = 1;
                y++;
            }
        }
        return ok(out);
    }

    private static double sum(List<JsonObject> bills, Predicate<JsonObject> which) {
        double sum = 0;
        for (JsonObject d : bills) {
            if (which.test(d)) {
                sum += num(str(d, "zkhje"));
            }
        }
        return sum;
    }

    // ---------------------------------------------------------------- organisation

    private JsonObject departments(AppServer.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : s.table("bm")) {
            if (str(b, "sjbmbm").equals(str(r.q, "bmbm"))) {
                rows.add(obj("bmbm", str(b, "bmbm"), "bmmc", str(b, "bmmc"), "px", str(b, "px"), "sjbmbm", str(b, "sjbmbm"),
                        "sjbmmc", str(s.find("bm", "bmbm", str(b, "sjbmbm")), "bmmc"),
                        "node", flag(s.find("bm", "sjbmbm", str(b, "bmbm")) != null)));
            }
        }
        return ok(array(rows));
    }

    private JsonObject staffTree(AppServer.Req r) {
        String bmbm = str(r.q, "bmbm");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : s.table("bm")) {
            if (str(b, "sjbmbm").equals(bmbm)) {
                rows.add(obj("lx", "bm", "bm", str(b, "bmbm"), "mc", str(b, "bmmc"), "node", "1"));
            }
        }
        for (JsonObject z : s.table("zy")) {
            if (str(z, "bmbm").equals(bmbm)) {
                rows.add(obj("lx", "ry", "bm", str(z, "zybm"), "mc", str(z, "zymc"), "node", "0"));
            }
        }
        return ok(page(r, rows));
    }
}
