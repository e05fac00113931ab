/*
 * Maps rows of the PrpCmainLiabTg table to and from the inherited schema fields, keyed by policy
 * number. Most operations come in two forms. One form works on a DbPool the caller supplies, so
 * several calls can share one connection and transaction. The other opens its own pool from the
 * data source named by the DDCCDATASOURCE setting, delegates to the first form, and closes the
 * pool. The self-opening write methods wrap the delegate in begin and commit, with rollback on
 * failure, while reads run without a transaction. getInfo loads one row into this object, whereas
 * findByConditions builds a new PrpCmainLiabSchema per row, turning dates and numbers into
 * strings.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCmainLiabSchema;
import com.sylarix.prpall.schematg.PrpCmainLiabTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * PrpCmainLiabTg表数据库操作类
 * 
 */
public class DBPrpCmainLiabTg extends PrpCmainLiabTgSchema {

    /**
     * Builds an empty record; its fields are filled through the inherited setters or by getInfo
     * before insert or update read them.
     */
    public DBPrpCmainLiabTg() {
    }

    /**
     * Inserts this object's fields as one row through the caller's pool, so it joins whatever
     * transaction the caller has open and neither begins nor commits one.
     */
    public void insert(DbPool dbPool) throws Exception {
        // The 29 column names and 29 placeholders must stay in the same order as the bind calls
        // below; adding a column means changing the list, the placeholders and the binds together.
        String strSQL = " Insert Into PrpCmainLiabTg( "
                        + "PolicyNo, RiskCode, CertificateNo, CertificateDate, CertificateDepart, PracticeDate, BusinessCode, BusinessDetail,"
                        + " BusinessSite, InsureArea, SaleArea, OfficeType, OfficeGrade, BkWardStartDate, BkWardEndDate, " 
                        + "StaffCount, PreTurnOver, NowTurnOver, ElectricPower, Remark, RiskKind, "
                        + "Flag, BusinessSource, PersonLimitRate, MedicalLimitRate, ReduceRate, GoveRate, ReneRate, LimitedStaffCount) values"
                        + "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
                        + "?,?,?,?,?,?,?,?)";

        // JDBC parameter indexes start at 1, and this counter advances after each bind, so
        // reordering two binds silently swaps the values stored in those columns.
        int iArg = 1;
        dbPool.prepareStatement(strSQL);
        dbPool.setString(iArg++, this.getPolicyNo());
        dbPool.setString(iArg++, this.getRiskCode());
        dbPool.setString(iArg++, this.getCertificateNo());
        // Dates go through setDateTime, counts through setLong and amounts or rates through
        // setDouble, so each getter must hold a value those setters accept.
        dbPool.setDateTime(iArg++, this.getCertificateDate());
        dbPool.setString(iArg++, this.getCertificateDepart());
        dbPool.setDateTime(iArg++, this.getPracticeDate());
        dbPool.setString(iArg++, this.getBusinessCode());
        dbPool.setString(iArg++, this.getBusinessDetail());
        dbPool.setString(iArg++, this.getBusinessSite());
        dbPool.setString(iArg++, this.getInsureArea());
        dbPool.setString(iArg++, this.getSaleArea());
        dbPool.setString(iArg++, this.getOfficeType());
        dbPool.setString(iArg++, this.getOfficeGrade());
        dbPool.setDateTime(iArg++, this.getBkWardStartDate());
        dbPool.setDateTime(iArg++, this.getBkWardEndDate());
        dbPool.setLong(iArg++, this.getStaffCount());
        dbPool.setDouble(iArg++, this.getPreTurnOver());
        dbPool.setDouble(iArg++, this.getNowTurnOver());
        dbPool.setDouble(iArg++, this.getElectricPower());
        dbPool.setString(iArg++, this.getRemark());
        dbPool.setString(iArg++, this.getRiskKind());
        dbPool.setString(iArg++, this.getFlag());
        dbPool.setString(iArg++, this.getBusinessSource());
        dbPool.setDouble(iArg++, this.getPersonLimitRate());
        dbPool.setDouble(iArg++, this.getMedicalLimitRate());
        dbPool.setDouble(iArg++, this.getReduceRate());
        dbPool.setDouble(iArg++, this.getGoveRate());
        dbPool.setDouble(iArg++, this.getReneRate());
        // LimitedStaffCount is the last column in this insert list, whereas update binds it before
        // the rate columns to follow its own SET order.
        dbPool.setLong(iArg++, this.getLimitedStaffCount());
        dbPool.executePreparedUpdate();

        // The prepared statement is closed after executing so the same pool can prepare the next
        // statement.
        dbPool.closePreparedStatement();

    }

