/*
 * Stores and reads rows of the PrpPmainPropTg table for the record held in the inherited schema
 * fields, and can also read many rows into new schema objects. Each operation has two forms. One
 * runs on a DbPool the caller has already opened, inside whatever transaction the caller controls.
 * The other opens its own pool from the data source named by the DDCCDATASOURCE property, wraps
 * any write in a transaction, and closes the pool afterwards. EndorseNo acts as the row key for
 * delete, update and single-row lookup. Inserts and updates bind values as statement parameters,
 * while key lookups and deletes build the key into the SQL text.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPmainPropTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The getters and setters used below come from the schema parent. A new column must therefore be
 * added there and also to every column list, bind sequence and read sequence in this class.
 */
public class DBPrpPmainPropTg extends PrpPmainPropTgSchema {
	
	// Doubles single quotes so the value cannot leave its SQL string literal
	private static String escapeSql(String value) {
		// A null argument is returned as null. For example, AB'C becomes AB''C, which the database
		// reads back as AB'C.
		return value == null ? null : value.replace("'", "''");
	}

	public void insert(DbPool dbpool) throws Exception {
		String strSQL = null;
        // The statement names 32 columns, and the placeholder groups add up to the same count (11
        // + 5 + 5 + 5 + 5 + 1). Adding or removing a column means changing both the column list
        // and the placeholder string.
        strSQL = " Insert Into PrpPmainPropTg("
					+ " EndorseNo, PolicyNo, RiskCode, PossessNature, BusinessSource, BusinessSort, BusinessCode, BusinessDetail, BusinessSite, InsureArea, Structure,"
					+ " BuildArea, HouseCertificate, QuakeFlag, Province, City, County, OtherAdd, Longitude, Latitude, Building, Floor, Area, "
					+ " BuildTime, Architecture, Archremark, ItemType, Repair, RepairTime, Remark, RiskKind, Flag"
					+ ") values(" + "?,?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?," + "?,?,?,?,?," + "?,?,?,?,?," + "?,?,?,?,?," + "?)";

		// Parameter positions start at 1. The post-increment makes each call use the current
		// position and then advance it, so after the last binding index is 33. The setter calls
		// must follow the column list exactly, or values land in the wrong columns.
		int index = 1;
		
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getEndorseNo());                      
		dbpool.setString(index++, this.getPolicyNo());                       
		dbpool.setString(index++, this.getRiskCode());                       
		dbpool.setString(index++, this.getPossessNature());                  
		dbpool.setString(index++, this.getBusinessSource());                 
		dbpool.setString(index++, this.getBusinessSort());                   
		dbpool.setString(index++, this.getBusinessCode());                   
		dbpool.setString(index++, this.getBusinessDetail());                 
		dbpool.setString(index++, this.getBusinessSite());                   
		dbpool.setString(index++, this.getInsureArea());                     
		dbpool.setString(index++, this.getStructure());    
		// BuildArea, Longitude, Latitude, Floor and Area are bound as doubles; the other 27
		// columns are bound as strings.
		dbpool.setDouble(index++, this.getBuildArea());                      
		dbpool.setString(index++, this.getHouseCertificate());               
		dbpool.setString(index++, this.getQuakeFlag());                      
		dbpool.setString(index++, this.getProvince());                       
		dbpool.setString(index++, this.getCity());                           
		dbpool.setString(index++, this.getCounty());                       
		dbpool.setString(index++, this.getOtherAdd());
		dbpool.setDouble(index++, this.getLongitude());                      
		dbpool.setDouble(index++, this.getLatitude());                       
		dbpool.setString(index++, this.getBuilding());                        
		dbpool.setDouble(index++, this.getFloor());                          
		dbpool.setDouble(index++, this.getArea());                        
		dbpool.setString(index++, this.getBuildTime());                       
		dbpool.setString(index++, this.getArchitecture());                   
		dbpool.setString(index++, this.getArchremark());                     
		dbpool.setString(index++, this.getItemType());  
		dbpool.setString(index++, this.getRepair());                         
		dbpool.setString(index++, this.getRepairTime());                      
		dbpool.setString(index++, this.getRemark());
                            
