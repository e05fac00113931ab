/*
 * Sums prepaid claim amounts for one report measure, grouped by the chosen report dimensions, and
 * gives every row the fixed KindCode label 已立案预赔. It follows the same steps as the personal-loss
 * measure. executeReport calls getSql, which creates the BLStatMeasureCommon helper and builds the
 * SQL, and then the helper's executeSql runs it with the stored column name, data type and sign.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

public class BLStatMeasureYjSumPrepay implements BLStatMeasureInterface {

	/**
	 * Created in getSql, which executeReport always calls first.
	 */
	private BLStatMeasureCommon blStatMeasureCommon = null;
	private String strSql = "";
	private String strStartDate = "";
	private String strEndDate = "";
	private String strStatistDate = "";
	private String strDimension = "";
	private String strConditionWhere = "";
	private String dsName = "";
	private String strDataType = "";
	private int intSign = 1;

	public BLStatMeasureYjSumPrepay() {
	}

	public BLStatMeasureYjSumPrepay(String strStartDate, String strEndDate,
			String strStatistDate, String strDimension,
			String strConditionWhere, String dsName, String strDataType,
			int intSign) {
		this.strStartDate = strStartDate;
		this.strEndDate = strEndDate;
		this.strStatistDate = strStatistDate;
		this.strDimension = strDimension;
		this.strConditionWhere = strConditionWhere;
		this.dsName = dsName;
		this.strDataType = strDataType;
		this.intSign = intSign;
	}

	// 拼接SQL

	protected String getSql() {
		String pubSql = "";
		String strSQL = "";

		blStatMeasureCommon = new BLStatMeasureCommon();
		pubSql = blStatMeasureCommon.getOthPubSql(strStartDate, strEndDate,
				strStatistDate);
		// The KindCode label is a constant, so GROUP BY lists only strDimension. This query has no
		// UnderWriteFlag filter. strConditionWhere is appended directly before GROUP BY, so it
		// must be empty or begin with a space and AND. Example: SumPrepaid 500, CNYExchRate 2 and
		// CoinsRate 50 add 500*2*50/100 = 500.
		strSQL = new StringBuilder(" SELECT ")
				.append(strDimension)
				// 拼接常数"已立案预赔"作为KindCode
				.append(",'已立案预赔' as KindCode,")
				.append("SUM(StatLprepay.SumPrepaid*StatLprepay.CNYExchRate")
				.append("*LastEndorse.CoinsRate/100)")
				.append(" SumPaid")
				.append(" FROM StatLprepay,StatDcompanyLevel,")
				.append(pubSql)
				.append(" WHERE  LastEndorse.PolicyNo = StatLprepay.PolicyNo")
				.append(" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode")
				.append(" AND StatLprepay.UnderWriteEndDate <='")
				.append(quoteLiteral(strStatistDate)).append("'")
				.append(" AND LastEndorse.startDate between '")
				.append(quoteLiteral(strStartDate)).append("' And '").append(quoteLiteral(strEndDate))
				.append("'").append(strConditionWhere).append(" GROUP BY ")
				.append(strDimension).toString();
		return strSQL;
	}

	/**
	 * Doubles each single quote (a'b becomes a''b) so that a date value stays inside its SQL
	 * literal. null passes through and is appended as the text null.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	// 调用函数，取数据
	public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
			Exception {
		strSql = getSql();
		blStatMeasureCommon.executeSql(dbPool, strSql, ds, strDataType, dsName,
				intSign);
	}

	public String getDsName() {
		return dsName;
	}

}
