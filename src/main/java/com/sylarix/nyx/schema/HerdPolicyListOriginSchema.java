/*
 * Holds one record of a herd policy list as a Serializable set of String fields defaulting to "",
 * each with a get/set pair, plus a bulk copy. Most setters pass their value through Str.rightTrim
 * before storing it, and the getter passes it through again when reading; InsurePremium follows
 * this pattern too. The two policy date setters convert through a new ChgDate, trim the result and
 * keep its first 10 characters, and AnimalAge maps null or the text "null" to "". setSchema copies
 * another instance through its getters; the fields are independent, so setters can be called in
 * any order.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * The fields match HerdPolicyListAgriSchema's, except that itemCode and Flag are absent here.
 */
public class HerdPolicyListOriginSchema  implements Serializable{
	
	/**
	 * Every field starts as "", so a fresh instance has no null field until a setter or setSchema
	 * stores one.
	 */
	private String InusreListCode = "";//主键
	private String EarLabel = "";//次键
	private String KindCode = "";//畜禽品级码
	private String IndexCode = "";//畜禽品级指数
	private String FCode = "";//投保人编码
	private String FName = "";//投保人姓名/农户姓名
	private String FIdCard = "";//身份证号
	private String BreedingAreaCode = "";//饲养地区划码（编号采用GB代码，到县级）11位
	private String Species = "";//畜禽品种
	private String Breedingkind = "";
	private String Bank = "";//开户行
	private String BankCard = "";//存折号
	private String InsureNumber = "";//承保数量
	private String Amount = "";//保额
	private String Rate = "";//费率
	private String ShortRateFlag = "";//是否短期费率
	private String ShortRate = "";//短期费率
	private String SumAmount = "";//保额合计
	private String SumPremium = "";//保费合计
	private String StartDate = "";//保险起期
	private String EndDate = "";//保险止期
	private String CalculateFlag = "";//保费计算方式
	private String OpCode = "";//核保人
	private String OpTime = "";//核保日期
	private String Validity = "";//保单状态码
	private String Remark = "";//备注
	private String BreedingNumber = "";//养殖代码
	private String BreedingAreaName = "";//饲养地区名称
	private String StartTime = "";//开始养殖时间
	private String EndTime = "";//结束养殖时间
	private String Phone = "";//手机
	private String SettleNumber = "";//结算号码
	/**
	 * InsurePremium is trimmed on set and get here, unlike in HerdPolicyListAgriSchema, where it
	 * is stored raw.
	 */
	private String InsurePremium = "";//	承保保费
	private String CentralPremium = "";  
	private String ProvincePremium = "";
	private String CityPremium = "";
	private String TownPremium = "";
	private String OtherPremium = "";
	private String AreaNumber = ""; // 地区组用
	private String LitterArea = ""; // 地区组用
	private String AnimalAge = ""; // 畜禽年龄
	
	/**
	 * AreaNumber and LitterArea apply Str.rightTrim on both set and get, the same as the text
	 * fields declared above them.
	 */
	public String getAreaNumber() {
		return Str.rightTrim(AreaNumber);
	}
	public void setAreaNumber(String areaNumber) {
		AreaNumber = Str.rightTrim(areaNumber);
	}
	public String getLitterArea() {
		return Str.rightTrim(LitterArea);
	}
	public void setLitterArea(String litterArea) {
		LitterArea = Str.rightTrim(litterArea);
	}
	
	/**
	 * Setter and getter both pass through Str.rightTrim, so the stored value has gone through it
	 * once and the value read back twice; the remaining text fields repeat this.
	 */
	public void setInusreListCode(String InusreListCode){
		this.InusreListCode = Str.rightTrim(InusreListCode);
	}
	public String getInusreListCode(){
		return Str.rightTrim(InusreListCode);
	}
	
	public void setEarLabel(String EarLabel){
		this.EarLabel = Str.rightTrim(EarLabel);
	}
	public String getEarLabel(){
		return Str.rightTrim(EarLabel);
	}
	
