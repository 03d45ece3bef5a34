/*
 * Exercises the address book against the stub server's address list for the test account. It adds
 * an address through validation and the region picker, then edits one, makes it the default and
 * deletes both. stored returns the server user's live list, so a test can seed it before the
 * screen opens and read it back after each change. As the assertions show, is_default is 1 for the
 * default address and 2 otherwise.
 */
package uni.zhongsheng888.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import uni.zhongsheng888.AppTest;
import uni.zhongsheng888.R;
import uni.zhongsheng888.stubserver.User;
import uni.zhongsheng888.ui.main.my.AddAddressActivity;
import uni.zhongsheng888.ui.main.my.MyAddressActivity;

/** J13: the address list, adding with the region picker, editing, the default and deleting. */
public class AddressTest extends AppTest {
    private static final String PHONE = MineTabTest.PHONE;

    /**
     * Logs in, opens the address list and waits until it shows the given number of rows.
     */
    private static MyAddressActivity openList(int rows) {
        loginAs(PHONE);
        MyAddressActivity list = launch(MyAddressActivity.class);
        RecyclerView rows_ = list.findViewById(R.id.recycler_address);
        waitFor(rows + " addresses", () -> Ui.count(rows_) == rows);
        return list;
    }

    private static List<User.Address> stored() {
        return server.user(PHONE).addresses;
    }

    @Test
    public void addAnAddressPickedWithTheRegionPicker() {
        // The account starts with one address, which the list shows with its parts joined.
        MyAddressActivity list = openList(1);
        assertEquals("北京市北京市海淀区中关村大街27号", text(Ui.row(list.findViewById(R.id.recycler_address), 0).findViewById(R.id.tv_address)));
        list.findViewById(R.id.tv_title_right).performClick();
        AddAddressActivity add = follow(list, AddAddressActivity.class);
        assertEquals("添加地址", text(add.findViewById(R.id.tv_title_content)));

        // The form checks name, phone, region and detailed address in that order, with one toast
        // per empty field.
        add.findViewById(R.id.but_determine).performClick();
        assertEquals("请填写姓名", toast());
        type(add.findViewById(R.id.edit_name), "王芳");
        add.findViewById(R.id.but_determine).performClick();
        assertEquals("请输入手机号", toast());
        type(add.findViewById(R.id.edit_phone), "13700137000");
        add.findViewById(R.id.but_determine).performClick();
        assertEquals("请选择地址", toast());

        add.findViewById(R.id.linear_address).performClick();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = picker.getContentView();
        Ui.clickRow(content.findViewById(R.id.rv_province), "广东");
        Ui.clickRow(content.findViewById(R.id.rv_city), "广州");
        Ui.clickRow(content.findViewById(R.id.rv_area), "天河区");
        // Choosing the area, the last of the three lists, closes the picker.
        assertFalse(picker.isShowing());
        // The form shows the region parts joined without spaces, while the server stores them in
        // separate fields.
        assertEquals("广东广州天河区", text(add.findViewById(R.id.tv_address)));

        add.findViewById(R.id.but_determine).performClick();
        assertEquals("请填写详细地址", toast());
        type(add.findViewById(R.id.edit_detailed_address), "体育西路100号");
        add.findViewById(R.id.but_determine).performClick();
        waitFor("the new address", add::isFinishing);
        assertEquals("添加地址成功", toast());

        // The new address is appended after the existing one and is not the default.
        User.Address added = stored().get(1);
        assertEquals("王芳 13700137000 广东 广州 天河区 体育西路100号 2", added.username + " " + added.mobile + " "
                + added.province + " " + added.city + " " + added.area + " " + added.address + " " + added.is_default);
    }

    @Test
    public void editMakeDefaultAndDelete() {
        // A second address is added on the server before the list opens, so the list loads two
        // rows.
        User.Address second = new User.Address();
        second.id = 2;
        second.username = "王芳";
        second.mobile = "13700137000";
        second.province = "上海";
        second.city = "上海";
        second.area = "徐汇区";
        second.address = "漕溪北路1号";
        second.details = "";
        second.is_default = 2;
        stored().add(second);
        MyAddressActivity list = openList(2);
        RecyclerView rows = list.findViewById(R.id.recycler_address);

        Ui.clickRow(rows, "王芳");
        AddAddressActivity edit = follow(list, AddAddressActivity.class);
        // The same form serves editing, with its own title and the saved region filled in.
        assertEquals("修改地址", text(edit.findViewById(R.id.tv_title_content)));
        assertEquals("上海上海徐汇区", text(edit.findViewById(R.id.tv_address)));
        // Emptying the detailed address trips the same check as when adding.
        type(edit.findViewById(R.id.edit_detailed_address), "");
        edit.findViewById(R.id.but_determine).performClick();
        assertEquals("请填写详细地址", toast());
        type(edit.findViewById(R.id.edit_detailed_address), "漕溪北路2号");
        edit.findViewById(R.id.but_determine).performClick();
        waitFor("the edit", edit::isFinishing);
        assertEquals("修改地址成功", toast());
        assertEquals("漕溪北路2号", stored().get(1).address);

        CheckBox makeDefault = Ui.row(rows, 1).findViewById(R.id.checkbox_address);
        assertFalse(makeDefault.isChecked());
        makeDefault.performClick();
        waitFor("the new default", () -> "默认地址设置成功".equals(toast()));
        // The new default gets 1, and the former default drops to 2.
        assertEquals(1, stored().get(1).is_default);
        assertEquals(2, stored().get(0).is_default);
        // The list is redrawn with the default address on top, so row indexes shift.
        waitFor("the list in its new order", () -> "王芳".equals(text(Ui.row(rows, 0).findViewById(R.id.tv_name))));
        assertTrue(((CheckBox) Ui.row(rows, 0).findViewById(R.id.checkbox_address)).isChecked());

        // Row 1 is now the former default, so this delete leaves only the edited address.
        Ui.row(rows, 1).findViewById(R.id.right_view).performClick();
        waitFor("the delete", () -> "地址删除成功".equals(toast()));
        assertEquals(1, stored().size());
        assertEquals("王芳", stored().get(0).username);

        // deleting the last address leaves no row behind
        Ui.row(rows, 0).findViewById(R.id.right_view).performClick();
        waitFor("the last delete", () -> stored().isEmpty());
        settle();
        assertEquals(0, Ui.count(rows));
    }
}
