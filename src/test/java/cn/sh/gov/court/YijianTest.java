/*
 * Robolectric tests of the opinion section: sending a suggestion once the case is checked, and
 * filing a complaint that the complaint query then lists and opens. Both reach their forms through
 * WodeyjianActivity and the court picker with 浦东. The complaint test files first, so the query
 * that follows finds exactly that complaint under case 1001 and password 654321.
 */
package cn.sh.gov.court;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.RadioButton;

import cn.sh.gov.court.android.activity.WodeyjianActivity;
import cn.sh.gov.court.android.activity.xinfangtousu.XFTSAddActivity;
import cn.sh.gov.court.android.activity.xinfangtousu.XFTSDetailActivity;
import cn.sh.gov.court.android.activity.xinfangtousu.XFTSListActivity;
import cn.sh.gov.court.android.activity.xinfangtousu.XFTSLoginActivity;
import cn.sh.gov.court.android.activity.yijianjianyi.YJJYAddActivity;
import cn.sh.gov.court.android.activity.yijianjianyi.YJJYLoginActivity;

import java.util.concurrent.Callable;

import org.junit.Test;

/** 我的意见: suggestions, complaints and the complaint query. */
public class YijianTest extends CourtTest {

    /**
     * Starts the section afresh on each use, presses the named button and picks 浦东 to reach the
     * screen of the given type.
     */
    private static <T extends Activity> T throughCourt(String button, Class<T> type) throws Exception {
        WodeyjianActivity section = start(WodeyjianActivity.class);
        click(section, button);
        return throughCourt(section, "浦东", type);
    }

    /**
     * Case 1001 is fixed and only the password varies: 123456 is refused and 654321 accepted.
     */
    private static void logIn(Activity login, String password) {
        type(login, R.id.anjianbianhao, "1001");
        type(login, R.id.pswd, password);
        click(login, "查询");
    }

    @Test
    public void suggestionIsSentForACheckedCase() throws Exception {
        YJJYLoginActivity login = throughCourt("意见建议", YJJYLoginActivity.class);
        click(login, "查询");
        toast("信息不能为空");
        caseNumberWithWords(login);
        logIn(login, "123456");
        toast("案件编号或诉讼服务密码错误");
        logIn(login, "654321");
        YJJYAddActivity add = next(login, YJJYAddActivity.class);
        type(add, R.id.yj_add_xm, "张三");
        type(add, R.id.yj_add_sfz, "310115199001011234");
        type(add, R.id.yj_add_dw, "上海甲公司");
        type(add, R.id.yj_add_lxdz, "浦东新区张江路1号");
        type(add, R.id.yj_add_yjjy, "希望增加夜间诉讼服务");
        // With every field but the contact filled, the submit is refused; 1234 then fails the
        // phone format, and with the email radio checked the same 1234 fails as an email.
        click(add, "提交");
        toast("信息不能为空");
        type(add, R.id.yj_add_lxfs, "1234");
        click(add, "提交");
        toast("联系电话格式不对");
        ((RadioButton) add.findViewById(R.id.yj_add_rb_email)).setChecked(true);
        click(add, "提交");
        toast("电子邮箱格式不对");
        type(add, R.id.yj_add_lxfs, "zhangsan@example.com");
        click(add, "提交");
        toast("提交成功");
        assertTrue(add.isFinishing());
        // The text arrives as the lyxx field of the first entry in the server's suggestions array.
        assertEquals("希望增加夜间诉讼服务", server.array("suggestions").get(0).path("lyxx").getTextValue());
    }

    @Test
    public void complaintIsFiledThenListedAndOpenedByTheQuery() throws Exception {
        XFTSAddActivity add = throughCourt("信访投诉", XFTSAddActivity.class);
        assertEquals("上海市浦东新区人民法院", text(add, R.id.ts_add_fymc));
        // Each suffix is joined to ts_add_ and looked up as an id at run time, for example xfrdh
        // gives ts_add_xfrdh; the seven-digit 1380000 and password 000000 are corrected step by
        // step below.
        String[][] fields = {{"ajbh", "1001"}, {"fwmm", "000000"}, {"xfrxm", "张三"}, {"xfrdz", "浦东新区张江路1号"},
                {"xfryb", "201203"}, {"xfrdh", "021-50000000"}, {"xfrsj", "1380000"}, {"xfrgx", "原告"},
                {"xfrdy", "zhangsan@example.com"}, {"fywt", "开庭多次延期"}, {"qtnr", "请尽快安排开庭"}};
        for (String[] field : fields) {
            type(add, add.getResources().getIdentifier("ts_add_" + field[0], "id", add.getPackageName()), field[1]);
        }
        // The submit is refused while the ts_add_xfrsf role, which is picked from a list, is still
        // empty.
        click(add, "提交");
        toast("信息不能为空");
        add.findViewById(R.id.ts_add_xfrsf).performClick();
        pick(add, "代理人");
        assertEquals("代理人", text(add, R.id.ts_add_xfrsf));
        // Then the phone check rejects 1380000, the email check rejects zhangsan and the case
        // check rejects 000000, each fixed in turn.
        click(add, "提交");
        toast("电话格式不对");
        type(add, R.id.ts_add_xfrsj, "13800000001");
        type(add, R.id.ts_add_xfrdy, "zhangsan");
        click(add, "提交");
        toast("电子邮箱格式不对");
        type(add, R.id.ts_add_xfrdy, "zhangsan@example.com");
        click(add, "提交");
        toast("案件编号或诉讼服务密码错误");
        type(add, R.id.ts_add_fwmm, "654321");
        click(add, "提交");
        toast("提交成功");

        XFTSLoginActivity login = throughCourt("网上信访查询", XFTSLoginActivity.class);
        caseNumberWithWords(login);
        logIn(login, "654321");
        XFTSListActivity complaints = next(login, XFTSListActivity.class);
        final ListView list = (ListView) complaints.findViewById(R.id.xinfang_list);
        // The list fills asynchronously and must settle on exactly the one complaint filed above.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return rows(list) == 1;
            }
        });
        // populateItems creates the row views so tapRow can find a row by its text.
        shadowOf(list).populateItems();
        tapRow(list, "20");
        XFTSDetailActivity detail = next(complaints, XFTSDetailActivity.class);
        // The detail shows what the complaint sent, including the role picked from the list.
        assertEquals("开庭多次延期", text(detail, R.id.xf_detail_fywt));
        assertEquals("代理人", text(detail, R.id.xf_detail_xfrsf));
        assertEquals("上海市浦东新区人民法院", text(detail, R.id.xf_detail_fymc));
    }
}
