/*
 * Holds one line of a fee transfer as a serializable bean of String fields: business, paper and
 * transfer numbers, premium figures for a main risk and up to three add-on kinds, the insured
 * party's identity and contact data, account, outlet and teller details, flags, a transfer date,
 * the fee and two spare fields. Every field except Currency1 goes through Str.rightTrim in both
 * its setter and its getter. The transfer date setter formats its input with ChgDate and keeps the
 * first ten characters. setSchema copies 31 of the 32 fields from another instance; Currency1 is
 * left out.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding or
 * removing a field changes it and breaks deserialization of earlier serialized forms.
 */
public class PrpJFeeTransfersSchema implements Serializable {
    private String BusinessNo="";
    private String PaperNO="";
    private String Certitype="";
    private String TransfersNo="";    //手续费转账号码
	private String BizNo="";
	private String SumPremiu="";
	private String RiskCName="";
    private String ZKindPremiu="";      //4、	保费
    /**
     * Add-on kinds have three fixed name and premium slots numbered 1 to 3; there is no list or
     * count field, so a fourth add-on has nowhere to go without new fields and accessors.
     */
    private String FKindCName1="";  //5、	附加险 险种名称 1
    private String FKindPremiu1="";    //6、	附加险 保费 1
    private String FKindCName2="";     //7、	附加险 险种名称 2
    private String FKindPremiu2="";      //8、	附加险 保费 2
    private String FKindCName3="";       //9、	附加险 险种名称 3  
    private String FKindPremiu3="";  
    private String InsuredName="";
    private String IdentityCardType="";
    private String IdentityCardNo="";
    private String AccountNo="";
    private String Agentcode="";
    private String Addressdesc="";
    private String Phone="";
    private String Rrmark="";
    private String OutletsNo="";
    private String TellerNo="";
	private String TransfersDate="";
	private String TransfersFlag="";
	private String PlanFlag="";  
	private String CertiNO="";   //投保单除去末位的号码
	private String TransfersFee="";  
	private String Setaside1="";
	private String Setaside2="";
	/**
	 * Currency1 is handled apart from the other fields: its accessors skip Str.rightTrim, and
	 * setSchema does not copy it.
	 */
	private String Currency1="";
	
