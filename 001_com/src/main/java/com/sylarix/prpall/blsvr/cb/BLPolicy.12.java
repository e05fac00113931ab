package com.sylarix.prpall.blsvr.cb;
import com.sylarix.prpall.schema.PrpCPbatchSchema;
import com.sylarix.prpall.schema.PrpCPmainCoeffSchema;
import com.sylarix.prpall.schema.PrpCPmainSubSchema;
import com.sylarix.prpall.schema.PrpCPnameSchema;
import com.sylarix.prpall.schema.PrpCPplanCoinsSchema;
import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.prpall.schema.PrpCPprofitDetailSchema;
import com.sylarix.prpall.schema.PrpCPprofitSchema;
import com.sylarix.prpall.schema.PrpCPrationSchema;
import com.sylarix.prpall.schema.PrpCPrenewalSchema;
import com.sylarix.prpall.schema.PrpCPshipDriverSchema;
import com.sylarix.prpall.schema.PrpCbatchSchema;
import com.sylarix.prpall.schema.PrpCmainCoeffSchema;
import com.sylarix.prpall.schema.PrpCmainSubSchema;
import com.sylarix.prpall.schema.PrpCnameSchema;
import com.sylarix.prpall.schema.PrpCplanCoinsSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpCprofitSchema;
import com.sylarix.prpall.schema.PrpCrationSchema;
import com.sylarix.prpall.schema.PrpCrenewalSchema;
import com.sylarix.prpall.schema.PrpCshipDriverSchema;
import com.sylarix.utility.error.UserException;

