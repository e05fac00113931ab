/*
 * Maps rows of the PolicyMainTemp table to and from PolicyMainTempDto objects through a shared
 * DBManager, building each SQL statement in a StringBuffer. Single-row insert, update, delete and
 * lookup bind their values as parameters keyed on AlliancePercentage, while the condition-based
 * find, delete and count methods splice a caller-supplied WHERE fragment into the statement text.
 * All eighteen columns are read and written as strings in one fixed order, so column lists,
 * placeholders and setString indices must be changed together. prepareStatement, setString and the
 * execute call work on the statement the DBManager holds, so that sequence must not be interleaved
 * with other use of the same DBManager.
 */
package com.sylarix.nxUP.resource.dtofactory.domain;

import com.sylarix.nxUP.dto.domain.PolicyMainTempDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Each public method issues its statement at once through dbManager, with no caching.
 */
public class DBPolicyMainTempBase {
  /**
   * Protected so that subclasses can issue their own statements on the same manager; it is set
   * only by the constructor.
   */
  protected DBManager dbManager = null;
  /**
   * Static and shared by all instances; subclasses declare their own logger rather than reuse this
   * one.
   */
  private static Logger logger = Logger.getLogger(DBPolicyMainTempBase.class);

  /**
   * Only stores the manager; no statement is prepared until a method is called.
   */
  public DBPolicyMainTempBase(DBManager dbManager) {
    this.dbManager = dbManager;
  }

  /**
   * Inserts one row; the column order in the INSERT list must match the setString indices 1 to 18
   * below, e.g. Amount is second in the list and bound at index 2.
   */
  public void insert(PolicyMainTempDto policyMainTempDto) throws Exception {
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PolicyMainTemp (");
    sqlBuffer.append("AlliancePercentage,");
    sqlBuffer.append("Amount,");
    sqlBuffer.append("ApplicationDate,");
    sqlBuffer.append("ApplicationMode,");
    sqlBuffer.append("ChannelType,");
    sqlBuffer.append("CoinsuranceAgreement,");
    sqlBuffer.append("CoinsurancePercentage,");
    sqlBuffer.append("CoinsuranceSymbol,");
    sqlBuffer.append("CompanyCode,");
    sqlBuffer.append("District,");
    sqlBuffer.append("FarmerCount,");
    sqlBuffer.append("NumberOfFarmer,");
    sqlBuffer.append("OperationMode,");
    sqlBuffer.append("PolicyEndTime,");
    sqlBuffer.append("PolicyNumber,");
    sqlBuffer.append("PolicyValidateTime,");
    sqlBuffer.append("TypeOfInsurance,");
    sqlBuffer.append("UnderwritingDate ");
    sqlBuffer.append(") ");
    // The debug copy is taken before the placeholder VALUES clause is appended, so it reuses the
    // column list and adds the values quoted inline; a null value appears as 'null' in the log
    // only.
    if (logger.isDebugEnabled()) {
      // Four times the SQL length is only a starting capacity; the buffer grows if the values are
      // longer.
      StringBuffer debugBuffer = new StringBuffer(sqlBuffer.length() * 4);
      debugBuffer.append(sqlBuffer.toString());
      debugBuffer.append("VALUES(");
  debugBuffer.append("'").append(policyMainTempDto.getAlliancePercentage()).append("',");
  debugBuffer.append("'").append(policyMainTempDto.getAmount()).append("',");
  debugBuffer.append("'").append(policyMainTempDto.getApplicationDate()).append("',");
  debugBuffer.append("'").append(policyMainTempDto.getApplicationMode()).append("',");
  debugBuffer.append("'").append(policyMainTempDto.getChannelType()).append("',");
  debugBuffer.append("'").append(policyMainTempDto.getCoinsuranceAgreement()).append("',");
  debugBuffer.append("'").append(policyMainTempDto.getCoinsurancePercentage()).append("',");
  debugBuffer.append("'").append(policyMainTempDto.getCoinsuranceSymbol()).append("',");
  debugBuffer.append("'").append(policyMainTempDto.getCompanyCode()).append("',");
  debugBuffer.append("'").append(policyMainTempDto.getDistrict()).append("',");
  debugBuffer.append("'").append(policyMainTempDto.getFarmerCount()).append("',");
  debugBuffer.append("'").append(policyMainTempDto.getNumberOfFarmer()).append("',");
  debugBuffer.append("'").append(policyMainTempDto.getOperationMode()).append("',");
  debugBuffer.append("'").append(policyMainTempDto.getPolicyEndTime()).append("',");
  debugBuffer.append("'").append(policyMainTempDto.getPolicyNumber()).append("',");
  debugBuffer.append("'").append(policyMainTempDto.getPolicyValidateTime()).append("',");
  debugBuffer.append("'").append(policyMainTempDto.getTypeOfInsurance()).append("',");
  debugBuffer.append("'").append(policyMainTempDto.getUnderwritingDate()).append("')");
      logger.debug(debugBuffer.toString());
    }
    // Eighteen placeholders, one per listed column; adding a column means adding a ? here and
    // another setString call.
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, policyMainTempDto.getAlliancePercentage());
    dbManager.setString(2, policyMainTempDto.getAmount());
    dbManager.setString(3, policyMainTempDto.getApplicationDate());
    dbManager.setString(4, policyMainTempDto.getApplicationMode());
    dbManager.setString(5, policyMainTempDto.getChannelType());
    dbManager.setString(6, policyMainTempDto.getCoinsuranceAgreement());
    dbManager.setString(7, policyMainTempDto.getCoinsurancePercentage());
    dbManager.setString(8, policyMainTempDto.getCoinsuranceSymbol());
    dbManager.setString(9, policyMainTempDto.getCompanyCode());
    dbManager.setString(10, policyMainTempDto.getDistrict());
    dbManager.setString(11, policyMainTempDto.getFarmerCount());
    dbManager.setString(12, policyMainTempDto.getNumberOfFarmer());
    dbManager.setString(13, policyMainTempDto.getOperationMode());
    dbManager.setString(14, policyMainTempDto.getPolicyEndTime());
    dbManager.setString(15, policyMainTempDto.getPolicyNumber());
    dbManager.setString(16, policyMainTempDto.getPolicyValidateTime());
    dbManager.setString(17, policyMainTempDto.getTypeOfInsurance());
    dbManager.setString(18, policyMainTempDto.getUnderwritingDate());
    dbManager.executePreparedUpdate();
  }

