/*
 * Maps a Java object to rows of the PrpTmainAgri table, keyed by ProposalNo. The inherited schema
 * getters supply the values that are bound for insert and update, and getInfo fills the same
 * fields back from a row. Each operation has two forms. One takes a DbPool that the caller already
 * opened, so several calls can share one transaction. The other opens its own pool on the
 * DDCCDATASOURCE data source, runs the first form, and closes the pool. Reads turn dates and
 * numbers into strings before passing them to the schema setters.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTmainAgriSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p>ClassName: DBPrpTmainAgri </p>
 * <p>Description: DB数据对象 </p>
 * <p>Table: PrpTmainAgri </p>
 */
public class DBPrpTmainAgri extends PrpTmainAgriSchema {

    public DBPrpTmainAgri() {
    }
    /*
     * Insert
     * @param: DbPool
     */
    public void insert(DbPool dbpool) throws Exception {
        // The 23 columns and the 23 placeholders line up one to one, in the same order as the set
        // calls below, so a column added here needs a matching placeholder and setter at the same
        // position.
        String strSQL = " Insert Into PrpTmainAgri( "
                      + "ProposalNo, RiskCode, RaiseDate, RaiseSite, InsureArea, "
                      + "Remark, Flag, SelfPremium, ObservePeriod, ObserveStartDate, ObserveStartHour, "
                      + "ObserveEndDate, ObserveEndHour, DeptName, DeptAddress, Areaflag, ValueRate, "
                      + " RaiseType,relationListNo,relationListNoRemark,ReclamationArea,CirculationArea,CirculationCode "
                      + ") "
                      + " values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // JDBC parameter positions start at 1, and index++ moves to the next slot after each bind,
        // so the order of the set calls must follow the column list exactly.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++,getProposalNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setDateTime(index++, getRaiseDate());
        dbpool.setString(index++, getRaiseSite());
        dbpool.setDouble(index++, getInsureArea());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getFlag());
        dbpool.setDouble(index++, getSelfPremium());
        dbpool.setInt(index++, getObservePeriod());
        dbpool.setDateTime(index++, getObserveStartDate());
        dbpool.setInt(index++, getObserveStartHour());
        dbpool.setDateTime(index++, getObserveEndDate());
        dbpool.setInt(index++, getObserveEndHour());
        dbpool.setString(index++, getDeptName());
        dbpool.setString(index++, getDeptAddress());
        dbpool.setString(index++, getAreaflag());
        dbpool.setDouble(index++, getValueRate());
        dbpool.setString(index++, getRaiseType());
        dbpool.setString(index++, getRelationListNo());
        dbpool.setString(index++, getRelationListNoRemark());
        dbpool.setDouble(index++,getReclamationArea());
        dbpool.setDouble(index++,getCirculationArea());
        dbpool.setString(index++,getCirculationCode());
        dbpool.executePreparedUpdate();
        // The statement is closed but the connection is not, which leaves the pool open for the
        // caller's next statement in the same transaction.
        dbpool.closePreparedStatement();
    }
    /*
     * Insert
     */
    public void insert() throws Exception {
        // Opens a dedicated pool so the insert commits or rolls back on its own, apart from any
        // caller transaction.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception Ex) {
            // Any failure inside the transaction is rolled back and then rethrown, so callers
            // still see the original exception.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw Ex;
        } finally {
            // The finally block closes the pool on every path, including one where rollback itself
            // throws.
            dbpool.close();
        }
    }
    /*
     * Delete
     * @param: DbPool,proposalNo
     */
    public void delete(DbPool dbpool,String proposalNo) throws Exception {
        // Deletes every row that carries this ProposalNo; if no row matches, nothing happens and
        // no exception is raised.
        String strSQL = " Delete From PrpTmainAgri Where ProposalNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, proposalNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    /*
     * Delete
     * @param: proposalNo
     */
    public void delete(String proposalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool,proposalNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception Ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw Ex;
        } finally {
            dbpool.close();
        }
    }
    /*
     * Update
     * @param: DbPool
     */
    public void update(DbPool dbpool) throws Exception{
        // The SET list ends with ReclamationArea, CirculationArea, CirculationCode,
        // relationListNo, relationListNoRemark, which differs from the insert column order, so the
        // binds below follow this string rather than insert. That makes 24 placeholders: 23
        // assignments plus the key in WHERE.
        String strSQL = " Update PrpTmainAgri Set "
                      + "ProposalNo = ?, RiskCode = ?, RaiseDate = ?, RaiseSite =?, InsureArea = ?, "
                      + "Remark = ?, Flag = ?, SelfPremium = ?, ObservePeriod= ?, ObserveStartDate=?, ObserveStartHour=?, "
                      + "ObserveEndDate =?, ObserveEndHour =?, DeptName =?, DeptAddress =?, Areaflag =?, ValueRate =?, "
                      + " RaiseType =?,  ReclamationArea =?, "
                      + " CirculationArea =?,  CirculationCode =?, "
                      + " relationListNo =?,  relationListNoRemark =? "
                      + " Where ProposalNo =?";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        // ProposalNo is written back into its own column and is also used in WHERE, so this method
        // cannot change the key of an existing row; a different value only targets a different
        // row.
        dbpool.setString(index++, getProposalNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setDateTime(index++, getRaiseDate());
        dbpool.setString(index++, getRaiseSite());
        dbpool.setDouble(index++, getInsureArea());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getFlag());
        dbpool.setDouble(index++, getSelfPremium());
        dbpool.setInt(index++, getObservePeriod());
        dbpool.setDateTime(index++, getObserveStartDate());
        dbpool.setInt(index++, getObserveStartHour());
        dbpool.setDateTime(index++, getObserveEndDate());
        dbpool.setInt(index++, getObserveEndHour());
        dbpool.setString(index++, getDeptName());
        dbpool.setString(index++, getDeptAddress());
        dbpool.setString(index++, getAreaflag());
        dbpool.setDouble(index++, getValueRate());
        dbpool.setString(index++, getRaiseType());
        dbpool.setDouble(index++,getReclamationArea());
        dbpool.setDouble(index++,getCirculationArea());
        dbpool.setString(index++,getCirculationCode());

        // These two binds fill the relationListNo and relationListNoRemark slots, which come after
        // the circulation columns in the SET list.
        dbpool.setString(index++, getRelationListNo());
        dbpool.setString(index++, getRelationListNoRemark());
        // The 24th parameter is the WHERE key, taken from the same getter as the first.
        dbpool.setString(index++, getProposalNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    /*
     * Update
     */
    public void update() throws Exception {
        // Runs update in its own transaction with the same rollback-and-rethrow handling as insert
        // and delete.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception Ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw Ex;
        } finally {
            dbpool.close();
        }
    }
    /*
     * getInfo
     * @param: DbPool, proposalNo
     */
    public int getInfo(DbPool dbpool, String proposalNo) throws Exception {
        int intResult = 0;
        // quotes doubled so the value stays inside the SQL literal
        String strSQL = new StringBuilder(" Select * From PrpTmainAgri Where ProposalNo = '").append(proposalNo == null ? null : proposalNo.replace("'", "''")).append("'").toString();
        ResultSet resultSet = dbpool.query(strSQL);
        // Only the first row is read; ProposalNo acts as the key, so any further rows are ignored.
        if (resultSet.next()) {
            setProposalNo(resultSet.getString("proposalNo"));
            setRiskCode(resultSet.getString("riskCode"));
            // java.sql.Date turns into yyyy-mm-dd text. A NULL column gives a null reference, and
            // adding "" to it yields the string "null", which is then passed to the setter.
            setRaiseDate(resultSet.getDate("raiseDate")+"");
            setRaiseSite(resultSet.getString("raiseSite"));
            // getDouble returns 0 for a SQL NULL, so an empty area reaches the setter as "0.0"
            // rather than null.
            setInsureArea(resultSet.getDouble("insureArea")+"");
            setReclamationArea(resultSet.getDouble("reclamationArea")+"");
            setCirculationArea(resultSet.getDouble("circulationArea")+"");
            setCirculationCode(resultSet.getString("circulationCode"));
            setRemark(resultSet.getString("remark"));
            setFlag(resultSet.getString("flag"));
            // Integer columns are read as strings so the schema setters can do their own
            // conversion.
            setObservePeriod(resultSet.getString("observePeriod"));
            setObserveStartDate(resultSet.getDate("observeStartDate")+"");
            setObserveStartHour(resultSet.getString("observeStartHour"));
            setObserveEndDate(resultSet.getDate("observeEndDate")+"");
            setObserveEndHour(resultSet.getString("observeEndHour"));
            setDeptName(resultSet.getString("DeptName"));
            setDeptAddress(resultSet.getString("DeptAddress"));
            setAreaflag(resultSet.getString("Areaflag"));
            setValueRate(resultSet.getString("valueRate"));
            setRaiseType(resultSet.getString("raiseType"));
            setRelationListNo(resultSet.getString("relationListNo"));
            setRelationListNoRemark(resultSet.getString("relationListNoRemark"));
            // 0 means a row was found and its fields were copied into this object;
            // findByProposalNo checks for this value.
            intResult = 0;
        } else {
            // 100 means no row matched. The fields keep whatever values they had before the call.
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }
    /*
     * getInfo
     * @param: proposalNo
     */
    public int getInfo(String proposalNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        // Reads only, so no transaction is started; the pool is opened just for this lookup.
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, proposalNo);
            dbpool.close();
        } catch (Exception Ex) {
            dbpool.close();
            throw Ex;
        } finally {
            dbpool.close();
        }
        return intResult;
    }
    /*
     * open()
     */
    public void open(String strSQL) {
    }
    /*
     * fetch()
     */
    public void fetch(int i) {
    }
    /*
     * close()
     */
    public void close() {
    }
    /*
     * getCount
     * @param: DbPool,strWhere
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        // strWhere is added after WHERE as raw SQL text, so it must be a complete condition such
        // as ProposalNo = 'X'. An empty string leaves a bare WHERE.
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpTmainAgri WHERE ").append(strWhere).toString();
        // The assembled statement goes through SqlUtils.getWherePartForGetCount, and whatever that
        // returns is what gets run.
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultSet = dbpool.query(strSQL);
        // COUNT(*) returns exactly one row, so the first column of that row is the count. If
        // somehow no row comes back, 0 is returned.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }
    /*
     * getCount
     * @param: strWhere
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception Ex) {
            dbpool.close();
            throw Ex;
        } finally {
            dbpool.close();
        }
        return intCount;
    }
    /*
     * findByConditions
     * @param: strSQL
     */
    public Vector findByConditions(String strSQL) throws Exception,SQLException, NamingException {
        Vector vtValues = new Vector();
        DbPool dbpool = new DbPool();
        // Opens its own pool for a read without a transaction. Only SQLException and
        // NamingException get explicit handlers; other exceptions still pass through finally,
        // which closes the pool.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            vtValues = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException sqlEx) {
            dbpool.close();
            throw sqlEx;
        } catch (NamingException nameEx) {
            dbpool.close();
            throw nameEx;
        } finally {
            dbpool.close();
        }
        return vtValues;
    }
    /*
     * findByConditions
     * @param: DbPool,strSQL
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vtValues = new Vector();
        PrpTmainAgriSchema dbpr = null;
        // strSQL must be a full SELECT whose result has every column named below; a missing column
        // makes the getString or getDate call throw SQLException.
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            // A new plain schema object is created for each row, so the elements of the returned
            // Vector are independent copies and not this DB object.
            dbpr = new PrpTmainAgriSchema();
            dbpr.setProposalNo(resultSet.getString("proposalNo"));
            dbpr.setRiskCode(resultSet.getString("riskCode"));
            // The same conversions as getInfo apply: a NULL date becomes the string "null", and a
            // NULL number becomes "0.0".
            dbpr.setRaiseDate(resultSet.getDate("raiseDate")+"");
            dbpr.setRaiseSite(resultSet.getString("raiseSite"));
            dbpr.setInsureArea(resultSet.getDouble("insureArea")+"");
            dbpr.setReclamationArea(resultSet.getDouble("reclamationArea")+"");
            dbpr.setCirculationArea(resultSet.getDouble("circulationArea")+"");
            dbpr.setCirculationCode(resultSet.getString("circulationCode"));
            dbpr.setRemark(resultSet.getString("remark"));
            dbpr.setFlag(resultSet.getString("flag"));
            dbpr.setSelfPremium(resultSet.getString("selfpremium"));
            dbpr.setObservePeriod(resultSet.getString("observePeriod"));
            dbpr.setObserveStartDate(resultSet.getDate("observeStartDate")+"");
            dbpr.setObserveStartHour(resultSet.getString("observeStartHour"));
            dbpr.setObserveEndDate(resultSet.getDate("observeEndDate")+"");
            dbpr.setObserveEndHour(resultSet.getString("observeEndHour"));
            dbpr.setDeptName(resultSet.getString("DeptName"));
            dbpr.setDeptAddress(resultSet.getString("DeptAddress"));
            dbpr.setAreaflag(resultSet.getString("Areaflag"));
            dbpr.setValueRate(resultSet.getString("valueRate"));
            dbpr.setRaiseType(resultSet.getString("raiseType"));
            dbpr.setRelationListNo(resultSet.getString("relationListNo"));
            dbpr.setRelationListNoRemark(resultSet.getString("relationListNoRemark"));
            // Rows are added in result-set order, so any ORDER BY in strSQL carries through to the
            // Vector.
            vtValues.add(dbpr);
         }
        resultSet.close();
        return vtValues;
    }
    /*
     * main
     */
    public static void main(String args[]) {}

    /**
     * The row of the ProposalNo (read by getInfo), none when there is no such row.
     */
    public java.util.Vector findByProposalNo(DbPool dbpool, String iProposalNo) throws Exception {
        java.util.Vector vector = new java.util.Vector();
        // A new instance takes the row, so this object's own fields are not changed by the lookup.
        DBPrpTmainAgri row = new DBPrpTmainAgri();
        // getInfo runs on the caller's pool and returns 0 only when a row exists, so the Vector
        // holds zero or one element.
        if (row.getInfo(dbpool, iProposalNo) == 0) {
            vector.add(row);
        }
        return vector;
    }
}
