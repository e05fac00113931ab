/*
 * Holds one detail record of text codes, decimal amounts and two dates as a serializable bean,
 * with getters, setters and a setSchema routine that copies another instance. Most text values
 * pass through Str.rightTrim both when stored and again when read. The decimal fields, OpTime,
 * Flag and FieldSource are kept exactly as given. The two date setters run input through ChgDate
 * and keep a fixed-length prefix of the result. setSchema fills every field by calling the source
 * instance's getters, so any trimming or defaulting those getters apply is carried into the copy.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;

public  class PlantingEndorChgDetailSchema implements Serializable {

	 
	/**
	 * Text fields start as empty strings. Every BigDecimal field, plus StartDate, EndDate and
	 * OpTime, starts as null until a setter or setSchema fills it.
	 */
	private String InusreListCode ="";

	 
	private String EndorseNo ="";

	 
	private String FCode ="";

	 
	private String KindCode ="";

	 
	private String IndexCode ="";

	 
	private String Phone ="";

	 
	private String Bank ="";

	 
	private String ZhiBuKa ="";

	 
	private String FName ="";

	 
	private String FidCard ="";

	 
	private String ClassCode ="";

	 
	private String RiskCode ="";

	 
	private String FAreaCode ="";

	 
	/**
	 * The decimal fields have no default, so each decimal getter except getWoodlandArea returns
	 * null until the matching setter has been called.
	 */
	private BigDecimal TaxArea;

	 
	private BigDecimal InsureArea;

	 
	private BigDecimal Amount;

	 
	private BigDecimal Rate;

	 
	private String ShortRateFlag ="";

	 
	private BigDecimal ShortRate;

	 
	private BigDecimal SumAmount;

	 
	private BigDecimal SumPremium;

	 
	private String StartDate;

	 
	private String EndDate;

	 
	private String CalculateFlag ="";

	 
	private String OpCode ="";

	/**
	 * OpTime is a plain string with no date formatting and no Str.rightTrim in either accessor,
	 * unlike StartDate and EndDate.
	 */
	private String OpTime;

	 
	private String Validity ="";

	 
	private String Remark ="";

	 
	private BigDecimal FPremium;

	 
	private String TeamName ="";

	 
	private BigDecimal CentralPremium;

	 
	private BigDecimal ProvincePremium;

	 
	private BigDecimal CityPremium;

	 
	private BigDecimal TownPremium;

	 
	private BigDecimal OtherPremium;

	 
	private BigDecimal ChgInsureArea;

	 
	private BigDecimal ChgSumAmount;

	 
	private BigDecimal ChgSumPremium;
	 
	/**
	 * Flag and FieldSource also bypass Str.rightTrim, so whatever string or null is set is
	 * returned unchanged.
	 */
	private String Flag ="";

	 
	private String FieldSource ="";

	 
	private String AtArea ="";

	 
	private String LittleAreaName ="";
	 
	private String Warrant ="";
	
	 
	private BigDecimal WoodlandArea;
	

    /**
     * Stores the argument after Str.rightTrim, and the getter repeats the call, so reads go
     * through the same trim however the field was filled; most other text accessors below follow
     * this pattern.
     */
    public void setInusreListCode(String InusreListCode)
    {
            this.InusreListCode = Str.rightTrim( InusreListCode );
    }
    public String getInusreListCode()
    {
            return Str.rightTrim( InusreListCode);
    }
    public void setAtArea(String AtArea )
    {
          this.AtArea = Str.rightTrim( AtArea );
    }
    public String getAtArea()
    {
            return Str.rightTrim( AtArea );
    }
    public void setLittleAreaName(String LittleAreaName )
    {
          this.LittleAreaName = Str.rightTrim( LittleAreaName );
    }
    public String getLittleAreaName()
    {
            return Str.rightTrim( LittleAreaName );
    }
    public void setFCode(String FCode)
    {
            this.FCode = Str.rightTrim( FCode );
    }
    public String getFCode()
    {
            return Str.rightTrim( FCode );
    }
    public void setEndorseNo(String EndorseNo)
    {
            this.EndorseNo = Str.rightTrim( EndorseNo );
    }
    public String getEndorseNo()
    {
            return Str.rightTrim( EndorseNo );
    }
    public void setKindCode(String KindCode)
    {
            this.KindCode = Str.rightTrim( KindCode );
    }
    public String getKindCode()
    {
            return Str.rightTrim( KindCode );
    }
    public void setIndexCode(String IndexCode)
    {
            this.IndexCode = Str.rightTrim( IndexCode );
    }
    public String getIndexCode()
    {
            return Str.rightTrim( IndexCode);
    }
    public void setPhone(String Phone)
    {
            this.Phone = Str.rightTrim( Phone );
    }
    public String getPhone()
    {
            return Str.rightTrim( Phone );
    }
    public void setBank(String Bank)
    {
            this.Bank = Str.rightTrim( Bank );
    }
    public String getBank()
    {
            return Str.rightTrim( Bank );
    }
    public void setZhiBuKa(String ZhiBuKa)
    {
            this.ZhiBuKa = Str.rightTrim( ZhiBuKa );
    }
    public String getZhiBuKa()
    {
            return Str.rightTrim( ZhiBuKa );
    }
    public void setFName(String FName)
    {
            this.FName = Str.rightTrim( FName );
    }
    public String getFName()
    {
            return Str.rightTrim( FName );
    }
    public void setFidCard(String FidCard)
    {
            this.FidCard = Str.rightTrim( FidCard );
    }
    public String getFidCard()
    {
            return Str.rightTrim( FidCard );
    }
    public void setClassCode(String ClassCode)
    {
            this.ClassCode = Str.rightTrim( ClassCode );
    }
    public String getClassCode()
    {
            return Str.rightTrim( ClassCode );
    }
    public void setRiskCode(String RiskCode)
    {
            this.RiskCode = Str.rightTrim( RiskCode );
    }
    public String getRiskCode()
    {
            return Str.rightTrim( RiskCode);
    }
    public void setFAreaCode(String FAreaCode)
    {
            this.FAreaCode = Str.rightTrim( FAreaCode );
    }
    public String getFAreaCode()
    {
            return Str.rightTrim( FAreaCode );
    }
    /**
     * Decimal setters keep the caller's BigDecimal reference with no null check, scale change or
     * rounding; BigDecimal is immutable, so sharing the reference lets neither holder alter the
     * other's value.
     */
    public void setTaxArea(BigDecimal taxArea) {
		TaxArea = taxArea;
	}
    public BigDecimal getTaxArea() {
		return TaxArea;
	}
    public BigDecimal getInsureArea() {
		return InsureArea;
	}
    public void setInsureArea(BigDecimal insureArea) {
		InsureArea = insureArea;
	}
    public BigDecimal getAmount() {
		return Amount;
	}
    public void setAmount(BigDecimal amount) {
		Amount = amount;
	}
    public BigDecimal getRate() {
		return Rate;
	}
    public void setRate(BigDecimal rate) {
		Rate = rate;
	}
    /**
     * The flag is text and is trimmed like the other codes, while the matching ShortRate below is
     * a decimal stored as given.
     */
    public void setShortRateFlag(String ShortRateFlag)
    {
            this.ShortRateFlag = Str.rightTrim( ShortRateFlag );
    }
    public String getShortRateFlag()
    {
            return Str.rightTrim( ShortRateFlag);
    }
    public BigDecimal getShortRate() {
		return ShortRate;
	}
    public void setShortRate(BigDecimal shortRate) {
		ShortRate = shortRate;
	}
    public BigDecimal getSumAmount() {
		return SumAmount;
	}
    public void setSumAmount(BigDecimal sumAmount) {
		SumAmount = sumAmount;
	}
    public BigDecimal getSumPremium() {
		return SumPremium;
	}
    public void setSumPremium(BigDecimal sumPremium) {
		SumPremium = sumPremium;
	}
    // keeps only the first ten characters (the date part) of the formatted value
    public void setStartDate(String StartDate)
    {
		  ChgDate tchgDate = new ChgDate();
		  String FmtData = StartDate;
		  // The raw argument is handed straight to toFormat without a null check, and only
		  // toFormat's result decides what is stored.
		  FmtData = tchgDate.toFormat(FmtData);
    	  // A null or empty formatted result stores an empty string rather than null. Otherwise
    	  // the trimmed result must hold at least ten characters, or substring(0,10) throws
    	  // StringIndexOutOfBoundsException; a 19-character result, for instance, keeps characters
    	  // 0 to 9 and drops the last nine.
    	  if( FmtData == null || FmtData.length() == 0 )
    	            this.StartDate = "";
    	  else
    		        this.StartDate =  FmtData.trim().substring(0,10);
    }

    /**
     * No reformatting happens on read; the stored prefix is returned through Str.rightTrim, or
     * null if no setter or setSchema has run.
     */
    public String getStartDate()
    {
            return Str.rightTrim( StartDate );
    }
    // keeps only the first ten characters (the date part) of the formatted value
    public void setEndDate(String EndDate)
    {
    	  ChgDate tchgDate = new ChgDate();
		  String FmtData = EndDate;
		  // Same steps as setStartDate: format through a new ChgDate, store an empty string for a
		  // null or empty result, and otherwise cut to ten characters, which throws if the trimmed
		  // result is shorter.
		  FmtData = tchgDate.toFormat(FmtData);
    	  if( FmtData == null || FmtData.length() == 0 )
    	            this.EndDate = "";
    	  else
    		        this.EndDate =  FmtData.trim().substring(0,10);
    }

    public String getEndDate()
    {
            return Str.rightTrim( EndDate);
    }
    public void setCalculateFlag(String CalculateFlag)
    {
            this.CalculateFlag = Str.rightTrim( CalculateFlag );
    }
    public String getCalculateFlag()
    {
            return Str.rightTrim( CalculateFlag );
    }
    public void setOpCode(String OpCode)
    {
            this.OpCode = Str.rightTrim( OpCode );
    }
    public String getOpCode()
    {
            return Str.rightTrim( OpCode );
    }
    /**
     * Returned exactly as stored, so a value set with trailing spaces keeps them.
     */
    public String getOpTime() {
		return OpTime;
	}
    public void setOpTime(String opTime) {
		OpTime = opTime;
	}
    public void setValidity(String Validity)
    {
            this.Validity = Str.rightTrim( Validity );
    }
    public String getValidity()
    {
            return Str.rightTrim( Validity );
    }
    public void setRemark(String Remark)
    {
            this.Remark = Str.rightTrim( Remark );
    }
    public String getRemark()
    {
            return Str.rightTrim( Remark );
    }
    public BigDecimal getFPremium() {
		return FPremium;
	}
    public void setFPremium(BigDecimal fPremium) {
		FPremium = fPremium;
	}
    public String getTeamName()
    {
            return Str.rightTrim( TeamName );
    }
    /**
     * Trims like the other text setters even though it is written in the field-assignment style of
     * the decimal setters.
     */
    public void setTeamName(String teamName) {
		TeamName = Str.rightTrim( teamName );
	}
    public BigDecimal getCentralPremium() {
		return CentralPremium;
	}
    public void setCentralPremium(BigDecimal centralPremium) {
		CentralPremium = centralPremium;
	}
    public BigDecimal getProvincePremium() {
		return ProvincePremium;
	}
    public void setProvincePremium(BigDecimal provincePremium) {
		ProvincePremium = provincePremium;
	}
    public BigDecimal getCityPremium() {
		return CityPremium;
	}
    public void setCityPremium(BigDecimal cityPremium) {
		CityPremium = cityPremium;
	}
    public BigDecimal getTownPremium() {
		return TownPremium;
	}
    public void setTownPremium(BigDecimal townPremium) {
		TownPremium = townPremium;
	}
    public BigDecimal getOtherPremium() {
		return OtherPremium;
	}
    public void setOtherPremium(BigDecimal otherPremium) {
		OtherPremium = otherPremium;
	}
    public BigDecimal getChgInsureArea() {
		return ChgInsureArea;
	}
    public void setChgInsureArea(BigDecimal chgInsureArea) {
		ChgInsureArea = chgInsureArea;
	}
    public BigDecimal getChgSumAmount() {
		return ChgSumAmount;
	}
    public void setChgSumAmount(BigDecimal chgSumAmount) {
		ChgSumAmount = chgSumAmount;
	}
    public BigDecimal getChgSumPremium() {
		return ChgSumPremium;
	}
    public void setChgSumPremium(BigDecimal chgSumPremium) {
		ChgSumPremium = chgSumPremium;
	}
    /**
     * Unlike most text getters these return the raw field, so callers comparing flags must handle
     * trailing spaces themselves.
     */
    public String getFlag() {
		return Flag;
	}
    public void setFlag(String flag) {
		Flag = flag;
	}
    public String getFieldSource() {
		return FieldSource;
	}
    public void setFieldSource(String fieldSource) {
		FieldSource = fieldSource;
	}
	/**
	 * Copies every field of iSchema by calling its getters, so text values arrive already trimmed
	 * and an unset WoodlandArea arrives as zero rather than null. StartDate and EndDate are
	 * assigned directly instead of through their setters, so ChgDate formatting and the
	 * ten-character cut are not run a second time. BigDecimal references are shared, not
	 * duplicated. A null iSchema throws NullPointerException at the first getter call.
	 */
	public void setSchema( PlantingEndorChgDetailSchema iSchema)
	{
		this.InusreListCode= iSchema.getInusreListCode();
		this.EndorseNo= iSchema.getEndorseNo();
		this.FCode= iSchema.getFCode();
		this.KindCode= iSchema.getKindCode();
		this.IndexCode= iSchema.getIndexCode();
		this.Phone= iSchema.getPhone();
		this.Bank= iSchema.getBank();
		this.ZhiBuKa= iSchema.getZhiBuKa();
		this.FName= iSchema.getFName();
		this.FidCard= iSchema.getFidCard();
		this.ClassCode= iSchema.getClassCode();
		this.RiskCode= iSchema.getRiskCode();
		this.FAreaCode= iSchema.getFAreaCode();
		this.TaxArea= iSchema.getTaxArea();
		this.InsureArea= iSchema.getInsureArea();
		this.Amount= iSchema.getAmount();
		this.Rate= iSchema.getRate();
		this.ShortRateFlag= iSchema.getShortRateFlag();
		this.ShortRate= iSchema.getShortRate();
		this.SumAmount= iSchema.getSumAmount();
		this.SumPremium= iSchema.getSumPremium();
		this.StartDate		= iSchema.getStartDate();
		this.EndDate		= iSchema.getEndDate();
		this.CalculateFlag= iSchema.getCalculateFlag();
		this.OpCode= iSchema.getOpCode();
		this.OpTime	= iSchema.getOpTime();
		this.Validity= iSchema.getValidity();
		this.Remark= iSchema.getRemark();
		this.FPremium = iSchema.getFPremium();
		this.TeamName = iSchema.getTeamName();
		this.CentralPremium= iSchema.getCentralPremium();
		this.ProvincePremium= iSchema.getProvincePremium();
		this.CityPremium= iSchema.getCityPremium();
		this.TownPremium= iSchema.getTownPremium();
		this.OtherPremium= iSchema.getOtherPremium();
		this.ChgInsureArea= iSchema.getChgInsureArea();
		this.ChgSumAmount= iSchema.getChgSumAmount();
		this.ChgSumPremium= iSchema.getChgSumPremium();
		this.FieldSource= iSchema.getFieldSource();
		this.Flag= iSchema.getFlag();
		this.AtArea = iSchema.getAtArea();
		this.LittleAreaName = iSchema.getLittleAreaName();
		this.Warrant= iSchema.getWarrant();
		this.WoodlandArea = iSchema.getWoodlandArea();
	}
	/**
	 * Warrant follows the usual pattern of trimming on both set and get.
	 */
	public String getWarrant() {
		return Str.rightTrim(Warrant);
	}
	public void setWarrant(String warrant) {
		Warrant = Str.rightTrim(warrant);
	}
	
	// an unset woodland area reads as zero
	public BigDecimal getWoodlandArea() {
		if(WoodlandArea!=null){
			return WoodlandArea;
		}else{
			// A new zero BigDecimal with scale 0 is built on each call and is never written back
			// to the field, so WoodlandArea itself stays null.
			return new BigDecimal("0");
		}
		
	}
	/**
	 * Null is accepted and stored; only the getter turns it into zero.
	 */
	public void setWoodlandArea(BigDecimal woodlandArea) {
		WoodlandArea = woodlandArea;
	}

	
}
