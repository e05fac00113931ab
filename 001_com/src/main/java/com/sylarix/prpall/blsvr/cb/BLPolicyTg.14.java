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

public class BLPolicyTg implements Cloneable {


    /** 生成 prpCname 表数据 */
    private void generatePrpCname(BLCPolicy blCPolicy) throws UserException,Exception{
        int i = 0;
        PrpCPnameSchema  prpCPnameSchema = null;
        PrpCnameSchema prpCnameSchema = null;
        for(i = 0 ; i < blCPolicy.getBLPrpCPname().getSize() ; i++ ){
            prpCPnameSchema = blCPolicy.getBLPrpCPname().getArr(i);
            prpCnameSchema = new PrpCnameSchema();
            prpCnameSchema.setPolicyNo(prpCPnameSchema.getPolicyNo());
            prpCnameSchema.setRiskCode(prpCPnameSchema.getRiskCode());
            prpCnameSchema.setSerialNo(prpCPnameSchema.getSerialNo());
            prpCnameSchema.setEmployeeCode(prpCPnameSchema.getEmployeeCode());
            prpCnameSchema.setEmployeeName(prpCPnameSchema.getEmployeeName());
            prpCnameSchema.setSex(prpCPnameSchema.getSex());
            prpCnameSchema.setAge(prpCPnameSchema.getAge());
            prpCnameSchema.setHealth(prpCPnameSchema.getHealth());
            prpCnameSchema.setKindCode(prpCPnameSchema.getKindCode());
            prpCnameSchema.setKindName(prpCPnameSchema.getKindName());
            prpCnameSchema.setItemCode(prpCPnameSchema.getItemCode());
            prpCnameSchema.setItemDetailName(prpCPnameSchema.getItemDetailName());
            prpCnameSchema.setJobCode(prpCPnameSchema.getJobCode());
            prpCnameSchema.setJobName(prpCPnameSchema.getJobName());
            prpCnameSchema.setIdentifyNumber(prpCPnameSchema.getIdentifyNumber());
            prpCnameSchema.setJobUnit(prpCPnameSchema.getJobUnit());
            prpCnameSchema.setCurrency(prpCPnameSchema.getCurrency());
            prpCnameSchema.setMonthWage(prpCPnameSchema.getMonthWage());
            prpCnameSchema.setCurrency1(prpCPnameSchema.getCurrency1());
            prpCnameSchema.setSumLimit(prpCPnameSchema.getSumLimit());
            prpCnameSchema.setStartDate(prpCPnameSchema.getStartDate());
            prpCnameSchema.setStartHour(prpCPnameSchema.getStartHour());
            prpCnameSchema.setEndDate(prpCPnameSchema.getEndDate());
            prpCnameSchema.setEndHour(prpCPnameSchema.getEndHour());
            prpCnameSchema.setFlag(prpCPnameSchema.getFlag());
            getBLPrpCname().setArr(prpCnameSchema);
        }
    }

    /** 生成 prpCplan 表数据 */
    private void generatePrpCplan(BLCPolicy blCPolicy) throws UserException,Exception{
        int i = 0;
        PrpCPplanSchema  prpCPplanSchema = null;
        PrpCplanSchema prpCplanSchema = null;
        for(i = 0 ; i < blCPolicy.getBLPrpCPplan().getSize() ; i++ ){
            prpCPplanSchema = blCPolicy.getBLPrpCPplan().getArr(i);
            prpCplanSchema = new PrpCplanSchema();
            prpCplanSchema.setPolicyNo(prpCPplanSchema.getPolicyNo());
            prpCplanSchema.setEndorseNo(prpCPplanSchema.getEndorseNo());
            prpCplanSchema.setSerialNo(prpCPplanSchema.getSerialNo());
            prpCplanSchema.setPayNo(prpCPplanSchema.getPayNo());
            prpCplanSchema.setPayReason(prpCPplanSchema.getPayReason());
            prpCplanSchema.setPlanDate(prpCPplanSchema.getPlanDate());
            prpCplanSchema.setCurrency(prpCPplanSchema.getCurrency());
            prpCplanSchema.setPlanFee(prpCPplanSchema.getPlanFee());
            prpCplanSchema.setPlanRate(prpCPplanSchema.getPlanRate());
            prpCplanSchema.setDelinquentFee(prpCPplanSchema.getDelinquentFee());
            prpCplanSchema.setFlag(prpCPplanSchema.getFlag());
            prpCplanSchema.setPlanStartDate(prpCPplanSchema.getPlanStartDate());
            prpCplanSchema.setNoTaxPremium(prpCPplanSchema.getNoTaxPremium());
            prpCplanSchema.setTaxFee(prpCPplanSchema.getTaxFee());
            getBLPrpCplan().setArr(prpCplanSchema);
        }
    }

