/*
 * Drives the 我的案件 screens under Robolectric against the stub court server that CourtTest starts,
 * and checks each flow from end to end: the screens reached, the toasts shown, and what the server
 * stores or serves afterwards. Most tests begin with login, which walks from the section through
 * the court list to a login screen, checks its refusals and then succeeds. Replies arrive on other
 * threads, so the lists are waited on through waitRows and the screens through next. An added item
 * is checked by resuming its list and opening the new row. Attachments and document pages are
 * checked by reading them back from the server with fetch, outside the app.
 */
package cn.sh.gov.court;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;

import cn.sh.gov.court.android.activity.WebViewActivity;
import cn.sh.gov.court.android.activity.WodeanjianActivity;
import cn.sh.gov.court.android.activity.cailiaodijiao.CAddActivity;
import cn.sh.gov.court.android.activity.cailiaodijiao.CCLListActivity;
import cn.sh.gov.court.android.activity.cailiaodijiao.CDetailActivity;
import cn.sh.gov.court.android.activity.cailiaodijiao.CLoginActivity;
import cn.sh.gov.court.android.activity.lianxifaguan.LXFGAddActivity;
import cn.sh.gov.court.android.activity.lianxifaguan.LXFGDetailActivity;
import cn.sh.gov.court.android.activity.lianxifaguan.LXFGListActivity;
import cn.sh.gov.court.android.activity.lianxifaguan.LXFGLoginActivity;
import cn.sh.gov.court.android.activity.susongdanganyuyue.WSYYAddActivity;
import cn.sh.gov.court.android.activity.wenshusongda.WSSDListActivity;
import cn.sh.gov.court.android.activity.wenshusongda.WSSDLoginActivity;
import cn.sh.gov.court.android.enumerate.HttpUrlEnum;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** 我的案件: progress, materials, messages to the judge, documents, archive appointments. */
public class AnjianTest extends CourtTest {

    /** From the section through the court list (浦东) to the login screen, logged in to case 1001. */
    private static <T extends Activity> T login(String button, Class<? extends Activity> loginType, Class<T> listType) throws Exception {
        WodeanjianActivity section = start(WodeanjianActivity.class);
        click(section, button);
        Activity login = throughCourt(section, "浦东", loginType);
        assertEquals("上海市浦东新区人民法院", text(login, R.id.c_fayuan_name));
        // An empty form is refused before anything is sent.
        click(login, "查询");
        toast("信息不能为空");
        // Shared check that a case number containing words is refused.
        caseNumberWithWords(login);
        type(login, R.id.anjianbianhao, "1001");
        // A wrong password for case 1001 must be refused.
        type(login, R.id.pswd, "000000");
        click(login, "查询");
        toast("案件编号或查询密码错误");
        // The correct password for case 1001; with it the login starts the list screen, which next
        // then waits for and checks.
        type(login, R.id.pswd, "123456");
        click(login, "查询");
        return next(login, listType);
    }

    /** What the server answers for the url, once it has answered 200. */
    private static byte[] fetch(String url) throws Exception {
        // A plain connection outside the app, reading back exactly what the stub serves.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Any status other than 200 fails the test before the body is read.
        assertEquals(200, connection.getResponseCode());
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = connection.getInputStream();
        // Copies one byte at a time until read returns -1 at the end of the stream.
        for (int b; (b = in.read()) >= 0; ) {
            body.write(b);
        }
        return body.toByteArray();
    }

    @Test
    public void progressOpensTheCaseQueryPage() {
        WodeanjianActivity section = start(WodeanjianActivity.class);
        click(section, "案件进展");
        // This button opens a web page directly, so its intent is checked without starting the
        // screen.
        Intent page = shadowOf(section).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(HttpUrlEnum.ANJIANCHAXUN_WEB.getUrl(), page.getStringExtra("url"));
        // The page URL must point at the stub server that CourtTest set up.
        assertTrue(page.getStringExtra("url").startsWith(server.base()));
    }

    @Test
    public void archiveReviewIsSwitchedOff() throws Exception {
        // This button answers only with a toast.
        click(start(WodeanjianActivity.class), "诉讼档案申阅");
        toast("暂不开放此功能");
    }

