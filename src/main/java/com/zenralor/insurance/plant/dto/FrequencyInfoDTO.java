/*
 * Holds the per-unit figures of one insured item in a serializable bean: the number of units, the
 * cover start and end dates, the sum-insured distribution ratio, the sum insured per unit and two
 * free text attributes. Numbers start at 0, dates at the moment the object is built and strings at
 * "". Setters taking an object ignore null, so those getters never return null. Numeric setters
 * accept any double without a range check.
 */
package com.zenralor.insurance.plant.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 
 * 对应表：InBoundStaging
 */
public class FrequencyInfoDTO implements Serializable{

	/**
	 * A fixed serialVersionUID keeps instances readable across compatible class changes, because
	 * Java serialization compares this value.
	 */
	private static final long serialVersionUID = -7232583552539374376L;

	/**
	 * 份数 InBoundStaging.carshape
	 */
	private double frequency=0.0;

	/**
	 * 保险起期
	 */
	private Date beginDate=new Date();

	/**
	 * 保险止期
	 */
	private Date endDate=new Date();

	/**
	 * 保险金额分配比(国寿) InBoundStaging.insureFiguredistributionProportion
	 */
	private double insureFiguredistributionProportion = 0.0D;

	/**
	 * 份次保额
	 */
	private double frequencyInsureFigure=0.0;

	/**
	 * 用途:传递时间秒 InBoundStaging.LegalPersoncustomeraddr
	 */
	private String attributeA="";

	/**
	 * 用途：传递条款是否表彰
	 */
	private String attributeB="";
	
	/**
	 * 保险金份数 InBoundStaging.carshape<br>
	 */
	public double getFrequency() {
		return frequency;
	}

	/**
	 * @param _frequency
	 *            保险金份数 InBoundStaging.carshape<br>
	 */
	public void setFrequency(double _frequency) {
		// Stored as given; zero, negative and fractional unit counts all pass through unchanged.
		frequency= _frequency;
	}

	/**
	 * 国寿起保日期<br>
	 * 
	 * Mapping：InBoundStaging.precibegindate
	 */
	public Date getBeginDate() {
		return beginDate;
	}

	/**
	 * @param _beginDate
	 *            起保日期<br>
	 */
	public void setBeginDate(Date _beginDate) {
		// A null argument is ignored, so the start date keeps the construction time or the last
		// non-null value set.
		if (_beginDate!=null){
			beginDate = _beginDate;
		}
	}

	/**
	 * 国寿保险止期<br>
	 * 
	 */
	public Date getEndDate() {
		return endDate;
	}

	/**
	 * @param _endDate
	 *            保险止期<br>
	 */
	public void setEndDate(Date _endDate) {
		// Like the start date, a null argument leaves the previous end date in place; nothing
		// checks that the end date falls after the start date.
		if (_endDate!=null){
			endDate = _endDate;
		}
	}
	/**
	 * 保险金额分配比(国寿) InBoundStaging.insureFiguredistributionProportion<br>
	 */
	public double getInsureFiguredistributionProportion() {
		return insureFiguredistributionProportion;
	}

	/**
	 * @param _insureFiguredistributionProportion
	 *            保险金额分配比(国寿) InBoundStaging.insureFiguredistributionProportion<br>
	 */
	public void setInsureFiguredistributionProportion(double _insureFiguredistributionProportion) {
		// Stored as given, with no check that the ratio lies within any range.
		insureFiguredistributionProportion = _insureFiguredistributionProportion;
	}

	/**
	 * 个单份次保额 （个人投保书险种信息表.medicaltechnique） InBoundStaging.medicaltechnique<br>
	 */
	public double getFrequencyInsureFigure() {
		return frequencyInsureFigure;
	}

	/**
	 * @param _frequencyInsureFigure
	 *            个单份次保额 InBoundStaging.frequencyInsureFigure<br>
	 */
	public void setFrequencyInsureFigure(double _frequencyInsureFigure) {
		frequencyInsureFigure = _frequencyInsureFigure;
	}

	public String getAttributeA() {
		return attributeA;
	}

	public void setAttributeA(String _attributeA) {
		// Null is ignored, so callers can clear this attribute only by passing "".
		if(_attributeA!=null){
			attributeA = _attributeA;
		}
	}

	public String getAttributeB() {
		return attributeB;
	}

	public void setAttributeB(String _attributeB) {
		if(_attributeB!=null){
			attributeB = _attributeB;
		}
	}
}
