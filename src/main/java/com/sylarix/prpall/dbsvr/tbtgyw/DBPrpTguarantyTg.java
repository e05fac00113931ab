/*
 * Reads and writes rows of the PrpTguarantyTg table, using the schema fields this class inherits
 * as the record. Each operation has two forms. One takes a caller's DbPool and runs its SQL on
 * that pool without opening, committing or closing it. The other opens a pool on the data source
 * named by the DDCCDATASOURCE property, wraps writes in a transaction, and closes the pool
 * afterwards. insert and update bind all 26 fields as prepared-statement parameters, while delete
 * and getInfo build literal SQL around keys passed through escapeSql.
 */
package com.sylarix.prpall.dbsvr.tbtgyw;

import com.sylarix.prpall.schematg.PrpTguarantyTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * Reads and writes go through the inherited getters and setters, so one instance holds a single
 * row at a time: fill it before insert or update, and read it after getInfo.
 */
public class DBPrpTguarantyTg extends PrpTguarantyTgSchema{
 
   
    public DBPrpTguarantyTg(){
	}  

	// Doubles single quotes so a value cannot end the SQL string literal it is placed in
	private static String escapeSql(String strValue) {
		return strValue == null ? null : strValue.replace("'", "''");
	}

	/**
	 * Runs inside whatever transaction the caller has opened on dbpool, and leaves commit,
	 * rollback and closing of the pool to the caller.
	 */
	public void insert(DbPool dbpool) throws Exception {
        int nIndex=1;
		String strSQL = 
			" Insert Into PrpTguarantyTg("
              +" ProposalNo"              	             
              +", SerialNo"              	             
              +", RiskCode"              	             
              +", GuaranteeType"              	             
              +", InpawnType"              	             
              +", MortgageNo"              	             
              +", ObligeeType"              	             
              +", WarrantorName"              	             
              +", GuarantyObligee"              	             
              +", GuarantyName"              	             
              +", Model"              	             
              +", Unit"              	             
              +", Quantity"              	             
              +", Possessor"              	             
              +", GuarantyAddress"              	             
              +", GuarantyKeeper"              	             
              +", PropCertifNo"              	             
              +", GuarantyAssessment"              	             
              +", OtherRating"              	             
              +", InpawnQuality"              	             
              +", OriginalValue"              	             
              +", NetValue"              	             
              +", Valuator"              	             
              +", RightValidPeriod"              	             
              +", EncashDate"              	             
              +", Flag"              	             
              +") values("
				+"?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
						
		dbpool.prepareStatement(strSQL);
		
		// Parameters are bound by a running index, so this order must match the column list above
		// exactly; adding or moving a column means changing both places, or values land in the
		// wrong columns.
		dbpool.setString(nIndex++, getProposalNo());
		dbpool.setLong(nIndex++, getSerialNo());
		dbpool.setString(nIndex++, getRiskCode());
		dbpool.setString(nIndex++, getGuaranteeType());
		dbpool.setString(nIndex++, getInpawnType());
		dbpool.setString(nIndex++, getMortgageNo());
		dbpool.setString(nIndex++, getObligeeType());
		dbpool.setString(nIndex++, getWarrantorName());
		dbpool.setString(nIndex++, getGuarantyObligee());
		dbpool.setString(nIndex++, getGuarantyName());
		dbpool.setString(nIndex++, getModel());
		dbpool.setString(nIndex++, getUnit());
		dbpool.setLong(nIndex++, getQuantity());
		dbpool.setString(nIndex++, getPossessor());
		dbpool.setString(nIndex++, getGuarantyAddress());
		dbpool.setString(nIndex++, getGuarantyKeeper());
		dbpool.setString(nIndex++, getPropCertifNo());
		dbpool.setDouble(nIndex++, getGuarantyAssessment());
		dbpool.setDouble(nIndex++, getOtherRating());
		dbpool.setString(nIndex++, getInpawnQuality());
		dbpool.setDouble(nIndex++, getOriginalValue());
		dbpool.setDouble(nIndex++, getNetValue());
		dbpool.setString(nIndex++, getValuator());
		// The two date columns go through setDateTime, so their string fields must be in whatever
		// format DbPool accepts for a date value.
		dbpool.setDateTime(nIndex++, getRightValidPeriod());
		dbpool.setDateTime(nIndex++, getEncashDate());
		dbpool.setString(nIndex++, getFlag());	
		// The prepared statement is closed right after it runs, so the same pool can prepare the
		// next statement for a later call.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();	
    }

