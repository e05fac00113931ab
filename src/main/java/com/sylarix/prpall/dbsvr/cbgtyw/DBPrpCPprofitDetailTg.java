package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCPprofitDetailSchema;
import com.sylarix.prpall.schematg.PrpCPprofitDetailTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Data access for table PrpCPprofitDetailTg. The inherited schema fields of this object are the
 * row: insert and update write them, and getInfo fills them. Every WHERE clause identifies a row
 * by PolicyNo, ProfitType, ItemKindNo, ProfitCode and SerialNo. Methods that take a DbPool leave
 * the transaction and closing to the caller. The others open their own connection from the
 * DDCCDATASOURCE property.
 */
public class DBPrpCPprofitDetailTg extends PrpCPprofitDetailTgSchema{

    /**
     * Function that inserts a row into PrpCPprofitDetailTg, given the required fields.
     * @param dbpool the database connection object.
     * @throws java.lang.Exception Throws exception if the SQl statement failed to execute.
     */
    public void insert(DbPool dbpool) throws Exception {
        // Values are bound by position, so the column list and the fifteen setters below must stay
        // in the same order. A new column needs a placeholder and a setter at the matching place.
        String strSQL = " Insert Into PrpCPprofitDetailTg("
                + " PolicyNo,"
                + " RiskCode,"
                + " ProfitType,"
                + " ProfitPeriod,"
                + " ItemKindNo,"
                + " KindCode,"
                + " KindName,"
                + " ProfitCode,"
                + " ProfitName,"
                + " SerialNo,"
                + " Condition,"
                + " FieldValue,"
                + " ProfitRate,"
                + " ChooseFlag,"
                + " Flag)"
                + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        int index=1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++,this.getPolicyNo());
        dbpool.setString(index++,this.getRiskCode());
        dbpool.setString(index++,this.getProfitType());
        dbpool.setLong(index++,this.getProfitPeriod());
        dbpool.setLong(index++,this.getItemKindNo());
        dbpool.setString(index++,this.getKindCode());
        dbpool.setString(index++,this.getKindName());
        dbpool.setString(index++,this.getProfitCode());
        dbpool.setString(index++,this.getProfitName());
        dbpool.setLong(index++,this.getSerialNo());
        dbpool.setString(index++,this.getCondition());
        dbpool.setDouble(index++,this.getFieldValue());
        dbpool.setDouble(index++,this.getProfitRate());
        dbpool.setString(index++,this.getChooseFlag());
        dbpool.setString(index++,this.getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();

    }
    /**
     * Function that inserts a row into PrpCPprofitDetailTg, given the required fields.
     *
     * @throws java.lang.Exception Throws exception if the SQl statement failed to execute.
     */
    public void insert() throws Exception {
        // Runs the insert in its own transaction. It commits on success; on any exception it rolls
        // back and rethrows, so a failed insert leaves no row.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            // close() runs twice on success (here and in finally) and twice on failure (in catch
            // and in finally), so the pool must accept a second close.
            dbpool.close();
        }catch(Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }finally {
            dbpool.close();
        }
    }
    /**
     * Function that deletes a row in PrpCPprofitDetailTg based on primary key(s).
     * @param dbpool the database connection object.
     * @param policyNo the primary key to locate the row to be deleted.
     * @param profitType the primary key to locate the row to be deleted.
     * @param itemKindNo the primary key to locate the row to be deleted.
     * @param profitCode the primary key to locate the row to be deleted.
     * @param serialNo the primary key to locate the row to be deleted.
     * @throws java.lang.Exception Throws exception if the SQl statement failed to execute.
     */
    public void delete(DbPool dbpool,
                       String policyNo,
                       String profitType,
                       String itemKindNo,
                       String profitCode,
                       String serialNo) throws Exception {
        // All five key values are bound as strings here, including ItemKindNo and SerialNo, which
        // update binds as longs. Callers therefore pass them as text, e.g. "1".
        String strSQL = " Delete From PrpCPprofitDetailTg"
                + " Where PolicyNo = ?"
                + " And ProfitType = ?"
                + " And ItemKindNo = ?"
                + " And ProfitCode = ?"
                + " And SerialNo = ?";
        int index=1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++,policyNo);
        dbpool.setString(index++,profitType);
        dbpool.setString(index++,itemKindNo);
        dbpool.setString(index++,profitCode);
        dbpool.setString(index++,serialNo);
        // The affected-row count is ignored, so deleting a key that has no row returns normally.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Doubles each single quote so the value stays inside a quoted SQL literal, e.g. A'B becomes
     * A''B. Null is returned unchanged.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Function that deletes a row in PrpCPprofitDetailTg based on primary key(s).
     * @param policyNo the primary key to locate the row to be deleted.
     * @param profitType the primary key to locate the row to be deleted.
     * @param itemKindNo the primary key to locate the row to be deleted.
     * @param profitCode the primary key to locate the row to be deleted.
     * @param serialNo the primary key to locate the row to be deleted.
     * @throws java.lang.Exception Throws exception if the SQl statement failed to execute.
     */
    public void delete(String policyNo,
                       String profitType,
                       String itemKindNo,
                       String profitCode,
                       String serialNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool,policyNo,profitType,itemKindNo,profitCode,serialNo);
            dbpool.commitTransaction();
            dbpool.close();
        }catch(Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }finally {
            dbpool.close();
        }
    }
    /**
     * Function to update a row into PrpCPprofitDetailTg Database table
     * @param dbpool the database connection object.
     * @throws java.lang.Exception Throws exception if the SQl statement failed to execute.
     */
    public void update(DbPool dbpool) throws Exception {
        // The SET list rewrites the key columns too. The WHERE clause binds the same getters, so
        // the key the object holds both selects the row and is written back unchanged. Changing a
        // key field on the object targets a different row rather than renaming this one.
        String strSQL= " Update PrpCPprofitDetailTg Set"
                + " PolicyNo = ?,"
                + " RiskCode = ?,"
                + " ProfitType = ?,"
                + " ProfitPeriod = ?,"
                + " ItemKindNo = ?,"
                + " KindCode = ?,"
                + " KindName = ?,"
                + " ProfitCode = ?,"
                + " ProfitName = ?,"
                + " SerialNo = ?,"
                + " Condition = ?,"
                + " FieldValue = ?,"
                + " ProfitRate = ?,"
                + " ChooseFlag = ?,"
                + " Flag = ?"
                +" Where PolicyNo = ?"
                + " And ProfitType = ?"
                + " And ItemKindNo = ?"
                + " And ProfitCode = ?"
                + " And SerialNo = ?";
        int index=1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++,this.getPolicyNo());
        dbpool.setString(index++,this.getRiskCode());
        dbpool.setString(index++,this.getProfitType());
        dbpool.setLong(index++,this.getProfitPeriod());
        dbpool.setLong(index++,this.getItemKindNo());
        dbpool.setString(index++,this.getKindCode());
        dbpool.setString(index++,this.getKindName());
        dbpool.setString(index++,this.getProfitCode());
        dbpool.setString(index++,this.getProfitName());
        dbpool.setLong(index++,this.getSerialNo());
        dbpool.setString(index++,this.getCondition());
        dbpool.setDouble(index++,this.getFieldValue());
        dbpool.setDouble(index++,this.getProfitRate());
        dbpool.setString(index++,this.getChooseFlag());
        dbpool.setString(index++,this.getFlag());
        // These five binds fill the WHERE placeholders and must come after the fifteen SET binds
        // in this order; index ends at 21.
        dbpool.setString(index++,this.getPolicyNo());
        dbpool.setString(index++,this.getProfitType());
        dbpool.setLong(index++,this.getItemKindNo());
        dbpool.setString(index++,this.getProfitCode());
        dbpool.setLong(index++,this.getSerialNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    /**
     * Function to update a row into PrpCPprofitDetailTg Database table
     *
     * @throws java.lang.Exception Throws exception if the SQl statement failed to execute.
     */
    public void update() throws Exception {
        // Same transaction pattern as insert(). If no row has this key, the update commits without
        // changing anything.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }catch(Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }finally {
            dbpool.close();
        }
    }
    /**
     * Function to get a single row from the Database Table.  Fills up the fields
     * of the object when a row is found.
     * @param dbpool the database connection object.
     * @param policyNo the primary key to locate the row to be read.
     * @param profitType the primary key to locate the row to be read.
     * @param itemKindNo the primary key to locate the row to be read.
     * @param profitCode the primary key to locate the row to be read.
     * @param serialNo the primary key to locate the row to be read.
     * @return int 0 if the row was found, 100 otherwise.
     * @throws java.lang.Exception Throws exception if the SQl statement failed.
     */
    public int getInfo(DbPool dbpool,
                       String policyNo,
                       String profitType,
                       String itemKindNo,
                       String profitCode,
                       String serialNo) throws Exception {
        int intResult=0;
        // Unlike delete and update, this query is built as text. Each key is put inside single
        // quotes after quoteLiteral, e.g. ProfitCode A'B gives ProfitCode = 'A''B'.
        String strSQL=" Select * From PrpCPprofitDetailTg"
                + " Where PolicyNo = '" + quoteLiteral(policyNo) + "'"
                + " And ProfitType = " + "'" + quoteLiteral(profitType) + "'"
                + " And ItemKindNo = " + "'" + quoteLiteral(itemKindNo) + "'"
                + " And ProfitCode = " + "'" + quoteLiteral(profitCode) + "'"
                + " And SerialNo = " + "'" + quoteLiteral(serialNo) + "'";
        ResultSet resultSet = dbpool.query(strSQL);
        // Only the first matching row is read. On no match this object's fields keep their
        // previous values.
        if(resultSet.next()) {
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setRiskCode(resultSet.getString("riskCode"));
            this.setProfitType(resultSet.getString("profitType"));
            // getInt returns 0 for SQL NULL, so a NULL ProfitPeriod is stored as "0"; a value of 3
            // becomes "3".
            this.setProfitPeriod(resultSet.getInt("profitPeriod")+"");
            this.setItemKindNo(resultSet.getInt("itemKindNo")+"");
            this.setKindCode(resultSet.getString("kindCode"));
            this.setKindName(resultSet.getString("kindName"));
            this.setProfitCode(resultSet.getString("profitCode"));
            this.setProfitName(resultSet.getString("profitName"));
            this.setSerialNo(resultSet.getInt("serialNo")+"");
            this.setCondition(resultSet.getString("condition"));
            // Java turns the double into text, e.g. 0.15 becomes "0.15" and 2 becomes "2.0". NULL
            // becomes "0.0".
            this.setFieldValue(resultSet.getDouble("fieldValue")+"");
            this.setProfitRate(resultSet.getDouble("profitRate")+"");
            this.setChooseFlag(resultSet.getString("chooseFlag"));
            this.setFlag(resultSet.getString("flag"));
            intResult=0;
        }else{
            intResult=100;
        }
        resultSet.close();
        return intResult;
    }
    /**
     * Function to get a single row from the Database Table.  Fills up the fields
     * of the object when a row is found.
     * @param policyNo the primary key to locate the row to be read.
     * @param profitType the primary key to locate the row to be read.
     * @param itemKindNo the primary key to locate the row to be read.
     * @param profitCode the primary key to locate the row to be read.
     * @param serialNo the primary key to locate the row to be read.
     * @return int 0 if the row was found, 100 otherwise.
     * @throws java.lang.Exception Throws exception if the SQl statement failed.
     */
    public int getInfo(String policyNo,
                       String profitType,
                       String itemKindNo,
                       String profitCode,
                       String serialNo) throws Exception {
        int intResult=0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            // This is a read, so no transaction is begun; the connection is closed on both paths.
            intResult=getInfo(dbpool,policyNo,profitType,itemKindNo,profitCode,serialNo);
            dbpool.close();
        }catch(Exception e) {
            dbpool.close();
            throw e;
        }finally {
            dbpool.close();
        }
        return intResult;
    }
    /**
     * These three do nothing and touch no DbPool; close() here releases no connection.
     */
    public void open(String strSQL){
    }
    public void fetch(int intS){
    }
    public void close(){
    }
    /**
     * Function to get number of rows in PrpCPprofitDetailTg table, given search criteria in the WHERE clause.
     * @param dbpool the database connection object.
     * @param strWhere the WHERE part of the SQL statement, minus the WHERE keyword.
     * @return int value containing the number of rows in the table, given the search criteria.
     * @throws java.lang.Exception Throws exception if SQL failed.
     */
    public int getCount(DbPool dbpool,String strWhere) throws Exception {
        int intCount=0;
        // strWhere is appended unchanged after WHERE, so it must be a complete SQL condition with
        // its literals already quoted. The whole statement then passes through
        // SqlUtils.getWherePartForGetCount before it runs.
        String strSQL = " SELECT COUNT(*) FROM PrpCPprofitDetailTg WHERE "+ strWhere;
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultSet = dbpool.query(strSQL);
        // Returns 0 when the query yields no row.
        if (resultSet.next()) {
            intCount=resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }
    /**
     * Function to get number of rows in PrpCPprofitDetailTg table, given search criteria in the WHERE clause.
     * @param strWhere the WHERE part of the SQL statement, minus the WHERE keyword.
     * @return int value containing the number of rows in the table, given the search criteria.
     * @throws java.lang.Exception Throws exception if SQL failed.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount=0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool,strWhere);
            dbpool.close();
        }catch(Exception e) {
            dbpool.close();
            throw e;
        }finally {
            dbpool.close();
        }
        return intCount;
    }
    /**
     * Function that obtains the list of rows returned by the given SQL statement.
     * @param strSQL the complete SQL SELECT statement to execute.
     * @throws java.lang.Exception Throws an exception if the SELECT failed.
     * @throws java.sql.SQLException May occur during SQL-related error occurs.
     * @throws javax.naming.NamingException Occurs when the name of used resources doesn't match the ones in reality.
     * @return Vector of PrpCPprofitDetailSchema objects.
     * @see com.sylarix.prpall.schema.PrpCPprofitDetailSchema
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // SQLException and NamingException are caught by name, but any other exception from
            // the inner call still propagates. The finally block closes the pool either way.
            vector = findByConditions(dbpool,strSQL);
            dbpool.close();
        }catch (java.sql.SQLException ex){
            dbpool.close();
            throw ex;
        }catch (javax.naming.NamingException ex){
            dbpool.close();
            throw ex;
        }finally{
            dbpool.close();
        }
        return vector;
    }
    /**
     * Function that obtains the list of rows returned by the given SQL statement.
     * @param dbpool Connection to the database.
     * @param strSQL the complete SQL SELECT statement to execute.
     * @throws java.sql.SQLException May occur during SQL-related error occurs.
     * @throws javax.naming.NamingException Occurs when the name of used resources doesn't match the ones in reality.
     * @return Vector of PrpCPprofitDetailSchema objects.
     * @see com.sylarix.prpall.schema.PrpCPprofitDetailSchema
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vector=new Vector();
        PrpCPprofitDetailSchema prpCPprofitDetailSchema=null;
        // strSQL runs exactly as given and may select from any table. It must return every column
        // read below under these names, or the read fails with SQLException.
        ResultSet resultSet = dbpool.query(strSQL);
        while(resultSet.next()){
            // Each row becomes a PrpCPprofitDetailSchema, not an instance of this class. The
            // Vector keeps the order the query returns.
            prpCPprofitDetailSchema=new PrpCPprofitDetailSchema();
            prpCPprofitDetailSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpCPprofitDetailSchema.setRiskCode(resultSet.getString("riskCode"));
            prpCPprofitDetailSchema.setProfitType(resultSet.getString("profitType"));
            // Same conversions as getInfo: NULL numbers become "0" or "0.0".
            prpCPprofitDetailSchema.setProfitPeriod(resultSet.getInt("profitPeriod")+"");
            prpCPprofitDetailSchema.setItemKindNo(resultSet.getInt("itemKindNo")+"");
            prpCPprofitDetailSchema.setKindCode(resultSet.getString("kindCode"));
            prpCPprofitDetailSchema.setKindName(resultSet.getString("kindName"));
            prpCPprofitDetailSchema.setProfitCode(resultSet.getString("profitCode"));
            prpCPprofitDetailSchema.setProfitName(resultSet.getString("profitName"));
            prpCPprofitDetailSchema.setSerialNo(resultSet.getInt("serialNo")+"");
            prpCPprofitDetailSchema.setCondition(resultSet.getString("condition"));
            prpCPprofitDetailSchema.setFieldValue(resultSet.getDouble("fieldValue")+"");
            prpCPprofitDetailSchema.setProfitRate(resultSet.getDouble("profitRate")+"");
            prpCPprofitDetailSchema.setChooseFlag(resultSet.getString("chooseFlag"));
            prpCPprofitDetailSchema.setFlag(resultSet.getString("flag"));
            vector.add(prpCPprofitDetailSchema);
        }
        resultSet.close();
        return vector;
    }

    public static void main(String[] args) {
    }

}
