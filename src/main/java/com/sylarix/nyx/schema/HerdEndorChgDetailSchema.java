/*
 * Carries one detail record as forty-two String fields, each starting as an empty string. The
 * fields cover list and endorsement numbers, owner and bank details, quantities, amounts, rates,
 * dates and flags. Most accessors pass the value through Str.rightTrim both when storing and when
 * reading, while a later group stores and returns values as given. The two date setters first
 * reformat input through ChgDate and keep the first ten characters, and the AnimalAge accessors
 * turn null or the text "null" into an empty string. setSchema copies every field from another
 * instance by way of its getters, so the copy holds getter-normalised values.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class HerdEndorChgDetailSchema implements Serializable {
	/**
	 * Every field starts as an empty string, so a freshly built instance has no null fields until
	 * one of the setters that store their argument unchanged receives null.
	 */
	private String InusreListCode = "";// 投保单号
	private String EndorseNo = "";// 批单号
	private String EarLabel = "";// 耳标号
	private String KindCode = "";// 展业机构代码(险种代码)
	private String IndexCode = "";// 批次号
	private String FCode = "";// 畜主代码
	private String FName = "";// 畜主姓名
	private String FIdCard = "";// 畜主身份证
	private String BreedingAreaCode = "";// 饲养区域代码
	private String BreedingAreaName = "";// 饲养区域名称
	private String Species = "";// 畜种
	private String BreedingKind = "";// 养殖品种
	private String Bank = "";// 银行
	private String BankCard = "";// 银行账号
	private String InsureNumber = "";// 保险数量
	private String Amount = "";// 保额
	private String Rate = "";// 费率
	private String ShortRateFlag = "";// 短期费率标示
	private String ShortRate = "";// 短期费率
	private String SumAmount = "";// 保险总金额*保险数量
	private String SumPremium = "";// 保费
	private String StartDate = "";// 起保日期
	private String EndDate = "";// 止保日期
	private String CalculateFlag = "";// 计算标示符
	private String OpCode = "";// 操作员代码
	private String OpTime = "";// 操作时间
	private String Validity = ""; // 数据有效性
	private String Remark = ""; // 备注
	private String Flag = ""; // 批改标志
	private String InsurePremium = ""; //保费
	private String ChgInsureNumber = ""; //新险种数量
	private String ChgSumAmount = ""; //新保额
	private String ChgSumPremium = ""; //新保费
	private String BreedingNumber = ""; //初始投保数量
	private String Phone = ""; //畜主联系方式
	private String StartTime = "";
	private String EndTime = "";
	private String SettleNumber = ""; // 理赔数量
	private String AreaNumber = ""; // 当前数量
	private String ChgAreaNumber = "";	// 核对后数量
	private String LitterArea = "";		//所属地区
	private String AnimalAge = "";
	
	/**
	 * The AreaNumber, ChgAreaNumber and LitterArea accessors follow the pattern of most fields:
	 * the value passes through Str.rightTrim on the way in and again on the way out.
	 */
	public String getAreaNumber() {
		return Str.rightTrim(AreaNumber);
	}
	public void setAreaNumber(String areaNumber) {
		AreaNumber = Str.rightTrim(areaNumber);
	}
	public String getChgAreaNumber() {
		return Str.rightTrim(ChgAreaNumber);
	}
	public void setChgAreaNumber(String chgAreaNumber) {
		ChgAreaNumber = Str.rightTrim(chgAreaNumber);
	}
	public String getLitterArea() {
		return Str.rightTrim(LitterArea);
	}
	public void setLitterArea(String litterArea) {
		LitterArea = Str.rightTrim(litterArea);
	}
	public void setInusreListCode(String InusreListCode) {
		this.InusreListCode = Str.rightTrim(InusreListCode);
	}

	public String getInusreListCode() {
		return Str.rightTrim(InusreListCode);
	}

	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	/**
	 * Unlike BreedingAreaCode, the area name is stored and returned exactly as given, with no
	 * Str.rightTrim call, so whatever padding or null the caller passes is kept.
	 */
	public String getBreedingAreaName() {
		return BreedingAreaName;
	}

	public void setBreedingAreaName(String breedingAreaName) {
		BreedingAreaName = breedingAreaName;
	}

	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
	}

	public void setEarLabel(String EarLabel) {
		this.EarLabel = Str.rightTrim(EarLabel);
	}

	public String getEarLabel() {
		return Str.rightTrim(EarLabel);
	}

	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}

	public String getKindCode() {
		return Str.rightTrim(KindCode);
	}

	public void setIndexCode(String IndexCode) {
		this.IndexCode = Str.rightTrim(IndexCode);
	}

	public String getIndexCode() {
		return Str.rightTrim(IndexCode);
	}

	public void setFCode(String FCode) {
		this.FCode = Str.rightTrim(FCode);
	}

	public String getFCode() {
		return Str.rightTrim(FCode);
	}

	public void setFName(String FName) {
		this.FName = Str.rightTrim(FName);
	}

	public String getFName() {
		return Str.rightTrim(FName);
	}

	public void setFIdCard(String FIdCard) {
		this.FIdCard = Str.rightTrim(FIdCard);
	}

	public String getFIdCard() {
		return Str.rightTrim(FIdCard);
	}

	public void setBreedingAreaCode(String BreedingAreaCode) {
		this.BreedingAreaCode = Str.rightTrim(BreedingAreaCode);
	}

	public String getBreedingAreaCode() {
		return Str.rightTrim(BreedingAreaCode);
	}

	public void setSpecies(String Species) {
		this.Species = Str.rightTrim(Species);
	}

	public String getSpecies() {
		return Str.rightTrim(Species);
	}

	public void setBreedingKind(String BreedingKind) {
		this.BreedingKind = Str.rightTrim(BreedingKind);
	}

	public String getBreedingKind() {
		return Str.rightTrim(BreedingKind);
	}

	public void setBank(String Bank) {
		this.Bank = Str.rightTrim(Bank);
	}

	public String getBank() {
		return Str.rightTrim(Bank);
	}

	public void setBankCard(String BankCard) {
		this.BankCard = Str.rightTrim(BankCard);
	}

	public String getBankCard() {
		return Str.rightTrim(BankCard);
	}

	public void setInsureNumber(String InsureNumber) {
		this.InsureNumber = Str.rightTrim(InsureNumber);
	}

	public String getInsureNumber() {
		return Str.rightTrim(InsureNumber);
	}

	public void setAmount(String Amount) {
		this.Amount = Str.rightTrim(Amount);
	}

	public String getAmount() {
		return Str.rightTrim(Amount);
	}

	public void setRate(String Rate) {
		this.Rate = Str.rightTrim(Rate);
	}

	public String getRate() {
		return Str.rightTrim(Rate);
	}

	public void setShortRateFlag(String ShortRateFlag) {
		this.ShortRateFlag = Str.rightTrim(ShortRateFlag);
	}

	public String getShortRateFlag() {
		return Str.rightTrim(ShortRateFlag);
	}

	public void setShortRate(String ShortRate) {
		this.ShortRate = Str.rightTrim(ShortRate);
	}

	public String getShortRate() {
		return Str.rightTrim(ShortRate);
	}

	public void setSumAmount(String SumAmount) {
		this.SumAmount = Str.rightTrim(SumAmount);
	}

	public String getSumAmount() {
		return Str.rightTrim(SumAmount);
	}

	public void setSumPremium(String SumPremium) {
		this.SumPremium = Str.rightTrim(SumPremium);
	}

	public String getSumPremium() {
		return Str.rightTrim(SumPremium);
	}

	/**
	 * Runs the argument through ChgDate.toFormat first, so the emptiness check below applies to
	 * that formatted result, not to the raw argument; the parameter shadows the field, which is
	 * why the assignment goes through this.
	 */
	public void setStartDate(String StartDate) {
		ChgDate chgDate = new ChgDate();
		StartDate = chgDate.toFormat(StartDate);
		// A null or empty formatted result clears the field to an empty string instead of reaching
		// substring.
		if (StartDate == null || StartDate.length() == 0) {
			this.StartDate = "";
		} else {
			// Trims both ends and keeps characters 0 to 9: a 19-character formatted value keeps
			// its first 10, while one shorter than 10 after trimming makes substring throw
			// StringIndexOutOfBoundsException and leaves the field unchanged.
			this.StartDate = StartDate.trim().substring(0, 10);
		}
	}

	public String getStartDate() {
		return Str.rightTrim(StartDate);
	}

	/**
	 * Same steps as setStartDate: format through ChgDate, store an empty string for a null or
	 * empty result, otherwise keep the first ten characters of the trimmed value, which throws if
	 * fewer than ten remain.
	 */
	public void setEndDate(String EndDate) {
		ChgDate chgDate = new ChgDate();
		EndDate = chgDate.toFormat(EndDate);
		if (EndDate == null || EndDate.length() == 0) {
			this.EndDate = "";
		} else {
			this.EndDate = EndDate.trim().substring(0, 10);
		}
	}

	public String getEndDate() {
		return Str.rightTrim(EndDate);
	}

	public void setCalculateFlag(String CalculateFlag) {
		this.CalculateFlag = Str.rightTrim(CalculateFlag);
	}

	public String getCalculateFlag() {
		return Str.rightTrim(CalculateFlag);
	}

	public void setOpCode(String OpCode) {
		this.OpCode = Str.rightTrim(OpCode);
	}

	public String getOpCode() {
		return Str.rightTrim(OpCode);
	}

	public void setOpTime(String OpTime) {
		this.OpTime = Str.rightTrim(OpTime);
	}

	public String getOpTime() {
		return Str.rightTrim(OpTime);
	}

	public void setValidity(String Validity) {
		this.Validity = Str.rightTrim(Validity);
	}

	public String getValidity() {
		return Str.rightTrim(Validity);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	/**
	 * Copies all forty-two fields from iSchema through its getters rather than reading its fields
	 * directly, so trimmed fields arrive trimmed and AnimalAge arrives as an empty string when the
	 * source holds null or "null". A null iSchema throws NullPointerException on the first line,
	 * before any field changes.
	 */
	public void setSchema(HerdEndorChgDetailSchema iSchema) {
		this.InusreListCode = iSchema.getInusreListCode();
		this.EndorseNo = iSchema.getEndorseNo();
		this.EarLabel = iSchema.getEarLabel();
		this.KindCode = iSchema.getKindCode();
		this.IndexCode = iSchema.getIndexCode();
		this.FCode = iSchema.getFCode();
		this.FName = iSchema.getFName();
		this.FIdCard = iSchema.getFIdCard();
		this.BreedingAreaCode = iSchema.getBreedingAreaCode();
		this.BreedingAreaName = iSchema.getBreedingAreaName();
		this.Species = iSchema.getSpecies();
		this.BreedingKind = iSchema.getBreedingKind();
		this.Bank = iSchema.getBank();
		this.BankCard = iSchema.getBankCard();
		this.InsureNumber = iSchema.getInsureNumber();
		this.Amount = iSchema.getAmount();
		this.Rate = iSchema.getRate();
		this.ShortRateFlag = iSchema.getShortRateFlag();
		this.ShortRate = iSchema.getShortRate();
		this.SumAmount = iSchema.getSumAmount();
		this.SumPremium = iSchema.getSumPremium();
		// The dates are taken from the getters, which only apply Str.rightTrim, so they are not
		// run through ChgDate or cut to ten characters again.
		this.StartDate = iSchema.getStartDate();
		this.EndDate = iSchema.getEndDate();
		this.CalculateFlag = iSchema.getCalculateFlag();
		this.OpCode = iSchema.getOpCode();
		this.OpTime = iSchema.getOpTime();
		this.Validity = iSchema.getValidity();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
		this.InsurePremium = iSchema.getInsurePremium();
		this.ChgInsureNumber = iSchema.getChgInsureNumber();
		this.ChgSumAmount = iSchema.getChgSumAmount();
		this.ChgSumPremium = iSchema.getChgSumPremium();
		this.Phone = iSchema.getPhone();
		this.StartTime = iSchema.getStartTime();
		this.EndTime = iSchema.getEndTime();
		this.SettleNumber = iSchema.getSettleNumber();
		this.BreedingNumber = iSchema.getBreedingNumber();
		this.ChgAreaNumber = iSchema.getChgAreaNumber();
		this.AreaNumber = iSchema.getAreaNumber();
		this.LitterArea = iSchema.getLitterArea();
		this.AnimalAge = iSchema.getAnimalAge();
	}
	/**
	 * From Flag through SettleNumber the accessors store and return values unchanged, with no
	 * trimming, so null or padded input is kept as given and setSchema copies it the same way.
	 */
	public String getFlag() {
		return Flag;
	}
	public void setFlag(String flag) {
		Flag = flag;
	}
	public String getInsurePremium() {
		return InsurePremium;
	}
	public void setInsurePremium(String insurePremium) {
		InsurePremium = insurePremium;
	}
	public String getChgInsureNumber() {
		return ChgInsureNumber;
	}
	public void setChgInsureNumber(String chgInsureNumber) {
		ChgInsureNumber = chgInsureNumber;
	}
	public String getChgSumAmount() {
		return ChgSumAmount;
	}
	public void setChgSumAmount(String chgSumAmount) {
		ChgSumAmount = chgSumAmount;
	}
	public String getChgSumPremium() {
		return ChgSumPremium;
	}
	public void setChgSumPremium(String chgSumPremium) {
		ChgSumPremium = chgSumPremium;
	}
	public String getPhone() {
		return Phone;
	}
	public void setPhone(String phone) {
		Phone = phone;
	}
	public String getBreedingNumber() {
		return BreedingNumber;
	}
	public void setBreedingNumber(String breedingNumber) {
		BreedingNumber = breedingNumber;
	}
	/**
	 * StartTime and EndTime are separate from StartDate and EndDate and get none of their ChgDate
	 * formatting or ten-character cut.
	 */
	public String getStartTime() {
		return StartTime;
	}
	public void setStartTime(String startTime) {
		StartTime = startTime;
	}
	public String getEndTime() {
		return EndTime;
	}
	public void setEndTime(String endTime) {
		EndTime = endTime;
	}
	public String getSettleNumber() {
		return SettleNumber;
	}
	public void setSettleNumber(String settleNumber) {
		SettleNumber = settleNumber;
	}
	/**
	 * Returns an empty string when the field is null or holds the exact text "null"; the
	 * comparison is case-sensitive, so "NULL" is returned as is.
	 */
	public String getAnimalAge() {
		if(AnimalAge!=null&&!"null".equals(AnimalAge)){
			return AnimalAge;
		}
		else {
			return "";
		} 
	}
	/**
	 * Applies the same rule on the way in: setAnimalAge(null) and setAnimalAge("null") both store
	 * an empty string, while any other value, including an empty string, is stored untrimmed.
	 */
	public void setAnimalAge(String animalAge) {
		if(animalAge!=null&&!"null".equals(animalAge)){
			AnimalAge = animalAge;
		}
		else {
			AnimalAge = "";
		} 
	}

}
