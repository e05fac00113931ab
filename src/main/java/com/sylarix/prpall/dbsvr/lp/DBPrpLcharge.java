/*
 * Maps rows of the PrpLcharge table, keyed by CompensateNo and SerialNo, to and from the fields
 * this class inherits from PrpLchargeSchema. Each operation has a form taking an already-opened
 * DbPool that runs only its statement. A second form opens its own DbPool on the DDCCDATASOURCE
 * data source, wraps writes in a transaction, and closes the pool. insert and update write this
 * object's getter values; getInfo fills this object from a found row, while findByConditions
 * returns new PrpLchargeSchema objects in a Vector.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLchargeSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpLcharge extends PrpLchargeSchema{

	public DBPrpLcharge() {
	
	}

    /**
     * Twelve placeholders are bound in column-list order via index++. SerialNo goes in with
     * setLong, ChargeAmount and SumRealPay with setDouble, and itemkindno with setInt, and the
     * other columns as strings. No commit happens here; the caller's transaction decides.
     */
    public  void insert(DbPool dbpool)throws Exception{
    	String strSQL = " Insert Into PrpLcharge( CompensateNo, RiskCode, PolicyNo, SerialNo, KindCode, ChargeCode, ChargeName, Currency, ChargeAmount, SumRealPay, Flag, itemkindno) values(?,?,?,?,?,?,?,?,?,?,?,?)";
    	int index = 1;
    	dbpool.prepareStatement(strSQL);
    	dbpool.setString(index++,getCompensateNo());
    	dbpool.setString(index++,getRiskCode());
    	dbpool.setString(index++,getPolicyNo());
    	dbpool.setLong(index++,getSerialNo());
    	dbpool.setString(index++,getKindCode());
    	dbpool.setString(index++,getChargeCode());
    	dbpool.setString(index++,getChargeName());
    	dbpool.setString(index++,getCurrency());
    	dbpool.setDouble(index++,getChargeAmount());
    	dbpool.setDouble(index++,getSumRealPay());
    	dbpool.setString(index++,getFlag());
    	dbpool.setInt(index++,getItemkindno());
    	dbpool.executePreparedUpdate();
    	dbpool.closePreparedStatement();
    } // end public void insert(...)

    /**
     * Commits only if insert(dbpool) returns normally; on any exception it rolls back and
     * rethrows.
     */
    public  void insert()throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }catch (Exception e){
        	dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }finally{
        	dbpool.close();
        }
    }

    /**
     * The key here is CompensateNo plus SerialNo, both bound as strings. PolicyNo is not part of
     * the match, so every row with that compensation number and serial number is removed.
     */
    public void delete(DbPool dbpool, String compensateNo, String serialNo) throws Exception{
    	String strSQL = " Delete From PrpLcharge Where CompensateNo = ? And SerialNo = ?";
    	int index = 1;
    	dbpool.prepareStatement(strSQL);
    	dbpool.setString(index++,compensateNo);
    	dbpool.setString(index++,serialNo);
    	dbpool.executePreparedUpdate();
    	dbpool.closePreparedStatement();
    }

    /**
     * Wraps the delete in its own transaction: commit on success, rollback and rethrow on failure.
     */
    public void delete(String compensateNo, String serialNo) throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
        	dbpool.beginTransaction();
			delete(dbpool, compensateNo, serialNo);
			dbpool.commitTransaction();
            dbpool.close();
        }catch(Exception e){
        	dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }finally{
        	dbpool.close();
        }
    } // public void delete(...)

    /**
     * Positions 1–12 set all columns, and 13–14 bind the current CompensateNo and SerialNo into
     * the WHERE clause. The row updated is the one whose key equals this object's present key
     * values, so changing a key on the object targets a different row.
     */
    public void update(DbPool dbpool) throws Exception{
    	String strSQL = " Update PrpLcharge Set CompensateNo = ?, RiskCode = ?, PolicyNo = ?, SerialNo = ?, KindCode = ?, ChargeCode = ?, ChargeName = ?, Currency = ?, ChargeAmount = ?, SumRealPay = ?, Flag = ?, itemkindno = ? Where CompensateNo = ? And SerialNo = ?";
    	int index = 1;
    	dbpool.prepareStatement(strSQL);
    	dbpool.setString(index++,getCompensateNo());
    	dbpool.setString(index++,getRiskCode());
    	dbpool.setString(index++,getPolicyNo());
    	dbpool.setLong(index++,getSerialNo());
    	dbpool.setString(index++,getKindCode());
    	dbpool.setString(index++,getChargeCode());
    	dbpool.setString(index++,getChargeName());
    	dbpool.setString(index++,getCurrency());
    	dbpool.setDouble(index++,getChargeAmount());
    	dbpool.setDouble(index++,getSumRealPay());
    	dbpool.setString(index++,getFlag());
    	dbpool.setInt(index++,getItemkindno());
    	dbpool.setString(index++,getCompensateNo());
    	dbpool.setLong(index++,getSerialNo());
    	dbpool.executePreparedUpdate();
    	dbpool.closePreparedStatement();
    } // public void update(...)

    /**
     * Commits only if update(dbpool) returns normally; otherwise it rolls back and rethrows.
     */
    public void update() throws Exception{
    	DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }catch(Exception e){
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }finally{
            dbpool.close();
        }
    }

    /**
     * Returns 0 and copies all twelve columns into this object when a matching row exists;
     * otherwise it returns 100 and leaves the fields unchanged. Both keys pass through quote and
     * are placed inside single quotes, so a serialNo of 3 is matched as '3'. Only the first result
     * row is read.
     */
    public int getInfo(DbPool dbpool,String compensateNo, String serialNo) throws Exception{
        int intResult = 0;
        String strSQL = new StringBuilder(" Select * From PrpLcharge Where CompensateNo = ")
			.append("'").append(quote(compensateNo)).append("'")
			.append(" And SerialNo = ")
			.append("'").append(quote(serialNo)).append("'").toString();
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()){
       	 	this.setCompensateNo(resultSet.getString("compensateNo"));
       	 	this.setRiskCode(resultSet.getString("riskCode"));
       	 	this.setPolicyNo(resultSet.getString("policyNo"));
       	 	// Numeric columns are read as numbers and turned into text for the string setters.
       	 	// serialNo 3 becomes "3" and chargeAmount 250 becomes "250.0", while a SQL NULL reads
       	 	// as 0, giving "0" or "0.0".
       	 	this.setSerialNo(new StringBuilder().append(resultSet.getInt("serialNo")).toString());
       	 	this.setKindCode(resultSet.getString("kindCode"));
       	 	this.setChargeCode(resultSet.getString("chargeCode"));
       	 	this.setChargeName(resultSet.getString("chargeName"));
       	 	this.setCurrency(resultSet.getString("currency"));
       	 	this.setChargeAmount(new StringBuilder().append(resultSet.getDouble("chargeAmount")).toString());
       	 	this.setSumRealPay(new StringBuilder().append(resultSet.getDouble("sumRealPay")).toString());
       	 	this.setFlag(resultSet.getString("flag"));
       	 	this.setItemkindno(new StringBuilder().append(resultSet.getInt("itemkindno")).toString());
            intResult = 0;
        }else{
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    } // public int getInfo(...)

    /**
     * This is a read, so no transaction is begun; the 0/100 code is passed back unchanged.
     */
    public int getInfo(String compensateNo,String serialNo) throws Exception{
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try{
            intResult = getInfo(dbpool, compensateNo, serialNo);
            dbpool.close();
        }catch(Exception e){
            dbpool.close();
            throw e;
        }finally{
            dbpool.close();
        }
        return intResult;
    } // public int getInfo(...)

    /**
     * Doubles single quotes for use inside a SQL literal, so it's becomes it''s. A null is
     * returned as null and is then appended as the text null.
     */
    private static String quote(String value){
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Empty; open, fetch and close have no effect in this class.
     */
    public void open(String strSQL){
    }

    public void fetch(int intFetchNum){
    }

    public void close(){
    }

    /**
     * strWhere is appended verbatim after WHERE and must be a complete condition. The statement
     * that runs is what SqlUtils.getWherePartForGetCount returns. The result is the first column
     * of the first row, or 0 when there is no row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception{
        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpLcharge WHERE ").append(strWhere).toString();
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()){
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    } // public int getCount(...)

    /**
     * Opens and closes its own pool around getCount(dbpool, strWhere), without a transaction.
     */
    public int getCount(String strWhere) throws Exception{
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }catch(Exception e){
            dbpool.close();
            throw e;
        }finally{
            dbpool.close();
        }
        return intCount;
    } // public int getCount(...)

    /**
     * Runs strSQL as given on a pool it opens itself; SQLException and NamingException propagate
     * to the caller.
     */
    public Vector findByConditions(String strSQL) throws Exception ,SQLException,NamingException{
    	Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            vector = findByConditions(dbpool,strSQL);
            dbpool.close();
        }catch(SQLException sqle){
            dbpool.close();
            throw sqle;
        }catch(NamingException ne){
            dbpool.close();
            throw ne;
        }finally{
            dbpool.close();
        }
        return vector;
    } // public Vector findByConditions(...)

    /**
     * strSQL must be a full SELECT whose result has all twelve columns under these labels. Each
     * row yields a fresh PrpLchargeSchema in result order, and an empty result yields an empty
     * Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,NamingException{
    	Vector vector = new Vector();
    	PrpLchargeSchema prpLchargeSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()){
            prpLchargeSchema = new PrpLchargeSchema();
            prpLchargeSchema.setCompensateNo(resultSet.getString("compensateNo"));
            prpLchargeSchema.setRiskCode(resultSet.getString("riskCode"));
            prpLchargeSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpLchargeSchema.setSerialNo(new StringBuilder().append(resultSet.getInt("serialNo")).toString());
            prpLchargeSchema.setKindCode(resultSet.getString("kindCode"));
            prpLchargeSchema.setChargeCode(resultSet.getString("chargeCode"));
            prpLchargeSchema.setChargeName(resultSet.getString("chargeName"));
            prpLchargeSchema.setCurrency(resultSet.getString("currency"));
            prpLchargeSchema.setChargeAmount(new StringBuilder().append(resultSet.getDouble("chargeAmount")).toString());
            prpLchargeSchema.setSumRealPay(new StringBuilder().append(resultSet.getDouble("sumRealPay")).toString());
            prpLchargeSchema.setFlag(resultSet.getString("flag"));
            prpLchargeSchema.setItemkindno(new StringBuilder().append(resultSet.getInt("itemkindno")).toString());
            vector.add(prpLchargeSchema);
        } // end while
        resultSet.close();
        return vector;
    } // end public Vector findByConditions(...)

    /** 注意，凡是传入DbPool的方法，均由调用程序进行dbpool.open()
     与dbpool.close()，在被调用的方法中并不进行dbpool.open()与dbpool.close()。
    *******************************************************************/
	public static void main(String[] args) {
	
	}

}
