/*
 * Stand-in for XG push's com.tencent.android.tpush.XGPushRegisterResult (not served here).
 */
package com.tencent.android.tpush;

public class XGPushRegisterResult {
}
