/*
 * Declares the service lookup the ports use. It gives the configured endpoint address and a stub
 * getter, either for that address or for a URL the caller passes.
 */
package com.sylarix.prpall.performanceRate.interf;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

//绩效比例接口  +  手续费比例接口
public interface XGWebService extends Service {
   
	//绩效比例接口地址
	public String getBasicHttpBinding_IXGWebServiceAddress();

    public IXGWebService getBasicHttpBinding_IXGWebService() throws ServiceException;

    public IXGWebService getBasicHttpBinding_IXGWebService(URL portAddress) throws ServiceException;
    
   
}
