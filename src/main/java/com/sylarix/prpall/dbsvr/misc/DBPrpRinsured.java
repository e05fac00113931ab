/*
 * Maps one row of the PrpRinsured table to and from the inherited schema fields. It builds insert,
 * update, delete, select and count statements as SQL text, with each value quoted through
 * escapeSql. Each operation comes in two forms. One runs on a DbPool the caller supplies, so
 * several statements can share that caller's transaction. The other opens its own pool from the
 * data source named by the DDCCDATASOURCE property, wraps any writing in a transaction, and closes
 * the pool. Insert and update read this object's getters; getInfo writes the fetched row back into
 * this object; findByConditions returns new schema objects and leaves this one untouched.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRinsuredSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extending the schema lets the same getters and setters that hold a row's values also feed the
 * SQL built here, so a maintainer adding a column must touch the schema and every statement below.
 */
public class DBPrpRinsured extends PrpRinsuredSchema { // 被保险人信息表(PrpRinsured)

    /**
     * Adds no initialisation of its own; callers fill the fields through setters or through
     * getInfo before calling insert or update.
     */
    public DBPrpRinsured() {
    }

    /** 插入当前对象，输入参数：事务连接池对象 */
    public void insert(DbPool dbpool) throws Exception {
        // The column list and the value list must stay in the same order, one to one across all 34
        // columns, because values are matched by position. Every value is written inside single
        // quotes whatever the getter returns, including BenefitRate, so the database receives text
        // for each column. A getter that returns null writes the four characters null as a quoted
        // literal, because escapeSql goes through String.valueOf.
        String strSQL = " Insert Into PrpRinsured( "
                + "ReNewalNo, "
                + "RiskCode, "
                + "SerialNo, "
                + "Language, "
                + "InsuredType, "
                + "InsuredCode, "
                + "InsuredName, "
                + "InsuredAddress, "
                + "InsuredNature, "
                + "InsuredFlag, "
                + "InsuredIdentity, "
                + "RelateSerialNo, "
                + "IdentifyType, "
                + "IdentifyNumber, "
                + "CreditLevel, "
                + "PossessNature, "
                + "BusinessSource, "
                + "BusinessSort, "
                + "OccupationCode, "
                + "EducationCode, "
                + "Bank, "
                + "AccountName, "
                + "Account, "
                + "LinkerName, "
                + "PostAddress, "
                + "PostCode, "
                + "PhoneNumber, "
                + "Mobile, "
                + "Email, "
                + "BenefitFlag, "
                + "BenefitRate, "
                + "Flag, "
                + "FaxNumber, "
                + "OccupAtionGrade"
                + ") values("
                + "'"
                + escapeSql(getReNewalNo())
                + "'"
                + ","
                + "'"
                + escapeSql(getRiskCode())
                + "'"
                + ","
                + "'"
                + escapeSql(getSerialNo())
                + "'"
                + ","
                + "'"
                + escapeSql(getLanguage())
                + "'"
                + ","
                + "'"
                + escapeSql(getInsuredType())
                + "'"
                + ","
                + "'"
                + escapeSql(getInsuredCode())
                + "'"
                + ","
                + "'"
                + escapeSql(getInsuredName())
                + "'"
                + ","
                + "'"
                + escapeSql(getInsuredAddress())
                + "'"
                + ","
                + "'"
                + escapeSql(getInsuredNature())
                + "'"
                + ","
                + "'"
                + escapeSql(getInsuredFlag())
                + "'"
                + ","
                + "'"
                + escapeSql(getInsuredIdentity())
                + "'"
                + ","
                + "'"
                + escapeSql(getRelateSerialNo())
                + "'"
                + ","
                + "'"
                + escapeSql(getIdentifyType())
                + "'"
                + ","
                + "'"
                + escapeSql(getIdentifyNumber())
                + "'"
                + ","
                + "'"
                + escapeSql(getCreditLevel())
                + "'"
                + ","
                + "'"
                + escapeSql(getPossessNature())
                + "'"
                + ","
                + "'"
                + escapeSql(getBusinessSource())
                + "'"
                + ","
                + "'"
                + escapeSql(getBusinessSort())
                + "'"
                + ","
                + "'"
                + escapeSql(getOccupationCode())
                + "'"
                + ","
                + "'"
                + escapeSql(getEducationCode())
                + "'"
                + ","
                + "'"
                + escapeSql(getBank())
                + "'"
                + ","
                + "'"
                + escapeSql(getAccountName())
                + "'"
                + ","
                + "'"
                + escapeSql(getAccount())
                + "'"
                + ","
                + "'"
                + escapeSql(getLinkerName())
                + "'"
                + ","
                + "'"
                + escapeSql(getPostAddress())
                + "'"
                + ","
                + "'"
                + escapeSql(getPostCode())
                + "'"
                + ","
                + "'"
                + escapeSql(getPhoneNumber())
                + "'"
                + ","
                + "'"
                + escapeSql(getMobile())
                + "'"
                + ","
                + "'"
                + escapeSql(getEmail())
                + "'"
                + ","
                + "'"
                + escapeSql(getBenefitFlag())
                + "'"
                + ","
                + "'"
                + escapeSql(getBenefitRate())
                + "'"
                + ","
                + "'"
                + escapeSql(getFlag())
                + "'"
                + ","
                + "'"
                + escapeSql(getFaxNumber())
                + "'"
                + ","
                + "'"
                + escapeSql(getOccupAtionGrade())
                + "'"
                + ")";
        // Neither begins nor commits a transaction; that is left to whoever owns dbpool, as the
        // no-argument insert below does, so several inserts can share one commit.
        dbpool.insert(strSQL);
    }

