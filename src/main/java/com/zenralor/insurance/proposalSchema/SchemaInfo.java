/*
 * Builds schema objects from database row objects of the tb, cb and pg packages, with one public
 * method per row type, and each method copies every member it names from a getter to the setter of
 * the same name. No method calls another method of the class, and the class declares no fields, so
 * one instance can serve any number of calls in any order. Each method creates a new schema,
 * copies the members in source order and returns the schema; a null argument raises
 * NullPointerException at the first getter call, and nothing is returned. Sibling methods for
 * related tables copy overlapping but different member lists, so a member missing from one list
 * keeps the value the new schema has after construction.
 */
package com.zenralor.insurance.proposalSchema;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.dbsvr.cb.DBPrpCrenewal;
import com.sylarix.prpall.schema.PrpCrenewalSchema;
import com.sylarix.prpall.dbsvr.cb.DBPrpCfee;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemShip;
import com.sylarix.prpall.schema.PrpCitemShipSchema;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmainProp;
import com.sylarix.prpall.schema.PrpCmainPropSchema;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmainCargo;
import com.sylarix.prpall.schema.PrpCmainCargoSchema;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.schema.PrpCPmainSchema;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPrenewal;
import com.sylarix.prpall.schema.PrpCPrenewalSchema;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPfee;
import com.sylarix.prpall.schema.PrpCPfeeSchema;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPitemShip;
import com.sylarix.prpall.schema.PrpCPitemShipSchema;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmainProp;
import com.sylarix.prpall.schema.PrpCPmainPropSchema;
import com.sylarix.prpall.dbsvr.tb.DBPrpTcarDevice;
import com.sylarix.prpall.dbsvr.tb.DBPrpTcarshipTax;
import com.sylarix.prpall.dbsvr.tb.DBPrpTengage;
import com.sylarix.prpall.dbsvr.tb.DBPrpTinsured;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmainSub;
import com.sylarix.prpall.dbsvr.tb.DBPrpTplan;
import com.sylarix.prpall.schema.PrpTcarDeviceSchema;
import com.sylarix.prpall.schema.PrpTcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTmainSubSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.prpall.dbsvr.tb.DBPrpTaddress;
import com.sylarix.prpall.dbsvr.tb.DBPrpTcoins;
import com.sylarix.prpall.dbsvr.tb.DBPrpTcoinsDetail;
import com.sylarix.prpall.dbsvr.tb.DBPrpTfee;
import com.sylarix.prpall.dbsvr.tb.DBPrpTitemKind;
import com.sylarix.prpall.dbsvr.tb.DBPrpTplanCoins;
import com.sylarix.prpall.dbsvr.tb.DBPrpTrenewal;
import com.sylarix.prpall.schema.PrpTaddressSchema;
import com.sylarix.prpall.schema.PrpTcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpTcoinsSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTplanCoinsSchema;
import com.sylarix.prpall.schema.PrpTrenewalSchema;
import com.sylarix.prpall.dbsvr.tb.DBPrpTitemAgri;
import com.sylarix.prpall.dbsvr.tb.DBPrpTitemShip;
import com.sylarix.prpall.dbsvr.tb.DBPrpTlimit;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmainCargo;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmainProp;
import com.sylarix.prpall.dbsvr.tb.DBPrpTshipDriver;
import com.sylarix.prpall.schema.PrpTitemAgriSchema;
import com.sylarix.prpall.schema.PrpTitemShipSchema;
import com.sylarix.prpall.schema.PrpTlimitSchema;
import com.sylarix.prpall.schema.PrpTmainCargoSchema;
import com.sylarix.prpall.schema.PrpTmainPropSchema;
import com.sylarix.prpall.schema.PrpTshipDriverSchema;
import com.sylarix.prpall.dbsvr.tb.DBPrpTitemDevice;
import com.sylarix.prpall.dbsvr.tb.DBPrpTitemHouse;
import com.sylarix.prpall.dbsvr.tb.DBPrpTitemProp;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmainAgri;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmainCoeff;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmainConstruct;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmainCredit;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmainInvest;
import com.sylarix.prpall.dbsvr.tb.DBPrpTname;
import com.sylarix.prpall.schema.PrpTitemDeviceSchema;
import com.sylarix.prpall.schema.PrpTitemHouseSchema;
import com.sylarix.prpall.schema.PrpTitemPropSchema;
import com.sylarix.prpall.schema.PrpTmainAgriSchema;
import com.sylarix.prpall.schema.PrpTmainCoeffSchema;
import com.sylarix.prpall.schema.PrpTmainConstructSchema;
import com.sylarix.prpall.schema.PrpTmainCreditSchema;
import com.sylarix.prpall.schema.PrpTmainInvestSchema;
import com.sylarix.prpall.schema.PrpTnameSchema;
import com.sylarix.prpall.dbsvr.tb.DBPrpTcarDriver;
import com.sylarix.prpall.dbsvr.tb.DBPrpTfeild;
import com.sylarix.prpall.dbsvr.tb.DBPrpTitemCarExt;
import com.sylarix.prpall.dbsvr.tb.DBPrpTitemKindAgri;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmainLiab;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmainLoan;
import com.sylarix.prpall.schema.PrpTcarDriverSchema;
import com.sylarix.prpall.schema.PrpTfeildSchema;
import com.sylarix.prpall.schema.PrpTitemCarExtSchema;
import com.sylarix.prpall.schema.PrpTitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpTmainLiabSchema;
import com.sylarix.prpall.schema.PrpTmainLoanSchema;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPitemHouse;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPitemProp;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmainAgri;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmainCargo;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemHouse;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemProp;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmainAgri;
import com.sylarix.prpall.dbsvr.cb.DBPrpCname;
import com.sylarix.prpall.schema.PrpCPitemHouseSchema;
import com.sylarix.prpall.schema.PrpCPitemPropSchema;
import com.sylarix.prpall.schema.PrpCPmainAgriSchema;
import com.sylarix.prpall.schema.PrpCPmainCargoSchema;
import com.sylarix.prpall.schema.PrpCitemHouseSchema;
import com.sylarix.prpall.schema.PrpCitemPropSchema;
import com.sylarix.prpall.schema.PrpCmainAgriSchema;
import com.sylarix.prpall.schema.PrpCnameSchema;
import com.sylarix.prpall.schema.PrpCPmainConstructSchema;
import com.sylarix.prpall.schema.PrpCPmainLiabSchema;
import com.sylarix.prpall.schema.PrpCPnameSchema;
import com.sylarix.prpall.schema.PrpCmainConstructSchema;
import com.sylarix.prpall.schema.PrpCmainLiabSchema;
import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPfeild;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmainLoan;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmainSub;
import com.sylarix.prpall.dbsvr.cb.DBPrpCcarshipTax;
import com.sylarix.prpall.dbsvr.cb.DBPrpCfeild;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmainSub;
import com.sylarix.prpall.schema.PrpCPfeildSchema;
import com.sylarix.prpall.schema.PrpCPmainLoanSchema;
import com.sylarix.prpall.schema.PrpCPmainSubSchema;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpCfeildSchema;
import com.sylarix.prpall.schema.PrpCmainSubSchema;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPcarshipTax;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPitemCarExt;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemCarExt;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpCPcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpCPitemCarExtSchema;
import com.sylarix.prpall.schema.PrpCitemCarExtSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;

// Copies the fields of database table objects into their matching schema objects.
public class SchemaInfo {

    /**
     * Builds a PrpTcarshipTaxSchema from one DBPrpTcarshipTax with 72 getter-to-setter copies and
     * returns it. The name starts with a capital P, unlike most methods here, and Java treats
     * PrpTcarshipTaxInfo and prpTcarshipTaxInfo as different names, so callers must spell it
     * exactly.
     */
    public PrpTcarshipTaxSchema PrpTcarshipTaxInfo(DBPrpTcarshipTax cls){
        // Every call creates its own schema, so two calls with the same source return two separate
        // objects. Any schema member whose setter is not called below keeps its value from
        // construction. If a getter or setter throws, this local schema is dropped and the
        // exception reaches the caller, so a caller never gets a half-filled result.
        PrpTcarshipTaxSchema dcls = new PrpTcarshipTaxSchema();
        // A null cls fails here at getProposalNo, before any setter runs. ProposalNo is copied
        // like every other member: nothing checks that it is present or well formed, and whatever
        // the getter returns is handed to the setter.
        dcls.setProposalNo(cls.getProposalNo());
        dcls.setSerialNo(cls.getSerialNo());
        dcls.setRiskCode(cls.getRiskCode());
        dcls.setAreaCode(cls.getAreaCode());
        dcls.setLicenseNo(cls.getLicenseNo());
        dcls.setLicenseType(cls.getLicenseType());
        dcls.setCarKindCode(cls.getCarKindCode());
        dcls.setTaxItemCode(cls.getTaxItemCode());
        dcls.setTaxItemName(cls.getTaxItemName());
        dcls.setTaxItemDetailCode(cls.getTaxItemDetailCode());
        dcls.setTaxItemDetailName(cls.getTaxItemDetailName());
        dcls.setBaseTaxation(cls.getBaseTaxation());
        // setTaxpayerCode here and setTaxPayerCode near the end of the method differ only in the
        // case of one letter. Java treats them as two separate members, and each is fed from the
        // getter with the same spelling, so a rename must keep getter and setter spellings in step
        // on both classes.
        dcls.setTaxpayerCode(cls.getTaxpayerCode());
        dcls.setTaxpayerName(cls.getTaxpayerName());
        dcls.setIdentifyNumber(cls.getIdentifyNumber());
        dcls.setTaxpayerIdentifier(cls.getTaxpayerIdentifier());
        // TaxRelifFlag, RelifReason and the TaxRelief member copied further down are distinct
        // members with their own spellings. Each keeps its own getter-setter pair, and none of
        // them is read to decide whether the others are copied.
        dcls.setTaxRelifFlag(cls.getTaxRelifFlag());
        dcls.setRelifReason(cls.getRelifReason());
        dcls.setFreeRate(cls.getFreeRate());
        dcls.setFreeRateText(cls.getFreeRateText());
        dcls.setTaxComCode(cls.getTaxComCode());
        dcls.setTaxComName(cls.getTaxComName());
        dcls.setPaidFreeCertificate(cls.getPaidFreeCertificate());
        dcls.setTaxUnit(cls.getTaxUnit());
        dcls.setTaxUnitText(cls.getTaxUnitText());
        dcls.setCompleteKerbMass(cls.getCompleteKerbMass());
        dcls.setCompleteExHaustScale(cls.getCompleteExHaustScale());
        dcls.setCompleteSeatCount(cls.getCompleteSeatCount());
        dcls.setFuelUse(cls.getFuelUse());
        dcls.setBShape(cls.getBShape());
        dcls.setBGrade(cls.getBGrade());
        dcls.setCalculateMode(cls.getCalculateMode());
        dcls.setCalculateFlag(cls.getCalculateFlag());
        dcls.setPayLastYear(cls.getPayLastYear());
        dcls.setHisPolicyEndDate(cls.getHisPolicyEndDate());
        // TaxDue, TaxActual and TaxRelief are copied as the getters return them. The method
        // neither recomputes nor compares them, so a source with TaxDue 500, TaxRelief 100 and
        // TaxActual 450 hands 500, 100 and 450 to the three setters, with no 400 worked out
        // anywhere.
        dcls.setTaxDue(cls.getTaxDue());
        dcls.setTaxActual(cls.getTaxActual());
        dcls.setTaxRelief(cls.getTaxRelief());
        dcls.setPayStartDate(cls.getPayStartDate());
        dcls.setPayEndDate(cls.getPayEndDate());
        dcls.setPreviousPay(cls.getPreviousPay());
        // LateFee, LateFeeStartDate and LateFeeEndDate are three independent copies. The fee is
        // not derived from the span between the two dates, and the dates are not checked to be in
        // order.
        dcls.setLateFee(cls.getLateFee());
        dcls.setLateFeeStartDate(cls.getLateFeeStartDate());
        dcls.setLateFeeEndDate(cls.getLateFeeEndDate());
        dcls.setSumPayTax(cls.getSumPayTax());
        dcls.setLeviedDate(cls.getLeviedDate());
        dcls.setPayTaxTimes(cls.getPayTaxTimes());
        dcls.setFinalFlag(cls.getFinalFlag());
        dcls.setTaxTermTypeCode(cls.getTaxTermTypeCode());
        // setTaxAmount_Flag keeps the underscore that its getter also has. Renaming either side
        // breaks compilation of this line, which is how a rename on one class shows up here.
        dcls.setTaxAmount_Flag(cls.getTaxAmount_Flag());
        dcls.setDeductionDueType(cls.getDeductionDueType());
        dcls.setFuelType(cls.getFuelType());
        dcls.setUnitRate(cls.getUnitRate());
        dcls.setTotalAmount(cls.getTotalAmount());
        dcls.setOverDueYear(cls.getOverDueYear());
        dcls.setAnnualTaxAmount(cls.getAnnualTaxAmount());
        dcls.setExceedDate(cls.getExceedDate());
        dcls.setExceedDaysCount(cls.getExceedDaysCount());
        dcls.setAnnualTaxDue(cls.getAnnualTaxDue());
        dcls.setSumTaxDefault(cls.getSumTaxDefault());
        dcls.setDeductionCertificate(cls.getDeductionCertificate());
        dcls.setPaidTaxComName(cls.getPaidTaxComName());
        // The ExtendChar, ExtendNum and ExtendDate pairs are copied one by one, index 1 before 2.
        // The method gives none of them a meaning and does not depend on their order, since each
        // line writes a different setter.
        dcls.setExtendChar1(cls.getExtendChar1());
        dcls.setExtendChar2(cls.getExtendChar2());
        dcls.setExtendNum1(cls.getExtendNum1());
        dcls.setExtendNum2(cls.getExtendNum2());
        dcls.setExtendDate1(cls.getExtendDate1());
        dcls.setExtendDate2(cls.getExtendDate2());
        dcls.setFlag(cls.getFlag());
        dcls.setIsElectricFlag(cls.getIsElectricFlag());
        // TaxPayerCode, with a capital P in Payer, is copied apart from the TaxpayerCode member
        // near the top; both are always copied, so the schema receives both values even when they
        // differ.
        dcls.setTaxPayerCode(cls.getTaxPayerCode());
        // VehicleStyle is the last copy and the schema is returned right after. A member added to
        // DBPrpTcarshipTax reaches the schema only once a matching line is added here.
        dcls.setVehicleStyle(cls.getVehicleStyle());
        return dcls;
    }

    /**
     * Builds a PrpTcarDeviceSchema from one DBPrpTcarDevice through 12 copies and returns it. Each
     * call handles one source row, so a caller with several device rows calls it once per row and
     * gets one schema per call.
     */
    public PrpTcarDeviceSchema prpTcarDeviceInfo(DBPrpTcarDevice cls){
        // A fresh schema per call keeps results independent of one another. A null cls fails at
        // getProposalNo on the next line, before any setter is called.
        PrpTcarDeviceSchema dcls = new PrpTcarDeviceSchema();
        dcls.setProposalNo(cls.getProposalNo());
        dcls.setRiskCode(cls.getRiskCode());
        dcls.setItemNo(cls.getItemNo());
        dcls.setSerialNo(cls.getSerialNo());
        dcls.setDeviceName(cls.getDeviceName());
        dcls.setCurrency(cls.getCurrency());
        // Quantity, PurchasePrice and ActualValue are copied as separate members. ActualValue is
        // not derived from PurchasePrice or BuyDate here: a source with PurchasePrice 1000,
        // BuyDate set and ActualValue 700 hands 700 straight to setActualValue.
        dcls.setQuantity(cls.getQuantity());
        dcls.setPurchasePrice(cls.getPurchasePrice());
        dcls.setBuyDate(cls.getBuyDate());
        dcls.setActualValue(cls.getActualValue());
        dcls.setRemark(cls.getRemark());
        dcls.setFlag(cls.getFlag());
        return dcls;
    }

    /**
     * Builds a PrpTengageSchema from one DBPrpTengage with 8 copies and returns it. One call
     * handles one row, so several rows need one call each.
     */
    public PrpTengageSchema prpTengageInfo(DBPrpTengage cls){
        // A null cls fails at getProposalNo on the next line. The new schema is local until
        // returned, so a failing getter leaves the caller with nothing.
        PrpTengageSchema dcls = new PrpTengageSchema();
        dcls.setProposalNo(cls.getProposalNo());
        dcls.setRiskCode(cls.getRiskCode());
        dcls.setSerialNo(cls.getSerialNo());
        // LineNo is copied next to SerialNo; the pair is handed over as the getters return them,
        // with no check that either is set or lies in any range.
        dcls.setLineNo(cls.getLineNo());
        dcls.setClauseCode(cls.getClauseCode());
        // Clauses goes straight across like the short codes around it. This method applies no
        // length limit and no trimming of its own.
        dcls.setClauses(cls.getClauses());
        dcls.setTitleFlag(cls.getTitleFlag());
        dcls.setFlag(cls.getFlag());
        return dcls;
    }

    /**
     * Builds a PrpTmainSubSchema from one DBPrpTmainSub with six copies. Unlike prpCmainSubInfo
     * and prpCPmainSubInfo further down, it sets no PolicyNo; ProposalNo and MainPolicyNo are the
     * only numbers it copies.
     */
    public PrpTmainSubSchema prpTmainSubInfo(DBPrpTmainSub cls) {
        // A null cls fails at getProposalNo on the next line, so no schema is returned for it.
        PrpTmainSubSchema dcls = new PrpTmainSubSchema();
        dcls.setProposalNo(cls.getProposalNo());
        // MainPolicyNo is copied without being compared with ProposalNo or looked up anywhere; an
        // empty value passes through to the setter like a filled one.
        dcls.setMainPolicyNo(cls.getMainPolicyNo());
        dcls.setFlag(cls.getFlag());
        dcls.setRemark(cls.getRemark());
        // StartDate and EndDate are passed over separately. The method does not compare them, so
        // an end before the start is handed to the setters just as the getters return it.
        dcls.setStartDate(cls.getStartDate());
        dcls.setEndDate(cls.getEndDate());
        return dcls;
    }

    /**
     * Builds a PrpTplanSchema from one DBPrpTplan with 12 copies and returns it. prpTplanCoinsInfo
     * copies the same members from its own source plus CoinsCode, NoTaxPremium and TaxFee.
     */
    public PrpTplanSchema prpTplanInfo(DBPrpTplan cls){
        // A null cls fails at getProposalNo on the next line. Each call yields its own schema, so
        // a caller that needs one schema per plan row calls once per row.
        PrpTplanSchema dcls = new PrpTplanSchema();
        dcls.setProposalNo(cls.getProposalNo());
        dcls.setEndorseNo(cls.getEndorseNo());
        dcls.setSerialNo(cls.getSerialNo());
        dcls.setPayNo(cls.getPayNo());
        dcls.setPayReason(cls.getPayReason());
        dcls.setPlanDate(cls.getPlanDate());
        dcls.setCurrency(cls.getCurrency());
        // PlanFee and DelinquentFee are two independent copies; no total is formed, so a source
        // with PlanFee 300 and DelinquentFee 20 hands 300 and 20 to their setters and nothing
        // receives 320.
        dcls.setPlanFee(cls.getPlanFee());
        dcls.setDelinquentFee(cls.getDelinquentFee());
        dcls.setFlag(cls.getFlag());
        // PlanStartDate and PlanRate come after Flag here, while prpTplanCoinsInfo copies the same
        // members in alphabetical order; the order does not change what either method hands to the
        // setters.
        dcls.setPlanStartDate(cls.getPlanStartDate());
        dcls.setPlanRate(cls.getPlanRate());
        return dcls;
    }

    /**
     * Builds a PrpTinsuredSchema from one DBPrpTinsured with 54 copies and returns it. Several
     * setter names mix cases, such as setIscareclaim, setValidperiod3 and setIHGCode; each is
     * paired with the getter of the same spelling, and that exact pairing must be kept when either
     * class changes.
     */
    public PrpTinsuredSchema prpTinsuredInfo(DBPrpTinsured cls){
        // A null cls fails at getProposalNo on the next line, before any setter is called, and the
        // half-built schema is never returned.
        PrpTinsuredSchema dcls = new PrpTinsuredSchema();
        dcls.setProposalNo(cls.getProposalNo());
        dcls.setRiskCode(cls.getRiskCode());
        dcls.setSerialNo(cls.getSerialNo());
        dcls.setLanguage(cls.getLanguage());
        dcls.setInsuredType(cls.getInsuredType());
        dcls.setInsuredCode(cls.getInsuredCode());
        dcls.setInsuredName(cls.getInsuredName());
        dcls.setInsuredAddress(cls.getInsuredAddress());
        dcls.setInsuredNature(cls.getInsuredNature());
        dcls.setInsuredFlag(cls.getInsuredFlag());
        dcls.setInsuredIdentity(cls.getInsuredIdentity());
        dcls.setRelateSerialNo(cls.getRelateSerialNo());
        // IdentifyType and IdentifyNumber are moved as a pair but are not checked against each
        // other, so a number that does not suit its type is still handed to the setter.
        dcls.setIdentifyType(cls.getIdentifyType());
        dcls.setIdentifyNumber(cls.getIdentifyNumber());
        dcls.setCreditLevel(cls.getCreditLevel());
        dcls.setPossessNature(cls.getPossessNature());
        dcls.setBusinessSource(cls.getBusinessSource());
        dcls.setBusinessSort(cls.getBusinessSort());
        dcls.setOccupationCode(cls.getOccupationCode());
        dcls.setEducationCode(cls.getEducationCode());
        // Bank, AccountName and Account are copied without masking, trimming or format checks in
        // this method; the schema receives whatever the getters return.
        dcls.setBank(cls.getBank());
        dcls.setAccountName(cls.getAccountName());
        dcls.setAccount(cls.getAccount());
        dcls.setLinkerName(cls.getLinkerName());
        dcls.setPostAddress(cls.getPostAddress());
        dcls.setPostCode(cls.getPostCode());
        // PhoneNumber, Mobile and Email are three independent copies; none is filled from another
        // when empty.
        dcls.setPhoneNumber(cls.getPhoneNumber());
        dcls.setMobile(cls.getMobile());
        dcls.setEmail(cls.getEmail());
        dcls.setBenefitFlag(cls.getBenefitFlag());
        // BenefitFlag and BenefitRate are copied independently. The rate is not cleared when the
        // flag is unset, since this method never reads any value it copies.
        dcls.setBenefitRate(cls.getBenefitRate());
        dcls.setOccupationGrade(cls.getOccupationGrade());
        dcls.setFlag(cls.getFlag());
        // RiskLevel is copied as stored; the method computes no level from OccupationGrade or any
        // other member.
        dcls.setRiskLevel(cls.getRiskLevel());
        dcls.setIscareclaim(cls.getIscareclaim());
        dcls.setCashfocus(cls.getCashfocus());
        dcls.setValidperiod3(cls.getValidperiod3());
        dcls.setJobtitle(cls.getJobtitle());
        dcls.setNationality(cls.getNationality());
        dcls.setBusinesscode(cls.getBusinesscode());
        dcls.setRevenueregistno(cls.getRevenueregistno());
        dcls.setBusinessvalidperiod(cls.getBusinessvalidperiod());
        dcls.setRevenueregistvalidperiod(cls.getRevenueregistvalidperiod());
        dcls.setOthercodeno(cls.getOthercodeno());
        dcls.setOthercodevalidperiod(cls.getOthercodevalidperiod());
        // From here on the setter names follow the source's own casing, such as setSex,
        // setCustomerkind and setCustomerSequenceNo; new members must match it exactly on both
        // classes.
        dcls.setSex(cls.getSex());
        dcls.setCustomerkind(cls.getCustomerkind());
        dcls.setCustomerSequenceNo(cls.getCustomerSequenceNo());
        dcls.setCertificateName(cls.getCertificateName());
        dcls.setIHGCode(cls.getIHGCode());
        dcls.setResidence(cls.getResidence());
        dcls.setManagement(cls.getManagement());
        dcls.setOccupation(cls.getOccupation());
        // setApplyrealation is the last copy before the return; its spelling matches the getter
        // and must stay matched on both classes.
        dcls.setApplyrealation(cls.getApplyrealation());
        return dcls;
    }

    //产品明细属性表
    public PrpTitemKindSchema PrpTitemKindInfo(DBPrpTitemKind dbprpTitemKind){
        // Builds a PrpTitemKindSchema from one DBPrpTitemKind with 88 copies and returns it. The
        // method name starts with a capital P, and the parameter is named dbprpTitemKind with a
        // lower-case p; every getter below is called on it.
        PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
        // A null dbprpTitemKind fails here at getProposalNo, before any setter runs, and the
        // schema created above is discarded.
        prpTitemKindSchema.setProposalNo(dbprpTitemKind.getProposalNo());
        prpTitemKindSchema.setRiskCode(dbprpTitemKind.getRiskCode());
        prpTitemKindSchema.setItemKindNo(dbprpTitemKind.getItemKindNo());
        prpTitemKindSchema.setFamilyNo(dbprpTitemKind.getFamilyNo());
        prpTitemKindSchema.setFamilyName(dbprpTitemKind.getFamilyName());
        // RationType, KindCode and ItemCode pass over as given; nothing here looks them up or
        // checks them against any list.
        prpTitemKindSchema.setRationType(dbprpTitemKind.getRationType());
        prpTitemKindSchema.setKindCode(dbprpTitemKind.getKindCode());
        prpTitemKindSchema.setKindName(dbprpTitemKind.getKindName());
        prpTitemKindSchema.setItemNo(dbprpTitemKind.getItemNo());
        prpTitemKindSchema.setItemCode(dbprpTitemKind.getItemCode());
        prpTitemKindSchema.setItemDetailName(dbprpTitemKind.getItemDetailName());
        prpTitemKindSchema.setModeCode(dbprpTitemKind.getModeCode());
        prpTitemKindSchema.setModeName(dbprpTitemKind.getModeName());
        // Start and end dates and hours travel in four separate members. The method neither joins
        // nor orders them, so a period that ends before it starts is handed to the setters as the
        // getters return it.
        prpTitemKindSchema.setStartDate(dbprpTitemKind.getStartDate());
        prpTitemKindSchema.setStartHour(dbprpTitemKind.getStartHour());
        prpTitemKindSchema.setEndDate(dbprpTitemKind.getEndDate());
        prpTitemKindSchema.setEndHour(dbprpTitemKind.getEndHour());
        prpTitemKindSchema.setOperateDate(dbprpTitemKind.getOperateDate());
        prpTitemKindSchema.setModel(dbprpTitemKind.getModel());
        prpTitemKindSchema.setBuyDate(dbprpTitemKind.getBuyDate());
        prpTitemKindSchema.setAddressNo(dbprpTitemKind.getAddressNo());
        prpTitemKindSchema.setCalculateFlag(dbprpTitemKind.getCalculateFlag());
        prpTitemKindSchema.setCurrency(dbprpTitemKind.getCurrency());
        // UnitAmount, Quantity, Value and Amount are copied side by side and Amount is not
        // recomputed. A source with UnitAmount 100, Quantity 3 and Amount 250 passes 100, 3 and
        // 250 to the three setters; this method never produces 300 from them.
        prpTitemKindSchema.setUnitAmount(dbprpTitemKind.getUnitAmount());
        prpTitemKindSchema.setQuantity(dbprpTitemKind.getQuantity());
        prpTitemKindSchema.setUnit(dbprpTitemKind.getUnit());
        prpTitemKindSchema.setValue(dbprpTitemKind.getValue());
        prpTitemKindSchema.setAmount(dbprpTitemKind.getAmount());
        // RatePeriod, Rate, ShortRateFlag and ShortRate are four independent copies; the short
        // rate is not applied to Rate or to any premium here.
        prpTitemKindSchema.setRatePeriod(dbprpTitemKind.getRatePeriod());
        prpTitemKindSchema.setRate(dbprpTitemKind.getRate());
        prpTitemKindSchema.setShortRateFlag(dbprpTitemKind.getShortRateFlag());
        prpTitemKindSchema.setShortRate(dbprpTitemKind.getShortRate());
        // BasePremium, BenchMarkPremium, Discount, AdjustRate and Premium are all taken from the
        // source, and none is derived from the others. A source with BasePremium 1000, Discount
        // 0.9 and Premium 950 hands 950 to setPremium, not 900.
        prpTitemKindSchema.setBasePremium(dbprpTitemKind.getBasePremium());
        prpTitemKindSchema.setBenchMarkPremium(dbprpTitemKind.getBenchMarkPremium());
        prpTitemKindSchema.setDiscount(dbprpTitemKind.getDiscount());
        prpTitemKindSchema.setAdjustRate(dbprpTitemKind.getAdjustRate());
        prpTitemKindSchema.setPremium(dbprpTitemKind.getPremium());
        // DeductibleRate and Deductible are copied separately; Deductible is not worked out from
        // the rate and Amount.
        prpTitemKindSchema.setDeductibleRate(dbprpTitemKind.getDeductibleRate());
        prpTitemKindSchema.setDeductible(dbprpTitemKind.getDeductible());
        prpTitemKindSchema.setFlag(dbprpTitemKind.getFlag());
        // RegionRate, DrinkRate and DrunkRate are distinct members, each copied from its own
        // getter and none applied to any premium in this method.
        prpTitemKindSchema.setRegionRate(dbprpTitemKind.getRegionRate());
        prpTitemKindSchema.setDrinkRate(dbprpTitemKind.getDrinkRate());
        prpTitemKindSchema.setDrunkRate(dbprpTitemKind.getDrunkRate());
        prpTitemKindSchema.setUnitDayAmountSub(dbprpTitemKind.getUnitDayAmountSub());
        prpTitemKindSchema.setDaySub(dbprpTitemKind.getDaySub());
        prpTitemKindSchema.setCattleType(dbprpTitemKind.getCattleType());
        prpTitemKindSchema.setUnitPersonLimitAmount(dbprpTitemKind.getUnitPersonLimitAmount());
        prpTitemKindSchema.setUnitPersonAmount(dbprpTitemKind.getUnitPersonAmount());
        prpTitemKindSchema.setPersonType(dbprpTitemKind.getPersonType());
        prpTitemKindSchema.setTriggerPoint(dbprpTitemKind.getTriggerPoint());
        prpTitemKindSchema.setTotalLossRatio(dbprpTitemKind.getTotalLossRatio());
        prpTitemKindSchema.setLawSuitAmount(dbprpTitemKind.getLawSuitAmount());
        // The counts and premiums from BedNum onward come in an irregular order: NClinicNum sits
        // before RoomNum while NClinicPremium comes only after WorkerPremium. A new member must
        // therefore be paired by name, not by position in this block.
        prpTitemKindSchema.setBedNum(dbprpTitemKind.getBedNum());
        prpTitemKindSchema.setBedPremium(dbprpTitemKind.getBedPremium());
        prpTitemKindSchema.setHospitalPremium(dbprpTitemKind.getHospitalPremium());
        prpTitemKindSchema.setKindWorkerNum(dbprpTitemKind.getKindWorkerNum());
        prpTitemKindSchema.setKindWorkerPremium(dbprpTitemKind.getKindWorkerPremium());
        prpTitemKindSchema.setClinicNum(dbprpTitemKind.getClinicNum());
        prpTitemKindSchema.setClinicPremium(dbprpTitemKind.getClinicPremium());
        prpTitemKindSchema.setNClinicNum(dbprpTitemKind.getNClinicNum());
        prpTitemKindSchema.setRoomNum(dbprpTitemKind.getRoomNum());
        prpTitemKindSchema.setRoomPremium(dbprpTitemKind.getRoomPremium());
        prpTitemKindSchema.setNurseNum(dbprpTitemKind.getNurseNum());
        prpTitemKindSchema.setNursePremium(dbprpTitemKind.getNursePremium());
        prpTitemKindSchema.setWorkerPremium(dbprpTitemKind.getWorkerPremium());
        prpTitemKindSchema.setNClinicPremium(dbprpTitemKind.getNClinicPremium());
        prpTitemKindSchema.setWorkerNum(dbprpTitemKind.getWorkerNum());
        // QuantityNewBorn and ChargeNewBornFlag are copied independently; the flag is not read, so
        // it does not decide whether the quantity is copied.
        prpTitemKindSchema.setQuantityNewBorn(dbprpTitemKind.getQuantityNewBorn());
        prpTitemKindSchema.setChargeNewBornFlag(dbprpTitemKind.getChargeNewBornFlag());
        prpTitemKindSchema.setOperationNum(dbprpTitemKind.getOperationNum());
        // setOperationpremium uses a lower-case p in premium, unlike setBedPremium or
        // setRoomPremium; the getter shares that spelling.
        prpTitemKindSchema.setOperationpremium(dbprpTitemKind.getOperationpremium());
        prpTitemKindSchema.setMedicalRate(dbprpTitemKind.getMedicalRate());
        prpTitemKindSchema.setPostRate(dbprpTitemKind.getPostRate());
        prpTitemKindSchema.setUnitPremium(dbprpTitemKind.getUnitPremium());
        prpTitemKindSchema.setCurrency2(dbprpTitemKind.getCurrency2());
        prpTitemKindSchema.setCheckedFlag(dbprpTitemKind.getCheckedFlag());
        prpTitemKindSchema.setComboNature(dbprpTitemKind.getComboNature());
        prpTitemKindSchema.setCombosCode(dbprpTitemKind.getCombosCode());
        prpTitemKindSchema.setToOrderFlag(dbprpTitemKind.getToOrderFlag());
        prpTitemKindSchema.setRecommenDiscount(dbprpTitemKind.getRecommenDiscount());
        // NoTaxPremium, TaxFlag, TaxRate and TaxFee are copied independently and their sum is not
        // checked against Premium. Premium 106, NoTaxPremium 100 and TaxFee 5 all go across as
        // given, even though 100 plus 5 is not 106.
        prpTitemKindSchema.setNoTaxPremium(dbprpTitemKind.getNoTaxPremium());
        prpTitemKindSchema.setTaxFlag(dbprpTitemKind.getTaxFlag());
        prpTitemKindSchema.setTaxRate(dbprpTitemKind.getTaxRate());
        prpTitemKindSchema.setTaxFee(dbprpTitemKind.getTaxFee());
        prpTitemKindSchema.setPremiumCalMethod(dbprpTitemKind.getPremiumCalMethod());
        prpTitemKindSchema.setForestUse(dbprpTitemKind.getForestUse());
        prpTitemKindSchema.setReplyNo(dbprpTitemKind.getReplyNo());
        // setREMARK is spelled in capitals, unlike setRemark in other methods of this class, and
        // pairs with getREMARK on the source.
        prpTitemKindSchema.setREMARK(dbprpTitemKind.getREMARK());
        return prpTitemKindSchema;
    }


