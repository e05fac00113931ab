package com.sylarix.prpall.bl.facade;
import com.sylarix.prpall.blsvr.cb.BLPrpCcarshipTax;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHcarshipTax;
import com.sylarix.prpall.blsvr.pg.BLPrpGJcarshipTax;
import com.sylarix.prpall.blsvr.pg.BLPrpPcarshipTax;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpGJBHcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpGJcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpPcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.ArrayList;

import org.apache.struts.action.Action;

/**
 * The facade is built on the Struts Action base class, but the shown work is done by the public
 * method below with a caller-supplied DbPool. Transaction start, commit and rollback belong to the
 * caller that owns dbPool.
 */
public class BLDealGJBHFacade extends Action {
	/**
	 * Copies the car ship tax rows of every endorsement of a policy into the
	 * GJ and GJBH tables, depending on the flag prefix (U, I, D, B) of each row.
	 */
	public void savePrpgjcarshipTax(String policyNo, DbPool dbPool)
			throws UserException, Exception {

		// The C rows for the whole policy, loaded once at line 56.
		BLPrpCcarshipTax blPrpCcarshipTax = new BLPrpCcarshipTax();
		// Replaced at line 74 with the result of backWard. The instance created here is used only
		// when no head row is found on the first endorsement.
		BLPrpCcarshipTax blPrpCcarshipTax1 = new BLPrpCcarshipTax();
		BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax();
		BLPrpGJcarshipTax blPrpGJcarshipTax = null;
		BLPrpGJBHcarshipTax blPrpGJBHcarshipTax = null;
		PrpGJcarshipTaxSchema prpGJcarshipTaxSchema = null;
		PrpGJBHcarshipTaxSchema prpGJBHcarshipTaxSchema = null;
		PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
		// Endorsement numbers in ascending order, as returned by the query at 47.
		ArrayList endorsenoList = new ArrayList();
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		// Set at line 78 to the endorsement after the last one processed in the range. The method
		// does not read it after that.
		String strEndorseNo = "";
		PrpCcarshipTaxSchema prpCcarshipTaxSchema = new PrpCcarshipTaxSchema();

		PrpPcarshipTaxSchema prpPcarshipTaxSchema = new PrpPcarshipTaxSchema();
		PrpPcarshipTaxSchema prpPcarshipTaxSchemalast = new PrpPcarshipTaxSchema();
		// quotes doubled so the policy number cannot break out of the SQL literal
		String safePolicyNo = policyNo == null ? null : policyNo.replace("'", "''");
		// distinct keeps one entry per endorsement even when it has several tax rows, and the
		// ascending order makes the oldest endorsement processed first.
		String condtion = "select distinct(Endorseno) from prppcarshipTax where policyno='"
				+ safePolicyNo + "' order by Endorseno";
		ResultSet resultSet = dbPool.query(condtion);// 处理批改查询
		// When the policy has no P tax rows, the list stays empty and the method returns without
		// writing anything.
		while (resultSet.next()) {
			String endorseno = resultSet.getString("endorseno");
			endorsenoList.add(endorseno);
		}
		// The result set is closed before the same pool runs the later queries and saves.
		resultSet.close();
		String strWherePart = "";
		// The policy's C tax rows are loaded once and passed to backWard for each endorsement.
		// That call must not change them if later endorsements are to start from the same data.
		blPrpCcarshipTax.getData(policyNo);
		for (int i = 0; i < endorsenoList.size(); i++) {
			// A new DAO for each endorsement, so getInfo never returns a head row left from an
			// earlier pass.
			DBPrpPhead dbPrpPhead = new DBPrpPhead();
			// The head row supplies the endorsement date and number for the range query below. It
			// is looked up by endorsement number alone.
			dbPrpPhead.getInfo((String) endorsenoList.get(i));
			// This loads all P tax rows of the current endorsement. The number comes from the
			// distinct list read for this policy.
			blPrpPcarshipTax.query(" EndorseNo='" + (String) endorsenoList.get(i)+ "'");
			// This selects the endorsements of the policy dated on or after the current one and
			// numbered at or after it, newest first. The loop at 72 relies on this descending
			// order when it stops at the second-to-last row. The trims throw NullPointerException
			// if getInfo found no head row, because the date and number are then unset.
			strWherePart = "PolicyNo='"
					+ safePolicyNo
					+ "'"
					+ " AND EndorDate>=sylarix_to_date('"
					+ dbPrpPhead.getEndorDate().trim()
					+ "','yyyy-mm-dd')"
					+ " AND EndorseNo>='" + dbPrpPhead.getEndorseNo().trim()+ "'"
					+ " ORDER BY EndorDate DESC,EndorseNo DESC";

			blPrpPhead.query(strWherePart);

			// Processes the head rows newest first and stops one row before the end, as described
			// at 77. With zero head rows the body never runs.
			for (int x = 0; x < blPrpPhead.getSize(); x++) {
				prpPheadSchema = blPrpPhead.getArr(x);
				// blPrpCcarshipTax1 is replaced on every pass, so only the result for the last
				// processed endorsement reaches the copy loop below. If blPrpPhead returns no
				// rows, the result left from the previous endorsement is used, or the empty object
				// built before the loop on the first pass.
				blPrpCcarshipTax1 = backWard(prpPheadSchema.getEndorseNo(),
						blPrpCcarshipTax);

				// The break runs after the row at index size-2 has been handled, so the last,
				// oldest row is never passed to backWard. Its endorsement number is only recorded
				// in strEndorseNo. With 4 rows, x takes 0, 1 and 2, and strEndorseNo becomes the
				// number of row 3. With a single row the condition is never true, so that row is
				// processed and strEndorseNo keeps its earlier value.
				if (x == blPrpPhead.getSize() - 2) {
					strEndorseNo = blPrpPhead.getArr(x + 1).getEndorseNo();
					break;
				}

			}
			boolean ishave = false;
			// A new collector for each endorsement, so GJ rows saved at the end of this pass never
			// carry rows from an earlier endorsement.
			blPrpGJcarshipTax = new BLPrpGJcarshipTax();
			// The copy loop walks every P row of the endorsement. Each row is sent to at most one
			// branch by the first character of its flag.
			for (int k = 0; k < blPrpPcarshipTax.getSize(); k++) {
				prpPcarshipTaxSchema = blPrpPcarshipTax
						.getArr(k);
				// Every P row of this endorsement is paired with the first C row only, whatever
				// its serial number. getArr(0) is read before the flag is checked, so it runs even
				// for rows that take no branch.
				prpCcarshipTaxSchema = blPrpCcarshipTax1.getArr(0);
				// The four flag checks are separate ifs, but one first character matches at most
				// one of them. A flag that starts with any other letter, or an empty flag, copies
				// nothing. A null flag throws before length() is reached.
				if (prpPcarshipTaxSchema.getFlag().length() > 0
						&& prpPcarshipTaxSchema.getFlag().substring(0, 1)
								.equals("U")) {

					// The GJ copy of a U row takes every field from the P row. It is saved later
					// with the other GJ rows, at 1389.
					prpGJcarshipTaxSchema = new PrpGJcarshipTaxSchema();
					prpGJcarshipTaxSchema.setEndorseNo(prpPcarshipTaxSchema
							.getEndorseNo());// 批单号码
					prpGJcarshipTaxSchema.setPolicyNo(prpPcarshipTaxSchema
							.getPolicyNo());// 保单号
					prpGJcarshipTaxSchema.setSerialNo(prpPcarshipTaxSchema
							.getSerialNo());// 序号
					prpGJcarshipTaxSchema.setRiskCode(prpPcarshipTaxSchema
							.getRiskCode());// 险种代码
					prpGJcarshipTaxSchema.setAreaCode(prpPcarshipTaxSchema
							.getAreaCode());// 地区代码
					prpGJcarshipTaxSchema.setLicenseNo(prpPcarshipTaxSchema
							.getLicenseNo());// 车牌号码(货牌号码)
					prpGJcarshipTaxSchema.setLicenseType(prpPcarshipTaxSchema
							.getLicenseType());// 号牌种类
					prpGJcarshipTaxSchema.setCarKindCode(prpPcarshipTaxSchema
							.getCarKindCode());// 车辆种类编码
					prpGJcarshipTaxSchema.setTaxItemCode(prpPcarshipTaxSchema
							.getTaxItemCode());// 税费项目代码
					prpGJcarshipTaxSchema.setTaxItemName(prpPcarshipTaxSchema
							.getTaxItemName());// 税费项目名称
					prpGJcarshipTaxSchema
							.setTaxItemDetailCode(prpPcarshipTaxSchema
									.getTaxItemDetailCode());// 税费项目子代码
					prpGJcarshipTaxSchema
							.setTaxItemDetailName(prpPcarshipTaxSchema
									.getTaxItemDetailName());// 税费项目子名称
					prpGJcarshipTaxSchema
							.setBaseTaxation(prpPcarshipTaxSchema
									.getBaseTaxation());// 计税依据
					prpGJcarshipTaxSchema.setTaxpayerCode(prpPcarshipTaxSchema
							.getTaxpayerCode());// 纳税人代码
					prpGJcarshipTaxSchema.setTaxpayerName(prpPcarshipTaxSchema
							.getTaxpayerName());// 纳税人名称
					prpGJcarshipTaxSchema
							.setIdentifyNumber(prpPcarshipTaxSchema
									.getIdentifyNumber());// 纳税人身份证件号
					prpGJcarshipTaxSchema
							.setTaxpayerIdentifier(prpPcarshipTaxSchema
									.getTaxpayerIdentifier());// 纳税人识别号
					prpGJcarshipTaxSchema.setTaxRelifFlag(prpPcarshipTaxSchema
							.getTaxRelifFlag());// 减免税标志
					prpGJcarshipTaxSchema.setFreeRate(prpPcarshipTaxSchema
							.getFreeRate());// 减免税比例
					prpGJcarshipTaxSchema
							.setFreeRateText(prpPcarshipTaxSchema
									.getFreeRateText());// 减免税比例计算文字
					prpGJcarshipTaxSchema.setTaxComCode(prpPcarshipTaxSchema
							.getTaxComCode());// 减免税机关代码
					prpGJcarshipTaxSchema.setTaxComName(prpPcarshipTaxSchema
							.getTaxComName());// 减免税机关名称
					prpGJcarshipTaxSchema
							.setPaidFreeCertificate(prpPcarshipTaxSchema
									.getPaidFreeCertificate());// 完税/免税证明
					prpGJcarshipTaxSchema.setTaxUnit(prpPcarshipTaxSchema
							.getTaxUnit());// 计税单位
					prpGJcarshipTaxSchema.setTaxUnitText(prpPcarshipTaxSchema
							.getTaxUnitText());// 计税单位文字
					// CompleteKerbMass is set here and again further down from the same source.
					// The second call leaves the value unchanged.
					prpGJcarshipTaxSchema
							.setCompleteKerbMass(prpPcarshipTaxSchema
									.getCompleteKerbMass());// 整备质量
					prpGJcarshipTaxSchema
							.setCalculateMode(prpPcarshipTaxSchema
									.getCalculateMode());// 计税方式
					prpGJcarshipTaxSchema
							.setCalculateFlag(prpPcarshipTaxSchema
									.getCalculateFlag());// 计算标志
					prpGJcarshipTaxSchema.setPayLastYear(prpPcarshipTaxSchema
							.getPayLastYear());// 完税凭证使用年度
					prpGJcarshipTaxSchema
							.setHisPolicyEndDate(prpPcarshipTaxSchema
									.getHisPolicyEndDate());// 完税凭证上交强险保单止期
					prpGJcarshipTaxSchema.setTaxDue(prpPcarshipTaxSchema
							.getTaxDue());// 应缴税费
					prpGJcarshipTaxSchema.setTaxActual(prpPcarshipTaxSchema
							.getTaxActual());// 实缴税费
					prpGJcarshipTaxSchema.setTaxRelief(prpPcarshipTaxSchema
							.getTaxRelief());// 减免税额
					prpGJcarshipTaxSchema.setPayStartDate(prpPcarshipTaxSchema
							.getPayStartDate());// 纳税起期
					prpGJcarshipTaxSchema.setPayEndDate(prpPcarshipTaxSchema
							.getPayEndDate());// 纳税止期
					prpGJcarshipTaxSchema.setPreviousPay(prpPcarshipTaxSchema
							.getPreviousPay());// 补缴税费
					prpGJcarshipTaxSchema.setLateFee(prpPcarshipTaxSchema
							.getLateFee());// 滞纳金
					prpGJcarshipTaxSchema
							.setLateFeeStartDate(prpPcarshipTaxSchema
									.getLateFeeStartDate());// 滞纳金征收起期
					prpGJcarshipTaxSchema.setLateFeeEndDate(prpPcarshipTaxSchema
							.getLateFeeEndDate());// 滞纳金征收止期
					prpGJcarshipTaxSchema.setSumPayTax(prpPcarshipTaxSchema
							.getSumPayTax());// 合计
					prpGJcarshipTaxSchema.setLeviedDate(prpPcarshipTaxSchema
							.getLeviedDate());// 征收日期
					prpGJcarshipTaxSchema.setPayTaxTimes(prpPcarshipTaxSchema
							.getPayTaxTimes());// 纳税次数
					prpGJcarshipTaxSchema.setFinalFlag(prpPcarshipTaxSchema
							.getFinalFlag());// 完成标志
					prpGJcarshipTaxSchema.setExtendChar1(prpPcarshipTaxSchema
							.getExtendChar1());// 扩展字段1
					prpGJcarshipTaxSchema.setExtendChar2(prpPcarshipTaxSchema
							.getExtendChar2());// 扩展字段2

					prpGJcarshipTaxSchema.setExtendNum1(prpPcarshipTaxSchema
							.getExtendNum1());// 扩展数值字段1
					prpGJcarshipTaxSchema.setExtendNum2(prpPcarshipTaxSchema
							.getExtendNum2());// 扩展数值字段2
					prpGJcarshipTaxSchema.setExtendDate1(prpPcarshipTaxSchema
							.getExtendDate1());// 扩展日期类型字段1
					prpGJcarshipTaxSchema.setExtendDate2(prpPcarshipTaxSchema
							.getExtendDate2()); // 扩展日期类型字段2
					// The raw flag copied here is replaced at 227 by the prefix-rebuilt value.
					prpGJcarshipTaxSchema.setFlag(prpPcarshipTaxSchema
							.getFlag());// 标志
					prpGJcarshipTaxSchema
							.setCompleteKerbMass(prpPcarshipTaxSchema
									.getCompleteKerbMass());// 整备质量
					prpGJcarshipTaxSchema
							.setCompleteExHaustScale(prpPcarshipTaxSchema
									.getCompleteExHaustScale());// 排量/功率
					prpGJcarshipTaxSchema
							.setCompleteSeatCount(prpPcarshipTaxSchema
									.getCompleteSeatCount());// 核定载客
					prpGJcarshipTaxSchema.setFuelUse(prpPcarshipTaxSchema
							.getFuelUse());// 燃料类型
					prpGJcarshipTaxSchema.setBGrade(prpPcarshipTaxSchema
							.getBGrade());// 座位等级
					prpGJcarshipTaxSchema.setBShape(prpPcarshipTaxSchema
							.getBShape());// 车辆基本形态
					prpGJcarshipTaxSchema.setChgLateFee(prpPcarshipTaxSchema.getChgLateFee());
					prpGJcarshipTaxSchema.setChgPreviousPay(prpPcarshipTaxSchema.getChgPreviousPay());
					prpGJcarshipTaxSchema.setChgSumPayTax(prpPcarshipTaxSchema.getChgSumPayTax());
					prpGJcarshipTaxSchema.setChgTaxActual(prpPcarshipTaxSchema.getChgTaxActual());
					// The rest of the flag after its first character carries over into both the GJ
					// and the GJBH copies.
					String strPToCFlag = prpPcarshipTaxSchema.getFlag();
					// This overwrites the flag copied earlier in the same block. Only the first
					// character is replaced, with the branch letter, which equals it here.
					// substring(1) is safe because the branch condition requires length > 0.
					prpGJcarshipTaxSchema.setFlag("U"
							+ strPToCFlag.substring(1, strPToCFlag.length()));
					blPrpGJcarshipTax.setArr(prpGJcarshipTaxSchema);

					// The first GJBH row for a U change. Its fields come from the P row, its
					// change amounts are negated and its flag is lower-cased. It is saved at once
					// at 373.
					prpGJBHcarshipTaxSchema = new PrpGJBHcarshipTaxSchema();
					prpGJBHcarshipTaxSchema.setEndorseNo(prpPcarshipTaxSchema
							.getEndorseNo());// 批单号码
					prpGJBHcarshipTaxSchema.setPolicyNo(prpPcarshipTaxSchema
							.getPolicyNo());// 保单号
					prpGJBHcarshipTaxSchema.setSerialNo(prpPcarshipTaxSchema
							.getSerialNo());// 序号
					prpGJBHcarshipTaxSchema.setRiskCode(prpPcarshipTaxSchema
							.getRiskCode());// 险种代码
					prpGJBHcarshipTaxSchema.setAreaCode(prpPcarshipTaxSchema
							.getAreaCode());// 地区代码
					prpGJBHcarshipTaxSchema.setLicenseNo(prpPcarshipTaxSchema
							.getLicenseNo());// 车牌号码(货牌号码)
					prpGJBHcarshipTaxSchema.setLicenseType(prpPcarshipTaxSchema
							.getLicenseType());// 号牌种类
					prpGJBHcarshipTaxSchema.setCarKindCode(prpPcarshipTaxSchema
							.getCarKindCode());// 车辆种类编码
					prpGJBHcarshipTaxSchema.setTaxItemCode(prpPcarshipTaxSchema
							.getTaxItemCode());// 税费项目代码
					prpGJBHcarshipTaxSchema.setTaxItemName(prpPcarshipTaxSchema
							.getTaxItemName());// 税费项目名称
					prpGJBHcarshipTaxSchema
							.setTaxItemDetailCode(prpPcarshipTaxSchema
									.getTaxItemDetailCode());// 税费项目子代码
					prpGJBHcarshipTaxSchema
							.setTaxItemDetailName(prpPcarshipTaxSchema
									.getTaxItemDetailName());// 税费项目子名称
					prpGJBHcarshipTaxSchema.setBaseTaxation(prpPcarshipTaxSchema
							.getBaseTaxation());// 计税依据
					prpGJBHcarshipTaxSchema.setTaxpayerCode(prpPcarshipTaxSchema
							.getTaxpayerCode());// 纳税人代码
					prpGJBHcarshipTaxSchema.setTaxpayerName(prpPcarshipTaxSchema
							.getTaxpayerName());// 纳税人名称
					prpGJBHcarshipTaxSchema
							.setIdentifyNumber(prpPcarshipTaxSchema
									.getIdentifyNumber());// 纳税人身份证件号
					prpGJBHcarshipTaxSchema
							.setTaxpayerIdentifier(prpPcarshipTaxSchema
									.getTaxpayerIdentifier());// 纳税人识别号
					prpGJBHcarshipTaxSchema.setTaxRelifFlag(prpPcarshipTaxSchema
							.getTaxRelifFlag());// 减免税标志
					prpGJBHcarshipTaxSchema.setFreeRate(prpPcarshipTaxSchema
							.getFreeRate());// 减免税比例
					prpGJBHcarshipTaxSchema
							.setFreeRateText(prpPcarshipTaxSchema
									.getFreeRateText());// 减免税比例计算文字
					prpGJBHcarshipTaxSchema.setTaxComCode(prpPcarshipTaxSchema
							.getTaxComCode());// 减免税机关代码
					prpGJBHcarshipTaxSchema.setTaxComName(prpPcarshipTaxSchema
							.getTaxComName());// 减免税机关名称
					prpGJBHcarshipTaxSchema
							.setPaidFreeCertificate(prpPcarshipTaxSchema
									.getPaidFreeCertificate());// 完税/免税证明
					prpGJBHcarshipTaxSchema.setTaxUnit(prpPcarshipTaxSchema
							.getTaxUnit());// 计税单位
					prpGJBHcarshipTaxSchema.setTaxUnitText(prpPcarshipTaxSchema
							.getTaxUnitText());// 计税单位文字
					prpGJBHcarshipTaxSchema
							.setCompleteKerbMass(prpPcarshipTaxSchema
									.getCompleteKerbMass());// 整备质量
					prpGJBHcarshipTaxSchema
							.setCalculateMode(prpPcarshipTaxSchema
									.getCalculateMode());// 计税方式
					prpGJBHcarshipTaxSchema
							.setCalculateFlag(prpPcarshipTaxSchema
									.getCalculateFlag());// 计算标志
					prpGJBHcarshipTaxSchema.setPayLastYear(prpPcarshipTaxSchema
							.getPayLastYear());// 完税凭证使用年度
					prpGJBHcarshipTaxSchema
							.setHisPolicyEndDate(prpPcarshipTaxSchema
									.getHisPolicyEndDate());// 完税凭证上交强险保单止期
					prpGJBHcarshipTaxSchema.setTaxDue(prpPcarshipTaxSchema
							.getTaxDue());// 应缴税费
					prpGJBHcarshipTaxSchema.setTaxActual(prpPcarshipTaxSchema
							.getTaxActual());// 实缴税费
					prpGJBHcarshipTaxSchema.setTaxRelief(prpPcarshipTaxSchema
							.getTaxRelief());// 减免税额
					prpGJBHcarshipTaxSchema
							.setPayStartDate(prpPcarshipTaxSchema
									.getPayStartDate());// 纳税起期
					prpGJBHcarshipTaxSchema.setPayEndDate(prpPcarshipTaxSchema
							.getPayEndDate());// 纳税止期
					prpGJBHcarshipTaxSchema
							.setPreviousPay(prpPcarshipTaxSchema
									.getPreviousPay());// 补缴税费
					prpGJBHcarshipTaxSchema.setLateFee(prpPcarshipTaxSchema
							.getLateFee());// 滞纳金
					prpGJBHcarshipTaxSchema
							.setLateFeeStartDate(prpPcarshipTaxSchema
									.getLateFeeStartDate());// 滞纳金征收起期
					prpGJBHcarshipTaxSchema
							.setLateFeeEndDate(prpPcarshipTaxSchema
									.getLateFeeEndDate());// 滞纳金征收止期
					prpGJBHcarshipTaxSchema.setSumPayTax(prpPcarshipTaxSchema
							.getSumPayTax());// 合计
					prpGJBHcarshipTaxSchema
							.setLeviedDate(prpPcarshipTaxSchema.getLeviedDate());// 征收日期
					prpGJBHcarshipTaxSchema
							.setPayTaxTimes(prpPcarshipTaxSchema
									.getPayTaxTimes());// 纳税次数
					prpGJBHcarshipTaxSchema
							.setFinalFlag(prpPcarshipTaxSchema.getFinalFlag());// 完成标志
					prpGJBHcarshipTaxSchema
							.setExtendChar1(prpPcarshipTaxSchema.getExtendChar1());// 扩展字段1
					prpGJBHcarshipTaxSchema
							.setExtendChar2(prpPcarshipTaxSchema.getExtendChar2());// 扩展字段2
					prpGJBHcarshipTaxSchema
							.setExtendNum1(prpPcarshipTaxSchema.getExtendNum1());// 扩展数值字段1
					prpGJBHcarshipTaxSchema
							.setExtendNum2(prpPcarshipTaxSchema.getExtendNum2());// 扩展数值字段2
					prpGJBHcarshipTaxSchema
							.setExtendDate1(prpPcarshipTaxSchema
									.getExtendDate1());// 扩展日期类型字段1
					prpGJBHcarshipTaxSchema
							.setExtendDate2(prpPcarshipTaxSchema.getExtendDate2()); // 扩展日期类型字段2
					// Replaced at 369 by the lower-case prefix, so the raw P flag is not what gets
					// stored.
					prpGJBHcarshipTaxSchema.setFlag(prpPcarshipTaxSchema.getFlag());// 标志
					prpGJBHcarshipTaxSchema
							.setCompleteKerbMass(prpPcarshipTaxSchema
									.getCompleteKerbMass());// 整备质量
					prpGJBHcarshipTaxSchema
							.setCompleteExHaustScale(prpPcarshipTaxSchema
									.getCompleteExHaustScale());// 排量/功率
					prpGJBHcarshipTaxSchema
							.setCompleteSeatCount(prpPcarshipTaxSchema
									.getCompleteSeatCount());// 核定载客
					prpGJBHcarshipTaxSchema.setFuelUse(prpPcarshipTaxSchema
							.getFuelUse());// 燃料类型
					prpGJBHcarshipTaxSchema.setBGrade(prpPcarshipTaxSchema
							.getBGrade());// 座位等级
					prpGJBHcarshipTaxSchema.setBShape(prpPcarshipTaxSchema
							.getBShape());// 车辆基本形态
					
					// change amounts stored negated, under the lower-case flag prefix "u"
					prpGJBHcarshipTaxSchema.setChgLateFee(String.valueOf(-Double.parseDouble(prpPcarshipTaxSchema.getChgLateFee())));
					prpGJBHcarshipTaxSchema.setChgPreviousPay(String.valueOf(-Double.parseDouble(prpPcarshipTaxSchema.getChgPreviousPay())));
					prpGJBHcarshipTaxSchema.setChgSumPayTax(String.valueOf(-Double.parseDouble(prpPcarshipTaxSchema.getChgSumPayTax())));
					prpGJBHcarshipTaxSchema.setChgTaxActual(String.valueOf(-Double.parseDouble(prpPcarshipTaxSchema.getChgTaxActual())));
					strPToCFlag = prpPcarshipTaxSchema.getFlag();
					// The lower-case "u" prefix separates this negated reversal row from the
					// upper-case "U" rows that hold positive values. The rest of the flag is kept
					// from the P row, so "U1" becomes "u1".
					prpGJBHcarshipTaxSchema.setFlag("u"
							+ strPToCFlag.substring(1, strPToCFlag.length()));
					// A new collector for each save, so save writes exactly this one row.
					blPrpGJBHcarshipTax = new BLPrpGJBHcarshipTax();
					blPrpGJBHcarshipTax.setArr(prpGJBHcarshipTaxSchema);
					blPrpGJBHcarshipTax.save(dbPool);

					// A second GJBH row for the same U change. Its key fields and amounts come
					// from the C row returned by backWard, not from the P row, and its change
					// amounts are the full C amounts. The policy therefore gets one negated row
					// and one full-amount row in GJBH in addition to the GJ row.
					prpGJBHcarshipTaxSchema = new PrpGJBHcarshipTaxSchema();
					prpGJBHcarshipTaxSchema.setEndorseNo(prpPcarshipTaxSchema
							.getEndorseNo());// 批单号码
					// From here on the values come from prpCcarshipTaxSchema, the first row of
					// backWard's result. The endorsement number above is still taken from the P
					// row.
					prpGJBHcarshipTaxSchema.setPolicyNo(prpCcarshipTaxSchema
							.getPolicyNo());// 保单号
					prpGJBHcarshipTaxSchema.setSerialNo(prpCcarshipTaxSchema
							.getSerialNo());// 序号
					prpGJBHcarshipTaxSchema.setRiskCode(prpCcarshipTaxSchema
							.getRiskCode());// 险种代码
					prpGJBHcarshipTaxSchema.setAreaCode(prpCcarshipTaxSchema
							.getAreaCode());// 地区代码
					prpGJBHcarshipTaxSchema.setLicenseNo(prpCcarshipTaxSchema
							.getLicenseNo());// 车牌号码(货牌号码)
					prpGJBHcarshipTaxSchema
							.setLicenseType(prpCcarshipTaxSchema
									.getLicenseType());// 号牌种类
					prpGJBHcarshipTaxSchema
							.setCarKindCode(prpCcarshipTaxSchema
									.getCarKindCode());// 车辆种类编码
					prpGJBHcarshipTaxSchema
							.setTaxItemCode(prpCcarshipTaxSchema
									.getTaxItemCode());// 税费项目代码
					prpGJBHcarshipTaxSchema
							.setTaxItemName(prpCcarshipTaxSchema
									.getTaxItemName());// 税费项目名称
					prpGJBHcarshipTaxSchema.setTaxItemDetailCode(prpCcarshipTaxSchema
									.getTaxItemDetailCode());// 税费项目子代码
					prpGJBHcarshipTaxSchema.setTaxItemDetailName(prpCcarshipTaxSchema
									.getTaxItemDetailName());// 税费项目子名称
					prpGJBHcarshipTaxSchema.setBaseTaxation(prpCcarshipTaxSchema
							.getBaseTaxation());// 计税依据
					prpGJBHcarshipTaxSchema
							.setTaxpayerCode(prpCcarshipTaxSchema
									.getTaxpayerCode());// 纳税人代码
					// This field is read from the P row, while the neighbouring fields are read
					// from the C row.
					prpGJBHcarshipTaxSchema
							.setTaxpayerName(prpPcarshipTaxSchema
									.getTaxpayerName());// 纳税人名称
					prpGJBHcarshipTaxSchema
							.setIdentifyNumber(prpCcarshipTaxSchema
									.getIdentifyNumber());// 纳税人身份证件号
					prpGJBHcarshipTaxSchema
							.setTaxpayerIdentifier(prpCcarshipTaxSchema
									.getTaxpayerIdentifier());// 纳税人识别号
					prpGJBHcarshipTaxSchema
							.setTaxRelifFlag(prpCcarshipTaxSchema
									.getTaxRelifFlag());// 减免税标志
					prpGJBHcarshipTaxSchema.setFreeRate(prpCcarshipTaxSchema
							.getFreeRate());// 减免税比例
					prpGJBHcarshipTaxSchema.setFreeRateText(prpCcarshipTaxSchema
									.getFreeRateText());// 减免税比例计算文字
					prpGJBHcarshipTaxSchema
							.setTaxComCode(prpCcarshipTaxSchema.getTaxComCode());// 减免税机关代码
					prpGJBHcarshipTaxSchema
							.setTaxComName(prpCcarshipTaxSchema.getTaxComName());// 减免税机关名称
					prpGJBHcarshipTaxSchema
							.setPaidFreeCertificate(prpCcarshipTaxSchema
									.getPaidFreeCertificate());// 完税/免税证明
					prpGJBHcarshipTaxSchema.setTaxUnit(prpCcarshipTaxSchema
							.getTaxUnit());// 计税单位
					prpGJBHcarshipTaxSchema.setTaxUnitText(prpCcarshipTaxSchema
							.getTaxUnitText());// 计税单位文字
					prpGJBHcarshipTaxSchema.setCompleteKerbMass(prpCcarshipTaxSchema
									.getCompleteKerbMass());// 整备质量
					prpGJBHcarshipTaxSchema
							.setCalculateMode(prpCcarshipTaxSchema
									.getCalculateMode());// 计税方式
					prpGJBHcarshipTaxSchema
							.setCalculateFlag(prpCcarshipTaxSchema
									.getCalculateFlag());// 计算标志
					prpGJBHcarshipTaxSchema.setPayLastYear(prpCcarshipTaxSchema
							.getPayLastYear());// 完税凭证使用年度
					prpGJBHcarshipTaxSchema
							.setHisPolicyEndDate(prpCcarshipTaxSchema
									.getHisPolicyEndDate());// 完税凭证上交强险保单止期
					prpGJBHcarshipTaxSchema.setTaxDue(prpCcarshipTaxSchema
							.getTaxDue());// 应缴税费
					prpGJBHcarshipTaxSchema.setTaxActual(prpCcarshipTaxSchema
							.getTaxActual());// 实缴税费
					prpGJBHcarshipTaxSchema.setTaxRelief(prpCcarshipTaxSchema
							.getTaxRelief());// 减免税额
					prpGJBHcarshipTaxSchema
							.setPayStartDate(prpCcarshipTaxSchema
									.getPayStartDate());// 纳税起期
					prpGJBHcarshipTaxSchema.setPayEndDate(prpCcarshipTaxSchema
							.getPayEndDate());// 纳税止期
					prpGJBHcarshipTaxSchema
							.setPreviousPay(prpCcarshipTaxSchema.getPreviousPay());// 补缴税费
					prpGJBHcarshipTaxSchema.setLateFee(prpCcarshipTaxSchema
							.getLateFee());// 滞纳金
					prpGJBHcarshipTaxSchema
							.setLateFeeStartDate(prpCcarshipTaxSchema
									.getLateFeeStartDate());// 滞纳金征收起期
					prpGJBHcarshipTaxSchema
							.setLateFeeEndDate(prpCcarshipTaxSchema
									.getLateFeeEndDate());// 滞纳金征收止期
					prpGJBHcarshipTaxSchema.setSumPayTax(prpCcarshipTaxSchema
							.getSumPayTax());// 合计
					prpGJBHcarshipTaxSchema
							.setLeviedDate(prpCcarshipTaxSchema.getLeviedDate());// 征收日期
					prpGJBHcarshipTaxSchema
							.setPayTaxTimes(prpCcarshipTaxSchema
									.getPayTaxTimes());// 纳税次数
					prpGJBHcarshipTaxSchema
							.setFinalFlag(prpCcarshipTaxSchema.getFinalFlag());// 完成标志
					prpGJBHcarshipTaxSchema
							.setExtendChar1(prpCcarshipTaxSchema.getExtendChar1());// 扩展字段1
					prpGJBHcarshipTaxSchema
							.setExtendChar2(prpCcarshipTaxSchema.getExtendChar2());// 扩展字段2
					prpGJBHcarshipTaxSchema
							.setExtendNum1(prpCcarshipTaxSchema.getExtendNum1());// 扩展数值字段1
					prpGJBHcarshipTaxSchema
							.setExtendNum2(prpCcarshipTaxSchema.getExtendNum2());// 扩展数值字段2
					prpGJBHcarshipTaxSchema
							.setExtendDate1(prpCcarshipTaxSchema
									.getExtendDate1());// 扩展日期类型字段1
					prpGJBHcarshipTaxSchema
							.setExtendDate2(prpCcarshipTaxSchema.getExtendDate2()); // 扩展日期类型字段2
					// The C flag copied here is replaced at 517.
					prpGJBHcarshipTaxSchema.setFlag(prpCcarshipTaxSchema.getFlag());// 标志
					prpGJBHcarshipTaxSchema
							.setCompleteKerbMass(prpCcarshipTaxSchema
									.getCompleteKerbMass());// 整备质量
					prpGJBHcarshipTaxSchema
							.setCompleteExHaustScale(prpCcarshipTaxSchema
									.getCompleteExHaustScale());// 排量/功率
					prpGJBHcarshipTaxSchema
							.setCompleteSeatCount(prpCcarshipTaxSchema
									.getCompleteSeatCount());// 核定载客
					prpGJBHcarshipTaxSchema.setFuelUse(prpCcarshipTaxSchema
							.getFuelUse());// 燃料类型
					prpGJBHcarshipTaxSchema.setBGrade(prpCcarshipTaxSchema
							.getBGrade());// 座位等级
					prpGJBHcarshipTaxSchema.setBShape(prpCcarshipTaxSchema
							.getBShape());// 车辆基本形态
					// The Chg* fields take the plain C amounts, so the change recorded equals the
					// whole amount of the C row.
					prpGJBHcarshipTaxSchema
							.setChgLateFee(prpCcarshipTaxSchema.getLateFee());
					prpGJBHcarshipTaxSchema
							.setChgPreviousPay(prpCcarshipTaxSchema.getPreviousPay());
					prpGJBHcarshipTaxSchema
							.setChgSumPayTax(prpCcarshipTaxSchema.getSumPayTax());
					prpGJBHcarshipTaxSchema
							.setChgTaxActual(prpCcarshipTaxSchema.getTaxActual());
					// The prefix is rebuilt from the P row's flag, not from the C row flag set a
					// few lines above, so this later value is the one kept.
					strPToCFlag = prpPcarshipTaxSchema.getFlag();
					prpGJBHcarshipTaxSchema.setFlag("U"
							+ strPToCFlag.substring(1, strPToCFlag.length()));
					// A fresh collector, so the earlier reversal row is not saved a second time.
					blPrpGJBHcarshipTax = new BLPrpGJBHcarshipTax();
					blPrpGJBHcarshipTax
							.setArr(prpGJBHcarshipTaxSchema);
					blPrpGJBHcarshipTax.save(dbPool);
				}
				if (prpPcarshipTaxSchema.getFlag().length() > 0
						&& prpPcarshipTaxSchema.getFlag().substring(0, 1)
								.equals("I")) {

					prpGJcarshipTaxSchema = new PrpGJcarshipTaxSchema();
					prpGJcarshipTaxSchema.setEndorseNo(prpPcarshipTaxSchema
							.getEndorseNo());// 批单号码
					prpGJcarshipTaxSchema.setPolicyNo(prpPcarshipTaxSchema
							.getPolicyNo());// 保单号
					prpGJcarshipTaxSchema.setSerialNo(prpPcarshipTaxSchema
							.getSerialNo());// 序号
					prpGJcarshipTaxSchema.setRiskCode(prpPcarshipTaxSchema
							.getRiskCode());// 险种代码
					prpGJcarshipTaxSchema.setAreaCode(prpPcarshipTaxSchema
							.getAreaCode());// 地区代码
					prpGJcarshipTaxSchema.setLicenseNo(prpPcarshipTaxSchema
							.getLicenseNo());// 车牌号码(货牌号码)
					prpGJcarshipTaxSchema.setLicenseType(prpPcarshipTaxSchema
							.getLicenseType());// 号牌种类
					prpGJcarshipTaxSchema.setCarKindCode(prpPcarshipTaxSchema
							.getCarKindCode());// 车辆种类编码
					prpGJcarshipTaxSchema.setTaxItemCode(prpPcarshipTaxSchema
							.getTaxItemCode());// 税费项目代码
					prpGJcarshipTaxSchema.setTaxItemName(prpPcarshipTaxSchema
							.getTaxItemName());// 税费项目名称
					prpGJcarshipTaxSchema
							.setTaxItemDetailCode(prpPcarshipTaxSchema
									.getTaxItemDetailCode());// 税费项目子代码
					prpGJcarshipTaxSchema
							.setTaxItemDetailName(prpPcarshipTaxSchema
									.getTaxItemDetailName());// 税费项目子名称
					prpGJcarshipTaxSchema
							.setBaseTaxation(prpPcarshipTaxSchema
									.getBaseTaxation());// 计税依据
					prpGJcarshipTaxSchema.setTaxpayerCode(prpPcarshipTaxSchema
							.getTaxpayerCode());// 纳税人代码
					prpGJcarshipTaxSchema.setTaxpayerName(prpPcarshipTaxSchema
							.getTaxpayerName());// 纳税人名称
					prpGJcarshipTaxSchema
							.setIdentifyNumber(prpPcarshipTaxSchema
									.getIdentifyNumber());// 纳税人身份证件号
					prpGJcarshipTaxSchema
							.setTaxpayerIdentifier(prpPcarshipTaxSchema
									.getTaxpayerIdentifier());// 纳税人识别号
					prpGJcarshipTaxSchema.setTaxRelifFlag(prpPcarshipTaxSchema
							.getTaxRelifFlag());// 减免税标志
					prpGJcarshipTaxSchema.setFreeRate(prpPcarshipTaxSchema
							.getFreeRate());// 减免税比例
					prpGJcarshipTaxSchema
							.setFreeRateText(prpPcarshipTaxSchema
									.getFreeRateText());// 减免税比例计算文字
					prpGJcarshipTaxSchema.setTaxComCode(prpPcarshipTaxSchema
							.getTaxComCode());// 减免税机关代码
					prpGJcarshipTaxSchema.setTaxComName(prpPcarshipTaxSchema
							.getTaxComName());// 减免税机关名称
					prpGJcarshipTaxSchema
							.setPaidFreeCertificate(prpPcarshipTaxSchema
									.getPaidFreeCertificate());// 完税/免税证明
					prpGJcarshipTaxSchema.setTaxUnit(prpPcarshipTaxSchema
							.getTaxUnit());// 计税单位
					prpGJcarshipTaxSchema.setTaxUnitText(prpPcarshipTaxSchema
							.getTaxUnitText());// 计税单位文字
					prpGJcarshipTaxSchema
							.setCompleteKerbMass(prpPcarshipTaxSchema
									.getCompleteKerbMass());// 整备质量
					prpGJcarshipTaxSchema
							.setCalculateMode(prpPcarshipTaxSchema
									.getCalculateMode());// 计税方式
					prpGJcarshipTaxSchema
							.setCalculateFlag(prpPcarshipTaxSchema
									.getCalculateFlag());// 计算标志
					prpGJcarshipTaxSchema.setPayLastYear(prpPcarshipTaxSchema
							.getPayLastYear());// 完税凭证使用年度
					prpGJcarshipTaxSchema
							.setHisPolicyEndDate(prpPcarshipTaxSchema
									.getHisPolicyEndDate());// 完税凭证上交强险保单止期
					prpGJcarshipTaxSchema.setTaxDue(prpPcarshipTaxSchema
							.getTaxDue());// 应缴税费
					prpGJcarshipTaxSchema.setTaxActual(prpPcarshipTaxSchema
							.getTaxActual());// 实缴税费
					prpGJcarshipTaxSchema.setTaxRelief(prpPcarshipTaxSchema
							.getTaxRelief());// 减免税额
					prpGJcarshipTaxSchema.setPayStartDate(prpPcarshipTaxSchema
							.getPayStartDate());// 纳税起期
					prpGJcarshipTaxSchema.setPayEndDate(prpPcarshipTaxSchema
							.getPayEndDate());// 纳税止期
					prpGJcarshipTaxSchema.setPreviousPay(prpPcarshipTaxSchema
							.getPreviousPay());// 补缴税费
					prpGJcarshipTaxSchema.setLateFee(prpPcarshipTaxSchema
							.getLateFee());// 滞纳金
					prpGJcarshipTaxSchema
							.setLateFeeStartDate(prpPcarshipTaxSchema
									.getLateFeeStartDate());// 滞纳金征收起期
					prpGJcarshipTaxSchema.setLateFeeEndDate(prpPcarshipTaxSchema
							.getLateFeeEndDate());// 滞纳金征收止期
					prpGJcarshipTaxSchema.setSumPayTax(prpPcarshipTaxSchema
							.getSumPayTax());// 合计
					prpGJcarshipTaxSchema.setLeviedDate(prpPcarshipTaxSchema
							.getLeviedDate());// 征收日期
					prpGJcarshipTaxSchema.setPayTaxTimes(prpPcarshipTaxSchema
							.getPayTaxTimes());// 纳税次数
					prpGJcarshipTaxSchema.setFinalFlag(prpPcarshipTaxSchema
							.getFinalFlag());// 完成标志
					prpGJcarshipTaxSchema.setExtendChar1(prpPcarshipTaxSchema
							.getExtendChar1());// 扩展字段1
					prpGJcarshipTaxSchema.setExtendChar2(prpPcarshipTaxSchema
							.getExtendChar2());// 扩展字段2

					prpGJcarshipTaxSchema.setExtendNum1(prpPcarshipTaxSchema
							.getExtendNum1());// 扩展数值字段1
					prpGJcarshipTaxSchema.setExtendNum2(prpPcarshipTaxSchema
							.getExtendNum2());// 扩展数值字段2
					prpGJcarshipTaxSchema.setExtendDate1(prpPcarshipTaxSchema
							.getExtendDate1());// 扩展日期类型字段1
					prpGJcarshipTaxSchema.setExtendDate2(prpPcarshipTaxSchema
							.getExtendDate2()); // 扩展日期类型字段2
					prpGJcarshipTaxSchema.setFlag(prpPcarshipTaxSchema
							.getFlag());// 标志
					prpGJcarshipTaxSchema
							.setCompleteKerbMass(prpPcarshipTaxSchema
									.getCompleteKerbMass());// 整备质量
					prpGJcarshipTaxSchema
							.setCompleteExHaustScale(prpPcarshipTaxSchema
									.getCompleteExHaustScale());// 排量/功率
					prpGJcarshipTaxSchema
							.setCompleteSeatCount(prpPcarshipTaxSchema
									.getCompleteSeatCount());// 核定载客
					prpGJcarshipTaxSchema.setFuelUse(prpPcarshipTaxSchema
							.getFuelUse());// 燃料类型
					prpGJcarshipTaxSchema.setBGrade(prpPcarshipTaxSchema
							.getBGrade());// 座位等级
					prpGJcarshipTaxSchema.setBShape(prpPcarshipTaxSchema
							.getBShape());// 车辆基本形态
					prpGJcarshipTaxSchema.setChgLateFee(prpPcarshipTaxSchema.getChgLateFee());
					prpGJcarshipTaxSchema.setChgPreviousPay(prpPcarshipTaxSchema.getChgPreviousPay());
					prpGJcarshipTaxSchema.setChgSumPayTax(prpPcarshipTaxSchema.getChgSumPayTax());
					prpGJcarshipTaxSchema.setChgTaxActual(prpPcarshipTaxSchema.getChgTaxActual());
					String strPToCFlag = prpPcarshipTaxSchema.getFlag();
					// The prefix is set again from the branch letter. "I1" stays "I1", and a
					// one-character flag "I" becomes just "I".
					prpGJcarshipTaxSchema.setFlag("I"
							+ strPToCFlag.substring(1, strPToCFlag.length()));
					blPrpGJcarshipTax.setArr(prpGJcarshipTaxSchema);

					prpGJBHcarshipTaxSchema = new PrpGJBHcarshipTaxSchema();
					prpGJBHcarshipTaxSchema.setEndorseNo(prpPcarshipTaxSchema
							.getEndorseNo());// 批单号码
					prpGJBHcarshipTaxSchema.setPolicyNo(prpPcarshipTaxSchema
							.getPolicyNo());// 保单号
					prpGJBHcarshipTaxSchema.setSerialNo(prpPcarshipTaxSchema
							.getSerialNo());// 序号
					prpGJBHcarshipTaxSchema.setRiskCode(prpPcarshipTaxSchema
							.getRiskCode());// 险种代码
					prpGJBHcarshipTaxSchema.setAreaCode(prpPcarshipTaxSchema
							.getAreaCode());// 地区代码
					prpGJBHcarshipTaxSchema.setLicenseNo(prpPcarshipTaxSchema
							.getLicenseNo());// 车牌号码(货牌号码)
					prpGJBHcarshipTaxSchema.setLicenseType(prpPcarshipTaxSchema
							.getLicenseType());// 号牌种类
					prpGJBHcarshipTaxSchema.setCarKindCode(prpPcarshipTaxSchema
							.getCarKindCode());// 车辆种类编码
					prpGJBHcarshipTaxSchema.setTaxItemCode(prpPcarshipTaxSchema
							.getTaxItemCode());// 税费项目代码
					prpGJBHcarshipTaxSchema.setTaxItemName(prpPcarshipTaxSchema
							.getTaxItemName());// 税费项目名称
					prpGJBHcarshipTaxSchema
							.setTaxItemDetailCode(prpPcarshipTaxSchema
									.getTaxItemDetailCode());// 税费项目子代码
					prpGJBHcarshipTaxSchema
							.setTaxItemDetailName(prpPcarshipTaxSchema
									.getTaxItemDetailName());// 税费项目子名称
					prpGJBHcarshipTaxSchema.setBaseTaxation(prpPcarshipTaxSchema
							.getBaseTaxation());// 计税依据
					prpGJBHcarshipTaxSchema.setTaxpayerCode(prpPcarshipTaxSchema
							.getTaxpayerCode());// 纳税人代码
					prpGJBHcarshipTaxSchema.setTaxpayerName(prpPcarshipTaxSchema
							.getTaxpayerName());// 纳税人名称
					prpGJBHcarshipTaxSchema
							.setIdentifyNumber(prpPcarshipTaxSchema
									.getIdentifyNumber());// 纳税人身份证件号
					prpGJBHcarshipTaxSchema
							.setTaxpayerIdentifier(prpPcarshipTaxSchema
									.getTaxpayerIdentifier());// 纳税人识别号
					prpGJBHcarshipTaxSchema.setTaxRelifFlag(prpPcarshipTaxSchema
							.getTaxRelifFlag());// 减免税标志
					prpGJBHcarshipTaxSchema.setFreeRate(prpPcarshipTaxSchema
							.getFreeRate());// 减免税比例
					prpGJBHcarshipTaxSchema
							.setFreeRateText(prpPcarshipTaxSchema
									.getFreeRateText());// 减免税比例计算文字
					prpGJBHcarshipTaxSchema.setTaxComCode(prpPcarshipTaxSchema
							.getTaxComCode());// 减免税机关代码
					prpGJBHcarshipTaxSchema.setTaxComName(prpPcarshipTaxSchema
							.getTaxComName());// 减免税机关名称
					prpGJBHcarshipTaxSchema
							.setPaidFreeCertificate(prpPcarshipTaxSchema
									.getPaidFreeCertificate());// 完税/免税证明
					prpGJBHcarshipTaxSchema.setTaxUnit(prpPcarshipTaxSchema
							.getTaxUnit());// 计税单位
					prpGJBHcarshipTaxSchema.setTaxUnitText(prpPcarshipTaxSchema
							.getTaxUnitText());// 计税单位文字
					prpGJBHcarshipTaxSchema
							.setCompleteKerbMass(prpPcarshipTaxSchema
									.getCompleteKerbMass());// 整备质量
					prpGJBHcarshipTaxSchema
							.setCalculateMode(prpPcarshipTaxSchema
									.getCalculateMode());// 计税方式
					prpGJBHcarshipTaxSchema
							.setCalculateFlag(prpPcarshipTaxSchema
									.getCalculateFlag());// 计算标志
					prpGJBHcarshipTaxSchema.setPayLastYear(prpPcarshipTaxSchema
							.getPayLastYear());// 完税凭证使用年度
					prpGJBHcarshipTaxSchema
							.setHisPolicyEndDate(prpPcarshipTaxSchema
									.getHisPolicyEndDate());// 完税凭证上交强险保单止期
					prpGJBHcarshipTaxSchema.setTaxDue(prpPcarshipTaxSchema
							.getTaxDue());// 应缴税费
					prpGJBHcarshipTaxSchema.setTaxActual(prpPcarshipTaxSchema
							.getTaxActual());// 实缴税费
					prpGJBHcarshipTaxSchema.setTaxRelief(prpPcarshipTaxSchema
							.getTaxRelief());// 减免税额
					prpGJBHcarshipTaxSchema
							.setPayStartDate(prpPcarshipTaxSchema
									.getPayStartDate());// 纳税起期
					prpGJBHcarshipTaxSchema.setPayEndDate(prpPcarshipTaxSchema
							.getPayEndDate());// 纳税止期
					prpGJBHcarshipTaxSchema.setPreviousPay(prpPcarshipTaxSchema
							.getPreviousPay());// 补缴税费
					prpGJBHcarshipTaxSchema.setLateFee(prpPcarshipTaxSchema
							.getLateFee());// 滞纳金
					prpGJBHcarshipTaxSchema
							.setLateFeeStartDate(prpPcarshipTaxSchema
									.getLateFeeStartDate());// 滞纳金征收起期
					prpGJBHcarshipTaxSchema
							.setLateFeeEndDate(prpPcarshipTaxSchema
									.getLateFeeEndDate());// 滞纳金征收止期
					prpGJBHcarshipTaxSchema.setSumPayTax(prpPcarshipTaxSchema
							.getSumPayTax());// 合计
					prpGJBHcarshipTaxSchema
							.setLeviedDate(prpPcarshipTaxSchema.getLeviedDate());// 征收日期
					prpGJBHcarshipTaxSchema
							.setPayTaxTimes(prpPcarshipTaxSchema
									.getPayTaxTimes());// 纳税次数
					prpGJBHcarshipTaxSchema
							.setFinalFlag(prpPcarshipTaxSchema.getFinalFlag());// 完成标志
					prpGJBHcarshipTaxSchema
							.setExtendChar1(prpPcarshipTaxSchema.getExtendChar1());// 扩展字段1
					prpGJBHcarshipTaxSchema
							.setExtendChar2(prpPcarshipTaxSchema.getExtendChar2());// 扩展字段2
					prpGJBHcarshipTaxSchema
							.setExtendNum1(prpPcarshipTaxSchema.getExtendNum1());// 扩展数值字段1
					prpGJBHcarshipTaxSchema
							.setExtendNum2(prpPcarshipTaxSchema.getExtendNum2());// 扩展数值字段2
					prpGJBHcarshipTaxSchema
							.setExtendDate1(prpPcarshipTaxSchema
									.getExtendDate1());// 扩展日期类型字段1
					prpGJBHcarshipTaxSchema
							.setExtendDate2(prpPcarshipTaxSchema.getExtendDate2()); // 扩展日期类型字段2
					// Replaced at 803 by the prefix-rebuilt flag.
					prpGJBHcarshipTaxSchema.setFlag(prpPcarshipTaxSchema.getFlag());// 标志
					prpGJBHcarshipTaxSchema
							.setCompleteKerbMass(prpPcarshipTaxSchema
									.getCompleteKerbMass());// 整备质量
					prpGJBHcarshipTaxSchema
							.setCompleteExHaustScale(prpPcarshipTaxSchema
									.getCompleteExHaustScale());// 排量/功率
					prpGJBHcarshipTaxSchema
							.setCompleteSeatCount(prpPcarshipTaxSchema
									.getCompleteSeatCount());// 核定载客
					prpGJBHcarshipTaxSchema.setFuelUse(prpPcarshipTaxSchema
							.getFuelUse());// 燃料类型
					prpGJBHcarshipTaxSchema.setBGrade(prpPcarshipTaxSchema
							.getBGrade());// 座位等级
					prpGJBHcarshipTaxSchema.setBShape(prpPcarshipTaxSchema
							.getBShape());// 车辆基本形态

					prpGJBHcarshipTaxSchema.setChgLateFee(prpPcarshipTaxSchema.getChgLateFee());
					prpGJBHcarshipTaxSchema.setChgPreviousPay(prpPcarshipTaxSchema.getChgPreviousPay());
					prpGJBHcarshipTaxSchema.setChgSumPayTax(prpPcarshipTaxSchema.getChgSumPayTax());
					prpGJBHcarshipTaxSchema.setChgTaxActual(prpPcarshipTaxSchema.getChgTaxActual());
					
					strPToCFlag = prpPcarshipTaxSchema.getFlag();
					prpGJBHcarshipTaxSchema.setFlag("I"
							+ strPToCFlag.substring(1, strPToCFlag.length()));
					// A new collector for each save, so only this row is written.
					blPrpGJBHcarshipTax = new BLPrpGJBHcarshipTax();
					blPrpGJBHcarshipTax
							.setArr(prpGJBHcarshipTaxSchema);
					blPrpGJBHcarshipTax.save(dbPool);
				}
				if (prpPcarshipTaxSchema.getFlag().length() > 0
						&& prpPcarshipTaxSchema.getFlag().substring(0, 1)
								.equals("D")) {

					prpGJcarshipTaxSchema = new PrpGJcarshipTaxSchema();
					prpGJcarshipTaxSchema.setEndorseNo(prpPcarshipTaxSchema
							.getEndorseNo());// 批单号码
					prpGJcarshipTaxSchema.setPolicyNo(prpPcarshipTaxSchema
							.getPolicyNo());// 保单号
					prpGJcarshipTaxSchema.setSerialNo(prpPcarshipTaxSchema
							.getSerialNo());// 序号
					prpGJcarshipTaxSchema.setRiskCode(prpPcarshipTaxSchema
							.getRiskCode());// 险种代码
					prpGJcarshipTaxSchema.setAreaCode(prpPcarshipTaxSchema
							.getAreaCode());// 地区代码
					prpGJcarshipTaxSchema.setLicenseNo(prpPcarshipTaxSchema
							.getLicenseNo());// 车牌号码(货牌号码)
					prpGJcarshipTaxSchema.setLicenseType(prpPcarshipTaxSchema
							.getLicenseType());// 号牌种类
					prpGJcarshipTaxSchema.setCarKindCode(prpPcarshipTaxSchema
							.getCarKindCode());// 车辆细分类型
					prpGJcarshipTaxSchema.setTaxItemCode(prpPcarshipTaxSchema
							.getTaxItemCode());// 税费项目代码
					prpGJcarshipTaxSchema.setTaxItemName(prpPcarshipTaxSchema
							.getTaxItemName());// 税费项目名称
					prpGJcarshipTaxSchema
							.setTaxItemDetailCode(prpPcarshipTaxSchema
									.getTaxItemDetailCode());// 税费项目子代码
					prpGJcarshipTaxSchema
							.setTaxItemDetailName(prpPcarshipTaxSchema
									.getTaxItemDetailName());// 税费项目子名称
					prpGJcarshipTaxSchema
							.setBaseTaxation(prpPcarshipTaxSchema
									.getBaseTaxation());// 计税依据
					prpGJcarshipTaxSchema.setTaxpayerCode(prpPcarshipTaxSchema
							.getTaxpayerCode());// 纳税人代码
					prpGJcarshipTaxSchema.setTaxpayerName(prpPcarshipTaxSchema
							.getTaxpayerName());// 纳税人名称
					prpGJcarshipTaxSchema
							.setIdentifyNumber(prpPcarshipTaxSchema
									.getIdentifyNumber());// 纳税人身份证件号
					prpGJcarshipTaxSchema
							.setTaxpayerIdentifier(prpPcarshipTaxSchema
									.getTaxpayerIdentifier());// 纳税人识别号
					prpGJcarshipTaxSchema.setTaxRelifFlag(prpPcarshipTaxSchema
							.getTaxRelifFlag());// 减免税标志
					prpGJcarshipTaxSchema.setFreeRate(prpPcarshipTaxSchema
							.getFreeRate());// 减免税比例
					prpGJcarshipTaxSchema
							.setFreeRateText(prpPcarshipTaxSchema
									.getFreeRateText());// 减免税比例计算文字
					prpGJcarshipTaxSchema.setTaxComCode(prpPcarshipTaxSchema
							.getTaxComCode());// 减免税机关代码
					prpGJcarshipTaxSchema.setTaxComName(prpPcarshipTaxSchema
							.getTaxComName());// 减免税机关名称
					prpGJcarshipTaxSchema
							.setPaidFreeCertificate(prpPcarshipTaxSchema
									.getPaidFreeCertificate());// 完税/免税证明
					prpGJcarshipTaxSchema.setTaxUnit(prpPcarshipTaxSchema
							.getTaxUnit());// 计税单位
					prpGJcarshipTaxSchema.setTaxUnitText(prpPcarshipTaxSchema
							.getTaxUnitText());// 计税单位文字
					prpGJcarshipTaxSchema
							.setCompleteKerbMass(prpPcarshipTaxSchema
									.getCompleteKerbMass());// 整备质量
					prpGJcarshipTaxSchema
							.setCalculateMode(prpPcarshipTaxSchema
									.getCalculateMode());// 计税方式
					prpGJcarshipTaxSchema
							.setCalculateFlag(prpPcarshipTaxSchema
									.getCalculateFlag());// 计算标志
					prpGJcarshipTaxSchema.setPayLastYear(prpPcarshipTaxSchema
							.getPayLastYear());// 完税凭证使用年度
					prpGJcarshipTaxSchema
							.setHisPolicyEndDate(prpPcarshipTaxSchema
									.getHisPolicyEndDate());// 完税凭证上交强险保单止期
					prpGJcarshipTaxSchema.setTaxDue(prpPcarshipTaxSchema
							.getTaxDue());// 应缴税费
					prpGJcarshipTaxSchema.setTaxActual(prpPcarshipTaxSchema
							.getTaxActual());// 实缴税费
					prpGJcarshipTaxSchema.setTaxRelief(prpPcarshipTaxSchema
							.getTaxRelief());// 减免税额
					prpGJcarshipTaxSchema.setPayStartDate(prpPcarshipTaxSchema
							.getPayStartDate());// 纳税起期
					prpGJcarshipTaxSchema.setPayEndDate(prpPcarshipTaxSchema
							.getPayEndDate());// 纳税止期
					prpGJcarshipTaxSchema.setPreviousPay(prpPcarshipTaxSchema
							.getPreviousPay());// 补缴税费
					prpGJcarshipTaxSchema.setLateFee(prpPcarshipTaxSchema
							.getLateFee());// 滞纳金
					prpGJcarshipTaxSchema
							.setLateFeeStartDate(prpPcarshipTaxSchema
									.getLateFeeStartDate());// 滞纳金征收起期
					prpGJcarshipTaxSchema
							.setLateFeeEndDate(prpPcarshipTaxSchema
									.getLateFeeEndDate());// 滞纳金征收止期
					prpGJcarshipTaxSchema.setSumPayTax(prpPcarshipTaxSchema
							.getSumPayTax());// 合计
					prpGJcarshipTaxSchema.setLeviedDate(prpPcarshipTaxSchema
							.getLeviedDate());// 征收日期
					prpGJcarshipTaxSchema.setPayTaxTimes(prpPcarshipTaxSchema
							.getPayTaxTimes());// 纳税次数
					prpGJcarshipTaxSchema.setFinalFlag(prpPcarshipTaxSchema
							.getFinalFlag());// 完成标志
					prpGJcarshipTaxSchema.setExtendChar1(prpPcarshipTaxSchema
							.getExtendChar1());// 扩展字段1
					prpGJcarshipTaxSchema.setExtendChar2(prpPcarshipTaxSchema
							.getExtendChar2());// 扩展字段2

					prpGJcarshipTaxSchema.setExtendNum1(prpPcarshipTaxSchema
							.getExtendNum1());// 扩展数值字段1
					prpGJcarshipTaxSchema.setExtendNum2(prpPcarshipTaxSchema
							.getExtendNum2());// 扩展数值字段2
					prpGJcarshipTaxSchema.setExtendDate1(prpPcarshipTaxSchema
							.getExtendDate1());// 扩展日期类型字段1
					prpGJcarshipTaxSchema.setExtendDate2(prpPcarshipTaxSchema
							.getExtendDate2()); // 扩展日期类型字段2
					prpGJcarshipTaxSchema.setFlag(prpPcarshipTaxSchema
							.getFlag());// 标志
					prpGJcarshipTaxSchema
							.setCompleteKerbMass(prpPcarshipTaxSchema
									.getCompleteKerbMass());// 整备质量
					prpGJcarshipTaxSchema
							.setCompleteExHaustScale(prpPcarshipTaxSchema
									.getCompleteExHaustScale());// 排量/功率
					prpGJcarshipTaxSchema
							.setCompleteSeatCount(prpPcarshipTaxSchema
									.getCompleteSeatCount());// 核定载客
					prpGJcarshipTaxSchema.setFuelUse(prpPcarshipTaxSchema
							.getFuelUse());// 燃料类型
					prpGJcarshipTaxSchema.setBGrade(prpPcarshipTaxSchema
							.getBGrade());// 座位等级
					prpGJcarshipTaxSchema.setBShape(prpPcarshipTaxSchema
							.getBShape());// 车辆基本形态
					prpGJcarshipTaxSchema.setChgLateFee(prpPcarshipTaxSchema.getChgLateFee());
					prpGJcarshipTaxSchema.setChgPreviousPay(prpPcarshipTaxSchema.getChgPreviousPay());
					prpGJcarshipTaxSchema.setChgSumPayTax(prpPcarshipTaxSchema.getChgSumPayTax());
					prpGJcarshipTaxSchema.setChgTaxActual(prpPcarshipTaxSchema.getChgTaxActual());
					String strPToCFlag = prpPcarshipTaxSchema.getFlag();
					// The prefix is set again from the branch letter, which leaves the flag
					// unchanged because the branch is entered only on "D".
					prpGJcarshipTaxSchema.setFlag("D"
							+ strPToCFlag.substring(1, strPToCFlag.length()));
					blPrpGJcarshipTax.setArr(prpGJcarshipTaxSchema);

					// The GJBH copy of a D row is built from the same P fields and saved
					// immediately.
					prpGJBHcarshipTaxSchema = new PrpGJBHcarshipTaxSchema();
					prpGJBHcarshipTaxSchema.setEndorseNo(prpPcarshipTaxSchema
							.getEndorseNo());// 批单号码
					prpGJBHcarshipTaxSchema.setPolicyNo(prpPcarshipTaxSchema
							.getPolicyNo());// 保单号
					prpGJBHcarshipTaxSchema.setSerialNo(prpPcarshipTaxSchema
							.getSerialNo());// 序号
					prpGJBHcarshipTaxSchema.setRiskCode(prpPcarshipTaxSchema
							.getRiskCode());// 险种代码
					prpGJBHcarshipTaxSchema.setAreaCode(prpPcarshipTaxSchema
							.getAreaCode());// 地区代码
					prpGJBHcarshipTaxSchema.setLicenseNo(prpPcarshipTaxSchema
							.getLicenseNo());// 车牌号码(货牌号码)
					prpGJBHcarshipTaxSchema.setLicenseType(prpPcarshipTaxSchema
							.getLicenseType());// 号牌种类
					prpGJBHcarshipTaxSchema.setCarKindCode(prpPcarshipTaxSchema
							.getCarKindCode());// 车辆种类编码
					prpGJBHcarshipTaxSchema.setTaxItemCode(prpPcarshipTaxSchema
							.getTaxItemCode());// 税费项目代码
					prpGJBHcarshipTaxSchema.setTaxItemName(prpPcarshipTaxSchema
							.getTaxItemName());// 税费项目名称
					prpGJBHcarshipTaxSchema
							.setTaxItemDetailCode(prpPcarshipTaxSchema
									.getTaxItemDetailCode());// 税费项目子代码
					prpGJBHcarshipTaxSchema
							.setTaxItemDetailName(prpPcarshipTaxSchema
									.getTaxItemDetailName());// 税费项目子名称
					prpGJBHcarshipTaxSchema
							.setBaseTaxation(prpPcarshipTaxSchema
									.getBaseTaxation());// 计税依据
					prpGJBHcarshipTaxSchema
							.setTaxpayerCode(prpPcarshipTaxSchema
									.getTaxpayerCode());// 纳税人代码
					prpGJBHcarshipTaxSchema
							.setTaxpayerName(prpPcarshipTaxSchema
									.getTaxpayerName());// 纳税人名称
					prpGJBHcarshipTaxSchema
							.setIdentifyNumber(prpPcarshipTaxSchema
									.getIdentifyNumber());// 纳税人身份证件号
					prpGJBHcarshipTaxSchema
							.setTaxpayerIdentifier(prpPcarshipTaxSchema
									.getTaxpayerIdentifier());// 纳税人识别号
					prpGJBHcarshipTaxSchema
							.setTaxRelifFlag(prpPcarshipTaxSchema
									.getTaxRelifFlag());// 减免税标志
					prpGJBHcarshipTaxSchema.setFreeRate(prpPcarshipTaxSchema
							.getFreeRate());// 减免税比例
					prpGJBHcarshipTaxSchema
							.setFreeRateText(prpPcarshipTaxSchema
									.getFreeRateText());// 减免税比例计算文字
					prpGJBHcarshipTaxSchema
							.setTaxComCode(prpPcarshipTaxSchema.getTaxComCode());// 减免税机关代码
					prpGJBHcarshipTaxSchema
							.setTaxComName(prpPcarshipTaxSchema.getTaxComName());// 减免税机关名称
					prpGJBHcarshipTaxSchema
							.setPaidFreeCertificate(prpPcarshipTaxSchema
									.getPaidFreeCertificate());// 完税/免税证明
					prpGJBHcarshipTaxSchema.setTaxUnit(prpPcarshipTaxSchema
							.getTaxUnit());// 计税单位
					prpGJBHcarshipTaxSchema.setTaxUnitText(prpPcarshipTaxSchema
							.getTaxUnitText());// 计税单位文字
					prpGJBHcarshipTaxSchema
							.setCompleteKerbMass(prpPcarshipTaxSchema
									.getCompleteKerbMass());// 整备质量
					prpGJBHcarshipTaxSchema
							.setCalculateMode(prpPcarshipTaxSchema
									.getCalculateMode());// 计税方式
					prpGJBHcarshipTaxSchema
							.setCalculateFlag(prpPcarshipTaxSchema
									.getCalculateFlag());// 计算标志
					prpGJBHcarshipTaxSchema.setPayLastYear(prpPcarshipTaxSchema
							.getPayLastYear());// 完税凭证使用年度
					prpGJBHcarshipTaxSchema
							.setHisPolicyEndDate(prpPcarshipTaxSchema
									.getHisPolicyEndDate());// 完税凭证上交强险保单止期
					prpGJBHcarshipTaxSchema.setTaxDue(prpPcarshipTaxSchema
							.getTaxDue());// 应缴税费
					prpGJBHcarshipTaxSchema.setTaxActual(prpPcarshipTaxSchema
							.getTaxActual());// 实缴税费
					prpGJBHcarshipTaxSchema.setTaxRelief(prpPcarshipTaxSchema
							.getTaxRelief());// 减免税额
					prpGJBHcarshipTaxSchema
							.setPayStartDate(prpPcarshipTaxSchema
									.getPayStartDate());// 纳税起期
					prpGJBHcarshipTaxSchema.setPayEndDate(prpPcarshipTaxSchema
							.getPayEndDate());// 纳税止期
					prpGJBHcarshipTaxSchema
							.setPreviousPay(prpPcarshipTaxSchema
									.getPreviousPay());// 补缴税费
					prpGJBHcarshipTaxSchema.setLateFee(prpPcarshipTaxSchema
							.getLateFee());// 滞纳金
					prpGJBHcarshipTaxSchema
							.setLateFeeStartDate(prpPcarshipTaxSchema
									.getLateFeeStartDate());// 滞纳金征收起期
					prpGJBHcarshipTaxSchema
							.setLateFeeEndDate(prpPcarshipTaxSchema
									.getLateFeeEndDate());// 滞纳金征收止期
					prpGJBHcarshipTaxSchema.setSumPayTax(prpPcarshipTaxSchema
							.getSumPayTax());// 合计
					prpGJBHcarshipTaxSchema
							.setLeviedDate(prpPcarshipTaxSchema.getLeviedDate());// 征收日期
					prpGJBHcarshipTaxSchema
							.setPayTaxTimes(prpPcarshipTaxSchema
									.getPayTaxTimes());// 纳税次数
					prpGJBHcarshipTaxSchema
							.setFinalFlag(prpPcarshipTaxSchema.getFinalFlag());// 完成标志
					prpGJBHcarshipTaxSchema
							.setExtendChar1(prpPcarshipTaxSchema.getExtendChar1());// 扩展字段1
					prpGJBHcarshipTaxSchema
							.setExtendChar2(prpPcarshipTaxSchema.getExtendChar2());// 扩展字段2
					prpGJBHcarshipTaxSchema
							.setExtendNum1(prpPcarshipTaxSchema.getExtendNum1());// 扩展数值字段1
					prpGJBHcarshipTaxSchema
							.setExtendNum2(prpPcarshipTaxSchema.getExtendNum2());// 扩展数值字段2
					prpGJBHcarshipTaxSchema
							.setExtendDate1(prpPcarshipTaxSchema
									.getExtendDate1());// 扩展日期类型字段1
					prpGJBHcarshipTaxSchema
							.setExtendDate2(prpPcarshipTaxSchema.getExtendDate2()); // 扩展日期类型字段2
					// Replaced at 1093 with the same value, because the branch is entered only on
					// "D".
					prpGJBHcarshipTaxSchema.setFlag(prpPcarshipTaxSchema.getFlag());// 标志
					prpGJBHcarshipTaxSchema
							.setCompleteKerbMass(prpPcarshipTaxSchema
									.getCompleteKerbMass());// 整备质量
					prpGJBHcarshipTaxSchema
							.setCompleteExHaustScale(prpPcarshipTaxSchema
									.getCompleteExHaustScale());// 排量/功率
					prpGJBHcarshipTaxSchema
							.setCompleteSeatCount(prpPcarshipTaxSchema
									.getCompleteSeatCount());// 核定载客
					prpGJBHcarshipTaxSchema.setFuelUse(prpPcarshipTaxSchema
							.getFuelUse());// 燃料类型
					prpGJBHcarshipTaxSchema.setBGrade(prpPcarshipTaxSchema
							.getBGrade());// 座位等级
					prpGJBHcarshipTaxSchema.setBShape(prpPcarshipTaxSchema
							.getBShape());// 车辆基本形态
					// In the D branch the change amounts are copied as stored in the P row, with
					// no change of sign.
					prpGJBHcarshipTaxSchema.setChgLateFee(prpPcarshipTaxSchema.getChgLateFee());
					prpGJBHcarshipTaxSchema.setChgPreviousPay(prpPcarshipTaxSchema.getChgPreviousPay());
					prpGJBHcarshipTaxSchema.setChgSumPayTax(prpPcarshipTaxSchema.getChgSumPayTax());
					prpGJBHcarshipTaxSchema.setChgTaxActual(prpPcarshipTaxSchema.getChgTaxActual());
					strPToCFlag = prpPcarshipTaxSchema.getFlag();
					prpGJBHcarshipTaxSchema.setFlag("D"
							+ strPToCFlag.substring(1, strPToCFlag.length()));
					// A new collector for each save, so only this row is written.
					blPrpGJBHcarshipTax = new BLPrpGJBHcarshipTax();
					blPrpGJBHcarshipTax
							.setArr(prpGJBHcarshipTaxSchema);
					blPrpGJBHcarshipTax.save(dbPool);
				}
				if (prpPcarshipTaxSchema.getFlag().length() > 0
						&& prpPcarshipTaxSchema.getFlag().substring(0, 1)
								.equals("B")) {
					prpGJcarshipTaxSchema = new PrpGJcarshipTaxSchema();
					prpGJcarshipTaxSchema.setEndorseNo(prpPcarshipTaxSchema
							.getEndorseNo());// 批单号码
					prpGJcarshipTaxSchema.setPolicyNo(prpPcarshipTaxSchema
							.getPolicyNo());// 保单号
					prpGJcarshipTaxSchema.setSerialNo(prpPcarshipTaxSchema
							.getSerialNo());// 序号
					prpGJcarshipTaxSchema.setRiskCode(prpPcarshipTaxSchema
							.getRiskCode());// 险种代码
					prpGJcarshipTaxSchema.setAreaCode(prpPcarshipTaxSchema
							.getAreaCode());// 地区代码
					prpGJcarshipTaxSchema.setLicenseNo(prpPcarshipTaxSchema
							.getLicenseNo());// 车牌号码(货牌号码)
					prpGJcarshipTaxSchema.setLicenseType(prpPcarshipTaxSchema
							.getLicenseType());// 号牌种类
					prpGJcarshipTaxSchema.setCarKindCode(prpPcarshipTaxSchema
							.getCarKindCode());// 车辆细分类型
					prpGJcarshipTaxSchema.setTaxItemCode(prpPcarshipTaxSchema
							.getTaxItemCode());// 税费项目代码
					prpGJcarshipTaxSchema.setTaxItemName(prpPcarshipTaxSchema
							.getTaxItemName());// 税费项目名称
					prpGJcarshipTaxSchema
							.setTaxItemDetailCode(prpPcarshipTaxSchema
									.getTaxItemDetailCode());// 税费项目子代码
					prpGJcarshipTaxSchema
							.setTaxItemDetailName(prpPcarshipTaxSchema
									.getTaxItemDetailName());// 税费项目子名称
					prpGJcarshipTaxSchema
							.setBaseTaxation(prpPcarshipTaxSchema
									.getBaseTaxation());// 计税依据
					prpGJcarshipTaxSchema.setTaxpayerCode(prpPcarshipTaxSchema
							.getTaxpayerCode());// 纳税人代码
					prpGJcarshipTaxSchema.setTaxpayerName(prpPcarshipTaxSchema
							.getTaxpayerName());// 纳税人名称
					prpGJcarshipTaxSchema
							.setIdentifyNumber(prpPcarshipTaxSchema
									.getIdentifyNumber());// 纳税人身份证件号
					prpGJcarshipTaxSchema
							.setTaxpayerIdentifier(prpPcarshipTaxSchema
									.getTaxpayerIdentifier());// 纳税人识别号
					prpGJcarshipTaxSchema.setTaxRelifFlag(prpPcarshipTaxSchema
							.getTaxRelifFlag());// 减免税标志
					prpGJcarshipTaxSchema.setFreeRate(prpPcarshipTaxSchema
							.getFreeRate());// 减免税比例
					prpGJcarshipTaxSchema
							.setFreeRateText(prpPcarshipTaxSchema
									.getFreeRateText());// 减免税比例计算文字
					prpGJcarshipTaxSchema.setTaxComCode(prpPcarshipTaxSchema
							.getTaxComCode());// 减免税机关代码
					prpGJcarshipTaxSchema.setTaxComName(prpPcarshipTaxSchema
							.getTaxComName());// 减免税机关名称
					prpGJcarshipTaxSchema
							.setPaidFreeCertificate(prpPcarshipTaxSchema
									.getPaidFreeCertificate());// 完税/免税证明
					prpGJcarshipTaxSchema.setTaxUnit(prpPcarshipTaxSchema
							.getTaxUnit());// 计税单位
					prpGJcarshipTaxSchema.setTaxUnitText(prpPcarshipTaxSchema
							.getTaxUnitText());// 计税单位文字
					prpGJcarshipTaxSchema
							.setCompleteKerbMass(prpPcarshipTaxSchema
									.getCompleteKerbMass());// 整备质量
					prpGJcarshipTaxSchema
							.setCalculateMode(prpPcarshipTaxSchema
									.getCalculateMode());// 计税方式
					prpGJcarshipTaxSchema
							.setCalculateFlag(prpPcarshipTaxSchema
									.getCalculateFlag());// 计算标志
					prpGJcarshipTaxSchema.setPayLastYear(prpPcarshipTaxSchema
							.getPayLastYear());// 完税凭证使用年度
					prpGJcarshipTaxSchema
							.setHisPolicyEndDate(prpPcarshipTaxSchema
									.getHisPolicyEndDate());// 完税凭证上交强险保单止期
					prpGJcarshipTaxSchema.setTaxDue(prpPcarshipTaxSchema
							.getTaxDue());// 应缴税费
					prpGJcarshipTaxSchema.setTaxActual(prpPcarshipTaxSchema
							.getTaxActual());// 实缴税费
					prpGJcarshipTaxSchema.setTaxRelief(prpPcarshipTaxSchema
							.getTaxRelief());// 减免税额
					prpGJcarshipTaxSchema.setPayStartDate(prpPcarshipTaxSchema
							.getPayStartDate());// 纳税起期
					prpGJcarshipTaxSchema.setPayEndDate(prpPcarshipTaxSchema
							.getPayEndDate());// 纳税止期
					prpGJcarshipTaxSchema.setPreviousPay(prpPcarshipTaxSchema
							.getPreviousPay());// 补缴税费
					prpGJcarshipTaxSchema.setLateFee(prpPcarshipTaxSchema
							.getLateFee());// 滞纳金
					prpGJcarshipTaxSchema
							.setLateFeeStartDate(prpPcarshipTaxSchema
									.getLateFeeStartDate());// 滞纳金征收起期
					prpGJcarshipTaxSchema
							.setLateFeeEndDate(prpPcarshipTaxSchema
									.getLateFeeEndDate());// 滞纳金征收止期
					prpGJcarshipTaxSchema.setSumPayTax(prpPcarshipTaxSchema
							.getSumPayTax());// 合计
					prpGJcarshipTaxSchema.setLeviedDate(prpPcarshipTaxSchema
							.getLeviedDate());// 征收日期
					prpGJcarshipTaxSchema.setPayTaxTimes(prpPcarshipTaxSchema
							.getPayTaxTimes());// 纳税次数
					prpGJcarshipTaxSchema.setFinalFlag(prpPcarshipTaxSchema
							.getFinalFlag());// 完成标志
					prpGJcarshipTaxSchema.setExtendChar1(prpPcarshipTaxSchema
							.getExtendChar1());// 扩展字段1
					prpGJcarshipTaxSchema.setExtendChar2(prpPcarshipTaxSchema
							.getExtendChar2());// 扩展字段2

					prpGJcarshipTaxSchema.setExtendNum1(prpPcarshipTaxSchema
							.getExtendNum1());// 扩展数值字段1
					prpGJcarshipTaxSchema.setExtendNum2(prpPcarshipTaxSchema
							.getExtendNum2());// 扩展数值字段2
					prpGJcarshipTaxSchema.setExtendDate1(prpPcarshipTaxSchema
							.getExtendDate1());// 扩展日期类型字段1
					prpGJcarshipTaxSchema.setExtendDate2(prpPcarshipTaxSchema
							.getExtendDate2()); // 扩展日期类型字段2
					prpGJcarshipTaxSchema.setFlag(prpPcarshipTaxSchema
							.getFlag());// 标志
					prpGJcarshipTaxSchema
							.setCompleteKerbMass(prpPcarshipTaxSchema
									.getCompleteKerbMass());// 整备质量
					prpGJcarshipTaxSchema
							.setCompleteExHaustScale(prpPcarshipTaxSchema
									.getCompleteExHaustScale());// 排量/功率
					prpGJcarshipTaxSchema
							.setCompleteSeatCount(prpPcarshipTaxSchema
									.getCompleteSeatCount());// 核定载客
					prpGJcarshipTaxSchema.setFuelUse(prpPcarshipTaxSchema
							.getFuelUse());// 燃料类型
					prpGJcarshipTaxSchema.setBGrade(prpPcarshipTaxSchema
							.getBGrade());// 座位等级
					prpGJcarshipTaxSchema.setBShape(prpPcarshipTaxSchema
							.getBShape());// 车辆基本形态
					prpGJcarshipTaxSchema.setChgLateFee(prpPcarshipTaxSchema.getChgLateFee());
					prpGJcarshipTaxSchema.setChgPreviousPay(prpPcarshipTaxSchema.getChgPreviousPay());
					prpGJcarshipTaxSchema.setChgSumPayTax(prpPcarshipTaxSchema.getChgSumPayTax());
					prpGJcarshipTaxSchema.setChgTaxActual(prpPcarshipTaxSchema.getChgTaxActual());
					String strPToCFlag = prpPcarshipTaxSchema.getFlag();
					// The prefix is set again from the branch letter. For B rows the GJ and GJBH
					// flags are the same as the P flag.
					prpGJcarshipTaxSchema.setFlag("B"
							+ strPToCFlag.substring(1, strPToCFlag.length()));
					blPrpGJcarshipTax.setArr(prpGJcarshipTaxSchema);

					// The GJBH copy of a B row, saved at 1385 without waiting for the endorsement
					// loop to end.
					prpGJBHcarshipTaxSchema = new PrpGJBHcarshipTaxSchema();
					prpGJBHcarshipTaxSchema.setEndorseNo(prpPcarshipTaxSchema
							.getEndorseNo());// 批单号码
					prpGJBHcarshipTaxSchema.setPolicyNo(prpPcarshipTaxSchema
							.getPolicyNo());// 保单号
					prpGJBHcarshipTaxSchema.setSerialNo(prpPcarshipTaxSchema
							.getSerialNo());// 序号
					prpGJBHcarshipTaxSchema.setRiskCode(prpPcarshipTaxSchema
							.getRiskCode());// 险种代码
					prpGJBHcarshipTaxSchema.setAreaCode(prpPcarshipTaxSchema
							.getAreaCode());// 地区代码
					prpGJBHcarshipTaxSchema.setLicenseNo(prpPcarshipTaxSchema
							.getLicenseNo());// 车牌号码(货牌号码)
					prpGJBHcarshipTaxSchema.setLicenseType(prpPcarshipTaxSchema
							.getLicenseType());// 号牌种类
					prpGJBHcarshipTaxSchema.setCarKindCode(prpPcarshipTaxSchema
							.getCarKindCode());// 车辆种类编码
					prpGJBHcarshipTaxSchema.setTaxItemCode(prpPcarshipTaxSchema
							.getTaxItemCode());// 税费项目代码
					prpGJBHcarshipTaxSchema.setTaxItemName(prpPcarshipTaxSchema
							.getTaxItemName());// 税费项目名称
					prpGJBHcarshipTaxSchema
							.setTaxItemDetailCode(prpPcarshipTaxSchema
									.getTaxItemDetailCode());// 税费项目子代码
					prpGJBHcarshipTaxSchema
							.setTaxItemDetailName(prpPcarshipTaxSchema
									.getTaxItemDetailName());// 税费项目子名称
					prpGJBHcarshipTaxSchema.setBaseTaxation(prpPcarshipTaxSchema
							.getBaseTaxation());// 计税依据
					prpGJBHcarshipTaxSchema.setTaxpayerCode(prpPcarshipTaxSchema
							.getTaxpayerCode());// 纳税人代码
					prpGJBHcarshipTaxSchema.setTaxpayerName(prpPcarshipTaxSchema
							.getTaxpayerName());// 纳税人名称
					prpGJBHcarshipTaxSchema
							.setIdentifyNumber(prpPcarshipTaxSchema
									.getIdentifyNumber());// 纳税人身份证件号
					prpGJBHcarshipTaxSchema
							.setTaxpayerIdentifier(prpPcarshipTaxSchema
									.getTaxpayerIdentifier());// 纳税人识别号
					prpGJBHcarshipTaxSchema.setTaxRelifFlag(prpPcarshipTaxSchema
							.getTaxRelifFlag());// 减免税标志
					prpGJBHcarshipTaxSchema.setFreeRate(prpPcarshipTaxSchema
							.getFreeRate());// 减免税比例
					prpGJBHcarshipTaxSchema
							.setFreeRateText(prpPcarshipTaxSchema
									.getFreeRateText());// 减免税比例计算文字
					prpGJBHcarshipTaxSchema.setTaxComCode(prpPcarshipTaxSchema
							.getTaxComCode());// 减免税机关代码
					prpGJBHcarshipTaxSchema.setTaxComName(prpPcarshipTaxSchema
							.getTaxComName());// 减免税机关名称
					prpGJBHcarshipTaxSchema
							.setPaidFreeCertificate(prpPcarshipTaxSchema
									.getPaidFreeCertificate());// 完税/免税证明
					prpGJBHcarshipTaxSchema.setTaxUnit(prpPcarshipTaxSchema
							.getTaxUnit());// 计税单位
					prpGJBHcarshipTaxSchema.setTaxUnitText(prpPcarshipTaxSchema
							.getTaxUnitText());// 计税单位文字
					prpGJBHcarshipTaxSchema
							.setCompleteKerbMass(prpPcarshipTaxSchema
									.getCompleteKerbMass());// 整备质量
					prpGJBHcarshipTaxSchema
							.setCalculateMode(prpPcarshipTaxSchema
									.getCalculateMode());// 计税方式
					prpGJBHcarshipTaxSchema
							.setCalculateFlag(prpPcarshipTaxSchema
									.getCalculateFlag());// 计算标志
					prpGJBHcarshipTaxSchema.setPayLastYear(prpPcarshipTaxSchema
							.getPayLastYear());// 完税凭证使用年度
					prpGJBHcarshipTaxSchema
							.setHisPolicyEndDate(prpPcarshipTaxSchema
									.getHisPolicyEndDate());// 完税凭证上交强险保单止期
					prpGJBHcarshipTaxSchema.setTaxDue(prpPcarshipTaxSchema
							.getTaxDue());// 应缴税费
					prpGJBHcarshipTaxSchema.setTaxActual(prpPcarshipTaxSchema
							.getTaxActual());// 实缴税费
					prpGJBHcarshipTaxSchema.setTaxRelief(prpPcarshipTaxSchema
							.getTaxRelief());// 减免税额
					prpGJBHcarshipTaxSchema
							.setPayStartDate(prpPcarshipTaxSchema
									.getPayStartDate());// 纳税起期
					prpGJBHcarshipTaxSchema.setPayEndDate(prpPcarshipTaxSchema
							.getPayEndDate());// 纳税止期
					prpGJBHcarshipTaxSchema
							.setPreviousPay(prpPcarshipTaxSchema
									.getPreviousPay());// 补缴税费
					prpGJBHcarshipTaxSchema.setLateFee(prpPcarshipTaxSchema
							.getLateFee());// 滞纳金
					prpGJBHcarshipTaxSchema
							.setLateFeeStartDate(prpPcarshipTaxSchema
									.getLateFeeStartDate());// 滞纳金征收起期
					prpGJBHcarshipTaxSchema
							.setLateFeeEndDate(prpPcarshipTaxSchema
									.getLateFeeEndDate());// 滞纳金征收止期
					prpGJBHcarshipTaxSchema.setSumPayTax(prpPcarshipTaxSchema
							.getSumPayTax());// 合计
					prpGJBHcarshipTaxSchema
							.setLeviedDate(prpPcarshipTaxSchema.getLeviedDate());// 征收日期
					prpGJBHcarshipTaxSchema
							.setPayTaxTimes(prpPcarshipTaxSchema
									.getPayTaxTimes());// 纳税次数
					prpGJBHcarshipTaxSchema
							.setFinalFlag(prpPcarshipTaxSchema.getFinalFlag());// 完成标志
					prpGJBHcarshipTaxSchema
							.setExtendChar1(prpPcarshipTaxSchema.getExtendChar1());// 扩展字段1
					prpGJBHcarshipTaxSchema
							.setExtendChar2(prpPcarshipTaxSchema.getExtendChar2());// 扩展字段2
					prpGJBHcarshipTaxSchema
							.setExtendNum1(prpPcarshipTaxSchema.getExtendNum1());// 扩展数值字段1
					prpGJBHcarshipTaxSchema
							.setExtendNum2(prpPcarshipTaxSchema.getExtendNum2());// 扩展数值字段2
					prpGJBHcarshipTaxSchema
							.setExtendDate1(prpPcarshipTaxSchema
									.getExtendDate1());// 扩展日期类型字段1
					prpGJBHcarshipTaxSchema
							.setExtendDate2(prpPcarshipTaxSchema
									.getExtendDate2()); // 扩展日期类型字段2
					// Replaced at 1380 by the rebuilt flag, which has the same value for B rows.
					prpGJBHcarshipTaxSchema.setFlag(prpPcarshipTaxSchema
							.getFlag());// 标志
					prpGJBHcarshipTaxSchema
							.setCompleteKerbMass(prpPcarshipTaxSchema
									.getCompleteKerbMass());// 整备质量
					prpGJBHcarshipTaxSchema
							.setCompleteExHaustScale(prpPcarshipTaxSchema
									.getCompleteExHaustScale());// 排量/功率
					prpGJBHcarshipTaxSchema
							.setCompleteSeatCount(prpPcarshipTaxSchema
									.getCompleteSeatCount());// 核定载客
					prpGJBHcarshipTaxSchema.setFuelUse(prpPcarshipTaxSchema
							.getFuelUse());// 燃料类型
					prpGJBHcarshipTaxSchema.setBGrade(prpPcarshipTaxSchema
							.getBGrade());// 座位等级
					prpGJBHcarshipTaxSchema.setBShape(prpPcarshipTaxSchema
							.getBShape());// 车辆基本形态
					prpGJBHcarshipTaxSchema.setChgLateFee(prpPcarshipTaxSchema.getChgLateFee());
					prpGJBHcarshipTaxSchema.setChgPreviousPay(prpPcarshipTaxSchema.getChgPreviousPay());
					prpGJBHcarshipTaxSchema.setChgSumPayTax(prpPcarshipTaxSchema.getChgSumPayTax());
					prpGJBHcarshipTaxSchema.setChgTaxActual(prpPcarshipTaxSchema.getChgTaxActual());
					strPToCFlag = prpPcarshipTaxSchema.getFlag();
					prpGJBHcarshipTaxSchema.setFlag("B"
							+ strPToCFlag.substring(1, strPToCFlag.length()));
					// A new collector for each save, so only this row is written.
					blPrpGJBHcarshipTax = new BLPrpGJBHcarshipTax();
					blPrpGJBHcarshipTax
							.setArr(prpGJBHcarshipTaxSchema);
					blPrpGJBHcarshipTax.save(dbPool);
				}

			}
			// GJ rows are collected across every branch and written once per endorsement, after
			// all of its P rows. GJBH rows are saved one by one inside the branches. An exception
			// part-way through therefore leaves GJBH rows written and GJ rows unwritten for that
			// endorsement. If no row matched any branch, save runs on an empty set.
			blPrpGJcarshipTax.save(dbPool);
		}
	}
}
