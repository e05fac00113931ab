/*
 * Manages a Vector of FliRePaySchema rows for the FliRePay table: callers load rows with a limited
 * query or with setArr, read them by index, and insert them all with save. getSumPremium also
 * replaces the same Vector with grouped sums. Each ComCode, ClassCode and Currency combination
 * among rows whose StartDate lies in the given range gets one entry, built by
 * DBFliRePay.findSumPayByConditions. After a call to getSumPremium, getArr and getSize describe
 * those sums rather than table rows. The overloads without a pool open one from the DDCCDATASOURCE
 * setting and close it when done; only save wraps its work in a transaction.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFliRePay;
import com.sylarix.reins.schema.FliRePaySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/// ----------------------------------------------------
/// Description:for FliRePay Business Class
public class BLFliRePay {
	/**
	 * Shared by every method here; query and getSumPremium both overwrite it, so whichever ran
	 * last decides what getArr returns.
	 */
	private Vector schemas = new Vector();
	
	public BLFliRePay() {
	}
	
	public void initArr() throws Exception {
		//in function query
			
		schemas = new Vector();
	}
	
	public void setArr(FliRePaySchema iFliRePaySchema) throws Exception {
	    try{
	        schemas.add(iFliRePaySchema);
	    }	
	    catch (Exception e){
	        throw e;
	    }
	}
	
	public FliRePaySchema getArr(int n) throws Exception {
	    FliRePaySchema re = null;
	    try{
	        re = (FliRePaySchema) schemas.get(n);
	    }	
	    catch (Exception e){
	        throw e;
	    }
		return re;
	}
	
		
	public void remove(int iIndex) throws Exception {
	    try{
			schemas.remove(iIndex);
	    }	
	    catch (Exception e){        
        	throw e;
		}		
	}
	
	public int getSize() throws Exception {
        return schemas.size();
    }
	
	public void query(String iWherePart)throws UserException,Exception {		
		// QUERY_LIMIT_COUNT is trimmed and parsed into the default cap; a non-numeric value throws
		// NumberFormatException before the database is touched.
		query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(String iWherePart,int iLimitCount)throws UserException,Exception {		
		String strSqlStatement = "";
		DBFliRePay iDBFliRePay = new DBFliRePay()  ;
		//仅限于基本查询完成简易扩展
		if (iLimitCount>0)
		{
		    // A limit of 100 rejects a condition matching 101 rows and accepts one matching 100;
		    // limits of zero or less load without counting.
		    if (iDBFliRePay.getCount(iWherePart)>iLimitCount)			
			{
				throw (new UserException(-98,-1003,"BLFliRePay.query"));
			}
		}
		
		// Cleared only once the cap check has passed, so a rejected query keeps the earlier rows.
		this.initArr();		
		strSqlStatement = " SELECT * FROM FliRePay WHERE " + iWherePart;
		
		schemas = iDBFliRePay.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool,String iWherePart)throws UserException,Exception {		
		query(dbpool, iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(DbPool dbpool,String iWherePart,int iLimitCount)throws UserException,Exception {		
		String strSqlStatement = "";
		DBFliRePay iDBFliRePay = new DBFliRePay()  ;
		//仅限于基本查询完成简易扩展
		if (iLimitCount>0)
		{
		    // This count does not go through the supplied pool; only the fetch on the last line
		    // uses it.
		    if (iDBFliRePay.getCount(iWherePart)>iLimitCount)			
			{
				throw (new UserException(-98,-1003,"BLFliRePay.query"));
			}
		}
		
		this.initArr();		
		strSqlStatement = " SELECT * FROM FliRePay WHERE " + iWherePart;
		
		schemas = iDBFliRePay.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool)throws Exception {		
		DBFliRePay iDBFliRePay = new DBFliRePay() ;
		int i = 0 ;		
		for (i = 0; i < schemas.size(); i++) {
			// Setting the schema before each insert is required because a single DBFliRePay object
			// carries each row in turn.
			iDBFliRePay.setSchema((FliRePaySchema)schemas.get(i));
			iDBFliRePay.insert(dbpool);			
		}
	}
	
	public void save()throws Exception {		
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			// The pool is opened before the try block; once inside it, any insert failure rolls
			// back all rows of this call and is rethrown.
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();
		} 
		catch(Exception e){
			dbpool.rollbackTransaction();
			throw e;
		}
		finally{
			dbpool.close();
		}
    }
	
	/**
	 * 获取分保分布数据（ 国家、地域、各险种、各币种保费总额）
	 * @throws UserException
	 * @throws Exception
	 */
	public void getSumPremium(String iStartDate,String iEndDate) throws UserException,Exception{
		DbPool dbpool = new DbPool();
		// No transaction is started, as the sum query only reads; the pool is closed whether or
		// not the query succeeds.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			this.getSumPremium(dbpool,iStartDate,iEndDate);
		} 
		catch(Exception e){
			throw e;
		}
		finally{
			dbpool.close();
		}
	}
	
	/**
	 * 获取分保分布数据（ 国家、地域、各险种、各币种保费总额）
	 * @throws UserException
	 * @throws Exception
	 */
	public void getSumPremium(DbPool dbpool,String iStartDate,String iEndDate) throws UserException,Exception{
		// The dates are spliced in as text, and String.valueOf turns a null date into the word
		// null. BETWEEN takes both ends inclusively. A quote in the text is doubled, so a'b
		// becomes a''b.
		String strSql = "";
		DBFliRePay iDBFliRePay = new DBFliRePay()  ;
		
		// quotes are doubled so the dates stay inside their SQL literals
		strSql = "SELECT ComCode,ClassCode,Currency,SUM(SumRePay) SumRePay "
				+ "FROM fliRepay  "
				+ "WHERE StartDate BETWEEN '" + String.valueOf(iStartDate).replace("'", "''")
				+ "' AND '" + String.valueOf(iEndDate).replace("'", "''") + "'"
				+ " GROUP BY ComCode,ClassCode,Currency";
		// The grouped result replaces the held list wholesale, so rows loaded or added earlier are
		// dropped.
		schemas = iDBFliRePay.findSumPayByConditions(dbpool, strSql);
	}

	public static void main(String[] args) {
	}
	
	
}
