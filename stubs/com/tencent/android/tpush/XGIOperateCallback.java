/*
 * Stand-in for XG push's com.tencent.android.tpush.XGIOperateCallback (not served here).
 */
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
