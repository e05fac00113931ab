/*
 * Reads and writes rows of the FzItem table, where a row is identified by the pair AccNo and
 * ItemNo, using the fields inherited from the schema object. Each operation has a form that takes
 * a caller's DbPool and a form that opens its own pool. The second form reads the DDCCDATASOURCE
 * data source through SysConst, runs the first form and closes the pool. Writes run in a
 * transaction that is rolled back on failure, and SQL is built by concatenating values that esc
 * has quoted and escaped.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FzItemSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title:表DBFZITEM数据库表类</p>
 *
 * <p>Description: 数据库表类</p>
 */
public class DBFzItem extends FzItemSchema  {

    /**
	 * method1 插入纪录（1）
	 */
	public void insert(DbPool dbpool) throws Exception{
		String strSQL;
		// All eleven values, including ItemRate and the two ItemValue amounts, are sent as quoted
		// text literals. A null field becomes the text null inside quotes.
		strSQL=" Insert Into FzItem( AccNo, ItemNo, ItemCode, ItemName, ItemRate, Currency1, ItemValue1, Currency, ItemValue, ItemFlag, Flag"
			+ ") values('"+
			esc(getAccNo())+"'"+","+"'"+
			esc(getItemNo())+"'"+","+"'"+
			esc(getItemCode())+"'"+","+"'"+
			esc(getItemName())+"'"+","+"'"+
			esc(getItemRate())+"'"+","+"'"+
			esc(getCurrency1())+"'"+","+"'"+
			esc(getItemValue1())+"'"+","+"'"+
			esc(getCurrency())+"'"+","+"'"+
			esc(getItemValue())+"'"+","+"'"+
			esc(getItemFlag())+"'"+","+"'"+
			esc(getFlag())+"'"+")";
		dbpool.insert(strSQL);
    }

	private static String esc(String s) {
		// replaceAll treats its first argument as a regular expression, but a lone quote has no
		// special meaning there. The effect is therefore a plain doubling of single quotes, and
		// null stays null.
		return s == null ? null : s.replaceAll("'", "''");
	}

