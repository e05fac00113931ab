package com.zenralor.insurance.CreditKeepAssets.dto;

import java.io.Serializable;

/**
 * 特约条款信息
 */
public class SpecialConventionDTO implements Serializable {
	/**
	 * Every field is a String that defaults to empty, and each setter ignores null.
	 */
	private static final long serialVersionUID = 6104214639078171766L;
	/**
	 * 特约条款序号
	 */
	private String specialTermNumber = "";
	/**
	 * 特约条款编号
	 */
	private String specialTermCode = "";
	/**
	 * 特约条款名称
	 */
	private String specialTermName = "";
	/**
	 * 特约条款内容
	 */
	private String specialTermContent = "";
	/**
	 * 备用属性字段a
	 */
	private String attributeA = "";
	/**
	 * 备用属性字段b
	 */
	private String attributeB = "";

	/**
	 * 获取特约条款序号
	 * 
	 * @return specialTermNumber
	 */
	public String getSpecialTermNumber() {
		return specialTermNumber;
	}

	/**
	 * 设置特约条款序号
	 * 
	 * @param specialTermNumber
	 *            特约条款序号
	 */
	public void setSpecialTermNumber(String specialTermNumber) {
		// The sequence number is a String, so "10" sorts before "2" if a caller sorts by this
		// value as text.
		if (specialTermNumber != null) {
			this.specialTermNumber = specialTermNumber;
		}
	}

	/**
	 * 获取特约条款编号
	 * 
	 * @return specialTermCode
	 */
	public String getSpecialTermCode() {
		return specialTermCode;
	}

	/**
	 * 设置特约条款编号
	 * 
	 * @param specialTermCode
	 *            特约条款编号
	 */
	public void setSpecialTermCode(String specialTermCode) {
		if (specialTermCode != null) {
			this.specialTermCode = specialTermCode;
		}
	}

	/**
	 * 获取特约条款名称
	 * 
	 * @return specialTermName
	 */
	public String getSpecialTermName() {
		return specialTermName;
	}

	/**
	 * 设置特约条款名称
	 * 
	 * @param specialTermName
	 *            特约条款名称
	 */
	public void setSpecialTermName(String specialTermName) {
		if (specialTermName != null) {
			this.specialTermName = specialTermName;
		}
	}

	/**
	 * 获取特约条款内容
	 * 
	 * @return specialTermContent
	 */
	public String getSpecialTermContent() {
		return specialTermContent;
	}

	/**
	 * 设置特约条款内容
	 * 
	 * @param specialTermContent
	 *            特约条款内容
	 */
	public void setSpecialTermContent(String specialTermContent) {
		if (specialTermContent != null) {
			// Clause content is stored unchanged, with no length limit or trimming.
			this.specialTermContent = specialTermContent;
		}
	}

	/**
	 * 获取备用属性字段a
	 * 
	 * @return attributeA
	 */
	public String getAttributeA() {
		return attributeA;
	}

	/**
	 * 设置备用属性字段a
	 * 
	 * @param attributeA
	 *            备用属性字段a
	 */
	public void setAttributeA(String attributeA) {
		if (attributeA != null) {
			this.attributeA = attributeA;
		}
	}

	/**
	 * 获取备用属性字段b
	 * 
	 * @return attributeB
	 */
	public String getAttributeB() {
		return attributeB;
	}

	/**
	 * 设置备用属性字段b
	 * 
	 * @param attributeB
	 *            备用属性字段b
	 */
	public void setAttributeB(String attributeB) {
		if (attributeB != null) {
			this.attributeB = attributeB;
		}
	}
}
