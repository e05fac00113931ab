/*
 * Builds Oracle queries that work out earned premium for policies and endorsements, runs each
 * query and stores the non-zero results as reserve preparation records. generate settles the
 * branch filter, then calls prepareDuty eight times, each time with SQL from one builder:
 * ordinary, car, PolicyMonth-configured and construction business, each split into a policy query
 * and an endorsement query. All builders assemble the same optional filters and the same
 * underwriting-window test. Each one returns the columns that prepareDuty reads by name. Each
 * prepareDuty call runs its query and hands its rows to BLPrpLRPrepareData before the next query
 * starts.
 */
package com.sylarix.reserve.loss.blsvr;

import com.sylarix.prpall.blsvr.tj.BLStatCreate;
import com.sylarix.reserve.common.blsvr.BLCommon;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.loss.dto.domain.PrpLRPrepareDataDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Description: 提取保单及批改的责任保费，生成准备金准备数据
 */
public class BLDrawDutyPremium {

	/**
	 * 提取各类保单、批改的责任保费并保存准备金准备数据
	 * 
	 * @param prpLRConditionDto
	 *            前台输入的查询条件
	 * @param dbpool
	 *            数据库连接
	 * @throws SQLException
	 * @throws Exception
	 * @return int 结果
	 */
	public int generate(PrpLRConditionDto prpLRConditionDto, DbPool dbpool)
			throws SQLException, Exception {
		// intResult stays 1 on every path that returns, so failures show up only as thrown
		// exceptions.
		int intResult = 1;
		String strComCode = "";
		// arrComCode stays null when the effective branch is the root code. The builders read the
		// array only when the DTO's ComCode is neither empty nor the root code, which is exactly
		// when it is filled below, so this null is never indexed on this path.
		String[] arrComCode = null;
		BLStatCreate blStatCreate = new BLStatCreate();
		// 当未指定机构时，默认为总公司代码
		if (prpLRConditionDto.getComCode().equals("")) {
			// An empty ComCode becomes the ROOTCOMCODE setting, so the branch-list lookup is
			// skipped and the builders add no branch filter.
			strComCode = SysConfig.getProperty("ROOTCOMCODE");
		} else {
			strComCode = prpLRConditionDto.getComCode();
		}

		// getLowerComCode runs only for a non-root branch, and its result becomes the tail of each
		// builder's IN list.
		if (!strComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
			// 获取输入的机构码和其所有下级机构码
			arrComCode = blStatCreate.getLowerComCode(strComCode);
		}
		// The eight query-and-save passes run one after another in this order. Every pass copies
		// the same condition DTO months and dates onto its records.
		try {
			// 得到保单和批改信息--保费
			prepareDuty(dbpool, getDutyPolicy(prpLRConditionDto, arrComCode),
					prpLRConditionDto);
			prepareDuty(dbpool, getDutyEndorse(prpLRConditionDto, arrComCode),
					prpLRConditionDto);
			
			
			
			// 得到汽车保单信息--保费
			prepareDuty(dbpool, getDutyCarPolicy(prpLRConditionDto,
					arrComCode), prpLRConditionDto);
			// 得到汽车批改信息--保费
			prepareDuty(dbpool, getDutyCarEndorse(prpLRConditionDto,
					arrComCode), prpLRConditionDto);
			
			
			
			// 得到特殊保单信息--保费
			prepareDuty(dbpool, getDutySpecialPolicy(prpLRConditionDto,
					arrComCode), prpLRConditionDto);
			// 得到特殊批改信息--保费
			prepareDuty(dbpool, getDutySpecialEndorse(prpLRConditionDto,
					arrComCode), prpLRConditionDto);
			
			
			
			// 得到特殊保单信息--保费(建工标准保单)
			prepareDuty(dbpool, getDutyConstructPolicy(prpLRConditionDto,
					arrComCode), prpLRConditionDto);
			// 得到特殊批改信息--保费(建工系列批改)
			prepareDuty(dbpool, getDutyConstructEndorse(prpLRConditionDto,
					arrComCode), prpLRConditionDto);
		} catch (SQLException se) {
			// SQL errors are printed and then rethrown, and other exceptions are rethrown
			// unchanged, so callers see the original exception type.
			se.printStackTrace();
			throw se;
		} catch (Exception e) {
			throw e;
		}
		return intResult;
	}

