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
   * Uses the caller's pool and leaves transaction control to the caller. This lets the insert
   * share a commit with other statements on the same pool.
   */
  public void insert(DbPool dbPool) throws Exception
  {
    String strSQL;

    // The column list and the values list must stay in the same order, because values are matched
    // to columns by position. Every value is written as a quoted string, amounts and dates
    // included, so the database converts the text to the column type. A null getter result becomes
    // the text 'null'.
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
           + "'" + this.getPOLICYNO() + "'"
           + "," + "'" + this.getREQUESTNO() + "'"
           + "," + "'" + this.getRISKCODE() + "'"
           + "," + "'" + this.getINSUREDCODE() + "'"
           + "," + "'" + this.getINSUREDNAME() + "'"
           + "," + "'" + this.getBUYERCODE() + "'"
           + "," + "'" + this.getBUYERNAME() + "'"
           + "," + "'" + this.getBUYERADDRESS() + "'"
           + "," + "'" + this.getBUSINESSCODE() + "'"
           + "," + "'" + this.getBACKDESC() + "'"
           + "," + "'" + this.getREQUESTDATE() + "'"
           + "," + "'" + this.getCURRENCY1() + "'"
           + "," + "'" + this.getREQUESTAMOUNT() + "'"
           + "," + "'" + this.getCOMCODE() + "'"
           + "," + "'" + this.getHANDLER1CODE() + "'"
           + "," + "'" + this.getREMARK() + "'"
           + "," + "'" + this.getRMAKECOM() + "'"
           + "," + "'" + this.getROPERATORCODE() + "'"
           + "," + "'" + this.getRINPUTDATE() + "'"
           + "," + "'" + this.getDECISIONDATE() + "'"
           + "," + "'" + this.getREQUIREMENTDESC() + "'"
           + "," + "'" + this.getCUSTOMERINFORMATION() + "'"
           + "," + "'" + this.getCURRENCY2() + "'"
           + "," + "'" + this.getDECISIONAMOUNT() + "'"
           + "," + "'" + this.getDECISIONDESC() + "'"
           + "," + "'" + this.getDMAKECOM() + "'"
           + "," + "'" + this.getDOPERATORCODE() + "'"
           + "," + "'" + this.getDRINPUTDATE() + "'"
           + "," + "'" + this.getDECISIONFLAG() + "'"
           + "," + "'" + this.getUNDERWRITEFLAG() + "'"
           + "," + "'" + this.getUNDERWRITECODE() + "'"
           + "," + "'" + this.getUNDERWRITENAME() + "'"
           + "," + "'" + this.getUNDERWRITEENDDATE() + "'"
           + ")";
           dbPool.insert(strSQL);
  }

  /**
   * Opens its own pool on the DDCCDATASOURCE data source and runs the insert in a single
   * transaction. On failure it rolls back before rethrowing, so a partial insert is never
   * committed.
   */
  public void insert() throws Exception
  {
    DbPool dbPool = new DbPool();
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
      // Rollback must run before close, because it acts on the transaction still open on this
      // pool.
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
   * Removes the row that matches both POLICYNO and REQUESTNO. If no row matches, it completes
   * without an error.
   */
  public void delete(DbPool db, String POLICYNO, String REQUESTNO) throws Exception
  {
    String strSQL;

    strSQL = " Delete From PRPCLIMITREQUEST"
           + " Where POLICYNO = '" + POLICYNO + "'"
           + " And REQUESTNO = " + "'" + REQUESTNO + "'"
           + "";

    db.delete(strSQL);
  }

  /**
   * Opens its own pool on DDCCDATASOURCE and commits the delete as a single transaction. On
   * failure it rolls back before rethrowing.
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
   * Uses the caller's pool; committing or rolling back is left to the caller.
   */
  public void update(DbPool dbPool) throws Exception
  {
    String strSQL;

    // The SET list writes POLICYNO and REQUESTNO back with the same values the WHERE clause
    // matches on. This method therefore cannot change a row's key; it only rewrites the other
    // columns of that row.
    strSQL = " Update PRPCLIMITREQUEST"
           + " Set"
           + " POLICYNO = '" + this.getPOLICYNO() + "'"
           + "," + " REQUESTNO = " + "'" + this.getREQUESTNO() + "'"
           + "," + " RISKCODE = " + "'" + this.getRISKCODE() + "'"
           + "," + " INSUREDCODE = " + "'" + this.getINSUREDCODE() + "'"
           + "," + " INSUREDNAME = " + "'" + this.getINSUREDNAME() + "'"
           + "," + " BUYERCODE = " + "'" + this.getBUYERCODE() + "'"
           + "," + " BUYERNAME = " + "'" + this.getBUYERNAME() + "'"
           + "," + " BUYERADDRESS = " + "'" + this.getBUYERADDRESS() + "'"
           + "," + " BUSINESSCODE = " + "'" + this.getBUSINESSCODE() + "'"
           + "," + " BACKDESC = " + "'" + this.getBACKDESC() + "'"
           + "," + " REQUESTDATE = " + "'" + this.getREQUESTDATE() + "'"
           + "," + " CURRENCY1 = " + "'" + this.getCURRENCY1() + "'"
           + "," + " REQUESTAMOUNT = " + "'" + this.getREQUESTAMOUNT() + "'"
           + "," + " COMCODE = " + "'" + this.getCOMCODE() + "'"
           + "," + " HANDLER1CODE = " + "'" + this.getHANDLER1CODE() + "'"
           + "," + " REMARK = " + "'" + this.getREMARK() + "'"
           + "," + " RMAKECOM = " + "'" + this.getRMAKECOM() + "'"
           + "," + " ROPERATORCODE = " + "'" + this.getROPERATORCODE() + "'"
           + "," + " RINPUTDATE = " + "'" + this.getRINPUTDATE() + "'"
           + "," + " DECISIONDATE = " + "'" + this.getDECISIONDATE() + "'"
           + "," + " REQUIREMENTDESC = " + "'" + this.getREQUIREMENTDESC() + "'"
           + "," + " CUSTOMERINFORMATION = " + "'" + this.getCUSTOMERINFORMATION() + "'"
           + "," + " CURRENCY2 = " + "'" + this.getCURRENCY2() + "'"
           + "," + " DECISIONAMOUNT = " + "'" + this.getDECISIONAMOUNT() + "'"
           + "," + " DECISIONDESC = " + "'" + this.getDECISIONDESC() + "'"
           + "," + " DMAKECOM = " + "'" + this.getDMAKECOM() + "'"
           + "," + " DOPERATORCODE = " + "'" + this.getDOPERATORCODE() + "'"
           + "," + " DRINPUTDATE = " + "'" + this.getDRINPUTDATE() + "'"
           + "," + " DECISIONFLAG = " + "'" + this.getDECISIONFLAG() + "'"
           + "," + " UNDERWRITEFLAG = " + "'" + this.getUNDERWRITEFLAG() + "'"
           + "," + " UNDERWRITECODE = " + "'" + this.getUNDERWRITECODE() + "'"
           + "," + " UNDERWRITENAME = " + "'" + this.getUNDERWRITENAME() + "'"
           + "," + " UNDERWRITEENDDATE = " + "'" + this.getUNDERWRITEENDDATE() + "'"
           + " Where POLICYNO = " + "'" + this.getPOLICYNO() + "'"
           + " And REQUESTNO = " + "'" + this.getREQUESTNO() + "'"
           + "";

    dbPool.update(strSQL);
  }

  public void updateforConfirm(DbPool dbPool) throws Exception
  {
    String strSQL;

    // Writes only the decision and underwrite columns of the row matched by POLICYNO and
    // REQUESTNO. Request-side columns such as REQUESTAMOUNT and BUYERNAME keep their stored
    // values.
    strSQL = " Update PRPCLIMITREQUEST"
           + " Set"
           + " DECISIONDATE = " + "'" + this.getDECISIONDATE() + "'"
           + "," + " REQUIREMENTDESC = " + "'" + this.getREQUIREMENTDESC() + "'"
           + "," + " CUSTOMERINFORMATION = " + "'" + this.getCUSTOMERINFORMATION() + "'"
           + "," + " CURRENCY2 = " + "'" + this.getCURRENCY2() + "'"
           + "," + " DECISIONAMOUNT = " + "'" + this.getDECISIONAMOUNT() + "'"
           + "," + " DECISIONDESC = " + "'" + this.getDECISIONDESC() + "'"
           + "," + " DMAKECOM = " + "'" + this.getDMAKECOM() + "'"
           + "," + " DOPERATORCODE = " + "'" + this.getDOPERATORCODE() + "'"
           + "," + " DRINPUTDATE = " + "'" + this.getDRINPUTDATE() + "'"
           + "," + " DECISIONFLAG = " + "'" + this.getDECISIONFLAG() + "'"
           + "," + " UNDERWRITEFLAG = " + "'" + this.getUNDERWRITEFLAG() + "'"
           + "," + " UNDERWRITECODE = " + "'" + this.getUNDERWRITECODE() + "'"
           + "," + " UNDERWRITENAME = " + "'" + this.getUNDERWRITENAME() + "'"
           + "," + " UNDERWRITEENDDATE = " + "'" + this.getUNDERWRITEENDDATE() + "'"
           + " Where POLICYNO = " + "'" + this.getPOLICYNO() + "'"
           + " And REQUESTNO = " + "'" + this.getREQUESTNO() + "'"
           + "";

    dbPool.update(strSQL);
  }
  
  
  /**
   * Opens its own pool on DDCCDATASOURCE and commits update(dbPool) as a single transaction. On
   * failure it rolls back before rethrowing.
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
   * Loads the row matching both POLICYNO and REQUESTNO into this object and returns 0. Returns 100
   * when no row matches, and in that case leaves the current field values untouched.
   */
  public int getInfo(DbPool dbPool, String POLICYNO, String REQUESTNO) throws Exception
  {
    int intResult = 0;
    String strSQL;
    ResultSet rs = null;

    strSQL = " Select * From PRPCLIMITREQUEST"
           + " Where POLICYNO = " + "'" + POLICYNO + "'"
           + " And REQUESTNO = " + "'" + REQUESTNO + "'"
           + "";

    rs = dbPool.query(strSQL);

    if(rs.next())
    {
      // JDBC matches column labels without regard to case, so "pOLICYNO" finds the POLICYNO
      // column.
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
      // java.sql.Date.toString gives yyyy-mm-dd, so any time of day is dropped. A SQL NULL
      // concatenates to the text "null", which is then stored in the field.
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
    
    rs.close();

    return intResult; 
  }

  /**
   * Opens its own pool on DDCCDATASOURCE for a read without a transaction. It returns the same 0
   * or 100 result as getInfo(dbPool, ...).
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

  public int getCount(DbPool dbPool, String strWhere) throws Exception
  {
    int intCount = 0;
    String strSQL;
    ResultSet rs = null;

    // strWhere is placed directly after WHERE, so it must be a non-empty condition such as
    // "POLICYNO = 'x'". Without a condition the statement ends in a bare WHERE.
    strSQL = " SELECT COUNT(*) FROM PRPCLIMITREQUEST WHERE " + strWhere;
    rs = dbPool.query(strSQL);

    // COUNT(*) always returns one row, so intCount stays 0 only when that row holds 0.
    if(rs.next())
    {
      intCount = rs.getInt(1);
      rs.close();
    }

    return intCount;
  }

  /**
   * Opens its own pool on DDCCDATASOURCE and returns getCount(dbPool, strWhere), so the same rule
   * on strWhere applies.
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
   * Only SQLException and NamingException are caught here. Any other exception still passes
   * through the finally block, which closes the pool.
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
     * The strWhere argument is run as the complete SQL statement, not appended to a WHERE clause,
     * so it must be a full SELECT that returns every column read below. Each row becomes a new
     * PRPCLIMITREQUESTSchema, and an empty result gives an empty Vector.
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
      rs.close();
      return v;
    }

  public static void main(String[] args)
  {
  }
}