    /** 插入当前对象，包含事务连接池管理 */
    public void insert() throws Exception {
        // Each self-managed method builds a fresh pool for a single call, so nothing is shared
        // between calls on the same object.
        DbPool dbpool = new DbPool();
        // The data source name is read from configuration on every call, so all self-managed
        // methods in this class use the same source and pick up a changed setting on their next
        // call.
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            // Opening the transaction here means the commit or rollback below covers exactly the
            // one insert statement.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception exception) {
            // Rolls back before rethrowing the same exception, so the caller sees the original
            // failure and no partial row is left behind.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }
    }

    /** 删除当前对象，输入参数：事务连接池对象 */
    public void delete(DbPool dbpool, String reNewalNo, String serialNo)
            throws Exception {
        // Deletes by both key parts together; rows sharing only ReNewalNo or only SerialNo are
        // left alone. The arguments are passed in rather than read from this object's fields.
        String strSQL = " Delete From PrpRinsured Where ReNewalNo = '"
                + escapeSql(reNewalNo)
                + "'"
                + " And SerialNo = "
                + "'"
                + escapeSql(serialNo)
                + "'";
        // Like insert(dbpool), this leaves transaction control to the caller.
        dbpool.delete(strSQL);
    }

    /** 删除当前对象，包含事务连接池管理 */
    public void delete(String reNewalNo, String serialNo) throws Exception {
        // Same open, begin, commit or roll back, close sequence as insert(), wrapped around the
        // pooled delete.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            delete(dbpool, reNewalNo, serialNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception exception) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }
    }

