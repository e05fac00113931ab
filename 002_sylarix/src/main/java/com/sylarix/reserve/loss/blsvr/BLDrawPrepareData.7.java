package com.sylarix.reserve.loss.blsvr;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.reserve.common.blsvr.BLCommon;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.loss.dto.domain.PrpLRPrepareDataDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Builds reserve preparation rows from claim data and stores them through BLPrpLRPrepareData, one
 * DTO per grouped result row.
 */
public class BLDrawPrepareData {
	/**
	 * 将值转为SQL字符串常量内容（单引号成对转义）
	 */
	private static String escapeSql(Object value) {
		// Null becomes the bare word null, so inside the callers' quotes it reads as the text
		// 'null', not SQL NULL. Each single quote is doubled, so O'Neil is written as O''Neil and
		// cannot end the literal early.
		return value == null ? "null" : value.toString().replaceAll("'", "''");
	}
	/**
	 * 生成未决赔款准备数据
	 */
	public int generateClaimNoPaidOut(PrpLRConditionDto prpLRConditionDto, String[] arrComCode,DbPool dbpool)
			throws Exception {
		// Returns 1 whenever the method returns normally. On failure the exception is rethrown, so
		// callers see the exception rather than 0.
		int intResult = 1;
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		String strSQL = "";
		String strKindCode = "";
		// The three condition fields must not be null, since equals is called on each of them.
		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();
		double sumNoPaid = 0;
		ResultSet rs = null;
		new PubTools();
		BLCommon blCommon = new BLCommon();
		Collection collection = new ArrayList();
		PrpLRPrepareDataDto prpLRPrepareDataDto = null;
		BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();

		try {
			// Each date is escaped once here and then inserted as a quoted literal at every place
			// it is used in the queries below.
			String endDate = escapeSql(prpLRConditionDto.getEndDate());
			String damageStartDate = escapeSql(prpLRConditionDto.getDamageStartDate());
			String damageEndDate = escapeSql(prpLRConditionDto.getDamageEndDate());
			// Starting with an always-true clause lets every later filter be appended with a
			// leading AND. Without an organisation filter the string stays valid.
			String strCondition = " AND 1=1 ";
			// 机构、险类、险种条件
			if (!paraComCode.equals("")
					&& !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
				// The IN list always holds paraComCode first, then each arrComCode entry. With an
				// empty array it becomes IN ('X') for that single code. An empty code or the root
				// code skips the organisation filter entirely.
				strCondition = " AND A.ComCode IN ('" + escapeSql(paraComCode) + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strCondition += ",'" + escapeSql(arrComCode[j]) + "'";
				}
				strCondition += ") ";
			}
			if (!paraClassCode.equals("")) {
				strCondition += " AND A.ClassCode='" + escapeSql(paraClassCode) + "'";
			}
			if (!paraRiskCode.equals("")) {
				strCondition += " AND A.RiskCode='" + escapeSql(paraRiskCode) + "'";
			}
			// 排除险类05
			strCondition += " AND A.ClassCode <>'05'";
			// Rate.ShareRate is the share whose ReinsMode starts with '1', divided by the total
			// share for the PayNo. For example, shares of 0.3 ('1…') and 0.7 give 0.3, so a
			// SumRealPay of 1000 contributes -1000 × 0.7 = -700. Because Rate is an inner join on
			// ClaimNo = PayNo, claims with no FloRepay/FloShare rows are left out.
			strSQL = "SELECT A.ComCode,A.ClassCode,A.RiskCode,B.Currency4 as Currency,d.CustomerType ,SUM(-B.SumRealPay*(1-Rate.ShareRate) ) AS SumNoPaid "
					+ " FROM PrpLcompensate A,PrpLloss B,PrpLclaim C,PrpDcustomer d,PrpCmain e"
					+ " ,(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate "
					+ " WHERE  A.ClaimNo=C.ClaimNo AND A.CompensateNo=B.CompensateNo AND A.ClaimNo=Rate.PayNo AND C.PolicyNo=e.PolicyNo AND d.CustomerCode=e.InsuredCode AND ("
					// 赔案未结束或者赔案结案日期在结算日期之后
					+ "C.EndCaseDate IS NULL OR C.EndCaseDate='' OR C.EndCaseDate > '"
					+ endDate
					+ "')"
					// 未注销或注销日期在结算日期之后
					+ " AND (C.CancelDate IS NULL OR C.CancelDate='' OR C.CancelDate>'"
					+ endDate
					+ "')"
					// 赔案报案日期和赔案录入日期都须在结算日期之前
					+ " AND C.ClaimDate<='"
					+ endDate
					+ "'"
					+ " AND C.InputDate<='"
					+ endDate
					+ "'"
					// 出险时间
					+ " And C.DamageStartDate between '"
					+ damageStartDate
					+ "' AND '"
					+ damageEndDate
					+ "' "
					// 赔款审核通过并且审批通过时间在结算日期之前
					+ " AND A.UnderWriteFlag IN ('1','3') AND A.UnderWriteEndDate IS NOT NULL"
					+ " AND A.UnderWriteEndDate<='"
					+ endDate
					+ "'"
					+ strCondition
					+ " GROUP BY A.ComCode,A.ClassCode,A.RiskCode,B.Currency4,d.CustomerType"
					+ " UNION ALL "
					+ " SELECT A.ComCode,A.ClassCode,A.RiskCode,B.Currency4 as Currency"
					+ ",d.CustomerType"
					+ " ,SUM(-B.SumRealPay*(1-Rate.ShareRate)"
					+ " ) AS SumNoPaid "
					+ " FROM PrpLcompensate A,PrpLPersonloss B,PrpLclaim C,PrpDcustomer d,PrpCmain e"
					+ " ,(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate"
					+ " From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate "
					+ " WHERE  A.ClaimNo=C.ClaimNo "
					+ " AND A.CompensateNo=B.CompensateNo"
					+ " AND A.ClaimNo=Rate.PayNo"
					+ " AND C.PolicyNo=e.PolicyNo AND d.CustomerCode=e.InsuredCode"
					+ " AND (C.EndCaseDate IS NULL OR C.EndCaseDate=''"
					+ " OR C.EndCaseDate > '"
					+ endDate
					+ "')"
					// 未注销或注销日期在结算日期之后
					+ " AND (C.CancelDate IS NULL OR C.CancelDate='' OR C.CancelDate>'"
					+ endDate
					+ "')"
					// 赔案报案日期和赔案录入日期都须在结算日期之前
					+ " AND C.ClaimDate<='"
					+ endDate
					+ "'"
					+ " AND C.InputDate<='"
					+ endDate
					+ "'"
					// 出险时间
					+ " And C.DamageStartDate between '"
					+ damageStartDate
					+ "' AND '"
					+ damageEndDate
					+ "' "
					// 赔款审核通过并且审批通过时间在结算日期之前
					+ " AND A.UnderWriteFlag IN ('1','3') AND A.UnderWriteEndDate IS NOT NULL"
					+ " AND A.UnderWriteEndDate<='"
					+ endDate
					+ "'"
					+ strCondition
					+ " GROUP BY A.ComCode,A.ClassCode,A.RiskCode,B.Currency4,d.CustomerType";

			// 此查询语句已构造但未参与执行
			String strSQL00 = "SELECT A.ComCode,A.ClassCode,A.RiskCode,B.Currency as Currency ,d.CustomerType "
					+ ",SUM(B.SumDefLoss*(1-Rate.ShareRate)) AS SumNoPaid "
					+ " FROM PrpLclaim A,PrpLrepairFee B,PrpDcustomer d,PrpCmain e "
					+",(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate"
					+ " From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate "
					+ " WHERE A.ClaimNo=B.ClaimNo AND A.ClaimNo=Rate.PayNo AND A.PolicyNo=e.PolicyNo AND d.CustomerCode=e.InsuredCode AND ("
					// 赔案未结束或者赔案结案日期在结算日期之后
					+ "A.EndCaseDate IS  NULL OR A.EndCaseDate='' OR A.EndCaseDate > '"
					+ endDate
					+ "') "
					// 未注销或注销日期在结算日期之后
					+ " AND (A.CancelDate IS NULL OR A.CancelDate='' OR A.CancelDate>'"
					+ endDate
					+ "')"
					// 赔案报案日期和赔案录入日期都须在结算日期之前
					+ " AND A.ClaimDate<='"
					+ endDate
					+ "'"
					+ " AND A.InputDate<='"
					+ endDate
					+ "'"
					// 出险时间
					+ " And A.DamageStartDate between '"
					+ damageStartDate
					+ "' AND '"
					+ damageEndDate
					+ "' "
					+ strCondition
					+ " AND NOT EXISTS (Select 1 from PrpLcompensate Where"
					+ " PrpLcompensate.ClaimNo=A.ClaimNo)"
					+ " GROUP BY A.ComCode,A.ClassCode,A.RiskCode,B.Currency"
					+ ",d.CustomerType"
					+ " UNION ALL "
					+ " SELECT A.ComCode,A.ClassCode,A.RiskCode,B.Currency as Currency"
					+ " ,d.CustomerType"
					+ " ,SUM(B.SumDefLoss*(1-Rate.ShareRate)) AS SumNoPaid "
					+ " FROM PrpLclaim A,PrpLcomponent B,PrpDcustomer d,PrpCmain e"
					+" ,(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate"
					+ " From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate "
					+ " WHERE A.ClaimNo=B.ClaimNo  "
					+ " AND A.ClaimNo=Rate.PayNo"
					+ " AND A.PolicyNo=e.PolicyNo AND d.CustomerCode=e.InsuredCode"
					+ " AND (A.EndCaseDate IS  NULL OR A.EndCaseDate=''"
					+ " OR A.EndCaseDate > '"
					+ endDate
					+ "') "
					// 未注销或注销日期在结算日期之后
					+ " AND (A.CancelDate IS NULL OR A.CancelDate='' OR A.CancelDate>'"
					+ endDate
					+ "')"
					// 赔案报案日期和赔案录入日期都须在结算日期之前
					+ " AND A.ClaimDate<='"
					+ endDate
					+ "'"
					+ " AND A.InputDate<='"
					+ endDate
					+ "'"
					// 出险时间
					+ " And A.DamageStartDate between '"
					+ damageStartDate
					+ "' AND '"
					+ damageEndDate
					+ "' "
					+ strCondition
					+ " AND NOT EXISTS (Select 1 from PrpLcompensate Where"
					+ " PrpLcompensate.ClaimNo=A.ClaimNo)"
					+ " GROUP BY A.ComCode,A.ClassCode,A.RiskCode,B.Currency"
					+ " ,d.CustomerType"
					+ " UNION ALL "
					+ " SELECT A.ComCode,A.ClassCode,A.RiskCode,B.Currency as Currency"
					+ " ,d.CustomerType"
					+ " ,SUM(B.SumDefLoss*(1-Rate.ShareRate)) AS SumNoPaid "
					+ " FROM PrpLclaim A,PrpLperson B,PrpDcustomer d,PrpCmain e"
					+" ,(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate"
					+ " From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate "
					+ " WHERE A.ClaimNo=B.ClaimNo "
					+ " AND A.ClaimNo=Rate.PayNo "
					+ " AND A.PolicyNo=e.PolicyNo AND d.CustomerCode=e.InsuredCode"
					+ " AND (A.EndCaseDate IS  NULL OR A.EndCaseDate=''"
					+ " OR A.EndCaseDate > '"
					+ endDate
					+ "') "
					// 未注销或注销日期在结算日期之后
					+ " AND (A.CancelDate IS NULL OR A.CancelDate='' OR A.CancelDate>'"
					+ endDate
					+ "')"
					// 赔案报案日期和赔案录入日期都须在结算日期之前
					+ " AND A.ClaimDate<='"
					+ endDate
					+ "'"
					+ " AND A.InputDate<='"
					+ endDate
					+ "'"
					// 出险时间
					+ " And A.DamageStartDate between '"
					+ damageStartDate
					+ "' AND '"
					+ damageEndDate
					+ "' "
					+ strCondition
					+ " AND NOT EXISTS (Select 1 from PrpLcompensate Where"
					+ " PrpLcompensate.ClaimNo=A.ClaimNo)"
					+ " GROUP BY A.ComCode,A.ClassCode,A.RiskCode,B.Currency"
					+ ",d.CustomerType"
					+ " UNION ALL "
					+ " SELECT A.ComCode,A.ClassCode,A.RiskCode,B.Currency as Currency"
					+ " ,d.CustomerType"
					+ " ,SUM(B.SumDefLoss*(1-Rate.ShareRate)) AS SumNoPaid "
					+ " FROM PrpLclaim A,PrpLprop B,PrpDcustomer d,PrpCmain e"
					+" ,(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate"
					+ " From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate "
					+ " WHERE A.ClaimNo=B.ClaimNo  "
					+ " AND A.ClaimNo=Rate.PayNo"
					+ " AND A.PolicyNo=e.PolicyNo AND d.CustomerCode=e.InsuredCode"
					+ " AND (A.EndCaseDate IS  NULL OR A.EndCaseDate=''"
					+ " OR A.EndCaseDate > '"
					+ endDate
					+ "') "
					// 未注销或注销日期在结算日期之后
					+ " AND (A.CancelDate IS NULL OR A.CancelDate='' OR A.CancelDate>'"
					+ endDate
					+ "')"
					// 赔案报案日期和赔案录入日期都须在结算日期之前
					+ " AND A.ClaimDate<='"
					+ endDate
					+ "'"
					+ " AND A.InputDate<='"
					+ endDate
					+ "'"
					// 出险时间
					+ " And A.DamageStartDate between '"
					+ damageStartDate
					+ "' AND '"
					+ damageEndDate
					+ "' "
					+ strCondition
					+ " AND NOT EXISTS (Select 1 from PrpLcompensate Where"
					+ " PrpLcompensate.ClaimNo=A.ClaimNo)"
					+ " GROUP BY A.ComCode,A.ClassCode,A.RiskCode,B.Currency"
					+ " ,d.CustomerType";
			// 考虑所有未决
			String strSQL02 = "SELECT A.ComCode,A.ClassCode,A.RiskCode,C.Currency ,d.CustomerType "
					+ ",SUM(C.SumClaim*(1-Rate.ShareRate)) AS SumNoPaid "
					+ " FROM PrpLclaim A,PrpLclaimLoss C,PrpDcustomer d,PrpCmain e"
					+" ,(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate"
					+ " From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate "
					+ " WHERE   A.ClaimNo=C.ClaimNo  AND A.ClaimNo=Rate.PayNo AND A.PolicyNo=e.PolicyNo AND d.CustomerCode=e.InsuredCode AND C.LossFeeType='P' AND (A.EndCaseDate IS  NULL "
					+ " OR A.EndCaseDate > '"
					+ endDate
					+ "')"
					// 未注销或注销日期在结算日期之后
					+ " AND (A.CancelDate IS NULL OR A.CancelDate='' OR A.CancelDate>'"
					+ endDate
					+ "')"
					+ " And A.ClaimDate <= '"
					+ endDate
					+ "'"
					+ " And to_date(C.InputDate,'YYYY-MM-DD') <= '"
					+ endDate
					+ "'"
					// 出险时间
					+ " And A.DamageStartDate between '"
					+ damageStartDate
					+ "' AND '"
					+ damageEndDate
					+ "' "
					+ strCondition
					+ " AND (A.CancelDate IS NULL OR A.CancelDate=''"
					+ " OR A.CancelDate>'"
					+ endDate
					+ "'"
					+ " ) "
					+ " GROUP BY A.ComCode,A.ClassCode,A.RiskCode,C.Currency,d.CustomerType";
			// Under UNION ALL the column names come from the first SELECT, so the loop reads
			// Currency and SumNoPaid from every branch. Rows with the same ComCode, ClassCode,
			// RiskCode, Currency and CustomerType from different branches are not merged; each one
			// becomes its own DTO.
			strSQL += " UNION ALL " + strSQL02;

			// 执行SQL
			rs = dbpool.query(strSQL);
			// Each result row is copied into a fresh DTO. The condition's months and dates are
			// copied unchanged onto every row.
			while (rs.next()) {
				strClassCode = rs.getString("ClassCode");
				strRiskCode = rs.getString("RiskCode");
				strCurrency = rs.getString("Currency");
				// JDBC getDouble returns 0 for SQL NULL, so an empty sum is stored as 0.
				sumNoPaid = rs.getDouble("SumNoPaid");
				prpLRPrepareDataDto = new PrpLRPrepareDataDto();
				prpLRPrepareDataDto.setSumPaid(sumNoPaid);
				// The pay flag for rows produced here. The other method uses "01".
				prpLRPrepareDataDto.setPayFlag("07");
				// The category is derived from the row's ClassCode, with an empty second argument.
				prpLRPrepareDataDto.setRiskCatagory(blCommon
						.transferClassToClassClass(rs.getString("ClassCode"),
								""));
				prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
				prpLRPrepareDataDto.setClassCode(strClassCode);
				prpLRPrepareDataDto.setRiskCode(strRiskCode);
				prpLRPrepareDataDto.setCurrency(strCurrency);
				prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto
						.getAccidentMonth());
				prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto
						.getPaymentMonth());
				// Both dates are taken from the condition, not from the row.
				prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto
						.getEndDate()));
				prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto
						.getStartDate()));
				// 客户属性
				prpLRPrepareDataDto.setInsuredType(rs.getString("CustomerType"));
				collection.add(prpLRPrepareDataDto);
			}
			// Everything is saved in one call after the loop finishes. With no result rows, an
			// empty collection is passed.
			blPrpLRPrepareData.savePrepareData(collection);
		} catch (Exception e) {
			// Marks failure before rethrowing. The caller receives the original exception.
			intResult = 0;
			e.printStackTrace();
			throw e;
		}
		return intResult;
	}
	
	
	/**
	 * 根据FliRePay生成未决准备数据
	 */
	public int generateClaimNoPaidFci(PrpLRConditionDto prpLRConditionDto, String[] arrComCode,DbPool dbpool)
			throws Exception {
		int intResult = 1;
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		String strSQL = "";
		String strKindCode = "";
		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();
		double sumNoPaid = 0;
		ResultSet rs = null;
		new PubTools();
		BLCommon blCommon = new BLCommon();
		Collection collection = new ArrayList();
		PrpLRPrepareDataDto prpLRPrepareDataDto = null;
		BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();

		try {
			// Starting with an always-true clause lets later filters be appended with a leading
			// AND.
			String strCondition = " AND 1=1 ";
			// 机构、险类、险种条件
			if (!paraComCode.equals("")
					&& !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
				// The first code comes from the condition, followed by each arrComCode entry. An
				// empty or root code leaves the query without an organisation filter.
				strCondition = " AND A.ComCode IN ('" + escapeSql(paraComCode) + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strCondition += ",'" + escapeSql(arrComCode[j]) + "'";
				}
				strCondition += ") ";
			}
			if (!paraClassCode.equals("")) {
				strCondition += " AND A.ClassCode='" + escapeSql(paraClassCode) + "'";
			}
			if (!paraRiskCode.equals("")) {
				strCondition += " AND A.RiskCode='" + escapeSql(paraRiskCode) + "'";
			}
			// Here classes D and L are excluded instead of 05. Because this sits in strCondition,
			// it is applied together with any ClassCode filter from the condition.
			strCondition += " AND A.ClassCode <>'D' AND A.ClassCode <>'L'";
				// A row counts as outstanding at the end date when its UnderWriteEndDate is later
				// than the end date or has not been set. DamageDate must fall within the inclusive
				// BETWEEN range.
				strSQL = "SELECT A.ComCode,A.ClassCode,A.RiskCode,A.Currency as Currency,sum(SumReosloss) as OutStanding "
						+ " FROM FliRePay A WHERE   (A.UnderWriteEndDate >'"
						+ escapeSql(prpLRConditionDto.getEndDate())
						+ "'"
						+ " OR A.UnderWriteEndDate IS NULL)"
						// 出险时间
						+ " AND A.DamageDate  BETWEEN '"
						+ escapeSql(prpLRConditionDto.getDamageStartDate())
						+ "' AND '"
						+ escapeSql(prpLRConditionDto.getDamageEndDate())
						+ "'"
						+ strCondition
						+ " GROUP BY A.ComCode,A.ClassCode,A.RiskCode,A.Currency";
			// 执行SQL
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strClassCode = rs.getString("ClassCode");
				strRiskCode = rs.getString("RiskCode");
				strCurrency = rs.getString("Currency");
				// The OutStanding alias is read here, where the other method reads SumNoPaid.
				sumNoPaid = rs.getDouble("OutStanding");
				prpLRPrepareDataDto = new PrpLRPrepareDataDto();
				prpLRPrepareDataDto.setSumPaid(sumNoPaid);
				// The pay flag for rows produced by this method.
				prpLRPrepareDataDto.setPayFlag("01");
				prpLRPrepareDataDto.setRiskCatagory(blCommon
						.transferClassToClassClass(rs.getString("ClassCode"),
								""));
				prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
				prpLRPrepareDataDto.setClassCode(strClassCode);
				prpLRPrepareDataDto.setRiskCode(strRiskCode);
				prpLRPrepareDataDto.setCurrency(strCurrency);
				prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto
						.getAccidentMonth());
				prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto
						.getPaymentMonth());
				prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto
						.getEndDate()));
				prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto
						.getStartDate()));
				collection.add(prpLRPrepareDataDto);
			}
			// Saved in one call after all rows are read. An empty result passes an empty
			// collection.
			blPrpLRPrepareData.savePrepareData(collection);
		} catch (Exception e) {
			intResult = 0;
			e.printStackTrace();
			throw e;
		}
		return intResult;
	}
}
