/*
 * Holds one row of a policy's insured list as plain String fields, each with a getter and a
 * setter, and setSchema copies a whole row from another instance. The constructor starts every
 * field at the empty string, so no field begins as null. Most accessors pass the value through
 * Str.rightTrim both when storing and when reading. The exceptions are the two date setters, which
 * reformat through ChgDate and cut the result to ten characters; Flag, InsurePremium and ItemCode,
 * which keep values unchanged; and AnimalAge, which maps null and the text "null" to the empty
 * string. setSchema reads the source through its getters, so the copy takes on each getter's
 * normalisation rather than the raw stored values.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: HerdPolicyListSchema </p>
 * <p>Description: 保单投保名单表 </p>
 */
public class HerdPolicyListSchema implements Serializable {

    /**
     * All 43 fields are Strings, amounts, rates and premiums included; nothing in this class
     * parses or checks their numeric content.
     */
    private String InusreListCode;

    private String EarLabel;

    private String KindCode;

    private String IndexCode;

    private String FCode;

    private String FName;

    private String FIdCard;

    private String BreedingAreaCode;

    private String Species;

    private String Bank;

    private String BankCard;

    private String InsureNumber;

    private String Amount;

    private String Rate;

    private String ShortRateFlag;

    private String ShortRate;

    private String SumAmount;

    private String SumPremium;

    /**
     * Set through setStartDate, this holds at most the first ten characters of the
     * ChgDate-formatted input. setSchema fills it from another instance's getter and does not
     * reformat or truncate it.
     */
    private String StartDate;

    /**
     * Follows the same rule as StartDate: setEndDate formats and truncates, while setSchema copies
     * the value as it is.
     */
    private String EndDate;

    private String CalculateFlag;

    private String OpCode;

    private String OpTime;

    private String Validity;

    private String Remark;

    private String BreedingNumber;

    private String BreedingAreaName;

    private String StartTime;

    private String EndTime;

    private String Phone;

    private String SettleNumber;

    /**
     * Flag, InsurePremium and ItemCode are stored and returned exactly as given, with no
     * Str.rightTrim, so trailing spaces and nulls survive both the setters and setSchema.
     */
    private String Flag;

    private String InsurePremium;

    private String CentralPremium;

    private String ProvincePremium;

    private String CityPremium;

    private String TownPremium;

    private String OtherPremium;

    private String Breedingkind;

    private String AreaNumber;

    private String LitterArea;

    /**
     * Once set through setAnimalAge or setSchema, this is never null or the literal text "null",
     * because both paths map those to the empty string.
     */
    private String AnimalAge;

    private String ItemCode;

    /**
     * Empty-string defaults mean every getter on a fresh instance returns text rather than null;
     * setSchema later overwrites all 43 of these.
     */
    public HerdPolicyListSchema() {
        InusreListCode = "";
        EarLabel = "";
        KindCode = "";
        IndexCode = "";
        FCode = "";
        FName = "";
        FIdCard = "";
        BreedingAreaCode = "";
        Species = "";
        Bank = "";
        BankCard = "";
        InsureNumber = "";
        Amount = "";
        Rate = "";
        ShortRateFlag = "";
        ShortRate = "";
        SumAmount = "";
        SumPremium = "";
        StartDate = "";
        EndDate = "";
        CalculateFlag = "";
        OpCode = "";
        OpTime = "";
        Validity = "";
        Remark = "";
        BreedingNumber = "";
        BreedingAreaName = "";
        StartTime = "";
        EndTime = "";
        Phone = "";
        SettleNumber = "";
        Flag = "";
        InsurePremium = "";
        CentralPremium = "";
        ProvincePremium = "";
        CityPremium = "";
        TownPremium = "";
        OtherPremium = "";
        Breedingkind = "";
        AreaNumber = "";
        LitterArea = "";
        AnimalAge = "";
        ItemCode = "";
    }

    /**
     * This setter and its getter both apply Str.rightTrim, the pattern repeated for most fields
     * below. Reading through the getter therefore trims even a value that reached the field by
     * another path.
     */
    public void setInusreListCode(String InusreListCode) {
        this.InusreListCode = Str.rightTrim(InusreListCode);
    }

    public String getInusreListCode() {
        return Str.rightTrim(this.InusreListCode);
    }

