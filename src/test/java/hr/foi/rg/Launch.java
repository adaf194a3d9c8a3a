/*
 * The start: resolves the launcher activity from the manifest as a device does, starts it under
 * Robolectric and prints which screen is up and the texts of its buttons.
 * Run: mvn -q test -Dtest=Launch
 */
package hr.foi.rg;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        // Stands in for the device's audio decoder.
        SlideSound.standInForDecoder();

        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("hr.foi.rg");
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();

        System.out.println("Screen: " + screen.getSimpleName() + " (" + activity.getTitle() + ")");
        printButtons(activity.getWindow().getDecorView());
    }

    private static void printButtons(View view) {
        if (view instanceof Button) {
            System.out.println("Button: " + ((Button) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printButtons(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
