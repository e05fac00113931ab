/*
 * Holds one row of report statistics as plain strings: descriptive keys such as date, class, risk,
 * company, agent, handler and vehicle attributes, plus numeric measures such as counts, amounts,
 * premiums and rates. Key fields start as "" and measure fields start as "0". Each setter turns
 * null or zero-length input into "", and only the statistics-date setter also trims and shortens
 * its value. setSchema copies all fields from another instance in one step. The class implements
 * Serializable, so instances can be written out with standard Java serialization.
 */
package com.sylarix.anarep.schema;

import java.io.Serializable;

/*
 * <p>ClassName: PreRptAnaMainSchema </p>
 * <p>Description: PreRptAnaMainSchemaClass文件 </p>
 */
public class PreRptAnaMainSchema
	implements Serializable 
{
	
	/**
	 * The statistics date is the only field whose setter trims its input and limits it to 10
	 * characters. All other fields store the given string unchanged.
	 */
	private String StatisDate = "";  
	private String ClassCode = "";  
	private String RiskCode = "";  
	private String ComCode = "";
	private String AgentCode = "";
	private String Handler1Code = "";
	private String UseNatureCode = "";
	private String BusinessNature = "";
	private String MotorcadeFlag = "";
	private String CarKindCode = "";
	private String UseYears = "";
	private String InsuredNature = "";
	/**
	 * Measure fields, from here through EndCaseRate, start as "0". Their setters store "" for null
	 * or empty input, not "0", so code that parses these as numbers must handle "" once a setter
	 * has been called.
	 */
	private String PolicyCount = "0";
	private String SumAmount = "0";
	private String SumPremium = "0";
	private String PurchasePrice = "0";
	private String RealPremium = "0";
	private String ThirdAmount = "0";
	private String CarDemAmount = "0";
	private String TuiBCount = "0";
	private String TuiBPremium = "0";
	private String RegistCount = "0";
	private String ClaimCount = "0";
	private String EndCaseCount = "0";
	private String EndCaseFee = "0";
	private String EndCaseAvgFee = "0";
	private String RegistRate = "0";
	private String EndCasePayRate = "0";
	private String UnEndCaseCount = "0";
	private String UnEndCaseFee = "0";
	private String EndCaseRate = "0";
	/**
	 * Tcol defaults to "" like the key fields and follows the same null-or-empty rule in its
	 * setter.
	 */
	private String Tcol = "";
    
	/**
	 * The no-argument constructor only keeps the field defaults. A new instance has every key
	 * field set to "" and every measure set to "0" until a setter or setSchema changes it.
	 */
	public PreRptAnaMainSchema()
	{
		
	}
	
	public String getAgentCode() {
		return AgentCode;
	}

	/**
	 * The same rule applies in every setter except setStatisDate: null or zero-length input
	 * becomes "", and anything else is stored as given. A whitespace-only value such as " " has
	 * length 1, so it is kept with its space rather than cleared.
	 */
	public void setAgentCode(String agentCode) {
		if (agentCode != null && agentCode.length() != 0)
		{
			AgentCode = agentCode;
		}
		else 
		{
			AgentCode = "";
		}
	}

	/**
	 * @return 获取 classCode。
	 */
	public String getClassCode() {
		return ClassCode;
	}

	/**
	 * @param classCode 要设置的 classCode。
	 */
	public void setClassCode(String classCode) {
		// Because the check uses length() and not trim(), a class code padded with spaces keeps
		// its padding. Key comparisons elsewhere then see the padded form.
		if (classCode != null && classCode.length() != 0)
		{
			ClassCode = classCode;
		}
		else 
		{
			ClassCode = "";
		}
	}

	/**
	 * @return 获取 handler1Code。
	 */
	public String getHandler1Code() {
		return Handler1Code;
	}

	/**
	 * @param handler1Code 要设置的 handler1Code。
	 */
	public void setHandler1Code(String handler1Code) {
		if (handler1Code != null && handler1Code.length() != 0)
		{
			Handler1Code = handler1Code;
		}
		else 
		{
			Handler1Code = "";
		}
	}

	/**
	 * @return 获取 riskCode。
	 */
	public String getRiskCode() {
		return RiskCode;
	}

	/**
	 * @param riskCode 要设置的 riskCode。
	 */
	public void setRiskCode(String riskCode) {
		if (riskCode != null && riskCode.length() != 0)
		{
			RiskCode = riskCode;
		}
		else 
		{
			RiskCode = "";
		}
	}

	/**
	 * @return 获取 sumAmount。
	 */
	public String getSumAmount() {
		return SumAmount;
	}

	/**
	 * @param sumAmount 要设置的 sumAmount。
	 */
	public void setSumAmount(String sumAmount) {
		// Passing "" here replaces the initial "0" with "". After setSumAmount(null),
		// getSumAmount() returns "" and no longer returns the numeric default.
		if (sumAmount != null && sumAmount.length() != 0)
		{
			SumAmount = sumAmount;
		}
		else 
		{
			SumAmount = "";
		}
	}

	/**
	 * @return 获取 sumPremium。
	 */
	public String getSumPremium() {
		return SumPremium;
	}

	/**
	 * @param sumPremium 要设置的 sumPremium。
	 */
	public void setSumPremium(String sumPremium) {
		if (sumPremium != null && sumPremium.length() != 0)
		{
			SumPremium = sumPremium;
		}
		else 
		{
			SumPremium = "";
		}
	}

	/**
	 * @return 获取 comCode。
	 */
	public String getComCode() {
		return ComCode;
	}

	/**
	 * @param comCode 要设置的 comCode。
	 */
	public void setComCode(String comCode) {
		if (comCode != null && comCode.length() != 0)
		{
			ComCode = comCode;
		}
		else 
		{
			ComCode = "";
		}		
	}

	/**
	 * @return 获取 inuredNature。
	 */
	public String getInsuredNature() {
		return InsuredNature;
	}

	/**
	 * @param inuredNature 要设置的 inuredNature。
	 */
	public void setInsuredNature(String inuredNature) {
		// The parameter is named inuredNature, but it is stored into InsuredNature. The
		// null-or-empty rule matches the other setters.
		if (inuredNature != null && inuredNature.length() != 0)
		{
			InsuredNature = inuredNature;
		}
		else 
		{
			InsuredNature = "";
		}
	}

	/**
	 * @return 获取 statisDate。
	 */
	public String getStatisDate() {
		return StatisDate;
	}

	/**
	 * @param wStatisDate 要设置的 wStatisDate。
	 */
	public void setStatisDate(String wStatisDate) {
		// The emptiness test runs on the untrimmed input. An all-space string like "   " passes
		// the test, then trims to "" and is stored as "", which has the same result as passing
		// null.
		if (wStatisDate != null && wStatisDate.length() != 0)
		{
			// keep only the date part (first 10 characters) when longer
			String trimmed = wStatisDate.trim();
			// Trimming happens before the length is measured, so leading spaces don't use up the
			// 10-character limit. For example, "  abcdefghijkl" trims to 12 characters and is
			// stored as "abcdefghij". Input of 10 characters or fewer after trimming is kept
			// whole.
			StatisDate = trimmed.length() > 10 ? trimmed.substring(0,10) : trimmed;
		}
		else 
		{
			StatisDate = "";
		}

	}

	/**
	 * @return 获取 tcol。
	 */
	public String getTcol() {
		return Tcol;
	}

	/**
	 * @param tcol 要设置的 tcol。
	 */
	public void setTcol(String tcol) {
		// Tcol is set like the key fields: null or empty becomes "", and any other text, including
		// whitespace, is kept as is.
		if (tcol != null && tcol.length() != 0)
		{
			Tcol = tcol;
		}
		else 
		{
			Tcol = "";
		}
	}

	/**
	 * @return 获取 useYears。
	 */
	public String getUseYears() {
		return UseYears;
	}

	/**
	 * @param useYears 要设置的 useYears。
	 */
	public void setUseYears(String useYears) {
		if (useYears != null && useYears.length() != 0)
		{
			UseYears = useYears;
		}
		else 
		{
			UseYears = "";
		}
	}    
    	
    /**
	 * @return 获取 policyCount。
	 */
	public String getPolicyCount() {
		return PolicyCount;
	}

	/**
	 * @param policyCount 要设置的 policyCount。
	 */
	public void setPolicyCount(String policyCount) {
		// The count is stored as text with no numeric check. "abc" or "-5" is accepted unchanged,
		// and only null or "" is replaced, with "" rather than "0".
		if (policyCount != null && policyCount.length() != 0)
		{
			PolicyCount = policyCount;
		}
		else
		{
			PolicyCount = "";
		}
	}

  /**
	 * @return 获取 useNatureCode。
	 */
	public String getUseNatureCode() {
		return UseNatureCode;
	}

	/**
	 * @param useNatureCode 要设置的 useNatureCode。
	 */
	public void setUseNatureCode(String useNatureCode) {
		if (useNatureCode != null && useNatureCode.length() != 0)
		{
			UseNatureCode = useNatureCode;
		}
		else
		{
			UseNatureCode = "";
		}
	}    	

 /**
	 * @return 获取 businessNature。
	 */
	public String getBusinessNature() {
		return BusinessNature;
	}

	/**
	 * @param businessNature 要设置的 businessNature。
	 */
	public void setBusinessNature(String businessNature) {
		if (businessNature != null && businessNature.length() != 0)
		{
			BusinessNature = businessNature;
		}
		else
		{
			BusinessNature = "";
		}
	}    

 /**
	 * @return 获取 motorcadeFlag。
	 */
	public String getMotorcadeFlag() {
		return MotorcadeFlag;
	}

	/**
	 * @param motorcadeFlag 要设置的 motorcadeFlag。
	 */
	public void setMotorcadeFlag(String motorcadeFlag) {
		if (motorcadeFlag != null && motorcadeFlag.length() != 0)
		{
			MotorcadeFlag = motorcadeFlag;
		}
		else
		{
			MotorcadeFlag = "";
		}
	}    	

 /**
	 * @return 获取 carKindCode。
	 */
	public String getCarKindCode() {
		return CarKindCode;
	}

	/**
	 * @param carKindCode 要设置的 carKindCode。
	 */
	public void setCarKindCode(String carKindCode) {
		if (carKindCode != null && carKindCode.length() != 0)
		{
			CarKindCode = carKindCode;
		}
		else
		{
			CarKindCode = "";
		}
	}    			
	/**
	 * @return 获取 purchasePrice。
	 */
	public String getPurchasePrice() {
		return PurchasePrice;
	}

	/**
	 * @param purchasePrice 要设置的 purchasePrice。
	 */
	public void setPurchasePrice(String purchasePrice) {
		if (purchasePrice != null && purchasePrice.length() != 0)
		{
			PurchasePrice = purchasePrice;
		}
		else
		{
			PurchasePrice = "";
		}
	}            	

 /**
	 * @return 获取 realPremium。
	 */
	public String getRealPremium() {
		return RealPremium;
	}

	/**
	 * @param realPremium 要设置的 realPremium。
	 */
	public void setRealPremium(String realPremium) {
		// The real premium is stored as given, so its number format, such as decimal places,
		// depends on the caller.
		if (realPremium != null && realPremium.length() != 0)
		{
			RealPremium = realPremium;
		}
		else
		{
			RealPremium = "";
		}
	}  

 /**
	 * @return 获取 thirdAmount。
	 */
	public String getThirdAmount() {
		return ThirdAmount;
	}

	/**
	 * @param thirdAmount 要设置的 thirdAmount。
	 */
	public void setThirdAmount(String thirdAmount) {
		if (thirdAmount != null && thirdAmount.length() != 0)
		{
			ThirdAmount = thirdAmount;
		}
		else
		{
			ThirdAmount = "";
		}
	}  

 /**
	 * @return 获取 carDemAmount。
	 */
	public String getCarDemAmount() {
		return CarDemAmount;
	}

	/**
	 * @param carDemAmount 要设置的 carDemAmount。
	 */
	public void setCarDemAmount(String carDemAmount) {
		if (carDemAmount != null && carDemAmount.length() != 0)
		{
			CarDemAmount = carDemAmount;
		}
		else
		{
			CarDemAmount = "";
		}
	}  

 /**
	 * @return 获取 tuiBCount。
	 */
	public String getTuiBCount() {
		return TuiBCount;
	}

	/**
	 * @param tuiBCount 要设置的 tuiBCount。
	 */
	public void setTuiBCount(String tuiBCount) {
		if (tuiBCount != null && tuiBCount.length() != 0)
		{
			TuiBCount = tuiBCount;
		}
		else
		{
			TuiBCount = "";
		}
	}  

 /**
	 * @return 获取 EndCaseRate。
	 */
	public String getEndCaseRate() {
		return EndCaseRate;
	}

	/**
	 * @param EndCaseRate 要设置的 EndCaseRate。
	 */
	public void setEndCaseRate(String EndCaseRate) {
		// The parameter has the same name as the field, so this. is required on both assignments.
		// Without it, each branch would assign the parameter to itself and the field would keep
		// its old value.
		if (EndCaseRate != null && EndCaseRate.length() != 0)
		{
			this.EndCaseRate = EndCaseRate;
		}
		else
		{
			this.EndCaseRate = "";
		}
	}

 /**
	 * @return 获取 unEndCaseFee。
	 */
	public String getUnEndCaseFee() {
		return UnEndCaseFee;
	}

	/**
	 * @param unEndCaseFee 要设置的 unEndCaseFee。
	 */
	public void setUnEndCaseFee(String unEndCaseFee) {
		if (unEndCaseFee != null && unEndCaseFee.length() != 0)
		{
			UnEndCaseFee = unEndCaseFee;
		}
		else
		{
			UnEndCaseFee = "";
		}
	}     

 /**
	 * @return 获取 unEndCaseCount。
	 */
	public String getUnEndCaseCount() {
		return UnEndCaseCount;
	}

	/**
	 * @param unEndCaseCount 要设置的 unEndCaseCount。
	 */
	public void setUnEndCaseCount(String unEndCaseCount) {
		if (unEndCaseCount != null && unEndCaseCount.length() != 0)
		{
			UnEndCaseCount = unEndCaseCount;
		}
		else
		{
			UnEndCaseCount = "";
		}
	}   

 /**
	 * @return 获取 endCasePayRate。
	 */
	public String getEndCasePayRate() {
		return EndCasePayRate;
	}

	/**
	 * @param endCasePayRate 要设置的 endCasePayRate。
	 */
	public void setEndCasePayRate(String endCasePayRate) {
		if (endCasePayRate != null && endCasePayRate.length() != 0)
		{
			EndCasePayRate = endCasePayRate;
		}
		else
		{
			EndCasePayRate = "";
		}
	}  

 /**
	 * @return 获取 registRate。
	 */
	public String getRegistRate() {
		return RegistRate;
	}

	/**
	 * @param registRate 要设置的 registRate。
	 */
	public void setRegistRate(String registRate) {
		// The registration rate is kept as the caller's string. Nothing here computes or checks it
		// against RegistCount or PolicyCount.
		if (registRate != null && registRate.length() != 0)
		{
			RegistRate = registRate;
		}
		else
		{
			RegistRate = "";
		}
	}                

 /**
	 * @return 获取 endCaseAvgFee。
	 */
	public String getEndCaseAvgFee() {
		return EndCaseAvgFee;
	}

	/**
	 * @param endCaseAvgFee 要设置的 endCaseAvgFee。
	 */
	public void setEndCaseAvgFee(String endCaseAvgFee) {
		if (endCaseAvgFee != null && endCaseAvgFee.length() != 0)
		{
			EndCaseAvgFee = endCaseAvgFee;
		}
		else
		{
			EndCaseAvgFee = "";
		}
	}   

 /**
	 * @return 获取 endCaseFee。
	 */
	public String getEndCaseFee() {
		return EndCaseFee;
	}

	/**
	 * @param endCaseFee 要设置的 endCaseFee。
	 */
	public void setEndCaseFee(String endCaseFee) {
		if (endCaseFee != null && endCaseFee.length() != 0)
		{
			EndCaseFee = endCaseFee;
		}
		else
		{
			EndCaseFee = "";
		}
	}     

 /**
	 * @return 获取 endCaseCount。
	 */
	public String getEndCaseCount() {
		return EndCaseCount;
	}

	/**
	 * @param endCaseCount 要设置的 endCaseCount。
	 */
	public void setEndCaseCount(String endCaseCount) {
		// The end-case count is kept as text. As with the other measures, clearing it gives ""
		// rather than "0".
		if (endCaseCount != null && endCaseCount.length() != 0)
		{
			EndCaseCount = endCaseCount;
		}
		else
		{
			EndCaseCount = "";
		}
	}       

 /**
	 * @return 获取 tuiBPremium。
	 */
	public String getTuiBPremium() {
		return TuiBPremium;
	}

	/**
	 * @param tuiBPremium 要设置的 tuiBPremium。
	 */
	public void setTuiBPremium(String tuiBPremium) {
		if (tuiBPremium != null && tuiBPremium.length() != 0)
		{
			TuiBPremium = tuiBPremium;
		}
		else
		{
			TuiBPremium = "";
		}
	}     

 /**
	 * @return 获取 registCount。
	 */
	public String getRegistCount() {
		return RegistCount;
	}

	/**
	 * @param registCount 要设置的 registCount。
	 */
	public void setRegistCount(String registCount) {
		if (registCount != null && registCount.length() != 0)
		{
			RegistCount = registCount;
		}
		else
		{
			RegistCount = "";
		}
	}                          

 /**
	 * @return 获取 claimCount。
	 */
	public String getClaimCount() {
		return ClaimCount;
	}

	/**
	 * @param claimCount 要设置的 claimCount。
	 */
	public void setClaimCount(String claimCount) {
		// The claim count follows the same null-or-empty rule, so a row built only from setters
		// may mix "0" defaults with "" values, depending on which setters were called.
		if (claimCount != null && claimCount.length() != 0)
		{
			ClaimCount = claimCount;
		}
		else
		{
			ClaimCount = "";
		}
	}       


	
	/**
	 * setSchema assigns all 32 fields directly from the source's getters instead of through this
	 * object's setters. Values are not normalized again: an untrimmed date or an "" measure in the
	 * source is copied exactly. Both objects then share the same String instances, which is
	 * harmless because strings are immutable. A null argument throws NullPointerException on the
	 * first getter call.
	 */
	public void setSchema(PreRptAnaMainSchema iSchema)
	{
		// The date is copied without setStatisDate's trimming and truncation. If the source got
		// its date through its own setter, it is already at most 10 characters.
		this.StatisDate = iSchema.getStatisDate();
		this.ClassCode = iSchema.getClassCode();
		this.RiskCode = iSchema.getRiskCode();
	  this.ComCode = iSchema.getComCode();
	  this.AgentCode = iSchema.getAgentCode();
	  this.Handler1Code = iSchema.getHandler1Code();
	  this.UseNatureCode = iSchema.getUseNatureCode();
	  this.BusinessNature = iSchema.getBusinessNature();
	  this.MotorcadeFlag = iSchema.getMotorcadeFlag();
	  this.CarKindCode = iSchema.getCarKindCode();
	  this.UseYears = iSchema.getUseYears();
	  this.InsuredNature = iSchema.getInsuredNature();
	  // From here on the measures are copied. A "0" default in the source stays "0" here, and an
	  // "" set by a source setter stays "".
	  this.PolicyCount = iSchema.getPolicyCount();
	  this.SumAmount = iSchema.getSumAmount();
	  this.SumPremium = iSchema.getSumPremium();
	  this.PurchasePrice = iSchema.getPurchasePrice();
	  this.RealPremium = iSchema.getRealPremium();
	  this.ThirdAmount = iSchema.getThirdAmount();
	  this.CarDemAmount = iSchema.getCarDemAmount();
	  this.TuiBCount = iSchema.getTuiBCount();
	  this.TuiBPremium = iSchema.getTuiBPremium();
	  this.RegistCount = iSchema.getRegistCount();
	  this.ClaimCount = iSchema.getClaimCount();
	  this.EndCaseCount = iSchema.getEndCaseCount();
	  this.EndCaseFee = iSchema.getEndCaseFee();
	  this.EndCaseAvgFee = iSchema.getEndCaseAvgFee();
	  this.RegistRate = iSchema.getRegistRate();
	  this.EndCasePayRate = iSchema.getEndCasePayRate();
	  this.UnEndCaseCount = iSchema.getUnEndCaseCount();
	  this.UnEndCaseFee = iSchema.getUnEndCaseFee();
	  this.EndCaseRate = iSchema.getEndCaseRate();
		// Tcol is copied last. After this line, every field matches the source, and later changes
		// to either object do not affect the other.
		this.Tcol = iSchema.getTcol();
	}	
}
