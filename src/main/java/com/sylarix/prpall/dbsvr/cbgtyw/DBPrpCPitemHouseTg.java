/*
 * Reads and writes rows of the PrpCPitemHouseTg table using the field values this object inherits
 * from PrpCPitemHouseTgSchema. Each operation comes in two forms. One form takes a DbPool the
 * caller has already opened and leaves it open. The other form opens its own pool on the data
 * source named by the DDCCDATASOURCE property, calls the first form and closes the pool. The
 * insert, update and delete overloads also wrap that call in a transaction, which is rolled back
 * and rethrown on failure. getInfo loads one matching row back into this object, while
 * findByConditions copies each row of a caller-written query into a new PrpCPitemHouseSchema.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCPitemHouseSchema;
import com.sylarix.prpall.schematg.PrpCPitemHouseTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * DBPrpCPitemHouseTg数据操作类
 */
public class DBPrpCPitemHouseTg extends PrpCPitemHouseTgSchema{

	/**
	 * 将存放在被操作对象中的数据插入到PrpCPitemHouseTg表中。<br>
	 * 插入的SQL语句为：<br>
	 * Insert Into PrpCPitemHouseTg( PolicyNo, RiskCode,
	 * ItemNo, Structure, BuildArea, Remark, Flag, UnitValue , SumValue , BuildTime, Useage, Address， East， South， North， West， RoomQuantity )
	 * 
	 * @throws Exception 以错误代码表示的异常
	 * @param dbpool Schema's DbPool instance
	 */
		public void insert(DbPool dbpool) throws Exception{
			// Seventeen columns and seventeen placeholders: the set calls below fill them strictly
			// in this column order, so adding or moving a column means changing both the list and
			// the call at the same position.
			String strSQL = " Insert Into PrpCPitemHouseTg( "
						+ "  PolicyNo, RiskCode, ItemNo, Structure, BuildArea, "
						+ "  Remark, Flag, UnitValue , SumValue  , BuildTime , Useage , Address, East, South, North, West, RoomQuantity) "
						+ " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) ";
	    int nIndex=1;
  	  	dbpool.prepareStatement(strSQL);
  	  	dbpool.setString(nIndex++,this.getPolicyNo());
  	  	dbpool.setString(nIndex++,this.getRiskCode());
  	  	// ItemNo goes in through setLong, BuildArea, UnitValue and SumValue through setDouble, and
  	  	// BuildTime through setDateTime; every other column is bound as text.
  	  	dbpool.setLong(nIndex++,this.getItemNo());
  	  	dbpool.setString(nIndex++,this.getStructure());
  	  	dbpool.setDouble(nIndex++,this.getBuildArea());
  	  	dbpool.setString(nIndex++,this.getRemark());
  	  	dbpool.setString(nIndex++,this.getFlag());
  	  	dbpool.setDouble(nIndex++,this.getUnitValue());
  	  	dbpool.setDouble(nIndex++,this.getSumValue());
  	  	dbpool.setDateTime(nIndex++,this.getBuildTime());
  	  	dbpool.setString(nIndex++,this.getUseage());
  	  	dbpool.setString(nIndex++,this.getAddress());
  	  	dbpool.setString(nIndex++,this.getEast());
  	  	dbpool.setString(nIndex++,this.getSouth());
  	  	dbpool.setString(nIndex++,this.getNorth());
  	  	dbpool.setString(nIndex++,this.getWest());
  	  	dbpool.setString(nIndex++, this.getRoomQuantity());
		dbpool.executePreparedUpdate();
  	  	dbpool.closePreparedStatement();
	  }

