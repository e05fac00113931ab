package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.blsvr.pg.BLPrpPplan;
import com.sylarix.prpall.schema.PrpCmainCoeffSchema;
import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.prpall.schema.PrpCmainPropSchema;
import com.sylarix.prpall.schema.PrpCnameSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpCprofitSchema;
import com.sylarix.prpall.schema.PrpCshipDriverSchema;
import com.sylarix.prpall.schema.PrpGJmainCoeffSchema;
import com.sylarix.prpall.schema.PrpGJmainLoanSchema;
import com.sylarix.prpall.schema.PrpGJmainPropSchema;
import com.sylarix.prpall.schema.PrpGJnameSchema;
import com.sylarix.prpall.schema.PrpGJplanSchema;
import com.sylarix.prpall.schema.PrpGJprofitSchema;
import com.sylarix.prpall.schema.PrpGJshipDriverSchema;
import com.sylarix.prpall.schema.PrpPplanSchema;
import com.sylarix.utility.error.UserException;

public class BLGJPolicyTg implements Cloneable {

    private void generatePrpGJmainLoan(BLPolicyTg blPolicy, String strEndorseNo) throws UserException, Exception {
        int i = 0;
        PrpGJmainLoanSchema prpGJmainLoan = null;
        PrpCmainLoanSchema prpCmainLoanSchema = null;
        for (i = 0; i < blPolicy.getBLPrpCmainLoan().getSize(); i++) {
            prpCmainLoanSchema = blPolicy.getBLPrpCmainLoan().getArr(i);
            prpGJmainLoan = new PrpGJmainLoanSchema();
            prpGJmainLoan.setPolicyNo(prpCmainLoanSchema.getPolicyNo());
            prpGJmainLoan.setEndorseNo(strEndorseNo);
            prpGJmainLoan.setRiskCode(prpCmainLoanSchema.getRiskCode());
            prpGJmainLoan.setRiskKind(prpCmainLoanSchema.getRiskKind());
            prpGJmainLoan.setGuaranteeType(prpCmainLoanSchema.getGuaranteeType());
            prpGJmainLoan.setGuaranteeName(prpCmainLoanSchema.getGuaranteeName());
            prpGJmainLoan.setMortgageNo(prpCmainLoanSchema.getMortgageNo());
            prpGJmainLoan.setWarrantorCode(prpCmainLoanSchema.getWarrantorCode());
            prpGJmainLoan.setWarrantorName(prpCmainLoanSchema.getWarrantorName());
            prpGJmainLoan.setLoanNo1(prpCmainLoanSchema.getLoanNo1());
            prpGJmainLoan.setLoanNo2(prpCmainLoanSchema.getLoanNo2());
            prpGJmainLoan.setInstallmentFlag(prpCmainLoanSchema.getInstallmentFlag());
            prpGJmainLoan.setDeliverDate(prpCmainLoanSchema.getDeliverDate());
            prpGJmainLoan.setLoanContractNo(prpCmainLoanSchema.getLoanContractNo());
            prpGJmainLoan.setLoanWay(prpCmainLoanSchema.getLoanWay());
            prpGJmainLoan.setLoanNature(prpCmainLoanSchema.getLoanNature());
            prpGJmainLoan.setLoanBankCode(prpCmainLoanSchema.getLoanBankCode());
            prpGJmainLoan.setLoanBankName(prpCmainLoanSchema.getLoanBankName());
            prpGJmainLoan.setLoanUsage(prpCmainLoanSchema.getLoanUsage());
            prpGJmainLoan.setLoanStartDate(prpCmainLoanSchema.getLoanStartDate());
            prpGJmainLoan.setLoanEndDate(prpCmainLoanSchema.getLoanEndDate());
            prpGJmainLoan.setLoanYear(prpCmainLoanSchema.getLoanYear());
            prpGJmainLoan.setPlanAmount(prpCmainLoanSchema.getPlanAmount());
            prpGJmainLoan.setFirstRate(prpCmainLoanSchema.getFirstRate());
            prpGJmainLoan.setFirstPaid(prpCmainLoanSchema.getFirstPaid());
            prpGJmainLoan.setCurrency(prpCmainLoanSchema.getCurrency());
            prpGJmainLoan.setLoanAmount(prpCmainLoanSchema.getLoanAmount());
            prpGJmainLoan.setLoanRate(prpCmainLoanSchema.getLoanRate());
            prpGJmainLoan.setRepaidType(prpCmainLoanSchema.getRepaidType());
            prpGJmainLoan.setPaidTimes(prpCmainLoanSchema.getPaidTimes());
            prpGJmainLoan.setPerRepaidAmount(prpCmainLoanSchema.getPerRepaidAmount());
            prpGJmainLoan.setRemark(prpCmainLoanSchema.getRemark());
            prpGJmainLoan.setFlag(prpCmainLoanSchema.getFlag());
            prpGJmainLoan.setWarrantorAddress(prpCmainLoanSchema.getWarrantorAddress());
            prpGJmainLoan.setLoanAddress(prpCmainLoanSchema.getLoanAddress());
            prpGJmainLoan.setLoanInterest(prpCmainLoanSchema.getLoanInterest());
            prpGJmainLoan.setInitialCreditorName(prpCmainLoanSchema.getInitialCreditorName());
            prpGJmainLoan.setContactAddress(prpCmainLoanSchema.getContactAddress());
            prpGJmainLoan.setLinkMan(prpCmainLoanSchema.getLinkMan());
            prpGJmainLoan.setContactNumber(prpCmainLoanSchema.getContactNumber());
            prpGJmainLoan.setAccReceiveAmount(prpCmainLoanSchema.getAccReceiveAmount());
            prpGJmainLoan.setRepurchaseDate(prpCmainLoanSchema.getRepurchaseDate());
            prpGJmainLoan.setBondAmount(prpCmainLoanSchema.getBondAmount());
            prpGJmainLoan.setEffectiveProperty(prpCmainLoanSchema.getEffectiveProperty());

            getBLPrpGJmainLoan().setArr(prpGJmainLoan);

        }
    }

