package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Reads and writes rows of table PrpCplan, keyed by PolicyNo and SerialNo. Methods taking a DbPool
 * leave the connection and transaction to the caller. The others open their own.
 */
public class DBPrpCplan extends PrpCplanSchema{

	/**
	 * <p>方法名称: insert</p>
	 * <p>方法说明：将此类所对应数据库中的一条新纪录插入数据库</p>
	 * <p>参数说明：dbpool 数据库连接池对象</p>
	 * @throws Exception 数据库操作发生异常时，抛出异常
	 */
	public void insert(DbPool dbpool)throws Exception{
		 //组织SQL
        String strSQL = " Insert Into PrpCplan("
					  + " PolicyNo, EndorseNo, SerialNo, PayNo, PayReason, PlanDate, Currency, PlanFee,"
					  + " DelinquentFee, Flag, PlanStartDate"
					  + ") values(?,?,?,?,?,?,?,?,?,?,?)";
		//设置语句
		dbpool.prepareStatement(strSQL);
		
		// Binding order must follow the column list: eleven values for eleven placeholders, all
		// passed as strings.
		int index=1;
		dbpool.setString(index++,this.getPolicyNo());	//PolicyNo
		dbpool.setString(index++,this.getEndorseNo());	//EndorseNo
		dbpool.setString(index++,this.getSerialNo());	//SerialNo
		dbpool.setString(index++,this.getPayNo());	//PayNo
		dbpool.setString(index++,this.getPayReason());	//PayReason
		dbpool.setString(index++,this.getPlanDate());	//PlanDate
		dbpool.setString(index++,this.getCurrency());	//Currency
		dbpool.setString(index++,this.getPlanFee());	//PlanFee
		dbpool.setString(index++,this.getDelinquentFee());	//DelinquentFee
		dbpool.setString(index++,this.getFlag());	//Flag
		dbpool.setString(index++,this.getPlanStartDate());	//PlanStartDate
		
		//执行语句
		dbpool.executePreparedUpdate();	
		
		// 关闭Prepared状态
		dbpool.closePreparedStatement();
	}
	
	
	/**
	 * <p>方法名称: insert</p>
	 * <p>方法说明：将此类所对应数据库中的一条新纪录插入数据库</p>
	 * @throws Exception 数据库操作发生异常时，抛出异常
	 */
	public void insert()throws Exception{
		//定义数据池对象
		DbPool dbpool = new DbPool();
		// Opens a connection to the data source named by the DDCCDATASOURCE property and wraps the
		// single insert in its own transaction. Callers that need several writes in one
		// transaction use the DbPool overload instead.
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			//开启事务
			dbpool.beginTransaction();
			// Any exception rolls the insert back and is rethrown unchanged.
			insert(dbpool);
			//提交事务
			dbpool.commitTransaction();
			//关闭连接
			dbpool.close();
		}
		catch(Exception e){
			//回滚事务
			dbpool.rollbackTransaction();
			//关闭连接
			dbpool.close();
			throw e;
		}
		finally{
			// The finally block closes the pool on every path, so close also runs after the
			// explicit close in try or catch.
			dbpool.close();
		}
	}
	
	
	/**
	 * <p>方法名称: delete</p>
	 * <p>方法说明：根据主键进行数据库记录的删除</p>
	 * <p>参数说明：dbpool 数据库连接池对象, 其他 主键字段值</p>
	 * @throws Exception 数据库操作发生异常时，抛出异常
	 */
	public void delete(DbPool dbpool, String policyNo, String serialNo) throws Exception{
        //组织SQL		
        String strSQL = " Delete From PrpCplan Where PolicyNo = ? And SerialNo = ?";
        //设置语句
        dbpool.prepareStatement(strSQL);
        int index = 1;
        
        //设置主键条件字段值
        dbpool.setString(index++, policyNo);
        // Every row matching both key values is removed. The affected row count is ignored here.
        dbpool.setString(index++, serialNo);
        
        //执行语句
        dbpool.executePreparedUpdate();	
        // 关闭Prepared状态
		dbpool.closePreparedStatement();
	}
	
	
	/**
	 * <p>方法名称: delete</p>
	 * <p>方法说明：根据主键进行数据库记录的删除</p>
	 * <p>参数说明：其他 主键字段值</p>
	 * @throws Exception 数据库操作发生异常时，抛出异常
	 */
	public void delete(String policyNo, String serialNo)throws Exception{
		//定义数据池对象
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			//开启事务
			dbpool.beginTransaction();
			//根据主键字段删除
			delete(dbpool, policyNo, serialNo);
			//提交事务
			dbpool.commitTransaction();
			//关闭连接
			dbpool.close();
		}
		catch(Exception e){
			//回滚事务
			dbpool.rollbackTransaction();
			//关闭连接
			dbpool.close();
			throw e;
		}
		finally{
			dbpool.close();
		}
	}
	
	
	/**
	 * <p>方法名称: update</p>
	 * <p>方法说明：根据主键将此类对应数据库中的相应记录进行更新处理</p>
	 * <p>参数说明：dbpool 数据库连接池对象 </p>
	 * @throws Exception 数据库操作发生异常时，抛出异常
	 */
	public void update(DbPool dbpool) throws Exception{
		 //组织SQL
        String strSQL = " Update PrpCplan Set"
					  + " PolicyNo = ?,"
					  + " EndorseNo = ?,"
					  + " SerialNo = ?,"
					  + " PayNo = ?,"
					  + " PayReason = ?,"
					  + " PlanDate = ?,"
					  + " Currency = ?,"
					  + " PlanFee = ?,"
					  + " DelinquentFee = ?,"
					  + " Flag = ?,"
					  + " PlanStartDate = ?"
					  + " Where PolicyNo = ?"
					  + " And SerialNo = ?";
		//设置语句
		dbpool.prepareStatement(strSQL);
		
		//设置更新字段值
		int index=1;
		// The key columns appear in the SET list with the same values as the WHERE, so this method
		// never changes a record's key. The object must already hold the key of the target row.
		dbpool.setString(index++,this.getPolicyNo());	//PolicyNo
		dbpool.setString(index++,this.getEndorseNo());	//EndorseNo
		dbpool.setString(index++,this.getSerialNo());	//SerialNo
		dbpool.setString(index++,this.getPayNo());	//PayNo
		dbpool.setString(index++,this.getPayReason());	//PayReason
		dbpool.setString(index++,this.getPlanDate());	//PlanDate
		dbpool.setString(index++,this.getCurrency());	//Currency
		dbpool.setString(index++,this.getPlanFee());	//PlanFee
		dbpool.setString(index++,this.getDelinquentFee());	//DelinquentFee
		dbpool.setString(index++,this.getFlag());	//Flag
		dbpool.setString(index++,this.getPlanStartDate());	//PlanStartDate
		
		//设置主键条件字段值
		dbpool.setString(index++, this.getPolicyNo());
		// The WHERE values come from the same getters as the SET values above.
		dbpool.setString(index++, this.getSerialNo());
		
		//执行语句
		dbpool.executePreparedUpdate();	
		
		// 关闭Prepared状态
		dbpool.closePreparedStatement();
	}
	
	
	/**
	 * <p>方法名称: update</p>
	 * <p>方法说明：根据主键将此类对应数据库中的相应记录进行更新处理</p>
	 * @throws Exception 数据库操作发生异常时，抛出异常
	 */
	public void update() throws Exception{
		//定义数据池对象
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			//开启事务
			dbpool.beginTransaction();
			//进行更新处理
			update(dbpool);
			//提交事务
			dbpool.commitTransaction();
			//关闭连接
			dbpool.close();
		}
		catch(Exception e){
			//回滚事务
			dbpool.rollbackTransaction();
			//关闭连接
			dbpool.close();
			throw e;
		}
		finally{
			dbpool.close();
		}
	}
	
	
	/**
	 * <p>方法名称: getInfo</p>
	 * <p>方法说明：根据主键从数据库中查询相应记录</p>
	 * <p>参数说明：dbpool 数据库连接池对象, 其他 主键字段值</p>
	 * @throws Exception 数据库操作发生异常时，抛出异常
	 */
	public int getInfo(DbPool dbpool,String policyNo, String serialNo)throws Exception{
		//定义返回值变量
		int intResult = 0;
		//组织SQL
		String strSQL = " Select * From PrpCplan Where PolicyNo = ? And SerialNo = ? ";
	    //设置语句
		dbpool.prepareStatement(strSQL);
	    
	    //设置主键条件字段值
	    dbpool.setString(1, policyNo);
	    dbpool.setString(2, serialNo);
	    
	    //执行查询
	    ResultSet rs = dbpool.executePreparedQuery();
	    
		// Only the first matching row is loaded. The method returns 0 when a row is found and 100
		// when none is, and on 100 the fields keep whatever values they had before.
		if (rs.next()){
			//给信息变量赋值

		this.setPolicyNo(rs.getString("policyNo"));
		this.setEndorseNo(rs.getString("endorseNo"));
		// serialNo and payNo are read as int, so a NULL column becomes "0". Dates are concatenated
		// into a String, so a NULL date becomes the text "null" and any other date the yyyy-mm-dd
		// form of java.sql.Date.
		this.setSerialNo("" + rs.getInt("serialNo"));
		this.setPayNo("" + rs.getInt("payNo"));
		this.setPayReason(rs.getString("payReason"));
		this.setPlanDate("" + rs.getDate("planDate"));
		this.setCurrency(rs.getString("currency"));
		// Amounts go through getDouble, so 1500 comes back as "1500.0" and a NULL as "0.0". The
		// strings read back need not equal the ones written.
		this.setPlanFee("" + rs.getDouble("planFee"));
		this.setDelinquentFee("" + rs.getDouble("delinquentFee"));
		this.setFlag(rs.getString("flag"));
		this.setPlanStartDate("" + rs.getDate("planStartDate"));
			intResult = 0;
		}
		else{
			//未取到查询结果
			intResult = 100;
		}
		// 关闭查询结果集
		rs.close();
		// 关闭Prepared状态
		dbpool.closePreparedStatement();
		
		return intResult;
 	}
	
	
	/**
	 * <p>方法名称: getInfo</p>
	 * <p>方法说明：根据主键从数据库中查询相应记录</p>
	 * <p>参数说明：其他 主键字段值</p>
	 * @throws Exception 数据库操作发生异常时，抛出异常
	 */
	public int getInfo(String policyNo, String serialNo) throws Exception{
		//定义返回值变量
		int intResult = 0;
		//定义数据池对象
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		//获得数据池连接
		dbpool.open(strDataSource);
		// This is a read-only call, so no transaction is opened.
		try{
			//查询记录
			intResult = getInfo(dbpool, policyNo, serialNo);
			//关闭连接
			dbpool.close();
		}
	 	catch(Exception e){
	 		//关闭连接
			dbpool.close();
	 		throw e;
	 	}
		finally{
			dbpool.close();
		}
		return intResult;
	}
	
	//未写出
	public void open(String strSQL){
	}
	//未实现
	public void fetch(int iMaxCount){
	}
	//未实现
	public void close(){
	}
	
	
	/**
	 * <p>方法名称: getCount</p>
	 * <p>方法说明：获取满足查询条件的记录数</p>
	 * <p>参数说明：dbpool 数据库连接池, strWhere 查询条件</p>
	 * @throws Exception 数据库操作发生异常时，抛出异常
	 */
	public int getCount(DbPool dbpool,String strWhere)throws Exception{
		//定义返回值变量
		int intCount=0;
		//组织SQL
		String strSQL = " SELECT COUNT(*) FROM PrpCplan WHERE " + strWhere;
		//执行查询
		ResultSet rs= dbpool.query(strSQL);
	    
	    //取得返回记录
	    if (rs.next()){
	    	//给返回变量赋值
	    	intCount = rs.getInt(1);
	    	rs.close();
	    }
	    return intCount;
	}
	
	
	/**
	 * <p>方法名称: getCount</p>
	 * <p>方法说明：获取满足查询条件的记录数</p>
	 * <p>参数说明：strWhere 查询条件</p>
	 * @throws Exception 数据库操作发生异常时，抛出异常
	 */
	public int getCount(String strWhere) throws Exception{
		//定义返回值变量
		int intCount=0;
		//定义数据池对象
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		//获得数据池连接
		dbpool.open(strDataSource);
		// strWhere is placed into the SQL text unchanged. It must be a complete condition such as
		// PolicyNo = 'X', and an empty string leaves a bare WHERE.
		try{
			//取得记录数
			intCount = getCount(dbpool, strWhere);
			//关闭连接
			dbpool.close();
		}
	 	catch(Exception e){
	 		//关闭连接
			dbpool.close();
	 		throw e;
	 	}
		finally{
			dbpool.close();
		}
		return intCount;
	}
	
	
	/**
	 * <p>方法名称: findByConditions</p>
	 * <p>方法说明：根据查询SQL进行查询</p>
	 * <p>参数说明：strSQL 查询SQL</p>
	 * @throws Exception 数据库操作发生异常时，抛出异常
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException{
		//定义返回变量
		Vector vector = new Vector();
		//定义数据池变量
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		//取得数据池连接
		dbpool.open(strDataSource);
		
		// Only SQLException and NamingException are caught here. Any other exception still passes
		// through the finally close.
		try{
			//取得查询记录
			vector = findByConditions(dbpool, strSQL);
			//关闭连接
			dbpool.close();
		}
		catch(SQLException e){
			//关闭连接
			dbpool.close();
			throw e;
		}
		catch(NamingException e){
			//关闭连接
			dbpool.close();
			throw e;
		}
		finally{
			dbpool.close();
		}
		//返回结果
		return vector;
	}
	
	
	/**
	 * <p>方法名称: findByConditions</p>
	 * <p>方法说明：根据查询SQL返回Schema向量</p>
	 * <p>参数说明：dbpool 数据库连接池, strSQL 查询SQL</p>
	 * @throws Exception 数据库操作发生异常时，抛出异常
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException{
		//定义返回变量
		Vector vector = new Vector();
		//当前类变量
		PrpCplanSchema tPrpCplanSchema=null;
		//执行查询
		ResultSet rs = dbpool.query(strSQL);
		//取得查询记录
		while(rs.next()){
			//生成当前类对象
			tPrpCplanSchema = new PrpCplanSchema();
			//给当前类属性赋值
			tPrpCplanSchema.setPolicyNo(rs.getString("policyNo"));
			tPrpCplanSchema.setEndorseNo(rs.getString("endorseNo"));
			// strSQL must return columns with these names. The same NULL and number conversions as
			// in getInfo apply to each row.
			tPrpCplanSchema.setSerialNo("" + rs.getInt("serialNo"));
			tPrpCplanSchema.setPayNo("" + rs.getInt("payNo"));
			tPrpCplanSchema.setPayReason(rs.getString("payReason"));
			tPrpCplanSchema.setPlanDate("" + rs.getDate("planDate"));
			tPrpCplanSchema.setCurrency(rs.getString("currency"));
			tPrpCplanSchema.setPlanFee("" + rs.getDouble("planFee"));
			tPrpCplanSchema.setDelinquentFee("" + rs.getDouble("delinquentFee"));
			tPrpCplanSchema.setFlag(rs.getString("flag"));
			tPrpCplanSchema.setPlanStartDate("" + rs.getDate("planStartDate"));
			//将对象添加进向量中
			vector.addElement(tPrpCplanSchema);
		}
		//关闭结果集
		rs.close();
		//返回结果
		return vector;
	}
	
	
	/**
	 * <p>方法名称: findSumPlanFee</p>
	 * <p>方法说明：根据查询SQL返回Schema向量。其中计划费值为SQL中相应的计划费求和。</p>
	 * <p>参数说明：strSQL 查询SQL</p>
	 * @throws Exception 数据库操作发生异常时，抛出异常
	 */
	public Vector findSumPlanFee(String strSQL) throws Exception, SQLException, NamingException{
		//定义返回变量
		Vector vector = new Vector();
		//定义数据池变量
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		//取得数据池连接
		dbpool.open(strDataSource);
		
		try{
			//取得查询记录
			vector = findSumPlanFee(dbpool, strSQL);
			//关闭连接
			dbpool.close();
		}
		catch(SQLException e){
			//关闭连接
			dbpool.close();
			throw e;
		}
		catch(NamingException e){
			//关闭连接
			dbpool.close();
			throw e;
		}
		finally{
			dbpool.close();
		}
		//返回结果
		return vector;
	}
	
	
	/**
	 * <p>方法名称: findSumPlanFee</p>
	 * <p>方法说明：根据查询SQL返回Schema向量。其中计划费值为SQL中相应的计划费求和。</p>
	 * <p>参数说明：dbpool 数据库连接池, strSQL 查询SQL</p>
	 * @throws Exception 数据库操作发生异常时，抛出异常
	 */
	public Vector findSumPlanFee(DbPool dbpool, String strSQL) throws SQLException, NamingException{
		//定义返回变量
		Vector vector = new Vector();
		//当前类变量
		PrpCplanSchema tPrpCplanSchema=null;
		//执行查询
		ResultSet rs = dbpool.query(strSQL);
		//取得查询记录
		while(rs.next()){
			//生成当前类对象
			tPrpCplanSchema = new PrpCplanSchema();
			//给当前类属性赋值
			tPrpCplanSchema.setPolicyNo(rs.getString("policyNo"));
			// Only these four fields are filled and the rest stay unset. The query must expose its
			// summed amount under the column name planFee, e.g. SUM(PlanFee) AS planFee.
			tPrpCplanSchema.setEndorseNo(rs.getString("endorseNo"));
			tPrpCplanSchema.setCurrency(rs.getString("currency"));
			tPrpCplanSchema.setPlanFee("" + rs.getDouble("planFee"));
			//将对象添加进向量中
			vector.addElement(tPrpCplanSchema);
		}
		//关闭结果集
		rs.close();
		//返回结果
		return vector;
	}
	
	
	/**
	 * <p>方法名称: findByPolicyNo</p>
	 * <p>方法说明：根据保单号把计划到期收费数据返回</p>
	 * <p>参数说明：数据池连接,保单号</p>
	 * @throws Exception 数据库操作发生异常时，抛出异常
	 */
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception{
		//定义返回变量
		Vector vector = new Vector();
		//当前类变量
		PrpCplanSchema tPrpCplanSchema=null;
		//组织SQL
		String strSQL = " Select * From PrpCplan Where PolicyNo = ?";
	    //设置语句
		dbpool.prepareStatement(strSQL);
	    
	    //设置保单号条件字段值
	    dbpool.setString(1, iPolicyNo);
	    
	    //执行查询
	    ResultSet rs = dbpool.executePreparedQuery();
		//取得查询记录
		while(rs.next()){
			//生成当前类对象
			tPrpCplanSchema = new PrpCplanSchema();
			//给当前类属性赋值
			tPrpCplanSchema.setPolicyNo(rs.getString("policyNo"));
			// All plan rows of the policy are returned, or an empty Vector when there are none.
			tPrpCplanSchema.setEndorseNo(rs.getString("endorseNo"));
			tPrpCplanSchema.setSerialNo("" + rs.getInt("serialNo"));
			tPrpCplanSchema.setPayNo("" + rs.getInt("payNo"));
			tPrpCplanSchema.setPayReason(rs.getString("payReason"));
			tPrpCplanSchema.setPlanDate("" + rs.getDate("planDate"));
			tPrpCplanSchema.setCurrency(rs.getString("currency"));
			tPrpCplanSchema.setPlanFee("" + rs.getDouble("planFee"));
			tPrpCplanSchema.setDelinquentFee("" + rs.getDouble("delinquentFee"));
			tPrpCplanSchema.setFlag(rs.getString("flag"));
			tPrpCplanSchema.setPlanStartDate("" + rs.getDate("planStartDate"));
			//将对象添加进向量中
			vector.addElement(tPrpCplanSchema);
		}
		//关闭结果集
		rs.close();
		// 关闭Prepared状态
		dbpool.closePreparedStatement();
		//返回结果
		return vector;
	}
	
	
	public static void main(String[] args) {
		
	}

}
