/*
 * Builds the SQL text behind a set of insurance statistics reports (premium, insured amount and
 * limit, policy and claim counts, outstanding and paid claims, unearned premium, receivables by
 * age) and runs such text into a report DataSet. Nearly every builder has the same shape: a
 * derived table aliased LastEndorse (from getPubSql for a date range, or getPubPaidSql for a
 * cut-off date), joined to StatDcompanyLevel on ComCode, then the caller's condition, then GROUP
 * BY on the two dimension expressions. A caller builds a string with one of the get methods and
 * passes it to executeSql, which reads a fixed column layout. The remaining helpers open JNDI
 * connections, list company codes in a hierarchy, shift dates and build CASE expressions that
 * bucket rows into configured bands.
 */
package com.sylarix.prpall.blsvr.statreport;

import com.runqian.base.util.ReportError;
import com.runqian.report.dataset.DataSet;
import com.runqian.report.dataset.Row;
import com.sylarix.anarep.blsvr.BLStatBandSet;
import com.sylarix.anarep.blsvr.BLStatDCompanyLevel;
import com.sylarix.anarep.blsvr.BLStatDcompany;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Date;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * The dimension strings are pasted into both SELECT and GROUP BY, so each must be a groupable SQL
 * expression over the joined tables, such as a LastEndorse or StatDcompanyLevel column or a
 * getBand CASE expression. strConditionWhere is appended as it stands right after the last built
 * condition, sometimes with no space before it, so it must be empty or begin with a space and AND.
 */
public class BLStatCommon {

	/**
	 * Holds the text last built by the premium builders; each call overwrites it before returning
	 * it, so no builder depends on an earlier value.
	 */
	private String strPremium = "";
	/**
	 * Shared by getAmount and getLimit; the last of the two called decides what it holds.
	 */
	private String strAmount = "";

	/**
	 * Written only by getInterZoneRefFee.
	 */
	private String strYSQM = "";
	/**
	 * strWJJE1 to strWJJE6 each hold the last text from the matching getWJJE or getWJJERetention
	 * builder; the plain and retention variants with the same number write the same field.
	 */
	private String strWJJE1 = "";
	private String strWJJE2 = "";
	private String strWJJE3 = "";
	private String strWJJE4 = "";
	private String strWJJE5 = "";
	private String strWJJE6 = "";

	/**
	 * Holds the LastEndorse derived table. Despite the names, some methods store the cut-off form
	 * from getPubPaidSql here (getPaidCount and the paid-sum builders), and getUndueSum2708 stores
	 * the range form in pubSqlTime.
	 */
	private String pubSql = "";
	private String pubSqlTime = "";

	/**
	 * Used only inside executeSql as the current result set and the current report row.
	 */
	private ResultSet rs = null;
	private Row row = null;

	/**
	 * Runs strSql and appends one DataSet row per result row. Columns 1 and 2 go to row positions
	 * 1 and 2, column 3 to "KindCode", and column 4 to the column named strDsName. This layout
	 * matches builders whose SELECT is dim1, dim2, KindCode, then one measure. strDataType picks
	 * how column 4 is read: "double" or "int". Any other value, including null, still adds the row
	 * but leaves the measure unset. intSign scales the measure, so -1 stores negated values.
	 */
	public void executeSql(DbPool dbPool, String strSql, DataSet ds,
			String strDataType, String strDsName, int intSign)
			throws SQLException, Exception {
		// Prints the data set name and the full SQL to standard output on every call.
		System.out.println("strSQL[O:" + strDsName + "]========" + strSql);
		// If the query itself throws, the try block is never entered, so the finally block does
		// not run against a result set left over from an earlier call.
		rs = dbPool.query(strSql);
		int intResult = 0;
		double dbResult = 0;
		try {
			while (rs.next()) {
				// addRow is called before any value is read, so a failing getString or getDouble
				// leaves a partly filled row in the DataSet.
				row = ds.addRow();
				row.setData(1, rs.getString(1));
				row.setData(2, rs.getString(2));
				row.setData("KindCode", rs.getString(3));
				if ((strDataType != null) && (strDataType.equals("double"))) {
					// Worked example: with intSign -1 and a column-4 value of 250.0, the row
					// stores -250.0. Null SQL values read as 0 through getDouble.
					dbResult = intSign * rs.getDouble(4);
					row.setDataDouble(strDsName, dbResult);
				} else if ((strDataType != null) && (strDataType.equals("int"))) {
					// getInt truncates fractional values, so "int" suits count columns such as
					// COUNT(*).
					intResult = intSign * rs.getInt(4);
					row.setDataInt(strDsName, intResult);
				}
			}
		} catch (ReportError re) {
			throw re;
		} catch (SQLException sqle) {
			throw sqle;
		} catch (Exception e) {
			throw e;
		} finally {
			// Closes the result set even when reading fails. An exception from close replaces any
			// exception already in flight.
			try {
				rs.close();
			} catch (Exception e) {
				throw e;
			}
		}
	}

	/**
	 * Premium per dimension pair and item kind for item rows whose StatDate falls in the range.
	 * Unlike getPremium, it drops a policy when StatCmain holds an underwritten (flag '1' or '3')
	 * endorsement of type '19' dated on or before the end date.
	 */
	public String getPremium1(String strStartDate, String strEndDate,
			String strDimension1, String strDimension2, String strConditionWhere) {
		// LastEndorse limits the rows to the latest qualifying endorsement of each policy in the
		// same range; see getPubSql.
		pubSql = getPubSql(strStartDate, strEndDate);
		// Premium is (ChgPremium - ChgMiddleCost) * CNYExchRate * CoinsRate / 100. Example: 1000
		// premium, 100 middle cost, exchange rate 1 and CoinsRate 60 give 900 * 60 / 100 = 540.
		strPremium="SELECT "
		+strDimension1+","+strDimension2
		+",StatCitemkind.KindCode as KindCode,"
		+" SUM((StatCitemkind.ChgPremium-StatCitemkind.ChgMiddleCost)"
		+"*StatCitemkind.CNYExchRate*StatCitemkind.CoinsRate/100) Premium"
		+" FROM StatCitemkind,StatDcompanyLevel,"
		+pubSql
		+" WHERE StatCitemkind.PolicyNo=LastEndorse.PolicyNo"
		+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
		+" AND StatCitemkind.StatDate BETWEEN '"+strStartDate
		+"' And '"+strEndDate+"' "+" "
		+ strConditionWhere
		+" And Not Exists (Select 1 from StatCmain where"
		+" StatCmain.PolicyNo=LastEndorse.PolicyNo"
		+" And StatCmain.UnderWriteFlag in('1','3')"
		+" And StatCmain.EndorType ='19'"
		+" And StatCmain.StatDate <='"+strEndDate+"')"
		+" GROUP BY "
		+strDimension1+","+strDimension2+",StatCitemkind.KindCode";
		return strPremium;
	}
	
	/**
	 * With blnKind true, sums item-level rows and groups by KindCode. With false, sums
	 * policy-level StatCmain rows with the same formula, puts a fixed text label in the KindCode
	 * column and groups only by the two dimensions. Neither branch applies the type '19' exclusion
	 * used in getPremium1.
	 */
	public String getPremium(String strStartDate, String strEndDate,
			String strDimension1, String strDimension2, String strConditionWhere,boolean blnKind) {
		pubSql = getPubSql(strStartDate, strEndDate);
		if(blnKind){
		strPremium="SELECT "
		+strDimension1+","+strDimension2
		+",StatCitemkind.KindCode as KindCode,"
		+" SUM((StatCitemkind.ChgPremium-StatCitemkind.ChgMiddleCost)"
		+"*StatCitemkind.CNYExchRate*StatCitemkind.CoinsRate/100) Premium"
		+" FROM StatCitemkind,StatDcompanyLevel,"
		+pubSql
		+" WHERE StatCitemkind.PolicyNo=LastEndorse.PolicyNo"
		+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
		+" AND StatCitemkind.StatDate BETWEEN '"+strStartDate
		+"' And '"+strEndDate+"' "+" "
		+ strConditionWhere
		+" GROUP BY "
		+strDimension1+","+strDimension2+",StatCitemkind.KindCode";
		}else{
			// The fixed label keeps the four-column layout that executeSql reads, so kind and
			// non-kind results load the same way.
			strPremium="SELECT "
				+strDimension1+","+strDimension2
				+",'非险别统计' as KindCode,"
				+" SUM((StatCmain.ChgPremium-StatCmain.ChgMiddleCost)"
				+"*StatCmain.CNYExchRate*StatCmain.CoinsRate/100) Premium"
				+" FROM StatCmain,StatDcompanyLevel,"
				+pubSql
				+" WHERE StatCmain.PolicyNo=LastEndorse.PolicyNo"
				+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
				+" AND StatCmain.StatDate BETWEEN '"+strStartDate
				+"' And '"+strEndDate+"' "+" "
				+ strConditionWhere
				+" GROUP BY "
				+strDimension1+","+strDimension2;
		}
		return strPremium;
	}

	/**
	 * Same as getPremium but scaled by RetentionRate / 100, taken from the item row or the policy
	 * row. Example: 540 with RetentionRate 80 gives 432.
	 */
	public String getPremiumRetention(String strStartDate, String strEndDate,
			String strDimension1, String strDimension2,
			String strConditionWhere,boolean blnKind) {
		pubSql = getPubSql(strStartDate, strEndDate);
		if(blnKind){
			strPremium="SELECT "
				+strDimension1+","+strDimension2
				+",StatCitemkind.KindCode as KindCode,"
				+" SUM((StatCitemkind.ChgPremium-StatCitemkind.ChgMiddleCost)"
				+"*StatCitemkind.CNYExchRate*StatCitemkind.CoinsRate/100"
				+"*StatCitemKind.RetentionRate/100) Premium"
				+" FROM StatCitemkind,StatDcompanyLevel,"
				+pubSql
				+" WHERE StatCitemkind.PolicyNo=LastEndorse.PolicyNo"
				+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
				+" AND StatCitemkind.StatDate BETWEEN '"+strStartDate
				+"' And '"+strEndDate+"' "+" "
				+ strConditionWhere
				+" GROUP BY "
				+strDimension1+","+strDimension2+",StatCitemkind.KindCode";
		}else{
			// This branch puts an empty string literal in KindCode, whereas getPremium's non-kind
			// branch uses a text label.
			strPremium="SELECT "
				+strDimension1+","+strDimension2
				+",'' as KindCode,"
				+" SUM((StatCmain.ChgPremium-StatCmain.ChgMiddleCost)"
				+"*StatCmain.CNYExchRate*StatCmain.CoinsRate/100"
				+"*StatCmain.RetentionRate/100) Premium"
				+" FROM StatCmain,StatDcompanyLevel,"
				+pubSql
				+" WHERE StatCmain.PolicyNo=LastEndorse.PolicyNo"
				+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
				+" AND StatCmain.StatDate BETWEEN '"+strStartDate
				+"' And '"+strEndDate+"' "+" "
				+ strConditionWhere
				+" GROUP BY "
				+strDimension1+","+strDimension2;
		
		}
		return strPremium;
	}

