/*
 * Checks and pages through an uploaded temporary table whose name is passed in on each call, using
 * Oracle SQL built by joining that name into the statement text. Three validation methods return
 * the "no" values of rows that have empty required fields, repeated idcard values, or over-long or
 * single-quote-containing fields. Matching count and paging methods return totals and pages of
 * UploadTemp0310Schema objects. Entry points that take only a table name open their own DbPool on
 * "ddccDataSource" and close it in finally, while overloads that take a DbPool use the caller's
 * pool and leave it open.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.UploadTemp0310Schema;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import javax.naming.NamingException;

/**
 * Declares no fields, so no state is kept between calls and each call works only on the pool it
 * opens or is given.
 */
public class DBUploadTemp0310List {
	/**
	 * 找出空记录号
	 * @param tableName
	 * @return ArrayList-错误数据的no
	 * @throws Exception
	 */
	public ArrayList Validate(String tableName) throws Exception, SQLException, NamingException{
		// This list is replaced by the one the two-argument Validate builds; if that call throws,
		// it is never returned.
		ArrayList list = new ArrayList();
		//以下，按the Data Source执行装载
		DbPool dbpool = new DbPool();
		// The try body and the finally both call close, and so does each catch, so close runs
		// twice on every path through this method.
		dbpool.open("ddccDataSource");
		// A row is reported when any one of name, idcard or hukoubu is null; ordering by no
		// returns the numbers in ascending order.
		try {
			//动态搜索出错数据no
			String strSQL = "select no from "+tableName+" where name is null or idcard is null or hukoubu is null order by no asc";
			//按the Data Source执行拉出错误数据no,并返回错误list;
			list=Validate(dbpool,strSQL);
			dbpool.close();
		}
		catch(SQLException e){
			//sql异常，关闭数据库
			dbpool.close();
			// Rethrowing keeps the original exception; any other exception type skips both catches
			// and reaches the caller after finally has run.
			throw e;
		}
		catch(NamingException ne){
			//异常，关闭数据库
			dbpool.close();
			throw ne;
		}
		finally {
			dbpool.close();
		}
		return list;
	}
	
	/**
	 * 找出重复记录号
	 * @param tableName
	 * @return ArrayList-错误数据的no
	 * @throws Exception
	 */
	public ArrayList Validate2(String tableName) throws Exception, SQLException, NamingException{
		ArrayList list = new ArrayList();
		//以下，按the Data Source执行装载
		DbPool dbpool = new DbPool();
		dbpool.open("ddccDataSource");
		
		// Returns every row whose idcard occurs more than once, so each shared idcard adds at
		// least two numbers; two rows with the same idcard give a list of two.
		try {
			//动态搜索出错数据no
			String strSQL = "select * from "+tableName+" where idcard in ( " +
					"select idcard  from "+ 
					tableName+" group by idcard having count(idcard) >1)";
			//按the Data Source执行拉出错误数据no,并返回错误list;
			list=Validate(dbpool,strSQL);
			// A list holding exactly one number is swapped for an empty list; the early return
			// still runs the finally block, so the pool is closed.
			if (list.size()==1)
			{
				list = new ArrayList();//只有一条时返回无数据的arraylist
				return list;
			}
			dbpool.close();
		}
		catch(SQLException e){
			//sql异常，关闭数据库
			dbpool.close();
			throw e;
		}
		catch(NamingException ne){
			//异常，关闭数据库
			dbpool.close();
			throw ne;
		}
		finally {
			dbpool.close();
		}
		return list;
	}
	
