/*
 * Declares the JAX-RPC service view of the insurance endpoint: a default port address and two ways
 * to obtain an InsureServicePortType proxy.
 */
package com.zenralor.insurance.vehicle.newdto;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface InsureService extends Service {
    public String getInsureServiceHttpPortAddress();

    public InsureServicePortType getInsureServiceHttpPort() throws ServiceException;

    public InsureServicePortType getInsureServiceHttpPort(URL portAddress) throws ServiceException;
}
