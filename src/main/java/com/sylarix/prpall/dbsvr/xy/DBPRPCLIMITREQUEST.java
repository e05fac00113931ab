/*
 * Reads and writes rows of the PRPCLIMITREQUEST table, using the inherited schema getters and
 * setters to hold one row's fields as strings. Most operations come in two forms. One form takes a
 * caller's DbPool and runs a single statement on it. The other opens its own pool on the data
 * source named by the DDCCDATASOURCE property, delegates to the first form, and closes the pool.
 * The insert, delete and update wrappers wrap that call in a transaction that commits on success,
 * or rolls back and then rethrows the exception; rows are identified by POLICYNO together with
 * REQUESTNO.
 */
package com.sylarix.prpall.dbsvr.xy;

import com.sylarix.prpall.schema.PRPCLIMITREQUESTSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 数据库表：PRPCLIMITREQUEST
 * 数据库操作类
 */

public class DBPRPCLIMITREQUEST extends PRPCLIMITREQUESTSchema
{
  public DBPRPCLIMITREQUEST()
  {
  }

  /**
   * Inserts one row built from all 33 fields of this object on the caller's pool, so the caller
   * owns the transaction; nothing is committed here.
   */
  public void insert(DbPool dbPool) throws Exception
  {
    String strSQL;

    strSQL = " Insert Into PRPCLIMITREQUEST"
           + "("
           + " POLICYNO,"
           + " REQUESTNO,"
           + " RISKCODE,"
           + " INSUREDCODE,"
           + " INSUREDNAME,"
           + " BUYERCODE,"
           + " BUYERNAME,"
           + " BUYERADDRESS,"
           + " BUSINESSCODE,"
           + " BACKDESC,"
           + " REQUESTDATE,"
           + " CURRENCY1,"
           + " REQUESTAMOUNT,"
           + " COMCODE,"
           + " HANDLER1CODE,"
           + " REMARK,"
           + " RMAKECOM,"
           + " ROPERATORCODE,"
           + " RINPUTDATE,"
           + " DECISIONDATE,"
           + " REQUIREMENTDESC,"
           + " CUSTOMERINFORMATION,"
           + " CURRENCY2,"
           + " DECISIONAMOUNT,"
           + " DECISIONDESC,"
           + " DMAKECOM,"
           + " DOPERATORCODE,"
           + " DRINPUTDATE,"
           + " DECISIONFLAG,"
           + " UNDERWRITEFLAG,"
           + " UNDERWRITECODE,"
           + " UNDERWRITENAME,"
           + " UNDERWRITEENDDATE"
           + ")"
           + " values("
           + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?"
           + ")";
    dbPool.prepareStatement(strSQL);
    // Parameters bind by position: the 33 setString calls below must follow the column list
    // exactly, so adding or moving a column means changing both lists in the same order.
    int index = 1;
    dbPool.setString(index++, this.getPOLICYNO());
    dbPool.setString(index++, this.getREQUESTNO());
    dbPool.setString(index++, this.getRISKCODE());
    dbPool.setString(index++, this.getINSUREDCODE());
    dbPool.setString(index++, this.getINSUREDNAME());
    dbPool.setString(index++, this.getBUYERCODE());
    dbPool.setString(index++, this.getBUYERNAME());
    dbPool.setString(index++, this.getBUYERADDRESS());
    dbPool.setString(index++, this.getBUSINESSCODE());
    dbPool.setString(index++, this.getBACKDESC());
    dbPool.setString(index++, this.getREQUESTDATE());
    dbPool.setString(index++, this.getCURRENCY1());
    dbPool.setString(index++, this.getREQUESTAMOUNT());
    dbPool.setString(index++, this.getCOMCODE());
    dbPool.setString(index++, this.getHANDLER1CODE());
    dbPool.setString(index++, this.getREMARK());
    dbPool.setString(index++, this.getRMAKECOM());
    dbPool.setString(index++, this.getROPERATORCODE());
    dbPool.setString(index++, this.getRINPUTDATE());
    dbPool.setString(index++, this.getDECISIONDATE());
    dbPool.setString(index++, this.getREQUIREMENTDESC());
    dbPool.setString(index++, this.getCUSTOMERINFORMATION());
    dbPool.setString(index++, this.getCURRENCY2());
    dbPool.setString(index++, this.getDECISIONAMOUNT());
    dbPool.setString(index++, this.getDECISIONDESC());
    dbPool.setString(index++, this.getDMAKECOM());
    dbPool.setString(index++, this.getDOPERATORCODE());
    dbPool.setString(index++, this.getDRINPUTDATE());
    dbPool.setString(index++, this.getDECISIONFLAG());
    dbPool.setString(index++, this.getUNDERWRITEFLAG());
    dbPool.setString(index++, this.getUNDERWRITECODE());
    dbPool.setString(index++, this.getUNDERWRITENAME());
    dbPool.setString(index++, this.getUNDERWRITEENDDATE());
    // If execution throws, the exception leaves the method before the prepared statement is
    // closed.
    dbPool.executePreparedUpdate();
    dbPool.closePreparedStatement();
  }

