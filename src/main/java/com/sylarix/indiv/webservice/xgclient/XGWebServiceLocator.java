/*
 * Builds client stubs for the remote commission service, whose endpoint comes from the
 * configuration key sysconst.SALES_URL, read when each locator is constructed. The no-argument
 * getter parses that address into a URL and passes it to the URL overload. That overload creates
 * the stub and tags it with the current WSDD service name. Both getPort methods lead to the same
 * stub construction, choosing either by interface or by port QName. Changing the WSDD name through
 * its setter only affects stubs created afterwards.
 */
package com.sylarix.indiv.webservice.xgclient;

import com.sylarix.sysframework.reference.AppConfig;

public class XGWebServiceLocator extends org.apache.axis.client.Service implements XGWebService {
   
	
    // Use to get a proxy class for BasicHttpBinding_IXGWebService
   
	
	private final String BasicHttpBinding_IXGWebService_address =
		AppConfig.get("sysconst.SALES_URL");

	public String getBasicHttpBinding_IXGWebServiceAddress() {
	    return BasicHttpBinding_IXGWebService_address;
	   }
    

    // The WSDD service name defaults to the port name.
    private String BasicHttpBinding_IXGWebServiceWSDDServiceName =
                                            "BasicHttpBinding_IXGWebService";

    public String getBasicHttpBinding_IXGWebServiceWSDDServiceName() {
        return BasicHttpBinding_IXGWebServiceWSDDServiceName;
    }

    public void setBasicHttpBinding_IXGWebServiceWSDDServiceName(String name) {
        BasicHttpBinding_IXGWebServiceWSDDServiceName = name;
    }

    public IXGWebService getBasicHttpBinding_IXGWebService()
                                      throws javax.xml.rpc.ServiceException {
		java.net.URL endpoint;
		try {
			endpoint = new java.net.URL(BasicHttpBinding_IXGWebService_address);
		} catch (java.net.MalformedURLException e) {
			// A bad address is not returned as null but rethrown with the parse error wrapped.
			throw new javax.xml.rpc.ServiceException(e);
		}
		return getBasicHttpBinding_IXGWebService(endpoint);
    }

    public IXGWebService getBasicHttpBinding_IXGWebService(java.net.URL portAddress)
                                      throws javax.xml.rpc.ServiceException {
		try {
			BasicHttpBinding_IXGWebServiceStub _stub = new BasicHttpBinding_IXGWebServiceStub(portAddress, this);
			_stub.setPortName(getBasicHttpBinding_IXGWebServiceWSDDServiceName());
			return _stub;
		} catch (org.apache.axis.AxisFault e) {
		    // Stub construction failures are printed and turned into a null result instead of an
		    // exception, so callers must check for null.
		    e.printStackTrace();
		    return null;
		}
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            // This accepts IXGWebService or any interface extending it. A null class, a bad
            // address or a stub error are all caught below and rethrown as ServiceException.
            if (IXGWebService.class.isAssignableFrom(serviceEndpointInterface)) {
                BasicHttpBinding_IXGWebServiceStub _stub = new BasicHttpBinding_IXGWebServiceStub(new java.net.URL(BasicHttpBinding_IXGWebService_address), this);
                _stub.setPortName(getBasicHttpBinding_IXGWebServiceWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            throw new javax.xml.rpc.ServiceException(t);
        }
        // Reached only for a non-null interface that is unrelated to IXGWebService.
        throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        // With no port name, the lookup falls back to matching by interface alone.
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so any namespace on the QName is ignored.
        if ("BasicHttpBinding_IXGWebService".equals(inputPortName)) {
            return getBasicHttpBinding_IXGWebService();
        }
        else  {
            // Other names still get a stub only if the interface check passes, and the caller's
            // QName then replaces the default port name.
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("http://tempuri.org/", "XGWebService");
    }

    /**
     * Filled on the first getPorts call and reused afterwards.
     */
    private java.util.HashSet ports = null;

    public java.util.Iterator getPorts() {
        if (ports == null) {
            ports = new java.util.HashSet();
            // This port QName has no namespace, unlike the service name returned above.
            ports.add(new javax.xml.namespace.QName("BasicHttpBinding_IXGWebService"));
        }
        return ports.iterator();
    }

}
