/*
 * Reads and writes rows of the PrpCPitemPlane table through a DbPool, mapping each row's 25
 * columns to and from the inherited schema fields. Each operation comes in two forms: one that
 * runs on a caller-supplied pool and leaves opening, closing and transactions to the caller, and
 * one that opens its own pool on the data source named by the DDCCDATASOURCE property and
 * delegates to the first. Rows are keyed by PolicyNo together with ItemNo. insert and update read
 * the current field values, and getInfo overwrites them. The find methods return fresh schema
 * objects and leave this object alone.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPitemPlaneSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 功 能：飞机标的信息表 PrpCPitemPlane 的数据库操作
 */
public class DBPrpCPitemPlane extends PrpCPitemPlaneSchema {
    /**
     * Creates an empty holder; insert and update send whatever the inherited setters have stored,
     * so fill the fields (or call getInfo) first.
     */
    public DBPrpCPitemPlane() {
    }

    /**
     * 插入一条记录1
     *
     * @param db
     * @throws Exception
     */
    public void insert(DbPool db) throws Exception {
        // The column list and the placeholders must stay in step: 25 columns, 25 question marks,
        // bound in exactly this order below.
        String mSQL = " Insert Into PrpCPitemPlane( "
                + " PolicyNo, "
                + " RiskCode, "
                + " ItemNo, "
                + " RiskKind, "
                + " LicenceNo, "
                + " ItemStatus, "
                + " PlaneType, "
                + " Model, "
                + " FactoryNo, "
                + " FactoryDate, "
                + " MakeYear, "
                + " AirLineCName, "
                + " AirLineEName, "
                + " Range, "
                + " SeatCount, "
                + " LoanStatus, "
                + " PlaneUsage, "
                + " StopDays, "
                + " StartDate, "
                + " EndDate, "
                + " ImportDate, "
                + " USDAmount, "
                + " JPYAmount, "
                + " Remark, "
                + " Flag) "
                + "values("
                + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // i is the 1-based parameter index; each setString uses one and advances it, so after Flag
        // it has reached 26.
        int i = 1;
        db.prepareStatement(mSQL);
        db.setString(i++, getPolicyNo());
        db.setString(i++, getRiskCode());
        db.setString(i++, getItemNo());
        db.setString(i++, getRiskKind());
        db.setString(i++, getLicenceNo());
        db.setString(i++, getItemStatus());
        db.setString(i++, getPlaneType());
        db.setString(i++, getModel());
        db.setString(i++, getFactoryNo());
        db.setString(i++, getFactoryDate());
        db.setString(i++, getMakeYear());
        db.setString(i++, getAirLineCName());
        db.setString(i++, getAirLineEName());
        db.setString(i++, getRange());
        db.setString(i++, getSeatCount());
        db.setString(i++, getLoanStatus());
        db.setString(i++, getPlaneUsage());
        db.setString(i++, getStopDays());
        db.setString(i++, getStartDate());
        db.setString(i++, getEndDate());
        db.setString(i++, getImportDate());
        // Amounts are bound as strings here, while the read paths fetch them with getDouble and
        // reformat them.
        db.setString(i++, getUSDAmount());
        db.setString(i++, getJPYAmount());
        db.setString(i++, getRemark());
        db.setString(i++, getFlag());
        // If executePreparedUpdate throws, the closePreparedStatement call below is skipped and
        // the exception goes to the caller.
        db.executePreparedUpdate();
        db.closePreparedStatement();
    }

