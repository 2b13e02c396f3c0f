/*
 * Tests the site list that the login screen opens for an account with several sites, or with none.
 * openList logs in, builds TargetListActivity from the started intent and waits for the loading
 * view to hide and the rows to appear. The tests then search by name and tap rows. A tapped row
 * logs in to that site's gateway on the GatewayPeer before the site screen opens. tearDown
 * destroys the list screen and drops any gateway.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import static com.pelnolin.home2s.mvvm.view.activity.SiteSessionSteps.awaitStarted;
import static com.pelnolin.home2s.mvvm.view.activity.SiteSessionSteps.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.modlel.entity.TargetMutableData;
import com.pelnolin.home2s.testing.AppTest;
import com.pelnolin.home2s.testing.GatewayPeer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The site list with its search, and opening a site from it. */
@RunWith(RobolectricTestRunner.class)
public class SiteListTest {
    private GatewayPeer peer;
    /**
     * Held so tearDown can run the list screen's lifecycle to the end.
     */
    private ActivityController<TargetListActivity> list;

    @After
    public void tearDown() {
        if (list != null) list.pause().stop().destroy();
        SiteSessionSteps.dropGateway(peer);
    }

    @Test
    public void searchFiltersByNameAndTheTappedRowOpensThatSite() throws Exception {
        peer = SiteSessionSteps.gateway();
        // The gateway is started first, because a tapped row logs in to it.
        TargetListActivity sites = openList("family", "family1234", 2);
        assertEquals("林家透天", rowName(sites, 0));
        assertEquals("美華早餐店", rowName(sites, 1));

        // A name that matches no site hides the rows and shows the no-result picture.
        search(sites, "無此目標");
        assertTrue(AppTest.idleUntil(() -> rows(sites).getVisibility() != View.VISIBLE
                && image(sites).getVisibility() == View.VISIBLE, 5000));
        // The no-result picture must differ from the one for an account without sites.
        assertEquals(R.drawable.ic_target_result_null, shadowOf(image(sites).getDrawable()).getCreatedFromResId());

        // A part of a name is enough; only the one matching site is left.
        search(sites, "早餐");
        assertTrue(AppTest.idleUntil(() -> rows(sites).getVisibility() == View.VISIBLE
                && rows(sites).getAdapter().getItemCount() == 1, 5000));
        assertEquals("美華早餐店", rowName(sites, 0));

        // Tapping row 0 of the filtered list opens that site and not the first site of the full
        // list.
        tapRow(sites, 0);
        // The gateway login carries the account of site 3001.
        assertEquals("gw3001", SiteSessionSteps.awaitFrame(peer, 1, 1, 10000).text());
        TargetMutableData opened = (TargetMutableData) awaitStarted(sites, TargetActivity.class, 10000)
                .getSerializableExtra("TargetMutableData");
        assertEquals("3001", opened.getTarget().getTargetId());
        assertEquals("美華早餐店", opened.getTargetInfo().getTargetName());
    }

    @Test
    public void accountWithoutSitesSeesTheNoSiteImage() {
        // No gateway is started, because this account has no site to open.
        TargetListActivity sites = openList("guest", "guest1234", 0);
        assertTrue(AppTest.idleUntil(() -> image(sites).getVisibility() == View.VISIBLE, 5000));
        assertEquals(R.drawable.ic_target_null, shadowOf(image(sites).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tappedSiteLogsInToItsGatewayAndOpensTheSiteScreen() throws Exception {
        peer = SiteSessionSteps.gateway();
        TargetListActivity sites = openList("family", "family1234", 2);
        tapRow(sites, 0);
        GatewayPeer.Command gatewayLogin = SiteSessionSteps.awaitFrame(peer, 1, 1, 10000);
        // The login text and the uid both come from site 2001, the first row.
        assertEquals("gw2001", gatewayLogin.text());
        assertEquals("TESTGW00000000002001", peer.uid());
        Intent next = awaitStarted(sites, TargetActivity.class, 10000);

        ActivityController<TargetActivity> site = SiteSessionSteps.openSite(next);
        assertEquals("林家透天", ((Toolbar) site.get().findViewById(R.id.toolbar)).getTitle().toString());
        // Site 2001 also sends card number 1 on its polls.
        assertEquals(1, SiteSessionSteps.awaitFrame(peer, 3, 1, 5000).card);
        site.pause().stop().destroy();
    }

    /** Logs in with an account of several (or no) sites and opens the list the login screen starts. */
    private TargetListActivity openList(String account, String password, int count) {
        Intent intent = awaitStarted(login(account, password), TargetListActivity.class, 10000);
        list = Robolectric.buildActivity(TargetListActivity.class, intent).setup();
        TargetListActivity sites = list.get();
        // The list comes again from the backend when the screen starts; the loading view covers it.
        ViewGroup screen = (ViewGroup) rows(sites).getParent();
        // Relies on the loading view being the last child of the rows' parent.
        View loading = screen.getChildAt(screen.getChildCount() - 1);
        assertTrue(AppTest.idleUntil(() -> loading.getVisibility() != View.VISIBLE
                && rows(sites).getChildCount() == count, 10000));
        return sites;
    }

    private static RecyclerView rows(TargetListActivity sites) {
        return sites.findViewById(R.id.rvTargetList);
    }

    private static ImageView image(TargetListActivity sites) {
        return sites.findViewById(R.id.iv);
    }

    private static String rowName(TargetListActivity sites, int row) {
        // Reads only rows that have a bound view holder, that is, rows laid out on screen.
        return ((TextView) rows(sites).findViewHolderForAdapterPosition(row).itemView
                .findViewById(R.id.txtTargetName)).getText().toString();
    }

    private static void search(TargetListActivity sites, String text) {
        ((SearchView) sites.findViewById(R.id.searchView)).setQuery(text, false);
    }

    private static void tapRow(TargetListActivity sites, int row) {
        // Waits up to 2 s for the row's holder to be bound before the tap.
        AppTest.idleUntil(() -> rows(sites).findViewHolderForAdapterPosition(row) != null, 2000);
        rows(sites).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.cardView).performClick();
    }
}
