/*
 * Builds and runs an outstanding planned-fee measure as of a cut-off date. getSql fetches the
 * USD-to-CNY rate for that date and writes it into an Oracle query that compares each planned fee
 * with the payments summed against it. executeReport passes the SQL to BLStatCommon.executeSql.
 * Only plan rows with a non-zero remaining amount are summed, grouped by the caller's dimension
 * columns. executeReport depends on getSql having created blStatCommon.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.SQLException;

public class BLStatMeasureTimePointRefFee implements BLStatMeasureInterface {
	private BLStatCommon blStatCommon = null;
	private String strSql = "";
	private String strDate = "";		// 设置截止日期
	private String strDimension = "";	// 设置维度
	private String strConditionWhere = "";	// 设置条件
	private String dsName = "";				// 设置数据集名称
	private String strDataType = "";		// 设置指标类型
	private int intSign = 1;	// 设置标记
	

	public BLStatMeasureTimePointRefFee() {
	}
	
	public BLStatMeasureTimePointRefFee(String strDate, 
			String strDimension, String strConditionWhere,
			String dsName, String strDataType, int intSign) {
		this.strDate = strDate;
		this.strDimension = strDimension;
		this.strConditionWhere = strConditionWhere;
		this.dsName = dsName;
		this.strDataType = strDataType;
		this.intSign = intSign;
	}

	protected String getSql() {
		String pubSql = "";
		String strSQL = "";
		blStatCommon = new BLStatCommon();
		pubSql = blStatCommon.getPubPaidSql(strDate);
		
		// 引入美元汇率
		double dbUSD = 0;
		// Any lookup failure, checked or not, is rethrown unchecked so getSql declares no
		// exceptions. A zero or negative rate is rejected before any SQL is built, so the USD
		// multiplier below is always positive.
		try {
			dbUSD = PubTools.getExchangeRate("USD", "CNY", strDate);
		} catch (UserException e) {
			throw new RuntimeException(e);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		if (dbUSD <= 0) {
			throw new IllegalStateException("USD exchange rate not available for " + strDate);
		}
		
		// The remaining fee per plan row is b.planfee minus c.planfee, where a missing payment row
		// from the (+) outer join counts as 0. That amount is multiplied by dbUSD when Currency1
		// is USD and by 1 otherwise. For example, 500 USD planned with 200 paid, at rate 7, gives
		// 300 * 7 = 2100. The date'...' literals need strDate in YYYY-MM-DD form. The subquery c
		// pre-aggregates payments per certificate, type, reason and serial number, so each plan
		// row joins at most one payment total.
		strSQL = "select "
				+ strDimension
				+ ",'' as KindCode"
				+ " ,sum((b.planfee-decode(c.planfee,null,0,c.planfee))"
				// 币种计算
				+ "*decode(b.Currency1,'USD',"+dbUSD+",1))"
				+ "  AS SumRefFee"
				
				+ " from StatCmain,statjplanfee b,StatDcompanyLevel,"
				+ " (select certino,certitype,payrefreason,coinsflag,serialno,sum(planfee) planfee"
				+ " from statjpayrefrec where payrefdate<=date'" + strDate + "'"
				+ " and startdate<=date'" + strDate + "'"
				+ " and PayRefTimes <= 1000"
				+ " AND (coinsflag='1' and payrefreason!='R81' and payrefreason!='P81' or coinsflag!='1')"
				+ " AND payrefreason <> 'P40'"
				+ " group by certino,certitype,payrefreason,serialno,coinsflag) c,"
				+ pubSql
				+ " where StatCmain.certino=b.certino"
				+ " and b.certino=c.certino(+)"
				+ " and b.certitype=c.certitype(+)"
				+ " and b.payrefreason=c.payrefreason(+)"
				+ " and b.serialno=c.serialno(+)"
				+ " and StatDcompanyLevel.ComCode = LastEndorse.ComCode"
				+ " AND StatCmain.PolicyNo = LastEndorse.PolicyNo"
				+ " and b.certitype in ('P','E')"
				+ " and b.planfee-decode(c.planfee,null,0,c.planfee)<>0"
				+ " and StatCmain.statdate<=date'" + strDate + "'"
				+" and not exists (select 1 from statcmain where endortype='19' "
				+" and statdate<=date'" + strDate + "' and policyno=LastEndorse.policyno)"
				+ " and decode(StatCmain.endortype,null,'1',StatCmain.endortype) not in ('56','58')"
				+ " and substr(LastEndorse.othflag,8,1)<>'N'"
				+ " " + strConditionWhere
				+ " GROUP BY " + strDimension; 
		
		return strSQL;
	}

	public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
			Exception {
		strSql = getSql();
		blStatCommon.executeSql(dbPool, strSql,  ds, strDataType, dsName, intSign);		
	}

	public String getDsName() {
		return dsName;
	}

}
