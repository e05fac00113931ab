/*
 * Stores one customer-person record in the PRPDCUSTOMERPERSON table and reads such records back.
 * It builds SQL text from the inherited schema getters and hands it to a DbPool. Each operation
 * has two forms. One takes an already open DbPool, so the caller controls the connection and
 * transaction. The other opens the data source named by the DDCCDATASOURCE property, calls the
 * first form, and closes the pool. A row is identified by customer code, version number and valid
 * status together; insert, update and getInfo work on this object's own fields, while
 * findByConditions builds new schema objects and leaves this one untouched.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PRPDCUSTOMERPERSONSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema class, so the getters and setters called below act on this same instance:
 * insert and update read its fields, and getInfo overwrites them with a stored row.
 */
public class DBPRPDCUSTOMERPERSON extends PRPDCUSTOMERPERSONSchema
{
	public DBPRPDCUSTOMERPERSON(){
	}

	// Doubles single quotes so the value can be placed inside an SQL string literal
	private static String escape(Object value){
		// Worked example: O'Brien becomes O''Brien, which the callers wrap as 'O''Brien', and the
		// database reads it back as O'Brien. The argument is first turned into text with
		// String.valueOf, so a null value becomes the four letters null before quoting.
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Writes this object's fields as one new row. Values are matched to columns by position, so
	 * the value list must keep exactly the order of the column list; a new column has to be added
	 * to both lists at the same place. Every value, dates and numbers included, is sent as a
	 * quoted string, and any conversion to the column's type is left to the database.
	 */
	public void insert(DbPool dbpool) throws Exception{
		String strSQL = " Insert Into PRPDCUSTOMERPERSON( "+
		"CUSTOMERCODE, "+
		"VERSIONNO, "+
		"CUSTOMERCNAME, "+
		"CUSTOMERENAME, "+
		"ADDRESSCNAME, "+
		"ADDRESSENAME, "+
		"IDENTIFYTYPE, "+
		"IDENTIFYNUMBER, "+
		"IDENTIFYNUMBER1, "+
		"DATEVALID, "+
		"GENDER, "+
		"BIRTHDATE, "+
		"DEATHDATE, "+
		"HEALTH, "+
		"STATURE, "+
		"WEIGHT, "+
		"MARRIAGE, "+
		"EDUCATIONCODE, "+
		"NATIONALITY, "+
		"PHONENUMBER, "+
		"FAXNUMBER, "+
		"MOBILE, "+
		"LINKADDRESS, "+
		"POSTCODE, "+
		"EMAIL, "+
		"NETADDRESS, "+
		"BANK, "+
		"ACCOUNT, "+
		"UNIT, "+
		"UNITADDRESS, "+
		"UNITPHONENUMBER, "+
		"UNITPOSTCODE, "+
		"UNITTYPE, "+
		"DUTYLEVEL, "+
		"DUTYTYPE, "+
		"OCCUPATIONCODE, "+
		"HOUSEPROPERTY, "+
		"LOCALPOLICESTATION, "+
		"ROOMADDRESS, "+
		"ROOMPOSTCODE, "+
		"ROOMPHONE, "+
		"SELFMONTHINCOME, "+
		"FAMILYMONTHINCOME, "+
		"INCOMESOURCE, "+
		"FAMILYSUMQUANTITY, "+
		"SPOUSENAME, "+
		"SPOUSEBORNDATE, "+
		"SPOUSEID, "+
		"SPOUSEUNIT, "+
		"SPOUSEJOBTITLE, "+
		"SPOUSEUNITPHONE, "+
		"CUSTOMERKIND, "+
		"CREDITLEVEL, "+
		"BLACKLISTFLAG, "+
		"VIPFLAG, "+
		"LOWERVIEWFLAG, "+
		"COMCODE, "+
		"HANDLERCODE, "+
		"OPERATORCODE, "+
		"FIRSTDATE, "+
		"UPDATERCODE, "+
		"UPDATEDATE, "+
		"VALIDSTATUS, "+
		"INVALIDDATE) "+
		"values("+
		"'"+escape(getCUSTOMERCODE())+"'"+","+
		"'"+escape(getVERSIONNO())+"'"+","+
		"'"+escape(getCUSTOMERCNAME())+"'"+","+
		"'"+escape(getCUSTOMERENAME())+"'"+","+
		"'"+escape(getADDRESSCNAME())+"'"+","+
		"'"+escape(getADDRESSENAME())+"'"+","+
		"'"+escape(getIDENTIFYTYPE())+"'"+","+
		"'"+escape(getIDENTIFYNUMBER())+"'"+","+
		"'"+escape(getIDENTIFYNUMBER1())+"'"+","+
		"'"+escape(getDATEVALID())+"'"+","+
		"'"+escape(getGENDER())+"'"+","+
		"'"+escape(getBIRTHDATE())+"'"+","+
		"'"+escape(getDEATHDATE())+"'"+","+
		"'"+escape(getHEALTH())+"'"+","+
		"'"+escape(getSTATURE())+"'"+","+
		"'"+escape(getWEIGHT())+"'"+","+
		"'"+escape(getMARRIAGE())+"'"+","+
		"'"+escape(getEDUCATIONCODE())+"'"+","+
		"'"+escape(getNATIONALITY())+"'"+","+
		"'"+escape(getPHONENUMBER())+"'"+","+
		"'"+escape(getFAXNUMBER())+"'"+","+
		"'"+escape(getMOBILE())+"'"+","+
		"'"+escape(getLINKADDRESS())+"'"+","+
		"'"+escape(getPOSTCODE())+"'"+","+
		"'"+escape(getEMAIL())+"'"+","+
		"'"+escape(getNETADDRESS())+"'"+","+
		"'"+escape(getBANK())+"'"+","+
		"'"+escape(getACCOUNT())+"'"+","+
		"'"+escape(getUNIT())+"'"+","+
		"'"+escape(getUNITADDRESS())+"'"+","+
		"'"+escape(getUNITPHONENUMBER())+"'"+","+
		"'"+escape(getUNITPOSTCODE())+"'"+","+
		"'"+escape(getUNITTYPE())+"'"+","+
		"'"+escape(getDUTYLEVEL())+"'"+","+
		"'"+escape(getDUTYTYPE())+"'"+","+
		"'"+escape(getOCCUPATIONCODE())+"'"+","+
		"'"+escape(getHOUSEPROPERTY())+"'"+","+
		"'"+escape(getLOCALPOLICESTATION())+"'"+","+
		"'"+escape(getROOMADDRESS())+"'"+","+
		"'"+escape(getROOMPOSTCODE())+"'"+","+
		"'"+escape(getROOMPHONE())+"'"+","+
		"'"+escape(getSELFMONTHINCOME())+"'"+","+
		"'"+escape(getFAMILYMONTHINCOME())+"'"+","+
		"'"+escape(getINCOMESOURCE())+"'"+","+
		"'"+escape(getFAMILYSUMQUANTITY())+"'"+","+
		"'"+escape(getSPOUSENAME())+"'"+","+
		"'"+escape(getSPOUSEBORNDATE())+"'"+","+
		"'"+escape(getSPOUSEID())+"'"+","+
		"'"+escape(getSPOUSEUNIT())+"'"+","+
		"'"+escape(getSPOUSEJOBTITLE())+"'"+","+
		"'"+escape(getSPOUSEUNITPHONE())+"'"+","+
		"'"+escape(getCUSTOMERKIND())+"'"+","+
		"'"+escape(getCREDITLEVEL())+"'"+","+
		"'"+escape(getBLACKLISTFLAG())+"'"+","+
		"'"+escape(getVIPFLAG())+"'"+","+
		"'"+escape(getLOWERVIEWFLAG())+"'"+","+
		"'"+escape(getCOMCODE())+"'"+","+
		"'"+escape(getHANDLERCODE())+"'"+","+
		"'"+escape(getOPERATORCODE())+"'"+","+
		"'"+escape(getFIRSTDATE())+"'"+","+
		"'"+escape(getUPDATERCODE())+"'"+","+
		"'"+escape(getUPDATEDATE())+"'"+","+
		"'"+escape(getVALIDSTATUS())+"'"+","+
		"'"+escape(getINVALIDDATE())+"'"+")";
		// Runs inside whatever transaction the caller has begun on this pool; nothing here
		// commits, rolls back or closes it.
		dbpool.insert(strSQL);
	}

	/**
	 * Self-contained form: gets its own pool, so the insert is committed on its own and is not
	 * part of any transaction the caller may hold elsewhere.
	 */
	public void insert() throws Exception{
		DbPool dbpool = new DbPool();

		// The data source name is looked up from configuration on every call, not cached in this
		// object.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// The transaction makes the commit depend on the insert succeeding; an exception skips
			// commitTransaction and goes to the rollback below.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception e)
		{
			// Undoes anything the failed statement did, then the same exception is rethrown so the
			// caller still sees the failure; the finally block also runs on this path.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * Deletes every row whose customer code, version number and valid status all equal the given
	 * values; all three are escaped like insert values. When no row matches, the statement simply
	 * affects nothing. Runs in the caller's transaction.
	 */
	public void delete(DbPool dbpool, String cUSTOMERCODE,String vERSIONNO,String vALIDSTATUS) throws Exception{
		String strSQL = " Delete From PRPDCUSTOMERPERSON Where CUSTOMERCODE = '"+escape(cUSTOMERCODE)+"'"+" And VERSIONNO = "+"'"+escape(vERSIONNO)+"'"+" And VALIDSTATUS = "+"'"+escape(vALIDSTATUS)+"'";
		dbpool.delete(strSQL);
	}

	/**
	 * Same open, begin, commit or rollback, close sequence as the no-pool insert, wrapped around
	 * the pooled delete.
	 */
	public void delete(String cUSTOMERCODE,String vERSIONNO,String vALIDSTATUS) throws Exception{
		DbPool dbpool = new DbPool();

		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, cUSTOMERCODE, vERSIONNO, vALIDSTATUS);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * Rewrites every column of the row found by this object's three key values. The key columns
	 * are in the SET list too, but because the WHERE clause reads the same getters, they are set
	 * to the values they were matched on, so this call cannot move a row to a different key. If no
	 * row matches, nothing changes and this code raises nothing.
	 */
	public void update(DbPool dbpool) throws Exception{
		String strSQL = " Update PRPDCUSTOMERPERSON Set "+
		"CUSTOMERCODE = "+"'"+escape(getCUSTOMERCODE())+"'"+","+
		" VERSIONNO = "+"'"+escape(getVERSIONNO())+"'"+","+
		" CUSTOMERCNAME = "+"'"+escape(getCUSTOMERCNAME())+"'"+","+
		" CUSTOMERENAME = "+"'"+escape(getCUSTOMERENAME())+"'"+","+
		" ADDRESSCNAME = "+"'"+escape(getADDRESSCNAME())+"'"+","+
		" ADDRESSENAME = "+"'"+escape(getADDRESSENAME())+"'"+","+
		" IDENTIFYTYPE = "+"'"+escape(getIDENTIFYTYPE())+"'"+","+
		" IDENTIFYNUMBER = "+"'"+escape(getIDENTIFYNUMBER())+"'"+","+
		" IDENTIFYNUMBER1 = "+"'"+escape(getIDENTIFYNUMBER1())+"'"+","+
		" DATEVALID = "+"'"+escape(getDATEVALID())+"'"+","+
		" GENDER = "+"'"+escape(getGENDER())+"'"+","+
		" BIRTHDATE = "+"'"+escape(getBIRTHDATE())+"'"+","+
		" DEATHDATE = "+"'"+escape(getDEATHDATE())+"'"+","+
		" HEALTH = "+"'"+escape(getHEALTH())+"'"+","+
		" STATURE = "+"'"+escape(getSTATURE())+"'"+","+
		" WEIGHT = "+"'"+escape(getWEIGHT())+"'"+","+
		" MARRIAGE = "+"'"+escape(getMARRIAGE())+"'"+","+
		" EDUCATIONCODE = "+"'"+escape(getEDUCATIONCODE())+"'"+","+
		" NATIONALITY = "+"'"+escape(getNATIONALITY())+"'"+","+
		" PHONENUMBER = "+"'"+escape(getPHONENUMBER())+"'"+","+
		" FAXNUMBER = "+"'"+escape(getFAXNUMBER())+"'"+","+
		" MOBILE = "+"'"+escape(getMOBILE())+"'"+","+
		" LINKADDRESS = "+"'"+escape(getLINKADDRESS())+"'"+","+
		" POSTCODE = "+"'"+escape(getPOSTCODE())+"'"+","+
		" EMAIL = "+"'"+escape(getEMAIL())+"'"+","+
		" NETADDRESS = "+"'"+escape(getNETADDRESS())+"'"+","+
		" BANK = "+"'"+escape(getBANK())+"'"+","+
		" ACCOUNT = "+"'"+escape(getACCOUNT())+"'"+","+
		" UNIT = "+"'"+escape(getUNIT())+"'"+","+
		" UNITADDRESS = "+"'"+escape(getUNITADDRESS())+"'"+","+
		" UNITPHONENUMBER = "+"'"+escape(getUNITPHONENUMBER())+"'"+","+
		" UNITPOSTCODE = "+"'"+escape(getUNITPOSTCODE())+"'"+","+
		" UNITTYPE = "+"'"+escape(getUNITTYPE())+"'"+","+
		" DUTYLEVEL = "+"'"+escape(getDUTYLEVEL())+"'"+","+
		" DUTYTYPE = "+"'"+escape(getDUTYTYPE())+"'"+","+
		" OCCUPATIONCODE = "+"'"+escape(getOCCUPATIONCODE())+"'"+","+
		" HOUSEPROPERTY = "+"'"+escape(getHOUSEPROPERTY())+"'"+","+
		" LOCALPOLICESTATION = "+"'"+escape(getLOCALPOLICESTATION())+"'"+","+
		" ROOMADDRESS = "+"'"+escape(getROOMADDRESS())+"'"+","+
		" ROOMPOSTCODE = "+"'"+escape(getROOMPOSTCODE())+"'"+","+
		" ROOMPHONE = "+"'"+escape(getROOMPHONE())+"'"+","+
		" SELFMONTHINCOME = "+"'"+escape(getSELFMONTHINCOME())+"'"+","+
		" FAMILYMONTHINCOME = "+"'"+escape(getFAMILYMONTHINCOME())+"'"+","+
		" INCOMESOURCE = "+"'"+escape(getINCOMESOURCE())+"'"+","+
		" FAMILYSUMQUANTITY = "+"'"+escape(getFAMILYSUMQUANTITY())+"'"+","+
		" SPOUSENAME = "+"'"+escape(getSPOUSENAME())+"'"+","+
		" SPOUSEBORNDATE = "+"'"+escape(getSPOUSEBORNDATE())+"'"+","+
		" SPOUSEID = "+"'"+escape(getSPOUSEID())+"'"+","+
		" SPOUSEUNIT = "+"'"+escape(getSPOUSEUNIT())+"'"+","+
		" SPOUSEJOBTITLE = "+"'"+escape(getSPOUSEJOBTITLE())+"'"+","+
		" SPOUSEUNITPHONE = "+"'"+escape(getSPOUSEUNITPHONE())+"'"+","+
		" CUSTOMERKIND = "+"'"+escape(getCUSTOMERKIND())+"'"+","+
		" CREDITLEVEL = "+"'"+escape(getCREDITLEVEL())+"'"+","+
		" BLACKLISTFLAG = "+"'"+escape(getBLACKLISTFLAG())+"'"+","+
		" VIPFLAG = "+"'"+escape(getVIPFLAG())+"'"+","+
		" LOWERVIEWFLAG = "+"'"+escape(getLOWERVIEWFLAG())+"'"+","+
		" COMCODE = "+"'"+escape(getCOMCODE())+"'"+","+
		" HANDLERCODE = "+"'"+escape(getHANDLERCODE())+"'"+","+
		" OPERATORCODE = "+"'"+escape(getOPERATORCODE())+"'"+","+
		" FIRSTDATE = "+"'"+escape(getFIRSTDATE())+"'"+","+
		" UPDATERCODE = "+"'"+escape(getUPDATERCODE())+"'"+","+
		" UPDATEDATE = "+"'"+escape(getUPDATEDATE())+"'"+","+
		" VALIDSTATUS = "+"'"+escape(getVALIDSTATUS())+"'"+","+
		" INVALIDDATE = "+"'"+escape(getINVALIDDATE())+"'" +" Where CUSTOMERCODE = "+"'"+escape(getCUSTOMERCODE())+"'"+" And VERSIONNO = "+"'"+escape(getVERSIONNO())+"'"+" And VALIDSTATUS = "+"'"+escape(getVALIDSTATUS())+"'";
		// Executes inside the caller's transaction; committing is left to the caller or to the
		// no-pool form below.
		dbpool.update(strSQL);
	}

	/**
	 * Wraps the pooled update in its own transaction on a freshly opened pool, rolling back and
	 * rethrowing on any exception.
	 */
	public void update() throws Exception{
		DbPool dbpool = new DbPool();

		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}	
	}

	/**
	 * Loads the first row matching the three key values into this object and returns 0; if none
	 * matches, returns 100 and leaves every field as it was. Example: getInfo(pool, "C1", "1",
	 * "1") with no stored row for that key returns 100.
	 */
	public int getInfo(DbPool dbpool,String cUSTOMERCODE,String vERSIONNO,String vALIDSTATUS) throws Exception{
		int intResult = 0;
		String strSQL = " Select * From PRPDCUSTOMERPERSON Where CUSTOMERCODE = '"+escape(cUSTOMERCODE)+"'"+" And VERSIONNO = "+"'"+escape(vERSIONNO)+"'"+" And VALIDSTATUS = "+"'"+escape(vALIDSTATUS)+"'";
		ResultSet resultSet = dbpool.query(strSQL);
		// Only the first matching row is read; any further rows with the same key are not visited.
		if (resultSet.next()) {
			// The column labels are written with a lowercase first letter; JDBC looks up column
			// labels without regard to case, so they match the upper-case column names.
			setCUSTOMERCODE(resultSet.getString("cUSTOMERCODE"));
			setVERSIONNO(resultSet.getString("vERSIONNO"));
			setCUSTOMERCNAME(resultSet.getString("cUSTOMERCNAME"));
			setCUSTOMERENAME(resultSet.getString("cUSTOMERENAME"));
			setADDRESSCNAME(resultSet.getString("aDDRESSCNAME"));
			setADDRESSENAME(resultSet.getString("aDDRESSENAME"));
			setIDENTIFYTYPE(resultSet.getString("iDENTIFYTYPE"));
			setIDENTIFYNUMBER(resultSet.getString("iDENTIFYNUMBER"));
			setIDENTIFYNUMBER1(resultSet.getString("iDENTIFYNUMBER1"));
			// getDate yields a java.sql.Date, and adding "" turns it into yyyy-mm-dd text; a SQL
			// NULL date becomes the text null. The same conversion is used for every date column
			// below.
			setDATEVALID(resultSet.getDate("dATEVALID")+"");
			setGENDER(resultSet.getString("gENDER"));
			setBIRTHDATE(resultSet.getDate("bIRTHDATE")+"");
			setDEATHDATE(resultSet.getDate("dEATHDATE")+"");
			setHEALTH(resultSet.getString("hEALTH"));
			setSTATURE(resultSet.getString("sTATURE"));
			setWEIGHT(resultSet.getString("wEIGHT"));
			setMARRIAGE(resultSet.getString("mARRIAGE"));
			setEDUCATIONCODE(resultSet.getString("eDUCATIONCODE"));
			setNATIONALITY(resultSet.getString("nATIONALITY"));
			setPHONENUMBER(resultSet.getString("pHONENUMBER"));
			setFAXNUMBER(resultSet.getString("fAXNUMBER"));
			setMOBILE(resultSet.getString("mOBILE"));
			setLINKADDRESS(resultSet.getString("lINKADDRESS"));
			setPOSTCODE(resultSet.getString("pOSTCODE"));
			setEMAIL(resultSet.getString("eMAIL"));
			setNETADDRESS(resultSet.getString("nETADDRESS"));
			setBANK(resultSet.getString("bANK"));
			setACCOUNT(resultSet.getString("aCCOUNT"));
			setUNIT(resultSet.getString("uNIT"));
			setUNITADDRESS(resultSet.getString("uNITADDRESS"));
			setUNITPHONENUMBER(resultSet.getString("uNITPHONENUMBER"));
			setUNITPOSTCODE(resultSet.getString("uNITPOSTCODE"));
			setUNITTYPE(resultSet.getString("uNITTYPE"));
			setDUTYLEVEL(resultSet.getString("dUTYLEVEL"));
			setDUTYTYPE(resultSet.getString("dUTYTYPE"));
			setOCCUPATIONCODE(resultSet.getString("oCCUPATIONCODE"));
			setHOUSEPROPERTY(resultSet.getString("hOUSEPROPERTY"));
			setLOCALPOLICESTATION(resultSet.getString("lOCALPOLICESTATION"));
			setROOMADDRESS(resultSet.getString("rOOMADDRESS"));
			setROOMPOSTCODE(resultSet.getString("rOOMPOSTCODE"));
			setROOMPHONE(resultSet.getString("rOOMPHONE"));
			setSELFMONTHINCOME(resultSet.getString("sELFMONTHINCOME"));
			setFAMILYMONTHINCOME(resultSet.getString("fAMILYMONTHINCOME"));
			setINCOMESOURCE(resultSet.getString("iNCOMESOURCE"));
			setFAMILYSUMQUANTITY(resultSet.getString("fAMILYSUMQUANTITY"));
			setSPOUSENAME(resultSet.getString("sPOUSENAME"));
			setSPOUSEBORNDATE(resultSet.getDate("sPOUSEBORNDATE")+"");
			setSPOUSEID(resultSet.getString("sPOUSEID"));
			setSPOUSEUNIT(resultSet.getString("sPOUSEUNIT"));
			setSPOUSEJOBTITLE(resultSet.getString("sPOUSEJOBTITLE"));
			setSPOUSEUNITPHONE(resultSet.getString("sPOUSEUNITPHONE"));
			setCUSTOMERKIND(resultSet.getString("cUSTOMERKIND"));
			setCREDITLEVEL(resultSet.getString("cREDITLEVEL"));
			setBLACKLISTFLAG(resultSet.getString("bLACKLISTFLAG"));
			setVIPFLAG(resultSet.getString("vIPFLAG"));
			setLOWERVIEWFLAG(resultSet.getString("lOWERVIEWFLAG"));
			setCOMCODE(resultSet.getString("cOMCODE"));
			setHANDLERCODE(resultSet.getString("hANDLERCODE"));
			setOPERATORCODE(resultSet.getString("oPERATORCODE"));
			setFIRSTDATE(resultSet.getDate("fIRSTDATE")+"");
			setUPDATERCODE(resultSet.getString("uPDATERCODE"));
			setUPDATEDATE(resultSet.getDate("uPDATEDATE")+"");
			setVALIDSTATUS(resultSet.getString("vALIDSTATUS"));
			setINVALIDDATE(resultSet.getDate("iNVALIDDATE")+"");
			// Status 0 marks a row found; callers compare against 0 and 100.
			intResult = 0;
		}
		else{
			intResult = 100;
		}
		// Reached on both the found and the not-found paths, so the result set is closed before
		// returning either status.
		resultSet.close();
		return intResult;
	}

	/**
	 * Read-only, so no transaction is begun; the pool is opened, used for the single lookup and
	 * closed.
	 */
	public int getInfo(String cUSTOMERCODE,String vERSIONNO,String vALIDSTATUS) throws Exception{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			// The status code from the pooled form is passed through unchanged; exceptions are
			// rethrown after closing.
			intResult = getInfo(dbpool, cUSTOMERCODE, vERSIONNO, vALIDSTATUS);
			dbpool.close();
		}
		catch (Exception e)
		{
			dbpool.close();	
			throw e;
		}
		finally
		{
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL){
	}

	public void fetch(int index){
	}

	public void close(){
	}

	/**
	 * Counts the rows that satisfy a caller-written condition. strWhere is appended after WHERE
	 * exactly as given, with no escaping, so it must already be a complete SQL condition with its
	 * own quoting. For example, VALIDSTATUS = '1' gives SELECT COUNT(*) FROM PRPDCUSTOMERPERSON
	 * WHERE VALIDSTATUS = '1'.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception{
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PRPDCUSTOMERPERSON WHERE " + strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			// A COUNT(*) query returns one row with one column, so column 1 holds the count;
			// intCount keeps 0 only if no row comes back.
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Opens its own pool for the single count query and closes it whether the query succeeds or
	 * throws; no transaction is involved.
	 */
	public int getCount(String strWhere) throws Exception{
		int intCount = 0;	
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch(Exception e) {
			dbpool.close();
			throw e;	
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * strSQL must be a complete SELECT whose result includes every column the pooled form reads by
	 * name, for example Select * From PRPDCUSTOMERPERSON Where VALIDSTATUS = '1'. SQLException and
	 * NamingException are caught explicitly, and the pool is closed before they are rethrown. Any
	 * other exception passes straight out, but the finally block still closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();

		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// The Vector created above is replaced by the one the pooled form returns.
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		}
		catch (SQLException e)
		{
			dbpool.close();	
			throw e;
		}
		catch (NamingException e)
		{
			dbpool.close();	
			throw e;
		}
		finally
		{
			dbpool.close();
		}
		return vector;
	}

	/**
	 * Turns each row of the caller's query into a new schema object, in result order. An empty
	 * result gives an empty Vector, not null. This object's own fields are never touched here,
	 * unlike getInfo.
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,NamingException{
		Vector vector = new Vector();
		PRPDCUSTOMERPERSONSchema pRPDCUSTOMERPERSONSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			// A new object is made for every row, so each Vector entry is a separate record rather
			// than one object overwritten each time.
			pRPDCUSTOMERPERSONSchema = new PRPDCUSTOMERPERSONSchema();
			pRPDCUSTOMERPERSONSchema.setCUSTOMERCODE(resultSet.getString("cUSTOMERCODE"));
			pRPDCUSTOMERPERSONSchema.setVERSIONNO(resultSet.getString("vERSIONNO"));
			pRPDCUSTOMERPERSONSchema.setCUSTOMERCNAME(resultSet.getString("cUSTOMERCNAME"));
			pRPDCUSTOMERPERSONSchema.setCUSTOMERENAME(resultSet.getString("cUSTOMERENAME"));
			pRPDCUSTOMERPERSONSchema.setADDRESSCNAME(resultSet.getString("aDDRESSCNAME"));
			pRPDCUSTOMERPERSONSchema.setADDRESSENAME(resultSet.getString("aDDRESSENAME"));
			pRPDCUSTOMERPERSONSchema.setIDENTIFYTYPE(resultSet.getString("iDENTIFYTYPE"));
			pRPDCUSTOMERPERSONSchema.setIDENTIFYNUMBER(resultSet.getString("iDENTIFYNUMBER"));
			pRPDCUSTOMERPERSONSchema.setIDENTIFYNUMBER1(resultSet.getString("iDENTIFYNUMBER1"));
			// Dates are converted as in getInfo: yyyy-mm-dd text, or the text null when the column
			// is NULL.
			pRPDCUSTOMERPERSONSchema.setDATEVALID(resultSet.getDate("dATEVALID")+"");
			pRPDCUSTOMERPERSONSchema.setGENDER(resultSet.getString("gENDER"));
			pRPDCUSTOMERPERSONSchema.setBIRTHDATE(resultSet.getDate("bIRTHDATE")+"");
			pRPDCUSTOMERPERSONSchema.setDEATHDATE(resultSet.getDate("dEATHDATE")+"");
			pRPDCUSTOMERPERSONSchema.setHEALTH(resultSet.getString("hEALTH"));
			pRPDCUSTOMERPERSONSchema.setSTATURE(resultSet.getString("sTATURE"));
			pRPDCUSTOMERPERSONSchema.setWEIGHT(resultSet.getString("wEIGHT"));
			pRPDCUSTOMERPERSONSchema.setMARRIAGE(resultSet.getString("mARRIAGE"));
			pRPDCUSTOMERPERSONSchema.setEDUCATIONCODE(resultSet.getString("eDUCATIONCODE"));
			pRPDCUSTOMERPERSONSchema.setNATIONALITY(resultSet.getString("nATIONALITY"));
			pRPDCUSTOMERPERSONSchema.setPHONENUMBER(resultSet.getString("pHONENUMBER"));
			pRPDCUSTOMERPERSONSchema.setFAXNUMBER(resultSet.getString("fAXNUMBER"));
			pRPDCUSTOMERPERSONSchema.setMOBILE(resultSet.getString("mOBILE"));
			pRPDCUSTOMERPERSONSchema.setLINKADDRESS(resultSet.getString("lINKADDRESS"));
			pRPDCUSTOMERPERSONSchema.setPOSTCODE(resultSet.getString("pOSTCODE"));
			pRPDCUSTOMERPERSONSchema.setEMAIL(resultSet.getString("eMAIL"));
			pRPDCUSTOMERPERSONSchema.setNETADDRESS(resultSet.getString("nETADDRESS"));
			pRPDCUSTOMERPERSONSchema.setBANK(resultSet.getString("bANK"));
			pRPDCUSTOMERPERSONSchema.setACCOUNT(resultSet.getString("aCCOUNT"));
			pRPDCUSTOMERPERSONSchema.setUNIT(resultSet.getString("uNIT"));
			pRPDCUSTOMERPERSONSchema.setUNITADDRESS(resultSet.getString("uNITADDRESS"));
			pRPDCUSTOMERPERSONSchema.setUNITPHONENUMBER(resultSet.getString("uNITPHONENUMBER"));
			pRPDCUSTOMERPERSONSchema.setUNITPOSTCODE(resultSet.getString("uNITPOSTCODE"));
			pRPDCUSTOMERPERSONSchema.setUNITTYPE(resultSet.getString("uNITTYPE"));
			pRPDCUSTOMERPERSONSchema.setDUTYLEVEL(resultSet.getString("dUTYLEVEL"));
			pRPDCUSTOMERPERSONSchema.setDUTYTYPE(resultSet.getString("dUTYTYPE"));
			pRPDCUSTOMERPERSONSchema.setOCCUPATIONCODE(resultSet.getString("oCCUPATIONCODE"));
			pRPDCUSTOMERPERSONSchema.setHOUSEPROPERTY(resultSet.getString("hOUSEPROPERTY"));
			pRPDCUSTOMERPERSONSchema.setLOCALPOLICESTATION(resultSet.getString("lOCALPOLICESTATION"));
			pRPDCUSTOMERPERSONSchema.setROOMADDRESS(resultSet.getString("rOOMADDRESS"));
			pRPDCUSTOMERPERSONSchema.setROOMPOSTCODE(resultSet.getString("rOOMPOSTCODE"));
			pRPDCUSTOMERPERSONSchema.setROOMPHONE(resultSet.getString("rOOMPHONE"));
			pRPDCUSTOMERPERSONSchema.setSELFMONTHINCOME(resultSet.getString("sELFMONTHINCOME"));
			pRPDCUSTOMERPERSONSchema.setFAMILYMONTHINCOME(resultSet.getString("fAMILYMONTHINCOME"));
			pRPDCUSTOMERPERSONSchema.setINCOMESOURCE(resultSet.getString("iNCOMESOURCE"));
			pRPDCUSTOMERPERSONSchema.setFAMILYSUMQUANTITY(resultSet.getString("fAMILYSUMQUANTITY"));
			pRPDCUSTOMERPERSONSchema.setSPOUSENAME(resultSet.getString("sPOUSENAME"));
			pRPDCUSTOMERPERSONSchema.setSPOUSEBORNDATE(resultSet.getDate("sPOUSEBORNDATE")+"");
			pRPDCUSTOMERPERSONSchema.setSPOUSEID(resultSet.getString("sPOUSEID"));
			pRPDCUSTOMERPERSONSchema.setSPOUSEUNIT(resultSet.getString("sPOUSEUNIT"));
			pRPDCUSTOMERPERSONSchema.setSPOUSEJOBTITLE(resultSet.getString("sPOUSEJOBTITLE"));
			pRPDCUSTOMERPERSONSchema.setSPOUSEUNITPHONE(resultSet.getString("sPOUSEUNITPHONE"));
			pRPDCUSTOMERPERSONSchema.setCUSTOMERKIND(resultSet.getString("cUSTOMERKIND"));
			pRPDCUSTOMERPERSONSchema.setCREDITLEVEL(resultSet.getString("cREDITLEVEL"));
			pRPDCUSTOMERPERSONSchema.setBLACKLISTFLAG(resultSet.getString("bLACKLISTFLAG"));
			pRPDCUSTOMERPERSONSchema.setVIPFLAG(resultSet.getString("vIPFLAG"));
			pRPDCUSTOMERPERSONSchema.setLOWERVIEWFLAG(resultSet.getString("lOWERVIEWFLAG"));
			pRPDCUSTOMERPERSONSchema.setCOMCODE(resultSet.getString("cOMCODE"));
			pRPDCUSTOMERPERSONSchema.setHANDLERCODE(resultSet.getString("hANDLERCODE"));
			pRPDCUSTOMERPERSONSchema.setOPERATORCODE(resultSet.getString("oPERATORCODE"));
			pRPDCUSTOMERPERSONSchema.setFIRSTDATE(resultSet.getDate("fIRSTDATE")+"");
			pRPDCUSTOMERPERSONSchema.setUPDATERCODE(resultSet.getString("uPDATERCODE"));
			pRPDCUSTOMERPERSONSchema.setUPDATEDATE(resultSet.getDate("uPDATEDATE")+"");
			pRPDCUSTOMERPERSONSchema.setVALIDSTATUS(resultSet.getString("vALIDSTATUS"));
			pRPDCUSTOMERPERSONSchema.setINVALIDDATE(resultSet.getDate("iNVALIDDATE")+"");
			// Vector is the raw, synchronized collection, so callers cast each element back to
			// PRPDCUSTOMERPERSONSchema.
			vector.add(pRPDCUSTOMERPERSONSchema);
		}
		// Closed only after the loop has read every row, since reading happens through this
		// cursor.
		resultSet.close();
		return vector;
	}

	public static void main(String[] args) {
	}

}