  /**
   * Inserts this object's row in a transaction of its own on a freshly opened pool, so it commits
   * independently of any other work; on failure it rolls back and rethrows the original exception.
   */
  public void insert() throws Exception
  {
    DbPool dbPool = new DbPool();
    // The pool is opened before the try, so if the data source cannot be opened that exception
    // propagates with no rollback or close attempted.
    dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try
    {
      dbPool.beginTransaction();
      insert(dbPool);
      dbPool.commitTransaction();
      dbPool.close();
    }
    catch(Exception ex)
    {
      dbPool.rollbackTransaction();
      dbPool.close();

      throw ex;
    }
    finally
    {
      dbPool.close();
    }
  }

  /**
   * Deletes the rows whose POLICYNO and REQUESTNO both equal the given values, on the caller's
   * pool; a key that matches nothing deletes nothing, and this code raises no error for it.
   */
  public void delete(DbPool db, String POLICYNO, String REQUESTNO) throws Exception
  {
    String strSQL;

    strSQL = " Delete From PRPCLIMITREQUEST"
           + " Where POLICYNO = ?"
           + " And REQUESTNO = ?"
           + "";

    db.prepareStatement(strSQL);
    db.setString(1, POLICYNO);
    db.setString(2, REQUESTNO);
    db.executePreparedUpdate();
    db.closePreparedStatement();
  }

  /**
   * Runs the keyed delete in its own committed transaction, rolling back and rethrowing if the
   * delete fails.
   */
  public void delete(String POLICYNO, String REQUESTNO) throws Exception
  {
    DbPool dbPool = new DbPool();
    dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try
    {
      dbPool.beginTransaction();
      this.delete(dbPool, POLICYNO, REQUESTNO);
      dbPool.commitTransaction();
      dbPool.close();
    }
    catch(Exception ex)
    {
      dbPool.rollbackTransaction();
      dbPool.close();

      throw ex;
    }
    finally
    {
      dbPool.close();
    }
  }

