/*
 * Holds one record of 33 string fields, each starting as the empty string and normalised both when
 * stored and when read. Most setters and getters apply Str.rightTrim. DamageTime, ArriveDate,
 * InputDate and VerifyDate are instead passed through ChgDate.toFormat, then trimmed and cut to
 * their first 10 characters, or stored as empty when the formatted value is null or empty.
 * setSchema copies every field from another instance through that instance's getters, assigning
 * the fields directly instead of calling this object's setters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Contains only field handling, with no validation or links between fields, so setters can be
 * called in any order and any subset of fields may stay empty.
 */
public class PrpLsalvationSchema implements Serializable {
    //报案编码
    private String RegistNo = "";
    //序列号
    private String SerialNo = "";
    //残值编号
    private String SalvationNo = "";
    //保单号
    private String PolicyNo = "";
    //号牌号码
    private String LicenseNo = "";
    //号牌颜色
    private String LicenseColorCode = "";
    //发动机号
    private String EngineNo = "";
    //车身颜色
    private String ColorCode = "";
    //车型
    private String ModelCode = "";
    //厂牌名称
    private String BrandName = "";
    //驾驶人员
    private String DriverName = "";
    //联系电话
    private String Phone = "";
    //载体类别
    private String SalvaType = "";
    //损失时间
    private String DamageTime = "";
    //车货标志
    private String MoneyFlag = "";
    //货物代码
    private String SalvaItemCode = "";
    //货物名称
    private String SalvaItemName = "";
    //起运地点
    private String SalvaSite = "";
    //发送地点
    private String SendSite = "";
    //三方协助单位
    private String SalvaAssistUnit = "";
    //三方单位处理人员
    private String SalvaUnitHandler = "";
    //运行路线
    private String SalvaRoute = "";
    //运行里程
    private String SalvaMile = "";
    //保险公司代码
    private String InsureUnitCode = "";
    //保险公司名称
    private String InsureUnitName = "";
    //标准、约定费用
    private String FeeStandard = "";
    //已支付费用
    private String SalvaFee = "";
    //车货到达时间
    private String ArriveDate = "";
    //承办人代码
    private String HandlerCode = "";
    //录入人代码
    private String OperatorCode = "";
    //录入日期
    private String InputDate = "";
    //核销日期
    private String VerifyDate = "";
    //Flag
    private String Flag = "";

    public PrpLsalvationSchema() {}


    /**
     * Each text field follows this pattern: the setter stores the right-trimmed argument and the
     * getter right-trims again on read. Any new field should do the same so that setSchema copies
     * behave like direct sets.
     */
    public void setRegistNo(String RegistNo){
    this.RegistNo = Str.rightTrim(RegistNo); }
    public String getRegistNo(){
     return Str.rightTrim(this.RegistNo); }

    public void setSerialNo(String SerialNo){
    this.SerialNo = Str.rightTrim(SerialNo); }
    public String getSerialNo(){
     return Str.rightTrim(this.SerialNo); }

    public void setSalvationNo(String SalvationNo){
    this.SalvationNo = Str.rightTrim(SalvationNo); }
    public String getSalvationNo(){
     return Str.rightTrim(this.SalvationNo); }

    public void setPolicyNo(String PolicyNo){
    this.PolicyNo = Str.rightTrim(PolicyNo); }
    public String getPolicyNo(){
     return Str.rightTrim(this.PolicyNo); }

    public void setLicenseNo(String LicenseNo){
    this.LicenseNo = Str.rightTrim(LicenseNo); }
    public String getLicenseNo(){
     return Str.rightTrim(this.LicenseNo); }

    public void setLicenseColorCode(String LicenseColorCode){
    this.LicenseColorCode = Str.rightTrim(LicenseColorCode); }
    public String getLicenseColorCode(){
     return Str.rightTrim(this.LicenseColorCode); }

    public void setEngineNo(String EngineNo){
    this.EngineNo = Str.rightTrim(EngineNo); }
    public String getEngineNo(){
     return Str.rightTrim(this.EngineNo); }

    public void setColorCode(String ColorCode){
    this.ColorCode = Str.rightTrim(ColorCode); }
    public String getColorCode(){
     return Str.rightTrim(this.ColorCode); }

    public void setModelCode(String ModelCode){
    this.ModelCode = Str.rightTrim(ModelCode); }
    public String getModelCode(){
     return Str.rightTrim(this.ModelCode); }

    public void setBrandName(String BrandName){
    this.BrandName = Str.rightTrim(BrandName); }
    public String getBrandName(){
     return Str.rightTrim(this.BrandName); }

