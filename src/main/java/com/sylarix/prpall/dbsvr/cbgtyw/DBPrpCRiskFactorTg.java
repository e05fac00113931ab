/*
 * Reads and writes rows of the PrpCRiskFactorTg table, using the record fields this class inherits
 * from PrpCRiskFactorTgSchema. Each operation has two forms. One form works on a caller's DbPool.
 * The other opens its own DbPool on the DDCCDATASOURCE data source and delegates to the first
 * form; its insert, update and delete commit on success or roll back and rethrow. A row is
 * identified by four keys: PolicyNo, RiskFactorType, ItemKindNo and RiskFactorCode. getInfo fills
 * this object's own fields, while findByConditions builds new PrpCRiskFactorTgSchema objects.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCRiskFactorSchema;
import com.sylarix.prpall.schematg.PrpCRiskFactorTgSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title:PrpCRiskFactorTg </p>
 * <p>Description: DB component of the table name = PrpCRiskFactorTg</p>
 */
public class DBPrpCRiskFactorTg extends PrpCRiskFactorTgSchema
{

	/**
	 * insert method, insert a data to table PrpCRiskFactorTg
	 * @param dbpool DbPool, a connection pool instance
	 * @exception Exception
	 */
	public void insert(DbPool dbpool) throws Exception
	{
		// Seventeen columns with seventeen placeholders; the binds below follow this column order
		// one for one through the running index.
		String strSQL = new StringBuilder(" Insert Into PrpCRiskFactorTg(").append(" PolicyNo,").append(" RiskCode,")
                .append(" RiskFactorType,").append(" RiskFactorCode,").append(" ItemKindNo,").append(" KindCode,")
                .append(" Currency,").append(" Discount,").append(" TotalProfit,").append(" MinusFlag,")
                .append(" HandlerCode,").append(" ApproverCode,").append(" OperatorCode,").append(" InputDate,")
                .append(" Flag,").append(" Remark,").append(" RiskFactorKey)").append(" values(")
                .append("?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?").append(")").toString();
		// Placeholders start at 1, and after the last bind index is 18.
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getRiskFactorType());
		dbpool.setString(index++, this.getRiskFactorCode());
		dbpool.setString(index++, this.getItemKindNo());
		dbpool.setString(index++, this.getKindCode());
		dbpool.setString(index++, this.getCurrency());
		// Discount and TotalProfit are converted with String.valueOf and bound as strings, so the
		// driver receives their text form rather than a numeric parameter.
		dbpool.setString(index++, String.valueOf(this.getDiscount()));
		dbpool.setString(index++, String.valueOf(this.getTotalProfit()));
		dbpool.setString(index++, this.getMinusFlag());
		dbpool.setString(index++, this.getHandlerCode());
		dbpool.setString(index++, this.getApproverCode());
		dbpool.setString(index++, this.getOperatorCode());
		// InputDate is bound as whatever string the field holds.
		dbpool.setString(index++, this.getInputDate());
		dbpool.setString(index++, this.getFlag());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getRiskFactorKey());
		dbpool.executePreparedUpdate();
		// Reached only if the update did not throw.
		dbpool.closePreparedStatement();
	}

	/**
	 * insert method, insert a data to table PrpCRiskFactorTg
	 * @exception Exception
	 */
	public void insert() throws Exception
	{
		DbPool dbpool = new DbPool();
		// Opened outside the try block, so an exception from open propagates with no rollback or
		// close.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			insert(dbpool);
			// Commits only when insert(dbpool) returned normally; otherwise the catch branch rolls
			// back, closes the pool and rethrows the same exception.
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw(e);
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * delete method, delete a data
	 * @param dbpool DbPool, a connection pool instance
	 * @param policyNo String primary key field
    * @param riskFactorType String primary key field
    * @param itemKindNo String primary key field
    * @param riskFactorCode String primary key field
    * @exception Exception
	 */
	public void delete(DbPool dbpool,String policyNo,String riskFactorType,String itemKindNo,String riskFactorCode) throws Exception
	{
		// All four key columns must match. A key set with no row deletes nothing and raises no
		// error, because the affected count is not checked.
		String strSQL = " Delete From PrpCRiskFactorTg Where PolicyNo = ? And RiskFactorType = ? And ItemKindNo = ? And RiskFactorCode = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, policyNo);
		dbpool.setString(index++, riskFactorType);
		dbpool.setString(index++, itemKindNo);
		dbpool.setString(index++, riskFactorCode);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * delete method, delete a data
    * @param policyNo String primary key field
    * @param riskFactorType String primary key field
    * @param itemKindNo String primary key field
    * @param riskFactorCode String primary key field
	 * @exception Exception
	 */
	public void delete(String policyNo,String riskFactorType,String itemKindNo,String riskFactorCode) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			// The delete runs inside its own transaction, which commits after the single
			// statement.
			delete(dbpool, policyNo,riskFactorType,itemKindNo,riskFactorCode);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw(e);
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * update method, update data to table PrpCRiskFactorTg
	 * @param dbpool DbPool, a connection pool instance
	 * @exception Exception
	 */
	public void update(DbPool dbpool) throws Exception
	{
		// Seventeen SET placeholders followed by four WHERE placeholders, 21 in all. The keys in
		// the WHERE clause come from the same fields that the SET part writes, so this method
		// cannot change a row's keys.
		String strSQL = new StringBuilder(" Update PrpCRiskFactorTg Set").append(" PolicyNo = ?,")
                .append(" RiskCode = ?,").append(" RiskFactorType = ?,").append(" RiskFactorCode = ?,")
                .append(" ItemKindNo = ?,").append(" KindCode = ?,").append(" Currency = ?,")
                .append(" Discount = ?,").append(" TotalProfit = ?,").append(" MinusFlag = ?,")
                .append(" HandlerCode = ?,").append(" ApproverCode = ?,").append(" OperatorCode = ?,")
                .append(" InputDate = ?,").append(" Flag = ?,").append(" Remark = ?,").append(" RiskFactorKey = ?")
                .append(" Where PolicyNo = ? And RiskFactorType = ? And ItemKindNo = ? And RiskFactorCode = ?").toString();
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getRiskFactorType());
		dbpool.setString(index++, this.getRiskFactorCode());
		dbpool.setString(index++, this.getItemKindNo());
		dbpool.setString(index++, this.getKindCode());
		dbpool.setString(index++, this.getCurrency());
		// The same String.valueOf conversion as in insert applies to Discount and TotalProfit.
		dbpool.setString(index++, String.valueOf(this.getDiscount()));
		dbpool.setString(index++, String.valueOf(this.getTotalProfit()));
		dbpool.setString(index++, this.getMinusFlag());
		dbpool.setString(index++, this.getHandlerCode());
		dbpool.setString(index++, this.getApproverCode());
		dbpool.setString(index++, this.getOperatorCode());
		dbpool.setString(index++, this.getInputDate());
		dbpool.setString(index++, this.getFlag());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getRiskFactorKey());
		// Binds 18 to 21 are the WHERE keys, in the order PolicyNo, RiskFactorType, ItemKindNo,
		// RiskFactorCode, which matches the clause above.
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskFactorType());
		dbpool.setString(index++, this.getItemKindNo());
		dbpool.setString(index++, this.getRiskFactorCode());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * update method, update data to table PrpCRiskFactorTg
	 * @exception Exception
	 */
	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw(e);
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * getInfo method
	 * @param dbpool DbPool, a connection pool instance
	 * @param policyNo String primary key field
    * @param riskFactorType String primary key field
    * @param itemKindNo String primary key field
    * @param riskFactorCode String primary key field
    * @exception Exception
    * @return int 0 : Successful 100 : Data not found
 	 */
	public int getInfo(DbPool dbpool,String policyNo,String riskFactorType,String itemKindNo,String riskFactorCode) throws Exception
	{
		int intResult = 0;
		// Builds the query with quoted literals rather than placeholders. Each key passes through
		// toSqlLiteral, so the item kind number 1'A becomes '1''A'.
		String strSQL = new StringBuilder(" Select * From PrpCRiskFactorTg Where PolicyNo = '").append(toSqlLiteral(policyNo)).append("'")
                .append(" And RiskFactorType = ").append("'").append(toSqlLiteral(riskFactorType)).append("'")
                .append(" And ItemKindNo = ").append("'").append(toSqlLiteral(itemKindNo)).append("'")
                .append(" And RiskFactorCode = ").append("'").append(toSqlLiteral(riskFactorCode)).append("'").toString();
		ResultSet resultSet = dbpool.query(strSQL);
		// Only the first matching row is copied into this object.
		if (resultSet.next())
		{
			setPolicyNo(resultSet.getString("policyNo"));
			setRiskCode(resultSet.getString("riskCode"));
			setRiskFactorType(resultSet.getString("riskFactorType"));
			setRiskFactorCode(resultSet.getString("riskFactorCode"));
			setItemKindNo(resultSet.getString("itemKindNo"));
			setKindCode(resultSet.getString("kindCode"));
			setCurrency(resultSet.getString("currency"));
			setDiscount(resultSet.getString("discount"));
			setTotalProfit(resultSet.getString("totalProfit"));
			setMinusFlag(resultSet.getString("minusFlag"));
			setHandlerCode(resultSet.getString("handlerCode"));
			setApproverCode(resultSet.getString("approverCode"));
			setOperatorCode(resultSet.getString("operatorCode"));
			// getDate returns a java.sql.Date, and concatenating it with an empty string produces
			// its year-month-day text. A NULL InputDate becomes the text null.
			setInputDate(resultSet.getDate("inputDate")+"");
			setFlag(resultSet.getString("flag"));
			setRemark(resultSet.getString("remark"));
			setRiskFactorKey(resultSet.getString("riskFactorKey"));
			intResult = 0;
		}
		else
		{
			// No row matched, so the fields keep their earlier values.
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}

	/**
	 * getInfo method
	 * @param policyNo String primary key field
    * @param riskFactorType String primary key field
    * @param itemKindNo String primary key field
    * @param riskFactorCode String primary key field
    * @exception Exception
    * @return int 0 : Successful 100 : Data not found
 	 */
	public int getInfo(String policyNo,String riskFactorType,String itemKindNo,String riskFactorCode) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// This read runs without beginning a transaction.
			intResult = getInfo(dbpool, policyNo,riskFactorType,itemKindNo,riskFactorCode);
			dbpool.close();
		}
		catch (Exception e)
		{
			dbpool.close();
			throw(e);
		}
		finally
		{
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL)
	{
	}

	public void fetch(int num)
	{
	}

	public void close()
	{
	}

	public int getCount(DbPool dbpool, String strWhere) throws Exception
	{
		int intCount = 0;
		// strWhere goes to the database after WHERE exactly as the caller wrote it, so it must be
		// a complete SQL condition.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCRiskFactorTg WHERE ").append(strWhere).toString();
		ResultSet resultSet = dbpool.query(strSQL);
		if(resultSet.next())
		{
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		// Returns 0 when the query returns no row.
		return intCount;
	}

	public int getCount(String strWhere) throws Exception{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		}
		catch (Exception e)
		{
			dbpool.close();
			throw(e);
		}
		finally
		{
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Only SQLException and NamingException are caught, closed and rethrown; any other exception
	 * passes out through the finally block, which also closes the pool.
	 */
	public Vector findByConditions(String strSQL)throws Exception, SQLException, NamingException{
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			v = findByConditions(dbpool, strSQL);
			dbpool.close();
		}
		catch (SQLException e)
		{
			dbpool.close();
			throw(e);
		}
		catch (NamingException e)
		{
			dbpool.close();
			throw(e);
		}
		finally
		{
			dbpool.close();
		}
		return v;
	}

	/**
	 * strSQL must be a complete SELECT whose result carries every column read below. Each row
	 * becomes a new PrpCRiskFactorTgSchema, and no rows give an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)throws SQLException, NamingException{
		Vector v = new Vector();
		PrpCRiskFactorTgSchema tSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while(resultSet.next())
		{
			tSchema = new PrpCRiskFactorTgSchema();
			tSchema.setPolicyNo(resultSet.getString("policyNo"));
			tSchema.setRiskCode(resultSet.getString("riskCode"));
			tSchema.setRiskFactorType(resultSet.getString("riskFactorType"));
			tSchema.setRiskFactorCode(resultSet.getString("riskFactorCode"));
			tSchema.setItemKindNo(resultSet.getString("itemKindNo"));
			tSchema.setKindCode(resultSet.getString("kindCode"));
			tSchema.setCurrency(resultSet.getString("currency"));
			tSchema.setDiscount(resultSet.getString("discount"));
			tSchema.setTotalProfit(resultSet.getString("totalProfit"));
			tSchema.setMinusFlag(resultSet.getString("minusFlag"));
			tSchema.setHandlerCode(resultSet.getString("handlerCode"));
			tSchema.setApproverCode(resultSet.getString("approverCode"));
			tSchema.setOperatorCode(resultSet.getString("operatorCode"));
			// Converts the date the same way as getInfo, so a NULL inputDate becomes the text
			// null.
			tSchema.setInputDate(resultSet.getDate("inputDate")+"");
			tSchema.setFlag(resultSet.getString("flag"));
			tSchema.setRemark(resultSet.getString("remark"));
			tSchema.setRiskFactorKey(resultSet.getString("riskFactorKey"));
			v.add(tSchema);
		}
		// Closed only after the loop finishes; an exception inside the loop leaves it for the
		// DbPool to deal with.
		resultSet.close();
		return v;
	}

	private static String toSqlLiteral(String value)
	{
		// String.valueOf turns a null argument into the text null, so a null key is matched
		// against that literal text rather than against SQL NULL.
		return String.valueOf(value).replace("'", "''");
	}

	public static void main(String[] args)
	{
	}
}
