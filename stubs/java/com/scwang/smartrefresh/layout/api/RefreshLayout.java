// Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface: the layout handed to the 1.x
// listeners, with every call of the served 2.x RefreshLayout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
