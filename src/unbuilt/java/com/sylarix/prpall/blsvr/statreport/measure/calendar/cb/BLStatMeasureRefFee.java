/*
 * Builds and runs a refund-fee measure. getSql first fetches the USD-to-CNY rate at strEndDate and
 * stops with an exception when none is found. It then joins planned fees against summed recorded
 * payments and sums the outstanding difference per dimension, converting USD rows at that rate.
 * executeReport relies on getSql having run, since getSql creates the helper that executes the
 * query.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLStatMeasureRefFee implements BLStatMeasureInterface {

	private static final Log logger = LogFactory.getLog(BLStatMeasureRefFee.class);

	private BLStatCommon blStatCommon = null;

	private String strSql = "";

	private String strStartDate = "";

	private String strEndDate = "";

	private String strDimension = "";

	private String strConditionWhere = "";

	private String dsName = "";

	private String strDataType = "";

	private int intSign = 1;

	public BLStatMeasureRefFee() {
		super();
	}

	public BLStatMeasureRefFee(String strStartDate, String strEndDate,
			String strDimension, String strConditionWhere, String dsName,
			String strDataType, int intSign) {
		super();
		this.strStartDate = strStartDate;
		this.strEndDate = strEndDate;
		this.strDimension = strDimension;
		this.strConditionWhere = strConditionWhere;
		this.dsName = dsName;
		this.strDataType = strDataType;
		this.intSign = intSign;
	}

	protected String getSql() {
		String pubSql = "";
		String strSQL = "";
		// Stays 0 when the lookup throws, because both catch blocks only log the exception and
		// carry on.
		double dbUSD = 0; // 美元汇率

		try {
			// 获得美元汇率
			dbUSD = PubTools.getExchangeRate("USD", "CNY", strEndDate);
		} catch (UserException e) {
			logger.error("getSql()", e);
		} catch (Exception e) {
			logger.error("getSql()", e);
		}
		// A zero rate stops here, whether it was returned by the lookup or left behind by a caught
		// exception, so USD amounts are never multiplied by zero in the SQL.
		if (dbUSD == 0) {
			throw new IllegalStateException("USD to CNY exchange rate unavailable for " + strEndDate);
		}

		// 生成中间表SQL
		blStatCommon = new BLStatCommon();
		// The fragment goes last in the FROM list and must define LastEndorse. The query joins it
		// by PolicyNo and ComCode and also filters on its riskcode and on the eighth character of
		// its othflag.
		pubSql = blStatCommon.getPubSql(strStartDate, strEndDate);

		// 拼写Sql语句
		strSQL =
				"select "
						+ strDimension
						+ ",'' as KindCode"
						// 退费
						+ " ,sum((b.planfee-decode(c.planfee,null,0,c.planfee))"
						+ "*decode(b.Currency1,'USD',"
						+ dbUSD
						+ ",1)) AS RefFee"
						+ " from StatCmain ,statjplanfee b,StatDcompanyLevel,"
						+ " (select certino,certitype,payrefreason,coinsflag,serialno,sum(planfee) planfee"
						+ " from statjpayrefrec" + " where PayRefDate<='" + strEndDate + "'"
						+ " and startdate<='" + strEndDate + "'"
						+ " and PayRefTimes <= 1000"
						+ " AND (coinsflag='1' and payrefreason!='R81' and payrefreason!='P81' or coinsflag!='1')"
						+ " AND payrefreason <>'P40'"
						+ " group by certino,certitype,payrefreason,coinsflag,serialno) c,"
						+ pubSql
						+ " where StatCmain.certino=b.certino"
						+ " and b.certino=c.certino(+)"
						+ " and b.certitype=c.certitype(+)"
						+ " and b.payrefreason=c.payrefreason(+)"
						+ " and b.serialno=c.serialno(+)"
						+ " and StatDcompanyLevel.ComCode = LastEndorse.ComCode"
						+ " and StatCmain.PolicyNo = LastEndorse.PolicyNo"
						+ " and b.certitype in ('P','E')"
						+ " and b.planfee-decode(c.planfee,null,0,c.planfee)<>0"
						+ " and StatCmain.statdate BETWEEN '" + strStartDate
						+ "' And '" + strEndDate + "'"
						+ " and not exists (select 1 from statcmain"
						+ " where endortype='19' " + " and statdate<='"
						+ strEndDate + "'"
						+ " and policyno=LastEndorse.policyno)"
						+ " and decode(StatCmain.endortype,null,'1',StatCmain.endortype) not in ('56','58')"
						+ " and LastEndorse.riskcode<>'YAB0' and substr(LastEndorse.othflag,8,1)<>'N'"
						+ " " + strConditionWhere + " GROUP BY " + strDimension;
		// For each certificate, type, reason and serial number, the query subtracts the summed
		// statjpayrefrec payments (PayRefDate and startdate up to strEndDate) from
		// statjplanfee.planfee. decode turns a missing outer-joined payment into 0, and only
		// nonzero differences on P and E certificates remain. Example: planfee 500 in USD,
		// payments 200 and a rate of 7 give (500-200)*7 = 2100. Policies that have an endortype 19
		// row on or before strEndDate are left out.
		return strSQL;
	}

	public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
			Exception {
		strSql = getSql();
		blStatCommon.executeSql(dbPool, strSql, ds, strDataType, dsName,
				intSign);
	}

	public String getDsName() {
		return dsName;
	}
}
