package com.sylarix.prpall.blsvr.pg;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.schema.PrpCAgentSchema;
import com.sylarix.prpall.schema.PrpCexpenseSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCreinsCededSchema;
import com.sylarix.prpall.schema.PrpPAgentSchema;
import com.sylarix.prpall.schema.PrpPexpenseSchema;
import com.sylarix.prpall.schema.PrpPreinsCededSchema;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;
import java.util.Hashtable;

public class BLEndorse {

	/**
	 * Rebuilds the new policy's fee rows, one per currency, from its item kinds. Exchange rates
	 * and second currencies come from the old fee rows. The main row's SumPremium becomes the
	 * total of the rebuilt Premium2 values.
	 */
	public BLPolicy updateCForWithDraw(BLPolicy blPolicyNew, BLPrpCfee blPrpCfeeOld) throws UserException, Exception {

		PrpCitemKindSchema prpCitemKindSchema = null;
		PrpCfeeSchema prpCfeeSchemaOld = null, prpCfeeSchema = null;
		Hashtable feeHashtable = new Hashtable();

		String strFlag1 = "", strCurrency2 = "", strCurrency1 = "";
		double dblExchangeRate2 = 0, dblExchangeRate1 = 0, dblAmount = 0, dblPremium = 0, dblAmount2 = 0, dblPremium2 = 0, dblAmount1 = 0, dblPremium1 = 0,
				dblSumPremium = 0;
		int i = 0, j = 0;

		for (i = 0; i < blPolicyNew.getBLPrpCitemKind().getSize(); i++) {
			prpCitemKindSchema = blPolicyNew.getBLPrpCitemKind().getArr(i);

			if (prpCitemKindSchema.getFlag().length() > 0)
				strFlag1 = prpCitemKindSchema.getFlag().substring(0, 1);
			else
				strFlag1 = "";
			if (strFlag1.equals("B") || strFlag1.equals("D")) // 批改新增险别,或退保后又增加险别的,删除险别的,标识就改为"U"
				strFlag1 = "U";

			// Only the first old fee row whose currency matches is used, because of the break
			// below. An item kind whose currency has no old fee row adds nothing to any fee row.
			for (j = 0; j < blPrpCfeeOld.getSize(); j++) {
				prpCfeeSchemaOld = blPrpCfeeOld.getArr(j);

				if (!prpCfeeSchemaOld.getCurrency().equals(prpCitemKindSchema.getCurrency()))
					continue;

				// The table keeps one running row per currency, so several item kinds in the same
				// currency add into the same row.
				prpCfeeSchema = (PrpCfeeSchema) feeHashtable.get(prpCitemKindSchema.getCurrency());
				if (prpCfeeSchema == null)
					prpCfeeSchema = new PrpCfeeSchema();

				strCurrency2 = prpCfeeSchemaOld.getCurrency2();
				strCurrency1 = prpCfeeSchemaOld.getCurrency1();
				dblExchangeRate2 = Double.parseDouble(ChgData.chgStrZero(prpCfeeSchemaOld.getExchangeRate2()));
				dblExchangeRate1 = Double.parseDouble(ChgData.chgStrZero(prpCfeeSchemaOld.getExchangeRate1()));

				prpCfeeSchema.setPolicyNo(prpCitemKindSchema.getPolicyNo());
				prpCfeeSchema.setRiskCode(prpCitemKindSchema.getRiskCode());
				prpCfeeSchema.setCurrency(prpCitemKindSchema.getCurrency());
				// 计算标志为Y的险别才累加保额
				if (prpCitemKindSchema.getCalculateFlag().trim().equals("Y")) {
					dblAmount = Double.parseDouble(ChgData.chgStrZero(prpCfeeSchema.getAmount()))
							+ Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAmount()));
					prpCfeeSchema.setAmount(String.valueOf(dblAmount));
				} else {
					// When CalculateFlag is not "Y", the running amount is written back unchanged.
					// Exchange amounts below still use it.
					dblAmount = Double.parseDouble(ChgData.chgStrZero(prpCfeeSchema.getAmount()));
					prpCfeeSchema.setAmount(String.valueOf(dblAmount));
				}
				// Two-step rounding: 8 places first, then 2. For example, 0.1 + 0.2 gives
				// 0.30000000000000004 in binary floating point. Rounding to 8 places first leaves
				// 0.3, so the 2-place rounding works on a clean sum.
				dblPremium = Str.round(
						Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeSchema.getPremium()))
								+ Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getPremium())), 8), 2);
				prpCfeeSchema.setPremium(String.valueOf(dblPremium));
				// These use the running total, so each matching item kind recomputes them. They
				// are not rounded. For example, premium 100 at rate 6.5 gives Premium2 650.
				dblAmount2 = dblAmount * dblExchangeRate2;
				dblPremium2 = dblPremium * dblExchangeRate2;
				prpCfeeSchema.setCurrency2(strCurrency2);
				prpCfeeSchema.setExchangeRate2(String.valueOf(dblExchangeRate2));
				prpCfeeSchema.setAmount2(String.valueOf(dblAmount2));
				prpCfeeSchema.setPremium2(String.valueOf(dblPremium2));

				dblAmount1 = dblAmount * dblExchangeRate1;
				dblPremium1 = dblPremium * dblExchangeRate1;
				prpCfeeSchema.setCurrency1(strCurrency1);
				prpCfeeSchema.setExchangeRate1(String.valueOf(dblExchangeRate1));
				prpCfeeSchema.setAmount1(String.valueOf(dblAmount1));
				prpCfeeSchema.setPremium1(String.valueOf(dblPremium1));

				// The first item kind of a currency sets the row flag. Later ones in that currency
				// never overwrite it.
				if (prpCfeeSchema.getFlag().length() == 0)
					prpCfeeSchema.setFlag(strFlag1);

				feeHashtable.put(prpCitemKindSchema.getCurrency(), prpCfeeSchema);

				break;
			}
		}

		// Hashtable iteration order is not defined, so the order of the fee rows can change
		// between runs.
		Object[] arrObject = feeHashtable.values().toArray();
		for (i = 0; i < arrObject.length; i++) {
			blPolicyNew.getBLPrpCfee().setArr(i, (PrpCfeeSchema) arrObject[i]);
			// The sum is taken in currency-2 terms. For example, 100 at rate 1 plus 10 at rate 7
			// gives SumPremium 170.
			dblSumPremium += Double.parseDouble(ChgData.chgStrZero(((PrpCfeeSchema) arrObject[i]).getPremium2()));
		}

		// Only the first main row receives the total.
		blPolicyNew.getBLPrpCmain().getArr(0).setSumPremium(String.valueOf(dblSumPremium));

		return blPolicyNew;
	}

	/**
	 * 
	 * 生成Pexpense
	 * 
	 */

	private void generatePrpPexpense(BLPolicy blPolicyOld, BLPolicy blPolicyNew) throws UserException, Exception {
		PrpCexpenseSchema prpCexpenseOldSchema = null, prpCexpenseNewSchema = null;
		PrpPexpenseSchema prpPexpenseSchema = null;
		String strFlag = "";
		double dblManageFeeRateOld = 0, dblManageFeeRateNew = 0, dblChgManageFeeRate = 0;
		int intCurr = 0, i = 0;

		// The method leaves without writing anything when the new policy has fewer expense rows
		// than the old one.
		if (blPolicyNew.getBLPrpCexpense().getSize() < blPolicyOld.getBLPrpCexpense().getSize()) {
			System.err.println("BLEndorse.generatePrpPexpense: new.size<old.size !!!");
			return;
		}

		for (i = 0; i < blPolicyNew.getBLPrpCexpense().getSize(); i++) {
			prpCexpenseNewSchema = blPolicyNew.getBLPrpCexpense().getArr(i);
			// Rows flagged "I" have no old counterpart, so the new row also serves as the source
			// of the copied values.
			if ((prpCexpenseNewSchema.getFlag().length() > 0) && (prpCexpenseNewSchema.getFlag().substring(0, 1).equals("I"))) {
				prpCexpenseOldSchema = prpCexpenseNewSchema;
			} else {
				// 旧账对应的险别中获取参数，计算费用
				intCurr = blPolicyOld.getBLPrpCexpense().search(prpCexpenseNewSchema.getPolicyNo());
				if (intCurr < 0) {
					System.err.println("BLEndorse.generatePrpPexpense==========4244，search没有找到数据");
				} else {
					prpCexpenseOldSchema = blPolicyOld.getBLPrpCexpense().getArr(intCurr);
				}
			}

			prpPexpenseSchema = new PrpPexpenseSchema();
			// The endorsement number always comes from the first head row.
			prpPexpenseSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
			prpPexpenseSchema.setPolicyNo(prpCexpenseOldSchema.getPolicyNo());
			prpPexpenseSchema.setRiskCode(prpCexpenseOldSchema.getRiskCode());
			prpPexpenseSchema.setManageFeeRate(prpCexpenseOldSchema.getManageFeeRate());
			prpPexpenseSchema.setMaxManageFeeRate(prpCexpenseOldSchema.getMaxManageFeeRate());
			prpPexpenseSchema.setSalvationFee(prpCexpenseOldSchema.getSalvationFee());
			prpPexpenseSchema.setSalvationRate(prpCexpenseOldSchema.getSalvationRate());
			prpPexpenseSchema.setCurrency(prpCexpenseOldSchema.getCurrency());
			// The flag is taken from the new row, while every other field comes from the old or
			// source row.
			prpPexpenseSchema.setFlag(prpCexpenseNewSchema.getFlag());

			if ((prpCexpenseNewSchema.getFlag().length() > 0) && (prpCexpenseNewSchema.getFlag().substring(0, 1).equals("I"))) {
				// For "I" rows the whole new rate counts as the change. For other rows it is new
				// minus old, for example 0.05 - 0.03 = 0.02.
				dblChgManageFeeRate = Double.parseDouble(ChgData.chgStrZero(prpCexpenseNewSchema.getManageFeeRate()));
			} else {
				dblManageFeeRateNew = Double.parseDouble(ChgData.chgStrZero(prpCexpenseNewSchema.getManageFeeRate()));
				dblManageFeeRateOld = Double.parseDouble(ChgData.chgStrZero(prpCexpenseOldSchema.getManageFeeRate()));

				dblChgManageFeeRate = dblManageFeeRateNew - dblManageFeeRateOld;
			}

			getBLPrpPexpense().setArr(prpPexpenseSchema);
		}

	}

	/**
	 * 批改保单结算
	 */
	public void settleAll(BLPolicy iPolicy) throws UserException, Exception {

	}

	/**
	 * 
	 * 生成精算分保差量表PrpPreinsCeded
	 * 
	 */

	private void generatePrpPreinsCeded(BLPolicy blPolicyOld, BLPolicy blPolicyNew) throws UserException, Exception {
		PrpCreinsCededSchema prpCreinsCededOldSchema = null, prpCreinsCededNewSchema = null;
		PrpPreinsCededSchema prpPreinsCededSchema = null;
		String strFlag = "";
		double dblChgAmountOld = 0, dblChgAmountNew = 0, dblChgAmount = 0, dblChgPremiumOld = 0, dblChgPremiumNew = 0, dblChgPremium = 0;
		int intCurr = 0, i = 0;

		// The method returns early, as the expense method does, when the new list is shorter than
		// the old one.
		if (blPolicyNew.getBLPrpCreinsCeded().getSize() < blPolicyOld.getBLPrpCreinsCeded().getSize()) {
			System.err.println("BLEndorse.generatePrpPreinsCeded: new.size<old.size !!!");
			return;
		}

		for (i = 0; i < blPolicyNew.getBLPrpCreinsCeded().getSize(); i++) {
			prpCreinsCededNewSchema = blPolicyNew.getBLPrpCreinsCeded().getArr(i);
			// Here both "I" and "U" rows use the new row as their own old row, so their ChgAmount
			// and ChgPremium come out as 0.
			if ((prpCreinsCededNewSchema.getFlag().length() > 0)
					&& ((prpCreinsCededNewSchema.getFlag().substring(0, 1).equals("I") || (prpCreinsCededNewSchema.getFlag().substring(0, 1).equals("U"))))) {
				prpCreinsCededOldSchema = prpCreinsCededNewSchema;
			} else {
				// 旧账对应的险别中获取参数，计算费用
				intCurr = blPolicyOld.getBLPrpCreinsCeded().search(prpCreinsCededNewSchema.getPolicyNo());
				if (intCurr < 0) {
					System.err.println("BLEndorse.generatePrpPreinsCeded==========4244，search没有找到数据");
				} else {
					prpCreinsCededOldSchema = blPolicyOld.getBLPrpCreinsCeded().getArr(intCurr);
				}
			}

			// 通过新旧两账表来取得对应的参数值，以便计算差量表中的参数
			prpPreinsCededSchema = new PrpPreinsCededSchema();
			prpPreinsCededSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
			prpPreinsCededSchema.setPolicyNo(prpCreinsCededOldSchema.getPolicyNo());
			prpPreinsCededSchema.setRiskCode(prpCreinsCededOldSchema.getRiskCode());
			prpPreinsCededSchema.setOutPolicyNo(prpCreinsCededOldSchema.getOutPolicyNo());
			prpPreinsCededSchema.setOriStartDate(prpCreinsCededOldSchema.getOriStartDate());
			prpPreinsCededSchema.setOriEndDate(prpCreinsCededOldSchema.getOriEndDate());
			prpPreinsCededSchema.setOriAmount(prpCreinsCededOldSchema.getOriAmount());
			prpPreinsCededSchema.setOriPremium(prpCreinsCededOldSchema.getOriPremium());
			prpPreinsCededSchema.setBusinessNature(prpCreinsCededOldSchema.getBusinessNature());
			prpPreinsCededSchema.setOutReinsCode(prpCreinsCededOldSchema.getOutReinsCode());
			prpPreinsCededSchema.setOutShareRate(prpCreinsCededOldSchema.getOutShareRate());
			prpPreinsCededSchema.setOutLinkerName(prpCreinsCededOldSchema.getOutLinkerName());
			prpPreinsCededSchema.setReinsCededType(prpCreinsCededOldSchema.getReinsCededType());
			prpPreinsCededSchema.setOriOutReinsCode(prpCreinsCededOldSchema.getOriOutReinsCode());
			prpPreinsCededSchema.setOriOutReinsName(prpCreinsCededOldSchema.getOriOutReinsName());
			prpPreinsCededSchema.setBrokerCode(prpCreinsCededOldSchema.getBrokerCode());
			prpPreinsCededSchema.setBrokerName(prpCreinsCededOldSchema.getBrokerName());
			prpPreinsCededSchema.setChiefReinsCode(prpCreinsCededOldSchema.getChiefReinsCode());
			prpPreinsCededSchema.setOfferedLine(prpCreinsCededOldSchema.getOfferedLine());
			prpPreinsCededSchema.setSignedLine(prpCreinsCededOldSchema.getSignedLine());
			prpPreinsCededSchema.setCreditFlag(prpCreinsCededOldSchema.getCreditFlag());
			prpPreinsCededSchema.setExchangeFlag(prpCreinsCededOldSchema.getExchangeFlag());
			prpPreinsCededSchema.setEXLFlag(prpCreinsCededOldSchema.getEXLFlag());
			prpPreinsCededSchema.setReinsMode(prpCreinsCededOldSchema.getReinsMode());
			prpPreinsCededSchema.setReinsLiabBase(prpCreinsCededOldSchema.getReinsLiabBase());
			prpPreinsCededSchema.setPMLRate(prpCreinsCededOldSchema.getPMLRate());
			prpPreinsCededSchema.setPMLAmount(prpCreinsCededOldSchema.getPMLAmount());
			prpPreinsCededSchema.setNetFlag(prpCreinsCededOldSchema.getNetFlag());
			prpPreinsCededSchema.setOriCurrency(prpCreinsCededOldSchema.getOriCurrency());
			prpPreinsCededSchema.setDiscount(prpCreinsCededOldSchema.getDiscount());
			prpPreinsCededSchema.setRate(prpCreinsCededOldSchema.getRate());
			prpPreinsCededSchema.setInAmount(prpCreinsCededOldSchema.getInAmount());
			prpPreinsCededSchema.setInPremium(prpCreinsCededOldSchema.getInPremium());
			prpPreinsCededSchema.setInDisPremium(prpCreinsCededOldSchema.getInDisPremium());
			prpPreinsCededSchema.setDeductibleRate(prpCreinsCededOldSchema.getDeductibleRate());
			prpPreinsCededSchema.setDeductible(prpCreinsCededOldSchema.getDeductible());
			prpPreinsCededSchema.setBillsFeeRate(prpCreinsCededOldSchema.getBillsFeeRate());
			prpPreinsCededSchema.setBillsFee(prpCreinsCededOldSchema.getBillsFee());
			prpPreinsCededSchema.setCommOfferedLine(prpCreinsCededOldSchema.getCommOfferedLine());
			prpPreinsCededSchema.setCommSignedLine(prpCreinsCededOldSchema.getCommSignedLine());
			prpPreinsCededSchema.setReinsCiCharges(prpCreinsCededOldSchema.getReinsCiCharges());
			prpPreinsCededSchema.setTaxRate(prpCreinsCededOldSchema.getTaxRate());
			prpPreinsCededSchema.setTax(prpCreinsCededOldSchema.getTax());
			prpPreinsCededSchema.setOthRate(prpCreinsCededOldSchema.getOthRate());
			prpPreinsCededSchema.setOthFee(prpCreinsCededOldSchema.getOthFee());
			prpPreinsCededSchema.setBrokerageRate(prpCreinsCededOldSchema.getBrokerageRate());
			prpPreinsCededSchema.setDrawingRate(prpCreinsCededOldSchema.getDrawingRate());
			prpPreinsCededSchema.setInterestRate(prpCreinsCededOldSchema.getInterestRate());
			prpPreinsCededSchema.setReturnCycle(prpCreinsCededOldSchema.getReturnCycle());
			prpPreinsCededSchema.setTransferFlag(prpCreinsCededOldSchema.getTransferFlag());
			prpPreinsCededSchema.setCoSumClaim(prpCreinsCededOldSchema.getCoSumClaim());
			prpPreinsCededSchema.setDICDesc(prpCreinsCededOldSchema.getDICDesc());
			prpPreinsCededSchema.setFlag(prpCreinsCededNewSchema.getFlag());

			// 计算差量值
			dblChgAmountNew = Double.parseDouble(prpCreinsCededNewSchema.getInAmount());
			dblChgAmountOld = Double.parseDouble(prpCreinsCededOldSchema.getInAmount());
			// The change is new minus old, for example 500000 - 300000 = 200000. A reduction gives
			// a negative value.
			dblChgAmount = dblChgAmountNew - dblChgAmountOld;

			dblChgPremiumNew = Double.parseDouble(prpCreinsCededNewSchema.getInPremium());
			dblChgPremiumOld = Double.parseDouble(prpCreinsCededOldSchema.getInPremium());
			dblChgPremium = dblChgPremiumNew - dblChgPremiumOld;

			prpPreinsCededSchema.setChgAmount(String.valueOf(dblChgAmount));
			prpPreinsCededSchema.setChgPremium(String.valueOf(dblChgPremium));

			getBLPrpPreinsCeded().setArr(prpPreinsCededSchema);
		}

	}

	/**
	 * 
	 * 生成PAgent
	 * 
	 */
	private void generatePrpPAgent(BLPolicy blPolicyOld, BLPolicy blPolicyNew) throws UserException, Exception {
		PrpCAgentSchema prpCAgentOldSchema = null, prpCAgentNewSchema = null;
		PrpPAgentSchema prpPAgentSchema = null;

		String strFlag = "";
		int intCurr = 0, i = 0;

		// The method returns early when the new agent list is shorter than the old one.
		if (blPolicyNew.getBLPrpCAgent().getSize() < blPolicyOld.getBLPrpCAgent().getSize()) {
			System.err.println("BLEndorse.generatePrpPAgent: new.size<old.size !!!");
			return;
		}

		for (i = 0; i < blPolicyNew.getBLPrpCAgent().getSize(); i++) {
			prpCAgentNewSchema = blPolicyNew.getBLPrpCAgent().getArr(i);
			if ((prpCAgentNewSchema.getFlag().length() > 0) && (prpCAgentNewSchema.getFlag().substring(0, 1).equals("I"))) {
				prpCAgentOldSchema = prpCAgentNewSchema;
			} else {
				// 旧账对应的险别中获取参数，计算费用
				intCurr = blPolicyOld.getBLPrpCAgent().search(prpCAgentNewSchema.getAgentCode());
				if (intCurr < 0) {
					System.err.println("BLEndorse.generatePrpPAgent=========，search没有找到数据");
				} else {
					prpCAgentOldSchema = blPolicyOld.getBLPrpCAgent().getArr(intCurr);
				}
			}

			prpPAgentSchema = new PrpPAgentSchema();
			prpPAgentSchema.setAgentCode(prpCAgentOldSchema.getAgentCode());
			prpPAgentSchema.setAgentName(prpCAgentOldSchema.getAgentName());
			prpPAgentSchema.setCommissionAmount(prpCAgentOldSchema.getCommissionAmount());
			prpPAgentSchema.setCommissionPercent(prpCAgentOldSchema.getCommissionPercent());
			prpPAgentSchema.setCommissionType(prpCAgentOldSchema.getCommissionType());
			prpPAgentSchema.setCurrency(prpCAgentOldSchema.getCurrency());
			prpPAgentSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
			prpPAgentSchema.setPolicyNo(prpCAgentOldSchema.getPolicyNo());
			prpPAgentSchema.setRemark(prpCAgentOldSchema.getRemark());

			// The result flag takes its first character from the new row's flag, or a space if
			// that flag is empty. The remaining characters come from the old row's flag after its
			// first character. For example, old "U12" with new "I" gives "I12", and with an empty
			// new flag it gives " 12". For "I" rows the old row is the new row itself, so "I5"
			// stays "I5".
			strFlag = prpCAgentOldSchema.getFlag();
			if (strFlag.length() > 0)
				strFlag = strFlag.substring(1);
			if (prpCAgentNewSchema.getFlag().length() > 0)
				strFlag = prpCAgentNewSchema.getFlag().charAt(0) + strFlag;
			else
				strFlag = " " + strFlag;

			prpPAgentSchema.setFlag(strFlag);

			getBLPrpPAgent().setArr(prpPAgentSchema);
		}
	}

}
