package com.evratix.baseproject.config;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Formats amounts. The server counts money and food stamps in thousandths of a unit (yuan, a food
 * stamp), and every amount is shown in units.
 */
public final class PayConfig {

    private static final int RATIO = 1000;

    private PayConfig() {
    }

    /**
     * A thousandths amount in units, with up to three decimals.
     */
    public static String getMoney3Digit(double thousandths) {
        return getMoney3Digit(thousandths, true);
    }

    /**
     * A thousandths amount in units, with up to three decimals, rounded half up or cut down; a
     * whole number of thousandths reads the same either way.
     */
    public static String getMoney3Digit(double thousandths, boolean roundHalfUp) {
        return trim(units(thousandths).setScale(3, roundHalfUp ? RoundingMode.HALF_UP : RoundingMode.DOWN));
    }

    /**
     * The same as getMoney3Digit(thousandths, roundHalfUp), for balances.
     */
    public static String digitStr3(double thousandths, boolean roundHalfUp) {
        return getMoney3Digit(thousandths, roundHalfUp);
    }

    /**
     * A thousandths amount in units with two decimals.
     */
    public static String getMoney2Digit(double thousandths) {
        return units(thousandths).setScale(2, RoundingMode.DOWN).toPlainString();
    }

    /**
     * Food stamps in thousandths, as units with up to three decimals.
     */
    public static String getStamp3Digit(double thousandths) {
        return getMoney3Digit(thousandths, true);
    }

    /**
     * A thousandths amount as whole units.
     */
    public static String getMoneyZero(double thousandths) {
        return units(thousandths).setScale(0, RoundingMode.DOWN).toPlainString();
    }

    /**
     * A whole amount with thousands separators.
     */
    public static String formatCurrency(long value) {
        return new DecimalFormat(",###").format(value);
    }

    private static BigDecimal units(double thousandths) {
        return BigDecimal.valueOf(thousandths).divide(BigDecimal.valueOf(RATIO), 6, RoundingMode.DOWN);
    }

    private static String trim(BigDecimal amount) {
        BigDecimal scaled = amount.stripTrailingZeros();
        return scaled.scale() < 0 ? scaled.setScale(0).toPlainString() : scaled.toPlainString();
    }
}