    /**
     * 插入一条记录2
     *
     * @throws Exception
     */
    public void insert() throws Exception {
        // Self-contained variant: it opens its own pool and wraps the single insert in a
        // transaction.
        DbPool db = new DbPool();
        db.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // The transaction starts before the statement, so the insert is either committed or
            // rolled back as one unit.
            db.beginTransaction();
            insert(db);
            db.commitTransaction();
            db.close();
        } catch (Exception ex1) {
            // On any failure the work is rolled back and the original exception is rethrown
            // unchanged.
            db.rollbackTransaction();
            db.close();
            throw ex1;
        } finally {
            db.close();
        }
    }

    /**
     * 删除一条记录1
     *
     * @param db
     * @param pPolicyNo
     * @param pItemNo
     * @throws Exception
     */
    public void delete(DbPool db, String pPolicyNo, String pItemNo) throws Exception {
        // Matches on the composite key PolicyNo plus ItemNo; this method does not look at any
        // affected-row count, so deleting a missing row completes without error.
        String mSQL = " Delete From PrpCPitemPlane "
                + "Where PolicyNo = ? "
                + "And ItemNo = ?";
        int i = 1;
        db.prepareStatement(mSQL);
        db.setString(i++, pPolicyNo);
        db.setString(i++, pItemNo);
        db.executePreparedUpdate();
        db.closePreparedStatement();
    }

    /**
     * 删除一条记录2
     *
     * @param pPolicyNo
     * @param pItemNo
     * @throws Exception
     */
    public void delete(String pPolicyNo, String pItemNo) throws Exception {
        // Same open, transaction and rollback pattern as insert(), wrapped around the two-argument
        // delete.
        DbPool db = new DbPool();
        db.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            db.beginTransaction();
            delete(db, pPolicyNo, pItemNo);
            db.commitTransaction();
            db.close();
        } catch (Exception ex1) {
            db.rollbackTransaction();
            db.close();
            throw ex1;
        } finally {
            db.close();
        }
    }

    /**
     * 更新一条记录1
     *
     * @param db
     * @throws Exception
     */
    public void update(DbPool db) throws Exception {
        // All 25 columns are rewritten, the key columns included, and the row is found with the
        // same getPolicyNo and getItemNo values, so this cannot move a row to a new key.
        String mSQL = " Update PrpCPitemPlane Set "
                + " PolicyNo = ? "
                + ", RiskCode = ? "
                + ", ItemNo = ? "
                + ", RiskKind = ? "
                + ", LicenceNo = ? "
                + ", ItemStatus = ? "
                + ", PlaneType = ? "
                + ", Model = ? "
                + ", FactoryNo = ? "
                + ", FactoryDate = ? "
                + ", MakeYear = ? "
                + ", AirLineCName = ? "
                + ", AirLineEName = ? "
                + ", Range = ? "
                + ", SeatCount = ? "
                + ", LoanStatus = ? "
                + ", PlaneUsage = ? "
                + ", StopDays = ? "
                + ", StartDate = ? "
                + ", EndDate = ? "
                + ", ImportDate = ? "
                + ", USDAmount = ? "
                + ", JPYAmount = ? "
                + ", Remark = ? "
                + ", Flag = ? "
                + "Where PolicyNo = ? "
                + "And ItemNo = ?";
        // Same counter scheme as insert, but it runs on past the SET list into the WHERE
        // parameters.
        int i = 1;
        db.prepareStatement(mSQL);
        db.setString(i++, getPolicyNo());
        db.setString(i++, getRiskCode());
        db.setString(i++, getItemNo());
        db.setString(i++, getRiskKind());
        db.setString(i++, getLicenceNo());
        db.setString(i++, getItemStatus());
        db.setString(i++, getPlaneType());
        db.setString(i++, getModel());
        db.setString(i++, getFactoryNo());
        db.setString(i++, getFactoryDate());
        db.setString(i++, getMakeYear());
        db.setString(i++, getAirLineCName());
        db.setString(i++, getAirLineEName());
        db.setString(i++, getRange());
        db.setString(i++, getSeatCount());
        db.setString(i++, getLoanStatus());
        db.setString(i++, getPlaneUsage());
        db.setString(i++, getStopDays());
        db.setString(i++, getStartDate());
        db.setString(i++, getEndDate());
        db.setString(i++, getImportDate());
        db.setString(i++, getUSDAmount());
        db.setString(i++, getJPYAmount());
        db.setString(i++, getRemark());
        db.setString(i++, getFlag());
        // Where 条件的主键参数
        db.setString(i++, getPolicyNo());
        db.setString(i++, getItemNo());
        // By this point 27 parameters are bound: 25 SET values and the 2 key values.
        db.executePreparedUpdate();
        db.closePreparedStatement();
    }

    /**
     * 更新一条记录2
     *
     * @throws Exception
     */
    public void update() throws Exception {
        // Transactional wrapper around update(DbPool), with the same rollback and rethrow on
        // failure.
        DbPool db = new DbPool();
        db.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            db.beginTransaction();
            update(db);
            db.commitTransaction();
            db.close();
        } catch (Exception ex1) {
            db.rollbackTransaction();
            db.close();
            throw ex1;
        } finally {
            db.close();
        }
    }

    /**
     * 查询一条记录1
     *
     * @param db
     * @param pPolicyNo
     * @param pItemNo
     * @return
     * @throws Exception
     */
    public int getInfo(DbPool db, String pPolicyNo, String pItemNo) throws Exception {
        // Status code: 0 means a row was found and copied into this object, and 100 means no row
        // matched.
        int mReturn = 0;
        String mSQL = " Select * From PrpCPitemPlane Where PolicyNo = ? "
                + "And ItemNo = ?";
        db.prepareStatement(mSQL);
        // Fixed indexes suffice here, since only the two key parameters are bound.
        db.setString(1, pPolicyNo);
        db.setString(2, pItemNo);
        ResultSet rs = db.executePreparedQuery();
        // Only the first row is read; any further matches are ignored.
        if (rs.next()) {
            // JDBC looks up column labels without regard to case, so names such as policyNo and
            // uSDAmount resolve to PolicyNo and USDAmount.
            setPolicyNo(rs.getString("policyNo"));
            setRiskCode(rs.getString("riskCode"));
            setItemNo(rs.getString("itemNo"));
            setRiskKind(rs.getString("riskKind"));
            setLicenceNo(rs.getString("licenceNo"));
            setItemStatus(rs.getString("itemStatus"));
            setPlaneType(rs.getString("planeType"));
            setModel(rs.getString("model"));
            setFactoryNo(rs.getString("factoryNo"));
            setFactoryDate(rs.getString("factoryDate"));
            setMakeYear(rs.getString("makeYear"));
            setAirLineCName(rs.getString("airLineCName"));
            setAirLineEName(rs.getString("airLineEName"));
            setRange(rs.getString("range"));
            setSeatCount(rs.getString("seatCount"));
            setLoanStatus(rs.getString("LoanStatus"));
            setPlaneUsage(rs.getString("planeUsage"));
            setStopDays(rs.getString("stopDays"));
            setStartDate(rs.getString("startDate"));
            setEndDate(rs.getString("endDate"));
            setImportDate(rs.getString("importDate"));
            // getDouble turns SQL NULL into 0, so a null amount becomes the string 0.0 and a
            // stored 1500 becomes 1500.0, whereas the string columns keep null.
            setUSDAmount(String.valueOf(rs.getDouble("uSDAmount")));
            setJPYAmount(String.valueOf(rs.getDouble("jPYAmount")));
            setRemark(rs.getString("remark"));
            setFlag(rs.getString("flag"));
            mReturn = 0;
        } else {
            // The fields keep their previous values, so callers must check for 100 before trusting
            // them.
            mReturn = 100;
        }
        rs.close();
        db.closePreparedStatement();
        return mReturn;
    }

    /**
     * 查询一条记录2
     *
     * @param pPolicyNo
     * @param pItemNo
     * @return
     * @throws Exception
     */
    public int getInfo(String pPolicyNo, String pItemNo) throws Exception {
        // Opens its own pool but starts no transaction, since only a read is done.
        int mReturn = 0;
        DbPool db = new DbPool();
        String mSourseName = SysConst.getProperty("DDCCDATASOURCE");
        db.open(mSourseName);
        try {
            mReturn = getInfo(db, pPolicyNo, pItemNo);
            db.close();
        } catch (Exception ex1) {
            db.close();
            throw ex1;
        } finally {
            db.close();
        }
        return mReturn;
    }

    /* 打开游标（空实现） */
    public void open(String mSQL) {
    }

    /**
     * 获取游标记录（空实现）
     *
     * @param mCounts
     */
    public void fetch(int mCounts) {
    }

    /**
     * 关闭游标（空实现）
     */
    public void close() {
    }

    /**
     * 通过条件获取记录数
     *
     * @param db
     * @param mSQL
     * @return
     * @throws Exception
     */
    public int getCount(DbPool db, String mSQL) throws Exception {
        int mReturn = 0;
        // mSQL is a bare condition appended after WHERE; for example PolicyNo='P1' gives SELECT
        // COUNT(*) FROM PrpCPitemPlane WHERE PolicyNo='P1'. It must not be empty.
        String sql = " SELECT COUNT(*) FROM PrpCPitemPlane WHERE " + mSQL;
        ResultSet rs = db.query(sql);
        // COUNT(*) yields one row whose first column is the count; if no row comes back, the
        // result stays 0.
        if (rs.next()) {
            mReturn = rs.getInt(1);
            rs.close();
        }
        return mReturn;
    }

    /**
     * 通过条件获取记录数
     *
     * @param mSQL
     * @return
     * @throws Exception
     */
    public int getCount(String mSQL) throws Exception {
        // Non-transactional wrapper that opens a pool, counts, and closes the pool in every path.
        int mReturn = 0;
        DbPool db = new DbPool();
        db.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            mReturn = getCount(db, mSQL);
            db.close();
        } catch (Exception ex1) {
            db.close();
            throw ex1;
        } finally {
            db.close();
        }
        return mReturn;
    }

    /**
     * 通过条件查询返回Vector
     *
     * @param mWhere
     * @return
     * @throws Exception
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(String mWhere)
            throws Exception, SQLException, NamingException {
        // Only SQLException and NamingException are caught by name; any other exception still
        // passes through the finally block, which closes the pool.
        Vector v = new Vector();
        DbPool db = new DbPool();
        db.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            v = findByConditions(db, mWhere);
            db.close();
        } catch (SQLException ex1) {
            db.close();
            throw ex1;
        } catch (NamingException ex2) {
            db.close();
            throw ex2;
        } finally {
            db.close();
        }
        return v;
    }

    /**
     * 通过条件查询返回Vector
     *
     * @param db
     * @param mWhere
     * @return
     * @throws java.sql.SQLException
     * @throws NamingException
     */
    public Vector findByConditions(DbPool db, String mWhere) throws SQLException, NamingException {
        Vector v = new Vector();
        PrpCPitemPlaneSchema tPrpCPitemPlaneSchema = null;
        // Unlike getCount, the argument runs as a complete statement rather than as a condition
        // after a fixed SELECT, so the caller must supply the full query and select every column
        // read below.
        ResultSet rs = db.query(mWhere);
        while (rs.next()) {
            // Each row gets a plain schema object rather than a DBPrpCPitemPlane, so the results
            // carry data but not these database methods.
            tPrpCPitemPlaneSchema = new PrpCPitemPlaneSchema();
            tPrpCPitemPlaneSchema.setPolicyNo(rs.getString("policyNo"));
            tPrpCPitemPlaneSchema.setRiskCode(rs.getString("riskCode"));
            tPrpCPitemPlaneSchema.setItemNo(rs.getString("itemNo"));
            tPrpCPitemPlaneSchema.setRiskKind(rs.getString("riskKind"));
            tPrpCPitemPlaneSchema.setLicenceNo(rs.getString("licenceNo"));
            tPrpCPitemPlaneSchema.setItemStatus(rs.getString("itemStatus"));
            tPrpCPitemPlaneSchema.setPlaneType(rs.getString("planeType"));
            tPrpCPitemPlaneSchema.setModel(rs.getString("model"));
            tPrpCPitemPlaneSchema.setFactoryNo(rs.getString("factoryNo"));
            tPrpCPitemPlaneSchema.setFactoryDate(rs.getString("factoryDate"));
            tPrpCPitemPlaneSchema.setMakeYear(rs.getString("makeYear"));
            tPrpCPitemPlaneSchema.setAirLineCName(rs.getString("airLineCName"));
            tPrpCPitemPlaneSchema.setAirLineEName(rs.getString("airLineEName"));
            tPrpCPitemPlaneSchema.setRange(rs.getString("range"));
            tPrpCPitemPlaneSchema.setSeatCount(rs.getString("seatCount"));
            tPrpCPitemPlaneSchema.setLoanStatus(rs.getString("LoanStatus"));
            tPrpCPitemPlaneSchema.setPlaneUsage(rs.getString("planeUsage"));
            tPrpCPitemPlaneSchema.setStopDays(rs.getString("stopDays"));
            tPrpCPitemPlaneSchema.setStartDate(rs.getString("startDate"));
            tPrpCPitemPlaneSchema.setEndDate(rs.getString("endDate"));
            tPrpCPitemPlaneSchema.setImportDate(rs.getString("importDate"));
            // Same numeric conversion as getInfo: NULL becomes 0.0 and whole values gain a .0
            // suffix.
            tPrpCPitemPlaneSchema.setUSDAmount(String.valueOf(rs.getDouble("uSDAmount")));
            tPrpCPitemPlaneSchema.setJPYAmount(String.valueOf(rs.getDouble("jPYAmount")));
            tPrpCPitemPlaneSchema.setRemark(rs.getString("remark"));
            tPrpCPitemPlaneSchema.setFlag(rs.getString("flag"));
            // Rows are added in the order the result set delivers them.
            v.add(tPrpCPitemPlaneSchema);
        }
        rs.close();
        // Returns an empty Vector, not null, when nothing matches.
        return v;
    }

    /**
     * Returns every item row of one policy, one new schema object per row in the order the query
     * returns them, or an empty Vector if the policy has none. It runs on the caller's pool and
     * neither opens nor closes it.
     */
    public Vector findByPolicyNo(DbPool db, String iPolicyNo) throws Exception {
        Vector v = new Vector();
        PrpCPitemPlaneSchema tPrpCPitemPlaneSchema = null;
        String mSQL = " Select * From PrpCPitemPlane Where PolicyNo = ?";
        db.prepareStatement(mSQL);
        // The policy number is bound as a parameter, unlike the caller-built SQL in getCount and
        // findByConditions.
        db.setString(1, iPolicyNo);
        ResultSet rs = db.executePreparedQuery();
        while (rs.next()) {
            tPrpCPitemPlaneSchema = new PrpCPitemPlaneSchema();
            tPrpCPitemPlaneSchema.setPolicyNo(rs.getString("policyNo"));
            tPrpCPitemPlaneSchema.setRiskCode(rs.getString("riskCode"));
            tPrpCPitemPlaneSchema.setItemNo(rs.getString("itemNo"));
            tPrpCPitemPlaneSchema.setRiskKind(rs.getString("riskKind"));
            tPrpCPitemPlaneSchema.setLicenceNo(rs.getString("licenceNo"));
            tPrpCPitemPlaneSchema.setItemStatus(rs.getString("itemStatus"));
            tPrpCPitemPlaneSchema.setPlaneType(rs.getString("planeType"));
            tPrpCPitemPlaneSchema.setModel(rs.getString("model"));
            tPrpCPitemPlaneSchema.setFactoryNo(rs.getString("factoryNo"));
            tPrpCPitemPlaneSchema.setFactoryDate(rs.getString("factoryDate"));
            tPrpCPitemPlaneSchema.setMakeYear(rs.getString("makeYear"));
            tPrpCPitemPlaneSchema.setAirLineCName(rs.getString("airLineCName"));
            tPrpCPitemPlaneSchema.setAirLineEName(rs.getString("airLineEName"));
            tPrpCPitemPlaneSchema.setRange(rs.getString("range"));
            tPrpCPitemPlaneSchema.setSeatCount(rs.getString("seatCount"));
            tPrpCPitemPlaneSchema.setLoanStatus(rs.getString("LoanStatus"));
            tPrpCPitemPlaneSchema.setPlaneUsage(rs.getString("planeUsage"));
            tPrpCPitemPlaneSchema.setStopDays(rs.getString("stopDays"));
            tPrpCPitemPlaneSchema.setStartDate(rs.getString("startDate"));
            tPrpCPitemPlaneSchema.setEndDate(rs.getString("endDate"));
            tPrpCPitemPlaneSchema.setImportDate(rs.getString("importDate"));
            // Amounts go through getDouble, so a NULL amount reads back as 0.0.
            tPrpCPitemPlaneSchema.setUSDAmount(String.valueOf(rs.getDouble("uSDAmount")));
            tPrpCPitemPlaneSchema.setJPYAmount(String.valueOf(rs.getDouble("jPYAmount")));
            tPrpCPitemPlaneSchema.setRemark(rs.getString("remark"));
            tPrpCPitemPlaneSchema.setFlag(rs.getString("flag"));
            v.add(tPrpCPitemPlaneSchema);
        }
        rs.close();
        // The result set is closed first, then the prepared statement, in the same order as
        // getInfo; the pool itself stays with the caller.
        db.closePreparedStatement();
        return v;
    }


    /**
     * @param args
     */
    public static void main(String[] args) {
    }

}
