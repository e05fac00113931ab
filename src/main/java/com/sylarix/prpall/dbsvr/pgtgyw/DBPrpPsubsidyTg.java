/*
 * Reads and writes rows of the PrpPsubsidyTg table for the single record held in the fields
 * inherited from PrpPsubsidyTgSchema. Each operation comes in two forms: one runs its SQL on a
 * DbPool the caller supplies, and the other opens its own pool on the data source named by the
 * DDCCDATASOURCE property, delegates to the first form and closes the pool. Insert, delete and
 * update also run in their own transaction. A row is identified by EndorseNo together with
 * SubsidyCode. getInfo copies a found row into this object, while findByConditions builds new
 * schema objects and leaves this one untouched.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPsubsidyTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>
 * Title:TDB(PrpPsubsidyTg)数据库类
 * </p>
 * <p>
 * Description: table:PrpPsubsidyTg
 * </p>
 */

public class DBPrpPsubsidyTg extends PrpPsubsidyTgSchema {
    public DBPrpPsubsidyTg() {
    }

    // Doubles single quotes so a value cannot break out of an SQL string literal
    private static String quote(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Writes this object's fields as one new row through the caller's pool, which owns the
     * connection and any transaction, so nothing is committed here. The nineteen placeholders are
     * bound in the same order as the column list, so a column added to one must go at the same
     * position in the other.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into PrpPsubsidyTg( EndorseNo, PolicyNo, ContractNo, RiskCode, ClassCode, ComCode, Currency, BenchMarkPremium, SubsidyCode, SubsidyName, Subsidytype, SubsidytypeName, SubsidyDepartment, SubsidyRate, SubsidyPremium, ChgBenchMarkPremium, ChgSubsidyRate, OperationFlag, ChgSubsidyPremium) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        // One-based JDBC parameter position, advanced after each bind so the order of the set
        // calls alone decides which column gets which value.
        int index = 1;

        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getContractNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getClassCode());
        dbpool.setString(index++, getComCode());
        dbpool.setString(index++, getCurrency());
        // Premium and rate columns are bound with setDouble; code and name columns are bound with
        // setString.
        dbpool.setDouble(index++, getBenchMarkPremium());
        dbpool.setString(index++, getSubsidyCode());
        dbpool.setString(index++, getSubsidyName());
        dbpool.setString(index++, getSubsidytype());
        dbpool.setString(index++, getSubsidytypeName());
        dbpool.setString(index++, getSubsidyDepartment());
        dbpool.setDouble(index++, getSubsidyRate());
        dbpool.setDouble(index++, getSubsidyPremium());
        dbpool.setDouble(index++, getChgBenchMarkPremium());
        dbpool.setDouble(index++, getChgSubsidyRate());
        dbpool.setString(index++, getOperationFlag());
        dbpool.setDouble(index++, getChgSubsidyPremium());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Standalone insert. It runs insert(dbpool) inside its own transaction and commits. Any
     * exception rolls the transaction back and is rethrown, and the finally block closes the pool
     * on every path.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();

        // Opening happens before the try, so an exception from open propagates directly and none
        // of the rollback or close steps run.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Deletes the rows matching both keys, which are embedded as quoted literals. For example,
     * pEndorseNo O'K becomes 'O''K' in the WHERE clause. A null key comes back from quote as null,
     * and StringBuilder appends the text null, so the condition then compares against the string
     * 'null'.
     */
    public void delete(DbPool dbpool, String pEndorseNo, String pSubsidyCode)
            throws Exception {
        String strSQL = new StringBuilder(" Delete From PrpPsubsidyTg Where EndorseNo = '").append(quote(pEndorseNo)).append("'")
                .append(" And SubsidyCode = ").append("'").append(quote(pSubsidyCode)).append("'").toString();
        dbpool.delete(strSQL);
    }

