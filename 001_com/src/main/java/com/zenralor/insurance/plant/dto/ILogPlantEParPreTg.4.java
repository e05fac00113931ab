package com.zenralor.insurance.plant.dto;

import com.sylarix.prpall.blsvr.cb.BLInsuranceList;
import com.sylarix.prpall.blsvr.cb.BLPrpCPlimit;
import com.sylarix.prpall.blsvr.cb.BLPrpClimit;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPengageTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPitemKindAgriTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPitemKindTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCengageTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCitemKindAgriTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCitemKindTg;
import com.sylarix.prpall.schema.PrpCPengageSchema;
import com.sylarix.prpall.schema.PrpCPitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.utiall.blsvr.BLPrpDcurrency;
import com.sylarix.utiall.blsvr.BLPrpDitem;
import com.sylarix.utiall.blsvr.BLPrpDlimit;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Maps insurance item kind, agriculture item kind and engage records of a policy into PlansDTO
 * lists, either from the PrpC*Tg tables or the PrpCP*Tg tables.
 */
public class ILogPlantEParPreTg {

	/**
	 *
	 * Builds the policy plan list from the item kind, agriculture item kind and engage records
	 *
	 * @param strBusinessNo
	 *            Policy Number
	 * @param strRiskCode
	 *            RiskCode
	 * @param flag
	 *            "before" or "end"
	 * @return Policy Plans List
	 * @throws Exception
	 *             Catch Exception
	 */
	public List<PlansDTO> dealEPlansTg(String strBusinessNo, String strRiskCode, String flag) throws Exception {

		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();// Output Parameter: Policy Plan List
		DBPrpCPitemKindTg blPrpCPitemKind = null;
		DBPrpCPitemKindAgriTg blPrpCPitemKindAgri = null;
		DBPrpCPengageTg blPrpCPengage = null;
		DBPrpCitemKindTg blPrpCitemKind = null;
		DBPrpCitemKindAgriTg blPrpCitemKindAgri = null;
		DBPrpCengageTg blPrpCengage = null;
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		BLPrpDitem blPrpDitem = new BLPrpDitem();
		BLPrpDlimit blPrpDlimit = new BLPrpDlimit();
		BLPrpCPlimit blPrpCPlimit = null;
		BLPrpClimit blPrpClimit = null;
		BLInsuranceList blInsuranceList = new BLInsuranceList();
		Vector<PrpCPitemKindSchema> vPrpCitemKind = null;
		Vector<PrpCPitemKindAgriSchema> vPrpCitemKindAgri = null;
		Vector<PrpCPengageSchema> vPrpCPengage = null;
		Vector<PrpCitemKindSchema> vPrpitemKind = null;
		Vector<PrpCitemKindAgriSchema> vPrpitemKindAgri = null;
		Vector<PrpCengageSchema> vPrpengage = null;

		String strPrpItemKindCon = "";//项表条件
		String strPrpEngageCon = "";//特约表条件
		String strPrpLimitCon = "";//平台限额表条件

		String strPrpItemKindAgriCon = "";//农林险项表条件
		String strInsuranceListCon = "";

		// 保单号拼入SQL前转义单引号
		strBusinessNo = strBusinessNo == null ? null : strBusinessNo.replace("'", "''");

		// "before" reads the PrpC*Tg tables and "end" reads the PrpCP*Tg tables. Any other flag,
		// including null, returns an empty list without querying.
		if ("before".equals(flag)) {
			blPrpCitemKindAgri = new DBPrpCitemKindAgriTg();
			blPrpCitemKind = new DBPrpCitemKindTg();
			blPrpCengage = new DBPrpCengageTg();
			blPrpClimit = new BLPrpClimit();

			// Every condition splices values into SQL text. Each value must go through
			// quote-doubling first, as done for the policy number and by escapeQuotes for the item
			// kind keys.
			strPrpItemKindCon = " select * from PrpCitemKindTg where POLICYNO = '" + strBusinessNo + "'";

			vPrpitemKind = blPrpCitemKind.findByConditions(strPrpItemKindCon);

			// One PlansDTO is created per item kind row, in the order the query returns them. No
			// rows give an empty list.
			for (int i = 0; i < vPrpitemKind.size(); i++) {

				PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();// 项表
				PlansDTO plansDto = new PlansDTO();// 输出参数：保单计划列表

				prpCitemKindSchema = vPrpitemKind.get(i);

				plansDto.setKindCode(prpCitemKindSchema.getKindCode());
				plansDto.setKindName(prpCitemKindSchema.getKindName());
				plansDto.setObjectProject(prpCitemKindSchema.getModel());
				plansDto.setObjectType(prpCitemKindSchema.getItemDetailName());
				// The item code is translated in the context of the given risk code, so the same
				// item code may yield different names under different risk codes.
				plansDto.setObjectTypeCN(blPrpDitem.translateCode(strRiskCode, prpCitemKindSchema.getItemCode(), true));
				plansDto.setAddressSerialNumber(prpCitemKindSchema.getAddressNo());
				plansDto.setCurrencyType(prpCitemKindSchema.getCurrency());

				plansDto.setShortTermRateMode(prpCitemKindSchema.getShortRateFlag());
				plansDto.setShortTermRateModeCN(getShortRateTypeCN(prpCitemKindSchema.getShortRateFlag()));

				// Numeric columns are stored as strings. Null or empty values leave the DTO field
				// untouched. Any other non-numeric text makes Double.parseDouble throw
				// NumberFormatException, which aborts the whole list.
				if (prpCitemKindSchema.getShortRate() != null && !"".equals(prpCitemKindSchema.getShortRate())) {
					plansDto.setShortTermRate(Double.parseDouble(prpCitemKindSchema.getShortRate()));
				}

				if (prpCitemKindSchema.getDeductibleRate() != null && !"".equals(prpCitemKindSchema.getDeductibleRate())) {
					plansDto.setPerAccidentAvoidPayRate(Double.parseDouble(prpCitemKindSchema.getDeductibleRate()));
				}

				if (prpCitemKindSchema.getTriggerPoint() != null && !"".equals(prpCitemKindSchema.getTriggerPoint())) {
					plansDto.setPayPoint(Double.parseDouble(prpCitemKindSchema.getTriggerPoint()));
				}
				if (prpCitemKindSchema.getTotalLossRatio() != null && !"".equals(prpCitemKindSchema.getTotalLossRatio())) {
					plansDto.setAllLoseProportion(Double.parseDouble(prpCitemKindSchema.getTotalLossRatio()));
				}
				if (prpCitemKindSchema.getUnitAmount() != null && !"".equals(prpCitemKindSchema.getUnitAmount())) {
					plansDto.setUnitedrPoposalAmounts(Double.parseDouble(prpCitemKindSchema.getUnitAmount()));
				}

				// The agriculture row is matched on policy, item kind number and kind code. The
				// key values pass through escapeQuotes because they are spliced into the literal.
				strPrpItemKindAgriCon = " select * from PrpCitemKindAgriTg where  POLICYNO = '" + strBusinessNo + "' " + "AND ITEMKINDNO = '" + escapeQuotes(prpCitemKindSchema.getItemKindNo()) + "' AND KINDCODE = '" + escapeQuotes(prpCitemKindSchema.getKindCode()) + "'";

				vPrpitemKindAgri = blPrpCitemKindAgri.findByConditions(strPrpItemKindAgriCon);

				// Only the first matching agriculture row is used, and any extra rows are ignored.
				// With no match, the agriculture fields stay at the DTO defaults.
				if (vPrpitemKindAgri.size() > 0) {
					PrpCitemKindAgriSchema prpCitemKindAgriSchema = new PrpCitemKindAgriSchema(); // 农林险项表
					prpCitemKindAgriSchema = vPrpitemKindAgri.get(0);

					if (prpCitemKindAgriSchema.getGrossQuantity() != null && !"".equals(prpCitemKindAgriSchema.getGrossQuantity())) {
						plansDto.setInsureArea(Double.parseDouble(prpCitemKindAgriSchema.getGrossQuantity())); // 投保面积/总出栏
					} // 总数量
					if (prpCitemKindAgriSchema.getTimesAmount() != null && !"".equals(prpCitemKindAgriSchema.getTimesAmount())) {
						plansDto.setConventionUnitPrice(Double.parseDouble(prpCitemKindAgriSchema.getTimesAmount())); // 常规单价
					}
					// One UnitOutput value fills two DTO fields, yield per mu and tobacco output.
					// For example, "450" sets both to 450.0.
					if (prpCitemKindAgriSchema.getUnitOutput() != null && !"".equals(prpCitemKindAgriSchema.getUnitOutput())) {
						plansDto.setDensity(Double.parseDouble(prpCitemKindAgriSchema.getUnitOutput())); // 亩产量
						plansDto.setTobaccoQuantity(Double.parseDouble(prpCitemKindAgriSchema.getUnitOutput())); // 烟叶产量
					} // 木材折旧率
					if (prpCitemKindAgriSchema.getDepreciationRate() != null && !"".equals(prpCitemKindAgriSchema.getDepreciationRate())) {
						plansDto.setTreeAge(Double.parseDouble(prpCitemKindAgriSchema.getDepreciationRate())); // 树龄
					}
					// UnitCost is copied into both unit production cost and proposal amounts. For
					// example, "800" sets both to 800.0.
					if (prpCitemKindAgriSchema.getUnitCost() != null && !"".equals(prpCitemKindAgriSchema.getUnitCost())) {
						plansDto.setUnitProductionCost(Double.parseDouble(prpCitemKindAgriSchema.getUnitCost())); // 单位生产成本
						plansDto.setProposalAmounts(Double.parseDouble(prpCitemKindAgriSchema.getUnitCost())); // 保额=单价
					}
					if (prpCitemKindAgriSchema.getInsureArea() != null && !"".equals(prpCitemKindAgriSchema.getInsureArea())) {
						plansDto.setTobaccoEffectiveNumber(Double.parseDouble(prpCitemKindAgriSchema.getInsureArea())); // 烟叶项目
					} // 比例
					if (prpCitemKindAgriSchema.getProportion() != null && !"".equals(prpCitemKindAgriSchema.getProportion())) {
						plansDto.setProposalDiscount(Double.parseDouble(prpCitemKindAgriSchema.getProportion())); // 投保比例
					}
				}

				// Amount, rate and premium are set after the agriculture block. Their order
				// relative to those fields has no effect, because each writes a different DTO
				// field.
				if (prpCitemKindSchema.getAmount() != null && !"".equals(prpCitemKindSchema.getAmount())) {
					plansDto.setInsured(Double.parseDouble(prpCitemKindSchema.getAmount()));
				}

				if (prpCitemKindSchema.getRate() != null && !"".equals(prpCitemKindSchema.getRate())) {
					plansDto.setPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate()));
				}
				if (prpCitemKindSchema.getPremium() != null && !"".equals(prpCitemKindSchema.getPremium())) {
					plansDto.setPremium(Double.parseDouble(prpCitemKindSchema.getPremium()));
				}

				plansDto.setValueInsureDesignation(prpCitemKindSchema.getModeName()); // 标的名称,牲畜名称,林木名称

				/***********************************************************************************************
				 * 按险种决定填写绝对免赔率或绝对免赔说明；其余为空。
				 **************************************************************************************************/

				// 绝对免赔说明
				if ("3101".equals(strRiskCode) || "3102".equals(strRiskCode) || "3107".equals(strRiskCode) || "3108".equals(strRiskCode) || "3114".equals(strRiskCode) || "3122".equals(strRiskCode) || "3124".equals(strRiskCode) || "3125".equals(strRiskCode) || "3126".equals(strRiskCode) || "3127".equals(strRiskCode) || "3131".equals(strRiskCode) || "3132".equals(strRiskCode) || "3133".equals(strRiskCode) || "3134".equals(strRiskCode) || "3137".equals(strRiskCode) || "3138".equals(strRiskCode) || "3139".equals(strRiskCode) || "3141".equals(strRiskCode) || "3142".equals(strRiskCode) || "3143".equals(strRiskCode) || "3144".equals(strRiskCode) || "3145".equals(strRiskCode) || "3146".equals(strRiskCode) || "3171".equals(strRiskCode) || "3186".equals(strRiskCode) || "3151".equals(strRiskCode) || "3152".equals(strRiskCode) || "3153".equals(strRiskCode)
						|| "3154".equals(strRiskCode) || "3155".equals(strRiskCode) || "3156".equals(strRiskCode) || "3187".equals(strRiskCode) || "3172".equals(strRiskCode) || "3194".equals(strRiskCode) || "3193".equals(strRiskCode) || "3140".equals(strRiskCode)) {
					// The clause code picks which engage rows feed the deductible text. The policy
					// number was quote-doubled above, so it is already escaped for this literal.
					strPrpEngageCon = " POLICYNO = '" + strBusinessNo + "' AND CLAUSECODE = 'TX001' ORDER BY LINENO ";
				} else if ("3105".equals(strRiskCode) || "3129".equals(strRiskCode) || "3130".equals(strRiskCode)) {
					strPrpEngageCon = " POLICYNO = '" + strBusinessNo + "' AND CLAUSECODE = 'TX004' ORDER BY LINENO ";
				} else {
					// This condition matches no rows. Risk codes outside both lists still run the
					// query, get an empty vector, and so get empty clause text.
					strPrpEngageCon = " 1 = 0 ";
				}

				vPrpengage = blPrpCengage.findByConditions(" select * from PrpCengageTg where  " + strPrpEngageCon);

				StringBuffer sbClause = new StringBuffer();
				// Only rows from the second onward are joined. Because the query orders by LINENO,
				// the row with the lowest line number is always left out. With zero or one row,
				// the result is an empty string.
				for (int j = 1; j < vPrpengage.size(); j++) {
					sbClause.append(vPrpengage.get(j).getClauses());
				}

				// The joined text goes to exactly one field, chosen by risk code. Codes in neither
				// list leave both deductible fields unset, even if engage rows were read for them.
				if ("3102".equals(strRiskCode) || "3105".equals(strRiskCode) || "3129".equals(strRiskCode) || "3130".equals(strRiskCode) || "3134".equals(strRiskCode) || "3141".equals(strRiskCode) || "3140".equals(strRiskCode)) {
					plansDto.setAvoidPayDescribe(sbClause.toString());
				} else if ("3101".equals(strRiskCode) || "3107".equals(strRiskCode) || "3108".equals(strRiskCode) || "3114".equals(strRiskCode) || "3122".equals(strRiskCode) || "3124".equals(strRiskCode) || "3125".equals(strRiskCode) || "3126".equals(strRiskCode) || "3127".equals(strRiskCode) || "3131".equals(strRiskCode) || "3132".equals(strRiskCode) || "3133".equals(strRiskCode) || "3137".equals(strRiskCode) || "3138".equals(strRiskCode) || "3139".equals(strRiskCode) || "3142".equals(strRiskCode) || "3143".equals(strRiskCode) || "3144".equals(strRiskCode) || "3145".equals(strRiskCode) || "3146".equals(strRiskCode) || "3171".equals(strRiskCode) || "3186".equals(strRiskCode) || "3151".equals(strRiskCode) || "3152".equals(strRiskCode) || "3153".equals(strRiskCode)
						|| "3154".equals(strRiskCode) || "3155".equals(strRiskCode) || "3156".equals(strRiskCode) || "3187".equals(strRiskCode) || "3172".equals(strRiskCode) || "3193".equals(strRiskCode) || "3194".equals(strRiskCode) || "3167".equals(strRiskCode)) {
					plansDto.setAbsolutelyAvoidPayPercent(sbClause.toString());
				}

				listPlans.add(plansDto);
			}
			return listPlans;

		} else if ("end".equals(flag)) {
			// 根据保单号查询批改项表信息
			blPrpCPitemKindAgri = new DBPrpCPitemKindAgriTg();
			blPrpCPitemKind = new DBPrpCPitemKindTg();
			blPrpCPengage = new DBPrpCPengageTg();
			blPrpCPlimit = new BLPrpCPlimit();

			strPrpItemKindCon = " select * from PrpCPitemKindTg where  POLICYNO = '" + strBusinessNo + "'";

			vPrpCitemKind = blPrpCPitemKind.findByConditions(strPrpItemKindCon);

			// One PlansDTO is created per endorsement item kind row, in the order the query
			// returns them. No rows give an empty list.
			for (int i = 0; i < vPrpCitemKind.size(); i++) {

				PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();// 批改项表
				PlansDTO plansDto = new PlansDTO();// 输出参数：保单计划列表

				prpCPitemKindSchema = vPrpCitemKind.get(i);

				plansDto.setKindCode(prpCPitemKindSchema.getKindCode());
				plansDto.setKindName(prpCPitemKindSchema.getKindName());
				plansDto.setObjectProject(prpCPitemKindSchema.getModel());
				plansDto.setObjectType(prpCPitemKindSchema.getItemDetailName());
				plansDto.setObjectTypeCN(blPrpDitem.translateCode(strRiskCode, prpCPitemKindSchema.getItemCode(), true));
				plansDto.setAddressSerialNumber(prpCPitemKindSchema.getAddressNo());
				plansDto.setCurrencyType(prpCPitemKindSchema.getCurrency());

				plansDto.setShortTermRateMode(prpCPitemKindSchema.getShortRateFlag());
				plansDto.setShortTermRateModeCN(getShortRateTypeCN(prpCPitemKindSchema.getShortRateFlag()));

				// A null or empty string skips the field. Non-numeric text throws
				// NumberFormatException out of this method.
				if (prpCPitemKindSchema.getShortRate() != null && !"".equals(prpCPitemKindSchema.getShortRate())) {
					plansDto.setShortTermRate(Double.parseDouble(prpCPitemKindSchema.getShortRate()));
				}

				if (prpCPitemKindSchema.getDeductibleRate() != null && !"".equals(prpCPitemKindSchema.getDeductibleRate())) {
					plansDto.setPerAccidentAvoidPayRate(Double.parseDouble(prpCPitemKindSchema.getDeductibleRate()));
				}

				if (prpCPitemKindSchema.getTriggerPoint() != null && !"".equals(prpCPitemKindSchema.getTriggerPoint())) {
					plansDto.setPayPoint(Double.parseDouble(prpCPitemKindSchema.getTriggerPoint()));
				}
				if (prpCPitemKindSchema.getTotalLossRatio() != null && !"".equals(prpCPitemKindSchema.getTotalLossRatio())) {
					plansDto.setAllLoseProportion(Double.parseDouble(prpCPitemKindSchema.getTotalLossRatio()));
				}
				if (prpCPitemKindSchema.getUnitAmount() != null && !"".equals(prpCPitemKindSchema.getUnitAmount())) {
					plansDto.setUnitedrPoposalAmounts(Double.parseDouble(prpCPitemKindSchema.getUnitAmount()));
				}

				strPrpItemKindAgriCon = " select * from PrpCPitemKindAgriTg where  POLICYNO = '" + strBusinessNo + "' " + "AND ITEMKINDNO = '" + escapeQuotes(prpCPitemKindSchema.getItemKindNo()) + "' AND KINDCODE = '" + escapeQuotes(prpCPitemKindSchema.getKindCode()) + "'";

				vPrpCitemKindAgri = blPrpCPitemKindAgri.findByConditions(strPrpItemKindAgriCon);

				// Only the first matching agriculture row is used. With no match, the agriculture
				// fields stay at the DTO defaults.
				if (vPrpCitemKindAgri.size() > 0) {
					PrpCPitemKindAgriSchema prpCPitemKindAgriSchema = new PrpCPitemKindAgriSchema(); // 农林险项表
					prpCPitemKindAgriSchema = vPrpCitemKindAgri.get(0);

					if (prpCPitemKindAgriSchema.getGrossQuantity() != null && !"".equals(prpCPitemKindAgriSchema.getGrossQuantity())) {
						plansDto.setInsureArea(Double.parseDouble(prpCPitemKindAgriSchema.getGrossQuantity())); // 投保面积/总出栏
					} // 总数量
					if (prpCPitemKindAgriSchema.getTimesAmount() != null && !"".equals(prpCPitemKindAgriSchema.getTimesAmount())) {
						plansDto.setConventionUnitPrice(Double.parseDouble(prpCPitemKindAgriSchema.getTimesAmount())); // 常规单价
					}
					// One UnitOutput value fills both the density and the tobacco quantity fields.
					if (prpCPitemKindAgriSchema.getUnitOutput() != null && !"".equals(prpCPitemKindAgriSchema.getUnitOutput())) {
						plansDto.setDensity(Double.parseDouble(prpCPitemKindAgriSchema.getUnitOutput())); // 亩产量
						plansDto.setTobaccoQuantity(Double.parseDouble(prpCPitemKindAgriSchema.getUnitOutput())); // 烟叶产量
					} // 木材折旧率
					if (prpCPitemKindAgriSchema.getDepreciationRate() != null && !"".equals(prpCPitemKindAgriSchema.getDepreciationRate())) {
						plansDto.setTreeAge(Double.parseDouble(prpCPitemKindAgriSchema.getDepreciationRate())); // 树龄

					}
					// UnitCost fills both unit production cost and proposal amounts with the same
					// parsed value.
					if (prpCPitemKindAgriSchema.getUnitCost() != null && !"".equals(prpCPitemKindAgriSchema.getUnitCost())) {
						plansDto.setUnitProductionCost(Double.parseDouble(prpCPitemKindAgriSchema.getUnitCost())); // 单位生产成本
						plansDto.setProposalAmounts(Double.parseDouble(prpCPitemKindAgriSchema.getUnitCost())); // 保额=单价
					}
					if (prpCPitemKindAgriSchema.getInsureArea() != null && !"".equals(prpCPitemKindAgriSchema.getInsureArea())) {
						plansDto.setTobaccoEffectiveNumber(Double.parseDouble(prpCPitemKindAgriSchema.getInsureArea())); // 烟叶项目
					} // 比例
					if (prpCPitemKindAgriSchema.getProportion() != null && !"".equals(prpCPitemKindAgriSchema.getProportion())) {
						plansDto.setProposalDiscount(Double.parseDouble(prpCPitemKindAgriSchema.getProportion())); // 投保比例
					}
				}

				if (prpCPitemKindSchema.getAmount() != null && !"".equals(prpCPitemKindSchema.getAmount())) {
					plansDto.setInsured(Double.parseDouble(prpCPitemKindSchema.getAmount()));
				}

				if (prpCPitemKindSchema.getRate() != null && !"".equals(prpCPitemKindSchema.getRate())) {
					plansDto.setPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate()));
				}
				if (prpCPitemKindSchema.getPremium() != null && !"".equals(prpCPitemKindSchema.getPremium())) {
					plansDto.setPremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));
				}

				plansDto.setValueInsureDesignation(prpCPitemKindSchema.getModeName()); // 标的名称,牲畜名称,林木名称

				/***********************************************************************************************
				 * 按险种决定填写绝对免赔率或绝对免赔说明；其余为空。
				 **************************************************************************************************/

				// 绝对免赔说明
				if ("3101".equals(strRiskCode) || "3102".equals(strRiskCode) || "3107".equals(strRiskCode) || "3108".equals(strRiskCode) || "3114".equals(strRiskCode) || "3122".equals(strRiskCode) || "3124".equals(strRiskCode) || "3125".equals(strRiskCode) || "3126".equals(strRiskCode) || "3127".equals(strRiskCode) || "3131".equals(strRiskCode) || "3132".equals(strRiskCode) || "3133".equals(strRiskCode) || "3134".equals(strRiskCode) || "3137".equals(strRiskCode) || "3138".equals(strRiskCode) || "3139".equals(strRiskCode) || "3141".equals(strRiskCode) || "3142".equals(strRiskCode) || "3143".equals(strRiskCode) || "3144".equals(strRiskCode) || "3145".equals(strRiskCode) || "3146".equals(strRiskCode) || "3171".equals(strRiskCode) || "3186".equals(strRiskCode) || "3151".equals(strRiskCode) || "3152".equals(strRiskCode) || "3153".equals(strRiskCode)
						|| "3154".equals(strRiskCode) || "3155".equals(strRiskCode) || "3156".equals(strRiskCode) || "3187".equals(strRiskCode) || "3172".equals(strRiskCode) || "3193".equals(strRiskCode) || "3194".equals(strRiskCode) || "3167".equals(strRiskCode) || "3140".equals(strRiskCode)) {
					strPrpEngageCon = " POLICYNO = '" + strBusinessNo + "' AND CLAUSECODE = 'TX001' ORDER BY LINENO ";
				} else if ("3105".equals(strRiskCode) || "3129".equals(strRiskCode) || "3130".equals(strRiskCode)) {
					strPrpEngageCon = " POLICYNO = '" + strBusinessNo + "' AND CLAUSECODE = 'TX004' ORDER BY LINENO ";
				} else {
					// This condition matches no rows. Risk codes outside both lists get an empty
					// vector, so no deductible text is built from engage rows.
					strPrpEngageCon = " 1 = 0 ";
				}

				vPrpCPengage = blPrpCPengage.findByConditions(" select * from PrpCPengageTg where  " + strPrpEngageCon);

				// The clause text is rebuilt for each item kind, but the engage query filters only
				// on POLICYNO and CLAUSECODE, never on the item kind. So every plan of one policy
				// gets the same joined text.
				StringBuffer sbClause = new StringBuffer();
				// Rows from index 1 onward are appended, so the lowest LINENO row is skipped. An
				// empty or single-row result leaves the buffer empty.
				for (int j = 1; j < vPrpCPengage.size(); j++) {
					sbClause.append(vPrpCPengage.get(j).getClauses());
				}

				// The joined text goes to exactly one field, chosen by risk code. Codes in neither
				// list leave both deductible fields unset.
				if ("3102".equals(strRiskCode) || "3105".equals(strRiskCode) || "3129".equals(strRiskCode) || "3130".equals(strRiskCode) || "3134".equals(strRiskCode) || "3141".equals(strRiskCode) || "3140".equals(strRiskCode)) {
					plansDto.setAvoidPayDescribe(sbClause.toString());
				} else if ("3101".equals(strRiskCode) || "3107".equals(strRiskCode) || "3108".equals(strRiskCode) || "3114".equals(strRiskCode) || "3122".equals(strRiskCode) || "3124".equals(strRiskCode) || "3125".equals(strRiskCode) || "3126".equals(strRiskCode) || "3127".equals(strRiskCode) || "3131".equals(strRiskCode) || "3132".equals(strRiskCode) || "3133".equals(strRiskCode) || "3137".equals(strRiskCode) || "3138".equals(strRiskCode) || "3139".equals(strRiskCode) || "3142".equals(strRiskCode) || "3143".equals(strRiskCode) || "3144".equals(strRiskCode) || "3145".equals(strRiskCode) || "3146".equals(strRiskCode) || "3171".equals(strRiskCode) || "3186".equals(strRiskCode) || "3151".equals(strRiskCode) || "3152".equals(strRiskCode) || "3153".equals(strRiskCode)
						|| "3154".equals(strRiskCode) || "3155".equals(strRiskCode) || "3156".equals(strRiskCode) || "3187".equals(strRiskCode) || "3172".equals(strRiskCode) || "3193".equals(strRiskCode) || "3194".equals(strRiskCode) || "3167".equals(strRiskCode)) {
					plansDto.setAbsolutelyAvoidPayPercent(sbClause.toString());
				}

				listPlans.add(plansDto);
			}
			return listPlans;

		} else {
			// Any flag other than "before" or "end" lands here and gets an empty, non-null list.
			return listPlans;
		}

	}

	/**
	 * Doubles single quotes so that a value can sit inside a quoted SQL literal. For example,
	 * O'Brien becomes O''Brien. Null is returned as null.
	 */
	private static String escapeQuotes(String value) {
		return value == null ? null : value.replace("'", "''");
	}

}