  /**
   * Rewrites every column of the row whose key equals this object's POLICYNO and REQUESTNO. The
   * key columns are set to the same values they are matched on, so this method cannot change a
   * row's key; moving a row to another key needs a delete followed by an insert.
   */
  public void update(DbPool dbPool) throws Exception
  {
    String strSQL;

    strSQL = " Update PRPCLIMITREQUEST"
           + " Set"
           + " POLICYNO = ?"
           + "," + " REQUESTNO = ?"
           + "," + " RISKCODE = ?"
           + "," + " INSUREDCODE = ?"
           + "," + " INSUREDNAME = ?"
           + "," + " BUYERCODE = ?"
           + "," + " BUYERNAME = ?"
           + "," + " BUYERADDRESS = ?"
           + "," + " BUSINESSCODE = ?"
           + "," + " BACKDESC = ?"
           + "," + " REQUESTDATE = ?"
           + "," + " CURRENCY1 = ?"
           + "," + " REQUESTAMOUNT = ?"
           + "," + " COMCODE = ?"
           + "," + " HANDLER1CODE = ?"
           + "," + " REMARK = ?"
           + "," + " RMAKECOM = ?"
           + "," + " ROPERATORCODE = ?"
           + "," + " RINPUTDATE = ?"
           + "," + " DECISIONDATE = ?"
           + "," + " REQUIREMENTDESC = ?"
           + "," + " CUSTOMERINFORMATION = ?"
           + "," + " CURRENCY2 = ?"
           + "," + " DECISIONAMOUNT = ?"
           + "," + " DECISIONDESC = ?"
           + "," + " DMAKECOM = ?"
           + "," + " DOPERATORCODE = ?"
           + "," + " DRINPUTDATE = ?"
           + "," + " DECISIONFLAG = ?"
           + "," + " UNDERWRITEFLAG = ?"
           + "," + " UNDERWRITECODE = ?"
           + "," + " UNDERWRITENAME = ?"
           + "," + " UNDERWRITEENDDATE = ?"
           + " Where POLICYNO = ?"
           + " And REQUESTNO = ?"
           + "";

    dbPool.prepareStatement(strSQL);
    // 35 binds follow: 33 for the SET list in column order, then two for the WHERE clause.
    int index = 1;
    dbPool.setString(index++, this.getPOLICYNO());
    dbPool.setString(index++, this.getREQUESTNO());
    dbPool.setString(index++, this.getRISKCODE());
    dbPool.setString(index++, this.getINSUREDCODE());
    dbPool.setString(index++, this.getINSUREDNAME());
    dbPool.setString(index++, this.getBUYERCODE());
    dbPool.setString(index++, this.getBUYERNAME());
    dbPool.setString(index++, this.getBUYERADDRESS());
    dbPool.setString(index++, this.getBUSINESSCODE());
    dbPool.setString(index++, this.getBACKDESC());
    dbPool.setString(index++, this.getREQUESTDATE());
    dbPool.setString(index++, this.getCURRENCY1());
    dbPool.setString(index++, this.getREQUESTAMOUNT());
    dbPool.setString(index++, this.getCOMCODE());
    dbPool.setString(index++, this.getHANDLER1CODE());
    dbPool.setString(index++, this.getREMARK());
    dbPool.setString(index++, this.getRMAKECOM());
    dbPool.setString(index++, this.getROPERATORCODE());
    dbPool.setString(index++, this.getRINPUTDATE());
    dbPool.setString(index++, this.getDECISIONDATE());
    dbPool.setString(index++, this.getREQUIREMENTDESC());
    dbPool.setString(index++, this.getCUSTOMERINFORMATION());
    dbPool.setString(index++, this.getCURRENCY2());
    dbPool.setString(index++, this.getDECISIONAMOUNT());
    dbPool.setString(index++, this.getDECISIONDESC());
    dbPool.setString(index++, this.getDMAKECOM());
    dbPool.setString(index++, this.getDOPERATORCODE());
    dbPool.setString(index++, this.getDRINPUTDATE());
    dbPool.setString(index++, this.getDECISIONFLAG());
    dbPool.setString(index++, this.getUNDERWRITEFLAG());
    dbPool.setString(index++, this.getUNDERWRITECODE());
    dbPool.setString(index++, this.getUNDERWRITENAME());
    dbPool.setString(index++, this.getUNDERWRITEENDDATE());
    // The WHERE binds come from the same getters as the first two SET binds, so the row matched
    // and the key written are always the same.
    dbPool.setString(index++, this.getPOLICYNO());
    dbPool.setString(index++, this.getREQUESTNO());
    dbPool.executePreparedUpdate();
    dbPool.closePreparedStatement();
  }

