/*
 * Stores, changes, removes and reads rows of the PrpDComAccount table by building SQL text from
 * the inherited schema fields and running it through a DbPool. Each operation has two forms: one
 * takes an open DbPool so a caller can group statements in its own transaction, and the other
 * opens the data source named by the DDCCDATASOURCE property, calls the first form and closes the
 * pool. Writes read the current fields through the getters, while getInfo fills them through the
 * setters, so a typical round trip is getInfo, change fields, then update. Field values and key
 * arguments pass through escapeLiteral before being quoted, whereas getCount's condition and
 * findByConditions' statement are run as given.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.PrpDComAccountSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpDComAccount extends PrpDComAccountSchema {

  public DBPrpDComAccount() {
  }

  /**
   * Column names and appended values must stay in the same order, since the VALUES list is matched
   * to the column list by position.
   */
  public void insert(DbPool dbpool) throws Exception {
    String strSQL = new StringBuilder(
    " Insert Into PrpDComAccount( ComCode, AccountName, Addr, Bank, Currency, "
		+ "Accounts, ValidStatus, Flag) values('")
        .append(escapeLiteral(getComCode())).append("'").append(",")
		.append("'").append(escapeLiteral(getAccountName())).append("'").append(",")
		.append("'").append(escapeLiteral(getAddr())).append("'").append(",")
		.append("'").append(escapeLiteral(getBank())).append("'").append(",")
		.append("'").append(escapeLiteral(getCurrency())).append("'").append(",")
		.append("'").append(escapeLiteral(getAccounts())).append("'").append(",")
		.append("'").append(escapeLiteral(getValidStatus())).append("'").append(",")
		.append("'").append(escapeLiteral(getFlag())).append("'").append(")").toString();
	dbpool.insert(strSQL);
  }

  /**
   * Runs the single insert inside its own transaction on a fresh connection, so a caller that
   * needs several writes committed together should use insert(DbPool) instead.
   */
  public void insert() throws Exception {
	DbPool dbpool = new DbPool();
	String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

	// open sits before the try, so if it throws, no rollback or close is attempted.
	dbpool.open(strDataSource);
	try {
	  dbpool.beginTransaction();
	  insert(dbpool);
	  dbpool.commitTransaction();
	  dbpool.close();
	}
	catch (Exception ex) {
	  // Undoes the partial transaction before the exception is rethrown to the caller unchanged.
	  dbpool.rollbackTransaction();
	  dbpool.close();
	  throw ex;
	}
	finally {
	  // Runs on every path, so the pool is still closed when rollbackTransaction itself throws and
	  // the catch block's close is skipped.
	  dbpool.close();
	}
  }

  public void delete(DbPool dbpool, String comCode) throws Exception {
    String strSQL = new StringBuilder(" Delete From PrpDComAccount Where ComCode = '")
                          .append(escapeLiteral(comCode)).append("'").toString();
    dbpool.delete(strSQL);
  }

  public void delete(String comCode) throws Exception {
	DbPool dbpool = new DbPool();
	String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

	dbpool.open(strDataSource);
	try {
	  dbpool.beginTransaction();
	  delete(dbpool, comCode);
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
   * The WHERE clause uses the same getComCode value that is written to ComCode, so this method
   * updates the row with the current key and cannot change a row's key.
   */
  public void update(DbPool dbpool) throws Exception {
    String strSQL = new StringBuilder(" Update PrpDComAccount Set" )
			.append(" ComCode = ").append("'").append(escapeLiteral(getComCode()))
			.append("'").append(",")
			.append(" AccountName = ").append("'").append(escapeLiteral(getAccountName()))
			.append("'").append(",")
			.append(" Addr = ").append("'").append(escapeLiteral(getAddr()))
			.append("'").append(",")
			.append(" Bank = ").append("'").append(escapeLiteral(getBank()))
			.append("'").append(",")
			.append(" Currency = ").append("'").append(escapeLiteral(getCurrency()))
			.append("'").append(",")
			.append(" Accounts = ").append("'").append(escapeLiteral(getAccounts()))
			.append("'").append(",")
			.append(" ValidStatus = ").append("'").append(escapeLiteral(getValidStatus()))
			.append("'").append(",")
			.append(" Flag = ").append("'").append(escapeLiteral(getFlag()))
			.append("'")
			.append(" Where ComCode = ").append("'").append(escapeLiteral(getComCode()))
		 	.append("'").toString();
    dbpool.update(strSQL);
  }

  public void update() throws Exception {
	DbPool dbpool = new DbPool();
	String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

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
   * Returns 0 and overwrites all eight fields from the first matching row, or returns 100 and
   * leaves the fields untouched when no row matches.
   */
  public int getInfo(DbPool dbpool, String comCode) throws Exception {
    int intResult = 0;
    String strSQL = new StringBuilder(" Select * From PrpDComAccount Where ComCode = '")
                           .append(escapeLiteral(comCode)).append("'").toString();
    ResultSet resultSet = dbpool.query(strSQL);
    if (resultSet.next()) {
    		setComCode(resultSet.getString("comCode"));
    		setAccountName(resultSet.getString("accountName"));
    		setAddr(resultSet.getString("addr"));
    		setBank(resultSet.getString("bank"));
    		setCurrency(resultSet.getString("currency"));
    		setAccounts(resultSet.getString("accounts"));
    		setValidStatus(resultSet.getString("validStatus"));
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
   * Read-only, so no transaction is begun; the result code from getInfo(DbPool, String) is passed
   * through.
   */
  public int getInfo(String comCode) throws Exception {
	int intResult = 0;
	DbPool dbpool = new DbPool();
	String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
	dbpool.open(strDataSource);
	try {
	  intResult = getInfo(dbpool, comCode);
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
   * strWhere is appended without escaping and must be a complete condition, for example
   * ValidStatus = '1' gives SELECT COUNT(*) FROM PrpDComAccount WHERE ValidStatus = '1' before
   * SqlUtils reworks it; 0 is returned if no row comes back.
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
    int intCount = 0;
    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpDComAccount WHERE ")
                          .append(strWhere).toString();
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet resultSet = dbpool.query(strSQL);
    if (resultSet.next()) {
      intCount = resultSet.getInt(1);
      resultSet.close();
    }
    return intCount;
  }

  public int getCount(String strWhere) throws Exception {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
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
   * strSQL must be a full SELECT that returns the columns read below; exceptions other than the
   * two caught here still reach the finally block before propagating.
   */
  public Vector findByConditions(String strSQL) throws Exception,
      SQLException, NamingException {
    Vector vector = new Vector();
	DbPool dbpool = new DbPool();
	String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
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
   * Builds a new plain PrpDComAccountSchema per row, not a DBPrpDComAccount, and returns an empty
   * Vector when the query yields no rows.
   */
  public Vector findByConditions(DbPool dbpool, String strSQL
                                 ) throws SQLException, NamingException {
    Vector vector = new Vector();
    PrpDComAccountSchema schema = null;

    ResultSet resultSet = dbpool.query(strSQL);

    while (resultSet.next()) {
      schema = new PrpDComAccountSchema();
      schema.setComCode(resultSet.getString("comCode"));
      schema.setAccountName(resultSet.getString("accountName"));
      schema.setAddr(resultSet.getString("addr"));
      schema.setBank(resultSet.getString("bank"));
      schema.setCurrency(resultSet.getString("currency"));
      schema.setAccounts(resultSet.getString("accounts"));
      schema.setValidStatus(resultSet.getString("validStatus"));
      schema.setFlag(resultSet.getString("flag"));
      vector.add(schema);
    }
    resultSet.close();
    return vector;
  }

  /**
   * Doubles each single quote so the value stays inside its SQL literal, for example it's becomes
   * it''s; a null value becomes the text null through String.valueOf.
   */
  private static String escapeLiteral(Object value) {
    return String.valueOf(value).replace("'", "''");
  }
  
  
    public static void main(String[] args) {
    }
}
