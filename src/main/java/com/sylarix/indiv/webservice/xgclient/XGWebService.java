/*
 * Service contract the locator implements: one getter exposes the endpoint address, and two
 * overloads return a stub for either the configured or a given URL.
 */
package com.sylarix.indiv.webservice.xgclient;

public interface XGWebService extends javax.xml.rpc.Service {
    public String getBasicHttpBinding_IXGWebServiceAddress();

    public IXGWebService getBasicHttpBinding_IXGWebService() throws javax.xml.rpc.ServiceException;

    public IXGWebService getBasicHttpBinding_IXGWebService(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
