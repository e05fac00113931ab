// Stand-in for the generated SOAP client (Axis) of the telemarketing peer's insurance information service, which no registry serves.
package com.unisys.insuservice;

import java.net.URL;
import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.encoding.XMLType;

/**
 * Binding stub of the insurance information service: insuInfoUpdate posts one xml text (rpc call
 * of Axis) and returns the peer's reply.
 */
public class InsuServiceSoapBindingStub extends Stub implements Remote {
	private static final String NAMESPACE = "http://insuservice.unisys.com";

	public InsuServiceSoapBindingStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
		this.service = service == null ? new org.apache.axis.client.Service() : service;
		this.cachedEndpoint = endpointURL;
	}

	public String insuInfoUpdate(String xml) throws RemoteException {
		try {
			Call call = (Call) service.createCall();
			call.setTargetEndpointAddress(cachedEndpoint);
			call.setOperationName(new QName(NAMESPACE, "insuInfoUpdate"));
			call.addParameter("xml", XMLType.XSD_STRING, ParameterMode.IN);
			call.setReturnType(XMLType.XSD_STRING);
			return (String) call.invoke(new Object[] {xml});
		} catch (ServiceException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}
}
