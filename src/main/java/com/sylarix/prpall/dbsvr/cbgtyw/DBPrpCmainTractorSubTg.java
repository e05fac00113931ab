/*
 * Writes and reads rows of the prpcmaintractorsubTg table from the field values this object
 * inherits from its schema. Each operation has two forms. One takes a caller's DbPool and only
 * runs the statement. The other opens its own pool on the DDCCDATASOURCE data source, adds a
 * transaction where data changes, and closes the pool as it leaves. findByConditions turns each
 * result row into a PrpCmainTractorSubSchema and collects them in a Vector.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCmainTractorSubSchema;
import com.sylarix.prpall.schematg.PrpCmainTractorSubTgSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCmainTractorSubTg extends PrpCmainTractorSubTgSchema
{


	public DBPrpCmainTractorSubTg()
	{
		super();
	}

	public void insert(DbPool dbPool) throws Exception
	{
		StringBuffer strsql = new StringBuffer(200);
		strsql.append("INSERT INTO prpcmaintractorsubTg (");
		strsql.append("flowid,");
		strsql.append("policyno,");
		strsql.append("mainpolicyno,");
		strsql.append("type,");
		strsql.append("startdate,");
		strsql.append("enddate , ");
		strsql.append("realtionstartdate, ");
		strsql.append("realtionenddate ");
		strsql.append(") ");
		strsql.append("VALUES(?,?,?,?,?,?,?,?)");

		dbPool.prepareStatement(strsql.toString());

		// Placeholders bind by position, so the setter order must follow the column list above,
		// from flowid first to realtionenddate eighth.
		int i = 1;
		dbPool.setString(i++, getFlowId());
		dbPool.setString(i++, getPolicyNo());
		dbPool.setString(i++, getMainPolicyNo());
		dbPool.setString(i++, getType());
		dbPool.setDateTime(i++, getStartDate());
		dbPool.setDateTime(i++, getEndDate());
		dbPool.setDateTime(i++, getRealtionStartDate());
		dbPool.setDateTime(i++, getRealtionEndDate());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	public void insert() throws Exception
	{
		DbPool dbPool = new DbPool() ;

		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
		{
			// The insert runs in its own transaction; any failure is rolled back and rethrown, and
			// the finally block closes the pool however the try block exits.
			dbPool.beginTransaction();
			insert(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		}
		catch (Exception ex) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;

		}
		finally
		{
			dbPool.close();
		}
	}
	public void update(DbPool dbPool) throws Exception
	{
		StringBuffer strsql = new StringBuffer(200);
		// Only type and realtionenddate change, and every row whose policyno equals this object's
		// policy number is updated, not just one.
		strsql.append("UPDATE prpcmaintractorsubTg SET ");
		strsql.append("type = ?, ");
		strsql.append("realtionenddate = ? ");
		strsql.append("WHERE ");
		strsql.append("policyno = ?");

		dbPool.prepareStatement(strsql.toString());

		int i = 1;
		dbPool.setString(i++, getType());
		dbPool.setDateTime(i++, getRealtionEndDate());
		dbPool.setString(i++, getPolicyNo());

		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}
	public void update() throws Exception
	{
		DbPool dbPool = new DbPool() ;

		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
		{
			dbPool.beginTransaction();
			update(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		}
		catch (Exception ex) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		}
		finally
		{
			dbPool.close();
		}
	}

	public Vector findByConditions(DbPool dbPool, String strWhereParts) throws Exception {
		Vector vResults = new Vector();
		PrpCmainTractorSubSchema tSchema = null;
		ResultSet rs = null;
		try{
			// The argument is passed to dbPool.query as the whole statement, so its result must
			// carry each column read by name below.
			rs = dbPool.query(strWhereParts);
			while(rs.next()){
				tSchema = new PrpCmainTractorSubSchema();
				tSchema.setFlowId(rs.getString("flowId"));
				tSchema.setPolicyNo(rs.getString("policyNo"));
				tSchema.setMainPolicyNo(rs.getString("mainPolicyNo"));
				tSchema.setType(rs.getString("type"));
				// A null date concatenates to the text "null"; otherwise java.sql.Date prints as
				// yyyy-mm-dd, so a stored first of March 2020 becomes "2020-03-01".
				tSchema.setStartDate("" + rs.getDate("startDate"));
				tSchema.setEndDate("" + rs.getDate("endDate"));
				tSchema.setRealtionStartDate("" + rs.getDate("realtionStartDate"));
				tSchema.setRealtionEndDate("" + rs.getDate("realtionEndDate"));
				vResults.add(tSchema);
			}
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}
					finally{
			if (rs != null) {
				rs.close();
			}

		}
		return vResults;
	}

	public Vector findByConditions(String strWhereParts) throws Exception,
			SQLException, NamingException {

		Vector vResults = new Vector();

		DbPool dbPool = new DbPool() ;

		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try{
			 // Only SQLException and NamingException get their own catch blocks here; any other
			 // exception still leaves through the finally block, which closes the pool.
			 vResults =findByConditions(dbPool,strWhereParts);
			dbPool.close();
		}
				 catch (SQLException ex) {
			dbPool.close();
			throw ex;
		}
				 catch (NamingException ex) {
			dbPool.close();
			throw ex;
		}
				 finally {
			dbPool.close();
		}
		return vResults;
	}
}
