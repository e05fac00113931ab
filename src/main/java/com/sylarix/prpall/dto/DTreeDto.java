/*
 * Holds one tree node as twelve text fields: an id and a parent id that link nodes into a
 * hierarchy, display text, a check-box setting, and company contact details. Every field starts as
 * an empty string, and every setter passes its argument through StringUtils.rightTrim before
 * storing it, so a field that is never set reads "" rather than null. No field is checked against
 * or derived from another. Making a parentId match some other node's id is left to the code that
 * builds the tree.
 */
package com.sylarix.prpall.dto;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * A node of a code tree (dTree): its id, its parent's id, its name and title, whether it shows a check
 * box, and the company details of a company node.
 */
public class DTreeDto implements Serializable {
	/**
	 * Derived from String.hashCode of the fully qualified class name, so it stays fixed while the
	 * class keeps its name and package. Renaming or moving the class changes it, and nodes
	 * serialized earlier can then no longer be read.
	 */
	private static final long serialVersionUID = DTreeDto.class.getName().hashCode();
	private String id = "";
	private String parentId = "";
	private String name = "";
	private String title = "";
	private String checkBox = "";
	private String comCName = "";
	private String addressCName = "";
	private String addressEName = "";
	private String phoneNumber = "";
	private String faxNumber = "";
	private String postCode = "";
	private String acntUnit = "";

	public void setId(String id) {
		this.id = StringUtils.rightTrim(id);
	}

	public String getId() {
		return id;
	}

	public void setParentId(String parentId) {
		this.parentId = StringUtils.rightTrim(parentId);
	}

	public String getParentId() {
		return parentId;
	}

	public void setName(String name) {
		this.name = StringUtils.rightTrim(name);
	}

	public String getName() {
		return name;
	}

	public void setTitle(String title) {
		this.title = StringUtils.rightTrim(title);
	}

	public String getTitle() {
		return title;
	}

	public void setCheckBox(String checkBox) {
		this.checkBox = StringUtils.rightTrim(checkBox);
	}

	public String getCheckBox() {
		return checkBox;
	}

	public void setComCName(String comCName) {
		this.comCName = StringUtils.rightTrim(comCName);
	}

	public String getComCName() {
		return comCName;
	}

	public void setAddressCName(String addressCName) {
		this.addressCName = StringUtils.rightTrim(addressCName);
	}

	public String getAddressCName() {
		return addressCName;
	}

	public void setAddressEName(String addressEName) {
		this.addressEName = StringUtils.rightTrim(addressEName);
	}

	public String getAddressEName() {
		return addressEName;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = StringUtils.rightTrim(phoneNumber);
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setFaxNumber(String faxNumber) {
		this.faxNumber = StringUtils.rightTrim(faxNumber);
	}

	public String getFaxNumber() {
		return faxNumber;
	}

	public void setPostCode(String postCode) {
		this.postCode = StringUtils.rightTrim(postCode);
	}

	public String getPostCode() {
		return postCode;
	}

	public void setAcntUnit(String acntUnit) {
		this.acntUnit = StringUtils.rightTrim(acntUnit);
	}

	public String getAcntUnit() {
		return acntUnit;
	}
}
