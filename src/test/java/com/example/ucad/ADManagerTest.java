/*
 * Drives ADManager against a fully started MainActivity under Robolectric. The ad SDK classes
 * built here draw a plain view reading "AD". The tests then check the content view, the toasts and
 * the log. Content child 0 is the game and child 1 is the banner slot, so an overlay ad appears as
 * a third child. Log checks go through ShadowLog by tag: LogUtils for ad events, and Unity for
 * messages that UnityPlayer.UnitySendMessage passes on to the game.
 */
package com.example.ucad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lannozo.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ADManagerTest {

    private MainActivity game;
    private ViewGroup content;

    @Before
    public void startGame() {
        game = Robolectric.buildActivity(MainActivity.class).setup().get();
        content = game.findViewById(android.R.id.content);
    }

    private static boolean logged(String tag, String msg) {
        // True if any entry logged under the tag has exactly this message.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(msg));
    }

    private static void assertAd(View view) {
        assertEquals("AD", ((TextView) view).getText().toString());
    }

    private ViewGroup bannerSlot() {
        // The slot added while MainActivity was set up sits right after the player, at index 1.
        return (ViewGroup) content.getChildAt(1);
    }

    @Test
    public void bannerShowsAtTheBottomOfTheGameScreen() {
        ADManager.ShowBanner();

        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) bannerSlot().getLayoutParams()).gravity);
        assertEquals(1, bannerSlot().getChildCount());
        assertAd(bannerSlot().getChildAt(0));
        assertTrue(logged("LogUtils", "banner onShowAd"));
    }

    @Test
    public void bannerWithoutNetworkToastsAndShowsNoAd() {
        // With no active network, NetworkUtils reports no connection.
        shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        ADManager.ShowBanner();

        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(0, bannerSlot().getChildCount());
    }

    @Test
    public void interstitialCoversTheGameUntilTapped() {
        ADManager.ShowInsert();

        // The player, the banner slot and the interstitial laid over both.
        assertEquals(3, content.getChildCount());
        View ad = content.getChildAt(2);
        assertAd(ad);

        // In NGAInsertProperties a tap closes the ad, which removes it from the content view
        // again.
        ad.performClick();
        assertEquals(2, content.getChildCount());
        assertTrue(logged("LogUtils", "insert onCloseAd"));
    }

    @Test
    public void completedVideoRewardsTheGame() {
        ADManager.ShowVideo("1");

        View ad = content.getChildAt(2);
        assertAd(ad);
        // In NGAVideoProperties a tap reports completion, which triggers the reward, and then
        // closes the ad.
        ad.performClick();

        assertEquals(2, content.getChildCount());
        assertEquals("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd1", ShadowToast.getTextOfLatestToast());
        assertTrue(logged("Unity", "UnlockLevelView.UnlockLevelVedio(1)"));
    }

    @Test
    public void videoRewardsGoWhereTheirIdSays() {
        ADManager.VideoSuccess("2");
        assertTrue(logged("Unity", "HintsPopup.HintVedio(2)"));

        // Ids 789 and 456789 send nothing to Unity and are only logged, so the single Unity entry
        // is the one from id 2.
        ADManager.VideoSuccess("789");
        ADManager.VideoSuccess("456789");
        assertTrue(logged("LogUtils", "789"));
        assertTrue(logged("LogUtils", "456789"));
        assertEquals(1, ShadowLog.getLogsForTag("Unity").size());
    }
}