	/**
	 * 在自行打开的数据源事务中将存放在被操作对象中的数据插入到PrpCPitemHouseTg表中。
	 * 
	 * @throws Exception 以错误代码表示的异常
	 */
 public void insert() throws Exception {
   	    // The pool is opened before the try block, so a failure to open reaches the caller
   	    // directly, without any rollback attempt.
   	    DbPool dbpool = new DbPool();
   		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
   		try {
   			dbpool.beginTransaction();
   			this.insert(dbpool);
   			// Commit runs only if insert(dbpool) returns normally; any exception goes to the
   			// catch, which rolls back and rethrows the same exception, and the finally block
   			// closes the pool on every path.
   			dbpool.commitTransaction();
   			dbpool.close();
   		} catch (Exception ex) {
   			dbpool.rollbackTransaction();
   			dbpool.close();
   		 throw ex;
   		}finally{
   			dbpool.close();
   		}
   	}

 /**
  *按保单号和序号删除数据库中的记录
  */	
	public void delete(DbPool dbpool , String policyNo,String itemNo) throws Exception{
		// Both keys are inlined as quoted literals after escapeSql, e.g. policyNo AB'1 becomes
		// 'AB''1'. A null key is appended by StringBuilder as the text null, giving PolicyNo =
		// 'null'.
		String strSQL = new StringBuilder(" Delete From PrpCPitemHouseTg Where ").append(" PolicyNo = ").append("'").append( escapeSql(policyNo) ).append("'").append(" And ItemNo = ").append("'").append( escapeSql(itemNo) ).append("'").toString();
		dbpool.delete( strSQL );
	}
	
	/**
  *按保单号和序号删除数据库中的记录，自行打开数据源并使用事务
  *
  */	
	public void delete(String policyNo,String itemNo) throws Exception {
   		DbPool dbpool = new DbPool();
   		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
   		try {
   			dbpool.beginTransaction();
   			this.delete(dbpool,policyNo,itemNo);
   			dbpool.commitTransaction();
   			dbpool.close();
   		} catch (Exception ex) {
   			dbpool.rollbackTransaction();
   			dbpool.close();
   		 throw ex;
   		} finally{
   			dbpool.close();
   		}
   	}

   	/**
	 * 将Schema内的对象用由构件主键指定的记录更新
	 *
	 * @param dbpool    正在使用的DbPool实例
    	 */

	public void update(DbPool dbpool) throws Exception{
		// Seventeen SET placeholders plus two WHERE placeholders, 19 in all. The key columns in
		// SET take the same getPolicyNo() and getItemNo() values as the WHERE clause, so the row
		// is found by the object's current key and that key is rewritten unchanged.
		String strSQL = " Update PrpCPitemHouseTg Set "
						+ " PolicyNo = ?, RiskCode = ?, ItemNo = ?, Structure = ?, BuildArea = ?, "
              + " Remark = ?, "
              + " Flag = ?, UnitValue = ?, SumValue = ?, BuildTime= ?, Useage = ? , Address = ?,"
              + "East = ?, South = ?, North = ?, West = ?, RoomQuantity = ? "
              + " Where PolicyNo = ? And ItemNo = ? ";
      int nIndex=1;
  	  dbpool.prepareStatement(strSQL);
  	  dbpool.setString(nIndex++,this.getPolicyNo());
  	  dbpool.setString(nIndex++,this.getRiskCode());
  	  dbpool.setLong(nIndex++,this.getItemNo());
  	  dbpool.setString(nIndex++,this.getStructure());
  	  dbpool.setDouble(nIndex++,this.getBuildArea());
  	  dbpool.setString(nIndex++,this.getRemark());
  	  dbpool.setString(nIndex++,this.getFlag());
  	  dbpool.setDouble(nIndex++,this.getUnitValue());
  	  dbpool.setDouble(nIndex++,this.getSumValue());
  	  dbpool.setDateTime(nIndex++,this.getBuildTime());
  	  dbpool.setString(nIndex++,this.getUseage());
  	  dbpool.setString(nIndex++,this.getAddress());
  	  dbpool.setString(nIndex++,this.getEast());
  	  dbpool.setString(nIndex++,this.getSouth());
  	  dbpool.setString(nIndex++,this.getNorth());
  	  dbpool.setString(nIndex++,this.getWest());
  	  dbpool.setString(nIndex++, this.getRoomQuantity());
  	  // Positions 18 and 19 feed the WHERE clause, in the order PolicyNo, ItemNo.
  	  dbpool.setString(nIndex++,this.getPolicyNo());
  	  dbpool.setLong(nIndex++,this.getItemNo());
      dbpool.executePreparedUpdate();
  	  dbpool.closePreparedStatement();
	}    
	/**
	 * 将Schema内的对象用由构件主键指定的记录更新
	 */

