/*
 * Reads and writes rows of the PrpCfeeOriginTg table, using the schema fields this class inherits
 * as a one-row buffer. Each operation comes in two forms. One takes the caller's DbPool and runs
 * its SQL there, leaving the connection and transaction to the caller. The other opens a DbPool on
 * the data source named by the DDCCDATASOURCE property, delegates to the first form, and closes
 * the pool. Insert and update bind parameters from the getters, while delete and getInfo build
 * literal SQL from a policy number and currency passed through escapeSqlValue.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCfeeOriginSchema;
import com.sylarix.prpall.schematg.PrpCfeeOriginTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Description: PrpCfeeOriginTg的数据库操作程序类 </p>
 */
public class DBPrpCfeeOriginTg extends PrpCfeeOriginTgSchema
{
	
	
	/**
	* 默认构造器 
	*/
	public DBPrpCfeeOriginTg()
	{
	}

	/**
	 * 转义SQL字符串常量中的单引号，null原样返回
	 * @param value String 待拼接到SQL中的值
	 * @return String 转义后的值
	 */
	private static String escapeSqlValue(String value)
	{
		// Doubling each single quote keeps the value inside its quoted literal, e.g. O'Neil
		// becomes O''Neil. A null is returned as null, and Java string concatenation then writes
		// it as the text null between the quotes, so a null key matches only rows whose column
		// holds that text.
		return value == null ? null : value.replace("'", "''");
	}

 	/**
 	 * 死连接动态插入一条数据到PrpCfeeOriginTg表
 	 * @param dbpool DbPool 外部传入的数据库连接
 	 * @throws Exception
 	 */
 	public void insert(DbPool dbpool) throws Exception
 	{
	
		/** 定义插入数据的SQL语句 */
		String strSQL = " Insert Into PrpCfeeOriginTg"
				+ "(" 
				+ " PolicyNo,"
				+ " RiskCode,"
				+ " Currency,"
				+ " Amount,"
				+ " Premium,"
				+ " Flag,"
				+ " Currency1,"
				+ " ExchangeRate1,"
				+ " Amount1,"
				+ " Premium1,"
				+ " Currency2,"
				+ " ExchangeRate2,"
				+ " Amount2,"
				+ " Premium2,"
				+ " NoTaxPremium,"
                + " taxfee,"
                + " NoTaxPremium1,"
                + " taxfee1,"
                + " NoTaxPremium2,"
                + " taxfee2"
                + ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";


	   /** 计数器 */
	   int index = 1;

	   /** 设置需要执行的SQL语句 */
	   dbpool.prepareStatement(strSQL);

	   /** 给每个参数赋值 */
	   dbpool.setString(index ++,getPolicyNo()); 
	   // Parameters are bound by position, so these calls must follow the column list above one
	   // for one: index runs from 1 to 20. A new column needs an entry in the list, a placeholder
	   // and a call here, all at the same position.
	   dbpool.setString(index ++,getRiskCode()); 
	   dbpool.setString(index ++,getCurrency()); 
	   dbpool.setDouble(index ++,getAmount()); 
	   dbpool.setDouble(index ++,getPremium()); 
	   dbpool.setString(index ++,getFlag()); 
	   dbpool.setString(index ++,getCurrency1()); 
	   dbpool.setDouble(index ++,getExchangeRate1()); 
	   dbpool.setDouble(index ++,getAmount1()); 
	   dbpool.setDouble(index ++,getPremium1()); 
	   dbpool.setString(index ++,getCurrency2()); 
	   dbpool.setDouble(index ++,getExchangeRate2()); 
	   dbpool.setDouble(index ++,getAmount2()); 
	   dbpool.setDouble(index ++,getPremium2()); 
	   dbpool.setDouble(index ++,getNoTaxPremium()); 
	   dbpool.setDouble(index ++,getTaxFee());
	   dbpool.setDouble(index ++,getNoTaxPremium1()); 
	   dbpool.setDouble(index ++,getTaxFee1());
	   dbpool.setDouble(index ++,getNoTaxPremium2()); 
	   dbpool.setDouble(index ++, getTaxFee2());
	   
	  
	   /** 执行动态更新语句 */
	   dbpool.executePreparedUpdate();

	   /** 关闭Statement */
	   dbpool.closePreparedStatement(); 
		
 	}

