/*
 * Carries one record of item, kind, amount, rate, premium and count values as a serializable bean,
 * with almost every value stored as a string and four stored as primitive numbers. The constructor
 * starts every string at the empty string and every number at zero. Each string setter passes its
 * input through Str.rightTrim before storing it, and each string getter applies Str.rightTrim
 * again on read. The three date setters take a different path through ChgDate.toFormat and a
 * ten-character cut. setSchema fills this record from another one through that record's getters,
 * so date values are copied without being reformatted.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpGJBHitemKindSchema </p>
 * <p>Description: PrpGJBHitemKindSchema类文件 </p>
 */
public class PrpGJBHitemKindSchema implements Serializable {
    /** Endorseno */
    private String EndorseNo;
    /** Policyno */
    private String PolicyNo;
    /** Riskcode */
    private String RiskCode;
    /** Itemkindno */
    private String ItemKindNo;
    /** Familyno */
    private String FamilyNo;
    /** Rationtype */
    private String RationType;
    /** Familyname */
    private String FamilyName;
    /** Kindcode */
    private String KindCode;
    /** Kindname */
    private String KindName;
    /** Itemno */
    private String ItemNo;
    /** Itemcode */
    private String ItemCode;
    /** Itemdetailname */
    private String ItemDetailName;
    /** Modecode */
    private String ModeCode;
    /** Modename */
    private String ModeName;
    /** Startdate */
    private String StartDate;
    /** Starthour */
    private String StartHour;
    /** Enddate */
    private String EndDate;
    /** Endhour */
    private String EndHour;
    /** Model */
    private String Model;
    /** Buydate */
    private String BuyDate;
    /** Addressno */
    private String AddressNo;
    /** Calculateflag */
    private String CalculateFlag;
    /** Currency */
    private String Currency;
    /** Unitamount */
    private String UnitAmount;
    /** Quantity */
    private String Quantity;
    /** Unit */
    private String Unit;
    /** Value */
    private String Value;
    /** Amount */
    private String Amount;
    /** Rateperiod */
    private String RatePeriod;
    /** Rate */
    private String Rate;
    /** Shortrateflag */
    private String ShortRateFlag;
    /** Shortrate */
    private String ShortRate;
    /** Basepremium */
    private String BasePremium;
    /** Benchmarkpremium */
    private String BenchMarkPremium;
    /** Discount */
    private String Discount;
    /** Adjustrate */
    private String AdjustRate;
    /** Premium */
    private String Premium;
    /** Deductiblerate */
    private String DeductibleRate;
    /** Deductible */
    private String Deductible;
    /** Flag */
    private String Flag;
    /** Chgquantity */
    private String ChgQuantity;
    /** Chgamount */
    private String ChgAmount;
    /** Chgpremium */
    private String ChgPremium;
    /** Regionrate */
    private String RegionRate;
    /** Drinkrate */
    private int DrinkRate;
    /** Drunkrate */
    private int DrunkRate;
    /** Cattletype */
    private String CattleType;
    /** Unitpersonlimitamount */
    private String UnitPersonLimitAmount;
    /** Unitpersonamount */
    private String UnitPersonAmount;
    /** Unitdayamountsub */
    private String UnitDayAmountSub;
    /** Daysub */
    private int DaySub;
    /** Persontype */
    private String PersonType;
    /** Triggerpoint */
    private String TriggerPoint;
    /** Totallossratio */
    private String TotalLossRatio;
    /** Lawsuitamount */
    private String LawSuitAmount;
    /** Bednum */
    private String BedNum;
    /** Bedpremium */
    private String BedPremium;
    /** Hospitalpremium */
    private String HospitalPremium;
    /** Kindworkernum */
    private String KindWorkerNum;
    /** Kindworkerpremium */
    private String KindWorkerPremium;
    /** Clinicnum */
    private String ClinicNum;
    /** Clinicpremium */
    private String ClinicPremium;
    /** Nclinicnum */
    private String NClinicNum;
    /** Nclinicpremium */
    private String NClinicPremium;
    /** Roomnum */
    private String RoomNum;
    /** Roompremium */
    private String RoomPremium;
    /** Nursenum */
    private String NurseNum;
    /** Nursepremium */
    private String NursePremium;
    /** Workerpremium */
    private String WorkerPremium;
    /** Workernum */
    private String WorkerNum;
    /** Quantitynewborn */
    private long QuantityNewBorn;
    /** Chargenewbornflag */
    private String ChargeNewBornFlag;
    /** Unitpremium */
    private String UnitPremium;
    /** Chgunitpremium */
    private String ChgUnitPremium;
    /** Operationnum */
    private String OperationNum;
    /** Operationpremium */
    private String Operationpremium;
    /** Medicalrate */
    private String MedicalRate;
    /** Postrate */
    private String PostRate;

