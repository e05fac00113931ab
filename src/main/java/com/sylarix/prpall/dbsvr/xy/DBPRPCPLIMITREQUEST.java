/*
 * Moves rows of table PRPCPLIMITREQUEST to and from the fields inherited from
 * PRPCPLIMITREQUESTSchema by building SQL text from quoted field values. Each of insert, delete,
 * update, getInfo, getCount and findByConditions has two forms. One takes a caller's DbPool, so
 * several steps can share one connection and transaction. The other opens its own connection from
 * the "DDCCDATASOURCE" property and calls the first form. Rows are keyed by POLICYNO plus
 * REQUESTNO; getInfo fills this object, while findByConditions returns new schema objects.
 */
package com.sylarix.prpall.dbsvr.xy;

import com.sylarix.prpall.schema.PRPCPLIMITREQUESTSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/******************************************************************
 * TABLENAME: PRPCPLIMITREQUEST
 * 中文名称: 授信额度请求
*******************************************************************/

public class DBPRPCPLIMITREQUEST extends PRPCPLIMITREQUESTSchema{

	/*******************************************************************
	 * Function :insert                                               
	 *******************************************************************/
	public void  insert(DbPool DbConn) throws Exception{
		// Lists 33 columns, and the values follow in the same order, so adding or moving a column
		// means changing both lists together. Every value, dates and amounts included, is sent as
		// a quoted string literal, so the database must convert it to the column's type.
		String strSQL = " Insert Into PRPCPLIMITREQUEST( "
				+ "POLICYNO, REQUESTNO, RISKCODE, INSUREDCODE, INSUREDNAME, BUYERCODE, BUYERNAME, BUYERADDRESS, BUSINESSCODE, BACKDESC, REQUESTDATE, CURRENCY1, REQUESTAMOUNT, COMCODE, HANDLER1CODE, REMARK, RMAKECOM, ROPERATORCODE, RINPUTDATE, DECISIONDATE, REQUIREMENTDESC, CUSTOMERINFORMATION, CURRENCY2, DECISIONAMOUNT, DECISIONDESC, DMAKECOM, DOPERATORCODE, DRINPUTDATE, DECISIONFLAG, UNDERWRITEFLAG, UNDERWRITECODE, UNDERWRITENAME, UNDERWRITEENDDATE) "
		+ "values("
		+ "'"+sqlText(getPOLICYNO())+"'"+","
		+ "'"+sqlText(getREQUESTNO())+"'"+","
		+ "'"+sqlText(getRISKCODE())+"'"+","
		+ "'"+sqlText(getINSUREDCODE())+"'"+","
		+ "'"+sqlText(getINSUREDNAME())+"'"+","
		+ "'"+sqlText(getBUYERCODE())+"'"+","
		+ "'"+sqlText(getBUYERNAME())+"'"+","
		+ "'"+sqlText(getBUYERADDRESS())+"'"+","
		+ "'"+sqlText(getBUSINESSCODE())+"'"+","
		+ "'"+sqlText(getBACKDESC())+"'"+","
		+ "'"+sqlText(getREQUESTDATE())+"'"+","
		+ "'"+sqlText(getCURRENCY1())+"'"+","
		+ "'"+sqlText(getREQUESTAMOUNT())+"'"+","
		+ "'"+sqlText(getCOMCODE())+"'"+","
		+ "'"+sqlText(getHANDLER1CODE())+"'"+","
		+ "'"+sqlText(getREMARK())+"'"+","
		+ "'"+sqlText(getRMAKECOM())+"'"+","
		+ "'"+sqlText(getROPERATORCODE())+"'"+","
		+ "'"+sqlText(getRINPUTDATE())+"'"+","
		+ "'"+sqlText(getDECISIONDATE())+"'"+","
		+ "'"+sqlText(getREQUIREMENTDESC())+"'"+","
		+ "'"+sqlText(getCUSTOMERINFORMATION())+"'"+","
		+ "'"+sqlText(getCURRENCY2())+"'"+","
		+ "'"+sqlText(getDECISIONAMOUNT())+"'"+","
		+ "'"+sqlText(getDECISIONDESC())+"'"+","
		+ "'"+sqlText(getDMAKECOM())+"'"+","
		+ "'"+sqlText(getDOPERATORCODE())+"'"+","
		+ "'"+sqlText(getDRINPUTDATE())+"'"+","
		+ "'"+sqlText(getDECISIONFLAG())+"'"+","
		+ "'"+sqlText(getUNDERWRITEFLAG())+"'"+","
		+ "'"+sqlText(getUNDERWRITECODE())+"'"+","
		+ "'"+sqlText(getUNDERWRITENAME())+"'"+","
		+ "'"+sqlText(getUNDERWRITEENDDATE())+"'"+")";
		// Runs on the caller's connection and does not commit, so the caller owns the transaction
		// and decides when it ends.
		DbConn.insert(strSQL);
	}
	/**
	 * Opens its own connection, wraps the single insert in a transaction and commits it. On any
	 * exception it rolls back, closes the connection and rethrows, so the caller still sees the
	 * failure.
	 */
	public void  insert() throws Exception{
		DbPool DbConn = null;
		DbConn = new DbPool();
		// Each self-contained wrapper in this class reads the data source name from this same
		// property key.
		DbConn.open(SysConst.getProperty("DDCCDATASOURCE")); 
		try{
			DbConn.beginTransaction();
			insert(DbConn);
			DbConn.commitTransaction();
			DbConn.close();
		 }catch(Exception Ex){
			// The rollback comes before the rethrow, so a failed statement is not left pending on
			// the connection.
			DbConn.rollbackTransaction();
			DbConn.close();
			throw Ex;
		 }finally{
			DbConn.close();
		 }
	
	}
	/*********************************************************************
	 * Function :delete                                                  
	 *********************************************************************/
	public void delete(DbPool DbConn,String POLICYNO,String REQUESTNO)throws Exception{
		// Matches on both key columns, so only the row with this exact POLICYNO and REQUESTNO pair
		// is removed. The shown code ignores whether any row matched, so a missing row is not
		// reported as an error.
		String strSQL = " Delete From "
		+ "PRPCPLIMITREQUEST"
		+ " Where POLICYNO = '"+sqlText(POLICYNO)+"'" 
		+ " And REQUESTNO = "+"'"+sqlText(REQUESTNO)+"'";
		DbConn.delete(strSQL);
	}
	/**
	 * Follows the same open, begin, commit, rollback-on-failure pattern as the insert wrapper.
	 */
	public void delete(String POLICYNO,String REQUESTNO)throws Exception{
		DbPool DbConn = null;
		DbConn = new DbPool();
		DbConn.open(SysConst.getProperty("DDCCDATASOURCE")); 
		try{
			DbConn.beginTransaction();
			delete(DbConn,POLICYNO,REQUESTNO);
			DbConn.commitTransaction();
			DbConn.close();
		 }catch(Exception Ex){
			DbConn.rollbackTransaction();
			DbConn.close();
			throw Ex;
		 }finally{
			DbConn.close();
		 }
	
	}
	/*********************************************************************
	 * Function :update                                                  
	 *********************************************************************/
	public void update(DbPool DbConn)throws Exception{
		// Overwrites every column, the two key columns included, with the current field values, so
		// a field that was never loaded still replaces the stored value. The WHERE clause reads
		// the same getters, so changing POLICYNO or REQUESTNO on the object before calling this
		// points the update at the row with the new key.
		String strSQL = " Update "
		+ "PRPCPLIMITREQUEST"
		+ " Set POLICYNO = '"+sqlText(getPOLICYNO())+"'"+","
		+  " REQUESTNO = "+"'"+sqlText(getREQUESTNO())+"'"+","
		+  " RISKCODE = "+"'"+sqlText(getRISKCODE())+"'"+","
		+  " INSUREDCODE = "+"'"+sqlText(getINSUREDCODE())+"'"+","
		+  " INSUREDNAME = "+"'"+sqlText(getINSUREDNAME())+"'"+","
		+  " BUYERCODE = "+"'"+sqlText(getBUYERCODE())+"'"+","
		+  " BUYERNAME = "+"'"+sqlText(getBUYERNAME())+"'"+","
		+  " BUYERADDRESS = "+"'"+sqlText(getBUYERADDRESS())+"'"+","
		+  " BUSINESSCODE = "+"'"+sqlText(getBUSINESSCODE())+"'"+","
		+  " BACKDESC = "+"'"+sqlText(getBACKDESC())+"'"+","
		+  " REQUESTDATE = "+"'"+sqlText(getREQUESTDATE())+"'"+","
		+  " CURRENCY1 = "+"'"+sqlText(getCURRENCY1())+"'"+","
		+  " REQUESTAMOUNT = "+"'"+sqlText(getREQUESTAMOUNT())+"'"+","
		+  " COMCODE = "+"'"+sqlText(getCOMCODE())+"'"+","
		+  " HANDLER1CODE = "+"'"+sqlText(getHANDLER1CODE())+"'"+","
		+  " REMARK = "+"'"+sqlText(getREMARK())+"'"+","
		+  " RMAKECOM = "+"'"+sqlText(getRMAKECOM())+"'"+","
		+  " ROPERATORCODE = "+"'"+sqlText(getROPERATORCODE())+"'"+","
		+  " RINPUTDATE = "+"'"+sqlText(getRINPUTDATE())+"'"+","
		+  " DECISIONDATE = "+"'"+sqlText(getDECISIONDATE())+"'"+","
		+  " REQUIREMENTDESC = "+"'"+sqlText(getREQUIREMENTDESC())+"'"+","
		+  " CUSTOMERINFORMATION = "+"'"+sqlText(getCUSTOMERINFORMATION())+"'"+","
		+  " CURRENCY2 = "+"'"+sqlText(getCURRENCY2())+"'"+","
		+  " DECISIONAMOUNT = "+"'"+sqlText(getDECISIONAMOUNT())+"'"+","
		+  " DECISIONDESC = "+"'"+sqlText(getDECISIONDESC())+"'"+","
		+  " DMAKECOM = "+"'"+sqlText(getDMAKECOM())+"'"+","
		+  " DOPERATORCODE = "+"'"+sqlText(getDOPERATORCODE())+"'"+","
		+  " DRINPUTDATE = "+"'"+sqlText(getDRINPUTDATE())+"'"+","
		+  " DECISIONFLAG = "+"'"+sqlText(getDECISIONFLAG())+"'"+","
		+  " UNDERWRITEFLAG = "+"'"+sqlText(getUNDERWRITEFLAG())+"'"+","
		+  " UNDERWRITECODE = "+"'"+sqlText(getUNDERWRITECODE())+"'"+","
		+  " UNDERWRITENAME = "+"'"+sqlText(getUNDERWRITENAME())+"'"+","
		+  " UNDERWRITEENDDATE = "+"'"+sqlText(getUNDERWRITEENDDATE())+"'"
		+ " Where POLICYNO = "+"'"+sqlText(getPOLICYNO())+"'"
		+ " And REQUESTNO = "+"'"+sqlText(getREQUESTNO())+"'";
		// As with insert, it does not commit here; the caller's transaction decides.
		DbConn.update(strSQL);
	}
	/**
	 * Commits on success and rolls back then rethrows on failure, like the other write wrappers.
	 */
	public void update()throws Exception{
		DbPool DbConn = null;
		DbConn = new DbPool();
		DbConn.open(SysConst.getProperty("DDCCDATASOURCE")); 
		try{
			DbConn.beginTransaction();
			update(DbConn);
			DbConn.commitTransaction();
			DbConn.close();
		 }catch(Exception Ex){
			DbConn.rollbackTransaction();
			DbConn.close();
			throw Ex;
		 }finally{
			DbConn.close();
		 }
	
	}

