/*
 * Converts between XML text and Java objects with Castor. On every call it loads the caller-named
 * mapping file through this class's getResource. A single instance is created lazily and handed
 * out by the synchronized getInstance. Unmarshalling reads from the given string. Marshalling
 * writes through a GBK writer into a byte buffer and decodes the bytes back to a String with GBK.
 */
package com.sylarix.prpall.policycheck;

import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.net.URL;

import org.apache.log4j.Logger;
import org.exolab.castor.mapping.Mapping;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

public class XmlSchemaUtil
{
    /**
     * The only field of the class; each conversion builds its own Mapping, reader, writer and
     * marshaller.
     */
    private static XmlSchemaUtil xmlSchemaUtil = null;

    private XmlSchemaUtil()
    {
    }

    /**
     * 当前具备的对象的唯一实例
     */
    public synchronized static XmlSchemaUtil getInstance()
    {
        // Because getInstance is synchronized, two threads arriving together on the first call
        // still share one instance.
        if (xmlSchemaUtil == null)
        {
            xmlSchemaUtil = new XmlSchemaUtil();
        }
        return xmlSchemaUtil;
    }

    /**
     * 根据XML String和指定映射文件(mapping.xml)生成Schema.
     *
     * @param xmlString       Xml String
     * @param mappingFileName 映射文件(mapping.xml)的路径
     * @return Object
     */
    public Object getSchemByXmlStr(String xmlString, String mappingFileName) throws Exception
    {
        // The logger is named after another package, so that logger's configuration decides
        // whether these messages appear.
        Logger logTime = Logger.getLogger("com.sylarix.claim.servicecenter");
        logTime.debug("***mappingFileName***" + mappingFileName + "*****xmlToSchema*****" + "开始 ");
        Mapping mapping = new Mapping();
        // 按传入的文件名加载mapping文件
        URL url = this.getClass().getResource(mappingFileName);
        // getResource resolves a name without a leading slash against this class's package, and
        // returns null when nothing is found under that name.
        mapping.loadMapping(url);
        Reader reader = new StringReader(xmlString);
        // 生成unmarshall对象
        Unmarshaller unmarshaller = new Unmarshaller(mapping);
        // The end message is logged before unmarshal runs, so the start and end messages span only
        // mapping loading, not parsing.
        logTime.debug("***mappingFileName***" + mappingFileName + "*****xmlToSchema******" + "结束 ");
        // 解析XML文档
        return unmarshaller.unmarshal(reader);
    }

    /**
     * 由Schema对象构造报文,使用gbk编码.
     *
     * @param schem           指定的schem的object
     * @param mappingFileName 映射文件(mapping.xml)的路径
     * @return String
     */
    public String getXmlStrBySchem(Object schem, String mappingFileName) throws Exception
    {
        Logger logTime = Logger.getLogger("com.sylarix.claim.servicecenter");
        logTime.debug("***mappingFileName***" + mappingFileName + "*****SchemaToXml*****" + "开始 ");
        Mapping map = new Mapping();
        URL url = this.getClass().getResource(mappingFileName);
        map.loadMapping(url);
        // The buffer starts at 1024 bytes and grows as needed for larger output.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(1024);
        // Characters are encoded to GBK here, and the final toString decodes with the same
        // charset. Characters that have no GBK form are replaced during encoding.
        Writer writer = new OutputStreamWriter(byteArrayOutputStream, "gbk");
        Marshaller marshaller = new Marshaller(writer);
        marshaller.setMapping(map);
        marshaller.marshal(schem);
        logTime.debug("***mappingFileName***" + mappingFileName + "*****SchemaToXml******" + "结束 ");
        return byteArrayOutputStream.toString("gbk");
    }

    /**
     * 指定编码类型，由Schema对象构造报文。
     *
     * @param schem           指定的schem的object
     * @param mappingFileName 映射文件(mapping.xml)的路径
     * @param encodeType      编码：utf-8,gb2312,gbk...
     * @throws Exception
     */
    public String getXmlStrBySchem(Object schem, String mappingFileName, String encodeType) throws Exception
    {
        Logger logTime = Logger.getLogger("com.sylarix.claim.servicecenter");
        logTime.debug("***mappingFileName***" + mappingFileName + "*****SchemaToXml*****" + "开始 ");
        Mapping map = new Mapping();
        URL url = this.getClass().getResource(mappingFileName);
        map.loadMapping(url);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(1024);
        // The writer and the final decode still use GBK whatever encodeType is; encodeType is
        // passed only to the marshaller through setEncoding.
        Writer writer = new OutputStreamWriter(byteArrayOutputStream, "gbk");
        Marshaller marshaller = new Marshaller(writer);
        marshaller.setEncoding(encodeType);
        marshaller.setMapping(map);
        marshaller.marshal(schem);
        logTime.debug("***mappingFileName***" + mappingFileName + "*****SchemaToXml******" + "结束 ");
        return byteArrayOutputStream.toString("gbk");
    }
}