public class BLPolicy implements Cloneable
{

private void generatePrpCname(BLCPolicy mBLCPolicy)throws UserException,Exception
{
	int i = 0;
	PrpCPnameSchema aPrpCPnameSchema = null;
	PrpCnameSchema aPrpCnameSchema = null;
	for (i = 0; i < mBLCPolicy.getBLPrpCPname().getSize(); i++ )
	{
		aPrpCPnameSchema = mBLCPolicy.getBLPrpCPname().getArr(i);
		aPrpCnameSchema = new PrpCnameSchema();
		aPrpCnameSchema.setPolicyNo(aPrpCPnameSchema.getPolicyNo());
		aPrpCnameSchema.setRiskCode(aPrpCPnameSchema.getRiskCode());
		aPrpCnameSchema.setSerialNo(aPrpCPnameSchema.getSerialNo());
		aPrpCnameSchema.setEmployeeCode(aPrpCPnameSchema.getEmployeeCode());
		aPrpCnameSchema.setEmployeeName(aPrpCPnameSchema.getEmployeeName());
		aPrpCnameSchema.setSex(aPrpCPnameSchema.getSex());
		aPrpCnameSchema.setAge(aPrpCPnameSchema.getAge());
		aPrpCnameSchema.setHealth(aPrpCPnameSchema.getHealth());
		aPrpCnameSchema.setKindCode(aPrpCPnameSchema.getKindCode());
		aPrpCnameSchema.setKindName(aPrpCPnameSchema.getKindName());
		aPrpCnameSchema.setItemCode(aPrpCPnameSchema.getItemCode());
		aPrpCnameSchema.setItemDetailName(aPrpCPnameSchema.getItemDetailName());
		aPrpCnameSchema.setJobCode(aPrpCPnameSchema.getJobCode());
		aPrpCnameSchema.setJobName(aPrpCPnameSchema.getJobName());
		aPrpCnameSchema.setIdentifyNumber(aPrpCPnameSchema.getIdentifyNumber());
		aPrpCnameSchema.setJobUnit(aPrpCPnameSchema.getJobUnit());
		aPrpCnameSchema.setCurrency(aPrpCPnameSchema.getCurrency());
		aPrpCnameSchema.setMonthWage(aPrpCPnameSchema.getMonthWage());
		aPrpCnameSchema.setCurrency1(aPrpCPnameSchema.getCurrency1());
		aPrpCnameSchema.setSumLimit(aPrpCPnameSchema.getSumLimit());
		aPrpCnameSchema.setStartDate(aPrpCPnameSchema.getStartDate());
		aPrpCnameSchema.setStartHour(aPrpCPnameSchema.getStartHour());
		aPrpCnameSchema.setEndDate(aPrpCPnameSchema.getEndDate());
		aPrpCnameSchema.setEndHour(aPrpCPnameSchema.getEndHour());
		aPrpCnameSchema.setFlag(aPrpCPnameSchema.getFlag());
		getBLPrpCname().setArr(aPrpCnameSchema);
	}
}
    private void generatePrpCplan(BLCPolicy mBLCPolicy)throws UserException,Exception
    {
    	int i = 0;
		PrpCPplanSchema aPrpCPplanSchema = null;
		PrpCplanSchema aPrpCplanSchema = null;
		for (i = 0; i < mBLCPolicy.getBLPrpCPplan().getSize(); i++ )
		{
			aPrpCPplanSchema = mBLCPolicy.getBLPrpCPplan().getArr(i);
			aPrpCplanSchema = new PrpCplanSchema();
			aPrpCplanSchema.setPolicyNo(aPrpCPplanSchema.getPolicyNo());
			aPrpCplanSchema.setEndorseNo(aPrpCPplanSchema.getEndorseNo());
			aPrpCplanSchema.setSerialNo(aPrpCPplanSchema.getSerialNo());
			aPrpCplanSchema.setPayNo(aPrpCPplanSchema.getPayNo());
			aPrpCplanSchema.setPayReason(aPrpCPplanSchema.getPayReason());
			aPrpCplanSchema.setPlanDate(aPrpCPplanSchema.getPlanDate());
			aPrpCplanSchema.setCurrency(aPrpCPplanSchema.getCurrency());
			aPrpCplanSchema.setPlanFee(aPrpCPplanSchema.getPlanFee());
			aPrpCplanSchema.setPlanRate(aPrpCPplanSchema.getPlanRate());
			aPrpCplanSchema.setDelinquentFee(aPrpCPplanSchema.getDelinquentFee());
			aPrpCplanSchema.setFlag(aPrpCPplanSchema.getFlag());
			aPrpCplanSchema.setPlanStartDate(aPrpCPplanSchema.getPlanStartDate());
			aPrpCplanSchema.setNoTaxPremium(aPrpCPplanSchema.getNoTaxPremium());
			aPrpCplanSchema.setTaxFee(aPrpCPplanSchema.getTaxFee());
			getBLPrpCplan().setArr(aPrpCplanSchema);
		}
    }  
    
    private void generatePrpCplanCoins(BLCPolicy mBLCPolicy)throws UserException,Exception
    {
        int i = 0;
    		PrpCPplanCoinsSchema aPrpCPplanSchema = null;
    		PrpCplanCoinsSchema aPrpCplanSchema = null;
    		for (i = 0; i < mBLCPolicy.getBLPrpCPplanCoins().getSize(); i++ )
    		{
    			aPrpCPplanSchema = mBLCPolicy.getBLPrpCPplanCoins().getArr(i);
    			aPrpCplanSchema = new PrpCplanCoinsSchema();
    			aPrpCplanSchema.setPolicyNo(aPrpCPplanSchema.getPolicyNo());
    			aPrpCplanSchema.setEndorseNo(aPrpCPplanSchema.getEndorseNo());
    			aPrpCplanSchema.setCoinsCode(aPrpCPplanSchema.getCoinsCode());
    			aPrpCplanSchema.setSerialNo(aPrpCPplanSchema.getSerialNo());
    			aPrpCplanSchema.setPayNo(aPrpCPplanSchema.getPayNo());
    			aPrpCplanSchema.setPayReason(aPrpCPplanSchema.getPayReason());
    			aPrpCplanSchema.setPlanDate(aPrpCPplanSchema.getPlanDate());
    			aPrpCplanSchema.setCurrency(aPrpCPplanSchema.getCurrency());
    			aPrpCplanSchema.setPlanFee(aPrpCPplanSchema.getPlanFee());
    			aPrpCplanSchema.setPlanRate(aPrpCPplanSchema.getPlanRate());
    			aPrpCplanSchema.setDelinquentFee(aPrpCPplanSchema.getDelinquentFee());
    			aPrpCplanSchema.setFlag(aPrpCPplanSchema.getFlag());
    			aPrpCplanSchema.setPlanStartDate(aPrpCPplanSchema.getPlanStartDate());
    			aPrpCplanSchema.setNoTaxPremium(aPrpCPplanSchema.getNoTaxPremium());
    			aPrpCplanSchema.setTaxFee(aPrpCPplanSchema.getTaxFee());
    			getBlPrpCplanCoins().setArr(aPrpCplanSchema);
    		}
    }
    