	/**
	 * 找出字符太长记录号
	 * @param tableName
	 * @return ArrayList-错误数据的no
	 * @throws Exception
	 */
	public ArrayList Validate3(String tableName) throws Exception, SQLException, NamingException{
		ArrayList list = new ArrayList();
		//以下，按the Data Source执行装载
		DbPool dbpool = new DbPool();
		dbpool.open("ddccDataSource");
		
		// lengthb measures bytes, not characters, so a six-character name stored at three bytes
		// per character is 18 bytes and exceeds 15. Inside a SQL literal two quotes stand for one,
		// so each like '%''%' matches any value containing a single quote. REMARK length is
		// checked here but not in getWrongData1 or getWrongCount1.
		try {
			//动态搜索出错数据no
			String strSQL = "select no,NAME,idcard,hukoubu,ADDRESS,FLOOR,BUILDINGNUMBER,ZHUANNUMBER,WANUMBER,KITCHENNUMBER,OTHERNUMBER,PHONE from "+tableName+" where lengthb(NAME)>15 or lengthb(idcard)>20 or lengthb(hukoubu)>25" +
			" or lengthb(ADDRESS)>200 or lengthb(FLOOR)>4 or lengthb(BUILDINGNUMBER)>4 or lengthb(ZHUANNUMBER)>4 or lengthb(WANUMBER)>4 or lengthb(KITCHENNUMBER)>4 or lengthb(OTHERNUMBER)>4 or lengthb(PHONE)>25 or lengthb(REMARK)>200 or " +
			" name like '%''%' "+
			"or address like '%''%' "+
			"or idcard like '%''%' "+
			"or hukoubu like '%''%' "+
			"or floor like '%''%' "+
			"or zhuannumber like '%''%' "+
			"or wanumber like '%''%' "+
			"or kitchennumber like '%''%' "+
			"or othernumber like '%''%' "+
			"or phone like '%''%' "+
			"or remark like '%''%' order  by no";
			
			// Prints the whole statement to standard error on every call.
			System.err.println(strSQL);
			
			//按the Data Source执行拉出错误数据no,并返回错误list;
			list=Validate(dbpool,strSQL);
			dbpool.close();
		}
		catch(SQLException e){
			//sql异常，关闭数据库
			dbpool.close();
			throw e;
		}
		catch(NamingException ne){
			//异常，关闭数据库
			dbpool.close();
			throw ne;
		}
		finally {
			dbpool.close();
		}
		return list;
	}
	
	
	
	
	/**
	 * 取得List的某一页
	 */
	public Collection getData(String tableName, int intPageNum, int intPageCount) throws Exception {
		String strSqlStatement = "";
		DbPool dbpool = new DbPool();
		dbpool.open("ddccDataSource");
		int intStartNum = 0;
		int intEndNum = 0;
		
		// Page numbers start at 1: page 3 with 10 per page gives start 20 and end 30, so the inner
		// query keeps RowNum 1 to 30 and the outer one keeps LineNum 21 to 30. Page 0 gives start
		// -10 and end 0 and returns no rows.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;
		
		// The page size only sets the starting capacity; the last page can hold fewer rows.
		Collection c = new ArrayList(intPageCount);
		
		// RowNum is assigned before the final order by NO, so the rows on a page are picked in the
		// order the inner select returns them and are sorted by NO only afterwards.
		strSqlStatement = " select NO,NAME,HUKOUBU,IDCARD,ADDRESS,FLOOR,BUILDINGNUMBER,ZHUANNUMBER,WANUMBER,OTHERNUMBER,KITCHENNUMBER,PHONE,REMARK,WUBAOHU,DIBAOHU,PINKUNHU,YIBANHU,ISDANHOUSEGROUP,NOTDANHOUSEGROUP,ISKeyEntitledGroup,Notkeyentitledgroup  "
				+" FROM ( "
				+" Select RowNum As LineNum,T.* "
				+ " From ( "
				+"select * from " + tableName   
				+") T "
				+ "Where RowNum<="+intEndNum+") Where LineNum>" + intStartNum
				+" order by NO ASC ";
		
		try {
			System.err.println("strSqlStatement:" + strSqlStatement);
			// Every column read below must be in the outer select list, or getString throws an
			// SQLException; JDBC matches the labels without regard to case.
			ResultSet rs = dbpool.query(strSqlStatement);
			
			UploadTemp0310Schema upi = null;
			while (rs.next()) {
				upi = new UploadTemp0310Schema();
				// no is read as BigDecimal so its numeric value is kept exactly.
				upi.setNo(rs.getBigDecimal("no"));//无序列
				upi.setAddress(rs.getString("Address"));//地址
				upi.setIDCard(rs.getString("IDCard"));//身份证号
				upi.setName(rs.getString("Name"));//客户名称
				upi.setRemark(rs.getString("Remark"));//备注
				upi.setBuildingnumber(rs.getString("BUILDINGNUMBER"));//楼栋号
				upi.setFloor(rs.getString("FLOOR"));//楼号
				upi.setHukoubu(rs.getString("HUKOUBU"));//户口簿号
				upi.setKitchennumber(rs.getString("KITCHENNUMBER"));//厨房部分
				upi.setPhone(rs.getString("PHONE"));//电话号
				upi.setWanumber(rs.getString("WANUMBER"));//外墙部分
				upi.setZhuannumber(rs.getString("ZHUANNUMBER"));//专有部分
				upi.setOthernumber(rs.getString("OTHERNUMBER"));//其他部分

				upi.setWubaohu(rs.getString("Wubaohu"));// 五保户
				upi.setDibaohu(rs.getString("Dibaohu"));// 低保户
				upi.setPinkunhu(rs.getString("Pinkunhu"));// 贫困户
				upi.setYibanhu(rs.getString("Yibanhu"));// 一般户

				upi.setIsdanhousegroup(rs.getString("Isdanhousegroup"));// 是否为组
				upi.setNotdanhousegroup(rs.getString("Notdanhousegroup"));// 不是为组
				upi.setIskeyentitledgroup(rs
						.getString("Iskeyentitledgroup"));
				upi.setNotkeyentitledgroup(rs.getString("Notkeyentitledgroup"));
				c.add(upi);
			}
			
			rs.close();
			dbpool.close();
		} catch (Exception e) {
			// The exception is rethrown unchanged; rs.close is skipped on this path, and finally
			// still closes the pool.
			throw e;
		} finally {
			dbpool.close();
		}
		
		return c;
	}
	
