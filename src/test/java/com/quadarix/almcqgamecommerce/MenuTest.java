/*
 * Robolectric tests for two things. The start screen must route each button to its subject menu,
 * and the Accounts and Economics menus must place an AdView first in their banner container.
 */
package com.quadarix.almcqgamecommerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start screen and the subject menus; their year buttons are played in PaperTest. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void categoryButtonsOpenTheirMenus() {
        Activity category = Robolectric.buildActivity(Category.class).setup().get();
        assertOpens(category, R.id.btn_accounts, Accounts.class);
        assertOpens(category, R.id.btn_business_study, BusinessStudy.class);
        assertOpens(category, R.id.btn_econ, Econ.class);
    }

    @Test
    public void accountsAndEconMenusCarryABanner() {
        for (Class<? extends Activity> menu : java.util.List.of(Accounts.class, Econ.class)) {
            Activity activity = Robolectric.buildActivity(menu).setup().get();
            LinearLayout banner = activity.findViewById(R.id.banner_container);
            // The menu's class name is the failure message, so a failure shows which menu lacks
            // the banner.
            assertTrue(menu.getSimpleName(), banner.getChildAt(0) instanceof AdView);
        }
    }

    /**
     * Clicks the button, then pops the next started Intent from the shadow activity's queue. Each
     * call consumes one Intent, so repeated calls on the same activity each check their own click.
     */
    private static void assertOpens(Activity from, int button, Class<?> to) {
        from.findViewById(button).performClick();
        assertEquals(to.getName(),
                shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }
}
