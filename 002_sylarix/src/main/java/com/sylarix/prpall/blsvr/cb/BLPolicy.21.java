package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.schema.PrpCmainCreditSchema;
import com.sylarix.prpall.schema.PrpCmainInvestSchema;
import com.sylarix.prpall.schema.PrpCmainLiabSchema;
import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.prpall.schema.PrpCmainPropSchema;
import com.sylarix.prpall.schema.PrpCmainSubSchema;
import com.sylarix.prpall.schema.PrpCnameSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpCprofitSchema;
import com.sylarix.prpall.schema.PrpRmainCreditSchema;
import com.sylarix.prpall.schema.PrpRmainInvestSchema;
import com.sylarix.prpall.schema.PrpRmainLiabSchema;
import com.sylarix.prpall.schema.PrpRmainLoanSchema;
import com.sylarix.prpall.schema.PrpRmainPropSchema;
import com.sylarix.prpall.schema.PrpRmainSubSchema;
import com.sylarix.prpall.schema.PrpRnameSchema;
import com.sylarix.prpall.schema.PrpRplanSchema;
import com.sylarix.prpall.schema.PrpRprofitSchema;
import com.sylarix.utility.error.UserException;

public class BLPolicy implements Cloneable {
    private void generatePrpCmainCredit(BLRenewal blRenewal, String policyNo) throws UserException, Exception{
        PrpRmainCreditSchema arr=null;
        PrpCmainCreditSchema target = null;
        for (int i = 0; i < blRenewal.getBlPrpRmainCredit().getSize(); i++) {
            arr = blRenewal.getBlPrpRmainCredit().getArr(i);
            target = new PrpCmainCreditSchema();
            target.setPolicyNo(policyNo);
            target.setRiskCode(arr.getRiskCode());
            target.setCreditCardType(arr.getCreditCardType());
            target.setCreditCardName(arr.getCreditCardName());
            target.setCreditCardNo(arr.getCreditCardNo());
            target.setCurrency(arr.getCurrency());
            target.setBankName(arr.getBankName());
            target.setUseArea(arr.getUseArea());
            target.setRemark(arr.getRemark());
            target.setFlag(arr.getFlag());
            getBLPrpCmainCredit().setArr(target);
        }
    }

    private void generatePrpCmainInvest(BLRenewal blRenewal, String policyNo) throws UserException, Exception{
        PrpRmainInvestSchema arr=null;
        PrpCmainInvestSchema target = null;
        for (int i = 0; i < blRenewal.getBlPrpRmainInvest().getSize(); i++) {
            arr = blRenewal.getBlPrpRmainInvest().getArr(i);
            target = new PrpCmainInvestSchema();
            target.setPolicyNo(policyNo);
            target.setRiskCode(arr.getRiskCode());
            target.setUnitAmount(arr.getUnitAmount());
            target.setQuantity(arr.getQuantity());
            target.setCurrency(arr.getCurrency());
            target.setInvestment(arr.getInvestment());
            target.setInsuredYear(arr.getInsuredYear());
            target.setIncomeRate(arr.getIncomeRate());
            target.setInterest(arr.getInterest());
            target.setBackAmount(arr.getBackAmount());
            target.setFlag(arr.getFlag());
            getBLPrpCmainInvest().setArr(target);
        }
    }

    private void generatePrpCmainLiab(BLRenewal blRenewal, String policyNo) throws UserException, Exception{
        PrpRmainLiabSchema arr=null;
        PrpCmainLiabSchema target = null;
        for (int i = 0; i < blRenewal.getBlPrpRmainLiab().getSize(); i++) {
            arr = blRenewal.getBlPrpRmainLiab().getArr(i);
            target = new PrpCmainLiabSchema();
            target.setPolicyNo(policyNo);
            target.setRiskCode(arr.getRiskCode());
            target.setCertificateNo(arr.getCertificateNo());
            target.setCertificateDate(arr.getCertificateDate());
            target.setCertificateDepart(arr.getCertificateDepart());
            target.setPracticeDate(arr.getPracticeDate());
            target.setBusinessCode(arr.getBusinessCode());
            target.setBusinessDetail(arr.getBusinessDetail());
            target.setBusinessSite(arr.getBusinessSite());
            target.setBusinessSource(arr.getBusinessSource());
            target.setInsureArea(arr.getInsureArea());
            target.setSaleArea(arr.getSaleArea());
            target.setOfficeType(arr.getOfficeType());
            target.setOfficeGrade(arr.getOfficeGrade());
            target.setBkWardStartDate(arr.getBkWardStartDate());
            target.setBkWardEndDate(arr.getBkWardEndDate());
            target.setStaffCount(arr.getStaffCount());
            target.setPreTurnOver(arr.getPreTurnOver());
            target.setNowTurnOver(arr.getNowTurnOver());
            target.setElectricPower(arr.getElectricPower());
            target.setRemark(arr.getRemark());
            target.setRiskKind(arr.getRiskKind());
            target.setFlag(arr.getFlag());
            target.setLimitedStaffCount(arr.getLimitedStaffCount());
            target.setListedCompanyFlag(arr.getListedCompanyFlag());
            target.setFinancingMode(arr.getFinancingMode());
            target.setInsuredCount(arr.getInsuredCount());
            getBLPrpCmainLiab().setArr(target);
        }
    }

