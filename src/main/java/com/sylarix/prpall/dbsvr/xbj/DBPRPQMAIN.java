/*
 * Maps one quotation row of the PRPQMAIN table to and from the inherited PRPQMAINSchema fields,
 * with QUOTATIONNO as the key. Each operation comes in two forms. One takes a DbPool the caller
 * has already opened and leaves the connection to the caller. The other opens its own pool on the
 * data source named by the DDCCDATASOURCE property, calls the first form, and closes the pool on
 * every path. The write forms wrap the call in a transaction that commits on success and rolls
 * back and rethrows on failure, while the read forms use no transaction. insert, update and
 * getInfo work on this object's own inherited state, whereas findByConditions builds a new schema
 * object for each row and returns them in a Vector.
 */
package com.sylarix.prpall.dbsvr.xbj;

import com.sylarix.prpall.schema.PRPQMAINSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema bean instead of holding one. The values written by insert and update, and
 * filled in by getInfo, are therefore this instance's own inherited fields, reached through the
 * super accessors. Callers set the fields first and then call the operation on the same object.
 */
public class DBPRPQMAIN extends PRPQMAINSchema {
	//添加
	public void insert(DbPool dbpool) throws Exception {
		// Writes every column of one quotation row from the current field values. Each ? is bound
		// in the order of the column list, so adding, removing or moving a column means changing
		// the column list, the placeholders and the setString calls below together.
		String strSQL = " Insert Into PRPQMAIN( QUOTATIONNO, CLASSCODE, RISKCODE, CONTRACTNO, POLICYSORT, BUSINESSNATURE, LANGUAGE, POLICYTYPE, APPLICODE, APPLINAME, APPLIADDRESS, INSUREDCODE, INSUREDNAME, INSUREDADDRESS, INQUIREDATE, STARTDATE, STARTHOUR, ENDDATE, ENDHOUR, PURERATE, DISRATE, DISCOUNT, CURRENCY, SUMVALUE, SUMAMOUNT, SUMDISCOUNT, SUMPREMIUM, SUMSUBPREM, SUMQUANTITY, JUDICALCODE, JUDICALSCOPE, ARGUESOLUTION, ARBITBOARDNAME, MAKECOM, OPERATESITE, COMCODE, HANDLERCODE, HANDLER1CODE, APPROVERCODE, UNDERWRITECODE, UNDERWRITENAME, OPERATORCODE, INPUTDATE, INPUTHOUR, UNDERWRITEENDDATE, AGENTCODE, COINSFLAG, REINSFLAG, ALLINSFLAG, UNDERWRITEFLAG, OTHFLAG, FLAG, DISRATE1, BUSINESSFLAG, UPDATERCODE, UPDATEDATE, UPDATEHOUR, SHAREHOLDERFLAG, AGREEMENTNO, PAYMODE, REMARK, MANUALTYPE, NATIONFLAG, HANDLERNAME, HANDLER1NAME, AGRITYPE, SUBBUSINESSNATURE)"
					 + " values("
                     + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?"
                     + ")";
		// The statement is prepared on the caller's pool, so this overload joins whatever
		// transaction the caller has begun. It never commits, rolls back or closes the connection
		// itself.
		dbpool.prepareStatement(strSQL);
		// JDBC parameter indexes start at 1. The post-increment gives 1 to QUOTATIONNO, 2 to
		// CLASSCODE and so on, ending at 67 for SUBBUSINESSNATURE.
		int index = 1;
		// Every column, including dates, hours, rates and sums, is bound as a string. The text
		// held in the schema must therefore already be in a form the database can convert to each
		// column's type.
		dbpool.setString(index++, super.getQUOTATIONNO());
		dbpool.setString(index++, super.getCLASSCODE());
		dbpool.setString(index++, super.getRISKCODE());
		dbpool.setString(index++, super.getCONTRACTNO());
		dbpool.setString(index++, super.getPOLICYSORT());
		dbpool.setString(index++, super.getBUSINESSNATURE());
		dbpool.setString(index++, super.getLANGUAGE());
		dbpool.setString(index++, super.getPOLICYTYPE());
		dbpool.setString(index++, super.getAPPLICODE());
		dbpool.setString(index++, super.getAPPLINAME());
		dbpool.setString(index++, super.getAPPLIADDRESS());
		dbpool.setString(index++, super.getINSUREDCODE());
		dbpool.setString(index++, super.getINSUREDNAME());
		dbpool.setString(index++, super.getINSUREDADDRESS());
		dbpool.setString(index++, super.getINQUIREDATE());
		dbpool.setString(index++, super.getSTARTDATE());
		dbpool.setString(index++, super.getSTARTHOUR());
		dbpool.setString(index++, super.getENDDATE());
		dbpool.setString(index++, super.getENDHOUR());
		dbpool.setString(index++, super.getPURERATE());
		dbpool.setString(index++, super.getDISRATE());
		dbpool.setString(index++, super.getDISCOUNT());
		dbpool.setString(index++, super.getCURRENCY());
		dbpool.setString(index++, super.getSUMVALUE());
		dbpool.setString(index++, super.getSUMAMOUNT());
		dbpool.setString(index++, super.getSUMDISCOUNT());
		dbpool.setString(index++, super.getSUMPREMIUM());
		dbpool.setString(index++, super.getSUMSUBPREM());
		dbpool.setString(index++, super.getSUMQUANTITY());
		dbpool.setString(index++, super.getJUDICALCODE());
		dbpool.setString(index++, super.getJUDICALSCOPE());
		dbpool.setString(index++, super.getARGUESOLUTION());
		dbpool.setString(index++, super.getARBITBOARDNAME());
		dbpool.setString(index++, super.getMAKECOM());
		dbpool.setString(index++, super.getOPERATESITE());
		dbpool.setString(index++, super.getCOMCODE());
		dbpool.setString(index++, super.getHANDLERCODE());
		dbpool.setString(index++, super.getHANDLER1CODE());
		dbpool.setString(index++, super.getAPPROVERCODE());
		dbpool.setString(index++, super.getUNDERWRITECODE());
		dbpool.setString(index++, super.getUNDERWRITENAME());
		dbpool.setString(index++, super.getOPERATORCODE());
		dbpool.setString(index++, super.getINPUTDATE());
		dbpool.setString(index++, super.getINPUTHOUR());
		dbpool.setString(index++, super.getUNDERWRITEENDDATE());
		dbpool.setString(index++, super.getAGENTCODE());
		dbpool.setString(index++, super.getCOINSFLAG());
		dbpool.setString(index++, super.getREINSFLAG());
		dbpool.setString(index++, super.getALLINSFLAG());
		dbpool.setString(index++, super.getUNDERWRITEFLAG());
		dbpool.setString(index++, super.getOTHFLAG());
		dbpool.setString(index++, super.getFLAG());
		dbpool.setString(index++, super.getDISRATE1());
		dbpool.setString(index++, super.getBUSINESSFLAG());
		dbpool.setString(index++, super.getUPDATERCODE());
		dbpool.setString(index++, super.getUPDATEDATE());
		dbpool.setString(index++, super.getUPDATEHOUR());
		dbpool.setString(index++, super.getSHAREHOLDERFLAG());
		dbpool.setString(index++, super.getAGREEMENTNO());
		dbpool.setString(index++, super.getPAYMODE());
		dbpool.setString(index++, super.getREMARK());
		dbpool.setString(index++, super.getMANUALTYPE());
		dbpool.setString(index++, super.getNATIONFLAG());
		dbpool.setString(index++, super.getHANDLERNAME());
		dbpool.setString(index++, super.getHANDLER1NAME());
		dbpool.setString(index++, super.getAGRITYPE());
		dbpool.setString(index++, super.getSUBBUSINESSNATURE());
		// If the statement fails, the exception leaves here and skips closePreparedStatement.
		// Cleanup then falls to whoever closes the pool, as the no-argument insert does.
		dbpool.executePreparedUpdate();
		// Releases the prepared statement so the same pool can prepare the next statement within
		// the caller's transaction.
		dbpool.closePreparedStatement();
	}

