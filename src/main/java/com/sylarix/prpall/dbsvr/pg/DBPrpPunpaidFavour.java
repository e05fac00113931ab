/*
 * Reads and writes rows of the PrpPunpaidFavour table using the field values held by the inherited
 * schema object. Most operations come in pairs. One variant takes a DbPool the caller has already
 * opened and only runs SQL. The other opens its own pool on the data source named by the
 * DDCCDATASOURCE property, wraps writes in a transaction, and delegates to the first. Rows are
 * matched on PolicyNo plus FavourType: delete and getInfo build literal SQL whose values pass
 * through escapeSql, while insert and update bind every field as a parameter. Reads copy columns
 * back through the schema setters, turning dates into text.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPunpaidFavourSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p> Title: 物理表PrpPunpaidFavour数据库操作类文件DBPrpPunpaidFavour.java </p>
 * <p> Description: 物理表PrpPunpaidFavour数据库操作类文件 </p> 
 */

public class DBPrpPunpaidFavour extends PrpPunpaidFavourSchema {
    
    /**
     * Writes this object's current field values as one new row on the caller's pool, without
     * opening a transaction, so several inserts can share one commit.
     */
    public void insert(DbPool dbPool) throws Exception {
        // The 17 columns listed here pair by position with the 17 placeholders and with the 17 set
        // calls below, so adding or reordering a column means changing all three together.
        String strSQL = " Insert Into PrpPunpaidFavour( " + 
            "EndorseNo, " + 
            "PolicyNo, " + 
            "RiskCode, " + 
            "FavourType, " + 
            "Currency, " + 
            "FavourDate, " + 
            "FavourObject, " + 
            "SumPaid, " + 
            "PolicyPaidRate, " + 
            "PremiumBalance, " + 
            "FavourRate, " + 
            "FavourPremium, " + 
            "FavourText, " + 
            "FavourApproveDate, " + 
            "FavourApproverCode, " +
            "FavourApproverName, " + 
            "FavourPayFlag) values(" + 
            "?," + 
            "?,"+ 
            "?,"+ 
            "?," + 
            "?,"+ 
            "?,"+ 
            "?,"+ 
            "?,"+ 
            "?,"+ 
            "?," + 
            "?,"+ 
            "?,"+ 
            "?,"+ 
            "?,"+ 
            "?,"+ 
            "?,"+ 
            "?)";
        // JDBC parameters are 1-based; post-incrementing gives the column-list order 1 through 17
        // without writing each index.
        int subscript = 1;
        dbPool.prepareStatement(strSQL);
        dbPool.setString(subscript++, getEndorseNo());
        dbPool.setString(subscript++, getPolicyNo());
        dbPool.setString(subscript++, getRiskCode());
        dbPool.setString(subscript++, getFavourType());
        dbPool.setString(subscript++, getCurrency());
        dbPool.setDateTime(subscript++, getFavourDate());
        dbPool.setString(subscript++, getFavourObject());
        dbPool.setDouble(subscript++, getSumPaid());
        dbPool.setDouble(subscript++, getPolicyPaidRate());
        dbPool.setDouble(subscript++, getPremiumBalance());
        dbPool.setDouble(subscript++, getFavourRate());
        dbPool.setDouble(subscript++, getFavourPremium());
        dbPool.setString(subscript++, getFavourText());
        dbPool.setDateTime(subscript++, getFavourApproveDate());
        dbPool.setString(subscript++, getFavourApproverCode());
        dbPool.setString(subscript++, getFavourApproverName());
        dbPool.setString(subscript++, getFavourPayFlag());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Opens its own pool and transaction so that a single insert either commits fully or is rolled
     * back.
     */
    public void insert() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            this.insert(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        } catch(Exception exception) {
            // Rolls back any partial write before rethrowing, so the caller still sees the
            // original exception.
            dbPool.rollbackTransaction();
            dbPool.close();
            throw exception;
        } finally {
            dbPool.close();
        }
    }

    /**
     * Removes every row whose PolicyNo and FavourType equal the given values; if none match, the
     * statement just affects no rows.
     */
    public void delete(DbPool dbPool, String strPolicyNo, String strFavourType) throws Exception {
        // The values are spliced into the SQL text inside single quotes, which escapeSql doubles;
        // a null argument becomes the literal text null, not a SQL NULL, so it matches no ordinary
        // row.
        String strSQL = new StringBuilder(" Delete From PrpPunpaidFavour Where PolicyNo = '").append(escapeSql(strPolicyNo)).append("'")
            .append(" And FavourType = ").append("'").append(escapeSql(strFavourType)).append("'").toString();
        dbPool.delete(strSQL);
    }

