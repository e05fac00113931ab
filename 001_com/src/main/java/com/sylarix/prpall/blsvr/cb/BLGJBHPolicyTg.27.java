package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.blsvr.pg.BLPrpPmainCasualty;
import com.sylarix.prpall.blsvr.pg.BLPrpPriskProfit;
import com.sylarix.prpall.schema.PrpCguarantySchema;
import com.sylarix.prpall.schema.PrpCmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCreinsReceiveSchema;
import com.sylarix.prpall.schema.PrpCriskProfitSchema;
import com.sylarix.prpall.schema.PrpGJBHguarantySchema;
import com.sylarix.prpall.schema.PrpGJBHmainCasualtySchema;
import com.sylarix.prpall.schema.PrpGJBHreinsReceiveSchema;
import com.sylarix.prpall.schema.PrpGJBHriskProfitSchema;
import com.sylarix.prpall.schema.PrpPmainCasualtySchema;
import com.sylarix.prpall.schema.PrpPriskProfitSchema;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

/**
 * Builds the endorsement-level GJBH records for guarantees, reinsurance receipts,
 * risk profits and main casualty data from their source records.
 */
public class BLGJBHPolicyTg implements Cloneable {


	/**
	 * 生成<GJBH>相关的Schema
	 */

	private PrpGJBHguarantySchema setPrpGJBHguarantySchema(
			PrpCguarantySchema prpCguarantySchema, String strEndorseNo,
			String flag) {
		PrpGJBHguarantySchema prpGJBHguarantySchema = new PrpGJBHguarantySchema();

		prpGJBHguarantySchema.setPolicyNo(prpCguarantySchema.getPolicyNo());
		prpGJBHguarantySchema.setEndorseNo(strEndorseNo);
		prpGJBHguarantySchema.setSerialNo(prpCguarantySchema.getSerialNo());
		prpGJBHguarantySchema.setRiskCode(prpCguarantySchema.getRiskCode());
		prpGJBHguarantySchema.setGuaranteeType(prpCguarantySchema
				.getGuaranteeType());
		prpGJBHguarantySchema.setInpawnType(prpCguarantySchema.getInpawnType());
		prpGJBHguarantySchema.setMortgageNo(prpCguarantySchema.getMortgageNo());
		prpGJBHguarantySchema
				.setObligeeType(prpCguarantySchema.getObligeeType());
		prpGJBHguarantySchema.setWarrantorName(prpCguarantySchema
				.getWarrantorName());
		prpGJBHguarantySchema.setGuarantyObligee(prpCguarantySchema
				.getGuarantyObligee());
		prpGJBHguarantySchema.setGuarantyName(prpCguarantySchema
				.getGuarantyName());
		prpGJBHguarantySchema.setModel(prpCguarantySchema.getModel());
		prpGJBHguarantySchema.setUnit(prpCguarantySchema.getUnit());
		prpGJBHguarantySchema.setQuantity(prpCguarantySchema.getQuantity());
		prpGJBHguarantySchema.setPossessor(prpCguarantySchema.getPossessor());
		prpGJBHguarantySchema.setGuarantyAddress(prpCguarantySchema
				.getGuarantyAddress());
		prpGJBHguarantySchema.setGuarantyKeeper(prpCguarantySchema
				.getGuarantyKeeper());
		prpGJBHguarantySchema
				.setPropCertifNo(prpCguarantySchema.getPropCertifNo());
		prpGJBHguarantySchema.setGuarantyAssessment(prpCguarantySchema
				.getGuarantyAssessment());
		prpGJBHguarantySchema.setOtherRating(prpCguarantySchema
				.getOtherRating());
		prpGJBHguarantySchema.setInpawnQuality(prpCguarantySchema
				.getInpawnQuality());
		prpGJBHguarantySchema.setOriginalValue(prpCguarantySchema
				.getOriginalValue());
		prpGJBHguarantySchema.setNetValue(prpCguarantySchema.getNetValue());
		prpGJBHguarantySchema.setValuator(prpCguarantySchema.getValuator());
		prpGJBHguarantySchema.setRightValidPeriod(prpCguarantySchema
				.getRightValidPeriod());
		prpGJBHguarantySchema
				.setEncashDate(prpCguarantySchema.getEncashDate());

		prpGJBHguarantySchema.setFlag(prpCguarantySchema.getFlag());
		if (prpCguarantySchema.getFlag() == null
				|| prpCguarantySchema.getFlag().length() < 1) {
			prpGJBHguarantySchema.setFlag(flag);
		} else {
			prpGJBHguarantySchema.setFlag(flag
					+ prpCguarantySchema.getFlag()
							.substring(1, prpCguarantySchema.getFlag().length()));
		}
		return prpGJBHguarantySchema;
	}

