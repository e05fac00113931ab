package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.blsvr.pg.BLPrpPmainCredit;
import com.sylarix.prpall.blsvr.pg.BLPrpPmainInvest;
import com.sylarix.prpall.blsvr.pg.BLPrpPmainLiab;
import com.sylarix.prpall.schema.PrpCmainCreditSchema;
import com.sylarix.prpall.schema.PrpCmainInvestSchema;
import com.sylarix.prpall.schema.PrpCmainLiabSchema;
import com.sylarix.prpall.schema.PrpGJBHmainCreditSchema;
import com.sylarix.prpall.schema.PrpGJBHmainInvestSchema;
import com.sylarix.prpall.schema.PrpGJBHmainLiabSchema;
import com.sylarix.prpall.schema.PrpPmainCreditSchema;
import com.sylarix.prpall.schema.PrpPmainInvestSchema;
import com.sylarix.prpall.schema.PrpPmainLiabSchema;
import com.sylarix.utility.error.UserException;

public class BLGJBHPolicyTg implements Cloneable{
	private void generatePrpGJBHmainCredit(BLPolicyTg blOldPolicy,
			BLPolicyTg blNewPolicy, String strEndorseNo) throws UserException,
			Exception {
		int i = 0;
		PrpGJBHmainCreditSchema prpGJBHmainCreditSchema = null;
		PrpCmainCreditSchema prpOldmainCreditSchema = null;
		PrpCmainCreditSchema prpNewmainCreditSchema = null;
		PrpPmainCreditSchema prpPmainCreditSchema = null;
		BLPrpPmainCredit blPrpPmainCredit = new BLPrpPmainCredit();
		BLPrpCmainCredit blPrpNewmainCredit = new BLPrpCmainCredit();
		BLPrpCmainCredit blPrpOldmainCredit = new BLPrpCmainCredit();

		blPrpPmainCredit.getData(strEndorseNo);
		blPrpNewmainCredit = blNewPolicy.getBLPrpCmainCredit();
		blPrpOldmainCredit = blOldPolicy.getBLPrpCmainCredit();
		if ((blPrpPmainCredit != null) && (blPrpPmainCredit.getSize() > 0)) {
			String flag = "";
			for (i = 0; i < blPrpPmainCredit.getSize(); i++) {
				prpPmainCreditSchema = blPrpPmainCredit.getArr(i);

				flag = prpPmainCreditSchema.getFlag();
				if ((flag != null) && flag.startsWith("I")
						&& (blPrpNewmainCredit != null)
						&& (blPrpNewmainCredit.getSize() > 0)) {
					prpNewmainCreditSchema = blPrpNewmainCredit.getArr(0);
					prpGJBHmainCreditSchema = setPrpGJBHmainCreditSchema(
							prpNewmainCreditSchema, strEndorseNo, flag
									.substring(0, 1));
					this.getBLPrpGJBHmainCredit()
							.setArr(prpGJBHmainCreditSchema);
				} else if ((flag != null)
						&& (flag.startsWith("B") || flag.startsWith("D"))
						&& (blPrpOldmainCredit != null)
						&& (blPrpOldmainCredit.getSize() > 0)) {
					prpOldmainCreditSchema = blPrpOldmainCredit.getArr(0);
					prpGJBHmainCreditSchema = setPrpGJBHmainCreditSchema(
							prpOldmainCreditSchema, strEndorseNo, flag
									.substring(0, 1));
					this.getBLPrpGJBHmainCredit()
							.setArr(prpGJBHmainCreditSchema);
				} else {
					if ((flag == null)
							|| !flag.startsWith("U")
							|| (blPrpNewmainCredit == null)
							|| (blPrpNewmainCredit.getSize() <= 0)
							|| (blPrpOldmainCredit == null)
							|| (blPrpOldmainCredit.getSize() <= 0))
						throw new Exception(
								"BLGJBHPolicy function generatePrpGJBHmainCredit endorseNo is "
										+ strEndorseNo + " and flag is " + flag
										+ " is Wrong!!");
					prpNewmainCreditSchema = blPrpNewmainCredit.getArr(0);
					prpGJBHmainCreditSchema = setPrpGJBHmainCreditSchema(
							prpNewmainCreditSchema, strEndorseNo, flag
									.substring(0, 1));
					this.getBLPrpGJBHmainCredit()
							.setArr(prpGJBHmainCreditSchema);

					prpOldmainCreditSchema = blPrpOldmainCredit.getArr(0);
					prpGJBHmainCreditSchema = setPrpGJBHmainCreditSchema(
							prpOldmainCreditSchema, strEndorseNo, "u");
					this.getBLPrpGJBHmainCredit()
							.setArr(prpGJBHmainCreditSchema);
				}
			}
		}
	}

