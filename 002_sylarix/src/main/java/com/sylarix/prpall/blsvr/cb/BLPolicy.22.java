package com.sylarix.prpall.blsvr.cb;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.schema.PrpCHandlerSchema;
import com.sylarix.prpall.schema.PrpCPmainSchema;
import com.sylarix.prpall.schema.PrpCitemCreditSchema;
import com.sylarix.prpall.schema.PrpCmainCargoSubSchema;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpCrationSchema;
import com.sylarix.prpall.schema.PrpCreinsReceiveSchema;
import com.sylarix.prpall.schema.PrpCrenewalSchema;
import com.sylarix.prpall.schema.PrpCriskProfitSchema;
import com.sylarix.prpall.schema.PrpCshipDriverSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.prpall.schema.PrpRhandlerSchema;
import com.sylarix.prpall.schema.PrpRitemCreditSchema;
import com.sylarix.prpall.schema.PrpRmainCargoSubSchema;
import com.sylarix.prpall.schema.PrpRprofitDetailSchema;
import com.sylarix.prpall.schema.PrpRrationSchema;
import com.sylarix.prpall.schema.PrpRreinsReceiveSchema;
import com.sylarix.prpall.schema.PrpRrenewalSchema;
import com.sylarix.prpall.schema.PrpRriskProfitSchema;
import com.sylarix.prpall.schema.PrpRshipDriverSchema;
import com.sylarix.prpall.schema.PrpallPolicySchema;
import com.sylarix.utility.error.UserException;

public class BLPolicy implements Cloneable {

