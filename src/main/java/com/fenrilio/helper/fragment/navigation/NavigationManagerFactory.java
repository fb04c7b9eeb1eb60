/*
 * Creates a NavigationManager bound to an activity's support FragmentManager and the given
 * container id.
 */
package com.fenrilio.helper.fragment.navigation;

import android.support.v4.app.FragmentActivity;

public class NavigationManagerFactory {

    /** containerId 是放页面的布局 */
    public static NavigationManager createV4(FragmentActivity activity, int containerId) {
        return new NavigationManager(activity.getSupportFragmentManager(), containerId);
    }
}
