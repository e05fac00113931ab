package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.blsvr.pg.BLPrpPmainCargo;
import com.sylarix.prpall.blsvr.pg.BLPrpPmainConstruct;
import com.sylarix.prpall.schema.PrpCmainAgriSchema;
import com.sylarix.prpall.schema.PrpCmainCargoSchema;
import com.sylarix.prpall.schema.PrpCmainConstructSchema;
import com.sylarix.prpall.schema.PrpGJBHmainAgriSchema;
import com.sylarix.prpall.schema.PrpGJBHmainCargoSchema;
import com.sylarix.prpall.schema.PrpGJBHmainConstructSchema;
import com.sylarix.prpall.schema.PrpPmainCargoSchema;
import com.sylarix.prpall.schema.PrpPmainConstructSchema;
import com.sylarix.utility.error.UserException;

public class BLGJBHPolicyTg implements Cloneable {

	private PrpGJBHmainAgriSchema setPrpGJBHmainAgriSchema(PrpCmainAgriSchema prpCmainAgriSchema, String strEndorseNo, String flag, boolean negativeNumber) {
		PrpGJBHmainAgriSchema prpGJBHmainAgriSchema = new PrpGJBHmainAgriSchema();
		prpGJBHmainAgriSchema.setPolicyNo(prpCmainAgriSchema.getPolicyNo());
		prpGJBHmainAgriSchema.setEndorseNo(strEndorseNo);
		prpGJBHmainAgriSchema.setRiskCode(prpCmainAgriSchema.getRiskCode());
		prpGJBHmainAgriSchema.setRaiseDate(prpCmainAgriSchema.getRaiseDate());
		prpGJBHmainAgriSchema.setRaiseSite(prpCmainAgriSchema.getRaiseSite());
		prpGJBHmainAgriSchema.setInsureArea(prpCmainAgriSchema.getInsureArea());
		prpGJBHmainAgriSchema.setRemark(prpCmainAgriSchema.getRemark());
		prpGJBHmainAgriSchema.setFlag(prpCmainAgriSchema.getFlag());
		prpGJBHmainAgriSchema.setObserveEndDate(prpCmainAgriSchema.getObserveEndDate());
		prpGJBHmainAgriSchema.setObserveEndHour(prpCmainAgriSchema.getObserveEndHour());
		prpGJBHmainAgriSchema.setDeptName(prpCmainAgriSchema.getDeptName());
		prpGJBHmainAgriSchema.setDeptAddress(prpCmainAgriSchema.getDeptAddress());
		prpGJBHmainAgriSchema.setAreaflag(prpCmainAgriSchema.getAreaflag());
		prpGJBHmainAgriSchema.setObservePeriod(prpCmainAgriSchema.getObservePeriod());
		prpGJBHmainAgriSchema.setObserveStartDate(prpCmainAgriSchema.getObserveStartDate());
		prpGJBHmainAgriSchema.setObserveStartHour(prpCmainAgriSchema.getObserveStartHour());
		prpGJBHmainAgriSchema.setValueRate(prpCmainAgriSchema.getValueRate());
		prpGJBHmainAgriSchema.setSelfPremium(prpCmainAgriSchema.getSelfPremium());
		prpGJBHmainAgriSchema.setRaiseType(prpCmainAgriSchema.getRaiseType());
		prpGJBHmainAgriSchema.setRelationListNo(prpCmainAgriSchema.getRelationListNo());
		prpGJBHmainAgriSchema.setRelationListNoRemark(prpCmainAgriSchema.getRelationListNoRemark());
		// the first character of the flag is replaced by the endorsement flag
		if (prpCmainAgriSchema.getFlag() != null && prpCmainAgriSchema.getFlag().length() > 1) {
			prpGJBHmainAgriSchema.setFlag(flag + prpCmainAgriSchema.getFlag().substring(1, prpCmainAgriSchema.getFlag().length()));
		} else {
			prpGJBHmainAgriSchema.setFlag(flag);
		}
		if (negativeNumber) {
			prpGJBHmainAgriSchema.setChgSelfPremium(String.valueOf(0.0 - getDoubleByString(prpCmainAgriSchema.getSelfPremium())));
		} else {
			prpGJBHmainAgriSchema.setChgSelfPremium(prpCmainAgriSchema.getSelfPremium());
		}

		return prpGJBHmainAgriSchema;
	}

