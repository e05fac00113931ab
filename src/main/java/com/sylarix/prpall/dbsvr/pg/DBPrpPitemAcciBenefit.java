package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPitemAcciBenefitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Database BL Class File of Table:PRPPITEMACCIBENEFIT
 */


public class DBPrpPitemAcciBenefit extends PrpPitemAcciBenefitSchema
{

	// Constructors
	public DBPrpPitemAcciBenefit()
	{}

	/**
	 * Insert a record into PRPPITEMACCIBENEFIT
	 * @param dbpool Database connection pool
	 * @throws Exception
	 */
	public void insert(DbPool dbpool)throws Exception
	{
		// Every value, including BENIFITPERCENT and BIRTHDAY, goes in as a quoted text literal.
		// The column list and the values list must stay in the same order.
		String strSQL = " Insert Into PRPPITEMACCIBENEFIT( "
				+"ENDORSENO, "
				+"POLICYNO, "
				+"CLIENTNO, "
				+"SERIALNO, "
				+"ITEMNO, "
				+"CLIENTCNAME, "
				+"CLIENTENAME, "
				+"IDENTIFYTYPE, "
				+"IDENTIFYNO, "
				+"RELATIONCODE, "
				+"RELATIONSHIP, "
				+"REMARK, "
				+"BENIFITPERCENT, "
				+"FLAG, "
				+"SEX, "
				+"BIRTHDAY, "
				+"REGISTADDRESS, "
				+"CLIENTCODE, "
				+"ADDRESS, "
				+"PHONE) "
				+"values("
				+ "'"+escapeLiteral(getENDORSENO())+"'"+","
				+ "'"+escapeLiteral(getPOLICYNO())+"'"+","
				+ "'"+escapeLiteral(getCLIENTNO())+"'"+","
				+ "'"+escapeLiteral(getSERIALNO())+"'"+","
				+ "'"+escapeLiteral(getITEMNO())+"'"+","
				+ "'"+escapeLiteral(getCLIENTCNAME())+"'"+","
				+ "'"+escapeLiteral(getCLIENTENAME())+"'"+","
				+ "'"+escapeLiteral(getIDENTIFYTYPE())+"'"+","
				+ "'"+escapeLiteral(getIDENTIFYNO())+"'"+","
				+ "'"+escapeLiteral(getRELATIONCODE())+"'"+","
				+ "'"+escapeLiteral(getRELATIONSHIP())+"'"+","
				+ "'"+escapeLiteral(getREMARK())+"'"+","
				+ "'"+escapeLiteral(getBENIFITPERCENT())+"'"+","
				+ "'"+escapeLiteral(getFLAG())+"'"+","
				+ "'"+escapeLiteral(getSEX())+"'"+","
				+ "'"+escapeLiteral(getBIRTHDAY())+"'"+","
				+ "'"+escapeLiteral(getREGISTADDRESS())+"'"+","
				+ "'"+escapeLiteral(getCLIENTCODE())+"'"+","
				+ "'"+escapeLiteral(getADDRESS())+"'"+","
				+ "'"+escapeLiteral(getPHONE())+"'"
				+")"
		;
		dbpool.insert(strSQL);
	}

	/**
	 * Doubles single quotes so a value can stand inside a quoted SQL literal.
	 */
	private static String escapeLiteral(Object value)
	{
		// String.valueOf turns a null field into the four letters null, so a null is stored as the
		// text 'null', never as SQL NULL. Each single quote is doubled, so O'Neil becomes O''Neil
		// and the literal stays closed.
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Insert a new record in PRPPITEMACCIBENEFIT database table
	 * within its own transaction.
	 */
	public void insert() throws Exception
	{
		// Each call opens its own pool and transaction. Callers that already hold a pool call
		// insert(dbpool) to join their own transaction.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex){
			// Any failure rolls back the whole insert before the exception is passed on to the
			// caller unchanged.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			// finally closes the pool again after the close in try or catch, so every path closes
			// it at least once.
			dbpool.close();
		}
	}