    //项目续保信息附加表 PrpTrenewalSchema
    public PrpTrenewalSchema prpTrenewalInfo(DBPrpTrenewal dbprpTrenewal){
        // Builds a PrpTrenewalSchema from one DBPrpTrenewal with three copies. The method holds no
        // rule linking ProposalNo and OldPolicyNo; it only moves both across.
        PrpTrenewalSchema prpTrenewalSchema = new PrpTrenewalSchema();
        // A null dbprpTrenewal fails here at getProposalNo, and no schema is returned.
        prpTrenewalSchema.setProposalNo(dbprpTrenewal.getProposalNo());
        // Whatever getOldPolicyNo returns is handed to the setter without being tested, so the
        // same code path serves rows with and without an earlier number.
        prpTrenewalSchema.setOldPolicyNo(dbprpTrenewal.getOldPolicyNo());
        prpTrenewalSchema.setFlag(dbprpTrenewal.getFlag());
        return prpTrenewalSchema;
    }


    //标的地址信息表PrpTaddressSchema
    public PrpTaddressSchema prpTaddressInfo(DBPrpTaddress dbprpTaddress){
        // Builds a PrpTaddressSchema from one DBPrpTaddress with seven copies, taken in
        // alphabetical order of member name rather than in the ProposalNo-first order most methods
        // here use.
        PrpTaddressSchema prpTaddressSchema = new PrpTaddressSchema();
        // A null dbprpTaddress fails here at getAddressCode, the first getter in this alphabetical
        // list, before any setter runs.
        prpTaddressSchema.setAddressCode(dbprpTaddress.getAddressCode());
        prpTaddressSchema.setAddressName(dbprpTaddress.getAddressName());
        // AddressNo goes across unchecked; PrpTitemKindInfo also copies an AddressNo, but this
        // method neither looks at nor matches it against any other row.
        prpTaddressSchema.setAddressNo(dbprpTaddress.getAddressNo());
        prpTaddressSchema.setFlag(dbprpTaddress.getFlag());
        prpTaddressSchema.setProjectName(dbprpTaddress.getProjectName());
        prpTaddressSchema.setProposalNo(dbprpTaddress.getProposalNo());
        prpTaddressSchema.setRiskCode(dbprpTaddress.getRiskCode());
        return prpTaddressSchema;
    }


    //项目预缴信息表PrpTplanCoinsSchema
    public PrpTplanCoinsSchema prpTplanCoinsInfo(DBPrpTplanCoins dbprpTplanCoins){
        // Builds a PrpTplanCoinsSchema from one DBPrpTplanCoins with 15 copies in alphabetical
        // order of member name and returns it.
        PrpTplanCoinsSchema prpTplanCoinsSchema = new PrpTplanCoinsSchema();
        // A null dbprpTplanCoins fails here at getCoinsCode, the first getter in the list.
        // CoinsCode, NoTaxPremium and TaxFee are the members this list has beyond prpTplanInfo;
        // none is checked.
        prpTplanCoinsSchema.setCoinsCode(dbprpTplanCoins.getCoinsCode());
        prpTplanCoinsSchema.setCurrency(dbprpTplanCoins.getCurrency());
        prpTplanCoinsSchema.setDelinquentFee(dbprpTplanCoins.getDelinquentFee());
        prpTplanCoinsSchema.setEndorseNo(dbprpTplanCoins.getEndorseNo());
        prpTplanCoinsSchema.setFlag(dbprpTplanCoins.getFlag());
        prpTplanCoinsSchema.setNoTaxPremium(dbprpTplanCoins.getNoTaxPremium());
        prpTplanCoinsSchema.setPayNo(dbprpTplanCoins.getPayNo());
        prpTplanCoinsSchema.setPayReason(dbprpTplanCoins.getPayReason());
        prpTplanCoinsSchema.setPlanDate(dbprpTplanCoins.getPlanDate());
        // PlanFee and PlanRate are independent copies and the fee is not derived from the rate. A
        // source with PlanRate 0.5 and PlanFee 300 passes 300 to setPlanFee no matter what total
        // the rate might imply.
        prpTplanCoinsSchema.setPlanFee(dbprpTplanCoins.getPlanFee());
        prpTplanCoinsSchema.setPlanRate(dbprpTplanCoins.getPlanRate());
        prpTplanCoinsSchema.setPlanStartDate(dbprpTplanCoins.getPlanStartDate());
        prpTplanCoinsSchema.setProposalNo(dbprpTplanCoins.getProposalNo());
        prpTplanCoinsSchema.setSerialNo(dbprpTplanCoins.getSerialNo());
        // TaxFee and NoTaxPremium are copied separately; their sum is not compared with PlanFee,
        // so PlanFee 300, NoTaxPremium 280 and TaxFee 17 all go across as given.
        prpTplanCoinsSchema.setTaxFee(dbprpTplanCoins.getTaxFee());
        return prpTplanCoinsSchema;
    }


    //PrpTfee
    public PrpTfeeSchema prpTfeeInfo(DBPrpTfee dbprpTfee){
        // Builds a PrpTfeeSchema from one DBPrpTfee with 20 copies. The base currency, amount and
        // premium come first, then two numbered groups each with its own currency, exchange rate,
        // amount and premium, then the tax split for the base and each group.
        PrpTfeeSchema prpTfeeSchema = new PrpTfeeSchema();
        // A null dbprpTfee fails here at getProposalNo, before any member is set.
        prpTfeeSchema.setProposalNo(dbprpTfee.getProposalNo());
        prpTfeeSchema.setRiskCode(dbprpTfee.getRiskCode());
        prpTfeeSchema.setCurrency(dbprpTfee.getCurrency());
        prpTfeeSchema.setAmount(dbprpTfee.getAmount());
        prpTfeeSchema.setPremium(dbprpTfee.getPremium());
        prpTfeeSchema.setFlag(dbprpTfee.getFlag());
        prpTfeeSchema.setCurrency1(dbprpTfee.getCurrency1());
        // ExchangeRate1 is copied but never applied: Amount1 and Premium1 come from their own
        // getters. With Amount 1000, ExchangeRate1 7 and Amount1 6900 in the source, setAmount1
        // receives 6900, not 7000.
        prpTfeeSchema.setExchangeRate1(dbprpTfee.getExchangeRate1());
        prpTfeeSchema.setAmount1(dbprpTfee.getAmount1());
        prpTfeeSchema.setPremium1(dbprpTfee.getPremium1());
        prpTfeeSchema.setCurrency2(dbprpTfee.getCurrency2());
        // The second group repeats the pattern of the first; ExchangeRate2 is likewise copied
        // without being used to derive Amount2 or Premium2.
        prpTfeeSchema.setExchangeRate2(dbprpTfee.getExchangeRate2());
        prpTfeeSchema.setAmount2(dbprpTfee.getAmount2());
        prpTfeeSchema.setPremium2(dbprpTfee.getPremium2());
        // NoTaxPremium and TaxFee, and their 1 and 2 variants, are taken as stored; their sums are
        // not compared with Premium, Premium1 or Premium2.
        prpTfeeSchema.setNoTaxPremium(dbprpTfee.getNoTaxPremium());
        prpTfeeSchema.setTaxFee(dbprpTfee.getTaxFee());
        prpTfeeSchema.setNoTaxPremium1(dbprpTfee.getNoTaxPremium1());
        prpTfeeSchema.setTaxFee1(dbprpTfee.getTaxFee1());
        prpTfeeSchema.setNoTaxPremium2(dbprpTfee.getNoTaxPremium2());
        prpTfeeSchema.setTaxFee2(dbprpTfee.getTaxFee2());
        return prpTfeeSchema;
    }


    //PrpTcoins
    public PrpTcoinsSchema prpTcoinsInfo(DBPrpTcoins dbprpTcoins){
        // Builds a PrpTcoinsSchema from one DBPrpTcoins with 11 copies; one source object yields
        // one schema, so several rows need one call per row.
        PrpTcoinsSchema prpTcoinsSchema = new PrpTcoinsSchema();
        // A null dbprpTcoins fails here at getProposalNo, and the caller receives no schema.
        prpTcoinsSchema.setProposalNo(dbprpTcoins.getProposalNo());
        prpTcoinsSchema.setSerialNo(dbprpTcoins.getSerialNo());
        // MainProposalNo is copied next to ProposalNo without being compared with it; equal and
        // different values are handled the same way.
        prpTcoinsSchema.setMainProposalNo(dbprpTcoins.getMainProposalNo());
        prpTcoinsSchema.setCoinsCode(dbprpTcoins.getCoinsCode());
        prpTcoinsSchema.setCoinsName(dbprpTcoins.getCoinsName());
        prpTcoinsSchema.setCoinsType(dbprpTcoins.getCoinsType());
        // CoinsRate is copied as is. This method does not check that it lies in any range or that
        // rates across rows add up to a total, since it sees one row only.
        prpTcoinsSchema.setCoinsRate(dbprpTcoins.getCoinsRate());
        prpTcoinsSchema.setFlag(dbprpTcoins.getFlag());
        // ChiefFlag and ProportionFlag are copied without being read, so they never change which
        // other members are set.
        prpTcoinsSchema.setChiefFlag(dbprpTcoins.getChiefFlag());
        prpTcoinsSchema.setProportionFlag(dbprpTcoins.getProportionFlag());
        prpTcoinsSchema.setCoinsTreatyNo(dbprpTcoins.getCoinsTreatyNo());
        return prpTcoinsSchema;
    }

    //PrpTcoinsDetail
    public PrpTcoinsDetailSchema prpTcoinsDetailInfo(DBPrpTcoinsDetail dbprpTcoinsDetail){
        // Builds a PrpTcoinsDetailSchema from one DBPrpTcoinsDetail with 18 copies and returns it.
        PrpTcoinsDetailSchema prpTcoinsDetailSchema = new PrpTcoinsDetailSchema();
        // A null dbprpTcoinsDetail fails here at getProposalNo, before any setter is called.
        prpTcoinsDetailSchema.setProposalNo(dbprpTcoinsDetail.getProposalNo());
        prpTcoinsDetailSchema.setSerialNo(dbprpTcoinsDetail.getSerialNo());
        prpTcoinsDetailSchema.setCoinsCode(dbprpTcoinsDetail.getCoinsCode());
        prpTcoinsDetailSchema.setCoinsName(dbprpTcoinsDetail.getCoinsName());
        prpTcoinsDetailSchema.setCurrency(dbprpTcoinsDetail.getCurrency());
        // CoinsAmount and CoinsPremium are copied alone; neither is derived from a rate on a
        // PrpTcoins row, because this method sees only the detail row.
        prpTcoinsDetailSchema.setCoinsAmount(dbprpTcoinsDetail.getCoinsAmount());
        prpTcoinsDetailSchema.setCoinsPremium(dbprpTcoinsDetail.getCoinsPremium());
        // AgentFee, OperateFee and MiddleCostFee are three independent copies; no fee is computed
        // from CoinsPremium here.
        prpTcoinsDetailSchema.setAgentFee(dbprpTcoinsDetail.getAgentFee());
        prpTcoinsDetailSchema.setOperateFee(dbprpTcoinsDetail.getOperateFee());
        prpTcoinsDetailSchema.setFlag(dbprpTcoinsDetail.getFlag());
        prpTcoinsDetailSchema.setMiddleCostFee(dbprpTcoinsDetail.getMiddleCostFee());
        prpTcoinsDetailSchema.setCoinsNoTaxPremium(dbprpTcoinsDetail.getCoinsNoTaxPremium());
        // setCoinsTaxfee uses a lower-case f, unlike setTaxFee elsewhere; the getter matches that
        // spelling.
        prpTcoinsDetailSchema.setCoinsTaxfee(dbprpTcoinsDetail.getCoinsTaxfee());
        // The Operate and Agent tax members are copied in separate groups, and OperateNoTaxPremium
        // plus OperateTaxFee is not compared with OperateFee. Values 100, 6 and 110 for those
        // three pass to their setters as 100, 6 and 110.
        prpTcoinsDetailSchema.setOperateNoTaxPremium(dbprpTcoinsDetail.getOperateNoTaxPremium());
        prpTcoinsDetailSchema.setOperateTaxRate(dbprpTcoinsDetail.getOperateTaxRate());
        prpTcoinsDetailSchema.setOperateTaxFee(dbprpTcoinsDetail.getOperateTaxFee());
        prpTcoinsDetailSchema.setAgentNoTaxPremium(dbprpTcoinsDetail.getAgentNoTaxPremium());
        prpTcoinsDetailSchema.setAgentTaxFee(dbprpTcoinsDetail.getAgentTaxFee());
        return prpTcoinsDetailSchema;
    }

	/*
	 * *获得承保船舶（PrpTitemShip）Schema
	 * 
	 * @param DBPrpTitemShip
	 * 
	 * @return PrpTitemShipSchema
	 */
	public PrpTitemShipSchema PrpTitemShipInfo(DBPrpTitemShip dbPrpTitemShip)
	{
		// Builds a PrpTitemShipSchema from one DBPrpTitemShip with 69 copies; the name starts with
		// a capital P. Compared with PrpCitemShipInfo it copies ProposalNo and UseNatureName, and
		// lacks the ShipNo to EndSiteName members that the policy versions add.
		PrpTitemShipSchema prpTitemShipSchema = new PrpTitemShipSchema();
        
        // A null dbPrpTitemShip fails here at getProposalNo, before any setter runs.
        prpTitemShipSchema.setProposalNo(dbPrpTitemShip.getProposalNo());
        prpTitemShipSchema.setRiskCode(dbPrpTitemShip.getRiskCode());
        prpTitemShipSchema.setRiskKind(dbPrpTitemShip.getRiskKind());
        prpTitemShipSchema.setItemNo(dbPrpTitemShip.getItemNo());
        prpTitemShipSchema.setFleetNo(dbPrpTitemShip.getFleetNo());
        prpTitemShipSchema.setShipCode(dbPrpTitemShip.getShipCode());
        // ShipCName and ShipEName are separate members, as are OldShipName and OldShipEName
        // further down; no name is filled from another.
        prpTitemShipSchema.setShipCName(dbPrpTitemShip.getShipCName());
        prpTitemShipSchema.setShipEName(dbPrpTitemShip.getShipEName());
        prpTitemShipSchema.setOldShipName(dbPrpTitemShip.getOldShipName());
        prpTitemShipSchema.setShipOwner(dbPrpTitemShip.getShipOwner());
        prpTitemShipSchema.setOldShipOwner(dbPrpTitemShip.getOldShipOwner());
        prpTitemShipSchema.setAssociate(dbPrpTitemShip.getAssociate());
        prpTitemShipSchema.setMakeYearMonth(dbPrpTitemShip.getMakeYearMonth());
        prpTitemShipSchema.setCountryCode(dbPrpTitemShip.getCountryCode());
        prpTitemShipSchema.setMakeFactory(dbPrpTitemShip.getMakeFactory());
        prpTitemShipSchema.setMakeDock(dbPrpTitemShip.getMakeDock());
        prpTitemShipSchema.setShipWayType(dbPrpTitemShip.getShipWayType());
        prpTitemShipSchema.setApplyCriterion(dbPrpTitemShip.getApplyCriterion());
        prpTitemShipSchema.setMakeContractNo(dbPrpTitemShip.getMakeContractNo());
        // MakeStartDate, MakeEndDate and PreBuildCyc are copied independently; the cycle is not
        // worked out from the two dates.
        prpTitemShipSchema.setMakeStartDate(dbPrpTitemShip.getMakeStartDate());
        prpTitemShipSchema.setMakeEndDate(dbPrpTitemShip.getMakeEndDate());
        prpTitemShipSchema.setPreBuildCyc(dbPrpTitemShip.getPreBuildCyc());
        prpTitemShipSchema.setStepHull(dbPrpTitemShip.getStepHull());
        prpTitemShipSchema.setOldStepHull(dbPrpTitemShip.getOldStepHull());
        prpTitemShipSchema.setShipFlag(dbPrpTitemShip.getShipFlag());
        prpTitemShipSchema.setShipTypeCode(dbPrpTitemShip.getShipTypeCode());
        prpTitemShipSchema.setUseNatureCode(dbPrpTitemShip.getUseNatureCode());
        // UseNatureName is copied here next to UseNatureCode; it is not looked up from the code.
        prpTitemShipSchema.setUseNatureName(dbPrpTitemShip.getUseNatureName());
        prpTitemShipSchema.setShipUsage(dbPrpTitemShip.getShipUsage());
        prpTitemShipSchema.setShipStruct(dbPrpTitemShip.getShipStruct());
        prpTitemShipSchema.setRegistrySite(dbPrpTitemShip.getRegistrySite());
        // TonCount, NetTonCount, HorsePower and PowerUnit are copied without conversion; PowerUnit
        // is not applied to HorsePower in this method.
        prpTitemShipSchema.setTonCount(dbPrpTitemShip.getTonCount());
        prpTitemShipSchema.setNetTonCount(dbPrpTitemShip.getNetTonCount());
        prpTitemShipSchema.setHorsePower(dbPrpTitemShip.getHorsePower());
        prpTitemShipSchema.setPowerUnit(dbPrpTitemShip.getPowerUnit());
        prpTitemShipSchema.setSeatCount(dbPrpTitemShip.getSeatCount());
        prpTitemShipSchema.setLoadTon(dbPrpTitemShip.getLoadTon());
        prpTitemShipSchema.setShipLength(dbPrpTitemShip.getShipLength());
        prpTitemShipSchema.setShipWidth(dbPrpTitemShip.getShipWidth());
        prpTitemShipSchema.setShipDepth(dbPrpTitemShip.getShipDepth());
        prpTitemShipSchema.setTrySailPeriod(dbPrpTitemShip.getTrySailPeriod());
        prpTitemShipSchema.setTrySailArea(dbPrpTitemShip.getTrySailArea());
        prpTitemShipSchema.setShipPort(dbPrpTitemShip.getShipPort());
        prpTitemShipSchema.setLaunchDate(dbPrpTitemShip.getLaunchDate());
        prpTitemShipSchema.setSailAreaCode(dbPrpTitemShip.getSailAreaCode());
        prpTitemShipSchema.setSailAreaName(dbPrpTitemShip.getSailAreaName());
        prpTitemShipSchema.setSailScope(dbPrpTitemShip.getSailScope());
        prpTitemShipSchema.setSailModeCode(dbPrpTitemShip.getSailModeCode());
        prpTitemShipSchema.setVoyage(dbPrpTitemShip.getVoyage());
        // ShipValue, IncrementRate and IncrementValue are independent copies, and IncrementValue
        // is not computed from the other two. With ShipValue 1000000 and IncrementRate 0.1 the
        // setter still receives whatever getIncrementValue returns, for instance 50000 rather than
        // 100000.
        prpTitemShipSchema.setShipValue(dbPrpTitemShip.getShipValue());
        prpTitemShipSchema.setIncrementRate(dbPrpTitemShip.getIncrementRate());
        prpTitemShipSchema.setIncrementValue(dbPrpTitemShip.getIncrementValue());
        prpTitemShipSchema.setCurrency(dbPrpTitemShip.getCurrency());
        // SuspendStartDate and SuspendEndDate are copied without checking that the end follows the
        // start.
        prpTitemShipSchema.setSuspendStartDate(dbPrpTitemShip.getSuspendStartDate());
        prpTitemShipSchema.setSuspendEndDate(dbPrpTitemShip.getSuspendEndDate());
        prpTitemShipSchema.setMortgageName(dbPrpTitemShip.getMortgageName());
        prpTitemShipSchema.setRemark(dbPrpTitemShip.getRemark());
        prpTitemShipSchema.setFlag(dbPrpTitemShip.getFlag());
        prpTitemShipSchema.setOldShipEName(dbPrpTitemShip.getOldShipEName());
        prpTitemShipSchema.setShipOperator(dbPrpTitemShip.getShipOperator());
        prpTitemShipSchema.setShipManager(dbPrpTitemShip.getShipManager());
        prpTitemShipSchema.setMakeArea(dbPrpTitemShip.getMakeArea());
        prpTitemShipSchema.setRebuildCountryCode(dbPrpTitemShip.getRebuildCountryCode());
        prpTitemShipSchema.setRebuildArea(dbPrpTitemShip.getRebuildArea());
        prpTitemShipSchema.setRebuildFactory(dbPrpTitemShip.getRebuildFactory());
        prpTitemShipSchema.setRebuildStartDate(dbPrpTitemShip.getRebuildStartDate());
        
        // MachineModel, ProductDate and MachineQuantity form a separate trailing group; nothing
        // after them depends on position, so new members can be added anywhere before the return.
        prpTitemShipSchema.setMachineModel(dbPrpTitemShip.getMachineModel());
        prpTitemShipSchema.setProductDate(dbPrpTitemShip.getProductDate());
        prpTitemShipSchema.setMachineQuantity(dbPrpTitemShip.getMachineQuantity());
		
		return prpTitemShipSchema;

	}

	/*
	 * *获得主驾驶资料（PrpTshipDriver）Schema
	 * 
	 * @param DBPrpTshipDriver
	 * 
	 * @return PrpTshipDriverSchema
	 */
	public PrpTshipDriverSchema prpTshipDriverInfo(DBPrpTshipDriver dbPrpTshipDriver)
	{
		// Builds a PrpTshipDriverSchema from one DBPrpTshipDriver with 19 copies and returns it.
		PrpTshipDriverSchema prpTshipDriverSchema = new PrpTshipDriverSchema();
        // A null dbPrpTshipDriver fails here at getProposalNo, and no schema comes back.
        prpTshipDriverSchema.setProposalNo(dbPrpTshipDriver.getProposalNo());
        prpTshipDriverSchema.setRiskCode(dbPrpTshipDriver.getRiskCode());
        prpTshipDriverSchema.setItemNo(dbPrpTshipDriver.getItemNo());
        prpTshipDriverSchema.setSerialNo(dbPrpTshipDriver.getSerialNo());
        prpTshipDriverSchema.setDriverName(dbPrpTshipDriver.getDriverName());
        prpTshipDriverSchema.setDriverSex(dbPrpTshipDriver.getDriverSex());
        prpTshipDriverSchema.setDriverTypeCode(dbPrpTshipDriver.getDriverTypeCode());
        // Birthday, ReceiveLicenseDate and DrivingYear are copied separately; DrivingYear is not
        // computed from the license date or the birthday.
        prpTshipDriverSchema.setBirthday(dbPrpTshipDriver.getBirthday());
        prpTshipDriverSchema.setDriverGrade(dbPrpTshipDriver.getDriverGrade());
        prpTshipDriverSchema.setDriverSeaRoute(dbPrpTshipDriver.getDriverSeaRoute());
        prpTshipDriverSchema.setDrivingLicenseNo(dbPrpTshipDriver.getDrivingLicenseNo());
        prpTshipDriverSchema.setReceiveLicenseDate(dbPrpTshipDriver.getReceiveLicenseDate());
        prpTshipDriverSchema.setDrivingShipType(dbPrpTshipDriver.getDrivingShipType());
        prpTshipDriverSchema.setDrivingYear(dbPrpTshipDriver.getDrivingYear());
        // ChangelessFlag is copied without being read, so it does not stop any member from being
        // copied.
        prpTshipDriverSchema.setChangelessFlag(dbPrpTshipDriver.getChangelessFlag());
        prpTshipDriverSchema.setFlag(dbPrpTshipDriver.getFlag());
        
        // Quantity, SeniorDriverOrigin and MinorDriverOrigin form a trailing group, copied whether
        // or not the earlier driver members are set.
        prpTshipDriverSchema.setQuantity(dbPrpTshipDriver.getQuantity());
        prpTshipDriverSchema.setSeniorDriverOrigin(dbPrpTshipDriver.getSeniorDriverOrigin());
        prpTshipDriverSchema.setMinorDriverOrigin(dbPrpTshipDriver.getMinorDriverOrigin());
		
		return prpTshipDriverSchema;

	}
	
	/**
	 * 获取PrpTlimitSchema
	 */
	public PrpTlimitSchema prpTlimitInfo(DBPrpTlimit dbPrpTlimit)
	{
		// Builds a PrpTlimitSchema from one DBPrpTlimit with ten copies in alphabetical order of
		// member name.
		PrpTlimitSchema prpTlimitSchema = new PrpTlimitSchema();
        // A null dbPrpTlimit fails here at getCalculateFlag, the first getter in this order,
        // before any setter is called.
        prpTlimitSchema.setCalculateFlag(dbPrpTlimit.getCalculateFlag());
        prpTlimitSchema.setCurrency(dbPrpTlimit.getCurrency());
        prpTlimitSchema.setFlag(dbPrpTlimit.getFlag());
        // LimitFee is copied apart from Currency; no conversion links them, so the fee reaches the
        // setter as the getter returns it.
        prpTlimitSchema.setLimitFee(dbPrpTlimit.getLimitFee());
        prpTlimitSchema.setLimitFlag(dbPrpTlimit.getLimitFlag());
        prpTlimitSchema.setLimitGrade(dbPrpTlimit.getLimitGrade());
        // LimitNo and LimitType go across as given; this method keeps no rule about which
        // combinations are allowed.
        prpTlimitSchema.setLimitNo(dbPrpTlimit.getLimitNo());
        prpTlimitSchema.setLimitType(dbPrpTlimit.getLimitType());
        prpTlimitSchema.setProposalNo(dbPrpTlimit.getProposalNo());
        prpTlimitSchema.setRiskCode(dbPrpTlimit.getRiskCode());
        
        return prpTlimitSchema;
	}
	
	/**
	 * 提取主PrpTmainPropSchema
	 */
	public PrpTmainPropSchema prpTmainPropInfo(DBPrpTmainProp dbPrpTmainProp)
	{
		// Builds a PrpTmainPropSchema from one DBPrpTmainProp with 31 copies; prpCmainPropInfo and
		// prpCPmainPropInfo copy the same list with PolicyNo in place of ProposalNo.
		PrpTmainPropSchema prpTmainPropSchema = new PrpTmainPropSchema();
        // A null dbPrpTmainProp fails here at getProposalNo, so the caller receives no schema.
        prpTmainPropSchema.setProposalNo(dbPrpTmainProp.getProposalNo());
        prpTmainPropSchema.setRiskCode(dbPrpTmainProp.getRiskCode());
        prpTmainPropSchema.setPossessNature(dbPrpTmainProp.getPossessNature());
        prpTmainPropSchema.setBusinessSource(dbPrpTmainProp.getBusinessSource());
        prpTmainPropSchema.setBusinessSort(dbPrpTmainProp.getBusinessSort());
        prpTmainPropSchema.setBusinessCode(dbPrpTmainProp.getBusinessCode());
        prpTmainPropSchema.setBusinessDetail(dbPrpTmainProp.getBusinessDetail());
        prpTmainPropSchema.setBusinessSite(dbPrpTmainProp.getBusinessSite());
        prpTmainPropSchema.setInsureArea(dbPrpTmainProp.getInsureArea());
        prpTmainPropSchema.setStructure(dbPrpTmainProp.getStructure());
        prpTmainPropSchema.setBuildArea(dbPrpTmainProp.getBuildArea());
        prpTmainPropSchema.setHouseCertificate(dbPrpTmainProp.getHouseCertificate());
        prpTmainPropSchema.setRiskKind(dbPrpTmainProp.getRiskKind());
        // QuakeFlag is copied without being read, so it does not select which other members are
        // copied.
        prpTmainPropSchema.setQuakeFlag(dbPrpTmainProp.getQuakeFlag());
        prpTmainPropSchema.setRemark(dbPrpTmainProp.getRemark());
        prpTmainPropSchema.setFlag(dbPrpTmainProp.getFlag());
        
        // Province through RepairTime form a second group after Flag; the blank line sets it
        // apart, but the copies are handled exactly like those above.
        prpTmainPropSchema.setProvince(dbPrpTmainProp.getProvince());
        prpTmainPropSchema.setCity(dbPrpTmainProp.getCity());
        prpTmainPropSchema.setCounty(dbPrpTmainProp.getCounty());
        prpTmainPropSchema.setOtherAdd(dbPrpTmainProp.getOtherAdd());
        // Longitude and Latitude are copied separately; no range check or pairing is done, so a
        // missing one does not stop the other.
        prpTmainPropSchema.setLongitude(dbPrpTmainProp.getLongitude());
        prpTmainPropSchema.setLatitude(dbPrpTmainProp.getLatitude());
        prpTmainPropSchema.setBuilding(dbPrpTmainProp.getBuilding());
        prpTmainPropSchema.setFloor(dbPrpTmainProp.getFloor());
        prpTmainPropSchema.setArea(dbPrpTmainProp.getArea());
        prpTmainPropSchema.setBuildTime(dbPrpTmainProp.getBuildTime());
        prpTmainPropSchema.setArchitecture(dbPrpTmainProp.getArchitecture());
        prpTmainPropSchema.setArchremark(dbPrpTmainProp.getArchremark());
        prpTmainPropSchema.setItemType(dbPrpTmainProp.getItemType());
        // Repair and RepairTime are two independent copies; the time is not cleared when Repair is
        // unset.
        prpTmainPropSchema.setRepair(dbPrpTmainProp.getRepair());
        prpTmainPropSchema.setRepairTime(dbPrpTmainProp.getRepairTime());
        
		return prpTmainPropSchema;
	}
	
	/**
	 * 提取主PrpTmainCargoSchema
	 */
	public PrpTmainCargoSchema prpTmainCargoInfo(DBPrpTmainCargo dbPrpTmainCargo)
	{
		// Builds a PrpTmainCargoSchema from one DBPrpTmainCargo with 54 copies: 35 descriptive
		// members, then ten rate members and nine value members.
		PrpTmainCargoSchema prpTmainCargoSchema = new PrpTmainCargoSchema();
        // A null dbPrpTmainCargo fails here at getProposalNo, before any member is set.
        prpTmainCargoSchema.setProposalNo(dbPrpTmainCargo.getProposalNo());
        // ConveyDateDesc is copied second, ahead of RiskCode; prpCmainCargoInfo uses the reverse
        // order, which does not change what either schema receives.
        prpTmainCargoSchema.setConveyDateDesc(dbPrpTmainCargo.getConveyDateDesc());
        prpTmainCargoSchema.setRiskCode(dbPrpTmainCargo.getRiskCode());
        prpTmainCargoSchema.setPriceCondition(dbPrpTmainCargo.getPriceCondition());
        prpTmainCargoSchema.setLadingNo(dbPrpTmainCargo.getLadingNo());
        prpTmainCargoSchema.setInvoiceNo(dbPrpTmainCargo.getInvoiceNo());
        prpTmainCargoSchema.setInvoiceCurrency(dbPrpTmainCargo.getInvoiceCurrency());
        // InvoiceAmount and PlusRate are copied as stored and no insured sum is computed from
        // them. Given an InvoiceAmount of 1000 and a PlusRate of 10, the two setters simply
        // receive 1000 and 10.
        prpTmainCargoSchema.setInvoiceAmount(dbPrpTmainCargo.getInvoiceAmount());
        prpTmainCargoSchema.setPlusRate(dbPrpTmainCargo.getPlusRate());
        prpTmainCargoSchema.setCreditNo(dbPrpTmainCargo.getCreditNo());
        prpTmainCargoSchema.setShipNoteNo(dbPrpTmainCargo.getShipNoteNo());
        prpTmainCargoSchema.setBargainNo(dbPrpTmainCargo.getBargainNo());
        prpTmainCargoSchema.setConveyance(dbPrpTmainCargo.getConveyance());
        prpTmainCargoSchema.setBLName(dbPrpTmainCargo.getBLName());
        prpTmainCargoSchema.setCarryBillNo(dbPrpTmainCargo.getCarryBillNo());
        prpTmainCargoSchema.setTransferConveyance(dbPrpTmainCargo.getTransferConveyance());
        prpTmainCargoSchema.setBLNo(dbPrpTmainCargo.getBLNo());
        prpTmainCargoSchema.setVoyageNo(dbPrpTmainCargo.getVoyageNo());
        prpTmainCargoSchema.setPreserveInfo(dbPrpTmainCargo.getPreserveInfo());
        prpTmainCargoSchema.setTonCount(dbPrpTmainCargo.getTonCount());
        // The start, via and end site codes and names are copied as independent members; no name
        // is looked up from its code.
        prpTmainCargoSchema.setStartSiteCode(dbPrpTmainCargo.getStartSiteCode());
        prpTmainCargoSchema.setStartSiteName(dbPrpTmainCargo.getStartSiteName());
        prpTmainCargoSchema.setViaSiteCode(dbPrpTmainCargo.getViaSiteCode());
        prpTmainCargoSchema.setViaSiteName(dbPrpTmainCargo.getViaSiteName());
        prpTmainCargoSchema.setReshipSiteName(dbPrpTmainCargo.getReshipSiteName());
        prpTmainCargoSchema.setEndSiteCode(dbPrpTmainCargo.getEndSiteCode());
        prpTmainCargoSchema.setEndSiteName(dbPrpTmainCargo.getEndSiteName());
        prpTmainCargoSchema.setEndDetailName(dbPrpTmainCargo.getEndDetailName());
        prpTmainCargoSchema.setCheckAgentCode(dbPrpTmainCargo.getCheckAgentCode());
        prpTmainCargoSchema.setClaimSite(dbPrpTmainCargo.getClaimSite());
        prpTmainCargoSchema.setTransferBank(dbPrpTmainCargo.getTransferBank());
        prpTmainCargoSchema.setOriginalCount(dbPrpTmainCargo.getOriginalCount());
        prpTmainCargoSchema.setRemark(dbPrpTmainCargo.getRemark());
        prpTmainCargoSchema.setRiskKind(dbPrpTmainCargo.getRiskKind());
        prpTmainCargoSchema.setFlag(dbPrpTmainCargo.getFlag());
        // The rate and value members from here are paired by name only: ExpectLossRate1 pairs with
        // getExpectLossRate1 while its value counterpart is ExpectLossValue without the 1, and
        // SpecialRiskRate has no value counterpart.
        prpTmainCargoSchema.setCargoTypeRate(dbPrpTmainCargo.getCargoTypeRate());
        prpTmainCargoSchema.setPackTypeRate(dbPrpTmainCargo.getPackTypeRate());
        prpTmainCargoSchema.setDeckGoodsRate(dbPrpTmainCargo.getDeckGoodsRate());
        prpTmainCargoSchema.setScaleTypeRate(dbPrpTmainCargo.getScaleTypeRate());
        prpTmainCargoSchema.setShippingTypeRate(dbPrpTmainCargo.getShippingTypeRate());
        prpTmainCargoSchema.setInternalAreaRate(dbPrpTmainCargo.getInternalAreaRate());
        prpTmainCargoSchema.setTransportTypeRate(dbPrpTmainCargo.getTransportTypeRate());
        prpTmainCargoSchema.setFreightTypeRate(dbPrpTmainCargo.getFreightTypeRate());
        prpTmainCargoSchema.setExpectLossRate1(dbPrpTmainCargo.getExpectLossRate1());
        prpTmainCargoSchema.setSpecialRiskRate(dbPrpTmainCargo.getSpecialRiskRate());
        prpTmainCargoSchema.setCargoTypeValue(dbPrpTmainCargo.getCargoTypeValue());
        prpTmainCargoSchema.setPackTypeValue(dbPrpTmainCargo.getPackTypeValue());
        prpTmainCargoSchema.setDeckGoodsValue(dbPrpTmainCargo.getDeckGoodsValue());
        prpTmainCargoSchema.setScaleTypeValue(dbPrpTmainCargo.getScaleTypeValue());
        prpTmainCargoSchema.setShippingTypeValue(dbPrpTmainCargo.getShippingTypeValue());
        prpTmainCargoSchema.setInternalAreaValue(dbPrpTmainCargo.getInternalAreaValue());
        prpTmainCargoSchema.setTransportTypeValue(dbPrpTmainCargo.getTransportTypeValue());
        prpTmainCargoSchema.setFreightTypeValue(dbPrpTmainCargo.getFreightTypeValue());
        prpTmainCargoSchema.setExpectLossValue(dbPrpTmainCargo.getExpectLossValue());
        
		return prpTmainCargoSchema;
	}
	
