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

public class BLDrawPrepareData {

	/**
	 * 车险赔付信息
	 * 
	 * @param prpLRConditionDto
	 * @param arrComCode
	 * @param dbpool
	 * @return 1 表示成功
	 * @throws Exception
	 */
	public int generateCarPaidOut(PrpLRConditionDto prpLRConditionDto, String[] arrComCode, DbPool dbpool) throws Exception {
		int intResult = 1;

		String strClassCode = "", strRiskCode = "", strCurrency = "";
		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();

		double sumThisPaid = 0.0;
		BLCommon blCommon = new BLCommon();
		BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();
		PrpLRPrepareDataDto prpLRPrepareDataDto = null;
		Collection collection = new ArrayList();
		new PubTools();
		try {
			// The neutral 1=1 lets each later filter be appended with a leading AND whether or not
			// an earlier filter was added.
			String strCondition = " AND 1=1 ";
			// 机构条件
			if (!paraComCode.equals("")
					&& !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
				// The requested code comes first, then each entry of arrComCode. For "A" with
				// {"B","C"} this builds AND a.ComCode IN ('A','B','C'). An empty array leaves only
				// the requested code.
				strCondition = " AND a.ComCode IN ('" + escapeSql(paraComCode) + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strCondition = strCondition + ",'" + escapeSql(arrComCode[j]) + "'";
				}
				strCondition = strCondition + ") ";
			}
			// 险类
			if (!paraClassCode.equals("")) {
				strCondition = strCondition + " AND a.ClassCode='" + escapeSql(paraClassCode)
						+ "'";
			}
			// 险种
			if (!paraRiskCode.equals("")) {
				strCondition = strCondition + " AND a.RiskCode='" + escapeSql(paraRiskCode)
						+ "'";
			}
			// Both date ranges are used as BETWEEN bounds, which include both ends. They are
			// escaped because they are concatenated into quoted literals.
			String strStartDate = escapeSql(prpLRConditionDto.getStartDate());
			String strEndDate = escapeSql(prpLRConditionDto.getEndDate());
			String strDamageStartDate = escapeSql(prpLRConditionDto.getDamageStartDate());
			String strDamageEndDate = escapeSql(prpLRConditionDto.getDamageEndDate());

			// 车险
			// 赔款SQL 非人伤
			String strSQL = "  SELECT a.ComCode,a.ClassCode,b.RiskCode,b.KindCode,b.Currency4 AS Currency,d.CustomerType,sum(b.SumRealPay*(1-Rate.ShareRate) ) AS SumPaid "
					+ " FROM PrpLclaim a,PrpLloss b,PrpLcompensate c,PrpDcustomer d,PrpCmain e"
					+ " ,(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate  "
					+ " WHERE b.CompensateNo=c.CompensateNo AND a.ClaimNo=c.ClaimNo AND c.ClaimNo=Rate.PayNo AND a.PolicyNo=e.PolicyNo AND d.CustomerCode=e.InsuredCode"
					+ " And c.UnderWriteEndDate BETWEEN '"
					+ strStartDate
					+ "' AND '"
					+ strEndDate
					+ "' "
					+ " AND c.UnderWriteFlag in ('1','3')" + strCondition
					+ " And a.DamageStartDate between '"
					+ strDamageStartDate + "' AND '"
					+ strDamageEndDate + "' "
					+ " And a.ClassCode ='05'"
					+ " Group by a.ComCode,a.ClassCode,b.RiskCode,b.KindCode,b.Currency4"
					+ ",d.CustomerType";
			// 人伤赔款
			String strSQL02 = "  SELECT a.ComCode,a.ClassCode,b.RiskCode,b.KindCode,b.Currency4 AS Currency,d.CustomerType,sum(b.SumRealPay*(1-Rate.ShareRate) ) AS SumPaid "
					+ " FROM PrpLclaim a,PrpLPersonloss b,PrpLcompensate c,PrpDcustomer d,PrpCmain e"
					+ " ,(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate  "
					+ " WHERE b.CompensateNo=c.CompensateNo AND a.ClaimNo=c.ClaimNo AND c.ClaimNo=Rate.PayNo AND a.PolicyNo=e.PolicyNo AND d.CustomerCode=e.InsuredCode"
					+ " And c.UnderWriteEndDate BETWEEN '"
					+ strStartDate
					+ "' AND '"
					+ strEndDate
					+ "' "
					+ " AND c.UnderWriteFlag in ('1','3')" + strCondition
					+ " And a.DamageStartDate between '"
					+ strDamageStartDate + "' AND '"
					+ strDamageEndDate + "' "
					+ " And a.ClassCode ='05'"
					+ " Group by a.ComCode,a.ClassCode,b.RiskCode,b.KindCode,b.Currency4"
					+ ",d.CustomerType";
			// 车辆追偿款，未并入查询
			String strSQL03 = "  SELECT a.ComCode,a.ClassCode,b.RiskCode,b.KindCode,b.Currency AS Currency,sum(b.SumRealPay*(100-FcoShare.ShareRate)/100 ) AS SumPaid "
					+ " FROM PrpLclaim a,PrpLcharge b,PrpLcompensate c,FcoRePolicy d,(select RePolicyNo,sum(sharerate) as ShareRate from FcoShare where substr(FcoShare.ReinsMode,1,1)='1' group by RePolicyNo) FcoShare "
					+ " WHERE b.CompensateNo=c.CompensateNo AND a.ClaimNo=c.ClaimNo AND a.PolicyNo=d.PolicyNo AND d.RePolicyNo=FcoShare.RePolicyNo And c.UnderWriteEndDate BETWEEN '"
					+ strStartDate
					+ "' AND '"
					+ strEndDate
					+ "' "
					+ " AND c.UnderWriteFlag in ('1','3')"
					+ strCondition
					+ " And a.DamageStartDate between '"
					+ strDamageStartDate
					+ "' AND '"
					+ strDamageEndDate
					+ "' "
					+ " AND b.ChargeCode='03'"
					+ " And a.ClassCode ='05'"
					+ " Group by a.ComCode,a.ClassCode,b.RiskCode,b.KindCode,b.Currency";

			// UNION ALL keeps both parts. The same ComCode/RiskCode/KindCode/Currency key can
			// therefore appear twice, once from PrpLloss and once from PrpLPersonloss, and becomes
			// two separate DTOs. Both SELECT lists must keep the same column order and types.
			strSQL = strSQL + " UNION ALL" + strSQL02;
			// 执行查询，并生成队列
			ResultSet rs = dbpool.query(strSQL);
			// 将结果集转化为数据准备信息链表
			while (rs.next()) {
				strClassCode = rs.getString("ClassCode");
				strRiskCode = rs.getString("RiskCode");
				strCurrency = rs.getString("Currency");
				// getDouble returns 0 for a NULL sum.
				sumThisPaid = rs.getDouble("SumPaid");
				prpLRPrepareDataDto = new PrpLRPrepareDataDto();
				prpLRPrepareDataDto.setSumPaid(sumThisPaid);
				// Every row, injury or not, is tagged with payFlag "23".
				prpLRPrepareDataDto.setPayFlag("23");// 赔付
				prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
				prpLRPrepareDataDto.setClassCode(strClassCode);
				// The risk category is derived from the row's ClassCode and KindCode, not from the
				// request.
				prpLRPrepareDataDto.setRiskCatagory(blCommon
						.transferClassToClassClass(rs.getString("ClassCode"),
								rs.getString("KindCode")));
				prpLRPrepareDataDto.setRiskCode(strRiskCode);
				prpLRPrepareDataDto.setCurrency(strCurrency);
				prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
				// Accident month, payment month and the start and end dates are copied from the
				// request. Every row of one run therefore carries the same period.
				prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto
						.getAccidentMonth());
				prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto
						.getPaymentMonth());
				prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto
						.getEndDate()));
				prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto
						.getStartDate()));
				// 被保险人类型
				prpLRPrepareDataDto.setInsuredType(rs.getString("CustomerType"));
				collection.add(prpLRPrepareDataDto);
			}
			// All rows are saved in one call after the result set is read. An empty result still
			// calls savePrepareData with an empty collection.
			blPrpLRPrepareData.savePrepareData(collection);
			return intResult;
		} catch (Exception e) {
			intResult = 0;
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * L 类险赔付信息
	 * 
	 * @param prpLRConditionDto
	 * @param arrComCode
	 * @param dbpool
	 * @return 1 表示成功
	 * @throws Exception
	 */
	public int generateLRiskPaidOut(PrpLRConditionDto prpLRConditionDto,
			String[] arrComCode, DbPool dbpool) throws Exception {
		int intResult = 1;

		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();

		double sumThisPaid = 0.0;
		BLCommon blCommon = new BLCommon();
		BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();
		PrpLRPrepareDataDto prpLRPrepareDataDto = null;
		Collection collection = new ArrayList();
		new PubTools();
		try {
			String strCondition = " AND 1=1 ";
			// 机构条件
			if (!paraComCode.equals("")
					&& !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
				strCondition = " AND a.ComCode IN ('" + escapeSql(paraComCode) + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strCondition = strCondition + ",'" + escapeSql(arrComCode[j]) + "'";
				}
				strCondition = strCondition + ") ";
			}
			// 险类
			if (!paraClassCode.equals("")) {
				strCondition = strCondition + " AND a.ClassCode='" + escapeSql(paraClassCode)
						+ "'";
			}
			// 险种
			if (!paraRiskCode.equals("")) {
				strCondition = strCondition + " AND a.RiskCode='" + escapeSql(paraRiskCode)
						+ "'";
			}
			String strStartDate = escapeSql(prpLRConditionDto.getStartDate());
			String strEndDate = escapeSql(prpLRConditionDto.getEndDate());
			String strDamageStartDate = escapeSql(prpLRConditionDto.getDamageStartDate());
			String strDamageEndDate = escapeSql(prpLRConditionDto.getDamageEndDate());

			// L 类险
			// 赔款SQL 非人伤
			String strSQL = "  SELECT a.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode,b.Currency4 AS Currency,sum(b.SumRealPay*(100-FcoShare.ShareRate)/100 ) AS SumPaid "
					+ " FROM PrpLclaim a,PrpLloss b,PrpLcompensate c,PrpDrisk,PrpDkindArticle,FcoRePolicy d,(select RePolicyNo,sum(sharerate) as ShareRate from FcoShare where substr(FcoShare.ReinsMode,1,1)='1' group by RePolicyNo) FcoShare "
					+ " WHERE b.CompensateNo=c.CompensateNo AND a.ClaimNo=c.ClaimNo AND a.PolicyNo=d.PolicyNo AND d.RePolicyNo=FcoShare.RePolicyNo And c.UnderWriteEndDate BETWEEN '"
					+ strStartDate
					+ "' AND '"
					+ strEndDate
					+ "' "
					+ " AND c.UnderWriteFlag in ('1','3')"
					+ strCondition
					+ " And a.DamageStartDate between '"
					+ strDamageStartDate
					+ "' AND '"
					+ strDamageEndDate
					+ "' "
					+ " AND a.RiskCode=PrpDrisk.RiskCode AND a.RiskCode=PrpDkindArticle.RiskCode AND substr(PrpDrisk.RiskFlag,10,1)='2'"
					+ " AND b.KindCode=PrpDkindArticle.KindCode"
					+ " And a.ClassCode ='L'"
					+ " AND d.RePolicyNo IN (select Temp.RePolicyNo From ("
					+ " select PolicyNo,min(RePolicyNo) as RePolicyNo From FcoRePolicy"
					+ " Group by PolicyNo) Temp" + " )"
					+ " Group by a.ComCode,substr(PrpDkindArticle.ArticleCode,1,1),PrpDkindArticle.ArticleCode"
					+ ",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1',''),b.Currency4";
			// 人伤赔款
			String strSQL02 = "  SELECT a.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode,b.Currency4 AS Currency,sum(b.SumRealPay*(100-FcoShare.ShareRate)/100 ) AS SumPaid "
					+ " FROM PrpLclaim a,PrpLPersonloss b,PrpLcompensate c,PrpDrisk,PrpDkindArticle,FcoRePolicy d,(select RePolicyNo,sum(sharerate) as ShareRate from FcoShare where substr(FcoShare.ReinsMode,1,1)='1' group by RePolicyNo) FcoShare "
					+ " WHERE b.CompensateNo=c.CompensateNo AND a.ClaimNo=c.ClaimNo AND a.PolicyNo=d.PolicyNo AND d.RePolicyNo=FcoShare.RePolicyNo And c.UnderWriteEndDate BETWEEN '"
					+ strStartDate
					+ "' AND '"
					+ strEndDate
					+ "' "
					+ " AND c.UnderWriteFlag in ('1','3')"
					+ strCondition
					+ " And a.DamageStartDate between '"
					+ strDamageStartDate
					+ "' AND '"
					+ strDamageEndDate
					+ "' "
					+ " AND a.RiskCode=PrpDrisk.RiskCode AND a.RiskCode=PrpDkindArticle.RiskCode AND substr(PrpDrisk.RiskFlag,10,1)='2'"
					+ " AND b.KindCode=PrpDkindArticle.KindCode"
					+ " And a.ClassCode ='L'"
					+ " AND d.RePolicyNo IN (select Temp.RePolicyNo From ("
					+ " select PolicyNo,min(RePolicyNo) as RePolicyNo From FcoRePolicy"
					+ " Group by PolicyNo) Temp" + " )"
					+ " Group by a.ComCode,substr(PrpDkindArticle.ArticleCode,1,1),PrpDkindArticle.ArticleCode"
					+ ",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1',''),b.Currency4";
			// 追偿款，未并入查询
			String strSQL03 = "  SELECT a.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode,b.Currency AS Currency,sum(b.SumRealPay*(100-FcoShare.ShareRate)/100 ) AS SumPaid "
					+ " FROM PrpLclaim a,PrpLcharge b,PrpLcompensate c,PrpDrisk,PrpDkindArticle,FcoRePolicy d,(select RePolicyNo,sum(sharerate) as ShareRate from FcoShare where substr(FcoShare.ReinsMode,1,1)='1' group by RePolicyNo) FcoShare "
					+ " WHERE b.CompensateNo=c.CompensateNo AND a.ClaimNo=c.ClaimNo AND a.PolicyNo=d.PolicyNo "
					+ " AND d.RePolicyNo=FcoShare.RePolicyNo And c.UnderWriteEndDate BETWEEN '"
					+ strStartDate
					+ "' AND '"
					+ strEndDate
					+ "' "
					+ " AND c.UnderWriteFlag in ('1','3')"
					+ strCondition
					+ " And a.DamageStartDate between '"
					+ strDamageStartDate
					+ "' AND '"
					+ strDamageEndDate
					+ "' "
					+ " AND b.ChargeCode='03'"
					+ " AND a.RiskCode=PrpDrisk.RiskCode AND a.RiskCode=PrpDkindArticle.RiskCode AND substr(PrpDrisk.RiskFlag,10,1)='2'"
					+ " AND b.KindCode=PrpDkindArticle.KindCode"
					+ " And a.ClassCode ='L'"
					+ " AND d.RePolicyNo IN (select Temp.RePolicyNo From ("
					+ " select PolicyNo,min(RePolicyNo) as RePolicyNo From FcoRePolicy"
					+ " Group by PolicyNo) Temp" + " )"
					+ " Group by a.ComCode,substr(PrpDkindArticle.ArticleCode,1,1),PrpDkindArticle.ArticleCode"
					+ ",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1',''),b.Currency";

			// As in the car method, non-injury and injury rows are appended, not merged. Both
			// SELECT lists must stay column-compatible.
			strSQL = strSQL + " UNION ALL" + strSQL02;
			// 执行查询，并生成队列
			ResultSet rs = dbpool.query(strSQL);
			// 将结果集转化为数据准备信息链表
			while (rs.next()) {
				strClassCode = rs.getString("ClassCode");
				strRiskCode = rs.getString("RiskCode");
				strCurrency = rs.getString("Currency");
				sumThisPaid = rs.getDouble("SumPaid");
				prpLRPrepareDataDto = new PrpLRPrepareDataDto();
				prpLRPrepareDataDto.setSumPaid(sumThisPaid);
				prpLRPrepareDataDto.setPayFlag("23");// 赔付
				prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
				prpLRPrepareDataDto.setClassCode(strClassCode);
				prpLRPrepareDataDto.setRiskCatagory(blCommon
						.transferClassToClassClass(rs.getString("ClassCode"),
								rs.getString("KindCode")));
				prpLRPrepareDataDto.setRiskCode(strRiskCode);
				prpLRPrepareDataDto.setCurrency(strCurrency);
				prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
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
			blPrpLRPrepareData.savePrepareData(collection);
			return intResult;
		} catch (Exception e) {
			intResult = 0;
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Single quotes are doubled so a value can sit inside a quoted SQL literal, e.g. a'b becomes
	 * 'a''b'. A null argument becomes the text null, since String.valueOf is used.
	 */
	private static String escapeSql(Object value) {
		return String.valueOf(value).replaceAll("'", "''");
	}

}
