/*
 * Abstract base for a request handler. It holds the request XML text, the shared XmlSchemaUtil
 * instance and a logger named after the runtime subclass. Subclasses supply process and the two
 * conversions between XML and business objects.
 */
package com.sylarix.prpall.policycheck;

import org.apache.log4j.Logger;

public abstract class PServerRoot {

    /**
     * Starts as an empty string, so getXmlStr returns "" after the no-argument constructor until
     * setXmlStr is called.
     */
    private String xmlStr = "";
    /**
     * SchemaUtil实例
     */
    public static XmlSchemaUtil xmlSchemaUtil = XmlSchemaUtil.getInstance();

    /**
     * 日志
     */
    public Logger log = Logger.getLogger(this.getClass());

    public PServerRoot() {
    }

    public PServerRoot(String xmlStr) {
        setXmlStr(xmlStr);
    }

    /**
     * 程序总体实现
     */
    public abstract String process() throws Exception;


    public String getXmlStr() {
        return xmlStr;
    }

    public void setXmlStr(String xmlStr) {
        this.xmlStr = xmlStr;
    }

    /**
     * xmlstr　to schem
     */
    public abstract void XmlSchema2BLSchema() throws Exception;


    /**
     * 对返回结果的会话schem进行处理
     * schem to xmlstr
     */
    public abstract void BLSchema2XmlSchema() throws Exception;
}