  /**
   * Updates only the 14 decision and underwrite columns of the keyed row, leaving request-side
   * columns such as REQUESTAMOUNT, BUYERNAME and REQUESTDATE as stored. There is no self-opening
   * form of this method, so the caller supplies the pool and any transaction around it.
   */
  public void updateforConfirm(DbPool dbPool) throws Exception
  {
    String strSQL;

    strSQL = " Update PRPCLIMITREQUEST"
           + " Set"
           + " DECISIONDATE = ?"
           + "," + " REQUIREMENTDESC = ?"
           + "," + " CUSTOMERINFORMATION = ?"
           + "," + " CURRENCY2 = ?"
           + "," + " DECISIONAMOUNT = ?"
           + "," + " DECISIONDESC = ?"
           + "," + " DMAKECOM = ?"
           + "," + " DOPERATORCODE = ?"
           + "," + " DRINPUTDATE = ?"
           + "," + " DECISIONFLAG = ?"
           + "," + " UNDERWRITEFLAG = ?"
           + "," + " UNDERWRITECODE = ?"
           + "," + " UNDERWRITENAME = ?"
           + "," + " UNDERWRITEENDDATE = ?"
           + " Where POLICYNO = ?"
           + " And REQUESTNO = ?"
           + "";

    dbPool.prepareStatement(strSQL);
    // 16 binds follow: the 14 SET columns in order, then POLICYNO and REQUESTNO for the WHERE
    // clause.
    int index = 1;
    dbPool.setString(index++, this.getDECISIONDATE());
    dbPool.setString(index++, this.getREQUIREMENTDESC());
    dbPool.setString(index++, this.getCUSTOMERINFORMATION());
    dbPool.setString(index++, this.getCURRENCY2());
    dbPool.setString(index++, this.getDECISIONAMOUNT());
    dbPool.setString(index++, this.getDECISIONDESC());
    dbPool.setString(index++, this.getDMAKECOM());
    dbPool.setString(index++, this.getDOPERATORCODE());
    dbPool.setString(index++, this.getDRINPUTDATE());
    dbPool.setString(index++, this.getDECISIONFLAG());
    dbPool.setString(index++, this.getUNDERWRITEFLAG());
    dbPool.setString(index++, this.getUNDERWRITECODE());
    dbPool.setString(index++, this.getUNDERWRITENAME());
    dbPool.setString(index++, this.getUNDERWRITEENDDATE());
    dbPool.setString(index++, this.getPOLICYNO());
    dbPool.setString(index++, this.getREQUESTNO());
    dbPool.executePreparedUpdate();
    dbPool.closePreparedStatement();
  }
  
  
  /**
   * Runs the full-row update in its own transaction on a fresh pool, committing on success and
   * rolling back before rethrowing on failure.
   */
  public void update() throws Exception
  {
    DbPool dbPool = new DbPool();
    dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try
    {
      dbPool.beginTransaction();
      update(dbPool);
      dbPool.commitTransaction();
      dbPool.close();
    }
    catch(Exception ex)
    {
      dbPool.rollbackTransaction();
      dbPool.close();

      throw ex;
    }
    finally
    {
      dbPool.close();
    }
  }

  /**
   * Loads the row with the given key into this object's fields and returns a status code: 0 when a
   * row was found and copied, 100 when none matched. On 100 no setter is called, so the fields
   * keep whatever values they held before; for example, looking up a key that is absent returns
   * 100 and leaves the object unchanged.
   */
  public int getInfo(DbPool dbPool, String POLICYNO, String REQUESTNO) throws Exception
  {
    int intResult = 0;
    String strSQL;
    ResultSet rs = null;

    strSQL = " Select * From PRPCLIMITREQUEST"
           + " Where POLICYNO = ?"
           + " And REQUESTNO = ?"
           + "";

    dbPool.prepareStatement(strSQL);
    dbPool.setString(1, POLICYNO);
    dbPool.setString(2, REQUESTNO);
    rs = dbPool.executePreparedQuery();

    // Only the first returned row is copied; any further rows in the result are not read.
    if(rs.next())
    {
      // The labels begin with a lowercase letter, but JDBC matches column labels without regard to
      // case, so these still find the uppercase table columns.
      this.setPOLICYNO(rs.getString("pOLICYNO"));
      this.setREQUESTNO(rs.getString("rEQUESTNO"));
      this.setRISKCODE(rs.getString("rISKCODE"));
      this.setINSUREDCODE(rs.getString("iNSUREDCODE"));
      this.setINSUREDNAME(rs.getString("iNSUREDNAME"));
      this.setBUYERCODE(rs.getString("bUYERCODE"));
      this.setBUYERNAME(rs.getString("bUYERNAME"));
      this.setBUYERADDRESS(rs.getString("bUYERADDRESS"));
      this.setBUSINESSCODE(rs.getString("bUSINESSCODE"));
      this.setBACKDESC(rs.getString("bACKDESC"));
      // Date columns are read as java.sql.Date and turned into text by string concatenation: a
      // stored date becomes yyyy-mm-dd form, while a SQL NULL becomes the four-letter text "null"
      // instead of a null field.
      this.setREQUESTDATE(rs.getDate("rEQUESTDATE") + "");
      this.setCURRENCY1(rs.getString("cURRENCY1"));
      this.setREQUESTAMOUNT(rs.getString("rEQUESTAMOUNT"));
      this.setCOMCODE(rs.getString("cOMCODE"));
      this.setHANDLER1CODE(rs.getString("hANDLER1CODE"));
      this.setREMARK(rs.getString("rEMARK"));
      this.setRMAKECOM(rs.getString("rMAKECOM"));
      this.setROPERATORCODE(rs.getString("rOPERATORCODE"));
      this.setRINPUTDATE(rs.getDate("rINPUTDATE") + "");
      this.setDECISIONDATE(rs.getDate("dECISIONDATE") + "");
      this.setREQUIREMENTDESC(rs.getString("rEQUIREMENTDESC"));
      this.setCUSTOMERINFORMATION(rs.getString("cUSTOMERINFORMATION"));
      this.setCURRENCY2(rs.getString("cURRENCY2"));
      this.setDECISIONAMOUNT(rs.getString("dECISIONAMOUNT"));
      this.setDECISIONDESC(rs.getString("dECISIONDESC"));
      this.setDMAKECOM(rs.getString("dMAKECOM"));
      this.setDOPERATORCODE(rs.getString("dOPERATORCODE"));
      this.setDRINPUTDATE(rs.getDate("dRINPUTDATE") + "");
      this.setDECISIONFLAG(rs.getString("dECISIONFLAG"));
      this.setUNDERWRITEFLAG(rs.getString("uNDERWRITEFLAG"));
      this.setUNDERWRITECODE(rs.getString("uNDERWRITECODE"));
      this.setUNDERWRITENAME(rs.getString("uNDERWRITENAME"));
      this.setUNDERWRITEENDDATE(rs.getDate("uNDERWRITEENDDATE") + "");

      intResult = 0;
    }
    else
    {
    	intResult = 100;
		
    }    
    
    // The result set and the prepared statement are both closed before returning, so the pool can
    // be reused by the caller for its next statement.
    rs.close();
    dbPool.closePreparedStatement();

    return intResult; 
  }

