/*
 * Holds one livestock endorsement change-detail record as String fields that start as the empty
 * string. It adds an endorsement number and the changed count, amount, premium and area next to
 * the original values. Many setters and getters pass values through Str.rightTrim. StartDate and
 * EndDate are reformatted by ChgDate.toFormat and cut to ten characters. A group of fields from
 * BreedingAreaName to SettleNumber, plus the Chg amounts, is stored and returned untouched.
 * setSchema copies every field from another instance through its getters, so each copied value
 * takes whatever form that getter returns.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * ClassName: HerdEndorChgDetailAgriSchema
 * </p>
 * <p>
 * Description: 牲畜批改变更明细的映射类
 * </p>
 */
public class HerdEndorChgDetailAgriSchema implements Serializable {

    /** 清单号 **/
    private String InusreListCode = "";

    /** 批单号 **/
    private String EndorseNo = "";

    /** 耳标号 **/
    private String EarLabel = "";

    /** 牲畜种类 **/
    private String KindCode = "";

    /** 牲畜档次 **/
    private String IndexCode = "";

    /** 养殖户代码 **/
    private String FCode = "";

    /** 养殖户 **/
    private String FName = "";

    /** 身份证号 **/
    private String FIdCard = "";

    /** 养殖区域代码 **/
    private String BreedingAreaCode = "";

    /** 养殖区域名称 **/
    private String BreedingAreaName = "";

    /** 养殖种类 **/
    private String Species = "";

    /** 养殖方式 **/
    private String BreedingKind = "";

    /** 银行 **/
    private String Bank = "";

    /** 银行卡号 **/
    private String BankCard = "";

    /** 份数 **/
    private String InsureNumber = "";

    /** 保险金额 **/
    private String Amount = "";

    /** 费率 **/
    private String Rate = "";

    /** 短期算费标志 **/
    private String ShortRateFlag = "";

    /** 短期费率 **/
    private String ShortRate = "";

    /** 总保险金额 **/
    private String SumAmount = "";

    /** 总保费 **/
    private String SumPremium = "";

    /** 保险起期 **/
    private String StartDate = "";

    /** 保险止期 **/
    private String EndDate = "";

    /** 计算标志 **/
    private String CalculateFlag = "";

    /** 操作员 **/
    private String OpCode = "";

    /** 操作时间 **/
    private String OpTime = "";

    /** 有效标识 **/
    private String Validity = "";

    /** 备注 **/
    private String Remark = "";

    /** 养殖数量 **/
    private String BreedingNumber = "";

    /** 起保时间 **/
    private String StartTime = "";

    /** 止保时间 **/
    private String EndTime = "";

    /** 联系方式 **/
    private String Phone = "";

    /** 出险损失次数 **/
    private String SettleNumber = "";


    /**
     * Raw pass-through field that may hold null once set to null.
     */
    private String Flag = "";

    /**
     * Stored and returned unchanged, like Flag.
     */
    private String InsurePremium = "";

    /** 变更后份数 **/
    private String ChgInsureNumber = "";

    /** 变更后保险金额 **/
    private String ChgSumAmount = "";

    /** 变更后保费 **/
    private String ChgSumPremium = "";

    /** 动物的年龄 **/
    private String AnimalAge = "";

    /** 变更后面积 **/
    private String ChgAreaNumber = "";

    /** 面积 **/
    private String AreaNumber = "";

    /**
     * Trimmed on both set and get, like AreaNumber and ChgAreaNumber.
     */
    private String LitterArea = "";

	/** 险种代码 **/
    private String itemCode = "";

    /**
     * The initializers leave every field as "", so getters return non-null values until a raw
     * setter stores null.
     */
    public HerdEndorChgDetailAgriSchema() {
    }

    /**
     * Raw getter and setter. Unlike the other fields, the field name starts with a lowercase
     * letter, and setSchema copies it as itemCode.
     */
    public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	/**
	 * Str.rightTrim is applied on both write and read, as in every trimmed accessor in this class.
	 */
	public String getAreaNumber() {
        return Str.rightTrim(AreaNumber);
    }

