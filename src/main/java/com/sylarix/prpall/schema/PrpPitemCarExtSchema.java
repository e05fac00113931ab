/*
 * Carries one vehicle-item extension record as plain String properties, with no logic beyond
 * normalising and copying values. Most accessors pass values through Str.rightTrim on the way in
 * and on the way out. The four flag and date fields and UseTypeSource are stored exactly as given.
 * setSchema copies every field from another instance through that instance's getters, so the copy
 * gets whatever trimming those getters apply. No call order is needed. Because the class is
 * Serializable, all its fields take part in serialization.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Holds one vehicle-item extension row as String fields that default to an empty string.
 */
public class PrpPitemCarExtSchema implements Serializable{
    /**
     * Each field declared up to LoyaltyAdjustValue starts as "", so a fresh instance returns ""
     * instead of null from those getters. The two fields declared after setSchema have no
     * initializer and start as null.
     */
    private String EndorseNo = "";

    private String PolicyNo = "";

    private String RiskCode = "";

    private String ItemNo = "";

    /**
     * The damaged counts, grades and adjustment values are held as text. Nothing in this class
     * parses them or checks their ranges.
     */
    private String LastDamagedA = "";

    private String LastDamagedB = "";

    private String ThisDamagedA = "";

    private String ThisDamagedB = "";

    private String CarGoodsType = "";

    private String NoClaimFavorType = "";

    private String Flag = "";

    private String LastDamagedTimes = "";

    private String ThisDamagedTimes = "";

    private String DamagedFactorGrade = "";  
    
    private String CarKindFlag = "";
    
    private String ImmediateValidFlag = "";
    
    private String StartDate = "";
    
    private String EndDate = "";
    /** 车辆理赔调整系数 */
    private String ClaimAdjustValue = "";
    /** 车辆忠诚度调整系数 */
    private String LoyaltyAdjustValue = "";

    /**
     * This is the only constructor, and it sets nothing. Callers fill the fields afterwards
     * through the setters or through setSchema.
     */
    public PrpPitemCarExtSchema() {
    }

    /**
     * These setters and getters right-trim on both store and read. A trailing-space value from a
     * data source therefore compares equal to its trimmed form.
     */
    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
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

