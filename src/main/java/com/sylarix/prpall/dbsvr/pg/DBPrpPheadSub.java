/*
 * Reads and writes PrpPheadSub rows keyed by EndorseNo, building each SQL statement by splicing
 * the inherited schema fields into quoted literals passed through sqlText. Every operation comes
 * in two forms: one runs on a DbPool the caller already holds, and one opens its own pool from the
 * DDCCDATASOURCE property, delegates to the first, and closes the pool. The write forms also wrap
 * the call in a transaction. Dates go out through to_date with a yyyy-MM-dd mask and come back
 * through java.sql.Date.toString, which yields that same layout, so a row read by getInfo can be
 * written back unchanged.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPheadSubSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The table's columns live in the inherited schema object; this subclass only adds the SQL for
 * moving them to and from the database.
 */
public class DBPrpPheadSub extends PrpPheadSubSchema {

    public DBPrpPheadSub() {
        super();
    }

    /**
     * All fourteen columns are written in one statement. The four date fields must already be
     * yyyy-MM-dd text or to_date fails. A null field is concatenated as the text null, so a text
     * column receives 'null' and a date column receives to_date('null', ...).
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into PrpPheadSub( EndorseNo, PolicyNo, RegisterStopNo, RegisterRestartNo, PauseDate, PauseHour, ComebackDate, ComebackHour, StartDate, StartHour, EndDate, EndHour, Flag, ValidStatus)" +
						" values('" + sqlText(this.getEndorseNo()) + "'" + "," +
						     "'" + sqlText(this.getPolicyNo()) + "'" + "," +
						     "'" + sqlText(this.getRegisterStopNo()) + "'" + "," +
						    "'" + sqlText(this.getRegisterRestartNo()) + "'" + "," +
						     "to_date('" + sqlText(this.getPauseDate()) + "','yyyy-MM-dd')" + "," +
						     "'" + sqlText(this.getPauseHour()) + "'" + "," +
						    "to_date('" + sqlText(this.getComebackDate()) + "','yyyy-MM-dd')" + "," +
						     "'" + sqlText(this.getComebackHour()) + "'" + "," +
						     "to_date('" + sqlText(this.getStartDate()) + "','yyyy-MM-dd')" + "," +
						     "'" + sqlText(this.getStartHour()) + "'" + ","+
						     "to_date('" + sqlText(this.getEndDate()) + "','yyyy-MM-dd')" + "," +
						     "'" + sqlText(this.getEndHour()) + "'" + "," +
						    "'" + sqlText(this.getFlag()) + "'" + "," +
						    "'" + sqlText(this.getValidStatus()) + "')";
        dbpool.insert(strSQL);
    }

    /**
     * Commits only if the insert succeeds. Any exception rolls back and is rethrown. close runs in
     * finally on every path, in addition to the explicit calls.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception exception) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * Removes every row whose EndorseNo matches, so there is no limit to one row.
     */
    public void delete(DbPool dbpool, String EndorseNo) throws Exception {
        String strSQL = " Delete From PrpPheadSub" +
                        " Where EndorseNo = " +
                        "'" + sqlText(EndorseNo) + "'";
        dbpool.delete(strSQL);
    }

