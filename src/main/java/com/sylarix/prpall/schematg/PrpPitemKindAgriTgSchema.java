/*
 * Holds one agricultural item-kind row of a policy or endorsement as text fields. Most fields pass
 * through Str.rightTrim both when set and when read, so callers get values without trailing
 * padding. Start and end dates are instead run through ChgDate and cut to a fixed length on the
 * way in, then returned as stored. setSchema fills this object from another instance through that
 * instance's getters, so the copy carries trimmed values.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpPitemKindAgriTgSchema implements Serializable{
	
	/**
	 * Its accessors store and return this value exactly as given, without the trimming that the
	 * other identifier fields get.
	 */
	private String EndorseNo = "";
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
	 * Starts as "0" rather than empty. Its accessors neither trim nor check the value, so null can
	 * be stored.
	 */
	private String Times = "0";
	/**
	 * Only setStartDate and setSchema fill this field, so it holds at most ten characters.
	 */
	private String StartDate = "";
	private String EndDate = "";
	private String DistributingRate = "";
	private String InsureArea = "";
	private String TimesAmount = "";
	
	
	 public  void setEndorseNo(String EndorseNo)
	    {
	        this.EndorseNo = EndorseNo;
	    }
	    public String getEndorseNo()
	    {
	        return this.EndorseNo;
	    }
	/**
	* 保单号
	*/
	
	    public  void setPolicyNo(String PolicyNo)
	    {
	        // Each field from here through Remark, and also TimesAmount, is trimmed on the way in
	        // and again on the way out, so a value read through a getter is already trimmed.
	        this.PolicyNo = Str.rightTrim(PolicyNo);
	    }
	    public String getPolicyNo()
	    {
	        return Str.rightTrim(this.PolicyNo);
	    }
	/**
	* 险类代码
	*/
	
	    public  void setRiskCode(String RiskCode)
	    {
	        this.RiskCode = Str.rightTrim(RiskCode);
	    }
	    public String getRiskCode()
	    {
	        return Str.rightTrim(this.RiskCode);
	    }
	/**
	* 标的序号
	*/
	
	    public  void setItemKindNo(String ItemKindNo)
	    {
	        this.ItemKindNo = Str.rightTrim(ItemKindNo);
	    }
	    public String getItemKindNo()
	    {
	        return Str.rightTrim(this.ItemKindNo);
	    }
	/**
	* 险别代码
	*/
	
	    public  void setKindCode(String KindCode)
	    {
	        this.KindCode = Str.rightTrim(KindCode);
	    }
	    public String getKindCode()
	    {
	        return Str.rightTrim(this.KindCode);
	    }
	/**
	* 作物产量
	*/
	
	    public  void setUnitOutput(String UnitOutput)
	    {
	        this.UnitOutput = Str.rightTrim(UnitOutput);
	    }
	    public String getUnitOutput()
	    {
	        return Str.rightTrim(this.UnitOutput);
	    }
	/**
	* 作物成本
	*/
	
	    public  void setUnitCost(String UnitCost)
	    {
	        this.UnitCost = Str.rightTrim(UnitCost);
	    }
	    public String getUnitCost()
	    {
	        return Str.rightTrim(this.UnitCost);
	    }
	/**
	* 保险比例
	*/
	
	    public  void setProportion(String Proportion)
	    {
	        this.Proportion = Str.rightTrim(Proportion);
	    }
	    public String getProportion()
	    {
	        return Str.rightTrim(this.Proportion);
	    }
	/**
	* 折旧率
	*/
	
	    public  void setDepreciationRate(String DepreciationRate)
	    {
	        this.DepreciationRate = Str.rightTrim(DepreciationRate);
	    }
	    public String getDepreciationRate()
	    {
	        return Str.rightTrim(this.DepreciationRate);
	    }
	/**
	* 保险单位
	*/
	
	    public  void setUnitAmount(String UnitAmount)
	    {
	        this.UnitAmount = Str.rightTrim(UnitAmount);
	    }
	    public String getUnitAmount()
	    {
	        return Str.rightTrim(this.UnitAmount);
	    }
	/**
	* 农作物/饲养动植物标的/物料明细
	*/
	
	    public  void setGrossQuantity(String GrossQuantity)
	    {
	        this.GrossQuantity = Str.rightTrim(GrossQuantity);
	    }
	    public String getGrossQuantity()
	    {
	        return Str.rightTrim(this.GrossQuantity);
	    }
	/**
	* 0－不打折1－打折
	*/
	
	    public  void setDiscountType(String DiscountType)
	    {
	        this.DiscountType = Str.rightTrim(DiscountType);
	    }
	    public String getDiscountType()
	    {
	        return Str.rightTrim(this.DiscountType);
	    }
	/**
	* 生效标志
	*/
	
	    public  void setFlag(String Flag)
	    {
	        this.Flag = Str.rightTrim(Flag);
	    }
	    public String getFlag()
	    {
	        return Str.rightTrim(this.Flag);
	    }
	/**
	* 备用字段
	*/
	
	    public  void setRemark(String Remark)
	    {
	        this.Remark = Str.rightTrim(Remark);
	    }
	    public String getRemark()
	    {
	        return Str.rightTrim(this.Remark);
	    }
	    
	   
	    /**
	     * Unlike most accessors in this class, these store and return the raw value.
	     */
	    public String getTimes() {
			return Times;
		}
		public void setTimes(String times) {
			Times = times;
		}
	    
		public String getStartDate() {
			return StartDate;
		}
		public void setStartDate(String startDate) {
			// toFormat runs before the null check, so the check tests its result and not the
			// caller's argument.
			ChgDate chgDate = new ChgDate();
	    	startDate = chgDate.toFormat(startDate);
			// An argument of only spaces passes this check but trims to "", so substring(0, 0)
			// then stores "".
			if(startDate==null || startDate.length()==0){
				StartDate="";
			}else{
				// Keeps at most the first ten characters of the trimmed text.
				StartDate = startDate.trim().substring(0, Math.min(10, startDate.trim().length()));
				
				// A ten-character result that contains a space is cut to nine, so "abcd efghi"
				// becomes "abcd efgh". The prefix is taken from the trimmed text again, which
				// gives the same first nine characters. A shorter result that contains a space is
				// kept whole.
				if(StartDate.indexOf(" ")>-1 && StartDate.length()>9){
					StartDate = startDate.trim().substring(0, 9);				
				}	
			}
		}
		public String getEndDate() {
			return EndDate;
		}
		public void setEndDate(String enddDate) {
			// Follows the same steps as setStartDate: format, store "" for null or empty, keep up
			// to ten characters, then drop the tenth if the result contains a space.
			ChgDate chgDate = new ChgDate();
			enddDate = chgDate.toFormat(enddDate);
			if(enddDate==null || enddDate.length()==0){
				EndDate="";
			}else{
				EndDate = enddDate.trim().substring(0, Math.min(10, enddDate.trim().length()));
				
				if(EndDate.indexOf(" ")>-1 && EndDate.length()>9){
					EndDate = enddDate.trim().substring(0, 9);				
				}	
			}
		}
	   
	    /**
	     * DistributingRate and InsureArea are stored and returned untouched, so null or padded
	     * values pass through.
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
	    
		public String getTimesAmount() {
			return Str.rightTrim(this.TimesAmount);
		}
		public void setTimesAmount(String timesAmount) {
			TimesAmount = Str.rightTrim(timesAmount);
		}
		
	    /**
	     * Reads through iSchema's getters, so the trimmed fields arrive trimmed. The dates, Times,
	     * DistributingRate and InsureArea arrive in their raw stored form, and the dates skip
	     * toFormat. A null iSchema throws NullPointerException at the first getter call.
	     */
	    public void setSchema(PrpPitemKindAgriTgSchema iSchema){
	    	this.EndorseNo = iSchema.getEndorseNo();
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

}
