/*
 * Holds one extended car-item record as string fields that each start as "" rather than null, on
 * top of what it inherits from PrpTitemCarExtTgSchema. Values enter through the setters or through
 * setSchema, which pulls every field from another instance by calling its getters. Most accessors
 * pass the value through Str.rightTrim both when writing and when reading. The accessors for
 * CarKindFlag, ImmediateValidFlag, StartDate and EndDate store and return values unchanged. The
 * class is Serializable, so these fields travel with the object when it is serialized.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCitemCarExtTgSchema extends PrpTitemCarExtTgSchema implements Serializable  {
	/**
	 * Every field is initialised to "", so an untouched field never holds null; the untrimmed
	 * fields further down return exactly "" until they are set.
	 */
	private String PolicyNo = "";
	private String RiskCode = "";
	private String ItemNo = "";
	private String LastDamagedA = "";
	private String LastDamagedB = "";
	private String ThisDamagedA = "";
	private String ThisDamagedB = "";
	private String CarGoodsType = "";
	private String NoClaimFavorType = "";
	private String Flag = "";
	/**
	 * The damage counts are held as text, so nothing here parses them or rejects a non-numeric
	 * value.
	 */
	private String LastDamagedTimes = "";
	private String ThisDamagedTimes = "";
	private String DamagedFactorGrade = "";
	private String CarKindFlag = "";
	private String ImmediateValidFlag = "";
	private String StartDate = "";
	private String EndDate = "";
	private String ClaimAdjustValue = "";
	private String LoyaltyAdjustValue = "";


 /**
  * Each accessor pair from here through DamagedFactorGrade trims in the setter and trims again in
  * the getter.
  */
 public void setPolicyNo(String PolicyNo) {
    this.PolicyNo = Str.rightTrim(PolicyNo);
  }

   public String getPolicyNo() {
    return Str.rightTrim(this.PolicyNo);
  }

   public void setRiskCode(String RiskCode) {
    this.RiskCode = Str.rightTrim(RiskCode);
  }

   public String getRiskCode() {
    return Str.rightTrim(this.RiskCode);
  }

   public void setItemNo(String ItemNo) {
    this.ItemNo = Str.rightTrim(ItemNo);
  }

   public String getItemNo() {
    return Str.rightTrim(this.ItemNo);
  }

   public void setLastDamagedA(String LastDamagedA) {
    this.LastDamagedA = Str.rightTrim(LastDamagedA);
  }

   public String getLastDamagedA() {
    return Str.rightTrim(this.LastDamagedA);
  }

   public void setLastDamagedB(String LastDamagedB) {
    this.LastDamagedB = Str.rightTrim(LastDamagedB);
  }

   public String getLastDamagedB() {
    return Str.rightTrim(this.LastDamagedB);
  }

   public void setThisDamagedA(String ThisDamagedA) {
    this.ThisDamagedA = Str.rightTrim(ThisDamagedA);
  }

   public String getThisDamagedA() {
    return Str.rightTrim(this.ThisDamagedA);
  }

   public void setThisDamagedB(String ThisDamagedB) {
    this.ThisDamagedB = Str.rightTrim(ThisDamagedB);
  }

   public String getThisDamagedB() {
    return Str.rightTrim(this.ThisDamagedB);
  }

   public void setCarGoodsType(String CarGoodsType) {
    this.CarGoodsType = Str.rightTrim(CarGoodsType);
  }

   public String getCarGoodsType() {
    return Str.rightTrim(this.CarGoodsType);
  }

   public void setNoClaimFavorType(String NoClaimFavorType) {
    this.NoClaimFavorType = Str.rightTrim(NoClaimFavorType);
  }

   public String getNoClaimFavorType() {
    return Str.rightTrim(this.NoClaimFavorType);
  }

   public void setFlag(String Flag) {
    this.Flag = Str.rightTrim(Flag);
  }

   public String getFlag() {
    return Str.rightTrim(this.Flag);
  }

   public void setLastDamagedTimes(String LastDamagedTimes) {
    this.LastDamagedTimes = Str.rightTrim(LastDamagedTimes);
  }

   public String getLastDamagedTimes() {
    return Str.rightTrim(this.LastDamagedTimes);
  }

   public void setThisDamagedTimes(String ThisDamagedTimes) {
    this.ThisDamagedTimes = Str.rightTrim(ThisDamagedTimes);
  }

   public String getThisDamagedTimes() {
    return Str.rightTrim(this.ThisDamagedTimes);
  }

   public void setDamagedFactorGrade(String DamagedFactorGrade) {
    this.DamagedFactorGrade = Str.rightTrim(DamagedFactorGrade);
  }

   public String getDamagedFactorGrade() {
    return Str.rightTrim(this.DamagedFactorGrade);
  }
   
   /**
    * This pair and the pairs for ImmediateValidFlag, StartDate and EndDate skip Str.rightTrim, so
    * trailing characters, and even a null argument, are stored and returned exactly as given.
    */
   public String getCarKindFlag() {
		return CarKindFlag;
	}

	public void setCarKindFlag(String carKindFlag) {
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

	/**
	 * StartDate and EndDate are raw strings with no parsing or format check, so any text passed in
	 * is kept verbatim, including trailing spaces.
	 */
	public void setStartDate(String startDate) {
		StartDate = startDate;
	}

	public String getEndDate() {
		return EndDate;
	}

	public void setEndDate(String endDate) {
		EndDate = endDate;
	}
	
	/**
	 * ClaimAdjustValue and LoyaltyAdjustValue return to the trimmed convention, and both stay as
	 * text rather than numbers.
	 */
	public String getClaimAdjustValue() {
		return Str.rightTrim(ClaimAdjustValue);
	}

	public void setClaimAdjustValue(String claimAdjustValue) {
		ClaimAdjustValue = Str.rightTrim(claimAdjustValue);
	}

	public String getLoyaltyAdjustValue() {
		return Str.rightTrim(LoyaltyAdjustValue);
	}

	public void setLoyaltyAdjustValue(String loyaltyAdjustValue) {
		LoyaltyAdjustValue = Str.rightTrim(loyaltyAdjustValue);
	}

	/**
	 * Copies all nineteen fields declared here from iSchema through its getters. The trimmed
	 * fields therefore arrive in their rightTrim form, while CarKindFlag, ImmediateValidFlag,
	 * StartDate and EndDate arrive unchanged. Fields are assigned directly rather than through
	 * this object's setters, and state inherited from PrpTitemCarExtTgSchema is not touched.
	 * iSchema must be non-null, or the first getter call throws NullPointerException before any
	 * field is changed.
	 */
	public void setSchema(PrpCitemCarExtTgSchema iSchema) {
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
		  this.CarKindFlag = iSchema.getCarKindFlag();
		  this.ImmediateValidFlag = iSchema.getImmediateValidFlag();
		  this.StartDate = iSchema.getStartDate();
		  this.EndDate = iSchema.getEndDate();
		  this.ClaimAdjustValue = iSchema.getClaimAdjustValue();
		  this.LoyaltyAdjustValue = iSchema.getLoyaltyAdjustValue();
	}
}
