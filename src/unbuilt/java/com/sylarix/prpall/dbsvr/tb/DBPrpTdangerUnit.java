/*
 * Saves and loads rows of the PrpTdangerUnit table, using the fields inherited from
 * PrpTdangerUnitSchema as the row data. Each operation comes in two forms. One works on a DbPool
 * the caller supplies. The other opens its own pool on the data source named by the DDCCDATASOURCE
 * property from SysConst, wraps writes in a transaction, and closes the pool. Inserts and updates
 * bind values through a prepared statement, while key lookups and deletes build SQL text with
 * quotes doubled by escapeQuote. Reads copy columns back into this object (getInfo) or into new
 * schema objects (findByConditions).
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTdangerUnitSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpTdangerUnit extends PrpTdangerUnitSchema
{

  public void insert(DbPool pool)
         throws Exception
  {
    // The column list has 23 names and the values clause has 23 placeholders. The setter sequence
    // below must follow the same order, so a new column has to be added at the same position in
    // all three places.
    String _SQL = " Insert Into PrpTdangerUnit("
                + " ProposalNo, RiskCode, DangerNo, DangerDesc, AddressName,"
                + " RiskLevel, RiskLevelDesc, ItemKind, ItemKindDesc, Currency,"
                + " Amount, Premium, DisFee, DangerShare, RetCurrency,"
                + " RetentionValue, ReMarks, Flag, QUANTITY, UNITAMOUNT,"
                + " LIMITAMOUNT, ZHflag, dumRiskCode)"
                + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    // Positions start at 1 and advance once per bound value, so the n-th setter call fills the
    // n-th placeholder.
    int column = 1;
    pool.prepareStatement(_SQL);
    pool.setString(column++, this.getProposalNo());
    pool.setString(column++, this.getRiskCode());
    // DangerNo is bound as an int here, while ProposalNo, the other key, is bound as a string.
    pool.setInt(column++, this.getDangerNo());
    pool.setString(column++, this.getDangerDesc());
    pool.setString(column++, this.getAddressName());
    pool.setString(column++, this.getRiskLevel());
    pool.setString(column++, this.getRiskLevelDesc());
    pool.setString(column++, this.getItemKind());
    pool.setString(column++, this.getItemKindDesc());
    pool.setString(column++, this.getCurrency());
    // Amount, Premium, DisFee, DangerShare, RetentionValue and the three quantity columns are
    // bound as doubles, taken from the schema getters.
    pool.setDouble(column++, this.getAmount());
    pool.setDouble(column++, this.getPremium());
    pool.setDouble(column++, this.getDisFee());
    pool.setDouble(column++, this.getDangerShare());
    pool.setString(column++, this.getRetCurrency());
    pool.setDouble(column++, this.getRetentionValue());
    pool.setString(column++, this.getReMarks());
    pool.setString(column++, this.getFlag());
    pool.setDouble(column++, this.getQuanTity());
    pool.setDouble(column++, this.getUnitAmount());
    pool.setDouble(column++, this.getLimitAmount());
    pool.setString(column++, this.getZHflag());
    pool.setString(column++, this.getDumriskcode());
    
    // This method neither begins nor commits a transaction, so the caller that owns the pool
    // decides when the insert becomes permanent.
    pool.executePreparedUpdate();
    pool.closePreparedStatement();
  }

  /**
   * Opens a pool, runs insert(pool) inside its own transaction and commits. On any exception it
   * rolls back, closes the pool and rethrows the original exception to the caller.
   */
  public void insert()
         throws Exception
  {
    DbPool _dbPool = new DbPool();
    _dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      _dbPool.beginTransaction();
      insert(_dbPool);
      _dbPool.commitTransaction();
      _dbPool.close();
    }
    catch(Exception _ex)
    {
      // The rollback comes before the rethrow, so a failed insert leaves nothing from this
      // transaction in the table.
      _dbPool.rollbackTransaction();
      _dbPool.close();
      throw _ex;
    }
    finally
    {
      _dbPool.close();
    }
  }

  /**
   * Both keys are embedded as quoted string literals. For example, a ProposalNo of A'B becomes
   * 'A''B' in the WHERE clause, so the quote cannot end the literal early.
   */
  public void delete(DbPool pool, String ProposalNo, String DangerNo)
         throws Exception
  {
    String _SQL = " Delete From PrpTdangerUnit Where ProposalNo = " + "'" + escapeQuote(ProposalNo) + "'" + " And DangerNo = " + "'" + escapeQuote(DangerNo) + "'";
    pool.delete(_SQL);
  }

  /**
   * Wraps delete(pool, ...) in its own pool and transaction: commit on success, rollback and
   * rethrow on failure.
   */
  public void delete(String ProposalNo, String DangerNo)
         throws Exception
  {
    DbPool _dbPool = new DbPool();
    _dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      _dbPool.beginTransaction();
      delete(_dbPool, ProposalNo, DangerNo);
      _dbPool.commitTransaction();
      _dbPool.close();
    }
    catch(Exception _ex)
    {
      _dbPool.rollbackTransaction();
      _dbPool.close();
      throw _ex;
    }
    finally
    {
      _dbPool.close();
    }
  }

  /**
   * The statement has 25 placeholders: 23 in the SET list, then ProposalNo and DangerNo in the
   * WHERE clause. The WHERE keys come from this object's current fields, so the row matched is the
   * one whose keys equal those fields now, not the values they held when the row was loaded.
   */
  public void update(DbPool pool)
         throws Exception
  {
    String _SQL = " Update PrpTdangerUnit Set ProposalNo = ?, RiskCode = ?, DangerNo = ?,"
                + " DangerDesc = ?, AddressName = ?, RiskLevel = ?, RiskLevelDesc = ?, ItemKind = ?,"
                + " ItemKindDesc = ?, Currency = ?, Amount = ?, Premium = ?, DisFee = ?, DangerShare =?,"
                + " RetCurrency = ?, RetentionValue = ?, ReMarks =?, Flag = ?, QUANTITY = ?,"
                + " UNITAMOUNT = ?, LIMITAMOUNT = ?, ZHflag = ?, dumRiskCode = ? Where ProposalNo = ?"
                + " And DangerNo = ?";

    int column = 1;
    pool.prepareStatement(_SQL);
    pool.setString(column++, this.getProposalNo());
    pool.setString(column++, this.getRiskCode());
    pool.setInt(column++, this.getDangerNo());
    pool.setString(column++, this.getDangerDesc());
    pool.setString(column++, this.getAddressName());
    pool.setString(column++, this.getRiskLevel());
    pool.setString(column++, this.getRiskLevelDesc());
    pool.setString(column++, this.getItemKind());
    pool.setString(column++, this.getItemKindDesc());
    pool.setString(column++, this.getCurrency());
    pool.setDouble(column++, this.getAmount());
    pool.setDouble(column++, this.getPremium());
    pool.setDouble(column++, this.getDisFee());
    pool.setDouble(column++, this.getDangerShare());
    pool.setString(column++, this.getRetCurrency());
    pool.setDouble(column++, this.getRetentionValue());
    pool.setString(column++, this.getReMarks());
    pool.setString(column++, this.getFlag());
    pool.setDouble(column++, this.getQuanTity());
    pool.setDouble(column++, this.getUnitAmount());
    pool.setDouble(column++, this.getLimitAmount());
    pool.setString(column++, this.getZHflag());
    pool.setString(column++, this.getDumriskcode());
    // Positions 24 and 25 fill the WHERE clause, and DangerNo is bound with setLong here rather
    // than setInt.
    pool.setString(column++, this.getProposalNo());
    pool.setLong(column++, this.getDangerNo());

    pool.executePreparedUpdate();
    pool.closePreparedStatement();
  }

  /**
   * Runs update(pool) in a transaction on a newly opened pool, rolling back and rethrowing if it
   * fails.
   */
  public void update()
         throws Exception
  {
    DbPool _dbPool = new DbPool();
    _dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      _dbPool.beginTransaction();
      update(_dbPool);
      _dbPool.commitTransaction();
      _dbPool.close();
    }
    catch(Exception _ex)
    {
      _dbPool.rollbackTransaction();
      _dbPool.close();
      throw _ex;
    }
    finally
    {
      _dbPool.close();
    }
  }

  /**
   * Returns 0 and copies the row into this object when a match exists. Returns 100 and leaves
   * every field untouched when none does. Only the first matching row is read.
   */
  public int getInfo(DbPool pool, String ProposalNo, String DangerNo)
         throws Exception
  {
    int returnValue = 0;
    String _SQL = " Select * From PrpTdangerUnit Where ProposalNo = " + "'" + escapeQuote(ProposalNo) + "'" + " And DangerNo = " + "'" + escapeQuote(DangerNo) + "'";

    ResultSet _rs = pool.query(_SQL);
    if(_rs.next())
    {
      this.setProposalNo(_rs.getString("proposalNo"));
      this.setRiskCode(_rs.getString("riskCode"));
      // DangerNo and the money columns are read with getString and passed to string-taking
      // setters, so any conversion to numbers happens inside the schema setters.
      this.setDangerNo(_rs.getString("dangerNo"));
      this.setDangerDesc(_rs.getString("dangerDesc"));
      this.setAddressName(_rs.getString("addressName"));
      this.setRiskLevel(_rs.getString("riskLevel"));
      this.setRiskLevelDesc(_rs.getString("riskLevelDesc"));
      this.setItemKind(_rs.getString("itemKind"));
      this.setItemKindDesc(_rs.getString("itemKindDesc"));
      this.setCurrency(_rs.getString("currency"));
      this.setAmount(_rs.getString("amount"));
      this.setPremium(_rs.getString("premium"));
      this.setDisFee(_rs.getString("disFee"));
      this.setDangerShare(_rs.getString("dangerShare"));
      this.setRetCurrency(_rs.getString("retCurrency"));
      this.setRetentionValue(_rs.getString("retentionValue"));
      this.setReMarks(_rs.getString("reMarks"));
      this.setFlag(_rs.getString("flag"));
      // These three columns are read with getDouble, which by JDBC rules returns 0 for a SQL NULL.
      this.setQuanTity(_rs.getDouble("QUANTITY"));
      this.setUnitAmount(_rs.getDouble("UNITAMOUNT"));
      this.setLimitAmount(_rs.getDouble("LIMITAMOUNT"));
      this.setZHflag(_rs.getString("zhflag"));
      this.setDumriskcode(_rs.getString("dumriskcode"));
      returnValue = 0;
    }
    else
      returnValue = 100;
    _rs.close();
    return returnValue;
  }

  /**
   * Read-only wrapper: it opens a pool and calls getInfo(pool, ...) without a transaction, passing
   * the 0 or 100 result through unchanged.
   */
  public int getInfo(String ProposalNo, String DangerNo)
         throws Exception
  {
    int returnValue = 0;
    DbPool _dbPool = new DbPool();
    String _dataSource = SysConst.getProperty("DDCCDATASOURCE");
    _dbPool.open(_dataSource);
    try
    {
      returnValue = getInfo(_dbPool, ProposalNo, DangerNo);
      _dbPool.close();
    }
    catch(Exception _ex)
    {
      _dbPool.close();
      throw _ex;
    }
    finally
    {
      _dbPool.close();
    }
    return returnValue;
  }

  /**
   * The bodies of open, fetch and close are empty, so calling them touches neither the database
   * nor this object.
   */
  public void open(String sql)
  {
  }

  public void fetch(int lenth)
  {
  }

  public void close()
  {
  }

  /**
   * tempSql is appended after WHERE as raw SQL text with no escaping, so the caller must pass a
   * complete, already-escaped condition. The assembled text then goes through
   * SqlUtils.getWherePartForGetCount before it runs.
   */
  public int getCount(DbPool pool, String tempSql)
         throws Exception
  {

    int count = 0;
    String _SQL = " SELECT COUNT(*) FROM PrpTdangerUnit WHERE " + tempSql;
    _SQL = SqlUtils.getWherePartForGetCount(_SQL);
    ResultSet _rs = pool.query(_SQL);
    // If the query returns no row, count stays 0.
    if(_rs.next())
    {
      count = _rs.getInt(1);
      _rs.close();
    }

    return count;
  }

  /**
   * Opens a pool only for the count and returns getCount(pool, tempSql).
   */
  public int getCount(String tempSql)
         throws Exception
  {

    int count = 0;
    DbPool pool = new DbPool();
    pool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      count = getCount(pool, tempSql);
      pool.close();
    }
    catch(Exception e)
    {
      pool.close();
      throw e;
    }
    finally
    {
      pool.close();
    }
    return count;
  }

  /**
   * Runs the caller's full query on a newly opened pool. SQLException and NamingException are
   * caught and rethrown by name, and other exceptions still reach the finally block that closes
   * the pool.
   */
  public Vector findByConditions(String _sql)
         throws Exception, SQLException, NamingException
  {

    Vector _v = new Vector();
    DbPool pool = new DbPool();
    pool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      _v = findByConditions(pool, _sql);
      pool.close();
    }
    catch(SQLException e1)
    {
      pool.close();
      throw e1;
    }
    catch(NamingException e2)
    {
      pool.close();
      throw e2;
    }
    finally
    {
      pool.close();
    }
    return _v;
  }

  /**
   * Runs _sql exactly as given, so the result set must include every column named below. Each row
   * becomes a new PrpTdangerUnitSchema in result order, and an empty result gives an empty Vector,
   * not null.
   */
  public Vector findByConditions(DbPool pool, String _sql)
         throws SQLException, NamingException
  {
    Vector _v = new Vector();
    PrpTdangerUnitSchema _schema = null;
    ResultSet _rs = pool.query(_sql);
    while(_rs.next())
    {
      _schema = new PrpTdangerUnitSchema();
      _schema.setProposalNo(_rs.getString("proposalNo"));
      _schema.setRiskCode(_rs.getString("riskCode"));
      _schema.setDangerNo(_rs.getString("dangerNo"));
      _schema.setDangerDesc(_rs.getString("dangerDesc"));
      _schema.setAddressName(_rs.getString("addressName"));
      _schema.setRiskLevel(_rs.getString("riskLevel"));
      _schema.setRiskLevelDesc(_rs.getString("riskLevelDesc"));
      _schema.setItemKind(_rs.getString("itemKind"));
      _schema.setItemKindDesc(_rs.getString("itemKindDesc"));
      _schema.setCurrency(_rs.getString("currency"));
      _schema.setAmount(_rs.getString("amount"));
      _schema.setPremium(_rs.getString("premium"));
      _schema.setDisFee(_rs.getString("disFee"));
      _schema.setDangerShare(_rs.getString("dangerShare"));
      _schema.setRetCurrency(_rs.getString("retCurrency"));
      _schema.setRetentionValue(_rs.getString("retentionValue"));
      _schema.setReMarks(_rs.getString("reMarks"));
      _schema.setFlag(_rs.getString("flag"));
      _schema.setQuanTity(_rs.getDouble("QUANTITY"));
      _schema.setUnitAmount(_rs.getDouble("UNITAMOUNT"));
      _schema.setLimitAmount(_rs.getDouble("LIMITAMOUNT"));
      _schema.setZHflag(_rs.getString("zhflag"));
      _schema.setDumriskcode(_rs.getString("dumriskcode"));
      _v.add(_schema);
    }
    _rs.close();
     return _v;
  }

  /** Doubles single quotes so the value can sit inside a quoted SQL literal. */
  private static String escapeQuote(String value)
  {
    // A null key stays null, and Java string concatenation then writes it into the SQL as the text
    // null between quotes.
    return value == null ? null : value.replace("'", "''");
  }

  public static void main(String[] args)
  {

  }
}
