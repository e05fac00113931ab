/*
 * Stores, changes, removes and reads rows of the PrpDReins table by building SQL text from the
 * inherited PrpDreinsSchema fields and running it through a DbPool. Each operation has two forms:
 * one takes an open DbPool so a caller can group several statements in one transaction, and the
 * other opens the data source named by the DDCCDATASOURCE property from SysConst, calls the first
 * form, and closes the pool. insert and update read the current field values through the getters,
 * while getInfo and findByConditions copy query results into schema fields through the setters.
 * Date columns are read as java.sql.Date and turned into text, other columns are read as strings,
 * and every value written is quoted as text. Field values and key arguments pass through
 * escapeLiteral before quoting, whereas getCount's condition and findByConditions' statement are
 * run as given.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.PrpDreinsSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpDreins extends PrpDreinsSchema {

  public DBPrpDreins() {
  }

  /**
   * Column names and appended values must stay in the same order, because the VALUES list is
   * matched to the column list by position; the OperateDTime column is filled from getOperateDate,
   * so the property and column names differ here.
   */
  public void insert(DbPool dbpool) throws Exception {
    String strSQL = new StringBuilder(
    " Insert Into PrpDReins( ReinsCode, LongName, ShortName, ReinsType, "
		+ "RegionCode, CountryName, LocationFlag, CAddr, EAddr, AssessLevel, "
		+ "AssessDate, AssessLevel2, AssessDate2, AssessLevel3, AssessDate3, "
		+ "TtyLinker, TtyMobilPhone, TtyPhone, TtyFax, TtyEmail, FacLinker, "
		+ "FacPhone, FacFax, FacEmail, WebAddress, UpperReinsCode, "
		+ "CurrencyFlag, Remarks, ChgDate, NewReinsCode, ValidStatus, OperatorCode, "
		+ "OperateDTime, ReinsKind, Flag) values('")
        .append(escapeLiteral(getReinsCode())).append("'").append(",")
		.append("'").append(escapeLiteral(getLongName())).append("'").append(",")
		.append("'").append(escapeLiteral(getShortName())).append("'").append(",")
		.append("'").append(escapeLiteral(getReinsType())).append("'").append(",")
		.append("'").append(escapeLiteral(getRegionCode())).append("'").append(",")
		.append("'").append(escapeLiteral(getCountryName())).append("'").append(",")
		.append("'").append(escapeLiteral(getLocationFlag())).append("'").append(",")
		.append("'").append(escapeLiteral(getCAddr())).append("'").append(",")
		.append("'").append(escapeLiteral(getEAddr())).append("'").append(",")
		.append("'").append(escapeLiteral(getAssessLevel())).append("'").append(",")
		.append("'").append(escapeLiteral(getAssessDate())).append("'").append(",")
		.append("'").append(escapeLiteral(getAssessLevel2())).append("'").append(",")
		.append("'").append(escapeLiteral(getAssessDate2())).append("'").append(",")
		.append("'").append(escapeLiteral(getAssessLevel3())).append("'").append(",")
		.append("'").append(escapeLiteral(getAssessDate3())).append("'").append(",")
		.append("'").append(escapeLiteral(getTtyLinker())).append("'").append(",")
		.append("'").append(escapeLiteral(getTtyMobilPhone())).append("'").append(",")
		.append("'").append(escapeLiteral(getTtyPhone())).append("'").append(",")
		.append("'").append(escapeLiteral(getTtyFax())).append("'").append(",")
		.append("'").append(escapeLiteral(getTtyEmail())).append("'").append(",")
		.append("'").append(escapeLiteral(getFacLinker())).append("'").append(",")
		.append("'").append(escapeLiteral(getFacPhone())).append("'").append(",")
		.append("'").append(escapeLiteral(getFacFax())).append("'").append(",")
		.append("'").append(escapeLiteral(getFacEmail())).append("'").append(",")
		.append("'").append(escapeLiteral(getWebAddress())).append("'").append(",")
		.append("'").append(escapeLiteral(getUpperReinsCode())).append("'").append(",")
		.append("'").append(escapeLiteral(getCurrencyFlag())).append("'").append(",")
		.append("'").append(escapeLiteral(getRemarks())).append("'").append(",")
		.append("'").append(escapeLiteral(getChgDate())).append("'").append(",")
		.append("'").append(escapeLiteral(getNewReinsCode())).append("'").append(",")
		.append("'").append(escapeLiteral(getValidStatus())).append("'").append(",")
		.append("'").append(escapeLiteral(getOperatorCode())).append("'").append(",")
		.append("'").append(escapeLiteral(getOperateDate())).append("'").append(",")
		.append("'").append(escapeLiteral(getReinsKind())).append("'").append(",")
		.append("'").append(escapeLiteral(getFlag())).append("'").append(")").toString();
	dbpool.insert(strSQL);
  }

  /**
   * Runs the single insert in its own transaction on a fresh connection; callers that must commit
   * this row together with other writes should call insert(DbPool) on a shared pool instead.
   */
  public void insert() throws Exception {
	DbPool dbpool = new DbPool();
	String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

	// open is outside the try, so a failure to open propagates without any rollback or close call.
	dbpool.open(strDataSource);
	try {
	  dbpool.beginTransaction();
	  insert(dbpool);
	  dbpool.commitTransaction();
	  dbpool.close();
	}
	catch (Exception ex) {
	  // Rolls back the open transaction before the original exception is rethrown unchanged.
	  dbpool.rollbackTransaction();
	  dbpool.close();
	  throw ex;
	}
	finally {
	  // Runs on every path, so the pool is still closed if rollbackTransaction throws and the
	  // catch block's close is never reached.
	  dbpool.close();
	}
  }

  /**
   * Removes every row whose ReinsCode equals the escaped argument; when none match, the statement
   * simply affects no rows as far as this method is concerned.
   */
  public void delete(DbPool dbpool, String reinsCode) throws Exception {
    String strSQL = new StringBuilder(" Delete From PrpDReins Where ReinsCode = '")
                          .append(escapeLiteral(reinsCode)).append("'").toString();
    dbpool.delete(strSQL);
  }

  /**
   * Wraps the delete in a transaction of its own with the same commit, rollback and close order as
   * insert().
   */
  public void delete(String reinsCode) throws Exception {
	DbPool dbpool = new DbPool();
	String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

	dbpool.open(strDataSource);
	try {
	  dbpool.beginTransaction();
	  delete(dbpool, reinsCode);
	  dbpool.commitTransaction();
	  dbpool.close();
	}
	catch (Exception ex) {
	  dbpool.rollbackTransaction();
	  dbpool.close();
	  throw ex;
	}
	finally {
	  dbpool.close();
	}
  }

  /**
   * Every column, the key included, is rewritten from the current fields, so fields not loaded
   * first by getInfo are written as their present values; the WHERE clause reuses getReinsCode, so
   * the key written equals the key matched and this method cannot move a row to a new key.
   */
  public void update(DbPool dbpool) throws Exception {
    String strSQL = new StringBuilder(" Update PrpDReins Set" )
			.append(" ReinsCode = ").append("'").append(escapeLiteral(getReinsCode()))
			.append("'").append(",")
			.append(" LongName = ").append("'").append(escapeLiteral(getLongName()))
			.append("'").append(",")
			.append(" ShortName = ").append("'").append(escapeLiteral(getShortName()))
			.append("'").append(",")
			.append(" ReinsType = ").append("'").append(escapeLiteral(getReinsType()))
			.append("'").append(",")
			.append(" RegionCode = ").append("'").append(escapeLiteral(getRegionCode()))
			.append("'").append(",")
			.append(" CountryName = ").append("'").append(escapeLiteral(getCountryName()))
			.append("'").append(",")
			.append(" LocationFlag = ").append("'").append(escapeLiteral(getLocationFlag()))
			.append("'").append(",")
			.append(" CAddr = ").append("'").append(escapeLiteral(getCAddr()))
			.append("'").append(",")
			.append(" EAddr = ").append("'").append(escapeLiteral(getEAddr()))
			.append("'").append(",")
			.append(" AssessLevel = ").append("'").append(escapeLiteral(getAssessLevel()))
			.append("'").append(",")
			.append(" AssessDate = ").append("'").append(escapeLiteral(getAssessDate()))
			.append("'").append(",")
			.append(" AssessLevel2 = ").append("'").append(escapeLiteral(getAssessLevel2()))
			.append("'").append(",")
			.append(" AssessDate2 = ").append("'").append(escapeLiteral(getAssessDate2()))
			.append("'").append(",")
			.append(" AssessLevel3 = ").append("'").append(escapeLiteral(getAssessLevel3()))
			.append("'").append(",")
			.append(" AssessDate3 = ").append("'").append(escapeLiteral(getAssessDate3()))
			.append("'").append(",")
			.append(" TtyLinker = ").append("'").append(escapeLiteral(getTtyLinker()))
			.append("'").append(",")
			.append(" TtyMobilPhone = ").append("'").append(escapeLiteral(getTtyMobilPhone()))
			.append("'").append(",")
			.append(" TtyPhone = ").append("'").append(escapeLiteral(getTtyPhone()))
			.append("'").append(",")
			.append(" TtyFax = ").append("'").append(escapeLiteral(getTtyFax()))
			.append("'").append(",")
			.append(" TtyEmail = ").append("'").append(escapeLiteral(getTtyEmail()))
			.append("'").append(",")
			.append(" FacLinker = ").append("'").append(escapeLiteral(getFacLinker()))
			.append("'").append(",")
			.append(" FacPhone = ").append("'").append(escapeLiteral(getFacPhone()))
			.append("'").append(",")
			.append(" FacFax = ").append("'").append(escapeLiteral(getFacFax()))
			.append("'").append(",")
			.append(" FacEmail = ").append("'").append(escapeLiteral(getFacEmail()))
			.append("'").append(",")
			.append(" WebAddress = ").append("'").append(escapeLiteral(getWebAddress()))
			.append("'").append(",")
			.append(" UpperReinsCode = ").append("'").append(escapeLiteral(getUpperReinsCode()))
			.append("'").append(",")
			.append(" CurrencyFlag = ").append("'").append(escapeLiteral(getCurrencyFlag()))
			.append("'").append(",")
			.append(" Remarks = ").append("'").append(escapeLiteral(getRemarks()))
			.append("'").append(",")
			.append(" ChgDate = ").append("'").append(escapeLiteral(getChgDate()))
			.append("'").append(",")
			.append(" NewReinsCode = ").append("'").append(escapeLiteral(getNewReinsCode()))
			.append("'").append(",")
			.append(" ValidStatus = ").append("'").append(escapeLiteral(getValidStatus()))
			.append("'").append(",")
			.append(" OperatorCode = ").append("'").append(escapeLiteral(getOperatorCode()))
			.append("'").append(",")
			.append(" OperateDTime = ").append("'").append(escapeLiteral(getOperateDate()))
			.append("'").append(",")
			.append(" ReinsKind = ").append("'").append(escapeLiteral(getReinsKind()))
			.append("'").append(",")
			.append(" Flag = ").append("'").append(escapeLiteral(getFlag()))
			.append("'")
			.append(" Where ReinsCode = ").append("'").append(escapeLiteral(getReinsCode()))
		 	.append("'").toString();
    dbpool.update(strSQL);
  }

  /**
   * Runs update(DbPool) in a transaction of its own, committing on success and rolling back then
   * rethrowing on failure.
   */
  public void update() throws Exception {
	DbPool dbpool = new DbPool();
	String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

	dbpool.open(strDataSource);
	try {
	  dbpool.beginTransaction();
	  update(dbpool);
	  dbpool.commitTransaction();
	  dbpool.close();
	}
	catch (Exception ex) {
	  dbpool.rollbackTransaction();
	  dbpool.close();
	  throw ex;
	}
	finally {
	  dbpool.close();
	}
  }

  /**
   * Returns 0 and overwrites all fields from the first matching row, or returns 100 and leaves the
   * fields as they were when no row matches; callers must check the code before trusting the
   * fields.
   */
  public int getInfo(DbPool dbpool, String reinsCode) throws Exception {
    int intResult = 0;
    String strSQL = new StringBuilder(" Select * From PrpDReins Where ReinsCode = '")
                           .append(escapeLiteral(reinsCode)).append("'").toString();
    ResultSet resultSet = dbpool.query(strSQL);
    if (resultSet.next()) {
    		setReinsCode(resultSet.getString("reinsCode"));
    		setLongName(resultSet.getString("longName"));
    		setShortName(resultSet.getString("shortName"));
    		setReinsType(resultSet.getString("reinsType"));
    		setRegionCode(resultSet.getString("regionCode"));
    		setCountryName(resultSet.getString("countryName"));
    		setLocationFlag(resultSet.getString("locationFlag"));
    		setCAddr(resultSet.getString("cAddr"));
    		setEAddr(resultSet.getString("eAddr"));
    		setAssessLevel(resultSet.getString("assessLevel"));
    		// A date column is read with getDate and concatenated with an empty string, so a value
    		// comes out in the yyyy-mm-dd form of java.sql.Date and a null column becomes the text
    		// null rather than a null reference.
    		setAssessDate(resultSet.getDate("assessDate")+"");
    		setAssessLevel2(resultSet.getString("assessLevel2"));
    		setAssessDate2(resultSet.getDate("assessDate2")+"");
    		setAssessLevel3(resultSet.getString("assessLevel3"));
    		setAssessDate3(resultSet.getDate("assessDate3")+"");
    		setTtyLinker(resultSet.getString("ttyLinker"));
    		setTtyMobilPhone(resultSet.getString("ttyMobilPhone"));
    		setTtyPhone(resultSet.getString("ttyPhone"));
    		setTtyFax(resultSet.getString("ttyFax"));
    		setTtyEmail(resultSet.getString("ttyEmail"));
    		setFacLinker(resultSet.getString("facLinker"));
    		setFacPhone(resultSet.getString("facPhone"));
    		setFacFax(resultSet.getString("facFax"));
    		setFacEmail(resultSet.getString("facEmail"));
    		setWebAddress(resultSet.getString("webAddress"));
    		setUpperReinsCode(resultSet.getString("upperReinsCode"));
    		setCurrencyFlag(resultSet.getString("currencyFlag"));
    		setRemarks(resultSet.getString("remarks"));
    		setChgDate(resultSet.getDate("chgDate")+"");
    		setNewReinsCode(resultSet.getString("newReinsCode"));
    		setValidStatus(resultSet.getString("validStatus"));
    		setOperatorCode(resultSet.getString("operatorCode"));
    		// OperateDTime is read as a string rather than through getDate, so any time part the
    		// driver returns is kept in the text.
    		setOperateDate(resultSet.getString("operateDTime"));
    		setReinsKind(resultSet.getString("reinsKind"));
    		setFlag(resultSet.getString("flag"));
      intResult = 0;
    }
    else {
      // 100 signals that no record was found
      intResult = 100;
    }
    resultSet.close();
    return intResult;
  }

  /**
   * Read-only, so no transaction is begun; the pool is closed on both the normal and the exception
   * path and getInfo's result code is returned as is.
   */
  public int getInfo(String reinsCode) throws Exception {
	int intResult = 0;
	DbPool dbpool = new DbPool();
	String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
	dbpool.open(strDataSource);
	try {
	  intResult = getInfo(dbpool, reinsCode);
	  dbpool.close();
	}
	catch (Exception ex) {
	  dbpool.close();
	  throw ex;
	}
		finally {
	  dbpool.close();
	}
	return intResult;
  }

  public void open(String strSQL) {
  }

  public void fetch(int ahead) {
  }

  public void close() {
  }

  /**
   * strWhere is appended without escaping and must already be a full condition; for example
   * ReinsType = '1' gives SELECT COUNT(*) FROM PrpDReins WHERE ReinsType = '1' before SqlUtils
   * reworks the text, and 0 is returned when the query yields no row.
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
    int intCount = 0;
    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpDReins WHERE ")
                          .append(strWhere).toString();
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet resultSet = dbpool.query(strSQL);
    if (resultSet.next()) {
      intCount = resultSet.getInt(1);
      resultSet.close();
    }
    return intCount;
  }

  /**
   * Opens its own pool just for the count and closes it on every path; the count from
   * getCount(DbPool, String) is passed through.
   */
  public int getCount(String strWhere) throws Exception {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      intCount = getCount(dbpool, strWhere);
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
    return intCount;
  }

  /**
   * strSQL must be a full SELECT that returns every column read in findByConditions(DbPool,
   * String); exceptions other than the two caught here skip those catch blocks but still reach the
   * finally close.
   */
  public Vector findByConditions(String strSQL) throws Exception,
      SQLException, NamingException {
    Vector vector = new Vector();
	DbPool dbpool = new DbPool();
	String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
	dbpool.open(strDataSource);
	try {
	  vector = findByConditions(dbpool, strSQL);
	  dbpool.close();
	}
	catch (SQLException ex) {
	  dbpool.close();
	  throw ex;
	}
	catch (NamingException ex) {
	  dbpool.close();
	  throw ex;
	}
		finally {
	  dbpool.close();
	}
	return vector;
  }

  /**
   * Reads each row by column name into a new plain PrpDreinsSchema, not a DBPrpDreins, so the
   * returned objects carry data only; an empty result gives an empty Vector.
   */
  public Vector findByConditions(DbPool dbpool, String strSQL
                                 ) throws SQLException, NamingException {
    Vector vector = new Vector();
    PrpDreinsSchema schema = null;

    ResultSet resultSet = dbpool.query(strSQL);

    while (resultSet.next()) {
      schema = new PrpDreinsSchema();
      schema.setReinsCode(resultSet.getString("reinsCode"));
      schema.setLongName(resultSet.getString("longName"));
      schema.setShortName(resultSet.getString("shortName"));
      schema.setReinsType(resultSet.getString("reinsType"));
      schema.setRegionCode(resultSet.getString("regionCode"));
      schema.setCountryName(resultSet.getString("countryName"));
      schema.setLocationFlag(resultSet.getString("locationFlag"));
      schema.setCAddr(resultSet.getString("cAddr"));
      schema.setEAddr(resultSet.getString("eAddr"));
      schema.setAssessLevel(resultSet.getString("assessLevel"));
      // The three assessment dates and ChgDate get the same getDate-plus-empty-string conversion
      // as in getInfo, so both read paths produce identical text for the same row.
      schema.setAssessDate(resultSet.getDate("assessDate")+"");
      schema.setAssessLevel2(resultSet.getString("assessLevel2"));
      schema.setAssessDate2(resultSet.getDate("assessDate2")+"");
      schema.setAssessLevel3(resultSet.getString("assessLevel3"));
      schema.setAssessDate3(resultSet.getDate("assessDate3")+"");
      schema.setTtyLinker(resultSet.getString("ttyLinker"));
      schema.setTtyMobilPhone(resultSet.getString("ttyMobilPhone"));
      schema.setTtyPhone(resultSet.getString("ttyPhone"));
      schema.setTtyFax(resultSet.getString("ttyFax"));
      schema.setTtyEmail(resultSet.getString("ttyEmail"));
      schema.setFacLinker(resultSet.getString("facLinker"));
      schema.setFacPhone(resultSet.getString("facPhone"));
      schema.setFacFax(resultSet.getString("facFax"));
      schema.setFacEmail(resultSet.getString("facEmail"));
      schema.setWebAddress(resultSet.getString("webAddress"));
      schema.setUpperReinsCode(resultSet.getString("upperReinsCode"));
      schema.setCurrencyFlag(resultSet.getString("currencyFlag"));
      schema.setRemarks(resultSet.getString("remarks"));
      schema.setChgDate(resultSet.getDate("chgDate")+"");
      schema.setNewReinsCode(resultSet.getString("newReinsCode"));
      schema.setValidStatus(resultSet.getString("validStatus"));
      schema.setOperatorCode(resultSet.getString("operatorCode"));
      // As in getInfo, the OperateDTime column feeds setOperateDate; renaming either side requires
      // changing insert, update, getInfo and this loop together.
      schema.setOperateDate(resultSet.getString("operateDTime"));
      schema.setReinsKind(resultSet.getString("reinsKind"));
      schema.setFlag(resultSet.getString("flag"));
      vector.add(schema);
    }
    resultSet.close();
    return vector;
  }

  /**
   * Doubles each single quote so the value cannot end its SQL literal early, for example it's
   * becomes it''s; String.valueOf turns a null field into the text null.
   */
  private static String escapeLiteral(Object value) {
    return String.valueOf(value).replace("'", "''");
  }
  
  
    public static void main(String[] args) {
    }
}
