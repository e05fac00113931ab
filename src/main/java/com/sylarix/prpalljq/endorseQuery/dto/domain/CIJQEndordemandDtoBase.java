/*
 * Holds one endorsement query record. It carries identifiers, the query time, a validity status,
 * two coefficients with their adjustment reasons, a rate float flag, a changed premium and ptext.
 * The five identifier setters (uuid, endemandno, endorseno, policyno, validno) pass their input
 * through StringUtils.rightTrim before storing it. Every other setter stores its value exactly as
 * given.
 */
package com.sylarix.prpalljq.endorseQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQEndordemandDtoBase  implements Serializable {
    //采用默认序列化版本号
    private static final long serialVersionUID = 1L;

    //自增ID(主键ID)
    private String uuid = "";
    public void setUuid(String uuid){
    	this.uuid = StringUtils.rightTrim(uuid);
    }
    public String getUuid(){
    	return this.uuid;
    }
    //批改查询号
    private String endemandno = "";
    public void setEndemandno(String endemandno){
    	this.endemandno = StringUtils.rightTrim(endemandno);
    }
    public String getEndemandno(){
    	return this.endemandno;
    }
    //批单号
    private String endorseno = "";
    public void setEndorseno(String endorseno){
    	this.endorseno = StringUtils.rightTrim(endorseno);
    }
    public String getEndorseno(){
    	return this.endorseno;
    }
    //保单号
    private String policyno = "";
    public void setPolicyno(String policyno){
    	this.policyno = StringUtils.rightTrim(policyno);
    }
    public String getPolicyno(){
    	return this.policyno;
    }
    private String validno = "";
    public void setValidno(String validno){
    	this.validno = StringUtils.rightTrim(validno);
    }
    public String getValidno(){
    	return this.validno;
    }
    //查询时间
    private String demandtime = "";
    /**
     * Unlike the identifier fields above, this value skips StringUtils.rightTrim and is kept
     * exactly as passed, with no parsing of its format.
     */
    public void setDemandtime(String demandtime){
    	this.demandtime = demandtime;
    }
    public String getDemandtime(){
    	return this.demandtime;
    }
  //有效状态
    private String validStatus = "";
    public String getValidStatus() {
		return validStatus;
	}
	public void setValidStatus(String validStatus) {
		this.validStatus = validStatus;
	}
	//违法系数
    private double peccancyCoeff;
    public double getPeccancyCoeff() {
		return peccancyCoeff;
	}
	public void setPeccancyCoeff(double peccancyCoeff) {
		this.peccancyCoeff = peccancyCoeff;
	}
	//理赔系数
    private double claimCoeff;
    public double getClaimCoeff() {
		return claimCoeff;
	}
	public void setClaimCoeff(double claimCoeff) {
		this.claimCoeff = claimCoeff;
	}
	//违法系数调整原因
    private String peccAdjustReason = "";
    public String getPeccAdjustReason() {
		return peccAdjustReason;
	}
	public void setPeccAdjustReason(String peccAdjustReason) {
		this.peccAdjustReason = peccAdjustReason;
	}
	//理赔系数调整原因
    private String claimAdjustReason = "";
	public String getClaimAdjustReason() {
		return claimAdjustReason;
	}
	public void setClaimAdjustReason(String claimAdjustReason) {
		this.claimAdjustReason = claimAdjustReason;
	}
	//费率浮动标记
    private String rateFloatFlag = "";
	public String getRateFloatFlag() {
		return rateFloatFlag;
	}
	public void setRateFloatFlag(String rateFloatFlag) {
		this.rateFloatFlag = rateFloatFlag;
	}
	//变化保费
    private double chgpremium;
	public double getChgpremium() {
		return chgpremium;
	}
	public void setChgpremium(double chgpremium) {
		this.chgpremium = chgpremium;
	}
    /**
     * Unlike every other string field here it has no initializer, so getPtext returns null until a
     * value is set.
     */
    private String ptext;
    public String getPtext() {
		return ptext;
	}
	public void setPtext(String ptext) {
		this.ptext = ptext;
	}
}
