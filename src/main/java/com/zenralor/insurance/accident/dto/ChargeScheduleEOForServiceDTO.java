package com.zenralor.insurance.accident.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * One payment period. String setters drop null, while the int and double setters store any value
 * unchecked.
 */
public class ChargeScheduleEOForServiceDTO implements Serializable {
	/**
	 * Changing this value stops earlier serialized instances from deserializing.
	 */
	private static final long serialVersionUID = 1487100160052663643L;
	//缴费次数：
	private String payTimes="";
	//交费期次：存在交费多期时，一般在i保单上其他字段上都可以采集到，主要为第几期字段，时间跨度存在次年度，无期满，终身分红交费等，积累或储蓄性保险可以在此显示，存于备用字段；
	private int payforTimes=0;
	//交费：保费责任产生时间。
	private Date payCause =new Date();
	//缴费开始期限：每一期交费开始时间。
	private Date payStartTimes=new Date();
	//缴费结束期限：每一期交费结束时间。
	private Date payEndTimes=new Date();
	//交费币别：枚举类型：采用字典：人民币，美元。可激活，默认为人民币
	private String currencyType="";
	//应交费用
	private double payableAmounts=0;
	//已交费用：类型数字：只存在于只有一期交费时，一般为当前剩余未交费用数，当存在于多期交费时，表示改单下可以采集该字段。
	private double paidupAmounts=0;
	//缴费类型：采集字典：CG120：主付、附加； CG130：主保、附加保险；
	private String paySort="";
	//缴费周期：参考值；
	private String payType="";
	
	//缴费币别中文
	private String currencyTypeCN="";
	//缴费排序中文
	private String paySortCN="";
	//缴费周期周期中文
	private String payTypeCN="";
	
	/**
	 * attributeA and attributeB have no fixed meaning here and follow the same null rule as the
	 * other strings.
	 */
	private String attributeA="";
	
	private String attributeB="";
	
	
	/**
	 * @return the payTimes
	 */
	public String getPayTimes() {
		return payTimes;
	}
	/**
	 * @param payTimes the payTimes to set
	 */
	public void setPayTimes(String payTimes) {
		if(payTimes!=null){
			this.payTimes = payTimes;
		}
	}
	/**
	 * @return the payforTimes
	 */
	public int getPayforTimes() {
		// An int, unlike payTimes, which is text. Nothing keeps the two in step.
		return payforTimes;
	}
	/**
	 * @param payforTimes the payforTimes to set
	 */
	public void setPayforTimes(int payforTimes) {
		this.payforTimes = payforTimes;
	}
	/**
	 * @return the payCause
	 */
	public Date getPayCause() {
		return payCause;
	}
	/**
	 * @param payCause the payCause to set
	 */
	public void setPayCause(Date payCause) {
		if(payCause!=null){
			this.payCause = payCause;
		}
	}
	/**
	 * @return the payStartTimes
	 */
	public Date getPayStartTimes() {
		// Start and end both default to construction time, so a fresh instance has a zero-length
		// period. The setters do not check that start comes before end.
		return payStartTimes;
	}
	/**
	 * @param payStartTimes the payStartTimes to set
	 */
	public void setPayStartTimes(Date payStartTimes) {
		if(payStartTimes!=null){
			this.payStartTimes = payStartTimes;
		}
	}
	/**
	 * @return the payEndTimes
	 */
	public Date getPayEndTimes() {
		return payEndTimes;
	}
	/**
	 * @param payEndTimes the payEndTimes to set
	 */
	public void setPayEndTimes(Date payEndTimes) {
		if(payEndTimes!=null){
			this.payEndTimes = payEndTimes;
		}
	}
	/**
	 * @return the currencyType
	 */
	public String getCurrencyType() {
		return currencyType;
	}
	/**
	 * @param currencyType the currencyType to set
	 */
	public void setCurrencyType(String currencyType) {
		if(currencyType!=null){
			this.currencyType = currencyType;
		}
	}
	/**
	 * @return the payableAmounts
	 */
	public double getPayableAmounts() {
		// Amounts are doubles, so decimal sums can be inexact: 0.1 + 0.2 gives
		// 0.30000000000000004.
		return payableAmounts;
	}
	/**
	 * @param payableAmounts the payableAmounts to set
	 */
	public void setPayableAmounts(double payableAmounts) {
		this.payableAmounts = payableAmounts;
	}
	/**
	 * @return the paidupAmounts
	 */
	public double getPaidupAmounts() {
		// Not computed from payableAmounts. Both hold exactly what was set.
		return paidupAmounts;
	}
	/**
	 * @param paidupAmounts the paidupAmounts to set
	 */
	public void setPaidupAmounts(double paidupAmounts) {
		this.paidupAmounts = paidupAmounts;
	}
	/**
	 * @return the paySort
	 */
	public String getPaySort() {
		return paySort;
	}
	/**
	 * @param paySort the paySort to set
	 */
	public void setPaySort(String paySort) {
		if(paySort!=null){
			this.paySort = paySort;
		}
	}
	/**
	 * @return the payType
	 */
	public String getPayType() {
		return payType;
	}
	/**
	 * @param payType the payType to set
	 */
	public void setPayType(String payType) {
		if(payType!=null){
			this.payType = payType;
		}
	}
	/**
	 * @return the currencyTypeCN
	 */
	public String getCurrencyTypeCN() {
		return currencyTypeCN;
	}
	/**
	 * @param currencyTypeCN the currencyTypeCN to set
	 */
	public void setCurrencyTypeCN(String currencyTypeCN) {
		if(currencyTypeCN!=null){
			this.currencyTypeCN = currencyTypeCN;
		}
	}
	/**
	 * @return the paySortCN
	 */
	public String getPaySortCN() {
		return paySortCN;
	}
	/**
	 * @param paySortCN the paySortCN to set
	 */
	public void setPaySortCN(String paySortCN) {
		if(paySortCN!=null){
			this.paySortCN = paySortCN;
		}
	}
	/**
	 * @return the payTypeCN
	 */
	public String getPayTypeCN() {
		return payTypeCN;
	}
	/**
	 * @param payTypeCN the payTypeCN to set
	 */
	public void setPayTypeCN(String payTypeCN) {
		if(payTypeCN!=null){
			this.payTypeCN = payTypeCN;
		}
	}
	/**
	 * @return the attributeA
	 */
	public String getAttributeA() {
		return attributeA;
	}
	/**
	 * @param attributeA the attributeA to set
	 */
	public void setAttributeA(String attributeA) {
		if(attributeA!=null){
			this.attributeA = attributeA;
		}
	}
	/**
	 * @return the attributeB
	 */
	public String getAttributeB() {
		return attributeB;
	}
	/**
	 * @param attributeB the attributeB to set
	 */
	public void setAttributeB(String attributeB) {
		if(attributeB!=null){
			this.attributeB = attributeB;
		}
	}
	
	
}
