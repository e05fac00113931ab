/*
 * Carries one record of text values between layers. setFavourDate and setFavourApproveDate
 * normalise their input through ChgDate.toFormat and keep only the first ten characters; every
 * other setter stores its argument after Str.rightTrim. Every getter passes the stored value
 * through Str.rightTrim again before returning it. setSchema fills a whole record from another
 * instance by reading its getters, so the copy takes that instance's stored values without
 * re-running the date handling. Until a setter or setSchema runs, each field holds an empty
 * string.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 疑难件赔款优惠添加
 *
 */
public class PrpPunpaidFavourSchema implements Serializable{
	
    /**
     * All values are kept as text, amounts and rates included; nothing in this class parses,
     * validates or rounds them, so callers must convert them as needed.
     */
    private String EndorseNo="";
    private String PolicyNo="";
    private String RiskCode="";
    private String FavourType="";
    private String Currency="";
    private String FavourDate="";
    private String FavourObject="";
    private String SumPaid="";
    private String PolicyPaidRate="";
    private String PremiumBalance="";
    private String FavourRate="";
    private String FavourPremium="";
    private String FavourText="";
    private String FavourApproveDate="";
    private String FavourApproverCode="";
    private String FavourApproverName="";
    private String FavourPayFlag="";
	
	public void setEndorseNo(String EndorseNo)
    {
            this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    /**
     * Getters apply Str.rightTrim on read as well, so a value written straight into the field by
     * setSchema still comes back through Str.rightTrim.
     */
    public String getEndorseNo()
    {
        return Str.rightTrim(EndorseNo);
    }
	
	public void setPolicyNo(String PolicyNo)
    {
            this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo()
    {
        return Str.rightTrim(PolicyNo);
    }
	
	public void setRiskCode(String RiskCode)
    {
            this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode()
    {
        return Str.rightTrim(RiskCode);
    }
	
	public void setFavourType(String FavourType)
    {
            this.FavourType = Str.rightTrim(FavourType);
    }

    public String getFavourType()
    {
        return Str.rightTrim(FavourType);
    }
	
	public void setCurrency(String Currency)
    {
		if (Currency == null || Currency.length() == 0) {
			this.Currency = "";
		}
            this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency()
    {
        return Str.rightTrim(Currency);
    }
    
    /**
     * The input is first converted by ChgDate.toFormat, and a null or empty result stores an empty
     * string. Any other result is trimmed at both ends and cut to its first ten characters: a
     * 20-character result with one leading space trims to 19 characters, and substring(0, 10)
     * keeps the first ten. A non-empty result shorter than ten characters after trimming makes
     * substring throw StringIndexOutOfBoundsException, and the field keeps its earlier value.
     */
    public void setFavourDate(String FavourDate) {
		ChgDate date = new ChgDate();
		
		FavourDate = date.toFormat(FavourDate);
		if (FavourDate != null && FavourDate.length() != 0) {
			FavourDate = FavourDate.trim();
			// Trimming both ends first makes the ten-character cut start at the first real
			// character, so leading spaces do not use up part of it.
			this.FavourDate = FavourDate.substring(0, 10);
		} else {
			this.FavourDate = "";
		}
	}
	
	public String getFavourDate()
    {
        return Str.rightTrim(FavourDate);
    }
	
	public void setFavourObject(String FavourObject)
    {
            this.FavourObject = Str.rightTrim(FavourObject);
    }

    public String getFavourObject()
    {
        return Str.rightTrim(FavourObject);
    }
    
    public void setSumPaid(String SumPaid)
    {
            this.SumPaid = Str.rightTrim(SumPaid);
    }

    public String getSumPaid()
    {
        return Str.rightTrim(SumPaid);
    }
    
    public void setPolicyPaidRate(String PolicyPaidRate)
    {
            this.PolicyPaidRate = Str.rightTrim(PolicyPaidRate);
    }

    public String getPolicyPaidRate()
    {
        return Str.rightTrim(PolicyPaidRate);
    }
    
    public void setPremiumBalance(String PremiumBalance)
    {
            this.PremiumBalance = Str.rightTrim(PremiumBalance);
    }

    public String getPremiumBalance()
    {
        return Str.rightTrim(PremiumBalance);
    }
    
    public void setFavourRate(String FavourRate)
    {
            this.FavourRate = Str.rightTrim(FavourRate);
    }

    public String getFavourRate()
    {
        return Str.rightTrim(FavourRate);
    }
    
    public void setFavourPremium(String FavourPremium)
    {
            this.FavourPremium = Str.rightTrim(FavourPremium);
    }

    public String getFavourPremium()
    {
        return Str.rightTrim(FavourPremium);
    }
    
    public void setFavourText(String FavourText)
    {
            this.FavourText = Str.rightTrim(FavourText);
    }

    public String getFavourText()
    {
        return Str.rightTrim(FavourText);
    }
    
    /**
     * Uses the same steps as setFavourDate: ChgDate.toFormat, then an empty string for empty
     * output, otherwise a trim and the first ten characters, which needs at least ten after
     * trimming.
     */
    public void setFavourApproveDate(String FavourApproveDate) {
		ChgDate date = new ChgDate();
		
		FavourApproveDate = date.toFormat(FavourApproveDate);
		if (FavourApproveDate != null && FavourApproveDate.length() != 0) {
			FavourApproveDate = FavourApproveDate.trim();
			this.FavourApproveDate = FavourApproveDate.substring(0, 10);
		} else {
			this.FavourApproveDate = "";
		}
	}
	
	public String getFavourApproveDate()
    {
        return Str.rightTrim(FavourApproveDate);
    }
	
	public void setFavourApproverCode(String FavourApproverCode)
    {
            this.FavourApproverCode = Str.rightTrim(FavourApproverCode);
    }

    public String getFavourApproverCode()
    {
        return Str.rightTrim(FavourApproverCode);
    }
	
	public void setFavourApproverName(String FavourApproverName)
    {
            this.FavourApproverName = Str.rightTrim(FavourApproverName);
    }

    public String getFavourApproverName()
    {
        return Str.rightTrim(FavourApproverName);
    }
	
	public void setFavourPayFlag(String FavourPayFlag)
    {
            this.FavourPayFlag = Str.rightTrim(FavourPayFlag);
    }

    public String getFavourPayFlag()
    {
        return Str.rightTrim(FavourPayFlag);
    }
	
	/**
	 * Copies every field from iSchema through its getters rather than through this object's
	 * setters, so both date fields are taken as stored and are not formatted or cut again. All
	 * seventeen fields are overwritten. A null iSchema throws NullPointerException at the first
	 * getter call, before any field changes.
	 */
	public void setSchema(PrpPunpaidFavourSchema iSchema) {
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.FavourType = iSchema.getFavourType();
		this.Currency = iSchema.getCurrency();
		this.FavourDate = iSchema.getFavourDate();
		this.FavourObject = iSchema.getFavourObject();
		this.SumPaid = iSchema.getSumPaid();
		this.PolicyPaidRate = iSchema.getPolicyPaidRate();
		this.PremiumBalance = iSchema.getPremiumBalance();
		this.FavourRate = iSchema.getFavourRate();
		this.FavourPremium = iSchema.getFavourPremium();
		this.FavourText = iSchema.getFavourText();
		this.FavourApproveDate = iSchema.getFavourApproveDate();
		this.FavourApproverCode = iSchema.getFavourApproverCode();
		this.FavourApproverName = iSchema.getFavourApproverName();
		this.FavourPayFlag = iSchema.getFavourPayFlag();
	}

}
