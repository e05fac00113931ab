/*
 * Stores and reads rows of the prpcmaintractorsub table using the schema fields this class
 * inherits. Each operation has two forms. The first works on a DbPool the caller supplies and
 * leaves the transaction and connection to the caller. The second opens its own pool on the
 * DDCCDATASOURCE data source, runs the first form inside it and closes the pool. Writes bind the
 * getters into prepared statements, and reads copy each result row into a new
 * PrpCmainTractorSubSchema.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCmainTractorSubSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCmainTractorSub extends PrpCmainTractorSubSchema{
	
	/**
	* Insert rows to table prpcmaintractorsub
	*/
	public void insert(DbPool dbPool) throws Exception {
		StringBuffer sql= new StringBuffer(200);
		sql.append("INSERT INTO prpcmaintractorsub (");
		sql.append("flowid,");
		sql.append("policyno,");
		sql.append("mainpolicyno,");
		sql.append("type,");
		sql.append("startdate,");
		sql.append("enddate , ");
		sql.append("realtionstartdate, ");
		sql.append("realtionenddate ");
		sql.append(") ");
		// The eight placeholders are bound below by index in the same order as the column list, so
		// adding a column means adding a name here, one more question mark and a setter call at
		// the matching index.
		sql.append("VALUES(?,?,?,?,?,?,?,?)");
		dbPool.prepareStatement(sql.toString());
		int index = 1 ;
		dbPool.setString(index++,getFlowId());
		dbPool.setString(index++,getPolicyNo());
		dbPool.setString(index++,getMainPolicyNo());
		dbPool.setString(index++,getType());
		// The four date columns are bound with setDateTime and the other four as plain strings.
		dbPool.setDateTime(index++,getStartDate());
		dbPool.setDateTime(index++,getEndDate());
		dbPool.setDateTime(index++,getRealtionStartDate());
		dbPool.setDateTime(index++,getRealtionEndDate());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}
	
	
	/**
	 * Runs insert(DbPool) as one transaction on a fresh pool; on any exception the insert is
	 * rolled back and the same exception is rethrown.
	 */
	public void insert() throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbPool.beginTransaction();
			insert(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		}
		catch(Exception e){
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		}
		finally {
			dbPool.close();
		}
	}
	/**
	* Update rows to table prpcmaintractorsub
	*/
	public void update(DbPool dbPool) throws Exception {
		StringBuffer sql= new StringBuffer(200);
		// Rows are matched by policyno alone, so every row with that policy number gets the same
		// type and realtionenddate, and the other six columns keep their stored values.
		sql.append("UPDATE prpcmaintractorsub SET ");
		sql.append("type = ?, ");
		sql.append("realtionenddate = ? ");
		sql.append("WHERE ");
		sql.append("policyno = ?");
		dbPool.prepareStatement(sql.toString());
		int index = 1 ;
		dbPool.setString(index++,getType());
		dbPool.setDateTime(index++,getRealtionEndDate());
		// The policy number is bound last because its placeholder is the third one, in the WHERE
		// clause.
		dbPool.setString(index++,getPolicyNo());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}
	
	public void update() throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			update(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		}
		catch(Exception e){
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		}
		finally {
			dbPool.close();
		}
	}
	
	public Vector findByConditions(DbPool dbPool, String conditions) throws Exception {
		Vector v = new Vector();
		PrpCmainTractorSubSchema tPrpCmainTractorSubSchema = null;
		ResultSet rs = null;
		try{
			// conditions is run as the whole query text, so callers pass a complete SELECT whose
			// result contains all eight columns read by name below.
			rs = dbPool.query(conditions);
			while(rs.next()) {
				tPrpCmainTractorSubSchema = new PrpCmainTractorSubSchema();
				tPrpCmainTractorSubSchema.setFlowId(rs.getString("flowId"));
				tPrpCmainTractorSubSchema.setPolicyNo(rs.getString("policyNo"));
				tPrpCmainTractorSubSchema.setMainPolicyNo(rs.getString("mainPolicyNo"));
				tPrpCmainTractorSubSchema.setType(rs.getString("type"));
				// A NULL date becomes an empty string; otherwise java.sql.Date.toString gives the
				// yyyy-mm-dd form, e.g. 2020-03-01.
				tPrpCmainTractorSubSchema.setStartDate(rs.getDate("startDate")==null?"":rs.getDate("startDate")+"");
				tPrpCmainTractorSubSchema.setEndDate(rs.getDate("endDate")==null?"":rs.getDate("endDate")+"");
				tPrpCmainTractorSubSchema.setRealtionStartDate(rs.getDate("realtionStartDate")==null?"":rs.getDate("realtionStartDate")+"");
				tPrpCmainTractorSubSchema.setRealtionEndDate(rs.getDate("realtionEndDate")==null?"":rs.getDate("realtionEndDate")+"");
				v.add(tPrpCmainTractorSubSchema);
			}
		}catch(Exception e){
			// The stack trace is printed and the exception is rethrown; the finally block still
			// closes the result set.
			e.printStackTrace();
			throw e;
		}finally{
			if (rs != null) {
				rs.close();
			}
		}
		return v;
	}
	
	/**
	 * SQLException and NamingException are rethrown as caught; any other exception from the pooled
	 * overload passes up after the finally block has closed the pool.
	 */
	public Vector findByConditions(String conditions) throws Exception,SQLException,NamingException {
		Vector v = new Vector();
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			v = findByConditions(dbPool,conditions);
			dbPool.close();
		}
		catch(SQLException sqlE){
			dbPool.close();
			throw sqlE;
		}catch(NamingException nE){
			dbPool.close();
			throw nE;
		}
		finally {
			dbPool.close();
		}
		return v;
	}
	
}
