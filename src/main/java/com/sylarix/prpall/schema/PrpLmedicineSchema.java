/*
 * Holds one PRPLMEDICINE row as String fields that start as empty strings, with a setter and
 * getter for each column and setSchema to copy a whole row from another instance. Most setters
 * store the argument after Str.rightTrim, while setReceiptDate instead converts its input with
 * ChgDate.toFormat and keeps only the first ten characters of the result. Getters apply
 * Str.rightTrim again on the way out. setSchema reads the source through those getters and assigns
 * the fields directly, so the copy skips this object's setters, ReceiptDate's conversion included.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 对应表PRPLMEDICINE          
 */
public class PrpLmedicineSchema implements Serializable{

    /**
     * Amounts, counts, rates and days are all kept as Strings, so the class does no numeric
     * parsing or range check: a value like "abc" for ReceiptAmt or "-3" for MissWorkDays is stored
     * as given apart from the trim.
     */
    private String ClaimNo = "";
    private String RiskCode = "";
    private String PolicyNo = "";
    private String SerialNo = "";
    private String ItemKindNo = "";
    private String FamilyNo = "";
    private String FamilyName = "";
    private String KindCode = "";
    private String ItemCode = "";
    private String EmployeeCode = "";
    private String EmployeeName = "";
    private String FeeTypeCode = "";
    private String FeeTypeName = "";
    private String Currency = "";
    private String IndemnityLimit = "";
    private String ReceiptCount = "";
    private String ReceiptAmt = "";
    private String ReceiptDate = "";
    private String MissWorkDays = "";
    private String SumLoss = "";
    private String SumReject = "";
    private String RejectReason = "";
    private String LossRate = "";
    private String SumDefLoss = "";
    private String Flag = "";

