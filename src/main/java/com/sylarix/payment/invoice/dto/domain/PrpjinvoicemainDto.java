package com.sylarix.payment.invoice.dto.domain;

import java.io.Serializable;

/**
 * <p>Description: 发票主表 prpjinvoicemain: an invoice of a billing batch, its number, type and status
 * and the company that billed it; invoiceTypeName is the type's name that the query page shows.</p>
 */
public class PrpjinvoicemainDto implements Serializable {

	/**
	 * The UID hangs on the class name only: a rename or package move changes it, while field
	 * changes do not.
	 */
	private static final long serialVersionUID = PrpjinvoicemainDto.class.getName().hashCode();

	/** 开票批次号 */
	private String batchNo = "";
	/** 发票号 */
	private String invoiceNo = "";
	/** 发票类型 */
	private String invoiceType = "";
	/** 发票类型名称 */
	private String invoiceTypeName = "";
	/** 开票状态 */
	private String invoiceStatus = "";
	/** 开票机构 */
	private String billingComCode = "";

	/**
	 * Every field starts as "", so getters on an unfilled object return "" rather than null.
	 */
	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public String getBatchNo() {
		return batchNo;
	}

	public void setInvoiceNo(String invoiceNo) {
		this.invoiceNo = invoiceNo;
	}

	public String getInvoiceNo() {
		return invoiceNo;
	}

	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}

	public String getInvoiceType() {
		return invoiceType;
	}

	/**
	 * This is not a column of prpjinvoicemain. findByConditionsForPrpInvoiceQuery leaves it "", so
	 * it must be set apart from the table read.
	 */
	public void setInvoiceTypeName(String invoiceTypeName) {
		this.invoiceTypeName = invoiceTypeName;
	}

	public String getInvoiceTypeName() {
		return invoiceTypeName;
	}

	public void setInvoiceStatus(String invoiceStatus) {
		this.invoiceStatus = invoiceStatus;
	}

	public String getInvoiceStatus() {
		return invoiceStatus;
	}

	public void setBillingComCode(String billingComCode) {
		this.billingComCode = billingComCode;
	}

	public String getBillingComCode() {
		return billingComCode;
	}
}