	/**
	 * Delete one record from PRPPITEMACCIBENEFIT
	 * @param dbpool Database connection pool
	 * @param ENDORSENO , CLIENTNO , SERIALNO key of the record
	 * @throws Exception
	 */
	public void delete(DbPool dbpool,String ENDORSENO ,String CLIENTNO ,String SERIALNO)throws Exception{
		String strSQL = " Delete From PRPPITEMACCIBENEFIT Where "
				+"ENDORSENO" +" = " + "'" + escapeLiteral(ENDORSENO)
				+"'"+" And "
				+"CLIENTNO" +" = " + "'" + escapeLiteral(CLIENTNO)
				+"'"+" And "
				+"SERIALNO" +" = " + "'" + escapeLiteral(SERIALNO)
				+"'"
		;
		dbpool.delete(strSQL);
	}

	/**
	 * Delete one record from PRPPITEMACCIBENEFIT
	 * @throws Exception 
	 */
	public void delete(String ENDORSENO ,String CLIENTNO ,String SERIALNO) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			delete(dbpool,ENDORSENO,CLIENTNO,SERIALNO);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * Update a record in PRPPITEMACCIBENEFIT
	 * @param dbpool Database connection pool
	 * @throws Exception
	 */
	public void update(DbPool dbpool)throws Exception
	{
		// The three key columns are set to the very values the Where clause matches on, so this
		// update can never move a row to a new key. With no matching row, nothing changes.
		String strSQL = " Update PRPPITEMACCIBENEFIT Set "
				+"ENDORSENO = " +"'"+ escapeLiteral(getENDORSENO())
				+"'"+","
				+" POLICYNO = " +"'"+ escapeLiteral(getPOLICYNO())
				+"'"+","
				+" CLIENTNO = " +"'"+ escapeLiteral(getCLIENTNO())
				+"'"+","
				+" SERIALNO = " +"'"+ escapeLiteral(getSERIALNO())
				+"'"+","
				+" ITEMNO = " +"'"+ escapeLiteral(getITEMNO())
				+"'"+","
				+" CLIENTCNAME = " +"'"+ escapeLiteral(getCLIENTCNAME())
				+"'"+","
				+" CLIENTENAME = " +"'"+ escapeLiteral(getCLIENTENAME())
				+"'"+","
				+" IDENTIFYTYPE = " +"'"+ escapeLiteral(getIDENTIFYTYPE())
				+"'"+","
				+" IDENTIFYNO = " +"'"+ escapeLiteral(getIDENTIFYNO())
				+"'"+","
				+" RELATIONCODE = " +"'"+ escapeLiteral(getRELATIONCODE())
				+"'"+","
				+" RELATIONSHIP = " +"'"+ escapeLiteral(getRELATIONSHIP())
				+"'"+","
				+" REMARK = " +"'"+ escapeLiteral(getREMARK())
				+"'"+","
				+" BENIFITPERCENT = " +"'"+ escapeLiteral(getBENIFITPERCENT())
				+"'"+","
				+" FLAG = " +"'"+ escapeLiteral(getFLAG())
				+"'"+","
				+" SEX = " +"'"+ escapeLiteral(getSEX())
				+"'"+","
				+" BIRTHDAY = " +"'"+ escapeLiteral(getBIRTHDAY())
				+"'"+","
				+" REGISTADDRESS = " +"'"+ escapeLiteral(getREGISTADDRESS())
				+"'"+","
				+" CLIENTCODE = " +"'"+ escapeLiteral(getCLIENTCODE())
				+"'"+","
				+" ADDRESS = " +"'"+ escapeLiteral(getADDRESS())
				+"'"+","
				+" PHONE = " +"'"+ escapeLiteral(getPHONE())
				+"'"
				+ " Where "
				+"ENDORSENO" +" = " +"'"+ escapeLiteral(getENDORSENO())
				+"'"+" And "
				+"CLIENTNO" +" = " +"'"+ escapeLiteral(getCLIENTNO())
				+"'"+" And "
				+"SERIALNO" +" = " +"'"+ escapeLiteral(getSERIALNO())
				+"'"
		;
		dbpool.update(strSQL);
	}