    public void setDriverName(String DriverName){
    this.DriverName = Str.rightTrim(DriverName); }
    public String getDriverName(){
     return Str.rightTrim(this.DriverName); }

    public void setPhone(String Phone){
    this.Phone = Str.rightTrim(Phone); }
    public String getPhone(){
     return Str.rightTrim(this.Phone); }

    public void setSalvaType(String SalvaType){
    this.SalvaType = Str.rightTrim(SalvaType); }
    public String getSalvaType(){
     return Str.rightTrim(this.SalvaType); }

    /**
     * Although the field holds a time, the value is cut to its first 10 characters after
     * formatting, so any part beyond that is not kept.
     */
    public void setDamageTime(String DamageTime)
    {
        ChgDate chgDate = new ChgDate();
        // Formats before the null and length tests, so those tests apply to the ChgDate result,
        // not to the argument.
        DamageTime = chgDate.toFormat (DamageTime);
        // Take a formatted value of 16 characters: after trimming it keeps characters 0 to 9. A
        // trimmed value shorter than 10 makes substring throw StringIndexOutOfBoundsException,
        // leaving the previous DamageTime in place.
        this.DamageTime = (DamageTime!=null&&DamageTime.length()!=0)? DamageTime.trim().substring(0,10):"";
    }
    public String getDamageTime(){
     return Str.rightTrim(this.DamageTime); }

    public void setMoneyFlag(String MoneyFlag){
    this.MoneyFlag = Str.rightTrim(MoneyFlag); }
    public String getMoneyFlag(){
     return Str.rightTrim(this.MoneyFlag); }

    public void setSalvaItemCode(String SalvaItemCode){
    this.SalvaItemCode = Str.rightTrim(SalvaItemCode); }
    public String getSalvaItemCode(){
     return Str.rightTrim(this.SalvaItemCode); }

    public void setSalvaItemName(String SalvaItemName){
    this.SalvaItemName = Str.rightTrim(SalvaItemName); }
    public String getSalvaItemName(){
     return Str.rightTrim(this.SalvaItemName); }

    public void setSalvaSite(String SalvaSite){
    this.SalvaSite = Str.rightTrim(SalvaSite); }
    public String getSalvaSite(){
     return Str.rightTrim(this.SalvaSite); }

    public void setSendSite(String SendSite){
    this.SendSite = Str.rightTrim(SendSite); }
    public String getSendSite(){
     return Str.rightTrim(this.SendSite); }

    public void setSalvaAssistUnit(String SalvaAssistUnit){
    this.SalvaAssistUnit = Str.rightTrim(SalvaAssistUnit); }
    public String getSalvaAssistUnit(){
     return Str.rightTrim(this.SalvaAssistUnit); }

    public void setSalvaUnitHandler(String SalvaUnitHandler){
    this.SalvaUnitHandler = Str.rightTrim(SalvaUnitHandler); }
    public String getSalvaUnitHandler(){
     return Str.rightTrim(this.SalvaUnitHandler); }

    public void setSalvaRoute(String SalvaRoute){
    this.SalvaRoute = Str.rightTrim(SalvaRoute); }
    public String getSalvaRoute(){
     return Str.rightTrim(this.SalvaRoute); }

    /**
     * The mileage is kept as trimmed text with no numeric parsing or unit conversion, so consumers
     * must parse it themselves.
     */
    public void setSalvaMile(String SalvaMile){
    this.SalvaMile = Str.rightTrim(SalvaMile); }
    public String getSalvaMile(){
     return Str.rightTrim(this.SalvaMile); }

    public void setInsureUnitCode(String InsureUnitCode){
    this.InsureUnitCode = Str.rightTrim(InsureUnitCode); }
    public String getInsureUnitCode(){
     return Str.rightTrim(this.InsureUnitCode); }

    public void setInsureUnitName(String InsureUnitName){
    this.InsureUnitName = Str.rightTrim(InsureUnitName); }
    public String getInsureUnitName(){
     return Str.rightTrim(this.InsureUnitName); }

    /**
     * The fee is stored as text and never parsed. This class does not compare it with SalvaFee.
     */
    public void setFeeStandard(String FeeStandard){
    this.FeeStandard = Str.rightTrim(FeeStandard); }
    public String getFeeStandard(){
     return Str.rightTrim(this.FeeStandard); }

    /**
     * Is handled like FeeStandard: trimmed text only, with no sign, range or decimal checks.
     */
    public void setSalvaFee(String SalvaFee){
    this.SalvaFee = Str.rightTrim(SalvaFee); }
    public String getSalvaFee(){
     return Str.rightTrim(this.SalvaFee); }

