/*
 * Maps rows of the PRPQINSURED table, keyed by QUOTATIONNO plus SERIALNO, to and from the
 * inherited schema fields. insert and update turn each getter value into a quoted SQL literal, and
 * getInfo and findByConditions copy result columns back through the setters. Each operation has
 * two forms: one runs on a DbPool the caller supplies, so several statements can share one
 * transaction, and the other opens its own pool on the DDCCDATASOURCE data source, wraps the call
 * and closes the pool. Single-row reads report a hit or a miss through the return value rather
 * than by throwing.
 */
package com.sylarix.prpall.dbsvr.xbj;

import com.sylarix.prpall.schema.PRPQINSUREDSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
*险种的被保险人信息表表DB层代码
*/

  public class DBPRPQINSURED extends PRPQINSUREDSchema
  {

   /**
    * 构造方法
    */
    public DBPRPQINSURED()
    {
    }

   /**
    * 转义SQL字符串值中的单引号
    * @param value Object 字段值
    * @return String
    */
    private static String escapeSql(Object value)
    {
      // Doubles each single quote so the value stays inside its quoted literal: it's becomes it''s
      // and is written as 'it''s'. String.valueOf turns a null field into the text null, so such a
      // field reaches SQL as the quoted word null, not as SQL NULL.
      return String.valueOf(value).replace("'", "''");
    }

   /**
    * 保存数据SQL
    * @param dbpool DbPool 数据库连接池
    * @exception Exception
    */
    public void insert(DbPool dbpool) throws Exception
    {

    // The column list and the values list both hold 35 entries in the same order, so a new column
    // must be added to both at the same position. Every value, BENEFITRATE included, is written as
    // a quoted string and left to the database to convert.
    String strSQL = " Insert Into PRPQINSURED("
      + " QUOTATIONNO, RISKCODE, SERIALNO, LANGUAGE, INSUREDTYPE, INSUREDCODE, INSUREDNAME, INSUREDADDRESS, INSUREDNATURE, INSUREDFLAG, INSUREDIDENTITY, RELATESERIALNO, IDENTIFYTYPE, IDENTIFYNUMBER, CREDITLEVEL, POSSESSNATURE, BUSINESSSOURCE, BUSINESSSORT, OCCUPATIONCODE, EDUCATIONCODE, BANK, ACCOUNTNAME, ACCOUNT, LINKERNAME, POSTADDRESS, POSTCODE, PHONENUMBER, MOBILE, EMAIL, BENEFITFLAG, BENEFITRATE, FLAG, OCCUPATIONGRADE, JOURNEYEND, OCCUPATIONNAME)"
     + " values(" + "'"
      + escapeSql(getQUOTATIONNO()) + "'" + "," + "'"
      + escapeSql(getRISKCODE()) + "'" + "," + "'"
      + escapeSql(getSERIALNO()) + "'" + "," + "'"
      + escapeSql(getLANGUAGE()) + "'" + "," + "'"
      + escapeSql(getINSUREDTYPE()) + "'" + "," + "'"
      + escapeSql(getINSUREDCODE()) + "'" + "," + "'"
      + escapeSql(getINSUREDNAME()) + "'" + "," + "'"
      + escapeSql(getINSUREDADDRESS()) + "'" + "," + "'"
      + escapeSql(getINSUREDNATURE()) + "'" + "," + "'"
      + escapeSql(getINSUREDFLAG()) + "'" + "," + "'"
      + escapeSql(getINSUREDIDENTITY()) + "'" + "," + "'"
      + escapeSql(getRELATESERIALNO()) + "'" + "," + "'"
      + escapeSql(getIDENTIFYTYPE()) + "'" + "," + "'"
      + escapeSql(getIDENTIFYNUMBER()) + "'" + "," + "'"
      + escapeSql(getCREDITLEVEL()) + "'" + "," + "'"
      + escapeSql(getPOSSESSNATURE()) + "'" + "," + "'"
      + escapeSql(getBUSINESSSOURCE()) + "'" + "," + "'"
      + escapeSql(getBUSINESSSORT()) + "'" + "," + "'"
      + escapeSql(getOCCUPATIONCODE()) + "'" + "," + "'"
      + escapeSql(getEDUCATIONCODE()) + "'" + "," + "'"
      + escapeSql(getBANK()) + "'" + "," + "'"
      + escapeSql(getACCOUNTNAME()) + "'" + "," + "'"
      + escapeSql(getACCOUNT()) + "'" + "," + "'"
      + escapeSql(getLINKERNAME()) + "'" + "," + "'"
      + escapeSql(getPOSTADDRESS()) + "'" + "," + "'"
      + escapeSql(getPOSTCODE()) + "'" + "," + "'"
      + escapeSql(getPHONENUMBER()) + "'" + "," + "'"
      + escapeSql(getMOBILE()) + "'" + "," + "'"
      + escapeSql(getEMAIL()) + "'" + "," + "'"
      + escapeSql(getBENEFITFLAG()) + "'" + "," + "'"
      + escapeSql(getBENEFITRATE()) + "'" + ","+ "'"
      + escapeSql(getFLAG()) + "'" + ","+ "'"
      + escapeSql(getOCCUPATIONGRADE()) + "'" + ","+ "'"
      + escapeSql(getJOURNEYEND()) + "'" + ","+ "'"
      + escapeSql(getOCCUPATIONNAME()) + "'"
      + ")";
    // Runs on the caller's pool and does not commit, so the row becomes durable only when whoever
    // began the transaction commits it.
    dbpool.insert(strSQL);
  }

   /**
    * 保存数据
    * @exception Exception
    */
    public void insert() throws Exception
    {
      // The pool is opened before the try, so an exception from open propagates with no
      // transaction to roll back.
      DbPool dbpool = new DbPool();
      dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
      try
      {
        // The insert runs in its own transaction; an exception from begin, insert or commit goes
        // to the catch below.
        dbpool.beginTransaction();
        this.insert(dbpool);
        dbpool.commitTransaction();
        dbpool.close();
      }
      catch(Exception ex)
      {
        // Rollback undoes the partial work, and the original exception is then rethrown unchanged
        // so the caller sees the database error.
        dbpool.rollbackTransaction();
        dbpool.close();
        throw ex;
      }
      finally
      {
        // Also covers the case where rollbackTransaction itself throws, which would skip the close
        // in the catch block.
        dbpool.close();
      }
    }

   /**
    * 删除数据SQL
    * @param dbpool DbPool 数据库连接池
    * @param qUOTATIONNO String 主键
    * @param sERIALNO String 主键
    * @exception Exception
    */
    public void delete(DbPool dbpool,String qUOTATIONNO,String sERIALNO) throws Exception
    {

    // Removes every row whose QUOTATIONNO and SERIALNO equal both arguments after escaping; a pair
    // that matches nothing leaves the table unchanged.
    String strSQL = " Delete From PRPQINSURED Where "
        + "QUOTATIONNO = " + "'"+escapeSql(qUOTATIONNO)+"'" + " And "
        + "SERIALNO = " + "'"+escapeSql(sERIALNO)+"'";
    dbpool.delete(strSQL);
  }

   /**
    * 删除数据
    * @param qUOTATIONNO String 主键
    * @param sERIALNO String 主键
    * @exception Exception
    */
    public void delete(String qUOTATIONNO,String sERIALNO) throws Exception
    {
      // Same open, transaction and rollback-then-rethrow pattern as insert(), here around the
      // key-based delete.
      DbPool dbPool = new DbPool();
      dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
      try
      {
        dbPool.beginTransaction();
        this.delete(dbPool,qUOTATIONNO,sERIALNO);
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
    * 更新数据sql
    * @param dbpool DbPool
    * @exception Exception
    */
    public void update(DbPool dbpool) throws Exception
    {

      // Writes all 35 columns from the current fields. The two key columns are set to the same
      // values the Where clause matches on, so this cannot move a row to a new key. Any field the
      // caller has not filled is written back as whatever its getter returns.
      String strSQL = " Update PRPQINSURED Set "
        + " QUOTATIONNO = " + "'"+ escapeSql(getQUOTATIONNO()) + "'" + ","
        + " RISKCODE = " + "'"+ escapeSql(getRISKCODE()) + "'" + ","
        + " SERIALNO = " + "'"+ escapeSql(getSERIALNO()) + "'" + ","
        + " LANGUAGE = " + "'"+ escapeSql(getLANGUAGE()) + "'" + ","
        + " INSUREDTYPE = " + "'"+ escapeSql(getINSUREDTYPE()) + "'" + ","
        + " INSUREDCODE = " + "'"+ escapeSql(getINSUREDCODE()) + "'" + ","
        + " INSUREDNAME = " + "'"+ escapeSql(getINSUREDNAME()) + "'" + ","
        + " INSUREDADDRESS = " + "'"+ escapeSql(getINSUREDADDRESS()) + "'" + ","
        + " INSUREDNATURE = " + "'"+ escapeSql(getINSUREDNATURE()) + "'" + ","
        + " INSUREDFLAG = " + "'"+ escapeSql(getINSUREDFLAG()) + "'" + ","
        + " INSUREDIDENTITY = " + "'"+ escapeSql(getINSUREDIDENTITY()) + "'" + ","
        + " RELATESERIALNO = " + "'"+ escapeSql(getRELATESERIALNO()) + "'" + ","
        + " IDENTIFYTYPE = " + "'"+ escapeSql(getIDENTIFYTYPE()) + "'" + ","
        + " IDENTIFYNUMBER = " + "'"+ escapeSql(getIDENTIFYNUMBER()) + "'" + ","
        + " CREDITLEVEL = " + "'"+ escapeSql(getCREDITLEVEL()) + "'" + ","
        + " POSSESSNATURE = " + "'"+ escapeSql(getPOSSESSNATURE()) + "'" + ","
        + " BUSINESSSOURCE = " + "'"+ escapeSql(getBUSINESSSOURCE()) + "'" + ","
        + " BUSINESSSORT = " + "'"+ escapeSql(getBUSINESSSORT()) + "'" + ","
        + " OCCUPATIONCODE = " + "'"+ escapeSql(getOCCUPATIONCODE()) + "'" + ","
        + " EDUCATIONCODE = " + "'"+ escapeSql(getEDUCATIONCODE()) + "'" + ","
        + " BANK = " + "'"+ escapeSql(getBANK()) + "'" + ","
        + " ACCOUNTNAME = " + "'"+ escapeSql(getACCOUNTNAME()) + "'" + ","
        + " ACCOUNT = " + "'"+ escapeSql(getACCOUNT()) + "'" + ","
        + " LINKERNAME = " + "'"+ escapeSql(getLINKERNAME()) + "'" + ","
        + " POSTADDRESS = " + "'"+ escapeSql(getPOSTADDRESS()) + "'" + ","
        + " POSTCODE = " + "'"+ escapeSql(getPOSTCODE()) + "'" + ","
        + " PHONENUMBER = " + "'"+ escapeSql(getPHONENUMBER()) + "'" + ","
        + " MOBILE = " + "'"+ escapeSql(getMOBILE()) + "'" + ","
        + " EMAIL = " + "'"+ escapeSql(getEMAIL()) + "'" + ","
        + " BENEFITFLAG = " + "'"+ escapeSql(getBENEFITFLAG()) + "'" + ","
            + " BENEFITRATE = " + "'"+ escapeSql(getBENEFITRATE()) + "'" + ","
            + " FLAG = " + "'"+ escapeSql(getFLAG()) + "'" + ","
            + " OCCUPATIONGRADE = " + "'"+ escapeSql(getOCCUPATIONGRADE()) + "'" + ","
            + " JOURNEYEND = " + "'"+ escapeSql(getJOURNEYEND ()) + "'" + ","
            + " OCCUPATIONNAME = " + "'"+ escapeSql(getOCCUPATIONNAME()) + "'"
          + " Where "
        + "QUOTATIONNO = " + "'"+ escapeSql(getQUOTATIONNO()) + "'" + " And "
        + "SERIALNO = " + "'"+ escapeSql(getSERIALNO()) + "'";

        // Like insert(DbPool), this does not commit; the owner of the transaction decides.
        dbpool.update(strSQL);
    }

   /**
    * 更新数据
    * @exception Exception
    */
    public void update() throws Exception
    {
      // Same transaction wrapper as insert() and delete(), around update(DbPool).
      DbPool dbPool = new DbPool();
      dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
      try
      {
        dbPool.beginTransaction();
        this.update(dbPool);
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
    * 获取数据
    * @param dbpool DbPool
    * @param qUOTATIONNO String 主键
    * @param sERIALNO String 主键
    * @return int
    * @exception Exception
    */
    public int getInfo(DbPool dbpool,String qUOTATIONNO,String sERIALNO) throws Exception
    {
      // 0 means a row was found and copied into this object, and 100 means none matched. Callers
      // must test the result, because a miss leaves every field as it was before the call.
      int intResult = 0;
      String strSQL = " Select * From PRPQINSURED Where "
          + "QUOTATIONNO = " + "'"+escapeSql(qUOTATIONNO)+"'" + " And "
          + "SERIALNO = " + "'"+escapeSql(sERIALNO)+"'";

      // The key values are escaped and quoted the same way as in delete, so this lookup matches
      // the row that delete would remove.
      ResultSet rs = dbpool.query(strSQL);

      // Only the first matching row is read; any further rows are ignored.
      if(rs.next())
      {
        // JDBC matches column labels without regard to case, so these mixed-case labels still find
        // QUOTATIONNO and the other columns. Each value overwrites the field on this object
        // itself, replacing whatever it held.
        this.setQUOTATIONNO(rs.getString("qUOTATIONNO"));
        this.setRISKCODE(rs.getString("rISKCODE"));
        this.setSERIALNO(rs.getString("sERIALNO"));
        this.setLANGUAGE(rs.getString("lANGUAGE"));
        this.setINSUREDTYPE(rs.getString("iNSUREDTYPE"));
        this.setINSUREDCODE(rs.getString("iNSUREDCODE"));
        this.setINSUREDNAME(rs.getString("iNSUREDNAME"));
        this.setINSUREDADDRESS(rs.getString("iNSUREDADDRESS"));
        this.setINSUREDNATURE(rs.getString("iNSUREDNATURE"));
        this.setINSUREDFLAG(rs.getString("iNSUREDFLAG"));
        this.setINSUREDIDENTITY(rs.getString("iNSUREDIDENTITY"));
        this.setRELATESERIALNO(rs.getString("rELATESERIALNO"));
        this.setIDENTIFYTYPE(rs.getString("iDENTIFYTYPE"));
        this.setIDENTIFYNUMBER(rs.getString("iDENTIFYNUMBER"));
        this.setCREDITLEVEL(rs.getString("cREDITLEVEL"));
        this.setPOSSESSNATURE(rs.getString("pOSSESSNATURE"));
        this.setBUSINESSSOURCE(rs.getString("bUSINESSSOURCE"));
        this.setBUSINESSSORT(rs.getString("bUSINESSSORT"));
        this.setOCCUPATIONCODE(rs.getString("oCCUPATIONCODE"));
        this.setEDUCATIONCODE(rs.getString("eDUCATIONCODE"));
        this.setBANK(rs.getString("bANK"));
        this.setACCOUNTNAME(rs.getString("aCCOUNTNAME"));
        this.setACCOUNT(rs.getString("aCCOUNT"));
        this.setLINKERNAME(rs.getString("lINKERNAME"));
        this.setPOSTADDRESS(rs.getString("pOSTADDRESS"));
        this.setPOSTCODE(rs.getString("pOSTCODE"));
        this.setPHONENUMBER(rs.getString("pHONENUMBER"));
        this.setMOBILE(rs.getString("mOBILE"));
        this.setEMAIL(rs.getString("eMAIL"));
        this.setBENEFITFLAG(rs.getString("bENEFITFLAG"));
        this.setBENEFITRATE(rs.getString("bENEFITRATE"));
        this.setFLAG(rs.getString("fLAG"));
        this.setOCCUPATIONGRADE(rs.getString("oCCUPATIONGRADE"));
        this.setJOURNEYEND(rs.getString("jOURNEYEND"));
        this.setOCCUPATIONNAME(rs.getString("oCCUPATIONNAME"));

        intResult = 0;
      }
      else
      {
        intResult = 100;
      }

      // Runs after both the hit and the miss branch, so the result set is closed in either case.
      rs.close();
      return intResult;
    }

   /**
    * 获取数据
    * @param qUOTATIONNO String 主键
    * @param sERIALNO String 主键
    * @return int
    * @exception Exception
    */
    public int getInfo(String qUOTATIONNO,String sERIALNO) throws Exception
    {
      int intResult = 0;
      // The read changes nothing, so no transaction is begun; the pool is opened, used for one
      // query and closed.
      DbPool dbpool = new DbPool();
      String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
      dbpool.open(strDataSource);
      try
      {
        // A missing row comes back as 100, not as an exception, and is passed straight to the
        // caller.
        intResult = getInfo(dbpool,qUOTATIONNO,sERIALNO);
        dbpool.close();
      }
      catch(Exception ex)
      {
        dbpool.close();
        throw ex;
      }
      finally
      {
        dbpool.close();
      }
       return intResult;
    }

    /**
     * Does nothing with strWhere; rows are read through getInfo or findByConditions instead.
     */
    public void open(String strWhere)
    {
    }

    /**
     * Does nothing for any index, and no cursor position is kept in this class.
     */
    public void fetch(int yIndex)
    {
    }

    /**
     * Does nothing. It is separate from DbPool.close, which the other methods call on their own
     * pools.
     */
    public void close()
    {
    }
    /**
    * 查询数据记录条数SQL
    * @param dbPool DbPool 数据库连接池
    * @param strWhere String 条件
    * @return int
    * @exception Exception
    */
    public int getCount(DbPool dbPool, String strWhere) throws Exception
    {
      int intCount = 0;

      // strWhere is appended after WHERE exactly as given, without escapeSql. It must be a
      // complete, non-empty condition with any quoting already done, such as QUOTATIONNO = 'Q1'.
      String strSQL = " SELECT COUNT(*) FROM PRPQINSURED WHERE " + strWhere;
      ResultSet rs = dbPool.query(strSQL);
      if(rs.next())
      {
        // COUNT(*) returns a single row, and the count is read from its first column: three
        // matching rows give 3, and none give 0.
        intCount = rs.getInt(1);
        rs.close();
      }

      return intCount;
    }

    /**
    * 查询数据记录条数
    * @param strWhere String 条件
    * @return int
    * @exception Exception
    */
    public int getCount(String strWhere) throws Exception
    {
      int intCount = 0;
      // The read changes nothing, so no transaction is used around the count.
      DbPool dbPool = new DbPool();
      dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
      try
      {
        intCount = this.getCount(dbPool,strWhere);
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
    * 条件查询，返回多条数据
    * @param strSQL String 完整查询SQL
    * @return Vector
    * @throws Exception, SQLException, NamingException
    */
     public Vector findByConditions(String strSQL)
      throws Exception, SQLException, NamingException
     {
       // Only SQLException and NamingException have explicit handlers. Any other exception still
       // passes through finally, which closes the pool, before it propagates.
       Vector v = new Vector();
       DbPool dbpool = new DbPool();
       dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
       try
       {
         // strSQL must be a complete statement that selects every PRPQINSURED column read in the
         // pool-taking overload, or reading that column fails.
         v = this.findByConditions(dbpool,strSQL);
         dbpool.close();
       }
       catch (SQLException ex)
       {
         dbpool.close();
         throw ex;
       }
       catch (NamingException ex)
       {
         dbpool.close();
         throw ex;
       }
       finally
       {
         dbpool.close();
       }

       return v;
     }


    /**
      * 条件查询，返回多条数据
      * @param dbPool DbPool 数据库连接池
      * @param strSQL String 完整查询SQL
      * @return Vector
      * @throws SQLException, NamingException
      */
     public Vector findByConditions(DbPool dbPool, String strSQL)
      throws SQLException, NamingException
     {
       // If the query returns no rows, the caller receives this empty Vector.
       Vector v = new Vector();
       PRPQINSUREDSchema tPRPQINSUREDSchema = null;

       // strSQL runs exactly as given, with no escaping and no check on which table it reads.
       ResultSet rset = dbPool.query(strSQL);
       while (rset.next())
       {
         // A new plain schema object is built for each row, so the elements are PRPQINSUREDSchema
         // rather than DBPRPQINSURED. The fields of this object itself stay untouched.
         tPRPQINSUREDSchema = new PRPQINSUREDSchema();

         tPRPQINSUREDSchema.setQUOTATIONNO(rset.getString("qUOTATIONNO"));
         tPRPQINSUREDSchema.setRISKCODE(rset.getString("rISKCODE"));
         tPRPQINSUREDSchema.setSERIALNO(rset.getString("sERIALNO"));
         tPRPQINSUREDSchema.setLANGUAGE(rset.getString("lANGUAGE"));
         tPRPQINSUREDSchema.setINSUREDTYPE(rset.getString("iNSUREDTYPE"));
         tPRPQINSUREDSchema.setINSUREDCODE(rset.getString("iNSUREDCODE"));
         tPRPQINSUREDSchema.setINSUREDNAME(rset.getString("iNSUREDNAME"));
         tPRPQINSUREDSchema.setINSUREDADDRESS(rset.getString("iNSUREDADDRESS"));
         tPRPQINSUREDSchema.setINSUREDNATURE(rset.getString("iNSUREDNATURE"));
         tPRPQINSUREDSchema.setINSUREDFLAG(rset.getString("iNSUREDFLAG"));
         tPRPQINSUREDSchema.setINSUREDIDENTITY(rset.getString("iNSUREDIDENTITY"));
         tPRPQINSUREDSchema.setRELATESERIALNO(rset.getString("rELATESERIALNO"));
         tPRPQINSUREDSchema.setIDENTIFYTYPE(rset.getString("iDENTIFYTYPE"));
         tPRPQINSUREDSchema.setIDENTIFYNUMBER(rset.getString("iDENTIFYNUMBER"));
         tPRPQINSUREDSchema.setCREDITLEVEL(rset.getString("cREDITLEVEL"));
         tPRPQINSUREDSchema.setPOSSESSNATURE(rset.getString("pOSSESSNATURE"));
         tPRPQINSUREDSchema.setBUSINESSSOURCE(rset.getString("bUSINESSSOURCE"));
         tPRPQINSUREDSchema.setBUSINESSSORT(rset.getString("bUSINESSSORT"));
         tPRPQINSUREDSchema.setOCCUPATIONCODE(rset.getString("oCCUPATIONCODE"));
         tPRPQINSUREDSchema.setEDUCATIONCODE(rset.getString("eDUCATIONCODE"));
         tPRPQINSUREDSchema.setBANK(rset.getString("bANK"));
         tPRPQINSUREDSchema.setACCOUNTNAME(rset.getString("aCCOUNTNAME"));
         tPRPQINSUREDSchema.setACCOUNT(rset.getString("aCCOUNT"));
         tPRPQINSUREDSchema.setLINKERNAME(rset.getString("lINKERNAME"));
         tPRPQINSUREDSchema.setPOSTADDRESS(rset.getString("pOSTADDRESS"));
         tPRPQINSUREDSchema.setPOSTCODE(rset.getString("pOSTCODE"));
         tPRPQINSUREDSchema.setPHONENUMBER(rset.getString("pHONENUMBER"));
         tPRPQINSUREDSchema.setMOBILE(rset.getString("mOBILE"));
         tPRPQINSUREDSchema.setEMAIL(rset.getString("eMAIL"));
         tPRPQINSUREDSchema.setBENEFITFLAG(rset.getString("bENEFITFLAG"));
            tPRPQINSUREDSchema.setBENEFITRATE(rset.getString("bENEFITRATE"));
            tPRPQINSUREDSchema.setFLAG(rset.getString("fLAG"));
            tPRPQINSUREDSchema.setOCCUPATIONGRADE(rset.getString("oCCUPATIONGRADE"));
            tPRPQINSUREDSchema.setJOURNEYEND(rset.getString("jOURNEYEND"));
            tPRPQINSUREDSchema.setOCCUPATIONNAME(rset.getString("oCCUPATIONNAME"));

         // Elements keep the order in which the query returns the rows.
         v.add(tPRPQINSUREDSchema);
       }

       // Reached only after the loop finishes reading every row.
       rset.close();
       return v;
     }

   /**
    * 主方法
    * @param args String[]
    */
    public static void main(String[] args)
   {
  }
}
