/*
 * Maps one row of the PRPRLIMITREQUEST table, keyed by RENEWALNO and REQUESTNO, between the
 * inherited schema fields and the database. Each operation comes in two forms. One takes a
 * caller's DbPool and only builds and runs the SQL. The other opens its own pool on the
 * DDCCDATASOURCE data source and calls the first form; inserts, updates and deletes also get a
 * transaction. Values are concatenated into the SQL text through escapeSql as single-quoted
 * literals, and reads copy columns back through the setters, turning date columns into strings.
 */
package com.sylarix.prpall.dbsvr.xy;

import com.sylarix.prpall.schema.PRPRLIMITREQUESTSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema bean so the getters and setters called here read and write this same object's
 * fields; getInfo fills this instance, while findByConditions returns separate schema objects.
 */
public class DBPRPRLIMITREQUEST extends PRPRLIMITREQUESTSchema{

	public DBPRPRLIMITREQUEST() {
		super();
	}

	/**
	 * Doubles each single quote so the value can sit inside a quoted SQL literal; for example
	 * O'Brien becomes O''Brien. String.valueOf turns a null argument into the text null, so a null
	 * field is written as the quoted literal 'null'.
	 */
	private static String escapeSql(Object value) {
		return String.valueOf(value).replace("'", "''");
	}



	/**
	 * Writes all 33 columns as quoted strings, amounts and dates included, leaving type conversion
	 * to the database. The column list and the value list are matched by position, so a new column
	 * must be added at the same place in both. No commit happens here; the row belongs to whatever
	 * transaction the caller's pool holds.
	 */
	public void insert(DbPool dbPool) throws Exception {
		String strSQL = " Insert Into PRPRLIMITREQUEST("
			+ "RENEWALNO,"
			+ "REQUESTNO,"
			+ "RISKCODE,"
			+ "INSUREDCODE,"
			+ "INSUREDNAME,"
			+ "BUYERCODE,"
			+ "BUYERNAME,"
			+ "BUYERADDRESS,"
			+ "BUSINESSCODE,"
			+ "BACKDESC,"
			+ "REQUESTDATE,"
			+ "CURRENCY1,"
			+ "REQUESTAMOUNT,"
			+ "COMCODE,"
			+ "HANDLER1CODE,"
			+ "REMARK,"
			+ "RMAKECOM,"
			+ "ROPERATORCODE,"
			+ "RINPUTDATE,"
			+ "DECISIONDATE,"
			+ "REQUIREMENTDESC,"
			+ "CUSTOMERINFORMATION,"
			+ "CURRENCY2,"
			+ "DECISIONAMOUNT,"
			+ "DECISIONDESC,"
			+ "DMAKECOM,"
			+ "DOPERATORCODE,"
			+ "DRINPUTDATE,"
			+ "DECISIONFLAG,"
			+ "UNDERWRITEFLAG,"
			+ "UNDERWRITECODE,"
			+ "UNDERWRITENAME,"
			+ "UNDERWRITEENDDATE) values("
			+ "'"+escapeSql(getRENEWALNO())+"'"
			+","+"'"+escapeSql(getREQUESTNO())+"'"
			+","+"'"+escapeSql(getRISKCODE())+"'"
			+","+"'"+escapeSql(getINSUREDCODE())+"'"
			+","+"'"+escapeSql(getINSUREDNAME())+"'"
			+","+"'"+escapeSql(getBUYERCODE())+"'"
			+","+"'"+escapeSql(getBUYERNAME())+"'"
			+","+"'"+escapeSql(getBUYERADDRESS())+"'"
			+","+"'"+escapeSql(getBUSINESSCODE())+"'"
			+","+"'"+escapeSql(getBACKDESC())+"'"
			+","+"'"+escapeSql(getREQUESTDATE())+"'"
			+","+"'"+escapeSql(getCURRENCY1())+"'"
			+","+"'"+escapeSql(getREQUESTAMOUNT())+"'"
			+","+"'"+escapeSql(getCOMCODE())+"'"
			+","+"'"+escapeSql(getHANDLER1CODE())+"'"
			+","+"'"+escapeSql(getREMARK())+"'"
			+","+"'"+escapeSql(getRMAKECOM())+"'"
			+","+"'"+escapeSql(getROPERATORCODE())+"'"
			+","+"'"+escapeSql(getRINPUTDATE())+"'"
			+","+"'"+escapeSql(getDECISIONDATE())+"'"
			+","+"'"+escapeSql(getREQUIREMENTDESC())+"'"
			+","+"'"+escapeSql(getCUSTOMERINFORMATION())+"'"
			+","+"'"+escapeSql(getCURRENCY2())+"'"
			+","+"'"+escapeSql(getDECISIONAMOUNT())+"'"
			+","+"'"+escapeSql(getDECISIONDESC())+"'"
			+","+"'"+escapeSql(getDMAKECOM())+"'"
			+","+"'"+escapeSql(getDOPERATORCODE())+"'"
			+","+"'"+escapeSql(getDRINPUTDATE())+"'"
			+","+"'"+escapeSql(getDECISIONFLAG())+"'"
			+","+"'"+escapeSql(getUNDERWRITEFLAG())+"'"
			+","+"'"+escapeSql(getUNDERWRITECODE())+"'"
			+","+"'"+escapeSql(getUNDERWRITENAME())+"'"
			+","+"'"+escapeSql(getUNDERWRITEENDDATE())+"'"
									+	")";			

		dbPool.insert(strSQL);
	}