	/**
	 * 取得错误List的某一页
	 */
	public Collection getWrongData(String tableName, int intPageNum, int intPageCount) throws Exception {
		String strSqlStatement = "";
		DbPool dbpool = new DbPool();
		dbpool.open("ddccDataSource");
		int intStartNum = 0;
		int intEndNum = 0;
		
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;
		
		Collection c = new ArrayList(intPageCount);
		
		// The inner query sorts the duplicated rows by idcard before RowNum is applied, so rows
		// sharing an idcard stay next to each other and pages are cut in idcard order.
		strSqlStatement = " select NO,NAME,HUKOUBU,IDCARD,ADDRESS,FLOOR,BUILDINGNUMBER,ZHUANNUMBER,WANUMBER,OTHERNUMBER,KITCHENNUMBER,PHONE,REMARK,WUBAOHU,DIBAOHU,PINKUNHU,YIBANHU,ISDANHOUSEGROUP,NOTDANHOUSEGROUP,Iskeyentitledgroup,NOTKEYENTITLEDGROUP  "
				+" FROM ( "
				+" Select RowNum As LineNum,T.* "
				+" From ( select * from " + tableName   +" where idcard in ( " +
				"select idcard  from "+ 
				tableName+" group by idcard having count(idcard) >1) order by idcard ) T "
				+"Where RowNum<="+intEndNum+") Where LineNum>" + intStartNum
				+" order by  idcard  ";
		
		try {
			ResultSet rs = dbpool.query(strSqlStatement);
			
			UploadTemp0310Schema upi = null;
			while (rs.next()) {
				upi = new UploadTemp0310Schema();
				upi.setNo(rs.getBigDecimal("no"));//无序列
				upi.setAddress(rs.getString("Address"));//地址
				upi.setIDCard(rs.getString("IDCard"));//身份证号
				upi.setName(rs.getString("Name"));//客户名称
				upi.setRemark(rs.getString("Remark"));//备注
				upi.setBuildingnumber(rs.getString("BUILDINGNUMBER"));//楼栋号
				upi.setFloor(rs.getString("FLOOR"));//楼号
				upi.setHukoubu(rs.getString("HUKOUBU"));//户口簿号
				upi.setKitchennumber(rs.getString("KITCHENNUMBER"));//厨房部分
				upi.setPhone(rs.getString("PHONE"));//电话号
				upi.setWanumber(rs.getString("WANUMBER"));//外墙部分
				upi.setZhuannumber(rs.getString("ZHUANNUMBER"));//专有部分
				upi.setOthernumber(rs.getString("OTHERNUMBER"));//其他部分

				upi.setWubaohu(rs.getString("Wubaohu"));// 五保户
				upi.setDibaohu(rs.getString("Dibaohu"));// 低保户
				upi.setPinkunhu(rs.getString("Pinkunhu"));// 贫困户
				upi.setYibanhu(rs.getString("Yibanhu"));// 一般户

				upi.setIsdanhousegroup(rs.getString("Isdanhousegroup"));// 是否为组
				upi.setNotdanhousegroup(rs.getString("Notdanhousegroup"));// 不是为组
				upi.setIskeyentitledgroup(rs
						.getString("Iskeyentitledgroup"));
				upi.setNotkeyentitledgroup(rs.getString("Notkeyentitledgroup"));
				c.add(upi);
			}
			
			rs.close();
			
			dbpool.close();
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}
		
		return c;
	}
	
	
	/**
	 * 取得错误List的某一页 字符太长
	 */
	public Collection getWrongData1(String tableName, int intPageNum, int intPageCount) throws Exception {
		String strSqlStatement = "";
		DbPool dbpool = new DbPool();
		dbpool.open("ddccDataSource");
		int intStartNum = 0;
		int intEndNum = 0;
		
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;
		
		Collection c = new ArrayList(intPageCount);
		
		// Only twelve columns are selected, without REMARK or the household flags, so the loop
		// below sets only those twelve fields and the rest keep whatever UploadTemp0310Schema
		// gives them by default.
		String strSQL = "select no,NAME,idcard,hukoubu,ADDRESS,FLOOR,BUILDINGNUMBER,ZHUANNUMBER,WANUMBER,KITCHENNUMBER,OTHERNUMBER,PHONE from " +
				" ( "+
				" Select RowNum As LineNum,T.* "+
				" From ( select * " +
				" from "+tableName+
				" where lengthb(NAME)>15 or lengthb(idcard)>20 or lengthb(hukoubu)>25" +
			" or lengthb(ADDRESS)>200 or lengthb(FLOOR)>4 or lengthb(BUILDINGNUMBER)>4 or lengthb(ZHUANNUMBER)>4 or lengthb(WANUMBER)>4 or lengthb(KITCHENNUMBER)>4 or lengthb(OTHERNUMBER)>4 or lengthb(PHONE)>25 " +
			"or name like '%''%' "+
			"or address like '%''%' "+
			"or idcard like '%''%' "+
			"or hukoubu like '%''%' "+
			"or floor like '%''%' "+
			"or zhuannumber like '%''%' "+
			"or wanumber like '%''%' "+
			"or kitchennumber like '%''%' "+
			"or othernumber like '%''%' "+
			"or phone like '%''%' "+
			"or remark like '%''%'  order by no )T "+
			"Where RowNum<="+intEndNum+") Where LineNum>" + intStartNum
				+" order by NO ";
	
		try {
			// The paging arithmetic above matches getData, so page 2 with 20 per page returns
			// matching rows 21 to 40 in no order.
			ResultSet rs = dbpool.query(strSQL);
			UploadTemp0310Schema upi = null;
			while (rs.next()) {
				upi = new UploadTemp0310Schema();
				upi.setNo(rs.getBigDecimal("no"));//无序列
				upi.setAddress(rs.getString("Address"));//地址
				upi.setIDCard(rs.getString("IDCard"));//身份证号
				upi.setName(rs.getString("Name"));//客户名称
				upi.setBuildingnumber(rs.getString("BUILDINGNUMBER"));//楼栋号
				upi.setFloor(rs.getString("FLOOR"));//楼号
				upi.setHukoubu(rs.getString("HUKOUBU"));//户口簿号
				upi.setKitchennumber(rs.getString("KITCHENNUMBER"));//厨房部分
				upi.setPhone(rs.getString("PHONE"));//电话号
				upi.setWanumber(rs.getString("WANUMBER"));//外墙部分
				upi.setZhuannumber(rs.getString("ZHUANNUMBER"));//专有部分
				upi.setOthernumber(rs.getString("OTHERNUMBER"));//其他部分

				c.add(upi);
			}
			
			rs.close();
			
			dbpool.close();
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}
		
		return c;
	}
	
	
	
