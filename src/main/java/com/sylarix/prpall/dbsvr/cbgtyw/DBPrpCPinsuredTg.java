/*
 * Reads and writes rows of the PrpCPinsuredTg table, picking out single rows by PolicyNo and
 * SerialNo and taking the column values from the getters and setters inherited from
 * PrpCPinsuredTgSchema. Most operations come in two forms. One form takes a DbPool the caller has
 * already opened and leaves transactions and closing to the caller. A wrapper form opens its own
 * pool on the DDCCDATASOURCE data source, delegates to the first form and closes the pool. Insert
 * and update bind every column through a prepared statement, delete and getInfo embed the keys as
 * quoted SQL literals, and getCount and findByConditions run SQL text supplied by the caller.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.prpall.schematg.PrpCPinsuredTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The class is the row object itself, so before insert or update the caller sets the fields
 * through the inherited setters. getInfo overwrites those same fields from the database. The
 * pool-taking methods can share one DbPool transaction with other DAO calls; the no-argument
 * wrappers each commit or roll back on their own.
 */
public class DBPrpCPinsuredTg extends PrpCPinsuredTgSchema {

  /**
   *  Constructor
   *
   */
  public DBPrpCPinsuredTg() {
    // Only the schema constructor runs, so every field starts with whatever default
    // PrpCPinsuredTgSchema gives it.
    super();
  }

  //----------------------- PrpCPinsuredTg -------------------------------------------------

