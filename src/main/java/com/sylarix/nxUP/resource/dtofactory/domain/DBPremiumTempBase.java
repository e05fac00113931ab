/*
 * Maps PremiumTempDto objects to and from rows of the PremiumTemp table through one shared
 * DBManager. Each method builds its SQL in a StringBuffer and, when debug logging is on, logs a
 * readable copy with the values inlined. It then either prepares a statement and binds values by
 * position with setString before executing, or runs raw text built from a condition string the
 * caller supplies. Readers turn each result row into a new PremiumTempDto by reading columns 1 to
 * 14 in the order the SELECT lists them. CentralPercentage is the key column for the single-row
 * delete, update and lookup.
 */
package com.sylarix.nxUP.resource.dtofactory.domain;

import com.sylarix.nxUP.dto.domain.PremiumTempDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Base data-access class for PremiumTemp; every method routes its statements through the DBManager
 * handed to the constructor.
 */
public class DBPremiumTempBase {
  /**
   * Protected so subclasses can use the same manager; every method prepares, binds and executes
   * through it, so calls on one instance go one after another.
   */
  protected DBManager dbManager = null;

  /**
   * Static and shared by all instances; the debug checks below build the extra log strings only
   * when this logger has debug enabled.
   */
  private static Logger logger = Logger.getLogger(DBPremiumTempBase.class);

  public DBPremiumTempBase(DBManager dbManager) {
    this.dbManager = dbManager;
  }

  /**
   * Writes one row: the fifteen columns listed include policyNo, which is bound last as parameter
   * 15.
   */
  public void insert(PremiumTempDto premiumTempDto) throws Exception {
    StringBuffer sql = new StringBuffer(200);
    sql.append("INSERT INTO PremiumTemp (");
    sql.append("CentralPercentage,");
    sql.append("CentralSubsidy,");
    sql.append("CountyPercentage,");
    sql.append("CountySubsidy,");
    sql.append("DepositReceivedFlag,");
    sql.append("InsuredPercentage,");
    sql.append("InsuredPremium,");
    sql.append("MunicipalPercentage,");
    sql.append("MunicipalSubsidy,");
    sql.append("OthersPercentage,");
    sql.append("OthersSubsidy,");
    sql.append("PolicyPremium,");
    sql.append("ProvincialPercentage,");
    sql.append("ProvincialSubsidy, ");
    sql.append("policyNo ");
    sql.append(") ");

    // The logged copy inlines quoted values for reading only; the executed statement below uses
    // placeholders instead.
    if (logger.isDebugEnabled()) {
      StringBuffer debugSql = new StringBuffer(sql.length() * 4);
      debugSql.append(sql.toString());
      debugSql.append("VALUES(");
      debugSql.append("'").append(premiumTempDto.getCentralPercentage()).append("',");
      debugSql.append("'").append(premiumTempDto.getCentralSubsidy()).append("',");
      debugSql.append("'").append(premiumTempDto.getCountyPercentage()).append("',");
      debugSql.append("'").append(premiumTempDto.getCountySubsidy()).append("',");
      debugSql.append("'").append(premiumTempDto.getDepositReceivedFlag()).append("',");
      debugSql.append("'").append(premiumTempDto.getInsuredPercentage()).append("',");
      debugSql.append("'").append(premiumTempDto.getInsuredPremium()).append("',");
      debugSql.append("'").append(premiumTempDto.getMunicipalPercentage()).append("',");
      debugSql.append("'").append(premiumTempDto.getMunicipalSubsidy()).append("',");
      debugSql.append("'").append(premiumTempDto.getOthersPercentage()).append("',");
      debugSql.append("'").append(premiumTempDto.getOthersSubsidy()).append("',");
      debugSql.append("'").append(premiumTempDto.getPolicyPremium()).append("',");
      debugSql.append("'").append(premiumTempDto.getProvincialPercentage()).append("',");
      debugSql.append("'").append(premiumTempDto.getProvincialSubsidy()).append("')");
      logger.debug(debugSql.toString());
    }

    // Fifteen placeholders, one for each listed column; their order must match the setString
    // indexes that follow.
    sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    // The statement must be prepared before any setString call, because the bindings go to
    // whatever statement dbManager currently holds.
    dbManager.prepareStatement(sql.toString());
    dbManager.setString(1, premiumTempDto.getCentralPercentage());
    dbManager.setString(2, premiumTempDto.getCentralSubsidy());
    dbManager.setString(3, premiumTempDto.getCountyPercentage());
    dbManager.setString(4, premiumTempDto.getCountySubsidy());
    dbManager.setString(5, premiumTempDto.getDepositReceivedFlag());
    dbManager.setString(6, premiumTempDto.getInsuredPercentage());
    dbManager.setString(7, premiumTempDto.getInsuredPremium());
    dbManager.setString(8, premiumTempDto.getMunicipalPercentage());
    dbManager.setString(9, premiumTempDto.getMunicipalSubsidy());
    dbManager.setString(10, premiumTempDto.getOthersPercentage());
    dbManager.setString(11, premiumTempDto.getOthersSubsidy());
    dbManager.setString(12, premiumTempDto.getPolicyPremium());
    dbManager.setString(13, premiumTempDto.getProvincialPercentage());
    dbManager.setString(14, premiumTempDto.getProvincialSubsidy());
    dbManager.setString(15, premiumTempDto.getPolicyNo());
    dbManager.executePreparedUpdate();
  }