    /**
     * Assigns every field a non-null starting value: the empty string for each string field and
     * zero for the four numeric ones. Because of this, a record that is only partly filled by
     * setters still holds no null field, and setSchema copying from a fresh record copies these
     * starting values.
     */
    public PrpGJBHitemKindSchema() {
        EndorseNo = "";
        PolicyNo = "";
        RiskCode = "";
        ItemKindNo = "";
        FamilyNo = "";
        RationType = "";
        FamilyName = "";
        KindCode = "";
        KindName = "";
        ItemNo = "";
        ItemCode = "";
        ItemDetailName = "";
        ModeCode = "";
        ModeName = "";
        StartDate = "";
        StartHour = "";
        EndDate = "";
        EndHour = "";
        Model = "";
        BuyDate = "";
        AddressNo = "";
        CalculateFlag = "";
        Currency = "";
        UnitAmount = "";
        Quantity = "";
        Unit = "";
        Value = "";
        Amount = "";
        RatePeriod = "";
        Rate = "";
        ShortRateFlag = "";
        ShortRate = "";
        BasePremium = "";
        BenchMarkPremium = "";
        Discount = "";
        AdjustRate = "";
        Premium = "";
        DeductibleRate = "";
        Deductible = "";
        Flag = "";
        ChgQuantity = "";
        ChgAmount = "";
        ChgPremium = "";
        RegionRate = "";
        // DrinkRate and DrunkRate are primitive ints, so they start at zero rather than empty
        // text; the class applies no trimming or checking to them anywhere.
        DrinkRate = 0;
        DrunkRate = 0;
        CattleType = "";
        UnitPersonLimitAmount = "";
        UnitPersonAmount = "";
        UnitDayAmountSub = "";
        // DaySub is also an int, unlike the similarly named UnitDayAmountSub just above, which is
        // a string.
        DaySub = 0;
        PersonType = "";
        TriggerPoint = "";
        TotalLossRatio = "";
        LawSuitAmount = "";
        BedNum = "";
        BedPremium = "";
        HospitalPremium = "";
        KindWorkerNum = "";
        KindWorkerPremium = "";
        ClinicNum = "";
        ClinicPremium = "";
        NClinicNum = "";
        NClinicPremium = "";
        RoomNum = "";
        RoomPremium = "";
        NurseNum = "";
        NursePremium = "";
        WorkerPremium = "";
        WorkerNum = "";
        // QuantityNewBorn is the only long field; it starts at zero and is stored and returned as
        // given.
        QuantityNewBorn = 0;
        ChargeNewBornFlag = "";
        UnitPremium = "";
        ChgUnitPremium = "";
        OperationNum = "";
        Operationpremium = "";
        MedicalRate = "";
        PostRate = "";

    }