	/**
	 * <GJBH>-<REINSRECEIVE>
	 */
	private void generatePrpGJBHreinsReceive(BLPolicyTg blPolicy,
			String strEndorseNo) throws UserException, Exception {
		int i = 0;
		PrpGJBHreinsReceiveSchema PrpGJBHreinsReceiveSchema1 = null;
		PrpCreinsReceiveSchema prpCreinsReceiveSchema = null;

		for (i = 0; i < blPolicy.getBLPrpCreinsReceive().getSize(); i++) {
			prpCreinsReceiveSchema = blPolicy.getBLPrpCreinsReceive().getArr(i);

			PrpGJBHreinsReceiveSchema1 = new PrpGJBHreinsReceiveSchema();
			PrpGJBHreinsReceiveSchema1.setPolicyNo(prpCreinsReceiveSchema
					.getPolicyNo());
			PrpGJBHreinsReceiveSchema1.setEndorseNo(strEndorseNo);
			PrpGJBHreinsReceiveSchema1.setRiskCode(prpCreinsReceiveSchema
					.getRiskCode());
			PrpGJBHreinsReceiveSchema1.setSerialNo(prpCreinsReceiveSchema
					.getSerialNo());
			PrpGJBHreinsReceiveSchema1.setReinsCode(prpCreinsReceiveSchema
					.getReinsCode());
			PrpGJBHreinsReceiveSchema1.setReinsName(prpCreinsReceiveSchema
					.getReinsName());
			PrpGJBHreinsReceiveSchema1
					.setFinalReinsCode(prpCreinsReceiveSchema
							.getFinalReinsCode());
			PrpGJBHreinsReceiveSchema1
					.setFinalReinsName(prpCreinsReceiveSchema
							.getFinalReinsName());
			PrpGJBHreinsReceiveSchema1.setPayCode(prpCreinsReceiveSchema
					.getPayCode());
			PrpGJBHreinsReceiveSchema1.setPayName(prpCreinsReceiveSchema
					.getPayName());
			PrpGJBHreinsReceiveSchema1.setShareRate(prpCreinsReceiveSchema
					.getShareRate());
			PrpGJBHreinsReceiveSchema1.setCommRate(prpCreinsReceiveSchema
					.getCommRate());
			PrpGJBHreinsReceiveSchema1.setTaxRate(prpCreinsReceiveSchema
					.getTaxRate());
			PrpGJBHreinsReceiveSchema1.setOthRate(prpCreinsReceiveSchema
					.getOthRate());
			PrpGJBHreinsReceiveSchema1.setFlag(prpCreinsReceiveSchema.getFlag());
			this.getBLPrpGJBHreinsReceive().setArr(PrpGJBHreinsReceiveSchema1);
		}
	}

