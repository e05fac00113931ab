/*
 * Stores and reads rows of InsureGJMainList, where a record is identified by the pair
 * inusreListCode and endorseNo. Statements are SQL text built from the inherited schema fields,
 * with each value quoted. Methods that take a DbPool only execute a statement on that pool and
 * leave the transaction and closing to the caller. The overloads without a pool open one on the
 * DDCCDATASOURCE data source, run the pool form inside a transaction when writing, and close the
 * pool afterwards. Set the fields before insert or update; getInfo loads them from a matching row,
 * and findByConditions returns separate schema objects.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.InsureGJMainListSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBInsureGJMainList extends InsureGJMainListSchema {
	/**
	 * Doubles quotes for values placed between single quotes: a'b becomes a''b. A null argument
	 * turns into the text null via String.valueOf, so null fields reach the table as that word.
	 */
	private static String escapeSql(Object value) {
		return String.valueOf(value).replace("'", "''");
	}
	//  insert
	public void insert(DbPool p) throws Exception {
		// The value order matches the column order one for one; adding a column means adding it to
		// both lists at the same position.
		String strSQL = " Insert Into InsureGJMainList(" 
						 + " inusreListCode,"
						 + " endorseNo,"
						 + " fAreaCode,"
						 + " classCode,"
						 + " riskCode,"
						 + " proposalNo,"
						 + " policyNo,"
						 + " validity,"
						 + " updateCode,"
						 + " updateDate,"
						 + " opCode,"
						 + " remark,"
						 + " startTime,"
						 + " endTime,"
						 + " policyName,"
						 + " exportFlag,"
						 + " exportUserCode,"
						 + " exportDate,"
						 + " listFlag) values("
 					 + "'" + escapeSql(getInusreListCode()) + "'"
			 	+ "," + "'" + escapeSql(getEndorseNo()) + "'"
			 	+ "," + "'" + escapeSql(getFAreaCode()) + "'"
			 	+ "," + "'" + escapeSql(getClassCode()) + "'"
			 	+ "," + "'" + escapeSql(getRiskCode()) + "'"
			 	+ "," + "'" + escapeSql(getProposalNo()) + "'"
			 	+ "," + "'" + escapeSql(getPolicyNo()) + "'"
			 	+ "," + "'" + escapeSql(getValidity()) + "'"
			 	+ "," + "'" + escapeSql(getUpdateCode()) + "'"
			 	+ "," + "'" + escapeSql(getUpdateDate()) + "'"
			 	+ "," + "'" + escapeSql(getOpCode()) + "'"
			 	+ "," + "'" + escapeSql(getRemark()) + "'"
			 	+ "," + "'" + escapeSql(getStartTime()) + "'"
			 	+ "," + "'" + escapeSql(getEndTime()) + "'"
			 	+ "," + "'" + escapeSql(getPolicyName()) + "'"
			 	+ "," + "'" + escapeSql(getExportFlag()) + "'"
			 	+ "," + "'" + escapeSql(getExportUserCode()) + "'"
			 	+ "," + "'" + escapeSql(getExportDate()) + "'"
			 	+ "," + "'" + escapeSql(getListFlag()) + "'"+ ")";

		// No commit here; the row becomes permanent only when the caller commits p.
		p.insert(strSQL);
	}
	/**
	 * After rollback the exception is rethrown, so callers see the original failure. The finally
	 * block closes the pool whether or not the insert worked.
	 */
	public void insert() throws Exception {
		DbPool p = new DbPool();
		p.open(SysConst.getProperty("DDCCDATASOURCE"));
		
		try {
			p.beginTransaction();
			insert(p);
			p.commitTransaction();
			p.close();
		} catch (Exception ex) {
			p.rollbackTransaction();
			p.close();
			throw ex;
		} finally {
			p.close();
		}
	}
	//  delete
	public void delete(DbPool p, String inusreListCode,String endorseNo) throws Exception {
		// Both key parts must match, so rows that share only endorseNo with the given one are left
		// in place.
		String strSQL = " Delete From InsureGJMainList Where" 
							  + " inusreListCode = " + "'" + escapeSql(inusreListCode) + "'"
							  + " And"
							  + " endorseNo = " + "'" + escapeSql(endorseNo) + "'";
		p.delete(strSQL);
	}
	/**
	 * One transaction per call: the delete is committed on success, or rolled back on any
	 * exception, which is then rethrown.
	 */
	public void delete(String inusreListCode,String endorseNo) throws Exception {
		DbPool p = new DbPool();
		p.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			p.beginTransaction();
			delete(p,inusreListCode,endorseNo);
			p.commitTransaction();
			p.close();
		} catch (Exception ex) {
			p.rollbackTransaction();
			p.close();
			throw ex;
		} finally {
			p.close();
		}
	}
	//  update
	public void update(DbPool p) throws Exception {
		// The WHERE uses the current inusreListCode and endorseNo, so this cannot move a row to a
		// new key, because the SET of those two columns writes back the values just matched. Every
		// other column takes its field value, so fields not loaded first overwrite stored data.
		String strSQL = " Update InsureGJMainList Set" 
						   + " inusreListCode = " + "'" + escapeSql(getInusreListCode()) + "'"+ "," 
						   + " endorseNo = " + "'" + escapeSql(getEndorseNo()) + "'"+ "," 
						   + " fAreaCode = " + "'" + escapeSql(getFAreaCode()) + "'"+ "," 
						   + " classCode = " + "'" + escapeSql(getClassCode()) + "'"+ "," 
						   + " riskCode = " + "'" + escapeSql(getRiskCode()) + "'"+ "," 
						   + " proposalNo = " + "'" + escapeSql(getProposalNo()) + "'"+ "," 
						   + " policyNo = " + "'" + escapeSql(getPolicyNo()) + "'"+ "," 
						   + " validity = " + "'" + escapeSql(getValidity()) + "'"+ "," 
						   + " updateCode = " + "'" + escapeSql(getUpdateCode()) + "'"+ "," 
						   + " updateDate = " + "'" + escapeSql(getUpdateDate()) + "'"+ "," 
						   + " opCode = " + "'" + escapeSql(getOpCode()) + "'"+ "," 
						   + " remark = " + "'" + escapeSql(getRemark()) + "'"+ "," 
						   + " startTime = " + "'" + escapeSql(getStartTime()) + "'"+ "," 
						   + " endTime = " + "'" + escapeSql(getEndTime()) + "'"+ "," 
						   + " policyName = " + "'" + escapeSql(getPolicyName()) + "'"+ "," 
						   + " exportFlag = " + "'" + escapeSql(getExportFlag()) + "'"+ "," 
						   + " exportUserCode = " + "'" + escapeSql(getExportUserCode()) + "'"+ "," 
						   + " exportDate = " + "'" + escapeSql(getExportDate()) + "'"+ "," 
						   + " listFlag = " + "'" + escapeSql(getListFlag()) + "'"+ " Where" 
						   + " inusreListCode = " + "'" + escapeSql(getInusreListCode()) + "'"
						   + " And"
						   + " endorseNo = " + "'" + escapeSql(getEndorseNo()) + "'"
						 ;
		p.update(strSQL);
		
	}
	/**
	 * Mirrors insert(): begin, update, commit; roll back and rethrow on error; close in finally.
	 */
	public void update() throws Exception {
		DbPool p = new DbPool();
		p.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			p.beginTransaction();
			update(p);
			p.commitTransaction();
			p.close();
		} catch (Exception ex) {
			p.rollbackTransaction();
			p.close();
			throw ex;
		} finally {
			p.close();
		}
	}
	//  getInfo
	public int getInfo(DbPool p, String inusreListCode,String endorseNo) throws Exception {
		// The result code is 0 when a row with both keys exists and its columns are now in this
		// object. It is 100 when none exists, and then the fields keep their earlier values.
		int intResult = 0;
		String strSQL = " Select * From InsureGJMainList Where" 
									  + " inusreListCode = " + "'" + escapeSql(inusreListCode) + "'"
									  + " And"
									  + " endorseNo = " + "'" + escapeSql(endorseNo) + "'";
		ResultSet r = p.query(strSQL);
		if (r.next()) {
										this.setInusreListCode(r.getString("inusreListCode"));
										this.setEndorseNo(r.getString("endorseNo"));
										this.setFAreaCode(r.getString("fAreaCode"));
										this.setClassCode(r.getString("classCode"));
										this.setRiskCode(r.getString("riskCode"));
										this.setProposalNo(r.getString("proposalNo"));
										this.setPolicyNo(r.getString("policyNo"));
										this.setValidity(r.getString("validity"));
										this.setUpdateCode(r.getString("updateCode"));
										this.setUpdateDate(r.getString("updateDate"));
										this.setOpCode(r.getString("opCode"));
										this.setRemark(r.getString("remark"));
										// A NULL date column becomes the text null here, since
										// null + "" is "null"; otherwise the text is the date as
										// yyyy-mm-dd without time.
										this.setStartTime(r.getDate("startTime")+"");
										this.setEndTime(r.getDate("endTime")+"");
										this.setPolicyName(r.getString("policyName"));
										this.setExportFlag(r.getString("exportFlag"));
										this.setExportUserCode(r.getString("exportUserCode"));
										this.setExportDate(r.getDate("exportDate")+"");
										this.setListFlag(r.getString("listFlag"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		r.close();
		return intResult;
	}
	public int getInfo(String inusreListCode,String endorseNo) throws Exception {
		// Only reads, so no transaction is begun; the pool is closed in finally after the lookup
		// or its exception.
		int intResult = 0;
		DbPool p = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		p.open(strDataSource);
		try {
			intResult = getInfo(p, inusreListCode,endorseNo);
			p.close();
		} catch (Exception ex) {
			p.close();
			throw ex;
		} finally {
			p.close();
		} 
		return intResult;
	}

	/**
	* open
	*/
	public void open(String strSQL) {}
	
	/**
	* fetch
	*/
	public void fetch(int intMoveCount) {}
	
	/**
	* close
	*/
	public void close() {}
	
	/**
	* getCount
	*/
	public int getCount(DbPool p, String strWhere) throws Exception {
		int intCount = 0;
		// The caller's condition is pasted after WHERE, e.g. endorseNo = 'E1' counts rows with
		// that endorseNo. The condition must not itself start with WHERE.
		String strSQL = " SELECT COUNT(*) FROM InsureGJMainList WHERE " + strWhere;
		ResultSet r = p.query(strSQL);
		if (r.next()) {
			// COUNT(*) yields one row whose first column is the count; 0 is kept if the query
			// returns no row.
			intCount = r.getInt(1);
			r.close();
		}
		return intCount;
	}
	public int getCount(String strWhere) throws Exception {
		// Uses its own pool with no transaction, since nothing is written, and closes it in
		// finally.
		int intCount = 0;
		DbPool p = new DbPool();
		p.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(p, strWhere);
			p.close();
		} catch (Exception ex) {
			p.close();
			throw ex;
		} finally {
			p.close();
		}
		return intCount;
	}

	public Vector findByConditions(String strWhereClause) throws Exception, SQLException, NamingException {
		// Catches only SQLException and NamingException, closing the pool and rethrowing them;
		// other exceptions still pass through finally, which closes the pool.
		Vector vector = new Vector();
		DbPool p = new DbPool();
		p.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(p, strWhereClause);
			p.close();
		} catch (SQLException eSQL) {
			p.close();
			throw eSQL;
		} catch (NamingException eNaming) {
			p.close();
			throw eNaming;
		} finally {
			p.close();
		}
		return vector;
	}
	public Vector findByConditions(DbPool p, String strWhereClause) throws SQLException, NamingException {
		Vector vector = new Vector();
		InsureGJMainListSchema s1 = null;
		// strWhereClause is run as-is by p.query, so pass a whole SELECT, not just a condition.
		// Each row needs every column read below, or getString or getDate throws SQLException.
		ResultSet r1 = p.query(strWhereClause);
		while (r1.next()) {
			// A new base schema object is made per row and added in result order; no rows gives an
			// empty Vector.
			s1 = new InsureGJMainListSchema();
							s1.setInusreListCode(r1.getString("inusreListCode"));
							s1.setEndorseNo(r1.getString("endorseNo"));
							s1.setFAreaCode(r1.getString("fAreaCode"));
							s1.setClassCode(r1.getString("classCode"));
							s1.setRiskCode(r1.getString("riskCode"));
							s1.setProposalNo(r1.getString("proposalNo"));
							s1.setPolicyNo(r1.getString("policyNo"));
							s1.setValidity(r1.getString("validity"));
							s1.setUpdateCode(r1.getString("updateCode"));
							s1.setUpdateDate(r1.getString("updateDate"));
							s1.setOpCode(r1.getString("opCode"));
							s1.setRemark(r1.getString("remark"));
							s1.setStartTime(r1.getDate("startTime")+"");
							s1.setEndTime(r1.getDate("endTime")+"");
							s1.setPolicyName(r1.getString("policyName"));
							s1.setExportFlag(r1.getString("exportFlag"));
							s1.setExportUserCode(r1.getString("exportUserCode"));
							s1.setExportDate(r1.getDate("exportDate")+"");
							s1.setListFlag(r1.getString("listFlag"));
			vector.add(s1);
		}
		r1.close();
		return vector;
	}
	/**
	 * Empty entry point; running the class has no effect.
	 */
	public static void main(String[] args) {
	}
}