	/**
	 * Self-contained insert: opens its own pool, runs insert(DbPool) inside a transaction and
	 * commits, so the new row becomes visible to other connections only after the commit. On any
	 * exception it rolls back and rethrows the original exception unchanged.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// The data source name comes from the DDCCDATASOURCE property. open sits outside the try,
		// so if opening fails there is no rollback or close attempt and that exception propagates
		// directly to the caller.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// The transaction must begin before insert(dbpool) runs, so that a failure inside the
			// statement can be undone by the rollback in the catch block.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex_begin) {
			// Rollback runs before close so the unfinished work is discarded on the same
			// connection. The caught exception is then rethrown so the caller still sees the
			// failure.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex_begin;
		}
		finally{
			// The finally block closes the pool on every path, including exceptions thrown by
			// rollbackTransaction itself.
			dbpool.close();
		}
	}
    //Delete接口
    public void delete(DbPool dbpool, String QUOTATIONNO) throws Exception {
       // Removes the rows whose QUOTATIONNO equals the argument. The parameter chooses the rows,
       // not this object's field, so the schema fields are left untouched. The affected-row count
       // is not examined, so a number with no matching row passes without notice here.
       String strSQL = " Delete From PRPQMAIN" +
                       " Where QUOTATIONNO = ?" ;
    	dbpool.prepareStatement(strSQL);
    	// The number is bound as a parameter, so it is never pasted into the SQL text.
    	dbpool.setString(1, QUOTATIONNO);
    	dbpool.executePreparedUpdate();
    	dbpool.closePreparedStatement();
    }

    /**
     * Self-contained delete with the same handling as insert(): it opens its own pool, begins a
     * transaction, commits on success, and on failure rolls back, closes and rethrows.
     */
    public void delete(String QUOTATIONNO) throws Exception {
       DbPool dbpool = new DbPool();
       dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
      try {
          dbpool.beginTransaction();
          // Committing only after delete(dbpool, QUOTATIONNO) returns means a failed delete leaves
          // the stored row in place.
          delete(dbpool, QUOTATIONNO);
          dbpool.commitTransaction();
          dbpool.close();
        } catch (Exception ex_begin) {
          // Undoes any partial delete on this connection before the exception is passed on.
          dbpool.rollbackTransaction();
          dbpool.close();
          throw ex_begin;
       }
      finally{
  			dbpool.close();
  		}
    }
   //Update接口
   public void update(DbPool dbpool) throws Exception {
        // Rewrites every column of the row found by QUOTATIONNO from the current field values. The
        // key appears both in the SET list and in the WHERE clause, and both take the same getter
        // value. As a result this method cannot change a quotation's number; it only rewrites the
        // other 66 columns of the matching row.
        String strSQL = " Update PRPQMAIN"
                     	  + " Set"
                     	  +" QUOTATIONNO = ?,"
                     	  +" CLASSCODE = ?,"
                     	  +" RISKCODE = ?,"
                     	  +" CONTRACTNO = ?,"
                     	  +" POLICYSORT = ?,"
                     	  +" BUSINESSNATURE = ?,"
                     	  +" LANGUAGE = ?,"
                     	  +" POLICYTYPE = ?,"
                     	  +" APPLICODE = ?,"
                     	  +" APPLINAME = ?,"
                     	  +" APPLIADDRESS = ?,"
                     	  +" INSUREDCODE = ?,"
                     	  +" INSUREDNAME = ?,"
                     	  +" INSUREDADDRESS = ?,"
                     	  +" INQUIREDATE = ?,"
                     	  +" STARTDATE = ?,"
                     	  +" STARTHOUR = ?,"
                     	  +" ENDDATE = ?,"
                     	  +" ENDHOUR = ?,"
                     	  +" PURERATE = ?,"
                     	  +" DISRATE = ?,"
                     	  +" DISCOUNT = ?,"
                     	  +" CURRENCY = ?,"
                     	  +" SUMVALUE = ?,"
                     	  +" SUMAMOUNT = ?,"
                     	  +" SUMDISCOUNT = ?,"
                     	  +" SUMPREMIUM = ?,"
                     	  +" SUMSUBPREM = ?,"
                     	  +" SUMQUANTITY = ?,"
                     	  +" JUDICALCODE = ?,"
                     	  +" JUDICALSCOPE = ?,"
                     	  +" ARGUESOLUTION = ?,"
                     	  +" ARBITBOARDNAME = ?,"
                     	  +" MAKECOM = ?,"
                     	  +" OPERATESITE = ?,"
                     	  +" COMCODE = ?,"
                     	  +" HANDLERCODE = ?,"
                     	  +" HANDLER1CODE = ?,"
                     	  +" APPROVERCODE = ?,"
                     	  +" UNDERWRITECODE = ?,"
                     	  +" UNDERWRITENAME = ?,"
                     	  +" OPERATORCODE = ?,"
                     	  +" INPUTDATE = ?,"
                     	  +" INPUTHOUR = ?,"
                     	  +" UNDERWRITEENDDATE = ?,"
                     	  +" AGENTCODE = ?,"
                     	  +" COINSFLAG = ?,"
                     	  +" REINSFLAG = ?,"
                     	  +" ALLINSFLAG = ?,"
                     	  +" UNDERWRITEFLAG = ?,"
                     	  +" OTHFLAG = ?,"
                     	  +" FLAG = ?,"
                     	  +" DISRATE1 = ?,"
                     	  +" BUSINESSFLAG = ?,"
                     	  +" UPDATERCODE = ?,"
                     	  +" UPDATEDATE = ?,"
                     	  +" UPDATEHOUR = ?,"
                     	  +" SHAREHOLDERFLAG = ?,"
                     	  +" AGREEMENTNO = ?,"
                     	  +" PAYMODE = ?,"
                     	  +" REMARK = ?,"
                     	  +" MANUALTYPE = ?,"
                     	  +" NATIONFLAG = ?,"
                     	  +" HANDLERNAME = ?,"
                     	  +" HANDLER1NAME = ?,"
                     	  +" AGRITYPE = ?,"
                     	  +" SUBBUSINESSNATURE = ?"
                     	  + " Where QUOTATIONNO = ?";
     // Prepared on the caller's pool, so the update joins the caller's transaction and leaves
     // commit and close to the caller.
     dbpool.prepareStatement(strSQL);
     // The SET values take indexes 1 to 67 in column order, and the WHERE value then takes 68.
     int index = 1;
     dbpool.setString(index++, super.getQUOTATIONNO());
     dbpool.setString(index++, super.getCLASSCODE());
     dbpool.setString(index++, super.getRISKCODE());
     dbpool.setString(index++, super.getCONTRACTNO());
     dbpool.setString(index++, super.getPOLICYSORT());
     dbpool.setString(index++, super.getBUSINESSNATURE());
     dbpool.setString(index++, super.getLANGUAGE());
     dbpool.setString(index++, super.getPOLICYTYPE());
     dbpool.setString(index++, super.getAPPLICODE());
     dbpool.setString(index++, super.getAPPLINAME());
     dbpool.setString(index++, super.getAPPLIADDRESS());
     dbpool.setString(index++, super.getINSUREDCODE());
     dbpool.setString(index++, super.getINSUREDNAME());
     dbpool.setString(index++, super.getINSUREDADDRESS());
     dbpool.setString(index++, super.getINQUIREDATE());
     dbpool.setString(index++, super.getSTARTDATE());
     dbpool.setString(index++, super.getSTARTHOUR());
     dbpool.setString(index++, super.getENDDATE());
     dbpool.setString(index++, super.getENDHOUR());
     dbpool.setString(index++, super.getPURERATE());
     dbpool.setString(index++, super.getDISRATE());
     dbpool.setString(index++, super.getDISCOUNT());
     dbpool.setString(index++, super.getCURRENCY());
     dbpool.setString(index++, super.getSUMVALUE());
     dbpool.setString(index++, super.getSUMAMOUNT());
     dbpool.setString(index++, super.getSUMDISCOUNT());
     dbpool.setString(index++, super.getSUMPREMIUM());
     dbpool.setString(index++, super.getSUMSUBPREM());
     dbpool.setString(index++, super.getSUMQUANTITY());
     dbpool.setString(index++, super.getJUDICALCODE());
     dbpool.setString(index++, super.getJUDICALSCOPE());
     dbpool.setString(index++, super.getARGUESOLUTION());
     dbpool.setString(index++, super.getARBITBOARDNAME());
     dbpool.setString(index++, super.getMAKECOM());
     dbpool.setString(index++, super.getOPERATESITE());
     dbpool.setString(index++, super.getCOMCODE());
     dbpool.setString(index++, super.getHANDLERCODE());
     dbpool.setString(index++, super.getHANDLER1CODE());
     dbpool.setString(index++, super.getAPPROVERCODE());
     dbpool.setString(index++, super.getUNDERWRITECODE());
     dbpool.setString(index++, super.getUNDERWRITENAME());
     dbpool.setString(index++, super.getOPERATORCODE());
     dbpool.setString(index++, super.getINPUTDATE());
     dbpool.setString(index++, super.getINPUTHOUR());
     dbpool.setString(index++, super.getUNDERWRITEENDDATE());
     dbpool.setString(index++, super.getAGENTCODE());
     dbpool.setString(index++, super.getCOINSFLAG());
     dbpool.setString(index++, super.getREINSFLAG());
     dbpool.setString(index++, super.getALLINSFLAG());
     dbpool.setString(index++, super.getUNDERWRITEFLAG());
     dbpool.setString(index++, super.getOTHFLAG());
     dbpool.setString(index++, super.getFLAG());
     dbpool.setString(index++, super.getDISRATE1());
     dbpool.setString(index++, super.getBUSINESSFLAG());
     dbpool.setString(index++, super.getUPDATERCODE());
     dbpool.setString(index++, super.getUPDATEDATE());
     dbpool.setString(index++, super.getUPDATEHOUR());
     dbpool.setString(index++, super.getSHAREHOLDERFLAG());
     dbpool.setString(index++, super.getAGREEMENTNO());
     dbpool.setString(index++, super.getPAYMODE());
     dbpool.setString(index++, super.getREMARK());
     dbpool.setString(index++, super.getMANUALTYPE());
     dbpool.setString(index++, super.getNATIONFLAG());
     dbpool.setString(index++, super.getHANDLERNAME());
     dbpool.setString(index++, super.getHANDLER1NAME());
     dbpool.setString(index++, super.getAGRITYPE());
     dbpool.setString(index++, super.getSUBBUSINESSNATURE());
     // Index 68 binds the WHERE clause. Because it has the same value as index 1, the matched row
     // keeps its key. If no row matches, nothing changes, and this code does not check the count.
     dbpool.setString(index++, super.getQUOTATIONNO());
     dbpool.executePreparedUpdate();
     dbpool.closePreparedStatement();
   }

