/*
 * Reads and writes rows of the PrpPitemDevice table, using the field getters and setters of the
 * schema bean this class extends. Most operations come in two forms: one takes a DbPool from the
 * caller and runs on its connection, leaving commit and close to that caller. The other opens its
 * own DbPool on the data source named by the DDCCDATASOURCE property and closes it afterwards; for
 * insert, update and delete it also wraps the call in a transaction that it commits or rolls back.
 * Rows are located by EndorseNo together with ItemNo.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPitemDeviceSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Holds one row's values in the inherited fields; insert and update read them through getters, and
 * getInfo writes them back through setters.
 */
public class DBPrpPitemDevice extends PrpPitemDeviceSchema{
	public void insert(DbPool dbpool) throws Exception {
		// The column list has 33 names and the values clause has 33 placeholders; the binds below
		// must follow this exact column order, so a new column needs a name, a placeholder and a
		// bind at the same position.
		String strSQL = " Insert Into PrpPitemDevice( EndorseNo, "
	        						+ " PolicyNo, "
	        						+ " RiskCode, "
	        						+ " ItemNo, "
	        						+ " DeviceNo, "
	        						+ " Model, "
	        						+ " MakeFactory, "
	        						+ " MakeYear, "
	        						+ " FuelName, "
	        						+ " PreUseTemperature, "
	        						+ " RealUseTemperature, "
	        						+ " PreUsePressure, "
	        						+ " RealUsePressure, "
	        						+ " Capacity, "
	        						+ " UseDate, "
	        						+ " Usage, "
	        						+ " Remark, "
	        						+ " Flag, "
	        						+ " DeviceName, "
	        						+ " MakeDate, "
	        						+ " Holder, "
	        						+ " pawner, "
	        						+ " engineNo, "
	        						+ " underpanNo, "
	        						+ " frameNO, "
	        						+ " yearoldRate, "
	        						+ " Gps, "
	        						+ " DeviceType, "
	        						+ " ProductType, "
	        						+ " policyNumber, "
	        						+ " policyNumberGene, "
	        						+ " policyProductGene, "
	        						+ " FuelCode) "
		+ " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) ";
		// Each bind uses index and then advances it, so the first value lands on placeholder 1 and
		// the last, FuelCode, on placeholder 33.
		int index = 1 ;
		// The pool keeps the prepared statement as its current one, so it must be prepared before
		// any set call and closed only after execution.
		dbpool.prepareStatement(strSQL) ;
	  dbpool.setString( index++ ,this.getEndorseNo());
	  dbpool.setString( index++ ,this.getPolicyNo());
	  dbpool.setString( index++ ,this.getRiskCode());
	  // ItemNo is bound as a long here and in the update's Where clause, while delete and getInfo
	  // compare it with a quoted string value.
	  dbpool.setLong( index++ ,this.getItemNo());
	  dbpool.setString( index++ ,this.getDeviceNo());
	  dbpool.setString( index++ ,this.getModel());
	  dbpool.setString( index++ ,this.getMakeFactory());
	  dbpool.setString( index++ ,this.getMakeYear());
	  dbpool.setString( index++ ,this.getFuelName());
	  dbpool.setDouble( index++ ,this.getPreUseTemperature());
	  dbpool.setDouble( index++ ,this.getRealUseTemperature());
	  dbpool.setDouble( index++ ,this.getPreUsePressure());
	  dbpool.setDouble( index++ ,this.getRealUsePressure());
	  dbpool.setDouble( index++ ,this.getCapacity());
	  // UseDate and MakeDate go through setDateTime; the rest use the setter that matches the
	  // column's type.
	  dbpool.setDateTime( index++ ,this.getUseDate());
	  dbpool.setString( index++ ,this.getUsage());
	  dbpool.setString( index++ ,this.getRemark());
	  dbpool.setString( index++ ,this.getFlag());
	  dbpool.setString( index++ ,this.getDeviceName());
	  dbpool.setDateTime( index++ ,this.getMakeDate());
	  dbpool.setString( index++ ,this.getHolder());
	  dbpool.setString( index++ ,this.getPawner());
	  dbpool.setString( index++ ,this.getEngineNo());
	  dbpool.setString( index++ ,this.getUnderpanNo());
	  dbpool.setString( index++ ,this.getFrameNo());
	  dbpool.setDouble( index++ ,this.getYearoldRate());
	  dbpool.setString( index++ ,this.getGPS());
	  dbpool.setString( index++ ,this.getDeviceType());
	  dbpool.setString( index++ ,this.getProductType());
	  dbpool.setInt( index++ ,this.getPolicyNumber());
	  dbpool.setDouble( index++ ,this.getPolicyNumberGene());
	  dbpool.setDouble( index++ ,this.getPolicyProductGene());
	  dbpool.setString( index++,this.getFuelCode());
  	
	  // Runs the insert on the caller's connection; nothing is committed here, so a caller passing
	  // its own pool must commit it.
	  dbpool.executePreparedUpdate();
	  dbpool.closePreparedStatement();
	}
	
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
    // The data source name comes from configuration at each call, so every convenience method
    // opens a fresh pool.
    dbpool.open( SysConfig.getProperty("DDCCDATASOURCE") );
		