    /**
     * Uses the same formatting path as DamageTime: a null or empty formatted value clears the
     * field, and anything else keeps exactly its first 10 characters.
     */
    public void setArriveDate(String ArriveDate)
    {
        ChgDate chgDate = new ChgDate();
        ArriveDate = chgDate.toFormat (ArriveDate);
        this.ArriveDate = (ArriveDate!=null&&ArriveDate.length()!=0)? ArriveDate.trim().substring(0,10):"";
    }
    public String getArriveDate(){
     return Str.rightTrim(this.ArriveDate); }

    public void setHandlerCode(String HandlerCode){
    this.HandlerCode = Str.rightTrim(HandlerCode); }
    public String getHandlerCode(){
     return Str.rightTrim(this.HandlerCode); }

    public void setOperatorCode(String OperatorCode){
    this.OperatorCode = Str.rightTrim(OperatorCode); }
    public String getOperatorCode(){
     return Str.rightTrim(this.OperatorCode); }

    /**
     * Applies the same reformat, null-check and 10-character truncation as the other date setters
     * in this class.
     */
    public void setInputDate(String InputDate)
    {
        ChgDate chgDate = new ChgDate();
        InputDate = chgDate.toFormat (InputDate);
        this.InputDate = (InputDate!=null&&InputDate.length()!=0)? InputDate.trim().substring(0,10):"";
    }
    public String getInputDate(){
     return Str.rightTrim(this.InputDate); }

    /**
     * Applies the same rule again: if the trimmed formatted value has fewer than 10 characters,
     * substring throws and the field keeps its old value.
     */
    public void setVerifyDate(String VerifyDate)
    {
        ChgDate chgDate = new ChgDate();
        VerifyDate = chgDate.toFormat (VerifyDate);
        this.VerifyDate = (VerifyDate!=null&&VerifyDate.length()!=0)? VerifyDate.trim().substring(0,10):"";
    }
    public String getVerifyDate(){
     return Str.rightTrim(this.VerifyDate); }

    public void setFlag(String Flag){
    this.Flag = Str.rightTrim(Flag); }
    public String getFlag(){
     return Str.rightTrim(this.Flag); }

    /**
     * Reads each value through the source's getter, so every copied field is right-trimmed once
     * more. A null source throws NullPointerException before any field changes.
     */
    public void setSchema(PrpLsalvationSchema iSchema)
    {
        this.RegistNo = iSchema.getRegistNo();
        this.SerialNo = iSchema.getSerialNo();
        this.SalvationNo = iSchema.getSalvationNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.LicenseNo = iSchema.getLicenseNo();
        this.LicenseColorCode = iSchema.getLicenseColorCode();
        this.EngineNo = iSchema.getEngineNo();
        this.ColorCode = iSchema.getColorCode();
        this.ModelCode = iSchema.getModelCode();
        this.BrandName = iSchema.getBrandName();
        this.DriverName = iSchema.getDriverName();
        this.Phone = iSchema.getPhone();
        this.SalvaType = iSchema.getSalvaType();
        // Copied dates are taken as they are and not reformatted or re-cut. They are 10 characters
        // or empty only when the source stored them through its own setters.
        this.DamageTime = iSchema.getDamageTime();
        this.MoneyFlag = iSchema.getMoneyFlag();
        this.SalvaItemCode = iSchema.getSalvaItemCode();
        this.SalvaItemName = iSchema.getSalvaItemName();
        this.SalvaSite = iSchema.getSalvaSite();
        this.SendSite = iSchema.getSendSite();
        this.SalvaAssistUnit = iSchema.getSalvaAssistUnit();
        this.SalvaUnitHandler = iSchema.getSalvaUnitHandler();
        this.SalvaRoute = iSchema.getSalvaRoute();
        this.SalvaMile = iSchema.getSalvaMile();
        this.InsureUnitCode = iSchema.getInsureUnitCode();
        this.InsureUnitName = iSchema.getInsureUnitName();
        this.FeeStandard = iSchema.getFeeStandard();
        this.SalvaFee = iSchema.getSalvaFee();
        this.ArriveDate = iSchema.getArriveDate();
        this.HandlerCode = iSchema.getHandlerCode();
        this.OperatorCode = iSchema.getOperatorCode();
        this.InputDate = iSchema.getInputDate();
        this.VerifyDate = iSchema.getVerifyDate();
        // Flag is the last of the 33 fields copied, so a new field added to the class also needs
        // its own line in this method, or it will be left out of copies.
        this.Flag = iSchema.getFlag();
    }
}
