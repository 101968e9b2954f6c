/*
 * Robolectric tests that drive the app's screens: the main menu, the settings form and the web
 * portal. Each test builds an activity, clicks its views, then checks the intents it starts, the
 * shared preferences, toasts and the URL loaded into the WebView. setUp fixes the device id and
 * opens the "MyOrtaklar" preferences file, so the expected values only hold while the screens use
 * that same file name.
 */
package com.pelnoren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Base64;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // Pins ANDROID_ID to a known value so the main screen's label and the web URL's s
        // parameter can be compared against it.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        prefs = context.getSharedPreferences("MyOrtaklar", Context.MODE_PRIVATE);
    }

    // Also the README's start command: opens the launcher activity that the manifest names.
    @Test
    public void launcherOpensMainScreen() throws Exception {
        // Asks the package manager for the launch intent instead of naming MainActivity, so the
        // test follows whatever activity the manifest marks as launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage("com.pelnoren");
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(launcher, launch).setup().get();
        assertEquals("Hoşgeldiniz", ((TextView) main.findViewById(R.id.textView2_mac)).getText().toString());
        assertEquals("a1b2c3", ((TextView) main.findViewById(R.id.textserino)).getText().toString());
    }

    @Test
    public void mainButtonsOpenScreensAndExit() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnAyarlar).performClick();
        // getNextStartedActivity removes the intent it returns, so each check sees only the intent
        // started by the click just before it.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.btnGiris).performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.btnCikis).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void settingsShowAndSaveLogin() {
        // Seeds the credentials before the activity is built, because the form is expected to be
        // filled in during setup.
        prefs.edit().putString("username", "ali").putString("pass", "eski").commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText username = login.findViewById(R.id.username);
        EditText password = login.findViewById(R.id.password);
        assertEquals("ali", username.getText().toString());
        assertEquals("eski", password.getText().toString());

        username.setText("veli");
        password.setText("yeni");
        login.findViewById(R.id.login).performClick();
        assertEquals("veli", prefs.getString("username", null));
        assertEquals("yeni", prefs.getString("pass", null));
        assertEquals("Kayıt Edildi", ShadowToast.getTextOfLatestToast());

        // android.R.id.home is the action bar's up button, which should close the settings screen.
        shadowOf(login).clickMenuItem(android.R.id.home);
        assertTrue(login.isFinishing());
    }

    @Test
    public void webScreenLogsIntoPortal() {
        // Their Base64 forms hold '/' and '+'.
        prefs.edit().putString("username", "ş?").putString("pass", "veli?>").commit();
        // Loading happens during setup, so getLastLoadedUrl already holds the portal URL.
        WebView web = Robolectric.buildActivity(WebActivity.class).setup().get().findViewById(R.id.webView);
        Uri url = Uri.parse(shadowOf(web).getLastLoadedUrl());
        assertEquals("https://b2b.partner-portal.example", url.getScheme() + "://" + url.getHost());
        // The Base64 username is expected as one path segment, so the app must escape its '/', or
        // the path would split it in two.
        assertEquals(List.of("Login", "indexYeni", encode("ş?")), url.getPathSegments());
        assertEquals(encode("veli?>"), url.getQueryParameter("sfr"));
        assertEquals("true", url.getQueryParameter("mobil"));
        String s = new String(Base64.getDecoder().decode(url.getQueryParameter("s")));
        // The decoded text has the form "a1b2c3;123456789012;a1b2c3;a1b2c3". The 12 digits vary,
        // so only their count is checked. Passing s as the message shows the decoded text on
        // failure.
        assertTrue(s, s.matches("a1b2c3;\\d{12};a1b2c3;a1b2c3"));
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getDomStorageEnabled());
    }

    @Test
    public void webBackGoesBackThenCloses() {
        WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webView));
        // setCanGoBack fakes history without loading pages. The first press should call goBack
        // once and leave the activity open.
        web.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // With no history left, back should finish the activity instead.
        web.setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * Builds the standard padded Base64 text, whose alphabet includes '+' and '/', for comparison
     * with the URL values.
     */
    private static String encode(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes());
    }
}