    public void setEarLabel(String EarLabel) {
        this.EarLabel = Str.rightTrim(EarLabel);
    }

    public String getEarLabel() {
        return Str.rightTrim(this.EarLabel);
    }

    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(this.KindCode);
    }

    public void setIndexCode(String IndexCode) {
        this.IndexCode = Str.rightTrim(IndexCode);
    }

    public String getIndexCode() {
        return Str.rightTrim(this.IndexCode);
    }

    public void setFCode(String FCode) {
        this.FCode = Str.rightTrim(FCode);
    }

    public String getFCode() {
        return Str.rightTrim(this.FCode);
    }

    public void setFName(String FName) {
        this.FName = Str.rightTrim(FName);
    }

    public String getFName() {
        return Str.rightTrim(this.FName);
    }

    public void setFIdCard(String FIdCard) {
        this.FIdCard = Str.rightTrim(FIdCard);
    }

    public String getFIdCard() {
        return Str.rightTrim(this.FIdCard);
    }

    public void setBreedingAreaCode(String BreedingAreaCode) {
        this.BreedingAreaCode = Str.rightTrim(BreedingAreaCode);
    }

    public String getBreedingAreaCode() {
        return Str.rightTrim(this.BreedingAreaCode);
    }

    public void setSpecies(String Species) {
        this.Species = Str.rightTrim(Species);
    }

    public String getSpecies() {
        return Str.rightTrim(this.Species);
    }

    public void setBank(String Bank) {
        this.Bank = Str.rightTrim(Bank);
    }

    public String getBank() {
        return Str.rightTrim(this.Bank);
    }

    public void setBankCard(String BankCard) {
        this.BankCard = Str.rightTrim(BankCard);
    }

    public String getBankCard() {
        return Str.rightTrim(this.BankCard);
    }

    public void setInsureNumber(String InsureNumber) {
        this.InsureNumber = Str.rightTrim(InsureNumber);
    }

    public String getInsureNumber() {
        return Str.rightTrim(this.InsureNumber);
    }

    public void setAmount(String Amount) {
        this.Amount = Str.rightTrim(Amount);
    }

    public String getAmount() {
        return Str.rightTrim(this.Amount);
    }

    public void setRate(String Rate) {
        this.Rate = Str.rightTrim(Rate);
    }

    public String getRate() {
        return Str.rightTrim(this.Rate);
    }

    public void setShortRateFlag(String ShortRateFlag) {
        this.ShortRateFlag = Str.rightTrim(ShortRateFlag);
    }

    public String getShortRateFlag() {
        return Str.rightTrim(this.ShortRateFlag);
    }

    public void setShortRate(String ShortRate) {
        this.ShortRate = Str.rightTrim(ShortRate);
    }

    public String getShortRate() {
        return Str.rightTrim(this.ShortRate);
    }

    public void setSumAmount(String SumAmount) {
        this.SumAmount = Str.rightTrim(SumAmount);
    }

    public String getSumAmount() {
        return Str.rightTrim(this.SumAmount);
    }

    public void setSumPremium(String SumPremium) {
        this.SumPremium = Str.rightTrim(SumPremium);
    }

    public String getSumPremium() {
        return Str.rightTrim(this.SumPremium);
    }

    /**
     * Reformats the input with a new ChgDate and stores the empty string when the result is null
     * or has length zero. Otherwise it trims the result and keeps its first ten characters, so a
     * formatted value of nineteen characters is stored as its first ten. A trimmed result shorter
     * than ten characters, including one made only of spaces, makes substring throw
     * StringIndexOutOfBoundsException.
     */
    public void setStartDate(String aStartDate) {
        ChgDate tChgDate = new ChgDate();
        aStartDate = tChgDate.toFormat(aStartDate);
        if (aStartDate == null || aStartDate.length() == 0) {
            this.StartDate = "";
        } else {
            this.StartDate = aStartDate.trim().substring(0, 10);
        }
    }

    /**
     * Returns the stored value right-trimmed; unlike the setter, it does no date formatting.
     */
    public String getStartDate() {
        return Str.rightTrim(this.StartDate);
    }

    /**
     * Uses the same steps as setStartDate: ChgDate reformatting, the empty string for a null or
     * empty result, and otherwise the first ten characters of the trimmed value, which must have
     * at least ten.
     */
    public void setEndDate(String aEndDate) {
        ChgDate tChgDate = new ChgDate();
        aEndDate = tChgDate.toFormat(aEndDate);
        if (aEndDate == null || aEndDate.length() == 0) {
            this.EndDate = "";
        } else {
            this.EndDate = aEndDate.trim().substring(0, 10);
        }
    }

    public String getEndDate() {
        return Str.rightTrim(this.EndDate);
    }

    public void setCalculateFlag(String CalculateFlag) {
        this.CalculateFlag = Str.rightTrim(CalculateFlag);
    }

    public String getCalculateFlag() {
        return Str.rightTrim(this.CalculateFlag);
    }

    public void setOpCode(String OpCode) {
        this.OpCode = Str.rightTrim(OpCode);
    }

    public String getOpCode() {
        return Str.rightTrim(this.OpCode);
    }

    public void setOpTime(String OpTime) {
        this.OpTime = Str.rightTrim(OpTime);
    }

    public String getOpTime() {
        return Str.rightTrim(this.OpTime);
    }

    public void setValidity(String Validity) {
        this.Validity = Str.rightTrim(Validity);
    }

    public String getValidity() {
        return Str.rightTrim(this.Validity);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    public void setBreedingNumber(String BreedingNumber) {
        this.BreedingNumber = Str.rightTrim(BreedingNumber);
    }

    public String getBreedingNumber() {
        return Str.rightTrim(this.BreedingNumber);
    }

    public void setBreedingAreaName(String BreedingAreaName) {
        this.BreedingAreaName = Str.rightTrim(BreedingAreaName);
    }

    public String getBreedingAreaName() {
        return Str.rightTrim(this.BreedingAreaName);
    }

    /**
     * StartTime and EndTime, unlike StartDate and EndDate, are only right-trimmed, with no ChgDate
     * formatting or length cut.
     */
    public void setStartTime(String StartTime) {
        this.StartTime = Str.rightTrim(StartTime);
    }

    public String getStartTime() {
        return Str.rightTrim(this.StartTime);
    }

    public void setEndTime(String EndTime) {
        this.EndTime = Str.rightTrim(EndTime);
    }

    public String getEndTime() {
        return Str.rightTrim(this.EndTime);
    }

    public void setPhone(String Phone) {
        this.Phone = Str.rightTrim(Phone);
    }

    public String getPhone() {
        return Str.rightTrim(this.Phone);
    }

    public void setSettleNumber(String SettleNumber) {
        this.SettleNumber = Str.rightTrim(SettleNumber);
    }

    public String getSettleNumber() {
        return Str.rightTrim(this.SettleNumber);
    }

    public void setCentralPremium(String CentralPremium) {
        this.CentralPremium = Str.rightTrim(CentralPremium);
    }

    public String getCentralPremium() {
        return Str.rightTrim(this.CentralPremium);
    }

    public void setProvincePremium(String ProvincePremium) {
        this.ProvincePremium = Str.rightTrim(ProvincePremium);
    }

    public String getProvincePremium() {
        return Str.rightTrim(this.ProvincePremium);
    }

    public void setCityPremium(String CityPremium) {
        this.CityPremium = Str.rightTrim(CityPremium);
    }

    public String getCityPremium() {
        return Str.rightTrim(this.CityPremium);
    }

    public void setTownPremium(String TownPremium) {
        this.TownPremium = Str.rightTrim(TownPremium);
    }

    public String getTownPremium() {
        return Str.rightTrim(this.TownPremium);
    }

    public void setOtherPremium(String OtherPremium) {
        this.OtherPremium = Str.rightTrim(OtherPremium);
    }

    public String getOtherPremium() {
        return Str.rightTrim(this.OtherPremium);
    }

    public void setBreedingkind(String Breedingkind) {
        this.Breedingkind = Str.rightTrim(Breedingkind);
    }

    public String getBreedingkind() {
        return Str.rightTrim(this.Breedingkind);
    }

    /**
     * 属性复制
     *
     * @param aSchema HerdPolicyListSchema
     */
    public void setSchema(HerdPolicyListSchema aSchema) {
        // Each field is read through aSchema's getter, so trimmed getters yield trimmed values
        // here. StartDate and EndDate are taken as stored, without ChgDate formatting or
        // truncation. A null aSchema throws NullPointerException at this first call, before any
        // field changes.
        this.InusreListCode = aSchema.getInusreListCode();
        this.EarLabel = aSchema.getEarLabel();
        this.KindCode = aSchema.getKindCode();
        this.IndexCode = aSchema.getIndexCode();
        this.FCode = aSchema.getFCode();
        this.FName = aSchema.getFName();
        this.FIdCard = aSchema.getFIdCard();
        this.BreedingAreaCode = aSchema.getBreedingAreaCode();
        this.Species = aSchema.getSpecies();
        this.Bank = aSchema.getBank();
        this.BankCard = aSchema.getBankCard();
        this.InsureNumber = aSchema.getInsureNumber();
        this.Amount = aSchema.getAmount();
        this.Rate = aSchema.getRate();
        this.ShortRateFlag = aSchema.getShortRateFlag();
        this.ShortRate = aSchema.getShortRate();
        this.SumAmount = aSchema.getSumAmount();
        this.SumPremium = aSchema.getSumPremium();
        // Assigning the field directly, rather than calling setStartDate, keeps the source's date
        // text intact and avoids the ten-character substring requirement.
        this.StartDate = aSchema.getStartDate();
        this.EndDate = aSchema.getEndDate();
        this.CalculateFlag = aSchema.getCalculateFlag();
        this.OpCode = aSchema.getOpCode();
        this.OpTime = aSchema.getOpTime();
        this.Validity = aSchema.getValidity();
        this.Remark = aSchema.getRemark();
        this.BreedingNumber = aSchema.getBreedingNumber();
        this.BreedingAreaName = aSchema.getBreedingAreaName();
        this.StartTime = aSchema.getStartTime();
        this.EndTime = aSchema.getEndTime();
        this.Phone = aSchema.getPhone();
        this.SettleNumber = aSchema.getSettleNumber();
        // getFlag and getInsurePremium return raw values, so these two copy exactly what aSchema
        // holds, null included.
        this.Flag = aSchema.getFlag();
        this.InsurePremium = aSchema.getInsurePremium();
        this.CentralPremium = aSchema.getCentralPremium();
        this.ProvincePremium = aSchema.getProvincePremium();
        this.CityPremium = aSchema.getCityPremium();
        this.TownPremium = aSchema.getTownPremium();
        this.OtherPremium = aSchema.getOtherPremium();
        this.Breedingkind = aSchema.getBreedingkind();
        this.AreaNumber = aSchema.getAreaNumber();
        this.LitterArea = aSchema.getLitterArea();
        // getAnimalAge has already replaced null or "null" with the empty string, so the copied
        // AnimalAge keeps the same guarantee as one set through setAnimalAge.
        this.AnimalAge = aSchema.getAnimalAge();
        // ItemCode is copied raw as well. Every field is overwritten, so none of this instance's
        // earlier values remain afterwards.
        this.ItemCode = aSchema.getItemCode();
    }

    /**
     * Returns Flag as stored, with no trimming, so a null passed to setFlag comes back as null.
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

    /**
     * Stored without trimming, unlike the other premium fields such as CentralPremium, which go
     * through Str.rightTrim.
     */
    public void setInsurePremium(String insurePremium) {
        InsurePremium = insurePremium;
    }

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
     * Returns the empty string for null or the four-character text "null", so a value that reads
     * "null" is treated like a missing one. Any other value is returned unchanged, trailing spaces
     * included.
     */
    public String getAnimalAge() {
        if (AnimalAge == null || AnimalAge.equals("null"))
            return "";
        else
            return AnimalAge;
    }

    /**
     * Applies the same mapping when storing, so after this call the field holds neither null nor
     * "null". Unlike most setters here, no Str.rightTrim is applied.
     */
    public void setAnimalAge(String animalAge) {
        if (animalAge == null || animalAge.equals("null"))
            AnimalAge = "";
        else
            AnimalAge = animalAge;
    }

    /**
     * ItemCode has no trimming or null handling; this returns exactly what setItemCode or
     * setSchema last stored.
     */
    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String ItemCode) {
        this.ItemCode = ItemCode;
    }

}