    private void generatePrpCmainLoan(BLRenewal blRenewal, String policyNo) throws UserException, Exception{
        PrpRmainLoanSchema arr=null;
        PrpCmainLoanSchema target = null;
        for (int i = 0; i < blRenewal.getBlPrpRmainLoan().getSize(); i++) {
            arr = blRenewal.getBlPrpRmainLoan().getArr(i);
            target = new PrpCmainLoanSchema();
            target.setPolicyNo(policyNo);
            target.setSerialNo(arr.getSerialNo());
            target.setRiskCode(arr.getRiskCode());
            target.setRiskKind(arr.getRiskKind());
            target.setGuaranteeType(arr.getGuaranteeType());
            target.setGuaranteeName(arr.getGuaranteeName());
            target.setMortgageNo(arr.getMortgageNo());
            target.setWarrantorCode(arr.getWarrantorCode());
            target.setWarrantorName(arr.getWarrantorName());
            target.setLoanNo1(arr.getLoanNo1());
            target.setLoanNo2(arr.getLoanNo2());
            target.setInstallmentFlag(arr.getInstallmentFlag());
            target.setDeliverDate(arr.getDeliverDate());
            target.setLoanContractNo(arr.getLoanContractNo());
            target.setLoanWay(arr.getLoanWay());
            target.setLoanNature(arr.getLoanNature());
            target.setLoanBankCode(arr.getLoanBankCode());
            target.setLoanBankName(arr.getLoanBankName());
            target.setLoanUsage(arr.getLoanUsage());
            target.setLoanStartDate(arr.getLoanStartDate());
            target.setLoanEndDate(arr.getLoanEndDate());
            target.setLoanYear(arr.getLoanYear());
            target.setPlanAmount(arr.getPlanAmount());
            target.setFirstRate(arr.getFirstRate());
            target.setFirstPaid(arr.getFirstPaid());
            target.setCurrency(arr.getCurrency());
            target.setLoanAmount(arr.getLoanAmount());
            target.setLoanRate(arr.getLoanRate());
            target.setRepaidType(arr.getRepaidType());
            target.setPaidTimes(arr.getPaidTimes());
            target.setPerRepaidAmount(arr.getPerRepaidAmount());
            target.setRemark(arr.getRemark());
            target.setFlag(arr.getFlag());
            getBLPrpCmainLoan().setArr(target);
        }
    }

    private void generatePrpCmainProp(BLRenewal blRenewal, String policyNo) throws UserException, Exception{
        PrpRmainPropSchema arr=null;
        PrpCmainPropSchema target = null;
        for (int i = 0; i < blRenewal.getBlPrpRmainProp().getSize(); i++) {
            arr = blRenewal.getBlPrpRmainProp().getArr(i);
            target = new PrpCmainPropSchema();
            target.setPolicyNo(policyNo);
            target.setRiskCode(arr.getRiskCode());
            target.setPossessNature(arr.getPossessNature());
            target.setBusinessSource(arr.getBusinessSource());
            target.setBusinessSort(arr.getBusinessSort());
            target.setBusinessCode(arr.getBusinessCode());
            target.setBusinessDetail(arr.getBusinessDetail());
            target.setBusinessSite(arr.getBusinessSite());
            target.setInsureArea(arr.getInsureArea());
            target.setStructure(arr.getStructure());
            target.setBuildArea(arr.getBuildArea());
            target.setHouseCertificate(arr.getHouseCertificate());
            target.setRiskKind(arr.getRiskKind());
            target.setQuakeFlag(arr.getQuakeFlag());
            target.setRemark(arr.getRemark());
            target.setFlag(arr.getFlag());
            getBLPrpCmainProp().setArr(target);
        }
    }

