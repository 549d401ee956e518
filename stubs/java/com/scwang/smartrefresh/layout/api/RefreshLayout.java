// Stands in for SmartRefreshLayout v1's com.scwang.smartrefresh.layout.api.RefreshLayout (not
// served here); the code only names it as a listener parameter type.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