    public void setItemNo(String ItemNo) {
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    public String getItemNo() {
        return Str.rightTrim(ItemNo);
    }

    public void setLastDamagedA(String LastDamagedA) {
        this.LastDamagedA = Str.rightTrim(LastDamagedA);
    }

    public String getLastDamagedA() {
        return Str.rightTrim(LastDamagedA);
    }

    public void setLastDamagedB(String LastDamagedB) {
        this.LastDamagedB = Str.rightTrim(LastDamagedB);
    }

    public String getLastDamagedB() {
        return Str.rightTrim(LastDamagedB);
    }

    public void setThisDamagedA(String ThisDamagedA) {
        this.ThisDamagedA = Str.rightTrim(ThisDamagedA);
    }

    public String getThisDamagedA() {
        return Str.rightTrim(ThisDamagedA);
    }

    public void setThisDamagedB(String ThisDamagedB) {
        this.ThisDamagedB = Str.rightTrim(ThisDamagedB);
    }

    public String getThisDamagedB() {
        return Str.rightTrim(ThisDamagedB);
    }

    public void setCarGoodsType(String CarGoodsType) {
        this.CarGoodsType = Str.rightTrim(CarGoodsType);
    }

    public String getCarGoodsType() {
        return Str.rightTrim(CarGoodsType);
    }

    public void setNoClaimFavorType(String NoClaimFavorType) {
        this.NoClaimFavorType = Str.rightTrim(NoClaimFavorType);
    }

    public String getNoClaimFavorType() {
        return Str.rightTrim(NoClaimFavorType);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    public void setLastDamagedTimes(String LastDamagedTimes) {
        this.LastDamagedTimes = Str.rightTrim(LastDamagedTimes);
    }

    public String getLastDamagedTimes() {
        return Str.rightTrim(LastDamagedTimes);
    }

    public void setThisDamagedTimes(String ThisDamagedTimes) {
        this.ThisDamagedTimes = Str.rightTrim(ThisDamagedTimes);
    }

    public String getThisDamagedTimes() {
        return Str.rightTrim(ThisDamagedTimes);
    }

    public void setDamagedFactorGrade(String DamagedFactorGrade) {
        this.DamagedFactorGrade = Str.rightTrim(DamagedFactorGrade);
    }

    public String getDamagedFactorGrade() {
        return Str.rightTrim(DamagedFactorGrade);
    }

	/**
	 * CarKindFlag, ImmediateValidFlag, StartDate and EndDate are kept exactly as given, with no
	 * trimming. Dates stay strings, and no format is checked.
	 */
	public String getCarKindFlag() {
		return CarKindFlag;
	}

	public void setCarKindFlag(String carKindFlag) {
		// The value is not normalised, so "A " and "A" stay distinct values. Both are copied as is
		// by setSchema.
		CarKindFlag = carKindFlag;
	}

	public String getImmediateValidFlag() {
		return ImmediateValidFlag;
	}

	public void setImmediateValidFlag(String immediateValidFlag) {
		ImmediateValidFlag = immediateValidFlag;
	}

	public String getStartDate() {
		return StartDate;
	}

	public void setStartDate(String startDate) {
		// The value is assigned without a null check, so a null passed here is returned later as
		// null.
		StartDate = startDate;
	}

	public String getEndDate() {
		return EndDate;
	}

	public void setEndDate(String endDate) {
		EndDate = endDate;
	}
	
	/**
	 * The claim and loyalty adjustment values return to trimming on both sides, like the fields
	 * declared before CarKindFlag.
	 */
	public String getClaimAdjustValue() {
		return Str.rightTrim(ClaimAdjustValue);
	}

	public void setClaimAdjustValue(String claimAdjustValue) {
		// For example, setClaimAdjustValue("1.05  ") followed by getClaimAdjustValue() yields
		// "1.05". The result stays a String and is never converted to a number here.
		ClaimAdjustValue = Str.rightTrim(claimAdjustValue);
	}

	public String getLoyaltyAdjustValue() {
		return Str.rightTrim(LoyaltyAdjustValue);
	}

	public void setLoyaltyAdjustValue(String loyaltyAdjustValue) {
		LoyaltyAdjustValue = Str.rightTrim(loyaltyAdjustValue);
	}
	/**
     * 根据传入的PrpPitemCarExtSchema对本表赋值
     * @param iSchema
     */
    public void setSchema(PrpPitemCarExtSchema iSchema){
        // iSchema is dereferenced at once, so a null argument throws NullPointerException before
        // any field of this instance changes. Each value is read through a getter rather than the
        // source's field. The trimmed fields therefore arrive already trimmed.
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ItemNo = iSchema.getItemNo();
        this.LastDamagedA = iSchema.getLastDamagedA();
        this.LastDamagedB = iSchema.getLastDamagedB();
        this.ThisDamagedA = iSchema.getThisDamagedA();
        this.ThisDamagedB = iSchema.getThisDamagedB();
        this.CarGoodsType = iSchema.getCarGoodsType();
        this.NoClaimFavorType = iSchema.getNoClaimFavorType();
        this.Flag = iSchema.getFlag();
        this.LastDamagedTimes = iSchema.getLastDamagedTimes();
        this.ThisDamagedTimes = iSchema.getThisDamagedTimes();
        this.DamagedFactorGrade = iSchema.getDamagedFactorGrade();
        // These four getters return the stored value untouched. A source value with trailing
        // spaces is therefore copied with those spaces intact.
        this.CarKindFlag = iSchema.getCarKindFlag();
        this.ImmediateValidFlag = iSchema.getImmediateValidFlag();
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
        this.ClaimAdjustValue = iSchema.getClaimAdjustValue();
        this.LoyaltyAdjustValue = iSchema.getLoyaltyAdjustValue();
        // The last two fields are copied as well. After this call, this instance matches the
        // source in all 22 fields, as seen through the source's getters.
        this.FloatingType = iSchema.getFloatingType();
        this.UseTypeSource = iSchema.getUseTypeSource();
    }

    /**
     * This field has no initializer, so it holds null until a setter or setSchema assigns it.
     */
    private String FloatingType;

    /**
     * This field also starts as null. getUseTypeSource on a fresh instance returns null, not "".
     */
    private String UseTypeSource;

    //@Method
    public void setFloatingType(String FloatingType)
	{
		// This setter trims on store and the getter trims on read, like the first fourteen fields.
		this.FloatingType = Str.rightTrim(FloatingType);
	}

    public String getFloatingType()
	{
		return Str.rightTrim(this.FloatingType);
	}

	/**
	 * Unlike every other accessor in this class, this getter and the setter below do not
	 * right-trim. Whatever string is set, including trailing spaces, is returned unchanged.
	 */
	public String getUseTypeSource() {
		return UseTypeSource;
	}

	public void setUseTypeSource(String useTypeSource) {
		// The value is stored verbatim, whether it is null or carries trailing spaces. setSchema
		// copies it the same way through getUseTypeSource.
		UseTypeSource = useTypeSource;
	}
}