	private PrpGJBHmainCreditSchema setPrpGJBHmainCreditSchema(
			PrpCmainCreditSchema prpCmainCreditSchema, String strEndorseNo,
			String flag) {
		PrpGJBHmainCreditSchema prpGJBHmainCreditSchema = new PrpGJBHmainCreditSchema();
		prpGJBHmainCreditSchema.setPolicyNo(prpCmainCreditSchema.getPolicyNo());
		prpGJBHmainCreditSchema.setEndorseNo(strEndorseNo);
		prpGJBHmainCreditSchema.setRiskCode(prpCmainCreditSchema.getRiskCode());
		prpGJBHmainCreditSchema.setCreditCardType(prpCmainCreditSchema
				.getCreditCardType());
		prpGJBHmainCreditSchema.setCreditCardName(prpCmainCreditSchema
				.getCreditCardName());
		prpGJBHmainCreditSchema.setCreditCardNo(prpCmainCreditSchema
				.getCreditCardNo());
		prpGJBHmainCreditSchema.setCurrency(prpCmainCreditSchema.getCurrency());
		prpGJBHmainCreditSchema.setBankName(prpCmainCreditSchema.getBankName());
		prpGJBHmainCreditSchema.setUseArea(prpCmainCreditSchema.getUseArea());
		prpGJBHmainCreditSchema.setRemark(prpCmainCreditSchema.getRemark());
		prpGJBHmainCreditSchema.setFlag(prpCmainCreditSchema.getFlag());

		if ((prpCmainCreditSchema.getFlag() != null)
				&& (prpCmainCreditSchema.getFlag().length() >= 1))
			prpGJBHmainCreditSchema.setFlag((new StringBuilder(String
					.valueOf(flag))).append(
					prpCmainCreditSchema.getFlag().substring(1,
							prpCmainCreditSchema.getFlag().length()))
					.toString());
		else
			prpGJBHmainCreditSchema.setFlag(flag);
		return prpGJBHmainCreditSchema;
	}

	private void generatePrpGJBHmainInvest(BLPolicyTg blOldPolicy,
			BLPolicyTg blNewPolicy, String strEndorseNo) throws UserException,
			Exception {
		int i = 0;
		PrpGJBHmainInvestSchema prpGJBHmainInvestSchema = null;
		PrpCmainInvestSchema prpOldmainInvestSchema = null;
		PrpCmainInvestSchema prpNewmainInvestSchema = null;
		PrpPmainInvestSchema prpPmainInvestSchema = null;
		BLPrpPmainInvest blPrpPmainInvest = new BLPrpPmainInvest();
		BLPrpCmainInvest blPrpNewmainInvest = new BLPrpCmainInvest();
		BLPrpCmainInvest blPrpOldmainInvest = new BLPrpCmainInvest();

		blPrpPmainInvest.getData(strEndorseNo);
		blPrpNewmainInvest = blNewPolicy.getBLPrpCmainInvest();
		blPrpOldmainInvest = blOldPolicy.getBLPrpCmainInvest();
		if ((blPrpPmainInvest != null) && (blPrpPmainInvest.getSize() > 0)) {
			String flag = "";
			for (i = 0; i < blPrpPmainInvest.getSize(); i++) {
				prpPmainInvestSchema = blPrpPmainInvest.getArr(i);

				flag = prpPmainInvestSchema.getFlag();
				if ((flag != null) && flag.startsWith("I")
						&& (blPrpNewmainInvest != null)
						&& (blPrpNewmainInvest.getSize() > 0)) {
					prpNewmainInvestSchema = blPrpNewmainInvest.getArr(0);
					prpGJBHmainInvestSchema = setPrpGJBHmainInvestSchema(
							prpNewmainInvestSchema, strEndorseNo, flag
									.substring(0, 1), false);
					this.getBLPrpGJBHmainInvest()
							.setArr(prpGJBHmainInvestSchema);
				} else if ((flag != null)
						&& (flag.startsWith("B") || flag.startsWith("D"))
						&& (blPrpOldmainInvest != null)
						&& (blPrpOldmainInvest.getSize() > 0)) {
					prpOldmainInvestSchema = blPrpOldmainInvest.getArr(0);
					prpGJBHmainInvestSchema = setPrpGJBHmainInvestSchema(
							prpOldmainInvestSchema, strEndorseNo, flag
									.substring(0, 1), true);
					this.getBLPrpGJBHmainInvest()
							.setArr(prpGJBHmainInvestSchema);
				} else {
					if ((flag == null)
							|| !flag.startsWith("U")
							|| (blPrpNewmainInvest == null)
							|| (blPrpNewmainInvest.getSize() <= 0)
							|| (blPrpOldmainInvest == null)
							|| (blPrpOldmainInvest.getSize() <= 0))
						throw new Exception(
								"BLGJBHPolicy function generatePrpGJBHmainInvest endorseNo is "
										+ strEndorseNo + " and flag is " + flag
										+ " is Wrong!!");
					prpNewmainInvestSchema = blPrpNewmainInvest.getArr(0);
					prpGJBHmainInvestSchema = setPrpGJBHmainInvestSchema(
							prpNewmainInvestSchema, strEndorseNo, flag
									.substring(0, 1), false);
					this.getBLPrpGJBHmainInvest()
							.setArr(prpGJBHmainInvestSchema);

					prpOldmainInvestSchema = blPrpOldmainInvest.getArr(0);
					prpGJBHmainInvestSchema = setPrpGJBHmainInvestSchema(
							prpOldmainInvestSchema, strEndorseNo, "u", true);
					this.getBLPrpGJBHmainInvest()
							.setArr(prpGJBHmainInvestSchema);
				}
			}
		}
	}

