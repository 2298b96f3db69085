/*
 * Seeds all ten pay-info fields on the server with "old" followed by the key's index, then opens
 * UserInfoActivity and visits its four pages in the order 2, 0, 1, 3. On each page it checks the
 * tab indicators and that the fields loaded the stored values. It then types "new" followed by the
 * index into those fields and taps change. After each submit, the server's pay info must hold new
 * values for every page visited so far and old values for all the rest. The static tables link
 * each page to its tab view, field ids, indicator, first key and fragment class.
 */
package com.seldelix.yiqixiaoxiao;

import static com.seldelix.yiqixiaoxiao.LoginTest.tap;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.seldelix.yiqixiaoxiao.ui.activity.mine.UserInfoActivity;
import com.seldelix.yiqixiaoxiao.ui.fragment.mine.BankinfoinfoFragment;
import com.seldelix.yiqixiaoxiao.ui.fragment.mine.UserinfoFragment;
import com.seldelix.yiqixiaoxiao.ui.fragment.mine.WxinfoFragment;
import com.seldelix.yiqixiaoxiao.ui.fragment.mine.ZfbinfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UserInfoTest {

    /**
     * The order matters: FIRST_KEY indexes into this array, and each page's fields take
     * consecutive keys.
     */
    static final String[] KEYS = {"nickname", "real_name", "bank_name", "bank", "bank_card", "bank_card_holder",
            "ali_pay_account", "ali_pay_name", "wechat_account", "wechat_name"};
    /**
     * Each row starts with the page's tab view, followed by its fields in key order; the last id
     * is the one whose loading is waited for.
     */
    static final int[][] PAGES = {
            {R.id.first, R.id.acount, R.id.username},
            {R.id.secound, R.id.zonghang, R.id.kauhuyinghnag, R.id.card_id, R.id.username},
            {R.id.threed, R.id.zfb_acount, R.id.username},
            {R.id.fourd, R.id.wx_acount, R.id.username}};
    static final int[] DOWNS = {R.id.first_down, R.id.second_down, R.id.threed_down, R.id.fourd_down};
    /**
     * Worked: page 1 has four fields, so it covers keys 2 to 5 (bank_name to bank_card_holder),
     * and page 2 starts at key 6.
     */
    static final int[] FIRST_KEY = {0, 2, 6, 8};
    static final Class<?>[] FRAGMENTS = {UserinfoFragment.class, BankinfoinfoFragment.class,
            ZfbinfoFragment.class, WxinfoFragment.class};

    static View page(UserInfoActivity activity, int index) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The class must match exactly; a subclass of the page's fragment is not found.
            if (fragment.getClass() == FRAGMENTS[index]) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + index);
    }

    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    // Opens on the third tab; each page shows user/pay_info's fields and submits only its own.
    @Test
    public void payPagesLoadAndSubmitOwnFields() {
        String token = Backend.signIn();
        // Worked: ten keys give 22 entries, with the token pair first and then pairs such as
        // stored[2]="nickname" and stored[3]="old0".
        String[] stored = new String[KEYS.length * 2 + 2];
        stored[0] = "token";
        stored[1] = token;
        for (int i = 0; i < KEYS.length; i++) {
            stored[2 * i + 2] = KEYS[i];
            stored[2 * i + 3] = "old" + i;
        }
        Backend.post("user/submit_pay_info", stored);
        String[] expected = new String[KEYS.length];
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        for (int p : new int[]{2, 0, 1, 3}) {
            // Page 2 is the one the activity opens on, so its tab is not tapped.
            if (p != 2) {
                tap(activity, PAGES[p][0]);
            }
            assertEquals(p, activity.viewpager.getCurrentItem());
            for (int d = 0; d < 4; d++) {
                // Only the current page's indicator is VISIBLE; the other three must be INVISIBLE,
                // not GONE.
                assertEquals(d == p ? View.VISIBLE : View.INVISIBLE, activity.findViewById(DOWNS[d]).getVisibility());
            }
            View page = page(activity, p);
            int last = PAGES[p].length - 1;
            // The last field turning non-empty is taken as the sign that the page finished
            // loading.
            Backend.waitFor(() -> text(page, PAGES[p][last]).length() > 0);
            for (int f = 1; f <= last; f++) {
                // Worked: on page 3, f=2 gives key 9, wechat_name, whose field is R.id.username.
                int key = FIRST_KEY[p] + f - 1;
                assertEquals(KEYS[key], "old" + key, text(page, PAGES[p][f]));
                expected[key] = "new" + key;
                ((EditText) page.findViewById(PAGES[p][f])).setText(expected[key]);
            }
            // Reset so that the wait sees this page's toast and not the same toast left over from
            // the previous page.
            ShadowToast.reset();
            page.findViewById(R.id.change).performClick();
            Backend.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
            JsonObject info = Backend.post("user/pay_info", "token", token).getAsJsonObject("data");
            for (int key = 0; key < KEYS.length; key++) {
                // Keys of pages not yet visited must keep their old values, which shows that each
                // page submits only its own fields.
                assertEquals(KEYS[key], expected[key] != null ? expected[key] : "old" + key,
                        info.get(KEYS[key]).getAsString());
            }
        }
    }
}
