/*
 * Holds one traffic-record row of a policy or endorsement as String fields, each starting at "" so
 * a new instance reads as empty rather than null. Every setter stores its argument after
 * Str.rightTrim, and every getter applies Str.rightTrim again on the way out. The six date setters
 * differ: they first pass the input through ChgDate.toFormat, then keep only the first 10
 * characters, or store "" when that step yields nothing. setSchema copies another instance field
 * by field through its getters, and no call order is required.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 交强和商业 行驶证记录表RecordTypeName
 */
public class PrpPTrafficRecordSchema implements Serializable {
	private String	EndorseNo		=	""					; // 批单号
	private String  PolicyNo		=	""					; // 保单号
	private String  RiskCode		=	""					; // 险类
	private String  LicenseNo		=	""					; // 车牌号
	private String  SerialNo		=	""					; // 序号
	private String  RECORDTYPE		=	""					;
	private String  ACCIDENTTYPE		=	""					;
	private String  AccidentDate		=	""					;
	private String  PREOPERATEDATE		=	""					;
	private String  NOWOPERATEDATE  	=	""					;
	private String  DeathFlag		=	""					;
	private String  FLOATFLAG		=	""					;
	private String  NOACCIDENTYEARS		=	""					;
	private String  NOOFFENSYEARS		=	""					;
	private String  ACCIDENTFLOAT		=	""					; // 浮动比例
	private String  OffensFloat		=	""					;
	private String  ClaimDate		=	""					;
	/**
	 * Three parallel groups follow, prefixed Pre, PreYest and PrePreYest; the PreYest and
	 * PrePreYest groups each hold an operate date, a company code and a policy number, and only
	 * their date fields use the reformat-and-cut setter.
	 */
	private String  PreInsuredComCode		=	""					;
	private String  PrePolicyNo		=	""					;
	private String  PreYestOperateDate		=	""					;
	private String  PreYestInsuredComCode		=	""					;
	private String  PreYestPolicyNo		=	""					;
	private String  PrePreYestOperateDate		=	""					;
	private String  PrePreYestInsuredComCode		=	""					;
	private String  PrePreYestPolicyNo		=	""					;
	private String  Flag		=	""					; // 有效标识
	private String  Remark	= ""		;//批单备注

   /**
    * The no-argument constructor leaves every field at its "" default; the record is filled later
    * through the setters or setSchema.
    */
   public PrpPTrafficRecordSchema() {
   }
    /**
     * Trims on read as well as in the setter, so a value placed in the field by setSchema still
     * comes back right-trimmed.
     */
    public String getRemark(){
        return (Str.rightTrim(Remark));
    }


    public void setRemark(String Remark){
        this.Remark = Str.rightTrim(Remark);
    }