		dbpool.setString(index++, this.getRiskKind());
		dbpool.setString(index++, this.getFlag());                         
		
		
		// This method neither begins nor commits a transaction. When insert() calls it, the row is
		// kept only once commitTransaction runs.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	public void insert() throws Exception {
		// Each call creates its own pool, so separate calls to the no-argument methods never share
		// a transaction.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			//开启事务
			dbpool.beginTransaction();

			// Any exception from the insert or the commit lands in the catch block. That block
			// rolls back and rethrows the same exception, so the caller still sees the original
			// failure.
			this.insert(dbpool);
			//提交事务
			dbpool.commitTransaction();
			//关闭连接并释放连接所占资源
			dbpool.close();
		} catch (Exception e) {
			//事物回滚
			dbpool.rollbackTransaction();
			//关闭连接并释放连接所占资源
			dbpool.close();
			throw e;
		} finally {
			//关闭连接并释放连接所占资源
			dbpool.close();
		}

	}
	

	/**
	 * Runs inside the caller's transaction and removes every row whose EndorseNo matches. The
	 * method itself does not check how many rows were removed.
	 */
	public void delete(DbPool dbpool, String endorseNo) throws Exception {
		
		String strSQL = null;
		// The key is escaped before being placed between quotes. An endorse number A'1 produces
		// the condition EndorseNo = 'A''1'.
		strSQL = " Delete From PrpPmainPropTg Where EndorseNo = '"+escapeSql(endorseNo)+"'";
		dbpool.delete(strSQL);
	}

	/**
	 * Follows the same open, begin, commit, rollback-and-rethrow pattern as insert(), applied to a
	 * delete by key.
	 */
	public void delete(String endorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			//开启事务
			dbpool.beginTransaction();
			//			 删除
			this.delete(dbpool, endorseNo);
			//提交事务
			dbpool.commitTransaction();
			//关闭连接并释放连接所占资源
			dbpool.close();
		} catch (Exception e) {
			//事物回滚
			dbpool.rollbackTransaction();
			//关闭连接并释放连接所占资源
			dbpool.close();
			throw e;
		} finally {
			//关闭连接并释放连接所占资源
			dbpool.close();
		}
	}
	
	public void update(DbPool dbpool) throws Exception {

		String strSQL = null;
		// Placeholder 33 in the WHERE clause takes the current EndorseNo a second time. The row
		// matched is therefore the one whose key already equals this object's EndorseNo. Setting
		// EndorseNo to a new value before calling update targets a row with that new key rather
		// than renaming the old row.
		strSQL = " Update PrpPmainPropTg Set "
					+ " EndorseNo = ?, PolicyNo = ?, RiskCode = ?, PossessNature = ?, BusinessSource = ?, BusinessSort = ?, BusinessCode = ?,"
					+ " BusinessDetail = ?, BusinessSite = ?, InsureArea = ?, Structure = ?, BuildArea = ?, HouseCertificate = ?, QuakeFlag = ?,"
					+ " Province = ?, City= ?, County= ?, OtherAdd= ?, Longitude= ?, Latitude= ?, Building= ?, Floor= ?, Area= ?, "
					+ " BuildTime= ?, Architecture= ?, Archremark= ?, ItemType= ?, Repair= ?, RepairTime= ?, Remark = ?, "
					+ " RiskKind = ?, Flag = ?"
				 + " Where EndorseNo = ? ";

		// Bindings 1 to 32 follow the SET list in order, using the same five double columns as
		// insert. Binding 33 fills the WHERE key.
		int index = 1;        
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getEndorseNo());                      
		dbpool.setString(index++, this.getPolicyNo());                       
		dbpool.setString(index++, this.getRiskCode());                       
		dbpool.setString(index++, this.getPossessNature());                  
		dbpool.setString(index++, this.getBusinessSource());                 
		dbpool.setString(index++, this.getBusinessSort());                   
		dbpool.setString(index++, this.getBusinessCode());                   
		dbpool.setString(index++, this.getBusinessDetail());                 
		dbpool.setString(index++, this.getBusinessSite());                   
		dbpool.setString(index++, this.getInsureArea());                     
		dbpool.setString(index++, this.getStructure());               
		dbpool.setDouble(index++, this.getBuildArea());                       
		dbpool.setString(index++, this.getHouseCertificate());               
		dbpool.setString(index++, this.getQuakeFlag());                      
		dbpool.setString(index++, this.getProvince());                       
		dbpool.setString(index++, this.getCity());                           
		dbpool.setString(index++, this.getCounty());                       
		dbpool.setString(index++, this.getOtherAdd());         
		dbpool.setDouble(index++, this.getLongitude());                        
		dbpool.setDouble(index++, this.getLatitude());                       
		dbpool.setString(index++, this.getBuilding());                        
		dbpool.setDouble(index++, this.getFloor());              
		dbpool.setDouble(index++, this.getArea());                    
		dbpool.setString(index++, this.getBuildTime());                       
		dbpool.setString(index++, this.getArchitecture());                   
		dbpool.setString(index++, this.getArchremark());                     
		dbpool.setString(index++, this.getItemType());                 
		dbpool.setString(index++, this.getRepair());                         
		dbpool.setString(index++, this.getRepairTime());                      
		dbpool.setString(index++, this.getRemark());                         
		dbpool.setString(index++, this.getRiskKind());
		dbpool.setString(index++, this.getFlag());                         
		dbpool.setString(index++, this.getEndorseNo());                      
		

		// The method does not inspect how many rows changed, so a key with no matching row passes
		// through without any signal from this code.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Wraps update(DbPool) in its own transaction, rolling back and rethrowing on any exception.
	 */
	public void update() throws Exception {

		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			//开启事务
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	
	/**
	 * Returns 0 and fills this object's fields from the first matching row. When no row matches,
	 * it returns 100 and leaves the fields as they were. Only the first row is read, even if
	 * several rows share the key.
	 */
	public int getInfo(DbPool dbpool, String endorseNo) throws Exception {
		ResultSet resultSet = null;
		int intResult = 0;
		String strSQL = null;
		strSQL = " Select * From PrpPmainPropTg Where EndorseNo = '"+escapeSql(endorseNo)+"'";

		resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			setEndorseNo(resultSet.getString("endorseNo"));  
			setPolicyNo(resultSet.getString("policyNo"));      
			setRiskCode(resultSet.getString("riskCode"));  
			setPossessNature(resultSet.getString("possessNature"));  
			setBusinessSource(resultSet.getString("businessSource"));     
			setBusinessSort(resultSet.getString("businessSort"));  
			setBusinessCode(resultSet.getString("businessCode"));  
			setBusinessDetail(resultSet.getString("businessDetail"));  
			setBusinessSite(resultSet.getString("businessSite"));  
			setInsureArea(resultSet.getString("insureArea"));      
			setStructure(resultSet.getString("structure"));  
			// Numeric columns are read with getDouble and turned into text. A stored 12.5 becomes
			// "12.5", a stored 3 becomes "3.0", and a SQL NULL becomes "0.0" because getDouble
			// returns 0 for NULL.
			setBuildArea(resultSet.getDouble("buildArea")+"");       
			setHouseCertificate(resultSet.getString("houseCertificate"));      
			setQuakeFlag(resultSet.getString("quakeFlag"));      
			setProvince(resultSet.getString("province"));      
			setCity(resultSet.getString("city"));  
			setCounty(resultSet.getString("county"));  
			setOtherAdd(resultSet.getString("otherAdd"));  
			setLongitude(resultSet.getDouble("longitude")+"");       
			setLatitude(resultSet.getDouble("latitude")+"");       
			setBuilding(resultSet.getString("building"));        
			setFloor(resultSet.getDouble("floor")+"");       
			setArea(resultSet.getDouble("area")+"");  
			setBuildTime(resultSet.getString("buildTime"));                       
			setArchitecture(resultSet.getString("architecture"));                   
			setArchremark(resultSet.getString("archremark"));                     
			setItemType(resultSet.getString("itemType"));  
			setRepair(resultSet.getString("repair"));                         
			setRepairTime(resultSet.getString("repairTime"));                      
			setRemark(resultSet.getString("remark"));
			// JDBC matches column labels without regard to case, so riskkind here and RiskKind in
			// the insert name the same column.
			setRiskKind(resultSet.getString("riskkind"));
			setFlag(resultSet.getString("flag"));                         
			
			
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}
	
	/**
	 * No transaction is opened because this only reads. The pool is closed whether the lookup
	 * succeeds or throws, and the 0/100 result is passed through unchanged.
	 */
	public int getInfo(String endorseNo) throws Exception {

		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			intResult = this.getInfo(dbpool, endorseNo);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}

		return intResult;
	}


	public void open(String strSQL) {

	}

	public void fetch(int intRowCount) {

	}

	public void close() {

	}
	/**
	 * strWhere is appended after WHERE as raw SQL text. It must be a complete condition that
	 * already carries its own quoting, because nothing in this method escapes it.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {

		int intCount = 0;
		String strSQL = null;
		ResultSet res = null;

		strSQL = " SELECT COUNT(*) FROM PrpPmainPropTg WHERE " + strWhere;

		// The assembled COUNT query is passed through SqlUtils.getWherePartForGetCount before it
		// runs. What reaches the database is that method's output, not the string built just
		// above.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		//根据原查询语句获取统计总记录条数的语句
		res = dbpool.query(strSQL);
		// Returns 0 when the query yields no row; otherwise it returns the first column of the
		// first row.
		if (res.next()) {
			intCount = res.getInt(1);
			res.close();
		}
		return intCount;
	}

	/**
	 * Uses the same pool lifecycle as getInfo(String): no transaction, and the pool is closed on
	 * both success and failure.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}

		return intCount;
	}
	
	/**
	 * Only SQLException and NamingException have explicit catch blocks. Any other exception still
	 * passes through the finally block, which closes the pool before the exception propagates.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			v = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		} catch (NamingException e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return v;
	}

	
	/**
	 * Runs strSQL exactly as given and maps each row into a new PrpPmainPropTgSchema, in result
	 * order. The query must return all 32 columns read below, under those names. An empty result
	 * yields an empty Vector. The elements are plain schema objects, not instances of this class,
	 * so they have no database methods.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector v = new Vector();
		PrpPmainPropTgSchema schema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			schema = new PrpPmainPropTgSchema();
			// Each row gets a fresh schema object. Reusing one object would leave every Vector
			// element pointing to the same instance, holding the last row's values.
			schema.setEndorseNo(resultSet.getString("endorseNo"));  
			schema.setPolicyNo(resultSet.getString("policyNo"));      
			schema.setRiskCode(resultSet.getString("riskCode"));  
			schema.setPossessNature(resultSet.getString("possessNature"));  
			schema.setBusinessSource(resultSet.getString("businessSource"));     
			schema.setBusinessSort(resultSet.getString("businessSort"));  
			schema.setBusinessCode(resultSet.getString("businessCode"));  
			schema.setBusinessDetail(resultSet.getString("businessDetail"));  
			schema.setBusinessSite(resultSet.getString("businessSite"));  
			schema.setInsureArea(resultSet.getString("insureArea"));      
			schema.setStructure(resultSet.getString("structure"));  
			// As in getInfo, numeric columns pass through getDouble and string concatenation, so
			// NULL becomes "0.0" and a whole number such as 4 becomes "4.0".
			schema.setBuildArea(resultSet.getDouble("buildArea")+"");       
			schema.setHouseCertificate(resultSet.getString("houseCertificate"));      
			schema.setQuakeFlag(resultSet.getString("quakeFlag"));      
			schema.setProvince(resultSet.getString("province"));      
			schema.setCity(resultSet.getString("city"));  
			schema.setCounty(resultSet.getString("county"));  
			schema.setOtherAdd(resultSet.getString("otherAdd"));  
			schema.setLongitude(resultSet.getDouble("longitude")+"");       
			schema.setLatitude(resultSet.getDouble("latitude")+"");       
			schema.setBuilding(resultSet.getString("building"));        
			schema.setFloor(resultSet.getDouble("floor")+"");       
			schema.setArea(resultSet.getDouble("area")+"");  
			schema.setBuildTime(resultSet.getString("buildTime"));                       
			schema.setArchitecture(resultSet.getString("architecture"));                   
			schema.setArchremark(resultSet.getString("archremark"));                     
			schema.setItemType(resultSet.getString("itemType"));  
			schema.setRepair(resultSet.getString("repair"));                         
			schema.setRepairTime(resultSet.getString("repairTime"));                      
			schema.setRemark(resultSet.getString("remark"));
			schema.setRiskKind(resultSet.getString("riskkind"));
			schema.setFlag(resultSet.getString("flag"));
			
			v.add(schema);
		}
		resultSet.close();

		return v;
	}

	
	public static void main(String[] args) {

	}

}
