package com.sylarix.ciplatform.utility;

import java.math.BigDecimal;

/**
 * 精确的十进制算术: double 经 BigDecimal 相减和四舍五入, 免去二进制浮点的舍入误差 (如 1.3 - 1 得 0.3 而非 0.30000000000000004)。
 */
public class Arith {

	/** v1 - v2, computed on the decimal values. */
	public static double sub(double v1, double v2) {
		// Double.toString gives the shortest decimal text that reads back as the same double, so
		// 1.3 counts as 1.3, not as its exact binary value.
		return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
	}

	/** v rounded half up to the given number of decimal places. */
	public static double round(double v, int scale) {
		// Rounding works on the decimal text: round(2.675, 2) gives 2.68. A negative scale rounds
		// to the left of the point.
		return new BigDecimal(Double.toString(v)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
	}
}
