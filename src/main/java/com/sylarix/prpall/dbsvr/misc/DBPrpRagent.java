/*
 * Reads and writes rows of the PrpRagent table, which holds agent and commission data; the
 * inherited schema fields serve as the row being saved or as the target a lookup fills. Insert,
 * update, delete and lookup build SQL text with each value quoted after escapeQuotes doubles any
 * single quotes inside it. Overloads that take a DbPool work inside the caller's connection and
 * transaction. Overloads without one open a connection to the DDCCDATASOURCE data source, use a
 * transaction for writes and close the connection on every exit. A row is keyed by ReNewalNo
 * together with AgentCode.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRagentSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * PrpRagent 表的数据库访问类
 */
public class DBPrpRagent extends PrpRagentSchema{

    /**
     * Adds one row built from all nine current field values; nothing is committed here, so the
     * caller's transaction decides whether it persists.
     */
    public void insert(DbPool dbpool) throws Exception{
        // CommissionPercent and CommissionAmount are also passed through escapeQuotes and sent as
        // quoted text, the same as the other columns. The column list and value list must stay in
        // the same order, because values are matched by position.
        String strSQL = " Insert Into PrpRagent( "
                     + "ReNewalNo, "
                     + "AgentCode, "
                     + "AgentName, "
                     + "CommissionType, "
                     + "Currency, "
                     + "CommissionPercent, "
                     + "CommissionAmount, "
                     + "Remark, "
                     + "Flag) "
                     + "values(" + "'"
                     + escapeQuotes(getReNewalNo()) + "'" + ","
                     + "'"
                     + escapeQuotes(getAgentCode()) + "'" + ","
                     + "'"
                     + escapeQuotes(getAgentName()) + "'" + ","
                     + "'"
                     + escapeQuotes(getCommissionType()) + "'" + ","
                     + "'"
                     + escapeQuotes(getCurrency()) + "'" + ","
                     + "'"
                     + escapeQuotes(getCommissionPercent()) + "'" + ","
                     + "'"
                     + escapeQuotes(getCommissionAmount()) + "'" + ","
                     + "'"
                     + escapeQuotes(getRemark()) + "'" + ","
                     + "'"
                     + escapeQuotes(getFlag()) + "'" + ")" ;
        dbpool.insert(strSQL);

    }