    private void generatePrpCshipDriver(BLCPolicy mBLCPolicy)throws UserException,Exception
    {
    	int i = 0;
		PrpCPshipDriverSchema aPrpCPshipDriverSchema = null;
		PrpCshipDriverSchema aPrpCshipDriverSchema = null;
		for (i = 0; i < mBLCPolicy.getBLPrpCPshipDriver().getSize(); i++ )
		{
			aPrpCPshipDriverSchema = mBLCPolicy.getBLPrpCPshipDriver().getArr(i);
			aPrpCshipDriverSchema = new PrpCshipDriverSchema();
			aPrpCshipDriverSchema.setPolicyNo(aPrpCPshipDriverSchema.getPolicyNo());
			aPrpCshipDriverSchema.setRiskCode(aPrpCPshipDriverSchema.getRiskCode());
			aPrpCshipDriverSchema.setItemNo(aPrpCPshipDriverSchema.getItemNo());
			aPrpCshipDriverSchema.setSerialNo(aPrpCPshipDriverSchema.getSerialNo());
			aPrpCshipDriverSchema.setDriverName(aPrpCPshipDriverSchema.getDriverName());
			aPrpCshipDriverSchema.setDriverSex(aPrpCPshipDriverSchema.getDriverSex());
			aPrpCshipDriverSchema.setDriverTypeCode(aPrpCPshipDriverSchema.getDriverTypeCode());
			aPrpCshipDriverSchema.setBirthday(aPrpCPshipDriverSchema.getBirthday());
			aPrpCshipDriverSchema.setDriverGrade(aPrpCPshipDriverSchema.getDriverGrade());
			aPrpCshipDriverSchema.setDriverSeaRoute(aPrpCPshipDriverSchema.getDriverSeaRoute());
			aPrpCshipDriverSchema.setDrivingLicenseNo(aPrpCPshipDriverSchema.getDrivingLicenseNo());
			aPrpCshipDriverSchema.setReceiveLicenseDate(aPrpCPshipDriverSchema.getReceiveLicenseDate());
			aPrpCshipDriverSchema.setDrivingShipType(aPrpCPshipDriverSchema.getDrivingShipType());
			aPrpCshipDriverSchema.setDrivingYear(aPrpCPshipDriverSchema.getDrivingYear());
			aPrpCshipDriverSchema.setChangelessFlag(aPrpCPshipDriverSchema.getChangelessFlag());
			aPrpCshipDriverSchema.setFlag(aPrpCPshipDriverSchema.getFlag());
			aPrpCshipDriverSchema.setFlag(aPrpCPshipDriverSchema.getFlag());
			aPrpCshipDriverSchema.setQuantity(aPrpCPshipDriverSchema.getQuantity());
			aPrpCshipDriverSchema.setSeniorDriverOrigin(aPrpCPshipDriverSchema.getSeniorDriverOrigin());
			aPrpCshipDriverSchema.setMinorDriverOrigin(aPrpCPshipDriverSchema.getMinorDriverOrigin());
			getBLPrpCshipDriver().setArr(aPrpCshipDriverSchema);
		}
    } 
    
    
    private void generatePrpCmainCoeff(BLCPolicy mBLCPolicy)throws UserException,Exception
    {
    	int i = 0;
		PrpCPmainCoeffSchema aPrpCPmainCoeffSchema = null;
		PrpCmainCoeffSchema aPrpCmainCoeffSchema = null;
		for (i = 0; i < mBLCPolicy.getBLPrpCPmainCoeff().getSize(); i++ )
		{
			aPrpCPmainCoeffSchema = mBLCPolicy.getBLPrpCPmainCoeff().getArr(i);
			aPrpCmainCoeffSchema = new PrpCmainCoeffSchema();
			aPrpCmainCoeffSchema.setPolicyNo(aPrpCPmainCoeffSchema.getPolicyNo());
			aPrpCmainCoeffSchema.setRiskCode(aPrpCPmainCoeffSchema.getRiskCode());
			aPrpCmainCoeffSchema.setCoefficient1(aPrpCPmainCoeffSchema.getCoefficient1());
			aPrpCmainCoeffSchema.setCoefficient2(aPrpCPmainCoeffSchema.getCoefficient2());
			aPrpCmainCoeffSchema.setCoefficient3(aPrpCPmainCoeffSchema.getCoefficient3());
			aPrpCmainCoeffSchema.setCoefficient4(aPrpCPmainCoeffSchema.getCoefficient4());
			aPrpCmainCoeffSchema.setCoefficient5(aPrpCPmainCoeffSchema.getCoefficient5());
			aPrpCmainCoeffSchema.setCoefficient6(aPrpCPmainCoeffSchema.getCoefficient6());
			aPrpCmainCoeffSchema.setRemark(aPrpCPmainCoeffSchema.getRemark());
			aPrpCmainCoeffSchema.setFlag(aPrpCPmainCoeffSchema.getFlag());
			getBLPrpCmainCoeff().setArr(aPrpCmainCoeffSchema);
		}
    } 
    