	/**
	 * 获取PrpTitemAgriSchema
	 */
	public PrpTitemAgriSchema prpTitemAgriInfo(DBPrpTitemAgri dbPrpTitemAgri)
	{
		// Builds a PrpTitemAgriSchema from one DBPrpTitemAgri with 14 copies and returns it.
		PrpTitemAgriSchema prpTitemAgriSchema = new PrpTitemAgriSchema();
		// A null dbPrpTitemAgri fails here at getProposalNo, before any setter is called.
		prpTitemAgriSchema.setProposalNo(dbPrpTitemAgri.getProposalNo());
		prpTitemAgriSchema.setRiskCode(dbPrpTitemAgri.getRiskCode());
		prpTitemAgriSchema.setItemNo(dbPrpTitemAgri.getItemNo());
		// The four coordinate bounds are copied one by one; the start is not checked to be below
		// the end.
		prpTitemAgriSchema.setLongitudeStart(dbPrpTitemAgri.getLongitudeStart());
		prpTitemAgriSchema.setLongitudeEnd(dbPrpTitemAgri.getLongitudeEnd());
		prpTitemAgriSchema.setLatitudeStart(dbPrpTitemAgri.getLatitudeStart());
		prpTitemAgriSchema.setLatitudeEnd(dbPrpTitemAgri.getLatitudeEnd());
		// UnitCost, UnitPrice and UnitProduct are independent copies; no amount is derived from
		// them, so UnitPrice 2 and UnitProduct 500 do not lead this method to set 1000 anywhere.
		prpTitemAgriSchema.setUnitCost(dbPrpTitemAgri.getUnitCost());
		prpTitemAgriSchema.setUnitPrice(dbPrpTitemAgri.getUnitPrice());
		prpTitemAgriSchema.setUnitProduct(dbPrpTitemAgri.getUnitProduct());
		prpTitemAgriSchema.setItemAge(dbPrpTitemAgri.getItemAge());
		prpTitemAgriSchema.setDensity(dbPrpTitemAgri.getDensity());
		prpTitemAgriSchema.setRemark(dbPrpTitemAgri.getRemark());
		prpTitemAgriSchema.setFlag(dbPrpTitemAgri.getFlag());
		
		return prpTitemAgriSchema;
	}

  /**
   * Builds a PrpTitemDeviceSchema from one DBPrpTitemDevice with 32 copies and returns it; the
   * body uses two-space indentation but works like the other methods.
   */
  public PrpTitemDeviceSchema prpTitemDeviceInfo(DBPrpTitemDevice dbPrpTitemDevice) {
    // A null dbPrpTitemDevice fails at getProposalNo on the next line, and the new schema is
    // discarded.
    PrpTitemDeviceSchema prpTitemDeviceSchema = new PrpTitemDeviceSchema();
    prpTitemDeviceSchema.setProposalNo(dbPrpTitemDevice.getProposalNo());
    prpTitemDeviceSchema.setRiskCode(dbPrpTitemDevice.getRiskCode());
    prpTitemDeviceSchema.setItemNo(dbPrpTitemDevice.getItemNo());
    prpTitemDeviceSchema.setDeviceNo(dbPrpTitemDevice.getDeviceNo());
    prpTitemDeviceSchema.setModel(dbPrpTitemDevice.getModel());
    prpTitemDeviceSchema.setMakeFactory(dbPrpTitemDevice.getMakeFactory());
    prpTitemDeviceSchema.setMakeYear(dbPrpTitemDevice.getMakeYear());
    prpTitemDeviceSchema.setFuelName(dbPrpTitemDevice.getFuelName());
    // Planned and real temperature and pressure are copied as four separate members; the real
    // values are not checked against the planned ones.
    prpTitemDeviceSchema.setPreUseTemperature(dbPrpTitemDevice.getPreUseTemperature());
    prpTitemDeviceSchema.setRealUseTemperature(dbPrpTitemDevice.getRealUseTemperature());
    prpTitemDeviceSchema.setPreUsePressure(dbPrpTitemDevice.getPreUsePressure());
    prpTitemDeviceSchema.setRealUsePressure(dbPrpTitemDevice.getRealUsePressure());
    prpTitemDeviceSchema.setCapacity(dbPrpTitemDevice.getCapacity());
    prpTitemDeviceSchema.setUseDate(dbPrpTitemDevice.getUseDate());
    prpTitemDeviceSchema.setUsage(dbPrpTitemDevice.getUsage());
    prpTitemDeviceSchema.setRemark(dbPrpTitemDevice.getRemark());
    prpTitemDeviceSchema.setFlag(dbPrpTitemDevice.getFlag());
    prpTitemDeviceSchema.setDeviceName(dbPrpTitemDevice.getDeviceName());
    // DeviceName and MakeDate are copied apart from Model and MakeYear earlier; MakeYear is not
    // taken from MakeDate.
    prpTitemDeviceSchema.setMakeDate(dbPrpTitemDevice.getMakeDate());
    prpTitemDeviceSchema.setHolder(dbPrpTitemDevice.getHolder());
    prpTitemDeviceSchema.setPawner(dbPrpTitemDevice.getPawner());
    prpTitemDeviceSchema.setEngineNo(dbPrpTitemDevice.getEngineNo());
    prpTitemDeviceSchema.setUnderpanNo(dbPrpTitemDevice.getUnderpanNo());
    prpTitemDeviceSchema.setFrameNo(dbPrpTitemDevice.getFrameNo());
    // setYearoldRate and setGPS keep their own casing, each matching a getter of the same
    // spelling.
    prpTitemDeviceSchema.setYearoldRate(dbPrpTitemDevice.getYearoldRate());
    prpTitemDeviceSchema.setGPS(dbPrpTitemDevice.getGPS());
    prpTitemDeviceSchema.setDeviceType(dbPrpTitemDevice.getDeviceType());
    prpTitemDeviceSchema.setProductType(dbPrpTitemDevice.getProductType());
    // PolicyNumber, PolicyNumberGene and PolicyProductGene are copied as plain members; the method
    // does not relate PolicyNumber to any PolicyNo member used elsewhere.
    prpTitemDeviceSchema.setPolicyNumber(dbPrpTitemDevice.getPolicyNumber());
    prpTitemDeviceSchema.setPolicyNumberGene(dbPrpTitemDevice.getPolicyNumberGene());
    prpTitemDeviceSchema.setPolicyProductGene(dbPrpTitemDevice.getPolicyProductGene());
    prpTitemDeviceSchema.setFuelCode(dbPrpTitemDevice.getFuelCode());
    return prpTitemDeviceSchema;
  }

  /**
   * Builds a PrpTitemHouseSchema from one DBPrpTitemHouse with 17 copies; prpCitemHouseInfo and
   * prpCPitemHouseInfo copy the same 17 members plus PolicyNo.
   */
  public PrpTitemHouseSchema prpTitemHouseInfo(DBPrpTitemHouse dbPrpTitemHouse) {
    // A null dbPrpTitemHouse fails at getProposalNo on the next line, before any member is set.
    PrpTitemHouseSchema prpTitemHouseSchema = new PrpTitemHouseSchema();
    prpTitemHouseSchema.setProposalNo(dbPrpTitemHouse.getProposalNo());
    prpTitemHouseSchema.setRiskCode(dbPrpTitemHouse.getRiskCode());
    prpTitemHouseSchema.setItemNo(dbPrpTitemHouse.getItemNo());
    prpTitemHouseSchema.setStructure(dbPrpTitemHouse.getStructure());
    prpTitemHouseSchema.setBuildArea(dbPrpTitemHouse.getBuildArea());
    prpTitemHouseSchema.setRemark(dbPrpTitemHouse.getRemark());
    prpTitemHouseSchema.setFlag(dbPrpTitemHouse.getFlag());
    // UnitValue and SumValue are copied independently, and SumValue is not computed from UnitValue
    // and BuildArea. A source with UnitValue 2000, BuildArea 100 and SumValue 150000 passes 150000
    // to setSumValue, not 200000.
    prpTitemHouseSchema.setUnitValue(dbPrpTitemHouse.getUnitValue());
    prpTitemHouseSchema.setSumValue(dbPrpTitemHouse.getSumValue());
    prpTitemHouseSchema.setBuildTime(dbPrpTitemHouse.getBuildTime());
    prpTitemHouseSchema.setUseage(dbPrpTitemHouse.getUseage());
    prpTitemHouseSchema.setAddress(dbPrpTitemHouse.getAddress());
    // East, West, South and North are four separate members copied in that order.
    prpTitemHouseSchema.setEast(dbPrpTitemHouse.getEast());
    prpTitemHouseSchema.setWest(dbPrpTitemHouse.getWest());
    prpTitemHouseSchema.setSouth(dbPrpTitemHouse.getSouth());
    prpTitemHouseSchema.setNorth(dbPrpTitemHouse.getNorth());
    prpTitemHouseSchema.setRoomQuantity(dbPrpTitemHouse.getRoomQuantity());
    return prpTitemHouseSchema;
  }

  /**
   * Builds a PrpTitemPropSchema from one DBPrpTitemProp with nine copies in alphabetical order of
   * member name.
   */
  public PrpTitemPropSchema prpTitemPropInfo(DBPrpTitemProp dbPrpTitemProp) {
    // A null dbPrpTitemProp fails at getFlag on the next line, the first getter in this order.
    PrpTitemPropSchema prpTitemPropSchema = new PrpTitemPropSchema();
    prpTitemPropSchema.setFlag(dbPrpTitemProp.getFlag());
    // GrossProfitMonths, WageHeadWeeks and WageMonths are copied as given; no range limit is
    // applied here.
    prpTitemPropSchema.setGrossProfitMonths(dbPrpTitemProp.getGrossProfitMonths());
    prpTitemPropSchema.setItemNo(dbPrpTitemProp.getItemNo());
    prpTitemPropSchema.setProposalNo(dbPrpTitemProp.getProposalNo());
    prpTitemPropSchema.setRemark(dbPrpTitemProp.getRemark());
    prpTitemPropSchema.setRiskCode(dbPrpTitemProp.getRiskCode());
    prpTitemPropSchema.setRiskGrade(dbPrpTitemProp.getRiskGrade());
    prpTitemPropSchema.setWageHeadWeeks(dbPrpTitemProp.getWageHeadWeeks());
    prpTitemPropSchema.setWageMonths(dbPrpTitemProp.getWageMonths());
    return prpTitemPropSchema;
  }

  /**
   * Builds a PrpTmainAgriSchema from one DBPrpTmainAgri with 23 copies; the C and CP agri methods
   * further down copy the same members plus PolicyNo.
   */
  public PrpTmainAgriSchema prpTmainAgriInfo(DBPrpTmainAgri dbPrpTmainAgri) {
    // A null dbPrpTmainAgri fails at getProposalNo on the next line.
    PrpTmainAgriSchema prpTmainAgriSchema = new PrpTmainAgriSchema();
    prpTmainAgriSchema.setProposalNo(dbPrpTmainAgri.getProposalNo());
    prpTmainAgriSchema.setRiskCode(dbPrpTmainAgri.getRiskCode());
    prpTmainAgriSchema.setRaiseDate(dbPrpTmainAgri.getRaiseDate());
    prpTmainAgriSchema.setRaiseSite(dbPrpTmainAgri.getRaiseSite());
    prpTmainAgriSchema.setInsureArea(dbPrpTmainAgri.getInsureArea());
    prpTmainAgriSchema.setRemark(dbPrpTmainAgri.getRemark());
    prpTmainAgriSchema.setFlag(dbPrpTmainAgri.getFlag());
    // ObservePeriod and the four start and end members are copied apart; the period is not
    // recomputed from the dates and hours.
    prpTmainAgriSchema.setObservePeriod(dbPrpTmainAgri.getObservePeriod());
    prpTmainAgriSchema.setObserveStartDate(dbPrpTmainAgri.getObserveStartDate());
    prpTmainAgriSchema.setObserveStartHour(dbPrpTmainAgri.getObserveStartHour());
    prpTmainAgriSchema.setObserveEndDate(dbPrpTmainAgri.getObserveEndDate());
    prpTmainAgriSchema.setObserveEndHour(dbPrpTmainAgri.getObserveEndHour());
    prpTmainAgriSchema.setValueRate(dbPrpTmainAgri.getValueRate());
    // ValueRate and SelfPremium are independent copies; SelfPremium is not computed from ValueRate
    // and InsureArea.
    prpTmainAgriSchema.setSelfPremium(dbPrpTmainAgri.getSelfPremium());
    prpTmainAgriSchema.setDeptName(dbPrpTmainAgri.getDeptName());
    prpTmainAgriSchema.setDeptAddress(dbPrpTmainAgri.getDeptAddress());
    // setAreaflag uses a lower-case f, matching its getter, while setFlag keeps its usual casing.
    prpTmainAgriSchema.setAreaflag(dbPrpTmainAgri.getAreaflag());
    prpTmainAgriSchema.setRaiseType(dbPrpTmainAgri.getRaiseType());
    prpTmainAgriSchema.setRelationListNo(dbPrpTmainAgri.getRelationListNo());
    prpTmainAgriSchema.setRelationListNoRemark(dbPrpTmainAgri.getRelationListNoRemark());
    // ReclamationArea and CirculationArea are independent copies; neither is checked against
    // InsureArea.
    prpTmainAgriSchema.setReclamationArea(dbPrpTmainAgri.getReclamationArea());
    prpTmainAgriSchema.setCirculationArea(dbPrpTmainAgri.getCirculationArea());
    prpTmainAgriSchema.setCirculationCode(dbPrpTmainAgri.getCirculationCode());
    return prpTmainAgriSchema;
  }

  /**
   * Builds a PrpTnameSchema from one DBPrpTname with 25 copies; prpCnameInfo and prpCPnameInfo
   * copy the same members plus PolicyNo.
   */
  public PrpTnameSchema prpTnameInfo(DBPrpTname dbPrpTname) {
    // A null dbPrpTname fails at getProposalNo on the next line, and no schema is returned.
    PrpTnameSchema prpTnameSchema = new PrpTnameSchema();
    prpTnameSchema.setProposalNo(dbPrpTname.getProposalNo());
    prpTnameSchema.setRiskCode(dbPrpTname.getRiskCode());
    prpTnameSchema.setSerialNo(dbPrpTname.getSerialNo());
    prpTnameSchema.setEmployeeCode(dbPrpTname.getEmployeeCode());
    prpTnameSchema.setEmployeeName(dbPrpTname.getEmployeeName());
    prpTnameSchema.setSex(dbPrpTname.getSex());
    // Age is copied as stored rather than computed from any date member.
    prpTnameSchema.setAge(dbPrpTname.getAge());
    prpTnameSchema.setHealth(dbPrpTname.getHealth());
    prpTnameSchema.setKindCode(dbPrpTname.getKindCode());
    prpTnameSchema.setKindName(dbPrpTname.getKindName());
    prpTnameSchema.setItemCode(dbPrpTname.getItemCode());
    prpTnameSchema.setItemDetailName(dbPrpTname.getItemDetailName());
    prpTnameSchema.setJobCode(dbPrpTname.getJobCode());
    prpTnameSchema.setJobName(dbPrpTname.getJobName());
    prpTnameSchema.setIdentifyNumber(dbPrpTname.getIdentifyNumber());
    prpTnameSchema.setJobUnit(dbPrpTname.getJobUnit());
    // Currency sits next to MonthWage and Currency1 next to SumLimit, but the method treats all
    // four as independent values and converts nothing.
    prpTnameSchema.setCurrency(dbPrpTname.getCurrency());
    prpTnameSchema.setMonthWage(dbPrpTname.getMonthWage());
    prpTnameSchema.setCurrency1(dbPrpTname.getCurrency1());
    prpTnameSchema.setSumLimit(dbPrpTname.getSumLimit());
    // The start and end dates and hours are four separate copies; nothing here checks that the end
    // comes after the start.
    prpTnameSchema.setStartDate(dbPrpTname.getStartDate());
    prpTnameSchema.setStartHour(dbPrpTname.getStartHour());
    prpTnameSchema.setEndDate(dbPrpTname.getEndDate());
    prpTnameSchema.setEndHour(dbPrpTname.getEndHour());
    prpTnameSchema.setFlag(dbPrpTname.getFlag());
    return prpTnameSchema;
  }

  /**
   * Builds a PrpTmainCoeffSchema from one DBPrpTmainCoeff with ten copies; the six numbered
   * coefficients come first, then the flag, key and remark members.
   */
  public PrpTmainCoeffSchema prpTmainCoeffInfo(DBPrpTmainCoeff dbPrpTmainCoeff) {
    // A null dbPrpTmainCoeff fails at getCoefficient1 on the next line, before any setter runs.
    PrpTmainCoeffSchema prpTmainCoeffSchema = new PrpTmainCoeffSchema();
    // Coefficient1 to Coefficient6 are copied without being combined; coefficients 1.1, 0.9 and
    // 1.0 reach their setters as given and no product 0.99 is formed.
    prpTmainCoeffSchema.setCoefficient1(dbPrpTmainCoeff.getCoefficient1());
    prpTmainCoeffSchema.setCoefficient2(dbPrpTmainCoeff.getCoefficient2());
    prpTmainCoeffSchema.setCoefficient3(dbPrpTmainCoeff.getCoefficient3());
    prpTmainCoeffSchema.setCoefficient4(dbPrpTmainCoeff.getCoefficient4());
    prpTmainCoeffSchema.setCoefficient5(dbPrpTmainCoeff.getCoefficient5());
    prpTmainCoeffSchema.setCoefficient6(dbPrpTmainCoeff.getCoefficient6());
    prpTmainCoeffSchema.setFlag(dbPrpTmainCoeff.getFlag());
    prpTmainCoeffSchema.setProposalNo(dbPrpTmainCoeff.getProposalNo());
    prpTmainCoeffSchema.setRiskCode(dbPrpTmainCoeff.getRiskCode());
    prpTmainCoeffSchema.setRemark(dbPrpTmainCoeff.getRemark());
    return prpTmainCoeffSchema;
  }

  /**
   * Builds a PrpTmainConstructSchema from one DBPrpTmainConstruct with 23 copies; the C and CP
   * construct methods copy the same members plus PolicyNo.
   */
  public PrpTmainConstructSchema prpTmainConstructInfo(DBPrpTmainConstruct dbPrpTmainConstruct) {
    // A null dbPrpTmainConstruct fails at getProposalNo on the next line.
    PrpTmainConstructSchema prpTmainConstructSchema = new PrpTmainConstructSchema();
    prpTmainConstructSchema.setProposalNo(dbPrpTmainConstruct.getProposalNo());
    prpTmainConstructSchema.setRiskCode(dbPrpTmainConstruct.getRiskCode());
    prpTmainConstructSchema.setConstructName(dbPrpTmainConstruct.getConstructName());
    prpTmainConstructSchema.setConstructType(dbPrpTmainConstruct.getConstructType());
    prpTmainConstructSchema.setConstructAddress(dbPrpTmainConstruct.getConstructAddress());
    prpTmainConstructSchema.setConstructStruct(dbPrpTmainConstruct.getConstructStruct());
    prpTmainConstructSchema.setConstructAge(dbPrpTmainConstruct.getConstructAge());
    prpTmainConstructSchema.setQuakeGrade(dbPrpTmainConstruct.getQuakeGrade());
    prpTmainConstructSchema.setRiskKind(dbPrpTmainConstruct.getRiskKind());
    prpTmainConstructSchema.setPurpose(dbPrpTmainConstruct.getPurpose());
    prpTmainConstructSchema.setQuantity(dbPrpTmainConstruct.getQuantity());
    // TestStartDate, TestEndDate and TestPeriod are separate copies; TestPeriod is not derived
    // from the two dates.
    prpTmainConstructSchema.setTestStartDate(dbPrpTmainConstruct.getTestStartDate());
    prpTmainConstructSchema.setTestEndDate(dbPrpTmainConstruct.getTestEndDate());
    prpTmainConstructSchema.setTestPeriod(dbPrpTmainConstruct.getTestPeriod());
    prpTmainConstructSchema.setSetDate(dbPrpTmainConstruct.getSetDate());
    prpTmainConstructSchema.setStartFixDate(dbPrpTmainConstruct.getStartFixDate());
    prpTmainConstructSchema.setEndFixDate(dbPrpTmainConstruct.getEndFixDate());
    prpTmainConstructSchema.setStartAddDate(dbPrpTmainConstruct.getStartAddDate());
    prpTmainConstructSchema.setEndAddDate(dbPrpTmainConstruct.getEndAddDate());
    prpTmainConstructSchema.setAddAssureMonth(dbPrpTmainConstruct.getAddAssureMonth());
    // PremiumPerSquare is copied as stored; no premium is computed from it and any area member.
    prpTmainConstructSchema.setPremiumPerSquare(dbPrpTmainConstruct.getPremiumPerSquare());
    prpTmainConstructSchema.setRemark(dbPrpTmainConstruct.getRemark());
    prpTmainConstructSchema.setFlag(dbPrpTmainConstruct.getFlag());
    return prpTmainConstructSchema;
  }

  /**
   * Builds a PrpTmainCreditSchema from one DBPrpTmainCredit with ten copies in alphabetical order
   * of member name.
   */
  public PrpTmainCreditSchema prpTmainCreditInfo(DBPrpTmainCredit dbPrpTmainCredit) {
    // A null dbPrpTmainCredit fails at getBankName on the next line, the first getter in this
    // order.
    PrpTmainCreditSchema prpTmainCreditSchema = new PrpTmainCreditSchema();
    prpTmainCreditSchema.setBankName(dbPrpTmainCredit.getBankName());
    prpTmainCreditSchema.setCreditCardName(dbPrpTmainCredit.getCreditCardName());
    // CreditCardNo is passed over without masking, trimming or format check in this method.
    prpTmainCreditSchema.setCreditCardNo(dbPrpTmainCredit.getCreditCardNo());
    prpTmainCreditSchema.setCreditCardType(dbPrpTmainCredit.getCreditCardType());
    prpTmainCreditSchema.setCurrency(dbPrpTmainCredit.getCurrency());
    prpTmainCreditSchema.setFlag(dbPrpTmainCredit.getFlag());
    prpTmainCreditSchema.setProposalNo(dbPrpTmainCredit.getProposalNo());
    prpTmainCreditSchema.setRemark(dbPrpTmainCredit.getRemark());
    prpTmainCreditSchema.setRiskCode(dbPrpTmainCredit.getRiskCode());
    prpTmainCreditSchema.setUseArea(dbPrpTmainCredit.getUseArea());
    return prpTmainCreditSchema;
  }

  /**
   * Builds a PrpTmainInvestSchema from one DBPrpTmainInvest with 11 copies. Unlike its neighbours
   * its name has no Info suffix, so callers must use prpTmainInvest exactly.
   */
  public PrpTmainInvestSchema prpTmainInvest(DBPrpTmainInvest dbPrpTmainInvest) {
    // A null dbPrpTmainInvest fails at getBackAmount on the next line, before any setter is
    // called.
    PrpTmainInvestSchema prpTmainInvestSchema = new PrpTmainInvestSchema();
    prpTmainInvestSchema.setBackAmount(dbPrpTmainInvest.getBackAmount());
    prpTmainInvestSchema.setCurrency(dbPrpTmainInvest.getCurrency());
    prpTmainInvestSchema.setFlag(dbPrpTmainInvest.getFlag());
    // Interest, Investment and InterestRate are independent copies, and no interest is computed
    // from rate and investment. Investment 10000 with InterestRate 0.03 and Interest 250 passes
    // 250 to setInterest, not 300.
    prpTmainInvestSchema.setInterest(dbPrpTmainInvest.getInterest());
    prpTmainInvestSchema.setInvestment(dbPrpTmainInvest.getInvestment());
    prpTmainInvestSchema.setInterestRate(dbPrpTmainInvest.getInterestRate());
    prpTmainInvestSchema.setInvestYear(dbPrpTmainInvest.getInvestYear());
    prpTmainInvestSchema.setProposalNo(dbPrpTmainInvest.getProposalNo());
    prpTmainInvestSchema.setQuantity(dbPrpTmainInvest.getQuantity());
    prpTmainInvestSchema.setRiskCode(dbPrpTmainInvest.getRiskCode());
    // UnitInvestment and Quantity are copied separately; Investment is not their product here.
    prpTmainInvestSchema.setUnitInvestment(dbPrpTmainInvest.getUnitInvestment());
    return prpTmainInvestSchema;
  }

/**
 * Copies values from database table objects into the matching schema objects
 * for several proposal tables.
 */
	public  PrpTmainLiabSchema prpTmainLiabInfo(DBPrpTmainLiab dbPrpTmainLiab){
		// Builds a PrpTmainLiabSchema from one DBPrpTmainLiab with 31 copies; prpCmainLiabInfo and
		// prpCPmainLiabInfo copy the same list plus PolicyNo.
		PrpTmainLiabSchema prpTmainLiabSchema=new PrpTmainLiabSchema();
		// A null dbPrpTmainLiab fails here at getProposalNo, before any member is set.
		prpTmainLiabSchema.setProposalNo(dbPrpTmainLiab.getProposalNo());
		prpTmainLiabSchema.setRiskCode(dbPrpTmainLiab.getRiskCode());
		prpTmainLiabSchema.setCertificateNo(dbPrpTmainLiab.getCertificateNo());
		prpTmainLiabSchema.setCertificateDate(dbPrpTmainLiab.getCertificateDate());
		prpTmainLiabSchema.setCertificateDepart(dbPrpTmainLiab.getCertificateDepart());
		prpTmainLiabSchema.setPracticeDate(dbPrpTmainLiab.getPracticeDate());
		prpTmainLiabSchema.setBusinessCode(dbPrpTmainLiab.getBusinessCode());
		prpTmainLiabSchema.setBusinessDetail(dbPrpTmainLiab.getBusinessDetail());
		prpTmainLiabSchema.setBusinessSite(dbPrpTmainLiab.getBusinessSite());
		prpTmainLiabSchema.setInsureArea(dbPrpTmainLiab.getInsureArea());
		prpTmainLiabSchema.setSaleArea(dbPrpTmainLiab.getSaleArea());
		prpTmainLiabSchema.setOfficeType(dbPrpTmainLiab.getOfficeType());
		prpTmainLiabSchema.setOfficeGrade(dbPrpTmainLiab.getOfficeGrade());
		// BkWardStartDate comes before ClaimFlag and BkWardEndDate after it; the split order has
		// no meaning for this method, which reads no value it copies.
		prpTmainLiabSchema.setBkWardStartDate(dbPrpTmainLiab.getBkWardStartDate());
		prpTmainLiabSchema.setClaimFlag(dbPrpTmainLiab.getClaimFlag());
		prpTmainLiabSchema.setBkWardEndDate(dbPrpTmainLiab.getBkWardEndDate());
		prpTmainLiabSchema.setStaffCount(dbPrpTmainLiab.getStaffCount());
		// PreTurnOver and NowTurnOver are copied independently; neither is compared with the
		// other.
		prpTmainLiabSchema.setPreTurnOver(dbPrpTmainLiab.getPreTurnOver());
		prpTmainLiabSchema.setNowTurnOver(dbPrpTmainLiab.getNowTurnOver());
		prpTmainLiabSchema.setElectricPower(dbPrpTmainLiab.getElectricPower());
		prpTmainLiabSchema.setRemark(dbPrpTmainLiab.getRemark());
		prpTmainLiabSchema.setRiskKind(dbPrpTmainLiab.getRiskKind());
		prpTmainLiabSchema.setFlag(dbPrpTmainLiab.getFlag());
		prpTmainLiabSchema.setBusinessSource(dbPrpTmainLiab.getBusinessSource());
		prpTmainLiabSchema.setLimitedStaffCount(dbPrpTmainLiab.getLimitedStaffCount());
		// PersonLimitRate, MedicalLimitRate, ReduceRate, GoveRate and ReneRate are copied as
		// stored; no combined rate is computed from them.
		prpTmainLiabSchema.setPersonLimitRate(dbPrpTmainLiab.getPersonLimitRate());
		prpTmainLiabSchema.setMedicalLimitRate(dbPrpTmainLiab.getMedicalLimitRate());
		prpTmainLiabSchema.setReduceRate(dbPrpTmainLiab.getReduceRate());
		prpTmainLiabSchema.setGoveRate(dbPrpTmainLiab.getGoveRate());
		prpTmainLiabSchema.setReneRate(dbPrpTmainLiab.getReneRate());
		prpTmainLiabSchema.setTransportAreaCode(dbPrpTmainLiab.getTransportAreaCode());
		return prpTmainLiabSchema;
	}

	/**
	 * Builds a PrpTmainLoanSchema from one DBPrpTmainLoan with 43 copies; prpCmainLoanInfo and
	 * prpCPmainLoanInfo copy the same list plus PolicyNo.
	 */
	public  PrpTmainLoanSchema prpTmainLoanInfo(DBPrpTmainLoan dbPrpTmainLoan){
		// A null dbPrpTmainLoan fails at getProposalNo on the next line, and no schema is
		// returned.
		PrpTmainLoanSchema prpTmainLoanSchema=new PrpTmainLoanSchema();
		prpTmainLoanSchema.setProposalNo(dbPrpTmainLoan.getProposalNo());
		prpTmainLoanSchema.setRiskCode(dbPrpTmainLoan.getRiskCode());
		prpTmainLoanSchema.setRiskKind(dbPrpTmainLoan.getRiskKind());
		prpTmainLoanSchema.setGuaranteeType(dbPrpTmainLoan.getGuaranteeType());
		prpTmainLoanSchema.setGuaranteeName(dbPrpTmainLoan.getGuaranteeName());
		prpTmainLoanSchema.setMortgageNo(dbPrpTmainLoan.getMortgageNo());
		prpTmainLoanSchema.setWarrantorCode(dbPrpTmainLoan.getWarrantorCode());
		prpTmainLoanSchema.setWarrantorName(dbPrpTmainLoan.getWarrantorName());
		// LoanNo1 and LoanNo2 are two independent members; neither is filled from the other when
		// empty.
		prpTmainLoanSchema.setLoanNo1(dbPrpTmainLoan.getLoanNo1());
		prpTmainLoanSchema.setLoanNo2(dbPrpTmainLoan.getLoanNo2());
		prpTmainLoanSchema.setInstallmentFlag(dbPrpTmainLoan.getInstallmentFlag());
		prpTmainLoanSchema.setDeliverDate(dbPrpTmainLoan.getDeliverDate());
		prpTmainLoanSchema.setLoanContractNo(dbPrpTmainLoan.getLoanContractNo());
		prpTmainLoanSchema.setLoanWay(dbPrpTmainLoan.getLoanWay());
		prpTmainLoanSchema.setLoanNature(dbPrpTmainLoan.getLoanNature());
		prpTmainLoanSchema.setLoanBankCode(dbPrpTmainLoan.getLoanBankCode());
		prpTmainLoanSchema.setLoanBankName(dbPrpTmainLoan.getLoanBankName());
		prpTmainLoanSchema.setLoanUsage(dbPrpTmainLoan.getLoanUsage());
		prpTmainLoanSchema.setLoanStartDate(dbPrpTmainLoan.getLoanStartDate());
		prpTmainLoanSchema.setLoanEndDate(dbPrpTmainLoan.getLoanEndDate());
		prpTmainLoanSchema.setLoanYear(dbPrpTmainLoan.getLoanYear());
		// PlanAmount, FirstRate, FirstPaid and LoanAmount are copied as stored, and FirstPaid is
		// not computed from PlanAmount and FirstRate. With PlanAmount 100000, FirstRate 0.3 and
		// FirstPaid 25000, setFirstPaid gets 25000.
		prpTmainLoanSchema.setPlanAmount(dbPrpTmainLoan.getPlanAmount());
		prpTmainLoanSchema.setFirstRate(dbPrpTmainLoan.getFirstRate());
		prpTmainLoanSchema.setFirstPaid(dbPrpTmainLoan.getFirstPaid());
		prpTmainLoanSchema.setCurrency(dbPrpTmainLoan.getCurrency());
		prpTmainLoanSchema.setLoanAmount(dbPrpTmainLoan.getLoanAmount());
		prpTmainLoanSchema.setLoanRate(dbPrpTmainLoan.getLoanRate());
		// RepaidType, PaidTimes and PerRepaidAmount are independent; the per-payment amount is not
		// derived from LoanAmount and PaidTimes here.
		prpTmainLoanSchema.setRepaidType(dbPrpTmainLoan.getRepaidType());
		prpTmainLoanSchema.setPaidTimes(dbPrpTmainLoan.getPaidTimes());
		prpTmainLoanSchema.setPerRepaidAmount(dbPrpTmainLoan.getPerRepaidAmount());
		prpTmainLoanSchema.setRemark(dbPrpTmainLoan.getRemark());
		prpTmainLoanSchema.setFlag(dbPrpTmainLoan.getFlag());
		prpTmainLoanSchema.setWarrantorAddress(dbPrpTmainLoan.getWarrantorAddress());
		prpTmainLoanSchema.setLoanAddress(dbPrpTmainLoan.getLoanAddress());
		prpTmainLoanSchema.setLoanInterest(dbPrpTmainLoan.getLoanInterest());
		prpTmainLoanSchema.setInitialCreditorName(dbPrpTmainLoan.getInitialCreditorName());
		prpTmainLoanSchema.setContactAddress(dbPrpTmainLoan.getContactAddress());
		prpTmainLoanSchema.setLinkMan(dbPrpTmainLoan.getLinkMan());
		prpTmainLoanSchema.setContactNumber(dbPrpTmainLoan.getContactNumber());
		// AccReceiveAmount, RepurchaseDate, BondAmount and EffectiveProperty form a trailing group
		// copied after the contact members.
		prpTmainLoanSchema.setAccReceiveAmount(dbPrpTmainLoan.getAccReceiveAmount());
		prpTmainLoanSchema.setRepurchaseDate(dbPrpTmainLoan.getRepurchaseDate());
		prpTmainLoanSchema.setBondAmount(dbPrpTmainLoan.getBondAmount());
		prpTmainLoanSchema.setEffectiveProperty(dbPrpTmainLoan.getEffectiveProperty());
		return prpTmainLoanSchema;
	}

