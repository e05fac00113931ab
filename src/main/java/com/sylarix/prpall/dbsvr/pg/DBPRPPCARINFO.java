/*
 * Maps one row of table PRPPCARINFO to and from the inherited schema fields by building SQL text
 * and running it through a DbPool, with rows keyed by POLICYNO. Each operation comes in two forms.
 * One takes the caller's DbPool, so several calls can share a connection and transaction. The
 * other opens its own pool on the data source named by the DDCCDATASOURCE property, runs the first
 * form and closes the pool. The write forms (insert, delete, update) also begin a transaction,
 * commit on success, and roll back and rethrow on failure, while reads copy column values into
 * this object or into new schema objects.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PRPPCARINFOSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * The state of an instance is the inherited set of twelve fields: insert and update write them
 * out, and getInfo fills them in.
 */
public class DBPRPPCARINFO extends PRPPCARINFOSchema {
    /**
     * Builds one INSERT listing all twelve columns in a fixed order and wraps each getter value in
     * single quotes, so every value, the seat counts included, is sent as a string literal.
     * StringBuilder appends a null field as the text null inside the quotes. This form runs on the
     * caller's pool and neither begins nor commits a transaction.
     */
    public void insert(DbPool dbPool) throws Exception {
        StringBuilder strSQL = new StringBuilder(" Insert Into PRPPCARINFO" );
                     strSQL.append( 
                         "( ENDORSENO, POLICYNO, RISKCODE, CAROWNERNAME, LICENSENO, ENGINENO, FRAMENO, BRANDNAME, CARTYPENAME, DRIVERSEATNUM, PASSENGERSEATNUM, FLAG)" 
                        +" values(" );
                     strSQL.append("'" ).append( this.getENDORSENO()).append("'"  ).append("," ); 
                     strSQL.append("'" ).append( this.getPOLICYNO()).append("'"  ).append("," ); 
                     strSQL.append("'" ).append( this.getRISKCODE()).append("'"  ).append("," ); 
                     strSQL.append("'" ).append( this.getCAROWNERNAME()).append("'"  ).append("," ); 
                     strSQL.append("'" ).append( this.getLICENSENO()).append("'"  ).append("," ); 
                     strSQL.append("'" ).append( this.getENGINENO()).append("'"  ).append("," ); 
                     strSQL.append("'" ).append( this.getFRAMENO()).append("'"  ).append("," ); 
                     strSQL.append("'" ).append( this.getBRANDNAME()).append("'"  ).append("," ); 
                     strSQL.append("'" ).append( this.getCARTYPENAME()).append("'"  ).append("," ); 
                     strSQL.append("'" ).append( this.getDRIVERSEATNUM()).append("'"  ).append("," ); 
                     strSQL.append("'" ).append( this.getPASSENGERSEATNUM()).append("'"  ).append("," ); 
                     // The last value ends with ')' rather than ',', which closes the values list;
                     // adding a column means moving this closing parenthesis to the new last value
                     // and keeping the order of the column list above.
                     strSQL.append("'" ).append( this.getFLAG()).append("'"  ).append(")" ); 
        dbPool.insert(strSQL.toString());
    }
    // 插入一条记录
    public void insert() throws Exception {
        // Opening a pool here makes this insert commit on its own, separate from any other work;
        // several writes that must share one transaction go through insert(DbPool) on a shared
        // pool.
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            insert(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception ex) {
            // Undoes the partial work before closing, then rethrows the original exception
            // unchanged to the caller.
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        }  finally {
            // close runs in the try or the catch and again here, so each path calls it twice.
            dbPool.close();
        }
    } 
    /**
     * Removes every row whose POLICYNO equals the argument, not just one; when nothing matches,
     * nothing is deleted.
     */
    public void delete(DbPool dbPool,String POLICYNO) throws Exception {
        StringBuilder strSQL = new StringBuilder(" Delete From PRPPCARINFO Where POLICYNO = " );
                     strSQL.append("'" ).append(POLICYNO).append("'" ); 
        dbPool.delete(strSQL.toString());
    }
    public void delete(String POLICYNO) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            delete(dbPool,POLICYNO);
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
     * Sets all twelve columns from the current fields and picks rows by the current getPOLICYNO,
     * the same value it writes. The row is therefore found by the new value: if the field changed
     * from A to B since loading, the statement targets rows with POLICYNO 'B' and leaves 'A'
     * untouched. Every row with that policy number receives the same values.
     */
    public void update(DbPool dbPool) throws Exception {
        StringBuilder strSQL = new StringBuilder(" Update PRPPCARINFO Set" );
                     strSQL.append( " ENDORSENO = " ).append("'" ).append( this.getENDORSENO()).append("'" ).append("," ); 
                     strSQL.append( " POLICYNO = " ).append("'" ).append( this.getPOLICYNO()).append("'" ).append("," ); 
                     strSQL.append( " RISKCODE = " ).append("'" ).append( this.getRISKCODE()).append("'" ).append("," ); 
                     strSQL.append( " CAROWNERNAME = " ).append("'" ).append( this.getCAROWNERNAME()).append("'" ).append("," ); 
                     strSQL.append( " LICENSENO = " ).append("'" ).append( this.getLICENSENO()).append("'" ).append("," ); 
                     strSQL.append( " ENGINENO = " ).append("'" ).append( this.getENGINENO()).append("'" ).append("," ); 
                     strSQL.append( " FRAMENO = " ).append("'" ).append( this.getFRAMENO()).append("'" ).append("," ); 
                     strSQL.append( " BRANDNAME = " ).append("'" ).append( this.getBRANDNAME()).append("'" ).append("," ); 
                     strSQL.append( " CARTYPENAME = " ).append("'" ).append( this.getCARTYPENAME()).append("'" ).append("," ); 
                     strSQL.append( " DRIVERSEATNUM = " ).append("'" ).append( this.getDRIVERSEATNUM()).append("'" ).append("," ); 
                     strSQL.append( " PASSENGERSEATNUM = " ).append("'" ).append( this.getPASSENGERSEATNUM()).append("'" ).append("," ); 
                     // FLAG is the last SET item, so the WHERE clause follows it directly instead
                     // of a comma.
                     strSQL.append( " FLAG = " ).append("'" ).append( this.getFLAG()).append("'" ).append( " Where POLICYNO = " ).append("'" ).append(getPOLICYNO()).append("'" ); 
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
     * Loads the first row matching POLICYNO into this object's fields and returns 0, or leaves the
     * fields unchanged and returns 100 when no row matches; any further matching rows are ignored.
     * JDBC matches column names without regard to case, so labels such as eNDORSENO find the
     * upper-case columns.
     */
    public int getInfo(DbPool dbPool,String POLICYNO) throws Exception {
        int intResult = 0;
        StringBuilder strSQL = new StringBuilder(" Select * From PRPPCARINFO Where POLICYNO = " );
                     strSQL.append( "'" ).append(POLICYNO).append( "'" ); 
        ResultSet result = dbPool.query(strSQL.toString());
        if (result.next())
        {
                    this.setENDORSENO(result.getString("eNDORSENO")); 
                    this.setPOLICYNO(result.getString("pOLICYNO")); 
                    this.setRISKCODE(result.getString("rISKCODE")); 
                    this.setCAROWNERNAME(result.getString("cAROWNERNAME")); 
                    this.setLICENSENO(result.getString("lICENSENO")); 
                    this.setENGINENO(result.getString("eNGINENO")); 
                    this.setFRAMENO(result.getString("fRAMENO")); 
                    this.setBRANDNAME(result.getString("bRANDNAME")); 
                    this.setCARTYPENAME(result.getString("cARTYPENAME")); 
                    this.setDRIVERSEATNUM(result.getString("dRIVERSEATNUM")); 
                    this.setPASSENGERSEATNUM(result.getString("pASSENGERSEATNUM")); 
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
     * Because it only reads, this form opens its own pool without a transaction and passes back
     * the code from getInfo(DbPool, String) unchanged: 0 found, 100 not found.
     */
    public int getInfo(String POLICYNO) throws Exception {
        int intResult = 0;
        DbPool dbPool = new DbPool();
        String tDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbPool.open(tDataSource);
        try {
            intResult = getInfo(dbPool,POLICYNO);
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
     * These three methods have empty bodies, so calling them has no effect; this close does not
     * touch any DbPool.
     */
    public void open(String tSQL) {

    }
    public void fetch(int fetchCount) {

    }
    public void close() {

    }
    /**
     * Appends tWhereClause verbatim after WHERE, so it must be a non-empty condition without the
     * WHERE keyword. For example, "POLICYNO = 'P1'" gives SELECT COUNT(*) FROM PRPPCARINFO WHERE
     * POLICYNO = 'P1'. The count stays 0 if the query yields no row.
     */
    public int  getCount(DbPool dbPool,String tWhereClause) throws Exception {
        int intCount = 0;
        StringBuilder strSQL = new StringBuilder(" SELECT COUNT(*) FROM PRPPCARINFO WHERE " );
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
     * Opens its own pool and delegates. A SQLException or NamingException is caught so the pool is
     * closed before rethrowing; any other exception reaches the caller after finally closes the
     * pool.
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
     * Despite the parameter name, tWhereClause is run as the entire statement, so it must be a
     * full SELECT whose result includes all twelve columns read below. Each row becomes a new
     * plain PRPPCARINFOSchema, not a DBPRPPCARINFO, and is added to the Vector in result order; no
     * match gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbPool,String tWhereClause) throws java.sql.SQLException, javax.naming.NamingException{
        Vector v = new Vector();
        PRPPCARINFOSchema tSchema = null;
        ResultSet result = dbPool.query(tWhereClause);
        while (result.next()) 
        {
            tSchema = new PRPPCARINFOSchema();
            tSchema.setENDORSENO(result.getString("eNDORSENO"));
            tSchema.setPOLICYNO(result.getString("pOLICYNO"));
            tSchema.setRISKCODE(result.getString("rISKCODE"));
            tSchema.setCAROWNERNAME(result.getString("cAROWNERNAME"));
            tSchema.setLICENSENO(result.getString("lICENSENO"));
            tSchema.setENGINENO(result.getString("eNGINENO"));
            tSchema.setFRAMENO(result.getString("fRAMENO"));
            tSchema.setBRANDNAME(result.getString("bRANDNAME"));
            tSchema.setCARTYPENAME(result.getString("cARTYPENAME"));
            tSchema.setDRIVERSEATNUM(result.getString("dRIVERSEATNUM"));
            tSchema.setPASSENGERSEATNUM(result.getString("pASSENGERSEATNUM"));
            tSchema.setFLAG(result.getString("fLAG"));
            
            v.add(tSchema);
        }
	result.close();
        return v;
    }
    /**
     * Empty entry point; running the class does nothing.
     */
    public static void main(String[] args) {
    }
}
