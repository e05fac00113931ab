/*
 * Reads and writes rows of the CIReInsureItem table for the record whose fields it inherits from
 * CIReInsureItemSchema. Each operation comes in two forms. One takes the caller's DbPool and only
 * builds and runs SQL. The other opens its own pool on the data source named by the
 * "ddccDataSource" property, wraps the first form in a transaction when it writes, and closes the
 * pool. All SQL is built by concatenating field values into string literals, each passed through
 * quoteText first. Rows are keyed by CertiNo plus SerialNo, and getInfo and findByConditions copy
 * columns back through the schema setters.
 */
package com.sylarix.ciplatform.indiv.ci.dbsvr;

import com.sylarix.ciplatform.indiv.ci.schema.CIReInsureItemSchema;
import com.sylarix.ciplatform.utility.TimeTools;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p>Title: 车险再保项目信息CIReInsureItem</p>
 * <p>Description: 车险再保项目信息CIReInsureItem的数据库操作类</p>
 */
public class DBCIReInsureItem extends CIReInsureItemSchema {

    public DBCIReInsureItem() {
    }

    public void insert(DbPool dbpool) throws Exception {
		// Values follow the order of the column list. The three getTimeString calls each return a
		// to_date fragment that already ends in a comma, which is why no "," is added after them
		// before Flag.
		String strSQL = " Insert Into CIReInsureItem( " +
			"CertiNo, CertiType, SerialNo, InputDate, PolicyNo, InsurerCode, CoverageCode, LicensePlateNo, LicensePlateType, LicensePlateColorCode, VIN, EngineNo, EffectiveDate, ExpireDate, BillDate, Flag" +
        ") values('" +
			quoteText(getCertiNo()) + "'" + "," + 
			"'" + quoteText(getCertiType()) + "'" + "," + 
			"'" + quoteText(getSerialNo()) + "'" + "," +
			"'" + quoteText(getInputDate()) + "'" + "," +
			"'" + quoteText(getPolicyNo()) + "'" + "," +
			"'" + quoteText(getInsurerCode()) + "'" + "," +
			"'" + quoteText(getCoverageCode()) + "'" + "," +
			"'" + quoteText(getLicensePlateNo()) + "'" + "," +
			"'" + quoteText(getLicensePlateType()) + "'" + "," +
			"'" + quoteText(getLicensePlateColorCode()) + "'" + "," +
			"'" + quoteText(getVIN()) + "'" + "," +
			"'" + quoteText(getEngineNo()) + "'" + "," +
			getTimeString("EffectiveDate") +
			getTimeString( "ExpireDate" ) +
			getTimeString("BillDate") + 			"'" + quoteText(getFlag()) + "'" + 
        ")";
        // Runs on whatever connection and transaction the caller's pool holds, and this method
        // neither commits nor closes.
        dbpool.insert( strSQL );
    }

