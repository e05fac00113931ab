/*
 * Reads and writes rows of the PrpPengage table, using this object's inherited schema fields as
 * the row being inserted, updated or filled in. Most operations come in two forms. One form takes
 * a caller's DbPool, runs one statement on it and leaves the transaction to the caller. The other
 * opens its own DbPool on the data source named by the DDCCDATASOURCE property and calls the first
 * form; the write versions wrap that call in a transaction that rolls back and rethrows on
 * failure. Clause text lives in the Clauses CLOB: insert leaves it out, updatePrpPengage writes it
 * in a later step, and the finders stream it back into a string.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPengageSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.io.BufferedReader;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

import weblogic.jdbc.vendor.oracle.OracleThinClob;

/**
 * Extends the schema so that insert and update take their values from this instance's getters, and
 * getInfo stores a found row through its setters.
 */
public class DBPrpPengage extends PrpPengageSchema
{
  /**
   * Binds the ten non-CLOB columns in the same order as the column list. Clauses is not inserted,
   * so a new row carries no clause text until updatePrpPengage runs on it. Nothing is committed
   * here.
   */
  public void insert(DbPool DBPool) throws Exception
  {
    //定义SQL语句
    String strSQL = " Insert Into PrpPengage"
                    + "( EndorseNo, PolicyNo, RiskCode, SerialNo, LineNo"
                    + ", ClauseCode, TitleName, TitleFlag, Flag, ClauseCodeType)"
                    + " values(?,?,?,?,?,?,?,?,?,?)";

    DBPool.prepareStatement(strSQL);
    int index = 1;

    DBPool.setString(index++, getEndorseNo());
    DBPool.setString(index++, getPolicyNo());
    DBPool.setString(index++, getRiskCode());
    DBPool.setString(index++, getSerialNo());
    DBPool.setString(index++, getLineNo());
    DBPool.setString(index++, getClauseCode());
    DBPool.setString(index++, getTitleName());
    DBPool.setString(index++, getTitleFlag());
    DBPool.setString(index++, getFlag());
    DBPool.setString(index++, getClauseCodeType());

    DBPool.executePreparedUpdate();
    DBPool.closePreparedStatement(); 
  }

  //将条款内容写入Clauses(CLOB)字段
  public void updatePrpPengage(PrpPengageSchema iPrpPengageSchema, DbPool DBPool) throws Exception
  {
      // The row must hold an empty CLOB before the locking select below can return a writable
      // locator. On a NULL column, getClob returns null and there would be nothing to write into.
      // Unlike delete and update, this matches on ClauseCode as well.
      String sql1 = "UPDATE prppengage SET Clauses = empty_clob() "		         
                  + "WHERE ENDORSENO = ? "
                  + " and SERIALNO = ? "
                  + " and LINENO = ? "
                  + " and CLAUSECODE = ? ";
      DBPool.prepareStatement(sql1);
      DBPool.setString(1, iPrpPengageSchema.getEndorseNo());
      DBPool.setString(2, iPrpPengageSchema.getSerialNo());
      DBPool.setString(3, iPrpPengageSchema.getLineNo());
      DBPool.setString(4, iPrpPengageSchema.getClauseCode());
      DBPool.executePreparedUpdate();
      DBPool.closePreparedStatement();
      // FOR UPDATE locks the matched rows while their CLOBs are written. This method never
      // commits, so the caller's transaction decides whether the text is kept.
      String sql2 = "select t.Clauses from prppengage t where t.ENDORSENO = ? "
                  + " and t.SERIALNO = ? "
                  + " and t.LINENO = ? "
                  + " and t.CLAUSECODE = ?  for update";
      DBPool.prepareStatement(sql2);
      DBPool.setString(1, iPrpPengageSchema.getEndorseNo());
      DBPool.setString(2, iPrpPengageSchema.getSerialNo());
      DBPool.setString(3, iPrpPengageSchema.getLineNo());
      DBPool.setString(4, iPrpPengageSchema.getClauseCode());
      ResultSet rs = DBPool.executePreparedQuery();
      // The same text is written to every row matching the four keys. If no row matches, nothing
      // is written and no error is raised.
      while (rs.next()) {
        //取clob字段，为驱动包特殊处理
        //调用驱动包内的putString方法，写入条款内容到该字段内；
        OracleThinClob thinclob = (OracleThinClob)rs.getClob(1);
        // LOB offsets start at 1, so the text is written from the first character of the CLOB
        // emptied above.
        thinclob.putString(1L,iPrpPengageSchema.getClauses());
      }   
  }
  /**
   * Runs insert(DbPool) in its own transaction on a newly opened pool. On any exception it rolls
   * back and rethrows the original exception; finally closes the pool on every path.
   */
  public void insert() throws Exception
  {
    DbPool DBPool= new DbPool();
    String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
    DBPool.open(dataSource);
    try
    {
      DBPool.beginTransaction();
      insert(DBPool);
      DBPool.commitTransaction();
      DBPool.close();
    }
    catch (Exception e)
    {
      DBPool.rollbackTransaction();
      DBPool.close();
      throw e;
    }
    finally
    {
            DBPool.close();
    }
  }