 	/**
 	 * 动态插入一条数据到PrpCfeeOriginTg表
 	 * 建立一个新的数据库连接
 	 * @throws Exception
 	 */
 	public void insert() throws Exception
 	{
	  	/** 获取数据库连接池实例 */
	    DbPool dbpool = new DbPool();
         
	    /** 根据字符串"DDCCDATASOURCE"获取有效的数据库连接 */
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		// open sits outside the try, so if no connection can be had the exception leaves at once
		// and no rollback is attempted.
		dbpool.open(strDataSource);

		try
		{
			/** 开始事务 */
			dbpool.beginTransaction();
            
			// The insert runs inside the transaction begun above. Any exception from it reaches
			// the catch, which rolls back before rethrowing, so a failed insert is not committed.
			insert(dbpool);
			
			/** 事务提交 */
			dbpool.commitTransaction();

			/** 关闭数据库连接池 */
			dbpool.close();
		}
		catch (Exception ex)
		{
			/** 回滚 */
			dbpool.rollbackTransaction();

			/** 关闭数据库连接池 */
			dbpool.close();
		    // The caller receives the original exception; the finally block still runs after this.
		    throw ex;
		}
		finally
		{
			/** 关闭数据库连接池 */
			dbpool.close();
		}
	
	}

 	/**
 	 * 死连接根据主键删除数据
 	 * @param dbpool DbPool 外部注入的数据库连接
  	 * @param policyNo String 保单号码
 	 * @param currency String 币别
 	 * @throws Exception
 	 */
 	public void delete(DbPool dbpool,String policyNo
 		,String currency) throws Exception
 	{		
		/** 定义删除数据的SQL语句 */
		String strSQL = " Delete From PrpCfeeOriginTg Where " 
			+ " PolicyNo = '" + escapeSqlValue(policyNo) + "'"
 			+ " And Currency = "  + "'" + escapeSqlValue(currency)  + "'";
		// Every row matching both key values is removed. Nothing is returned, so the caller is not
		// told whether any row matched.
		dbpool.delete(strSQL);
	
 	}

 	/**
 	 * 根据主键删除数据
 	 * @param policyNo String 保单号码
 	 * @param currency String 币别
 	 * @throws Exception
 	 */
 	public void delete(String policyNo
 		,String currency) throws Exception
 	{
	  	/** 获取数据库连接池实例 */
	    DbPool dbpool = new DbPool();
         
	    /** 根据字符串"DDCCDATASOURCE"获取有效的数据库连接 */
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try
		{
			/** 开始事务 */
			dbpool.beginTransaction();

			 // Same pattern as insert: the delete is committed only if it returns normally and is
			 // rolled back otherwise.
			 delete(dbpool
	   			,policyNo
	 			,currency);

			/** 事务提交 */
			dbpool.commitTransaction();

			/** 关闭数据库连接池 */
			dbpool.close();
		}
		catch (Exception ex)
		{			
			/** 回滚 */
			dbpool.rollbackTransaction();

			/** 关闭数据库连接池 */
			dbpool.close();
		    throw ex;
		}
		finally
		{
			/** 关闭数据库连接池 */
			dbpool.close();
		}
	
 	}