    /** 更新当前对象，输入参数：事务连接池对象 */
    public void update(DbPool dbpool) throws Exception {
        // Every column is overwritten, the two key columns included, and the Where clause uses the
        // same getters. For example, with ReNewalNo R1 and SerialNo 2, the statement sets
        // ReNewalNo = 'R1' and SerialNo = '2' and matches Where ReNewalNo = 'R1' And SerialNo =
        // '2'. So update can never move a row to another key; changing a key needs a delete and an
        // insert. Fields left null are written as the text null, as in insert.
        String strSQL = " Update PrpRinsured Set "
                + "ReNewalNo = "
                + "'"
                + escapeSql(getReNewalNo())
                + "'"
                + ","
                + " RiskCode = "
                + "'"
                + escapeSql(getRiskCode())
                + "'"
                + ","
                + " SerialNo = "
                + "'"
                + escapeSql(getSerialNo())
                + "'"
                + ","
                + " Language = "
                + "'"
                + escapeSql(getLanguage())
                + "'"
                + ","
                + " InsuredType = "
                + "'"
                + escapeSql(getInsuredType())
                + "'"
                + ","
                + " InsuredCode = "
                + "'"
                + escapeSql(getInsuredCode())
                + "'"
                + ","
                + " InsuredName = "
                + "'"
                + escapeSql(getInsuredName())
                + "'"
                + ","
                + " InsuredAddress = "
                + "'"
                + escapeSql(getInsuredAddress())
                + "'"
                + ","
                + " InsuredNature = "
                + "'"
                + escapeSql(getInsuredNature())
                + "'"
                + ","
                + " InsuredFlag = "
                + "'"
                + escapeSql(getInsuredFlag())
                + "'"
                + ","
                + " InsuredIdentity = "
                + "'"
                + escapeSql(getInsuredIdentity())
                + "'"
                + ","
                + " RelateSerialNo = "
                + "'"
                + escapeSql(getRelateSerialNo())
                + "'"
                + ","
                + " IdentifyType = "
                + "'"
                + escapeSql(getIdentifyType())
                + "'"
                + ","
                + " IdentifyNumber = "
                + "'"
                + escapeSql(getIdentifyNumber())
                + "'"
                + ","
                + " CreditLevel = "
                + "'"
                + escapeSql(getCreditLevel())
                + "'"
                + ","
                + " PossessNature = "
                + "'"
                + escapeSql(getPossessNature())
                + "'"
                + ","
                + " BusinessSource = "
                + "'"
                + escapeSql(getBusinessSource())
                + "'"
                + ","
                + " BusinessSort = "
                + "'"
                + escapeSql(getBusinessSort())
                + "'"
                + ","
                + " OccupationCode = "
                + "'"
                + escapeSql(getOccupationCode())
                + "'"
                + ","
                + " EducationCode = "
                + "'"
                + escapeSql(getEducationCode())
                + "'"
                + ","
                + " Bank = "
                + "'"
                + escapeSql(getBank())
                + "'"
                + ","
                + " AccountName = "
                + "'"
                + escapeSql(getAccountName())
                + "'"
                + ","
                + " Account = "
                + "'"
                + escapeSql(getAccount())
                + "'"
                + ","
                + " LinkerName = "
                + "'"
                + escapeSql(getLinkerName())
                + "'"
                + ","
                + " PostAddress = "
                + "'"
                + escapeSql(getPostAddress())
                + "'"
                + ","
                + " PostCode = "
                + "'"
                + escapeSql(getPostCode())
                + "'"
                + ","
                + " PhoneNumber = "
                + "'"
                + escapeSql(getPhoneNumber())
                + "'"
                + ","
                + " Mobile = "
                + "'"
                + escapeSql(getMobile())
                + "'"
                + ","
                + " Email = "
                + "'"
                + escapeSql(getEmail())
                + "'"
                + ","
                + " BenefitFlag = "
                + "'"
                + escapeSql(getBenefitFlag())
                + "'"
                + ","
                + " BenefitRate = "
                + "'"
                + escapeSql(getBenefitRate())
                + "'"
                + ","
                + " Flag = "
                + "'"
                + escapeSql(getFlag())
                + "'"
                + ","
                + " FaxNumber = "
                + "'"
                + escapeSql(getFaxNumber())
                + "'"
                + ","
                + " OccupAtionGrade = "
                + "'"
                + escapeSql(getOccupAtionGrade())
                + "'"
                + " Where ReNewalNo = "
                + "'"
                + escapeSql(getReNewalNo())
                + "'"
                + " And SerialNo = "
                + "'"
                + escapeSql(getSerialNo())
                + "'";
        // Runs on the caller's pool without commit or rollback, so it can join a larger
        // transaction.
        dbpool.update(strSQL);
    }

    /** 更新当前对象，包含事务连接池管理 */
    public void update() throws Exception {
        // Same open, begin, commit or roll back, close sequence as insert(), wrapped around the
        // pooled update.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception exception) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }
    }

