/*
 * Reads and writes rows of the PrpCPmainProp table through DbPool, using the inherited schema
 * fields as the row this object holds. Each write (insert, update, delete) has two forms. One runs
 * on a caller's DbPool and leaves the transaction to the caller. The other opens its own pool on
 * the data source named by the DDCCDATASOURCE setting, wraps the first form in a transaction,
 * commits or rolls back, and closes the pool. Reads either load one row into this object or build
 * a Vector of fresh PrpCPmainPropSchema objects.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPmainPropSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/** 
 * <p/>
 * <b>Filename: </b> DBPrpCPmainProp.java <br>
 * <b>Description: </b> PrpCPmainProp表数据库访问类 <br>
 */
public class DBPrpCPmainProp extends PrpCPmainPropSchema {
    
    public DBPrpCPmainProp() {
    }
    
    /**
     * Inserts this object's fields as one new row on the caller's pool; no transaction is begun or
     * committed here, so the caller decides when the row becomes permanent.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into PrpCPmainProp( "
                + "PolicyNo, RiskCode, PossessNature, BusinessSource, "
                + "BusinessSort, BusinessCode, BusinessDetail, "
                + "BusinessSite, InsureArea, Structure, "
                + "BuildArea, HouseCertificate, QuakeFlag, "
                + "Remark, RiskKind, Flag) values("
                + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?" + ")";
        
        dbpool.prepareStatement(strSQL);
        // Placeholders are 1-based, and the sixteen setString calls below must follow the column
        // list above one for one, so adding a column means adding its name, a ? and a setString in
        // the same position.
        int index = 1;
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getPossessNature());
        dbpool.setString(index++, getBusinessSource());
        dbpool.setString(index++, getBusinessSort());
        dbpool.setString(index++, getBusinessCode());
        dbpool.setString(index++, getBusinessDetail());
        dbpool.setString(index++, getBusinessSite());
        dbpool.setString(index++, getInsureArea());
        dbpool.setString(index++, getStructure());
        // BuildArea is bound as a string here, although the read methods fetch it with getDouble.
        dbpool.setString(index++, getBuildArea());
        dbpool.setString(index++, getHouseCertificate());
        dbpool.setString(index++, getQuakeFlag());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getRiskKind());
        dbpool.setString(index++, getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    
    /**
     * Stand-alone insert: opens its own pool, runs insert(DbPool) inside a transaction and
     * commits; on any exception it rolls back and rethrows the same exception to the caller.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
     * Removes every row whose PolicyNo equals jsiPolicyNo, whatever this object holds; no matching
     * row is not an error, the update simply affects nothing.
     */
    public void delete(DbPool dbpool, java.lang.String jsiPolicyNo)
            throws Exception {
        String strSQL = " Delete From PrpCPmainProp "
                + "  Where PolicyNo = ?";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, jsiPolicyNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    
    /**
     * Same pattern as insert(): begin, delete on the new pool, commit, or roll back and rethrow.
     */
    public void delete(java.lang.String jsiPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, jsiPolicyNo);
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
     * Rewrites every column of the rows identified by this object's current PolicyNo, on the
     * caller's pool and transaction.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update PrpCPmainProp Set "
                + "PolicyNo = ?, RiskCode = ?, PossessNature = ?, "
                + "BusinessSource = ?, BusinessSort = ?, BusinessCode = ?, "
                + "BusinessDetail = ?, BusinessSite = ?, InsureArea = ?, "
                + "Structure = ?, BuildArea = ?, HouseCertificate = ?, "
                + "QuakeFlag = ?, Remark = ?, RiskKind = ?, Flag = ? "
                + "Where PolicyNo = ?";
        
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getPossessNature());
        dbpool.setString(index++, getBusinessSource());
        dbpool.setString(index++, getBusinessSort());
        dbpool.setString(index++, getBusinessCode());
        dbpool.setString(index++, getBusinessDetail());
        dbpool.setString(index++, getBusinessSite());
        dbpool.setString(index++, getInsureArea());
        dbpool.setString(index++, getStructure());
        dbpool.setString(index++, getBuildArea());
        dbpool.setString(index++, getHouseCertificate());
        dbpool.setString(index++, getQuakeFlag());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getRiskKind());
        dbpool.setString(index++, getFlag());
        // The seventeenth placeholder is the WHERE key and repeats getPolicyNo(), so the PolicyNo
        // in the SET list is written back unchanged and this method cannot move a row to a new
        // policy number; with PolicyNo "P1" it updates the rows where PolicyNo = 'P1'.
        dbpool.setString(index++, getPolicyNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    
    /**
     * Transaction wrapper for update(DbPool): begin, update, commit, or roll back and rethrow on
     * failure.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
    
    // 按保单号读取一条记录到本对象,找到返回0,未找到返回100
    public int getInfo(DbPool dbpool, String iPolicyNo) throws Exception {
        int intResult = 0;
        String strSQL = " Select * From PrpCPmainProp "
                + "Where PolicyNo = ? ";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iPolicyNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        // Only the first matching row is loaded; if none is found the fields keep whatever values
        // they held before the call.
        if (resultSet.next()) {
            setPolicyNo(resultSet.getString("policyNo"));
            setRiskCode(resultSet.getString("riskCode"));
            setPossessNature(resultSet.getString("possessNature"));
            setBusinessSource(resultSet.getString("businessSource"));
            setBusinessSort(resultSet.getString("businessSort"));
            setBusinessCode(resultSet.getString("businessCode"));
            setBusinessDetail(resultSet.getString("businessDetail"));
            setBusinessSite(resultSet.getString("businessSite"));
            setInsureArea(resultSet.getString("insureArea"));
            setStructure(resultSet.getString("structure"));
            // getDouble returns 0 for a SQL NULL, so a missing area becomes "0.0", while a stored
            // 120 becomes "120.0".
            setBuildArea(String.valueOf(resultSet.getDouble("buildArea")));
            setHouseCertificate(resultSet.getString("houseCertificate"));
            setQuakeFlag(resultSet.getString("quakeFlag"));
            setRemark(resultSet.getString("remark"));
            // JDBC matches column labels without regard to case, so the label riskkind finds the
            // RiskKind column.
            setRiskKind(resultSet.getString("riskkind"));
            setFlag(resultSet.getString("flag"));
            intResult = 0;
        } else {
            intResult = 100;
        }
        resultSet.close();
        dbpool.closePreparedStatement();
        return intResult;
    }
    
    // 自行打开连接后按保单号读取一条记录
    public int getInfo(String iPolicyNo) throws Exception {
        int intResult = 0;
        // Only a read, so no transaction is started; the pool is closed whether the lookup
        // succeeds or throws.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, iPolicyNo);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intResult;
    }
    
    public void open(String strWhere) {
    }

    public void fetch(int intCount) {
    }

    public void close() {
    }
    
    // 按过滤条件统计记录数
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        // strWhere is appended verbatim after WHERE, so it must be a complete condition; for
        // example "RiskCode = 'R1'" yields SELECT COUNT(*) FROM PrpCPmainProp WHERE RiskCode =
        // 'R1'.
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCPmainProp WHERE ")
                .append(strWhere).toString();
        ResultSet resultSet = dbpool.query(strSQL);
        // COUNT(*) returns a single row; intCount stays 0 only if no row comes back at all.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }
    
    // 自行打开连接后按过滤条件统计记录数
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
        } finally {
            dbpool.close();
        }
        return intCount;
    }
    
    /**
     * Passes conditions unchanged to the DbPool overload, where it runs as the whole SQL
     * statement, so callers supply a full SELECT rather than just a WHERE clause.
     */
    public Vector findByConditions(String conditions) throws Exception,
            SQLException, NamingException {
        Vector v = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            v = findByConditions(dbpool, conditions);
            dbpool.close();
        } catch (SQLException ex1) {
            dbpool.close();
            throw ex1;
        } catch (NamingException ex2) {
            dbpool.close();
            throw ex2;
        } finally {
            dbpool.close();
        }
        return v;
    }
    
    /**
     * Runs sql as given and maps each row to a new PrpCPmainPropSchema, leaving this object
     * untouched; the query must return every column read below, and an empty result gives an empty
     * Vector.
     */
    public Vector findByConditions(DbPool dbpool, String sql)
            throws SQLException, NamingException {
        Vector v = new Vector();
        PrpCPmainPropSchema schema = null;
        ResultSet resultSet = dbpool.query(sql);
        while (resultSet.next()) {
            schema = new PrpCPmainPropSchema();
            schema.setPolicyNo(resultSet.getString("policyNo"));
            schema.setRiskCode(resultSet.getString("riskCode"));
            schema.setPossessNature(resultSet.getString("possessNature"));
            schema.setBusinessSource(resultSet.getString("businessSource"));
            schema.setBusinessSort(resultSet.getString("businessSort"));
            schema.setBusinessCode(resultSet.getString("businessCode"));
            schema.setBusinessDetail(resultSet.getString("businessDetail"));
            schema.setBusinessSite(resultSet.getString("businessSite"));
            schema.setInsureArea(resultSet.getString("insureArea"));
            schema.setStructure(resultSet.getString("structure"));
            // Same NULL-to-"0.0" conversion of BuildArea as in getInfo.
            schema.setBuildArea(String.valueOf(resultSet.getDouble("buildArea")));
            schema.setHouseCertificate(resultSet.getString("houseCertificate"));
            schema.setQuakeFlag(resultSet.getString("quakeFlag"));
            schema.setRemark(resultSet.getString("remark"));
            schema.setRiskKind(resultSet.getString("riskkind"));
            schema.setFlag(resultSet.getString("flag"));
            v.add(schema);
        }
        resultSet.close();
        return v;
    }
    
    /**
     * Like getInfo(DbPool, String), but collects every row with the given PolicyNo into new schema
     * objects instead of loading the first one into this object.
     */
    public Vector findByPolicyNo(DbPool dbpool, java.lang.String iPolicyNo)
            throws Exception {
        Vector v = new Vector();
        PrpCPmainPropSchema schema = null;
        String strSQL = " Select * From PrpCPmainProp "
                + "Where PolicyNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iPolicyNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        while (resultSet.next()) {
            schema = new PrpCPmainPropSchema();
            schema.setPolicyNo(resultSet.getString("policyNo"));
            schema.setRiskCode(resultSet.getString("riskCode"));
            schema.setPossessNature(resultSet.getString("possessNature"));
            schema.setBusinessSource(resultSet.getString("businessSource"));
            schema.setBusinessSort(resultSet.getString("businessSort"));
            schema.setBusinessCode(resultSet.getString("businessCode"));
            schema.setBusinessDetail(resultSet.getString("businessDetail"));
            schema.setBusinessSite(resultSet.getString("businessSite"));
            schema.setInsureArea(resultSet.getString("insureArea"));
            schema.setStructure(resultSet.getString("structure"));
            schema.setBuildArea(String.valueOf(resultSet.getDouble("buildArea")));
            schema.setHouseCertificate(resultSet.getString("houseCertificate"));
            schema.setQuakeFlag(resultSet.getString("quakeFlag"));
            schema.setRemark(resultSet.getString("remark"));
            schema.setRiskKind(resultSet.getString("riskkind"));
            schema.setFlag(resultSet.getString("flag"));
            v.add(schema);
        }
        resultSet.close();
        // This path uses a prepared statement, unlike findByConditions, so it closes that
        // statement here once all rows have been read.
        dbpool.closePreparedStatement();
        return v;
    }
    
    public static void main(String args[]) {
        
    }
}