	private PrpGJBHmainInvestSchema setPrpGJBHmainInvestSchema(
			PrpCmainInvestSchema prpCmainInvestSchema, String strEndorseNo,
			String flag, boolean negativeNumber) {
		PrpGJBHmainInvestSchema prpGJBHmainInvestSchema = new PrpGJBHmainInvestSchema();
		prpGJBHmainInvestSchema.setPolicyNo(prpCmainInvestSchema.getPolicyNo());
		prpGJBHmainInvestSchema.setEndorseNo(strEndorseNo);
		prpGJBHmainInvestSchema.setRiskCode(prpCmainInvestSchema.getRiskCode());
		prpGJBHmainInvestSchema.setInvestYear(prpCmainInvestSchema
				.getInvestYear());
		prpGJBHmainInvestSchema.setCurrency(prpCmainInvestSchema.getCurrency());
		prpGJBHmainInvestSchema.setUnitInvestment(prpCmainInvestSchema
				.getUnitInvestment());
		prpGJBHmainInvestSchema
				.setQuantity(prpCmainInvestSchema.getQuantity());
		prpGJBHmainInvestSchema.setInvestment(prpCmainInvestSchema
				.getInvestment());
		prpGJBHmainInvestSchema.setInterestRate(prpCmainInvestSchema
				.getInterestRate());
		prpGJBHmainInvestSchema.setInterest(prpCmainInvestSchema.getInterest());
		prpGJBHmainInvestSchema.setBackAmount(prpCmainInvestSchema
				.getBackAmount());
		prpGJBHmainInvestSchema.setFlag(prpCmainInvestSchema.getFlag());

		if ((prpCmainInvestSchema.getFlag() != null)
				&& (prpCmainInvestSchema.getFlag().length() >= 1))
			prpGJBHmainInvestSchema.setFlag((new StringBuilder(String
					.valueOf(flag))).append(
					prpCmainInvestSchema.getFlag().substring(1,
							prpCmainInvestSchema.getFlag().length()))
					.toString());
		else
			prpGJBHmainInvestSchema.setFlag(flag);

		// Amounts taken from the old policy are recorded as negative changes
		if (negativeNumber) {
			prpGJBHmainInvestSchema.setChgBackAmount((new StringBuilder(
					String.valueOf(0.0D - getDoubleByString(prpCmainInvestSchema
							.getBackAmount())))).toString());
			prpGJBHmainInvestSchema.setChgInvestment((new StringBuilder(
					String.valueOf(0.0D - getDoubleByString(prpCmainInvestSchema
							.getInvestment())))).toString());
			prpGJBHmainInvestSchema.setChgQuantity((new StringBuilder(String
					.valueOf(0.0D - getDoubleByString(prpCmainInvestSchema
							.getQuantity())))).toString());
		} else {
			prpGJBHmainInvestSchema.setChgBackAmount(prpCmainInvestSchema
					.getBackAmount());
			prpGJBHmainInvestSchema.setChgInvestment(prpCmainInvestSchema
					.getInvestment());
			prpGJBHmainInvestSchema.setChgQuantity(prpCmainInvestSchema
					.getQuantity());
		}

		return prpGJBHmainInvestSchema;
	}