	/**
	 * Premium up to the end date, split by age: the end date minus the item's plandate, in days.
	 * Columns are SumPremium, then buckets 0-15, 16-30, 31-60, 61-150, 151-180 and over 180.
	 * Example: a difference of 20 falls in premium30 only. A negative difference (plandate after
	 * the end date) matches no bucket yet is still counted in SumPremium.
	 */
	public String getInterZonePremium(String strEndDate, String strDimension1,
			String strDimension2, String strConditionWhere) {
		// Uses the cut-off form, so LastEndorse is each policy's latest qualifying endorsement up
		// to strEndDate, with no start date.
		pubSqlTime = getPubPaidSql(strEndDate);
		// The SELECT has no KindCode column, so the measures start at column 3.
		strPremium="SELECT "
		+strDimension1+","+strDimension2
		+","
		+" SUM((StatCitemkind.ChgPremium-StatCitemkind.ChgMiddleCost)"
		+"*StatCitemkind.CNYExchRate*StatCitemkind.CoinsRate/100) SumPremium,"
		+"              "
		+" sum(case when (date '"+strEndDate+"' - StatCitemkind.plandate) "
		+"between 0 and 15 then"
		+" (StatCitemkind.ChgPremium-StatCitemkind.ChgMiddleCost)*"
		+"StatCitemkind.CNYExchRate*"
		+"StatCitemkind.CoinsRate/100 else 0 end) premium15,"
		+" sum(case when (date '"+strEndDate+"' - StatCitemkind.plandate)>15 "
		+"AND (date '"+strEndDate+"' - StatCitemkind.plandate)<=30 then "
		+"(StatCitemkind.ChgPremium-StatCitemkind.ChgMiddleCost)*"
		+"StatCitemkind.CNYExchRate"
		+"*StatCitemkind.CoinsRate/100 else 0 end) premium30,    "
		+" sum(case when (date '"+strEndDate+"' - StatCitemkind.plandate)>30 "
		+"AND (date '"+strEndDate+"' - StatCitemkind.plandate)<=60 then "
		+"(StatCitemkind.ChgPremium-StatCitemkind.ChgMiddleCost)*"
		+"StatCitemkind.CNYExchRate*StatCitemkind.CoinsRate/100"
		+" else 0 end) premium60,"
		+" sum(case when (date '"+strEndDate+"' - StatCitemkind.plandate)>60 "
		+"AND (date '"+strEndDate+"' - StatCitemkind.plandate)<=150 then "
		+"(StatCitemkind.ChgPremium-StatCitemkind.ChgMiddleCost)*"
		+"StatCitemkind.CNYExchRate*StatCitemkind.CoinsRate/100 "
		+"else 0 end) premium150,  "
		+" sum(case when (date '"+strEndDate+"' - StatCitemkind.plandate)>150 "
		+"AND (date '"+strEndDate+"' - StatCitemkind.plandate)<=180 then "
		+"(StatCitemkind.ChgPremium-StatCitemkind.ChgMiddleCost)*"
		+"StatCitemkind.CNYExchRate*StatCitemkind.CoinsRate/100 "
		+"else 0 end) premium180,  "
		+" sum(case when (date '"+strEndDate+"' - StatCitemkind.plandate)>180"
		+" then (StatCitemkind.ChgPremium-StatCitemkind.ChgMiddleCost)*"
		+"StatCitemkind.CNYExchRate*StatCitemkind.CoinsRate/100"
		+" else 0 end) premiumOtherTime  "

		+" FROM StatCitemkind,StatDcompanyLevel,"
		+pubSqlTime
		+" WHERE StatCitemkind.PolicyNo=LastEndorse.PolicyNo"
		+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
		+" AND StatCitemkind.StatDate <='"+ strEndDate+"' "+" "
		+ strConditionWhere
		+" And Not Exists (Select 1 from StatCmain where"
		+" StatCmain.PolicyNo=LastEndorse.PolicyNo"
		+" And StatCmain.UnderWriteFlag in('1','3')"
		+" And StatCmain.EndorType like '%19%'"
		+" And StatCmain.StatDate <='"+strEndDate+"')"
		+" GROUP BY "
		+strDimension1+","+strDimension2;
		return strPremium;
	}

	/**
	 * Cumulative premium for item rows up to strDate, excluding policies with an underwritten type
	 * '19' endorsement by that date. Output is dim1, dim2, Premium, with no KindCode column.
	 */
	public String getPremiumTime(String strDate, String strDimension1,
			String strDimension2, String strConditionWhere) {
		pubSqlTime = getPubPaidSql(strDate);
		strPremium="SELECT "
		+strDimension1+","+strDimension2
		+","
		+" SUM((StatCitemkind.ChgPremium-StatCitemkind.ChgMiddleCost)"
		+"*StatCitemkind.CNYExchRate*StatCitemkind.CoinsRate/100) Premium"
		+" FROM StatCitemkind,StatDcompanyLevel,"
		+pubSqlTime
		+" WHERE StatCitemkind.PolicyNo=LastEndorse.PolicyNo"
		+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
		+" AND StatCitemkind.StatDate <='"+ strDate+"'"+" "
		+ strConditionWhere
		+" And Not Exists (Select 1 from StatCmain where"
		+" StatCmain.PolicyNo=LastEndorse.PolicyNo"
		+" And StatCmain.UnderWriteFlag in('1','3')"
		+" And StatCmain.EndorType ='19'"
		+" And StatCmain.StatDate <='"+strDate+"')"
		+" GROUP BY "
		+strDimension1+","+strDimension2;
		return strPremium;
	}

	/**
	 * Insured amount, ChgAmount * CNYExchRate * CoinsRate / 100, for item rows in the range whose
	 * CalculateFlag starts with 'Y' and whose LimitFlag is '1'. Both branches read StatCitemkind;
	 * blnKind false only swaps KindCode for a fixed label and drops it from GROUP BY.
	 */
	public String getAmount(String strStartDate, String strEndDate,
			String strDimension1, String strDimension2, String strConditionWhere,boolean blnKind) {
		pubSql = getPubSql(strStartDate, strEndDate);
		
		if(blnKind){
			strAmount="SELECT "
				+strDimension1+","+strDimension2
				+",StatCitemkind.KindCode as KindCode,"
				+" SUM(StatCitemkind.ChgAmount*StatCitemkind.CNYExchRate"
				+"*StatCitemkind.CoinsRate/100) Amount"
				+" FROM StatCitemkind, StatDcompanyLevel,"
				+pubSql
				+" WHERE StatCitemkind.PolicyNo=LastEndorse.PolicyNo"
				+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
				+" AND StatCitemkind.StatDate BETWEEN '"+strStartDate			
				+"' And '"+strEndDate+"'"+" AND SUBSTR(StatCitemkind.CalculateFlag,1,1) = 'Y'"			
				+ " AND StatCitemKind.LimitFlag='1'"+strConditionWhere
				+" GROUP BY "
				+strDimension1+","+strDimension2+",StatCitemkind.KindCode";
		}else{
			strAmount="SELECT "
				+strDimension1+","+strDimension2
				+",'非险别统计' as KindCode,"
				+" SUM(StatCitemkind.ChgAmount*StatCitemkind.CNYExchRate"
				+"*StatCitemkind.CoinsRate/100) Amount"
				+" FROM StatCitemkind, StatDcompanyLevel,"
				+pubSql
				+" WHERE StatCitemkind.PolicyNo=LastEndorse.PolicyNo"
				+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
				+" AND StatCitemkind.StatDate BETWEEN '"+strStartDate			
				+"' And '"+strEndDate+"'"+" AND SUBSTR(StatCitemkind.CalculateFlag,1,1) = 'Y'"			
				+ " AND StatCitemKind.LimitFlag='1'"+strConditionWhere
				+" GROUP BY "
				+strDimension1+","+strDimension2;
		}
		return strAmount;
	}
	
	/**
	 * Same formula and filters as getAmount, but for LimitFlag not equal to '1', under the alias
	 * Limit. A null LimitFlag passes neither comparison, so such rows appear in neither method.
	 */
	public String getLimit(String strStartDate, String strEndDate,
			String strDimension1, String strDimension2, String strConditionWhere,boolean blnKind) {
		pubSql = getPubSql(strStartDate, strEndDate);
		if(blnKind){
			strAmount="SELECT "
				+strDimension1+","+strDimension2
				+",StatCitemkind.KindCode as KindCode,"
				+" SUM(StatCitemkind.ChgAmount*StatCitemkind.CNYExchRate"
				+"*StatCitemkind.CoinsRate/100) Limit"
				+" FROM StatCitemkind, StatDcompanyLevel,"
				+pubSql
				+" WHERE StatCitemkind.PolicyNo=LastEndorse.PolicyNo"
				+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
				+" AND StatCitemkind.StatDate BETWEEN '"+strStartDate
				+"' And '"+strEndDate+"'"+" AND SUBSTR(StatCitemkind.CalculateFlag,1,1) = 'Y'"
				+ " AND StatCitemKind.LimitFlag !='1'"+strConditionWhere
				+" GROUP BY "
				+strDimension1+","+strDimension2+",StatCitemkind.KindCode";
		}else{
			strAmount="SELECT "
				+strDimension1+","+strDimension2
				+",'非险别统计' as KindCode,"
				+" SUM(StatCitemkind.ChgAmount*StatCitemkind.CNYExchRate"
				+"*StatCitemkind.CoinsRate/100) Limit"
				+" FROM StatCitemkind, StatDcompanyLevel,"
				+pubSql
				+" WHERE StatCitemkind.PolicyNo=LastEndorse.PolicyNo"
				+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
				+" AND StatCitemkind.StatDate BETWEEN '"+strStartDate
				+"' And '"+strEndDate+"'"+" AND SUBSTR(StatCitemkind.CalculateFlag,1,1) = 'Y'"
				+ " AND StatCitemKind.LimitFlag !='1'"+strConditionWhere
				+" GROUP BY "
				+strDimension1+","+strDimension2;
		}
		return strAmount;
	}

	/**
	 * Returns a derived table aliased LastEndorse. For each policy it takes the highest
	 * EndorseTimes among StatCmain rows whose StatDate is in the range, whose UnderWriteFlag is
	 * '1' or '3' and whose OthFlag has 'Y' at position 8, then joins back to StatCmain on PolicyNo
	 * and that EndorseTimes. The text starts with "(" and no space, so callers place it after a
	 * comma.
	 */
	public String getPubSql(String strStartDate, String strEndDate) {
		String pubSQL = "";
		// The select list comes from BLStatMeasureCommon. The builders reference LastEndorse
		// PolicyNo, ComCode, CertiNo, CoinsRate, CoinsFlag, RiskCode, ClassCode, DueStartDate,
		// DueEndDate and othflag, so the list must include every column the chosen builder uses.
		BLStatMeasureCommon blStatMeasureCommon = new BLStatMeasureCommon();
		String field = blStatMeasureCommon.getPubFieldName();
		pubSQL ="(SELECT "+ field
		+" FROM StatCmain,"
		+" (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes"
		+" FROM StatCmain"
		+" WHERE StatDate BETWEEN '"+strStartDate
		+"' And '"+strEndDate+ "'"
		+" AND StatCmain.UnderWriteFlag in ('1','3')"
        +" AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'"
		+" GROUP BY PolicyNo) MaxEndorse"        	
		+" WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno"
		+" AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes)"
		+" LastEndorse";
		return pubSQL;
	}

	/**
	 * Same derived table as getPubSql with only an upper bound: StatDate on or before strDate. It
	 * picks each policy's latest qualifying endorsement as of that date, which suits balances at a
	 * point in time.
	 */
	public String getPubPaidSql(String strDate) {
		String pubSQL = "";
		BLStatMeasureCommon blStatMeasureCommon = new BLStatMeasureCommon();
		String field = blStatMeasureCommon.getPubFieldName();
		pubSQL =" (SELECT "+field
		+" FROM StatCmain,"
		+" (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes"
		+" FROM StatCmain"
		+" WHERE StatDate <='"+ strDate+ "'"
		+" AND StatCmain.UnderWriteFlag in ('1','3')"
        +" AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'"
		+" GROUP BY PolicyNo) MaxEndorse"        	
		+" WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno"
		+" AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes)"
        +" LastEndorse";
		return pubSQL;
	}

