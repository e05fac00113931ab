/*
 * JAX-RPC service interface that supplies an Ileap port at its default address or at a given URL.
 */
package com.sylarix.longrise.services;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface Leap extends Service {

	public String getleapPortAddress();

	public Ileap getleapPort() throws ServiceException;

	public Ileap getleapPort(URL portAddress) throws ServiceException;
}