    public void delete(String EndorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, EndorseNo);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception exception) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * The WHERE clause uses the same EndorseNo that the SET clause writes, so this can change
     * every column except the key. A row with a different key has to be deleted and inserted
     * instead.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update PrpPheadSub Set EndorseNo = " + "'" + sqlText(this.getEndorseNo()) + "'" +","+
                        " PolicyNo = " + "'" + sqlText(this.getPolicyNo()) + "'" +","+
                        " RegisterStopNo = " + "'" + sqlText(this.getRegisterStopNo()) + "'" +","+
                        " RegisterRestartNo = " + "'" + sqlText(this.getRegisterRestartNo()) + "'" +","+
                        " PauseDate = " + "to_date('" + sqlText(this.getPauseDate()) + "','yyyy-MM-dd')" +","+
                        " PauseHour = " + "'" + sqlText(this.getPauseHour()) + "'" +","+
                        " ComebackDate = " + "to_date('" + sqlText(this.getComebackDate()) + "','yyyy-MM-dd')" +","+
                        " ComebackHour = " + "'" + sqlText(this.getComebackHour()) + "'" +","+
                        " StartDate = " + "to_date('" + sqlText(this.getStartDate()) + "','yyyy-MM-dd')" +","+
                        " StartHour = " + "'" + sqlText(this.getStartHour()) + "'" +","+
                        " EndDate = " + "to_date('" + sqlText(this.getEndDate()) + "','yyyy-MM-dd')" +","+
                        " EndHour = " + "'" + sqlText(this.getEndHour()) + "'" +","+
                        " Flag = " + "'" + sqlText(this.getFlag()) + "'" +","+
                        " ValidStatus = " + "'" + sqlText(this.getValidStatus()) + "'"+
                        " Where EndorseNo = " + "'" + sqlText(this.getEndorseNo()) + "'";
        dbpool.update(strSQL);
    }

    /**
     * Same transaction pattern as insert(): commit on success, rollback and rethrow on any
     * exception.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception exception) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * Returns 0 when a row was found and loaded into this object, and 100 when none matched. Only
     * the first matching row is read.
     */
    public int getInfo(DbPool dbpool, String EndorseNo) throws Exception {
    int intResult = 0;
    String strSQL = " Select * From PrpPheadSub" +
                    " Where EndorseNo = " +
                    "'" + sqlText(EndorseNo) + "'";
                    ResultSet resultSet = dbpool.query(strSQL);
    // Fill this object from the matching row.
    if (resultSet.next() )
    {
    this.setEndorseNo(resultSet.getString("endorseNo"));
    this.setPolicyNo(resultSet.getString("policyNo"));
    this.setRegisterStopNo(resultSet.getString("registerStopNo"));
    this.setRegisterRestartNo(resultSet.getString("registerRestartNo"));
    // getInt returns 0 for a SQL NULL, so an empty hour column becomes "0". A NULL date or flag is
    // concatenated as the text "null" rather than left as null.
    this.setPauseDate( "" +resultSet.getDate("pauseDate"));
    this.setPauseHour(""+resultSet.getInt("pauseHour"));
    this.setComebackDate(""+resultSet.getDate("comebackDate"));
    this.setComebackHour(""+resultSet.getInt("comebackHour"));
    this.setStartDate(""+resultSet.getDate("startDate"));
    this.setStartHour(""+resultSet.getInt("startHour"));
    this.setEndDate(""+resultSet.getDate("endDate"));
    this.setEndHour(""+resultSet.getInt("endHour"));
    this.setFlag("" +resultSet.getString("flag"));
    this.setValidStatus("" +resultSet.getString("validStatus"));
    intResult = 0;
    }
    else
    intResult = 100;
    resultSet.close();
    return intResult;
    }

    /**
     * Only reads, so no transaction is opened. The pool is still closed whether or not the lookup
     * throws.
     */
    public int getInfo(String EndorseNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intResult = getInfo(dbpool, EndorseNo);
            dbpool.close();
        }
        catch (Exception exception) {
            dbpool.close();
            throw exception;
        }
        finally {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strSQL) {
    }

    public void fetch(int intFetchSize) {
    }

    public void close() {
    }

    //取得查询记录的条数
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int iCount = 0;
        // strWhere is appended as-is and must be a complete condition such as "PolicyNo = 'X'". An
        // empty string leaves a bare WHERE and the statement fails.
        String strSQL = " SELECT COUNT(*) FROM PrpPheadSub WHERE " + strWhere;
        ResultSet rstTemp = dbpool.query(strSQL);
        // If the query yields no row, the count stays 0.
        if (rstTemp.next()){
            iCount = rstTemp.getInt(1);
            rstTemp.close();
        }
        return iCount;
    }

    /**
     * Opens its own pool, counts, and closes the pool on both the success and the failure path.
     */
    public int getCount(String strWhere) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intResult = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch (Exception exception) {
            dbpool.close();
            throw exception;
        }
        finally {
            dbpool.close();
        }
        return intResult;
    }

    //Find By Conditions
    public Vector findByConditions(DbPool dbpool, String conditions) throws
            SQLException, NamingException {
        Vector v = new Vector();
        PrpPheadSubSchema rpt = null;
        // Unlike getCount, conditions is run as the entire SQL statement, not a WHERE clause. It
        // must select columns with these fourteen names or the getString/getDate/getInt calls
        // below throw.
        ResultSet rs = dbpool.query(conditions);
        while (rs.next()) {
            // A fresh plain schema object is created for each row, so the Vector holds independent
            // records rather than DBPrpPheadSub instances. An empty result gives an empty Vector.
            rpt = new PrpPheadSubSchema();
            rpt.setEndorseNo(rs.getString("endorseNo"));
            rpt.setPolicyNo(rs.getString("policyNo"));
            rpt.setRegisterStopNo(rs.getString("registerStopNo"));
            rpt.setRegisterRestartNo(rs.getString("registerRestartNo"));
            rpt.setPauseDate( "" +rs.getDate("pauseDate"));
            rpt.setPauseHour(""+rs.getInt("pauseHour"));
            rpt.setComebackDate(""+rs.getDate("comebackDate"));
            rpt.setComebackHour(""+rs.getInt("comebackHour"));
            rpt.setStartDate(""+rs.getDate("startDate"));
            rpt.setStartHour(""+rs.getInt("startHour"));
            rpt.setEndDate(""+rs.getDate("endDate"));
            rpt.setEndHour(""+rs.getInt("endHour"));
            rpt.setFlag("" +rs.getString("flag"));
            rpt.setValidStatus("" +rs.getString("validStatus"));
            v.add(rpt);
        }
        rs.close();
        return v;
    }
    /**
     * Only SQLException and NamingException are caught and rethrown explicitly. Any other
     * exception still reaches the caller, and finally closes the pool in every case.
     */
    public Vector findByConditions(String conditions) throws Exception,
        SQLException, NamingException {
        Vector v = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            v = findByConditions(dbpool, conditions);
            dbpool.close();
        } catch (SQLException sqlExp) {
            dbpool.close();
            throw sqlExp;
        } catch (NamingException nameExp) {
            dbpool.close();
            throw nameExp;
        }
        finally{
          dbpool.close();
        }
        return v;
    }
    /**
     * Rows are ordered by EndDate descending, so the first row gives the latest end date for the
     * policy. It is returned as database-formatted text, or "" when the policy has no rows.
     */
    public String getEndDateByPolicyNo(DbPool dbPool,String policyNo) throws SQLException {
      String endDate = "";
      String strSQL = "Select to_char(EndDate) from PrpPheadSub Where PolicyNo = '"+sqlText(policyNo)+"' order by EndDate desc";
      ResultSet rs = dbPool.query(strSQL);
      if(rs.next()){
        endDate = rs.getString(1);
        rs.close();
      }
      return endDate;
    }

	public static void main(String[] args) {
	}

    /**
     * Doubles each single quote so the value cannot close the literal early: it's becomes it''s.
     * Null passes through unchanged.
     */
    private static String sqlText(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