	/**
	 * Builds a PrpTitemKindAgriSchema from one DBPrpTitemKindAgri with 19 copies and returns it.
	 */
	public  PrpTitemKindAgriSchema prpTitemKindAgriInfo(DBPrpTitemKindAgri dbPrpTitemKindAgri){
		// A null dbPrpTitemKindAgri fails at getProposalNo on the next line.
		PrpTitemKindAgriSchema prpTitemKindAgriSchema=new PrpTitemKindAgriSchema();
		prpTitemKindAgriSchema.setProposalNo(dbPrpTitemKindAgri.getProposalNo());
		prpTitemKindAgriSchema.setRiskCode(dbPrpTitemKindAgri.getRiskCode());
		prpTitemKindAgriSchema.setItemKindNo(dbPrpTitemKindAgri.getItemKindNo());
		prpTitemKindAgriSchema.setKindCode(dbPrpTitemKindAgri.getKindCode());
		// UnitOutput, UnitCost, Proportion and DepreciationRate are copied independently, and
		// UnitAmount is not computed from them. With UnitCost 500 and Proportion 0.8,
		// setUnitAmount still receives getUnitAmount's value, such as 450, rather than 400.
		prpTitemKindAgriSchema.setUnitOutput(dbPrpTitemKindAgri.getUnitOutput());
		prpTitemKindAgriSchema.setUnitCost(dbPrpTitemKindAgri.getUnitCost());
		prpTitemKindAgriSchema.setProportion(dbPrpTitemKindAgri.getProportion());
		prpTitemKindAgriSchema.setDepreciationRate(dbPrpTitemKindAgri.getDepreciationRate());
		prpTitemKindAgriSchema.setUnitAmount(dbPrpTitemKindAgri.getUnitAmount());
		prpTitemKindAgriSchema.setGrossQuantity(dbPrpTitemKindAgri.getGrossQuantity());
		prpTitemKindAgriSchema.setDiscountType(dbPrpTitemKindAgri.getDiscountType());
		prpTitemKindAgriSchema.setFlag(dbPrpTitemKindAgri.getFlag());
		prpTitemKindAgriSchema.setRemark(dbPrpTitemKindAgri.getRemark());
		// Times and TimesAmount are copied apart, with the start and end dates between them;
		// TimesAmount is not derived from Times.
		prpTitemKindAgriSchema.setTimes(dbPrpTitemKindAgri.getTimes());
		prpTitemKindAgriSchema.setStartDate(dbPrpTitemKindAgri.getStartDate());
		prpTitemKindAgriSchema.setEndDate(dbPrpTitemKindAgri.getEndDate());
		prpTitemKindAgriSchema.setDistributingRate(dbPrpTitemKindAgri.getDistributingRate());
		prpTitemKindAgriSchema.setInsureArea(dbPrpTitemKindAgri.getInsureArea());
		prpTitemKindAgriSchema.setTimesAmount(dbPrpTitemKindAgri.getTimesAmount());
		return prpTitemKindAgriSchema;
	}

	/**
	 * Builds a PrpTfeildSchema from one DBPrpTfeild with six copies in alphabetical order of
	 * member name; the name keeps the spelling Feild, which must match the DB and schema class
	 * names.
	 */
	public  PrpTfeildSchema prpTfeildInfo(DBPrpTfeild dbPrpTfeild){
		// A null dbPrpTfeild fails at getFeildArea on the next line, the first getter in this
		// order.
		PrpTfeildSchema prpTfeildSchema=new PrpTfeildSchema();
		prpTfeildSchema.setFeildArea(dbPrpTfeild.getFeildArea());
		prpTfeildSchema.setFeildName(dbPrpTfeild.getFeildName());
		prpTfeildSchema.setFeildNo(dbPrpTfeild.getFeildNo());
		prpTfeildSchema.setProposalNo(dbPrpTfeild.getProposalNo());
		// RichFlyCName and RichFlyCode are copied as two separate members; the name is not looked
		// up from the code.
		prpTfeildSchema.setRichFlyCName(dbPrpTfeild.getRichFlyCName());
		prpTfeildSchema.setRichFlyCode(dbPrpTfeild.getRichFlyCode());
		return prpTfeildSchema;
	}

	/**
	 * Builds a PrpTitemCarExtSchema from one DBPrpTitemCarExt with 19 copies in alphabetical order
	 * of member name. prpCitemCarExtInfo adds PolicyNo to the same list, while prpCPitemCarExtInfo
	 * puts PolicyNo in place of ProposalNo.
	 */
	public  PrpTitemCarExtSchema prpTitemCarExtInfo(DBPrpTitemCarExt dbPrpTitemCarExt){
		// A null dbPrpTitemCarExt fails at getCarGoodsType on the next line, before any setter
		// runs.
		PrpTitemCarExtSchema prpTitemCarExtSchema=new PrpTitemCarExtSchema();
		prpTitemCarExtSchema.setCarGoodsType(dbPrpTitemCarExt.getCarGoodsType());
		prpTitemCarExtSchema.setCarKindFlag(dbPrpTitemCarExt.getCarKindFlag());
		// ClaimAdjustValue and LoyaltyAdjustValue are copied as stored; no factor is recomputed
		// from the damage counts.
		prpTitemCarExtSchema.setClaimAdjustValue(dbPrpTitemCarExt.getClaimAdjustValue());
		prpTitemCarExtSchema.setDamagedFactorGrade(dbPrpTitemCarExt.getDamagedFactorGrade());
		prpTitemCarExtSchema.setEndDate(dbPrpTitemCarExt.getEndDate());
		prpTitemCarExtSchema.setFlag(dbPrpTitemCarExt.getFlag());
		prpTitemCarExtSchema.setImmediateValidFlag(dbPrpTitemCarExt.getImmediateValidFlag());
		prpTitemCarExtSchema.setItemNo(dbPrpTitemCarExt.getItemNo());
		// LastDamagedA, LastDamagedB and LastDamagedTimes are separate copies, and the times count
		// is not summed from A and B. Values 1, 2 and 4 reach their setters as 1, 2 and 4.
		prpTitemCarExtSchema.setLastDamagedA(dbPrpTitemCarExt.getLastDamagedA());
		prpTitemCarExtSchema.setLastDamagedB(dbPrpTitemCarExt.getLastDamagedB());
		prpTitemCarExtSchema.setLastDamagedTimes(dbPrpTitemCarExt.getLastDamagedTimes());
		prpTitemCarExtSchema.setLoyaltyAdjustValue(dbPrpTitemCarExt.getLoyaltyAdjustValue());
		prpTitemCarExtSchema.setNoClaimFavorType(dbPrpTitemCarExt.getNoClaimFavorType());
		prpTitemCarExtSchema.setProposalNo(dbPrpTitemCarExt.getProposalNo());
		prpTitemCarExtSchema.setRiskCode(dbPrpTitemCarExt.getRiskCode());
		prpTitemCarExtSchema.setStartDate(dbPrpTitemCarExt.getStartDate());
		prpTitemCarExtSchema.setThisDamagedA(dbPrpTitemCarExt.getThisDamagedA());
		prpTitemCarExtSchema.setThisDamagedB(dbPrpTitemCarExt.getThisDamagedB());
		prpTitemCarExtSchema.setThisDamagedTimes(dbPrpTitemCarExt.getThisDamagedTimes());
		return prpTitemCarExtSchema;
	}

	/**
	 * Builds a PrpTcarDriverSchema from one DBPrpTcarDriver with 24 copies in alphabetical order
	 * of member name.
	 */
	public  PrpTcarDriverSchema prpTcarDriverInfo(DBPrpTcarDriver dbPrpTcarDriver){
		// A null dbPrpTcarDriver fails at getAcceptLicenseDate on the next line, the first getter
		// in this order.
		PrpTcarDriverSchema prpTcarDriverSchema=new PrpTcarDriverSchema();
		prpTcarDriverSchema.setAcceptLicenseDate(dbPrpTcarDriver.getAcceptLicenseDate());
		// Age, DrivingYears and ReceiveLicenseYear are copied separately; DrivingYears is not
		// worked out from ReceiveLicenseYear here.
		prpTcarDriverSchema.setAge(dbPrpTcarDriver.getAge());
		prpTcarDriverSchema.setAppliYearType(dbPrpTcarDriver.getAppliYearType());
		prpTcarDriverSchema.setAwardLicenseOrgan(dbPrpTcarDriver.getAwardLicenseOrgan());
		prpTcarDriverSchema.setBusinessSource(dbPrpTcarDriver.getBusinessSource());
		// CauseTroubleTimes and Peccancy are copied as stored and are not read, so they do not
		// alter any other member.
		prpTcarDriverSchema.setCauseTroubleTimes(dbPrpTcarDriver.getCauseTroubleTimes());
		prpTcarDriverSchema.setChangelessFlag(dbPrpTcarDriver.getChangelessFlag());
		prpTcarDriverSchema.setCount(dbPrpTcarDriver.getCount());
		prpTcarDriverSchema.setDriverAddress(dbPrpTcarDriver.getDriverAddress());
		prpTcarDriverSchema.setDriverName(dbPrpTcarDriver.getDriverName());
		prpTcarDriverSchema.setDrivingCarType(dbPrpTcarDriver.getDrivingCarType());
		prpTcarDriverSchema.setDrivingLicenseNo(dbPrpTcarDriver.getDrivingLicenseNo());
		prpTcarDriverSchema.setDrivingYears(dbPrpTcarDriver.getDrivingYears());
		prpTcarDriverSchema.setFlag(dbPrpTcarDriver.getFlag());
		prpTcarDriverSchema.setIdentifyNumber(dbPrpTcarDriver.getIdentifyNumber());
		prpTcarDriverSchema.setItemNo(dbPrpTcarDriver.getItemNo());
		prpTcarDriverSchema.setMarriage(dbPrpTcarDriver.getMarriage());
		prpTcarDriverSchema.setPeccancy(dbPrpTcarDriver.getPeccancy());
		prpTcarDriverSchema.setPossessNature(dbPrpTcarDriver.getPossessNature());
		prpTcarDriverSchema.setProposalNo(dbPrpTcarDriver.getProposalNo());
		prpTcarDriverSchema.setReceiveLicenseYear(dbPrpTcarDriver.getReceiveLicenseYear());
		prpTcarDriverSchema.setRiskCode(dbPrpTcarDriver.getRiskCode());
		prpTcarDriverSchema.setSerialNo(dbPrpTcarDriver.getSerialNo());
		prpTcarDriverSchema.setSex(dbPrpTcarDriver.getSex());
		return prpTcarDriverSchema;
	}

// Conversion methods that copy fields from database beans into the matching schema objects.

    /**
     * 构建PrpCPmainCargo保单表
     */
    public PrpCPmainCargoSchema prpCPmainCargoInfo(DBPrpCPmainCargo dbPrpCPmainCargo) {
        // Builds a PrpCPmainCargoSchema from one DBPrpCPmainCargo with 55 copies: the 54 members
        // of prpTmainCargoInfo plus PolicyNo, in the same order.
        PrpCPmainCargoSchema prpCPmainCargoSchema = new PrpCPmainCargoSchema();

        // A null dbPrpCPmainCargo fails here at getPolicyNo, before any member is set.
        prpCPmainCargoSchema.setPolicyNo(dbPrpCPmainCargo.getPolicyNo());                         //保单号
        prpCPmainCargoSchema.setProposalNo(dbPrpCPmainCargo.getProposalNo());                     //投保单号
        prpCPmainCargoSchema.setConveyDateDesc(dbPrpCPmainCargo.getConveyDateDesc());             //装运期限描述
        prpCPmainCargoSchema.setRiskCode(dbPrpCPmainCargo.getRiskCode());                         //险种代码
        prpCPmainCargoSchema.setPriceCondition(dbPrpCPmainCargo.getPriceCondition());             //价格条件
        prpCPmainCargoSchema.setLadingNo(dbPrpCPmainCargo.getLadingNo());                         //提单号
        prpCPmainCargoSchema.setInvoiceNo(dbPrpCPmainCargo.getInvoiceNo());                       //发票号码
        prpCPmainCargoSchema.setInvoiceCurrency(dbPrpCPmainCargo.getInvoiceCurrency());           //发票金额币别
        // InvoiceAmount and PlusRate are copied as stored and the method forms no sum insured from
        // them; given 1000 and 10, the setters receive 1000 and 10.
        prpCPmainCargoSchema.setInvoiceAmount(dbPrpCPmainCargo.getInvoiceAmount());               //发票金额
        prpCPmainCargoSchema.setPlusRate(dbPrpCPmainCargo.getPlusRate());                         //加成率
        prpCPmainCargoSchema.setCreditNo(dbPrpCPmainCargo.getCreditNo());                         //信用证号
        prpCPmainCargoSchema.setShipNoteNo(dbPrpCPmainCargo.getShipNoteNo());                     //船次通知书号
        prpCPmainCargoSchema.setBargainNo(dbPrpCPmainCargo.getBargainNo());                       //合同号
        prpCPmainCargoSchema.setConveyance(dbPrpCPmainCargo.getConveyance());                     //运输工具描述
        // BLName and BLNo are separate members; the name is not looked up from the number.
        prpCPmainCargoSchema.setBLName(dbPrpCPmainCargo.getBLName());
        prpCPmainCargoSchema.setCarryBillNo(dbPrpCPmainCargo.getCarryBillNo());                   //承运单号
        prpCPmainCargoSchema.setTransferConveyance(dbPrpCPmainCargo.getTransferConveyance());     //转运至运输工具描述
        prpCPmainCargoSchema.setBLNo(dbPrpCPmainCargo.getBLNo());
        prpCPmainCargoSchema.setVoyageNo(dbPrpCPmainCargo.getVoyageNo());                         //航次
        prpCPmainCargoSchema.setPreserveInfo(dbPrpCPmainCargo.getPreserveInfo());                 //保存说明
        prpCPmainCargoSchema.setTonCount(dbPrpCPmainCargo.getTonCount());                         //吨数
        prpCPmainCargoSchema.setStartSiteCode(dbPrpCPmainCargo.getStartSiteCode());               //启运地编码
        prpCPmainCargoSchema.setStartSiteName(dbPrpCPmainCargo.getStartSiteName());               //启运地名称
        prpCPmainCargoSchema.setViaSiteCode(dbPrpCPmainCargo.getViaSiteCode());                   //转运地编码
        prpCPmainCargoSchema.setViaSiteName(dbPrpCPmainCargo.getViaSiteName());                   //转运地名称
        prpCPmainCargoSchema.setReshipSiteName(dbPrpCPmainCargo.getReshipSiteName());             //转载地
        prpCPmainCargoSchema.setEndSiteCode(dbPrpCPmainCargo.getEndSiteCode());                   //目的地编码
        prpCPmainCargoSchema.setEndSiteName(dbPrpCPmainCargo.getEndSiteName());                   //目的地名称
        prpCPmainCargoSchema.setEndDetailName(dbPrpCPmainCargo.getEndDetailName());               //目的地
        prpCPmainCargoSchema.setCheckAgentCode(dbPrpCPmainCargo.getCheckAgentCode());             //指定检验代理人编码
        prpCPmainCargoSchema.setClaimSite(dbPrpCPmainCargo.getClaimSite());                       //索赔地点
        prpCPmainCargoSchema.setTransferBank(dbPrpCPmainCargo.getTransferBank());                 //过户银行
        prpCPmainCargoSchema.setOriginalCount(dbPrpCPmainCargo.getOriginalCount());
        prpCPmainCargoSchema.setRemark(dbPrpCPmainCargo.getRemark());                             //备注描述
        prpCPmainCargoSchema.setRiskKind(dbPrpCPmainCargo.getRiskKind());                         //险类代码
        prpCPmainCargoSchema.setFlag(dbPrpCPmainCargo.getFlag());                                 //校验标志
        // From here the ten rate members and then the nine value members follow the order of
        // prpTmainCargoInfo; prpCmainCargoInfo copies none of them.
        prpCPmainCargoSchema.setCargoTypeRate(dbPrpCPmainCargo.getCargoTypeRate());               //货物种类费率
        prpCPmainCargoSchema.setPackTypeRate(dbPrpCPmainCargo.getPackTypeRate());                 //包装方式费率
        prpCPmainCargoSchema.setDeckGoodsRate(dbPrpCPmainCargo.getDeckGoodsRate());               //舱面货物费率
        prpCPmainCargoSchema.setScaleTypeRate(dbPrpCPmainCargo.getScaleTypeRate());               //阔洋轮船级费率
        prpCPmainCargoSchema.setShippingTypeRate(dbPrpCPmainCargo.getShippingTypeRate());         //阔洋轮船龄费率
        prpCPmainCargoSchema.setInternalAreaRate(dbPrpCPmainCargo.getInternalAreaRate());         //沿海内河船船级费率
        prpCPmainCargoSchema.setTransportTypeRate(dbPrpCPmainCargo.getTransportTypeRate());       //运输方式费率
        prpCPmainCargoSchema.setFreightTypeRate(dbPrpCPmainCargo.getFreightTypeRate());           //运输工具费率
        prpCPmainCargoSchema.setExpectLossRate1(dbPrpCPmainCargo.getExpectLossRate1());         //预期损失率费率
        prpCPmainCargoSchema.setSpecialRiskRate(dbPrpCPmainCargo.getSpecialRiskRate());           //特殊险费率
        prpCPmainCargoSchema.setCargoTypeValue(dbPrpCPmainCargo.getCargoTypeValue());             //货物种类比率
        prpCPmainCargoSchema.setPackTypeValue(dbPrpCPmainCargo.getPackTypeValue());               //包装方式比率
        prpCPmainCargoSchema.setDeckGoodsValue(dbPrpCPmainCargo.getDeckGoodsValue());             //舱面货物比率
        prpCPmainCargoSchema.setScaleTypeValue(dbPrpCPmainCargo.getScaleTypeValue());             //阔洋轮船级比率
        prpCPmainCargoSchema.setShippingTypeValue(dbPrpCPmainCargo.getShippingTypeValue());       //阔洋轮船龄比率
        prpCPmainCargoSchema.setInternalAreaValue(dbPrpCPmainCargo.getInternalAreaValue());       //沿海内河船船级比率
        prpCPmainCargoSchema.setTransportTypeValue(dbPrpCPmainCargo.getTransportTypeValue());     //运输方式比率
        prpCPmainCargoSchema.setFreightTypeValue(dbPrpCPmainCargo.getFreightTypeValue());         //运输工具比率
        prpCPmainCargoSchema.setExpectLossValue(dbPrpCPmainCargo.getExpectLossValue());           //预期损失率比率

        return prpCPmainCargoSchema;
    }

    /**
     * 构建PrpCitemHouse保单表
     */
    public PrpCitemHouseSchema prpCitemHouseInfo(DBPrpCitemHouse dbPrpCitemHouse) {
        // Builds a PrpCitemHouseSchema from one DBPrpCitemHouse with 18 copies, the
        // prpTitemHouseInfo list plus PolicyNo.
        PrpCitemHouseSchema prpCitemHouseSchema = new PrpCitemHouseSchema();

        // A null dbPrpCitemHouse fails here at getPolicyNo. PolicyNo and ProposalNo are both
        // copied and neither is derived from or checked against the other.
        prpCitemHouseSchema.setPolicyNo(dbPrpCitemHouse.getPolicyNo());                   //保单号
        prpCitemHouseSchema.setProposalNo(dbPrpCitemHouse.getProposalNo());               //投保单号
        prpCitemHouseSchema.setRiskCode(dbPrpCitemHouse.getRiskCode());                     //险种代码
        prpCitemHouseSchema.setItemNo(dbPrpCitemHouse.getItemNo());                       //保险项目序号
        prpCitemHouseSchema.setStructure(dbPrpCitemHouse.getStructure());                 //建筑结构
        prpCitemHouseSchema.setBuildArea(dbPrpCitemHouse.getBuildArea());                 //建筑面积
        prpCitemHouseSchema.setRemark(dbPrpCitemHouse.getRemark());                       //备注描述
        prpCitemHouseSchema.setFlag(dbPrpCitemHouse.getFlag());                             //校验标志
        prpCitemHouseSchema.setUnitValue(dbPrpCitemHouse.getUnitValue());                 //单位价值
        // SumValue is not recomputed from UnitValue and BuildArea; the setter gets the stored
        // total even when the product differs.
        prpCitemHouseSchema.setSumValue(dbPrpCitemHouse.getSumValue());                   //总价值
        prpCitemHouseSchema.setBuildTime(dbPrpCitemHouse.getBuildTime());                 //建成时间
        prpCitemHouseSchema.setUseage(dbPrpCitemHouse.getUseage());                       //用途
        prpCitemHouseSchema.setAddress(dbPrpCitemHouse.getAddress());                     //地址
        prpCitemHouseSchema.setEast(dbPrpCitemHouse.getEast());                           //东距
        prpCitemHouseSchema.setWest(dbPrpCitemHouse.getWest());                           //西距
        prpCitemHouseSchema.setSouth(dbPrpCitemHouse.getSouth());                         //南距
        prpCitemHouseSchema.setNorth(dbPrpCitemHouse.getNorth());                         //北距
        prpCitemHouseSchema.setRoomQuantity(dbPrpCitemHouse.getRoomQuantity());           //房间数量

        return prpCitemHouseSchema;
    }

    /**
     * 构建PrpCPitemHouse保单表
     */
    public PrpCPitemHouseSchema prpCPitemHouseInfo(DBPrpCPitemHouse dbPrpCPitemHouse) {
        // Builds a PrpCPitemHouseSchema from one DBPrpCPitemHouse; its 18 copies match
        // prpCitemHouseInfo member for member, with only the source and target types differing.
        PrpCPitemHouseSchema prpCPitemHouseSchema = new PrpCPitemHouseSchema();

        // A null dbPrpCPitemHouse fails here at getPolicyNo, and the new schema is discarded.
        prpCPitemHouseSchema.setPolicyNo(dbPrpCPitemHouse.getPolicyNo());                //保单号
        prpCPitemHouseSchema.setProposalNo(dbPrpCPitemHouse.getProposalNo());            //投保单号
        prpCPitemHouseSchema.setRiskCode(dbPrpCPitemHouse.getRiskCode());                  //险种代码
        prpCPitemHouseSchema.setItemNo(dbPrpCPitemHouse.getItemNo());                    //保险项目序号
        prpCPitemHouseSchema.setStructure(dbPrpCPitemHouse.getStructure());              //建筑结构
        prpCPitemHouseSchema.setBuildArea(dbPrpCPitemHouse.getBuildArea());              //建筑面积
        prpCPitemHouseSchema.setRemark(dbPrpCPitemHouse.getRemark());                    //备注描述
        prpCPitemHouseSchema.setFlag(dbPrpCPitemHouse.getFlag());                          //校验标志
        prpCPitemHouseSchema.setUnitValue(dbPrpCPitemHouse.getUnitValue());              //单位价值
        prpCPitemHouseSchema.setSumValue(dbPrpCPitemHouse.getSumValue());                //总价值
        prpCPitemHouseSchema.setBuildTime(dbPrpCPitemHouse.getBuildTime());              //建成时间
        prpCPitemHouseSchema.setUseage(dbPrpCPitemHouse.getUseage());                    //用途
        prpCPitemHouseSchema.setAddress(dbPrpCPitemHouse.getAddress());                  //地址
        // The four direction members are copied in east, west, south, north order, the same order
        // as the other house methods.
        prpCPitemHouseSchema.setEast(dbPrpCPitemHouse.getEast());                        //东距
        prpCPitemHouseSchema.setWest(dbPrpCPitemHouse.getWest());                        //西距
        prpCPitemHouseSchema.setSouth(dbPrpCPitemHouse.getSouth());                      //南距
        prpCPitemHouseSchema.setNorth(dbPrpCPitemHouse.getNorth());                      //北距
        prpCPitemHouseSchema.setRoomQuantity(dbPrpCPitemHouse.getRoomQuantity());        //房间数量

        return prpCPitemHouseSchema;
    }

    /**
     * 构建PrpCitemProp保单表
     */
    public PrpCitemPropSchema prpCitemPropInfo(DBPrpCitemProp dbPrpCitemProp) {
        // Builds a PrpCitemPropSchema from one DBPrpCitemProp with ten copies: PolicyNo first,
        // then the nine prpTitemPropInfo members in the same alphabetical order.
        PrpCitemPropSchema prpCitemPropSchema = new PrpCitemPropSchema();

        // A null dbPrpCitemProp fails here at getPolicyNo, before any setter runs.
        prpCitemPropSchema.setPolicyNo(dbPrpCitemProp.getPolicyNo());                   //保单号
        prpCitemPropSchema.setFlag(dbPrpCitemProp.getFlag());                               //校验标志
        prpCitemPropSchema.setGrossProfitMonths(dbPrpCitemProp.getGrossProfitMonths()); //毛利润月数
        prpCitemPropSchema.setItemNo(dbPrpCitemProp.getItemNo());                           //保险项目序号
        prpCitemPropSchema.setProposalNo(dbPrpCitemProp.getProposalNo());               //投保单号
        prpCitemPropSchema.setRemark(dbPrpCitemProp.getRemark());                       //备注描述
        prpCitemPropSchema.setRiskCode(dbPrpCitemProp.getRiskCode());                   //险种代码
        // RiskGrade is copied as stored; this method applies no grade table or range.
        prpCitemPropSchema.setRiskGrade(dbPrpCitemProp.getRiskGrade());                 //所属风险等级
        prpCitemPropSchema.setWageHeadWeeks(dbPrpCitemProp.getWageHeadWeeks());         //工资总数周数
        prpCitemPropSchema.setWageMonths(dbPrpCitemProp.getWageMonths());               //工资总数月数

        return prpCitemPropSchema;
    }

    /**
     * 构建PrpCPitemProp保单表
     */
    public PrpCPitemPropSchema prpCPitemPropInfo(DBPrpCPitemProp dbPrpCPitemProp) {
        // Builds a PrpCPitemPropSchema from one DBPrpCPitemProp, matching prpCitemPropInfo copy
        // for copy.
        PrpCPitemPropSchema prpCPitemPropSchema = new PrpCPitemPropSchema();

        // A null dbPrpCPitemProp fails here at getPolicyNo. PolicyNo is set first, but the method
        // does not depend on that order.
        prpCPitemPropSchema.setPolicyNo(dbPrpCPitemProp.getPolicyNo());                 //保单号
        prpCPitemPropSchema.setFlag(dbPrpCPitemProp.getFlag());                         //校验标志
        prpCPitemPropSchema.setGrossProfitMonths(dbPrpCPitemProp.getGrossProfitMonths());//毛利润月数
        prpCPitemPropSchema.setItemNo(dbPrpCPitemProp.getItemNo());                     //保险项目序号
        prpCPitemPropSchema.setProposalNo(dbPrpCPitemProp.getProposalNo());             //投保单号
        prpCPitemPropSchema.setRemark(dbPrpCPitemProp.getRemark());                     //备注描述
        prpCPitemPropSchema.setRiskCode(dbPrpCPitemProp.getRiskCode());                 //险种代码
        prpCPitemPropSchema.setRiskGrade(dbPrpCPitemProp.getRiskGrade());               //所属风险等级
        prpCPitemPropSchema.setWageHeadWeeks(dbPrpCPitemProp.getWageHeadWeeks());       //工资总数周数
        prpCPitemPropSchema.setWageMonths(dbPrpCPitemProp.getWageMonths());             //工资总数月数

        return prpCPitemPropSchema;
    }

    /**
     * 构建PrpCmainAgri保单表
     */
    public PrpCmainAgriSchema prpCmainAgriInfo(DBPrpCmainAgri dbPrpCmainAgri) {
        // Builds a PrpCmainAgriSchema from one DBPrpCmainAgri with 24 copies, the prpTmainAgriInfo
        // list plus PolicyNo.
        PrpCmainAgriSchema prpCmainAgriSchema = new PrpCmainAgriSchema();

        // A null dbPrpCmainAgri fails here at getPolicyNo, and no schema is returned.
        prpCmainAgriSchema.setPolicyNo(dbPrpCmainAgri.getPolicyNo());                     //保单号
        prpCmainAgriSchema.setProposalNo(dbPrpCmainAgri.getProposalNo());                 //投保单号
        prpCmainAgriSchema.setRiskCode(dbPrpCmainAgri.getRiskCode());                       //险种代码
        prpCmainAgriSchema.setRaiseDate(dbPrpCmainAgri.getRaiseDate());                   //出栏日期
        prpCmainAgriSchema.setRaiseSite(dbPrpCmainAgri.getRaiseSite());                   //饲养场所
        prpCmainAgriSchema.setInsureArea(dbPrpCmainAgri.getInsureArea());                 //保险面积
        prpCmainAgriSchema.setRemark(dbPrpCmainAgri.getRemark());                         //备注描述
        prpCmainAgriSchema.setFlag(dbPrpCmainAgri.getFlag());                               //校验标志
        prpCmainAgriSchema.setObservePeriod(dbPrpCmainAgri.getObservePeriod());           //观察期
        prpCmainAgriSchema.setObserveStartDate(dbPrpCmainAgri.getObserveStartDate());     //观察期起期
        prpCmainAgriSchema.setObserveStartHour(dbPrpCmainAgri.getObserveStartHour());     //观察起起期时
        prpCmainAgriSchema.setObserveEndDate(dbPrpCmainAgri.getObserveEndDate());         //观察期止期
        prpCmainAgriSchema.setObserveEndHour(dbPrpCmainAgri.getObserveEndHour());         //观察期止期时
        // ValueRate and SelfPremium are copied independently, and SelfPremium is not computed from
        // ValueRate and InsureArea. InsureArea 100, ValueRate 5 and SelfPremium 300 go to their
        // setters as 100, 5 and 300.
        prpCmainAgriSchema.setValueRate(dbPrpCmainAgri.getValueRate());                   //商业保额费率
        prpCmainAgriSchema.setSelfPremium(dbPrpCmainAgri.getSelfPremium());               //农险保费(自缴)
        prpCmainAgriSchema.setDeptName(dbPrpCmainAgri.getDeptName());                     //兽医名称
        prpCmainAgriSchema.setDeptAddress(dbPrpCmainAgri.getDeptAddress());               //兽医地址
        prpCmainAgriSchema.setAreaflag(dbPrpCmainAgri.getAreaflag());                         //养殖小区
        prpCmainAgriSchema.setRaiseType(dbPrpCmainAgri.getRaiseType());                   //保险对象
        prpCmainAgriSchema.setRelationListNo(dbPrpCmainAgri.getRelationListNo());         //关联清单号
        prpCmainAgriSchema.setRelationListNoRemark(dbPrpCmainAgri.getRelationListNoRemark());//关联清单备注
        prpCmainAgriSchema.setReclamationArea(dbPrpCmainAgri.getReclamationArea());       //耕作面积
        prpCmainAgriSchema.setCirculationArea(dbPrpCmainAgri.getCirculationArea());       //流转面积
        prpCmainAgriSchema.setCirculationCode(dbPrpCmainAgri.getCirculationCode());       //流转编号

        return prpCmainAgriSchema;
    }

    /**
     * 构建PrpCPmainAgri保单表
     */
    public PrpCPmainAgriSchema prpCPmainAgriInfo(DBPrpCPmainAgri dbPrpCPmainAgri) {
        // Builds a PrpCPmainAgriSchema from one DBPrpCPmainAgri; the 24 copies and their order
        // match prpCmainAgriInfo.
        PrpCPmainAgriSchema prpCPmainAgriSchema = new PrpCPmainAgriSchema();

        // A null dbPrpCPmainAgri fails here at getPolicyNo, before any member is set.
        prpCPmainAgriSchema.setPolicyNo(dbPrpCPmainAgri.getPolicyNo());                   //保单号
        prpCPmainAgriSchema.setProposalNo(dbPrpCPmainAgri.getProposalNo());               //投保单号
        prpCPmainAgriSchema.setRiskCode(dbPrpCPmainAgri.getRiskCode());                     //险种代码
        prpCPmainAgriSchema.setRaiseDate(dbPrpCPmainAgri.getRaiseDate());                 //出栏日期
        prpCPmainAgriSchema.setRaiseSite(dbPrpCPmainAgri.getRaiseSite());                 //饲养场所
        prpCPmainAgriSchema.setInsureArea(dbPrpCPmainAgri.getInsureArea());               //保险面积
        prpCPmainAgriSchema.setRemark(dbPrpCPmainAgri.getRemark());                       //备注描述
        prpCPmainAgriSchema.setFlag(dbPrpCPmainAgri.getFlag());                             //校验标志
        prpCPmainAgriSchema.setObservePeriod(dbPrpCPmainAgri.getObservePeriod());         //观察期
        // The observation dates and hours are four separate copies; nothing here checks that the
        // end follows the start.
        prpCPmainAgriSchema.setObserveStartDate(dbPrpCPmainAgri.getObserveStartDate());   //观察期起期
        prpCPmainAgriSchema.setObserveStartHour(dbPrpCPmainAgri.getObserveStartHour());   //观察起起期时
        prpCPmainAgriSchema.setObserveEndDate(dbPrpCPmainAgri.getObserveEndDate());       //观察期止期
        prpCPmainAgriSchema.setObserveEndHour(dbPrpCPmainAgri.getObserveEndHour());       //观察期止期时
        prpCPmainAgriSchema.setValueRate(dbPrpCPmainAgri.getValueRate());                 //商业保额费率
        prpCPmainAgriSchema.setSelfPremium(dbPrpCPmainAgri.getSelfPremium());             //农险保费(自缴)
        prpCPmainAgriSchema.setDeptName(dbPrpCPmainAgri.getDeptName());                   //兽医名称
        prpCPmainAgriSchema.setDeptAddress(dbPrpCPmainAgri.getDeptAddress());             //兽医地址
        prpCPmainAgriSchema.setAreaflag(dbPrpCPmainAgri.getAreaflag());                   //养殖小区
        prpCPmainAgriSchema.setRaiseType(dbPrpCPmainAgri.getRaiseType());                 //保险对象
        prpCPmainAgriSchema.setRelationListNo(dbPrpCPmainAgri.getRelationListNo());       //关联清单号
        prpCPmainAgriSchema.setRelationListNoRemark(dbPrpCPmainAgri.getRelationListNoRemark());//关联清单备注
        prpCPmainAgriSchema.setReclamationArea(dbPrpCPmainAgri.getReclamationArea());     //耕作面积
        prpCPmainAgriSchema.setCirculationArea(dbPrpCPmainAgri.getCirculationArea());     //流转面积
        prpCPmainAgriSchema.setCirculationCode(dbPrpCPmainAgri.getCirculationCode());     //流转编号

        return prpCPmainAgriSchema;
    }

