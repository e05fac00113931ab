/*
 * Reads and writes rows of the ZH03PPolicyList table using the record fields inherited from
 * ZH03PPolicyListSchema, building each SQL statement as text with quoted values. Every operation
 * comes in two forms. One takes a caller's DbPool and runs only its statement. The other opens its
 * own pool on the NXDADataSource data source, wraps the call in a transaction when it writes, and
 * closes the pool. Insert, update, delete and single-row lookup all locate a row by
 * InusreListCode, KindCode, FamilyNo and ItemCode together.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.ZH03PPolicyListSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The record's values live in the inherited schema state, so they must be set through the setters
 * before insert or update; getInfo overwrites them from the database.
 */
public class DBZH03PPolicyList extends ZH03PPolicyListSchema {
	/**
	 * Builds one INSERT naming 28 columns and sends it through the given pool. Values are matched
	 * to columns by position, so any added column needs its value appended at the same place. No
	 * transaction is begun or committed here, so the caller decides when the row becomes
	 * permanent.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Every value, numeric ones included, is sent as a quoted string literal. The three dates
		// go through to_date with the yyyy-mm-dd mask, so getInputDate, getStartDate and
		// getEndDate must hold text in that form.
		String strSQL = new StringBuilder(
				" Insert Into ZH03PPolicyList( InusreListCode, EndorseNo, IndexNo, RiskCode, KindCode, FamilyNo, FamilyName, FamilySex, FamilyFIdCard, Name, Address, Count, UnitAmount, SumAmount, SumPremium, ChgSumAmount, ChgSumPremium, HandlerCode, InputDate, StartDate, EndDate, Flag, Remark, ItemCode, Rate, PersonNo, ExportIndex, FamilyFlag) values(").append("'").append(sqlString(getInusreListCode())).append("'")
				.append(",").append("'").append(sqlString(getEndorseNo())).append("'")
				.append(",").append("'").append(sqlString(getIndexNo())).append("'")
				.append(",").append("'").append(sqlString(getRiskCode())).append("'")
				.append(",").append("'").append(sqlString(getKindCode())).append("'")
				.append(",").append("'").append(sqlString(getFamilyNo())).append("'")
				.append(",").append("'").append(sqlString(getFamilyName())).append("'")
				.append(",").append("'").append(sqlString(getFamilySex())).append("'")
				.append(",").append("'").append(sqlString(getFamilyFIdCard())).append("'")
				.append(",").append("'").append(sqlString(getName())).append("'")
				.append(",").append("'").append(sqlString(getAddress())).append("'")
				.append(",").append("'").append(sqlString(getCount())).append("'")
				.append(",").append("'").append(sqlString(getUnitAmount())).append("'")
				.append(",").append("'").append(sqlString(getSumAmount())).append("'")
				.append(",").append("'").append(sqlString(getSumPremium())).append("'")
				.append(",").append("'").append(sqlString(getChgSumAmount())).append("'")
				.append(",").append("'").append(sqlString(getChgSumPremium())).append("'")
				.append(",").append("'").append(sqlString(getHandlerCode())).append("'")
				.append(",").append("to_date('").append(sqlString(getInputDate())).append("'")
				.append(",").append("'yyyy-mm-dd')").append(",").append("to_date('")
				.append(sqlString(getStartDate())).append("'").append(",").append("'yyyy-mm-dd')")
				.append(",").append("to_date('").append(sqlString(getEndDate())).append("'")
				.append(",").append("'yyyy-mm-dd')").append(",").append("'")
				.append(sqlString(getFlag())).append("'").append(",").append("'")
				.append(sqlString(getRemark())).append("'").append(",").append("'")
				.append(sqlString(getItemCode())).append("'").append(",").append("'")
				.append(sqlString(getRate())).append("'").append(",").append("'")
				.append(sqlString(getPersonNo())).append("'").append(",").append("'")
				.append(sqlString(getExportIndex())).append("'").append(",").append("'")
				.append(sqlString(getFamilyFlag())).append("'").append(")").toString();
		dbpool.insert(strSQL);
		return;
	}
	/**
	 * Runs insert(DbPool) inside its own transaction on a fresh pool opened on NXDADataSource.
	 */
	public void insert() throws Exception {
		DbPool dbpool=new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} 
		catch(Exception ex)	
		{
			// Rolls back before closing, so a failed statement leaves no partial change, then
			// rethrows the original exception unchanged to the caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally {
			dbpool.close();
		}
		return;
	}
	/**
	 * Deletes the rows whose four key columns all equal the given arguments. The arguments are
	 * escaped and quoted the same way stored values are, so they must match the stored text
	 * exactly.
	 */
	public void delete(DbPool dbpool,String aInusreListCode,String aKindCode,String aFamilyNo,String aItemCode) throws Exception {
		String strSQL = new StringBuilder(
				" Delete From ZH03PPolicyList Where InusreListCode = ").append("'").append(sqlString(aInusreListCode)).append("'")
				.append(" And KindCode = ").append("'").append(sqlString(aKindCode)).append("'")
				.append(" And FamilyNo = ").append("'").append(sqlString(aFamilyNo)).append("'")
				.append(" And ItemCode = ").append("'").append(sqlString(aItemCode)).append("'")
				.toString();
		dbpool.delete(strSQL);
		return;
	}
	/**
	 * Same transaction pattern as insert(): the delete is committed only if it completes,
	 * otherwise rolled back and rethrown.
	 */
	public void delete(String aInusreListCode,String aKindCode,String aFamilyNo,String aItemCode) throws Exception {
		DbPool dbpool=new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			delete(dbpool,aInusreListCode,aKindCode,aFamilyNo,aItemCode);
			dbpool.commitTransaction();
			dbpool.close();
		} 
		catch(Exception ex)	
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally {
			dbpool.close();
		}
		return;
	}
	/**
	 * Rewrites the row located by the current key values. The WHERE clause reads the same getters
	 * that the SET clause writes, so the four key columns are written back unchanged. Moving a
	 * record to a new key therefore takes a delete followed by an insert.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = new StringBuilder(
				" Update ZH03PPolicyList Set InusreListCode = ").append("'").append(sqlString(getInusreListCode())).append("'")
				.append(",").append(" EndorseNo = ").append("'").append(sqlString(getEndorseNo())).append("'")
				.append(",").append(" IndexNo = ").append("'").append(sqlString(getIndexNo())).append("'")
				.append(",").append(" RiskCode = ").append("'").append(sqlString(getRiskCode())).append("'")
				.append(",").append(" KindCode = ").append("'").append(sqlString(getKindCode())).append("'")
				.append(",").append(" FamilyNo = ").append("'").append(sqlString(getFamilyNo())).append("'")
				.append(",").append(" FamilyName = ").append("'").append(sqlString(getFamilyName())).append("'")
				.append(",").append(" FamilySex = ").append("'").append(sqlString(getFamilySex())).append("'")
				.append(",").append(" FamilyFIdCard = ").append("'").append(sqlString(getFamilyFIdCard())).append("'")
				.append(",").append(" Name = ").append("'").append(sqlString(getName())).append("'")
				.append(",").append(" Address = ").append("'").append(sqlString(getAddress())).append("'")
				.append(",").append(" Count = ").append("'").append(sqlString(getCount())).append("'")
				.append(",").append(" UnitAmount = ").append("'").append(sqlString(getUnitAmount())).append("'")
				.append(",").append(" SumAmount = ").append("'").append(sqlString(getSumAmount())).append("'")
				.append(",").append(" SumPremium = ").append("'").append(sqlString(getSumPremium())).append("'")
				.append(",").append(" HandlerCode = ").append("'").append(sqlString(getHandlerCode())).append("'")
				.append(",").append(" InputDate = ").append("to_date('").append(sqlString(getInputDate())).append("'").append(",").append("'yyyy-mm-dd')")
				.append(",").append(" StartDate = ").append("to_date('").append(sqlString(getStartDate())).append("'").append(",").append("'yyyy-mm-dd')")
				.append(",").append(" EndDate = ").append("to_date('").append(sqlString(getEndDate())).append("'").append(",").append("'yyyy-mm-dd')")
				.append(",").append(" Flag = ").append("'").append(sqlString(getFlag())).append("'")
				.append(",").append(" Remark = ").append("'").append(sqlString(getRemark())).append("'")
				.append(",").append(" ItemCode = ").append("'").append(sqlString(getItemCode())).append("'")
				.append(",").append(" Rate = ").append("'").append(sqlString(getRate())).append("'")
				.append(",").append(" PersonNo = ").append("'").append(sqlString(getPersonNo())).append("'")
				.append(",").append(" ExportIndex = ").append("'").append(sqlString(getExportIndex())).append("'")
				.append(",").append(" FamilyFlag = ").append("'").append(sqlString(getFamilyFlag())).append("'")
				.append(" Where InusreListCode = ").append("'").append(sqlString(getInusreListCode())).append("'")
				.append(" And KindCode = ").append("'").append(sqlString(getKindCode())).append("'")
				.append(" And FamilyNo = ").append("'").append(sqlString(getFamilyNo())).append("'")
				.append(" And ItemCode = ").append("'").append(sqlString(getItemCode())).append("'")
				.toString();
		dbpool.update(strSQL);
		return;
	}
	/**
	 * Wraps update(DbPool) in a transaction on a pool it opens and closes itself.
	 */
	public void update() throws Exception {
		DbPool dbpool=new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} 
		catch(Exception ex)	
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally {
			dbpool.close();
		}
		return;
	}
	/**
	 * Loads the matching row into this object's own fields and returns 0. When no row matches it
	 * returns 100 and leaves the fields untouched.
	 */
	public int getInfo(DbPool dbpool,String aInusreListCode,String aKindCode,String aFamilyNo,String aItemCode) throws Exception {
		int iResult=0;
		String strSQL = new StringBuilder(
				" Select * From ZH03PPolicyList Where InusreListCode = ").append("'").append(sqlString(aInusreListCode)).append("'")
				.append(" And KindCode = ").append("'").append(sqlString(aKindCode)).append("'")
				.append(" And FamilyNo = ").append("'").append(sqlString(aFamilyNo)).append("'")
				.append(" And ItemCode = ").append("'").append(sqlString(aItemCode)).append("'")
				.toString();
		ResultSet dbRS = dbpool.query(strSQL);
        // Only the first row is read, even if more than one matches the four values.
        if (dbRS.next()) {
        	// JDBC matches column labels without regard to case, so these lower-camel names find
        	// the stored columns.
        	setInusreListCode(dbRS.getString("inusreListCode"));
            setEndorseNo(dbRS.getString("endorseNo"));
            setIndexNo(dbRS.getString("indexNo"));
            setRiskCode(dbRS.getString("riskCode"));
            setKindCode(dbRS.getString("kindCode"));
            setFamilyNo(dbRS.getString("familyNo"));
            setFamilyName(dbRS.getString("familyName"));
            setFamilySex(dbRS.getString("familySex"));
            setFamilyFIdCard(dbRS.getString("familyFIdCard"));
            setName(dbRS.getString("name"));
            setAddress(dbRS.getString("address"));
            setCount(dbRS.getString("count"));
            setUnitAmount(dbRS.getString("unitAmount"));
            setSumAmount(dbRS.getString("sumAmount"));
            setSumPremium(dbRS.getString("sumPremium"));
            setHandlerCode(dbRS.getString("handlerCode"));
            // java.sql.Date prints as yyyy-mm-dd, the same mask insert and update pass to to_date,
            // so a loaded date can be written back as is. A NULL date becomes the text null.
            setInputDate(String.valueOf(dbRS.getDate("inputDate")));
            setStartDate(String.valueOf(dbRS.getDate("startDate")));
            setEndDate(String.valueOf(dbRS.getDate("endDate")));
            setFlag(dbRS.getString("flag"));
            setRemark(dbRS.getString("remark"));
            setItemCode(dbRS.getString("itemCode"));
            setRate(dbRS.getString("rate"));
            setFamilyFlag(dbRS.getString("familyFlag"));
            setPersonNo(dbRS.getString("PersonNo"));
            setExportIndex(dbRS.getString("ExportIndex"));
            iResult=0;
        }
        else iResult=100;
        dbRS.close();
		return iResult;
	}
	/**
	 * Read-only, so no transaction is begun; the pool is opened on NXDADataSource and closed
	 * before the status code is returned.
	 */
	public int getInfo(String aInusreListCode,String aKindCode,String aFamilyNo,String aItemCode) throws Exception {
		int iResult=0;
		DbPool dbpool=new DbPool();
		String strDataSource="NXDADataSource";
		dbpool.open(strDataSource);
		try {
			iResult=getInfo(dbpool,aInusreListCode,aKindCode,aFamilyNo,aItemCode);
			dbpool.close();
		}
		catch(Exception ex) {
			dbpool.close();
			throw ex;
		}
		finally {
			dbpool.close();
		}
		return iResult;
	}
	public void open(String SqlStr) {
	}
	public void fetch(int flag) {
	}
	public void close() {
	}
	/**
	 *  取得指定条件下的记录条数,strWhere内不包含WHERE
	 * @param strWhere　SQL语句的条件部分
	 * @return 符合条件的记录数
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception {
		// strWhere is appended verbatim after WHERE with no escaping, so the caller supplies a
		// complete condition. For example, KindCode = 'A' yields SELECT COUNT(*) FROM
		// ZH03PPolicyList WHERE KindCode = 'A'.
		int iCount=0;
		String strSql=new StringBuilder()
				.append(" SELECT COUNT(*) FROM ZH03PPolicyList WHERE ").append(strWhere)
				.toString();
		ResultSet resultSet = dbpool.query(strSql);
		// COUNT(*) yields a single row holding the number of matches. If no row came back, the
		// initial 0 would be returned.
		if (resultSet.next()) {
			iCount = resultSet.getInt(1);
			resultSet.close();
			}
	return iCount;
    }
	/**
	 * Opens its own pool for one count query and closes it; no transaction is needed for a read.
	 */
	public int getCount(String strWhere) throws Exception {
		int iCount=0;
        DbPool dbPool = new DbPool();
        dbPool.open("NXDADataSource");
        try {
            iCount = getCount(dbPool, strWhere);
			dbPool.close();
        } 
        catch (Exception ex) {
			dbPool.close();
			throw ex;
		} 
        finally {
			dbPool.close();
		}
		return iCount;
	}
	/**
	 * Only SQLException and NamingException are caught and rethrown explicitly. Any other
	 * exception still passes through finally, which closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException, NamingException {
		Vector vDBBL=new Vector();
		DbPool dbPool = new DbPool();
        dbPool.open("NXDADataSource");
        try {
    		vDBBL = findByConditions(dbPool,strSQL);
            dbPool.close();
        } catch (SQLException e) {
			dbPool.close();
			throw e;
		} catch (NamingException e) {
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}
		return vDBBL;
	}
	/**
	 * Runs strSQL exactly as given and turns each result row, in result order, into a new
	 * ZH03PPolicyListSchema in the returned Vector. An empty result gives an empty Vector. The
	 * query must return every column read below, since getString on an unknown label throws
	 * SQLException.
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException {
        Vector vDBBL = new Vector();
        ResultSet tResultSet = null;
        ZH03PPolicyListSchema tDBBL = null;
        tResultSet = dbpool.query(strSQL);
        while (tResultSet.next()) {
        	// A fresh object per row keeps each Vector entry separate, so later rows do not
        	// overwrite earlier entries.
        	tDBBL = new ZH03PPolicyListSchema();
        	tDBBL.setInusreListCode(tResultSet.getString("inusreListCode"));
        	tDBBL.setEndorseNo(tResultSet.getString("endorseNo"));
        	tDBBL.setIndexNo(tResultSet.getString("indexNo"));
        	tDBBL.setRiskCode(tResultSet.getString("riskCode"));
        	tDBBL.setKindCode(tResultSet.getString("kindCode"));
        	tDBBL.setFamilyNo(tResultSet.getString("familyNo"));
        	tDBBL.setFamilyName(tResultSet.getString("familyName"));
        	tDBBL.setFamilySex(tResultSet.getString("familySex"));
        	tDBBL.setFamilyFIdCard(tResultSet.getString("familyFIdCard"));
        	tDBBL.setName(tResultSet.getString("name"));
        	tDBBL.setAddress(tResultSet.getString("address"));
        	tDBBL.setCount(tResultSet.getString("count"));
        	tDBBL.setUnitAmount(tResultSet.getString("unitAmount"));
        	tDBBL.setSumAmount(tResultSet.getString("sumAmount"));
        	tDBBL.setSumPremium(tResultSet.getString("sumPremium"));
        	// Unlike getInfo, this mapping also fills ChgSumAmount and ChgSumPremium.
        	tDBBL.setChgSumAmount(tResultSet.getString("chgsumAmount"));
        	tDBBL.setChgSumPremium(tResultSet.getString("chgsumPremium"));
        	tDBBL.setHandlerCode(tResultSet.getString("handlerCode"));
        	// Same conversion as in getInfo: a date prints as yyyy-mm-dd and NULL becomes the text
        	// null.
        	tDBBL.setInputDate(String.valueOf(tResultSet.getDate("inputDate")));
        	tDBBL.setStartDate(String.valueOf(tResultSet.getDate("startDate")));
        	tDBBL.setEndDate(String.valueOf(tResultSet.getDate("endDate")));
        	tDBBL.setFlag(tResultSet.getString("flag"));
        	tDBBL.setRemark(tResultSet.getString("remark"));
        	tDBBL.setItemCode(tResultSet.getString("itemCode"));
        	tDBBL.setRate(tResultSet.getString("rate"));
        	tDBBL.setFamilyFlag(tResultSet.getString("familyFlag"));
        	tDBBL.setPersonNo(tResultSet.getString("PersonNo"));
        	tDBBL.setExportIndex(tResultSet.getString("ExportIndex"));
        	vDBBL.add(tDBBL);
        	}
        tResultSet.close();
        return vDBBL;
	}
	/**
	 * Doubles each single quote so the value stays inside its SQL string literal; it's becomes
	 * it''s. String.valueOf turns a null argument into the four-letter text null, so a null field
	 * is written as that text rather than as SQL NULL.
	 */
	private static String sqlString(Object value) {
		return String.valueOf(value).replace("'", "''");
	}
	public static void main(String[] args) {
	}
}
