/*
 * Keeps an in-memory list of PrpCPsubsidy rows, filled by query or getData and written back by
 * save. Queries replace the whole list, and when given a positive limit they first throw
 * UserException if the matching row count exceeds it; the limit and the data source name come from
 * SysConst. Save and cancel each run either in the caller's pool or in one transaction on a pool
 * they open and always close.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPsubsidy;
import com.sylarix.prpall.schema.PrpCPsubsidySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPsubsidy{
  /**
   * Entries are cast to PrpCPsubsidySchema when read or saved, so only that type belongs here.
   */
  private Vector schemas = new Vector();

  public void initArr() throws Exception{
    schemas = new Vector();
  }
  
  public void setArr(PrpCPsubsidySchema iPrpCPsubsidySchema) 
	throws Exception{
		try {
			schemas.add(iPrpCPsubsidySchema);
		}catch (Exception e) {
			throw e;
		}
  }
  
  public PrpCPsubsidySchema getArr(int ElementIndex)
		throws Exception{
		PrpCPsubsidySchema prpCPsubsidySchema = null;
		try {
			// An index outside 0 to getSize()-1 throws from Vector.get and is rethrown as-is.
			prpCPsubsidySchema = (PrpCPsubsidySchema) schemas.get(ElementIndex);
			return prpCPsubsidySchema;
		}catch (Exception e) {
			throw e;
		}
  }

  public void remove(int ElementIndex)
		throws Exception{
		try {
			schemas.remove(ElementIndex);
		}catch (Exception e) {
		    throw e;
		  }
  }
  public int getSize()throws Exception{
	  return schemas.size();
  }

  public void query(String sqlWhere)
		throws UserException, Exception{
		query(sqlWhere,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String sqlWhere,int iLimitCount)
		throws UserException, Exception{
		    String strSqlStatement = "";
		    DBPrpCPsubsidy dbPrpCPsubsidy = new DBPrpCPsubsidy();
		    
	    	// A limit of zero or less skips the count; a throw here leaves the earlier list intact
	    	// because initArr runs later.
	    	if(iLimitCount>0){
	    		if(dbPrpCPsubsidy.getCount(sqlWhere)>iLimitCount){
		           throw new UserException(-98, -1003, "BLPrpCPsubsidy.query");
	    		}
	    	}

	    	initArr();
	    	strSqlStatement = " SELECT * FROM PrpCPsubsidy WHERE " 
							  + sqlWhere;
		    schemas = dbPrpCPsubsidy.findByConditions(strSqlStatement);
  }
  
	public void query(DbPool dbpool,String sqlWhere)
			throws UserException, Exception{
		query(dbpool,sqlWhere,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	
	public void query(DbPool dbpool,String sqlWhere,int iLimitCount)
				throws UserException, Exception{
					String strSqlStatement = "";
					DBPrpCPsubsidy dbPrpCPsubsidy = new DBPrpCPsubsidy();
					
					if(iLimitCount>0){
						if(dbPrpCPsubsidy.getCount(sqlWhere)>iLimitCount){
							throw new UserException(-98, -1003, "BLPrpCPsubsidy.query");
						}
					}

   	    	        initArr();
					strSqlStatement = " SELECT * FROM PrpCPsubsidy WHERE " 
									  + sqlWhere;
					schemas = dbPrpCPsubsidy.findByConditions(dbpool,strSqlStatement);
		}

  /**
   * Inserts entries in list order with no transaction handling of its own.
   */
  public void save(DbPool dbpool) throws Exception{
	  	
  		DBPrpCPsubsidy dbPrpCPsubsidy = new DBPrpCPsubsidy();
		
		for(int i=0; i<schemas.size(); i++) {
		  dbPrpCPsubsidy.setSchema((PrpCPsubsidySchema)schemas.get(i));
		  dbPrpCPsubsidy.insert(dbpool);
		}
  }

	public void save() throws Exception{
			DbPool dbpool = new DbPool();
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			// One transaction covers all inserts: a failure rolls back the whole batch, and the
			// pool closes on every path.
			try {
				dbpool.beginTransaction();
				save(dbpool);
				dbpool.commitTransaction();
			}
			catch (Exception ex){
			  dbpool.rollbackTransaction();
			  throw ex;
			}
			finally{
			   dbpool.close();
			}
	}
	
	/**
	 * Removes all PrpCPsubsidy rows of the policy in the caller's pool, independent of the list.
	 */
	public void cancel(DbPool dbpool,String iPolicyNo) throws Exception{
	 	 String strSqlStatement = "";
	 	 // quotes are doubled so the policy number stays a literal
	 	 strSqlStatement = " DELETE FROM PrpCPsubsidy WHERE PolicyNo= '" + String.valueOf(iPolicyNo).replace("'", "''") +"'";
	 	 dbpool.delete(strSqlStatement);
	}

	public void cancel(String iPolicyNo) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			  dbpool.beginTransaction();
			  cancel(dbpool,iPolicyNo);
			  dbpool.commitTransaction();
		 }
		catch (Exception ex){
			  dbpool.rollbackTransaction();
			  throw ex;
		}
		finally{
		 	  dbpool.close();
		  }

	  }

  public void getData(String iPolicyNo) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool, iPolicyNo);
		}
		finally{
			dbpool.close();
		}
  }
  
  public void getData(DbPool dbpool,String iPolicyNo) throws Exception{
  	
    String strWherePart = "";
    // Goes through query with limit 0, so no row count check is made and every row of the policy
    // loads into the list.
    strWherePart = "PolicyNo= '" + String.valueOf(iPolicyNo).replace("'", "''") + "'";
	query(dbpool,strWherePart,0);
  }
  
  
	public static void main(String args[]){ 
	}

}
