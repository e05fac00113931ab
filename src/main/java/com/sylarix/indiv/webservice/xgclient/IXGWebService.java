/*
 * Declares the two remote operations of the commission service, each taking and returning an XML
 * string.
 */
package com.sylarix.indiv.webservice.xgclient;

public interface IXGWebService extends java.rmi.Remote {
    public String queryNoCarCommision(String strXML) throws java.rmi.RemoteException;
    public String queryCarCommision(String strXML) throws java.rmi.RemoteException;
}