    /**
     * Wraps delete(dbpool, ...) in the same open, transaction, rollback and close pattern as
     * insert().
     */
    public void delete(String pEndorseNo, String pSubsidyCode) throws Exception {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            delete(dbpool, pEndorseNo, pSubsidyCode);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Overwrites every column of the row whose EndorseNo and SubsidyCode equal this object's
     * current values. The SET list binds those same two values again, so the key columns keep
     * their values. When no row matches, the update changes nothing. It runs in the caller's pool
     * and does not commit.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update PrpPsubsidyTg Set EndorseNo = ?, PolicyNo = ?, ContractNo = ?, RiskCode = ?, ClassCode = ?, ComCode = ?, Currency = ?, BenchMarkPremium = ?, SubsidyCode = ?, SubsidyName = ?, Subsidytype = ?, SubsidytypeName = ?, SubsidyDepartment = ?, SubsidyRate = ?, SubsidyPremium = ?, ChgBenchMarkPremium = ?, ChgSubsidyRate = ?, OperationFlag =?, ChgSubsidyPremium = ? Where EndorseNo = ? And SubsidyCode = ?";

        int index = 1;

        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getContractNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getClassCode());
        dbpool.setString(index++, getComCode());
        dbpool.setString(index++, getCurrency());
        dbpool.setDouble(index++, getBenchMarkPremium());
        dbpool.setString(index++, getSubsidyCode());
        dbpool.setString(index++, getSubsidyName());
        dbpool.setString(index++, getSubsidytype());
        dbpool.setString(index++, getSubsidytypeName());
        dbpool.setString(index++, getSubsidyDepartment());
        dbpool.setDouble(index++, getSubsidyRate());
        dbpool.setDouble(index++, getSubsidyPremium());
        dbpool.setDouble(index++, getChgBenchMarkPremium());
        dbpool.setDouble(index++, getChgSubsidyRate());
        dbpool.setString(index++, getOperationFlag());
        dbpool.setDouble(index++, getChgSubsidyPremium());
        // Parameters 20 and 21 are the WHERE keys and must follow the nineteen SET values.
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getSubsidyCode());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Wraps update(dbpool) in its own transaction, following the same pattern as insert().
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Loads one row into this object's own fields and returns 0 when a row is found or 100 when
     * none is. If several rows match, only the first one the query returns is copied. Numeric
     * columns are read with getString and passed to the string setters.
     */
    public int getInfo(DbPool dbpool, String pEndorseNo, String pSubsidyCode)
            throws Exception {
        int intResult = 0;
        String strSQL = new StringBuilder(" Select * From PrpPsubsidyTg Where EndorseNo = '").append(quote(pEndorseNo)).append("'")
                .append(" And SubsidyCode = ").append("'").append(quote(pSubsidyCode)).append("'").toString();
        ResultSet rs = dbpool.query(strSQL);

        if (rs.next()) {
            setEndorseNo(rs.getString("endorseNo"));
            setPolicyNo(rs.getString("policyNo"));
            setContractNo(rs.getString("contractNo"));
            setRiskCode(rs.getString("riskCode"));
            setClassCode(rs.getString("classCode"));
            setComCode(rs.getString("comCode"));
            setCurrency(rs.getString("currency"));
            setBenchMarkPremium(rs.getString("benchMarkPremium"));
            setSubsidyCode(rs.getString("subsidyCode"));
            setSubsidyName(rs.getString("subsidyName"));
            setSubsidytype(rs.getString("subsidytype"));
            setSubsidytypeName(rs.getString("subsidytypeName"));
            setSubsidyDepartment(rs.getString("subsidyDepartment"));
            setSubsidyRate(rs.getString("subsidyRate"));
            setSubsidyPremium(rs.getString("subsidyPremium"));
            setChgBenchMarkPremium(rs.getString("chgBenchMarkPremium"));
            setChgSubsidyRate(rs.getString("chgSubsidyRate"));
            setChgSubsidyPremium(rs.getString("chgSubsidyPremium"));
            setOperationFlag(rs.getString("operationFlag"));
            intResult = 0;
        } else {
            intResult = 100;
        }

        rs.close();

        return intResult;
    }

    /**
     * Read-only wrapper. It opens its own pool, runs getInfo without a transaction, and closes the
     * pool on every path; the 0 or 100 code is passed back unchanged.
     */
    public int getInfo(String pEndorseNo, String pSubsidyCode) throws Exception {
        int intResult = 0;

        DbPool dbpool = new DbPool();

        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);

        try {
            intResult = getInfo(dbpool, pEndorseNo, pSubsidyCode);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }

        return intResult;
    }

    /**
     * Empty body, as are fetch and close below, so calling any of them has no effect.
     */
    public void open(String strSQL) {
    }

    public void fetch(int i) {
    }

    public void close() {
    }

    /**
     * Counts the rows matching strWhere. strWhere is appended verbatim after WHERE, so it must be
     * a complete SQL condition with its own values already quoted. The assembled statement passes
     * through SqlUtils.getWherePartForGetCount before it runs. The count stays 0 if the query
     * yields no row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPsubsidyTg WHERE ").append(strWhere).toString();

        strSQL = SqlUtils.getWherePartForGetCount(strSQL);

        ResultSet rs = dbpool.query(strSQL);

        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }

        return intCount;
    }

    /**
     * Opens its own pool, counts without a transaction, and closes the pool on every path.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;

        DbPool dbpool = new DbPool();

        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }

        return intCount;
    }

    /**
     * Runs a full query written by the caller on a pool this method opens and closes itself, with
     * no transaction. Only SQLException and NamingException are caught explicitly, but any other
     * exception still passes through the finally block that closes the pool.
     */
    public Vector findByConditions(String strSQL) throws Exception,
            SQLException, NamingException {
        Vector vec = new Vector();

        DbPool dbpool = new DbPool();

        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            vec = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }

        return vec;
    }

    /**
     * Executes strSQL verbatim and maps each row to a new PrpPsubsidyTgSchema. Columns are read by
     * name, so the query must return all nineteen of them, for example through Select *. An empty
     * result gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
            throws SQLException, NamingException {
        Vector vec = new Vector();
        PrpPsubsidyTgSchema obj = null;
        ResultSet rs = dbpool.query(strSQL);

        while (rs.next()) {
            obj = new PrpPsubsidyTgSchema();
            obj.setEndorseNo(rs.getString("endorseNo"));
            obj.setPolicyNo(rs.getString("policyNo"));
            obj.setContractNo(rs.getString("contractNo"));
            obj.setRiskCode(rs.getString("riskCode"));
            obj.setClassCode(rs.getString("classCode"));
            obj.setComCode(rs.getString("comCode"));
            obj.setCurrency(rs.getString("currency"));
            obj.setBenchMarkPremium(rs.getString("benchMarkPremium"));
            obj.setSubsidyCode(rs.getString("subsidyCode"));
            obj.setSubsidyName(rs.getString("subsidyName"));
            obj.setSubsidytype(rs.getString("subsidytype"));
            obj.setSubsidytypeName(rs.getString("subsidytypeName"));
            obj.setSubsidyDepartment(rs.getString("subsidyDepartment"));
            obj.setSubsidyRate(rs.getString("subsidyRate"));
            obj.setSubsidyPremium(rs.getString("subsidyPremium"));
            obj.setChgBenchMarkPremium(rs.getString("chgBenchMarkPremium"));
            obj.setChgSubsidyRate(rs.getString("chgSubsidyRate"));
            obj.setChgSubsidyPremium(rs.getString("chgSubsidyPremium"));
            obj.setOperationFlag(rs.getString("operationFlag"));
            vec.add(obj);
        }

        rs.close();

        return vec;
    }

    /**
     * Empty entry point, so running the class does nothing.
     */
    public static void main(String[] args) {
    }
}