    /**
     * Same transaction pattern as the standalone insert: begin, delegate to the pool variant,
     * commit, and roll back and rethrow on failure.
     */
    public void delete(String strPolicyNo, String strFavourType) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            this.delete(dbPool, strPolicyNo, strFavourType);
            dbPool.commitTransaction();
            dbPool.close();
        } catch(Exception exception) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw exception;
        } finally {
            dbPool.close();
        }
    }

    /**
     * Overwrites every column of the row keyed by this object's own PolicyNo and FavourType.
     */
    public void update(DbPool dbPool) throws Exception {
        // The key columns appear both in SET and in WHERE, and both take the same getter values. A
        // row's key therefore cannot be changed here, and changing those fields on the object
        // retargets the update to a different row.
        String strSQL = " Update PrpPunpaidFavour Set " + 
        "EndorseNo = ?, " + 
        "PolicyNo = ?, " + 
        "RiskCode = ?, " + 
        "FavourType = ?, " + 
        "Currency = ?, " + 
        "FavourDate = ?, " + 
        "FavourObject = ?, " + 
        "SumPaid = ?, " + 
        "PolicyPaidRate = ?, " + 
        "PremiumBalance = ?, " + 
        "FavourRate = ?, " + 
        "FavourPremium = ?, " + 
        "FavourText = ?, " + 
        "FavourApproveDate = ?, " + 
        "FavourApproverCode = ?, " + 
        "FavourApproverName = ?, " + 
        "FavourPayFlag = ?" + 
        " Where PolicyNo = ? And FavourType = ?";
        // 19 parameters in all: the 17 SET values in column order, then the two WHERE keys.
        int subscript = 1;
        dbPool.prepareStatement(strSQL);
        dbPool.setString(subscript++, getEndorseNo());
        dbPool.setString(subscript++, getPolicyNo());
        dbPool.setString(subscript++, getRiskCode());
        dbPool.setString(subscript++, getFavourType());
        dbPool.setString(subscript++, getCurrency());
        dbPool.setDateTime(subscript++, getFavourDate());
        dbPool.setString(subscript++, getFavourObject());
        dbPool.setDouble(subscript++, getSumPaid());
        dbPool.setDouble(subscript++, getPolicyPaidRate());
        dbPool.setDouble(subscript++, getPremiumBalance());
        dbPool.setDouble(subscript++, getFavourRate());
        dbPool.setDouble(subscript++, getFavourPremium());
        dbPool.setString(subscript++, getFavourText());
        dbPool.setDateTime(subscript++, getFavourApproveDate());
        dbPool.setString(subscript++, getFavourApproverCode());
        dbPool.setString(subscript++, getFavourApproverName());
        dbPool.setString(subscript++, getFavourPayFlag());
        // Indices 18 and 19 fill the WHERE clause, so they must stay after the 17 SET bindings.
        dbPool.setString(subscript++, getPolicyNo());
        dbPool.setString(subscript++, getFavourType());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Runs a single update in its own transaction, rolled back if any step throws.
     */
    public void update() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            this.update(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        } catch(Exception exception) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw exception;
        } finally {
            dbPool.close();
        }
    }

    /**
     * Loads the first row matching the key into this object's fields and returns 0. It returns 100
     * when nothing matches, leaving the fields as they were.
     */
    public int getInfo(DbPool dbPool, String strPolicyNo, String strFavourType) throws Exception {
        int intResult = 0;
        // Builds the same quoted, escaped key condition as delete.
        String strSQL = new StringBuilder(" Select * From PrpPunpaidFavour Where PolicyNo = '").append(escapeSql(strPolicyNo)).append("'")
            .append(" And FavourType = ").append("'").append(escapeSql(strFavourType)).append("'").toString();
        ResultSet resultSet = dbPool.query(strSQL);
        // Only the first row is read; any further rows with the same key are ignored.
        if(resultSet.next()) {
            this.setEndorseNo(resultSet.getString("endorseNo"));
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setRiskCode(resultSet.getString("riskCode"));
            this.setFavourType(resultSet.getString("favourType"));
            this.setCurrency(resultSet.getString("currency"));
            // Appending a java.sql.Date gives its yyyy-mm-dd form, for example 2020-03-05; a NULL
            // column appends as the text null.
            this.setFavourDate(new StringBuilder().append(resultSet.getDate("favourDate")).toString());
            this.setFavourObject(resultSet.getString("favourObject"));
            // Numeric columns are fetched with getString and handed to the setters as text.
            this.setSumPaid(resultSet.getString("sumPaid"));
            this.setPolicyPaidRate(resultSet.getString("policyPaidRate"));
            this.setPremiumBalance(resultSet.getString("premiumBalance"));
            this.setFavourRate(resultSet.getString("favourRate"));
            this.setFavourPremium(resultSet.getString("favourPremium"));
            this.setFavourText(resultSet.getString("favourText"));
            this.setFavourApproveDate(new StringBuilder().append(resultSet.getDate("favourApproveDate")).toString());
            this.setFavourApproverCode(resultSet.getString("favourApproverCode"));
            this.setFavourApproverName(resultSet.getString("favourApproverName"));
            this.setFavourPayFlag(resultSet.getString("favourPayFlag"));
            intResult = 0;
        } else {
            // 100 is the not-found code that callers test against, as distinct from 0 for found.
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * Read-only lookup, so no transaction is started; the pool is opened, used and closed around
     * the call.
     */
    public int getInfo(String strPolicyNo, String strFavourType) throws Exception {
        int intResult = 0;
        DbPool dbPool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);
        try {
            intResult = this.getInfo(dbPool, strPolicyNo, strFavourType);
            dbPool.close();
        } catch(Exception exception) {
            dbPool.close();
            throw exception;
        } finally {
            dbPool.close();
        }
        return intResult;
    }

    public void open(String strSQL) {
    }

    public void fetch(int rows) {
    }

    public void close() {
    }

    /**
     * strWhere is appended verbatim after WHERE, so it must be a complete condition such as
     * PolicyNo = 'X', already quoted by the caller.
     */
    public int getCount(DbPool dbPool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPunpaidFavour WHERE ").append(strWhere).toString();
        // The built statement is passed through SqlUtils before it runs.
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        java.sql.ResultSet resultSet = dbPool.query(strSQL);
        // COUNT(*) returns one row; if no row comes back the count stays 0.
        if(resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool on the configured data source, counts, and closes; no transaction is
     * used.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbPool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);
        try {
            intCount = this.getCount(dbPool, strWhere);
            dbPool.close();
        } catch (Exception exception) {
            dbPool.close();
            throw exception;
        } finally {
            dbPool.close();
        }
        return intCount;
    }

    /**
     * strSQL is a whole SELECT statement, not a WHERE fragment, and is run exactly as given.
     */
    public Vector findByConditions(String strSQL) throws Exception,java.sql.SQLException,javax.naming.NamingException {
        Vector vector = new Vector();
        DbPool dbPool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);
        try {
            vector = this.findByConditions(dbPool, strSQL);
            dbPool.close();
        } catch (SQLException sqlException) {
            dbPool.close();
            throw sqlException;
        } catch (NamingException namingException) {
            dbPool.close();
            throw namingException;
        } finally {
            dbPool.close();
        }
        return vector;
    }

    /**
     * Maps every result row, in the order returned, to a new object; an empty result gives an
     * empty Vector, not null.
     */
    public Vector findByConditions(DbPool dbPool, String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpPunpaidFavourSchema prpPunpaidFavourSchema = null;
        // The query must return every column read below by name, or getString and getDate throw.
        java.sql.ResultSet resultSet = dbPool.query(strSQL);
        while(resultSet.next()) {
            // Each row gets a fresh plain PrpPunpaidFavourSchema, so the results carry data only,
            // and reusing one object would make every element alias the last row.
            prpPunpaidFavourSchema = new PrpPunpaidFavourSchema();
            prpPunpaidFavourSchema.setEndorseNo(resultSet.getString("endorseNo"));
            prpPunpaidFavourSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpPunpaidFavourSchema.setRiskCode(resultSet.getString("riskCode"));
            prpPunpaidFavourSchema.setFavourType(resultSet.getString("favourType"));
            prpPunpaidFavourSchema.setCurrency(resultSet.getString("currency"));
            // Same date-to-text conversion as in getInfo, so a NULL date becomes the text null.
            prpPunpaidFavourSchema.setFavourDate(new StringBuilder().append(resultSet.getDate("favourDate")).toString());
            prpPunpaidFavourSchema.setFavourObject(resultSet.getString("favourObject"));
            prpPunpaidFavourSchema.setSumPaid(resultSet.getString("sumPaid"));
            prpPunpaidFavourSchema.setPolicyPaidRate(resultSet.getString("policyPaidRate"));
            prpPunpaidFavourSchema.setPremiumBalance(resultSet.getString("premiumBalance"));
            prpPunpaidFavourSchema.setFavourRate(resultSet.getString("favourRate"));
            prpPunpaidFavourSchema.setFavourPremium(resultSet.getString("favourPremium"));
            prpPunpaidFavourSchema.setFavourText(resultSet.getString("favourText"));
            prpPunpaidFavourSchema.setFavourApproveDate(new StringBuilder().append(resultSet.getDate("favourApproveDate")).toString());
            prpPunpaidFavourSchema.setFavourApproverCode(resultSet.getString("favourApproverCode"));
            prpPunpaidFavourSchema.setFavourApproverName(resultSet.getString("favourApproverName"));
            prpPunpaidFavourSchema.setFavourPayFlag(resultSet.getString("favourPayFlag"));
            // Elements are stored as raw Vector entries; callers cast them back to
            // PrpPunpaidFavourSchema.
            vector.add(prpPunpaidFavourSchema);
        }
        resultSet.close();
        return vector;
    }

    /** 转义SQL字符串中的单引号，null按原样输出为"null" */
    private static String escapeSql(String value) {
        // String.valueOf turns a null into the four-character text null before quotes are doubled;
        // for example O'Neil becomes O''Neil.
        return String.valueOf(value).replace("'", "''");
    }

    public static void main(String[] args) {
    }
}
