/*
 * Creates client stubs for InsureServicePortType on top of the Apache Axis client Service. It
 * keeps two mutable settings, the endpoint address string and the WSDD port name, and reads them
 * only when a stub is built, so changing them affects later stubs only. Callers get a stub from
 * the typed getter or from the generic getPort overloads, and can redirect the port first with
 * setEndpointAddress. InsureServiceHttpPort is the only port name it recognises.
 */
package com.zenralor.insurance.vehicle.newdto;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.EngineConfiguration;
import org.apache.axis.client.Service;

public class InsureServiceLocator extends Service implements InsureService {

	public InsureServiceLocator() {
    }


    public InsureServiceLocator(EngineConfiguration config) {
        super(config);
    }

    /**
     * Loads the service description from wsdlLoc under sName, but the getters below still build
     * stubs from the address field.
     */
    public InsureServiceLocator(String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for InsureServiceHttpPort
    private String InsureServiceHttpPort_address = "http://203.0.113.10:8001/GYICProjectI/insurance.do";

    public String getInsureServiceHttpPortAddress() {
        return InsureServiceHttpPort_address;
    }

    // The WSDD service name defaults to the port name.
    private String InsureServiceHttpPortWSDDServiceName = "InsureServiceHttpPort";

    public String getInsureServiceHttpPortWSDDServiceName() {
        return InsureServiceHttpPortWSDDServiceName;
    }

    public void setInsureServiceHttpPortWSDDServiceName(String name) {
        InsureServiceHttpPortWSDDServiceName = name;
    }

    /**
     * A malformed address surfaces here as a ServiceException that wraps the
     * MalformedURLException, before any stub is built.
     */
    public InsureServicePortType getInsureServiceHttpPort() throws ServiceException {
        java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(InsureServiceHttpPort_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getInsureServiceHttpPort(endpoint);
    }

    /**
     * Builds a new stub on each call, bound to portAddress and named with the current WSDD service
     * name. If the stub constructor throws AxisFault, the caller gets null instead of an
     * exception, so check the result.
     */
    public InsureServicePortType getInsureServiceHttpPort(URL portAddress) throws ServiceException {
        InsureServiceHttpBindingStub _stub;
		try {
			_stub = new InsureServiceHttpBindingStub(portAddress, this);
			_stub.setPortName(getInsureServiceHttpPortWSDDServiceName());
	        return _stub;
		} catch (AxisFault e) {
			return null;
		}
    }

    /**
     * Changes only the field; stubs already returned keep the URL object they were built with.
     */
    public void setInsureServiceHttpPortEndpointAddress(String address) {
        InsureServiceHttpPort_address = address;
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface, then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            // Accepts the port type or any subtype. A null interface makes isAssignableFrom throw
            // inside this try, so it is also wrapped at the catch.
            if (InsureServicePortType.class.isAssignableFrom(serviceEndpointInterface)) {
                InsureServiceHttpBindingStub _stub = new InsureServiceHttpBindingStub(new java.net.URL(InsureServiceHttpPort_address), this);
                _stub.setPortName(getInsureServiceHttpPortWSDDServiceName());
                return _stub;
            }
        }
        catch (java.lang.Throwable t) {
            // Every failure, including a malformed address, is rethrown as a ServiceException that
            // carries the cause.
            throw new ServiceException(t);
        }
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface, then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so a name in any namespace selects the typed getter,
        // which can return null.
        if ("InsureServiceHttpPort".equals(inputPortName)) {
            return getInsureServiceHttpPort();
        }
        else  {
            // Any other name still needs a compatible interface, and the stub is then renamed to
            // the full QName supplied.
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("http://webservice.insure.firsttech.com", "InsureService");
    }

    /**
     * Filled lazily by getPorts and never cleared.
     */
    private java.util.HashSet ports = null;

    public java.util.Iterator getPorts() {
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("http://webservice.insure.firsttech.com", "InsureServiceHttpPort"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(String portName, String address) throws ServiceException {
        
// Exact, case-sensitive match. Any other name, including null, throws.
if ("InsureServiceHttpPort".equals(portName)) {
            setInsureServiceHttpPortEndpointAddress(address);
        }
        else 
{ // Unknown Port Name
            throw new ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(javax.xml.namespace.QName portName, String address) throws ServiceException {
        // The namespace is ignored, and a null portName throws NullPointerException here.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