	/**
	 * Sums EstimateLoss for registrations reported strictly before strOthDate whose ClaimDate is
	 * null or later than strOthDate. The coinsurance share comes from LastEndorse, not the
	 * registration, and KindCode is a fixed label.
	 */
	public String getWJJE1(String strDimension1, String strDimension2, String strConditionWhere, 
						String strOthDate) {
		pubSqlTime = getPubPaidSql(strOthDate);
		strWJJE1="SELECT "
		+strDimension1+","+strDimension2+","
		+"'已报案未立案未决' as KindCode"
		+",Sum(StatLregist.EstimateLoss*StatLregist.CNYExchRate"
		+"*LastEndorse.CoinsRate/100) AS SumWj"
		+" FROM StatLregist,StatDcompanyLevel,"
		+" "+pubSqlTime 
		+" WHERE LastEndorse.PolicyNo = StatLregist.PolicyNo"
		+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
		+" AND (StatLregist.ClaimDate IS null"
		+" OR StatLregist.ClaimDate >'"+strOthDate+ "')" 
		+" AND StatLregist.ReportDate < '"+strOthDate+"'"+" "
		+ strConditionWhere
		+" GROUP BY "
		+strDimension1+","+strDimension2;
		return strWJJE1;
	}

	/**
	 * Sums SumClaim of claim-loss lines for claims made on or before strOthDate and still open
	 * then (EndCaseDate null or later), counting only lines input by that date. The result is
	 * scaled by the coinsurance share and StatLclaim.RetentionRate, and grouped by the loss line's
	 * KindCode.
	 */
	public String getWJJERetention2(String strDimension1, String strDimension2,
			String strConditionWhere, String strOthDate) {
		pubSqlTime = getPubPaidSql(strOthDate);
		strWJJE2="SELECT "
		+strDimension1+","+strDimension2+","
		//险别
		+"StatLclaimLoss.KindCode as KindCode,"

		+"Sum(StatLclaimLoss.SumClaim*StatLclaimLoss.CNYExchRate"
		+"*LastEndorse.CoinsRate/100*StatLclaim.RetentionRate/100) AS SumWj"
		+" FROM StatLclaim,StatLclaimLoss,StatDcompanyLevel,"
		+pubSqlTime
		+" WHERE LastEndorse.PolicyNo = StatLclaim.PolicyNo"
		+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
		+" AND StatLclaim.ClaimNo=StatLclaimLoss.ClaimNo"
		+" AND StatLclaim.ClaimDate <= '"+ strOthDate+"'"
		+" AND (StatLclaim.EndCaseDate IS null "
		+" OR StatLclaim.EndCaseDate >'"+ strOthDate+"')"
		+" AND StatLclaimLoss.InputDate <='"+ strOthDate+"'"+" "
		+ strConditionWhere
		//险别
		+" GROUP BY StatLclaimLoss.KindCode,"
		+strDimension1+","+strDimension2;
		return strWJJE2;
	}

	/**
	 * Prepaid amounts on claims still open at strOthDate whose prepayment was underwritten by
	 * then, scaled by the claim's RetentionRate. KindCode is a fixed label, so GROUP BY covers
	 * only the dimensions.
	 */
	public String getWJJERetention3(String strDimension1, String strDimension2,
			String strConditionWhere, String strOthDate) {
		pubSqlTime = getPubPaidSql(strOthDate);
		strWJJE3="SELECT "
		+strDimension1+","+strDimension2+","
		//险别
		+"'已立案预赔' as KindCode,"

		+"Sum(StatLprepay.SumPrepaid*"
		+"StatLprepay.CNYExchRate*"
		+"LastEndorse.CoinsRate/100*StatLclaim.RetentionRate/100) AS SumWj"
		+" FROM StatLprepay,StatLclaim,StatDcompanyLevel,"
		+pubSqlTime
		+" WHERE LastEndorse.PolicyNo = StatLprepay.PolicyNo"
		+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
		+" AND StatLclaim.ClaimNo = StatLprepay.ClaimNo"
		+" AND StatLclaim.ClaimDate <= '"+ strOthDate+"'"
		+" AND StatLprepay.UnderWriteEndDate <='" + strOthDate + "'"
		+" AND StatLclaim.ClaimDate <='" + strOthDate + "'"
		+" AND (StatLclaim.EndCaseDate IS null "
		+" OR StatLclaim.EndCaseDate >'" + strOthDate + "')"
		+ strConditionWhere
		+" GROUP BY "
		+strDimension1+","+strDimension2;
		return strWJJE3;
	}

	/**
	 * Actual payments on property-loss lines (StatLloss via StatLcompensate) underwritten by
	 * strOthDate with flag '1' or '3', on claims made by then and still open. Scaled by
	 * coinsurance and StatLclaim.RetentionRate, grouped by the loss line's KindCode.
	 */
	public String getWJJERetention4(String strDimension1, String strDimension2,
			String strConditionWhere, String strOthDate) {
		pubSqlTime = getPubPaidSql(strOthDate);
		strWJJE4="SELECT "
		+strDimension1+","+strDimension2+","
		//险别
		+"StatLloss.KindCode as KindCode,"

		+"SUM(StatLloss.SumRealPay*StatLloss.CNYExchRate"
		+"*LastEndorse.CoinsRate/100*StatLclaim.RetentionRate/100) as SumWj"
		+" FROM StatLcompensate,StatLloss,StatLclaim,StatDcompanyLevel,"
		+pubSqlTime
		+" WHERE LastEndorse.PolicyNo = StatLcompensate.PolicyNo"
		+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
		+" AND StatLcompensate.CompensateNo=StatLloss.CompensateNo"
		+" AND StatLcompensate.ClaimNo=StatLclaim.ClaimNo"
		+" AND StatLcompensate.UnderWriteEndDate <='" + strOthDate + "'"
		+" AND StatLclaim.ClaimDate <='" + strOthDate + "'"
		+" AND StatLcompensate.UnderWriteFlag in ('1','3')"
		+" AND (StatLclaim.EndCaseDate IS null "
		+" OR StatLclaim.EndCaseDate >'" + strOthDate + "')"

		+strConditionWhere
		//险别
		+" GROUP BY StatLloss.KindCode,"
		+strDimension1+","+strDimension2;
		return strWJJE4;
	}

	/**
	 * Same rules as getWJJERetention4, applied to person-loss lines in StatLpersonloss.
	 */
	public String getWJJERetention5(String strDimension1, String strDimension2,
			String strConditionWhere, String strOthDate) {
		pubSqlTime = getPubPaidSql(strOthDate);
		strWJJE5="SELECT "
		+strDimension1+","+strDimension2+","
		//险别
		+"StatLpersonloss.KindCode as KindCode,"

		+"SUM(StatLpersonloss.SumRealPay*StatLpersonloss.CNYExchRate"
		+"*LastEndorse.CoinsRate/100*StatLclaim.RetentionRate/100) as SumWj"
		+" FROM StatLcompensate,StatLpersonloss,StatLclaim,StatDcompanyLevel,"
		+pubSqlTime
		+" WHERE LastEndorse.PolicyNo = StatLcompensate.PolicyNo"
		+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
		+" AND StatLcompensate.CompensateNo=StatLpersonloss.CompensateNo"
		+" AND StatLcompensate.ClaimNo=StatLclaim.ClaimNo"
		+" AND StatLcompensate.UnderWriteFlag in ('1','3')"
		+" AND StatLclaim.ClaimDate <='" + strOthDate + "'"
		+" AND (StatLclaim.EndCaseDate IS null "
		+" OR StatLclaim.EndCaseDate >'" + strOthDate + "')"
		+" AND StatLcompensate.UnderWriteEndDate <='" + strOthDate + "'"
		+ strConditionWhere
		//险别
		+" GROUP BY StatLpersonloss.KindCode,"
		+strDimension1+","+strDimension2;

		return strWJJE5;
	}

	/**
	 * Same rules as getWJJERetention4, applied to StatLcharge lines, with the extra condition that
	 * the charge was input by strOthDate.
	 */
	public String getWJJERetention6(String strDimension1, String strDimension2,
			String strConditionWhere, String strOthDate) {
		pubSqlTime = getPubPaidSql(strOthDate);
		strWJJE6="SELECT "
		+strDimension1+","+strDimension2+","
		//险别
		+"StatLcharge.KindCode as KindCode,"

		+"SUM(StatLcharge.SumRealPay*StatLcharge.CNYExchRate*"
		+"LastEndorse.CoinsRate/100*StatLclaim.RetentionRate/100) as SumWj"
		+" FROM StatLcompensate,StatLcharge,StatLclaim,StatDcompanyLevel,"
		+pubSqlTime
		+" WHERE LastEndorse.PolicyNo = StatLcompensate.PolicyNo"
		+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
		+" AND StatLcompensate.CompensateNo=StatLcharge.CompensateNo"
		+" AND StatLcompensate.ClaimNo=StatLclaim.ClaimNo"
		+" AND StatLclaim.ClaimDate <='" + strOthDate + "'"
		+" AND StatLcompensate.UnderWriteFlag in ('1','3')"
		+" AND (StatLclaim.EndCaseDate IS null "
		+" OR StatLclaim.EndCaseDate >'" + strOthDate + "')"
		+" AND StatLcompensate.UnderWriteEndDate <='" + strOthDate + "'"
		+" AND StatLcharge.InputDate <= '" + strOthDate + "'"
		+ strConditionWhere
		//险别
		+" GROUP BY StatLcharge.KindCode,"
		+strDimension1+","+strDimension2;
		return strWJJE6;
	}

	/**
	 * The getWJJERetention2 query without the RetentionRate factor: gross SumClaim on open claims
	 * at strOthDate, by loss-line kind.
	 */
	public String getWJJE2(String strDimension1, String strDimension2,
			String strConditionWhere, String strOthDate) {
		pubSqlTime = getPubPaidSql(strOthDate);
		strWJJE2="SELECT "
		+strDimension1+","+strDimension2+","
		//险别
		+"StatLclaimLoss.KindCode as KindCode,"

		+"Sum(StatLclaimLoss.SumClaim*StatLclaimLoss.CNYExchRate"
		+"*LastEndorse.CoinsRate/100) AS SumWj"
		+" FROM StatLclaim,StatLclaimLoss,StatDcompanyLevel,"
		+pubSqlTime
		+" WHERE LastEndorse.PolicyNo = StatLclaim.PolicyNo"
		+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
		+" AND StatLclaim.ClaimNo=StatLclaimLoss.ClaimNo"
		+" AND StatLclaim.ClaimDate <= '"+ strOthDate+"'"
		+" AND (StatLclaim.EndCaseDate IS null"
		+" OR StatLclaim.EndCaseDate >'"+ strOthDate+"')"
		+" AND StatLclaimLoss.InputDate <='"+ strOthDate+"'"+" "
		+ strConditionWhere
		//险别
		+" GROUP BY StatLclaimLoss.KindCode,"
		+strDimension1+","+strDimension2;
		return strWJJE2;
	}

