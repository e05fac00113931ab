/*
 * Maps one row of the StatCmainConstruct table to and from the fields inherited from
 * StatCmainConstructSchema, building each statement as concatenated SQL text. Each database
 * operation comes in two forms: one takes a caller's DbPool and only issues its statement, while
 * the other opens its own pool on the STATDATASOURCE property and delegates to the first. The
 * insert, delete and update forms that open their own pool also run the call inside a
 * begin/commit/rollback transaction. Values and keys pass through escapeSql, but the text given to
 * getCount and findByConditions is used as written. getInfo fills this object's own fields, while
 * findByConditions returns new schema objects and leaves this one untouched.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatCmainConstructSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p> DB 映射类:StatCmainConstruct
 */

public class DBStatCmainConstruct extends StatCmainConstructSchema {
    //-------------------------------------------------------------------------------------
    public DBStatCmainConstruct() { }
    //-------------------------------------------------------------------------------------
    public void insert(DbPool dbpool) throws Exception {
    // The column list and the values list are in the same order, so a new column must be added at
    // matching positions in both. Every value, including the ones getInfo reads back with getDate,
    // is written as a single-quoted text literal, so the database has to accept that text for each
    // column's type.
    String strSQL =
    " Insert Into StatCmainConstruct(" +
    " CertiNo, " +
    " CertiType, " +
    " PolicyNo, " +
    " RiskCode, " +
    " ConstructName, " +
    " ConstructType, " +
    " ConstructAddress, " +
    " ConstructStruct, " +
    " ConstructAge, " +
    " QuakeGrade, " +
    " RiskKind, " +
    " Purpose, " +
    " Quantity, " +
    " TestStartDate, " +
    " TestEndDate, " +
    " TestPeriod, " +
    " SetDate, " +
    " StartFixDate, " +
    " EndFixDate, " +
    " StartAddDate, " +
    " EndAddDate, " +
    " AddAssureMonth, " +
    " Remark, " +
    " Flag) " +
    " values('" +
    escapeSql(getCertiNo()) + "'," +
    "'" + escapeSql(getCertiType()) + "',"+
    "'" + escapeSql(getPolicyNo()) + "',"+
    "'" + escapeSql(getRiskCode()) + "',"+
    "'" + escapeSql(getConstructName()) + "',"+
    "'" + escapeSql(getConstructType()) + "',"+
    "'" + escapeSql(getConstructAddress()) + "',"+
    "'" + escapeSql(getConstructStruct()) + "',"+
    "'" + escapeSql(getConstructAge()) + "',"+
    "'" + escapeSql(getQuakeGrade()) + "',"+
    "'" + escapeSql(getRiskKind()) + "',"+
    "'" + escapeSql(getPurpose()) + "',"+
    "'" + escapeSql(getQuantity()) + "',"+
    "'" + escapeSql(getTestStartDate()) + "',"+
    "'" + escapeSql(getTestEndDate()) + "',"+
    "'" + escapeSql(getTestPeriod()) + "',"+
    "'" + escapeSql(getSetDate()) + "',"+
    "'" + escapeSql(getStartFixDate()) + "',"+
    "'" + escapeSql(getEndFixDate()) + "',"+
    "'" + escapeSql(getStartAddDate()) + "',"+
    "'" + escapeSql(getEndAddDate()) + "',"+
    "'" + escapeSql(getAddAssureMonth()) + "',"+
    "'" + escapeSql(getRemark()) + "',"+
    "'" + escapeSql(getFlag()) + "')";
    // Only issues the statement; committing or rolling back is left to whoever owns dbpool, such
    // as insert() below.
    dbpool.insert(strSQL);
    }
    //-------------------------------------------------------------------------------------
    private static String escapeSql(Object value) {
        // Doubles each single quote so the value stays inside its literal, e.g. it's becomes
        // it''s. String.valueOf turns a null field into the four letters null, so an unset field
        // is stored as that text rather than as SQL NULL.
        return String.valueOf(value).replace("'", "''");
    }
    //-------------------------------------------------------------------------------------
    public void insert() throws Exception {
    // Opens a pool of its own on the data source named by STATDATASOURCE; open runs before the
    // try, so an exception there reaches the caller with no rollback or close attempted.
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("STATDATASOURCE");
        dbpool.open(strDataSource);
        try {
            // Begin, insert, commit: if insert or commit throws, the catch rolls back, closes and
            // rethrows the same exception, and the finally block closes the pool again after
            // either path.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
       catch (Exception E) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw E;
        }
       finally {
            dbpool.close();
       }
    }
    //-------------------------------------------------------------------------------------
    public void delete(DbPool dbpool,String certiNo) throws Exception {
    // Removes all rows whose CertiNo equals the argument, whether none, one or several match; the
    // key is escaped the same way as inserted values.
    String strSQL =
          " Delete From StatCmainConstruct " +
          " Where CertiNo = '" + escapeSql(certiNo) + "'";
          dbpool.delete(strSQL);
    }
    //-------------------------------------------------------------------------------------
    public void delete(String certiNo) throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("STATDATASOURCE");
                dbpool.open(strDataSource);
                try {
                    // Same begin, commit and rollback sequence as insert(), so a delete that
                    // throws is rolled back before the exception is passed on.
                    dbpool.beginTransaction();
                    delete(dbpool,certiNo);
                    dbpool.commitTransaction();
                    dbpool.close();
                }
               catch (Exception E) {
                    dbpool.rollbackTransaction();
                    dbpool.close();
                    throw E;
                }
               finally {
                    dbpool.close();
               }
    }
    //------------------------------------------------------------------------------------
    public void update(DbPool dbpool) throws Exception {
    String strSQL;
    // Rewrites every column from the current fields and matches rows by the current CertiNo, so
    // the key itself cannot be changed this way: setting CertiNo to a new value makes the
    // statement target rows that already hold that new key. All rows sharing the key receive the
    // same values.
    strSQL =
    " Update StatCmainConstruct Set " +
    " CertiNo = '" +   escapeSql(getCertiNo())   + "'," +
    " CertiType = "  +  "'" + escapeSql(getCertiType()) + "'," +
    " PolicyNo = "  +  "'" + escapeSql(getPolicyNo()) + "'," +
    " RiskCode = "  + "'" + escapeSql(getRiskCode()) + "'," +
    " ConstructName = "  + "'" + escapeSql(getConstructName()) + "'," +
    " ConstructType = "  + "'" + escapeSql(getConstructType()) + "'," +
    " ConstructAddress = "  + "'" + escapeSql(getConstructAddress()) + "'," +
    " ConstructStruct = "  + "'" + escapeSql(getConstructStruct()) + "'," +
    " ConstructAge = "  + "'" + escapeSql(getConstructAge()) + "'," +
    " QuakeGrade = "  + "'" + escapeSql(getQuakeGrade()) + "'," +
    " RiskKind = "  + "'" + escapeSql(getRiskKind()) + "'," +
    " Purpose = "  + "'" + escapeSql(getPurpose()) + "'," +
    " Quantity = "  + "'" + escapeSql(getQuantity()) + "'," +
    " TestStartDate = "  + "'" + escapeSql(getTestStartDate()) + "'," +
    " TestEndDate = "  + "'" + escapeSql(getTestEndDate()) + "'," +
    " TestPeriod = "  + "'" + escapeSql(getTestPeriod()) + "'," +
    " SetDate = "  + "'" + escapeSql(getSetDate()) + "'," +
    " StartFixDate = "  + "'" + escapeSql(getStartFixDate()) + "'," +
    " EndFixDate = "  + "'" + escapeSql(getEndFixDate()) + "'," +
    " StartAddDate = "  + "'" + escapeSql(getStartAddDate()) + "'," +
    " EndAddDate = "  + "'" + escapeSql(getEndAddDate()) + "'," +
    " AddAssureMonth = "  + "'" + escapeSql(getAddAssureMonth()) + "'," +
    " Remark = "  + "'" + escapeSql(getRemark()) + "'," +
    " Flag = "  + "'" + escapeSql(getFlag()) + "'" +
    " Where CertiNo = "  +  "'" +  escapeSql(getCertiNo()) + "'" ;
    dbpool.update(strSQL);
    }
    //-------------------------------------------------------------------------------------
    public void update() throws Exception {
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("STATDATASOURCE");
        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            // Runs inside a transaction on a pool owned by this method; on failure the catch rolls
            // back before rethrowing.
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
       catch (Exception E) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw E;
        }
       finally {
            dbpool.close();
       }
    }
    //-------------------------------------------------------------------------------------
    public int getInfo(DbPool dbpool,String certiNo) throws Exception {
    // Returns 0 when a row with this CertiNo exists and its columns have been copied into this
    // object, 100 when none does; with several matches only the first row read is used.
    int intResult=0;
    String strSQL =
        " Select * From StatCmainConstruct " +
        " Where CertiNo = '" + escapeSql(certiNo) + "'";
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
          setCertiNo(resultSet.getString("certiNo"));
          setCertiType(resultSet.getString("certiType"));
          setPolicyNo(resultSet.getString("policyNo"));
          setRiskCode(resultSet.getString("riskCode"));
          setConstructName(resultSet.getString("constructName"));
          setConstructType(resultSet.getString("constructType"));
          setConstructAddress(resultSet.getString("constructAddress"));
          setConstructStruct(resultSet.getString("constructStruct"));
          setConstructAge(resultSet.getString("constructAge"));
          setQuakeGrade(resultSet.getString("quakeGrade"));
          setRiskKind(resultSet.getString("riskKind"));
          setPurpose(resultSet.getString("purpose"));
          setQuantity(resultSet.getString("quantity"));
          // Date columns go through getDate and string concatenation, so a value becomes
          // java.sql.Date text in yyyy-mm-dd form, and a SQL NULL becomes the text null; a later
          // insert or update then writes that text back as 'null'.
          setTestStartDate(""+resultSet.getDate("testStartDate"));
          setTestEndDate(""+resultSet.getDate("testEndDate"));
          setTestPeriod(resultSet.getString("testPeriod"));
          setSetDate(""+resultSet.getDate("setDate"));
          setStartFixDate(""+resultSet.getDate("startFixDate"));
          setEndFixDate(""+resultSet.getDate("endFixDate"));
          setStartAddDate(""+resultSet.getDate("startAddDate"));
          setEndAddDate(""+resultSet.getDate("endAddDate"));
          setAddAssureMonth(resultSet.getString("addAssureMonth"));
          setRemark(resultSet.getString("remark"));
          setFlag(resultSet.getString("flag"));
          intResult = 0;
        }
        else {
          // On no match the fields keep whatever values they held before the call.
          intResult = 100;
        }
        resultSet.close();
        return intResult;
    }
    //-------------------------------------------------------------------------------------
    public int getInfo(String certiNo) throws Exception {
           // A read only, so no transaction is started; the pool is closed on both the success and
           // the exception path before the code is returned or the exception rethrown.
           int intResult = 0;
           DbPool dbpool = new DbPool();
           String strDataSource = SysConfig.getProperty("STATDATASOURCE");
           dbpool.open(strDataSource);
            try {
                intResult = getInfo(dbpool,certiNo);
                dbpool.close();
            }
            catch (Exception E) {
                dbpool.close();
                throw E;
            }
            finally {
                dbpool.close();
            }
            return intResult;
     }
    //-------------------------------------------------------------------------------------
    public void open(String strSQL) {
    }
    public void fetch(int i) {
    }
    public void close() {
    }
    //-------------------------------------------------------------------------------------
    public int getCount(DbPool dbpool,String strWhere) throws Exception {
        int intCount = 0;
        // strWhere is appended after WHERE exactly as given, with no escaping, so the caller
        // passes a complete condition with its own quoting, e.g. RiskCode = 'X'; an empty string
        // leaves a bare WHERE, which the database rejects.
        String strSQL = " SELECT COUNT(*) FROM StatCmainConstruct WHERE " + strWhere;
        ResultSet resultSet = dbpool.query(strSQL);
        // COUNT(*) yields a single row whose column 1 is the count; 0 stays the result if no row
        // arrives.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }
    //-------------------------------------------------------------------------------------
    public int getCount(String strWhere) throws Exception {
        // Opens a pool on STATDATASOURCE just for this count and closes it on both the normal and
        // the exception path.
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            intCount = getCount(dbpool,strWhere);
            dbpool.close();
        }
        catch (Exception E) {
            dbpool.close();
            throw E;
        }
        finally {
            dbpool.close();
        }
        return intCount;
    }
    //-------------------------------------------------------------------------------------
    public Vector findByConditions(String strWhere) throws Exception,SQLException,NamingException {
        // Only SQLException and NamingException are caught and rethrown explicitly; any other
        // exception still passes through the finally block, which closes the pool.
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            vector = findByConditions(dbpool,strWhere);
            dbpool.close();
        }
        catch (SQLException E) {
            dbpool.close();
            throw E;
        }
        catch (NamingException E) {
            dbpool.close();
            throw E;
        }
        finally {
            dbpool.close();
        }
        return vector;

    }
    //-------------------------------------------------------------------------------------
    public Vector findByConditions(DbPool dbpool,String strWhere) throws SQLException,NamingException {
      Vector vector = new Vector();
      StatCmainConstructSchema statCmainConstructSchema = null;
      // Despite the parameter name, strWhere is executed as the whole SQL statement, so callers
      // pass a full SELECT whose result holds every column read below, e.g. select * from
      // StatCmainConstruct where RiskCode = 'X'.
      String strSQL = strWhere;
      ResultSet resultSet = dbpool.query(strSQL);
      while (resultSet.next()) {
        // Each row gets a new base schema object, not a DBStatCmainConstruct, so results carry
        // data only and this object's own fields are not touched; an empty result gives an empty
        // Vector.
        statCmainConstructSchema = new StatCmainConstructSchema();
        statCmainConstructSchema.setCertiNo(resultSet.getString("certiNo"));
        statCmainConstructSchema.setCertiType(resultSet.getString("certiType"));
        statCmainConstructSchema.setPolicyNo(resultSet.getString("policyNo"));
        statCmainConstructSchema.setRiskCode(resultSet.getString("riskCode"));
        statCmainConstructSchema.setConstructName(resultSet.getString("constructName"));
        statCmainConstructSchema.setConstructType(resultSet.getString("constructType"));
        statCmainConstructSchema.setConstructAddress(resultSet.getString("constructAddress"));
        statCmainConstructSchema.setConstructStruct(resultSet.getString("constructStruct"));
        statCmainConstructSchema.setConstructAge(resultSet.getString("constructAge"));
        statCmainConstructSchema.setQuakeGrade(resultSet.getString("quakeGrade"));
        statCmainConstructSchema.setRiskKind(resultSet.getString("riskKind"));
        statCmainConstructSchema.setPurpose(resultSet.getString("purpose"));
        statCmainConstructSchema.setQuantity(resultSet.getString("quantity"));
        statCmainConstructSchema.setTestStartDate(""+resultSet.getDate("testStartDate"));
        statCmainConstructSchema.setTestEndDate(""+resultSet.getDate("testEndDate"));
        statCmainConstructSchema.setTestPeriod(resultSet.getString("testPeriod"));
        statCmainConstructSchema.setSetDate(""+resultSet.getDate("setDate"));
        statCmainConstructSchema.setStartFixDate(""+resultSet.getDate("startFixDate"));
        statCmainConstructSchema.setEndFixDate(""+resultSet.getDate("endFixDate"));
        statCmainConstructSchema.setStartAddDate(""+resultSet.getDate("startAddDate"));
        statCmainConstructSchema.setEndAddDate(""+resultSet.getDate("endAddDate"));
        statCmainConstructSchema.setAddAssureMonth(resultSet.getString("addAssureMonth"));
        statCmainConstructSchema.setRemark(resultSet.getString("remark"));
        statCmainConstructSchema.setFlag(resultSet.getString("flag"));
        vector.add(statCmainConstructSchema);
      }
      resultSet.close();
      return vector;
    }
    //------------------------------------------------------------------------------------
    public static void main(String[] args) {
    }
    //------------------------------------------------------------------------------------
}
