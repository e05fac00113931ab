/*
 * Maps rows of the PrpPexpense table to PrpPexpenseDto objects and back, through the DBManager
 * given to the constructor. Each method builds its SQL text, logs it when debug is on, prepares or
 * runs it on the shared manager, binds values by position, and executes. Read methods copy columns
 * 1 to 10, in SELECT order, into a new DTO for each row. Methods that take a conditions string
 * append it verbatim after WHERE as plain SQL, so callers write that fragment themselves.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpPexpenseDto;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpPexpenseBase {

  /**
   * All queries and updates in this class run through this one manager; the class never opens or
   * closes it, so its lifetime belongs to whoever built this object.
   */
  protected DBManager dbManager = null;

  /**
   * Static and shared by every instance; each method builds its debug text only when debug logging
   * is on, so no string work is done otherwise.
   */
  private static Log logger = LogFactory.getLog(DBPrpPexpenseBase.class);

  public DBPrpPexpenseBase(DBManager dbMgr) {
    this.dbManager = dbMgr;
  }

  /**
   * Inserts one row; the ten placeholders are bound in the same order as the column list, with
   * EndorseNo at index 1 and Chgtaxfee at 10.
   */
  public void insert(PrpPexpenseDto prpPexpenseDto) throws Exception {
    StringBuffer sql = new StringBuffer(200);
    sql.append("INSERT INTO PrpPexpense (");
    sql.append("EndorseNo,");
    sql.append("PolicyNo,");
    sql.append("RiskCode,");
    sql.append("ManageFeeRate,");
    sql.append("MaxManageFeeRate,");
    sql.append("Flag,");
    sql.append("noTaxFee,");
    sql.append("taxRate,");
    sql.append("taxFee,");
    sql.append("chgtaxfee ");
    sql.append(") ");

    // Builds a readable copy of the statement with the values written inline, quoting the string
    // fields, for the log only; the statement actually run uses placeholders.
    if(logger.isDebugEnabled()) {
      StringBuffer logSql = new StringBuffer(sql.length() * 4);
      logSql.append(sql.toString());
      logSql.append("VALUES(");
      logSql.append("'").append(prpPexpenseDto.getEndorseNo()).append("',");
      logSql.append("'").append(prpPexpenseDto.getPolicyNo()).append("',");
      logSql.append("'").append(prpPexpenseDto.getRiskCode()).append("',");
      logSql.append("").append(prpPexpenseDto.getManageFeeRate()).append(",");
      logSql.append("").append(prpPexpenseDto.getMaxManageFeeRate()).append(",");
      logSql.append("'").append(prpPexpenseDto.getFlag()).append("',");
      logSql.append("").append(prpPexpenseDto.getNoTaxFee()).append(",");
      logSql.append("").append(prpPexpenseDto.getTaxRate()).append(",");
      logSql.append("").append(prpPexpenseDto.getTaxFee()).append(",");
      logSql.append("").append(prpPexpenseDto.getChgtaxfee()).append(",)");
      logger.debug(logSql.toString());
    }
    // The ten placeholders must line up with the ten columns above and the setter indexes 1 to 10
    // below.
    sql.append("VALUES(?,?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sql.toString());
    dbManager.setString(1, prpPexpenseDto.getEndorseNo());
    dbManager.setString(2, prpPexpenseDto.getPolicyNo());
    dbManager.setString(3, prpPexpenseDto.getRiskCode());
    dbManager.setDouble(4, prpPexpenseDto.getManageFeeRate());
    dbManager.setDouble(5, prpPexpenseDto.getMaxManageFeeRate());
    dbManager.setString(6, prpPexpenseDto.getFlag());
    dbManager.setDouble(7, prpPexpenseDto.getNoTaxFee());
    dbManager.setDouble(8, prpPexpenseDto.getTaxRate());
    dbManager.setDouble(9, prpPexpenseDto.getTaxFee());
    dbManager.setDouble(10, prpPexpenseDto.getChgtaxfee());
    dbManager.executePreparedUpdate();
  }

  /**
   * Prepares the INSERT once, then binds and queues one batch entry per DTO, so every element must
   * be a PrpPexpenseDto or the cast throws.
   */
  public void insertAll(Collection prpPexpenseDtoCollection) throws Exception {

    StringBuffer sql = new StringBuffer(200);
    sql.append("INSERT INTO PrpPexpense (");
    sql.append("EndorseNo,");
    sql.append("PolicyNo,");
    sql.append("RiskCode,");
    sql.append("ManageFeeRate,");
    sql.append("MaxManageFeeRate,");
    sql.append("Flag,");
    sql.append("NoTaxFee,");
    sql.append("TaxRate,");
    sql.append("TaxFee,");
    sql.append("Chgtaxfee ");
    sql.append(") ");
    sql.append("VALUES(?,?,?,?,?,?,?,?,?,?)");

    if(logger.isDebugEnabled()) {
      logger.debug(sql.toString());
    }

    dbManager.prepareStatement(sql.toString());

    PrpPexpenseDto prpPexpenseDto;
    for (Iterator iterator = prpPexpenseDtoCollection.iterator();
         iterator.hasNext(); ) {
      prpPexpenseDto = (PrpPexpenseDto) iterator.next();
      dbManager.setString(1, prpPexpenseDto.getEndorseNo());
      dbManager.setString(2, prpPexpenseDto.getPolicyNo());
      dbManager.setString(3, prpPexpenseDto.getRiskCode());
      dbManager.setDouble(4, prpPexpenseDto.getManageFeeRate());
      dbManager.setDouble(5, prpPexpenseDto.getMaxManageFeeRate());
      dbManager.setString(6, prpPexpenseDto.getFlag());
      dbManager.setDouble(7, prpPexpenseDto.getNoTaxFee());
      dbManager.setDouble(8, prpPexpenseDto.getTaxRate());
      dbManager.setDouble(9, prpPexpenseDto.getTaxFee());
      dbManager.setDouble(10, prpPexpenseDto.getChgtaxfee());
      // Each entry is queued here; nothing reaches the database until the single batch call after
      // the loop.
      dbManager.addBatch();
    }
    // Runs all queued inserts together; for an empty collection no entries were added before this
    // call.
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * Removes the row whose EndorseNo matches; the key is bound as a parameter, not pasted into the
   * SQL.
   */
  public void delete(String endorseNo) throws Exception {
    StringBuffer sql = new StringBuffer(100);
    sql.append("DELETE FROM PrpPexpense ");

    if(logger.isDebugEnabled()) {
      StringBuffer logSql = new StringBuffer(sql.length() * 4);
      logSql.append(sql.toString());
      logSql.append("WHERE ");
      logSql.append("EndorseNo=").append("'").append(endorseNo).append("'");
      logger.debug(logSql.toString());
    }

    sql.append("WHERE ");
    sql.append("EndorseNo = ? ");

    dbManager.prepareStatement(sql.toString());
    dbManager.setString(1, endorseNo);
    dbManager.executePreparedUpdate();
  }

  /**
   * Rewrites the nine non-key columns of the row matching the DTO's EndorseNo, so indexes are
   * shifted by one compared with insert: PolicyNo is 1 here but 2 there.
   */
  public void update(PrpPexpenseDto prpPexpenseDto) throws Exception {

    StringBuffer sql = new StringBuffer(200);
    sql.append("UPDATE PrpPexpense SET ");
    sql.append("PolicyNo = ?, ");
    sql.append("RiskCode = ?, ");
    sql.append("ManageFeeRate = ?, ");
    sql.append("MaxManageFeeRate = ?, ");
    sql.append("Flag = ?, ");
    sql.append("NoTaxFee = ?, ");
    sql.append("TaxRate = ?, ");
    sql.append("TaxFee = ?, ");
    sql.append("ChgTaxFee = ? ");

    if(logger.isDebugEnabled()) {
      StringBuffer logSql = new StringBuffer(sql.length() * 4);
      logSql.append(sql.toString());
      logSql.append("WHERE ");
      logSql.append("EndorseNo=").append("'").append(prpPexpenseDto.getEndorseNo()).append("'");
      logger.debug(logSql.toString());
    }

    sql.append("WHERE ");
    sql.append("EndorseNo = ? ");

    dbManager.prepareStatement(sql.toString());
    dbManager.setString(1, prpPexpenseDto.getPolicyNo());
    dbManager.setString(2, prpPexpenseDto.getRiskCode());
    dbManager.setDouble(3, prpPexpenseDto.getManageFeeRate());
    dbManager.setDouble(4, prpPexpenseDto.getMaxManageFeeRate());
    dbManager.setString(5, prpPexpenseDto.getFlag());
    dbManager.setDouble(6, prpPexpenseDto.getNoTaxFee());
    dbManager.setDouble(7, prpPexpenseDto.getTaxRate());
    dbManager.setDouble(8, prpPexpenseDto.getTaxFee());
    dbManager.setDouble(9, prpPexpenseDto.getChgtaxfee());

    // The key goes last because the WHERE clause comes after the nine SET placeholders.
    dbManager.setString(10, prpPexpenseDto.getEndorseNo());
    dbManager.executePreparedUpdate();

  }

  /**
   * Returns the row for one EndorseNo as a new DTO, or null when no row matches.
   */
  public PrpPexpenseDto findByPrimaryKey(String endorseNo) throws Exception {

    StringBuffer sql = new StringBuffer(200);
    sql.append("SELECT ");
    sql.append("EndorseNo,");
    sql.append("PolicyNo,");
    sql.append("RiskCode,");
    sql.append("ManageFeeRate,");
    sql.append("MaxManageFeeRate,");
    sql.append("Flag,");
    sql.append("NoTaxFee,");
    sql.append("TaxRate,");
    sql.append("TaxFee,");
    sql.append("ChgTaxFee ");
    sql.append("FROM PrpPexpense ");

    if(logger.isDebugEnabled()) {
      StringBuffer logSql = new StringBuffer(sql.length() * 4);
      logSql.append(sql.toString());
      logSql.append("WHERE ");
      logSql.append("EndorseNo=").append("'").append(endorseNo).append("'");
      logger.debug(logSql.toString());
    }

    sql.append("WHERE ");
    sql.append("EndorseNo = ? ");
    dbManager.prepareStatement(sql.toString());
    dbManager.setString(1, endorseNo);
    ResultSet rs = dbManager.executePreparedQuery();
    PrpPexpenseDto prpPexpenseDto = null;
    // Only the first row is read; when there is none the method logs at info level and returns
    // null.
    if(rs.next()) {
      prpPexpenseDto = new PrpPexpenseDto();
      prpPexpenseDto.setEndorseNo(dbManager.getString(rs, 1));
      prpPexpenseDto.setPolicyNo(dbManager.getString(rs, 2));
      prpPexpenseDto.setRiskCode(dbManager.getString(rs, 3));
      prpPexpenseDto.setManageFeeRate(dbManager.getDouble(rs, 4));
      prpPexpenseDto.setMaxManageFeeRate(dbManager.getDouble(rs, 5));
      prpPexpenseDto.setFlag(dbManager.getString(rs, 6));
      prpPexpenseDto.setNoTaxFee(dbManager.getDouble(rs, 7));
      prpPexpenseDto.setTaxRate(dbManager.getDouble(rs, 8));
      prpPexpenseDto.setTaxFee(dbManager.getDouble(rs, 9));
      prpPexpenseDto.setChgtaxfee(dbManager.getDouble(rs,10));
    } else {
      logger.info("DBPrpPexpenseBase.findByPrimaryKey() failure!");
    }
    // The result set is closed on both the found and not-found paths before returning.
    rs.close();
    return prpPexpenseDto;
  }

  /**
   * Returns DTOs for rows matching the caller's WHERE fragment, optionally paged. With pageNo 3
   * and numPerPage 20, locate skips 40 rows and the loop keeps rows 41 to 60, stopping when the
   * counter reaches 21.
   */
  public Collection findByConditions(String conditions, int pageNo,
                                     int numPerPage) throws Exception {
    StringBuffer sql = new StringBuffer(200);
    sql.append("SELECT ");
    sql.append("EndorseNo,");
    sql.append("PolicyNo,");
    sql.append("RiskCode,");
    sql.append("ManageFeeRate,");
    sql.append("MaxManageFeeRate,");
    sql.append("Flag,");
    sql.append("NoTaxFee,");
    sql.append("TaxRate,");
    sql.append("TaxFee,");
    sql.append("ChgTaxFee ");
    sql.append("FROM PrpPexpense WHERE ");
    sql.append(conditions);

    if(logger.isDebugEnabled()) {
      logger.debug(sql.toString());
    }

    ResultSet rs = dbManager.executeQuery(sql.toString());
    int rowsCounter = 0;
    // Page 1 needs no skipping, and pageNo 0 or below never skips.
    if(pageNo>1) {
      dbManager.locate(rs,(numPerPage*(pageNo-1)));
    }
    // Capacity is only a size hint; the unpaged call passes 0 here.
    Collection prpPexpenseDtoCollection = new ArrayList(numPerPage);
    PrpPexpenseDto prpPexpenseDto = null;
    while(rs.next()) {
      rowsCounter++;
      // pageNo 0 means no paging: read every row
      if(pageNo>0 && rowsCounter>numPerPage) {
        break;
      }
      prpPexpenseDto = new PrpPexpenseDto();
      prpPexpenseDto.setEndorseNo(dbManager.getString(rs, 1));
      prpPexpenseDto.setPolicyNo(dbManager.getString(rs, 2));
      prpPexpenseDto.setRiskCode(dbManager.getString(rs, 3));
      prpPexpenseDto.setManageFeeRate(dbManager.getDouble(rs, 4));
      prpPexpenseDto.setMaxManageFeeRate(dbManager.getDouble(rs, 5));
      prpPexpenseDto.setFlag(dbManager.getString(rs, 6));
      prpPexpenseDto.setNoTaxFee(dbManager.getDouble(rs, 7));
      prpPexpenseDto.setTaxRate(dbManager.getDouble(rs, 8));
      prpPexpenseDto.setTaxFee(dbManager.getDouble(rs, 9));
      prpPexpenseDto.setChgtaxfee(dbManager.getDouble(rs,10));

      prpPexpenseDtoCollection.add(prpPexpenseDto);
    }
    rs.close();
    return prpPexpenseDtoCollection;
  }

  /**
   * Passes pageNo 0 and numPerPage 0, so every matching row is returned.
   */
  public Collection findByConditions(String conditions) throws Exception {
    return findByConditions(conditions,0,0);
  }

  /**
   * Deletes every row matching the caller's WHERE fragment, run as plain SQL with no bound
   * parameters, and returns the manager's update result.
   */
  public int deleteByConditions(String conditions) throws Exception {

    StringBuffer sql = new StringBuffer(100);
    sql.append("DELETE FROM PrpPexpense WHERE ");
    sql.append(conditions);

    if(logger.isDebugEnabled()) {
      logger.debug(sql.toString());
    }
    return dbManager.executeUpdate(sql.toString());
  }

  /**
   * Counts rows matching the conditions after SqlUtils.getWherePartForGetCount has rewritten the
   * fragment; -1 is only the starting value and is replaced by the query result.
   */
  public int getCount(String conditions) throws Exception {
    int count = -1;
    StringBuffer sql = new StringBuffer(100);
    sql.append("SELECT count(*) FROM PrpPexpense WHERE ");
    conditions = SqlUtils.getWherePartForGetCount(conditions);
    sql.append(conditions);

    if(logger.isDebugEnabled()) {
      logger.debug(sql.toString());
    }
    ResultSet rs=dbManager.executeQuery(sql.toString());
    // A count(*) query yields one row, so a single next() positions on the value read from column
    // 1.
    rs.next();
    count=dbManager.getInt(rs,1);
    rs.close();
    return count;
  }
}
