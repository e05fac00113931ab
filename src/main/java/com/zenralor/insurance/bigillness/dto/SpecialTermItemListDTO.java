package com.zenralor.insurance.bigillness.dto;

import java.io.Serializable;

/**
 * Serializable DTO for one special-term item; string fields never become null through the setters.
 */
public class SpecialTermItemListDTO implements Serializable {

	/**
	 * M特约项目列表
	 */
	private static final long serialVersionUID = 7675974826426191508L;
	private String specialTermCode = ""; // 特约代码
	private String specialTermName = ""; // 特约名称
	private String specialTermText = ""; // 特别约定文字内容
	/**
	 * Primitive long, so an unset serial number reads as 0 rather than null; 0 cannot be told
	 * apart from an explicit 0.
	 */
	private long serialNo;// 序号
	private String attributeA = "";// 预留字段A
	private String attributeB = "";// 预留字段B

	public SpecialTermItemListDTO() {
	}

	/**
	 * @return the specialTermCode
	 */
	public String getSpecialTermCode() {
		return specialTermCode;
	}

	/**
	 * @param specialTermCode
	 *            the specialTermCode to set
	 */
	public void setSpecialTermCode(String specialTermCode) {
		// Null is ignored, so the field keeps its previous value.
		if (specialTermCode != null)
			this.specialTermCode = specialTermCode;
	}

	/**
	 * @return the specialTermName
	 */
	public String getSpecialTermName() {
		return specialTermName;
	}

	/**
	 * @param specialTermName
	 *            the specialTermName to set
	 */
	public void setSpecialTermName(String specialTermName) {
		if (specialTermName != null)
			this.specialTermName = specialTermName;
	}

	/**
	 * @return the specialTermText
	 */
	public String getSpecialTermText() {
		return specialTermText;
	}

	/**
	 * @param specialTermText
	 *            the specialTermText to set
	 */
	public void setSpecialTermText(String specialTermText) {
		if (specialTermText != null)
			this.specialTermText = specialTermText;
	}

	/**
	 * @return the serialNo
	 */
	public long getSerialNo() {
		return serialNo;
	}

	/**
	 * @param serialNo
	 *            the serialNo to set
	 */
	public void setSerialNo(long serialNo) {
		this.serialNo = serialNo;
	}

	/**
	 * @return the attributeA
	 */
	public String getAttributeA() {
		return attributeA;
	}

	/**
	 * @param attributeA
	 *            the attributeA to set
	 */
	public void setAttributeA(String attributeA) {
		if (attributeA != null)
			this.attributeA = attributeA;
	}

	/**
	 * @return the attributeB
	 */
	public String getAttributeB() {
		return attributeB;
	}

	/**
	 * @param attributeB
	 *            the attributeB to set
	 */
	public void setAttributeB(String attributeB) {
		if (attributeB != null)
			this.attributeB = attributeB;
	}

}
