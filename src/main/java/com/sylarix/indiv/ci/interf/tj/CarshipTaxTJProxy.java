/*
 * Eagerly created singleton that sends a request XML string to the remote web service and returns
 * its response XML.
 */
package com.sylarix.indiv.ci.interf.tj;

import _1._80._168._192._8080.services.webserviceinterface.WebServiceInterface;
import _1._80._168._192._8080.services.webserviceinterface.WebServiceInterfaceServiceClient;

/**
 *  天津市车船税征收系统代理类
 * 
 */
public class CarshipTaxTJProxy {

	private static CarshipTaxTJProxy carshipTaxTJProxy = new CarshipTaxTJProxy();



	private CarshipTaxTJProxy() {
	}

	public static CarshipTaxTJProxy getInstance() {

		return carshipTaxTJProxy;
	}

	/**
	 * 请求天津车船税平台接口
	 * 
	 * @param strRequestXML
	 * @return strResponseXML
	 * @throws Exception
	 */
	public String request(String strRequestXML) throws Exception {
		
		String strURL = "";
		String strResponseXML = "";
		WebServiceInterfaceServiceClient webServiceInterfaceServiceClient=null;
		WebServiceInterface webServiceInterface=null;
		
		try {
			// A new service client and port are obtained on every call, so nothing from the web
			// service is cached between requests.
			webServiceInterfaceServiceClient = new WebServiceInterfaceServiceClient();
			webServiceInterface=webServiceInterfaceServiceClient.getWebServiceInterface();
			
			strResponseXML=webServiceInterface.returnReport(strRequestXML);
			
			// An empty response is treated as a failed exchange and raised as an Exception rather
			// than returned.
			if (strResponseXML.length() < 1) {
				throw new Exception("  与天津车船税平台交互失败！ ");
			}
		} catch (Exception ex) {
			throw ex;
		}

		return strResponseXML;
	}

}
