/*
 * Moves single rows of the PrpPguaranty table between the database and the fields inherited from
 * PrpPguarantySchema: insert, update and delete by key, a keyed lookup that fills this object, a
 * row count, and two queries that return lists of new schema objects. Most operations come in two
 * forms. One takes an open DbPool, prepares and binds its statement, runs it and closes the
 * statement, leaving the connection and any transaction to the caller. The other opens its own
 * pool on the data source named by the DDCCDATASOURCE property, wraps writes in a transaction
 * (reads run without one) and closes the pool afterwards.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPguarantySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Description: Data Base Bean of PrpPguaranty</p>
 */

public class DBPrpPguaranty extends PrpPguarantySchema {

	// Default method
	public void insert(DbPool dbpool) throws Exception {
		
		// The 27 column names and the 27 placeholders (10 + 10 + 7) must stay in the same order as
		// the setString calls below. Adding a column means adding a name, a question mark and a
		// binding, all at the same position.
		String strSQL = " Insert Into PrpPguaranty( " + 
						" EndorseNo, ProposalNo, SerialNo, RiskCode, GuaranteeType, InpawnType, MortgageNo, " + 
						" ObligeeType, WarrantorName, GuarantyObligee, GuarantyName, Model, Unit, Quantity, " + 
						" Possessor, GuarantyAddress, GuarantyKeeper, PropCertifNo, GuarantyAssessment, " + 
						" OtherRating, InpawnQuality, OriginalValue, NetValue, Valuator, RightValidPeriod, " + 
						" EncashDate, Flag " + 
						") values(" + 
    					"?,?,?,?,?,?,?,?,?,?," + 
    					"?,?,?,?,?,?,?,?,?,?," + 
    					"?,?,?,?,?,?,?" +
						")";
		
    	dbpool.prepareStatement(strSQL);
    	// JDBC parameter indexes start at 1, and index++ gives out 1 to 27 in call order. Swapping
    	// two calls binds each value to the other's column without any error.
    	int index = 1;
    	
		dbpool.setString( index++, getEndorseNo() ); 
		
		dbpool.setString( index++, getProposalNo() ); 
		
		dbpool.setString( index++, getSerialNo() ); 
		
		dbpool.setString( index++, getRiskCode() ); 
		
		dbpool.setString( index++, getGuaranteeType() ); 
		
		dbpool.setString( index++, getInpawnType() ); 
		
		dbpool.setString( index++, getMortgageNo() ); 
		
		dbpool.setString( index++, getObligeeType() ); 
		
		dbpool.setString( index++, getWarrantorName() ); 
		
		dbpool.setString( index++, getGuarantyObligee() ); 
		
		dbpool.setString( index++, getGuarantyName() ); 
		
		dbpool.setString( index++, getModel() ); 
		
		dbpool.setString( index++, getUnit() ); 
		
		// Every value, including numeric and date columns such as Quantity, GuarantyAssessment and
		// EncashDate, is bound from the string held in the schema.
		dbpool.setString( index++, getQuantity() ); 
		
		dbpool.setString( index++, getPossessor() ); 
		
		dbpool.setString( index++, getGuarantyAddress() ); 
		
		dbpool.setString( index++, getGuarantyKeeper() ); 
		
		dbpool.setString( index++, getPropCertifNo() ); 
		
		dbpool.setString( index++, getGuarantyAssessment() ); 
		
		dbpool.setString( index++, getOtherRating() ); 
		
		dbpool.setString( index++, getInpawnQuality() ); 
		
		dbpool.setString( index++, getOriginalValue() ); 
		
		dbpool.setString( index++, getNetValue() ); 
		
		dbpool.setString( index++, getValuator() ); 
		
		dbpool.setString( index++, getRightValidPeriod() ); 
		
		dbpool.setString( index++, getEncashDate() ); 
		
		dbpool.setString( index++, getFlag() ); 

		// The statement only runs inside whatever transaction the caller has begun on this pool.
		// Commit or rollback is left to the caller.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	// INSERT with dbpool open
	public void insert() throws Exception {
		// This overload owns its pool from start to finish, so callers do not need a DbPool of
		// their own.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			// Inside the transaction, the insert is either committed as a whole or rolled back.
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch ( Exception ex ) {
			// The rollback undoes any partial work on this connection before the original
			// exception goes back to the caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
    }

	// Default method
	public void delete(DbPool dbpool, String endorseNo, String serialNo) throws Exception {
		
		// Deletes every row that matches both keys. When nothing matches, the update affects no
		// rows and this code raises no error.
		String strSQL = " Delete From PrpPguaranty Where EndorseNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
    	
		dbpool.setString( index++, endorseNo ); 
		
		dbpool.setString( index++, serialNo ); 
		
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	// DELETE with DbPool open
	public void delete(String endorseNo, String serialNo) throws Exception {
		// Same open, begin, commit or rollback, close sequence as the no-argument insert.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, endorseNo, serialNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch ( Exception ex ) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
    }
	
	// Default method
	public void update(DbPool dbpool) throws Exception {
				
		// All 27 columns are set, including EndorseNo and SerialNo. The WHERE clause uses the same
		// two getters, so the key columns are rewritten with their current values. This update
		// cannot move a row to a new key; it changes only the row whose key this object already
		// holds.
		String strSQL = " Update PrpPguaranty Set " +
						" EndorseNo = ?, ProposalNo = ?, SerialNo = ?, RiskCode = ?, GuaranteeType = ?, " + 
						" InpawnType = ?, MortgageNo = ?, ObligeeType = ?, WarrantorName = ?, GuarantyObligee = ?, " + 
						" GuarantyName = ?, Model = ?, Unit = ?, Quantity = ?, Possessor = ?, " + 
						" GuarantyAddress = ?, GuarantyKeeper = ?, PropCertifNo = ?, GuarantyAssessment = ?, OtherRating = ?, " + 
						" InpawnQuality = ?, OriginalValue = ?, NetValue = ?, Valuator = ?, RightValidPeriod = ?, " + 
						" EncashDate = ?, Flag = ?" +
						" Where EndorseNo = ? And SerialNo = ?";
		
    	dbpool.prepareStatement(strSQL);
    	int index = 1;
    	
		dbpool.setString( index++, getEndorseNo() ); 
		
		dbpool.setString( index++, getProposalNo() ); 
		
		dbpool.setString( index++, getSerialNo() ); 
		
		dbpool.setString( index++, getRiskCode() ); 
		
		dbpool.setString( index++, getGuaranteeType() ); 
		
		dbpool.setString( index++, getInpawnType() ); 
		
		dbpool.setString( index++, getMortgageNo() ); 
		
		dbpool.setString( index++, getObligeeType() ); 
		
		dbpool.setString( index++, getWarrantorName() ); 
		
		dbpool.setString( index++, getGuarantyObligee() ); 
		
		dbpool.setString( index++, getGuarantyName() ); 
		
		dbpool.setString( index++, getModel() ); 
		
		dbpool.setString( index++, getUnit() ); 
		
		dbpool.setString( index++, getQuantity() ); 
		
		dbpool.setString( index++, getPossessor() ); 
		
		dbpool.setString( index++, getGuarantyAddress() ); 
		
		dbpool.setString( index++, getGuarantyKeeper() ); 
		
		dbpool.setString( index++, getPropCertifNo() ); 
		
		dbpool.setString( index++, getGuarantyAssessment() ); 
		
		dbpool.setString( index++, getOtherRating() ); 
		
		dbpool.setString( index++, getInpawnQuality() ); 
		
		dbpool.setString( index++, getOriginalValue() ); 
		
		dbpool.setString( index++, getNetValue() ); 
		
		dbpool.setString( index++, getValuator() ); 
		
		dbpool.setString( index++, getRightValidPeriod() ); 
		
		dbpool.setString( index++, getEncashDate() ); 
		
		dbpool.setString( index++, getFlag() ); 
		
		// Parameters 28 and 29 fill the WHERE clause. They repeat the values bound at positions 1
		// and 3.
		dbpool.setString( index++, getEndorseNo() );
		
		dbpool.setString( index++, getSerialNo() );

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	// UPDATE with dbpool open
	public void update() throws Exception {
		// Wraps the update in its own transaction, like the other write overloads.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch ( Exception ex ) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
    }
	
	// SELECT for PrimaryKeys
	public int getInfo(DbPool dbpool, String endorseNo, String serialNo) throws Exception {
		ResultSet resultSet;
		// Return code: 0 means a row was found and loaded into this object's fields. 100 means no
		// row matched, and the fields keep their previous values.
		int intResult = 0;
		String strSQL = " Select * From PrpPguaranty Where EndorseNo = ? And SerialNo = ?";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, endorseNo);
		dbpool.setString(2, serialNo);
		
		resultSet = dbpool.executePreparedQuery();
		
		// Only the first row is read. EndorseNo plus SerialNo is used as the key throughout this
		// class.
		if (resultSet.next()) {
			
			this.setEndorseNo(resultSet.getString("endorseNo"));
			
			this.setProposalNo(resultSet.getString("proposalNo"));
			
			// getInt followed by +"" turns the integer column into text; serial number 3 becomes
			// "3". A SQL NULL reads as 0 and becomes "0".
			this.setSerialNo(resultSet.getInt("serialNo")+"");
			
			this.setRiskCode(resultSet.getString("riskCode"));
			
			this.setGuaranteeType(resultSet.getString("guaranteeType"));
			
			this.setInpawnType(resultSet.getString("inpawnType"));
			
			this.setMortgageNo(resultSet.getString("mortgageNo"));
			
			this.setObligeeType(resultSet.getString("obligeeType"));
			
			this.setWarrantorName(resultSet.getString("warrantorName"));
			
			this.setGuarantyObligee(resultSet.getString("guarantyObligee"));
			
			this.setGuarantyName(resultSet.getString("guarantyName"));
			
			this.setModel(resultSet.getString("model"));
			
			this.setUnit(resultSet.getString("unit"));
			
			this.setQuantity(resultSet.getInt("quantity")+"");
			
			this.setPossessor(resultSet.getString("possessor"));
			
			this.setGuarantyAddress(resultSet.getString("guarantyAddress"));
			
			this.setGuarantyKeeper(resultSet.getString("guarantyKeeper"));
			
			this.setPropCertifNo(resultSet.getString("propCertifNo"));
			
			// getDouble produces Java double text, so an assessment of 1500 is stored as "1500.0".
			// A NULL becomes "0.0".
			this.setGuarantyAssessment(resultSet.getDouble("guarantyAssessment")+"");
			
			this.setOtherRating(resultSet.getDouble("otherRating")+"");
			
			this.setInpawnQuality(resultSet.getString("inpawnQuality"));
			
			this.setOriginalValue(resultSet.getDouble("originalValue")+"");
			
			this.setNetValue(resultSet.getDouble("netValue")+"");
			
			this.setValuator(resultSet.getString("valuator"));
			
			// java.sql.Date prints as yyyy-mm-dd, for example "2020-01-31". For a NULL column
			// getDate returns null, and null + "" is the four-letter text "null", not an empty
			// string.
			this.setRightValidPeriod(resultSet.getDate("rightValidPeriod")+"");
			
			this.setEncashDate(resultSet.getDate("encashDate")+"");
			
			this.setFlag(resultSet.getString("flag"));
			
			intResult = 0;

		} else {
			intResult = 100;
		}

		// The result set is closed before its statement, releasing both before the caller runs
		// anything else on the pool.
		resultSet.close();
		dbpool.closePreparedStatement();
		
		return intResult;
	}
	
	// SELECT with dbpool open
				public int getInfo(String endorseNo, String serialNo) throws Exception {
					// A read-only lookup, so no transaction is begun. The pool is closed on both
					// success and failure.
					int intResult = 0;
					DbPool dbpool = new DbPool();
					String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
					dbpool.open(strDataSource);
					try {
						intResult = getInfo(dbpool, endorseNo, serialNo);
						dbpool.close();
					} catch ( Exception ex ) {
						dbpool.close();
						throw ex;
					} finally {
						dbpool.close();
					}
					return intResult;
				}
	
	// others
	public void open(String para) {
	}

	/**
	 * open, fetch and close have empty bodies. Calling them changes no pool, query or field state.
	 */
	public void fetch(int lastrow) {
	}

	public void close() {
	}
	
	// getCount
	public int getCount(DbPool dbpool, String strWhere) throws Exception{
		
		int intCount = 0;
		
		// strWhere is appended after WHERE exactly as given, so it must be a complete SQL
		// condition, for example "EndorseNo = 'E1' And Flag = '1'".
		String strSQL = " SELECT COUNT(*) FROM PrpPguaranty WHERE " + strWhere;
		
        ResultSet resultSet = dbpool.query(strSQL);
        
        // COUNT(*) returns one row holding the count in column 1. intCount stays 0 only if no row
        // comes back.
        if (resultSet.next()) {
        	intCount = resultSet.getInt(1);
        	resultSet.close();
        }
        
        return intCount;
		
	}
	
	/**
	 * Opens a pool for a single count and closes it afterwards. No transaction is used because
	 * nothing is written.
	 */
	public int getCount(String strWhere) throws Exception{
		
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch ( Exception ex ) {
		    dbpool.close();
		    throw ex;
		} finally {
		    dbpool.close();
		}
		return intCount;
		
	}
	
	/**
	 * SQLException and NamingException get an explicit close and rethrow. Any other exception
	 * still reaches the finally block, which closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException{
		
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch ( SQLException ex ) {
		    dbpool.close();
		    throw ex;
		} catch ( NamingException ex ) {
		    dbpool.close();
		    throw ex;
		} finally {
		    dbpool.close();
		}
		return vector;
		
	}
	
	// strSQL is a complete query, run as given
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {

		// A new schema object is created for every row, so the elements of the list are
		// independent of this object. When no rows match, an empty vector is returned.
		Vector vector = new Vector();
		PrpPguarantySchema prpPguarantySchema = null;
		
		// strSQL is a whole query, not a condition. Every column read below is looked up by name,
		// so the query must select all of them, for example with Select *. A missing column makes
		// getString throw SQLException.
		ResultSet resultSet = dbpool.query(strSQL);

		while (resultSet.next()) {
			
			prpPguarantySchema = new PrpPguarantySchema();
			
			prpPguarantySchema.setEndorseNo(resultSet.getString("endorseNo"));
			
			prpPguarantySchema.setProposalNo(resultSet.getString("proposalNo"));
			
			// Same conversions as getInfo: integer, double and date columns become their Java text
			// forms.
			prpPguarantySchema.setSerialNo(resultSet.getInt("serialNo")+"");
			
			prpPguarantySchema.setRiskCode(resultSet.getString("riskCode"));
			
			prpPguarantySchema.setGuaranteeType(resultSet.getString("guaranteeType"));
			
			prpPguarantySchema.setInpawnType(resultSet.getString("inpawnType"));
			
			prpPguarantySchema.setMortgageNo(resultSet.getString("mortgageNo"));
			
			prpPguarantySchema.setObligeeType(resultSet.getString("obligeeType"));
			
			prpPguarantySchema.setWarrantorName(resultSet.getString("warrantorName"));
			
			prpPguarantySchema.setGuarantyObligee(resultSet.getString("guarantyObligee"));
			
			prpPguarantySchema.setGuarantyName(resultSet.getString("guarantyName"));
			
			prpPguarantySchema.setModel(resultSet.getString("model"));
			
			prpPguarantySchema.setUnit(resultSet.getString("unit"));
			
			prpPguarantySchema.setQuantity(resultSet.getInt("quantity")+"");
			
			prpPguarantySchema.setPossessor(resultSet.getString("possessor"));
			
			prpPguarantySchema.setGuarantyAddress(resultSet.getString("guarantyAddress"));
			
			prpPguarantySchema.setGuarantyKeeper(resultSet.getString("guarantyKeeper"));
			
			prpPguarantySchema.setPropCertifNo(resultSet.getString("propCertifNo"));
			
			prpPguarantySchema.setGuarantyAssessment(resultSet.getDouble("guarantyAssessment")+"");
			
			prpPguarantySchema.setOtherRating(resultSet.getDouble("otherRating")+"");
			
			prpPguarantySchema.setInpawnQuality(resultSet.getString("inpawnQuality"));
			
			prpPguarantySchema.setOriginalValue(resultSet.getDouble("originalValue")+"");
			
			prpPguarantySchema.setNetValue(resultSet.getDouble("netValue")+"");
			
			prpPguarantySchema.setValuator(resultSet.getString("valuator"));
			
			prpPguarantySchema.setRightValidPeriod(resultSet.getDate("rightValidPeriod")+"");
			
			prpPguarantySchema.setEncashDate(resultSet.getDate("encashDate")+"");
			
			prpPguarantySchema.setFlag(resultSet.getString("flag"));
			
			vector.add(prpPguarantySchema);
			
		}

		resultSet.close();

		return vector;
		
	}
	
	// SELECT for Vector findByEndorseNo
	public Vector findByEndorseNo(DbPool dbpool, String iEndorseNo) throws Exception {
		
	     Vector vector = new Vector();
	     PrpPguarantySchema prpPguarantySchema = null;
	     
	     // Returns every guaranty row for one endorsement. There is no ORDER BY, so the order of
	     // the rows is whatever the database returns.
	     String strSQL = " Select * From PrpPguaranty Where EndorseNo = ?";
	     
	     dbpool.prepareStatement(strSQL);
	     dbpool.setString(1, iEndorseNo);
	     
	     // Reuses the pool's prepared statement slot, so no other statement may be in progress on
	     // this pool during the loop.
	     ResultSet resultSet = dbpool.executePreparedQuery();
	     
	     while (resultSet.next()) {
	         
	    	 // Each row is copied into a fresh schema object with the same per-column conversions
	    	 // as findByConditions.
	    	 prpPguarantySchema = new PrpPguarantySchema();
	    	 
	    	 prpPguarantySchema.setEndorseNo(resultSet.getString("endorseNo"));
			
	    	 prpPguarantySchema.setProposalNo(resultSet.getString("proposalNo"));
			
	    	 prpPguarantySchema.setSerialNo(resultSet.getInt("serialNo")+"");
			
	    	 prpPguarantySchema.setRiskCode(resultSet.getString("riskCode"));
			
	    	 prpPguarantySchema.setGuaranteeType(resultSet.getString("guaranteeType"));
			
	    	 prpPguarantySchema.setInpawnType(resultSet.getString("inpawnType"));
			
	    	 prpPguarantySchema.setMortgageNo(resultSet.getString("mortgageNo"));
			
	    	 prpPguarantySchema.setObligeeType(resultSet.getString("obligeeType"));
			
	    	 prpPguarantySchema.setWarrantorName(resultSet.getString("warrantorName"));
			
	    	 prpPguarantySchema.setGuarantyObligee(resultSet.getString("guarantyObligee"));
			
	    	 prpPguarantySchema.setGuarantyName(resultSet.getString("guarantyName"));
			
	    	 prpPguarantySchema.setModel(resultSet.getString("model"));
			
	    	 prpPguarantySchema.setUnit(resultSet.getString("unit"));
			
	    	 prpPguarantySchema.setQuantity(resultSet.getInt("quantity")+"");
			
	    	 prpPguarantySchema.setPossessor(resultSet.getString("possessor"));
			
	    	 prpPguarantySchema.setGuarantyAddress(resultSet.getString("guarantyAddress"));
			
	    	 prpPguarantySchema.setGuarantyKeeper(resultSet.getString("guarantyKeeper"));
			
	    	 prpPguarantySchema.setPropCertifNo(resultSet.getString("propCertifNo"));
			
	    	 prpPguarantySchema.setGuarantyAssessment(resultSet.getDouble("guarantyAssessment")+"");
			
	    	 prpPguarantySchema.setOtherRating(resultSet.getDouble("otherRating")+"");
			
	    	 prpPguarantySchema.setInpawnQuality(resultSet.getString("inpawnQuality"));
			
	    	 prpPguarantySchema.setOriginalValue(resultSet.getDouble("originalValue")+"");
			
	    	 prpPguarantySchema.setNetValue(resultSet.getDouble("netValue")+"");
			
	    	 prpPguarantySchema.setValuator(resultSet.getString("valuator"));
			
	    	 prpPguarantySchema.setRightValidPeriod(resultSet.getDate("rightValidPeriod")+"");
			
	    	 prpPguarantySchema.setEncashDate(resultSet.getDate("encashDate")+"");
			
	    	 prpPguarantySchema.setFlag(resultSet.getString("flag"));
	    	 
	    	 vector.add(prpPguarantySchema);
	    	 
	     }
	     
	     resultSet.close();
	     // The prepared statement is closed after the rows are read, freeing the pool for the
	     // caller's next statement.
	     dbpool.closePreparedStatement();

	     return vector;
	     
	     
    }
	
	/**
	 * main has an empty body and does nothing when run.
	 */
	public static void main(String[] args) {
	}
}