	/**
	 * Runs any query the caller passes on the caller's pool, which it neither opens nor closes.
	 * The query must return all 21 columns read below, or getString throws.
	 */
	public ArrayList findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException {
		ArrayList arr = new ArrayList();
		ResultSet rs = dbpool.query(strSQL);
		UploadTemp0310Schema upi = null;
		
		while (rs.next()) {
			upi = new UploadTemp0310Schema();
			upi.setNo(rs.getBigDecimal("no"));//无序列
			upi.setAddress(rs.getString("Address"));//地址
			upi.setIDCard(rs.getString("IDCard"));//身份证号
			upi.setName(rs.getString("Name"));//客户名称
			upi.setRemark(rs.getString("Remark"));//备注
			upi.setBuildingnumber(rs.getString("BUILDINGNUMBER"));//楼栋号
			upi.setFloor(rs.getString("FLOOR"));//楼号
			upi.setHukoubu(rs.getString("HUKOUBU"));//户口簿号
			upi.setKitchennumber(rs.getString("KITCHENNUMBER"));//厨房部分
			upi.setPhone(rs.getString("PHONE"));//电话号
			upi.setWanumber(rs.getString("WANUMBER"));//外墙部分
			upi.setZhuannumber(rs.getString("ZHUANNUMBER"));//专有部分
			upi.setOthernumber(rs.getString("OTHERNUMBER"));//其他部分

			upi.setWubaohu(rs.getString("Wubaohu"));// 五保户
			upi.setDibaohu(rs.getString("Dibaohu"));// 低保户
			upi.setPinkunhu(rs.getString("Pinkunhu"));// 贫困户
			upi.setYibanhu(rs.getString("Yibanhu"));// 一般户

			upi.setIsdanhousegroup(rs.getString("Isdanhousegroup"));// 是否为组
			upi.setNotdanhousegroup(rs.getString("Notdanhousegroup"));// 不是为组
			upi.setIskeyentitledgroup(rs
					.getString("Iskeyentitledgroup"));
			upi.setNotkeyentitledgroup(rs.getString("Notkeyentitledgroup"));
			arr.add(upi);
		}
		rs.close();
		
		return arr;
	}
	
