/*
 * Maps one policy's property details between the PrpCmainProp table, keyed by PolicyNo, and the
 * schema fields this class inherits. Each operation comes in two forms. One runs on a
 * caller-supplied DbPool and leaves the connection and transaction to the caller. The other opens
 * its own pool from the data source named by the DDCCDATASOURCE setting, calls the pool form, then
 * closes the pool. Writes take their values from this object's getters, single-row reads fill this
 * object through its setters, and multi-row reads return a Vector of new PrpCmainPropSchema
 * objects.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCmainPropSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extending the schema lets the getters and setters used below act on the same object that is
 * written to or filled from the table.
 */
public class DBPrpCmainProp extends PrpCmainPropSchema {
    
    /**
     * Inserts one row from this object's current field values using the caller's pool; no
     * transaction is begun or committed here, so the caller decides when the row is committed.
     */
    public void insert(DbPool pool) throws Exception {
        int i = 1;
        String sql = " Insert Into PrpCmainProp( " 
            + "PolicyNo," //保单号 
            + "RiskCode," //险类代码 
            + "PossessNature," //拥有性质 
            + "BusinessSource," //业务来源 
            + "BusinessSort," //业务类别 
            + "BusinessCode," //业务代码 
            + "BusinessDetail," //业务细类 
            + "BusinessSite," //业务位置 
            + "InsureArea," //承保地区 
            + "Structure," //建筑结构 
            + "BuildArea," //建筑面积 
            + "HouseCertificate," //有无房产证
            + "QuakeFlag," //地震标志 
            + "Remark," //备注 
            + "RiskKind," //数据平台险种细目CODE 
            + "Flag" //预留字段 
            + ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // The sixteen placeholders are filled by position: i starts at 1 and each setString below
        // advances it, so the order of these calls must match the column list above exactly, and a
        // new column must be added at the same position in both places.
        pool.prepareStatement(sql);
        pool.setString(i++, this.getPolicyNo());
        pool.setString(i++, this.getRiskCode());
        pool.setString(i++, this.getPossessNature());
        pool.setString(i++, this.getBusinessSource());
        pool.setString(i++, this.getBusinessSort());
        pool.setString(i++, this.getBusinessCode());
        pool.setString(i++, this.getBusinessDetail());
        pool.setString(i++, this.getBusinessSite());
        pool.setString(i++, this.getInsureArea());
        pool.setString(i++, this.getStructure());
        pool.setString(i++, this.getBuildArea());
        pool.setString(i++, this.getHouseCertificate());
        pool.setString(i++, this.getQuakeFlag());
        pool.setString(i++, this.getRemark());
        pool.setString(i++, this.getRiskKind());
        pool.setString(i++, this.getFlag());
        pool.executePreparedUpdate();
        pool.closePreparedStatement();
    }

    /**
     * Opens a pool on the configured data source, runs the pool form inside a transaction and
     * commits; any failure rolls back and rethrows the exception, so a failed call leaves no row
     * behind.
     */
    public void insert() throws Exception {
        DbPool pool = new DbPool();
        String strDataSource = "";
        // Every self-contained method here reads this same setting, so all of them work against
        // the same data source.
        strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        pool.open(strDataSource);
        try {
            pool.beginTransaction();
            this.insert(pool);
            pool.commitTransaction();
            pool.close();
        } catch (Exception ex) {
            // Rollback undoes whatever the pool form executed before it failed, then the original
            // exception propagates to the caller.
            pool.rollbackTransaction();
            pool.close();
            throw ex;
        } finally {
            pool.close();
        }
    }
    
    /**
     * Removes every row whose PolicyNo equals key0, not just one, since the statement has no other
     * condition; a key that matches nothing is not treated as an error here.
     */
    public void delete(DbPool pool, String key0) throws Exception {
        int i = 1;
        String sql = " Delete From PrpCmainProp Where PolicyNo = ?";
        pool.prepareStatement(sql);
        pool.setString(i++, key0);
        pool.executePreparedUpdate();
        pool.closePreparedStatement();
    }

