package example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.pritedor.cloud.PriteDorUserModule;
import app.sdk.internal.core.module.user.pritedor.cg.CgInfo;
import app.sdk.internal.core.module.user.pritedor.cg.CgLoginModes;

import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Does YSDK's part for the cloud-game free login. It builds PriteDorUserModule, sets a
 * UserListener, launches it with a valid CgInfo, an invalid one and none, and prints what
 * OnLoginNotify receives each time. Looper and Handler need Robolectric, so main() runs
 * {@link Run} through JUnitCore.
 */
public class CloudLoginExample {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        private final BlockingQueue<UserLoginRet> results = new LinkedBlockingQueue<>();

        @Test
        public void launch() throws InterruptedException {
            PriteDorUserModule module = new PriteDorUserModule();
            module.setUserListener(new UserListener() {
                @Override
                public void OnLoginNotify(UserLoginRet ret) {
                    results.add(ret);
                }

                @Override
                public void OnWakeupNotify(WakeupRet ret) {
                }

                @Override
                public void OnRelationNotify(UserRelationRet ret) {
                }
            });

            CgInfo valid = new CgInfo();
            valid.setLoginMode(CgLoginModes.PRITEDOR);
            valid.setOpenId("cloud-player-1");
            module.launch(valid);
            System.out.println("valid CgInfo:   " + awaitLogin());

            module.launch(new CgInfo());
            System.out.println("invalid CgInfo: " + awaitLogin());

            module.launch(null);
            System.out.println("no CgInfo:      " + awaitLogin());
        }

        /** The next OnLoginNotify, idling the main looper while the login thread works (5 s at most). */
        private UserLoginRet awaitLogin() throws InterruptedException {
            long deadline = System.currentTimeMillis() + 5000;
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                UserLoginRet ret = results.poll(10, TimeUnit.MILLISECONDS);
                if (ret != null) {
                    return ret;
                }
            }
            throw new AssertionError("no OnLoginNotify within 5 s");
        }
    }
}