    private void generatePrpCprofitDetail(BLRenewal blRenewal, String policyNo) throws UserException, Exception
    {
        int i=0;
        PrpRprofitDetailSchema prpRprofitDetailSchema=null;
        PrpCprofitDetailSchema prpCprofitDetailSchema=null;
        for(i=0;i<blRenewal.getBlPrpRprofitDetail().getSize();i++)
        {
            prpRprofitDetailSchema=blRenewal.getBlPrpRprofitDetail().getArr(i);
            prpCprofitDetailSchema=new  PrpCprofitDetailSchema();

            prpCprofitDetailSchema.setPolicyNo(policyNo);
            prpCprofitDetailSchema.setRiskCode(prpRprofitDetailSchema.getRiskCode());
            prpCprofitDetailSchema.setProfitType(prpRprofitDetailSchema.getProfitType());
            prpCprofitDetailSchema.setProfitPeriod(prpRprofitDetailSchema.getProfitPeriod());
            prpCprofitDetailSchema.setItemKindNo(prpRprofitDetailSchema.getItemKindNo());
            prpCprofitDetailSchema.setKindCode(prpRprofitDetailSchema.getKindCode());
            prpCprofitDetailSchema.setKindName(prpRprofitDetailSchema.getKindName());
            prpCprofitDetailSchema.setProfitCode(prpRprofitDetailSchema.getProfitCode());
            prpCprofitDetailSchema.setProfitName(prpRprofitDetailSchema.getProfitName());
            prpCprofitDetailSchema.setSerialNo(prpRprofitDetailSchema.getSerialNo());
            prpCprofitDetailSchema.setCondition(prpRprofitDetailSchema.getCondition());
            prpCprofitDetailSchema.setFieldValue(prpRprofitDetailSchema.getFieldValue());
            prpCprofitDetailSchema.setProfitRate(prpRprofitDetailSchema.getProfitRate());
            prpCprofitDetailSchema.setChooseFlag(prpRprofitDetailSchema.getChooseFlag());
            prpCprofitDetailSchema.setFlag(prpRprofitDetailSchema.getFlag());
            prpCprofitDetailSchema.setConditionCode(prpRprofitDetailSchema.getConditionCode());
            this.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
        }

    }
    private void generatePrpCration(BLRenewal blRenewal, String policyNo) throws UserException, Exception
    {
        int i=0;
        PrpRrationSchema prpRrationSchema=null;
        PrpCrationSchema prpCrationSchema=null;
        for(i=0;i<blRenewal.getBlPrpRration().getSize();i++)
        {
            prpRrationSchema=blRenewal.getBlPrpRration().getArr(i);
            prpCrationSchema=new PrpCrationSchema();

            prpCrationSchema.setPolicyNo(policyNo);
            prpCrationSchema.setFamilyNo(prpRrationSchema.getFamilyNo());
            prpCrationSchema.setFamilyName(prpRrationSchema.getFamilyName());
            prpCrationSchema.setRationType(prpRrationSchema.getRationType());
            prpCrationSchema.setCurrency(prpRrationSchema.getCurrency());
            prpCrationSchema.setAmount(prpRrationSchema.getAmount());
            prpCrationSchema.setInvest(prpRrationSchema.getInvest());
            prpCrationSchema.setPremium(prpRrationSchema.getPremium());
            this.getBLPrpCration().setArr(prpCrationSchema);
        }

    }
    private void generatePrpCrenewal(BLRenewal blRenewal, String policyNo) throws UserException, Exception
    {
        int i=0;
        PrpRrenewalSchema prpRrenewalSchema=null;
        PrpCrenewalSchema prpCrenewalSchema=null;
        for(i=0;i<blRenewal.getBlPrpRrenewal().getSize();i++)
        {
            prpRrenewalSchema=blRenewal.getBlPrpRrenewal().getArr(i);
            prpCrenewalSchema=new PrpCrenewalSchema();

            prpCrenewalSchema.setPolicyNo(policyNo);
            prpCrenewalSchema.setOldPolicyNo(prpRrenewalSchema.getOldPolicyNo());
            prpCrenewalSchema.setFlag(prpRrenewalSchema.getFlag());
            this.getBLPrpCrenewal().setArr(prpCrenewalSchema);
        }

    }
    private void generatePrpCshipDriver(BLRenewal blRenewal, String policyNo) throws UserException, Exception
    {
        int i=0;
        PrpRshipDriverSchema prpRshipDriverSchema=null;
        PrpCshipDriverSchema prpCshipDriverSchema=null;
        for(i=0;i<blRenewal.getBlPrpRshipDriver().getSize();i++)
        {
            prpRshipDriverSchema=blRenewal.getBlPrpRshipDriver().getArr(i);
            prpCshipDriverSchema=new PrpCshipDriverSchema();

            prpCshipDriverSchema.setPolicyNo(policyNo);
            prpCshipDriverSchema.setRiskCode(prpRshipDriverSchema.getRiskCode());
            prpCshipDriverSchema.setItemNo(prpRshipDriverSchema.getItemNo());
            prpCshipDriverSchema.setSerialNo(prpRshipDriverSchema.getSerialNo());
            prpCshipDriverSchema.setDriverName(prpRshipDriverSchema.getDriverName());
            prpCshipDriverSchema.setDriverSex(prpRshipDriverSchema.getDriverSex());
            prpCshipDriverSchema.setDriverTypeCode(prpRshipDriverSchema.getDriverTypeCode());
            prpCshipDriverSchema.setBirthday(prpRshipDriverSchema.getBirthday());
            prpCshipDriverSchema.setDriverGrade(prpRshipDriverSchema.getDriverGrade());
            prpCshipDriverSchema.setDriverSeaRoute(prpRshipDriverSchema.getDriverSeaRoute());
            prpCshipDriverSchema.setDrivingLicenseNo(prpRshipDriverSchema.getDrivingLicenseNo());
            prpCshipDriverSchema.setReceiveLicenseDate(prpRshipDriverSchema.getReceiveLicenseDate());
            prpCshipDriverSchema.setDrivingShipType(prpRshipDriverSchema.getDrivingShipType());
            prpCshipDriverSchema.setDrivingYear(prpRshipDriverSchema.getDrivingYear());
            prpCshipDriverSchema.setChangelessFlag(prpRshipDriverSchema.getChangelessFlag());
            prpCshipDriverSchema.setFlag(prpRshipDriverSchema.getFlag());
            prpCshipDriverSchema.setFlag(prpRshipDriverSchema.getFlag());
            prpCshipDriverSchema.setQuantity(prpRshipDriverSchema.getQuantity());
            prpCshipDriverSchema.setSeniorDriverOrigin(prpRshipDriverSchema.getSeniorDriverOrigin());
            prpCshipDriverSchema.setMinorDriverOrigin(prpRshipDriverSchema.getMinorDriverOrigin());
            this.getBLPrpCshipDriver().setArr(prpCshipDriverSchema);
        }

    }
    private void generatePrpCreinsReceive(BLRenewal blRenewal, String policyNo) throws UserException, Exception
    {
        int i=0;
        PrpRreinsReceiveSchema prpRreinsReceiveSchema=null;
        PrpCreinsReceiveSchema prpCreinsReceiveSchema=null;
        for(i=0;i<blRenewal.getBlPrpRreinsReceive().getSize();i++)
        {
            prpRreinsReceiveSchema=blRenewal.getBlPrpRreinsReceive().getArr(i);
            prpCreinsReceiveSchema=new PrpCreinsReceiveSchema();

            prpCreinsReceiveSchema.setPolicyNo(policyNo);
            prpCreinsReceiveSchema.setRiskCode(prpRreinsReceiveSchema.getRiskCode());
            prpCreinsReceiveSchema.setSerialNo(prpRreinsReceiveSchema.getSerialNo());
            prpCreinsReceiveSchema.setReinsCode(prpRreinsReceiveSchema.getReinsCode());
            prpCreinsReceiveSchema.setReinsName(prpRreinsReceiveSchema.getReinsName());
            prpCreinsReceiveSchema.setFinalReinsCode(prpRreinsReceiveSchema.getFinalReinsCode());
            prpCreinsReceiveSchema.setFinalReinsName(prpRreinsReceiveSchema.getFinalReinsName());
            prpCreinsReceiveSchema.setPayCode(prpRreinsReceiveSchema.getPayCode());
            prpCreinsReceiveSchema.setPayName(prpRreinsReceiveSchema.getPayName());
            prpCreinsReceiveSchema.setShareRate(prpRreinsReceiveSchema.getShareRate());
            prpCreinsReceiveSchema.setCommRate(prpRreinsReceiveSchema.getCommRate());
            prpCreinsReceiveSchema.setTaxRate(prpRreinsReceiveSchema.getTaxRate());
            prpCreinsReceiveSchema.setOthRate(prpRreinsReceiveSchema.getOthRate());
            prpCreinsReceiveSchema.setFlag(prpRreinsReceiveSchema.getFlag());
            this.getBLPrpCreinsReceive().setArr(prpCreinsReceiveSchema);
        }

    }
    private void generatePrpCriskProfit(BLRenewal blRenewal, String policyNo) throws UserException, Exception
    {
        int i=0;
        PrpRriskProfitSchema prpRriskProfitSchema=null;
        PrpCriskProfitSchema prpCriskProfitSchema=null;
        for(i=0;i<blRenewal.getBlPrpRriskProfit().getSize();i++)
        {
            prpRriskProfitSchema=blRenewal.getBlPrpRriskProfit().getArr(i);
            prpCriskProfitSchema=new PrpCriskProfitSchema();

            prpCriskProfitSchema.setAmount(prpRriskProfitSchema.getAmount());
            prpCriskProfitSchema.setCurrency(prpRriskProfitSchema.getCurrency());
            prpCriskProfitSchema.setFlag(prpRriskProfitSchema.getFlag());
            prpCriskProfitSchema.setGrade(prpRriskProfitSchema.getGrade());
            prpCriskProfitSchema.setGradeDesc(prpRriskProfitSchema.getGradeDESC());
            prpCriskProfitSchema.setItemCode(prpRriskProfitSchema.getItemCode());
            prpCriskProfitSchema.setKindCode(prpRriskProfitSchema.getKindCode());
            prpCriskProfitSchema.setPolicyNo(policyNo);
            prpCriskProfitSchema.setPremium(prpRriskProfitSchema.getPremium());
            prpCriskProfitSchema.setQuantity(prpRriskProfitSchema.getQuantity());
            prpCriskProfitSchema.setRemark(prpRriskProfitSchema.getRemark());
            prpCriskProfitSchema.setRiskCode(prpRriskProfitSchema.getRiskCode());
            prpCriskProfitSchema.setSerialNo(prpRriskProfitSchema.getSerialNo());
            prpCriskProfitSchema.setUnitAmount(prpRriskProfitSchema.getUnitAmount());

            this.getBLPrpCriskProfit().setArr(prpCriskProfitSchema);
        }
    }
    private void generatePrpCmainCargoSub(BLRenewal blRenewal, String policyNo) throws UserException, Exception
    {
        int i=0;
        PrpRmainCargoSubSchema prpRmainCargoSubSchema=null;
        PrpCmainCargoSubSchema prpCmainCargoSubSchema=null;
        for(i=0;i<blRenewal.getBlPrpRmainCargoSub().getSize();i++)
        {
            prpRmainCargoSubSchema=blRenewal.getBlPrpRmainCargoSub().getArr(i);
            prpCmainCargoSubSchema=new PrpCmainCargoSubSchema();

            prpCmainCargoSubSchema.setPolicyNo(policyNo);
            prpCmainCargoSubSchema.setRiskCode(prpRmainCargoSubSchema.getRiskCode());
            prpCmainCargoSubSchema.setSerialNo(prpRmainCargoSubSchema.getSerialNo());
            prpCmainCargoSubSchema.setConveyance(prpRmainCargoSubSchema.getConveyance());
            prpCmainCargoSubSchema.setLicenseNo(prpRmainCargoSubSchema.getLicenseNo());
            prpCmainCargoSubSchema.setBrandName(prpRmainCargoSubSchema.getBrandName());
            prpCmainCargoSubSchema.setTonCount(prpRmainCargoSubSchema.getTonCount());
            prpCmainCargoSubSchema.setRunMiles(prpRmainCargoSubSchema.getRunMiles());
            prpCmainCargoSubSchema.setTrainNo(prpRmainCargoSubSchema.getTrainNo());
            prpCmainCargoSubSchema.setTrainName(prpRmainCargoSubSchema.getTrainName());
            prpCmainCargoSubSchema.setVoyageNo(prpRmainCargoSubSchema.getVoyageNo());
            prpCmainCargoSubSchema.setShipName(prpRmainCargoSubSchema.getShipName());
            prpCmainCargoSubSchema.setShipAge(prpRmainCargoSubSchema.getShipAge());
            prpCmainCargoSubSchema.setFlightNo(prpRmainCargoSubSchema.getFlightNo());
            prpCmainCargoSubSchema.setPlaneModel(prpRmainCargoSubSchema.getPlaneModel());
            prpCmainCargoSubSchema.setSiteName(prpRmainCargoSubSchema.getSiteName());
            prpCmainCargoSubSchema.setRemark(prpRmainCargoSubSchema.getRemark());
            prpCmainCargoSubSchema.setShipCode(prpRmainCargoSubSchema.getShipCode());
            prpCmainCargoSubSchema.setFlag(prpRmainCargoSubSchema.getFlag());
            this.getBLPrpCmainCargoSub().setArr(prpCmainCargoSubSchema);
        }
    }
    private void generatePrpallPolicy(BLRenewal blRenewal, String policyNo) throws UserException, Exception
    {
        PrpallPolicySchema prpallPolicySchema=null;
        PrpCPmainSchema prpCPmainSchema=null;
        PrpPmainSchema prpPmainSchema=null;
        BLPrpallPolicy blPrpallPolicy=new BLPrpallPolicy();
        BLPrpPmain blPrpPmain=new BLPrpPmain();
        String strPolicyNo="";

        // quotes in the policy number are doubled so it stays inside the SQL literal
        String iWherePart="POLICYNO" + " = '" +(policyNo==null?null:policyNo.replace("'","''"))+ "' "+
                "order by ENDORSENO DESC" ;
        blPrpPmain.query(iWherePart);
        prpPmainSchema=blPrpPmain.getArr(0);
        blPrpallPolicy.getData(strPolicyNo);//查询基础保单
        prpallPolicySchema=new PrpallPolicySchema();
        if(blPrpallPolicy.getSize()>0)
        {
            prpallPolicySchema=blPrpallPolicy.getArr(0);
            prpallPolicySchema.setAppliCode(prpCPmainSchema.getAppliCode());
            prpallPolicySchema.setAppliName(prpCPmainSchema.getAppliName());
            prpallPolicySchema.setInsuredCode(prpCPmainSchema.getInsuredCode());
            prpallPolicySchema.setInsuredName(prpCPmainSchema.getInsuredName());
            prpallPolicySchema.setEndDate(prpCPmainSchema.getEndDate());
            prpallPolicySchema.setEndHour(prpCPmainSchema.getEndHour());
            prpallPolicySchema.setDisRate(prpCPmainSchema.getDisRate());
            //计算参考佣金
            prpallPolicySchema.setCommissionAmt(String.valueOf(Double.parseDouble(prpCPmainSchema.getDisRate())*Double.parseDouble(prpCPmainSchema.getSumPremium())/100));
            prpallPolicySchema.setDiscount(prpCPmainSchema.getDiscount());
            prpallPolicySchema.setSumAmount(prpCPmainSchema.getSumAmount());
            prpallPolicySchema.setChgSumPremium(prpPmainSchema.getChgPremium());
            prpallPolicySchema.setLastSumPremium(prpCPmainSchema.getSumPremium());//总保费
            prpallPolicySchema.setEndorseTimes(prpCPmainSchema.getEndorseTimes());
            this.getBLPrpallPolicy().setArr(prpallPolicySchema);
        }
    }

