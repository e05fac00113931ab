package com.sylarix.xbt.bl;

import com.sylarix.xbt.xml.XmlHandler;

import org.dom4j.Document;

/**
 * Routes an incoming bank message to a request handler by its transaction code. execute strips a
 * fixed-width header and parses the rest with dom4j. It then reads /TXLife/TransNo and hands the
 * document, together with the insurance code taken from the header, to the matching handler,
 * returning that handler's reply string.
 */
public class BLCenterContral {

	/* 交易代码 */
	public static final String PREMINU_DUDGET = "6000112";

	public static final String POLICY_COMMIT = "6000113";

	public static final String POLICY_QUERY = "6000201";

	public static final String POLICY_PRINT = "6000801";

	public static final String POLICY_CANCEL = "6000901";

	/**
	 * 
	 * @param xml
	 * @return 反馈xml字符串
	 */
	public String execute(String xml) {
		XmlHandler xmlHandler = new XmlHandler();
		// 报文头第13至15位为保险公司代码，第19位起为xml正文
		String insuranceCode = xml.substring(13, 16);
		xml = xml.substring(19, xml.length());
		Document source = xmlHandler.loadDom4j(xml);

		String processStr = null;
		// selectSingleNode returns null when TransNo is absent, and getText then throws
		// NullPointerException.
		String strTransNo = source.selectSingleNode("/TXLife/TransNo")
				.getText();
		// 判断交易号，执行不同的程序

		if (PREMINU_DUDGET.equals(strTransNo)) {
			BLPreminuDudgetRequest blPreminuDudgetRequest = new BLPreminuDudgetRequest();
			processStr = blPreminuDudgetRequest.execute(source, insuranceCode);
		} else if (POLICY_COMMIT.equals(strTransNo)) {
			BLPolicyCommitRequest blPolicyCommitRequest = new BLPolicyCommitRequest();
			processStr = blPolicyCommitRequest.execute(source, insuranceCode);
		} else if (POLICY_QUERY.equals(strTransNo)) {
			BLPolicyQueryRequest blPolicyQueryRequest = new BLPolicyQueryRequest();
			processStr = blPolicyQueryRequest.execute(source, insuranceCode);
		} else if (POLICY_PRINT.equals(strTransNo)) {
			BLPolicyPrintRequest blPolicyPrintRequest = new BLPolicyPrintRequest();
			processStr = blPolicyPrintRequest.execute(source, insuranceCode);
		} else if (POLICY_CANCEL.equals(strTransNo)) {
			BLPolicyCancelRequest blPolicyCancelRequest = new BLPolicyCancelRequest();
			processStr = blPolicyCancelRequest.execute(source, insuranceCode);
		}

		// A code matching none of the five constants leaves processStr null, and null is returned.
		return processStr;
	}
}
