/*
 * Remote contract of the insure port: two operations send an XML string and return a string (one
 * also takes an int save flag), and two return result and policy objects; each may throw
 * RemoteException.
 */
package com.zenralor.insurance.accident.newdto;

public interface InsureServicePortType extends java.rmi.Remote {
    public java.lang.String insure(java.lang.String xmlString) throws java.rmi.RemoteException;
    public java.lang.String insureAdvance(java.lang.String xmlString, int saveFlag) throws java.rmi.RemoteException;
    public com.zenralor.insurance.accident.newdto.ResultXom getResultXom() throws java.rmi.RemoteException;
    public com.zenralor.insurance.accident.newdto.MapXom getPolicyXom() throws java.rmi.RemoteException;
}