	private PrpGJBHmainCargoSchema setPrpGJBHmainCargoSchema(PrpCmainCargoSchema prpCmainCargoSchema, String strEndorseNo, String flag) {
		PrpGJBHmainCargoSchema prpGJBHmainCargoSchema = new PrpGJBHmainCargoSchema();
		prpGJBHmainCargoSchema.setPolicyNo(prpCmainCargoSchema.getPolicyNo());
		prpGJBHmainCargoSchema.setEndorseNo(strEndorseNo);
		prpGJBHmainCargoSchema.setRiskCode(prpCmainCargoSchema.getRiskCode());
		prpGJBHmainCargoSchema.setConveyDateDesc(prpCmainCargoSchema.getConveyDateDesc());
		prpGJBHmainCargoSchema.setPriceCondition(prpCmainCargoSchema.getPriceCondition());
		prpGJBHmainCargoSchema.setLadingNo(prpCmainCargoSchema.getLadingNo());
		prpGJBHmainCargoSchema.setInvoiceNo(prpCmainCargoSchema.getInvoiceNo());
		prpGJBHmainCargoSchema.setInvoiceCurrency(prpCmainCargoSchema.getInvoiceCurrency());
		prpGJBHmainCargoSchema.setInvoiceAmount(prpCmainCargoSchema.getInvoiceAmount());
		prpGJBHmainCargoSchema.setPlusRate(prpCmainCargoSchema.getPlusRate());
		prpGJBHmainCargoSchema.setCreditNo(prpCmainCargoSchema.getCreditNo());
		prpGJBHmainCargoSchema.setShipNoteNo(prpCmainCargoSchema.getShipNoteNo());
		prpGJBHmainCargoSchema.setBargainNo(prpCmainCargoSchema.getBargainNo());
		prpGJBHmainCargoSchema.setConveyance(prpCmainCargoSchema.getConveyance());
		prpGJBHmainCargoSchema.setBLName(prpCmainCargoSchema.getBLName());
		prpGJBHmainCargoSchema.setCarryBillNo(prpCmainCargoSchema.getCarryBillNo());
		prpGJBHmainCargoSchema.setTransferConveyance(prpCmainCargoSchema.getTransferConveyance());
		prpGJBHmainCargoSchema.setBLNo(prpCmainCargoSchema.getBLNo());
		prpGJBHmainCargoSchema.setVoyageNo(prpCmainCargoSchema.getVoyageNo());
		prpGJBHmainCargoSchema.setPreserveInfo(prpCmainCargoSchema.getPreserveInfo());
		prpGJBHmainCargoSchema.setTonCount(prpCmainCargoSchema.getTonCount());
		prpGJBHmainCargoSchema.setStartSiteCode(prpCmainCargoSchema.getStartSiteCode());
		prpGJBHmainCargoSchema.setStartSiteName(prpCmainCargoSchema.getStartSiteName());
		prpGJBHmainCargoSchema.setViaSiteCode(prpCmainCargoSchema.getViaSiteCode());
		prpGJBHmainCargoSchema.setViaSiteName(prpCmainCargoSchema.getViaSiteName());
		prpGJBHmainCargoSchema.setReshipSiteName(prpCmainCargoSchema.getReshipSiteName());
		prpGJBHmainCargoSchema.setEndSiteCode(prpCmainCargoSchema.getEndSiteCode());
		prpGJBHmainCargoSchema.setEndSiteName(prpCmainCargoSchema.getEndSiteName());
		prpGJBHmainCargoSchema.setEndDetailName(prpCmainCargoSchema.getEndDetailName());
		prpGJBHmainCargoSchema.setCheckAgentCode(prpCmainCargoSchema.getCheckAgentCode());
		prpGJBHmainCargoSchema.setClaimSite(prpCmainCargoSchema.getClaimSite());
		prpGJBHmainCargoSchema.setTransferBank(prpCmainCargoSchema.getTransferBank());
		prpGJBHmainCargoSchema.setOriginalCount(prpCmainCargoSchema.getOriginalCount());
		prpGJBHmainCargoSchema.setRemark(prpCmainCargoSchema.getRemark());
		prpGJBHmainCargoSchema.setRiskKind(prpCmainCargoSchema.getRiskKind());
		prpGJBHmainCargoSchema.setFlag(prpCmainCargoSchema.getFlag());
		prpGJBHmainCargoSchema.setCargoTypeRate(prpCmainCargoSchema.getCargoTypeRate());
		prpGJBHmainCargoSchema.setPackTypeRate(prpCmainCargoSchema.getPackTypeRate());
		prpGJBHmainCargoSchema.setDeckGoodsRate(prpCmainCargoSchema.getDeckGoodsRate());
		prpGJBHmainCargoSchema.setScaleTypeRate(prpCmainCargoSchema.getScaleTypeRate());
		prpGJBHmainCargoSchema.setShippingTypeRate(prpCmainCargoSchema.getShippingTypeRate());
		prpGJBHmainCargoSchema.setInternalAreaRate(prpCmainCargoSchema.getInternalAreaRate());
		prpGJBHmainCargoSchema.setTransportTypeRate(prpCmainCargoSchema.getTransportTypeRate());
		prpGJBHmainCargoSchema.setFreightTypeRate(prpCmainCargoSchema.getFreightTypeRate());
		prpGJBHmainCargoSchema.setExpectLossRate1(prpCmainCargoSchema.getExpectLossRate1());
		prpGJBHmainCargoSchema.setSpecialRiskRate(prpCmainCargoSchema.getSpecialRiskRate());
		prpGJBHmainCargoSchema.setCargoTypeValue(prpCmainCargoSchema.getCargoTypeValue());
		prpGJBHmainCargoSchema.setPackTypeValue(prpCmainCargoSchema.getPackTypeValue());
		prpGJBHmainCargoSchema.setDeckGoodsValue(prpCmainCargoSchema.getDeckGoodsValue());
		prpGJBHmainCargoSchema.setScaleTypeValue(prpCmainCargoSchema.getScaleTypeValue());
		prpGJBHmainCargoSchema.setShippingTypeValue(prpCmainCargoSchema.getShippingTypeValue());
		prpGJBHmainCargoSchema.setInternalAreaValue(prpCmainCargoSchema.getInternalAreaValue());
		prpGJBHmainCargoSchema.setTransportTypeValue(prpCmainCargoSchema.getTransportTypeValue());
		prpGJBHmainCargoSchema.setFreightTypeValue(prpCmainCargoSchema.getFreightTypeValue());
		prpGJBHmainCargoSchema.setExpectLossValue(prpCmainCargoSchema.getExpectLossValue());
		if (prpCmainCargoSchema.getFlag() != null && prpCmainCargoSchema.getFlag().length() > 1) {
			prpGJBHmainCargoSchema.setFlag(flag + prpCmainCargoSchema.getFlag().substring(1, prpCmainCargoSchema.getFlag().length()));
		} else {
			prpGJBHmainCargoSchema.setFlag(flag);
		}
		return prpGJBHmainCargoSchema;
	}