  /**
   * Removes every row sharing the three keys, including rows with different clause codes, because
   * ClauseCode is not in the WHERE clause. Matching no rows is not an error.
   */
  public void delete(DbPool DBPool,String iEndorseNo,String iSerialNo,String iLineNo) throws Exception
  {
    //定义SQL语句
    String strSQL = " Delete From PrpPengage"
                    + " Where EndorseNo = ? And SerialNo = ?"
                    + " And LineNo = ?";

    DBPool.prepareStatement(strSQL);
    int index = 1;
    DBPool.setString(index++,iEndorseNo);
    DBPool.setString(index++,iSerialNo);
    DBPool.setString(index++,iLineNo);

    DBPool.executePreparedUpdate();
    DBPool.closePreparedStatement();
  }

  /**
   * Same transaction pattern as insert(): begin, delete, commit, or roll back and rethrow.
   */
  public void delete(String iEndorseNo,String iSerialNo,String iLineNo) throws Exception
  {
    DbPool DBPool= new DbPool();
    String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
    DBPool.open(dataSource);
    try
    {
      DBPool.beginTransaction();
      delete(DBPool,iEndorseNo,iSerialNo,iLineNo);
      DBPool.commitTransaction();
      DBPool.close();
    }
    catch (Exception e)
    {
      DBPool.rollbackTransaction();
      DBPool.close();
      throw e;
    }
    finally
    {
            DBPool.close();
    }
  }

  /**
   * The WHERE values come from the same getters as the SET values, so the three key columns are
   * written back unchanged; this method cannot move a row to new keys. Clauses is bound here as a
   * plain string, not through the CLOB path.
   */
  public void update(DbPool DBPool) throws Exception
  {
    //定义SQL语句
    String strSQL = " Update PrpPengage Set EndorseNo = ?, PolicyNo = ?,"
                    + " RiskCode = ?, SerialNo = ?, LineNo = ?,"
                    + " ClauseCode = ?, Clauses = ?,"
                    + " TitleFlag = ?, TitleName = ?, Flag = ?,"
                    + " ClauseCodeType = ?"
                    + " Where EndorseNo = ? And SerialNo = ?"
                    + " And LineNo = ?";

    DBPool.prepareStatement(strSQL);
    int index = 1;
    // The binding order must follow the placeholders: eleven SET values, then the three WHERE
    // keys, fourteen in all. TitleFlag comes before TitleName here, the reverse of insert.
    DBPool.setString(index++, getEndorseNo());
    DBPool.setString(index++, getPolicyNo());
    DBPool.setString(index++, getRiskCode());
    DBPool.setString(index++, getSerialNo());
    DBPool.setString(index++, getLineNo());
    DBPool.setString(index++, getClauseCode());
    DBPool.setString(index++, getClauses());
    DBPool.setString(index++, getTitleFlag());
    DBPool.setString(index++, getTitleName());
    DBPool.setString(index++, getFlag());
    DBPool.setString(index++, getClauseCodeType());
    DBPool.setString(index++, getEndorseNo());
    DBPool.setString(index++, getSerialNo());
    DBPool.setString(index++, getLineNo());


    DBPool.executePreparedUpdate();
    DBPool.closePreparedStatement();
  }

  /**
   * Same transaction pattern as insert(), wrapping update(DbPool).
   */
  public void update() throws Exception
  {
    DbPool DBPool= new DbPool();
    String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
    DBPool.open(dataSource);
    try
    {
      DBPool.beginTransaction();
      update(DBPool);
      DBPool.commitTransaction();
      DBPool.close();
    }
    catch (Exception e)
    {
      DBPool.rollbackTransaction();
      DBPool.close();
      throw e;
    }
    finally
    {
            DBPool.close();
    }
  }