 	/**
 	 * 死连接动态更新PrpCfeeOriginTg表的一条记录
 	 * @param dbpool DbPool 外部传入的数据库连接
 	 * @throws Exception
 	 */
 	public void update(DbPool dbpool) throws Exception
 	{
	
		/** 定义修改数据的SQL语句 */
		String strSQL = " Update PrpCfeeOriginTg Set" 
				+ " PolicyNo = ?,"
				+ " RiskCode = ?,"
				+ " Currency = ?,"
				+ " Amount = ?,"
				+ " Premium = ?,"
				+ " Flag = ?,"
				+ " Currency1 = ?,"
				+ " ExchangeRate1 = ?,"
				+ " Amount1 = ?,"
				+ " Premium1 = ?,"
				+ " Currency2 = ?,"
				+ " ExchangeRate2 = ?,"
				+ " Amount2 = ?,"
				+ " Premium2 = ?,"
			 	+ " NoTaxPremium = ?,"
				+ " taxfee = ?,"
				+ " NoTaxPremium1 = ?,"
				+ " taxfee1 = ?,"
				+ " NoTaxPremium2 = ?,"
				+ " taxfee2 = ? "
				+ " Where PolicyNo = ?" 
				+ " And Currency = ?";

	   /** 计数器 */
	   int index = 1;

	   /** 设置需要执行的SQL语句 */
	   dbpool.prepareStatement(strSQL);

	   /** 给每个参数赋值 */
	   dbpool.setString(index ++,getPolicyNo()); 
	   // The first 20 bindings mirror the Set list in order, and the two after them fill the Where
	   // clause. That makes 22 parameters in all, and index ends at 23.
	   dbpool.setString(index ++,getRiskCode()); 
	   dbpool.setString(index ++,getCurrency()); 
	   dbpool.setDouble(index ++,getAmount()); 
	   dbpool.setDouble(index ++,getPremium()); 
	   dbpool.setString(index ++,getFlag()); 
	   dbpool.setString(index ++,getCurrency1()); 
	   dbpool.setDouble(index ++,getExchangeRate1()); 
	   dbpool.setDouble(index ++,getAmount1()); 
	   dbpool.setDouble(index ++,getPremium1()); 
	   dbpool.setString(index ++,getCurrency2()); 
	   dbpool.setDouble(index ++,getExchangeRate2()); 
	   dbpool.setDouble(index ++,getAmount2()); 
	   dbpool.setDouble(index ++,getPremium2());
	   dbpool.setDouble(index ++,getNoTaxPremium()); 
	   dbpool.setDouble(index ++,getTaxFee());

	   dbpool.setDouble(index ++,getNoTaxPremium1()); 
	   dbpool.setDouble(index ++,getTaxFee1());

	   dbpool.setDouble(index ++,getNoTaxPremium2()); 
	   dbpool.setDouble(index ++, getTaxFee2());

	   // The Where keys come from the same getters as the PolicyNo and Currency in the Set list,
	   // so those two columns are written back unchanged. The row is located by the key currently
	   // held in this object, so setting a new key first makes the update target that key's row
	   // instead.
	   dbpool.setString(index ++,getPolicyNo());
	   dbpool.setString(index ++, getCurrency());
	  
	   /** 执行动态更新语句 */
	   dbpool.executePreparedUpdate();

	   /** 关闭Statement */
	   dbpool.closePreparedStatement(); 
	}

 	/**
 	 * 动态更新PrpCfeeOriginTg表的一条记录
 	 * 建立一个新的数据库连接
 	 * @throws Exception
 	 */
 	public void update() throws Exception
 	{
	  	/** 获取数据库连接池实例 */
	    DbPool dbpool = new DbPool();
         
	    /** 根据字符串"DDCCDATASOURCE"获取有效的数据库连接 */
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		// As in insert, a failure to open the connection propagates before any transaction exists.
		dbpool.open(strDataSource);

		try
		{
			/** 开始事务 */
			dbpool.beginTransaction();
            
			
			// The update runs in its own transaction and is committed only if it returns normally.
			update(dbpool);
			/** 事务提交 */
			dbpool.commitTransaction();

			/** 关闭数据库连接池 */
			dbpool.close();
		}
		catch (Exception ex)
		{
			/** 回滚 */
			dbpool.rollbackTransaction();

			/** 关闭数据库连接池 */
			dbpool.close();
		    throw ex;
		}
		finally
		{
			/** 关闭数据库连接池 */
			dbpool.close();
		}
	
	}

 	/**
 	 * 死连接根据主键获取PrpCfeeOriginTg表的数据
 	 * @param dbpool DbPool 外部注入的数据库连接
  	 * @param policyNo String 保单号码
 	 * @param currency String 币别
 	 * @return int 找到返回0，未找到返回100
 	 * @throws Exception
 	 */
 	public int getInfo(DbPool dbpool,String policyNo
		,String currency) throws Exception
	{
		int intResult=0;
		String strSQL = " Select * From PrpCfeeOriginTg Where" + 
				" PolicyNo = '" + escapeSqlValue(policyNo) + "'" 
				+ " And Currency = " + "'" + escapeSqlValue(currency)  + "'";
		// The query uses the full key; if several rows matched, only the first is copied.
		ResultSet resultSet = dbpool.query(strSQL);
		if(resultSet.next()) 
		{
			
			// Each column is read by name as a string and handed to the matching setter on this
			// object, overwriting the buffer. On a miss the fields keep their previous values.
			setPolicyNo(resultSet.getString("policyNo")); 
			setRiskCode(resultSet.getString("riskCode")); 
			setCurrency(resultSet.getString("currency")); 
			setAmount(resultSet.getString("amount")); 
			setPremium(resultSet.getString("premium")); 
			setFlag(resultSet.getString("flag")); 
			setCurrency1(resultSet.getString("currency1")); 
			setExchangeRate1(resultSet.getString("exchangeRate1")); 
			setAmount1(resultSet.getString("amount1")); 
			setPremium1(resultSet.getString("premium1")); 
			setCurrency2(resultSet.getString("currency2")); 
			setExchangeRate2(resultSet.getString("exchangeRate2")); 
			setAmount2(resultSet.getString("amount2")); 
			setPremium2(resultSet.getString("premium2")); 			
            setNoTaxPremium(resultSet.getString("notaxpremium"));
            setTaxFee(resultSet.getString("taxfee"));
			setNoTaxPremium1(resultSet.getString("notaxpremium1"));
            setTaxFee1(resultSet.getString("taxfee1"));
            setNoTaxPremium2(resultSet.getString("notaxpremium2"));
            setTaxFee2(resultSet.getString("taxfee2"));
			intResult= 0;
		}
		else
		{
			// 100 signals that no row was found; the object's fields are left as they were, so
			// callers must test the return value.
			intResult= 100;
		}
		resultSet.close();
		return intResult;
	}