	/**
	 * 删除临时表
	 */
	public void Drop(String tableName) throws Exception, SQLException, NamingException{
		DbPool dbpool = new DbPool();
		dbpool.open("ddccDataSource");
		try {
			// PURGE drops the table without keeping it in Oracle's recycle bin, so it cannot be
			// brought back by flashback after this call.
			String strSQL="drop table "+tableName+" PURGE";
			dbpool.executeUpdate(strSQL);
			dbpool.close();	
		}
		catch(SQLException e){
			//sql异常，关闭数据库
			dbpool.close();
			throw e;
		}
		catch(NamingException ne){
			//异常，关闭数据库
			dbpool.close();
			throw ne;
		}
		finally {
			dbpool.close();
		}
	}
	
	
	/**
	 * Validate过程的核心，即根据SQL语句拉出错误记录
	 * @param dbpool
	 * @param strSQL
	 * @return ArrayList 错误record的no Array
	 * @throws Exception
	 */
	public ArrayList Validate(DbPool dbpool,String strSQL) throws SQLException, NamingException {
		// Used by all three validation methods: the query passed in must return a column named no.
		// Each value is read as a string, so numbers come back as text in result order. The caller
		// owns the pool and must close it.
		ArrayList arr = new ArrayList();
		//按the Data Source执行list里on的数据
		ResultSet rs = dbpool.query(strSQL);
		//循环list出错so拉出错误数据的no（循环一次）
		while (rs.next()) {
				String no = rs.getString("no");
			
				arr.add(no);
		
		}
		rs.close();
		return arr;
	}
	
	
	/**
	 * 查询总记录数
	 */
	public int getCount(DbPool dbpool, String tableName) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM  " + tableName ;
		
