package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.schema.PrpCPcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCPexchangeSchema;
import com.sylarix.prpall.schema.PrpCPexpenseSchema;
import com.sylarix.prpall.schema.PrpCPguarantySchema;
import com.sylarix.prpall.schema.PrpCPmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCPprintExchangeSchema;
import com.sylarix.prpall.schema.PrpCPreinsReceiveSchema;
import com.sylarix.prpall.schema.PrpCPriskProfitSchema;
import com.sylarix.prpall.schema.PrpCcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCexchangeSchema;
import com.sylarix.prpall.schema.PrpCexpenseSchema;
import com.sylarix.prpall.schema.PrpCguarantySchema;
import com.sylarix.prpall.schema.PrpCmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCprintExchangeSchema;
import com.sylarix.prpall.schema.PrpCreinsReceiveSchema;
import com.sylarix.prpall.schema.PrpCriskProfitSchema;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

public class BLCPolicy implements Cloneable {

	private void generatePrpCPcarDevice(BLPolicy pBLPolicy)
            throws UserException, Exception {
        int iCount = 0;
        PrpCPcarDeviceSchema tPrpCPcarDeviceSchema = null;
        PrpCcarDeviceSchema tPrpCcarDeviceSchema = null;
        for (iCount = 0; iCount < pBLPolicy.getBLPrpCcarDevice().getSize(); iCount++) {
            tPrpCcarDeviceSchema = pBLPolicy.getBLPrpCcarDevice()
                    .getArr(iCount);
            tPrpCPcarDeviceSchema = new PrpCPcarDeviceSchema();
            tPrpCPcarDeviceSchema.setPolicyNo(tPrpCcarDeviceSchema
                    .getPolicyNo());
            tPrpCPcarDeviceSchema.setRiskCode(tPrpCcarDeviceSchema
                    .getRiskCode());
            tPrpCPcarDeviceSchema.setItemNo(tPrpCcarDeviceSchema.getItemNo());
            tPrpCPcarDeviceSchema
                    .setSerialNo(tPrpCcarDeviceSchema.getSerialNo());
            tPrpCPcarDeviceSchema.setDeviceName(tPrpCcarDeviceSchema
                    .getDeviceName());
            tPrpCPcarDeviceSchema.setCurrency(tPrpCcarDeviceSchema
                    .getCurrency());
            tPrpCPcarDeviceSchema
                    .setQuantity(tPrpCcarDeviceSchema.getQuantity());
            tPrpCPcarDeviceSchema.setPurchasePrice(tPrpCcarDeviceSchema
                    .getPurchasePrice());
            tPrpCPcarDeviceSchema.setActualValue(tPrpCcarDeviceSchema
                    .getActualValue());
            tPrpCPcarDeviceSchema.setBuyDate(tPrpCcarDeviceSchema.getBuyDate());
            tPrpCPcarDeviceSchema.setRemark(tPrpCcarDeviceSchema.getRemark());
            tPrpCPcarDeviceSchema.setFlag(tPrpCcarDeviceSchema.getFlag());
            this.getBLPrpCPcarDevice().setArr(tPrpCPcarDeviceSchema);
        }
    }

