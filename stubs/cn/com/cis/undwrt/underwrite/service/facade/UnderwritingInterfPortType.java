// Stand-in for the port type of the underwriting workflow server's web service (its client jar is not served by any registry).
package cn.com.cis.undwrt.underwrite.service.facade;

/**
 * The workflow server's underwriting operations: start the underwriting of the businesses in an
 * XML message under a process definition, and cancel the task of a business.
 */
public interface UnderwritingInterfPortType {
	String startUnderwriteTaskByXML(String processName, String userCode, String xml, boolean async);

	String cancelUnderwriteTaskByXML(String operatorCode, String businessNo);
}
