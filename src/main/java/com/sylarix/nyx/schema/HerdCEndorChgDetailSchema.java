/*
 * Holds one livestock change-detail record as a flat set of String fields, each starting as the
 * empty string. Most setters pass the value through Str.rightTrim, and the matching getters apply
 * it again on read. StartDate and EndDate are instead run through ChgDate.toFormat and cut to ten
 * characters. AnimalAge maps null and the text "null" to the empty string. setSchema fills this
 * instance from another one by reading the other's getters, so the copied values are in getter
 * form. The five subsidy premium fields, InsurePremium, Flag and ItemCode are stored and returned
 * exactly as given.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * ClassName: HerdCEndorChgDetailSchema
 * </p>
 * <p>
 * Description: 牲畜变更明细的映射类
 * </p>
 */
public class HerdCEndorChgDetailSchema implements Serializable {

    /** 清单号 **/
    private String InusreListCode = "";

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

    /** 养殖种类 **/
    private String Species = "";

    /** 养殖方式 **/
    private String Breedingkind = "";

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

    /** 养殖区名称 **/
    private String BreedingAreaName = "";

    /** 起保时间 **/
    private String StartTime = "";

    /** 止保时间 **/
    private String EndTime = "";

    /** 联系方式 **/
    private String Phone = "";

    /** 出险损失次数 **/
    private String SettleNumber = "";

    /**
     * No trimming is applied on set or get, so a caller that sets null gets null back here, unlike
     * the trimmed fields.
     */
    private String InsurePremium = "";

    /**
     * Passed through unchanged like InsurePremium, and may hold null once set to null.
     */
    private String Flag = "";

    /** 面积 **/
    private String AreaNumber = "";

    /**
     * Trimmed with Str.rightTrim on both set and get, the same way as AreaNumber, and copied by
     * setSchema.
     */
    private String LitterArea = "";

    /** 动物的年龄 **/
    private String AnimalAge = "";

    /** 险种代码 **/
    private String ItemCode = "";

    /** 中央财政补贴保费 **/
    private String CentralPremium = "";

    /** 省级财政补贴保费 **/
    private String ProvincePremium = "";

    /** 市级财政补贴保费 **/
    private String CityPremium = "";

    /** 县级财政补贴保费 **/
    private String TownPremium = "";

    /** 其他补贴保费 **/
    private String OtherPremium = "";


    /**
     * Fields start as "" from their initializers, so a new instance holds no nulls until a
     * pass-through setter stores one.
     */
    public HerdCEndorChgDetailSchema() {
    }

