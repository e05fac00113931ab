/*
 * Lazily builds one shared XFire proxy for the CIJQInsureService interface and hands it out
 * through getInstance. init creates a service model from the interface, appends the service name
 * to a base address read from AppConfig, and stores the proxy in a static field that every caller
 * then shares.
 */
package com.sylarix.daaplatform.client;

import com.sylarix.daaplatform.util.SysConfig;
import com.sylarix.prpalljqservice.CIJQInsureService;
import com.sylarix.sysframework.reference.AppConfig;

import java.net.MalformedURLException;

import org.apache.log4j.Logger;
import org.codehaus.xfire.XFireFactory;
import org.codehaus.xfire.client.XFireProxyFactory;
import org.codehaus.xfire.service.Service;
import org.codehaus.xfire.service.binding.ObjectServiceFactory;

public class CIJQInsureClient {

    private static Logger logger = Logger.getLogger(CIJQInsureService.class);
    private static CIJQInsureService service = null;
    
    public static void init(){
        ObjectServiceFactory factory = new ObjectServiceFactory();

        Service srvcModel = factory.create(CIJQInsureService.class);
        XFireProxyFactory proxyFactory = new XFireProxyFactory(
                                             XFireFactory.newInstance().getXFire());

        String serviceUrl ;
        try {
        	serviceUrl=AppConfig.get("sysconst.ServiceClient")+"CIJQInsureService";
            // If the address is malformed, the exception is only logged and service keeps its
            // previous value, which is null on first use. getInstance then returns that value, and
            // the next getInstance call runs init again.
            service = (CIJQInsureService) proxyFactory.create(srvcModel, serviceUrl);
            logger.debug("ServiceURL="+SysConfig.getServiceURL());
        } catch (MalformedURLException e) {
            e.printStackTrace();
            logger.error(e);
        }
    }
    
    public static CIJQInsureService getInstance(){
        if(service == null){
            init();
        }
        
        return service;
    }

    public static void main(String[] args) {

    }
}
