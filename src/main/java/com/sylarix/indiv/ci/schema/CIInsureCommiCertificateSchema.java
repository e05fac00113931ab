/*
 * Holds a producer's qualification certificate record for a request, with its valid-from and
 * expiry dates and an attached vector of schemas. The date setters pass input through
 * ChgDate.toFormat and cut it to ten characters. The code fields are stored exactly as given, and
 * only the two date getters right-trim. setSchema copies the scalar fields from another instance.
 */
package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.util.Vector;

public class CIInsureCommiCertificateSchema implements Serializable {
	/**
	 * Raw Vector with no element type, and setSchema never copies it.
	 */
	private Vector schemas = new Vector();
	/** 交易请求流水号 */
	private String DemandNo = "";

	/** 交易流水号 */
	private String SerialNo = "";

	/** 投保人保险代理人代码 */
	private String IndividualProducerCode = "";

	/** 资格证书有效起期 */
	private String CertificateValidDate = "";

	/** 资格证书有效止期 */
	private String CertificateExpireDate = "";

	public Vector getSchemas() {
		return schemas;
	}

	/**
	 * Stores the caller's reference rather than a copy, so later changes to that Vector show up
	 * here.
	 */
	public void setSchemas(Vector schemas) {
		this.schemas = schemas;
	}
	
	public String getDemandNo() {
		return DemandNo;
	}

	public void setDemandNo(String demandNo) {
		// The code fields, unlike the dates, are stored without trimming or formatting.
		DemandNo = demandNo;
	}

	public String getSerialNo() {
		return SerialNo;
	}

	public void setSerialNo(String serialNo) {
		SerialNo = serialNo;
	}

	public String getIndividualProducerCode() {
		return IndividualProducerCode;
	}

	public void setIndividualProducerCode(String individualProducerCode) {
		IndividualProducerCode = individualProducerCode;
	}

	public String getCertificateValidDate() {
		return Str.rightTrim(CertificateValidDate);
	}

	/**
	 * Reformats through ChgDate.toFormat and maps a null or empty result to an empty string.
	 * Otherwise it keeps the first ten characters of the trimmed result, so the formatted value
	 * must have at least ten characters.
	 */
	public void setCertificateValidDate(String certificateValidDate) {
		ChgDate chgDate = new ChgDate();
		certificateValidDate = chgDate.toFormat(certificateValidDate);
		if (certificateValidDate == null || certificateValidDate.length() == 0) {
			this.CertificateValidDate = "";
		} else {
			this.CertificateValidDate = certificateValidDate.trim()
					.substring(0, 10);
		}
	}

	public String getCertificateExpireDate() {
		return Str.rightTrim(CertificateExpireDate);
	}

	/**
	 * Same normalization as setCertificateValidDate, applied to the expiry date.
	 */
	public void setCertificateExpireDate(String certificateExpireDate) {
		ChgDate chgDate = new ChgDate();
		certificateExpireDate = chgDate.toFormat(certificateExpireDate);
		if (certificateExpireDate == null || certificateExpireDate.length() == 0) {
			this.CertificateExpireDate = "";
		} else {
			this.CertificateExpireDate = certificateExpireDate.trim()
					.substring(0, 10);
		}
	}

	/**
	 * The dates are assigned from the getters directly, so they are right-trimmed but skip the
	 * ChgDate formatting that the setters apply.
	 */
	public void setSchema(CIInsureCommiCertificateSchema iSchema) {
		this.DemandNo = iSchema.getDemandNo();
		this.SerialNo = iSchema.getSerialNo();
		this.IndividualProducerCode = iSchema.getIndividualProducerCode();
		this.CertificateValidDate = iSchema.getCertificateValidDate();
		this.CertificateExpireDate = iSchema.getCertificateExpireDate();
	}
}
