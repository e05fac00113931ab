/*
 * Represents one policy-list row as 25 independent string fields, all initialised to empty text so
 * a fresh instance returns empty values. Text fields are stored through Str.rightTrim and read
 * through it again. The three date fields go through ChgDate.toFormat and are cut to ten
 * characters when set. setSchema replaces every field with the values read from another instance's
 * getters. Nothing is validated and the calls may happen in any order.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Plain mutable row object with no constructor logic. Numbers, codes and dates are all strings,
 * and checks are left to callers.
 */
public class ZH03PolicyListSchema implements Serializable {
    // @Field
    /** 清单号 */

    private String InusreListCode="";
    /** 投保单号 */


    private String IndexNo="";


    /** 险种代码 */

    private String RiskCode="";


    /** 险别代码 */

    private String KindCode="";
    /** 家庭档案码 */
    private String FamilyNo="";
    /** 家庭成员姓名 */
    private String FamilyName="";
    /** 家庭成员性别代码 */
    private String FamilySex="";
    /** 家庭成员证件号码 */
    private String FamilyFIdCard="";
    /** 第一被保险人姓名 */
    private String Name="";
    /** 第一被保险人证件号码 */

    private String Address="";
    /** 承保数量 */

    private String Count="";
    /** 保险单价 */

    private String UnitAmount="";
    /** 承保保险金额/责任限额 */

    private String SumAmount="";
    /** 承保保险费/保费 */

    private String SumPremium="";
    /** 操作手编码 */

    private String HandlerCode="";
    /** 单据录入日期 */
    private String InputDate="";

    /** 保险起期 */
    private String StartDate="";
    /** 保险止期 */
    private String EndDate="";
    /** 清单状态 */
    private String Flag="";
    /** 备注 */
    private String Remark="";
    /** 国家标准项目编码 */
    private String ItemCode="";
    /** 费率（‰） */
    private String Rate="";

    /** 家庭成员标识 */
    private String FamilyFlag="";



    /** 导出批次码 */
    private String ExportIndex="";

    /**
     * Stores the Str.rightTrim form of the argument. Every non-date setter in this class uses the
     * same single step.
     */
    public void setInusreListCode(String InusreListCode){
        this.InusreListCode = Str.rightTrim(InusreListCode);
    }

    /**
     * Applies Str.rightTrim on read as well as on write, so fields filled by the date setters or
     * setSchema are returned in the same form.
     */
    public String getInusreListCode(){
        return Str.rightTrim(this.InusreListCode);
    }

    public void setIndexNo(String IndexNo){
        this.IndexNo = Str.rightTrim(IndexNo);
    }

    public String getIndexNo(){
        return Str.rightTrim(this.IndexNo);
    }

