/*
 * Runs one set of behaviour checks against three shayari screens under Robolectric. Each parameter
 * row gives the activity class, its expected title and the string-array resource whose entries it
 * should show. The helpers launch a fresh activity, read an expected entry from that array, read
 * the text shown in textView1 and click a button a given number of times, so every test drives
 * buttons and compares shown text with array entries. Several tests launch a second instance to
 * check that a position stored by the first one survives into the next launch within the same
 * test.
 */
package velvivel.bestdostishayari;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Each button and launch behaviour, run on all three screens, which share one code shape. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Share, WhatsApp and copy all expect this prefix, then a blank line, then the current
     * shayari.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=velvivel.bestdostishayari";

    /**
     * The name pattern "{1}" uses the title column, so test reports name each run by its Hindi
     * title rather than by its row index.
     */
    @Parameters(name = "{1}")
    public static List<Object[]> screens() {
        // The column order of each row must match the constructor's parameters, because the runner
        // passes a row's values to the constructor for every test.
        return Arrays.asList(new Object[][] {
                {BewafaShayari181219.class, "बेवफा शायरी", R.array.bewafa},
                {Dard181219.class, "दर्द शायरी", R.array.dard},
                {WAppClass181219.class, "व्हाट्सएप शायरी", R.array.wapp},
        });
    }

    private final Class<? extends Activity> screen;
    private final String title;
    /**
     * Resource id of the string array. The wrap tests treat index 4 as the last entry, so each
     * array is assumed to hold exactly five strings.
     */
    private final int shayariArray;

    public ScreensTest(Class<? extends Activity> screen, String title, int shayariArray) {
        this.screen = screen;
        this.title = title;
        this.shayariArray = shayariArray;
    }

    private Activity launch() {
        // Each call builds a new instance and runs it through setup, so a second call in one test
        // sees only what the first instance stored.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private String shayari(Activity activity, int position) {
        // Expected text comes from the resources rather than literals, so the tests follow the
        // array contents. A missing index throws ArrayIndexOutOfBoundsException.
        return activity.getResources().getStringArray(shayariArray)[position];
    }

    private String shown(Activity activity) {
        return ((TextView) activity.findViewById(R.id.textView1)).getText().toString();
    }

    private void click(Activity activity, int button, int times) {
        for (int n = 0; n < times; n++) {
            // performClick runs the listener synchronously, so the text is already updated when
            // the loop returns.
            activity.findViewById(button).performClick();
        }
    }

    @Test
    public void opensOnItsFirstShayariUnderItsTitleInPortrait() {
        Activity activity = launch();
        assertEquals(title, ((TextView) activity.findViewById(R.id.textView2)).getText().toString());
        assertEquals(shayari(activity, 0), shown(activity));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void nextStepsForwardAndWrapsFromLastToFirst() {
        Activity activity = launch();
        click(activity, R.id.button2, 1);
        assertEquals(shayari(activity, 1), shown(activity));
        click(activity, R.id.button2, 3);
        assertEquals(shayari(activity, 4), shown(activity));
        click(activity, R.id.button2, 1);
        assertEquals(shayari(activity, 0), shown(activity));
    }

    @Test
    public void previousWrapsFromFirstToLastAndStepsBack() {
        Activity activity = launch();
        click(activity, R.id.button1, 1);
        assertEquals(shayari(activity, 4), shown(activity));
        click(activity, R.id.button1, 1);
        assertEquals(shayari(activity, 3), shown(activity));
    }

    @Test
    public void shareSendsStoreLinkAndShayariAndSavesThePosition() {
        Activity activity = launch();
        click(activity, R.id.button2, 1);
        click(activity, R.id.button3, 1);
        // Share wraps its SEND intent in a chooser, so the SEND intent is read from the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(STORE + "\n\n" + shayari(activity, 1), send.getStringExtra(Intent.EXTRA_TEXT));
        // A fresh launch shows entry 1, so share must store the position that was current when it
        // was pressed.
        assertEquals(shayari(activity, 1), shown(launch()));
    }

    @Test
    public void whatsAppSendsTheSameTextToWhatsAppOnly() {
        Activity activity = launch();
        click(activity, R.id.button4, 1);
        // This reads EXTRA_INTENT from the started intent, so WhatsApp is expected to use a
        // chooser wrapper too. The package check limits delivery to that one app.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(STORE + "\n\n" + shayari(activity, 0), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void copyPutsTheTextOnTheClipboardAndSaysSo() {
        Activity activity = launch();
        click(activity, R.id.button5, 1);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(STORE + "\n\n" + shayari(activity, 0), clipboard.getText().toString());
        // The toast text is compared exactly, so any change to its wording fails here.
        assertEquals("शायरी कॉपी हो गए", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheWebStorePage() {
        Activity activity = launch();
        // By default Robolectric starts an intent even if nothing resolves it, so the market: link
        // is recorded as started.
        click(activity, R.id.button6, 1);
        assertEquals("market://details?id=velvivel.bestdostishayari",
                shadowOf(activity).getNextStartedActivity().getDataString());

        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);
        // From here, starting an intent that no activity resolves throws
        // ActivityNotFoundException. The market: link now fails, and the screen must fall back to
        // the plain http page, which resolves to the browser registered above.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(activity, R.id.button6, 1);
        assertEquals("http://play.google.com/store/apps/details?id=velvivel.bestdostishayari",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backSavesThePositionThatTheNextLaunchResumes() {
        Activity activity = launch();
        click(activity, R.id.button2, 2);
        // Only an ACTION_DOWN back event is sent. After two clicks it must store position 2, which
        // the next launch shows; one click there then gives 3.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Activity again = launch();
        assertEquals(shayari(again, 2), shown(again));
        click(again, R.id.button2, 1);
        assertEquals(shayari(again, 3), shown(again));
    }

    @Test
    public void secondLaunchAddsNoRowsSoPreviousStillWrapsToTheLastShayari() {
        // The first launch is discarded. Previous on the second launch must still land on index 4,
        // so launching twice must not change the set that previous wraps over.
        launch();
        Activity again = launch();
        click(again, R.id.button1, 1);
        assertEquals(shayari(again, 4), shown(again));
    }
}
