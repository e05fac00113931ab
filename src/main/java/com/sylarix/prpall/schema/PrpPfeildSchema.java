/*
 * Holds one field record tied to a policy or endorsement: field number, name, area, and a RichFly
 * code with its name, plus an operation flag. Six of the eight values are passed through
 * Str.rightTrim when stored and when read. PolicyNo and OperationFlag are stored and returned
 * unchanged. setSchema copies every value from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpPfeildSchema implements Serializable {

    /**
     * All fields default to the empty string, so an unset getter returns "" rather than null.
     */
    private String EndorseNo = "";
    private String PolicyNo = "";
    private String FeildNo = "";
    private String FeildName = "";
    private String FeildArea = "";
    private String RichFlyCode = "";
    private String RichFlyCName = "";
    private String OperationFlag = "";


    public String getFeildNo() {
        return Str.rightTrim(FeildNo);
    }

    public void setFeildNo(String feildNo) {
        FeildNo = Str.rightTrim(feildNo);
    }

    public String getFeildName() {
        return Str.rightTrim(FeildName);
    }

    public void setFeildName(String feildName) {
        FeildName = Str.rightTrim(feildName);
    }

    public String getFeildArea() {
        return Str.rightTrim(FeildArea);
    }

    public void setFeildArea(String feildArea) {
        FeildArea = Str.rightTrim(feildArea);
    }

    public String getEndorseNo() {
        return Str.rightTrim(EndorseNo);
    }

    public void setEndorseNo(String endorseNo) {
        EndorseNo = Str.rightTrim(endorseNo);
    }

    public String getRichFlyCode() {
        return Str.rightTrim(RichFlyCode);
    }

    public void setRichFlyCode(String richFlyCode) {
        RichFlyCode = Str.rightTrim(richFlyCode);
    }

    public String getRichFlyCName() {
        return Str.rightTrim(RichFlyCName);
    }

    public void setRichFlyCName(String richFlyCName) {
        RichFlyCName = Str.rightTrim(richFlyCName);
    }

	/**
	 * PolicyNo and OperationFlag skip Str.rightTrim, unlike the other fields, so any trailing
	 * characters survive both the setter and setSchema.
	 */
	public String getPolicyNo() {
		return PolicyNo;
	}

	public void setPolicyNo(String policyNo) {
		PolicyNo = policyNo;
	}

	public String getOperationFlag() {
		return OperationFlag;
	}

	public void setOperationFlag(String operationFlag) {
		OperationFlag = operationFlag;
	}
	/**
	 * Copies all eight fields from iSchema, which must be non-null; six arrive trimmed by their
	 * getters, while PolicyNo and OperationFlag are copied as held.
	 */
	public void setSchema(PrpPfeildSchema iSchema) {
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.FeildNo = iSchema.getFeildNo();
		this.FeildName = iSchema.getFeildName();
		this.FeildArea = iSchema.getFeildArea();
		this.RichFlyCode = iSchema.getRichFlyCode();
		this.RichFlyCName = iSchema.getRichFlyCName();
		this.OperationFlag = iSchema.getOperationFlag();
	}

}
