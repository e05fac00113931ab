package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.schema.PrpCPmainCargoSchema;
import com.sylarix.prpall.schema.PrpCPmainConstructSchema;
import com.sylarix.prpall.schema.PrpCPmainCreditSchema;
import com.sylarix.prpall.schema.PrpCPmainInvestSchema;
import com.sylarix.prpall.schema.PrpCPmainLiabSchema;
import com.sylarix.prpall.schema.PrpCPmainLoanSchema;
import com.sylarix.prpall.schema.PrpCmainCargoSchema;
import com.sylarix.prpall.schema.PrpCmainConstructSchema;
import com.sylarix.prpall.schema.PrpCmainCreditSchema;
import com.sylarix.prpall.schema.PrpCmainInvestSchema;
import com.sylarix.prpall.schema.PrpCmainLiabSchema;
import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.utility.error.UserException;

public class BLPolicy implements Cloneable {

    private void generatePrpCmainCargo(BLCPolicy blCPolicy) throws UserException,Exception {

        int i = 0;
        PrpCPmainCargoSchema mainCCargoSchema = null;
        PrpCmainCargoSchema mainCargoSchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPmainCargo().getSize(); i++) {
            mainCCargoSchema = blCPolicy.getBLPrpCPmainCargo().getArr(i);
            mainCargoSchema = new PrpCmainCargoSchema();

            //设置schema
            mainCargoSchema.setPolicyNo(mainCCargoSchema.getPolicyNo());
            mainCargoSchema.setRiskCode(mainCCargoSchema.getRiskCode());
            mainCargoSchema.setConveyDateDesc(mainCCargoSchema.getConveyDateDesc());
            mainCargoSchema.setPriceCondition(mainCCargoSchema.getPriceCondition());
            mainCargoSchema.setLadingNo(mainCCargoSchema.getLadingNo());
            mainCargoSchema.setInvoiceNo(mainCCargoSchema.getInvoiceNo());
            mainCargoSchema.setInvoiceCurrency(mainCCargoSchema.getInvoiceCurrency());
            mainCargoSchema.setInvoiceAmount(mainCCargoSchema.getInvoiceAmount());
            mainCargoSchema.setPlusRate(mainCCargoSchema.getPlusRate());
            mainCargoSchema.setCreditNo(mainCCargoSchema.getCreditNo());
            mainCargoSchema.setShipNoteNo(mainCCargoSchema.getShipNoteNo());
            mainCargoSchema.setBargainNo(mainCCargoSchema.getBargainNo());
            mainCargoSchema.setConveyance(mainCCargoSchema.getConveyance());
            mainCargoSchema.setBLName(mainCCargoSchema.getBLName());
            mainCargoSchema.setCarryBillNo(mainCCargoSchema.getCarryBillNo());
            mainCargoSchema.setTransferConveyance(mainCCargoSchema.getTransferConveyance());
            mainCargoSchema.setBLNo(mainCCargoSchema.getBLNo());
            mainCargoSchema.setVoyageNo(mainCCargoSchema.getVoyageNo());
            mainCargoSchema.setPreserveInfo(mainCCargoSchema.getPreserveInfo());
            mainCargoSchema.setTonCount(mainCCargoSchema.getTonCount());
            mainCargoSchema.setStartSiteCode(mainCCargoSchema.getStartSiteCode());
            mainCargoSchema.setStartSiteName(mainCCargoSchema.getStartSiteName());
            mainCargoSchema.setViaSiteCode(mainCCargoSchema.getViaSiteCode());
            mainCargoSchema.setViaSiteName(mainCCargoSchema.getViaSiteName());
            mainCargoSchema.setReshipSiteName(mainCCargoSchema.getReshipSiteName());
            mainCargoSchema.setEndSiteCode(mainCCargoSchema.getEndSiteCode());
            mainCargoSchema.setEndSiteName(mainCCargoSchema.getEndSiteName());
            mainCargoSchema.setEndDetailName(mainCCargoSchema.getEndDetailName());
            mainCargoSchema.setCheckAgentCode(mainCCargoSchema.getCheckAgentCode());
            mainCargoSchema.setClaimSite(mainCCargoSchema.getClaimSite());
            mainCargoSchema.setTransferBank(mainCCargoSchema.getTransferBank());
            mainCargoSchema.setOriginalCount(mainCCargoSchema.getOriginalCount());
            mainCargoSchema.setRemark(mainCCargoSchema.getRemark());
            mainCargoSchema.setRiskKind(mainCCargoSchema.getRiskKind());
            mainCargoSchema.setFlag(mainCCargoSchema.getFlag());
            mainCargoSchema.setLargeBulkTransport(mainCCargoSchema.getLargeBulkTransport());
            getBLPrpCmainCargo().setArr(mainCargoSchema);
        }
    }

    private void generatePrpCmainConstruct(BLCPolicy blCPolicy)
        throws UserException,Exception {

        int i = 0;
        PrpCPmainConstructSchema mainCConstructSchema = null;
        PrpCmainConstructSchema mainConstructSchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPmainConstruct().getSize();
                 i++) {
            mainCConstructSchema = blCPolicy.getBLPrpCPmainConstruct().
                                       getArr(
                    i);
            mainConstructSchema = new
                                  PrpCmainConstructSchema();
            mainConstructSchema.setPolicyNo(mainCConstructSchema.
                                            getPolicyNo());
            mainConstructSchema.setRiskCode(mainCConstructSchema.
                                            getRiskCode());
            mainConstructSchema.setConstructName(mainCConstructSchema.
                    getConstructName());
            mainConstructSchema.setConstructType(mainCConstructSchema.
                                                 getConstructType());
            mainConstructSchema.setConstructAddress(mainCConstructSchema.
                    getConstructAddress());
            mainConstructSchema.setConstructStruct(mainCConstructSchema.
                    getConstructStruct());
            mainConstructSchema.setConstructAge(mainCConstructSchema.
                                                getConstructAge());
            mainConstructSchema.setQuakeGrade(mainCConstructSchema.
                                              getQuakeGrade());
            mainConstructSchema.setRiskKind(mainCConstructSchema.
                                            getRiskKind());
            mainConstructSchema.setPurpose(mainCConstructSchema.
                                           getPurpose());
            mainConstructSchema.setQuantity(mainCConstructSchema.
                                            getQuantity());
            mainConstructSchema.setTestStartDate(mainCConstructSchema.
                    getTestStartDate());
            mainConstructSchema.setTestEndDate(mainCConstructSchema.
                                               getTestEndDate());
            mainConstructSchema.setTestPeriod(mainCConstructSchema.
                                              getTestPeriod());
            mainConstructSchema.setSetDate(mainCConstructSchema.
                                           getSetDate());
            mainConstructSchema.setStartFixDate(mainCConstructSchema.
                                                getStartFixDate());
            mainConstructSchema.setEndFixDate(mainCConstructSchema.
                                              getEndFixDate());
            mainConstructSchema.setStartAddDate(mainCConstructSchema.
                                                getStartAddDate());
            mainConstructSchema.setEndAddDate(mainCConstructSchema.
                                              getEndAddDate());
            mainConstructSchema.setAddAssureMonth(mainCConstructSchema.
                    getAddAssureMonth());
            mainConstructSchema.setRemark(mainCConstructSchema.
                                          getRemark());
            mainConstructSchema.setFlag(mainCConstructSchema.getFlag());
            mainConstructSchema.setTestTimeUnit(mainCConstructSchema.
                                                getTestTimeUnit());
            mainConstructSchema.setAddTimeUnit(mainCConstructSchema.
                                               getAddTimeUnit());
            getBLPrpCmainConstruct().setArr(mainConstructSchema);
        }
    }

    private void generatePrpCmainCredit(BLCPolicy blCPolicy)
        throws UserException,Exception {

        int i = 0;
        PrpCPmainCreditSchema mainCCreditSchema = null;
        PrpCmainCreditSchema mainCreditSchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPmainCredit().getSize();
                 i++) {
            mainCCreditSchema = blCPolicy.getBLPrpCPmainCredit().getArr(
                    i);
            mainCreditSchema = new PrpCmainCreditSchema();
            mainCreditSchema.setPolicyNo(mainCCreditSchema.
                                         getPolicyNo());
            mainCreditSchema.setRiskCode(mainCCreditSchema.
                                         getRiskCode());
            mainCreditSchema.setCreditCardType(mainCCreditSchema.
                                               getCreditCardType());
            mainCreditSchema.setCreditCardName(mainCCreditSchema.
                                               getCreditCardName());
            mainCreditSchema.setCreditCardNo(mainCCreditSchema.
                                             getCreditCardNo());
            mainCreditSchema.setCurrency(mainCCreditSchema.getCurrency());
            mainCreditSchema.setBankName(mainCCreditSchema.getBankName());
            mainCreditSchema.setUseArea(mainCCreditSchema.getUseArea());
            mainCreditSchema.setRemark(mainCCreditSchema.getRemark());
            mainCreditSchema.setFlag(mainCCreditSchema.getFlag());
            mainCreditSchema.setCreditCardID(mainCCreditSchema.
                                             getCreditCardID());
            mainCreditSchema.setCreditCardDamage(mainCCreditSchema.
                    getCreditCardDamage());
            mainCreditSchema.setCreditCardMaxQuantum(mainCCreditSchema.
                    getCreditCardMaxQuantum());
            mainCreditSchema.setCreditCardNumber(mainCCreditSchema.
                    getCreditCardNumber());
            mainCreditSchema.setUsefulLife(mainCCreditSchema.
                                           getUsefulLife());
            mainCreditSchema.setRelInsured(mainCCreditSchema.
                                           getRelInsured());
            getBLPrpCmainCredit().setArr(mainCreditSchema);
        }
    }

    private void generatePrpCmainInvest(BLCPolicy blCPolicy)
        throws UserException,Exception {

        int i = 0;
        PrpCPmainInvestSchema mainCInvestSchema = null;
        PrpCmainInvestSchema mainInvestSchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPmainInvest().getSize();
                 i++) {
            mainCInvestSchema = blCPolicy.getBLPrpCPmainInvest().getArr(
                    i);
            mainInvestSchema = new PrpCmainInvestSchema();
            mainInvestSchema.setPolicyNo(mainCInvestSchema.getPolicyNo());
            mainInvestSchema.setRiskCode(mainCInvestSchema.getRiskCode());
            mainInvestSchema.setUnitAmount(mainCInvestSchema.getUnitAmount());
            mainInvestSchema.setQuantity(mainCInvestSchema.getQuantity());
            mainInvestSchema.setCurrency(mainCInvestSchema.getCurrency());
            mainInvestSchema.setInvestment(mainCInvestSchema.getInvestment());
            mainInvestSchema.setInsuredYear(mainCInvestSchema.
                                            getInsuredYear());
            mainInvestSchema.setIncomeRate(mainCInvestSchema.getIncomeRate());
            mainInvestSchema.setInterest(mainCInvestSchema.getInterest());
            mainInvestSchema.setBackAmount(mainCInvestSchema.getBackAmount());
            mainInvestSchema.setFlag(mainCInvestSchema.getFlag());
            getBLPrpCmainInvest().setArr(mainInvestSchema);
        }
    }

    private void generatePrpCmainLiab(BLCPolicy blCPolicy)
        throws UserException,Exception {

        int i = 0;
        PrpCPmainLiabSchema mainCLiabSchema = null;
        PrpCmainLiabSchema mainLiabSchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPmainLiab().getSize();
                 i++) {
            mainCLiabSchema = blCPolicy.getBLPrpCPmainLiab().getArr(
                    i);
            mainLiabSchema = new PrpCmainLiabSchema();
            mainLiabSchema.setPolicyNo(mainCLiabSchema.getPolicyNo());
            mainLiabSchema.setRiskCode(mainCLiabSchema.getRiskCode());
            mainLiabSchema.setCertificateNo(mainCLiabSchema.
                                            getCertificateNo());
            mainLiabSchema.setCertificateDate(mainCLiabSchema.
                                              getCertificateDate());
            mainLiabSchema.setCertificateDepart(mainCLiabSchema.
                                                getCertificateDepart());
            mainLiabSchema.setPracticeDate(mainCLiabSchema.
                                           getPracticeDate());
            mainLiabSchema.setBusinessCode(mainCLiabSchema.
                                           getBusinessCode());
            mainLiabSchema.setBusinessDetail(mainCLiabSchema.
                                             getBusinessDetail());
            mainLiabSchema.setBusinessSite(mainCLiabSchema.
                                           getBusinessSite());
            mainLiabSchema.setBusinessSource(mainCLiabSchema.
                                             getBusinessSource());
            mainLiabSchema.setInsureArea(mainCLiabSchema.getInsureArea());
            mainLiabSchema.setSaleArea(mainCLiabSchema.getSaleArea());
            mainLiabSchema.setOfficeType(mainCLiabSchema.getOfficeType());
            mainLiabSchema.setOfficeGrade(mainCLiabSchema.
                                          getOfficeGrade());
            mainLiabSchema.setBkWardStartDate(mainCLiabSchema.
                                              getBkWardStartDate());
            mainLiabSchema.setClaimFlag(mainCLiabSchema.getClaimFlag());
            mainLiabSchema.setBkWardEndDate(mainCLiabSchema.
                                            getBkWardEndDate());
            mainLiabSchema.setStaffCount(mainCLiabSchema.getStaffCount());
            mainLiabSchema.setPreTurnOver(mainCLiabSchema.
                                          getPreTurnOver());
            mainLiabSchema.setNowTurnOver(mainCLiabSchema.
                                          getNowTurnOver());
            mainLiabSchema.setElectricPower(mainCLiabSchema.
                                            getElectricPower());
            mainLiabSchema.setRemark(mainCLiabSchema.getRemark());
            mainLiabSchema.setRiskKind(mainCLiabSchema.getRiskKind());
            mainLiabSchema.setFlag(mainCLiabSchema.getFlag());
            mainLiabSchema.setLimitedStaffCount(mainCLiabSchema.getLimitedStaffCount());
	    mainLiabSchema.setListedCompanyFlag(mainCLiabSchema.getListedCompanyFlag());
            mainLiabSchema.setFinancingMode(mainCLiabSchema.getFinancingMode());
            
            mainLiabSchema.setInsuredCount(mainCLiabSchema.getInsuredCount());

            getBLPrpCmainLiab().setArr(mainLiabSchema);
        }
    }

    private void generatePrpCmainLoan(BLCPolicy blCPolicy)
        throws UserException,Exception {

        int i = 0;
        PrpCPmainLoanSchema mainCLoanSchema = null;
        PrpCmainLoanSchema mainLoanSchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPmainLoan().getSize();
                 i++) {
            mainCLoanSchema = blCPolicy.getBLPrpCPmainLoan().getArr(
                    i);
            mainLoanSchema = new PrpCmainLoanSchema();
            mainLoanSchema.setPolicyNo(mainCLoanSchema.getPolicyNo());
            mainLoanSchema.setSerialNo(mainCLoanSchema.getSerialNo());
            mainLoanSchema.setRiskCode(mainCLoanSchema.getRiskCode());
            mainLoanSchema.setRiskKind(mainCLoanSchema.getRiskKind());
            mainLoanSchema.setGuaranteeType(mainCLoanSchema.
                                            getGuaranteeType());
            mainLoanSchema.setGuaranteeName(mainCLoanSchema.
                                            getGuaranteeName());
            mainLoanSchema.setMortgageNo(mainCLoanSchema.getMortgageNo());
            mainLoanSchema.setWarrantorCode(mainCLoanSchema.
                                            getWarrantorCode());
            mainLoanSchema.setWarrantorName(mainCLoanSchema.
                                            getWarrantorName());
            mainLoanSchema.setLoanNo1(mainCLoanSchema.getLoanNo1());
            mainLoanSchema.setLoanNo2(mainCLoanSchema.getLoanNo2());
            mainLoanSchema.setInstallmentFlag(mainCLoanSchema.
                                              getInstallmentFlag());
            mainLoanSchema.setDeliverDate(mainCLoanSchema.getDeliverDate());
            mainLoanSchema.setLoanContractNo(mainCLoanSchema.
                                             getLoanContractNo());
            mainLoanSchema.setLoanWay(mainCLoanSchema.getLoanWay());
            mainLoanSchema.setLoanNature(mainCLoanSchema.getLoanNature());
            mainLoanSchema.setLoanBankCode(mainCLoanSchema.getLoanBankCode());
            mainLoanSchema.setLoanBankName(mainCLoanSchema.getLoanBankName());
            mainLoanSchema.setLoanUsage(mainCLoanSchema.getLoanUsage());
            mainLoanSchema.setLoanStartDate(mainCLoanSchema.
                                            getLoanStartDate());
            mainLoanSchema.setLoanEndDate(mainCLoanSchema.getLoanEndDate());
            mainLoanSchema.setLoanYear(mainCLoanSchema.getLoanYear());
            mainLoanSchema.setPlanAmount(mainCLoanSchema.getPlanAmount());
            mainLoanSchema.setFirstRate(mainCLoanSchema.getFirstRate());
            mainLoanSchema.setFirstPaid(mainCLoanSchema.getFirstPaid());
            mainLoanSchema.setCurrency(mainCLoanSchema.getCurrency());
            mainLoanSchema.setLoanAmount(mainCLoanSchema.getLoanAmount());
            mainLoanSchema.setLoanRate(mainCLoanSchema.getLoanRate());
            mainLoanSchema.setRepaidType(mainCLoanSchema.getRepaidType());
            mainLoanSchema.setPaidTimes(mainCLoanSchema.getPaidTimes());
            mainLoanSchema.setPerRepaidAmount(mainCLoanSchema.
                                              getPerRepaidAmount());
            mainLoanSchema.setRemark(mainCLoanSchema.getRemark());
            mainLoanSchema.setFlag(mainCLoanSchema.getFlag());
            getBLPrpCmainLoan().setArr(mainLoanSchema);
        }
    }

}