    private void generatePrpCprofit(BLCPolicy mBLCPolicy)throws UserException,Exception
    {
    	int i = 0;
		PrpCPprofitSchema aPrpCPprofitSchema = null;
		PrpCprofitSchema aPrpCprofitSchema = null;
		for (i = 0; i < mBLCPolicy.getBLPrpCPprofit().getSize(); i++ )
		{
			aPrpCPprofitSchema = mBLCPolicy.getBLPrpCPprofit().getArr(i);
			aPrpCprofitSchema = new PrpCprofitSchema();
			aPrpCprofitSchema.setPolicyNo(aPrpCPprofitSchema.getPolicyNo());
			aPrpCprofitSchema.setRiskCode(aPrpCPprofitSchema.getRiskCode());
			aPrpCprofitSchema.setProfitType(aPrpCPprofitSchema.getProfitType());
			aPrpCprofitSchema.setItemKindNo(aPrpCPprofitSchema.getItemKindNo());
			aPrpCprofitSchema.setKindCode(aPrpCPprofitSchema.getKindCode());
			aPrpCprofitSchema.setCurrency(aPrpCPprofitSchema.getCurrency());
			aPrpCprofitSchema.setDiscount(aPrpCPprofitSchema.getDiscount());
			aPrpCprofitSchema.setTotalProfit(aPrpCPprofitSchema.getTotalProfit());
			aPrpCprofitSchema.setMinusFlag(aPrpCPprofitSchema.getMinusFlag());
			aPrpCprofitSchema.setHandlerCode(aPrpCPprofitSchema.getHandlerCode());
			aPrpCprofitSchema.setApproverCode(aPrpCPprofitSchema.getApproverCode());
			aPrpCprofitSchema.setOperatorCode(aPrpCPprofitSchema.getOperatorCode());
			aPrpCprofitSchema.setInputDate(aPrpCPprofitSchema.getInputDate());
			aPrpCprofitSchema.setFlag(aPrpCPprofitSchema.getFlag());
			getBLPrpCprofit().setArr(aPrpCprofitSchema);
		}
    }
    
