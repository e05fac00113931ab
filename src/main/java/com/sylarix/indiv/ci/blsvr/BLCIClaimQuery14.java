/*
 * Holds a list of CIClaimQuery14Schema rows in memory, loads it from the CIClaimQuery14 table
 * through DBCIClaimQuery14 and writes it back by inserting each row. The query overloads count the
 * matching rows against a limit before fetching them. getData and getDataTrafficAccident build
 * their own PaidDate-bounded conditions and try them one after another. All reading and saving
 * goes through the shared schemas vector, so a query replaces what setArr added, and save writes
 * whatever the last load or setArr left there. A second vector, schemastmp, collects
 * engine-and-frame matches in the new-car path of getDataTrafficAccident, and that method appends
 * them to schemas at its end.
 */
package com.sylarix.indiv.ci.blsvr;

import com.sylarix.indiv.ci.dbsvr.DBCIClaimQuery14;
import com.sylarix.indiv.ci.schema.CIClaimQuery14Schema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLCIClaimQuery14 {
	/**
	 * Working list that the accessors, queries and save read or replace; query assigns the vector
	 * returned by findByConditions rather than filling the existing one.
	 */
	private Vector schemas = new Vector();
	/**
	 * Filled only by the new-car branch of getDataTrafficAccident and never cleared there, so its
	 * rows build up across calls on the same object until setSchemastmp replaces it.
	 */
	private Vector schemastmp = new Vector();
	
	 /**
	  * Returns the live vector, so changes the caller makes to it are seen by later
	  * getDataTrafficAccident calls.
	  */
	 public Vector getSchemastmp() {
			return schemastmp;
		}

		public void setSchemastmp(Vector schemastmp) {
			this.schemastmp = schemastmp;
		}

		 /**
		  * Discards the held rows by swapping in a new vector; both limited query overloads call
		  * this after the count check passes.
		  */
		 public void initArr() throws Exception {
	        schemas = new Vector();
	    }

	 public void setArr(CIClaimQuery14Schema iCIClaimQuery14Schema) throws Exception {
	        try {
	            schemas.add(iCIClaimQuery14Schema);
	        } catch (Exception e) {
	            throw e;
	        }
	    }
	 /**
	  * An index outside 0 to getSize()-1 makes Vector.get throw ArrayIndexOutOfBoundsException,
	  * which is rethrown unchanged.
	  */
	 public CIClaimQuery14Schema getArr(int index) throws Exception {
	        CIClaimQuery14Schema cIClaimQuery14Schema = null;
	        try {
	            cIClaimQuery14Schema = (CIClaimQuery14Schema) schemas.get(index);
	        } catch (Exception e) {
	            throw e;
	        }
	        return cIClaimQuery14Schema;
	    }
	 
	 /**
	  * Later rows shift down by one, so removing while walking forward by index skips the row
	  * after the removed one.
	  */
	 public void remove(int index) throws Exception {
	        try {
	            schemas.remove(index);
	        } catch (Exception e) {
	            throw e;
	        }
	    }
	 
	 public int getSize() throws Exception {
	        return schemas.size();
	    }
	 /**
	     * 接口查询方法，按给定条件查询所包含的记录（给定查询的上限）
	     *
	     * @param iWherePart WHERE子句
	     * @exception UserException
	     * 超过服务器设定的查询的上限；
	     * @exception Exception Exception列几种可能：1.数据连接错误；
	     */
	 public void query(String iWherePart)
	            throws UserException, Exception {
		 // The limit comes from the QUERY_LIMIT_COUNT property, trimmed before parsing; text that
		 // is not a number makes parseInt throw NumberFormatException before any database access.
		 query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	    }
	 
	 /**
	     *
	     * 接口查询方法，按给定条件查询所包含的记录（给定查询的上限）
	     * @param iWherePart WHERE子句
	     * @param iLimitCount 该接口服务可接受客户传递数据的限制最大总行数的整数
	     * @exception UserException
	     * 超过服务器设定的查询的上限；
	     * @exception Exception Exception列几种可能：1.数据连接错误；
	     */
	 public void query(String iWherePart, int iLimitCount)
	            throws UserException, Exception {
	        String strSqlStatement = ""; //SQL语句字符串
	        DBCIClaimQuery14 dbCIClaimQuery14 = new DBCIClaimQuery14();
	        // A limit of zero or less skips the count query. With a limit of 500, a count of 501
	        // throws UserException and leaves schemas untouched, while exactly 500 goes on to the
	        // fetch.
	        if (iLimitCount > 0) {
	            if (dbCIClaimQuery14.getCount(iWherePart) > iLimitCount) {
	                throw new UserException(-98, -1003,
	                                        "BLCIClaimQuery14.query");
	            }
	        }
	        initArr();
	        //生成SQL语句
	        strSqlStatement = " SELECT * FROM CIClaimQuery14 WHERE " + iWherePart;
	        // iWherePart is appended to the SQL as given, so callers must already have escaped any
	        // literals in it, as getData does with escapeLiteral.
	        schemas = dbCIClaimQuery14.findByConditions(strSqlStatement);
	    }
	 /**
	     * 接口查询方法，按给定条件查询所包含的记录（给定查询的上限）
	     *
	     * @param dbpool 数据库连接池
	     * @param iWherePart WHERE子句
	     * @exception UserException
	     * 超过服务器设定的查询的上限；
	     * @exception Exception Exception列几种可能：1.数据连接错误；
	     */
	 public void query(DbPool dbpool, String iWherePart)
	            throws UserException, Exception {
		 query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	    }
	 
	 /**
	     * 接口查询方法，按给定条件查询所包含的记录（给定查询的上限）
	     *
	     * @param dbpool 数据库连接池
	     * @param iWherePart WHERE子句
	     * @param iLimitCount 该接口服务可接受客户传递数据的限制最大总行数的整数
	     * @exception UserException
	     * 超过服务器设定的查询的上限；
	     * @exception Exception Exception列几种可能：1.数据连接错误；
	     */
	 public void query(DbPool dbpool, String iWherePart, int iLimitCount)
	            throws UserException, Exception {
	        String strSqlStatement = ""; //SQL语句字符串
	        DBCIClaimQuery14 dbCIClaimQuery14 = new DBCIClaimQuery14();
	        if (iLimitCount > 0) {
	            // Only the fetch below uses dbpool; the row count is taken through getCount
	            // without the pool.
	            if (dbCIClaimQuery14.getCount(iWherePart) > iLimitCount) {
	                throw new UserException(-98, -1003,
	                                        "BLCIClaimQuery14.query");
	            }
	        }
	        initArr();
	        //生成SQL语句
	        strSqlStatement = " SELECT * FROM CIClaimQuery14 WHERE " + iWherePart;
	        schemas = dbCIClaimQuery14.findByConditions(dbpool, strSqlStatement);
	    }
	 
	 /**
	     * 保存处理好的CIClaimQuery14Schema
	     *
	     *@param dbpool 数据库连接池
	     *@exception Exception
	     */
	    public void save(DbPool dbpool) throws Exception {
	        DBCIClaimQuery14 dbCIClaimQuery14 = new DBCIClaimQuery14();
	        int i = 0;
	        // Rows are inserted in list order through one DBCIClaimQuery14 whose schema is reset
	        // on each pass. No transaction is started here, so the caller's pool decides what a
	        // failure partway through leaves behind.
	        for (i = 0; i < schemas.size(); i++) {
	        	dbCIClaimQuery14.setSchema((CIClaimQuery14Schema) schemas.get(i));
	        	dbCIClaimQuery14.insert(dbpool);
	        }
	    }
	    
	    public void save()
	            throws Exception {
	        // Opens its own pool on the DDCCDATASOURCE data source so that all inserts share one
	        // transaction.
	        DbPool dbpool = new DbPool();
	        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

	        try {
	            dbpool.beginTransaction();
	            this.save(dbpool);
	            dbpool.commitTransaction();
	        } catch (Exception e) {
	            // A failed insert rolls back the rows already inserted in this call before the
	            // exception is passed on.
	            dbpool.rollbackTransaction();
	            throw e;
	        } finally {
	            // Runs after success and failure alike, so the connection is released even when
	            // the rollback itself throws.
	            dbpool.close();
	        }
	    }

	    /**
	     * Searches paid claims (DutyFlag '1') with PaidDate from iPreOpeDate inclusive up to
	     * iNowOpeDate exclusive. It first matches LicenseNo and LicenseKindCode and, only if that
	     * finds nothing, matches UndwrtCompanyCode and PolicyNo.
	     */
	    public void getData(String iPreOpeDate,String iNowOpeDate,String iLicenseNo,String iLicenseKindCode,String iPreInsuredCompany,String iPrePolicy) 
	            throws UserException, Exception {
	    	DBCIClaimQuery14 dbCIClaimQuery14 = new DBCIClaimQuery14();
	    	String strSqlStatement = "";
	    	String strWhere = "";
	    	// Each value is escaped before it goes between quotes; a null argument stays null and
	    	// is concatenated as the text null.
	    	iPreOpeDate = escapeLiteral(iPreOpeDate);
	    	iNowOpeDate = escapeLiteral(iNowOpeDate);
	    	iLicenseNo = escapeLiteral(iLicenseNo);
	    	iLicenseKindCode = escapeLiteral(iLicenseKindCode);
	    	iPreInsuredCompany = escapeLiteral(iPreInsuredCompany);
	    	iPrePolicy = escapeLiteral(iPrePolicy);
	    	strSqlStatement = "DutyFlag='1' and PaidDate >='"+ iPreOpeDate +"' and PaidDate <'"+ iNowOpeDate +"' and LicenseNo ='"+ iLicenseNo
	    					+"' and LicenseKindCode ='"+ iLicenseKindCode +"'";
	    	
	       // query applies the QUERY_LIMIT_COUNT check, so more matching rows than the limit
	       // throws UserException instead of falling through to the second condition.
	       query(strSqlStatement );
	       if (this.getSize() == 0) {
	    	    strSqlStatement = "DutyFlag='1' and PaidDate >='"+ iPreOpeDate +"' and PaidDate <'"+ iNowOpeDate +"' and UndwrtCompanyCode ='"+ iPreInsuredCompany
	    						+"' and PolicyNo ='"+ iPrePolicy +"'";
	    	    query(strSqlStatement);
	    	    // When the second condition passed the limit and found rows, they are fetched
	    	    // again with the same condition and replace what query loaded.
	    	    if (this.getSize() > 0) {
	    	    	strWhere = "Select * from Ciclaimquery14 where " + strSqlStatement;
	    	    	schemas = dbCIClaimQuery14.findByConditions(strWhere);
	    	    }
	        }
	       else {
	    	   // Reached when the first condition found rows; they are refetched with that
	    	   // condition, replacing what query loaded, and the SQL is printed to standard
	    	   // output.
	    	   strWhere = "Select * from Ciclaimquery14 where " + strSqlStatement;
	    	   System.out.println("strWhere----------"+strWhere);
		       schemas = dbCIClaimQuery14.findByConditions(strWhere);
	    	   }
	    }
	  
	    /**
	     * Searches the same PaidDate range as getData, adding engine and frame numbers.
	     * iNewCarFlag chooses between gathering rows from several searches and stopping at the
	     * first search that finds any.
	     */
	    public void getDataTrafficAccident(String iPreOpeDate,String istrOperateDate,String iLicenseNo,String iLicenseKindCode,
	    		String iPreInsuredCompany,String iPrePolicy,String iEngineNo,String iFrameNo,boolean iNewCarFlag) 
	            throws UserException, Exception {
	    	DBCIClaimQuery14 dbCIClaimQuery14 = new DBCIClaimQuery14();
	    	String  strSqlStatement = "";
	    	String  strWhere = ""; 
	    	iPreOpeDate = escapeLiteral(iPreOpeDate);
	    	istrOperateDate = escapeLiteral(istrOperateDate);
	    	iLicenseNo = escapeLiteral(iLicenseNo);
	    	iLicenseKindCode = escapeLiteral(iLicenseKindCode);
	    	iPreInsuredCompany = escapeLiteral(iPreInsuredCompany);
	    	iPrePolicy = escapeLiteral(iPrePolicy);
	    	iEngineNo = escapeLiteral(iEngineNo);
	    	iFrameNo = escapeLiteral(iFrameNo);
	    	// New-car path: nothing here resets schemas, so found rows are appended to whatever
	    	// the object already holds.
	    	if (iNewCarFlag == true) {
	    		Vector temp = new Vector();
	    		Vector temp1 = new Vector();
	    		int length = 0;
	    		// The engine-and-frame condition depends on iPreInsuredCompany. With 025 it
	    		// requires LicenseNo to be as long as EngineNo; with any other value, including
	    		// null, it requires LicenseNo to be shorter than a constant. Both forms also bound
	    		// the lengths of EngineNo and FrameNo.
	    		if (!"025".equals(iPreInsuredCompany) ) {
	    	    strSqlStatement = "DutyFlag='1' and PaidDate >= '"+ iPreOpeDate +"' and PaidDate < '"+ istrOperateDate +"' and EngineNo ='"+ iEngineNo
	    						+"' and  FrameNo = '"+ iFrameNo +"' and  (length(EngineNo) > '4') and (length(FrameNo) > '4') and  (length(LicenseNo) < '7')"; 
	    	    strWhere = "Select * from Ciclaimquery14 where " + strSqlStatement;
	    	    temp = dbCIClaimQuery14.findByConditions(strWhere); 	
	    	    length = temp.size();
	    	      if (length > 0) {
	    	    	  for (int i = 0;i < length;i ++) {
	    	    		  schemastmp.add(temp.get(i));
	    	    	  }
	    		  }
	        } else if ("025".equals(iPreInsuredCompany))  { 
	        	strSqlStatement = "DutyFlag='1' and PaidDate >= '"+ iPreOpeDate +"' and PaidDate < '"+ istrOperateDate +"' and EngineNo ='"+ iEngineNo
									+"' and  FrameNo = '"+ iFrameNo +"' and  (length(EngineNo) > '4') and (length(FrameNo) > '4') and  (length(LicenseNo) = " +
											"(length(EngineNo)))";
				strWhere = "Select * from Ciclaimquery14 where " + strSqlStatement;
				temp = dbCIClaimQuery14.findByConditions(strWhere);
				length = temp.size();
				if (length >0 ) {
					for (int i = 0;i <length; i ++ ){
						schemastmp.add(temp.get(i));
					}
				}
	        }
			  // The license searches form a chain. Each later one runs only when temp1, holding
			  // the previous search's rows, is empty, and every hit is appended to schemas.
			  strSqlStatement = "DutyFlag='1' and PaidDate >='"+ iPreOpeDate +"' and PaidDate <'"+ istrOperateDate +"' and LicenseNo ='"+ iLicenseNo
								+"' and LicenseKindCode = '"+ iLicenseKindCode +"'";
			  strWhere = "Select * from Ciclaimquery14 where " + strSqlStatement;
			  temp1 = dbCIClaimQuery14.findByConditions(strWhere); 
			  length = temp1.size();
			  if (length > 0) {
				  for (int i = 0; i < length; i ++ ) {
					  schemas.add(temp1.get(i));
				  }
			  }
		    if (temp1.size() == 0) {
		    	strSqlStatement = "DutyFlag = '1' and PaidDate >= '"+ iPreOpeDate +"' and PaidDate < '"+ istrOperateDate +"' and LicenseNo = '"+ iLicenseNo
									+"' and  EngineNo = '"+ iEngineNo +"'";
		    	strWhere = "Select * from Ciclaimquery14 where " + strSqlStatement;
		    	temp1 = dbCIClaimQuery14.findByConditions(strWhere);
		    	length = temp1.size();
		    	if (length > 0) {
		    		for (int i = 0;i < length; i ++) {
		    			schemas.add(temp1.get(i));
		    		}
		    	}
		    }
		  
		   if (temp1.size() == 0) {
			   strSqlStatement = "DutyFlag = '1' and PaidDate >= '"+ iPreOpeDate +"' and PaidDate < '"+ istrOperateDate +"' and LicenseNo = '"+ iLicenseNo
				   					+"' and  FrameNo = '"+ iFrameNo +"'";
			   strWhere = "Select * from Ciclaimquery14 where " + strSqlStatement;
			   temp1 = dbCIClaimQuery14.findByConditions(strWhere);
			   length = temp1.size();
		    	if (length > 0) {
		    		for (int i = 0;i < length; i ++) {
		    			schemas.add(temp1.get(i));
		    		}
		    	}
		   } 
		   // Final fallback of the chain, matching UndwrtCompanyCode and PolicyNo instead of
		   // vehicle identifiers.
		   if (temp1.size() == 0) {
		    	strSqlStatement = "DutyFlag='1' and PaidDate >='"+ iPreOpeDate +"' and PaidDate < '"+ istrOperateDate +"' and UndwrtCompanyCode ='"+ iPreInsuredCompany
									+"' and PolicyNo ='"+ iPrePolicy +"'"; 
				strWhere = "Select * from Ciclaimquery14 where " + strSqlStatement;
				temp1 = dbCIClaimQuery14.findByConditions(strWhere);
				length = temp1.size();
				if (length > 0){
					for (int i = 0;i < length ;i ++) {
					schemas.add(temp1.get(i));	
					}
				}
			}
			   // Engine-and-frame rows come after the license rows, together with any rows
			   // schemastmp kept from earlier calls; a row found by both kinds of search is added
			   // twice.
			   for(int k = 0;k < schemastmp.size();k ++) {
				   schemas.add(schemastmp.get(k));
				    }
	    	}else if (iNewCarFlag == false) {
	    			// Other path: each search assigns schemas, and the next runs only when the
	    			// previous one returned no rows, so the first non-empty result wins and
	    			// earlier contents are dropped.
	    			strSqlStatement = "DutyFlag='1' and PaidDate >='"+ iPreOpeDate +"' and PaidDate <'"+ istrOperateDate +"' and LicenseNo ='"+ iLicenseNo
		 							+"' and LicenseKindCode = '"+ iLicenseKindCode +"'";
	    			strWhere = "Select * from Ciclaimquery14 where " + strSqlStatement;
	    			schemas = dbCIClaimQuery14.findByConditions(strWhere); 

	    			if (schemas.size() == 0) { 		
	    				strSqlStatement = "DutyFlag = '1' and PaidDate >= '"+ iPreOpeDate +"' and PaidDate < '"+ istrOperateDate +"' and LicenseNo = '"+ iLicenseNo
	    									+"' and  EngineNo = '"+ iEngineNo +"'";
	    				strWhere = "Select * from Ciclaimquery14 where " + strSqlStatement;
	    				schemas = dbCIClaimQuery14.findByConditions(strWhere);
	    			} 
	    			if (schemas.size() == 0) {
	    				strSqlStatement = "DutyFlag = '1' and PaidDate >= '"+ iPreOpeDate +"' and PaidDate < '"+ istrOperateDate +"' and LicenseNo = '"+ iLicenseNo
										+"' and  FrameNo = '"+ iFrameNo +"'";
	    				strWhere = "Select * from Ciclaimquery14 where " + strSqlStatement;
	    				schemas = dbCIClaimQuery14.findByConditions(strWhere);
	    				} 
	    			// Both branches of the 025 test build the same condition here, so this step's
	    			// result does not depend on iPreInsuredCompany.
	    			if (schemas.size() == 0) {
	    					if (!"025".equals(iPreInsuredCompany)) {
	    					strSqlStatement =	"DutyFlag='1' and PaidDate >= '"+ iPreOpeDate +"' and PaidDate < '"+ istrOperateDate +"' and EngineNo ='"+ iEngineNo
	    										+"' and  FrameNo = '"+ iFrameNo +"' and  (length(EngineNo) > '4') and (length(FrameNo) > '4') and  (length(LicenseNo) < '7')";
	    					strWhere = "Select * from Ciclaimquery14 where " + strSqlStatement;
	    					schemas = dbCIClaimQuery14.findByConditions(strWhere);
	    				}	else if ("025".equals(iPreInsuredCompany)) {
	    				   strSqlStatement = "DutyFlag='1' and PaidDate >= '"+ iPreOpeDate +"' and PaidDate < '"+ istrOperateDate +"' and EngineNo ='"+ iEngineNo
										+"' and  FrameNo = '"+ iFrameNo +"' and  (length(EngineNo) > '4') and (length(FrameNo) > '4') and  (length(LicenseNo) < '7')";
		    		 	strWhere = "Select * from Ciclaimquery14 where " + strSqlStatement;
		    		 	schemas = dbCIClaimQuery14.findByConditions(strWhere);
	    				}
	    			}
	    				// If this last search also finds nothing, schemas ends up empty.
	    				if (schemas.size() == 0) {
	    					strSqlStatement = "DutyFlag='1' and PaidDate >='"+ iPreOpeDate +"' and PaidDate < '"+ istrOperateDate +"' and UndwrtCompanyCode ='"+ iPreInsuredCompany
														+"' and PolicyNo ='"+ iPrePolicy +"'"; 
	    					strWhere = "Select * from Ciclaimquery14 where " + strSqlStatement;
	    					schemas = dbCIClaimQuery14.findByConditions(strWhere);
	    					}  				
	    	}
	    	}
	    /** 将单引号转为两个单引号，用于SQL字符串常量 */
	    private static String escapeLiteral(String value) {
	    	// Doubles each single quote so the value stays inside one SQL string literal: a'b
	    	// becomes a''b; null comes back as null.
	    	return value == null ? null : value.replaceAll("'", "''");
	    }

	    public static void main(String[] args) {
		}
}
