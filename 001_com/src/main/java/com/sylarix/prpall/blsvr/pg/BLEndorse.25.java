package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.prpall.schema.PrpCmainPropSchema;
import com.sylarix.prpall.schema.PrpCnameSchema;
import com.sylarix.prpall.schema.PrpCplanCoinsSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpPmainLoanSchema;
import com.sylarix.prpall.schema.PrpPmainPropSchema;
import com.sylarix.prpall.schema.PrpPnameSchema;
import com.sylarix.prpall.schema.PrpPplanCoinsSchema;
import com.sylarix.prpall.schema.PrpPplanSchema;
import com.sylarix.utility.error.UserException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLEndorse {

    private static final Log logger = LogFactory.getLog(BLEndorse.class);

    private void generatePrpPmainLoan(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
            throws UserException, Exception {
        int i = 0, intOld = 0;
        PrpPmainLoanSchema prpPmainLoanSchema = null;
        PrpCmainLoanSchema prpCmainLoanOldSchema = null, prpCmainLoanNewSchema = null;

        if(iPolicyNew.getBLPrpCmainLoan().getSize() <
                iPolicyOld.getBLPrpCmainLoan().getSize()){
            logger.error(
                    "generatePrpPmainLoan(BLPolicy, BLPolicy) - BLEndorse.generatePrpPmainLoan: new.size<old.size !!!",
                    null);
            return;
        }

        for(i = 0; i < iPolicyNew.getBLPrpCmainLoan().getSize(); i++) {
            prpCmainLoanNewSchema = iPolicyNew.getBLPrpCmainLoan().getArr(i);
            // 如果新的节点flag字段以I开头，表明是新增的一条记录
            if(prpCmainLoanNewSchema.getFlag().length() > 0 &&
               prpCmainLoanNewSchema.getFlag().charAt(0) == 'I') {
                prpCmainLoanOldSchema = prpCmainLoanNewSchema;
            }
            else {
                prpCmainLoanOldSchema = iPolicyOld.getBLPrpCmainLoan().
                                        getArr(intOld);
                intOld++;
            }
            prpPmainLoanSchema = new PrpPmainLoanSchema();
            prpPmainLoanSchema.setEndorseNo(getBLPrpPhead().getArr(0).
                                            getEndorseNo());
            prpPmainLoanSchema.setPolicyNo(prpCmainLoanOldSchema.getPolicyNo());
            prpPmainLoanSchema.setRiskCode(prpCmainLoanOldSchema.getRiskCode());
            prpPmainLoanSchema.setRiskKind(prpCmainLoanOldSchema.getRiskKind());
            prpPmainLoanSchema.setGuaranteeType(prpCmainLoanOldSchema.
                                                getGuaranteeType());
            prpPmainLoanSchema.setGuaranteeName(prpCmainLoanOldSchema.
                                                getGuaranteeName());
            prpPmainLoanSchema.setMortgageNo(prpCmainLoanOldSchema.
                                             getMortgageNo());
            prpPmainLoanSchema.setWarrantorCode(prpCmainLoanOldSchema.
                                                getWarrantorCode());
            prpPmainLoanSchema.setWarrantorName(prpCmainLoanOldSchema.
                                                getWarrantorName());
            prpPmainLoanSchema.setLoanNo1(prpCmainLoanOldSchema.getLoanNo1());
            prpPmainLoanSchema.setLoanNo2(prpCmainLoanOldSchema.getLoanNo2());
            prpPmainLoanSchema.setInstallmentFlag(prpCmainLoanOldSchema.
                                                  getInstallmentFlag());
            prpPmainLoanSchema.setDeliverDate(prpCmainLoanOldSchema.
                                              getDeliverDate());
            prpPmainLoanSchema.setLoanContractNo(prpCmainLoanOldSchema.
                                                 getLoanContractNo());
            prpPmainLoanSchema.setLoanWay(prpCmainLoanOldSchema.getLoanWay());
            prpPmainLoanSchema.setLoanNature(prpCmainLoanOldSchema.
                                             getLoanNature());
            prpPmainLoanSchema.setLoanBankCode(prpCmainLoanOldSchema.
                                               getLoanBankCode());
            prpPmainLoanSchema.setLoanBankName(prpCmainLoanOldSchema.
                                               getLoanBankName());
            prpPmainLoanSchema.setLoanUsage(prpCmainLoanOldSchema.
                                            getLoanUsage());
            prpPmainLoanSchema.setLoanStartDate(prpCmainLoanOldSchema.
                                                getLoanStartDate());
            prpPmainLoanSchema.setLoanEndDate(prpCmainLoanOldSchema.
                                              getLoanEndDate());
            prpPmainLoanSchema.setLoanYear(prpCmainLoanOldSchema.
                                           getLoanYear());
            prpPmainLoanSchema.setPlanAmount(prpCmainLoanOldSchema.
                                             getPlanAmount());
            prpPmainLoanSchema.setFirstRate(prpCmainLoanOldSchema.
                                            getFirstRate());
            prpPmainLoanSchema.setFirstPaid(prpCmainLoanOldSchema.
                                            getFirstPaid());
            prpPmainLoanSchema.setCurrency(prpCmainLoanOldSchema.getCurrency());
            prpPmainLoanSchema.setLoanAmount(prpCmainLoanOldSchema.
                                             getLoanAmount());
            prpPmainLoanSchema.setLoanRate(prpCmainLoanOldSchema.
                                           getLoanRate());
            prpPmainLoanSchema.setRepaidType(prpCmainLoanOldSchema.
                                             getRepaidType());
            prpPmainLoanSchema.setPaidTimes(prpCmainLoanOldSchema.
                                            getPaidTimes());
            prpPmainLoanSchema.setPerRepaidAmount(prpCmainLoanOldSchema.
                                                  getPerRepaidAmount());
            prpPmainLoanSchema.setRemark(prpCmainLoanOldSchema.getRemark());
            // flag is taken from the new record
            prpPmainLoanSchema.setFlag(prpCmainLoanNewSchema.getFlag());
            prpPmainLoanSchema.setWarrantorAddress(prpCmainLoanOldSchema.
                getWarrantorAddress());
            prpPmainLoanSchema.setLoanAddress(prpCmainLoanOldSchema.
                                              getLoanAddress());
            prpPmainLoanSchema.setLoanInterest(prpCmainLoanOldSchema.
                                               getLoanInterest());
            prpPmainLoanSchema.setInitialCreditorName(prpCmainLoanOldSchema.
                getInitialCreditorName());
            prpPmainLoanSchema.setContactAddress(prpCmainLoanOldSchema.
                                                 getContactAddress());
            prpPmainLoanSchema.setLinkMan(prpCmainLoanOldSchema.getLinkMan());
            prpPmainLoanSchema.setContactNumber(prpCmainLoanOldSchema.
                                                getContactNumber());
            prpPmainLoanSchema.setAccReceiveAmount(prpCmainLoanOldSchema.
                                                   getAccReceiveAmount());
            prpPmainLoanSchema.setRepurchaseDate(prpCmainLoanOldSchema.
                                                 getRepurchaseDate());
            prpPmainLoanSchema.setBondAmount(prpCmainLoanOldSchema.
                                             getBondAmount());
            prpPmainLoanSchema.setEffectiveProperty(prpCmainLoanOldSchema.
                                                    getEffectiveProperty());
            this.getBLPrpPmainLoan().setArr(prpPmainLoanSchema);

        }

    }

    private void generatePrpPmainProp(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
            throws UserException, Exception {
        int i = 0, intOld = 0;
        PrpPmainPropSchema prpPmainPropSchema = null;
        PrpCmainPropSchema prpCmainPropOldSchema = null,
                          prpCmainPropNewSchema = null;

        if(iPolicyNew.getBLPrpCmainProp().getSize() <
                iPolicyOld.getBLPrpCmainProp().getSize()){
            logger.error(
                    "generatePrpPmainProp(BLPolicy, BLPolicy) - BLEndorse.generatePrpPmainProp: new.size<old.size !!!",
                    null);
            return;
        }
        for(i = 0; i < iPolicyNew.getBLPrpCmainProp().getSize(); i++) {
            prpCmainPropNewSchema = iPolicyNew.getBLPrpCmainProp().getArr(i);
            // 如果新的节点flag字段以I开头，表明是新增的一条记录
            if(prpCmainPropNewSchema.getFlag().length() > 0 &&
               prpCmainPropNewSchema.getFlag().charAt(0) == 'I') {
                prpCmainPropOldSchema = prpCmainPropNewSchema;
            }
            else {
                prpCmainPropOldSchema = iPolicyOld.getBLPrpCmainProp().
                                        getArr(intOld);
                intOld++;
            }
            prpPmainPropSchema = new PrpPmainPropSchema();
            prpPmainPropSchema.setEndorseNo(getBLPrpPhead().getArr(0).
                                            getEndorseNo());
            prpPmainPropSchema.setPolicyNo(prpCmainPropOldSchema.getPolicyNo());
            prpPmainPropSchema.setRiskKind(prpCmainPropOldSchema.getRiskKind());
            prpPmainPropSchema.setRiskCode(prpCmainPropOldSchema.getRiskCode());
            prpPmainPropSchema.setPossessNature(prpCmainPropOldSchema.
                                                getPossessNature());
            prpPmainPropSchema.setBusinessSort(prpCmainPropOldSchema.
                                               getBusinessSort());
            prpPmainPropSchema.setBusinessDetail(prpCmainPropOldSchema.
                    getBusinessDetail());
            prpPmainPropSchema.setBusinessCode(prpCmainPropOldSchema.
                                               getBusinessCode());
            prpPmainPropSchema.setBusinessSite(prpCmainPropOldSchema.
                                               getBusinessSite());
            prpPmainPropSchema.setBusinessSource(prpCmainPropOldSchema.
                    getBusinessSource());
            prpPmainPropSchema.setBusinessSite(prpCmainPropOldSchema.
                                               getBusinessSite());
            prpPmainPropSchema.setInsureArea(prpCmainPropOldSchema.
                                             getInsureArea());
            prpPmainPropSchema.setStructure(prpCmainPropOldSchema.getStructure());
            prpPmainPropSchema.setBuildArea(prpCmainPropOldSchema.getBuildArea());
            prpPmainPropSchema.setHouseCertificate(
                    prpCmainPropOldSchema.getHouseCertificate());
            prpPmainPropSchema.setProvince(prpCmainPropOldSchema.getProvince());
            prpPmainPropSchema.setCity(prpCmainPropOldSchema.getCity());
            prpPmainPropSchema.setCounty(prpCmainPropOldSchema.getCounty());
            prpPmainPropSchema.setOtherAdd(prpCmainPropOldSchema.getOtherAdd());
            prpPmainPropSchema.setLongitude(prpCmainPropOldSchema.getLongitude());
            prpPmainPropSchema.setLatitude(prpCmainPropOldSchema.getLatitude());
            prpPmainPropSchema.setBuilding(prpCmainPropOldSchema.getBuilding());
            prpPmainPropSchema.setFloor(prpCmainPropOldSchema.getFloor());
            prpPmainPropSchema.setArea(prpCmainPropOldSchema.getArea());
            prpPmainPropSchema.setBuildTime(prpCmainPropOldSchema.getBuildTime());
            prpPmainPropSchema.setArchitecture(prpCmainPropOldSchema.getArchitecture());
            prpPmainPropSchema.setArchremark(prpCmainPropOldSchema.getArchremark());
            prpPmainPropSchema.setItemType(prpCmainPropOldSchema.getItemType());
            prpPmainPropSchema.setRepair(prpCmainPropOldSchema.getRepair());
            prpPmainPropSchema.setRepairTime(prpCmainPropOldSchema.getRepairTime());
            prpPmainPropSchema.setQuakeFlag(prpCmainPropOldSchema.getQuakeFlag());
            prpPmainPropSchema.setRemark(prpCmainPropOldSchema.getRemark());
            prpPmainPropSchema.setFlag(prpCmainPropNewSchema.getFlag());
            this.getBLPrpPmainProp().setArr(prpPmainPropSchema);
        }

    }

    private void generatePrpPname(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
            throws UserException, Exception {
        int i = 0, intOld = 0;
        PrpPnameSchema prpPnameSchema = null;
        PrpCnameSchema prpCnameOldSchema = null, prpCnameNewSchema = null;

        if(iPolicyNew.getBLPrpCname().getSize() <
                iPolicyOld.getBLPrpCname().getSize()){
            logger.error(
                    "generatePrpPname(BLPolicy, BLPolicy) - BLEndorse.generatePrpPname: new.size<old.size !!!",
                    null);
            return;
        }
        for(i = 0; i < iPolicyNew.getBLPrpCname().getSize(); i++) {
            prpCnameNewSchema = iPolicyNew.getBLPrpCname().getArr(i);
            // 如果新的节点flag字段以I开头，表明是新增的一条记录
            if(prpCnameNewSchema.getFlag().length() > 0 &&
               prpCnameNewSchema.getFlag().charAt(0) == 'I') {
                prpCnameOldSchema = prpCnameNewSchema;
            }
            else {
                prpCnameOldSchema = iPolicyOld.getBLPrpCname().getArr(intOld);
                intOld++;
            }
            prpPnameSchema = new PrpPnameSchema();
            prpPnameSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPnameSchema.setPolicyNo(prpCnameOldSchema.getPolicyNo());
            prpPnameSchema.setRiskCode(prpCnameOldSchema.getRiskCode());
            prpPnameSchema.setSerialNo(prpCnameOldSchema.getSerialNo());
            prpPnameSchema.setEmployeeCode(prpCnameOldSchema.getEmployeeCode());
            prpPnameSchema.setEmployeeName(prpCnameOldSchema.getEmployeeName());
            prpPnameSchema.setSex(prpCnameOldSchema.getSex());
            prpPnameSchema.setAge(prpCnameOldSchema.getAge());
            prpPnameSchema.setHealth(prpCnameOldSchema.getHealth());
            prpPnameSchema.setKindCode(prpCnameOldSchema.getKindCode());
            prpPnameSchema.setKindName(prpCnameOldSchema.getKindName());
            prpPnameSchema.setItemCode(prpCnameOldSchema.getItemCode());
            prpPnameSchema.setItemDetailName(prpCnameOldSchema.getItemDetailName());
            prpPnameSchema.setJobCode(prpCnameOldSchema.getJobCode());
            prpPnameSchema.setJobName(prpCnameOldSchema.getJobName());
            prpPnameSchema.setIdentifyNumber(prpCnameOldSchema.getIdentifyNumber());
            prpPnameSchema.setJobUnit(prpCnameOldSchema.getJobUnit());
            prpPnameSchema.setCurrency(prpCnameOldSchema.getCurrency());
            prpPnameSchema.setMonthWage(prpCnameOldSchema.getMonthWage());
            prpPnameSchema.setCurrency1(prpCnameOldSchema.getCurrency1());
            prpPnameSchema.setSumLimit(prpCnameOldSchema.getSumLimit());
            prpPnameSchema.setStartDate(prpCnameOldSchema.getStartDate());
            prpPnameSchema.setStartHour(prpCnameOldSchema.getStartHour());
            prpPnameSchema.setEndDate(prpCnameOldSchema.getEndDate());
            prpPnameSchema.setEndHour(prpCnameOldSchema.getEndHour());
            prpPnameSchema.setFlag(prpCnameNewSchema.getFlag());
            getBLPrpPname().setArr(prpPnameSchema);

        }
    }

    private void generatePrpPplan(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
            throws UserException, Exception {
        PrpPplanSchema prpPplanSchema = null;
        PrpCplanSchema prpCplanOldSchema = null, prpCplanNewSchema = null;

        int i = 0, intOld = 0;

        if(iPolicyNew.getBLPrpCplan().getSize() <
                iPolicyOld.getBLPrpCplan().getSize()){
            logger.error(
                    "generatePrpPplan(BLPolicy, BLPolicy) - BLEndorse.generatePrpPplan: new.size<old.size !!!",
                    null);
            return;
        }
        for(i = 0; i < iPolicyNew.getBLPrpCplan().getSize(); i++) {
            prpCplanNewSchema = iPolicyNew.getBLPrpCplan().getArr(i);
            // 如果新的节点flag字段以I开头，表明是新增的一条记录
            if(prpCplanNewSchema.getFlag().length() > 0 &&
               prpCplanNewSchema.getFlag().charAt(0) == 'I') {
                prpCplanOldSchema = prpCplanNewSchema;
            }
            else {
                prpCplanOldSchema = iPolicyOld.getBLPrpCplan().getArr(intOld);
                intOld++;
            }
            prpCplanNewSchema.setNoTaxPremium(prpCplanOldSchema.getNoTaxPremium());
            prpCplanNewSchema.setTaxFee(prpCplanOldSchema.getTaxFee());
            prpPplanSchema = new PrpPplanSchema();
            prpPplanSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPplanSchema.setEndorseNo1(prpCplanOldSchema.getEndorseNo());
            prpPplanSchema.setPolicyNo(prpCplanOldSchema.getPolicyNo());
            prpPplanSchema.setSerialNo(prpCplanOldSchema.getSerialNo());
            prpPplanSchema.setPayNo(prpCplanOldSchema.getPayNo());
            prpPplanSchema.setPayReason(prpCplanOldSchema.getPayReason());
            prpPplanSchema.setPlanDate(prpCplanOldSchema.getPlanDate());
            prpPplanSchema.setCurrency(prpCplanOldSchema.getCurrency());
            prpPplanSchema.setPlanFee(prpCplanOldSchema.getPlanFee());
            prpPplanSchema.setPlanRate(prpCplanOldSchema.getPlanRate());
            prpPplanSchema.setDelinquentFee(prpCplanOldSchema.getDelinquentFee());
            prpPplanSchema.setPlanStartDate(prpCplanOldSchema.getPlanStartDate());
            prpPplanSchema.setFlag(prpCplanNewSchema.getFlag());
            prpPplanSchema.setNoTaxPremium(prpCplanOldSchema.getNoTaxPremium());
            prpPplanSchema.setTaxFee(prpCplanOldSchema.getTaxFee());
            this.getBLPrpPplan().setArr(prpPplanSchema);
        }

    }

    private void generatePrpPplanCoins(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
            throws UserException, Exception {
        PrpPplanCoinsSchema prpPplanCoinsSchema = null;
        PrpCplanCoinsSchema prpCplanCoinsOldSchema = null,
                prpCplanCoinsNewSchema = null;

        int i = 0, intOld = 0;

        if(iPolicyNew.getBlPrpCplanCoins().getSize() <
                iPolicyOld.getBlPrpCplanCoins().getSize()){
            logger.error(
                    "generatePrpPplan(BLPolicy, BLPolicy) - BLEndorse.generatePrpPplan: new.size<old.size !!!",
                    null);
            return;
        }
        for(i = 0; i < iPolicyNew.getBlPrpCplanCoins().getSize(); i++) {
            prpCplanCoinsNewSchema = iPolicyNew.getBlPrpCplanCoins().getArr(i);
            // 如果新的节点flag字段以I开头，表明是新增的一条记录
            if(prpCplanCoinsNewSchema.getFlag().length() > 0 &&
               prpCplanCoinsNewSchema.getFlag().charAt(0) == 'I') {
                prpCplanCoinsOldSchema = prpCplanCoinsNewSchema;
            }
            else {
                prpCplanCoinsOldSchema = iPolicyOld.getBlPrpCplanCoins().
                                         getArr(intOld);
                intOld++;
            }
            prpCplanCoinsNewSchema.setNoTaxPremium(prpCplanCoinsOldSchema.
                                                   getNoTaxPremium());
            prpCplanCoinsNewSchema.setTaxFee(prpCplanCoinsOldSchema.getTaxFee());
            prpPplanCoinsSchema = new PrpPplanCoinsSchema();
            prpPplanCoinsSchema.setEndorseNo(getBLPrpPhead().getArr(0).
                                             getEndorseNo());
            prpPplanCoinsSchema.setEndorseNo1(prpCplanCoinsOldSchema.getEndorseNo());
            prpPplanCoinsSchema.setPolicyNo(prpCplanCoinsOldSchema.getPolicyNo());
            prpPplanCoinsSchema.setCoinsCode(prpCplanCoinsOldSchema.getCoinsCode());
            prpPplanCoinsSchema.setSerialNo(prpCplanCoinsOldSchema.getSerialNo());
            prpPplanCoinsSchema.setPayNo(prpCplanCoinsOldSchema.getPayNo());
            prpPplanCoinsSchema.setPayReason(prpCplanCoinsOldSchema.getPayReason());
            prpPplanCoinsSchema.setPlanDate(prpCplanCoinsOldSchema.getPlanDate());
            prpPplanCoinsSchema.setCurrency(prpCplanCoinsOldSchema.getCurrency());
            prpPplanCoinsSchema.setPlanFee(prpCplanCoinsOldSchema.getPlanFee());
            prpPplanCoinsSchema.setPlanRate(prpCplanCoinsOldSchema.getPlanRate());
            prpPplanCoinsSchema.setDelinquentFee(prpCplanCoinsOldSchema.
                                                 getDelinquentFee());
            prpPplanCoinsSchema.setPlanStartDate(prpCplanCoinsOldSchema.
                                                 getPlanStartDate());
            prpPplanCoinsSchema.setFlag(prpCplanCoinsNewSchema.getFlag());
            prpPplanCoinsSchema.setNoTaxPremium(prpCplanCoinsOldSchema.
                                                getNoTaxPremium());
            prpPplanCoinsSchema.setTaxFee(prpCplanCoinsOldSchema.getTaxFee());
            this.getBlPrpPplanCoins().setArr(prpPplanCoinsSchema);
        }

    }



}
