/*
 * Remote contract of the endpoint: two calls keyed by a proposal number that return strings, and
 * two parameterless getters returning ResultXom and MapXom.
 */
package com.zenralor.insurance.vehicle.newdto;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface InsureServicePortType extends Remote {
	
	public String insure(String proposalNo) throws RemoteException;
	
	public String insureAdvance(String proposalNo, int toCloseFlag ) throws RemoteException;
	
	public ResultXom getResultXom() throws RemoteException;
	
	public MapXom getPolicyXom() throws RemoteException;

}