    /** 生成 PrpCplanCoins 表数据 */
    private void generatePrpCplanCoins(BLCPolicy blCPolicy) throws UserException,Exception{
        int i = 0;
        PrpCPplanCoinsSchema  prpCPplanSchema = null;
        PrpCplanCoinsSchema prpCplanSchema = null;
        for(i = 0 ; i < blCPolicy.getBLPrpCPplanCoins().getSize() ; i++ ){
            prpCPplanSchema = blCPolicy.getBLPrpCPplanCoins().getArr(i);
            prpCplanSchema = new PrpCplanCoinsSchema();
            prpCplanSchema.setPolicyNo(prpCPplanSchema.getPolicyNo());
            prpCplanSchema.setEndorseNo(prpCPplanSchema.getEndorseNo());
            prpCplanSchema.setCoinsCode(prpCPplanSchema.getCoinsCode());
            prpCplanSchema.setSerialNo(prpCPplanSchema.getSerialNo());
            prpCplanSchema.setPayNo(prpCPplanSchema.getPayNo());
            prpCplanSchema.setPayReason(prpCPplanSchema.getPayReason());
            prpCplanSchema.setPlanDate(prpCPplanSchema.getPlanDate());
            prpCplanSchema.setCurrency(prpCPplanSchema.getCurrency());
            prpCplanSchema.setPlanFee(prpCPplanSchema.getPlanFee());
            prpCplanSchema.setPlanRate(prpCPplanSchema.getPlanRate());
            prpCplanSchema.setDelinquentFee(prpCPplanSchema.getDelinquentFee());
            prpCplanSchema.setFlag(prpCPplanSchema.getFlag());
            prpCplanSchema.setPlanStartDate(prpCPplanSchema.getPlanStartDate());
            prpCplanSchema.setNoTaxPremium(prpCPplanSchema.getNoTaxPremium());
            prpCplanSchema.setTaxFee(prpCPplanSchema.getTaxFee());
            getBlPrpCplanCoins().setArr(prpCplanSchema);
        }
    }

    /** 生成 PrpCshipDriver 表数据 */
    private void generatePrpCshipDriver(BLCPolicy blCPolicy) throws UserException,Exception{
        int i = 0;
        PrpCPshipDriverSchema  prpCPshipDriverSchema = null;
        PrpCshipDriverSchema prpCshipDriverSchema = null;
        for(i = 0 ; i < blCPolicy.getBLPrpCPshipDriver().getSize() ; i++ ){
            prpCPshipDriverSchema = blCPolicy.getBLPrpCPshipDriver().getArr(i);
            prpCshipDriverSchema = new PrpCshipDriverSchema();
            prpCshipDriverSchema.setPolicyNo(prpCPshipDriverSchema.getPolicyNo());
            prpCshipDriverSchema.setRiskCode(prpCPshipDriverSchema.getRiskCode());
            prpCshipDriverSchema.setItemNo(prpCPshipDriverSchema.getItemNo());
            prpCshipDriverSchema.setSerialNo(prpCPshipDriverSchema.getSerialNo());
            prpCshipDriverSchema.setDriverName(prpCPshipDriverSchema.getDriverName());
            prpCshipDriverSchema.setDriverSex(prpCPshipDriverSchema.getDriverSex());
            prpCshipDriverSchema.setDriverTypeCode(prpCPshipDriverSchema.getDriverTypeCode());
            prpCshipDriverSchema.setBirthday(prpCPshipDriverSchema.getBirthday());
            prpCshipDriverSchema.setDriverGrade(prpCPshipDriverSchema.getDriverGrade());
            prpCshipDriverSchema.setDriverSeaRoute(prpCPshipDriverSchema.getDriverSeaRoute());
            prpCshipDriverSchema.setDrivingLicenseNo(prpCPshipDriverSchema.getDrivingLicenseNo());
            prpCshipDriverSchema.setReceiveLicenseDate(prpCPshipDriverSchema.getReceiveLicenseDate());
            prpCshipDriverSchema.setDrivingShipType(prpCPshipDriverSchema.getDrivingShipType());
            prpCshipDriverSchema.setDrivingYear(prpCPshipDriverSchema.getDrivingYear());
            prpCshipDriverSchema.setChangelessFlag(prpCPshipDriverSchema.getChangelessFlag());
            prpCshipDriverSchema.setFlag(prpCPshipDriverSchema.getFlag());
            prpCshipDriverSchema.setFlag(prpCPshipDriverSchema.getFlag());
            prpCshipDriverSchema.setQuantity(prpCPshipDriverSchema.getQuantity());
            prpCshipDriverSchema.setSeniorDriverOrigin(prpCPshipDriverSchema.getSeniorDriverOrigin());
            prpCshipDriverSchema.setMinorDriverOrigin(prpCPshipDriverSchema.getMinorDriverOrigin());
            getBLPrpCshipDriver().setArr(prpCshipDriverSchema);
        }
    }