    /**
     * 构建PrpCname保单表
     */
    public PrpCnameSchema prpCnameInfo(DBPrpCname dbPrpCname) {
        // Builds a PrpCnameSchema from one DBPrpCname with 26 copies, the prpTnameInfo list plus
        // PolicyNo.
        PrpCnameSchema prpCnameSchema = new PrpCnameSchema();

        // A null dbPrpCname fails here at getPolicyNo, and the caller receives no schema.
        prpCnameSchema.setPolicyNo(dbPrpCname.getPolicyNo());                         //保单号
        prpCnameSchema.setProposalNo(dbPrpCname.getProposalNo());                     //投保单号
        prpCnameSchema.setRiskCode(dbPrpCname.getRiskCode());                         //险种代码
        prpCnameSchema.setSerialNo(dbPrpCname.getSerialNo());                         //序号
        prpCnameSchema.setEmployeeCode(dbPrpCname.getEmployeeCode());                 //雇员编码
        prpCnameSchema.setEmployeeName(dbPrpCname.getEmployeeName());                 //雇员姓名
        prpCnameSchema.setSex(dbPrpCname.getSex());                                   //性别
        prpCnameSchema.setAge(dbPrpCname.getAge());                                   //年龄
        prpCnameSchema.setHealth(dbPrpCname.getHealth());                             //健康状况
        prpCnameSchema.setKindCode(dbPrpCname.getKindCode());                         //险别代码
        prpCnameSchema.setKindName(dbPrpCname.getKindName());                         //险别描述
        prpCnameSchema.setItemCode(dbPrpCname.getItemCode());                         //标的代码
        prpCnameSchema.setItemDetailName(dbPrpCname.getItemDetailName());             //保险标的细项描述
        prpCnameSchema.setJobCode(dbPrpCname.getJobCode());                           //职业代码
        prpCnameSchema.setJobName(dbPrpCname.getJobName());                           //职业类别描述
        prpCnameSchema.setIdentifyNumber(dbPrpCname.getIdentifyNumber());             //员工证件号
        prpCnameSchema.setJobUnit(dbPrpCname.getJobUnit());                           //岗位
        prpCnameSchema.setCurrency(dbPrpCname.getCurrency());                         //月工资币别
        // MonthWage and SumLimit are copied as stored; SumLimit is not computed as a multiple of
        // MonthWage, so MonthWage 5000 and SumLimit 200000 go across as 5000 and 200000.
        prpCnameSchema.setMonthWage(dbPrpCname.getMonthWage());                       //月工资金额
        prpCnameSchema.setCurrency1(dbPrpCname.getCurrency1());                       //分项保额币别
        prpCnameSchema.setSumLimit(dbPrpCname.getSumLimit());                         //分项保额
        prpCnameSchema.setStartDate(dbPrpCname.getStartDate());                       //起保日期
        prpCnameSchema.setStartHour(dbPrpCname.getStartHour());                       //起保时间
        prpCnameSchema.setEndDate(dbPrpCname.getEndDate());                           //终保日期
        prpCnameSchema.setEndHour(dbPrpCname.getEndHour());                           //终保时间
        prpCnameSchema.setFlag(dbPrpCname.getFlag());                                 //校验标志

        return prpCnameSchema;
    }

/**
 * Copies database records into their matching schema objects, one method per record type.
 */
	
	public PrpCPnameSchema prpCPnameInfo(

			com.sylarix.prpall.dbsvr.cb.DBPrpCPname dbPrpCPname

	) {

		// Builds a PrpCPnameSchema with 26 copies that match prpCnameInfo. The parameter type is
		// written with its full package because DBPrpCPname is not among the imports.
		PrpCPnameSchema prpCPnameSchema = new PrpCPnameSchema();

		// A null dbPrpCPname fails here at getPolicyNo. The blank lines between copies have no
		// effect; each line still pairs one getter with the setter of the same name.
		prpCPnameSchema.setPolicyNo(dbPrpCPname.getPolicyNo());

		prpCPnameSchema.setProposalNo(dbPrpCPname.getProposalNo());

		prpCPnameSchema.setRiskCode(dbPrpCPname.getRiskCode());

		prpCPnameSchema.setSerialNo(dbPrpCPname.getSerialNo());

		prpCPnameSchema.setEmployeeCode(dbPrpCPname.getEmployeeCode());

		prpCPnameSchema.setEmployeeName(dbPrpCPname.getEmployeeName());

		prpCPnameSchema.setSex(dbPrpCPname.getSex());

		prpCPnameSchema.setAge(dbPrpCPname.getAge());

		prpCPnameSchema.setHealth(dbPrpCPname.getHealth());

		prpCPnameSchema.setKindCode(dbPrpCPname.getKindCode());

		prpCPnameSchema.setKindName(dbPrpCPname.getKindName());

		prpCPnameSchema.setItemCode(dbPrpCPname.getItemCode());

		prpCPnameSchema.setItemDetailName(dbPrpCPname.getItemDetailName());

		prpCPnameSchema.setJobCode(dbPrpCPname.getJobCode());

		prpCPnameSchema.setJobName(dbPrpCPname.getJobName());

		prpCPnameSchema.setIdentifyNumber(dbPrpCPname.getIdentifyNumber());

		prpCPnameSchema.setJobUnit(dbPrpCPname.getJobUnit());

		prpCPnameSchema.setCurrency(dbPrpCPname.getCurrency());

		prpCPnameSchema.setMonthWage(dbPrpCPname.getMonthWage());

		prpCPnameSchema.setCurrency1(dbPrpCPname.getCurrency1());

		// SumLimit is handed over as returned by getSumLimit; no cap or minimum is applied.
		prpCPnameSchema.setSumLimit(dbPrpCPname.getSumLimit());

		prpCPnameSchema.setStartDate(dbPrpCPname.getStartDate());

		prpCPnameSchema.setStartHour(dbPrpCPname.getStartHour());

		prpCPnameSchema.setEndDate(dbPrpCPname.getEndDate());

		prpCPnameSchema.setEndHour(dbPrpCPname.getEndHour());

		prpCPnameSchema.setFlag(dbPrpCPname.getFlag());

		return prpCPnameSchema;

	}

	/**
	 * Builds a PrpCmainConstructSchema from one DBPrpCmainConstruct with 24 copies, the
	 * prpTmainConstructInfo list plus PolicyNo; the parameter type is fully qualified as it is not
	 * imported.
	 */
	public PrpCmainConstructSchema prpCmainConstructInfo(

			com.sylarix.prpall.dbsvr.cb.DBPrpCmainConstruct dbPrpCmainConstruct

	){

		// The new schema is the only object this method creates; if any getter throws, it is
		// dropped and the exception reaches the caller.
		PrpCmainConstructSchema prpCmainConstructSchema = new PrpCmainConstructSchema();

		// A null dbPrpCmainConstruct fails here at getPolicyNo, before any member is set.
		prpCmainConstructSchema.setPolicyNo(dbPrpCmainConstruct.getPolicyNo());

		prpCmainConstructSchema.setProposalNo(dbPrpCmainConstruct.getProposalNo());

		prpCmainConstructSchema.setRiskCode(dbPrpCmainConstruct.getRiskCode());

		prpCmainConstructSchema.setConstructName(dbPrpCmainConstruct.getConstructName());

		prpCmainConstructSchema.setConstructType(dbPrpCmainConstruct.getConstructType());

		prpCmainConstructSchema.setConstructAddress(dbPrpCmainConstruct.getConstructAddress());

		prpCmainConstructSchema.setConstructStruct(dbPrpCmainConstruct.getConstructStruct());

		prpCmainConstructSchema.setConstructAge(dbPrpCmainConstruct.getConstructAge());

		prpCmainConstructSchema.setQuakeGrade(dbPrpCmainConstruct.getQuakeGrade());

		prpCmainConstructSchema.setRiskKind(dbPrpCmainConstruct.getRiskKind());

		prpCmainConstructSchema.setPurpose(dbPrpCmainConstruct.getPurpose());

		prpCmainConstructSchema.setQuantity(dbPrpCmainConstruct.getQuantity());

		prpCmainConstructSchema.setTestStartDate(dbPrpCmainConstruct.getTestStartDate());

		prpCmainConstructSchema.setTestEndDate(dbPrpCmainConstruct.getTestEndDate());

		prpCmainConstructSchema.setTestPeriod(dbPrpCmainConstruct.getTestPeriod());

		prpCmainConstructSchema.setSetDate(dbPrpCmainConstruct.getSetDate());

		// StartFixDate, EndFixDate, StartAddDate and EndAddDate are copied in start-end pairs;
		// AddAssureMonth is not computed from the add dates.
		prpCmainConstructSchema.setStartFixDate(dbPrpCmainConstruct.getStartFixDate());

		prpCmainConstructSchema.setEndFixDate(dbPrpCmainConstruct.getEndFixDate());

		prpCmainConstructSchema.setStartAddDate(dbPrpCmainConstruct.getStartAddDate());

		prpCmainConstructSchema.setEndAddDate(dbPrpCmainConstruct.getEndAddDate());

		prpCmainConstructSchema.setAddAssureMonth(dbPrpCmainConstruct.getAddAssureMonth());

		prpCmainConstructSchema.setPremiumPerSquare(dbPrpCmainConstruct.getPremiumPerSquare());

		prpCmainConstructSchema.setRemark(dbPrpCmainConstruct.getRemark());

		prpCmainConstructSchema.setFlag(dbPrpCmainConstruct.getFlag());

		return prpCmainConstructSchema;

	}
	
	/**
	 * Builds a PrpCPmainConstructSchema from one fully qualified DBPrpCPmainConstruct, mirroring
	 * prpCmainConstructInfo copy for copy.
	 */
	public PrpCPmainConstructSchema prpCPmainConstructInfo(

			com.sylarix.prpall.dbsvr.cb.DBPrpCPmainConstruct dbPrpCPmainConstruct

	) {

		PrpCPmainConstructSchema prpCPmainConstructSchema = new PrpCPmainConstructSchema();

		// A null dbPrpCPmainConstruct fails here at getPolicyNo, and no schema is returned.
		prpCPmainConstructSchema.setPolicyNo(dbPrpCPmainConstruct.getPolicyNo());

		prpCPmainConstructSchema.setProposalNo(dbPrpCPmainConstruct.getProposalNo());

		prpCPmainConstructSchema.setRiskCode(dbPrpCPmainConstruct.getRiskCode());

		prpCPmainConstructSchema.setConstructName(dbPrpCPmainConstruct.getConstructName());

		prpCPmainConstructSchema.setConstructType(dbPrpCPmainConstruct.getConstructType());

		prpCPmainConstructSchema.setConstructAddress(dbPrpCPmainConstruct.getConstructAddress());

		prpCPmainConstructSchema.setConstructStruct(dbPrpCPmainConstruct.getConstructStruct());

		prpCPmainConstructSchema.setConstructAge(dbPrpCPmainConstruct.getConstructAge());

		prpCPmainConstructSchema.setQuakeGrade(dbPrpCPmainConstruct.getQuakeGrade());

		prpCPmainConstructSchema.setRiskKind(dbPrpCPmainConstruct.getRiskKind());

		prpCPmainConstructSchema.setPurpose(dbPrpCPmainConstruct.getPurpose());

		prpCPmainConstructSchema.setQuantity(dbPrpCPmainConstruct.getQuantity());

		prpCPmainConstructSchema.setTestStartDate(dbPrpCPmainConstruct.getTestStartDate());

		prpCPmainConstructSchema.setTestEndDate(dbPrpCPmainConstruct.getTestEndDate());

		// TestPeriod goes across as stored, with no link to TestStartDate or TestEndDate in this
		// method.
		prpCPmainConstructSchema.setTestPeriod(dbPrpCPmainConstruct.getTestPeriod());

		prpCPmainConstructSchema.setSetDate(dbPrpCPmainConstruct.getSetDate());

		prpCPmainConstructSchema.setStartFixDate(dbPrpCPmainConstruct.getStartFixDate());

		prpCPmainConstructSchema.setEndFixDate(dbPrpCPmainConstruct.getEndFixDate());

		prpCPmainConstructSchema.setStartAddDate(dbPrpCPmainConstruct.getStartAddDate());

		prpCPmainConstructSchema.setEndAddDate(dbPrpCPmainConstruct.getEndAddDate());

		prpCPmainConstructSchema.setAddAssureMonth(dbPrpCPmainConstruct.getAddAssureMonth());

		prpCPmainConstructSchema.setPremiumPerSquare(dbPrpCPmainConstruct.getPremiumPerSquare());

		prpCPmainConstructSchema.setRemark(dbPrpCPmainConstruct.getRemark());

		prpCPmainConstructSchema.setFlag(dbPrpCPmainConstruct.getFlag());

		return prpCPmainConstructSchema;

	}

	/**
	 * Builds a PrpCmainLiabSchema from one fully qualified DBPrpCmainLiab with 32 copies, the
	 * prpTmainLiabInfo list plus PolicyNo.
	 */
	public PrpCmainLiabSchema prpCmainLiabInfo (

			com.sylarix.prpall.dbsvr.cb.DBPrpCmainLiab dbPrpCmainLiab

	) {

		PrpCmainLiabSchema prpCmainLiabSchema = new PrpCmainLiabSchema();

		// A null dbPrpCmainLiab fails here at getPolicyNo, before any setter runs.
		prpCmainLiabSchema.setPolicyNo(dbPrpCmainLiab.getPolicyNo());

		prpCmainLiabSchema.setProposalNo(dbPrpCmainLiab.getProposalNo());

		prpCmainLiabSchema.setRiskCode(dbPrpCmainLiab.getRiskCode());

		prpCmainLiabSchema.setCertificateNo(dbPrpCmainLiab.getCertificateNo());

		prpCmainLiabSchema.setCertificateDate(dbPrpCmainLiab.getCertificateDate());

		prpCmainLiabSchema.setCertificateDepart(dbPrpCmainLiab.getCertificateDepart());

		prpCmainLiabSchema.setPracticeDate(dbPrpCmainLiab.getPracticeDate());

		prpCmainLiabSchema.setBusinessCode(dbPrpCmainLiab.getBusinessCode());

		prpCmainLiabSchema.setBusinessDetail(dbPrpCmainLiab.getBusinessDetail());

		prpCmainLiabSchema.setBusinessSite(dbPrpCmainLiab.getBusinessSite());

		prpCmainLiabSchema.setInsureArea(dbPrpCmainLiab.getInsureArea());

		prpCmainLiabSchema.setSaleArea(dbPrpCmainLiab.getSaleArea());

		prpCmainLiabSchema.setOfficeType(dbPrpCmainLiab.getOfficeType());

		prpCmainLiabSchema.setOfficeGrade(dbPrpCmainLiab.getOfficeGrade());

		prpCmainLiabSchema.setBkWardStartDate(dbPrpCmainLiab.getBkWardStartDate());

		prpCmainLiabSchema.setClaimFlag(dbPrpCmainLiab.getClaimFlag());

		prpCmainLiabSchema.setBkWardEndDate(dbPrpCmainLiab.getBkWardEndDate());

		// StaffCount and LimitedStaffCount are copied independently; LimitedStaffCount is not
		// capped at StaffCount, so 40 and 50 go across as 40 and 50.
		prpCmainLiabSchema.setStaffCount(dbPrpCmainLiab.getStaffCount());

		prpCmainLiabSchema.setPreTurnOver(dbPrpCmainLiab.getPreTurnOver());

		prpCmainLiabSchema.setNowTurnOver(dbPrpCmainLiab.getNowTurnOver());

		prpCmainLiabSchema.setElectricPower(dbPrpCmainLiab.getElectricPower());

		prpCmainLiabSchema.setRemark(dbPrpCmainLiab.getRemark());

		prpCmainLiabSchema.setRiskKind(dbPrpCmainLiab.getRiskKind());

		prpCmainLiabSchema.setFlag(dbPrpCmainLiab.getFlag());

		prpCmainLiabSchema.setBusinessSource(dbPrpCmainLiab.getBusinessSource());

		prpCmainLiabSchema.setLimitedStaffCount(dbPrpCmainLiab.getLimitedStaffCount());

		prpCmainLiabSchema.setPersonLimitRate(dbPrpCmainLiab.getPersonLimitRate());

		prpCmainLiabSchema.setMedicalLimitRate(dbPrpCmainLiab.getMedicalLimitRate());

		prpCmainLiabSchema.setReduceRate(dbPrpCmainLiab.getReduceRate());

		prpCmainLiabSchema.setGoveRate(dbPrpCmainLiab.getGoveRate());

		prpCmainLiabSchema.setReneRate(dbPrpCmainLiab.getReneRate());

		prpCmainLiabSchema.setTransportAreaCode(dbPrpCmainLiab.getTransportAreaCode());
		return prpCmainLiabSchema;

	}
	
	/**
	 * Builds a PrpCPmainLiabSchema from one fully qualified DBPrpCPmainLiab, with the same 32
	 * copies in the same order as prpCmainLiabInfo.
	 */
	public PrpCPmainLiabSchema prpCPmainLiabInfo (

			com.sylarix.prpall.dbsvr.cb.DBPrpCPmainLiab dbPrpCPmainLiab

	) {

		PrpCPmainLiabSchema prpCPmainLiabSchema = new PrpCPmainLiabSchema();

		// A null dbPrpCPmainLiab fails here at getPolicyNo, and the new schema is discarded.
		prpCPmainLiabSchema.setPolicyNo(dbPrpCPmainLiab.getPolicyNo());

		prpCPmainLiabSchema.setProposalNo(dbPrpCPmainLiab.getProposalNo());

		prpCPmainLiabSchema.setRiskCode(dbPrpCPmainLiab.getRiskCode());

		prpCPmainLiabSchema.setCertificateNo(dbPrpCPmainLiab.getCertificateNo());

		prpCPmainLiabSchema.setCertificateDate(dbPrpCPmainLiab.getCertificateDate());

		prpCPmainLiabSchema.setCertificateDepart(dbPrpCPmainLiab.getCertificateDepart());

		prpCPmainLiabSchema.setPracticeDate(dbPrpCPmainLiab.getPracticeDate());

		prpCPmainLiabSchema.setBusinessCode(dbPrpCPmainLiab.getBusinessCode());

		prpCPmainLiabSchema.setBusinessDetail(dbPrpCPmainLiab.getBusinessDetail());

		prpCPmainLiabSchema.setBusinessSite(dbPrpCPmainLiab.getBusinessSite());

		prpCPmainLiabSchema.setInsureArea(dbPrpCPmainLiab.getInsureArea());

		prpCPmainLiabSchema.setSaleArea(dbPrpCPmainLiab.getSaleArea());

		prpCPmainLiabSchema.setOfficeType(dbPrpCPmainLiab.getOfficeType());

		prpCPmainLiabSchema.setOfficeGrade(dbPrpCPmainLiab.getOfficeGrade());

		prpCPmainLiabSchema.setBkWardStartDate(dbPrpCPmainLiab.getBkWardStartDate());

		prpCPmainLiabSchema.setClaimFlag(dbPrpCPmainLiab.getClaimFlag());

		prpCPmainLiabSchema.setBkWardEndDate(dbPrpCPmainLiab.getBkWardEndDate());

		prpCPmainLiabSchema.setStaffCount(dbPrpCPmainLiab.getStaffCount());

		prpCPmainLiabSchema.setPreTurnOver(dbPrpCPmainLiab.getPreTurnOver());

		prpCPmainLiabSchema.setNowTurnOver(dbPrpCPmainLiab.getNowTurnOver());

		prpCPmainLiabSchema.setElectricPower(dbPrpCPmainLiab.getElectricPower());

		prpCPmainLiabSchema.setRemark(dbPrpCPmainLiab.getRemark());

		prpCPmainLiabSchema.setRiskKind(dbPrpCPmainLiab.getRiskKind());

		prpCPmainLiabSchema.setFlag(dbPrpCPmainLiab.getFlag());

		prpCPmainLiabSchema.setBusinessSource(dbPrpCPmainLiab.getBusinessSource());

		prpCPmainLiabSchema.setLimitedStaffCount(dbPrpCPmainLiab.getLimitedStaffCount());

		prpCPmainLiabSchema.setPersonLimitRate(dbPrpCPmainLiab.getPersonLimitRate());

		prpCPmainLiabSchema.setMedicalLimitRate(dbPrpCPmainLiab.getMedicalLimitRate());

		// ReduceRate, GoveRate and ReneRate are copied as stored; none is applied to a premium
		// here.
		prpCPmainLiabSchema.setReduceRate(dbPrpCPmainLiab.getReduceRate());

		prpCPmainLiabSchema.setGoveRate(dbPrpCPmainLiab.getGoveRate());

		prpCPmainLiabSchema.setReneRate(dbPrpCPmainLiab.getReneRate());

		prpCPmainLiabSchema.setTransportAreaCode(dbPrpCPmainLiab.getTransportAreaCode());
		return prpCPmainLiabSchema;

	}

	/**
	 * Builds a PrpCmainLoanSchema from one fully qualified DBPrpCmainLoan with 44 copies, the
	 * prpTmainLoanInfo list plus PolicyNo.
	 */
	public PrpCmainLoanSchema prpCmainLoanInfo(

			com.sylarix.prpall.dbsvr.cb.DBPrpCmainLoan dbPrpCmainLoan

	) {

		PrpCmainLoanSchema prpCmainLoanSchema = new PrpCmainLoanSchema();

		// A null dbPrpCmainLoan fails here at getPolicyNo, before any member is set.
		prpCmainLoanSchema.setPolicyNo(dbPrpCmainLoan.getPolicyNo());

		prpCmainLoanSchema.setProposalNo(dbPrpCmainLoan.getProposalNo());

		prpCmainLoanSchema.setRiskCode(dbPrpCmainLoan.getRiskCode());

		prpCmainLoanSchema.setRiskKind(dbPrpCmainLoan.getRiskKind());

		prpCmainLoanSchema.setGuaranteeType(dbPrpCmainLoan.getGuaranteeType());

		prpCmainLoanSchema.setGuaranteeName(dbPrpCmainLoan.getGuaranteeName());

		prpCmainLoanSchema.setMortgageNo(dbPrpCmainLoan.getMortgageNo());

		prpCmainLoanSchema.setWarrantorCode(dbPrpCmainLoan.getWarrantorCode());

		prpCmainLoanSchema.setWarrantorName(dbPrpCmainLoan.getWarrantorName());

		prpCmainLoanSchema.setLoanNo1(dbPrpCmainLoan.getLoanNo1());

		prpCmainLoanSchema.setLoanNo2(dbPrpCmainLoan.getLoanNo2());

		prpCmainLoanSchema.setInstallmentFlag(dbPrpCmainLoan.getInstallmentFlag());

		prpCmainLoanSchema.setDeliverDate(dbPrpCmainLoan.getDeliverDate());

		prpCmainLoanSchema.setLoanContractNo(dbPrpCmainLoan.getLoanContractNo());

		prpCmainLoanSchema.setLoanWay(dbPrpCmainLoan.getLoanWay());

		prpCmainLoanSchema.setLoanNature(dbPrpCmainLoan.getLoanNature());

		prpCmainLoanSchema.setLoanBankCode(dbPrpCmainLoan.getLoanBankCode());

		prpCmainLoanSchema.setLoanBankName(dbPrpCmainLoan.getLoanBankName());

		prpCmainLoanSchema.setLoanUsage(dbPrpCmainLoan.getLoanUsage());

		// LoanStartDate, LoanEndDate and LoanYear are separate copies; LoanYear is not derived
		// from the dates.
		prpCmainLoanSchema.setLoanStartDate(dbPrpCmainLoan.getLoanStartDate());

		prpCmainLoanSchema.setLoanEndDate(dbPrpCmainLoan.getLoanEndDate());

		prpCmainLoanSchema.setLoanYear(dbPrpCmainLoan.getLoanYear());

		prpCmainLoanSchema.setPlanAmount(dbPrpCmainLoan.getPlanAmount());

		prpCmainLoanSchema.setFirstRate(dbPrpCmainLoan.getFirstRate());

		prpCmainLoanSchema.setFirstPaid(dbPrpCmainLoan.getFirstPaid());

		prpCmainLoanSchema.setCurrency(dbPrpCmainLoan.getCurrency());

		// LoanAmount and LoanRate are copied as stored; LoanInterest, copied later, is not
		// computed from them.
		prpCmainLoanSchema.setLoanAmount(dbPrpCmainLoan.getLoanAmount());

		prpCmainLoanSchema.setLoanRate(dbPrpCmainLoan.getLoanRate());

		prpCmainLoanSchema.setRepaidType(dbPrpCmainLoan.getRepaidType());

		prpCmainLoanSchema.setPaidTimes(dbPrpCmainLoan.getPaidTimes());

		prpCmainLoanSchema.setPerRepaidAmount(dbPrpCmainLoan.getPerRepaidAmount());

		prpCmainLoanSchema.setRemark(dbPrpCmainLoan.getRemark());

		prpCmainLoanSchema.setFlag(dbPrpCmainLoan.getFlag());

		prpCmainLoanSchema.setWarrantorAddress(dbPrpCmainLoan.getWarrantorAddress());

		prpCmainLoanSchema.setLoanAddress(dbPrpCmainLoan.getLoanAddress());

		prpCmainLoanSchema.setLoanInterest(dbPrpCmainLoan.getLoanInterest());

		prpCmainLoanSchema.setInitialCreditorName(dbPrpCmainLoan.getInitialCreditorName());

		prpCmainLoanSchema.setContactAddress(dbPrpCmainLoan.getContactAddress());

		prpCmainLoanSchema.setLinkMan(dbPrpCmainLoan.getLinkMan());

		prpCmainLoanSchema.setContactNumber(dbPrpCmainLoan.getContactNumber());

		prpCmainLoanSchema.setAccReceiveAmount(dbPrpCmainLoan.getAccReceiveAmount());

		prpCmainLoanSchema.setRepurchaseDate(dbPrpCmainLoan.getRepurchaseDate());

		prpCmainLoanSchema.setBondAmount(dbPrpCmainLoan.getBondAmount());

		prpCmainLoanSchema.setEffectiveProperty(dbPrpCmainLoan.getEffectiveProperty());

		return prpCmainLoanSchema;

	}

    /**
     * 贷款信息
     *
     * @param dbPrpCPmainLoan
     */
    public PrpCPmainLoanSchema prpCPmainLoanInfo(DBPrpCPmainLoan dbPrpCPmainLoan) {

        // Builds a PrpCPmainLoanSchema from one DBPrpCPmainLoan, which is imported, with the same
        // 44 copies in the same order as prpCmainLoanInfo.
        PrpCPmainLoanSchema prpCPmainLoanSchema = new PrpCPmainLoanSchema();

        // A null dbPrpCPmainLoan fails here at getPolicyNo, and no schema is returned.
        prpCPmainLoanSchema.setPolicyNo(dbPrpCPmainLoan.getPolicyNo());
        prpCPmainLoanSchema.setProposalNo(dbPrpCPmainLoan.getProposalNo());
        prpCPmainLoanSchema.setRiskCode(dbPrpCPmainLoan.getRiskCode());
        prpCPmainLoanSchema.setRiskKind(dbPrpCPmainLoan.getRiskKind());
        prpCPmainLoanSchema.setGuaranteeType(dbPrpCPmainLoan.getGuaranteeType());
        prpCPmainLoanSchema.setGuaranteeName(dbPrpCPmainLoan.getGuaranteeName());
        prpCPmainLoanSchema.setMortgageNo(dbPrpCPmainLoan.getMortgageNo());
        prpCPmainLoanSchema.setWarrantorCode(dbPrpCPmainLoan.getWarrantorCode());
        prpCPmainLoanSchema.setWarrantorName(dbPrpCPmainLoan.getWarrantorName());
        prpCPmainLoanSchema.setLoanNo1(dbPrpCPmainLoan.getLoanNo1());
        prpCPmainLoanSchema.setLoanNo2(dbPrpCPmainLoan.getLoanNo2());
        prpCPmainLoanSchema.setInstallmentFlag(dbPrpCPmainLoan.getInstallmentFlag());
        prpCPmainLoanSchema.setDeliverDate(dbPrpCPmainLoan.getDeliverDate());
        prpCPmainLoanSchema.setLoanContractNo(dbPrpCPmainLoan.getLoanContractNo());
        prpCPmainLoanSchema.setLoanWay(dbPrpCPmainLoan.getLoanWay());
        prpCPmainLoanSchema.setLoanNature(dbPrpCPmainLoan.getLoanNature());
        prpCPmainLoanSchema.setLoanBankCode(dbPrpCPmainLoan.getLoanBankCode());
        prpCPmainLoanSchema.setLoanBankName(dbPrpCPmainLoan.getLoanBankName());
        prpCPmainLoanSchema.setLoanUsage(dbPrpCPmainLoan.getLoanUsage());
        prpCPmainLoanSchema.setLoanStartDate(dbPrpCPmainLoan.getLoanStartDate());
        prpCPmainLoanSchema.setLoanEndDate(dbPrpCPmainLoan.getLoanEndDate());
        prpCPmainLoanSchema.setLoanYear(dbPrpCPmainLoan.getLoanYear());
        prpCPmainLoanSchema.setPlanAmount(dbPrpCPmainLoan.getPlanAmount());
        prpCPmainLoanSchema.setFirstRate(dbPrpCPmainLoan.getFirstRate());
        prpCPmainLoanSchema.setFirstPaid(dbPrpCPmainLoan.getFirstPaid());
        prpCPmainLoanSchema.setCurrency(dbPrpCPmainLoan.getCurrency());
        prpCPmainLoanSchema.setLoanAmount(dbPrpCPmainLoan.getLoanAmount());
        prpCPmainLoanSchema.setLoanRate(dbPrpCPmainLoan.getLoanRate());
        prpCPmainLoanSchema.setRepaidType(dbPrpCPmainLoan.getRepaidType());
        // PaidTimes and PerRepaidAmount are independent; PaidTimes 12 with LoanAmount 12000 does
        // not make this method set 1000 as PerRepaidAmount.
        prpCPmainLoanSchema.setPaidTimes(dbPrpCPmainLoan.getPaidTimes());
        prpCPmainLoanSchema.setPerRepaidAmount(dbPrpCPmainLoan.getPerRepaidAmount());
        prpCPmainLoanSchema.setRemark(dbPrpCPmainLoan.getRemark());
        prpCPmainLoanSchema.setFlag(dbPrpCPmainLoan.getFlag());
        prpCPmainLoanSchema.setWarrantorAddress(dbPrpCPmainLoan.getWarrantorAddress());
        prpCPmainLoanSchema.setLoanAddress(dbPrpCPmainLoan.getLoanAddress());
        prpCPmainLoanSchema.setLoanInterest(dbPrpCPmainLoan.getLoanInterest());
        prpCPmainLoanSchema.setInitialCreditorName(dbPrpCPmainLoan.getInitialCreditorName());
        prpCPmainLoanSchema.setContactAddress(dbPrpCPmainLoan.getContactAddress());
        prpCPmainLoanSchema.setLinkMan(dbPrpCPmainLoan.getLinkMan());
        prpCPmainLoanSchema.setContactNumber(dbPrpCPmainLoan.getContactNumber());
        prpCPmainLoanSchema.setAccReceiveAmount(dbPrpCPmainLoan.getAccReceiveAmount());
        prpCPmainLoanSchema.setRepurchaseDate(dbPrpCPmainLoan.getRepurchaseDate());
        prpCPmainLoanSchema.setBondAmount(dbPrpCPmainLoan.getBondAmount());
        prpCPmainLoanSchema.setEffectiveProperty(dbPrpCPmainLoan.getEffectiveProperty());

        return prpCPmainLoanSchema;
    }

    /**
     * 主险信息
     *
     * @param dbPrpCmainSub
     */
    public PrpCmainSubSchema prpCmainSubInfo(DBPrpCmainSub dbPrpCmainSub) {
        // Builds a PrpCmainSubSchema from one DBPrpCmainSub with seven copies: PolicyNo and
        // ProposalNo, then the five members prpTmainSubInfo copies after ProposalNo.
        PrpCmainSubSchema prpCmainSubSchema = new PrpCmainSubSchema();

        // A null dbPrpCmainSub fails here at getPolicyNo, before any setter runs.
        prpCmainSubSchema.setPolicyNo(dbPrpCmainSub.getPolicyNo());
        prpCmainSubSchema.setProposalNo(dbPrpCmainSub.getProposalNo());


        // The two empty lines above hold no copy; MainPolicyNo is read like any other member and
        // is not compared with PolicyNo.
        prpCmainSubSchema.setMainPolicyNo(dbPrpCmainSub.getMainPolicyNo());
        prpCmainSubSchema.setFlag(dbPrpCmainSub.getFlag());
        prpCmainSubSchema.setRemark(dbPrpCmainSub.getRemark());
        prpCmainSubSchema.setStartDate(dbPrpCmainSub.getStartDate());
        prpCmainSubSchema.setEndDate(dbPrpCmainSub.getEndDate());
        return prpCmainSubSchema;
    }

    /**
     * 主险信息
     *
     * @param dbPrpCPmainSub
     */
    public PrpCPmainSubSchema prpCPmainSubInfo(DBPrpCPmainSub dbPrpCPmainSub) {
        // Builds a PrpCPmainSubSchema from one DBPrpCPmainSub, matching prpCmainSubInfo copy for
        // copy.
        PrpCPmainSubSchema prpCPmainSubSchema = new PrpCPmainSubSchema();

        // A null dbPrpCPmainSub fails here at getPolicyNo, and the caller receives nothing.
        prpCPmainSubSchema.setPolicyNo(dbPrpCPmainSub.getPolicyNo());
        prpCPmainSubSchema.setProposalNo(dbPrpCPmainSub.getProposalNo());


        prpCPmainSubSchema.setMainPolicyNo(dbPrpCPmainSub.getMainPolicyNo());
        prpCPmainSubSchema.setFlag(dbPrpCPmainSub.getFlag());
        prpCPmainSubSchema.setRemark(dbPrpCPmainSub.getRemark());
        // StartDate and EndDate are copied without checking their order.
        prpCPmainSubSchema.setStartDate(dbPrpCPmainSub.getStartDate());
        prpCPmainSubSchema.setEndDate(dbPrpCPmainSub.getEndDate());
        return prpCPmainSubSchema;
    }

    /**
     * 地块类信息
     *
     * @param dbPrpCfeild
     */
    public PrpCfeildSchema prpCfeildInfo(DBPrpCfeild dbPrpCfeild) {
        // Builds a PrpCfeildSchema from one DBPrpCfeild with seven copies, the prpTfeildInfo list
        // plus PolicyNo placed first.
        PrpCfeildSchema prpCfeildSchema = new PrpCfeildSchema();

        // A null dbPrpCfeild fails here at getPolicyNo, before any member is set.
        prpCfeildSchema.setPolicyNo(dbPrpCfeild.getPolicyNo());
        // FeildArea is copied as stored; it is not totalled across rows, since the method sees one
        // row.
        prpCfeildSchema.setFeildArea(dbPrpCfeild.getFeildArea());
        prpCfeildSchema.setFeildName(dbPrpCfeild.getFeildName());
        prpCfeildSchema.setFeildNo(dbPrpCfeild.getFeildNo());
        prpCfeildSchema.setProposalNo(dbPrpCfeild.getProposalNo());
        prpCfeildSchema.setRichFlyCName(dbPrpCfeild.getRichFlyCName());
        prpCfeildSchema.setRichFlyCode(dbPrpCfeild.getRichFlyCode());

        return prpCfeildSchema;
    }