	public void setKindCode(String KindCode){
		this.KindCode = Str.rightTrim(KindCode);
	}
	public String getKindCode(){
		return Str.rightTrim(KindCode);
	}
	
	public void setIndexCode(String IndexCode){
		this.IndexCode = Str.rightTrim(IndexCode);
	}
	public String getIndexCode(){
		return Str.rightTrim(IndexCode);
	}
	
	public void setFCode(String FCode){
		this.FCode = Str.rightTrim(FCode);
	}
	public String getFCode(){
		return Str.rightTrim(FCode);
	}
	
	public void setFName(String FName){
		this.FName = Str.rightTrim(FName);
	}
	public String getFName(){
		return Str.rightTrim(FName);
	}
	
	public void setFIdCard(String FIdCard){
		this.FIdCard = Str.rightTrim(FIdCard);
	}
	public String getFIdCard(){
		return Str.rightTrim(FIdCard);
	}
	
	public void setBreedingAreaCode(String BreedingAreaCode){
		this.BreedingAreaCode = Str.rightTrim(BreedingAreaCode);
	}
	public String getBreedingAreaCode(){
		return Str.rightTrim(BreedingAreaCode);
	}
	
	public void setSpecies(String Species){
		this.Species = Str.rightTrim(Species);
	}
	public String getSpecies(){
		return Str.rightTrim(Species);
	}
	
	public void setBreedingkind(String Breedingkind){
		this.Breedingkind = Str.rightTrim(Breedingkind);
	}
	public String getBreedingkind(){
		return Str.rightTrim(Breedingkind);
	}
	
	public void setBank(String Bank){
		this.Bank = Str.rightTrim(Bank);
	}
	public String getBank(){
		return Str.rightTrim(Bank);
	}
	
	public void setBankCard(String BankCard){
		this.BankCard = Str.rightTrim(BankCard);
	}
	public String getBankCard(){
		return Str.rightTrim(BankCard);
	}
	
	public void setInsureNumber(String InsureNumber){
		this.InsureNumber = Str.rightTrim(InsureNumber);
	}
	public String getInsureNumber(){
		return Str.rightTrim(InsureNumber);
	}
	
	public void setAmount(String Amount){
		this.Amount = Str.rightTrim(Amount);
	}
	public String getAmount(){
		return Str.rightTrim(Amount);
	}
	
	public void setRate(String Rate){
		this.Rate = Str.rightTrim(Rate);
	}
	public String getRate(){
		return Str.rightTrim(Rate);
	}
	
	public void setShortRateFlag(String ShortRateFlag){
		this.ShortRateFlag = Str.rightTrim(ShortRateFlag);
	}
	public String getShortRateFlag(){
		return Str.rightTrim(ShortRateFlag);
	}
	
	public void setShortRate(String ShortRate){
		this.ShortRate = Str.rightTrim(ShortRate);
	}
	public String getShortRate(){
		return Str.rightTrim(ShortRate);
	}
	
	public void setSumAmount(String SumAmount){
		this.SumAmount = Str.rightTrim(SumAmount);
	}
	public String getSumAmount(){
		return Str.rightTrim(SumAmount);
	}
	
	public void setSumPremium(String SumPremium){
		this.SumPremium = Str.rightTrim(SumPremium);
	}
	public String getSumPremium(){
		return Str.rightTrim(SumPremium);
	}
	
	/**
	 * The argument goes through ChgDate.toFormat first, and only its result decides what is
	 * stored, so an input that toFormat maps to null or "" clears the field.
	 */
	public void setStartDate(String StartDate){
		// A fresh ChgDate per call shares no state with other calls or with setEndDate.
		ChgDate chgDate = new ChgDate();
		StartDate = chgDate.toFormat(StartDate);
		if(StartDate == null || StartDate.length() == 0){
			this.StartDate = "";
		}else{
			// The result is trimmed at both ends and cut to its first 10 characters, so a
			// 19-character timestamp keeps just its leading 10. A non-empty result under 10
			// characters after trimming throws StringIndexOutOfBoundsException before assignment,
			// which leaves the old value in place.
			this.StartDate = StartDate.trim().substring(0,10);
		}
	}
	public String getStartDate(){
		return Str.rightTrim(StartDate);
	}
	
