package com.sylarix.utility;

import com.sylarix.utility.error.UserException;

import java.io.File;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * <p>Title: 系统参数</p>
 * <p>Description: the system constants of SysConstConfig.xml. Each element under the root is one
 * parameter: its tag is the key, its text the value. PrpallInit loads the file at start; a read
 * before that loads it from ${ddccallwebHome}/config/SysConstConfig.xml.</p>
 */
public class SysConst {
    /**
     * Replaced as a whole by init and never changed in place. Keys are element tag names and
     * values are their trimmed text.
     */
    private static HashMap props = new HashMap();
    private static boolean inited = false;

    public static boolean isInited() {
        return inited;
    }

    /**
     * Loads the parameters of the file; a second call only reloads when bReload is true.
     */
    public static synchronized void init(String fileName, boolean bReload) throws Exception {
        // A repeated start-up call keeps the loaded values unless a reload is asked for.
        if (inited && !bReload) {
            return;
        }
        // the JDK's own parser: the old Xerces among the libraries lacks DOM level 3
        Document document = DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder()
                .parse(new File(fileName));
        // Filled as a new map and swapped in at the end, so a parse failure leaves the earlier
        // values and inited as they were.
        HashMap map = new HashMap();
        for (Node node = document.getDocumentElement().getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                // Only direct children of the root count. A tag given twice keeps its last value.
                map.put(node.getNodeName(), node.getTextContent().trim());
            }
        }
        props = map;
        inited = true;
    }

    /**
     * The value of the parameter, null when the file has no such key. A file that cannot be read
     * is the error -98/-7.
     */
    public static String getProperty(String key) throws UserException {
        if (!inited) {
            try {
                // With ddccallwebHome unset the path begins with "null", and the read fails as
                // -98/-7.
                init(System.getProperty("ddccallwebHome") + File.separator + "config" + File.separator
                        + "SysConstConfig.xml", false);
            } catch (Exception e) {
                throw new UserException(-98, -7, "SysConst.getProperty(\"" + key + "\")", e.toString());
            }
        }
        return (String) props.get(key);
    }
}
