package com.fenrilio.helper.fragment.navigation;

/**
 * 切换页面后回调: tag 是显示的页面类, position 是它加入时的序号
 */
public interface OnNavigationChangeCallBack {

    void onNavigationChange(Object tag, int position);
}