	/*********************************************************************
	 * Function :getInfo 
	 *********************************************************************/
	public int getInfo(DbPool DbConn,String POLICYNO,String REQUESTNO)throws Exception{
		// Returns 0 when a row is found and 100 when none is. On 100 the fields keep whatever they
		// held before. Only the first row is read, since the two-column key is expected to match
		// at most one row.
		int intResult = 0;
		ResultSet rs=null;
		String strSQL = " Select * From "
		+ "PRPCPLIMITREQUEST"
		+ " Where POLICYNO = '"+sqlText(POLICYNO)+"'" 
		+ " And REQUESTNO = "+"'"+sqlText(REQUESTNO)+"'";
		rs = DbConn.query(strSQL);
		if(rs.next()){
			// JDBC looks up column labels without regard to case, so these mixed-case names still
			// find the upper-case columns.
			setPOLICYNO(rs.getString("pOLICYNO"));
			setREQUESTNO(rs.getString("rEQUESTNO"));
			setRISKCODE(rs.getString("rISKCODE"));
			setINSUREDCODE(rs.getString("iNSUREDCODE"));
			setINSUREDNAME(rs.getString("iNSUREDNAME"));
			setBUYERCODE(rs.getString("bUYERCODE"));
			setBUYERNAME(rs.getString("bUYERNAME"));
			setBUYERADDRESS(rs.getString("bUYERADDRESS"));
			setBUSINESSCODE(rs.getString("bUSINESSCODE"));
			setBACKDESC(rs.getString("bACKDESC"));
			// The java.sql.Date is turned into text by adding an empty string, which gives the
			// yyyy-mm-dd form. A NULL column gives the four characters null rather than a null
			// reference.
			setREQUESTDATE(rs.getDate("rEQUESTDATE")+"");
			setCURRENCY1(rs.getString("cURRENCY1"));
			setREQUESTAMOUNT(rs.getString("rEQUESTAMOUNT"));
			setCOMCODE(rs.getString("cOMCODE"));
			setHANDLER1CODE(rs.getString("hANDLER1CODE"));
			setREMARK(rs.getString("rEMARK"));
			setRMAKECOM(rs.getString("rMAKECOM"));
			setROPERATORCODE(rs.getString("rOPERATORCODE"));
			setRINPUTDATE(rs.getDate("rINPUTDATE")+"");
			setDECISIONDATE(rs.getDate("dECISIONDATE")+"");
			setREQUIREMENTDESC(rs.getString("rEQUIREMENTDESC"));
			setCUSTOMERINFORMATION(rs.getString("cUSTOMERINFORMATION"));
			setCURRENCY2(rs.getString("cURRENCY2"));
			setDECISIONAMOUNT(rs.getString("dECISIONAMOUNT"));
			setDECISIONDESC(rs.getString("dECISIONDESC"));
			setDMAKECOM(rs.getString("dMAKECOM"));
			setDOPERATORCODE(rs.getString("dOPERATORCODE"));
			setDRINPUTDATE(rs.getDate("dRINPUTDATE")+"");
			setDECISIONFLAG(rs.getString("dECISIONFLAG"));
			setUNDERWRITEFLAG(rs.getString("uNDERWRITEFLAG"));
			setUNDERWRITECODE(rs.getString("uNDERWRITECODE"));
			setUNDERWRITENAME(rs.getString("uNDERWRITENAME"));
			setUNDERWRITEENDDATE(rs.getDate("uNDERWRITEENDDATE")+"");
			intResult = 0;
		}else{
			//当查询结果为无时
			intResult = 100;
		}
		// The result set is closed on both the found and not-found paths before the status is
		// returned.
		rs.close();
		return intResult;
	}	
	/**
	 * Read-only, so no transaction is started. The connection is closed whether the lookup
	 * succeeds or throws.
	 */
	public int getInfo(String POLICYNO,String REQUESTNO)throws Exception{
		int intResult = 0;
		DbPool DbConn = null;
		DbConn = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		DbConn.open(strDataSource); 
		try{
			intResult = getInfo(DbConn,POLICYNO,REQUESTNO);
			DbConn.close();
		 }catch(Exception Ex){
			DbConn.close();
			throw Ex;
		 }finally{
			DbConn.close();
		 }
		return intResult;
	
	}
	/**
	 * The bodies of open, fetch and close are empty, so calling them has no effect.
	 */
	public void open(String strWhere) {
	}

