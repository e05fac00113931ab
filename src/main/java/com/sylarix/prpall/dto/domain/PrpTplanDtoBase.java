package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
* PrpTplan
* payment dto
*/

public class PrpTplanDtoBase implements Serializable{
	
	/**
	 * As in the other base DTOs, the serialization id is the class name's hash, so renaming the
	 * class changes it.
	 */
	private static final long serialVersionUID = PrpTplanDtoBase.class.getName().hashCode();
	
	
	/**
	 *<pre>
	 *ProposalNo
	 *nullable:false
	 *pk:true
	 *</pre>
	 */
	private String  proposalNo ="";
	
	
	/**
	 *<pre>
	 *EndorseNo
	 *nullable:true
	 *</pre>
	 */
	private String  endorseNo ="";
	
	
	/**
	 *<pre>
	 *SerialNo
	 *nullable:false
	 *pk:true
	 *</pre>
	 */
	private long  serialNo =0;
	
	
	/**
	 *<pre>
	 *PayNo
	 *nullable:false
	 *pk:true
	 *</pre>
	 */
	private long  payNo =0;
	
	
	/**
	 *<pre>
	 *PayReason
	 *nullable:true
	 *</pre>
	 */
	private String  payReason ="";
	
	
	/**
	 *<pre>
	 *PlanDate
	 *nullable:false
	 *</pre>
	 */
	private DateTime  planDate =new DateTime();
	
	
	/**
	 *<pre>
	 *PlanStartDate
	 *nullable:false
	 *</pre>
	 */
	private DateTime  planStartDate =new DateTime();
	
	
	/**
	 *<pre>
	 *Currency
	 *nullable:false
	 *</pre>
	 */
	private String  currency ="";
	
	
	/**
	 *<pre>
	 *PlanFee
	 *nullable:false
	 *</pre>
	 */
	private double  planFee =0;
	
	
	/**
	 *<pre>
	 *DelinquentFee
	 *nullable:false
	 *</pre>
	 */
	private double  delinquentFee =0;
	
	
	/**
	 *<pre>
	 *Flag
	 *nullable:true
	 *</pre>
	 */
	private String  flag ="";
	/**
	 * These two fields have no rightTrim or column notes and are not among the pk fields; both
	 * default to 0.
	 */
	private double noTaxPremium = 0;
	private double taxFee = 0;
	
	public PrpTplanDtoBase(){
	}
	
	/**
	 *<pre>
	 *set property proposalNo, ProposalNo
	 *nullable:false
	 *pk:true
	 *</pre>
	 */
	public void setProposalNo(String proposalNo){
		this.proposalNo = StringUtils.rightTrim(proposalNo);
	}
	/**
	 *<pre>
	 *get property proposalNo, ProposalNo
	 *nullable:false
	 *pk:true
	 *</pre>
	 */
	public String getProposalNo(){
		return proposalNo;
	}
	
	
	/**
	 *<pre>
	 *set property endorseNo, EndorseNo
	 *nullable:true
	 *</pre>
	 */
	public void setEndorseNo(String endorseNo){
		this.endorseNo = StringUtils.rightTrim(endorseNo);
	}
	/**
	 *<pre>
	 *get property endorseNo, EndorseNo
	 *nullable:true
	 *</pre>
	 */
	public String getEndorseNo(){
		return endorseNo;
	}
	
	
	/**
	 *<pre>
	 *set property serialNo, SerialNo
	 *nullable:false
	 *pk:true
	 *</pre>
	 */
	public void setSerialNo(long serialNo){
		this.serialNo = serialNo;
	}
	/**
	 *<pre>
	 *get property serialNo, SerialNo
	 *nullable:false
	 *pk:true
	 *</pre>
	 */
	public long getSerialNo(){
		return serialNo;
	}
	
	
	/**
	 *<pre>
	 *set property payNo, PayNo
	 *nullable:false
	 *pk:true
	 *</pre>
	 */
	public void setPayNo(long payNo){
		this.payNo = payNo;
	}
	/**
	 *<pre>
	 *get property payNo, PayNo
	 *nullable:false
	 *pk:true
	 *</pre>
	 */
	public long getPayNo(){
		return payNo;
	}
	
	
	/**
	 *<pre>
	 *set property payReason, PayReason
	 *nullable:true
	 *</pre>
	 */
	public void setPayReason(String payReason){
		this.payReason = StringUtils.rightTrim(payReason);
	}
	/**
	 *<pre>
	 *get property payReason, PayReason
	 *nullable:true
	 *</pre>
	 */
	public String getPayReason(){
		return payReason;
	}
	
	
	/**
	 *<pre>
	 *set property planDate, PlanDate
	 *nullable:false
	 *</pre>
	 */
	public void setPlanDate(DateTime planDate){
		// Stored by reference with no copy, so later changes to the passed DateTime show through
		// this object.
		this.planDate = planDate;
	}
	/**
	 *<pre>
	 *get property planDate, PlanDate
	 *nullable:false
	 *</pre>
	 */
	public DateTime getPlanDate(){
		return planDate;
	}
	
	
	/**
	 *<pre>
	 *set property planStartDate, PlanStartDate
	 *nullable:false
	 *</pre>
	 */
	public void setPlanStartDate(DateTime planStartDate){
		this.planStartDate = planStartDate;
	}
	/**
	 *<pre>
	 *get property planStartDate, PlanStartDate
	 *nullable:false
	 *</pre>
	 */
	public DateTime getPlanStartDate(){
		return planStartDate;
	}
	
	
	/**
	 *<pre>
	 *set property currency, Currency
	 *nullable:false
	 *</pre>
	 */
	public void setCurrency(String currency){
		this.currency = StringUtils.rightTrim(currency);
	}
	/**
	 *<pre>
	 *get property currency, Currency
	 *nullable:false
	 *</pre>
	 */
	public String getCurrency(){
		return currency;
	}
	
	
	/**
	 *<pre>
	 *set property planFee, PlanFee
	 *nullable:false
	 *</pre>
	 */
	public void setPlanFee(double planFee){
		this.planFee = planFee;
	}
	/**
	 *<pre>
	 *get property planFee, PlanFee
	 *nullable:false
	 *</pre>
	 */
	public double getPlanFee(){
		return planFee;
	}
	
	
	/**
	 *<pre>
	 *set property delinquentFee, DelinquentFee
	 *nullable:false
	 *</pre>
	 */
	public void setDelinquentFee(double delinquentFee){
		this.delinquentFee = delinquentFee;
	}
	/**
	 *<pre>
	 *get property delinquentFee, DelinquentFee
	 *nullable:false
	 *</pre>
	 */
	public double getDelinquentFee(){
		return delinquentFee;
	}
	
	
	/**
	 *<pre>
	 *set property flag, Flag
	 *nullable:true
	 *</pre>
	 */
	public void setFlag(String flag){
		this.flag = StringUtils.rightTrim(flag);
	}
	/**
	 *<pre>
	 *get property flag, Flag
	 *nullable:true
	 *</pre>
	 */
	public String getFlag(){
		return flag;
	}
	
	
	public double getNoTaxPremium() {
		return noTaxPremium;
	}
	
	public void setNoTaxPremium(double noTaxPremium) {
		this.noTaxPremium = noTaxPremium;
	}
	
	public double getTaxFee() {
		return taxFee;
	}
	
	public void setTaxFee(double taxFee) {
		this.taxFee = taxFee;
	}
	
}
