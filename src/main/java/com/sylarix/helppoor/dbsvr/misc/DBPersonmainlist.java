/*
 * Stores, reads and counts rows of the Personmainlist table for the person fields inherited from
 * PersonmainlistSchema, by building SQL text and handing it to a DbPool. Each operation has two
 * forms. One takes an already open DbPool, so a caller can group several statements in its own
 * transaction. The other opens its own pool on NXDADataSource, runs the first form and closes the
 * pool. Values are passed through sqlLiteral before being placed between single quotes, and rows
 * are keyed by the pair Fcode and IDcard, with reads either filling this object or returning new
 * schema objects.
 */
package com.sylarix.helppoor.dbsvr.misc;

import com.sylarix.helppoor.schema.PersonmainlistSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPersonmainlist extends PersonmainlistSchema 
{	
	public DBPersonmainlist(){
	}
	public void insert(DbPool dbpool) throws Exception   
	{
		// The column list and the value list must stay in the same order. BirthDay is wrapped in
		// to_date with the yyyy-mm-dd pattern, so its getter must hold text such as 1980-05-17,
		// and every other value goes in as a quoted string.
		String strSQL = " Insert Into Personmainlist( HouseholdsNo, PersonNo, FName, Sex, IDcard, Relation, Nation, Education, Health, PoorStatus, BirthDay, IDcardType, Phone, Bank, BankNumber, FAreaCode, Validity, Fcode)" 
		    	      + " values('"
		    	      + sqlLiteral(this.getHouseholdsNo()) + "'" + ","
		    	      + "'" + sqlLiteral(this.getPersonNo()) + "'" + ","
					  + "'" + sqlLiteral(this.getFName()) + "'" + ","
					  + "'" + sqlLiteral(this.getSex()) + "'" + ","
					  + "'" + sqlLiteral(this.getIDcard()) + "'" + ","
					  + "'" + sqlLiteral(this.getRelation()) + "'" + ","
					  + "'" + sqlLiteral(this.getNation()) + "'" + ","
					  + "'" + sqlLiteral(this.getEducation()) + "'" + ","
					  + "'" + sqlLiteral(this.getHealth()) + "'" + ","
					  + "'" + sqlLiteral(this.getPoorStatus()) + "'" + ","
					  + "to_date('" + sqlLiteral(this.getBirthDay()) + "'" + ","
					  + "'yyyy-mm-dd')" + ","
					  + "'" + sqlLiteral(this.getIDcardType()) + "'" + ","
					  + "'" + sqlLiteral(this.getPhone()) + "'" + ","
					  + "'" + sqlLiteral(this.getBank()) + "'" + ","
					  + "'" + sqlLiteral(this.getBankNumber()) + "'" + ","
					  + "'" + sqlLiteral(this.getFAreaCode()) + "'" + ","
					  + "'" + sqlLiteral(this.getValidity()) + "'" + ","
					  + "'" + sqlLiteral(this.getFcode()) + "'" + ")";
		dbpool.insert(strSQL);
	}
	/**
	 * Doubles each single quote so the value stays inside its surrounding quotes, e.g. O'Neil
	 * becomes O''Neil. A null becomes an empty string, so the word null never appears as literal
	 * text in the SQL.
	 */
	private static String sqlLiteral(String value)
	{
		return value == null ? "" : value.replace("'", "''");
	}
	public void insert() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			// Runs inside one transaction on this method's own pool: begin, run the statement,
			// commit. Any exception triggers a rollback before it is rethrown, and the finally
			// block closes the pool on both paths.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally{
			dbpool.close();
		}
	}
	public void delete (DbPool dbpool,String Fcode,String Idcard) throws Exception 
	{
		// Both key values go through sqlLiteral, so a null argument is compared as an empty
		// string.
		String strSQL = " Delete From Personmainlist"
                            + " Where Fcode = '" + sqlLiteral(Fcode) + "' and idcard = '" + sqlLiteral(Idcard) + "'";
		dbpool.delete(strSQL);
	}
	public void delete(String Fcode,String Idcard ) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			delete(dbpool,Fcode,Idcard);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally {
			dbpool.close();
		}
	}
	public void update(DbPool dbpool) throws Exception
	{
		// The WHERE clause uses this object's current Fcode and IDcard, which are also written
		// back in SET, so this statement cannot move a row to a new key. Changing either field on
		// the object makes the update target a different row instead. BirthDay goes through
		// to_date with yyyy-mm-dd, as in insert.
		String strSQL = " Update Personmainlist"
					 	  + " Set HouseholdsNo = '" + sqlLiteral(this.getHouseholdsNo()) + "'" + ","
					 	        + " PersonNo = " + "'" + sqlLiteral(this.getPersonNo()) + "'" + ","
					 	        + " FName = " + "'" + sqlLiteral(this.getFName()) + "'" + ","
					 	        + " Sex = " + "'" + sqlLiteral(this.getSex()) + "'" + ","
					 	        + " IDcard = " + "'" + sqlLiteral(this.getIDcard()) + "'" + ","
					 	        + " Relation = " + "'" + sqlLiteral(this.getRelation()) + "'" + ","
					 	        + " Nation = " + "'" + sqlLiteral(this.getNation()) + "'" + ","
					 	        + " Education = " + "'" + sqlLiteral(this.getEducation()) + "'" + ","
					 	        + " Health = " + "'" + sqlLiteral(this.getHealth()) + "'" + ","
					 	        + " PoorStatus = " + "'" + sqlLiteral(this.getPoorStatus()) + "'" + ","
					 	        + " BirthDay =  " + "to_date('" + sqlLiteral(this.getBirthDay()) + "'" + ","
					 	        + "'yyyy-mm-dd')" + ","
					 	        + " IDcardType = " + "'" + sqlLiteral(this.getIDcardType()) + "'" + ","
					 	        + " Phone = " + "'" + sqlLiteral(this.getPhone()) + "'" + ","
					 	        + " Bank = " + "'" + sqlLiteral(this.getBank()) + "'" + ","
					 	        + " BankNumber = " + "'" + sqlLiteral(this.getBankNumber()) + "'" + ","
					 	        + " FAreaCode = " + "'" + sqlLiteral(this.getFAreaCode()) + "'" + ","
					 	        + " Validity = " + "'" + sqlLiteral(this.getValidity()) + "'" + ","
					 	        + " Fcode = " + "'" + sqlLiteral(this.getFcode()) + "'"
					 	  + " Where Fcode = " + "'" + sqlLiteral(this.getFcode()) + "'"
					 	        + " and Idcard =" + "'" + sqlLiteral(this.getIDcard()) + "'";
		dbpool.update(strSQL);
	}
	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
	}
	public int getInfo(DbPool dbpool,String Fcode,String Idcard) throws Exception
	{
		// Returns 0 when a row with the given Fcode and IDcard is found and copied into this
		// object's fields. Returns 100 when none is found, in which case the fields keep their
		// previous values. If several rows match, only the first is read.
		int intResult = 0;
		String strSQL = " Select * From Personmainlist"
                            + " Where Fcode = '" + sqlLiteral(Fcode) + "' and idcard = '" + sqlLiteral(Idcard) + "'" ;
		ResultSet resultSet = dbpool.query(strSQL);
		if(resultSet.next())
		{
			this.setHouseholdsNo(resultSet.getString("householdsNo"));
			this.setPersonNo(resultSet.getString("personNo"));
			this.setFName(resultSet.getString("fName"));
			this.setSex(resultSet.getString("sex"));
			this.setIDcard(resultSet.getString("iDcard"));
			this.setRelation(resultSet.getString("relation"));
			this.setNation(resultSet.getString("nation"));
			this.setEducation(resultSet.getString("education"));
			this.setHealth(resultSet.getString("health"));
			this.setPoorStatus(resultSet.getString("poorStatus"));
			// A null date stays null. Otherwise java.sql.Date's text form, yyyy-mm-dd, is stored;
			// insert and update pass this same pattern to to_date, so a loaded record can be
			// written back unchanged.
			this.setBirthDay(resultSet.getDate("birthDay") == null ? null : resultSet.getDate("birthDay") + "");
			this.setIDcardType(resultSet.getString("iDcardType"));
			this.setPhone(resultSet.getString("phone"));
			this.setBank(resultSet.getString("bank"));	
			this.setBankNumber(resultSet.getString("bankNumber"));
			this.setFAreaCode(resultSet.getString("FAreaCode"));
			this.setValidity(resultSet.getString("Validity"));
			this.setFcode(resultSet.getString("fcode"));
			intResult = 0;
		}else {
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}
	public int getInfo(String Fcode,String Idcard) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = "NXDADataSource";
		dbpool.open(strDataSource);
		// Reads start no transaction, and the finally block closes the pool whether or not the
		// query throws.
		try
		{
			intResult = this.getInfo(dbpool,Fcode,Idcard);
			dbpool.close();
		} catch(Exception ex)
		{
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
		return intResult;
	}
	public void open(String strSQL)
	{
	}
	public void fetch(int index)
	{
		
	}
	public void close()
	{
		
	}
	public int getCount(DbPool dbpool,String strWhere) throws Exception
	{
		int intCount = 0;
		// strWhere is appended verbatim after WHERE, so the caller supplies the whole condition.
		// For example, Fcode = 'A1' yields SELECT COUNT(*) FROM Personmainlist WHERE Fcode = 'A1'.
		// The count stays 0 if the query returns no row.
		String strSQL = " SELECT COUNT(*) FROM Personmainlist WHERE " + strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		if(resultSet.next())
		{
			intCount = resultSet.getInt(1);
			resultSet.close();
		}		
		return intCount;
	}
	public int getCount(String strWhere) throws Exception
	{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
		{
			intCount = getCount(dbpool,strWhere);
			dbpool.close();
		}catch(Exception ex)
		{
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
		return intCount;	
	}
	public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException
	{
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
		{
			// Only SQLException and NamingException are caught explicitly; any other exception
			// still passes through the finally block, which closes the pool.
			v = findByConditions(dbpool,strSQL);
			dbpool.close();
		}catch(SQLException ex)
		{
			dbpool.close();
			throw ex;
		}catch(NamingException ex)
		{
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
		return v;
	}
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,NamingException
	{
		Vector vResult = new Vector();
		PersonmainlistSchema schemaPersonmainlist = null;
		// strSQL is run as given, so it must be a full query returning every column read below.
		// Each row becomes a fresh PersonmainlistSchema, appended in result order, and an empty
		// result gives an empty Vector.
		ResultSet resultSet = dbpool.query(strSQL);
 	    while(resultSet.next())
 		{
	    	 schemaPersonmainlist = new PersonmainlistSchema();
	    	 schemaPersonmainlist.setHouseholdsNo(resultSet.getString("householdsNo"));
	    	 schemaPersonmainlist.setPersonNo(resultSet.getString("personNo"));
	    	 schemaPersonmainlist.setFName(resultSet.getString("fName"));
	    	 schemaPersonmainlist.setSex(resultSet.getString("sex"));
	    	 schemaPersonmainlist.setIDcard(resultSet.getString("iDcard"));
	    	 schemaPersonmainlist.setRelation(resultSet.getString("relation"));
	    	 schemaPersonmainlist.setNation(resultSet.getString("nation"));
	    	 schemaPersonmainlist.setEducation(resultSet.getString("education"));
	    	 schemaPersonmainlist.setHealth(resultSet.getString("health"));
	    	 schemaPersonmainlist.setPoorStatus(resultSet.getString("poorStatus"));
	    	 // The date is turned into its yyyy-mm-dd text by string concatenation.
	    	 schemaPersonmainlist.setBirthDay(resultSet.getDate("BirthDay") + "");
	    	 schemaPersonmainlist.setIDcardType(resultSet.getString("iDcardType"));
	    	 schemaPersonmainlist.setPhone(resultSet.getString("phone"));
	    	 schemaPersonmainlist.setBank(resultSet.getString("bank"));	
	    	 schemaPersonmainlist.setBankNumber(resultSet.getString("bankNumber"));
	    	 schemaPersonmainlist.setFAreaCode(resultSet.getString("FAreaCode"));
	    	 schemaPersonmainlist.setValidity(resultSet.getString("Validity"));
	    	 schemaPersonmainlist.setFcode(resultSet.getString("fcode"));
	    	 vResult.add(schemaPersonmainlist);
 		}
 		resultSet.close();
 		return vResult;
	}
	public static void main(String[] args) {
		
	}

}