	/**
	 * Mirrors setStartDate step for step: toFormat, "" for a null or empty result, otherwise the
	 * first 10 characters of the trimmed result.
	 */
	public void setEndDate(String EndDate){
		ChgDate chgDate = new ChgDate();
		EndDate = chgDate.toFormat(EndDate);
		if(EndDate == null || EndDate.length() == 0){
			this.EndDate =  "";
		}else{
			this.EndDate = EndDate.trim().substring(0,10);
		}
	}
	public String getEndDate(){
		return Str.rightTrim(EndDate);
	}
	
	public void setCalculateFlag(String CalculateFlag){
		this.CalculateFlag = Str.rightTrim(CalculateFlag);
	}
	public String getCalculateFlag(){
		return Str.rightTrim(CalculateFlag);
	}
	
	public void setOpCode(String OpCode){
		this.OpCode = Str.rightTrim(OpCode);
	}
	public String getOpCode(){
		return Str.rightTrim(OpCode);
	}
	
	public void setOpTime(String OpTime){
		this.OpTime = Str.rightTrim(OpTime);
	}
	public String getOpTime(){
		return Str.rightTrim(OpTime);
	}
	
	public void setValidity(String Validity){
		this.Validity = Str.rightTrim(Validity);
	}
	public String getValidity(){
		return Str.rightTrim(Validity);
	}
	
	public void setRemark(String Remark){
		this.Remark = Str.rightTrim(Remark);
	}
	public String getRemark(){
		return Str.rightTrim(Remark);
	}
	
	public void setBreedingNumber(String BreedingNumber){
		this.BreedingNumber = Str.rightTrim(BreedingNumber);
	}
	public String getBreedingNumber(){
		return Str.rightTrim(BreedingNumber);
	}
	
	public void setBreedingAreaName(String BreedingAreaName){
		this.BreedingAreaName = Str.rightTrim(BreedingAreaName);
	}
	public String getBreedingAreaName(){
		return Str.rightTrim(BreedingAreaName);
	}
	
	public void setStartTime(String StartTime){
		this.StartTime = Str.rightTrim(StartTime);
	}
	public String getStartTime(){
		return Str.rightTrim(StartTime);
	}
	
	public void setEndTime(String EndTime){
		this.EndTime = Str.rightTrim(EndTime);
	}
	public String getEndTime(){
		return Str.rightTrim(EndTime);
	}
	
	public void setPhone(String Phone){
		this.Phone = Str.rightTrim(Phone);
	}
	public String getPhone(){
		return Str.rightTrim(Phone);
	}
	
	public void setSettleNumber(String SettleNumber){
		this.SettleNumber = Str.rightTrim(SettleNumber);
	}
	public String getSettleNumber(){
		return Str.rightTrim(SettleNumber);
	}
	
	public void setInsurePremium(String InsurePremium){
		this.InsurePremium = Str.rightTrim(InsurePremium);
	}
	public String getInsurePremium(){
		return Str.rightTrim(InsurePremium);
	}
	
	public void setCentralPremium(String CentralPremium){
		this.CentralPremium = Str.rightTrim(CentralPremium);
	}
	public String getCentralPremium(){
		return Str.rightTrim(CentralPremium);
	}
	
	public void setProvincePremium(String ProvincePremium){
		this.ProvincePremium = Str.rightTrim(ProvincePremium);
	}
	public String getProvincePremium(){
		return Str.rightTrim(ProvincePremium);
	}
	