    /**
     * 在事务中插入一条数据
     *
     * @throws Exception
     */

    public void insert() throws Exception {
        // A fresh pool per call means this write commits on its own and cannot be grouped with
        // other writes; use the pool overload for that.
        DbPool dbPool = new DbPool();

        // Every self-opening method in this class reads the data source name from this same
        // configuration key.
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbPool.open(strDataSource);
        try {
            // The insert runs in its own transaction, so a failure leaves no partial row behind.
            dbPool.beginTransaction();
            insert(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception ex) {
            // On failure the transaction is rolled back first, then the original exception is
            // rethrown unchanged to the caller.
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        } finally {
            // The finally block closes the pool on every path, including when rollback itself
            // throws.
            dbPool.close();
        }
    }

    /**
     * Removes every row whose PolicyNo equals the argument, not just one, inside the caller's
     * transaction.
     */
    public void delete(DbPool dbPool, String sPolicyNo) throws Exception {
        String strSQL = " Delete From PrpCmainLiabTg Where PolicyNo = ?";

        dbPool.prepareStatement(strSQL);
        dbPool.setString(1, sPolicyNo);
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();

    }

    /**
     * Same delete as the pool form, but committed in its own transaction and rolled back if any
     * step throws.
     */
    public void delete(String sPolicyNo) throws Exception {


        DbPool dbPool = new DbPool();

        String strDatasource = SysConfig.getProperty("DDCCDATASOURCE");

        dbPool.open(strDatasource);
        try {
            dbPool.beginTransaction();
            delete(dbPool, sPolicyNo);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception ex) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        } finally {
            dbPool.close();
        }

    }

