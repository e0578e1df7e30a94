/*
 * Robolectric tests that drive the filing section's screens by clicking, typing and tapping list
 * rows, then check toasts, text fields and the activity each press starts. Every step follows the
 * chain of screens: next takes the activity the previous screen launched, and waitFor polls until
 * an asynchronous load has filled a view. WSLAMemo keeps the filing being built across the
 * wizard's screens as static state, which is why freshFiling clears it before each test. Inside
 * the wizard test the filing and the query depend on each other in order: the number read from the
 * success screen and the password the wizard set are what the query is then given.
 */
package cn.sh.gov.court;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;

import cn.sh.gov.court.android.activity.FayuanjieshaoActivity;
import cn.sh.gov.court.android.activity.JsJgListActivity;
import cn.sh.gov.court.android.activity.SelectCourtActivity;
import cn.sh.gov.court.android.activity.WangshanglianchaxunActivity;
import cn.sh.gov.court.android.activity.WangshanglianchaxunDetailActivity;
import cn.sh.gov.court.android.activity.WebViewActivity;
import cn.sh.gov.court.android.activity.WoyaolianActivity;
import cn.sh.gov.court.android.activity.XinxiJiansuoActivity;
import cn.sh.gov.court.android.activity.cailiaodijiao.CFrontPageActivity;
import cn.sh.gov.court.android.activity.fayuanjieshao.FYJSDetialActivity;
import cn.sh.gov.court.android.activity.fayuanjieshao.FYJSListActivity;
import cn.sh.gov.court.android.activity.wangshanglian.WSLADangshirenActivity;
import cn.sh.gov.court.android.activity.wangshanglian.WSLAFrontActivity;
import cn.sh.gov.court.android.activity.wangshanglian.WSLAIndexActivity;
import cn.sh.gov.court.android.activity.wangshanglian.WSLAInfoActivity;
import cn.sh.gov.court.android.activity.wangshanglian.WSLALiuyanActivity;
import cn.sh.gov.court.android.activity.wangshanglian.WSLASuccessActivity;
import cn.sh.gov.court.android.activity.wangshanglian.WSLASusongLiyouActivity;
import cn.sh.gov.court.android.activity.wangshanglian.WSLAXuanzeActivity;
import cn.sh.gov.court.android.activity.wangshanglian.WSLAYgBgInfoActivity;
import cn.sh.gov.court.android.json.response.ZDXXList;
import cn.sh.gov.court.android.util.memo.WSLAMemo;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** 我要立案 and the search: court introduction, filing query, the filing wizard, information search. */
public class LianTest extends CourtTest {

    @Before
    public void freshFiling() {
        // Clears the static request that WSLAMemo.getRequest returns, so parties added in one test
        // cannot show up in the next.
        WSLAMemo.clean();
    }

    /**
     * Always picks the court row matched by 浦东; the three-argument throughCourt picks the row and
     * returns the next screen of the given type.
     */
    private static <T extends Activity> T throughCourt(Activity from, Class<T> type) throws Exception {
        return throughCourt(from, "浦东", type);
    }