  /**
   * Runs the keyed lookup on a pool opened just for it, with no transaction since nothing is
   * written, and returns the same 0 or 100 code; the pool is closed on both the success and the
   * failure path.
   */
  public int getInfo(String POLICYNO, String REQUESTNO) throws Exception
  {
    int intResult = 0;
    DbPool dbPool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

    dbPool.open(strDataSource);

    try
    {
      intResult = getInfo(dbPool, POLICYNO, REQUESTNO);
      dbPool.close();
    }
    catch(Exception ex)
    {
      dbPool.close();

      throw ex;
    }
    finally
    {
      dbPool.close();
    }

    return intResult;
  }
  public void open(String strWhere)
  {
  }

  public void fetch(int lines)
  {
  }

  public void close()
  {
  }

  /**
   * Counts the rows that satisfy strWhere, which is appended as raw SQL after WHERE with no
   * parameter binding, so it must be a complete condition with literals already quoted. For
   * example, POLICYNO = 'P1' yields SELECT COUNT(*) FROM PRPCLIMITREQUEST WHERE POLICYNO = 'P1'.
   */
  public int getCount(DbPool dbPool, String strWhere) throws Exception
  {
    int intCount = 0;
    String strSQL;
    ResultSet rs = null;

    strSQL = " SELECT COUNT(*) FROM PRPCLIMITREQUEST WHERE " + strWhere;
    rs = dbPool.query(strSQL);

    // COUNT(*) returns exactly one row even when no row matches, so a condition that matches
    // nothing yields 0 here.
    if(rs.next())
    {
      intCount = rs.getInt(1);
      rs.close();
    }

    return intCount;
  }

  /**
   * Counts matching rows on a pool opened for this call alone, closing it whether the query
   * succeeds or throws.
   */
  public int getCount(String strWhere) throws Exception
  {
    int intCount = 0;
    DbPool dbPool = new DbPool();

    dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try
    {
      intCount = getCount(dbPool, strWhere);
      dbPool.close();
    }
    catch(Exception ex)
    {
      dbPool.close();

      throw ex;
    }
    finally
    {
      dbPool.close();
    }

    return intCount;
  }
  /**
   * Runs the query on its own pool. SQLException and NamingException are rethrown after the pool
   * is closed, and any other exception still passes through finally, which also closes the pool.
   */
  public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException
  {
    Vector v = new Vector();
        DbPool dbPool = new DbPool();

    dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try
    {
      v = this.findByConditions(dbPool, strWhere);
      dbPool.close();
    }
    catch(SQLException ex)
    {
      dbPool.close();
      throw ex;
    }
    catch(NamingException ex_1)
    {
      dbPool.close();
      throw ex_1;
    }
    finally
    {
      dbPool.close();
    }
    return v;
  }

