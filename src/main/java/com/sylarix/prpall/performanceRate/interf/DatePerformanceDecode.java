/*
 * Turns a performance-rate reply into a PerformanceReqSchema. decode parses the reply text into a
 * DOM, asks processHead for a status taken from the Root element, and then has processDate copy
 * six text values from Root into the schema. These are the base rate, the encouragement rate, the
 * total rate, the standard rate and the two flags. The steps match DataCommissionDecode except for
 * the fields read.
 */
package com.sylarix.prpall.performanceRate.interf;

import com.sylarix.indiv.ci.interf.PolicyValidDecoder;
import com.sylarix.prpall.performanceRate.schema.PerformanceReqSchema;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.error.UserException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * <p>Description: 解码器</p>
 */
public class DatePerformanceDecode {
	private  static final Log logger = LogFactory.getLog(PolicyValidDecoder.class);
	
	public DatePerformanceDecode() {
        // default constructor
    }
	
	 /**
     * 解码方法
     * @param content String
     * @throws Exception
     * @throws UserException
     * @return PerformanceReqSchema
     */
	
    public PerformanceReqSchema decode(String content) throws Exception,UserException {
    	
    	PerformanceReqSchema performanceReq=new PerformanceReqSchema();
    	
        // content must be non-null, because getBytes on null throws NullPointerException, which
        // decode passes on to its caller.
        InputStream in = new ByteArrayInputStream(content.getBytes());
        Document document = XMLUtils.parse(in);

        String type = "";
        // Root is looked up once for the status check and again for the data copy, and both
        // lookups read the same element.
        type = processHead(XMLUtils.getChildNodeByTagName(document, "Root"));
        if (logger.isDebugEnabled()) {
            logger.debug("DatePerformanceDecode -> type===" + type);
        }
        if ("Success".equals(type)) {
            processDate(performanceReq, XMLUtils.getChildNodeByTagName(document, "Root"));
        } else {
            processDate(performanceReq, XMLUtils.getChildNodeByTagName(document, "Root"));
        }

        return performanceReq;
    }
    
    /**
     * 解析报文头
     * @param node Node
     * @throws Exception
     * @return String
     */
    protected String processHead(Node node) throws Exception {
        // Defaults to "Success", and only an isRateFlag of exactly "0" replaces it with the isflag
        // text. So isRateFlag "0" with isflag "F" returns "F", while a missing or other isRateFlag
        // keeps "Success".
        String type = "Success";
        // 首先查询交易是否成功
        String errorCode = XMLUtils.getChildNodeValue(node, "isRateFlag");
        // "0"代表失败
        if ("0".equals(errorCode)) {
            type = XMLUtils.getChildNodeValue(node, "isflag");
        }
        return type;
    }
    
    /**
     * 解析返回的绩效比例数据
     * @param performanceReq PerformanceReqSchema
     * @param node Node
     * @throws Exception
     */
    protected void processDate(
    		PerformanceReqSchema performanceReq, Node node) throws Exception {
    	
    	// Each value is kept as the text read from the reply with no number parsing, so anyone
    	// reading rates from the schema must handle their format.
    	String basePerformanceRate = XMLUtils.getChildNodeValue(node, "basePerformanceRate");
        String encourageRate = XMLUtils.getChildNodeValue(node, "encourageRate");
        
        String sumRate = XMLUtils.getChildNodeValue(node, "sumRate");
        String standardRate = XMLUtils.getChildNodeValue(node, "standardRate");
        String isRateFlag = XMLUtils.getChildNodeValue(node, "isRateFlag");
        String isflag = XMLUtils.getChildNodeValue(node, "isflag");
        performanceReq.setBasePerformanceRate(basePerformanceRate);
        performanceReq.setEncourageRate(encourageRate);
        performanceReq.setSumRate(sumRate);
        performanceReq.setStandardRate(standardRate);
        performanceReq.setIsRateFlag(isRateFlag);
        performanceReq.setIsflag(isflag);
       
    }

}