    /**
     * Stores the argument only after Str.rightTrim, and getClaimNo trims again, the same pattern
     * every other column except ReceiptDate follows, so a value goes through rightTrim both when
     * set and when read.
     */
    public void setClaimNo(String ClaimNo){
        this.ClaimNo = Str.rightTrim(ClaimNo);
    }
    public String getClaimNo(){
        return Str.rightTrim(ClaimNo);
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

    public void setItemCode(String ItemCode){
        this.ItemCode = Str.rightTrim(ItemCode);
    }
    public String getItemCode(){
        return Str.rightTrim(ItemCode);
    }

    public void setEmployeeCode(String EmployeeCode){
        this.EmployeeCode = Str.rightTrim(EmployeeCode);
    }
    public String getEmployeeCode(){
        return Str.rightTrim(EmployeeCode);
    }

    public void setEmployeeName(String EmployeeName){
        this.EmployeeName = Str.rightTrim(EmployeeName);
    }
    public String getEmployeeName(){
        return Str.rightTrim(EmployeeName);
    }

    public void setFeeTypeCode(String FeeTypeCode){
        this.FeeTypeCode = Str.rightTrim(FeeTypeCode);
    }
    public String getFeeTypeCode(){
        return Str.rightTrim(FeeTypeCode);
    }

    public void setFeeTypeName(String FeeTypeName){
        this.FeeTypeName = Str.rightTrim(FeeTypeName);
    }
    public String getFeeTypeName(){
        return Str.rightTrim(FeeTypeName);
    }

    public void setCurrency(String Currency){
        this.Currency = Str.rightTrim(Currency);
    }
    public String getCurrency(){
        return Str.rightTrim(Currency);
    }

    public void setIndemnityLimit(String IndemnityLimit){
        this.IndemnityLimit = Str.rightTrim(IndemnityLimit);
    }
    public String getIndemnityLimit(){
        return Str.rightTrim(IndemnityLimit);
    }

    public void setReceiptCount(String ReceiptCount){
        this.ReceiptCount = Str.rightTrim(ReceiptCount);
    }
    public String getReceiptCount(){
        return Str.rightTrim(ReceiptCount);
    }

    public void setReceiptAmt(String ReceiptAmt){
        this.ReceiptAmt = Str.rightTrim(ReceiptAmt);
    }
    public String getReceiptAmt(){
        return Str.rightTrim(ReceiptAmt);
    }

    /**
     * A fresh ChgDate is built on each call, so no formatter instance is shared between calls or
     * between objects.
     */
    public void setReceiptDate(String ReceiptDate){
         ChgDate dbOper = new ChgDate();
        String PMakeDate = dbOper.toFormat(ReceiptDate);
        // A null or zero-length conversion result clears the field to "" and drops any earlier
        // value. Otherwise the result is trimmed and cut to its first ten characters: a
        // 19-character result keeps characters 0 to 9. A trimmed result shorter than ten
        // characters, including one made only of spaces, makes substring throw
        // StringIndexOutOfBoundsException and leaves the old value in place.
        if( PMakeDate == null || PMakeDate.length() == 0 )
            this.ReceiptDate = "";
        else
            this.ReceiptDate = PMakeDate.trim().substring(0,10);
    }
    /**
     * Trims the stored ten-character cut once more; the setter itself never called Str.rightTrim
     * on this field.
     */
    public String getReceiptDate(){
        return Str.rightTrim(ReceiptDate);
    }

    public void setMissWorkDays(String MissWorkDays){
        this.MissWorkDays = Str.rightTrim(MissWorkDays);
    }
    public String getMissWorkDays(){
        return Str.rightTrim(MissWorkDays);
    }

    public void setSumLoss(String SumLoss){
        this.SumLoss = Str.rightTrim(SumLoss);
    }
    public String getSumLoss(){
        return Str.rightTrim(SumLoss);
    }

    public void setSumReject(String SumReject){
        this.SumReject = Str.rightTrim(SumReject);
    }
    public String getSumReject(){
        return Str.rightTrim(SumReject);
    }

    public void setRejectReason(String RejectReason){
        this.RejectReason = Str.rightTrim(RejectReason);
    }
    public String getRejectReason(){
        return Str.rightTrim(RejectReason);
    }

    public void setLossRate(String LossRate){
        this.LossRate = Str.rightTrim(LossRate);
    }
    public String getLossRate(){
        return Str.rightTrim(LossRate);
    }

    public void setSumDefLoss(String SumDefLoss){
        this.SumDefLoss = Str.rightTrim(SumDefLoss);
    }
    public String getSumDefLoss(){
        return Str.rightTrim(SumDefLoss);
    }

    public void setFlag(String Flag){
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag(){
        return Str.rightTrim(Flag);
    }

    /**
     * Copies every column from iSchema in declaration order; a null iSchema throws
     * NullPointerException on the first line, before any field is changed.
     */
    public void setSchema(PrpLmedicineSchema iSchema){
        this.ClaimNo = iSchema.getClaimNo();
        this.RiskCode = iSchema.getRiskCode();
        this.PolicyNo = iSchema.getPolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.ItemKindNo = iSchema.getItemKindNo();
        this.FamilyNo = iSchema.getFamilyNo();
        this.FamilyName = iSchema.getFamilyName();
        this.KindCode = iSchema.getKindCode();
        this.ItemCode = iSchema.getItemCode();
        this.EmployeeCode = iSchema.getEmployeeCode();
        this.EmployeeName = iSchema.getEmployeeName();
        this.FeeTypeCode = iSchema.getFeeTypeCode();
        this.FeeTypeName = iSchema.getFeeTypeName();
        this.Currency = iSchema.getCurrency();
        this.IndemnityLimit = iSchema.getIndemnityLimit();
        this.ReceiptCount = iSchema.getReceiptCount();
        this.ReceiptAmt = iSchema.getReceiptAmt();
        // Takes the source's already-cut ReceiptDate as is, without ChgDate or the ten-character
        // cut, because the field is assigned directly instead of through setReceiptDate.
        this.ReceiptDate = iSchema.getReceiptDate();
        this.MissWorkDays = iSchema.getMissWorkDays();
        this.SumLoss = iSchema.getSumLoss();
        this.SumReject = iSchema.getSumReject();
        this.RejectReason = iSchema.getRejectReason();
        this.LossRate = iSchema.getLossRate();
        this.SumDefLoss = iSchema.getSumDefLoss();
        // Flag is copied last; with no rollback, if any source getter threw part way through, the
        // fields assigned before it would already hold the source's values.
        this.Flag = iSchema.getFlag();
    }

}