    /**
     * 地块类信息
     *
     * @param dbPrpCPfeild
     */
    public PrpCPfeildSchema prpCPfeildInfo(DBPrpCPfeild dbPrpCPfeild) {
        // Builds a PrpCPfeildSchema from one DBPrpCPfeild, matching prpCfeildInfo copy for copy.
        PrpCPfeildSchema prpCPfeildSchema = new PrpCPfeildSchema();

        // A null dbPrpCPfeild fails here at getPolicyNo, and the new schema is discarded.
        prpCPfeildSchema.setPolicyNo(dbPrpCPfeild.getPolicyNo());
        prpCPfeildSchema.setFeildArea(dbPrpCPfeild.getFeildArea());
        prpCPfeildSchema.setFeildName(dbPrpCPfeild.getFeildName());
        prpCPfeildSchema.setFeildNo(dbPrpCPfeild.getFeildNo());
        prpCPfeildSchema.setProposalNo(dbPrpCPfeild.getProposalNo());
        prpCPfeildSchema.setRichFlyCName(dbPrpCPfeild.getRichFlyCName());
        prpCPfeildSchema.setRichFlyCode(dbPrpCPfeild.getRichFlyCode());

        return prpCPfeildSchema;
    }

    /**
     * Builds a PrpCcarshipTaxSchema from one DBPrpCcarshipTax with 73 copies: PolicyNo first, then
     * the 72 members of PrpTcarshipTaxInfo in the same order. The name starts with a capital P.
     */
    public PrpCcarshipTaxSchema PrpCcarshipTaxInfo(DBPrpCcarshipTax dbPrpCcarshipTax) {
        // A null dbPrpCcarshipTax fails at getPolicyNo two lines down, before any setter runs, and
        // this schema is never returned.
        PrpCcarshipTaxSchema prpCcarshipTaxSchema = new PrpCcarshipTaxSchema();

        prpCcarshipTaxSchema.setPolicyNo(dbPrpCcarshipTax.getPolicyNo());
        prpCcarshipTaxSchema.setProposalNo(dbPrpCcarshipTax.getProposalNo());
        prpCcarshipTaxSchema.setSerialNo(dbPrpCcarshipTax.getSerialNo());
        prpCcarshipTaxSchema.setRiskCode(dbPrpCcarshipTax.getRiskCode());
        prpCcarshipTaxSchema.setAreaCode(dbPrpCcarshipTax.getAreaCode());
        prpCcarshipTaxSchema.setLicenseNo(dbPrpCcarshipTax.getLicenseNo());
        prpCcarshipTaxSchema.setLicenseType(dbPrpCcarshipTax.getLicenseType());
        prpCcarshipTaxSchema.setCarKindCode(dbPrpCcarshipTax.getCarKindCode());
        prpCcarshipTaxSchema.setTaxItemCode(dbPrpCcarshipTax.getTaxItemCode());
        prpCcarshipTaxSchema.setTaxItemName(dbPrpCcarshipTax.getTaxItemName());
        prpCcarshipTaxSchema.setTaxItemDetailCode(dbPrpCcarshipTax.getTaxItemDetailCode());
        prpCcarshipTaxSchema.setTaxItemDetailName(dbPrpCcarshipTax.getTaxItemDetailName());
        prpCcarshipTaxSchema.setBaseTaxation(dbPrpCcarshipTax.getBaseTaxation());
        // TaxpayerCode here and TaxPayerCode near the end are two members; each stays tied to its
        // own getter.
        prpCcarshipTaxSchema.setTaxpayerCode(dbPrpCcarshipTax.getTaxpayerCode());
        prpCcarshipTaxSchema.setTaxpayerName(dbPrpCcarshipTax.getTaxpayerName());
        prpCcarshipTaxSchema.setIdentifyNumber(dbPrpCcarshipTax.getIdentifyNumber());
        prpCcarshipTaxSchema.setTaxpayerIdentifier(dbPrpCcarshipTax.getTaxpayerIdentifier());
        prpCcarshipTaxSchema.setTaxRelifFlag(dbPrpCcarshipTax.getTaxRelifFlag());
        prpCcarshipTaxSchema.setRelifReason(dbPrpCcarshipTax.getRelifReason());
        prpCcarshipTaxSchema.setFreeRate(dbPrpCcarshipTax.getFreeRate());
        prpCcarshipTaxSchema.setFreeRateText(dbPrpCcarshipTax.getFreeRateText());
        prpCcarshipTaxSchema.setTaxComCode(dbPrpCcarshipTax.getTaxComCode());
        prpCcarshipTaxSchema.setTaxComName(dbPrpCcarshipTax.getTaxComName());
        prpCcarshipTaxSchema.setPaidFreeCertificate(dbPrpCcarshipTax.getPaidFreeCertificate());
        prpCcarshipTaxSchema.setTaxUnit(dbPrpCcarshipTax.getTaxUnit());
        prpCcarshipTaxSchema.setTaxUnitText(dbPrpCcarshipTax.getTaxUnitText());
        prpCcarshipTaxSchema.setCompleteKerbMass(dbPrpCcarshipTax.getCompleteKerbMass());
        prpCcarshipTaxSchema.setCompleteExHaustScale(dbPrpCcarshipTax.getCompleteExHaustScale());
        prpCcarshipTaxSchema.setCompleteSeatCount(dbPrpCcarshipTax.getCompleteSeatCount());
        prpCcarshipTaxSchema.setFuelUse(dbPrpCcarshipTax.getFuelUse());
        prpCcarshipTaxSchema.setBShape(dbPrpCcarshipTax.getBShape());
        prpCcarshipTaxSchema.setBGrade(dbPrpCcarshipTax.getBGrade());
        prpCcarshipTaxSchema.setCalculateMode(dbPrpCcarshipTax.getCalculateMode());
        prpCcarshipTaxSchema.setCalculateFlag(dbPrpCcarshipTax.getCalculateFlag());
        prpCcarshipTaxSchema.setPayLastYear(dbPrpCcarshipTax.getPayLastYear());
        prpCcarshipTaxSchema.setHisPolicyEndDate(dbPrpCcarshipTax.getHisPolicyEndDate());
        prpCcarshipTaxSchema.setTaxDue(dbPrpCcarshipTax.getTaxDue());
        prpCcarshipTaxSchema.setTaxActual(dbPrpCcarshipTax.getTaxActual());
        prpCcarshipTaxSchema.setTaxRelief(dbPrpCcarshipTax.getTaxRelief());
        prpCcarshipTaxSchema.setPayStartDate(dbPrpCcarshipTax.getPayStartDate());
        prpCcarshipTaxSchema.setPayEndDate(dbPrpCcarshipTax.getPayEndDate());
        prpCcarshipTaxSchema.setPreviousPay(dbPrpCcarshipTax.getPreviousPay());
        prpCcarshipTaxSchema.setLateFee(dbPrpCcarshipTax.getLateFee());
        prpCcarshipTaxSchema.setLateFeeStartDate(dbPrpCcarshipTax.getLateFeeStartDate());
        prpCcarshipTaxSchema.setLateFeeEndDate(dbPrpCcarshipTax.getLateFeeEndDate());
        // SumPayTax is copied as stored and is not summed from TaxActual, PreviousPay and LateFee.
        // With 300, 0 and 20 in those members and 330 in SumPayTax, setSumPayTax receives 330.
        prpCcarshipTaxSchema.setSumPayTax(dbPrpCcarshipTax.getSumPayTax());
        prpCcarshipTaxSchema.setLeviedDate(dbPrpCcarshipTax.getLeviedDate());
        prpCcarshipTaxSchema.setPayTaxTimes(dbPrpCcarshipTax.getPayTaxTimes());
        prpCcarshipTaxSchema.setFinalFlag(dbPrpCcarshipTax.getFinalFlag());
        prpCcarshipTaxSchema.setTaxTermTypeCode(dbPrpCcarshipTax.getTaxTermTypeCode());
        prpCcarshipTaxSchema.setTaxAmount_Flag(dbPrpCcarshipTax.getTaxAmount_Flag());
        prpCcarshipTaxSchema.setDeductionDueType(dbPrpCcarshipTax.getDeductionDueType());
        prpCcarshipTaxSchema.setFuelType(dbPrpCcarshipTax.getFuelType());
        prpCcarshipTaxSchema.setUnitRate(dbPrpCcarshipTax.getUnitRate());
        prpCcarshipTaxSchema.setTotalAmount(dbPrpCcarshipTax.getTotalAmount());
        prpCcarshipTaxSchema.setOverDueYear(dbPrpCcarshipTax.getOverDueYear());
        prpCcarshipTaxSchema.setAnnualTaxAmount(dbPrpCcarshipTax.getAnnualTaxAmount());
        prpCcarshipTaxSchema.setExceedDate(dbPrpCcarshipTax.getExceedDate());
        prpCcarshipTaxSchema.setExceedDaysCount(dbPrpCcarshipTax.getExceedDaysCount());
        prpCcarshipTaxSchema.setAnnualTaxDue(dbPrpCcarshipTax.getAnnualTaxDue());
        prpCcarshipTaxSchema.setSumTaxDefault(dbPrpCcarshipTax.getSumTaxDefault());
        prpCcarshipTaxSchema.setDeductionCertificate(dbPrpCcarshipTax.getDeductionCertificate());
        prpCcarshipTaxSchema.setPaidTaxComName(dbPrpCcarshipTax.getPaidTaxComName());
        prpCcarshipTaxSchema.setExtendChar1(dbPrpCcarshipTax.getExtendChar1());
        prpCcarshipTaxSchema.setExtendChar2(dbPrpCcarshipTax.getExtendChar2());
        // ExtendNum1 and ExtendNum2 go across like the text and date extension members; the method
        // gives none of them a meaning.
        prpCcarshipTaxSchema.setExtendNum1(dbPrpCcarshipTax.getExtendNum1());
        prpCcarshipTaxSchema.setExtendNum2(dbPrpCcarshipTax.getExtendNum2());
        prpCcarshipTaxSchema.setExtendDate1(dbPrpCcarshipTax.getExtendDate1());
        prpCcarshipTaxSchema.setExtendDate2(dbPrpCcarshipTax.getExtendDate2());
        prpCcarshipTaxSchema.setFlag(dbPrpCcarshipTax.getFlag());
        prpCcarshipTaxSchema.setIsElectricFlag(dbPrpCcarshipTax.getIsElectricFlag());
        prpCcarshipTaxSchema.setTaxPayerCode(dbPrpCcarshipTax.getTaxPayerCode());
        prpCcarshipTaxSchema.setVehicleStyle(dbPrpCcarshipTax.getVehicleStyle());


        return prpCcarshipTaxSchema;
    }

// Converts database records into their matching proposal schema objects.

    /**
     * 保单车船税情况
     * */
    public PrpCPcarshipTaxSchema PrpCPcarshipTaxInfo(DBPrpCPcarshipTax dbPrpCPcarshipTax){
        // Builds a PrpCPcarshipTaxSchema from one DBPrpCPcarshipTax with 73 copies, the same
        // members in the same order as PrpCcarshipTaxInfo; the name starts with a capital P.
        PrpCPcarshipTaxSchema prpCPcarshipTaxSchema = new PrpCPcarshipTaxSchema();
        // A null dbPrpCPcarshipTax fails here at getPolicyNo, before any member is set.
        prpCPcarshipTaxSchema.setPolicyNo(dbPrpCPcarshipTax.getPolicyNo());
        prpCPcarshipTaxSchema.setProposalNo(dbPrpCPcarshipTax.getProposalNo());
        prpCPcarshipTaxSchema.setSerialNo(dbPrpCPcarshipTax.getSerialNo());
        prpCPcarshipTaxSchema.setRiskCode(dbPrpCPcarshipTax.getRiskCode());
        prpCPcarshipTaxSchema.setAreaCode(dbPrpCPcarshipTax.getAreaCode());
        prpCPcarshipTaxSchema.setLicenseNo(dbPrpCPcarshipTax.getLicenseNo());
        prpCPcarshipTaxSchema.setLicenseType(dbPrpCPcarshipTax.getLicenseType());
        prpCPcarshipTaxSchema.setCarKindCode(dbPrpCPcarshipTax.getCarKindCode());
        prpCPcarshipTaxSchema.setTaxItemCode(dbPrpCPcarshipTax.getTaxItemCode());
        prpCPcarshipTaxSchema.setTaxItemName(dbPrpCPcarshipTax.getTaxItemName());
        prpCPcarshipTaxSchema.setTaxItemDetailCode(dbPrpCPcarshipTax.getTaxItemDetailCode());
        prpCPcarshipTaxSchema.setTaxItemDetailName(dbPrpCPcarshipTax.getTaxItemDetailName());
        prpCPcarshipTaxSchema.setBaseTaxation(dbPrpCPcarshipTax.getBaseTaxation());
        prpCPcarshipTaxSchema.setTaxpayerCode(dbPrpCPcarshipTax.getTaxpayerCode());
        prpCPcarshipTaxSchema.setTaxpayerName(dbPrpCPcarshipTax.getTaxpayerName());
        prpCPcarshipTaxSchema.setIdentifyNumber(dbPrpCPcarshipTax.getIdentifyNumber());
        prpCPcarshipTaxSchema.setTaxpayerIdentifier(dbPrpCPcarshipTax.getTaxpayerIdentifier());
        prpCPcarshipTaxSchema.setTaxRelifFlag(dbPrpCPcarshipTax.getTaxRelifFlag());
        prpCPcarshipTaxSchema.setRelifReason(dbPrpCPcarshipTax.getRelifReason());
        // FreeRate and FreeRateText are copied apart; the text is not generated from the rate.
        prpCPcarshipTaxSchema.setFreeRate(dbPrpCPcarshipTax.getFreeRate());
        prpCPcarshipTaxSchema.setFreeRateText(dbPrpCPcarshipTax.getFreeRateText());
        prpCPcarshipTaxSchema.setTaxComCode(dbPrpCPcarshipTax.getTaxComCode());
        prpCPcarshipTaxSchema.setTaxComName(dbPrpCPcarshipTax.getTaxComName());
        prpCPcarshipTaxSchema.setPaidFreeCertificate(dbPrpCPcarshipTax.getPaidFreeCertificate());
        prpCPcarshipTaxSchema.setTaxUnit(dbPrpCPcarshipTax.getTaxUnit());
        prpCPcarshipTaxSchema.setTaxUnitText(dbPrpCPcarshipTax.getTaxUnitText());
        prpCPcarshipTaxSchema.setCompleteKerbMass(dbPrpCPcarshipTax.getCompleteKerbMass());
        prpCPcarshipTaxSchema.setCompleteExHaustScale(dbPrpCPcarshipTax.getCompleteExHaustScale());
        prpCPcarshipTaxSchema.setCompleteSeatCount(dbPrpCPcarshipTax.getCompleteSeatCount());
        prpCPcarshipTaxSchema.setFuelUse(dbPrpCPcarshipTax.getFuelUse());
        prpCPcarshipTaxSchema.setBShape(dbPrpCPcarshipTax.getBShape());
        prpCPcarshipTaxSchema.setBGrade(dbPrpCPcarshipTax.getBGrade());
        prpCPcarshipTaxSchema.setCalculateMode(dbPrpCPcarshipTax.getCalculateMode());
        prpCPcarshipTaxSchema.setCalculateFlag(dbPrpCPcarshipTax.getCalculateFlag());
        prpCPcarshipTaxSchema.setPayLastYear(dbPrpCPcarshipTax.getPayLastYear());
        prpCPcarshipTaxSchema.setHisPolicyEndDate(dbPrpCPcarshipTax.getHisPolicyEndDate());
        prpCPcarshipTaxSchema.setTaxDue(dbPrpCPcarshipTax.getTaxDue());
        prpCPcarshipTaxSchema.setTaxActual(dbPrpCPcarshipTax.getTaxActual());
        prpCPcarshipTaxSchema.setTaxRelief(dbPrpCPcarshipTax.getTaxRelief());
        prpCPcarshipTaxSchema.setPayStartDate(dbPrpCPcarshipTax.getPayStartDate());
        prpCPcarshipTaxSchema.setPayEndDate(dbPrpCPcarshipTax.getPayEndDate());
        prpCPcarshipTaxSchema.setPreviousPay(dbPrpCPcarshipTax.getPreviousPay());
        prpCPcarshipTaxSchema.setLateFee(dbPrpCPcarshipTax.getLateFee());
        prpCPcarshipTaxSchema.setLateFeeStartDate(dbPrpCPcarshipTax.getLateFeeStartDate());
        prpCPcarshipTaxSchema.setLateFeeEndDate(dbPrpCPcarshipTax.getLateFeeEndDate());
        prpCPcarshipTaxSchema.setSumPayTax(dbPrpCPcarshipTax.getSumPayTax());
        prpCPcarshipTaxSchema.setLeviedDate(dbPrpCPcarshipTax.getLeviedDate());
        prpCPcarshipTaxSchema.setPayTaxTimes(dbPrpCPcarshipTax.getPayTaxTimes());
        prpCPcarshipTaxSchema.setFinalFlag(dbPrpCPcarshipTax.getFinalFlag());
        prpCPcarshipTaxSchema.setTaxTermTypeCode(dbPrpCPcarshipTax.getTaxTermTypeCode());
        prpCPcarshipTaxSchema.setTaxAmount_Flag(dbPrpCPcarshipTax.getTaxAmount_Flag());
        prpCPcarshipTaxSchema.setDeductionDueType(dbPrpCPcarshipTax.getDeductionDueType());
        prpCPcarshipTaxSchema.setFuelType(dbPrpCPcarshipTax.getFuelType());
        prpCPcarshipTaxSchema.setUnitRate(dbPrpCPcarshipTax.getUnitRate());
        prpCPcarshipTaxSchema.setTotalAmount(dbPrpCPcarshipTax.getTotalAmount());
        prpCPcarshipTaxSchema.setOverDueYear(dbPrpCPcarshipTax.getOverDueYear());
        prpCPcarshipTaxSchema.setAnnualTaxAmount(dbPrpCPcarshipTax.getAnnualTaxAmount());
        // ExceedDate and ExceedDaysCount are copied separately; the day count is not worked out
        // from the date here.
        prpCPcarshipTaxSchema.setExceedDate(dbPrpCPcarshipTax.getExceedDate());
        prpCPcarshipTaxSchema.setExceedDaysCount(dbPrpCPcarshipTax.getExceedDaysCount());
        prpCPcarshipTaxSchema.setAnnualTaxDue(dbPrpCPcarshipTax.getAnnualTaxDue());
        prpCPcarshipTaxSchema.setSumTaxDefault(dbPrpCPcarshipTax.getSumTaxDefault());
        prpCPcarshipTaxSchema.setDeductionCertificate(dbPrpCPcarshipTax.getDeductionCertificate());
        prpCPcarshipTaxSchema.setPaidTaxComName(dbPrpCPcarshipTax.getPaidTaxComName());
        prpCPcarshipTaxSchema.setExtendChar1(dbPrpCPcarshipTax.getExtendChar1());
        prpCPcarshipTaxSchema.setExtendChar2(dbPrpCPcarshipTax.getExtendChar2());
        prpCPcarshipTaxSchema.setExtendNum1(dbPrpCPcarshipTax.getExtendNum1());
        prpCPcarshipTaxSchema.setExtendNum2(dbPrpCPcarshipTax.getExtendNum2());
        prpCPcarshipTaxSchema.setExtendDate1(dbPrpCPcarshipTax.getExtendDate1());
        prpCPcarshipTaxSchema.setExtendDate2(dbPrpCPcarshipTax.getExtendDate2());
        prpCPcarshipTaxSchema.setFlag(dbPrpCPcarshipTax.getFlag());
        prpCPcarshipTaxSchema.setIsElectricFlag(dbPrpCPcarshipTax.getIsElectricFlag());
        prpCPcarshipTaxSchema.setTaxPayerCode(dbPrpCPcarshipTax.getTaxPayerCode());
        prpCPcarshipTaxSchema.setVehicleStyle(dbPrpCPcarshipTax.getVehicleStyle());
        return prpCPcarshipTaxSchema;
    }

    /**
     * Builds a PrpCitemCarExtSchema from one DBPrpCitemCarExt with 20 copies: PolicyNo first, then
     * the 19 prpTitemCarExtInfo members, ProposalNo included.
     */
    public PrpCitemCarExtSchema prpCitemCarExtInfo(DBPrpCitemCarExt dbPrpCitemCarExt){
        // A null dbPrpCitemCarExt fails at getPolicyNo on the next line, and no schema is
        // returned.
        PrpCitemCarExtSchema prpCitemCarExtSchema = new PrpCitemCarExtSchema();
        prpCitemCarExtSchema.setPolicyNo(dbPrpCitemCarExt.getPolicyNo());
        prpCitemCarExtSchema.setCarGoodsType(dbPrpCitemCarExt.getCarGoodsType());
        prpCitemCarExtSchema.setCarKindFlag(dbPrpCitemCarExt.getCarKindFlag());
        prpCitemCarExtSchema.setClaimAdjustValue(dbPrpCitemCarExt.getClaimAdjustValue());
        prpCitemCarExtSchema.setDamagedFactorGrade(dbPrpCitemCarExt.getDamagedFactorGrade());
        prpCitemCarExtSchema.setEndDate(dbPrpCitemCarExt.getEndDate());
        prpCitemCarExtSchema.setFlag(dbPrpCitemCarExt.getFlag());
        prpCitemCarExtSchema.setImmediateValidFlag(dbPrpCitemCarExt.getImmediateValidFlag());
        prpCitemCarExtSchema.setItemNo(dbPrpCitemCarExt.getItemNo());
        prpCitemCarExtSchema.setLastDamagedA(dbPrpCitemCarExt.getLastDamagedA());
        prpCitemCarExtSchema.setLastDamagedB(dbPrpCitemCarExt.getLastDamagedB());
        prpCitemCarExtSchema.setLastDamagedTimes(dbPrpCitemCarExt.getLastDamagedTimes());
        prpCitemCarExtSchema.setLoyaltyAdjustValue(dbPrpCitemCarExt.getLoyaltyAdjustValue());
        prpCitemCarExtSchema.setNoClaimFavorType(dbPrpCitemCarExt.getNoClaimFavorType());
        // ProposalNo is copied here, while prpCPitemCarExtInfo below makes no setProposalNo call.
        prpCitemCarExtSchema.setProposalNo(dbPrpCitemCarExt.getProposalNo());
        prpCitemCarExtSchema.setRiskCode(dbPrpCitemCarExt.getRiskCode());
        prpCitemCarExtSchema.setStartDate(dbPrpCitemCarExt.getStartDate());
        prpCitemCarExtSchema.setThisDamagedA(dbPrpCitemCarExt.getThisDamagedA());
        prpCitemCarExtSchema.setThisDamagedB(dbPrpCitemCarExt.getThisDamagedB());
        prpCitemCarExtSchema.setThisDamagedTimes(dbPrpCitemCarExt.getThisDamagedTimes());
        return prpCitemCarExtSchema;
    }

    /**
     * Builds a PrpCPitemCarExtSchema from one DBPrpCPitemCarExt with 19 copies in alphabetical
     * order of member name, PolicyNo taking the place that ProposalNo holds in prpTitemCarExtInfo.
     */
    public PrpCPitemCarExtSchema prpCPitemCarExtInfo(DBPrpCPitemCarExt dbPrpCPitemCarExt){
        // A null dbPrpCPitemCarExt fails at getCarGoodsType on the next line, the first getter in
        // this order.
        PrpCPitemCarExtSchema prpCPitemCarExtSchema = new PrpCPitemCarExtSchema();
        prpCPitemCarExtSchema.setCarGoodsType(dbPrpCPitemCarExt.getCarGoodsType());
        prpCPitemCarExtSchema.setCarKindFlag(dbPrpCPitemCarExt.getCarKindFlag());
        prpCPitemCarExtSchema.setClaimAdjustValue(dbPrpCPitemCarExt.getClaimAdjustValue());
        prpCPitemCarExtSchema.setDamagedFactorGrade(dbPrpCPitemCarExt.getDamagedFactorGrade());
        prpCPitemCarExtSchema.setEndDate(dbPrpCPitemCarExt.getEndDate());
        prpCPitemCarExtSchema.setFlag(dbPrpCPitemCarExt.getFlag());
        prpCPitemCarExtSchema.setImmediateValidFlag(dbPrpCPitemCarExt.getImmediateValidFlag());
        prpCPitemCarExtSchema.setItemNo(dbPrpCPitemCarExt.getItemNo());
        prpCPitemCarExtSchema.setLastDamagedA(dbPrpCPitemCarExt.getLastDamagedA());
        prpCPitemCarExtSchema.setLastDamagedB(dbPrpCPitemCarExt.getLastDamagedB());
        prpCPitemCarExtSchema.setLastDamagedTimes(dbPrpCPitemCarExt.getLastDamagedTimes());
        prpCPitemCarExtSchema.setLoyaltyAdjustValue(dbPrpCPitemCarExt.getLoyaltyAdjustValue());
        prpCPitemCarExtSchema.setNoClaimFavorType(dbPrpCPitemCarExt.getNoClaimFavorType());
        prpCPitemCarExtSchema.setPolicyNo(dbPrpCPitemCarExt.getPolicyNo());
        prpCPitemCarExtSchema.setRiskCode(dbPrpCPitemCarExt.getRiskCode());
        prpCPitemCarExtSchema.setStartDate(dbPrpCPitemCarExt.getStartDate());
        // ThisDamagedA, ThisDamagedB and ThisDamagedTimes are copied without being compared with
        // the LastDamaged members.
        prpCPitemCarExtSchema.setThisDamagedA(dbPrpCPitemCarExt.getThisDamagedA());
        prpCPitemCarExtSchema.setThisDamagedB(dbPrpCPitemCarExt.getThisDamagedB());
        prpCPitemCarExtSchema.setThisDamagedTimes(dbPrpCPitemCarExt.getThisDamagedTimes());
        return prpCPitemCarExtSchema;
    }

    /**
     * Builds a PrpPheadSchema from one DBPrpPhead, from the pg package, with 42 copies in mostly
     * alphabetical order; it copies PolicyNo and EndorseNo but no ProposalNo. The name is written
     * with a lower-case h.
     */
    public PrpPheadSchema prppheadInfo(DBPrpPhead dbPrpPhead){
        // A null dbPrpPhead fails at getAgentCode on the next line, before any setter runs.
        PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
        prpPheadSchema.setAgentCode(dbPrpPhead.getAgentCode());
        prpPheadSchema.setAppliName(dbPrpPhead.getAppliName());
        prpPheadSchema.setApproverCode(dbPrpPhead.getApproverCode());
        prpPheadSchema.setClassCode(dbPrpPhead.getClassCode());
        prpPheadSchema.setComCode(dbPrpPhead.getComCode());
        prpPheadSchema.setCompensateNo(dbPrpPhead.getCompensateNo());
        // EndorDate, EndorseTimes and EndorseType are copied without being read, so no endorsement
        // type changes what else is set.
        prpPheadSchema.setEndorDate(dbPrpPhead.getEndorDate());
        prpPheadSchema.setEndorseMessage(dbPrpPhead.getEndorseMessage());
        prpPheadSchema.setEndorseNo(dbPrpPhead.getEndorseNo());
        prpPheadSchema.setEndorseTimes(dbPrpPhead.getEndorseTimes());
        prpPheadSchema.setEndorseType(dbPrpPhead.getEndorseType());
        prpPheadSchema.setFlag(dbPrpPhead.getFlag());
        prpPheadSchema.setHandler1Code(dbPrpPhead.getHandler1Code());
        prpPheadSchema.setHandlerCode(dbPrpPhead.getHandlerCode());
        prpPheadSchema.setInsuredCode(dbPrpPhead.getInsuredCode());
        prpPheadSchema.setInputDate(dbPrpPhead.getInputDate());
        prpPheadSchema.setInputHour(dbPrpPhead.getInputHour());
        prpPheadSchema.setInsuredName(dbPrpPhead.getInsuredName());
        prpPheadSchema.setIsSeeFeeFlag(dbPrpPhead.getIsSeeFeeFlag());
        prpPheadSchema.setLanguage(dbPrpPhead.getLanguage());
        prpPheadSchema.setMakeCom(dbPrpPhead.getMakeCom());
        prpPheadSchema.setOperatorCode(dbPrpPhead.getOperatorCode());
        prpPheadSchema.setOwnerChgType(dbPrpPhead.getOwnerChgType());
        prpPheadSchema.setPayDate(dbPrpPhead.getPayDate());
        prpPheadSchema.setPolicyNo(dbPrpPhead.getPolicyNo());
        prpPheadSchema.setPolicyType(dbPrpPhead.getPolicyType());
        prpPheadSchema.setPrintDate(dbPrpPhead.getPrintDate());
        prpPheadSchema.setPrintNo(dbPrpPhead.getPrintNo());
        prpPheadSchema.setRiskCode(dbPrpPhead.getRiskCode());
        // StatisticsYM is copied as stored; it is not derived from InputDate or any other date.
        prpPheadSchema.setStatisticsYM(dbPrpPhead.getStatisticsYM());
        prpPheadSchema.setUnderWriteCode(dbPrpPhead.getUnderWriteCode());
        prpPheadSchema.setUnderWriteEndDate(dbPrpPhead.getUnderWriteEndDate());
        prpPheadSchema.setUnderWriteFlag(dbPrpPhead.getUnderWriteFlag());
        prpPheadSchema.setUnderWriteName(dbPrpPhead.getUnderWriteName());
        // setUnderwritestartdate is lower case after the first letter, while its neighbours use
        // UnderWrite; the getter matches that spelling.
        prpPheadSchema.setUnderwritestartdate(dbPrpPhead.getUnderwritestartdate());
        prpPheadSchema.setUpdateDate(dbPrpPhead.getUpdateDate());
        prpPheadSchema.setUpdateHour(dbPrpPhead.getUpdateHour());
        prpPheadSchema.setUpdaterCode(dbPrpPhead.getUpdaterCode());
        prpPheadSchema.setValidCountDate(dbPrpPhead.getValidCountDate());
        prpPheadSchema.setValidDate(dbPrpPhead.getValidDate());
        prpPheadSchema.setValidHour(dbPrpPhead.getValidHour());
        // VersionNo is copied as given; the method neither increments nor compares it.
        prpPheadSchema.setVersionNo(dbPrpPhead.getVersionNo());
        return prpPheadSchema;
    }