    /** 根据条件，查询当前对象必要参数 ，输入参数：事务连接池对象 */
    public int getInfo(DbPool dbpool, String reNewalNo, String serialNo)
            throws Exception {
        // Return code convention: 0 means a row was found and loaded into this object, 100 means
        // no row matched.
        int intResult = 0;
        // Looks up the row by the same ReNewalNo and SerialNo pair that update and delete use,
        // with both arguments escaped.
        String strSQL = " Select * From PrpRinsured Where ReNewalNo = "
                + "'"
                + escapeSql(reNewalNo)
                + "'"
                + " And SerialNo = "
                + "'"
                + escapeSql(serialNo)
                + "'";
        // The column labels below are written in mixed case; JDBC matches column labels without
        // regard to case, so they resolve against the table's columns.
        ResultSet resultSet = dbpool.query(strSQL);
        // Only the first matching row is read; any further rows with the same key are ignored.
        if (resultSet.next()) {
            setReNewalNo(resultSet.getString("reNewalNo"));
            setRiskCode(resultSet.getString("riskCode"));
            setSerialNo(resultSet.getString("serialNo"));
            setLanguage(resultSet.getString("language"));
            setInsuredType(resultSet.getString("insuredType"));
            setInsuredCode(resultSet.getString("insuredCode"));
            setInsuredName(resultSet.getString("insuredName"));
            setInsuredAddress(resultSet.getString("insuredAddress"));
            setInsuredNature(resultSet.getString("insuredNature"));
            setInsuredFlag(resultSet.getString("insuredFlag"));
            setInsuredIdentity(resultSet.getString("insuredIdentity"));
            setRelateSerialNo(resultSet.getString("relateSerialNo"));
            setIdentifyType(resultSet.getString("identifyType"));
            setIdentifyNumber(resultSet.getString("identifyNumber"));
            setCreditLevel(resultSet.getString("creditLevel"));
            setPossessNature(resultSet.getString("possessNature"));
            setBusinessSource(resultSet.getString("businessSource"));
            setBusinessSort(resultSet.getString("businessSort"));
            setOccupationCode(resultSet.getString("occupationCode"));
            setEducationCode(resultSet.getString("educationCode"));
            setBank(resultSet.getString("bank"));
            setAccountName(resultSet.getString("accountName"));
            setAccount(resultSet.getString("account"));
            setLinkerName(resultSet.getString("linkerName"));
            setPostAddress(resultSet.getString("postAddress"));
            setPostCode(resultSet.getString("postCode"));
            setPhoneNumber(resultSet.getString("phoneNumber"));
            setMobile(resultSet.getString("mobile"));
            setEmail(resultSet.getString("email"));
            setBenefitFlag(resultSet.getString("benefitFlag"));
            setBenefitRate(resultSet.getString("benefitRate"));
            setFlag(resultSet.getString("flag"));
            setFaxNumber(resultSet.getString("FaxNumber"));
            setOccupAtionGrade(resultSet.getString("occupAtionGrade"));
            // Every setter above has run, so each field now reflects the fetched row, including
            // database nulls passed through as null.
            intResult = 0;
        } else {
            // When nothing matches, no setter is called and the object keeps whatever values it
            // held before, so callers must check the return code before trusting the fields.
            intResult = 100;
        }
        // The result set is closed on both the found and not-found paths before returning.
        resultSet.close();
        return intResult;
    }

