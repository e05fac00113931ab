/*
 * Reads and writes rows of the PrpRaddress table, with the inherited schema fields acting both as
 * the row to save and as the target that a single-row lookup fills. Insert, update, delete and
 * lookup statements are built as strings, with each value wrapped in single quotes after
 * escapeQuotes doubles any quotes inside it. Methods that take a DbPool run on the caller's
 * connection and leave transactions to the caller. The overloads without one open their own
 * connection from the data source named by the DDCCDATASOURCE property, wrap writes in a
 * transaction and close the connection before returning or rethrowing. Rows are identified by the
 * pair ReNewalNo and AddressNo.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRaddressSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * PrpRaddress 表的数据库访问类
 */
public class DBPrpRaddress extends PrpRaddressSchema{

    /**
     * Writes the current field values as one new row on the caller's connection without beginning
     * or committing a transaction, so the caller can group it with other statements.
     */
    public void insert(DbPool dbpool) throws Exception{
        // Every column, keys included, is sent as a quoted literal; a name such as O'Hara passes
        // through escapeQuotes as O''Hara and is sent as 'O''Hara', so it stays one SQL string.
        String strSQL = " Insert Into PrpRaddress( "
                     + "ReNewalNo, "
                     + "RiskCode, "
                     + "AddressNo, "
                     + "AddressCode, "
                     + "AddressName, "
                     + "Flag, "
                     + "ProjectName, "
                     + "PostCode) "
                     + "values(" + "'"
                     + escapeQuotes(getReNewalNo()) + "'" + ","
                     + "'"
                     + escapeQuotes(getRiskCode()) + "'" + ","
                     + "'"
                     + escapeQuotes(getAddressNo()) + "'" + ","
                     + "'"
                     + escapeQuotes(getAddressCode()) + "'" + ","
                     + "'"
                     + escapeQuotes(getAddressName()) + "'" + ","
                     + "'"
                     + escapeQuotes(getFlag()) + "'" + ","
                     + "'"
                     + escapeQuotes(getProjectName()) + "'" + ","
                     + "'"
                     + escapeQuotes(getPostCode()) + "'" + ")" ;
        dbpool.insert(strSQL);

    }

    /**
     * Opens its own connection and runs insert(DbPool) inside a transaction, then commits. Any
     * exception rolls the transaction back and is rethrown, and the finally block closes the
     * connection on every path.
     */
    public void insert() throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try{
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();

        }
        catch(Exception e){
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally{
             dbpool.close();
        }

    }

//根据聚合键值的条件删除信息
    public void delete(DbPool dbpool,
                       String p_ReNewalNo,
                       String p_AddressNo) throws
            Exception {
        // Uses the two arguments rather than this object's own fields, so a row can be removed
        // without loading it first.
        String strSQL = " Delete From PrpRaddress Where "
                         + "ReNewalNo = "
                         + "'"
                         + escapeQuotes(p_ReNewalNo) + "'"
                         +  " And AddressNo = "
                         + "'"
                         + escapeQuotes(p_AddressNo) + "'" ;
        dbpool.delete(strSQL);
    }
   //用聚合键来值的条件删除信息
    public void delete(String p_ReNewalNo,
                       String p_AddressNo) throws
            Exception {
        // Follows the same steps as insert(): open, begin a transaction, commit, or roll back and
        // rethrow, wrapped around delete(DbPool, ...).
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, p_ReNewalNo, p_AddressNo);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }
/** *******更新**********/
    public void update(DbPool dbpool) throws Exception{
        // The WHERE clause uses the current ReNewalNo and AddressNo, which are the same values
        // written to those columns in SET. This method therefore changes only non-key columns;
        // moving a row to another key takes a delete followed by an insert. All eight columns are
        // overwritten, so an unset field on the object is written too.
        String strSQL = " Update PrpRaddress Set " + "ReNewalNo = "
                        + "'"
                        + escapeQuotes(getReNewalNo()) + "'" + "," + " RiskCode = "
                        + "'"
                        + escapeQuotes(getRiskCode()) + "'" + "," + " AddressNo = "
                        + "'"
                        + escapeQuotes(getAddressNo()) + "'" + "," + " AddressCode = "
                        + "'"
                        + escapeQuotes(getAddressCode()) + "'" + "," + " AddressName = "
                        + "'"
                        + escapeQuotes(getAddressName()) + "'" + "," + " Flag = "
                        + "'"
                        + escapeQuotes(getFlag()) + "'" + "," + " ProjectName = "
                        + "'"
                        + escapeQuotes(getProjectName()) + "'" + "," + " PostCode = "
                        + "'"
                        + escapeQuotes(getPostCode()) + "'" + " Where ReNewalNo = "
                        + "'"
                        + escapeQuotes(getReNewalNo()) + "'" + " And AddressNo = "
                        + "'"
                        + escapeQuotes(getAddressNo()) + "'" ;
        dbpool.update(strSQL);

    }
    /**
     * Follows the same transaction pattern as insert(), around update(DbPool).
     */
    public void update() throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try{
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();

        }
        catch(Exception e){
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally{
            dbpool.close();
        }

    }
