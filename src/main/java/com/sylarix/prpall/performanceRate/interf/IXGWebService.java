/*
 * Declares the two remote rate queries. Each takes a request XML string, returns the reply XML,
 * and can fail with RemoteException.
 */
package com.sylarix.prpall.performanceRate.interf;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface IXGWebService extends Remote {

    //绩效比例计算
    public String queryPerformanceRate(String requestXml) throws RemoteException;
    
    //手续费比例计算
    public String queryCommissionRate(String requestXml) throws RemoteException;
}