  /**
   *  Insert one object into PrpCPinsuredTg Table
   *  without managing the transaction
   * @param  dbpool The dbpool
   *
   * @throws  Exception
   */
  public void insert(DbPool dbpool) throws Exception {
    Str.replace(getInsuredName(), "'", "''");
    Str.replace(getInsuredAddress(), "'", "''");
    Str.replace(getPostAddress(), "'", "''");

    // The column list and the setter calls below are matched purely by position, so adding,
    // removing or reordering a column means changing the list, the placeholders and the setters
    // together.
    String strSQL =" Insert Into PrpCPinsuredTg( "+
    				"PolicyNo, " +
                  "RiskCode, " +
                  "SerialNo, " +
                  "Language, " +
                  "InsuredType, " +
                  "InsuredCode, " +
                  "InsuredName, " +
                  "InsuredAddress, " +
                  "InsuredNature, " +
                  "InsuredFlag, " +
                  "InsuredIdentity, " +
                  "RelateSerialNo, " +
                  "IdentifyType, " +
                  "IdentifyNumber, " +
                  "CreditLevel, " +
                  "PossessNature, " +
                  "BusinessSource, " +
                  "BusinessSort, " +
                  "OccupationCode, " +
                  "EducationCode, " +
                  "Bank, " +
                  "AccountName, " +
                  "Account, " +
                  "LinkerName, " +
                  "PostAddress, " +
                  "PostCode, " +
                  "PhoneNumber, " +
                  "Mobile, " +
                  "Email, " +
                  "BenefitRate, " +
                  "BenefitFlag, " +
                  "OccupationGrade, " +
                  "Iscareclaim, " +
                  "Cashfocus, " +
                  "Validperiod3, " +
                  "Jobtitle, " +
                  "Nationality, " +
                  "Businesscode, " +
                  "Revenueregistno, " +
                  "Businessvalidperiod, " +
                  "Revenueregistvalidperiod, " +
                  "Othercodeno, " +
                  "Othercodevalidperiod, " +
                  "sex, " +
                  "RiskLevel, " +
                  "CustomerSequenceNo, " +
                  "Flag" +
                  ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    // The JDBC parameter index starts at 1 and is bumped after each bind, so the 47 setters fill
    // placeholders 1 through 47 in column order.
    int index = 1;
    // The statement is held inside the DbPool, so the set calls, the execute and the close that
    // follow must run on this same pool in this order.
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getRiskCode());
    // SerialNo and RelateSerialNo are bound as long values, not text, even though getInfo stores
    // them back through string setters.
    dbpool.setLong(index++, getSerialNo());
    dbpool.setString(index++, getLanguage());
    dbpool.setString(index++, getInsuredType());
    dbpool.setString(index++, getInsuredCode());
    dbpool.setString(index++, getInsuredName());
    dbpool.setString(index++, getInsuredAddress());
    dbpool.setString(index++, getInsuredNature());
    dbpool.setString(index++, getInsuredFlag());
    dbpool.setString(index++, getInsuredIdentity());
    dbpool.setLong(index++, getRelateSerialNo());
    dbpool.setString(index++, getIdentifyType());
    dbpool.setString(index++, getIdentifyNumber());
    dbpool.setString(index++, getCreditLevel());
    dbpool.setString(index++, getPossessNature());
    dbpool.setString(index++, getBusinessSource());
    dbpool.setString(index++, getBusinessSort());
    dbpool.setString(index++, getOccupationCode());
    dbpool.setString(index++, getEducationCode());
    dbpool.setString(index++, getBank());
    dbpool.setString(index++, getAccountName());
    dbpool.setString(index++, getAccount());
    dbpool.setString(index++, getLinkerName());
    dbpool.setString(index++, getPostAddress());
    dbpool.setString(index++, getPostCode());
    dbpool.setString(index++, getPhoneNumber());
    dbpool.setString(index++, getMobile());
    dbpool.setString(index++, getEmail());
    // BenefitRate is the one column bound as a double; getInfo reads it back as its decimal text,
    // so a stored rate of 0.5 returns as "0.5".
    dbpool.setDouble(index++, getBenefitRate());
    dbpool.setString(index++, getBenefitFlag());
    dbpool.setString(index++, getOccupationGrade());
    dbpool.setString(index++, getIscareclaim());
    dbpool.setString(index++, getCashfocus());
    dbpool.setString(index++, getValidperiod3());
    dbpool.setString(index++, getJobtitle());
    dbpool.setString(index++, getNationality());
    dbpool.setString(index++, getBusinesscode());
    dbpool.setString(index++, getRevenueregistno());
    // Businessvalidperiod is bound as a date-time. Here the raw getter value is used, whereas
    // update right-trims it first.
    dbpool.setDateTime(index++, getBusinessvalidperiod());
    dbpool.setString(index++, getRevenueregistvalidperiod());
    dbpool.setString(index++, getOthercodeno());
    dbpool.setString(index++, getOthercodevalidperiod());
    dbpool.setString(index++, getSex());
    dbpool.setString(index++, getRiskLevel());
    dbpool.setString(index++, getCustomerSequenceNo());
    dbpool.setString(index++, getFlag());
    // Exactly one row is expected per call, so inserting the same key twice depends on the table's
    // own constraints to fail or to succeed.
    dbpool.executePreparedUpdate();
    // The prepared statement is closed only when the update returns normally; if a bind or the
    // execute throws, closing is left to the pool's close.
    dbpool.closePreparedStatement();
  }

  /**
   * insert this object into PrpCPinsuredTg within its own transaction
   *
   */
  public void insert() throws Exception {
    // The pool is created and opened before the try block, so if open fails there is nothing to
    // roll back and the exception leaves the method directly.
    DbPool dbpool = new DbPool();
    // The data source name is looked up in SysConfig on every call rather than cached, so a
    // changed DDCCDATASOURCE setting applies to the next call.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // The transaction is begun by this wrapper, which makes the single insert atomic: the commit
      // on the next lines runs only if insert(dbpool) returned normally.
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    } catch (Exception e) {
      // On any failure the transaction is rolled back and the original exception is rethrown
      // unchanged, so callers see the real database error.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    } finally {
      // The finally block closes the pool on every path, including the path where
      // rollbackTransaction itself throws.
      dbpool.close();
    }
  }

  /**
   * delete the record from PrpCPinsuredTg table
   * without managing the transaction
   * @param dbpool
   * @param policyNo :policyNo
   * @param serialNo :serialNo
   */
  public void delete(DbPool dbpool, String policyNo, String serialNo)
      throws Exception {
    // quotes are doubled so the keys cannot break out of the SQL literals
    String strSQL = new StringBuilder(32).append(" Delete From PrpCPinsuredTg Where PolicyNo = '")
        .append(String.valueOf(policyNo).replace("'", "''"))
        .append("'").append(" And SerialNo = ").append("'")
        .append(String.valueOf(serialNo).replace("'", "''")).append("'")
        .toString();
    // Both keys are embedded as quoted literals, so a policy number such as AB'1 is sent as
    // 'AB''1'. A null key passes through String.valueOf and is matched as the literal text 'null'.
    dbpool.delete(strSQL);
  }
  /**
   * delete the record from PrpCPinsuredTg table within its own transaction
   * @param policyNo :policyNo
   * @param serialNo :serialNo
   */
  public void delete(String policyNo, String serialNo) throws Exception {
    // This wrapper uses the same open, begin, commit or roll back, and close sequence as the
    // insert wrapper; only the delegated call differs.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      // Deleting a key that does not exist raises no error here; the call just affects no rows.
      delete(dbpool, policyNo, serialNo);
      dbpool.commitTransaction();
      dbpool.close();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  /**
   * update the db's records with this object
   * without managing the transaction
   * @param dbpool The dbpool
   */

  public void update(DbPool dbpool) throws Exception {
    Str.replace(getInsuredName(), "'", "''");
    Str.replace(getInsuredAddress(), "'", "''");
    Str.replace(getPostAddress(), "'", "''");

    // Every column is rewritten, including PolicyNo and SerialNo, and the WHERE clause uses the
    // same current getter values. An update therefore cannot move a row to a new key; it only
    // replaces the other columns of the row the object already names.
    String strSQL = " Update PrpCPinsuredTg Set "+
                  "PolicyNo = ?, " +
                  "RiskCode = ?, " +
                  "SerialNo = ?, " +
                  "Language = ?, " +
                  "InsuredType = ?, " +
                  "InsuredCode = ?, " +
                  "InsuredName = ?, " +
                  "InsuredAddress = ?, " +
                  "InsuredNature = ?, " +
                  "InsuredFlag = ?, " +
                  "InsuredIdentity = ?, " +
                  "RelateSerialNo = ?, " +
                  "IdentifyType = ?, " +
                  "IdentifyNumber = ?, " +
                  "CreditLevel = ?, " +
                  "PossessNature = ?, " +
                  "BusinessSource = ?, " +
                  "BusinessSort = ?, " +
                  "OccupationCode = ?, " +
                  "EducationCode = ?, " +
                  "Bank = ?, " +
                  "AccountName = ?, " +
                  "Account = ?, " +
                  "LinkerName = ?, " +
                  "PostAddress = ?, " +
                  "PostCode = ?, " +
                  "PhoneNumber = ?, " +
                  "Mobile = ?, " +
                  "Email = ?, " +
                  "BenefitRate = ?, " +
                  "BenefitFlag = ?, " +
                  "OccupationGrade = ?, " +
                  "Iscareclaim  = ?, " +
                  "Cashfocus  = ?, " +
                  "Validperiod3  = ?, " +
                  "Jobtitle  = ?, " +
                  "Nationality  = ?, " +
                  "Businesscode  = ?, " +
                  "Revenueregistno  = ?, " +
                  "Businessvalidperiod  = ?, " +
                  "Revenueregistvalidperiod  = ?, " +
                  "Othercodeno  = ?, " +
                  "Othercodevalidperiod  = ?, " +
                  "Sex  = ?, " +
                  "RiskLevel = ?, " +
                  "CustomerSequenceNo = ?, " +
                  "Flag = ?" +
                  " Where PolicyNo = ? And SerialNo = ?";
    // This statement has 49 placeholders: 47 SET values in column order, then the two key values
    // for the WHERE clause.
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getRiskCode());
    dbpool.setLong(index++, getSerialNo());
    dbpool.setString(index++, getLanguage());
    dbpool.setString(index++, getInsuredType());
    dbpool.setString(index++, getInsuredCode());
    dbpool.setString(index++, getInsuredName());
    dbpool.setString(index++, getInsuredAddress());
    dbpool.setString(index++, getInsuredNature());
    dbpool.setString(index++, getInsuredFlag());
    dbpool.setString(index++, getInsuredIdentity());
    dbpool.setLong(index++, getRelateSerialNo());
    dbpool.setString(index++, getIdentifyType());
    dbpool.setString(index++, getIdentifyNumber());
    dbpool.setString(index++, getCreditLevel());
    dbpool.setString(index++, getPossessNature());
    dbpool.setString(index++, getBusinessSource());
    dbpool.setString(index++, getBusinessSort());
    dbpool.setString(index++, getOccupationCode());
    dbpool.setString(index++, getEducationCode());
    dbpool.setString(index++, getBank());
    dbpool.setString(index++, getAccountName());
    dbpool.setString(index++, getAccount());
    dbpool.setString(index++, getLinkerName());
    dbpool.setString(index++, getPostAddress());
    dbpool.setString(index++, getPostCode());
    dbpool.setString(index++, getPhoneNumber());
    dbpool.setString(index++, getMobile());
    dbpool.setString(index++, getEmail());
    dbpool.setDouble(index++, getBenefitRate());
    dbpool.setString(index++, getBenefitFlag());
    dbpool.setString(index++, getOccupationGrade());
    dbpool.setString(index++, getIscareclaim());
    dbpool.setString(index++, getCashfocus());
    dbpool.setString(index++, getValidperiod3());
    dbpool.setString(index++, getJobtitle());
    dbpool.setString(index++, getNationality());
    dbpool.setString(index++, getBusinesscode());
    dbpool.setString(index++, getRevenueregistno());
    // Unlike insert, Businessvalidperiod is right-trimmed before binding, so trailing spaces in
    // the stored string do not reach the date-time conversion.
    dbpool.setDateTime(index++, Str.rightTrim(getBusinessvalidperiod()));
    dbpool.setString(index++, getRevenueregistvalidperiod());
    dbpool.setString(index++, getOthercodeno());
    dbpool.setString(index++, getOthercodevalidperiod());
    dbpool.setString(index++, getSex());
    dbpool.setString(index++, getRiskLevel());
    dbpool.setString(index++, getCustomerSequenceNo());
    dbpool.setString(index++, getFlag());
    // At this point the index has reached 48, so the policy number and then the serial number at
    // 49 fill the WHERE placeholders. Swapping these two lines would bind the wrong types to the
    // key columns.
    dbpool.setString(index++, getPolicyNo());
    dbpool.setLong(index++, getSerialNo());
    // An update whose keys match no row still completes without an exception.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * update dataBase with this object within its own transaction
   *
   */
  public void update() throws Exception {
    // The wrapper manages the transaction around update(dbpool) in the same way as the insert
    // wrapper.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  /**
   * load this object from PrpCPinsuredTg by its primary keys
   *
   * @param policyNo : The policy No.
   * @param serialNo : The serial No.
   * @return 0 if found, 100 if not found
   * @throws Exception
   */
  public int getInfo(DbPool dbpool, String policyNo, String serialNo)
      throws Exception {
    // The result codes follow the documented contract: 0 means the row was found and loaded, 100
    // means no row matched.
    int intResult = 0;
    // quotes are doubled so the keys cannot break out of the SQL literals
    String strSQL = new StringBuilder(32).append(" Select * From PrpCPinsuredTg Where PolicyNo = '")
        .append(String.valueOf(policyNo).replace("'", "''")).append("'").append(" And SerialNo = ").append("'")
        .append(String.valueOf(serialNo).replace("'", "''")).append("'").toString();
    // SerialNo is compared against a quoted literal, with quotes doubled in both keys as in
    // delete.
    ResultSet resultSet = dbpool.query(strSQL);
    // Only the first row is read. If more than one row matched, the rest would be ignored.
    if (resultSet.next()) {
    	
      this.setPolicyNo(resultSet.getString("policyNo"));
      this.setRiskCode(resultSet.getString("riskCode"));
      // getInt returns 0 for a NULL column under JDBC, so a NULL SerialNo is stored in the object
      // as "0"; the same applies to RelateSerialNo below.
      this.setSerialNo(new StringBuilder().append(resultSet.getInt("serialNo")).toString());
      this.setLanguage(resultSet.getString("language"));
      this.setInsuredType(resultSet.getString("insuredType"));
      this.setInsuredCode(resultSet.getString("insuredCode"));
      this.setInsuredName(resultSet.getString("insuredName"));
      this.setInsuredAddress(resultSet.getString("insuredAddress"));
      this.setInsuredNature(resultSet.getString("insuredNature"));
      this.setInsuredFlag(resultSet.getString("insuredFlag"));
      this.setInsuredIdentity(resultSet.getString("insuredIdentity"));
      this.setRelateSerialNo(new StringBuilder().append(resultSet.getInt("relateSerialNo")).toString());
      this.setIdentifyType(resultSet.getString("identifyType"));
      this.setIdentifyNumber(resultSet.getString("identifyNumber"));
      this.setCreditLevel(resultSet.getString("creditLevel"));
      this.setPossessNature(resultSet.getString("possessNature"));
      this.setBusinessSource(resultSet.getString("businessSource"));
      this.setBusinessSort(resultSet.getString("businessSort"));
      this.setOccupationCode(resultSet.getString("occupationCode"));
      this.setEducationCode(resultSet.getString("educationCode"));
      this.setBank(resultSet.getString("bank"));
      this.setAccountName(resultSet.getString("accountName"));
      this.setAccount(resultSet.getString("account"));
      this.setLinkerName(resultSet.getString("linkerName"));
      this.setPostAddress(resultSet.getString("postAddress"));
      this.setPostCode(resultSet.getString("postCode"));
      this.setPhoneNumber(resultSet.getString("phoneNumber"));
      this.setMobile(resultSet.getString("mobile"));
      this.setEmail(resultSet.getString("email"));
      // getDouble returns 0.0 for NULL, so a missing rate is stored as "0.0" rather than as an
      // empty string.
      this.setBenefitRate(new StringBuilder().append(resultSet.getDouble("benefitRate")).toString());
      this.setBenefitFlag(resultSet.getString("benefitFlag"));
      this.setOccupationGrade(resultSet.getString("occupationGrade"));
      this.setRiskLevel(resultSet.getString("riskLevel"));
      this.setFlag(resultSet.getString("flag"));
      this.setIscareclaim(resultSet.getString("Iscareclaim"));
      this.setCashfocus(resultSet.getString("Cashfocus"));
      this.setValidperiod3(resultSet.getString("Validperiod3"));
      this.setJobtitle(resultSet.getString("Jobtitle"));
      this.setNationality(resultSet.getString("Nationality"));
      this.setBusinesscode(resultSet.getString("Businesscode"));
      this.setRevenueregistno(resultSet.getString("Revenueregistno"));
      // The date is read as java.sql.Date, whose toString gives the yyyy-mm-dd form; a NULL date
      // is turned into an empty string instead of a null field.
      java.sql.Date businessvalidperiod = resultSet.getDate("Businessvalidperiod");
      this.setBusinessvalidperiod(businessvalidperiod == null ? "" : businessvalidperiod.toString());
      this.setRevenueregistvalidperiod(resultSet.getString("Revenueregistvalidperiod"));
      this.setOthercodeno(resultSet.getString("Othercodeno"));
      this.setOthercodevalidperiod(resultSet.getString("Othercodevalidperiod"));
      this.setSex(resultSet.getString("Sex"));
      this.setCustomerSequenceNo(resultSet.getString("CustomerSequenceNo"));
      intResult = 0;
    } else {
    	
      // When no row is found the object's fields are left exactly as they were, so a caller that
      // reuses the object must not read them after a 100 result.
      intResult = 100;
    }
    // The result set is closed only on the normal path; if a getter throws, the pool's close has
    // to release it.
    resultSet.close();
    return intResult;
  }

  /**
   * load this object from PrpCPinsuredTg by its primary keys
   *
   * @param policyNo : The policy No.
   * @param serialNo : The serial No.
   * @return 0 if found, 100 if not found
   * @throws Exception
   */
  public int getInfo(String policyNo, String serialNo) throws Exception {
	  
    // This read-only wrapper starts no transaction and needs no rollback; it only opens the pool,
    // queries and closes it.
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      // This call loads the row into this same object, so after a 0 result the caller reads the
      // values through the inherited getters.
      intResult = getInfo(dbpool, policyNo, serialNo);
      dbpool.close();
    } catch (Exception e) {
      dbpool.close();
      throw e;
    } finally {
      // The pool is released on every exit, including when getInfo throws before returning a code.
      dbpool.close();
    }
    return intResult;
  }

  // no-op stubs
  public void open(String strWhere) {

  }
  /**
   * fetch ignores fetchCount and returns at once.
   */
  public void fetch(int fetchCount) {

  }
  /**
   * This close belongs to the row object and does nothing; the wrappers release connections
   * through dbpool.close instead.
   */
  public void close() {

  }


  /**
   * get the count of records in PrpCPinsuredTg matching strWhere
   *
   * @param strWhere : The where clause of the sql
   * @return the number of matching records
   * @throws Exception
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
    // If the query returns no row, the method returns the initial 0.
    int intCount = 0;
    // strWhere is appended as raw SQL after WHERE, so the caller must supply a complete,
    // well-formed condition such as PolicyNo = 'X' and is responsible for any quoting in it.
    String strSQL = new StringBuilder(128).append(" SELECT COUNT(1) FROM PrpCPinsuredTg WHERE ").append(strWhere).toString();
    // The executed text is whatever SqlUtils.getWherePartForGetCount returns for the full
    // statement, not necessarily the string built on the previous line.
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet resultSet = dbpool.query(strSQL);
    // COUNT(1) without GROUP BY yields one row, so in practice this branch always runs and reads
    // the count from column 1.
    if (resultSet.next()) {
      intCount = resultSet.getInt(1);
      resultSet.close();
    }
    return intCount;
  }

  /**
   * get the count of records in PrpCPinsuredTg matching strWhere
   *
   * @param strWhere : The where clause of the sql
   * @return the number of matching records
   * @throws Exception
   */
  public int getCount(String strWhere) throws Exception {
    // This wrapper opens its own pool and starts no transaction, as getInfo does.
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      intCount = getCount(dbpool, strWhere);
      dbpool.close();
    } catch (Exception e) {
      dbpool.close();
      throw e;
    } finally {
      dbpool.close();
    }
    return intCount;
  }

  /**
   * find the records selected by strSQL
   *
   * @param strSQL :sql
   * @return Vector of PrpCPinsuredSchema objects
   * @throws Exception
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
    // This wrapper returns whatever the pool-taking overload built; the initial empty Vector is
    // replaced by that result.
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // strSQL must be a full SELECT whose columns include every name read in the loop below,
      // otherwise the column lookups throw SQLException.
      vector = findByConditions(dbpool, strSQL);
      dbpool.close();
    } catch (SQLException e) {
      dbpool.close();
      throw e;
    } catch (NamingException nameEx) {
      dbpool.close();
      throw nameEx;
    } finally {
      // The pool is closed here on every path, after the catch blocks have also closed it.
      dbpool.close();
    }
    return vector;
  }

  /**
   * find the records selected by strSQL
   *
   * @param strSQL :sql
   * @param dbpool the dbpool instance
   *
   * @return Vector of PrpCPinsuredSchema objects
   */
  public Vector findByConditions(DbPool dbpool, String strSQL)
      throws SQLException, NamingException {
    // An empty result gives an empty Vector rather than null, so callers can iterate without a
    // null check.
    Vector vector = new Vector();
    PrpCPinsuredSchema prpCinsuredSchema = null;
    // The query text is run exactly as given, with no escaping or added conditions.
    ResultSet rs = dbpool.query(strSQL);
    while (rs.next()) {
      // Each row gets a new PrpCPinsuredSchema, not an instance of this class, so the returned
      // objects do not have this class's insert, update or delete methods.
      prpCinsuredSchema = new PrpCPinsuredSchema();

      prpCinsuredSchema.setPolicyNo(rs.getString("policyNo"));
      prpCinsuredSchema.setRiskCode(rs.getString("riskCode"));
      // As in getInfo, NULL numeric columns become "0" through getInt, and BenefitRate below
      // becomes "0.0" through getDouble.
      prpCinsuredSchema.setSerialNo(new StringBuilder().append(rs.getInt("serialNo")).toString());
      prpCinsuredSchema.setLanguage(rs.getString("language"));
      prpCinsuredSchema.setInsuredType(rs.getString("insuredType"));
      prpCinsuredSchema.setInsuredCode(rs.getString("insuredCode"));
      prpCinsuredSchema.setInsuredName(rs.getString("insuredName"));
      prpCinsuredSchema.setInsuredAddress(rs.getString("insuredAddress"));
      prpCinsuredSchema.setInsuredNature(rs.getString("insuredNature"));
      prpCinsuredSchema.setInsuredFlag(rs.getString("insuredFlag"));
      prpCinsuredSchema.setInsuredIdentity(rs.getString("insuredIdentity"));
      prpCinsuredSchema.setRelateSerialNo(new StringBuilder().append(rs.getInt("relateSerialNo")).toString());
      prpCinsuredSchema.setIdentifyType(rs.getString("identifyType"));
      prpCinsuredSchema.setIdentifyNumber(rs.getString("identifyNumber"));
      prpCinsuredSchema.setCreditLevel(rs.getString("creditLevel"));
      prpCinsuredSchema.setPossessNature(rs.getString("possessNature"));
      prpCinsuredSchema.setBusinessSource(rs.getString("businessSource"));
      prpCinsuredSchema.setBusinessSort(rs.getString("businessSort"));
      prpCinsuredSchema.setOccupationCode(rs.getString("occupationCode"));
      prpCinsuredSchema.setEducationCode(rs.getString("educationCode"));
      prpCinsuredSchema.setBank(rs.getString("bank"));
      prpCinsuredSchema.setAccountName(rs.getString("accountName"));
      prpCinsuredSchema.setAccount(rs.getString("account"));
      prpCinsuredSchema.setLinkerName(rs.getString("linkerName"));
      prpCinsuredSchema.setPostAddress(rs.getString("postAddress"));
      prpCinsuredSchema.setPostCode(rs.getString("postCode"));
      prpCinsuredSchema.setPhoneNumber(rs.getString("phoneNumber"));
      prpCinsuredSchema.setMobile(rs.getString("mobile"));
      prpCinsuredSchema.setEmail(rs.getString("email"));
      // The rate's text comes from Java's double-to-string conversion, so a stored 1 comes back as
      // "1.0".
      prpCinsuredSchema.setBenefitRate(new StringBuilder().append(rs.getDouble("benefitRate")).toString());
      prpCinsuredSchema.setBenefitFlag(rs.getString("benefitFlag"));
      prpCinsuredSchema.setOccupationGrade(rs.getString("occupationGrade"));
      prpCinsuredSchema.setRiskLevel(rs.getString("riskLevel"));
      prpCinsuredSchema.setFlag(rs.getString("flag"));
      prpCinsuredSchema.setIscareclaim(rs.getString("Iscareclaim"));
      prpCinsuredSchema.setCashfocus(rs.getString("Cashfocus"));
      prpCinsuredSchema.setValidperiod3(rs.getString("Validperiod3"));
      prpCinsuredSchema.setJobtitle(rs.getString("Jobtitle"));
      prpCinsuredSchema.setNationality(rs.getString("Nationality"));
      prpCinsuredSchema.setBusinesscode(rs.getString("Businesscode"));
      prpCinsuredSchema.setRevenueregistno(rs.getString("Revenueregistno"));
      prpCinsuredSchema.setBusinessvalidperiod(new StringBuilder().append(rs.getDate("Businessvalidperiod")).toString());
      prpCinsuredSchema.setRevenueregistvalidperiod(rs.getString("Revenueregistvalidperiod"));
      prpCinsuredSchema.setOthercodeno(rs.getString("Othercodeno"));
      prpCinsuredSchema.setOthercodevalidperiod(rs.getString("Othercodevalidperiod"));
      prpCinsuredSchema.setSex(rs.getString("Sex"));
      prpCinsuredSchema.setCustomerSequenceNo(rs.getString("CustomerSequenceNo"));
      // Rows are added in the order the result set returns them, so any ordering must come from an
      // ORDER BY in strSQL.
      vector.add(prpCinsuredSchema);
    }
    rs.close();
    return vector;
  }

  /**
   * main has an empty body, so running the class directly does nothing.
   */
  public static void main(String[] args) {
  }
}
