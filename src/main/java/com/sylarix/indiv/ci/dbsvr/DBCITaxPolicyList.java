/*
 * Data-access class for the CITaxPolicyList table, built on the CITaxPolicyListSchema field
 * holder. Insert, update, delete, single-row read, count and free-form query each come in two
 * overloads. One overload takes an open DbPool and only runs its SQL. The other opens its own pool
 * on the data source named by the DDCCDATASOURCE property, calls the first, and closes the pool.
 * Writes run inside a transaction that is committed or rolled back. Every SQL string is built by
 * concatenation, with string values passed through escapeSql.
 */
package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CITaxPolicyListSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * Inherits the thirteen column values from the schema class; the row key is the pair
 * TaxdeclareQueryNo plus Sericno.
 */
public class DBCITaxPolicyList extends CITaxPolicyListSchema
{

/********************************************新增*****************************************/
	public void insert(DbPool dbpool) throws Exception {
		
		// All thirteen columns are written as quoted string literals in declaration order,
		// numeric-looking tax amounts included. A null getter makes escapeSql return null, and
		// Java concatenation turns that into the text 'null', not SQL NULL.
		String strSQL=" Insert Into CITaxPolicyList( TaxdeclareQueryNo, Sericno, "
				+ "ConfirmSequenceNo, ProposalNo, PolicyNo, TaxConditionCode, TaxAnnualTaxDue, "
				+ "TaxSumTaxDefault, TaxSumOverdue, TaxSumTax, TCOL1, TCOL2, TCOL3) "
				+ "values('"+ escapeSql(getTaxdeclareQueryNo()) +"'" +
			",'"+ escapeSql(getSericno()) +"'"+""+","+"'"+escapeSql(getConfirmSequenceNo())+"'"+","+""+"'"+escapeSql(getProposalNo())+"'"+""+","
			+"'"+escapeSql(getPolicyNo())+"'"+","+""+"'"+escapeSql(getTaxConditionCode())+"'"+
			","+""+"'"+escapeSql(getTaxAnnualTaxDue())+"'"+""+","+"'"+escapeSql(getTaxSumTaxDefault())+"'"+""+","+""+"'"+escapeSql(getTaxSumOverdue())+"'"+""+","+""+"'"+escapeSql(getTaxSumTax())
			+"'"+""+","+""+"'"+escapeSql(getTCOL1())+"'"+""+","+""+"'"+escapeSql(getTCOL2())+"'"+""+","+"'"+escapeSql(getTCOL3())+"'"+")";
		
	// Runs on the caller's pool, so commit or rollback is up to the caller.
	dbpool.insert(strSQL);
	}

	public void insert() throws Exception {
	      // Each call gets a fresh pool and connection, so separate calls never share a
	      // transaction.
	      DbPool dbpool = new DbPool();
	      String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
	   

	      dbpool.open(strDataSource);
	      try {
	         // The transaction is begun before the insert so a failure can be rolled back below.
	         dbpool.beginTransaction();
	         insert(dbpool);
	         dbpool.commitTransaction();
	         dbpool.close();
	      }catch(Exception ex) {
	         // Rolls back, then rethrows the original exception so callers still see the failure.
	         dbpool.rollbackTransaction();
	         dbpool.close();
	         throw ex;
	      } finally {
	         // The finally block closes the pool on both the success and failure paths.
	         dbpool.close();
	      }
	}
/*********************************************删除****************************************/
	public void delete(DbPool dbpool, String taxdeclareQueryNo, String sericno) throws Exception {
		// Deletes by the composite key, so at most the rows matching both values are removed.
		String strSQL=" Delete From CITaxPolicyList"
										+" Where"
										+" TaxdeclareQueryNo = '"+escapeSql(taxdeclareQueryNo)+"'"
										+" And Sericno = "+"'"+escapeSql(sericno)+"'";
		dbpool.delete(strSQL);
	}
	/**
	 * Same open, begin, commit or rollback, close sequence as the self-contained insert.
	 */
	public void delete(String taxdeclareQueryNo, String sericno) throws Exception {
	      DbPool dbpool = new DbPool();
	      String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
	

	      dbpool.open(strDataSource);
	      try {
	         dbpool.beginTransaction();
	         delete(dbpool, taxdeclareQueryNo, sericno) ;
	         dbpool.commitTransaction();
	         dbpool.close();
	      }catch(Exception ex) {
	         dbpool.rollbackTransaction();
	         dbpool.close();
	         throw ex;
	      } finally {
	         dbpool.close();
	      }
		}
	
/********************************************修改*****************************************/
	public void update(DbPool dbpool) throws Exception {
		
		// The key columns are set to the same values used in the WHERE clause, so this can only
		// rewrite the non-key columns of an existing row. Changing the key fields on the object
		// first makes it target the row with the new key. If no row matches, nothing is updated.
		String strSQL=" Update CITaxPolicyList Set"
										+ " TaxdeclareQueryNo = '"+escapeSql(getTaxdeclareQueryNo())+"',"
										+ " Sericno = "+"'"+escapeSql(getSericno())+"',"

										+ " ConfirmSequenceNo = "+"'"+escapeSql(getConfirmSequenceNo())+"',"
										+ " ProposalNo = "+"'"+escapeSql(getProposalNo())+"',"
										+ " PolicyNo = "+"'"+escapeSql(getPolicyNo())+"',"
										+ " TaxConditionCode = "+"'"+escapeSql(getTaxConditionCode())+"',"
										+ " TaxAnnualTaxDue = "+"'"+escapeSql(getTaxAnnualTaxDue())+"',"
										+ " TaxSumTaxDefault = "+"'"+escapeSql(getTaxSumTaxDefault())+"',"
										+ " TaxSumOverdue = "+"'"+escapeSql(getTaxSumOverdue())+"',"
										+ " TaxSumTax = "+"'"+escapeSql(getTaxSumTax())+"',"
										+ " TCOL1 = "+"'"+escapeSql(getTCOL1())+"',"
										+ " TCOL2 = "+"'"+escapeSql(getTCOL2())+"',"
										+ " TCOL3 = "+"'"+escapeSql(getTCOL3())+"'"
										 
										+" Where TaxdeclareQueryNo = "
										+"'"+escapeSql(getTaxdeclareQueryNo())+"'" 
										+" And Sericno = "+"'"+escapeSql(getSericno())+"'"; 
			   dbpool.update(strSQL);
		   }

