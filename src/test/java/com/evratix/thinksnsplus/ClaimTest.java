/*
 * Walks the health-claim screens under Robolectric against TestServer's JSON state. next pops the
 * intent the previous screen started, checks its target class and builds that activity from it.
 * That chains the claim steps: apply page, illness types, form, materials, detail and records.
 * Pictures reach Zxbx_TjclActivity through getPhotoSuccess as if the user had picked them, and the
 * server's files array grows with each upload. The tests check how the type list shows icons and
 * detail links, which materials a submitted claim keeps and in what order, and the refusal to
 * submit while an upload still runs.
 */
package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.Jkj_Sqjl_Activity;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.Jkj_bxqx_Activity;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.Jkj_sqbx_Activity;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.Zxbx_TjclActivity;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.Zxbx_bxlx_Activity;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.Zxbx_txxxActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import apistub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ClaimTest {

    /**
     * The test fails at once if the previous screen started a different class; the built activity
     * receives the same intent, so extras such as claim_type travel on to it.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * type names the material group and position the slot within it; the ImageBean carries only
     * the file's absolute path.
     */
    private static void pick(Zxbx_TjclActivity materials, File image, String type, int position) {
        ImageBean picked = new ImageBean();
        picked.setImgUrl(image.getAbsolutePath());
        materials.getPhotoSuccess(Collections.singletonList(picked), type, position);
    }

    /**
     * Picks a picture into a slot, waits until its upload's answer is back and answers its node.
     */
    private static String pickUploaded(ApiServer server, Zxbx_TjclActivity materials, String type, int position) throws Exception {
        // The count taken before the pick is the index the new upload takes when the server
        // appends it, so reading getJSONObject(before) needs no other upload to land in between.
        int before = server.state().getJSONArray("files").size();
        File image = File.createTempFile("claim", ".jpg");
        Files.write(image.toPath(), new byte[2048]);
        pick(materials, image, type, position);
        TestServer.waitFor(() -> server.state().getJSONArray("files").size() > before);
        // The server has the file; its answer still travels back to the screen.
        TestServer.letAnswersArrive(300);
        return server.state().getJSONArray("files").getJSONObject(before).getString("node");
    }

    @Test
    public void anIllnessIsShownByItsNameAndItsFormGoesBackByTap() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        // Fourteen more illnesses without a detail page follow the two with one.
        com.alibaba.fastjson.JSONArray illnesses = server.state().getJSONObject("insurance").getJSONArray("illness");
        // Together with the two illnesses already in the state this makes the 16 the screen waits
        // for; ids start at 10, so i = 13 gives id 23, and showDetail 0 marks each one as having
        // no detail page.
        for (int i = 0; i < 14; i++) {
            illnesses.add(new JSONObject().fluentPut("id", 10 + i).fluentPut("name", "疾病" + i)
                    .fluentPut("description", "重疾·").fluentPut("claim_type", 1).fluentPut("icon", "").fluentPut("showDetail", 0));
        }
        // The first illness has an icon of its own.
        java.io.File png = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "icon.png");
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        illnesses.getJSONObject(0).put("icon", png.getAbsolutePath());
        Zxbx_bxlx_Activity type = Robolectric.buildActivity(Zxbx_bxlx_Activity.class).setup().get();
        TestServer.waitFor(() -> type.illnesses.size() == 16);
        // The page opens on 住院医疗, whose row has no icon: it shows the placeholder.
        TestServer.waitFor(() -> type.bxlx_zyrecy.getChildCount() == 1);
        android.widget.ImageView hospital = type.bxlx_zyrecy.getChildAt(0).findViewById(R.id.bxlxitem_icon);
        // getCreatedFromResId tells which resource a drawable came from, so a match with
        // R.mipmap.yiliao shows the placeholder rather than a loaded picture.
        TestServer.waitFor(() -> hospital.getDrawable() != null && Shadows.shadowOf(hospital.getDrawable()).getCreatedFromResId() == R.mipmap.yiliao);
        TestServer.touch(type.findViewById(R.id.bxlx_dbbx));
        // Touching bxlx_dbbx switches the visible list, and more than two rows in it shows the
        // added illnesses have arrived.
        TestServer.waitFor(() -> type.bxlx_dbrecy.getChildCount() > 2);
        TextView first = type.bxlx_dbrecy.getChildAt(0).findViewById(R.id.bxlxitem_description);
        assertEquals("重疾·恶性肿瘤", first.getText().toString());
        // A loaded icon shows alone; the server's empty icon leaves the row's placeholder.
        android.widget.ImageView icon = type.bxlx_dbrecy.getChildAt(0).findViewById(R.id.bxlxitem_icon);
        android.widget.ImageView placeholder = type.bxlx_dbrecy.getChildAt(1).findViewById(R.id.bxlxitem_icon);
        TestServer.waitFor(() -> icon.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId() != R.mipmap.yiliao);
        assertNull(icon.getBackground());
        assertEquals(R.mipmap.yiliao, Shadows.shadowOf(placeholder.getDrawable()).getCreatedFromResId());
        // Rows reused further down show 查看详情 only where their illness has a detail page.
        type.bxlx_dbrecy.scrollBy(0, 100_000);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < type.bxlx_dbrecy.getChildCount(); i++) {
            assertEquals(View.GONE, type.bxlx_dbrecy.getChildAt(i).findViewById(R.id.bxlx_item_ckxq).getVisibility());
        }
        // Scrolling back puts the first illness, which has a detail page, at child 0 for the touch
        // below.
        type.bxlx_dbrecy.scrollToPosition(0);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // 查看详情 opens the claim rules.
        TestServer.touch(type.bxlx_dbrecy.getChildAt(0).findViewById(R.id.bxlx_item_ckxq));
        assertEquals(com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity.class.getName(),
                Shadows.shadowOf(type).getNextStartedActivity().getComponent().getClassName());
        TestServer.touch(type.findViewById(R.id.zxbx_bxlx_xyb));

        Zxbx_txxxActivity form = next(type, Zxbx_txxxActivity.class);
        // claim_type arrives as an int extra, and 0 is the default returned when it is missing.
        assertEquals(1, form.getIntent().getIntExtra("claim_type", 0));
        TestServer.touch(form.findViewById(R.id.ll_common_back));
        assertTrue(form.isFinishing());
    }

    @Test
    public void aClaimGoesFromTheApplyPageThroughItsStepsToItsDetailAndTheRecords() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        JSONObject user = server.state().getJSONArray("users").getJSONObject(0);
        Jkj_sqbx_Activity apply = Robolectric.buildActivity(Jkj_sqbx_Activity.class).setup().get();
        // Both the rule URL and at least one question row must have loaded before the rows are
        // inspected.
        TestServer.waitFor(() -> apply.ruleUrl != null && apply.sqbx_smsjkj.getChildCount() > 0);
        // A question stands over its answer, which its arrow folds.
        View faq = apply.sqbx_smsjkj.getChildAt(0);
        View answer = faq.findViewById(R.id.cjwtitem_answer);
        int[] question = new int[2];
        int[] answerAt = new int[2];
        faq.findViewById(R.id.cjwtitem_question).getLocationOnScreen(question);
        answer.getLocationOnScreen(answerAt);
        // Index 1 of getLocationOnScreen is the y coordinate, so a smaller value means the
        // question is drawn above its answer.
        assertTrue(question[1] < answerAt[1]);
        TestServer.touch(faq.findViewById(R.id.cjwtitem_xiala));
        assertEquals(View.GONE, answer.getVisibility());
        // Each question's arrow folds its own answer at the first touch.
        View nextFaq = apply.sqbx_smsjkj.getChildAt(1);
        TestServer.touch(nextFaq.findViewById(R.id.cjwtitem_xiala));
        assertEquals(View.GONE, nextFaq.findViewById(R.id.cjwtitem_answer).getVisibility());
        TestServer.touch(apply.findViewById(R.id.sqbx_wybx));

        Zxbx_bxlx_Activity type = next(apply, Zxbx_bxlx_Activity.class);
        TestServer.waitFor(() -> type.illnesses.size() == 2);
        TestServer.touch(type.findViewById(R.id.zxbx_bxlx_xyb));

        Zxbx_txxxActivity form = next(type, Zxbx_txxxActivity.class);
        TestServer.touch(form.findViewById(R.id.zxbx_txxx_xyb));
        // Submitting the empty form must first raise the required-fields toast.
        assertEquals("请输入必填信息", ShadowToast.getTextOfLatestToast());
        form.txxx_qzjb.setText("恶性肿瘤");
        form.txxx_qzyy.setText("市第一医院");
        form.txxx_xxdzsr.setText("健康路1号");
        form.txxx_sjhm.setText("13800000001");
        form.txxx_bqms.setText("住院治疗");
        TestServer.touch(form.findViewById(R.id.zxbx_txxx_xyb));
        // peekNextStartedActivity leaves the intent in the queue, so next can still take it.
        TestServer.waitFor(() -> Shadows.shadowOf(form).peekNextStartedActivity() != null);

        Zxbx_TjclActivity materials = next(form, Zxbx_TjclActivity.class);
        TestServer.touch(materials.findViewById(R.id.tjcl_xyb));
        assertEquals("请填写必填信息，每个最少一张", ShadowToast.getTextOfLatestToast());
        File image = File.createTempFile("claim", ".jpg");
        Files.write(image.toPath(), new byte[2048]);
        // Five groups get one picture each, all at position 0: two named by their strings and
        // three by the constants of Zxbx_TjclActivity.
        String[] groups = {"tjcl_sfzzm", "tjcl_sfzfm", Zxbx_TjclActivity.TYPE_OUT, Zxbx_TjclActivity.TYPE_CHARGE_BILL, Zxbx_TjclActivity.TYPE_OTHER};
        for (String group : groups) {
            pick(materials, image, group, 0);
        }
        // fastjson's getJSONArray gives null while the state holds no files key, so that is
        // checked before counting; a size of 5 means every group's upload reached the server.
        TestServer.waitFor(() -> server.state().getJSONArray("files") != null && server.state().getJSONArray("files").size() == groups.length);
        // A second other picture, then the first one deleted and a new one added: the claim holds
        // the two that the grid shows.
        String second = pickUploaded(server, materials, Zxbx_TjclActivity.TYPE_OTHER, 1);
        // Deleting child 0 of grid_other removes the first other picture and leaves second in slot
        // 0, so the next pick goes to position 1 again.
        TestServer.touch(((android.view.ViewGroup) materials.findViewById(R.id.grid_other)).getChildAt(0).findViewById(R.id.iv_delete));
        String third = pickUploaded(server, materials, Zxbx_TjclActivity.TYPE_OTHER, 1);
        TestServer.touch(materials.findViewById(R.id.tjcl_xyb));
        TestServer.waitFor(() -> Shadows.shadowOf(materials).peekNextStartedActivity() != null);

        Jkj_bxqx_Activity detail = next(materials, Jkj_bxqx_Activity.class);
        TestServer.waitFor(() -> detail.bxxq_bqms.getText().length() > 0);
        assertEquals("住院治疗", detail.bxxq_bqms.getText().toString());
        assertEquals("住院医疗", ((android.widget.TextView) detail.findViewById(R.id.bxxq_claim_type)).getText().toString());
        JSONObject claim = user.getJSONArray("claims").getJSONObject(0);
        assertEquals("住院医疗", claim.getString("claim_type"));
        // other_data must list exactly the second and third nodes, in that order, with the deleted
        // first picture absent.
        assertEquals(java.util.Arrays.asList(second, third), claim.getJSONObject("materials").getJSONArray("other_data"));
        // Every materials value is a list of nodes: five group pictures, plus second, minus the
        // deleted one, plus third, gives 6 in all.
        assertEquals(groups.length + 1, claim.getJSONObject("materials").values().stream().mapToInt(nodes -> ((java.util.List<?>) nodes).size()).sum());

        Jkj_Sqjl_Activity records = Robolectric.buildActivity(Jkj_Sqjl_Activity.class).setup().get();
        TestServer.waitFor(() -> records.records.size() == 1);
        assertEquals("审核中", records.records.get(0).getAuditStatusName());
        // A touch on the record's words opens it; the back closes the page.
        TestServer.touch(records.sqjl_recy.getChildAt(0).findViewById(R.id.sqjl_item_claim_type));
        assertEquals(Jkj_bxqx_Activity.class.getName(), Shadows.shadowOf(records).getNextStartedActivity().getComponent().getClassName());
        TestServer.touch(records.findViewById(R.id.sqjl_iv_common_back));
        assertTrue(records.isFinishing());

        Jkj_sqbx_Activity again = Robolectric.buildActivity(Jkj_sqbx_Activity.class).setup().get();
        // Only once hasSubmitted reads 1 must sqbx_wybx show toast_submitted and start no
        // activity.
        TestServer.waitFor(() -> again.hasSubmitted == 1);
        TestServer.touch(again.findViewById(R.id.sqbx_wybx));
        assertEquals(again.getString(R.string.toast_submitted), ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void submittingWhileAnUploadRunsIsRefused() throws Exception {
        TestServer.start();
        TestServer.login("13800000001", "123456");
        Zxbx_TjclActivity materials = Robolectric.buildActivity(Zxbx_TjclActivity.class,
                new Intent().putExtra("id", 1).putExtra("claim_type", 1)).setup().get();
        File image = File.createTempFile("claim", ".jpg");
        // The file holds 40 000 bytes, against the 2048 used in the other uploads above.
        Files.write(image.toPath(), new byte[40_000]);
        pick(materials, image, "tjcl_sfzzm", 0);
        // No report of the upload has reached the screen yet, and a touch would first run the
        // looper, where they queue, so the view is clicked at once, while the upload still runs.
        materials.findViewById(R.id.tjcl_xyb).performClick();
        assertEquals(materials.getString(R.string.toast_upload_can_not_submit), ShadowToast.getTextOfLatestToast());
    }
}