    private void generatePrpGJmainProp(BLPolicyTg blPolicy, String strEndorseNo) throws UserException, Exception {
        int i = 0;
        PrpGJmainPropSchema prpGJmainProp = null;
        PrpCmainPropSchema prpCmainPropSchema = null;
        for (i = 0; i < blPolicy.getBLPrpCmainProp().getSize(); i++) {
            prpCmainPropSchema = blPolicy.getBLPrpCmainProp().getArr(i);
            prpGJmainProp = new PrpGJmainPropSchema();
            prpGJmainProp.setPolicyNo(prpCmainPropSchema.getPolicyNo());
            prpGJmainProp.setEndorseNo(strEndorseNo);
            prpGJmainProp.setRiskCode(prpCmainPropSchema.getRiskCode());
            prpGJmainProp.setPossessNature(prpCmainPropSchema.getPossessNature());
            prpGJmainProp.setBusinessSource(prpCmainPropSchema.getBusinessSource());
            prpGJmainProp.setBusinessSort(prpCmainPropSchema.getBusinessSort());
            prpGJmainProp.setBusinessCode(prpCmainPropSchema.getBusinessCode());
            prpGJmainProp.setBusinessDetail(prpCmainPropSchema.getBusinessDetail());
            prpGJmainProp.setBusinessSite(prpCmainPropSchema.getBusinessSite());
            prpGJmainProp.setInsureArea(prpCmainPropSchema.getInsureArea());
            prpGJmainProp.setStructure(prpCmainPropSchema.getStructure());
            prpGJmainProp.setBuildArea(prpCmainPropSchema.getBuildArea());
            prpGJmainProp.setHouseCertificate(prpCmainPropSchema.getHouseCertificate());
            prpGJmainProp.setRiskKind(prpCmainPropSchema.getRiskKind());
            prpGJmainProp.setQuakeFlag(prpCmainPropSchema.getQuakeFlag());
            prpGJmainProp.setRemark(prpCmainPropSchema.getRemark());
            prpGJmainProp.setFlag(prpCmainPropSchema.getFlag());
            getBLPrpGJmainProp().setArr(prpGJmainProp);

        }
    }

    private void generatePrpGJname(BLPolicyTg blPolicy, String strEndorseNo) throws UserException, Exception {
        int i = 0;
        PrpGJnameSchema prpGJname = null;
        PrpCnameSchema prpCnameSchema = null;
        for (i = 0; i < blPolicy.getBLPrpCname().getSize(); i++) {
            prpCnameSchema = blPolicy.getBLPrpCname().getArr(i);
            prpGJname = new PrpGJnameSchema();
            prpGJname.setPolicyNo(prpCnameSchema.getPolicyNo());
            prpGJname.setEndorseNo(strEndorseNo);
            prpGJname.setRiskCode(prpCnameSchema.getRiskCode());
            prpGJname.setSerialNo(prpCnameSchema.getSerialNo());
            prpGJname.setEmployeeCode(prpCnameSchema.getEmployeeCode());
            prpGJname.setEmployeeName(prpCnameSchema.getEmployeeName());
            prpGJname.setSex(prpCnameSchema.getSex());
            prpGJname.setAge(prpCnameSchema.getAge());
            prpGJname.setHealth(prpCnameSchema.getHealth());
            prpGJname.setKindCode(prpCnameSchema.getKindCode());
            prpGJname.setKindName(prpCnameSchema.getKindName());
            prpGJname.setItemCode(prpCnameSchema.getItemCode());
            prpGJname.setItemDetailName(prpCnameSchema.getItemDetailName());
            prpGJname.setJobCode(prpCnameSchema.getJobCode());
            prpGJname.setJobName(prpCnameSchema.getJobName());
            prpGJname.setIdentifyNumber(prpCnameSchema.getIdentifyNumber());
            prpGJname.setJobUnit(prpCnameSchema.getJobUnit());
            prpGJname.setCurrency(prpCnameSchema.getCurrency());
            prpGJname.setMonthWage(prpCnameSchema.getMonthWage());
            prpGJname.setCurrency1(prpCnameSchema.getCurrency1());
            prpGJname.setSumLimit(prpCnameSchema.getSumLimit());
            prpGJname.setStartDate(prpCnameSchema.getStartDate());
            prpGJname.setStartHour(prpCnameSchema.getStartHour());
            prpGJname.setEndDate(prpCnameSchema.getEndDate());
            prpGJname.setEndHour(prpCnameSchema.getEndHour());
            prpGJname.setFlag(prpCnameSchema.getFlag());
            getBLPrpGJname().setArr(prpGJname);

        }
    }

