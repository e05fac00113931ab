package com.sylarix.sysframework.common.util;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * DOM helpers of the framework: parsing a document and finding child elements by tag name or
 * by a path of tag names.
 */
public class XMLUtils {
	private XMLUtils() {
	}

	/**
	 * Parses an XML document from a stream; the encoding is taken from the XML declaration.
	 */
	public static Document parse(InputStream in) throws Exception {
		// The default factory is not namespace-aware, so tag names below are matched as written,
		// prefix included.
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
	}

	/**
	 * The first child element of node with the given tag name, or null if there is none.
	 */
	public static Node getChildNodeByTagName(Node node, String tagName) {
		if (node == null) {
			return null;
		}
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			// Only direct children are searched, never deeper descendants.
			if (child.getNodeType() == Node.ELEMENT_NODE && child.getNodeName().equals(tagName)) {
				return child;
			}
		}
		return null;
	}

	/**
	 * All child elements of node with the given tag name, in document order; an empty array if
	 * there is none (or node is null).
	 */
	public static Node[] getChildNodesByTagName(Node node, String tagName) {
		List nodes = new ArrayList();
		if (node != null) {
			NodeList children = node.getChildNodes();
			for (int i = 0; i < children.getLength(); i++) {
				Node child = children.item(i);
				if (child.getNodeType() == Node.ELEMENT_NODE && child.getNodeName().equals(tagName)) {
					nodes.add(child);
				}
			}
		}
		return (Node[]) nodes.toArray(new Node[nodes.size()]);
	}

	/**
	 * Follows a path of tag names such as "/PACKET/HEAD" down from node, one child level per
	 * name (a leading "/" changes nothing); null where a step is missing.
	 */
	public static Node getChildNodeByPath(Node node, String path) {
		// A leading "/" or "//" yields empty names, which are skipped; an empty path returns node
		// itself, and a null path throws.
		String[] names = path.split("/");
		Node current = node;
		// Stops at the first missing step, so the result is null from then on.
		for (int i = 0; i < names.length && current != null; i++) {
			if (names[i].length() > 0) {
				current = getChildNodeByTagName(current, names[i]);
			}
		}
		return current;
	}

	/**
	 * The text of the child element of node with the given tag name ("" for an empty element),
	 * or null if there is no such child.
	 */
	public static String getChildNodeValue(Node node, String tagName) {
		Node child = getChildNodeByTagName(node, tagName);
		// getTextContent joins the text of all descendants, not only the element's own text nodes.
		return child == null ? null : child.getTextContent();
	}
}
