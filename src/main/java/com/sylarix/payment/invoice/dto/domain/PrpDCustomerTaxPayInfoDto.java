package com.sylarix.payment.invoice.dto.domain;

import java.io.Serializable;

/**
 * <p>Description: 客户纳税信息表 PrpDCustomerTaxPayInfo: how a customer is invoiced, its taxpayer type,
 * the kind of invoice it gets and whom the invoice goes to (PayInfoObject 2: the insured).</p>
 */
public class PrpDCustomerTaxPayInfoDto implements Serializable {

	/**
	 * The UID is derived from the class name alone. Renaming or moving the class changes it, and
	 * older serialized forms then no longer read back. Adding a field leaves it as it is.
	 */
	private static final long serialVersionUID = PrpDCustomerTaxPayInfoDto.class.getName().hashCode();

	/** 客户代码 */
	private String customerCode = "";
	/** 开票对象 */
	private String payInfoObject = "";
	/** 纳税人类型 */
	private String taxPayerType = "";
	/** 发票类型 */
	private String invoiceType = "";

	/**
	 * Every field starts as "", so a new object never returns null. Only a setter given null makes
	 * a getter return null.
	 */
	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public void setPayInfoObject(String payInfoObject) {
		this.payInfoObject = payInfoObject;
	}

	public String getPayInfoObject() {
		return payInfoObject;
	}

	public void setTaxPayerType(String taxPayerType) {
		this.taxPayerType = taxPayerType;
	}

	public String getTaxPayerType() {
		return taxPayerType;
	}

	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}

	public String getInvoiceType() {
		return invoiceType;
	}
}
