/*
 * Holds a casualty-line record for a policy or endorsement as String fields, each starting at "".
 * Eleven core fields go through Str.rightTrim in both setter and getter, while seven travel fields
 * are stored and returned unchanged by their accessors. setSchema copies all eighteen from another
 * instance via its getters, so core fields arrive trimmed and travel fields arrive exactly as the
 * source held them, null included. The class is Serializable.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpPmainCasualtySchema implements Serializable{
    /** 批单号 */
    private String EndorseNo = "";
    /** 保单号 */
    private String PolicyNo = "";
    /** 险种代码 */
    private String RiskCode = "";
    /** 业务分类1 */
    private String BusinessGrade = "";
    /** 业务分类2 */
    private String BusinessGradeDesc = "";
    /** 单位个数 */
    private String UnitCount = "";
    /** 在岗职工人数 */
    private String MainInsuredCount = "";
    /** 全部人员数 */
    private String SubInsuredCount = "";
    /** 组合单位类型 */
    private String OfficeType = "";
    /** 备注 */
    private String Remark = "";
    /** 当前状态 */
    private String Flag = "";

    /**
     * Each of the eleven core setters below runs its argument through Str.rightTrim before storing
     * it, and the matching getter applies Str.rightTrim again on read.
     */
    public void setEndorseNo(String EndorseNo) {
      this.EndorseNo = Str.rightTrim(EndorseNo);
    }
    /*批单号*/
    public String getEndorseNo() {
      return Str.rightTrim(EndorseNo);
    }
    public void setPolicyNo(String PolicyNo) {
      this.PolicyNo = Str.rightTrim(PolicyNo);
    }
    /*保单号*/
    public String getPolicyNo() {
      return Str.rightTrim(PolicyNo);
    }
    public void setRiskCode(String RiskCode) {
      this.RiskCode = Str.rightTrim(RiskCode);
    }
    /*险种代码*/
    public String getRiskCode() {
      return Str.rightTrim(RiskCode);
    }
    public void setBusinessGrade(String BusinessGrade) {
      this.BusinessGrade = Str.rightTrim(BusinessGrade);
    }
    /*业务分类1*/
    public String getBusinessGrade() {
      return Str.rightTrim(BusinessGrade);
    }
    public void setBusinessGradeDesc(String BusinessGradeDesc) {
      this.BusinessGradeDesc = Str.rightTrim(BusinessGradeDesc);
    }
    /*业务分类2*/
    public String getBusinessGradeDesc() {
      return Str.rightTrim(BusinessGradeDesc);
    }
    /**
     * UnitCount, MainInsuredCount and SubInsuredCount are counts held as text; nothing here checks
     * that they parse as numbers or how they relate to one another.
     */
    public void setUnitCount(String UnitCount) {
      this.UnitCount = Str.rightTrim(UnitCount);
    }
    /*单位个数*/
    public String getUnitCount() {
      return Str.rightTrim(UnitCount);
    }
    public void setMainInsuredCount(String MainInsuredCount) {
      this.MainInsuredCount = Str.rightTrim(MainInsuredCount);
    }
    /*在岗职工人数*/
    public String getMainInsuredCount() {
      return Str.rightTrim(MainInsuredCount);
    }
    public void setSubInsuredCount(String SubInsuredCount) {
      this.SubInsuredCount = Str.rightTrim(SubInsuredCount);
    }
    /*全部人员数*/
    public String getSubInsuredCount() {
      return Str.rightTrim(SubInsuredCount);
    }
    public void setOfficeType(String OfficeType) {
      this.OfficeType = Str.rightTrim(OfficeType);
    }
    /*组合单位类型*/
    public String getOfficeType() {
      return Str.rightTrim(OfficeType);
    }
    public void setRemark(String Remark) {
      this.Remark = Str.rightTrim(Remark);
    }
    /*备注*/
    public String getRemark() {
      return Str.rightTrim(Remark);
    }
    public void setFlag(String Flag) {
      this.Flag = Str.rightTrim(Flag);
    }
    /*当前状态*/
    public String getFlag() {
      return Str.rightTrim(Flag);
    }

    /**
     * Copies all eighteen fields from iSchema through its getters. A null iSchema throws
     * NullPointerException, and a field that is added but not listed here is left at "".
     */
    public void setSchema(PrpPmainCasualtySchema iSchema) {
      this.EndorseNo = iSchema.getEndorseNo();
      this.PolicyNo = iSchema.getPolicyNo();
      this.RiskCode = iSchema.getRiskCode();
      this.BusinessGrade = iSchema.getBusinessGrade();
      this.BusinessGradeDesc = iSchema.getBusinessGradeDesc();
      this.UnitCount = iSchema.getUnitCount();
      this.MainInsuredCount = iSchema.getMainInsuredCount();
      this.SubInsuredCount = iSchema.getSubInsuredCount();
      this.OfficeType = iSchema.getOfficeType();
      this.Remark = iSchema.getRemark();
      this.Flag = iSchema.getFlag();
      // From here on the travel fields are copied as the source's raw values, because their
      // getters do no trimming; a null stored on the source with setTravelEnd arrives here as
      // null.
      this.travelEnd = iSchema.getTravelEnd();
      this.travelGroupNo = iSchema.getTravelGroupNo();
      this.policyMode = iSchema.getPolicyMode();
      this.flight = iSchema.getFlight();
      this.airLine = iSchema.getAirLine();
      this.outSet = iSchema.getOutSet();
      this.destination = iSchema.getDestination();
    }

	/** The travel fields the endorsement texts read, as PrpCmainCasualtySchema holds them. */
	private String travelEnd = "";
	private String travelGroupNo = "";
	private String policyMode = "";
	private String flight = "";
	private String airLine = "";
	private String outSet = "";
	private String destination = "";

	/**
	 * Unlike the core getters, the seven travel getters return the field as stored: after
	 * setTravelEnd(null), getTravelEnd() returns null, whereas a value given to setRemark is still
	 * routed through Str.rightTrim.
	 */
	public String getTravelEnd() {
		return travelEnd;
	}

	/**
	 * Stores the argument exactly as given, trailing characters and null included; the other
	 * travel setters below behave the same way.
	 */
	public void setTravelEnd(String travelEnd) {
		this.travelEnd = travelEnd;
	}

	public String getTravelGroupNo() {
		return travelGroupNo;
	}

	public void setTravelGroupNo(String travelGroupNo) {
		this.travelGroupNo = travelGroupNo;
	}

	public String getPolicyMode() {
		return policyMode;
	}

	public void setPolicyMode(String policyMode) {
		this.policyMode = policyMode;
	}

	public String getFlight() {
		return flight;
	}

	public void setFlight(String flight) {
		this.flight = flight;
	}

	public String getAirLine() {
		return airLine;
	}

	public void setAirLine(String airLine) {
		this.airLine = airLine;
	}

	public String getOutSet() {
		return outSet;
	}

	public void setOutSet(String outSet) {
		this.outSet = outSet;
	}

	public String getDestination() {
		return destination;
	}

	/**
	 * destination is the last of the seven travel fields; a further travel field needs its own
	 * line in setSchema, or copies will keep the target's existing value for it.
	 */
	public void setDestination(String destination) {
		this.destination = destination;
	}

}
