/*
 * Reads and writes rows of the PrpTmainInvest table, keyed by proposal number, through eleven
 * columns held in the fields inherited from PrpTmainInvestSchema. Every operation has a form that
 * takes an already open DbPool and leaves commit and close to its caller. A second form opens its
 * own pool on the data source named by the DDCCDATASOURCE property from SysConst, runs writes
 * between begin and commit with rollback on failure, and closes the pool in a finally block.
 * Inserts and updates read this object's getters, getInfo loads one row into this object, and
 * findByConditions builds a Vector of new schema objects.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTmainInvestSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DbPrpTmainInvest <投资型险种信息表> </p>
 */

public class DBPrpTmainInvest extends PrpTmainInvestSchema
{
  public DBPrpTmainInvest ()
  {
  }

  /**
   * 插入<投资型险种信息表>新记录。
   * @param dbpool 调用程序打开的连接DbPool对象
   * @throws Exception
   */
  public void insert(DbPool dbpool) throws Exception
  {
    // Eleven columns and eleven placeholders bound by position through i. Every value, including
    // the amounts, rate and quantity, is passed with setString, so the database receives text for
    // each column.
    String strSQL = " Insert Into PrpTmainInvest( "
       + "ProposalNo, RiskCode, UnitAmount, Quantity, Currency, "
       + "Investment, InsuredYear, IncomeRate, Interest, BackAmount, "
       + "Flag) "
       + "values(?,?,?,?,?,?,?,?,?,?,?)";
    dbpool.prepareStatement(strSQL);
    int i = 1;
    dbpool.setString(i++, this.getProposalNo());           //保单立案号
    dbpool.setString(i++, this.getRiskCode());             //险种代码
    dbpool.setString(i++, this.getUnitAmount());           //投资单位金额
    dbpool.setString(i++, this.getQuantity());             //投资单位数量
    dbpool.setString(i++, this.getCurrency());             //币别
    dbpool.setString(i++, this.getInvestment());           //投资资金
    dbpool.setString(i++, this.getInsuredYear());          //保险期间
    dbpool.setString(i++, this.getIncomeRate());           //预期收益率
    dbpool.setString(i++, this.getInterest());             //应收利息归属
    dbpool.setString(i++, this.getBackAmount());           //返还金额
    dbpool.setString(i++, this.getFlag());                 //投保状态
    // Only the statement is closed afterwards; commit and closing the pool belong to the caller
    // that opened it.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  
  /**
   * Own-pool insert: begin, insert through the pool-taking form, commit; on an exception the
   * transaction is rolled back and the exception rethrown.
   */
  public void insert() throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
        dbpool.beginTransaction();
        insert(dbpool);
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
   * 通过传入的条件值，删除<投资型险种信息表>中的相关记录。
   * @param dbpool 调用程序打开的连接DbPool对象
   * @throws Exception
   */
  public void delete(DbPool dbpool, String proposalNo) throws Exception
  {
    // Deletes all rows with this proposal number; a number with no match deletes nothing and
    // raises no error.
    String strSQL = " Delete From PrpTmainInvest Where ProposalNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, proposalNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  
  public void delete(String proposalNo) throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
   * 更新<投资型险种信息表>中的记录。
   * @param dbpool 调用程序打开的连接DbPool对象
   * @throws Exception
   */
  public void update(DbPool dbpool) throws Exception
  {
      // Here the SET list follows the insert column order exactly, and ProposalNo appears twice,
      // once as a SET value and once in WHERE, for twelve placeholders.
      String strSQL = " Update PrpTmainInvest Set"
       + " ProposalNo = ?,"
       + " RiskCode = ?,"
       + " UnitAmount = ?,"
       + " Quantity = ?,"
       + " Currency = ?,"
       + " Investment = ?,"
       + " InsuredYear = ?,"
       + " IncomeRate = ?,"
       + " Interest = ?,"
       + " BackAmount = ?,"
       + " Flag = ?"
       + " Where ProposalNo = ?";
 
    dbpool.prepareStatement(strSQL);
    int i = 1;
    dbpool.setString(i++, this.getProposalNo());
    dbpool.setString(i++, this.getRiskCode());
    dbpool.setString(i++, this.getUnitAmount());
    dbpool.setString(i++, this.getQuantity());
    dbpool.setString(i++, this.getCurrency());
    dbpool.setString(i++, this.getInvestment());
    dbpool.setString(i++, this.getInsuredYear());
    dbpool.setString(i++, this.getIncomeRate());
    dbpool.setString(i++, this.getInterest());
    dbpool.setString(i++, this.getBackAmount());
    dbpool.setString(i++, this.getFlag());
    // The WHERE binding reuses getProposalNo, so the statement only touches the row whose key
    // already equals this object's, and that key is rewritten with the same value.
    dbpool.setString(i++, this.getProposalNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  
  public void update() throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
    String strSQL = " Select * From PrpTmainInvest Where ProposalNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, proposalNo);
    ResultSet rs = dbpool.executePreparedQuery();
    // If more than one row matches, only the first is copied into this object; with none, the
    // fields keep their previous values and 100 is returned.
    if(rs.next())
    {
      this.setProposalNo(rs.getString("proposalNo"));
      this.setRiskCode(rs.getString("riskCode"));
      this.setUnitAmount(rs.getString("unitAmount"));
      this.setQuantity(rs.getString("quantity"));
      this.setCurrency(rs.getString("currency"));
      this.setInvestment(rs.getString("investment"));
      this.setInsuredYear(rs.getString("insuredYear"));
      this.setIncomeRate(rs.getString("incomeRate"));
      this.setInterest(rs.getString("interest"));
      this.setBackAmount(rs.getString("backAmount"));
      this.setFlag(rs.getString("flag"));
      intResult = 0;
    }
    else      {
            intResult = 100;
        }
    rs.close();
    dbpool.closePreparedStatement();
    return intResult;
  }
  
  /**
   * Read-only lookup on its own pool, so no transaction is begun; it returns the 0 or 100 code
   * from the pool-taking getInfo.
   */
  public int getInfo(String proposalNo) throws Exception
  {
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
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
    // strWhere is spliced in after WHERE as literal SQL, so it must be a full condition. COUNT(*)
    // returns one row, so intCount ends as the number of matching rows, zero if none.
    String strSQL = " SELECT COUNT(*) FROM PrpTmainInvest WHERE " + strWhere;

    ResultSet rs = dbpool.query(strSQL);
    if(rs.next())
    {
      intCount = rs.getInt(1);
      rs.close();
    }
    return intCount;
  }
  public int getCount(String strWhere) throws Exception
  {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
   * The pool is closed in finally on every exit from the try; the two catch clauses only close
   * early and rethrow.
   */
  public Vector findByConditions(String strWhere) throws Exception, java.sql.SQLException, javax.naming.NamingException
  {
    Vector v = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
    PrpTmainInvestSchema DBPrpTmainInvest = null;
    // The string goes to query unchanged, so it must be a whole SELECT on PrpTmainInvest that
    // returns each column read below.
    ResultSet rs = dbpool.query(strWhere);
    while(rs.next())
    {
      DBPrpTmainInvest = new PrpTmainInvestSchema();
      DBPrpTmainInvest.setProposalNo(rs.getString("proposalNo"));
      DBPrpTmainInvest.setRiskCode(rs.getString("riskCode"));
      DBPrpTmainInvest.setUnitAmount(rs.getString("unitAmount"));
      DBPrpTmainInvest.setQuantity(rs.getString("quantity"));
      DBPrpTmainInvest.setCurrency(rs.getString("currency"));
      DBPrpTmainInvest.setInvestment(rs.getString("investment"));
      DBPrpTmainInvest.setInsuredYear(rs.getString("insuredYear"));
      DBPrpTmainInvest.setIncomeRate(rs.getString("incomeRate"));
      DBPrpTmainInvest.setInterest(rs.getString("interest"));
      DBPrpTmainInvest.setBackAmount(rs.getString("backAmount"));
      DBPrpTmainInvest.setFlag(rs.getString("flag"));
      vTable.add(DBPrpTmainInvest);
    }
    // Only the result set is closed here: no prepared statement was opened, and the pool remains
    // the caller's to close.
    rs.close();
    return vTable;
  }

  public static void main(String[] args)
  {

  }


}