    public void setAreaNumber(String areaNumber) {
        AreaNumber = Str.rightTrim(areaNumber);
    }

    /**
     * ChgAreaNumber is trimmed, unlike ChgInsureNumber, ChgSumAmount and ChgSumPremium, which are
     * stored raw.
     */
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

    /**
     * EndorseNo is trimmed on set and get, and setSchema carries it over.
     */
    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    /**
     * BreedingAreaName is untrimmed here even though the fields around it are trimmed. It is
     * returned exactly as set, including null.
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

    /**
     * From here through setRemark, every setter except the two date setters stores the
     * Str.rightTrim result, and each getter trims again.
     */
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
     * Runs the input through ChgDate.toFormat. A null or empty result stores "", and any other
     * result is trimmed and cut to its first ten characters. For example, 19 characters become
     * characters 0 through 9. A trimmed result shorter than ten characters throws
     * StringIndexOutOfBoundsException.
     */
    public void setStartDate(String StartDate) {
        ChgDate tChgDate = new ChgDate();
        StartDate = tChgDate.toFormat(StartDate);
        // Testing for null before calling length() keeps a null result from throwing.
        if (StartDate == null || StartDate.length() == 0) {
            this.StartDate = "";
        } else {
            // Trimming first keeps leading whitespace out of the ten kept characters.
            this.StartDate = StartDate.trim().substring(0, 10);
        }
    }

    public String getStartDate() {
        return Str.rightTrim(StartDate);
    }

    /**
     * Mirrors setStartDate: toFormat, then the empty-result check, then the ten-character cut.
     */
    public void setEndDate(String EndDate) {
        ChgDate tChgDate = new ChgDate();
        EndDate = tChgDate.toFormat(EndDate);
        if (EndDate == null || EndDate.length() == 0) {
            this.EndDate = "";
        } else {
            this.EndDate = EndDate.trim().substring(0, 10);
        }
    }

    /**
     * Returns the stored date trimmed, without applying ChgDate on read.
     */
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
     * Assigns all 43 fields from iSchema's getters. Trimmed fields arrive trimmed, AnimalAge
     * arrives with null or "null" mapped to "", and raw fields such as Phone or the Chg amounts
     * arrive as stored, null included. A null iSchema throws NullPointerException at the first
     * line.
     */
    public void setSchema(HerdEndorChgDetailAgriSchema iSchema) {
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
        // Dates are copied in their stored form and bypass the setters, so toFormat and the
        // ten-character cut are not run again.
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
        this.CalculateFlag = iSchema.getCalculateFlag();
        this.OpCode = iSchema.getOpCode();
        this.OpTime = iSchema.getOpTime();
        this.Validity = iSchema.getValidity();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
        this.InsurePremium = iSchema.getInsurePremium();
        // The Chg count, amount and premium come from raw getters, so any null or padding in the
        // source carries over.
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
        this.itemCode = iSchema.getItemCode();
    }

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

    /**
     * Raw accessors: the changed count, amount and premium are neither trimmed nor null-mapped.
     */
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

    /**
     * Phone, BreedingNumber, StartTime, EndTime and SettleNumber are raw pass-throughs here, so
     * they can hold null or trailing spaces.
     */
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
     * StartTime and EndTime are stored as given, with no ChgDate formatting, unlike StartDate and
     * EndDate.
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
     * Returns "" for null and for the text "null", and returns any other value untrimmed. For
     * example, "null" reads back as "".
     */
    public String getAnimalAge() {
        if (AnimalAge == null || AnimalAge.equals("null")) {
            return "";
        }
        return AnimalAge;
    }

    /**
     * The null check runs before equals. Null or "null" stores "", and other input is kept
     * exactly, so setSchema's copy of AnimalAge is never null.
     */
    public void setAnimalAge(String animalAge) {
        if (animalAge == null || animalAge.equals("null")) {
            AnimalAge = "";
        } else {
            AnimalAge = animalAge;
        }
    }
}
