/*
 * Inflates the nav_graph resource with hand-built navigators and checks that it starts at the
 * splash destination and that the splash screen's two generated directions lead to the login and
 * login-selection screens. The activity only supplies a context and fragment manager; nothing is
 * navigated.
 */
package com.seldenor.revamplogin;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDirections;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import com.seldenor.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashNavigationTest {
    @Test
    public void splashActionsLeadToTheLoginScreens() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavigatorProvider provider = new NavigatorProvider();
        // The inflater needs a navigator for each node type in the graph, here nested graphs and
        // fragments; without one inflation fails.
        provider.addNavigator(new NavGraphNavigator(provider));
        provider.addNavigator(new FragmentNavigator(activity, activity.getSupportFragmentManager(), android.R.id.content));
        NavGraph graph = new NavInflater(activity, provider).inflate(R.xml.nav_graph);

        assertEquals(R.id.splashFragment, graph.getStartDestination());
        NavDirections toLogin = SplashFragmentDirections.Companion.actionSplashFragmentToLoginFragment();
        NavDirections toSelection = SplashFragmentDirections.Companion.actionSplashFragmentToLoginSelectionFragment();
        // The action id from the generated directions is looked up on the splash node and resolved
        // to its destination id.
        assertEquals(R.id.loginFragment, graph.findNode(R.id.splashFragment).getAction(toLogin.getActionId()).getDestinationId());
        assertEquals(R.id.loginSelectionFragment, graph.findNode(R.id.splashFragment).getAction(toSelection.getActionId()).getDestinationId());
    }
}
