/*
 * Holds one policy-detail row as 42 String fields, each starting as "", with a getter and setter
 * for each field and a setSchema copy from another instance. Most setters and getters pass the
 * value through Str.rightTrim, so a value is processed both on the way in and on the way out.
 * ItemCode, AreaNumber and LitterArea are stored and returned as given. AnimalAge turns null and
 * the literal text "null" into "". StartDate and EndDate are first run through ChgDate.toFormat
 * and then cut to their first 10 characters. The only state is the instance's own fields, and
 * setters can be called in any order.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 保单明细
 * */
public class HerdInsuranceListSchema implements Serializable{

    //保单明细号码
    private String  InusreListCode="";
    //项目编码
    private String  ItemCode="";
    //动物编号
    private String  EarLabel="";
    //养殖户代码
    private String  FCode="";
    //养殖户姓名
    private String  FName="";
    //养殖户身份证号 
    private String  FIdCard="";
    //养殖场编号
    private String  BreedingNumber="";
    //省区市代码
    private String  BreedingAreaCode="";
    //养殖场地区
    private String  BreedingAreaName="";
    //投保数量
    private String  InsureNumber="";
    //备注
    private String  Remark="";
    //有效标志
    private String  Validity="";
    //有效开始时间
    private String  StartTime="";
    //有效结束时间
    private String  EndTime="";
    //手机号码
    private String  Phone="";
    //操作员代码
    private String  OpCode="";
    //操作时间
    private String  OpTime="";
    //保单号码
    private String  SettleNumber="";
    //养殖品种
    private String  Species="";
    //银行
    private String  Bank="";
    //银行卡号
    private String  BankCard="";
    //险种编号
    private String  KindCode="";
    //指数编号
    private String  IndexCode="";
    //养殖品种
    private String  BreedingKind="";
    //保险金额
    private String  Amount="";
    //保险费率
    private String  Rate="";
    //短期费率标记
    private String  ShortRateFlag="";
    //短期费率
    private String  ShortRate="";
    //总保险金额
    private String  SumAmount="";
    //总保费
    private String  SumPremium="";
    //保险起期
    private String  StartDate="";
    //保险止期
    private String  EndDate="";
    //计算标志
    private String  CalculateFlag="";
    //保险费
    private String  InsurePremium="";
    //中央补贴保费
    private String  CentralPremium="";
    //省级补贴保费
    private String  ProvincePremium="";
    //市级补贴保费
    private String  CityPremium="";
    //县级补贴保费
    private String  TownPremium="";
    //其他补贴保费
    private String  OtherPremium="";
    //禽舍代码
    private String  AreaNumber="";
    //禽舍名称
    private String  LitterArea="";
    //动物年龄
    private String  AnimalAge="";

    /**
     * Returns "" when the field is null or holds the four-letter text "null", and otherwise
     * returns the stored value untouched, with no trimming.
     */
    public String getAnimalAge() {
        if(AnimalAge == null || AnimalAge.equals("null")){
            return "";
        }
        return AnimalAge;
    }

    /**
     * Treats a null argument and the literal text "null" the same way, storing "" for both. For
     * example, setAnimalAge("null") stores "", while setAnimalAge("3 ") stores "3 " with its
     * trailing space kept, because this setter does not call Str.rightTrim.
     */
    public void setAnimalAge(String animalAge) {
        if(animalAge == null || animalAge.equals("null"))
            AnimalAge = "";
        else
            AnimalAge = animalAge;
    }

    /**
     * AreaNumber and LitterArea skip Str.rightTrim in both directions, unlike most fields here. A
     * null passed to their setters is stored, and the getter then returns null, not "".
     */
    public String getAreaNumber() {
        return AreaNumber;
    }
    public void setAreaNumber(String areaNumber) {
        AreaNumber = areaNumber;
    }
    public String getLitterArea() {
        return LitterArea;
    }
    public void setLitterArea(String litterArea) {
        LitterArea = litterArea;
    }
    /**
     * Sets the pattern used by most fields below: the setter stores the Str.rightTrim result, and
     * the getter applies Str.rightTrim again to the stored value. A value written to the field by
     * setSchema therefore also ends up in this form.
     */
    public void setInusreListCode(String InusreListCode){
        this.InusreListCode = Str.rightTrim(InusreListCode);
    }
    public String getInusreListCode(){
        return Str.rightTrim(this.InusreListCode);
    }