			/**
			 * Opens its own transaction around update(DbPool) in the same way as insert().
			 */
			public void update() throws Exception {
			      DbPool dbpool = new DbPool();
			      String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
			   

			      dbpool.open(strDataSource);
			      try {
			         dbpool.beginTransaction();
			         update(dbpool);
			         dbpool.commitTransaction();
			         dbpool.close();
			      }catch(Exception ex) {
			         dbpool.rollbackTransaction();
			         dbpool.close();
			         throw ex;
			      } finally {
			         dbpool.close();
			      }
			   }

/********************************************查询*****************************************/
			   public int getInfo(DbPool dbpool, String taxdeclareQueryNo, String sericno) throws Exception {
				      int intResult = 0;
				      ResultSet resultSet = null;
				      // Key values are escaped, so a quote is doubled, for example O'Neil becomes
				      // O''Neil.
				      String strSQL = " Select * From CITaxPolicyList"		
									        			   +" Where"
									        			   +" TaxdeclareQueryNo = "+"'"+escapeSql(taxdeclareQueryNo)+"'"
														   +" And Sericno = "+"'"+escapeSql(sericno)+"'";
				      resultSet = dbpool.query(strSQL);
				      // Only the first matching row is read into this object's own fields; any
				      // further rows are ignored.
				      if (resultSet.next()) {
				    	  setTaxdeclareQueryNo(resultSet.getString("taxdeclareQueryNo")) ;
						  setSericno(resultSet.getString("sericno")) ;
						  setConfirmSequenceNo(resultSet.getString("confirmSequenceNo")) ;
						  setProposalNo(resultSet.getString("proposalNo")) ;
						  setPolicyNo(resultSet.getString("policyNo")) ;
						  setTaxConditionCode(resultSet.getString("taxConditionCode")) ;
						  setTaxAnnualTaxDue(resultSet.getString("taxAnnualTaxDue")) ;
						  setTaxSumTaxDefault(resultSet.getString("taxSumTaxDefault")) ;
						  setTaxSumOverdue(resultSet.getString("taxSumOverdue")) ;
						  setTaxSumTax(resultSet.getString("taxSumTax")) ;
						  setTCOL1(resultSet.getString("tCOL1")) ;
						  setTCOL2(resultSet.getString("tCOL2")) ;
						  setTCOL3(resultSet.getString("tCOL3")) ;
				         // Returns 0 when a row was found and 100 when none matched, in which case
				         // the fields keep their previous values.
				         intResult = 0;
				      } else {
				         intResult = 100;
				      }
				      resultSet.close();
				      return intResult;
				        }

				      /**
				       * Read-only, so no transaction is started; it returns the status code from
				       * getInfo(DbPool, ...).
				       */
				      public int getInfo(String taxdeclareQueryNo, String sericno) throws Exception {
				         int intResult = 0;
				         DbPool dbpool = new DbPool();
				         String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

				       

				         dbpool.open(strDataSource);
				         try {
				            intResult = getInfo(dbpool, taxdeclareQueryNo, sericno);
				            dbpool.close();
				         }catch(Exception ex) {
				            dbpool.close();
				            throw ex;
				         } finally {
				            dbpool.close();
				         }
				         return intResult;
				      }