	public void update() throws Exception {
		   		DbPool dbpool = new DbPool();
   		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
   		try {
   	    dbpool.beginTransaction();
   	    this.update(dbpool);
   	    dbpool.commitTransaction();
   	    dbpool.close();		
   		} catch (Exception ex) {
   	    dbpool.rollbackTransaction();
   	    dbpool.close();		
   		  throw ex;
   		} finally{
   			dbpool.close();
   		}
	}
/**
	 * 根据构件主键从数据库中检索记录
	 * 
	 * @param dbpool        正在使用的DbPool实例
	 * @return 找到记录返回0，否则返回100
	*/
	public int getInfo(DbPool dbpool,String policyNo,String itemNo) throws Exception {

		// The code is 0 when a row is found and 100 when none is; only the else branch changes it
		// to 100.
		int intResult = 0;
			String strSQL = new StringBuilder(" Select * From PrpCPitemHouseTg Where ").append(" PolicyNo = ").append("'").append( escapeSql(policyNo) ).append("'").append(" And ItemNo = ").append("'").append( escapeSql(itemNo) ).append("'").toString();
			ResultSet resultSet = dbpool.query( strSQL );
			// Only the first row is read; if the keys match several rows, the rest are ignored.
			if( resultSet.next() )
		 	{
    	       setPolicyNo(resultSet.getString("policyNo"));
    	       setRiskCode(resultSet.getString("riskCode"));
           // The item number is read as an int and turned into text, e.g. 3 becomes "3"; a NULL
           // column reads as 0 and becomes "0". BuildArea works the same through getDouble, so 80
           // becomes "80.0".
           setItemNo(new StringBuilder().append(resultSet.getInt("itemNo")).toString());
           setStructure(resultSet.getString("structure"));
    	       setBuildArea(new StringBuilder().append(resultSet.getDouble("buildArea")).toString());
    	       setRemark(resultSet.getString("remark"));
    	       setFlag(resultSet.getString("flag"));
    	       setUnitValue(resultSet.getString("unitvalue"));
    	       setSumValue(resultSet.getString("sumvalue"));
        // getDate keeps only the date part, written in year-month-day form, and a NULL date is
        // appended as the text null.
        setBuildTime(new StringBuilder().append(resultSet.getDate("buildtime")).toString());
        setUseage(resultSet.getString("useage"));
        setAddress(resultSet.getString("Address"));
        setEast(resultSet.getString("East"));
        setSouth(resultSet.getString("South"));
        setNorth(resultSet.getString("North"));
        setWest(resultSet.getString("West"));
        setRoomQuantity(resultSet.getString("RoomQuantity"));

				intResult = 0;
			}
			else intResult = 100;
		resultSet.close();
		return intResult;
	}
	
	public int getInfo(String policyNo,String itemNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open( strDataSource );	
		try
		{
			intResult = getInfo(dbpool,policyNo,itemNo);
			dbpool.close();
		}
		catch(Exception ex){ dbpool.close(); throw ex; }
		finally{ dbpool.close(); }
		return intResult;
	}

	/**
	 * open, fetch and close have empty bodies; reads and writes go through getInfo,
	 * findByConditions, insert, update and delete.
	 */
	public void open( String strSQL ) {}

	public void fetch( int index ) {}

	public void close() {}