/** *****查询单个对象*******************/
    public int getInfo(DbPool dbpool,
                       String p_ReNewalNo,
                       String p_AddressNo) throws Exception{
        // Returns a status code rather than a boolean: 0 means a row was found and copied into
        // this object's fields, and 100 means nothing matched, leaving the fields unchanged.
        int intResult = 0;
        String strSQL = " Select * From PrpRaddress Where "
                          + "ReNewalNo = "
                         + "'"
                          + escapeQuotes(p_ReNewalNo) + "'" 
                          +  " And AddressNo = "
                         + "'"
                          + escapeQuotes(p_AddressNo) + "'" ;
        ResultSet resultSet = dbpool.query(strSQL);
        // Only the first matching row is read. For example, getInfo(pool, "R001", "2") copies the
        // row with ReNewalNo R001 and AddressNo 2 and returns 0.
        if(resultSet.next()){
              setReNewalNo(resultSet.getString("reNewalNo"));
              setRiskCode(resultSet.getString("riskCode"));
              setAddressNo(resultSet.getString("addressNo"));
              setAddressCode(resultSet.getString("addressCode"));
              setAddressName(resultSet.getString("addressName"));
              setFlag(resultSet.getString("flag"));
              setProjectName(resultSet.getString("projectName"));
              setPostCode(resultSet.getString("postCode"));
            intResult = 0;
        }
        else intResult = 100;
        resultSet.close();
        return intResult;
    }

    /**
     * Runs a read-only lookup on a fresh connection, so no transaction is started. The code from
     * getInfo(DbPool, ...) is passed through unchanged.
     */
    public int getInfo(String p_ReNewalNo,
                       String p_AddressNo) throws Exception{
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);
        try{
             intResult = getInfo(dbpool , p_ReNewalNo , p_AddressNo);
             dbpool.close();
        }
        catch(Exception e){
             dbpool.close();
             throw e;
        }
        finally{
            dbpool.close();
        }
        return intResult;

    }

    //游标操作开始
    public void open(String strSQL){
    }

    public void fetch(int p_intNum) {
    }
    public void close(){
    }
    
    //游标结束

    /* 
     * 依据某条件，得到记录数目
     * @param	dbpool
     * @param	strWhere			查询条件形如: Code='5678' And xxx=yyy
     * @return	查询结果
     * @throws	Exception
    */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        // strWhere is appended verbatim, so the caller supplies a complete condition and quotes
        // its own literals. With ReNewalNo='R001' the statement becomes SELECT COUNT(*) FROM
        // PrpRaddress WHERE ReNewalNo='R001'.
        String strSQL = " SELECT COUNT(*) FROM PrpRaddress WHERE " + strWhere;
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            // COUNT(*) yields a single row, read by column position 1; if no row comes back, the
            // method returns the initial 0.
            intCount = resultSet.getInt(1);
            resultSet.close();
        }

        return intCount;
    }
    
    /* 
    * 依据某条件，得到记录数目
    * @param	strWhere	查询条件形如: Code='5678' And xxx=yyy
    * @return	查询结果
    * @throws	Exception
   */
   public int getCount(String strWhere) throws Exception {
       int intCount = 0;
       DbPool dbpool = new DbPool();
       dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
       try {
           intCount = getCount(dbpool, strWhere);
           dbpool.close();
       } catch(Exception ex) {
           dbpool.close();
           throw ex;
       } finally {
           dbpool.close();
       }
       return intCount;
   }
    
/**
 * Takes a complete SELECT statement, not just a condition, and returns one PrpRaddressSchema per
 * row. Only SQLException and NamingException have their own catch blocks; any other exception
 * still passes through finally, which closes the connection.
 */
public Vector findByConditions(String strSQL) throws Exception, java.sql.SQLException, javax.naming.NamingException{
      Vector vector = new Vector();
      DbPool dbpool = new DbPool();
      dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
       try{
            vector = findByConditions(dbpool , strSQL);
            dbpool.close();
       }
       catch(java.sql.SQLException e){
            dbpool.close();
            throw e;
       }
       catch(javax.naming.NamingException ne){
            dbpool.close();
            throw ne;

       }
       finally{
            dbpool.close();
       }
      return vector;
  }

     /**
      * Columns are read by name, so strSQL must select reNewalNo, riskCode, addressNo,
      * addressCode, addressName, flag, projectName and postCode, for example with Select * From
      * PrpRaddress Where .... An empty result gives an empty Vector.
      */
     public Vector findByConditions(DbPool dbpool , String strSQL) throws java.sql.SQLException , javax.naming.NamingException{
         Vector vector = new Vector();
         PrpRaddressSchema prpRaddressSchema = null;
         ResultSet resultSet = dbpool.query(strSQL);
         while(resultSet.next()){
            // A new object is created for each row because the Vector holds references; reusing
            // one object would leave every element showing the last row.
            prpRaddressSchema = new PrpRaddressSchema();
                     prpRaddressSchema.setReNewalNo(resultSet.getString("reNewalNo"));
                     prpRaddressSchema.setRiskCode(resultSet.getString("riskCode"));
                     prpRaddressSchema.setAddressNo(resultSet.getString("addressNo"));
                     prpRaddressSchema.setAddressCode(resultSet.getString("addressCode"));
                     prpRaddressSchema.setAddressName(resultSet.getString("addressName"));
                     prpRaddressSchema.setFlag(resultSet.getString("flag"));
                     prpRaddressSchema.setProjectName(resultSet.getString("projectName"));
                     prpRaddressSchema.setPostCode(resultSet.getString("postCode"));
            vector.add(prpRaddressSchema);
         }
         resultSet.close();
         return vector;
     }

  /**
   * Takes any type, since String.valueOf turns the value into text before each ' becomes ''. The
   * surrounding quotes are added by the callers.
   */
  private static String escapeQuotes(Object value) {
      return String.valueOf(value).replaceAll("'", "''");
  }

  public static void main(String[] args) {
  }


}