    public void setEarLabel(String EarLabel){
        this.EarLabel = Str.rightTrim(EarLabel);
    }
    public String getEarLabel(){
        return Str.rightTrim(this.EarLabel);
    }
    public void setFCode(String FCode){
        this.FCode = Str.rightTrim(FCode);
    }
    public String getFCode(){
        return Str.rightTrim(this.FCode);
    }
    public void setFName(String FName){
        this.FName = Str.rightTrim(FName);
    }
    public String getFName(){
        return Str.rightTrim(this.FName);
    }
    public void setFIdCard(String FIdCard){
        this.FIdCard = Str.rightTrim(FIdCard);
    }
    public String getFIdCard(){
        return Str.rightTrim(this.FIdCard);
    }
    public void setBreedingNumber(String BreedingNumber){
        this.BreedingNumber = Str.rightTrim(BreedingNumber);
    }
    public String getBreedingNumber(){
        return Str.rightTrim(this.BreedingNumber);
    }
    public void setBreedingAreaCode(String BreedingAreaCode){
        this.BreedingAreaCode = Str.rightTrim(BreedingAreaCode);
    }
    public String getBreedingAreaCode(){
        return Str.rightTrim(this.BreedingAreaCode);
    }
    public void setBreedingAreaName(String BreedingAreaName){
        this.BreedingAreaName = Str.rightTrim(BreedingAreaName);
    }
    public String getBreedingAreaName(){
        return Str.rightTrim(this.BreedingAreaName);
    }
    public void setInsureNumber(String InsureNumber){
        this.InsureNumber = Str.rightTrim(InsureNumber);
    }
    public String getInsureNumber(){
        return Str.rightTrim(this.InsureNumber);
    }
    public void setRemark(String Remark){
        this.Remark = Str.rightTrim(Remark);
    }
    public String getRemark(){
        return Str.rightTrim(this.Remark);
    }
    public void setValidity(String Validity){
        this.Validity = Str.rightTrim(Validity);
    }
    public String getValidity(){
        return Str.rightTrim(this.Validity);
    }
    /**
     * Writes to StartTime, which is a separate field from StartDate. This setter only right-trims
     * and does no date formatting, unlike setStartDate.
     */
    public void setStartTime(String StarTime){
        this.StartTime = Str.rightTrim(StarTime);
    }
    public String getStartTime(){
        return Str.rightTrim(this.StartTime);
    }
    public void setEndTime(String EndTime){
        this.EndTime = Str.rightTrim(EndTime);
    }
    public String getEndTime(){
        return Str.rightTrim(this.EndTime);
    }
    /**
     * Phone is right-trimmed here, whereas HerdInsuranceListTempSchema stores Phone raw. Copying a
     * phone value from the temp schema through this setter can therefore change it.
     */
    public void setPhone(String Phone){
        this.Phone = Str.rightTrim(Phone);
    }
    public String getPhone(){
        return Str.rightTrim(this.Phone);
    }
    public void setOpCode(String OpCode){
        this.OpCode = Str.rightTrim(OpCode);
    }
    public String getOpCode(){
        return Str.rightTrim(this.OpCode);
    }
    public void setOpTime(String OpTime){
        this.OpTime = Str.rightTrim(OpTime);
    }
    public String getOpTime(){
        return Str.rightTrim(this.OpTime);
    }
    public void setSettleNumber(String SettleNumber){
        this.SettleNumber = Str.rightTrim(SettleNumber);
    }
    public String getSettleNumber(){
        return Str.rightTrim(this.SettleNumber);
    }
    public void setSpecies(String Species){
        this.Species = Str.rightTrim(Species);
    }
    public String getSpecies(){
        return Str.rightTrim(this.Species);
    }
    public void setBank(String Bank){
        this.Bank = Str.rightTrim(Bank);
    }
    public String getBank(){
        return Str.rightTrim(this.Bank);
    }
    public void setBankCard(String BankCard){
        this.BankCard = Str.rightTrim(BankCard);
    }
    public String getBankCard(){
        return Str.rightTrim(this.BankCard);
    }
    public void setKindCode(String KindCode){
        this.KindCode = Str.rightTrim(KindCode);
    }
    public String getKindCode(){
        return Str.rightTrim(this.KindCode);
    }
    public void setIndexCode(String IndexCode){
        this.IndexCode = Str.rightTrim(IndexCode);
    }
    public String getIndexCode(){
        return Str.rightTrim(this.IndexCode);
    }
    public void setBreedingKind(String BreedingKind){
        this.BreedingKind = Str.rightTrim(BreedingKind);
    }
    public String getBreedingKind(){
        return Str.rightTrim(this.BreedingKind);
    }
    public void setAmount(String Amount){
        this.Amount = Str.rightTrim(Amount);
    }
    public String getAmount(){
        return Str.rightTrim(this.Amount);
    }
    public void setRate(String Rate){
        this.Rate = Str.rightTrim(Rate);
    }
    public String getRate(){
        return Str.rightTrim(this.Rate);
    }
    public void setShortRateFlag(String ShortRateFlag){
        this.ShortRateFlag = Str.rightTrim(ShortRateFlag);
    }
    public String getShortRateFlag(){
        return Str.rightTrim(this.ShortRateFlag);
    }
    public void setShortRate(String ShortRate){
        this.ShortRate = Str.rightTrim(ShortRate);
    }
    public String getShortRate(){
        return Str.rightTrim(this.ShortRate);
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

    /**
     * First normalises the argument with ChgDate.toFormat, then keeps an empty result as "" or
     * trims it and keeps characters 0 to 9. For example, a 19-character formatted value keeps only
     * its first 10 characters. A non-empty result that is shorter than 10 characters after trim
     * makes substring throw StringIndexOutOfBoundsException, and the field is then left unchanged.
     */
    public void setStartDate(String StartDate){
        // A new ChgDate is built on every call, so no formatter state carries over between calls
        // or between instances.
        ChgDate chgDate = new ChgDate();
        StartDate = chgDate.toFormat(StartDate);
        // The null and empty check applies to the value returned by toFormat, not to the raw
        // argument. So whatever toFormat maps to null or "" ends up stored as "".
        if(StartDate == null || StartDate.length() == 0)
            this.StartDate = "";
        else
            this.StartDate = StartDate.trim().substring(0, 10);
    }
    /**
     * The stored value is either "" or exactly the 10 characters kept by setStartDate, or a value
     * copied in by setSchema. It is returned after one more Str.rightTrim.
     */
    public String getStartDate(){
        return Str.rightTrim(this.StartDate);
    }
    /**
     * Follows the same steps as setStartDate: ChgDate.toFormat, then "" for a null or empty
     * result, otherwise trim and keep the first 10 characters. A result shorter than 10 characters
     * after trim throws and leaves EndDate as it was.
     */
    public void setEndDate(String EndDate){
        ChgDate chgDate = new ChgDate();
        EndDate = chgDate.toFormat(EndDate);
        if(EndDate == null || EndDate.length() == 0)
            this.EndDate = "";
        else
            this.EndDate = EndDate.trim().substring(0, 10);
    }
    public String getEndDate(){
        return Str.rightTrim(this.EndDate);
    }
    public void setCalculateFlag(String CalculateFlag){
        this.CalculateFlag = Str.rightTrim(CalculateFlag);
    }
    public String getCalculateFlag(){
        return Str.rightTrim(this.CalculateFlag);
    }
    public void setInsurePremium(String InsurePremium){
        this.InsurePremium = Str.rightTrim(InsurePremium);
    }
    public String getInsurePremium(){
        return Str.rightTrim(this.InsurePremium);
    }
    /**
     * Each premium share (central, province, city, town, other) is held as separate text. No code
     * in this class adds the shares up or checks them against InsurePremium or SumPremium.
     */
    public void setCentralPremium(String CentralPremium){
        this.CentralPremium = Str.rightTrim(CentralPremium);
    }
    public String getCentralPremium(){
        return Str.rightTrim(this.CentralPremium);
    }
    public void setProvincePremium(String ProvincePremium){
        this.ProvincePremium = Str.rightTrim(ProvincePremium);
    }
    public String getProvincePremium(){
        return Str.rightTrim(this.ProvincePremium);
    }
    public void setCityPremium(String CityPremium){
        this.CityPremium = Str.rightTrim(CityPremium);
    }
    public String getCityPremium(){
        return Str.rightTrim(this.CityPremium);
    }
    public void setTownPremium(String TownPremium){
        this.TownPremium = Str.rightTrim(TownPremium);
    }
    public String getTownPremium(){
        return Str.rightTrim(this.TownPremium);
    }
    public void setOtherPremium(String OtherPremium){
        this.OtherPremium = Str.rightTrim(OtherPremium);
    }
    public String getOtherPremium(){
        return Str.rightTrim(this.OtherPremium);
    }
    /**
     * Copies every field from iSchema. Values are read through the getters, so most copied
     * fields arrive right-trimmed.
     * AreaNumber and LitterArea arrive unchanged, and AnimalAge arrives with null and "null"
     * already turned into "". StartDate and EndDate are copied as stored and do not go through
     * ChgDate again. A null iSchema throws NullPointerException before any field changes.
     */
    public void setSchema(HerdInsuranceListSchema iSchema){
        this.InusreListCode = iSchema.getInusreListCode();
        this.EarLabel = iSchema.getEarLabel();
        this.FCode = iSchema.getFCode();
        this.FName = iSchema.getFName();
        this.FIdCard = iSchema.getFIdCard();
        this.BreedingNumber = iSchema.getBreedingNumber();
        this.BreedingAreaCode = iSchema.getBreedingAreaCode();
        this.BreedingAreaName = iSchema.getBreedingAreaName();
        this.InsureNumber = iSchema.getInsureNumber();
        this.Remark = iSchema.getRemark();
        this.Validity = iSchema.getValidity();
        this.StartTime = iSchema.getStartTime();
        this.EndTime = iSchema.getEndTime();
        this.Phone = iSchema.getPhone();
        this.OpCode = iSchema.getOpCode();
        this.OpTime = iSchema.getOpTime();
        this.SettleNumber = iSchema.getSettleNumber();
        this.Species = iSchema.getSpecies();
        this.Bank = iSchema.getBank();
        this.BankCard = iSchema.getBankCard();
        this.KindCode = iSchema.getKindCode();
        this.IndexCode = iSchema.getIndexCode();
        this.BreedingKind = iSchema.getBreedingKind();
        this.Amount = iSchema.getAmount();
        this.Rate = iSchema.getRate();
        this.ShortRateFlag = iSchema.getShortRateFlag();
        this.ShortRate = iSchema.getShortRate();
        this.SumAmount = iSchema.getSumAmount();
        this.SumPremium = iSchema.getSumPremium();
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
        this.CalculateFlag = iSchema.getCalculateFlag();
        this.InsurePremium = iSchema.getInsurePremium();
        this.CentralPremium = iSchema.getCentralPremium();
        this.ProvincePremium = iSchema.getProvincePremium();
        this.CityPremium = iSchema.getCityPremium();
        this.TownPremium = iSchema.getTownPremium();
        this.OtherPremium = iSchema.getOtherPremium();
        this.AreaNumber = iSchema.getAreaNumber();
        this.LitterArea = iSchema.getLitterArea();
        this.AnimalAge = iSchema.getAnimalAge();
        this.ItemCode = iSchema.getItemCode();
    }

    /**
     * ItemCode is stored raw, with no trimming.
     */
    public String getItemCode() {
        return ItemCode;
    }

    /**
     * Stores the argument as given, null included, so getItemCode can return null. It also
     * bypasses Str.rightTrim, unlike most setters here.
     */
    public void setItemCode(String itemCode) {
        ItemCode = itemCode;
    }

}
