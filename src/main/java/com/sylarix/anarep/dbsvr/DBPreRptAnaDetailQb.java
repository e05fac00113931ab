/*
 * Reads and writes rows of the PreRptAnaDetailQb table through a DbPool, using the fields
 * inherited from the schema class as the row values. Each operation has two forms: one takes a
 * caller's DbPool and only builds and runs the SQL, and a wrapper opens its own pool from the
 * DDCCDATASOURCE property, calls the first form and closes the pool. The insert, delete and update
 * wrappers also run inside a transaction. In delete, update and getInfo, six optional key columns
 * are matched with IS NULL when the given value is blank. getInfo loads one matching row into this
 * object, while findByConditions turns every row of a caller-written query into a new schema
 * object.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.PreRptAnaDetailSchemaQb;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 文件名：DBPreRptAnaDetailQb.java
 * <p>
 * <p>
 * 功能：清退表投保单统计表数据库操作类
 */
public class DBPreRptAnaDetailQb extends PreRptAnaDetailSchemaQb {

    public DBPreRptAnaDetailQb() {
    }

    /**
     * Builds the comparison tail of a WHERE condition. A value that is non-blank after trimming
     * yields " = 'value'", and null or whitespace-only yields " Is NULL ". For example, "01" gives
     * AgentCode = '01' and "  " gives AgentCode Is NULL. The untrimmed value is what goes inside
     * the quotes.
     */
    private static String eqOrNull(String value) {
        if (value != null && !value.trim().equals("")) {
            return " = '" + value + "'";
        }
        return " Is NULL ";
    }

    /**
     * 按照现有值，插入一条清退表投保单统计数据到数据库
     *
     * @param dbpool
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = null;

        // Every column is written as a quoted literal built from the getter, including the numeric
        // ones such as PolicyCount and SumAmount. A null field is concatenated as the text null
        // inside the quotes. The column list and the value list must stay in the same order, since
        // values are matched by position.
        strSQL = " Insert Into PreRptAnaDetailQb"
                + "( StatisDate, ClassCode, RiskCode, ComCode, Handler1Code, AgentCode, UseNatureCode, BusinessNature, Motorcadeflag, CarKindCode, UseYears, InsuredNature, KindCode, PolicyCount, SumAmount, SumPremium, SumPaid, Tcol)"
                + " values("
                + "'" + getStatisDate() + "'"
                + ","
                + "'" + getClassCode() + "'"
                + ","
                + "'" + getRiskCode() + "'"
                + ","
                + "'" + getComCode() + "'"
                + ","
                + "'" + getHandler1Code() + "'"
                + ","
                + "'" + getAgentCode() + "'"
                + ","
                + "'" + getUseNatureCode() + "'"
                + ","
                + "'" + getBusinessNature() + "'"
                + ","
                + "'" + getMotorcadeFlag() + "'"
                + ","
                + "'" + getCarKindCode() + "'"
                + ","
                + "'" + getUseYears() + "'"
                + ","
                + "'" + getInsuredNature() + "'"
                + ","
                + "'" + getKindCode() + "'"
                + ","
                + "'" + getPolicyCount() + "'"
                + ","
                + "'" + getSumAmount() + "'"
                + ","
                + "'" + getSumPremium() + "'"
                + ","
                + "'" + getSumPaid() + "'"
                + ","
                + "'" + getTcol() + "'"
                + ")";

        // Runs on the caller's pool with no commit here, so the caller's transaction decides
        // whether the row is kept.
        dbpool.insert(strSQL);
    }

    /**
     * 按照现有值，插入一条清退表投保单统计数据到数据库
     *
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = null;

        // Every wrapper in this class reads the data source name from the same DDCCDATASOURCE
        // configuration key.
        strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            // The transaction lets a failed insert be rolled back before the pool is released.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            // close is reached here and again in finally on success, and in catch and again in
            // finally on failure, so DbPool.close must tolerate repeated calls.
            dbpool.close();
        } catch (Exception e) {
            // Rollback must happen before close, while the connection is still open; the original
            // exception is then rethrown to the caller unchanged.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 依据主键从数据库中删除一条对应的清退表投保单统计数据
     *
     * @param dbpool
     * @param statisDate
     * @param classCode
     * @param riskCode
     * @param comCode
     * @param handler1Code
     * @param agentCode
     * @param useNatureCode
     * @param businessNature
     * @param motorcadeflag
     * @param carKindCode
     * @param useYears
     * @param insuredNature
     * @param kindCode
     * @throws Exception
     */
    public void delete(DbPool dbpool, String statisDate, String classCode, String riskCode, String comCode,
                       String handler1Code, String agentCode, String useNatureCode, String businessNature, String motorcadeflag, String carKindCode,
                       String useYears, String insuredNature, String kindCode)
            throws Exception {
        String strSQL = null;

        // StatisDate, ClassCode, RiskCode, ComCode, Handler1Code, Motorcadeflag and KindCode are
        // always compared by equality on quoted values. The other six key columns go through
        // eqOrNull, so passing a blank agentCode deletes rows whose AgentCode is NULL, not rows
        // holding an empty string.
        strSQL = " Delete From PreRptAnaDetailQb"
                + " Where StatisDate = "
                + "'" + statisDate + "'"
                + " And ClassCode = "
                + "'" + classCode + "'"
                + " And RiskCode = "
                + "'" + riskCode + "'"
                + " And ComCode = "
                + "'" + comCode + "'"
                + " And Handler1Code = "
                + "'" + handler1Code + "'"

                + " And AgentCode" + eqOrNull(agentCode)
                + " And UseNatureCode" + eqOrNull(useNatureCode)
                + " And BusinessNature" + eqOrNull(businessNature)
                + " And Motorcadeflag = "
                + "'" + motorcadeflag + "'"
                + " And CarKindCode" + eqOrNull(carKindCode)
                + " And UseYears" + eqOrNull(useYears)
                + " And InsuredNature" + eqOrNull(insuredNature)
                + " And KindCode = "
                + "'" + kindCode + "'";

        // Executes on the caller's pool without committing; the no-pool overload supplies the
        // transaction.
        dbpool.delete(strSQL);
    }

