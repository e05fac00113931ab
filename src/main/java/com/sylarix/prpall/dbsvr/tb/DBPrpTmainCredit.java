/*
 * Maps rows of the PrpTmainCredit table, keyed by proposal number, onto the fields inherited from
 * PrpTmainCreditSchema and back again. Each operation comes in two forms. One takes a DbPool the
 * caller has already opened and leaves commit and closing to that caller. The other opens its own
 * pool on the DDCCDATASOURCE data source from SysConfig, runs writes between begin and commit with
 * rollback on failure, and closes the pool in a finally block. Writes read this object's getters,
 * getInfo fills this object's setters, and the find methods return new schema objects in a Vector.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTmainCreditSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpTmainCredit <信用卡详细信息表> </p>
 */

public class DBPrpTmainCredit extends PrpTmainCreditSchema
{
  public DBPrpTmainCredit ()
  {
  }

  /**
   * 插入<信用卡详细信息表>新记录。
   * @param dbpool 调用程序打开的连接DbPool对象
   * @throws Exception
   */
  public void insert(DbPool dbpool) throws Exception
  {
    // Sixteen columns and sixteen placeholders; the setString calls below bind by position through
    // the running counter i, so they must follow this exact column order.
    String strSQL = " Insert Into PrpTmainCredit( "
       + "ProposalNo, RiskCode, CreditCardType, CreditCardName, CreditCardNo, "
       + "Currency, BankName, UseArea, Remark, CreditCardID, "
       + "CreditCardNumber, CreditCardMaxQuantum, CreditCardDamage, UsefulLife, "
       + "RelInsured, "
       + "Flag) "
       + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    dbpool.prepareStatement(strSQL);
    int i = 1;
    dbpool.setString(i++, this.getProposalNo());
    dbpool.setString(i++, this.getRiskCode());
    dbpool.setString(i++, this.getCreditCardType());
    dbpool.setString(i++, this.getCreditCardName());
    dbpool.setString(i++, this.getCreditCardNo());
    dbpool.setString(i++, this.getCurrency());
    dbpool.setString(i++, this.getBankName());
    dbpool.setString(i++, this.getUseArea());
    dbpool.setString(i++, this.getRemark());
    dbpool.setString(i++, this.getCreditCardID());
    dbpool.setString(i++, this.getCreditCardNumber());
    dbpool.setString(i++, this.getCreditCardMaxQuantum());
    dbpool.setString(i++, this.getCreditCardDamage());
    dbpool.setString(i++, this.getUsefulLife());
    dbpool.setString(i++, this.getRelInsured());
    dbpool.setString(i++, this.getFlag());
    // Only the prepared statement is released here; committing and closing the pool are left to
    // whoever opened it.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  
  /**
   * Opens its own pool and runs the pool-taking insert inside a transaction, so a failure undoes
   * the row before the exception reaches the caller.
   */
  public void insert() throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
        dbpool.beginTransaction();
        insert(dbpool);
        dbpool.commitTransaction();
        dbpool.close();
    }
    catch(Exception ex)
    {
      // Rollback comes before close so the uncommitted insert is undone on this same connection;
      // the original exception is then rethrown unchanged.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
  }

 
  /**
   * 通过传入的条件值，删除<信用卡详细信息表>中的相关记录。
   * @param dbpool 调用程序打开的连接DbPool对象
   * @throws Exception
   */
  public void delete(DbPool dbpool, String proposalNo) throws Exception
  {
    // Removes every row carrying this proposal number, so one call may delete zero, one or several
    // rows; a number with no match changes nothing and raises no error.
    String strSQL = " Delete From PrpTmainCredit Where ProposalNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1,proposalNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
  }
  
