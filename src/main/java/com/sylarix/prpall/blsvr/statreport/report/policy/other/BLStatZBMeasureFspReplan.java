/*
 * Builds, without running them, two SQL texts that sum PayValue from FsoBranchD over an AccPayDate
 * range. The sums are grouped by two dimension columns the caller chooses, plus Currency,
 * ReinsMode and TreatyNo. getSqlCF and getSqlPE follow the same steps and differ only in the
 * PayType codes they keep: C and F, or P and E. Each call adds optional risk-code and currency
 * filters and splits the dimension string into two columns. It also replaces the name PComCode
 * with an expression computed from ComCode. No state is kept between calls.
 */
package com.sylarix.prpall.blsvr.statreport.report.policy.other;

public class BLStatZBMeasureFspReplan {
	public BLStatZBMeasureFspReplan() {
	}

	/**
	 * 摊回进账（纸质账单）
	 * 
	 * @param strStartDate
	 *            String:开始日期
	 * @param strEndDate
	 *            String:结束日期
	 * @param strUwYear
	 *            String:统计年度
	 * @param arrClassCode
	 *            String：险类选择
	 * @param strDimension
	 *            String：统计维度
	 * @param arrComCode
	 *            String：机构选择
	 * @param strCurrencyPrint
	 *            String：币别,原币方式情况下所选的币别
	 * @param strCurrencyType
	 *            String：币别方式,折人民币，或者原币
	 * @return String:sql语句
	 */
	public String getSqlCF(String strStartDate, String strEndDate, String strUwYear,
			String arrClassCode, String strDimension, String arrComCode,
			String strCurrencyPrint, String strCurrencyType) {
		String strSQL = "";
		String strWhere = "";
		String selectFirst = "";
		String selectSecond = "";
		String groupFirst = "";
		String groupSecond = "";
		// Both variables start as the whole dimension string, but every branch below overwrites
		// them; only selectFirst's starting value is used, as the input to split.
		groupFirst = strDimension;
		selectFirst = strDimension;
		// 只筛选险种
		if (!arrClassCode.equals("CLASSCODENULL")) {
			strWhere = " AND RiskCode IN " + arrClassCode + " AND RiskCode IN " + arrClassCode + "";
		}
		// 原币方式
		if (strCurrencyType.equals("Origin")) {
			strWhere += " AND Currency='" + String.valueOf(strCurrencyPrint).replace("'", "''") + "'";
		}
		if (!arrClassCode.equals("CLASSCODENULL")) {
			strWhere = " AND RiskCode IN " + arrClassCode + "";
		}
		// 原币方式
		if (strCurrencyType.equals("Origin")) {
			strWhere += " AND Currency='" + String.valueOf(strCurrencyPrint).replace("'", "''") + "'";
		}
		//将统计维度分成2个
		String[] strDim = selectFirst.split(",");

		// strDimension must hold at least two comma-separated names, such as "PComCode,RiskCode";
		// with only one name strDim[1] throws ArrayIndexOutOfBoundsException, and any names after
		// the second are ignored.
		if (strDim[0].equalsIgnoreCase("PComCode")) {
			// PComCode is computed here, not read: the leading characters of ComCode get six zeros
			// appended, so '31010200' becomes '31000000'. The GROUP BY repeats this expression
			// itself rather than its alias.
			selectFirst = "substr(ComCode,0,2)||'000000' AS PComCode";
			selectSecond = strDim[1];
			groupFirst = " substr(ComCode,0,2)||'000000' ";
			groupSecond = strDim[1];
		} else if (strDim[1].equalsIgnoreCase("PComCode")) {
			// The same substitution applies when PComCode is the second name, and the caller's
			// order is kept, so ORDER BY still sorts by the first chosen dimension first.
			selectFirst = strDim[0];
			selectSecond = "substr(ComCode,0,2)||'000000' AS PComCode";
			groupFirst = strDim[0];
			groupSecond = " substr(ComCode,0,2)||'000000' ";
			
		} else {
			selectFirst = strDim[0];
			groupFirst = strDim[0];
			selectSecond = strDim[1];
			groupSecond = strDim[1];
		
		}
		// arrComCode is inserted after AND as a complete condition, and arrClassCode must already
		// be a parenthesised list; only the two dates are quote-escaped. BETWEEN includes rows on
		// both end dates.
		strSQL = "SELECT " + selectFirst +","+ selectSecond+",Currency,ReinsMode, TreatyNo, "
				+ "SUM(PayValue) as PayValue" + " FROM FsoBranchD "
				+ " WHERE AccPayDate BETWEEN '" + String.valueOf(strStartDate).replace("'", "''")
				+ "' AND '" + String.valueOf(strEndDate).replace("'", "''") + "'"
				+ strWhere + " AND " + arrComCode + " AND PayType IN ('C','F')"
				+ " GROUP BY " +groupFirst+","+groupSecond+ ", Currency, ReinsMode, TreatyNo"
				+ " ORDER BY " + groupFirst+","+groupSecond+", Currency, ReinsMode, TreatyNo";
		return strSQL;
	}