    /**
     * Same open, transaction, and commit-or-rollback pattern as the self-contained insert, wrapped
     * around the pool form of delete.
     */
    public void delete(String key0) throws Exception {
        DbPool pool = new DbPool();
        String strDataSource = "";
        strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        pool.open(strDataSource);
        try {
            pool.beginTransaction();
            this.delete(pool, key0);
            pool.commitTransaction();
            pool.close();
        } catch (Exception ex) {
            pool.rollbackTransaction();
            pool.close();
            throw ex;
        } finally {
            pool.close();
        }
    }
    
    /**
     * Rewrites all sixteen columns of the row whose PolicyNo equals this object's PolicyNo.
     * PolicyNo is bound twice, once as the new value and once for the Where clause, so this method
     * cannot change a policy's key.
     */
    public void update(DbPool pool) throws Exception {
        int i = 1;
        String sql = " Update PrpCmainProp Set " 
            + "PolicyNo = ? ," //保单号 
            + "RiskCode = ? ," //险类代码 
            + "PossessNature = ? ," //拥有性质 
            + "BusinessSource = ? ," //业务来源 
            + "BusinessSort = ? ," //业务类别 
            + "BusinessCode = ? ," //业务代码 
            + "BusinessDetail = ? ," //业务细类 
            + "BusinessSite = ? ," //业务位置 
            + "InsureArea = ? ," //承保地区 
            + "Structure = ? ," //建筑结构 
            + "BuildArea = ? ," //建筑面积 
            + "HouseCertificate = ? ," //有无房产证 
            + "QuakeFlag = ? ," //地震标志 
            + "Remark = ? ," //备注 
            + "RiskKind = ? ," //数据平台险种细目CODE 
            + "Flag = ? " //预留字段 
            + "Where PolicyNo = ?";
        pool.prepareStatement(sql);
        pool.setString(i++, this.getPolicyNo());
        pool.setString(i++, this.getRiskCode());
        pool.setString(i++, this.getPossessNature());
        pool.setString(i++, this.getBusinessSource());
        pool.setString(i++, this.getBusinessSort());
        pool.setString(i++, this.getBusinessCode());
        pool.setString(i++, this.getBusinessDetail());
        pool.setString(i++, this.getBusinessSite());
        pool.setString(i++, this.getInsureArea());
        pool.setString(i++, this.getStructure());
        pool.setString(i++, this.getBuildArea());
        pool.setString(i++, this.getHouseCertificate());
        pool.setString(i++, this.getQuakeFlag());
        pool.setString(i++, this.getRemark());
        pool.setString(i++, this.getRiskKind());
        pool.setString(i++, this.getFlag());
        // This seventeenth binding feeds the Where clause; if no row has that PolicyNo, the
        // statement matches nothing.
        pool.setString(i++, this.getPolicyNo());
        pool.executePreparedUpdate();
        pool.closePreparedStatement();
    }

    /**
     * Runs the pool form of update inside its own transaction, committing on success and rolling
     * back and rethrowing on failure.
     */
    public void update() throws Exception {
        DbPool pool = new DbPool();
        String strDataSource = "";
        strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        pool.open(strDataSource);
        try {
            pool.beginTransaction();
            this.update(pool);
            pool.commitTransaction();
            pool.close();
        } catch (Exception ex) {
            pool.rollbackTransaction();
            pool.close();
            throw ex;
        } finally {
            pool.close();
        }
    }

