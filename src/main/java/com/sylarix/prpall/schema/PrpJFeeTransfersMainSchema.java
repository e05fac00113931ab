/*
 * Holds the header of a fee transfer batch as a serializable bean of String fields: business and
 * application numbers, the total amount, the item count, institution and operator codes, a send
 * date and two spare fields. Each setter and getter passes the value through Str.rightTrim on both
 * the way in and the way out. The date setter instead formats its input with ChgDate and stores
 * only the first ten characters. setSchema copies all ten fields from another instance through its
 * getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpJFeeTransfersMainSchema implements Serializable {
	private String BusinessNo="";  //对应报文的业务号码
	private String PaperNO="";    //对应的申请单号
	private String SumTransfersFee="";  //转账总金额
	private String BizCount="";    //转账笔数
	private String ComCode="";  //转账机构代码
	private String OperatorCode="";  //操作员代码
	private String OperatoName="";   //操作员名称

	private String OperatoDate="";     //发送日期
	private String Setaside1="";      //备用1
	private String Setaside2="";    //备用2
	/**
	 * The same Str.rightTrim call is applied on set and on get, so a value read back has been
	 * through it twice, once when stored and once when returned.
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
	public void setSumTransfersFee(String SumTransfersFee){
		this.SumTransfersFee = Str.rightTrim(SumTransfersFee);
	}
	public String getSumTransfersFee() {
		return Str.rightTrim(this.SumTransfersFee);
	}
	public void setBizCount(String BizCount){
		this.BizCount = Str.rightTrim(BizCount);
	}
	public String getBizCount() {
		return Str.rightTrim(this.BizCount);
	}
	public void setComCode(String ComCode){
		this.ComCode = Str.rightTrim(ComCode);
	}
	public String getComCode() {
		return Str.rightTrim(this.ComCode);
	}
	public void setOperatorCode(String OperatorCode){
		this.OperatorCode = Str.rightTrim(OperatorCode);
	}
	public String getOperatorCode() {
		return Str.rightTrim(this.OperatorCode);
	}
	public void setOperatoName(String OperatoName){
		this.OperatoName = Str.rightTrim(OperatoName);
	}
	public String getOperatoName() {
		return Str.rightTrim(this.OperatoName);
	}
	
	/**
	 * The input is first run through ChgDate.toFormat; a null or empty result stores "", and
	 * anything else is trimmed and cut to its first ten characters. For example, a 19-character
	 * formatted value keeps only characters 0 to 9.
	 */
	public void setOperatoDate(String OperatoDate){
		ChgDate chgDate=new ChgDate();
		OperatoDate=chgDate.toFormat(OperatoDate);
		if(OperatoDate==null||OperatoDate.length()==0){
			this.OperatoDate="";
		}else{
			// After trimming, the value must have at least ten characters, or substring throws
			// StringIndexOutOfBoundsException; a result made only of spaces passes the empty check
			// above and then fails here.
			this.OperatoDate = OperatoDate.trim().substring(0,10);
		}
	}
	
	public String getOperatoDate() {
		return Str.rightTrim(this.OperatoDate);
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
	 * The date is copied from the getter straight into the field rather than through
	 * setOperatoDate, so it is not reformatted or cut again. A null iSchema throws
	 * NullPointerException on the first line.
	 */
	public void setSchema(PrpJFeeTransfersMainSchema iSchema) {
		this.BusinessNo = iSchema.getBusinessNo();
		this.PaperNO = iSchema.getPaperNO();
		this.SumTransfersFee = iSchema.getSumTransfersFee();
		this.BizCount = iSchema.getBizCount();
		this.ComCode = iSchema.getComCode();
		this.OperatorCode = iSchema.getOperatorCode();
		this.OperatoName = iSchema.getOperatoName();
		this.OperatoDate = iSchema.getOperatoDate();
		this.Setaside1 = iSchema.getSetaside1();
		this.Setaside2 = iSchema.getSetaside2();
	}
	
	
}
