package com.evratix.baseproject.config;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Formats amounts. The server counts money and food stamps in thousandths of a unit.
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
     * An amount with up to three decimals; divided by 1000 first when it is in thousandths.
     */
    public static String getMoney3Digit(double value, boolean isThousandths) {
        return trim(units(value, isThousandths), 3);
    }

    /**
     * The same as getMoney3Digit(value, isThousandths), for balances.
     */
    public static String digitStr3(double value, boolean isThousandths) {
        return getMoney3Digit(value, isThousandths);
    }

    /**
     * An amount in units with two decimals.
     */
    public static String getMoney2Digit(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.DOWN).toPlainString();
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
        return BigDecimal.valueOf(thousandths / RATIO).setScale(0, RoundingMode.DOWN).toPlainString();
    }

    /**
     * A whole amount with thousands separators.
     */
    public static String formatCurrency(long value) {
        return new DecimalFormat(",###").format(value);
    }

    private static BigDecimal units(double value, boolean isThousandths) {
        BigDecimal amount = BigDecimal.valueOf(value);
        return isThousandths ? amount.divide(BigDecimal.valueOf(RATIO), 3, RoundingMode.DOWN) : amount;
    }

    private static String trim(BigDecimal amount, int digits) {
        BigDecimal scaled = amount.setScale(digits, RoundingMode.DOWN).stripTrailingZeros();
        return scaled.scale() < 0 ? scaled.setScale(0).toPlainString() : scaled.toPlainString();
    }
}