	/**
	 * <GJBH>-<RISKPROFIT>
	 */
	private void generatePrpGJBHriskProfit(BLPolicyTg blOldPolicy,
			BLPolicyTg blNewPolicy, String strEndorseNo) throws UserException,
			Exception {
		int i = 0;
		PrpGJBHriskProfitSchema prpGJBHriskProfitSchema = null;
		PrpCriskProfitSchema prpOldriskProfitSchema = null;
		PrpCriskProfitSchema prpNewriskProfitSchema = null;
		PrpPriskProfitSchema prpPriskProfitSchema = null;
		BLPrpPriskProfit blPrpPriskProfit = new BLPrpPriskProfit();
		BLPrpCriskProfit blPrpNewriskProfit = new BLPrpCriskProfit();
		BLPrpCriskProfit blPrpOldriskProfit = new BLPrpCriskProfit();

		blPrpPriskProfit.getData(strEndorseNo);
		blPrpNewriskProfit = blNewPolicy.getBLPrpCriskProfit();
		blPrpOldriskProfit = blOldPolicy.getBLPrpCriskProfit();
		if (blPrpPriskProfit == null || blPrpPriskProfit.getSize() <= 0)
			;
		else {
			String flag = "";
			for (i = 0; i < blPrpPriskProfit.getSize(); i++) {
				prpPriskProfitSchema = blPrpPriskProfit.getArr(i);
				flag = prpPriskProfitSchema.getFlag();
				if (flag != null && flag.startsWith("I")
						&& blPrpNewriskProfit != null
						&& blPrpNewriskProfit.getSize() > 0) {
					for (int j = 0; j < blPrpNewriskProfit.getSize(); j++) {
						prpNewriskProfitSchema = blPrpNewriskProfit.getArr(j);
						if (prpNewriskProfitSchema.getSerialNo() != null
								&& prpNewriskProfitSchema
										.getSerialNo()
										.equals(
												prpPriskProfitSchema
														.getSerialNo())) {
							prpGJBHriskProfitSchema = setPrpGJBHriskProfitSchema(
									prpNewriskProfitSchema, strEndorseNo,
									flag.substring(0, 1), false);
							this.getBLPrpGJBHriskProfit().setArr(
									prpGJBHriskProfitSchema);
						}
					}
				} else if (flag != null
						&& (flag.startsWith("B") || flag.startsWith("D"))
						&& blPrpOldriskProfit != null
						&& blPrpOldriskProfit.getSize() > 0) {
					for (int j = 0; j < blPrpOldriskProfit.getSize(); j++) {
						prpOldriskProfitSchema = blPrpOldriskProfit.getArr(j);
						if (prpOldriskProfitSchema.getSerialNo() != null
								&& prpOldriskProfitSchema
										.getSerialNo()
										.equals(
												prpPriskProfitSchema
														.getSerialNo())) {
							prpGJBHriskProfitSchema = setPrpGJBHriskProfitSchema(
									prpOldriskProfitSchema, strEndorseNo,
									flag.substring(0, 1), true);
							this.getBLPrpGJBHriskProfit().setArr(
									prpGJBHriskProfitSchema);
						}
					}
				} else if (flag != null && flag.startsWith("U")
						&& blPrpNewriskProfit != null
						&& blPrpNewriskProfit.getSize() > 0
						&& blPrpOldriskProfit != null
						&& blPrpOldriskProfit.getSize() > 0) {
					for (int j = 0; j < blPrpNewriskProfit.getSize(); j++) {
						prpNewriskProfitSchema = blPrpNewriskProfit.getArr(j);
						if (prpNewriskProfitSchema.getSerialNo() != null
								&& prpNewriskProfitSchema
										.getSerialNo()
										.equals(
												prpPriskProfitSchema
														.getSerialNo())) {
							prpGJBHriskProfitSchema = setPrpGJBHriskProfitSchema(
									prpNewriskProfitSchema, strEndorseNo,
									flag.substring(0, 1), false);
							this.getBLPrpGJBHriskProfit().setArr(
									prpGJBHriskProfitSchema);
						}
					}
					for (int j = 0; j < blPrpOldriskProfit.getSize(); j++) {
						prpOldriskProfitSchema = blPrpOldriskProfit.getArr(j);
						if (prpOldriskProfitSchema.getSerialNo() != null
								&& prpOldriskProfitSchema
										.getSerialNo()
										.equals(
												prpPriskProfitSchema
														.getSerialNo())) {
							prpGJBHriskProfitSchema = setPrpGJBHriskProfitSchema(
									prpOldriskProfitSchema, strEndorseNo,
									"u", true);
							this.getBLPrpGJBHriskProfit().setArr(
									prpGJBHriskProfitSchema);
						}
					}
				} else {
					throw new Exception(
							"BLGJBHPolicy function generatePrpGJBHriskProfit endorseNo is "
									+ strEndorseNo + " and flag is " + flag
									+ " is Wrong!!");
				}
			}
		}
	}