    private void generatePrpCPguaranty(BLPolicy pBLPolicy)
            throws UserException, Exception {
        int iCount = 0;
        PrpCPguarantySchema tPrpCPguarantySchema = null;
        PrpCguarantySchema tPrpCguarantySchema = null;
        for (iCount = 0; iCount < pBLPolicy.getBLPrpCguaranty().getSize(); iCount++) {
            tPrpCguarantySchema = pBLPolicy.getBLPrpCguaranty().getArr(iCount);
            tPrpCPguarantySchema = new PrpCPguarantySchema();
            tPrpCPguarantySchema.setPolicyNo(tPrpCguarantySchema.getPolicyNo());
            tPrpCPguarantySchema
                    .setSerialNo(tPrpCguarantySchema.getSerialNo());
            tPrpCPguarantySchema
                    .setRiskCode(tPrpCguarantySchema.getRiskCode());
            tPrpCPguarantySchema.setGuaranteeType(tPrpCguarantySchema
                    .getGuaranteeType());
            tPrpCPguarantySchema.setInpawnType(tPrpCguarantySchema
                    .getInpawnType());
            tPrpCPguarantySchema.setMortgageNo(tPrpCguarantySchema
                    .getMortgageNo());
            tPrpCPguarantySchema.setObligeeType(tPrpCguarantySchema
                    .getObligeeType());
            tPrpCPguarantySchema.setWarrantorName(tPrpCguarantySchema
                    .getWarrantorName());
            tPrpCPguarantySchema.setGuarantyObligee(tPrpCguarantySchema
                    .getGuarantyObligee());
            tPrpCPguarantySchema.setGuarantyName(tPrpCguarantySchema
                    .getGuarantyName());
            tPrpCPguarantySchema.setModel(tPrpCguarantySchema.getModel());
            tPrpCPguarantySchema.setUnit(tPrpCguarantySchema.getUnit());
            tPrpCPguarantySchema.setQuantity(tPrpCguarantySchema.getQuantity());
            tPrpCPguarantySchema.setPossessor(tPrpCguarantySchema
                    .getPossessor());
            tPrpCPguarantySchema.setGuarantyAddress(tPrpCguarantySchema
                    .getGuarantyAddress());
            tPrpCPguarantySchema.setGuarantyKeeper(tPrpCguarantySchema
                    .getGuarantyKeeper());
            tPrpCPguarantySchema.setPropCertifNo(tPrpCguarantySchema
                    .getPropCertifNo());
            tPrpCPguarantySchema.setGuarantyAssessment(tPrpCguarantySchema
                    .getGuarantyAssessment());
            tPrpCPguarantySchema.setOtherRating(tPrpCguarantySchema
                    .getOtherRating());
            tPrpCPguarantySchema.setInpawnQuality(tPrpCguarantySchema
                    .getInpawnQuality());
            tPrpCPguarantySchema.setOriginalValue(tPrpCguarantySchema
                    .getOriginalValue());
            tPrpCPguarantySchema.setNetValue(tPrpCguarantySchema.getNetValue());
            tPrpCPguarantySchema.setValuator(tPrpCguarantySchema.getValuator());
            tPrpCPguarantySchema.setRightValidPeriod(tPrpCguarantySchema
                    .getRightValidPeriod());
            tPrpCPguarantySchema.setEncashDate(tPrpCguarantySchema
                    .getEncashDate());
            tPrpCPguarantySchema.setFlag(tPrpCguarantySchema.getFlag());
            this.getBLPrpCPguaranty().setArr(tPrpCPguarantySchema);
        }
    }

    private void generatePrpCPreinsReceive(BLPolicy pBLPolicy)
            throws UserException, Exception {
        int iCount = 0;
        PrpCPreinsReceiveSchema tPrpCPreinsReceiveSchema = null;
        PrpCreinsReceiveSchema tPrpCreinsReceiveSchema = null;
        for (iCount = 0; iCount < pBLPolicy.getBLPrpCreinsReceive().getSize(); iCount++) {
            tPrpCreinsReceiveSchema = pBLPolicy.getBLPrpCreinsReceive()
                    .getArr(iCount);
            tPrpCPreinsReceiveSchema = new PrpCPreinsReceiveSchema();
            tPrpCPreinsReceiveSchema.setPolicyNo(tPrpCreinsReceiveSchema
                    .getPolicyNo());
            tPrpCPreinsReceiveSchema.setRiskCode(tPrpCreinsReceiveSchema
                    .getRiskCode());
            tPrpCPreinsReceiveSchema.setSerialNo(tPrpCreinsReceiveSchema
                    .getSerialNo());
            tPrpCPreinsReceiveSchema.setReinsCode(tPrpCreinsReceiveSchema
                    .getReinsCode());
            tPrpCPreinsReceiveSchema.setReinsName(tPrpCreinsReceiveSchema
                    .getReinsName());
            tPrpCPreinsReceiveSchema.setFinalReinsCode(tPrpCreinsReceiveSchema
                    .getFinalReinsCode());
            tPrpCPreinsReceiveSchema.setFinalReinsName(tPrpCreinsReceiveSchema
                    .getFinalReinsName());
            tPrpCPreinsReceiveSchema.setPayCode(tPrpCreinsReceiveSchema
                    .getPayCode());
            tPrpCPreinsReceiveSchema.setPayName(tPrpCreinsReceiveSchema
                    .getPayName());
            tPrpCPreinsReceiveSchema.setShareRate(tPrpCreinsReceiveSchema
                    .getShareRate());
            tPrpCPreinsReceiveSchema.setCommRate(tPrpCreinsReceiveSchema
                    .getCommRate());
            tPrpCPreinsReceiveSchema.setTaxRate(tPrpCreinsReceiveSchema
                    .getTaxRate());
            tPrpCPreinsReceiveSchema
                    .setOthRate(tPrpCreinsReceiveSchema.getOthRate());
            tPrpCPreinsReceiveSchema.setFlag(tPrpCreinsReceiveSchema.getFlag());
            this.getBLPrpCPreinsReceive().setArr(tPrpCPreinsReceiveSchema);
        }
    }
	
