package com.sylarix.prpall.blsvr.cb;
import com.sylarix.prpall.schema.PrpCPmainConstructSchema;
import com.sylarix.prpall.schema.PrpCPmainCreditSchema;
import com.sylarix.prpall.schema.PrpCPmainInvestSchema;
import com.sylarix.prpall.schema.PrpCPmainLiabSchema;
import com.sylarix.prpall.schema.PrpCPmainLoanSchema;
import com.sylarix.prpall.schema.PrpCPmainPropSchema;
import com.sylarix.prpall.schema.PrpCmainConstructSchema;
import com.sylarix.prpall.schema.PrpCmainCreditSchema;
import com.sylarix.prpall.schema.PrpCmainInvestSchema;
import com.sylarix.prpall.schema.PrpCmainLiabSchema;
import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.prpall.schema.PrpCmainPropSchema;
import com.sylarix.utility.error.UserException;

public class BLCPolicy implements Cloneable {

    /**
     * 根据保单的PrpCmainConstruct记录逐条生成PrpCPmainConstruct记录。
     *
     * @param policy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPmainConstruct(BLPolicy policy)
            throws UserException, Exception {
        int i = 0;
        PrpCPmainConstructSchema prpcPmainConstructSchema = null;
        PrpCmainConstructSchema prpcmainConstructSchema = null;
        for (i = 0; i < ((BLPolicy) policy).getBLPrpCmainConstruct().getSize();
             i++) {
            prpcmainConstructSchema = (PrpCmainConstructSchema) (((BLPolicy) policy)
                    .
                    getBLPrpCmainConstruct().getArr(i));
            prpcPmainConstructSchema = new PrpCPmainConstructSchema();

            prpcPmainConstructSchema.setPolicyNo(prpcmainConstructSchema
                    .getPolicyNo());
            prpcPmainConstructSchema.setRiskCode(prpcmainConstructSchema
                    .getRiskCode());
            prpcPmainConstructSchema.setConstructName(prpcmainConstructSchema
                    .getConstructName());
            prpcPmainConstructSchema.setConstructType(prpcmainConstructSchema
                    .getConstructType());
            prpcPmainConstructSchema.setConstructAddress(prpcmainConstructSchema
                    .getConstructAddress());
            prpcPmainConstructSchema.setConstructStruct(prpcmainConstructSchema
                    .getConstructStruct());
            prpcPmainConstructSchema.setConstructAge(prpcmainConstructSchema
                    .getConstructAge());
            prpcPmainConstructSchema.setQuakeGrade(prpcmainConstructSchema
                    .getQuakeGrade());
            prpcPmainConstructSchema.setRiskKind(prpcmainConstructSchema
                    .getRiskKind());
            prpcPmainConstructSchema.setPurpose(prpcmainConstructSchema
                    .getPurpose());
            prpcPmainConstructSchema.setQuantity(prpcmainConstructSchema
                    .getQuantity());
            prpcPmainConstructSchema.setTestStartDate(prpcmainConstructSchema
                    .getTestStartDate());
            prpcPmainConstructSchema.setTestEndDate(prpcmainConstructSchema
                    .getTestEndDate());
            prpcPmainConstructSchema.setTestPeriod(prpcmainConstructSchema
                    .getTestPeriod());
            prpcPmainConstructSchema.setSetDate(prpcmainConstructSchema
                    .getSetDate());
            prpcPmainConstructSchema.setStartFixDate(prpcmainConstructSchema
                    .getStartFixDate());
            prpcPmainConstructSchema.setEndFixDate(prpcmainConstructSchema
                    .getEndFixDate());
            prpcPmainConstructSchema.setStartAddDate(prpcmainConstructSchema
                    .getStartAddDate());
            prpcPmainConstructSchema.setEndAddDate(prpcmainConstructSchema
                    .getEndAddDate());
            prpcPmainConstructSchema.setAddAssureMonth(prpcmainConstructSchema
                    .getAddAssureMonth());
            prpcPmainConstructSchema
                    .setPremiumPerSquare(prpcmainConstructSchema
                            .getPremiumPerSquare());
            prpcPmainConstructSchema.setRemark(prpcmainConstructSchema
                    .getRemark());
            prpcPmainConstructSchema.setFlag(prpcmainConstructSchema.getFlag());

            getBLPrpCPmainConstruct().setArr(prpcPmainConstructSchema);

        }
    }

    /**
     * 根据保单的PrpCmainCredit记录逐条生成PrpCPmainCredit记录。
     *
     * @param policy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPmainCredit(BLPolicy policy)
            throws UserException, Exception {
        int i = 0;
        PrpCPmainCreditSchema prpcPmainCreditSchema = null;
        PrpCmainCreditSchema prpcmainCreditSchema = null;
        for (i = 0; i < ((BLPolicy) policy).getBLPrpCmainCredit().getSize();
             i++) {
            prpcmainCreditSchema = (PrpCmainCreditSchema) (((BLPolicy) policy)
                    .
                    getBLPrpCmainCredit().getArr(i));
            prpcPmainCreditSchema = new
                    PrpCPmainCreditSchema();

            prpcPmainCreditSchema
                    .setPolicyNo(prpcmainCreditSchema.getPolicyNo());
            prpcPmainCreditSchema.setRiskCode(prpcmainCreditSchema
                    .getRiskCode());
            prpcPmainCreditSchema.setCreditCardType(prpcmainCreditSchema
                    .getCreditCardType());
            prpcPmainCreditSchema
                    .setCreditCardName(prpcmainCreditSchema
                            .getCreditCardName());
            prpcPmainCreditSchema.setCreditCardNo(prpcmainCreditSchema
                    .getCreditCardNo());
            prpcPmainCreditSchema.setCurrency(prpcmainCreditSchema
                    .getCurrency());
            prpcPmainCreditSchema.setBankName(prpcmainCreditSchema
                    .getBankName());
            prpcPmainCreditSchema.setUseArea(prpcmainCreditSchema
                    .getUseArea());
            prpcPmainCreditSchema.setRemark(prpcmainCreditSchema
                    .getRemark());
            prpcPmainCreditSchema.setFlag(prpcmainCreditSchema.getFlag());

            getBLPrpCPmainCredit().setArr(prpcPmainCreditSchema);

        }
    }

    /**
     * 根据保单的PrpCmainInvest记录逐条生成PrpCPmainInvest记录。
     *
     * @param policy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPmainInvest(BLPolicy policy)
            throws UserException, Exception {

        int i = 0;
        PrpCPmainInvestSchema prpcPmainInvestSchema = null;
        PrpCmainInvestSchema prpcmainInvestSchema = null;
        for (i = 0; i < ((BLPolicy) policy).getBLPrpCmainInvest().getSize();
             i++) {
            prpcmainInvestSchema = (PrpCmainInvestSchema) (((BLPolicy) policy)
                    .
                    getBLPrpCmainInvest().getArr(i));
            prpcPmainInvestSchema = new
                    PrpCPmainInvestSchema();

            prpcPmainInvestSchema.setPolicyNo(prpcmainInvestSchema.
                    getPolicyNo());
            prpcPmainInvestSchema.setRiskCode(prpcmainInvestSchema
                    .getRiskCode());
            prpcPmainInvestSchema.setInvestYear(prpcmainInvestSchema
                    .getInvestYear());
            prpcPmainInvestSchema
                    .setCurrency(prpcmainInvestSchema.getCurrency());
            prpcPmainInvestSchema
                    .setUnitInvestment(prpcmainInvestSchema
                            .getUnitInvestment());
            prpcPmainInvestSchema
                    .setQuantity(prpcmainInvestSchema.getQuantity());
            prpcPmainInvestSchema.setInvestment(prpcmainInvestSchema
                    .getInvestment());
            prpcPmainInvestSchema.setInterestRate(prpcmainInvestSchema
                    .getInterestRate());
            prpcPmainInvestSchema.setInterest(prpcmainInvestSchema
                    .getInterest());
            prpcPmainInvestSchema.setBackAmount(prpcmainInvestSchema
                    .getBackAmount());
            prpcPmainInvestSchema.setFlag(prpcmainInvestSchema.getFlag());

            getBLPrpCPmainInvest().setArr(prpcPmainInvestSchema);

        }
    }

    /**
     * 根据保单的PrpCmainLiab记录逐条生成PrpCPmainLiab记录。
     *
     * @param policy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPmainLiab(BLPolicy policy)
            throws UserException, Exception {
        PrpCPmainLiabSchema prpcPmainLiabSchema = null;
        PrpCmainLiabSchema prpcmainLiabSchema = null;
        int i = 0;
        for (i = 0; i < ((BLPolicy) policy).getBLPrpCmainLiab().getSize();
             i++) {
            prpcmainLiabSchema = (PrpCmainLiabSchema) (((BLPolicy) policy).
                                                       getBLPrpCmainLiab()
                                                       .getArr(i));
            prpcPmainLiabSchema = new PrpCPmainLiabSchema();

            prpcPmainLiabSchema.setPolicyNo(prpcmainLiabSchema.getPolicyNo());
            prpcPmainLiabSchema.setRiskCode(prpcmainLiabSchema.getRiskCode());
            prpcPmainLiabSchema.setCertificateNo(prpcmainLiabSchema
                                                 .getCertificateNo());
            prpcPmainLiabSchema.setCertificateDate(prpcmainLiabSchema
                    .getCertificateDate());
            prpcPmainLiabSchema.setCertificateDepart(prpcmainLiabSchema
                    .getCertificateDepart());
            prpcPmainLiabSchema.setPracticeDate(prpcmainLiabSchema
                                                .getPracticeDate());
            prpcPmainLiabSchema.setBusinessCode(prpcmainLiabSchema
                                                .getBusinessCode());
            prpcPmainLiabSchema.setBusinessDetail(prpcmainLiabSchema
                                                  .getBusinessDetail());
            prpcPmainLiabSchema.setBusinessSite(prpcmainLiabSchema
                                                .getBusinessSite());
            prpcPmainLiabSchema.setInsureArea(prpcmainLiabSchema
                                              .getInsureArea());
            prpcPmainLiabSchema.setSaleArea(prpcmainLiabSchema.getSaleArea());
            prpcPmainLiabSchema.setOfficeType(prpcmainLiabSchema
                                              .getOfficeType());
            prpcPmainLiabSchema.setOfficeGrade(prpcmainLiabSchema
                                               .getOfficeGrade());
            prpcPmainLiabSchema.setBkWardStartDate(prpcmainLiabSchema
                    .getBkWardStartDate());
            prpcPmainLiabSchema.setClaimFlag(prpcmainLiabSchema.getClaimFlag());
            prpcPmainLiabSchema.setBkWardEndDate(prpcmainLiabSchema
                    .getBkWardEndDate());
            prpcPmainLiabSchema.setStaffCount(prpcmainLiabSchema
                                              .getStaffCount());
            prpcPmainLiabSchema.setPreTurnOver(prpcmainLiabSchema
                                               .getPreTurnOver());
            prpcPmainLiabSchema.setNowTurnOver(prpcmainLiabSchema
                                               .getNowTurnOver());
            prpcPmainLiabSchema.setElectricPower(prpcmainLiabSchema
                                                 .getElectricPower());
            prpcPmainLiabSchema.setRemark(prpcmainLiabSchema.getRemark());
            prpcPmainLiabSchema.setRiskKind(prpcmainLiabSchema.getRiskKind());
            prpcPmainLiabSchema.setFlag(prpcmainLiabSchema.getFlag());

            prpcPmainLiabSchema
                    .setBusinessSource(prpcmainLiabSchema.getBusinessSource());
            prpcPmainLiabSchema
                    .setLimitedStaffCount(prpcmainLiabSchema.getLimitedStaffCount());
            prpcPmainLiabSchema
                    .setPersonLimitRate(prpcmainLiabSchema.getPersonLimitRate());
            prpcPmainLiabSchema
                    .setMedicalLimitRate(prpcmainLiabSchema.getMedicalLimitRate());
            prpcPmainLiabSchema
                    .setReduceRate(prpcmainLiabSchema.getReduceRate());
            prpcPmainLiabSchema
                    .setGoveRate(prpcmainLiabSchema.getGoveRate());
            prpcPmainLiabSchema
                    .setReneRate(prpcmainLiabSchema.getReneRate());
            prpcPmainLiabSchema
                    .setTransportAreaCode(prpcmainLiabSchema.getTransportAreaCode());

            getBLPrpCPmainLiab().setArr(prpcPmainLiabSchema);

        }
    }

    /**
     * 根据保单的PrpCmainLoan记录逐条生成PrpCPmainLoan记录。
     *
     * @param policy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPmainLoan(BLPolicy policy)
            throws UserException, Exception {
        int i = 0;
        PrpCPmainLoanSchema prpcPmainLoanSchema = null;
        PrpCmainLoanSchema prpcmainLoanSchema = null;
        for (i = 0; i < ((BLPolicy) policy).getBLPrpCmainLoan().getSize();
             i++) {
            prpcmainLoanSchema = (PrpCmainLoanSchema) (((BLPolicy) policy).
                                                       getBLPrpCmainLoan()
                    .getArr(i));
            prpcPmainLoanSchema = new PrpCPmainLoanSchema();

            prpcPmainLoanSchema.setPolicyNo(prpcmainLoanSchema.getPolicyNo());
            prpcPmainLoanSchema.setRiskCode(prpcmainLoanSchema.getRiskCode());
            prpcPmainLoanSchema.setRiskKind(prpcmainLoanSchema.getRiskKind());
            prpcPmainLoanSchema.setGuaranteeType(prpcmainLoanSchema.
                                                 getGuaranteeType());
            prpcPmainLoanSchema.setGuaranteeName(prpcmainLoanSchema.
                                                 getGuaranteeName());
            prpcPmainLoanSchema.setMortgageNo(prpcmainLoanSchema.getMortgageNo());
            prpcPmainLoanSchema.setWarrantorCode(prpcmainLoanSchema.
                                                 getWarrantorCode());
            prpcPmainLoanSchema.setWarrantorName(prpcmainLoanSchema.
                                                 getWarrantorName());
            prpcPmainLoanSchema.setLoanNo1(prpcmainLoanSchema.getLoanNo1());
            prpcPmainLoanSchema.setLoanNo2(prpcmainLoanSchema.getLoanNo2());
            prpcPmainLoanSchema.setInstallmentFlag(prpcmainLoanSchema.
                    getInstallmentFlag());
            prpcPmainLoanSchema.setDeliverDate(prpcmainLoanSchema.
                                               getDeliverDate());
            prpcPmainLoanSchema.setLoanContractNo(prpcmainLoanSchema.
                    getLoanContractNo());
            prpcPmainLoanSchema.setLoanWay(prpcmainLoanSchema.getLoanWay());
            prpcPmainLoanSchema.setLoanNature(prpcmainLoanSchema.getLoanNature());
            prpcPmainLoanSchema.setLoanBankCode(prpcmainLoanSchema.
                                                getLoanBankCode());
            prpcPmainLoanSchema.setLoanBankName(prpcmainLoanSchema.
                                                getLoanBankName());
            prpcPmainLoanSchema.setLoanUsage(prpcmainLoanSchema.getLoanUsage());
            prpcPmainLoanSchema.setLoanStartDate(prpcmainLoanSchema.
                                                 getLoanStartDate());
            prpcPmainLoanSchema.setLoanEndDate(prpcmainLoanSchema.
                                               getLoanEndDate());
            prpcPmainLoanSchema.setLoanYear(prpcmainLoanSchema.getLoanYear());
            prpcPmainLoanSchema.setPlanAmount(prpcmainLoanSchema.
                                              getPlanAmount());
            prpcPmainLoanSchema.setFirstRate(prpcmainLoanSchema.getFirstRate());
            prpcPmainLoanSchema.setFirstPaid(prpcmainLoanSchema.getFirstPaid());
            prpcPmainLoanSchema.setCurrency(prpcmainLoanSchema.getCurrency());
            prpcPmainLoanSchema
                    .setLoanAmount(prpcmainLoanSchema.getLoanAmount());
            prpcPmainLoanSchema.setLoanRate(prpcmainLoanSchema.getLoanRate());
            prpcPmainLoanSchema
                    .setRepaidType(prpcmainLoanSchema.getRepaidType());
            prpcPmainLoanSchema
                    .setPaidTimes(prpcmainLoanSchema.getPaidTimes());
            prpcPmainLoanSchema.setPerRepaidAmount(prpcmainLoanSchema.
                                                   getPerRepaidAmount());
            prpcPmainLoanSchema.setRemark(prpcmainLoanSchema
                                          .getRemark());
            prpcPmainLoanSchema.setFlag(prpcmainLoanSchema.getFlag());
            prpcPmainLoanSchema.setWarrantorAddress(prpcmainLoanSchema.getWarrantorAddress());
            prpcPmainLoanSchema.setLoanAddress(prpcmainLoanSchema.getLoanAddress());
            prpcPmainLoanSchema.setLoanInterest(prpcmainLoanSchema.getLoanInterest());
            prpcPmainLoanSchema.setInitialCreditorName(prpcmainLoanSchema.getInitialCreditorName());
            prpcPmainLoanSchema.setContactAddress(prpcmainLoanSchema.getContactAddress());
            prpcPmainLoanSchema.setLinkMan(prpcmainLoanSchema.getLinkMan());
            prpcPmainLoanSchema.setContactNumber(prpcmainLoanSchema.getContactNumber());
            prpcPmainLoanSchema.setAccReceiveAmount(prpcmainLoanSchema.getAccReceiveAmount());
            prpcPmainLoanSchema.setRepurchaseDate(prpcmainLoanSchema.getRepurchaseDate());
            prpcPmainLoanSchema.setBondAmount(prpcmainLoanSchema.getBondAmount());
            prpcPmainLoanSchema.setEffectiveProperty(prpcmainLoanSchema.getEffectiveProperty());

            getBLPrpCPmainLoan().setArr(prpcPmainLoanSchema);

        }
    }

    /**
     * 根据保单的PrpCmainProp记录逐条生成PrpCPmainProp记录。
     *
     * @param policy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPmainProp(BLPolicy policy)
            throws UserException, Exception {
        int i = 0;
        PrpCPmainPropSchema prpcPmainPropSchema = null;
        PrpCmainPropSchema prpcmainPropSchema = null;
        for (i = 0; i < ((BLPolicy) policy).getBLPrpCmainProp().getSize();
             i++) {
            prpcmainPropSchema = (PrpCmainPropSchema) (((BLPolicy) policy).
                                                       getBLPrpCmainProp()
                                                       .getArr(i));
            prpcPmainPropSchema = new
                    PrpCPmainPropSchema();

            prpcPmainPropSchema.setPolicyNo(prpcmainPropSchema.getPolicyNo());
            prpcPmainPropSchema.setRiskCode(prpcmainPropSchema.getRiskCode());
            prpcPmainPropSchema.setPossessNature(prpcmainPropSchema.
                    getPossessNature());
            prpcPmainPropSchema.setBusinessSource(prpcmainPropSchema.
                    getBusinessSource());
            prpcPmainPropSchema.setBusinessSort(prpcmainPropSchema.
                    getBusinessSort());
            prpcPmainPropSchema.setBusinessCode(prpcmainPropSchema.
                    getBusinessCode());
            prpcPmainPropSchema.setBusinessDetail(prpcmainPropSchema.
                    getBusinessDetail());
            prpcPmainPropSchema.setBusinessSite(prpcmainPropSchema.
                    getBusinessSite());
            prpcPmainPropSchema.setInsureArea(prpcmainPropSchema.getInsureArea());
            prpcPmainPropSchema.setStructure(prpcmainPropSchema.getStructure());
            prpcPmainPropSchema.setBuildArea(prpcmainPropSchema.getBuildArea());
            prpcPmainPropSchema.setHouseCertificate(prpcmainPropSchema.getHouseCertificate());
            prpcPmainPropSchema.setRiskKind(prpcmainPropSchema.getRiskKind());
            prpcPmainPropSchema.setQuakeFlag(prpcmainPropSchema.getQuakeFlag());
            prpcPmainPropSchema.setProvince(prpcmainPropSchema.getProvince());
            prpcPmainPropSchema.setCity(prpcmainPropSchema.getCity());
            prpcPmainPropSchema.setCounty(prpcmainPropSchema.getCounty());
            prpcPmainPropSchema.setOtherAdd(prpcmainPropSchema.getOtherAdd());
            prpcPmainPropSchema.setLongitude(prpcmainPropSchema.getLongitude());
            prpcPmainPropSchema.setLatitude(prpcmainPropSchema.getLatitude());
            prpcPmainPropSchema.setBuilding(prpcmainPropSchema.getBuilding());
            prpcPmainPropSchema.setFloor(prpcmainPropSchema.getFloor());
            prpcPmainPropSchema.setArea(prpcmainPropSchema.getArea());
            prpcPmainPropSchema.setBuildTime(prpcmainPropSchema.getBuildTime());
            prpcPmainPropSchema.setArchitecture(prpcmainPropSchema.
                    getArchitecture());
            prpcPmainPropSchema.setArchremark(prpcmainPropSchema
                    .getArchremark());
            prpcPmainPropSchema.setItemType(prpcmainPropSchema
                    .getItemType());
            prpcPmainPropSchema.setRepair(prpcmainPropSchema
                    .getRepair());
            prpcPmainPropSchema.setRepairTime(prpcmainPropSchema.getRepairTime());
            prpcPmainPropSchema.setRemark(prpcmainPropSchema
                    .getRemark());
            prpcPmainPropSchema.setFlag(prpcmainPropSchema.getFlag());
            getBLPrpCPmainProp().setArr(prpcPmainPropSchema);

        }
    }
}