	/**
	 * The getWJJERetention3 query without the RetentionRate factor: gross prepayments on claims
	 * still open at strOthDate.
	 */
	public String getWJJE3(String strDimension1, String strDimension2,
			String strConditionWhere, String strOthDate) {
		pubSqlTime = getPubPaidSql(strOthDate);
		strWJJE3="SELECT "
		+strDimension1+","+strDimension2+",'已立案预赔' as KindCode,"
		+"Sum(StatLprepay.SumPrepaid"
		+"*StatLprepay.CNYExchRate*LastEndorse.CoinsRate/100) AS SumWj"
		+" FROM StatLprepay,StatLclaim,StatDcompanyLevel,"
		+pubSqlTime
		+" WHERE LastEndorse.PolicyNo = StatLprepay.PolicyNo"
		+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
		+" AND StatLclaim.ClaimNo = StatLprepay.ClaimNo"
		+" AND StatLclaim.ClaimDate <= '"+ strOthDate+"'"
		+" AND StatLprepay.UnderWriteEndDate <='"+strOthDate+"'"
		+" AND (StatLclaim.EndCaseDate IS null"
		+" OR StatLclaim.EndCaseDate >'"+strOthDate+"')"
		+" "+strConditionWhere+""
		+" GROUP BY "
		+strDimension1+","+strDimension2;
		return strWJJE3;
	}

	/**
	 * The getWJJERetention4 query without the RetentionRate factor: gross property-loss payments
	 * on claims still open at strOthDate.
	 */
	public String getWJJE4(String strDimension1, String strDimension2,
			String strConditionWhere, String strOthDate) {
		pubSqlTime = getPubPaidSql(strOthDate);
		strWJJE4="SELECT "
		+strDimension1+","+strDimension2+","
		//险别
		+"StatLloss.KindCode as KindCode,"
		+"SUM(StatLloss.SumRealPay*StatLloss.CNYExchRate"
		+"*LastEndorse.CoinsRate/100) as SumWj"
		+" FROM StatLcompensate,StatLloss,StatLclaim,StatDcompanyLevel,"
		+pubSqlTime
		+" WHERE LastEndorse.PolicyNo = StatLcompensate.PolicyNo"
		+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
		+" AND StatLcompensate.CompensateNo=StatLloss.CompensateNo"
		+" AND StatLcompensate.ClaimNo=StatLclaim.ClaimNo"
		+" AND StatLcompensate.UnderWriteEndDate <='" + strOthDate + "'"
		+" AND StatLclaim.ClaimDate <='" + strOthDate + "'"

		+" AND (StatLclaim.EndCaseDate IS null "
		+" OR StatLclaim.EndCaseDate >'" + strOthDate + "')"
		+" AND StatLcompensate.UnderWriteFlag in ('1','3')"
		+strConditionWhere
		//险别
		+" GROUP BY StatLloss.KindCode,"
		+strDimension1+","+strDimension2;
		return strWJJE4;
	}

	/**
	 * The getWJJERetention5 query without the RetentionRate factor, over person-loss lines.
	 */
	public String getWJJE5(String strDimension1, String strDimension2,
			String strConditionWhere, String strOthDate) {
		pubSqlTime = getPubPaidSql(strOthDate);
		strWJJE5="SELECT "
		+strDimension1+","+strDimension2
		//险别
		+",StatLpersonloss.KindCode as KindCode,"
		+"SUM(StatLpersonloss.SumRealPay*StatLpersonloss.CNYExchRate"
		+"*LastEndorse.CoinsRate/100) as SumWj"
		+" FROM StatLcompensate,StatLpersonloss,StatLclaim,StatDcompanyLevel," 
		+pubSqlTime 
		+" WHERE LastEndorse.PolicyNo = StatLcompensate.PolicyNo"
		+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
		+" AND StatLcompensate.CompensateNo=StatLpersonloss.CompensateNo"
		+" AND StatLcompensate.ClaimNo=StatLclaim.ClaimNo"
		+" AND StatLcompensate.UnderWriteEndDate <='" + strOthDate + "'"
		+" AND StatLcompensate.UnderWriteFlag in ('1','3')"
		+" AND StatLclaim.ClaimDate <='" + strOthDate + "'"
		+" AND (StatLclaim.EndCaseDate IS null "
		+" OR StatLclaim.EndCaseDate >'" + strOthDate + "')"
		+strConditionWhere
		
		//险别
		+" GROUP BY StatLpersonloss.KindCode,"
		+strDimension1+","+strDimension2;
		return strWJJE5;
	}

	/**
	 * The getWJJERetention6 query without the RetentionRate factor, over charge lines input by
	 * strOthDate.
	 */
	public String getWJJE6(String strDimension1, String strDimension2,
			String strConditionWhere, String strOthDate) {
		pubSqlTime = getPubPaidSql(strOthDate);
		strWJJE6="SELECT "
		+strDimension1+","+strDimension2
		//险别
		+",StatLcharge.KindCode as KindCode,"
		+"SUM(StatLcharge.SumRealPay*StatLcharge.CNYExchRate"
		+"*LastEndorse.CoinsRate/100) as SumWj"
		+" FROM StatLcompensate,StatLcharge,StatLclaim,StatDcompanyLevel," 
		+pubSqlTime 
		+" WHERE LastEndorse.PolicyNo = StatLcompensate.PolicyNo" 
		+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
		+" AND StatLcompensate.CompensateNo=StatLcharge.CompensateNo"
		+" AND StatLcompensate.ClaimNo=StatLclaim.ClaimNo"
		+" AND StatLcompensate.UnderWriteEndDate <='" + strOthDate + "'"
		+" AND StatLcompensate.UnderWriteFlag in ('1','3')"
		+" AND StatLclaim.ClaimDate <='" + strOthDate + "'"
		+" AND (StatLclaim.EndCaseDate IS null "
		+" OR StatLclaim.EndCaseDate >'" + strOthDate + "')"
		+" AND StatLcharge.InputDate <= '" + strOthDate + "'"
		+strConditionWhere
		
		//险别
		+" GROUP BY StatLcharge.KindCode,"
		+strDimension1+","+strDimension2;
		return strWJJE6;
	}

	/**
	 * Receivables outstanding at strEndDate, grouped by the dimensions and currency b.Currency1.
	 * Each planned fee line in statjplanfee is reduced by the matching payment records summed in
	 * subquery c. Only lines of certificate type 'P' or 'E' with a non-zero balance count, and
	 * policies with a type '19' endorsement by the end date are dropped.
	 */
	public String getInterZoneRefFee(String strEndDate, String strDimension1,
				String strDimension2, String strConditionWhere) {
		// LastEndorse here applies its own OthFlag 'Y' filter and is further checked with othflag
		// not equal to 'N' in the outer WHERE.
		pubSqlTime = getPubPaidSql(strEndDate);
		// The (+) joins keep plan lines with no payment. decode(c.planfee,null,0,c.planfee) turns
		// the missing sum into 0, so a 1000 plan with no payments stays 1000, while one with 600
		// paid shows 400. Age buckets use StatCmain.plandate: 0-15, 16-30, 31-60, 61-90, 91-180,
		// 181-360 and over 360 days. Payment records count only if dated on or before the end date
		// with PayRefTimes below 1000; for coinsflag '1', reasons 'R81' and 'P81' are left out.
		strYSQM="select "
		+strDimension1+","+strDimension2
		+" ,b.Currency1,sum(b.planfee-decode(c.planfee,null,0,c.planfee)) as SumRefFee,"
		+" sum(case when (date '"+ strEndDate+ "' - StatCmain.plandate) "
		+"between 0 and 15 then b.planfee-decode(c.planfee,null,0,c.planfee)"
		+" else 0 end) RefFee15,"
		+" sum(case when (date '"+strEndDate+"' - StatCmain.plandate)>15 AND"
		+"  (date '"+strEndDate+"' - StatCmain.plandate)<=30 then "
		+"b.planfee-decode(c.planfee,null,0,c.planfee)"
		+" else 0 end) RefFee30,"
		+" sum(case when (date '"+strEndDate+"' - StatCmain.plandate)>30"
		+" AND  (date '"+strEndDate+"' - StatCmain.plandate)<=60 then"
		+" b.planfee-decode(c.planfee,null,0,c.planfee)"
		+" else 0 end) RefFee60,    "

		+" sum(case when (date '"+strEndDate+"' - StatCmain.plandate)>60"
		+" AND  (date '"+strEndDate+"' - StatCmain.plandate)<=90 then"
		+" b.planfee-decode(c.planfee,null,0,c.planfee)"
		+" else 0 end) RefFee90,  "
		+" sum(case when (date '"+strEndDate+"' - StatCmain.plandate)>90"
		+" AND (date '"+strEndDate+"' - StatCmain.plandate)<=180 then"
		+" b.planfee-decode(c.planfee,null,0,c.planfee)"
		+" else 0 end) RefFee180,  "
		+" sum(case when (date '"+strEndDate+"' - StatCmain.plandate)>180"
		+" AND (date'"+ strEndDate+"' - StatCmain.plandate)<=360 then"
		+" b.planfee-decode(c.planfee,null,0,c.planfee)"
		+" else 0 end) RefFee360,  "
		+" sum(case when (date '"+strEndDate+"' - StatCmain.plandate)>360 "
		+" then b.planfee-decode(c.planfee,null,0,c.planfee) "
		+"else 0 end) RefFeeOtherTime  "

		+" from StatCmain ,statjplanfee b,StatDcompanyLevel,"
		+" (select certino,certitype,payrefreason,coinsflag,serialno"
		+",sum(planfee) planfee,max(CNYExchRate) CNYExchRate"
		+" from statjpayrefrec where payrefdate<=date'"+strEndDate+"'"
		+" and startdate<=date'"+ strEndDate+"'"
		+" AND PayRefTimes<1000"
		+" AND (coinsflag='1' and payrefreason!='R81' and "
		+ "payrefreason!='P81' or coinsflag!='1')"
		+" group by certino,certitype,payrefreason,coinsflag,serialno) c,"
		+pubSqlTime
		+" where StatCmain.certino=b.certino"
		+" and b.certino=c.certino(+)"
		+" and b.certitype=c.certitype(+)"
		+" and b.payrefreason=c.payrefreason(+)"
		+" and b.serialno=c.serialno(+)"
		+" and StatDcompanyLevel.ComCode = LastEndorse.ComCode"
		+" and StatCmain.PolicyNO = LastEndorse.PolicyNo"
		+" and b.certitype in ('P','E')"
		+" and b.planfee-decode(c.planfee,null,0,c.planfee)<>0"
		+" and StatCmain.statdate<=date'"+ strEndDate+"'"
		+" and not exists"
		+" (select 1 from statcmain where endortype='19' "
		+" and statdate<=date'"+strEndDate+"' and policyno=LastEndorse.policyno)"
		+" and substr(LastEndorse.othflag,8,1)<>'N'"
		+" "+ strConditionWhere		
		+" GROUP BY "
		+strDimension1+","+strDimension2+",b.Currency1";
		return strYSQM;
	}