				   /**
				    * Empty body; it opens no cursor and does not use strSQL.
				    */
				   public void open(String strSQL) {
				   }

				   public void fetch(int intFetchCount) {
				   }

				   /**
				    * Empty body, not tied to any DbPool's close.
				    */
				   public void close() {
				   }
		
/*******************************************获得统计量***************************************/
				   public int getCount(DbPool dbpool, String strWhere) throws Exception {
					      int intCount = 0;
					      ResultSet resultSet = null;
					      // strWhere is appended unescaped and must be a complete, valid
					      // condition; an empty string leaves a bare WHERE.
					      String strSQL=" SELECT COUNT(*) FROM CITaxPolicyList WHERE " + strWhere;
					      resultSet = dbpool.query(strSQL);
					      // COUNT(*) always yields one row; intCount stays 0 only if the query
					      // returns nothing.
					      if(resultSet.next()) {
					             intCount = resultSet.getInt(1);
					             resultSet.close();
					      }
					      return intCount;
					   }

					   /**
					    * Opens and closes its own pool around getCount(DbPool, ...) without a
					    * transaction.
					    */
					   public int getCount(String strWhere) throws Exception {
					      int intCount = 0;
					      DbPool dbpool = new DbPool();
					      String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
					     

					      dbpool.open(strDataSource);
					      try {
					         intCount = getCount(dbpool, strWhere);
					         dbpool.close();
					      }catch(Exception ex) {
					         dbpool.close();
					         throw ex;
					      } finally {
					         dbpool.close();
					      }
					      return intCount;
					   }

/*******************************************根据条件查询*************************************/

					   public Vector findByConditions(String strSQL) throws Exception, 
					                                                     java.sql.SQLException, 
					                                                     javax.naming.NamingException {
					      // strSQL is a complete statement run as given, not a WHERE fragment.
					      Vector vector = new Vector();
					      DbPool dbpool = new DbPool();
					      String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
					     

					      dbpool.open(strDataSource);
					      try {
					             vector = findByConditions(dbpool, strSQL);
					             dbpool.close();
					          } catch(java.sql.SQLException sqlex) {
					             dbpool.close();
					             throw sqlex;
					          } catch(javax.naming.NamingException namingex) {
					             dbpool.close();
					             throw namingex;
					          } finally {
					               dbpool.close();
					          }
					      return vector;
					   }

					   public Vector findByConditions(DbPool dbpool, String strSQL) throws java.sql.SQLException, 
					                                                                       javax.naming.NamingException {
					      // An empty result returns an empty Vector, never null.
					      Vector vector = new Vector();
					      ResultSet resultSet = null;
					      CITaxPolicyListSchema schema = null;
					      resultSet = dbpool.query(strSQL);
					      
					      while(resultSet.next()) {
					         // Each row becomes a new plain CITaxPolicyListSchema, not a
					         // DBCITaxPolicyList, so the elements carry data only.
					         schema = new CITaxPolicyListSchema();
					         schema.setTaxdeclareQueryNo(resultSet.getString("taxdeclareQueryNo")) ;
						 schema.setSericno(resultSet.getString("sericno")) ;
						 schema.setConfirmSequenceNo(resultSet.getString("confirmSequenceNo")) ;
						 schema.setProposalNo(resultSet.getString("proposalNo")) ;
						 schema.setPolicyNo(resultSet.getString("policyNo")) ;
						 schema.setTaxConditionCode(resultSet.getString("taxConditionCode")) ;
						 schema.setTaxAnnualTaxDue(resultSet.getString("taxAnnualTaxDue")) ;
						 schema.setTaxSumTaxDefault(resultSet.getString("taxSumTaxDefault")) ;
						 schema.setTaxSumOverdue(resultSet.getString("taxSumOverdue")) ;
						 schema.setTaxSumTax(resultSet.getString("taxSumTax")) ;
						 schema.setTCOL1(resultSet.getString("tCOL1")) ;
						 schema.setTCOL2(resultSet.getString("tCOL2")) ;
						 schema.setTCOL3(resultSet.getString("tCOL3")) ;
					         vector.add(schema);
					      }
					      // The result set is closed once the loop has consumed all rows.
					      resultSet.close();
					      return vector;
					   }

					   /**
					    * Doubles every single quote so values cannot end a quoted literal early.
					    * For example, ab'c becomes ab''c. Null passes through unchanged.
					    */
					   private static String escapeSql(String value) {
					      return value == null ? null : value.replace("'", "''");
					   }

					   /**
					    * Empty entry point.
					    */
					   public static void main(String[] args) {
					   }	
	}
