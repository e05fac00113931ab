package com.zenralor.insurance.plant.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 
 * 对应表：InBoundStaging
 */
public class ChargeScheduleEOForServiceDTO implements Serializable{
	
	/**
	 * Part of the Java serialization form; changing it breaks deserialization of earlier
	 * serialized instances.
	 */
	private static final long serialVersionUID = 5827651802490257497L;

	/**
	 * 交费期次				InBoundStaging.phaseapproach
	 */
	private String payTimes="";

	/**
	 * 交费方 InBoundStaging.chargeparts
	 */
	private String paycause="";

	/**
	 * 交费次数InBoundStaging.cumgotshape
	 */
	private int paycounts=0;
	
	/**
	 * 交费开始日期 InBoundStaging.precibegindate
	 */
	private Date startTime=new Date();
	
	/**
	 * 交费结束日期 InBoundStaging.precienddate
	 */
	private Date endTime=new Date();
	
	/**
	 * 币别(sl)  InBoundStaging.currencytype
	 * 交费币种 980 人民币 857 美元 344 港币 978 欧元
	 * 收付费文件用
	 */
	private String currencyType="";
	
	/**
	 * 应交费金额 InBoundStaging.cumgotmoney 	
	 */
	private double payableAmounts=0.0;
	
	/**
	 * 已交费金额	 InBoundStaging.secondgttotalmoney						
	 */
	private double paidupAmounts=0.0;

	/**
	 * 用途转移,用于传递投保日期
	 */
	private String attributeA="";
	

	/**
	 * 用途转移,用于传递生日
	 */
	private String attributeB="";

	/**
	 * 交费期次 InBoundStaging.phaseapproach<br>
	 * 
	 * Mapping：CptChargescheduleObs.eo.phaseapproach 
	 */
	public String getPayTimes() {
		return payTimes;
	}

	/**
	 * @param _payTimes
	 *            交费期次:20040301
	 */
	public void setPayTimes(String _payTimes) {
		// String setters ignore null, so a string field is never null and keeps its empty default
		// until a real value arrives.
		if(_payTimes!=null){
			payTimes = _payTimes;
		}
	}

	/**
	 * 交费方<br>
	 * 
	 * Mapping：InBoundStaging.chargeparts<br>
	 * txt反映关系:CPT_PAYCAUSE 
	 */
	public String getPaycause() {
		return paycause;
	}

	/**
	 * @param _paycause
	 *            交费方
	 */
	public void setPaycause(String _paycause) {
		if(_paycause!=null){
			paycause = _paycause;
		}
	}

	/**
	 * 交费次数<br>
	 * 
	 * Mapping：InBoundStaging.cumgotshape<br>
	 */
	public int getPaycounts() {
		return paycounts;
	}

	/**
	 * @param _paycounts
	 *            交费次数
	 */
	public void setPaycounts(int _paycounts) {
		// Primitive setters have no null guard and store any value, including zero or negative
		// counts.
		paycounts = _paycounts;
	}

	/**
	 * 交费开始日期<br>
	 * 
	 * Mapping：InBoundStaging.precibegindate 
	 */
	public Date getStartTime() {
		// Returns the stored Date itself, so changing it through the getter also changes this DTO.
		return startTime;
	}

	/**
	 * @param _startTime
	 *            交费开始日期
	 */
	public void setStartTime(Date _startTime) {
		// A null date leaves the previous value in place, which by default is the construction
		// time, so an unset date cannot be told apart from a real one.
		if(_startTime!=null){
			startTime = _startTime;
		}
	}

	/**
	 * 交费结束日期<br>
	 * 
	 * Mapping：InBoundStaging.precienddate 
	 */
	public Date getEndTime() {
		return endTime;
	}

	/**
	 * @param _endTime
	 *            交费结束日期
	 */
	public void setEndTime(Date _endTime) {
		if(_endTime!=null){
			endTime = _endTime;
		}
	}
	/**
	 * 币别(sl)<br>
	 * 
	 * 交费币种 980 人民币 857 美元 344 港币 978 欧元<br>
	 * 收付费文件用<br>
	 * 
	 * Mapping：InBoundStaging.currencytype 
	 */
	public String getCurrencyType() {
		return currencyType;
	}

	/**
	 * @param _currencyType
	 *            币别
	 */
	public void setCurrencyType(String _currencyType) {
		if(_currencyType!=null){
			currencyType = _currencyType;
		}
	}

	/**
	 * 应交费金额<br>
	 * 
	 * Mapping：InBoundStaging.cumgotmoney 
	 */
	public double getPayableAmounts() {
		return payableAmounts;
	}

	/**
	 * @param _payableAmounts
	 *            应交费金额
	 */
	public void setPayableAmounts(double _payableAmounts) {
		// A double holds the amount, so decimal money values may carry binary rounding error.
		payableAmounts = _payableAmounts;
	}

	/**
	 * 已交费金额<br>
	 * 
	 * Mapping：InBoundStaging.secondgttotalmoney 
	 */
	public double getPaidupAmounts() {
		return paidupAmounts;
	}

	/**
	 * @param _paidupAmounts
	 *            已交费金额
	 */
	public void setPaidupAmounts(double _paidupAmounts) {
		paidupAmounts = _paidupAmounts;
	}

	/**
	 * Per the field comment, this carries the application date as a string; no format is enforced.
	 */
	public String getAttributeA() {
		return attributeA;
	}

	public void setAttributeA(String _attributeA) {
		if(_attributeA!=null){
			attributeA = _attributeA;
		}
	}

	/**
	 * Per the field comment, this carries a birthday as a string; no format is enforced.
	 */
	public String getAttributeB() {
		return attributeB;
	}

	public void setAttributeB(String _attributeB) {
		if(_attributeB!=null){
			attributeB = _attributeB;
		}
	}
}
