/*
 * Carries one row of endorsement change detail as a mutable, serializable set of values. Each
 * field has a getter and a setter, and nothing is computed from the fields. Most setters store the
 * argument as given, while setStartDate and setEndDate turn null into "" and cut other values to a
 * 10-character prefix. setSchema overwrites every field from another instance, so anything set on
 * the target before that call is lost; set any overrides after copying. Field initializers give
 * most fields "" or BigDecimal.ZERO, while a few amounts and OpTime start null, so readers must
 * handle both cases.
 */
package com.sylarix.nyx.schema;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Serializable bean holding one detail row of an endorsement change. Every field is a plain value
 * with no cross-field checks, so consistency between related fields (for example SumAmount,
 * SumPremium and their Chg counterparts) is left to callers.
 */
public class NyxEndorChgDetailSchema implements Serializable {

    /**
     * Stores the reference as given. Passing null replaces the "" default, and getInusreListCode
     * then returns null. The same holds for every plain String setter in this class, which
     * excludes only setStartDate and setEndDate.
     */
    public void setInusreListCode(String InusreListCode) {
        this.InusreListCode = InusreListCode;
    }

    public String getInusreListCode() {
        return InusreListCode;
    }

    public void setBusinessNo(String BusinessNo) {
        this.BusinessNo = BusinessNo;
    }