	 /**
	 * method1 插入纪录（2）
	 */
	public void insert() throws Exception{
		// Opens its own pool and wraps the insert in a transaction: commit on success, rollback
		// and rethrow on any exception, and close on both paths.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    	try{
			dbpool.beginTransaction();
			insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }catch(Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex ;
        }finally{
			dbpool.close();
        }
   }

   /**
	 * method1 删除纪录（1）
	 */
	public void delete(DbPool dbpool,String accNo,String itemNo)throws Exception{
		String strSQL;
		// Both key parts must match, so a row with the same AccNo but a different ItemNo is kept.
		strSQL=" Delete From FzItem Where AccNo = '"+esc(accNo)+"'" +
			" And ItemNo = "+"'"+esc(itemNo)+"'";
		dbpool.delete(strSQL);
	 }

	/**
	 * method1 删除纪录（2）
	 */
	public void delete(String accNo,String itemNo) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try{
			dbpool.beginTransaction();
			delete(dbpool,accNo,itemNo);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex ;
		}finally{
			dbpool.close();
        }
	}

   /**
	 * method1 更新纪录（1）
	 */
	public void update(DbPool dbpool) throws Exception{
		String strSQL;
		// AccNo and ItemNo appear in both SET and WHERE with the same values. The key columns are
		// therefore rewritten unchanged, and only the other nine columns can actually change.
		strSQL=" Update FzItem Set "+
			" AccNo = "+"'"+esc(getAccNo())+"'"+","+
			" ItemNo = "+"'"+esc(getItemNo())+"'"+","+
			" ItemCode = "+"'"+esc(getItemCode())+"'"+","+
			" ItemName = "+"'"+esc(getItemName())+"'"+","+
			" ItemRate = "+"'"+esc(getItemRate())+"'"+","+
			" Currency1 = "+"'"+esc(getCurrency1())+"'"+","+
			" ItemValue1 = "+"'"+esc(getItemValue1())+"'"+","+
			" Currency = "+"'"+esc(getCurrency())+"'"+","+
			" ItemValue = "+"'"+esc(getItemValue())+"'"+","+
			" ItemFlag = "+"'"+esc(getItemFlag())+"'"+","+
			" Flag = "+"'"+esc(getFlag())+"'"+
			" Where AccNo = "+"'"+esc(getAccNo())+"'"+
			" And ItemNo = "+"'"+esc(getItemNo())+"'";
		dbpool.update(strSQL);
	}

    /**
	  * method1 更新纪录（2）
	  */
	  public void update() throws Exception{
		DbPool dbpool = new DbPool();
    	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
          dbpool.beginTransaction();
          update(dbpool);
          dbpool.commitTransaction();
          dbpool.close();
        }catch(Exception ex){
          dbpool.rollbackTransaction();
          dbpool.close();
          throw ex ;
        }finally{
          dbpool.close();
        }
    }

	/**
	 * method1 查询纪录（1）
	 */
	public int getInfo(DbPool dbpool,String accNo,String itemNo) throws Exception{
		int intResult=0;
		String strSQL;
		// Copies the first matching row into this object and returns 0 when one is found, 100
		// otherwise. For example, an unknown (accNo, itemNo) pair returns 100 and leaves every
		// field as it was.
		strSQL=" Select * From FzItem Where AccNo = "+"'"+esc(accNo)+"'"+
			" And ItemNo = "+"'"+esc(itemNo)+"'";
		ResultSet rs =dbpool.query(strSQL);
		if (rs.next()){
			setAccNo(rs.getString("accNo"));
			setItemNo(rs.getString("itemNo"));
			setItemCode(rs.getString("itemCode"));
			setItemName(rs.getString("itemName"));
			setItemRate(rs.getString("itemRate"));
			setCurrency1(rs.getString("currency1"));
			setItemValue1(rs.getString("itemValue1"));
			setCurrency(rs.getString("currency"));
			setItemValue(rs.getString("itemValue"));
			setItemFlag(rs.getString("itemFlag"));
			setFlag(rs.getString("flag"));
			intResult=0;
		}else{intResult=100;}
		rs.close();
		return intResult;
   }

	/**
	 * method1 查询纪录（2）
	 */
	public int getInfo(String accNo,String itemNo)throws Exception{
		int intResult=0;
		DbPool dbpool = new DbPool();
		// No transaction is begun because the lookup only reads; the pool is closed on success or
		// failure.
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			intResult = getInfo(dbpool,accNo,itemNo);
			dbpool.close();
		}catch(Exception ex){
			dbpool.close();
           	throw ex ;
        }finally{
          	dbpool.close();
        }
        return intResult;
	}

    /**
	 * 选择查询
	 */
	public void open(String strwhere) {}

	/**
	 * 提取下一个记录
	 */
	public void fetch(int upCount) {}

	/**
	 * 关闭客户端
	 */
	public void close() {}


	/**
	 * method1 根据条件取表数量（1）
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception{

		int intCount=0;
		String strSQL;
		// strWhere goes in unescaped and unquoted, so it must be a complete SQL condition. The
		// full text is then rewritten by SqlUtils.getWherePartForGetCount before it runs.
		strSQL=" SELECT COUNT(*) FROM FzItem WHERE " + strWhere;
		strSQL=SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()){
			// The single COUNT(*) value is in column 1; with no result row the count stays 0.
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

   	/**
	 * method1 根据条件取表数量（2）
	 */
	public int getCount(String strWhere) throws Exception{

		int intCount=0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			intCount=getCount(dbpool,strWhere);
			dbpool.close();
		}
		catch(Exception ex)
		{
			dbpool.close();
			throw ex ;
		}
		finally
		{
			dbpool.close();
		}
        return intCount;

	}
	/**
	 通用条件查询
	 */
	public Vector findByConditions(String strSql)
		throws Exception,SQLException,NamingException {
		// Only the two declared checked exceptions are rethrown from catch blocks. Others
		// propagate, and the finally block still closes the pool.
		Vector vector = new Vector();
		DbPool pool = new DbPool();
		pool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vector = this.findByConditions(pool,strSql);
			pool.close();
		}catch(SQLException sqle) {
                pool.close();
                throw sqle;
       	}catch(NamingException ne) {
                pool.close();
                throw ne;
       	}finally {
			pool.close();
		}
		return vector;
	}

	/**
	 * Executes caller-written SQL verbatim and builds one FzItemSchema per row, in result order.
	 * The result must include the eleven named columns, and no rows gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool,String strSql)
		throws SQLException,NamingException {
		Vector vector = new Vector();
		FzItemSchema ttFzItemSchema = null;
		ResultSet rs = dbpool.query(strSql);

		while(rs.next())
			{
			ttFzItemSchema = new FzItemSchema();
			ttFzItemSchema.setAccNo(rs.getString("accNo"));
			ttFzItemSchema.setItemNo(rs.getString("itemNo"));
			ttFzItemSchema.setItemCode(rs.getString("itemCode"));
			ttFzItemSchema.setItemName(rs.getString("itemName"));
			ttFzItemSchema.setItemRate(rs.getString("itemRate"));
			ttFzItemSchema.setCurrency1(rs.getString("currency1"));
			ttFzItemSchema.setItemValue1(rs.getString("itemValue1"));
			ttFzItemSchema.setCurrency(rs.getString("currency"));
			ttFzItemSchema.setItemValue(rs.getString("itemValue"));
			ttFzItemSchema.setItemFlag(rs.getString("itemFlag"));
			ttFzItemSchema.setFlag(rs.getString("flag"));
			vector.add(ttFzItemSchema);
			}
		rs.close();
		return vector;
	}

	public static void main(String[] args)
	{
	}
}
