/*
 * JAX-RPC service contract for reaching the insure port, either at its configured endpoint address
 * or at a URL the caller supplies.
 */
package com.zenralor.insurance.accident.newdto;

public interface InsureService extends javax.xml.rpc.Service {

    public java.lang.String getInsureServiceHttpPortAddress();

    public com.zenralor.insurance.accident.newdto.InsureServicePortType getInsureServiceHttpPort() throws javax.xml.rpc.ServiceException;

    public com.zenralor.insurance.accident.newdto.InsureServicePortType getInsureServiceHttpPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
