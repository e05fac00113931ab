/*
 * Holds one customer risk-level record as plain fields with paired getters and setters and no
 * logic between them. Every field has a non-null default: strings start empty, the int and double
 * fields start at 0, and operatedate starts as a new DateTime. Each String setter passes its
 * argument through StringUtils.rightTrim before storing it. Numeric and date setters store their
 * argument unchanged, so any range or rounding rules must be applied by callers.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpdcustomerrisklevelsubDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
	private String customerrisklevelid = "";
	/**
	 * Defaults to 0, so an unset record cannot be told apart from one whose serial number really
	 * is 0.
	 */
	private int serialno = 0;
	private String certitype = "";
	private String certino = "";
	private String riskcode = "";
	private String comcode = "";
	private String operatername = "";
	private String operatercode = "";
	private int nodeno = 0;
	/**
	 * Shared by reference: the setter keeps the caller's object, and the getter hands back that
	 * same object.
	 */
	private DateTime operatedate = new DateTime();
	/**
	 * Kept as a double and copied straight through by its setter and getter, with no rounding or
	 * currency handling in this class.
	 */
	private double moneyinvolved = 0;
	private String customercode = "";
	private String risklevel = "";
	private String changereason = "";
	/**
	 * The four reserved string fields work like the other strings: empty by default and passed
	 * through rightTrim on set.
	 */
	private String reserved1 = "";
	private String reserved2 = "";
	private String reserved3 = "";
	private String reserved4 = "";
	
	public void setCustomerrisklevelid(String customerrisklevelid){
		this.customerrisklevelid = StringUtils.rightTrim(customerrisklevelid);
	}
	
	
	public String getCustomerrisklevelid(){
		return customerrisklevelid;
	}
	
	
	public void setSerialno(int serialno){
		this.serialno = serialno;
	}
	
	
	public int getSerialno(){
		return serialno;
	}
	
	
	public void setCertitype(String certitype){
		this.certitype = StringUtils.rightTrim(certitype);
	}
	
	
	public String getCertitype(){
		return certitype;
	}
	
	
	public void setCertino(String certino){
		this.certino = StringUtils.rightTrim(certino);
	}
	
	
	public String getCertino(){
		return certino;
	}
	
	
	public void setRiskcode(String riskcode){
		this.riskcode = StringUtils.rightTrim(riskcode);
	}
	
	
	public String getRiskcode(){
		return riskcode;
	}
	
	
	public void setComcode(String comcode){
		this.comcode = StringUtils.rightTrim(comcode);
	}
	
	
	public String getComcode(){
		return comcode;
	}
	
	
	public void setOperatername(String operatername){
		this.operatername = StringUtils.rightTrim(operatername);
	}
	
	
	public String getOperatername(){
		return operatername;
	}
	
	
	public void setOperatercode(String operatercode){
		this.operatercode = StringUtils.rightTrim(operatercode);
	}
	
	
	public String getOperatercode(){
		return operatercode;
	}
	
	
	public void setNodeno(int nodeno){
		this.nodeno = nodeno;
	}
	
	
	public int getNodeno(){
		return nodeno;
	}
	
	
	/**
	 * Passing null here replaces the default instance, and later calls to getOperatedate return
	 * null.
	 */
	public void setOperatedate(DateTime operatedate){
		this.operatedate = operatedate;
	}
	
	
	public DateTime getOperatedate(){
		return operatedate;
	}
	
	
	public void setMoneyinvolved(double moneyinvolved){
		this.moneyinvolved = moneyinvolved;
	}
	
	
	public double getMoneyinvolved(){
		return moneyinvolved;
	}
	
	
	public void setCustomercode(String customercode){
		this.customercode = StringUtils.rightTrim(customercode);
	}
	
	
	public String getCustomercode(){
		return customercode;
	}
	
	
	public void setRisklevel(String risklevel){
		this.risklevel = StringUtils.rightTrim(risklevel);
	}
	
	
	public String getRisklevel(){
		return risklevel;
	}
	
	
	public void setChangereason(String changereason){
		this.changereason = StringUtils.rightTrim(changereason);
	}
	
	
	public String getChangereason(){
		return changereason;
	}
	
	
	public void setReserved1(String reserved1){
		this.reserved1 = StringUtils.rightTrim(reserved1);
	}
	
	
	public String getReserved1(){
		return reserved1;
	}
	
	
	public void setReserved2(String reserved2){
		this.reserved2 = StringUtils.rightTrim(reserved2);
	}
	
	
	public String getReserved2(){
		return reserved2;
	}
	
	
	public void setReserved3(String reserved3){
		this.reserved3 = StringUtils.rightTrim(reserved3);
	}
	
	
	public String getReserved3(){
		return reserved3;
	}
	
	
	public void setReserved4(String reserved4){
		this.reserved4 = StringUtils.rightTrim(reserved4);
	}
	
	
	public String getReserved4(){
		return reserved4;
	}
	
}
