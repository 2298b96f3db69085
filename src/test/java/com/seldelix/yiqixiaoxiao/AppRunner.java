/*
 * Runs the app headless under Robolectric as a screenshot tour. main passes the screens folder and
 * run time to a single JUnit test through system properties. That test keeps its own stack of
 * activity controllers. On each 100 ms tick it advances the main looper, then either pushes a
 * newly started activity, pausing the one below, or pops and destroys a finishing top activity and
 * resumes the next. Whatever is on top, a showing dialog or else the top activity, is saved as a
 * PNG once it has stayed the same for over 1.5 s, and once more at the end if it was never saved.
 */
package com.seldelix.yiqixiaoxiao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app under Robolectric from its launcher activity (talking to the backend at Constants.URL.MAIN),
 * keeps the main looper running and writes a PNG of each screen it reaches (the activity, or the dialog on
 * top of it). Arguments: the screens folder and the seconds to run. Run with: mvn test-compile exec:exec@app
 */
public class AppRunner {

    public static void main(String[] args) {
        // System properties carry the arguments because JUnitCore builds the test class itself;
        // defaults are target/screens and 20 seconds.
        System.setProperty("app.screens", args.length > 0 ? args[0] : "target/screens");
        System.setProperty("app.seconds", args.length > 1 ? args[1] : "20");
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Exit status is 0 only when the run passed, so a build step can fail on it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public static class Run {

        /**
         * Controllers in start order; the last one is on top, and the loop stops once this is
         * empty.
         */
        private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
        private File folder;
        /**
         * Save counter that prefixes file names, so the files sort in the order the screens were
         * reached.
         */
        private int count;

        @Test
        public void run() throws Exception {
            folder = new File(System.getProperty("app.screens"));
            folder.mkdirs();
            Application app = RuntimeEnvironment.getApplication();
            start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            Object shown = null;
            long shownAt = 0;
            // shown is the object last seen on top, shownAt when it appeared, and saved whether it
            // has been written. The first tick always differs from null and clears saved.
            boolean saved = true;
            long end = System.currentTimeMillis() + 1000L * Integer.parseInt(System.getProperty("app.seconds"));
            while (System.currentTimeMillis() < end && !stack.isEmpty()) {
                // A real sleep plus an equal looper idle keeps wall time and the looper clock
                // roughly in step, so both network replies and posted delays get to run.
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // Robolectric only records activities the app starts; they are built and put on
                // the stack here.
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null) {
                    top().pause();
                    start(next);
                } else if (top().get().isFinishing()) {
                    // continue skips the screen check on this tick, so the resumed activity is
                    // compared on the next one.
                    stack.remove(stack.size() - 1).pause().stop().destroy();
                    if (!stack.isEmpty()) {
                        top().resume();
                    }
                    continue;
                }
                Dialog dialog = ShadowDialog.getLatestDialog();
                // The comparison is by identity, so any new dialog or activity object restarts the
                // 1.5 s settle timer.
                Object now = dialog != null && dialog.isShowing() ? dialog : top().get();
                if (now != shown) {
                    shown = now;
                    shownAt = System.currentTimeMillis();
                    saved = false;
                } else if (!saved && System.currentTimeMillis() - shownAt > 1500) {
                    // save returns false while the window is not laid out, which leaves saved
                    // false so a later tick retries.
                    saved = save(dialog == now ? dialog : null);
                }
            }
            // Covers a screen that appeared less than 1.5 s before time ran out.
            if (!saved && !stack.isEmpty()) {
                save(shown instanceof Dialog ? (Dialog) shown : null);
            }
        }

        private ActivityController<? extends Activity> top() {
            return stack.get(stack.size() - 1);
        }

        private void start(Intent intent) throws ClassNotFoundException {
            // The activity class comes from the intent's component name, and the same intent is
            // passed to the build so its extras reach the activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            System.out.println("AppRunner: starting " + type.getName());
            stack.add(Robolectric.buildActivity(type, intent).setup());
        }

        /** Draws the top activity and the dialog (if any) centred over it, dimmed, into the next PNG. */
        private boolean save(Dialog dialog) throws Exception {
            View root = top().get().getWindow().getDecorView();
            // A decor view that has not been laid out has zero width, and a bitmap cannot be
            // created at that size, so the screen counts as not saved.
            if (root.getWidth() == 0) {
                return false;
            }
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            String name = top().get().getClass().getSimpleName();
            if (dialog != null) {
                View view = dialog.getWindow().getDecorView();
                // Black at alpha 128 of 255 dims the activity before the dialog is drawn on top.
                canvas.drawColor(Color.argb(128, 0, 0, 0));
                // Centres the dialog; for example, a 1080 px root and a 900 px dialog give an x
                // offset of 90 px.
                canvas.translate((root.getWidth() - view.getWidth()) / 2f, (root.getHeight() - view.getHeight()) / 2f);
                view.draw(canvas);
                name += "-" + dialog.getClass().getSimpleName();
            }
            // %02d pads the counter, so the third save of LoginActivity alone writes
            // 03-LoginActivity.png.
            File file = new File(folder, String.format("%02d-%s.png", ++count, name));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("AppRunner: wrote " + file);
            return true;
        }
    }
}
