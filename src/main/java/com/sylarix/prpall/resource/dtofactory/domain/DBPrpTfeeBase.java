/*
 * Maps rows of the PrpTfee table to and from PrpTfeeDto objects through the DBManager that the
 * constructor stores and every method uses. Key-based insert, update, delete and lookup bind
 * values to placeholders in a prepared statement. The condition-based find, delete and count
 * methods append caller-supplied WHERE text directly to the SQL. insert, insertAll and both select
 * methods list the same fourteen columns in the same order, so placeholder indices and result-set
 * column numbers follow that list. When debug logging is on, most methods also log a readable copy
 * of the statement with the values written inline.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpTfeeDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpTfeeBase {
  /**
   * the dataBase operator
   */
  protected DBManager dbManager = null;

  /**
   * Logger
   */
  private static Logger logger = Logger.getLogger(DBPrpTfeeBase.class);

  /**
   * constructor
   * @param dbManager DBManager
   */
  public DBPrpTfeeBase(DBManager dbManager) {
    // A null manager is accepted here, but every later method would then fail with a
    // NullPointerException on its first dbManager call.
    this.dbManager = dbManager;
  }

  /**
   * Insert a record into the database
   * @param prpTfeeDto PrpTfeeDto
   * @exception Exception if a database access error occurs
   */
  public void insert(PrpTfeeDto prpTfeeDto) throws Exception {
    // The column list is built without VALUES first so the debug branch can copy it as the prefix
    // of its inlined version.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpTfee (");
    sqlBuffer.append("ProposalNo,");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("Currency,");
    sqlBuffer.append("Amount,");
    sqlBuffer.append("Premium,");
    sqlBuffer.append("Currency1,");
    sqlBuffer.append("ExchangeRate1,");
    sqlBuffer.append("Amount1,");
    sqlBuffer.append("Premium1,");
    sqlBuffer.append("Currency2,");
    sqlBuffer.append("ExchangeRate2,");
    sqlBuffer.append("Amount2,");
    sqlBuffer.append("Premium2,");
    sqlBuffer.append("Flag ");

    sqlBuffer.append(") ");

    // The debug text is built only when debug is enabled and is never executed; a null String
    // value appears as the word null inside the quotes.
    if (logger.isDebugEnabled()) {
      StringBuffer debugBuffer = new StringBuffer(sqlBuffer.length() * 4);
      debugBuffer.append(sqlBuffer.toString());
      debugBuffer.append("VALUES(");
      debugBuffer.append("'").append(prpTfeeDto.getProposalNo()).append("',");
      debugBuffer.append("'").append(prpTfeeDto.getRiskCode()).append("',");
      debugBuffer.append("'").append(prpTfeeDto.getCurrency()).append("',");
      debugBuffer.append("").append(prpTfeeDto.getAmount()).append(",");
      debugBuffer.append("").append(prpTfeeDto.getPremium()).append(",");
      debugBuffer.append("'").append(prpTfeeDto.getCurrency1()).append("',");
      debugBuffer.append("").append(prpTfeeDto.getExchangeRate1()).append(",");
      debugBuffer.append("").append(prpTfeeDto.getAmount1()).append(",");
      debugBuffer.append("").append(prpTfeeDto.getPremium1()).append(",");
      debugBuffer.append("'").append(prpTfeeDto.getCurrency2()).append("',");
      debugBuffer.append("").append(prpTfeeDto.getExchangeRate2()).append(",");
      debugBuffer.append("").append(prpTfeeDto.getAmount2()).append(",");
      debugBuffer.append("").append(prpTfeeDto.getPremium2()).append(",");
      debugBuffer.append("'").append(prpTfeeDto.getFlag()).append("')");

      logger.debug(debugBuffer.toString());
    }

    // There are fourteen placeholders, one per column above, and the setter indices below follow
    // that column order. Adding a column therefore means adding its name, a placeholder and a
    // setter with the next index.
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpTfeeDto.getProposalNo());
    dbManager.setString(2, prpTfeeDto.getRiskCode());
    dbManager.setString(3, prpTfeeDto.getCurrency());
    dbManager.setDouble(4, prpTfeeDto.getAmount());
    dbManager.setDouble(5, prpTfeeDto.getPremium());
    dbManager.setString(6, prpTfeeDto.getCurrency1());
    dbManager.setDouble(7, prpTfeeDto.getExchangeRate1());
    dbManager.setDouble(8, prpTfeeDto.getAmount1());
    dbManager.setDouble(9, prpTfeeDto.getPremium1());
    dbManager.setString(10, prpTfeeDto.getCurrency2());
    dbManager.setDouble(11, prpTfeeDto.getExchangeRate2());
    dbManager.setDouble(12, prpTfeeDto.getAmount2());
    dbManager.setDouble(13, prpTfeeDto.getPremium2());
    dbManager.setString(14, prpTfeeDto.getFlag());

    dbManager.executePreparedUpdate();
  }
  /**
   * Insert all records into the database
   * @param dtoList Collection
   * @exception Exception if a database access error occurs
   */
  public void insertAll(Collection dtoList) throws Exception {
    // Unlike insert, the placeholders are appended before logging, so the debug line shows the
    // parameterised SQL rather than any values.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpTfee (");
    sqlBuffer.append("ProposalNo,");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("Currency,");
    sqlBuffer.append("Amount,");
    sqlBuffer.append("Premium,");
    sqlBuffer.append("Currency1,");
    sqlBuffer.append("ExchangeRate1,");
    sqlBuffer.append("Amount1,");
    sqlBuffer.append("Premium1,");
    sqlBuffer.append("Currency2,");
    sqlBuffer.append("ExchangeRate2,");
    sqlBuffer.append("Amount2,");
    sqlBuffer.append("Premium2,");
    sqlBuffer.append("Flag ");

    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

    if (logger.isDebugEnabled()) {
      logger.debug(sqlBuffer.toString());
    }

    // The statement is prepared once and reused for every DTO; only the bound values change from
    // one row to the next.
    dbManager.prepareStatement(sqlBuffer.toString());

    PrpTfeeDto prpTfeeDto = null;
    Iterator ite = dtoList.iterator();
    while (ite.hasNext()) {
      // Each element must be a PrpTfeeDto, or the cast throws ClassCastException before any batch
      // is sent.
      prpTfeeDto = (PrpTfeeDto) ite.next();
      dbManager.setString(1, prpTfeeDto.getProposalNo());
      dbManager.setString(2, prpTfeeDto.getRiskCode());
      dbManager.setString(3, prpTfeeDto.getCurrency());
      dbManager.setDouble(4, prpTfeeDto.getAmount());
      dbManager.setDouble(5, prpTfeeDto.getPremium());
      dbManager.setString(6, prpTfeeDto.getCurrency1());
      dbManager.setDouble(7, prpTfeeDto.getExchangeRate1());
      dbManager.setDouble(8, prpTfeeDto.getAmount1());
      dbManager.setDouble(9, prpTfeeDto.getPremium1());
      dbManager.setString(10, prpTfeeDto.getCurrency2());
      dbManager.setDouble(11, prpTfeeDto.getExchangeRate2());
      dbManager.setDouble(12, prpTfeeDto.getAmount2());
      dbManager.setDouble(13, prpTfeeDto.getPremium2());
      dbManager.setString(14, prpTfeeDto.getFlag());
      // Queues the values bound so far as one row, so a collection of three DTOs leaves three rows
      // in the batch.
      dbManager.addBatch();
    }
    // Sends all queued rows in one call; an empty collection reaches this call with nothing added.
    dbManager.executePreparedUpdateBatch();
  }
  /**
   * Delete the specified record from the database
   * @param proposalNo String
   * @param currency String
   * @exception Exception if a database access error occurs
   */
  public void delete(String proposalNo, String currency) throws Exception {
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpTfee ");

    if (logger.isDebugEnabled()) {
      StringBuffer debugBuffer = new StringBuffer(sqlBuffer.length() * 4);
      debugBuffer.append(sqlBuffer.toString());
      debugBuffer.append("WHERE ");
      debugBuffer.append("ProposalNo=").append("'").append(proposalNo).append("' AND ");
      debugBuffer.append("Currency=").append("'").append(currency).append("'");
      logger.debug(debugBuffer.toString());
    }

    // The key is ProposalNo plus Currency, and a row is removed only when both values match.
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ProposalNo = ? And ");
    sqlBuffer.append("Currency = ?");

    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, proposalNo);
    dbManager.setString(2, currency);

    dbManager.executePreparedUpdate();
  }
  /**
   * Update the specified record from the database
   * @param prpTfeeDto PrpTfeeDto
   * @exception Exception if a database access error occurs
   */
  public void update(PrpTfeeDto prpTfeeDto) throws Exception {
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpTfee SET ");
    // ProposalNo and Currency are absent from SET, so they only identify the row and this method
    // never changes them.
    sqlBuffer.append("RiskCode = ?, ");
    sqlBuffer.append("Amount = ?, ");
    sqlBuffer.append("Premium = ?, ");
    sqlBuffer.append("Currency1 = ?, ");
    sqlBuffer.append("ExchangeRate1 = ?, ");
    sqlBuffer.append("Amount1 = ?, ");
    sqlBuffer.append("Premium1 = ?, ");
    sqlBuffer.append("Currency2 = ?, ");
    sqlBuffer.append("ExchangeRate2 = ?, ");
    sqlBuffer.append("Amount2 = ?, ");
    sqlBuffer.append("Premium2 = ?, ");
    sqlBuffer.append("Flag = ? ");

    if (logger.isDebugEnabled()) {
      StringBuffer debugBuffer = new StringBuffer(sqlBuffer.length() * 4);
      // The debug copy rebuilds the SET clause with values instead of copying sqlBuffer. A column
      // added to SET must also be added here for the log to match.
      debugBuffer.append("UPDATE PrpTfee SET ");
      debugBuffer.append("RiskCode = '").append(prpTfeeDto.getRiskCode()).append("', ");
      debugBuffer.append("Amount = ").append(prpTfeeDto.getAmount()).append(", ");
      debugBuffer.append("Premium = ").append(prpTfeeDto.getPremium()).append(", ");
      debugBuffer.append("Currency1 = '").append(prpTfeeDto.getCurrency1()).append("', ");
      debugBuffer.append("ExchangeRate1 = ").append(prpTfeeDto.getExchangeRate1()).append(", ");
      debugBuffer.append("Amount1 = ").append(prpTfeeDto.getAmount1()).append(", ");
      debugBuffer.append("Premium1 = ").append(prpTfeeDto.getPremium1()).append(", ");
      debugBuffer.append("Currency2 = '").append(prpTfeeDto.getCurrency2()).append("', ");
      debugBuffer.append("ExchangeRate2 = ").append(prpTfeeDto.getExchangeRate2()).append(", ");
      debugBuffer.append("Amount2 = ").append(prpTfeeDto.getAmount2()).append(", ");
      debugBuffer.append("Premium2 = ").append(prpTfeeDto.getPremium2()).append(", ");
      debugBuffer.append("Flag = '").append(prpTfeeDto.getFlag()).append("' ");

      debugBuffer.append("WHERE ");
      debugBuffer.append("ProposalNo=").append("'").append(prpTfeeDto.getProposalNo()).append("' AND ");
      debugBuffer.append("Currency=").append("'").append(prpTfeeDto.getCurrency()).append("'");

      logger.debug(debugBuffer.toString());
    }

    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ProposalNo = ? And ");
    sqlBuffer.append("Currency = ?");

    dbManager.prepareStatement(sqlBuffer.toString());

    // Indices 1 to 12 follow the SET order, and 13 and 14 bind the WHERE key, so the key setters
    // must stay last.
    dbManager.setString(1, prpTfeeDto.getRiskCode());
    dbManager.setDouble(2, prpTfeeDto.getAmount());
    dbManager.setDouble(3, prpTfeeDto.getPremium());
    dbManager.setString(4, prpTfeeDto.getCurrency1());
    dbManager.setDouble(5, prpTfeeDto.getExchangeRate1());
    dbManager.setDouble(6, prpTfeeDto.getAmount1());
    dbManager.setDouble(7, prpTfeeDto.getPremium1());
    dbManager.setString(8, prpTfeeDto.getCurrency2());
    dbManager.setDouble(9, prpTfeeDto.getExchangeRate2());
    dbManager.setDouble(10, prpTfeeDto.getAmount2());
    dbManager.setDouble(11, prpTfeeDto.getPremium2());
    dbManager.setString(12, prpTfeeDto.getFlag());

    dbManager.setString(13, prpTfeeDto.getProposalNo());
    dbManager.setString(14, prpTfeeDto.getCurrency());

    dbManager.executePreparedUpdate();
  }
  /**
   * Find all records from the database by a set of primary keys
   * @param proposalNo String
   * @param currency String
   * @return PrpTfeeDto
   * @exception Exception if a database access error occurs
   */
  public PrpTfeeDto findByPrimaryKey(String proposalNo, String currency) throws Exception {
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ProposalNo,");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("Currency,");
    sqlBuffer.append("Amount,");
    sqlBuffer.append("Premium,");
    sqlBuffer.append("Currency1,");
    sqlBuffer.append("ExchangeRate1,");
    sqlBuffer.append("Amount1,");
    sqlBuffer.append("Premium1,");
    sqlBuffer.append("Currency2,");
    sqlBuffer.append("ExchangeRate2,");
    sqlBuffer.append("Amount2,");
    sqlBuffer.append("Premium2,");
    sqlBuffer.append("Flag ");

    sqlBuffer.append("FROM PrpTfee ");

    if (logger.isDebugEnabled()) {
      StringBuffer debugBuffer = new StringBuffer(sqlBuffer.length() * 4);
      debugBuffer.append(sqlBuffer.toString());
      debugBuffer.append("WHERE ");
      debugBuffer.append("ProposalNo=").append("'").append(proposalNo).append("' AND ");
      debugBuffer.append("Currency=").append("'").append(currency).append("'");

      logger.debug(debugBuffer.toString());
    }

    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ProposalNo = ? And ");
    sqlBuffer.append("Currency = ?");

    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, proposalNo);
    dbManager.setString(2, currency);

    ResultSet rs = dbManager.executePreparedQuery();

    // Stays null when no row matches, and the caller receives that null.
    PrpTfeeDto prpTfeeDto = null;

    //just returns the first record
    if (rs.next()) {
      // Only the first row is mapped, and the column numbers 1 to 14 follow the order of the
      // SELECT list.
      prpTfeeDto = new PrpTfeeDto();

      prpTfeeDto.setProposalNo(dbManager.getString(rs, 1));
      prpTfeeDto.setRiskCode(dbManager.getString(rs, 2));
      prpTfeeDto.setCurrency(dbManager.getString(rs, 3));
      prpTfeeDto.setAmount(dbManager.getDouble(rs, 4));
      prpTfeeDto.setPremium(dbManager.getDouble(rs, 5));
      prpTfeeDto.setCurrency1(dbManager.getString(rs, 6));
      prpTfeeDto.setExchangeRate1(dbManager.getDouble(rs, 7));
      prpTfeeDto.setAmount1(dbManager.getDouble(rs, 8));
      prpTfeeDto.setPremium1(dbManager.getDouble(rs, 9));
      prpTfeeDto.setCurrency2(dbManager.getString(rs, 10));
      prpTfeeDto.setExchangeRate2(dbManager.getDouble(rs, 11));
      prpTfeeDto.setAmount2(dbManager.getDouble(rs, 12));
      prpTfeeDto.setPremium2(dbManager.getDouble(rs, 13));
      prpTfeeDto.setFlag(dbManager.getString(rs, 14));
    }
    //find failure
    else {
      // A lookup that finds no row is logged at info level rather than thrown.
      logger.info("DBPrpTfeeBase.findByPrimaryKey() failure!");
    }
    // The result set is closed on both the found and the not-found path before returning.
    rs.close();

    return prpTfeeDto;
  }
  /**
   * Find the specified number of records from the database by conditions
   * @param sqlWhere String condtion of query
   * @param startRow int  page number, start from 1; 0 returns all records
   * @param rowCount int  rows per page
   * @return Collection
   * @exception Exception if a database access error occurs
   */
  public Collection findByConditions(String sqlWhere, int startRow, int rowCount) throws Exception {
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ProposalNo,");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("Currency,");
    sqlBuffer.append("Amount,");
    sqlBuffer.append("Premium,");
    sqlBuffer.append("Currency1,");
    sqlBuffer.append("ExchangeRate1,");
    sqlBuffer.append("Amount1,");
    sqlBuffer.append("Premium1,");
    sqlBuffer.append("Currency2,");
    sqlBuffer.append("ExchangeRate2,");
    sqlBuffer.append("Amount2,");
    sqlBuffer.append("Premium2,");
    sqlBuffer.append("Flag ");

    sqlBuffer.append("FROM PrpTfee WHERE ");
    // WHERE is always emitted, so sqlWhere must be a complete condition, such as 1=1 to match
    // every row.
    sqlBuffer.append(sqlWhere);
    if (logger.isDebugEnabled()) {
      logger.debug(sqlBuffer.toString());
    }

    // Runs as a plain statement rather than a prepared one, because the condition text is already
    // part of the SQL.
    ResultSet rs = dbManager.executeQuery(sqlBuffer.toString());

    int index = 0;
    //Locate to starting record
    if (startRow > 1) {
      // startRow is a page number. Page 3 with 10 rows per page passes offset (3 - 1) * 10 = 20 to
      // locate. Pages 0 and 1 skip this call and read from the first row.
      dbManager.locate(rs, (startRow - 1) * rowCount);
    }

    // The page size is used as the initial capacity, so a negative rowCount makes the ArrayList
    // constructor throw IllegalArgumentException.
    Collection c = new ArrayList(rowCount);
    PrpTfeeDto prpTfeeDto = null;

    while (rs.next()) {
      // index counts the rows read after positioning, not absolute row numbers.
      index++;
      // With startRow 0 there is no limit and every remaining row is read. Otherwise reading stops
      // at row rowCount + 1, so rowCount 10 yields at most 10 DTOs and rowCount 0 yields none.
      if (startRow > 0 && index > rowCount) {
        break;
      }
      prpTfeeDto = new PrpTfeeDto();

      prpTfeeDto.setProposalNo(dbManager.getString(rs, 1));
      prpTfeeDto.setRiskCode(dbManager.getString(rs, 2));
      prpTfeeDto.setCurrency(dbManager.getString(rs, 3));
      prpTfeeDto.setAmount(dbManager.getDouble(rs, 4));
      prpTfeeDto.setPremium(dbManager.getDouble(rs, 5));
      prpTfeeDto.setCurrency1(dbManager.getString(rs, 6));
      prpTfeeDto.setExchangeRate1(dbManager.getDouble(rs, 7));
      prpTfeeDto.setAmount1(dbManager.getDouble(rs, 8));
      prpTfeeDto.setPremium1(dbManager.getDouble(rs, 9));
      prpTfeeDto.setCurrency2(dbManager.getString(rs, 10));
      prpTfeeDto.setExchangeRate2(dbManager.getDouble(rs, 11));
      prpTfeeDto.setAmount2(dbManager.getDouble(rs, 12));
      prpTfeeDto.setPremium2(dbManager.getDouble(rs, 13));
      prpTfeeDto.setFlag(dbManager.getString(rs, 14));
      c.add(prpTfeeDto);
    }
    // Closed only after the loop, because the DTOs are copied out row by row while the set is
    // open.
    rs.close();
    return c;
  }

  /**
   * Find all records from the database by conditions
   * @param sqlWhere String
   * @return Collection
   * @exception Exception if a database access error occurs
   */
  public Collection findByConditions(String sqlWhere) throws Exception{
    // Page 0 turns off both the positioning and the row limit, so every matching row is returned.
    return findByConditions(sqlWhere, 0, 0);
  }
  /**
   * Delete records from the database by conditions
   * @param sqlWhere String condition of query
   * @return int the number of deleted records
   * @exception Exception if a database access error occurs
   */
  public int deleteByConditions(String sqlWhere) throws Exception {
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpTfee WHERE ");
    // The condition is appended as given, so it must be a complete boolean expression; 1=1 deletes
    // every row.
    sqlBuffer.append(sqlWhere);
    if (logger.isDebugEnabled())
      logger.debug(sqlBuffer.toString());
    return dbManager.executeUpdate(sqlBuffer.toString());
  }
  /**
   * Get the number of records from the database by conditions
   * @param sqlWhere String condtion of query
   * @return int
   * @exception Exception if a database access error occurs
   */
  public int getCount(String sqlWhere) throws Exception {
    // The -1 start is replaced by the value read below whenever no exception occurs first.
    int result = -1;
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("SELECT count(*) FROM PrpTfee WHERE ");
    sqlBuffer.append(sqlWhere);
    if (logger.isDebugEnabled())
      logger.debug(sqlBuffer.toString());
    ResultSet rs = dbManager.executeQuery(sqlBuffer.toString());
	// For a plain condition, count(*) yields exactly one row, holding 0 when nothing matches, so
	// next is called once before column 1 is read.
	rs.next();
    result = dbManager.getInt(rs, 1);
    rs.close();
    return result;
  }
}
