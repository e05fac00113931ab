/*
 * Describes one special agreement item on a policy as a serializable bean: a long serialCode, the
 * item's code and name, the agreed text, an additional-clause code and two spare Strings. The
 * String setters drop null, so those fields stay non-null after construction.
 */
package com.zenralor.insurance.vehicle.dto;

import java.io.Serializable;

public class SpecialTermItemListDTO implements Serializable {
	
	private static final long serialVersionUID = 39376453333L;
	/**
	*   序化
	*/
	private long serialCode = 0L;
	/**
	*   特约代码
	*/
	private String specialTermCode = "";
	/**
	*   特约名称
	*/
	private String specialTermName = "";
	/**
	*   约定内容
	*/
	private String specialTermText = "";
	/**
	*   附加条款代码
	*/
	private String supplementClause = "";
	/**
	*   备用字段1
	*/
	private String attributeA = "";
	/**
	*   备用字段2
	*/
	private String attributeB = "";


	public long getSerialCode() {
		return serialCode;
	}

	/**
	 * Stored without checks, and zero is the default. Nothing here keeps codes unique or ordered
	 * across items.
	 */
	public void setSerialCode(long serialCode) {
		this.serialCode = serialCode;
	}

	public String getSpecialTermCode() {
		return specialTermCode;
	}

	public void setSpecialTermCode(String specialTermCode) {
		if (specialTermCode != null) {
			this.specialTermCode = specialTermCode;
		}
	}

	public String getSpecialTermName() {
		return specialTermName;
	}

	public void setSpecialTermName(String specialTermName) {
		if (specialTermName != null) {
			this.specialTermName = specialTermName;
		}
	}

	public String getSpecialTermText() {
		return specialTermText;
	}

	/**
	 * The agreed text is stored whole, with no length limit or trimming. A null is ignored, so the
	 * text stays empty or keeps its last value.
	 */
	public void setSpecialTermText(String specialTermText) {
		if (specialTermText != null) {
			this.specialTermText = specialTermText;
		}
	}

	public String getSupplementClause() {
		return supplementClause;
	}

	public void setSupplementClause(String supplementClause) {
		// Stored as a plain code String; nothing here checks it against specialTermCode.
		if (supplementClause != null) {
			this.supplementClause = supplementClause;
		}
	}

	public String getAttributeA() {
		return attributeA;
	}

	public void setAttributeA(String attributeA) {
		if (attributeA != null) {
			this.attributeA = attributeA;
		}
	}

	public String getAttributeB() {
		return attributeB;
	}

	public void setAttributeB(String attributeB) {
		if (attributeB != null) {
			this.attributeB = attributeB;
		}
	}
}