	private void generatePrpCPexchange(BLPolicy pBLPolicy) 
		throws UserException,Exception{
		int iCount=0;
		PrpCPexchangeSchema tPrpCPexchangeSchema = new PrpCPexchangeSchema();
		PrpCexchangeSchema tPrpCexchangeSchema = null;

		for (iCount = 0; iCount < pBLPolicy.getBLPrpCexchange().getSize();
			 iCount++) {
			tPrpCexchangeSchema = pBLPolicy.getBLPrpCexchange().getArr(iCount);
			tPrpCPexchangeSchema = new PrpCPexchangeSchema();
			tPrpCPexchangeSchema.setPolicyNo(tPrpCexchangeSchema.getPolicyNo());
			tPrpCPexchangeSchema.setCurrency(tPrpCexchangeSchema.getCurrency());
			tPrpCPexchangeSchema.setCurrency2(tPrpCexchangeSchema.getCurrency2());
			tPrpCPexchangeSchema.setExchangeRate(tPrpCexchangeSchema.
												 getExchangeRate());
			tPrpCPexchangeSchema.setFlag(tPrpCexchangeSchema.getFlag());
			tPrpCPexchangeSchema.setAmount(tPrpCexchangeSchema.getAmount());
			tPrpCPexchangeSchema.setPremium(tPrpCexchangeSchema.getPremium());
			this.getBLPrpCPexchange().setArr(tPrpCPexchangeSchema);
		}
	}
	
	private void generatePrpCPprintExchange(BLPolicy pBLPolicy) 
		throws UserException,Exception{
		int iCount=0;
		PrpCPprintExchangeSchema tPrpCPprintExchangeSchema = new PrpCPprintExchangeSchema();
		PrpCprintExchangeSchema tPrpCprintExchangeSchema = null;
		String strPolicyNo = "";
		
		// no print exchange rows loaded yet: fetch them by the policy number
		if(pBLPolicy.getBLPrpCprintExchange().getSize() < 1) {
			strPolicyNo = pBLPolicy.getBLPrpCmain().getArr(0).getPolicyNo();
			pBLPolicy.getBLPrpCprintExchange().getData(strPolicyNo);
		}

		for (iCount = 0; iCount < pBLPolicy.getBLPrpCprintExchange().getSize();
			 iCount++) {
			tPrpCprintExchangeSchema = pBLPolicy.getBLPrpCprintExchange().getArr(
				iCount);
			tPrpCPprintExchangeSchema = new PrpCPprintExchangeSchema();
			tPrpCPprintExchangeSchema.setPolicyNo(tPrpCprintExchangeSchema.
												  getPolicyNo());
			tPrpCPprintExchangeSchema.setCurrency(tPrpCprintExchangeSchema.
												  getCurrency());
			tPrpCPprintExchangeSchema.setCurrencyPrint(tPrpCprintExchangeSchema.
				getCurrencyPrint());
			tPrpCPprintExchangeSchema.setExchangeRate(tPrpCprintExchangeSchema.
				getExchangeRate());
			tPrpCPprintExchangeSchema.setFlag(tPrpCprintExchangeSchema.getFlag());
			this.getBLPrpCPprintExchange().setArr(tPrpCPprintExchangeSchema);
		}
	}
	
