/*
 * Holds one PRPLPERSONLOSS row as String fields that start as empty strings. Each column has a
 * setter that stores the argument after Str.rightTrim and a getter that applies Str.rightTrim
 * again, so every value passes through it both when written and when read. setSchema copies a
 * whole row from another instance by calling that instance's getters and assigning the fields
 * directly, bypassing this object's setters. The class keeps no state beyond the columns and
 * computes nothing, so amounts, rates and currencies are stored as the caller supplies them after
 * trimming.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 对应表PRPLPERSONLOSS          
 */
public class PrpLpersonLossSchema implements Serializable{

    /**
     * Every column, including Age, LossQuantity and the amount and rate fields, is a String, so no
     * numeric parsing or range check happens here: an Age of "-1" or an Amount of "n/a" is
     * accepted and kept apart from the trim.
     */
    private String CompensateNo = "";
    private String RiskCode = "";
    private String PolicyNo = "";
    private String SerialNo = "";
    /**
     * PersonNo, PersonName and IdentifyNumber are plain Strings with no format or uniqueness check
     * here; two instances may carry the same PersonNo without either noticing.
     */
    private String PersonNo = "";
    private String PersonName = "";
    private String IdentifyNumber = "";
    private String Sex = "";
    private String Age = "";
    private String ItemKindNo = "";
    private String FamilyNo = "";
    private String FamilyName = "";
    private String KindCode = "";
    private String LiabCode = "";
    private String LiabName = "";
    private String JobCode = "";
    private String JobName = "";
    private String LiabDetailCode = "";
    private String LiabDetailName = "";
    private String ItemAddress = "";
    /**
     * LossQuantity, Unit and UnitAmount are stored independently; the class does not combine them
     * into Amount or any other field, so changing one leaves the others untouched.
     */
    private String LossQuantity = "";
    private String Unit = "";
    private String UnitAmount = "";
    private String Currency = "";
    private String Amount = "";
    /**
     * Currency and Currency1 through Currency4 are five separate fields with their own setters and
     * getters; nothing in this class ties any of them to a particular amount field or checks that
     * they agree.
     */
    private String Currency1 = "";
    private String ItemValue = "";
    private String Currency2 = "";
    /**
     * SumLoss, SumRest, Deductible and SumRealPay are independent Strings; none is derived from
     * the others here, so updating SumLoss does not change SumRealPay, and a caller that needs
     * them consistent must set each one.
     */
    private String SumLoss = "";
    private String SumRest = "";
    /**
     * Rates are kept as given text with no fixed scale: "50" and "0.5" are both accepted and
     * returned unchanged apart from the trim.
     */
    private String IndemnityDutyRate = "";
    private String ClaimRate = "";
    private String Currency3 = "";
    private String DeductibleRate = "";
    private String Deductible = "";
    private String Currency4 = "";
    private String SumRealPay = "";
    private String Flag = "";

    /**
     * Like every setter in this class, stores the argument only after Str.rightTrim;
     * getCompensateNo then trims the stored value again when it is read.
     */
    public void setCompensateNo(String CompensateNo){
        this.CompensateNo = Str.rightTrim(CompensateNo);
    }
    public String getCompensateNo(){
        return Str.rightTrim(CompensateNo);
    }

