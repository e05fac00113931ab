/*
 * Maps rows of the PrpLcfee table, keyed by CompensateNo, PolicyNo and Currency, to and from the
 * fields this class inherits from PrpLcfeeSchema. Each operation comes in two forms. One takes a
 * DbPool the caller has already opened and only runs its statement. The other opens its own DbPool
 * on the data source named by the DDCCDATASOURCE setting, delegates to the first, and closes the
 * pool. Writes take their values from this object's getters, getInfo and getInfoForUpdate copy a
 * found row back into this object, and the find methods return new PrpLcfeeSchema objects in a
 * Vector.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLcfeeSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpLcfee extends PrpLcfeeSchema{

	public DBPrpLcfee() {
	
	}

    /**
     * Binds the six placeholders in the same order as the column list, using index++ so position 1
     * is CompensateNo and position 6 is Flag. SumPaid goes through setDouble as a number. No
     * commit happens here, so the caller's transaction on dbpool decides whether the row stays.
     */
    public  void insert(DbPool dbpool)throws Exception{
    	String strSQL = " Insert Into PrpLcfee( CompensateNo, RiskCode, PolicyNo, Currency, SumPaid, Flag) values(?,?,?,?,?,?)";
    	int index = 1;
    	dbpool.prepareStatement(strSQL);
    	dbpool.setString(index++,getCompensateNo());
    	dbpool.setString(index++,getRiskCode());
    	dbpool.setString(index++,getPolicyNo());
    	dbpool.setString(index++,getCurrency());
    	dbpool.setDouble(index++,getSumPaid());
    	dbpool.setString(index++,getFlag());
    	dbpool.executePreparedUpdate();
    	dbpool.closePreparedStatement();
    } // end public void insert(...)

    /**
     * The row is committed only if insert(dbpool) returns normally; any exception rolls the
     * transaction back and is rethrown unchanged.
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
     * Matches on all three key parts, so only rows equal in compensateNo, policyNo and currency
     * are removed; a key that matches nothing simply affects no rows.
     */
    public void delete(DbPool dbpool, String compensateNo, String policyNo, String currency) throws Exception{
    	String strSQL = " Delete From PrpLcfee Where CompensateNo = ? And PolicyNo = ? And Currency = ?";
    	int index = 1;
    	dbpool.prepareStatement(strSQL);
    	dbpool.setString(index++,compensateNo);
    	dbpool.setString(index++,policyNo);
    	dbpool.setString(index++,currency);
    	dbpool.executePreparedUpdate();
    	dbpool.closePreparedStatement();
    }

    /**
     * Uses the same transaction pattern as insert(): commit on success, rollback and rethrow on
     * failure.
     */
    public void delete(String compensateNo, String policyNo, String currency) throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
        	dbpool.beginTransaction();
			delete(dbpool, compensateNo, policyNo, currency);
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
     * Positions 1–6 set every column, and positions 7–9 bind the same CompensateNo, PolicyNo and
     * Currency getters into the WHERE clause. The row changed is therefore the one whose key
     * equals this object's current key. Setting a different key on the object targets another row
     * rather than renaming the existing one.
     */
    public void update(DbPool dbpool) throws Exception{
    	String strSQL = " Update PrpLcfee Set CompensateNo = ?, RiskCode = ?, PolicyNo = ?, Currency = ?, SumPaid = ?, Flag = ? Where CompensateNo = ? And PolicyNo = ? And Currency = ?";
    	int index = 1;
    	dbpool.prepareStatement(strSQL);
    	dbpool.setString(index++,getCompensateNo());
    	dbpool.setString(index++,getRiskCode());
    	dbpool.setString(index++,getPolicyNo());
    	dbpool.setString(index++,getCurrency());
    	dbpool.setDouble(index++,getSumPaid());
    	dbpool.setString(index++,getFlag());
    	dbpool.setString(index++,getCompensateNo());
    	dbpool.setString(index++,getPolicyNo());
    	dbpool.setString(index++,getCurrency());
    	dbpool.executePreparedUpdate();
    	dbpool.closePreparedStatement();
    } // public void update(...)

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
     * Returns 0 and overwrites all six fields of this object when a row matches; otherwise it
     * returns 100 and leaves the fields as they were. Each key passes through quote before being
     * wrapped in single quotes, so a policy number AB'1 appears as 'AB''1'. Only the first result
     * row is read.
     */
    public int getInfo(DbPool dbpool,String compensateNo, String policyNo, String currency) throws Exception{
    	 int intResult = 0;
         String strSQL = new StringBuilder(" Select * From PrpLcfee Where CompensateNo = ")
			.append("'").append(quote(compensateNo)).append("'")
			.append(" And PolicyNo = ")
			.append("'").append(quote(policyNo)).append("'")
			.append(" And Currency = ")
			.append("'").append(quote(currency)).append("'").toString();
         ResultSet resultSet = dbpool.query(strSQL);
         if (resultSet.next()){
        	 this.setCompensateNo(resultSet.getString("compensateNo"));
        	 this.setRiskCode(resultSet.getString("riskCode"));
        	 this.setPolicyNo(resultSet.getString("policyNo"));
        	 this.setCurrency(resultSet.getString("currency"));
        	 // getDouble returns 0 for SQL NULL, so a missing SumPaid is stored as "0.0"; 1500.5
        	 // is stored as "1500.5".
        	 this.setSumPaid(new StringBuilder().append(resultSet.getDouble("sumPaid")).toString());
        	 this.setFlag(resultSet.getString("flag"));
             intResult = 0;
         }else{
             intResult = 100;
         }
         resultSet.close();
         return intResult;    	
     } // public int getInfo(...)

    /**
     * This is a read, so no transaction is begun; the 0/100 code from getInfo(dbpool, ...) is
     * returned as is.
     */
    public int getInfo(String compensateNo,String policyNo, String currency) throws Exception{
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try{
            intResult = getInfo(dbpool, compensateNo, policyNo, currency);
            dbpool.close();
        }catch(Exception e){
            dbpool.close();
            throw e;
        }finally{
            dbpool.close();
        }
        return intResult;
    }

    /**
     * Gives the same lookup and 0/100 result as getInfo, with FOR UPDATE appended so the database
     * locks the matched row until the transaction on dbpool commits or rolls back.
     */
    public int getInfoForUpdate(DbPool dbpool,String compensateNo, String policyNo, String currency) throws Exception{
   	 int intResult = 0;
        String strSQL = new StringBuilder(" Select * From PrpLcfee Where CompensateNo = ")
			.append("'").append(quote(compensateNo)).append("'")
			.append(" And PolicyNo = ")
			.append("'").append(quote(policyNo)).append("'")
			.append(" And Currency = ")
			.append("'").append(quote(currency)).append("' FOR UPDATE").toString();
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()){
       	 this.setCompensateNo(resultSet.getString("compensateNo"));
       	 this.setRiskCode(resultSet.getString("riskCode"));
       	 this.setPolicyNo(resultSet.getString("policyNo"));
       	 this.setCurrency(resultSet.getString("currency"));
       	 this.setSumPaid(new StringBuilder().append(resultSet.getDouble("sumPaid")).toString());
       	 this.setFlag(resultSet.getString("flag"));
            intResult = 0;
        }else{
            intResult = 100;
        }
        resultSet.close();
        return intResult;    	
    } // public int getInfoForUpdate(...)

    /**
     * Doubles each single quote so the value can sit inside a SQL string literal, turning O'Brien
     * into O''Brien. A null stays null, which StringBuilder then appends as the text null.
     */
    private static String quote(String value){
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Empty; open, fetch and close do nothing in this class.
     */
    public void open(String strSQL){
    }

    public void fetch(int intFetchNum){
    }

    public void close(){
    }

    /**
     * strWhere is appended verbatim after WHERE, so it must be a complete condition such as
     * PolicyNo = 'P1'. The statement that runs is whatever SqlUtils.getWherePartForGetCount
     * returns. The method returns the first column of the first row, or 0 if there is no row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception{
        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpLcfee WHERE ").append(strWhere).toString();
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()){
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    } // public int getCount(...)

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
     * strSQL is a complete query, and its result must have columns labelled compensateNo,
     * riskCode, policyNo, currency, sumPaid and flag, since each is read by name. Every row
     * becomes a new PrpLcfeeSchema appended in result order. An empty result gives an empty
     * Vector, and this object's own fields are untouched.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,NamingException{
    	Vector vector = new Vector();
    	PrpLcfeeSchema prpLcfeeSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()){
        	prpLcfeeSchema = new PrpLcfeeSchema();
       	 	prpLcfeeSchema.setCompensateNo(resultSet.getString("compensateNo"));
       	 	prpLcfeeSchema.setRiskCode(resultSet.getString("riskCode"));
       	 	prpLcfeeSchema.setPolicyNo(resultSet.getString("policyNo"));
     	 	prpLcfeeSchema.setCurrency(resultSet.getString("currency"));
     	 	prpLcfeeSchema.setSumPaid(new StringBuilder().append(resultSet.getDouble("sumPaid")).toString());
     	 	prpLcfeeSchema.setFlag(resultSet.getString("flag"));
            vector.add(prpLcfeeSchema);
        } // end while
        resultSet.close();
        return vector;
    } // end public Vector findByConditions(...)
    
    /**
     * Opens its own pool and returns whatever findSumEndCaseByConditions(dbpool, strSQL) builds;
     * SQLException and NamingException reach the caller.
     */
    public Vector findSumEndCaseByConditions(String strSQL) throws Exception ,SQLException,NamingException{
    	Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            vector = findSumEndCaseByConditions(dbpool,strSQL);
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
    } // public Vector findSumEndCaseByConditions(...)

    /**
     * Reads only riskCode, currency and sumPaid from each row, so strSQL can be a grouped query
     * whose totals are labelled sumPaid, for example SumPaid summed per RiskCode and Currency. The
     * other fields of each new schema are not set here.
     */
    public Vector findSumEndCaseByConditions(DbPool dbpool, String strSQL) throws SQLException,NamingException{
    	Vector vector = new Vector();
    	PrpLcfeeSchema prpLcfeeSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()){
        	prpLcfeeSchema = new PrpLcfeeSchema();
        	prpLcfeeSchema.setRiskCode(resultSet.getString("riskCode"));
     	 	prpLcfeeSchema.setCurrency(resultSet.getString("currency"));
     	 	prpLcfeeSchema.setSumPaid(new StringBuilder().append(resultSet.getDouble("sumPaid")).toString());     	 	 	
            vector.add(prpLcfeeSchema);
        } // end while
        resultSet.close();
        return vector;
    } // end public Vector findSumEndCaseByConditions(...)

    /** 注意，凡是传入DbPool的方法，均由调用程序进行dbpool.open()
     与dbpool.close()，在被调用的方法中并不进行dbpool.open()与dbpool.close()。
    *******************************************************************/
	public static void main(String[] args) {
	
	}

}
