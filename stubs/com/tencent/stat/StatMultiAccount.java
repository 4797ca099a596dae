/*
 * Stand-in for MTA's com.tencent.stat.StatMultiAccount (a statistics service, not served here): an
 * account reported with the statistics.
 */
package com.tencent.stat;

public class StatMultiAccount {
    public enum AccountType {
        CUSTOM
    }

    public StatMultiAccount(AccountType type, String account) {
    }

    /** The account's last sign-in time, in seconds. */
    public void setLastTimeSec(long lastTimeSec) {
    }
}