    public void setRiskCode(String RiskCode){
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode(){
        return Str.rightTrim(RiskCode);
    }

    public void setPolicyNo(String PolicyNo){
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }
    public String getPolicyNo(){
        return Str.rightTrim(PolicyNo);
    }

    public void setSerialNo(String SerialNo){
        this.SerialNo = Str.rightTrim(SerialNo);
    }
    public String getSerialNo(){
        return Str.rightTrim(SerialNo);
    }

    public void setPersonNo(String PersonNo){
        this.PersonNo = Str.rightTrim(PersonNo);
    }
    public String getPersonNo(){
        return Str.rightTrim(PersonNo);
    }

    public void setPersonName(String PersonName){
        this.PersonName = Str.rightTrim(PersonName);
    }
    public String getPersonName(){
        return Str.rightTrim(PersonName);
    }

    public void setIdentifyNumber(String IdentifyNumber){
        this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
    }
    public String getIdentifyNumber(){
        return Str.rightTrim(IdentifyNumber);
    }

    /**
     * Sex is stored as free text; no set of allowed values is checked, so any string, including an
     * empty one, is kept.
     */
    public void setSex(String Sex){
        this.Sex = Str.rightTrim(Sex);
    }
    public String getSex(){
        return Str.rightTrim(Sex);
    }

    public void setAge(String Age){
        this.Age = Str.rightTrim(Age);
    }
    public String getAge(){
        return Str.rightTrim(Age);
    }

    public void setItemKindNo(String ItemKindNo){
        this.ItemKindNo = Str.rightTrim(ItemKindNo);
    }
    public String getItemKindNo(){
        return Str.rightTrim(ItemKindNo);
    }

    public void setFamilyNo(String FamilyNo){
        this.FamilyNo = Str.rightTrim(FamilyNo);
    }
    public String getFamilyNo(){
        return Str.rightTrim(FamilyNo);
    }

    public void setFamilyName(String FamilyName){
        this.FamilyName = Str.rightTrim(FamilyName);
    }
    public String getFamilyName(){
        return Str.rightTrim(FamilyName);
    }

    public void setKindCode(String KindCode){
        this.KindCode = Str.rightTrim(KindCode);
    }
    public String getKindCode(){
        return Str.rightTrim(KindCode);
    }

    public void setLiabCode(String LiabCode){
        this.LiabCode = Str.rightTrim(LiabCode);
    }
    public String getLiabCode(){
        return Str.rightTrim(LiabCode);
    }

    public void setLiabName(String LiabName){
        this.LiabName = Str.rightTrim(LiabName);
    }
    public String getLiabName(){
        return Str.rightTrim(LiabName);
    }

    public void setJobCode(String JobCode){
        this.JobCode = Str.rightTrim(JobCode);
    }
    public String getJobCode(){
        return Str.rightTrim(JobCode);
    }

    public void setJobName(String JobName){
        this.JobName = Str.rightTrim(JobName);
    }
    public String getJobName(){
        return Str.rightTrim(JobName);
    }

    public void setLiabDetailCode(String LiabDetailCode){
        this.LiabDetailCode = Str.rightTrim(LiabDetailCode);
    }
    public String getLiabDetailCode(){
        return Str.rightTrim(LiabDetailCode);
    }

    public void setLiabDetailName(String LiabDetailName){
        this.LiabDetailName = Str.rightTrim(LiabDetailName);
    }
    public String getLiabDetailName(){
        return Str.rightTrim(LiabDetailName);
    }

    public void setItemAddress(String ItemAddress){
        this.ItemAddress = Str.rightTrim(ItemAddress);
    }
    public String getItemAddress(){
        return Str.rightTrim(ItemAddress);
    }

    public void setLossQuantity(String LossQuantity){
        this.LossQuantity = Str.rightTrim(LossQuantity);
    }
    public String getLossQuantity(){
        return Str.rightTrim(LossQuantity);
    }

    public void setUnit(String Unit){
        this.Unit = Str.rightTrim(Unit);
    }
    public String getUnit(){
        return Str.rightTrim(Unit);
    }

    public void setUnitAmount(String UnitAmount){
        this.UnitAmount = Str.rightTrim(UnitAmount);
    }
    public String getUnitAmount(){
        return Str.rightTrim(UnitAmount);
    }

    public void setCurrency(String Currency){
        this.Currency = Str.rightTrim(Currency);
    }
    public String getCurrency(){
        return Str.rightTrim(Currency);
    }

    public void setAmount(String Amount){
        this.Amount = Str.rightTrim(Amount);
    }
    public String getAmount(){
        return Str.rightTrim(Amount);
    }

    /**
     * setCurrency1 follows the same trim-on-set rule as setCurrency; each numbered currency field
     * starts as "" on its own until set.
     */
    public void setCurrency1(String Currency1){
        this.Currency1 = Str.rightTrim(Currency1);
    }
    public String getCurrency1(){
        return Str.rightTrim(Currency1);
    }

    public void setItemValue(String ItemValue){
        this.ItemValue = Str.rightTrim(ItemValue);
    }
    public String getItemValue(){
        return Str.rightTrim(ItemValue);
    }

    public void setCurrency2(String Currency2){
        this.Currency2 = Str.rightTrim(Currency2);
    }
    public String getCurrency2(){
        return Str.rightTrim(Currency2);
    }

    public void setSumLoss(String SumLoss){
        this.SumLoss = Str.rightTrim(SumLoss);
    }
    public String getSumLoss(){
        return Str.rightTrim(SumLoss);
    }

    public void setSumRest(String SumRest){
        this.SumRest = Str.rightTrim(SumRest);
    }
    public String getSumRest(){
        return Str.rightTrim(SumRest);
    }

    public void setIndemnityDutyRate(String IndemnityDutyRate){
        this.IndemnityDutyRate = Str.rightTrim(IndemnityDutyRate);
    }
    public String getIndemnityDutyRate(){
        return Str.rightTrim(IndemnityDutyRate);
    }

    public void setClaimRate(String ClaimRate){
        this.ClaimRate = Str.rightTrim(ClaimRate);
    }
    public String getClaimRate(){
        return Str.rightTrim(ClaimRate);
    }

    public void setCurrency3(String Currency3){
        this.Currency3 = Str.rightTrim(Currency3);
    }
    public String getCurrency3(){
        return Str.rightTrim(Currency3);
    }

    public void setDeductibleRate(String DeductibleRate){
        this.DeductibleRate = Str.rightTrim(DeductibleRate);
    }
    public String getDeductibleRate(){
        return Str.rightTrim(DeductibleRate);
    }

    public void setDeductible(String Deductible){
        this.Deductible = Str.rightTrim(Deductible);
    }
    public String getDeductible(){
        return Str.rightTrim(Deductible);
    }

    public void setCurrency4(String Currency4){
        this.Currency4 = Str.rightTrim(Currency4);
    }
    public String getCurrency4(){
        return Str.rightTrim(Currency4);
    }

    /**
     * Stores the trimmed argument without comparing it to SumLoss, Deductible or any other column,
     * so any value is accepted.
     */
    public void setSumRealPay(String SumRealPay){
        this.SumRealPay = Str.rightTrim(SumRealPay);
    }
    public String getSumRealPay(){
        return Str.rightTrim(SumRealPay);
    }

    public void setFlag(String Flag){
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag(){
        return Str.rightTrim(Flag);
    }

    /**
     * Copies all columns from iSchema in declaration order through its getters, so each copied
     * value has been trimmed by the source's getter; a null iSchema throws NullPointerException on
     * the first line, before any field changes.
     */
    public void setSchema(PrpLpersonLossSchema iSchema){
        this.CompensateNo = iSchema.getCompensateNo();
        this.RiskCode = iSchema.getRiskCode();
        this.PolicyNo = iSchema.getPolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.PersonNo = iSchema.getPersonNo();
        this.PersonName = iSchema.getPersonName();
        this.IdentifyNumber = iSchema.getIdentifyNumber();
        this.Sex = iSchema.getSex();
        this.Age = iSchema.getAge();
        this.ItemKindNo = iSchema.getItemKindNo();
        this.FamilyNo = iSchema.getFamilyNo();
        this.FamilyName = iSchema.getFamilyName();
        this.KindCode = iSchema.getKindCode();
        this.LiabCode = iSchema.getLiabCode();
        this.LiabName = iSchema.getLiabName();
        this.JobCode = iSchema.getJobCode();
        this.JobName = iSchema.getJobName();
        this.LiabDetailCode = iSchema.getLiabDetailCode();
        this.LiabDetailName = iSchema.getLiabDetailName();
        this.ItemAddress = iSchema.getItemAddress();
        this.LossQuantity = iSchema.getLossQuantity();
        this.Unit = iSchema.getUnit();
        this.UnitAmount = iSchema.getUnitAmount();
        // The five currency fields are copied one by one. A column added to the class is not
        // copied unless a matching line is added here, since nothing iterates over the fields.
        this.Currency = iSchema.getCurrency();
        this.Amount = iSchema.getAmount();
        this.Currency1 = iSchema.getCurrency1();
        this.ItemValue = iSchema.getItemValue();
        this.Currency2 = iSchema.getCurrency2();
        this.SumLoss = iSchema.getSumLoss();
        this.SumRest = iSchema.getSumRest();
        this.IndemnityDutyRate = iSchema.getIndemnityDutyRate();
        this.ClaimRate = iSchema.getClaimRate();
        this.Currency3 = iSchema.getCurrency3();
        this.DeductibleRate = iSchema.getDeductibleRate();
        this.Deductible = iSchema.getDeductible();
        this.Currency4 = iSchema.getCurrency4();
        this.SumRealPay = iSchema.getSumRealPay();
        // Flag is copied last. The copy has no rollback, so if a source getter threw part way
        // through, the fields assigned before it would already hold the source's values while the
        // rest keep their old ones.
        this.Flag = iSchema.getFlag();
    }

}