    /**
     * Loads the first row with PolicyNo key0 into this object and returns 0. If no row exists, it
     * returns 100 and leaves the fields untouched, so callers test the return value rather than
     * catch an exception for a missing policy.
     */
    public int getInfo(DbPool pool, String key0) throws Exception {
        int iReturnValue = 0;
        String sql = " Select * From PrpCmainProp Where PolicyNo = ? ";
        pool.prepareStatement(sql);
        pool.setString(1, key0);
        ResultSet rs = pool.executePreparedQuery();
        if (rs.next()) {
            this.setPolicyNo(rs.getString("policyNo"));
            this.setRiskCode(rs.getString("riskCode"));
            this.setPossessNature(rs.getString("possessNature"));
            this.setBusinessSource(rs.getString("businessSource"));
            this.setBusinessSort(rs.getString("businessSort"));
            this.setBusinessCode(rs.getString("businessCode"));
            this.setBusinessDetail(rs.getString("businessDetail"));
            this.setBusinessSite(rs.getString("businessSite"));
            this.setInsureArea(rs.getString("insureArea"));
            this.setStructure(rs.getString("structure"));
            // BuildArea is read as a number and turned into text by string concatenation, so a
            // stored 120 becomes "120.0", and a SQL NULL, which getDouble reports as 0, becomes
            // "0.0" rather than null.
            this.setBuildArea((rs.getDouble("buildArea")) + "");
            this.setHouseCertificate(rs.getString("houseCertificate"));
            this.setQuakeFlag(rs.getString("quakeFlag"));
            this.setRemark(rs.getString("remark"));
            this.setRiskKind(rs.getString("riskkind"));
            this.setFlag(rs.getString("flag"));
            iReturnValue = 0;
        } else {
            iReturnValue = 100;
        }
        rs.close();
        pool.closePreparedStatement();
        return iReturnValue;
    }

    /**
     * Opens its own pool without a transaction, since it only reads, and returns the pool form's 0
     * or 100; the pool is closed whether the read succeeds or throws.
     */
    public int getInfo(String key0) throws Exception {
        int iReturnValue = 0;
        DbPool pool = new DbPool();
        String strDataSource = "";
        strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        pool.open(strDataSource);
        try {
            iReturnValue = this.getInfo(pool, key0);
            pool.close();
        } catch (Exception ex) {
            pool.close();
            throw ex;
        } finally {
            pool.close();
        }
        return iReturnValue;
    }

    public void open(String strWhere) {
        return;
    }

    public void fetch(int iNumber) {
        return;
    }

    public void close() {
        return;
    }
    //取得相应Where条件的记录条数
    public int getCount(DbPool pool,String strWhere) throws Exception{
        // strWhere is appended after WHERE as raw SQL, so it must be a complete condition and
        // cannot be empty; for example "PolicyNo = 'P1'" produces SELECT COUNT(*) FROM
        // PrpCmainProp WHERE PolicyNo = 'P1'.
        int intReturnVal = 0;
        String strSQL = " SELECT COUNT(*) FROM PrpCmainProp WHERE " + strWhere;
        ResultSet rs = pool.query(strSQL);
        if(rs.next()){
            // COUNT(*) yields a single row, so the count is read from column 1; the initial 0 is
            // returned only if no row comes back.
            intReturnVal = rs.getInt(1);
            rs.close();
        }  
        return intReturnVal;    
    }
    //取得相应Where条件的记录条数
    public int getCount(String strWhere) throws Exception{
        // Opens a pool on the configured data source without a transaction, returns the pool
        // form's count, and closes the pool.
        int intReturnVal=0;
        DbPool pool = new DbPool();
        String strDataSource = "";
        strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        pool.open(strDataSource);
        try {
            intReturnVal = this.getCount(pool, strWhere);
            pool.close();
        } catch (Exception ex) {
            pool.close();
            throw ex;
        } finally {
            pool.close();
        }
        return intReturnVal;    
    }
    
    /**
     * strWhere is handed to the pool form, which runs it as the whole query, so callers supply a
     * complete SELECT over PrpCmainProp columns. Only SQLException and NamingException get their
     * own catch; any other exception still passes through the finally block that closes the pool.
     */
    public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException{
        Vector vectorReturn = new Vector();
        DbPool pool = new DbPool();
        String strDataSource = "";
        strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        pool.open(strDataSource);
        try {
            vectorReturn = this.findByConditions(pool, strWhere);
            pool.close();
        } catch (SQLException ex) {
            pool.close();
            throw ex;
        } catch (NamingException ex) {
            pool.close();
            throw ex;
        } finally {
            pool.close();
        }
        return vectorReturn;    
    }
    
