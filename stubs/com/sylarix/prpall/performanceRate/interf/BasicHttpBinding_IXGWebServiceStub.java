// Stand-in for the Axis client binding of the performance/commission rate service (XGWebService, a WCF BasicHttpBinding peer); it posts to the address the locator reads from sysconst.URL_JXBL.
package com.sylarix.prpall.performanceRate.interf;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.encoding.XMLType;

/**
 * Client binding of IXGWebService: each operation sends the request XML as the one string part of
 * a document/literal wrapped call (namespace http://tempuri.org/) and gives back the string answer.
 */
public class BasicHttpBinding_IXGWebServiceStub extends Stub implements IXGWebService {
	private static final String NAMESPACE = "http://tempuri.org/";

	public BasicHttpBinding_IXGWebServiceStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
		super.service = service == null ? new org.apache.axis.client.Service() : service;
		super.cachedEndpoint = endpointURL;
	}

	public String queryPerformanceRate(String requestXml) throws RemoteException {
		return invoke("queryPerformanceRate", requestXml);
	}

	public String queryCommissionRate(String requestXml) throws RemoteException {
		return invoke("queryCommissionRate", requestXml);
	}

	private String invoke(String operation, String requestXml) throws RemoteException {
		try {
			Call call = (Call) service.createCall();
			call.setTargetEndpointAddress(cachedEndpoint);
			call.setUseSOAPAction(true);
			call.setSOAPActionURI(NAMESPACE + "IXGWebService/" + operation);
			call.setOperationStyle(Style.WRAPPED);
			call.setOperationUse(Use.LITERAL);
			call.setOperationName(new QName(NAMESPACE, operation));
			call.addParameter(new QName(NAMESPACE, "requestXml"), XMLType.XSD_STRING, String.class, ParameterMode.IN);
			call.setReturnType(XMLType.XSD_STRING, String.class);
			return (String) call.invoke(new Object[] { requestXml });
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw AxisFault.makeFault(e);
		}
	}
}