    //投保单主表 PrpTmain
    public PrpTmainSchema prptmainInfo(DBPrpTmain dbPrpTmain) {
        // Builds a PrpTmainSchema from one DBPrpTmain with 167 copies, the longest list here; the
        // name is spelled prptmainInfo in lower case. Alongside ProposalNo it also copies
        // PolicyNo, and it carries many members prpCmainInfo lacks, such as Underwritestartdate,
        // the Business area members, the Bz dates and the commission rates.
        PrpTmainSchema prpTmainSchema = new PrpTmainSchema();
        // A null dbPrpTmain fails here at getProposalNo, before any member is set, and the schema
        // is discarded.
        prpTmainSchema.setProposalNo(dbPrpTmain.getProposalNo());
        prpTmainSchema.setClassCode(dbPrpTmain.getClassCode());
        prpTmainSchema.setRiskCode(dbPrpTmain.getRiskCode());
        prpTmainSchema.setContractNo(dbPrpTmain.getContractNo());
        prpTmainSchema.setPolicySort(dbPrpTmain.getPolicySort());
        prpTmainSchema.setPrintNo(dbPrpTmain.getPrintNo());
        prpTmainSchema.setBusinessNature(dbPrpTmain.getBusinessNature());
        prpTmainSchema.setLanguage(dbPrpTmain.getLanguage());
        prpTmainSchema.setPolicyType(dbPrpTmain.getPolicyType());
        prpTmainSchema.setAppliCode(dbPrpTmain.getAppliCode());
        prpTmainSchema.setAppliName(dbPrpTmain.getAppliName());
        prpTmainSchema.setAppliAddress(dbPrpTmain.getAppliAddress());
        prpTmainSchema.setInsuredCode(dbPrpTmain.getInsuredCode());
        prpTmainSchema.setInsuredName(dbPrpTmain.getInsuredName());
        prpTmainSchema.setInsuredAddress(dbPrpTmain.getInsuredAddress());
        prpTmainSchema.setOperateDate(dbPrpTmain.getOperateDate());
        prpTmainSchema.setStartDate(dbPrpTmain.getStartDate());
        prpTmainSchema.setStartHour(dbPrpTmain.getStartHour());
        prpTmainSchema.setEndDate(dbPrpTmain.getEndDate());
        prpTmainSchema.setEndHour(dbPrpTmain.getEndHour());
        // PureRate, DisRate, Discount and the Sum members are copied as stored, and SumPremium is
        // not recomputed. SumAmount 100000 with PureRate 0.01 and SumPremium 900 sends 900 to
        // setSumPremium, not 1000.
        prpTmainSchema.setPureRate(dbPrpTmain.getPureRate());
        prpTmainSchema.setDisRate(dbPrpTmain.getDisRate());
        prpTmainSchema.setDiscount(dbPrpTmain.getDiscount());
        prpTmainSchema.setCurrency(dbPrpTmain.getCurrency());
        prpTmainSchema.setSumValue(dbPrpTmain.getSumValue());
        prpTmainSchema.setSumAmount(dbPrpTmain.getSumAmount());
        prpTmainSchema.setSumDiscount(dbPrpTmain.getSumDiscount());
        prpTmainSchema.setSumPremium(dbPrpTmain.getSumPremium());
        prpTmainSchema.setSumSubPrem(dbPrpTmain.getSumSubPrem());
        prpTmainSchema.setSumQuantity(dbPrpTmain.getSumQuantity());
        prpTmainSchema.setJudicalCode(dbPrpTmain.getJudicalCode());
        prpTmainSchema.setJudicalScope(dbPrpTmain.getJudicalScope());
        prpTmainSchema.setAutoTransRenewFlag(dbPrpTmain.getAutoTransRenewFlag());
        prpTmainSchema.setArgueSolution(dbPrpTmain.getArgueSolution());
        prpTmainSchema.setArbitBoardName(dbPrpTmain.getArbitBoardName());
        // PayTimes, EndorseTimes and ClaimTimes are copied without being incremented; the counts
        // are handed over as the source held them.
        prpTmainSchema.setPayTimes(dbPrpTmain.getPayTimes());
        prpTmainSchema.setEndorseTimes(dbPrpTmain.getEndorseTimes());
        prpTmainSchema.setClaimTimes(dbPrpTmain.getClaimTimes());
        prpTmainSchema.setMakeCom(dbPrpTmain.getMakeCom());
        prpTmainSchema.setOperateSite(dbPrpTmain.getOperateSite());
        prpTmainSchema.setComCode(dbPrpTmain.getComCode());
        prpTmainSchema.setHandlerCode(dbPrpTmain.getHandlerCode());
        prpTmainSchema.setHandler1Code(dbPrpTmain.getHandler1Code());
        prpTmainSchema.setApproverCode(dbPrpTmain.getApproverCode());
        prpTmainSchema.setUnderWriteCode(dbPrpTmain.getUnderWriteCode());
        prpTmainSchema.setUnderWriteName(dbPrpTmain.getUnderWriteName());
        prpTmainSchema.setOperatorCode(dbPrpTmain.getOperatorCode());
        prpTmainSchema.setInputDate(dbPrpTmain.getInputDate());
        prpTmainSchema.setInputHour(dbPrpTmain.getInputHour());
        prpTmainSchema.setUnderWriteEndDate(dbPrpTmain.getUnderWriteEndDate());
        // setUnderwritestartdate follows setUnderWriteEndDate despite the different casing; each
        // is paired with its own getter.
        prpTmainSchema.setUnderwritestartdate(dbPrpTmain.getUnderwritestartdate());
        prpTmainSchema.setStatisticsYM(dbPrpTmain.getStatisticsYM());
        prpTmainSchema.setAgentCode(dbPrpTmain.getAgentCode());
        prpTmainSchema.setCoinsFlag(dbPrpTmain.getCoinsFlag());
        prpTmainSchema.setReinsFlag(dbPrpTmain.getReinsFlag());
        prpTmainSchema.setAllinsFlag(dbPrpTmain.getAllinsFlag());
        prpTmainSchema.setUnderWriteFlag(dbPrpTmain.getUnderWriteFlag());
        prpTmainSchema.setOthFlag(dbPrpTmain.getOthFlag());
        prpTmainSchema.setFlag(dbPrpTmain.getFlag());
        prpTmainSchema.setDisRate1(dbPrpTmain.getDisRate1());
        prpTmainSchema.setBusinessFlag(dbPrpTmain.getBusinessFlag());
        prpTmainSchema.setPayMode(dbPrpTmain.getPayMode());
        prpTmainSchema.setUpdaterCode(dbPrpTmain.getUpdaterCode());
        prpTmainSchema.setUpdateDate(dbPrpTmain.getUpdateDate());
        prpTmainSchema.setUpdateHour(dbPrpTmain.getUpdateHour());
        prpTmainSchema.setSignDate(dbPrpTmain.getSignDate());
        prpTmainSchema.setShareHolderFlag(dbPrpTmain.getShareHolderFlag());
        prpTmainSchema.setAgreementNo(dbPrpTmain.getAgreementNo());
        prpTmainSchema.setInquiryNo(dbPrpTmain.getInquiryNo());
        prpTmainSchema.setRemark(dbPrpTmain.getRemark());
        // PolicyNo is copied from the proposal source as well; whatever getPolicyNo returns, blank
        // or not, goes to the setter.
        prpTmainSchema.setPolicyNo(dbPrpTmain.getPolicyNo());
        prpTmainSchema.setVisaCode(dbPrpTmain.getVisaCode());
        prpTmainSchema.setManualType(dbPrpTmain.getManualType());
        prpTmainSchema.setBusinessType(dbPrpTmain.getBusinessType());
        prpTmainSchema.setBusinessType1(dbPrpTmain.getBusinessType1());
        prpTmainSchema.setUnitCode(dbPrpTmain.getUnitCode());
        prpTmainSchema.setStatQuantity(dbPrpTmain.getStatQuantity());
        prpTmainSchema.setStatUnitCode(dbPrpTmain.getStatUnitCode());
        prpTmainSchema.setSumInsured(dbPrpTmain.getSumInsured());
        prpTmainSchema.setPolicyBizType(dbPrpTmain.getPolicyBizType());
        prpTmainSchema.setArticleType(dbPrpTmain.getArticleType());
        prpTmainSchema.setBusinessProvince(dbPrpTmain.getBusinessProvince());
        prpTmainSchema.setBusinessTown(dbPrpTmain.getBusinessTown());
        prpTmainSchema.setBusinessCounty(dbPrpTmain.getBusinessCounty());
        prpTmainSchema.setBusinessCity(dbPrpTmain.getBusinessCity());
        prpTmainSchema.setBusinessAreaName(dbPrpTmain.getBusinessAreaName());
        // StartMinute and EndMinute come far after StartHour and EndHour; the method does not
        // combine date, hour and minute.
        prpTmainSchema.setStartMinute(dbPrpTmain.getStartMinute());
        prpTmainSchema.setEndMinute(dbPrpTmain.getEndMinute());
        prpTmainSchema.setDemandNo(dbPrpTmain.getDemandNo());
        prpTmainSchema.setEnDemandNo(dbPrpTmain.getEnDemandNo());
        prpTmainSchema.setLimitAmount(dbPrpTmain.getLimitAmount());
        prpTmainSchema.setThirdKnow(dbPrpTmain.getThirdKnow());
        prpTmainSchema.setAgentRemark(dbPrpTmain.getAgentRemark());
        prpTmainSchema.setNCarPerPflag(dbPrpTmain.getNCarPerPflag());
        prpTmainSchema.setRichFlyAreasCode(dbPrpTmain.getRichFlyAreasCode());
        prpTmainSchema.setRichFlyAreasCName(dbPrpTmain.getRichFlyAreasCName());
        prpTmainSchema.setRichFlyCode(dbPrpTmain.getRichFlyCode());
        prpTmainSchema.setRichFlyCName(dbPrpTmain.getRichFlyCName());
        prpTmainSchema.setGroupNo(dbPrpTmain.getGroupNo());
        prpTmainSchema.setGroupFlag(dbPrpTmain.getGroupFlag());
        prpTmainSchema.setValidCountDate(dbPrpTmain.getValidCountDate());
        prpTmainSchema.setIsSeeFeeFlag(dbPrpTmain.getIsSeeFeeFlag());
        // BasePerformanceRate, EncouragePerformanceRate, SumRate and StandardRate are copied
        // independently and SumRate is not their sum; 0.1, 0.05 and a SumRate of 0.2 go across as
        // 0.1, 0.05 and 0.2.
        prpTmainSchema.setBasePerformanceRate(dbPrpTmain.getBasePerformanceRate());
        prpTmainSchema.setEncouragePerformanceRate(dbPrpTmain.getEncouragePerformanceRate());
        prpTmainSchema.setSumRate(dbPrpTmain.getSumRate());
        prpTmainSchema.setStandardRate(dbPrpTmain.getStandardRate());
        prpTmainSchema.setAgriFlag(dbPrpTmain.getAgriFlag());
        prpTmainSchema.setVersionNo(dbPrpTmain.getVersionNo());
        prpTmainSchema.setBigMedicalType(dbPrpTmain.getBigMedicalType());
        prpTmainSchema.setEarningsRate(dbPrpTmain.getEarningsRate());
        prpTmainSchema.setInsuredListType(dbPrpTmain.getInsuredListType());
        prpTmainSchema.setCalculateMode(dbPrpTmain.getCalculateMode());
        prpTmainSchema.setChannelType(dbPrpTmain.getChannelType());
        prpTmainSchema.setEffectiveImmediatelyFlag(dbPrpTmain.getEffectiveImmediatelyFlag());
        prpTmainSchema.setComBosFlag(dbPrpTmain.getComBosFlag());
        prpTmainSchema.setSsproposalFlag(dbPrpTmain.getSsproposalFlag());
        prpTmainSchema.setAssociateflag(dbPrpTmain.getAssociateflag());
        prpTmainSchema.setCoinsPremiumType(dbPrpTmain.getCoinsPremiumType());
        prpTmainSchema.setEccFlag(dbPrpTmain.getEccFlag());
        prpTmainSchema.setSsproposalNo(dbPrpTmain.getSsproposalNo());
        prpTmainSchema.setAllianceRate(dbPrpTmain.getAllianceRate());
        prpTmainSchema.setBusinessArea(dbPrpTmain.getBusinessArea());
        // BzStartDate to BzEndHour, NewStartDate and NewEndDate are copied apart from StartDate
        // and EndDate; no member is filled from another.
        prpTmainSchema.setBzStartDate(dbPrpTmain.getBzStartDate());
        prpTmainSchema.setBzEndDate(dbPrpTmain.getBzEndDate());
        prpTmainSchema.setBzStartHour(dbPrpTmain.getBzStartHour());
        prpTmainSchema.setBzEndHour(dbPrpTmain.getBzEndHour());
        prpTmainSchema.setNewStartDate(dbPrpTmain.getNewStartDate());
        prpTmainSchema.setNewEndDate(dbPrpTmain.getNewEndDate());
        prpTmainSchema.setIsOnline(dbPrpTmain.getIsOnline());
        prpTmainSchema.setWXChannelCode(dbPrpTmain.getWXChannelCode());
        prpTmainSchema.setAgentBusinessType(dbPrpTmain.getAgentBusinessType());
        prpTmainSchema.setAgentBusinessTypeName(dbPrpTmain.getAgentBusinessTypeName());
        prpTmainSchema.setIsCustomer(dbPrpTmain.getIsCustomer());
        prpTmainSchema.setMiFlag(dbPrpTmain.getMiFlag());
        prpTmainSchema.setSystemFlag(dbPrpTmain.getSystemFlag());
        prpTmainSchema.setSummaryCode(dbPrpTmain.getSummaryCode());
        prpTmainSchema.setElecprintFlag(dbPrpTmain.getElecprintFlag());
        prpTmainSchema.setComCostPrem(dbPrpTmain.getComCostPrem());
        prpTmainSchema.setCtpCostPrem(dbPrpTmain.getCtpCostPrem());
        // AutonomyAdjustValue and ChannelAdjustValue are copied along with their Old counterparts
        // further down; the old values are not taken from the current ones.
        prpTmainSchema.setAutonomyAdjustValue(dbPrpTmain.getAutonomyAdjustValue());
        prpTmainSchema.setChannelAdjustValue(dbPrpTmain.getChannelAdjustValue());
        prpTmainSchema.setBusinessYear(dbPrpTmain.getBusinessYear());
        prpTmainSchema.setMakeArea(dbPrpTmain.getMakeArea());
        prpTmainSchema.setNotificationFlag(dbPrpTmain.getNotificationFlag());
        prpTmainSchema.setInceptionFlag(dbPrpTmain.getInceptionFlag());
        prpTmainSchema.setOldAutonomyAdjustValue(dbPrpTmain.getOldAutonomyAdjustValue());
        prpTmainSchema.setOldChannelAdjustValue(dbPrpTmain.getOldChannelAdjustValue());
        prpTmainSchema.setOldDiscount(dbPrpTmain.getOldDiscount());
        prpTmainSchema.setHopeDiscount(dbPrpTmain.getHopeDiscount());
        prpTmainSchema.setIntCommissionRate(dbPrpTmain.getIntCommissionRate());
        prpTmainSchema.setTopCommissionRate(dbPrpTmain.getTopCommissionRate());
        // SumNoTaxPremium and SumTaxFee are copied as stored and are not checked against
        // SumPremium.
        prpTmainSchema.setSumNoTaxPremium(dbPrpTmain.getSumNoTaxPremium());
        prpTmainSchema.setSumTaxFee(dbPrpTmain.getSumTaxFee());
        prpTmainSchema.setNationFlag(dbPrpTmain.getNationFlag());
        prpTmainSchema.setJFeeFlag(dbPrpTmain.getJFeeFlag());
        prpTmainSchema.setHandler1Name(dbPrpTmain.getHandler1Name());
        prpTmainSchema.setAgriType(dbPrpTmain.getAgriType());
        prpTmainSchema.setSubBusinessNature(dbPrpTmain.getSubBusinessNature());
        prpTmainSchema.setBusinessAgentType(dbPrpTmain.getBusinessAgentType());
        prpTmainSchema.setBusinessKind(dbPrpTmain.getBusinessKind());
        prpTmainSchema.setAdditionalFlag(dbPrpTmain.getAdditionalFlag());
        prpTmainSchema.setAgentOperateFlag(dbPrpTmain.getAgentOperateFlag());
        prpTmainSchema.setPreCheckDate(dbPrpTmain.getPreCheckDate());
        prpTmainSchema.setQuotationNo(dbPrpTmain.getQuotationNo());
        prpTmainSchema.setHandlerName(dbPrpTmain.getHandlerName());
        // PayRefCode and PayRefName are the last copies; prpCmainInfo also copies a PayRefTime
        // that this method does not set.
        prpTmainSchema.setPayRefCode(dbPrpTmain.getPayRefCode());
        prpTmainSchema.setPayRefName(dbPrpTmain.getPayRefName());
        return prpTmainSchema;
    }

    //保单主表 PrpCmain
    public PrpCmainSchema prpCmainInfo(DBPrpCmain dbPrpCmain) {
        // Builds a PrpCmainSchema from one DBPrpCmain with 106 copies. Besides the members it
        // shares with prpCPmainInfo, it copies FcoRate, FcoPremium, EndorType, ClaimRatio,
        // RenewalFlag and SmsFlag, which prpCPmainInfo does not.
        PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
        // A null dbPrpCmain fails here at getPolicyNo. PolicyNo comes first and ProposalNo fourth;
        // both are copied as given, with no check that they belong together.
        prpCmainSchema.setPolicyNo(dbPrpCmain.getPolicyNo());
        prpCmainSchema.setClassCode(dbPrpCmain.getClassCode());
        prpCmainSchema.setRiskCode(dbPrpCmain.getRiskCode());
        prpCmainSchema.setProposalNo(dbPrpCmain.getProposalNo());
        prpCmainSchema.setContractNo(dbPrpCmain.getContractNo());
        prpCmainSchema.setPolicySort(dbPrpCmain.getPolicySort());
        prpCmainSchema.setPrintNo(dbPrpCmain.getPrintNo());
        prpCmainSchema.setBusinessNature(dbPrpCmain.getBusinessNature());
        prpCmainSchema.setLanguage(dbPrpCmain.getLanguage());
        prpCmainSchema.setPolicyType(dbPrpCmain.getPolicyType());
        prpCmainSchema.setAppliCode(dbPrpCmain.getAppliCode());
        prpCmainSchema.setAppliName(dbPrpCmain.getAppliName());
        prpCmainSchema.setAppliAddress(dbPrpCmain.getAppliAddress());
        prpCmainSchema.setInsuredCode(dbPrpCmain.getInsuredCode());
        prpCmainSchema.setInsuredName(dbPrpCmain.getInsuredName());
        prpCmainSchema.setInsuredAddress(dbPrpCmain.getInsuredAddress());
        prpCmainSchema.setOperateDate(dbPrpCmain.getOperateDate());
        prpCmainSchema.setStartDate(dbPrpCmain.getStartDate());
        prpCmainSchema.setStartHour(dbPrpCmain.getStartHour());
        prpCmainSchema.setEndDate(dbPrpCmain.getEndDate());
        prpCmainSchema.setEndHour(dbPrpCmain.getEndHour());
        prpCmainSchema.setPureRate(dbPrpCmain.getPureRate());
        prpCmainSchema.setDisRate(dbPrpCmain.getDisRate());
        prpCmainSchema.setDiscount(dbPrpCmain.getDiscount());
        prpCmainSchema.setCurrency(dbPrpCmain.getCurrency());
        prpCmainSchema.setSumValue(dbPrpCmain.getSumValue());
        prpCmainSchema.setSumAmount(dbPrpCmain.getSumAmount());
        prpCmainSchema.setSumDiscount(dbPrpCmain.getSumDiscount());
        prpCmainSchema.setSumPremium(dbPrpCmain.getSumPremium());
        prpCmainSchema.setSumSubPrem(dbPrpCmain.getSumSubPrem());
        prpCmainSchema.setSumQuantity(dbPrpCmain.getSumQuantity());
        prpCmainSchema.setJudicalCode(dbPrpCmain.getJudicalCode());
        prpCmainSchema.setJudicalScope(dbPrpCmain.getJudicalScope());
        prpCmainSchema.setAutoTransRenewFlag(dbPrpCmain.getAutoTransRenewFlag());
        prpCmainSchema.setArgueSolution(dbPrpCmain.getArgueSolution());
        prpCmainSchema.setArbitBoardName(dbPrpCmain.getArbitBoardName());
        prpCmainSchema.setPayTimes(dbPrpCmain.getPayTimes());
        prpCmainSchema.setEndorseTimes(dbPrpCmain.getEndorseTimes());
        prpCmainSchema.setClaimTimes(dbPrpCmain.getClaimTimes());
        prpCmainSchema.setMakeCom(dbPrpCmain.getMakeCom());
        prpCmainSchema.setOperateSite(dbPrpCmain.getOperateSite());
        prpCmainSchema.setComCode(dbPrpCmain.getComCode());
        prpCmainSchema.setHandlerCode(dbPrpCmain.getHandlerCode());
        prpCmainSchema.setHandler1Code(dbPrpCmain.getHandler1Code());
        prpCmainSchema.setApproverCode(dbPrpCmain.getApproverCode());
        prpCmainSchema.setUnderWriteCode(dbPrpCmain.getUnderWriteCode());
        prpCmainSchema.setUnderWriteName(dbPrpCmain.getUnderWriteName());
        prpCmainSchema.setOperatorCode(dbPrpCmain.getOperatorCode());
        prpCmainSchema.setInputDate(dbPrpCmain.getInputDate());
        prpCmainSchema.setInputHour(dbPrpCmain.getInputHour());
        prpCmainSchema.setUnderWriteEndDate(dbPrpCmain.getUnderWriteEndDate());
        prpCmainSchema.setStatisticsYM(dbPrpCmain.getStatisticsYM());
        prpCmainSchema.setAgentCode(dbPrpCmain.getAgentCode());
        prpCmainSchema.setCoinsFlag(dbPrpCmain.getCoinsFlag());
        prpCmainSchema.setReinsFlag(dbPrpCmain.getReinsFlag());
        prpCmainSchema.setAllinsFlag(dbPrpCmain.getAllinsFlag());
        prpCmainSchema.setUnderWriteFlag(dbPrpCmain.getUnderWriteFlag());
        prpCmainSchema.setOthFlag(dbPrpCmain.getOthFlag());
        prpCmainSchema.setFlag(dbPrpCmain.getFlag());
        // FcoRate and FcoPremium are copied independently; the premium is not computed from the
        // rate.
        prpCmainSchema.setFcoRate(dbPrpCmain.getFcoRate());
        prpCmainSchema.setFcoPremium(dbPrpCmain.getFcoPremium());
        prpCmainSchema.setEndorType(dbPrpCmain.getEndorType());
        prpCmainSchema.setDisRate1(dbPrpCmain.getDisRate1());
        prpCmainSchema.setBusinessFlag(dbPrpCmain.getBusinessFlag());
        prpCmainSchema.setPayMode(dbPrpCmain.getPayMode());
        prpCmainSchema.setUpdaterCode(dbPrpCmain.getUpdaterCode());
        prpCmainSchema.setUpdateDate(dbPrpCmain.getUpdateDate());
        prpCmainSchema.setUpdateHour(dbPrpCmain.getUpdateHour());
        prpCmainSchema.setSignDate(dbPrpCmain.getSignDate());
        prpCmainSchema.setShareHolderFlag(dbPrpCmain.getShareHolderFlag());
        prpCmainSchema.setAgreementNo(dbPrpCmain.getAgreementNo());
        prpCmainSchema.setInquiryNo(dbPrpCmain.getInquiryNo());
        prpCmainSchema.setRemark(dbPrpCmain.getRemark());
        prpCmainSchema.setVisaCode(dbPrpCmain.getVisaCode());
        prpCmainSchema.setManualType(dbPrpCmain.getManualType());
        prpCmainSchema.setNationFlag(dbPrpCmain.getNationFlag());
        prpCmainSchema.setStartMinute(dbPrpCmain.getStartMinute());
        prpCmainSchema.setEndMinute(dbPrpCmain.getEndMinute());
        prpCmainSchema.setJFeeFlag(dbPrpCmain.getJFeeFlag());
        prpCmainSchema.setHandlerName(dbPrpCmain.getHandlerName());
        prpCmainSchema.setHandler1Name(dbPrpCmain.getHandler1Name());
        prpCmainSchema.setPreCheckDate(dbPrpCmain.getPreCheckDate());
        prpCmainSchema.setPayRefCode(dbPrpCmain.getPayRefCode());
        prpCmainSchema.setPayRefName(dbPrpCmain.getPayRefName());
        // PayRefTime and PrintTime are copied as stored; this method sets no time of its own.
        prpCmainSchema.setPayRefTime(dbPrpCmain.getPayRefTime());
        prpCmainSchema.setPrintTime(dbPrpCmain.getPrintTime());
        prpCmainSchema.setAgriType(dbPrpCmain.getAgriType());
        prpCmainSchema.setSubBusinessNature(dbPrpCmain.getSubBusinessNature());
        prpCmainSchema.setServiceProviders(dbPrpCmain.getServiceProviders());
        prpCmainSchema.setServiceType(dbPrpCmain.getServiceType());
        prpCmainSchema.setServices(dbPrpCmain.getServices());
        prpCmainSchema.setBillingWay(dbPrpCmain.getBillingWay());
        // ClaimRatio is copied as stored; no ratio is calculated from ClaimTimes or any amount.
        prpCmainSchema.setClaimRatio(dbPrpCmain.getClaimRatio());
        prpCmainSchema.setAgriNature(dbPrpCmain.getAgriNature());
        prpCmainSchema.setRenewalFlag(dbPrpCmain.getRenewalFlag());
        prpCmainSchema.setBusinessChannel(dbPrpCmain.getBusinessChannel());
        prpCmainSchema.setBusinessAgentType(dbPrpCmain.getBusinessAgentType());
        prpCmainSchema.setUniteAgentChannel(dbPrpCmain.getUniteAgentChannel());
        prpCmainSchema.setBusinessKind(dbPrpCmain.getBusinessKind());
        prpCmainSchema.setInvoiceMan(dbPrpCmain.getInvoiceMan());
        prpCmainSchema.setCardCName(dbPrpCmain.getCardCName());
        prpCmainSchema.setQuotationNo(dbPrpCmain.getQuotationNo());
        prpCmainSchema.setAdditionalFlag(dbPrpCmain.getAdditionalFlag());
        prpCmainSchema.setAgentOperateFlag(dbPrpCmain.getAgentOperateFlag());
        prpCmainSchema.setSmsFlag(dbPrpCmain.getSmsFlag());
        // WXChannelCode is the last copy in both this method and prpCPmainInfo; the schema is
        // returned right after.
        prpCmainSchema.setWXChannelCode(dbPrpCmain.getWXChannelCode());
        return prpCmainSchema;
    }

    //保单续保信息 PrpCrenewal
    public PrpCrenewalSchema prpCrenewalInfo(DBPrpCrenewal dbPrpCrenewal) {
        // Builds a PrpCrenewalSchema from one DBPrpCrenewal with three copies, the prpTrenewalInfo
        // list with PolicyNo in place of ProposalNo.
        PrpCrenewalSchema prpCrenewalSchema = new PrpCrenewalSchema();
        // A null dbPrpCrenewal fails here at getPolicyNo, and no schema is returned.
        prpCrenewalSchema.setPolicyNo(dbPrpCrenewal.getPolicyNo());
        // OldPolicyNo is not compared with PolicyNo; equal values are copied as readily as
        // different ones.
        prpCrenewalSchema.setOldPolicyNo(dbPrpCrenewal.getOldPolicyNo());
        prpCrenewalSchema.setFlag(dbPrpCrenewal.getFlag());
        return prpCrenewalSchema;
    }

    //PrpCfee
    public PrpCfeeSchema prpCfeeInfo(DBPrpCfee dbPrpCfee) {
        // Builds a PrpCfeeSchema from one DBPrpCfee with 20 copies, the prpTfeeInfo members with
        // PolicyNo in place of ProposalNo, in the same order.
        PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
        // A null dbPrpCfee fails here at getPolicyNo, before any setter runs.
        prpCfeeSchema.setPolicyNo(dbPrpCfee.getPolicyNo());
        prpCfeeSchema.setRiskCode(dbPrpCfee.getRiskCode());
        prpCfeeSchema.setCurrency(dbPrpCfee.getCurrency());
        prpCfeeSchema.setAmount(dbPrpCfee.getAmount());
        prpCfeeSchema.setPremium(dbPrpCfee.getPremium());
        prpCfeeSchema.setFlag(dbPrpCfee.getFlag());
        prpCfeeSchema.setCurrency1(dbPrpCfee.getCurrency1());
        // ExchangeRate1 and ExchangeRate2 are copied but not used to derive Amount1, Premium1,
        // Amount2 or Premium2. Premium 500 with ExchangeRate2 0.2 and Premium2 90 passes 90 to
        // setPremium2, not 100.
        prpCfeeSchema.setExchangeRate1(dbPrpCfee.getExchangeRate1());
        prpCfeeSchema.setAmount1(dbPrpCfee.getAmount1());
        prpCfeeSchema.setPremium1(dbPrpCfee.getPremium1());
        prpCfeeSchema.setCurrency2(dbPrpCfee.getCurrency2());
        prpCfeeSchema.setExchangeRate2(dbPrpCfee.getExchangeRate2());
        prpCfeeSchema.setAmount2(dbPrpCfee.getAmount2());
        prpCfeeSchema.setPremium2(dbPrpCfee.getPremium2());
        prpCfeeSchema.setNoTaxPremium(dbPrpCfee.getNoTaxPremium());
        prpCfeeSchema.setTaxFee(dbPrpCfee.getTaxFee());
        prpCfeeSchema.setNoTaxPremium1(dbPrpCfee.getNoTaxPremium1());
        prpCfeeSchema.setTaxFee1(dbPrpCfee.getTaxFee1());
        prpCfeeSchema.setNoTaxPremium2(dbPrpCfee.getNoTaxPremium2());
        prpCfeeSchema.setTaxFee2(dbPrpCfee.getTaxFee2());
        return prpCfeeSchema;
    }

    //船舶标的 PrpCitemShip
    public PrpCitemShipSchema PrpCitemShipInfo(DBPrpCitemShip dbPrpCitemShip) {
        // Builds a PrpCitemShipSchema from one DBPrpCitemShip with 91 copies; the name starts with
        // a capital P. It copies PolicyNo but not ProposalNo, skips UseNatureName, which
        // PrpTitemShipInfo copies, and adds the members from ShipNo to EndSiteName.
        PrpCitemShipSchema prpCitemShipSchema = new PrpCitemShipSchema();
        // A null dbPrpCitemShip fails here at getPolicyNo, before any member is set.
        prpCitemShipSchema.setPolicyNo(dbPrpCitemShip.getPolicyNo());
        prpCitemShipSchema.setRiskCode(dbPrpCitemShip.getRiskCode());
        prpCitemShipSchema.setRiskKind(dbPrpCitemShip.getRiskKind());
        prpCitemShipSchema.setItemNo(dbPrpCitemShip.getItemNo());
        prpCitemShipSchema.setFleetNo(dbPrpCitemShip.getFleetNo());
        prpCitemShipSchema.setShipCode(dbPrpCitemShip.getShipCode());
        prpCitemShipSchema.setShipCName(dbPrpCitemShip.getShipCName());
        prpCitemShipSchema.setShipEName(dbPrpCitemShip.getShipEName());
        prpCitemShipSchema.setOldShipName(dbPrpCitemShip.getOldShipName());
        prpCitemShipSchema.setShipOwner(dbPrpCitemShip.getShipOwner());
        prpCitemShipSchema.setOldShipOwner(dbPrpCitemShip.getOldShipOwner());
        prpCitemShipSchema.setAssociate(dbPrpCitemShip.getAssociate());
        prpCitemShipSchema.setMakeYearMonth(dbPrpCitemShip.getMakeYearMonth());
        prpCitemShipSchema.setCountryCode(dbPrpCitemShip.getCountryCode());
        prpCitemShipSchema.setMakeFactory(dbPrpCitemShip.getMakeFactory());
        prpCitemShipSchema.setMakeDock(dbPrpCitemShip.getMakeDock());
        prpCitemShipSchema.setShipWayType(dbPrpCitemShip.getShipWayType());
        prpCitemShipSchema.setApplyCriterion(dbPrpCitemShip.getApplyCriterion());
        prpCitemShipSchema.setMakeContractNo(dbPrpCitemShip.getMakeContractNo());
        prpCitemShipSchema.setMakeStartDate(dbPrpCitemShip.getMakeStartDate());
        prpCitemShipSchema.setMakeEndDate(dbPrpCitemShip.getMakeEndDate());
        prpCitemShipSchema.setPreBuildCyc(dbPrpCitemShip.getPreBuildCyc());
        prpCitemShipSchema.setStepHull(dbPrpCitemShip.getStepHull());
        prpCitemShipSchema.setOldStepHull(dbPrpCitemShip.getOldStepHull());
        prpCitemShipSchema.setShipFlag(dbPrpCitemShip.getShipFlag());
        prpCitemShipSchema.setShipTypeCode(dbPrpCitemShip.getShipTypeCode());
        // UseNatureCode is copied, and this method makes no setUseNatureName call, unlike
        // PrpTitemShipInfo.
        prpCitemShipSchema.setUseNatureCode(dbPrpCitemShip.getUseNatureCode());
        prpCitemShipSchema.setShipUsage(dbPrpCitemShip.getShipUsage());
        prpCitemShipSchema.setShipStruct(dbPrpCitemShip.getShipStruct());
        prpCitemShipSchema.setRegistrySite(dbPrpCitemShip.getRegistrySite());
        prpCitemShipSchema.setTonCount(dbPrpCitemShip.getTonCount());
        prpCitemShipSchema.setNetTonCount(dbPrpCitemShip.getNetTonCount());
        prpCitemShipSchema.setHorsePower(dbPrpCitemShip.getHorsePower());
        prpCitemShipSchema.setPowerUnit(dbPrpCitemShip.getPowerUnit());
        prpCitemShipSchema.setSeatCount(dbPrpCitemShip.getSeatCount());
        prpCitemShipSchema.setLoadTon(dbPrpCitemShip.getLoadTon());
        prpCitemShipSchema.setShipLength(dbPrpCitemShip.getShipLength());
        prpCitemShipSchema.setShipWidth(dbPrpCitemShip.getShipWidth());
        prpCitemShipSchema.setShipDepth(dbPrpCitemShip.getShipDepth());
        prpCitemShipSchema.setTrySailPeriod(dbPrpCitemShip.getTrySailPeriod());
        prpCitemShipSchema.setTrySailArea(dbPrpCitemShip.getTrySailArea());
        prpCitemShipSchema.setShipPort(dbPrpCitemShip.getShipPort());
        prpCitemShipSchema.setLaunchDate(dbPrpCitemShip.getLaunchDate());
        prpCitemShipSchema.setSailAreaCode(dbPrpCitemShip.getSailAreaCode());
        prpCitemShipSchema.setSailAreaName(dbPrpCitemShip.getSailAreaName());
        prpCitemShipSchema.setSailScope(dbPrpCitemShip.getSailScope());
        prpCitemShipSchema.setSailModeCode(dbPrpCitemShip.getSailModeCode());
        prpCitemShipSchema.setVoyage(dbPrpCitemShip.getVoyage());
        prpCitemShipSchema.setShipValue(dbPrpCitemShip.getShipValue());
        prpCitemShipSchema.setIncrementRate(dbPrpCitemShip.getIncrementRate());
        prpCitemShipSchema.setIncrementValue(dbPrpCitemShip.getIncrementValue());
        prpCitemShipSchema.setCurrency(dbPrpCitemShip.getCurrency());
        prpCitemShipSchema.setSuspendStartDate(dbPrpCitemShip.getSuspendStartDate());
        prpCitemShipSchema.setSuspendEndDate(dbPrpCitemShip.getSuspendEndDate());
        prpCitemShipSchema.setMortgageName(dbPrpCitemShip.getMortgageName());
        prpCitemShipSchema.setRemark(dbPrpCitemShip.getRemark());
        prpCitemShipSchema.setFlag(dbPrpCitemShip.getFlag());
        prpCitemShipSchema.setOldShipEName(dbPrpCitemShip.getOldShipEName());
        prpCitemShipSchema.setShipOperator(dbPrpCitemShip.getShipOperator());
        prpCitemShipSchema.setShipManager(dbPrpCitemShip.getShipManager());
        prpCitemShipSchema.setMakeArea(dbPrpCitemShip.getMakeArea());
        prpCitemShipSchema.setRebuildCountryCode(dbPrpCitemShip.getRebuildCountryCode());
        prpCitemShipSchema.setRebuildArea(dbPrpCitemShip.getRebuildArea());
        prpCitemShipSchema.setRebuildFactory(dbPrpCitemShip.getRebuildFactory());
        prpCitemShipSchema.setRebuildStartDate(dbPrpCitemShip.getRebuildStartDate());
        prpCitemShipSchema.setMachineModel(dbPrpCitemShip.getMachineModel());
        prpCitemShipSchema.setProductDate(dbPrpCitemShip.getProductDate());
        prpCitemShipSchema.setMachineQuantity(dbPrpCitemShip.getMachineQuantity());
        // ShipNo, OldShipNo and OldShipPort begin the members this method adds beyond
        // PrpTitemShipInfo; PrpCPitemShipInfo copies the same added members.
        prpCitemShipSchema.setShipNo(dbPrpCitemShip.getShipNo());
        prpCitemShipSchema.setOldShipNo(dbPrpCitemShip.getOldShipNo());
        prpCitemShipSchema.setOldShipPort(dbPrpCitemShip.getOldShipPort());
        prpCitemShipSchema.setCertificateOwner(dbPrpCitemShip.getCertificateOwner());
        prpCitemShipSchema.setManageType(dbPrpCitemShip.getManageType());
        // ManageStartDate, ManageEndDate, CheckStartDate and CheckEndDate are two date pairs
        // copied without checking that each end follows its start.
        prpCitemShipSchema.setManageStartDate(dbPrpCitemShip.getManageStartDate());
        prpCitemShipSchema.setManageEndDate(dbPrpCitemShip.getManageEndDate());
        prpCitemShipSchema.setCheckStartDate(dbPrpCitemShip.getCheckStartDate());
        prpCitemShipSchema.setCheckEndDate(dbPrpCitemShip.getCheckEndDate());
        prpCitemShipSchema.setDebtAmount(dbPrpCitemShip.getDebtAmount());
        prpCitemShipSchema.setPledge(dbPrpCitemShip.getPledge());
        prpCitemShipSchema.setDockLastRepearDate(dbPrpCitemShip.getDockLastRepearDate());
        prpCitemShipSchema.setMakeDateFlag(dbPrpCitemShip.getMakeDateFlag());
        prpCitemShipSchema.setRebuildFlag(dbPrpCitemShip.getRebuildFlag());
        prpCitemShipSchema.setFunctionarySailor(dbPrpCitemShip.getFunctionarySailor());
        prpCitemShipSchema.setUnderwriterEquip(dbPrpCitemShip.getUnderwriterEquip());
        prpCitemShipSchema.setTemporaryStaff(dbPrpCitemShip.getTemporaryStaff());
        // The start, via and end site codes and names are copied as independent members; no name
        // is looked up from a code.
        prpCitemShipSchema.setStartSiteCode(dbPrpCitemShip.getStartSiteCode());
        prpCitemShipSchema.setStartSiteName(dbPrpCitemShip.getStartSiteName());
        prpCitemShipSchema.setViaSiteCode(dbPrpCitemShip.getViaSiteCode());
        prpCitemShipSchema.setViaSiteName(dbPrpCitemShip.getViaSiteName());
        prpCitemShipSchema.setEndSiteCode(dbPrpCitemShip.getEndSiteCode());
        prpCitemShipSchema.setEndSiteName(dbPrpCitemShip.getEndSiteName());
        return prpCitemShipSchema;
    }