    private void generatePrpCprofitDetail(BLCPolicy mBLCPolicy)throws UserException,Exception
    {
    	int i = 0;
		PrpCPprofitDetailSchema aPrpCPprofitDetailSchema = null;
		PrpCprofitDetailSchema aPrpCprofitDetailSchema = null;
		for (i = 0; i < mBLCPolicy.getBLPrpCPprofitDetail().getSize(); i++ )
		{
			aPrpCPprofitDetailSchema = mBLCPolicy.getBLPrpCPprofitDetail().getArr(i);
			aPrpCprofitDetailSchema = new PrpCprofitDetailSchema();
			aPrpCprofitDetailSchema.setPolicyNo(aPrpCPprofitDetailSchema.getPolicyNo());
			aPrpCprofitDetailSchema.setRiskCode(aPrpCPprofitDetailSchema.getRiskCode());
			aPrpCprofitDetailSchema.setProfitType(aPrpCPprofitDetailSchema.getProfitType());
			aPrpCprofitDetailSchema.setProfitPeriod(aPrpCPprofitDetailSchema.getProfitPeriod());
			aPrpCprofitDetailSchema.setItemKindNo(aPrpCPprofitDetailSchema.getItemKindNo());
			aPrpCprofitDetailSchema.setKindCode(aPrpCPprofitDetailSchema.getKindCode());
			aPrpCprofitDetailSchema.setKindName(aPrpCPprofitDetailSchema.getKindName());
			aPrpCprofitDetailSchema.setProfitCode(aPrpCPprofitDetailSchema.getProfitCode());
			aPrpCprofitDetailSchema.setProfitName(aPrpCPprofitDetailSchema.getProfitName());
			aPrpCprofitDetailSchema.setSerialNo(aPrpCPprofitDetailSchema.getSerialNo());
			aPrpCprofitDetailSchema.setCondition(aPrpCPprofitDetailSchema.getCondition());
			aPrpCprofitDetailSchema.setFieldValue(aPrpCPprofitDetailSchema.getFieldValue());
			aPrpCprofitDetailSchema.setProfitRate(aPrpCPprofitDetailSchema.getProfitRate());
			aPrpCprofitDetailSchema.setChooseFlag(aPrpCPprofitDetailSchema.getChooseFlag());
			aPrpCprofitDetailSchema.setFlag(aPrpCPprofitDetailSchema.getFlag());
			getBLPrpCprofitDetail().setArr(aPrpCprofitDetailSchema);
		}
    }
    
    private void generatePrpCration(BLCPolicy mBLCPolicy)throws UserException,Exception
    {
    	int i = 0;
		PrpCPrationSchema aPrpCPrationSchema = null;
		PrpCrationSchema aPrpCrationSchema = null;
		for (i = 0; i < mBLCPolicy.getBLPrpCPration().getSize(); i++ )
		{
			aPrpCPrationSchema = mBLCPolicy.getBLPrpCPration().getArr(i);
			aPrpCrationSchema = new PrpCrationSchema();
			aPrpCrationSchema.setPolicyNo(aPrpCPrationSchema.getPolicyNo());
			aPrpCrationSchema.setFamilyNo(aPrpCPrationSchema.getFamilyNo());
			aPrpCrationSchema.setFamilyName(aPrpCPrationSchema.getFamilyName());
			aPrpCrationSchema.setRationType(aPrpCPrationSchema.getRationType());
			aPrpCrationSchema.setCurrency(aPrpCPrationSchema.getCurrency());
			aPrpCrationSchema.setAmount(aPrpCPrationSchema.getAmount());
			aPrpCrationSchema.setInvest(aPrpCPrationSchema.getInvest());
			aPrpCrationSchema.setPremium(aPrpCPrationSchema.getPremium());
			getBLPrpCration().setArr(aPrpCrationSchema);
		}
    }
    