  /**
	 * 返回记录条数
	 * @param dbpool DbPool's instance
	 * @param strWhere  String's value
	 * @return 由参数指定的返回记录数
*/
	public int getCount(DbPool dbpool,String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended unchanged as raw SQL, so it must be a complete condition such as
		// PolicyNo = 'P1'. The statement then passes through SqlUtils.getWherePartForGetCount, and
		// its return value is what runs.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCPitemHouseTg WHERE ").append(strWhere).toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
			ResultSet resultSet = dbpool.query(strSQL);
			// COUNT(*) yields one row, so the count comes from column 1; with no row, 0 is
			// returned.
			if(resultSet.next())
			{
				intCount = resultSet.getInt(1);
				resultSet.close();
			}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
		{
			intCount = getCount(dbpool,strWhere);
			dbpool.close();
		}
		catch(Exception ex){ dbpool.close(); throw ex; }
		finally{ dbpool.close(); }
		return intCount;
	}   

	/**
	 * No transaction is used. The finally block closes the pool on every path, and the Vector from
	 * the two-argument form is returned as it came.
	 */
	public Vector findByConditions( String strSQL ) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
		{
			vector = findByConditions(dbpool,strSQL);
			dbpool.close();
		}
		catch(SQLException ex){ dbpool.close(); throw ex; }
		catch(NamingException ex){ dbpool.close(); throw ex; }
		finally{ dbpool.close(); }
		return vector;
	}

	/**
	 * 根据条件返回一个Vector对象，其包含有由strSQL指定的查询结果，这些结果为PrpCPitemHouseSchema对象组成。
	 * 
	 * @param strSQL 执行的SQL语句
	 * @param dbpool 使用的DbPool实例
	 * @return Vector对象
	*/
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException
	{
		// strSQL runs exactly as given, so it must return every column read by name below, e.g. a
		// Select * on this table. An empty result gives an empty Vector, not null.
		Vector vector = new Vector();
  		PrpCPitemHouseSchema prpCitemHouseSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while(resultSet.next())
		{
			// Each row gets a fresh PrpCPitemHouseSchema, filled with the same column-to-field
			// conversions as getInfo.
			prpCitemHouseSchema = new PrpCPitemHouseSchema();
			prpCitemHouseSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCitemHouseSchema.setRiskCode(resultSet.getString("riskCode"));
			prpCitemHouseSchema.setItemNo(new StringBuilder().append(resultSet.getInt("itemNo")).toString());
			prpCitemHouseSchema.setStructure(resultSet.getString("structure"));
			prpCitemHouseSchema.setBuildArea(new StringBuilder().append(resultSet.getDouble("buildArea")).toString());
			prpCitemHouseSchema.setRemark(resultSet.getString("remark"));
			prpCitemHouseSchema.setFlag(resultSet.getString("flag"));
			prpCitemHouseSchema.setUnitValue(resultSet.getString("unitvalue"));
			prpCitemHouseSchema.setSumValue(resultSet.getString("sumvalue"));
			prpCitemHouseSchema.setBuildTime(new StringBuilder().append(resultSet.getDate("buildtime")).toString());
			prpCitemHouseSchema.setUseage(resultSet.getString("useage"));
			prpCitemHouseSchema.setAddress(resultSet.getString("Address"));
			prpCitemHouseSchema.setEast(resultSet.getString("East"));
			prpCitemHouseSchema.setSouth(resultSet.getString("South"));
			prpCitemHouseSchema.setNorth(resultSet.getString("North"));
			prpCitemHouseSchema.setWest(resultSet.getString("West"));
			prpCitemHouseSchema.setRoomQuantity(resultSet.getString("RoomQuantity"));
			vector.add(prpCitemHouseSchema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * 转义SQL字符串字面量中的单引号，null原样返回
	*/
	private static String escapeSql(String value) {
		// Doubles each single quote so the value stays inside its quoted literal, e.g. it's
		// becomes it''s. Null is returned as null.
		return value == null ? null : value.replace("'", "''");
	}

	public static void main( String args[] ) {}
}
