package com.sylarix.prpall.vat.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 增值税计算工具: exact decimal arithmetic on doubles (through their decimal text), so that sums of
 * money carry no binary rounding noise.
 */
public class VATTools {
	/**
	 * Double.toString gives the shortest decimal, so add(0.1, 0.2) is 0.3. NaN or an infinity
	 * throws NumberFormatException.
	 */
	public static double add(double v1, double v2) {
		return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
	}

	public static double sub(double v1, double v2) {
		return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
	}

	public static double mul(double v1, double v2) {
		return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
	}

	/** v1 over v2, rounded half up to scale decimal places. */
	public static double div(double v1, double v2, int scale) {
		// div(2.345, 1, 2) is 2.35. A v2 of 0 throws ArithmeticException.
		return new BigDecimal(Double.toString(v1)).divide(new BigDecimal(Double.toString(v2)), scale,
				RoundingMode.HALF_UP).doubleValue();
	}
}