  /**
   * Copies the first matching row into this object and returns a status code: 0 when a row is
   * found, 100 when none is. Exceptions propagate. If several clause codes share the keys, only
   * the first row returned is used.
   */
  public int getInfo(DbPool DBPool,String iEndorseNo,String iSerialNo,String iLineNo) throws Exception
  {
    int intResult = 0;
    //定义SQL语句
    String strSQL = " Select * From PrpPengage Where EndorseNo = ?"
                    + " And SerialNo = ?"
                    + " And LineNo = ?";

    DBPool.prepareStatement(strSQL);
    DBPool.setString(1,iEndorseNo);
    DBPool.setString(2,iSerialNo);
    DBPool.setString(3,iLineNo);
    ResultSet rst = DBPool.executePreparedQuery();

    if (rst.next())
    {
      setEndorseNo(rst.getString("endorseNo"));
      setPolicyNo(rst.getString("policyNo"));
      setRiskCode(rst.getString("riskCode"));
      // SerialNo and LineNo are read as ints and turned into strings, so a NULL column comes back
      // as "0", since getInt returns 0 for SQL NULL.
      setSerialNo("" + rst.getInt("serialNo"));
      setLineNo("" + rst.getInt("lineNo"));
      setClauseCode(rst.getString("clauseCode"));
      // Here Clauses is read directly with getString, while the finders below stream the CLOB
      // instead.
      setClauses(rst.getString("clauses"));
      setTitleFlag(rst.getString("titleFlag"));
      setTitleName(rst.getString("TitleName"));
      setFlag(rst.getString("flag"));
      setClauseCodeType(rst.getString("ClauseCodeType"));
      intResult = 0;
    }
    else
    {
      // When no row is found, no setter runs, so this object keeps whatever field values it had
      // before the call.
      intResult = 100;
    }
    rst.close();
    DBPool.closePreparedStatement();
    return intResult;
  }

  /**
   * Read-only, so no transaction is opened. The pool is closed and any exception rethrown.
   */
  public int getInfo(String iEndorseNo,String iSerialNo,String iLineNo) throws Exception
  {
    int intResult = 0;
    DbPool DBPool= new DbPool();
    String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
    DBPool.open(dataSource);
    try
    {
      intResult = getInfo(DBPool,iEndorseNo,iSerialNo,iLineNo);
      DBPool.close();
    }
    catch (Exception e)
    {
      DBPool.close();
      throw e;
    }
    finally
    {
            DBPool.close();
    }
    return intResult;
  }

  public void open(String strSQL)
  {
  }

  public void fetch(int intFetchCount)
  {
  }


  public void close()
  {

  }
/**
   * 方法名：getCount
   * 用途：返回满足条件的PrpPengage记录数。
   * @param strWhere String，SQL条件子句，是WHERE之后的SQL语句。
   * @return int，返回由strWhere检索出来的记录数目。
   */
  public int getCount(DbPool DBPool,String strWhere) throws Exception
  {
    int intCount = 0;
    // strWhere is appended verbatim after WHERE and must be a complete condition, e.g. "EndorseNo
    // = 'X'". An empty string leaves a bare WHERE and the query fails.
    String strSQL = " SELECT COUNT(*) FROM PrpPengage WHERE " + strWhere;
    ResultSet rst = DBPool.query(strSQL);
    // COUNT(*) returns one row, so intCount normally takes that value. It stays 0 only if no row
    // comes back.
    if (rst.next())
    {
      intCount = rst.getInt(1);
      rst.close();
    }
    return intCount;
  }

