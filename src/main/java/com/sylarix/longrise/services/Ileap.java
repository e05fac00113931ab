/*
 * RMI remote interface with two calls: a byte-array import taking a parameter and user, and a
 * login returning Integer.
 */
package com.sylarix.longrise.services;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface Ileap extends Remote {

    public byte[] importCaseinfo(byte[] bytedata,String param, String user) throws RemoteException;



	public Integer app_login(String providerID,String reqID,String reqDate,Integer operate,String reqUserName) throws RemoteException;


}