  /**
   * Same transaction pattern as insert(): begin, delete through the pool-taking form, commit, or
   * roll back and rethrow on failure.
   */
  public void delete(String proposalNo) throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
        dbpool.beginTransaction();
        delete(dbpool, proposalNo);
        dbpool.commitTransaction();
        dbpool.close();
    }
    catch(Exception ex)
    {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * 更新<信用卡详细信息表>中的记录。
   * @param dbpool 调用程序打开的连接DbPool对象
   * @throws Exception
   */
  public void update(DbPool dbpool) throws Exception
  {
    // The SET list puts Flag before CreditCardID, unlike the insert column order, so the bindings
    // below follow this list instead; ProposalNo appears both in SET and in WHERE, giving
    // seventeen placeholders.
    String strSQL = " Update PrpTmainCredit Set ProposalNo = ?, RiskCode = ?, CreditCardType = ?, CreditCardName = ?, CreditCardNo = ?, "
       + "Currency = ?, BankName = ?, UseArea = ?, Remark = ?, "
       + "Flag = ?, CreditCardID = ?, CreditCardNumber = ?, CreditCardMaxQuantum = ?, CreditCardDamage = ?, UsefulLife = ?, "
       + "RelInsured = ? "
       + "Where ProposalNo = ?";
    dbpool.prepareStatement(strSQL);
    int i = 1;
    dbpool.setString(i++, this.getProposalNo());
    dbpool.setString(i++, this.getRiskCode());
    dbpool.setString(i++, this.getCreditCardType());
    dbpool.setString(i++, this.getCreditCardName());
    dbpool.setString(i++, this.getCreditCardNo());
    dbpool.setString(i++, this.getCurrency());
    dbpool.setString(i++, this.getBankName());
    dbpool.setString(i++, this.getUseArea());
    dbpool.setString(i++, this.getRemark());
    dbpool.setString(i++, this.getFlag());
    dbpool.setString(i++, this.getCreditCardID());
    dbpool.setString(i++, this.getCreditCardNumber());
    dbpool.setString(i++, this.getCreditCardMaxQuantum());
    dbpool.setString(i++, this.getCreditCardDamage());
    dbpool.setString(i++, this.getUsefulLife());
    dbpool.setString(i++, this.getRelInsured());
    // The seventeenth parameter binds the WHERE clause with the same getter used for the SET
    // value, so the matched row is the one whose key already equals this object's, and the key is
    // rewritten with that same value.
    dbpool.setString(i++, this.getProposalNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  
  /**
   * Wraps the pool-taking update in its own transaction on DDCCDATASOURCE; an exception rolls back
   * before it is rethrown.
   */
  public void update() throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
        dbpool.beginTransaction();
        update(dbpool);
        dbpool.commitTransaction();
        dbpool.close();
    }
    catch(Exception ex)
    {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
  }


  /**
   * 传入dbpool，通过条件查找到相应的记录。
   * @param dbpool String 条件值
   * @return int 返回100，表示没有查到相应记录；如果有则返回0。
   * @throws Exception
   */
  public int getInfo(DbPool dbpool, String proposalNo) throws Exception
  {
    int intResult = 0;
    String strSQL = " Select * From PrpTmainCredit Where ProposalNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1,proposalNo);
    ResultSet rs = dbpool.executePreparedQuery();
    // Only the first matching row is read; if several rows share the proposal number the rest are
    // ignored. When none match, this object's fields keep whatever values they already had.
    if(rs.next())
    {
      this.setProposalNo(rs.getString("proposalNo"));
      this.setRiskCode(rs.getString("riskCode"));
      this.setCreditCardType(rs.getString("creditCardType"));
      this.setCreditCardName(rs.getString("creditCardName"));
      this.setCreditCardNo(rs.getString("creditCardNo"));
      this.setCurrency(rs.getString("currency"));
      this.setBankName(rs.getString("bankName"));
      this.setUseArea(rs.getString("useArea"));
      this.setRemark(rs.getString("remark"));
      this.setFlag(rs.getString("flag"));
      this.setCreditCardID(rs.getString("creditCardID"));
      this.setCreditCardNumber(rs.getString("creditCardNumber"));
      this.setCreditCardMaxQuantum(rs.getString("creditCardMaxQuantum"));
      this.setCreditCardDamage(rs.getString("creditCardDamage"));
      // usefulLife is read as a SQL date and turned into text by string concatenation, so the
      // stored text is java.sql.Date's year-month-day form with dashes rather than the column's
      // raw string.
      this.setUsefulLife(rs.getDate("usefulLife")+"");
      this.setRelInsured(rs.getString("RelInsured"));
      intResult = 0;
    }
    else
        {
            intResult = 100;
        }
    rs.close();
    dbpool.closePreparedStatement();
    return intResult;
  }
  
  /**
   * Opens a pool without a transaction, since this only reads, and returns the 0 or 100 code from
   * the pool-taking lookup; the pool is closed whether the lookup succeeds or throws.
   */
  public int getInfo(String proposalNo) throws Exception
  {
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
      intResult = getInfo(dbpool, proposalNo);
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

  public void open(String strSQL)
  {
  }

  public void fetch(int F_index)
  {

  }

  public void close()
  {

  }

  public int getCount(DbPool dbpool, String strWhere) throws Exception
  {
    int intCount = 0;
    // strWhere is appended after WHERE as literal SQL text, so it must be a complete condition
    // such as ProposalNo = 'X'. COUNT(*) yields one row, read by index 1, so a condition matching
    // nothing gives zero.
    String strSQL = " SELECT COUNT(*) FROM PrpTmainCredit WHERE " + strWhere;
    ResultSet rs = dbpool.query(strSQL);
    if(rs.next())
    {
      intCount = rs.getInt(1);
      rs.close();
    }
    return intCount;
  }
  /**
   * Reads on its own pool without a transaction and returns the count from the pool-taking form.
   */
  public int getCount(String strWhere) throws Exception
  {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      intCount = getCount(dbpool, strWhere);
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
    return intCount;

  }


  /**
   * Only SQLException and NamingException get their own catch clauses, which close early and
   * rethrow; any exception raised inside the try still passes through finally, which closes the
   * pool.
   */
  public Vector findByConditions(String strWhere) throws Exception, java.sql.SQLException, javax.naming.NamingException
  {
    Vector v = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      v = findByConditions(dbpool, strWhere);
      dbpool.close();
    }
    catch(java.sql.SQLException ex)
    {
      dbpool.close();
      throw ex;
    }
    catch(javax.naming.NamingException ex)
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
  public Vector findByConditions(DbPool dbpool, String strWhere) throws java.sql.SQLException, javax.naming.NamingException
  {
    Vector vTable = new Vector();
    PrpTmainCreditSchema DBPrpTmainCredit = null;
    // Unlike getCount, the argument is handed to query unchanged, so callers must pass a whole
    // SELECT on PrpTmainCredit that returns every column read below, not just a condition.
    ResultSet rs = dbpool.query(strWhere);
    while(rs.next())
    {
      // A fresh schema object per row keeps each Vector element independent; reusing one object
      // would leave every entry pointing at the last row.
      DBPrpTmainCredit = new PrpTmainCreditSchema();
      DBPrpTmainCredit.setProposalNo(rs.getString("proposalNo"));
      DBPrpTmainCredit.setRiskCode(rs.getString("riskCode"));
      DBPrpTmainCredit.setCreditCardType(rs.getString("creditCardType"));
      DBPrpTmainCredit.setCreditCardName(rs.getString("creditCardName"));
      DBPrpTmainCredit.setCreditCardNo(rs.getString("creditCardNo"));
      DBPrpTmainCredit.setCurrency(rs.getString("currency"));
      DBPrpTmainCredit.setBankName(rs.getString("bankName"));
      DBPrpTmainCredit.setUseArea(rs.getString("useArea"));
      DBPrpTmainCredit.setRemark(rs.getString("remark"));
      DBPrpTmainCredit.setFlag(rs.getString("flag"));
      DBPrpTmainCredit.setCreditCardID(rs.getString("creditCardID"));
      DBPrpTmainCredit.setCreditCardNumber(rs.getString("creditCardNumber"));
      DBPrpTmainCredit.setCreditCardMaxQuantum(rs.getString("creditCardMaxQuantum"));
      DBPrpTmainCredit.setCreditCardDamage(rs.getString("creditCardDamage"));
      DBPrpTmainCredit.setUsefulLife(rs.getDate("usefulLife")+"");
      DBPrpTmainCredit.setRelInsured(rs.getString("relInsured"));
      vTable.add(DBPrpTmainCredit);
    }
    rs.close();
    return vTable;
  }

    /**
     * Parameterised lookup by proposal number that, unlike getInfo, collects every matching row
     * into new schema objects instead of filling this one, returning an empty Vector when nothing
     * matches.
     */
    public Vector findByProposalNo(DbPool dbpool,String iProposalNo) throws Exception {
      Vector vTable = new Vector();
      PrpTmainCreditSchema DBPrpTmainCredit = null;
      String strSQL = " Select * From PrpTmainCredit Where ProposalNo = ?";
      dbpool.prepareStatement(strSQL);
      dbpool.setString(1,iProposalNo);
      ResultSet rs = dbpool.executePreparedQuery();
      while(rs.next()){
         DBPrpTmainCredit = new PrpTmainCreditSchema();
         DBPrpTmainCredit.setProposalNo(rs.getString("proposalNo"));
         DBPrpTmainCredit.setRiskCode(rs.getString("riskCode"));
         DBPrpTmainCredit.setCreditCardType(rs.getString("creditCardType"));
         DBPrpTmainCredit.setCreditCardName(rs.getString("creditCardName"));
         DBPrpTmainCredit.setCreditCardNo(rs.getString("creditCardNo"));
         DBPrpTmainCredit.setCurrency(rs.getString("currency"));
         DBPrpTmainCredit.setBankName(rs.getString("bankName"));
         DBPrpTmainCredit.setUseArea(rs.getString("useArea"));
         DBPrpTmainCredit.setRemark(rs.getString("remark"));
         DBPrpTmainCredit.setFlag(rs.getString("flag"));
         DBPrpTmainCredit.setCreditCardID(rs.getString("creditCardID"));
         DBPrpTmainCredit.setCreditCardNumber(rs.getString("creditCardNumber"));
         DBPrpTmainCredit.setCreditCardMaxQuantum(rs.getString("creditCardMaxQuantum"));
         DBPrpTmainCredit.setCreditCardDamage(rs.getString("creditCardDamage"));
         DBPrpTmainCredit.setUsefulLife(rs.getDate("usefulLife")+"");
         DBPrpTmainCredit.setRelInsured(rs.getString("relInsured"));
         vTable.add(DBPrpTmainCredit);

      }
      rs.close();
      // Both the result set and the prepared statement are released before returning; the pool
      // itself stays open for the caller.
      dbpool.closePreparedStatement();
      return vTable;
    }      

  public static void main(String[] args)
  {

  }


}
