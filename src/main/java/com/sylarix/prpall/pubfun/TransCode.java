/*
 * Translates an insurer vehicle-kind code into this system's code through fixed lookup tables, and
 * throws UserException when a code has no entry. Both tables are filled once in the static
 * initializer and are only read after that. The one-argument method always uses hashCarKind. The
 * two-argument method picks hashCarKindNew when validDate is on or after a cutoff, and hashCarKind
 * otherwise.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.utility.error.UserException;

import java.util.HashMap;

public class TransCode
{
	/**
	 * Older kind table, keyed by exact, case-sensitive insurer codes. A value such as T followed
	 * by an escaped Roman numeral is two characters long: the letter and one Unicode Roman numeral
	 * character.
	 */
	private static HashMap hashCarKind = new HashMap();
	/**
	 * Table used by the dated overload on or after the cutoff. It is assigned in the static
	 * initializer, not at declaration, so it must be filled there before any lookup.
	 */
	private static HashMap hashCarKindNew;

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
		// In this table TS shares its value with TP, TQ and TR. In hashCarKindNew it shares its
		// value with TU and TV instead.
		hashCarKind.put("TS", "T\u2160");
		hashCarKind.put("TU", "T\u2161");
		hashCarKind.put("TV", "T\u2161");
		hashCarKind.put("G1", "G1");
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

		// This table matches hashCarKind except that TS maps to the second Roman-numeral value,
		// and G2, G3 and T49 are added at the end.
		hashCarKindNew = new HashMap();
		hashCarKindNew.put("A0", "A0");
		hashCarKindNew.put("H0", "H0");
		hashCarKindNew.put("G0", "G0");
		hashCarKindNew.put("M0", "M0");
		hashCarKindNew.put("N0", "N0");
		hashCarKindNew.put("J1", "J1");

		hashCarKindNew.put("TT", "TT");
		hashCarKindNew.put("TP", "T\u2160");
		hashCarKindNew.put("TQ", "T\u2160");
		hashCarKindNew.put("TR", "T\u2160");
		hashCarKindNew.put("TS", "T\u2161");
		hashCarKindNew.put("TU", "T\u2161");
		hashCarKindNew.put("TV", "T\u2161");
		hashCarKindNew.put("G1", "G1");
		hashCarKindNew.put("T1", "T\u2161");
		hashCarKindNew.put("T2", "T\u2161");
		hashCarKindNew.put("T3", "T\u2161");
		hashCarKindNew.put("T21", "T\u2161");
		hashCarKindNew.put("T22", "T\u2161");
		hashCarKindNew.put("T23", "T\u2161");
		hashCarKindNew.put("T24", "T\u2161");
		hashCarKindNew.put("T25", "T\u2161");
		hashCarKindNew.put("T26", "T\u2161");
		hashCarKindNew.put("T27", "T\u2161");
		hashCarKindNew.put("T28", "T\u2161");
		hashCarKindNew.put("T31", "T\u2162");
		hashCarKindNew.put("T29", "T\u2161");
		hashCarKindNew.put("T39", "T\u2162");
		hashCarKindNew.put("T19", "T\u2160");
		hashCarKindNew.put("T4", "T\u2162");
		hashCarKindNew.put("T5", "T\u2162");
		hashCarKindNew.put("T6", "T\u2162");
		hashCarKindNew.put("T7", "T\u2161");
		hashCarKindNew.put("T8", "T\u2162");
		hashCarKindNew.put("T9", "T\u2162");
		hashCarKindNew.put("TC", "T\u2162");

		hashCarKindNew.put("J2", "J2");
		hashCarKindNew.put("M2", "M2");
		hashCarKindNew.put("H1", "H1");

		hashCarKindNew.put("G2", "G2");
		hashCarKindNew.put("G3", "G3");
		// T49 exists only in the new table and maps to TT. For a date before the cutoff, the same
		// code therefore throws.
		hashCarKindNew.put("T49", "TT");
	}

	/**
	 * Ignores any date and reads hashCarKind only. A null or unlisted code, for example G2, makes
	 * get return null, and that becomes UserException(-98, -2, ...).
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

	public static String convertCarKindCode(String iInsurerCarKind,
			String validDate) throws UserException
	{
		String strTYCarKind = "";
		// Cutoff that decides which table is used. A compareDate result of zero or more against it
		// selects hashCarKindNew.
		String strNormalDate = "2008-02-1";
		// String concatenation turns a null validDate into the text "null" instead of passing null
		// to compareDate.
		String strValidDate = new String("" + validDate);

		PubTools ptools = new PubTools();
		try
		{
			// Example: code TS yields the second Roman-numeral value when this branch takes
			// hashCarKindNew, and the first when it falls back to hashCarKind.
			if (ptools.compareDate(strValidDate, strNormalDate) >= 0)
				strTYCarKind = (String) hashCarKindNew.get(iInsurerCarKind);
			else
				strTYCarKind = (String) hashCarKind.get(iInsurerCarKind);
		}
		catch (Exception ex)
		{
			// If compareDate throws, neither table is read and strTYCarKind keeps its initial
			// empty string. That value passes the null check below and is returned.
			ex.printStackTrace();
		}

		// Null here means the chosen table lacks the code, for example T49 with a date before the
		// cutoff.
		if (strTYCarKind == null)
		{
			throw new UserException(-98, -2, "ExtraUtil.convertCarKind",
					"没有配置车辆种类:" + iInsurerCarKind);
		}
		return strTYCarKind;
	}

}