	/**
	 * Each setter here and below stores Str.rightTrim of its argument, and each getter applies
	 * Str.rightTrim again on return, so stored and returned values pass through the same call.
	 */
	public void setBusinessNo(String BusinessNo){
		this.BusinessNo = Str.rightTrim(BusinessNo);
	}
	public String getBusinessNo() {
		return Str.rightTrim(this.BusinessNo);
	}
	public void setPaperNO(String PaperNO){
		this.PaperNO = Str.rightTrim(PaperNO);
	}
	public String getPaperNO() {
		return Str.rightTrim(this.PaperNO);
	}
	public void setCertitype(String Certitype){
		this.Certitype = Str.rightTrim(Certitype);
	}
	public String getCertitype() {
		return Str.rightTrim(this.Certitype);
	}
	public void setTransfersNo(String TransfersNo){
		this.TransfersNo = Str.rightTrim(TransfersNo);
	}
	public String getTransfersNo() {
		return Str.rightTrim(this.TransfersNo);
	}
	public void setBizNo(String BizNo){
		this.BizNo = Str.rightTrim(BizNo);
	}
	public String getBizNo() {
		return Str.rightTrim(this.BizNo);
	}
	/**
	 * Premium and fee figures are kept as text; no parsing, rounding or range check happens in
	 * this class.
	 */
	public void setSumPremiu(String SumPremiu){
		this.SumPremiu = Str.rightTrim(SumPremiu);
	}
	public String getSumPremiu() {
		return Str.rightTrim(this.SumPremiu);
	}
	public void setRiskCName(String RiskCName){
		this.RiskCName = Str.rightTrim(RiskCName);
	}
	public String getRiskCName() {
		return Str.rightTrim(this.RiskCName);
	}
	public void setZKindPremiu(String ZKindPremiu){
		this.ZKindPremiu = Str.rightTrim(ZKindPremiu);
	}
	public String getZKindPremiu() {
		return Str.rightTrim(this.ZKindPremiu);
	}
	public void setFKindCName1(String FKindCName1){
		this.FKindCName1 = Str.rightTrim(FKindCName1);
	}
	public String getFKindCName1() {
		return Str.rightTrim(this.FKindCName1);
	}	
	public void setFKindPremiu1(String FKindPremiu1){
		this.FKindPremiu1 = Str.rightTrim(FKindPremiu1);
	}
	public String getFKindPremiu1() {
		return Str.rightTrim(this.FKindPremiu1);
	}	
	public void setFKindCName2(String FKindCName2){
		this.FKindCName2 = Str.rightTrim(FKindCName2);
	}
	public String getFKindCName2() {
		return Str.rightTrim(this.FKindCName2);
	}	
	public void setFKindPremiu2(String FKindPremiu2){
		this.FKindPremiu2 = Str.rightTrim(FKindPremiu2);
	}
	public String getFKindPremiu2() {
		return Str.rightTrim(this.FKindPremiu2);
	}	
	public void setFKindCName3(String FKindCName3){
		this.FKindCName3 = Str.rightTrim(FKindCName3);
	}
	public String getFKindCName3() {
		return Str.rightTrim(this.FKindCName3);
	}	
	public void setFKindPremiu3(String FKindPremiu3){
		this.FKindPremiu3 = Str.rightTrim(FKindPremiu3);
	}
	public String getFKindPremiu3() {
		return Str.rightTrim(this.FKindPremiu3);
	}
	public void setInsuredName(String InsuredName){
		this.InsuredName = Str.rightTrim(InsuredName);
	}
	public String getInsuredName() {
		return Str.rightTrim(this.InsuredName);
	}
	public void setIdentityCardType(String IdentityCardType){
		this.IdentityCardType = Str.rightTrim(IdentityCardType);
	}
	public String getIdentityCardType() {
		return Str.rightTrim(this.IdentityCardType);
	}
	public void setIdentityCardNo(String IdentityCardNo){
		this.IdentityCardNo = Str.rightTrim(IdentityCardNo);
	}
	public String getIdentityCardNo() {
		return Str.rightTrim(this.IdentityCardNo);
	}
	public void setAccountNo(String AccountNo){
		this.AccountNo = Str.rightTrim(AccountNo);
	}
	public String getAccountNo() {
		return Str.rightTrim(this.AccountNo);
	}
	public void setAgentcode(String Agentcode){
		this.Agentcode = Str.rightTrim(Agentcode);
	}
	public String getAgentcode() {
		return Str.rightTrim(this.Agentcode);
	}
	public void setAddressdesc(String Addressdesc){
		this.Addressdesc = Str.rightTrim(Addressdesc);
	}
	public String getAddressdesc() {
		return Str.rightTrim(this.Addressdesc);
	}
	public void setPhone(String Phone){
		this.Phone = Str.rightTrim(Phone);
	}
	public String getPhone() {
		return Str.rightTrim(this.Phone);
	}
	public void setRrmark(String Rrmark){
		this.Rrmark = Str.rightTrim(Rrmark);
	}
	public String getRrmark() {
		return Str.rightTrim(this.Rrmark);
	}
	public void setOutletsNo(String OutletsNo){
		this.OutletsNo = Str.rightTrim(OutletsNo);
	}
	public String getOutletsNo() {
		return Str.rightTrim(this.OutletsNo);
	}
	public void setTellerNo(String TellerNo){
		this.TellerNo = Str.rightTrim(TellerNo);
	}
	public String getTellerNo() {
		return Str.rightTrim(this.TellerNo);
	}
	/**
	 * Follows the same steps as the batch header's date setter: the input is formatted by
	 * ChgDate.toFormat, a null or empty result stores "", and any other result is trimmed and cut
	 * to ten characters.
	 */
	public void setTransfersDate(String TransfersDate){
		ChgDate chgDate=new ChgDate();
		TransfersDate=chgDate.toFormat(TransfersDate);
		if(TransfersDate==null||TransfersDate.length()==0){
			this.TransfersDate="";
		}else{
			// The trimmed value must have at least ten characters, or substring throws
			// StringIndexOutOfBoundsException; for example, a formatted value of only spaces
			// passes the empty check, trims to "", and then fails here.
			this.TransfersDate = TransfersDate.trim().substring(0,10);
		}
	}
	
