/*
 * Counts exposure as fractional risk units: each policy adds the part of its insured period that
 * falls inside the statistic window, and the fractions are summed per caller-given dimension under
 * the fixed KindCode 无险别. getSql builds one query from the LastEndorse source supplied by
 * BLStatMeasureCommon and a derived table of clipped dates. executeReport builds the query first,
 * then hands it to that helper's executeSql.
 */
package com.sylarix.prpall.blsvr.statreport.measure.accident.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/*
 * 统计风险单位：在统计起期与统计止期之间有效的保单按有效天数占保险期间的比例计算
 */
public class BLStatMeasureRiskUnit implements BLStatMeasureInterface {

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

	/**
	 * 构造子
	 * 
	 */
	public BLStatMeasureRiskUnit() {

	}

	/**
	 * 构造子
	 */
	public BLStatMeasureRiskUnit(String strStartDate, String strEndDate,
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

	/*
	 * 拼SQL语句
	 */
	protected String getSql() {
		// The derived table subp clips each policy-type row of statcmain: a = max(StartDate,
		// strStartDate) and b = min(enddate, strEndDate). Each unit is (b - a + 1) / (LastEndorse
		// end - start + 1); for example, a 100-day policy with 25 days inside the window adds
		// 0.25.
		String pubSql = "";
		String strSQL = "";

		blStatMeasureCommon = new BLStatMeasureCommon();

		pubSql = blStatMeasureCommon.getAccidentSql(strStartDate, strEndDate,
				strStatistDate);

		strSQL = "SELECT "
				+ strDimension
				+ ",'无险别' as KindCode,"
				+ " sum((subp.b-subp.a+1)/(LastEndorse.enddate-LastEndorse.startdate+1)) as RiskUnit"
				+ " FROM StatDcompanyLevel," + pubSql
				+ " ,(select case when StartDate >'"
				+ strStartDate
				+ "' then StartDate else date'"
				+ strStartDate
				+ "' end  a,"
				+ " case when enddate <'"
				+ strEndDate
				+ "' then enddate else date'"
				+ strEndDate + "' end  b," + " policyno from statcmain where certiType='P') subp"
				+ " WHERE subp." + "PolicyNo"
				+ " = LastEndorse." + "PolicyNo" 
				+ " AND LastEndorse." + "ComCode"
				+ " = StatDcompanyLevel." + "ComCode" 
				+ " AND LastEndorse." + "CoinsFlag"
				+ " in ('0','1','2','3')" 
				+ " AND " + "StartDate" + " <='"+ strEndDate + "'" 
				+ " AND LastEndorse." + "endDate"	+ " >='" + strStartDate + "'" 
				+ " And Not Exists (Select 1 from StatCmain where" 
				+ " StatCmain." + "PolicyNo"	+ "=LastEndorse." + "PolicyNo" 
				+ " And " + "StatCmain.UnderWriteFlag" + " in('1','3')"
				+ " And StatCmain.EndorType like '%19%'" + " And StatCmain.StatDate <='" + strEndDate + "')"
				+ strConditionWhere + " GROUP BY " + strDimension;

		// Only coinsurance flags 0 to 3 count. The NOT EXISTS clause drops policies that have an
		// underwritten (1 or 3) record whose EndorType contains 19, dated on or before strEndDate.
		return strSQL;
	}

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