    /** Opens the court's venue list from 法院介绍, taps the venue and gives its detail screen. */
    private static FYJSDetialActivity venue(String court, int venues, String name) throws Exception {
        WoyaolianActivity section = start(WoyaolianActivity.class);
        click(section, "法院介绍");
        FYJSListActivity list = throughCourt(section, court, FYJSListActivity.class);
        // The venue list fills asynchronously, so the wait polls until the adapter is set and
        // holds exactly the expected number of rows; tapping earlier could miss the row.
        final ListView rows = (ListView) list.findViewById(R.id.zdxx_list);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return rows.getAdapter() != null && rows(rows) == venues;
            }
        });
        // Rows are tapped by a short part of their text, for example 川沙 for the venue whose detail
        // title is 川沙法庭.
        tapRow(rows, name);
        return next(list, FYJSDetialActivity.class);
    }

    @Test
    public void venuesOfACourtOpenWithTheirDetails() throws Exception {
        // The 浦东 court lists two venues, and 川沙 opens the detail whose title, address and
        // transport fields are checked below.
        FYJSDetialActivity detail = venue("浦东", 2, "川沙");
        assertEquals("川沙法庭", text(detail, R.id.title_bar_text));
        assertEquals("上海市浦东新区川沙路200号", text(detail, R.id.fy_detail_dz));
        assertEquals("地铁2号线川沙站", text(detail, R.id.fy_detail_jtlx));
        // the map stand-in has no geodata: the screen keeps its fields and says so
        toast("抱歉，未能找到地图信息");

        // a venue of another court opens its own details, not those of a venue listed before it
        detail = venue("高级", 1, "高院诉讼服务中心");
        // venue starts a fresh section screen each time, and the 高级 court lists a single venue.
        assertEquals("高院诉讼服务中心", text(detail, R.id.title_bar_text));
        assertEquals("上海市肇嘉浜路308号", text(detail, R.id.fy_detail_dz));
    }

    /** Opens the party form of the kind through the two pickers and waits for it. */
    private static WSLAYgBgInfoActivity party(WSLADangshirenActivity parties, String side, String kind) throws Exception {
        // Both pickers are WSLAXuanzeActivity: the side picker starts the kind picker, and the
        // kind picked decides which form fields are asked for.
        parties.findViewById(R.id.add_btn).performClick();
        WSLAXuanzeActivity sides = next(parties, WSLAXuanzeActivity.class);
        tapRow((ListView) sides.findViewById(R.id.wsla_list), side);
        WSLAXuanzeActivity kinds = next(sides, WSLAXuanzeActivity.class);
        tapRow((ListView) kinds.findViewById(R.id.wsla_list), kind);
        return next(kinds, WSLAYgBgInfoActivity.class);
    }

    /** Presses the form's button, expects the toast, then fills the field it names. */
    private static void check(Activity form, String button, String toast, int field, String value) throws Exception {
        // The press must be refused on exactly this field; filling it lets the next press reach
        // the following check, so calls must follow the form's own check order.
        click(form, button);
        toast(toast);
        type(form, field, value);
    }

    @Test
    public void filingWizardEndsWithANumberThatTheFilingQueryFinds() throws Exception {
        WoyaolianActivity section = start(WoyaolianActivity.class);
        click(section, "我要立案");
        WSLAFrontActivity front = next(section, WSLAFrontActivity.class);
        // Opening the front screen shows a notice dialog; pressing its negative button and idling
        // the main looper lets the press be handled before the form is used.
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        notice.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A press before the yj_add_rb_male radio is checked is refused with a toast; once it is
        // checked, the same press opens the court picker.
        click(front, "下一步");
        toast("请先同意条款");
        ((RadioButton) front.findViewById(R.id.yj_add_rb_male)).setChecked(true);
        click(front, "下一步");
        SelectCourtActivity courts = next(front, SelectCourtActivity.class);
        // the prefix is asked anew when the screen opens again after a failed reply
        server.failNext("getzdxx", "系统维护中");
        // The failed getzdxx reply still opens the applicant screen, and its message comes back as
        // a toast.
        tapRow((ListView) courts.findViewById(R.id.fayuan_list), "浦东");
        WSLAIndexActivity failed = next(courts, WSLAIndexActivity.class);
        toast("系统维护中");
        // A new instance started from the failed one's intent plays the screen opening again with
        // the same court choice.
        final WSLAIndexActivity applicant = start(WSLAIndexActivity.class, failed.getIntent());
        // The prefix arrives asynchronously; PD is what the reply gives for 浦东.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return text(applicant, R.id.wsla_index_chaxunmima_1).equals("PD");
            }
        });
        assertEquals("查询密码以“PD”开头，请在后面输入至少6位字符", text(applicant, R.id.tishizifu));
        // The checks run in the screen's order: name, password present, password length (1234 is
        // refused, 123456 accepted), phone, address, then the confirmation, which must be the
        // prefix plus the six characters, PD123456.
        check(applicant, "下一步", "请输入申请人名", R.id.wsla_lianshenqingren_et, "张三");
        check(applicant, "下一步", "请输入查询密码", R.id.wsla_index_chaxunmima_2, "1234");
        check(applicant, "下一步", "请输入6位查询密码", R.id.wsla_index_chaxunmima_2, "123456");
        check(applicant, "下一步", "手机号码和联系电话至少填写一项", R.id.wsla_index_shoujihaoma, "13800000001");
        check(applicant, "下一步", "请输入联系地址", R.id.wsla_index_lianxidizhi, "浦东新区张江路1号");
        check(applicant, "下一步", "2次输入密码不一致", R.id.wsla_index_querenmima, "PD123456");
        click(applicant, "下一步");
        WSLADangshirenActivity parties = next(applicant, WSLADangshirenActivity.class);

        // The party list refuses to go on until at least one plaintiff and one defendant are
        // added.
        click(parties, "下一步");
        toast("请至少添加一名原告和一名被告");
        // Each required field of the natural-person form is refused in turn; after the last one
        // the submit finishes the form and returns to the party list.
        WSLAYgBgInfoActivity person = party(parties, "添加原告", "原告为自然人");
        assertEquals("添加原告", text(person, R.id.title_bar_text));
        check(person, "提交", "当事人姓名必填", R.id.yg_name, "张三");
        check(person, "提交", "国家或地图必填", R.id.wsla_yg_country, "中国");
        check(person, "提交", "证件号码必填", R.id.wsla_yg_idnumber, "310115199001011234");
        check(person, "提交", "出生日期必填", R.id.wsla_yg_birthday, "1990-1-1");
        check(person, "提交", "联系电话", R.id.wsla_yg_phone, "13800000001");
        check(person, "提交", "住所地必填", R.id.wsla_yg_address, "浦东新区张江路1号");
        click(person, "提交");
        assertTrue(person.isFinishing());

        // The legal-person form asks for a representative and an organisation code instead of an
        // ID number and a birth date.
        WSLAYgBgInfoActivity company = party(parties, "添加原告", "原告为法人");
        check(company, "提交", "当事人名称必填", R.id.yg_name, "上海甲公司");
        check(company, "提交", "法定代表人姓名必填", R.id.wsla_yg_fuzeren, "王强");
        check(company, "提交", "机构代码必填", R.id.wsla_yg_jigoudaima, "91310000123456789X");
        check(company, "提交", "联系电话", R.id.wsla_yg_phone, "021-50000000");
        check(company, "提交", "住所地必填", R.id.wsla_yg_address, "浦东新区世纪大道1号");
        click(company, "提交");

        // This party is left without a phone, so its last submit is refused and it is never added;
        // that is why only two plaintiffs are counted below.
        WSLAYgBgInfoActivity other = party(parties, "添加原告", "原告为非法人其他组织");
        check(other, "提交", "当事人名称必填", R.id.yg_name, "某业主委员会");
        check(other, "提交", "单位负责人姓名必填", R.id.wsla_yg_fuzeren, "陈静");
        click(other, "提交");
        toast("联系电话");

        WSLAYgBgInfoActivity defendant = party(parties, "添加被告", "被告为自然人");
        assertEquals("添加被告", text(defendant, R.id.title_bar_text));
        // The defendant form uses its own bg_ fields and here needs only a name and an address.
        check(defendant, "提交", "被告人姓名或名称必填", R.id.bg_name, "李四");
        check(defendant, "提交", "住所地必填", R.id.wsla_bg_address, "浦东新区川沙路2号");
        click(defendant, "提交");

        // The rows are checked only after the party list is resumed behind the forms that finished
        // on top of it.
        resume(parties);
        assertEquals(2, ((LinearLayout) parties.findViewById(R.id.wsla_yg_frame)).getChildCount());
        LinearLayout defendants = (LinearLayout) parties.findViewById(R.id.wsla_bg_frame);
        // A defendant row reads the name, a full-width comma, then the kind.
        assertEquals("李四，自然人", ((android.widget.TextView) defendants.getChildAt(0)).getText().toString());
        click(parties, "下一步");
        WSLASusongLiyouActivity claims = next(parties, WSLASusongLiyouActivity.class);
        check(claims, "下一步", "诉讼请求必填", R.id.wsla_susongqingqiu, "判令被告支付货款10000元");
        check(claims, "下一步", "事实与理由必填", R.id.wsla_liyou, "被告收货后未付款");
        click(claims, "下一步");
        WSLALiuyanActivity message = next(claims, WSLALiuyanActivity.class);
        type(message, R.id.wsla_liuyan, "请尽快审查");
        click(message, "提交");
        // The number is kept for the query below; the password shown is the PD123456 set earlier,
        // and the court is the one picked.
        WSLASuccessActivity success = next(message, WSLASuccessActivity.class);
        String number = text(success, R.id.wsla_sqbh);
        assertEquals("PD123456", text(success, R.id.wsla_cxmm));
        assertEquals("上海市浦东新区人民法院", text(success, R.id.wsla_chushenfayuan));
        // 完成 must finish every wizard screen still open, not only the success screen; the class
        // name in the message says which one did not finish.
        click(success, "完成");
        for (Activity screen : new Activity[] {front, applicant, parties, claims, message, success}) {
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
        // It also empties the memo's plaintiff list, so a new filing starts with none.
        assertEquals(0, WSLAMemo.getRequest().getYg().size());

        click(section, "网上立案查询");
        WangshanglianchaxunActivity query = next(section, WangshanglianchaxunActivity.class);
        // Empty fields are refused first; a password other than the filing's is refused with its
        // own toast.
        click(query, "查询");
        toast("查询编号和密码必填");
        type(query, R.id.cxbh, number);
        type(query, R.id.pswd, "PD000000");
        click(query, "查询");
        toast("申请编号或查询密码错误");
        type(query, R.id.pswd, "PD123456");
        click(query, "查询");
        WangshanglianchaxunDetailActivity result = next(query, WangshanglianchaxunDetailActivity.class);
        assertEquals("待审查", text(result, R.id.scjg));
    }

    @Test
    public void searchFindsTitlesAndLoadsMore() throws Exception {
        XinxiJiansuoActivity search = start(XinxiJiansuoActivity.class);
        click(search, "检索");
        toast("请输入检索内容");
        // The search box reuses the id wsla_liuyan.
        type(search, R.id.wsla_liuyan, "法院");
        click(search, "检索");
        JsJgListActivity results = next(search, JsJgListActivity.class);
        ListView list = (ListView) results.findViewById(R.id.gglist);
        // The first page holds 50 rows; loadMoreAfterAFailure gets the getjsjg request name and
        // the expected total of 54, four rows more.
        assertEquals(50, rows(list));
        loadMoreAfterAFailure(list, "getjsjg", 54);
        tapRow(list, "送达关于刘某5");
        WebViewActivity page = next(results, WebViewActivity.class);
        // The tapped row starts a WebViewActivity whose url extra is the server base followed by
        // the row's page path.
        assertEquals(server.base() + "/sdgg/696.html", page.getIntent().getStringExtra("url"));
    }

    @Test
    public void screensThatNothingStartsOpenByIntentWithTheirLayouts() throws Exception {
        ArrayList<ZDXXList> courts = new ArrayList<ZDXXList>();
        ZDXXList court = new ZDXXList();
        court.setZdbm("250");
        court.setZdmc("上海市浦东新区人民法院");
        courts.add(court);
        // The screen takes its courts from the fylist extra; one court with zdbm 250 is enough to
        // give a row to tap.
        FayuanjieshaoActivity intro = start(FayuanjieshaoActivity.class, new Intent().putParcelableArrayListExtra("fylist", courts));
        assertEquals("法院介绍", text(intro, R.id.title_bar_text));
        tapRow((ListView) intro.findViewById(R.id.fayuan_list), "浦东");
        // Only the started component is compared, so the WebViewActivity is never created.
        assertEquals(WebViewActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        WSLAInfoActivity info = start(WSLAInfoActivity.class);
        assertEquals("当事人信息", text(info, R.id.title_bar_text));
        CFrontPageActivity materials = start(CFrontPageActivity.class);
        assertEquals("材料递交", text(materials, R.id.title_bar_text));
        click(materials, "下一步");
        // A null next started activity shows that 下一步 on the materials page starts no screen.
        assertNull(shadowOf(materials).getNextStartedActivity());
    }
}
