package com.sylarix.utility;

import java.io.File;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * XML 文件读取 (dom4j): 解析文件，按标签名取元素、子元素个数和子元素文本。
 */
public class OperXMLNew {

    /**
     * Only parser sets this, so getElement(String) called before parsing throws
     * NullPointerException.
     */
    private Document document;

    public OperXMLNew() {
    }

    /**
     * 解析 XML 文件。
     */
    public void parser(String strFileName) throws DocumentException {
        document = new SAXReader().read(new File(strFileName));
    }

    /**
     * 已解析文档中标签为 strTagName 的元素: 根元素本身或按文档顺序的第一个同名后代; 没有则为 null。
     */
    public Element getElement(String strTagName) {
        Element root = document.getRootElement();
        return root.getName().equals(strTagName) ? root : find(root, strTagName);
    }

    /**
     * parent 下第一个标签为 strTagName 的子元素; 没有则为 null。
     */
    public Element getElement(Element parent, String strTagName) {
        return parent.element(strTagName);
    }

    /**
     * parent 下第 intIndex 个 (从 0 起) 标签为 strTagName 的子元素。
     */
    public Element getElement(Element parent, String strTagName, int intIndex) {
        // An intIndex outside 0 to count-1 throws IndexOutOfBoundsException, so check it with
        // getCountByTag first.
        return (Element) parent.elements(strTagName).get(intIndex);
    }

    /**
     * parent 下标签为 strTagName 的子元素个数。
     */
    public int getCountByTag(Element parent, String strTagName) {
        return parent.elements(strTagName).size();
    }

    /**
     * element 下标签为 strTagName 的子元素的文本; 没有该子元素时为 null。
     */
    public String getKeyValue(Element element, String strTagName) {
        return element.elementText(strTagName);
    }

    /**
     * This is a depth-first search over child elements, so it returns the first match in document
     * order, as OperXML does. The recursion goes as deep as the nesting.
     */
    private static Element find(Element parent, String strTagName) {
        List children = parent.elements();
        for (int i = 0; i < children.size(); i++) {
            Element child = (Element) children.get(i);
            // A child's whole subtree is searched before its later siblings, which keeps the
            // result in document order.
            Element found = child.getName().equals(strTagName) ? child : find(child, strTagName);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