    /** Getter & Setter */
    public void setEndorseNo(String EndorseNo) {
        // Stores the input after Str.rightTrim; every plain string setter in this class follows
        // the same single step, with no validation, length check or format check of its own.
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        // Applies Str.rightTrim on read as well, so the returned value goes through the same step
        // however the field was filled: by a setter, by the constructor, or directly by setSchema.
        return Str.rightTrim(EndorseNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setItemKindNo(String ItemKindNo) {
        this.ItemKindNo = Str.rightTrim(ItemKindNo);
    }

    public String getItemKindNo() {
        return Str.rightTrim(ItemKindNo);
    }

    public void setFamilyNo(String FamilyNo) {
        this.FamilyNo = Str.rightTrim(FamilyNo);
    }

    public String getFamilyNo() {
        return Str.rightTrim(FamilyNo);
    }

    public void setRationType(String RationType) {
        this.RationType = Str.rightTrim(RationType);
    }

    public String getRationType() {
        return Str.rightTrim(RationType);
    }

    public void setFamilyName(String FamilyName) {
        this.FamilyName = Str.rightTrim(FamilyName);
    }

    public String getFamilyName() {
        return Str.rightTrim(FamilyName);
    }

    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(KindCode);
    }

    public void setKindName(String KindName) {
        this.KindName = Str.rightTrim(KindName);
    }

    public String getKindName() {
        return Str.rightTrim(KindName);
    }

    public void setItemNo(String ItemNo) {
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    public String getItemNo() {
        return Str.rightTrim(ItemNo);
    }

    public void setItemCode(String ItemCode) {
        this.ItemCode = Str.rightTrim(ItemCode);
    }

    public String getItemCode() {
        return Str.rightTrim(ItemCode);
    }

    public void setItemDetailName(String ItemDetailName) {
        this.ItemDetailName = Str.rightTrim(ItemDetailName);
    }

    public String getItemDetailName() {
        return Str.rightTrim(ItemDetailName);
    }

    public void setModeCode(String ModeCode) {
        this.ModeCode = Str.rightTrim(ModeCode);
    }

    public String getModeCode() {
        return Str.rightTrim(ModeCode);
    }

    public void setModeName(String ModeName) {
        this.ModeName = Str.rightTrim(ModeName);
    }

    public String getModeName() {
        return Str.rightTrim(ModeName);
    }

    /**
     * Normalises a start date in three steps: ChgDate.toFormat converts the input, a null or empty
     * result clears the field, and any other result is trimmed at both ends and cut to its first
     * ten characters.
     */
    public void setStartDate(String StartDate) {
        // A new ChgDate is built on every call and dropped when the method returns; no formatter
        // state is kept in the record.
        ChgDate chgDate = new ChgDate();

        // The parameter is reassigned with the formatted result, so below this point StartDate
        // means the local value and the field is reached only through this.StartDate.
        StartDate = chgDate.toFormat(StartDate);
        // A null or empty formatted result stores the empty string, the same value the constructor
        // uses, so a cleared date and a never-set date cannot be told apart afterwards.
        if (StartDate == null || StartDate.length() == 0) {
            this.StartDate = "";
        } else {
            // Uses String.trim, which removes leading as well as trailing whitespace, before
            // substring(0, 10); a nineteen-character result keeps characters 0 to 9 only. A
            // trimmed result shorter than ten characters makes substring throw
            // StringIndexOutOfBoundsException, and the field then keeps its previous value.
            this.StartDate = (StartDate.trim()).substring(0, 10);
        }
    }

    /**
     * The setter has already cut the value to ten characters; this getter only applies
     * Str.rightTrim and does not run ChgDate again.
     */
    public String getStartDate() {
        return Str.rightTrim(StartDate);
    }

    /**
     * StartHour is kept apart from StartDate and gets only Str.rightTrim; it is not passed through
     * ChgDate and is not cut to a fixed length.
     */
    public void setStartHour(String StartHour) {
        this.StartHour = Str.rightTrim(StartHour);
    }

    public String getStartHour() {
        return Str.rightTrim(StartHour);
    }

    /**
     * Follows the same three steps as setStartDate: format through ChgDate, clear on a null or
     * empty result, otherwise trim and keep ten characters.
     */
    public void setEndDate(String EndDate) {
        ChgDate chgDate = new ChgDate();

        // The parameter EndDate is overwritten with the formatted value, so the field must be
        // written through this.EndDate below.
        EndDate = chgDate.toFormat(EndDate);
        // Null or empty output from toFormat leaves the field as the empty string rather than
        // raising an error.
        if (EndDate == null || EndDate.length() == 0) {
            this.EndDate = "";
        } else {
            // As with the start date, a trimmed value under ten characters long makes substring
            // throw and the stored end date stays unchanged.
            this.EndDate = (EndDate.trim()).substring(0, 10);
        }
    }

    public String getEndDate() {
        return Str.rightTrim(EndDate);
    }

    /**
     * EndHour, like StartHour, is only passed through Str.rightTrim and is never combined with
     * EndDate by this class.
     */
    public void setEndHour(String EndHour) {
        this.EndHour = Str.rightTrim(EndHour);
    }

    public String getEndHour() {
        return Str.rightTrim(EndHour);
    }

    public void setModel(String Model) {
        this.Model = Str.rightTrim(Model);
    }

    public String getModel() {
        return Str.rightTrim(Model);
    }

    /**
     * BuyDate uses the same format, clear-or-cut logic as the start and end dates, with its own
     * fresh ChgDate instance.
     */
    public void setBuyDate(String BuyDate) {
        ChgDate chgDate = new ChgDate();

        // Reassigning the parameter here is why the later assignments use this.BuyDate to reach
        // the field.
        BuyDate = chgDate.toFormat(BuyDate);
        if (BuyDate == null || BuyDate.length() == 0) {
            this.BuyDate = "";
        } else {
            // Keeps the first ten characters of the trimmed formatted value; shorter input fails
            // in substring before the field is written.
            this.BuyDate = (BuyDate.trim()).substring(0, 10);
        }
    }

    public String getBuyDate() {
        return Str.rightTrim(BuyDate);
    }

    public void setAddressNo(String AddressNo) {
        this.AddressNo = Str.rightTrim(AddressNo);
    }

    public String getAddressNo() {
        return Str.rightTrim(AddressNo);
    }

    /**
     * The flag is free text here; no set of allowed codes is checked, so any string passed in is
     * stored after Str.rightTrim.
     */
    public void setCalculateFlag(String CalculateFlag) {
        this.CalculateFlag = Str.rightTrim(CalculateFlag);
    }

    public String getCalculateFlag() {
        return Str.rightTrim(CalculateFlag);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    /**
     * Amounts, quantities, rates and premiums from here on are all held as strings; the class
     * neither parses nor compares them, so a non-numeric value is stored as readily as a number.
     */
    public void setUnitAmount(String UnitAmount) {
        this.UnitAmount = Str.rightTrim(UnitAmount);
    }

    public String getUnitAmount() {
        return Str.rightTrim(UnitAmount);
    }

    public void setQuantity(String Quantity) {
        this.Quantity = Str.rightTrim(Quantity);
    }

    public String getQuantity() {
        return Str.rightTrim(Quantity);
    }

    public void setUnit(String Unit) {
        this.Unit = Str.rightTrim(Unit);
    }

    public String getUnit() {
        return Str.rightTrim(Unit);
    }

    public void setValue(String Value) {
        this.Value = Str.rightTrim(Value);
    }

    public String getValue() {
        return Str.rightTrim(Value);
    }

    public void setAmount(String Amount) {
        this.Amount = Str.rightTrim(Amount);
    }

    public String getAmount() {
        return Str.rightTrim(Amount);
    }

    public void setRatePeriod(String RatePeriod) {
        this.RatePeriod = Str.rightTrim(RatePeriod);
    }

    public String getRatePeriod() {
        return Str.rightTrim(RatePeriod);
    }

    public void setRate(String Rate) {
        this.Rate = Str.rightTrim(Rate);
    }

    public String getRate() {
        return Str.rightTrim(Rate);
    }

    /**
     * ShortRateFlag and ShortRate are set independently; no method in this class reads one when
     * setting or returning the other.
     */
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

    public void setBasePremium(String BasePremium) {
        this.BasePremium = Str.rightTrim(BasePremium);
    }

    public String getBasePremium() {
        return Str.rightTrim(BasePremium);
    }

    public void setBenchMarkPremium(String BenchMarkPremium) {
        this.BenchMarkPremium = Str.rightTrim(BenchMarkPremium);
    }

    public String getBenchMarkPremium() {
        return Str.rightTrim(BenchMarkPremium);
    }

    public void setDiscount(String Discount) {
        this.Discount = Str.rightTrim(Discount);
    }

    public String getDiscount() {
        return Str.rightTrim(Discount);
    }

    public void setAdjustRate(String AdjustRate) {
        this.AdjustRate = Str.rightTrim(AdjustRate);
    }

    public String getAdjustRate() {
        return Str.rightTrim(AdjustRate);
    }

    /**
     * Premium is kept as given text; nothing here derives it from BasePremium, Discount,
     * AdjustRate or Rate, so callers keep those values consistent themselves.
     */
    public void setPremium(String Premium) {
        this.Premium = Str.rightTrim(Premium);
    }

    public String getPremium() {
        return Str.rightTrim(Premium);
    }

    public void setDeductibleRate(String DeductibleRate) {
        this.DeductibleRate = Str.rightTrim(DeductibleRate);
    }

    public String getDeductibleRate() {
        return Str.rightTrim(DeductibleRate);
    }

    public void setDeductible(String Deductible) {
        this.Deductible = Str.rightTrim(Deductible);
    }

    public String getDeductible() {
        return Str.rightTrim(Deductible);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * The Chg values are separate strings; no method here computes ChgQuantity, ChgAmount or
     * ChgPremium from Quantity, Amount or Premium.
     */
    public void setChgQuantity(String ChgQuantity) {
        this.ChgQuantity = Str.rightTrim(ChgQuantity);
    }

    public String getChgQuantity() {
        return Str.rightTrim(ChgQuantity);
    }

    public void setChgAmount(String ChgAmount) {
        this.ChgAmount = Str.rightTrim(ChgAmount);
    }

    public String getChgAmount() {
        return Str.rightTrim(ChgAmount);
    }

    public void setChgPremium(String ChgPremium) {
        this.ChgPremium = Str.rightTrim(ChgPremium);
    }

    public String getChgPremium() {
        return Str.rightTrim(ChgPremium);
    }

    public void setRegionRate(String RegionRate) {
        this.RegionRate = Str.rightTrim(RegionRate);
    }

    public String getRegionRate() {
        return Str.rightTrim(RegionRate);
    }

    /**
     * Stores the int exactly as given; there is no trimming and no range check, so negative or
     * very large values are accepted.
     */
    public void setDrinkRate(int DrinkRate) {
        this.DrinkRate = DrinkRate;
    }

    /**
     * Returns the raw field; unlike the string getters there is no read-time processing step.
     */
    public int getDrinkRate() {
        return this.DrinkRate;
    }

    /**
     * Same plain int storage as DrinkRate, with no link between the two values.
     */
    public void setDrunkRate(int DrunkRate) {
        this.DrunkRate = DrunkRate;
    }

    public int getDrunkRate() {
        return this.DrunkRate;
    }

    public void setCattleType(String CattleType) {
        this.CattleType = Str.rightTrim(CattleType);
    }

    public String getCattleType() {
        return Str.rightTrim(CattleType);
    }

    /**
     * No check compares this limit with UnitPersonAmount; either may be set first and neither is
     * adjusted to fit the other.
     */
    public void setUnitPersonLimitAmount(String UnitPersonLimitAmount) {
        this.UnitPersonLimitAmount = Str.rightTrim(UnitPersonLimitAmount);
    }

    public String getUnitPersonLimitAmount() {
        return Str.rightTrim(UnitPersonLimitAmount);
    }

    public void setUnitPersonAmount(String UnitPersonAmount) {
        this.UnitPersonAmount = Str.rightTrim(UnitPersonAmount);
    }

    public String getUnitPersonAmount() {
        return Str.rightTrim(UnitPersonAmount);
    }

    /**
     * The name pairs with DaySub, but this value is a string while DaySub is an int, so any
     * conversion between them happens outside this class.
     */
    public void setUnitDayAmountSub(String UnitDayAmountSub) {
        this.UnitDayAmountSub = Str.rightTrim(UnitDayAmountSub);
    }

    public String getUnitDayAmountSub() {
        return Str.rightTrim(UnitDayAmountSub);
    }

    /**
     * Stores the int unchanged; zero is both the starting value and a value a caller can set, so
     * the record cannot tell them apart.
     */
    public void setDaySub(int DaySub) {
        this.DaySub = DaySub;
    }

    public int getDaySub() {
        return this.DaySub;
    }

    public void setPersonType(String PersonType) {
        this.PersonType = Str.rightTrim(PersonType);
    }

    public String getPersonType() {
        return Str.rightTrim(PersonType);
    }

    public void setTriggerPoint(String TriggerPoint) {
        this.TriggerPoint = Str.rightTrim(TriggerPoint);
    }

    public String getTriggerPoint() {
        return Str.rightTrim(TriggerPoint);
    }

    /**
     * Stored as text with no range check, so a ratio outside any expected bounds is kept as
     * supplied.
     */
    public void setTotalLossRatio(String TotalLossRatio) {
        this.TotalLossRatio = Str.rightTrim(TotalLossRatio);
    }

    public String getTotalLossRatio() {
        return Str.rightTrim(TotalLossRatio);
    }

    public void setLawSuitAmount(String LawSuitAmount) {
        this.LawSuitAmount = Str.rightTrim(LawSuitAmount);
    }

    public String getLawSuitAmount() {
        return Str.rightTrim(LawSuitAmount);
    }

    /**
     * Counts such as BedNum, ClinicNum, RoomNum, NurseNum and WorkerNum are strings here, unlike
     * QuantityNewBorn, which is a long.
     */
    public void setBedNum(String BedNum) {
        this.BedNum = Str.rightTrim(BedNum);
    }

    public String getBedNum() {
        return Str.rightTrim(BedNum);
    }

    public void setBedPremium(String BedPremium) {
        this.BedPremium = Str.rightTrim(BedPremium);
    }

    public String getBedPremium() {
        return Str.rightTrim(BedPremium);
    }

    public void setHospitalPremium(String HospitalPremium) {
        this.HospitalPremium = Str.rightTrim(HospitalPremium);
    }

    public String getHospitalPremium() {
        return Str.rightTrim(HospitalPremium);
    }

    public void setKindWorkerNum(String KindWorkerNum) {
        this.KindWorkerNum = Str.rightTrim(KindWorkerNum);
    }

    public String getKindWorkerNum() {
        return Str.rightTrim(KindWorkerNum);
    }

    public void setKindWorkerPremium(String KindWorkerPremium) {
        this.KindWorkerPremium = Str.rightTrim(KindWorkerPremium);
    }

    public String getKindWorkerPremium() {
        return Str.rightTrim(KindWorkerPremium);
    }

    public void setClinicNum(String ClinicNum) {
        this.ClinicNum = Str.rightTrim(ClinicNum);
    }

    public String getClinicNum() {
        return Str.rightTrim(ClinicNum);
    }

    public void setClinicPremium(String ClinicPremium) {
        this.ClinicPremium = Str.rightTrim(ClinicPremium);
    }

    public String getClinicPremium() {
        return Str.rightTrim(ClinicPremium);
    }

    public void setNClinicNum(String NClinicNum) {
        this.NClinicNum = Str.rightTrim(NClinicNum);
    }

    public String getNClinicNum() {
        return Str.rightTrim(NClinicNum);
    }

    public void setNClinicPremium(String NClinicPremium) {
        this.NClinicPremium = Str.rightTrim(NClinicPremium);
    }

    public String getNClinicPremium() {
        return Str.rightTrim(NClinicPremium);
    }

    public void setRoomNum(String RoomNum) {
        this.RoomNum = Str.rightTrim(RoomNum);
    }

    public String getRoomNum() {
        return Str.rightTrim(RoomNum);
    }

    public void setRoomPremium(String RoomPremium) {
        this.RoomPremium = Str.rightTrim(RoomPremium);
    }

    public String getRoomPremium() {
        return Str.rightTrim(RoomPremium);
    }

    public void setNurseNum(String NurseNum) {
        this.NurseNum = Str.rightTrim(NurseNum);
    }

    public String getNurseNum() {
        return Str.rightTrim(NurseNum);
    }

    public void setNursePremium(String NursePremium) {
        this.NursePremium = Str.rightTrim(NursePremium);
    }

    public String getNursePremium() {
        return Str.rightTrim(NursePremium);
    }

    public void setWorkerPremium(String WorkerPremium) {
        this.WorkerPremium = Str.rightTrim(WorkerPremium);
    }

    public String getWorkerPremium() {
        return Str.rightTrim(WorkerPremium);
    }

    public void setWorkerNum(String WorkerNum) {
        this.WorkerNum = Str.rightTrim(WorkerNum);
    }

    public String getWorkerNum() {
        return Str.rightTrim(WorkerNum);
    }

    /**
     * Takes a long, so counts beyond the int range can be held; the value is stored without any
     * bounds check.
     */
    public void setQuantityNewBorn(long QuantityNewBorn) {
        this.QuantityNewBorn = QuantityNewBorn;
    }

    public long getQuantityNewBorn() {
        return this.QuantityNewBorn;
    }

    /**
     * Nothing in this class ties this flag to QuantityNewBorn; each is set and read on its own.
     */
    public void setChargeNewBornFlag(String ChargeNewBornFlag) {
        this.ChargeNewBornFlag = Str.rightTrim(ChargeNewBornFlag);
    }

    public String getChargeNewBornFlag() {
        return Str.rightTrim(ChargeNewBornFlag);
    }

    public void setUnitPremium(String UnitPremium) {
        this.UnitPremium = Str.rightTrim(UnitPremium);
    }

    public String getUnitPremium() {
        return Str.rightTrim(UnitPremium);
    }

    /**
     * Stored independently of UnitPremium; the class does not compute one from the other.
     */
    public void setChgUnitPremium(String ChgUnitPremium) {
        this.ChgUnitPremium = Str.rightTrim(ChgUnitPremium);
    }

    public String getChgUnitPremium() {
        return Str.rightTrim(ChgUnitPremium);
    }

    /**
     * For OperationNum, Operationpremium, MedicalRate and PostRate the getter comes before the
     * setter, but each pair behaves like the other string pairs.
     */
    public String getOperationNum() {
        return Str.rightTrim(OperationNum);
    }

    public void setOperationNum(String OperationNum) {
        this.OperationNum = Str.rightTrim(OperationNum);
    }

    /**
     * The lower-case p in Operationpremium is part of the field and both accessor names, and
     * setSchema calls these accessors by that exact spelling.
     */
    public String getOperationpremium() {
        return Str.rightTrim(Operationpremium);
    }

    public void setOperationpremium(String Operationpremium) {
        this.Operationpremium = Str.rightTrim(Operationpremium);
    }

    public String getMedicalRate() {
        return Str.rightTrim(MedicalRate);
    }

    /**
     * Stored after Str.rightTrim only; MedicalRate and PostRate are not combined with Rate or any
     * other value here.
     */
    public void setMedicalRate(String MedicalRate) {
        this.MedicalRate = Str.rightTrim(MedicalRate);
    }

    public String getPostRate() {
        return Str.rightTrim(PostRate);
    }

    /**
     * The last setter follows the same pattern as the others, so a maintainer adding a field needs
     * a matching line in the constructor and in setSchema for it to start non-null and be copied.
     */
    public void setPostRate(String PostRate) {
        this.PostRate = Str.rightTrim(PostRate);
    }

    /** Copies all field values from the given schema */
    public void setSchema(PrpGJBHitemKindSchema iSchema) {
        // iSchema must not be null: the first getter call would throw NullPointerException before
        // any field of this record is written.
        this.EndorseNo = iSchema.getEndorseNo();
        // Each value comes from the source record's getter, so strings arrive after Str.rightTrim,
        // and they are written straight into the fields, skipping this record's setters.
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ItemKindNo = iSchema.getItemKindNo();
        this.FamilyNo = iSchema.getFamilyNo();
        this.RationType = iSchema.getRationType();
        this.FamilyName = iSchema.getFamilyName();
        this.KindCode = iSchema.getKindCode();
        this.KindName = iSchema.getKindName();
        this.ItemNo = iSchema.getItemNo();
        this.ItemCode = iSchema.getItemCode();
        this.ItemDetailName = iSchema.getItemDetailName();
        this.ModeCode = iSchema.getModeCode();
        this.ModeName = iSchema.getModeName();
        // Because the setter is bypassed, the date is copied as stored and is not sent through
        // ChgDate or cut to ten characters a second time.
        this.StartDate = iSchema.getStartDate();
        this.StartHour = iSchema.getStartHour();
        this.EndDate = iSchema.getEndDate();
        this.EndHour = iSchema.getEndHour();
        this.Model = iSchema.getModel();
        this.BuyDate = iSchema.getBuyDate();
        this.AddressNo = iSchema.getAddressNo();
        this.CalculateFlag = iSchema.getCalculateFlag();
        this.Currency = iSchema.getCurrency();
        this.UnitAmount = iSchema.getUnitAmount();
        this.Quantity = iSchema.getQuantity();
        this.Unit = iSchema.getUnit();
        this.Value = iSchema.getValue();
        this.Amount = iSchema.getAmount();
        this.RatePeriod = iSchema.getRatePeriod();
        this.Rate = iSchema.getRate();
        this.ShortRateFlag = iSchema.getShortRateFlag();
        this.ShortRate = iSchema.getShortRate();
        this.BasePremium = iSchema.getBasePremium();
        this.BenchMarkPremium = iSchema.getBenchMarkPremium();
        this.Discount = iSchema.getDiscount();
        this.AdjustRate = iSchema.getAdjustRate();
        this.Premium = iSchema.getPremium();
        this.DeductibleRate = iSchema.getDeductibleRate();
        this.Deductible = iSchema.getDeductible();
        this.Flag = iSchema.getFlag();
        this.ChgQuantity = iSchema.getChgQuantity();
        this.ChgAmount = iSchema.getChgAmount();
        this.ChgPremium = iSchema.getChgPremium();
        this.RegionRate = iSchema.getRegionRate();
        // Numeric fields are copied by value through their getters; later changes to the source's
        // ints do not reach this record.
        this.DrinkRate = iSchema.getDrinkRate();
        this.DrunkRate = iSchema.getDrunkRate();
        this.CattleType = iSchema.getCattleType();
        this.UnitPersonLimitAmount = iSchema.getUnitPersonLimitAmount();
        this.UnitPersonAmount = iSchema.getUnitPersonAmount();
        this.UnitDayAmountSub = iSchema.getUnitDayAmountSub();
        this.DaySub = iSchema.getDaySub();
        this.PersonType = iSchema.getPersonType();
        this.TriggerPoint = iSchema.getTriggerPoint();
        this.TotalLossRatio = iSchema.getTotalLossRatio();
        this.LawSuitAmount = iSchema.getLawSuitAmount();
        this.BedNum = iSchema.getBedNum();
        this.BedPremium = iSchema.getBedPremium();
        this.HospitalPremium = iSchema.getHospitalPremium();
        this.KindWorkerNum = iSchema.getKindWorkerNum();
        this.KindWorkerPremium = iSchema.getKindWorkerPremium();
        this.ClinicNum = iSchema.getClinicNum();
        this.ClinicPremium = iSchema.getClinicPremium();
        this.NClinicNum = iSchema.getNClinicNum();
        this.NClinicPremium = iSchema.getNClinicPremium();
        this.RoomNum = iSchema.getRoomNum();
        this.RoomPremium = iSchema.getRoomPremium();
        this.NurseNum = iSchema.getNurseNum();
        this.NursePremium = iSchema.getNursePremium();
        this.WorkerPremium = iSchema.getWorkerPremium();
        this.WorkerNum = iSchema.getWorkerNum();
        // The long is copied as is, with no conversion to or from the string count fields.
        this.QuantityNewBorn = iSchema.getQuantityNewBorn();
        this.ChargeNewBornFlag = iSchema.getChargeNewBornFlag();
        this.UnitPremium = iSchema.getUnitPremium();
        this.ChgUnitPremium = iSchema.getChgUnitPremium();
        this.OperationNum = iSchema.getOperationNum();
        this.Operationpremium = iSchema.getOperationpremium();
        this.MedicalRate = iSchema.getMedicalRate();
        // After the last assignment the two records share only String values; a later setter call
        // on either record replaces that record's reference and leaves the other unchanged.
        this.PostRate = iSchema.getPostRate();
    }

}