	public void fetch(int intRows) {
	}

	public void close(){
	}	

    /**
     * Appends strWhere after WHERE as it is, without sqlText, so the caller must pass a complete
     * condition. For example, "POLICYNO = 'P1'" gives SELECT COUNT(*) FROM PRPCPLIMITREQUEST WHERE
     * POLICYNO = 'P1'. It returns 0 if the query yields no row.
     */
    public int getCount(DbPool DbConn ,String strWhere) throws Exception{
    	int intCount=0;
    	ResultSet rs=null;
	    String strSQL = " SELECT COUNT(*) FROM PRPCPLIMITREQUEST WHERE "+strWhere;
    	rs = DbConn.query(strSQL);
    	if (rs.next()){
    		intCount=rs.getInt(1);
    		rs.close();
    	}
    	return intCount;
    }
    /**
     * Opens a dedicated connection for one count and closes it on both the normal and the
     * exception path.
     */
    public int getCount(String strWhere) throws Exception{
    	int intCount=0;
   		DbPool DbConn = new  DbPool();
   		DbConn.open(SysConst.getProperty("DDCCDATASOURCE")); 
		try{
			intCount=getCount(DbConn,strWhere);
		    DbConn.close();
		 }catch(Exception Ex){
			DbConn.close();
			throw Ex;
		 }finally{
			DbConn.close();
		 }
   		return intCount;
    }