	private void generatePrpCPriskProfit(BLPolicy pBLPolicy)
            throws UserException, Exception {
        int iCount = 0;
        PrpCPriskProfitSchema tPrpCPriskProfitSchema = null;
        PrpCriskProfitSchema tPrpCriskProfitSchema = null;
        for (iCount = 0; iCount < pBLPolicy.getBLPrpCriskProfit().getSize(); iCount++) {
            tPrpCriskProfitSchema = pBLPolicy.getBLPrpCriskProfit().getArr(
                    iCount);
            tPrpCPriskProfitSchema = new PrpCPriskProfitSchema();
            tPrpCPriskProfitSchema.setAmount(tPrpCriskProfitSchema.getAmount());
            tPrpCPriskProfitSchema.setCurrency(tPrpCriskProfitSchema
                    .getCurrency());
            tPrpCPriskProfitSchema.setFlag(tPrpCriskProfitSchema.getFlag());
            tPrpCPriskProfitSchema.setGrade(tPrpCriskProfitSchema.getGrade());
            tPrpCPriskProfitSchema.setGradeDesc(tPrpCriskProfitSchema
                    .getGradeDesc());
            tPrpCPriskProfitSchema
                    .setItemCode(tPrpCriskProfitSchema.getItemCode());
            tPrpCPriskProfitSchema
                    .setKindCode(tPrpCriskProfitSchema.getKindCode());
            tPrpCPriskProfitSchema.setPolicyNo(tPrpCriskProfitSchema
                    .getPolicyNo());
            tPrpCPriskProfitSchema.setPremium(tPrpCriskProfitSchema
                    .getPremium());
            tPrpCPriskProfitSchema.setQuantity(tPrpCriskProfitSchema
                    .getQuantity());
            tPrpCPriskProfitSchema.setRemark(tPrpCriskProfitSchema.getRemark());
            tPrpCPriskProfitSchema.setRiskCode(tPrpCriskProfitSchema
                    .getRiskCode());
            tPrpCPriskProfitSchema.setSerialNo(tPrpCriskProfitSchema
                    .getSerialNo());
            tPrpCPriskProfitSchema.setUnitAmount(tPrpCriskProfitSchema
                    .getUnitAmount());
            this.getBLPrpCPriskProfit().setArr(tPrpCPriskProfitSchema);
        }
    }