	private void generatePrpGJBHmainLiab(BLPolicyTg blOldPolicy,
			BLPolicyTg blNewPolicy, String strEndorseNo) throws UserException,
			Exception {
		int i = 0;
		PrpGJBHmainLiabSchema prpGJBHmainLiabSchema = null;
		PrpCmainLiabSchema prpOldmainLiabSchema = null;
		PrpCmainLiabSchema prpNewmainLiabSchema = null;
		PrpPmainLiabSchema prpPmainLiabSchema = null;
		BLPrpPmainLiab blPrpPmainLiab = new BLPrpPmainLiab();
		BLPrpCmainLiab blPrpNewmainLiab = new BLPrpCmainLiab();
		BLPrpCmainLiab blPrpOldmainLiab = new BLPrpCmainLiab();

		blPrpPmainLiab.getData(strEndorseNo);
		blPrpNewmainLiab = blNewPolicy.getBLPrpCmainLiab();
		blPrpOldmainLiab = blOldPolicy.getBLPrpCmainLiab();
		if ((blPrpPmainLiab != null) && (blPrpPmainLiab.getSize() > 0)) {
			String flag = "";
			for (i = 0; i < blPrpPmainLiab.getSize(); i++) {
				prpPmainLiabSchema = blPrpPmainLiab.getArr(i);

				flag = prpPmainLiabSchema.getFlag();
				if ((flag != null) && flag.startsWith("I")
						&& (blPrpNewmainLiab != null)
						&& (blPrpNewmainLiab.getSize() > 0)) {
					prpNewmainLiabSchema = blPrpNewmainLiab.getArr(0);
					prpGJBHmainLiabSchema = setPrpGJBHmainLiabSchema(
							prpNewmainLiabSchema, strEndorseNo, flag
									.substring(0, 1));
					this.getBLPrpGJBHmainLiab().setArr(prpGJBHmainLiabSchema);
				} else if ((flag != null)
						&& (flag.startsWith("B") || flag.startsWith("D"))
						&& (blPrpOldmainLiab != null)
						&& (blPrpOldmainLiab.getSize() > 0)) {
					prpOldmainLiabSchema = blPrpOldmainLiab.getArr(0);
					prpGJBHmainLiabSchema = setPrpGJBHmainLiabSchema(
							prpOldmainLiabSchema, strEndorseNo, flag
									.substring(0, 1));
					this.getBLPrpGJBHmainLiab().setArr(prpGJBHmainLiabSchema);
				} else {
					if ((flag == null)
							|| !flag.startsWith("U")
							|| (blPrpNewmainLiab == null)
							|| (blPrpNewmainLiab.getSize() <= 0)
							|| (blPrpOldmainLiab == null)
							|| (blPrpOldmainLiab.getSize() <= 0))
						throw new Exception(
								"BLGJBHPolicy function generatePrpGJBHmainLiab endorseNo is "
										+ strEndorseNo + " and flag is " + flag
										+ " is Wrong!!");
					prpNewmainLiabSchema = blPrpNewmainLiab.getArr(0);
					prpGJBHmainLiabSchema = setPrpGJBHmainLiabSchema(
							prpNewmainLiabSchema, strEndorseNo, flag
									.substring(0, 1));
					this.getBLPrpGJBHmainLiab().setArr(prpGJBHmainLiabSchema);

					prpOldmainLiabSchema = blPrpOldmainLiab.getArr(0);
					prpGJBHmainLiabSchema = setPrpGJBHmainLiabSchema(
							prpOldmainLiabSchema, strEndorseNo, "u");
					this.getBLPrpGJBHmainLiab().setArr(prpGJBHmainLiabSchema);
				}
			}
		}
	}

