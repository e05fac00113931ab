/*
 * Holds one accident-insurance summary record, with every field kept as a String that starts
 * empty. The plain setters store their argument after Str.rightTrim, and every getter applies
 * Str.rightTrim again when the value is read. The two date fields go through ChgDate.toFormat
 * instead and are cut to their first 10 characters. setSchema fills a whole record from another
 * instance by reading that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

//航意险和旅行意外汇总----对应-->AirAccMainBLF
public class AirAccMainSchema implements Serializable {
    /**
     * All 24 fields start as empty strings, so a new instance holds no null field.
     */
    private String ClassCode = ""; //险种大类
    private String RiskCode = "";  //险类代码
    private String PolicyNo = "";  //交强险保单号
    private String InsuredName = ""; //被保险人名称
    private String InsuredIdentifyType = ""; //身份证件号码或营业执照号码类型
    private String InsuredIdentifyNumber = ""; //身份证件号码或营业执照号码
    private String ModelNo = "";   //标的名称
    private String BuyDate = "";   //购买日期
    /**
     * Quantity, UnitAmount, Amount, Rate and Premium are plain text; nothing in this class parses
     * them or checks them against each other.
     */
    private String Quantity = "";  //份数
    private String UnitAmount = ""; //赔偿限额
    private String Amount = "";     //保险金额
    private String Rate = "";		//费率	
    private String Premium = "";	//保费		
    private String AllinsFlag= "";  //是否含有全险标志  0:不含全险    1:含全险
    /**
     * The value is stored after trimming, and no check here limits it to the two codes listed.
     */
    private String BenifitFlag= ""; //受益人标志  0：被保险人是受益人    9：自定义受益人
    private String BenifitName= ""; //受益人姓名/机构名称	
    private String BenifitAddress= ""; //受益人地址	
    private String BenifitPostCode= ""; //邮编	
    private String BenifitPhoneNumber= ""; //电话	
    private String InputDate= ""; //录入时间	
    private String OperatorCode= ""; //操作员代码
    private String OperatorName= ""; //操作员姓名
    private String ComCode= ""; //录入机构代码	
    private String Flag= ""; //状态标志位	

    public AirAccMainSchema() {
    }

    /**
     * Like the other plain setters, this stores the right-trimmed value, so whatever a null
     * argument becomes is decided by Str.rightTrim.
     */
    public void setClassCode(String ClassCode){
        this.ClassCode = Str.rightTrim(ClassCode);
    }

    /**
     * Trims again on read, so the value comes back under the same rule the setter applies.
     */
    public String getClassCode() {
        return Str.rightTrim(ClassCode);
    }

    public void setRiskCode(String RiskCode){
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setPolicyNo(String PolicyNo){
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setInsuredName(String InsuredName){
        this.InsuredName = Str.rightTrim(InsuredName);
    }

    public String getInsuredName() {
        return Str.rightTrim(InsuredName);
    }

    public void setInsuredIdentifyType(String InsuredIdentifyType){
        this.InsuredIdentifyType = Str.rightTrim(InsuredIdentifyType);
    }

    public String getInsuredIdentifyType() {
        return Str.rightTrim(InsuredIdentifyType);
    }

    public void setInsuredIdentifyNumber(String InsuredIdentifyNumber){
        this.InsuredIdentifyNumber = Str.rightTrim(InsuredIdentifyNumber);
    }

    public String getInsuredIdentifyNumber() {
        return Str.rightTrim(InsuredIdentifyNumber);
    }

    public void setModelNo(String ModelNo){
        this.ModelNo = Str.rightTrim(ModelNo);
    }

    public String getModelNo() {
        return Str.rightTrim(ModelNo);
    }

    /**
     * ChgDate.toFormat converts the input first. A null or empty result stores an empty string,
     * and anything else is trimmed and cut to its first 10 characters.
     */
    public void setBuyDate(String BuyDate){
        ChgDate chgdate = new ChgDate();
        // The parameter is reassigned to the converted value, so the checks below see what
        // toFormat returned, not the caller's raw string.
        BuyDate = chgdate.toFormat(BuyDate); //判断是否是日期型
        if (BuyDate == null || BuyDate.length() == 0) {
            this.BuyDate = "";
        } else {
            // Only characters 0 to 9 are kept, so a converted value 19 characters long keeps its
            // first 10. If the trimmed result is shorter than 10 characters, substring throws
            // StringIndexOutOfBoundsException and the field keeps its old value.
            this.BuyDate = BuyDate.trim().substring(0, 10);
        }
    }

    /**
     * Only rightTrim is applied on read; toFormat runs only in the setter.
     */
    public String getBuyDate() {
        return Str.rightTrim(BuyDate);
    }

    public void setQuantity(String Quantity){
        this.Quantity = Str.rightTrim(Quantity);
    }

    public String getQuantity() {
        return Str.rightTrim(Quantity);
    }

    public void setUnitAmount(String UnitAmount){
        this.UnitAmount = Str.rightTrim(UnitAmount);
    }

    public String getUnitAmount() {
        return Str.rightTrim(UnitAmount);
    }

    public void setAmount(String Amount){
        this.Amount = Str.rightTrim(Amount);
    }

    public String getAmount() {
        return Str.rightTrim(Amount);
    }

    public void setRate(String Rate){
        this.Rate = Str.rightTrim(Rate);
    }

    public String getRate() {
        return Str.rightTrim(Rate);
    }

    public void setPremium(String Premium){
        this.Premium = Str.rightTrim(Premium);
    }

    public String getPremium() {
        return Str.rightTrim(Premium);
    }

    public void setAllinsFlag(String AllinsFlag){
        this.AllinsFlag = Str.rightTrim(AllinsFlag);
    }

    public String getAllinsFlag() {
        return Str.rightTrim(AllinsFlag);
    }

    public void setBenifitFlag(String BenifitFlag){
        this.BenifitFlag = Str.rightTrim(BenifitFlag);
    }

    public String getBenifitFlag() {
        return Str.rightTrim(BenifitFlag);
    }

    public void setBenifitName(String BenifitName){
        this.BenifitName = Str.rightTrim(BenifitName);
    }

    public String getBenifitName() {
        return Str.rightTrim(BenifitName);
    }

    public void setBenifitAddress(String BenifitAddress){
        this.BenifitAddress = Str.rightTrim(BenifitAddress);
    }

    public String getBenifitAddress() {
        return Str.rightTrim(BenifitAddress);
    }

    public void setBenifitPostCode(String BenifitPostCode){
        this.BenifitPostCode = Str.rightTrim(BenifitPostCode);
    }

    public String getBenifitPostCode(){
        return Str.rightTrim(BenifitPostCode);
    }

    public void setBenifitPhoneNumber(String BenifitPhoneNumber){
        this.BenifitPhoneNumber = Str.rightTrim(BenifitPhoneNumber);
    }

    public String getBenifitPhoneNumber() {
        return Str.rightTrim(BenifitPhoneNumber);
    }

    /**
     * Same steps as setBuyDate: toFormat first, an empty string for a null or empty result,
     * otherwise the first 10 characters of the trimmed value.
     */
    public void setInputDate(String InputDate){
        ChgDate chgdate = new ChgDate();
        InputDate = chgdate.toFormat(InputDate); //判断是否是日期型
        if (InputDate == null || InputDate.length() == 0) {
            this.InputDate = "";
        } else {
            // Throws StringIndexOutOfBoundsException when the trimmed converted value has fewer
            // than 10 characters.
            this.InputDate = InputDate.trim().substring(0, 10);
        }
    }

    public String getInputDate() {
        return Str.rightTrim(InputDate);
    }

    public void setOperatorCode(String OperatorCode){
        this.OperatorCode = Str.rightTrim(OperatorCode);
    }

    public String getOperatorCode() {
        return Str.rightTrim(OperatorCode);
    }

    public void setOperatorName(String OperatorName){
        this.OperatorName = Str.rightTrim(OperatorName);
    }

    public String getOperatorName() {
        return Str.rightTrim(OperatorName);
    }

    public void setComCode(String ComCode){
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode() {
        return Str.rightTrim(ComCode);
    }

    public void setFlag(String Flag){
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Copies all 24 fields from iSchema through its getters and assigns them directly, bypassing
     * this instance's setters, so each value is right-trimmed once more. A null iSchema throws
     * NullPointerException at the first getter call.
     */
    public void setSchema(AirAccMainSchema iSchema) {
        this.ClassCode = iSchema.getClassCode();
        this.RiskCode = iSchema.getRiskCode();
        this.PolicyNo = iSchema.getPolicyNo();
        this.InsuredName = iSchema.getInsuredName();
        this.InsuredIdentifyType = iSchema.getInsuredIdentifyType();
        this.InsuredIdentifyNumber = iSchema.getInsuredIdentifyNumber();
        this.ModelNo = iSchema.getModelNo();
        // The dates are taken as already stored and do not pass through ChgDate or the
        // 10-character cut a second time.
        this.BuyDate = iSchema.getBuyDate();
        this.Quantity = iSchema.getQuantity();
        this.UnitAmount = iSchema.getUnitAmount();
        this.Amount = iSchema.getAmount();
        this.Rate = iSchema.getRate();
        this.Premium = iSchema.getPremium();
        this.AllinsFlag = iSchema.getAllinsFlag();
        this.BenifitFlag = iSchema.getBenifitFlag();
        this.BenifitName = iSchema.getBenifitName();
        this.BenifitAddress = iSchema.getBenifitAddress();
        this.BenifitPostCode = iSchema.getBenifitPostCode();
        this.BenifitPhoneNumber = iSchema.getBenifitPhoneNumber();
        this.InputDate = iSchema.getInputDate();
        this.OperatorCode = iSchema.getOperatorCode();
        this.OperatorName = iSchema.getOperatorName();
        this.ComCode = iSchema.getComCode();
        this.Flag = iSchema.getFlag();
    }
}