	private PrpGJBHmainConstructSchema setPrpGJBHmainConstructSchema(PrpCmainConstructSchema prpCmainConstructSchema, String strEndorseNo,
	                                                                 String flag) {
		PrpGJBHmainConstructSchema prpGJBHmainConstructSchema = new PrpGJBHmainConstructSchema();
		prpGJBHmainConstructSchema.setPolicyNo(prpCmainConstructSchema.getPolicyNo());
		prpGJBHmainConstructSchema.setEndorseNo(strEndorseNo);
		prpGJBHmainConstructSchema.setRiskCode(prpCmainConstructSchema.getRiskCode());
		prpGJBHmainConstructSchema.setConstructName(prpCmainConstructSchema.getConstructName());
		prpGJBHmainConstructSchema.setConstructType(prpCmainConstructSchema.getConstructType());
		prpGJBHmainConstructSchema.setConstructAddress(prpCmainConstructSchema.getConstructAddress());
		prpGJBHmainConstructSchema.setConstructStruct(prpCmainConstructSchema.getConstructStruct());
		prpGJBHmainConstructSchema.setConstructAge(prpCmainConstructSchema.getConstructAge());
		prpGJBHmainConstructSchema.setQuakeGrade(prpCmainConstructSchema.getQuakeGrade());
		prpGJBHmainConstructSchema.setRiskKind(prpCmainConstructSchema.getRiskKind());
		prpGJBHmainConstructSchema.setPurpose(prpCmainConstructSchema.getPurpose());
		prpGJBHmainConstructSchema.setQuantity(prpCmainConstructSchema.getQuantity());
		prpGJBHmainConstructSchema.setTestStartDate(prpCmainConstructSchema.getTestStartDate());
		prpGJBHmainConstructSchema.setTestEndDate(prpCmainConstructSchema.getTestEndDate());
		prpGJBHmainConstructSchema.setTestPeriod(prpCmainConstructSchema.getTestPeriod());
		prpGJBHmainConstructSchema.setSetDate(prpCmainConstructSchema.getSetDate());
		prpGJBHmainConstructSchema.setStartFixDate(prpCmainConstructSchema.getStartFixDate());
		prpGJBHmainConstructSchema.setEndFixDate(prpCmainConstructSchema.getEndFixDate());
		prpGJBHmainConstructSchema.setStartAddDate(prpCmainConstructSchema.getStartAddDate());
		prpGJBHmainConstructSchema.setEndAddDate(prpCmainConstructSchema.getEndAddDate());
		prpGJBHmainConstructSchema.setAddAssureMonth(prpCmainConstructSchema.getAddAssureMonth());
		prpGJBHmainConstructSchema.setPremiumPerSquare(prpCmainConstructSchema.getPremiumPerSquare());
		prpGJBHmainConstructSchema.setRemark(prpCmainConstructSchema.getRemark());
		prpGJBHmainConstructSchema.setFlag(prpCmainConstructSchema.getFlag());
		if (prpCmainConstructSchema.getFlag() != null && prpCmainConstructSchema.getFlag().length() >= 1) {
			prpGJBHmainConstructSchema
					.setFlag(flag + prpCmainConstructSchema.getFlag().substring(1, prpCmainConstructSchema.getFlag().length()));
		} else {
			prpGJBHmainConstructSchema.setFlag(flag);
		}
		return prpGJBHmainConstructSchema;
	}

