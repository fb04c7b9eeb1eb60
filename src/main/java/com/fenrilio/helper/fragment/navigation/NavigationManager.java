/*
 * Switches among fragments in one container. Each fragment is registered by class through
 * addFragment and found again by a tag equal to its class name. show builds one transaction that
 * hides every other registered fragment that exists, and either shows the target or creates it
 * with its no-argument constructor the first time. It then reports the class and its registration
 * index to the optional callback.
 */
package com.fenrilio.helper.fragment.navigation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * 在一个布局里切换几个页面: 每个页面只建一次, 切换时显示一个, 隐藏其余
 */
public class NavigationManager {

    private final FragmentManager manager;
    private final int containerId;
    private final List<Class<? extends Fragment>> fragments = new ArrayList<>();
    private OnNavigationChangeCallBack onNavigationChangeCallBack;

    /**
     * Package-private, so outside code gets an instance through NavigationManagerFactory.
     */
    NavigationManager(FragmentManager manager, int containerId) {
        this.manager = manager;
        this.containerId = containerId;
    }

    @SafeVarargs
    public final void addFragment(Class<? extends Fragment>... classes) {
        for (Class<? extends Fragment> cls : classes) {
            // Duplicates are kept, and indexOf in show reports the first registration.
            fragments.add(cls);
        }
    }

    public void setOnNavigationChangeCallBack(OnNavigationChangeCallBack onNavigationChangeCallBack) {
        this.onNavigationChangeCallBack = onNavigationChangeCallBack;
    }

    public void show(Class<?> cls) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (Class<? extends Fragment> item : fragments) {
            // Finding the fragment by tag lets one already held by the FragmentManager be shown
            // again instead of being added twice.
            Fragment fragment = manager.findFragmentByTag(item.getName());
            if (item != cls) {
                if (fragment != null) {
                    transaction.hide(fragment);
                }
            } else if (fragment == null) {
                try {
                    // Needs a public no-argument constructor; reflection failures become an
                    // IllegalStateException carrying the class name.
                    transaction.add(containerId, item.newInstance(), item.getName());
                } catch (Exception e) {
                    throw new IllegalStateException(item.getName(), e);
                }
            } else {
                transaction.show(fragment);
            }
        }
        // Commits even after state was saved, so a switch at that moment is not rejected, though
        // it may be lost on restore.
        transaction.commitAllowingStateLoss();
        // A class that was never registered hides every page and gets no callback.
        if (onNavigationChangeCallBack != null && fragments.contains(cls)) {
            onNavigationChangeCallBack.onNavigationChange(cls, fragments.indexOf(cls));
        }
    }
}