    public String getBusinessNo() {
        return BusinessNo;
    }

    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = EndorseNo;
    }

    public String getEndorseNo() {
        return EndorseNo;
    }

    public void setKindCode(String KindCode) {
        this.KindCode = KindCode;
    }

    public String getKindCode() {
        return KindCode;
    }

    public void setItemCode(String ItemCode) {
        this.ItemCode = ItemCode;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setIndexCode(String IndexCode) {
        this.IndexCode = IndexCode;
    }

    public String getIndexCode() {
        return IndexCode;
    }

    public void setFcode(String Fcode) {
        this.Fcode = Fcode;
    }

    public String getFcode() {
        return Fcode;
    }

    public void setFname(String Fname) {
        this.Fname = Fname;
    }

    public String getFname() {
        return Fname;
    }

    public void setZhiBuKa(String ZhiBuKa) {
        this.ZhiBuKa = ZhiBuKa;
    }

    public String getZhiBuKa() {
        return ZhiBuKa;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getPhone() {
        return Phone;
    }

    public void setBank(String Bank) {
        this.Bank = Bank;
    }

    public String getBank() {
        return Bank;
    }

    public void setBankCard(String BankCard) {
        this.BankCard = BankCard;
    }

    public String getBankCard() {
        return BankCard;
    }

    public void setFidcard(String Fidcard) {
        this.Fidcard = Fidcard;
    }

    public String getFidcard() {
        return Fidcard;
    }

    /**
     * The parameter is a BigDecimal, so nothing forces a whole count here; 2.5 is stored as
     * readily as 3. Null is also accepted and replaces the ZERO default.
     */
    public void setInsureNumber(BigDecimal InsureNumber) {
        this.InsureNumber = InsureNumber;
    }

    public BigDecimal getInsureNumber() {
        return InsureNumber;
    }

    public void setBreedingAreaCode(String BreedingAreaCode) {
        this.BreedingAreaCode = BreedingAreaCode;
    }

    public String getBreedingAreaCode() {
        return BreedingAreaCode;
    }

    public void setSpecies(String Species) {
        this.Species = Species;
    }

    public String getSpecies() {
        return Species;
    }

    public void setBreedingKind(String BreedingKind) {
        this.BreedingKind = BreedingKind;
    }

    public String getBreedingKind() {
        return BreedingKind;
    }

    public void setBreedingNumber(BigDecimal BreedingNumber) {
        this.BreedingNumber = BreedingNumber;
    }

    public BigDecimal getBreedingNumber() {
        return BreedingNumber;
    }

    public void setBreedingAreaName(String BreedingAreaName) {
        this.BreedingAreaName = BreedingAreaName;
    }

    public String getBreedingAreaName() {
        return BreedingAreaName;
    }

    public void setSettleNumber(BigDecimal SettleNumber) {
        this.SettleNumber = SettleNumber;
    }

    public BigDecimal getSettleNumber() {
        return SettleNumber;
    }

    public void setClassCode(String ClassCode) {
        this.ClassCode = ClassCode;
    }

    public String getClassCode() {
        return ClassCode;
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = RiskCode;
    }

    public String getRiskCode() {
        return RiskCode;
    }

    public void setFareaCode(String FareaCode) {
        this.FareaCode = FareaCode;
    }

    public String getFareaCode() {
        return FareaCode;
    }

    public void setTaxArea(BigDecimal TaxArea) {
        this.TaxArea = TaxArea;
    }

    public BigDecimal getTaxArea() {
        return TaxArea;
    }

    public void setInsureArea(BigDecimal InsureArea) {
        this.InsureArea = InsureArea;
    }

    public BigDecimal getInsureArea() {
        return InsureArea;
    }

    /**
     * Amount has no initializer, so getAmount returns null until this is called. Storing
     * BigDecimal.ZERO is the only way to make a fresh row read as a zero amount.
     */
    public void setAmount(BigDecimal Amount) {
        this.Amount = Amount;
    }

    public BigDecimal getAmount() {
        return Amount;
    }

    /**
     * No scale or range is imposed. BigDecimal.equals compares scale, so a rate set as 0.10 is not
     * equal to one set as 0.1 even though compareTo returns 0 for them; use compareTo when
     * checking these values.
     */
    public void setRate(BigDecimal Rate) {
        this.Rate = Rate;
    }

    public BigDecimal getRate() {
        return Rate;
    }

    /**
     * Any String is stored, including null. No particular set of flag values is enforced here, and
     * nothing links this flag to the ShortRate value below.
     */
    public void setShortRateFlag(String ShortRateFlag) {
        this.ShortRateFlag = ShortRateFlag;
    }

    public String getShortRateFlag() {
        return ShortRateFlag;
    }

    public void setShortRate(BigDecimal ShortRate) {
        this.ShortRate = ShortRate;
    }

    public BigDecimal getShortRate() {
        return ShortRate;
    }

    public void setSumAmount(BigDecimal SumAmount) {
        this.SumAmount = SumAmount;
    }

    public BigDecimal getSumAmount() {
        return SumAmount;
    }

    public void setSumPremium(BigDecimal SumPremium) {
        this.SumPremium = SumPremium;
    }

    public BigDecimal getSumPremium() {
        return SumPremium;
    }

    /**
     * A null start date is stored as an empty string, never as null. Any other value keeps only
     * its first 10 characters, so "2020-01-01 00:00:00" becomes "2020-01-01". A non-null value
     * shorter than 10 characters throws StringIndexOutOfBoundsException, and the field keeps its
     * previous value.
     */
    public void setStartDate(String aStartDate) {
        // This null branch keeps StartDate from ever being null. The initializer is "", this
        // branch stores "", and setSchema copies from another instance whose StartDate obeys the
        // same rule.
        if (aStartDate == null) {
            this.StartDate = "";
        } else {
            // keeps only the first 10 characters (the date part)
            this.StartDate = aStartDate.substring(0, 10);
        }
    }

    /**
     * Returns either "" or a string of exactly 10 characters, because those are the only values
     * the initializer and setter produce. For example, after setStartDate("2021-06-30T08:15") this
     * returns "2021-06-30".
     */
    public String getStartDate() {
        return StartDate;
    }

    /**
     * Follows the same rule as setStartDate: null becomes "", otherwise only the first 10
     * characters are kept. A value shorter than 10 characters throws
     * StringIndexOutOfBoundsException, and EndDate is left unchanged.
     */
    public void setEndDate(String aEndDate) {
        if (aEndDate == null) {
            this.EndDate = "";
        } else {
            // A 10-character input is kept whole, and longer input is cut with no format check.
            // "2021-12-31 23:59" gives "2021-12-31", and any other ten leading characters pass
            // through unvalidated.
            this.EndDate = aEndDate.substring(0, 10);
        }
    }

    /**
     * Like getStartDate, this never returns null. An empty result can only mean the date was never
     * set or was set to null, because a non-null input of length 0 throws instead of being stored.
     */
    public String getEndDate() {
        return EndDate;
    }

    /**
     * Unlike the date setters, the time setters store the value exactly as given, including null
     * and values of any length.
     */
    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getStartTime() {
        return StartTime;
    }

    /**
     * Nothing ties EndTime to EndDate. A time can be stored while EndDate is still empty, and the
     * reverse.
     */
    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setCalculateFlag(String CalculateFlag) {
        this.CalculateFlag = CalculateFlag;
    }

    public String getCalculateFlag() {
        return CalculateFlag;
    }

    public void setOpCode(String OpCode) {
        this.OpCode = OpCode;
    }

    public String getOpCode() {
        return OpCode;
    }

    /**
     * Keeps the caller's Date instance, so changing that Date afterwards also changes what
     * getOpTime returns.
     */
    public void setOpTime(Date OpTime) {
        this.OpTime = OpTime;
    }

    /**
     * Returns the stored Date itself, not a copy, and returns null on a fresh instance until
     * setOpTime or setSchema stores one.
     */
    public Date getOpTime() {
        return OpTime;
    }

    public void setValidity(String Validity) {
        this.Validity = Validity;
    }

    public String getValidity() {
        return Validity;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getRemark() {
        return Remark;
    }

    /**
     * Fpremium starts null, while the five split premiums below start at ZERO. On a fresh
     * instance, only Fpremium needs a null check before it is added to or compared with them.
     */
    public void setFpremium(BigDecimal Fpremium) {
        this.Fpremium = Fpremium;
    }

    public BigDecimal getFpremium() {
        return Fpremium;
    }

    public void setTeamName(String TeamName) {
        this.TeamName = TeamName;
    }

    public String getTeamName() {
        return TeamName;
    }

    /**
     * CentralPremium, ProvincePremium, CityPremium, TownPremium and OtherPremium are set one by
     * one. Changing any of them does not recompute Fpremium or any other total.
     */
    public void setCentralPremium(BigDecimal CentralPremium) {
        this.CentralPremium = CentralPremium;
    }

    public BigDecimal getCentralPremium() {
        return CentralPremium;
    }

    public void setProvincePremium(BigDecimal ProvincePremium) {
        this.ProvincePremium = ProvincePremium;
    }

    public BigDecimal getProvincePremium() {
        return ProvincePremium;
    }

    public void setCityPremium(BigDecimal CityPremium) {
        this.CityPremium = CityPremium;
    }

    public BigDecimal getCityPremium() {
        return CityPremium;
    }

    public void setTownPremium(BigDecimal TownPremium) {
        this.TownPremium = TownPremium;
    }

    public BigDecimal getTownPremium() {
        return TownPremium;
    }

    public void setOtherPremium(BigDecimal OtherPremium) {
        this.OtherPremium = OtherPremium;
    }

    public BigDecimal getOtherPremium() {
        return OtherPremium;
    }

    /**
     * Set independently of InsureArea. Updating InsureArea does not move this value, and updating
     * this value does not move InsureArea.
     */
    public void setChgInsureArea(BigDecimal ChgInsureArea) {
        this.ChgInsureArea = ChgInsureArea;
    }

    public BigDecimal getChgInsureArea() {
        return ChgInsureArea;
    }

    public void setChgSumAmount(BigDecimal ChgSumAmount) {
        this.ChgSumAmount = ChgSumAmount;
    }

    public BigDecimal getChgSumAmount() {
        return ChgSumAmount;
    }

    public void setChgSumPremium(BigDecimal ChgSumPremium) {
        this.ChgSumPremium = ChgSumPremium;
    }

    public BigDecimal getChgSumPremium() {
        return ChgSumPremium;
    }

    public void setFlag(String Flag) {
        this.Flag = Flag;
    }

    public String getFlag() {
        return Flag;
    }

    public void setAreaNumber(BigDecimal AreaNumber) {
        this.AreaNumber = AreaNumber;
    }

    public BigDecimal getAreaNumber() {
        return AreaNumber;
    }

    public void setFieldSource(String FieldSource) {
        this.FieldSource = FieldSource;
    }

    public String getFieldSource() {
        return FieldSource;
    }

    public void setLitterArea(String LitterArea) {
        this.LitterArea = LitterArea;
    }

    public String getLitterArea() {
        return LitterArea;
    }

    public void setAtArea(String AtArea) {
        this.AtArea = AtArea;
    }

    public String getAtArea() {
        return AtArea;
    }

    /**
     * Unlike setStartDate, this stores the value exactly as given, with no null mapping and no
     * truncation. A null or a full timestamp is kept unchanged.
     */
    public void setMulchDate(String MulchDate) {
        this.MulchDate = MulchDate;
    }

    public String getMulchDate() {
        return MulchDate;
    }

    public void setMulchType(String MulchType) {
        this.MulchType = MulchType;
    }

    public String getMulchType() {
        return MulchType;
    }

    public void setWarrant(String Warrant) {
        this.Warrant = Warrant;
    }

    public String getWarrant() {
        return Warrant;
    }

    /**
     * Temp1 to Temp5 are plain String slots that this class never reads. Any meaning they have
     * comes only from the code that fills and reads them.
     */
    public void setTemp1(String Temp1) {
        this.Temp1 = Temp1;
    }

    public String getTemp1() {
        return Temp1;
    }

    public void setTemp2(String Temp2) {
        this.Temp2 = Temp2;
    }

    public String getTemp2() {
        return Temp2;
    }

    public void setTemp3(String Temp3) {
        this.Temp3 = Temp3;
    }

    public String getTemp3() {
        return Temp3;
    }

    public void setTemp4(String Temp4) {
        this.Temp4 = Temp4;
    }

    public String getTemp4() {
        return Temp4;
    }

    public void setTemp5(String Temp5) {
        this.Temp5 = Temp5;
    }

    public String getTemp5() {
        return Temp5;
    }

    /**
     * Copies every field from iSchema by reference; BigDecimal, String and the Date in OpTime are
     * shared, not cloned. A null iSchema throws NullPointerException on the first getter call.
     * Fields are assigned directly rather than through the setters, so dates are copied without
     * the null-to-empty and 10-character rules.
     */
    public void setSchema(NyxEndorChgDetailSchema iSchema) {
        // This first statement already dereferences iSchema. A null argument therefore throws
        // before any field of this object has changed, so no partial copy is left behind.
        this.InusreListCode = iSchema.getInusreListCode();
        this.BusinessNo = iSchema.getBusinessNo();
        this.EndorseNo = iSchema.getEndorseNo();
        this.KindCode = iSchema.getKindCode();
        this.ItemCode = iSchema.getItemCode();
        this.IndexCode = iSchema.getIndexCode();
        this.Fcode = iSchema.getFcode();
        this.Fname = iSchema.getFname();
        this.ZhiBuKa = iSchema.getZhiBuKa();
        this.Phone = iSchema.getPhone();
        this.Bank = iSchema.getBank();
        this.BankCard = iSchema.getBankCard();
        this.Fidcard = iSchema.getFidcard();
        // BigDecimal is immutable, so sharing these references with iSchema cannot let one
        // object's number change through the other. Of the copied fields, only the Date in OpTime
        // is a mutable shared object.
        this.InsureNumber = iSchema.getInsureNumber();
        this.BreedingAreaCode = iSchema.getBreedingAreaCode();
        this.Species = iSchema.getSpecies();
        this.BreedingKind = iSchema.getBreedingKind();
        this.BreedingNumber = iSchema.getBreedingNumber();
        this.BreedingAreaName = iSchema.getBreedingAreaName();
        this.SettleNumber = iSchema.getSettleNumber();
        this.ClassCode = iSchema.getClassCode();
        this.RiskCode = iSchema.getRiskCode();
        this.FareaCode = iSchema.getFareaCode();
        this.TaxArea = iSchema.getTaxArea();
        this.InsureArea = iSchema.getInsureArea();
        this.Amount = iSchema.getAmount();
        this.Rate = iSchema.getRate();
        this.ShortRateFlag = iSchema.getShortRateFlag();
        this.ShortRate = iSchema.getShortRate();
        this.SumAmount = iSchema.getSumAmount();
        this.SumPremium = iSchema.getSumPremium();
        // Assigned straight from the source getter, so a StartDate or EndDate already stored in
        // iSchema is taken as is and not truncated again.
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
        this.StartTime = iSchema.getStartTime();
        this.EndTime = iSchema.getEndTime();
        this.CalculateFlag = iSchema.getCalculateFlag();
        this.OpCode = iSchema.getOpCode();
        // The same Date instance is shared with iSchema, so mutating it through one object is
        // visible through the other.
        this.OpTime = iSchema.getOpTime();
        this.Validity = iSchema.getValidity();
        this.Remark = iSchema.getRemark();
        this.Fpremium = iSchema.getFpremium();
        this.TeamName = iSchema.getTeamName();
        this.CentralPremium = iSchema.getCentralPremium();
        this.ProvincePremium = iSchema.getProvincePremium();
        this.CityPremium = iSchema.getCityPremium();
        this.TownPremium = iSchema.getTownPremium();
        this.OtherPremium = iSchema.getOtherPremium();
        this.ChgInsureArea = iSchema.getChgInsureArea();
        this.ChgSumAmount = iSchema.getChgSumAmount();
        this.ChgSumPremium = iSchema.getChgSumPremium();
        // Each assignment reads one source field and writes the same field here, so their order
        // does not matter. Passing this object to itself leaves every field unchanged.
        this.Flag = iSchema.getFlag();
        this.AreaNumber = iSchema.getAreaNumber();
        this.FieldSource = iSchema.getFieldSource();
        this.LitterArea = iSchema.getLitterArea();
        this.AtArea = iSchema.getAtArea();
        this.MulchDate = iSchema.getMulchDate();
        this.MulchType = iSchema.getMulchType();
        this.Warrant = iSchema.getWarrant();
        this.Temp1 = iSchema.getTemp1();
        this.Temp2 = iSchema.getTemp2();
        this.Temp3 = iSchema.getTemp3();
        this.Temp4 = iSchema.getTemp4();
        this.Temp5 = iSchema.getTemp5();
        // ChgInsureNumber and ChgAreaNumber are copied from the source's change counts
        this.ChgInsureNumber = iSchema.getChgInsureNumber();
        this.ChgAreaNumber = iSchema.getChgAreaNumber();
    }

    /**
     * Copied by setSchema, so after a copy this value is the source's ChgAreaNumber.
     */
    public BigDecimal getChgAreaNumber() {
        return ChgAreaNumber;
    }

    /**
     * Accepts null, which replaces the ZERO default. A later setSchema overwrites this field with
     * the source's value, so call this after copying if an override is needed.
     */
    public void setChgAreaNumber(BigDecimal chgAreaNumber) {
        ChgAreaNumber = chgAreaNumber;
    }

    /**
     * After setSchema this holds the source's ChgInsureNumber.
     */
    public BigDecimal getChgInsureNumber() {
        return ChgInsureNumber;
    }

    /**
     * Same rules as setChgAreaNumber: null is stored as given, and setSchema overwrites the value
     * with the source's ChgInsureNumber.
     */
    public void setChgInsureNumber(BigDecimal chgInsureNumber) {
        ChgInsureNumber = chgInsureNumber;
    }

    /**
     * String fields start as "" and most numeric fields start as BigDecimal.ZERO, so a fresh
     * instance returns non-null values for them until a setter stores null.
     */
    private String InusreListCode = "";
    private String BusinessNo = "";
    private String EndorseNo = "";
    private String KindCode = "";
    private String ItemCode = "";
    private String IndexCode = "";
    private String Fcode = "";
    private String Fname = "";
    private String ZhiBuKa = "";
    private String Phone = "";
    private String Bank = "";
    private String BankCard = "";
    private String Fidcard = "";
    /**
     * The counts stored as BigDecimal default to ZERO. Adding or comparing them works on a fresh
     * instance without a null check, which is not true for Amount or Rate.
     */
    private BigDecimal InsureNumber = BigDecimal.ZERO;
    private String BreedingAreaCode = "";
    private String Species = "";
    private String BreedingKind = "";
    private BigDecimal BreedingNumber = BigDecimal.ZERO;
    private String BreedingAreaName = "";
    private BigDecimal SettleNumber = BigDecimal.ZERO;
    private String ClassCode = "";
    private String RiskCode = "";
    private String FareaCode = "";
    private BigDecimal TaxArea = BigDecimal.ZERO;
    private BigDecimal InsureArea = BigDecimal.ZERO;
    /**
     * Amount, Rate, SumAmount, SumPremium and Fpremium have no default, so they are null on a
     * fresh instance. Arithmetic on them needs a null check first.
     */
    private BigDecimal Amount;
    private BigDecimal Rate;
    private String ShortRateFlag = "";
    private BigDecimal ShortRate = BigDecimal.ZERO;
    private BigDecimal SumAmount;
    private BigDecimal SumPremium;
    /**
     * The "" default matches what setStartDate stores for null, so a date that was never set and a
     * date set to null look the same to callers.
     */
    private String StartDate = "";
    private String EndDate = "";
    /**
     * These defaults are "", but the time setters accept null. StartTime and EndTime can therefore
     * be null after a set, unlike StartDate and EndDate.
     */
    private String StartTime = "";
    private String EndTime = "";
    private String CalculateFlag = "";
    private String OpCode = "";
    /**
     * Starts as null.
     */
    private Date OpTime;
    private String Validity = "";
    private String Remark = "";
    private BigDecimal Fpremium;
    private String TeamName = "";
    private BigDecimal CentralPremium = BigDecimal.ZERO;
    private BigDecimal ProvincePremium = BigDecimal.ZERO;
    private BigDecimal CityPremium = BigDecimal.ZERO;
    private BigDecimal TownPremium = BigDecimal.ZERO;
    private BigDecimal OtherPremium = BigDecimal.ZERO;
    /**
     * The Chg totals and counts default to ZERO, not null. A row whose Chg values were never set
     * therefore reads as a zero change.
     */
    private BigDecimal ChgInsureArea = BigDecimal.ZERO;
    private BigDecimal ChgSumAmount = BigDecimal.ZERO;
    private BigDecimal ChgSumPremium = BigDecimal.ZERO;
    private BigDecimal ChgInsureNumber = BigDecimal.ZERO;
    private BigDecimal ChgAreaNumber = BigDecimal.ZERO;
    /**
     * Flag, ShortRateFlag and CalculateFlag are free-form Strings. This class enforces no set of
     * allowed values and never reads them itself.
     */
    private String Flag = "";
    private BigDecimal AreaNumber = BigDecimal.ZERO;
    private String FieldSource = "";
    private String LitterArea = "";
    private String AtArea = "";
    /**
     * Held as a String, not a Date, and starts as "". This class does no parsing or checking of
     * it, unlike the truncation applied to StartDate and EndDate.
     */
    private String MulchDate = "";
    private String MulchType = "";
    private String Warrant = "";
    private String Temp1 = "";
    private String Temp2 = "";
    private String Temp3 = "";
    private String Temp4 = "";
    private String Temp5 = "";


}