	/**
	 * Unearned premium at strDate for items whose earning period contains that date, excluding
	 * risk code '2708' and class codes '07' and '08', which other methods handle. Net premium
	 * (Premium - MiddleCost - BaseDuePremium) is spread evenly over the days of the period, and
	 * the remaining days' share is kept.
	 */
	public String getUndueSum(String strDate, String strDimension1,
			String strDimension2, String strConditionWhere, boolean blnKind) {
		// The cut-off form is used, and the join is on CertiNo, not PolicyNo, so only item rows of
		// the certificate chosen as LastEndorse contribute.
		pubSqlTime = getPubPaidSql(strDate);
		String strUndueSql="";
		if(blnKind){
		// Example: net premium 730 after BaseDuePremium, a period where DueEndDate - DueStartDate
		// + 1 = 365, and 100 days from strDate to DueEndDate give 730 * 100 / 365 = 200, then
		// times the coinsurance share and the exchange rate.
		strUndueSql="SELECT "
			+strDimension1+","+strDimension2
			+",StatCitemKind.KindCode as KindCode"
			+" ,SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-"
			+"StatCitemkind.BaseDuePremium)*(StatCitemkind.DueEndDate-date'"+strDate+"')"
			+"/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*"
			+"StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as unDueSum"
			+" FROM StatCitemKind,StatDcompanyLevel,"
			+pubSqlTime
			+" WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
			+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
			+" AND StatCitemkind.StatDate <= '"+strDate+"'"
			+" AND '"+ strDate+"'>= StatCitemkind.DueStartDate"
			+" AND '"+ strDate +"'<= StatCitemkind.DueEndDate"
			+" AND LastEndorse.RiskCode != '2708'"
			+" AND LastEndorse.ClassCode NOT IN ('07','08')"
			+ " "+ strConditionWhere
			+" GROUP BY "
			+strDimension1+","+strDimension2+",StatCitemKind.KindCode";
		}else{
			strUndueSql="SELECT "
				+strDimension1+","+strDimension2
				+",'' as KindCode"
				+" ,SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-"
				+"StatCitemkind.BaseDuePremium)*(StatCitemkind.DueEndDate-date'"+strDate+"')"
				+"/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*"
				+"StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as unDueSum"
				+" FROM StatCitemKind,StatDcompanyLevel,"
				+pubSqlTime
				+" WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
				+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
				+" AND StatCitemkind.StatDate <= '"+strDate+"'"
				+" AND '"+ strDate+"'>= StatCitemkind.DueStartDate"
				+" AND '"+ strDate +"'<= StatCitemkind.DueEndDate"
				+" AND LastEndorse.RiskCode != '2708'"
				+" AND LastEndorse.ClassCode NOT IN ('07','08')"
				+ " "+ strConditionWhere
				+" GROUP BY "
				+strDimension1+","+strDimension2;
		}
		return strUndueSql;
	}
	/**
	 * Unearned premium for risk code '2708', taken as a flat 2/365 of net changed premium for
	 * items with StatDate in the range. Example: 730 changed premium with full coinsurance and
	 * rate 1 gives 730 * 2 / 365 = 4.
	 */
	public String getUndueSum2708(String strStartDate, String strEndDate,
			String strDimension1, String strDimension2, String strConditionWhere) {
		// Unlike getUndueSum, LastEndorse here comes from the date-range form, so both ends of the
		// range limit the certificates.
		pubSqlTime = getPubSql(strStartDate,strEndDate);
		String strUndueSql="";
		strUndueSql="SELECT "
			+strDimension1+","+strDimension2
			+",StatCitemkind.KindCode as KindCode"
			+" ,SUM((StatCitemkind.ChgPremium-StatCitemkind.ChgMiddleCost)"
			+"*StatCitemkind.CoinsRate"
			+"/100*StatCitemkind.CNYExchRate*2/365) as unDueSum"
			+" FROM StatCitemKind,StatDcompanyLevel,"
			+pubSqlTime
			+" WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
			+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
			+" AND StatCitemkind.StatDate <= '"+strEndDate+"'"
			+" AND StatCitemkind.StatDate >= '"+ strStartDate+"'"
			+" AND StatCitemkind.RiskCode = '2708'"
			+ " "+ strConditionWhere
			+" GROUP BY "
			+strDimension1+","+strDimension2+" ,StatCitemkind.KindCode" ;
		return strUndueSql;
	}
	/**
	 * getUndueSum with each item's value further scaled by StatCitemKind.RetentionRate / 100. The
	 * same exclusions apply to risk code '2708' and class codes '07' and '08'.
	 */
	public String getUndueSumRetention(String strDate, String strDimension1,
			String strDimension2, String strConditionWhere, boolean blnKind) {
		pubSqlTime = getPubPaidSql(strDate);
		String strUndueSql="";
		if(blnKind){
			strUndueSql="SELECT "
				+strDimension1+","+strDimension2
				+",StatCitemKind.KindCode as KindCode"
				+" ,SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)"
				+"-StatCitemkind.BaseDuePremium)*(StatCitemkind.DueEndDate-date'"
				+strDate+"')"
				+"/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*"
				+"StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate"
				+"*StatCitemKind.RetentionRate/100) as unDueSum"
				+" FROM StatCitemKind,StatDcompanyLevel,"
				+pubSqlTime
				+" WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
				+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
				+" AND StatCitemkind.StatDate <= '"+strDate+"'"
				+" AND '"+ strDate+"'>= StatCitemkind.DueStartDate"
				+" AND '"+ strDate +"'<= StatCitemkind.DueEndDate"
				+" AND LastEndorse.RiskCode != '2708'"
				+" AND LastEndorse.ClassCode NOT IN ('07','08')"
				+" "+ strConditionWhere
				+" GROUP BY "
				+strDimension1+","+strDimension2+",StatCitemKind.KindCode";
		}else{
			strUndueSql="SELECT "
				+strDimension1+","+strDimension2
				+",'' as KindCode"
				+" ,SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)"
				+"-StatCitemkind.BaseDuePremium)*(StatCitemkind.DueEndDate-date'"
				+strDate+"')"
				+"/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*"
				+"StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate"
				+"*StatCitemKind.RetentionRate/100) as unDueSum"
				+" FROM StatCitemKind,StatDcompanyLevel,"
				+pubSqlTime
				+" WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
				+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
				+" AND StatCitemkind.StatDate <= '"+strDate+"'"
				+" AND '"+ strDate+"'>= StatCitemkind.DueStartDate"
				+" AND '"+ strDate +"'<= StatCitemkind.DueEndDate"
				+" AND LastEndorse.RiskCode != '2708'"
				+" AND LastEndorse.ClassCode NOT IN ('07','08')"
				+" "+ strConditionWhere
				+" GROUP BY "
				+strDimension1+","+strDimension2;
			
		}
		return strUndueSql;
	}
	/**
	 * The retention form of getUndueSum2708: the flat 2/365 share of net changed premium, times
	 * RetentionRate / 100.
	 */
	public String getUndueSumRetention2708(String strStartDate, String strEndDate,
			String strDimension1, String strDimension2, String strConditionWhere) {
		pubSqlTime = getPubSql(strStartDate,strEndDate);
		String strUndueSql="";
			strUndueSql="SELECT "
				+strDimension1+","+strDimension2
				+",StatCitemkind.KindCode as KindCode"
				+" ,SUM((StatCitemkind.ChgPremium-StatCitemkind.ChgMiddleCost)*"
				+"StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate*"
				+"StatCitemKind.RetentionRate/100*2/365) as unDueSum"
				+" FROM StatCitemKind,StatDcompanyLevel,"
				+pubSqlTime
				+" WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
				+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
				+" AND StatCitemkind.StatDate <= '"+strEndDate+"'"
				+" AND StatCitemkind.StatDate >= '"+ strStartDate+"'"
				+" AND StatCitemkind.RiskCode = '2708'"
				+" "+ strConditionWhere
				+" GROUP BY "
				+strDimension1+","+strDimension2+", StatCitemkind.KindCode";
		return strUndueSql;
	}
	/**
	 * Unearned premium for class codes '07' and '08', using the period on LastEndorse. With r =
	 * elapsed days (strDate - DueStartDate + 1) over total days, the unearned factor is 1 - r * r.
	 * Example: r = 73/365 = 0.2 gives 1 - 0.04 = 0.96, so 1000 net premium leaves 960 before the
	 * coinsurance and exchange-rate factors.
	 */
	public String getUndueSum0708(String strDate, String strDimension1,
			String strDimension2, String strConditionWhere) {
		pubSqlTime = getPubPaidSql(strDate);
		String strUndueSql="";
			strUndueSql="SELECT "
				+strDimension1+","+strDimension2
				+",StatCitemKind.KindCode as KindCode"
				+" ,SUM((StatCitemkind.Premium-StatCitemkind.MiddleCost-"
				+"StatCitemkind.BaseDuePremium)" 
				+"*(1-(date'"+strDate+"'-LastEndorse.DueStartDate+1)/"
				+"(LastEndorse.DueEndDate-LastEndorse.DueStartDate+1)*(date'"
				+strDate+"'-LastEndorse.DueStartDate+1)"
				+"/(LastEndorse.DueEndDate-LastEndorse.DueStartDate+1))"
				+"*StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate)"
				+" as unDueSum"
				+" FROM StatCitemKind,StatDcompanyLevel,"
				+pubSqlTime
				+" WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
				+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
				+" AND StatCitemkind.StatDate <= '"+strDate+"'"
				+" AND '"+ strDate+"'>= StatCitemkind.DueStartDate"
				+" AND '"+ strDate +"'<= StatCitemkind.DueEndDate"
				+" AND LastEndorse.ClassCode IN ('07','08') "
				+ " "+ strConditionWhere
				+" GROUP BY "
				+strDimension1+","+strDimension2+",StatCitemKind.KindCode";
		return strUndueSql;
	}

	/**
	 * The getUndueSum0708 formula multiplied by StatCitemKind.RetentionRate / 100, for class codes
	 * '07' and '08'.
	 */
	public String getUndueSumRetention0708(String strDate,
			String strDimension1, String strDimension2, String strConditionWhere) {
		pubSqlTime = getPubPaidSql(strDate);
		String strUndueSql="";
		strUndueSql="SELECT "
			+strDimension1+","+strDimension2
			+",StatCitemKind.KindCode as KindCode"
			+" ,SUM((StatCitemkind.Premium-StatCitemkind.MiddleCost"
			+"-StatCitemkind.BaseDuePremium)*"
			+"(1-(date'"+strDate+"'-LastEndorse.DueStartDate+1)/"
			+"(LastEndorse.DueEndDate-LastEndorse.DueStartDate+1)*(date'"
			+ strDate+"'-LastEndorse.DueStartDate+1)"
			+"/(LastEndorse.DueEndDate"
			+"-LastEndorse.DueStartDate+1))"
			+"*StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate"
			+"*StatCitemKind.RetentionRate/100) as unDueSum"
			+" FROM StatCitemKind,StatDcompanyLevel,"
			+pubSqlTime
			+" WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
			+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
			+" AND StatCitemkind.StatDate <= '"+strDate+"'"
			+" AND '"+ strDate+"'>= StatCitemkind.DueStartDate"
			+" AND '"+ strDate +"'<= StatCitemkind.DueEndDate"
			+" AND LastEndorse.ClassCode IN ('07','08') "
			+" "+ strConditionWhere
			+" GROUP BY "
			+strDimension1+","+strDimension2+",StatCitemKind.KindCode";
		return strUndueSql;
	}

	/**
	 * Counts policy rows (CertiType 'P', CoinsFlag '0' to '3') with StatDate in the range. With
	 * blnKind true it also joins item rows on CertiNo, so each item row adds one: a policy with
	 * three kinds adds one to each of three KindCode groups.
	 */
	public String getItemCount(String strStartDate, String strEndDate,
			String strDimension1, String strDimension2,
			String strConditionWhere,boolean blnKind) {
		pubSql = getPubSql(strStartDate, strEndDate);
		String strCount = "";
		if(blnKind){
			strCount="SELECT "
				+ strDimension1+","+strDimension2+","
				+"StatCitemKind.KindCode as KindCode,"
				+"COUNT(*) as Count"
				+" FROM StatCmain,StatDcompanyLevel,StatCitemkind,"
				+pubSql
				+" WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo "
				+" AND StatCmain.PolicyNo=LastEndorse.PolicyNo"
				+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
				+" AND StatCmain.CertiType = 'P'"
				+" AND StatCmain.CoinsFlag in ('0','1','2','3')"
				+" AND StatCmain.StatDate BETWEEN '"+strStartDate+"' And '"+strEndDate +"' "
				+ strConditionWhere
				+" GROUP BY StatCitemKind.KindCode,"
				+strDimension1+","+strDimension2;
		}else{
			strCount="SELECT "+ strDimension1+","+strDimension2+","
				+" '非险别件数' as KindCode,"
				+"COUNT(*) as Count"
				+" FROM StatCmain,StatDcompanyLevel,"
				+pubSql
				+" WHERE StatCmain.PolicyNo=LastEndorse.PolicyNo"
				+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
				+" AND StatCmain.CertiType = 'P'"
				+" AND StatCmain.CoinsFlag in ('0','1','2','3')"				
				+" AND StatCmain.StatDate BETWEEN '"+strStartDate+"' And '"+strEndDate +"' "
				+ strConditionWhere
				+" GROUP BY "
				+strDimension1+","+strDimension2;
		}
		return strCount;
	}

