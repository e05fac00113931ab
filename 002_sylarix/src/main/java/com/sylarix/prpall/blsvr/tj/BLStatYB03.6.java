package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

/**
 * This class builds YB03 statistics for car claims. Paid amounts and prepaid amounts are summed by
 * risk, car kind and kind, then added into report cells held in blPrpZreportNew. ComCode, the
 * dates and arrComCode must be set before either Generate method runs.
 */
public class BLStatYB03 {
	private String ComCode = "";
	private String StartDate = "";
	private String EndDate = "";
	private String[] arrComCode = null;

	private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

	/**
	 * The result set and pool are shared fields, so the two Generate methods must not run at the
	 * same time on one instance.
	 */
	ResultSet rs = null;
	DbPool dbpool = new DbPool();

	/**
	 * 处理已赔付（分车险）
	 */
	public int GeneratePaid() throws Exception {
		int intResult = 1;
		// ---主要字段

		String strRiskCode = "";
		String strCurrency = "";
		String strKindCode = "";
		String strCarKindCode = "";
		int intFlag = 0;
		String strComCondition = "";
		double sumThisPaid = 0;// 本次小计--人民币
		double wbsumThisPaid = 0;// 本次小计--美元
		String strSQL = "";
		String strSQL01 = "";
		String strSQL02 = "";

		String strSQL2 = "";
		String strSQL22 = "";
		String strSQL23 = "";
		new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();

		try {
			// 按机构代码拼接过滤条件
			if (!ComCode.equals("00000000")) {
				strComCondition = " AND a.ComCode IN ('" + escapeSql(ComCode) + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition = strComCondition + ",'" + escapeSql(arrComCode[j])
							+ "'";
				}
				strComCondition = strComCondition + ") ";
			}

			// Only class codes 05 and 06 are counted, in every query in this class.
			String classCodeWherePart = " And a.ClassCode in ('05','06') ";

			// iniflag 1：险别A/B/B1多于一条的保单；iniflag 2：仅有一条的保单
			strSQL = "  SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency4 AS currency,"
					+ "sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,"
					+ "1 AS iniflag "
					+ "  FROM prplclaim a,prplloss b,prplcompensate c,prpcitemcar d,prpCcoins e,PrpCmain f "
					+ " WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo "
					+ "AND a.policyNo=d.PolicyNo AND c.UnderWriteEndDate BETWEEN '"
					+ escapeSql(StartDate)
					+ "' AND '"
					+ escapeSql(EndDate)
					+ "' "
					+ " AND c.UnderWriteFlag in ('1','3')"
					+ strComCondition
					+ classCodeWherePart
					+ "  AND  a.policyno IN(SELECT policyno FROM(SELECT policyno,count(*) "
					+ "  FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) >1)) "
					+ " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency4";
			strSQL01 = "  SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,"
					+ "sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,"
					+ "1 AS iniflag "
					+ "  FROM prplclaim a,prplcharge b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f "
					+ " WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo "
					+ "AND c.UnderWriteEndDate BETWEEN '"
					+ escapeSql(StartDate)
					+ "' AND '"
					+ escapeSql(EndDate)
					+ "' "
					+ " AND c.UnderWriteFlag in ('1','3')"
					+ strComCondition
					+ classCodeWherePart
					+ "  AND  a.policyno IN(SELECT policyno FROM(SELECT policyno,count(*) "
					+ "  FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) >1)) "
					+ " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";
			strSQL02 = "  SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,"
					+ "sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,"
					+ "1 AS iniflag "
					+ "  FROM prplclaim a,prplpersonloss b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f "
					+ " WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo "
					+ "AND c.UnderWriteEndDate BETWEEN '"
					+ escapeSql(StartDate)
					+ "' AND '"
					+ escapeSql(EndDate)
					+ "' "
					+ " AND c.UnderWriteFlag in ('1','3')"
					+ strComCondition
					+ classCodeWherePart
					+ "  AND  a.policyno IN(SELECT policyno FROM(SELECT policyno,count(*) "
					+ "  FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) >1)) "
					+ " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";
			
			// Loss rows use currency4 while charge and person-loss rows use currency, so the same
			// claim can report in different currencies depending on which table it comes from.
			strSQL2 = " SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency4 AS currency,"
					+ "sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,"
					+ "2 AS iniflag "
					+ " FROM prplclaim a,prplloss b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f "
					+ "WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.policyNo=d.policyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo "
					+ "AND c.UnderWriteEndDate BETWEEN '"
					+ escapeSql(StartDate)
					+ "' AND '"
					+ escapeSql(EndDate)
					+ "' "
					+ " AND c.UnderWriteFlag in ('1','3')"
					+ strComCondition
					+ classCodeWherePart
					+ " AND  a.policyno IN(SELECT policyno FROM (SELECT policyno,count(*) "
					+ " FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) =1)) "
					+ " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency4";
			strSQL22 = " SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,"
					+ "sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,"
					+ "2 AS iniflag "
					+ " FROM prplclaim a,prplcharge b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f "
					+ "WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.policyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo "
					+ "AND c.UnderWriteEndDate BETWEEN '"
					+ escapeSql(StartDate)
					+ "' AND '"
					+ escapeSql(EndDate)
					+ "' "
					+ " AND c.UnderWriteFlag in ('1','3')"
					+ strComCondition
					+ classCodeWherePart
					+ " AND  a.policyno IN(SELECT policyno FROM (SELECT policyno,count(*) "
					+ " FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) =1)) "
					+ " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";
			strSQL23 = " SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,"
					+ "sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,"
					+ "2 AS iniflag "
					+ " FROM prplclaim a,prplpersonloss b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f "
					+ "WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo "
					+ "AND c.UnderWriteEndDate BETWEEN '"
					+ escapeSql(StartDate)
					+ "' AND '"
					+ escapeSql(EndDate)
					+ "'"
					+ " AND c.UnderWriteFlag in ('1','3')"
					+ strComCondition
					+ classCodeWherePart
					+ " AND  a.policyno IN(SELECT policyno FROM (SELECT policyno,count(*) "
					+ " FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) =1)) "
					+ " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";

			// The six queries must keep the same column order and types for UNION ALL to work.
			// UNION ALL keeps duplicate groups, so the same riskcode/CarKindCode/kindcode/currency
			// can come back several times, and each copy is added again by reportDataSum.
			strSQL = strSQL + " union all " + strSQL01 + " union all "
					+ strSQL02 + " union all " + strSQL2 + " union all "
					+ strSQL22 + " union all " + strSQL23;

			// The query runs against the DDCCDATASOURCE connection. The finally block closes it
			// even when the loop throws.
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);

