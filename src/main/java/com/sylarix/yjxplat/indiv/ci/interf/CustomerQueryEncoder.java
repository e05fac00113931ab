/*
 * Turns an insured party from either PrpCinsuredSchema or PrpTinsuredSchema into the platform's
 * customer check request. Both schema overloads reduce to name, certificate type and number. The
 * private encode fills a nine-value array in NODES order, and the public array encode writes that
 * array into BODY/CUSTOMER_INFO under the HEAD fields.
 */
package com.sylarix.yjxplat.indiv.ci.interf;

import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.sysframework.reference.AppConfig;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * 意外健康险平台客户身份核对 (同步) 的请求报文: 一个投保人或被保险人的姓名、性别、出生日期和证件。请求类型取系统常量
 * REQUESTTYPE_CUSTOMER; 身份证 (证件类型 01) 的性别和出生日期由证件号码算出, 同异步核对 (AsyncCustomerYJQueryEncoder)。
 */
public class CustomerQueryEncoder {
	/**
	 * Index i of a customer array becomes element NODES[i], so arrays passed to encode(String[])
	 * must follow this order and hold at least nine entries.
	 */
	private static final String[] NODES = { "NAME", "GENDER", "BIRTHDAY", "CERT_NO", "CERTIFICATE_TYPE",
			"CERTIFICATE_NO", "NATION", "EFFECTIVE_DATE", "EXPIRE_DATE" };

	public String encode(PrpCinsuredSchema prpCinsuredSchema) throws Exception {
		return encode(prpCinsuredSchema.getInsuredName(), prpCinsuredSchema.getIdentifyType(),
				prpCinsuredSchema.getIdentifyNumber());
	}

	public String encode(PrpTinsuredSchema prpTinsuredSchema) throws Exception {
		return encode(prpTinsuredSchema.getInsuredName(), prpTinsuredSchema.getIdentifyType(),
				prpTinsuredSchema.getIdentifyNumber());
	}

	private String encode(String name, String identifyType, String identifyNumber) throws Exception {
		AsyncCustomerYJQueryEncoder idCard = new AsyncCustomerYJQueryEncoder();
		boolean isIdCard = "01".equals(identifyType);
		// For identify type 01 with number N the array is {name, sex code of N, birth of N, N, 01,
		// N, "", "", ""}. For any other type, say 02, gender is the fixed 03 and birthday and
		// CERT_NO are empty, while CERTIFICATE_NO still carries the number.
		return encode(new String[] { name, isIdCard ? idCard.getCustomerSexCode(identifyNumber) : "03",
				isIdCard ? idCard.getBirth(identifyNumber) : "", isIdCard ? identifyNumber : "", identifyType,
				identifyNumber, "", "", "" });
	}

	/**
	 * The request for the customer given as {name, gender, birthday, ID card number, certificate type,
	 * certificate number, nation, effective date, expire date}.
	 */
	public String encode(String[] customer) throws Exception {
		Document document = DocumentHelper.createDocument();
		Element packet = document.addElement("PACKET").addAttribute("type", "REQUEST").addAttribute("version", "1.0");
		Element head = packet.addElement("HEAD");
		head.addElement("REQUEST_TYPE").setText(AppConfig.get("sysconst.REQUESTTYPE_CUSTOMER"));
		head.addElement("USER").setText(AppConfig.get("sysconst.CI_HEALINSURED_USER"));
		head.addElement("PASSWORD").setText(AppConfig.get("sysconst.CI_HEALINSURED_PASSWORD"));
		Element customerInfo = packet.addElement("BODY").addElement("CUSTOMER_INFO");
		for (int i = 0; i < NODES.length; i++) {
			// Null entries are written as empty elements.
			customerInfo.addElement(NODES[i]).setText(customer[i] == null ? "" : customer[i]);
		}
		document.setXMLEncoding("GBK");
		return document.asXML();
	}
}