  /**
   * Prepares the statement once, binds and queues one parameter set per element, then sends the
   * whole batch with a single execute. An empty collection queues nothing but still calls the
   * batch execute. Every element must be a PolicyMainTempDto, otherwise the cast throws before
   * anything is executed.
   */
  public void insertAll(Collection c) throws Exception {
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PolicyMainTemp (");
    sqlBuffer.append("AlliancePercentage,");
    sqlBuffer.append("Amount,");
    sqlBuffer.append("ApplicationDate,");
    sqlBuffer.append("ApplicationMode,");
    sqlBuffer.append("ChannelType,");
    sqlBuffer.append("CoinsuranceAgreement,");
    sqlBuffer.append("CoinsurancePercentage,");
    sqlBuffer.append("CoinsuranceSymbol,");
    sqlBuffer.append("CompanyCode,");
    sqlBuffer.append("District,");
    sqlBuffer.append("FarmerCount,");
    sqlBuffer.append("NumberOfFarmer,");
    sqlBuffer.append("OperationMode,");
    sqlBuffer.append("PolicyEndTime,");
    sqlBuffer.append("PolicyNumber,");
    sqlBuffer.append("PolicyValidateTime,");
    sqlBuffer.append("TypeOfInsurance,");
    sqlBuffer.append("UnderwritingDate ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    // Only the placeholder text is logged here, not the per-row values.
    if (logger.isDebugEnabled()) {
      logger.debug(sqlBuffer.toString());
    }
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator i = c.iterator();
    while (i.hasNext()) {
      PolicyMainTempDto policyMainTempDto = (PolicyMainTempDto)i.next();
      dbManager.setString(1, policyMainTempDto.getAlliancePercentage());
      dbManager.setString(2, policyMainTempDto.getAmount());
      dbManager.setString(3, policyMainTempDto.getApplicationDate());
      dbManager.setString(4, policyMainTempDto.getApplicationMode());
      dbManager.setString(5, policyMainTempDto.getChannelType());
      dbManager.setString(6, policyMainTempDto.getCoinsuranceAgreement());
      dbManager.setString(7, policyMainTempDto.getCoinsurancePercentage());
      dbManager.setString(8, policyMainTempDto.getCoinsuranceSymbol());
      dbManager.setString(9, policyMainTempDto.getCompanyCode());
      dbManager.setString(10, policyMainTempDto.getDistrict());
      dbManager.setString(11, policyMainTempDto.getFarmerCount());
      dbManager.setString(12, policyMainTempDto.getNumberOfFarmer());
      dbManager.setString(13, policyMainTempDto.getOperationMode());
      dbManager.setString(14, policyMainTempDto.getPolicyEndTime());
      dbManager.setString(15, policyMainTempDto.getPolicyNumber());
      dbManager.setString(16, policyMainTempDto.getPolicyValidateTime());
      dbManager.setString(17, policyMainTempDto.getTypeOfInsurance());
      dbManager.setString(18, policyMainTempDto.getUnderwritingDate());
      // Each pass overwrites all 18 parameters before queuing them, so no value carries over from
      // the previous element.
      dbManager.addBatch();
    }
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * Removes every row whose AlliancePercentage equals the argument; if several rows share that
   * value, all of them go.
   */
  public void delete(String alliancePercentage) throws Exception {
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PolicyMainTemp ");
    if (logger.isDebugEnabled()) {
      StringBuffer debugBuffer = new StringBuffer(sqlBuffer.length() * 4);
      debugBuffer.append(sqlBuffer.toString());
      debugBuffer.append("WHERE ");
      debugBuffer.append("AlliancePercentage=").append("'").append(alliancePercentage).append("'");
      logger.debug(debugBuffer.toString());
    }
    // The WHERE clause is appended only after the debug copy, which shows the literal key where
    // the real statement has a placeholder.
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("AlliancePercentage = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, alliancePercentage);
    dbManager.executePreparedUpdate();
  }

  /**
   * The SET list holds the 17 non-key columns and AlliancePercentage is only in the WHERE clause,
   * so this method cannot change the key. The key is therefore bound last: Amount is index 1,
   * UnderwritingDate is index 17 and AlliancePercentage is index 18, one position off from insert.
   */
  public void update(PolicyMainTempDto policyMainTempDto) throws Exception {
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PolicyMainTemp SET ");
    sqlBuffer.append("Amount = ?, ");
    sqlBuffer.append("ApplicationDate = ?, ");
    sqlBuffer.append("ApplicationMode = ?, ");
    sqlBuffer.append("ChannelType = ?, ");
    sqlBuffer.append("CoinsuranceAgreement = ?, ");
    sqlBuffer.append("CoinsurancePercentage = ?, ");
    sqlBuffer.append("CoinsuranceSymbol = ?, ");
    sqlBuffer.append("CompanyCode = ?, ");
    sqlBuffer.append("District = ?, ");
    sqlBuffer.append("FarmerCount = ?, ");
    sqlBuffer.append("NumberOfFarmer = ?, ");
    sqlBuffer.append("OperationMode = ?, ");
    sqlBuffer.append("PolicyEndTime = ?, ");
    sqlBuffer.append("PolicyNumber = ?, ");
    sqlBuffer.append("PolicyValidateTime = ?, ");
    sqlBuffer.append("TypeOfInsurance = ?, ");
    sqlBuffer.append("UnderwritingDate = ? ");
    // Rebuilt from scratch rather than copied from sqlBuffer, because sqlBuffer already contains ?
    // placeholders that would otherwise have to be replaced.
    if (logger.isDebugEnabled()) {
      StringBuffer debugBuffer = new StringBuffer(sqlBuffer.length() * 4);
      debugBuffer.append("UPDATE PolicyMainTemp SET ");
      debugBuffer.append("Amount = '").append(policyMainTempDto.getAmount()).append("', ");
      debugBuffer.append("ApplicationDate = '").append(policyMainTempDto.getApplicationDate()).append("', ");
      debugBuffer.append("ApplicationMode = '").append(policyMainTempDto.getApplicationMode()).append("', ");
      debugBuffer.append("ChannelType = '").append(policyMainTempDto.getChannelType()).append("', ");
      debugBuffer.append("CoinsuranceAgreement = '").append(policyMainTempDto.getCoinsuranceAgreement()).append("', ");
      debugBuffer.append("CoinsurancePercentage = '").append(policyMainTempDto.getCoinsurancePercentage()).append("', ");
      debugBuffer.append("CoinsuranceSymbol = '").append(policyMainTempDto.getCoinsuranceSymbol()).append("', ");
      debugBuffer.append("CompanyCode = '").append(policyMainTempDto.getCompanyCode()).append("', ");
      debugBuffer.append("District = '").append(policyMainTempDto.getDistrict()).append("', ");
      debugBuffer.append("FarmerCount = '").append(policyMainTempDto.getFarmerCount()).append("', ");
      debugBuffer.append("NumberOfFarmer = '").append(policyMainTempDto.getNumberOfFarmer()).append("', ");
      debugBuffer.append("OperationMode = '").append(policyMainTempDto.getOperationMode()).append("', ");
      debugBuffer.append("PolicyEndTime = '").append(policyMainTempDto.getPolicyEndTime()).append("', ");
      debugBuffer.append("PolicyNumber = '").append(policyMainTempDto.getPolicyNumber()).append("', ");
      debugBuffer.append("PolicyValidateTime = '").append(policyMainTempDto.getPolicyValidateTime()).append("', ");
      debugBuffer.append("TypeOfInsurance = '").append(policyMainTempDto.getTypeOfInsurance()).append("', ");
      debugBuffer.append("UnderwritingDate = '").append(policyMainTempDto.getUnderwritingDate()).append("' ");
      debugBuffer.append("WHERE ");
      debugBuffer.append("AlliancePercentage=").append("'").append(policyMainTempDto.getAlliancePercentage()).append("'");
     logger.debug(debugBuffer.toString());
    }
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("AlliancePercentage = ?");
  dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, policyMainTempDto.getAmount());
    dbManager.setString(2, policyMainTempDto.getApplicationDate());
    dbManager.setString(3, policyMainTempDto.getApplicationMode());
    dbManager.setString(4, policyMainTempDto.getChannelType());
    dbManager.setString(5, policyMainTempDto.getCoinsuranceAgreement());
    dbManager.setString(6, policyMainTempDto.getCoinsurancePercentage());
    dbManager.setString(7, policyMainTempDto.getCoinsuranceSymbol());
    dbManager.setString(8, policyMainTempDto.getCompanyCode());
    dbManager.setString(9, policyMainTempDto.getDistrict());
    dbManager.setString(10, policyMainTempDto.getFarmerCount());
    dbManager.setString(11, policyMainTempDto.getNumberOfFarmer());
    dbManager.setString(12, policyMainTempDto.getOperationMode());
    dbManager.setString(13, policyMainTempDto.getPolicyEndTime());
    dbManager.setString(14, policyMainTempDto.getPolicyNumber());
    dbManager.setString(15, policyMainTempDto.getPolicyValidateTime());
    dbManager.setString(16, policyMainTempDto.getTypeOfInsurance());
    dbManager.setString(17, policyMainTempDto.getUnderwritingDate());
    // The key binds to the single ? in the WHERE clause, which comes after all the SET
    // placeholders.
    dbManager.setString(18, policyMainTempDto.getAlliancePercentage());
  dbManager.executePreparedUpdate();
 }
  /**
   * Returns null when no row matches; otherwise returns a new DTO filled from the columns by
   * position, 1 to 18, in the order of the SELECT list.
   */
  public PolicyMainTempDto findByPrimaryKey(String alliancePercentage) throws Exception {
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("AlliancePercentage,");
    sqlBuffer.append("Amount,");
    sqlBuffer.append("ApplicationDate,");
    sqlBuffer.append("ApplicationMode,");
    sqlBuffer.append("ChannelType,");
    sqlBuffer.append("CoinsuranceAgreement,");
    sqlBuffer.append("CoinsurancePercentage,");
    sqlBuffer.append("CoinsuranceSymbol,");
    sqlBuffer.append("CompanyCode,");
    sqlBuffer.append("District,");
    sqlBuffer.append("FarmerCount,");
    sqlBuffer.append("NumberOfFarmer,");
    sqlBuffer.append("OperationMode,");
    sqlBuffer.append("PolicyEndTime,");
    sqlBuffer.append("PolicyNumber,");
    sqlBuffer.append("PolicyValidateTime,");
    sqlBuffer.append("TypeOfInsurance,");
    sqlBuffer.append("UnderwritingDate ");
    sqlBuffer.append("FROM PolicyMainTemp ");
    if (logger.isDebugEnabled()) {
      StringBuffer debugBuffer = new StringBuffer(sqlBuffer.length() * 4);
      debugBuffer.append(sqlBuffer.toString());
      debugBuffer.append("WHERE ");
      debugBuffer.append("AlliancePercentage=").append("'").append(alliancePercentage).append("'");
      logger.debug(debugBuffer.toString());
    }
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("AlliancePercentage = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, alliancePercentage);
    ResultSet rs = dbManager.executePreparedQuery();
    PolicyMainTempDto policyMainTempDto = null;
    // Only the first row is mapped; if several rows share the key, the rest are ignored.
    if (rs.next()) {
      policyMainTempDto = new PolicyMainTempDto();
      policyMainTempDto.setAlliancePercentage(dbManager.getString(rs,1));
      policyMainTempDto.setAmount(dbManager.getString(rs,2));
      policyMainTempDto.setApplicationDate(dbManager.getString(rs,3));
      policyMainTempDto.setApplicationMode(dbManager.getString(rs,4));
      policyMainTempDto.setChannelType(dbManager.getString(rs,5));
      policyMainTempDto.setCoinsuranceAgreement(dbManager.getString(rs,6));
      policyMainTempDto.setCoinsurancePercentage(dbManager.getString(rs,7));
      policyMainTempDto.setCoinsuranceSymbol(dbManager.getString(rs,8));
      policyMainTempDto.setCompanyCode(dbManager.getString(rs,9));
      policyMainTempDto.setDistrict(dbManager.getString(rs,10));
      policyMainTempDto.setFarmerCount(dbManager.getString(rs,11));
      policyMainTempDto.setNumberOfFarmer(dbManager.getString(rs,12));
      policyMainTempDto.setOperationMode(dbManager.getString(rs,13));
      policyMainTempDto.setPolicyEndTime(dbManager.getString(rs,14));
      policyMainTempDto.setPolicyNumber(dbManager.getString(rs,15));
      policyMainTempDto.setPolicyValidateTime(dbManager.getString(rs,16));
      policyMainTempDto.setTypeOfInsurance(dbManager.getString(rs,17));
      policyMainTempDto.setUnderwritingDate(dbManager.getString(rs,18));
    }
    rs.close();
    return policyMainTempDto;
  }
  /**
   * The conditions are appended raw after WHERE, so they must form a complete SQL expression, for
   * example "1=1 ORDER BY PolicyNumber". pageNo 0 turns paging off; otherwise pages are numbered
   * from 1 and count is the page size.
   */
  public Collection findByConditions(String conditions, int pageNo, int count) throws Exception {
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("AlliancePercentage,");
    sqlBuffer.append("Amount,");
    sqlBuffer.append("ApplicationDate,");
    sqlBuffer.append("ApplicationMode,");
    sqlBuffer.append("ChannelType,");
    sqlBuffer.append("CoinsuranceAgreement,");
    sqlBuffer.append("CoinsurancePercentage,");
    sqlBuffer.append("CoinsuranceSymbol,");
    sqlBuffer.append("CompanyCode,");
    sqlBuffer.append("District,");
    sqlBuffer.append("FarmerCount,");
    sqlBuffer.append("NumberOfFarmer,");
    sqlBuffer.append("OperationMode,");
    sqlBuffer.append("PolicyEndTime,");
    sqlBuffer.append("PolicyNumber,");
    sqlBuffer.append("PolicyValidateTime,");
    sqlBuffer.append("TypeOfInsurance,");
    sqlBuffer.append("UnderwritingDate ");
    sqlBuffer.append("FROM PolicyMainTemp WHERE ");
    sqlBuffer.append(conditions);
    boolean isOracleSql = false;
    // On Oracle the page is cut out with rownum; elsewhere rows are skipped in the result set
    if (pageNo > 0) {
      // The database product is looked up only when paging is requested, to pick between the two
      // paging methods.
      String dbName = dbManager.getConnection().getMetaData().getDatabaseProductName();
      if (dbName.equalsIgnoreCase("Oracle")) {
        isOracleSql = true;
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        // Worked example with pageNo 3 and count 10: the inner filter keeps rownum up to 30 and
        // the outer filter keeps rownum_ above 20, giving rows 21 to 30. With count 0 both limits
        // are 0, so the page is empty.
        sqlBuffer.append(") row_ WHERE rownum <= ").append(pageNo * count).append(") WHERE rownum_ > ").append(count * (pageNo - 1));
       }
    }
    if (logger.isDebugEnabled()) {
     logger.debug(sqlBuffer.toString());
    }
   // The statement runs unprepared, because the conditions and page bounds are already part of the
   // text.
   ResultSet rs = dbManager.executeQuery(sqlBuffer.toString());
   int pos = 0;
   // For other databases the whole result is fetched, and the rows before the page are passed to
   // locate: page 3 of 10 passes 20, and page 1 passes nothing because there is nothing to skip.
   if (!isOracleSql) {
     if (pageNo > 1) {
       dbManager.locate(rs, count * (pageNo - 1));
     }
  }
   // The capacity is only a hint; the unpaged call passes 0 and the list grows as needed.
   Collection c = new ArrayList(count);
  PolicyMainTempDto policyMainTempDto = null;
   while (rs.next()) {
    // The row cap applies only to non-Oracle paging. With count 10, the 11th row read sets pos to
    // 11 and stops the loop. On Oracle the query already returns only the page, and with pageNo 0
    // every row is returned.
    if (!isOracleSql && pageNo > 0) {
       pos++;
       // If count is 0 while paging, the first row already exceeds the cap, so an empty collection
       // is returned.
       if(pos > count) {
         break;
       }
     }
     policyMainTempDto = new PolicyMainTempDto();
     policyMainTempDto.setAlliancePercentage(dbManager.getString(rs,1));
     policyMainTempDto.setAmount(dbManager.getString(rs,2));
     policyMainTempDto.setApplicationDate(dbManager.getString(rs,3));
     policyMainTempDto.setApplicationMode(dbManager.getString(rs,4));
     policyMainTempDto.setChannelType(dbManager.getString(rs,5));
     policyMainTempDto.setCoinsuranceAgreement(dbManager.getString(rs,6));
     policyMainTempDto.setCoinsurancePercentage(dbManager.getString(rs,7));
     policyMainTempDto.setCoinsuranceSymbol(dbManager.getString(rs,8));
     policyMainTempDto.setCompanyCode(dbManager.getString(rs,9));
     policyMainTempDto.setDistrict(dbManager.getString(rs,10));
     policyMainTempDto.setFarmerCount(dbManager.getString(rs,11));
     policyMainTempDto.setNumberOfFarmer(dbManager.getString(rs,12));
     policyMainTempDto.setOperationMode(dbManager.getString(rs,13));
     policyMainTempDto.setPolicyEndTime(dbManager.getString(rs,14));
     policyMainTempDto.setPolicyNumber(dbManager.getString(rs,15));
     policyMainTempDto.setPolicyValidateTime(dbManager.getString(rs,16));
     policyMainTempDto.setTypeOfInsurance(dbManager.getString(rs,17));
     policyMainTempDto.setUnderwritingDate(dbManager.getString(rs,18));
     c.add(policyMainTempDto);
   }
   rs.close();
   return c;
  }
  /**
   * Passing pageNo 0 skips both the Oracle wrapping and the row cap, so every matching row is
   * returned.
   */
  public Collection findByConditions(String conditions) throws Exception {
   return findByConditions(conditions, 0, 0);
  }
  /**
   * The conditions are appended raw, as in findByConditions. Returns the affected-row count
   * reported by executeUpdate.
   */
  public int deleteByConditions(String conditions) throws Exception {
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PolicyMainTemp WHERE ");
    sqlBuffer.append(conditions);
    if (logger.isDebugEnabled()) {
      logger.debug(sqlBuffer.toString());
    }
    return dbManager.executeUpdate(sqlBuffer.toString());
  }
  /**
   * Wraps the filtered select in a subquery so that the conditions apply unchanged inside it. The
   * initial -1 is always overwritten unless an exception is thrown.
   */
  public int getCount(String conditions) throws Exception {
    int count = -1;
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("SELECT count(*) FROM (SELECT * FROM PolicyMainTemp WHERE ");
    sqlBuffer.append(conditions);
    sqlBuffer.append(")");
    if (logger.isDebugEnabled()) {
      logger.debug(sqlBuffer.toString());
    }
    ResultSet rs = dbManager.executeQuery(sqlBuffer.toString());
    // A count(*) query yields exactly one row, so the return value of next() is not checked.
    rs.next();
    count = dbManager.getInt(rs, 1);
    rs.close();
    return count;
  }
}
