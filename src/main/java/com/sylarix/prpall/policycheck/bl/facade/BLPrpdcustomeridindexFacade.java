/*
 * Runs two update operations on customer id index records, each in its own database transaction.
 * Each method opens a connection from the JNDI name stored under the sysconst.DBJNDI setting,
 * begins a transaction, and passes the open manager and the caller's map to
 * BLPrpdcustomeridindexAction. On success it commits; on any exception it rolls back and rethrows;
 * in every case it closes the connection. The two methods share no state, so each call is a
 * separate unit of work.
 */
package com.sylarix.prpall.policycheck.bl.facade;

import com.sylarix.prpall.policycheck.bl.action.domain.BLPrpdcustomeridindexAction;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Map;

/**
 * Title: PrpdcustomeridindexFacade
 * Description: 该类是业务逻辑层的数据访问代理类
 */ 

public class BLPrpdcustomeridindexFacade extends BLPrpdcustomeridindexFacadeBase
{
	private static Logger logger = Logger.getLogger(BLPrpdcustomeridindexFacade.class);
	
	/**
	 * Takes a map with Integer values and passes it unchanged to the action, which decides how its
	 * keys are used.
	 */
	public void updateGroupNo(Map<String,Integer> param) throws Exception{
	        DBManager dbManager = new DBManager();
		    BLPrpdcustomeridindexAction bLPrpdcustomeridindexAction = new BLPrpdcustomeridindexAction();
       try{
    		dbManager.open(AppConfig.get("sysconst.DBJNDI"));
    		dbManager.beginTransaction();	
			bLPrpdcustomeridindexAction.updateGroupNo(dbManager,param);
            dbManager.commitTransaction();                
           }catch(Exception e){
                 // Rolls back before rethrowing so that a failed update is not committed, and the
                 // caller still receives the original exception.
                 dbManager.rollbackTransaction();
                 throw e;
           }
           finally{
                 // Closes in finally so the connection is released whether the commit succeeded or
                 // the exception was rethrown.
                 dbManager.close();
           } 
	}
	
	/**
	 * Follows the same open, begin, call, commit or rollback, then close order as updateGroupNo,
	 * but the map carries String values.
	 */
	public void updateIsUpload(Map<String,String> param) throws Exception{
		DBManager dbManager = new DBManager();
	    BLPrpdcustomeridindexAction bLPrpdcustomeridindexAction = new BLPrpdcustomeridindexAction();
    	try{
    		dbManager.open(AppConfig.get("sysconst.DBJNDI"));
    		dbManager.beginTransaction();	
    		bLPrpdcustomeridindexAction.updateIsUpload(dbManager,param);
            dbManager.commitTransaction();                
        }catch(Exception e){
              dbManager.rollbackTransaction();
              throw e;
        }
        finally{
              dbManager.close();
        } 
	}
	
}
