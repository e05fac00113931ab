/*
 * Builds two SQL query strings for a reinsurance commission measure report. Both sum PayValue from
 * FsoBranchD over an inclusive AccPayDate range: getSqlCF keeps pay types C and F, and getSqlPE
 * keeps P and E. Both methods add optional risk and currency filters and group on two columns
 * taken from a comma-separated dimension string. Only the two dates and the currency code have
 * single quotes doubled, while the class-code list, company predicate and dimension names are
 * spliced in as given.
 */
package com.sylarix.prpall.blsvr.statreport.report.policy.other;

/**
 * <p>
 * Title: BLStatZBMeasureFspReplan
 * </p>
 * 
 * <p>
 * Description: 分保手续费实付赔付定义 ZBMF01
 * </p>
 * 
 * <p>
 * sqlID: getSqlCF,getSqlPE,
 * </p>
 */
 
public class BLStatZBMeasureFspReplan {
	/**
	 * 获取分保手续费[FCF01]基础条件的SQL语句
	 */
	public String getSqlCF(String strStartDate, String strEndDate, String strUwYear,
			String arrClassCode, String strDimension, String arrComCode,
			String strCurrencyPrint, String strCurrencyType) {
		String strSQL = "";
		String strWhere = "";
		String selectDim = "";
		String selectDim1 = "";
		String groupDim = "";
		String groupDim1 = "";
		groupDim = strDimension;
		selectDim = strDimension;
		//3.8.1 分保手续费  FCF01
		// 如果业务险种代码，则加险种字段
		if (!arrClassCode.equals("CLASSCODENULL"))
			strWhere = " AND RiskCode IN " + arrClassCode + " AND RiskCode IN "
					+ arrClassCode;
		if (strCurrencyType.equals("Origin"))
			strWhere = strWhere + " AND Currency='" + String.valueOf(strCurrencyPrint).replace("'", "''") + "'";
		// 如果业务险种代码，则加险种字段
		if (!arrClassCode.equals("CLASSCODENULL"))
			strWhere = " AND RiskCode IN " + arrClassCode;

		//核算币别
		if (strCurrencyType.equals("Origin"))
			strWhere = strWhere + " AND Currency='" + String.valueOf(strCurrencyPrint).replace("'", "''") + "'";
		//从维度定义中分割出每个维度的字段
		String strDim[] = selectDim.split(",");
		// The dimension string must hold at least two comma-separated fields, because strDim[1] is
		// read on every branch and a single field throws ArrayIndexOutOfBoundsException.
		if (strDim[0].equalsIgnoreCase("PComCode")) //维度中第一位是PComCode，则第二位为上级机构，否则为险种或分保流水号
		{
			// PComCode is replaced by the first two characters of ComCode plus six zeros, e.g.
			// ComCode 31010200 becomes 31000000, so rows roll up under that prefix.
			selectDim = "substr(ComCode,1,2)||\'000000\' AS PComCode";
			selectDim1 = strDim[1];
			groupDim = " substr(ComCode,1,2)||\'000000\' ";
			groupDim1 = strDim[1];
		} else if (strDim[1].equalsIgnoreCase("PComCode")) //维度中第一位不是PComCode，则直接按第一位统计，第二位是PComCode，则第二位为上级机构，否则直接按第二位统计
		{
			selectDim = strDim[0];
			selectDim1 = "substr(ComCode,1,2)||\'000000\' AS PComCode";
			groupDim = strDim[0];
			groupDim1 = " substr(ComCode,1,2)||\'000000\' ";
		} else {
			// Without PComCode, e.g. RiskCode,TreatyNo, both fields are selected and grouped
			// exactly as given.
			selectDim = strDim[0];
			groupDim = strDim[0];
			selectDim1 = strDim[1];
			groupDim1 = strDim[1];
		}
		// 组成sql语句：按条件从FsoBranchD表选择数据并进行分组
		strSQL = "SELECT " + selectDim + "," + selectDim1
				+ ",Currency,ReinsMode, TreatyNo, SUM(PayValue) as PayValue"
				+ " FROM FsoBranchD " + " WHERE AccPayDate BETWEEN '"
				+ String.valueOf(strStartDate).replace("'", "''") + "' AND '"
				+ String.valueOf(strEndDate).replace("'", "''") + "'" + strWhere
				+ " AND " + arrComCode + " AND PayType IN ('C','F')"
				+ " GROUP BY " + groupDim + "," + groupDim1
				+ ", Currency, ReinsMode, TreatyNo" + " ORDER BY " + groupDim
				+ "," + groupDim1 + ", Currency, ReinsMode, TreatyNo";
		// For dimension PComCode,RiskCode the result selects substr(ComCode,1,2)||'000000' AS
		// PComCode and RiskCode, then groups and orders by that expression, RiskCode, Currency,
		// ReinsMode and TreatyNo; arrComCode must be a complete predicate, since it follows AND
		// directly.
		return strSQL;
	}

