/*
 * Gives callers a single static XFire proxy for CISYInsureService, created on the first
 * getInstance call. The proxy's address is the AppConfig value under sysconst.ServiceClient with
 * the service name appended and no separator added, so the configured base has to end in whatever
 * separator the endpoint expects.
 */
package com.sylarix.daaplatform.client;

import com.sylarix.daaplatform.util.SysConfig;
import com.sylarix.prpallsyservice.CISYInsureService;
import com.sylarix.sysframework.reference.AppConfig;

import java.net.MalformedURLException;

import org.apache.log4j.Logger;
import org.codehaus.xfire.XFireFactory;
import org.codehaus.xfire.client.XFireProxyFactory;
import org.codehaus.xfire.service.Service;
import org.codehaus.xfire.service.binding.ObjectServiceFactory;

public class CISYInsureClient {

    private static Logger logger = Logger.getLogger(CISYInsureService.class);
    private static CISYInsureService service = null;
    
    public static void init(){
        ObjectServiceFactory factory = new ObjectServiceFactory();

        Service srvcModel = factory.create(CISYInsureService.class);
        XFireProxyFactory proxyFactory = new XFireProxyFactory(
                                             XFireFactory.newInstance().getXFire());

        String serviceUrl ;
        try {
        	serviceUrl=AppConfig.get("sysconst.ServiceClient")+"CISYInsureService";
            service = (CISYInsureService) proxyFactory.create(srvcModel, serviceUrl);
            logger.debug("ServiceURL="+SysConfig.getServiceURL());
        } catch (MalformedURLException e) {
            e.printStackTrace();
            logger.error(e);
        }
    }
    
    public static CISYInsureService getInstance(){
        // The null check is the only guard: a failed init leaves service null, so this returns
        // null and each later call retries the proxy creation.
        if(service == null){
            init();
        }
        
        return service;
    }

    public static void main(String[] args) {

    }
}
