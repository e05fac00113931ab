/*
 * Inserts, deletes, updates, looks up, counts and queries rows of the PrpClimit table, using the
 * fields inherited from PrpClimitSchema as the row being written or filled. Rows are identified by
 * five columns: PolicyNo, LimitGrade, LimitNo, LimitType and Currency. RiskCode is not part of
 * that match. Each method that takes a DbPool leaves the transaction and the connection to the
 * caller. Its no-pool overload opens a pool from the DDCCDATASOURCE property, read through
 * SysConfig. When rows are read back, the numeric LimitNo and LimitFee columns are fetched as
 * numbers and stored as their string forms.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Corresponding Table: PrpClimit
 */
public class DBPrpClimit extends PrpClimitSchema {
	/**
	 * Inserts one row through the caller's pool, binding the ten fields by position in column-list
	 * order: PolicyNo is parameter 1 and Flag is parameter 10.
	 */
	public void insert(DbPool dbPool) throws Exception {
        String strSql = 
			" Insert Into PrpClimit( " +
			" PolicyNo, " +
			" RiskCode, " +
			" LimitGrade, " +
			" LimitNo, " +
			" LimitType, " +
			" Currency, " +
			" LimitFee, " +
			" CalculateFlag, " +
			" LimitFlag, " +
			" Flag) " +
			"values(?,?,?,?,?,?,?,?,?,?)" ;
        dbPool.prepareStatement(strSql);
        int i=1;
		dbPool.setString(i++, getPolicyNo());
		dbPool.setString(i++, getRiskCode());
		dbPool.setString(i++, getLimitGrade());
		dbPool.setString(i++, getLimitNo());
		dbPool.setString(i++, getLimitType());
		dbPool.setString(i++, getCurrency());
		dbPool.setString(i++, getLimitFee());
		dbPool.setString(i++, getCalculateFlag());
		dbPool.setString(i++, getLimitFlag());
		dbPool.setString(i++, getFlag());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }
	/**
	 * Runs insert(DbPool) in its own transaction, committing on success and rolling back, then
	 * rethrowing, on any exception.
	 */
	public void insert() throws Exception {
        DbPool dbPool= new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            dbPool.beginTransaction();
            insert(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        }catch(Exception ee){
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ee;
        }finally{
            dbPool.close();
        }
    }
	/**
	 * Removes every row that matches all five key values, using the caller's pool. RiskCode is not
	 * checked, so rows are removed whatever their RiskCode.
	 */
	public void delete(DbPool dbPool, String iPolicyNo, String iLimitGrade, String iLimitNo, String iLimitType, String iCurrency)throws Exception{
        String strSql = 
			" Delete From PrpClimit " +
			" Where " +
			" PolicyNo = ? " + " And " +
			" LimitGrade = ? " + " And " +
			" LimitNo = ? " + " And " +
			" LimitType = ? " + " And " +
			" Currency = ? ";
        dbPool.prepareStatement(strSql);
        int i=1;
		dbPool.setString(i++, iPolicyNo);
		dbPool.setString(i++, iLimitGrade);
		dbPool.setString(i++, iLimitNo);
		dbPool.setString(i++, iLimitType);
		dbPool.setString(i++, iCurrency);
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }
	/**
	 * Runs the five-key delete in its own transaction, committed on success or rolled back and
	 * rethrown on failure.
	 */
	public void delete (String iPolicyNo, String iLimitGrade, String iLimitNo, String iLimitType, String iCurrency)throws Exception{
        DbPool dbPool= new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            dbPool.beginTransaction();
            delete(dbPool, iPolicyNo, iLimitGrade, iLimitNo, iLimitType, iCurrency);
            dbPool.commitTransaction();
            dbPool.close();
        }catch(Exception ee){
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ee;
        }finally{
            dbPool.close();
        }
    }
	/**
	 * Overwrites the ten columns of rows located by the object's current five key fields.
	 * Placeholders 1 to 10 fill the SET list and 11 to 15 fill the WHERE clause. Both groups come
	 * from the same getters, so the key columns are rewritten with the values used to find the
	 * row.
	 */
	public void update(DbPool dbPool)throws Exception{
        String strSql = 
			" Update PrpClimit Set " +
			" PolicyNo = ?, " +
			" RiskCode = ?, " +
			" LimitGrade = ?, " +
			" LimitNo = ?, " +
			" LimitType = ?, " +
			" Currency = ?, " +
			" LimitFee = ?, " +
			" CalculateFlag = ?, " +
			" LimitFlag = ?, " +
			" Flag = ? " +
			" Where " +
			" PolicyNo = ? " + " And " +
			" LimitGrade = ? " + " And " +
			" LimitNo = ? " + " And " +
			" LimitType = ? " + " And " +
			" Currency = ? ";
        dbPool.prepareStatement(strSql);
        int i=1;
		dbPool.setString(i++, getPolicyNo());
		dbPool.setString(i++, getRiskCode());
		dbPool.setString(i++, getLimitGrade());
		dbPool.setString(i++, getLimitNo());
		dbPool.setString(i++, getLimitType());
		dbPool.setString(i++, getCurrency());
		dbPool.setString(i++, getLimitFee());
		dbPool.setString(i++, getCalculateFlag());
		dbPool.setString(i++, getLimitFlag());
		dbPool.setString(i++, getFlag());
		// The WHERE bindings must follow the clause order PolicyNo, LimitGrade, LimitNo,
		// LimitType, Currency. Swapping two of them would match a different row or none.
		dbPool.setString(i++, getPolicyNo());
		dbPool.setString(i++, getLimitGrade());
		dbPool.setString(i++, getLimitNo());
		dbPool.setString(i++, getLimitType());
		dbPool.setString(i++, getCurrency());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }
	/**
	 * Runs update(DbPool) in its own transaction, committed on success or rolled back and rethrown
	 * on failure.
	 */
	public void update()throws Exception{
        DbPool dbPool= new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            update(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception e) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw e;
        }finally{
            dbPool.close();
        }
    }
	/**
	 * Copies the first row that matches all five key values into this object and returns 0. When
	 * nothing matches it returns 100 and leaves the fields untouched.
	 */
	public int getInfo(DbPool dbPool, String iPolicyNo, String iLimitGrade, String iLimitNo, String iLimitType, String iCurrency)throws Exception{
        int iReturn = 0;
        String strSql = 
			" Select * From PrpClimit " +
			" Where " +
			" PolicyNo = ? " + " And " +
			" LimitGrade = ? " + " And " +
			" LimitNo = ? " + " And " +
			" LimitType = ? " + " And " +
			" Currency = ? ";
        dbPool.prepareStatement(strSql);
	 	dbPool.setString(1, iPolicyNo);
		dbPool.setString(2, iLimitGrade);
		dbPool.setString(3, iLimitNo);
		dbPool.setString(4, iLimitType);
		dbPool.setString(5, iCurrency);
        ResultSet resultSet = dbPool.executePreparedQuery();
        if (resultSet.next()){
			setPolicyNo(resultSet.getString("policyNo")); 
			setRiskCode(resultSet.getString("riskCode")); 
			setLimitGrade(resultSet.getString("limitGrade")); 
			// LimitNo is read with getInt and turned back into text, so a stored 7 becomes "7" and
			// SQL NULL becomes "0".
			setLimitNo("" + resultSet.getInt("limitNo")); 
			setLimitType(resultSet.getString("limitType")); 
			setCurrency(resultSet.getString("currency")); 
			// LimitFee is read with getDouble, so a stored 1500 becomes "1500.0" and NULL becomes
			// "0.0". The text read back can therefore differ from the string that was inserted.
			setLimitFee("" + resultSet.getDouble("limitFee")); 
			setCalculateFlag(resultSet.getString("calculateFlag")); 
			setLimitFlag(resultSet.getString("limitFlag")); 
			setFlag(resultSet.getString("flag")); 
            iReturn = 0;
        } else{
            // row not found
            iReturn = 100;
        }
        resultSet.close();
        dbPool.closePreparedStatement();
        return iReturn;
    }
	/**
	 * Opens its own pool without a transaction, delegates the five-key lookup, and returns its 0
	 * or 100 code.
	 */
	public int getInfo(String iPolicyNo, String iLimitGrade, String iLimitNo, String iLimitType, String iCurrency)throws Exception{
        int iReturn=0;
        DbPool dbPool= new DbPool();
        String strDataSource="";
        strDataSource=SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);
        try{
            iReturn=getInfo(dbPool, iPolicyNo, iLimitGrade, iLimitNo, iLimitType, iCurrency);
            dbPool.close();
        }catch(Exception e){
            dbPool.close();
            throw e;
        }finally{
            dbPool.close();
        }
        return iReturn;
    }
	public void open(String strWhere)
	{
    }
	public void fetch( int intRow )
	{
    }
	public void close()
	{
    }
  	/**
  	 * Appends strWhere unchanged after WHERE, so it must be a complete SQL condition. It returns
  	 * the first column of the first result row, or 0 when there is no row.
  	 */
  	public int getCount (DbPool dbPool,String strWhere) throws Exception{
        int iReturn=0;
        String strSql = " SELECT COUNT(*) FROM PrpClimit WHERE " + strWhere;
        ResultSet resultSet = dbPool.query(strSql);
        if (resultSet.next()) {
            iReturn=resultSet.getInt(1);
            resultSet.close();
        }
        return iReturn;
  	}
	/**
	 * Opens its own pool without a transaction and returns the count from getCount(DbPool,
	 * String).
	 */
	public int getCount (String strWhere)throws Exception{
        int iReturn=0;
        DbPool dbPool= new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            iReturn=getCount(dbPool, strWhere);
            dbPool.close();
        }catch(Exception e){
            dbPool.close();
            throw e;
        }finally{
            dbPool.close();
        }
        return(iReturn);
    }
	/**
	 * Opens its own pool for the query. It closes the pool and rethrows SQLException or
	 * NamingException; any other exception propagates through the finally close.
	 */
	public Vector findByConditions (String strWhere)throws Exception, SQLException, NamingException{
        Vector vReturn =new Vector();
        DbPool dbPool= new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            vReturn=findByConditions(dbPool,strWhere);
            dbPool.close();
        }catch(SQLException ee){
            dbPool.close();
            throw ee;
        }catch(NamingException e ){
            dbPool.close();
            throw e;
        }finally{
            dbPool.close();
        }
        return(vReturn);
    }
	/**
	 * strWhere is run unchanged as the whole statement, so it must be a full SELECT returning the
	 * ten columns read below. Each row maps to a new PrpClimitSchema, with the same
	 * numeric-to-text conversion of LimitNo and LimitFee as getInfo. The objects are added in
	 * result order, and an empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbPool,String strWhere)throws SQLException, NamingException{
        Vector vReturn =new Vector();
	    PrpClimitSchema prpClimitSchema=null;
        String strSql = strWhere;
        ResultSet resultSet = dbPool.query(strSql);
        while(resultSet.next())
        {
			prpClimitSchema = new PrpClimitSchema(); 
			prpClimitSchema.setPolicyNo(resultSet.getString("policyNo")); 
			prpClimitSchema.setRiskCode(resultSet.getString("riskCode")); 
			prpClimitSchema.setLimitGrade(resultSet.getString("limitGrade")); 
			prpClimitSchema.setLimitNo("" + resultSet.getInt("limitNo")); 
			prpClimitSchema.setLimitType(resultSet.getString("limitType")); 
			prpClimitSchema.setCurrency(resultSet.getString("currency")); 
			prpClimitSchema.setLimitFee("" + resultSet.getDouble("limitFee")); 
			prpClimitSchema.setCalculateFlag(resultSet.getString("calculateFlag")); 
			prpClimitSchema.setLimitFlag(resultSet.getString("limitFlag")); 
			prpClimitSchema.setFlag(resultSet.getString("flag")); 
            vReturn.add(prpClimitSchema);
        }
        resultSet.close();
        return vReturn;
    }
    
    /**
     * Returns every row for one PolicyNo, binding the value as a parameter instead of taking
     * caller-built SQL. The rows are converted the same way as in findByConditions, and no match
     * yields an empty Vector. Unlike findByConditions, it also closes the prepared statement
     * before returning.
     */
    public Vector findByPolicyNo(DbPool dbPool,String iPolicyNo) throws Exception{
        Vector vReturn =new Vector();
	    PrpClimitSchema prpClimitSchema=null;
        String strSql = 
			" Select * From PrpClimit " +
			" Where " +
			" PolicyNo = ? ";
        dbPool.prepareStatement(strSql);
	 	dbPool.setString(1, iPolicyNo);
        ResultSet resultSet = dbPool.executePreparedQuery();
        while (resultSet.next()){
			prpClimitSchema = new PrpClimitSchema(); 
			prpClimitSchema.setPolicyNo(resultSet.getString("policyNo")); 
			prpClimitSchema.setRiskCode(resultSet.getString("riskCode")); 
			prpClimitSchema.setLimitGrade(resultSet.getString("limitGrade")); 
			prpClimitSchema.setLimitNo("" + resultSet.getInt("limitNo")); 
			prpClimitSchema.setLimitType(resultSet.getString("limitType")); 
			prpClimitSchema.setCurrency(resultSet.getString("currency")); 
			prpClimitSchema.setLimitFee("" + resultSet.getDouble("limitFee")); 
			prpClimitSchema.setCalculateFlag(resultSet.getString("calculateFlag")); 
			prpClimitSchema.setLimitFlag(resultSet.getString("limitFlag")); 
			prpClimitSchema.setFlag(resultSet.getString("flag")); 
            vReturn.add(prpClimitSchema);
        }
        resultSet.close();
        dbPool.closePreparedStatement();
        return vReturn;
    }
    
  	public static void main(String args[]){

  	}
}

/*程序说明：
 1、构造函数无参数，继承于对应表的schema，这样的好处是：子类中没有该表的复杂的字段定义可以被直接引用了。
 2、实现的方法有：insert/delete/update/getInfo/getCount/findByConditions
 3、insert:有提交
 4、delete:传递参数是主键的值，有提交
 5、update:直接修改主键列，有提交
 6、getInfo,如果数据库有数据，则返回0；如果数据库无数据，则返回100；真正的信息存放在对应表的schema中，需要利用相应schema中的get方法来获取
 7、getCount返回值是该数据表的个数，findByConditions返回值是该数据表的所有详细数据，两者均无提交
*/
