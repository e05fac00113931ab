/*
 * Holds one item-kind record for a policy as string fields, each read and written through its own
 * getter and setter. Most setters and getters pass values through Str.rightTrim, but Times,
 * DistributingRate and InsureArea are stored exactly as given. The two date setters first format
 * the value with ChgDate and then cut it down. setSchema copies the fields from another instance
 * through its getters, and clone builds a fresh object and fills it through setSchema.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCitemKindAgriTgSchema extends PrpTitemKindAgriTgSchema implements Serializable, Cloneable {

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
    private String DiscountType = "";
    private String Flag = "";
    private String Remark = "";
    /**
     * Times is the only field that starts as "0" rather than as an empty string.
     */
    private String Times = "0";
   
    private String StartDate = "";
    private String EndDate = "";

    private String DistributingRate = "";
    private String InsureArea = "";
    private String TimesAmount = "";

  

   
    public PrpCitemKindAgriTgSchema() {
    }

    public void setPolicyNo(String PolicyNo) {
        // Trimming happens on both set and get, so a value assigned straight to the field, as
        // setSchema does, still comes back right-trimmed.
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

    public void setItemKindNo(String ItemKindNo) {
        this.ItemKindNo = Str.rightTrim(ItemKindNo);
    }

    public String getItemKindNo() {
        return Str.rightTrim(this.ItemKindNo);
    }

    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(this.KindCode);
    }

    public void setUnitOutput(String UnitOutput) {
        this.UnitOutput = Str.rightTrim(UnitOutput);
    }

    public String getUnitOutput() {
        return Str.rightTrim(this.UnitOutput);
    }

    public void setUnitCost(String UnitCost) {
        this.UnitCost = Str.rightTrim(UnitCost);
    }

    public String getUnitCost() {
        return Str.rightTrim(this.UnitCost);
    }
  

    public void setProportion(String Proportion) {
        this.Proportion = Str.rightTrim(Proportion);
    }

    public String getProportion() {
        return Str.rightTrim(this.Proportion);
    }

 
    public void setDepreciationRate(String DepreciationRate) {
        this.DepreciationRate = Str.rightTrim(DepreciationRate);
    }

    public String getDepreciationRate() {
        return Str.rightTrim(this.DepreciationRate);
    }

    public void setUnitAmount(String UnitAmount) {
        this.UnitAmount = Str.rightTrim(UnitAmount);
    }

    public String getUnitAmount() {
        return Str.rightTrim(this.UnitAmount);

    }

    public void setGrossQuantity(String GrossQuantity) {
        this.GrossQuantity = Str.rightTrim(GrossQuantity);
    }

    public String getGrossQuantity() {
        return Str.rightTrim(this.GrossQuantity);
    }

 

    public void setDiscountType(String DiscountType) {
        this.DiscountType = Str.rightTrim(DiscountType);
    }

    public String getDiscountType() {
        return Str.rightTrim(this.DiscountType);
    }



    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    public String getTimes() {
        return this.Times;
    }

    /**
     * Unlike most setters, no right-trim is applied, so trailing spaces passed in are kept and
     * returned by getTimes.
     */
    public void setTimes(String times) {
        Times = times;
    }
    

    public String getStartDate() {
    	return StartDate;
	}

	public void setStartDate(String startDate) {
				// A new ChgDate is made on each call, and its toFormat result, not the raw
				// argument, decides whether the field ends up empty.
				ChgDate chgDate = new ChgDate();
				startDate = chgDate.toFormat(startDate);
				if ((startDate == null) || (startDate.length() == 0)) {
					StartDate = "";
				} else {
					// Keeps the trimmed formatted value; a shorter value is kept as it is.
					StartDate = startDate.trim();
					// If a space appears, the value is cut back to the part before it, and then
					// to at most 10 characters.
					if (StartDate.indexOf(" ") > -1){
						StartDate = StartDate.substring(0, StartDate.indexOf(" "));
					}
					// For example, a 19-character result with a space at index 10 is already cut
					// to its first 10 characters above, so this check leaves it unchanged; a
					// 12-character result with no space skips the space cut and is cut to 10 here.
					if (StartDate.length() > 10){
						StartDate = StartDate.substring(0, 10);
					}
				}
	}

	public String getEndDate() {
		return EndDate;
	}

	/**
	 * Follows setStartDate step for step, so a change to the date rule in one setter needs the
	 * same change in the other to keep both dates in the same form.
	 */
	public void setEndDate(String endDate) {
		ChgDate chgDate = new ChgDate();
		endDate= chgDate.toFormat(endDate);
		if ((endDate == null) || (endDate.length() == 0)) {
			EndDate = "";
		} else {
			// Same cut as for StartDate: the part before the first space, at most 10 characters.
			EndDate = endDate.trim();
			if (EndDate.indexOf(" ") > -1){
				EndDate = EndDate.substring(0, EndDate.indexOf(" "));
			}
			if (EndDate.length() > 10){
				EndDate = EndDate.substring(0, 10);
			}
		}
	}
	public String getDistributingRate() {
		return DistributingRate;
	}

	public void setDistributingRate(String distributingRate) {
		// DistributingRate and InsureArea are kept exactly as passed, with no trim on set or get.
		DistributingRate = distributingRate;
	}


	public String getInsureArea() {
		return InsureArea;
	}

	public void setInsureArea(String insureArea) {
		InsureArea = insureArea;
	}


	public String getTimesAmount() {
		// Unlike DistributingRate and InsureArea, TimesAmount is right-trimmed on both set and
		// get.
		return Str.rightTrim(this.TimesAmount);
	}

	public void setTimesAmount(String timesAmount) {
		TimesAmount = Str.rightTrim(timesAmount);
	}

	/**
	 * Reads each value through the source's getters and assigns the fields directly, so values
	 * pick up the getters' right-trim but skip the setters. The dates are taken as already
	 * formatted and do not pass through ChgDate again.
	 */
	public void setSchema(PrpCitemKindAgriTgSchema iSchema) {

        // Only fields declared in this class are assigned; nothing inherited from
        // PrpTitemKindAgriTgSchema is set here.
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
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
        this.DistributingRate = iSchema.getDistributingRate();
        this.InsureArea = iSchema.getInsureArea();
        this.TimesAmount = iSchema.getTimesAmount();

	}

	/**
	 * Builds the copy with the no-argument constructor and setSchema instead of Object.clone. The
	 * result therefore gets the same string values field by field, and any state not copied by
	 * setSchema stays as the constructor leaves it.
	 */
	public Object clone() {
        PrpCitemKindAgriTgSchema cloned = new PrpCitemKindAgriTgSchema();
        cloned.setSchema(this);
        return cloned;
    }
}
