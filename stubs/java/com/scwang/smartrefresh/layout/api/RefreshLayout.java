// Stand-in for SmartRefreshLayout 1.1.x's RefreshLayout (com.scwang.smartrefresh:SmartRefreshLayout, not served
// by any registry here): what the refresh and load-more listeners receive.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMoreWithNoMoreData();
}