	public void setCityPremium(String CityPremium){
		this.CityPremium = Str.rightTrim(CityPremium);
	}
	public String getCityPremium(){
		return Str.rightTrim(CityPremium);
	}
	
	public void setTownPremium(String TownPremium){
		this.TownPremium = Str.rightTrim(TownPremium);
	}
	public String getTownPremium(){
		return Str.rightTrim(TownPremium);
	}
	
	public void setOtherPremium(String OtherPremium){
		this.OtherPremium = Str.rightTrim(OtherPremium);
	}
	public String getOtherPremium(){
		return Str.rightTrim(OtherPremium);
	}
	/**
	 * Returns "" for a null field or the literal text "null", and otherwise the stored value,
	 * untrimmed.
	 */
	public String getAnimalAge() {
		if(AnimalAge==null||AnimalAge.equals("null"))
		{
			return "";
		}
		return AnimalAge;
	}
	public void setAnimalAge(String animalAge) {
		// equals is case-sensitive, so only the exact text "null" is cleared; "NULL" or " null "
		// is stored as given.
		if (animalAge == null || animalAge.equals("null"))
			this.AnimalAge = "";
		else
			this.AnimalAge = animalAge;
	}
	
	/**
	 * Copies every field from iSchema through its getters, so text fields arrive after
	 * Str.rightTrim and AnimalAge never arrives as "null". A null iSchema throws
	 * NullPointerException before any field changes.
	 */
	public void setSchema(HerdPolicyListOriginSchema iSchema) {
		this.InusreListCode = iSchema.getInusreListCode();
		this.EarLabel = iSchema.getEarLabel();
		this.KindCode = iSchema.getKindCode();
		this.IndexCode = iSchema.getIndexCode();
		this.FCode = iSchema.getFCode();
		this.FName = iSchema.getFName();
		this.FIdCard = iSchema.getFIdCard();
		this.BreedingAreaCode = iSchema.getBreedingAreaCode();
		this.Species = iSchema.getSpecies();
		this.Breedingkind = iSchema.getBreedingkind();
		this.Bank = iSchema.getBank();
		this.BankCard = iSchema.getBankCard();
		this.InsureNumber = iSchema.getInsureNumber();
		this.Amount = iSchema.getAmount();
		this.Rate = iSchema.getRate();
		this.ShortRateFlag = iSchema.getShortRateFlag();
		this.ShortRate = iSchema.getShortRate();
		this.SumAmount = iSchema.getSumAmount();
		this.SumPremium = iSchema.getSumPremium();
		// Dates are copied through the getters rather than the date setters, so no ChgDate
		// conversion or 10-character cut runs on the copy.
		this.StartDate = iSchema.getStartDate();
		this.EndDate = iSchema.getEndDate();
		this.CalculateFlag = iSchema.getCalculateFlag();
		this.OpCode = iSchema.getOpCode();
		this.OpTime = iSchema.getOpTime();
		this.Validity = iSchema.getValidity();
		this.Remark = iSchema.getRemark();
		this.BreedingNumber = iSchema.getBreedingNumber();
		this.BreedingAreaName = iSchema.getBreedingAreaName();
		this.StartTime = iSchema.getStartTime();
		this.EndTime = iSchema.getEndTime();
		this.Phone = iSchema.getPhone();
		this.SettleNumber = iSchema.getSettleNumber();
		// InsurePremium arrives after Str.rightTrim here, because this class's getter applies it.
		this.InsurePremium = iSchema.getInsurePremium();
		this.CentralPremium = iSchema.getCentralPremium();
		this.ProvincePremium = iSchema.getProvincePremium();
		this.CityPremium = iSchema.getCityPremium();
		this.TownPremium = iSchema.getTownPremium();
		this.OtherPremium = iSchema.getOtherPremium();
		this.AreaNumber = iSchema.getAreaNumber();
		this.LitterArea = iSchema.getLitterArea();
		this.AnimalAge = iSchema.getAnimalAge();
	}

}