    /**
     * Runs strWhere as the entire SQL text, not as a condition, and builds one schema object per
     * result row in result order. The query must return every column read below by name, or
     * getString throws SQLException; an empty result gives an empty Vector.
     */
    public Vector findByConditions(DbPool pool, String strWhere) throws SQLException, NamingException{
        Vector vectorReturn = new Vector();
        PrpCmainPropSchema oneSchema = null;
        ResultSet rs = pool.query(strWhere);
        while (rs.next()) {
            // A new object for each row keeps the Vector entries independent; reusing one instance
            // would leave every entry holding the last row's values.
            oneSchema = new PrpCmainPropSchema();
            oneSchema.setPolicyNo(rs.getString("policyNo"));
            oneSchema.setRiskCode(rs.getString("riskCode"));
            oneSchema.setPossessNature(rs.getString("possessNature"));
            oneSchema.setBusinessSource(rs.getString("businessSource"));
            oneSchema.setBusinessSort(rs.getString("businessSort"));
            oneSchema.setBusinessCode(rs.getString("businessCode"));
            oneSchema.setBusinessDetail(rs.getString("businessDetail"));
            oneSchema.setBusinessSite(rs.getString("businessSite"));
            oneSchema.setInsureArea(rs.getString("insureArea"));
            oneSchema.setStructure(rs.getString("structure"));
            oneSchema.setBuildArea((rs.getDouble("buildArea")) + "");
            oneSchema.setHouseCertificate(rs.getString("houseCertificate"));
            oneSchema.setQuakeFlag(rs.getString("quakeFlag"));
            oneSchema.setRemark(rs.getString("remark"));
            oneSchema.setRiskKind(rs.getString("riskkind"));
            oneSchema.setFlag(rs.getString("flag"));
            vectorReturn.add(oneSchema);
        }
        rs.close();
        return vectorReturn;    
    }
    
    
    /**
     * Like getInfo, but uses a bound parameter on the caller's pool and returns every row for the
     * policy as separate schema objects instead of filling this one. Rows sharing a PolicyNo are
     * all kept, and no match yields an empty Vector.
     */
    public Vector findByPolicyNo(DbPool pool, String iPolicyNo) throws Exception{
    	Vector vectorReturn = new Vector();
        PrpCmainPropSchema oneSchema = null;
        int i = 1;
        String sql = " Select * From PrpCmainProp Where PolicyNo = ?";
        pool.prepareStatement(sql);
        pool.setString(i++, iPolicyNo);
        ResultSet rs = pool.executePreparedQuery();
        while (rs.next()) {
            oneSchema = new PrpCmainPropSchema();
            oneSchema.setPolicyNo(rs.getString("policyNo"));
            oneSchema.setRiskCode(rs.getString("riskCode"));
            oneSchema.setPossessNature(rs.getString("possessNature"));
            oneSchema.setBusinessSource(rs.getString("businessSource"));
            oneSchema.setBusinessSort(rs.getString("businessSort"));
            oneSchema.setBusinessCode(rs.getString("businessCode"));
            oneSchema.setBusinessDetail(rs.getString("businessDetail"));
            oneSchema.setBusinessSite(rs.getString("businessSite"));
            oneSchema.setInsureArea(rs.getString("insureArea"));
            oneSchema.setStructure(rs.getString("structure"));
            // Same number-to-text conversion as in getInfo: a stored 85.5 comes back as "85.5" and
            // a whole 90 as "90.0".
            oneSchema.setBuildArea((rs.getDouble("buildArea")) + "");
            oneSchema.setHouseCertificate(rs.getString("houseCertificate"));
            oneSchema.setQuakeFlag(rs.getString("quakeFlag"));
            oneSchema.setRemark(rs.getString("remark"));
            oneSchema.setRiskKind(rs.getString("riskkind"));
            oneSchema.setFlag(rs.getString("flag"));
            vectorReturn.add(oneSchema);
        }
        rs.close();
        pool.closePreparedStatement();
    	return vectorReturn;
    }
    
    public static void main(String args[]) {
    }
    
}