    /**
     * Opens a connection and runs insert(DbPool) between beginTransaction and commitTransaction.
     * On any exception it rolls back and rethrows the original exception, and finally closes the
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
                       String p_AgentCode) throws
            Exception {
        // Matches on the ReNewalNo and AgentCode arguments, not on this object's fields, so any
        // agent row can be deleted through any instance.
        String strSQL = " Delete From PrpRagent Where "
                         + "ReNewalNo = "
                         + "'"
                         + escapeQuotes(p_ReNewalNo) + "'"
                         +  " And AgentCode = "
                         + "'"
                         + escapeQuotes(p_AgentCode) + "'" ;
        dbpool.delete(strSQL);
    }
   //用聚合键来值的条件删除信息
    public void delete(String p_ReNewalNo,
                       String p_AgentCode) throws
            Exception {
        // This standalone delete commits on success and rolls back and rethrows on failure, in the
        // same order as insert().
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, p_ReNewalNo, p_AgentCode);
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
        // The key in the WHERE clause is read from the same getters that feed SET, so ReNewalNo
        // and AgentCode are rewritten with their existing values. Only the other seven columns can
        // change through this method. To change an agent code for a renewal, delete the old row
        // and insert the new one.
        String strSQL = " Update PrpRagent Set " + "ReNewalNo = "
                        + "'"
                        + escapeQuotes(getReNewalNo()) + "'" + "," + " AgentCode = "
                        + "'"
                        + escapeQuotes(getAgentCode()) + "'" + "," + " AgentName = "
                        + "'"
                        + escapeQuotes(getAgentName()) + "'" + "," + " CommissionType = "
                        + "'"
                        + escapeQuotes(getCommissionType()) + "'" + "," + " Currency = "
                        + "'"
                        + escapeQuotes(getCurrency()) + "'" + "," + " CommissionPercent = "
                        + "'"
                        + escapeQuotes(getCommissionPercent()) + "'" + "," + " CommissionAmount = "
                        + "'"
                        + escapeQuotes(getCommissionAmount()) + "'" + "," + " Remark = "
                        + "'"
                        + escapeQuotes(getRemark()) + "'" + "," + " Flag = "
                        + "'"
                        + escapeQuotes(getFlag()) + "'" + " Where ReNewalNo = "
                        + "'"
                        + escapeQuotes(getReNewalNo()) + "'" + " And AgentCode = "
                        + "'"
                        + escapeQuotes(getAgentCode()) + "'" ;
        dbpool.update(strSQL);

    }
    /**
     * Wraps update(DbPool) in its own transaction. A failure rolls back and rethrows, and the
     * connection is closed by finally.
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
                       String p_AgentCode) throws Exception{
        // Returns 0 when a row is found and this object is filled from it, or 100 when nothing
        // matches. On 100 the fields keep whatever they held before the call.
        int intResult = 0;
        String strSQL = " Select * From PrpRagent Where "
                          + "ReNewalNo = "
                         + "'"
                          + escapeQuotes(p_ReNewalNo) + "'" 
                          +  " And AgentCode = "
                         + "'"
                          + escapeQuotes(p_AgentCode) + "'" ;
        ResultSet resultSet = dbpool.query(strSQL);
        // Only the first row is copied. For example, getInfo(pool, "R001", "A01") loads the
        // commission data of agent A01 for renewal R001 and returns 0.
        if(resultSet.next()){
              setReNewalNo(resultSet.getString("reNewalNo"));
              setAgentCode(resultSet.getString("agentCode"));
              setAgentName(resultSet.getString("agentName"));
              setCommissionType(resultSet.getString("commissionType"));
              setCurrency(resultSet.getString("currency"));
              setCommissionPercent(resultSet.getString("commissionPercent"));
              setCommissionAmount(resultSet.getString("commissionAmount"));
              setRemark(resultSet.getString("remark"));
              setFlag(resultSet.getString("flag"));
            intResult = 0;
        }
        else intResult = 100;
        resultSet.close();
        return intResult;
    }

    /**
     * Runs the lookup on its own connection with no transaction, since nothing is written; the 0
     * or 100 result is returned as it is.
     */
    public int getInfo(String p_ReNewalNo,
                       String p_AgentCode) throws Exception{
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);
        try{
             intResult = getInfo(dbpool , p_ReNewalNo , p_AgentCode);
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
        // strWhere follows WHERE unchanged and unescaped, so it must be a full condition with its
        // own quoting. With AgentCode='A01' And Flag='1' the query becomes SELECT COUNT(*) FROM
        // PrpRagent WHERE AgentCode='A01' And Flag='1'.
        String strSQL = " SELECT COUNT(*) FROM PrpRagent WHERE " + strWhere;
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            // The count is read by column position because COUNT(*) has no fixed column name; if
            // the query returns no row, 0 is returned.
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
           // Opens a connection only for this count; the finally block closes it whether the query
           // succeeds or throws.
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
 * Expects a whole SELECT statement. It opens a connection, delegates to findByConditions(DbPool,
 * ...) and closes the connection in finally. SQLException and NamingException are caught and
 * rethrown explicitly; other exceptions leave through finally.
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
      * Each row must provide the columns reNewalNo, agentCode, agentName, commissionType,
      * currency, commissionPercent, commissionAmount, remark and flag, because they are fetched by
      * name. All are read with getString, so numeric commission values arrive as text. No rows
      * gives an empty Vector.
      */
     public Vector findByConditions(DbPool dbpool , String strSQL) throws java.sql.SQLException , javax.naming.NamingException{
         Vector vector = new Vector();
         PrpRagentSchema prpRagentSchema = null;
         ResultSet resultSet = dbpool.query(strSQL);
         while(resultSet.next()){
            // A fresh object is created for each row; since the Vector stores references, sharing
            // one object would make every element repeat the final row.
            prpRagentSchema = new PrpRagentSchema();
                     prpRagentSchema.setReNewalNo(resultSet.getString("reNewalNo"));
                     prpRagentSchema.setAgentCode(resultSet.getString("agentCode"));
                     prpRagentSchema.setAgentName(resultSet.getString("agentName"));
                     prpRagentSchema.setCommissionType(resultSet.getString("commissionType"));
                     prpRagentSchema.setCurrency(resultSet.getString("currency"));
                     prpRagentSchema.setCommissionPercent(resultSet.getString("commissionPercent"));
                     prpRagentSchema.setCommissionAmount(resultSet.getString("commissionAmount"));
                     prpRagentSchema.setRemark(resultSet.getString("remark"));
                     prpRagentSchema.setFlag(resultSet.getString("flag"));
            vector.add(prpRagentSchema);
         }
         resultSet.close();
         return vector;
     }

  /**
   * Turns any value into text with String.valueOf, then replaces each ' with '', so Smith's
   * becomes Smith''s. Callers add the enclosing quotes.
   */
  private static String escapeQuotes(Object value) {
      return String.valueOf(value).replaceAll("'", "''");
  }

  public static void main(String[] args) {
  }


}