	/**
	 * 准备保费准备金
	 * 
	 * @param dbpool
	 *            数据库连接
	 * @param strSQL
	 *            执行sql语句
	 * @throws Exception
	 */
	public void prepareDuty(DbPool dbpool, String strSQL,
			PrpLRConditionDto prpLRConditionDto) throws Exception {
		// Runs strSQL and turns each row with a non-zero DutyPremium into a PrpLRPrepareDataDto,
		// then saves all of them in one savePrepareData call. The row supplies the codes, currency
		// and customer type. The condition DTO supplies the accident month, payment month, start
		// date and end date, so every record from one call shares those four values.
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		double sumPaid = 0.0;
		PrpLRPrepareDataDto prpLRPrepareDataDto = null;
		Collection collection = new ArrayList();

		BLCommon blCommon = new BLCommon();
		BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();
		int intReturn = 0;
		try {
			// Columns are read by name, so every builder must alias its result columns to
			// ClassCode, RiskCode, ComCode, CustomerType, Currency, KindCode and DutyPremium.
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				strClassCode = rs.getString("ClassCode");
				strRiskCode = rs.getString("RiskCode");
				strCurrency = rs.getString("Currency");
				sumPaid = rs.getDouble("DutyPremium");
				// JDBC getDouble returns 0 for SQL NULL, so null sums are skipped along with exact
				// zeros. Negative sums are kept.
				if (sumPaid != 0) {
					prpLRPrepareDataDto = new PrpLRPrepareDataDto();
					// 保费金额及支付标志
					prpLRPrepareDataDto.setSumPaid(sumPaid);
					// Every record written here gets the fixed pay flag code "27".
					prpLRPrepareDataDto.setPayFlag("27");
					// 机构代码
					prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
					// 险类代码
					prpLRPrepareDataDto.setClassCode(strClassCode);
					// 风险类别
					prpLRPrepareDataDto.setRiskCatagory(blCommon
							.transferClassToClassClass(
									rs.getString("ClassCode"),
									rs.getString("KindCode")));
					// 险种代码
					prpLRPrepareDataDto.setRiskCode(strRiskCode);
					// 币别
					prpLRPrepareDataDto.setCurrency(strCurrency);
					// The non-car queries select KindCode as '', which Oracle treats as NULL, so
					// those records carry a null kind code. The same value is also passed to
					// transferClassToClassClass above.
					prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
					prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto
							.getAccidentMonth());
					prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto
							.getPaymentMonth());
					// A new DateTime is built for each record from the condition DTO's date
					// strings.
					prpLRPrepareDataDto.setEndDate(new DateTime(
							prpLRConditionDto.getEndDate()));
					prpLRPrepareDataDto.setStartDate(new DateTime(
							prpLRConditionDto.getStartDate()));
					prpLRPrepareDataDto.setInsuredType(rs
							.getString("CustomerType"));
					collection.add(prpLRPrepareDataDto);
				}
			}

			// savePrepareData is called even when no row qualified, and then it receives an empty
			// collection.
			rs.close();
			blPrpLRPrepareData.savePrepareData(collection);

		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		}
	}

	// 转义SQL字符串常量中的单引号
	private static String escapeSql(String value) {
		// Doubles every single quote so the value stays inside one quoted SQL literal, for example
		// ab'c becomes ab''c. A null value is returned as null, and StringBuilder.append then
		// writes the text null into the SQL.
		if (value == null) {
			return null;
		}
		return value.replace("'", "''");
	}

	// 转义SQL字符串常量中的单引号(非字符串类型按其文本形式处理)
	private static String escapeSql(Object value) {
		// A value that is not a String is escaped through its toString text, and null stays null.
		return value == null ? null : escapeSql(value.toString());
	}

	// 获取保单保费信息

	public String getDutyPolicy(PrpLRConditionDto prpLRConditionDto,
			String[] arrComCode) throws Exception {
		// Builds the policy query for risk codes that have no valid PrpLossReserveConfig row with
		// ItemFlag 0, 1 or 4. It sums the PrpCplan rows that have no endorsement number, then
		// scales them by the coinsurance share and by the part of the policy term elapsed at the
		// condition's EndDate.
		String strSQL = "";
		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();

		// The " AND 1=1 " seed lets each optional filter be appended as another " AND ..." clause
		// without checking whether an earlier one exists.
		String strCondition = " AND 1=1 ";

		if (!paraComCode.equals("")
				&& !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
			// For example, ComCode "A1" with arrComCode {"A2","A3"} produces " AND B.ComCode IN
			// ('A1','A2','A3') ".
			strCondition = new StringBuilder(" AND B.ComCode IN ('")
					.append(escapeSql(paraComCode)).append("'").toString();
			for (int j = 0; j < arrComCode.length; j++) {
				strCondition = new StringBuilder(strCondition).append(",'")
						.append(escapeSql(arrComCode[j])).append("'").toString();
			}
			strCondition = new StringBuilder(strCondition).append(") ")
					.toString();
		}

		// The class and risk filters test B (PrpCmain), while the configuration exclusion in the
		// query tests A.RiskCode.
		if (!paraClassCode.equals("")) {
			strCondition = new StringBuilder(strCondition)
					.append(" AND B.ClassCode='").append(escapeSql(paraClassCode))
					.append("'").toString();
		}

		if (!paraRiskCode.equals("")) {
			strCondition = new StringBuilder(strCondition)
					.append(" AND B.RiskCode='").append(escapeSql(paraRiskCode))
					.append("'").toString();
		}

		// DutyPremium per row is PlanFee × coinsurance factor × earned ratio. The factor is
		// coinsrate/100 when coinsflag is 1 or 2, with a missing PrpCcoins row or a null rate
		// counting as 100; otherwise it is 1. The ratio is (min(B.EndDate, EndDate) − A.StartDate
		// + 1)/(B.EndDate − A.StartDate + 1). Example: term Jan 1 to Dec 31 of a 365-day year,
		// EndDate Mar 31, PlanFee 3650, coinsflag 1 and coinsrate 40 give 3650 × 0.4 × 90/365 =
		// 360.
		strSQL = new StringBuilder(
				"SELECT A.ClassCode,A.RiskCode,B.ComCode,E.CustomerType,Plan.Currency,'' as KindCode,B.StartDate, ")
				.append("SUM(Plan.PlanFee * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100, 2,decode(c.coinsrate,null,100,c.coinsrate)/100, 1)")
				.append(" * (decode(sign(B.EndDate-date'")
				.append(escapeSql(prpLRConditionDto.getEndDate()))
				.append("'),1,date'")
				.append(escapeSql(prpLRConditionDto.getEndDate()))
				.append("',B.EndDate)-A.StartDate+1)/(B.EndDate-A.StartDate+1)) AS DutyPremium")
				.append(" FROM ((SELECT PolicyNo,Currency,EndorseNo,Sum(PlanFee) as PlanFee FROM PrpCplan ")
				.append(" GROUP BY PolicyNo,Currency,EndorseNo)) Plan,")
				.append(" PrpCmainOrigin A,PrpCmain B,PrpCcoins C,PrpDcustomer E")
				.append(" WHERE A.UnderwriteEndDate IS NOT NULL")
				.append(" AND (A.UnderwriteEndDate>=A.StartDate")
				.append(" AND A.UnderwriteEndDate between '")
				.append(escapeSql(prpLRConditionDto.getDamageStartDate()))
				.append("' AND '")
				.append(escapeSql(prpLRConditionDto.getDamageEndDate()))
				.append("' ")
				.append(" OR A.StartDate>A.UnderwriteEndDate AND A.StartDate between '")
				.append(escapeSql(prpLRConditionDto.getDamageStartDate()))
				.append("' AND '")
				.append(escapeSql(prpLRConditionDto.getDamageEndDate()))
				.append("' ")
				.append(")")
				.append(" AND A.UnderWriteFlag IN ('1','3')")
				.append(" AND A.PolicyNo=B.PolicyNo")
				.append(" AND B.PolicyNo=C.PolicyNo(+)")
				.append(" AND Plan.PolicyNo=A.PolicyNo AND A.InsuredCode=E.CustomerCode")
				.append(" AND Plan.EndorseNo IS NULL")

				.append(" AND A.RiskCode NOT IN (SELECT RiskCode FROM PrpLossReserveConfig WHERE ItemFlag In ('0','1','4') AND ValidStatus='1')")
				.append(" AND SUBSTR(A.OthFlag,8,1) != 'N'   ")
				.append(strCondition)
				.append(" GROUP BY A.ClassCode,A.RiskCode,B.ComCode,")
				.append(" E.CustomerType,Plan.Currency,B.StartDate").toString();
		// AND binds tighter than OR, so the window test reads (underwritten on or after start AND
		// underwriting date in range) OR (start after underwriting AND start in range). A policy
		// therefore counts by the later of the two dates. SUBSTR(OthFlag,8,1) is NULL for flags
		// shorter than eight characters, and those rows fail the != test. Grouping by B.StartDate
		// yields a separate row, and so a separate saved record, for each start date.
		return strSQL;

	}

	// 获取批改保费信息(累计保费)

	public String getDutyEndorse(PrpLRConditionDto prpLRConditionDto,
			String[] arrComCode) throws Exception {
		// Uses the same filters and coinsurance factor as getDutyPolicy, but the amount is
		// PrpPfee.ChgPremium1 per endorsement, and the earned ratio runs from the endorsement's
		// A.ValidDate: (min(B.EndDate, EndDate) − ValidDate + 1)/(B.EndDate − ValidDate + 1).
		// Example: ValidDate Jul 1, B.EndDate Dec 31 (184 days), EndDate Sep 30 (92 days) and
		// ChgPremium1 1840 with no coinsurance give 1840 × 92/184 = 920.
		String strSQL = "";
		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();

		String strCondition = " AND 1=1 ";

		if (!paraComCode.equals("")
				&& !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
			strCondition = new StringBuilder(" AND B.ComCode IN ('")
					.append(escapeSql(paraComCode)).append("'").toString();
			for (int j = 0; j < arrComCode.length; j++) {
				strCondition = new StringBuilder(strCondition).append(",'")
						.append(escapeSql(arrComCode[j])).append("'").toString();
			}
			strCondition = new StringBuilder(strCondition).append(") ")
					.toString();
		}

		if (!paraClassCode.equals("")) {
			strCondition = new StringBuilder(strCondition)
					.append(" AND B.ClassCode='").append(escapeSql(paraClassCode))
					.append("'").toString();
		}

		if (!paraRiskCode.equals("")) {
			strCondition = new StringBuilder(strCondition)
					.append(" AND B.RiskCode='").append(escapeSql(paraRiskCode))
					.append("'").toString();
		}

		strSQL = new StringBuilder(
				"SELECT A.ClassCode,A.RiskCode,B.ComCode,E.CustomerType,PrpPfee.Currency1 as Currency,'' as KindCode,B.StartDate, SUM(PrpPfee.ChgPremium1 * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100, 2,decode(c.coinsrate,null,100,c.coinsrate)/100, 1)")
				.append(" * (decode(sign(B.EndDate-date'")
				.append(escapeSql(prpLRConditionDto.getEndDate()))
				.append("'),1,date'")
				.append(escapeSql(prpLRConditionDto.getEndDate()))
				.append("',B.EndDate)")
				.append(" -A.ValidDate+1)/(B.EndDate-A.ValidDate+1)) AS DutyPremium")
				.append(" FROM PrpPhead A,PrpCmain B,PrpCcoins C,PrpPmain D,PrpDcustomer E,PrpPfee")
				.append(" WHERE A.UnderwriteEndDate IS NOT NULL")
				.append(" AND (A.UnderwriteEndDate>=A.ValidDate")
				.append(" AND A.UnderwriteEndDate between '")
				.append(escapeSql(prpLRConditionDto.getDamageStartDate()))
				.append("' AND '")
				.append(escapeSql(prpLRConditionDto.getDamageEndDate()))
				.append("' ")
				.append(" OR A.ValidDate>A.UnderwriteEndDate AND A.ValidDate between '")
				.append(escapeSql(prpLRConditionDto.getDamageStartDate()))
				.append("' AND '")
				.append(escapeSql(prpLRConditionDto.getDamageEndDate()))
				.append("' ")
				.append(")")
				.append(" AND A.UnderWriteFlag IN ('1','3')")
				.append(" AND A.PolicyNo=B.PolicyNo")
				.append(" AND B.PolicyNo=C.PolicyNo(+)")
				.append(" AND A.EndorseNo=D.EndorseNo AND B.InsuredCode=E.CustomerCode")
				.append(" AND A.EndorseNo=PrpPfee.EndorseNo")
				.append(" AND A.RiskCode NOT IN (SELECT RiskCode FROM PrpLossReserveConfig WHERE ItemFlag In ('0','1','4') AND ValidStatus='1')")
				.append(" AND SUBSTR(B.OthFlag,8,1) != 'N'   ")
				.append(strCondition)
				.append(" GROUP BY A.ClassCode,A.RiskCode,B.ComCode,")
				.append(" E.CustomerType,PrpPfee.Currency1,B.StartDate")
				.toString();
		// The window test uses ValidDate in place of StartDate, and the customer join and OthFlag
		// test read the current policy row B. PrpPmain D is joined only on EndorseNo, so an
		// endorsement without a PrpPmain row drops out.
		return strSQL;
	}

	// 获取汽车保单保费信息

	public String getDutyCarPolicy(PrpLRConditionDto prpLRConditionDto,
			String[] arrComCode) throws Exception {
		// Limited to A.ClassCode '05'. It takes Premium and KindCode from each PrpCitemkindOrigin
		// row, so results are also split by kind code and item currency. It has no
		// PrpLossReserveConfig condition. The earned ratio and coinsurance factor match
		// getDutyPolicy.
		String strSQL = "";
		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();

		String strCondition = " AND 1=1 ";

		if (!paraComCode.equals("")
				&& !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
			strCondition = new StringBuilder(" AND B.ComCode IN ('")
					.append(escapeSql(paraComCode)).append("'").toString();
			for (int j = 0; j < arrComCode.length; j++) {
				strCondition = new StringBuilder(strCondition).append(",'")
						.append(escapeSql(arrComCode[j])).append("'").toString();
			}
			strCondition = new StringBuilder(strCondition).append(") ")
					.toString();
		}

		if (!paraClassCode.equals("")) {
			strCondition = new StringBuilder(strCondition)
					.append(" AND B.ClassCode='").append(escapeSql(paraClassCode))
					.append("'").toString();
		}

		if (!paraRiskCode.equals("")) {
			strCondition = new StringBuilder(strCondition)
					.append(" AND B.RiskCode='").append(escapeSql(paraRiskCode))
					.append("'").toString();
		}

		strSQL = new StringBuilder(
				"SELECT A.ClassCode,A.RiskCode,B.ComCode,E.CustomerType,F.Currency,F.KindCode,B.StartDate, SUM(F.Premium * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100, 2,decode(c.coinsrate,null,100,c.coinsrate)/100, 1)")
				.append(" * (decode(sign(B.EndDate-date'")
				.append(escapeSql(prpLRConditionDto.getEndDate()))
				.append("'),1,date'")
				.append(escapeSql(prpLRConditionDto.getEndDate()))
				.append("',B.EndDate)-A.StartDate+1)/(B.EndDate-A.StartDate+1)) AS DutyPremium")
				.append(" FROM PrpCitemkindOrigin F,PrpCmainOrigin A,PrpCmain B,PrpCcoins C,PrpDcustomer E")
				.append(" WHERE A.UnderwriteEndDate IS NOT NULL")
				.append(" AND (A.UnderwriteEndDate>=A.StartDate")
				.append(" AND A.UnderwriteEndDate between '")
				.append(escapeSql(prpLRConditionDto.getDamageStartDate()))
				.append("' AND '")
				.append(escapeSql(prpLRConditionDto.getDamageEndDate()))
				.append("' ")
				.append(" OR A.StartDate>A.UnderwriteEndDate AND A.StartDate between '")
				.append(escapeSql(prpLRConditionDto.getDamageStartDate()))
				.append("' AND '")
				.append(escapeSql(prpLRConditionDto.getDamageEndDate()))
				.append("' ")
				.append(")")
				.append(" AND A.UnderWriteFlag IN ('1','3')")
				.append(" AND A.PolicyNo=B.PolicyNo")
				.append(" AND B.PolicyNo=C.PolicyNo(+)")
				.append(" AND F.PolicyNo=A.PolicyNo AND A.InsuredCode=E.CustomerCode")
				.append(" AND A.ClassCode IN ('05')")
				.append(" AND SUBSTR(A.OthFlag,8,1) != 'N'   ")
				.append(strCondition)
				.append(" GROUP BY A.ClassCode,A.RiskCode,B.ComCode,")
				.append(" E.CustomerType,F.Currency,F.KindCode,B.StartDate")
				.toString();

		// Item rows join only on PolicyNo, so each item kind of the origin policy adds its own
		// Premium to its KindCode group.
		return strSQL;

	}

	// 获取汽车批改保费信息(累计保费)

	public String getDutyCarEndorse(PrpLRConditionDto prpLRConditionDto,
			String[] arrComCode) throws Exception {
		// The endorsement form of the class '05' query. It sums ChgPremium from each PrpPitemkind
		// row of the endorsement, earned from A.ValidDate as in getDutyEndorse, and groups by
		// F.Currency and F.KindCode.
		String strSQL = "";
		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();

		String strCondition = " AND 1=1 ";

		if (!paraComCode.equals("")
				&& !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
			strCondition = new StringBuilder(" AND B.ComCode IN ('")
					.append(escapeSql(paraComCode)).append("'").toString();
			for (int j = 0; j < arrComCode.length; j++) {
				strCondition = new StringBuilder(strCondition).append(",'")
						.append(escapeSql(arrComCode[j])).append("'").toString();
			}
			strCondition = new StringBuilder(strCondition).append(") ")
					.toString();
		}

		if (!paraClassCode.equals("")) {
			strCondition = new StringBuilder(strCondition)
					.append(" AND B.ClassCode='").append(escapeSql(paraClassCode))
					.append("'").toString();
		}

		if (!paraRiskCode.equals("")) {
			strCondition = new StringBuilder(strCondition)
					.append(" AND B.RiskCode='").append(escapeSql(paraRiskCode))
					.append("'").toString();
		}

		strSQL = new StringBuilder(
				"SELECT A.ClassCode,A.RiskCode,B.ComCode,E.CustomerType,F.Currency as Currency,F.KindCode,B.StartDate, SUM(F.ChgPremium * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100, 2,decode(c.coinsrate,null,100,c.coinsrate)/100, 1)")
				.append(" * (decode(sign(B.EndDate-date'")
				.append(escapeSql(prpLRConditionDto.getEndDate()))
				.append("'),1,date'")
				.append(escapeSql(prpLRConditionDto.getEndDate()))
				.append("',B.EndDate)")
				.append(" -A.ValidDate+1)/(B.EndDate-A.ValidDate+1)) AS DutyPremium")
				.append(" FROM PrpPhead A,PrpCmain B,PrpCcoins C,PrpPmain D,PrpDcustomer E,PrpPitemkind F")
				.append(" WHERE A.UnderwriteEndDate IS NOT NULL")
				.append(" AND (A.UnderwriteEndDate>=A.ValidDate")
				.append(" AND A.UnderwriteEndDate between '")
				.append(escapeSql(prpLRConditionDto.getDamageStartDate()))
				.append("' AND '")
				.append(escapeSql(prpLRConditionDto.getDamageEndDate()))
				.append("' ")
				.append(" OR A.ValidDate>A.UnderwriteEndDate AND A.ValidDate between '")
				.append(escapeSql(prpLRConditionDto.getDamageStartDate()))
				.append("' AND '")
				.append(escapeSql(prpLRConditionDto.getDamageEndDate()))
				.append("' ")
				.append(")")
				.append(" AND A.UnderWriteFlag IN ('1','3')")
				.append(" AND A.PolicyNo=B.PolicyNo")
				.append(" AND B.PolicyNo=C.PolicyNo(+)")
				.append(" AND A.EndorseNo=D.EndorseNo AND B.InsuredCode=E.CustomerCode")
				.append(" AND A.EndorseNo=F.EndorseNo")
				.append(" AND A.ClassCode IN ('05')")
				.append(" AND SUBSTR(B.OthFlag,8,1) != 'N'   ")
				.append(strCondition)
				.append(" GROUP BY A.ClassCode,A.RiskCode,B.ComCode,")
				.append(" E.CustomerType,F.Currency,F.KindCode,B.StartDate")
				.toString();

		// As in getDutyEndorse, the customer comes from B.InsuredCode and the OthFlag test reads B
		// rather than A.
		return strSQL;
	}

	// 获取特殊保单保费信息

	public String getDutySpecialPolicy(PrpLRConditionDto prpLRConditionDto,
			String[] arrComCode) throws Exception {
		// Covers risk codes that have a PolicyMonth row in PrpLossReserveConfig. D is that row,
		// joined on B.RiskCode, and its ItemValue divides the earned days. The ratio is
		// min(EndDate − A.StartDate + 1, ItemValue)/ItemValue, so it reaches 1 once ItemValue days
		// have passed and does not use B.EndDate.
		String strSQL = "";
		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();

		String strCondition = " AND 1=1 ";

		if (!paraComCode.equals("")
				&& !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
			strCondition = new StringBuilder(" AND B.ComCode IN ('")
					.append(escapeSql(paraComCode)).append("'").toString();
			for (int j = 0; j < arrComCode.length; j++) {
				strCondition = new StringBuilder(strCondition).append(",'")
						.append(escapeSql(arrComCode[j])).append("'").toString();
			}
			strCondition = new StringBuilder(strCondition).append(") ")
					.toString();
		}

		if (!paraClassCode.equals("")) {
			strCondition = new StringBuilder(strCondition)
					.append(" AND B.ClassCode='").append(escapeSql(paraClassCode))
					.append("'").toString();
		}

		if (!paraRiskCode.equals("")) {
			strCondition = new StringBuilder(strCondition)
					.append(" AND B.RiskCode='").append(escapeSql(paraRiskCode))
					.append("'").toString();
		}

		// decode(sign(days − ItemValue),1,ItemValue,days) takes the smaller value. Example:
		// ItemValue 180 and A.StartDate Jan 1 give 90 days at EndDate Mar 31, so the ratio is
		// 90/180 = 0.5. At EndDate Aug 31 there are 243 days, the sign is 1, 180 is picked, and
		// the ratio is 1.
		strSQL = new StringBuilder(
				"SELECT A.ClassCode,A.RiskCode,B.ComCode,E.CustomerType,Plan.Currency,'' as KindCode,B.StartDate, SUM(Plan.PlanFee * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100, 2,decode(c.coinsrate,null,100,c.coinsrate)/100, 1)")
				.append(" * (decode(sign((date'")
				.append(escapeSql(prpLRConditionDto.getEndDate()))
				.append("'-A.StartDate+1)-D.ItemValue),1,D.ItemValue,date'")
				.append(escapeSql(prpLRConditionDto.getEndDate()))
				.append("'-A.StartDate+1))/D.ItemValue) AS DutyPremium")
				.append(" FROM ((SELECT PolicyNo,Currency,EndorseNo,Sum(PlanFee) as PlanFee FROM PrpCplan ")
				.append(" GROUP BY PolicyNo,Currency,EndorseNo)) Plan,")
				.append(" PrpCmainOrigin A,PrpCmain B,PrpCcoins C,PrpLossReserveConfig D,PrpDcustomer E")
				.append(" WHERE A.UnderwriteEndDate IS NOT NULL")
				.append(" AND (A.UnderwriteEndDate>=A.StartDate")
				.append(" AND A.UnderwriteEndDate between '")
				.append(escapeSql(prpLRConditionDto.getDamageStartDate()))
				.append("' AND '")
				.append(escapeSql(prpLRConditionDto.getDamageEndDate()))
				.append("' ")
				.append(" OR A.StartDate>A.UnderwriteEndDate AND A.StartDate between '")
				.append(escapeSql(prpLRConditionDto.getDamageStartDate()))
				.append("' AND '")
				.append(escapeSql(prpLRConditionDto.getDamageEndDate()))
				.append("' ")
				.append(")")
				.append(" AND A.UnderWriteFlag IN ('1','3')")
				.append(" AND A.PolicyNo=B.PolicyNo")
				.append(" AND B.PolicyNo=C.PolicyNo(+)")
				.append(" AND B.RiskCode=D.RiskCode")
				.append(" AND D.ItemCode='PolicyMonth'")

				.append(" AND Plan.PolicyNo=B.PolicyNo")
				.append(" AND B.InsuredCode=E.CustomerCode")
				.append(" AND Plan.EndorseNo IS NULL")

				.append(" AND A.RiskCode IN (SELECT RiskCode FROM PrpLossReserveConfig WHERE ItemCode='PolicyMonth')")
				.append(" AND SUBSTR(A.OthFlag,8,1) != 'N'   ")
				.append(strCondition)
				.append(" GROUP BY A.ClassCode,A.RiskCode,B.ComCode,")
				.append(" E.CustomerType,Plan.Currency,B.StartDate").toString();

		// Plan and the customer join on B here, where getDutyPolicy uses A, and only Plan rows
		// without an EndorseNo count.
		return strSQL;

	}

	// 获取特殊批改保费信息(累计保费)

	public String getDutySpecialEndorse(PrpLRConditionDto prpLRConditionDto,
			String[] arrComCode) throws Exception {
		// The endorsement form of the PolicyMonth query, using PrpPfee.ChgPremium1 with the ratio
		// min(EndDate − A.ValidDate + 1, ItemValue)/ItemValue. The aliases differ from the other
		// endorsement builders: E is PrpPmain and F is PrpDcustomer.
		String strSQL = "";
		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();

		String strCondition = " AND 1=1 ";

		if (!paraComCode.equals("")
				&& !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
			strCondition = new StringBuilder(" AND B.ComCode IN ('")
					.append(escapeSql(paraComCode)).append("'").toString();
			for (int j = 0; j < arrComCode.length; j++) {
				strCondition = new StringBuilder(strCondition).append(",'")
						.append(escapeSql(arrComCode[j])).append("'").toString();
			}
			strCondition = new StringBuilder(strCondition).append(") ")
					.toString();
		}

		if (!paraClassCode.equals("")) {
			strCondition = new StringBuilder(strCondition)
					.append(" AND B.ClassCode='").append(escapeSql(paraClassCode))
					.append("'").toString();
		}

		if (!paraRiskCode.equals("")) {
			strCondition = new StringBuilder(strCondition)
					.append(" AND B.RiskCode='").append(escapeSql(paraRiskCode))
					.append("'").toString();
		}

		strSQL = new StringBuilder(
				"SELECT A.ClassCode,A.RiskCode,B.ComCode,F.CustomerType,PrpPfee.Currency1 as Currency,'' as KindCode,B.StartDate, SUM(PrpPfee.ChgPremium1 * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100, 2,decode(c.coinsrate,null,100,c.coinsrate)/100, 1)")
				.append(" * (decode(sign((date'")
				.append(escapeSql(prpLRConditionDto.getEndDate()))
				.append("'-A.ValidDate+1)-D.ItemValue),1,D.ItemValue,date'")
				.append(escapeSql(prpLRConditionDto.getEndDate()))
				.append("'-A.ValidDate+1))/D.ItemValue) AS DutyPremium")
				.append(" FROM PrpPhead A,PrpCmain B,PrpCcoins C,PrpLossReserveConfig D,PrpPmain E,PrpDcustomer F,PrpPfee")
				.append(" WHERE A.UnderwriteEndDate IS NOT NULL")
				.append(" AND (A.UnderwriteEndDate>=A.ValidDate")
				.append(" AND A.UnderwriteEndDate between '")
				.append(escapeSql(prpLRConditionDto.getDamageStartDate()))
				.append("' AND '")
				.append(escapeSql(prpLRConditionDto.getDamageEndDate()))
				.append("' ")
				.append(" OR A.ValidDate>A.UnderwriteEndDate AND A.ValidDate between '")
				.append(escapeSql(prpLRConditionDto.getDamageStartDate()))
				.append("' AND '")
				.append(escapeSql(prpLRConditionDto.getDamageEndDate()))
				.append("' ")
				.append(")")
				.append(" AND A.UnderWriteFlag IN ('1','3')")
				.append(" AND A.PolicyNo=B.PolicyNo")
				.append(" AND A.EndorseNo=E.EndorseNo")
				.append(" AND B.PolicyNo=C.PolicyNo(+)")
				.append(" AND B.RiskCode=D.RiskCode")
				.append(" AND D.ItemCode='PolicyMonth'")
				.append(" AND B.InsuredCode=F.CustomerCode")
				.append(" AND A.EndorseNo=PrpPfee.EndorseNo")
				.append(" AND A.RiskCode IN (SELECT RiskCode FROM PrpLossReserveConfig WHERE ItemCode='PolicyMonth')")
				.append(" AND SUBSTR(B.OthFlag,8,1) != 'N'   ")
				.append(strCondition)
				.append(" GROUP BY A.ClassCode,A.RiskCode,B.ComCode,")
				.append(" F.CustomerType,PrpPfee.Currency1,B.StartDate")
				.toString();
		return strSQL;
	}

	// 获取建工标准保单保费信息

	public String getDutyConstructPolicy(PrpLRConditionDto prpLRConditionDto,
			String[] arrComCode) throws Exception {
		// Covers risk codes configured with ItemFlag 4 and joins PrpCmainConstruct D for its
		// StartAddDate and EndAddDate. The end point is EndDate when D.EndAddDate is null, and
		// min(EndAddDate, EndDate) otherwise. The denominator adds EndAddDate − StartAddDate days
		// to the B term, or 0 when either date is null.
		String strSQL = "";
		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();

		String strCondition = " AND 1=1 ";

		if (!paraComCode.equals("")
				&& !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
			strCondition = new StringBuilder(" AND B.ComCode IN ('")
					.append(escapeSql(paraComCode)).append("'").toString();
			for (int j = 0; j < arrComCode.length; j++) {
				strCondition = new StringBuilder(strCondition).append(",'")
						.append(escapeSql(arrComCode[j])).append("'").toString();
			}
			strCondition = new StringBuilder(strCondition).append(") ")
					.toString();
		}

		if (!paraClassCode.equals("")) {
			strCondition = new StringBuilder(strCondition)
					.append(" AND B.ClassCode='").append(escapeSql(paraClassCode))
					.append("'").toString();
		}

		if (!paraRiskCode.equals("")) {
			strCondition = new StringBuilder(strCondition)
					.append(" AND B.RiskCode='").append(escapeSql(paraRiskCode))
					.append("'").toString();
		}

		// The ratio is written out twice and multiplied, so the premium is scaled by its square.
		// Example: A.StartDate Jan 1, B.EndDate Dec 31 (365 days), no extension dates and EndDate
		// Mar 31 give a ratio of 90/365, about 0.0608 when squared. PlanFee 3650 with no
		// coinsurance then yields about 221.9.
		strSQL = new StringBuilder(
				"SELECT A.ClassCode,A.RiskCode,B.ComCode,E.CustomerType,Plan.Currency,'' as KindCode,B.StartDate, ")
				.append("SUM(Plan.PlanFee * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100, 2,decode(c.coinsrate,null,100,c.coinsrate)/100,1) ")
				.append(" * (decode(D.EndAddDate,null,date'")
				.append(escapeSql(prpLRConditionDto.getEndDate()))
				.append("',decode(sign(D.EndAddDate-date'")
				.append(escapeSql(prpLRConditionDto.getEndDate()))
				.append("'),1,date'")
				.append(escapeSql(prpLRConditionDto.getEndDate()))
				.append("',D.EndAddDate))-A.StartDate+1)/(B.EndDate-A.StartDate+decode(D.EndAddDate-D.StartAddDate,null,0,D.EndAddDate-D.StartAddDate)+1)")
				.append(" * (decode(D.EndAddDate,null,date'")
				.append(escapeSql(prpLRConditionDto.getEndDate()))
				.append("',decode(sign(D.EndAddDate-date'")
				.append(escapeSql(prpLRConditionDto.getEndDate()))
				.append("'),1,date'")
				.append(escapeSql(prpLRConditionDto.getEndDate()))
				.append("',D.EndAddDate))-A.StartDate+1)/(B.EndDate-A.StartDate+decode(D.EndAddDate-D.StartAddDate,null,0,D.EndAddDate-D.StartAddDate)+1)) AS DutyPremium")
				.append(" FROM ((SELECT PolicyNo,Currency,EndorseNo,Sum(PlanFee) as PlanFee FROM PrpCplan ")
				.append(" GROUP BY PolicyNo,Currency,EndorseNo)) Plan,")
				.append(" PrpCmainOrigin A,PrpCmain B,PrpCcoins C,PrpCmainConstruct D,PrpDcustomer E")
				.append(" WHERE A.UnderwriteEndDate IS NOT NULL")
				.append(" AND (A.UnderwriteEndDate>=A.StartDate")
				.append(" AND A.UnderwriteEndDate between '")
				.append(escapeSql(prpLRConditionDto.getDamageStartDate()))
				.append("' AND '")
				.append(escapeSql(prpLRConditionDto.getDamageEndDate()))
				.append("' ")
				.append(" OR A.StartDate>A.UnderwriteEndDate AND A.StartDate between '")
				.append(escapeSql(prpLRConditionDto.getDamageStartDate()))
				.append("' AND '")
				.append(escapeSql(prpLRConditionDto.getDamageEndDate()))
				.append("' ")
				.append(")")
				.append(" AND A.UnderWriteFlag IN ('1','3')")
				.append(" AND A.PolicyNo=B.PolicyNo")
				.append(" AND A.PolicyNo=D.PolicyNo")
				.append(" AND B.PolicyNo=C.PolicyNo(+)")
				.append(" AND Plan.PolicyNo=B.PolicyNo AND B.InsuredCode=E.CustomerCode")
				.append(" AND Plan.EndorseNo IS NULL")

				.append(" AND A.RiskCode IN (SELECT RiskCode FROM PrpLossReserveConfig WHERE ItemFlag In ('4') AND ValidStatus='1')")
				.append(" AND SUBSTR(A.OthFlag,8,1) != 'N'   ")
				.append(strCondition)
				.append(" GROUP BY A.ClassCode,A.RiskCode,B.ComCode,")
				.append(" E.CustomerType,Plan.Currency,B.StartDate").toString();
		// A row needs a PrpCmainConstruct record for the policy, so an ItemFlag 4 policy without
		// one yields nothing.
		return strSQL;
	}

	// 获取建工批改保费信息(累计保费)

	public String getDutyConstructEndorse(PrpLRConditionDto prpLRConditionDto,
			String[] arrComCode) throws Exception {
		// The endorsement form of the construction query. It multiplies ChgPremium1 from PrpPfee
		// by the coinsurance factor and by the square of (end point − A.ValidDate + 1)/(B.EndDate
		// − A.ValidDate + extension days + 1). The extension dates come from PrpPmainConstruct E,
		// keyed by EndorseNo.
		String strSQL = "";
		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();

		String strCondition = " AND 1=1 ";

		if (!paraComCode.equals("")
				&& !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
			strCondition = new StringBuilder(" AND B.ComCode IN ('")
					.append(escapeSql(paraComCode)).append("'").toString();
			for (int j = 0; j < arrComCode.length; j++) {
				strCondition = new StringBuilder(strCondition).append(",'")
						.append(escapeSql(arrComCode[j])).append("'").toString();
			}
			strCondition = new StringBuilder(strCondition).append(") ")
					.toString();
		}

		if (!paraClassCode.equals("")) {
			strCondition = new StringBuilder(strCondition)
					.append(" AND B.ClassCode='").append(escapeSql(paraClassCode))
					.append("'").toString();
		}

		if (!paraRiskCode.equals("")) {
			strCondition = new StringBuilder(strCondition)
					.append(" AND B.RiskCode='").append(escapeSql(paraRiskCode))
					.append("'").toString();
		}

		strSQL = new StringBuilder(
				"SELECT A.ClassCode,A.RiskCode,B.ComCode,F.CustomerType,PrpPfee.Currency1 as Currency,'' as KindCode,B.StartDate, SUM(PrpPfee.ChgPremium1 * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100, 2,decode(c.coinsrate,null,100,c.coinsrate)/100,1) ")
				.append(" * (decode(E.EndAddDate,null,date'")
				.append(escapeSql(prpLRConditionDto.getEndDate()))
				.append("',decode(sign(E.EndAddDate-date'")
				.append(escapeSql(prpLRConditionDto.getEndDate()))
				.append("'),1,date'")
				.append(escapeSql(prpLRConditionDto.getEndDate()))
				.append("',E.EndAddDate))")
				.append("            -A.ValidDate+1)/(B.EndDate-A.ValidDate+decode(E.EndAddDate-E.StartAddDate,null,0,E.EndAddDate-E.StartAddDate)+1)")
				.append(" * (decode(E.EndAddDate,null,date'")
				.append(escapeSql(prpLRConditionDto.getEndDate()))
				.append("',decode(sign(E.EndAddDate-date'")
				.append(escapeSql(prpLRConditionDto.getEndDate()))
				.append("'),1,date'")
				.append(escapeSql(prpLRConditionDto.getEndDate()))
				.append("',E.EndAddDate))")
				.append("            -A.ValidDate+1)/(B.EndDate-A.ValidDate+decode(E.EndAddDate-E.StartAddDate,null,0,E.EndAddDate-E.StartAddDate)+1)) AS DutyPremium")
				.append(" FROM PrpPhead A,PrpCmain B,PrpCcoins C,PrpPmain D,PrpPmainConstruct E,PrpDcustomer F,PrpPfee")
				.append(" WHERE A.UnderwriteEndDate IS NOT NULL")
				.append(" AND (A.UnderwriteEndDate>=A.ValidDate")
				.append(" AND A.UnderwriteEndDate between '")
				.append(escapeSql(prpLRConditionDto.getDamageStartDate()))
				.append("' AND '")
				.append(escapeSql(prpLRConditionDto.getDamageEndDate()))
				.append("' ")
				.append(" OR A.ValidDate>A.UnderwriteEndDate AND A.ValidDate between '")
				.append(escapeSql(prpLRConditionDto.getDamageStartDate()))
				.append("' AND '")
				.append(escapeSql(prpLRConditionDto.getDamageEndDate()))
				.append("' ")
				.append(")")
				.append(" AND A.UnderWriteFlag IN ('1','3')")
				.append(" AND A.PolicyNo=B.PolicyNo")
				.append(" AND B.PolicyNo=C.PolicyNo(+)")
				.append(" AND A.EndorseNo=D.EndorseNo")
				.append(" AND A.EndorseNo=E.EndorseNo")
				.append(" AND B.InsuredCode=F.CustomerCode AND A.EndorseNo=PrpPfee.EndorseNo")
				.append(" AND A.RiskCode IN (SELECT RiskCode FROM PrpLossReserveConfig WHERE ItemFlag In ('4') AND ValidStatus='1')")
				.append(" AND SUBSTR(B.OthFlag,8,1) != 'N'   ")
				.append(strCondition)
				.append(" GROUP BY A.ClassCode,A.RiskCode,B.ComCode,")
				.append(" F.CustomerType,PrpPfee.Currency1,B.StartDate")
				.toString();
		// Here D is PrpPmain and F is PrpDcustomer. An endorsement appears only when both its
		// PrpPmain row and its PrpPmainConstruct row exist.
		return strSQL;
	}
}
