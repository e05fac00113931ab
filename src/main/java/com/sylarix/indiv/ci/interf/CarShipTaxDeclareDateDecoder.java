/*
 * Parses a car and ship tax declaration response XML into a single response DTO held by the
 * decoder instance. decode parses the text and passes the PACKET/HEAD node to processHead, which
 * copies ERROR_CODE and ERROR_MESSAGE into a head DTO. It then passes PACKET/BODY to processBody,
 * which adds one error entry per ERROR child and fills it through processErrorItem and errorNo.
 * Two private helpers reformat compact digit strings into dashed date and date-time text.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.prpalljq.proposalQuery.dto.domain.CICarShipTaxDeclareDateErrorResponseDto;
import com.sylarix.prpalljq.proposalQuery.dto.domain.CICarShipTaxDeclareDateResponseDto;
import com.sylarix.prpalljq.proposalQuery.dto.domain.CIJQInsureDemandRes_HeadDto;
import com.sylarix.sysframework.common.util.XMLUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * 车船税完税凭证信息查询返回结果解析类
 */
@SuppressWarnings("unused")
public class CarShipTaxDeclareDateDecoder {
	private static final Log logger = LogFactory.getLog(CarShipTaxDeclareDateDecoder.class);
	
	/**
	 * Created once per decoder and filled by processHead and processBody; decode returns this same
	 * object on every call to one instance, not a new one.
	 */
	private  CICarShipTaxDeclareDateResponseDto ciCarShipTaxDeclareDateResponseDto = new CICarShipTaxDeclareDateResponseDto();

	/**
	 * 解析响应xml
	 *
	 * @param content xml字段
	 *
	 */
	public  CICarShipTaxDeclareDateResponseDto decode(String content) throws Exception {
		// getBytes() encodes with the platform default charset, and XMLUtils.parse reads those
		// bytes.
		InputStream in = new ByteArrayInputStream(content.getBytes());
		Document document = XMLUtils.parse(in);

		Node head = XMLUtils.getChildNodeByPath(document,  "/PACKET/HEAD");
		processHead(head);

		Node body = XMLUtils.getChildNodeByPath(document, "/PACKET/BODY");
		return processBody(body, document);
	}

	protected void processHead(Node head) throws Exception {
		String errorCode = XMLUtils.getChildNodeValue(head,"ERROR_CODE");
		String errorMessage = XMLUtils.getChildNodeValue(head, "ERROR_MESSAGE");

        CIJQInsureDemandRes_HeadDto ciJQInsureDemandRes_HeadDto = new CIJQInsureDemandRes_HeadDto();
        ciJQInsureDemandRes_HeadDto.setError_Code(errorCode);
        ciJQInsureDemandRes_HeadDto.setError_Message(errorMessage);

        ciCarShipTaxDeclareDateResponseDto.setCiJQInsureDemandRes_HeadDto(ciJQInsureDemandRes_HeadDto);
	}

	
	
	/**
	 * BODY节点的解析方法
	 * @param body
	 * @return
	 * @throws Exception
	 */
	protected CICarShipTaxDeclareDateResponseDto processBody(Node body, Document document) throws Exception {
		// For each ERROR child a new entry is appended, then the entry at index i is fetched and
		// filled. That lines up with the new entry while the list started empty. With no ERROR
		// children the response carries only the head.
		Node[] error = XMLUtils.getChildNodesByTagName(body, "ERROR");
		for (int i = 0; i < error.length; i++) {
			ciCarShipTaxDeclareDateResponseDto.autoCICarShipTaxDeclareDateErrorResponseDto();
			processErrorItem(ciCarShipTaxDeclareDateResponseDto.getCICarShipTaxDeclareDateErrorResponseDtoList(i), error[i], i);
		}
		return ciCarShipTaxDeclareDateResponseDto;
	}

	//错误信息
    protected void processErrorItem(CICarShipTaxDeclareDateErrorResponseDto ciCarShipTaxDeclareDateErrorResponseDto, Node node2, int index) throws Exception {
		String errorCode = XMLUtils.getChildNodeValue(node2,"ERROR_CODE");
		String errorMessage = XMLUtils.getChildNodeValue(node2, "ERROR_MESSAGE");

        // The ERROR_NO values under this error's ERROR_ITEM node are added straight into the list
        // returned by the entry's getError_ItemList.
        errorNo(XMLUtils.getChildNodeByTagName(node2, "ERROR_ITEM"), ciCarShipTaxDeclareDateErrorResponseDto.getError_ItemList());

        ciCarShipTaxDeclareDateErrorResponseDto.setError_Code(errorCode);
        ciCarShipTaxDeclareDateErrorResponseDto.setError_Message(errorMessage);
    }
    
    
    /**
     * Appends the text of every ERROR_NO child of node to list in document order; duplicates are
     * kept, and nothing is added when there are none.
     */
    protected void errorNo(Node node, ArrayList<String> list) throws Exception{
    	Node[] endorISec = XMLUtils.getChildNodesByTagName(node, "ERROR_NO");
    	for (int i = 0; i < endorISec.length; i++) {
    		// Each pass reads the text of the ERROR_NO node at position i.
    		String errorNo = endorISec[i].getTextContent();
			list.add(errorNo);
		}
    }
	
    //时间
	private String correctDate(String strDate) {
		// Null and empty both give an empty string. Any other input needs at least 8 characters,
		// and only the first 8 are used: "12345678" and "1234567890" both become "1234-56-78".
		if (strDate == null || strDate.equals("")) {
			return "";
		} else if (strDate.length() < 8) {
			throw new IllegalArgumentException(strDate + "的日期格式不对，必须为大于8位的纯数字的字符串");
		} else {
			return strDate.substring(0, 4) + "-" + strDate.substring(4, 6) + "-" + strDate.substring(6, 8);
		}
	}
	 //时间

	private String correctDateTime(String strDate) {
		// Builds on correctDate, then appends hour, minute and second only as far as the input
		// length reaches. "12345678901234" gives "1234-56-78 90:12:34", while 10 or 11 characters
		// add just the hour, since minutes need 12.
		String s = correctDate(strDate);

		if (strDate.length() >= 10) {
			s = s + " " + strDate.substring(8, 10);
		}

		if (strDate.length() >= 12) {
			s = s + ":" + strDate.substring(10, 12);
		}

		if (strDate.length() >= 14) {
			s = s + ":" + strDate.substring(12, 14);
		}

		return s;
	}
}
