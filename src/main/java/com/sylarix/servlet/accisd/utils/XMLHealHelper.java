/*
 * Parses an XML request string into an AcciSDRequestDto. The password is masked before the raw
 * text goes to the console log, and the text is then parsed with DOCTYPE declarations refused. The
 * Head and Body/BaseInfo children of the root are copied field by field as strings through
 * parseNode. A missing element leaves its field null rather than raising an error.
 */
package com.sylarix.servlet.accisd.utils;

import com.sylarix.servlet.accisd.dto.AcciSDRequestDto;
import com.sylarix.servlet.accisd.dto.domain.PrpCAcciBaseInfoSDDto;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.StringReader;
import java.util.Iterator;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;

public class XMLHealHelper {
	
	/**
	 * 核心系统上传平台xml安全自动报文转dto
	 * @param xmlStr
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public AcciSDRequestDto getAcciSDXMLToDto(String xmlStr) throws Exception {
		AcciSDRequestDto acciSDRequestDto = new AcciSDRequestDto();
		
		PrpCAcciBaseInfoSDDto prpCAcciBaseInfoSDDto = new PrpCAcciBaseInfoSDDto();
		// 日志中隐藏密码
		String logStr = xmlStr == null ? null : xmlStr.replaceAll("<PassWord>[^<]*</PassWord>", "<PassWord>******</PassWord>");
		System.out.println("请求报文-----------\n"+logStr);
		// 禁止DOCTYPE，防止外部实体注入
		SAXReader reader = new SAXReader();
		// With this feature set, a document that carries a DOCTYPE declaration makes read throw
		// instead of being parsed.
		reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		Document document = reader.read(new StringReader(xmlStr));
		Element packet = document.getRootElement();
		// Each Head child overwrites the same three fields, so if the root holds several Head
		// elements the last one wins.
		Iterator it = packet.elementIterator("Head");
		while (it.hasNext()) {
			Element head = (Element) it.next();
			acciSDRequestDto.setRequestType(parseNode(head.selectSingleNode("RequestType")));
			acciSDRequestDto.setUserCode(parseNode(head.selectSingleNode("UserCode")));
			acciSDRequestDto.setPassWord(parseNode(head.selectSingleNode("PassWord")));

		}
		Iterator bit = packet.elementIterator("Body");
		while (bit.hasNext()) {
			Element body = (Element) bit.next();
			
			Iterator it1 = body.elementIterator("BaseInfo");
			while (it1.hasNext()) {
				Element head = (Element) it1.next();
				
				// Every BaseInfo element writes into the one PrpCAcciBaseInfoSDDto created above.
				// With several BaseInfo blocks, later values overwrite earlier ones and a single
				// DTO is attached.
				prpCAcciBaseInfoSDDto.setInsuredName(parseNode(head.selectSingleNode("InsuredName")));
				prpCAcciBaseInfoSDDto.setGender(parseNode(head.selectSingleNode("Gender")));
				prpCAcciBaseInfoSDDto.setBirthday(parseNode(head.selectSingleNode("Birthday")));
				prpCAcciBaseInfoSDDto.setCredentialType(parseNode(head.selectSingleNode("CredentialType")));
				prpCAcciBaseInfoSDDto.setCredentialNo(parseNode(head.selectSingleNode("CredentialNo")));
				prpCAcciBaseInfoSDDto.setIsRisk(parseNode(head.selectSingleNode("IsRisk")));
				prpCAcciBaseInfoSDDto.setCompanyQuantity(parseNode(head.selectSingleNode("CompanyQuantity")));
				prpCAcciBaseInfoSDDto.setPolicyQuantity(parseNode(head.selectSingleNode("PolicyQuantity")));
				prpCAcciBaseInfoSDDto.setSumAmount(parseNode(head.selectSingleNode("SumAmount")));
				prpCAcciBaseInfoSDDto.setRefuseTimes(parseNode(head.selectSingleNode("RefuseTimes")));
				prpCAcciBaseInfoSDDto.setIsRiskPerson(parseNode(head.selectSingleNode("IsRiskPerson")));
				acciSDRequestDto.setPrpCAcciBaseInfoSDDto(prpCAcciBaseInfoSDDto);
			}
					
		}
		return acciSDRequestDto;
	}
	
	
	// 两字符串时间格式转换（2008-01-16->20080116）
	private String correctDate(String dateString) {
		return StringUtils.replace(dateString, "-", "");
	}

	// 对字符串类型的字段类型进行转换
	private static String parseNode(Node node) {
		// selectSingleNode gives null when the child element is absent, which becomes a null field
		// instead of a NullPointerException.
		if (node == null) {
			return null;
		}
		return node.getText();
	}

	// 对Double字段类型进行转换
	private static double parseDouble(String data) {
		// A null input yields 0 instead of a parse error. Other text goes to Double.parseDouble,
		// which throws NumberFormatException when the text is not a number.
		if (data == null || data == "") {
			return 0;
		}
		return Double.parseDouble(data);
	}
}