    /** 生成 PrpCmainCoeff 表数据 */
    private void generatePrpCmainCoeff(BLCPolicy blCPolicy) throws UserException,Exception{
        int i = 0;
        PrpCPmainCoeffSchema  prpCPmainCoeffSchema = null;
        PrpCmainCoeffSchema prpCmainCoeffSchema = null;
        for(i = 0 ; i < blCPolicy.getBLPrpCPmainCoeff().getSize() ; i++ ){
            prpCPmainCoeffSchema = blCPolicy.getBLPrpCPmainCoeff().getArr(i);
            prpCmainCoeffSchema = new PrpCmainCoeffSchema();
            prpCmainCoeffSchema.setPolicyNo(prpCPmainCoeffSchema.getPolicyNo());
            prpCmainCoeffSchema.setRiskCode(prpCPmainCoeffSchema.getRiskCode());
            prpCmainCoeffSchema.setCoefficient1(prpCPmainCoeffSchema.getCoefficient1());
            prpCmainCoeffSchema.setCoefficient2(prpCPmainCoeffSchema.getCoefficient2());
            prpCmainCoeffSchema.setCoefficient3(prpCPmainCoeffSchema.getCoefficient3());
            prpCmainCoeffSchema.setCoefficient4(prpCPmainCoeffSchema.getCoefficient4());
            prpCmainCoeffSchema.setCoefficient5(prpCPmainCoeffSchema.getCoefficient5());
            prpCmainCoeffSchema.setCoefficient6(prpCPmainCoeffSchema.getCoefficient6());
            prpCmainCoeffSchema.setRemark(prpCPmainCoeffSchema.getRemark());
            prpCmainCoeffSchema.setFlag(prpCPmainCoeffSchema.getFlag());
            getBLPrpCmainCoeff().setArr(prpCmainCoeffSchema);
        }
    }

