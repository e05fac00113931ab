/*
 * Reads, inserts and deletes rows of the CICarShipTaxTransaction table, keeping loaded or pending
 * rows in an in-memory list of CICarShipTaxTransactionSchema. Query methods replace the list with
 * the rows found, save inserts every listed row, and cancel deletes by transaction number. Most
 * operations come in two forms: one takes a caller's DbPool and leaves transactions and closing to
 * the caller, the other opens its own pool on the DDCCDATASOURCE source and closes it when done,
 * wrapping writes in a transaction.
 */
package com.sylarix.indiv.ci.blsvr;

import com.sylarix.indiv.ci.dbsvr.DBCICarShipTaxTransaction;
import com.sylarix.indiv.ci.schema.CICarShipTaxTransactionSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/* <P>Title: BLCICarShipTaxTransaction  </P> */
/* <P>Description: CICarShipTaxTransaction表的数据操作 </P> */
public class BLCICarShipTaxTransaction {

	/**
	 * Filled by query and getData, or by setArr before save; getArr and save cast each element to
	 * CICarShipTaxTransactionSchema.
	 */
	private Vector schemas = new Vector();
        
        public void initArr() throws Exception {
                schemas = new Vector();
        }

        public void setArr(CICarShipTaxTransactionSchema iCICarShipTaxTransactionSchema) throws Exception {
                try {
                        schemas.add(iCICarShipTaxTransactionSchema);
                } 
                catch ( Exception e) {
                        throw e;
                }
        }

	public CICarShipTaxTransactionSchema getArr(int index)  throws Exception{
                CICarShipTaxTransactionSchema cICarShipTaxTransactionSchema = null;
		try {
			cICarShipTaxTransactionSchema = (CICarShipTaxTransactionSchema) schemas.get(index);
                } 
                catch ( Exception e) {
                        throw e;
                }
                return cICarShipTaxTransactionSchema;
        }

        public void remove(int index)  throws Exception{
                try {
                        schemas.remove(index);
                } 
                catch ( Exception e) {
                        throw e;
                }
        }

	public int getSize() throws Exception {
		return schemas.size() ; 
        }

	public BLCICarShipTaxTransaction() {
	}
	
