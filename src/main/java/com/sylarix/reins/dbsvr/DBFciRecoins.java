/*
 * Maps rows of the FciRecoins table to and from the inherited schema fields, keyed by RepolicyNo
 * plus SerialNo. Each operation has two forms. One takes a caller's DbPool and only builds and
 * runs SQL, so several calls can share one transaction. The other opens its own pool on the data
 * source named by the DDCCDATASOURCE setting, wraps writes in a transaction of their own and
 * closes the pool. Insert and update read the current field values while getInfo writes into them,
 * so a lookup followed by update rewrites the row just read, and every spliced value passes
 * through escapeQuotes.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FciRecoinsSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBFciRecoins extends FciRecoinsSchema {

    public DBFciRecoins() {
    }

    /**
     * Builds one INSERT with all eight columns as quoted literals, in the order of the column
     * list, from the current getters; it runs on the caller's pool and neither begins nor commits
     * a transaction.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL =
                " Insert Into FciRecoins( RepolicyNo, SerialNo, YourPolicyNo, CoinsType, " +
                "CoinsCode, CoinsName, ShareRate, Flag) values(" +
                "'" + escapeQuotes(this.getRepolicyNo()) + "'" + "," +
                "'" + escapeQuotes(this.getSerialNo()) + "'" + "," +
                "'" + escapeQuotes(this.getYourPolicyNo()) + "'" + "," +
                "'" + escapeQuotes(this.getCoinsType()) + "'" + "," +
                "'" + escapeQuotes(this.getCoinsCode()) + "'" + "," +
                "'" + escapeQuotes(this.getCoinsName()) + "'" + "," +
                "'" + escapeQuotes(this.getShareRate()) + "'" + "," +
                "'" + escapeQuotes(this.getFlag()) + "'" +
                ")";
        dbpool.insert(strSQL);
    }

    public void insert() throws Exception {
        // open runs before the try, so a failure there propagates before any transaction is begun.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // Undoes the partial insert before rethrowing the original exception; the finally
            // block closes the pool on every path.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }finally{
            dbpool.close();
        }
    }

    /**
     * Targets every row matching both key values, and no count of deleted rows is returned.
     */
    public void delete(DbPool dbpool, String strRepolicyNo, String strSerialNo) throws Exception {
        String strSQL = " Delete From FciRecoins" +
                        " Where RepolicyNo = '" + escapeQuotes(strRepolicyNo) + "'" +
                        " And SerialNo = " + "'" + escapeQuotes(strSerialNo) + "'";
        dbpool.delete(strSQL);
    }
    /**
     * Follows the same pattern as insert(): begin, delete, commit, or roll back and rethrow on any
     * exception.
     */
    public void delete(String strRepolicyNo, String strSerialNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();
            delete(dbpool, strRepolicyNo, strSerialNo);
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
     * The WHERE clause uses the same current RepolicyNo and SerialNo that the SET list writes, so
     * the key columns are set to themselves and the row changed is the one whose key the object
     * holds now. For RepolicyNo R1 and SerialNo 2 the statement ends with Where RepolicyNo = 'R1'
     * And SerialNo = '2'.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL =
                " Update FciRecoins Set" +
                " RepolicyNo = '" + escapeQuotes(this.getRepolicyNo()) + "'" + "," +
                " SerialNo = " + "'" + escapeQuotes(this.getSerialNo()) + "'" + "," +
                " YourPolicyNo = " + "'" + escapeQuotes(this.getYourPolicyNo()) + "'" + "," +
                " CoinsType = " + "'" + escapeQuotes(this.getCoinsType()) + "'" + "," +
                " CoinsCode = " + "'" + escapeQuotes(this.getCoinsCode()) + "'" + "," +
                " CoinsName = " + "'" + escapeQuotes(this.getCoinsName()) + "'" + "," +
                " ShareRate = " + "'" + escapeQuotes(this.getShareRate()) + "'" + "," +
                " Flag = " + "'" + escapeQuotes(this.getFlag()) + "'" +
                " Where RepolicyNo = " + "'" + escapeQuotes(this.getRepolicyNo()) + "'" + 
                " And SerialNo = " + "'" + escapeQuotes(this.getSerialNo()) + "'";
        dbpool.update(strSQL);
    }

    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();
            this.update(dbpool);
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
     * Copies the first matching row into this object's fields and returns 0, or returns 100 and
     * leaves the fields unchanged when no row matches; columns are read by name.
     */
    public int getInfo(DbPool dbpool, String strRepolicyNo, String strSerialNo) throws Exception {
        int nResult = 0;
        String strSQL = " Select * From FciRecoins" +
                        " Where RepolicyNo = '" + escapeQuotes(strRepolicyNo) + "'" +
                        " And SerialNo = " + "'" + escapeQuotes(strSerialNo) + "'";
        ResultSet rst = dbpool.query(strSQL);
        if (rst.next()) {
            this.setRepolicyNo(rst.getString("repolicyNo"));
            this.setSerialNo(rst.getString("serialNo"));
            this.setYourPolicyNo(rst.getString("yourPolicyNo"));
            this.setCoinsType(rst.getString("coinsType"));
            this.setCoinsCode(rst.getString("coinsCode"));
            this.setCoinsName(rst.getString("coinsName"));
            this.setShareRate(rst.getString("shareRate"));
            this.setFlag(rst.getString("flag"));
            nResult = 0;
        }else{
            nResult = 100;
        }
        rst.close();
        return nResult;
    }

    /**
     * Only reads, so no transaction is started, and the pool is closed before the result is
     * returned or the exception rethrown.
     */
    public int getInfo(String strRepolicyNo, String strSerialNo) throws Exception {
        int nResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            nResult = getInfo(dbpool, strRepolicyNo, strSerialNo);
            dbpool.close();
        }catch (Exception ex) {
            dbpool.close();
            throw ex;
        }finally{
            dbpool.close();
        }
        return nResult;
    }

    public void open(String strSQL) {
    }

    public void fetch(int nStartPosition) {
    }

    public void close() {
    }
    


    /**
     * strWhere is appended verbatim after WHERE, without quote escaping, so it must be a complete
     * condition. The assembled text then goes through SqlUtils.getWherePartForGetCount, whatever
     * that returns is run, and the count comes from column 1 of the first row, or 0 when no row
     * comes back.
     */
    public int getCount(DbPool dbpool,String strWhere) throws Exception {
    	int nCount = 0;
    	String strSQL = " SELECT COUNT(*) FROM FciRecoins WHERE " +
    	                strWhere ;

    	strSQL = SqlUtils.getWherePartForGetCount(strSQL);

    	ResultSet rst = dbpool.query(strSQL);
    	if(rst.next()) {
    		nCount = rst.getInt(1);
    		rst.close();
    	}
    	return nCount;
    }
    
    /**
     * 取得符合条件的总记录数
     * @param strWhere SQL中WHERE以后的部分
     * @return 符合条件的总记录数
     */
    public int getCount(String strWhere) throws Exception{
    	// Opens its own pool without a transaction, since counting only reads.
    	int nCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
        	nCount = getCount(dbpool,strWhere);
        	dbpool.close();
        }catch(Exception ex){
            dbpool.close();
            throw ex;
        }finally{
            dbpool.close();
        }    	
		return nCount;
    }

    
    /**
     * 通过SQL查询FciRecoins记录
     * @param strSQL 查询SQL
     * @return FciRecoins Vector
     * @throws Exception SQLException,NamingException
     * @throws SQLException从ResultSet中读取数据(getXXX)时的异常，一般为列名的拼写错误
     * @throws NamingException从数据池中取数据库连接时的异常，数据引擎未启动
     */
    public Vector findByConditions(String strSQL) throws Exception,
    		                                             SQLException,
    		                                             NamingException {
    	// Only SQLException and NamingException have handlers here; any other exception still
    	// reaches the caller, and finally closes the pool either way.
    	Vector vData = new Vector();
    	DbPool dbpool = new DbPool();
    	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	try{
    		vData = findByConditions(dbpool, strSQL);
        	dbpool.close();
    	}catch (SQLException ex){
    		dbpool.close();
            throw ex;
        }catch (NamingException ex) {
                dbpool.close();
                throw ex;
    	}finally{
 	        dbpool.close();
        }
    	return vData;
    }
    
    /**
     * 通过SQL查询FciRecoins记录
     * @param strSQL 查询SQL
     * @return FciRecoins Vector
     * @throws SQLException从ResultSet中读取数据(getXXX)时的异常，一般为列名的拼写错误
     * @throws NamingException从数据池中取数据库连接时的异常，数据引擎未启动
     */
    public Vector findByConditions(DbPool dbpool,String strSQL) throws
    		                                          SQLException,
    		                                          NamingException {
    	// Runs strSQL exactly as given, so it must select the eight named columns. Each row
    	// becomes a new plain FciRecoinsSchema in result order, and no rows give an empty Vector.
    	Vector vData = new Vector();
    	FciRecoinsSchema RecoinsSchema = null;
    	ResultSet rs = dbpool.query(strSQL);
    	while (rs.next()){
    		RecoinsSchema = new FciRecoinsSchema();
    		RecoinsSchema.setRepolicyNo(rs.getString("repolicyNo"));
			RecoinsSchema.setSerialNo(rs.getString("serialNo"));			
			RecoinsSchema.setYourPolicyNo(rs.getString("yourPolicyNo"));
			RecoinsSchema.setCoinsType(rs.getString("coinsType"));
			RecoinsSchema.setCoinsCode(rs.getString("coinsCode"));
			RecoinsSchema.setCoinsName(rs.getString("coinsName"));
			RecoinsSchema.setShareRate(rs.getString("shareRate"));
			RecoinsSchema.setFlag(rs.getString("flag"));
			vData.add(RecoinsSchema);
		}
        rs.close();
        return vData;
    }
    
    /**
     * Doubles every single quote so a value stays inside its literal, so A'B becomes A''B;
     * String.valueOf turns a null field into the text null rather than SQL NULL.
     */
    private static String escapeQuotes(Object value) {
        return String.valueOf(value).replaceAll("'", "''");
    }

    public static void main(String args[]){    	
    }
}
