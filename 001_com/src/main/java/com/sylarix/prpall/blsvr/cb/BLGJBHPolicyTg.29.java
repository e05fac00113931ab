package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.blsvr.pg.BLPrpPRiskFactor;
import com.sylarix.prpall.blsvr.pg.BLPrpPcarshipTax;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpGJBHRiskFactorSchema;
import com.sylarix.prpall.schema.PrpGJBHcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpPRiskFactorSchema;
import com.sylarix.prpall.schema.PrpPcarshipTaxSchema;
import com.sylarix.utility.error.UserException;

/**
 * Builds the GJBH car-ship tax and risk factor records for an endorsement
 * from the policy's old and new data.
 */
public class BLGJBHPolicyTg implements Cloneable {
		//车船税调整
	private void generatePrpGJBHcarshipTax(BLPolicyTg blOldPolicy,BLPolicyTg blNewPolicy,String strEndorseNo)
	throws UserException,Exception{
	int i = 0;
	int j = 0;
	PrpGJBHcarshipTaxSchema prpGJBHcarshipTaxSchema = null;
	PrpCcarshipTaxSchema prpOldcarshipTaxSchema = null;
	PrpCcarshipTaxSchema prpNewcarshipTaxSchema = null;
	PrpPcarshipTaxSchema prpPcarshipTaxSchema = null;
	BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax();
	BLPrpCcarshipTax blPrpNewcarshipTax = new BLPrpCcarshipTax();
	BLPrpCcarshipTax blPrpOldcarshipTax = new BLPrpCcarshipTax();
	//获取保单表数据
	blPrpPcarshipTax.getData(strEndorseNo);
	blPrpNewcarshipTax =  blNewPolicy.getBLPrpCcarshipTax();
	blPrpOldcarshipTax = blOldPolicy.getBLPrpCcarshipTax();
	if(blPrpPcarshipTax != null && blPrpPcarshipTax.getSize() > 0){
		String flag = "";
		for(i= 0;i < blPrpPcarshipTax.getSize();i++){
			prpPcarshipTaxSchema = blPrpPcarshipTax.getArr(i);
			flag = prpPcarshipTaxSchema.getFlag();
			if(flag != null && flag.startsWith("I") 
					 && blPrpNewcarshipTax != null && blPrpNewcarshipTax.getSize() > 0){
				for(j = 0;j < blPrpNewcarshipTax.getSize();j++){
					prpNewcarshipTaxSchema = blPrpNewcarshipTax.getArr(j);
					if(prpNewcarshipTaxSchema.getSerialNo() != null 
							&& prpNewcarshipTaxSchema.getSerialNo().equals(prpPcarshipTaxSchema.getSerialNo()))
					{
						prpGJBHcarshipTaxSchema = setPrpGJBHcarshipTaxSchema(prpNewcarshipTaxSchema,strEndorseNo,flag.substring(0,1));
						prpGJBHcarshipTaxSchema.setChgLateFee(prpNewcarshipTaxSchema.getLateFee());
						prpGJBHcarshipTaxSchema.setChgPreviousPay(prpNewcarshipTaxSchema.getPreviousPay());
						prpGJBHcarshipTaxSchema.setChgSumPayTax(prpNewcarshipTaxSchema.getSumPayTax());
						prpGJBHcarshipTaxSchema.setChgTaxActual(prpNewcarshipTaxSchema.getTaxActual());
						getBLPrpGJBHcarshipTax().setArr(prpGJBHcarshipTaxSchema);
					}
				}
			}
			else if(flag != null && (flag.startsWith("B") || flag.startsWith("D")) 
					 && blPrpOldcarshipTax != null && blPrpOldcarshipTax.getSize() > 0){
				for(j = 0;j < blPrpOldcarshipTax.getSize();j++){
					prpOldcarshipTaxSchema = blPrpOldcarshipTax.getArr(j);
					if(prpOldcarshipTaxSchema.getSerialNo() != null 
							&& prpOldcarshipTaxSchema.getSerialNo().equals(prpPcarshipTaxSchema.getSerialNo())){
						prpGJBHcarshipTaxSchema = setPrpGJBHcarshipTaxSchema(prpOldcarshipTaxSchema,strEndorseNo,flag.substring(0,1));
						prpGJBHcarshipTaxSchema.setChgLateFee(String.valueOf(0 - getDoubleByString(prpOldcarshipTaxSchema.getLateFee())));
						prpGJBHcarshipTaxSchema.setChgPreviousPay(String.valueOf(0 - getDoubleByString(prpOldcarshipTaxSchema.getPreviousPay())));
						prpGJBHcarshipTaxSchema.setChgSumPayTax(String.valueOf(0 - getDoubleByString(prpOldcarshipTaxSchema.getSumPayTax())));
						prpGJBHcarshipTaxSchema.setChgTaxActual(String.valueOf(0 - getDoubleByString(prpOldcarshipTaxSchema.getTaxActual())));
						getBLPrpGJBHcarshipTax().setArr(prpGJBHcarshipTaxSchema);
					}
				}
			}
			else if(flag != null && flag.startsWith("U") 
					&& blPrpNewcarshipTax != null && blPrpNewcarshipTax.getSize() > 0
					&& blPrpOldcarshipTax != null && blPrpOldcarshipTax.getSize() > 0){
				for(j = 0;j < blPrpNewcarshipTax.getSize();j++){
					prpNewcarshipTaxSchema = blPrpNewcarshipTax.getArr(j);
					if(prpNewcarshipTaxSchema.getSerialNo() != null 
							&& prpNewcarshipTaxSchema.getSerialNo().equals(prpPcarshipTaxSchema.getSerialNo())){
						prpGJBHcarshipTaxSchema = setPrpGJBHcarshipTaxSchema(prpNewcarshipTaxSchema,strEndorseNo,flag.substring(0,1));
						prpGJBHcarshipTaxSchema.setChgLateFee(prpNewcarshipTaxSchema.getLateFee());
						prpGJBHcarshipTaxSchema.setChgPreviousPay(prpNewcarshipTaxSchema.getPreviousPay());
						prpGJBHcarshipTaxSchema.setChgSumPayTax(prpNewcarshipTaxSchema.getSumPayTax());
						prpGJBHcarshipTaxSchema.setChgTaxActual(prpNewcarshipTaxSchema.getTaxActual());
						getBLPrpGJBHcarshipTax().setArr(prpGJBHcarshipTaxSchema);
						
					}
				}
				for(j = 0;j < blPrpOldcarshipTax.getSize();j++){
					prpOldcarshipTaxSchema = blPrpOldcarshipTax.getArr(j);
					if(prpOldcarshipTaxSchema.getSerialNo() != null 
							&& prpOldcarshipTaxSchema.getSerialNo().equals(prpPcarshipTaxSchema.getSerialNo())){
						prpGJBHcarshipTaxSchema = setPrpGJBHcarshipTaxSchema(prpOldcarshipTaxSchema,strEndorseNo,"u");
						prpGJBHcarshipTaxSchema.setChgLateFee(String.valueOf(0 - getDoubleByString(prpOldcarshipTaxSchema.getLateFee())));
						prpGJBHcarshipTaxSchema.setChgPreviousPay(String.valueOf(0 - getDoubleByString(prpOldcarshipTaxSchema.getPreviousPay())));
						prpGJBHcarshipTaxSchema.setChgSumPayTax(String.valueOf(0 - getDoubleByString(prpOldcarshipTaxSchema.getSumPayTax())));
						prpGJBHcarshipTaxSchema.setChgTaxActual(String.valueOf(0 - getDoubleByString(prpOldcarshipTaxSchema.getTaxActual())));
						getBLPrpGJBHcarshipTax().setArr(prpGJBHcarshipTaxSchema);
						
					}
				}
			}else{
				throw new Exception("BLGJBHPolicy function generatePrpGJBHcarshipTax endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
			}
		}
	}
}
	//车船税调整数据转化
	private PrpGJBHcarshipTaxSchema setPrpGJBHcarshipTaxSchema(PrpCcarshipTaxSchema prpCcarshipTaxSchema,String strEndorseNo,String flag){

		PrpGJBHcarshipTaxSchema prpGJBHcarshipTaxSchema = new PrpGJBHcarshipTaxSchema();
		prpGJBHcarshipTaxSchema.setPolicyNo(prpCcarshipTaxSchema.getPolicyNo());
		prpGJBHcarshipTaxSchema.setEndorseNo(strEndorseNo);
		prpGJBHcarshipTaxSchema.setSerialNo(prpCcarshipTaxSchema.getSerialNo());
		prpGJBHcarshipTaxSchema.setRiskCode(prpCcarshipTaxSchema.getRiskCode());
		prpGJBHcarshipTaxSchema.setAreaCode(prpCcarshipTaxSchema.getAreaCode());
		prpGJBHcarshipTaxSchema.setLicenseNo(prpCcarshipTaxSchema.getLicenseNo());
		prpGJBHcarshipTaxSchema.setLicenseType(prpCcarshipTaxSchema.getLicenseType());
		prpGJBHcarshipTaxSchema.setCarKindCode(prpCcarshipTaxSchema.getCarKindCode());
		prpGJBHcarshipTaxSchema.setTaxItemCode(prpCcarshipTaxSchema.getTaxItemCode());
		prpGJBHcarshipTaxSchema.setTaxItemName(prpCcarshipTaxSchema.getTaxItemName());
		prpGJBHcarshipTaxSchema.setTaxItemDetailCode(prpCcarshipTaxSchema.getTaxItemDetailCode());
		prpGJBHcarshipTaxSchema.setTaxItemDetailName(prpCcarshipTaxSchema.getTaxItemDetailName());
		prpGJBHcarshipTaxSchema.setBaseTaxation(prpCcarshipTaxSchema.getBaseTaxation());
		prpGJBHcarshipTaxSchema.setTaxpayerCode(prpCcarshipTaxSchema.getTaxpayerCode());
		prpGJBHcarshipTaxSchema.setTaxpayerName(prpCcarshipTaxSchema.getTaxpayerName());
		prpGJBHcarshipTaxSchema.setIdentifyNumber(prpCcarshipTaxSchema.getIdentifyNumber());
		prpGJBHcarshipTaxSchema.setTaxpayerIdentifier(prpCcarshipTaxSchema.getTaxpayerIdentifier());
		prpGJBHcarshipTaxSchema.setTaxRelifFlag(prpCcarshipTaxSchema.getTaxRelifFlag());  
		prpGJBHcarshipTaxSchema.setRelifReason(prpCcarshipTaxSchema.getRelifReason());
		prpGJBHcarshipTaxSchema.setFreeRate(prpCcarshipTaxSchema.getFreeRate());
		prpGJBHcarshipTaxSchema.setFreeRateText(prpCcarshipTaxSchema.getFreeRateText());
		prpGJBHcarshipTaxSchema.setTaxComCode(prpCcarshipTaxSchema.getTaxComCode());
		prpGJBHcarshipTaxSchema.setTaxComName(prpCcarshipTaxSchema.getTaxComName());
		prpGJBHcarshipTaxSchema.setPaidFreeCertificate(prpCcarshipTaxSchema.getPaidFreeCertificate());
		prpGJBHcarshipTaxSchema.setTaxUnit(prpCcarshipTaxSchema.getTaxUnit());
		prpGJBHcarshipTaxSchema.setTaxUnitText(prpCcarshipTaxSchema.getTaxUnitText());
		prpGJBHcarshipTaxSchema.setCompleteKerbMass(prpCcarshipTaxSchema.getCompleteKerbMass());
		prpGJBHcarshipTaxSchema.setCompleteSeatCount(prpCcarshipTaxSchema.getCompleteSeatCount());
		prpGJBHcarshipTaxSchema.setCompleteExHaustScale(prpCcarshipTaxSchema.getCompleteExHaustScale());
		prpGJBHcarshipTaxSchema.setCalculateMode(prpCcarshipTaxSchema.getCalculateMode());
		prpGJBHcarshipTaxSchema.setCalculateFlag(prpCcarshipTaxSchema.getCalculateFlag());
		prpGJBHcarshipTaxSchema.setPayLastYear(prpCcarshipTaxSchema.getPayLastYear());
		prpGJBHcarshipTaxSchema.setHisPolicyEndDate(prpCcarshipTaxSchema.getHisPolicyEndDate());
		prpGJBHcarshipTaxSchema.setTaxDue(prpCcarshipTaxSchema.getTaxDue());
		prpGJBHcarshipTaxSchema.setTaxActual(prpCcarshipTaxSchema.getTaxActual());
		prpGJBHcarshipTaxSchema.setTaxRelief(prpCcarshipTaxSchema.getTaxRelief());
		prpGJBHcarshipTaxSchema.setPayStartDate(prpCcarshipTaxSchema.getPayStartDate());
		prpGJBHcarshipTaxSchema.setPayEndDate(prpCcarshipTaxSchema.getPayEndDate());
		prpGJBHcarshipTaxSchema.setPreviousPay(prpCcarshipTaxSchema.getPreviousPay());
		prpGJBHcarshipTaxSchema.setLateFee(prpCcarshipTaxSchema.getLateFee());
		prpGJBHcarshipTaxSchema.setLateFeeStartDate(prpCcarshipTaxSchema.getLateFeeStartDate());
		prpGJBHcarshipTaxSchema.setLateFeeEndDate(prpCcarshipTaxSchema.getLateFeeEndDate());
		prpGJBHcarshipTaxSchema.setSumPayTax(prpCcarshipTaxSchema.getSumPayTax());
		prpGJBHcarshipTaxSchema.setLeviedDate(prpCcarshipTaxSchema.getLeviedDate());
		prpGJBHcarshipTaxSchema.setPayTaxTimes(prpCcarshipTaxSchema.getPayTaxTimes());
		prpGJBHcarshipTaxSchema.setFinalFlag(prpCcarshipTaxSchema.getFinalFlag());
		prpGJBHcarshipTaxSchema.setExtendChar1(prpCcarshipTaxSchema.getExtendChar1());
		prpGJBHcarshipTaxSchema.setExtendChar2(prpCcarshipTaxSchema.getExtendChar2());
		prpGJBHcarshipTaxSchema.setExtendNum1(prpCcarshipTaxSchema.getExtendNum1());
		prpGJBHcarshipTaxSchema.setExtendNum2(prpCcarshipTaxSchema.getExtendNum2());
		prpGJBHcarshipTaxSchema.setExtendDate1(prpCcarshipTaxSchema.getExtendDate1());
		prpGJBHcarshipTaxSchema.setExtendDate2(prpCcarshipTaxSchema.getExtendDate2());
		prpGJBHcarshipTaxSchema.setFlag(prpCcarshipTaxSchema.getFlag());
		prpGJBHcarshipTaxSchema.setFuelUse(prpCcarshipTaxSchema.getFuelUse());
		prpGJBHcarshipTaxSchema.setBShape(prpCcarshipTaxSchema.getBShape());
		prpGJBHcarshipTaxSchema.setBGrade(prpCcarshipTaxSchema.getBGrade());
		if(prpCcarshipTaxSchema.getFlag() != null && prpCcarshipTaxSchema.getFlag().length() > 1)
			prpGJBHcarshipTaxSchema.setFlag(flag+prpCcarshipTaxSchema.getFlag().substring(1,prpCcarshipTaxSchema.getFlag().length()));
		else
			prpGJBHcarshipTaxSchema.setFlag(flag);
		return prpGJBHcarshipTaxSchema;
	}
	
	//特约费率转化
	private void generatePrpGJBHRiskFactor(String strEndorseNo)
	throws UserException,Exception{
	int i = 0;
	PrpGJBHRiskFactorSchema prpGJBHRiskFactorSchema = null;
	PrpPRiskFactorSchema prpPRiskFactorSchema = null;
	BLPrpPRiskFactor blPrpPRiskFactor = new BLPrpPRiskFactor();
	blPrpPRiskFactor.getData(strEndorseNo);
	if(blPrpPRiskFactor != null && blPrpPRiskFactor.getSize() > 0){
		String flag = "";
		for(i = 0;i < blPrpPRiskFactor.getSize();i++){
			prpPRiskFactorSchema = blPrpPRiskFactor.getArr(i);
			flag = prpPRiskFactorSchema.getFlag();
			if(flag != null && flag.startsWith("I")){
				prpGJBHRiskFactorSchema = setPrpGJBHRiskFactorSchema(prpPRiskFactorSchema,true,flag.substring(0,1));
				getBLPrpGJBHRiskFactor().setArr(prpGJBHRiskFactorSchema);
			}
			else if(flag != null && (flag.startsWith("B") || flag.startsWith("D"))){
				prpGJBHRiskFactorSchema = setPrpGJBHRiskFactorSchema(prpPRiskFactorSchema,false,flag.substring(0,1));
				getBLPrpGJBHRiskFactor().setArr(prpGJBHRiskFactorSchema);
			}
			else if(flag != null && flag.startsWith("U")){
				prpGJBHRiskFactorSchema = setPrpGJBHRiskFactorSchema(prpPRiskFactorSchema,true,flag.substring(0,1));
				getBLPrpGJBHRiskFactor().setArr(prpGJBHRiskFactorSchema);
				prpGJBHRiskFactorSchema = setPrpGJBHRiskFactorSchema(prpPRiskFactorSchema,false,"u");
				getBLPrpGJBHRiskFactor().setArr(prpGJBHRiskFactorSchema);
			}else{
				throw new Exception("BLGJBHPolicy function generatePrpGJBHRiskFactor endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
			}
		}
	}
}
	//特约费率数据转换
	private PrpGJBHRiskFactorSchema setPrpGJBHRiskFactorSchema(PrpPRiskFactorSchema prpPRiskFactorSchema,boolean isNew,String flag){
		PrpGJBHRiskFactorSchema prpGJBHRiskFactorSchema = new PrpGJBHRiskFactorSchema();
		prpGJBHRiskFactorSchema.setPolicyNo(prpPRiskFactorSchema.getPolicyNo());
		prpGJBHRiskFactorSchema.setEndorseNo(prpPRiskFactorSchema.getEndorseNo());
		prpGJBHRiskFactorSchema.setRiskCode(prpPRiskFactorSchema.getRiskCode());
		prpGJBHRiskFactorSchema.setItemKindNo(prpPRiskFactorSchema.getItemKindNo());
		prpGJBHRiskFactorSchema.setKindCode(prpPRiskFactorSchema.getKindCode());
		prpGJBHRiskFactorSchema.setCurrency(prpPRiskFactorSchema.getCurrency());
		prpGJBHRiskFactorSchema.setDiscount(prpPRiskFactorSchema.getDiscount());
		prpGJBHRiskFactorSchema.setTotalProfit(prpPRiskFactorSchema.getTotalProfit());
		prpGJBHRiskFactorSchema.setMinusFlag(prpPRiskFactorSchema.getMinusFlag());
		prpGJBHRiskFactorSchema.setHandlerCode(prpPRiskFactorSchema.getHandlerCode());
		prpGJBHRiskFactorSchema.setApproverCode(prpPRiskFactorSchema.getApproverCode());
		prpGJBHRiskFactorSchema.setOperatorCode(prpPRiskFactorSchema.getOperatorCode());
		prpGJBHRiskFactorSchema.setInputDate(prpPRiskFactorSchema.getInputDate());
		prpGJBHRiskFactorSchema.setRemark(prpPRiskFactorSchema.getRemark());
		if(prpPRiskFactorSchema.getFlag() != null && prpPRiskFactorSchema.getFlag().length() > 1)
			prpGJBHRiskFactorSchema.setFlag(flag+prpPRiskFactorSchema.getFlag().substring(1,prpPRiskFactorSchema.getFlag().length()));
		else
			prpGJBHRiskFactorSchema.setFlag(flag);
		if(isNew){
			prpGJBHRiskFactorSchema.setRiskFactorKey(prpPRiskFactorSchema.getRiskFactorKeyNew());
			prpGJBHRiskFactorSchema.setRiskFactorType(prpPRiskFactorSchema.getRiskFactorTypeNew());
			prpGJBHRiskFactorSchema.setRiskFactorCode(prpPRiskFactorSchema.getRiskFactorCodeNew());
			prpGJBHRiskFactorSchema.setDiscount(prpPRiskFactorSchema.getDiscountNew());
			prpGJBHRiskFactorSchema.setTotalProfit(prpPRiskFactorSchema.getTotalProfitNew());
			prpGJBHRiskFactorSchema.setMinusFlag(prpPRiskFactorSchema.getMinusFlagNew());
			
		}else{
			prpGJBHRiskFactorSchema.setRiskFactorKey(prpPRiskFactorSchema.getRiskFactorKey());
			prpGJBHRiskFactorSchema.setRiskFactorType(prpPRiskFactorSchema.getRiskFactorType());
			prpGJBHRiskFactorSchema.setRiskFactorCode(prpPRiskFactorSchema.getRiskFactorCode());
			prpGJBHRiskFactorSchema.setDiscount(prpPRiskFactorSchema.getDiscount());
			prpGJBHRiskFactorSchema.setTotalProfit(prpPRiskFactorSchema.getTotalProfit());
			prpGJBHRiskFactorSchema.setMinusFlag(prpPRiskFactorSchema.getMinusFlag());
		}
		return prpGJBHRiskFactorSchema;
	}
}