    /** 生成 PrpCprofit 表数据 */
    private void generatePrpCprofit(BLCPolicy blCPolicy) throws UserException,Exception{
        int i = 0;
        PrpCPprofitSchema  prpCPprofitSchema = null;
        PrpCprofitSchema prpCprofitSchema = null;
        for(i = 0 ; i < blCPolicy.getBLPrpCPprofit().getSize() ; i++ ){
            prpCPprofitSchema = blCPolicy.getBLPrpCPprofit().getArr(i);
            prpCprofitSchema = new PrpCprofitSchema();
            prpCprofitSchema.setPolicyNo(prpCPprofitSchema.getPolicyNo());
            prpCprofitSchema.setRiskCode(prpCPprofitSchema.getRiskCode());
            prpCprofitSchema.setProfitType(prpCPprofitSchema.getProfitType());
            prpCprofitSchema.setItemKindNo(prpCPprofitSchema.getItemKindNo());
            prpCprofitSchema.setKindCode(prpCPprofitSchema.getKindCode());
            prpCprofitSchema.setCurrency(prpCPprofitSchema.getCurrency());
            prpCprofitSchema.setDiscount(prpCPprofitSchema.getDiscount());
            prpCprofitSchema.setTotalProfit(prpCPprofitSchema.getTotalProfit());
            prpCprofitSchema.setMinusFlag(prpCPprofitSchema.getMinusFlag());
            prpCprofitSchema.setHandlerCode(prpCPprofitSchema.getHandlerCode());
            prpCprofitSchema.setApproverCode(prpCPprofitSchema.getApproverCode());
            prpCprofitSchema.setOperatorCode(prpCPprofitSchema.getOperatorCode());
            prpCprofitSchema.setInputDate(prpCPprofitSchema.getInputDate());
            prpCprofitSchema.setFlag(prpCPprofitSchema.getFlag());
            getBLPrpCprofit().setArr(prpCprofitSchema);
        }
    }

    /** 生成 PrpCprofitDetail 表数据 */
    private void generatePrpCprofitDetail(BLCPolicy blCPolicy) throws UserException,Exception{
        int i = 0;
        PrpCPprofitDetailSchema  prpCPprofitDetailSchema = null;
        PrpCprofitDetailSchema prpCprofitDetailSchema = null;
        for(i = 0 ; i < blCPolicy.getBLPrpCPprofitDetail().getSize() ; i++ ){
            prpCPprofitDetailSchema = blCPolicy.getBLPrpCPprofitDetail().getArr(i);
            prpCprofitDetailSchema = new PrpCprofitDetailSchema();
            prpCprofitDetailSchema.setPolicyNo(prpCPprofitDetailSchema.getPolicyNo());
            prpCprofitDetailSchema.setRiskCode(prpCPprofitDetailSchema.getRiskCode());
            prpCprofitDetailSchema.setProfitType(prpCPprofitDetailSchema.getProfitType());
            prpCprofitDetailSchema.setProfitPeriod(prpCPprofitDetailSchema.getProfitPeriod());
            prpCprofitDetailSchema.setItemKindNo(prpCPprofitDetailSchema.getItemKindNo());
            prpCprofitDetailSchema.setKindCode(prpCPprofitDetailSchema.getKindCode());
            prpCprofitDetailSchema.setKindName(prpCPprofitDetailSchema.getKindName());
            prpCprofitDetailSchema.setProfitCode(prpCPprofitDetailSchema.getProfitCode());
            prpCprofitDetailSchema.setProfitName(prpCPprofitDetailSchema.getProfitName());
            prpCprofitDetailSchema.setSerialNo(prpCPprofitDetailSchema.getSerialNo());
            prpCprofitDetailSchema.setCondition(prpCPprofitDetailSchema.getCondition());
            prpCprofitDetailSchema.setFieldValue(prpCPprofitDetailSchema.getFieldValue());
            prpCprofitDetailSchema.setProfitRate(prpCPprofitDetailSchema.getProfitRate());
            prpCprofitDetailSchema.setChooseFlag(prpCPprofitDetailSchema.getChooseFlag());
            prpCprofitDetailSchema.setFlag(prpCPprofitDetailSchema.getFlag());
            getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
        }
    }

    /** 生成 PrpCration 表数据 */
    private void generatePrpCration(BLCPolicy blCPolicy) throws UserException,Exception{
        int i = 0;
        PrpCPrationSchema  prpCPrationSchema = null;
        PrpCrationSchema prpCrationSchema = null;
        for(i = 0 ; i < blCPolicy.getBLPrpCPration().getSize() ; i++ ){
            prpCPrationSchema = blCPolicy.getBLPrpCPration().getArr(i);
            prpCrationSchema = new PrpCrationSchema();
            prpCrationSchema.setPolicyNo(prpCPrationSchema.getPolicyNo());
            prpCrationSchema.setFamilyNo(prpCPrationSchema.getFamilyNo());
            prpCrationSchema.setFamilyName(prpCPrationSchema.getFamilyName());
            prpCrationSchema.setRationType(prpCPrationSchema.getRationType());
            prpCrationSchema.setCurrency(prpCPrationSchema.getCurrency());
            prpCrationSchema.setAmount(prpCPrationSchema.getAmount());
            prpCrationSchema.setInvest(prpCPrationSchema.getInvest());
            prpCrationSchema.setPremium(prpCPrationSchema.getPremium());
            getBLPrpCration().setArr(prpCrationSchema);
        }
    }

