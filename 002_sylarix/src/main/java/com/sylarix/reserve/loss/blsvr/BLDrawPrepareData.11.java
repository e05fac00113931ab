package com.sylarix.reserve.loss.blsvr;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.reserve.common.blsvr.BLCommon;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.loss.dto.domain.PrpLRPrepareDataDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Date;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * 类说明：分保人工准备金准备数据类
 */
public class BLDrawPrepareData {

	/**
	 * 根据用户选择条件生成对应的累计分出保费的准备数据
	 * 
	 * @param prpLRConditionDto
	 *            查询准备数据条件
	 * @param arrComCode
	 *            该机构的下级机构编码
	 * @param dbpool
	 *            数据库连接池
	 * @return intResult
	 * @throws Exception
	 */
	public int generateCBPremiumOut(PrpLRConditionDto prpLRConditionDto,
			String[] arrComCode, DbPool dbpool) throws Exception {
		// The method returns 1 when both passes finish and the rows are saved; any exception is
		// rethrown, so the caller never receives 0.
		int intResult = 1;
		String strSQL = "";
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		String strKindCode = "";
		String strStartDate = "";
		String strEndDate = "";
		//当前机构编码
		String paraComCode = prpLRConditionDto.getComCode();
		//当前险种大类别编码
		String paraClassCode = prpLRConditionDto.getClassCode();
		//当前险种编码
		String paraRiskCode = prpLRConditionDto.getRiskCode();
		//当前应生成的累计分保费
		double sumpremium = 0;
		//当前保单的起期
		Date startDate = null;
		//当前保单的止期
		Date endDate = null;
		//批改的起期
		Date terminateStartDate = null;
		//批改的止期
		Date terminateEndDate = null;
		//统计的截至日期
		Date statisDate = null;
		//各种计算类
		PubTools pubtools = new PubTools();
		//当前准备数据集合
		Collection collection = new ArrayList();
		//准备数据
		PrpLRPrepareDataDto prpLRPrepareDataDto = null;
		// The mapping from class code and kind code to a risk category is delegated to BLCommon.
		BLCommon blCommon = new BLCommon();
		BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();
		try {
			// The condition starts with " AND 1=1 " so every later filter can be appended with a
			// leading AND. When the company code is empty or equals ROOTCOMCODE, no company filter
			// is added and all companies are included.
			String strCondition = " AND 1=1 ";
			if (!paraComCode.equals("")
					&& !paraComCode.equals(SysConfig
							.getProperty("ROOTCOMCODE"))) {
				// The IN list always holds the current company followed by each subordinate code.
				// An empty arrComCode gives a one-element list.
				strCondition = " AND b.ComCode IN ('" + escapeSql(paraComCode) + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					// Each code passes through escapeSql so a quote inside a code stays within its
					// SQL literal.
					strCondition += ",'" + escapeSql(arrComCode[j]) + "'";
				}
				strCondition += ") ";
			}
			// An empty class code means no class filter.
			if (!paraClassCode.equals("")) {
				strCondition += " AND b.ClassCode='" + escapeSql(paraClassCode) + "'";
			}
			// An empty risk code means no risk filter.
			if (!paraRiskCode.equals("")) {
				strCondition += " AND b.RiskCode='" + escapeSql(paraRiskCode) + "'";
			}

			//生成除商业车险外的保单保费
			String strSQLNoCar = "select b.ComCode,b.ClassCode,b.RiskCode,'' as KindCode,decode(e.Currency2,null,b.Currency,e.Currency2) as Currency, sum(b.SumPremium "
					+ " * decode(e.ExchangeRate,null,1,e.ExchangeRate)"
					+ " *(100-FcoShare.ShareRate)/100"
					+ " * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as premium,"
					+ " b.StartDate,b.EndDate ,d.CustomerType"
					+ " from PrpCmainOrigin b,PrpCcoins c,FcoRePolicy,(select RePolicyNo,sum(sharerate) as ShareRate from FcoShare where substr(FcoShare.ReinsMode,1,1)='1' group by RePolicyNo) FcoShare,PrpCexchange e ,PrpDcustomer d"
					+ " where  b.policyno=c.policyno(+) AND b.PolicyNo=e.PolicyNo(+) AND b.PolicyNo=FcoRePolicy.PolicyNo"
					+ " AND FcoRePolicy.RePolicyNo=FcoShare.RePolicyNo"
					+ " AND b.InsuredCode=d.CustomerCode"
					+ " AND b.StartDate BETWEEN '"
					+ escapeSql(prpLRConditionDto.getStartDate())
					+ "' AND '"
					+ escapeSql(prpLRConditionDto.getEndDate())
					+ "'"
					+ " AND b.UnderWriteEndDate IS NOT NULL"
					+ " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
					+ " and (c.coinstype = '1' or c.coinstype is null) "
					+ strCondition
					+ " AND FcoRePolicy.RePolicyNo IN (select Temp.RePolicyNo From ("
					+ " select PolicyNo,min(RePolicyNo) as RePolicyNo From FcoRePolicy"
					+ " Group by PolicyNo) Temp" + " )"
					+ " AND (b.ClassCode >'05' OR b.ClassCode<'05')"
					+ " group by b.ComCode,b.ClassCode,b.riskcode,decode(e.Currency2,null,b.Currency,e.Currency2),b.startdate,b.enddate "
					+ " ,d.CustomerType";

			//生成商业车险的保单保费
			String strSQLCar = " select b.ComCode,b.ClassCode,b.RiskCode,a.KindCode,decode(e.Currency2,null,a.Currency,e.Currency2), sum(a.premium "
					+ " * decode(e.ExchangeRate,null,1,e.ExchangeRate)"
					+ " *(100-FcoShare.ShareRate)/100"
					+ " * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as premium,"
					+ " b.StartDate,b.EndDate ,d.CustomerType"
					+ " from PrpCitemkindOrigin a,PrpCmainOrigin b,FcoRePolicy,(select RePolicyNo,sum(sharerate) as ShareRate from FcoShare where substr(FcoShare.ReinsMode,1,1)='1' group by RePolicyNo) FcoShare,PrpCcoins c,PrpCexchange e ,PrpDcustomer d"
					+ " where a.policyno=b.policyno and b.policyno=c.policyno(+) AND a.PolicyNo=e.PolicyNo(+) AND b.PolicyNo=FcoRePolicy.PolicyNo"
					+ " AND FcoRePolicy.RePolicyNo=FcoShare.RePolicyNo"
					+ " AND b.InsuredCode=d.CustomerCode"
					+ " AND b.StartDate BETWEEN '"
					+ escapeSql(prpLRConditionDto.getStartDate())
					+ "' AND '"
					+ escapeSql(prpLRConditionDto.getEndDate())
					+ "'"
					+ " AND b.UnderWriteEndDate IS NOT NULL"
					+ " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
					+ " and (c.coinstype = '1' or c.coinstype is null) "
					+ strCondition
					+ " AND b.ClassCode ='05'"
					+ " group by b.ComCode,b.ClassCode,b.riskcode,a.KindCode,decode(e.Currency2,null,a.Currency,e.Currency2),b.startdate,b.enddate "
					+ " ,d.CustomerType";

			//生成责任险的保单保费
			String strSQLLRisk = " select b.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode,decode(e.Currency2,null,a.Currency,e.Currency2), sum(a.premium "
					+ " * decode(e.ExchangeRate,null,1,e.ExchangeRate)"
					+ " *(100-FcoShare.ShareRate)/100"
					+ " * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as premium,"
					+ " b.StartDate,b.EndDate"
					+ " from PrpCitemkindOrigin a,PrpCmainOrigin b,FcoRePolicy,(select RePolicyNo,sum(sharerate) as ShareRate from FcoShare where substr(FcoShare.ReinsMode,1,1)='1' group by RePolicyNo) FcoShare,PrpCcoins c,PrpCexchange e,PrpDrisk,PrpDkindArticle"
					+ " where a.policyno=b.policyno and b.policyno=c.policyno(+) AND a.PolicyNo=e.PolicyNo(+) AND b.PolicyNo=FcoRePolicy.PolicyNo"
					+ " AND FcoRePolicy.RePolicyNo=FcoShare.RePolicyNo"
					+ " AND (b.UnderWriteEndDate BETWEEN '"
					+ escapeSql(prpLRConditionDto.getStartDate())
					+ "' AND '"
					+ escapeSql(prpLRConditionDto.getEndDate())
					+ "' AND b.UnderWriteEndDate >= b.StartDate OR "
					+ " b.StartDate BETWEEN '"
					+ escapeSql(prpLRConditionDto.getStartDate())
					+ "' AND '"
					+ escapeSql(prpLRConditionDto.getEndDate())
					+ "' AND b.StartDate >= b.UnderWriteEndDate) "
					+ " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
					+ " and (c.coinstype = '1' or c.coinstype is null) "
					+ strCondition
					+ " AND a.RiskCode=PrpDrisk.RiskCode AND b.RiskCode=PrpDkindArticle.RiskCode AND substr(PrpDrisk.RiskFlag,10,1)='2'"
					+ " AND a.KindCode=PrpDkindArticle.KindCode"
					+ " AND b.ClassCode ='L'"
					+ " AND FcoRePolicy.RePolicyNo IN (select Temp.RePolicyNo From ("
					+ " select PolicyNo,min(RePolicyNo) as RePolicyNo From FcoRePolicy"
					+ " Group by PolicyNo) Temp"
					+ " )"
					+ " group by b.ComCode,substr(PrpDkindArticle.ArticleCode,1,1),PrpDkindArticle.ArticleCode"
					+ ",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1',''),decode(e.Currency2,null,a.Currency,e.Currency2),b.startdate,b.enddate ";

			// The policy pass unions non-motor rows (ClassCode above or below '05') with
			// commercial motor rows (ClassCode '05', split by KindCode). UNION ALL keeps every
			// row, and the two class ranges do not overlap. Each row's premium is premium ×
			// exchange rate (1 if none) × (100 − summed ShareRate of shares whose ReinsMode starts
			// with '1') / 100 × coinsurance rate / 100 when coinsflag is 1 or 3. For example,
			// 10000 × 1 × (100 − 30) / 100 × 60 / 100 = 4200. Only the smallest RePolicyNo per
			// policy is joined, so each policy is counted once.
			strSQL = strSQLNoCar + " UNION ALL " + strSQLCar;
			// Rows are read into memory and saved only after both passes, so an error in either
			// pass saves nothing.
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				strClassCode = rs.getString("ClassCode");
				strRiskCode = rs.getString("RiskCode");
				strCurrency = rs.getString("Currency");
				// StartDate and EndDate must be non-null in every row. Otherwise toString throws
				// and the whole run ends through the catch block.
				strStartDate = rs.getDate("StartDate").toString();
				strEndDate = rs.getDate("EndDate").toString();
				startDate = new Date(strStartDate);
				endDate = new Date(strEndDate);
				// The statistics date is always the end of the query window, not a date from the
				// row.
				statisDate = new Date(prpLRConditionDto.getEndDate());
				// The premium here is already the retained share, converted and scaled by
				// coinsurance in SQL.
				sumpremium = rs.getDouble("premium");
				// 生成准备数据
				prpLRPrepareDataDto = new PrpLRPrepareDataDto();
				// Pay flag "35" marks these prepared rows as accumulated ceded premium.
				prpLRPrepareDataDto.setPayFlag("35");
				prpLRPrepareDataDto.setSumPaid(sumpremium);
				// The risk category depends on both the class code and the row's KindCode.
				// Non-motor rows carry an empty KindCode.
				prpLRPrepareDataDto.setRiskCatagory(blCommon
						.transferClassToClassClass(strClassCode, rs
								.getString("KindCode")));
				prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
				prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
				prpLRPrepareDataDto.setClassCode(strClassCode);
				prpLRPrepareDataDto.setRiskCode(strRiskCode);
				prpLRPrepareDataDto.setCurrency(strCurrency);
				// The accident month is set to the payment month from the condition, not derived
				// from the policy.
				prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto
						.getPaymentMonth());
				prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto
						.getPaymentMonth());
				// The stored start and end dates are the query window from the condition. The
				// policy's own dates are read from the row but not stored.
				prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto
						.getEndDate()));
				prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto
						.getStartDate()));
				// CustomerType comes from the insured's customer record, joined through
				// InsuredCode.
				prpLRPrepareDataDto
						.setInsuredType(rs.getString("CustomerType"));
				
				// Rows accumulate in a single collection across both passes.
				collection.add(prpLRPrepareDataDto);
			}

			//生成除商业车险外的批单保费
			strSQLNoCar = "select c.ComCode,c.ClassCode,c.RiskCode,'' as KindCode,decode(e.Currency2,null,c.Currency,e.Currency2) as Currency, sum(c.ChgPremium "
					+ " * decode(e.ExchangeRate,null,1,e.ExchangeRate)"
					+ " *(100-FcoShare.ShareRate)/100"
					+ " * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium,"
					+ " b.endordate as StartDate,c.EndDate ,d.CustomerType"
					+ " from PrpPhead b,PrpPmain c,FpoReEndor,(select RePolicyNo,sum(sharerate) as ShareRate from FcoShare where substr(FcoShare.ReinsMode,1,1)='1' group by RePolicyNo) FcoShare,PrpCcoins d,PrpCexchange e ,PrpDcustomer d"
					+ " where  b.endorseno=c.endorseno and c.policyno=d.policyno(+) AND b.PolicyNo=e.PolicyNo(+) AND b.EndorseNo=FpoReEndor.EndorNo"
					+ " AND FpoReEndor.RePolicyNo=FcoShare.RePolicyNo"
					+ " AND b.InsuredCode=d.CustomerCode"
					+ " AND b.ValidDate BETWEEN '"
					+ escapeSql(prpLRConditionDto.getStartDate())
					+ "' AND '"
					+ escapeSql(prpLRConditionDto.getEndDate())
					+ "'"
					+ " AND b.UnderWriteEndDate IS NOT NULL"
					+ " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' "
					+ " and (d.coinstype = '1' or d.coinstype is null) "
					+ strCondition
					+ " AND FpoReEndor.RePolicyNo IN (select Temp.RePolicyNo From ("
					+ " select PolicyNo,min(RePolicyNo) as RePolicyNo From FcoRePolicy"
					+ " Group by PolicyNo) Temp" + " )"
					+ " AND (b.ClassCode >'05' OR b.ClassCode<'05')  AND b.ClassCode<>'L'"
					+ "group by c.ComCode,c.ClassCode,c.riskcode,decode(e.Currency2,null,c.Currency,e.Currency2),b.endordate,c.enddate"
					+ " ,d.CustomerType";

			//生成商业车险批单保费
			strSQLCar = "select c.ComCode,c.ClassCode,c.RiskCode,a.KindCode,decode(e.Currency2,null,a.Currency,e.Currency2) as Currency, sum(a.ChgPremium "
					+ " * decode(e.ExchangeRate,null,1,e.ExchangeRate)"
					+ " *(100-FcoShare.ShareRate)/100"
					+ " * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium,"
					+ " b.endordate as StartDate,c.EndDate ,d.CustomerType"
					+ " from PrpPitemkind a,PrpPhead b,PrpPmain c,FpoReEndor,(select RePolicyNo,sum(sharerate) as ShareRate from FcoShare where substr(FcoShare.ReinsMode,1,1)='1' group by RePolicyNo) FcoShare,PrpCcoins d,PrpCexchange e ,PrpDcustomer d"
					+ " where a.endorseno=b.endorseno and b.endorseno=c.endorseno AND c.PolicyNo=d.PolicyNo(+) AND b.PolicyNo=e.PolicyNo(+) AND b.EndorseNo=FpoReEndor.EndorNo"
					+ " AND FpoReEndor.RePolicyNo=FcoShare.RePolicyNo"
					+ " AND b.InsuredCode=d.CustomerCode"
					+ " AND a.ChgPremium!=0"
					+ " AND b.ValidDate BETWEEN '"
					+ escapeSql(prpLRConditionDto.getStartDate())
					+ "' AND '"
					+ escapeSql(prpLRConditionDto.getEndDate())
					+ "'"
					+ " AND b.UnderWriteEndDate IS NOT NULL"
					+ " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' "
					+ " and (d.coinstype = '1' or d.coinstype is null) "
					+ strCondition
					+ " AND a.ChgPremium!=0"
					+ " AND b.ClassCode ='05'"
					+ "group by c.ComCode,c.ClassCode,c.riskcode,a.KindCode,decode(e.Currency2,null,a.Currency,e.Currency2),b.endordate,c.enddate"
					+ ",d.CustomerType";

			//生成责任险批单保费
			strSQLLRisk = "select c.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode,decode(e.Currency2,null,a.Currency,e.Currency2) as Currency, sum(a.ChgPremium "
					+ " * decode(e.ExchangeRate,null,1,e.ExchangeRate)"
					+ " *(100-FcoShare.ShareRate)/100"
					+ " * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium,"
					+ " b.endordate as StartDate,c.enddate as EndDate"
					+ " from PrpPitemkind a,PrpPhead b,PrpPmain c,FpoReEndor,(select RePolicyNo,sum(sharerate) as ShareRate from FcoShare where substr(FcoShare.ReinsMode,1,1)='1' group by RePolicyNo) FcoShare,PrpCcoins d,PrpCexchange e,PrpDrisk,PrpDkindArticle"
					+ " where a.endorseno=b.endorseno and b.endorseno=c.endorseno AND c.PolicyNo=d.PolicyNo(+) AND b.PolicyNo=e.PolicyNo(+) AND b.EndorseNo=FpoReEndor.EndorNo"
					+ " AND FpoReEndor.RePolicyNo=FcoShare.RePolicyNo"
					+ " AND a.ChgPremium!=0"
					+ " and (b.UnderWriteEndDate BETWEEN '"
					+ escapeSql(prpLRConditionDto.getStartDate())
					+ "' AND '"
					+ escapeSql(prpLRConditionDto.getEndDate())
					+ "' AND b.UnderWriteEndDate >= b.ValidDate OR "
					+ " b.ValidDate BETWEEN '"
					+ escapeSql(prpLRConditionDto.getStartDate())
					+ "' AND '"
					+ escapeSql(prpLRConditionDto.getEndDate())
					+ "' AND b.ValidDate >= b.UnderWriteEndDate)  "
					+ " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' "
					+ " and (d.coinstype = '1' or d.coinstype is null) "
					+ strCondition
					+ " AND a.RiskCode=PrpDrisk.RiskCode AND b.RiskCode=PrpDkindArticle.RiskCode AND substr(PrpDrisk.RiskFlag,10,1)='2'"
					+ " AND a.KindCode=PrpDkindArticle.KindCode"
					+ " AND a.ChgPremium!=0"
					+ " AND b.ClassCode ='L'"
					+ " AND FpoReEndor.RePolicyNo IN (select Temp.RePolicyNo From ("
					+ " select PolicyNo,min(RePolicyNo) as RePolicyNo From FcoRePolicy"
					+ " Group by PolicyNo) Temp"
					+ " )"
					+ " group by c.ComCode,substr(PrpDkindArticle.ArticleCode,1,1),PrpDkindArticle.ArticleCode"
					+ ",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1',''),decode(e.Currency2,null,a.Currency,e.Currency2),b.endordate,c.enddate ";

			// The endorsement pass repeats the same mapping for PrpPhead and PrpPmain rows. The
			// row's StartDate is the endorsement date, filtered by ValidDate within the window.
			// Motor rows keep only items with a non-zero ChgPremium. Non-motor rows also exclude
			// ClassCode 'L'.
			strSQL = strSQLNoCar + " UNION ALL " + strSQLCar;
			// The first result set variable is reused for the second query.
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strClassCode = rs.getString("ClassCode");
				strRiskCode = rs.getString("RiskCode");
				strCurrency = rs.getString("Currency");
				// These date columns are aliases, StartDate from endordate and EndDate from the
				// main record, so the same null rule applies.
				strStartDate = rs.getDate("StartDate").toString();
				strEndDate = rs.getDate("EndDate").toString();
				startDate = new Date(strStartDate);
				endDate = new Date(strEndDate);
				statisDate = new Date(prpLRConditionDto.getEndDate());
				sumpremium = rs.getDouble("premium");
				// 生成准备数据
				prpLRPrepareDataDto = new PrpLRPrepareDataDto();
				// Endorsement rows use the same pay flag "35" as policy rows, so they add to the
				// same accumulated total.
				prpLRPrepareDataDto.setPayFlag("35");
				prpLRPrepareDataDto.setSumPaid(sumpremium);
				prpLRPrepareDataDto.setRiskCatagory(blCommon
						.transferClassToClassClass(strClassCode, rs
								.getString("KindCode")));
				prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
				prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
				prpLRPrepareDataDto.setClassCode(strClassCode);
				prpLRPrepareDataDto.setRiskCode(strRiskCode);
				prpLRPrepareDataDto.setCurrency(strCurrency);
				prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto
						.getPaymentMonth());
				prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto
						.getPaymentMonth());
				prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto
						.getEndDate()));
				prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto
						.getStartDate()));
				prpLRPrepareDataDto
						.setInsuredType(rs.getString("CustomerType"));
				// This adds to the same collection as the policy pass, so both passes are saved
				// together.
				collection.add(prpLRPrepareDataDto);
			}
			// 准备数据保存到数据库
			blPrpLRPrepareData.savePrepareData(collection);
		} catch (Exception e) {
			// The stack trace is printed before the exception is rethrown, so the caller still
			// receives the failure.
			e.printStackTrace();
			intResult = 0;
			throw e;
		}
		return intResult;
	}

	/**
	 * This doubles every single quote so the value stays inside a quoted SQL literal, for example
	 * O'Neil becomes O''Neil. String.valueOf turns null into the text "null" rather than throwing.
	 */
	private static String escapeSql(Object value) {
		return String.valueOf(value).replaceAll("'", "''");
	}
}
