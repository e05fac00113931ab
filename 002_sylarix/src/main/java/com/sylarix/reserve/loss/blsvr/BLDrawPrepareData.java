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

		DbPool dbpool = new DbPool();
		int intResult = 1;
		String strComCode = "";
		String[] arrComCode = null;
		BLStatCreate blStatCreate = new BLStatCreate();
		// An empty company code means the whole tree, so the configured root company is used in
		// its place.
		if (prpLRConditionDto.getComCode().equals("")) {
			strComCode = SysConfig.getProperty("ROOTCOMCODE");
		} else {
			strComCode = prpLRConditionDto.getComCode();
		}
		// arrComCode is only filled for a non-root company and stays null for the root. The
		// per-list methods use the same non-empty, non-root test before reading it.
		if (!strComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
			arrComCode = blStatCreate.getLowerComCode(strComCode);
		}
		try {
			// One connection from this pool is shared by every list generator below and released
			// once, in the finally block.
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			// 结案
			{
				intResult = generatePaid(prpLRConditionDto, arrComCode, dbpool);
				intResult = generateCarPaid(prpLRConditionDto, arrComCode, dbpool);
				// A result of 0 stops the remaining lists. The non-car and car generators of each
				// pair run before this check.
				if (intResult == 0)
					return intResult;

				// 发生已决付过赔款
				intResult = generatePaidOut(prpLRConditionDto, arrComCode, dbpool);
				intResult = generateCarPaidOut(prpLRConditionDto, arrComCode, dbpool);
				if (intResult == 0)
					return intResult;

				// 零结案
				intResult = generateClaimNoPaid(prpLRConditionDto, arrComCode, dbpool);
				intResult = generateCarClaimNoPaid(prpLRConditionDto, arrComCode, dbpool);
				if (intResult == 0)
					return intResult;

				// 零结案付过赔款
				intResult = generateClaimNoPaidOut(prpLRConditionDto, arrComCode, dbpool);
				intResult = generateCarClaimNoPaidOut(prpLRConditionDto, arrComCode, dbpool);
				if (intResult == 0)
					return intResult;
			}

			// The AE data and case counts are generated only after all closed-claim lists have
			// been written.
			BLDrawAEPrepareData blDrawAEPrepareData = new BLDrawAEPrepareData();
			blDrawAEPrepareData.generate(prpLRConditionDto, dbpool);

			BLDrawCaseCount blDrawCaseCount = new BLDrawCaseCount();
			blDrawCaseCount.generate(prpLRConditionDto, dbpool);

		} catch (SQLException se) {
			se.printStackTrace();
			throw se;
		} catch (Exception e) {
			throw e;
		} finally {
			// Runs on every path, including the early returns above, so the pool is always closed.
			dbpool.close();
		}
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

		// This stays 1 unless the catch block runs. That block rethrows, so a caller sees the
		// exception rather than 0.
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
		// The condition string starts as " AND 1=1 " so each optional filter can simply append its
		// own " AND ..." clause.
		try {
			// 拼接条件
			String strCondition = " AND 1=1 ";
			// 如果部分分公司
			if (!paraComCode.equals("") && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
				// The company itself leads the IN list, followed by its lower companies. For
				// example, "A" with lower codes {"A1","A2"} gives " AND a.ComCode IN
				// ('A','A1','A2') ".
				strCondition = " AND a.ComCode IN ('" + escapeSqlLiteral(paraComCode) + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strCondition = strCondition + ",'" + escapeSqlLiteral(arrComCode[j]) + "'";
				}
				strCondition = strCondition + ") ";
			}

			// 险类
			if (!paraClassCode.equals("")) {
				// Each filter value goes through escapeSqlLiteral before being placed between
				// quotes.
				strCondition = strCondition + " AND a.ClassCode='" + escapeSqlLiteral(paraClassCode) + "'";
			}

			// 险种
			if (!paraRiskCode.equals("")) {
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

			// This mirrors strSQL but reads the person-loss table. Its columns must stay in the
			// same order and types for the UNION ALL.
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
			// UNION ALL keeps duplicate rows. A group with both property and person losses
			// therefore yields two rows, each saved separately.
			strSQL = strSQL + " UNION ALL " + strSQL01;
			rsPaid = dbpool.query(strSQL);
			
			// When no rows match, an empty collection is still passed to savePrepareData.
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
				// Every row produced by the paid-list methods is tagged with PayFlag "20".
				prpLRPrepareDataDto.setPayFlag("20");

				prpLRPrepareDataDto.setComCode(rsPaid.getString("ComCode"));

				prpLRPrepareDataDto.setClassCode(strClassCode);
				// The non-car queries select '' as KindCode, so the risk category here depends on
				// the class code alone.
				prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(rsPaid.getString("ClassCode"), rsPaid.getString("KindCode")));
				prpLRPrepareDataDto.setRiskCode(strRiskCode);
				prpLRPrepareDataDto.setCurrency(strCurrency);
				prpLRPrepareDataDto.setKindCode(rsPaid.getString("KindCode"));
				// The accident and payment months and the start and end dates come from the
				// request condition, not from the row, so every saved row in one run shares them.
				prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
				prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
				prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
				prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
				// CustomerType comes from the insured's customer record, joined through the
				// policy's InsuredCode.
				prpLRPrepareDataDto.setInsuredType(rsPaid.getString("CustomerType"));
				collection.add(prpLRPrepareDataDto);
			}
			// 保存到准备金表
			blPrpLRPrepareData.savePrepareData(collection);
			
		} catch (Exception e) {
			// The flag is set before the exception is rethrown.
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
				// This is the same company filter as in generatePaid, but it is applied to the car
				// claims restricted below by ClassCode '05'.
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

			// Unlike the non-car query, this one groups by and returns the real KindCode from the
			// loss row, so each kind gets its own saved row.
			String strSQL = "  SELECT a.ComCode,a.ClassCode,b.RiskCode,b.KindCode,b.Currency4 AS Currency,d.CustomerType,sum(b.SumRealPay ) AS SumPaid "
					// 立案表，分项赔款表，计算书表，被保险人代码表,保单信息总表
					+ " FROM PrpLclaim a,PrpLloss b,PrpLcompensate c,PrpDcustomer d,PrpCmain e "
					// 立案表.索赔号==计算书表.索赔号
					+ " WHERE b.CompensateNo=c.CompensateNo AND a.ClaimNo=c.ClaimNo AND a.PolicyNo=e.PolicyNo AND d.CustomerCode=e.InsuredCode"
					+ " And c.UnderWriteEndDate BETWEEN '" + escapeSqlLiteral(prpLRConditionDto.getStartDate()) + "' AND '" + escapeSqlLiteral(prpLRConditionDto.getEndDate()) + "' " + " AND c.UnderWriteFlag in ('1','3')"
					+ strCondition + " And a.DamageStartDate between '" + escapeSqlLiteral(prpLRConditionDto.getDamageStartDate()) + "' AND '" + escapeSqlLiteral(prpLRConditionDto.getDamageEndDate()) + "' "
					+ " And a.ClassCode ='05'" + " Group by a.ComCode,a.ClassCode,b.RiskCode,b.KindCode,b.Currency4" + " ,d.CustomerType";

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

			// No space follows "UNION ALL", but strSQL02 begins with spaces, so the joined SQL
			// still parses.
			strSQL = strSQL + " UNION ALL" + strSQL02;

			rsPaid = dbpool.query(strSQL);
			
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
				prpLRPrepareDataDto.setPayFlag("20");

				prpLRPrepareDataDto.setComCode(rsPaid.getString("ComCode"));

				prpLRPrepareDataDto.setClassCode(strClassCode);
				// KindCode is real here, so the category can vary by kind within class '05'.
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
		// A null value comes back as null. When concatenated into the SQL it becomes the text null
		// between the quotes.
		if (value == null) {
			return null;
		}
		// Each single quote is doubled, which is how SQL writes a quote inside a string literal.
		// For example, a'b becomes a''b. The pattern "'" has no regex metacharacters, so
		// replaceAll treats it literally.
		return value.toString().replaceAll("'", "''");
	}

}