	public String getTransfersDate() {
		return Str.rightTrim(this.TransfersDate);
	}
	public void setTransfersFlag(String TransfersFlag){
		this.TransfersFlag = Str.rightTrim(TransfersFlag);
	}
	public String getTransfersFlag() {
		return Str.rightTrim(this.TransfersFlag);
	}
	public void setPlanFlag(String PlanFlag){
		this.PlanFlag = Str.rightTrim(PlanFlag);
	}
	public String getPlanFlag() {
		return Str.rightTrim(this.PlanFlag);
	}
	public void setCertiNO(String CertiNO){
		this.CertiNO = Str.rightTrim(CertiNO);
	}
	public String getCertiNO() {
		return Str.rightTrim(this.CertiNO);
	}
	public void setTransfersFee(String TransfersFee){
		this.TransfersFee = Str.rightTrim(TransfersFee);
	}
	public String getTransfersFee() {
		return Str.rightTrim(this.TransfersFee);
	}
	public void setSetaside1(String Setaside1){
		this.Setaside1 = Str.rightTrim(Setaside1);
	}
	public String getSetaside1() {
		return Str.rightTrim(this.Setaside1);
	}
	public void setSetaside2(String Setaside2){
		this.Setaside2 = Str.rightTrim(Setaside2);
	}
	public String getSetaside2() {
		return Str.rightTrim(this.Setaside2);
	}

	/**
	 * Reads each value through iSchema's getters, so every copied field passes through
	 * Str.rightTrim on the way, and a null iSchema throws NullPointerException at once. All fields
	 * except Currency1 are copied, so after this call Currency1 still holds this instance's
	 * earlier value.
	 */
	public void setSchema(PrpJFeeTransfersSchema iSchema) {
		this.BusinessNo = iSchema.getBusinessNo();
		this.PaperNO = iSchema.getPaperNO();
		this.Certitype = iSchema.getCertitype();
		this.TransfersNo = iSchema.getTransfersNo();
		this.BizNo = iSchema.getBizNo();
		this.SumPremiu = iSchema.getSumPremiu();
		this.RiskCName = iSchema.getRiskCName();
		this.ZKindPremiu = iSchema.getZKindPremiu();
		this.FKindCName1 = iSchema.getFKindCName1();
		this.FKindPremiu1 = iSchema.getFKindPremiu1();
		this.FKindCName2 = iSchema.getFKindCName2();
		this.FKindPremiu2 = iSchema.getFKindPremiu2();
		this.FKindCName3 = iSchema.getFKindCName3();
		this.FKindPremiu3 = iSchema.getFKindPremiu3();
		this.InsuredName = iSchema.getInsuredName();
		this.IdentityCardType = iSchema.getIdentityCardType();
		this.IdentityCardNo = iSchema.getIdentityCardNo();
		this.AccountNo = iSchema.getAccountNo();
		this.Agentcode = iSchema.getAgentcode();
		this.Addressdesc = iSchema.getAddressdesc();
		this.Phone = iSchema.getPhone();
		this.Rrmark = iSchema.getRrmark();
		this.OutletsNo = iSchema.getOutletsNo();
		this.TellerNo = iSchema.getTellerNo();
		// The date is assigned straight to the field instead of through setTransfersDate, so it is
		// copied as stored and is neither formatted nor cut again.
		this.TransfersDate = iSchema.getTransfersDate();
		this.TransfersFlag = iSchema.getTransfersFlag();
		this.PlanFlag = iSchema.getPlanFlag();
		this.CertiNO = iSchema.getCertiNO();
		this.TransfersFee = iSchema.getTransfersFee();
		this.Setaside1 = iSchema.getSetaside1();
		this.Setaside2 = iSchema.getSetaside2();
	}
	/**
	 * Unlike the other accessors, this getter and the setter below apply no Str.rightTrim, so the
	 * value is stored and returned exactly as given, including null.
	 */
	public String getCurrency1() {
		return Currency1;
	}
	public void setCurrency1(String currency1) {
		Currency1 = currency1;
	}
	

}
