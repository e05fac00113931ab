/*
 * Translates an insurer vehicle-kind code through one table that is filled once in the static
 * initializer. There is no date-based choice of table, and UserException is thrown when the code
 * is missing.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.utility.error.UserException;

import java.util.HashMap;

public class TransCodeTC
{
	/**
	 * Matches TransCode's older table except that G1 maps to the first Roman-numeral value instead
	 * of to G1, and TU and TV are absent.
	 */
	private static HashMap hashCarKind = new HashMap();
	static
	{
		//非摩托车种类
		hashCarKind.put("A0", "A0");
		hashCarKind.put("H0", "H0");
		hashCarKind.put("G0", "G0");
		hashCarKind.put("M0", "M0");
		hashCarKind.put("N0", "N0");
		hashCarKind.put("J1", "J1");

		hashCarKind.put("TT", "TT");
		hashCarKind.put("TP", "T\u2160");
		hashCarKind.put("TQ", "T\u2160");
		hashCarKind.put("TR", "T\u2160");
		hashCarKind.put("TS", "T\u2160");
		hashCarKind.put("G1", "T\u2160");
		hashCarKind.put("T1", "T\u2161");
		hashCarKind.put("T2", "T\u2161");
		hashCarKind.put("T3", "T\u2161");
		hashCarKind.put("T21", "T\u2161");
		hashCarKind.put("T22", "T\u2161");
		hashCarKind.put("T23", "T\u2161");
		hashCarKind.put("T24", "T\u2161");
		hashCarKind.put("T25", "T\u2161");
		hashCarKind.put("T26", "T\u2161");
		hashCarKind.put("T27", "T\u2161");
		hashCarKind.put("T28", "T\u2161");
		hashCarKind.put("T31", "T\u2162");
		hashCarKind.put("T19", "T\u2160");
		hashCarKind.put("T29", "T\u2161");
		hashCarKind.put("T39", "T\u2162");

		hashCarKind.put("T4", "T\u2162");
		hashCarKind.put("T5", "T\u2162");
		hashCarKind.put("T6", "T\u2162");
		hashCarKind.put("T7", "T\u2161");
		hashCarKind.put("T8", "T\u2162");
		hashCarKind.put("T9", "T\u2162");
		hashCarKind.put("TC", "T\u2162");

		hashCarKind.put("J2", "J2");
		hashCarKind.put("M2", "M2");
		hashCarKind.put("H1", "H1");

	}

	/**
	 * A null or unlisted code, such as TU, makes get return null, which raises UserException(-98,
	 * -2, ...). Otherwise the mapped value is returned unchanged.
	 */
	public static String convertCarKindCode(String iInsurerCarKind)
			throws UserException
	{
		String strTYCarKind = "";
		strTYCarKind = (String) hashCarKind.get(iInsurerCarKind);
		if (strTYCarKind == null)
		{
			throw new UserException(-98, -2, "ExtraUtil.convertCarKind",
					"没有配置车辆种类:" + iInsurerCarKind);
		}
		return strTYCarKind;
	}

	public static void main(String[] args) throws Exception
	{
	}
}