    private void generatePrpGJplan(BLPolicyTg blPolicy, String strEndorseNo) throws UserException, Exception {
        int i = 0, j = 0;
        PrpGJplanSchema prpGJplan = null;
        PrpCplanSchema prpCplanSchema = null;
        PrpPplanSchema prpPplanSchema = null;

        BLPrpPplan blPrpPplan = new BLPrpPplan();
        blPrpPplan.getData(strEndorseNo);
        for (i = 0; i < blPolicy.getBLPrpCplan().getSize(); i++) {
            prpCplanSchema = blPolicy.getBLPrpCplan().getArr(i);
            prpGJplan = new PrpGJplanSchema();
            prpGJplan.setPolicyNo(prpCplanSchema.getPolicyNo());
            prpGJplan.setEndorseNo(strEndorseNo);
            prpGJplan.setSerialNo(prpCplanSchema.getSerialNo());
            prpGJplan.setPayNo(prpCplanSchema.getPayNo());
            prpGJplan.setPayReason(prpCplanSchema.getPayReason());
            prpGJplan.setPlanDate(prpCplanSchema.getPlanDate());
            prpGJplan.setPlanRate(prpCplanSchema.getPlanRate());
            prpGJplan.setCurrency(prpCplanSchema.getCurrency());
            prpGJplan.setPlanFee(prpCplanSchema.getPlanFee());
            prpGJplan.setDelinquentFee(prpCplanSchema.getDelinquentFee());
            prpGJplan.setFlag(prpCplanSchema.getFlag());
            prpGJplan.setPlanStartDate(prpCplanSchema.getPlanStartDate());
            // take EndorseNo1 from the endorsement plan with the same serial number
            if (blPrpPplan != null && blPrpPplan.getSize() > 0) {
                for (j = 0; j < blPrpPplan.getSize(); j++) {
                    prpPplanSchema = blPrpPplan.getArr(j);
                    if (prpPplanSchema.getSerialNo() != null &&
                        prpPplanSchema.getSerialNo().equals(prpGJplan.getSerialNo())) {
                        prpGJplan.setEndorseNo1(prpPplanSchema.getEndorseNo1());
                    }
                }
            }
            getBLPrpGJplan().setArr(prpGJplan);
        }
    }

    private void generatePrpGJshipDriver(BLPolicyTg blPolicy, String strEndorseNo) throws UserException, Exception {
        int i = 0;
        PrpGJshipDriverSchema prpGJshipDriver = null;
        PrpCshipDriverSchema prpCshipDriverSchema = null;
        for (i = 0; i < blPolicy.getBLPrpCshipDriver().getSize(); i++) {
            prpCshipDriverSchema = blPolicy.getBLPrpCshipDriver().getArr(i);
            prpGJshipDriver = new PrpGJshipDriverSchema();
            prpGJshipDriver.setPolicyNo(prpCshipDriverSchema.getPolicyNo());
            prpGJshipDriver.setEndorseNo(strEndorseNo);
            prpGJshipDriver.setRiskCode(prpCshipDriverSchema.getRiskCode());
            prpGJshipDriver.setItemNo(prpCshipDriverSchema.getItemNo());
            prpGJshipDriver.setSerialNo(prpCshipDriverSchema.getSerialNo());
            prpGJshipDriver.setDriverName(prpCshipDriverSchema.getDriverName());
            prpGJshipDriver.setDriverSex(prpCshipDriverSchema.getDriverSex());
            prpGJshipDriver.setDriverTypeCode(prpCshipDriverSchema.getDriverTypeCode());
            prpGJshipDriver.setBirthday(prpCshipDriverSchema.getBirthday());
            prpGJshipDriver.setDriverGrade(prpCshipDriverSchema.getDriverGrade());
            prpGJshipDriver.setDriverSeaRoute(prpCshipDriverSchema.getDriverSeaRoute());
            prpGJshipDriver.setDrivingLicenseNo(prpCshipDriverSchema.getDrivingLicenseNo());
            prpGJshipDriver.setReceiveLicenseDate(prpCshipDriverSchema.getReceiveLicenseDate());
            prpGJshipDriver.setDrivingShipType(prpCshipDriverSchema.getDrivingShipType());
            prpGJshipDriver.setDrivingYear(prpCshipDriverSchema.getDrivingYear());
            prpGJshipDriver.setChangelessFlag(prpCshipDriverSchema.getChangelessFlag());
            prpGJshipDriver.setFlag(prpCshipDriverSchema.getFlag());
            prpGJshipDriver.setQuantity(prpCshipDriverSchema.getQuantity());
            prpGJshipDriver.setSeniorDriverOrigin(prpCshipDriverSchema.getSeniorDriverOrigin());
            prpGJshipDriver.setMinorDriverOrigin(prpCshipDriverSchema.getMinorDriverOrigin());
            getBLPrpGJshipDriver().setArr(prpGJshipDriver);

        }
    }

