/*
 * Keeps an in-memory list of PrpPundoSchema records and moves them between memory and the PrpPundo
 * table through DBPrpPundo. The query methods first check how many rows match the caller's WHERE
 * clause against a limit, then replace the list with the rows found, while getData replaces it
 * with the rows of one endorsement number. save inserts every held record and cancel deletes every
 * row of an endorsement. Overloads without a DbPool open one on the DDCCDATASOURCE data source and
 * close it themselves, save and cancel inside a transaction; the DbPool overloads leave opening,
 * transactions and closing to the caller.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpPundo;
import com.sylarix.prpall.schema.PrpPundoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPundo {
   
    /**
     * Shared by all accessors; query and getData assign a new list rather than add to it, so
     * records added with setArr before a load are lost.
     */
    private Vector schemas ;
  
    
    public BLPrpPundo() {
    	schemas = new Vector();
    }
    
    public void initArr() throws Exception {
    	
    	schemas = new Vector();
        
    }// end of func

    public void setArr(PrpPundoSchema iPrpPundoSchema) throws Exception {
    	try {
			schemas.add(iPrpPundoSchema);
		} catch (Exception e) {
			throw e;
		}
    }// end of func


    public PrpPundoSchema getArr(int i) throws Exception {
        PrpPundoSchema prpPundoSchema=null;
        try {
            prpPundoSchema = (PrpPundoSchema) schemas.get(i);
        } catch (Exception e) {
        	throw e;
        }

        return prpPundoSchema;
    }// end of func

    public void remove(int i) throws Exception {
        try
        {
        	schemas.remove(i);
     } catch (Exception e) {
        	throw e;
        }
    }// end of func

    public int getSize() throws Exception {
    	return schemas.size();
    }// end of getSize()

    public void query(String iWherePart) throws UserException, Exception {
        // The default limit comes from the QUERY_LIMIT_COUNT property, trimmed and parsed; a
        // non-numeric value throws NumberFormatException before any database work.
        query (iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim())) ;
    }

    public void query(String iWherePart,int iLimitCount) throws UserException, Exception {
    	String strSqlStatement= ""; 
        DBPrpPundo mDBPrpPundo = new DBPrpPundo();
        // A limit of zero or less skips the count; with a limit of 500 and 501 matching rows,
        // UserException -98/-1003 is thrown and the current list is left as it was, since initArr
        // runs only after this check.
        if (iLimitCount > 0){
            if(mDBPrpPundo.getCount(iWherePart) > iLimitCount){
                throw new  UserException(-98,-1003,"BLPrpPundo.query");
            }
        } 
        
        initArr();
   
        strSqlStatement = " SELECT * FROM PrpPundo" + " WHERE " + iWherePart;
   
        schemas = mDBPrpPundo.findByConditions(strSqlStatement);
        
    }
    
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query (dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim())) ;
    }

    public void query(DbPool dbpool, String iWherePart,int iLimitCount) throws UserException, Exception {
    	String strSqlStatement= ""; 
        DBPrpPundo mDBPrpPundo = new DBPrpPundo();
        if (iLimitCount > 0){
            // The count goes through the one-argument getCount, not through the given dbpool; only
            // the row fetch below uses the caller's pool.
            if(mDBPrpPundo.getCount(iWherePart) > iLimitCount){
                throw new  UserException(-98,-1003,"BLPrpPundo.query");
            }
        } 
        
        initArr();
   
        strSqlStatement = " SELECT * FROM PrpPundo" + " WHERE " + iWherePart;
   
        schemas = mDBPrpPundo.findByConditions(dbpool,strSqlStatement);
        
    }

    public void save(DbPool dbpool) throws Exception {
    	DBPrpPundo mDBPrpPundo=new DBPrpPundo();
    	int i=0;
    	// Inserts in list order, reusing one DBPrpPundo whose schema is reset before each insert;
    	// an empty list inserts nothing.
    	for(i=0;i<schemas.size();i++){
    		mDBPrpPundo.setSchema((PrpPundoSchema) schemas.get(i));
    		mDBPrpPundo.insert(dbpool);
    	}
    }
    
    
    /**
     * Saves all records in one transaction; on failure the transaction is rolled back and the exception is rethrown.
     */
    public void save() throws Exception {
    	DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save (dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }
    
    public void cancel(DbPool dbpool,String iEndorseNo) throws Exception {
   	 	String strSqlStatement= ""; 

    	// Single quotes are doubled, so A'B becomes 'A''B'; a null number concatenates as the text
    	// null, giving WHERE EndorseNo= 'null'.
    	strSqlStatement = " DELETE FROM PrpPundo" + " WHERE EndorseNo= '"
    			+ (iEndorseNo == null ? null : iEndorseNo.replace("'", "''")) + "'";
   
   	 	dbpool.delete(strSqlStatement);
   
    }
    
	/**
	 * Deletes the records of the given endorsement in one transaction.
	 * @param iEndorseNo
	 * @throws Exception
	 */
	public void cancel (String iEndorseNo)  throws Exception{
	    DbPool dbpool = new DbPool();
	    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

	    try {
	        dbpool.beginTransaction();
	        	cancel(dbpool,iEndorseNo);
	        dbpool.commitTransaction();
		    
	    } catch (Exception e) {
	        dbpool.rollbackTransaction();
	        throw e;
	    } finally {
	        dbpool.close();
	    }
	}
    
    
	public void getData (String iEndorseNo) 	throws Exception {
	 	DbPool dbpool = new DbPool();
	    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")) ;
	    getData(dbpool,iEndorseNo);
	    dbpool.close();
	}

  public void getData (DbPool dbpool,String iEndorseNo) 	throws Exception {

	    DBPrpPundo mDBPrpPundo = new DBPrpPundo();
	    // Replaces the whole list with the rows of this endorsement.
	    schemas = mDBPrpPundo.findByEndorseNo(dbpool,iEndorseNo);	
	 
	}
	public static void main(String[] args) {
             
                
	}	
}