	/**
	 * 再保准备金出帐（纸质账单）
	 * @param  strStartDate String:开始日期
	 * @param  strEndDate String:结束日期
	 * @param  strUwYear String:统计年度
	 * @param  strDimension String：统计维度
	 * @param  arrClassCode String：险类选择
	 * @param  arrComCode String：机构选择
	 * @param  strCurrencyPrint String：币别,原币方式情况下所选的币别
	 * @param  strCurrencyType String：币别方式,折人民币，或者原币
	 * @return String:sql语句
	 */	
	public String getSqlPE(String strStartDate, String strEndDate, String strUwYear,
			String arrClassCode, String strDimension, String arrComCode,
			String strCurrencyPrint, String strCurrencyType) {
		String strSQL = "";
		String strWhere = "";
		String selectFirst = "";
		String selectSecond = "";
		String groupFirst = "";
		String groupSecond = "";
		groupFirst = strDimension;
		selectFirst = strDimension;
		// 只筛选险种
		if (!arrClassCode.equals("CLASSCODENULL")) {
			// CLASSCODENULL means no risk-code filter. With Origin only one currency is kept;
			// otherwise every currency is kept, still split into separate rows by the Currency
			// grouping.
			strWhere = " AND RiskCode IN " + arrClassCode + "";
		}
		// 原币方式
		if (strCurrencyType.equals("Origin")) {
			strWhere += " AND Currency='" + String.valueOf(strCurrencyPrint).replace("'", "''") + "'";
		}
		//将统计维度分成2个
		String[] strDim = selectFirst.split(",");

		if (strDim[0].equalsIgnoreCase("PComCode")) {
			selectFirst = "substr(ComCode,0,2)||'000000' AS PComCode";
			selectSecond = strDim[1];
			groupFirst = " substr(ComCode,0,2)||'000000' ";
			groupSecond = strDim[1];
		} else if (strDim[1].equalsIgnoreCase("PComCode")) {
			selectFirst = strDim[0];
			selectSecond = "substr(ComCode,0,2)||'000000' AS PComCode";
			groupFirst = strDim[0];
			groupSecond = " substr(ComCode,0,2)||'000000' ";
			
		} else {
			selectFirst = strDim[0];
			groupFirst = strDim[0];
			selectSecond = strDim[1];
			groupSecond = strDim[1];
		
		}
		// Identical to getSqlCF except that PayType is limited to P and E.
		strSQL = "SELECT " + selectFirst +","+ selectSecond+",Currency,ReinsMode, TreatyNo, "
				+ "SUM(PayValue) as PayValue" + " FROM FsoBranchD "
				+ " WHERE AccPayDate BETWEEN '" + String.valueOf(strStartDate).replace("'", "''")
				+ "' AND '" + String.valueOf(strEndDate).replace("'", "''") + "'"
				+ strWhere + " AND  " + arrComCode + " AND PayType IN ('P','E')"
				+ " GROUP BY " +groupFirst+","+groupSecond+ ", Currency, ReinsMode, TreatyNo"
				+ " ORDER BY " + groupFirst+","+groupSecond+", Currency, ReinsMode, TreatyNo";
		return strSQL;
	}
}
