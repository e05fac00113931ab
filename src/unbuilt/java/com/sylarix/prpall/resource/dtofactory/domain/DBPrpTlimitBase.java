/*
 * Reads and writes rows of the PrpTlimit table, copying each row to or from a PrpTlimitDto through
 * a DBManager supplied by the caller. Single-row methods identify a row by five key columns:
 * ProposalNo, LimitGrade, LimitNo, LimitType and Currency. The condition-based methods append a
 * caller-built SQL fragment directly after WHERE. When debug logging is enabled, each SQL-building
 * method logs its statement first. insert, delete, update and findByPrimaryKey log a copy with the
 * values written in, while the statement actually run binds those values to placeholders.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpTlimitDto;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpTlimitBase {
  /**
   * Set once by the constructor and shared with subclasses; every statement here runs through it,
   * so it must be non-null before any method is called.
   */
  protected DBManager dbManager = null;

  private static Log logger = LogFactory
      .getLog(DBPrpTlimitBase.class);

  /**
   * Stores the given manager as is, with no null check.
   */
  public DBPrpTlimitBase(DBManager dbManager) {
    this.dbManager = dbManager;
  }

  /**
   * 根据指定的bean插入数据 <br>
   *
   * 包括表中所有字段 <br>
   * value中允许有null值 <br>
   *
   * @param value
   *            PrpTlimitDto 要插入的记录的VO值
   * @exception Exception
   */
  public void insert(PrpTlimitDto value) throws Exception {
    StringBuffer sql = new StringBuffer(200);
    sql.append("INSERT INTO PrpTlimit (");
    sql.append("ProposalNo,");
    sql.append("RiskCode,");
    sql.append("LimitGrade,");
    sql.append("LimitNo,");
    sql.append("LimitType,");
    sql.append("Currency,");
    sql.append("LimitFee,");
    sql.append("CalculateFlag,");
    sql.append("LimitFlag,");
    sql.append("Flag ");
    sql.append(") ");

    // The debug copy quotes string values but leaves LimitNo and LimitFee bare, matching their
    // numeric binds; a null string getter shows up as 'null'.
    if (logger.isDebugEnabled()) {
      StringBuffer debugSql = new StringBuffer(sql.length() * 4);
      debugSql.append(sql.toString());
      debugSql.append("VALUES(");
      debugSql.append("'").append(value.getProposalNo()).append("',");
      debugSql.append("'").append(value.getRiskCode()).append("',");
      debugSql.append("'").append(value.getLimitGrade()).append("',");
      debugSql.append("").append(value.getLimitNo()).append(",");
      debugSql.append("'").append(value.getLimitType()).append("',");
      debugSql.append("'").append(value.getCurrency()).append("',");
      debugSql.append("").append(value.getLimitFee()).append(",");
      debugSql.append("'").append(value.getCalculateFlag()).append("',");
      debugSql.append("'").append(value.getLimitFlag()).append("',");
      debugSql.append("'").append(value.getFlag()).append("')");

      logger.debug(debugSql.toString());
    }

    // Appended only after the debug block, which copied just the column list; the ten placeholders
    // follow the column order, with LimitNo bound as a long at 4 and LimitFee as a double at 7.
    sql.append("VALUES(?,?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sql.toString());
    dbManager.setString(1, value.getProposalNo());
    dbManager.setString(2, value.getRiskCode());
    dbManager.setString(3, value.getLimitGrade());
    dbManager.setLong(4, value.getLimitNo());
    dbManager.setString(5, value.getLimitType());
    dbManager.setString(6, value.getCurrency());
    dbManager.setDouble(7, value.getLimitFee());
    dbManager.setString(8, value.getCalculateFlag());
    dbManager.setString(9, value.getLimitFlag());
    dbManager.setString(10, value.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * 将一个集合插入表中 <br>
   *
   * @param values
   *            Collection 要插入到数据库表中的记录(PrpTlimitDto)的集合
   * @exception Exception
   */
  public void insertAll(Collection values) throws Exception {
    StringBuffer sql = new StringBuffer(200);
    sql.append("INSERT INTO PrpTlimit (");
    sql.append("ProposalNo,");
    sql.append("RiskCode,");
    sql.append("LimitGrade,");
    sql.append("LimitNo,");
    sql.append("LimitType,");
    sql.append("Currency,");
    sql.append("LimitFee,");
    sql.append("CalculateFlag,");
    sql.append("LimitFlag,");
    sql.append("Flag ");
    sql.append(") ");
    sql.append("VALUES(?,?,?,?,?,?,?,?,?,?)");
    // Only the placeholder SQL is logged, once, rather than each row's values.
    if (logger.isDebugEnabled()) {
      logger.debug(sql.toString());
    }

    // One statement is prepared for the whole collection and reused; each element is bound and
    // added to a batch, and the batch is sent once at the end.
    dbManager.prepareStatement(sql.toString());
    PrpTlimitDto value = null;
    // Every element must be a PrpTlimitDto or the cast throws ClassCastException; an empty
    // collection still reaches executePreparedUpdateBatch with nothing added.
    for (Iterator it = values.iterator(); it.hasNext();) {
      value = (PrpTlimitDto) it.next();
      dbManager.setString(1, value.getProposalNo());
      dbManager.setString(2, value.getRiskCode());
      dbManager.setString(3, value.getLimitGrade());
      dbManager.setLong(4, value.getLimitNo());
      dbManager.setString(5, value.getLimitType());
      dbManager.setString(6, value.getCurrency());
      dbManager.setDouble(7, value.getLimitFee());
      dbManager.setString(8, value.getCalculateFlag());
      dbManager.setString(9, value.getLimitFlag());
      dbManager.setString(10, value.getFlag());
      dbManager.addBatch();
    }
    // Any exception from the batch call propagates to the caller, because the method declares
    // throws Exception and catches nothing.
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * 根据主键字段删除表中数据
   *
   * @exception Exception
   */
  public void delete(String proposalNo, String limitGrade, long limitNo,
      String limitType, String currency) throws Exception {
    StringBuffer sql = new StringBuffer(100);
    sql.append("DELETE FROM PrpTlimit ");
    if (logger.isDebugEnabled()) {
      StringBuffer debugSql = new StringBuffer(sql.length() * 4);
      debugSql.append(sql.toString());
      debugSql.append("WHERE ");
      debugSql.append("ProposalNo=").append("'").append(proposalNo).append("' AND ");
      debugSql.append("LimitGrade=").append("'").append(limitGrade).append("' AND ");
      debugSql.append("LimitNo=").append("").append(limitNo).append(" AND ");
      debugSql.append("LimitType=").append("'").append(limitType).append("' AND ");
      debugSql.append("Currency=").append("'").append(currency).append("'");

      logger.debug(debugSql.toString());
    }
    // The five-column key is appended after the debug copy is made; the binds follow the same
    // order, with LimitNo bound as a long at placeholder 3.
    sql.append("WHERE ");
    sql.append("ProposalNo = ? And ");
    sql.append("LimitGrade = ? And ");
    sql.append("LimitNo = ? And ");
    sql.append("LimitType = ? And ");
    sql.append("Currency = ?");

    dbManager.prepareStatement(sql.toString());
    dbManager.setString(1, proposalNo);
    dbManager.setString(2, limitGrade);
    dbManager.setLong(3, limitNo);
    dbManager.setString(4, limitType);
    dbManager.setString(5, currency);
    dbManager.executePreparedUpdate();
  }

  /**
   * 根据主键更新表中数据 <br>
   *
   * @param value
   *            PrpTlimitDto 要更新到数据库表中的记录(PrpTlimitDto)
   * @exception Exception
   */
  public void update(PrpTlimitDto value) throws Exception {
    StringBuffer sql = new StringBuffer(200);
    sql.append("UPDATE PrpTlimit SET ");
    sql.append("RiskCode = ?, ");
    sql.append("LimitFee = ?, ");
    sql.append("CalculateFlag = ?, ");
    sql.append("LimitFlag = ?, ");
    sql.append("Flag = ? ");
    // Only RiskCode, LimitFee, CalculateFlag, LimitFlag and Flag are changed; the key fields in
    // value only select the row, so this method cannot change a row's key.
    if (logger.isDebugEnabled()) {
      StringBuffer debugSql = new StringBuffer(sql.length() * 4);
      debugSql.append("UPDATE PrpTlimit SET ");
      debugSql.append("RiskCode = '" + value.getRiskCode() + "', ");
      debugSql.append("LimitFee = " + value.getLimitFee() + ", ");
      debugSql.append("CalculateFlag = '" + value.getCalculateFlag() + "', ");
      debugSql.append("LimitFlag = '" + value.getLimitFlag() + "', ");
      debugSql.append("Flag = '" + value.getFlag() + "' ");
      debugSql.append("WHERE ");
      debugSql.append("ProposalNo=").append("'").append(value.getProposalNo()).append("' AND ");
      debugSql.append("LimitGrade=").append("'").append(value.getLimitGrade()).append("' AND ");
      debugSql.append("LimitNo=").append("").append(value.getLimitNo()).append(" AND ");
      debugSql.append("LimitType=").append("'").append(value.getLimitType()).append("' AND ");
      debugSql.append("Currency=").append("'").append(value.getCurrency()).append("'");


      logger.debug(debugSql.toString());
    }
    sql.append("WHERE ");
    sql.append("ProposalNo = ? And ");
    sql.append("LimitGrade = ? And ");
    sql.append("LimitNo = ? And ");
    sql.append("LimitType = ? And ");
    sql.append("Currency = ?");
    dbManager.prepareStatement(sql.toString());
    // Placeholders 1 to 5 are the SET values and 6 to 10 are the key, matching the order of the
    // text appended above; reordering either side breaks the pairing.
    dbManager.setString(1, value.getRiskCode());
    dbManager.setDouble(2, value.getLimitFee());
    dbManager.setString(3, value.getCalculateFlag());
    dbManager.setString(4, value.getLimitFlag());
    dbManager.setString(5, value.getFlag());
    dbManager.setString(6, value.getProposalNo());
    dbManager.setString(7, value.getLimitGrade());
    dbManager.setLong(8, value.getLimitNo());
    dbManager.setString(9, value.getLimitType());
    dbManager.setString(10, value.getCurrency());
    dbManager.executePreparedUpdate();
  }

  /**
   * 根据主键字段查询表中数据 <br>
   *
   * @return PrpTlimitDto    查询到的记录,未找到时返回null
   * @exception Exception
   */
  public PrpTlimitDto findByPrimaryKey(String proposalNo, String limitGrade,
      long limitNo, String limitType, String currency) throws Exception {
    // The SELECT column order here fixes the positions 1 to 10 read from the result set below, so
    // the two must change together.
    StringBuffer sql = new StringBuffer(200);
    sql.append("SELECT ");
    sql.append("ProposalNo,");
    sql.append("RiskCode,");
    sql.append("LimitGrade,");
    sql.append("LimitNo,");
    sql.append("LimitType,");
    sql.append("Currency,");
    sql.append("LimitFee,");
    sql.append("CalculateFlag,");
    sql.append("LimitFlag,");
    sql.append("Flag ");
    sql.append("FROM PrpTlimit ");

    if (logger.isDebugEnabled()) {
      StringBuffer debugSql = new StringBuffer(sql.length() * 4);
      debugSql.append(sql.toString());
      debugSql.append("WHERE ");
      debugSql.append("ProposalNo=").append("'").append(proposalNo).append("' AND ");
      debugSql.append("LimitGrade=").append("'").append(limitGrade).append("' AND ");
      debugSql.append("LimitNo=").append("").append(limitNo).append(" AND ");
      debugSql.append("LimitType=").append("'").append(limitType).append("' AND ");
      debugSql.append("Currency=").append("'").append(currency).append("'");

      logger.debug(debugSql.toString());
    }
    sql.append("WHERE ");
    sql.append("ProposalNo = ? And ");
    sql.append("LimitGrade = ? And ");
    sql.append("LimitNo = ? And ");
    sql.append("LimitType = ? And ");
    sql.append("Currency = ?");


    dbManager.prepareStatement(sql.toString());
    dbManager.setString(1, proposalNo);
    dbManager.setString(2, limitGrade);
    dbManager.setLong(3, limitNo);
    dbManager.setString(4, limitType);
    dbManager.setString(5, currency);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpTlimitDto value = null;
    // Only the first row is read; when nothing matches, value stays null, so callers must check
    // for null.
    if (resultSet.next()) {
      value = new PrpTlimitDto();
      value.setProposalNo(dbManager.getString(resultSet, 1));
      value.setRiskCode(dbManager.getString(resultSet, 2));
      value.setLimitGrade(dbManager.getString(resultSet, 3));
      value.setLimitNo(dbManager.getLong(resultSet, 4));
      value.setLimitType(dbManager.getString(resultSet, 5));
      value.setCurrency(dbManager.getString(resultSet, 6));
      value.setLimitFee(dbManager.getDouble(resultSet, 7));
      value.setCalculateFlag(dbManager.getString(resultSet, 8));
      value.setLimitFlag(dbManager.getString(resultSet, 9));
      value.setFlag(dbManager.getString(resultSet, 10));
    } else {
      // Logged at info rather than debug, so a missed lookup is recorded even with debug logging
      // off.
      logger.info("DBPrpTlimitBase.findByPrimaryKey() failure!");
    }
    resultSet.close();
    return value;
  }

  /**
   * 查询表中数据 <br>
   *
   * @param conditions
   * 			'where and '子句 <br>
   * @return Collection
   * @exception Exception
   */
  public Collection findByConditions(String conditions, int start, int size)
      throws Exception {
    StringBuffer sql = new StringBuffer(200);
    sql.append("SELECT ");
    sql.append("ProposalNo,");
    sql.append("RiskCode,");
    sql.append("LimitGrade,");
    sql.append("LimitNo,");
    sql.append("LimitType,");
    sql.append("Currency,");
    sql.append("LimitFee,");
    sql.append("CalculateFlag,");
    sql.append("LimitFlag,");
    sql.append("Flag ");
    sql.append("FROM PrpTlimit WHERE ");
    // conditions follows WHERE unchanged and may carry ORDER BY; it must not be empty, since
    // "WHERE " alone is not valid SQL, and a fragment such as "1=1" selects every row.
    sql.append(conditions);
    if (logger.isDebugEnabled()) {
      logger.debug(sql.toString());
    }
    // The finished text is run directly rather than through a prepared statement.
    ResultSet resultSet = dbManager.executeQuery(sql.toString());
    int counter = 0;
    // start is a 1-based page number and size the page length: start 3 with size 10 passes
    // size*(start-1) = 20, the row count of the first two pages, to locate.
    if (start > 1) {
    	dbManager.locate(resultSet, size * (start - 1));
    }
    // size is only the initial capacity; a negative size makes the ArrayList constructor throw
    // IllegalArgumentException.
    Collection c = new ArrayList(size);
    PrpTlimitDto value = null;
    while (resultSet.next()) {
      counter++;
      // counter counts the rows read after locate; with start > 0, the row that pushes counter
      // past size ends the loop, so at most size rows are kept, and size 0 gives an empty list. A
      // start of 0 or less skips both locate and this cap and returns every row.
      if (start > 0 && counter > size) {
        break;
      }
      value = new PrpTlimitDto();
      value.setProposalNo(dbManager.getString(resultSet, 1));
      value.setRiskCode(dbManager.getString(resultSet, 2));
      value.setLimitGrade(dbManager.getString(resultSet, 3));
      value.setLimitNo(dbManager.getLong(resultSet, 4));
      value.setLimitType(dbManager.getString(resultSet, 5));
      value.setCurrency(dbManager.getString(resultSet, 6));
      value.setLimitFee(dbManager.getDouble(resultSet, 7));
      value.setCalculateFlag(dbManager.getString(resultSet, 8));
      value.setLimitFlag(dbManager.getString(resultSet, 9));
      value.setFlag(dbManager.getString(resultSet, 10));
      c.add(value);
    }
    resultSet.close();
    return c;
  }

  /**
   * 查询表中数据 <br>
   * 查询结果按conditions中的排序方式返回所有的记录
   *
   * @param conditions
   * 			'where and '子句 <br>
   * @return Collection
   * @exception Exception
   */
  public Collection findByConditions(String conditions) throws Exception {
    // A start of 0 turns paging off, so every matching row is returned; size 0 only sets the
    // list's starting capacity.
    return findByConditions(conditions, 0, 0);
  }

  /**
   * 根据指定的条件删除表中数据
   *
   * @param conditions
   * 			指定的条件
   * @return int 删除的记录数目
   * @exception Exception
   */
  public int deleteByConditions(String conditions) throws Exception {
    StringBuffer sql = new StringBuffer(100);
    sql.append("DELETE FROM PrpTlimit WHERE ");
    // conditions is appended unchanged, so an always-true fragment such as "1=1" removes every
    // row; the count returned is the value passed back by executeUpdate.
    sql.append(conditions);
    int count = 0;
    if (logger.isDebugEnabled()) {
      logger.debug(sql.toString());
    }
    count = dbManager.executeUpdate(sql.toString());
    return count;
  }

  /**
   * 根据指定的条件计算数量 <br>
   *
   * @param conditions
   * 			指定的条件
   * @return int 根据条件计算出的数量,失败返回-1
   * @exception Exception
   */
  public int getCount(String conditions) throws Exception {
    int count = -1;
    StringBuffer sql = new StringBuffer(100);
    sql.append("SELECT count(*) FROM PrpTlimit WHERE ");
    // The fragment is first passed through SqlUtils.getWherePartForGetCount, and its result is
    // what follows WHERE.
    conditions = SqlUtils.getWherePartForGetCount(conditions);
    sql.append(conditions);
    if (logger.isDebugEnabled()) {
      logger.debug(sql.toString());
    }
    ResultSet resultSet = dbManager.executeQuery(sql.toString());
    // count(*) returns one row, so next() is not checked; on a normal return the -1 start value is
    // always replaced.
    resultSet.next();
    count = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return count;
  }


}
