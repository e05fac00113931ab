/*
 * Stores and reads rows of the planting insurance upload list table through a DbPool opened on the
 * "NXDADataSource" data source. Most operations come in pairs. One form takes the caller's DbPool
 * and only builds and runs SQL. The other opens its own pool, delegates to the first, and closes
 * the pool on every path. The self-managed insert and delete wrap the work in a transaction: it is
 * committed on success, or rolled back before the exception is rethrown. Reads copy result-set
 * columns into this object or into new schema objects, and SQL text is built by concatenation,
 * with most values escaped by sqlQuote.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.Planting31UpLoadInsuranceListSchema;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPlanting31UpLoadInsuranceList extends
		Planting31UpLoadInsuranceListSchema {
	

	/**
	 * Builds one INSERT naming thirteen columns, so the values must be appended in the same order.
	 * Each value sits inside single quotes. Values passed through sqlQuote have embedded quotes
	 * doubled, so O'Neil is written as 'O''Neil'. OperateDate is not part of the column list.
	 */
	public void insert(DbPool dbpool) throws Exception {

		//投保清单
		String strSQL = new StringBuilder().append(" Insert Into Planting31UpLoadINSURANCELIST(").append(" InusreListCode,").append(" FCode,").append(" Phone,").append(" ZhiBuKa,")
				.append(" FName,").append(" FidCard,").append(" TaxArea,").append(" InsureArea,")
				.append(" FieldSource,").append(" TeamName,").append(" MulchDate,").append(" MulchType,").append(" Remark)").append(" values(").append("'").append(sqlQuote(getInusreListCode())).append("'")
				.append(",").append("'").append(sqlQuote(getFCode())).append("'").append(",").append("'").append(sqlQuote(getPhone())).append("'").append(",").append("'").append(sqlQuote(getZhiBuKa())).append("'").append(",")
				.append("'").append(sqlQuote(getFName())).append("'").append(",").append("'").append(sqlQuote(getFidCard())).append("'").append(",").append("'").append(getTaxArea()).append("'").append(",")
				.append("'").append(getInsureArea()).append("'").append(",").append("'").append(sqlQuote(getFieldSource())).append("'").append(",").append("'").append(sqlQuote(getTeamName())).append("'").append(",")
				.append("'").append(sqlQuote(getMulchDate())).append("'").append(",").append("'").append(sqlQuote(getMulchType())).append("'").append(",").append("'").append(sqlQuote(getRemark())).append("'").append(")").toString();

		dbpool.insert(strSQL);

	}

	/**
	 * 登录保险信息数据
	 * 
	 * @throws Exception
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

		try {
			// The transaction makes the insert all-or-nothing; the rollback in the catch discards
			// it if the SQL fails.
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

	}

	/**
	 * Removes every row whose list code and FCode both match; if nothing matches, no row changes.
	 */
	public void delete(DbPool dbpool,String inusreListCode,String fCode) throws Exception {
    	//清单信息
    	String strSQL = new StringBuilder().append(" Delete From planting31UpLoadInsuranceList Where InusreListCode = '").append(sqlQuote(inusreListCode)).append("'").append(" And FCode = ").append("'").append(sqlQuote(fCode)).append("'").toString();    
		dbpool.delete(strSQL);
		
	}
	
	public void delete(String inusreListCode,String fCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
	    try{
	    	// Same transaction pattern as the self-managed insert: commit on success, rollback and
	    	// rethrow on failure.
	    	dbpool.beginTransaction();
	    	this.delete(dbpool,inusreListCode,fCode);
	    	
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
	 * Returns 0 and fills this object's fields when a row matches, or 100 when none does. Only the
	 * first matching row is read.
	 */
	public int getInfo(DbPool dbpool, String inusreListCode,
			String fCode, String kindCode) throws Exception {

		int intResult = 0;

		String strSQL = new StringBuilder().append(" Select * From planting31UpLoadInsuranceList Where InusreListCode = '")
		.append(sqlQuote(inusreListCode)).append("'").append(" And FCode = ").append("'").append(sqlQuote(fCode)).append("'").toString();
		
		ResultSet resultSet = dbpool.query(strSQL);

		if (resultSet.next()) // 碰巧查到记录了
		{
			this.setInusreListCode(resultSet.getString("inusreListCode"));
			this.setFCode(resultSet.getString("fCode"));
			this.setPhone(resultSet.getString("phone"));
			this.setZhiBuKa(resultSet.getString("zhiBuKa"));
			this.setFName(resultSet.getString("fName"));
			this.setFidCard(resultSet.getString("fidCard"));
			// bigDecimalFormat turns a null or empty area column into zero, so a missing area
			// loads as 0 rather than failing.
			this.setTaxArea(this.bigDecimalFormat(resultSet.getString("taxArea")));
			this.setInsureArea(this.bigDecimalFormat(resultSet.getString("insureArea")));
			// Concatenating with "" turns a NULL OperateDate into the text "null".
			this.setOperateDate("" + resultSet.getDate("OperateDate"));
			this.setFieldSource(resultSet.getString("FieldSource"));
			this.setTeamName(resultSet.getString("TeamName"));
			this.setRemark(resultSet.getString("remark"));
			intResult = 0;
		} else // 没查到
		{
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}
	
	public int getInfo(String inusreListCode,
			String fCode, String kindCode) throws Exception {
		// 缺省返回值
		int intResult = 0;

		DbPool dbpool = new DbPool();
		String strDataSource = "NXDADataSource";
		dbpool.open(strDataSource);
		try {
			// The shared getInfo only queries, so no transaction is opened here; the pool is
			// closed whether or not the query throws.
			intResult = getInfo(dbpool,inusreListCode,fCode, kindCode);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

		return intResult;
	}
	
	public void open(String strSQL) {
	}
	
	public void fetch(int index) {
	}
	
	public void close() {
	}
	
	//***************************查询方法
	public int getCount(DbPool dbpool, String strWhere) throws Exception {

		// 缺省返回值
		int intCount = 0;

		StringBuilder sb = new StringBuilder();
		// strWhere is appended verbatim after WHERE, so the caller must pass a complete condition
		// such as FCode = 'A1'.
		sb.append(" SELECT COUNT(*) FROM planting31UpLoadInsuranceList WHERE ");
		sb.append(strWhere);
		String strSQL = sb.toString();
		
		ResultSet resultSet = dbpool.query(strSQL);

		if (resultSet.next()) // 碰巧查到记录了
		{
			// COUNT(*) yields a single row, read by position from column 1; if no row comes back,
			// the count stays 0.
			intCount = resultSet.getInt(1);
			resultSet.close();
		}

		return intCount;

	}

	/**
	 * 查询方法
	 * 
	 * @param strWhere
	 *            String
	 * @throws Exception
	 * @return int
	 */

	public int getCount(String strWhere) throws Exception {
		// 缺省返回值
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

		try {
			intCount = this.getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

		return intCount;
	}

	/**
	 * Exceptions other than SQLException and NamingException are not caught here, but the finally
	 * block still closes the pool for them.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

		try {
			vector = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

		return vector;
	}

	/**
	 * 用SQL语句查询字符串. 由SQL语句查出的数据是ResultSet对象类型.
	 * 
	 * @param strSQL
	 *            String 查询SQL
	 * @return Vector 查询的结果集
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		Planting31UpLoadInsuranceListSchema schema = null;

		ResultSet resultSet = dbpool.query(strSQL);

		// Creates one new schema object per row, keeping the result order. strSQL must select
		// every column read below or getString fails.
		while (resultSet.next()) {
			schema = new Planting31UpLoadInsuranceListSchema();
			
			schema.setInusreListCode(resultSet.getString("inusreListCode"));
			schema.setFCode(resultSet.getString("fCode"));
			// The "" prefix turns a SQL NULL into the text "null" for these fields, while the list
			// code and FCode keep a real null.
			schema.setPhone("" + resultSet.getString("phone"));
			schema.setZhiBuKa("" + resultSet.getString("zhiBuKa"));
			schema.setFName("" + resultSet.getString("fName"));
			schema.setFidCard("" + resultSet.getString("fidCard"));
			schema.setTaxArea(this.bigDecimalFormat(resultSet.getString("taxArea")));
			schema.setInsureArea(this.bigDecimalFormat(resultSet.getString("insureArea")));
			schema.setFieldSource(""+resultSet.getString("FieldSource"));
			schema.setTeamName(""+resultSet.getString("TeamName"));
			schema.setMulchType(""+resultSet.getString("MulchType"));
			schema.setMulchDate(""+resultSet.getString("MulchDate"));
			schema.setRemark("" + resultSet.getString("remark"));
			vector.add(schema);
		}

		resultSet.close();
		return vector;
	}
	
	public Date dateFormat(String strOutDate) {
		Date dt = new Date();
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");

		// An empty string is replaced by 1900-1-1 before parsing.
		if ("".equals(strOutDate)) {
			strOutDate = "1900-1-1";
		}
		try {
			// If parsing fails, the stack trace is printed and the current time set at the start
			// of the method is returned.
			dt = df.parse(strOutDate);

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return dt;
	}

	public BigDecimal bigDecimalFormat(String strData) {
		String strTemp = "";
		// Null and empty input both become "0", so a blank column loads as zero; other text goes
		// straight to the BigDecimal constructor, where "12.5" becomes 12.5 and non-numeric text
		// throws NumberFormatException.
		if (strData == null || strData.equals("")) {
			strTemp = "0";
		} else {
			strTemp = strData;
		}

		return new BigDecimal(strTemp);
	}

	// 转义单引号,防止拼接SQL时被注入
	private static String sqlQuote(Object value) {
		// String.valueOf turns a null value into the four letters null before the quotes are
		// doubled.
		return String.valueOf(value).replace("'", "''");
	}

	public static void main(String[] args) {
	}
}
