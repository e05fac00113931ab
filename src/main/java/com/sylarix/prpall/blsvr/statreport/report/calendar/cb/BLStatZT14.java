/*
 * Builds a calendar-period report data set of policy counts, premiums, converted costs, amounts
 * and limits, grouped by two dimensions the caller chooses. getDataSet reads the period,
 * dimensions and filter text from the report Env. It asks BLStatMeasureCommon for the dimension
 * select list and a shared table fragment, then opens the STATDATASOURCE pool and runs four
 * grouped queries in order: policy count, cancellation count, termination count, and one query
 * that holds all the sums. Each result record of each query is appended as a new data set row, so
 * the queries never update each other's rows. The blnKind flag records whether either dimension is
 * KindCode, and it is set before any SQL is built because it decides whether the item-kind table
 * is joined.
 */
package com.sylarix.prpall.blsvr.statreport.report.calendar.cb;

import com.runqian.base.util.ReportError;
import com.runqian.report.dataset.DataSet;
import com.runqian.report.dataset.DataSetFactory;
import com.runqian.report.dataset.Row;
import com.runqian.report.usermodel.Env;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.report.platform.bl.facade.BLBandSetFacade;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Properties;

/**
 * Report data set factory whose inputs all arrive through the Env passed to getDataSet; the result
 * accumulates in the ds field.
 */
public class BLStatZT14 implements DataSetFactory {
	/**
	 * Output table: its columns are added in getDataSet, and rows are appended by each of the four
	 * query loops.
	 */
	private DataSet ds = new DataSet();

	private BLStatMeasureInterface bLStatMeasureInterface = null;

	private String strEndDate = "";

	private String strStartDate = "";

	private String strStatistDate = "";

	/**
	 * Column list returned by LinkDimension from both dimensions; every query uses it unchanged as
	 * both the head of the select list and the group-by list, so each query groups by exactly what
	 * it selects first.
	 */
	private String strDimension = "";

	private String strDimension1 = "";

	private String strDimension2 = "";

	private String strComCodeHib = "";

	private String strConditionWhere = "";

	/**
	 * Set when either dimension is KindCode. It switches every query to the variant that joins
	 * statcitemkind and makes every loop read a kindcode result column.
	 */
	private boolean blnKind = false; // 是否传入险别

	/**
	 * Row currently being filled; reassigned to a freshly appended row for each result record.
	 */
	private Row row = null;

	private ArrayList arrayList = new ArrayList();

	private String strTaskCode = "";

	BLBandSetFacade blBandSetFacade = new BLBandSetFacade();

	/**
	 * Ignores the configuration; nothing in this class reads Properties, so all inputs come from
	 * the Env in getDataSet.
	 */
	public void setProperties(Properties config) {
	}

