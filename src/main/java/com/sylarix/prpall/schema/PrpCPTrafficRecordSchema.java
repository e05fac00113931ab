/*
 * Holds one traffic-record row for a policy as twenty-six string fields of its own, including the
 * Pre, PreYest and PrePreYest groups of insurer code, policy number and operate date. Where an
 * accessor overrides one from PrpTtrafficRecordSchema, calls on an instance of this class reach
 * these fields. Plain fields go through Str.rightTrim in both setter and getter. The six date
 * setters instead reformat input with ChgDate.toFormat, then store either an empty string or the
 * first ten characters of the trimmed result. setSchema copies all twenty-six fields through the
 * source's getters, so date values are copied already cut and are not reformatted.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * ClassName: PrpCPTrafficRecordSchema
 * </p>
 * <p>
 * Description: PrpCPTrafficRecordSchema类文件
 * </p>
 * 
 */
public class PrpCPTrafficRecordSchema extends PrpTtrafficRecordSchema
		implements Serializable {
	private String PolicyNo; /* PolicyNo */

	private String RiskCode; /* RiskCode */

	private String LicenseNo; /* LicenseNo */

	private String SerialNo; /* SerialNo */

	private String RECORDTYPE; /* RECORDTYPE */

	private String ACCIDENTTYPE; /* ACCIDENTTYPE */

	private String AccidentDate; /* AccidentDate */

	private String PREOPERATEDATE; /* PREOPERATEDATE */

	private String NOWOPERATEDATE; /* NOWOPERATEDATE */

	private String DeathFlag; /* DeathFlag */

	private String FLOATFLAG; /* FLOATFLAG */

	private String NOACCIDENTYEARS; /* NOACCIDENTYEARS */

	private String NOOFFENSYEARS; /* NOOFFENSYEARS */

	private String ACCIDENTFLOAT; /* ACCIDENTFLOAT */

	private String OffensFloat; /* OffensFloat */

	private String ClaimDate; /* ClaimDate */

	private String PreInsuredComCode; /* PreInsuredComCode */

	private String PrePolicyNo; /* PrePolicyNo */

	private String PreYestOperateDate; /* PreYestOperateDate */

	private String PreYestInsuredComCode; /* PreYestInsuredComCode */

	private String PreYestPolicyNo; /* PreYestPolicyNo */

	private String PrePreYestOperateDate; /* PrePreYestOperateDate */

	private String PrePreYestInsuredComCode; /* PrePreYestInsuredComCode */

	private String PrePreYestPolicyNo; /* PrePreYestPolicyNo */

	private String Flag; /* Flag */

	private String Remark; /* Remark */

	/**
	 * Empty strings here match what the date setters store for a null or empty formatted input, so
	 * an unset date and a cleared date look the same to callers.
	 */
	public PrpCPTrafficRecordSchema() {
		PolicyNo = "";
		RiskCode = "";
		LicenseNo = "";
		SerialNo = "";
		RECORDTYPE = "";
		ACCIDENTTYPE = "";
		AccidentDate = "";
		PREOPERATEDATE = "";
		NOWOPERATEDATE = "";
		DeathFlag = "";
		FLOATFLAG = "";
		NOACCIDENTYEARS = "";
		NOOFFENSYEARS = "";
		ACCIDENTFLOAT = "";
		OffensFloat = "";
		ClaimDate = "";
		PreInsuredComCode = "";
		PrePolicyNo = "";
		PreYestOperateDate = "";
		PreYestInsuredComCode = "";
		PreYestPolicyNo = "";
		PrePreYestOperateDate = "";
		PrePreYestInsuredComCode = "";
		PrePreYestPolicyNo = "";
		Flag = "";
		Remark = "";
	}

	/**
	 * As an override, any getFlag call on an instance of this class resolves here, including one
	 * made from PrpTtrafficRecordSchema code, and reads this class's Flag field.
	 */
	@Override
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	@Override
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public void setPolicyNo(String aPolicyNo) {
		PolicyNo = Str.rightTrim(aPolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	/**
	 * Overridden accessors like this one mean superclass code that calls setRiskCode or
	 * getRiskCode on this object works on this class's RiskCode field.
	 */
	@Override
	public void setRiskCode(String aRiskCode) {
		RiskCode = Str.rightTrim(aRiskCode);
	}

	@Override
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	@Override
	public void setLicenseNo(String aLicenseNo) {
		LicenseNo = Str.rightTrim(aLicenseNo);
	}

	@Override
	public String getLicenseNo() {
		return Str.rightTrim(LicenseNo);
	}

	@Override
	public void setSerialNo(String aSerialNo) {
		SerialNo = Str.rightTrim(aSerialNo);
	}

	@Override
	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	public void setRECORDTYPE(String aRECORDTYPE) {
		RECORDTYPE = Str.rightTrim(aRECORDTYPE);
	}

	public String getRECORDTYPE() {
		return Str.rightTrim(RECORDTYPE);
	}

	public void setACCIDENTTYPE(String aACCIDENTTYPE) {
		ACCIDENTTYPE = Str.rightTrim(aACCIDENTTYPE);
	}

	public String getACCIDENTTYPE() {
		return Str.rightTrim(ACCIDENTTYPE);
	}

	/**
	 * Each call creates its own ChgDate and replaces the argument with toFormat's result, so the
	 * null and empty checks below test the formatted value, not the caller's raw input.
	 */
	@Override
	public void setAccidentDate(String aAccidentDate) {
		ChgDate t = new ChgDate();
		aAccidentDate = t.toFormat(aAccidentDate);
	    // A null or zero-length formatted result clears the field to an empty string instead of
	    // throwing.
	    if(aAccidentDate == null || aAccidentDate.length() == 0) {
	      AccidentDate = "";
	    }else {
	      // The formatted result is trimmed and then cut to its first ten characters. If toFormat
	      // returns a 19-character value shaped like yyyy-MM-dd HH:mm:ss, the field keeps the
	      // leading yyyy-MM-dd part. A non-empty result that is shorter than ten characters after
	      // trimming, including whitespace only, makes substring throw
	      // StringIndexOutOfBoundsException, and AccidentDate keeps its previous value.
	      AccidentDate = aAccidentDate.trim().substring(0, 10);
	    }
	}

	/**
	 * The stored value is already cut to ten characters or empty, and Str.rightTrim is applied
	 * again on read.
	 */
	@Override
	public String getAccidentDate() {
		return Str.rightTrim(AccidentDate);
	}

	/**
	 * Uses the same ChgDate.toFormat, empty check and first-ten-characters cut as setAccidentDate,
	 * including the exception when a non-empty result is shorter than ten characters.
	 */
	public void setPREOPERATEDATE(String aPREOPERATEDATE) {
		ChgDate t = new ChgDate();
		aPREOPERATEDATE = t.toFormat(aPREOPERATEDATE);
	    if(aPREOPERATEDATE == null || aPREOPERATEDATE.length() == 0) {
	      PREOPERATEDATE = "";
	    }else {
	      PREOPERATEDATE = aPREOPERATEDATE.trim().substring(0, 10);
	    }
	}

	public String getPREOPERATEDATE() {
		return Str.rightTrim(PREOPERATEDATE);
	}

	/**
	 * Follows the same date path as setAccidentDate: reformat, clear on null or empty, otherwise
	 * trim and keep ten characters.
	 */
	public void setNOWOPERATEDATE(String aNOWOPERATEDATE) {
		ChgDate t = new ChgDate();
		aNOWOPERATEDATE = t.toFormat(aNOWOPERATEDATE);
	    if(aNOWOPERATEDATE == null || aNOWOPERATEDATE.length() == 0) {
	      NOWOPERATEDATE = "";
	    }else {
	      NOWOPERATEDATE = aNOWOPERATEDATE.trim().substring(0, 10);
	    }
	}

	public String getNOWOPERATEDATE() {
		return Str.rightTrim(NOWOPERATEDATE);
	}

	@Override
	public void setDeathFlag(String aDeathFlag) {
		DeathFlag = Str.rightTrim(aDeathFlag);
	}

	@Override
	public String getDeathFlag() {
		return Str.rightTrim(DeathFlag);
	}

	public void setFLOATFLAG(String aFLOATFLAG) {
		FLOATFLAG = Str.rightTrim(aFLOATFLAG);
	}

	public String getFLOATFLAG() {
		return Str.rightTrim(FLOATFLAG);
	}

	public void setNOACCIDENTYEARS(String aNOACCIDENTYEARS) {
		NOACCIDENTYEARS = Str.rightTrim(aNOACCIDENTYEARS);
	}

	public String getNOACCIDENTYEARS() {
		return Str.rightTrim(NOACCIDENTYEARS);
	}

	public void setNOOFFENSYEARS(String aNOOFFENSYEARS) {
		NOOFFENSYEARS = Str.rightTrim(aNOOFFENSYEARS);
	}

	public String getNOOFFENSYEARS() {
		return Str.rightTrim(NOOFFENSYEARS);
	}

	public void setACCIDENTFLOAT(String aACCIDENTFLOAT) {
		ACCIDENTFLOAT = Str.rightTrim(aACCIDENTFLOAT);
	}

	public String getACCIDENTFLOAT() {
		return Str.rightTrim(ACCIDENTFLOAT);
	}

	@Override
	public void setOffensFloat(String aOffensFloat) {
		OffensFloat = Str.rightTrim(aOffensFloat);
	}

	@Override
	public String getOffensFloat() {
		return Str.rightTrim(OffensFloat);
	}

	/**
	 * Uses the same date handling as the other date setters, so a short non-empty formatted value
	 * throws and ClaimDate is left unchanged.
	 */
	@Override
	public void setClaimDate(String aClaimDate) {
		ChgDate t = new ChgDate();
		aClaimDate = t.toFormat(aClaimDate);
	    if(aClaimDate == null || aClaimDate.length() == 0) {
	      ClaimDate = "";
	    }else {
	      ClaimDate = aClaimDate.trim().substring(0, 10);
	    }
	}

	public String getClaimDate() {
		return Str.rightTrim(ClaimDate);
	}

	@Override
	public void setPreInsuredComCode(String aPreInsuredComCode) {
		PreInsuredComCode = Str.rightTrim(aPreInsuredComCode);
	}

	@Override
	public String getPreInsuredComCode() {
		return Str.rightTrim(PreInsuredComCode);
	}

	@Override
	public void setPrePolicyNo(String aPrePolicyNo) {
		PrePolicyNo = Str.rightTrim(aPrePolicyNo);
	}

	@Override
	public String getPrePolicyNo() {
		return Str.rightTrim(PrePolicyNo);
	}

	/**
	 * Follows the same format-then-cut path as setAccidentDate. Any ten-character trimmed result
	 * is stored as is, because no further check is made on its content.
	 */
	@Override
	public void setPreYestOperateDate(String aPreYestOperateDate) {
		ChgDate t = new ChgDate();
		aPreYestOperateDate = t.toFormat(aPreYestOperateDate);
	    if(aPreYestOperateDate == null || aPreYestOperateDate.length() == 0) {
	      PreYestOperateDate = "";
	    }else {
	      PreYestOperateDate = aPreYestOperateDate.trim().substring(0, 10);
	    }
	}

	@Override
	public String getPreYestOperateDate() {
		return Str.rightTrim(PreYestOperateDate);
	}

	@Override
	public void setPreYestInsuredComCode(String aPreYestInsuredComCode) {
		PreYestInsuredComCode = Str.rightTrim(aPreYestInsuredComCode);
	}

	@Override
	public String getPreYestInsuredComCode() {
		return Str.rightTrim(PreYestInsuredComCode);
	}

	@Override
	public void setPreYestPolicyNo(String aPreYestPolicyNo) {
		PreYestPolicyNo = Str.rightTrim(aPreYestPolicyNo);
	}

	@Override
	public String getPreYestPolicyNo() {
		return Str.rightTrim(PreYestPolicyNo);
	}

	/**
	 * Follows the same reformat and ten-character cut as the other five date setters, which
	 * completes the six date fields this class handles this way.
	 */
	@Override
	public void setPrePreYestOperateDate(String aPrePreYestOperateDate) {
		ChgDate t = new ChgDate();
		aPrePreYestOperateDate = t.toFormat(aPrePreYestOperateDate);
	    if(aPrePreYestOperateDate == null || aPrePreYestOperateDate.length() == 0) {
	      PrePreYestOperateDate = "";
	    }else {
	      PrePreYestOperateDate = aPrePreYestOperateDate.trim().substring(0, 10);
	    }
	}

	@Override
	public String getPrePreYestOperateDate() {
		return Str.rightTrim(PrePreYestOperateDate);
	}

	@Override
	public void setPrePreYestInsuredComCode(String aPrePreYestInsuredComCode) {
		PrePreYestInsuredComCode = Str.rightTrim(aPrePreYestInsuredComCode);
	}

	@Override
	public String getPrePreYestInsuredComCode() {
		return Str.rightTrim(PrePreYestInsuredComCode);
	}

	@Override
	public void setPrePreYestPolicyNo(String aPrePreYestPolicyNo) {
		PrePreYestPolicyNo = Str.rightTrim(aPrePreYestPolicyNo);
	}

	@Override
	public String getPrePreYestPolicyNo() {
		return Str.rightTrim(PrePreYestPolicyNo);
	}

	/**
	 * Copies all twenty-six fields from the source's getters, not its fields. Date fields come
	 * through getters that only apply Str.rightTrim, so ChgDate.toFormat is not run on them again.
	 * A null source throws NullPointerException on the first read, before any field changes.
	 */
	public void setSchema(PrpCPTrafficRecordSchema aPrpCPTrafficRecordSchema) {
		PolicyNo = aPrpCPTrafficRecordSchema.getPolicyNo();
		RiskCode = aPrpCPTrafficRecordSchema.getRiskCode();
		LicenseNo = aPrpCPTrafficRecordSchema.getLicenseNo();
		SerialNo = aPrpCPTrafficRecordSchema.getSerialNo();
		RECORDTYPE = aPrpCPTrafficRecordSchema.getRECORDTYPE();
		ACCIDENTTYPE = aPrpCPTrafficRecordSchema.getACCIDENTTYPE();
		AccidentDate = aPrpCPTrafficRecordSchema.getAccidentDate();
		PREOPERATEDATE = aPrpCPTrafficRecordSchema.getPREOPERATEDATE();
		NOWOPERATEDATE = aPrpCPTrafficRecordSchema.getNOWOPERATEDATE();
		DeathFlag = aPrpCPTrafficRecordSchema.getDeathFlag();
		FLOATFLAG = aPrpCPTrafficRecordSchema.getFLOATFLAG();
		NOACCIDENTYEARS = aPrpCPTrafficRecordSchema.getNOACCIDENTYEARS();
		NOOFFENSYEARS = aPrpCPTrafficRecordSchema.getNOOFFENSYEARS();
		ACCIDENTFLOAT = aPrpCPTrafficRecordSchema.getACCIDENTFLOAT();
		OffensFloat = aPrpCPTrafficRecordSchema.getOffensFloat();
		ClaimDate = aPrpCPTrafficRecordSchema.getClaimDate();
		PreInsuredComCode = aPrpCPTrafficRecordSchema.getPreInsuredComCode();
		PrePolicyNo = aPrpCPTrafficRecordSchema.getPrePolicyNo();
		PreYestOperateDate = aPrpCPTrafficRecordSchema
				.getPreYestOperateDate();
		PreYestInsuredComCode = aPrpCPTrafficRecordSchema
				.getPreYestInsuredComCode();
		PreYestPolicyNo = aPrpCPTrafficRecordSchema.getPreYestPolicyNo();
		PrePreYestOperateDate = aPrpCPTrafficRecordSchema
				.getPrePreYestOperateDate();
		PrePreYestInsuredComCode = aPrpCPTrafficRecordSchema
				.getPrePreYestInsuredComCode();
		PrePreYestPolicyNo = aPrpCPTrafficRecordSchema
				.getPrePreYestPolicyNo();
		Flag = aPrpCPTrafficRecordSchema.getFlag();
		Remark = aPrpCPTrafficRecordSchema.getRemark();
	}
}