	private PrpGJBHriskProfitSchema setPrpGJBHriskProfitSchema(
			PrpCriskProfitSchema prpCriskProfitSchema, String strEndorseNo,
			String flag, boolean negativeNumber) {
		PrpGJBHriskProfitSchema prpGJBHriskProfitSchema = new PrpGJBHriskProfitSchema();
		prpGJBHriskProfitSchema.setAmount(prpCriskProfitSchema.getAmount());
		prpGJBHriskProfitSchema.setCurrency(prpCriskProfitSchema.getCurrency());
		prpGJBHriskProfitSchema.setFlag(prpCriskProfitSchema.getFlag());
		prpGJBHriskProfitSchema.setGrade(prpCriskProfitSchema.getGrade());
		prpGJBHriskProfitSchema.setGradeDesc(prpCriskProfitSchema
				.getGradeDesc());
		prpGJBHriskProfitSchema.setItemCode(prpCriskProfitSchema.getItemCode());
		prpGJBHriskProfitSchema.setKindCode(prpCriskProfitSchema.getKindCode());
		prpGJBHriskProfitSchema.setPolicyNo(prpCriskProfitSchema.getPolicyNo());
		prpGJBHriskProfitSchema.setEndorseNo(strEndorseNo);
		prpGJBHriskProfitSchema.setPremium(prpCriskProfitSchema.getPremium());
		prpGJBHriskProfitSchema.setQuantity(prpCriskProfitSchema.getQuantity());
		prpGJBHriskProfitSchema.setRemark(prpCriskProfitSchema.getRemark());
		prpGJBHriskProfitSchema.setRiskCode(prpCriskProfitSchema.getRiskCode());
		prpGJBHriskProfitSchema.setSerialNo(prpCriskProfitSchema.getSerialNo());
		prpGJBHriskProfitSchema.setUnitAmount(prpCriskProfitSchema
				.getUnitAmount());

		if (prpCriskProfitSchema.getFlag() == null
				|| prpCriskProfitSchema.getFlag().length() < 1) {
			prpGJBHriskProfitSchema.setFlag(flag);
		} else {
			prpGJBHriskProfitSchema.setFlag(flag
					+ prpCriskProfitSchema.getFlag()
							.substring(1,
									prpCriskProfitSchema.getFlag().length()));
		}
		if (negativeNumber) {
			prpGJBHriskProfitSchema.setChgAmount(String
					.valueOf(0.0 - getDoubleByString(prpCriskProfitSchema
							.getAmount())));
			prpGJBHriskProfitSchema.setChgPremium(String
					.valueOf(0.0 - getDoubleByString(prpCriskProfitSchema
							.getPremium())));
			prpGJBHriskProfitSchema.setChgQuantity(String
					.valueOf(0.0 - getDoubleByString(prpCriskProfitSchema
							.getQuantity())));
		} else {
			prpGJBHriskProfitSchema.setChgAmount(prpCriskProfitSchema
					.getAmount());
			prpGJBHriskProfitSchema.setChgPremium(prpCriskProfitSchema
					.getPremium());
			prpGJBHriskProfitSchema.setChgQuantity(prpCriskProfitSchema
					.getQuantity());
		}
		return prpGJBHriskProfitSchema;
	}

	/**
	 * <GJBH>-<MAINCASUALTY>
	 */
	private void generatePrpGJBHmainCasualty(BLPolicyTg blOldPolicy,
			BLPolicyTg blNewPolicy, String strEndorseNo) throws UserException,
			Exception {
		int i = 0;
		PrpGJBHmainCasualtySchema prpGJBHmainCasualtySchema = null;
		PrpCmainCasualtySchema prpOldmainCasualtySchema = null;
		PrpCmainCasualtySchema prpNewmainCasualtySchema = null;
		PrpPmainCasualtySchema prpPmainCasualtySchema = null;
		BLPrpPmainCasualty blPrpPmainCasualty = new BLPrpPmainCasualty();
		BLPrpCmainCasualty blPrpNewmainCasualty = new BLPrpCmainCasualty();
		BLPrpCmainCasualty blPrpOldmainCasualty = new BLPrpCmainCasualty();

		blPrpPmainCasualty.getData(strEndorseNo);
		blPrpNewmainCasualty = blNewPolicy.getBLPrpCmainCasualty();

		blPrpOldmainCasualty = blOldPolicy.getBLPrpCmainCasualty();
		if (blPrpPmainCasualty == null || blPrpPmainCasualty.getSize() <= 0)
			;
		else {
			String flag = "";
			for (i = 0; i < blPrpPmainCasualty.getSize(); i++) {

				prpPmainCasualtySchema = blPrpPmainCasualty.getArr(i);
				flag = prpPmainCasualtySchema.getFlag();
				if (flag != null && flag.startsWith("I")
						&& blPrpNewmainCasualty != null
						&& blPrpNewmainCasualty.getSize() > 0) {
					prpNewmainCasualtySchema = blPrpNewmainCasualty.getArr(0);
					prpGJBHmainCasualtySchema = setPrpGJBHmainCasualtySchema(
							prpNewmainCasualtySchema, strEndorseNo, flag.substring(0, 1));
					this.getBLPrpGJBHmainCasualty().setArr(
							prpGJBHmainCasualtySchema);
				} else if (blPrpOldmainCasualty != null
						&& blPrpOldmainCasualty.getSize() > 0
						&& (blPrpNewmainCasualty == null || blPrpNewmainCasualty
								.getSize() == 0)) {
					prpOldmainCasualtySchema = blPrpOldmainCasualty.getArr(0);
					prpGJBHmainCasualtySchema = setPrpGJBHmainCasualtySchema(
							prpOldmainCasualtySchema, strEndorseNo, "B");
					this.getBLPrpGJBHmainCasualty().setArr(
							prpGJBHmainCasualtySchema);
				} else if (blPrpNewmainCasualty != null
						&& blPrpNewmainCasualty.getSize() > 0
						&& blPrpOldmainCasualty != null
						&& blPrpOldmainCasualty.getSize() > 0) {
					prpNewmainCasualtySchema = blPrpNewmainCasualty.getArr(0);
					prpGJBHmainCasualtySchema = setPrpGJBHmainCasualtySchema(
							prpNewmainCasualtySchema, strEndorseNo, "U");
					this.getBLPrpGJBHmainCasualty().setArr(
							prpGJBHmainCasualtySchema);
					prpOldmainCasualtySchema = blPrpOldmainCasualty.getArr(0);
					prpGJBHmainCasualtySchema = setPrpGJBHmainCasualtySchema(
							prpOldmainCasualtySchema, strEndorseNo, "u");
					this.getBLPrpGJBHmainCasualty().setArr(
							prpGJBHmainCasualtySchema);
				} else {
					throw new Exception(
							"BLGJBHPolicy function generatePrpGJBHmainCasualty endorseNo is "
									+ strEndorseNo + " and flag is " + flag
									+ " is Wrong!!");
				}
			}
		}
	}