	/**
	 * Counts endorsements of type '19' (CertiType 'E') in the range with underwrite flag '1' or
	 * '3' and OthFlag 'Y' at position 8. It builds no derived table: StatCmain itself is aliased
	 * LastEndorse, so dimension expressions written against LastEndorse still resolve. With
	 * blnKind true each joined item row counts once.
	 */
	public String getItemLogOutCount(String strStartDate, String strEndDate,
			String strDimension1, String strDimension2,
			String strConditionWhere,boolean blnKind) {
		String strCount = "";
		if(blnKind){
			strCount="SELECT "
				+ strDimension1+","+strDimension2+","
				+"StatCitemKind.KindCode as KindCode"
				+" ,COUNT(*) as Count "
				+" FROM StatCmain LastEndorse,StatDcompanyLevel,StatCitemKind"
				+" WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo "
				+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
				+" AND (LastEndorse.EndorType ='19')"
				+" AND LastEndorse.CertiType = 'E'"
				+" AND LastEndorse.CoinsFlag in ('0','1','2','3')"
				+" AND LastEndorse.StatDate BETWEEN '"+strStartDate+"' And '"+strEndDate +"'"
				+" AND LastEndorse.UnderWriteFlag in ('1','3')"
				+" AND SUBSTR(OthFlag,8,1) = 'Y'"
				+ strConditionWhere
				+" GROUP BY StatCitemKind.KindCode,"
				+strDimension1+","+strDimension2;
		}else{
			strCount="SELECT "+ strDimension1+","+strDimension2+","
				+" '非险别件数' as KindCode,COUNT(*) as Count"
				+" FROM StatCmain LastEndorse,StatDcompanyLevel"
				+" WHERE StatDcompanyLevel.ComCode = LastEndorse.ComCode"
				+" AND (EndorType ='19')"
				+" AND CertiType = 'E'"
				+" AND LastEndorse.CoinsFlag in ('0','1','2','3')"	
				+" AND StatDate BETWEEN '"+strStartDate+"' And '"+strEndDate +"'"
				+" AND LastEndorse.UnderWriteFlag in ('1','3')"
				+" AND SUBSTR(OthFlag,8,1) = 'Y'"
				+ strConditionWhere
				+" GROUP BY "
				+strDimension1+","+strDimension2;
		}
		return strCount;
	}

	/**
	 * Counts claims whose EndCaseDate falls in the range, against the latest qualifying
	 * endorsement up to strEndDate. With blnKind true each claim-loss line counts once under its
	 * KindCode; otherwise one per claim row under a fixed label. The count column is named
	 * YjCount.
	 */
	public String getPaidCount(String strStartDate, String strEndDate,
			String strDimension1, String strDimension2,
			String strConditionWhere,boolean blnKind) {
		pubSql = getPubPaidSql(strEndDate);
		String strCount = "";
		if(blnKind){
			strCount="SELECT "
				+ strDimension1+","+strDimension2+","
				+"StatLclaimLoss.KindCode as KindCode"
				+" ,COUNT(*) as YjCount "
				+" FROM StatLclaim,StatDcompanyLevel,StatLclaimLoss,"
				+pubSql
				+" WHERE StatLclaimLoss.ClaimNo=StatLclaim.ClaimNo "
				+" AND LastEndorse.PolicyNo = StatLclaim.PolicyNo"
				+" AND LastEndorse.CoinsFlag in ('0','1','2','3')"
				+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
				+" And StatLclaim.EndCaseDate BETWEEN '"+strStartDate
				+"' And '"+strEndDate+ "'"
				+ strConditionWhere
				+" GROUP BY StatLclaimLoss.KindCode,"
				+strDimension1+","+strDimension2;
		}else{
			strCount="SELECT "
				+ strDimension1+","+strDimension2+","
				+"'非险别件数' as KindCode"
				+" ,COUNT(*) as YjCount"
				+" FROM StatLclaim,StatDcompanyLevel,"
				+pubSql
				+" WHERE  LastEndorse.PolicyNo = StatLclaim.PolicyNo"
				+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
				+" AND LastEndorse.CoinsFlag in ('0','1','2','3')"
				+" And StatLclaim.EndCaseDate BETWEEN '"+strStartDate
				+"' And '"+strEndDate+ "'"
				+ strConditionWhere
				+" GROUP BY "
				+strDimension1+","+strDimension2;
		}
		return strCount;
	}

	/**
	 * Gross property-loss payments whose compensation was underwritten within the range with flag
	 * '1' or '3', by loss-line kind, using the coinsurance share from LastEndorse at the end date.
	 */
	public String getPaidSumMatterLoss(String strStartDate, String strEndDate,
			String strDimension1, String strDimension2,
			String strConditionWhere) {
		pubSql = getPubPaidSql(strEndDate);
		String strPaidSumMatterLoss = "";
		strPaidSumMatterLoss=" SELECT "
		+ strDimension1+","+strDimension2+","
		+"StatLloss.KindCode as KindCode,"
		+" SUM(StatLloss.SumRealPay*StatLloss.CNYExchRate"
		+"*LastEndorse.CoinsRate/100) SumPaid"
		+" FROM StatLcompensate, StatLloss,StatDcompanyLevel,"
		+pubSql
		+" WHERE  LastEndorse.PolicyNo = StatLcompensate.PolicyNo"
		+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
		+" AND StatLcompensate.CompensateNo = StatLloss.CompensateNo"
		+" AND StatLcompensate.UnderWriteEndDate Between '"
		+strStartDate+"' AND '"+strEndDate+"'"
		+" AND StatLcompensate.UnderWriteFlag in ('1','3')"
		+ strConditionWhere
		+" GROUP BY StatLloss.KindCode,"
		+strDimension1+","+strDimension2;
		return strPaidSumMatterLoss;
	}

	/**
	 * getPaidSumMatterLoss scaled by StatLcompensate.RetentionRate / 100. The outstanding builders
	 * take the rate from StatLclaim instead.
	 */
	public String getPaidSumMatterLossRetention(String strStartDate,
			String strEndDate, String strDimension1, String strDimension2,
			String strConditionWhere) {
		pubSql = getPubPaidSql(strEndDate);
		String strPaidSumMatterLoss = "";
		strPaidSumMatterLoss=" SELECT "
		+ strDimension1+","+strDimension2+","
		+"StatLloss.KindCode as KindCode,"
		+" SUM(StatLloss.SumRealPay*StatLloss.CNYExchRate*LastEndorse.CoinsRate/100"
		+"*StatLcompensate.RetentionRate/100) SumPaid"
		+" FROM StatLcompensate, StatLloss,StatDcompanyLevel,"
		+pubSql
		+" WHERE  LastEndorse.PolicyNo = StatLcompensate.PolicyNo"
		+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
		+" AND StatLcompensate.CompensateNo = StatLloss.CompensateNo"
		+" AND StatLcompensate.UnderWriteEndDate Between '"
		+strStartDate+"' AND '"+strEndDate+"'"
		+" AND StatLcompensate.UnderWriteFlag in ('1','3')"
		+ strConditionWhere
		+" GROUP BY StatLloss.KindCode,"
		+strDimension1+","+strDimension2;
		return strPaidSumMatterLoss;
	}

	/**
	 * The getPaidSumMatterLoss query over person-loss lines in StatLpersonloss.
	 */
	public String getPaidSumPersonLoss(String strStartDate, String strEndDate,
			String strDimension1, String strDimension2,
			String strConditionWhere) {
		pubSql = getPubPaidSql(strEndDate);
		String strPaidSumPersonLoss = "";
		strPaidSumPersonLoss=" SELECT "
		+ strDimension1+","+strDimension2+","
		+"StatLpersonloss.KindCode as KindCode,"
		+"SUM(StatLpersonloss.SumRealPay*StatLpersonloss.CNYExchRate*"
		+"LastEndorse.CoinsRate/100) AS SumPaid"
		+" FROM StatLcompensate, StatLpersonloss, StatDcompanyLevel,"
		+pubSql
		+" WHERE  LastEndorse.PolicyNo = StatLcompensate.PolicyNo"
		+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
		+" AND StatLcompensate.CompensateNo=StatLpersonloss.CompensateNo"
		+" AND StatLcompensate.UnderWriteEndDate Between '"+strStartDate+"' AND '"
		+strEndDate+"'"
		+" AND StatLcompensate.UnderWriteFlag in ('1','3')"
		+ strConditionWhere
		+" GROUP BY StatLpersonloss.KindCode,"
		+strDimension1+","+strDimension2;
		return  strPaidSumPersonLoss;
	}

	/**
	 * getPaidSumPersonLoss scaled by StatLcompensate.RetentionRate / 100.
	 */
	public String getPaidSumPersonLossRetention(String strStartDate,
			String strEndDate, String strDimension1, String strDimension2,
			String strConditionWhere) {
		pubSql = getPubPaidSql(strEndDate);
		String strPaidSumPersonLoss = "";
		strPaidSumPersonLoss=" SELECT "
		+ strDimension1+","+strDimension2+","
		+"StatLpersonloss.KindCode as KindCode,"
		+"SUM(StatLpersonloss.SumRealPay*StatLpersonloss.CNYExchRate*"
		+"LastEndorse.CoinsRate/100*StatLcompensate.RetentionRate/100) AS SumPaid"
		+" FROM StatLcompensate, StatLpersonloss, StatDcompanyLevel,"
		+pubSql
		+" WHERE  LastEndorse.PolicyNo = StatLcompensate.PolicyNo"
		+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
		+" AND StatLcompensate.CompensateNo=StatLpersonloss.CompensateNo"
		+" AND StatLcompensate.UnderWriteEndDate Between '"+ strStartDate+"' AND '"
		+strEndDate+"'"
		+" AND StatLcompensate.UnderWriteFlag in ('1','3')"
		+ strConditionWhere
		+" GROUP BY StatLpersonloss.KindCode,"
		+strDimension1+","+strDimension2;
		return strPaidSumPersonLoss;
	}

	/**
	 * The getPaidSumMatterLoss query over StatLcharge lines, also limited to charges input by the
	 * end date.
	 */
	public String getPaidSumLCharge(String strStartDate, String strEndDate,
			String strDimension1, String strDimension2,
			String strConditionWhere) {
		pubSql = getPubPaidSql(strEndDate);
		String strPaidSumLCharge = "";
		strPaidSumLCharge=" SELECT "
		+ strDimension1+","+strDimension2+","
		+"StatLcharge.KindCode as KindCode,"
		+"SUM(StatLcharge.SumRealPay*StatLcharge.CNYExchRate"
		+"*LastEndorse.CoinsRate/100) SumPaid"
		+" FROM StatLcompensate, StatLcharge,StatDcompanyLevel,"
		+pubSql
		+" WHERE  LastEndorse.PolicyNo = StatLcompensate.PolicyNo"
		+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
		+" AND StatLcompensate.CompensateNo=StatLcharge.CompensateNo"
		+" AND StatLcompensate.UnderWriteEndDate Between '"+strStartDate+"' AND '"
		+strEndDate+"'"
		+" AND StatLcompensate.UnderWriteFlag in ('1','3')"
		+" AND StatLcharge.InputDate <= '"+strEndDate+"'"
		+ strConditionWhere
		+" GROUP BY StatLcharge.KindCode,"
		+strDimension1+","+strDimension2;
		return strPaidSumLCharge;
	}

