/*
 * Extracts loss-reserve source figures from claim, policy, endorsement and reinsurance tables into
 * PrpLRPrepareData rows, then rolls those rows up into PrpLRForecastPaid rows. Each generate
 * method builds a company, class and risk filter from a PrpLRConditionDto and splices it, with the
 * condition's dates, into SQL texts joined by UNION ALL. It runs them on the DbPool it is given,
 * turns each result row into a PrpLRPrepareDataDto tagged with a pay flag, and passes the
 * collection to BLPrpLRPrepareData.savePrepareData. The entry methods open a pool on the
 * DDCCDATASOURCE data source, derive lower company codes through BLStatCreate, call the workers in
 * a fixed order on that pool, and close it in a finally block. The forecast methods read back rows
 * with pay flags 01, 20, 07 and 23, sum them per currency and month, delete the old DrawWay 0
 * forecast rows and save the new ones.
 */
package com.sylarix.reserve.loss.blsvr;

import com.sylarix.prpall.blsvr.tj.BLStatCreate;
import com.sylarix.prpall.pubfun.PubTools;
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
import com.sylarix.utility.string.Date;
import com.sylarix.reserve.loss.dto.domain.PrpLRForecastPaidDto;
import com.sylarix.utiall.blsvr.BLPrpDcompany;

/**
 * Prepares loss reserve data.
 */
public class BLDrawPrepareData {
	/**
	 * 按顺序生成准备金各类清单
	 * 
	 * @param prpLRConditionDto
	 * @return
	 * @throws Exception
	 */
	public int generate(PrpLRConditionDto prpLRConditionDto) throws SQLException, Exception {

		// The pool is created here but opened inside the try, and it is closed in the finally. All
		// eight claim workers below therefore share one open pool. None of them opens or closes
		// it, so the pool is released once on success, on each early return and on any exception.
		DbPool dbpool = new DbPool();
		// Starts at 1. Each worker either returns 1 or throws, so a normal completion of the whole
		// chain leaves 1 in place for the final return.
		int intResult = 1;
		String strComCode = "";
		String[] arrComCode = null;
		BLStatCreate blStatCreate = new BLStatCreate();
		// An empty company code means the whole organisation and is replaced by the ROOTCOMCODE
		// setting. getComCode must not return null, because equals is called on the returned value
		// and a null would throw NullPointerException before the pool is opened.
		if (prpLRConditionDto.getComCode().equals("")) {
			strComCode = SysConfig.getProperty("ROOTCOMCODE");
		} else {
			strComCode = prpLRConditionDto.getComCode();
		}
		// arrComCode stays null for the root company. The workers read it only when the
		// condition's company code is neither empty nor root, which is the case in which it is
		// filled here. For example, company 3100 with lower companies 3101 and 3102 later becomes
		// the filter AND a.ComCode IN ('3100','3101','3102').
		if (!strComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
			arrComCode = blStatCreate.getLowerComCode(strComCode);
		}
		try {
			// Every claim query in this method runs against the DDCCDATASOURCE data source named
			// in the system configuration. No transaction is started, so each worker's save stands
			// on its own.
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			// 结案
			{
				// Within each step the non-car worker runs first and the car worker second. The
				// non-car worker covers every class except 05 and the car worker covers class 05.
				// Both write rows with the same pay flag for the same condition, so together they
				// cover all classes for that step.
				intResult = generatePaid(prpLRConditionDto, arrComCode, dbpool);
				intResult = generateCarPaid(prpLRConditionDto, arrComCode, dbpool);
				// A worker that fails sets its local result to 0 and rethrows, so failure normally
				// leaves through the catch blocks below instead of reaching this test. The
				// remaining steps are then skipped, and the finally still closes the pool.
				if (intResult == 0)
					return intResult;

				// 发生已决付过赔款
				intResult = generatePaidOut(prpLRConditionDto, arrComCode, dbpool);
				// Second step: paid amounts reduced by the mode-1 reinsurance fraction, written as
				// pay flag 23 rows. The non-car worker runs before the car worker, the same order
				// as the gross step.
				intResult = generateCarPaidOut(prpLRConditionDto, arrComCode, dbpool);
				if (intResult == 0)
					return intResult;

				// 零结案
				intResult = generateClaimNoPaid(prpLRConditionDto, arrComCode, dbpool);
				// Third step: gross outstanding amounts as of the end date, written as pay flag 01
				// rows. They combine negated paid lines and claim estimates.
				intResult = generateCarClaimNoPaid(prpLRConditionDto, arrComCode, dbpool);
				if (intResult == 0)
					return intResult;

				// 零结案付过赔款
				intResult = generateClaimNoPaidOut(prpLRConditionDto, arrComCode, dbpool);
				// Fourth step: outstanding amounts net of the reinsurance fraction, written as pay
				// flag 07 rows.
				intResult = generateCarClaimNoPaidOut(prpLRConditionDto, arrComCode, dbpool);
				if (intResult == 0)
					return intResult;
			}

			// Reached only after all four claim steps finished without an exception.
			// BLDrawAEPrepareData and BLDrawCaseCount receive the same condition and the same open
			// pool, so their work happens on the data source used above and before the pool is
			// closed.
			BLDrawAEPrepareData blDrawAEPrepareData = new BLDrawAEPrepareData();
			blDrawAEPrepareData.generate(prpLRConditionDto, dbpool);

			BLDrawCaseCount blDrawCaseCount = new BLDrawCaseCount();
			blDrawCaseCount.generate(prpLRConditionDto, dbpool);

		} catch (SQLException se) {
			// SQL errors are printed and rethrown unchanged. Other exceptions go to the next catch
			// and are rethrown without printing. In both cases the finally block closes the pool
			// first.
			se.printStackTrace();
			throw se;
		} catch (Exception e) {
			throw e;
		} finally {
			// Runs on every exit path, including the early returns inside the try block.
			dbpool.close();
		}
		// Returns the last value assigned, which is 1 whenever control gets here.
		return intResult;
	}


