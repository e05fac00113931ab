/*
 * Turns an XML string into an org.w3c.dom.Document in two steps: JDOM's SAXBuilder parses the
 * text, then DOMOutputter converts the JDOM tree to W3C DOM. Parse errors and a null input are
 * printed and become a null result instead of an exception, so callers must expect null.
 */
package com.sylarix.indiv.ci.interf;

import java.io.StringReader;

import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.DOMOutputter;
import org.w3c.dom.Document;

public class ConversionDocument {

    /**
     * 将指定的xml字符串转化成w3c的Document对象并返回此对象。 
     * @param xmlfile 输入的标准xml字符串。
     * @return Document 返回org.w3c.Document对象,解析失败时返回null。
     */
    public static Document createW3CDocument(String xmlfile)throws Exception {
        //将xml字符串转化成Jdom的document对象
        org.jdom.Document jDoc = buildFromXMLString(xmlfile);
        if (jDoc != null) {
            //将jdom的Document对象转化成w3c的Document对象。
            return outputToDom(jDoc);
        }else{
            return null;
        }
    }
    
    
    /**
     * 将xml字符串创建成jdom的document并返回
     * @param xmlString 输入的标准xml字符串。
     * @return Document,解析失败时返回null
     */
    public static org.jdom.Document buildFromXMLString(String xmlString) throws Exception{
        try {
            SAXBuilder builder = new SAXBuilder();
            // 不解析外部实体
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            // The external DTD is not loaded either, so a DOCTYPE in the reply does not make the
            // parser fetch anything.
            builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            // A null xmlString makes StringReader throw NullPointerException. That is caught below
            // like a parse error, so null input also gives null.
            org.jdom.Document doc = builder.build(new StringReader(xmlString));
            return doc;

        } catch (JDOMException jdome) {
            jdome.printStackTrace();
        }catch (NullPointerException e) {
           e.printStackTrace();
        }

         return null;
    }
    /**
     * 将jdom Document 转换为DOM Document (W3C Document)
     * @param jDoc org.jdom.Document 被转换的org.jdom.Document
     * @return org.w3c.dom.Document
     */
    public static Document outputToDom(org.jdom.Document jDoc) throws JDOMException{
        DOMOutputter output= new DOMOutputter();
        // The output is a new W3C tree built from the JDOM document, so callers can use the
        // standard DOM API on it.
        return output.output(jDoc);
    }
}