    /**
     * 依据主键从数据库中删除一条对应的清退表投保单统计数据
     *
     * @param statisDate
     * @param classCode
     * @param riskCode
     * @param comCode
     * @param handler1Code
     * @param agentCode
     * @param useNatureCode
     * @param businessNature
     * @param motorcadeflag
     * @param carKindCode
     * @param useYears
     * @param insuredNature
     * @param kindCode
     * @throws Exception
     */
    public void delete(String statisDate, String classCode, String riskCode, String comCode, String handler1Code,
                       String agentCode, String useNatureCode, String businessNature, String motorcadeflag, String carKindCode,
                       String useYears, String insuredNature, String kindCode) throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = null;

        strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            dbpool.beginTransaction();
            // Arguments are passed through in the same order as the pooled overload's parameters;
            // swapping any two silently changes which column each value is matched against.
            delete(dbpool, statisDate, classCode, riskCode, comCode, handler1Code, agentCode, useNatureCode,
                    businessNature, motorcadeflag, carKindCode, useYears, insuredNature, kindCode);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 按照现有值，更新一条清退表投保单统计数据到数据库
     *
     * @param dbpool
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = null;

        // SET rewrites every column, key columns included, and WHERE locates the row by the same
        // current getter values. So changing a key field before calling update makes WHERE look
        // for the new key, not the old one. A blank optional field is written as '' in SET but
        // matched as Is NULL in WHERE. For example, AgentCode "" gives SET AgentCode = '' and
        // WHERE AgentCode Is NULL.
        strSQL = " Update PreRptAnaDetailQb"
                + " Set StatisDate = "
                + "'" + getStatisDate() + "'"
                + ","
                + " ClassCode = "
                + "'" + getClassCode() + "'"
                + ","
                + " RiskCode = "
                + "'" + getRiskCode() + "'"
                + ","
                + " ComCode = "
                + "'" + getComCode() + "'"
                + ","
                + " Handler1Code = "
                + "'" + getHandler1Code() + "'"
                + ","
                + " AgentCode = "
                + "'" + getAgentCode() + "'"
                + ","
                + " UseNatureCode = "
                + "'" + getUseNatureCode() + "'"
                + ","
                + " BusinessNature = "
                + "'" + getBusinessNature() + "'"
                + ","
                + " Motorcadeflag = "
                + "'" + getMotorcadeFlag() + "'"
                + ","
                + " CarKindCode = "
                + "'" + getCarKindCode() + "'"
                + ","
                + " UseYears = "
                + "'" + getUseYears() + "'"
                + ","
                + " InsuredNature = "
                + "'" + getInsuredNature() + "'"
                + ","
                + " KindCode = "
                + "'" + getKindCode() + "'"
                + ","
                + " PolicyCount = "
                + "'" + getPolicyCount() + "'"
                + ","
                + " SumAmount = "
                + "'" + getSumAmount() + "'"
                + ","
                + " SumPremium = "
                + "'" + getSumPremium() + "'"
                + ","
                + " SumPaid = "
                + "'" + getSumPaid() + "'"
                + ","
                + " Tcol = "
                + "'" + getTcol() + "'"
                + " Where StatisDate = "
                + "'" + getStatisDate() + "'"
                + " And ClassCode = "
                + "'" + getClassCode() + "'"
                + " And RiskCode = "
                + "'" + getRiskCode() + "'"
                + " And ComCode = "
                + "'" + getComCode() + "'"
                + " And Handler1Code = "
                + "'" + getHandler1Code() + "'"
                + " And AgentCode" + eqOrNull(getAgentCode())
                + " And UseNatureCode" + eqOrNull(getUseNatureCode())
                + " And BusinessNature" + eqOrNull(getBusinessNature())
                + " And Motorcadeflag = "
                + "'" + getMotorcadeFlag() + "'"
                + " And CarKindCode" + eqOrNull(getCarKindCode())
                + " And UseYears" + eqOrNull(getUseYears())
                + " And InsuredNature" + eqOrNull(getInsuredNature())
                + " And KindCode = "
                + "'" + getKindCode() + "'";