	/**
	 * 生成已决清单
	 * 
	 * @param prpLRConditionDto
	 * @param arrComCode
	 * @param dbpool
	 * @return
	 * @throws Exception
	 */
	public int generatePaid(PrpLRConditionDto prpLRConditionDto, String[] arrComCode, DbPool dbpool) throws Exception {

		// Stays 1 on success. It is set to 0 only inside the catch, which rethrows, so callers see
		// either 1 or an exception and never a returned 0.
		int intResult = 1;
		// 结果集
		ResultSet rsPaid = null;
		// 局部变量
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		// Filter values are read once from the condition. ComCode, ClassCode and RiskCode must be
		// non-null, because equals is called on each of them below.
		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();
		double sumPaid = 0;
		BLCommon blCommon = new BLCommon();
		BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();
		PrpLRPrepareDataDto prpLRPrepareDataDto = null;
		// Holds one DTO per result row. Nothing is saved until the whole result set has been read,
		// so an exception during mapping leaves this call's rows unsaved.
		Collection collection = new ArrayList();
		new PubTools();
		try {
			// 拼接条件
			String strCondition = " AND 1=1 ";
			// 如果部分分公司
			if (!paraComCode.equals("") && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
				// Builds an IN list of the requested company followed by each lower company, each
				// value quote-escaped. With ComCode 3100 and arrComCode {3101}, the filter becomes
				// AND a.ComCode IN ('3100','3101') . arrComCode must be non-null here; generate
				// fills it in exactly this case.
				strCondition = " AND a.ComCode IN ('" + escapeSqlLiteral(paraComCode) + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strCondition = strCondition + ",'" + escapeSqlLiteral(arrComCode[j]) + "'";
				}
				strCondition = strCondition + ") ";
			}

			// 险类
			if (!paraClassCode.equals("")) {
				// Class and risk filters are appended to any company filter. The text starts from
				// the neutral AND 1=1, so it stays valid SQL whether none, some or all filters are
				// present.
				strCondition = strCondition + " AND a.ClassCode='" + escapeSqlLiteral(paraClassCode) + "'";
			}

			// 险种
			if (!paraRiskCode.equals("")) {
				// Alias a is PrpLclaim in both query branches, so the class and risk filters test
				// the claim's own codes. The grouped output, by contrast, reports the
				// compensation's ClassCode and RiskCode from alias b.
				strCondition = strCondition + " AND a.RiskCode='" + escapeSqlLiteral(paraRiskCode) + "'";
			}

			// 非机动车
			String strSQL = " select a.ComCode,b.ClassCode,b.RiskCode,'' as KindCode,c.Currency4 as Currency,d.CustomerType ,sum(c.SumRealpay ) as SumPaid "
					// 立案表，计算书表，分项赔款表，被保险人代码表,保单信息总表
					+ " from  prplclaim a,PrpLcompensate b,PrpLloss c,PrpDcustomer d,PrpCmain e"
					// 立案表.索赔号==计算书表.索赔号
					+ " where a.claimno = b.claimno"
					// 计算书表.计算书号码==分项赔款表.计算书号码
					+ " AND b.CompensateNo=c.CompensateNo"
					// 立案表.保单号==保单信息总表.保单号
					+ " AND a.PolicyNo=e.PolicyNo"
					// 保单信息总表.被保险人代码==被保险人代码表.客户代码
					+ " AND e.InsuredCode=d.CustomerCode" + " And b.UnderWriteEndDate BETWEEN '"
					+ escapeSqlLiteral(prpLRConditionDto.getStartDate()) + "' AND '" + escapeSqlLiteral(prpLRConditionDto.getEndDate()) + "' " + " AND b.UnderWriteFlag in ('1','3')"
					+ strCondition + " And a.DamageStartDate between '" + escapeSqlLiteral(prpLRConditionDto.getDamageStartDate()) + "' AND '"
					+ escapeSqlLiteral(prpLRConditionDto.getDamageEndDate()) + "' " + " AND b.ClassCode<>'05'" + " group BY a.ComCode,b.ClassCode,b.RiskCode,c.Currency4"
					+ ",d.CustomerType";

			// Second branch of the union. It has the same joins and filters but reads person-loss
			// lines, so each company, class, risk, currency and customer-type key can appear once
			// from property lines and once from person lines. Those rows are saved as separate
			// DTOs.
			String strSQL01 = " select a.ComCode,b.ClassCode,b.RiskCode,'' as KindCode,c.Currency4 as Currency,d.CustomerType ,sum(c.SumRealpay ) as SumPaid "
					// 立案表，计算书表，分项赔款人身表，被保险人代码表,保单信息总表
					+ " from  prplclaim a,PrpLcompensate b,PrpLPersonloss c,PrpDcustomer d,PrpCmain e"
					// 立案表.索赔号==计算书表.索赔号
					+ " where a.claimno = b.claimno"
					// 计算书表.计算书号码==分项赔款人身表.计算书号码
					+ " AND b.CompensateNo=c.CompensateNo"
					// 立案表.保单号==保单信息总表.保单号
					+ " AND a.PolicyNo=e.PolicyNo"
					// 保单信息总表.被保险人代码==被保险人代码表.客户代码
					+ " AND d.CustomerCode=e.InsuredCode" + " And b.UnderWriteEndDate BETWEEN '" + escapeSqlLiteral(prpLRConditionDto.getStartDate()) + "' AND '" + escapeSqlLiteral(prpLRConditionDto.getEndDate()) + "' "
					+ " AND b.UnderWriteFlag in ('1','3')" + strCondition + " And a.DamageStartDate between '" + escapeSqlLiteral(prpLRConditionDto.getDamageStartDate()) + "' AND '"
					+ escapeSqlLiteral(prpLRConditionDto.getDamageEndDate()) + "' " + " AND b.ClassCode<>'05'" + " group BY a.ComCode,b.ClassCode,b.RiskCode,c.Currency4"
					+ ",d.CustomerType";

			// 其他收费（不参与查询）
			String strSQL02 = " select a.ComCode,b.ClassCode,b.RiskCode,'' as KindCode,c.Currency as Currency"
					// 立案表，计算书表，其他收费表
					+ " ,sum(c.SumRealpay ) as SumPaid " + " from  prplclaim a,PrpLcompensate b,PrpLcharge c"
					// 立案表.索赔号==计算书表.索赔号
					+ " where a.claimno = b.claimno"
					// 计算书表.计算书号码==其他收费表.计算书号码
					+ " AND b.CompensateNo=c.CompensateNo" + " And b.UnderWriteEndDate BETWEEN '" + escapeSqlLiteral(prpLRConditionDto.getStartDate()) + "' AND '" + escapeSqlLiteral(prpLRConditionDto.getEndDate()) + "' "
					+ " AND b.UnderWriteFlag in ('1','3')" + strCondition + " And a.DamageStartDate between '" + escapeSqlLiteral(prpLRConditionDto.getDamageStartDate()) + "' AND '"
					+ escapeSqlLiteral(prpLRConditionDto.getDamageEndDate()) + "' " + " AND c.ChargeCode='03'" + " AND b.ClassCode<>'05'"
					+ " group BY a.ComCode,b.ClassCode,b.RiskCode,c.Currency";
			// UNION ALL keeps duplicate rows. Two identical keys with different amounts from the
			// two branches therefore stay as two rows instead of being merged or dropped.
			strSQL = strSQL + " UNION ALL " + strSQL01;
			rsPaid = dbpool.query(strSQL);
			
			// Each grouped row becomes one prepare DTO. KindCode is the literal empty text in this
			// non-car query, so both the risk category and the kind code receive that value.
			while (rsPaid.next()) {
				// 赋值
				strClassCode = rsPaid.getString("ClassCode");
				strRiskCode = rsPaid.getString("RiskCode");
				strCurrency = rsPaid.getString("Currency");
				sumPaid = rsPaid.getDouble("SumPaid");
				// 新建一个PrpLRPrepareDataDto
				prpLRPrepareDataDto = new PrpLRPrepareDataDto();

				// 复制到PrpLRPrepareDataDto中
				prpLRPrepareDataDto.setSumPaid(sumPaid);
				// Pay flag 20 marks gross paid amounts. generateForcastPaid later selects rows
				// with flags 01, 20, 07 and 23 from the same table.
				prpLRPrepareDataDto.setPayFlag("20");

				prpLRPrepareDataDto.setComCode(rsPaid.getString("ComCode"));

				prpLRPrepareDataDto.setClassCode(strClassCode);
				// RiskCatagory is whatever BLCommon.transferClassToClassClass returns for the
				// row's class and kind code. The same call pattern appears in every worker of this
				// class.
				prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(rsPaid.getString("ClassCode"), rsPaid.getString("KindCode")));
				prpLRPrepareDataDto.setRiskCode(strRiskCode);
				prpLRPrepareDataDto.setCurrency(strCurrency);
				prpLRPrepareDataDto.setKindCode(rsPaid.getString("KindCode"));
				// AccidentMonth and PaymentMonth come from the condition, not from the row, so
				// every row saved by one call shares them. The end and start dates are wrapped as
				// DateTime objects built from the condition's strings.
				prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
				prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
				prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
				prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
				// InsuredType is the CustomerType of the policy's insured, reached through
				// PrpCmain.InsuredCode. That is why PrpDcustomer and PrpCmain are joined in both
				// branches.
				prpLRPrepareDataDto.setInsuredType(rsPaid.getString("CustomerType"));
				collection.add(prpLRPrepareDataDto);
			}
			// 保存到准备金表
			blPrpLRPrepareData.savePrepareData(collection);
			
		} catch (Exception e) {
			// Failures from the query, the mapping or the save land here. The stack trace is
			// printed and the same exception is rethrown, so the 0 set here is never returned to
			// the caller.
			intResult = 0;
			e.printStackTrace();
			throw e;
		}

		return intResult;
	}

	/**
	 * 生成已决清单--机动车
	 * 
	 * @param prpLRConditionDto
	 * @param arrComCode
	 * @param dbpool
	 * @return
	 * @throws Exception
	 */
	public int generateCarPaid(PrpLRConditionDto prpLRConditionDto, String[] arrComCode, DbPool dbpool) throws Exception {

		// Same contract as generatePaid: returns 1 or throws.
		int intResult = 1;
		// 结果集
		ResultSet rsPaid = null;
		// 局部变量
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();
		double sumPaid = 0;
		BLCommon blCommon = new BLCommon();
		BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();
		PrpLRPrepareDataDto prpLRPrepareDataDto = null;
		Collection collection = new ArrayList();
		new PubTools();
		try {
			// 拼接条件
			String strCondition = " AND 1=1 ";
			// 如果部分分公司
			if (!paraComCode.equals("") && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
				// Same company filter as generatePaid. Alias a is PrpLclaim in this query as well,
				// so the company, class and risk tests apply to the claim row.
				strCondition = " AND a.ComCode IN ('" + escapeSqlLiteral(paraComCode) + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strCondition = strCondition + ",'" + escapeSqlLiteral(arrComCode[j]) + "'";
				}
				strCondition = strCondition + ") ";
			}
			// 险类
			if (!paraClassCode.equals("")) {
				strCondition = strCondition + " AND a.ClassCode='" + escapeSqlLiteral(paraClassCode) + "'";
			}

			// 险种
			if (!paraRiskCode.equals("")) {
				strCondition = strCondition + " AND a.RiskCode='" + escapeSqlLiteral(paraRiskCode) + "'";
			}

			// The car branch is limited to claim class 05 and also grouped by kind code, giving
			// one row per company, class, risk, kind, currency and customer type. Amounts come
			// from loss lines of compensations with UnderWriteFlag 1 or 3, approved within the
			// start–end window, on claims whose damage date lies in the damage window.
			String strSQL = "  SELECT a.ComCode,a.ClassCode,b.RiskCode,b.KindCode,b.Currency4 AS Currency,d.CustomerType,sum(b.SumRealPay ) AS SumPaid "
					// 立案表，分项赔款表，计算书表，被保险人代码表,保单信息总表
					+ " FROM PrpLclaim a,PrpLloss b,PrpLcompensate c,PrpDcustomer d,PrpCmain e "
					// 立案表.索赔号==计算书表.索赔号
					+ " WHERE b.CompensateNo=c.CompensateNo AND a.ClaimNo=c.ClaimNo AND a.PolicyNo=e.PolicyNo AND d.CustomerCode=e.InsuredCode"
					+ " And c.UnderWriteEndDate BETWEEN '" + escapeSqlLiteral(prpLRConditionDto.getStartDate()) + "' AND '" + escapeSqlLiteral(prpLRConditionDto.getEndDate()) + "' " + " AND c.UnderWriteFlag in ('1','3')"
					+ strCondition + " And a.DamageStartDate between '" + escapeSqlLiteral(prpLRConditionDto.getDamageStartDate()) + "' AND '" + escapeSqlLiteral(prpLRConditionDto.getDamageEndDate()) + "' "
					+ " And a.ClassCode ='05'" + " Group by a.ComCode,a.ClassCode,b.RiskCode,b.KindCode,b.Currency4" + " ,d.CustomerType";

			// Person-loss branch with the same filters and grouping, so each key may also appear
			// here with its person-loss total.
			String strSQL02 = "  SELECT a.ComCode,a.ClassCode,b.RiskCode,b.KindCode,b.Currency4 AS Currency,d.CustomerType,sum(b.SumRealPay ) AS SumPaid "
					// 立案表，分项赔款人身表，计算书表，客户表
					+ " FROM PrpLclaim a,PrpLPersonloss b,PrpLcompensate c,PrpDcustomer d,PrpCmain e "
					// 立案表.索赔号==计算书表.索赔号
					+ " WHERE b.CompensateNo=c.CompensateNo AND a.ClaimNo=c.ClaimNo AND a.PolicyNo=e.PolicyNo AND d.CustomerCode=e.InsuredCode"
					+ " And c.UnderWriteEndDate BETWEEN '" + escapeSqlLiteral(prpLRConditionDto.getStartDate()) + "' AND '" + escapeSqlLiteral(prpLRConditionDto.getEndDate()) + "' " + " AND c.UnderWriteFlag in ('1','3')"
					+ strCondition + " And a.DamageStartDate between '" + escapeSqlLiteral(prpLRConditionDto.getDamageStartDate()) + "' AND '" + escapeSqlLiteral(prpLRConditionDto.getDamageEndDate()) + "' "
					+ " And a.ClassCode ='05'" + " Group by a.ComCode,a.ClassCode,b.RiskCode,b.KindCode,b.Currency4" + " ,d.CustomerType";

			// 其他收费（不参与查询）
			String strSQL05 = "  SELECT a.ComCode,a.ClassCode,b.RiskCode,b.KindCode,b.Currency AS Currency,sum(b.SumRealPay ) AS SumPaid "
					// 立案表，其他收费表，计算书表
					+ " FROM PrpLclaim a,PrpLcharge b,PrpLcompensate c "
					// 立案表.索赔号==计算书表.索赔号
					+ " WHERE b.CompensateNo=c.CompensateNo AND a.ClaimNo=c.ClaimNo"
					+ " And c.UnderWriteEndDate BETWEEN '" + escapeSqlLiteral(prpLRConditionDto.getStartDate()) + "' AND '" + escapeSqlLiteral(prpLRConditionDto.getEndDate()) + "' " + " AND c.UnderWriteFlag in ('1','3')"
					+ strCondition + " And a.DamageStartDate between '" + escapeSqlLiteral(prpLRConditionDto.getDamageStartDate()) + "' AND '" + escapeSqlLiteral(prpLRConditionDto.getDamageEndDate()) + "' " + " AND b.ChargeCode='03'"
					+ " And a.ClassCode ='05'" + " Group by a.ComCode,a.ClassCode,b.RiskCode,b.KindCode,b.Currency";

			// The separator is " UNION ALL" with no trailing space. strSQL02 begins with two
			// spaces, so the keywords stay separated in the combined text.
			strSQL = strSQL + " UNION ALL" + strSQL02;

			rsPaid = dbpool.query(strSQL);
			
			// In the car query KindCode is a real column of the loss line.
			// transferClassToClassClass and setKindCode therefore receive the actual kind, unlike
			// the non-car rows, which carry the empty literal.
			while (rsPaid.next()) {
				// 赋值
				strClassCode = rsPaid.getString("ClassCode");
				strRiskCode = rsPaid.getString("RiskCode");
				strCurrency = rsPaid.getString("Currency");
				sumPaid = rsPaid.getDouble("SumPaid");
				// 新建一个PrpLRPrepareDataDto
				prpLRPrepareDataDto = new PrpLRPrepareDataDto();

				// 复制到PrpLRPrepareDataDto中
				prpLRPrepareDataDto.setSumPaid(sumPaid);
				// Same flag 20 as the non-car method. The two sets of gross paid rows differ only
				// by class code: 05 here, anything else there.
				prpLRPrepareDataDto.setPayFlag("20");

				prpLRPrepareDataDto.setComCode(rsPaid.getString("ComCode"));

				prpLRPrepareDataDto.setClassCode(strClassCode);
				prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(rsPaid.getString("ClassCode"), rsPaid.getString("KindCode")));
				prpLRPrepareDataDto.setRiskCode(strRiskCode);
				prpLRPrepareDataDto.setCurrency(strCurrency);
				prpLRPrepareDataDto.setKindCode(rsPaid.getString("KindCode"));
				prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
				prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
				prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
				prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
				prpLRPrepareDataDto.setInsuredType(rsPaid.getString("CustomerType"));
				collection.add(prpLRPrepareDataDto);
			}
			// 保存到准备金表
			blPrpLRPrepareData.savePrepareData(collection);
		} catch (Exception e) {
			// Prints, marks 0 and rethrows. The rows collected so far are discarded with the local
			// collection.
			e.printStackTrace();
			intResult = 0;
			throw e;
		}

		return intResult;
	}

	/**
	 * 转义SQL字符串常量中的单引号
	 * 
	 * @param value
	 * @return
	 */
	private static String escapeSqlLiteral(Object value) {
		// Doubles each single quote so the value can sit inside a quoted SQL literal; O'Brien
		// becomes O''Brien. A null value returns null, and Java string concatenation then writes
		// the four letters null into the SQL text.
		if (value == null) {
			return null;
		}
		// replaceAll treats its first argument as a regular expression. A single quote has no
		// special meaning there and the replacement contains no dollar sign or backslash, so the
		// call acts as a plain replacement. toString lets non-String arguments through as well.
		return value.toString().replaceAll("'", "''");
	}


	/*
	 * Builds prepare data for paid loss records by querying the database with the
	 * given conditions and saving the resulting rows.
	 */

	/**
	 * Extracts the paid amounts of class 'L' claims, grouped by kind article,
	 * and saves them as prepare data with pay flag "20".
	 *
	 * @param prpLRConditionDto query conditions
	 * @param arrComCode additional company codes for the company filter
	 * @param dbpool database pool
	 * @return 1 when the data was saved; any exception is rethrown
	 */
	public int generateLRiskPaid(PrpLRConditionDto prpLRConditionDto,String[] arrComCode,DbPool dbpool) throws Exception {
		// Same contract as the other workers: returns 1 or throws. Unlike generatePaid, no
		// customer type is read here.
		int intResult=1;

		String strClassCode="";
		String strRiskCode="";
		String strCurrency="";

		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();
		double sumPaid = 0.00;//paid amount in the current calculation period

		BLCommon blCommon=new BLCommon();
		BLPrpLRPrepareData blPrpLRPrepareData=new BLPrpLRPrepareData();
		PrpLRPrepareDataDto prpLRPrepareDataDto = null;
		Collection collection = new ArrayList();

		new PubTools();

		try {
			//1.Query Condition
			String strCondition = " AND 1=1 ";

			//If association company but not root company.
			if(!"".equals(paraComCode)&&!paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))){
				// The company filter is built the same way, but through escapeSql. With String
				// arguments Java binds that name to the escapeSql(String) overload, which returns
				// null for null.
				strCondition = " AND a.ComCode IN ('"+escapeSql(paraComCode)+"'";
				for(int j=0;j<arrComCode.length;j++){
					strCondition += ","+"'"+escapeSql(arrComCode[j])+"'";
				}
				strCondition += ") ";
			}

			if(!paraClassCode.equals("")){
				strCondition += " AND a.ClassCode='"+escapeSql(paraClassCode)+"'";
			}

			if(!paraRiskCode.equals("")){
				strCondition += " AND a.RiskCode='"+escapeSql(paraRiskCode)+"'";
			}

			// L-class paid amounts re-labelled by kind article. The claim's risk must carry '2' at
			// position 10 of PrpDrisk.RiskFlag, and each loss line joins PrpDkindArticle on risk
			// and kind code. The first character of ArticleCode becomes ClassCode, the whole
			// ArticleCode becomes RiskCode, and KindCode is '1' only for articles starting with D;
			// article D12 gives class D, risk D12, kind 1. A loss line matching several articles
			// contributes its amount to each.
			String strSQL = "  SELECT a.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode,b.Currency4 AS Currency,sum(b.SumRealPay ) AS SumPaid  FROM PrpLclaim a,PrpLloss b,PrpLcompensate c,PrpDrisk,PrpDkindArticle "
							  + " WHERE b.CompensateNo=c.CompensateNo AND a.ClaimNo=c.ClaimNo"
							  + " And c.UnderWriteEndDate BETWEEN '"+escapeSql(prpLRConditionDto.getStartDate())+"' AND '"+escapeSql(prpLRConditionDto.getEndDate())+"' "
							  + " AND c.UnderWriteFlag in ('1','3')"
							  + strCondition
							  + " And a.DamageStartDate between '"+escapeSql(prpLRConditionDto.getDamageStartDate())+"' AND '"
							  + escapeSql(prpLRConditionDto.getDamageEndDate())+"' "
							  + " AND a.RiskCode=PrpDrisk.RiskCode AND a.RiskCode=PrpDkindArticle.RiskCode AND substr(PrpDrisk.RiskFlag,10,1)='2'"
							  + " AND b.KindCode=PrpDkindArticle.KindCode"
								+ " And a.ClassCode ='L'"
							  + " Group by a.ComCode,substr(PrpDkindArticle.ArticleCode,1,1),PrpDkindArticle.ArticleCode,decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1',''),b.Currency4";

			// Person-loss branch with identical article mapping, filters and grouping. The union
			// therefore adds person-loss totals under the same article keys.
			String strSQL02 =  "  SELECT a.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode,b.Currency4 AS Currency,sum(b.SumRealPay ) AS SumPaid  FROM PrpLclaim a,PrpLPersonloss b,PrpLcompensate c,PrpDrisk,PrpDkindArticle "
								+ " WHERE b.CompensateNo=c.CompensateNo AND a.ClaimNo=c.ClaimNo"
							  + " And c.UnderWriteEndDate BETWEEN '"+escapeSql(prpLRConditionDto.getStartDate())+"' AND '"+escapeSql(prpLRConditionDto.getEndDate())+"' "
							  + " AND c.UnderWriteFlag in ('1','3')"
							  + strCondition
							  + " And a.DamageStartDate between '"+escapeSql(prpLRConditionDto.getDamageStartDate())+"' AND '"
							  + escapeSql(prpLRConditionDto.getDamageEndDate())+"' "
							  + " AND a.RiskCode=PrpDrisk.RiskCode AND a.RiskCode=PrpDkindArticle.RiskCode AND substr(PrpDrisk.RiskFlag,10,1)='2'"
							  + " AND b.KindCode=PrpDkindArticle.KindCode"
							  + " And a.ClassCode ='L'"
							  + " Group by a.ComCode,substr(PrpDkindArticle.ArticleCode,1,1),PrpDkindArticle.ArticleCode,decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1',''),b.Currency4";

			//Charge query; it is built but not added to the union below.
			String strSQL03 =  "  SELECT a.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode,b.Currency AS Currency,sum(b.SumRealPay ) AS SumPaid  FROM PrpLclaim a,PrpLcharge b,PrpLcompensate c,PrpDrisk,PrpDkindArticle "
								+ " WHERE b.CompensateNo=c.CompensateNo AND a.ClaimNo=c.ClaimNo"
							  + " And c.UnderWriteEndDate BETWEEN '"+escapeSql(prpLRConditionDto.getStartDate())+"' AND '"+escapeSql(prpLRConditionDto.getEndDate())+"' "
							  + " AND c.UnderWriteFlag in ('1','3')"
							  + strCondition
							  + " And a.DamageStartDate between '"+escapeSql(prpLRConditionDto.getDamageStartDate())+"' AND '"
							  + escapeSql(prpLRConditionDto.getDamageEndDate())+"' "
							  + " AND b.ChargeCode='03'"
							  + " AND a.RiskCode=PrpDrisk.RiskCode AND a.RiskCode=PrpDkindArticle.RiskCode AND substr(PrpDrisk.RiskFlag,10,1)='2'"
							  + " AND b.KindCode=PrpDkindArticle.KindCode"
							  + " And a.ClassCode ='L'"
							  + " Group by a.ComCode,substr(PrpDkindArticle.ArticleCode,1,1),PrpDkindArticle.ArticleCode,decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1',''),b.Currency";
			//Add union all strSQL02.
			strSQL= strSQL + " UNION ALL" + strSQL02;

			//2.Extract Data

			ResultSet rs = dbpool.query(strSQL);

			// No CustomerType column is selected in these L-class queries, so InsuredType is left
			// unset on these DTOs.
			while(rs.next()){

				strClassCode = rs.getString("ClassCode");
				strRiskCode=rs.getString("RiskCode");
				strCurrency=rs.getString("Currency");
				sumPaid=rs.getDouble("SumPaid");

				//Every Indicator's Dto
				prpLRPrepareDataDto = new PrpLRPrepareDataDto();
				prpLRPrepareDataDto.setSumPaid(sumPaid);
				// Same gross paid flag 20 as generatePaid. These rows carry article-based class
				// and risk codes instead of the claim's own codes.
				prpLRPrepareDataDto.setPayFlag("20");
				prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
				prpLRPrepareDataDto.setClassCode(strClassCode);
				prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"),rs.getString("KindCode")));
				prpLRPrepareDataDto.setRiskCode(strRiskCode);
				prpLRPrepareDataDto.setCurrency(strCurrency);
				prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
				prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
				prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
				prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
				prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));

				collection.add(prpLRPrepareDataDto);
			}
			//3.Persist extracted result

			blPrpLRPrepareData.savePrepareData(collection);

		}catch(Exception e){
			// Prints, sets 0 and rethrows, as in the other workers.
			e.printStackTrace();
			intResult=0;
			throw e;
		}
		return intResult;

	}

	/**
	 * Extracts the paid amounts net of the proportional reinsurance share,
	 * grouped by insured customer type, and saves them as prepare data with
	 * pay flag "23".
	 *
	 * @param prpLRConditionDto query conditions
	 * @param arrComCode additional company codes for the company filter
	 * @param dbpool database pool
	 * @return 1 when the data was saved; any exception is rethrown
	 */
	public int generatePaidOut(PrpLRConditionDto prpLRConditionDto,String[] arrComCode,DbPool dbpool) throws Exception {
		// Same contract: returns 1 or throws.
		int intResult=1;
		String strClassCode="";
		String strRiskCode="";
		String strCurrency="";

		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();
		double sumThisPaid = 0.00;//paid amount in the current calculation period
		double sumThisPaidCNY = 0.00;

		BLCommon blCommon=new BLCommon();
		BLPrpLRPrepareData blPrpLRPrepareData=new BLPrpLRPrepareData();
		PrpLRPrepareDataDto prpLRPrepareDataDto = null;
		Collection collection = new ArrayList();

		new PubTools();

		try {

			//1.Query Condition
			String strCondition = " AND 1=1 ";

			//If association company but not root company.
			if(!"".equals(paraComCode)&&!paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))){
				// The filter uses the upper-case alias A, while the query text declares a
				// lower-case alias a. Unquoted SQL identifiers are case-insensitive, so both name
				// the same PrpLclaim alias.
				strCondition = " AND A.ComCode IN ('"+escapeSql(paraComCode)+"'";
				for(int j=0;j<arrComCode.length;j++){
					strCondition += ","+"'"+escapeSql(arrComCode[j])+"'";
				}
				strCondition += ") ";
			}

			if(!paraClassCode.equals("")){
				strCondition += " AND A.ClassCode='"+escapeSql(paraClassCode)+"'";
			}

			if(!paraRiskCode.equals("")){
				strCondition += " AND A.RiskCode='"+escapeSql(paraRiskCode)+"'";
			}

			// Retained paid amount. For each FloRepay PayNo, the Rate subquery divides the summed
			// ShareRate of FloShare rows whose ReinsMode starts with 1 by the summed ShareRate of
			// all rows. Each loss line is multiplied by one minus that fraction: with shares 30
			// (mode 1) and 70 (other) the fraction is 0.3, and 1000 paid contributes 700. Rate is
			// an inner join, so only claims numbered as a PayNo appear.
			String strSQL = "  SELECT a.ComCode,a.ClassCode,b.RiskCode,'' as KindCode,b.Currency4 AS Currency,d.CustomerType,sum(b.SumRealPay*(1-Rate.ShareRate) ) AS SumPaid  FROM PrpLclaim a,PrpLloss b,PrpLcompensate c,PrpDcustomer d,PrpCmain e "
												+",(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate "
												+ "  WHERE b.CompensateNo=c.CompensateNo AND a.ClaimNo=c.ClaimNo AND c.ClaimNo=Rate.PayNo"
												+ " AND a.PolicyNo=e.PolicyNo AND d.CustomerCode=e.InsuredCode"
												+ " And c.UnderWriteEndDate BETWEEN '"+escapeSql(prpLRConditionDto.getStartDate())+"' AND '"+escapeSql(prpLRConditionDto.getEndDate())+"' "
												+ " AND c.UnderWriteFlag in ('1','3')"
				                                + strCondition
												+ " And a.DamageStartDate between '"+escapeSql(prpLRConditionDto.getDamageStartDate())+"' AND '"
												+ escapeSql(prpLRConditionDto.getDamageEndDate())+"' "
												+ " And a.ClassCode <>'05'"
				                                + " Group by a.ComCode,a.ClassCode,b.RiskCode,b.Currency4,d.CustomerType";

			// Person-loss branch with the same Rate scaling, filters and grouping by company,
			// class, risk, currency and customer type.
			String strSQL02 =  "  SELECT a.ComCode,a.ClassCode,b.RiskCode,'' as KindCode,b.Currency4 AS Currency,d.CustomerType,sum(b.SumRealPay*(1-Rate.ShareRate) ) AS SumPaid  FROM PrpLclaim a,PrpLPersonloss b,PrpLcompensate c,PrpDcustomer d,PrpCmain e "
											  +",(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate "
												+ "  WHERE b.CompensateNo=c.CompensateNo AND a.ClaimNo=c.ClaimNo AND c.ClaimNo=Rate.PayNo"
												+ " AND a.PolicyNo=e.PolicyNo AND d.CustomerCode=e.InsuredCode"
												+ " And c.UnderWriteEndDate BETWEEN '"+escapeSql(prpLRConditionDto.getStartDate())+"' AND '"+escapeSql(prpLRConditionDto.getEndDate())+"' "
												+ " AND c.UnderWriteFlag in ('1','3')"
				                                + strCondition
												+ " And a.DamageStartDate between '"+escapeSql(prpLRConditionDto.getDamageStartDate())+"' AND '"
												+ escapeSql(prpLRConditionDto.getDamageEndDate())+"' "
												+ " And a.ClassCode <>'05'"
				                                + " Group by a.ComCode,a.ClassCode,b.RiskCode,b.Currency4 ,d.CustomerType";

			//Charge query; it is built but not added to the union below.
			String strSQL03 =  "  SELECT a.ComCode,a.ClassCode,b.RiskCode,'' as KindCode,b.Currency AS Currency,sum(b.SumRealPay*(100-FcoShare.ShareRate)/100 ) AS SumPaid  FROM PrpLclaim a,PrpLcharge b,PrpLcompensate c,FcoRePolicy d"
												+",(select RePolicyNo,sum(sharerate) as ShareRate from FcoShare where substr(FcoShare.ReinsMode,1,1)='1' group by RePolicyNo) FcoShare "
												+ "  WHERE b.CompensateNo=c.CompensateNo AND a.ClaimNo=c.ClaimNo"
												+ " AND a.PolicyNo=d.PolicyNo AND d.RePolicyNo=FcoShare.RePolicyNo"
												+ " And c.UnderWriteEndDate BETWEEN '"+escapeSql(prpLRConditionDto.getStartDate())+"' AND '"+escapeSql(prpLRConditionDto.getEndDate())+"' "
												+ " AND c.UnderWriteFlag in ('1','3')"
				                                + strCondition
												+ " And a.DamageStartDate between '"+escapeSql(prpLRConditionDto.getDamageStartDate())+"' AND '"
												+ escapeSql(prpLRConditionDto.getDamageEndDate())+"' "
												+ " AND b.ChargeCode='03'"
												+ " AND (a.ClassCode>'05' or a.ClassCode<'05') AND a.ClassCode<>'L'"
				                                + " Group by a.ComCode,a.ClassCode,b.RiskCode,b.Currency";
			// Combines the scaled property and person branches. Both carry the empty KindCode
			// literal, so the loop maps them the same way.
			strSQL= strSQL + " UNION ALL " + strSQL02;

			//2.Extract Data

			ResultSet rs = dbpool.query(strSQL);

			// Each row becomes one DTO with the scaled amount in SumPaid.
			while(rs.next()){

				strClassCode = rs.getString("ClassCode");
				strRiskCode=rs.getString("RiskCode");
				strCurrency=rs.getString("Currency");
				sumThisPaid=rs.getDouble("SumPaid");

				//Every Indicator's Dto
				prpLRPrepareDataDto = new PrpLRPrepareDataDto();
				prpLRPrepareDataDto.setSumPaid(sumThisPaid);
				// Flag 23 marks paid amounts net of the fraction computed above. generatePaid
				// writes the gross flag 20 rows for the same keys.
				prpLRPrepareDataDto.setPayFlag("23");
				prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
				prpLRPrepareDataDto.setClassCode(strClassCode);
				prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"),rs.getString("KindCode")));
				prpLRPrepareDataDto.setRiskCode(strRiskCode);
				prpLRPrepareDataDto.setCurrency(strCurrency);
				prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
				prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
				prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
				prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
				prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
				prpLRPrepareDataDto.setInsuredType(rs.getString("CustomerType"));

				collection.add(prpLRPrepareDataDto);
			}

			//3.Persist extracted result

			blPrpLRPrepareData.savePrepareData(collection);
		}catch(Exception e){
			// Sets 0, prints and rethrows.
			intResult=0;
			e.printStackTrace();
			throw e;
		}
		return intResult;

	}

	/**
	 * Extracts the paid amounts from FliRePay together with its person loss
	 * and item records, and saves them as prepare data with pay flag "20".
	 *
	 * @param prpLRConditionDto query conditions
	 * @param arrComCode additional company codes for the company filter
	 * @param dbpool database pool
	 * @return 1 when the data was saved; any exception is rethrown
	 */
	public int generatePaidFci(PrpLRConditionDto prpLRConditionDto,String[] arrComCode,DbPool dbpool) throws Exception {
		// Same contract: returns 1 or throws.
		int intResult=1;
		String strClassCode="";
		String strRiskCode="";
		String strCurrency="";

		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();
		double sumThisPaid = 0.00;//paid amount in the current calculation period
		double sumThisPaidCNY = 0.00;

		BLCommon blCommon=new BLCommon();
		BLPrpLRPrepareData blPrpLRPrepareData=new BLPrpLRPrepareData();
		PrpLRPrepareDataDto prpLRPrepareDataDto = null;
		Collection collection = new ArrayList();

		new PubTools();

		try {

			//1.Query Condition
			String strCondition = " AND 1=1 ";

			//If association company but not root company.
			if(!"".equals(paraComCode)&&!paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))){
				// The filter uses alias A, which here is FliRePay itself. Company, class and risk
				// are tested on the repayment record rather than on a claim.
				strCondition = " AND A.ComCode IN ('"+escapeSql(paraComCode)+"'";
				for(int j=0;j<arrComCode.length;j++){
					strCondition += ","+"'"+escapeSql(arrComCode[j])+"'";
				}
				strCondition += ") ";
			}

			if(!paraClassCode.equals("")){
				strCondition += " AND A.ClassCode='"+escapeSql(paraClassCode)+"'";
			}

			if(!paraRiskCode.equals("")){
				strCondition += " AND A.RiskCode='"+escapeSql(paraRiskCode)+"'";
			}

			// Paid amounts from FliRePay joined to its person-loss lines, approved in the
			// start–end window with flag 1 or 3 and with DamageDate in the damage window. The two
			// class tests together exclude class D and class L for non-null class codes.
			String strSQL = "SELECT A.ComCode,A.ClassCode,A.RiskCode,'' as KindCode,B.Currency as Currency,sum(B.SumRealPay) as SumPay "
								+ " FROM FliRePay A,FliPersonLoss B"
								+ " WHERE  A.RepayNo=B.RepayNo"
								+ " AND A.UnderWriteEndDate BETWEEN '"+escapeSql(prpLRConditionDto.getStartDate())+"' AND '"+escapeSql(prpLRConditionDto.getEndDate())+"'"
								+ " AND A.UnderWriteFlag IN('1','3')"
								+ " AND A.DamageDate BETWEEN '"+escapeSql(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeSql(prpLRConditionDto.getDamageEndDate())+"'"
								+ strCondition
								+ " AND (A.ClassCode>'D' or A.ClassCode<'D') AND A.ClassCode<>'L'"
								+ " GROUP BY A.ComCode,A.ClassCode,A.RiskCode,B.Currency";

      // The same filters over FliReitem lines, so the union adds the item totals per key. The
      // amount alias is SumPay here, not SumPaid, and the loop reads it by that name.
      String strSQL01 = 	"SELECT A.ComCode,A.ClassCode,A.RiskCode,'' as KindCode,B.Currency as Currency,sum(B.SumRealPay) as SumPay "
								+ " FROM FliRePay A,FliReitem B"
								+ " WHERE  A.RepayNo=B.RepayNo"
								+ " AND A.UnderWriteEndDate BETWEEN '"+escapeSql(prpLRConditionDto.getStartDate())+"' AND '"+escapeSql(prpLRConditionDto.getEndDate())+"'"
								+ " AND A.UnderWriteFlag IN('1','3')"
								+ " AND A.DamageDate BETWEEN '"+escapeSql(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeSql(prpLRConditionDto.getDamageEndDate())+"'"
								+ strCondition
								+ " AND (A.ClassCode>'D' or A.ClassCode<'D') AND A.ClassCode<>'L'"
								+ " GROUP BY A.ComCode,A.ClassCode,A.RiskCode,B.Currency";


		    // UNION ALL keeps both the person-loss and item rows for the same key as separate
		    // DTOs.
		    strSQL= strSQL + " UNION ALL " +strSQL01;

			//2.Extract Data
			ResultSet rs = dbpool.query(strSQL);

			// No CustomerType or real KindCode is selected, so InsuredType stays unset and the
			// kind is the empty literal.
			while(rs.next()){

				strClassCode = rs.getString("ClassCode");
				strRiskCode=rs.getString("RiskCode");
				strCurrency=rs.getString("Currency");
				sumThisPaid=rs.getDouble("SumPay");

				//Every Indicator's Dto
				prpLRPrepareDataDto = new PrpLRPrepareDataDto();
				prpLRPrepareDataDto.setSumPaid(sumThisPaid);
				// Uses the same gross flag 20 as the Prp-based paid rows.
				prpLRPrepareDataDto.setPayFlag("20");
				prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
				prpLRPrepareDataDto.setClassCode(strClassCode);
				prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"),rs.getString("KindCode")));
				prpLRPrepareDataDto.setRiskCode(strRiskCode);
				prpLRPrepareDataDto.setCurrency(strCurrency);
				prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
				prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
				prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
				prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
				prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));

				collection.add(prpLRPrepareDataDto);
			}

			//3.Persist extracted result
			blPrpLRPrepareData.savePrepareData(collection);
		}catch(Exception e){
			// Sets 0, prints and rethrows.
			intResult=0;
			e.printStackTrace();
			throw e;
		}
		return intResult;

	}

	/**
	 * Renders a value for use inside a quoted SQL string literal by doubling
	 * its single quotes.
	 */
	private static String escapeSql(Object value) {
		// String.valueOf turns null into the text null, so a null value is written into the SQL as
		// null instead of throwing. Calls whose argument has static type String bind to the
		// escapeSql(String) overload further down, which returns null for null.
		return String.valueOf(value).replaceAll("'", "''");
	}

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
		// Same contract: returns 1 or throws; the success return sits inside the try.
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
			String strCondition = " AND 1=1 ";
			// 机构条件
			if (!paraComCode.equals("")
					&& !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
				// Company filter on the PrpLclaim alias a, built from the requested company and
				// its lower companies.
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
			// The dates are escaped once and reused in every branch, so each part of the union
			// filters on identical windows.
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

			// Both branches scale each line by one minus the Rate fraction for the claim's PayNo.
			// A SumRealPay of 500 on a claim whose mode-1 fraction is 0.2 contributes 400.
			// Grouping includes KindCode, so car rows stay per kind.
			strSQL = strSQL + " UNION ALL" + strSQL02;
			// 执行查询，并生成队列
			ResultSet rs = dbpool.query(strSQL);
			// 将结果集转化为数据准备信息链表
			while (rs.next()) {
				// Each row maps to one DTO carrying its kind code and customer type.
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
				// 被保险人类型
				prpLRPrepareDataDto.setInsuredType(rs.getString("CustomerType"));
				collection.add(prpLRPrepareDataDto);
			}
			blPrpLRPrepareData.savePrepareData(collection);
			// Returns 1 from inside the try. The catch sets 0 and rethrows, so no value is
			// returned on failure.
			return intResult;
		} catch (Exception e) {
			// The assignment has no effect on the caller because the exception is rethrown
			// immediately.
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
		// Same contract: returns 1 or throws.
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
				// Company filter on the claim alias a, combined with the L-class restriction
				// inside each branch.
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
			// The escaped dates are shared by all branches of the union.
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

			// The net amount here uses the percentage form. FcoShare sums the mode-1 sharerate per
			// RePolicyNo, and each line is multiplied by (100 − that sum)/100, so 1000 with a
			// summed rate of 40 contributes 600. The RePolicyNo IN subquery keeps only values that
			// are the smallest RePolicyNo of some policy; with rows R1 and R2 where R1 is smaller,
			// only R1 passes.
			strSQL = strSQL + " UNION ALL" + strSQL02;
			// 执行查询，并生成队列
			ResultSet rs = dbpool.query(strSQL);
			// 将结果集转化为数据准备信息链表
			while (rs.next()) {
				// Article-based class, risk and kind come from the query. No customer type is
				// selected, so InsuredType stays unset.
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
			// Returns 1 inside the try after the save has completed.
			return intResult;
		} catch (Exception e) {
			intResult = 0;
			e.printStackTrace();
			throw e;
		}
	}
	/**
	 * Collects the unpaid claim amounts for the given conditions and saves them as prepare data.
	 */
	public int generateClaimNoPaid(PrpLRConditionDto prpLRConditionDto,String[] arrComCode,DbPool dbpool) throws Exception
	{
		// Same contract: returns 1 or throws.
		int intResult = 1;
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();
		double sumNoPaid = 0;
		Collection collection = new ArrayList();
		BLCommon blCommon = new BLCommon();
		BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();
		PrpLRPrepareDataDto prpLRPrepareDataDto = null;
		new PubTools();
		try {
			// Only the end date and the damage window are used. Outstanding amounts are measured
			// as of the end date, so the condition's start date does not enter the SQL.
			String strEndDate = escapeSql(prpLRConditionDto.getEndDate());
			String strDamageStartDate = escapeSql(prpLRConditionDto.getDamageStartDate());
			String strDamageEndDate = escapeSql(prpLRConditionDto.getDamageEndDate());
			String strCondition = " AND 1=1 ";
			// In the two paid branches A is PrpLcompensate; in the estimate branch A is PrpLclaim.
			// The same filter text therefore tests the compensation's codes in one part and the
			// claim's codes in the other.
			if(!paraComCode.equals("")&&!paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE")))
			{
				strCondition = " AND A.ComCode IN ('" + escapeSql(paraComCode) + "'";
				for(int j=0;j<arrComCode.length;j++)
				{
					strCondition += ",'" + escapeSql(arrComCode[j]) + "'";
				}
				strCondition += ") ";
			}
			if(!paraClassCode.equals(""))
			{
				strCondition += " AND A.ClassCode='" + escapeSql(paraClassCode) + "'";
			}
			if(!paraRiskCode.equals(""))
			{
				strCondition += " AND A.RiskCode='" + escapeSql(paraRiskCode) + "'";
			}
			// Fixed exclusions appended after the user's filters keep car class 05 and class L
			// out; those classes are selected by generateCarClaimNoPaid and
			// generateLRiskClaimNoPaid. The two comparisons on 05 together equal ClassCode <> '05'
			// for non-null codes.
			strCondition += " AND (A.ClassCode>'05' or A.ClassCode<'05') AND A.ClassCode<>'L'";
			// Amounts paid so far on claims still open at the end date, negated. A claim counts as
			// open when EndCaseDate is null, empty or later than the end date, and it must have
			// been reported and entered on or before that date. Each loss or person-loss line of a
			// compensation approved on or before the end date contributes minus its SumRealPay.
			String strSQL =
					"SELECT A.ComCode,A.ClassCode,A.RiskCode,B.Currency4 as Currency,d.CustomerType "+
					",SUM(-B.SumRealPay "+
					") AS SumNoPaid " +
					" FROM PrpLcompensate A,PrpLloss B,PrpLclaim C,PrpDcustomer d,PrpCmain e " +
					" WHERE  A.ClaimNo=C.ClaimNo" +
					" AND A.CompensateNo=B.CompensateNo" +
					" AND C.PolicyNo=e.PolicyNo AND d.CustomerCode=e.InsuredCode"+
					" AND (C.EndCaseDate IS NULL OR C.EndCaseDate=''" +
					" OR C.EndCaseDate > '"+ strEndDate +"')"+
					" AND C.ClaimDate<='" + strEndDate +"'"+
					" AND C.InputDate<='"+ strEndDate +"'"+
					" And C.DamageStartDate"+
					" between '" + strDamageStartDate + "'"+
					" AND '" +strDamageEndDate+ "' "+
					" AND A.UnderWriteFlag IN ('1','3') AND A.UnderWriteEndDate IS NOT NULL" +
					" AND A.UnderWriteEndDate<='"+strEndDate+"'" +
					strCondition +
					" GROUP BY A.ComCode,A.ClassCode,A.RiskCode,B.Currency4,d.CustomerType"+
					" UNION ALL "+
					" SELECT A.ComCode,A.ClassCode,A.RiskCode,B.Currency4 as Currency" +
					",d.CustomerType" +
					" ,SUM(-B.SumRealPay" +
					") AS SumNoPaid " +
					" FROM PrpLcompensate A,PrpLPersonloss B,PrpLclaim C,PrpDcustomer d,PrpCmain e " +
					" WHERE  A.ClaimNo=C.ClaimNo" +
					" AND A.CompensateNo=B.CompensateNo" +
					" AND C.PolicyNo=e.PolicyNo AND d.CustomerCode=e.InsuredCode"+
					" AND (C.EndCaseDate IS NULL OR C.EndCaseDate=''" +
					" OR C.EndCaseDate > '" + strEndDate +"')"+
					" AND C.ClaimDate<='" + strEndDate+"'"+ 
					" AND C.InputDate<='"+ strEndDate +"'"+
					" And C.DamageStartDate"+
					" between '" + strDamageStartDate + "'"+
					" AND '" +strDamageEndDate+ "' "+
					" AND A.UnderWriteFlag IN ('1','3') AND A.UnderWriteEndDate IS NOT NULL"+
					" AND A.UnderWriteEndDate<='"+strEndDate+"'" +
					strCondition +
					" GROUP BY A.ComCode,A.ClassCode,A.RiskCode,B.Currency4,d.CustomerType";
			
			// Built but not part of the executed query
			String strSQL01 = "SELECT A.ComCode,A.ClassCode,A.RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2) as Currency," +
					"d.CustomerType,SUM(B.SumDefLoss" +
					"* decode(E.ExchangeRate,null,1,E.ExchangeRate)" +
					") " +
					"AS SumNoPaid " +
					"FROM PrpLclaim A,PrpLrepairFee B,PrpCexchange E,PrpDcustomer d,PrpCmain c " +
					"WHERE A.ClaimNo=B.ClaimNo" +
					" AND A.PolicyNo=E.PolicyNo(+) " +
					" AND A.PolicyNo=c.PolicyNo AND d.CustomerCode=c.InsuredCode"+
					" AND (A.EndCaseDate IS "+
					" NULL OR A.EndCaseDate=''" +
					" OR A.EndCaseDate > '" + prpLRConditionDto.getEndDate() +"') "+ 
					" AND A.ClaimDate<='" + prpLRConditionDto.getEndDate()+"'"+
					" AND A.InputDate<='"+ prpLRConditionDto.getEndDate() +"'"+
					" And A.DamageStartDate"+
					" between '" + prpLRConditionDto.getDamageStartDate() + "'" + 
					" AND '" +prpLRConditionDto.getDamageEndDate()+ "' " +
					strCondition +  
					" AND NOT EXISTS (Select 1 from PrpLcompensate Where" +
					" PrpLcompensate.ClaimNo=A.ClaimNo)" +//无赔款计算书号
					" GROUP BY A.ComCode,A.ClassCode,A.RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2)"+
					" ,d.CustomerType"+
					" UNION ALL "+
					" SELECT A.ComCode,A.ClassCode,A.RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2) as Currency" +
					",d.CustomerType" +
					",SUM(B.SumDefLoss" +
					"* decode(E.ExchangeRate,null,1,E.ExchangeRate)" +
					") " +
					"AS SumNoPaid " +
					"FROM PrpLclaim A,PrpLcomponent B,PrpCexchange E,PrpDcustomer d,PrpCmain c " +
					"WHERE A.ClaimNo=B.ClaimNo" +
					" AND A.PolicyNo=E.PolicyNo(+) " +
					" AND A.PolicyNo=c.PolicyNo AND d.CustomerCode=c.InsuredCode"+
					" AND (A.EndCaseDate IS "+
					" NULL OR A.EndCaseDate=''"+
					" OR A.EndCaseDate > '"+ prpLRConditionDto.getEndDate() +"') "+ 
					" AND A.ClaimDate<='" + prpLRConditionDto.getEndDate()+"'"+
					" AND A.InputDate<='"+ prpLRConditionDto.getEndDate() +"'"+
					" And A.DamageStartDate"+
					" between '" + prpLRConditionDto.getDamageStartDate() + "'" + 
					" AND '" +prpLRConditionDto.getDamageEndDate()+ "' "+
					strCondition +  
					" AND NOT EXISTS (Select 1 from PrpLcompensate Where" +
					" PrpLcompensate.ClaimNo=A.ClaimNo)" +//无赔款计算书号
					" GROUP BY A.ComCode,A.ClassCode,A.RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2)"+
					" ,d.CustomerType"+
					" UNION ALL "+
					" SELECT A.ComCode,A.ClassCode,A.RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2) as Currency" +
					",d.CustomerType" +
					",SUM(B.SumDefLoss" +
					"* decode(E.ExchangeRate,null,1,E.ExchangeRate)" +
					") " +
					"AS SumNoPaid " +
					"FROM PrpLclaim A,PrpLperson B,PrpCexchange E,PrpDcustomer d,PrpCmain c " +
					"WHERE A.ClaimNo=B.ClaimNo" +
					" AND A.PolicyNo=E.PolicyNo(+) " +
					" AND A.PolicyNo=c.PolicyNo AND d.CustomerCode=c.InsuredCode"+
					" AND (A.EndCaseDate IS "+
					" NULL OR A.EndCaseDate=''"+
					" OR A.EndCaseDate > '"+ prpLRConditionDto.getEndDate() +"') "+ 
					" AND A.ClaimDate<='" + prpLRConditionDto.getEndDate()+"'"+
					" AND A.InputDate<='"+ prpLRConditionDto.getEndDate() +"'"+
					" And A.DamageStartDate"+
					" between '" + prpLRConditionDto.getDamageStartDate() + "'" + 
					" AND '" +prpLRConditionDto.getDamageEndDate()+ "' "+
					strCondition +  
					" AND NOT EXISTS (Select 1 from PrpLcompensate Where" +
					" PrpLcompensate.ClaimNo=A.ClaimNo)" +//无赔款计算书号
					" GROUP BY A.ComCode,A.ClassCode,A.RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2)"+
					",d.CustomerType"+
					" UNION ALL "+
					" SELECT A.ComCode,A.ClassCode,A.RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2) as Currency" +
					",d.CustomerType" +
					",SUM(B.SumDefLoss" +
					"* decode(E.ExchangeRate,null,1,E.ExchangeRate)" +
					") " +
					"AS SumNoPaid " +
					"FROM PrpLclaim A,PrpLprop B,PrpCexchange E,PrpDcustomer d,PrpCmain c " +
					"WHERE A.ClaimNo=B.ClaimNo" +
					" AND A.PolicyNo=E.PolicyNo(+) " +
					" AND A.PolicyNo=c.PolicyNo AND d.CustomerCode=c.InsuredCode"+
					" AND (A.EndCaseDate IS "+
					" NULL OR A.EndCaseDate=''"+
					" OR A.EndCaseDate > '"+ prpLRConditionDto.getEndDate() +"') "+ 
					" AND A.ClaimDate<='" + prpLRConditionDto.getEndDate()+"'"+
					" AND A.InputDate<='"+ prpLRConditionDto.getEndDate() +"'"+
					" And A.DamageStartDate"+
					" between '" + prpLRConditionDto.getDamageStartDate() + "'" + 
					" AND '" +prpLRConditionDto.getDamageEndDate()+ "' "+
					strCondition +  
					" AND NOT EXISTS (Select 1 from PrpLcompensate Where" +
					" PrpLcompensate.ClaimNo=A.ClaimNo)" +//无赔款计算书号
					" GROUP BY A.ComCode,A.ClassCode,A.RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2)"+
					" ,d.CustomerType";
			// Estimates: SumClaim of claim-loss lines with LossFeeType P on open claims not
			// cancelled by the end date. For a claim estimated at 5000 with 2000 paid, two flag 01
			// rows of 5000 and −2000 are saved. When they share a currency, generateForcastPaid's
			// sum(SumPaid) nets them to 3000.
			String strSQL02 =  "SELECT A.ComCode,A.ClassCode,A.RiskCode,C.Currency " +
					",d.CustomerType " +
					",SUM(C.SumClaim" +
					") AS SumNoPaid " +
					" FROM PrpLclaim A,PrpLclaimLoss C,PrpDcustomer d,PrpCmain e"+
					" WHERE A.ClaimNo=C.ClaimNo"+
					" AND A.PolicyNo=e.PolicyNo AND d.CustomerCode=e.InsuredCode"+
					" AND C.LossFeeType='P'"+
					" AND (A.EndCaseDate IS "+
					" NULL "+
					" OR A.EndCaseDate > '" + strEndDate +"')"+
					" And A.ClaimDate "+
					"<= '" + strEndDate+ "'" +
					" And to_date(C.InputDate,'YYYY-MM-DD') <= '" + strEndDate+ "'" +
					" And A.DamageStartDate"+
					" between '" + strDamageStartDate + "'"+
					" AND '" +strDamageEndDate+ "' " +
					strCondition + 
					" AND (A.CancelDate IS NULL OR A.CancelDate=''"+
					" OR A.CancelDate>'" +strEndDate+"'"+
					" ) " +
					" GROUP BY A.ComCode,A.ClassCode,A.RiskCode,C.Currency"+
					" ,d.CustomerType";
			// The estimate branch leaves its currency column unaliased. UNION ALL takes column
			// names from the first branch, so the loop can read Currency for every row.
			strSQL += " UNION ALL " + strSQL02;
			
			ResultSet rs = dbpool.query(strSQL);
			// Prints the complete SQL text to standard output on every call.
			System.out.println(strSQL);
			
			// Each row becomes one flag 01 DTO. The sign of SumNoPaid is kept as is, so paid rows
			// are negative and estimate rows positive.
			while(rs.next())
			{
				strClassCode = rs.getString("ClassCode");
				strRiskCode = rs.getString("RiskCode");
				strCurrency = rs.getString("Currency");
				sumNoPaid = rs.getDouble("SumNoPaid");
				
				prpLRPrepareDataDto = new PrpLRPrepareDataDto();
				prpLRPrepareDataDto.setSumPaid(sumNoPaid);
			    // Flag 01 marks gross outstanding rows, both the positive estimates and the
			    // negative paid amounts.
			    prpLRPrepareDataDto.setPayFlag("01");
			    
			    prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
			    // No kind code is selected for non-car claims, so the risk category is derived
			    // with an empty kind and KindCode stays unset.
			    prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(strClassCode, ""));
				prpLRPrepareDataDto.setClassCode(strClassCode);
				prpLRPrepareDataDto.setRiskCode(strRiskCode);
				prpLRPrepareDataDto.setCurrency(strCurrency);
				prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
				prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
				prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
				prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
				prpLRPrepareDataDto.setInsuredType(rs.getString("CustomerType"));
				collection.add(prpLRPrepareDataDto);
			}
			blPrpLRPrepareData.savePrepareData(collection);
		} catch (Exception e) {
			// Sets 0, prints and rethrows.
			intResult = 0;
			e.printStackTrace();
			throw e;
		}
		
		return intResult;
	}

	private static String escapeSql(String value)
	{
		// The overload chosen for String arguments. It returns null for null, which concatenation
		// then writes as null. String.replace matches the quote literally, so a'b becomes a''b.
		return value == null ? null : value.replace("'", "''");
	}
	public int generateCarClaimNoPaid(PrpLRConditionDto prpLRConditionDto,
			String[] arrComCode, DbPool dbpool) throws Exception {
		// Same contract: returns 1 or throws; the success return sits inside the try.
		int intResult = 1;
		StringBuffer mSQL = null;
		String strClassCode = "";
		String strRiskCode = "";
		String strKindCode = "";
		String strCurrency = "";
		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();
		double sumNoPaid = 0.0;

		Collection collection = new ArrayList();
		BLCommon blCommon = new BLCommon();
		BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();
		PrpLRPrepareDataDto prpLRPrepareDataDto = null;
		new PubTools();
		try {
			String strCondition = " AND 1=1 ";
			if (!paraComCode.equals("") && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
				// Company filter built with sqlLiteral, which escapes quotes and passes null
				// through as null.
				strCondition = " AND A.ComCode IN ('" + sqlLiteral(paraComCode) + "'";
				for (int i = 0; i < arrComCode.length; i++) {
					strCondition += ",'" + sqlLiteral(arrComCode[i]) + "'";
				}
				strCondition += ") ";
			}
			if (!paraClassCode.equals("")) {
				strCondition += " AND A.ClassCode='" + sqlLiteral(paraClassCode) + "'";
			}
			if (!paraRiskCode.equals("")) {
				strCondition += " AND A.RiskCode='" + sqlLiteral(paraRiskCode) + "'";
			}
			// Restricts every branch to car class 05. Because it is appended after the user's
			// class filter, a request for any other class, such as 03, gives A.ClassCode='03' AND
			// A.ClassCode ='05' and matches no rows.
			strCondition += " AND A.ClassCode ='05'";

			// Escaped once and reused for each date test in the buffer and in the estimate query.
			String endDate = sqlLiteral(prpLRConditionDto.getEndDate());
			String damageStartDate = sqlLiteral(prpLRConditionDto.getDamageStartDate());
			String damageEndDate = sqlLiteral(prpLRConditionDto.getDamageEndDate());

			// The buffer holds two branches, the negated loss lines and the negated person-loss
			// lines, each grouped per kind code and customer type and joined by UNION ALL inside
			// the buffer.
			mSQL = new StringBuffer();

			// Each branch requires an open claim as of the end date, report and input dates on or
			// before it, a damage date in the damage window, and compensation approved with flag 1
			// or 3 on or before the end date.
			mSQL
					.append(
							"SELECT A.ComCode,A.ClassCode,A.RiskCode,B.Currency4 as "
									+ "Currency,B.KindCode,d.CustomerType ,")
							.append(
									"SUM(-B.SumRealPay ) AS SumNoPaid ")
							.append(
									" FROM PrpLcompensate A,PrpLloss B,PrpLclaim C,PrpDcustomer d,PrpCmain e ")
							.append(" WHERE  A.ClaimNo=C.ClaimNo").append(
									" AND A.CompensateNo=B.CompensateNo")
							.append(" AND C.PolicyNo=e.PolicyNo").append(
									" AND d.CustomerCode=e.InsuredCode")
							.append(
									" AND (C.EndCaseDate IS NULL OR C.EndCaseDate=''")
									.append(" OR C.EndCaseDate > '").append(
											endDate)
									.append("')").append(
											" AND C.ClaimDate<='").append(
											endDate)
									.append("'").append(" AND C.InputDate<='")
									.append(endDate)
									.append("'")
									.append(" And C.DamageStartDate " +
											"between '")
									.append(
											damageStartDate)
									.append("' AND '").append(
											damageEndDate)
									.append("' ")
									.append(
											" AND A.UnderWriteFlag IN ('1','3')")
									.append(
											" AND A.UnderWriteEndDate IS NOT NULL")
									.append(" AND A.UnderWriteEndDate<='")
									.append(endDate)
									.append("'").append(strCondition)
									.append(
											" GROUP BY A.ComCode,A.ClassCode,A.RiskCode,B.Currency4,B.KindCode,d.CustomerType")

									.append(" UNION ALL ")
									.append(
											" SELECT A.ComCode,A.ClassCode,A.RiskCode,B.Currency4 as Currency")
									.append(",B.KindCode,d.CustomerType").append(
											" ,SUM(-B.SumRealPay").append(
													" ) AS SumNoPaid ").append(
													" FROM PrpLcompensate A,PrpLPersonloss B,PrpLclaim C,PrpDcustomer d,PrpCmain e ")
									.append(" WHERE  A.ClaimNo=C.ClaimNo")
									.append(
											" AND A.CompensateNo=B.CompensateNo")
									.append(" AND C.PolicyNo=e.PolicyNo")
									.append(
											" AND d.CustomerCode=e.InsuredCode")
									.append(
											" AND (C.EndCaseDate IS NULL OR C.EndCaseDate=''")
									.append(" OR C.EndCaseDate > '").append(
											endDate)
									.append("')")
									.append(" AND C.ClaimDate<='").append(
											endDate)
									.append("'").append(" AND C.InputDate<='")
									.append(endDate)
									.append("'")
									.append(" And C.DamageStartDate between '")
									.append(
											damageStartDate)
									.append("' AND '").append(
											damageEndDate)
									.append("' ")
									.append(
											" AND A.UnderWriteFlag IN ('1','3')")
									.append(
											" AND A.UnderWriteEndDate IS NOT NULL")
									.append(" AND A.UnderWriteEndDate<='")
									.append(endDate)
									.append("'").append(strCondition)
									.append(
											" GROUP BY A.ComCode,A.ClassCode,A.RiskCode,B.Currency4,B.KindCode,d.CustomerType");

			// Freezes the paid part of the query before the estimate part is appended.
			String strSQL = mSQL.toString();

			// This query is built but not used in the final query
			new StringBuffer(
							"SELECT A.ComCode,A.ClassCode,A.RiskCode,"
							+ "decode(E.Currency2,null,A.Currency,E.Currency2) as Currency"
							+ ",B.KindCode,d.CustomerType,"
							+ "SUM(B.SumDefLoss* decode(E.ExchangeRate,null,1,E.ExchangeRate)) AS SumNoPaid FROM PrpLclaim A,PrpLrepairFee B,PrpCexchange E,PrpDcustomer d,PrpCmain c"
							+ " WHERE A.ClaimNo=B.ClaimNo"
							+ " AND A.PolicyNo=E.PolicyNo(+) "
							+ " AND A.PolicyNo=c.PolicyNo"
							+ " AND d.CustomerCode=c.InsuredCode"
							+ " AND (A.EndCaseDate IS  NULL OR A.EndCaseDate=''")
							.append(" OR A.EndCaseDate > '").append(
									prpLRConditionDto.getEndDate()).append(
									"') ").append(" AND A.ClaimDate<='")
							.append(prpLRConditionDto.getEndDate()).append("'")
							.append(" AND A.InputDate<='").append(
									prpLRConditionDto.getEndDate()).append("'")
							.append(" And A.DamageStartDate between '").append(
									prpLRConditionDto.getDamageStartDate())
							.append("' AND '").append(
									prpLRConditionDto.getDamageEndDate())
							.append("' ").append(strCondition)
							.append(" AND NOT EXISTS (Select 1 from PrpLcompensate Where PrpLcompensate.ClaimNo=A.ClaimNo)")
							.append(" GROUP BY A.ComCode,A.ClassCode,A.RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2),B.KindCode")
							.append(" ,d.CustomerType")
							.append(" UNION ALL ")
							.append(
									" SELECT A.ComCode,A.ClassCode,A.RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2) as Currency")
							.append(",B.KindCode,d.CustomerType")
							.append(
									",SUM(B.SumDefLoss* decode(E.ExchangeRate,null,1,E.ExchangeRate)) AS SumNoPaid ")
							.append(
									"FROM PrpLclaim A,PrpLcomponent B,PrpCexchange E,PrpDcustomer d,PrpCmain c ")
							.append("WHERE A.ClaimNo=B.ClaimNo AND A.PolicyNo=E.PolicyNo(+) ")
							.append(" AND A.PolicyNo=c.PolicyNo AND d.CustomerCode=c.InsuredCode")
							.append(" AND (A.EndCaseDate IS  NULL OR A.EndCaseDate=''")
							.append(" OR A.EndCaseDate > '").append(
									prpLRConditionDto.getEndDate()).append(
									"') ").append(" AND A.ClaimDate<='")
							.append(prpLRConditionDto.getEndDate()).append("'")
							.append(" AND A.InputDate<='").append(
									prpLRConditionDto.getEndDate()).append("'")
							.append(" And A.DamageStartDate between '").append(
									prpLRConditionDto.getDamageStartDate())
							.append("' AND '").append(
									prpLRConditionDto.getDamageEndDate())
							.append("' ").append(strCondition)
							.append(" AND NOT EXISTS (Select 1 from PrpLcompensate Where PrpLcompensate.ClaimNo=A.ClaimNo)")
							.append(" GROUP BY A.ComCode,A.ClassCode,A.RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2),B.KindCode")
							.append(" ,d.CustomerType")
							.append(" UNION ALL ")
							.append(
									" SELECT A.ComCode,A.ClassCode,A.RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2) as "
											+ "Currency")
							.append(",B.KindCode,d.CustomerType")
							.append(
									",SUM(B.SumDefLoss* decode(E.ExchangeRate,null,1,E.ExchangeRate)) AS SumNoPaid ")
							.append(
									"FROM PrpLclaim A,PrpLperson B,PrpCexchange E,PrpDcustomer d,PrpCmain c ")
							.append("WHERE A.ClaimNo=B.ClaimNo AND A.PolicyNo=E.PolicyNo(+) ")
							.append(" AND A.PolicyNo=c.PolicyNo AND d.CustomerCode=c.InsuredCode")
							.append(" AND (A.EndCaseDate IS  NULL OR A.EndCaseDate=''")
							.append(" OR A.EndCaseDate > '").append(
									prpLRConditionDto.getEndDate()).append(
									"') ").append(" AND A.ClaimDate<='")
							.append(prpLRConditionDto.getEndDate()).append("'")
							.append(" AND A.InputDate<='").append(
									prpLRConditionDto.getEndDate()).append("'")
							.append(" And A.DamageStartDate between '").append(
									prpLRConditionDto.getDamageStartDate())
							.append("' AND '").append(
									prpLRConditionDto.getDamageEndDate())
							.append("' ").append(strCondition)
							.append(" AND NOT EXISTS (Select 1 from PrpLcompensate Where PrpLcompensate.ClaimNo=A.ClaimNo)")
							.append(" GROUP BY A.ComCode,A.ClassCode,A.RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2),B.KindCode")
							.append(",d.CustomerType")
							.append(" UNION ALL ")
							.append(
									" SELECT A.ComCode,A.ClassCode,A.RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2) as Currency")
							.append(",B.KindCode,d.CustomerType")
							.append(
									",SUM(B.SumDefLoss* decode(E.ExchangeRate,null,1,E.ExchangeRate)) AS SumNoPaid ")
							.append(
									"FROM PrpLclaim A,PrpLprop B,PrpCexchange E,PrpDcustomer d,PrpCmain c ")
							.append("WHERE A.ClaimNo=B.ClaimNo AND A.PolicyNo=E.PolicyNo(+) ")
							.append(" AND A.PolicyNo=c.PolicyNo AND d.CustomerCode=c.InsuredCode")
							.append(" AND (A.EndCaseDate IS  NULL OR A.EndCaseDate=''")
							.append(" OR A.EndCaseDate > '").append(
									prpLRConditionDto.getEndDate()).append(
									"') ").append(" AND A.ClaimDate<='")
							.append(prpLRConditionDto.getEndDate()).append("'")
							.append(" AND A.InputDate<='").append(
									prpLRConditionDto.getEndDate()).append("'")
							.append(" And A.DamageStartDate between '").append(
									prpLRConditionDto.getDamageStartDate())
							.append("' AND '").append(
									prpLRConditionDto.getDamageEndDate())
							.append("' ").append(strCondition)
							.append(" AND NOT EXISTS (Select 1 from PrpLcompensate Where PrpLcompensate.ClaimNo=A.ClaimNo)")
							.append(" GROUP BY A.ComCode,A.ClassCode,A.RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2),B.KindCode")
							.append(" ,d.CustomerType").toString();

		// Estimates for open car claims not cancelled by the end date, from claim-loss lines with
		// LossFeeType P. They are grouped per claim-loss kind code, so they line up with the
		// per-kind paid rows.
		String strSql02 = new StringBuilder(
				"SELECT A.ComCode,A.ClassCode,A.RiskCode,C.Currency ,C.KindCode,d.CustomerType ,"
		)
	 .append("SUM(C.SumClaim) AS SumNoPaid ").append(
				" FROM PrpLclaim A,PrpLclaimLoss C,PrpDcustomer d,PrpCmain e").append(" WHERE A.ClaimNo=C.ClaimNo").append(
				" AND A.PolicyNo=e.PolicyNo")
				.append(" AND d.CustomerCode=e.InsuredCode").
				append(" AND C.LossFeeType='P'").append(
				" AND (A.EndCaseDate IS  NULL ").append(" OR A.EndCaseDate > '").append(endDate).append(
				"')").
				append(" And A.ClaimDate <= '").append(endDate).append("'").append(
				" And to_date(C.InputDate,'YYYY-MM-DD') <= '").append(endDate).append("'").append(
				" And A.DamageStartDate between '").append(damageStartDate).append("' AND '").append(
				damageEndDate).append("' ").
				append(strCondition)
	.append(" AND (A.CancelDate IS NULL OR A.CancelDate=''").append(" OR A.CancelDate>'").append(
				endDate).append("'").append(" ) ").
				append(
				" GROUP BY A.ComCode,A.ClassCode,A.RiskCode,C.Currency,C.KindCode").append(
						" ,d.CustomerType").toString();

// Combines the negated paid branches with the estimate branch into one query.
strSQL = strSQL + " UNION ALL " + strSql02;

			// Prints the combined SQL text to standard output on every call.
			System.out.println("CarClaimNo==========" + strSQL);

			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {

				strClassCode = rs.getString("ClassCode");
				strRiskCode = rs.getString("RiskCode");
				strKindCode = rs.getString("KindCode");
				strCurrency = rs.getString("Currency");
				sumNoPaid = rs.getDouble("SumNoPaid");

				// A null or empty currency from any branch is replaced by CNY before the DTO is
				// filled, so every saved row carries a currency code.
				if (strCurrency == null || strCurrency.equals("")) {
					strCurrency = "CNY";
				}
				prpLRPrepareDataDto = new PrpLRPrepareDataDto();
				prpLRPrepareDataDto.setSumPaid(sumNoPaid);
				// Gross outstanding flag 01, the same flag the non-car method uses. The two sets
				// of rows are told apart by class code.
				prpLRPrepareDataDto.setPayFlag("01");
				prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
				prpLRPrepareDataDto.setRiskCatagory(blCommon
						.transferClassToClassClass(strClassCode, rs
								.getString("KindCode")));
				prpLRPrepareDataDto.setClassCode(strClassCode);
				prpLRPrepareDataDto.setRiskCode(strRiskCode);
				// Car rows keep their kind code, which also feeds the risk-category derivation
				// above.
				prpLRPrepareDataDto.setKindCode(strKindCode);
				prpLRPrepareDataDto.setCurrency(strCurrency);
				prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto
						.getAccidentMonth());
				prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto
						.getPaymentMonth());
				prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto
						.getEndDate()));
				prpLRPrepareDataDto.setStartDate(new DateTime(
						prpLRConditionDto.getStartDate()));
				prpLRPrepareDataDto
						.setInsuredType(rs.getString("CustomerType"));

				collection.add(prpLRPrepareDataDto);
			}
			blPrpLRPrepareData.savePrepareData(collection);
			return intResult;
		} catch (Exception x) {
			// Sets 0, prints and rethrows.
			intResult = 0;
			x.printStackTrace();
			throw x;
		}
	}

	private static String sqlLiteral(String value) {
		// Same behaviour as escapeSql(String): null in, null out; otherwise each single quote is
		// doubled.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 将值中的单引号转义后用于拼接SQL字符串常量
	 */
	private static String escapeQuotes(Object value) {
		// Accepts any object and escapes its toString. Null returns null, which concatenation
		// writes as null.
		return value == null ? null : value.toString().replace("'", "''");
	}

	/**
	 * 原保费生成未决方法
	 * @param prpLRConditionDto
	 * @param arrComCode
	 * @param dbpool
	 */

	@SuppressWarnings("unchecked")
	public int generateLRiskClaimNoPaid(
			PrpLRConditionDto prpLRConditionDto,String[] arrComCode,DbPool dbpool)throws Exception {
		// Same contract: returns 1 or throws; the success return sits inside the try.
		int intResult		= 1;
		String strClassCode	= "";
		String strRiskCode	= "";
		String strKindCode	= "";
		String strCurrency	= "";
		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();
		double sumNoPaid	= 0D;
		Collection colTmp	= new ArrayList();
		BLCommon blCommon	= new BLCommon();
		BLPrpLRPrepareData blPrpLRPrepareData	= new BLPrpLRPrepareData();
		PrpLRPrepareDataDto prpLRPrepareDataDto	= null;
		PubTools pubtool = new PubTools();
		try{
			//获得查询条件
			String strCondition = " AND 1=1 "; 
			if(!paraComCode.equals("") && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))){
				// Company filter built with escapeQuotes. A is PrpLcompensate in the first part
				// and PrpLclaim in the assessment and estimate parts.
				strCondition = " AND A.ComCode IN ('"+escapeQuotes(paraComCode)+"'";
				for(int j=0;j<arrComCode.length;j++){					
					strCondition += ",'"+escapeQuotes(arrComCode[j])+"'";
				}
				strCondition += ") ";
			}		
			
			if(!paraClassCode.equals("")){
				strCondition += " AND A.ClassCode='"+escapeQuotes(paraClassCode)+"'";
			}
			
			if(!paraRiskCode.equals("")){
				strCondition += " AND A.RiskCode='"+escapeQuotes(paraRiskCode)+"'";
			}
			//大险种
			strCondition += " AND A.ClassCode ='L'";
			
			//未决金额
			String strSQL = 
			"SELECT A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,B.Currency4 as Currency"+
			",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode "+//收集的是否1，不是1为空
			",SUM(B.SumRealPay "+
			") AS SumNoPaid "+ 
			" FROM PrpLcompensate A,PrpLloss B,PrpLclaim C,PrpDrisk,PrpDkindArticle "+
			" WHERE  A.ClaimNo=C.ClaimNo AND A.CompensateNo=B.CompensateNo"+
			" AND (C.EndCaseDate IS NULL OR C.EndCaseDate='' OR C.EndCaseDate > '"+escapeQuotes(prpLRConditionDto.getEndDate())+"')" +
			" AND C.ClaimDate<='"+escapeQuotes(prpLRConditionDto.getEndDate())+"'" +
			" AND C.InputDate<='"+escapeQuotes(prpLRConditionDto.getEndDate())+"'"+
			" And C.DamageStartDate between '"+escapeQuotes(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeQuotes(prpLRConditionDto.getDamageEndDate())+"' "+
			" AND A.RiskCode=PrpDrisk.RiskCode AND A.RiskCode=PrpDkindArticle.RiskCode AND substr(PrpDrisk.RiskFlag,10,1)='2'"+
			" AND B.KindCode=PrpDkindArticle.KindCode"+
			strCondition+
			" GROUP BY A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1),PrpDkindArticle.ArticleCode,B.Currency4"+
			",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','')"+
			" UNION ALL "+
			" SELECT A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,B.Currency4 as Currency"+
			",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode"+
			" ,SUM(B.SumRealPay"+
			" ) AS SumNoPaid "+ 
			" FROM PrpLcompensate A,PrpLPersonloss B,PrpLclaim C,PrpDrisk,PrpDkindArticle "+
			" WHERE  A.ClaimNo=C.ClaimNo"+
			" AND A.CompensateNo=B.CompensateNo" +
			" AND (C.EndCaseDate IS NULL OR C.EndCaseDate=''"+
			" OR C.EndCaseDate > '"+escapeQuotes(prpLRConditionDto.getEndDate())+"')" +
			" AND C.ClaimDate<='"+escapeQuotes(prpLRConditionDto.getEndDate())+"'" +
			" AND C.InputDate<='"+escapeQuotes(prpLRConditionDto.getEndDate())+"'"+
			" And C.DamageStartDate between '"+escapeQuotes(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeQuotes(prpLRConditionDto.getDamageEndDate())+"' "+
			" AND A.RiskCode=PrpDrisk.RiskCode AND A.RiskCode=PrpDkindArticle.RiskCode AND substr(PrpDrisk.RiskFlag,10,1)='2'"+
			" AND B.KindCode=PrpDkindArticle.KindCode"+			
			strCondition+
			" GROUP BY A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1),PrpDkindArticle.ArticleCode,B.Currency4"+
			",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','')"+
			" UNION ALL "+
			" SELECT A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,B.Currency as Currency"+
			",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode"+
			" ,SUM(B.SumRealPay"+
			" ) AS SumNoPaid "+ 
			" FROM PrpLcompensate A,PrpLcharge B,PrpLclaim C,PrpDrisk,PrpDkindArticle "+
			" WHERE  A.ClaimNo=C.ClaimNo"+
			" AND A.CompensateNo=B.CompensateNo" +
			" AND (C.EndCaseDate IS NULL OR C.EndCaseDate=''"+
			" OR C.EndCaseDate > '"+escapeQuotes(prpLRConditionDto.getEndDate())+"')" +
			" AND C.ClaimDate<='"+escapeQuotes(prpLRConditionDto.getEndDate())+"'" +
			" AND C.InputDate<='"+escapeQuotes(prpLRConditionDto.getEndDate())+"'"+
			" And C.DamageStartDate between '"+escapeQuotes(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeQuotes(prpLRConditionDto.getDamageEndDate())+"' "+
			" AND B.ChargeCode='03'" +
			" AND A.RiskCode=PrpDrisk.RiskCode AND A.RiskCode=PrpDkindArticle.RiskCode AND substr(PrpDrisk.RiskFlag,10,1)='2'"+
			" AND B.KindCode=PrpDkindArticle.KindCode"+
			strCondition+
			" GROUP BY A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1),PrpDkindArticle.ArticleCode,B.Currency"+
			",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','')";
			
			//prplrepair费用		
			String strSQL01 = 
			"SELECT A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2) as Currency"+
			",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode"+
			",SUM(B.SumDefLoss* decode(E.ExchangeRate,null,1,E.ExchangeRate)) AS SumNoPaid "+ 
			"FROM PrpLclaim A,PrpLrepairFee B,PrpDrisk,PrpDkindArticle,PrpCexchange E "+
			"WHERE A.ClaimNo=B.ClaimNo AND A.PolicyNo=E.PolicyNo(+) "+
			" AND (A.EndCaseDate IS  NULL OR A.EndCaseDate=''"+
			" OR A.EndCaseDate > '"+escapeQuotes(prpLRConditionDto.getEndDate())+"') "+
			" AND A.ClaimDate<='"+escapeQuotes(prpLRConditionDto.getEndDate())+"'"+
			" AND A.InputDate<='"+escapeQuotes(prpLRConditionDto.getEndDate())+"'"+
			" And A.DamageStartDate between '"+escapeQuotes(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeQuotes(prpLRConditionDto.getDamageEndDate())+"' "+
			" AND A.RiskCode=PrpDrisk.RiskCode AND A.RiskCode=PrpDkindArticle.RiskCode AND substr(PrpDrisk.RiskFlag,10,1)='2'"+
			" AND B.KindCode=PrpDkindArticle.KindCode"+
			strCondition+
			" AND NOT EXISTS (Select 1 from PrpLcompensate Where"+
			" PrpLcompensate.ClaimNo=A.ClaimNo)"+
			" GROUP BY A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1),PrpDkindArticle.ArticleCode,decode(E.Currency2,null,A.Currency,E.Currency2)"+
			",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','')"+
			" UNION ALL "+
			" SELECT A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2) as Currency"+
			",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode"+
			",SUM(B.SumDefLoss* decode(E.ExchangeRate,null,1,E.ExchangeRate)) AS SumNoPaid "+ 
			"FROM PrpLclaim A,PrpLcomponent B,PrpDrisk,PrpDkindArticle,PrpCexchange E "+
			"WHERE A.ClaimNo=B.ClaimNo AND A.PolicyNo=E.PolicyNo(+) "+
			" AND (A.EndCaseDate IS  NULL OR A.EndCaseDate=''"+
			" OR A.EndCaseDate > '"+escapeQuotes(prpLRConditionDto.getEndDate())+"') "+
			" AND A.ClaimDate<='"+escapeQuotes(prpLRConditionDto.getEndDate())+"'"+
			" AND A.InputDate<='"+escapeQuotes(prpLRConditionDto.getEndDate())+"'"+
			" And A.DamageStartDate between '"+escapeQuotes(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeQuotes(prpLRConditionDto.getDamageEndDate())+"' "+
			" AND A.RiskCode=PrpDrisk.RiskCode AND A.RiskCode=PrpDkindArticle.RiskCode AND substr(PrpDrisk.RiskFlag,10,1)='2'"+
			" AND B.KindCode=PrpDkindArticle.KindCode"+
			strCondition+
			" AND NOT EXISTS (Select 1 from PrpLcompensate Where"+
			" PrpLcompensate.ClaimNo=A.ClaimNo)"+
			" GROUP BY A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1),PrpDkindArticle.ArticleCode,decode(E.Currency2,null,A.Currency,E.Currency2)"+
			",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','')"+
			" UNION ALL "+
			" SELECT A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2) as Currency"+
			",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode"+
			",SUM(B.SumDefLoss* decode(E.ExchangeRate,null,1,E.ExchangeRate)) AS SumNoPaid "+ 
			"FROM PrpLclaim A,PrpLperson B,PrpDrisk,PrpDkindArticle,PrpCexchange E "+
			"WHERE A.ClaimNo=B.ClaimNo AND A.PolicyNo=E.PolicyNo(+) "+
			" AND (A.EndCaseDate IS  NULL OR A.EndCaseDate=''"+
			" OR A.EndCaseDate > '"+escapeQuotes(prpLRConditionDto.getEndDate())+"') "+
			" AND A.ClaimDate<='"+escapeQuotes(prpLRConditionDto.getEndDate())+"'"+
			" AND A.InputDate<='"+escapeQuotes(prpLRConditionDto.getEndDate())+"'"+
			" And A.DamageStartDate between '"+escapeQuotes(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeQuotes(prpLRConditionDto.getDamageEndDate())+"' "+
			" AND A.RiskCode=PrpDrisk.RiskCode AND A.RiskCode=PrpDkindArticle.RiskCode AND substr(PrpDrisk.RiskFlag,10,1)='2'"+
			" AND B.KindCode=PrpDkindArticle.KindCode"+
			strCondition+
			" AND NOT EXISTS (Select 1 from PrpLcompensate Where"+
			" PrpLcompensate.ClaimNo=A.ClaimNo)"+
			" GROUP BY A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1),PrpDkindArticle.ArticleCode,decode(E.Currency2,null,A.Currency,E.Currency2)"+
			",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','')"+
			" UNION ALL "+
			" SELECT A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2) as Currency"+
			",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode"+
			",SUM(B.SumDefLoss* decode(E.ExchangeRate,null,1,E.ExchangeRate)) AS SumNoPaid "+ 
			"FROM PrpLclaim A,PrpLprop B,PrpDrisk,PrpDkindArticle,PrpCexchange E "+
			"WHERE A.ClaimNo=B.ClaimNo AND A.PolicyNo=E.PolicyNo(+) "+
			" AND (A.EndCaseDate IS  NULL OR A.EndCaseDate=''"+
			" OR A.EndCaseDate > '"+escapeQuotes(prpLRConditionDto.getEndDate())+"') "+
			" AND A.ClaimDate<='"+escapeQuotes(prpLRConditionDto.getEndDate())+"'"+
			" AND A.InputDate<='"+escapeQuotes(prpLRConditionDto.getEndDate())+"'"+
			" And A.DamageStartDate between '"+escapeQuotes(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeQuotes(prpLRConditionDto.getDamageEndDate())+"' "+
			" AND A.RiskCode=PrpDrisk.RiskCode AND A.RiskCode=PrpDkindArticle.RiskCode AND substr(PrpDrisk.RiskFlag,10,1)='2'"+
			" AND B.KindCode=PrpDkindArticle.KindCode"+
			strCondition+
			" AND NOT EXISTS (Select 1 from PrpLcompensate Where"+
			" PrpLcompensate.ClaimNo=A.ClaimNo)"+
			" GROUP BY A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1),PrpDkindArticle.ArticleCode,decode(E.Currency2,null,A.Currency,E.Currency2)"+
			",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','')";
			
			//prplclaim费用		
			String strSQL02 = 
			"SELECT A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2) "+
			",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode"+
			" ,SUM(C.SumClaim* decode(E.ExchangeRate,null,1,E.ExchangeRate)) AS SumNoPaid "+ 
			" FROM PrpLclaim A,PrpLclaimLoss C,PrpDrisk,PrpDkindArticle,PrpCexchange E "+
			" WHERE  A.PolicyNo=E.PolicyNo(+) AND A.ClaimNo=C.ClaimNo AND "+
			"(A.EndCaseDate IS  NULL "+
			" OR A.EndCaseDate > '"+escapeQuotes(prpLRConditionDto.getEndDate())+"')"+
			" And A.ClaimDate <= '"+escapeQuotes(prpLRConditionDto.getEndDate())+"'" +
			" And A.InputDate <= '"+escapeQuotes(prpLRConditionDto.getEndDate())+"'" +
			" And A.DamageStartDate between '"+escapeQuotes(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeQuotes(prpLRConditionDto.getDamageEndDate())+"' "+	
			" AND A.RiskCode=PrpDrisk.RiskCode AND A.RiskCode=PrpDkindArticle.RiskCode AND substr(PrpDrisk.RiskFlag,10,1)='2'"+
			" AND C.KindCode=PrpDkindArticle.KindCode"+	
			strCondition+
			" AND (A.CaseType = '2' OR A.CaseType IS NULL) "+
			" AND (A.CancelDate IS NULL OR A.CancelDate=''"+
			" OR A.CancelDate>'"+escapeQuotes(prpLRConditionDto.getEndDate())+"'"+" ) "+
			" AND NOT EXISTS (Select 1 from PrpLrepairFee Where"+
			" PrpLrepairFee.ClaimNo=A.ClaimNo"+" )"+
			" AND NOT EXISTS (Select 1 from PrpLcomponent Where"+
			" PrpLcomponent.ClaimNo=A.ClaimNo)"+
			" AND NOT EXISTS (Select 1 from PrpLprop Where"+
			" PrpLprop.ClaimNo=A.ClaimNo)"+
			" AND NOT EXISTS (Select 1 from PrpLperson Where"+
			" PrpLperson.ClaimNo=A.ClaimNo)"+
			" GROUP BY A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1),PrpDkindArticle.ArticleCode,decode(E.Currency2,null,A.Currency,E.Currency2)"+
			",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','')";
						
			// Combines three parts. The first is calculated lines on open claims (loss, person
			// loss, and charges with code 03), taken with their own sign. The second is
			// assessments (repair fee, component, person, property) on claims with no
			// compensation. The third is estimates on claims with none of the four assessment
			// tables. Assessments use PrpCexchange: Currency2 replaces the claim currency and
			// ExchangeRate multiplies SumDefLoss (1 without a row), so 200 at rate 6.5 gives 1300.
			strSQL += 
			" UNION ALL "+
			strSQL01+
			" UNION ALL "+
			strSQL02;

			//处理查询信息获得数据
			ResultSet rs = dbpool.query(strSQL);

			// Article-based class, risk and kind come from the decode expressions. No CustomerType
			// is selected, so InsuredType stays unset.
			while(rs.next()){
				strClassCode = rs.getString("ClassCode");
				strRiskCode	 = rs.getString("RiskCode");
				strKindCode	 = rs.getString("KindCode");
				strCurrency	 = rs.getString("Currency");
				sumNoPaid	 = rs.getDouble("SumNoPaid");
				
				prpLRPrepareDataDto	= new PrpLRPrepareDataDto();
				//未决金额
				prpLRPrepareDataDto.setSumPaid(sumNoPaid);
				// Gross outstanding flag 01, shared with the non-car and car outstanding rows.
				prpLRPrepareDataDto.setPayFlag("01");
				prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
				prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(strClassCode,rs.getString("KindCode")));				
				prpLRPrepareDataDto.setClassCode(strClassCode);
				prpLRPrepareDataDto.setRiskCode(strRiskCode);
				prpLRPrepareDataDto.setKindCode(strKindCode);
				prpLRPrepareDataDto.setCurrency(strCurrency);
				//事故年月		
				prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
				//赔案年月
				prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
				//结束时间
				prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
				//开始时间
				prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
				colTmp.add(prpLRPrepareDataDto);
			}
			//批量更新数据
			blPrpLRPrepareData.savePrepareData(colTmp);
			// Returns 1 after the save; on failure the catch rethrows instead.
			return intResult;
		}catch (Exception e)
		{
			intResult = 0;
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * 生成未决赔款准备数据
	 */
	public int generateClaimNoPaidOut(PrpLRConditionDto prpLRConditionDto, String[] arrComCode,DbPool dbpool)
			throws Exception {
		// Same contract: returns 1 or throws.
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
			// Only the end date and the damage window are used; the start date does not enter the
			// SQL.
			String endDate = escapeSql(prpLRConditionDto.getEndDate());
			String damageStartDate = escapeSql(prpLRConditionDto.getDamageStartDate());
			String damageEndDate = escapeSql(prpLRConditionDto.getDamageEndDate());
			String strCondition = " AND 1=1 ";
			// 机构、险类、险种条件
			if (!paraComCode.equals("")
					&& !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
				// Company filter on alias A, which is PrpLcompensate in the paid branches and
				// PrpLclaim in the estimate branch.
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
			// Net outstanding for classes other than 05. Negated paid lines are scaled by one
			// minus the Rate fraction for the claim's PayNo, and claims cancelled on or before the
			// end date are left out. Rate is an inner join on ClaimNo, so claims with no FloRepay
			// row under their number contribute nothing here.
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
			// Adds the estimate branch, scaled the same way. With an estimate of 5000, 2000 paid
			// and a fraction of 0.4, the rows are 3000 and −1200, netting to 1800 when summed
			// later.
			strSQL += " UNION ALL " + strSQL02;

			// 执行SQL
			rs = dbpool.query(strSQL);
			// Each row becomes one DTO. The signed SumNoPaid goes into SumPaid.
			while (rs.next()) {
				strClassCode = rs.getString("ClassCode");
				strRiskCode = rs.getString("RiskCode");
				strCurrency = rs.getString("Currency");
				sumNoPaid = rs.getDouble("SumNoPaid");
				prpLRPrepareDataDto = new PrpLRPrepareDataDto();
				prpLRPrepareDataDto.setSumPaid(sumNoPaid);
				// Flag 07 marks net outstanding rows. generateForcastPaid reads them together with
				// flags 01, 20 and 23.
				prpLRPrepareDataDto.setPayFlag("07");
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
				// 客户属性
				prpLRPrepareDataDto.setInsuredType(rs.getString("CustomerType"));
				collection.add(prpLRPrepareDataDto);
			}
			blPrpLRPrepareData.savePrepareData(collection);
		} catch (Exception e) {
			// Sets 0, prints and rethrows.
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
		// Same contract: returns 1 or throws.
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
			String strCondition = " AND 1=1 ";
			// 机构、险类、险种条件
			if (!paraComCode.equals("")
					&& !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
				// Company filter on FliRePay alias A, built from the requested company and its
				// lower companies.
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
			// Classes D and L are excluded by fixed tests appended after the user's filters.
			strCondition += " AND A.ClassCode <>'D' AND A.ClassCode <>'L'";
				// Outstanding from FliRePay alone: records whose approval end date is later than
				// the end date or null, with DamageDate in the damage window. SumReosloss is
				// summed per company, class, risk and currency. No paid amount is subtracted in
				// this SQL.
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
			// Reads the OutStanding alias. No customer type or kind code is selected, so those
			// fields stay unset apart from the empty kind passed to the category derivation.
			while (rs.next()) {
				strClassCode = rs.getString("ClassCode");
				strRiskCode = rs.getString("RiskCode");
				strCurrency = rs.getString("Currency");
				sumNoPaid = rs.getDouble("OutStanding");
				prpLRPrepareDataDto = new PrpLRPrepareDataDto();
				prpLRPrepareDataDto.setSumPaid(sumNoPaid);
				// Gross outstanding flag 01, the same flag used by the Prp-based outstanding rows.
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
			blPrpLRPrepareData.savePrepareData(collection);
		} catch (Exception e) {
			// Sets 0, prints and rethrows.
			intResult = 0;
			e.printStackTrace();
			throw e;
		}
		return intResult;
	}

    public int generateCarClaimNoPaidOut(PrpLRConditionDto ConditionDto,String[] ComCode,DbPool dbpool) throws Exception{
        // Same contract: returns 1 or throws.
        int intResult = 1;
        String strClassCode = "";
        String strRiskCode = "";
        String strKindCode = "";
        String strCurrency = "";
        String strSQL = "";
        String strSQL02 = "";
        double sumNoPaid = 0.00d;
      //机构代码
		String paraComCode = ConditionDto.getComCode();
		//险类代码
		String paraClassCode = ConditionDto.getClassCode();
		 //险种代码
		String paraRiskCode = ConditionDto.getRiskCode();
		PubTools pt = new PubTools();
		 Collection tobeUpdateTable =  new ArrayList();
		 BLCommon common = new BLCommon();
		 // The local variable PrpLRPrepareDataDto has the same name as its class. Inside the loop,
		 // the new PrpLRPrepareDataDto() expression creates the class instance, and the following
		 // setter calls act on that variable.
		 PrpLRPrepareDataDto PrpLRPrepareDataDto = null;
		BLPrpLRPrepareData plr = new BLPrpLRPrepareData(); 
		try {          
             //将条件拼接成字符串
			  String strCondition = " AND 1=1 ";
			   // Company filter from the parameter array ComCode, which must be non-null whenever
			   // the condition's company is neither empty nor root.
			   if (!paraComCode.equals("")
						&& !paraComCode.equals(SysConfig
								.getProperty("ROOTCOMCODE"))) {
					strCondition = " AND A.ComCode IN ('" + escapeSql(paraComCode) + "'";
					for ( int j=0;j<ComCode.length;j++ ){
						strCondition += ",'" + escapeSql(ComCode[j])+"'";
                }
				strCondition += ") ";
            }
            if (!paraClassCode.equals("")) {
                strCondition += " AND A.ClassCode='" + escapeSql(paraClassCode) + "'";
            }
            //险种代码
            if (!paraRiskCode.equals("")) {
                strCondition += " AND A.RiskCode='" + escapeSql(paraRiskCode) + "'";
            }
            // Restricts every branch to car class 05, after any user class filter.
            strCondition +=" AND A.ClassCode ='05'";
            // Escaped once and shared by every branch of the final query.
            String endDate = escapeSql(ConditionDto.getEndDate());
            String damageStartDate = escapeSql(ConditionDto.getDamageStartDate());
            String damageEndDate = escapeSql(ConditionDto.getDamageEndDate());
          //查询已决赔款 
          strSQL = "SELECT A.ComCode,"
					+ "A.ClassCode,"
					+ "A.RiskCode,"
					+ "B.Currency4 as Currency,"
					+ "B.KindCode,"
					+ "d.CustomerType "
					+ ",SUM(-B.SumRealPay*(1-Rate.ShareRate) " 
					+ ") AS SumNoPaid "
					+ " FROM PrpLcompensate A,"
					+ "PrpLloss B,"
					+ "PrpLclaim C,"
					+ "PrpDcustomer d,"
					+ "PrpCmain e "
					+ ",(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate "
					+ " WHERE "
					+ " A.ClaimNo=C.ClaimNo AND A.CompensateNo=B.CompensateNo AND A.ClaimNo=Rate.PayNo AND C.PolicyNo=e.PolicyNo AND d.CustomerCode=e.InsuredCode"
					+ " AND "
					+ "(C.EndCaseDate IS NULL OR C.EndCaseDate='' OR C.EndCaseDate > '" 
					+ endDate+"')" 
					+ " AND "
					+ "(C.CancelDate IS NULL OR C.CancelDate='' OR C.CancelDate>'"
					+  endDate + "')"
					+ " AND C.ClaimDate<='" 
					+ endDate + "'"
					+ " AND C.InputDate<='" 
					+ endDate + "'"
					+ " And C.DamageStartDate between '"
					+ damageStartDate + "' AND '"
					+ damageEndDate + "' "  						
					+ " AND A.UnderWriteFlag IN ('1','3') AND A.UnderWriteEndDate IS NOT NULL"
					+ " AND " +
					"A.UnderWriteEndDate<='" + endDate + "'"
					+ strCondition
					+ " GROUP BY A.ComCode,"
					+ "A.ClassCode,"
					+ "A.RiskCode,"
					+ "B.Currency4,"
					+ "B.KindCode,"
					+ "d.CustomerType"
					+ " UNION ALL "
					+ " SELECT A.ComCode,"
					+ "A.ClassCode,"
					+ "A.RiskCode,"
					+ "B.Currency4 as Currency"
					+ ",B.KindCode,"
					+ "d.CustomerType"
					+ " ,SUM(-B.SumRealPay"
					+ "*(1-Rate.ShareRate)"
					+ " ) AS SumNoPaid "
					+ " FROM PrpLcompensate A,"
					+ "PrpLPersonloss B,"
					+ "PrpLclaim C,"
					+ "PrpDcustomer d,"
					+ "PrpCmain e"
					+ " ,(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate"
					+ " From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate "
					+ " WHERE "
					+ " A.ClaimNo=C.ClaimNo "
					+ " AND "
					+ "A.CompensateNo=B.CompensateNo"
					+ " AND A.ClaimNo=Rate.PayNo"
					+ " AND C.PolicyNo=e.PolicyNo AND d.CustomerCode=e.InsuredCode"
					+ " AND "
					+ "(C.EndCaseDate IS NULL OR C.EndCaseDate=''"
					+ " OR C.EndCaseDate > '" 
					+ endDate+"')"
					+ " AND "
					+ "(C.CancelDate IS NULL OR C.CancelDate='' OR C.CancelDate>'"
					+ endDate + "')"
					+ " AND C.ClaimDate<='" 
					+ endDate +"'"
					+ " AND C.InputDate<='" 
					+ endDate + "'"
					+ " And C.DamageStartDate between '"
					+ damageStartDate + "' AND '"
					+ damageEndDate + "' "  		
					+ " AND A.UnderWriteFlag IN ('1','3') AND A.UnderWriteEndDate IS NOT NULL"
					+ " AND " +
					"A.UnderWriteEndDate<='" + endDate + "'"
					+ strCondition
					+ " GROUP BY "
					+ "A.ComCode,"
					+ "A.ClassCode,"
					+ "A.RiskCode,"
					+ "B.Currency4,"
					+ "B.KindCode,"
					+ "d.CustomerType";
          //已经存在赔款，不再提取定损数据
          strSQL02 = "SELECT A.ComCode,"
					+ "A.ClassCode,"
					+ "A.RiskCode,"
					+ "B.Currency as Currency "
					+ ",B.KindCode,"
					+ "d.CustomerType "
					+ ",SUM(B.SumDefLoss"
					+ "*(1-Rate.ShareRate)"
					+ ") AS SumNoPaid "
					+ " FROM PrpLclaim A,"
					+ "PrpLrepairFee B,"
					+ "PrpDcustomer d,"
					+ "PrpCmain e "
					+ ",(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate "
					+ " WHERE "
					+ "A.ClaimNo=B.ClaimNo"
					+ " AND A.ClaimNo=Rate.PayNo"
					+ " AND A.PolicyNo=e.PolicyNo AND d.CustomerCode=e.InsuredCode"
					+ " AND "
					+ "(A.EndCaseDate IS  NULL OR A.EndCaseDate='' OR A.EndCaseDate > '"
					+ endDate+"') "
					
					+ " AND "
					+ "(A.CancelDate IS NULL OR A.CancelDate='' OR A.CancelDate>'"
					+ endDate + "')"
					+ " AND A.ClaimDate<='" 
					+ endDate + "'"
					+ " AND A.InputDate<='" 
					+ endDate + "'"
					+ " And A.DamageStartDate between '"
					+ damageStartDate + "' AND '"
					+ damageEndDate + "' "  	
					+ strCondition			
					+ " AND NOT EXISTS (Select 1 from PrpLcompensate Where"
					 + " PrpLcompensate.ClaimNo=A.ClaimNo)"
					+ " GROUP BY A.ComCode,"
					+ "A.ClassCode,"
					+ "A.RiskCode,"
					+ "B.Currency,"
					+ "B.KindCode"
					+ ",d.CustomerType"
					+ " UNION ALL "
					+ " SELECT A.ComCode,"
					+ "A.ClassCode,"
					+ "A.RiskCode,"
					+ "B.Currency as Currency"
					+ " ,B.KindCode,"
					+ "d.CustomerType"
					+ " ,SUM(B.SumDefLoss"
					+ "*(1-Rate.ShareRate)"
					+ ") AS SumNoPaid "
					+ " FROM PrpLclaim A,"
					+ "PrpLcomponent B,"
					+ "PrpDcustomer d,"
					+ "PrpCmain e"
					+ " ,(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate "
					+ " WHERE "
					+ "A.ClaimNo=B.ClaimNo  "
					+ " AND A.ClaimNo=Rate.PayNo"
					+ " AND A.PolicyNo=e.PolicyNo AND d.CustomerCode=e.InsuredCode"
					+ " AND "
					+ "(A.EndCaseDate IS  NULL OR A.EndCaseDate=''"
					+ " OR A.EndCaseDate > '" 
					+ endDate+"') "
					+ " AND "
					+ "(A.CancelDate IS NULL OR A.CancelDate='' OR A.CancelDate>'"
					+ endDate + "')"
					+ " AND A.ClaimDate<='" 
					+ endDate + "'"
					+ " AND A.InputDate<='" 
					+ endDate + "'"
					+ " And A.DamageStartDate between '"
					+ damageStartDate + "' AND '"
					+ damageEndDate + "' "  	
					+ strCondition			
					+ " AND NOT EXISTS (Select 1 from PrpLcompensate Where"
					 + " PrpLcompensate.ClaimNo=A.ClaimNo)"
					+ " GROUP BY A.ComCode,"
					+ "A.ClassCode,"
					+ "A.RiskCode,"
					+ "B.Currency,"
					+ "B.KindCode"
					+ " ,d.CustomerType"
					+ " UNION ALL "
					+ " SELECT A.ComCode,"
					+ "A.ClassCode,"
					+ "A.RiskCode,"
					+ "B.Currency as Currency"
					+ " ,B.KindCode,"
					+ "d.CustomerType"
					+ " ,SUM(B.SumDefLoss"
					+ "*(1-Rate.ShareRate)"
					+ ") AS SumNoPaid "
					+ " FROM PrpLclaim A,"
					+ "PrpLperson B,"
					+ "PrpDcustomer d,"
					+ "PrpCmain e"
					+ " ,(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate "
					+ " WHERE A.ClaimNo=B.ClaimNo "
					+ " AND A.ClaimNo=Rate.PayNo "
					+ " AND A.PolicyNo=e.PolicyNo AND d.CustomerCode=e.InsuredCode"
					+ " AND "
					+ "(A.EndCaseDate IS  NULL OR A.EndCaseDate=''"
					+ " OR A.EndCaseDate > '" 
					+ endDate+"') "
					+ " AND "
					+ "(A.CancelDate IS NULL OR A.CancelDate='' OR A.CancelDate>'"
					+ endDate + "')"
					+ " AND A.ClaimDate<='" 
					+ endDate + "'"
					+ " AND A.InputDate<='" 
					+ endDate + "'"
					+ " And A.DamageStartDate between '"
					+ damageStartDate + "' AND '"
					+ damageEndDate + "' "  	
					+ strCondition			
					+ " AND NOT EXISTS (Select 1 from PrpLcompensate Where"
					 + " PrpLcompensate.ClaimNo=A.ClaimNo)"
					+ " GROUP BY A.ComCode,"
					+ "A.ClassCode,"
					+ "A.RiskCode,"
					+ "B.Currency,"
					+ "B.KindCode"
					+ ",d.CustomerType"
					+ " UNION ALL "
					+ " SELECT A.ComCode,"
					+ "A.ClassCode,"
					+ "A.RiskCode,"
					+ "B.Currency as Currency"
					+ " ,B.KindCode,"
					+ "d.CustomerType"
					+ " ,SUM(B.SumDefLoss"
					+ "*(1-Rate.ShareRate)"
					+ ") AS SumNoPaid "
					+ " FROM PrpLclaim A,"
					+ "PrpLprop B,"
					+ "PrpDcustomer d,"
					+ "PrpCmain e"
					+ " ,(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate "
					+ " WHERE "
					+ "A.ClaimNo=B.ClaimNo  "
					+ " AND A.ClaimNo=Rate.PayNo"
					+ " AND A.PolicyNo=e.PolicyNo AND d.CustomerCode=e.InsuredCode"
					+ " AND "
					+ "(A.EndCaseDate IS  NULL OR A.EndCaseDate=''"
					+ " OR A.EndCaseDate > '" 
					+ endDate+"') "
					+ " AND "
					+ "(A.CancelDate IS NULL OR A.CancelDate='' OR A.CancelDate>'"
					+ endDate + "')"
					+ " AND A.ClaimDate<='" 
					+ endDate + "'"
					+ " AND A.InputDate<='" 
					+ endDate + "'"
					+ " And A.DamageStartDate between '"
					+ damageStartDate + "' AND '"
					+ damageEndDate + "' "  	
					+ strCondition			
					+ " AND NOT EXISTS (Select 1 from PrpLcompensate Where"
					 + " PrpLcompensate.ClaimNo=A.ClaimNo)"
					+ " GROUP BY A.ComCode,"
					+ "A.ClassCode,"
					+ "A.RiskCode,"
					+ "B.Currency,"
					+ "B.KindCode"
					+ " ,d.CustomerType";
         //保险责任未了预估数据提取（取代上面的定损查询）
         strSQL02 = "SELECT A.ComCode,"
       	     + "A.ClassCode,"
       	     + "A.RiskCode,"
       	     + "C.Currency "
       	     + ",C.KindCode,"
       	     + "d.CustomerType "
       	     + ",SUM(C.SumClaim*(1-Rate.ShareRate))"
       	     + " AS SumNoPaid "
       	     + " FROM PrpLclaim A,"
       	     + "PrpLclaimLoss C,"
       	     + "PrpDcustomer d,"
       	     + "PrpCmain e "
       	     + ",(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate "
       	     + " WHERE  "
       	     +  " A.ClaimNo=C.ClaimNo "
       	     + " AND A.ClaimNo=Rate.PayNo "
       	     + "AND A.PolicyNo=e.PolicyNo AND d.CustomerCode=e.InsuredCode "
       	  + "AND C.LossFeeType='P'"
       	  + " AND "
       	     + "(A.EndCaseDate IS  NULL "
       	     + " OR A.EndCaseDate > '"+ endDate+"')"
       	     + " AND (A.CancelDate IS NULL OR A.CancelDate='' OR A.CancelDate>'"+ endDate + "')"
       	     + " And A.ClaimDate <= '" + endDate+"'"
       	     + " And to_date(C.InputDate,'YYYY-MM-DD') <= '" + endDate+"'"
       	     + " And A.DamageStartDate between '"
				+ damageStartDate + "' AND '"
				+ damageEndDate + "' "
       	     + strCondition
       	     + " AND (A.CancelDate IS NULL OR A.CancelDate=''"
       	     + " OR A.CancelDate>'"+ endDate + "'"
       	     + " ) "
       	     + " GROUP BY A.ComCode,A.ClassCode,A.RiskCode,C.Currency,C.KindCode,d.CustomerType";
         // The final query is the negated, Rate-scaled loss and person-loss lines plus the
         // Rate-scaled claim-loss estimates held in strSQL02 at this point. All rows are grouped
         // per kind code and customer type.
         strSQL = strSQL +" UNION ALL "+ strSQL02;
           ResultSet rs = dbpool.query(strSQL);
       	   // Each row becomes one DTO, with the kind code kept for the category and the KindCode
       	   // field.
       	   while (rs.next()){
       		strClassCode = rs.getString("ClassCode");
       		strRiskCode = rs.getString("RiskCode");
       		strKindCode = rs.getString("KindCode");
       		strCurrency = rs.getString("Currency");
       		sumNoPaid = rs.getDouble("SumNoPaid");
       		// A null or empty currency is replaced by CNY, as in the gross car method.
       		if (strCurrency==null || strCurrency.equals("") ){
       			strCurrency = "CNY";
       		}
       		PrpLRPrepareDataDto = new PrpLRPrepareDataDto();
       		PrpLRPrepareDataDto.setSumPaid(sumNoPaid);
   			// Net outstanding flag 07 for car class 05. The non-car net rows carry the same flag
   			// and differ by class code.
   			PrpLRPrepareDataDto.setPayFlag("07");
   			PrpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
   			PrpLRPrepareDataDto.setRiskCatagory(common.transferClassToClassClass(strClassCode,strKindCode));
   			PrpLRPrepareDataDto.setClassCode(strClassCode);
   			PrpLRPrepareDataDto.setRiskCode(strRiskCode);
   			PrpLRPrepareDataDto.setKindCode(strKindCode);
   			PrpLRPrepareDataDto.setCurrency(strCurrency);
   			PrpLRPrepareDataDto.setAccidentMonth( ConditionDto.getAccidentMonth());
   			PrpLRPrepareDataDto.setPaymentMonth(ConditionDto.getPaymentMonth());
   			PrpLRPrepareDataDto.setEndDate( new DateTime(ConditionDto.getEndDate()) );
   			PrpLRPrepareDataDto.setStartDate(new DateTime(ConditionDto.getStartDate()));
   			PrpLRPrepareDataDto.setInsuredType(rs.getString("CustomerType"));
   			tobeUpdateTable.add(PrpLRPrepareDataDto);
       	}
       	plr.savePrepareData(tobeUpdateTable);
		} catch (Exception e) {
            // Sets 0, prints and rethrows.
            intResult = 0;
            e.printStackTrace();
			throw e;
		}
		return intResult;
	}


	/** Generates the prepare-data records of unpaid reinsurance claim amounts for the L class
	 * and writes them to the database.
	 * 国际业务赔款提数脚本(计算分保账单未决赔款)
	 * @param prpLRConditionDto
	 *            : parameters specified by the user in the main screen for
	 *            extracting the data
	 * @param arrComCode
	 *            : further company codes added to the company filter
	 * @param dbpool
	 *            : 连接数据库方式
	 * @return 整数，执行成功返回1；执行过程产生异常时抛出该异常
	 * @throws Exception
	 */
	public int generateLRiskClaimNoPaidOut(PrpLRConditionDto prpLRConditionDto,
			String[] arrComCode, DbPool dbpool) throws Exception {
		// 初始化变量
		int intResult = 1; // 返回结果，默认为未产生异常
		// Returns 1, or throws after setting 0 in the catch.
		String strClassCode = ""; // 险类
		String strRiskCode = ""; // 险种
		String strKindCode = ""; // 大类
		String strCurrency = ""; // 币别
		String strSQL = ""; // SQL语句
		double sumNoPaid = 0.00; // 未决赔款

		// 读取参数中的变量信息
		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();
		// SQL中使用的日期参数，单引号转义
		String paraEndDate = String.valueOf(prpLRConditionDto.getEndDate()).replace("'", "''");
		// String.valueOf turns a null date into the text null before the quotes are doubled, the
		// same treatment escapeSql(Object) gives.
		String paraDamageStartDate = String.valueOf(prpLRConditionDto.getDamageStartDate()).replace("'", "''");
		String paraDamageEndDate = String.valueOf(prpLRConditionDto.getDamageEndDate()).replace("'", "''");

		// 定义工具类
		BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData(); // 业务类
		Collection collection = new ArrayList();
		new PubTools(); // 基础工具类
		BLCommon blCommon = new BLCommon(); // 公用类
		PrpLRPrepareDataDto prpLRPrepareDataDto = null; // 提数记录

		try {
			// Everything below is limited to L-class claims whose risk has '2' at position 10 of
			// PrpDrisk.RiskFlag, re-labelled by kind article. Each amount is scaled by (100 −
			// summed mode-1 sharerate)/100 of the policy's smallest RePolicyNo. The three parts
			// are paid lines, assessments on claims without compensation, and estimates on claims
			// with CaseType 2 or null and no assessment lines.
			String strCondition = " AND 1=1 ";
			if (!paraComCode.equals("")
					&& !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
				// The requested company code is escaped inline. Lower-company entries pass through
				// String.valueOf first, so a null entry is written as 'null'.
				strCondition = " AND A.ComCode IN ('" + paraComCode.replace("'", "''") + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strCondition += ",'" + String.valueOf(arrComCode[j]).replace("'", "''") + "'";
				}
				strCondition += ") ";
			}
			if (!paraClassCode.equals("")) {
				strCondition += " AND A.ClassCode='" + paraClassCode.replace("'", "''") + "'";
			}
			if (!paraRiskCode.equals("")) {
				strCondition += " AND A.RiskCode='" + paraRiskCode.replace("'", "''") + "'";
			}
			
			//只查L类
			strCondition += " AND A.ClassCode ='L'";
			
			/***************************************************************************
			 * 查找未结案赔案中已有计算书的赔款信息
			 **************************************************************************/
			strSQL = "SELECT A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,"
					+ "B.Currency4 as Currency,decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode" // D类的大类为1
					+ " ,SUM(B.SumRealPay*(100-FcoShare.ShareRate)/100 ) AS SumNoPaid "
					+ " FROM PrpLcompensate A,PrpLloss B,PrpLclaim C,PrpDrisk,PrpDkindArticle,FcoRePolicy D,"
					+ "(select RePolicyNo,sum(sharerate) as ShareRate from FcoShare where substr(FcoShare.ReinsMode,1,1)='1' group by RePolicyNo) FcoShare "
					+ " WHERE  A.ClaimNo=C.ClaimNo AND C.PolicyNo=D.PolicyNo AND A.CompensateNo=B.CompensateNo"
					+ " AND D.RePolicyNo=FcoShare.RePolicyNo"
					+ " AND (C.EndCaseDate IS NULL OR C.EndCaseDate='' OR C.EndCaseDate > '"
					+ paraEndDate + "')"
					+ " AND (C.CancelDate IS NULL OR C.CancelDate='' OR C.CancelDate>'"
					+ paraEndDate + "')"
					+ " AND C.ClaimDate<='" + paraEndDate
					+ "'" + " AND C.InputDate<='"
					+ paraEndDate + "'"
					+ " And C.DamageStartDate between '"
					+ paraDamageStartDate + "' AND '"
					+ paraDamageEndDate + "' "
					+ " AND A.RiskCode=PrpDrisk.RiskCode AND A.RiskCode=PrpDkindArticle.RiskCode"
					+ " AND substr(PrpDrisk.RiskFlag,10,1)='2'"
					+ " AND B.KindCode=PrpDkindArticle.KindCode"
					+ strCondition // 把查询条件加入到查询条件
					+ " AND D.RePolicyNo IN (select Temp.RePolicyNo From ("
					+ " select PolicyNo,min(RePolicyNo) as RePolicyNo From FcoRePolicy"
					+ " Group by PolicyNo) Temp" + " )"
					+ " GROUP BY A.ComCode,"
					+ "substr(PrpDkindArticle.ArticleCode,1,1),"
					+ "PrpDkindArticle.ArticleCode," 
					+ "B.Currency4,"
					+ "decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','')"
					+ " UNION ALL "
					// 下面为人伤的部分
					+ " SELECT A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,"
					+ "B.Currency4 as Currency"
					+ ",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode"
					+ " ,SUM(B.SumRealPay*(100-FcoShare.ShareRate)/100"
					+ " ) AS SumNoPaid "
					+ " FROM PrpLcompensate A,PrpLPersonloss B,PrpLclaim C,PrpDrisk,PrpDkindArticle,"
					+ "FcoRePolicy D,"
					+ "(select RePolicyNo,sum(sharerate) as ShareRate from FcoShare where substr(FcoShare.ReinsMode,1,1)='1' group by RePolicyNo) FcoShare "
					+ " WHERE  A.ClaimNo=C.ClaimNo AND C.PolicyNo=D.PolicyNo"
					+ " AND A.CompensateNo=B.CompensateNo"
					+ " AND D.RePolicyNo=FcoShare.RePolicyNo"
					+ " AND (C.EndCaseDate IS NULL OR C.EndCaseDate=''"
					+ " OR C.EndCaseDate > '" + paraEndDate
					+ "')"
					+ " AND (C.CancelDate IS NULL OR C.CancelDate='' OR C.CancelDate>'"
					+ paraEndDate + "')"
					+ " AND C.ClaimDate<='" + paraEndDate
					+ "'" + " AND C.InputDate<='"
					+ paraEndDate + "'"
					+ " And C.DamageStartDate between '"
					+ paraDamageStartDate + "' AND '"
					+ paraDamageEndDate + "' "
					+ " AND A.RiskCode=PrpDrisk.RiskCode AND A.RiskCode=PrpDkindArticle.RiskCode"
					+ " AND substr(PrpDrisk.RiskFlag,10,1)='2'"
					+ " AND B.KindCode=PrpDkindArticle.KindCode"
					+ strCondition // 把查询条件加入到查询条件
					+ " AND D.RePolicyNo IN (select Temp.RePolicyNo From ("
					+ " select PolicyNo,min(RePolicyNo) as RePolicyNo From FcoRePolicy"
					+ " Group by PolicyNo) Temp" + " )"
					+ " GROUP BY A.ComCode,"
					+ "substr(PrpDkindArticle.ArticleCode,1,1),"
					+ "PrpDkindArticle.ArticleCode," 
					+ "B.Currency4,"
					+ "decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','')"
					+ " UNION ALL "
					// 下面为费用的部分
					+ " SELECT A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,"
					+ "PrpDkindArticle.ArticleCode as RiskCode,"
					+ "B.Currency as Currency"
					+ ",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode"
					+ " ,SUM(B.SumRealPay*(100-FcoShare.ShareRate)/100" + " ) AS SumNoPaid "
					+ " FROM PrpLcompensate A,PrpLcharge B,PrpLclaim C,PrpDrisk,PrpDkindArticle,"
					+ "FcoRePolicy D,"
					+ "(select RePolicyNo,sum(sharerate) as ShareRate from FcoShare where substr(FcoShare.ReinsMode,1,1)='1' group by RePolicyNo) FcoShare "
					+ " WHERE  A.ClaimNo=C.ClaimNo AND C.PolicyNo=D.PolicyNo"
					+ " AND A.CompensateNo=B.CompensateNo"
					+ " AND D.RePolicyNo=FcoShare.RePolicyNo"
					+ " AND (C.EndCaseDate IS NULL OR C.EndCaseDate=''"
					+ " OR C.EndCaseDate > '" + paraEndDate
					+ "')"
					+ " AND (C.CancelDate IS NULL OR C.CancelDate='' OR C.CancelDate>'"
					+ paraEndDate + "')"
					+ " AND C.ClaimDate<='" + paraEndDate
					+ "'" + " AND C.InputDate<='"
					+ paraEndDate + "'"
					+ " And C.DamageStartDate between '"
					+ paraDamageStartDate + "' AND '"
					+ paraDamageEndDate + "' "
					+ " AND B.ChargeCode='03'"
					+ " AND A.RiskCode=PrpDrisk.RiskCode AND A.RiskCode=PrpDkindArticle.RiskCode"
					+ " AND substr(PrpDrisk.RiskFlag,10,1)='2'"
					+ " AND B.KindCode=PrpDkindArticle.KindCode" + strCondition
					+ " AND D.RePolicyNo IN (select Temp.RePolicyNo From ("
					+ " select PolicyNo,min(RePolicyNo) as RePolicyNo From FcoRePolicy"
					+ " Group by PolicyNo) Temp" + " )"
					+ " GROUP BY A.ComCode,"
					+ "substr(PrpDkindArticle.ArticleCode,1,1),"
					+ "PrpDkindArticle.ArticleCode," + "B.Currency,"
					+ "decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','')";

			/***************************************************************************
			 * 查找未出计算书赔案的定损金额
			 **************************************************************************/
			String strSQL01 = "SELECT A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,"
					+ "decode(E.Currency2,null,A.Currency,E.Currency2) as Currency "
					+ ",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode "
					+ ",SUM(B.SumDefLoss* decode(E.ExchangeRate,null,1,E.ExchangeRate)*(100-FcoShare.ShareRate)/100) AS SumNoPaid "
					+ " FROM PrpLclaim A,PrpLrepairFee B,PrpDrisk,PrpDkindArticle,FcoRePolicy D,"
					+ "(select RePolicyNo,sum(sharerate) as ShareRate from FcoShare where substr(FcoShare.ReinsMode,1,1)='1' group by RePolicyNo) FcoShare,"
					+ "PrpCexchange E "
					+ " WHERE A.ClaimNo=B.ClaimNo AND A.PolicyNo=E.PolicyNo(+) "
					+ " AND A.PolicyNo=D.PolicyNo "
					+ " AND D.RePolicyNo=FcoShare.RePolicyNo"
					+ " AND (A.EndCaseDate IS  NULL OR A.EndCaseDate=''"
					+ " OR A.EndCaseDate > '" + paraEndDate
					+ "') "
					+ " AND (A.CancelDate IS NULL OR A.CancelDate='' OR A.CancelDate>'"
					+ paraEndDate + "')"
					+ " AND A.ClaimDate<='" + paraEndDate
					+ "'" + " AND A.InputDate<='"
					+ paraEndDate + "'"
					+ " And A.DamageStartDate between '"
					+ paraDamageStartDate + "' AND '"
					+ paraDamageEndDate + "' "
					+ " AND A.RiskCode=PrpDrisk.RiskCode AND A.RiskCode=PrpDkindArticle.RiskCode"
					+ " AND substr(PrpDrisk.RiskFlag,10,1)='2'"
					+ " AND B.KindCode=PrpDkindArticle.KindCode" + strCondition
					+ " AND D.RePolicyNo IN (select Temp.RePolicyNo From ("
					+ " select PolicyNo,min(RePolicyNo) as RePolicyNo From FcoRePolicy"
					+ " Group by PolicyNo) Temp" + " )"
					+ " AND NOT EXISTS (Select 1 from PrpLcompensate Where"
					+ " PrpLcompensate.ClaimNo=A.ClaimNo)" + " GROUP BY A.ComCode,"
					+ "substr(PrpDkindArticle.ArticleCode,1,1),"
					+ "PrpDkindArticle.ArticleCode,"
					+ "decode(E.Currency2,null,A.Currency,E.Currency2),"
					+ "decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','')"
					+ " UNION ALL "
					+ " SELECT A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,"
					+ "decode(E.Currency2,null,A.Currency,E.Currency2) as Currency"
					+ " ,decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode"
					+ " ,SUM(B.SumDefLoss* decode(E.ExchangeRate,null,1,E.ExchangeRate)*(100-FcoShare.ShareRate)/100) AS SumNoPaid "
					+ " FROM PrpLclaim A,PrpLcomponent B,PrpDrisk,PrpDkindArticle,FcoRePolicy D,"
					+ "(select RePolicyNo,sum(sharerate) as ShareRate from FcoShare where substr(FcoShare.ReinsMode,1,1)='1' group by RePolicyNo) FcoShare,"
					+ "PrpCexchange E "
					+ " WHERE A.ClaimNo=B.ClaimNo AND A.PolicyNo=E.PolicyNo(+) "
					+ " AND A.PolicyNo=D.PolicyNo "
					+ " AND D.RePolicyNo=FcoShare.RePolicyNo"
					+ " AND (A.EndCaseDate IS  NULL OR A.EndCaseDate=''"
					+ " OR A.EndCaseDate > '" + paraEndDate
					+ "') "
					+ " AND (A.CancelDate IS NULL OR A.CancelDate='' OR A.CancelDate>'"
					+ paraEndDate + "')"
					+ " AND A.ClaimDate<='" + paraEndDate
					+ "'" + " AND A.InputDate<='"
					+ paraEndDate + "'"
					+ " And A.DamageStartDate between '"
					+ paraDamageStartDate + "' AND '"
					+ paraDamageEndDate + "' "
					+ " AND A.RiskCode=PrpDrisk.RiskCode AND A.RiskCode=PrpDkindArticle.RiskCode"
					+ " AND substr(PrpDrisk.RiskFlag,10,1)='2'"
					+ " AND B.KindCode=PrpDkindArticle.KindCode" + strCondition
					+ " AND D.RePolicyNo IN (select Temp.RePolicyNo From ("
					+ " select PolicyNo,min(RePolicyNo) as RePolicyNo From FcoRePolicy"
					+ " Group by PolicyNo) Temp" + " )"
					+ " AND NOT EXISTS (Select 1 from PrpLcompensate Where"
					+ " PrpLcompensate.ClaimNo=A.ClaimNo)" + " GROUP BY A.ComCode,"
					+ "substr(PrpDkindArticle.ArticleCode,1,1),"
					+ "PrpDkindArticle.ArticleCode,"
					+ "decode(E.Currency2,null,A.Currency,E.Currency2),"
					+ "decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','')"
					// 预估部分的人伤取数开始
					+ " UNION ALL "
					+ " SELECT A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,"
					+ "decode(E.Currency2,null,A.Currency,E.Currency2) as Currency"
					+ " ,decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode"
					+ " ,SUM(B.SumDefLoss* decode(E.ExchangeRate,null,1,E.ExchangeRate)*(100-FcoShare.ShareRate)/100) AS SumNoPaid "
					+ " FROM PrpLclaim A,PrpLperson B,PrpDrisk,PrpDkindArticle,FcoRePolicy D,"
					+ "(select RePolicyNo,sum(sharerate) as ShareRate from FcoShare where substr(FcoShare.ReinsMode,1,1)='1' group by RePolicyNo) FcoShare,"
					+ "PrpCexchange E "
					+ " WHERE A.ClaimNo=B.ClaimNo AND A.PolicyNo=E.PolicyNo(+) "
					+ " AND A.PolicyNo=D.PolicyNo"
					+ " AND D.RePolicyNo=FcoShare.RePolicyNo"
					+ " AND (A.EndCaseDate IS  NULL OR A.EndCaseDate=''"
					+ " OR A.EndCaseDate > '" + paraEndDate
					+ "') "
					+ " AND (A.CancelDate IS NULL OR A.CancelDate='' OR A.CancelDate>'"
					+ paraEndDate + "')"
					+ " AND A.ClaimDate<='" + paraEndDate
					+ "'" + " AND A.InputDate<='"
					+ paraEndDate + "'"
					+ " And A.DamageStartDate between '"
					+ paraDamageStartDate + "' AND '"
					+ paraDamageEndDate + "' "
					+ " AND A.RiskCode=PrpDrisk.RiskCode AND A.RiskCode=PrpDkindArticle.RiskCode"
					+ " AND substr(PrpDrisk.RiskFlag,10,1)='2'"
					+ " AND B.KindCode=PrpDkindArticle.KindCode" + strCondition
					+ " AND D.RePolicyNo IN (select Temp.RePolicyNo From ("
					+ " select PolicyNo,min(RePolicyNo) as RePolicyNo From FcoRePolicy"
					+ " Group by PolicyNo) Temp" + " )"
					+ " AND NOT EXISTS (Select 1 from PrpLcompensate Where"
					+ " PrpLcompensate.ClaimNo=A.ClaimNo)" + " GROUP BY A.ComCode,"
					+ "substr(PrpDkindArticle.ArticleCode,1,1),"
					+ "PrpDkindArticle.ArticleCode," + "decode(E.Currency2,null,A.Currency,E.Currency2)"
					// 预估的财产取数开始
					+ " UNION ALL "
					+ " SELECT A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,"
					+ "decode(E.Currency2,null,A.Currency,E.Currency2) as Currency"
					+ " ,decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode"
					+ " ,SUM(B.SumDefLoss* decode(E.ExchangeRate,null,1,E.ExchangeRate)*(100-FcoShare.ShareRate)/100) AS SumNoPaid "
					+ " FROM PrpLclaim A,PrpLprop B,PrpDrisk,PrpDkindArticle,FcoRePolicy D,"
					+ "(select RePolicyNo,sum(sharerate) as ShareRate from FcoShare where substr(FcoShare.ReinsMode,1,1)='1' group by RePolicyNo) FcoShare,"
					+ "PrpCexchange E "
					+ " WHERE A.ClaimNo=B.ClaimNo AND A.PolicyNo=E.PolicyNo(+) "
					+ " AND A.PolicyNo=D.PolicyNo"
					+ " AND D.RePolicyNo=FcoShare.RePolicyNo"
					+ " AND (A.EndCaseDate IS  NULL OR A.EndCaseDate=''"
					+ " OR A.EndCaseDate > '" + paraEndDate
					+ "') "
					+ " AND (A.CancelDate IS NULL OR A.CancelDate='' OR A.CancelDate>'"
					+ paraEndDate + "')"
					+ " AND A.ClaimDate<='" + paraEndDate
					+ "'" + " AND A.InputDate<='"
					+ paraEndDate + "'"
					+ " And A.DamageStartDate between '"
					+ paraDamageStartDate + "' AND '"
					+ paraDamageEndDate + "' "
					+ " AND A.RiskCode=PrpDrisk.RiskCode AND A.RiskCode=PrpDkindArticle.RiskCode"
					+ " AND substr(PrpDrisk.RiskFlag,10,1)='2'"
					+ " AND B.KindCode=PrpDkindArticle.KindCode" + strCondition
					+ " AND D.RePolicyNo IN (select Temp.RePolicyNo From ("
					+ " select PolicyNo,min(RePolicyNo) as RePolicyNo From FcoRePolicy"
					+ " Group by PolicyNo) Temp" + " )"
					+ " AND NOT EXISTS (Select 1 from PrpLcompensate Where"
					+ " PrpLcompensate.ClaimNo=A.ClaimNo)" + " GROUP BY A.ComCode,"
					+ "substr(PrpDkindArticle.ArticleCode,1,1),"
					+ "PrpDkindArticle.ArticleCode,"
					+ "decode(E.Currency2,null,A.Currency,E.Currency2),"
					+ "decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','')";

			/***************************************************************************
			 * 查找尚未定损赔案的立案估损金额
			 **************************************************************************/
			String strSQL02 = "SELECT A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,"
					+ "decode(E.Currency2,null,A.Currency,E.Currency2) "
					+ ",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode "
					+ ",SUM(C.SumClaim* decode(E.ExchangeRate,null,1,E.ExchangeRate)*(100-FcoShare.ShareRate)/100) AS SumNoPaid "
					+ " FROM PrpLclaim A,PrpLclaimLoss C,PrpDrisk,PrpDkindArticle,FcoRePolicy D,"
					+ "(select RePolicyNo,sum(sharerate) as ShareRate from FcoShare where substr(FcoShare.ReinsMode,1,1)='1' group by RePolicyNo) FcoShare,"
					+ "PrpCexchange E "
					+ " WHERE  A.PolicyNo=E.PolicyNo(+) AND A.ClaimNo=C.ClaimNo"
					+ " AND A.PolicyNo=D.PolicyNo"
					+ " AND D.RePolicyNo=FcoShare.RePolicyNo"
					+ " AND (A.EndCaseDate IS  NULL "
					+ " OR A.EndCaseDate > '" + paraEndDate
					+ "')"
					+ " AND (A.CancelDate IS NULL OR A.CancelDate='' OR A.CancelDate>'"
					+ paraEndDate + "')"
					+ " And A.ClaimDate <= '" + paraEndDate
					+ "'" + " And A.InputDate <= '"
					+ paraEndDate + "'"
					+ " And A.DamageStartDate between '"
					+ paraDamageStartDate + "' AND '"
					+ paraDamageEndDate + "' "
					+ " AND A.RiskCode=PrpDrisk.RiskCode AND A.RiskCode=PrpDkindArticle.RiskCode"
					+ " AND substr(PrpDrisk.RiskFlag,10,1)='2'"
					+ " AND C.KindCode=PrpDkindArticle.KindCode" + strCondition
					+ " AND D.RePolicyNo IN (select Temp.RePolicyNo From ("
					+ " select PolicyNo,min(RePolicyNo) as RePolicyNo From FcoRePolicy"
					+ " Group by PolicyNo) Temp" + " )"
					+ " AND (A.CaseType = '2' OR A.CaseType IS NULL) "
					+ " AND (A.CancelDate IS NULL OR A.CancelDate=''"
					+ " OR A.CancelDate>'" + paraEndDate
					+ "'" + " ) "
					+ " AND NOT EXISTS (Select 1 from PrpLrepairFee Where"
					+ " PrpLrepairFee.ClaimNo=A.ClaimNo" + " )" // 没有定损费用
					+ " AND NOT EXISTS (Select 1 from PrpLcomponent Where"
					+ " PrpLcomponent.ClaimNo=A.ClaimNo)" // 没有定损标的物
					+ " AND NOT EXISTS (Select 1 from PrpLprop Where"
					+ " PrpLprop.ClaimNo=A.ClaimNo)" // 没有财产损失
					+ " AND NOT EXISTS (Select 1 from PrpLperson Where"
					+ " PrpLperson.ClaimNo=A.ClaimNo)" // 没有人员伤亡
					+ " GROUP BY A.ComCode,"
					+ "substr(PrpDkindArticle.ArticleCode,1,1),"
					+ "PrpDkindArticle.ArticleCode,"
					+ "decode(E.Currency2,null,A.Currency,E.Currency2),"
					+ "decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','')";
			
			/**************************************************************************************
			 * 不同查找条件的赔款数据查询合并Sql
			 *************************************************************************************/
			strSQL += " UNION ALL " + strSQL01 + " UNION ALL " + strSQL02;

			/** 取数 */
			ResultSet rs = dbpool.query(strSQL);
			/** 循环 */
			while (rs.next()) {
				// 赋值给变量
				strClassCode = rs.getString("ClassCode");
				// Rows from all three parts are mapped alike. No CustomerType is selected, so
				// InsuredType stays unset.
				strRiskCode = rs.getString("RiskCode");
				strKindCode = rs.getString("KindCode");
				strCurrency = rs.getString("Currency");
				sumNoPaid = rs.getDouble("SumNoPaid");

				/** 每一条记录生成一条对象，放置到集合中 */
				prpLRPrepareDataDto = new PrpLRPrepareDataDto();
				prpLRPrepareDataDto.setSumPaid(sumNoPaid);
				prpLRPrepareDataDto.setPayFlag("07"); // 设置理赔标志为07
				prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
				prpLRPrepareDataDto.setRiskCatagory(blCommon
						.transferClassToClassClass(strClassCode, strKindCode));
				prpLRPrepareDataDto.setClassCode(strClassCode);
				prpLRPrepareDataDto.setRiskCode(strRiskCode);
				prpLRPrepareDataDto.setKindCode(strKindCode);
				prpLRPrepareDataDto.setCurrency(strCurrency);
				prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto
						.getAccidentMonth());
				prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto
						.getPaymentMonth());
				prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto
						.getEndDate()));
				prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto
						.getStartDate()));
				// 加入集合中
				collection.add(prpLRPrepareDataDto);
			}

			/** - 调用BLPrpLRPrepareData根据条件将产生的集合记录保存到数据库 */
			blPrpLRPrepareData.savePrepareData(collection);
		} catch (Exception e) {
			// 有异常
			intResult = 0;
			// Prints and rethrows after setting the result to 0.
			e.printStackTrace();
			throw e;
		}
		return intResult;
	}


	/**
	 * <pre>
	 * 功能描述: 
	 * 生成车量保费数据
	 * 返回类型:int
	 * </pre>
	 */
	public int generateCBPremiumFacade(PrpLRConditionDto prpLRConditionDto) throws Exception {
        // Opens its own pool, delegates to the pool-taking overload and closes the pool in
        // finally. No transaction is started here.
        DbPool dbpool = new DbPool();
        int intResult = 1;
        try {
            // The premium queries run on the DDCCDATASOURCE data source, like the claim
            // extraction.
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            this.generateCBPremiumFacade(prpLRConditionDto, dbpool);
        } catch (Exception e) {
            // Rethrows unchanged; the finally still closes the pool.
            throw (e);
        } finally {
            dbpool.close();
        }
        // Returns 1; the delegate's result is not used.
        return intResult;
    }

	/**
	 * <pre>
	 * 功能描述: 
	 * 生成车量保费数据
	 * 返回类型:int
	 * </pre>
	 */
    public int generateCBPremiumFacade(PrpLRConditionDto prpLRConditionDto, DbPool dbpool) throws Exception {
        // Resolves lower company codes the same way generate does, then runs the gross and net
        // premium workers on the given pool.
        int intResult = 1;
        // 查询下级机构
        String strComCode = "";
        String[] arrComCode = null;
        BLStatCreate blStatCreate = new BLStatCreate();
        // An empty company code means the root company, for which no lower-company list is
        // fetched. getComCode must be non-null.
        if (prpLRConditionDto.getComCode().equals("")) {
            strComCode = SysConfig.getProperty("ROOTCOMCODE");
        } else {
            strComCode = prpLRConditionDto.getComCode();
        }
        if (!strComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
            arrComCode = blStatCreate.getLowerComCode(strComCode);
        }

        // Writes gross premium rows with flag 27, then net premium rows with flag 35. The method
        // returns the second call's value; both calls either return 1 or throw.
        intResult = this.generateCBPremium(prpLRConditionDto, arrComCode, dbpool);

        intResult = this.generateCBPremiumOut(prpLRConditionDto, arrComCode, dbpool);

        return intResult;
    }

    
    /**
     * <pre>
     * 功能描述:
     * 生成保费数据
     * 返回类型:int
     * </pre>
     */
    public int generateCBPremium(PrpLRConditionDto prpLRConditionDto, String[] arrComCode) throws Exception {
        // Opens its own pool and wraps both premium steps in one transaction that is committed
        // only after both return. arrComCode is taken as given, so the caller must supply lower
        // company codes whenever the condition's company is neither empty nor root.
        DbPool dbpool = new DbPool();
        int intResult = 1;
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            // The transaction is started before either worker writes, so their saves commit
            // together on success.
            dbpool.beginTransaction();
            this.generateCBPremium(prpLRConditionDto, arrComCode, dbpool);
            this.generateCBPremiumOut(prpLRConditionDto, arrComCode, dbpool);
            // Reached only if both workers returned; an exception skips the commit and goes to the
            // catch.
            dbpool.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            throw (e);
        } finally {
            dbpool.close();
        }
        return intResult;
    }


	/**
	 * <pre>
	 * 功能描述: 
	 * 生成保费数据
	 * 返回类型:int
	 * </pre>
	 */
    public int generateCBPremium(PrpLRConditionDto prpLRConditionDto, String[] arrComCode, DbPool dbpool) throws Exception {
        // Same contract: returns 1 or throws. The gross premium rows are saved in one call after
        // both queries are read.
        int intResult = 1;
        String strSQL = "";
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String strKindCode = "";
        String strStartDate = "";
        String strEndDate = "";
        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();

        double sumpremium = 0;

        Date startDate = null;
        Date endDate = null;
        Date terminateStartDate = null;
        Date terminateEndDate = null;
        Date statisDate = null;
        PubTools pubTools = new PubTools();
        ArrayList<PrpLRPrepareDataDto> prpLRPrepareDataDtos = new ArrayList<PrpLRPrepareDataDto>();

        PrpLRPrepareDataDto prpLRPrepareDataDto = null;
        BLCommon blCommon = new BLCommon();
        BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();
        try {

	        	// Premium filters use alias b. In the policy queries b is PrpCmainOrigin; in the
	        	// endorsement queries b is PrpPhead.
	        	String strCondition = " AND 1=1 ";
	        	
	        	if(!paraComCode.equals("") && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))){
	        		strCondition = " AND b.ComCode IN ('" + escapeSqlLiteral(paraComCode) + "'";
	        		for (int j=0; j<arrComCode.length;j++)
	        		{
	        			strCondition += ",'" + escapeSqlLiteral(arrComCode[j]) + "'";
	              	}
	        		strCondition += ") ";
	        	}
	        	
	            if(!paraClassCode.equals("")){
	            	strCondition += " AND b.ClassCode='" + escapeSqlLiteral(paraClassCode) + "'";
	            }
	            
	            if(!paraRiskCode.equals("")){
	            	strCondition += " AND b.RiskCode='" + escapeSqlLiteral(paraRiskCode) + "'";
	            }

	            // Factors applied in the premium queries below: amount × exchange rate (1 when the
	            // outer join finds no PrpCexchange row) × a coinsurance factor. The coinsurance
	            // factor is coinsrate/100 (coinsrate 100 when missing) for coinsflag 1 or 3, and 1
	            // otherwise. 10000 at rate 1.2 with coinsflag 1 and coinsrate 60 contributes 7200.
	            String sqlStartDate = escapeSqlLiteral(prpLRConditionDto.getStartDate());
	            String sqlEndDate = escapeSqlLiteral(prpLRConditionDto.getEndDate());
	
	            // 取数:保费数据(除车险外)
	            String strSQLNoCar = "select b.ComCode,b.ClassCode,b.RiskCode,'' as KindCode,decode(e.Currency2,null,b.Currency,e.Currency2) as Currency, " +
	            		"sum(b.SumPremium  * decode(e.ExchangeRate,null,1,e.ExchangeRate) * " +
	            		"decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3," +
	            		"decode(c.coinsrate,null,100,c.coinsrate)/100,1)" +
	            		") as premium, b.StartDate,b.EndDate ," +
	            		"d.CustomerType from PrpCmainOrigin b,PrpCcoins c,PrpCexchange e,PrpDcustomer d " +
	            		"where  b.policyno=c.policyno(+) AND b.PolicyNo=e.PolicyNo(+) " +
	            		"AND b.InsuredCode=d.CustomerCode  AND b.StartDate BETWEEN '" +
	            		sqlStartDate + "' AND '" + sqlEndDate + "'" +
	            		" AND b.UnderWriteEndDate IS NOT NULL" +
	            		" AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
	            		" and (c.coinstype = '1' or c.coinstype is null) " + strCondition +
	            		" AND (b.ClassCode >'05' OR b.ClassCode<'05') AND b.ClassCode<>'L'" +
	            		" group by " +
	            		"b.ComCode,b.ClassCode,b.riskcode,decode(e.Currency2,null,b.Currency,e.Currency2),b.startdate,b.enddate " +
	            		" ,d.CustomerType";
	
	            // Car class 05 premium per kind code from PrpCitemkindOrigin lines. It uses the
	            // same selection as the non-car query: policies starting in the window, approved
	            // with flag 1 or 3, OthFlag character 8 not N, coinstype 1 or no coinsurance row.
	            // OthFlag values shorter than 8 characters give NULL and fail the != test as well.
	            String strSQLCar = " select b.ComCode,b.ClassCode,b.RiskCode,a.KindCode," + 
	            		"decode(e.Currency2,null,a.Currency,e.Currency2) as Currency, sum(a.premium * decode(e.ExchangeRate,null,1,e.ExchangeRate) * " +
	            		"decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3," +
	            		"decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as premium, b.StartDate,b.EndDate," +
	            		"d.CustomerType from PrpCitemkindOrigin a,PrpCmainOrigin b,PrpCcoins c,PrpCexchange e,PrpDcustomer d where " +
	            		"a.policyno=b.policyno and b.policyno=c.policyno(+) AND a.PolicyNo=e.PolicyNo(+) " +
	            		"AND b.InsuredCode=d.CustomerCode AND b.StartDate BETWEEN '" +
	            		sqlStartDate + "' AND '" + sqlEndDate + "'" +
	            		" AND b.UnderWriteEndDate IS NOT NULL" +
	            		" AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
	            		" and (c.coinstype = '1' or c.coinstype is null) " + strCondition + 
	            		" AND b.ClassCode ='05'" +
	            		" group by " +
	            		"b.ComCode,b.ClassCode,b.riskcode,a.KindCode,decode(e.Currency2,null,a.Currency,e.Currency2),b.startdate,b.enddate " +
	            		",d.CustomerType";

	            // Window test on the later of approval and start: a policy approved on day 12 that
	            // starts on day 5 is selected when day 12 is in the window. The same policy is
	            // selected through its start date when the start comes after approval.
	            String strSQLLRisk = " select b.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,"
	                    + "decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode,"
	                    + "decode(e.Currency2,null,a.Currency,e.Currency2), sum(a.premium * decode(e.ExchangeRate,null,1,e.ExchangeRate) * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as premium, b.StartDate,b.EndDate"
	                    + " from PrpCitemkindOrigin a,PrpCmainOrigin b,PrpCcoins c,PrpCexchange e,PrpDrisk,PrpDkindArticle where a.policyno=b.policyno and b.policyno=c.policyno(+) AND a.PolicyNo=e.PolicyNo(+) "
	                    + "AND (b.UnderWriteEndDate BETWEEN '" + sqlStartDate
	                    + "' AND '" + sqlEndDate + "' AND b.UnderWriteEndDate >= b.StartDate"
	                    + " OR " + " b.StartDate BETWEEN '" + sqlStartDate
	                    + "' AND '" + sqlEndDate
	                    + "' AND b.StartDate >= b.UnderWriteEndDate) "
	                    + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
	                    + " and (c.coinstype = '1' or c.coinstype is null) " + strCondition
	                    + " AND a.RiskCode=PrpDrisk.RiskCode AND b.RiskCode=PrpDkindArticle.RiskCode AND substr(PrpDrisk.RiskFlag,10,1)='2'"
	                    + " AND a.KindCode=PrpDkindArticle.KindCode"
	                    + " AND b.ClassCode ='L'"
	                    + " group by b.ComCode,substr(PrpDkindArticle.ArticleCode,1,1),PrpDkindArticle.ArticleCode"
	                    + ",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1',''),decode(e.Currency2,null,a.Currency,e.Currency2),b.startdate,b.enddate ";

	            // Combines non-car and car policy premium. Grouping includes StartDate and
	            // EndDate, so one key can yield several rows.
	            strSQL = strSQLNoCar + " UNION ALL " + strSQLCar;
	
	            ResultSet rs = dbpool.query(strSQL);
	            while (rs.next()) {
	                strClassCode = rs.getString("ClassCode");
	                strRiskCode = rs.getString("RiskCode");
	                strCurrency = rs.getString("Currency");
	                // getDate must return non-null. A row with a null StartDate or EndDate makes
	                // toString throw NullPointerException, which aborts the method before anything
	                // is saved.
	                strStartDate = rs.getDate("StartDate").toString();
	                strEndDate = rs.getDate("EndDate").toString();
	                startDate = new Date(strStartDate);
	                endDate = new Date(strEndDate);
	                statisDate = new Date(prpLRConditionDto.getEndDate());
	                sumpremium = rs.getDouble("premium");
	                
	                prpLRPrepareDataDto = new PrpLRPrepareDataDto();
	                // 27-保费
	                prpLRPrepareDataDto.setPayFlag("27");
	                // SumPaid carries the premium amount computed by the query, including exchange
	                // and coinsurance factors.
	                prpLRPrepareDataDto.setSumPaid(sumpremium);
	
	                prpLRPrepareDataDto.setRiskCatagory(
	                        blCommon.transferClassToClassClass(strClassCode, rs.getString("KindCode")));
	
	                prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
	                prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
	                prpLRPrepareDataDto.setClassCode(strClassCode);
	                prpLRPrepareDataDto.setRiskCode(strRiskCode);
	                prpLRPrepareDataDto.setCurrency(strCurrency);

	                // Premium rows take the condition's payment month for both month fields; the
	                // claim workers use the accident month for AccidentMonth.
	                prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getPaymentMonth());
	                prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
	                prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
	                prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
	                // InsuredType comes from the customer record of the policy's insured.
	                prpLRPrepareDataDto.setInsuredType(rs.getString("CustomerType"));

	    			prpLRPrepareDataDtos.add(prpLRPrepareDataDto);
	            }
	            
	            
	            // 取数:保费数据(除车险外)-批单
	            strSQLNoCar = "select c.ComCode,c.ClassCode,c.RiskCode,'' as KindCode,decode(e.Currency2,null,c.Currency,e.Currency2) as Currency, " + 
	            		"sum(c.ChgPremium * decode(e.ExchangeRate,null,1,e.ExchangeRate) * " +
	            		"decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3," +
	            		"decode(d.coinsrate,null,100,d.coinsrate)/100,1)" +
	            		") as premium, b.endordate as StartDate,c.EndDate ," +
	            		"a.CustomerType from PrpPhead b,PrpPmain c,PrpCcoins d,PrpCexchange e,PrpDcustomer a where  b.endorseno=c.endorseno " +
	            		"and c.policyno=d.policyno(+) AND b.PolicyNo=e.PolicyNo(+) "+
	            		"AND b.InsuredCode=a.CustomerCode AND b.ValidDate BETWEEN '" +
	            		sqlStartDate + "' AND '" + sqlEndDate + "'" +
	            		" AND b.UnderWriteEndDate IS NOT NULL" +
	            		" AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
	            		" and (d.coinstype = '1' or d.coinstype is null) " + strCondition + 
	            		" AND (b.ClassCode >'05' OR b.ClassCode<'05')" +
	            		"group by " +
	            		"c.ComCode,c.ClassCode,c.riskcode,decode(e.Currency2,null,c.Currency,e.Currency2),b.endordate,c.enddate" +
	            		" ,a.CustomerType";
	            
	            // Car endorsement premium: nonzero PrpPitemkind ChgPremium lines of endorsements
	            // whose ValidDate falls in the window. The endorsement date is reported as
	            // StartDate and the endorsement main record's EndDate as EndDate. The company
	            // filter tests PrpPhead here.
	            strSQLCar = "select c.ComCode,c.ClassCode,c.RiskCode,a.KindCode,decode(e.Currency2,null,a.Currency,e.Currency2) as Currency, " +
	            		"sum(a.ChgPremium * decode(e.ExchangeRate,null,1,e.ExchangeRate) * " +
	            		"decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3," +
	            		"decode(d.coinsrate,null,100,d.coinsrate)/100,1)" +
	            		") as premium, b.endordate as StartDate,c.EndDate ,f.CustomerType " +
	            		"from PrpPitemkind a,PrpPhead b,PrpPmain c,PrpCcoins d,PrpCexchange e,PrpDcustomer f " +
	            		"where a.endorseno=b.endorseno and b.endorseno=c.endorseno AND c.PolicyNo=d.PolicyNo(+) AND b.PolicyNo=e.PolicyNo(+) " +
	            		"AND b.InsuredCode=f.CustomerCode AND a.ChgPremium!=0 AND b.ValidDate BETWEEN '"+
	            		sqlStartDate + "' AND '" + sqlEndDate + "'" +
	            		" AND b.UnderWriteEndDate IS NOT NULL" +
	            		" AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
	            		" and (d.coinstype = '1' or d.coinstype is null) " + strCondition +
	            		" AND a.ChgPremium!=0" +
	            		" AND b.ClassCode ='05'" +
	            		"group by " +
	            		"c.ComCode,c.ClassCode,c.riskcode,a.KindCode,decode(e.Currency2,null,a.Currency,e.Currency2),b.endordate,c.enddate" +
	            		" ,f.CustomerType";
	
	            // Endorsement variant of the article-based query, using the later of approval and
	            // valid date for the window test.
	            strSQLLRisk = "select c.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode," +
	            		"decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode," +
	            		"decode(e.Currency2,null,a.Currency,e.Currency2) as Currency, " +
	            		"sum(a.ChgPremium * decode(e.ExchangeRate,null,1,e.ExchangeRate) * " +
	            		"decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3," +
	            		"decode(d.coinsrate,null,100,d.coinsrate)/100,1)" +
	            		") as premium, b.endordate as StartDate,c.enddate as EndDate " +
	            		"from PrpPitemkind a,PrpPhead b,PrpPmain c,PrpCcoins d,PrpCexchange e,PrpDrisk,PrpDkindArticle " +
	            		"where a.endorseno=b.endorseno and b.endorseno=c.endorseno AND c.PolicyNo=d.PolicyNo(+) AND b.PolicyNo=e.PolicyNo(+) " +
	            		"AND a.ChgPremium!=0 and (b.UnderWriteEndDate BETWEEN '" + sqlStartDate
	            		+ "' AND '" + sqlEndDate + "'" +
	            		" AND b.UnderWriteEndDate >= b.ValidDate" +
	            		" OR  b.ValidDate BETWEEN '" + sqlStartDate
	            		+ "' AND '" + sqlEndDate + "'" +
	            		" AND b.ValidDate >= b.UnderWriteEndDate)  " +
	            		" AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
	            		" and (d.coinstype = '1' or d.coinstype is null) " + strCondition +
	            		" AND a.RiskCode=PrpDrisk.RiskCode AND b.RiskCode=PrpDkindArticle.RiskCode " +
	            		"AND substr(PrpDrisk.RiskFlag,10,1)='2' AND a.KindCode=PrpDkindArticle.KindCode AND a.ChgPremium!=0" +
	            		" AND b.ClassCode ='L'" +
	            		" group by " +
	            		"c.ComCode,substr(PrpDkindArticle.ArticleCode,1,1),PrpDkindArticle.ArticleCode,decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','')" +
	            		",decode(e.Currency2,null,a.Currency,e.Currency2),b.endordate,c.enddate ";
	
	            // Combines non-car and car endorsement premium. The rows join the policy rows in
	            // the same list, so one save stores both.
	            strSQL = strSQLNoCar + " UNION ALL " + strSQLCar;
	            rs = dbpool.query(strSQL);

	            // Maps endorsement rows exactly like policy rows, including the non-null date
	            // requirement.
	            while (rs.next()) {
	                strClassCode = rs.getString("ClassCode");
	                strRiskCode = rs.getString("RiskCode");
	                strCurrency = rs.getString("Currency");
	                strStartDate = rs.getDate("StartDate").toString();
	                strEndDate = rs.getDate("EndDate").toString();
	                startDate = new Date(strStartDate);
	                endDate = new Date(strEndDate);
	                statisDate = new Date(prpLRConditionDto.getEndDate());
	                sumpremium = rs.getDouble("premium");
	                
	                prpLRPrepareDataDto = new PrpLRPrepareDataDto();
	                // 27-保费
	                prpLRPrepareDataDto.setPayFlag("27");
	                prpLRPrepareDataDto.setSumPaid(sumpremium);
	
	                prpLRPrepareDataDto.setRiskCatagory(
	                        blCommon.transferClassToClassClass(strClassCode, rs.getString("KindCode")));
	
	                prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
	                prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
	                prpLRPrepareDataDto.setClassCode(strClassCode);
	                prpLRPrepareDataDto.setRiskCode(strRiskCode);
	                prpLRPrepareDataDto.setCurrency(strCurrency);

	                prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getPaymentMonth());
	                prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
	                prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
	                prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
	                prpLRPrepareDataDto.setInsuredType(rs.getString("CustomerType"));
	    			
	                prpLRPrepareDataDtos.add(prpLRPrepareDataDto);
	            }

    			// 插入数据库
    			blPrpLRPrepareData.savePrepareData(prpLRPrepareDataDtos);

        } catch (Exception e) {
            // Prints, sets 0 and rethrows. No rows from this call are saved when the failure
            // happens before the save.
            e.printStackTrace();
            intResult = 0;
            throw e;
        }
        return intResult;
    }

	/*
	 * 类说明：分保人工准备金准备数据类
	 */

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
		// Same contract: returns 1 or throws.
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
		BLCommon blCommon = new BLCommon();
		BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();
		try {
			String strCondition = " AND 1=1 ";
			if (!paraComCode.equals("")
					&& !paraComCode.equals(SysConfig
							.getProperty("ROOTCOMCODE"))) {
				// The company filter uses alias b, which is PrpCmainOrigin for policies and
				// PrpPhead for endorsements.
				strCondition = " AND b.ComCode IN ('" + escapeSql(paraComCode) + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strCondition += ",'" + escapeSql(arrComCode[j]) + "'";
				}
				strCondition += ") ";
			}
			if (!paraClassCode.equals("")) {
				strCondition += " AND b.ClassCode='" + escapeSql(paraClassCode) + "'";
			}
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

			// Net premium uses the same factors as generateCBPremium plus (100 − summed mode-1
			// sharerate)/100 through the policy's FcoRePolicy row; the non-car query is limited to
			// each policy's smallest RePolicyNo. 10000 with a summed rate of 30 and no other
			// adjustment contributes 7000. FcoRePolicy is an inner join, so policies without it
			// are not selected.
			strSQL = strSQLNoCar + " UNION ALL " + strSQLCar;
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				strClassCode = rs.getString("ClassCode");
				strRiskCode = rs.getString("RiskCode");
				strCurrency = rs.getString("Currency");
				// A null StartDate or EndDate makes toString throw and aborts the method before
				// the save.
				strStartDate = rs.getDate("StartDate").toString();
				strEndDate = rs.getDate("EndDate").toString();
				startDate = new Date(strStartDate);
				endDate = new Date(strEndDate);
				statisDate = new Date(prpLRConditionDto.getEndDate());
				sumpremium = rs.getDouble("premium");
				// 生成准备数据
				prpLRPrepareDataDto = new PrpLRPrepareDataDto();
				// Flag 35 marks net premium rows; generateCBPremium writes the gross flag 27 rows.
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
				
				collection.add(prpLRPrepareDataDto);
			}

			//生成除商业车险外的批单保费
			strSQLNoCar = "select c.ComCode,c.ClassCode,c.RiskCode,'' as KindCode,decode(e.Currency2,null,c.Currency,e.Currency2) as Currency, sum(c.ChgPremium "
					+ " * decode(e.ExchangeRate,null,1,e.ExchangeRate)"
					+ " *(100-FcoShare.ShareRate)/100"
					+ " * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium,"
					+ " b.endordate as StartDate,c.EndDate ,f.CustomerType"
					+ " from PrpPhead b,PrpPmain c,FpoReEndor,(select RePolicyNo,sum(sharerate) as ShareRate from FcoShare where substr(FcoShare.ReinsMode,1,1)='1' group by RePolicyNo) FcoShare,PrpCcoins d,PrpCexchange e ,PrpDcustomer f"
					+ " where  b.endorseno=c.endorseno and c.policyno=d.policyno(+) AND b.PolicyNo=e.PolicyNo(+) AND b.EndorseNo=FpoReEndor.EndorNo"
					+ " AND FpoReEndor.RePolicyNo=FcoShare.RePolicyNo"
					+ " AND b.InsuredCode=f.CustomerCode"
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
					+ " ,f.CustomerType";

			//生成商业车险批单保费
			strSQLCar = "select c.ComCode,c.ClassCode,c.RiskCode,a.KindCode,decode(e.Currency2,null,a.Currency,e.Currency2) as Currency, sum(a.ChgPremium "
					+ " * decode(e.ExchangeRate,null,1,e.ExchangeRate)"
					+ " *(100-FcoShare.ShareRate)/100"
					+ " * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium,"
					+ " b.endordate as StartDate,c.EndDate ,f.CustomerType"
					+ " from PrpPitemkind a,PrpPhead b,PrpPmain c,FpoReEndor,(select RePolicyNo,sum(sharerate) as ShareRate from FcoShare where substr(FcoShare.ReinsMode,1,1)='1' group by RePolicyNo) FcoShare,PrpCcoins d,PrpCexchange e ,PrpDcustomer f"
					+ " where a.endorseno=b.endorseno and b.endorseno=c.endorseno AND c.PolicyNo=d.PolicyNo(+) AND b.PolicyNo=e.PolicyNo(+) AND b.EndorseNo=FpoReEndor.EndorNo"
					+ " AND FpoReEndor.RePolicyNo=FcoShare.RePolicyNo"
					+ " AND b.InsuredCode=f.CustomerCode"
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
					+ ",f.CustomerType";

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

			// Endorsement net premium joins FpoReEndor by EndorNo and applies the FcoShare scaling
			// of that endorsement's RePolicyNo.
			strSQL = strSQLNoCar + " UNION ALL " + strSQLCar;
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strClassCode = rs.getString("ClassCode");
				strRiskCode = rs.getString("RiskCode");
				strCurrency = rs.getString("Currency");
				strStartDate = rs.getDate("StartDate").toString();
				strEndDate = rs.getDate("EndDate").toString();
				startDate = new Date(strStartDate);
				endDate = new Date(strEndDate);
				statisDate = new Date(prpLRConditionDto.getEndDate());
				sumpremium = rs.getDouble("premium");
				// 生成准备数据
				prpLRPrepareDataDto = new PrpLRPrepareDataDto();
				// Same net premium flag 35 as the policy rows, saved together with them in one
				// call.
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
				collection.add(prpLRPrepareDataDto);
			}
			// 准备数据保存到数据库
			blPrpLRPrepareData.savePrepareData(collection);
		} catch (Exception e) {
			// Prints, sets 0 and rethrows.
			e.printStackTrace();
			intResult = 0;
			throw e;
		}
		return intResult;
	}

  public int generateCBPremiumFci(PrpLRConditionDto prpLRConditionDto,
		String[] arrComCode,DbPool dbpool) throws Exception{
	    // Same contract: returns 1 or throws; all three queries feed one collection saved at the
	    // end.
	    int intResult = 1;
	    String strSQL = "";
	    String strClassCode = "";
	    String strRiskCode = "";
	    String strCurrency = "";
	    String strKindCode = "";
	    String strStartDate = "";
	    String strEndDate = "";
	    String paraComCode = prpLRConditionDto.getComCode();
	    String paraClassCode = prpLRConditionDto.getClassCode();
	    String paraRiskCode = prpLRConditionDto.getRiskCode();
	    
	    double sumpremium = 0;
	    Date startDate = null;
	    Date endDate = null;
	    Date terminateStartDate = null;
	    Date terminateEndDate = null;
	    Date statisDate = null;
	    PubTools pubTools = new PubTools();
	    Collection collection = new ArrayList();
	    PrpLRPrepareDataDto prpLRPrepareDataDto = null;
	    BLCommon blCommon = new BLCommon();
	    BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();
      try {
        //处理属地(公司)
        String strCondition = " AND 1=1 ";
        // Company filter on alias b, which is FciRepolicy in the first query and FpiReendor in the
        // others.
        if(!paraComCode.equals("") && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))){
          strCondition = " AND b.ComCode IN ('"+ escapeSql(paraComCode) +"'";
            for(int j=0;j<arrComCode.length;j++){
                strCondition += ",'"+escapeSql(arrComCode[j])+"'";
            }
            strCondition+=") ";
        }
        if(!paraClassCode.equals(""))
          strCondition += " AND b.ClassCode='"+escapeSql(paraClassCode)+"'";
        if(!paraRiskCode.equals(""))
          strCondition += " AND b.RiskCode='"+escapeSql(paraRiskCode)+"'";
        String condStartDate = escapeSql(prpLRConditionDto.getStartDate());
        String condEndDate = escapeSql(prpLRConditionDto.getEndDate());
        // The draw date decides which endorsements count as in effect: one with a nonzero premium
        // change whose valid and approval dates are both on or before it.
        String condDrawDate = escapeSql(prpLRConditionDto.getDrawDate());