	/**
	 * Opens a pool, begins a transaction, inserts and commits; on any exception it rolls back and
	 * rethrows the original exception, and the finally block closes the pool on every exit path.
	 */
	public void insert() throws Exception 
	{
		DbPool dbPool =	new DbPool();	
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			// The transaction must be open before the insert so the rollback in the catch block
			// has work to undo.
			dbPool.beginTransaction();
			insert(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		}
		catch(Exception e)
		{
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		}
		finally { dbPool.close(); }
	}

	/**
	 * Matches on both key parts, so only the row with this exact RENEWALNO and REQUESTNO pair is
	 * targeted. Whether zero rows were affected is not checked here.
	 */
	public void delete(DbPool dbPool,String sRENEWALNO,String sREQUESTNO  ) throws Exception {
		String strSQL = " Delete From PRPRLIMITREQUEST "
			+ " Where RENEWALNO = "+ "'"+escapeSql(sRENEWALNO)+"'"
			+ " And REQUESTNO = "+ "'"+escapeSql(sREQUESTNO)+"'"
		;
		dbPool.delete(strSQL);
	}

	/**
	 * Same open, begin, commit or roll back, and rethrow sequence as the standalone insert, around
	 * the keyed delete.
	 */
	public void delete(String kRENEWALNO,String kREQUESTNO ) throws Exception 
	{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbPool.beginTransaction();
			delete(dbPool,kRENEWALNO,kREQUESTNO);
			dbPool.commitTransaction();
			dbPool.close();
		}
		catch(Exception e)
		{
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		}
		finally { dbPool.close(); }
	}

	/**
	 * Overwrites every column of the row whose keys equal this object's current key values. SET
	 * and WHERE read the same getters, so this method cannot change a row's key: after
	 * setREQUESTNO with a new number, the update targets the row that already has the new number.
	 */
	public void update(DbPool dbPool) throws Exception {
		String strSQL = " Update PRPRLIMITREQUEST" + " Set "
			+ " RENEWALNO = "+ "'"+escapeSql(getRENEWALNO())+"'"
			+","+ " REQUESTNO = "+ "'"+escapeSql(getREQUESTNO())+"'"
			+","+ " RISKCODE = "+ "'"+escapeSql(getRISKCODE())+"'"
			+","+ " INSUREDCODE = "+ "'"+escapeSql(getINSUREDCODE())+"'"
			+","+ " INSUREDNAME = "+ "'"+escapeSql(getINSUREDNAME())+"'"
			+","+ " BUYERCODE = "+ "'"+escapeSql(getBUYERCODE())+"'"
			+","+ " BUYERNAME = "+ "'"+escapeSql(getBUYERNAME())+"'"
			+","+ " BUYERADDRESS = "+ "'"+escapeSql(getBUYERADDRESS())+"'"
			+","+ " BUSINESSCODE = "+ "'"+escapeSql(getBUSINESSCODE())+"'"
			+","+ " BACKDESC = "+ "'"+escapeSql(getBACKDESC())+"'"
			+","+ " REQUESTDATE = "+ "'"+escapeSql(getREQUESTDATE())+"'"
			+","+ " CURRENCY1 = "+ "'"+escapeSql(getCURRENCY1())+"'"
			+","+ " REQUESTAMOUNT = "+ "'"+escapeSql(getREQUESTAMOUNT())+"'"
			+","+ " COMCODE = "+ "'"+escapeSql(getCOMCODE())+"'"
			+","+ " HANDLER1CODE = "+ "'"+escapeSql(getHANDLER1CODE())+"'"
			+","+ " REMARK = "+ "'"+escapeSql(getREMARK())+"'"
			+","+ " RMAKECOM = "+ "'"+escapeSql(getRMAKECOM())+"'"
			+","+ " ROPERATORCODE = "+ "'"+escapeSql(getROPERATORCODE())+"'"
			+","+ " RINPUTDATE = "+ "'"+escapeSql(getRINPUTDATE())+"'"
			+","+ " DECISIONDATE = "+ "'"+escapeSql(getDECISIONDATE())+"'"
			+","+ " REQUIREMENTDESC = "+ "'"+escapeSql(getREQUIREMENTDESC())+"'"
			+","+ " CUSTOMERINFORMATION = "+ "'"+escapeSql(getCUSTOMERINFORMATION())+"'"
			+","+ " CURRENCY2 = "+ "'"+escapeSql(getCURRENCY2())+"'"
			+","+ " DECISIONAMOUNT = "+ "'"+escapeSql(getDECISIONAMOUNT())+"'"
			+","+ " DECISIONDESC = "+ "'"+escapeSql(getDECISIONDESC())+"'"
			+","+ " DMAKECOM = "+ "'"+escapeSql(getDMAKECOM())+"'"
			+","+ " DOPERATORCODE = "+ "'"+escapeSql(getDOPERATORCODE())+"'"
			+","+ " DRINPUTDATE = "+ "'"+escapeSql(getDRINPUTDATE())+"'"
			+","+ " DECISIONFLAG = "+ "'"+escapeSql(getDECISIONFLAG())+"'"
			+","+ " UNDERWRITEFLAG = "+ "'"+escapeSql(getUNDERWRITEFLAG())+"'"
			+","+ " UNDERWRITECODE = "+ "'"+escapeSql(getUNDERWRITECODE())+"'"
			+","+ " UNDERWRITENAME = "+ "'"+escapeSql(getUNDERWRITENAME())+"'"
			+","+ " UNDERWRITEENDDATE = "+ "'"+escapeSql(getUNDERWRITEENDDATE())+"'"
+" Where RENEWALNO = "+ "'"+escapeSql(getRENEWALNO())+"'"
+" And REQUESTNO = "+ "'"+escapeSql(getREQUESTNO())+"'"
;
		dbPool.update(strSQL);
	}

	/**
	 * Runs the keyed update inside its own transaction, rolling back and rethrowing on failure.
	 */
	public void update() throws Exception
	{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbPool.beginTransaction();
			update(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		}
		catch(Exception e)
		{
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		}
		finally { dbPool.close(); }
	}

	/**
	 * Loads the first matching row into this object and returns 0, or returns 100 and leaves the
	 * fields as they were when no row matches. JDBC matches column labels without regard to case,
	 * so the lower-case first letters still find the upper-case columns.
	 */
	public int getInfo(DbPool dbPool,String pRENEWALNO,String pREQUESTNO ) throws Exception 
	{
		int nReturn = 0;
		String strSQL = " Select * From PRPRLIMITREQUEST "
			+ " Where RENEWALNO = "+ "'"+escapeSql(pRENEWALNO)+"'"
			+ " And REQUESTNO = "+ "'"+escapeSql(pREQUESTNO)+"'"
		;
		ResultSet r = dbPool.query(strSQL);
		if( r.next()){

			setRENEWALNO( r.getString("rENEWALNO"));
			setREQUESTNO( r.getString("rEQUESTNO"));
			setRISKCODE( r.getString("rISKCODE"));
			setINSUREDCODE( r.getString("iNSUREDCODE"));
			setINSUREDNAME( r.getString("iNSUREDNAME"));
			setBUYERCODE( r.getString("bUYERCODE"));
			setBUYERNAME( r.getString("bUYERNAME"));
			setBUYERADDRESS( r.getString("bUYERADDRESS"));
			setBUSINESSCODE( r.getString("bUSINESSCODE"));
			setBACKDESC( r.getString("bACKDESC"));
			// Appending an empty string to getDate gives java.sql.Date's yyyy-mm-dd text, dropping
			// any time of day; a NULL column becomes the text null. The other date columns below
			// follow the same rule.
			setREQUESTDATE( r.getDate("rEQUESTDATE")+"");
			setCURRENCY1( r.getString("cURRENCY1"));
			setREQUESTAMOUNT( r.getString("rEQUESTAMOUNT"));
			setCOMCODE( r.getString("cOMCODE"));
			setHANDLER1CODE( r.getString("hANDLER1CODE"));
			setREMARK( r.getString("rEMARK"));
			setRMAKECOM( r.getString("rMAKECOM"));
			setROPERATORCODE( r.getString("rOPERATORCODE"));
			setRINPUTDATE( r.getDate("rINPUTDATE")+"");
			setDECISIONDATE( r.getDate("dECISIONDATE")+"");
			setREQUIREMENTDESC( r.getString("rEQUIREMENTDESC"));
			setCUSTOMERINFORMATION( r.getString("cUSTOMERINFORMATION"));
			setCURRENCY2( r.getString("cURRENCY2"));
			setDECISIONAMOUNT( r.getString("dECISIONAMOUNT"));
			setDECISIONDESC( r.getString("dECISIONDESC"));
			setDMAKECOM( r.getString("dMAKECOM"));
			setDOPERATORCODE( r.getString("dOPERATORCODE"));
			setDRINPUTDATE( r.getDate("dRINPUTDATE")+"");
			setDECISIONFLAG( r.getString("dECISIONFLAG"));
			setUNDERWRITEFLAG( r.getString("uNDERWRITEFLAG"));
			setUNDERWRITECODE( r.getString("uNDERWRITECODE"));
			setUNDERWRITENAME( r.getString("uNDERWRITENAME"));
			setUNDERWRITEENDDATE( r.getDate("uNDERWRITEENDDATE")+"");
			nReturn = 0;
		} else { nReturn = 100; }
		r.close();
		return nReturn;
	}

	/**
	 * A read needs no transaction, so this wrapper only opens the pool, delegates, and returns the
	 * 0 or 100 code from the pooled form.
	 */
	public int getInfo(String kRENEWALNO,String kREQUESTNO  ) throws Exception 
	{
		int nReturn = 0;
		DbPool dbPool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try
		{
			nReturn =  getInfo(dbPool,kRENEWALNO,kREQUESTNO );
			dbPool.close();
		}
		catch(Exception e)
		{
			dbPool.close();
			throw e;
		}
		finally { dbPool.close(); }
		return nReturn;
	}

	public void open(String strWhere ){

	}
	public void fetch( int fetchcount){

	}
	public void close(){

	}

	/**
	 * strWhere is appended after WHERE unchanged and without escaping, so the caller supplies the
	 * whole condition. For example, "RISKCODE = '0101'" gives SELECT COUNT(*) FROM
	 * PRPRLIMITREQUEST WHERE RISKCODE = '0101', and "1=1" counts every row. The result is 0 if the
	 * query returns no row.
	 */
	public int getCount(DbPool dbPool ,String strWhere) throws Exception
	{
		String strSQL = " SELECT COUNT(*) FROM PRPRLIMITREQUEST WHERE " + strWhere;
		int i = 0;
		ResultSet r = dbPool.query(strSQL);
		if(r.next())
		{
			i = r.getInt(1);
			r.close();
		}
		return i;
	}

	/**
	 * Opens its own pool for a single count and returns it; no transaction because nothing is
	 * written.
	 */
	public int getCount(String strWhere)throws Exception
	{
		int i = 0;
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			i =  getCount( dbPool ,strWhere);
			dbPool.close();
		}
		catch(Exception e)
		{
			dbPool.close();
			throw e;
		}
		finally { dbPool.close(); }
		return i;
	}

	/**
	 * Runs the caller's complete SQL statement, whose result set must contain every column the
	 * pooled form reads by name. Only SQLException and NamingException have explicit handlers; any
	 * other exception still passes through the finally block that closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException{
		Vector v = new Vector();
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			v = findByConditions(dbPool, strSQL);
			dbPool.close();
		} catch (SQLException sqle) {
			dbPool.close();
			throw sqle;
		} catch (NamingException ne) {
			dbPool.close();
			throw ne;
		} finally {
			dbPool.close();
		}
		return v;
	}

	/**
	 * Returns one new PRPRLIMITREQUESTSchema per result row, in result order, and an empty Vector
	 * when nothing matches. This object's own fields are not touched.
	 */
	public Vector findByConditions(DbPool dbPool, String strSQL) throws SQLException, NamingException {
		Vector v = new Vector();
		PRPRLIMITREQUESTSchema tSchema = null;
		ResultSet r = dbPool.query(strSQL);
		while (r.next()) {
			// A fresh object is needed for each row because the Vector stores references; reusing
			// one instance would leave every element holding the last row's values.
			tSchema = new PRPRLIMITREQUESTSchema();
			tSchema.setRENEWALNO( r.getString("rENEWALNO"));
				tSchema.setREQUESTNO( r.getString("rEQUESTNO"));
				tSchema.setRISKCODE( r.getString("rISKCODE"));
				tSchema.setINSUREDCODE( r.getString("iNSUREDCODE"));
				tSchema.setINSUREDNAME( r.getString("iNSUREDNAME"));
				tSchema.setBUYERCODE( r.getString("bUYERCODE"));
				tSchema.setBUYERNAME( r.getString("bUYERNAME"));
				tSchema.setBUYERADDRESS( r.getString("bUYERADDRESS"));
				tSchema.setBUSINESSCODE( r.getString("bUSINESSCODE"));
				tSchema.setBACKDESC( r.getString("bACKDESC"));
				tSchema.setREQUESTDATE( r.getDate("rEQUESTDATE")+"");
				tSchema.setCURRENCY1( r.getString("cURRENCY1"));
				tSchema.setREQUESTAMOUNT( r.getString("rEQUESTAMOUNT"));
				tSchema.setCOMCODE( r.getString("cOMCODE"));
				tSchema.setHANDLER1CODE( r.getString("hANDLER1CODE"));
				tSchema.setREMARK( r.getString("rEMARK"));
				tSchema.setRMAKECOM( r.getString("rMAKECOM"));
				tSchema.setROPERATORCODE( r.getString("rOPERATORCODE"));
				tSchema.setRINPUTDATE( r.getDate("rINPUTDATE")+"");
				tSchema.setDECISIONDATE( r.getDate("dECISIONDATE")+"");
				tSchema.setREQUIREMENTDESC( r.getString("rEQUIREMENTDESC"));
				tSchema.setCUSTOMERINFORMATION( r.getString("cUSTOMERINFORMATION"));
				tSchema.setCURRENCY2( r.getString("cURRENCY2"));
				tSchema.setDECISIONAMOUNT( r.getString("dECISIONAMOUNT"));
				tSchema.setDECISIONDESC( r.getString("dECISIONDESC"));
				tSchema.setDMAKECOM( r.getString("dMAKECOM"));
				tSchema.setDOPERATORCODE( r.getString("dOPERATORCODE"));
				tSchema.setDRINPUTDATE( r.getDate("dRINPUTDATE")+"");
				tSchema.setDECISIONFLAG( r.getString("dECISIONFLAG"));
				tSchema.setUNDERWRITEFLAG( r.getString("uNDERWRITEFLAG"));
				tSchema.setUNDERWRITECODE( r.getString("uNDERWRITECODE"));
				tSchema.setUNDERWRITENAME( r.getString("uNDERWRITENAME"));
				tSchema.setUNDERWRITEENDDATE( r.getDate("uNDERWRITEENDDATE")+"");
				v.add(tSchema);
		}
		r.close();
		return v;
	}
	public static void main(String[] args) {


	}


}
