/*
 * Adds to the insured row a single conversion: Evaluate copies a proposal-side PrpTinsuredTgSchema
 * into a new policy-side DBPrpCinsuredTg. The class declares no fields, so every value comes from
 * inherited getters of iSchema, and the instance Evaluate is called on contributes nothing.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCinsuredTg;
import com.sylarix.prpall.schema.PrpTinsuredSchema;

/**
 * Row of table PrpTinsuredTg, which has the columns of PrpTinsured; the fields and accessors come
 * from PrpTinsuredSchema.
 */
public class PrpTinsuredTgSchema extends PrpTinsuredSchema {

    /**
     * Builds the policy row (PrpCinsuredTg) from iSchema under strPolicyNo; the proposal number is
     * not carried.
     */
    public DBPrpCinsuredTg Evaluate(PrpTinsuredTgSchema iSchema, String strPolicyNo) throws Exception {
        // A new DBPrpCinsuredTg each call; iSchema is only read, so one proposal row can yield
        // rows for several policy numbers.
        DBPrpCinsuredTg db = new DBPrpCinsuredTg();
        // strPolicyNo is the only value not taken from iSchema.
        db.setPolicyNo(strPolicyNo);
        // RiskCode and SerialNo are copied as they stand, so the policy row keeps the proposal
        // row's serial number.
        db.setRiskCode(iSchema.getRiskCode());
        db.setSerialNo(iSchema.getSerialNo());
        db.setLanguage(iSchema.getLanguage());
        db.setInsuredType(iSchema.getInsuredType());
        db.setInsuredCode(iSchema.getInsuredCode());
        db.setInsuredName(iSchema.getInsuredName());
        db.setInsuredAddress(iSchema.getInsuredAddress());
        db.setInsuredNature(iSchema.getInsuredNature());
        db.setInsuredFlag(iSchema.getInsuredFlag());
        db.setInsuredIdentity(iSchema.getInsuredIdentity());
        db.setRelateSerialNo(iSchema.getRelateSerialNo());
        db.setIdentifyType(iSchema.getIdentifyType());
        db.setIdentifyNumber(iSchema.getIdentifyNumber());
        db.setCreditLevel(iSchema.getCreditLevel());
        db.setPossessNature(iSchema.getPossessNature());
        db.setBusinessSource(iSchema.getBusinessSource());
        db.setBusinessSort(iSchema.getBusinessSort());
        db.setOccupationCode(iSchema.getOccupationCode());
        db.setEducationCode(iSchema.getEducationCode());
        db.setBank(iSchema.getBank());
        db.setAccountName(iSchema.getAccountName());
        db.setAccount(iSchema.getAccount());
        db.setLinkerName(iSchema.getLinkerName());
        db.setPostAddress(iSchema.getPostAddress());
        db.setPostCode(iSchema.getPostCode());
        db.setPhoneNumber(iSchema.getPhoneNumber());
        db.setMobile(iSchema.getMobile());
        db.setEmail(iSchema.getEmail());
        db.setBenefitRate(iSchema.getBenefitRate());
        db.setBenefitFlag(iSchema.getBenefitFlag());
        db.setOccupationGrade(iSchema.getOccupationGrade());
        // Mixed-case names such as Iscareclaim and Validperiod3 must match exactly on both sides;
        // the copy relies on these method names, not on any column mapping.
        db.setIscareclaim(iSchema.getIscareclaim());
        db.setCashfocus(iSchema.getCashfocus());
        db.setValidperiod3(iSchema.getValidperiod3());
        db.setJobtitle(iSchema.getJobtitle());
        db.setNationality(iSchema.getNationality());
        db.setBusinesscode(iSchema.getBusinesscode());
        db.setRevenueregistno(iSchema.getRevenueregistno());
        db.setBusinessvalidperiod(iSchema.getBusinessvalidperiod());
        db.setRevenueregistvalidperiod(iSchema.getRevenueregistvalidperiod());
        db.setOthercodeno(iSchema.getOthercodeno());
        db.setOthercodevalidperiod(iSchema.getOthercodevalidperiod());
        // A column added to PrpTinsuredSchema is not carried to the policy row until a line for it
        // is added to this block.
        db.setSex(iSchema.getSex());
        db.setRiskLevel(iSchema.getRiskLevel());
        db.setCustomerSequenceNo(iSchema.getCustomerSequenceNo());
        db.setFlag(iSchema.getFlag());
        return db;
    }
}
