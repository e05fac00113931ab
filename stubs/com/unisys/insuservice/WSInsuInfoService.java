// Stand-in for the generated SOAP client (Axis) of the telemarketing peer's insurance information service, which no registry serves.
package com.unisys.insuservice;

import java.rmi.Remote;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

/**
 * JAX-RPC service view of the telemarketing peer's insurance information service.
 */
public interface WSInsuInfoService extends Service {

	Remote getInsuService() throws ServiceException;
}
