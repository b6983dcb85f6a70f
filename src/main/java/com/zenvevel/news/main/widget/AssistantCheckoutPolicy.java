/*
 * Checks that the numbers of an assistant checkout agree with each other and with the expected
 * values; validUpgrade holds the whole rule, and valid runs it with an upgrade charge of zero.
 */
package com.zenvevel.news.main.widget;

/**
 * Validates assistant checkout parameters against their expected values.
 */
public final class AssistantCheckoutPolicy {
    private AssistantCheckoutPolicy() {
    }

    public static boolean valid(int kind, int expectedKind, int level, int maximum, boolean buyable,
                                int amount, int payload, int expectedLevel, int expectedPayload,
                                int cents, int expectedRemaining) {
        return validUpgrade(kind, expectedKind, level, maximum, buyable, amount, payload,
                expectedLevel, expectedPayload, cents, expectedRemaining, 0);
    }

    public static boolean validUpgrade(int kind, int expectedKind, int level, int maximum, boolean buyable,
                                       int amount, int payload, int expectedLevel, int expectedPayload,
                                       int cents, int expectedRemaining, int upgradeCents) {
        // A nonzero payload needs a nonzero amount, and any nonzero amount needs buyable to be
        // true.
        boolean ok = kind == expectedKind && level >= 0 && maximum >= 0 && amount >= 0 && payload >= 0
                && payload <= level && (amount != 0 || payload == 0) && (amount == 0 || buyable);
        if (ok && upgradeCents < 0) return false;
        int remaining = ok ? Math.max(0, level - payload) : 0;
        // Example: level 100, payload 30 and upgradeCents 20 give remaining 70 and capacity 50;
        // with maximum 80, cents may be 0 to 50, and expectedRemaining must be 50 minus cents.
        int capacity = ok ? remaining - Math.min(Math.max(0, upgradeCents), remaining) : 0;
        int messageMaximum = ok
                ? Math.min(40000, Math.min(maximum, capacity))
                : 0;
        return ok && expectedLevel == level && expectedPayload == payload && cents >= 0 && cents <= messageMaximum
                && expectedRemaining == capacity - cents;
    }
}
