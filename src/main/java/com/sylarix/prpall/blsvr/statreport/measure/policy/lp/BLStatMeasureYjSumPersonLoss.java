/*
 * Sums claim payments recorded against personal-loss items for one report measure, grouped by
 * KindCode and by the chosen report dimensions. The constructor stores the dates, the dimension
 * list, the extra condition, the column name, the data type and the sign. executeReport calls
 * getSql, which creates the shared BLStatMeasureCommon helper and builds the SQL, and then passes
 * that SQL to the helper's executeSql.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

public class BLStatMeasureYjSumPersonLoss implements BLStatMeasureInterface {

	/**
	 * Set only in getSql, so executeReport works because it calls getSql before it uses this
	 * helper.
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

	public BLStatMeasureYjSumPersonLoss() {
	}

	public BLStatMeasureYjSumPersonLoss(String strStartDate, String strEndDate,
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
		// LastEndorse is not among the tables listed here, so it has to come from the pubSql text
		// added to FROM. strConditionWhere goes between the UnderWriteFlag filter and GROUP BY, so
		// it must be empty or begin with a space and AND. Example: SumRealPay 1000, CNYExchRate 1
		// and CoinsRate 60 add 1000*1*60/100 = 600 to SumPaid.
		strSQL = new StringBuilder(" SELECT ")
				.append(strDimension)
				.append(",StatLpersonloss.KindCode as KindCode,")
				.append("SUM(StatLpersonloss.SumRealPay*StatLpersonloss.CNYExchRate*")
				.append("LastEndorse.CoinsRate/100)")
				.append(" AS SumPaid")
				.append(" FROM StatLcompensate, StatLpersonloss, StatDcompanyLevel,")
				.append(pubSql)
				.append(" WHERE  LastEndorse.PolicyNo = StatLcompensate.PolicyNo")
				.append(" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode")
				.append(" AND StatLcompensate.CompensateNo=StatLpersonloss.CompensateNo")
				.append(" AND StatLcompensate.UnderWriteEndDate <= '")
				.append(escapeLiteral(strStatistDate))
				.append("'")
				.append(" AND LastEndorse.startDate between '")
				.append(escapeLiteral(strStartDate)).append("' And '")
				.append(escapeLiteral(strEndDate))
				.append("'")
				.append(" AND StatLcompensate.UnderWriteFlag in ('1','3')")
				.append(strConditionWhere)
				.append(" GROUP BY StatLpersonloss.KindCode,")
				.append(strDimension).toString();
		return strSQL;
	}

	/**
	 * Doubles single quotes, so a'b becomes a''b and cannot close the SQL literal early. A null
	 * value stays null, and StringBuilder.append writes it as the text null.
	 */
	private static String escapeLiteral(String value) {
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
