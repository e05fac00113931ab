/*
 * Reads and writes rows of prptmaintractorsub through the five fields inherited from the schema
 * class. The methods that take a DbPool run on the caller's connection and transaction. The other
 * overloads open a pool on the DDCCDATASOURCE data source, delegate to them, and close it again.
 * Inserts bind the fields to placeholders, while queries run caller-supplied SQL and copy each row
 * into a new schema object.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTmainTractorSubSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpTmainTractorSub extends PrpTmainTractorSubSchema {

	public void insert(DbPool Db) throws Exception {
		//将DBPrpTmainTractorSub类中的内存数据写入数据表
    String strSQL = " Insert Into prptmaintractorsub("
    				    + " flowid,"
    				    + " proposalno,"
    				    + " mainpolicyno,"
    				    + " startdate,"
    				    + " enddate)"
    				    + "values (?,?,?,?,?)";
    // Placeholder indexes start at 1 and advance after each bind, so the setter order must match
    // the column list: flowid, proposalno, mainpolicyno, startdate, enddate.
    int i=1;
    Db.prepareStatement(strSQL);
		Db.setString(i++, getFlowId());
		Db.setString(i++, getProposalNo());
		Db.setString(i++, getMainPolicyNo());
		Db.setDateTime(i++, getStartDate());
		Db.setDateTime(i++, getEndDate());
    Db.executePreparedUpdate();
    Db.closePreparedStatement();
	}

	public void insert() throws Exception {
		//将DBPrpTmainTractorSub类中的内存数据写入数据表
    DbPool Db = new DbPool();
    Db.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      // The insert is committed only if insert(Db) returns normally; any exception rolls back and
      // is rethrown, and the finally block closes the pool once open has succeeded.
      Db.beginTransaction();
      insert(Db);
      Db.commitTransaction();
      Db.close();
    }catch(Exception ex){
      Db.rollbackTransaction();
      Db.close();
      throw ex;
    }finally{
      Db.close();
    }
	}

	public Vector findByConditions(DbPool Db, String sSql) throws Exception {
		Vector vector = new Vector();
		PrpTmainTractorSubSchema tPrpTmainTractorSubSchema = null;
		ResultSet rs = null;

		try {
			rs = Db.query(sSql);
			while(rs.next()) {
				tPrpTmainTractorSubSchema = new PrpTmainTractorSubSchema();
				tPrpTmainTractorSubSchema.setFlowId(rs.getString("flowId"));
				tPrpTmainTractorSubSchema.setProposalNo(rs.getString("proposalNo"));
				tPrpTmainTractorSubSchema.setMainPolicyNo(rs.getString("mainPolicyNo"));
				// Dates are read as text with getString rather than getDate, so their format is
				// whatever the driver produces.
				tPrpTmainTractorSubSchema.setStartDate(rs.getString("startDate"));
				tPrpTmainTractorSubSchema.setEndDate(rs.getString("endDate"));
				vector.add(tPrpTmainTractorSubSchema);
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		}
		finally {
			if (rs != null) {
				rs.close();
			}
		}

		return vector;
	}

  public Vector findByConditions(String sSql) throws Exception, SQLException,
      NamingException {
    Vector vector = new Vector();
    //对数据库操作用到的对象
    DbPool Db = new DbPool();

    Db.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try {
      vector = findByConditions(Db, sSql);
      Db.close();
    }
    catch (SQLException ex) {
      Db.close();
      throw ex;
    }
    catch (NamingException ex1) {
      Db.close();
      throw ex1;
    }
    finally {
      Db.close();
    }

    return vector;
  }
}