    /**
     * Overwrites the row matched by this object's PolicyNo with all of its current field values,
     * within the caller's transaction.
     */
    public void update(DbPool dbPool) throws Exception {
        // PolicyNo is set and matched with the same value, so this cannot move a row to a new
        // policy number; there are 30 placeholders, 29 for SET plus one for WHERE.
        String strSQL = " Update PrpCmainLiabTg Set PolicyNo = ?, RiskCode = ?, CertificateNo = ?, CertificateDate = ?, "
                        + "CertificateDepart = ?, PracticeDate = ?, BusinessCode = ?, BusinessDetail = ?, BusinessSite = ?, InsureArea = ?, "
                        + "SaleArea = ?, OfficeType = ?, OfficeGrade = ?, BkWardStartDate = ?, BkWardEndDate = ?, StaffCount = ?, "
                        + "PreTurnOver = ?, NowTurnOver = ?, ElectricPower = ?, Remark = ?, RiskKind = ?, Flag = ?, BusinessSource = ?, LimitedStaffCount = ?, "
                        + "PersonLimitRate = ?, MedicalLimitRate = ?, ReduceRate =?, GoveRate =?, ReneRate =? Where PolicyNo = ?";
        int iArg = 1;
        dbPool.prepareStatement(strSQL);
        dbPool.setString(iArg++, this.getPolicyNo());
        dbPool.setString(iArg++, this.getRiskCode());
        dbPool.setString(iArg++, this.getCertificateNo());
        dbPool.setDateTime(iArg++, this.getCertificateDate());
        dbPool.setString(iArg++, this.getCertificateDepart());
        dbPool.setDateTime(iArg++, this.getPracticeDate());
        dbPool.setString(iArg++, this.getBusinessCode());
        dbPool.setString(iArg++, this.getBusinessDetail());
        dbPool.setString(iArg++, this.getBusinessSite());
        dbPool.setString(iArg++, this.getInsureArea());
        dbPool.setString(iArg++, this.getSaleArea());
        dbPool.setString(iArg++, this.getOfficeType());
        dbPool.setString(iArg++, this.getOfficeGrade());
        dbPool.setDateTime(iArg++, this.getBkWardStartDate());
        dbPool.setDateTime(iArg++, this.getBkWardEndDate());
        dbPool.setLong(iArg++, this.getStaffCount());
        dbPool.setDouble(iArg++, this.getPreTurnOver());
        dbPool.setDouble(iArg++, this.getNowTurnOver());
        dbPool.setDouble(iArg++, this.getElectricPower());
        dbPool.setString(iArg++, this.getRemark());
        dbPool.setString(iArg++, this.getRiskKind());
        dbPool.setString(iArg++, this.getFlag());
        dbPool.setString(iArg++, this.getBusinessSource());
        // Bound here because the SET list places LimitedStaffCount right after BusinessSource,
        // ahead of the five rate columns.
        dbPool.setLong(iArg++, this.getLimitedStaffCount());
        dbPool.setDouble(iArg++, this.getPersonLimitRate());
        dbPool.setDouble(iArg++, this.getMedicalLimitRate());
        dbPool.setDouble(iArg++, this.getReduceRate());
        dbPool.setDouble(iArg++, this.getGoveRate());
        dbPool.setDouble(iArg++, this.getReneRate());
        // The last placeholder fills the WHERE clause.
        dbPool.setString(iArg++, this.getPolicyNo());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();

    }

    /**
     * 在事务中修改一条数据
     *
     * @throws Exception
     */
    public void update() throws Exception {
        // Own pool and transaction, as in insert(); rollback undoes a failed update before the
        // exception is rethrown.
        DbPool dbPool = new DbPool();

        String strDatasource = SysConfig.getProperty("DDCCDATASOURCE");

        dbPool.open(strDatasource);
        try {
            dbPool.beginTransaction();
            update(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception ex) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        } finally {
            dbPool.close();
        }
    }