			while (rs.next()) {
				strRiskCode = rs.getString("riskcode");
				strKindCode = rs.getString("kindcode");
				strCurrency = rs.getString("currency");
				strCarKindCode = rs.getString("CarKindCode");
				intFlag = rs.getInt("iniFlag");
				sumThisPaid = rs.getDouble("premium");
				// Rows in a currency other than CNY are booked twice: once as a USD amount under
				// the "wbyjje" item, then converted to CNY and booked under "yjje". A null
				// currency from the query throws here and aborts the whole run.
				if (!strCurrency.equals("CNY")) {
					// 美元
					wbsumThisPaid = sumThisPaid
							* PubTools.getExchangeRate(strCurrency, "USD",
									EndDate);
					statSerialNoSchema = blStatSerial.getSerialNoForYB03(
							strRiskCode, strCarKindCode, strKindCode, intFlag,
							0, "wbyjje");
					// A row whose foreign-currency item has no serial number is skipped entirely,
					// so its CNY amount is never booked either.
					if (statSerialNoSchema.getNum() == 0)
						continue;
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							wbsumThisPaid, blPrpZreportNew);

					// Conversion to CNY starts again from the original-currency sum, not from the
					// USD figure. Both rates are taken as of EndDate, not the payment date.
					sumThisPaid = sumThisPaid
							* PubTools.getExchangeRate(strCurrency, "CNY",
									EndDate);
				}
				statSerialNoSchema = blStatSerial.getSerialNoForYB03(
						strRiskCode, strCarKindCode, strKindCode, intFlag, 0,
						"yjje");
				// A serial number count of zero means no report cell maps this risk, car kind,
				// kind and flag combination, so the row is dropped without error.
				if (statSerialNoSchema.getNum() == 0)
					continue;

