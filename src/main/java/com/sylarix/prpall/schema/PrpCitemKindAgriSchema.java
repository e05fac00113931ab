/*
 * Holds one insured coverage item for an agricultural policy as string fields, and can produce a
 * copy of itself through clone. Most accessors apply Str.rightTrim on both set and get. Times,
 * DistributingRate and InsureArea are stored and returned raw, and StartDate and EndDate are
 * returned raw. The two date setters reformat their input with ChgDate.toFormat and cut it to a
 * fixed width before storing it. clone builds a new instance and fills it through setSchema, so
 * the copy is produced by the same getter-based copying used elsewhere.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Cloneable is declared, but clone builds a new instance rather than calling Object.clone, so only
 * the fields copied in setSchema are carried over.
 */
public class PrpCitemKindAgriSchema extends PrpTitemKindAgriSchema implements Serializable,Cloneable{
  private String PolicyNo = "";
  private String RiskCode = "";
  private String ItemKindNo = "";
  private String KindCode = "";
  private String UnitOutput = "";
  private String UnitCost = "";
  private String Proportion = "";
  private String DepreciationRate = "";
  private String UnitAmount = "";
  private String GrossQuantity = "";
  private String DiscountType = "" ;
  private String Flag = "" ;
  private String Remark = "";
  /**
   * Times starts as "0", not "". It is the only field with a non-empty default, so an item whose
   * setTimes is never called reports zero.
   */
  private String Times = "0" ;
  private String StartDate = "";
  private String EndDate = "";
  private  String DistributingRate = "";
  private  String  InsureArea = "";
  private String TimesAmount = "";
  
  /**
     * 互动次数险别保险金额
     * @return the timesAmount
     */
  public String getTimesAmount() {
		return Str.rightTrim(TimesAmount);
	}

