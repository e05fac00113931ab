/*
 * An Apache Axis service that hands out IXGWebService stubs. The endpoint address comes from the
 * AppConfig key sysconst.URL_JXBL when each locator is built, and the performance and commission
 * ports both use that one address. Each stub is a BasicHttpBinding_IXGWebServiceStub given the
 * current WSDD service name as its port name. The getPort overloads route generic JAX-RPC lookups
 * to the same stub construction.
 */
package com.sylarix.prpall.performanceRate.interf;

import com.sylarix.sysframework.reference.AppConfig;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Service;
import org.apache.axis.client.Stub;

public class XGWebServiceLocator extends Service implements XGWebService {

    public XGWebServiceLocator() {
    }


    
  //绩效比例接口地址
    private final String BasicHttpBinding_IXGWebService_address = AppConfig.get("sysconst.URL_JXBL");

    public String getBasicHttpBinding_IXGWebServiceAddress() {
        return BasicHttpBinding_IXGWebService_address;
    }

   
  //绩效比例接口Name
    private String BasicHttpBinding_IXGWebServiceWSDDServiceName = "BasicHttpBinding_IXGWebService";

    public String getBasicHttpBinding_IXGWebServiceWSDDServiceName() {
        return BasicHttpBinding_IXGWebServiceWSDDServiceName;
    }

    public void setBasicHttpBinding_IXGWebServiceWSDDServiceName(String name) {
        BasicHttpBinding_IXGWebServiceWSDDServiceName = name;
    }

    //绩效比例接口Port
    public IXGWebService getBasicHttpBinding_IXGWebService() throws ServiceException {
        URL endpoint;
        try {
            // A malformed configured address is wrapped in ServiceException, so callers handle a
            // single exception type.
            endpoint = new URL(BasicHttpBinding_IXGWebService_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getBasicHttpBinding_IXGWebService(endpoint);
    }

    public IXGWebService getBasicHttpBinding_IXGWebService(URL portAddress) throws ServiceException {
        try {
            BasicHttpBinding_IXGWebServiceStub _stub = new BasicHttpBinding_IXGWebServiceStub(portAddress, this);
            _stub.setPortName(getBasicHttpBinding_IXGWebServiceWSDDServiceName());
            return _stub;
        }
        catch (AxisFault e) {
        	// On AxisFault the trace is printed and null is returned instead of an exception, so
        	// callers of either stub getter can receive null.
        	e.printStackTrace();
            return null;
        }
    }
    
   


    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            // This matches IXGWebService or any subinterface. Other classes fall through to the
            // ServiceException below, and any error while building the stub is wrapped as well.
            if (IXGWebService.class.isAssignableFrom(serviceEndpointInterface)) {
                BasicHttpBinding_IXGWebServiceStub _stub = new BasicHttpBinding_IXGWebServiceStub(new URL(BasicHttpBinding_IXGWebService_address), this);
                _stub.setPortName(getBasicHttpBinding_IXGWebServiceWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            throw new ServiceException(t);
        }
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so this name in any namespace gets the default-address
        // stub. Other names get a stub whose port name is then set to the full QName.
        if ("BasicHttpBinding_IXGWebService".equals(inputPortName)) {
            return getBasicHttpBinding_IXGWebService();
        }
        else  {
            Remote _stub = getPort(serviceEndpointInterface);
            ((Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public QName getServiceName() {
        return new QName("http://tempuri.org/", "XGWebService");
    }

    private HashSet ports = null;

    public Iterator getPorts() {
        // The set is built on the first call and reused afterwards, and it holds the one port
        // name.
        if (ports == null) {
            ports = new HashSet();
            ports.add(new QName("BasicHttpBinding_IXGWebService"));
           
        }
        return ports.iterator();
    }

}