    public String getAreaNumber() {
        // Str.rightTrim runs on read as well as on write, so any later change to how a field is
        // filled still reaches callers in trimmed form.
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
     * Every setter from here through setSettleNumber, except the two date setters, stores the
     * Str.rightTrim result, and each matching getter trims again.
     */
    public void setInusreListCode(String InusreListCode) {
        this.InusreListCode = Str.rightTrim(InusreListCode);
    }

    public String getInusreListCode() {
        return Str.rightTrim(InusreListCode);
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

    public void setBreedingkind(String Breedingkind) {
        this.Breedingkind = Str.rightTrim(Breedingkind);
    }

    public String getBreedingkind() {
        return Str.rightTrim(Breedingkind);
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
     * Reformats the input with ChgDate.toFormat, then keeps the first ten characters of the
     * trimmed result. For example, a 19-character result is cut to characters 0 through 9. A
     * trimmed result shorter than ten characters makes substring throw
     * StringIndexOutOfBoundsException.
     */
    public void setStartDate(String StartDate) {
        // A new ChgDate is built on each call, so no formatter state is shared between calls or
        // instances.
        ChgDate tChgDate = new ChgDate();
        StartDate = tChgDate.toFormat(StartDate);
        // The null test comes first so length() is never called on null, and both null and empty
        // results store "".
        if (StartDate == null || StartDate.length() == 0) {
            this.StartDate = "";
        } else {
            // Trimming before substring stops leading whitespace from shifting the ten-character
            // window.
            this.StartDate = StartDate.trim().substring(0, 10);
        }
    }

    /**
     * No reformatting happens on read. A value copied in by setSchema is taken as already stored
     * and does not go through toFormat again.
     */
    public String getStartDate() {
        return Str.rightTrim(StartDate);
    }

    /**
     * Same steps as setStartDate: toFormat, then null or empty gives "", and any other result
     * keeps its first ten trimmed characters.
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

    public void setBreedingNumber(String BreedingNumber) {
        this.BreedingNumber = Str.rightTrim(BreedingNumber);
    }

    public String getBreedingNumber() {
        return Str.rightTrim(BreedingNumber);
    }

    public void setBreedingAreaName(String BreedingAreaName) {
        this.BreedingAreaName = Str.rightTrim(BreedingAreaName);
    }

    public String getBreedingAreaName() {
        return Str.rightTrim(BreedingAreaName);
    }

    /**
     * StartTime and EndTime are only trimmed and never go through ChgDate, unlike StartDate and
     * EndDate.
     */
    public void setStartTime(String StartTime) {
        this.StartTime = Str.rightTrim(StartTime);
    }

    public String getStartTime() {
        return Str.rightTrim(StartTime);
    }

    public void setEndTime(String EndTime) {
        this.EndTime = Str.rightTrim(EndTime);
    }

    public String getEndTime() {
        return Str.rightTrim(EndTime);
    }

    public void setPhone(String Phone) {
        this.Phone = Str.rightTrim(Phone);
    }

    public String getPhone() {
        return Str.rightTrim(Phone);
    }

    public void setSettleNumber(String SettleNumber) {
        this.SettleNumber = Str.rightTrim(SettleNumber);
    }

    public String getSettleNumber() {
        return Str.rightTrim(SettleNumber);
    }

    /**
     * Copies field by field through iSchema's getters. Trimmed fields therefore arrive trimmed,
     * AnimalAge arrives with null or "null" turned into "", and pass-through fields arrive as
     * stored, including null. A null iSchema throws NullPointerException on the first read.
     * Passing this instance itself just reassigns each field its own getter output.
     */
    public void setSchema(HerdCEndorChgDetailSchema iSchema) {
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
        // The dates are assigned directly rather than through setStartDate and setEndDate, so the
        // ten-character cut is not applied a second time.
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
        // These two getters do no trimming, so null or padded values are copied as they are.
        this.InsurePremium = iSchema.getInsurePremium();
        this.Flag = iSchema.getFlag();
        this.LitterArea = iSchema.getLitterArea();
        this.AreaNumber = iSchema.getAreaNumber();
        // The five subsidy premium fields are not assigned here and keep this instance's
        // current values.
        this.AnimalAge = iSchema.getAnimalAge();
        // ItemCode is copied raw and may be null.
        this.ItemCode = iSchema.getItemCode();
    }

    /**
     * Returns the stored value without trimming. It may be null if setInsurePremium(null) was
     * called.
     */
    public String getInsurePremium() {
        return InsurePremium;
    }

    public void setInsurePremium(String insurePremium) {
        InsurePremium = insurePremium;
    }

    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    public String getAnimalAge() {
        // Both null and the four-letter text "null" come back as "". For example, setting "null"
        // and then reading gives "", while "3 " comes back untrimmed as "3 ".
        if (AnimalAge == null || AnimalAge.equals("null")) {
            return "";
        }
        return AnimalAge;
    }

    public void setAnimalAge(String animalAge) {
        // The null check runs before equals so a null argument never dereferences. A null argument
        // or the text "null" stores "", and anything else is stored untrimmed.
        if (animalAge == null || animalAge.equals("null")) {
            AnimalAge = "";
        } else {
            AnimalAge = animalAge;
        }
    }

    /**
     * Raw pass-through, with no trimming or null mapping.
     */
    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        ItemCode = itemCode;
    }

    /**
     * The five subsidy premium fields are raw pass-throughs. Since setSchema skips them, a copied
     * instance keeps its own values until these setters are called.
     */
    public String getCentralPremium() {
        return CentralPremium;
    }

    public void setCentralPremium(String centralPremium) {
        CentralPremium = centralPremium;
    }

    public String getProvincePremium() {
        return ProvincePremium;
    }

    public void setProvincePremium(String provincePremium) {
        ProvincePremium = provincePremium;
    }

    public String getCityPremium() {
        return CityPremium;
    }

    public void setCityPremium(String cityPremium) {
        CityPremium = cityPremium;
    }

    public String getTownPremium() {
        return TownPremium;
    }

    public void setTownPremium(String townPremium) {
        TownPremium = townPremium;
    }

    public String getOtherPremium() {
        return OtherPremium;
    }

    public void setOtherPremium(String otherPremium) {
        OtherPremium = otherPremium;
    }
}