	/**
	 * Fills ds from four queries and returns it. Failures of any kind inside the try, including
	 * SQLException, are rethrown as ReportError with the original as cause, and the pool is closed
	 * on every path.
	 */
	public DataSet getDataSet(Env env) {
		// These parameters are read with toString outside the try, so a missing one throws
		// NullPointerException directly rather than a ReportError. The dates are spliced into the
		// SQL as quoted literals and compared with BETWEEN, which includes both ends.
		strStartDate = env.getParam("strStartDate").toString();
		strEndDate = env.getParam("strEndDate").toString();
		strStatistDate = env.getParam("strStatistDate").toString();
		strTaskCode = ChgData.nullToString(env.getParam("strTaskCode"));
		
		// Dimensions come from macros, not params; the value "A" in either macro selects a default
		// below.
		strDimension1 = env.getMacro("strDimension_1").toString();
		strDimension2 = env.getMacro("strDimension_2").toString();
		// Optional inputs keep their empty-string defaults when absent. strConditionWhere is
		// appended after an existing predicate in every query, so it must be empty or begin with
		// its own AND.
		if (env.getParam("strConditionWhere") != null)
			strConditionWhere = env.getParam("strConditionWhere").toString();
		if (env.getParam("strComCodeHib") != null)
			strComCodeHib = env.getParam("strComCodeHib").toString();

		// Example: macros "A" and "A" give the pair ClassCode, RiskCode, so blnKind stays false
		// and the count queries leave statcitemkind out.
		if (strDimension1 == null || strDimension1.equals("A"))
			strDimension1 = "ClassCode";
		if (strDimension2 == null || strDimension2.equals("A"))
			strDimension2 = "RiskCode";
		// Either position may hold KindCode. For instance, strDimension1 = "ClassCode" with
		// strDimension2 = "KindCode" sets blnKind, which switches all four queries to their
		// item-kind variants.
		if (strDimension1.equals("KindCode"))
			blnKind = true;

		if (strDimension2.equals("KindCode"))
			blnKind = true;

		BLStatMeasureCommon blStatMeasureCommon = new BLStatMeasureCommon();

		// strComCodeHib and strTaskCode reach the SQL only through this call. When blnKind is set,
		// the returned list must include a column the result sets expose as kindcode, because the
		// loops read it by that name.
		strDimension = blStatMeasureCommon.LinkDimension(strDimension1, strDimension2, strComCodeHib,strTaskCode);

		String strSql = "";

		String pubSql = "";
		// Created before the try so the finally block can close it whatever happens.
		DbPool dbPool = new DbPool();
		
		try {
			// Opened on the data source named by the STATDATASOURCE system property; every query
			// below runs through this one pool.
			dbPool.open(SysConfig.getProperty("STATDATASOURCE"));
			// Fragment appended to each FROM list. The queries join on LastEndorse.policyno, and
			// no other FROM entry names LastEndorse, so this fragment must supply it.
			pubSql = blStatMeasureCommon.getCalendarPubSql(strStartDate,strEndDate);
			// The first two columns hold the two dimension values and are filled by positions 1
			// and 2 in every loop, so their order must match the first two columns of
			// strDimension's select list.
			ds.addColumn(strDimension1);
			ds.addColumn(strDimension2);
			// Always added, but filled only when blnKind is set; otherwise it stays empty on every
			// row.
			ds.addColumn("KindCode");
			
			// 年度保单数量
			ds.addColumn("PolicyCount");
			
			// 退保数量
			ds.addColumn("CancelCount");
			// 解约数量
			ds.addColumn("Quitcount");
			// 原始保费
			ds.addColumn("OriginalPremium");
			// 原保单折算保费
			ds.addColumn("OriginalMidCost");
			// 批增保费
			ds.addColumn("Addpremium");
			// 批增折帐保费
			ds.addColumn("AddMidCost");
			// 批减保费
			ds.addColumn("MinusPremium");
			// 批减折帐保费
			ds.addColumn("MinusMidCost");
			// 变动险种新投保保单折算保费
			ds.addColumn("AddChgMidCost");
			// 变动险种损失保单折算保费
			ds.addColumn("MinusChgMidCost");
			// 退保保费
			ds.addColumn("CancelPremium");
			// 退保折算保费
			ds.addColumn("CancelChgMiddleCost");
			// 解约保费
			ds.addColumn("QuitPremium");
			// 解约折算保费
			ds.addColumn("QuitChgMiddleCost");
			// 原保单保额
			ds.addColumn("OriginalAmount");
			// 原保单限额
			ds.addColumn("OriginalLimit");
			// 批增保额
			ds.addColumn("AddAmount");
			// 批增限额
			ds.addColumn("AddLimit");
			// 批减保额
			ds.addColumn("MinusAmount");
			// 批减限额
			ds.addColumn("MinusLimit");
			// 退保保额
			ds.addColumn("CancelAmount");
			// 退保限额
			ds.addColumn("CancelLimit");
			// 解约保额
			ds.addColumn("QuitAmount");
			// 解约限额
			ds.addColumn("QuitLimit");
		
			// 年度保单数量
			if (!blnKind) {
				// Without a kind dimension statcitemkind is left out, so count(*) counts joined
				// rows of P records and the pubSql tables in the date range, not item kinds.
				strSql = " select " + strDimension + ", "
						+ " count(*) as PolicyCount "
						+ " from statcmain,StatDcompanyLevel," + pubSql
						+ " where statcmain.comcode=StatDcompanyLevel.comcode "
						+ " and statcmain.statdate between '" + strStartDate
						+ "' And '" + strEndDate + "'"
						+ " and statcmain.certitype='P'" + strConditionWhere
						+ " and LastEndorse.policyno = StatCmain.policyno"
						+ " group by " + strDimension;
			} else {
				// With a kind dimension each P record joins its statcitemkind rows, so counting is
				// per item kind: a record with three kinds adds one to each of three kind groups.
				strSql = " select " + strDimension + ", "
						+ " count(*) as PolicyCount "
						+ "from statcmain,statcitemkind,StatDcompanyLevel,"
						+ pubSql
						+ " where statcitemkind.certino=statcmain.certino "
						+ " and statcmain.comcode=StatDcompanyLevel.comcode "
						+ " and statcmain.statdate between '" + strStartDate
						+ "' And '" + strEndDate + "'"
						+ " and statcmain.certitype='P' " + strConditionWhere
						+ " and LastEndorse.policyno = StatCmain.policyno"
						+ " group by " + strDimension;
			}

			// Writes the full SQL text to standard output before running it.
			System.out.println("strSQL[PolicyCount]========" + strSql);
			ResultSet rs = dbPool.query(strSql);
			while (rs.next()) {
				// A new row for each group. The same dimension values may later appear again as
				// separate rows from the other queries, each with only its own columns set.
				row = ds.addRow();
				rs.getString(1);
				// Row positions 1 and 2 take the first two result columns, the dimension values in
				// select-list order.
				row.setData(1, rs.getString(1));
				row.setData(2, rs.getString(2));
				// Only in kind mode does the select list need to carry a kindcode column.
				if (blnKind)
					row.setData("KindCode", rs.getString("kindcode"));
				// The count, amount and premium columns this query does not produce stay unset on
				// this row.
				row.setDataInt("PolicyCount", rs.getInt("PolicyCount"));

			}

			// 退保、解约数量
			if (blnKind) {
				// Same shape as the kind-mode policy count, but limited to E records with
				// endortype '19', the records the column comments label as cancellations.
				strSql = " select " + strDimension + ", "
						+ " count(*) as CancelCount "
						+ " from statcmain,statcitemkind,StatDcompanyLevel,"
						+ pubSql
						+ " where statcitemkind.certino=statcmain.certino "
						+ " and statcmain.comcode=StatDcompanyLevel.comcode "
						+ " and statcmain.statdate between '" + strStartDate
						+ "' And '" + strEndDate + "'"
						+ " and statcmain.certitype='E' "
						+ " and statcmain.endortype='19' " + strConditionWhere
						+ " and LastEndorse.policyno = StatCmain.policyno"
						+ " group by " + strDimension;
			} else {
				// Non-kind cancellation count of E records with endortype '19'. The filter text
				// follows the date range here, but it still comes after an AND predicate.
				strSql = " select " + strDimension + ", "
						+ " count(*) as CancelCount "
						+ " from statcmain,StatDcompanyLevel," + pubSql
						+ " where statcmain.comcode=StatDcompanyLevel.comcode "
						+ " and statcmain.certitype='E' "
						+ " and statcmain.endortype='19' "
						+ " and statcmain.statdate between '" + strStartDate
						+ "' And '" + strEndDate + "'" + strConditionWhere
						+ " and LastEndorse.policyno = StatCmain.policyno"
						+ " group by " + strDimension;
			}
			System.out.println("strSQL[CancelCount]========" + strSql);
			rs = dbPool.query(strSql);
			// Appends cancellation rows; on these rows only CancelCount is set besides the
			// dimensions.
			while (rs.next()) {
				row = ds.addRow();
				row.setData(1, rs.getString(1));
				row.setData(2, rs.getString(2));
				if (blnKind)
					row.setData("KindCode", rs.getString("kindcode"));
				row.setDataInt("CancelCount", rs.getInt("CancelCount"));
			}
			if (blnKind) {
				// The termination count uses endortype '21' and is otherwise the same as the
				// kind-mode cancellation query.
				strSql = " select " + strDimension + ", "
						+ " count(*) as QuitCount "
						+ " from statcmain,statcitemkind,StatDcompanyLevel,"
						+ pubSql
						+ " where statcitemkind.certino=statcmain.certino "
						+ " and statcmain.comcode=StatDcompanyLevel.comcode "
						+ " and statcmain.statdate between '" + strStartDate
						+ "' And '" + strEndDate + "'"
						+ " and statcmain.certitype='E' "
						+ " and statcmain.endortype='21' " + strConditionWhere
						+ " and LastEndorse.policyno = StatCmain.policyno"
						+ " group by " + strDimension;
			} else {
				// Non-kind termination count; the rule is the same as in the non-kind cancellation
				// query, with endortype '21'.
				strSql = " select " + strDimension + ", "
						+ " count(*) as QuitCount "
						+ " from statcmain,StatDcompanyLevel," + pubSql
						+ " where statcmain.comcode=StatDcompanyLevel.comcode "
						+ " and statcmain.certitype='E' "
						+ " and statcmain.endortype='21' "
						+ " and statcmain.statdate between '" + strStartDate
						+ "' And '" + strEndDate + "'" + strConditionWhere
						+ " and LastEndorse.policyno = StatCmain.policyno"
						+ " group by " + strDimension;
			}
			System.out.println("strSQL[QuitCount]========" + strSql);
			rs = dbPool.query(strSql);
			// Appends termination rows, each carrying only QuitCount besides the dimensions.
			while (rs.next()) {
				row = ds.addRow();
				row.setData(1, rs.getString(1));
				row.setData(2, rs.getString(2));
				if (blnKind)
					row.setData("KindCode", rs.getString("kindcode"));
				row.setDataInt("QuitCount", rs.getInt("QuitCount"));
			}

			// Both branches of the sums query join statcitemkind, because every sum uses item-kind
			// premium, cost or amount figures; they build the same set of aliased sums.
			if (blnKind) { // 按照险别维度
				// Each sum is a CASE that adds a converted value when its record matches and 0
				// otherwise, so one pass over P and E records fills every column. There is no
				// overall certitype filter. Conversion multiplies by the exchange rate and the
				// coinsurance percentage: chgpremium 1000, cnyexchrate 1.0 and CoinsRate 60 give
				// 1000*1.0*60/100 = 600.
				strSql = " select "
						+ strDimension
						+ ", "
						+
						// 原保费
						" sum(case when statcmain.certitype='P' then statcitemkind.chgpremium*statcitemkind.cnyexchrate*statcitemkind.CoinsRate/100 else 0 end) originpremium,"
						+
						// 原保单折算保费
						" sum(case when statcmain.EndorType='56' AND statcmain.endorsetimes=1 then statcitemkind.chgmiddlecost*statcitemkind.cnyexchrate*statcitemkind.CoinsRate/100 else 0 end) originmiddlecost,"
						+
						// 批增保费
						" sum(case when statcmain.certitype='E' AND statcmain.chgpremium>=0 then statcitemkind.chgpremium*statcitemkind.cnyexchrate*statcitemkind.CoinsRate/100 else 0 end) addpremium, "
						+
						// 批增折算保费
						" sum(case when statcmain.EndorType='56' AND statcmain.endorsetimes>1 AND statcitemkind.chgmiddlecost>=0 then statcitemkind.chgmiddlecost*statcitemkind.cnyexchrate*statcitemkind.CoinsRate/100 else 0 end) addmiddlecost, "
						+
						// 批减保费
						" sum(case when statcmain.certitype='E' AND statcitemkind.chgpremium<0  then statcitemkind.chgpremium*statcitemkind.cnyexchrate*statcitemkind.CoinsRate/100 else 0 end) minuspremium, "
						+
						// 批减折算保费
						" sum(case when statcmain.EndorType='56' AND statcmain.endorsetimes>1 AND statcitemkind.chgmiddlecost<0 then statcitemkind.chgmiddlecost*statcitemkind.cnyexchrate*statcitemkind.CoinsRate/100 else 0 end)minusmiddlecost, "
						+
						// 变动新投保折算保费
						" sum(case when statcmain.EndorType='58' and statcmain.chgmiddlecost>=0 then statcitemkind.chgmiddlecost*statcitemkind.cnyexchrate*statcitemkind.coinsrate/100 else 0 end) addchgmiddlecost, "
						+
						// 变动险种损失折算保费
						" sum(case when statcmain.EndorType='58' and statcmain.chgmiddlecost<0 then statcitemkind.chgmiddlecost*statcitemkind.cnyexchrate*statcitemkind.coinsrate/100 else 0 end) minuschgmiddlecost, "
						+
						// 退保保费
						" sum(case when StatCmain.certitype='E' and StatCmain.EndorType='19'  then StatCitemkind.chgpremium*statcitemkind.cnyexchrate*statcitemkind.CoinsRate/100 else 0 end) cancelPremium, "
						+
						// 退保折算保费
						" sum(case when StatCmain.EndorType='56' and StatCmain.endorsetimes>1 and StatCitemkind.chgmiddlecost<=0 and substr(StatCmain.othflag,4,1)='1' then StatCitemkind.chgmiddlecost*statcitemkind.cnyexchrate*statcitemkind.coinsrate/100 else 0 end) cancelchgmiddlecost, "
						+
						// 解约保费
						" sum(case when StatCmain.certitype='E' and StatCmain.EndorType='21' then StatCitemkind.chgpremium*StatCmain.cnyexchrate else 0 end) quitPremium, "
						+
						// 解约折算保费
						" sum(case when StatCmain.EndorType='56' and StatCmain.endorsetimes>1 and StatCitemkind.chgmiddlecost<=0 and substr(StatCmain.othflag,3,1)='1' then StatCitemkind.chgmiddlecost*statcitemkind.cnyexchrate*statcitemkind.coinsrate/100 else 0 end) quitchgmiddlecost, "
						+
						// 原保额
						" sum(case when statcmain.certitype='P' and statcitemkind.limitflag='1'  and StatCitemkind.calculateflag='Y' then statcitemkind.ChgAmount*statcitemkind.CNYExchRate*StatCitemkind.CoinsRate/100 else 0 end) originalAmount, "
						+
						// 原限额
						" sum(case when statcmain.certitype='P' and statcitemkind.limitflag<>'1'  and StatCitemkind.calculateflag='Y' then statcitemkind.ChgAmount*statcitemkind.CNYExchRate*StatCitemkind.CoinsRate/100 else 0 end) originalLimit, "
						+
						// 批增保额
						" sum(case when statcmain.certitype='E' and StatCmain.chgpremium>=0 and statcitemkind.limitflag='1'  and StatCitemkind.calculateflag='Y' then statcitemkind.ChgAmount*statcitemkind.CNYExchRate*StatCitemkind.CoinsRate/100 else 0 end) addAmount, "
						+
						// 批增限额
						" sum(case when statcmain.certitype='E' and StatCmain.chgpremium>=0 and statcitemkind.limitflag<>'1' and StatCitemkind.calculateflag='Y' then statcitemkind.ChgAmount*statcitemkind.CNYExchRate*StatCitemkind.CoinsRate/100 else 0 end) addLimit, "
						+
						// 批减保额
						" sum(case when statcmain.certitype='E' and StatCmain.chgpremium<0 and statcitemkind.limitflag='1'  and StatCitemkind.calculateflag='Y' then statcitemkind.ChgAmount*statcitemkind.CNYExchRate*StatCitemkind.CoinsRate/100 else 0 end) minusAmount, "
						+
						// 批减限额
						" sum(case when statcmain.certitype='E' and statcitemkind.chgpremium<0 and statcitemkind.limitflag<>'1'  and StatCitemkind.calculateflag='Y' then statcitemkind.ChgAmount*statcitemkind.CNYExchRate*StatCitemkind.CoinsRate/100 else 0 end) minusLimit, "
						+
						// 退保保额
						" sum(case when statcmain.certitype='E' and statcmain.EndorType='19' and statcitemkind.limitflag='1'  and StatCitemkind.calculateflag='Y' then statcitemkind.ChgAmount*statcitemkind.CNYExchRate*StatCitemkind.CoinsRate/100 else 0 end) cancelAmount, "
						+

						// 退保限额
						" sum(case when statcmain.certitype='E' and statcmain.EndorType='19' and statcitemkind.limitflag<>'1'  and StatCitemkind.calculateflag='Y' then statcitemkind.ChgAmount*statcitemkind.CNYExchRate*StatCitemkind.CoinsRate/100 else 0 end) cancelLimit, "
						+
						// 解约保额
						" sum(case when statcmain.certitype='E' and statcmain.EndorType='21' and statcitemkind.limitflag='1'  and StatCitemkind.calculateflag='Y' then statcitemkind.ChgAmount*statcitemkind.CNYExchRate*StatCitemkind.CoinsRate/100 else 0 end) quitAmount, "
						+
						// 解约限额
						" sum(case when statcmain.certitype='E' and statcmain.EndorType='21' and statcitemkind.limitflag<>'1'  and StatCitemkind.calculateflag='Y' then statcitemkind.ChgAmount*statcitemkind.CNYExchRate*StatCitemkind.CoinsRate/100 else 0 end) quitLimit "
						+

						" from statcmain ,statcitemkind ,statdcompanylevel ,"
						+ pubSql
						+ " where statcmain.certino=statcitemkind.certino and statcmain.comcode=statdcompanylevel.comcode "
						+ " and statcmain.statdate between '" + strStartDate
						+ "' And '"
						+ strEndDate
						+ "'"
						+ " and LastEndorse.policyno = StatCmain.policyno "
						+ strConditionWhere + " group by " + strDimension;
			} else { // 不按险别维度
				// Non-kind sums. Premium columns split on the item-kind sign: an item-kind
				// chgpremium of -200 on an E record lands in minuspremium, while 0 or more lands
				// in addpremium. For amounts, only calculateflag 'Y' counts, and limitflag '1'
				// sends the value to the Amount columns while any other flag sends it to the Limit
				// columns.
				strSql = " select "
						+ strDimension
						+ ", "
						+
						// 原保费
						" sum(case when StatCmain.certitype='P' then StatCitemkind.chgpremium*StatCitemkind.cnyexchrate*StatCitemkind.coinsrate/100 else 0 end) originpremium,"
						+
						// 原保单折算保费
						" sum(case when StatCmain.EndorType='56' AND StatCmain.endorsetimes=1 then StatCitemkind.chgmiddlecost*StatCitemkind.cnyexchrate*StatCitemkind.coinsrate/100 else 0 end) originmiddlecost,"
						+
						// 批增保费
						" sum(case when StatCmain.certitype='E' AND StatCitemkind.chgpremium>=0 then StatCitemkind.chgpremium*StatCitemkind.cnyexchrate*StatCitemkind.coinsrate/100 else 0 end) addpremium, "
						+
						// 批增折算保费
						" sum(case when StatCmain.EndorType='56' AND StatCmain.endorsetimes>1 AND StatCitemkind.chgmiddlecost>=0 then StatCitemkind.chgmiddlecost*StatCitemkind.cnyexchrate*StatCitemkind.coinsrate/100 else 0 end) addmiddlecost, "
						+
						// 批减保费
						" sum(case when StatCmain.certitype='E' AND StatCitemkind.chgpremium<0 then StatCitemkind.chgpremium*StatCitemkind.cnyexchrate*StatCitemkind.coinsrate/100 else 0 end) minuspremium, "
						+
						// 批减折算保费
						" sum(case when StatCmain.EndorType='56' AND StatCmain.endorsetimes>1 AND StatCitemkind.chgmiddlecost<0 then StatCitemkind.chgmiddlecost*StatCitemkind.cnyexchrate*StatCitemkind.coinsrate/100 else 0 end)minusmiddlecost, "
						+
						// 变动险种新投保折算保费
						" sum(case when StatCmain.EndorType='58' and StatCitemkind.chgmiddlecost>=0 then StatCitemkind.chgmiddlecost*StatCitemkind.cnyexchrate*StatCitemkind.coinsrate/100 else 0 end) addchgmiddlecost, "
						+
						// 变动险种损失保单折算保费
						" sum(case when StatCmain.EndorType='58' and StatCitemkind.chgmiddlecost<0 then StatCitemkind.chgmiddlecost*StatCitemkind.cnyexchrate*StatCitemkind.coinsrate/100 else 0 end) minuschgmiddlecost, "
						+
						// 退保保费
						" sum(case when StatCmain.certitype='E' and StatCmain.EndorType='19'  then StatCitemkind.chgpremium*StatCitemkind.cnyexchrate*StatCitemkind.coinsrate/100 else 0 end) cancelPremium, "
						+
						// 退保折算保费
						" sum(case when StatCmain.EndorType='56' and StatCmain.endorsetimes>1 and StatCitemkind.chgmiddlecost<=0 and substr(StatCmain.othflag,4,1)='1' then StatCitemkind.chgmiddlecost*StatCitemkind.cnyexchrate*StatCitemkind.coinsrate/100 else 0 end) cancelchgmiddlecost, "
						+
						// 解约保费
						" sum(case when StatCmain.certitype='E' and StatCmain.EndorType='21' then StatCitemkind.chgpremium*StatCitemkind.cnyexchrate*StatCitemkind.coinsrate/100 else 0 end) quitPremium, "
						+
						// 解约折算保费
						" sum(case when StatCmain.EndorType='56' and StatCmain.endorsetimes>1 and StatCitemkind.chgmiddlecost<=0 and substr(StatCmain.othflag,3,1)='1' then StatCitemkind.chgmiddlecost*StatCitemkind.cnyexchrate*StatCitemkind.coinsrate/100 else 0 end) quitchgmiddlecost, "
						+
						// 原保额
						" sum(case when StatCmain.certitype='P' and StatCitemkind.limitflag='1' and StatCitemkind.calculateflag='Y'  then StatCitemkind.ChgAmount*StatCmain.CNYExchRate*StatCmain.CoinsRate/100 else 0 end) originalAmount, "
						+
						// 原限额
						" sum(case when StatCmain.certitype='P' and StatCitemkind.limitflag<>'1' and StatCitemkind.calculateflag='Y'  then StatCitemkind.ChgAmount*StatCmain.CNYExchRate*StatCmain.CoinsRate/100 else 0 end) originalLimit, "
						+
						// 批增保额
						" sum(case when StatCmain.certitype='E' and StatCmain.chgpremium>=0 and StatCitemkind.limitflag='1'  and StatCitemkind.calculateflag='Y' then StatCitemkind.ChgAmount*StatCmain.CNYExchRate*StatCmain.CoinsRate/100 else 0 end) addAmount, "
						+
						// 批增限额
						" sum(case when StatCmain.certitype='E' and StatCmain.chgpremium>=0 and StatCitemkind.limitflag<>'1'  and StatCitemkind.calculateflag='Y' then StatCitemkind.ChgAmount*StatCmain.CNYExchRate*StatCmain.CoinsRate/100 else 0 end) addLimit, "
						+
						// 批减保额
						" sum(case when StatCmain.certitype='E' and StatCmain.chgpremium<0 and StatCitemkind.limitflag='1'  and StatCitemkind.calculateflag='Y' then StatCitemkind.ChgAmount*StatCmain.CNYExchRate*StatCmain.CoinsRate/100 else 0 end) minusAmount, "
						+
						// 批减限额
						" sum(case when StatCmain.certitype='E' and StatCmain.chgpremium<0 and StatCitemkind.limitflag<>'1'  and StatCitemkind.calculateflag='Y' then StatCitemkind.ChgAmount*StatCmain.CNYExchRate*StatCmain.CoinsRate/100 else 0 end) minusLimit, "
						+
						// 退保保额
						" sum(case when StatCmain.certitype='E' and StatCmain.EndorType='19' and StatCitemkind.limitflag='1'  and StatCitemkind.calculateflag='Y' then StatCitemkind.ChgAmount*StatCmain.CNYExchRate*StatCmain.CoinsRate/100 else 0 end) cancelAmount, "
						+
						// 退保限额
						" sum(case when StatCmain.certitype='E' and StatCmain.EndorType='19' and StatCitemkind.limitflag<>'1'  and StatCitemkind.calculateflag='Y' then StatCitemkind.ChgAmount*StatCmain.CNYExchRate*StatCmain.CoinsRate/100 else 0 end) cancelLimit, "
						+
						// 解约保额
						" sum(case when StatCmain.certitype='E' and StatCmain.EndorType='21' and StatCitemkind.limitflag='1'  and StatCitemkind.calculateflag='Y' then StatCitemkind.ChgAmount*StatCmain.CNYExchRate*StatCmain.CoinsRate/100 else 0 end) quitAmount, "
						+
						// 解约限额
						" sum(case when StatCmain.certitype='E' and StatCmain.EndorType='21' and StatCitemkind.limitflag<>'1'  and StatCitemkind.calculateflag='Y' then StatCitemkind.ChgAmount*StatCmain.CNYExchRate*StatCmain.CoinsRate/100 else 0 end) quitLimit "
						+
						" from StatCmain ,StatCitemkind ,statdcompanylevel ,"
						+ pubSql
						+ " where StatCmain.certino=StatCitemkind.certino and StatCmain.comcode=statdcompanylevel.comcode "
						+ " and statcmain.statdate between '" + strStartDate
						+ "' And '" + strEndDate + "'"
						+ " and LastEndorse.policyno = StatCmain.policyno "
						+ strConditionWhere + " group by " + strDimension;
			}

			// Writes the combined sums query to standard output before running it.
			System.out.println("strSQL[Premium&Amount]========" + strSql);
			rs = dbPool.query(strSql);
			// One more batch of rows, each holding the dimensions and the twenty-two money
			// columns, with the count columns left unset.
			while (rs.next()) {
				row = ds.addRow();
				row.setData(1, rs.getString(1));
				row.setData(2, rs.getString(2));
				if (blnKind)
					row.setData("KindCode", rs.getString("kindcode"));
				// Result aliases differ from data set column names (originpremium to
				// OriginalPremium, originmiddlecost to OriginalMidCost), so renaming either side
				// means updating this mapping. getDouble returns 0 for an SQL NULL sum.
				row.setDataDouble("OriginalPremium", rs
						.getDouble("originpremium"));
				row.setDataDouble("OriginalMidCost", rs
						.getDouble("originmiddlecost"));
				row.setDataDouble("Addpremium", rs.getDouble("addpremium"));
				row
						.setDataDouble("AddMidCost", rs
								.getDouble("addmiddlecost"));
				row.setDataDouble("MinusPremium", rs.getDouble("minuspremium"));
				row.setDataDouble("MinusMidCost", rs
						.getDouble("minusmiddlecost"));
				row.setDataDouble("AddChgMidCost", rs
						.getDouble("addchgmiddlecost"));
				row.setDataDouble("MinusChgMidCost", rs
						.getDouble("minuschgmiddlecost"));
				row
						.setDataDouble("CancelPremium", rs
								.getDouble("cancelPremium"));
				row.setDataDouble("CancelChgMiddleCost", rs
						.getDouble("cancelchgmiddlecost"));
				row.setDataDouble("QuitPremium", rs.getDouble("quitPremium"));
				row.setDataDouble("QuitChgMiddleCost", rs
						.getDouble("quitchgmiddlecost"));
				row.setDataDouble("OriginalAmount", rs
						.getDouble("originalAmount"));
				row.setDataDouble("OriginalLimit", rs.getDouble("originalLimit"));
				row.setDataDouble("AddAmount", rs.getDouble("addAmount"));
				row.setDataDouble("AddLimit", rs.getDouble("addLimit"));
				row.setDataDouble("MinusAmount", rs.getDouble("minusAmount"));
				row.setDataDouble("MinusLimit", rs.getDouble("minusLimit"));
				row.setDataDouble("CancelAmount", rs.getDouble("cancelAmount"));
				row.setDataDouble("CancelLimit", rs.getDouble("cancelLimit"));
				row.setDataDouble("QuitAmount", rs.getDouble("quitAmount"));
				row.setDataDouble("QuitLimit", rs.getDouble("quitLimit"));

			}
		} catch (SQLException sqle) {
			// Wraps the database failure, keeping its message and cause, so the report engine
			// receives a ReportError.
			throw new ReportError(sqle.getMessage(), sqle);
		} catch (Exception e) {
			throw new ReportError(e.getMessage(), e);
		} finally {
			// Runs after success or failure. If close throws, its ReportError replaces any
			// exception already leaving the try.
			try {
				dbPool.close();
			} catch (Exception e) {
				throw new ReportError(e.getMessage(), e);
			}

		}

		// Returns the ds field filled above. Its rows follow query order: policy counts,
		// cancellations, terminations, then sums.
		return ds;
	}

}