    public void setRiskCode(String RiskCode){
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode(){
        return Str.rightTrim(this.RiskCode);
    }

    public void setKindCode(String KindCode){
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode(){
        return Str.rightTrim(this.KindCode);
    }

    public void setFamilyNo(String FamilyNo){
        this.FamilyNo = Str.rightTrim(FamilyNo);
    }

    public String getFamilyNo(){
        return Str.rightTrim(this.FamilyNo);
    }

    public void setFamilyName(String FamilyName){
        this.FamilyName = Str.rightTrim(FamilyName);
    }

    public String getFamilyName(){
        return Str.rightTrim(this.FamilyName);
    }

    public void setFamilySex(String FamilySex){
        this.FamilySex = Str.rightTrim(FamilySex);
    }

    public String getFamilySex(){
        return Str.rightTrim(this.FamilySex);
    }

    public void setFamilyFIdCard(String FamilyFIdCard){
        this.FamilyFIdCard = Str.rightTrim(FamilyFIdCard);
    }

    public String getFamilyFIdCard(){
        return Str.rightTrim(this.FamilyFIdCard);
    }

    public void setName(String Name){
        this.Name = Str.rightTrim(Name);
    }

    public String getName(){
        return Str.rightTrim(this.Name);
    }

    public void setAddress(String Address){
        this.Address = Str.rightTrim(Address);
    }

    public String getAddress(){
        return Str.rightTrim(this.Address);
    }

    /**
     * Count stays as text; any parsing or arithmetic is up to the caller.
     */
    public void setCount(String Count){
        this.Count = Str.rightTrim(Count);
    }

    public String getCount(){
        return Str.rightTrim(this.Count);
    }

    public void setUnitAmount(String UnitAmount){
        this.UnitAmount = Str.rightTrim(UnitAmount);
    }

    public String getUnitAmount(){
        return Str.rightTrim(this.UnitAmount);
    }

    public void setSumAmount(String SumAmount){
        this.SumAmount = Str.rightTrim(SumAmount);
    }

    public String getSumAmount(){
        return Str.rightTrim(this.SumAmount);
    }

    public void setSumPremium(String SumPremium){
        this.SumPremium = Str.rightTrim(SumPremium);
    }

    public String getSumPremium(){
        return Str.rightTrim(this.SumPremium);
    }

    public void setHandlerCode(String HandlerCode){
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }

    public String getHandlerCode(){
        return Str.rightTrim(this.HandlerCode);
    }

    /**
     * Passes the argument through ChgDate.toFormat and keeps only a ten-character prefix of what
     * it returns.
     */
    public void setInputDate(String InputDate){
        ChgDate chgDate = new ChgDate();
        String tTempDate = chgDate.toFormat(InputDate);

        // A null or empty formatter result clears the field to an empty string instead of failing.
        if (tTempDate == null || tTempDate.length() == 0) {
            this.InputDate = "";
        }
        else {
            // Trimming happens before the cut. A 19-character result keeps its first 10
            // characters, while a trimmed result under ten characters makes substring throw
            // StringIndexOutOfBoundsException.
            this.InputDate = tTempDate.trim().substring(0, 10);
        }
           }

    public String getInputDate(){
        return Str.rightTrim(this.InputDate);
    }

    /**
     * Uses the same format, clear-on-empty and ten-character rules as setInputDate. No ordering
     * against EndDate is enforced.
     */
    public void setStartDate(String StartDate){
        ChgDate chgDate = new ChgDate();
        String tTempDate = chgDate.toFormat(StartDate);


        if (tTempDate == null || tTempDate.length() == 0) {
            this.StartDate = "";
        }
        else {
            this.StartDate = tTempDate.trim().substring(0, 10);
        }

    }

    public String getStartDate(){
        return Str.rightTrim(this.StartDate);
    }

    /**
     * Uses the same conversion as the other date setters, with the same ten-character
     * precondition.
     */
    public void setEndDate(String EndDate){
        ChgDate chgDate = new ChgDate();
        String tTempDate = chgDate.toFormat(EndDate);
        if (tTempDate == null || tTempDate.length() == 0) {
            this.EndDate = "";
        }
        else {
            this.EndDate = tTempDate.trim().substring(0, 10);

        }
    }

    public String getEndDate(){
        return Str.rightTrim(this.EndDate);
    }

    public void setFlag(String Flag){
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag(){
        return Str.rightTrim(this.Flag);
    }
    public void setRemark(String Remark){
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark(){
        return Str.rightTrim(this.Remark);
    }
    public void setItemCode(String ItemCode){
        this.ItemCode = Str.rightTrim(ItemCode);
    }

    public String getItemCode(){
        return Str.rightTrim(this.ItemCode);
    }
    /**
     * The rate is stored as text exactly as trimmed, with no scaling.
     */
    public void setRate(String Rate){
        this.Rate = Str.rightTrim(Rate);
    }

    public String getRate(){
        return Str.rightTrim(this.Rate);
    }


    public void setFamilyFlag(String FamilyFlag){
        this.FamilyFlag = Str.rightTrim(FamilyFlag);
    }

    public String getFamilyFlag(){
        return Str.rightTrim(this.FamilyFlag);
    }

    public void setExportIndex(String ExportIndex){
        this.ExportIndex = Str.rightTrim(ExportIndex);
    }

    public String getExportIndex(){
        return Str.rightTrim(this.ExportIndex);
    }

    /**
     * Overwrites all 25 fields with the getter values of iSchema, so the copied text is already
     * right-trimmed. A null iSchema throws NullPointerException on the first getter call.
     */
    public void setSchema(ZH03PolicyListSchema iSchema) {
        this.InusreListCode = iSchema.getInusreListCode();
        this.IndexNo = iSchema.getIndexNo();
        this.RiskCode = iSchema.getRiskCode();
        this.KindCode = iSchema.getKindCode();
        this.FamilyNo = iSchema.getFamilyNo();
        this.FamilyName = iSchema.getFamilyName();
        this.FamilySex = iSchema.getFamilySex();
        this.FamilyFIdCard = iSchema.getFamilyFIdCard();
        this.Name = iSchema.getName();
        this.Address = iSchema.getAddress();
        this.Count = iSchema.getCount();
        this.UnitAmount = iSchema.getUnitAmount();
        this.SumAmount = iSchema.getSumAmount();
        this.SumPremium = iSchema.getSumPremium();
        this.HandlerCode = iSchema.getHandlerCode();
        // Dates are copied as stored text without reformatting, so the ten-character form carries
        // over.
        this.InputDate = iSchema.getInputDate();
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
        this.Flag = iSchema.getFlag();
        this.Remark = iSchema.getRemark();
        this.ItemCode = iSchema.getItemCode();
        this.Rate = iSchema.getRate();
        this.FamilyFlag = iSchema.getFamilyFlag();
        // PersonNo is copied even though its field is declared after this method.
        this.PersonNo = iSchema.getPersonNo();
        this.ExportIndex = iSchema.getExportIndex();

    }
    /** 被保险人编码 */
    private String PersonNo="";
    /**
     * Stores the Str.rightTrim form of the argument, the same as the other plain setters.
     */
    public void     setPersonNo(String PersonNo){
        this.PersonNo = Str.rightTrim(PersonNo);
    }

    public String getPersonNo(){
        return Str.rightTrim(this.PersonNo);
    }
}