	/**
	 * 获取[IPE01]基础条件的SQL语句
	 */
	public String getSqlPE(String strStartDate, String strEndDate, String strUwYear,
			String arrClassCode, String strDimension, String arrComCode,
			String strCurrencyPrint, String strCurrencyType) {
		String strSQL = "";
		String strWhere = "";
		String selectDim = "";
		String selectDim1 = "";
		String groupDim = "";
		String groupDim1 = "";
		//3.8.2 IPE01
		groupDim = strDimension;
		selectDim = strDimension;
		// 如果业务险种代码，则加险种字段
		if (!arrClassCode.equals("CLASSCODENULL"))
			strWhere = " AND RiskCode IN " + arrClassCode;

		//核算币别
		if (strCurrencyType.equals("Origin"))
			strWhere = strWhere + " AND Currency='" + String.valueOf(strCurrencyPrint).replace("'", "''") + "'";
		//从维度定义中分割出每个维度的字段
		String strDim[] = selectDim.split(",");
		// Dimension handling matches getSqlCF, and the query below differs only in its PayType
		// list.
		if (strDim[0].equalsIgnoreCase("PComCode")) //维度中第一位是PComCode，则第二位为上级机构，否则为险种或分保流水号
		{
			selectDim = "substr(ComCode,1,2)||\'000000\' AS PComCode";
			selectDim1 = strDim[1];
			groupDim = " substr(ComCode,1,2)||\'000000\' ";
			groupDim1 = strDim[1];
		} else if (strDim[1].equalsIgnoreCase("PComCode")) //维度中第一位不是PComCode，则直接按第一位统计，第二位是PComCode，则第二位为上级机构，否则直接按第二位统计
		{
			selectDim = strDim[0];
			selectDim1 = "substr(ComCode,1,2)||\'000000\' AS PComCode";
			groupDim = strDim[0];
			groupDim1 = " substr(ComCode,1,2)||\'000000\' ";
		} else {
			selectDim = strDim[0];
			groupDim = strDim[0];
			selectDim1 = strDim[1];
			groupDim1 = strDim[1];
		}
		// 组成sql语句：按条件从FsoBranchD表选择数据并进行分组
		strSQL = "SELECT " + selectDim + "," + selectDim1
				+ ",Currency,ReinsMode, TreatyNo, SUM(PayValue) as PayValue"
				+ " FROM FsoBranchD " + " WHERE AccPayDate BETWEEN '"
				+ String.valueOf(strStartDate).replace("'", "''") + "' AND '"
				+ String.valueOf(strEndDate).replace("'", "''") + "'" + strWhere
				+ " AND  " + arrComCode + " AND PayType IN ('P','E')"
				+ " GROUP BY " + groupDim + "," + groupDim1
				+ ", Currency, ReinsMode, TreatyNo" + " ORDER BY " + groupDim
				+ "," + groupDim1 + ", Currency, ReinsMode, TreatyNo";
		return strSQL;
	}
	
	
	
}
