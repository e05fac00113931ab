/*
 * Axis client service that builds InsureServiceHttpBindingStub proxies for its single port,
 * InsureServiceHttpPort. The endpoint address and the WSDD port name are mutable instance fields.
 * Each lookup creates a new stub from their current values, so a setter affects only stubs made
 * after the call. Lookups by QName route on the local part alone: the known port name goes to the
 * default address, and any other name falls back to the interface-based lookup and is then written
 * onto the stub as its port name.
 */
package com.zenralor.insurance.accident.newdto;

public class InsureServiceLocator extends org.apache.axis.client.Service implements com.zenralor.insurance.accident.newdto.InsureService {

/**
     * Provides the implementation of javax.xml.rpc.Service interface.
     */
    public InsureServiceLocator() {
    }


    /**
     * Passes the Axis engine configuration to the base service; the address and port name fields
     * keep their defaults.
     */
    public InsureServiceLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    /**
     * Builds the service from a WSDL location and a service QName; failures from the base
     * constructor surface as ServiceException.
     */
    public InsureServiceLocator(java.lang.String wsdlLoc, javax.xml.namespace.QName sName) throws javax.xml.rpc.ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for InsureServiceHttpPort
    private java.lang.String InsureServiceHttpPort_address = "http://203.0.113.10:8001/GYICProjectINV/insurance.do";

    /**
     * Returns the current address, which reflects any earlier call to
     * setInsureServiceHttpPortEndpointAddress or setEndpointAddress.
     */
    public java.lang.String getInsureServiceHttpPortAddress() {
        return InsureServiceHttpPort_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String InsureServiceHttpPortWSDDServiceName = "InsureServiceHttpPort";

    public java.lang.String getInsureServiceHttpPortWSDDServiceName() {
        return InsureServiceHttpPortWSDDServiceName;
    }

    /**
     * The new name is applied only to stubs created afterwards, through setPortName in the lookup
     * methods.
     */
    public void setInsureServiceHttpPortWSDDServiceName(java.lang.String name) {
        InsureServiceHttpPortWSDDServiceName = name;
    }

    /**
     * Parses the stored address on every call; a malformed address becomes a ServiceException
     * wrapping the MalformedURLException.
     */
    public com.zenralor.insurance.accident.newdto.InsureServicePortType getInsureServiceHttpPort() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(InsureServiceHttpPort_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getInsureServiceHttpPort(endpoint);
    }

    /**
     * If the stub constructor raises an AxisFault, this returns null instead of throwing, so
     * callers must check the result.
     */
    public com.zenralor.insurance.accident.newdto.InsureServicePortType getInsureServiceHttpPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            com.zenralor.insurance.accident.newdto.InsureServiceHttpBindingStub _stub = new com.zenralor.insurance.accident.newdto.InsureServiceHttpBindingStub(portAddress, this);
            // Stamps the stub with the configured WSDD name, so a renamed port carries through to
            // every new stub.
            _stub.setPortName(getInsureServiceHttpPortWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    /**
     * Replaces the address used by stubs built later; stubs that already exist keep the address
     * they were created with.
     */
    public void setInsureServiceHttpPortEndpointAddress(java.lang.String address) {
        InsureServiceHttpPort_address = address;
    }


    // Use to get a proxy class for InsureServiceHttpPort
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        // Any Throwable raised while building the stub, including a malformed address, is wrapped
        // in a ServiceException.
        try {
            // Matches when the requested type is InsureServicePortType itself or one of its
            // subtypes.
            if (com.zenralor.insurance.accident.newdto.InsureServicePortType.class.isAssignableFrom(serviceEndpointInterface)) {
                com.zenralor.insurance.accident.newdto.InsureServiceHttpBindingStub _stub = new com.zenralor.insurance.accident.newdto.InsureServiceHttpBindingStub(new java.net.URL(InsureServiceHttpPort_address), this);
                _stub.setPortName(getInsureServiceHttpPortWSDDServiceName());
                return _stub;
            }
        }
        catch (java.lang.Throwable t) {
            throw new javax.xml.rpc.ServiceException(t);
        }
        // Reached for any interface that does not match the port type.
        throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * A null port name falls through to the interface-based lookup.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so any namespace with the local part
        // "InsureServiceHttpPort" returns a stub at the stored address with the WSDD name.
        if ("InsureServiceHttpPort".equals(inputPortName)) {
            return getInsureServiceHttpPort();
        }
        else  {
            // Other names get the interface-based stub, and then the given QName replaces the WSDD
            // port name that was just set.
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    /**
     * Builds a new QName on each call from a fixed namespace and service name.
     */
    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("http://webservice.insure.firsttech.com", "InsureService");
    }

    /**
     * Filled lazily by getPorts and never changed after that.
     */
    private java.util.HashSet ports = null;

    /**
     * The first call creates the set with the one port QName; later calls return a new iterator
     * over the same set.
     */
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
    public void setEndpointAddress(java.lang.String portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        // Exact, case-sensitive match; any other name throws, and the address stays unchanged.
        if ("InsureServiceHttpPort".equals(portName)) {
            setInsureServiceHttpPortEndpointAddress(address);
        }
        else 
{ // Unknown Port Name
            throw new javax.xml.rpc.ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(javax.xml.namespace.QName portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        // Uses only the local part of the QName; a null QName throws NullPointerException.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