        // Executes on the caller's pool with no commit, like the pooled insert and delete.
        dbpool.update(strSQL);

    }

    /**
     * 按照现有值，更新一条清退表投保单统计数据到数据库
     *
     * @throws Exception
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = null;

        strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            dbpool.beginTransaction();
            // Wrapped in its own transaction, so a failed update is rolled back before the pool
            // closes.
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 从数据库中查询符合条件的清退表投保单统计数据信息
     *
     * @param dbpool
     * @param statisDate
     * @param classCode
     * @param riskCode
     * @param comCode
     * @param handler1Code
     * @param motorcadeflag
     * @param kindCode
     * @return 0--找到；100--没找到
     * @throws Exception
     */
    public int getInfo(DbPool dbpool, String statisDate, String classCode, String riskCode, String comCode,
                       String handler1Code, String agentCode, String useNatureCode, String businessNature, String motorcadeflag, String carKindCode,
                       String useYears, String insuredNature, String kindCode) throws Exception {

        int intResult = 0;
        String strSQL = "";

        // The seven always-present equality conditions come first, and the six optional ones are
        // appended after them.
        strSQL = " Select * From PreRptAnaDetailQb"
                + " Where StatisDate = "
                + "'" + statisDate + "'"
                + " And ClassCode = "
                + "'" + classCode + "'"
                + " And RiskCode = "
                + "'" + riskCode + "'"
                + " And ComCode = "
                + "'" + comCode + "'"
                + " And Handler1Code = "
                + "'" + handler1Code + "'"
                + " And Motorcadeflag = "
                + "'" + motorcadeflag + "'"
                + " And KindCode = "
                + "'" + kindCode + "'";

        // Each of these six blocks repeats the eqOrNull rule inline (blank or null means IS NULL),
        // so lookups match rows the same way delete and update do.
        if (agentCode != null && !agentCode.trim().equals("")) {
            strSQL = strSQL + " And AgentCode = '" + agentCode + "'";
        } else {
            strSQL = strSQL + " And AgentCode Is NULL ";
        }
        if (useNatureCode != null && !useNatureCode.trim().equals("")) {
            strSQL = strSQL + " And UseNatureCode = '" + useNatureCode + "'";
        } else {
            strSQL = strSQL + " And UseNatureCode Is NULL ";
        }
        if (businessNature != null && !businessNature.trim().equals("")) {
            strSQL = strSQL + " And BusinessNature = '" + businessNature + "'";
        } else {
            strSQL = strSQL + " And BusinessNature Is NULL ";
        }
        if (carKindCode != null && !carKindCode.trim().equals("")) {
            strSQL = strSQL + " And CarKindCode = '" + carKindCode + "'";
        } else {
            strSQL = strSQL + " And CarKindCode Is NULL ";
        }
        if (useYears != null && !useYears.trim().equals("")) {
            strSQL = strSQL + " And UseYears = '" + useYears + "'";
        } else {
            strSQL = strSQL + " And UseYears Is NULL ";
        }
        if (insuredNature != null && !insuredNature.trim().equals("")) {
            strSQL = strSQL + " And InsuredNature = '" + insuredNature + "'";
        } else {
            strSQL = strSQL + " And InsuredNature Is NULL ";
        }

        // Only the first matching row is read; any further matching rows are ignored.
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {
            setStatisDate(rs.getString("statisDate"));
            setClassCode(rs.getString("classCode"));
            setRiskCode(rs.getString("riskCode"));
            setComCode(rs.getString("comCode"));
            setHandler1Code(rs.getString("handler1Code"));
            setAgentCode(rs.getString("agentCode"));
            setUseNatureCode(rs.getString("useNatureCode"));
            setBusinessNature(rs.getString("businessNature"));
            setMotorcadeFlag(rs.getString("motorcadeflag"));
            setCarKindCode(rs.getString("carKindCode"));
            // UseYears is checked with getObject first because getInt returns 0 for SQL NULL. A
            // NULL column therefore becomes "" here, while a stored 5 becomes "5".
            setUseYears(rs.getObject("useYears") == null ? "" : rs.getInt("useYears") + "");
            setInsuredNature(rs.getString("insuredNature"));
            setKindCode(rs.getString("kindCode"));
            // Numeric columns are converted to strings. getInt and getDouble return 0 for NULL,
            // giving "0" or "0.0", and doubles keep a decimal part, so 1500 becomes "1500.0".
            setPolicyCount(rs.getInt("policyCount") + "");
            setSumAmount(rs.getDouble("sumAmount") + "");
            setSumPremium(rs.getDouble("sumPremium") + "");
            setSumPaid(rs.getDouble("sumPaid") + "");
            setTcol(rs.getString("tcol"));

            // 0 means a row was found and copied into this object's fields.
            intResult = 0;
        } else {
            // When no row matches, 100 is returned and the object's fields keep whatever values
            // they had before the call.
            intResult = 100;
        }

        rs.close();
        return intResult;
    }

    /**
     * 从数据库中查询符合条件的清退表投保单统计数据信息
     *
     * @param statisDate
     * @param classCode
     * @param riskCode
     * @param comCode
     * @param handler1Code
     * @param motorcadeflag
     * @param kindCode
     * @return 0--找到；100--没找到
     * @throws Exception
     */
    public int getInfo(String statisDate, String classCode, String riskCode, String comCode, String handler1Code,
                       String agentCode, String useNatureCode, String businessNature, String motorcadeflag, String carKindCode,
                       String useYears, String insuredNature, String kindCode) throws Exception {

        // Read-only, so this wrapper opens no transaction; it only guarantees the pool is closed
        // on both paths.
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = null;

        strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            intResult = getInfo(dbpool, statisDate, classCode, riskCode, comCode, handler1Code, agentCode, useNatureCode,
                    businessNature, motorcadeflag, carKindCode, useYears, insuredNature, kindCode);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strSQL) {
    }

    public void fetch(int nRowPerPage) {
    }

    public void close() {
    }

    /**
     * 根据条件统计数据库中符合条件的记录数
     *
     * @param dbpool
     * @param strWhere
     * @return 记录数
     * @throws Exception
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = "";

        // strWhere is appended verbatim after WHERE, so it must be a complete, non-empty
        // condition; use something like 1=1 to count every row.
        strSQL = " SELECT COUNT(*) FROM PreRptAnaDetailQb WHERE " + strWhere;

        ResultSet rs = dbpool.query(strSQL);
        // COUNT(*) returns one row, so the count is normally read here; intCount stays 0 only if
        // no row comes back.
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Opens a pool from the configured data source, delegates to the pooled getCount and closes
     * the pool, without a transaction.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = null;

        strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }

        return intCount;
    }

    /**
     * Unlike getCount, strSQL here is a full SELECT statement rather than a WHERE clause. Only
     * SQLException and NamingException are caught explicitly; any other exception still reaches
     * finally and closes the pool.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = null;

        strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException sqlexception) {
            dbpool.close();
            throw sqlexception;
        } catch (NamingException namingexception) {
            dbpool.close();
            throw namingexception;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * 根据条件查询数据到Vector
     *
     * @param dbpool
     * @param strSQL
     * @return Vector
     * @throws SQLException , NamingException
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {

        // Each result row becomes a new PreRptAnaDetailSchemaQb, added in the order the query
        // returns them. An empty result gives an empty Vector.
        Vector vector = new Vector();
        PreRptAnaDetailSchemaQb schemaDBPreRptAnaDetailQb = null;
        // The query must return every column read below, such as via Select *; JDBC throws
        // SQLException when a named column is absent.
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            schemaDBPreRptAnaDetailQb = new PreRptAnaDetailSchemaQb();

            schemaDBPreRptAnaDetailQb.setStatisDate(rs.getString("statisDate"));
            schemaDBPreRptAnaDetailQb.setClassCode(rs.getString("classCode"));
            schemaDBPreRptAnaDetailQb.setRiskCode(rs.getString("riskCode"));
            schemaDBPreRptAnaDetailQb.setComCode(rs.getString("comCode"));
            schemaDBPreRptAnaDetailQb.setHandler1Code(rs.getString("handler1Code"));
            schemaDBPreRptAnaDetailQb.setAgentCode(rs.getString("agentCode"));
            schemaDBPreRptAnaDetailQb.setUseNatureCode(rs.getString("useNatureCode"));
            schemaDBPreRptAnaDetailQb.setBusinessNature(rs.getString("businessNature"));
            schemaDBPreRptAnaDetailQb.setMotorcadeFlag(rs.getString("motorcadeflag"));
            schemaDBPreRptAnaDetailQb.setCarKindCode(rs.getString("carKindCode"));
            // Unlike getInfo, UseYears is read with getInt directly, so a NULL column becomes "0"
            // here instead of "".
            schemaDBPreRptAnaDetailQb.setUseYears(rs.getInt("useYears") + "");
            schemaDBPreRptAnaDetailQb.setInsuredNature(rs.getString("insuredNature"));
            schemaDBPreRptAnaDetailQb.setKindCode(rs.getString("kindCode"));
            // Numeric columns get the same string conversion as in getInfo: NULL becomes "0" or
            // "0.0", and doubles keep a ".0" suffix.
            schemaDBPreRptAnaDetailQb.setPolicyCount(rs.getInt("policyCount") + "");
            schemaDBPreRptAnaDetailQb.setSumAmount(rs.getDouble("sumAmount") + "");
            schemaDBPreRptAnaDetailQb.setSumPremium(rs.getDouble("sumPremium") + "");
            schemaDBPreRptAnaDetailQb.setSumPaid(rs.getDouble("sumPaid") + "");
            schemaDBPreRptAnaDetailQb.setTcol(rs.getString("tcol"));

            // The list holds plain schema objects, not DBPreRptAnaDetailQb instances, so callers
            // get the field values only and not these database methods.
            vector.add(schemaDBPreRptAnaDetailQb);
        }
        rs.close();
        return vector;
    }

    public static void main(String[] args) {
    }
}
