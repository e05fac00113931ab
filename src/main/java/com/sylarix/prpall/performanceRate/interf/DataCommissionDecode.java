/*
 * Turns a commission-rate reply into a PerformanceReqSchema. decode parses the text into a DOM and
 * gets a status from the Root element through processHead. processDate then copies the rate and
 * both flags from Root into the schema. Only commitionRate, isRateFlag and isflag are read, so the
 * schema's other rate fields stay as a new PerformanceReqSchema has them.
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
public class DataCommissionDecode {
	private  static final Log logger = LogFactory.getLog(PolicyValidDecoder.class);
	
	public DataCommissionDecode() {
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
    	
        // content must not be null, because getBytes on null throws NullPointerException, which
        // reaches the caller.
        InputStream in = new ByteArrayInputStream(content.getBytes());
        Document document = XMLUtils.parse(in);

        String type = "";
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
        // Returns "Success" unless isRateFlag is exactly "0"; in that case the isflag text is
        // returned. For example, isRateFlag "1" gives "Success", and isRateFlag "0" with isflag
        // "N" gives "N".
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
     * 解析返回的比例数据
     * @param performanceReq PerformanceReqSchema
     * @param node Node
     * @throws Exception
     */
    protected void processDate(
    		PerformanceReqSchema performanceReq, Node node) throws Exception {
    	// 解析手续费比例
    	String sumRate = XMLUtils.getChildNodeValue(node, "commitionRate");
    	String isRateFlag = XMLUtils.getChildNodeValue(node, "isRateFlag");
    	String isflag = XMLUtils.getChildNodeValue(node, "isflag");
    	
        // The commitionRate value is stored in sumRate. DatePerformanceDecode fills that same
        // field from its sumRate element, so both ports return their total rate in one place.
        performanceReq.setSumRate(sumRate);
        performanceReq.setIsRateFlag(isRateFlag);
        performanceReq.setIsflag(isflag);
       
    }

}
