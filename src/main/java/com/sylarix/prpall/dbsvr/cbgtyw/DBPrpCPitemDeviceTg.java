/*
 * Reads and writes rows of table PrpCPitemDeviceTg keyed by PolicyNo and ItemNo, using the
 * inherited schema getters and setters as the row's values. Each operation comes in two forms. One
 * takes a caller's DbPool and runs a single statement on it without opening, committing or closing
 * the pool. The other opens its own pool on the data source named by property DDCCDATASOURCE,
 * calls the first form, and closes the pool. Insert, update and delete also wrap that call in a
 * transaction that is rolled back on an exception. Lookups either fill this object (getInfo) or
 * build a Vector of PrpCPitemDeviceSchema objects from a caller's SQL (findByConditions).
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCPitemDeviceSchema;
import com.sylarix.prpall.schematg.PrpCPitemDeviceTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
* 数据库访问类: PrpCPitemDeviceTg
*/
public class DBPrpCPitemDeviceTg extends PrpCPitemDeviceTgSchema{

  /**
  * @function 添加一条新的数据 </br>
  * @param DbPool myDbPool </br>
  * @exception 返回错误信息 </br>
  */
  public void insert(DbPool myDbPool) throws Exception{
    // The column list, the 31 placeholders and the 31 setter calls below must stay in the same
    // order; adding or moving a column means changing all three together.
    String strSQL =  " Insert Into PrpCPitemDeviceTg( "
	    + " PolicyNo, RiskCode, ItemNo, DeviceNo, Model, MakeFactory, MakeYear, FuelName, PreUseTemperature, RealUseTemperature, PreUsePressure, RealUsePressure, Capacity, UseDate, Usage, Remark, Flag, DeviceName, MakeDate, Holder, pawner, engineNo, underpanNo, frameNO, yearoldRate, GPS, DeviceType, ProductType, policyNumber, policyNumberGene, policyProductGene) "
		  + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    // Parameter indexes are 1-based; ind++ binds at the current index and then advances, so the
    // first setter uses 1 and the last uses 31.
    int ind = 1;
    myDbPool.prepareStatement(strSQL);
				myDbPool.setString(ind++, getPolicyNo());
				myDbPool.setString(ind++, getRiskCode());
				// ItemNo is bound as a long here, while delete and getInfo take it as a string and
				// quote it into the SQL text.
				myDbPool.setLong(ind++, getItemNo());
				myDbPool.setString(ind++, getDeviceNo());
				myDbPool.setString(ind++, getModel());
				myDbPool.setString(ind++, getMakeFactory());
				myDbPool.setString(ind++, getMakeYear());
				myDbPool.setString(ind++, getFuelName());
				myDbPool.setDouble(ind++, getPreUseTemperature());
				myDbPool.setDouble(ind++, getRealUseTemperature());
				myDbPool.setDouble(ind++, getPreUsePressure());
				myDbPool.setDouble(ind++, getRealUsePressure());
				myDbPool.setDouble(ind++, getCapacity());
				myDbPool.setDateTime(ind++, getUseDate());
				myDbPool.setString(ind++, getUsage());
				myDbPool.setString(ind++, getRemark());
				myDbPool.setString(ind++, getFlag());
				myDbPool.setString(ind++, getDeviceName());
				myDbPool.setDateTime(ind++, getMakeDate());
				myDbPool.setString(ind++, getHolder());
				myDbPool.setString(ind++, getPawner());
				myDbPool.setString(ind++, getEngineNo());
				myDbPool.setString(ind++, getUnderpanNo());
				myDbPool.setString(ind++, getFrameNo());
				myDbPool.setDouble(ind++, getYearoldRate());
				myDbPool.setString(ind++, getGPS());
				myDbPool.setString(ind++, getDeviceType());
				myDbPool.setString(ind++, getProductType());
				myDbPool.setInt(ind++, getPolicyNumber());
				myDbPool.setDouble(ind++, getPolicyNumberGene());
				myDbPool.setDouble(ind++, getPolicyProductGene());
    // Only the prepared statement is closed; the pool stays open so the caller can commit, roll
    // back or run more statements on it.
    myDbPool.executePreparedUpdate();
    myDbPool.closePreparedStatement();
  }

