/*
 * Reads, counts, inserts and deletes rows of the NyxUploadInsuranceList table, keeping the current
 * rows as NyxUploadInsuranceListSchema objects in one shared Vector. The query and getQueryData
 * methods fill or replace that Vector. getArr, getSize and remove read or change it, setArr
 * appends to it, and save inserts each held row. Overloads without a DbPool open their own
 * connection on "NXDADataSource", while the DbPool overloads run on the caller's connection, so
 * several steps can share one transaction. Where-clause strings are placed into the SQL as given,
 * but key values passed to cancel, getData and getSumAreas are first escaped by quoteLiteral.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBNyxUploadInsuranceList;
import com.sylarix.nyx.schema.NyxUploadInsuranceListSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Vector;

public class BLNyxUploadInsuranceList {

	/**
	 * Raw Vector holding the loaded or staged schema objects; most query overloads replace it, but
	 * the paged query(String,int,int) only appends to it.
	 */
	private Vector schemas = new Vector();

	/**
	 * 分页查询上传清单的部分字段
	 */
	public void query(String iWherePart, int intPageNum, int intPageCount)
			throws UserException, Exception {
		String strSqlStatement = "";// SQL查询语句
		// 得到分页查询的开始记录序号
		int intStartNum = 0;
		int intEndNum = 0;
		// Example: page 3 with 20 rows per page gives start 40 and end 60, so rows 41 through 60
		// are returned.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;
		// 初始化xreslut
		ArrayList xResult = new ArrayList(intPageCount);

		// The inner subquery sorts by FCODE before RowNum is numbered, RowNum<=end cuts off the
		// rows after the page, and the outer LineNum>start drops the earlier pages.
		strSqlStatement = new StringBuilder(
				" SELECT FNAME,FIDCARD,BankCard,Phone,AreaNumber,BreedingAreaName,LitterArea,Temp2 "
						+ "  "
						+ "FROM "
						+ "( Select RowNum As LineNum,T.* From "
						+ "( select * from ( select * from NyxUpLoadINSURANCELIST t where ")
				.append(iWherePart).append(") Order By FCODE) T Where RowNum<=")
				.append(intEndNum).append(") Where LineNum>")
				.append(intStartNum).append(" Order By FCODE").toString();
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			ResultSet resultSet = dbpool.query(strSqlStatement);
	
			NyxUploadInsuranceListSchema nyxUploadInsuranceListSchema = null;
			// A null column becomes a single space, or 0.0 for AreaNumber, so no schema field is
			// left null.
			while(resultSet.next())
			{
				nyxUploadInsuranceListSchema =new NyxUploadInsuranceListSchema();
				//姓名
				if(resultSet.getObject(1)==null){
					nyxUploadInsuranceListSchema.setFname(" ");
				}else{
					nyxUploadInsuranceListSchema.setFname(resultSet.getString("FNAME"));
				}
				//身份证
				if(resultSet.getObject(2)==null){
					nyxUploadInsuranceListSchema.setFIdCard(" ");
				}else{
					nyxUploadInsuranceListSchema.setFIdCard(resultSet.getString("FIDCARD"));
				}
				
				//银行卡
				if(resultSet.getObject(3)==null){
					nyxUploadInsuranceListSchema.setBankCard(" ");
				}else{
					nyxUploadInsuranceListSchema.setBankCard(resultSet.getString("BankCard"));
				}
				//手机号
				if(resultSet.getObject(4)==null){
					nyxUploadInsuranceListSchema.setPhone(" ");
				}else{
					nyxUploadInsuranceListSchema.setPhone(resultSet.getString("Phone"));
				}
				//投保亩数
				if(resultSet.getObject(5)==null){
					nyxUploadInsuranceListSchema.setAreaNumber(0.0);   
				}else{
					// AreaNumber is read as text and parsed with Double.valueOf, so a non-numeric
					// value throws NumberFormatException, which the SQLException catch below does
					// not handle.
					nyxUploadInsuranceListSchema.setAreaNumber(Double.valueOf(resultSet.getString("AreaNumber")));
				}
				//养殖地名称
				if(resultSet.getObject(6)==null){
					nyxUploadInsuranceListSchema.setBreedingAreaName(" ");
				}else{
					nyxUploadInsuranceListSchema.setBreedingAreaName(resultSet.getString("BreedingAreaName"));
				}
				//养殖范围
				if(resultSet.getObject(7)==null){
					nyxUploadInsuranceListSchema.setLitterArea(" ");
				}else{
					nyxUploadInsuranceListSchema.setLitterArea(resultSet.getString("LitterArea"));
				}
				//备注
				if(resultSet.getObject(8)==null){
					nyxUploadInsuranceListSchema.setTemp2(" ");
				}else{
					nyxUploadInsuranceListSchema.setTemp2(resultSet.getString("Temp2"));
				}
				// 数据添加
				schemas.add(nyxUploadInsuranceListSchema);
			}
			resultSet.close();
			dbpool.close();
		} catch (SQLException sqlException) {
			dbpool.close();
			throw sqlException;
		} finally {
			dbpool.close();
		}

	}

	/**
	 * 获取数据总数
	 * 
	 *
	 * @param strWhere
	 *            查询条件
	 * @return int 数据总数
	 * @exception 当且仅当执行发生异常时抛出异常
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;

		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			String strSQL = new StringBuilder(
					" SELECT COUNT(*) FROM NyxUpLoadINSURANCELIST WHERE ")
					.append(strWhere).toString();
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
			ResultSet resultSet = dbpool.query(strSQL);
			// When no row comes back, the count stays 0.
			if (resultSet.next()) {
				intCount = resultSet.getInt(1);
				resultSet.close();
			}
			dbpool.close();
		} catch (Exception exception) {
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * 初始化arr
	 */
	public void initArr() throws Exception {
		// Drops all held rows by swapping in a new, empty Vector.
		schemas = new Vector();
	}

	/**
	 * 设置schema对象
	 */
	public void setArr(NyxUploadInsuranceListSchema iNyxUploadInsuranceListSchema)
			throws Exception {
		try {
			schemas.add(iNyxUploadInsuranceListSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 获取Schema
	 */
	public NyxUploadInsuranceListSchema getArr(int index) throws Exception {
		NyxUploadInsuranceListSchema nyxUploadInsuranceListSchema = null;
		try {
			// An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException from Vector.get,
			// and that exception is rethrown as is.
			nyxUploadInsuranceListSchema = (NyxUploadInsuranceListSchema) schemas
					.get(index);
			return nyxUploadInsuranceListSchema;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * remove元素
	 */
	public void remove(int index) throws Exception {
		try {
			// Later elements shift down by one, so any index held by a caller for those elements
			// moves too.
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 获取集合的长度
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 查询功能实现
	 */

	public void query(String iWherePart) throws UserException, Exception {
		// The limit is read from the QUERY_LIMIT_COUNT property after trimming, and a non-numeric
		// value throws NumberFormatException.
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";// SQL查询语句

		DBNyxUploadInsuranceList dbNyxUploadInsuranceList = new DBNyxUploadInsuranceList();
		// A limit of 0 or less skips the count check. Otherwise, with a limit of 500, a count of
		// 501 throws while 500 passes. The throw happens before initArr, so the rows held earlier
		// are kept.
		if (iLimitCount > 0) {
			if (dbNyxUploadInsuranceList.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003,
						"BLNyxUploadInsuranceList.query");
			}
		}

		initArr();
		strSqlStatement = new StringBuilder(
				" SELECT * FROM NyxUploadInsuranceList WHERE ").append(
				iWherePart).toString();
		schemas = dbNyxUploadInsuranceList.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";// SQL查询语句

		// Only findByConditions gets the caller's dbpool; the count check runs through
		// getCount(iWherePart) without it.
		DBNyxUploadInsuranceList dbNyxUploadInsuranceList = new DBNyxUploadInsuranceList();
		if (iLimitCount > 0) {
			if (dbNyxUploadInsuranceList.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003,
						"BLNyxUploadInsuranceList.query");
			}
		}

		initArr();
		strSqlStatement = new StringBuilder(
				" SELECT * FROM NyxUploadInsuranceList WHERE ").append(
				iWherePart).toString();
		schemas = dbNyxUploadInsuranceList.findByConditions(dbpool,
				strSqlStatement);
	}

	/**
	 * 保存功能实现
	 */
	public void save(DbPool dbpool) throws Exception {
		// One DB object is reused: each schema is set on it and then inserted. Transaction control
		// belongs to the caller, and an empty Vector inserts nothing.
		DBNyxUploadInsuranceList dbNyxUploadInsuranceList = new DBNyxUploadInsuranceList();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbNyxUploadInsuranceList
					.setSchema((NyxUploadInsuranceListSchema) schemas.get(i));
			dbNyxUploadInsuranceList.insert(dbpool);
		}
	}

	public void save() throws Exception {

		DbPool dbpool = new DbPool();

		dbpool.open("NXDADataSource");
		try {
			// Every insert runs in one transaction. Any exception rolls all of them back and is
			// rethrown, and the pool is closed in every case.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 删除功能实现
	 */
	public void cancel(DbPool dbpool, String inusreListCode,
			String businessNo, String mulchType) throws Exception {
		String strSqlStatement = "";
		// Deletes only the rows that match all three keys. Each value is escaped, so O'Brien
		// becomes O''Brien. A null value is appended as the text null, giving = 'null'.
		strSqlStatement = new StringBuilder(
				" DELETE FROM NyxUploadInsuranceList WHERE InusreListCode = '")
				.append(quoteLiteral(inusreListCode))
				.append("'")
				.append(" And BusinessNo = ")
				.append("'")
				.append(quoteLiteral(businessNo))
				.append("'")
				.append(" And MulchType = ")
				.append("'")
				.append(quoteLiteral(mulchType))
				.append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	/**
	 * Deletes every row with this list code, whatever its BusinessNo or MulchType.
	 */
	public void cancel(DbPool dbpool, String inusreListCode) throws Exception {
		String strSqlStatement = "";
		strSqlStatement = new StringBuilder(
				" DELETE FROM NyxUploadInsuranceList WHERE InusreListCode = '")
				.append(quoteLiteral(inusreListCode)).append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String inusreListCode, String businessNo,
			String mulchType) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			// The delete commits on success and is rolled back if any exception is thrown.
			dbpool.beginTransaction();
			this.cancel(dbpool, inusreListCode, businessNo, mulchType);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void cancel(String inusreListCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			this.cancel(dbpool, inusreListCode);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 获取数据功能实现
	 */
	public void getData(String inusreListCode, String businessNo,
			String mulchType) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			// No transaction is opened for a read; the pool is only closed when the read finishes.
			this.getData(dbpool, inusreListCode, businessNo, mulchType);
		} finally {
			dbpool.close();
		}
	}

	public void getData(String inusreListCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			this.getData(dbpool, inusreListCode);
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String inusreListCode,
			String businessNo, String mulchType) throws Exception {
		String strWherePart = "";
		strWherePart = new StringBuilder("InusreListCode = '")
				.append(quoteLiteral(inusreListCode)).append("'")
				.append(" And BusinessNo = ").append("'").append(quoteLiteral(businessNo))
				.append("'").append(" And MulchType = ").append("'")
				.append(quoteLiteral(mulchType)).append("'").toString();
		// A limit of 0 turns off the row-count check, so every matching row is loaded and replaces
		// schemas.
		this.query(dbpool, strWherePart, 0);
	}

	public void getData(DbPool dbpool, String inusreListCode) throws Exception {
		String strWherePart = "";
		strWherePart = new StringBuilder("InusreListCode = '")
				.append(quoteLiteral(inusreListCode)).append("'").toString();
		this.query(dbpool, strWherePart, 0);
	}

	/**
	 * 处理前台页面发送过来的查询
	 * 
	 * @param iWherePart
	 * @throws UserException
	 * @throws Exception
	 */
	public void getQueryData(String iWherePart, int intPageNum, int intPageCount)
			throws UserException, Exception {
		DbPool dbpool = new DbPool();
		try {
			dbpool.open("NXDADataSource");// 获得数据库连接
			this.getQueryData(dbpool, iWherePart, intPageNum, intPageCount);
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 处理前台页面发送过来的查询
	 * 
	 * @param iWherePart
	 * @throws UserException
	 * @throws Exception
	 */
	public void getQueryData(DbPool dbpool, String iWherePart, int intPageNum,
			int intPageCount) throws UserException, Exception {
		String strSqlStatement = "";// SQL查询语句
		DBNyxUploadInsuranceList dbNyxUpLoadInsuranceList = new DBNyxUploadInsuranceList();
		// Clears the held rows first, so only this page is kept.
		initArr();
		// 得到分页查询的开始记录序号
		int intStartNum = 0;
		int intEndNum = 0;
		// Same page arithmetic as the paged query. No ORDER BY is added, so rows are numbered in
		// whatever order the database returns them.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;

		// 执行查询
		strSqlStatement = new StringBuilder(
				" SELECT * FROM NyxUpLoadInsuranceList WHERE ").append(
				iWherePart).toString();
		// Prints both the unpaged and the paged SQL to standard output.
		System.out.println(new StringBuilder("[投保单查询结果：]").append(
				strSqlStatement).toString());

		strSqlStatement = new StringBuilder(
				" SELECT * FROM ( Select RowNum As LineNum,T.* From ( ")
				.append(strSqlStatement).append(") T Where RowNum<=").append(
						intEndNum).append(") Where LineNum>").append(
						intStartNum).toString();

		System.out.println(new StringBuilder("[投保单查询分页结果：]").append(
				strSqlStatement).toString());
		// Uses the single-argument findByConditions, so the dbpool parameter is not passed to the
		// query.
		schemas = dbNyxUpLoadInsuranceList.findByConditions(strSqlStatement);
	}

	/**
	 * 获取投保面积合计
	 * 
	 *
	 * @param strInusrelistcode
	 *            清单号
	 * @param strFidCard
	 *            身份证号
	 * @return BigDecimal 投保面积合计
	 * @exception 当且仅当执行发生异常时抛出异常
	 */
	public BigDecimal getSumAreas(String strInusrelistcode,String strFidCard) throws Exception {
		int intCount = 0;
		BigDecimal bd=null;
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			// Sums INSUREAREA over the rows that have this list code and this ID card number.
			String strSQL = new StringBuilder(
					" SELECT SUM(INSUREAREA) FROM NyxUPLOADINSURANCELIST "
							+ "WHERE inusrelistcode='")
					.append(quoteLiteral(strInusrelistcode)).append("' and fidcard = '").append(quoteLiteral(strFidCard)).append("'").toString();
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
			ResultSet resultSet = dbpool.query(strSQL);
			if (resultSet.next()) {
				// SUM over zero matching rows gives SQL NULL, so null is returned instead of zero.
				// It also stays null if no result row comes back.
				bd = resultSet.getBigDecimal(1);
				resultSet.close();
			}
			dbpool.close();
		} catch (Exception exception) {
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
		return bd;
	}
	/**
	 * 转义SQL字符串常量中的单引号
	 */
	private static String quoteLiteral(String value) {
		// Doubles each single quote so the value stays inside a quoted SQL literal, for example
		// a'b becomes a''b. Null is returned as null.
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {
	}
}
