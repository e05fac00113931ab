/*
 * Maps rows of the PrpTguaranty table to and from the schema object this class extends. On writes,
 * the inherited getters supply the bound parameters. On reads, the inherited setters are filled
 * from query results, either on this object or on new schema objects. Each data operation comes in
 * two forms. One takes a caller's DbPool and only runs its statement there. The other opens its
 * own pool on the data source named by the DDCCDATASOURCE property, delegates to the first form,
 * and closes the pool. The insert, delete and update wrappers also begin a transaction, commit on
 * success, and roll back before rethrowing, so several writes that must share one transaction have
 * to use the DbPool forms on a pool whose transaction the caller manages.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTguarantySchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p>ClassName: DBPrpTguaranty </p>
 * <p>Description: Java文件数据库执行语句映射</p>
 */
public class DBPrpTguaranty extends PrpTguarantySchema {

	/**
	 * Writes one row from this object's current field values on the caller's pool, inside whatever
	 * transaction the caller has open, without committing. The setter sequence must follow the
	 * column list exactly: adding or moving a column means changing the column list, the
	 * placeholders and the setter order together. SerialNo and Quantity are bound as longs, the
	 * four amount columns as doubles, and the two date columns through setDateTime.
	 */
	public void insert(DbPool dbpool) throws Exception {

  	String strSQL = " Insert Into PrpTguaranty(" +
                " ProposalNo" +
                ", SerialNo" +
                ", RiskCode" +
                ", GuaranteeType" +
                ", InpawnType" +
                ", MortgageNo" +
                ", ObligeeType" +
                ", WarrantorName" +
                ", GuarantyObligee" +
                ", GuarantyName" +
                ", Model" +
                ", Unit" +
                ", Quantity" +
                ", Possessor" +
                ", GuarantyAddress" +
                ", GuarantyKeeper" +
                ", PropCertifNo" +
                ", GuarantyAssessment" +
                ", OtherRating" +
                ", InpawnQuality" +
                ", OriginalValue" +
                ", NetValue" +
                ", Valuator" +
                ", RightValidPeriod" +
                ", EncashDate" +
                ", Flag) " +
                "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)" +
                "";

    // JDBC parameter positions start at 1. After the 26 setters below, index has reached 27.
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, getProposalNo());
    dbpool.setLong(index++, getSerialNo());
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getGuaranteeType());
    dbpool.setString(index++, getInpawnType());
    dbpool.setString(index++, getMortgageNo());
    dbpool.setString(index++, getObligeeType());
    dbpool.setString(index++, getWarrantorName());
    dbpool.setString(index++, getGuarantyObligee());
    dbpool.setString(index++, getGuarantyName());
    dbpool.setString(index++, getModel());
    dbpool.setString(index++, getUnit());
    dbpool.setLong(index++, getQuantity());
    dbpool.setString(index++, getPossessor());
    dbpool.setString(index++, getGuarantyAddress());
    dbpool.setString(index++, getGuarantyKeeper());
    dbpool.setString(index++, getPropCertifNo());
    dbpool.setDouble(index++, getGuarantyAssessment());
    dbpool.setDouble(index++, getOtherRating());
    dbpool.setString(index++, getInpawnQuality());
    dbpool.setDouble(index++, getOriginalValue());
    dbpool.setDouble(index++, getNetValue());
    dbpool.setString(index++, getValuator());
    dbpool.setDateTime(index++, getRightValidPeriod());
    dbpool.setDateTime(index++, getEncashDate());
    dbpool.setString(index++, getFlag());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
	}

	/**
	 * Runs the DbPool insert in its own transaction on a freshly opened pool. Any exception rolls
	 * the transaction back and is rethrown unchanged to the caller.
	 */
	public void insert() throws Exception{
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try{
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }catch(Exception e){
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
	}

	/**
	 * Deletes the rows whose ProposalNo and SerialNo both match. Here serialNo is bound as a
	 * string, while insert and update bind SerialNo as a long. When no row matches, the statement
	 * affects nothing and this method raises nothing of its own.
	 */
	public void delete(DbPool dbpool,String proposalNo,String serialNo) throws Exception
	{
		String strSQL = " Delete From PrpTguaranty Where " +
		" ProposalNo = ?" +
		" And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, proposalNo);
		dbpool.setString(2, serialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Wraps the DbPool delete in a transaction on its own pool; a failure is rolled back and
	 * rethrown.
	 */
	public void delete(String proposalNo,String serialNo) throws Exception{
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try{
      dbpool.beginTransaction();
      delete(dbpool,proposalNo,serialNo);
      dbpool.commitTransaction();
      dbpool.close();
    }catch(Exception e){
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
	}

	/**
	 * Binds 28 parameters: the 26 Set columns in the same order as insert, then ProposalNo and
	 * SerialNo again for the Where clause. The Where values come from the same getters as the Set
	 * values, so the key columns are rewritten with their current values and cannot be changed
	 * through this method. Only a row whose key equals this object's key is touched.
	 */
	public void update(DbPool dbpool) throws Exception
	{
  	String strSQL = " Update PrpTguaranty " +
                  " Set " +
                  "  ProposalNo =? " +
                  ", SerialNo = ? " +
                  ", RiskCode = ? " +
                  ", GuaranteeType = ? " +
                  ", InpawnType = ? " +
                  ", MortgageNo = ? " +
                  ", ObligeeType = ? " +
                  ", WarrantorName = ? " +
                  ", GuarantyObligee = ? " +
                  ", GuarantyName =? " +
                  ", Model = ? " +
                  ", Unit = ? " +
                  ", Quantity = ? " +
                  ", Possessor = ? " +
                  ", GuarantyAddress = ? " +
                  ", GuarantyKeeper = ? " +
                  ", PropCertifNo = ? " +
                  ", GuarantyAssessment = ? " +
                  ", OtherRating = ? " +
                  ", InpawnQuality = ? " +
                  ", OriginalValue = ? " +
                  ", NetValue = ? " +
                  ", Valuator =? " +
                  ", RightValidPeriod =? " +
                  ", EncashDate = ? " +
                  ", Flag = ? " +
                  " Where ProposalNo = ? And SerialNo = ?";

    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, getProposalNo());
    dbpool.setLong(index++, getSerialNo());
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getGuaranteeType());
    dbpool.setString(index++, getInpawnType());
    dbpool.setString(index++, getMortgageNo());
    dbpool.setString(index++, getObligeeType());
    dbpool.setString(index++, getWarrantorName());
    dbpool.setString(index++, getGuarantyObligee());
    dbpool.setString(index++, getGuarantyName());
    dbpool.setString(index++, getModel());
    dbpool.setString(index++, getUnit());
    dbpool.setLong(index++, getQuantity());
    dbpool.setString(index++, getPossessor());
    dbpool.setString(index++, getGuarantyAddress());
    dbpool.setString(index++, getGuarantyKeeper());
    dbpool.setString(index++, getPropCertifNo());
    dbpool.setDouble(index++, getGuarantyAssessment());
    dbpool.setDouble(index++, getOtherRating());
    dbpool.setString(index++, getInpawnQuality());
    dbpool.setDouble(index++, getOriginalValue());
    dbpool.setDouble(index++, getNetValue());
    dbpool.setString(index++, getValuator());
    dbpool.setDateTime(index++, getRightValidPeriod());
    dbpool.setDateTime(index++, getEncashDate());
    dbpool.setString(index++, getFlag());
    // Positions 27 and 28 fill the Where clause with the key the row is looked up by.
    dbpool.setString(index++, getProposalNo());
    dbpool.setLong(index++, getSerialNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
	}

	/**
	 * Wraps the DbPool update in a transaction on its own pool; a failure is rolled back and
	 * rethrown.
	 */
	public void update() throws Exception{
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try{
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }catch(Exception e){
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }

	}

	/**
	 * Loads the first row matching the key into this object's own fields and returns 0. It returns
	 * 100 and leaves the fields untouched when no row matches. The key values are placed into the
	 * SQL text inside quotes after escapeSql, so a proposalNo of AB'C becomes 'AB''C' in the
	 * query.
	 */
	public int getInfo(DbPool dbpool,String proposalNo,String serialNo) throws Exception{
  	int intResult = 0;
		String strSQL = " Select * From PrpTguaranty Where " +
                  " ProposalNo = " + "'" + escapeSql(proposalNo) + "'" +
                  " And SerialNo = " + "'" + escapeSql(serialNo) + "'";
    ResultSet resultSet = dbpool.query(strSQL);
 		if(resultSet.next()){
  	   setProposalNo(resultSet.getString("proposalNo"));
         // Numeric columns are read as primitives and turned into text with "" + value. Because
         // getInt and getDouble return zero for SQL NULL, a NULL serialNo or quantity arrives as
         // "0", and a NULL amount arrives as "0.0".
         setSerialNo("" + resultSet.getInt("serialNo"));
         setRiskCode(resultSet.getString("riskCode"));
         setGuaranteeType(resultSet.getString("guaranteeType"));
         setInpawnType(resultSet.getString("inpawnType"));
         setMortgageNo(resultSet.getString("mortgageNo"));
         setObligeeType(resultSet.getString("obligeeType"));
         setWarrantorName(resultSet.getString("warrantorName"));
         setGuarantyObligee(resultSet.getString("guarantyObligee"));
         setGuarantyName(resultSet.getString("guarantyName"));
         setModel(resultSet.getString("model"));
         setUnit(resultSet.getString("unit"));
         setQuantity("" + resultSet.getInt("quantity"));
         setPossessor(resultSet.getString("possessor"));
         setGuarantyAddress(resultSet.getString("guarantyAddress"));
         setGuarantyKeeper(resultSet.getString("guarantyKeeper"));
         setPropCertifNo(resultSet.getString("propCertifNo"));
         setGuarantyAssessment("" + resultSet.getDouble("guarantyAssessment"));
         setOtherRating("" + resultSet.getDouble("otherRating"));
         setInpawnQuality(resultSet.getString("inpawnQuality"));
         setOriginalValue("" + resultSet.getDouble("originalValue"));
         setNetValue("" + resultSet.getDouble("netValue"));
         setValuator(resultSet.getString("valuator"));
         // getDate returns null for a NULL date, and "" + null gives the four-letter text null,
         // which is what the setter receives.
         setRightValidPeriod("" + resultSet.getDate("rightValidPeriod"));
         setEncashDate("" + resultSet.getDate("encashDate"));
         setFlag(resultSet.getString("flag"));
         intResult = 0;
    }else{
    	// 100: no matching record
    	intResult = 100;
    }
    // The result set is closed whether or not a row was found. The DbPool stays open for the
    // caller.
    resultSet.close();
    return intResult;
	}

	// Doubles single quotes so a value cannot break out of a quoted SQL literal
	private static String escapeSql(String value) {
		// A null value stays null. Concatenated into the query, it becomes the quoted text 'null'
		// rather than an SQL NULL.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Runs the lookup on its own pool without a transaction, since it only reads. The result is
	 * the same 0 or 100 code, and any exception is rethrown after the pool is closed.
	 */
	public int getInfo(String proposalNo,String serialNo) throws Exception{
  	int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try{
      intResult = getInfo(dbpool,proposalNo,serialNo);
      dbpool.close();
    }catch(Exception e){
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }

		return intResult;
	}

	/**
	 * Like fetch and close below, this method has an empty body, so calling it has no effect.
	 */
	public void open(String strSQL){
	}

	public void fetch(int rowNumber){
	}

	public void close(){
	}

	/**
	 * strWhere is appended after WHERE as raw SQL text, not bound. The full statement then passes
	 * through SqlUtils.getWherePartForGetCount before it runs. The count is taken from the first
	 * column of the first row, and the method returns 0 if the query yields no row at all.
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception {
  	int intCount = 0;
  	String strSQL = " SELECT COUNT(*) FROM PrpTguaranty WHERE " + strWhere;
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet resultSet = dbpool.query(strSQL);
    if(resultSet.next()){
      intCount = resultSet.getInt(1);
      resultSet.close();
    }
    return intCount;
	}

	/**
	 * Counts on its own pool without a transaction and closes the pool on both success and
	 * failure.
	 */
	public int getCount(String strWhere) throws Exception {
  	int intCount = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try{
      intCount = getCount(dbpool,strWhere);
      dbpool.close();
    }catch(Exception e){
    	 dbpool.close();
       throw e;
    }
    finally {
      dbpool.close();
    }
		return intCount;
	}

	/**
	 * Runs a caller-supplied query on a freshly opened pool. SQLException and NamingException are
	 * caught and rethrown explicitly, while the finally block closes the pool whichever exception
	 * occurs.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException{
  	Vector v = new Vector();
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      v = findByConditions(dbpool,strSQL);
      dbpool.close();
    }catch(SQLException e){
     	dbpool.close();
    	throw e;
    }catch(NamingException e){
      dbpool.close();
    	throw e;
    }
    finally {
     	dbpool.close();
    }
    return v;
	}

	/**
	 * strSQL runs exactly as given, so it must return every column read below by name. Each row
	 * becomes a new PrpTguarantySchema, not a DBPrpTguaranty, and rows are added in result order.
	 * An empty result gives an empty Vector, never null. This object's own fields are not changed.
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException{
		Vector v = new Vector();
		PrpTguarantySchema obj = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while(resultSet.next()){
				obj = new PrpTguarantySchema();
				obj.setProposalNo(resultSet.getString("proposalNo"));
				// The conversions match getInfo: NULL numbers arrive as "0" or "0.0", and NULL
				// dates as the text null.
				obj.setSerialNo("" + resultSet.getInt("serialNo"));
				obj.setRiskCode(resultSet.getString("riskCode"));
				obj.setGuaranteeType(resultSet.getString("guaranteeType"));
				obj.setInpawnType(resultSet.getString("inpawnType"));
				obj.setMortgageNo(resultSet.getString("mortgageNo"));
				obj.setObligeeType(resultSet.getString("obligeeType"));
				obj.setWarrantorName(resultSet.getString("warrantorName"));
				obj.setGuarantyObligee(resultSet.getString("guarantyObligee"));
				obj.setGuarantyName(resultSet.getString("guarantyName"));
				obj.setModel(resultSet.getString("model"));
				obj.setUnit(resultSet.getString("unit"));
				obj.setQuantity("" + resultSet.getInt("quantity"));
				obj.setPossessor(resultSet.getString("possessor"));
				obj.setGuarantyAddress(resultSet.getString("guarantyAddress"));
				obj.setGuarantyKeeper(resultSet.getString("guarantyKeeper"));
				obj.setPropCertifNo(resultSet.getString("propCertifNo"));
				obj.setGuarantyAssessment("" + resultSet.getDouble("guarantyAssessment"));
				obj.setOtherRating("" + resultSet.getDouble("otherRating"));
				obj.setInpawnQuality(resultSet.getString("inpawnQuality"));
				obj.setOriginalValue("" + resultSet.getDouble("originalValue"));
				obj.setNetValue("" + resultSet.getDouble("netValue"));
				obj.setValuator(resultSet.getString("valuator"));
				obj.setRightValidPeriod("" + resultSet.getDate("rightValidPeriod"));
				obj.setEncashDate("" + resultSet.getDate("encashDate"));
				obj.setFlag(resultSet.getString("flag"));
			  v.add(obj);
		}
		resultSet.close();
		return v;
	}

	/**
	 * Has an empty body, so running the class directly does nothing.
	 */
	public static void main(String[] args) {

	}


}