    @Test
    public void materialsAreListedOpenedAndAddedWithAnImage() throws Exception {
        CCLListActivity materials = login("材料递交", CLoginActivity.class, CCLListActivity.class);
        ListView list = (ListView) materials.findViewById(R.id.cailiao_list);
        // The first page holds the one material already stored for case 1001.
        waitRows(list, 1);
        tapRow(list, "证据目录");
        CDetailActivity detail = next(materials, CDetailActivity.class);
        assertEquals("证据目录及合同复印件", text(detail, R.id.c_detail_cailiao_doc));
        assertEquals("13800000001", text(detail, R.id.c_detail_phone));

        materials.findViewById(R.id.add_btn).performClick();
        CAddActivity add = next(materials, CAddActivity.class);
        type(add, R.id.c_add_phone, "13900000002");
        type(add, R.id.c_add_email, "zhangsan@example.com");
        type(add, R.id.c_add_cailiao_doc, "补充证据");
        // Every text field is filled but there is no attachment, so the submit is refused.
        click(add, "提交");
        toast("请上传图片");
        // A temp file that starts with the PNG signature bytes is picked first as a file: uri.
        File image = File.createTempFile("receipt", ".png");
        FileOutputStream out = new FileOutputStream(image);
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        out.close();
        click(add, "添加图片");
        Intent picker = shadowOf(add).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // A file: uri result sets the attachment label to the file's path.
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        assertEquals(image.getPath(), text(add, R.id.c_add_fujian));
        // the system's document picker hands back a content: uri that only opens (afresh each
        // time, as a provider does), with no file path
        final byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 42};
        Uri document = Uri.parse("content://com.android.providers.media.documents/document/image%3A42");
        // The supplier builds a new stream for each open, so the app may open the document more
        // than once.
        shadowOf(add.getContentResolver()).registerInputStreamSupplier(document, () -> new ByteArrayInputStream(picture));
        // This second pick replaces the first; the server check at the end shows that these bytes,
        // not the temp file's, were uploaded.
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(document));
        // With an attachment present, a malformed email now becomes the reason for refusal.
        type(add, R.id.c_add_email, "not-an-email");
        click(add, "提交");
        toast("电子邮箱格式不对");
        type(add, R.id.c_add_email, "zhangsan@example.com");
        click(add, "提交");
        toast("材料提交成功");
        // After a successful submit the add screen closes itself.
        assertTrue(add.isFinishing());

        // Resuming the list, as happens when the add screen closes, makes it fetch again, so the
        // new material shows as a second row.
        resume(materials);
        waitRows(list, 2);
        tapRow(list, "补充证据");
        CDetailActivity added = next(materials, CDetailActivity.class);
        // The detail names the attachment after the picked document, not after the earlier temp
        // file.
        assertEquals("image:42", text(added, R.id.c_detail_cailiao_1));
        // the server holds the picked picture's bytes as the attachment
        String fjdz = server.array("cases").get(0).path("materials").get(0).path("fj").get(0).path("fjdz").getTextValue();
        // fjdz is a path relative to the server base, so it is appended to base() for the fetch.
        assertArrayEquals(picture, fetch(server.base() + fjdz));
    }

    @Test
    public void messagesToTheJudgeAreListedOpenedAndAdded() throws Exception {
        LXFGListActivity messages = login("联系法官", LXFGLoginActivity.class, LXFGListActivity.class);
        ListView list = (ListView) messages.findViewById(R.id.lianxi_list);
        // One stored message for case 1001 before anything is added.
        waitRows(list, 1);
        tapRow(list, "开庭时间");
        LXFGDetailActivity detail = next(messages, LXFGDetailActivity.class);
        assertEquals("开庭时间另行通知。", text(detail, R.id.lx_detail_hfnr));

        messages.findViewById(R.id.add_btn).performClick();
        LXFGAddActivity add = next(messages, LXFGAddActivity.class);
        type(add, R.id.lx_add_phone, "13900000002");
        // Every field is filled except for a valid email, so the refusal comes from the email
        // check.
        type(add, R.id.lx_add_email, "bad");
        type(add, R.id.lx_add_lyxx, "申请延期举证");
        click(add, "提交");
        toast("电子邮箱格式不对");
        type(add, R.id.lx_add_email, "zhangsan@example.com");
        click(add, "提交");
        toast("提交成功");
        // Resuming makes the list fetch again, and it then holds the new message as a second row.
        resume(messages);
        waitRows(list, 2);
        tapRow(list, "申请延期举证");
        // The new message's detail keeps the phone number typed on the add screen.
        assertEquals("13900000002", text(next(messages, LXFGDetailActivity.class), R.id.lx_detail_phone));
    }

    @Test
    public void documentsAreSignedWithTheDeliveryTimeAndOpened() throws Exception {
        final WSSDListActivity documents = login("文书送达", WSSDLoginActivity.class, WSSDListActivity.class);
        ListView list = (ListView) documents.findViewById(R.id.lianxi_list);
        // text() by id returns the first matching view, so the checks below read the first row,
        // the summons.
        waitRows(list, 2);
        // the summons is not signed yet
        assertEquals("", text(documents, R.id.ws_sdsj));
        assertEquals("签收", text(documents, R.id.btn_chakan));
        // An unsigned document's button asks for confirmation before signing.
        documents.findViewById(R.id.btn_chakan).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        toast("操作成功");
        // The row changes only after the server replies and the list is rebuilt, so the looper
        // runs until the button reads 查看.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                shadowOf(Looper.getMainLooper()).idle();
                return text(documents, R.id.btn_chakan).equals("查看");
            }
        });
        // Signing fills in a delivery time whose year begins with 20.
        assertTrue(text(documents, R.id.ws_sdsj).startsWith("20"));
        // Once the document is signed, the same button opens it instead.
        documents.findViewById(R.id.btn_chakan).performClick();
        WebViewActivity page = next(documents, WebViewActivity.class);
        // The web view's last loaded URL shows which document page was requested from the stub.
        String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals(server.base() + "/wenshu/801.html", url);
        // the page the web view loads is served, with the document's name
        assertTrue(new String(fetch(url), "utf-8").contains("开庭传票"));
    }

    @Test
    public void archiveAppointmentIsMadeFromTheServersChoices() throws Exception {
        WodeanjianActivity section = start(WodeanjianActivity.class);
        click(section, "诉讼档案预约");
        WSYYAddActivity add = next(section, WSYYAddActivity.class);
        // The case-type choice needs a court first; tapping it early only shows a toast.
        add.findViewById(R.id.yy_add_ah2).performClick();
        toast("请先选择所属法院");
        // Each pick() waits for the choice screen, taps the row containing the words and hands the
        // result back to the form.
        add.findViewById(R.id.yy_add_sf).performClick();
        pick(add, "代理律师");
        add.findViewById(R.id.yy_add_fydm).performClick();
        pick(add, "浦东");
        add.findViewById(R.id.yy_add_ah2).performClick();
        pick(add, "民初");
        add.findViewById(R.id.yy_add_yyfy).performClick();
        // The court for the appointment is chosen separately from the case's court.
        pick(add, "高级");
        assertEquals("代理律师", text(add, R.id.yy_add_sf));
        assertEquals("民初", text(add, R.id.yy_add_ah2));
        type(add, R.id.yy_add_xm, "王律师");
        // The year and number parts of the case number, around the type picked above.
        type(add, R.id.yy_add_ah1, "2026");
        type(add, R.id.yy_add_ah3, "1001");
        // The phone field is still empty, so the form is refused.
        click(add, "提交");
        toast("信息不能为空");
        type(add, R.id.yy_add_dh, "13900000003");
        click(add, "提交");
        toast("预约成功");
        // The stored appointment holds the codes that the stub gave for the two picked courts, not
        // their names.
        assertEquals("250", server.array("appointments").get(0).path("fydm").getTextValue());
        assertEquals("200", server.array("appointments").get(0).path("yyfy").getTextValue());
    }
}
