/*
 * Exercises the cloud-game user module's launch path. Each launch builds launch info from a login
 * mode and open id, hands it to the module and waits up to 5 s for the listener to report a login
 * result through a blocking queue. The listener asserts that it is not running on the main looper,
 * so results must come from another thread, and the queue lets the test thread block until one
 * arrives. Modes 1 and 2 with an id succeed, while mode 3, an empty id and mode 0 fail with
 * specific flags read from the module's login record.
 */
package com.seldelix.yiqixiaoxiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.os.Looper;

import app.pritedor.cloud.PriteDorUserModule;
import app.sdk.internal.core.module.user.pritedor.cg.CgInfo;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CloudLoginTest {

    /**
     * Hands each result from the login thread to the test thread; LinkedBlockingQueue is safe to
     * use across threads.
     */
    private final BlockingQueue<UserLoginRet> results = new LinkedBlockingQueue<>();
    private final PriteDorUserModule module = new PriteDorUserModule();

    private UserLoginRet launch(int mode, String openId) throws InterruptedException {
        CgInfo info = new CgInfo();
        info.setLoginMode(mode);
        info.setOpenId(openId);
        module.launch(info);
        // poll gives null after 5 s without a callback, and the caller then fails when it reads
        // the result.
        return results.poll(5, TimeUnit.SECONDS);
    }

    // Launch(cgInfo) logs in on the login thread: ret 0 for free or platform login, a failure ret otherwise.
    @Test
    public void launchAnswersUserListener() throws InterruptedException {
        module.setUserListener(new UserListener() {
            @Override
            public void OnLoginNotify(UserLoginRet ret) {
                assertNotSame(Looper.getMainLooper(), Looper.myLooper());
                results.add(ret);
            }

            @Override
            public void OnWakeupNotify(WakeupRet ret) {
            }

            @Override
            public void OnRelationNotify(UserRelationRet ret) {
            }
        });
        // Mode 1 with a non-empty id succeeds with ret 0 and flag 0, and the id and platform are
        // echoed back.
        UserLoginRet ret = launch(1, "cloud-player-1");
        assertEquals("0 0 cloud-player-1 " + ePlatform.PriteDor.val(),
                ret.ret + " " + ret.flag + " " + ret.open_id + " " + ret.platform);
        assertEquals(0, module.getLoginRecord().ret);
        ret = launch(2, "cloud-player-2");
        assertEquals("0 platform free login succ!", ret.ret + " " + ret.msg);
        // Each expected string joins ret with the record's flag; for example, mode 3 must give "-1
        // 8004".
        assertEquals(-1 + " " + 8004, launch(3, "cloud-player-3").ret + " " + module.getLoginRecord().flag);
        // An empty open id fails with 103102 even in a mode that otherwise succeeds.
        assertEquals(-1 + " " + 103102, launch(1, "").ret + " " + module.getLoginRecord().flag);
        assertEquals(-1 + " " + 103102, launch(0, "cloud-player-1").ret + " " + module.getLoginRecord().flag);
        // With the launch info cleared, a plain login reports ret 1 and flag 103102 through the
        // same listener.
        module.setCgInfo(null);
        module.login();
        ret = results.poll(5, TimeUnit.SECONDS);
        assertEquals("1 103102", ret.ret + " " + ret.flag);
        module.logout();
        assertEquals(8, module.getLoginRecord().platform);
    }
}
