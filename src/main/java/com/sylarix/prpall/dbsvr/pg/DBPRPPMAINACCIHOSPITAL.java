/*
 * Maps rows of PRPPMAINACCIHOSPITAL to and from the inherited schema fields by building SQL text
 * and running it through a DbPool, with each row identified by the pair ENDORSENO and SERIALNO.
 * Every field value and key placed in the SQL first passes through esc, which turns it into text
 * and doubles each single quote so the value stays inside its quoted literal. Each operation has
 * one form that takes the caller's DbPool and one that opens its own pool on the DDCCDATASOURCE
 * data source. The write forms wrap the call in a transaction, committing on success and rolling
 * back and rethrowing on failure.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PRPPMAINACCIHOSPITALSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

public class DBPRPPMAINACCIHOSPITAL extends PRPPMAINACCIHOSPITALSchema {
    /**
     * Builds one INSERT naming twelve columns, with each value passed through esc and then quoted,
     * so a name such as O'Neil is sent as 'O''Neil'. A null field becomes the quoted text null
     * because esc uses String.valueOf. No transaction is begun here; the caller's pool owns it.
     */
    public void insert(DbPool dbPool) throws Exception {
        StringBuilder strSQL = new StringBuilder(" Insert Into PRPPMAINACCIHOSPITAL" );
                     strSQL.append( 
                         "( ENDORSENO, POLICYNO, RISKCODE, SERIALNO, HOSPITALCODE, HOSPITALCNAME, HOSPITALENAME, HOSPITALPOST, HOSPITALADDRESS, HOSPITALTEL, REMARK, FLAG)" 
                        +" values(" );
                     strSQL.append("'" ).append( esc(this.getENDORSENO())).append("'"  ).append("," ); 
                     strSQL.append("'" ).append( esc(this.getPOLICYNO())).append("'"  ).append("," ); 
                     strSQL.append("'" ).append( esc(this.getRISKCODE())).append("'"  ).append("," ); 
                     strSQL.append("'" ).append( esc(this.getSERIALNO())).append("'"  ).append("," ); 
                     strSQL.append("'" ).append( esc(this.getHOSPITALCODE())).append("'"  ).append("," ); 
                     strSQL.append("'" ).append( esc(this.getHOSPITALCNAME())).append("'"  ).append("," ); 
                     strSQL.append("'" ).append( esc(this.getHOSPITALENAME())).append("'"  ).append("," ); 
                     strSQL.append("'" ).append( esc(this.getHOSPITALPOST())).append("'"  ).append("," ); 
                     strSQL.append("'" ).append( esc(this.getHOSPITALADDRESS())).append("'"  ).append("," ); 
                     strSQL.append("'" ).append( esc(this.getHOSPITALTEL())).append("'"  ).append("," ); 
                     strSQL.append("'" ).append( esc(this.getREMARK())).append("'"  ).append("," ); 
                     // The last value closes the list with ')' instead of ','; a new column must
                     // be added in the same position as in the column list above.
                     strSQL.append("'" ).append( esc(this.getFLAG())).append("'"  ).append(")" ); 
        dbPool.insert(strSQL.toString());
    }
    // 插入一条记录
    public void insert() throws Exception {
        // Opening a separate pool makes this insert commit on its own; writes that must succeed or
        // fail together go through insert(DbPool) on one shared pool.
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            insert(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception ex) {
            // Undoes the partial work, closes the pool and rethrows the same exception.
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        }  finally {
            dbPool.close();
        }
    } 
    /**
     * Deletes only rows matching both ENDORSENO and SERIALNO, so rows that share an ENDORSENO but
     * have other serial numbers stay in place. Both arguments pass through esc before being
     * quoted.
     */
    public void delete(DbPool dbPool,String ENDORSENO, String SERIALNO) throws Exception {
        StringBuilder strSQL = new StringBuilder(" Delete From PRPPMAINACCIHOSPITAL Where ENDORSENO = " );
                     strSQL.append("'" ).append(esc(ENDORSENO)).append("'" ).append( " And SERIALNO = " ).append("'" ).append(esc(SERIALNO)).append("'" ); 
        dbPool.delete(strSQL.toString());
    }
    /**
     * Runs the delete in a transaction of its own, committed before returning.
     */
    public void delete(String ENDORSENO, String SERIALNO) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            delete(dbPool,ENDORSENO,SERIALNO);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception ex) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        }  finally {
            dbPool.close();
        }
    } 
    /**
     * Rewrites all twelve columns, then selects the row by the ENDORSENO and SERIALNO fields it
     * has just written. Changing either key field before the call therefore targets the row with
     * the new key: changing SERIALNO from 1 to 2 updates the row whose SERIALNO is '2', not the
     * one originally loaded.
     */
    public void update(DbPool dbPool) throws Exception {
        StringBuilder strSQL = new StringBuilder(" Update PRPPMAINACCIHOSPITAL Set" );
                     strSQL.append( " ENDORSENO = " ).append("'" ).append( esc(this.getENDORSENO())).append("'" ).append("," ); 
                     strSQL.append( " POLICYNO = " ).append("'" ).append( esc(this.getPOLICYNO())).append("'" ).append("," ); 
                     strSQL.append( " RISKCODE = " ).append("'" ).append( esc(this.getRISKCODE())).append("'" ).append("," ); 
                     strSQL.append( " SERIALNO = " ).append("'" ).append( esc(this.getSERIALNO())).append("'" ).append("," ); 
                     strSQL.append( " HOSPITALCODE = " ).append("'" ).append( esc(this.getHOSPITALCODE())).append("'" ).append("," ); 
                     strSQL.append( " HOSPITALCNAME = " ).append("'" ).append( esc(this.getHOSPITALCNAME())).append("'" ).append("," ); 
                     strSQL.append( " HOSPITALENAME = " ).append("'" ).append( esc(this.getHOSPITALENAME())).append("'" ).append("," ); 
                     strSQL.append( " HOSPITALPOST = " ).append("'" ).append( esc(this.getHOSPITALPOST())).append("'" ).append("," ); 
                     strSQL.append( " HOSPITALADDRESS = " ).append("'" ).append( esc(this.getHOSPITALADDRESS())).append("'" ).append("," ); 
                     strSQL.append( " HOSPITALTEL = " ).append("'" ).append( esc(this.getHOSPITALTEL())).append("'" ).append("," ); 
                     strSQL.append( " REMARK = " ).append("'" ).append( esc(this.getREMARK())).append("'" ).append("," ); 
                     // FLAG is the last SET item, so the WHERE clause follows it without a comma;
                     // the key values are escaped the same way as the data.
                     strSQL.append( " FLAG = " ).append("'" ).append( esc(this.getFLAG())).append("'" ).append( " Where ENDORSENO = " ).append("'" ).append(esc(getENDORSENO())).append("'" ).append( " And SERIALNO = " ).append("'" ).append(esc(getSERIALNO())).append("'" ); 
        dbPool.update(strSQL.toString());
    }
    // 把对象update到数据库中
    public void update() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            update(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception ex) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        }  finally {
            dbPool.close();
        }
    } 
    /**
     * Copies the first row matching both keys into this object's fields and returns 0; with no
     * match it sets nothing and returns 100. The result set is closed in both of these cases
     * before returning, and column labels such as eNDORSENO are matched without regard to case.
     */
    public int getInfo(DbPool dbPool,String ENDORSENO, String SERIALNO) throws Exception {
        int intResult = 0;
        StringBuilder strSQL = new StringBuilder(" Select * From PRPPMAINACCIHOSPITAL Where ENDORSENO = " );
                     strSQL.append( "'" ).append(esc(ENDORSENO)).append( "'" ).append( " And SERIALNO = " ).append( "'" ).append(esc(SERIALNO)).append( "'" ); 
        ResultSet result = dbPool.query(strSQL.toString());
        if (result.next())
        {
                    this.setENDORSENO(result.getString("eNDORSENO")); 
                    this.setPOLICYNO(result.getString("pOLICYNO")); 
                    this.setRISKCODE(result.getString("rISKCODE")); 
                    this.setSERIALNO(result.getString("sERIALNO")); 
                    this.setHOSPITALCODE(result.getString("hOSPITALCODE")); 
                    this.setHOSPITALCNAME(result.getString("hOSPITALCNAME")); 
                    this.setHOSPITALENAME(result.getString("hOSPITALENAME")); 
                    this.setHOSPITALPOST(result.getString("hOSPITALPOST")); 
                    this.setHOSPITALADDRESS(result.getString("hOSPITALADDRESS")); 
                    this.setHOSPITALTEL(result.getString("hOSPITALTEL")); 
                    this.setREMARK(result.getString("rEMARK")); 
                    this.setFLAG(result.getString("fLAG")); 
                    
            intResult = 0;
        }
        else
        {   
            intResult = 100;
        }
        result.close();
        return intResult;
    }
    
    /**
     * Only reads, so it opens its own pool without a transaction and passes through the 0 or 100
     * code.
     */
    public int getInfo(String ENDORSENO, String SERIALNO) throws Exception {
        int intResult = 0;
        DbPool dbPool = new DbPool();
        String tDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbPool.open(tDataSource);
        try {
            intResult = getInfo(dbPool,ENDORSENO,SERIALNO);
            dbPool.close();
        } catch(Exception ex1) {
            dbPool.close();
            throw ex1;
        } finally {
            dbPool.close();
        }
        return intResult;
    }
    
    /**
     * These three methods have empty bodies and do nothing when called; this close is unrelated to
     * DbPool.close.
     */
    public void open(String tSQL) {

    }
    public void fetch(int fetchCount) {

    }
    public void close() {

    }
    /**
     * The condition is appended after WHERE exactly as given, without esc, so any quotes inside
     * values must already be doubled by the caller. For example, "ENDORSENO = 'E1'" counts the
     * rows for that endorsement, and the count stays 0 when no result row comes back.
     */
    public int  getCount(DbPool dbPool,String tWhereClause) throws Exception {
        int intCount = 0;
        StringBuilder strSQL = new StringBuilder(" SELECT COUNT(*) FROM PRPPMAINACCIHOSPITAL WHERE " );
                    strSQL.append( tWhereClause );
        ResultSet result = dbPool.query(strSQL.toString());
        if (result.next())
        {
            intCount = result.getInt(1);
            result.close();
        }
        return intCount;
    }
    
    public int getCount(String tWhereClause) throws Exception{
        int intCount = 0;
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbPool,tWhereClause);  
            dbPool.close();
        } catch(Exception ex1) {
            dbPool.close();
            throw ex1;
        } finally {
            dbPool.close();
        }
        return intCount;    
    }
    
    /**
     * Opens its own pool and delegates. It closes and rethrows on SQLException or NamingException;
     * any other exception reaches the caller after finally closes the pool.
     */
    public Vector findByConditions(String tWhereClause) throws  Exception, java.sql.SQLException, javax.naming.NamingException{
        Vector v = new Vector();
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            v = findByConditions(dbPool,tWhereClause);
            dbPool.close();
        } catch(java.sql.SQLException ex0) {
            dbPool.close();
            throw ex0;
        } catch(javax.naming.NamingException ex1) {
            dbPool.close();
            throw ex1;
        } finally {
            dbPool.close();
        }
        return v;
    }

    /**
     * tWhereClause is executed as the whole query and does not pass through esc, so it must be a
     * complete SELECT that returns the twelve columns read below. Each row becomes a new
     * PRPPMAINACCIHOSPITALSchema appended in result order; an empty result gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbPool,String tWhereClause) throws java.sql.SQLException, javax.naming.NamingException{
        Vector v = new Vector();
        PRPPMAINACCIHOSPITALSchema tSchema = null;
        ResultSet result = dbPool.query(tWhereClause);
        while (result.next()) 
        {
            tSchema = new PRPPMAINACCIHOSPITALSchema();
            tSchema.setENDORSENO(result.getString("eNDORSENO"));
            tSchema.setPOLICYNO(result.getString("pOLICYNO"));
            tSchema.setRISKCODE(result.getString("rISKCODE"));
            tSchema.setSERIALNO(result.getString("sERIALNO"));
            tSchema.setHOSPITALCODE(result.getString("hOSPITALCODE"));
            tSchema.setHOSPITALCNAME(result.getString("hOSPITALCNAME"));
            tSchema.setHOSPITALENAME(result.getString("hOSPITALENAME"));
            tSchema.setHOSPITALPOST(result.getString("hOSPITALPOST"));
            tSchema.setHOSPITALADDRESS(result.getString("hOSPITALADDRESS"));
            tSchema.setHOSPITALTEL(result.getString("hOSPITALTEL"));
            tSchema.setREMARK(result.getString("rEMARK"));
            tSchema.setFLAG(result.getString("fLAG"));
            
            v.add(tSchema);
        }
	result.close();
        return v;
    }
    /**
     * Turns any value into text with String.valueOf, so null becomes the four letters null, then
     * doubles every single quote: it's becomes it''s, which the database reads back as it's inside
     * a quoted literal.
     */
    private static String esc(Object value) {
        return String.valueOf(value).replace("'", "''");
    }
    /**
     * Empty entry point; running the class has no effect.
     */
    public static void main(String[] args) {
    }
}