    private void generatePrpCrenewal(BLCPolicy mBLCPolicy)throws UserException,Exception
    {
    	int i = 0;
		PrpCPrenewalSchema aPrpCPrenewalSchema = null;
		PrpCrenewalSchema aPrpCrenewalSchema = null;
		for (i = 0; i < mBLCPolicy.getBLPrpCPrenewal().getSize(); i++ )
		{
			aPrpCPrenewalSchema = mBLCPolicy.getBLPrpCPrenewal().getArr(i);
			aPrpCrenewalSchema = new PrpCrenewalSchema();
			aPrpCrenewalSchema.setPolicyNo(aPrpCPrenewalSchema.getPolicyNo());
			aPrpCrenewalSchema.setOldPolicyNo(aPrpCPrenewalSchema.getOldPolicyNo());
			aPrpCrenewalSchema.setFlag(aPrpCPrenewalSchema.getFlag());
			getBLPrpCrenewal().setArr(aPrpCrenewalSchema);
		}
    }
    
    private void generatePrpCmainSub(BLCPolicy mBLCPolicy)throws UserException,Exception
    {
    	int i = 0;
		PrpCPmainSubSchema aPrpCPmainSubSchema = null;
		PrpCmainSubSchema aPrpCmainSubSchema = null;
		for (i = 0; i < mBLCPolicy.getBLPrpCPmainSub().getSize(); i++ )
		{
			aPrpCPmainSubSchema = mBLCPolicy.getBLPrpCPmainSub().getArr(i);
			aPrpCmainSubSchema = new PrpCmainSubSchema();
			aPrpCmainSubSchema.setPolicyNo(aPrpCPmainSubSchema.getPolicyNo());
			aPrpCmainSubSchema.setMainPolicyNo(aPrpCPmainSubSchema.getMainPolicyNo());
			aPrpCmainSubSchema.setEndorseNo(aPrpCPmainSubSchema.getEndorseNo());
			aPrpCmainSubSchema.setFlag(aPrpCPmainSubSchema.getFlag());
			getBLPrpCmainSub().setArr(aPrpCmainSubSchema);
		}
    }
    
    private void generatePrpCbatch(BLCPolicy mBLCPolicy)throws UserException,Exception
    {
    	int i = 0;
		PrpCPbatchSchema aPrpCPbatchSchema = null;
		PrpCbatchSchema aPrpCbatchSchema = null;
		for (i = 0; i < mBLCPolicy.getBLPrpCPbatch().getSize(); i++ )
		{
			aPrpCPbatchSchema = mBLCPolicy.getBLPrpCPbatch().getArr(i);
			aPrpCbatchSchema = new PrpCbatchSchema();
			aPrpCbatchSchema.setPolicyNo(aPrpCPbatchSchema.getPolicyNo());
			aPrpCbatchSchema.setRiskCode(aPrpCPbatchSchema.getRiskCode());
			aPrpCbatchSchema.setSerialNo(aPrpCPbatchSchema.getSerialNo());
			aPrpCbatchSchema.setVisaCode(aPrpCPbatchSchema.getVisaCode());
			aPrpCbatchSchema.setBillStartNo(aPrpCPbatchSchema.getBillStartNo());
			aPrpCbatchSchema.setBillEndNo(aPrpCPbatchSchema.getBillEndNo());
			aPrpCbatchSchema.setBillCount(aPrpCPbatchSchema.getBillCount());
			aPrpCbatchSchema.setVisaStatus(aPrpCPbatchSchema.getVisaStatus());
			aPrpCbatchSchema.setCurrency(aPrpCPbatchSchema.getCurrency());
			aPrpCbatchSchema.setSumAmount(aPrpCPbatchSchema.getSumAmount());
			aPrpCbatchSchema.setSumPremium(aPrpCPbatchSchema.getSumPremium());
			aPrpCbatchSchema.setFlag(aPrpCPbatchSchema.getFlag());
			getBLPrpCbatch().setArr(aPrpCbatchSchema);
		}
    }
}