	private PrpGJBHmainLiabSchema setPrpGJBHmainLiabSchema(
			PrpCmainLiabSchema prpCmainLiabSchema, String strEndorseNo,
			String flag) {
		PrpGJBHmainLiabSchema prpGJBHmainLiabSchema = new PrpGJBHmainLiabSchema();
		prpGJBHmainLiabSchema.setPolicyNo(prpCmainLiabSchema.getPolicyNo());
		prpGJBHmainLiabSchema.setEndorseNo(strEndorseNo);
		prpGJBHmainLiabSchema.setRiskCode(prpCmainLiabSchema.getRiskCode());
		prpGJBHmainLiabSchema
				.setCertificateNo(prpCmainLiabSchema.getCertificateNo());
		prpGJBHmainLiabSchema.setCertificateDate(prpCmainLiabSchema
				.getCertificateDate());
		prpGJBHmainLiabSchema.setCertificateDepart(prpCmainLiabSchema
				.getCertificateDepart());
		prpGJBHmainLiabSchema.setPracticeDate(prpCmainLiabSchema
				.getPracticeDate());
		prpGJBHmainLiabSchema.setBusinessCode(prpCmainLiabSchema
				.getBusinessCode());
		prpGJBHmainLiabSchema.setBusinessDetail(prpCmainLiabSchema
				.getBusinessDetail());
		prpGJBHmainLiabSchema.setBusinessSite(prpCmainLiabSchema.getBusinessSite());
		prpGJBHmainLiabSchema.setInsureArea(prpCmainLiabSchema.getInsureArea());
		prpGJBHmainLiabSchema.setSaleArea(prpCmainLiabSchema.getSaleArea());
		prpGJBHmainLiabSchema.setOfficeType(prpCmainLiabSchema.getOfficeType());
		prpGJBHmainLiabSchema.setOfficeGrade(prpCmainLiabSchema
				.getOfficeGrade());
		prpGJBHmainLiabSchema.setBkWardStartDate(prpCmainLiabSchema
				.getBkWardStartDate());
		prpGJBHmainLiabSchema.setBkWardEndDate(prpCmainLiabSchema
				.getBkWardEndDate());
		prpGJBHmainLiabSchema.setStaffCount(prpCmainLiabSchema.getStaffCount());
		prpGJBHmainLiabSchema
				.setPreTurnOver(prpCmainLiabSchema.getPreTurnOver());
		prpGJBHmainLiabSchema.setNowTurnOver(prpCmainLiabSchema
				.getNowTurnOver());
		prpGJBHmainLiabSchema.setElectricPower(prpCmainLiabSchema.getElectricPower());
		prpGJBHmainLiabSchema.setRemark(prpCmainLiabSchema.getRemark());
		prpGJBHmainLiabSchema.setRiskKind(prpCmainLiabSchema.getRiskKind());
		prpGJBHmainLiabSchema.setFlag(prpCmainLiabSchema.getFlag());

		prpGJBHmainLiabSchema.setBusinessSource(prpCmainLiabSchema
				.getBusinessSource());
		prpGJBHmainLiabSchema.setLimitedStaffCount(prpCmainLiabSchema
				.getLimitedStaffCount());
		prpGJBHmainLiabSchema.setPersonLimitRate(prpCmainLiabSchema
				.getPersonLimitRate());
		prpGJBHmainLiabSchema.setMedicalLimitRate(prpCmainLiabSchema
				.getMedicalLimitRate());
		prpGJBHmainLiabSchema
				.setReduceRate(prpCmainLiabSchema.getReduceRate());
		prpGJBHmainLiabSchema.setGoveRate(prpCmainLiabSchema.getGoveRate());
		prpGJBHmainLiabSchema.setReneRate(prpCmainLiabSchema.getReneRate());

		if ((prpCmainLiabSchema.getFlag() != null)
				&& (prpCmainLiabSchema.getFlag().length() >= 1))
			prpGJBHmainLiabSchema.setFlag((new StringBuilder(String
					.valueOf(flag))).append(
					prpCmainLiabSchema.getFlag().substring(1,
							prpCmainLiabSchema.getFlag().length())).toString());
		else
			prpGJBHmainLiabSchema.setFlag(flag);
		return prpGJBHmainLiabSchema;
	}
	
}
