/*
 * Writes and reads rows of the policyregistlog table through the fields inherited from
 * PolicyRegistLogSchema. The methods that take a DbPool run on the caller's connection and leave
 * commit and close to it. insert(), getCount(String) and findByConditions(String) open their own
 * pool on the data source named by the DDCCDATASOURCE setting and close it afterwards, and
 * insert() also wraps its write in a transaction. update locates a row by policy number, upload
 * type and endorsement number and rewrites only the response, registration, credential and
 * upload-date columns.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PolicyRegistLogSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPolicyRegistLog extends PolicyRegistLogSchema {
	public DBPolicyRegistLog() {
	}
	/**
	 * <p> Method Name    : insert</p>
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The eleven placeholders are bound in the order of this column list, so adding or moving
		// a column means changing the setter sequence below to match.
		String strSQL = " Insert Into policyregistlog( uuid, endorseno, policyno, uploadtype, responsecode, message, systemflag, policyregno, subpolicyno, credentialno, uploaddate) values(?,?,?,?,?,?,?,?,?,?,?)";
		int index=1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++,this.getUuid());					
		dbpool.setString(index++,this.getEndorseno());					
		dbpool.setString(index++,this.getPolicyno());					
		dbpool.setString(index++,this.getUploadtype());					
		dbpool.setString(index++,this.getResponsecode());					
		dbpool.setString(index++,this.getMessage());					
		dbpool.setString(index++,this.getSystemflag());		
		dbpool.setString(index++,this.getPolicyRegNo());
		dbpool.setString(index++,this.getSubPolicyno());
		dbpool.setString(index++,this.getCredentialNo());
		// uploaddate is the only value bound through setDateTime; every other column goes in as
		// text.
		dbpool.setDateTime(index++,this.getUploaddate());			
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * <p> Method Name    : update</p>
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = "";
				// an empty endorsement number is matched as NULL
				if(this.getEndorseno() !=null && !"".equals(this.getEndorseno()) ){
					strSQL = " Update policyregistlog Set responsecode = ?, message = ?, policyregno = ?, credentialno = ?, uploaddate = ? where policyno = ? and  endorseno = ? and  uploadtype = ?";
				}else{
					strSQL = " Update policyregistlog Set responsecode = ?, message = ?, policyregno = ?, credentialno = ?, uploaddate = ? where policyno = ? and  endorseno is null and  uploadtype = ?";
				}
				
		// The WHERE clause has one placeholder fewer when the endorsement number is empty, so the
		// binding below repeats the same test to keep uploadtype at the last index: 8 parameters
		// with an endorsement number, 7 without.
		int index=1;
		dbpool.prepareStatement(strSQL);
		
		dbpool.setString(index++,this.getResponsecode());					
		dbpool.setString(index++,this.getMessage());					
		dbpool.setString(index++,this.getPolicyRegNo());	
		dbpool.setString(index++,this.getCredentialNo());
		dbpool.setDateTime(index++,this.getUploaddate());			
		dbpool.setString(index++,this.getPolicyno());	
				if(this.getEndorseno() !=null && !"".equals(this.getEndorseno()) ){
					dbpool.setString(index++,this.getEndorseno());
				}
		dbpool.setString(index++,this.getUploadtype());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}



	/**
	 * <p> Method Name    : insert</p>
	 * @throws Exception
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// Opens its own pool on the DDCCDATASOURCE data source, so this insert commits on its own
		// and does not join a transaction the caller holds.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// Any failure in insert(dbpool) or in the commit is rolled back before the exception
			// is rethrown unchanged.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * <p> Method Name    : open</p>
	 * @param strSQL  
	 */
	public void open(String strSQL) {
	}

	/**
	 * <p> Method Name    : fetch</p>
	 * @param i  
	 */
	public void fetch(int i) {
	}

	/**
	 * <p> Method Name    : close</p>
	 */
	public void close() {
	}

	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended as raw SQL text, so the caller supplies a complete, already escaped
		// condition without the WHERE keyword.
		String strSQL = " SELECT COUNT(1) FROM POLICYREGISTLOG WHERE " + strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
		return intCount;
	}
	
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		// strSQL is a complete query run as given; only SQLException and NamingException are
		// caught, but the finally block closes the pool for any other exception too.
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException nex) {
			dbpool.close();
			throw nex;
		}finally{
			dbpool.close();
		}
		return vector;
	}

	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PolicyRegistLogSchema schema = null;
		// The query must return the columns read below by name; each row becomes a new
		// PolicyRegistLogSchema, and an empty result gives an empty Vector.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			schema = new PolicyRegistLogSchema();
			schema.setUuid(rs.getString("uuid"));
			schema.setEndorseno(rs.getString("endorseno"));
			schema.setPolicyno(rs.getString("policyno"));
			schema.setUploadtype(rs.getString("uploadtype"));
			schema.setResponsecode(rs.getString("responsecode"));
			schema.setMessage(rs.getString("message"));
			schema.setSystemflag(rs.getString("systemflag"));
			schema.setPolicyRegNo(rs.getString("policyRegNo"));
			schema.setCredentialNo(rs.getString("credentialNo"));
			// Appending an empty string turns the java.sql.Date into yyyy-mm-dd text and a NULL
			// column into the text null.
			schema.setUploaddate(rs.getDate("uploaddate")+"");	
			vector.add(schema);
		}
		rs.close();
		return vector;
	}
	
	public static void main(String[] args) {
	 
	}
}