		try {
			// The transaction starts before the insert so that a failure inside it can be undone
			// by the rollback below.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch( Exception e ){
			// Any exception rolls back the open transaction, closes the pool and is rethrown
			// unchanged to the caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}
	
	// doubles single quotes so a value cannot end the SQL string literal
	private static String escapeQuote( String value ) {
		// For example O'Neil becomes O''Neil; a null stays null, which StringBuilder.append then
		// writes as the text null inside the quotes.
		return value == null ? null : value.replace( "'", "''" );
	}
	
	/**
	 * Removes every row whose EndorseNo and ItemNo both match; it runs on the caller's pool and
	 * transaction.
	 */
	public void delete( DbPool dbpool,String endorseNo,String itemNo ) throws Exception {
		// The values are embedded as quoted literals, so endorseNo E1 and itemNo 3 give: Delete
		// From PrpPitemDevice Where EndorseNo = 'E1' And ItemNo = '3'.
		String strSQL = new StringBuilder().append( " Delete From PrpPitemDevice Where EndorseNo = " )
								   											 .append( "'" )
								   											 .append( escapeQuote( endorseNo ) )
								   											 .append( "'" )
								   											 .append( " And ItemNo = " )
								   											 .append( "'" )
								   											 .append( escapeQuote( itemNo ) )
								   											 .append( "'" )
								   											 .toString();
	  dbpool.delete( strSQL );
	}
	
	/**
	 * Runs the delete in its own transaction, committing on success and rolling back and
	 * rethrowing on failure.
	 */
	public void delete( String endorseNo,String itemNo ) throws Exception {
		DbPool dbpool = new DbPool();
    dbpool.open( SysConfig.getProperty("DDCCDATASOURCE") );
		try {
			dbpool.beginTransaction();
			delete( dbpool,endorseNo,itemNo );
			dbpool.commitTransaction();
			dbpool.close();
		}catch( Exception e ){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}
	
	public void update(DbPool dbpool) throws Exception {
		// Has 33 Set placeholders followed by 2 Where placeholders, 35 in all; EndorseNo and
		// ItemNo appear in both parts.
		String strSQL = " Update PrpPitemDevice Set " 
									+ " EndorseNo = ?, "
	        						+ " PolicyNo = ?, "
	        						+ " RiskCode = ?, "
	        						+ " ItemNo = ?, "
	        						+ " DeviceNo = ?, "
	        						+ " Model = ?, "
	        						+ " MakeFactory = ?, "
	        						+ " MakeYear = ?, "
	        						+ " FuelName = ?, "
	        						+ " PreUseTemperature = ?, "
	        						+ " RealUseTemperature = ?, "
	        						+ " PreUsePressure = ?, "
	        						+ " RealUsePressure = ?, "
	        						+ " Capacity = ?, "
	        						+ " UseDate = ?, "
	        						+ " Usage = ?, "
	        						+ " Remark = ?, "
	        						+ " Flag = ?, "
	        						+ " DeviceName = ?, "
	        						+ " MakeDate = ?, "
	        						+ " Holder = ?, "
	        						+ " pawner = ?, "
	        						+ " engineNo = ?, "
	        						+ " underpanNo = ?, "
	        						+ " frameNo = ?, "
	        						+ " yearoldRate = ?, "
	        						+ " Gps = ?, "
	        						+ " DeviceType = ?, "
	        						+ " ProductType = ?, "
	        						+ " policyNumber = ?, "
	        						+ " policyNumberGene = ?, "
	        						+ " policyProductGene = ?, "
	        						+ " FuelCode = ? " 
									  + " Where EndorseNo = ?" 
									  + " And ItemNo = ?";
	  int index = 1 ;
		dbpool.prepareStatement(strSQL) ;
	  // Positions 1 to 33 repeat the insert's bind order, so the two methods must change together.
	  dbpool.setString( index++ ,this.getEndorseNo());
	  dbpool.setString( index++ ,this.getPolicyNo());
	  dbpool.setString( index++ ,this.getRiskCode());
	  dbpool.setLong( index++ ,this.getItemNo());
	  dbpool.setString( index++ ,this.getDeviceNo());
	  dbpool.setString( index++ ,this.getModel());
	  dbpool.setString( index++ ,this.getMakeFactory());
	  dbpool.setString( index++ ,this.getMakeYear());
	  dbpool.setString( index++ ,this.getFuelName());
	  dbpool.setDouble( index++ ,this.getPreUseTemperature());
	  dbpool.setDouble( index++ ,this.getRealUseTemperature());
	  dbpool.setDouble( index++ ,this.getPreUsePressure());
	  dbpool.setDouble( index++ ,this.getRealUsePressure());
	  dbpool.setDouble( index++ ,this.getCapacity());
	  dbpool.setDateTime( index++ ,this.getUseDate());
	  dbpool.setString( index++ ,this.getUsage());
	  dbpool.setString( index++ ,this.getRemark());
	  dbpool.setString( index++ ,this.getFlag());
	  dbpool.setString( index++ ,this.getDeviceName());
	  dbpool.setDateTime( index++ ,this.getMakeDate());
	  dbpool.setString( index++ ,this.getHolder());
	  dbpool.setString( index++ ,this.getPawner());
	  dbpool.setString( index++ ,this.getEngineNo());
	  dbpool.setString( index++ ,this.getUnderpanNo());
	  dbpool.setString( index++ ,this.getFrameNo());
	  dbpool.setDouble( index++ ,this.getYearoldRate());
	  dbpool.setString( index++ ,this.getGPS());
	  dbpool.setString( index++ ,this.getDeviceType());
	  dbpool.setString( index++ ,this.getProductType());
	  dbpool.setInt( index++ ,this.getPolicyNumber());
	  dbpool.setDouble( index++ ,this.getPolicyNumberGene());
	  dbpool.setDouble( index++ ,this.getPolicyProductGene());
	  dbpool.setString( index++,this.getFuelCode());
	  // Positions 34 and 35 bind the Where key from the same getters used for the Set part, so the
	  // row is found by the bean's current key and its key columns are written back with the same
	  // values.
	  dbpool.setString( index++,this.getEndorseNo());
	  dbpool.setLong( index++ ,this.getItemNo());
	  // If no row has that key, the update changes nothing and no exception is raised here.
	  dbpool.executePreparedUpdate();
	  dbpool.closePreparedStatement();
	}	 
	
	/**
	 * Same open, transaction, commit or rollback pattern as insert, applied to update.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();	
		dbpool.open( SysConfig.getProperty("DDCCDATASOURCE") );
		
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();	
			dbpool.close();	
		}catch( Exception e ){
			dbpool.rollbackTransaction();	
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}
	
	// returns 0 when a row was found, 100 when none matched
	public int getInfo( DbPool dbpool,String endorseNo,String itemNo ) throws Exception {
		int intResult = 0;
		// Builds the same quoted-literal key condition as delete, selecting all columns of the
		// matching rows.
		String strSQL = new StringBuilder().append( " Select * From PrpPitemDevice Where EndorseNo = " )
								   											 .append( "'" )
								   											 .append( escapeQuote( endorseNo ) )
								   											 .append( "'" )
								   											 .append( " And ItemNo = " )
								   											 .append( "'" )
								   											 .append( escapeQuote( itemNo ) )
								   											 .append( "'" )
								   						               .toString();
		ResultSet rs = dbpool.query( strSQL );
		// Only the first matching row is read; any further rows with the same key are ignored.
		if ( rs.next() ){
			// Fills this instance, so after a result of 0 the caller reads the row through the
			// getters.
			this.setEndorseNo(rs.getString("endorseNo"));
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			// Numeric columns are read as int or double and turned into text for the setters; a
			// capacity of 12 becomes 12.0, and a SQL NULL number reads as 0, giving 0 or 0.0.
			this.setItemNo(new StringBuilder().append(rs.getInt("itemNo")).toString());
			this.setDeviceNo(rs.getString("deviceNo"));
			this.setModel(rs.getString("model"));
			this.setMakeFactory(rs.getString("makeFactory"));
			this.setMakeYear(rs.getString("makeYear"));
			this.setFuelName(rs.getString("fuelName"));
			this.setPreUseTemperature(new StringBuilder().append(rs.getDouble("preUseTemperature")).toString());
			this.setRealUseTemperature(new StringBuilder().append(rs.getDouble("realUseTemperature")).toString());
			this.setPreUsePressure(new StringBuilder().append(rs.getDouble("preUsePressure")).toString());
			this.setRealUsePressure(new StringBuilder().append(rs.getDouble("realUsePressure")).toString());
			this.setCapacity(new StringBuilder().append(rs.getDouble("capacity")).toString());
			// getDate returns null for a NULL column, and appending it yields the text null rather
			// than a null value.
			this.setUseDate(new StringBuilder().append(rs.getDate("useDate")).toString());
			this.setUsage(rs.getString("usage"));
			this.setRemark(rs.getString("remark"));
			this.setFlag(rs.getString("flag"));
			this.setDeviceName(rs.getString("devicename"));
			this.setMakeDate(new StringBuilder().append(rs.getDate("makedate")).toString());
			this.setHolder(rs.getString("holder"));
			this.setPawner(rs.getString("pawner"));
			this.setEngineNo(rs.getString("engineNo"));
			this.setUnderpanNo(rs.getString("underpanNo"));
			this.setFrameNo(rs.getString("frameNo"));
			this.setYearoldRate(new StringBuilder().append(rs.getDouble("yearoldRate")).toString());
			this.setGPS(rs.getString("gps"));
			this.setDeviceType(rs.getString("deviceType"));
			this.setProductType(rs.getString("productType"));
			this.setPolicyNumber(new StringBuilder().append(rs.getInt("policyNumber")).toString());
			this.setPolicyNumberGene(new StringBuilder().append(rs.getDouble("policyNumberGene")).toString());
			this.setPolicyProductGene(new StringBuilder().append(rs.getDouble("policyProductGene")).toString());
			this.setFuelCode(rs.getString("FuelCode"));
			intResult = 0;
		}else {
			// With no match the fields of this instance keep whatever values they held before the
			// call.
			intResult = 100;
		}
	  // The result set is closed on both the found and not-found paths.
	  rs.close(); 
    return intResult;
	}
	
	/**
	 * Opens its own pool without a transaction, since it only reads, and returns the code from the
	 * pooled form.
	 */
	public int getInfo( String endorseNo,String itemNo ) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open( strDataSource );
		try {
			intResult = getInfo( dbpool,endorseNo,itemNo );
			dbpool.close();
		}catch( Exception e ){
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
		return intResult;
	}
	/**
	 * These bodies are empty, so calling open, fetch or close has no effect on the pool or on any
	 * result.
	 */
	public void open( String strSQL ) {}
  public void fetch( int index ) {}
  public void close() {}
	
  /**
   * strWhere is appended after WHERE as raw SQL text, so the caller must pass a complete
   * condition; the statement then passes through SqlUtils.getWherePartForGetCount before it runs.
   */
  public int getCount( DbPool dbpool ,String strWhere ) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuilder().append(" SELECT COUNT(*) FROM PrpPitemDevice WHERE ").append(strWhere).toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet rs =  dbpool.query( strSQL );
		// If the query returns no row the count stays 0; otherwise it is the first column of the
		// first row.
		if( rs.next() ) {
			intCount = rs.getInt(1);
			rs.close();
		}
    return intCount;
	}
  
  /**
   * Wraps the pooled count in its own pool, closing it whether the count succeeds or throws.
   */
  public int getCount( String strWhere ) throws Exception {
		int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open( SysConfig.getProperty("DDCCDATASOURCE") );
    try {
      intCount = getCount(dbpool,strWhere);
      dbpool.close();
    }catch( Exception e ){
    	dbpool.close();
    	throw e;
    }finally{
    	dbpool.close();
    }
    return intCount;
  }
	
	/**
	 * strSQL is the whole query and is run as given, so the caller writes the full Select
	 * statement.
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException 
		{
			Vector vector = new Vector();
			DbPool dbpool = new DbPool();
			dbpool.open( SysConfig.getProperty("DDCCDATASOURCE") );
			
			try{
				vector = findByConditions(dbpool,strSQL);
				dbpool.close();
			}catch( SQLException sqle){
				dbpool.close();
				throw sqle;
			}catch( NamingException ne){
				dbpool.close();
				throw ne;
			}finally{
				dbpool.close();
			}
			return vector;
		}
 
	/**
	 * Returns an empty Vector, never null, when no row matches; each element is a
	 * PrpPitemDeviceSchema.
	 */
	public Vector findByConditions( DbPool dbpool, String strSQL ) throws SQLException,NamingException{
		Vector vector =  new Vector();
		PrpPitemDeviceSchema thisPrpPitemDeviceSchema = null;
		ResultSet rs = dbpool.query( strSQL );
		while( rs.next() ) {
			// Each row gets a new base-class PrpPitemDeviceSchema, so the returned objects carry
			// data but not the persistence methods of this class.
			thisPrpPitemDeviceSchema  = new PrpPitemDeviceSchema();
			// Columns are read by name, so the query must select every column used here, as Select
			// * does; a missing column makes the getter throw SQLException.
			thisPrpPitemDeviceSchema.setEndorseNo(rs.getString("endorseNo"));
			thisPrpPitemDeviceSchema.setPolicyNo(rs.getString("policyNo"));
			thisPrpPitemDeviceSchema.setRiskCode(rs.getString("riskCode"));
			thisPrpPitemDeviceSchema.setItemNo(new StringBuilder().append(rs.getInt("itemNo")).toString());
			thisPrpPitemDeviceSchema.setDeviceNo(rs.getString("deviceNo"));
			thisPrpPitemDeviceSchema.setModel(rs.getString("model"));
			thisPrpPitemDeviceSchema.setMakeFactory(rs.getString("makeFactory"));
			thisPrpPitemDeviceSchema.setMakeYear(rs.getString("makeYear"));
			thisPrpPitemDeviceSchema.setFuelName(rs.getString("fuelName"));
			thisPrpPitemDeviceSchema.setPreUseTemperature(new StringBuilder().append(rs.getDouble("preUseTemperature")).toString());
			thisPrpPitemDeviceSchema.setRealUseTemperature(new StringBuilder().append(rs.getDouble("realUseTemperature")).toString());
			thisPrpPitemDeviceSchema.setPreUsePressure(new StringBuilder().append(rs.getDouble("preUsePressure")).toString());
			thisPrpPitemDeviceSchema.setRealUsePressure(new StringBuilder().append(rs.getDouble("realUsePressure")).toString());
			thisPrpPitemDeviceSchema.setCapacity(new StringBuilder().append(rs.getDouble("capacity")).toString());
			thisPrpPitemDeviceSchema.setUseDate(new StringBuilder().append(rs.getDate("useDate")).toString());
			thisPrpPitemDeviceSchema.setUsage(rs.getString("usage"));
			thisPrpPitemDeviceSchema.setRemark(rs.getString("remark"));
			thisPrpPitemDeviceSchema.setFlag(rs.getString("flag"));
			thisPrpPitemDeviceSchema.setDeviceName(rs.getString("devicename"));
			thisPrpPitemDeviceSchema.setMakeDate(new StringBuilder().append(rs.getDate("makedate")).toString());
			thisPrpPitemDeviceSchema.setHolder(rs.getString("holder"));
			thisPrpPitemDeviceSchema.setPawner(rs.getString("pawner"));
			thisPrpPitemDeviceSchema.setEngineNo(rs.getString("engineNo"));
			thisPrpPitemDeviceSchema.setUnderpanNo(rs.getString("underpanNo"));
			thisPrpPitemDeviceSchema.setFrameNo(rs.getString("frameNo"));
			thisPrpPitemDeviceSchema.setYearoldRate(new StringBuilder().append(rs.getDouble("yearoldRate")).toString());
			thisPrpPitemDeviceSchema.setGPS(rs.getString("gps"));
			thisPrpPitemDeviceSchema.setDeviceType(rs.getString("deviceType"));
			thisPrpPitemDeviceSchema.setProductType(rs.getString("productType"));
			thisPrpPitemDeviceSchema.setPolicyNumber(new StringBuilder().append(rs.getInt("policyNumber")).toString());
			thisPrpPitemDeviceSchema.setPolicyNumberGene(new StringBuilder().append(rs.getDouble("policyNumberGene")).toString());
			thisPrpPitemDeviceSchema.setPolicyProductGene(new StringBuilder().append(rs.getDouble("policyProductGene")).toString());
			// FuelCode goes through a StringBuilder here, so a NULL column arrives as the text
			// null, whereas getInfo passes it on as null.
			thisPrpPitemDeviceSchema.setFuelCode(new StringBuilder().append(rs.getString("FuelCode")).toString());
			vector.add( thisPrpPitemDeviceSchema );
		}
	  // All rows are copied into the Vector before the result set is closed, so the returned
	  // objects do not depend on the open cursor.
	  rs.close(); 

	  return vector;
	}

	/**
	 * The body is empty, so running the class directly does nothing.
	 */
	public static void main(String[] args) {

	}

}