	private void generatePrpGJBHmainCargo(BLPolicyTg blOldPolicy, BLPolicyTg blNewPolicy, String strEndorseNo) throws UserException, Exception {
		int i = 0;
		PrpGJBHmainCargoSchema prpGJBHmainCargoSchema = null;
		PrpCmainCargoSchema prpOldmainCargoSchema = null;
		PrpCmainCargoSchema prpNewmainCargoSchema = null;

		PrpPmainCargoSchema prpPmainCargoSchema = null;

		BLPrpPmainCargo blPrpPmainCargo = new BLPrpPmainCargo();
		BLPrpCmainCargo blPrpNewmainCargo = new BLPrpCmainCargo();
		BLPrpCmainCargo blPrpOldmainCargo = new BLPrpCmainCargo();

		blPrpPmainCargo.getData(strEndorseNo);
		blPrpNewmainCargo = blNewPolicy.getBLPrpCmainCargo();
		blPrpOldmainCargo = blOldPolicy.getBLPrpCmainCargo();

		if (blPrpPmainCargo != null && blPrpPmainCargo.getSize() > 0) {
			String flag = "";
			for (i = 0; i < blPrpPmainCargo.getSize(); i++) {
				prpPmainCargoSchema = blPrpPmainCargo.getArr(i);
				flag = prpPmainCargoSchema.getFlag();

				if (flag != null && flag.startsWith("I") && blPrpNewmainCargo != null && blPrpNewmainCargo.getSize() > 0) {
					prpNewmainCargoSchema = blPrpNewmainCargo.getArr(0);
					prpGJBHmainCargoSchema = setPrpGJBHmainCargoSchema(prpNewmainCargoSchema, strEndorseNo, flag.substring(0, 1));
					this.getBLPrpGJBHmainCargo().setArr(prpGJBHmainCargoSchema);
				}

				else if (flag != null && (flag.startsWith("B") || flag.startsWith("D")) && blPrpOldmainCargo != null
						        && blPrpOldmainCargo.getSize() > 0) {
					prpOldmainCargoSchema = blPrpOldmainCargo.getArr(0);

					prpGJBHmainCargoSchema = setPrpGJBHmainCargoSchema(prpOldmainCargoSchema, strEndorseNo, flag.substring(0, 1));
					this.getBLPrpGJBHmainCargo().setArr(prpGJBHmainCargoSchema);
				} else if (flag != null && flag.startsWith("U") && blPrpNewmainCargo != null && blPrpNewmainCargo.getSize() > 0
						        && blPrpOldmainCargo != null && blPrpOldmainCargo.getSize() > 0) {
					// an update records the new state with the endorsement flag and the old state with "u"
					prpNewmainCargoSchema = blPrpNewmainCargo.getArr(0);
					prpGJBHmainCargoSchema = setPrpGJBHmainCargoSchema(prpNewmainCargoSchema, strEndorseNo, flag.substring(0, 1));
					this.getBLPrpGJBHmainCargo().setArr(prpGJBHmainCargoSchema);

					prpOldmainCargoSchema = blPrpOldmainCargo.getArr(0);
					prpGJBHmainCargoSchema = setPrpGJBHmainCargoSchema(prpOldmainCargoSchema, strEndorseNo, "u");
					this.getBLPrpGJBHmainCargo().setArr(prpGJBHmainCargoSchema);
				} else {
					throw new Exception("BLGJBHPolicy function generatePrpGJBHmainCargo endorseNo is " + strEndorseNo + " and flag is " + flag
							        + " is Wrong!!");
				}

			}
		}

	}

