/*
 * A Serializable holder for one policy's agricultural attributes, held as strings that default to
 * the empty string. It extends PrpTmainAgriSchema, and most accessors carry @Override, so calls
 * made through a PrpTmainAgriSchema reference read and write this class's own fields. Most setters
 * and getters pass values through Str.rightTrim on the way in and again on the way out. The area,
 * cooperator and region-flag accessors store and return values untouched. RaiseDate is reformatted
 * by ChgDate and cut to a date-only prefix, and setSchema copies every field from another instance
 * through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field starts as "", so a getter on a fresh instance returns Str.rightTrim("") or "" rather
 * than a never-assigned null.
 */
public class PrpCPmainAgriSchema extends PrpTmainAgriSchema
        implements Serializable {
	
	//业务属性方法

    /**
     * PolicyNo 主险保单号
     */

    private String PolicyNo = "";

    /**
     * RiskCode 险种代码
     */

    private String RiskCode = "";

    /**
     * RaiseDate 养殖开始时间
     */

    private String RaiseDate = "";

    /**
     * RaiseSite 养殖地详细地址
     */

    private String RaiseSite = "";


    /**
     * InsureArea 投保面积
     */

    private String InsureArea = "";

    /**
     * remark 特约
     */

    private String Remark = "";

    
    /**
     * Flag 标志
     */

    private String Flag = "";
    
    /**
     * 观察期天数 
     */

    private String ObservePeriod="";
    
    
    /**
     * 观察期起始日期
     */

    private String ObserveStartDate = "";
    
    /**
     * 观察期起始时间
     */

    private String ObserveStartHour = "";
    
    /**
     * 观察期到期日期 
     */

    private String ObserveEndDate = "";
    
    /**
     * 观察期失效时间
     */

    private String ObserveEndHour = "";
    
    /**
     * Valuerate用于阳光核保平均养殖长 ,或平均体长
     */
    
    private String ValueRate = "";
    
    /**
     * Selfpremium用于阳光核保移动次数  
     */
    
    private String SelfPremium = "";
    
    /** 
     * 合作人
     */
    
    private String DeptName="";
    
    /**
     * 合作人身份证件号码或营业执照号码
     */
    
    private String DeptAddress="";
    
    /**
     * 用于保存生成的海南地区的标志
     */
    private String Areaflag="";
	
    /**
     * Raise type; like most fields it is run through Str.rightTrim both when set and when read.
     */
    private String RaiseType="";
    
    /**
     * 单证类型码 “AC”/“BC”/“CC”
     */
	private String relationListNo = "";
	
	/**
	* 单证说明 1/2/3/4
	*/
	private String relationListNoRemark = "";
	
	/**
	 * 养殖水域总面积（可多选） --用于新疆地区个养业
	 */
	private String  ReclamationArea="";
	
	/**
	  * 流转土地面积（可多选）- -用于新疆地区个养业
	*/
	private String CirculationArea = "";
	
	/**
	 * 土地流转证编号-用于新疆地区个养业
	*/
	private String CirculationCode = "";
	
	public void setPolicyNo(String PolicyNo)
        {
            // Str.rightTrim is applied when storing and again in the getter, so a value set here
            // reads back in the same processed form.
            this.PolicyNo = Str.rightTrim(PolicyNo);
        }

        public String getPolicyNo()
        {
            return Str.rightTrim(PolicyNo);
        }
		
    	@Override
    	public void setRiskCode(String RiskCode)
        {
            this.RiskCode = Str.rightTrim(RiskCode);
        }

        @Override
        public String getRiskCode()
        {
            return Str.rightTrim(RiskCode);
        }
    
    	
    	@Override
    	public void setRaiseDate(String RaiseDate)
        {
            // A new ChgDate is built on each call; toFormat normalizes the incoming text before
            // the emptiness check.
            ChgDate chgDate = new ChgDate();
            // The parameter is overwritten with the formatted value, so the null/empty test below
            // judges ChgDate's output, not the raw argument.
            RaiseDate = chgDate.toFormat(RaiseDate);
            // A null or empty formatted result clears the field to "" instead of failing in
            // substring.
            if (RaiseDate == null || RaiseDate.length() == 0) {
                this.RaiseDate = "";
            } else {
                // Keeps the first 10 characters after trimming, e.g. a 19-character "yyyy-MM-dd
                // HH:mm:ss" value becomes its "yyyy-MM-dd" part. The formatted text must therefore
                // be at least 10 characters long, as substring(0, 10) requires.
                this.RaiseDate = RaiseDate.trim().substring(0, 10); //取掉时分秒
            }
        }

        @Override
        public String getRaiseDate()
        {
            return Str.rightTrim(RaiseDate);
        }

        
        @Override
        public void setRaiseSite(String RaiseSite)
        {
            this.RaiseSite = Str.rightTrim(RaiseSite);
        }

        @Override
        public String getRaiseSite()
        {
            return Str.rightTrim(RaiseSite);
        }
        
        @Override
        public void setInsureArea(String InsureArea)
        {
            this.InsureArea = Str.rightTrim(InsureArea);
        }

        @Override
        public String getInsureArea()
        {
            return Str.rightTrim(InsureArea);
        }
        
    	@Override
    	public String getReclamationArea() {
			// Unlike most getters here, this returns the field exactly as stored, with no
			// Str.rightTrim. It is null if the setter was given null.
			return ReclamationArea;
		}

		@Override
		public void setReclamationArea(String reclamationArea) {
			// Stored without trimming, so trailing characters and null pass through unchanged.
			ReclamationArea = reclamationArea;
		}

		@Override
		public String getCirculationArea() {
			return CirculationArea;
		}

		@Override
		public void setCirculationArea(String circulationArea) {
			// Also stored as given, with no Str.rightTrim step.
			CirculationArea = circulationArea;
		}

		@Override
		public String getCirculationCode() {
			return CirculationCode;
		}

		@Override
		public void setCirculationCode(String circulationCode) {
			// Stored as given; getCirculationCode returns exactly this value.
			CirculationCode = circulationCode;
		}

		@Override
		public void setRemark(String Remark)
        {
            this.Remark = Str.rightTrim(Remark);
        }

        @Override
        public String getRemark()
        {
            return Str.rightTrim(Remark);
        }
        
        @Override
        public void setFlag(String Flag)
        {
            this.Flag = Str.rightTrim(Flag);
        }

        @Override
        public String getFlag()
        {
            return Str.rightTrim(Flag);
        }
        
        @Override
        public void setObservePeriod(String ObservePeriod)
        {
        	// Observation-period days are kept as text; no numeric check is made here.
        	this.ObservePeriod=Str.rightTrim(ObservePeriod);
        }
        
        @Override
        public String getObservePeriod()
        {
        	return Str.rightTrim(ObservePeriod);
        }
        
        @Override
        public void setObserveStartDate(String ObserveStartDate)
        {
            this.ObserveStartDate = Str.rightTrim(ObserveStartDate);
        }

        @Override
        public String getObserveStartDate()
        {
            return Str.rightTrim(ObserveStartDate);
        }
        
        @Override
        public void setObserveStartHour(String ObserveStartHour)
        {
            this.ObserveStartHour = Str.rightTrim(ObserveStartHour);
        }

        @Override
        public String getObserveStartHour()
        {
            return Str.rightTrim(ObserveStartHour);
        }
        
        @Override
        public void setObserveEndDate(String ObserveEndDate)
        {
            this.ObserveEndDate = Str.rightTrim(ObserveEndDate);
        }

        @Override
        public String getObserveEndDate()
        {
            return Str.rightTrim(ObserveEndDate);
        }
        
        @Override
        public void setObserveEndHour(String ObserveEndHour)
        {
            this.ObserveEndHour = Str.rightTrim(ObserveEndHour);
        }

        @Override
        public String getObserveEndHour()
        {
            return Str.rightTrim(ObserveEndHour);
        }

        @Override
        public String getDeptAddress() {
			// Cooperator ID or licence number is returned raw, without the trimming most fields
			// get.
			return DeptAddress;
		}

		@Override
		public void setDeptAddress(String deptAddress) {
			DeptAddress = deptAddress;
		}

		@Override
		public String getDeptName() {
			return DeptName;
		}

		@Override
		public void setDeptName(String deptName) {
			// Cooperator name is stored as given, null included.
			DeptName = deptName;
		}

		@Override
		public String getAreaflag() {
			return Areaflag;
		}

		@Override
		public void setAreaflag(String areaflag) {
			// The region flag is stored untouched; the same holds for its getter.
			Areaflag = areaflag;
		}

		@Override
		public void setValueRate(String ValueRate)
	    {
	        // Per the field comment, this holds an average size value for underwriting. It is kept
	        // as a trimmed string, not a number.
	        this.ValueRate = Str.rightTrim(ValueRate);
	    }
	
	    @Override
	    public String getValueRate()
	    {
	        return Str.rightTrim(ValueRate);
	    }
    
    /**
     * Copies all fields from iSchema by calling its getters, so trimmed fields arrive already
     * processed and the raw-stored fields arrive as they are. RaiseDate is assigned directly and
     * does not pass through setRaiseDate's ChgDate formatting again. A null iSchema fails at the
     * first getter call.
     */
    public void setSchema(PrpCPmainAgriSchema iSchema) {
    	this.PolicyNo = iSchema.getPolicyNo();
    	this.RiskCode = iSchema.getRiskCode();
    	this.RaiseDate = iSchema.getRaiseDate();
    	this.RaiseSite = iSchema.getRaiseSite();
    	this.InsureArea = iSchema.getInsureArea();
    	this.Remark = iSchema.getRemark();
    	this.Flag = iSchema.getFlag();
    	this.ObservePeriod = iSchema.getObservePeriod();
    	this.ObserveStartDate = iSchema.getObserveStartDate();
    	this.ObserveStartHour = iSchema.getObserveStartHour();
    	this.ObserveEndDate = iSchema.getObserveEndDate();
    	this.ObserveEndHour = iSchema.getObserveEndHour();
    	this.ValueRate = iSchema.getValueRate();
    	// getSelfPremium and getRaiseType are defined below; the order of these assignments has no
    	// effect, since each touches a separate field.
    	this.SelfPremium = iSchema.getSelfPremium();
    	this.DeptName = iSchema.getDeptName();
    	this.DeptAddress = iSchema.getDeptAddress();
    	this.Areaflag = iSchema.getAreaflag();
    	this.RaiseType = iSchema.getRaiseType();
    	this.relationListNo = iSchema.getRelationListNo();
		this.relationListNoRemark = iSchema.getRelationListNoRemark();
		// These three raw-stored fields are copied without trimming, matching their getters.
		this.ReclamationArea = iSchema.getReclamationArea();
		this.CirculationArea = iSchema.getCirculationArea();
		this.CirculationCode = iSchema.getCirculationCode();
    }


	@Override
	public String getSelfPremium() {
		return Str.rightTrim(SelfPremium);
	}


	@Override
	public void setSelfPremium(String selfPremium) {
		// Trimmed on store and again in getSelfPremium, like most fields.
		SelfPremium = Str.rightTrim(selfPremium);
	}


	@Override
	public String getRaiseType() {
		return Str.rightTrim(RaiseType);
	}


	@Override
	public void setRaiseType(String raiseType) {
		// Raise type is trimmed on both set and get, so setSchema copies a trimmed value.
		RaiseType = Str.rightTrim(raiseType);
	}



	@Override
	public String getRelationListNo() {
		// Per the field comment, this document-type code is one of the listed two-letter codes.
		// The getter does not check the value against them; it only trims.
		return Str.rightTrim(relationListNo);
	}


	@Override
	public void setRelationListNo(String relationListNo) {
		this.relationListNo = Str.rightTrim(relationListNo);
	}


	@Override
	public String getRelationListNoRemark() {
		return Str.rightTrim(relationListNoRemark);
	}


	@Override
	public void setRelationListNoRemark(String relationListNoRemark) {
		// Per the field comment, this is a document note numbered 1 to 4, kept as free text and
		// trimmed. No range check is made.
		this.relationListNoRemark = Str.rightTrim(relationListNoRemark);
	}
    
}