  /**
  * @function 添加一条新的数据 </br>
  * @exception 返回错误信息 </br>
  */
  public void insert() throws Exception{
    DbPool myDbPool = new DbPool();
    myDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      // The transaction covers just this one insert, so a failure leaves no partial row.
      myDbPool.beginTransaction();
      this.insert(myDbPool);
      myDbPool.commitTransaction();
      myDbPool.close();
    }catch(Exception ex){
      // Roll back before rethrowing so the caller still sees the original exception.
      myDbPool.rollbackTransaction();
      myDbPool.close();
      throw ex;
    }finally{
      myDbPool.close();
    }
  }
  /**
  * @function 准备删除数据 </br>
  * @param DbPool myDbPool </br>
  * @exception 返回错误信息 </br>
  */
  public void delete(DbPool myDbPool, String strPolicyNo, String strItemNo) throws Exception{
    // Both keys are embedded as quoted literals after escapeQuote, e.g. a policy number AB'C
    // becomes 'AB''C' in the SQL text; every row matching both keys is deleted.
    String strSQL = " Delete From PrpCPitemDeviceTg Where PolicyNo = '" + escapeQuote(strPolicyNo) + "'"
		  + " And ItemNo = " + "'" + escapeQuote(strItemNo) + "'" ;
    myDbPool.delete(strSQL);
  }
  /**
  * @function 准备删除数据 </br>
  * @exception 返回错误信息 </br>
  */
  public void delete(String strPolicyNo, String strItemNo) throws Exception{
    DbPool myDbPool = new DbPool();
    myDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      myDbPool.beginTransaction();
      // Same open, transaction, commit or rollback, close pattern as insert(), here around the
      // delete.
      this.delete(myDbPool, strPolicyNo, strItemNo);
      myDbPool.commitTransaction();
      myDbPool.close();
    }catch(Exception ex){
      myDbPool.rollbackTransaction();
      myDbPool.close();
      throw ex;
    }finally{
      myDbPool.close();
    }
  }

  /**
  * @function 转义SQL字符串常量中的单引号, null原样返回 </br>
  * @param String value </br>
  * @return String </br>
  */
  private static String escapeQuote(String value){
    // Doubling each single quote keeps the value inside its SQL string literal. A null comes back
    // as null, and Java string concatenation then writes it as the text null, so the condition
    // becomes PolicyNo = 'null'.
    return value == null ? null : value.replace("'", "''");
  }

  /**
  * @function 更新所有列都更新 </br>
  * @param DbPool myDbPool </br>
  * @exception 返回错误信息 </br>
  */
  public void update(DbPool myDbPool) throws Exception{
    // Every column is set, the keys included, and the WHERE clause binds the same current PolicyNo
    // and ItemNo. So this method cannot move a row to new keys: it only rewrites the row whose
    // keys already equal this object's values.
    String strSQL =  " Update PrpCPitemDeviceTg Set "
	    + " PolicyNo = ?, RiskCode = ?, ItemNo = ?, DeviceNo = ?, Model = ?, MakeFactory = ?, MakeYear = ?, FuelName = ?, PreUseTemperature = ?, RealUseTemperature = ?, PreUsePressure = ?, RealUsePressure = ?, Capacity = ?, UseDate = ?, Usage = ?, Remark = ?, Flag = ?, DeviceName = ?, MakeDate = ?, Holder = ?, pawner = ?, engineNo = ?, underpanNo = ?, frameNo = ?, yearoldRate = ?, GPS = ?, DeviceType = ?, ProductType = ?, policyNumber = ?, policyNumberGene = ?, policyProductGene = ? "
		  + " Where PolicyNo = ? And ItemNo = ?" ;
    int ind = 1;
    myDbPool.prepareStatement(strSQL);
				myDbPool.setString(ind++, getPolicyNo());
				myDbPool.setString(ind++, getRiskCode());
				myDbPool.setLong(ind++, getItemNo());
				myDbPool.setString(ind++, getDeviceNo());
				myDbPool.setString(ind++, getModel());
				myDbPool.setString(ind++, getMakeFactory());
				myDbPool.setString(ind++, getMakeYear());
				myDbPool.setString(ind++, getFuelName());
				myDbPool.setDouble(ind++, getPreUseTemperature());
				myDbPool.setDouble(ind++, getRealUseTemperature());
				myDbPool.setDouble(ind++, getPreUsePressure());
				myDbPool.setDouble(ind++, getRealUsePressure());
				myDbPool.setDouble(ind++, getCapacity());
				myDbPool.setDateTime(ind++, getUseDate());
				myDbPool.setString(ind++, getUsage());
				myDbPool.setString(ind++, getRemark());
				myDbPool.setString(ind++, getFlag());
				myDbPool.setString(ind++, getDeviceName());
				myDbPool.setDateTime(ind++, getMakeDate());
				myDbPool.setString(ind++, getHolder());
				myDbPool.setString(ind++, getPawner());
				myDbPool.setString(ind++, getEngineNo());
				myDbPool.setString(ind++, getUnderpanNo());
				myDbPool.setString(ind++, getFrameNo());
				myDbPool.setDouble(ind++, getYearoldRate());
				myDbPool.setString(ind++, getGPS());
				myDbPool.setString(ind++, getDeviceType());
				myDbPool.setString(ind++, getProductType());
				myDbPool.setInt(ind++, getPolicyNumber());
				myDbPool.setDouble(ind++, getPolicyNumberGene());
				myDbPool.setDouble(ind++, getPolicyProductGene());
				// Indexes 32 and 33 fill the two WHERE placeholders after the 31 SET values.
				myDbPool.setString(ind++, getPolicyNo());
				myDbPool.setLong(ind++, getItemNo());
    myDbPool.executePreparedUpdate();
    myDbPool.closePreparedStatement();
  }

  /**
  * @function 更新所有列都更新 </br>
  * @exception 返回错误信息 </br>
  */
  public void update() throws Exception{
    DbPool myDbPool = new DbPool();
    myDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      myDbPool.beginTransaction();
      this.update(myDbPool);
      myDbPool.commitTransaction();
      myDbPool.close();
    }catch(Exception ex){
      myDbPool.rollbackTransaction();
      myDbPool.close();
      throw ex;
    }finally{
      myDbPool.close();
    }
  }

  /**
  * @function 查找某条数据 </br>
  * @param DbPool myDbPool </br>
  * @return int i </br>
  * @exception 返回错误信息 </br>
  */
  public int getInfo(DbPool myDbPool, String strPolicyNo, String strItemNo) throws Exception{
    int i = 0;
    // Built the same way as the delete condition, with both keys escaped and quoted.
    String strSQL = " Select * From PrpCPitemDeviceTg Where PolicyNo = '" + escapeQuote(strPolicyNo) + "'"
			+ " And ItemNo = " + "'" + escapeQuote(strItemNo) + "'" ;
    ResultSet rs = myDbPool.query(strSQL);
    // Only the first matching row is read; any further matches are ignored.
    if (rs.next()){
						setPolicyNo(rs.getString("policyNo"));
						setRiskCode(rs.getString("riskCode"));
						// Numeric columns are read as numbers and turned into strings for the
						// setters; under JDBC a SQL NULL reads as 0 or 0.0, so a null ItemNo
						// becomes "0".
						setItemNo(rs.getInt("itemNo") + "");
						setDeviceNo(rs.getString("deviceNo"));
						setModel(rs.getString("model"));
						setMakeFactory(rs.getString("makeFactory"));
						setMakeYear(rs.getString("makeYear"));
						setFuelName(rs.getString("fuelName"));
						setPreUseTemperature(rs.getDouble("preUseTemperature") + "");
						setRealUseTemperature(rs.getDouble("realUseTemperature") + "");
						setPreUsePressure(rs.getDouble("preUsePressure") + "");
						setRealUsePressure(rs.getDouble("realUsePressure") + "");
						setCapacity(rs.getDouble("capacity") + "");
						// getDate returns null for a SQL NULL, and concatenation turns that into
						// the string "null", which is what setUseDate receives.
						setUseDate(rs.getDate("useDate") + "");
						setUsage(rs.getString("usage"));
						setRemark(rs.getString("remark"));
						setFlag(rs.getString("flag"));
						setDeviceName(rs.getString("devicename"));
						setMakeDate(rs.getDate("makedate") + "");
						setHolder(rs.getString("holder"));
						setPawner(rs.getString("pawner"));
						setEngineNo(rs.getString("engineNo"));
						setUnderpanNo(rs.getString("underpanNo"));
						setFrameNo(rs.getString("frameNo"));
						setYearoldRate(rs.getDouble("yearoldRate") + "");
						setGPS(rs.getString("gps"));
						setDeviceType(rs.getString("deviceType"));
						setProductType(rs.getString("productType"));
						setPolicyNumber(rs.getInt("policyNumber") + "");
						setPolicyNumberGene(rs.getDouble("policyNumberGene") + "");
						setPolicyProductGene(rs.getDouble("policyProductGene") + "");
						// 0 signals that a row was found and copied into this object.
						i = 0;
			  }else{
			    // 100 signals that no row matched; the fields of this object are left unchanged in
			    // that case.
			    i = 100;
			  }
			  rs.close();
			  return i;
			}

			/**
			* @function 查找某条数据 </br>
			* @return int i </br>
			* @exception 返回错误信息 </br>
			*/
			public int getInfo(String strPolicyNo, String strItemNo) throws Exception{
			  int i = 0;
			  DbPool myDbPool = new DbPool();
			  String strDataSource = null;
			  strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
			  myDbPool.open(strDataSource);
			  try{
			    // Read-only, so no transaction is started around the lookup.
			    i = this.getInfo(myDbPool, strPolicyNo, strItemNo);
			   myDbPool.close();
			  }catch(Exception ex){
			    myDbPool.close();
			    throw ex;
			  }finally{
			    myDbPool.close();
			  }
			  return i;
			}

  /**
   * 以下方法为空实现
   */
  public void open(String strSQL){
  }
  public void fetch(int n){
  }
  /**
   * This is the object's own no-op close, not DbPool.close.
   */
  public void close(){
  }
  
 /**
  * @function 得到符合条件的数据的条数 </br>
  * @param DbPool myDbPool </br>
  * @param String strWhere </br>
  * @return int intCount </br>
  * @exception 返回错误信息 </br>
  */
  public int getCount(DbPool myDbPool, String strWhere) throws Exception{
    int intCount = 0;
    // strWhere is appended verbatim, so it must be a complete condition written in SQL; it is not
    // escaped.
    String strSQL =  " SELECT COUNT(*) FROM PrpCPitemDeviceTg "
            +  " WHERE " + strWhere;
    // The statement that runs is the one returned by SqlUtils.getWherePartForGetCount, not the
    // string built above.
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet rs = myDbPool.query(strSQL);
    if(rs.next()){
			 // COUNT(*) is read by column position 1, since the column has no name to read it by.
			 intCount = rs.getInt(1);
			 rs.close();
			}
			return intCount;
			}

  /**
  * @function 得到符合条件的数据的条数 重载函数</br>
  * @param String strWhere </br>
  * @return int intCount </br>
  * @exception 返回错误信息 </br>
  */
  public int getCount(String strWhere) throws Exception{
    int intCount = 0;
    DbPool myDbPool = new DbPool();
    myDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      // No transaction here, because counting only reads.
      intCount = this.getCount(myDbPool, strWhere);
      myDbPool.close();
    }catch(Exception ex){
      myDbPool.close();
      throw ex;
    }finally{
      myDbPool.close();
    }
    return intCount;
  }
  

			  /**
			  * @function 组合条件查询 </br>
			  * @param String strSQL </br>
			  * @return Vector vector </br>
			  * @exception 返回错误信息 </br>
			  */
			  public Vector findByConditions(String strSQL) throws Exception, SQLException , NamingException{
					// This empty Vector is replaced by the result of the pooled overload, unless
					// that call throws.
					Vector vector = new Vector();
					DbPool myDbPool = new DbPool();
					myDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
					try{
						vector = this.findByConditions(myDbPool, strSQL);
						myDbPool.close();
					}catch(SQLException ex){
						myDbPool.close();
						throw ex;
					}catch(NamingException ex){
             myDbPool.close();
             throw ex;
					}finally{
						myDbPool.close();
					}
					return vector;
				}
				
				/**
				 * @function 组合条件查询 </br>
				 * @param DbPool myDbPool </br>
				 * @param String strSQL </br>
				 * @return Vector vector </br>
			  * @exception 返回错误信息 </br>
				 */
				 public Vector findByConditions(DbPool myDbPool, String strSQL) throws SQLException, NamingException{
          //局部变量
          Vector vector = new Vector();
          // Rows become plain PrpCPitemDeviceSchema objects, not instances of this class, so they
          // have no database methods.
          PrpCPitemDeviceSchema myDBPrpCitemDevice = null;

          //数据查询
          ResultSet rs = myDbPool.query(strSQL);
          // A query with no rows returns an empty Vector, not null; each row gets its own new
          // schema object, so the entries in the list never share state.
          while (rs.next() ){
					 myDBPrpCitemDevice = new PrpCPitemDeviceSchema();
									myDBPrpCitemDevice.setPolicyNo(rs.getString("policyNo"));
									myDBPrpCitemDevice.setRiskCode(rs.getString("riskCode"));
									myDBPrpCitemDevice.setItemNo(rs.getInt("itemNo") + "");
									myDBPrpCitemDevice.setDeviceNo(rs.getString("deviceNo"));
									myDBPrpCitemDevice.setModel(rs.getString("model"));
									myDBPrpCitemDevice.setMakeFactory(rs.getString("makeFactory"));
									myDBPrpCitemDevice.setMakeYear(rs.getString("makeYear"));
									myDBPrpCitemDevice.setFuelName(rs.getString("fuelName"));
									// The same conversions as getInfo apply: NULL numbers become
									// "0.0" or "0", and NULL dates become "null".
									myDBPrpCitemDevice.setPreUseTemperature(rs.getDouble("preUseTemperature") + "");
									myDBPrpCitemDevice.setRealUseTemperature(rs.getDouble("realUseTemperature") + "");
									myDBPrpCitemDevice.setPreUsePressure(rs.getDouble("preUsePressure") + "");
									myDBPrpCitemDevice.setRealUsePressure(rs.getDouble("realUsePressure") + "");
									myDBPrpCitemDevice.setCapacity(rs.getDouble("capacity") + "");
									myDBPrpCitemDevice.setUseDate(rs.getDate("useDate") + "");
									myDBPrpCitemDevice.setUsage(rs.getString("usage"));
									myDBPrpCitemDevice.setRemark(rs.getString("remark"));
									myDBPrpCitemDevice.setFlag(rs.getString("flag"));
									myDBPrpCitemDevice.setDeviceName(rs.getString("devicename"));
									myDBPrpCitemDevice.setMakeDate(rs.getDate("makedate") + "");
									myDBPrpCitemDevice.setHolder(rs.getString("holder"));
									myDBPrpCitemDevice.setPawner(rs.getString("pawner"));
									myDBPrpCitemDevice.setEngineNo(rs.getString("engineNo"));
									myDBPrpCitemDevice.setUnderpanNo(rs.getString("underpanNo"));
									myDBPrpCitemDevice.setFrameNo(rs.getString("frameNo"));
									myDBPrpCitemDevice.setYearoldRate(rs.getDouble("yearoldRate") + "");
									myDBPrpCitemDevice.setGPS(rs.getString("gps"));
									myDBPrpCitemDevice.setDeviceType(rs.getString("deviceType"));
									myDBPrpCitemDevice.setProductType(rs.getString("productType"));
									myDBPrpCitemDevice.setPolicyNumber(rs.getInt("policyNumber") + "");
									myDBPrpCitemDevice.setPolicyNumberGene(rs.getDouble("policyNumberGene") + "");
									myDBPrpCitemDevice.setPolicyProductGene(rs.getDouble("policyProductGene") + "");
             //将一条记录加入到向量中
             vector.add(myDBPrpCitemDevice);
						 }  
						 // The result set is closed only after every row has been copied; if an
						 // exception is thrown while copying rows, it is not closed here.
						 rs.close();
						 //将向量作为函数的返回值
						 return vector;
						}

  /**
   * Empty entry point; running the class does no database work.
   */
  public static void main(String[] args){
  }
}