/*权签和批单的分开处理为了对准保单和批单的业务往来数据往来数据采用联查*/
 //权签    
 strSQL =
        		  		    	"select b.ComCode,b.ClassCode,b.RiskCode," +
        		  		    	"d.TCurrency as Currency ,'' as KindCode , b.StartDate,b.EndDate" +
        		  		    	" ,sum(d.PremiumEx *b.SelfShare/100 " +
        		  		    	"*decode(e.ShareRate,null,1,e.ShareRate/100)) as premium" +
        		  		    	" from  FciRepolicy b,FciRetot d,FciRecoins e " +
        		  		    	"where b.RePolicyNo=d.RePolicyNo AND b.RePolicyNo=e.RePolicyNo(+) " +
        		  		    	"AND (b.UnderWriteEndDate BETWEEN '" + condStartDate +
        		  		    	"' AND '" + condEndDate +
        		  		    	"' AND b.UnderWriteEndDate >= b.StartDate OR " +
        		  		    	" b.StartDate BETWEEN '" + condStartDate +
        		  		    	"' AND '" + condEndDate +
        		  		    	"' AND b.StartDate >= b.UnderWriteEndDate) " +
        		  		    	" AND b.UnderWriteFlag IN ('1','3')"+  //审核
        		  		    	" And Not Exists (Select 1 from FpiReendor where FpiReendor.RepolicyNo=b.RepolicyNo" +
        		  		    	" And FpiReendor.RepremiumChg!=0" +
        		  		    	" And ( FpiReendor.ValidDate<= '" + condDrawDate+"'"+
        		  		    	" And FpiReendor.UnderWriteEndDate <= '" + condDrawDate+"'"+"))" +
        		  		     strCondition +	
        		  		    	" Group by  b.ComCode,b.ClassCode,b.RiskCode,d.TCurrency" +
        		  		    	" ,b.StartDate,b.EndDate";
           // 批单
         String strSQL01 =
        		    	"select b.ComCode,b.ClassCode,b.RiskCode," +
        		    	"d.TCurrency as Currency ,'' as KindCode , b.StartDate,b.EndDate" +
        		    	" ,sum(d.PremiumEx *b.SelfShare/100 " +
        		    	"*decode(e.ShareRate,null,1,e.ShareRate/100)) as premium" +
        		    	" from  FpiReendor b,FpiRetot d,FcoRecoins e " +
        		    	"where b.ReEndorNo=d.ReEndorNo AND b.RePolicyNo=e.RePolicyNo(+) " +
        		    	"AND (b.UnderWriteEndDate BETWEEN '" + condStartDate +
        		    	"' AND '" + condEndDate +
        		    	"' AND b.UnderWriteEndDate >= b.StartDate OR " +
        		    	" b.StartDate BETWEEN '" + condStartDate +
        		    	"' AND '" + condEndDate +
        		    	"' AND b.StartDate >= b.UnderWriteEndDate) " +
        		    	" AND b.UnderWriteFlag IN ('1','3')"+  //审核
        		    	" AND b.EndorseTimes='0'"+
        		    	" And b.RePremiumChg !=0" +
    		    		" And b.ValidDate <= '" + condDrawDate+"'"+
		    		    " And b.UnderWriteEndDate <= '" + condDrawDate+"'"+	
        		        strCondition +	
        		    	" Group by  b.ComCode,b.ClassCode,b.RiskCode,d.TCurrency" +
        		    	" ,b.StartDate,b.EndDate";
          // Query one: PremiumEx × SelfShare/100 × ShareRate/100 (factor 1 without FciRecoins) for
          // approved policies whose later of approval and start falls in the window, skipping
          // policies with an in-effect nonzero endorsement. Query two applies the formula to
          // FpiRetot for endorsements with EndorseTimes 0 and a nonzero change in effect. 10000,
          // 50 and 80 give 4000.
          strSQL = strSQL + " UNION ALL " +strSQL01 ; 
          ResultSet rs = dbpool.query(strSQL);

          // Rows carry gross premium flag 27, with no customer type or kind code from the query.
          while (rs.next()) {
            strClassCode = rs.getString("ClassCode");
            strRiskCode = rs.getString("RiskCode");
            strCurrency = rs.getString("Currency");
            strStartDate = rs.getDate("StartDate").toString();
            strEndDate = rs.getDate("EndDate").toString();
            startDate = new Date(strStartDate);
            endDate = new Date(strEndDate);

            statisDate = new Date(prpLRConditionDto.getEndDate());
            sumpremium = rs.getDouble("premium");

            prpLRPrepareDataDto = new PrpLRPrepareDataDto();
            prpLRPrepareDataDto.setPayFlag("27");
            prpLRPrepareDataDto.setSumPaid(sumpremium);
            prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(strClassCode,rs.getString("KindCode")));
            prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
            prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
            prpLRPrepareDataDto.setClassCode(strClassCode);
            prpLRPrepareDataDto.setRiskCode(strRiskCode);
            prpLRPrepareDataDto.setCurrency(strCurrency);
            prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getPaymentMonth());
            prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
            prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
            prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
            collection.add(prpLRPrepareDataDto);
          }
        
        

        //金额
        strSQL =
        		    	"select b.ComCode,b.ClassCode,b.RiskCode," +
        		    	"d.TCurrency as Currency ,'' as KindCode ,b.StartDate,b.EndDate" +
        		    	" ,sum(d.PremiumExChg *b.SelfShare/100 " +
        		    	"*decode(e.ShareRate,null,1,e.ShareRate/100)) as premium" +
        		    	" from FpiReendor b,FpiRetot d,FciRecoins e " +
        		    	"where   b.ReEndorNo=d.ReEndorNo AND b.RePolicyNo=e.RePolicyNo(+) " +
        		    	"AND (b.UnderWriteEndDate BETWEEN '" + condStartDate +
        		    	"' AND '" + condEndDate +
        		    	"' AND b.UnderWriteEndDate >= b.ValidDate OR " +
        		    	" b.ValidDate BETWEEN '" + condStartDate +
        		    	"' AND '" + condEndDate +
        		    	"' AND b.ValidDate >= b.UnderWriteEndDate)  "+
        		    	" AND b.UnderWriteFlag IN ('1','3')"+  //审核
        		      strCondition +
        		    	" AND d.PremiumExChg!=0"+
        		    	" Group by  b.ComCode,b.ClassCode,b.RiskCode,d.TCurrency" +
        		    	" ,b.StartDate,b.EndDate";
        // Query three adds PremiumExChg change amounts of approved endorsements whose later of
        // approval and valid date falls in the window, using the same share factors, and skips
        // zero changes.
        rs = dbpool.query(strSQL);
        while (rs.next()){
          strClassCode = rs.getString("ClassCode");
          strRiskCode = rs.getString("RiskCode");
          strCurrency = rs.getString("Currency");
          strStartDate = rs.getDate("StartDate").toString();
          strEndDate = rs.getDate("EndDate").toString();
          startDate = new Date(strStartDate);
          endDate = new Date(strEndDate);

          statisDate = new Date(prpLRConditionDto.getEndDate());
          sumpremium = rs.getDouble("premium") ;

          prpLRPrepareDataDto = new PrpLRPrepareDataDto();
          prpLRPrepareDataDto.setPayFlag("27");
          prpLRPrepareDataDto.setSumPaid(sumpremium);
          prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(strClassCode,rs.getString("KindCode")));
          prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
          prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
          prpLRPrepareDataDto.setClassCode(strClassCode);
          prpLRPrepareDataDto.setRiskCode(strRiskCode);
          prpLRPrepareDataDto.setCurrency(strCurrency);
          prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getPaymentMonth());
          prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
          prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
          prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
          collection.add(prpLRPrepareDataDto);
        }
        // One save stores the rows of all three queries.
        blPrpLRPrepareData.savePrepareData(collection);

		 
      }
      catch(Exception e){
        // Prints, sets 0 and rethrows.
        e.printStackTrace();
        intResult = 0;
        throw e;
      }

      return intResult;
    
  }

  public int generateForcastPaid(String strStatisWay, String strEndDate, DbPool dbpool) throws Exception{
    PubTools pubTools = new PubTools();
    ArrayList arrResult = new ArrayList();
    Collection collectionTmp = new ArrayList();
    Collection collection = new ArrayList();
    PrpLRForecastPaidDto prpLRForecastPaidDto = null;
    BLCommon blCommon = new BLCommon();
    BLPrpLRForecastPaid blPrpLRForecastPaid = new BLPrpLRForecastPaid();
    int intResult = 1;
    String strSQL = "";
    String strCondition = "";
    String strCodeCondition = "";
    // The payment month comes from PubTools.getPreYearMonth on the end date with the statistic way
    // and offset 0. The year value comes from the same call with 12. Both are used as text in the
    // SQL below.
    String strPaymentMonth = pubTools.getPreYearMonth(strEndDate,strStatisWay,0);
    String strPaymentYear  = pubTools.getPreYearMonth(strEndDate,"12",0);
    int i = 0;
    try{
      // Reads every prepare row of that payment month, whatever its flag, company or class.
      strSQL = "Select ComCode as ComCode,ClassCode as ClassCode,RiskCode as RiskCode,KindCode as KindCode," +
               "Currency as Currency,AccidentMonth as AccidentMonth,PaymentMonth as PaymentMonth " +
               ",PayFlag as PayFlag ,SumPaid as SumPaid,SumPaidCNY as SumPaidCNY,SumTimes as SumTimes," +
               "ExchangeRate as ExchangeRate " +
               "from PrpLRPrepareData where  PaymentMonth='" + escapeSql(strPaymentMonth) + "'";
      ResultSet rs = dbpool.query(strSQL);
      
      while (rs.next()) {
        prpLRForecastPaidDto = new PrpLRForecastPaidDto();
        // Forecast rows written here carry DrawWay 0, which is also the value the delete below
        // targets.
        prpLRForecastPaidDto.setDrawWay("0");
        // YearMonth is the year value followed by 12.
        prpLRForecastPaidDto.setYearMonth(strPaymentYear + "12");
        prpLRForecastPaidDto.setCurrency(rs.getString("Currency"));
        prpLRForecastPaidDto.setComCode(rs.getString("ComCode"));
        prpLRForecastPaidDto.setClassCode(rs.getString("ClassCode"));
        prpLRForecastPaidDto.setRiskCode(rs.getString("RiskCode"));
        prpLRForecastPaidDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"),rs.getString("KindCode")));
        prpLRForecastPaidDto.setAccidentMonth(rs.getString("AccidentMonth"));
        prpLRForecastPaidDto.setPayFlag(rs.getString("PayFlag"));
        prpLRForecastPaidDto.setPaymentMonth(rs.getString("PaymentMonth"));
        // The development month is what PubTools.getYearMonthMinus returns for the row's accident
        // and payment months under the statistic way.
        prpLRForecastPaidDto.setDevelopmentMonth(pubTools.getYearMonthMinus(rs.getString("AccidentMonth"),rs.getString("PaymentMonth"),strStatisWay));
        prpLRForecastPaidDto.setExchangeRate(rs.getDouble("ExchangeRate"));

        // Finds forecast rows with the same currency, accident month and pay flag whose
        // PaymentMonth equals the year value minus one. Integer.parseInt throws
        // NumberFormatException if that value is not a plain integer.
        strCondition =" 1=1 "
                      +" AND Currency='" + escapeSql(rs.getString("Currency")) + "'" +
                      " AND AccidentMonth='" + escapeSql(rs.getString("AccidentMonth")) + "'"+
                      " And PayFlag='" + escapeSql(rs.getString("PayFlag")) + "'"+
                      " AND PaymentMonth='" + (Integer.parseInt(strPaymentYear)-1)+ "'";
        collectionTmp = blPrpLRForecastPaid.findForecastPaidByCondition(strCondition);
        if( collectionTmp != null){
          arrResult = new ArrayList(collectionTmp);
        }
        if(arrResult != null && arrResult.size() > 0){
          // The sums start from the current row and every match is added to them.
          prpLRForecastPaidDto.setSumPaid( rs.getDouble("SumPaid"));
          prpLRForecastPaidDto.setSumPaidCNY( rs.getDouble("SumPaidCNY"));
          prpLRForecastPaidDto.setSumTimes(rs.getInt("SumTimes"));
          // A prepare row with SumPaid 100 and matches of 40 and 60 yields SumPaid 200. SumPaidCNY
          // and SumTimes are added the same way.
          for( i=0; i< arrResult.size() ; i++){
            prpLRForecastPaidDto.setSumPaid( prpLRForecastPaidDto.getSumPaid() + ((PrpLRForecastPaidDto)arrResult.get(i)).getSumPaid());
            prpLRForecastPaidDto.setSumPaidCNY( prpLRForecastPaidDto.getSumPaidCNY() + ((PrpLRForecastPaidDto)arrResult.get(i)).getSumPaidCNY());
            prpLRForecastPaidDto.setSumTimes( prpLRForecastPaidDto.getSumTimes() + ((PrpLRForecastPaidDto)arrResult.get(i)).getSumTimes());
          }
        }
        else{
          prpLRForecastPaidDto.setSumPaid( rs.getDouble("SumPaid"));
          prpLRForecastPaidDto.setSumPaidCNY( rs.getDouble("SumPaidCNY"));
          prpLRForecastPaidDto.setSumTimes(rs.getInt("SumTimes"));
        }
        
        collection.add(prpLRForecastPaidDto);
      }

      // Old DrawWay 0 rows for the payment month are deleted only after every new row has been
      // built, then the new collection is saved. A failure during the loop leaves the stored rows
      // untouched.
      strCondition =" 1=1 AND PaymentMonth='" + escapeSql(strPaymentMonth) + "'"+
                      " AND DrawWay='0'";
      blPrpLRForecastPaid.deleteForecastPaidByCondition(strCondition);
      blPrpLRForecastPaid.saveForecastPaid(collection);
      
    }
    catch(Exception e){
      intResult = 0;
      e.printStackTrace();
      throw e;
    }
    finally{
      // The pool passed in is closed here on every exit path, so the caller cannot keep using it
      // afterwards.
      dbpool.close();
    }
    return intResult;
  }

	public int generateForcastPaid(PrpLRConditionDto prpLRConditionDto) throws SQLException,Exception{
	      // Opens its own pool and runs the worker inside one transaction, so the worker's delete
	      // and save commit together.
	      int intResult = 1;
	      DbPool dbpool = new DbPool();
	      try{
	          dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	          // The transaction begins before the worker deletes anything.
	          dbpool.beginTransaction();
	          generateForcastPaid(prpLRConditionDto, dbpool);
	          dbpool.commitTransaction();
	      }catch(SQLException se){
	          intResult = 0;
	          throw se;
	      }finally{
	          // Closes the pool on every exit path.
	          dbpool.close();
	      }
	      return intResult;
	}

	public int generateForcastPaid(PrpLRConditionDto prpLRConditionDto,
			DbPool dbpool) throws Exception{
		// Same contract: returns 1 or throws; the delete and save run on the caller's pool.
		PubTools pubTools = new PubTools();
		ArrayList arrResult = new ArrayList();
		ArrayList arrPrepareData = new ArrayList();
		Collection collection = new ArrayList();
		PrpLRForecastPaidDto prpLRForecastPaidDto = null;
		BLCommon blCommon = new BLCommon();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		BLPrpLRForecastPaid blPrpLRForecastPaid = new BLPrpLRForecastPaid();
		int intResult = 1;
		String[] arrComCode =null;
		String strSQL = "";
		String strGroupBy = "";
		String strCondition = "";
		String strCodeCondition = "";
		String strConditionPaid = "";
		String strCommonCondition = " 1=1 ";
		String strEndDate = prpLRConditionDto.getEndDate();
		String paraStatisWay = prpLRConditionDto.getStatisWay();
		String paraCurrency = prpLRConditionDto.getCurrency();
		String paraComCode = prpLRConditionDto.getComCode();
		String paraIBNRType = prpLRConditionDto.getIBNRType();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();
		String paraRiskCatagory = prpLRConditionDto.getRiskCatagory();
		String paraPaymentMonth = prpLRConditionDto.getPaymentMonth();
		String paraDrawWay = prpLRConditionDto.getDrawWay();
		String paraStatisZones = String.valueOf(prpLRConditionDto.getStatisZones());
		int i = 0;
		try {
			// strCommonCondition filters both the prepare query and the delete. Each class, risk
			// or risk-category filter also adds its column to strGroupBy, so the totals are split
			// by that column only when it is fixed. For ClassCode 03, the group by becomes
			// Currency,AccidentMonth ,ClassCode,PaymentMonth ,PayFlag.
			if (!paraCurrency.equals(""))
				strCommonCondition = strCommonCondition + " AND Currency='"
						+ escapeSql(paraCurrency) + "'";
			if (!paraClassCode.equals("")) {
				strCommonCondition += " AND ClassCode='" + escapeSql(paraClassCode) + "'";
				strGroupBy += " ,ClassCode";
			}
			if (!paraRiskCode.equals("")) {
				strCommonCondition += " AND RiskCode='" + escapeSql(paraRiskCode) + "'";
				strGroupBy += " ,RiskCode";
			}
			// A risk category of 0 is treated as no category for the query, so it neither filters
			// nor groups the prepare rows.
			if (!paraRiskCatagory.equals("") && !paraRiskCatagory.equals("0")) {
				strCommonCondition += " AND RiskCatagory='" + escapeSql(paraRiskCatagory)
						+ "'";
				strGroupBy += " ,RiskCatagory";
			}

			String strConditionPrepare = strCommonCondition;
			// Lower companies are looked up here, not passed in. They widen only the prepare-data
			// filter, not the delete condition built below.
			if (!paraComCode.equals("") && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
				arrComCode = new BLStatCreate().getLowerComCode(paraComCode);
				strConditionPrepare += " AND ComCode IN ('" + escapeSql(paraComCode) + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strConditionPrepare += ",'" + escapeSql(arrComCode[j]) + "'";
				}
				strConditionPrepare += ") ";
			}
			// Sums SumPaid, SumPaidCNY and SumTimes over the four claim flags for the requested
			// payment month. Negative paid rows and positive estimate rows with the same keys net
			// out in this sum.
			strSQL = "Select Currency" + ",AccidentMonth" + strGroupBy
					+ ",PaymentMonth " + ",PayFlag " + ",sum(SumPaid) as SumPaid"
					+ ",Sum(SumPaidCNY) as SumPaidCNY" + ",Sum(SumTimes) as SumTimes"
					+ " from PrpLRPrepareData where " + strConditionPrepare
					+ " AND PaymentMonth='" + escapeSql(paraPaymentMonth) + "'"
					+ " AND PayFlag IN('01','20','07','23')"
					+ " Group By Currency,AccidentMonth" + strGroupBy
					+ ",PaymentMonth ,PayFlag";

			ResultSet rs = dbpool.query(strSQL);

			while (rs.next()) {
				prpLRForecastPaidDto = new PrpLRForecastPaidDto();
				prpLRForecastPaidDto.setDrawWay("0");
				// YearMonth is the requested payment month itself.
				prpLRForecastPaidDto.setYearMonth(paraPaymentMonth);
				prpLRForecastPaidDto.setCurrency(rs.getString("Currency"));
				// The company code is set from the condition, not from the row. Data is not
				// grouped by company, so one company's forecast holds the matching rows of that
				// company and its lower companies.
				prpLRForecastPaidDto.setComCode(paraComCode);
				// ClassCode and RiskCode are read only when they are in the select list. Asking
				// the result set for a column it lacks would throw SQLException.
				if (!paraClassCode.equals("")) {
					prpLRForecastPaidDto
							.setClassCode(rs.getString("ClassCode"));
				}
				if (!paraRiskCode.equals("")) {
					prpLRForecastPaidDto.setRiskCode(rs.getString("RiskCode"));
				}
				if (!paraRiskCatagory.equals("")) {
					prpLRForecastPaidDto.setRiskCatagory(paraRiskCatagory);
				} else {
				    prpLRForecastPaidDto.setRiskCatagory(paraRiskCatagory);
				}//当类别为汇总类别时 和预提准备金的入库类别保持一致。两个表理论上应该一样，可以进行匹配
				
				prpLRForecastPaidDto.setAccidentMonth(rs.getString("AccidentMonth"));
				prpLRForecastPaidDto.setPayFlag(rs.getString("PayFlag"));
				prpLRForecastPaidDto.setPaymentMonth(rs.getString("PaymentMonth"));
				// The development month is what PubTools.getYearMonthMinus returns for the grouped
				// accident and payment months under the statistic way.
				prpLRForecastPaidDto.setDevelopmentMonth(pubTools
						.getYearMonthMinus(rs.getString("AccidentMonth"),
								rs.getString("PaymentMonth"), paraStatisWay));
				prpLRForecastPaidDto.setSumPaid(rs.getDouble("SumPaid"));
				prpLRForecastPaidDto.setSumPaidCNY(rs.getDouble("SumPaidCNY"));
				prpLRForecastPaidDto.setSumTimes(rs.getInt("SumTimes"));

				collection.add(prpLRForecastPaidDto);
			}
			// Matches the rows this call writes: the common filters, the same payment month,
			// DrawWay 0 and the four claim flags. RiskCatagory is added whenever it is non-empty,
			// including 0, and ComCode is tested only against the requested company.
			strCondition = strCommonCondition + " AND PaymentMonth='"
					+ escapeSql(paraPaymentMonth) + "'" + " AND DrawWay='0'"
					+ " AND PayFlag IN('01','20','07','23')";
			if (!paraRiskCatagory.equals(""))
				strCondition = strCondition + " AND RiskCatagory='"
						+ escapeSql(paraRiskCatagory) + "'";
			if (!paraComCode.equals(""))
				strCondition = strCondition + "  AND ComCode ='" + escapeSql(paraComCode)
						+ "'";
			// The delete runs before the save on the same pool. Under the transaction opened by
			// generateForcastPaid(prpLRConditionDto), both commit together.
			blPrpLRForecastPaid.deleteForecastPaidByCondition(strCondition);
			blPrpLRForecastPaid.saveForecastPaid(collection);

			// Returns 1 after the save; on failure the catch sets 0 and rethrows.
			return intResult;
		} catch (Exception e) {
			intResult = 0;
			e.printStackTrace();
			throw e;
		}
	}
}