		ResultSet rs = dbpool.query(strSQL);
		// COUNT(*) always returns one row, so an empty table gives 0.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		
		return intCount;
	}
	
	/**
	 * 查询错误记录总记录数
	 */
	public int getWrongCount(DbPool dbpool, String tableName) throws Exception {
		int intCount = 0;
		// Counts every row in a duplicated group, so two rows sharing an idcard count as 2; this
		// matches the rows getWrongData pages through.
		String strSQL = " select count(*) from "+tableName+" where idcard in ( " +
		"select idcard  from "+ 
		tableName+" group by idcard having count(idcard) >1)";
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		
		return intCount;
	}
	
	
	/**
	 * 查询错误记录总记录数 字符过长
	 */
	public int getWrongCount1(DbPool dbpool, String tableName) throws Exception {
		int intCount = 0;
		// Uses the same conditions as getWrongData1, so this total fits its pages; the REMARK
		// length test in Validate3 is not part of it.
		String strSQL = " select count(*) from "+tableName+
		" where lengthb(NAME)>15 or lengthb(idcard)>20 or lengthb(hukoubu)>25" +
					" or lengthb(ADDRESS)>200 or lengthb(FLOOR)>4 or lengthb(BUILDINGNUMBER)>4 or lengthb(ZHUANNUMBER)>4 or lengthb(WANUMBER)>4 or lengthb(KITCHENNUMBER)>4 or lengthb(OTHERNUMBER)>4 or lengthb(PHONE)>25 " +
					"or name like '%''%' "+
					"or address like '%''%' "+
					"or idcard like '%''%' "+
					"or hukoubu like '%''%' "+
					"or floor like '%''%' "+
					"or zhuannumber like '%''%' "+
					"or wanumber like '%''%' "+
					"or kitchennumber like '%''%' "+
					"or othernumber like '%''%' "+
					"or phone like '%''%' "+
					"or remark like '%''%' ";
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		
		return intCount;
	}
	
	
	/**
	 * 查询总记录数
	 */
	public int getCount(String tableName) throws Exception {
		int intCount = 0;
		
		// Opens a pool only for this count and passes it to the pool overload, which leaves
		// closing to this method.
		DbPool dbpool = new DbPool();
		dbpool.open("ddccDataSource");
		
		try {
			
			intCount = getCount(dbpool,tableName);
			dbpool.close();
			
		} catch (Exception e){
			//出错后，关闭数据库
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		
		return intCount;
	}
	
	/**
	 * 查询错误记录总记录数
	 */
	public int getWrongCount(String tableName) throws Exception {
		int intCount = 0;
		
		// Same pattern as getCount(String), but for the duplicate-idcard count.
		DbPool dbpool = new DbPool();
		dbpool.open("ddccDataSource");
		
		try {
			
			intCount = getWrongCount(dbpool,tableName);
			dbpool.close();
			
		} catch (Exception e){
			//出错后，关闭数据库
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		
		return intCount;
	}
	
	
	/**
	 * 查询错误记录总记录数 字符过长
	 */
	public int getWrongCount1(String tableName) throws Exception {
		int intCount = 0;
		
		// Same pattern again, for the over-long and single-quote count.
		DbPool dbpool = new DbPool();
		dbpool.open("ddccDataSource");
		
		try {
			
			intCount = getWrongCount1(dbpool,tableName);
			dbpool.close();
			
		} catch (Exception e){
			//出错后，关闭数据库
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		
		return intCount;
	}
	
	
	/**
	 * 删除 Record 表的记录
	 */
	public void delete(String no, String tableName) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("ddccDataSource");
		try {
			//开始事物
			dbpool.beginTransaction();
			delete(dbpool, no, tableName); //删除
			//提交事务
			dbpool.commitTransaction();
			//关闭数据库
			dbpool.close();
		} catch (Exception e) {
			//错误，回滚事物
			dbpool.rollbackTransaction();
			//错误，关闭数据库
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	
	public void delete(DbPool dbpool , String no, String tableName) throws Exception {
		// The number is trimmed and parsed before the statement is built, so a value that is not
		// numeric throws NumberFormatException and no SQL runs. toPlainString avoids exponent
		// notation, so " 1E+3 " becomes "Where no = 1000".
		String strSQL = " Delete From " +tableName+" Where no = "+new BigDecimal(no.trim()).toPlainString();
		dbpool.delete(strSQL);
	}

	
	/**
	 * Empty; running the class does nothing.
	 */
	public static void main(String []args){
	}
}