    /**生成PrpCrenewal表的信息*/
    private  void  generatePrpCrenewal(BLCPolicy blcPolicy)throws UserException,Exception{
        int i=0;
        PrpCPrenewalSchema prpCPrenewalSchema =null;
        PrpCrenewalSchema  prpCrenewalSchema =null;
        for(i=0;i<blcPolicy.getBLPrpCPrenewal().getSize();i++){
            prpCPrenewalSchema=blcPolicy.getBLPrpCPrenewal().getArr(i);
            prpCrenewalSchema=new PrpCrenewalSchema();
            prpCrenewalSchema.setPolicyNo(prpCPrenewalSchema.getPolicyNo());
            prpCrenewalSchema.setOldPolicyNo(prpCPrenewalSchema.getOldPolicyNo());
            prpCrenewalSchema.setFlag(prpCPrenewalSchema.getFlag());
            getBLPrpCrenewal().setArr(prpCrenewalSchema);
            
        }
    }
    
    /**
     * 生成PrpCmainSub表数据
     */
    private void generatePrpCmainSub(BLCPolicy blcPolicy)
            throws UserException, Exception {
        int i = 0;
        PrpCPmainSubSchema prpCPmainSubSchema = null;
        PrpCmainSubSchema prpCmainSubSchema = null;
        for (i = 0; i < blcPolicy.getBLPrpCPmainSub().getSize(); i++) {
            prpCPmainSubSchema = blcPolicy.getBLPrpCPmainSub().getArr(i);
            prpCmainSubSchema = new PrpCmainSubSchema();
            prpCmainSubSchema.setPolicyNo(prpCPmainSubSchema.getPolicyNo());
            prpCmainSubSchema.setMainPolicyNo(prpCPmainSubSchema.getMainPolicyNo());
            prpCmainSubSchema.setEndorseNo(prpCPmainSubSchema.getEndorseNo());
            prpCmainSubSchema.setFlag(prpCPmainSubSchema.getFlag());
            getBLPrpCmainSub().setArr(prpCmainSubSchema);
        }
    }

    /**
     * 生成PrpCbatch表数据
     */
    private void generatePrpCbatch(BLCPolicy blcPolicy)
            throws UserException, Exception {
        int i = 0;
        PrpCPbatchSchema prpCPbatchSchema = null;
        PrpCbatchSchema prpCbatchSchema = null;
        for (i = 0; i < blcPolicy.getBLPrpCPbatch().getSize(); i++) {
            prpCPbatchSchema = blcPolicy.getBLPrpCPbatch().getArr(i);
            prpCbatchSchema = new PrpCbatchSchema();
            prpCbatchSchema.setPolicyNo(prpCPbatchSchema.getPolicyNo());
            prpCbatchSchema.setRiskCode(prpCPbatchSchema.getRiskCode());
            prpCbatchSchema.setSerialNo(prpCPbatchSchema.getSerialNo());
            prpCbatchSchema.setVisaCode(prpCPbatchSchema.getVisaCode());
            prpCbatchSchema.setBillStartNo(prpCPbatchSchema.getBillStartNo());
            prpCbatchSchema.setBillEndNo(prpCPbatchSchema.getBillEndNo());
            prpCbatchSchema.setBillCount(prpCPbatchSchema.getBillCount());
            prpCbatchSchema.setVisaStatus(prpCPbatchSchema.getVisaStatus());
            prpCbatchSchema.setCurrency(prpCPbatchSchema.getCurrency());
            prpCbatchSchema.setSumAmount(prpCPbatchSchema.getSumAmount());
            prpCbatchSchema.setSumPremium(prpCPbatchSchema.getSumPremium());
            prpCbatchSchema.setFlag(prpCPbatchSchema.getFlag());
            getBLPrpCbatch().setArr(prpCbatchSchema);
        }
    }
}