	/**
	 * getPaidSumLCharge scaled by StatLcompensate.RetentionRate / 100.
	 */
	public String getPaidSumLChargeRetention(String strStartDate,
			String strEndDate, String strDimension1, String strDimension2,
			String strConditionWhere) {
		pubSql = getPubPaidSql(strEndDate);
		String strPaidSumLCharge = "";
		strPaidSumLCharge=" SELECT "
		+ strDimension1+","+strDimension2+","
		+"StatLcharge.KindCode as KindCode,"
		+"SUM(StatLcharge.SumRealPay*StatLcharge.CNYExchRate*"
		+"LastEndorse.CoinsRate/100*StatLcompensate.RetentionRate/100) SumPaid"
		+" FROM StatLcompensate, StatLcharge,StatDcompanyLevel,"
		+pubSql
		+" WHERE  LastEndorse.PolicyNo = StatLcompensate.PolicyNo"
		+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
		+" AND StatLcompensate.CompensateNo=StatLcharge.CompensateNo"
		+" AND StatLcompensate.UnderWriteEndDate Between '"
		+strStartDate+"' AND '"+strEndDate+"'"
		+" AND StatLcompensate.UnderWriteFlag in ('1','3')"
		+" AND StatLcharge.InputDate <='"+strEndDate+"'"
		+ strConditionWhere
		+" GROUP BY StatLcharge.KindCode,"
		+strDimension1+","+strDimension2;
		return strPaidSumLCharge;
	}

	/**
	 * Prepayments underwritten within the range, under a fixed KindCode label. It has no claim or
	 * compensation join, so no claim status or underwrite flag applies.
	 */
	public String getPaidSumPrepay(String strStartDate, String strEndDate,
			String strDimension1, String strDimension2,
			String strConditionWhere) {
		pubSql = getPubPaidSql(strEndDate);
		String strPaidSumPrepay = "";
		strPaidSumPrepay=" SELECT "
		+ strDimension1+","+strDimension2
		+",'已立案预赔' as KindCode,"
		+"SUM(StatLprepay.SumPrepaid*StatLprepay.CNYExchRate"
		+"*LastEndorse.CoinsRate/100) SumPaid"
		+" FROM StatLprepay,StatDcompanyLevel,"
		+pubSql
		+" WHERE  LastEndorse.PolicyNo = StatLprepay.PolicyNo"
		+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
		+" AND StatLprepay.UnderWriteEndDate Between '"
		+strStartDate+"' AND '"+strEndDate+"'"
		+" "+strConditionWhere+""
		+" GROUP BY " 
		+strDimension1+","+strDimension2;
		return strPaidSumPrepay;
	}

	/**
	 * getPaidSumPrepay scaled by the prepayment's own RetentionRate / 100.
	 */
	public String getPaidSumPrepayRetention(String strStartDate,
			String strEndDate, String strDimension1, String strDimension2,
			String strConditionWhere) {
		pubSql = getPubPaidSql(strEndDate);
		String strPaidSumPrepay = "";
		strPaidSumPrepay=" SELECT "
		+ strDimension1+","+strDimension2
		+",'已立案预赔' as KindCode,"
		+"SUM(StatLprepay.SumPrepaid*StatLprepay.CNYExchRate*"
		+"LastEndorse.CoinsRate/100*StatLprepay.RetentionRate/100) SumPaid"
		+" FROM StatLprepay,StatDcompanyLevel,"
		+pubSql
		+" WHERE  LastEndorse.PolicyNo = StatLprepay.PolicyNo"
		+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
		+" AND StatLprepay.UnderWriteEndDate Between '"
		+strStartDate+"' AND '"+strEndDate+"'"
		+" "+strConditionWhere+""
		+" GROUP BY " 
		+strDimension1+","+strDimension2;
		return strPaidSumPrepay;
	}

	/**
	 * Counts claims made by strEndDate and still open then (EndCaseDate null or later), limited to
	 * CoinsFlag '0' to '3' on LastEndorse. With blnKind true each claim-loss line counts under its
	 * KindCode.
	 */
	public String getOutStNoPaidCount(String strEndDate,
			String strDimension1, String strDimension2,
			String strConditionWhere,boolean blnKind) {
		pubSqlTime = getPubPaidSql(strEndDate);
		String strOutStNoPaidCount = "";
		if(blnKind){
			strOutStNoPaidCount="SELECT "
				+ strDimension1+","+strDimension2+","
				+"StatLclaimLoss.KindCode as KindCode"
				+" ,COUNT(*) as Count "
				+" FROM StatLclaim,StatDcompanyLevel,StatLclaimLoss,"
				+pubSqlTime
				+" WHERE StatLclaim.ClaimNo=StatLclaimLoss.ClaimNo"
				+" AND StatLclaim.PolicyNo=LastEndorse.PolicyNo"
				+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
				+" AND LastEndorse.CoinsFlag in ('0','1','2','3')"
				+" AND (StatLclaim.EndCaseDate IS null"
				+" OR StatLclaim.EndCaseDate >'"+strEndDate+"')"
				+" AND StatLclaim.ClaimDate <= '"+strEndDate
				+"' "+" "+ strConditionWhere
				+" GROUP BY StatLclaimLoss.KindCode,"
				+strDimension1+","+strDimension2;
		}else{
			strOutStNoPaidCount="SELECT "
				+ strDimension1+","+strDimension2+","
				+"'非险别件数' as KindCode,COUNT(*) as Count"
				+" FROM StatLclaim,StatDcompanyLevel,"
				+pubSqlTime
				+" WHERE StatLclaim.PolicyNo=LastEndorse.PolicyNo"
				+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
				+" AND LastEndorse.CoinsFlag in ('0','1','2','3')"
				+" AND (StatLclaim.EndCaseDate IS null"
				+" OR StatLclaim.EndCaseDate >'"+strEndDate+"')"
				+" AND StatLclaim.ClaimDate <= '"+strEndDate
				+"' "+" "+ strConditionWhere
				+" GROUP BY "
				+strDimension1+","+strDimension2;
		}
		return strOutStNoPaidCount;
	}

	/**
	 * Receivables on policies whose StatCmain StatDate falls in the range, reduced by payments up
	 * to the end date, with the same plan-line and payment rules as getInterZoneRefFee but with no
	 * age buckets. The total column is named Sum.
	 */
	public String getNowDayRefFee(String strStartDate, String strEndDate,
			String strDimension1, String strDimension2,
			String strConditionWhere) {
		// The range form means LastEndorse must also have a qualifying endorsement within the
		// range.
		pubSql = getPubSql(strStartDate, strEndDate);
		String strNowDayRefFee = "";
		strNowDayRefFee="select "
		+strDimension1+","+strDimension2
		+" ,b.Currency1,"
		+"Sum(b.planfee-decode(c.planfee,null,0,c.planfee)) as Sum"
		+" from StatCmain,statjplanfee b,StatDcompanyLevel,"
		+" (select certino,certitype,payrefreason,coinsflag"
		+",serialno,sum(planfee) planfee"
		+" from statjpayrefrec where "
		+" payrefdate <='"+strEndDate+"'"
		+" and startdate<=date'"+strEndDate+"'"
		+" AND PayRefTimes<1000"
		+" AND (coinsflag='1' and payrefreason!='R81' and payrefreason!='P81' or coinsflag!='1')"
		+" group by certino,certitype,coinsflag,payrefreason,serialno) c,"
		+pubSql
		+" where StatCmain.certino=b.certino"
		+" and b.certino=c.certino(+)"
		+" and b.certitype=c.certitype(+)"
		+" and b.payrefreason=c.payrefreason(+)"
		+" and b.serialno=c.serialno(+)"
		+" and StatDcompanyLevel.ComCode = LastEndorse.ComCode"
		+" and StatCmain.PolicyNo = LastEndorse.PolicyNo"
		+" and b.certitype in ('P','E')"
		+" and b.planfee-decode(c.planfee,null,0,c.planfee)<>0"
		+" and StatCmain.statdate between '"+strStartDate+"' and '"+strEndDate+"'"
		+" and not exists (select 1 from statcmain where endortype='19' "
		+" and statdate<=date'"+strEndDate+"' and policyno=LastEndorse.policyno)"
		+" and substr(LastEndorse.othflag,8,1)<>'N'"
		+" "+ strConditionWhere
		+" GROUP BY "+strDimension1+","+strDimension2+",b.Currency1";
		return strNowDayRefFee;
	}

	/**
	 * The getInterZoneRefFee total alone: outstanding receivables at strDate by dimension and
	 * currency, with no age buckets.
	 */
	public String getThisTimeRefFee(String strDate, String strDimension1,
			String strDimension2, String strConditionWhere) {
		pubSqlTime = getPubPaidSql(strDate);
		String strThisTimeRefFee = "";
		strThisTimeRefFee="select "
		+strDimension1+","+strDimension2
		+" ,b.Currency1,sum(b.planfee-decode(c.planfee,null,0,c.planfee)) as SumRefFee"
		+" from StatCmain,statjplanfee b,StatDcompanyLevel,"
		+" (select certino,certitype,payrefreason,coinsflag"
		+",serialno,sum(planfee) planfee"
		+" from statjpayrefrec where payrefdate<=date'"+strDate+"'"
		+" and startdate<=date'"+strDate+"'"
		+" AND PayRefTimes<1000"
		+" AND (coinsflag='1' and payrefreason!='R81' and payrefreason!='P81' or coinsflag!='1')"
		+" group by certino,certitype,payrefreason,coinsflag,serialno) c,"
		+pubSqlTime
		+" where StatCmain.certino=b.certino"
		+" and b.certino=c.certino(+)"
		+" and b.certitype=c.certitype(+)"
		+" and b.payrefreason=c.payrefreason(+)"
		+" and b.serialno=c.serialno(+)"
		+" and StatDcompanyLevel.ComCode = LastEndorse.ComCode"
		+" and StatCmain.PolicyNo = LastEndorse.PolicyNo"
		+" and b.certitype in ('P','E')"
		+" and b.planfee-decode(c.planfee,null,0,c.planfee)<>0"
		+" and StatCmain.statdate<=date'"+strDate+"'"
		+" and not exists"
		+" (select 1 from statcmain where endortype='19' "
		+" and statdate<=date'"+strDate+"' and policyno=LastEndorse.policyno)"
		+" and substr(LastEndorse.othflag,8,1)<>'N'"
		+" "+ strConditionWhere
		+" GROUP BY "+strDimension1+","+strDimension2+",b.Currency1";
		return strThisTimeRefFee;
	}

	/**
	 * Sums planned fees falling due after strEndDate on certificates recorded by that date, by
	 * dimension and currency. Policies with an underwritten type '19' endorsement by that date are
	 * excluded.
	 */
	public String getPlanFee(String strEndDate, String strDimension1,
			String strDimension2, String strConditionWhere) {
		pubSqlTime = getPubPaidSql(strEndDate);
		String strPlanFee = "";
		strPlanFee="SELECT "
		+ strDimension1+","+strDimension2
		+",StatJplanFee.Currency1,SUM(StatJplanFee.PlanFee) SumPlanFee"
		+" FROM StatJplanFee,StatDcompanyLevel,StatCmain,"
		+pubSqlTime
		+" WHERE LastEndorse.PolicyNo = StatCmain.PolicyNo"
		+" AND StatCmain.CertiNo= StatJplanFee.CertiNo"
		+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode " 
		+" AND StatCmain.StatDate <='"+strEndDate+"'"
		+" AND StatJplanFee.PlanDate >'"+strEndDate+"'"
		+" AND StatJplanFee.CertiType IN ('P','E')"
		+" "+ strConditionWhere
		+" And Not Exists (Select 1 from StatCmain where"
		+" StatCmain.PolicyNo=LastEndorse.PolicyNo"
		+" And StatCmain.UnderWriteFlag in('1','3')"
		+" And StatCmain.EndorType='19'"
		+" And StatCmain.StatDate <='"+strEndDate+"')"
		+" GROUP BY "+strDimension1+","+strDimension2+",StatJplanFee.Currency1";
		return strPlanFee;
	}