    /**
     * 查询满足条件的数据
     *
     * @throws Exception
     */
    public int getInfo(DbPool dbPool, String sPolicyNo) throws Exception {
        int intResult = 0;
        // 单引号转义，防止SQL注入
        String strSQL = new StringBuilder(" Select * From PrpCmainLiabTg Where PolicyNo = '")
                        .append(sPolicyNo == null ? null : sPolicyNo.replace("'", "''"))
                        .append("'").toString();
        // The SQL is built by concatenation: a policy number such as AB'12 becomes 'AB''12', and a
        // null argument is appended by StringBuilder as the text null, so the query then looks for
        // that literal value.
        ResultSet resultSet = dbPool.query(strSQL);

        // Only the first matching row is read; any later rows with the same PolicyNo are ignored.
        if (resultSet.next()) {
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setRiskCode(resultSet.getString("riskCode"));
            this.setCertificateNo(resultSet.getString("certificateNo"));
            // Appending a java.sql.Date yields yyyy-mm-dd text, and a NULL column yields the text
            // null rather than a Java null.
            this.setCertificateDate(new StringBuilder().append(resultSet.getDate("certificateDate")).toString());
            this.setCertificateDepart(resultSet.getString("certificateDepart"));
            this.setBusinessCode(resultSet.getString("businessCode"));
            this.setPracticeDate(new StringBuilder().append(resultSet.getDate("practiceDate")).toString());
            this.setBusinessDetail(resultSet.getString("businessDetail"));
            this.setBusinessCode(resultSet.getString("businessCode"));
            this.setBusinessSite(resultSet.getString("businessSite"));
            this.setInsureArea(resultSet.getString("insureArea"));
            this.setSaleArea(resultSet.getString("saleArea"));
            this.setOfficeType(resultSet.getString("officeType"));
            this.setOfficeGrade(resultSet.getString("officeGrade"));
            this.setBkWardStartDate(new StringBuilder().append(resultSet.getDate("bkWardStartDate")).toString());
            this.setBkWardEndDate(new StringBuilder().append(resultSet.getDate("bkWardEndDate")).toString());
            // getInt and getDouble return 0 for NULL columns, so missing numbers arrive as "0" or
            // "0.0"; a stored 12.5 becomes "12.5".
            this.setStaffCount(new StringBuilder().append(resultSet.getInt("staffCount")).toString());
            this.setPreTurnOver(new StringBuilder().append(resultSet.getDouble("preTurnOver")).toString());
            this.setNowTurnOver(new StringBuilder().append(resultSet.getDouble("nowTurnOver")).toString());
            this.setElectricPower(new StringBuilder().append(resultSet.getDouble("electricPower")).toString());
            this.setRemark(resultSet.getString("remark"));
            this.setRiskKind(resultSet.getString("riskkind"));
            this.setFlag(resultSet.getString("flag"));
            this.setBusinessSource(resultSet.getString("BusinessSource"));
            // Read with getString, so a NULL here stays a Java null instead of becoming 0 as
            // StaffCount does.
            this.setLimitedStaffCount(resultSet.getString("LimitedStaffCount"));
            this.setPersonLimitRate(new StringBuilder().append(resultSet.getDouble("PersonLimitRate")).toString());
            this.setMedicalLimitRate(new StringBuilder().append(resultSet.getDouble("MedicalLimitRate")).toString());
            this.setReduceRate(new StringBuilder().append(resultSet.getDouble("ReduceRate")).toString());
            this.setGoveRate(new StringBuilder().append(resultSet.getDouble("GoveRate")).toString());
            this.setReneRate(new StringBuilder().append(resultSet.getDouble("ReneRate")).toString());
            intResult = 0;
        } else {
            // A missing row is reported through this code rather than an exception, so callers
            // must check the return value.
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * 按保单号查询数据
     *
     * @param sPolicyNo
     *            - 保单号
     * @return 0表示查到记录，100表示无记录
     * @exception Exception
     */
    public int getInfo(String sPolicyNo) throws Exception {
        // Read-only lookup: the pool is opened without a transaction and closed on every path
        // before the status code is returned.
        int intResult = 0;
        DbPool dbPool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);
        try {
            intResult = getInfo(dbPool, sPolicyNo);
            dbPool.close();
        } catch (Exception ex) {
            dbPool.close();
            throw ex;
        } finally {
            dbPool.close();
        }
        return intResult;
    }


    public void open(String strSql) {

    }


    public void fetch(int intCount) {

    }


    public void close() {

    }

    /**
     * 根据条件返回查询的记录数
     *
     * @param dbPool
     * @param strWhere
     * @return 记录数
     * @throws Exception
     */
    public int getCount(DbPool dbPool, String strWhere) throws Exception {
        // Starts at 0, so a query that returns no row yields a count of 0.
        int intCount = 0;
        // strWhere is appended verbatim, so it must be a complete condition such as PolicyNo = 'X'
        // and the caller handles any quoting; the assembled statement is then passed through
        // SqlUtils.getWherePartForGetCount before it runs.
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCmainLiabTg WHERE ").append(strWhere).toString();
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultSet = dbPool.query(strSQL);
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbPool = new DbPool();
        // Counting needs no transaction; the pool is only opened, queried and closed.
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbPool, strWhere);
            dbPool.close();
        } catch (Exception ex) {
            dbPool.close();
            throw ex;
        } finally {
            dbPool.close();
        }
        return intCount;
    }

    /**
     * 查询满足条件的数据
     *
     * @return
     * @throws SQLException
     */


    public Vector findByConditions(String strSQL) throws Exception, SQLException,
                    NamingException {
        // Only SQLException and NamingException are caught explicitly; any other exception still
        // passes through the finally block, which closes the pool.
        Vector vector = new Vector();
        DbPool dbPool = new DbPool();

        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbPool, strSQL);
            dbPool.close();
        } catch (SQLException ex) {
            dbPool.close();
            throw ex;
        } catch (NamingException nex) {
            dbPool.close();
            throw nex;
        } finally {
            dbPool.close();
        }
        return vector;
    }

    /**
     * 查询满足条件的数据
     *
     * @return
     * @throws SQLException
     */
    public Vector findByConditions(DbPool dbPool, String strSQL) throws SQLException,
                    NamingException {
        // Runs strSQL exactly as given, so the caller supplies the whole SELECT, which must return
        // every column read below; each row becomes a PrpCmainLiabSchema, and an empty result
        // gives an empty Vector.
        Vector vector = new Vector();
        PrpCmainLiabSchema schema = null;
        ResultSet resultSet = dbPool.query(strSQL);
        while (resultSet.next()) {
            // A fresh schema per row is needed because the Vector holds references; reusing one
            // object would leave every element showing the last row.
            schema = new PrpCmainLiabSchema();
            schema.setPolicyNo(resultSet.getString("policyNo"));
            schema.setRiskCode(resultSet.getString("riskCode"));
            schema.setCertificateNo(resultSet.getString("certificateNo"));
            schema.setCertificateDate(new StringBuilder().append(resultSet.getDate("certificateDate")).toString());
            schema.setCertificateDepart(resultSet.getString("certificateDepart"));
            schema.setPracticeDate(new StringBuilder().append(resultSet.getDate("practiceDate")).toString());
            schema.setBusinessCode(resultSet.getString("businessCode"));
            schema.setBusinessDetail(resultSet.getString("businessDetail"));
            schema.setBusinessSite(resultSet.getString("businessSite"));
            schema.setInsureArea(resultSet.getString("insureArea"));
            schema.setSaleArea(resultSet.getString("saleArea"));
            schema.setOfficeType(resultSet.getString("officeType"));
            schema.setOfficeGrade(resultSet.getString("officeGrade"));
            schema.setBkWardStartDate(new StringBuilder().append(resultSet.getDate("bkWardStartDate")).toString());
            schema.setBkWardEndDate(new StringBuilder().append(resultSet.getDate("bkWardEndDate")).toString());
            schema.setStaffCount(new StringBuilder().append(resultSet.getInt("staffCount")).toString());
            schema.setPreTurnOver(new StringBuilder().append(resultSet.getDouble("preTurnOver")).toString());
            schema.setNowTurnOver(new StringBuilder().append(resultSet.getDouble("nowTurnOver")).toString());
            schema.setElectricPower(new StringBuilder().append(resultSet.getDouble("electricPower")).toString());
            schema.setRemark(resultSet.getString("remark"));
            schema.setRiskKind(resultSet.getString("riskkind"));
            schema.setFlag(resultSet.getString("flag"));
            // Lower-case labels here and mixed case in getInfo both resolve, since JDBC
            // column-label lookup ignores case.
            schema.setBusinessSource(resultSet.getString("businesssource"));
            schema.setLimitedStaffCount(resultSet.getString("limitedstaffcount"));
            schema.setPersonLimitRate(new StringBuilder().append(resultSet.getDouble("PersonLimitRate")).toString());
            schema.setMedicalLimitRate(new StringBuilder().append(resultSet.getDouble("MedicalLimitRate")).toString());
            schema.setReduceRate(new StringBuilder().append(resultSet.getDouble("ReduceRate")).toString());
            schema.setGoveRate(new StringBuilder().append(resultSet.getDouble("GoveRate")).toString());
            schema.setReneRate(new StringBuilder().append(resultSet.getDouble("ReneRate")).toString());
            vector.add(schema);
        }

        // The result set is closed only after the loop, once every row has been copied into the
        // Vector.
        resultSet.close();
        return vector;
    }

    /**
     * @param args
     */
    public static void main(String[] args) {
    }
}