    private void generatePrpCPmainCasualty(BLPolicy pBLPolicy)
            throws UserException, Exception {
        int iCount = 0;
        PrpCmainCasualtySchema tPrpCmainCasualtySchema = null;
        PrpCPmainCasualtySchema tPrpCPmainCasualtySchema = null;
        for (iCount = 0; iCount < pBLPolicy.getBLPrpCmainCasualty().getSize(); iCount++) {
            tPrpCmainCasualtySchema = pBLPolicy.getBLPrpCmainCasualty()
                    .getArr(iCount);
            tPrpCPmainCasualtySchema = new PrpCPmainCasualtySchema();
            tPrpCPmainCasualtySchema.setPolicyNo(tPrpCmainCasualtySchema
                    .getPolicyNo());
            tPrpCPmainCasualtySchema.setRiskCode(tPrpCmainCasualtySchema
                    .getRiskCode());
            tPrpCPmainCasualtySchema.setUnitCount(tPrpCmainCasualtySchema
                    .getUnitCount());
            tPrpCPmainCasualtySchema.setMainInsuredCount(tPrpCmainCasualtySchema
                    .getMainInsuredCount());
            tPrpCPmainCasualtySchema.setSubInsuredCount(tPrpCmainCasualtySchema
                    .getSubInsuredCount());
            tPrpCPmainCasualtySchema.setBusinessGrade(tPrpCmainCasualtySchema
                    .getBusinessGrade());
            tPrpCPmainCasualtySchema
                    .setBusinessGradeDesc(tPrpCmainCasualtySchema
                            .getBusinessGradeDesc());
            tPrpCPmainCasualtySchema.setOfficeType(tPrpCmainCasualtySchema
                    .getOfficeType());
            tPrpCPmainCasualtySchema.setFlag(ChgData
                    .chgStrZero(tPrpCmainCasualtySchema.getFlag()));
            tPrpCPmainCasualtySchema.setRemark(tPrpCmainCasualtySchema
                    .getRemark());
            tPrpCPmainCasualtySchema.setTravelEnd(tPrpCmainCasualtySchema
                    .getTravelEnd());
            tPrpCPmainCasualtySchema.setTravelGroupNo(tPrpCmainCasualtySchema
                    .getTravelGroupNo());
            tPrpCPmainCasualtySchema.setPolicyMode(tPrpCmainCasualtySchema
                    .getPolicyMode());
            tPrpCPmainCasualtySchema.setFlight(tPrpCmainCasualtySchema
                    .getFlight());
            tPrpCPmainCasualtySchema.setAirLine(tPrpCmainCasualtySchema
                    .getAirLine());
            tPrpCPmainCasualtySchema
                    .setOutSet(tPrpCmainCasualtySchema.getOutSet());
            tPrpCPmainCasualtySchema.setDestination(tPrpCmainCasualtySchema
                    .getDestination());
            this.getBLPrpCPmainCasualty().setArr(tPrpCPmainCasualtySchema);
        }
    }

    private void generatePrpCPexpense(BLPolicy pBLPolicy) throws UserException,
            Exception {
        PrpCexpenseSchema tPrpCexpenseSchema = null;
        PrpCPexpenseSchema tPrpCPexpenseSchema = null;
        int iCount = 0;
        for (iCount = 0; iCount < pBLPolicy.getBLPrpCexpense().getSize(); iCount++) {
            tPrpCexpenseSchema = pBLPolicy.getBLPrpCexpense().getArr(iCount);
            tPrpCPexpenseSchema = new PrpCPexpenseSchema();
            tPrpCPexpenseSchema.setPolicyNo(tPrpCexpenseSchema.getPolicyNo());
            tPrpCPexpenseSchema.setRiskCode(tPrpCexpenseSchema.getRiskCode());
            tPrpCPexpenseSchema.setManageFeeRate(tPrpCexpenseSchema
                    .getManageFeeRate());
            tPrpCPexpenseSchema.setMaxManageFeeRate(tPrpCexpenseSchema
                    .getMaxManageFeeRate());
            tPrpCPexpenseSchema.setSalvationRate(tPrpCexpenseSchema
                    .getSalvationRate());
            tPrpCPexpenseSchema.setSalvationFee(tPrpCexpenseSchema
                    .getSalvationFee());
            tPrpCPexpenseSchema.setCurrency(tPrpCexpenseSchema.getCurrency());
            tPrpCPexpenseSchema.setFlag(tPrpCexpenseSchema.getFlag());
            tPrpCPexpenseSchema.setBasePerformanceRate(tPrpCexpenseSchema
                    .getBasePerformanceRate());
            tPrpCPexpenseSchema.setBasePerformance(tPrpCexpenseSchema
                    .getBasePerformance());
            tPrpCPexpenseSchema.setEncouragePerformanceRate(tPrpCexpenseSchema
                    .getEncouragePerformanceRate());
            tPrpCPexpenseSchema.setEncouragePerformance(tPrpCexpenseSchema
                    .getEncouragePerformance());
            tPrpCPexpenseSchema.setNoTaxFee(tPrpCexpenseSchema.getNoTaxFee());
            tPrpCPexpenseSchema.setTaxRate(tPrpCexpenseSchema.getTaxRate());
            tPrpCPexpenseSchema.setTaxFee(tPrpCexpenseSchema.getTaxFee());
            this.getBLPrpCPexpense().setArr(tPrpCPexpenseSchema);
        }
    }
	
}
