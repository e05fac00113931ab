// Stand-in for the generated Axis client stub of the sales commission web service XGWebService (an outside server these machines lack); it calls the endpoint the locator takes from the setting SALES_URL.
package com.sylarix.indiv.webservice.xgclient;

import javax.xml.namespace.QName;

import org.apache.axis.client.Call;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.encoding.XMLType;

/**
 * Axis 1.4 client stub of the port BasicHttpBinding_IXGWebService (namespace http://tempuri.org/): each call
 * sends the request XML as the document/literal parameter strXML and returns the service's string reply.
 */
public class BasicHttpBinding_IXGWebServiceStub extends org.apache.axis.client.Stub implements IXGWebService {
	private static final String NAMESPACE = "http://tempuri.org/";

	public BasicHttpBinding_IXGWebServiceStub(java.net.URL endpointURL, javax.xml.rpc.Service service)
			throws org.apache.axis.AxisFault {
		this.service = service == null ? new org.apache.axis.client.Service() : service;
		this.cachedEndpoint = endpointURL;
	}

	public String queryNoCarCommision(String strXML) throws java.rmi.RemoteException {
		return invoke("queryNoCarCommision", strXML);
	}

	public String queryCarCommision(String strXML) throws java.rmi.RemoteException {
		return invoke("queryCarCommision", strXML);
	}

	private String invoke(String operation, String strXML) throws java.rmi.RemoteException {
		try {
			Call call = (Call) service.createCall();
			call.setTargetEndpointAddress(cachedEndpoint);
			call.setOperationName(new QName(NAMESPACE, operation));
			call.setOperationStyle(Style.WRAPPED);
			call.setOperationUse(Use.LITERAL);
			call.setUseSOAPAction(true);
			call.setSOAPActionURI(NAMESPACE + "IXGWebService/" + operation);
			call.addParameter(new QName(NAMESPACE, "strXML"), XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			call.setReturnType(XMLType.XSD_STRING);
			setRequestHeaders(call);
			return (String) call.invoke(new Object[] { strXML });
		} catch (javax.xml.rpc.ServiceException e) {
			throw new org.apache.axis.AxisFault("Cannot create the call of " + operation, e);
		}
	}
}