	/**
	 * @param timesAmount
	 * 互动次数险别保险金额
	 */
	public void setTimesAmount(String timesAmount) {
		TimesAmount = Str.rightTrim(timesAmount);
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

  public void setItemKindNo(String itemKindNo) {
    this.ItemKindNo = Str.rightTrim(itemKindNo);
  }

  public String getItemKindNo() {
    return Str.rightTrim(ItemKindNo);
  }

  public void setKindCode(String kindCode) {
    this.KindCode = Str.rightTrim(kindCode);
  }

  public String getKindCode() {
    return Str.rightTrim(KindCode);
  }

  public void setUnitOutput(String UnitOutput) {
    this.UnitOutput = Str.rightTrim(UnitOutput);
  }

  public String getUnitOutput() {
    return Str.rightTrim(UnitOutput);
  }

  public void setUnitCost(String UnitCost) {
    this.UnitCost = Str.rightTrim(UnitCost);
  }

  public String getUnitCost() {
    return Str.rightTrim(UnitCost);
  }

  public void setProportion(String Proportion) {
    this.Proportion = Str.rightTrim(Proportion);
  }

  public String getProportion() {
    return Str.rightTrim(Proportion);
  }

  public void setDepreciationRate(String DepreciationRate) {
    this.DepreciationRate = Str.rightTrim(DepreciationRate);
  }

  public String getDepreciationRate() {
    return Str.rightTrim(DepreciationRate);
  }

  public void setUnitAmount(String UnitAmount) {
    this.UnitAmount = Str.rightTrim(UnitAmount);
  }

  public String getUnitAmount() {
    return Str.rightTrim(UnitAmount);
  }

  public void setGrossQuantity(String GrossQuantity) {
    this.GrossQuantity = Str.rightTrim(GrossQuantity);
  }

  public String getGrossQuantity() {
    return Str.rightTrim(GrossQuantity);
  }

  public void setDiscountType(String DiscountType) {
    this.DiscountType = Str.rightTrim(DiscountType);
  }

  public String getDiscountType() {
    return Str.rightTrim(DiscountType);
  }

  public void setFlag(String Flag) {
    this.Flag = Str.rightTrim(Flag);
  }

  public String getFlag() {
    return Str.rightTrim(Flag);
  }

  public void setRemark(String Remark) {
    this.Remark = Str.rightTrim(Remark);
  }

  public String getRemark() {
    return Str.rightTrim(Remark);
  }

  /**
   * Times is returned and stored without Str.rightTrim, so trailing spaces and null pass through
   * unchanged.
   */
  public String getTimes() {
	return Times;
}

public void setTimes(String times) {
	Times = times;
}

/**
 * The getter returns the stored value without trimming. This is safe for values set through
 * setStartDate because that setter already trimmed and cut them.
 */
public String getStartDate() {
	return StartDate;
}

/**
 * Reformats the input with ChgDate.toFormat, then stores "" for a null or empty result.
 */
public void setStartDate(String StartDate) {
  ChgDate ChgDate = new ChgDate();
  StartDate = ChgDate.toFormat(StartDate);
  if (StartDate == null || StartDate.length() == 0) {
    this.StartDate = "";
  } else {
    // Keeps the first 10 characters of the trimmed result. A non-empty result shorter than 10
    // characters makes substring throw StringIndexOutOfBoundsException.
    this.StartDate = StartDate.trim().substring(0, 10);
    // If the 10-character prefix contains a space, the value is cut again to 9 characters. For
    // example, a prefix whose tenth character is a space loses that space, while a space earlier
    // in the prefix is kept.
    if(this.StartDate.indexOf(" ") > -1)
    	this.StartDate = StartDate.trim().substring(0, 9);
  }
}

public String getEndDate() {
	return EndDate;
}

/**
 * Same steps as setStartDate: reformat, clear on a null or empty result, take 10 characters, and
 * drop back to 9 if the prefix holds a space.
 */
public void setEndDate(String EndDate) {
  ChgDate ChgDate = new ChgDate();
  EndDate = ChgDate.toFormat(EndDate);
  if (EndDate == null || EndDate.length() == 0) {
    this.EndDate = "";
  } else {
    this.EndDate = EndDate.trim().substring(0, 10);
    if(this.EndDate.indexOf(" ") > -1)
    	this.EndDate = EndDate.trim().substring(0, 9);
  }
}

/**
 * DistributingRate and InsureArea are stored and returned exactly as given, with no trimming. A
 * null argument therefore replaces their "" default.
 */
public String getDistributingRate() {
	return DistributingRate;
}

public void setDistributingRate(String distributingRate) {
	DistributingRate = distributingRate;
}

public String getInsureArea() {
	return InsureArea;
}

public void setInsureArea(String insureArea) {
	InsureArea = insureArea;
}

/**
 * Copies each field declared here from iSchema through its getters. The trimmed fields are
 * right-trimmed again, while Times, StartDate, EndDate, DistributingRate and InsureArea are copied
 * exactly as stored.
 */
public void setSchema(PrpCitemKindAgriSchema iSchema) {
    this.PolicyNo = iSchema.getPolicyNo();
    this.RiskCode = iSchema.getRiskCode();
    this.ItemKindNo = iSchema.getItemKindNo();
    this.KindCode = iSchema.getKindCode();
    this.UnitOutput = iSchema.getUnitOutput();
    this.UnitCost = iSchema.getUnitCost();
    this.Proportion = iSchema.getProportion();
    this.DepreciationRate = iSchema.getDepreciationRate();
    this.UnitAmount = iSchema.getUnitAmount();
    this.GrossQuantity = iSchema.getGrossQuantity();
    this.DiscountType = iSchema.getDiscountType();
    this.Flag = iSchema.getFlag();
    this.Remark = iSchema.getRemark();
    this.Remark = iSchema.getRemark();
    this.Times = iSchema.getTimes();
    // Dates are copied directly, not through setStartDate or setEndDate, so they are not
    // reformatted a second time.
    this.StartDate = iSchema.getStartDate();
    this.EndDate = iSchema.getEndDate();
this.DistributingRate = iSchema.getDistributingRate();
this.InsureArea = iSchema.getInsureArea();
this.TimesAmount = iSchema.getTimesAmount();
  }

  /**
   * Returns a new PrpCitemKindAgriSchema, not the result of super.clone, and it never throws
   * CloneNotSupportedException.
   */
  public Object clone() {
      PrpCitemKindAgriSchema aSchema = new PrpCitemKindAgriSchema();
      // Filling the new object from this one through setSchema means the copy gets only what
      // setSchema assigns, read through this object's getters.
      aSchema.setSchema(this);
      return aSchema;
  }
}