  /**
   * Batch insert: prepares one statement, rebinds it for each DTO and sends all rows in a single
   * batch execution.
   */
  public void insertAll(Collection premiumTempDtoList) throws Exception {
    StringBuffer sql = new StringBuffer(200);
    sql.append("INSERT INTO PremiumTemp (");
    sql.append("CentralPercentage,");
    sql.append("CentralSubsidy,");
    sql.append("CountyPercentage,");
    sql.append("CountySubsidy,");
    sql.append("DepositReceivedFlag,");
    sql.append("InsuredPercentage,");
    sql.append("InsuredPremium,");
    sql.append("MunicipalPercentage,");
    sql.append("MunicipalSubsidy,");
    sql.append("OthersPercentage,");
    sql.append("OthersSubsidy,");
    sql.append("PolicyPremium,");
    sql.append("ProvincialPercentage,");
    sql.append("ProvincialSubsidy ");
    sql.append(") ");
    // Fourteen columns and fourteen placeholders; policyNo is not in this column list, so the
    // batch does not write it.
    sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

    if (logger.isDebugEnabled()) {
      logger.debug(sql.toString());
    }
    // Prepared once outside the loop, so every element reuses the same statement text.
    dbManager.prepareStatement(sql.toString());

    PremiumTempDto premiumTempDto;
    for (Iterator it = premiumTempDtoList.iterator(); it.hasNext(); ) {
      // The raw Collection is cast element by element; a non-PremiumTempDto element throws
      // ClassCastException, and a null element throws NullPointerException at the first getter.
      premiumTempDto = (PremiumTempDto) it.next();
      dbManager.setString(1, premiumTempDto.getCentralPercentage());
      dbManager.setString(2, premiumTempDto.getCentralSubsidy());
      dbManager.setString(3, premiumTempDto.getCountyPercentage());
      dbManager.setString(4, premiumTempDto.getCountySubsidy());
      dbManager.setString(5, premiumTempDto.getDepositReceivedFlag());
      dbManager.setString(6, premiumTempDto.getInsuredPercentage());
      dbManager.setString(7, premiumTempDto.getInsuredPremium());
      dbManager.setString(8, premiumTempDto.getMunicipalPercentage());
      dbManager.setString(9, premiumTempDto.getMunicipalSubsidy());
      dbManager.setString(10, premiumTempDto.getOthersPercentage());
      dbManager.setString(11, premiumTempDto.getOthersSubsidy());
      dbManager.setString(12, premiumTempDto.getPolicyPremium());
      dbManager.setString(13, premiumTempDto.getProvincialPercentage());
      dbManager.setString(14, premiumTempDto.getProvincialSubsidy());
      // Queues the current bindings as one batch entry before the next element overwrites them.
      dbManager.addBatch();
    }
    // Runs all queued entries at once after the loop has bound every element.
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * Deletes every row whose CentralPercentage equals the argument, which is bound as the only
   * parameter.
   */
  public void delete(String centralPercentage) throws Exception {
    StringBuffer sql = new StringBuffer(100);
    sql.append("DELETE FROM PremiumTemp ");

    if (logger.isDebugEnabled()) {
      StringBuffer debugSql = new StringBuffer(sql.length() * 4);
      debugSql.append(sql.toString());
      debugSql.append("WHERE ");
      debugSql.append("CentralPercentage=").append("'").append(centralPercentage).append("'");
      logger.debug(debugSql.toString());
    }

    sql.append("WHERE ");
    sql.append("CentralPercentage = ?");
    dbManager.prepareStatement(sql.toString());
    dbManager.setString(1, centralPercentage);
    dbManager.executePreparedUpdate();
  }

  /**
   * Rewrites the thirteen non-key columns of the rows whose CentralPercentage matches the DTO's.
   */
  public void update(PremiumTempDto premiumTempDto) throws Exception {
    StringBuffer sql = new StringBuffer(200);
    sql.append("UPDATE PremiumTemp SET ");
    sql.append("CentralSubsidy = ?, ");
    sql.append("CountyPercentage = ?, ");
    sql.append("CountySubsidy = ?, ");
    sql.append("DepositReceivedFlag = ?, ");
    sql.append("InsuredPercentage = ?, ");
    sql.append("InsuredPremium = ?, ");
    sql.append("MunicipalPercentage = ?, ");
    sql.append("MunicipalSubsidy = ?, ");
    sql.append("OthersPercentage = ?, ");
    sql.append("OthersSubsidy = ?, ");
    sql.append("PolicyPremium = ?, ");
    sql.append("ProvincialPercentage = ?, ");
    sql.append("ProvincialSubsidy = ? ");

    // Rebuilt by hand rather than copied from sql, because the logged text needs each value
    // inlined after its column name.
    if (logger.isDebugEnabled()) {
      StringBuffer debugSql = new StringBuffer(sql.length() * 4);
      debugSql.append("UPDATE PremiumTemp SET ");
      debugSql.append("CentralSubsidy = '").append(premiumTempDto.getCentralSubsidy()).append("', ");
      debugSql.append("CountyPercentage = '").append(premiumTempDto.getCountyPercentage()).append("', ");
      debugSql.append("CountySubsidy = '").append(premiumTempDto.getCountySubsidy()).append("', ");
      debugSql.append("DepositReceivedFlag = '").append(premiumTempDto.getDepositReceivedFlag()).append("', ");
      debugSql.append("InsuredPercentage = '").append(premiumTempDto.getInsuredPercentage()).append("', ");
      debugSql.append("InsuredPremium = '").append(premiumTempDto.getInsuredPremium()).append("', ");
      debugSql.append("MunicipalPercentage = '").append(premiumTempDto.getMunicipalPercentage()).append("', ");
      debugSql.append("MunicipalSubsidy = '").append(premiumTempDto.getMunicipalSubsidy()).append("', ");
      debugSql.append("OthersPercentage = '").append(premiumTempDto.getOthersPercentage()).append("', ");
      debugSql.append("OthersSubsidy = '").append(premiumTempDto.getOthersSubsidy()).append("', ");
      debugSql.append("PolicyPremium = '").append(premiumTempDto.getPolicyPremium()).append("', ");
      debugSql.append("ProvincialPercentage = '").append(premiumTempDto.getProvincialPercentage()).append("', ");
      debugSql.append("ProvincialSubsidy = '").append(premiumTempDto.getProvincialSubsidy()).append("' ");
      debugSql.append("WHERE ");
      debugSql.append("CentralPercentage=").append("'").append(premiumTempDto.getCentralPercentage()).append("'");
      logger.debug(debugSql.toString());
    }

    // The WHERE clause is appended after the SET list, so its placeholder is the fourteenth and
    // last.
    sql.append("WHERE ");
    sql.append("CentralPercentage = ?");
    dbManager.prepareStatement(sql.toString());
    // Indexes 1 to 13 follow the SET order starting at CentralSubsidy; reordering a SET line means
    // renumbering these calls.
    dbManager.setString(1, premiumTempDto.getCentralSubsidy());
    dbManager.setString(2, premiumTempDto.getCountyPercentage());
    dbManager.setString(3, premiumTempDto.getCountySubsidy());
    dbManager.setString(4, premiumTempDto.getDepositReceivedFlag());
    dbManager.setString(5, premiumTempDto.getInsuredPercentage());
    dbManager.setString(6, premiumTempDto.getInsuredPremium());
    dbManager.setString(7, premiumTempDto.getMunicipalPercentage());
    dbManager.setString(8, premiumTempDto.getMunicipalSubsidy());
    dbManager.setString(9, premiumTempDto.getOthersPercentage());
    dbManager.setString(10, premiumTempDto.getOthersSubsidy());
    dbManager.setString(11, premiumTempDto.getPolicyPremium());
    dbManager.setString(12, premiumTempDto.getProvincialPercentage());
    dbManager.setString(13, premiumTempDto.getProvincialSubsidy());
    // Parameter 14 feeds the WHERE placeholder, so the key value comes last even though it is the
    // first DTO field.
    dbManager.setString(14, premiumTempDto.getCentralPercentage());
    dbManager.executePreparedUpdate();
  }

  /**
   * Looks up one row by CentralPercentage; returns null when no row matches.
   */
  public PremiumTempDto findByPrimaryKey(String centralPercentage) throws Exception {
    StringBuffer sql = new StringBuffer(200);
    sql.append("SELECT ");
    sql.append("CentralPercentage,");
    sql.append("CentralSubsidy,");
    sql.append("CountyPercentage,");
    sql.append("CountySubsidy,");
    sql.append("DepositReceivedFlag,");
    sql.append("InsuredPercentage,");
    sql.append("InsuredPremium,");
    sql.append("MunicipalPercentage,");
    sql.append("MunicipalSubsidy,");
    sql.append("OthersPercentage,");
    sql.append("OthersSubsidy,");
    sql.append("PolicyPremium,");
    sql.append("ProvincialPercentage,");
    sql.append("ProvincialSubsidy ");
    sql.append("FROM PremiumTemp ");

    if (logger.isDebugEnabled()) {
      StringBuffer debugSql = new StringBuffer(sql.length() * 4);
      debugSql.append(sql.toString());
      debugSql.append("WHERE ");
      debugSql.append("CentralPercentage=").append("'").append(centralPercentage).append("'");
      logger.debug(debugSql.toString());
    }

    sql.append("WHERE ");
    sql.append("CentralPercentage = ?");
    dbManager.prepareStatement(sql.toString());
    dbManager.setString(1, centralPercentage);
    // Only the first row is read; any further matching rows are ignored.
    ResultSet resultSet = dbManager.executePreparedQuery();
    PremiumTempDto premiumTempDto = null;
    // A DTO is created only when a row exists, which is why the variable starts as null.
    if (resultSet.next()) {
      premiumTempDto = new PremiumTempDto();
      premiumTempDto.setCentralPercentage(dbManager.getString(resultSet, 1));
      premiumTempDto.setCentralSubsidy(dbManager.getString(resultSet, 2));
      premiumTempDto.setCountyPercentage(dbManager.getString(resultSet, 3));
      premiumTempDto.setCountySubsidy(dbManager.getString(resultSet, 4));
      premiumTempDto.setDepositReceivedFlag(dbManager.getString(resultSet, 5));
      premiumTempDto.setInsuredPercentage(dbManager.getString(resultSet, 6));
      premiumTempDto.setInsuredPremium(dbManager.getString(resultSet, 7));
      premiumTempDto.setMunicipalPercentage(dbManager.getString(resultSet, 8));
      premiumTempDto.setMunicipalSubsidy(dbManager.getString(resultSet, 9));
      premiumTempDto.setOthersPercentage(dbManager.getString(resultSet, 10));
      premiumTempDto.setOthersSubsidy(dbManager.getString(resultSet, 11));
      premiumTempDto.setPolicyPremium(dbManager.getString(resultSet, 12));
      premiumTempDto.setProvincialPercentage(dbManager.getString(resultSet, 13));
      premiumTempDto.setProvincialSubsidy(dbManager.getString(resultSet, 14));
    }
    // Closed before returning, so the caller gets only the DTO and no open cursor.
    resultSet.close();
    return premiumTempDto;
  }

  /**
   * Returns rows matching a raw WHERE fragment; pageNo 0 returns all rows, otherwise only page
   * pageNo of rowsPerPage rows, counting pages from 1.
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
    StringBuffer sql = new StringBuffer(200);
    sql.append("SELECT ");
    sql.append("CentralPercentage,");
    sql.append("CentralSubsidy,");
    sql.append("CountyPercentage,");
    sql.append("CountySubsidy,");
    sql.append("DepositReceivedFlag,");
    sql.append("InsuredPercentage,");
    sql.append("InsuredPremium,");
    sql.append("MunicipalPercentage,");
    sql.append("MunicipalSubsidy,");
    sql.append("OthersPercentage,");
    sql.append("OthersSubsidy,");
    sql.append("PolicyPremium,");
    sql.append("ProvincialPercentage,");
    sql.append("ProvincialSubsidy ");
    sql.append("FROM PremiumTemp WHERE ");
    // The condition text is appended verbatim after WHERE, so the caller must pass valid SQL for
    // this table.
    sql.append(conditions);
    // Records whether the database did the paging, which decides how the read loop below limits
    // rows.
    boolean ifOracle = false;
    // Database paging is used only when a page is requested and the product name equals Oracle,
    // ignoring case; the metadata is read on every call.
    if (pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
      sql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
      // For pageNo 3 and rowsPerPage 10 the wrapper keeps rownum up to 30 and then rownum_ above
      // 20, so rows 21 to 30 come back.
      sql.append(") row_ WHERE rownum <= " + rowsPerPage * pageNo + ") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
      ifOracle = true;
    }
    if (logger.isDebugEnabled()) {
      logger.debug(sql.toString());
    }
    // Runs as plain text rather than a prepared statement, since the condition is already inside
    // the SQL.
    ResultSet resultSet = dbManager.executeQuery(sql.toString());
    int resultCount = 0;
    // Without Oracle paging, pages after the first pass the count of rows on earlier pages to
    // dbManager.locate, which is 20 for page 3 of 10.
    if (!ifOracle && pageNo > 1) {
      dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }
    // Initial capacity is rowsPerPage, which is 0 from the one-argument overload; a negative value
    // makes ArrayList throw IllegalArgumentException.
    Collection result = new ArrayList(rowsPerPage);
    PremiumTempDto premiumTempDto;
    // When Oracle already limited the rows, or pageNo is 0, every row is read; otherwise
    // resultCount rises on each row and the loop stops when it passes rowsPerPage, so 10 rows per
    // page of 10.
    while (resultSet.next () && (ifOracle || !(pageNo > 0 && ++resultCount > rowsPerPage))) {
      premiumTempDto = new PremiumTempDto();
      premiumTempDto.setCentralPercentage(dbManager.getString(resultSet, 1));
      premiumTempDto.setCentralSubsidy(dbManager.getString(resultSet, 2));
      premiumTempDto.setCountyPercentage(dbManager.getString(resultSet, 3));
      premiumTempDto.setCountySubsidy(dbManager.getString(resultSet, 4));
      premiumTempDto.setDepositReceivedFlag(dbManager.getString(resultSet, 5));
      premiumTempDto.setInsuredPercentage(dbManager.getString(resultSet, 6));
      premiumTempDto.setInsuredPremium(dbManager.getString(resultSet, 7));
      premiumTempDto.setMunicipalPercentage(dbManager.getString(resultSet, 8));
      premiumTempDto.setMunicipalSubsidy(dbManager.getString(resultSet, 9));
      premiumTempDto.setOthersPercentage(dbManager.getString(resultSet, 10));
      premiumTempDto.setOthersSubsidy(dbManager.getString(resultSet, 11));
      premiumTempDto.setPolicyPremium(dbManager.getString(resultSet, 12));
      premiumTempDto.setProvincialPercentage(dbManager.getString(resultSet, 13));
      premiumTempDto.setProvincialSubsidy(dbManager.getString(resultSet, 14));
      result.add(premiumTempDto);
    }
    resultSet.close();
    return result;
  }

  /**
   * Passes pageNo 0, which turns off paging and returns every matching row.
   */
  public Collection findByConditions(String conditions) throws Exception {
    return findByConditions(conditions, 0, 0);
  }

  /**
   * Deletes by a raw WHERE fragment appended verbatim and returns the affected-row count reported
   * by dbManager.
   */
  public int deleteByConditions(String conditions) throws Exception {
    StringBuffer sql = new StringBuffer(100);
    sql.append("DELETE FROM PremiumTemp WHERE ");
    sql.append(conditions);
    if (logger.isDebugEnabled()) {
      logger.debug(sql.toString());
    }
    return dbManager.executeUpdate(sql.toString());
  }

  /**
   * Counts matching rows by wrapping the raw condition in a subquery.
   */
  public int getCount(String condition) throws Exception {
    // The -1 is always overwritten, because a count(*) query returns exactly one row.
    int result = -1;
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("SELECT count(*) FROM (SELECT * FROM PremiumTemp WHERE ");
    sqlBuffer.append(condition);
    sqlBuffer.append(")");
    if (logger.isDebugEnabled()) {
      logger.debug(sqlBuffer.toString());
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // The call's result is not checked, since the single count row is always present.
    resultSet.next();
    result = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return result;
  }
}
