/*
 * Loads XML into JDOM or dom4j documents from a string, a classpath resource or a local path, and
 * prints dom4j documents back as pretty-printed text that declares GBK. Each loader catches every
 * exception and prints its stack trace. It then returns null, or "" for the no-argument loader,
 * instead of throwing. The methods share no state, and main runs the classpath dom4j loader
 * followed by the pretty printer.
 */
package com.sylarix.xbt.xml;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.StringWriter;

import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;
import org.jdom.Document;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

public class XmlHandler {

	/**
	 * 将XML文件字符串转化为Doucument
	 * @param xml
	 * @return
	 */
	public Document loadXml(String xml){
		Document doc = null;
		try {
			SAXBuilder sb = new SAXBuilder();
			// 禁止解析外部实体
			sb.setFeature("http://xml.org/sax/features/external-general-entities", false);
			sb.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// If parsing fails, doc is still null and null is returned.
			doc = sb.build(new StringReader(xml));
    	} catch (Exception e) {
    		e.printStackTrace();
		}
		return doc;
	}
	
	public String loadXml() {
		Document doc = null;
		try{
			// getResource("") gives the classpath root directory, and the fixed relative path is
			// appended to it.
			String path = new File(XmlHandler.class.getClassLoader().getResource("").toURI()).getPath();
			path += "/";
			path += "com/sylarix/xbt/xml/PreminuDudget.xml";
			path=path.replaceAll("//", File.separator);
			SAXBuilder sb = new SAXBuilder();
			doc = sb.build(new FileInputStream(path));
			// Writes a copy of the parsed document to temp.xml in the system temp directory,
			// replacing any earlier file.
			FileOutputStream out = new FileOutputStream(new File(System.getProperty("java.io.tmpdir"), "temp.xml"));
			
			new XMLOutputter().output(doc, out);
			out.close();
			// The text is encoded to GBK bytes and decoded with the platform default charset, so
			// it comes back unchanged only when that default is GBK.
			return new String(new XMLOutputter().outputString(doc).getBytes("GBK"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
	public String loadLocalXml(String path) {
		Document doc = null;
		try{
			SAXBuilder sb = new SAXBuilder();
			doc = sb.build(new FileInputStream(path));
			// Prints the value of the document's first content node before serializing.
			System.out.println(doc.getContent(0).getValue());
			return new XMLOutputter().outputString(doc);
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}
	
	public String loadFile(String path) {
		try{
			FileInputStream in = new FileInputStream(path);
			// Decodes with the platform default charset and reads in 1024-character chunks.
			InputStreamReader reader = new InputStreamReader(in);
			char[] buff = new char[1024];
			int len = 0;
			StringBuffer buffer = new StringBuffer();
			while((len = reader.read(buff, 0, 1024)) != -1) {
				buffer.append(buff, 0, len);
			}
			reader.close();
			return buffer.toString();
		} catch(Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public org.dom4j.Document loadDom4j(String xml) {
		try{
			SAXReader sax = new SAXReader();
			// 禁止解析外部实体
			sax.setFeature("http://xml.org/sax/features/external-general-entities", false);
			sax.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			org.dom4j.Document doc = sax.read(new StringReader(xml));
			return doc;
		} catch(Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public org.dom4j.Document loadLocalDom4j(String fileName) {
		try{
			try{
				SAXReader sax = new SAXReader();
				// A name without a leading slash is resolved relative to this class's package. A
				// missing resource gives null, which fails below and returns null.
				InputStream in = XmlHandler.class.getResourceAsStream(fileName);
				InputStreamReader reader = new InputStreamReader(in, "GBK");
				char[] buff = new char[1024];
				int len = 0;
				StringBuffer buffer = new StringBuffer();
				while((len = reader.read(buff, 0, 1024)) != -1) {
					buffer.append(buff, 0, len);
				}
				reader.close();
				
				// The text is encoded back to GBK and read through a GBK reader, so the parser
				// sees the same characters.
				org.dom4j.Document doc = sax.read(new InputStreamReader(new ByteArrayInputStream(buffer.toString().getBytes("GBK")),"GBK"));
				return doc;
			} catch(Exception e) {
				e.printStackTrace();
			}
			return null;
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}
	
	public static void main(String[] agrs) throws Exception{
		XmlHandler xmlHandler = new XmlHandler();
		org.dom4j.Document doc = xmlHandler.loadLocalDom4j("PreminuDudgetResponse.xml");
		OutputFormat of = OutputFormat.createPrettyPrint();
		of.setEncoding("GBK");
		StringWriter sw = new StringWriter();
		// Writing to a StringWriter means the GBK setting only changes the XML declaration, not
		// the characters.
		XMLWriter xw = new XMLWriter(sw, of);
		xw.write(doc);
		System.out.println(sw.toString());
	}
	
	public String xmlToString(org.dom4j.Document doc) throws Exception {
		OutputFormat of = OutputFormat.createPrettyPrint();
		of.setEncoding("GBK");
		StringWriter sw = new StringWriter();
		XMLWriter xw = new XMLWriter(sw, of);
		xw.write(doc);
		return sw.toString();
	}
}
