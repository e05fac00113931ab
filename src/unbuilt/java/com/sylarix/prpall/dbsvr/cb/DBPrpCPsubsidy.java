/*
 * Maps rows of the PrpCPsubsidy table to and from this schema object through a DbPool, keyed by
 * PolicyNo and SubsidyCode. As in the other table classes, each operation either works on a
 * caller's pool inside the caller's transaction, or opens its own pool on the DDCCDATASOURCE data
 * source, runs the pooled form and closes the pool afterwards. Three premium and rate columns are
 * written with setDouble and read back as strings; getCount hands its finished statement to
 * SqlUtils before running it.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPsubsidySchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p>ClassName: DBPrpCPsubsidy </p>
 * <p>Description: DBSchema类文件 </p>
 * @Database: DDCC
 */
public class DBPrpCPsubsidy extends PrpCPsubsidySchema{
    // @Constructor
    public DBPrpCPsubsidy() {
    }

    /**
     * 插入操作
     * @param dbpool database pool
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception {
        // The sixteen columns must line up one-to-one with the sixteen placeholders and the bind
        // calls below.
        String strSQL = " Insert Into PrpCPsubsidy(" +
            " PolicyNo, ProposalNo, ContractNo, RiskCode, ClassCode, ComCode, Currency, BenchMarkPremium, "+"SubsidyCode, SubsidyName, Subsidytype, SubsidytypeName, SubsidyDepartment, SubsidyRate, OperationFlag, SubsidyPremium) " +
            "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getProposalNo());
        dbpool.setString(index++, getContractNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getClassCode());
        dbpool.setString(index++, getComCode());
        dbpool.setString(index++, getCurrency());
        // BenchMarkPremium, SubsidyRate and SubsidyPremium are bound with setDouble, while getInfo
        // and findByConditions read these columns back with getString.
        dbpool.setDouble(index++, getBenchMarkPremium());
        dbpool.setString(index++, getSubsidyCode());
        dbpool.setString(index++, getSubsidyName());
        dbpool.setString(index++, getSubsidytype());
        dbpool.setString(index++, getSubsidytypeName());
        dbpool.setString(index++, getSubsidyDepartment());
        dbpool.setDouble(index++, getSubsidyRate());
        dbpool.setString(index++, getOperationFlag());
        dbpool.setDouble(index++, getSubsidyPremium());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Opens a pool, runs insert(dbpool) in its own transaction and commits; any exception rolls
     * back and is rethrown.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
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
     * 删除操作
     * @param dbpool database pool
     * @param PolicyNo policy number
     * @param SubsidyCode subsidy code
     * @throws Exception
     */
    public void delete(DbPool dbpool, String PolicyNo, String SubsidyCode) throws Exception {
        // Both key columns must match. No row count is returned, so the caller cannot tell whether
        // any row was removed.
        String strSQL = " Delete From PrpCPsubsidy Where PolicyNo = ? And SubsidyCode = ?";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, PolicyNo);
        dbpool.setString(index++, SubsidyCode);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Same transaction wrapper as insert(), placed around the two-key delete.
     */
    public void delete(String PolicyNo, String SubsidyCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, PolicyNo, SubsidyCode);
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
     * 更新操作
     * @param dbpool database pool
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception {
        // Sets all sixteen columns, then finds the row with the key at placeholders 17 and 18.
        String strSQL = " Update PrpCPsubsidy Set" +
            " PolicyNo = ?, ProposalNo = ?, ContractNo = ?, RiskCode = ?, ClassCode = ?, ComCode = ?, Currency = ?, BenchMarkPremium = ?, SubsidyCode = ?, SubsidyName = ?, Subsidytype = ?, SubsidytypeName = ?, SubsidyDepartment = ?, SubsidyRate = ?, OperationFlag = ?, SubsidyPremium = ? Where" +
            " PolicyNo = ? And SubsidyCode = ?";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getProposalNo());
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
        dbpool.setString(index++, getOperationFlag());
        dbpool.setDouble(index++, getSubsidyPremium());
        // The key values come from the same getters used in the Set list, so the row updated is
        // the one matching this object's current PolicyNo and SubsidyCode; changing either field
        // on the object first would point the update at a different row.
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getSubsidyCode());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs update(dbpool) in its own transaction, committing on success and rolling back and
     * rethrowing on any exception.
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
     * 单条查询
     * @param dbpool database pool
     * @param PolicyNo policy number
     * @param SubsidyCode subsidy code
     * @return 0 or 100
     * @throws Exception
     */
    public int getInfo(DbPool dbpool, String PolicyNo, String SubsidyCode) throws Exception {
        // Copies the row matching both keys into this object and returns 0; when no row matches it
        // returns 100 and leaves the fields as they were.
        int intResult = 0;
        // Both keys are doubled-quote escaped by quoteLiteral and embedded as quoted literals
        // instead of being bound as parameters.
        String strSQL = new StringBuilder(" Select * From PrpCPsubsidy Where PolicyNo = '").append(quoteLiteral(PolicyNo)).append("'").append(" And SubsidyCode = ").append("'").append(quoteLiteral(SubsidyCode)).append("'").toString();
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setProposalNo(resultSet.getString("proposalNo"));
            this.setContractNo(resultSet.getString("contractNo"));
            this.setRiskCode(resultSet.getString("riskCode"));
            this.setClassCode(resultSet.getString("classCode"));
            this.setComCode(resultSet.getString("comCode"));
            this.setCurrency(resultSet.getString("currency"));
            // Numeric columns are read as text here and passed to the schema's setters in that
            // form.
            this.setBenchMarkPremium(resultSet.getString("benchMarkPremium"));
            this.setSubsidyCode(resultSet.getString("subsidyCode"));
            this.setSubsidyName(resultSet.getString("subsidyName"));
            this.setSubsidytype(resultSet.getString("subsidytype"));
            this.setSubsidytypeName(resultSet.getString("subsidytypeName"));
            this.setSubsidyDepartment(resultSet.getString("subsidyDepartment"));
            this.setSubsidyRate(resultSet.getString("subsidyRate"));
            // These setters run in a different order from the insert column list; that has no
            // effect, because every column is read by name.
            this.setSubsidyPremium(resultSet.getString("subsidyPremium"));
            this.setOperationFlag(resultSet.getString("operationFlag"));
            intResult = 0;
        }
        else {
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * Doubles single quotes so the value fits inside a quoted literal, e.g. it's becomes it''s; a
     * null value stays null.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Opens a pool without a transaction for the read and returns getInfo's 0 or 100 code
     * unchanged.
     */
    public int getInfo(String PolicyNo, String SubsidyCode) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, PolicyNo, SubsidyCode);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    // 游标接口：空实现
    public void open(String strSQL) {
    }

    /**
     * Like open and close here, this has an empty body and fetches nothing.
     */
    public void fetch(int numGetRows) {
    }

    public void close() {
    }

    /**
     * 获取满足条件的记录数
     * @param dbpool database pool
     * @param strWhere the where part of sql
     * @return record count
     * @throws Exception
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // strWhere must be a condition without the WHERE keyword, since it is appended directly
        // after it.
        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCPsubsidy WHERE ").append(strWhere).toString();
        // The whole assembled statement, not just strWhere, goes through
        // SqlUtils.getWherePartForGetCount, and whatever string that returns is the query that
        // runs.
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultSet = dbpool.query(strSQL);
        // A count query returns one row, and its first column holds the count; if no row comes
        // back, 0 is returned.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool for a read-only count and returns getCount(dbpool, strWhere) unchanged.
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
     * 多条查询：执行给定的查询语句
     * @param conditions the complete query sql
     * @return Vector of PrpCPsubsidySchema
     * @throws Exception
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(String conditions) throws Exception, SQLException, NamingException {
        // conditions must be a complete SELECT that yields every column read by name in the pooled
        // overload. The pool is closed in finally whichever path is taken.
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbpool, conditions);
            dbpool.close();
        } catch (java.sql.SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Runs the caller's full query and builds one schema object per row, in result order; no rows
     * gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String conditions) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpCPsubsidySchema schema = null;
        ResultSet resultSet = dbpool.query(conditions);
        while (resultSet.next()) {
            // Each row gets its own object, because the Vector keeps references and a shared
            // object would leave every entry holding the last row.
            schema = new PrpCPsubsidySchema();
            schema.setPolicyNo(resultSet.getString("policyNo"));
            schema.setProposalNo(resultSet.getString("proposalNo"));
            schema.setContractNo(resultSet.getString("contractNo"));
            schema.setRiskCode(resultSet.getString("riskCode"));
            schema.setClassCode(resultSet.getString("classCode"));
            schema.setComCode(resultSet.getString("comCode"));
            schema.setCurrency(resultSet.getString("currency"));
            schema.setBenchMarkPremium(resultSet.getString("benchMarkPremium"));
            schema.setSubsidyCode(resultSet.getString("subsidyCode"));
            schema.setSubsidyName(resultSet.getString("subsidyName"));
            schema.setSubsidytype(resultSet.getString("subsidytype"));
            schema.setSubsidytypeName(resultSet.getString("subsidytypeName"));
            schema.setSubsidyDepartment(resultSet.getString("subsidyDepartment"));
            schema.setSubsidyRate(resultSet.getString("subsidyRate"));
            schema.setSubsidyPremium(resultSet.getString("subsidyPremium"));
            schema.setOperationFlag(resultSet.getString("operationFlag"));
            vector.add(schema);
        }
        resultSet.close();
        return vector;
    }

    /**
     * 主函数 for test
     * @param args String[]
     */
    public static void main(String[] args) {
    }
}