	//车船税分页查询
	public void query(String iWherePart,int intPageNum, int intPageCount) throws UserException, Exception {
		// intPageNum counts from 1; the pool is closed in finally whether or not the query fails.
		DbPool dbpool = new DbPool();
  	    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			query(dbpool,iWherePart, intPageNum,intPageCount);
		}catch (Exception e){
			throw e;
		}finally{
			dbpool.close();
		}          
	} 

	//车船税分页查询
	public void query(DbPool dbpool,String iWherePart, int intPageNum,int intPageCount) throws UserException, Exception {
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;
		
		// Example: page 3 with 20 rows per page gives intStartNum 40 and intEndNum 60, so rows 41
		// to 60 of the ordered result are returned.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;
		DBCICarShipTaxTransaction dbCICarShipTaxTransaction = new DBCICarShipTaxTransaction();
		
		// Clearing first means a failed lookup leaves the list empty rather than holding earlier
		// results.
		initArr();

		// The innermost SELECT sorts before Oracle's RowNum is assigned in the middle one, so
		// numbering follows PolicyNo order; the outer query drops rows up to intStartNum and sorts
		// again since filtering a subquery does not keep its order. No row-count limit is checked
		// on this paged path.
		strSqlStatement =	" SELECT * " +
							" FROM (" +
							" Select RowNum As LineNum,T.* " +
							" From ( " +
							" Select * " +
							" From CICarShipTaxTransaction " +   
							" Where "+iWherePart+
							" Order By PolicyNo DESC" +
							") T " +
							" Where RowNum<="+intEndNum+
							") " +
 							" Where LineNum>"+intStartNum+
							" Order By PolicyNo DESC";
           	 	schemas =	dbCICarShipTaxTransaction.findByConditions(dbpool,strSqlStatement);

	} 

        public void query(String iWherePart)  throws com.sylarix.utility.error.UserException,Exception {
        	// The limit comes from the QUERY_LIMIT_COUNT setting; a non-numeric value makes
        	// parseInt throw NumberFormatException.
        	query(iWherePart,Integer.parseInt(com.sylarix.utility.SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
        }
        
        public void query(String iWherePart,int iLimitCount) throws com.sylarix.utility.error.UserException,Exception {
        	String strSqlStatement = "";
        	DBCICarShipTaxTransaction dbCICarShipTaxTransaction = new DBCICarShipTaxTransaction();
			
			// A limit of 0 or less skips the count; otherwise more matching rows than the limit
			// throws UserException(-98, -1003) before any row is loaded, e.g. limit 500 with 501
			// matches.
			if (iLimitCount > 0) {
				if (dbCICarShipTaxTransaction.getCount(iWherePart) > iLimitCount) {
					throw new UserException(-98,-1003,"BLCICarShipTaxTransaction.query");
				}
			}

			initArr();
			strSqlStatement = " SELECT * FROM CICarShipTaxTransaction WHERE " + iWherePart;
			schemas = dbCICarShipTaxTransaction.findByConditions(strSqlStatement);
        }

        public void query(com.sylarix.utility.database.DbPool dbpool,String iWherePart) throws com.sylarix.utility.error.UserException,Exception {
        	query(dbpool,iWherePart,Integer.parseInt(com.sylarix.utility.SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
        }
        
        public void query(com.sylarix.utility.database.DbPool dbpool,String iWherePart,int iLimitCount) throws com.sylarix.utility.error.UserException,Exception {
        	String strSqlStatement = "";
        	DBCICarShipTaxTransaction dbCICarShipTaxTransaction = new DBCICarShipTaxTransaction();

			// Same limit rule as above, but getCount is called without the caller's pool while the
			// rows themselves are read through it.
			if (iLimitCount > 0) {
				if (dbCICarShipTaxTransaction.getCount(iWherePart) > iLimitCount) {
					throw new UserException(-98,-1003,"BLCICarShipTaxTransaction.query");
				}
			}
				
			initArr();
			strSqlStatement = " SELECT * FROM CICarShipTaxTransaction WHERE " +iWherePart;   
			schemas = dbCICarShipTaxTransaction.findByConditions(dbpool,strSqlStatement);
        }
	
        public void save(com.sylarix.utility.database.DbPool dbpool) throws Exception {
		DBCICarShipTaxTransaction dbCICarShipTaxTransaction = new DBCICarShipTaxTransaction();
		int i = 0;
		// One DB object is reused with its schema reset before each insert, so rows go in list
		// order; an insert failure stops the loop and leaves the transaction to the caller.
		for (i = 0; i < schemas.size(); i++) {
			dbCICarShipTaxTransaction.setSchema( (CICarShipTaxTransactionSchema) schemas.get(i));
			dbCICarShipTaxTransaction.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// All inserts share one transaction, so a failure rolls back rows already inserted in
			// this call.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		}catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		}finally {
			dbpool.close();
		}
	}
    //删除缴税信息流水记录
	public void cancel(com.sylarix.utility.database.DbPool dbpool,String TransactionNo) throws Exception {
		String strSqlStatement = "";

		// Removes every row with that transaction number, whether one or several.
		strSqlStatement = " DELETE FROM CICarShipTaxTransaction WHERE TransactionNo= " + "'" + sqlLiteral(TransactionNo) + "'";
        dbpool.delete(strSqlStatement);
	}

	public void cancel(String TransactionNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool,TransactionNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}


        public void getData(String TransactionNo) throws Exception {
		DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool,TransactionNo);
		} finally {
			dbpool.close();
		}
        }          

        public void getData(com.sylarix.utility.database.DbPool dbpool,String TransactionNo) throws Exception {
		String strWherePart = "";

		strWherePart = "TransactionNo= " + "'" + sqlLiteral(TransactionNo) + "'";
		// Limit 0 disables the row-count check, so every row with that transaction number is
		// loaded.
		query(dbpool,strWherePart,0);
        }          

	/**
	 * Doubles single quotes, e.g. a'b becomes a''b, so the value stays inside the quoted literal;
	 * null stays null.
	 */
	private static String sqlLiteral(String value) {
		return value == null ? null : value.replaceAll("'", "''");
	}

	public static void main(String[] args) {

	}

}