	/**
	 * Sums payment records made by strEndDate against plan lines due after that date, matched on
	 * certificate number, type, serial number and reason. Only policies whose StartDate is on or
	 * before strEndDate count, and there is no type '19' exclusion.
	 */
	public String getPlanFeeRef(String strEndDate, String strDimension1,
			String strDimension2, String strConditionWhere) {
		pubSqlTime = getPubPaidSql(strEndDate);
		String strPlanFee = "";
		strPlanFee="SELECT "
		+ strDimension1+","+strDimension2
		+",StatJplanFee.Currency1,SUM(StatJpayRefRec.PlanFee) SumPlanFee"
		+" FROM StatJpayRefRec,StatJplanFee,StatDcompanyLevel,StatCmain,"
		+pubSqlTime
		+" WHERE LastEndorse.PolicyNo = StatCmain.PolicyNo"
		+" AND StatCmain.CertiNo= StatJplanFee.CertiNo"
		+" AND StatJpayRefRec.CertiType= StatJplanFee.CertiType"
		+" AND StatJpayRefRec.SerialNo= StatJplanFee.SerialNo"
		+" AND StatJpayRefRec.CertiNo= StatJplanFee.CertiNo"
		+" AND StatJpayRefRec.PayRefReason= StatJplanFee.PayRefReason"
		+" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode " 
		+" AND StatCmain.StatDate <='"+strEndDate+"'"
		+" AND StatJplanFee.PlanDate >'"+strEndDate+"'"
		+" AND StatJpayRefRec.PayRefDate <='"+strEndDate+"'"
		+" AND '"+strEndDate+"'  >= StatCmain.StartDate"
		+" AND StatJplanFee.CertiType IN ('P','E')"
		+" "+ strConditionWhere
		+" GROUP BY "+strDimension1+","+strDimension2+",StatJplanFee.Currency1";
		return strPlanFee;
	}

    /**
     * Looks up the DataSource bound to the fixed JNDI name "statDataSource" and returns a new
     * connection, which the caller must close.
     */
    public Connection getConnection() throws SQLException,NamingException, Exception {
         Connection sqlConn = null;
         try {
        	 String strJNDI = "statDataSource";
             Context context = new InitialContext();
             DataSource dataSource = (DataSource)
                                     context.lookup(strJNDI);
             sqlConn = dataSource.getConnection();
             // The method prints a message and still returns the null connection, so callers must
             // check for null themselves.
             if (sqlConn == null) {
        	  System.out.println("连接数据库失败！");
     	      }
             // The catch blocks below rethrow each exception unchanged.
             return sqlConn;
         } catch (SQLException sqle) {
        	 throw sqle;
         } catch (NamingException ne) {
             throw ne;
         } catch (Exception e) {
             throw e;
         }
    }
    /**
     * Same as getConnection() but with a caller-supplied JNDI name.
     */
    public Connection getConnection(String jndiName) throws SQLException,NamingException, Exception {
        Connection sqlConn = null;
        try {
       	 String strJNDI = jndiName;
            Context context = new InitialContext();
            DataSource dataSource = (DataSource)
                                    context.lookup(strJNDI);
            sqlConn = dataSource.getConnection();
            if (sqlConn == null) {
	       	  System.out.println("连接数据库失败！");
	    	  }
            return sqlConn;
        } catch (SQLException sqle) {
       	 throw sqle;
        } catch (NamingException ne) {
            throw ne;
        } catch (Exception e) {
            throw e;
        }
    }
    //查询机构包含本级及其下级所有机构代码
    public String[] getLowerComCode(String iComCode) throws Exception
	{
    	// Each level-table row whose ComCode1 to ComCode5 equals iComCode adds that row's ComCode.
    	// With no match the returned array is empty. Duplicates are kept as the query returns
    	// them.
    	Vector vector = new Vector();
    	
	   	BLStatDCompanyLevel blStatDcompanyLevel = new BLStatDCompanyLevel();
	   	// The code is pasted into the condition text, so it must not contain a quote character.
	   	String strSQL = "ComCode1='"+ iComCode +"' OR ComCode2='"+iComCode+"' OR ComCode3='"+iComCode+"' OR ComCode4='"+iComCode+"' OR ComCode5='"+iComCode+"'";
	   	blStatDcompanyLevel.query(strSQL);
	   	int intSize = blStatDcompanyLevel.getSize();
	   	if(intSize>0)
	   	{
		   	for(int i=0;i<intSize;i++)
		   	{
		   		vector.add(blStatDcompanyLevel.getArr(i).getComCode());
		   	}
	   	}
	   	return (String[]) vector.toArray(new String[vector.size()]);
	}
    //得到前一年日期
    public String generatePreYear(String iStrYearMonthDate)
	{
		// Expects "year-month-day" with at least three dash-separated numeric parts; otherwise
		// parsing fails with an exception. Only the year changes. Month and day go through
		// Integer.parseInt, so a month of "03" comes back as "3". The day is not checked against
		// the earlier year's calendar.
		String[] arrDate = iStrYearMonthDate.split("-");
		int intYear = Integer.parseInt(arrDate[0]);
		int intMonth = Integer.parseInt(arrDate[1]);
		int intDate = Integer.parseInt(arrDate[2]);

		String strYear = String.valueOf(intYear - 1);
		return strYear +"-"+ intMonth + "-" + intDate;
	}
    //获得前一天
    public String getYesterday(String iStrDate)
	{

		// Builds a project Date from the string, sets its day field to one less than before and
		// formats the result with ChgDate.toFormat. How the day field handles values below 1 is
		// left to that Date class.
		Date datResultDate = new Date(iStrDate);
		ChgDate chgDate = new ChgDate();
		String strEndDate = null;
		datResultDate.set(Date.DATE, datResultDate.get(Date.DATE) - 1);
		strEndDate = chgDate.toFormat(datResultDate.getString(Date.YEAR + Date.MONTH + Date.DATE).trim());

		return strEndDate;
	}
    /**
     * Builds a SQL CASE expression from the StatBandSet rows of type strType. Each row adds one
     * branch that tests a LastEndorse column against its start and end bounds and yields its band
     * name; rows that match no branch get a fixed fallback label. The expression fits into the
     * dimension arguments of the builders that join LastEndorse.
     */
    public String getBand(String strType) throws SQLException,Exception {
    	BLStatBandSet blStatBandSet = new BLStatBandSet();
    	 String strCount = "";
		int intSize = 0;
		String strStartValue = "" ;
		String strStartSign = "";
		String strEndValue = "";
		String strEndSign = "" ;
		String strWhen = "";
		String strBandName = "";
		try
		{
	    	// The query runs with the type as passed; the renames below affect only the column
	    	// name in the CASE text, not which band rows are read.
	    	blStatBandSet.query("BandType='"+ strType+"'");
	    	intSize = blStatBandSet.getSize();
	    	for(int i=0;i<intSize;i++)
	    	{
	    		strStartValue = blStatBandSet.getArr(i).getStartValue();
	    		strStartSign = blStatBandSet.getArr(i).getStartSign();
	    		strEndValue = blStatBandSet.getArr(i).getEndValue();
	    		strEndSign = blStatBandSet.getArr(i).getEndSign();
	    		strBandName= blStatBandSet.getArr(i).getBandName();
	    		// Some band types map to another column: BusinessNature3 to BusinessNature,
	    		// ABandSet and BBandSet to SumAmount, ClassCode1 to ClassCode. Once renamed, none
	    		// of these tests match again, so later iterations keep the same column.
	    		if(strType.equals("BusinessNature3")){
	    			strType="BusinessNature";
	    		}
	    		if(strType.equals("ABandSet")||strType.equals("BBandSet")){
	    			strType="SumAmount";
	    		}
	    		if(strType.equals("ClassCode1")){
	    			strType="ClassCode";
	    		}
	    		// Example: a SumAmount row with start ">=" 0, end "<" 10000 and name A adds " when
	    		// LastEndorse.SumAmount >= 0 and LastEndorse.SumAmount < 10000 then 'A' ". The
	    		// signs and values are pasted as stored, so they must be valid SQL.
	    		strWhen = strWhen+ " when LastEndorse."+strType+" "+strStartSign+" "
	    					+strStartValue+" and LastEndorse."+strType+" "+strEndSign+" "+strEndValue+" then '"+strBandName+"' "; 
	    	}
	    	// Branches come in query order, and SQL CASE takes the first that matches, so
	    	// overlapping bands resolve to the earlier row.
	    	strCount="(case "+strWhen+" else '其他' end)";
	    	return strCount;
		}catch(SQLException sqle){
	    	throw sqle;
	     }catch (Exception e) {
	    	 throw e;
		}
    }
    
    //按与给定日期的间隔天数生成分段case表达式
    public String getBand(String strType,String date,String CitemKind) throws SQLException,Exception {
    	// The band type is also used as the column name, and each branch tests the days between
    	// the given date and CitemKind's column, yielding the row's BandCode rather than its
    	// BandName. Unlike the one-argument form, this one renames no types. The signs and values
    	// sit directly against "and" and "then" with no added spaces.
    	BLStatBandSet blStatBandSet = new BLStatBandSet();
    	 String strCount = "";
		int intSize = 0;
		String strStartValue = "" ;
		String strStartSign = "";
		String strEndValue = "";
		String strEndSign = "" ;
		String strWhen = "";
		String strBandCode = "";
		try
		{
	    	blStatBandSet.query("BandType='"+ strType+"'");
	    	intSize = blStatBandSet.getSize();
	    	for(int i=0;i<intSize;i++)
	    	{
	    		strStartValue = blStatBandSet.getArr(i).getStartValue();
	    		strStartSign = blStatBandSet.getArr(i).getStartSign();
	    		strEndValue = blStatBandSet.getArr(i).getEndValue();
	    		strEndSign = blStatBandSet.getArr(i).getEndSign();
	    		strBandCode= blStatBandSet.getArr(i).getBandCode();
	    		strWhen = strWhen+ "when date'"+date+"'-"+CitemKind+"."+strType+strStartSign+""+strStartValue+"and date'"+date+"'-"+CitemKind+"."+strType+strEndSign+""
	    		+strEndValue+"then '"+strBandCode+"' "; 
	    	}
	    	strCount="(case "+strWhen+" else '其他' end)";
	    	return strCount;
		}catch(SQLException sqle){
	    	throw sqle;
	     }catch (Exception e) {
	    	 throw e;
		}
    }

	/**
	 * Runs the given query through BLStatDcompany and returns 1 if any returned ComCode equals
	 * strComCode, ignoring case, else 0. The loop keeps going after a match, which does not change
	 * the result. A null strComCode throws.
	 */
	public int getSql(String SQL,String strComCode)throws Exception {
		int flag =0;
		BLStatDcompany blStatDcompany = new BLStatDcompany();
		blStatDcompany.query(SQL,0);
		int intSize =blStatDcompany.getSize(); 
	    for(int i=0;i<intSize;i++){
			if(strComCode.equalsIgnoreCase(blStatDcompany.getArr(i).getComCode())){
				flag =1;
			}
	    }
		return flag;
	    } 
}