 	/**
 	 * 根据主键获取PrpCfeeOriginTg表的数据
 	 * @param policyNo String 保单号码
 	 * @param currency String 币别
 	 * @return int 找到返回0，未找到返回100
 	 * @throws Exception
 	 */
 	public int getInfo(String policyNo
		,String currency) throws Exception
	{
		int intResult=0;
		 	/** 获取数据库连接池实例 */
	    DbPool dbpool = new DbPool();
         
	    /** 根据字符串"DDCCDATASOURCE"获取有效的数据库连接 */
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try
		{			

			// The lookup is read-only, so no transaction is begun; the connection exists only for
			// this one call.
			intResult = getInfo(dbpool
				,policyNo
				,currency
				);

			/** 关闭数据库连接池 */
			dbpool.close();
		}
		catch (Exception ex)
		{
			/** 关闭数据库连接池 */
			dbpool.close();
		    throw ex;
		}
		finally
		{
			/** 关闭数据库连接池 */
			dbpool.close();
		}
		return intResult;
	}

 	/**
 	 * 定义PrpCfeeOriginTg表的数据指针（空实现）
 	 * @param strSQL String 定义查询数据的SQL语句
 	 */
 	public void open(String strSQL)
 	{
		// Does nothing; multi-row reads go through findByConditions instead.
		return;
	}
 	/**
 	 * 从PrpCfeeOriginTg表的数据指针中读入数据（空实现）
 	 * @param index int 数据的标记
 	 */
	public void fetch(int index)
	{
		return;
	}
 	/**
 	 * 关闭PrpCfeeOriginTg表的数据指针（空实现）
 	 */
	public void close()
	{
		return;
	}
	