	public void setEndorseNo(String  EndorseNo){
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}
	public String getEndorseNo(){
		return(Str.rightTrim(this.EndorseNo));
	}
	public void setPolicyNo(String  PolicyNo){
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	public String getPolicyNo(){
		return(Str.rightTrim(this.PolicyNo));
	}
	public void setRiskCode(String  RiskCode){
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	public String getRiskCode(){
		return(Str.rightTrim(this.RiskCode));
	}
	public void setLicenseNo(String  LicenseNo){
		this.LicenseNo = Str.rightTrim(LicenseNo);
	}
	public String getLicenseNo(){
		return(Str.rightTrim(this.LicenseNo));
	}
	public void setSerialNo(String  SerialNo){
		this.SerialNo = Str.rightTrim(SerialNo);
	}
	public String getSerialNo(){
		return(Str.rightTrim(this.SerialNo));
	}
	public void setRECORDTYPE(String  RECORDTYPE){
		this.RECORDTYPE = Str.rightTrim(RECORDTYPE);
	}
	public String getRECORDTYPE(){
		return(Str.rightTrim(this.RECORDTYPE));
	}
	public void setACCIDENTTYPE(String  ACCIDENTTYPE){
		this.ACCIDENTTYPE = Str.rightTrim(ACCIDENTTYPE);
	}
	public String getACCIDENTTYPE(){
		return(Str.rightTrim(this.ACCIDENTTYPE));
	}
	/**
	 * The input goes through ChgDate.toFormat first. A null or empty result clears the field to
	 * "". Any other result is trimmed at both ends, unlike the rightTrim used elsewhere, and cut
	 * to its first 10 characters, so a 19-character value keeps only its leading 10. A trimmed
	 * result shorter than 10 characters makes substring throw StringIndexOutOfBoundsException.
	 */
	public void setAccidentDate(String  AccidentDate){
		ChgDate chgDate = new ChgDate();
		AccidentDate = chgDate.toFormat(AccidentDate);
		// The result of toFormat is tested here, not the raw argument, so a null from the
		// conversion lands in the else branch and this setter never stores null.
		if (AccidentDate != null && AccidentDate.length() != 0) {
			this.AccidentDate = AccidentDate.trim().substring(0,10);
		} else {
			this.AccidentDate = "";
		}
	}
	/**
	 * A value stored through the setter is already at most 10 characters long, so the trim here
	 * only matters for values copied in by setSchema.
	 */
	public String getAccidentDate(){
		return(Str.rightTrim(this.AccidentDate));
	}
	/**
	 * This setter uses the same rule as setAccidentDate: toFormat, then "" on a null or empty
	 * result, otherwise trim and keep the first 10 characters.
	 */
	public void setPREOPERATEDATE(String  PREOPERATEDATE){
		ChgDate chgDate = new ChgDate();
		PREOPERATEDATE = chgDate.toFormat(PREOPERATEDATE);
		if (PREOPERATEDATE != null && PREOPERATEDATE.length() != 0) {
			this.PREOPERATEDATE = PREOPERATEDATE.trim().substring(0,10);
		} else {
			this.PREOPERATEDATE = "";
		}
	}
	public String getPREOPERATEDATE(){
		return(Str.rightTrim(this.PREOPERATEDATE));
	}
	/**
	 * This setter uses the same reformat-and-cut rule as setAccidentDate, with the same need for
	 * at least 10 characters after the trim.
	 */
	public void setNOWOPERATEDATE(String  NOWOPERATEDATE){
		ChgDate chgDate = new ChgDate();
		NOWOPERATEDATE = chgDate.toFormat(NOWOPERATEDATE);
		if (NOWOPERATEDATE != null && NOWOPERATEDATE.length() != 0) {
			this.NOWOPERATEDATE = NOWOPERATEDATE.trim().substring(0,10);
		} else {
			this.NOWOPERATEDATE = "";
		}
	}
	public String getNOWOPERATEDATE(){
		return(Str.rightTrim(this.NOWOPERATEDATE));
	}
	public void setDeathFlag(String  DeathFlag){
		this.DeathFlag = Str.rightTrim(DeathFlag);
	}
	public String getDeathFlag(){
		return(Str.rightTrim(this.DeathFlag));
	}
	public void setFLOATFLAG(String  FLOATFLAG){
		this.FLOATFLAG = Str.rightTrim(FLOATFLAG);
	}
	public String getFLOATFLAG(){
		return(Str.rightTrim(this.FLOATFLAG));
	}
	public void setNOACCIDENTYEARS(String  NOACCIDENTYEARS){
		this.NOACCIDENTYEARS = Str.rightTrim(NOACCIDENTYEARS);
	}
	public String getNOACCIDENTYEARS(){
		return(Str.rightTrim(this.NOACCIDENTYEARS));
	}
	public void setNOOFFENSYEARS(String  NOOFFENSYEARS){
		this.NOOFFENSYEARS = Str.rightTrim(NOOFFENSYEARS);
	}
	public String getNOOFFENSYEARS(){
		return(Str.rightTrim(this.NOOFFENSYEARS));
	}
	public void setACCIDENTFLOAT(String  ACCIDENTFLOAT){
		this.ACCIDENTFLOAT = Str.rightTrim(ACCIDENTFLOAT);
	}
	public String getACCIDENTFLOAT(){
		return(Str.rightTrim(this.ACCIDENTFLOAT));
	}
	public void setOffensFloat(String  OffensFloat){
		this.OffensFloat = Str.rightTrim(OffensFloat);
	}
	public String getOffensFloat(){
		return(Str.rightTrim(this.OffensFloat));
	}
	/**
	 * The claim date goes through the same toFormat-then-10-character path as the other date
	 * setters.
	 */
	public void setClaimDate(String  ClaimDate){
		ChgDate chgDate = new ChgDate();
		ClaimDate = chgDate.toFormat(ClaimDate);
		if (ClaimDate != null && ClaimDate.length() != 0) {
			this.ClaimDate = ClaimDate.trim().substring(0,10);
		} else {
			this.ClaimDate = "";
		}
	}
	public String getClaimDate(){
		return(Str.rightTrim(this.ClaimDate));
	}
	public void setPreInsuredComCode(String  PreInsuredComCode){
		this.PreInsuredComCode = Str.rightTrim(PreInsuredComCode);
	}
	public String getPreInsuredComCode(){
		return(Str.rightTrim(this.PreInsuredComCode));
	}
	public void setPrePolicyNo(String  PrePolicyNo){
		this.PrePolicyNo = Str.rightTrim(PrePolicyNo);
	}
	public String getPrePolicyNo(){
		return(Str.rightTrim(this.PrePolicyNo));
	}
	/**
	 * This is the PreYest group's date. It follows the same reformat-and-cut rule as
	 * setAccidentDate.
	 */
	public void setPreYestOperateDate(String  PreYestOperateDate){
		ChgDate chgDate = new ChgDate();
		PreYestOperateDate = chgDate.toFormat(PreYestOperateDate);
		if (PreYestOperateDate != null && PreYestOperateDate.length() != 0) {
			this.PreYestOperateDate = PreYestOperateDate.trim().substring(0,10);
		} else {
			this.PreYestOperateDate = "";
		}
	}
	public String getPreYestOperateDate(){
		return(Str.rightTrim(this.PreYestOperateDate));
	}
	public void setPreYestInsuredComCode(String  PreYestInsuredComCode){
		this.PreYestInsuredComCode = Str.rightTrim(PreYestInsuredComCode);
	}
	public String getPreYestInsuredComCode(){
		return(Str.rightTrim(this.PreYestInsuredComCode));
	}
	public void setPreYestPolicyNo(String  PreYestPolicyNo){
		this.PreYestPolicyNo = Str.rightTrim(PreYestPolicyNo);
	}
	public String getPreYestPolicyNo(){
		return(Str.rightTrim(this.PreYestPolicyNo));
	}
	/**
	 * This is the PrePreYest group's date. It follows the same reformat-and-cut rule as
	 * setAccidentDate.
	 */
	public void setPrePreYestOperateDate(String  PrePreYestOperateDate){
		ChgDate chgDate = new ChgDate();
		PrePreYestOperateDate = chgDate.toFormat(PrePreYestOperateDate);
		if (PrePreYestOperateDate != null && PrePreYestOperateDate.length() != 0) {
			this.PrePreYestOperateDate = PrePreYestOperateDate.trim().substring(0,10);
		} else {
			this.PrePreYestOperateDate = "";
		}
	}
	public String getPrePreYestOperateDate(){
		return(Str.rightTrim(this.PrePreYestOperateDate));
	}
	public void setPrePreYestInsuredComCode(String  PrePreYestInsuredComCode){
		this.PrePreYestInsuredComCode = Str.rightTrim(PrePreYestInsuredComCode);
	}
	public String getPrePreYestInsuredComCode(){
		return(Str.rightTrim(this.PrePreYestInsuredComCode));
	}
	public void setPrePreYestPolicyNo(String  PrePreYestPolicyNo){
		this.PrePreYestPolicyNo = Str.rightTrim(PrePreYestPolicyNo);
	}
	public String getPrePreYestPolicyNo(){
		return(Str.rightTrim(this.PrePreYestPolicyNo));
	}
	public void setFlag(String  Flag){
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag(){
		return(Str.rightTrim(this.Flag));
	}

	/**
	 * Copies all 27 fields from iSchema, Remark included, by calling its getters, so each copied
	 * value arrives right-trimmed. The assignments go straight to the fields, so the six dates
	 * skip ChgDate.toFormat and the 10-character cut. A null iSchema throws NullPointerException
	 * at the first getter call.
	 */
	public void setSchema(PrpPTrafficRecordSchema iSchema){
		this.EndorseNo			=	iSchema.getEndorseNo();
		this.PolicyNo			= 	iSchema.getPolicyNo();
		this.RiskCode			= 	iSchema.getRiskCode();
		this.LicenseNo			= 	iSchema.getLicenseNo();
		this.SerialNo			= 	iSchema.getSerialNo();
		this.RECORDTYPE			= 	iSchema.getRECORDTYPE();
		this.ACCIDENTTYPE			= 	iSchema.getACCIDENTTYPE();
		// This assignment bypasses setAccidentDate, so the date keeps whatever form the source
		// instance holds.
		this.AccidentDate			= 	iSchema.getAccidentDate();
		this.PREOPERATEDATE			= 	iSchema.getPREOPERATEDATE();
		this.NOWOPERATEDATE		= 	iSchema.getNOWOPERATEDATE();
		this.DeathFlag			= 	iSchema.getDeathFlag();
		this.FLOATFLAG			= 	iSchema.getFLOATFLAG();
		this.NOACCIDENTYEARS			= 	iSchema.getNOACCIDENTYEARS();
		this.NOOFFENSYEARS			= 	iSchema.getNOOFFENSYEARS();
		this.ACCIDENTFLOAT			= 	iSchema.getACCIDENTFLOAT();
		this.OffensFloat			= 	iSchema.getOffensFloat();
		this.ClaimDate			= 	iSchema.getClaimDate();
		this.PreInsuredComCode			= 	iSchema.getPreInsuredComCode();
		this.PrePolicyNo			= 	iSchema.getPrePolicyNo();
		this.PreYestOperateDate			= 	iSchema.getPreYestOperateDate();
		this.PreYestInsuredComCode			= 	iSchema.getPreYestInsuredComCode();
		this.PreYestPolicyNo			= 	iSchema.getPreYestPolicyNo();
		this.PrePreYestOperateDate			= 	iSchema.getPrePreYestOperateDate();
		this.PrePreYestInsuredComCode			= 	iSchema.getPrePreYestInsuredComCode();
		this.PrePreYestPolicyNo			= 	iSchema.getPrePreYestPolicyNo();
		this.Flag			= 	iSchema.getFlag();
		this.Remark			= 	iSchema.getRemark();
	}
}
