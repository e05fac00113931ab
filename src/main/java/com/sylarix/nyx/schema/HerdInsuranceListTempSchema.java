/*
 * Holds one policy-detail row for the core-layer temporary table in 20 String fields, each
 * starting as "". It follows the same accessor rules as HerdInsuranceListSchema but with fewer
 * fields. Most setters and getters apply Str.rightTrim. Phone, AreaNumber and LitterArea are
 * stored and returned raw, and AnimalAge maps null and "null" to "". setSchema copies all 20
 * fields from another instance through its getters.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 保单明细－核心层临时表
 */
public class HerdInsuranceListTempSchema implements Serializable{
	//保单明细索引批次号码
	private String InusreListCode="";
	//动物编码
	private String EarLabel="";
	//养殖户代码
	private String FCode="";
	//养殖户姓名
	private String FName="";
	//身份证号
	private String FIDCard="";
	//养殖场地区
	private String BreedingAreaName="";
	//投保数量
	private String InsureNumber="";
	//备注
	private String ReMark="";
	//养殖品种
	private String Species="";
	//开户行
	private String Bank="";
	//银行卡号
	private String BankCard="";
	//养殖品种
	private String BreedingKind="";
	//总保费
	private String SumPremium="";
	//保险费
	private String InsurePremium="";
	//指数编号
	private String IndexCode="";
	//省区市代码
	private String BreedingAreaCode="";
	//联系电话
    private String  Phone="";
	//禽舍数量
	private String AreaNumber="";
	//禽舍名称
	private String LitterArea="";
	//动物年龄
    private String  AnimalAge="";
    /**
     * Returns "" for a null field or the literal text "null", and otherwise returns the stored
     * value untouched.
     */
    public String getAnimalAge() {
        if(AnimalAge == null || AnimalAge.equals("null")){
            return "";
        }
        return AnimalAge;
    }

    /**
     * Stores "" for null or "null" and keeps any other value exactly, including surrounding
     * spaces. For example, setAnimalAge(null) stores "" and setAnimalAge("2") stores "2".
     */
    public void setAnimalAge(String animalAge) {
        if(animalAge == null || animalAge.equals("null"))
            AnimalAge = "";
        else
            AnimalAge = animalAge;
    }
    /**
     * Phone is neither trimmed nor null-guarded here, so setPhone(null) makes getPhone return
     * null. In HerdInsuranceListSchema, by contrast, Phone passes through Str.rightTrim.
     */
    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    /**
     * AreaNumber and LitterArea are kept raw, and a null set on them is returned as null.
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
	 * Each of these setter and getter pairs applies Str.rightTrim on both store and read. The same
	 * holds for the fields that follow, up to BreedingAreaCode.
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

    /**
     * The accessors here are named FIDCard and ReMark, while HerdInsuranceListSchema uses FIdCard
     * and Remark. Code that moves values between the two classes has to pair these names by hand.
     */
    public void setFIDCard(String FIDCard){
        this.FIDCard = Str.rightTrim(FIDCard);
    }
    public String getFIDCard(){
        return Str.rightTrim(this.FIDCard);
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

    public void setReMark(String ReMark){
        this.ReMark = Str.rightTrim(ReMark);
    }
    public String getReMark(){
        return Str.rightTrim(this.ReMark);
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

    public void setBreedingKind(String BreedingKind){
        this.BreedingKind = Str.rightTrim(BreedingKind);
    }
    public String getBreedingKind(){
        return Str.rightTrim(this.BreedingKind);
    }

    public void setSumPremium(String SumPremium){
        this.SumPremium = Str.rightTrim(SumPremium);
    }
    public String getSumPremium(){
        return Str.rightTrim(this.SumPremium);
    }

    public void setInsurePremium(String InsurePremium){
        this.InsurePremium = Str.rightTrim(InsurePremium);
    }
    public String getInsurePremium(){
        return Str.rightTrim(this.InsurePremium);
    }
    public void setIndexCode(String IndexCode){
        this.IndexCode = Str.rightTrim(IndexCode);
    }
    public String getIndexCode(){
        return Str.rightTrim(this.IndexCode);
    }

    public void setBreedingAreaCode(String BreedingAreaCode){
        this.BreedingAreaCode = Str.rightTrim(BreedingAreaCode);
    }
    public String getBreedingAreaCode(){
        return Str.rightTrim(this.BreedingAreaCode);
    }
	/**
	 * Copies all 20 fields from iSchema through its getters, so most values arrive right-trimmed
	 * and AnimalAge arrives with null and "null" already turned into "". Phone, AreaNumber and
	 * LitterArea are copied raw. A null iSchema throws NullPointerException on the first getter
	 * call, before any field of this instance changes.
	 */
	public void setSchema(HerdInsuranceListTempSchema iSchema){
        this.InusreListCode = iSchema.getInusreListCode();
        this.EarLabel = iSchema.getEarLabel();
        this.FCode = iSchema.getFCode();
        this.FName = iSchema.getFName();
        this.FIDCard = iSchema.getFIDCard();
        this.BreedingAreaName = iSchema.getBreedingAreaName();
        this.InsureNumber = iSchema.getInsureNumber();
        this.ReMark = iSchema.getReMark();
        this.Species = iSchema.getSpecies();
        this.Bank = iSchema.getBank();
        this.BankCard = iSchema.getBankCard();
        this.BreedingKind = iSchema.getBreedingKind();
        this.SumPremium = iSchema.getSumPremium();
        this.InsurePremium = iSchema.getInsurePremium();
        this.IndexCode = iSchema.getIndexCode();
        this.BreedingAreaCode = iSchema.getBreedingAreaCode();
		this.AreaNumber = iSchema.getAreaNumber();
		this.Phone = iSchema.getPhone();
		this.LitterArea = iSchema.getLitterArea();
		this.AnimalAge = iSchema.getAnimalAge();
    }
}
