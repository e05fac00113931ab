/*
 * Maps rows of the PrpGJbatch table to and from the fields inherited from its schema. A row is
 * keyed by endorseNo and serialNo. Each operation has a form that works on a caller's DbPool and a
 * form that opens its own pool on the DDCCDATASOURCE data source, delegates, and closes it. Writes
 * run in a transaction that the self-opening form commits or rolls back. Writes bind serialNo and
 * billCount as longs and sumAmount and sumPremium as doubles, while reads hand every column back
 * to the setters as text.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJbatchSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

import javax.naming.NamingException;


public class DBPrpGJbatch extends PrpGJbatchSchema{

    /**
     * Inserts the current fields as a new row on the caller's connection, without transaction
     * handling. Values go straight to typed setters with no String.valueOf, so the 13 binds must
     * match both the column order and each column's type.
     */
    public void insert(DbPool dbpool) throws Exception {
         String strSQL = " Insert Into PrpGJbatch( EndorseNo, PolicyNo, RiskCode, SerialNo, VisaCode, BillStartNo, BillEndNo, BillCount, VisaStatus, Currency, SumAmount, SumPremium, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?)"; 
         	int i = 1;
        	dbpool.prepareStatement(strSQL);
        	dbpool.setString(i++,this.getEndorseNo());
        	dbpool.setString(i++,this.getPolicyNo());
        	dbpool.setString(i++,this.getRiskCode());
        	dbpool.setLong(i++,this.getSerialNo());
        	dbpool.setString(i++,this.getVisaCode());
        	dbpool.setString(i++,this.getBillStartNo());
        	dbpool.setString(i++,this.getBillEndNo());
        	dbpool.setLong(i++,this.getBillCount());
        	dbpool.setString(i++,this.getVisaStatus());
        	dbpool.setString(i++,this.getCurrency());
        	dbpool.setDouble(i++,this.getSumAmount());
        	dbpool.setDouble(i++,this.getSumPremium());
        	dbpool.setString(i++,this.getFlag());
        	dbpool.executePreparedUpdate(); 
        	dbpool.closePreparedStatement();
    }

    /**
     * Wraps insert(DbPool) in its own transaction: it commits on success, rolls back and rethrows
     * on any exception, and closes the pool in finally.
     */
    public void insert() throws Exception {
    	DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try{
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally{dbpool.close();}
    }

    
    /**
     * Deletes the row with this endorseNo and serialNo, binding both as text; String.valueOf turns
     * a null argument into the text null.
     */
    public void delete( DbPool dbpool, String endorseNo, String serialNo  ) throws Exception {
         String strSQL = " Delete From PrpGJbatch Where endorseNo = ? And serialNo = ?"; 
        int i = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(i++,String.valueOf(endorseNo));
        dbpool.setString(i++,String.valueOf(serialNo));
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Doubles single quotes for use inside a quoted SQL literal, e.g. a'b becomes a''b. A null
     * stays null.
     */
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    
    public void delete( String endorseNo, String serialNo  ) throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try{
            dbpool.beginTransaction();
            delete( dbpool, endorseNo, serialNo  );
            dbpool.commitTransaction();
            dbpool.close();
        }catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally{dbpool.close();}
    }


    /**
     * Rewrites the row keyed by this object's endorseNo and serialNo. Those SET values come from
     * the same getters as the WHERE values, so the key cannot change through this call. There are
     * 13 SET binds followed by 2 WHERE binds, 15 in all.
     */
    public void update(DbPool dbpool) throws Exception {
         String strSQL = " Update PrpGJbatch Set endorseNo = ?, policyNo = ?, riskCode = ?, serialNo = ?, visaCode = ?, billStartNo = ?, billEndNo = ?, billCount = ?, visaStatus = ?, currency = ?, sumAmount = ?, sumPremium = ?, flag = ? Where endorseNo = ? And serialNo = ?"; 
        int i = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(i++,this.getEndorseNo());
        dbpool.setString(i++,this.getPolicyNo());
        dbpool.setString(i++,this.getRiskCode());
        dbpool.setLong(i++,this.getSerialNo());
        dbpool.setString(i++,this.getVisaCode());
        dbpool.setString(i++,this.getBillStartNo());
        dbpool.setString(i++,this.getBillEndNo());
        dbpool.setLong(i++,this.getBillCount());
        dbpool.setString(i++,this.getVisaStatus());
        dbpool.setString(i++,this.getCurrency());
        dbpool.setDouble(i++,this.getSumAmount());
        dbpool.setDouble(i++,this.getSumPremium());
        dbpool.setString(i++,this.getFlag());
        // WHERE binds start here, in the SQL's order: endorseNo, then serialNo.
        dbpool.setString(i++,this.getEndorseNo());
        dbpool.setLong(i++,this.getSerialNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs update(DbPool) in its own transaction, rolling back and rethrowing on failure and
     * closing the pool on every path.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try{
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally{dbpool.close();}
    }


    /**
     * Loads the first matching row into this object and returns 0, or returns 100 with the fields
     * untouched when no row matches. Both key values are escaped and spliced in as quoted text
     * literals.
     */
    public int getInfo(DbPool dbpool, String endorseNo, String serialNo) throws Exception 
    {
     int intResult = 0;
         // For example, endorseNo E1 and serialNo 3 give Select * From PrpGJbatch Where endorseNo
         // = 'E1' And serialNo = '3'.
         String strSQL = " Select * From PrpGJbatch Where endorseNo = '"+escapeSql(endorseNo)+"'"+" And serialNo = "+"'"+escapeSql(serialNo)+"'"; 
        ResultSet resultSet = dbpool.query( strSQL );
        if (resultSet.next()){
            setEndorseNo(resultSet.getString("endorseNo"));
            setPolicyNo(resultSet.getString("policyNo"));
            setRiskCode(resultSet.getString("riskCode"));
            setSerialNo(resultSet.getString("serialNo"));
            setVisaCode(resultSet.getString("visaCode"));
            setBillStartNo(resultSet.getString("billStartNo"));
            setBillEndNo(resultSet.getString("billEndNo"));
            setBillCount(resultSet.getString("billCount"));
            setVisaStatus(resultSet.getString("visaStatus"));
            setCurrency(resultSet.getString("currency"));
            setSumAmount(resultSet.getString("sumAmount"));
            setSumPremium(resultSet.getString("sumPremium"));
            setFlag(resultSet.getString("flag"));
            intResult = 0;
        }else{ intResult = 100; }
        resultSet.close();
		return intResult;
    }

    
    /**
     * Opens its own pool, reads without a transaction, and returns getInfo's 0 or 100, closing the
     * pool on both paths.
     */
    public int getInfo(String endorseNo, String serialNo) throws Exception 
    {
         int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");        
        dbpool.open(strDataSource);
        try{
            intResult = getInfo( dbpool, endorseNo, serialNo  );
            dbpool.close();
         }catch (Exception e) {
            dbpool.close();
            throw e;
        }
        finally{dbpool.close();}
        return intResult;
    }

    /**
     * These three methods have empty bodies and do nothing.
     */
    public void open(String strSQL) {}
    public void fetch(int intRow ) {}
    public void close() {}
    /**
     * Counts rows matching strWhere, which is appended verbatim after WHERE and so must be a
     * complete, nonempty condition. Returns 0 if no row comes back.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PrpGJbatch WHERE "+strWhere;
        ResultSet resultSet = dbpool.query( strSQL );
        if (resultSet.next()){
            intCount = resultSet.getInt(1);
            resultSet.close();
          }
        return intCount;
    }
	/**
	 * Self-opening form of getCount, with no transaction; the pool is closed on every path.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
		  intCount = getCount(dbpool,strWhere);
		  dbpool.close();
		 }catch (Exception e) {dbpool.close();throw e;}
		finally{dbpool.close();}
		return intCount;
	}

    /**
     * Runs a caller-supplied SELECT on its own pool. Only SQLException and NamingException are
     * caught explicitly, but finally closes the pool for any exception.
     */
    public Vector findByConditions(String strSQL) throws Exception, java.sql.SQLException, NamingException {
        Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");        
		dbpool.open(strDataSource);
		try{
			vector = findByConditions(dbpool,strSQL);
			dbpool.close();
		}catch (java.sql.SQLException e) {dbpool.close();throw e;}
		 catch (NamingException e) {dbpool.close();throw e;}
		 finally{dbpool.close();}
		return vector;
	}

    /**
     * Builds a new PrpGJbatchSchema for each result row and returns them in result order, or an
     * empty Vector if there are none. The query must return all 13 named columns, since each is
     * read by name.
     */
    public Vector findByConditions(DbPool dbpool,String strSQL) throws java.sql.SQLException, NamingException {
        Vector vector = new Vector();
        PrpGJbatchSchema prpGJbatchSchema = null;
        ResultSet resultSet = dbpool.query( strSQL );
        while (resultSet.next()){
            prpGJbatchSchema = new PrpGJbatchSchema();
            prpGJbatchSchema.setEndorseNo(resultSet.getString("endorseNo"));
            prpGJbatchSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpGJbatchSchema.setRiskCode(resultSet.getString("riskCode"));
            prpGJbatchSchema.setSerialNo(resultSet.getString("serialNo"));
            prpGJbatchSchema.setVisaCode(resultSet.getString("visaCode"));
            prpGJbatchSchema.setBillStartNo(resultSet.getString("billStartNo"));
            prpGJbatchSchema.setBillEndNo(resultSet.getString("billEndNo"));
            prpGJbatchSchema.setBillCount(resultSet.getString("billCount"));
            prpGJbatchSchema.setVisaStatus(resultSet.getString("visaStatus"));
            prpGJbatchSchema.setCurrency(resultSet.getString("currency"));
            prpGJbatchSchema.setSumAmount(resultSet.getString("sumAmount"));
            prpGJbatchSchema.setSumPremium(resultSet.getString("sumPremium"));
            prpGJbatchSchema.setFlag(resultSet.getString("flag"));
            vector.add(prpGJbatchSchema);
        }
        resultSet.close();
        return vector;
    }
    
    /**
     * Empty entry point: running the class does nothing.
     */
    public static void main(String[] args) {
    }
}