    /**
     * The strWhere argument is run as the whole SQL statement, not appended to a SELECT, so the
     * caller must pass a full query whose result includes every column read below; if one is
     * missing, getString or getDate throws SQLException. Returns one new schema object per row in
     * result order, and an empty Vector when no rows are returned.
     */
    public Vector findByConditions(DbPool dbPool,String strWhere) throws SQLException, NamingException
    {
      Vector v= new Vector();
      String strSQL ="";
      ResultSet rs = null;
      PRPCLIMITREQUESTSchema schema = null;

      strSQL =strWhere;

      rs = dbPool.query(strSQL);
      while(rs.next())
      {
    	// A new object is built for each row; reusing one would leave the Vector holding the same
    	// reference many times, every entry showing the last row's values.
    	schema = new PRPCLIMITREQUESTSchema();
        schema.setPOLICYNO(rs.getString("pOLICYNO"));
        schema.setREQUESTNO(rs.getString("rEQUESTNO"));
        schema.setRISKCODE(rs.getString("rISKCODE"));
        schema.setINSUREDCODE(rs.getString("iNSUREDCODE"));
        schema.setINSUREDNAME(rs.getString("iNSUREDNAME"));
        schema.setBUYERCODE(rs.getString("bUYERCODE"));
        schema.setBUYERNAME(rs.getString("bUYERNAME"));
        schema.setBUYERADDRESS(rs.getString("bUYERADDRESS"));
        schema.setBUSINESSCODE(rs.getString("bUSINESSCODE"));
        schema.setBACKDESC(rs.getString("bACKDESC"));
        // Same date-to-text conversion as getInfo: yyyy-mm-dd form for a stored date, or the text
        // "null" for a NULL column.
        schema.setREQUESTDATE(rs.getDate("rEQUESTDATE")+"");
        schema.setCURRENCY1(rs.getString("cURRENCY1"));
        schema.setREQUESTAMOUNT(rs.getString("rEQUESTAMOUNT"));
        schema.setCOMCODE(rs.getString("cOMCODE"));
        schema.setHANDLER1CODE(rs.getString("hANDLER1CODE"));
        schema.setREMARK(rs.getString("rEMARK"));
        schema.setRMAKECOM(rs.getString("rMAKECOM"));
        schema.setROPERATORCODE(rs.getString("rOPERATORCODE"));
        schema.setRINPUTDATE(rs.getDate("rINPUTDATE")+"");
        schema.setDECISIONDATE(rs.getDate("dECISIONDATE")+"");
        schema.setREQUIREMENTDESC(rs.getString("rEQUIREMENTDESC"));
        schema.setCUSTOMERINFORMATION(rs.getString("cUSTOMERINFORMATION"));
        schema.setCURRENCY2(rs.getString("cURRENCY2"));
        schema.setDECISIONAMOUNT(rs.getString("dECISIONAMOUNT"));
        schema.setDECISIONDESC(rs.getString("dECISIONDESC"));
        schema.setDMAKECOM(rs.getString("dMAKECOM"));
        schema.setDOPERATORCODE(rs.getString("dOPERATORCODE"));
        schema.setDRINPUTDATE(rs.getDate("dRINPUTDATE")+"");
        schema.setDECISIONFLAG(rs.getString("dECISIONFLAG"));
        schema.setUNDERWRITEFLAG(rs.getString("uNDERWRITEFLAG"));
        schema.setUNDERWRITECODE(rs.getString("uNDERWRITECODE"));
        schema.setUNDERWRITENAME(rs.getString("uNDERWRITENAME"));
        schema.setUNDERWRITEENDDATE(rs.getDate("uNDERWRITEENDDATE")+"");

        v.add(schema);
      }
      // Only the result set is closed here; the pool itself stays open for the caller, who owns
      // it.
      rs.close();
      return v;
    }

  public static void main(String[] args)
  {
  }
}
