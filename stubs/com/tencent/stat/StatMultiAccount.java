/*
 * Stand-in for MTA's com.tencent.stat.StatMultiAccount (a statistics service, not served here): an
 * account reported with the statistics.
 */
package com.tencent.stat;

public class StatMultiAccount {
    public enum AccountType {
        CUSTOM
    }

    final AccountType type;
    final String account;
    long lastTimeSec;

    public StatMultiAccount(AccountType type, String account) {
        this.type = type;
        this.account = account;
    }

    /** The account's last sign-in time, in seconds. */
    public void setLastTimeSec(long lastTimeSec) {
        this.lastTimeSec = lastTimeSec;
    }
}