    //PrpCmainProp
    public PrpCmainPropSchema prpCmainPropInfo(DBPrpCmainProp dbPrpCmainProp) {
        // Builds a PrpCmainPropSchema from one DBPrpCmainProp with 31 copies, the prpTmainPropInfo
        // list with PolicyNo in place of ProposalNo.
        PrpCmainPropSchema prpCmainPropSchema = new PrpCmainPropSchema();
        // A null dbPrpCmainProp fails here at getPolicyNo, and the caller receives no schema.
        prpCmainPropSchema.setPolicyNo(dbPrpCmainProp.getPolicyNo());
        prpCmainPropSchema.setRiskCode(dbPrpCmainProp.getRiskCode());
        prpCmainPropSchema.setPossessNature(dbPrpCmainProp.getPossessNature());
        prpCmainPropSchema.setBusinessSource(dbPrpCmainProp.getBusinessSource());
        prpCmainPropSchema.setBusinessSort(dbPrpCmainProp.getBusinessSort());
        prpCmainPropSchema.setBusinessCode(dbPrpCmainProp.getBusinessCode());
        prpCmainPropSchema.setBusinessDetail(dbPrpCmainProp.getBusinessDetail());
        prpCmainPropSchema.setBusinessSite(dbPrpCmainProp.getBusinessSite());
        prpCmainPropSchema.setInsureArea(dbPrpCmainProp.getInsureArea());
        prpCmainPropSchema.setStructure(dbPrpCmainProp.getStructure());
        prpCmainPropSchema.setBuildArea(dbPrpCmainProp.getBuildArea());
        prpCmainPropSchema.setHouseCertificate(dbPrpCmainProp.getHouseCertificate());
        prpCmainPropSchema.setRiskKind(dbPrpCmainProp.getRiskKind());
        prpCmainPropSchema.setQuakeFlag(dbPrpCmainProp.getQuakeFlag());
        prpCmainPropSchema.setRemark(dbPrpCmainProp.getRemark());
        prpCmainPropSchema.setFlag(dbPrpCmainProp.getFlag());
        prpCmainPropSchema.setProvince(dbPrpCmainProp.getProvince());
        prpCmainPropSchema.setCity(dbPrpCmainProp.getCity());
        prpCmainPropSchema.setCounty(dbPrpCmainProp.getCounty());
        prpCmainPropSchema.setOtherAdd(dbPrpCmainProp.getOtherAdd());
        // Longitude and Latitude are copied as two members; no range or pairing check is made.
        prpCmainPropSchema.setLongitude(dbPrpCmainProp.getLongitude());
        prpCmainPropSchema.setLatitude(dbPrpCmainProp.getLatitude());
        prpCmainPropSchema.setBuilding(dbPrpCmainProp.getBuilding());
        prpCmainPropSchema.setFloor(dbPrpCmainProp.getFloor());
        prpCmainPropSchema.setArea(dbPrpCmainProp.getArea());
        prpCmainPropSchema.setBuildTime(dbPrpCmainProp.getBuildTime());
        prpCmainPropSchema.setArchitecture(dbPrpCmainProp.getArchitecture());
        prpCmainPropSchema.setArchremark(dbPrpCmainProp.getArchremark());
        prpCmainPropSchema.setItemType(dbPrpCmainProp.getItemType());
        prpCmainPropSchema.setRepair(dbPrpCmainProp.getRepair());
        prpCmainPropSchema.setRepairTime(dbPrpCmainProp.getRepairTime());
        return prpCmainPropSchema;
    }

    //PrpCmainCargo
    public PrpCmainCargoSchema prpCmainCargoInfo(DBPrpCmainCargo dbPrpCmainCargo) {
        // Builds a PrpCmainCargoSchema from one DBPrpCmainCargo with 36 copies: PolicyNo, the 34
        // descriptive members prpTmainCargoInfo copies besides ProposalNo, and LargeBulkTransport.
        // It makes none of the rate or value copies that the T and CP cargo methods make.
        PrpCmainCargoSchema prpCmainCargoSchema = new PrpCmainCargoSchema();
        // A null dbPrpCmainCargo fails here at getPolicyNo, before any setter runs.
        prpCmainCargoSchema.setPolicyNo(dbPrpCmainCargo.getPolicyNo());
        prpCmainCargoSchema.setRiskCode(dbPrpCmainCargo.getRiskCode());
        // RiskCode is copied before ConveyDateDesc here, the reverse of the T and CP cargo
        // methods; the order does not change what the schema receives.
        prpCmainCargoSchema.setConveyDateDesc(dbPrpCmainCargo.getConveyDateDesc());
        prpCmainCargoSchema.setPriceCondition(dbPrpCmainCargo.getPriceCondition());
        prpCmainCargoSchema.setLadingNo(dbPrpCmainCargo.getLadingNo());
        prpCmainCargoSchema.setInvoiceNo(dbPrpCmainCargo.getInvoiceNo());
        prpCmainCargoSchema.setInvoiceCurrency(dbPrpCmainCargo.getInvoiceCurrency());
        prpCmainCargoSchema.setInvoiceAmount(dbPrpCmainCargo.getInvoiceAmount());
        prpCmainCargoSchema.setPlusRate(dbPrpCmainCargo.getPlusRate());
        prpCmainCargoSchema.setCreditNo(dbPrpCmainCargo.getCreditNo());
        prpCmainCargoSchema.setShipNoteNo(dbPrpCmainCargo.getShipNoteNo());
        prpCmainCargoSchema.setBargainNo(dbPrpCmainCargo.getBargainNo());
        prpCmainCargoSchema.setConveyance(dbPrpCmainCargo.getConveyance());
        prpCmainCargoSchema.setBLName(dbPrpCmainCargo.getBLName());
        prpCmainCargoSchema.setCarryBillNo(dbPrpCmainCargo.getCarryBillNo());
        prpCmainCargoSchema.setTransferConveyance(dbPrpCmainCargo.getTransferConveyance());
        prpCmainCargoSchema.setBLNo(dbPrpCmainCargo.getBLNo());
        prpCmainCargoSchema.setVoyageNo(dbPrpCmainCargo.getVoyageNo());
        prpCmainCargoSchema.setPreserveInfo(dbPrpCmainCargo.getPreserveInfo());
        prpCmainCargoSchema.setTonCount(dbPrpCmainCargo.getTonCount());
        prpCmainCargoSchema.setStartSiteCode(dbPrpCmainCargo.getStartSiteCode());
        prpCmainCargoSchema.setStartSiteName(dbPrpCmainCargo.getStartSiteName());
        prpCmainCargoSchema.setViaSiteCode(dbPrpCmainCargo.getViaSiteCode());
        prpCmainCargoSchema.setViaSiteName(dbPrpCmainCargo.getViaSiteName());
        prpCmainCargoSchema.setReshipSiteName(dbPrpCmainCargo.getReshipSiteName());
        prpCmainCargoSchema.setEndSiteCode(dbPrpCmainCargo.getEndSiteCode());
        prpCmainCargoSchema.setEndSiteName(dbPrpCmainCargo.getEndSiteName());
        prpCmainCargoSchema.setEndDetailName(dbPrpCmainCargo.getEndDetailName());
        prpCmainCargoSchema.setCheckAgentCode(dbPrpCmainCargo.getCheckAgentCode());
        prpCmainCargoSchema.setClaimSite(dbPrpCmainCargo.getClaimSite());
        prpCmainCargoSchema.setTransferBank(dbPrpCmainCargo.getTransferBank());
        prpCmainCargoSchema.setOriginalCount(dbPrpCmainCargo.getOriginalCount());
        prpCmainCargoSchema.setRemark(dbPrpCmainCargo.getRemark());
        prpCmainCargoSchema.setRiskKind(dbPrpCmainCargo.getRiskKind());
        prpCmainCargoSchema.setFlag(dbPrpCmainCargo.getFlag());
        // LargeBulkTransport is copied only in this cargo method; neither prpTmainCargoInfo nor
        // prpCPmainCargoInfo sets it.
        prpCmainCargoSchema.setLargeBulkTransport(dbPrpCmainCargo.getLargeBulkTransport());
        return prpCmainCargoSchema;
    }

    //PrpCPmain
    public PrpCPmainSchema prpCPmainInfo(DBPrpCPmain dbPrpCPmain) {
        // Builds a PrpCPmainSchema from one DBPrpCPmain with 100 copies, the prpCmainInfo list
        // without FcoRate, FcoPremium, EndorType, ClaimRatio, RenewalFlag and SmsFlag.
        PrpCPmainSchema prpCPmainSchema = new PrpCPmainSchema();
        // A null dbPrpCPmain fails here at getPolicyNo, before any member is set.
        prpCPmainSchema.setPolicyNo(dbPrpCPmain.getPolicyNo());
        prpCPmainSchema.setClassCode(dbPrpCPmain.getClassCode());
        prpCPmainSchema.setRiskCode(dbPrpCPmain.getRiskCode());
        // ProposalNo is copied after RiskCode, as in prpCmainInfo; the method links it to PolicyNo
        // in no way.
        prpCPmainSchema.setProposalNo(dbPrpCPmain.getProposalNo());
        prpCPmainSchema.setContractNo(dbPrpCPmain.getContractNo());
        prpCPmainSchema.setPolicySort(dbPrpCPmain.getPolicySort());
        prpCPmainSchema.setPrintNo(dbPrpCPmain.getPrintNo());
        prpCPmainSchema.setBusinessNature(dbPrpCPmain.getBusinessNature());
        prpCPmainSchema.setLanguage(dbPrpCPmain.getLanguage());
        prpCPmainSchema.setPolicyType(dbPrpCPmain.getPolicyType());
        prpCPmainSchema.setAppliCode(dbPrpCPmain.getAppliCode());
        prpCPmainSchema.setAppliName(dbPrpCPmain.getAppliName());
        prpCPmainSchema.setAppliAddress(dbPrpCPmain.getAppliAddress());
        prpCPmainSchema.setInsuredCode(dbPrpCPmain.getInsuredCode());
        prpCPmainSchema.setInsuredName(dbPrpCPmain.getInsuredName());
        prpCPmainSchema.setInsuredAddress(dbPrpCPmain.getInsuredAddress());
        prpCPmainSchema.setOperateDate(dbPrpCPmain.getOperateDate());
        prpCPmainSchema.setStartDate(dbPrpCPmain.getStartDate());
        prpCPmainSchema.setStartHour(dbPrpCPmain.getStartHour());
        prpCPmainSchema.setEndDate(dbPrpCPmain.getEndDate());
        prpCPmainSchema.setEndHour(dbPrpCPmain.getEndHour());
        prpCPmainSchema.setPureRate(dbPrpCPmain.getPureRate());
        prpCPmainSchema.setDisRate(dbPrpCPmain.getDisRate());
        prpCPmainSchema.setDiscount(dbPrpCPmain.getDiscount());
        prpCPmainSchema.setCurrency(dbPrpCPmain.getCurrency());
        prpCPmainSchema.setSumValue(dbPrpCPmain.getSumValue());
        prpCPmainSchema.setSumAmount(dbPrpCPmain.getSumAmount());
        prpCPmainSchema.setSumDiscount(dbPrpCPmain.getSumDiscount());
        prpCPmainSchema.setSumPremium(dbPrpCPmain.getSumPremium());
        prpCPmainSchema.setSumSubPrem(dbPrpCPmain.getSumSubPrem());
        prpCPmainSchema.setSumQuantity(dbPrpCPmain.getSumQuantity());
        prpCPmainSchema.setJudicalCode(dbPrpCPmain.getJudicalCode());
        prpCPmainSchema.setJudicalScope(dbPrpCPmain.getJudicalScope());
        prpCPmainSchema.setAutoTransRenewFlag(dbPrpCPmain.getAutoTransRenewFlag());
        prpCPmainSchema.setArgueSolution(dbPrpCPmain.getArgueSolution());
        prpCPmainSchema.setArbitBoardName(dbPrpCPmain.getArbitBoardName());
        prpCPmainSchema.setPayTimes(dbPrpCPmain.getPayTimes());
        prpCPmainSchema.setEndorseTimes(dbPrpCPmain.getEndorseTimes());
        prpCPmainSchema.setClaimTimes(dbPrpCPmain.getClaimTimes());
        prpCPmainSchema.setMakeCom(dbPrpCPmain.getMakeCom());
        prpCPmainSchema.setOperateSite(dbPrpCPmain.getOperateSite());
        prpCPmainSchema.setComCode(dbPrpCPmain.getComCode());
        prpCPmainSchema.setHandlerCode(dbPrpCPmain.getHandlerCode());
        prpCPmainSchema.setHandler1Code(dbPrpCPmain.getHandler1Code());
        prpCPmainSchema.setApproverCode(dbPrpCPmain.getApproverCode());
        prpCPmainSchema.setUnderWriteCode(dbPrpCPmain.getUnderWriteCode());
        prpCPmainSchema.setUnderWriteName(dbPrpCPmain.getUnderWriteName());
        prpCPmainSchema.setOperatorCode(dbPrpCPmain.getOperatorCode());
        prpCPmainSchema.setInputDate(dbPrpCPmain.getInputDate());
        prpCPmainSchema.setInputHour(dbPrpCPmain.getInputHour());
        prpCPmainSchema.setUnderWriteEndDate(dbPrpCPmain.getUnderWriteEndDate());
        prpCPmainSchema.setStatisticsYM(dbPrpCPmain.getStatisticsYM());
        prpCPmainSchema.setAgentCode(dbPrpCPmain.getAgentCode());
        prpCPmainSchema.setCoinsFlag(dbPrpCPmain.getCoinsFlag());
        prpCPmainSchema.setReinsFlag(dbPrpCPmain.getReinsFlag());
        prpCPmainSchema.setAllinsFlag(dbPrpCPmain.getAllinsFlag());
        prpCPmainSchema.setUnderWriteFlag(dbPrpCPmain.getUnderWriteFlag());
        prpCPmainSchema.setOthFlag(dbPrpCPmain.getOthFlag());
        prpCPmainSchema.setFlag(dbPrpCPmain.getFlag());
        // DisRate1 follows Flag directly here; prpCmainInfo has FcoRate, FcoPremium and EndorType
        // between them.
        prpCPmainSchema.setDisRate1(dbPrpCPmain.getDisRate1());
        prpCPmainSchema.setBusinessFlag(dbPrpCPmain.getBusinessFlag());
        prpCPmainSchema.setPayMode(dbPrpCPmain.getPayMode());
        prpCPmainSchema.setUpdaterCode(dbPrpCPmain.getUpdaterCode());
        prpCPmainSchema.setUpdateDate(dbPrpCPmain.getUpdateDate());
        prpCPmainSchema.setUpdateHour(dbPrpCPmain.getUpdateHour());
        prpCPmainSchema.setSignDate(dbPrpCPmain.getSignDate());
        prpCPmainSchema.setShareHolderFlag(dbPrpCPmain.getShareHolderFlag());
        prpCPmainSchema.setAgreementNo(dbPrpCPmain.getAgreementNo());
        prpCPmainSchema.setInquiryNo(dbPrpCPmain.getInquiryNo());
        prpCPmainSchema.setRemark(dbPrpCPmain.getRemark());
        prpCPmainSchema.setVisaCode(dbPrpCPmain.getVisaCode());
        prpCPmainSchema.setManualType(dbPrpCPmain.getManualType());
        prpCPmainSchema.setNationFlag(dbPrpCPmain.getNationFlag());
        prpCPmainSchema.setStartMinute(dbPrpCPmain.getStartMinute());
        prpCPmainSchema.setEndMinute(dbPrpCPmain.getEndMinute());
        prpCPmainSchema.setJFeeFlag(dbPrpCPmain.getJFeeFlag());
        prpCPmainSchema.setHandlerName(dbPrpCPmain.getHandlerName());
        prpCPmainSchema.setHandler1Name(dbPrpCPmain.getHandler1Name());
        prpCPmainSchema.setPreCheckDate(dbPrpCPmain.getPreCheckDate());
        prpCPmainSchema.setPayRefCode(dbPrpCPmain.getPayRefCode());
        prpCPmainSchema.setPayRefName(dbPrpCPmain.getPayRefName());
        prpCPmainSchema.setPayRefTime(dbPrpCPmain.getPayRefTime());
        prpCPmainSchema.setPrintTime(dbPrpCPmain.getPrintTime());
        prpCPmainSchema.setAgriType(dbPrpCPmain.getAgriType());
        prpCPmainSchema.setSubBusinessNature(dbPrpCPmain.getSubBusinessNature());
        prpCPmainSchema.setServiceProviders(dbPrpCPmain.getServiceProviders());
        prpCPmainSchema.setServiceType(dbPrpCPmain.getServiceType());
        prpCPmainSchema.setServices(dbPrpCPmain.getServices());
        prpCPmainSchema.setBillingWay(dbPrpCPmain.getBillingWay());
        prpCPmainSchema.setAgriNature(dbPrpCPmain.getAgriNature());
        prpCPmainSchema.setBusinessChannel(dbPrpCPmain.getBusinessChannel());
        prpCPmainSchema.setBusinessAgentType(dbPrpCPmain.getBusinessAgentType());
        prpCPmainSchema.setUniteAgentChannel(dbPrpCPmain.getUniteAgentChannel());
        prpCPmainSchema.setBusinessKind(dbPrpCPmain.getBusinessKind());
        prpCPmainSchema.setInvoiceMan(dbPrpCPmain.getInvoiceMan());
        // QuotationNo is copied before CardCName here, the reverse of prpCmainInfo; the order has
        // no effect on the values handed over.
        prpCPmainSchema.setQuotationNo(dbPrpCPmain.getQuotationNo());
        prpCPmainSchema.setCardCName(dbPrpCPmain.getCardCName());
        prpCPmainSchema.setAdditionalFlag(dbPrpCPmain.getAdditionalFlag());
        prpCPmainSchema.setAgentOperateFlag(dbPrpCPmain.getAgentOperateFlag());
        prpCPmainSchema.setWXChannelCode(dbPrpCPmain.getWXChannelCode());
        return prpCPmainSchema;
    }

    //PrpCPrenewal
    public PrpCPrenewalSchema prpCPrenewalInfo(DBPrpCPrenewal dbPrpCPrenewal) {
        // Builds a PrpCPrenewalSchema from one DBPrpCPrenewal with the same three copies as
        // prpCrenewalInfo.
        PrpCPrenewalSchema prpCPrenewalSchema = new PrpCPrenewalSchema();
        // A null dbPrpCPrenewal fails here at getPolicyNo, and no schema is returned.
        prpCPrenewalSchema.setPolicyNo(dbPrpCPrenewal.getPolicyNo());
        prpCPrenewalSchema.setOldPolicyNo(dbPrpCPrenewal.getOldPolicyNo());
        prpCPrenewalSchema.setFlag(dbPrpCPrenewal.getFlag());
        return prpCPrenewalSchema;
    }

    //PrpCPfee
    public PrpCPfeeSchema prpCPfeeInfo(DBPrpCPfee dbPrpCPfee) {
        // Builds a PrpCPfeeSchema from one DBPrpCPfee with the same 20 copies, in the same order,
        // as prpCfeeInfo.
        PrpCPfeeSchema prpCPfeeSchema = new PrpCPfeeSchema();
        // A null dbPrpCPfee fails here at getPolicyNo, before any setter runs.
        prpCPfeeSchema.setPolicyNo(dbPrpCPfee.getPolicyNo());
        prpCPfeeSchema.setRiskCode(dbPrpCPfee.getRiskCode());
        prpCPfeeSchema.setCurrency(dbPrpCPfee.getCurrency());
        prpCPfeeSchema.setAmount(dbPrpCPfee.getAmount());
        prpCPfeeSchema.setPremium(dbPrpCPfee.getPremium());
        prpCPfeeSchema.setFlag(dbPrpCPfee.getFlag());
        prpCPfeeSchema.setCurrency1(dbPrpCPfee.getCurrency1());
        prpCPfeeSchema.setExchangeRate1(dbPrpCPfee.getExchangeRate1());
        prpCPfeeSchema.setAmount1(dbPrpCPfee.getAmount1());
        prpCPfeeSchema.setPremium1(dbPrpCPfee.getPremium1());
        prpCPfeeSchema.setCurrency2(dbPrpCPfee.getCurrency2());
        prpCPfeeSchema.setExchangeRate2(dbPrpCPfee.getExchangeRate2());
        prpCPfeeSchema.setAmount2(dbPrpCPfee.getAmount2());
        prpCPfeeSchema.setPremium2(dbPrpCPfee.getPremium2());
        // NoTaxPremium and TaxFee are copied as stored; with Premium 106, NoTaxPremium 100 and
        // TaxFee 6 the setters get 106, 100 and 6, and no check of 100 plus 6 is made.
        prpCPfeeSchema.setNoTaxPremium(dbPrpCPfee.getNoTaxPremium());
        prpCPfeeSchema.setTaxFee(dbPrpCPfee.getTaxFee());
        prpCPfeeSchema.setNoTaxPremium1(dbPrpCPfee.getNoTaxPremium1());
        prpCPfeeSchema.setTaxFee1(dbPrpCPfee.getTaxFee1());
        prpCPfeeSchema.setNoTaxPremium2(dbPrpCPfee.getNoTaxPremium2());
        prpCPfeeSchema.setTaxFee2(dbPrpCPfee.getTaxFee2());
        return prpCPfeeSchema;
    }

    //船舶标的 PrpCPitemShip
    public PrpCPitemShipSchema PrpCPitemShipInfo(DBPrpCPitemShip dbPrpCPitemShip) {
        // Builds a PrpCPitemShipSchema from one DBPrpCPitemShip with 91 copies, the same members
        // as PrpCitemShipInfo; the name starts with a capital P.
        PrpCPitemShipSchema prpCPitemShipSchema = new PrpCPitemShipSchema();
        // A null dbPrpCPitemShip fails here at getPolicyNo, and the new schema is discarded.
        prpCPitemShipSchema.setPolicyNo(dbPrpCPitemShip.getPolicyNo());
        prpCPitemShipSchema.setRiskCode(dbPrpCPitemShip.getRiskCode());
        // ItemNo is copied before RiskKind here, the reverse of PrpCitemShipInfo; the values
        // handed over are the same.
        prpCPitemShipSchema.setItemNo(dbPrpCPitemShip.getItemNo());
        prpCPitemShipSchema.setRiskKind(dbPrpCPitemShip.getRiskKind());
        prpCPitemShipSchema.setFleetNo(dbPrpCPitemShip.getFleetNo());
        prpCPitemShipSchema.setShipCode(dbPrpCPitemShip.getShipCode());
        prpCPitemShipSchema.setShipCName(dbPrpCPitemShip.getShipCName());
        prpCPitemShipSchema.setShipEName(dbPrpCPitemShip.getShipEName());
        prpCPitemShipSchema.setOldShipName(dbPrpCPitemShip.getOldShipName());
        prpCPitemShipSchema.setShipOwner(dbPrpCPitemShip.getShipOwner());
        prpCPitemShipSchema.setOldShipOwner(dbPrpCPitemShip.getOldShipOwner());
        prpCPitemShipSchema.setAssociate(dbPrpCPitemShip.getAssociate());
        prpCPitemShipSchema.setMakeYearMonth(dbPrpCPitemShip.getMakeYearMonth());
        prpCPitemShipSchema.setCountryCode(dbPrpCPitemShip.getCountryCode());
        prpCPitemShipSchema.setMakeFactory(dbPrpCPitemShip.getMakeFactory());
        prpCPitemShipSchema.setMakeDock(dbPrpCPitemShip.getMakeDock());
        prpCPitemShipSchema.setShipWayType(dbPrpCPitemShip.getShipWayType());
        prpCPitemShipSchema.setApplyCriterion(dbPrpCPitemShip.getApplyCriterion());
        prpCPitemShipSchema.setMakeContractNo(dbPrpCPitemShip.getMakeContractNo());
        prpCPitemShipSchema.setMakeStartDate(dbPrpCPitemShip.getMakeStartDate());
        prpCPitemShipSchema.setMakeEndDate(dbPrpCPitemShip.getMakeEndDate());
        prpCPitemShipSchema.setPreBuildCyc(dbPrpCPitemShip.getPreBuildCyc());
        prpCPitemShipSchema.setStepHull(dbPrpCPitemShip.getStepHull());
        prpCPitemShipSchema.setOldStepHull(dbPrpCPitemShip.getOldStepHull());
        prpCPitemShipSchema.setShipFlag(dbPrpCPitemShip.getShipFlag());
        prpCPitemShipSchema.setShipTypeCode(dbPrpCPitemShip.getShipTypeCode());
        // As in PrpCitemShipInfo, UseNatureCode is copied with no setUseNatureName call.
        prpCPitemShipSchema.setUseNatureCode(dbPrpCPitemShip.getUseNatureCode());
        prpCPitemShipSchema.setShipUsage(dbPrpCPitemShip.getShipUsage());
        prpCPitemShipSchema.setShipStruct(dbPrpCPitemShip.getShipStruct());
        prpCPitemShipSchema.setRegistrySite(dbPrpCPitemShip.getRegistrySite());
        prpCPitemShipSchema.setTonCount(dbPrpCPitemShip.getTonCount());
        prpCPitemShipSchema.setNetTonCount(dbPrpCPitemShip.getNetTonCount());
        prpCPitemShipSchema.setHorsePower(dbPrpCPitemShip.getHorsePower());
        prpCPitemShipSchema.setPowerUnit(dbPrpCPitemShip.getPowerUnit());
        prpCPitemShipSchema.setSeatCount(dbPrpCPitemShip.getSeatCount());
        prpCPitemShipSchema.setLoadTon(dbPrpCPitemShip.getLoadTon());
        prpCPitemShipSchema.setShipLength(dbPrpCPitemShip.getShipLength());
        prpCPitemShipSchema.setShipWidth(dbPrpCPitemShip.getShipWidth());
        prpCPitemShipSchema.setShipDepth(dbPrpCPitemShip.getShipDepth());
        prpCPitemShipSchema.setTrySailPeriod(dbPrpCPitemShip.getTrySailPeriod());
        prpCPitemShipSchema.setTrySailArea(dbPrpCPitemShip.getTrySailArea());
        prpCPitemShipSchema.setShipPort(dbPrpCPitemShip.getShipPort());
        prpCPitemShipSchema.setLaunchDate(dbPrpCPitemShip.getLaunchDate());
        prpCPitemShipSchema.setSailAreaCode(dbPrpCPitemShip.getSailAreaCode());
        prpCPitemShipSchema.setSailAreaName(dbPrpCPitemShip.getSailAreaName());
        prpCPitemShipSchema.setSailScope(dbPrpCPitemShip.getSailScope());
        prpCPitemShipSchema.setSailModeCode(dbPrpCPitemShip.getSailModeCode());
        prpCPitemShipSchema.setVoyage(dbPrpCPitemShip.getVoyage());
        prpCPitemShipSchema.setShipValue(dbPrpCPitemShip.getShipValue());
        prpCPitemShipSchema.setIncrementRate(dbPrpCPitemShip.getIncrementRate());
        prpCPitemShipSchema.setIncrementValue(dbPrpCPitemShip.getIncrementValue());
        prpCPitemShipSchema.setCurrency(dbPrpCPitemShip.getCurrency());
        prpCPitemShipSchema.setSuspendStartDate(dbPrpCPitemShip.getSuspendStartDate());
        prpCPitemShipSchema.setSuspendEndDate(dbPrpCPitemShip.getSuspendEndDate());
        prpCPitemShipSchema.setMortgageName(dbPrpCPitemShip.getMortgageName());
        prpCPitemShipSchema.setRemark(dbPrpCPitemShip.getRemark());
        prpCPitemShipSchema.setFlag(dbPrpCPitemShip.getFlag());
        prpCPitemShipSchema.setOldShipEName(dbPrpCPitemShip.getOldShipEName());
        prpCPitemShipSchema.setShipOperator(dbPrpCPitemShip.getShipOperator());
        prpCPitemShipSchema.setShipManager(dbPrpCPitemShip.getShipManager());
        prpCPitemShipSchema.setMakeArea(dbPrpCPitemShip.getMakeArea());
        prpCPitemShipSchema.setRebuildCountryCode(dbPrpCPitemShip.getRebuildCountryCode());
        prpCPitemShipSchema.setRebuildArea(dbPrpCPitemShip.getRebuildArea());
        prpCPitemShipSchema.setRebuildFactory(dbPrpCPitemShip.getRebuildFactory());
        prpCPitemShipSchema.setRebuildStartDate(dbPrpCPitemShip.getRebuildStartDate());
        prpCPitemShipSchema.setMachineModel(dbPrpCPitemShip.getMachineModel());
        prpCPitemShipSchema.setProductDate(dbPrpCPitemShip.getProductDate());
        prpCPitemShipSchema.setMachineQuantity(dbPrpCPitemShip.getMachineQuantity());
        prpCPitemShipSchema.setShipNo(dbPrpCPitemShip.getShipNo());
        prpCPitemShipSchema.setOldShipNo(dbPrpCPitemShip.getOldShipNo());
        prpCPitemShipSchema.setOldShipPort(dbPrpCPitemShip.getOldShipPort());
        prpCPitemShipSchema.setCertificateOwner(dbPrpCPitemShip.getCertificateOwner());
        prpCPitemShipSchema.setManageType(dbPrpCPitemShip.getManageType());
        prpCPitemShipSchema.setManageStartDate(dbPrpCPitemShip.getManageStartDate());
        prpCPitemShipSchema.setManageEndDate(dbPrpCPitemShip.getManageEndDate());
        prpCPitemShipSchema.setCheckStartDate(dbPrpCPitemShip.getCheckStartDate());
        prpCPitemShipSchema.setCheckEndDate(dbPrpCPitemShip.getCheckEndDate());
        prpCPitemShipSchema.setDebtAmount(dbPrpCPitemShip.getDebtAmount());
        prpCPitemShipSchema.setPledge(dbPrpCPitemShip.getPledge());
        // setDockLastRepearDate keeps that spelling, matching its getter; renaming one side breaks
        // compilation of this line.
        prpCPitemShipSchema.setDockLastRepearDate(dbPrpCPitemShip.getDockLastRepearDate());
        prpCPitemShipSchema.setMakeDateFlag(dbPrpCPitemShip.getMakeDateFlag());
        prpCPitemShipSchema.setRebuildFlag(dbPrpCPitemShip.getRebuildFlag());
        prpCPitemShipSchema.setFunctionarySailor(dbPrpCPitemShip.getFunctionarySailor());
        prpCPitemShipSchema.setUnderwriterEquip(dbPrpCPitemShip.getUnderwriterEquip());
        prpCPitemShipSchema.setTemporaryStaff(dbPrpCPitemShip.getTemporaryStaff());
        prpCPitemShipSchema.setStartSiteCode(dbPrpCPitemShip.getStartSiteCode());
        prpCPitemShipSchema.setStartSiteName(dbPrpCPitemShip.getStartSiteName());
        prpCPitemShipSchema.setViaSiteCode(dbPrpCPitemShip.getViaSiteCode());
        prpCPitemShipSchema.setViaSiteName(dbPrpCPitemShip.getViaSiteName());
        prpCPitemShipSchema.setEndSiteCode(dbPrpCPitemShip.getEndSiteCode());
        prpCPitemShipSchema.setEndSiteName(dbPrpCPitemShip.getEndSiteName());
        return prpCPitemShipSchema;
    }

    //PrpCPmainProp
    public PrpCPmainPropSchema prpCPmainPropInfo(DBPrpCPmainProp dbPrpCPmainProp) {
        // Builds a PrpCPmainPropSchema from one DBPrpCPmainProp with the same 31 copies, in the
        // same order, as prpCmainPropInfo.
        PrpCPmainPropSchema prpCPmainPropSchema = new PrpCPmainPropSchema();
        // A null dbPrpCPmainProp fails here at getPolicyNo, before any member is set.
        prpCPmainPropSchema.setPolicyNo(dbPrpCPmainProp.getPolicyNo());
        prpCPmainPropSchema.setRiskCode(dbPrpCPmainProp.getRiskCode());
        prpCPmainPropSchema.setPossessNature(dbPrpCPmainProp.getPossessNature());
        prpCPmainPropSchema.setBusinessSource(dbPrpCPmainProp.getBusinessSource());
        prpCPmainPropSchema.setBusinessSort(dbPrpCPmainProp.getBusinessSort());
        prpCPmainPropSchema.setBusinessCode(dbPrpCPmainProp.getBusinessCode());
        prpCPmainPropSchema.setBusinessDetail(dbPrpCPmainProp.getBusinessDetail());
        prpCPmainPropSchema.setBusinessSite(dbPrpCPmainProp.getBusinessSite());
        prpCPmainPropSchema.setInsureArea(dbPrpCPmainProp.getInsureArea());
        prpCPmainPropSchema.setStructure(dbPrpCPmainProp.getStructure());
        prpCPmainPropSchema.setBuildArea(dbPrpCPmainProp.getBuildArea());
        prpCPmainPropSchema.setHouseCertificate(dbPrpCPmainProp.getHouseCertificate());
        prpCPmainPropSchema.setRiskKind(dbPrpCPmainProp.getRiskKind());
        prpCPmainPropSchema.setQuakeFlag(dbPrpCPmainProp.getQuakeFlag());
        prpCPmainPropSchema.setRemark(dbPrpCPmainProp.getRemark());
        prpCPmainPropSchema.setFlag(dbPrpCPmainProp.getFlag());
        // Province, City, County and OtherAdd are copied as four members; no address string is
        // built from them here.
        prpCPmainPropSchema.setProvince(dbPrpCPmainProp.getProvince());
        prpCPmainPropSchema.setCity(dbPrpCPmainProp.getCity());
        prpCPmainPropSchema.setCounty(dbPrpCPmainProp.getCounty());
        prpCPmainPropSchema.setOtherAdd(dbPrpCPmainProp.getOtherAdd());
        prpCPmainPropSchema.setLongitude(dbPrpCPmainProp.getLongitude());
        prpCPmainPropSchema.setLatitude(dbPrpCPmainProp.getLatitude());
        prpCPmainPropSchema.setBuilding(dbPrpCPmainProp.getBuilding());
        prpCPmainPropSchema.setFloor(dbPrpCPmainProp.getFloor());
        prpCPmainPropSchema.setArea(dbPrpCPmainProp.getArea());
        prpCPmainPropSchema.setBuildTime(dbPrpCPmainProp.getBuildTime());
        prpCPmainPropSchema.setArchitecture(dbPrpCPmainProp.getArchitecture());
        prpCPmainPropSchema.setArchremark(dbPrpCPmainProp.getArchremark());
        prpCPmainPropSchema.setItemType(dbPrpCPmainProp.getItemType());
        prpCPmainPropSchema.setRepair(dbPrpCPmainProp.getRepair());
        prpCPmainPropSchema.setRepairTime(dbPrpCPmainProp.getRepairTime());
        return prpCPmainPropSchema;
    }
}
