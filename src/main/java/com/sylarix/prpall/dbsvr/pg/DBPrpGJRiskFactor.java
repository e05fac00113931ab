/*
 * Maps rows of the PrpGJRiskFactor table to and from the fields this class inherits from its
 * schema. Each operation has two forms. One takes a caller's open DbPool and only runs SQL on it.
 * The other opens its own DbPool on the data source named by the DDCCDATASOURCE property,
 * delegates to the first, and closes the pool. Writes run inside a transaction that the
 * self-opening form commits or rolls back; reads use no transaction. A row is identified by five
 * columns: policyNo, endorseNo, riskFactorType, itemKindNo and riskFactorCode.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJRiskFactorSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * One instance stands for one row: getInfo fills this object's own fields, and insert and update
 * write them back.
 */
public class DBPrpGJRiskFactor extends PrpGJRiskFactorSchema{

    /**
     * Writes the current fields as a new row on the caller's connection; it neither begins nor
     * commits a transaction, so commit stays with the caller. All 24 values are bound as text
     * through String.valueOf. A null reference therefore reaches the table as the four-letter
     * string null, not as SQL NULL.
     */
    public void insert(DbPool dbpool) throws Exception {
         String strSQL = " Insert Into PrpGJRiskFactor( policyNo, endorseNo, riskCode, riskFactorType, riskFactorCode, riskFactorKey, itemKindNo, kindCode, currency, discount, totalProfit, minusFlag, handlerCode, approverCode, operatorCode, inputDate, flag, remark, riskFactorTypeNew, riskFactorCodeNew, riskFactorKeyNew, discountNew, totalProfitNew, minusFlagNew) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // Placeholder index: the setString calls below must follow the column list in the SQL
        // exactly, 24 in all, or values land in the wrong columns.
        int i = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(i++,String.valueOf(this.getPolicyNo()));
        dbpool.setString(i++,String.valueOf(this.getEndorseNo()));
        dbpool.setString(i++,String.valueOf(this.getRiskCode()));
        dbpool.setString(i++,String.valueOf(this.getRiskFactorType()));
        dbpool.setString(i++,String.valueOf(this.getRiskFactorCode()));
        dbpool.setString(i++,String.valueOf(this.getRiskFactorKey()));
        dbpool.setString(i++,String.valueOf(this.getItemKindNo()));
        dbpool.setString(i++,String.valueOf(this.getKindCode()));
        dbpool.setString(i++,String.valueOf(this.getCurrency()));
        dbpool.setString(i++,String.valueOf(this.getDiscount()));
        dbpool.setString(i++,String.valueOf(this.getTotalProfit()));
        dbpool.setString(i++,String.valueOf(this.getMinusFlag()));
        dbpool.setString(i++,String.valueOf(this.getHandlerCode()));
        dbpool.setString(i++,String.valueOf(this.getApproverCode()));
        dbpool.setString(i++,String.valueOf(this.getOperatorCode()));
        dbpool.setString(i++,String.valueOf(this.getInputDate()));
        dbpool.setString(i++,String.valueOf(this.getFlag()));
        dbpool.setString(i++,String.valueOf(this.getRemark()));
        dbpool.setString(i++,String.valueOf(this.getRiskFactorTypeNew()));
        dbpool.setString(i++,String.valueOf(this.getRiskFactorCodeNew()));
        dbpool.setString(i++,String.valueOf(this.getRiskFactorKeyNew()));
        dbpool.setString(i++,String.valueOf(this.getDiscountNew()));
        dbpool.setString(i++,String.valueOf(this.getTotalProfitNew()));
        dbpool.setString(i++,String.valueOf(this.getMinusFlagNew()));
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Doubles each single quote so a value can sit inside a quoted SQL literal, e.g. a'b becomes
     * a''b. A null stays null, and getInfo then concatenates it as the text 'null'.
     */
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Opens its own pool and wraps insert(DbPool) in a transaction. It commits on success; on any
     * exception it rolls back and rethrows the same exception. The finally block closes the pool
     * on both paths.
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
     * Deletes the row matching all five key values on the caller's connection, with no transaction
     * handling here. The affected-row count is not read, and String.valueOf turns a null argument
     * into the text null.
     */
    public void delete( DbPool dbpool, String policyNo, String endorseNo, String riskFactorType, String itemKindNo, String riskFactorCode  ) throws Exception {
         String strSQL = " Delete From PrpGJRiskFactor Where policyNo = ? And endorseNo = ? And riskFactorType = ? And itemKindNo = ? And riskFactorCode = ?"; 
        int i = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(i++,String.valueOf(policyNo));
        dbpool.setString(i++,String.valueOf(endorseNo));
        dbpool.setString(i++,String.valueOf(riskFactorType));
        dbpool.setString(i++,String.valueOf(itemKindNo));
        dbpool.setString(i++,String.valueOf(riskFactorCode));
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    
    /**
     * Runs delete(DbPool, ...) with the same open, begin, commit or rollback, and close sequence
     * as insert().
     */
    public void delete( String policyNo, String endorseNo, String riskFactorType, String itemKindNo, String riskFactorCode  ) throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try{
            dbpool.beginTransaction();
            delete( dbpool, policyNo, endorseNo, riskFactorType, itemKindNo, riskFactorCode  );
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
     * Overwrites the row whose key matches this object's five key fields with all 24 current
     * values. The key columns are both set and matched from the same getters, so this call cannot
     * change a key; moving a row to a new key needs delete followed by insert.
     */
    public void update(DbPool dbpool) throws Exception {
         String strSQL = " Update PrpGJRiskFactor Set policyNo = ?, endorseNo = ?, riskCode = ?, riskFactorType = ?, riskFactorCode = ?, riskFactorKey = ?, itemKindNo = ?, kindCode = ?, currency = ?, discount = ?, totalProfit = ?, minusFlag = ?, handlerCode = ?, approverCode = ?, operatorCode = ?, inputDate = ?, flag = ?, remark = ?, riskFactorTypeNew = ?, riskFactorCodeNew = ?, riskFactorKeyNew = ?, discountNew = ?, totalProfitNew = ?, minusFlagNew = ? Where policyNo = ? And endorseNo = ? And riskFactorType = ? And itemKindNo = ? And riskFactorCode = ?"; 
        // The 24 SET values come first, then the 5 WHERE values, 29 placeholders in all; the
        // setString calls must follow the SQL text in that order.
        int i = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(i++,String.valueOf(this.getPolicyNo()));
        dbpool.setString(i++,String.valueOf(this.getEndorseNo()));
        dbpool.setString(i++,String.valueOf(this.getRiskCode()));
        dbpool.setString(i++,String.valueOf(this.getRiskFactorType()));
        dbpool.setString(i++,String.valueOf(this.getRiskFactorCode()));
        dbpool.setString(i++,String.valueOf(this.getRiskFactorKey()));
        dbpool.setString(i++,String.valueOf(this.getItemKindNo()));
        dbpool.setString(i++,String.valueOf(this.getKindCode()));
        dbpool.setString(i++,String.valueOf(this.getCurrency()));
        dbpool.setString(i++,String.valueOf(this.getDiscount()));
        dbpool.setString(i++,String.valueOf(this.getTotalProfit()));
        dbpool.setString(i++,String.valueOf(this.getMinusFlag()));
        dbpool.setString(i++,String.valueOf(this.getHandlerCode()));
        dbpool.setString(i++,String.valueOf(this.getApproverCode()));
        dbpool.setString(i++,String.valueOf(this.getOperatorCode()));
        dbpool.setString(i++,String.valueOf(this.getInputDate()));
        dbpool.setString(i++,String.valueOf(this.getFlag()));
        dbpool.setString(i++,String.valueOf(this.getRemark()));
        dbpool.setString(i++,String.valueOf(this.getRiskFactorTypeNew()));
        dbpool.setString(i++,String.valueOf(this.getRiskFactorCodeNew()));
        dbpool.setString(i++,String.valueOf(this.getRiskFactorKeyNew()));
        dbpool.setString(i++,String.valueOf(this.getDiscountNew()));
        dbpool.setString(i++,String.valueOf(this.getTotalProfitNew()));
        dbpool.setString(i++,String.valueOf(this.getMinusFlagNew()));
        // WHERE binds start here: policyNo, endorseNo, riskFactorType, itemKindNo, riskFactorCode.
        // In the WHERE clause itemKindNo comes before riskFactorCode, the reverse of their order
        // in the SET list.
        dbpool.setString(i++,String.valueOf(this.getPolicyNo()));
        dbpool.setString(i++,String.valueOf(this.getEndorseNo()));
        dbpool.setString(i++,String.valueOf(this.getRiskFactorType()));
        dbpool.setString(i++,String.valueOf(this.getItemKindNo()));
        dbpool.setString(i++,String.valueOf(this.getRiskFactorCode()));
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs update(DbPool) inside its own transaction, rolling back and rethrowing on failure and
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
     * Loads the first matching row into this object's fields and returns 0. When no row matches,
     * it returns 100 and leaves the fields as they were. Unlike the writes, the five key values
     * are spliced into the SQL text as quoted literals after passing through escapeSql.
     */
    public int getInfo(DbPool dbpool, String policyNo, String endorseNo, String riskFactorType, String itemKindNo, String riskFactorCode) throws Exception 
    {
     int intResult = 0;
         // For example, policyNo P1 and endorseNo E1 produce a query starting Select * From
         // PrpGJRiskFactor Where policyNo = 'P1' And endorseNo = 'E1', followed by the other three
         // conditions.
         String strSQL = " Select * From PrpGJRiskFactor Where policyNo = '"+escapeSql(policyNo)+"'"+" And endorseNo = "+"'"+escapeSql(endorseNo)+"'"+" And riskFactorType = "+"'"+escapeSql(riskFactorType)+"'"+" And itemKindNo = "+"'"+escapeSql(itemKindNo)+"'"+" And riskFactorCode = "+"'"+escapeSql(riskFactorCode)+"'"; 
        ResultSet resultSet = dbpool.query( strSQL );
        if (resultSet.next()){
            setPolicyNo(resultSet.getString("policyNo"));
            setEndorseNo(resultSet.getString("endorseNo"));
            setRiskCode(resultSet.getString("riskCode"));
            setRiskFactorType(resultSet.getString("riskFactorType"));
            setRiskFactorCode(resultSet.getString("riskFactorCode"));
            setRiskFactorKey(resultSet.getString("riskFactorKey"));
            setItemKindNo(resultSet.getString("itemKindNo"));
            setKindCode(resultSet.getString("kindCode"));
            setCurrency(resultSet.getString("currency"));
            setDiscount(resultSet.getString("discount"));
            setTotalProfit(resultSet.getString("totalProfit"));
            setMinusFlag(resultSet.getString("minusFlag"));
            setHandlerCode(resultSet.getString("handlerCode"));
            setApproverCode(resultSet.getString("approverCode"));
            setOperatorCode(resultSet.getString("operatorCode"));
            setInputDate(resultSet.getString("inputDate"));
            setFlag(resultSet.getString("flag"));
            setRemark(resultSet.getString("remark"));
            setRiskFactorTypeNew(resultSet.getString("riskFactorTypeNew"));
            setRiskFactorCodeNew(resultSet.getString("riskFactorCodeNew"));
            setRiskFactorKeyNew(resultSet.getString("riskFactorKeyNew"));
            setDiscountNew(resultSet.getString("discountNew"));
            setTotalProfitNew(resultSet.getString("totalProfitNew"));
            setMinusFlagNew(resultSet.getString("minusFlagNew"));
            intResult = 0;
        }else{ intResult = 100; }
        // Only the result set is closed here; the DbPool stays open and belongs to the caller.
        resultSet.close();
		return intResult;
    }

    
    /**
     * Opens its own pool, reads without a transaction, and returns getInfo's 0 (found) or 100 (not
     * found). The pool is closed on both the success and the exception path.
     */
    public int getInfo(String policyNo, String endorseNo, String riskFactorType, String itemKindNo, String riskFactorCode) throws Exception 
    {
         int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");        
        dbpool.open(strDataSource);
        try{
            intResult = getInfo( dbpool, policyNo, endorseNo, riskFactorType, itemKindNo, riskFactorCode  );
            dbpool.close();
         }catch (Exception e) {
            dbpool.close();
            throw e;
        }
        finally{dbpool.close();}
        return intResult;
    }

    /**
     * These three methods have empty bodies, so calling them has no effect.
     */
    public void open(String strSQL) {}
    public void fetch(int intRow ) {}
    public void close() {}
    /**
     * Counts the rows matching a condition written by the caller. strWhere is appended verbatim
     * after WHERE, so it must be a complete, nonempty SQL condition carrying its own quoting. For
     * example, riskCode = 'A1' gives SELECT COUNT(*) FROM PrpGJRiskFactor WHERE riskCode = 'A1'.
     * Returns 0 if the query yields no row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PrpGJRiskFactor WHERE "+strWhere;
        ResultSet resultSet = dbpool.query( strSQL );
        if (resultSet.next()){
            intCount = resultSet.getInt(1);
            resultSet.close();
          }
        return intCount;
    }
	/**
	 * Self-opening form of getCount: it uses no transaction and closes the pool on every path.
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
     * Runs a complete caller-supplied SELECT on a pool this method opens itself. The catch clauses
     * name only SQLException and NamingException, but the finally block still closes the pool when
     * any other exception passes through.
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
     * Turns each row of strSQL's result into a PrpGJRiskFactorSchema, in result order, and returns
     * an empty Vector when nothing matches. Columns are read by name, so the query must return all
     * 24 named columns, as Select * does; a missing column makes getString throw SQLException.
     */
    public Vector findByConditions(DbPool dbpool,String strSQL) throws java.sql.SQLException, NamingException {
        Vector vector = new Vector();
        PrpGJRiskFactorSchema prpGJRiskFactorSchema = null;
        ResultSet resultSet = dbpool.query( strSQL );
        while (resultSet.next()){
            // A fresh object for each row; reusing one object would make every Vector entry refer
            // to the last row read.
            prpGJRiskFactorSchema = new PrpGJRiskFactorSchema();
            prpGJRiskFactorSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpGJRiskFactorSchema.setEndorseNo(resultSet.getString("endorseNo"));
            prpGJRiskFactorSchema.setRiskCode(resultSet.getString("riskCode"));
            prpGJRiskFactorSchema.setRiskFactorType(resultSet.getString("riskFactorType"));
            prpGJRiskFactorSchema.setRiskFactorCode(resultSet.getString("riskFactorCode"));
            prpGJRiskFactorSchema.setRiskFactorKey(resultSet.getString("riskFactorKey"));
            prpGJRiskFactorSchema.setItemKindNo(resultSet.getString("itemKindNo"));
            prpGJRiskFactorSchema.setKindCode(resultSet.getString("kindCode"));
            prpGJRiskFactorSchema.setCurrency(resultSet.getString("currency"));
            prpGJRiskFactorSchema.setDiscount(resultSet.getString("discount"));
            prpGJRiskFactorSchema.setTotalProfit(resultSet.getString("totalProfit"));
            prpGJRiskFactorSchema.setMinusFlag(resultSet.getString("minusFlag"));
            prpGJRiskFactorSchema.setHandlerCode(resultSet.getString("handlerCode"));
            prpGJRiskFactorSchema.setApproverCode(resultSet.getString("approverCode"));
            prpGJRiskFactorSchema.setOperatorCode(resultSet.getString("operatorCode"));
            prpGJRiskFactorSchema.setInputDate(resultSet.getString("inputDate"));
            prpGJRiskFactorSchema.setFlag(resultSet.getString("flag"));
            prpGJRiskFactorSchema.setRemark(resultSet.getString("remark"));
            prpGJRiskFactorSchema.setRiskFactorTypeNew(resultSet.getString("riskFactorTypeNew"));
            prpGJRiskFactorSchema.setRiskFactorCodeNew(resultSet.getString("riskFactorCodeNew"));
            prpGJRiskFactorSchema.setRiskFactorKeyNew(resultSet.getString("riskFactorKeyNew"));
            prpGJRiskFactorSchema.setDiscountNew(resultSet.getString("discountNew"));
            prpGJRiskFactorSchema.setTotalProfitNew(resultSet.getString("totalProfitNew"));
            prpGJRiskFactorSchema.setMinusFlagNew(resultSet.getString("minusFlagNew"));
            vector.add(prpGJRiskFactorSchema);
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