	private void generatePrpGJBHmainConstruct(BLPolicyTg blOldPolicy, BLPolicyTg blNewPolicy, String strEndorseNo) throws UserException, Exception {
		int i = 0;
		PrpGJBHmainConstructSchema prpGJBHmainConstructSchema = null;
		PrpCmainConstructSchema prpOldmainConstructSchema = null;
		PrpCmainConstructSchema prpNewmainConstructSchema = null;
		PrpPmainConstructSchema prpPmainConstructSchema = null;
		BLPrpPmainConstruct blPrpPmainConstruct = new BLPrpPmainConstruct();
		BLPrpCmainConstruct blPrpNewmainConstruct = new BLPrpCmainConstruct();
		BLPrpCmainConstruct blPrpOldmainConstruct = new BLPrpCmainConstruct();
		blPrpPmainConstruct.getData(strEndorseNo);
		blPrpNewmainConstruct = blNewPolicy.getBLPrpCmainConstruct();
		blPrpOldmainConstruct = blOldPolicy.getBLPrpCmainConstruct();

		if (blPrpPmainConstruct != null && blPrpPmainConstruct.getSize() > 0) {
			String flag = "";
			for (i = 0; i < blPrpPmainConstruct.getSize(); i++) {
				prpPmainConstructSchema = blPrpPmainConstruct.getArr(i);
				flag = prpPmainConstructSchema.getFlag();

				if (flag != null && flag.startsWith("I") && blPrpNewmainConstruct != null && blPrpNewmainConstruct.getSize() > 0) {
					prpNewmainConstructSchema = blPrpNewmainConstruct.getArr(0);
					prpGJBHmainConstructSchema = setPrpGJBHmainConstructSchema(prpNewmainConstructSchema, strEndorseNo, flag.substring(0, 1));
					this.getBLPrpGJBHmainConstruct().setArr(prpGJBHmainConstructSchema);
				}

				else if (flag != null && (flag.startsWith("B") || flag.startsWith("D")) && blPrpOldmainConstruct != null
						        && blPrpOldmainConstruct.getSize() > 0) {
					prpOldmainConstructSchema = blPrpOldmainConstruct.getArr(0);
					prpGJBHmainConstructSchema = setPrpGJBHmainConstructSchema(prpOldmainConstructSchema, strEndorseNo, flag.substring(0, 1));
					this.getBLPrpGJBHmainConstruct().setArr(prpGJBHmainConstructSchema);
				} else if (flag != null && flag.startsWith("U") && blPrpNewmainConstruct != null && blPrpNewmainConstruct.getSize() > 0
						        && blPrpOldmainConstruct != null && blPrpOldmainConstruct.getSize() > 0) {
					prpNewmainConstructSchema = blPrpNewmainConstruct.getArr(0);
					prpGJBHmainConstructSchema = setPrpGJBHmainConstructSchema(prpNewmainConstructSchema, strEndorseNo, flag.substring(0, 1));
					this.getBLPrpGJBHmainConstruct().setArr(prpGJBHmainConstructSchema);

					prpOldmainConstructSchema = blPrpOldmainConstruct.getArr(0);
					prpGJBHmainConstructSchema = setPrpGJBHmainConstructSchema(prpOldmainConstructSchema, strEndorseNo, "u");
					this.getBLPrpGJBHmainConstruct().setArr(prpGJBHmainConstructSchema);
				} else {
					throw new Exception("BLGJBHPolicy function generatePrpGJBHmainConstruct endorseNo is " + strEndorseNo + " and flag is " + flag
							        + " is Wrong!!");
				}
			}
		}
	}

}