	 /**
 	 * 查询满足给定条件的数据项数
 	 * @param dbpool DbPool 数据库连接
 	 * @param strWhere 查询条件
 	 * @throws Exception
 	 */
 	public int getCount(DbPool dbpool,String strWhere) throws Exception
 	{
 		int intCount = 0;
 		//定义SQL语句
 		String strSQL = " SELECT COUNT(*) FROM PrpCfeeOriginTg WHERE "+strWhere;
 		// strWhere is inserted exactly as given, so the caller supplies the whole condition text,
 		// e.g. PolicyNo = 'X'. The assembled statement then passes through
 		// SqlUtils.getWherePartForGetCount before it is run.
 		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
 		//执行SQL语句
		ResultSet resultSet = dbpool.query(strSQL);
		
		// COUNT(*) yields one row; if none comes back, the count stays 0.
		if(resultSet.next()) {
			//获取满足给定条件的数据项数
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
 	}
 	
 	 /**
 	 * 查询满足给定条件的数据项数
 	 * @param strWhere 查询条件
 	 * @throws Exception
 	 */
 	public int getCount(String strWhere) throws Exception
 	{
	 	/** 获取数据库连接池实例 */
	    DbPool dbpool = new DbPool();
	    int intCount = 0;
		/** 根据字符串"DDCCDATASOURCE"获取有效的数据库连接 */
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		
		try
		{
			// No transaction is begun; the count runs on a connection opened just for this call.
			intCount = getCount(dbpool, strWhere);
			/** 关闭数据库连接池 */
			dbpool.close();
		}
		catch (Exception ex)
		{
			/** 关闭数据库连接池 */
			dbpool.close();
		    throw ex;
		}
		finally
		{
			/** 关闭数据库连接池 */
			dbpool.close();
		}
        
		return intCount;

 	}
    
    
 	/**
 	 * 查找满足条件的记录
 	 * 建立一个新的数据库连接
 	 * @param strSQL 查询SQL语句
 	 * @return Vector 查询记录结果集
     * @throws SQLException
     * @throws NamingException
 	 */
 	public Vector findByConditions(String strSQL) throws Exception, SQLException,NamingException
 	{
		/** 存储查询数据信息 */
		Vector vector = new Vector();

		/** 获取数据库连接池实例 */
	    DbPool dbpool = new DbPool();
         
	    /** 根据字符串"DDCCDATASOURCE"获取有效的数据库连接 */
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
        
		try
		{			

			// Only SQLException and NamingException are caught here. Any other exception passes
			// straight through, and the finally block still closes the connection.
			vector = findByConditions(dbpool, strSQL);

			/** 关闭数据库连接池 */
			dbpool.close();
		}
		catch (SQLException er)
		{
			/** 关闭数据库连接池 */
			dbpool.close();
		    throw er;
		}
		catch (NamingException ne)
		{
			/** 关闭数据库连接池 */
			dbpool.close();
		    throw ne;
		}
		finally
		{
			/** 关闭数据库连接池 */
			dbpool.close();
		}
		return vector;
	}

 	/**
 	 * 查找满足条件的记录
 	 * @param dbpool DbPool 外部传入的数据库连接
 	 * @param strSQL 查询SQL语句
 	 * @return Vector 查询记录结果集
     * @throws SQLException
     * @throws NamingException
 	 */
 	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,NamingException
 	{
		/** 存储查询数据信息 */
		Vector vector = new Vector();
		// Rows are copied into new PrpCfeeOriginSchema objects, not into this object. The Vector
		// therefore holds that type, and reading it leaves this object's fields unchanged.
		PrpCfeeOriginSchema prpCfeeOriginSchema = null;

		// strSQL is run as given, so it must be a complete SELECT whose result contains every
		// column named below.
		ResultSet resultSet = dbpool.query(strSQL);

		while (resultSet.next())
		{
			// A fresh object per row keeps each Vector entry independent. An empty result gives an
			// empty Vector, never null.
			prpCfeeOriginSchema = new PrpCfeeOriginSchema();

			prpCfeeOriginSchema.setPolicyNo(resultSet.getString("policyNo")); 
			prpCfeeOriginSchema.setRiskCode(resultSet.getString("riskCode")); 
			prpCfeeOriginSchema.setCurrency(resultSet.getString("currency")); 
			prpCfeeOriginSchema.setAmount(resultSet.getString("amount")); 
			prpCfeeOriginSchema.setPremium(resultSet.getString("premium")); 
			prpCfeeOriginSchema.setFlag(resultSet.getString("flag")); 
			prpCfeeOriginSchema.setCurrency1(resultSet.getString("currency1")); 
			prpCfeeOriginSchema.setExchangeRate1(resultSet.getString("exchangeRate1")); 
			prpCfeeOriginSchema.setAmount1(resultSet.getString("amount1")); 
			prpCfeeOriginSchema.setPremium1(resultSet.getString("premium1")); 
			prpCfeeOriginSchema.setCurrency2(resultSet.getString("currency2")); 
			prpCfeeOriginSchema.setExchangeRate2(resultSet.getString("exchangeRate2")); 
			prpCfeeOriginSchema.setAmount2(resultSet.getString("amount2")); 
			prpCfeeOriginSchema.setPremium2(resultSet.getString("premium2")); 			
	        prpCfeeOriginSchema.setNoTaxPremium(resultSet.getString("notaxpremium"));
	        prpCfeeOriginSchema.setTaxFee(resultSet.getString("taxfee"));
	        prpCfeeOriginSchema.setNoTaxPremium1(resultSet.getString("notaxpremium1"));
	        prpCfeeOriginSchema.setTaxFee1(resultSet.getString("taxfee1"));
	        prpCfeeOriginSchema.setNoTaxPremium2(resultSet.getString("notaxpremium2"));
	        prpCfeeOriginSchema.setTaxFee2(resultSet.getString("taxfee2"));
			//将一个实体bean加入数据集中
			vector.add(prpCfeeOriginSchema);
		}
		resultSet.close();
		return vector;
	}
	
	/**
	 * Empty entry point; running it does nothing.
	 */
	public static void main(String[] args) {
	}

}