    private void generatePrpCitemCredit(BLRenewal blRenewal, String policyNo) throws UserException, Exception
    {
        int i=0;
        PrpRitemCreditSchema prpRitemCreditSchema=null;
        PrpCitemCreditSchema prpCitemCreditSchema=null;
        for(i=0;i<blRenewal.getBlPrpRitemCredit().getSize();i++)
        {
            prpRitemCreditSchema=blRenewal.getBlPrpRitemCredit().getArr(i);
            prpCitemCreditSchema =new PrpCitemCreditSchema();
            prpCitemCreditSchema.setPolicyno(policyNo);
            prpCitemCreditSchema.setRiskCode(prpRitemCreditSchema.getRiskCode());
            prpCitemCreditSchema.setItemNo(prpRitemCreditSchema.getItemNo());
            prpCitemCreditSchema.setBankName(prpRitemCreditSchema.getBankName());
            prpCitemCreditSchema.setCreditCardName(prpRitemCreditSchema.getCreditCardName());
            prpCitemCreditSchema.setCreditCardNo(prpRitemCreditSchema.getCreditCardNo());
            prpCitemCreditSchema.setCreditCardType(prpRitemCreditSchema.getCreditCardType());
            prpCitemCreditSchema.setCreditLine(prpRitemCreditSchema.getCreditLine());
            prpCitemCreditSchema.setCurrency(prpRitemCreditSchema.getCurrency());
            prpCitemCreditSchema.setLimitFee(prpRitemCreditSchema.getLimitFee());
            prpCitemCreditSchema.setQuantity(prpRitemCreditSchema.getQuantity());
            prpCitemCreditSchema.setRelInsured(prpRitemCreditSchema.getReLinSured());
            prpCitemCreditSchema.setRemark(prpRitemCreditSchema.getRemark());
            prpCitemCreditSchema.setFlag(prpRitemCreditSchema.getFlag());
            this.getBLPrpCitemCredit().setArr(prpCitemCreditSchema);
        }
    }