	/**
	 * Stand-alone insert that owns its pool: it commits on success, and on any exception it rolls
	 * back and rethrows, so a failed insert leaves no partial row.
	 */
	public void insert() throws Exception { 		
		try{
			DbPool dbpool = new DbPool();  
			String strDataSource=SysConfig.getProperty("DDCCDATASOURCE");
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
			}finally{
				dbpool.close();
			}			      
		}catch(Exception e){
			throw e;
		}
	}
	
	/**
	 * Removes every row matching both keys. The serial number is compared as a quoted literal, so
	 * for example keys "P1" and "2" give Where ProposalNo = 'P1' And SerialNo = '2', leaving the
	 * conversion to the database.
	 */
	public void delete(DbPool dbpool,String strProposalNo,String strSerialNo) throws Exception{
		String strSQL = " Delete From PrpTguarantyTg"
						+ " Where ProposalNo = '" + escapeSql(strProposalNo) + "'"
						+ " And SerialNo = " + "'" + escapeSql(strSerialNo) + "'"
						;

		dbpool.delete(strSQL);
	}

	/**
	 * Same transaction pattern as insert(): commit after the delete, or roll back and rethrow.
	 */
	public void delete(String strProposalNo,String strSerialNo) throws Exception{
		try{
			DbPool dbpool = new DbPool();  
			String strDataSource=SysConfig.getProperty("DDCCDATASOURCE");
			dbpool.open(strDataSource);
			try{
				dbpool.beginTransaction();
				delete(dbpool,strProposalNo,strSerialNo);
				dbpool.commitTransaction();
				dbpool.close();
			}catch(Exception e){  
				dbpool.rollbackTransaction();
				dbpool.close();
				throw e;
			}finally{
				dbpool.close();
			}			      
		}catch(Exception e){
			throw e;
		}
	}
		
	/**
	 * Rewrites all 26 columns of the row found by this object's own proposal number and serial
	 * number.
	 */
	public void update(DbPool dbpool) throws Exception {
        int nIndex=1;
		// The key columns appear in both the SET list and the WHERE clause, and both are bound
		// from the same getters, so they are written back unchanged. Changing a key through this
		// method is therefore impossible; it needs a delete followed by an insert.
		String strSQL = " Update PrpTguarantyTg Set"
              +" ProposalNo =?"              	             
              +", SerialNo = ?"              	             
              +", RiskCode = ?"              	             
              +", GuaranteeType = ?"              	             
              +", InpawnType = ?"              	             
              +", MortgageNo = ?"              	             
              +", ObligeeType = ?"              	             
              +", WarrantorName = ?"              	             
              +", GuarantyObligee = ?"              	             
              +", GuarantyName =?"              	             
              +", Model = ?"              	             
              +", Unit = ?"              	             
              +", Quantity = ?"              	             
              +", Possessor = ?"              	             
              +", GuarantyAddress = ?"              	             
              +", GuarantyKeeper = ?"              	             
              +", PropCertifNo = ?"              	             
              +", GuarantyAssessment = ?"              	             
              +", OtherRating = ?"              	             
              +", InpawnQuality = ?"              	             
              +", OriginalValue = ?"              	             
              +", NetValue = ?"              	             
              +", Valuator =?"              	             
              +", RightValidPeriod =?"              	             
              +", EncashDate = ?"              	             
              +", Flag = ?"                         
            + " Where ProposalNo = ? And SerialNo = ?";
							
		dbpool.prepareStatement(strSQL);
		dbpool.setString(nIndex++, getProposalNo());
		dbpool.setLong(nIndex++, getSerialNo());
		dbpool.setString(nIndex++, getRiskCode());
		dbpool.setString(nIndex++, getGuaranteeType());
		dbpool.setString(nIndex++, getInpawnType());
		dbpool.setString(nIndex++, getMortgageNo());
		dbpool.setString(nIndex++, getObligeeType());
		dbpool.setString(nIndex++, getWarrantorName());
		dbpool.setString(nIndex++, getGuarantyObligee());
		dbpool.setString(nIndex++, getGuarantyName());
		dbpool.setString(nIndex++, getModel());
		dbpool.setString(nIndex++, getUnit());
		dbpool.setLong(nIndex++, getQuantity());
		dbpool.setString(nIndex++, getPossessor());
		dbpool.setString(nIndex++, getGuarantyAddress());
		dbpool.setString(nIndex++, getGuarantyKeeper());
		dbpool.setString(nIndex++, getPropCertifNo());
		dbpool.setDouble(nIndex++, getGuarantyAssessment());
		dbpool.setDouble(nIndex++, getOtherRating());
		dbpool.setString(nIndex++, getInpawnQuality());
		dbpool.setDouble(nIndex++, getOriginalValue());
		dbpool.setDouble(nIndex++, getNetValue());
		dbpool.setString(nIndex++, getValuator());
		dbpool.setDateTime(nIndex++, getRightValidPeriod());
		dbpool.setDateTime(nIndex++, getEncashDate());
		dbpool.setString(nIndex++, getFlag());	         
		// Parameters 27 and 28 fill the WHERE clause and must stay after the 26 SET values.
		dbpool.setString(nIndex++, getProposalNo());
		dbpool.setLong(nIndex++, getSerialNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();	
    }

	/**
	 * Runs update(dbpool) in its own transaction, rolling back and rethrowing on failure. If no
	 * row matches the keys, nothing is changed and no error is raised.
	 */
	public void update() throws Exception { 		
		try{
			DbPool dbpool = new DbPool();  
			String strDataSource=SysConfig.getProperty("DDCCDATASOURCE");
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
			}finally{
				dbpool.close();
			}			      
		}catch(Exception e){
			throw e;
		}
	}
	
	// Returns 0 when the record was found and loaded, 100 when there is no such record
	public int getInfo(DbPool dbpool,String strProposalNo,String strSerialNo) throws Exception {
		int intResult=0;
		String strSQL = " Select * From PrpTguarantyTg"
						+ " Where ProposalNo = '" + escapeSql(strProposalNo) + "'"
						+ " And SerialNo = " + "'" + escapeSql(strSerialNo) + "'"
						;
						
		// Only the first matching row is read. Any further rows with the same keys are ignored.
		ResultSet rs =dbpool.query(strSQL);
		if (rs.next()) {			
			setProposalNo(rs.getString("proposalNo"));
			// Numeric columns are read as numbers and then turned into text for the string
			// setters. A stored serial number 3 becomes "3", and an SQL NULL comes back from JDBC
			// as 0, which is stored as "0".
			setSerialNo(String.valueOf(rs.getInt("serialNo")));
			setRiskCode(rs.getString("riskCode"));
			setGuaranteeType(rs.getString("guaranteeType"));
			setInpawnType(rs.getString("inpawnType"));
			setMortgageNo(rs.getString("mortgageNo"));
			setObligeeType(rs.getString("obligeeType"));
			setWarrantorName(rs.getString("warrantorName"));
			setGuarantyObligee(rs.getString("guarantyObligee"));
			setGuarantyName(rs.getString("guarantyName"));
			setModel(rs.getString("model"));
			setUnit(rs.getString("unit"));
			setQuantity(String.valueOf(rs.getInt("quantity")));
			setPossessor(rs.getString("possessor"));
			setGuarantyAddress(rs.getString("guarantyAddress"));
			setGuarantyKeeper(rs.getString("guarantyKeeper"));
			setPropCertifNo(rs.getString("propCertifNo"));
			// getDouble gives 0.0 for SQL NULL, so an empty amount column is stored here as "0.0".
			setGuarantyAssessment(String.valueOf(rs.getDouble("guarantyAssessment")));
			setOtherRating(String.valueOf(rs.getDouble("otherRating")));
			setInpawnQuality(rs.getString("inpawnQuality"));
			setOriginalValue(String.valueOf(rs.getDouble("originalValue")));
			setNetValue(String.valueOf(rs.getDouble("netValue")));
			setValuator(rs.getString("valuator"));
			// java.sql.Date prints as yyyy-mm-dd. A NULL date makes String.valueOf receive a null
			// object and store the four-letter text "null".
			setRightValidPeriod(String.valueOf(rs.getDate("rightValidPeriod")));
			setEncashDate(String.valueOf(rs.getDate("encashDate")));
			setFlag(rs.getString("flag"));
			intResult=0;		
		} else {
		    // On a miss, the fields of this object keep whatever values they held before the call.
		    intResult=100;
		}
		rs.close();
		return intResult;			
    }

	/**
	 * Read-only lookup, so it opens its own pool but starts no transaction. It returns the same 0
	 * or 100 code as the pooled form.
	 */
	public int getInfo(String strProposalNo,String strSerialNo) throws Exception {
		int intResult=0;
		DbPool dbpool = new DbPool();   
		String strDataSource=SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			intResult=getInfo(dbpool,strProposalNo,strSerialNo);
			dbpool.close();
		}catch(Exception e){
			dbpool.close();
			throw e;	
		}finally{
			dbpool.close();	
		}
		return intResult;
	}
	
    public void open(String strSQL) {
    }  
    
    public void fetch(int nIndex) {
    }
    
    public void close()	{
    }
    
	/**
	 * strWhere is placed after WHERE as raw SQL text, so the caller must pass a complete, already
	 * escaped condition, without the WHERE keyword.
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception {
		int intCount=0;
		String strSQL = 
            " SELECT COUNT(*) FROM PrpTguarantyTg WHERE " + strWhere;
            
		// The built statement is passed through SqlUtils.getWherePartForGetCount, and its result
		// is the SQL that actually runs.
		strSQL=SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs =dbpool.query(strSQL);
		// The count stays 0 if the query returns no row.
		if (rs.next()) {
			intCount=rs.getInt(1);
			rs.close();
		}	
		return intCount;				
    }
    
    /**
     * Opens a pool on the configured data source only for the count, and closes it whether the
     * count succeeds or fails.
     */
    public int getCount(String strWhere) throws Exception {
		int intCount=0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			intCount = getCount(dbpool,strWhere);
			dbpool.close();
		}catch( Exception e){
			dbpool.close();				
			throw e;
		}finally{
			dbpool.close();		
		}	
		return intCount;		
	}
    
    /**
     * strSQL is run exactly as given, so it must be a full SELECT returning every column that the
     * pooled overload reads by name. A missing column makes the mapping throw.
     */
    public Vector findByConditions(String strSQL) throws Exception, java.sql.SQLException, javax.naming.NamingException {
		Vector vData = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			vData = findByConditions(dbpool,strSQL);
			dbpool.close();
		}catch(java.sql.SQLException se){
			dbpool.close();				
			throw se;
		}catch(javax.naming.NamingException ne){
			dbpool.close();				
			throw ne;
		}finally{	
			dbpool.close();				
		}
		return vData;
    }
    
	/**
	 * Returns a new Vector holding one fresh schema object per row, in the order the query returns
	 * them. A query with no rows gives an empty Vector, not null.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws java.sql.SQLException, javax.naming.NamingException {
        Vector vData = new Vector();
		PrpTguarantyTgSchema schmTmp = null;
		java.sql.ResultSet rs =dbpool.query(strSQL);		
		// A new schema object is made for each row, so entries added earlier are not overwritten
		// by later rows.
		while( rs.next() ) {
			schmTmp=new PrpTguarantyTgSchema();		

			schmTmp.setProposalNo(rs.getString("proposalNo"));
			// Conversions here match getInfo: NULL numbers become "0" or "0.0", and NULL dates
			// become "null".
			schmTmp.setSerialNo(String.valueOf(rs.getInt("serialNo")));
			schmTmp.setRiskCode(rs.getString("riskCode"));
			schmTmp.setGuaranteeType(rs.getString("guaranteeType"));
			schmTmp.setInpawnType(rs.getString("inpawnType"));
			schmTmp.setMortgageNo(rs.getString("mortgageNo"));
			schmTmp.setObligeeType(rs.getString("obligeeType"));
			schmTmp.setWarrantorName(rs.getString("warrantorName"));
			schmTmp.setGuarantyObligee(rs.getString("guarantyObligee"));
			schmTmp.setGuarantyName(rs.getString("guarantyName"));
			schmTmp.setModel(rs.getString("model"));
			schmTmp.setUnit(rs.getString("unit"));
			schmTmp.setQuantity(String.valueOf(rs.getInt("quantity")));
			schmTmp.setPossessor(rs.getString("possessor"));
			schmTmp.setGuarantyAddress(rs.getString("guarantyAddress"));
			schmTmp.setGuarantyKeeper(rs.getString("guarantyKeeper"));
			schmTmp.setPropCertifNo(rs.getString("propCertifNo"));
			schmTmp.setGuarantyAssessment(String.valueOf(rs.getDouble("guarantyAssessment")));
			schmTmp.setOtherRating(String.valueOf(rs.getDouble("otherRating")));
			schmTmp.setInpawnQuality(rs.getString("inpawnQuality"));
			schmTmp.setOriginalValue(String.valueOf(rs.getDouble("originalValue")));
			schmTmp.setNetValue(String.valueOf(rs.getDouble("netValue")));
			schmTmp.setValuator(rs.getString("valuator"));
			schmTmp.setRightValidPeriod(String.valueOf(rs.getDate("rightValidPeriod")));
			schmTmp.setEncashDate(String.valueOf(rs.getDate("encashDate")));
			schmTmp.setFlag(rs.getString("flag"));	
			vData.add(schmTmp);
		}
		// The result set is closed only after every row has been copied into the Vector, because
		// the objects in it hold copies of the values rather than live cursor data.
		rs.close();        
        return vData;
    }
    
	public static void main(String[] args) {
	}
}