  /**
   * Opens its own pool for one count and closes it on every path.
   */
  public int getCount(String strWhere) throws Exception
  {
    int intCount = 0;
    DbPool DBPool = null;
    DBPool = new DbPool();
    DBPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      intCount = getCount(DBPool,strWhere);
      DBPool.close();
    }
    catch (Exception e)
    {
      DBPool.close();
      throw e;
    }
    finally
    {
            DBPool.close();
    }
    return intCount;
  }
  /**
   * strSQL is a full SELECT statement, not a condition. SQLException and NamingException are
   * caught and rethrown after closing; other exceptions still pass through finally, which closes
   * the pool.
   */
  public Vector findByConditions(String strSQL) throws Exception,
      SQLException, NamingException
  {

    Vector vData = new Vector();
    DbPool dbPool = new DbPool();
    dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      vData = findByConditions(dbPool, strSQL);
      dbPool.close();
    }
    catch (SQLException ex)
    {
      dbPool.close();
      throw ex;
    }
    catch (NamingException ex)
    {
      dbPool.close();
      throw ex;
    }
    finally
    {
            dbPool.close();
    }
    return vData;
  }


  /**
   * The query must return every column read below, clauses included. Each row becomes a new schema
   * object in the returned Vector, which is empty when no rows match.
   */
  public Vector findByConditions(DbPool dbPool, String strSQL) throws
      SQLException, NamingException
  {
    Vector vData = new Vector();
    PrpPengageSchema mSchema = null;
    java.sql.ResultSet rs = dbPool.query(strSQL);
    while (rs.next())
    {
      mSchema = new PrpPengageSchema();

      mSchema.setEndorseNo(rs.getString("endorseNo"));
      mSchema.setPolicyNo(rs.getString("policyNo"));
      mSchema.setRiskCode(rs.getString("riskCode"));
      mSchema.setSerialNo("" + rs.getInt("serialNo"));
      mSchema.setLineNo("" + rs.getInt("lineNo"));
      mSchema.setClauseCode(rs.getString("clauseCode"));
      mSchema.setTitleFlag(rs.getString("titleFlag"));
      mSchema.setTitleName(rs.getString("TitleName"));
      mSchema.setFlag(rs.getString("flag"));
      mSchema.setClauseCodeType(rs.getString("ClauseCodeType"));
      // Only a NULL CLOB gets the placeholder text; an empty but non-null CLOB yields an empty
      // string.
      if(rs.getClob("clauses")==null){
        mSchema.setClauses("条款暂无内容");//如果条款内容为空，返回默认值
      }else{
       //通过流分次读取"条款内容",组装字段
        BufferedReader bin = new BufferedReader(rs.getClob("clauses").getCharacterStream());
        StringBuffer sb = new StringBuffer();
        String clausesStr = null;
        String line = null;
        try{
          // Reading line by line drops each original line ending and appends "\n" after every
          // line. So "A\r\nB" becomes "A\nB\n", and any non-empty text ends with a newline.
          line = bin.readLine();
          while(line!=null){
            sb.append(line);
            sb.append("\n");
            line = bin.readLine();
          }
        clausesStr = sb.toString();
        bin.close();
        }catch(IOException e){
          // If reading fails, clausesStr stays null. The row is still added, with null clauses.
          e.printStackTrace();
        }
       //初始化"条款内容"字段值
       mSchema.setClauses(clausesStr);
      }
      vData.add(mSchema);
    }
    rs.close();
    return vData;
  }



  /**
   * Returns every row of one endorsement, in whatever order the database yields. The column
   * mapping and CLOB reading are the same as in findByConditions, and the prepared statement is
   * closed before returning.
   */
  public Vector findByEndorseNo(DbPool DBPool,String iEndorseNo) throws Exception
  {
    Vector vData = new Vector();
    PrpPengageSchema mSchema = null;
    //定义SQL语句
    String strSQL = " Select * From PrpPengage"
                    + " Where EndorseNo = ?";

    DBPool.prepareStatement(strSQL);
    DBPool.setString(1,iEndorseNo);
    ResultSet rst = DBPool.executePreparedQuery();
    while (rst.next())
    {
      mSchema = new PrpPengageSchema();
      mSchema.setEndorseNo(rst.getString("endorseNo"));
      mSchema.setPolicyNo(rst.getString("policyNo"));
      mSchema.setRiskCode(rst.getString("riskCode"));
      mSchema.setSerialNo("" + rst.getInt("serialNo"));
      mSchema.setLineNo("" + rst.getInt("lineNo"));
      mSchema.setClauseCode(rst.getString("clauseCode"));
      mSchema.setTitleFlag(rst.getString("titleFlag"));
      mSchema.setTitleName(rst.getString("TitleName"));
      mSchema.setFlag(rst.getString("flag"));
      mSchema.setClauseCodeType(rst.getString("ClauseCodeType"));
      if(rst.getClob("clauses")==null){
        // This placeholder is stored only when the clauses column is NULL.
        mSchema.setClauses("条款暂无内容");//如果条款内容为空，返回默认值
      }else{
       //通过流分次读取"条款内容",组装字段
        BufferedReader bin = new BufferedReader(rst.getClob("clauses").getCharacterStream());
        StringBuffer sb = new StringBuffer();
        String clausesStr = null;
        String line = null;
        try{
          line = bin.readLine();
          while(line!=null){
            sb.append(line);
            sb.append("\n");
            line = bin.readLine();
          }
        clausesStr = sb.toString();
        bin.close();
        }catch(IOException e){
          e.printStackTrace();
        }
       //初始化"条款内容"字段值
       mSchema.setClauses(clausesStr);
      }
      
      vData.add(mSchema);
    }
    rst.close();
    DBPool.closePreparedStatement();
    return vData;
  }

public static void main(String[] args) {

}
}
