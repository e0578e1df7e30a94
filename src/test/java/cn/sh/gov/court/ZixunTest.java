/*
 * Runs the consultation section's screens end to end. Each test starts the section activity and
 * clicks an entry by its label. It then takes the activity that entry opened and checks what it
 * shows. The tests cover the three document pages, the category list with its paged entries, and
 * the letter form's checks before sending.
 */
package cn.sh.gov.court;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import cn.sh.gov.court.android.activity.DocShowActivity;
import cn.sh.gov.court.android.activity.SusongLBActivity;
import cn.sh.gov.court.android.activity.SusongzixunListActivity;
import cn.sh.gov.court.android.activity.WebViewActivity;
import cn.sh.gov.court.android.activity.WodezixunActivity;
import cn.sh.gov.court.android.activity.YuanyuequanXinxiangActivity;

import org.junit.Test;

/** 我的咨询: the three documents, litigation consultation, the president's mailbox. */
public class ZixunTest extends CourtTest {

    @Test
    public void eachDocumentOpensWithItsTitleAndText() throws Exception {
        // Each pair holds the label to click and a phrase the opened text must contain. The title
        // bar must equal the label.
        String[][] docs = {{"管辖规定", "被告住所地"}, {"诉讼费用", "案件受理费"}, {"审限规定", "六个月内审结"}};
        for (String[] doc : docs) {
            // The section is started afresh on each pass, so every click starts from its first
            // screen.
            WodezixunActivity section = start(WodezixunActivity.class);
            click(section, doc[0]);
            DocShowActivity shown = next(section, DocShowActivity.class);
            assertEquals(doc[0], text(shown, R.id.title_bar_text));
            assertTrue(text(shown, R.id.doc_text).contains(doc[1]));
        }
    }

    @Test
    public void consultationCategoryEntriesLoadMoreAndOpen() throws Exception {
        WodezixunActivity section = start(WodezixunActivity.class);
        click(section, "诉讼咨询");
        SusongzixunListActivity categories = next(section, SusongzixunListActivity.class);
        ListView list = (ListView) categories.findViewById(R.id.zixunlist);
        assertEquals(2, rows(list));
        tapRow(list, "立案咨询");
        SusongLBActivity entries = next(categories, SusongLBActivity.class);
        ListView rows = (ListView) entries.findViewById(R.id.sszx_list);
        assertEquals(20, rows(rows));
        // The first page held 20 rows. Row 22 is tapped next, so loading more must bring it in.
        loadMoreAfterAFailure(rows, "getsszxlb", 22);
        tapRow(rows, "立案常见问题22");
        WebViewActivity page = next(entries, WebViewActivity.class);
        // The url the entry passes on gets the server's base address in front of the entry's own
        // path.
        assertEquals(server.base() + "/sszx/1479.html", page.getIntent().getStringExtra("url"));
    }

    @Test
    public void letterToThePresidentIsCheckedThenSent() throws Exception {
        WodezixunActivity section = start(WodezixunActivity.class);
        click(section, "院长信箱");
        YuanyuequanXinxiangActivity letter = next(section, YuanyuequanXinxiangActivity.class);
        // Each step holds a field's id name, the value typed into it, and the toast expected
        // before typing. For example, "zhangsan" fills the email field, so the next submit gives
        // the format error instead of the empty one.
        String[][] steps = {{"yuan_address", "浦东新区张江路1号", "通讯地址不能为空"}, {"yuan_name", "张三", "姓名不能为空"},
                {"yuan_email", "zhangsan", "电子邮箱不能为空"}, {"yuan_email", "zhangsan@example.com", "电子邮箱格式不对"},
                {"yuan_title", "建议", "信件主题不能为空"}, {"yuan_content", "希望增设周末立案窗口", "信件内容不能为空"}};
        for (String[] step : steps) {
            click(letter, "提交");
            toast(step[2]);
            type(letter, letter.getResources().getIdentifier(step[0], "id", letter.getPackageName()), step[1]);
        }
        click(letter, "提交");
        toast("提交成功");
        assertTrue(letter.isFinishing());
        // The letter's subject must come back as the zt field of the first letter the server
        // stored.
        assertEquals("建议", server.array("letters").get(0).path("zt").getTextValue());
    }
}
