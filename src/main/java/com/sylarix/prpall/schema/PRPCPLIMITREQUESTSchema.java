/*
 * Holds one record as String fields that all start as empty strings; the field comments group them
 * into request, approval and policy write-back data. Plain text setters store what Str.rightTrim
 * returns for the argument, and every getter passes the stored value through Str.rightTrim again
 * on read. The five date setters instead run the argument through ChgDate.toFormat and keep the
 * first 10 characters of the trimmed result, or an empty string when that result is null or empty.
 * setSchema fills every field from another instance through its getters, and amounts and
 * currencies are kept as text that no setter checks.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PRPCPLIMITREQUESTSchema implements Serializable{
	//保单号
	private String POLICYNO = "";	 
	//申请编号
	private String REQUESTNO = "";	 
	//投保险种代码
	private String RISKCODE = "";	 
	//被投保人代码
	private String INSUREDCODE = "";	 
	//被投保人名称
	private String INSUREDNAME = "";	 
	//买受人代码
	private String BUYERCODE = "";	 
	//买受人名称
	private String BUYERNAME = "";	 
	//买受人地址
	private String BUYERADDRESS = "";	 
	//行业代码
	private String BUSINESSCODE = "";	 
	/**
	 * BACKDESC gets no special handling: it is written only by setBACKDESC and setSchema, both
	 * through Str.rightTrim.
	 */
	private String BACKDESC = "";	 
	//申请日期
	private String REQUESTDATE = "";	 
	//申请币种
	private String CURRENCY1 = "";	 
	//申请额度
	private String REQUESTAMOUNT = "";	 
	//申请公司代码
	private String COMCODE = "";	 
	//申请人代码
	private String HANDLER1CODE = "";	 
	//备注
	private String REMARK = "";	 
	/**
	 * RMAKECOM and ROPERATORCODE are plain text fields whose setters store the Str.rightTrim
	 * result, like the other text fields.
	 */
	private String RMAKECOM = "";	 
	private String ROPERATORCODE = "";	 
	//受理日期
	private String RINPUTDATE = "";	 
	//审批日期
	private String DECISIONDATE = "";	 
	//授信情况说明
	private String REQUIREMENTDESC = "";	 
	//客户基本信息
	private String CUSTOMERINFORMATION = "";	 
	//审批币种
	private String CURRENCY2 = "";	 
	//审批额度
	private String DECISIONAMOUNT = "";	 
	//审批说明
	private String DECISIONDESC = "";	 
	//审批公司代码
	private String DMAKECOM = "";	 
	//审批人代码
	private String DOPERATORCODE = "";	 
	/**
	 * DRINPUTDATE is handled as a date, unlike the approval text fields around it: setDRINPUTDATE
	 * formats it with ChgDate and cuts it to 10 characters.
	 */
	private String DRINPUTDATE = "";	 
	//审批结果标志
	private String DECISIONFLAG = "";	 
	//回写保单标志
	private String UNDERWRITEFLAG = "";	 
	//回写保单人代码
	private String UNDERWRITECODE = "";	 
	//回写保单人名称
	private String UNDERWRITENAME = "";	 
	//回写保单时间
	private String UNDERWRITEENDDATE = "";	 
	/**
	 * Every field already starts as an empty string, so a new instance reads back empty values
	 * until setters or setSchema fill it.
	 */
	public PRPCPLIMITREQUESTSchema(){}
	/**
	 * Each plain setter stores the Str.rightTrim result of its argument, and the matching getter
	 * applies Str.rightTrim again, so values that setSchema writes straight into fields still read
	 * back through the same routine.
	 */
	public void setPOLICYNO(String POLICYNO){
		this.POLICYNO = Str.rightTrim(POLICYNO);
	}
	public String getPOLICYNO(){
		return Str.rightTrim(this.POLICYNO);
	}
	public void setREQUESTNO(String REQUESTNO){
		this.REQUESTNO = Str.rightTrim(REQUESTNO);
	}
	public String getREQUESTNO(){
		return Str.rightTrim(this.REQUESTNO);
	}
	public void setRISKCODE(String RISKCODE){
		this.RISKCODE = Str.rightTrim(RISKCODE);
	}
	public String getRISKCODE(){
		return Str.rightTrim(this.RISKCODE);
	}
	public void setINSUREDCODE(String INSUREDCODE){
		this.INSUREDCODE = Str.rightTrim(INSUREDCODE);
	}
	public String getINSUREDCODE(){
		return Str.rightTrim(this.INSUREDCODE);
	}
	public void setINSUREDNAME(String INSUREDNAME){
		this.INSUREDNAME = Str.rightTrim(INSUREDNAME);
	}
	public String getINSUREDNAME(){
		return Str.rightTrim(this.INSUREDNAME);
	}
	public void setBUYERCODE(String BUYERCODE){
		this.BUYERCODE = Str.rightTrim(BUYERCODE);
	}
	public String getBUYERCODE(){
		return Str.rightTrim(this.BUYERCODE);
	}
	public void setBUYERNAME(String BUYERNAME){
		this.BUYERNAME = Str.rightTrim(BUYERNAME);
	}
	public String getBUYERNAME(){
		return Str.rightTrim(this.BUYERNAME);
	}
	public void setBUYERADDRESS(String BUYERADDRESS){
		this.BUYERADDRESS = Str.rightTrim(BUYERADDRESS);
	}
	public String getBUYERADDRESS(){
		return Str.rightTrim(this.BUYERADDRESS);
	}
	public void setBUSINESSCODE(String BUSINESSCODE){
		this.BUSINESSCODE = Str.rightTrim(BUSINESSCODE);
	}
	public String getBUSINESSCODE(){
		return Str.rightTrim(this.BUSINESSCODE);
	}
	public void setBACKDESC(String BACKDESC){
		this.BACKDESC = Str.rightTrim(BACKDESC);
	}
	public String getBACKDESC(){
		return Str.rightTrim(this.BACKDESC);
	}
	/**
	 * The argument is replaced by ChgDate.toFormat's result before any check, so the null and
	 * empty tests apply to the formatted value, not the raw input. A null or empty result clears
	 * the field to an empty string. Otherwise the result is trimmed and its first 10 characters
	 * are kept; for example, a 19-character result keeps characters 0 to 9. The trimmed result
	 * must have at least 10 characters, or substring throws StringIndexOutOfBoundsException and
	 * the field keeps its old value.
	 */
	public void setREQUESTDATE(String REQUESTDATE){
		ChgDate chgDate = new ChgDate();		
		REQUESTDATE = chgDate.toFormat(REQUESTDATE);
		// The null test comes first so that length() is never called on null; || stops at the
		// first true operand.
		if(REQUESTDATE == null || REQUESTDATE.length() == 0)
		{
			this.REQUESTDATE ="";
		}
		else{
			// trim() runs before substring, so leading spaces do not count toward the 10 kept
			// characters.
			this.REQUESTDATE = REQUESTDATE.trim().substring(0,10);
		}
	}
	/**
	 * The getter still applies Str.rightTrim, even though setREQUESTDATE has already trimmed the
	 * value and cut it to 10 characters.
	 */
	public String getREQUESTDATE(){
		return Str.rightTrim(this.REQUESTDATE);
	}
	public void setCURRENCY1(String CURRENCY1){
		this.CURRENCY1 = Str.rightTrim(CURRENCY1);
	}
	public String getCURRENCY1(){
		return Str.rightTrim(this.CURRENCY1);
	}
	/**
	 * The amount is stored as text: nothing here parses it or checks its range, so a non-numeric
	 * value is kept after Str.rightTrim.
	 */
	public void setREQUESTAMOUNT(String REQUESTAMOUNT){
		this.REQUESTAMOUNT = Str.rightTrim(REQUESTAMOUNT);
	}
	public String getREQUESTAMOUNT(){
		return Str.rightTrim(this.REQUESTAMOUNT);
	}
	public void setCOMCODE(String COMCODE){
		this.COMCODE = Str.rightTrim(COMCODE);
	}
	public String getCOMCODE(){
		return Str.rightTrim(this.COMCODE);
	}
	public void setHANDLER1CODE(String HANDLER1CODE){
		this.HANDLER1CODE = Str.rightTrim(HANDLER1CODE);
	}
	public String getHANDLER1CODE(){
		return Str.rightTrim(this.HANDLER1CODE);
	}
	public void setREMARK(String REMARK){
		this.REMARK = Str.rightTrim(REMARK);
	}
	public String getREMARK(){
		return Str.rightTrim(this.REMARK);
	}
	public void setRMAKECOM(String RMAKECOM){
		this.RMAKECOM = Str.rightTrim(RMAKECOM);
	}
	public String getRMAKECOM(){
		return Str.rightTrim(this.RMAKECOM);
	}
	public void setROPERATORCODE(String ROPERATORCODE){
		this.ROPERATORCODE = Str.rightTrim(ROPERATORCODE);
	}
	public String getROPERATORCODE(){
		return Str.rightTrim(this.ROPERATORCODE);
	}
	/**
	 * Takes the same date path as setREQUESTDATE: ChgDate.toFormat first, an empty string on a
	 * null or empty result, else the first 10 characters of the trimmed result.
	 */
	public void setRINPUTDATE(String RINPUTDATE){
		ChgDate chgDate = new ChgDate();		
		RINPUTDATE = chgDate.toFormat(RINPUTDATE);
		if(RINPUTDATE == null || RINPUTDATE.length() == 0)
		{
			this.RINPUTDATE ="";
		}
		else{
			this.RINPUTDATE = RINPUTDATE.trim().substring(0,10);
		}
	}
	public String getRINPUTDATE(){
		return Str.rightTrim(this.RINPUTDATE);
	}
	/**
	 * Takes the same formatting and 10-character cut as the other date setters, with the same need
	 * for at least 10 characters after trimming.
	 */
	public void setDECISIONDATE(String DECISIONDATE){
		ChgDate chgDate = new ChgDate();		
		DECISIONDATE = chgDate.toFormat(DECISIONDATE);
		if(DECISIONDATE == null || DECISIONDATE.length() == 0)
		{
			this.DECISIONDATE ="";
		}
		else{
			this.DECISIONDATE = DECISIONDATE.trim().substring(0,10);
		}
	}
	public String getDECISIONDATE(){
		return Str.rightTrim(this.DECISIONDATE);
	}
	public void setREQUIREMENTDESC(String REQUIREMENTDESC){
		this.REQUIREMENTDESC = Str.rightTrim(REQUIREMENTDESC);
	}
	public String getREQUIREMENTDESC(){
		return Str.rightTrim(this.REQUIREMENTDESC);
	}
	public void setCUSTOMERINFORMATION(String CUSTOMERINFORMATION){
		this.CUSTOMERINFORMATION = Str.rightTrim(CUSTOMERINFORMATION);
	}
	public String getCUSTOMERINFORMATION(){
		return Str.rightTrim(this.CUSTOMERINFORMATION);
	}
	public void setCURRENCY2(String CURRENCY2){
		this.CURRENCY2 = Str.rightTrim(CURRENCY2);
	}
	public String getCURRENCY2(){
		return Str.rightTrim(this.CURRENCY2);
	}
	/**
	 * Like the requested amount, the approved amount is text that no setter validates.
	 */
	public void setDECISIONAMOUNT(String DECISIONAMOUNT){
		this.DECISIONAMOUNT = Str.rightTrim(DECISIONAMOUNT);
	}
	public String getDECISIONAMOUNT(){
		return Str.rightTrim(this.DECISIONAMOUNT);
	}
	public void setDECISIONDESC(String DECISIONDESC){
		this.DECISIONDESC = Str.rightTrim(DECISIONDESC);
	}
	public String getDECISIONDESC(){
		return Str.rightTrim(this.DECISIONDESC);
	}
	public void setDMAKECOM(String DMAKECOM){
		this.DMAKECOM = Str.rightTrim(DMAKECOM);
	}
	public String getDMAKECOM(){
		return Str.rightTrim(this.DMAKECOM);
	}
	public void setDOPERATORCODE(String DOPERATORCODE){
		this.DOPERATORCODE = Str.rightTrim(DOPERATORCODE);
	}
	public String getDOPERATORCODE(){
		return Str.rightTrim(this.DOPERATORCODE);
	}
	/**
	 * Takes the same ChgDate path and 10-character cut as setREQUESTDATE.
	 */
	public void setDRINPUTDATE(String DRINPUTDATE){
		ChgDate chgDate = new ChgDate();		
		DRINPUTDATE = chgDate.toFormat(DRINPUTDATE);
		if(DRINPUTDATE == null || DRINPUTDATE.length() == 0)
		{
			this.DRINPUTDATE ="";
		}
		else{
			this.DRINPUTDATE = DRINPUTDATE.trim().substring(0,10);
		}
	}
	public String getDRINPUTDATE(){
		return Str.rightTrim(this.DRINPUTDATE);
	}
	public void setDECISIONFLAG(String DECISIONFLAG){
		this.DECISIONFLAG = Str.rightTrim(DECISIONFLAG);
	}
	public String getDECISIONFLAG(){
		return Str.rightTrim(this.DECISIONFLAG);
	}
	public void setUNDERWRITEFLAG(String UNDERWRITEFLAG){
		this.UNDERWRITEFLAG = Str.rightTrim(UNDERWRITEFLAG);
	}
	public String getUNDERWRITEFLAG(){
		return Str.rightTrim(this.UNDERWRITEFLAG);
	}
	public void setUNDERWRITECODE(String UNDERWRITECODE){
		this.UNDERWRITECODE = Str.rightTrim(UNDERWRITECODE);
	}
	public String getUNDERWRITECODE(){
		return Str.rightTrim(this.UNDERWRITECODE);
	}
	public void setUNDERWRITENAME(String UNDERWRITENAME){
		this.UNDERWRITENAME = Str.rightTrim(UNDERWRITENAME);
	}
	public String getUNDERWRITENAME(){
		return Str.rightTrim(this.UNDERWRITENAME);
	}
	/**
	 * Takes the same ChgDate path and 10-character cut as the other date setters, so a too-short
	 * formatted value throws here as well.
	 */
	public void setUNDERWRITEENDDATE(String UNDERWRITEENDDATE){
		ChgDate chgDate = new ChgDate();		
		UNDERWRITEENDDATE = chgDate.toFormat(UNDERWRITEENDDATE);
		if(UNDERWRITEENDDATE == null || UNDERWRITEENDDATE.length() == 0)
		{
			this.UNDERWRITEENDDATE ="";
		}
		else{
			this.UNDERWRITEENDDATE = UNDERWRITEENDDATE.trim().substring(0,10);
		}
	}
	public String getUNDERWRITEENDDATE(){
		return Str.rightTrim(this.UNDERWRITEENDDATE);
	}

    /**
     * Copies every field from iSchema through its getters, so text values pass through
     * Str.rightTrim once more. Date values are taken as already formatted and are not sent through
     * ChgDate again. The values are assigned straight to the fields rather than through this
     * object's setters. A null iSchema throws NullPointerException at the first getter call,
     * before any field changes.
     */
    public void setSchema(PRPCPLIMITREQUESTSchema iSchema){
            	this.POLICYNO = iSchema.getPOLICYNO();
            	this.REQUESTNO = iSchema.getREQUESTNO();
            	this.RISKCODE = iSchema.getRISKCODE();
            	this.INSUREDCODE = iSchema.getINSUREDCODE();
            	this.INSUREDNAME = iSchema.getINSUREDNAME();
            	this.BUYERCODE = iSchema.getBUYERCODE();
            	this.BUYERNAME = iSchema.getBUYERNAME();
            	this.BUYERADDRESS = iSchema.getBUYERADDRESS();
            	this.BUSINESSCODE = iSchema.getBUSINESSCODE();
            	this.BACKDESC = iSchema.getBACKDESC();
            	this.REQUESTDATE = iSchema.getREQUESTDATE();
            	this.CURRENCY1 = iSchema.getCURRENCY1();
            	this.REQUESTAMOUNT = iSchema.getREQUESTAMOUNT();
            	this.COMCODE = iSchema.getCOMCODE();
            	this.HANDLER1CODE = iSchema.getHANDLER1CODE();
            	this.REMARK = iSchema.getREMARK();
            	this.RMAKECOM = iSchema.getRMAKECOM();
            	this.ROPERATORCODE = iSchema.getROPERATORCODE();
            	this.RINPUTDATE = iSchema.getRINPUTDATE();
            	this.DECISIONDATE = iSchema.getDECISIONDATE();
            	this.REQUIREMENTDESC = iSchema.getREQUIREMENTDESC();
            	this.CUSTOMERINFORMATION = iSchema.getCUSTOMERINFORMATION();
            	this.CURRENCY2 = iSchema.getCURRENCY2();
            	this.DECISIONAMOUNT = iSchema.getDECISIONAMOUNT();
            	this.DECISIONDESC = iSchema.getDECISIONDESC();
            	this.DMAKECOM = iSchema.getDMAKECOM();
            	this.DOPERATORCODE = iSchema.getDOPERATORCODE();
            	this.DRINPUTDATE = iSchema.getDRINPUTDATE();
            	this.DECISIONFLAG = iSchema.getDECISIONFLAG();
            	this.UNDERWRITEFLAG = iSchema.getUNDERWRITEFLAG();
            	this.UNDERWRITECODE = iSchema.getUNDERWRITECODE();
            	this.UNDERWRITENAME = iSchema.getUNDERWRITENAME();
            	this.UNDERWRITEENDDATE = iSchema.getUNDERWRITEENDDATE();
            }
}
