/*
 * Stores and reads risk-check results for individual people in the riskinfo table, taking values
 * from the inherited RiskInfoSchema getters. insert binds all 14 fields as strings. The
 * no-argument forms open their own pool on the DDCCDATASOURCE data source; only insert runs inside
 * a transaction, while getCount and findByConditions only read. findByConditions runs caller-built
 * SQL and turns each row into a new schema object.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.RiskInfoSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Description: <Pro>风险人员信息</Pro></p>
 * @Table: riskInfo
 */
public class DBRiskInfo extends RiskInfoSchema {
  
     /**
      * 添加一条数据
      */
    public void insert(DbPool pool) throws Exception {

        // Column order must match the setter order below. Counts, the sum amount and the birthday
        // are all bound as strings, like the text fields.
        String sqlStr = " Insert Into riskinfo( "
                + "uuid, insuredname, gender, birthday, credentialtype, credentialno, isrisk, companyquantity, policyquantity, sumamount, refusetimes, responsecode, errormessage, isriskperson)"
                + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        int index = 1;
        pool.prepareStatement(sqlStr);
        pool.setString(index++, getUuid());
        pool.setString(index++, getInsuredName());
        pool.setString(index++, getGender());
        pool.setString(index++, getBirthday());
        pool.setString(index++, getCredentialType());
        pool.setString(index++, getCredentialNo());
        pool.setString(index++, getIsRisk());
        pool.setString(index++, getCompanyQuantity());
        pool.setString(index++, getPolicyQuantity());
        pool.setString(index++, getSumAmount());
        pool.setString(index++, getRefuseTimes());
        pool.setString(index++, getResponseCode());
        pool.setString(index++, getErrorMessage());
        pool.setString(index++, getIsRiskPerson());
        pool.executePreparedUpdate();
        pool.closePreparedStatement();
    }

    /**
     * insert
     */
    public void insert() throws Exception {
        // On failure the transaction is rolled back and the original exception is rethrown.
        DbPool pool = new DbPool();
        pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            pool.beginTransaction();
            this.insert(pool);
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
     * Empty, so these calls have no effect.
     */
    public void open(String sqlStr) {

    }

    public void fetch(int pos) {

    }

    public void close() {

    }

    public int getCount(DbPool pool, String wherePart) throws Exception {
        int count = 0;
        // COUNT(1) counts matching rows just as COUNT(*) would. wherePart is appended verbatim,
        // and the statement is passed through SqlUtils.getWherePartForGetCount before it runs.
        String sqlStr = new StringBuilder(" SELECT COUNT(1) FROM RISKINFO WHERE ").append(wherePart).toString();
        sqlStr = SqlUtils.getWherePartForGetCount(sqlStr);
        ResultSet rs = pool.query(sqlStr);
        // With no row returned, the count stays 0.
        if (rs.next()) {
            count = rs.getInt(1);
            rs.close();
        }
        return count;
    }

    public int getCount(String wherePart) throws Exception {
        int count = 0;
        // Read-only, so no transaction is started on this pool.
        DbPool pool = new DbPool();
        pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            count = getCount(pool, wherePart);
            pool.close();
        } catch (Exception ex) {
            pool.close();
            throw ex;
        } finally {
            pool.close();
        }
        return count;
    }

    /**
     * 根据传入的SQL查询风险人员信息
     * 
     * @param sqlStr String
     * @throws SQLException
     * @return Vector
     */
    public Vector findByConditions(String sqlStr) throws Exception, SQLException, NamingException {
        // sqlStr must be a complete query. SQLException and NamingException are caught only to
        // close the pool and rethrow; any other exception still reaches the finally close.
        Vector vct = new Vector();
        DbPool pool = new DbPool();
        pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vct = findByConditions(pool, sqlStr);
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
        return vct;
    }

    /**
     * Values are read straight from the ResultSet by column label, which JDBC matches without
     * regard to case. A NULL column gives null in the schema, and an empty result gives an empty
     * Vector.
     */
    public Vector findByConditions(DbPool pool, String sqlStr) throws SQLException, NamingException {
        Vector schemaSet = new Vector();
        RiskInfoSchema schema = null;
        ResultSet rs = pool.query(sqlStr);
        while (rs.next()) {
            schema = new RiskInfoSchema();
            schema.setUuid(rs.getString("uuid"));
            schema.setInsuredName(rs.getString("INSUREDNAME"));
            schema.setGender(rs.getString("gender"));
            schema.setBirthday(rs.getString("birthday"));
            schema.setCredentialType(rs.getString("credentialType"));
            schema.setCredentialNo(rs.getString("credentialNo"));
            schema.setIsRisk(rs.getString("isRisk"));
            schema.setCompanyQuantity(rs.getString("companyQuantity"));
            schema.setPolicyQuantity(rs.getString("policyQuantity"));
            schema.setSumAmount(rs.getString("sumAmount"));
            schema.setRefuseTimes(rs.getString("refuseTimes"));
            schema.setIsRiskPerson(rs.getString("isRiskPerson"));
            schema.setResponseCode(rs.getString("responsecode"));
            schema.setErrorMessage(rs.getString("errormessage"));
            schemaSet.add(schema);
        }
        rs.close();
        return schemaSet;
    }

    /**
     * Empty entry point; running this class does nothing.
     */
    public static void main(String[] args) {

    }

}