	private PrpGJBHmainCasualtySchema setPrpGJBHmainCasualtySchema(
			PrpCmainCasualtySchema prpCmainCasualtySchema, String strEndorseNo,
			String flag) {
		PrpGJBHmainCasualtySchema prpGJBHmainCasualtySchema = new PrpGJBHmainCasualtySchema();
		prpGJBHmainCasualtySchema
				.setPolicyNo(prpCmainCasualtySchema.getPolicyNo());
		prpGJBHmainCasualtySchema.setEndorseNo(strEndorseNo);
		prpGJBHmainCasualtySchema
				.setRiskCode(prpCmainCasualtySchema.getRiskCode());
		prpGJBHmainCasualtySchema
				.setUnitCount(prpCmainCasualtySchema.getUnitCount());
		prpGJBHmainCasualtySchema
				.setMainInsuredCount(prpCmainCasualtySchema
						.getMainInsuredCount());
		prpGJBHmainCasualtySchema.setSubInsuredCount(prpCmainCasualtySchema
				.getSubInsuredCount());
		prpGJBHmainCasualtySchema.setBusinessGrade(prpCmainCasualtySchema
				.getBusinessGrade());
		prpGJBHmainCasualtySchema.setBusinessGradeDesc(prpCmainCasualtySchema
				.getBusinessGradeDesc());
		prpGJBHmainCasualtySchema
				.setOfficeType(prpCmainCasualtySchema.getOfficeType());

		prpGJBHmainCasualtySchema.setFlag(ChgData.chgStrZero(prpCmainCasualtySchema.getFlag()));

		prpGJBHmainCasualtySchema
				.setRemark(prpCmainCasualtySchema.getRemark());
		prpGJBHmainCasualtySchema.setTravelEnd(prpCmainCasualtySchema
				.getTravelEnd());
		prpGJBHmainCasualtySchema.setTravelGroupNo(prpCmainCasualtySchema
				.getTravelGroupNo());
		prpGJBHmainCasualtySchema.setPolicyMode(prpCmainCasualtySchema
				.getPolicyMode());
		prpGJBHmainCasualtySchema.setFlight(prpCmainCasualtySchema.getFlight());
		prpGJBHmainCasualtySchema
				.setAirLine(prpCmainCasualtySchema.getAirLine());
		prpGJBHmainCasualtySchema
				.setOutSet(prpCmainCasualtySchema.getOutSet());
		prpGJBHmainCasualtySchema
				.setDestination(prpCmainCasualtySchema.getDestination());

		if (prpCmainCasualtySchema.getFlag() != null) {
			prpGJBHmainCasualtySchema.setFlag(flag
					+ prpCmainCasualtySchema.getFlag());
		} else {
			prpGJBHmainCasualtySchema.setFlag(flag);
		}
		return prpGJBHmainCasualtySchema;
	}

}