   /**
    * Self-contained update, run in its own transaction: it commits on success and rolls back,
    * closes and rethrows on failure.
    */
   public void update() throws Exception {
       DbPool dbpool = new DbPool();
       dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	       try {
	       dbpool.beginTransaction();
	       update(dbpool);
	       dbpool.commitTransaction();
	       dbpool.close();
	     } catch (Exception ex_begin) {
	       // Rolling back means a failed update leaves the stored row exactly as it was before the
	       // call.
	       dbpool.rollbackTransaction();
	       dbpool.close();
	       throw ex_begin;
	    }
       finally{
   			dbpool.close();
   		}
   }
  //getInfo接口
   public int getInfo(DbPool dbpool, String QUOTATIONNO) throws Exception {
    // Loads the row for QUOTATIONNO into this object's own fields and returns 0 when the row is
    // found or 100 when it is not. On 100 the fields keep whatever values they held before, so
    // callers must check the result before reading them.
    int intResult = 0;
    String strSQL =
       " Select * From PRPQMAIN" +
       " Where QUOTATIONNO = ?" ;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, QUOTATIONNO);
    // The lookup is parameterized, so the quotation number is bound rather than pasted into the
    // SQL.
    ResultSet resultSet = dbpool.executePreparedQuery();
    // Only the first row is read; if several rows share the number, the rest are ignored.
    if( resultSet.next() )
    {
         // JDBC matches column labels without regard to case, so mixed-case names such as
         // qUOTATIONNO still find the upper-case columns.
         super.setQUOTATIONNO(resultSet.getString("qUOTATIONNO"));
         super.setCLASSCODE(resultSet.getString("cLASSCODE"));
         super.setRISKCODE(resultSet.getString("rISKCODE"));
         super.setCONTRACTNO(resultSet.getString("cONTRACTNO"));
         super.setPOLICYSORT(resultSet.getString("pOLICYSORT"));
         super.setBUSINESSNATURE(resultSet.getString("bUSINESSNATURE"));
         super.setLANGUAGE(resultSet.getString("lANGUAGE"));
         super.setPOLICYTYPE(resultSet.getString("pOLICYTYPE"));
         super.setAPPLICODE(resultSet.getString("aPPLICODE"));
         super.setAPPLINAME(resultSet.getString("aPPLINAME"));
         super.setAPPLIADDRESS(resultSet.getString("aPPLIADDRESS"));
         super.setINSUREDCODE(resultSet.getString("iNSUREDCODE"));
         super.setINSUREDNAME(resultSet.getString("iNSUREDNAME"));
         super.setINSUREDADDRESS(resultSet.getString("iNSUREDADDRESS"));
         // Date columns are read with getDate and turned into text by string concatenation, which
         // gives java.sql.Date's yyyy-mm-dd form. A NULL date becomes the four-letter text null,
         // not a Java null.
         super.setINQUIREDATE(resultSet.getDate("INQUIREDATE")+"");
         super.setSTARTDATE(resultSet.getDate("sTARTDATE")+"");
         super.setSTARTHOUR(resultSet.getString("sTARTHOUR"));
         super.setENDDATE(resultSet.getDate("eNDDATE")+"");
         super.setENDHOUR(resultSet.getString("eNDHOUR"));
         super.setPURERATE(resultSet.getString("pURERATE"));
         super.setDISRATE(resultSet.getString("dISRATE"));
         super.setDISCOUNT(resultSet.getString("dISCOUNT"));
         super.setCURRENCY(resultSet.getString("cURRENCY"));
         super.setSUMVALUE(resultSet.getString("sUMVALUE"));
         super.setSUMAMOUNT(resultSet.getString("sUMAMOUNT"));
         super.setSUMDISCOUNT(resultSet.getString("sUMDISCOUNT"));
         super.setSUMPREMIUM(resultSet.getString("sUMPREMIUM"));
         super.setSUMSUBPREM(resultSet.getString("sUMSUBPREM"));
         super.setSUMQUANTITY(resultSet.getString("sUMQUANTITY"));
         super.setJUDICALCODE(resultSet.getString("jUDICALCODE"));
         super.setJUDICALSCOPE(resultSet.getString("jUDICALSCOPE"));
         super.setARGUESOLUTION(resultSet.getString("aRGUESOLUTION"));
         super.setARBITBOARDNAME(resultSet.getString("aRBITBOARDNAME"));
         super.setMAKECOM(resultSet.getString("mAKECOM"));
         super.setOPERATESITE(resultSet.getString("oPERATESITE"));
         super.setCOMCODE(resultSet.getString("cOMCODE"));
         super.setHANDLERCODE(resultSet.getString("hANDLERCODE"));
         super.setHANDLER1CODE(resultSet.getString("hANDLER1CODE"));
         super.setAPPROVERCODE(resultSet.getString("aPPROVERCODE"));
         super.setUNDERWRITECODE(resultSet.getString("uNDERWRITECODE"));
         super.setUNDERWRITENAME(resultSet.getString("uNDERWRITENAME"));
         super.setOPERATORCODE(resultSet.getString("oPERATORCODE"));
         super.setINPUTDATE(resultSet.getDate("iNPUTDATE")+"");
         super.setINPUTHOUR(resultSet.getString("iNPUTHOUR"));
         super.setUNDERWRITEENDDATE(resultSet.getDate("uNDERWRITEENDDATE")+"");
         super.setAGENTCODE(resultSet.getString("aGENTCODE"));
         super.setCOINSFLAG(resultSet.getString("cOINSFLAG"));
         super.setREINSFLAG(resultSet.getString("rEINSFLAG"));
         super.setALLINSFLAG(resultSet.getString("aLLINSFLAG"));
         super.setUNDERWRITEFLAG(resultSet.getString("uNDERWRITEFLAG"));
         super.setOTHFLAG(resultSet.getString("oTHFLAG"));
         super.setFLAG(resultSet.getString("fLAG"));
         super.setDISRATE1(resultSet.getString("dISRATE1"));
         super.setBUSINESSFLAG(resultSet.getString("bUSINESSFLAG"));
         super.setUPDATERCODE(resultSet.getString("uPDATERCODE"));
         super.setUPDATEDATE(resultSet.getDate("uPDATEDATE")+"");
         super.setUPDATEHOUR(resultSet.getString("uPDATEHOUR"));
         super.setSHAREHOLDERFLAG(resultSet.getString("sHAREHOLDERFLAG"));
         super.setAGREEMENTNO(resultSet.getString("aGREEMENTNO"));
         super.setPAYMODE(resultSet.getString("pAYMODE"));
         super.setREMARK(resultSet.getString("rEMARK"));
         super.setMANUALTYPE(resultSet.getString("mANUALTYPE"));
         super.setNATIONFLAG(resultSet.getString("nATIONFLAG"));
         super.setHANDLERNAME(resultSet.getString("hANDLERNAME"));
         super.setHANDLER1NAME(resultSet.getString("hANDLER1NAME"));
         super.setAGRITYPE(resultSet.getString("aGRITYPE"));
         super.setSUBBUSINESSNATURE(resultSet.getString("sUBBUSINESSNATURE"));
      }
      else intResult = 100;
     // Closes the result set and statement but not the pool, which belongs to the caller.
     resultSet.close();
     dbpool.closePreparedStatement();
     return intResult;
   }

   /**
    * Self-contained lookup: opens its own pool and delegates to getInfo(DbPool, String) without a
    * transaction, because it only reads. It returns that method's 0 or 100 result, and any
    * exception is rethrown after the pool is closed.
    */
   public int getInfo(String QUOTATIONNO) throws Exception
 		 {
 		    int intResult = 0;
 		    DbPool dbpool = new DbPool();
 		    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
 		    dbpool.open(strDataSource);
 		    try
 		    {
 		      // The 0 or 100 value is kept here and returned only after the finally block has
 		      // closed the pool.
 		      intResult = getInfo(dbpool, QUOTATIONNO);
 		      dbpool.close();
 		    }
 		    catch(Exception ex_begin)
 		    {
 		       dbpool.close();
 		       throw ex_begin;
 		    }
 		    finally
 		    {
 				  dbpool.close();
 			  }
 		     return intResult;
 		}
  public void open(String strSql){

  }

  public void fetch(int begin){

  }

  public void close(){

  }

  //类成员查询接口
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
      // Counts the rows matching strWhere, which is appended verbatim after WHERE and so must be a
      // complete SQL condition. For example, strWhere "1=1" counts every row, while a blank string
      // leaves a bare WHERE the database cannot parse.
      String strSQL = "";
      int intCount = 0;
      strSQL = " SELECT COUNT(*) FROM PRPQMAIN WHERE " + strWhere;
      // Runs a plain query rather than a prepared statement, so strWhere cannot use ? parameters;
      // any values must already be written into the text.
      ResultSet resultSet = dbpool.query(strSQL);
      // COUNT(*) always yields one row, so this branch normally runs. If it does not, the method
      // returns the initial 0.
      if(resultSet.next())
      {
        // Column 1 holds the COUNT(*) value. The result set is closed inside this branch, and no
        // prepared statement is involved.
        intCount = resultSet.getInt(1);
        resultSet.close();
      }
       return intCount;
    }

    /**
     * Self-contained count on its own pool, with no transaction because it only reads. The pool is
     * closed on every path and the count returned unchanged.
     */
    public int getCount(String strWhere) throws Exception
    {
      int intCount = 0;
      DbPool dbpool = new DbPool();
      String strConnectionName = SysConst.getProperty("DDCCDATASOURCE");;
      dbpool.open(strConnectionName);
      try {
         // Any exception from the count closes the pool in the catch block and is rethrown to the
         // caller.
         intCount = getCount(dbpool, strWhere);
         dbpool.close();
       } catch (Exception ex_prg) {
          dbpool.close();
          throw ex_prg;
        }
      finally{
			dbpool.close();
	   }
       return intCount;
    }
    /**
     * Self-contained query runner: opens its own pool and returns the Vector built by
     * findByConditions(DbPool, String). SQLException and NamingException are caught, the pool
     * closed and the same exception rethrown. Other exceptions skip those handlers, but the
     * finally block still closes the pool.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
    {
        Vector v = new Vector();
        DbPool dbpool = new DbPool();
        String strConnectionName = SysConst.getProperty("DDCCDATASOURCE");;
        dbpool.open(strConnectionName);
        try{
           v = findByConditions(dbpool, strSQL);
           dbpool.close();
        }catch(SQLException ex1){
            dbpool.close();
            throw ex1;
        }catch(NamingException ex2){
            dbpool.close();
            throw ex2;
        }
        finally{
			dbpool.close();
		}
        return v;
    }
    /**
     * Runs strSQL as a complete statement supplied by the caller and turns each row into a new
     * PRPQMAINSchema, added to the Vector in result-set order. The query must return every column
     * read below, since asking JDBC for a missing column label throws SQLException. With no rows
     * the result is an empty Vector, never null, and this object's own fields are not touched.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
             throws SQLException, NamingException
    {
        Vector v = new Vector();
        PRPQMAINSchema tPRPQMAINSchema = null;
        // dbpool.query runs the text as given, so strSQL must be a full SELECT and cannot use ?
        // parameters.
        ResultSet resultSet = dbpool.query(strSQL);
        while(resultSet.next())
         {
         // A new object for each row keeps the Vector entries independent; reusing one instance
         // would make every entry show the last row.
         tPRPQMAINSchema = new PRPQMAINSchema();
         tPRPQMAINSchema.setQUOTATIONNO(resultSet.getString("qUOTATIONNO"));
         tPRPQMAINSchema.setCLASSCODE(resultSet.getString("cLASSCODE"));
         tPRPQMAINSchema.setRISKCODE(resultSet.getString("rISKCODE"));
         tPRPQMAINSchema.setCONTRACTNO(resultSet.getString("cONTRACTNO"));
         tPRPQMAINSchema.setPOLICYSORT(resultSet.getString("pOLICYSORT"));
         tPRPQMAINSchema.setBUSINESSNATURE(resultSet.getString("bUSINESSNATURE"));
         tPRPQMAINSchema.setLANGUAGE(resultSet.getString("lANGUAGE"));
         tPRPQMAINSchema.setPOLICYTYPE(resultSet.getString("pOLICYTYPE"));
         tPRPQMAINSchema.setAPPLICODE(resultSet.getString("aPPLICODE"));
         tPRPQMAINSchema.setAPPLINAME(resultSet.getString("aPPLINAME"));
         tPRPQMAINSchema.setAPPLIADDRESS(resultSet.getString("aPPLIADDRESS"));
         tPRPQMAINSchema.setINSUREDCODE(resultSet.getString("iNSUREDCODE"));
         tPRPQMAINSchema.setINSUREDNAME(resultSet.getString("iNSUREDNAME"));
         tPRPQMAINSchema.setINSUREDADDRESS(resultSet.getString("iNSUREDADDRESS"));
         // Same date-to-text conversion as getInfo: yyyy-mm-dd text, or the text null when the
         // column is NULL.
         tPRPQMAINSchema.setINQUIREDATE(resultSet.getDate("INQUIREDATE")+"");
         tPRPQMAINSchema.setSTARTDATE(resultSet.getDate("sTARTDATE")+"");
         tPRPQMAINSchema.setSTARTHOUR(resultSet.getString("sTARTHOUR"));
         tPRPQMAINSchema.setENDDATE(resultSet.getDate("eNDDATE")+"");
         tPRPQMAINSchema.setENDHOUR(resultSet.getString("eNDHOUR"));
         tPRPQMAINSchema.setPURERATE(resultSet.getString("pURERATE"));
         tPRPQMAINSchema.setDISRATE(resultSet.getString("dISRATE"));
         tPRPQMAINSchema.setDISCOUNT(resultSet.getString("dISCOUNT"));
         tPRPQMAINSchema.setCURRENCY(resultSet.getString("cURRENCY"));
         tPRPQMAINSchema.setSUMVALUE(resultSet.getString("sUMVALUE"));
         tPRPQMAINSchema.setSUMAMOUNT(resultSet.getString("sUMAMOUNT"));
         tPRPQMAINSchema.setSUMDISCOUNT(resultSet.getString("sUMDISCOUNT"));
         tPRPQMAINSchema.setSUMPREMIUM(resultSet.getString("sUMPREMIUM"));
         tPRPQMAINSchema.setSUMSUBPREM(resultSet.getString("sUMSUBPREM"));
         tPRPQMAINSchema.setSUMQUANTITY(resultSet.getString("sUMQUANTITY"));
         tPRPQMAINSchema.setJUDICALCODE(resultSet.getString("jUDICALCODE"));
         tPRPQMAINSchema.setJUDICALSCOPE(resultSet.getString("jUDICALSCOPE"));
         tPRPQMAINSchema.setARGUESOLUTION(resultSet.getString("aRGUESOLUTION"));
         tPRPQMAINSchema.setARBITBOARDNAME(resultSet.getString("aRBITBOARDNAME"));
         tPRPQMAINSchema.setMAKECOM(resultSet.getString("mAKECOM"));
         tPRPQMAINSchema.setOPERATESITE(resultSet.getString("oPERATESITE"));
         tPRPQMAINSchema.setCOMCODE(resultSet.getString("cOMCODE"));
         tPRPQMAINSchema.setHANDLERCODE(resultSet.getString("hANDLERCODE"));
         tPRPQMAINSchema.setHANDLER1CODE(resultSet.getString("hANDLER1CODE"));
         tPRPQMAINSchema.setAPPROVERCODE(resultSet.getString("aPPROVERCODE"));
         tPRPQMAINSchema.setUNDERWRITECODE(resultSet.getString("uNDERWRITECODE"));
         tPRPQMAINSchema.setUNDERWRITENAME(resultSet.getString("uNDERWRITENAME"));
         tPRPQMAINSchema.setOPERATORCODE(resultSet.getString("oPERATORCODE"));
         tPRPQMAINSchema.setINPUTDATE(resultSet.getDate("iNPUTDATE")+"");
         tPRPQMAINSchema.setINPUTHOUR(resultSet.getString("iNPUTHOUR"));
         tPRPQMAINSchema.setUNDERWRITEENDDATE(resultSet.getDate("uNDERWRITEENDDATE")+"");
         tPRPQMAINSchema.setAGENTCODE(resultSet.getString("aGENTCODE"));
         tPRPQMAINSchema.setCOINSFLAG(resultSet.getString("cOINSFLAG"));
         tPRPQMAINSchema.setREINSFLAG(resultSet.getString("rEINSFLAG"));
         tPRPQMAINSchema.setALLINSFLAG(resultSet.getString("aLLINSFLAG"));
         tPRPQMAINSchema.setUNDERWRITEFLAG(resultSet.getString("uNDERWRITEFLAG"));
         tPRPQMAINSchema.setOTHFLAG(resultSet.getString("oTHFLAG"));
         tPRPQMAINSchema.setFLAG(resultSet.getString("fLAG"));
         tPRPQMAINSchema.setDISRATE1(resultSet.getString("dISRATE1"));
         tPRPQMAINSchema.setBUSINESSFLAG(resultSet.getString("bUSINESSFLAG"));
         tPRPQMAINSchema.setUPDATERCODE(resultSet.getString("uPDATERCODE"));
         tPRPQMAINSchema.setUPDATEDATE(resultSet.getDate("uPDATEDATE")+"");
         tPRPQMAINSchema.setUPDATEHOUR(resultSet.getString("uPDATEHOUR"));
         tPRPQMAINSchema.setSHAREHOLDERFLAG(resultSet.getString("sHAREHOLDERFLAG"));
         tPRPQMAINSchema.setAGREEMENTNO(resultSet.getString("aGREEMENTNO"));
         tPRPQMAINSchema.setPAYMODE(resultSet.getString("pAYMODE"));
         tPRPQMAINSchema.setREMARK(resultSet.getString("rEMARK"));
         tPRPQMAINSchema.setMANUALTYPE(resultSet.getString("mANUALTYPE"));
         tPRPQMAINSchema.setNATIONFLAG(resultSet.getString("nATIONFLAG"));
         tPRPQMAINSchema.setHANDLERNAME(resultSet.getString("hANDLERNAME"));
         tPRPQMAINSchema.setHANDLER1NAME(resultSet.getString("hANDLER1NAME"));
         tPRPQMAINSchema.setAGRITYPE(resultSet.getString("aGRITYPE"));
         tPRPQMAINSchema.setSUBBUSINESSNATURE(resultSet.getString("sUBBUSINESSNATURE"));

         v.add(tPRPQMAINSchema);
     }
       // Only the result set is closed here. The pool stays open for the caller, which must close
       // it, as the one-argument overload does.
       resultSet.close();
       return v;
  }

  public static void main(String[] args) {

    }
}
