/*
 * Declares a JAX-RPC service that reports the AIPWebService port's endpoint address and returns
 * port stubs for it.
 */
package com.sylarix.aip.webservice.server;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface AIPWebServiceImplService extends Service {

    /**
     * 定义客户端调用服务接口的地址
     *
     * @return String
     */
    public String getAIPWebServiceImplPortAddress();

    public AIPWebService getAIPWebServiceImplPort() throws ServiceException;

    /**
     * Overload that binds the returned port to the caller-given URL.
     */
    public AIPWebService getAIPWebServiceImplPort(URL portAddress) throws ServiceException;
}