    private void generatePrpCmainSub(BLRenewal blRenewal, String policyNo) throws UserException, Exception{
        PrpRmainSubSchema arr=null;
        PrpCmainSubSchema target = null;
        for (int i = 0; i < blRenewal.getBlPrpRmainSub().getSize(); i++) {
            arr = blRenewal.getBlPrpRmainSub().getArr(i);
            target = new PrpCmainSubSchema();
            target.setPolicyNo(policyNo);
            target.setMainPolicyNo(arr.getMainPolicyNo());
            target.setFlag(arr.getFlag());
            getBLPrpCmainSub().setArr(target);
        }
    }

    private void generatePrpCname(BLRenewal blRenewal, String policyNo) throws UserException, Exception{
        PrpRnameSchema arr=null;
        PrpCnameSchema target = null;
        for (int i = 0; i < blRenewal.getBlPrpRname().getSize(); i++) {
            arr = blRenewal.getBlPrpRname().getArr(i);
            target = new PrpCnameSchema();
            target.setPolicyNo(policyNo);
            target.setRiskCode(arr.getRiskCode());
            target.setSerialNo(arr.getSerialNo());
            target.setEmployeeCode(arr.getEmployeeCode());
            target.setEmployeeName(arr.getEmployeeName());
            target.setSex(arr.getSex());
            target.setAge(arr.getAge());
            target.setHealth(arr.getHealth());
            target.setKindCode(arr.getKindCode());
            target.setKindName(arr.getKindName());
            target.setItemCode(arr.getItemCode());
            target.setItemDetailName(arr.getItemDetailName());
            target.setJobCode(arr.getJobCode());
            target.setJobName(arr.getJobName());
            target.setIdentifyNumber(arr.getIdentifyNumber());
            target.setIdentifyType(arr.getIdentifyType());
            target.setJobUnit(arr.getJobUnit());
            target.setCurrency(arr.getCurrency());
            target.setMonthWage(arr.getMonthWage());
            target.setCurrency1(arr.getCurrency1());
            target.setSumLimit(arr.getSumLimit());
            target.setStartDate(arr.getStartDate());
            target.setStartHour(arr.getStartHour());
            target.setEndDate(arr.getEndDate());
            target.setEndHour(arr.getEndHour());
            target.setFlag(arr.getFlag());
            getBLPrpCname().setArr(target);
        }
    }

    private void generatePrpCplan(BLRenewal blRenewal, String policyNo) throws UserException, Exception{
        PrpRplanSchema arr=null;
        PrpCplanSchema target = null;
        for (int i = 0; i < blRenewal.getBlPrpRplan().getSize(); i++) {
            arr = blRenewal.getBlPrpRplan().getArr(i);
            target = new PrpCplanSchema();
            target.setPolicyNo(policyNo);
            target.setEndorseNo(arr.getEndorseNo());
            target.setSerialNo(arr.getSerialNo());
            target.setPayNo(arr.getPayNo());
            target.setPayReason(arr.getPayReason());
            target.setPlanDate(arr.getPlanDate());
            target.setCurrency(arr.getCurrency());
            target.setPlanFee(arr.getPlanFee());
            target.setDelinquentFee(arr.getDelinquentFee());
            target.setFlag(arr.getFlag());
            target.setPlanStartDate(arr.getPlanStartDate());
            getBLPrpCplan().setArr(target);
        }
    }

    private void generatePrpCprofit(BLRenewal blRenewal, String policyNo) throws UserException, Exception{
        PrpRprofitSchema arr=null;
        PrpCprofitSchema target = null;
        for (int i = 0; i < blRenewal.getBlPrpRprofit().getSize(); i++) {
            arr = blRenewal.getBlPrpRprofit().getArr(i);
            target = new PrpCprofitSchema();
            target.setPolicyNo(policyNo);
            target.setRiskCode(arr.getRiskCode());
            target.setProfitType(arr.getProfitType());
            target.setItemKindNo(arr.getItemKindNo());
            target.setKindCode(arr.getKindCode());
            target.setCurrency(arr.getCurrency());
            target.setDiscount(arr.getDiscount());
            target.setTotalProfit(arr.getTotalProfit());
            target.setMinusFlag(arr.getMinusFlag());
            target.setHandlerCode(arr.getHandlerCode());
            target.setApproverCode(arr.getApproverCode());
            target.setOperatorCode(arr.getOperatorCode());
            target.setInputDate(arr.getInputDate());
            target.setFlag(arr.getFlag());
            getBLPrpCprofit().setArr(target);
        }
    }
}
