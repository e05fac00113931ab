/*
 * Holds one endorsement demand record made of identifiers, a premium change, a text, a demand time
 * and a status. Each field starts as an empty string or 0.0, so a getter returns null only after a
 * setter has stored null. The setters for uuid, demandNo, endorseNo and policyNo pass their input
 * through StringUtils.rightTrim. demandTime, validStatus, ptext and chgPremium are stored as
 * given.
 */
package com.sylarix.prpalljq.t_endorseQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/*
 * CI取消批单参数
 */
public class CIJQTEndorDemandDtoBase implements Serializable
{

	private static final long serialVersionUID = 1L;

	private String uuid = "";

	private String demandNo="";
	
	private String endorseNo="";
	
	private String policyNo="";
	
	/**
	 * chgPremium is a primitive double that defaults to 0.0, so a record that never had it set
	 * cannot be told apart from one with a real zero change.
	 */
	private double chgPremium = 0.0;
	
	private String ptext ="";
	
	private String demandTime = "";
	
	private String validStatus="";

	
	public void setUuid(String uuid)
	{
		// The four identifier setters share this rightTrim step, so comparisons against stored
		// identifiers should use the rightTrim result rather than the raw input.
		this.uuid = StringUtils.rightTrim(uuid);
	}

	public String getUuid()
	{
		return uuid;
	}

	public void setDemandNo(String demandNo)
	{
		this.demandNo = StringUtils.rightTrim(demandNo);
	}

	public String getDemandNo()
	{
		return demandNo;
	}

	public void setEndorseNo(String endorseNo)
	{
		this.endorseNo = StringUtils.rightTrim(endorseNo);
	}

	public String getEndorseNo()
	{
		return endorseNo;
	}
	
	public void setPolicyNo(String policyNo)
	{
		this.policyNo = StringUtils.rightTrim(policyNo);
	}

	public String getPolicyNo()
	{
		return policyNo;
	}
	
  public void setDemandTime(String demandTime)
  {
    // Unlike the identifier setters, this setter and the validStatus and ptext setters keep the
    // value verbatim, so any padding in the input reaches the getter unchanged.
    this.demandTime = demandTime;
  }

  public String getDemandTime()
  {
    return demandTime;
  }

  public String getValidStatus()
  {
      return validStatus;
  }

  public void setValidStatus(String validStatus)
  {
      this.validStatus = validStatus;
  }

  public double getChgPremium() {
    return chgPremium;
  }

  public void setChgPremium(double chgPremium) {
    this.chgPremium = chgPremium;
  }

  public String getPtext() {
    return ptext;
  }

  public void setPtext(String ptext) {
    this.ptext = ptext;
  }
	
}