    private void generatePrpCHandler(BLRenewal blRenewal, String policyNo) throws UserException, Exception
    {
        int i=0;
        PrpRhandlerSchema prpRHandlerSchema=null;
        PrpCHandlerSchema prpCHandlerSchema=null;
        for(i=0;i<blRenewal.getBlPrpRhandler().getSize();i++)
        {
            prpRHandlerSchema=blRenewal.getBlPrpRhandler().getArr(i);
            prpCHandlerSchema=new PrpCHandlerSchema();
            prpCHandlerSchema.setPolicyNo(policyNo);
            prpCHandlerSchema.setComCode(prpRHandlerSchema.getComCode());
            prpCHandlerSchema.setComName(prpRHandlerSchema.getComName());
            prpCHandlerSchema.setHandlerCode(prpRHandlerSchema.getHandlerCode());
            prpCHandlerSchema.setHandlerName(prpRHandlerSchema.getHandlerName());
            prpCHandlerSchema.setPerforPercentage(prpRHandlerSchema.getPerforPercentAge());
            prpCHandlerSchema.setRemark(prpRHandlerSchema.getRemark());
            prpCHandlerSchema.setFlag(prpRHandlerSchema.getFlag());
            this.getBLPrpCHandler().setArr(prpCHandlerSchema);
        }
    }
}