	/**
	 * Update a record in PRPPITEMACCIBENEFIT
	 * @throws Exception
	 */
	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * Load a record of PRPPITEMACCIBENEFIT into this object
	 * @param dbpool Database connection pool
	 * @param ENDORSENO , CLIENTNO , SERIALNO , 
	 * @return int, 0 if the record was found, 100 otherwise.
	 */
	public int getInfo(DbPool dbpool,String ENDORSENO ,String CLIENTNO ,String SERIALNO)throws Exception
	{
		int intResult = 0;

		String strSQL = " Select * From PRPPITEMACCIBENEFIT Where "
				+"ENDORSENO" +" = " + "'" + escapeLiteral(ENDORSENO)
				+"'"+" And "
				+"CLIENTNO" +" = " + "'" + escapeLiteral(CLIENTNO)
				+"'"+" And "
				+"SERIALNO" +" = " + "'" + escapeLiteral(SERIALNO)
				+"'"
		;
		ResultSet rs = dbpool.query(strSQL);

		// Only the first matching row is loaded. When nothing matches, the fields of this object
		// keep their earlier values and 100 is returned.
		if (rs.next())
		{
			setENDORSENO(rs.getString("ENDORSENO"));
			setPOLICYNO(rs.getString("POLICYNO"));
			setCLIENTNO(rs.getString("CLIENTNO"));
			setSERIALNO(rs.getString("SERIALNO"));
			setITEMNO(rs.getString("ITEMNO"));
			setCLIENTCNAME(rs.getString("CLIENTCNAME"));
			setCLIENTENAME(rs.getString("CLIENTENAME"));
			setIDENTIFYTYPE(rs.getString("IDENTIFYTYPE"));
			setIDENTIFYNO(rs.getString("IDENTIFYNO"));
			setRELATIONCODE(rs.getString("RELATIONCODE"));
			setRELATIONSHIP(rs.getString("RELATIONSHIP"));
			setREMARK(rs.getString("REMARK"));
			setBENIFITPERCENT(rs.getString("BENIFITPERCENT"));
			setFLAG(rs.getString("FLAG"));
			setSEX(rs.getString("SEX"));
			// Unlike the other columns, BIRTHDAY is read as a date and turned into text. A stored
			// date comes back as yyyy-mm-dd, and a NULL date comes back as the text null.
			setBIRTHDAY("" + rs.getDate("BIRTHDAY"));
			setREGISTADDRESS(rs.getString("REGISTADDRESS"));
			setCLIENTCODE(rs.getString("CLIENTCODE"));
			setADDRESS(rs.getString("ADDRESS"));
			setPHONE(rs.getString("PHONE"));
			intResult = 0;
		}
		else
		{
			intResult = 100;
		}
		rs.close();
		return intResult;
	}

