/*
 * Stores and loads rows of the MedicalInsureMainList table, keyed by InusreListCode alone, using
 * the fields inherited from MedicalInsureMainListSchema as the row image. Like
 * DBMedicalInsuranceList, each operation has one form that runs on a caller's DbPool and one that
 * opens its own JKXDataSource pool, with writes wrapped in a begin/commit/rollback transaction.
 * Text placed into insert, update, delete and getInfo statements passes through sqlText, which
 * doubles single quotes. Dates read back pass through dateText, so NULL dates become empty
 * strings. insert and update log the finished statement before running it.
 */
package com.sylarix.jkx.dbsvr;

import com.sylarix.jkx.schema.MedicalInsureMainListSchema;
import com.sylarix.prpall.ui.UIDownloadData;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBMedicalInsureMainList extends MedicalInsureMainListSchema {

    /**
     * The logger is registered under UIDownloadData's class name, so this class's messages appear
     * in that category rather than under DBMedicalInsureMainList.
     */
    private static final Log logger    = LogFactory.getLog(UIDownloadData.class);
    public DBMedicalInsureMainList() {}

    /**
     * Inserts one row with all fifteen columns. Each value is quoted text with its quotes doubled
     * by sqlText, and ExportDate, StartTime and EndTime go through to_date with pattern
     * yyyy-mm-dd. A null getter result passes through sqlText unchanged and is appended as the
     * text null.
     */
    public void insert(DbPool pool) throws Exception {
        String sql = (new StringBuilder()).append(" Insert Into MedicalInsureMainList( ").
                append("InusreListCode"). // 清单编码,
                append(", ClassCode").
                append(", RiskCode").
                append(", ProposalNo").
                append(", PolicyNo").
                append(", Validity").
                append(", UpdateCode").
                append(", OpCode").
                append(", Remark").
                append(", PolicyName").
                append(", ExportFlag").
                append(", ExportUserCode").
                append(", ExportDate").
                append(", StartTime").
                append(", EndTime").
                append(") values(").
                append("'").append(sqlText(getInusreListCode())).append("'").
                append(",").
                append("'").append(sqlText(getClassCode())).append("'").
                append(",").
                append("'").append(sqlText(getRiskCode())).append("'").
                append(",").
                append("'").append(sqlText(getProposalNo())).append("'").
                append(",").
                append("'").append(sqlText(getPolicyNo())).append("'").
                append(",").
                append("'").append(sqlText(getValidity())).append("'").
                append(",").
                append("'").append(sqlText(getUpdateCode())).append("'").
                append(",").
                append("'").append(sqlText(getOpCode())).append("'").
                append(",").
                append("'").append(sqlText(getReMark())).append("'").
                append(",").
                append("'").append(sqlText(getPolicyName())).append("'").
                append(",").
                append("'").append(sqlText(getExportFlag())).append("'").
                append(",").
                append("'").append(sqlText(getExportUserCode())).append("'").
                append(",").
                append("to_date('").append(sqlText(getExportDate())).append("'").
                append(",").
                append("'yyyy-mm-dd')").
                append(",").
                append("to_date('").append(sqlText(getStartTime())).append("'").
                append(",").
                append("'yyyy-mm-dd')").
                append(",").
                append("to_date('").append(sqlText(getEndTime())).append("'").
                append(",").
                append("'yyyy-mm-dd')").
                append(")").toString();
        // Logging at error level means the full statement appears whenever this category logs
        // errors at all.
        logger.error(sql);
        pool.insert(sql);

    }

    /**
     * Runs insert(pool) in its own transaction, rolling back and rethrowing if the insert fails.
     */
    public void insert() throws Exception {
        DbPool pool = new DbPool();
        pool.open("JKXDataSource");
        try {
            pool.beginTransaction();
            this.insert(pool);
            pool.commitTransaction();
            pool.close();
        } catch (Exception e) {
            pool.rollbackTransaction();
            pool.close();
            throw e;
        } finally {
            pool.close();
        }

    }

    /**
     * The list code is the only condition, so every row carrying that code is removed.
     */
    public void delete(DbPool pool, String InusreListCode) throws Exception {
        String sql = (new StringBuilder()).append(" Delete From MedicalInsureMainList").
                append(" Where InusreListCode = ").
                append("'").append(sqlText(InusreListCode)).append("'").
                toString();

        pool.delete(sql);

    }

    /**
     * Transaction wrapper around delete(pool, code): commit on success, roll back and rethrow on
     * failure.
     */
    public void delete(String InusreListCode) throws Exception {
        DbPool pool = new DbPool();
        pool.open("JKXDataSource");
        try {
            pool.beginTransaction();
            this.delete(pool, InusreListCode);
            pool.commitTransaction();
            pool.close();
        } catch (Exception e) {
            pool.rollbackTransaction();
            pool.close();
            throw e;
        } finally {
            pool.close();
        }

    }

    /**
     * Overwrites all fifteen columns of the row found by this object's InusreListCode. The SET
     * clause assigns InusreListCode the same value used in WHERE, so the key itself never changes
     * through this method. Fields not set on the object are written as their null or empty text,
     * so load the row with getInfo first when changing only some columns.
     */
    public void update(DbPool pool) throws Exception {
        String sql = (new StringBuilder()).append(" Update MedicalInsureMainList Set").
                append(" InusreListCode = ").
                append("'").append(sqlText(getInusreListCode())).append("'").
                append(",").
                append(" ClassCode = ").
                append("'").append(sqlText(getClassCode())).append("'").
                append(",").
                append(" RiskCode = ").
                append("'").append(sqlText(getRiskCode())).append("'").
                append(",").
                append(" ProposalNo = ").
                append("'").append(sqlText(getProposalNo())).append("'").
                append(",").
                append(" PolicyNo = ").
                append("'").append(sqlText(getPolicyNo())).append("'").
                append(",").
                append(" Validity = ").
                append("'").append(sqlText(getValidity())).append("'").
                append(",").
                append(" UpdateCode = ").
                append("'").append(sqlText(getUpdateCode())).append("'").
                append(",").
                append(" OpCode = ").
                append("'").append(sqlText(getOpCode())).append("'").
                append(",").
                append(" Remark = ").
                append("'").append(sqlText(getReMark())).append("'").
                append(",").
                append(" PolicyName = ").
                append("'").append(sqlText(getPolicyName())).append("'").
                append(",").
                append(" ExportFlag = ").
                append("'").append(sqlText(getExportFlag())).append("'").
                append(",").
                append(" ExportUserCode = ").
                append("'").append(sqlText(getExportUserCode())).append("'").
                append(",").
                append(" ExportDate = ").
                append("to_date('").append(sqlText(getExportDate())).append("'").
                append(",").
                append("'yyyy-mm-dd')").
                append(",").
                append(" StartTime = ").
                append("to_date('").append(sqlText(getStartTime())).append("'").
                append(",").
                append("'yyyy-mm-dd')").
                append(",").
                append(" EndTime = ").
                append("to_date('").append(sqlText(getEndTime())).append("'").
                append(",").
                append("'yyyy-mm-dd')").
                append(" Where InusreListCode = ").
                append("'").append(sqlText(getInusreListCode())).append("'").
                toString();
        logger.error(sql);
        pool.update(sql);

    }

    /**
     * Transaction wrapper around update(pool) on a fresh JKXDataSource pool.
     */
    public void update() throws Exception {
        DbPool pool = new DbPool();
        pool.open("JKXDataSource");
        try {
            pool.beginTransaction();
            this.update(pool);
            pool.commitTransaction();
            pool.close();
        } catch (Exception e) {
            pool.rollbackTransaction();
            pool.close();
            throw e;
        } finally {
            pool.close();
        }

    }

    /**
     * Copies the first matching row into this object's fields; extra matches are ignored and
     * nothing is changed when none match. Dates come back through dateText in the yyyy-mm-dd form
     * that insert and update pass to to_date, so a loaded row can be written back as it is.
     */
    public int getInfo(DbPool pool, String InusreListCode) throws Exception {
        int iGetOk = 0; // 0 表示找到记录，100 表示未找到

        String sql = (new StringBuilder()).append(
                " Select * From MedicalInsureMainList").
                append(" Where InusreListCode = ").
                append("'").append(sqlText(InusreListCode)).append("'").
                toString();

        ResultSet rs = pool.query(sql);

        if (rs.next()) {

            setInusreListCode(rs.getString("inusreListCode"));
            setClassCode(rs.getString("classCode"));
            setRiskCode(rs.getString("riskCode"));
            setProposalNo(rs.getString("proposalNo"));
            setPolicyNo(rs.getString("policyNo"));
            setValidity(rs.getString("validity"));
            setUpdateCode(rs.getString("updateCode"));
            setOpCode(rs.getString("opCode"));
            setReMark(rs.getString("remark"));
            setPolicyName(rs.getString("policyName"));
            setExportFlag(rs.getString("exportFlag"));
            setExportUserCode(rs.getString("exportUserCode"));
            setExportDate(dateText(rs.getDate("exportDate")));
            setStartTime(dateText(rs.getDate("StartTime")));
            setEndTime(dateText(rs.getDate("EndTime")));

            iGetOk = 0;

        } else {
            iGetOk = 100;
        }
        rs.close();
        return iGetOk;

    }

    /**
     * Opens a JKXDataSource pool without a transaction, delegates to getInfo(pool, code), and
     * closes the pool whether or not the query throws.
     */
    public int getInfo(String InusreListCode) throws Exception {
        int iGetOk = 0; // 0 表示找到记录，100 表示未找到

        DbPool pool = new DbPool();
        String tDBNameForLogin = "JKXDataSource";
        pool.open(tDBNameForLogin); // 打开连接池
        try {
            iGetOk = getInfo(pool, InusreListCode);
            pool.close();

        } catch (Exception e) {
            pool.close();
            throw e;
        } finally {
            pool.close();
        }

        return iGetOk;

    }

    /**
     * open, fetch and close have empty bodies and do no work.
     */
    public void open(String key) {}

    public void fetch(int n) {}

    public void close() {}

    /**
     * strWhere follows WHERE directly, so it must be a bare condition, and it is not passed
     * through sqlText. The single COUNT(*) row supplies nCount.
     */
    public int getCount(DbPool pool, String strWhere) throws Exception {
        int nCount = 0;
        ResultSet rSet = null;
        String strSQL = (new StringBuilder()).append(" SELECT COUNT(*) FROM MedicalInsureMainList WHERE ").append(strWhere).toString();
        rSet = pool.query(strSQL);
        if (rSet.next()) {
            nCount = rSet.getInt(1);
            rSet.close();
        }
        return nCount;

    }

    public int getCount(String strWhere) throws Exception {
        int nCount = 0;
        DbPool pool = new DbPool();
        pool.open("JKXDataSource");
        try {
            nCount = getCount(pool, strWhere);
            pool.close();
        } catch (Exception ex) {
            pool.close();
            throw ex;
        } finally {
            pool.close();
        }
        return nCount;

    }

    public Vector findByConditions(String strWhere) throws
            Exception, SQLException, NamingException {

        // 得到查询的结果集
        Vector vAttr = new Vector();
        DbPool pool = new DbPool();
        String strds = "JKXDataSource";
        pool.open(strds);

        try {
            vAttr = findByConditions(pool, strWhere);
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
        return vAttr;
    }

    /**
     * strWhere is the complete statement given to pool.query, and sqlText is not applied to it.
     * Its result must include every column read below. String columns that are NULL stay null in
     * the new schema objects, and no rows gives an empty Vector.
     */
    public Vector findByConditions(DbPool pool, String strWhere) throws
            SQLException, NamingException {

        // 得到查询的结果集
        Vector vAttr = new Vector();
        MedicalInsureMainListSchema schema = null;
        ResultSet rs = pool.query(strWhere);
        while (rs.next()) {
            // 得到一条结果
            schema = new MedicalInsureMainListSchema();
            schema.setInusreListCode(rs.getString("inusreListCode"));
            schema.setClassCode(rs.getString("classCode")); // 险类代码
            schema.setRiskCode(rs.getString("riskCode")); // 险种代码
            schema.setProposalNo(rs.getString("proposalNo")); // 投保单号
            schema.setPolicyNo(rs.getString("policyNo")); // 保险单号
            schema.setValidity(rs.getString("validity")); // 有效标志
            schema.setUpdateCode(rs.getString("updateCode")); // 更新机构代码
            schema.setOpCode(rs.getString("opCode")); // 操作员代码
            schema.setReMark(rs.getString("remark")); // 备注
            schema.setPolicyName(rs.getString("policyName")); // 保号名称
            schema.setExportFlag(rs.getString("exportFlag")); // 导出标志
            schema.setExportUserCode(rs.getString("exportUserCode")); // 导出人
            schema.setExportDate(dateText(rs.getDate("exportDate"))); // 导出时间
            schema.setStartTime(dateText(rs.getDate("StartTime"))); // 起始时间
            schema.setEndTime(dateText(rs.getDate("EndTime"))); // 截至时间

            vAttr.add(schema);

        }

        rs.close();
        return vAttr;
    }

    /**
     * Empty entry point; running the class does nothing.
     */
    public static void main(String[] args) {}

    /**
     * Doubles each single quote, so a'b is written inside the literal as 'a''b' and cannot end the
     * quoted value early. null passes through as null.
     */
    private static String sqlText(String s) {
        return s == null ? null : s.replace("'", "''");
    }

    /**
     * java.sql.Date.toString gives the yyyy-mm-dd text matching the to_date pattern used on
     * writes. A NULL column becomes an empty string rather than null.
     */
    private static String dateText(java.sql.Date d) {
        return d == null ? "" : d.toString();
    }

}
