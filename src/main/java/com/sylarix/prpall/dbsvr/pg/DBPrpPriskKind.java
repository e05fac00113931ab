/*
 * Reads and writes rows of the PrpPriskKind table, with the class itself acting as the row bean:
 * its inherited getters supply the values for insert and update, and getInfo fills its setters
 * from a single row. Each operation has a form that takes a caller's DbPool and only runs the
 * statement, and a form that opens its own pool on the data source named by the DDCCDATASOURCE
 * property. For insert, update and delete, the self-opening form wraps the work in a transaction
 * that commits on success and rolls back on any exception. Single-row operations key rows by
 * EndorseNo plus SubRiskCode. The list queries return a Vector of new PrpPriskKindSchema objects,
 * one per row.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPriskKindSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

//****************************************************************************
// Description: PrpPRiskKind Data Object
//****************************************************************************
public class DBPrpPriskKind extends PrpPriskKindSchema {

//增加记录

	/**
	 * insert
	 */
	public void insert(DbPool dbpool) throws Exception{

		 // The 19 column names here must stay in the same order as the 19 placeholders (9 plus 10)
		 // and the 19 setString calls below; adding a column means changing all three.
		 String strSQL = " Insert Into PrpPriskKind"
		                 + "("
							+ " EndorseNo, "
							+ " PolicyNo, "
							+ " ClassCode, "
							+ " SubRiskCode, "
							+ " Currency, "
							+ " Amount, "
							+ " Discount, "
							+ " Rate, "
							+ " Premium, "
							+ " DeductibleRate, "
							+ " Deductible, "
							+ " DisRate, "
							+ " BalanceAmount, "
							+ " BalancePremium, "
							+ " ItemDesc, "
							+ " Remark, "
							+ " Flag, "
							+ " ChgAmount, "
							+ " ChgPremium "
                + ")"
						+ " values("
                            + "?,?,?,?,?,?,?,?,?"
							+ ",?,?,?,?,?,?,?,?,?,?"
                + ")";

		// The statement is prepared on the pool first, and the binds below fill its placeholders
		// by position.
		dbpool.prepareStatement(strSQL);

		// Placeholder positions count from 1, and each index++ moves to the next one, so moving a
		// single bind line shifts every later value into the wrong column.
		int index = 1;
		dbpool.setString(index++,this.getEndorseNo());
		dbpool.setString(index++,this.getPolicyNo());
		dbpool.setString(index++,this.getClassCode());
		dbpool.setString(index++,this.getSubRiskCode());
		dbpool.setString(index++,this.getCurrency());
		// Numeric-looking fields such as Amount, Rate and Premium are bound as strings, exactly as
		// the schema getters return them.
		dbpool.setString(index++,this.getAmount());
		dbpool.setString(index++,this.getDiscount());
		dbpool.setString(index++,this.getRate());
		dbpool.setString(index++,this.getPremium());
		dbpool.setString(index++,this.getDeductibleRate());
		dbpool.setString(index++,this.getDeductible());
		dbpool.setString(index++,this.getDisRate());
		dbpool.setString(index++,this.getBalanceAmount());
		dbpool.setString(index++,this.getBalancePremium());
		dbpool.setString(index++,this.getItemDesc());
		dbpool.setString(index++,this.getRemark());
		dbpool.setString(index++,this.getFlag());
		dbpool.setString(index++,this.getChgAmount());
		dbpool.setString(index++,this.getChgPremium());
        
		// No commit happens here, so in this pool-taking form the caller's transaction decides
		// whether the row is kept.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();


	}


	/**
	 * Insert
	 */
	public void insert() throws Exception {

		DbPool dbpool = new DbPool();

		// The connection target comes from the DDCCDATASOURCE property; the same lookup is
		// repeated in every self-opening method of this class.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();

			insert(dbpool);

			// This commit is reached only when insert(dbpool) returns without throwing.
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// On any exception the work is rolled back and the original exception is rethrown
			// unchanged to the caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			// The finally block closes the pool on every path, including when rollbackTransaction
			// itself throws.
			dbpool.close();
		}
	}


	 //删除记录

    /**
     * delete
     */
    public void delete(DbPool dbpool, String endorseNo, String subRisk) throws Exception {

        // Both key parts must match; the affected-row count is not checked, so deleting a key that
        // does not exist finishes without an error.
        String strSQL = " Delete From PrpPriskKind Where EndorseNo = ? And SubRiskCode = ?";

        dbpool.prepareStatement(strSQL);

        int index = 1;
		dbpool.setString(index++,endorseNo);
		dbpool.setString(index++,subRisk);


        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
	}



    /**
     * delete
     */
    public void delete(String endorseNo, String subRisk) throws Exception {

        DbPool dbpool = new DbPool();

        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {

            dbpool.beginTransaction();

            delete(dbpool, endorseNo, subRisk);

            dbpool.commitTransaction();
            dbpool.close();

        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }


	 //更新记录

    /**
     * update
     */
    public void update(DbPool dbpool) throws Exception {

		// The SET list binds all 19 columns, and the WHERE clause adds 2 more placeholders, for 21
		// in total.
		String strSQL = " Update PrpPriskKind "
					+ "Set  EndorseNo = ?,  PolicyNo = ?,  ClassCode = ?,  SubRiskCode = ?,  Currency = ?,  Amount = ?,  Discount = ?,  Rate = ?,  Premium = ?,  DeductibleRate = ?,  Deductible = ?"
					+ ",  DisRate = ?,  BalanceAmount = ?,  BalancePremium = ?,  ItemDesc = ?,  Remark = ?,  Flag = ?,  ChgAmount = ?,  ChgPremium = ? Where EndorseNo = ? And SubRiskCode = ?";

        dbpool.prepareStatement(strSQL);

        int index = 1;
		dbpool.setString(index++,this.getEndorseNo());
		dbpool.setString(index++,this.getPolicyNo());
		dbpool.setString(index++,this.getClassCode());
		dbpool.setString(index++,this.getSubRiskCode());
		dbpool.setString(index++,this.getCurrency());
		dbpool.setString(index++,this.getAmount());
		dbpool.setString(index++,this.getDiscount());
		dbpool.setString(index++,this.getRate());
		dbpool.setString(index++,this.getPremium());
		dbpool.setString(index++,this.getDeductibleRate());
		dbpool.setString(index++,this.getDeductible());
		dbpool.setString(index++,this.getDisRate());
		dbpool.setString(index++,this.getBalanceAmount());
		dbpool.setString(index++,this.getBalancePremium());
		dbpool.setString(index++,this.getItemDesc());
		dbpool.setString(index++,this.getRemark());
		dbpool.setString(index++,this.getFlag());
		dbpool.setString(index++,this.getChgAmount());
		dbpool.setString(index++,this.getChgPremium());
        // Positions 20 and 21 fill the WHERE clause from the current getters, so if EndorseNo or
        // SubRiskCode was changed on this object before update, the statement targets the row
        // holding the new key, not the old one.
        dbpool.setString(index++,this.getEndorseNo());
        dbpool.setString(index++,this.getSubRiskCode());


        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();

	}

    /**
     * update
     */
    public void update() throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {

			dbpool.beginTransaction();

			update(dbpool);


			dbpool.commitTransaction();
			dbpool.close();

		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}

	}

	//按主键查询单条记录

    /**
     * getInfo
     */
    public int getInfo(DbPool dbpool, String endorseNo, String subRisk) throws Exception {

        // The return code is 0 when a row was loaded into this object and 100 when none matched;
        // exceptions propagate instead of being turned into a code.
        int intResult = 0;

        String strSQL = " Select * From PrpPriskKind Where EndorseNo =? And SubRiskCode = ?";

        dbpool.prepareStatement(strSQL);
		dbpool.setString(1, endorseNo);
		dbpool.setString(2, subRisk);

        ResultSet rs = dbpool.executePreparedQuery();

        // Only the first matching row is read; if the key matches several rows, the rest are
        // ignored.
        if (rs.next()) {

			// Columns are read by label, so the table must contain every column named in these
			// calls, or the lookup fails.
			this.setEndorseNo(rs.getString("endorseNo"));
			this.setPolicyNo(rs.getString("policyNo"));
			this.setClassCode(rs.getString("classCode"));
			this.setSubRiskCode(rs.getString("subRiskCode"));
			this.setCurrency(rs.getString("currency"));
			this.setAmount(rs.getString("amount"));
			this.setDiscount(rs.getString("discount"));
			this.setRate(rs.getString("rate"));
			this.setPremium(rs.getString("premium"));
			this.setDeductibleRate(rs.getString("deductibleRate"));
			this.setDeductible(rs.getString("deductible"));
			this.setDisRate(rs.getString("disRate"));
			this.setBalanceAmount(rs.getString("balanceAmount"));
			this.setBalancePremium(rs.getString("balancePremium"));
			this.setItemDesc(rs.getString("itemDesc"));
			this.setRemark(rs.getString("remark"));
			this.setFlag(rs.getString("flag"));
			this.setChgAmount(rs.getString("chgAmount"));
			this.setChgPremium(rs.getString("chgPremium"));

            intResult = 0;
        }
        else {
            // On the not-found path no setter runs, so this object keeps whatever field values it
            // had before the call.
            intResult = 100;    //没有找到对应的记录；
        }

        rs.close();
        dbpool.closePreparedStatement();

        return intResult;

    }

    /**
     * getInfo
     */
    public int getInfo(String endorseNo, String subRisk) throws Exception {

        int intResult = 0;

        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {

            // No transaction is begun here because the call only reads.
            intResult = getInfo(dbpool, endorseNo, subRisk);

            dbpool.close();
        }
        catch (Exception e) {

            dbpool.close();
            throw e;

        }
        finally {
            dbpool.close();
        }

        return intResult;

    }


	
    /**
     * 扩展方法
     */
    public void open(String strConditions){
    	
    }
    
    
    /**
     * 扩展方法
     */
    public void fetch(int recordCount){
    	
    }
    /**
     * 扩展方法
     */
    public void close(){
    	
    }
    
    /**
     * getCount
     */
    public int getCount(DbPool dbpool, String conditions) throws Exception {

    	int intCount = 0;
        // The conditions string is appended verbatim after WHERE, so callers must pass a complete
        // non-empty predicate, for example "EndorseNo = 'E1'".
        String strSQL = " SELECT COUNT(*) FROM PrpPriskKind WHERE " + conditions;
        ResultSet rs = dbpool.query(strSQL);
        
    	// COUNT(*) yields one row, read as an int from column 1; if no row came back, 0 is
    	// returned.
    	if(rs.next()){
    		 intCount = rs.getInt(1);

             rs.close();
    	}
       
        return intCount;

    }

    /**
     * getCount
     */
    public int getCount(String conditions) throws Exception {

    	int intCount = 0;

        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {

        	// The count is produced by the pool-taking overload on this freshly opened pool, and
        	// the pool is closed on every path before the value is returned.
        	intCount = getCount(dbpool, conditions);

            dbpool.close();
        }
        catch (Exception e) {

            dbpool.close();
            throw e;

        }
        finally {
            dbpool.close();
        }

        return intCount;
    }



	//按某字段查询, 数据操作返回类型 List

    /**
     * findByConditions
     */
    public Vector findByConditions(String strConditons) throws Exception, SQLException,
            NamingException {

        // This vector is replaced by the one the pool-taking overload returns.
        Vector vector = new Vector();

        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {

            // Only SQLException and NamingException are caught and rethrown here; the finally
            // block still closes the pool for any other exception.
            vector = findByConditions(dbpool, strConditons);

            dbpool.close();
        }
        catch (SQLException e) {

            dbpool.close();
            throw e;

        }
        catch (NamingException e) {
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }

        return vector;




    }

    /**
     * findByConditions
     */
    public Vector findByConditions(DbPool dbpool, String strConditons) throws SQLException, NamingException {

        Vector vector = new Vector();
        PrpPriskKindSchema schema = null;

        // Despite the parameter name, the string goes straight to query, so it must be a whole
        // SELECT statement, not a WHERE predicate, and its result must include every column label
        // read below.
        ResultSet rs = dbpool.query(strConditons);

        // Each row produces a new schema object, so the results are independent of this object's
        // own fields; an empty result gives an empty Vector.
        while (rs.next()) {

            schema = new PrpPriskKindSchema();
			schema.setEndorseNo(rs.getString("endorseNo"));
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setClassCode(rs.getString("classCode"));
			schema.setSubRiskCode(rs.getString("subRiskCode"));
			schema.setCurrency(rs.getString("currency"));
			schema.setAmount(rs.getString("amount"));
			schema.setDiscount(rs.getString("discount"));
			schema.setRate(rs.getString("rate"));
			schema.setPremium(rs.getString("premium"));
			schema.setDeductibleRate(rs.getString("deductibleRate"));
			schema.setDeductible(rs.getString("deductible"));
			schema.setDisRate(rs.getString("disRate"));
			schema.setBalanceAmount(rs.getString("balanceAmount"));
			schema.setBalancePremium(rs.getString("balancePremium"));
			schema.setItemDesc(rs.getString("itemDesc"));
			schema.setRemark(rs.getString("remark"));
			schema.setFlag(rs.getString("flag"));
			schema.setChgAmount(rs.getString("chgAmount"));
			schema.setChgPremium(rs.getString("chgPremium"));

            vector.add(schema);

        }

        rs.close();

        return vector;

    }

	//查询, 数据操作返回类型 List

    /**
     * findByEndorseNo
     */
    public Vector findByEndorseNo(DbPool dbpool, String iEndorseNo) throws Exception {

        Vector vector = new Vector();
        PrpPriskKindSchema schema = null;

        // Rows are sorted by SerialNo, so the table must have that column even though the insert
        // and update statements in this class never set it.
        String strSQL = " Select * From PrpPriskKind Where EndorseNo = ? Order By SerialNo";

        dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iEndorseNo);

        // Every row with this endorsement number is returned, one per SubRiskCode or duplicate,
        // unlike getInfo, which keeps only the first.
        ResultSet rs = dbpool.executePreparedQuery();

        while (rs.next()) {

            schema = new PrpPriskKindSchema();
			schema.setEndorseNo(rs.getString("endorseNo"));
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setClassCode(rs.getString("classCode"));
			schema.setSubRiskCode(rs.getString("subRiskCode"));
			schema.setCurrency(rs.getString("currency"));
			schema.setAmount(rs.getString("amount"));
			schema.setDiscount(rs.getString("discount"));
			schema.setRate(rs.getString("rate"));
			schema.setPremium(rs.getString("premium"));
			schema.setDeductibleRate(rs.getString("deductibleRate"));
			schema.setDeductible(rs.getString("deductible"));
			schema.setDisRate(rs.getString("disRate"));
			schema.setBalanceAmount(rs.getString("balanceAmount"));
			schema.setBalancePremium(rs.getString("balancePremium"));
			schema.setItemDesc(rs.getString("itemDesc"));
			schema.setRemark(rs.getString("remark"));
			schema.setFlag(rs.getString("flag"));
			schema.setChgAmount(rs.getString("chgAmount"));
			schema.setChgPremium(rs.getString("chgPremium"));

            vector.add(schema);

        }

        rs.close();
        // The result set is closed before the statement, and both closes run only if the loop
        // completes without an exception.
        dbpool.closePreparedStatement();

        return vector;

    }

    /**
     * Test only
     */
    public static void main (String args[]) {

        // Returns at once; nothing is exercised.
        return;
    }

}
