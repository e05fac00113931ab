/*
 * Builds request documents shaped as PACKET(type="REQUEST", version="1.0") containing HEAD and
 * BODY, and parses strings into dom4j Documents. createDocument sets the shared fields doc, root,
 * head and body, which addNode(name, value) and xmlToString then use. So createDocument must be
 * called first, or those calls hit null fields. Calling createDocument again replaces all four
 * fields, and elements added earlier stay in the old document.
 */
package com.sylarix.bz.common;

import com.sylarix.bz.log.BZLogger;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;
import org.xml.sax.SAXException;

public class XmlHelper {

	public Document doc;

	public Element root;

	public Element head;

	public Element body;

	/**
	 * Failure to turn off external entities is only logged, and parsing goes on with the reader's
	 * defaults. A parse error is logged, then rethrown as a new DocumentException with a fixed
	 * message and no chained cause.
	 */
	public static Document buildXml(String strXml) throws DocumentException {
		SAXReader sax = new SAXReader();
		// do not resolve external entities
		try {
			sax.setFeature("http://xml.org/sax/features/external-general-entities", false);
			sax.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (SAXException e) {
			BZLogger.error(e);
		}
		try {
			return sax.read(new StringReader(strXml));
		} catch (DocumentException e) {
			BZLogger.error(e);
			throw new DocumentException("字符串转化为Document对象出错");
		}
	}

	public Document createDocument() {
		doc = DocumentHelper.createDocument();
		root = DocumentHelper.createElement("PACKET");
		doc.add(root);

		Attribute attrType = DocumentHelper.createAttribute(root, "type",
				"REQUEST");
		Attribute attrVersion = DocumentHelper.createAttribute(root, "version",
				"1.0");
		root.add(attrType);
		root.add(attrVersion);

		head = DocumentHelper.createElement("HEAD");
		body = DocumentHelper.createElement("BODY");
		root.add(head);
		root.add(body);
		return doc;
	}

	/**
	 * For "01" this gives HEAD holding REQUEST_TYPE with text "01", and BODY stays empty.
	 */
	public Document createDocument(String requestType) {
		createDocument();
		Element element = DocumentHelper.createElement("REQUEST_TYPE");
		element.setText(requestType);
		head.add(element);
		return doc;
	}

	/**
	 * Creates an empty child under the given parent. Like the other overloads, it returns the new
	 * element so callers can nest further nodes under it.
	 */
	public Element addNode(String nodeName, Element parent) {
		Element element = DocumentHelper.createElement(nodeName);
		parent.add(element);
		return element;
	}

	/**
	 * Always adds to the BODY from the last createDocument call.
	 */
	public Element addNode(String nodeName, String nodeValue) {
		Element element = DocumentHelper.createElement(nodeName);
		element.setText(nodeValue);
		body.add(element);
		return element;
	}

	public Element addNode(String nodeName, String nodeValue, Element parent) {
		Element element = DocumentHelper.createElement(nodeName);
		element.setText(nodeValue);
		parent.add(element);
		return element;
	}

	public static void main(String[] args) {
		XmlHelper helper = new XmlHelper();
		helper.createDocument("01");
	}

	/**
	 * The encode value only names the encoding in the XML declaration, since output goes to a
	 * StringWriter.
	 */
	public String xmlToString(String encode) throws IOException {
		OutputFormat of = OutputFormat.createPrettyPrint();
		of.setEncoding(encode);
		StringWriter sw = new StringWriter();
		XMLWriter xw = new XMLWriter(sw, of);
		xw.write(doc);
		return sw.toString();
	}

	/**
	 * The GBK default matches the charset HttpServletClient uses to send requests.
	 */
	public String xmlToString() throws IOException {
		return xmlToString("GBK");
	}

}
