/*
 * Builds the GBK-encoded XML request packet with REQUEST_TYPE P02, carrying one SINGLE_INFO per
 * insured record of a policy. getDocument writes PACKET and HEAD, taking USER and PASSWORD from
 * AppConfig, then adds a CUSTOMER_INFO body for each insured, keyed by that insured's serial
 * number. When the identify type is "01", gender and birthday come from the identity number
 * through getCustomerSexCode and getBirth. Otherwise gender stays "03" and birthday stays empty.
 * encode serialises the tree to a string.
 */
package com.sylarix.yjxplat.indiv.ci.interf;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.sysframework.reference.AppConfig;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class AsyncCustomerYJQueryEncoder{

	/**
	 * getDocument as written here always returns a document, so the null branch returns null only
	 * if an override returns none.
	 */
	public String encode(BLPolicy blPolicy) throws Exception {
		Document document = getDocument(blPolicy);
		if (document != null) {
			// Sets the encoding named in the XML declaration that asXML writes at the start of the
			// string.
			document.setXMLEncoding("GBK");
			return document.asXML();
		}
		return null;
	}

	protected Document getDocument(BLPolicy blPolicy) throws Exception {
		/**
		 * --各节点说明：
		 * PACKET（必填）:请求的报文体，仅允许1个节点。
		 * type：固定为REQUEST，作为请求的标识。version：固定为1.0；
		 * HEAD(必 填)：报文头部，仅允许1个节点，其下的各节点是对数据抬头的说。注意：提供各合作平台链接时，采用固定的帐号信息；
		 * REQUEST_TYPE（必 填）：一级业务类型上送信息，见备注；
		 * USER（必填）：该报文需要的签名对象，在两种情况下可能需要传值：第一、采用公用帐号对接时，第二、两个帐号中采取使用了其它签名方式时，这里需要填具体以哪个账号的身份来进行签名，该节点需要填写登录帐号；其用于获取下面的密钥信息；
		 * PASSWORD（必填）：上面帐号的登录密码；
		 * BUSINESS_TYPE（必 填）：二次业务类型上送信息，见备注；
		 * BATCH_INFO（必 填）：批量处理节点，当本次是针对某一保单申请的批量处理时使用；
		 * SINGLE_INFO（必 填）：怕就处理节点；当单次处理的情况下存在一次，该节点不存在时，其下属的BOSINESS_SEQUENCE_NO、BODY节点均不存在；当批量处理时，该节点为循环体节点，其下属的两节点均存在；-
		 * BUSINESS_SEQUENCE_NO:业务流水号，合作平台生成，唯一，该值要求回传给我公司，方便排查问题，双方约定该流水号的生成规则；实现简单流程的人，可考虑到只做正确的处理（此时只需要核心后台保持唯一性即可），也可以唯一保持唯一性的情况下，将其转换为我公司的投保单号；
		 * BODY：体部节点；
		 * CUSTOMER_INFO：该投保人或被保险人的客户信息节点；
		 * POLICY_SEQUENCE_NO：在投保人或被保险人信息上送成功后，获取到的投保人或被保险人的ID；
		 * NAME:	客户姓名，必录		客户的非睡眠，当为投保人是时，指投保人姓名，当为被保险人时指被保险人姓名；
		 * GENDER：客户性别，必录,取值范围：01:男；02：女；03：未说明；该性别由我公司经过计算后得到；
		 * BIRTHDAY：客户出生日期，必录  注意：该值格式为YYYYMMDD，不能出现其它字母和分隔符-号或/；
		 * CERTIFICATE_TYPE：客户证件类型代码，必录，取值范围由我公司提供，详见备注；
		 * CERTIFICATE_NO：客户证件号码，必录，目前只支持1：身份证；6：户口簿；8：护照；21：社保证；如有其它证件类型，请与我公司相关工作人员联系；
		 * NATION:客户国籍，不使用时可不录入
		 * EFFECTIVE_DATE:证件生效日期，不使用时可不录入
		 * EXPIRE_DATE:证件失效日期，不使用时可不录入
		 * POST：客户的工作单位，不使用时可不录入
		 * ADDRESS：客户联系方式.当该信息为投保人的信息时，属于必录信息，否则无要求；
		 * ADDRESS_NAME ：联系方式用途名称名称，最长20位   不使用时可以不录入 ；联系方式为投保人的联系信息，向其递送相应的信息时，该节点属于录入；相应的该节点也存在子节点（.ADDRESS_NAME(联系方式用途名称)  帮所见属性节点，这里不列出）；
		 * NAME：客户姓名，20位-联系信息的联系人姓名；
		 * TEL：电话，15位-。联系信息的联系电话
		 * MOBILE：手机，11位- 联系信息的联系手机，建议录入该值
		 */

		PrpCinsuredSchema prpCinsuredSchema = null;
		
		// 首先得到CI公共体的数据存在情况
		Document document = DocumentHelper.createDocument();
		// 得到报文体PACKET
		Element packetElement = document.addElement("PACKET").addAttribute(
				"type", "REQUEST").addAttribute("version", "1.0");

		// 得到头部信息HEAD
		Element headElement = packetElement.addElement("HEAD");

		// REQUEST_TYPE（必填）：一级业务类型上送信息
		headElement.addElement("REQUEST_TYPE").setText("P02");

		// USER（必填）
		headElement.addElement("USER").setText(
				AppConfig.get("sysconst.CI_HEALINSURED_USER"));

		// PASSWORD（必填）
		headElement.addElement("PASSWORD").setText(
				AppConfig.get("sysconst.CI_HEALINSURED_PASSWORD"));

		// 得到批处理信息BATCH_INFO
		Element batchInfoElement = packetElement.addElement("BATCH_INFO");

		// 循环处理
		for (int i = 0; i < blPolicy.getBLPrpCinsured().getSize(); i++) {

			// 得到投保人信息
			prpCinsuredSchema = blPolicy.getBLPrpCinsured().getArr(i);

			// 得到批处理中单个信息信息SINGLE_INFO
			Element singleInfoElement = batchInfoElement.addElement("SINGLE_INFO");
			// BUSINESS_SEQUENCE_NO:具务流水号/合作编号
			singleInfoElement.addElement("BUSINESS_SEQUENCE_NO").setText(prpCinsuredSchema.getSerialNo());

			// 得到主体数据BODY
			Element bodyElement = singleInfoElement.addElement("BODY");
			
			Element customerInfoElement = bodyElement.addElement("CUSTOMER_INFO");
			
			String Sex = "03";
			String Birthday = "";
			String certNo = "";
			// Identify type "01" is the only type whose number is parsed. For any other type,
			// CERT_NO and BIRTHDAY are sent empty and GENDER is "03", while CERTIFICATE_NO still
			// carries the raw number. getIdentifyType must not return null.
			if (prpCinsuredSchema.getIdentifyType().equals("01")) {
				Sex = getCustomerSexCode(prpCinsuredSchema.getIdentifyNumber());
				Birthday = getBirth(prpCinsuredSchema.getIdentifyNumber());
				certNo = prpCinsuredSchema.getIdentifyNumber();

			} 
			// 客户姓名/投保人名称
			customerInfoElement.addElement("NAME").setText(
					prpCinsuredSchema.getInsuredName());
			// 客户性别
			customerInfoElement.addElement("GENDER")
					.setText(Sex);
			// 客户出生日期
			customerInfoElement.addElement("BIRTHDAY").setText(
					Birthday);
			
			customerInfoElement.addElement("CERT_NO").setText(
					certNo);
			// 客户证件类型代码
			customerInfoElement.addElement("CERTIFICATE_TYPE").setText(
					prpCinsuredSchema.getIdentifyType());
			// 客户带件号码
			customerInfoElement.addElement("CERTIFICATE_NO").setText(
					prpCinsuredSchema.getIdentifyNumber());
			
			// 客户国籍
			customerInfoElement.addElement("NATION").setText(
					"");
			
			customerInfoElement.addElement("EFFECTIVE_DATE").setText(
					"");
			customerInfoElement.addElement("EXPIRE_DATE").setText(
					"");
			
		}

		return document;
	}


	/**
	 * 得到客户性别
	 * @param identifyNumber
	 * @return String
	 */
	protected String getCustomerSexCode(String identifyNumber) {

		// Reads the sex digit by length: index 14 of a 15-character number, or index 16 of an
		// 18-character number. An odd digit gives "01" and an even digit gives "02"; for example,
		// a '3' at index 16 gives "01". A non-digit there, or any other length, gives "03". The
		// argument must not be null.
		String stridentifyNumber = identifyNumber;
		String strResult = "";
		String strSexCode = "";
		int intSexCode = 1;
		// 得到客户证件号码
		if (stridentifyNumber.length() == 15) {// 15位性别码 最后一位 偶数为女 奇数为男
			// 取身份证第15位 获取性别代码 奇数为男 偶数为女
			strSexCode = stridentifyNumber.substring(14, 15);
			//如果为代码里的值 获取性别代码 奇数为男 偶数为女
			if (("0,1,2,3,4,5,6,7,8,9").indexOf(strSexCode) > -1) {
				intSexCode = Integer.parseInt(strSexCode);
				if (intSexCode % 2 == 0) { // 女
					strResult = "02";
				} else {
					strResult = "01";
				}
			} else { // 未说明
				strResult = "03";
			}
		} else if (stridentifyNumber.length() == 18) { // 18位性别码 倒数第二位 偶数为女 奇数为男
			// 取身份证第17位 获取性别代码 奇数为男 偶数为女
			strSexCode = stridentifyNumber.substring(16, 17);
			//如果为代码里的值
			if (("0,1,2,3,4,5,6,7,8,9").indexOf(strSexCode) > -1) {
				intSexCode = Integer.parseInt(strSexCode);
				if (intSexCode % 2 == 0) { // 女
					strResult = "02";
				} else {
					strResult = "01";
				}
			} else { // 未说明
				strResult = "03";
			}
		} else { // 未说明
			strResult = "03";
		}
		return strResult;

	}

	/**
	 * 得到客户出生日期
	 * @param identifyNumber
	 * @return String
	 */
	protected String getBirth(String identifyNumber) {
		// An 18-character number yields characters 6 to 13 as YYYYMMDD. A 15-character number
		// yields characters 6 to 11 with "19" prepended; for example, "850312" becomes "19850312".
		// Any other length yields "".
		String birthday = "";
		// 取身份证6-14位 获取生日
		if (identifyNumber.length() == 18) {
			birthday = identifyNumber.substring(6, 14);
			//	取身份证6-12位 获取生日
		} else if (identifyNumber.length() == 15) {
			birthday = "19"+identifyNumber.substring(6, 12);
		}
		return birthday;
	}
}