    /** 根据条件，查询当前对象必要参数 ，输入参数：事务连接池管理 */
    public int getInfo(String reNewalNo, String serialNo) throws Exception {
        // Read-only, so unlike the write wrappers it opens no transaction and has no rollback; it
        // only opens, queries and closes the pool.
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, reNewalNo, serialNo);
            dbpool.close();
        } catch (Exception exception) {
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    /** 空实现 */
    public void open(String strSQL) {
    }

    /** 空实现 */
    public void fetch(int index) {
    }

    /** 空实现 */
    public void close() {
    }

    /** 根据条件字符串返回记录数，输入参数：事务连接池对象 */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // strWhere is appended as given without escapeSql, so it must already be a complete,
        // correctly quoted condition such as ReNewalNo = 'R1' And SerialNo = '2'.
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PrpRinsured WHERE " + strWhere;
        ResultSet resultSet = dbpool.query(strSQL);
        // COUNT(*) yields a single row, and column 1 holds the count; if no row comes back,
        // intCount stays 0.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /** 根据条件字符串，返回记录数，包含事务连接池管理 */
    public int getCount(String strWhere) throws Exception {
        // Read-only wrapper around the pooled getCount: it opens the configured data source,
        // counts and closes, with no transaction.
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String strSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strSource);
        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception exception) {
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }
        return intCount;
    }

    /** 根据查询条件，返回查询向量，输入参数：事务连接池管理 */
    public Vector findByConditions(String strSQL) throws Exception,
            SQLException, NamingException {
        // Here strSQL is a whole select statement, not a condition as in getCount. It goes
        // straight to the pooled version, which reads every PrpRinsured column by name, so the
        // select must return all of them.
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            vector = this.findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        } catch (NamingException namingException) {
            dbpool.close();
            throw namingException;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /** 根据查询条件，返回查询向量，输入参数：事务连接池对象 */
    public Vector findByConditions(DbPool dbpool, String strSQL)
            throws SQLException, NamingException {
        // Each row becomes a new PrpRinsuredSchema rather than a DBPrpRinsured, and this object's
        // own fields are never touched.
        Vector vector = new Vector();
        PrpRinsuredSchema prpRinsuredSchema = null;
        // If the statement does not return one of the columns read below, getString throws
        // SQLException by name and the whole call fails.
        ResultSet resultSet = dbpool.query(strSQL);
        // An empty result leaves the loop without running and returns an empty vector, never null.
        while (resultSet.next()) {
            prpRinsuredSchema = new PrpRinsuredSchema();
            prpRinsuredSchema.setReNewalNo(resultSet.getString("reNewalNo"));
            prpRinsuredSchema.setRiskCode(resultSet.getString("riskCode"));
            prpRinsuredSchema.setSerialNo(resultSet.getString("serialNo"));
            prpRinsuredSchema.setLanguage(resultSet.getString("language"));
            prpRinsuredSchema
                    .setInsuredType(resultSet.getString("insuredType"));
            prpRinsuredSchema
                    .setInsuredCode(resultSet.getString("insuredCode"));
            prpRinsuredSchema
                    .setInsuredName(resultSet.getString("insuredName"));
            prpRinsuredSchema.setInsuredAddress(resultSet
                    .getString("insuredAddress"));
            prpRinsuredSchema.setInsuredNature(resultSet
                    .getString("insuredNature"));
            prpRinsuredSchema.setInsuredFlag(resultSet.getString("insuredFlag"));
            prpRinsuredSchema.setInsuredIdentity(resultSet
                    .getString("insuredIdentity"));
            prpRinsuredSchema.setRelateSerialNo(resultSet
                    .getString("relateSerialNo"));
            prpRinsuredSchema
                    .setIdentifyType(resultSet.getString("identifyType"));
            prpRinsuredSchema.setIdentifyNumber(resultSet
                    .getString("identifyNumber"));
            prpRinsuredSchema.setCreditLevel(resultSet.getString("creditLevel"));
            prpRinsuredSchema.setPossessNature(resultSet
                    .getString("possessNature"));
            prpRinsuredSchema.setBusinessSource(resultSet
                    .getString("businessSource"));
            prpRinsuredSchema
                    .setBusinessSort(resultSet.getString("businessSort"));
            prpRinsuredSchema.setOccupationCode(resultSet
                    .getString("occupationCode"));
            prpRinsuredSchema
                    .setEducationCode(resultSet.getString("educationCode"));
            prpRinsuredSchema.setBank(resultSet.getString("bank"));
            prpRinsuredSchema.setAccountName(resultSet
                    .getString("accountName"));
            prpRinsuredSchema.setAccount(resultSet.getString("account"));
            prpRinsuredSchema.setLinkerName(resultSet.getString("linkerName"));
            prpRinsuredSchema
                    .setPostAddress(resultSet.getString("postAddress"));
            prpRinsuredSchema.setPostCode(resultSet.getString("postCode"));
            prpRinsuredSchema.setPhoneNumber(resultSet.getString("phoneNumber"));
            prpRinsuredSchema.setMobile(resultSet.getString("mobile"));
            prpRinsuredSchema.setEmail(resultSet.getString("email"));
            prpRinsuredSchema.setBenefitFlag(resultSet.getString("benefitFlag"));
            prpRinsuredSchema.setBenefitRate(resultSet.getString("benefitRate"));
            prpRinsuredSchema.setFlag(resultSet.getString("flag"));
            prpRinsuredSchema.setFaxNumber(resultSet.getString("FaxNumber"));
            prpRinsuredSchema.setOccupAtionGrade(resultSet
                    .getString("occupAtionGrade"));
            // Rows are appended in the order the query returned them, so any ORDER BY in strSQL
            // carries through to the vector.
            vector.add(prpRinsuredSchema);
        }
        // Closed only after the loop has read every row, because the schema objects are filled
        // straight from the open result set.
        resultSet.close();
        return vector;
    }

    /**
     * Shared by every statement builder in this class to turn a value into text that can sit
     * between single quotes.
     */
    private static String escapeSql(Object value) {
        // Only the single quote is changed, doubled so the database reads it back as one
        // character: AB'C becomes AB''C, which inside quotes stores AB'C. String.valueOf turns
        // null into the text null and any other object into its toString form.
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Empty entry point; running the class directly does nothing.
     */
    public static void main(String[] args) {
    }
}