    /**
     * Wrapper that runs a caller-supplied full SELECT on its own connection. SQLException and
     * NamingException are caught and rethrown after closing. Any other exception still passes
     * through the finally block, so the connection is closed in every case.
     */
    public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException{
    	Vector vector = new Vector();
   		DbPool DbConn = new DbPool();
   		DbConn.open(SysConst.getProperty("DDCCDATASOURCE")); 
		try{
			vector = findByConditions(DbConn, strSQL);
		 	DbConn.close();
		 }catch(SQLException SqlEx){
			DbConn.close();
			throw SqlEx;
		 }catch(NamingException NameEx){
			DbConn.close();
			throw NameEx;		 
		 }finally{
			DbConn.close();
		 }
    	return vector;
    }
    
    /**
     * strSQL must be a complete query whose result has every column read below, or getString and
     * getDate will throw. Each row becomes a new schema object, added in result-set order. A query
     * with no rows returns an empty Vector, not null.
     */
    public Vector findByConditions(DbPool DbConn,String strSQL) throws SQLException,NamingException {
        Vector vector = new Vector();
    	ResultSet rs=null;
    	PRPCPLIMITREQUESTSchema schemaPRPCPLIMITREQUEST=null;
		rs = DbConn.query(strSQL);
		while(rs.next()){
			schemaPRPCPLIMITREQUEST=new PRPCPLIMITREQUESTSchema();
			schemaPRPCPLIMITREQUEST.setPOLICYNO(rs.getString("pOLICYNO"));
			schemaPRPCPLIMITREQUEST.setREQUESTNO(rs.getString("rEQUESTNO"));
			schemaPRPCPLIMITREQUEST.setRISKCODE(rs.getString("rISKCODE"));
			schemaPRPCPLIMITREQUEST.setINSUREDCODE(rs.getString("iNSUREDCODE"));
			schemaPRPCPLIMITREQUEST.setINSUREDNAME(rs.getString("iNSUREDNAME"));
			schemaPRPCPLIMITREQUEST.setBUYERCODE(rs.getString("bUYERCODE"));
			schemaPRPCPLIMITREQUEST.setBUYERNAME(rs.getString("bUYERNAME"));
			schemaPRPCPLIMITREQUEST.setBUYERADDRESS(rs.getString("bUYERADDRESS"));
			schemaPRPCPLIMITREQUEST.setBUSINESSCODE(rs.getString("bUSINESSCODE"));
			schemaPRPCPLIMITREQUEST.setBACKDESC(rs.getString("bACKDESC"));
			// Date columns use the same getDate-plus-empty-string conversion as getInfo, so NULL
			// dates come back as the text null.
			schemaPRPCPLIMITREQUEST.setREQUESTDATE(rs.getDate("rEQUESTDATE")+"");
			schemaPRPCPLIMITREQUEST.setCURRENCY1(rs.getString("cURRENCY1"));
			schemaPRPCPLIMITREQUEST.setREQUESTAMOUNT(rs.getString("rEQUESTAMOUNT"));
			schemaPRPCPLIMITREQUEST.setCOMCODE(rs.getString("cOMCODE"));
			schemaPRPCPLIMITREQUEST.setHANDLER1CODE(rs.getString("hANDLER1CODE"));
			schemaPRPCPLIMITREQUEST.setREMARK(rs.getString("rEMARK"));
			schemaPRPCPLIMITREQUEST.setRMAKECOM(rs.getString("rMAKECOM"));
			schemaPRPCPLIMITREQUEST.setROPERATORCODE(rs.getString("rOPERATORCODE"));
			schemaPRPCPLIMITREQUEST.setRINPUTDATE(rs.getDate("rINPUTDATE")+"");
			schemaPRPCPLIMITREQUEST.setDECISIONDATE(rs.getDate("dECISIONDATE")+"");
			schemaPRPCPLIMITREQUEST.setREQUIREMENTDESC(rs.getString("rEQUIREMENTDESC"));
			schemaPRPCPLIMITREQUEST.setCUSTOMERINFORMATION(rs.getString("cUSTOMERINFORMATION"));
			schemaPRPCPLIMITREQUEST.setCURRENCY2(rs.getString("cURRENCY2"));
			schemaPRPCPLIMITREQUEST.setDECISIONAMOUNT(rs.getString("dECISIONAMOUNT"));
			schemaPRPCPLIMITREQUEST.setDECISIONDESC(rs.getString("dECISIONDESC"));
			schemaPRPCPLIMITREQUEST.setDMAKECOM(rs.getString("dMAKECOM"));
			schemaPRPCPLIMITREQUEST.setDOPERATORCODE(rs.getString("dOPERATORCODE"));
			schemaPRPCPLIMITREQUEST.setDRINPUTDATE(rs.getDate("dRINPUTDATE")+"");
			schemaPRPCPLIMITREQUEST.setDECISIONFLAG(rs.getString("dECISIONFLAG"));
			schemaPRPCPLIMITREQUEST.setUNDERWRITEFLAG(rs.getString("uNDERWRITEFLAG"));
			schemaPRPCPLIMITREQUEST.setUNDERWRITECODE(rs.getString("uNDERWRITECODE"));
			schemaPRPCPLIMITREQUEST.setUNDERWRITENAME(rs.getString("uNDERWRITENAME"));
			schemaPRPCPLIMITREQUEST.setUNDERWRITEENDDATE(rs.getDate("uNDERWRITEENDDATE")+"");
			vector.add(schemaPRPCPLIMITREQUEST);
		} 
		rs.close();
		return vector;
    }
	/**
	 * Turns the value into text with String.valueOf, then doubles each single quote so the value
	 * stays inside its quoted literal. For example, it's becomes it''s. A null field becomes the
	 * text null, which is then stored as that literal string.
	 */
	private static String sqlText(Object value){
		return String.valueOf(value).replace("'", "''");
	}
	/**
	 * Empty entry point; running the class does nothing.
	 */
	public static void main(String[] agrs){

	}
}