    private void generatePrpGJmainCoeff(BLPolicyTg blPolicy, String strEndorseNo) throws UserException, Exception {
        int i = 0;
        PrpGJmainCoeffSchema prpGJmainCoeff = null;
        PrpCmainCoeffSchema prpCmainCoeffSchema = null;
        for (i = 0; i < blPolicy.getBLPrpCmainCoeff().getSize(); i++) {
            prpCmainCoeffSchema = blPolicy.getBLPrpCmainCoeff().getArr(i);
            prpGJmainCoeff = new PrpGJmainCoeffSchema();
            prpGJmainCoeff.setPolicyNo(prpCmainCoeffSchema.getPolicyNo());
            prpGJmainCoeff.setEndorseNo(strEndorseNo);
            prpGJmainCoeff.setRiskCode(prpCmainCoeffSchema.getRiskCode());
            prpGJmainCoeff.setCoefficient1(prpCmainCoeffSchema.getCoefficient1());
            prpGJmainCoeff.setCoefficient2(prpCmainCoeffSchema.getCoefficient2());
            prpGJmainCoeff.setCoefficient3(prpCmainCoeffSchema.getCoefficient3());
            prpGJmainCoeff.setCoefficient4(prpCmainCoeffSchema.getCoefficient4());
            prpGJmainCoeff.setCoefficient5(prpCmainCoeffSchema.getCoefficient5());
            prpGJmainCoeff.setCoefficient6(prpCmainCoeffSchema.getCoefficient6());
            prpGJmainCoeff.setRemark(prpCmainCoeffSchema.getRemark());
            prpGJmainCoeff.setFlag(prpCmainCoeffSchema.getFlag());
            getBLPrpGJmainCoeff().setArr(prpGJmainCoeff);

        }
    }

    private void generatePrpGJprofit(BLPolicyTg blPolicy, String strEndorseNo) throws UserException, Exception {
        int i = 0;
        PrpGJprofitSchema prpGJprofit = null;
        PrpCprofitSchema prpCprofitSchema = null;
        for (i = 0; i < blPolicy.getBLPrpCprofit().getSize(); i++) {
            prpCprofitSchema = blPolicy.getBLPrpCprofit().getArr(i);
            prpGJprofit = new PrpGJprofitSchema();
            prpGJprofit.setPolicyNo(prpCprofitSchema.getPolicyNo());
            prpGJprofit.setEndorseNo(strEndorseNo);
            prpGJprofit.setRiskCode(prpCprofitSchema.getRiskCode());
            prpGJprofit.setProfitType(prpCprofitSchema.getProfitType());
            prpGJprofit.setItemKindNo(prpCprofitSchema.getItemKindNo());
            prpGJprofit.setKindCode(prpCprofitSchema.getKindCode());
            prpGJprofit.setCurrency(prpCprofitSchema.getCurrency());
            prpGJprofit.setDiscount(prpCprofitSchema.getDiscount());
            prpGJprofit.setTotalProfit(prpCprofitSchema.getTotalProfit());
            prpGJprofit.setMinusFlag(prpCprofitSchema.getMinusFlag());
            prpGJprofit.setHandlerCode(prpCprofitSchema.getHandlerCode());
            prpGJprofit.setApproverCode(prpCprofitSchema.getApproverCode());
            prpGJprofit.setOperatorCode(prpCprofitSchema.getOperatorCode());
            prpGJprofit.setInputDate(prpCprofitSchema.getInputDate());
            prpGJprofit.setFlag(prpCprofitSchema.getFlag());
            getBLPrpGJprofit().setArr(prpGJprofit);

        }
    }

}
