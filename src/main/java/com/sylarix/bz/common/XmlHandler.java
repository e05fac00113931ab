/*
 * Reads XML text from files and parses strings or files into dom4j Documents, and writes Documents
 * back as pretty-printed text declared as GBK. Read and parse failures print a stack trace and
 * return null rather than throwing, so callers must check for null; only xmlToString passes its
 * exceptions on. loadFile decodes with the default charset while loadLocalDom4j decodes as GBK, so
 * the same file can give different text.
 */
package com.sylarix.bz.common;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.StringWriter;

import org.dom4j.Document;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

public class XmlHandler {
	/**
	 * Returns null if the file cannot be read. The file is decoded with the default charset.
	 */
	public String loadFile(String path) {
		try {
			FileInputStream in = new FileInputStream(path);
			InputStreamReader reader = new InputStreamReader(in);
			char[] buff = new char[1024];
			int len = 0;
			StringBuffer buffer = new StringBuffer();
			// Appends only the len characters actually read, so a short final chunk adds no stale
			// characters from the buffer.
			while ((len = reader.read(buff, 0, 1024)) != -1) {
				buffer.append(buff, 0, len);
			}
			reader.close();
			return buffer.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public Document loadDom4j(String xml) {
		try {
			SAXReader sax = new SAXReader();
			// do not resolve external entities
			sax.setFeature("http://xml.org/sax/features/external-general-entities", false);
			sax.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			return sax.read(new StringReader(xml));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Decodes the file as GBK, then re-encodes it as GBK for parsing.
	 */
	public Document loadLocalDom4j(String fileName) {
		Document doc = null;
		try {
			try {
				SAXReader sax = new SAXReader();
				FileInputStream in = new FileInputStream(fileName);
				InputStreamReader reader = new InputStreamReader(in, "GBK");
				char[] buff = new char[1024];
				int len = 0;
				StringBuffer buffer = new StringBuffer();
				while ((len = reader.read(buff, 0, 1024)) != -1) {
					buffer.append(buff, 0, len);
				}
				reader.close();
				// Parsing through a GBK Reader means the characters come from this Reader rather
				// than from the encoding named in the XML prolog.
				doc = sax.read(new InputStreamReader(new ByteArrayInputStream(
						buffer.toString().getBytes("GBK")), "GBK"));
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return doc;
	}

	/**
	 * Manual run: parses a local file and pretty-prints it into a StringWriter whose text is not
	 * output.
	 */
	public static void main(String[] agrs) throws Exception {
		XmlHandler xmlHandler = new XmlHandler();
		Document doc = xmlHandler.loadLocalDom4j("PreminuDudgetResponse.xml");
		OutputFormat of = OutputFormat.createPrettyPrint();
		of.setEncoding("GBK");
		StringWriter sw = new StringWriter();
		XMLWriter xw = new XMLWriter(sw, of);
		xw.write(doc);
	}

	public String xmlToString(Document doc) throws Exception {
		// Because output goes to a StringWriter, "GBK" only sets the declared encoding in the
		// header, not the characters. Pretty-printing may re-indent whitespace-only text.
		OutputFormat of = OutputFormat.createPrettyPrint();
		of.setEncoding("GBK");
		StringWriter sw = new StringWriter();
		XMLWriter xw = new XMLWriter(sw, of);
		xw.write(doc);
		return sw.toString();
	}

}