	/**
	 * Load a record of PRPPITEMACCIBENEFIT into this object
	 * @return int, 0 if the record was found, 100 otherwise.
	 * @throws Exception 
	 */
	public int getInfo(String ENDORSENO ,String CLIENTNO ,String SERIALNO) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			// The lookup needs no transaction, so on failure the pool is only closed and the
			// exception rethrown.
			intResult = getInfo(dbpool,ENDORSENO,CLIENTNO,SERIALNO);
			dbpool.close();
		}catch(Exception ex){
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}

		return intResult;
	}

	/**
	 * Does nothing.
	 * @param strSQL,String
	 */
	public void open(String strSQL)
	{

	}

	/**
	 * Does nothing.
	 * @param index int
	 */
	public void fetch(int index)
	{
	}

	/**
	 * Does nothing.
	 */
	public void close()
	{
	}

	/**
	 * Get the count of records belong to a requirement.
	 * @param dbpool Database connection pool
	 * @param strWhere String, the WHERE condition
	 * @return int
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool,String strWhere)throws Exception
	{
		int intCount = 0;
		// strWhere is appended verbatim, so it must be a complete SQL condition. An empty string
		// leaves a bare WHERE at the end of the statement.
		String strSQL = " SELECT COUNT(*) FROM PRPPITEMACCIBENEFIT WHERE " + strWhere;
		ResultSet rs = dbpool.query(strSQL);
		// COUNT(*) always yields one row, so this branch runs for any statement the database
		// accepts.
		if (rs.next())
		{
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * Get the count of records belong to a requirement.
	 * @param strWhere String, the WHERE condition
	 * @return int
	 * @throws Exception
	 */
	public int getCount(String strWhere) throws Exception
	{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			intCount = getCount(dbpool,strWhere);
			dbpool.close();
		}catch(Exception ex){
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Query a set of records according to requirements.
	 * @param strSQL
	 * @return Vector of PrpPitemAcciBenefitSchema
	 * @throws SQLException
	 * @throws NamingException
	 * @throws Exception
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException, NamingException
	{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			vector = findByConditions(dbpool,strSQL);
			dbpool.close();
		}catch(SQLException ex){
			dbpool.close();
			throw ex;
		}catch(NamingException ex){
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
		return vector;
	}

	/**
	 * Query a set of records according to requirements.
	 * @param dbpool Database connection pool
	 * @param strSQL。String,Ex.: SELECT * FROM TableName WHERE ...
	 * @return Vector of PrpPitemAcciBenefitSchema
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL)throws SQLException,NamingException
	{
		Vector vector = new Vector();
		PrpPitemAcciBenefitSchema tSchema = null;
		// strSQL must return every column read below by name. A missing column makes getString or
		// getDate throw SQLException.
		ResultSet rs = dbpool.query(strSQL);

		while (rs.next())
		{
			// A fresh schema object is made for each row, so the Vector never holds the same
			// object twice. No rows gives an empty Vector, not null.
			tSchema=new PrpPitemAcciBenefitSchema();
			tSchema.setENDORSENO(rs.getString("ENDORSENO"));
			tSchema.setPOLICYNO(rs.getString("POLICYNO"));
			tSchema.setCLIENTNO(rs.getString("CLIENTNO"));
			tSchema.setSERIALNO(rs.getString("SERIALNO"));
			tSchema.setITEMNO(rs.getString("ITEMNO"));
			tSchema.setCLIENTCNAME(rs.getString("CLIENTCNAME"));
			tSchema.setCLIENTENAME(rs.getString("CLIENTENAME"));
			tSchema.setIDENTIFYTYPE(rs.getString("IDENTIFYTYPE"));
			tSchema.setIDENTIFYNO(rs.getString("IDENTIFYNO"));
			tSchema.setRELATIONCODE(rs.getString("RELATIONCODE"));
			tSchema.setRELATIONSHIP(rs.getString("RELATIONSHIP"));
			tSchema.setREMARK(rs.getString("REMARK"));
			tSchema.setBENIFITPERCENT(rs.getString("BENIFITPERCENT"));
			tSchema.setFLAG(rs.getString("FLAG"));
			tSchema.setSEX(rs.getString("SEX"));
			tSchema.setBIRTHDAY("" + rs.getDate("BIRTHDAY"));
			tSchema.setREGISTADDRESS(rs.getString("REGISTADDRESS"));
			tSchema.setCLIENTCODE(rs.getString("CLIENTCODE"));
			tSchema.setADDRESS(rs.getString("ADDRESS"));
			tSchema.setPHONE(rs.getString("PHONE"));
			vector.add(tSchema);
		}
		rs.close();
		return vector;
	}


	/**
	 * Main method
	 * @param args
	 */
	public static void main(String[] args)
	{

	}

}