    public void insert() throws Exception {
        // Opens a fresh pool so the insert runs in its own transaction. It commits on success; on
        // any exception it rolls back, closes the pool and rethrows the same exception.
        DbPool dbpool = new DbPool();
        dbpool.open( SysConst.getProperty( "ddccDataSource" ) );
        try {
            dbpool.beginTransaction();
            this.insert( dbpool );
            dbpool.commitTransaction();
            dbpool.close();
        } catch ( Exception e ) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Deletes by the composite key taken from the arguments, not from this object's fields. A pair
     * with no matching row deletes nothing.
     */
    public void delete( DbPool dbpool, String certiNo, String serialNo ) throws Exception {
        String strSQL = " Delete From CIReInsureItem Where " +
			"CertiNo = '" + quoteText(certiNo) + "'" + 
			" And SerialNo = " + "'" + quoteText(serialNo) + "'"
        ;
        dbpool.delete( strSQL );
    }

    public void delete( String certiNo, String serialNo ) throws Exception {
        // Same own-transaction pattern as insert(): commit on success, rollback and rethrow on
        // failure.
        DbPool dbpool = new DbPool();
        dbpool.open( SysConst.getProperty( "ddccDataSource" ) );
        try {
            dbpool.beginTransaction();
            this.delete( dbpool, certiNo, serialNo );
            dbpool.commitTransaction();
            dbpool.close();
        } catch ( Exception e ) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void update( DbPool dbpool ) throws Exception {
        // Both key columns are also in the SET list, but they get the same values the WHERE clause
        // matches, so this cannot move a row to a new key; that takes delete followed by insert.
        // Unlike insert, the three dates are written here as plain quoted text rather than through
        // getTimeString.
        String strSQL = " Update CIReInsureItem Set " +
            "CertiNo = " + "'" + quoteText(getCertiNo()) + "'" + "," + 
			" CertiType = " + "'" + quoteText(getCertiType()) + "'" + "," + 
			" SerialNo = " + "'" + quoteText(getSerialNo()) + "'" + "," + 
			" InputDate = " + "'" + quoteText(getInputDate()) + "'" + "," + 
			" PolicyNo = " + "'" + quoteText(getPolicyNo()) + "'" + "," + 
			" InsurerCode = " + "'" + quoteText(getInsurerCode()) + "'" + "," + 
			" CoverageCode = " + "'" + quoteText(getCoverageCode()) + "'" + "," + 
			" LicensePlateNo = " + "'" + quoteText(getLicensePlateNo()) + "'" + "," + 
			" LicensePlateType = " + "'" + quoteText(getLicensePlateType()) + "'" + "," + 
			" LicensePlateColorCode = " + "'" + quoteText(getLicensePlateColorCode()) + "'" + "," + 
			" VIN = " + "'" + quoteText(getVIN()) + "'" + "," + 
			" EngineNo = " + "'" + quoteText(getEngineNo()) + "'" + "," + 
			" EffectiveDate = " + "'" + quoteText(getEffectiveDate()) + "'" + "," + 
			" ExpireDate = " + "'" + quoteText(getExpireDate()) + "'" + "," + 
			" BillDate = " + "'" + quoteText(getBillDate()) + "'" + "," + 
			" Flag = " + "'" + quoteText(getFlag()) + "'" +
            " Where CertiNo = " + "'" + quoteText(getCertiNo()) + "'" + 
			" And SerialNo = " + "'" + quoteText(getSerialNo()) + "'"
        ;
        // If no row has this CertiNo and SerialNo, nothing changes and no error is raised here.
        dbpool.update( strSQL );
    }

    public void update() throws Exception {
        // Same own-transaction pattern as insert(): commit on success, rollback and rethrow on
        // failure.
        DbPool dbpool = new DbPool();
        dbpool.open( SysConst.getProperty( "ddccDataSource" ) );
        try {
            dbpool.beginTransaction();
            this.update( dbpool );
            dbpool.commitTransaction();
            dbpool.close();
        } catch ( Exception e ) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Loads the first row matching the key into this object's fields and returns 0. With no match
     * it returns 100 and leaves the fields as they were; for example, getInfo(pool, "C1", "1")
     * with no such row yields 100.
     */
    public int getInfo( DbPool dbpool, String certiNo, String serialNo ) throws Exception {
        int intResult = 0;
        String strSQL = " Select * From CIReInsureItem Where " +
            "CertiNo = '" + quoteText(certiNo) + "'" + 
			" And SerialNo = " + "'" + quoteText(serialNo) + "'"
        ;
        ResultSet rs = dbpool.query( strSQL );
        if ( rs.next() ) {
            setCertiNo( rs.getString( "certiNo" ) );
	    setCertiType( rs.getString( "certiType" ) );
	    setSerialNo( rs.getString( "serialNo" ) );
	    // getDate reads only the date part, and the concatenation turns the java.sql.Date into its
	    // yyyy-mm-dd text, so inputDate is held as a string.
	    setInputDate( rs.getDate( "inputDate" ) + "" );
	    setPolicyNo( rs.getString( "policyNo" ) );
	    setInsurerCode( rs.getString( "insurerCode" ) );
	    setCoverageCode( rs.getString( "coverageCode" ) );
	    setLicensePlateNo( rs.getString( "licensePlateNo" ) );
	    setLicensePlateType( rs.getString( "licensePlateType" ) );
	    setLicensePlateColorCode( rs.getString( "licensePlateColorCode" ) );
	    setVIN( rs.getString( "vIN" ) );
	    setEngineNo( rs.getString( "engineNo" ) );
	    // The three date columns are read with getString, unlike inputDate, so their text form
	    // depends on the driver.
	    setEffectiveDate( rs.getString( "effectiveDate" ) );
	    setExpireDate( rs.getString( "expireDate" ) );
	    setBillDate( rs.getString( "billDate" ) );
	    setFlag( rs.getString( "flag" ) );
	    intResult = 0;
	} else {
            intResult = 100;
        }
        rs.close();
        return intResult;
    }

    public int getInfo( String certiNo, String serialNo ) throws Exception {
        int intResult = 0;
        // Reads need no transaction, so this only opens the pool, delegates to the pool-taking
        // form and closes the pool, rethrowing any exception.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty( "ddccDataSource" );
        dbpool.open( strDataSource );
        try {
            intResult = this.getInfo( dbpool, certiNo, serialNo );
            dbpool.close();
        } catch ( Exception e ) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    /**
     * open, fetch and close have empty bodies, so calls to them do nothing; in particular this
     * close releases no pool.
     */
    public void open( String strSQL ) {
    }

    public void fetch( int intGetCount ) {
    }

    public void close() {
    }

    /**
     * strWhere is placed after WHERE as given, so the caller supplies only the condition. For
     * example, "CertiNo = 'C1'" gives SELECT COUNT(*) FROM CIReInsureItem WHERE CertiNo = 'C1'.
     * The method returns 0 if the query yields no row.
     */
    public int getCount( DbPool dbpool, String strWhere ) throws Exception {
        int intResult = 0;
        String strSQL = " SELECT COUNT(*) FROM CIReInsureItem WHERE " + strWhere;
        ResultSet rs = dbpool.query( strSQL );
        if ( rs.next() ) {
            intResult = rs.getInt( 1 );
            rs.close();
        }
        return intResult;
    }

    public int getCount( String strWhere ) throws Exception {
        int intResult = 0;
        // Opens its own pool for the count and closes it whether or not the query throws.
        DbPool dbpool = new DbPool();
        dbpool.open( SysConst.getProperty( "ddccDataSource" ) );
        try {
            intResult = this.getCount( dbpool, strWhere );
            dbpool.close();
        } catch ( Exception e ) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    /**
     * Only SQLException and NamingException get their own catch blocks. Any other exception still
     * passes through the finally block that closes the pool.
     */
    public Vector findByConditions( String strConditions ) throws Exception, SQLException, NamingException{
        Vector v = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open( SysConst.getProperty( "ddccDataSource" ) );
        try {
            v = this.findByConditions( dbpool, strConditions );
            dbpool.close();
        }catch(SQLException ex){
            dbpool.close();
            throw ex;
        }
        catch(NamingException ex){
            dbpool.close();
            throw ex;                                   
        }finally {
            dbpool.close();
        }
        return v;
    }


    /**
     * strConditions is run as the whole statement, not appended to a WHERE, so the caller must
     * pass a complete SELECT that returns every column read below. Each row becomes a new
     * CIReInsureItemSchema in the Vector, in the order returned, and no rows gives an empty
     * Vector. This object's own fields are not touched.
     */
    public Vector findByConditions( DbPool dbpool, String strConditions ) throws SQLException, NamingException{
        Vector v = new Vector();
        CIReInsureItemSchema cIReInsureItemSchema = null;
        String strSQL = strConditions;
        ResultSet rs = dbpool.query( strSQL );
        while ( rs.next() ) {
            cIReInsureItemSchema = new CIReInsureItemSchema();
            cIReInsureItemSchema.setCertiNo( rs.getString( "certiNo" ) );
            cIReInsureItemSchema.setCertiType( rs.getString( "certiType" ) );
            cIReInsureItemSchema.setSerialNo( rs.getString( "serialNo" ) );
            cIReInsureItemSchema.setInputDate( rs.getDate( "inputDate" ) + "" );
            cIReInsureItemSchema.setPolicyNo( rs.getString( "policyNo" ) );
            cIReInsureItemSchema.setInsurerCode( rs.getString( "insurerCode" ) );
            cIReInsureItemSchema.setCoverageCode( rs.getString( "coverageCode" ) );
            cIReInsureItemSchema.setLicensePlateNo( rs.getString( "licensePlateNo" ) );
            cIReInsureItemSchema.setLicensePlateType( rs.getString( "licensePlateType" ) );
            cIReInsureItemSchema.setLicensePlateColorCode( rs.getString( "licensePlateColorCode" ) );
            cIReInsureItemSchema.setVIN( rs.getString( "vIN" ) );
            cIReInsureItemSchema.setEngineNo( rs.getString( "engineNo" ) );
            cIReInsureItemSchema.setEffectiveDate( rs.getString( "effectiveDate" ) );
            cIReInsureItemSchema.setExpireDate( rs.getString( "expireDate" ) );
            cIReInsureItemSchema.setBillDate( rs.getString( "billDate" ) );
            cIReInsureItemSchema.setFlag( rs.getString( "flag" ) );
            v.add( cIReInsureItemSchema );
        }
        rs.close();
        return v;
    }

    // Builds a to_date(...) SQL fragment (with trailing comma) for the given date field
    private String getTimeString( String name ) throws Exception{
        // Picks the field by name and reformats it through TimeTools, using the "yyyyMMddHH"
        // pattern for EffectiveDate and ExpireDate and "yyyyMMdd" for BillDate. Any other name
        // leaves strTime empty and yields to_date('','yyyy-mm-dd hh24:mi:ss'), with the trailing
        // comma.
        String rtnString = "";
        String strTime = "";
        if(name.equals("EffectiveDate")){
            strTime = TimeTools.getTimeWithNoDelimiter("yyyyMMddHH","",getEffectiveDate());
        }else if(name.equals("ExpireDate")){
            strTime = TimeTools.getTimeWithNoDelimiter("yyyyMMddHH","",getExpireDate());
        }else if(name.equals("BillDate")){
            strTime = TimeTools.getTimeWithNoDelimiter("yyyyMMdd","",getBillDate());
        }
        rtnString = "to_date('"+quoteText(strTime)+"','yyyy-mm-dd hh24:mi:ss')"+",";
        return rtnString;
    }   

    // Doubles single quotes so the value stays inside its SQL string literal
    private static String quoteText( String value ) {
        // A null value is returned as null. Otherwise each ' becomes '', so O'Neil becomes
        // O''Neil.
        if ( value == null ) {
            return null;
        }
        return value.replaceAll( "'", "''" );
    }

    /**
     * Empty body, so running the class directly does nothing.
     */
    public static void main(String[] args) {
    }
}