				blStatCreate.reportDataSum("1", statSerialNoSchema, sumThisPaid,
						blPrpZreportNew);
			}

		} catch (Exception e) {
			// A failure is printed and rethrown, so callers never actually get the 0 return; it
			// only matters if the throw is removed. Sums already passed to reportDataSum are not
			// rolled back here.
			e.printStackTrace();
			intResult = 0;
			throw e;
		} finally {
			if (rs != null)
				rs.close();
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * 处理预付赔款（分车险）
	 */
	public int GeneratePrePaid() throws Exception {
		int intResult = 1;
		// ---主要字段
		String strRiskCode = "";
		String strCurrency = "";
		String strKindCode = "";
		String strCarKindCode = "";
		int intFlag = 0;
		String strComCondition = "";
		double sumThisPaid = 0;// 本次小计--人民币
		double wbsumThisPaid = 0;// 本次小计--美元
		String strSQL = "";
		new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();

		try {
			// 按机构代码拼接过滤条件
			if (!ComCode.equals("00000000")) {
				strComCondition = " AND a.ComCode IN ('" + escapeSql(ComCode) + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition = strComCondition + ",'" + escapeSql(arrComCode[j])
							+ "'";
				}
				strComCondition = strComCondition + ") ";
			}

			String classCodeWherePart = " And a.ClassCode in ('05','06') ";

			// Prepaid amounts have no kind code, so the fixed kind 'Regist' and iniflag 3 select
			// their report cells. Grouping leaves out kindcode because it is a constant.
			strSQL = "  SELECT a.riskcode,d.CarKindCode,'Regist' as kindcode,b.Currency,"
					+ "sum(b.SumPrepaid*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,"
					+ "3 AS iniflag "
					+ "  FROM prplclaim a,PrpLprepay b,prpcitemcar d,PrpCcoins e,PrpCmain f "
					+ " WHERE   a.claimno=b.claimno AND a.policyNo=d.PolicyNo and a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo "
					+ "AND b.UnderWriteEndDate BETWEEN '"
					+ escapeSql(StartDate)
					+ "' AND '"
					+ escapeSql(EndDate)
					+ "' "
					+ " AND b.UnderWriteFlag in ('1','3')"
					+ strComCondition
					+ classCodeWherePart
					+ " Group by a.riskcode,d.CarKindCode,b.Currency";

			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strRiskCode = rs.getString("riskcode");
				strKindCode = rs.getString("kindcode");
				strCurrency = rs.getString("Currency");
				strCarKindCode = rs.getString("CarKindCode");
				intFlag = rs.getInt("iniFlag");
				sumThisPaid = rs.getDouble("premium");
				// This follows the same two-currency booking as the paid amounts, with the same
				// rule of skipping the whole row when there is no foreign-currency serial number.
				if (!strCurrency.equals("CNY")) {
					// 美元
					wbsumThisPaid = sumThisPaid
							* PubTools.getExchangeRate(strCurrency, "USD",
									EndDate);
					statSerialNoSchema = blStatSerial.getSerialNoForYB03(
							strRiskCode, strCarKindCode, strKindCode, intFlag,
							0, "wbyjje");
					if (statSerialNoSchema.getNum() == 0)
						continue;
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							wbsumThisPaid, blPrpZreportNew);

					sumThisPaid = sumThisPaid
							* PubTools.getExchangeRate(strCurrency, "CNY",
									EndDate);
				}
				statSerialNoSchema = blStatSerial.getSerialNoForYB03(
						strRiskCode, strCarKindCode, strKindCode, intFlag, 0,
						"yjje");
				if (statSerialNoSchema.getNum() == 0)
					continue;

				blStatCreate.reportDataSum("1", statSerialNoSchema, sumThisPaid,
						blPrpZreportNew);

			}

		} catch (Exception e) {
			e.printStackTrace();
			intResult = 0;
			throw e;
		} finally {
			if (rs != null)
				rs.close();
			dbpool.close();
		}

		return intResult;
	}

	/**
	 * 转义SQL字符串常量中的单引号
	 */
	private static String escapeSql(String value) {
		// Doubling single quotes keeps a value inside its SQL string literal, so a value like
		// O'Neil becomes O''Neil. A null input returns null, and concatenating it produces the
		// text null.
		return value == null ? null : value.replace("'", "''");
	}

}
